package app.net10;

/**
 * The superclass of the assistant's automation tasks. No copy holds it; it is written from its
 * callers. NetworkClient3 runs update() on its currentState.
 * Callers: the tasks AlertScreen, AutoAttackTask, ConnectTask, ConnectionChecker,
 * ConnectionWorker6, GameClient2, GameClient3, NetworkClient7, NetworkClient9, NetworkSync,
 * ServerConnector3, ServerLink8, ServerSync, SessionTask, SocketClient12 and SyncClient3 (update,
 * reset, the target fields, goToMap, finish, isBusy ...); NetworkClient3 (the runner); Actor
 * (release, attach); PacketHandler (followState, pendingItems, targets, clearTask).
 */
public abstract class BaseTask {
    /** The map, zone and cell the task works at; -1 stands for any. */
    protected int mapId;
    protected int zoneId;
    protected int x;
    protected int y;
    /** The step the task is in (setMode); -1 when none. */
    protected int state;
    /** Whether the target map is one Settings knows (Settings.forCode). */
    protected boolean client;
    /** What Settings.lookup gives for the target map. */
    protected String location;
    protected boolean ready;
    /** The point assign() walks to, and the slot it was given for. */
    protected int[] point;
    protected int slot;
    /** The actor attachTarget chose for interact. */
    protected int targetId;
    /** Set once the task has ended itself. */
    protected boolean finished;

    /** The follow settings PacketHandler keeps to the party leader. */
    public static FollowState followState = new FollowState();
    /** The lists PacketHandler hands to ServerLink5.sendLists. */
    public static ChatClient3 pendingItems = new ChatClient3();
    public static ChatClient3 targets = new ChatClient3();
    /** Actors the tasks track (attach) until they leave the world (release). */
    public static ChatClient3 tracked = new ChatClient3();
    private static boolean stopRequested;

    /** One tick of the task; NetworkClient3's runner calls it on its currentState. */
    protected abstract void update();

    /** Clears what an earlier run of the task left. */
    public void reset() {
        this.mapId = -1;
        this.zoneId = -1;
        this.x = -1;
        this.y = -1;
        this.state = -1;
        this.client = false;
        this.location = null;
        this.ready = false;
        this.point = null;
        this.slot = -1;
        this.targetId = -1;
        this.finished = false;
    }

    /** Makes this task the running one. */
    public void start() {
        this.finished = false;
        stopRequested = false;
        NetworkClient3.currentState = this;
    }

    /** Ends this task without going back to a suspended one. */
    public void stop() {
        finish(false);
    }

    /**
     * Ends this task. With resume set, the task that NetworkClient3.push suspended runs again;
     * otherwise the runner has no task.
     */
    protected void finish(boolean resume) {
        this.finished = true;
        if (NetworkClient3.currentState == this) {
            if (resume && NetworkClient3.hasSuspended()) {
                NetworkClient3.pop();
            } else {
                NetworkClient3.currentState = null;
            }
        }
    }

    protected void finish() {
        finish(false);
    }

    /** Whether the player can no longer act for the task: none there, or no life left. */
    public static boolean isBusy(Session player) {
        return player == null || player.hp <= 0;
    }

    /** Ends the running task the way the task itself would (finish). */
    public static void finishRunning(boolean resume) {
        BaseTask task = NetworkClient3.currentState;
        if (task != null) {
            task.finish(resume);
        }
    }

    /** Whether cancelAll asked the running tasks to end. */
    public static boolean isStopRequested() {
        return stopRequested;
    }

    /** Asks every task to end: the suspended ones are dropped and the running one stops. */
    public static void cancelAll() {
        stopRequested = true;
        NetworkClient3.clearSuspended();
        BaseTask task = NetworkClient3.currentState;
        if (task != null) {
            task.finish(false);
        }
    }

    /** Drops what PacketHandler collected for its last request. */
    public static void clearTask() {
        pendingItems.removeAllElements();
        targets.removeAllElements();
    }

    /**
     * Travels toward the map and zone, then to the cell; -1 leaves a part as it is. Only one step
     * is requested per call; update calls again on the next tick.
     */
    protected void goToMap(int mapId, int zoneId, int x, int y) {
        this.mapId = mapId;
        this.zoneId = zoneId;
        this.x = x;
        this.y = y;
        if (mapId >= 0 && mapId != Settings.mapId) {
            Viewport.sendRequest(mapId, zoneId);
        } else if (zoneId >= 0 && zoneId != Settings.zoneId) {
            changeZone(zoneId);
        } else if (x >= 0 && y >= 0) {
            Session.moveTo(x, y);
        }
        SocketFactory.sleep(500L);
    }

    /** Asks for another zone of the current map. */
    protected void changeZone(int zoneId) {
        this.zoneId = zoneId;
        Viewport.sendRequest(Settings.mapId, zoneId);
    }

    /** The cell x, y of map mapId as assign takes it (x, y, mapId). */
    protected int[] locate(int mapId, int x, int y) {
        return new int[] { x, y, mapId };
    }

    /** Walks to the point for the given slot (-1: none). */
    protected void assign(int slot, int[] point) {
        this.slot = slot;
        this.point = point;
        if (point != null) {
            this.x = point[0];
            this.y = point[1];
            Session.moveTo(point[0], point[1]);
        }
    }

    /** Enters the given step. */
    protected void setMode(int mode) {
        this.state = mode;
    }

    /** Leaves the given step when it is the current one. */
    protected void endStage(int mode) {
        if (this.state == mode) {
            this.state = -1;
        }
    }

    /** Walks on to the stored cell when there is one. */
    protected void resume() {
        if (this.x >= 0 && this.y >= 0) {
            Session.moveTo(this.x, this.y);
        }
    }

    /** The NPC (Viewport.npcs) closest to the player, or null when there is none. */
    protected Unit nextTarget() {
        Session player = Session.current();
        Unit best = null;
        int bestDistance = Integer.MAX_VALUE;
        for (int i = 0; player != null && i < Viewport.npcs.size(); i++) {
            Unit unit = (Unit) Viewport.npcs.elementAt(i);
            int d = Math.abs(unit.posX - player.posX) + Math.abs(unit.posY - player.posY);
            if (d < bestDistance) {
                bestDistance = d;
                best = unit;
            }
        }
        return best;
    }

    /** Chooses the unit that interact talks to and walks up to it. */
    protected void attachTarget(int id) {
        this.targetId = id;
        Unit unit = NetworkClient3.findActorById(id);
        if (unit != null) {
            Session.moveTo(unit.posX, unit.posY);
        }
    }

    /** Answers the attached actor's menu with the row and choice. */
    protected void interact(int row, int choice) {
        Viewport.interact(this.targetId, row, choice);
    }

    /** Talks to the actor with the given id and picks the row. */
    protected void runAction(int id, int row) {
        attachTarget(id);
        interact(row, -1);
    }

    /** The first of the skills that is set (not negative), or -1. */
    protected int selectAttack(int primary, int secondary, int fallback) {
        if (primary >= 0) {
            return primary;
        }
        if (secondary >= 0) {
            return secondary;
        }
        return fallback;
    }

    /** Selects the target actor for the skill. */
    protected void attack(int targetId, int skill) {
        this.targetId = targetId;
        this.state = skill;
        ServerLink5.getInstance().sendDByte(targetId);
    }

    /** Moves the step on by one when asked to, else stays in it. */
    protected void handleStep(int step, boolean advance) {
        this.state = advance ? step + 1 : step;
    }

    /** The actor standing where from stands. */
    protected Actor pickSprite(Session from, int first, int second, Session to, boolean flag) {
        return spriteAt(from.posX, from.posY);
    }

    /** The actor in the world at x, y, or null. */
    public static Actor spriteAt(int x, int y) {
        for (int i = 0; i < Viewport.actors.size(); i++) {
            Actor actor = (Actor) Viewport.actors.elementAt(i);
            if (actor.posX == x && actor.posY == y) {
                return actor;
            }
        }
        return null;
    }

    /** Keeps the actor in the tracked list. */
    public static void attach(Actor actor) {
        if (!tracked.contains(actor)) {
            tracked.addElement(actor);
        }
    }

    /** The actor left the world: stop tracking it. */
    public static void release(Actor actor) {
        tracked.removeElement(actor);
    }
}
