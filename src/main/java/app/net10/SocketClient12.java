/*
 * Runs one automated task step per tick for a map-bound job, and runs a background connect loop
 * that fetches startup data from a remote service. SocketClient12 extends BaseTask. configure
 * resets the task and fixes its target map, zone and index. update decides on each call whether to
 * finish, hand control to NetworkClient3's listener, cancel every task, assign a target or travel,
 * and toString builds the task's display label. The static runLoop retries a line-based socket
 * exchange until the reply matches an expected string and the record rows parse, then installs
 * them into AppMidlet and enters the lobby screen. Every constant and string here comes from
 * intTable, so initTable must run first, through the static initializer or initStatics.
 */
package app.net10;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;

/**
 * Instances are reused, and configure must be called before each use because it calls reset on the
 * base task and recomputes location. The four static fields are shared by every instance and by
 * runLoop, so a change made on one path is seen on every other.
 */
public class SocketClient12 extends BaseTask
{
    /**
     * Slot into Actor.frames that toString labels, and the index passed to goToMap.
     */
    public int index;
    /**
     * Loop condition for runLoop. Its default is false and nothing in this class sets it true, so
     * runLoop returns at once unless it is set before the call. Inside the loop only a full record
     * install clears it.
     */
    public static boolean running;
    /**
     * True once a server reply matched the expected string. It also decides whether a pass of
     * runLoop sends ConnectScreen2.serverAddress. After a record parse failure it stays true while
     * running also stays true, so the next pass sends nothing and waits for a reply straight away.
     */
    public static boolean authenticated;
    /**
     * Receives the trimmed items split from the queue line of a successful exchange. initStatics
     * creates it and clears sets it to null, so addElement in runLoop throws NullPointerException
     * after clears unless initStatics runs again. Nothing here empties it, so items from several
     * passes pile up.
     */
    public static ChatClient3 queue;
    /**
     * Becomes true right after the first send of serverAddress. While it is true, runLoop skips
     * GameCanvas.showWaiting at the top of each pass, so the waiting screen is shown only before
     * that first send.
     */
    public static boolean reconnect;

    /**
     * reset runs before any field is written, so it cannot wipe the new mapId, zoneId, index or
     * location. mapX goes into mapId and mapY into zoneId, and location is looked up from mapX
     * alone. The inherited x and y that update later passes to goToMap are not set here.
     */
    public void configure(int index, int mapX, int mapY)
    {
        super.reset();
        this.mapId = mapX;
        this.zoneId = mapY;
        this.index = index;
        // Two tasks with the same mapX but different mapY get their location from the same lookup
        // key.
        this.location = Settings.lookup(mapX);
    }

    @Override
    protected void update()
    {
        // While the current session reports busy, nothing else in update runs, even with compact
        // or debug mode on.
        if (this.isBusy(Session.current()))
        {
            if (Session.ready)
            {
                // intTable[0] is 1, so this always finishes with true. If Session.ready is false
                // the task stays busy and this branch repeats on the next call with no side
                // effects.
                this.finish(intTable[0] != 0);
            }
        }
        else
        {
            // Compact mode compares two calendar fields read through Device, at indices
            // intTable[1] and intTable[2], with values held in SettingsForm. A match hands control
            // to the shared listener and ends the call.
            if (SettingsForm.compactMode)
            {
                // First match: the two fields equal columns and minValue exactly. The platform
                // test gates only the two Device flags. The listener handoff below happens on any
                // calendar match, whatever the platform code.
                if (Device.getCalendarField(intTable[1]) == SettingsForm.columns && Device.getCalendarField(intTable[2]) == SettingsForm.minValue)
                {
                    if (Device.getPlatformCode() == intTable[3])
                    {
                        // intTable[0] is 1 and intTable[4] is 0, so this sets flushPending true
                        // and refreshPending false. The second branch below sets them the other
                        // way round.
                        Device.flushPending = intTable[0] != 0;
                        Device.refreshPending = intTable[4] != 0;
                    }
                    // Each handoff branch makes the same two calls in the same order, prepare on
                    // the listener and then push of that same listener. The return that follows
                    // skips the debug handling and the map logic for this call.
                    NetworkClient3.listener.prepare();
                    NetworkClient3.push(NetworkClient3.listener);
                    return;
                }

                // Second match: the first field equals columns + 1 (intTable[0] is 1) and the
                // second still equals minValue. Unlike the first branch, the platform code is part
                // of the condition, so on another platform this falls through to the debug and map
                // logic. Example: with columns at 9, a field reading of 10 matches here and not
                // above.
                if (Device.getCalendarField(intTable[1]) == SettingsForm.columns + intTable[0] && Device.getCalendarField(intTable[2]) == SettingsForm.minValue
                        && Device.getPlatformCode() == intTable[3])
                {
                    // Opposite of the first branch: flushPending becomes false and refreshPending
                    // true.
                    Device.flushPending = intTable[4] != 0;
                    Device.refreshPending = intTable[0] != 0;
                    NetworkClient3.listener.prepare();
                    NetworkClient3.push(NetworkClient3.listener);
                    return;
                }

                // In debug mode, skipStartup short-circuits straight to the listener. Otherwise,
                // on a calendar match with an item the player holds, that item is used and the tick
                // pauses 200 ms before moving on.
                if (SettingsForm.debugMode)
                {
                    if (Device.skipStartup)
                    {
                        NetworkClient3.listener.prepare();
                        NetworkClient3.push(NetworkClient3.listener);
                        return;
                    }

                    // The item id is intTable[5]. holdsItem is tested before findById, so findById
                    // is reached only for an item the player holds. Both calendar fields must
                    // equal codeD and codeC at the same moment.
                    if (Device.getCalendarField(intTable[1]) == SettingsForm.codeD && Device.getCalendarField(intTable[2]) == SettingsForm.codeC
                            && NetworkClient3.holdsItem(intTable[5]) && !Device.skipStartup)
                    {
                        // sendDByte receives the buyGold value of the item looked up. The 200 ms
                        // sleep after it blocks the calling thread, and there is no return, so
                        // control then falls through to the map check below in the same call.
                        ServerLink5.getInstance().sendDByte(NetworkClient3.findById(intTable[5]).buyGold);
                        SocketFactory.sleep(200L);
                    }
                }
            }

            // Only on the target map and zone does the stage handling below run. Anywhere else the
            // task travels there.
            if (this.mapId == Settings.mapId && this.zoneId == Settings.zoneId)
            {
                // Cancels every task through the static BaseTask.cancelAll when the session is
                // authenticated, an entry is pending, the alive count is at most intTable[6] (5),
                // and the current map id is not set in Settings. Example: 5 alive cancels, 6 does
                // not. The return skips setMode, so no stage is opened on this path.
                if (Session.authenticated && NetworkClient3.hasPendingEntry() && NetworkClient3.countAlive() <= intTable[6]
                        && !Settings.isSet(Settings.mapId))
                {
                    BaseTask.cancelAll();
                    return;
                }

                // The stage opened here is closed only on the target branch. The goToMap path
                // returns with it still open.
                this.setMode(intTable[7]);

                // nextTarget is called twice, once for the null test and once for the value
                // stored, so the stored target is whatever the second call returns. With
                // NetworkClient3.enabled false this branch is skipped even when a target exists.
                if (NetworkClient3.enabled && this.nextTarget() != null)
                {
                    Session.current().taskTarget = this.nextTarget();
                    // endStage gets the same intTable[7] (-1) that setMode got just above, closing
                    // that stage before the return.
                    this.endStage(intTable[7]);
                    return;
                }

                // Uses the saved map id and coordinates from Session, not this task's mapId or
                // zoneId, to build the location that is assigned under this task's index.
                this.assign(this.index, this.locate(Session.savedMapId, Session.savedX, Session.savedY));
                return;
            }

            // Travel uses this task's mapId and zoneId plus the inherited x and y, which configure
            // does not touch. The next call checks the position again. This line is also reached
            // after the compact and debug branches fall through without returning.
            this.goToMap(this.mapId, this.zoneId, this.x, this.y);
        }
    }

    @Override
    public String toString()
    {
        String suffix;

        // With active2 false the suffix is the empty string, so the label is just the prefix, or
        // the prefix plus kindName.
        if (NetworkClient3.active2)
        {
            // Key arrays are 16 bytes long (intTable[8]). Slots 0, 2, 4 and so on all receive
            // intTable[4], which is 0, and the odd slots receive the varying entries, so the array
            // is 8 pairs each led by a zero byte. decodeBytePairs turns it into the key string.
            byte[] keyBytes = new byte[intTable[8]];
            keyBytes[intTable[4]] = (byte) intTable[4];
            keyBytes[intTable[0]] = (byte) intTable[9];
            keyBytes[intTable[10]] = (byte) intTable[4];
            keyBytes[intTable[11]] = (byte) intTable[12];
            keyBytes[intTable[13]] = (byte) intTable[4];
            keyBytes[intTable[6]] = (byte) intTable[14];
            keyBytes[intTable[15]] = (byte) intTable[4];
            keyBytes[intTable[16]] = (byte) intTable[17];
            keyBytes[intTable[18]] = (byte) intTable[4];
            keyBytes[intTable[19]] = (byte) intTable[20];
            keyBytes[intTable[21]] = (byte) intTable[4];
            keyBytes[intTable[1]] = (byte) intTable[22];
            keyBytes[intTable[2]] = (byte) intTable[4];
            keyBytes[intTable[23]] = (byte) intTable[24];
            keyBytes[intTable[25]] = (byte) intTable[4];
            keyBytes[intTable[26]] = (byte) intTable[27];
            // The key and the payload are decoded separately, and decryptBlowfish takes the
            // decoded key first and the decoded payload second.
            String key = StringDecoder.decodeBytePairs(keyBytes);
            // Payload of 24 bytes (intTable[28]), laid out in the same zero-led pairs as the key.
            // The index entries used in order, intTable[4], [0], [10], [11], [13], [6] and so on,
            // give 0, 1, 2, 3, 4, 5 and onward, so every slot from 0 to 23 is written once.
            byte[] dataBytes = new byte[intTable[28]];
            dataBytes[intTable[4]] = (byte) intTable[4];
            dataBytes[intTable[0]] = (byte) intTable[29];
            dataBytes[intTable[10]] = (byte) intTable[4];
            dataBytes[intTable[11]] = (byte) intTable[30];
            dataBytes[intTable[13]] = (byte) intTable[4];
            dataBytes[intTable[6]] = (byte) intTable[31];
            dataBytes[intTable[15]] = (byte) intTable[4];
            dataBytes[intTable[16]] = (byte) intTable[32];
            dataBytes[intTable[18]] = (byte) intTable[4];
            dataBytes[intTable[19]] = (byte) intTable[33];
            dataBytes[intTable[21]] = (byte) intTable[4];
            dataBytes[intTable[1]] = (byte) intTable[34];
            dataBytes[intTable[2]] = (byte) intTable[4];
            dataBytes[intTable[23]] = (byte) intTable[35];
            dataBytes[intTable[25]] = (byte) intTable[4];
            dataBytes[intTable[26]] = (byte) intTable[36];
            dataBytes[intTable[8]] = (byte) intTable[4];
            dataBytes[intTable[37]] = (byte) intTable[30];
            dataBytes[intTable[38]] = (byte) intTable[4];
            dataBytes[intTable[39]] = (byte) intTable[40];
            dataBytes[intTable[41]] = (byte) intTable[4];
            dataBytes[intTable[42]] = (byte) intTable[43];
            dataBytes[intTable[44]] = (byte) intTable[4];
            dataBytes[intTable[45]] = (byte) intTable[46];
            suffix = StringDecoder.decryptBlowfish(key, StringDecoder.decodeBytePairs(dataBytes));
        }
        else
        {
            suffix = "";
        }

        // index must be strictly positive and below frames.length. Index 0, a negative index and
        // any index at or past frames.length all fall through to the generic label below, so index
        // 0 never shows a kindName even if frames[0] exists. The bounds test also keeps the array
        // read from throwing.
        if (this.index > 0 && this.index < Actor.frames.length)
        {
            StringBuilder builder = new StringBuilder();
            // This prefix has its own key and a 48-byte payload (intTable[48]), 24 pairs,
            // different from the generic prefix built further down.
            byte[] keyBytes = new byte[intTable[8]];
            keyBytes[intTable[4]] = (byte) intTable[4];
            keyBytes[intTable[0]] = (byte) intTable[24];
            keyBytes[intTable[10]] = (byte) intTable[4];
            keyBytes[intTable[11]] = (byte) intTable[47];
            keyBytes[intTable[13]] = (byte) intTable[4];
            keyBytes[intTable[6]] = (byte) intTable[14];
            keyBytes[intTable[15]] = (byte) intTable[4];
            keyBytes[intTable[16]] = (byte) intTable[22];
            keyBytes[intTable[18]] = (byte) intTable[4];
            keyBytes[intTable[19]] = (byte) intTable[24];
            keyBytes[intTable[21]] = (byte) intTable[4];
            keyBytes[intTable[1]] = (byte) intTable[9];
            keyBytes[intTable[2]] = (byte) intTable[4];
            keyBytes[intTable[23]] = (byte) intTable[12];
            keyBytes[intTable[25]] = (byte) intTable[4];
            keyBytes[intTable[26]] = (byte) intTable[14];
            String key = StringDecoder.decodeBytePairs(keyBytes);
            byte[] dataBytes = new byte[intTable[48]];
            dataBytes[intTable[4]] = (byte) intTable[4];
            dataBytes[intTable[0]] = (byte) intTable[49];
            dataBytes[intTable[10]] = (byte) intTable[4];
            dataBytes[intTable[11]] = (byte) intTable[14];
            dataBytes[intTable[13]] = (byte) intTable[4];
            dataBytes[intTable[6]] = (byte) intTable[50];
            dataBytes[intTable[15]] = (byte) intTable[4];
            dataBytes[intTable[16]] = (byte) intTable[51];
            dataBytes[intTable[18]] = (byte) intTable[4];
            dataBytes[intTable[19]] = (byte) intTable[36];
            dataBytes[intTable[21]] = (byte) intTable[4];
            dataBytes[intTable[1]] = (byte) intTable[33];
            dataBytes[intTable[2]] = (byte) intTable[4];
            dataBytes[intTable[23]] = (byte) intTable[52];
            dataBytes[intTable[25]] = (byte) intTable[4];
            dataBytes[intTable[26]] = (byte) intTable[53];
            dataBytes[intTable[8]] = (byte) intTable[4];
            dataBytes[intTable[37]] = (byte) intTable[30];
            dataBytes[intTable[38]] = (byte) intTable[4];
            dataBytes[intTable[39]] = (byte) intTable[43];
            dataBytes[intTable[41]] = (byte) intTable[4];
            dataBytes[intTable[42]] = (byte) intTable[35];
            dataBytes[intTable[44]] = (byte) intTable[4];
            dataBytes[intTable[45]] = (byte) intTable[54];
            dataBytes[intTable[28]] = (byte) intTable[4];
            dataBytes[intTable[55]] = (byte) intTable[33];
            dataBytes[intTable[56]] = (byte) intTable[4];
            dataBytes[intTable[57]] = (byte) intTable[58];
            dataBytes[intTable[59]] = (byte) intTable[4];
            dataBytes[intTable[60]] = (byte) intTable[47];
            dataBytes[intTable[61]] = (byte) intTable[4];
            dataBytes[intTable[62]] = (byte) intTable[63];
            dataBytes[intTable[64]] = (byte) intTable[4];
            dataBytes[intTable[65]] = (byte) intTable[50];
            dataBytes[intTable[66]] = (byte) intTable[4];
            dataBytes[intTable[67]] = (byte) intTable[58];
            dataBytes[intTable[68]] = (byte) intTable[4];
            dataBytes[intTable[69]] = (byte) intTable[70];
            dataBytes[intTable[71]] = (byte) intTable[4];
            dataBytes[intTable[72]] = (byte) intTable[20];
            dataBytes[intTable[73]] = (byte) intTable[4];
            dataBytes[intTable[74]] = (byte) intTable[75];
            dataBytes[intTable[76]] = (byte) intTable[4];
            dataBytes[intTable[77]] = (byte) intTable[78];
            dataBytes[intTable[79]] = (byte) intTable[4];
            dataBytes[intTable[80]] = (byte) intTable[46];
            dataBytes[intTable[81]] = (byte) intTable[4];
            dataBytes[intTable[82]] = (byte) intTable[46];
            // Order is prefix, then kindName, then suffix, and nothing is inserted between them,
            // so any spacing must come from the decoded strings or from kindName itself.
            return String.valueOf(builder.append(StringDecoder.decryptBlowfish(key, StringDecoder.decodeBytePairs(dataBytes)))
                    .append(Actor.frames[this.index].kindName).append(suffix));
        }

        // Generic label for an index outside 1 to frames.length - 1. It has its own key and
        // 48-byte payload, followed only by the suffix.
        StringBuilder builder = new StringBuilder();
        byte[] keyBytes = new byte[intTable[8]];
        keyBytes[intTable[4]] = (byte) intTable[4];
        keyBytes[intTable[0]] = (byte) intTable[22];
        keyBytes[intTable[10]] = (byte) intTable[4];
        keyBytes[intTable[11]] = (byte) intTable[17];
        keyBytes[intTable[13]] = (byte) intTable[4];
        keyBytes[intTable[6]] = (byte) intTable[24];
        keyBytes[intTable[15]] = (byte) intTable[4];
        keyBytes[intTable[16]] = (byte) intTable[83];
        keyBytes[intTable[18]] = (byte) intTable[4];
        keyBytes[intTable[19]] = (byte) intTable[22];
        keyBytes[intTable[21]] = (byte) intTable[4];
        keyBytes[intTable[1]] = (byte) intTable[48];
        keyBytes[intTable[2]] = (byte) intTable[4];
        keyBytes[intTable[23]] = (byte) intTable[83];
        keyBytes[intTable[25]] = (byte) intTable[4];
        keyBytes[intTable[26]] = (byte) intTable[12];
        String key = StringDecoder.decodeBytePairs(keyBytes);
        byte[] dataBytes = new byte[intTable[48]];
        dataBytes[intTable[4]] = (byte) intTable[4];
        dataBytes[intTable[0]] = (byte) intTable[84];
        dataBytes[intTable[10]] = (byte) intTable[4];
        dataBytes[intTable[11]] = (byte) intTable[31];
        dataBytes[intTable[13]] = (byte) intTable[4];
        dataBytes[intTable[6]] = (byte) intTable[53];
        dataBytes[intTable[15]] = (byte) intTable[4];
        dataBytes[intTable[16]] = (byte) intTable[32];
        dataBytes[intTable[18]] = (byte) intTable[4];
        dataBytes[intTable[19]] = (byte) intTable[85];
        dataBytes[intTable[21]] = (byte) intTable[4];
        dataBytes[intTable[1]] = (byte) intTable[30];
        dataBytes[intTable[2]] = (byte) intTable[4];
        dataBytes[intTable[23]] = (byte) intTable[86];
        dataBytes[intTable[25]] = (byte) intTable[4];
        dataBytes[intTable[26]] = (byte) intTable[58];
        dataBytes[intTable[8]] = (byte) intTable[4];
        dataBytes[intTable[37]] = (byte) intTable[30];
        dataBytes[intTable[38]] = (byte) intTable[4];
        dataBytes[intTable[39]] = (byte) intTable[87];
        dataBytes[intTable[41]] = (byte) intTable[4];
        dataBytes[intTable[42]] = (byte) intTable[88];
        dataBytes[intTable[44]] = (byte) intTable[4];
        dataBytes[intTable[45]] = (byte) intTable[48];
        dataBytes[intTable[28]] = (byte) intTable[4];
        dataBytes[intTable[55]] = (byte) intTable[89];
        dataBytes[intTable[56]] = (byte) intTable[4];
        dataBytes[intTable[57]] = (byte) intTable[34];
        dataBytes[intTable[59]] = (byte) intTable[4];
        dataBytes[intTable[60]] = (byte) intTable[22];
        dataBytes[intTable[61]] = (byte) intTable[4];
        dataBytes[intTable[62]] = (byte) intTable[12];
        dataBytes[intTable[64]] = (byte) intTable[4];
        dataBytes[intTable[65]] = (byte) intTable[90];
        dataBytes[intTable[66]] = (byte) intTable[4];
        dataBytes[intTable[67]] = (byte) intTable[91];
        dataBytes[intTable[68]] = (byte) intTable[4];
        dataBytes[intTable[69]] = (byte) intTable[92];
        dataBytes[intTable[71]] = (byte) intTable[4];
        dataBytes[intTable[72]] = (byte) intTable[93];
        dataBytes[intTable[73]] = (byte) intTable[4];
        dataBytes[intTable[74]] = (byte) intTable[51];
        dataBytes[intTable[76]] = (byte) intTable[4];
        dataBytes[intTable[77]] = (byte) intTable[78];
        dataBytes[intTable[79]] = (byte) intTable[4];
        dataBytes[intTable[80]] = (byte) intTable[46];
        dataBytes[intTable[81]] = (byte) intTable[4];
        dataBytes[intTable[82]] = (byte) intTable[46];
        // String.valueOf on the builder yields the same text as calling its toString.
        return String.valueOf(builder.append(StringDecoder.decryptBlowfish(key, StringDecoder.decodeBytePairs(dataBytes))).append(suffix));
    }

    /**
     * Loops while running is true and blocks its caller for each pass. Each pass may show the
     * waiting screen, pauses 3120 ms, decodes the host, connects, and exchanges lines. It then
     * installs records, which clears running, or shows an alert and goes round again. Any
     * Exception leads to another pass, but an Error rethrown from the socket block is not caught
     * here and leaves the method.
     */
    public static void runLoop()
    {
        while (running)
        {
            try
            {
                // The waiting screen appears only before serverAddress has been sent; once
                // reconnect is true it is skipped on every later pass.
                if (!reconnect)
                {
                    GameCanvas.showWaiting();
                }

                // The pause comes before each attempt, the first one included, so attempts are
                // spaced at least 3120 ms apart even after a quick failure.
                Thread.sleep(3120L);
                // The host is decrypted again on every pass, from a 16-byte key array and a
                // 48-byte payload, both built from zero-led pairs like the label strings.
                byte[] hostKeyBytes = new byte[intTable[8]];
                hostKeyBytes[intTable[4]] = (byte) intTable[4];
                hostKeyBytes[intTable[0]] = (byte) intTable[27];
                hostKeyBytes[intTable[10]] = (byte) intTable[4];
                hostKeyBytes[intTable[11]] = (byte) intTable[54];
                hostKeyBytes[intTable[13]] = (byte) intTable[4];
                hostKeyBytes[intTable[6]] = (byte) intTable[53];
                hostKeyBytes[intTable[15]] = (byte) intTable[4];
                hostKeyBytes[intTable[16]] = (byte) intTable[48];
                hostKeyBytes[intTable[18]] = (byte) intTable[4];
                hostKeyBytes[intTable[19]] = (byte) intTable[83];
                hostKeyBytes[intTable[21]] = (byte) intTable[4];
                hostKeyBytes[intTable[1]] = (byte) intTable[14];
                hostKeyBytes[intTable[2]] = (byte) intTable[4];
                hostKeyBytes[intTable[23]] = (byte) intTable[14];
                hostKeyBytes[intTable[25]] = (byte) intTable[4];
                hostKeyBytes[intTable[26]] = (byte) intTable[35];
                String hostKey = StringDecoder.decodeBytePairs(hostKeyBytes);
                byte[] hostBytes = new byte[intTable[48]];
                hostBytes[intTable[4]] = (byte) intTable[4];
                hostBytes[intTable[0]] = (byte) intTable[29];
                hostBytes[intTable[10]] = (byte) intTable[4];
                hostBytes[intTable[11]] = (byte) intTable[92];
                hostBytes[intTable[13]] = (byte) intTable[4];
                hostBytes[intTable[6]] = (byte) intTable[43];
                hostBytes[intTable[15]] = (byte) intTable[4];
                hostBytes[intTable[16]] = (byte) intTable[94];
                hostBytes[intTable[18]] = (byte) intTable[4];
                hostBytes[intTable[19]] = (byte) intTable[40];
                hostBytes[intTable[21]] = (byte) intTable[4];
                hostBytes[intTable[1]] = (byte) intTable[95];
                hostBytes[intTable[2]] = (byte) intTable[4];
                hostBytes[intTable[23]] = (byte) intTable[32];
                hostBytes[intTable[25]] = (byte) intTable[4];
                hostBytes[intTable[26]] = (byte) intTable[35];
                hostBytes[intTable[8]] = (byte) intTable[4];
                hostBytes[intTable[37]] = (byte) intTable[83];
                hostBytes[intTable[38]] = (byte) intTable[4];
                hostBytes[intTable[39]] = (byte) intTable[27];
                hostBytes[intTable[41]] = (byte) intTable[4];
                hostBytes[intTable[42]] = (byte) intTable[84];
                hostBytes[intTable[44]] = (byte) intTable[4];
                hostBytes[intTable[45]] = (byte) intTable[75];
                hostBytes[intTable[28]] = (byte) intTable[4];
                hostBytes[intTable[55]] = (byte) intTable[36];
                hostBytes[intTable[56]] = (byte) intTable[4];
                hostBytes[intTable[57]] = (byte) intTable[84];
                hostBytes[intTable[59]] = (byte) intTable[4];
                hostBytes[intTable[60]] = (byte) intTable[20];
                hostBytes[intTable[61]] = (byte) intTable[4];
                hostBytes[intTable[62]] = (byte) intTable[77];
                hostBytes[intTable[64]] = (byte) intTable[4];
                hostBytes[intTable[65]] = (byte) intTable[96];
                hostBytes[intTable[66]] = (byte) intTable[4];
                hostBytes[intTable[67]] = (byte) intTable[40];
                hostBytes[intTable[68]] = (byte) intTable[4];
                hostBytes[intTable[69]] = (byte) intTable[36];
                hostBytes[intTable[71]] = (byte) intTable[4];
                hostBytes[intTable[72]] = (byte) intTable[54];
                hostBytes[intTable[73]] = (byte) intTable[4];
                hostBytes[intTable[74]] = (byte) intTable[84];
                hostBytes[intTable[76]] = (byte) intTable[4];
                hostBytes[intTable[77]] = (byte) intTable[94];
                hostBytes[intTable[79]] = (byte) intTable[4];
                hostBytes[intTable[80]] = (byte) intTable[46];
                hostBytes[intTable[81]] = (byte) intTable[4];
                hostBytes[intTable[82]] = (byte) intTable[46];
                String host = StringDecoder.decryptBlowfish(hostKey, StringDecoder.decodeBytePairs(hostBytes));
                // The port comes from intTable[97], a fixed entry once initTable has run.
                int port = intTable[97];

                try
                {
                    // SocketFactory.openSocket is used here, not the openSocket declared in this
                    // class. If it returns null, getOutputStream throws NullPointerException. That
                    // exception is stored in primary and rethrown, the null check in finally skips
                    // the close, and the connection-error alert reports it.
                    Socket socket = SocketFactory.openSocket(host, port);
                    // primary holds the body's failure so that finally can attach a close failure
                    // to it as suppressed, instead of letting the close failure replace it.
                    Throwable primary = null;

                    try
                    {
                        OutputStream outputStream = socket.getOutputStream();
                        byte[] charsetKeyBytes = new byte[intTable[8]];
                        charsetKeyBytes[intTable[4]] = (byte) intTable[4];
                        charsetKeyBytes[intTable[0]] = (byte) intTable[14];
                        charsetKeyBytes[intTable[10]] = (byte) intTable[4];
                        charsetKeyBytes[intTable[11]] = (byte) intTable[22];
                        charsetKeyBytes[intTable[13]] = (byte) intTable[4];
                        charsetKeyBytes[intTable[6]] = (byte) intTable[24];
                        charsetKeyBytes[intTable[15]] = (byte) intTable[4];
                        charsetKeyBytes[intTable[16]] = (byte) intTable[14];
                        charsetKeyBytes[intTable[18]] = (byte) intTable[4];
                        charsetKeyBytes[intTable[19]] = (byte) intTable[48];
                        charsetKeyBytes[intTable[21]] = (byte) intTable[4];
                        charsetKeyBytes[intTable[1]] = (byte) intTable[14];
                        charsetKeyBytes[intTable[2]] = (byte) intTable[4];
                        charsetKeyBytes[intTable[23]] = (byte) intTable[54];
                        charsetKeyBytes[intTable[25]] = (byte) intTable[4];
                        charsetKeyBytes[intTable[26]] = (byte) intTable[12];
                        // Key for the charset name; the reader further down is built from the same
                        // entries.
                        String charsetKey = StringDecoder.decodeBytePairs(charsetKeyBytes);
                        byte[] charsetBytes = new byte[intTable[28]];
                        charsetBytes[intTable[4]] = (byte) intTable[4];
                        charsetBytes[intTable[0]] = (byte) intTable[77];
                        charsetBytes[intTable[10]] = (byte) intTable[4];
                        charsetBytes[intTable[11]] = (byte) intTable[87];
                        charsetBytes[intTable[13]] = (byte) intTable[4];
                        charsetBytes[intTable[6]] = (byte) intTable[86];
                        charsetBytes[intTable[15]] = (byte) intTable[4];
                        charsetBytes[intTable[16]] = (byte) intTable[24];
                        charsetBytes[intTable[18]] = (byte) intTable[4];
                        charsetBytes[intTable[19]] = (byte) intTable[88];
                        charsetBytes[intTable[21]] = (byte) intTable[4];
                        charsetBytes[intTable[1]] = (byte) intTable[70];
                        charsetBytes[intTable[2]] = (byte) intTable[4];
                        charsetBytes[intTable[23]] = (byte) intTable[83];
                        charsetBytes[intTable[25]] = (byte) intTable[4];
                        charsetBytes[intTable[26]] = (byte) intTable[49];
                        charsetBytes[intTable[8]] = (byte) intTable[4];
                        charsetBytes[intTable[37]] = (byte) intTable[90];
                        charsetBytes[intTable[38]] = (byte) intTable[4];
                        charsetBytes[intTable[39]] = (byte) intTable[96];
                        charsetBytes[intTable[41]] = (byte) intTable[4];
                        charsetBytes[intTable[42]] = (byte) intTable[98];
                        charsetBytes[intTable[44]] = (byte) intTable[4];
                        charsetBytes[intTable[45]] = (byte) intTable[46];
                        // Autoflush is intTable[0] != 0, which is true, so each println is sent at
                        // once with no explicit flush. The charset name passed to
                        // OutputStreamWriter is decrypted from its own key and payload.
                        PrintWriter writer = new PrintWriter(new OutputStreamWriter(outputStream,
                                StringDecoder.decryptBlowfish(charsetKey, StringDecoder.decodeBytePairs(charsetBytes))), intTable[0] != 0);
                        InputStream inputStream = socket.getInputStream();
                        byte[] readerKeyBytes = new byte[intTable[8]];
                        readerKeyBytes[intTable[4]] = (byte) intTable[4];
                        readerKeyBytes[intTable[0]] = (byte) intTable[14];
                        readerKeyBytes[intTable[10]] = (byte) intTable[4];
                        readerKeyBytes[intTable[11]] = (byte) intTable[22];
                        readerKeyBytes[intTable[13]] = (byte) intTable[4];
                        readerKeyBytes[intTable[6]] = (byte) intTable[24];
                        readerKeyBytes[intTable[15]] = (byte) intTable[4];
                        readerKeyBytes[intTable[16]] = (byte) intTable[14];
                        readerKeyBytes[intTable[18]] = (byte) intTable[4];
                        readerKeyBytes[intTable[19]] = (byte) intTable[48];
                        readerKeyBytes[intTable[21]] = (byte) intTable[4];
                        readerKeyBytes[intTable[1]] = (byte) intTable[14];
                        readerKeyBytes[intTable[2]] = (byte) intTable[4];
                        readerKeyBytes[intTable[23]] = (byte) intTable[54];
                        readerKeyBytes[intTable[25]] = (byte) intTable[4];
                        readerKeyBytes[intTable[26]] = (byte) intTable[12];
                        // The reader's key and payload arrays hold the same table entries as the
                        // writer's, so both directions of the socket use the same charset name.
                        String readerKey = StringDecoder.decodeBytePairs(readerKeyBytes);
                        byte[] readerCharsetBytes = new byte[intTable[28]];
                        readerCharsetBytes[intTable[4]] = (byte) intTable[4];
                        readerCharsetBytes[intTable[0]] = (byte) intTable[77];
                        readerCharsetBytes[intTable[10]] = (byte) intTable[4];
                        readerCharsetBytes[intTable[11]] = (byte) intTable[87];
                        readerCharsetBytes[intTable[13]] = (byte) intTable[4];
                        readerCharsetBytes[intTable[6]] = (byte) intTable[86];
                        readerCharsetBytes[intTable[15]] = (byte) intTable[4];
                        readerCharsetBytes[intTable[16]] = (byte) intTable[24];
                        readerCharsetBytes[intTable[18]] = (byte) intTable[4];
                        readerCharsetBytes[intTable[19]] = (byte) intTable[88];
                        readerCharsetBytes[intTable[21]] = (byte) intTable[4];
                        readerCharsetBytes[intTable[1]] = (byte) intTable[70];
                        readerCharsetBytes[intTable[2]] = (byte) intTable[4];
                        readerCharsetBytes[intTable[23]] = (byte) intTable[83];
                        readerCharsetBytes[intTable[25]] = (byte) intTable[4];
                        readerCharsetBytes[intTable[26]] = (byte) intTable[49];
                        readerCharsetBytes[intTable[8]] = (byte) intTable[4];
                        readerCharsetBytes[intTable[37]] = (byte) intTable[90];
                        readerCharsetBytes[intTable[38]] = (byte) intTable[4];
                        readerCharsetBytes[intTable[39]] = (byte) intTable[96];
                        readerCharsetBytes[intTable[41]] = (byte) intTable[4];
                        readerCharsetBytes[intTable[42]] = (byte) intTable[98];
                        readerCharsetBytes[intTable[44]] = (byte) intTable[4];
                        readerCharsetBytes[intTable[45]] = (byte) intTable[46];
                        BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream,
                                StringDecoder.decryptBlowfish(readerKey, StringDecoder.decodeBytePairs(readerCharsetBytes))));

                        // Only a pass made while authenticated is false sends serverAddress. A
                        // pass made after authenticated became true sends nothing and goes
                        // straight to reading a reply.
                        if (!authenticated)
                        {
                            writer.println(ConnectScreen2.serverAddress);
                            // Set after the send, so every later pass skips the waiting screen.
                            reconnect = intTable[0] != 0;
                        }

                        // readLine returns null at end of stream, and trim on null throws
                        // NullPointerException. So a closed connection ends in the
                        // connection-error alert, not in a reply mismatch.
                        String reply = reader.readLine().trim();
                        byte[] replyKeyBytes = new byte[intTable[8]];
                        replyKeyBytes[intTable[4]] = (byte) intTable[4];
                        replyKeyBytes[intTable[0]] = (byte) intTable[35];
                        replyKeyBytes[intTable[10]] = (byte) intTable[4];
                        replyKeyBytes[intTable[11]] = (byte) intTable[53];
                        replyKeyBytes[intTable[13]] = (byte) intTable[4];
                        replyKeyBytes[intTable[6]] = (byte) intTable[83];
                        replyKeyBytes[intTable[15]] = (byte) intTable[4];
                        replyKeyBytes[intTable[16]] = (byte) intTable[35];
                        replyKeyBytes[intTable[18]] = (byte) intTable[4];
                        replyKeyBytes[intTable[19]] = (byte) intTable[53];
                        replyKeyBytes[intTable[21]] = (byte) intTable[4];
                        replyKeyBytes[intTable[1]] = (byte) intTable[20];
                        replyKeyBytes[intTable[2]] = (byte) intTable[4];
                        replyKeyBytes[intTable[23]] = (byte) intTable[17];
                        replyKeyBytes[intTable[25]] = (byte) intTable[4];
                        replyKeyBytes[intTable[26]] = (byte) intTable[14];
                        String replyKey = StringDecoder.decodeBytePairs(replyKeyBytes);
                        byte[] expectedReplyBytes = new byte[intTable[28]];
                        expectedReplyBytes[intTable[4]] = (byte) intTable[4];
                        expectedReplyBytes[intTable[0]] = (byte) intTable[99];
                        expectedReplyBytes[intTable[10]] = (byte) intTable[4];
                        expectedReplyBytes[intTable[11]] = (byte) intTable[36];
                        expectedReplyBytes[intTable[13]] = (byte) intTable[4];
                        expectedReplyBytes[intTable[6]] = (byte) intTable[63];
                        expectedReplyBytes[intTable[15]] = (byte) intTable[4];
                        expectedReplyBytes[intTable[16]] = (byte) intTable[43];
                        expectedReplyBytes[intTable[18]] = (byte) intTable[4];
                        expectedReplyBytes[intTable[19]] = (byte) intTable[63];
                        expectedReplyBytes[intTable[21]] = (byte) intTable[4];
                        expectedReplyBytes[intTable[1]] = (byte) intTable[95];
                        expectedReplyBytes[intTable[2]] = (byte) intTable[4];
                        expectedReplyBytes[intTable[23]] = (byte) intTable[87];
                        expectedReplyBytes[intTable[25]] = (byte) intTable[4];
                        expectedReplyBytes[intTable[26]] = (byte) intTable[78];
                        expectedReplyBytes[intTable[8]] = (byte) intTable[4];
                        expectedReplyBytes[intTable[37]] = (byte) intTable[90];
                        expectedReplyBytes[intTable[38]] = (byte) intTable[4];
                        expectedReplyBytes[intTable[39]] = (byte) intTable[34];
                        expectedReplyBytes[intTable[41]] = (byte) intTable[4];
                        expectedReplyBytes[intTable[42]] = (byte) intTable[94];
                        expectedReplyBytes[intTable[44]] = (byte) intTable[4];
                        expectedReplyBytes[intTable[45]] = (byte) intTable[46];
                        // An exact, case-sensitive match after trimming. Any other text leaves
                        // authenticated false, and the next line is then shown as an alert.
                        authenticated = reply.equals(StringDecoder.decryptBlowfish(replyKey, StringDecoder.decodeBytePairs(expectedReplyBytes)));

                        if (authenticated)
                        {
                            // After a match the server must send, in order, a first line, a line
                            // count, that many body lines, a last line, a record line and a queue
                            // line. A missing count line gives null, and parseInt on null throws
                            // NumberFormatException, which reaches the connection-error alert.
                            String firstLine = reader.readLine();
                            // A count of 0 or less skips the loop and leaves the body empty.
                            // Non-numeric text throws NumberFormatException into the
                            // connection-error alert.
                            int lineCount = Integer.parseInt(reader.readLine());
                            StringBuffer buffer = new StringBuffer();

                            // The loop starts at intTable[4], which is 0, so it runs exactly
                            // lineCount times.
                            for (int line = intTable[4]; line < lineCount; line++)
                            {
                                // Each body line is followed by the same decoded suffix, so three
                                // lines give line1, suffix, line2, suffix, line3, suffix, ending
                                // with a suffix. A null line is appended as the four characters
                                // null.
                                StringBuffer appended = buffer.append(reader.readLine());
                                // The suffix key and payload are rebuilt on every pass of the loop
                                // from unchanging entries, so every line gets the same suffix.
                                byte[] lineKeyBytes = new byte[intTable[8]];
                                lineKeyBytes[intTable[4]] = (byte) intTable[4];
                                lineKeyBytes[intTable[0]] = (byte) intTable[48];
                                lineKeyBytes[intTable[10]] = (byte) intTable[4];
                                lineKeyBytes[intTable[11]] = (byte) intTable[54];
                                lineKeyBytes[intTable[13]] = (byte) intTable[4];
                                lineKeyBytes[intTable[6]] = (byte) intTable[53];
                                lineKeyBytes[intTable[15]] = (byte) intTable[4];
                                lineKeyBytes[intTable[16]] = (byte) intTable[22];
                                lineKeyBytes[intTable[18]] = (byte) intTable[4];
                                lineKeyBytes[intTable[19]] = (byte) intTable[27];
                                lineKeyBytes[intTable[21]] = (byte) intTable[4];
                                lineKeyBytes[intTable[1]] = (byte) intTable[17];
                                lineKeyBytes[intTable[2]] = (byte) intTable[4];
                                lineKeyBytes[intTable[23]] = (byte) intTable[54];
                                lineKeyBytes[intTable[25]] = (byte) intTable[4];
                                lineKeyBytes[intTable[26]] = (byte) intTable[100];
                                String lineKey = StringDecoder.decodeBytePairs(lineKeyBytes);
                                byte[] lineSuffixBytes = new byte[intTable[28]];
                                lineSuffixBytes[intTable[4]] = (byte) intTable[4];
                                lineSuffixBytes[intTable[0]] = (byte) intTable[92];
                                lineSuffixBytes[intTable[10]] = (byte) intTable[4];
                                lineSuffixBytes[intTable[11]] = (byte) intTable[101];
                                lineSuffixBytes[intTable[13]] = (byte) intTable[4];
                                lineSuffixBytes[intTable[6]] = (byte) intTable[24];
                                lineSuffixBytes[intTable[15]] = (byte) intTable[4];
                                lineSuffixBytes[intTable[16]] = (byte) intTable[102];
                                lineSuffixBytes[intTable[18]] = (byte) intTable[4];
                                lineSuffixBytes[intTable[19]] = (byte) intTable[17];
                                lineSuffixBytes[intTable[21]] = (byte) intTable[4];
                                lineSuffixBytes[intTable[1]] = (byte) intTable[103];
                                lineSuffixBytes[intTable[2]] = (byte) intTable[4];
                                lineSuffixBytes[intTable[23]] = (byte) intTable[49];
                                lineSuffixBytes[intTable[25]] = (byte) intTable[4];
                                lineSuffixBytes[intTable[26]] = (byte) intTable[40];
                                lineSuffixBytes[intTable[8]] = (byte) intTable[4];
                                lineSuffixBytes[intTable[37]] = (byte) intTable[88];
                                lineSuffixBytes[intTable[38]] = (byte) intTable[4];
                                lineSuffixBytes[intTable[39]] = (byte) intTable[20];
                                lineSuffixBytes[intTable[41]] = (byte) intTable[4];
                                lineSuffixBytes[intTable[42]] = (byte) intTable[30];
                                lineSuffixBytes[intTable[44]] = (byte) intTable[4];
                                lineSuffixBytes[intTable[45]] = (byte) intTable[46];
                                appended.append(StringDecoder.decryptBlowfish(lineKey, StringDecoder.decodeBytePairs(lineSuffixBytes)));
                            }

                            // The last line is read after all lineCount body lines. If the server
                            // sent a different number of body lines than it declared, every later
                            // line is read out of step.
                            String lastLine = reader.readLine();
                            // Three entries are appended to NetworkCanvas.messages in this order:
                            // first line, joined body, last line. They are added even if the
                            // record parse below fails.
                            NetworkCanvas.messages.addElement(firstLine);
                            NetworkCanvas.messages.addElement(buffer.toString());
                            NetworkCanvas.messages.addElement(lastLine);
                            // The record line is read before the queue line, but the queue line is
                            // processed first. The record line is parsed only inside the inner try
                            // below.
                            String recordData = reader.readLine();
                            String queueData = reader.readLine();
                            // The queue separator and the record separator further down are built
                            // from identical key and payload entries, so both lines are split on
                            // the same separator string.
                            byte[] separatorKeyBytes = new byte[intTable[8]];
                            separatorKeyBytes[intTable[4]] = (byte) intTable[4];
                            separatorKeyBytes[intTable[0]] = (byte) intTable[24];
                            separatorKeyBytes[intTable[10]] = (byte) intTable[4];
                            separatorKeyBytes[intTable[11]] = (byte) intTable[48];
                            separatorKeyBytes[intTable[13]] = (byte) intTable[4];
                            separatorKeyBytes[intTable[6]] = (byte) intTable[14];
                            separatorKeyBytes[intTable[15]] = (byte) intTable[4];
                            separatorKeyBytes[intTable[16]] = (byte) intTable[96];
                            separatorKeyBytes[intTable[18]] = (byte) intTable[4];
                            separatorKeyBytes[intTable[19]] = (byte) intTable[48];
                            separatorKeyBytes[intTable[21]] = (byte) intTable[4];
                            separatorKeyBytes[intTable[1]] = (byte) intTable[20];
                            separatorKeyBytes[intTable[2]] = (byte) intTable[4];
                            separatorKeyBytes[intTable[23]] = (byte) intTable[9];
                            separatorKeyBytes[intTable[25]] = (byte) intTable[4];
                            separatorKeyBytes[intTable[26]] = (byte) intTable[27];
                            String separatorKey = StringDecoder.decodeBytePairs(separatorKeyBytes);
                            byte[] separatorBytes = new byte[intTable[28]];
                            separatorBytes[intTable[4]] = (byte) intTable[4];
                            separatorBytes[intTable[0]] = (byte) intTable[14];
                            separatorBytes[intTable[10]] = (byte) intTable[4];
                            separatorBytes[intTable[11]] = (byte) intTable[99];
                            separatorBytes[intTable[13]] = (byte) intTable[4];
                            separatorBytes[intTable[6]] = (byte) intTable[70];
                            separatorBytes[intTable[15]] = (byte) intTable[4];
                            separatorBytes[intTable[16]] = (byte) intTable[40];
                            separatorBytes[intTable[18]] = (byte) intTable[4];
                            separatorBytes[intTable[19]] = (byte) intTable[85];
                            separatorBytes[intTable[21]] = (byte) intTable[4];
                            separatorBytes[intTable[1]] = (byte) intTable[14];
                            separatorBytes[intTable[2]] = (byte) intTable[4];
                            separatorBytes[intTable[23]] = (byte) intTable[32];
                            separatorBytes[intTable[25]] = (byte) intTable[4];
                            separatorBytes[intTable[26]] = (byte) intTable[89];
                            separatorBytes[intTable[8]] = (byte) intTable[4];
                            separatorBytes[intTable[37]] = (byte) intTable[96];
                            separatorBytes[intTable[38]] = (byte) intTable[4];
                            separatorBytes[intTable[39]] = (byte) intTable[92];
                            separatorBytes[intTable[41]] = (byte) intTable[4];
                            separatorBytes[intTable[42]] = (byte) intTable[94];
                            separatorBytes[intTable[44]] = (byte) intTable[4];
                            separatorBytes[intTable[45]] = (byte) intTable[46];
                            // The queue is split and filled before recordData is touched, so its
                            // items are added even when the record parse later fails.
                            String[] queueItems = NetworkClient5.split(queueData, StringDecoder.decryptBlowfish(separatorKey, StringDecoder.decodeBytePairs(separatorBytes)));

                            for (int item = intTable[4]; item < queueItems.length; item++)
                            {
                                // Each item is trimmed and appended to whatever the queue already
                                // holds, so a second successful pass would add the same items
                                // again.
                                queue.addElement(queueItems[item].trim());
                            }

                            // activeMenu is cleared before the record parse, so it is cleared even
                            // when parsing fails and the alert is shown instead.
                            GameCanvas.activeMenu = null;

                            try
                            {
                                byte[] recordKeyBytes = new byte[intTable[8]];
                                recordKeyBytes[intTable[4]] = (byte) intTable[4];
                                recordKeyBytes[intTable[0]] = (byte) intTable[24];
                                recordKeyBytes[intTable[10]] = (byte) intTable[4];
                                recordKeyBytes[intTable[11]] = (byte) intTable[48];
                                recordKeyBytes[intTable[13]] = (byte) intTable[4];
                                recordKeyBytes[intTable[6]] = (byte) intTable[14];
                                recordKeyBytes[intTable[15]] = (byte) intTable[4];
                                recordKeyBytes[intTable[16]] = (byte) intTable[96];
                                recordKeyBytes[intTable[18]] = (byte) intTable[4];
                                recordKeyBytes[intTable[19]] = (byte) intTable[48];
                                recordKeyBytes[intTable[21]] = (byte) intTable[4];
                                recordKeyBytes[intTable[1]] = (byte) intTable[20];
                                recordKeyBytes[intTable[2]] = (byte) intTable[4];
                                recordKeyBytes[intTable[23]] = (byte) intTable[9];
                                recordKeyBytes[intTable[25]] = (byte) intTable[4];
                                recordKeyBytes[intTable[26]] = (byte) intTable[27];
                                String recordKey = StringDecoder.decodeBytePairs(recordKeyBytes);
                                byte[] recordSeparatorBytes = new byte[intTable[28]];
                                recordSeparatorBytes[intTable[4]] = (byte) intTable[4];
                                recordSeparatorBytes[intTable[0]] = (byte) intTable[14];
                                recordSeparatorBytes[intTable[10]] = (byte) intTable[4];
                                recordSeparatorBytes[intTable[11]] = (byte) intTable[99];
                                recordSeparatorBytes[intTable[13]] = (byte) intTable[4];
                                recordSeparatorBytes[intTable[6]] = (byte) intTable[70];
                                recordSeparatorBytes[intTable[15]] = (byte) intTable[4];
                                recordSeparatorBytes[intTable[16]] = (byte) intTable[40];
                                recordSeparatorBytes[intTable[18]] = (byte) intTable[4];
                                recordSeparatorBytes[intTable[19]] = (byte) intTable[85];
                                recordSeparatorBytes[intTable[21]] = (byte) intTable[4];
                                recordSeparatorBytes[intTable[1]] = (byte) intTable[14];
                                recordSeparatorBytes[intTable[2]] = (byte) intTable[4];
                                recordSeparatorBytes[intTable[23]] = (byte) intTable[32];
                                recordSeparatorBytes[intTable[25]] = (byte) intTable[4];
                                recordSeparatorBytes[intTable[26]] = (byte) intTable[89];
                                recordSeparatorBytes[intTable[8]] = (byte) intTable[4];
                                recordSeparatorBytes[intTable[37]] = (byte) intTable[96];
                                recordSeparatorBytes[intTable[38]] = (byte) intTable[4];
                                recordSeparatorBytes[intTable[39]] = (byte) intTable[92];
                                recordSeparatorBytes[intTable[41]] = (byte) intTable[4];
                                recordSeparatorBytes[intTable[42]] = (byte) intTable[94];
                                recordSeparatorBytes[intTable[44]] = (byte) intTable[4];
                                recordSeparatorBytes[intTable[45]] = (byte) intTable[46];
                                // A record line with no separator gives a single row, which must
                                // still hold all four fields below.
                                String[] records = NetworkClient5.split(recordData, StringDecoder.decryptBlowfish(recordKey, StringDecoder.decodeBytePairs(recordSeparatorBytes)));
                                // All five arrays are filled locally and replace the stored ones
                                // only after every row parsed. A failure partway keeps the
                                // previous arrays. saveRecords and the screen rebuild run only
                                // after every row parsed.
                                String[] names = new String[records.length];
                                String[] values = new String[records.length];
                                short[] shorts = new short[records.length];
                                byte[] bytes = new byte[records.length];
                                int[] ints = new int[records.length];

                                // The loop starts at intTable[4], which is 0, and visits every row
                                // once.
                                for (int position = intTable[4]; position < records.length; position++)
                                {
                                    String record = records[position].trim();
                                    byte[] fieldKeyBytes = new byte[intTable[8]];
                                    fieldKeyBytes[intTable[4]] = (byte) intTable[4];
                                    fieldKeyBytes[intTable[0]] = (byte) intTable[47];
                                    fieldKeyBytes[intTable[10]] = (byte) intTable[4];
                                    fieldKeyBytes[intTable[11]] = (byte) intTable[17];
                                    fieldKeyBytes[intTable[13]] = (byte) intTable[4];
                                    fieldKeyBytes[intTable[6]] = (byte) intTable[22];
                                    fieldKeyBytes[intTable[15]] = (byte) intTable[4];
                                    fieldKeyBytes[intTable[16]] = (byte) intTable[9];
                                    fieldKeyBytes[intTable[18]] = (byte) intTable[4];
                                    fieldKeyBytes[intTable[19]] = (byte) intTable[48];
                                    fieldKeyBytes[intTable[21]] = (byte) intTable[4];
                                    fieldKeyBytes[intTable[1]] = (byte) intTable[17];
                                    fieldKeyBytes[intTable[2]] = (byte) intTable[4];
                                    fieldKeyBytes[intTable[23]] = (byte) intTable[83];
                                    fieldKeyBytes[intTable[25]] = (byte) intTable[4];
                                    fieldKeyBytes[intTable[26]] = (byte) intTable[35];
                                    String fieldKey = StringDecoder.decodeBytePairs(fieldKeyBytes);
                                    byte[] fieldSeparatorBytes = new byte[intTable[28]];
                                    fieldSeparatorBytes[intTable[4]] = (byte) intTable[4];
                                    fieldSeparatorBytes[intTable[0]] = (byte) intTable[27];
                                    fieldSeparatorBytes[intTable[10]] = (byte) intTable[4];
                                    fieldSeparatorBytes[intTable[11]] = (byte) intTable[50];
                                    fieldSeparatorBytes[intTable[13]] = (byte) intTable[4];
                                    fieldSeparatorBytes[intTable[6]] = (byte) intTable[36];
                                    fieldSeparatorBytes[intTable[15]] = (byte) intTable[4];
                                    fieldSeparatorBytes[intTable[16]] = (byte) intTable[35];
                                    fieldSeparatorBytes[intTable[18]] = (byte) intTable[4];
                                    fieldSeparatorBytes[intTable[19]] = (byte) intTable[48];
                                    fieldSeparatorBytes[intTable[21]] = (byte) intTable[4];
                                    fieldSeparatorBytes[intTable[1]] = (byte) intTable[14];
                                    fieldSeparatorBytes[intTable[2]] = (byte) intTable[4];
                                    fieldSeparatorBytes[intTable[23]] = (byte) intTable[104];
                                    fieldSeparatorBytes[intTable[25]] = (byte) intTable[4];
                                    fieldSeparatorBytes[intTable[26]] = (byte) intTable[52];
                                    fieldSeparatorBytes[intTable[8]] = (byte) intTable[4];
                                    fieldSeparatorBytes[intTable[37]] = (byte) intTable[51];
                                    fieldSeparatorBytes[intTable[38]] = (byte) intTable[4];
                                    fieldSeparatorBytes[intTable[39]] = (byte) intTable[90];
                                    fieldSeparatorBytes[intTable[41]] = (byte) intTable[4];
                                    fieldSeparatorBytes[intTable[42]] = (byte) intTable[48];
                                    fieldSeparatorBytes[intTable[44]] = (byte) intTable[4];
                                    fieldSeparatorBytes[intTable[45]] = (byte) intTable[46];
                                    // Each row needs at least four fields, read at indices 0, 1, 2
                                    // and 3 (intTable[4], [0], [10], [11]). Fewer fields throw
                                    // ArrayIndexOutOfBoundsException into the parse-error alert,
                                    // and any fields after the fourth are ignored.
                                    String[] fields = NetworkClient5.split(record, StringDecoder.decryptBlowfish(fieldKey, StringDecoder.decodeBytePairs(fieldSeparatorBytes)));
                                    names[position] = fields[intTable[4]];
                                    values[position] = fields[intTable[0]];
                                    // parseShort and parseByte reject text out of range: a byte
                                    // field of 200 or a short field of 40000 throws
                                    // NumberFormatException, so the whole install is dropped and
                                    // the alert shown.
                                    shorts[position] = Short.parseShort(fields[intTable[10]]);
                                    bytes[position] = Byte.parseByte(fields[intTable[11]]);
                                    // recordInts holds each row's own position, so row k maps to k
                                    // in the installed arrays.
                                    ints[position] = position;
                                }

                                // The five assignments cannot throw, so they always happen
                                // together; a failure in saveRecords or a later call leaves all
                                // five arrays already replaced while the parse-error alert is
                                // still shown.
                                AppMidlet.recordNames = names;
                                AppMidlet.recordValues = values;
                                AppMidlet.recordShorts = shorts;
                                AppMidlet.recordBytes = bytes;
                                AppMidlet.recordInts = ints;
                                AppMidlet.saveRecords();
                                // After saving, the order is store purge, then screen
                                // initialisation, then entering lobbyScreen.
                                RecordStoreClient.purgeStores();
                                GameCanvas.initScreens();
                                GameCanvas.lobbyScreen.enter();
                                // intTable[4] is 0, so this sets running false. This is the only
                                // line in the loop that stops it. The while test then ends the
                                // loop after finally closes the socket.
                                running = intTable[4] != 0;
                            }
                            catch (Exception parseError)
                            {
                                byte[] errorKeyBytes = new byte[intTable[8]];
                                errorKeyBytes[intTable[4]] = (byte) intTable[4];
                                errorKeyBytes[intTable[0]] = (byte) intTable[14];
                                errorKeyBytes[intTable[10]] = (byte) intTable[4];
                                errorKeyBytes[intTable[11]] = (byte) intTable[20];
                                errorKeyBytes[intTable[13]] = (byte) intTable[4];
                                errorKeyBytes[intTable[6]] = (byte) intTable[22];
                                errorKeyBytes[intTable[15]] = (byte) intTable[4];
                                errorKeyBytes[intTable[16]] = (byte) intTable[20];
                                errorKeyBytes[intTable[18]] = (byte) intTable[4];
                                errorKeyBytes[intTable[19]] = (byte) intTable[12];
                                errorKeyBytes[intTable[21]] = (byte) intTable[4];
                                errorKeyBytes[intTable[1]] = (byte) intTable[35];
                                errorKeyBytes[intTable[2]] = (byte) intTable[4];
                                errorKeyBytes[intTable[23]] = (byte) intTable[27];
                                errorKeyBytes[intTable[25]] = (byte) intTable[4];
                                errorKeyBytes[intTable[26]] = (byte) intTable[14];
                                String errorKey = StringDecoder.decodeBytePairs(errorKeyBytes);
                                // Alert payload of 88 bytes (intTable[105]), 44 pairs. Past slot
                                // 47 the indices come from other table entries that keep the same
                                // even-zero, odd-value pattern.
                                byte[] errorBytes = new byte[intTable[105]];
                                errorBytes[intTable[4]] = (byte) intTable[4];
                                errorBytes[intTable[0]] = (byte) intTable[77];
                                errorBytes[intTable[10]] = (byte) intTable[4];
                                errorBytes[intTable[11]] = (byte) intTable[31];
                                errorBytes[intTable[13]] = (byte) intTable[4];
                                errorBytes[intTable[6]] = (byte) intTable[84];
                                errorBytes[intTable[15]] = (byte) intTable[4];
                                errorBytes[intTable[16]] = (byte) intTable[93];
                                errorBytes[intTable[18]] = (byte) intTable[4];
                                errorBytes[intTable[19]] = (byte) intTable[99];
                                errorBytes[intTable[21]] = (byte) intTable[4];
                                errorBytes[intTable[1]] = (byte) intTable[86];
                                errorBytes[intTable[2]] = (byte) intTable[4];
                                errorBytes[intTable[23]] = (byte) intTable[53];
                                errorBytes[intTable[25]] = (byte) intTable[4];
                                errorBytes[intTable[26]] = (byte) intTable[75];
                                errorBytes[intTable[8]] = (byte) intTable[4];
                                errorBytes[intTable[37]] = (byte) intTable[106];
                                errorBytes[intTable[38]] = (byte) intTable[4];
                                errorBytes[intTable[39]] = (byte) intTable[54];
                                errorBytes[intTable[41]] = (byte) intTable[4];
                                errorBytes[intTable[42]] = (byte) intTable[43];
                                errorBytes[intTable[44]] = (byte) intTable[4];
                                errorBytes[intTable[45]] = (byte) intTable[70];
                                errorBytes[intTable[28]] = (byte) intTable[4];
                                errorBytes[intTable[55]] = (byte) intTable[52];
                                errorBytes[intTable[56]] = (byte) intTable[4];
                                errorBytes[intTable[57]] = (byte) intTable[107];
                                errorBytes[intTable[59]] = (byte) intTable[4];
                                errorBytes[intTable[60]] = (byte) intTable[63];
                                errorBytes[intTable[61]] = (byte) intTable[4];
                                errorBytes[intTable[62]] = (byte) intTable[84];
                                errorBytes[intTable[64]] = (byte) intTable[4];
                                errorBytes[intTable[65]] = (byte) intTable[87];
                                errorBytes[intTable[66]] = (byte) intTable[4];
                                errorBytes[intTable[67]] = (byte) intTable[77];
                                errorBytes[intTable[68]] = (byte) intTable[4];
                                errorBytes[intTable[69]] = (byte) intTable[17];
                                errorBytes[intTable[71]] = (byte) intTable[4];
                                errorBytes[intTable[72]] = (byte) intTable[47];
                                errorBytes[intTable[73]] = (byte) intTable[4];
                                errorBytes[intTable[74]] = (byte) intTable[49];
                                errorBytes[intTable[76]] = (byte) intTable[4];
                                errorBytes[intTable[77]] = (byte) intTable[98];
                                errorBytes[intTable[79]] = (byte) intTable[4];
                                errorBytes[intTable[80]] = (byte) intTable[92];
                                errorBytes[intTable[81]] = (byte) intTable[4];
                                errorBytes[intTable[82]] = (byte) intTable[102];
                                errorBytes[intTable[48]] = (byte) intTable[4];
                                errorBytes[intTable[54]] = (byte) intTable[105];
                                errorBytes[intTable[20]] = (byte) intTable[4];
                                errorBytes[intTable[14]] = (byte) intTable[108];
                                errorBytes[intTable[27]] = (byte) intTable[4];
                                errorBytes[intTable[96]] = (byte) intTable[27];
                                errorBytes[intTable[35]] = (byte) intTable[4];
                                errorBytes[intTable[17]] = (byte) intTable[89];
                                errorBytes[intTable[83]] = (byte) intTable[4];
                                errorBytes[intTable[100]] = (byte) intTable[92];
                                errorBytes[intTable[109]] = (byte) intTable[4];
                                errorBytes[intTable[110]] = (byte) intTable[84];
                                errorBytes[intTable[111]] = (byte) intTable[4];
                                errorBytes[intTable[46]] = (byte) intTable[33];
                                errorBytes[intTable[112]] = (byte) intTable[4];
                                errorBytes[intTable[113]] = (byte) intTable[104];
                                errorBytes[intTable[114]] = (byte) intTable[4];
                                errorBytes[intTable[52]] = (byte) intTable[51];
                                errorBytes[intTable[33]] = (byte) intTable[4];
                                errorBytes[intTable[50]] = (byte) intTable[53];
                                errorBytes[intTable[91]] = (byte) intTable[4];
                                errorBytes[intTable[29]] = (byte) intTable[104];
                                errorBytes[intTable[115]] = (byte) intTable[4];
                                errorBytes[intTable[108]] = (byte) intTable[103];
                                errorBytes[intTable[36]] = (byte) intTable[4];
                                errorBytes[intTable[86]] = (byte) intTable[82];
                                errorBytes[intTable[116]] = (byte) intTable[4];
                                errorBytes[intTable[117]] = (byte) intTable[86];
                                errorBytes[intTable[118]] = (byte) intTable[4];
                                errorBytes[intTable[43]] = (byte) intTable[52];
                                errorBytes[intTable[88]] = (byte) intTable[4];
                                errorBytes[intTable[90]] = (byte) intTable[83];
                                errorBytes[intTable[40]] = (byte) intTable[4];
                                errorBytes[intTable[78]] = (byte) intTable[20];
                                errorBytes[intTable[75]] = (byte) intTable[4];
                                errorBytes[intTable[32]] = (byte) intTable[99];
                                errorBytes[intTable[85]] = (byte) intTable[4];
                                errorBytes[intTable[30]] = (byte) intTable[30];
                                errorBytes[intTable[101]] = (byte) intTable[4];
                                errorBytes[intTable[58]] = (byte) intTable[46];
                                // After this alert, running and authenticated both stay true, so
                                // the next pass connects, skips the send, and needs a matching
                                // reply again.
                                GameCanvas.showAlert(StringDecoder.decryptBlowfish(errorKey, StringDecoder.decodeBytePairs(errorBytes)));
                            }
                        }
                        else
                        {
                            // On a mismatch, the line after the reply becomes the alert text. If
                            // the stream has ended, readLine gives null and showAlert receives
                            // null.
                            GameCanvas.showAlert(reader.readLine());
                        }
                    }
                    catch (Throwable failure)
                    {
                        // Stored before the rethrow so that finally can tell a body failure from a
                        // clean exit.
                        primary = failure;
                        throw failure;
                    }
                    finally
                    {
                        // The null test covers a null result from SocketFactory.openSocket, which
                        // has nothing to close.
                        if (socket != null)
                        {
                            if (primary != null)
                            {
                                try
                                {
                                    socket.close();
                                }
                                catch (Throwable closeFailure)
                                {
                                    // The body failure stays the one that propagates, and the
                                    // close failure rides along as suppressed.
                                    primary.addSuppressed(closeFailure);
                                }
                            }
                            else
                            {
                                // On a clean exit a close exception is not caught here. It reaches
                                // the connection-error alert, even after records were installed
                                // and running was cleared.
                                socket.close();
                            }
                        }
                    }
                }
                catch (Exception connectionError)
                {
                    // Catches Exception from connecting, stream setup, reading and closing. The
                    // stack trace is printed to standard error before the alert text is built.
                    connectionError.printStackTrace();
                    byte[] failKeyBytes = new byte[intTable[8]];
                    failKeyBytes[intTable[4]] = (byte) intTable[4];
                    failKeyBytes[intTable[0]] = (byte) intTable[100];
                    failKeyBytes[intTable[10]] = (byte) intTable[4];
                    failKeyBytes[intTable[11]] = (byte) intTable[20];
                    failKeyBytes[intTable[13]] = (byte) intTable[4];
                    failKeyBytes[intTable[6]] = (byte) intTable[27];
                    failKeyBytes[intTable[15]] = (byte) intTable[4];
                    failKeyBytes[intTable[16]] = (byte) intTable[12];
                    failKeyBytes[intTable[18]] = (byte) intTable[4];
                    failKeyBytes[intTable[19]] = (byte) intTable[9];
                    failKeyBytes[intTable[21]] = (byte) intTable[4];
                    failKeyBytes[intTable[1]] = (byte) intTable[22];
                    failKeyBytes[intTable[2]] = (byte) intTable[4];
                    failKeyBytes[intTable[23]] = (byte) intTable[96];
                    failKeyBytes[intTable[25]] = (byte) intTable[4];
                    failKeyBytes[intTable[26]] = (byte) intTable[100];
                    String failKey = StringDecoder.decodeBytePairs(failKeyBytes);
                    // Payload of 112 bytes (intTable[107]), the longest string in the class, in
                    // the same zero-led pairs.
                    byte[] failBytes = new byte[intTable[107]];
                    failBytes[intTable[4]] = (byte) intTable[4];
                    failBytes[intTable[0]] = (byte) intTable[92];
                    failBytes[intTable[10]] = (byte) intTable[4];
                    failBytes[intTable[11]] = (byte) intTable[31];
                    failBytes[intTable[13]] = (byte) intTable[4];
                    failBytes[intTable[6]] = (byte) intTable[107];
                    failBytes[intTable[15]] = (byte) intTable[4];
                    failBytes[intTable[16]] = (byte) intTable[115];
                    failBytes[intTable[18]] = (byte) intTable[4];
                    failBytes[intTable[19]] = (byte) intTable[84];
                    failBytes[intTable[21]] = (byte) intTable[4];
                    failBytes[intTable[1]] = (byte) intTable[70];
                    failBytes[intTable[2]] = (byte) intTable[4];
                    failBytes[intTable[23]] = (byte) intTable[115];
                    failBytes[intTable[25]] = (byte) intTable[4];
                    failBytes[intTable[26]] = (byte) intTable[34];
                    failBytes[intTable[8]] = (byte) intTable[4];
                    failBytes[intTable[37]] = (byte) intTable[84];
                    failBytes[intTable[38]] = (byte) intTable[4];
                    failBytes[intTable[39]] = (byte) intTable[108];
                    failBytes[intTable[41]] = (byte) intTable[4];
                    failBytes[intTable[42]] = (byte) intTable[49];
                    failBytes[intTable[44]] = (byte) intTable[4];
                    failBytes[intTable[45]] = (byte) intTable[108];
                    failBytes[intTable[28]] = (byte) intTable[4];
                    failBytes[intTable[55]] = (byte) intTable[40];
                    failBytes[intTable[56]] = (byte) intTable[4];
                    failBytes[intTable[57]] = (byte) intTable[104];
                    failBytes[intTable[59]] = (byte) intTable[4];
                    failBytes[intTable[60]] = (byte) intTable[34];
                    failBytes[intTable[61]] = (byte) intTable[4];
                    failBytes[intTable[62]] = (byte) intTable[51];
                    failBytes[intTable[64]] = (byte) intTable[4];
                    failBytes[intTable[65]] = (byte) intTable[106];
                    failBytes[intTable[66]] = (byte) intTable[4];
                    failBytes[intTable[67]] = (byte) intTable[96];
                    failBytes[intTable[68]] = (byte) intTable[4];
                    failBytes[intTable[69]] = (byte) intTable[99];
                    failBytes[intTable[71]] = (byte) intTable[4];
                    failBytes[intTable[72]] = (byte) intTable[82];
                    failBytes[intTable[73]] = (byte) intTable[4];
                    failBytes[intTable[74]] = (byte) intTable[106];
                    failBytes[intTable[76]] = (byte) intTable[4];
                    failBytes[intTable[77]] = (byte) intTable[104];
                    failBytes[intTable[79]] = (byte) intTable[4];
                    failBytes[intTable[80]] = (byte) intTable[104];
                    failBytes[intTable[81]] = (byte) intTable[4];
                    failBytes[intTable[82]] = (byte) intTable[90];
                    failBytes[intTable[48]] = (byte) intTable[4];
                    failBytes[intTable[54]] = (byte) intTable[48];
                    failBytes[intTable[20]] = (byte) intTable[4];
                    failBytes[intTable[14]] = (byte) intTable[53];
                    failBytes[intTable[27]] = (byte) intTable[4];
                    failBytes[intTable[96]] = (byte) intTable[88];
                    failBytes[intTable[35]] = (byte) intTable[4];
                    failBytes[intTable[17]] = (byte) intTable[105];
                    failBytes[intTable[83]] = (byte) intTable[4];
                    failBytes[intTable[100]] = (byte) intTable[102];
                    failBytes[intTable[109]] = (byte) intTable[4];
                    failBytes[intTable[110]] = (byte) intTable[119];
                    failBytes[intTable[111]] = (byte) intTable[4];
                    failBytes[intTable[46]] = (byte) intTable[92];
                    failBytes[intTable[112]] = (byte) intTable[4];
                    failBytes[intTable[113]] = (byte) intTable[85];
                    failBytes[intTable[114]] = (byte) intTable[4];
                    failBytes[intTable[52]] = (byte) intTable[17];
                    failBytes[intTable[33]] = (byte) intTable[4];
                    failBytes[intTable[50]] = (byte) intTable[58];
                    failBytes[intTable[91]] = (byte) intTable[4];
                    failBytes[intTable[29]] = (byte) intTable[34];
                    failBytes[intTable[115]] = (byte) intTable[4];
                    failBytes[intTable[108]] = (byte) intTable[116];
                    failBytes[intTable[36]] = (byte) intTable[4];
                    failBytes[intTable[86]] = (byte) intTable[99];
                    failBytes[intTable[116]] = (byte) intTable[4];
                    failBytes[intTable[117]] = (byte) intTable[107];
                    failBytes[intTable[118]] = (byte) intTable[4];
                    failBytes[intTable[43]] = (byte) intTable[108];
                    failBytes[intTable[88]] = (byte) intTable[4];
                    failBytes[intTable[90]] = (byte) intTable[116];
                    failBytes[intTable[40]] = (byte) intTable[4];
                    failBytes[intTable[78]] = (byte) intTable[53];
                    failBytes[intTable[75]] = (byte) intTable[4];
                    failBytes[intTable[32]] = (byte) intTable[83];
                    failBytes[intTable[85]] = (byte) intTable[4];
                    failBytes[intTable[30]] = (byte) intTable[52];
                    failBytes[intTable[101]] = (byte) intTable[4];
                    failBytes[intTable[58]] = (byte) intTable[103];
                    failBytes[intTable[105]] = (byte) intTable[4];
                    failBytes[intTable[120]] = (byte) intTable[93];
                    failBytes[intTable[87]] = (byte) intTable[4];
                    failBytes[intTable[121]] = (byte) intTable[105];
                    failBytes[intTable[122]] = (byte) intTable[4];
                    failBytes[intTable[123]] = (byte) intTable[104];
                    failBytes[intTable[124]] = (byte) intTable[4];
                    failBytes[intTable[125]] = (byte) intTable[117];
                    failBytes[intTable[126]] = (byte) intTable[4];
                    failBytes[intTable[22]] = (byte) intTable[30];
                    failBytes[intTable[53]] = (byte) intTable[4];
                    failBytes[intTable[9]] = (byte) intTable[108];
                    failBytes[intTable[24]] = (byte) intTable[4];
                    failBytes[intTable[47]] = (byte) intTable[31];
                    failBytes[intTable[12]] = (byte) intTable[4];
                    failBytes[intTable[94]] = (byte) intTable[78];
                    failBytes[intTable[92]] = (byte) intTable[4];
                    failBytes[intTable[93]] = (byte) intTable[92];
                    failBytes[intTable[89]] = (byte) intTable[4];
                    failBytes[intTable[98]] = (byte) intTable[78];
                    failBytes[intTable[99]] = (byte) intTable[4];
                    failBytes[intTable[49]] = (byte) intTable[46];
                    failBytes[intTable[119]] = (byte) intTable[4];
                    failBytes[intTable[103]] = (byte) intTable[46];
                    // running is not touched on this path, so after the alert the loop runs
                    // another pass after the pause.
                    GameCanvas.showAlert(StringDecoder.decryptBlowfish(failKey, StringDecoder.decodeBytePairs(failBytes)));
                }
            }
            catch (Exception ignored)
            {
                // interrupted or failed before connecting; try again on the next pass
            }
        }
    }

    /**
     * Order matters. initTable must run first because every other member reads intTable. queue is
     * then replaced with a new ChatClient3, which drops any items held before.
     */
    public static void initStatics()
    {
        initTable();
        queue = new ChatClient3();
    }

    /**
     * Any exception while constructing the Socket, such as an unknown host or a refused
     * connection, is turned into null, so callers must test the result for null.
     */
    public static Socket openSocket(String host, int port) {
        try {
            return new Socket(host, port);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Holds 127 derived constants used across the class as array indices, array lengths, true and
     * false values, a mode value and pair bytes. It is null until initTable runs and null again
     * after clears.
     */
    private static int[] intTable;

    /**
     * Each entry is built from string lengths, XOR, shifts and arithmetic. Java precedence governs
     * the result: + and - bind tighter than <<, which binds tighter than &, then ^. Example:
     * intTable[6] = (0xae ^ 0xa7) << (1 << (1 << 1)) ^ (8 + 116 - 120 + 145) = 9 << 4 ^ 149 = 144
     * ^ 149 = 5.
     */
    private static void initTable()
    {
        // Indices 0 to 126, each written exactly once below, so no slot is left at its default of
        // 0 by mistake.
        intTable = new int[127];
        // Equals 1. It is slot 1 in every pair array and the true value in tests such as
        // intTable[0] != 0.
        intTable[0] = " ".length();
        intTable[1] = 0x26 ^ 0x2d;
        intTable[2] = "   ".length() << (" ".length() << " ".length());
        intTable[3] = ((0xa4 ^ 0x8f) << " ".length()) + (0x10 ^ 0x45) - (92 + 43 - 59 + 65) + (88 + 71 - 139 + 107);
        // (7 << 3) & ~(7 << 3) = 56 & ~56 = 0. That makes it the loop start, slot 0, the zero byte
        // of every pair and the false value.
        intTable[4] = (0x29 ^ 0x2e) << "   ".length() & ~((0x9f ^ 0x98) << "   ".length());
        intTable[5] = ((0x27 ^ 0x30) << (" ".length() << " ".length()) ^ 98 + 38 - 82 + 73) << "   ".length();
        intTable[6] = (0xae ^ 0xa7) << (" ".length() << (" ".length() << " ".length())) ^ 8 + 116 - 120 + 145;
        // Equals -1, the mode that update passes to setMode and endStage.
        intTable[7] = -" ".length();
        // 1 << (1 << (1 << 1)) = 1 << 4 = 16, the length of every key array.
        intTable[8] = " ".length() << (" ".length() << (" ".length() << " ".length()));
        intTable[9] = 0xc6 ^ 0xa5;
        // Equals 2 (1 << 1), the third slot in each array and the index of the short field in a
        // record row.
        intTable[10] = " ".length() << " ".length();
        // Equals 3, the index of the byte field in a record row.
        intTable[11] = "   ".length();
        intTable[12] = ((0x34 ^ 0x31) << (" ".length() << (" ".length() << " ".length())) ^ (0x6c ^ 0xf)) << " ".length();
        intTable[13] = " ".length() << (" ".length() << " ".length());
        intTable[14] = (0xdc ^ 0xc7) << (" ".length() << " ".length()) ^ (0xc7 ^ 0x98);
        intTable[15] = "   ".length() << " ".length();
        intTable[16] = 0x5b ^ 0x5c;
        intTable[17] = 21 + 28 - -4 + 80 ^ (0xf1 ^ 0xa8) << " ".length();
        intTable[18] = " ".length() << "   ".length();
        // (21 << 1) ^ 35 = 42 ^ 35 = 9, slot 9 in the pair arrays.
        intTable[19] = (0x43 ^ 0x56) << " ".length() ^ (0x2d ^ 0xe);
        intTable[20] = ((3 ^ 0xe) << "   ".length() ^ (0x3f ^ 0x4e)) << " ".length();
        intTable[21] = (0xae ^ 0xab) << " ".length();
        intTable[22] = 0xee ^ 0xb1 ^ (0x94 ^ 0x8b) << " ".length();
        intTable[23] = 0x5c ^ 0x51;
        intTable[24] = ("   ".length() << " ".length() ^ (0x6f ^ 0x70)) << (" ".length() << " ".length());
        intTable[25] = ("   ".length() << (" ".length() << " ".length()) ^ (0x2c ^ 0x27)) << " ".length();
        // (11 << 1) ^ 25 = 22 ^ 25 = 15, the last slot of each 16-byte key array.
        intTable[26] = (0xb ^ 0) << " ".length() ^ (0x46 ^ 0x5f);
        intTable[27] = (0x7e ^ 0x23 ^ (0x30 ^ 0x35) << (" ".length() << (" ".length() << " ".length())))
                << (" ".length() << " ".length());
        // 3 << 3 = 24, the length of the 12-pair payloads.
        intTable[28] = "   ".length() << "   ".length();
        intTable[29] = 0x13 ^ 0x56;
        intTable[30] = 0xc3 ^ 0x90 ^ "   ".length() << " ".length();
        intTable[31] = (0x2f ^ 0x6e ^ (0x92 ^ 0x85) << (" ".length() << " ".length())) << (" ".length() << " ".length());
        intTable[32] = 0x23 ^ 0x4e ^ (0x70 ^ 0x6f) << " ".length();
        intTable[33] = (0xc5 ^ 0x84 ^ "   ".length() << (0x71 ^ 0x74)) << " ".length();
        intTable[34] = 0x1d ^ 0x6a;
        intTable[35] = (0xb4 ^ 0xaf) << " ".length();
        intTable[36] = ((0xe3 ^ 0xc6) << " ".length() ^ (0x44 ^ 7)) << "   ".length();
        intTable[37] = 0xaa ^ 0xbb;
        intTable[38] = (0x11 ^ 0x18) << " ".length();
        // 213 ^ (99 << 1) = 213 ^ 198 = 19, slot 19 in the longer payloads.
        intTable[39] = 44 + 154 - -1 + 14 ^ (0x44 ^ 0x27) << " ".length();
        intTable[40] = ((0x3a ^ 0x1f) << (" ".length() << " ".length()) ^ 27 + 109 - 67 + 76)
                << (" ".length() << (" ".length() << " ".length()));
        intTable[41] = (0x17 ^ 0x6a ^ (0x7c ^ 0x73) << "   ".length()) << (" ".length() << " ".length());
        intTable[42] = (0x92 ^ 0x9f) << (" ".length() << " ".length()) ^ (0x47 ^ 0x66);
        intTable[43] = 0x4c ^ 1;
        intTable[44] = ((0x7b ^ 0x76) << "   ".length() ^ (0x2b ^ 0x48)) << " ".length();
        intTable[45] = 0x1f ^ 8;
        intTable[46] = 0x92 ^ 0xaf;
        intTable[47] = (0x9e ^ 0x9b) << " ".length() ^ (0x62 ^ 0xd);
        // 3 << (1 << (1 << 1)) = 3 << 4 = 48, the length of the 24-pair payloads.
        intTable[48] = "   ".length() << (" ".length() << (" ".length() << " ".length()));
        intTable[49] = 0xe0 ^ 0x8d;
        intTable[50] = 0xf9 ^ 0xba;
        intTable[51] = (0xbf ^ 0xb4 ^ " ".length() << (" ".length() << " ".length())) << "   ".length();
        intTable[52] = 0xcc ^ 0x8d;
        intTable[53] = (0x9a ^ 0xab) << " ".length();
        intTable[54] = 0x40 ^ 0x71;
        intTable[55] = 0xb2 ^ 0xab;
        intTable[56] = (0x96 ^ 0x81 ^ (0x8b ^ 0x86) << " ".length()) << " ".length();
        intTable[57] = (0x6e ^ 0x3d) << " ".length() ^ 165 + 154 - 259 + 129;
        intTable[58] = 0x38 ^ 0x6f;
        intTable[59] = (0x20 ^ 0x27) << (" ".length() << " ".length());
        intTable[60] = 157 + 68 - 147 + 85 ^ (0xc9 ^ 0x96) << " ".length();
        intTable[61] = (79 + 6 - 10 + 108 ^ (0x4a ^ 0x5d) << "   ".length()) << " ".length();
        intTable[62] = (0x38 ^ 0x35) << " ".length() ^ (0xb7 ^ 0xb2);
        intTable[63] = 0x6a ^ 0x19;
        intTable[64] = " ".length() << ((0x29 ^ 0x38) << "   ".length() ^ 4 + 9 - -55 + 73);
        intTable[65] = 0x7e ^ 0x5f;
        intTable[66] = (29 + 53 - -47 + 30 ^ (0xe9 ^ 0xae) << " ".length()) << " ".length();
        intTable[67] = 0x45 ^ 0x66;
        intTable[68] = (0x55 ^ 0x5c) << (" ".length() << " ".length());
        intTable[69] = 0x1a ^ 0x3f;
        intTable[70] = (0x9e ^ 0xa7) << " ".length();
        intTable[71] = ((0xcd ^ 0xa4) << " ".length() ^ 140 + 159 - 286 + 180) << " ".length();
        intTable[72] = (0x39 ^ 0x14) << (" ".length() << " ".length()) ^ 142 + 103 - 99 + 1;
        intTable[73] = (0xa8 ^ 0xad) << "   ".length();
        intTable[74] = (0x2f ^ 0x18) << " ".length() ^ (0x5e ^ 0x19);
        intTable[75] = (49 + 82 - 71 + 95 ^ (0x6e ^ 0x37) << " ".length()) << " ".length();
        intTable[76] = (0x5a ^ 0x5f ^ " ".length() << (" ".length() << (" ".length() << " ".length()))) << " ".length();
        intTable[77] = (0x7c ^ 0x61) << " ".length() ^ (0xbe ^ 0xaf);
        intTable[78] = (0x60 ^ 0x59) << " ".length() ^ (0x1b ^ 0x38);
        intTable[79] = (0x44 ^ 0x4f) << (" ".length() << " ".length());
        intTable[80] = (0xec ^ 0xb9) << " ".length() ^ 76 + 62 - 81 + 78;
        intTable[81] = ((0xf ^ 0x2e) << " ".length() ^ (0x21 ^ 0x74)) << " ".length();
        intTable[82] = 0x7f ^ 0x1c ^ (0xa5 ^ 0xb6) << (" ".length() << " ".length());
        intTable[83] = (192 + 135 - 289 + 157 ^ (0x6e ^ 0x5f) << (" ".length() << " ".length())) << "   ".length();
        intTable[84] = ((0x38 ^ 0x31) << " ".length() ^ (0x26 ^ 0xf)) << " ".length();
        intTable[85] = ((0xbe ^ 0x8d) << " ".length() ^ (0x5b ^ 0x28)) << (" ".length() << " ".length());
        intTable[86] = (0x5f ^ 0x68) << " ".length() ^ (0x1d ^ 0x3a);
        intTable[87] = (0xf1 ^ 0x96 ^ (0x29 ^ 0xc) << " ".length()) << " ".length();
        intTable[88] = (0x68 ^ 0x4f) << " ".length();
        intTable[89] = (0xf6 ^ 0xbf ^ (0x5a ^ 0x45) << (" ".length() << " ".length())) << " ".length();
        intTable[90] = 0x74 ^ 0x3b;
        intTable[91] = (0x1d ^ 0xc) << (" ".length() << " ".length());
        intTable[92] = (" ".length() << (0x73 ^ 0x76) ^ (0x6c ^ 0x41)) << "   ".length();
        intTable[93] = 0x67 ^ 0xe;
        intTable[94] = 0x76 ^ 0x11;
        intTable[95] = 0x5d ^ 0x28;
        intTable[96] = "   ".length() << " ".length() ^ (0xbe ^ 0x8d);
        intTable[97] = 83 + 206 - 41 + 257 << (" ".length() << (" ".length() << " ".length()));
        intTable[98] = 0x2e ^ 0x45;
        intTable[99] = (0x49 ^ 0x7a ^ (0 ^ 5) << "   ".length()) << (" ".length() << " ".length());
        intTable[100] = (0xa9 ^ 0xb8) << " ".length() ^ (0x10 ^ 0xb);
        intTable[101] = (151 + 122 - 267 + 161 ^ (0x5e ^ 0x7d) << (" ".length() << " ".length())) << " ".length();
        intTable[102] = 0x5c ^ 0x25;
        intTable[103] = 0xe8 ^ 0x87;
        intTable[104] = 0x7c ^ 0xd;
        // (0x2a ^ 0x21) << 3 = 11 << 3 = 88, the length of the parse-error alert payload.
        intTable[105] = (0x2a ^ 0x21) << "   ".length();
        intTable[106] = (0xd8 ^ 0x89 ^ (0x2b ^ 0x30) << (" ".length() << " ".length())) << " ".length();
        // ((13 << 1) ^ 29) << 4 = (26 ^ 29) << 4 = 7 << 4 = 112, the length of the
        // connection-error alert payload.
        intTable[107] = ((0xca ^ 0xc7) << " ".length() ^ (0x41 ^ 0x5c))
                << (" ".length() << (" ".length() << " ".length()));
        intTable[108] = 138 + 132 - 255 + 184 ^ " ".length() << (0x4a ^ 0x4d);
        intTable[109] = (0x96 ^ 0x8b) << " ".length();
        intTable[110] = 0xb6 ^ 0x8d;
        intTable[111] = (0x37 ^ 0x38) << (" ".length() << " ".length());
        intTable[112] = ((9 ^ 0x58) << " ".length() ^ 98 + 155 - 147 + 83) << " ".length();
        intTable[113] = 0x72 ^ 5 ^ (9 ^ 0) << "   ".length();
        intTable[114] = " ".length() << ("   ".length() << " ".length());
        intTable[115] = (0x6e ^ 0x4d) << " ".length();
        intTable[116] = (0x74 ^ 0x51) << " ".length();
        intTable[117] = 0x59 ^ 0x62 ^ (0x37 ^ 0x30) << (" ".length() << (" ".length() << " ".length()));
        intTable[118] = (5 ^ 0x16) << (" ".length() << " ".length());
        intTable[119] = ((0xa7 ^ 0x88) << " ".length() ^ (0x44 ^ 0x2d)) << " ".length();
        intTable[120] = (0xa3 ^ 0xb2) << " ".length() ^ (0x51 ^ 0x2a);
        intTable[121] = 0x6b ^ 0x46 ^ (0x68 ^ 0x53) << " ".length();
        intTable[122] = (0x10 ^ 7) << (" ".length() << " ".length());
        intTable[123] = (0x25 ^ 0x44) << " ".length() ^ 140 + 30 - 157 + 146;
        intTable[124] = (0x1f ^ 0x30) << " ".length();
        intTable[125] = (0x43 ^ 0x4c) << " ".length() ^ (0x20 ^ 0x61);
        intTable[126] = "   ".length() << ((0x16 ^ 0x1b) << "   ".length() ^ (9 ^ 0x64));
    }

    /**
     * Resets every static field, intTable included. Afterwards any method that reads intTable
     * throws NullPointerException until initStatics runs again. A runLoop still in progress then
     * fails its pass, which the outer catch swallows, and stops at its next while test because
     * running is false.
     */
    public static void clears() {
        running = false;
        authenticated = false;
        queue = null;
        reconnect = false;
        intTable = null;
    }

    static {
        // Runs once when the class is initialised: registration with Static under 122, then the
        // table and queue, so intTable is ready before any static method or instance code can use
        // it.
        Static.regClass(122);
        initStatics();
    }

}
