/*
 * A menu screen that shows a scrolling list of labels above a set of entry fields, and sends the
 * entry texts to the server when it receives event code 1. Every update advances a shared world
 * scroll value, updates each entry and takes the selection index from the scroller's polled event.
 * Key presses move that index and wrap it; a pointer press inside the panel selects the entry
 * under the pointer. Keys go only to entries whose selected flag is set, so the index, the entry
 * flags and the scroller position all have to stay in step.
 */
package app.net5;

public final class LabelPanel
extends Screen2
implements Listener {
    public static LabelPanel instance;
    private int posX;
    private int posY;
    private int width;
    private int height;
    private int selected;
    /**
     * Built by an instance field initializer, so the static constants table has to be filled
     * before any instance is constructed.
     */
    private MenuItem2[] entries = new MenuItem2[LabelPanel.constants[0]];
    private String[] labels;
    public Scroller handler;
    public static boolean active;
    public static boolean enabledFlag;
    private static int[] constants;

    @Override
    public final void update() {
        super.update();
        // The shared scroll value grows by constants[4] on each frame and drops back to
        // constants[22] once it passes screenWidth * constants[7] + constants[22], so it loops
        // through a fixed range.
        if (isGreaterThan(World.scrollX += constants[4], Session.screenWidth * constants[7] + constants[22])) {
            World.scrollX = constants[22];
        }
        int n = constants[2];
        while (isLessThan(n, this.entries.length)) {
            this.entries[n].update();
            n++;
        }
        new ScrollEvent();
        ScrollEvent event;
        // An event that is enabled or changed replaces the selection. The byte cast means any
        // status outside -128..127 wraps.
        if (!isZero((event = this.handler.poll()).enabled ? 1 : 0) || isNonZero(event.changed ? 1 : 0)) {
            this.selected = (byte) event.status;
        }
        this.handler.update();
        // When the selection hits this special index, every entry's flag is set to the value of
        // constants[2] != 0.
        if (isEqual(this.selected, constants[194])) {
            int n3 = constants[2];
            while (isLessThan(n3, this.entries.length)) {
                this.entries[n3].selected = constants[2] != 0;
                n3++;
            }
        }
    }

    @Override
    public final void onKey(int n) {
        super.onKey(n);
        int n2 = constants[2];
        while (isLessThan(n2, this.entries.length)) {
            // More than one entry can have its flag set, and each flagged entry gets the same key.
            if (isNonZero(this.entries[n2].selected ? 1 : 0)) {
                this.entries[n2].handleKey(n);
            }
            n2++;
        }
    }

    @Override
    public final void processInput() {
        if (isNonZero(Session.keys[constants[6]] ? 1 : 0)) {
            this.selected -= constants[4];
            if (isNegative(this.selected)) {
                // Wraps to labels.length, not labels.length - 1, so the index runs from 0 up to
                // one past the last label.
                this.selected = this.labels.length;
            }
            this.handler.setPosition(this.selected * this.handler.step);
        } else if (isNonZero(Session.keys[constants[1]] ? 1 : 0)) {
            this.selected += constants[4];
            // Same upper bound as above: the index wraps only once it goes beyond labels.length.
            if (isGreaterThan(this.selected, this.labels.length)) {
                this.selected = constants[2];
            }
            this.handler.setPosition(this.selected * this.handler.step);
        }
        // After either key, all entry flags are cleared and only the one at the new index is set.
        if (!isZero(Session.keys[constants[6]] ? 1 : 0) || isNonZero(Session.keys[constants[1]] ? 1 : 0)) {
            Session.refresh();
            int n = constants[2];
            while (isLessThan(n, this.entries.length)) {
                this.entries[n].selected = constants[2] != 0;
                n++;
            }
            // The index is bounded by the label count, not the entry count, so it may point past
            // the last entry and then no flag is set.
            if (isLessThan(this.selected, this.entries.length)) {
                this.entries[this.selected].selected = constants[4] != 0;
            }
            this.handler.setPosition(this.selected * this.handler.step);
        }
        // The loop does not stop at the first hit, so when entry rectangles overlap the highest
        // matching index wins.
        if (isNonZero(Session.contains(this.posX, this.posY, this.width, this.height) ? 1 : 0) && isNonZero(Session.pointerPressed ? 1 : 0)) {
            int n2 = constants[2];
            while (isLessThan(n2, this.entries.length)) {
                if (isNonZero(Session.contains(this.entries[n2].posX, this.entries[n2].posY, this.entries[n2].width, this.entries[n2].height) ? 1 : 0)) {
                    this.selected = n2;
                }
                n2++;
            }
        }
        super.processInput();
        Session.refresh();
    }

    @Override
    public final void render(Graphics2 graphics2) {
        graphics2.setColor(constants[2]);
        graphics2.fillRect(constants[2], constants[2], Session.screenWidth, Session.screenHeight);
        Session.paint(graphics2);
        Renderer.drawPanel(this.posX, this.posY, this.width, this.height, graphics2);
        Fonts.menuFont.drawText(graphics2, Strings.title, Session.screenX, this.posY + constants[14], constants[6]);
        // Set up again on every frame from the current label count, with rows constants[36] high
        // and the region starting constants[41] below the panel top.
        this.handler.configure(this.labels.length, constants[36], this.posX, this.posY + constants[41], this.width, this.height - constants[41], constants[4] != 0, constants[2]);
        this.handler.drawRegion(graphics2, this.posX, this.posY + constants[41], this.width, this.height - constants[41]);
        int n = constants[2];
        while (isLessThan(n, this.labels.length)) {
            // The last label uses the header font and the others use the button font. Each row's y
            // is (n + constants[4]) * constants[36] - constants[18].
            if (isNotEqual(n, this.labels.length - constants[4])) {
                Fonts.buttonFont.drawText(graphics2, this.labels[n], Session.screenX, (n + constants[4]) * constants[36] - constants[18], constants[6]);
            } else {
                Fonts.headerFont.drawText(graphics2, this.labels[n], Session.screenX, (n + constants[4]) * constants[36] - constants[18], constants[6]);
            }
            n++;
        }
        int n2 = constants[2];
        while (isLessThan(n2, this.entries.length)) {
            this.entries[n2].paintSimple(graphics2);
            n2++;
        }
        super.render(graphics2);
    }

    @Override
    public final void enter() {
        super.enter();
        // The scroller is reset on every entry, so each visit starts from a fresh state.
        this.handler.reset();
    }

    @Override
    public final void handle(int n, Object object) {
        switch (n) {
            case 1: {
                // Reads the texts of seven entries at the indices held in constants[2], [4], [6],
                // [7], [9], [10] and [11]. The entries array must be long enough for all of them.
                ServerConnection4.getInstance().sendSevenStrings(this.entries[constants[2]].getText(), this.entries[constants[4]].getText(), this.entries[constants[6]].getText(), this.entries[constants[7]].getText(), this.entries[constants[9]].getText(), this.entries[constants[10]].getText(), this.entries[constants[11]].getText());
                Session.loggedIn3 = constants[2] != 0;
                // Runs after the seven strings are handed to the connection and the login flag is
                // updated.
                World.getNetwork().flush();
                break;
            }
            // Any code other than 1 is ignored.
            default: {
                break;
            }
        }
    }
   public static MessageList handler2;
   public static boolean ready;
   private static int[] constants98;

   private static boolean isEqual(int left, int right) {
      return left == right;
   }

   private static boolean isLessThan5(int left, int right) {
      return left < right;
   }

   private static boolean isGreaterThan(int left, int right) {
      return left > right;
   }

   private static boolean isNotNull88(Object value) {
      return value != null;
   }

   private static boolean isNonZero87(int value) {
      return value != 0;
   }

   private static boolean isZero95(int value) {
      return value == 0;
   }

   private static boolean isNegative(int value) {
      return value < 0;
   }

   private static boolean isNotEqual(int left, int right) {
      return left != right;
   }

   /**
    * Sets these static fields back to their defaults; the constants table and the other static
    * flags are left as they are.
    */
   public static void clears() {
      instance = null;
      enabledFlag = false;
      active = false;
      handler2 = null;
      ready = false;
      constants98 = null;
   }
}
