package unnamed;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

import javax.microedition.lcdui.Image;

public final class SyncRecord {
    public int kind;
    public ClientConnector source;
    public ServerClient3 items;
    public int count;
    public int offset;
    private int baseIndex;
    public int flags;
    public int level;
    private int anchor;
    public int mode;
    public int state;
    public boolean active;
    public int rank;
    public int score;
    public long timeMillis;
    public Image icon;
    public boolean flagged;
    public int width;
    public int depth;
    public int limit;
    public ServerLink3 owner;
    public boolean ready;
    public int seed;
    public long stamp;
    public static boolean running;
    public static boolean connected;
    public static ServerClient3 messages;
    public static boolean pending;
    private static int[] constants;


    static {
        Static.regClass(128);
        cinitclone();
    }

    public SyncRecord() {
        this.ready = (SyncRecord.constants[0] != 0);
        this.seed = SyncRecord.constants[0];
        this.stamp = 0L;
    }

    public final SyncRecord copy() {
        final SyncRecord syncRecord;
        (syncRecord = new SyncRecord()).source = this.source;
        if (isNotNull(this.items)) {
            syncRecord.items = new ServerClient3();
            for (int i = SyncRecord.constants[0]; isLess(i, this.items.size()); ++i) {
                final RemoteClient remoteClient;
                (remoteClient = new RemoteClient()).entry = ((RemoteClient)this.items.elementAt(i)).entry;
                remoteClient.number = ((RemoteClient)this.items.elementAt(i)).number;
                syncRecord.items.addElement(remoteClient);
            }
        }
        syncRecord.count = this.count;
        syncRecord.baseIndex = this.baseIndex;
        syncRecord.level = this.level;
        syncRecord.state = this.state;
        syncRecord.timeMillis = this.timeMillis;
        syncRecord.flagged = this.flagged;
        syncRecord.width = this.width;
        syncRecord.offset = this.offset;
        syncRecord.depth = this.depth;
        syncRecord.limit = this.limit;
        syncRecord.mode = this.mode;
        syncRecord.anchor = this.anchor;
        syncRecord.score = this.score;
        syncRecord.flags = this.flags;
        syncRecord.active = this.active;
        return syncRecord;
    }

    public final SyncRecord shiftBy(final int n) {
        final SyncRecord copy;
        (copy = this.copy()).flagged = (SyncRecord.constants[1] != 0);
        final int delta;
        if (isZero(delta = n - copy.offset)) {
            return copy;
        }
        copy.offset = n;
        if (isNotNull(copy.items)) {
            for (int i = SyncRecord.constants[0]; isLess(i, copy.items.size()); ++i) {
                RemoteClient remoteClient;
                if (notEqual((remoteClient = (RemoteClient)copy.items.elementAt(i)).entry.sessionCode, SyncRecord.constants[2]) && notEqual(remoteClient.entry.sessionCode, SyncRecord.constants[3])) {
                    if (notEqual(remoteClient.entry.sessionCode, SyncRecord.constants[4]) && notEqual(remoteClient.entry.sessionCode, SyncRecord.constants[5]) && notEqual(remoteClient.entry.sessionCode, SyncRecord.constants[6])) {
                        if (notEqual(remoteClient.entry.sessionCode, SyncRecord.constants[7]) && notEqual(remoteClient.entry.sessionCode, SyncRecord.constants[8]) && notEqual(remoteClient.entry.sessionCode, SyncRecord.constants[9]) && notEqual(remoteClient.entry.sessionCode, SyncRecord.constants[10]) && notEqual(remoteClient.entry.sessionCode, SyncRecord.constants[11]) && notEqual(remoteClient.entry.sessionCode, SyncRecord.constants[12]) && notEqual(remoteClient.entry.sessionCode, SyncRecord.constants[13]) && notEqual(remoteClient.entry.sessionCode, SyncRecord.constants[14]) && notEqual(remoteClient.entry.sessionCode, SyncRecord.constants[15])) {
                            if (notEqual(remoteClient.entry.sessionCode, SyncRecord.constants[16]) && notEqual(remoteClient.entry.sessionCode, SyncRecord.constants[17]) && notEqual(remoteClient.entry.sessionCode, SyncRecord.constants[18]) && notEqual(remoteClient.entry.sessionCode, SyncRecord.constants[19]) && notEqual(remoteClient.entry.sessionCode, SyncRecord.constants[20]) && notEqual(remoteClient.entry.sessionCode, SyncRecord.constants[21])) {
                                if (isEqual(remoteClient.entry.sessionCode, SyncRecord.constants[22])) {
                                    final RemoteClient remoteClient2 = remoteClient;
                                    remoteClient2.number += delta * SyncRecord.constants[23];


                                }
                            }
                            else {
                                final RemoteClient remoteClient3 = remoteClient;
                                remoteClient3.number += delta * SyncRecord.constants[24];


                            }
                        }
                        else {
                            final RemoteClient remoteClient4 = remoteClient;
                            remoteClient4.number += delta * SyncRecord.constants[25];


                        }
                    }
                    else {
                        final RemoteClient remoteClient5 = remoteClient;
                        remoteClient5.number += delta * SyncRecord.constants[7];


                    }
                }
                else {
                    final RemoteClient remoteClient6 = remoteClient;
                    remoteClient6.number += delta * SyncRecord.constants[12];


                }
            }
        }
        return copy;
    }

    public final boolean isLocked() {
        int n;
        if (isIntNonNegative(this.source.kind) && isAtMost(this.source.kind, SyncRecord.constants[12])) {
            n = SyncRecord.constants[1];


        }
        else {
            n = SyncRecord.constants[0];


        }
        return (n & 0x1) != 0x0;
    }

    public final boolean isExpired() {
        int n;
        if (isAtMost(SyncRecord.constants[26], this.source.kind) && isAtMost(this.source.kind, SyncRecord.constants[27])) {
            n = SyncRecord.constants[1];


        }
        else {
            n = SyncRecord.constants[0];


        }
        return (n & 0x1) != 0x0;
    }

    public final boolean isHidden() {
        int n;
        if (isEqual(this.source.kind, SyncRecord.constants[28])) {
            n = SyncRecord.constants[1];


        }
        else {
            n = SyncRecord.constants[0];


        }
        return (n & 0x1) != 0x0;
    }

    public final String formatDate() {
        if (isIntNonPositive(compareLongs(this.timeMillis, 0L))) {
            return Assets.never;
        }
        final Calendar instance;
        (instance = Calendar.getInstance()).setTimeZone(TimeZone.getTimeZone(StringDecoder.decryptBlowfish(StringDecoder.decodeXorString(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeXorString(StringDecoder.decryptBlowfish("", "")))));
        instance.setTime(new Date(this.timeMillis));
        final int value = instance.get(SyncRecord.constants[8]);
        final int value2 = instance.get(SyncRecord.constants[9]);
        final int value3 = instance.get(SyncRecord.constants[25]);
        final int n = instance.get(SyncRecord.constants[29]) + SyncRecord.constants[1];
        final int value4 = instance.get(SyncRecord.constants[1]);
        return String.valueOf(new StringBuilder().append(value3).append(StringDecoder.decryptBlowfish(StringDecoder.decodeXorString(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeXorString(StringDecoder.decryptBlowfish("", "")))).append(n).append(StringDecoder.decryptBlowfish(StringDecoder.decodeXorString(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeXorString(StringDecoder.decryptBlowfish("", "")))).append(value4).append(StringDecoder.decryptBlowfish(StringDecoder.decodeXorString(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeXorString(StringDecoder.decryptBlowfish("", "")))).append(value).append(StringDecoder.decryptBlowfish(StringDecoder.decodeXorString(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeXorString(StringDecoder.decryptBlowfish("", "")))).append(value2).append(StringDecoder.decryptBlowfish(StringDecoder.decodeXorString(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeXorString(StringDecoder.decryptBlowfish("", "")))));
    }

    public final String formatAge() {
        if (isIntNonPositive(compareLongValues(this.timeMillis, 0L))) {
            return Assets.never;
        }
        if (isIntNonNegative(compareLongValues(this.timeMillis / 1000L, 2592000L))) {
            return String.valueOf(new StringBuilder().append(this.timeMillis / 1000L / 2592000L).append(StringDecoder.decryptBlowfish(StringDecoder.decodeXorString(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeXorString(StringDecoder.decryptBlowfish("", "")))).append(Assets.months));
        }
        if (isIntNonNegative(compareLongValues(this.timeMillis / 1000L, 604800L))) {
            return String.valueOf(new StringBuilder().append(this.timeMillis / 1000L / 604800L).append(StringDecoder.decryptBlowfish(StringDecoder.decodeXorString(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeXorString(StringDecoder.decryptBlowfish("", "")))).append(Assets.weeks));
        }
        if (isIntNonNegative(compareLongValues(this.timeMillis / 1000L, 86400L))) {
            return String.valueOf(new StringBuilder().append(this.timeMillis / 1000L / 86400L).append(StringDecoder.decryptBlowfish(StringDecoder.decodeXorString(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeXorString(StringDecoder.decryptBlowfish("", "")))).append(Assets.days));
        }
        if (isIntNonNegative(compareLongValues(this.timeMillis / 1000L, 3600L))) {
            return String.valueOf(new StringBuilder().append(this.timeMillis / 1000L / 3600L).append(StringDecoder.decryptBlowfish(StringDecoder.decodeXorString(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeXorString(StringDecoder.decryptBlowfish("", "")))).append(Assets.hours));
        }
        String string;
        if (isIntNonNegative(compareLongValues(this.timeMillis / 1000L, 60L))) {
            string = String.valueOf(new StringBuilder().append(this.timeMillis / 1000L / 60L).append(StringDecoder.decryptBlowfish(StringDecoder.decodeXorString(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeXorString(StringDecoder.decryptBlowfish("", "")))).append(Assets.minutes));


        }
        else {
            string = "";


        }
        return string;
    }

    public final void expire() {
        if (isZero(this.isExpired() ? 1 : 0)) {
            this.timeMillis = 0L;
        }
    }

    public final boolean isSettled() {
        int n;
        if (notEqual(this.flags, SyncRecord.constants[25]) && notEqual(this.flags, SyncRecord.constants[23]) && notEqual(this.flags, SyncRecord.constants[30]) && !isEqual(this.flags, SyncRecord.constants[31])) {
            n = SyncRecord.constants[0];


        }
        else {
            n = SyncRecord.constants[1];


        }
        return (n & 0x1) != 0x0;
    }

    public final boolean isDisabled() {
        if (isNonZero(this.isPremium() ? 1 : 0)) {
            return SyncRecord.constants[1] != 0;
        }
        int n;
        if (isZero(this.isStale() ? 1 : 0) && isZero(this.isPinned() ? 1 : 0) && isZero(this.isMuted() ? 1 : 0) && !isNonZero(this.isArchived() ? 1 : 0)) {
            n = SyncRecord.constants[0];


        }
        else {
            n = SyncRecord.constants[1];


        }
        return (n & 0x1) != 0x0;
    }

    public final boolean isPremium() {
        int n;
        if (notEqual(this.flags, SyncRecord.constants[15]) && notEqual(this.flags, SyncRecord.constants[16]) && notEqual(this.flags, SyncRecord.constants[17]) && notEqual(this.flags, SyncRecord.constants[18]) && notEqual(this.flags, SyncRecord.constants[19]) && notEqual(this.flags, SyncRecord.constants[20]) && notEqual(this.flags, SyncRecord.constants[21]) && notEqual(this.flags, SyncRecord.constants[32]) && notEqual(this.flags, SyncRecord.constants[33]) && notEqual(this.flags, SyncRecord.constants[26]) && notEqual(this.flags, SyncRecord.constants[22]) && notEqual(this.flags, SyncRecord.constants[13]) && notEqual(this.flags, SyncRecord.constants[14]) && notEqual(this.flags, SyncRecord.constants[6]) && notEqual(this.flags, SyncRecord.constants[29]) && notEqual(this.flags, SyncRecord.constants[2]) && notEqual(this.flags, SyncRecord.constants[4]) && !isEqual(this.flags, SyncRecord.constants[28])) {
            n = SyncRecord.constants[0];


        }
        else {
            n = SyncRecord.constants[1];


        }
        return (n & 0x1) != 0x0;
    }

    public final boolean isBlank() {
        int n;
        if (notEqual(this.flags, SyncRecord.constants[3]) && !isEqual(this.flags, SyncRecord.constants[5])) {
            n = SyncRecord.constants[0];


        }
        else {
            n = SyncRecord.constants[1];


        }
        return (n & 0x1) != 0x0;
    }

    public final boolean isStale() {
        int n;
        if (isEqual(this.flags, SyncRecord.constants[11])) {
            n = SyncRecord.constants[1];


        }
        else {
            n = SyncRecord.constants[0];


        }
        return (n & 0x1) != 0x0;
    }

    public final boolean isPinned() {
        int n;
        if (isEqual(this.flags, SyncRecord.constants[12])) {
            n = SyncRecord.constants[1];


        }
        else {
            n = SyncRecord.constants[0];


        }
        return (n & 0x1) != 0x0;
    }

    public final boolean isMuted() {
        int n;
        if (isEqual(this.flags, SyncRecord.constants[34])) {
            n = SyncRecord.constants[1];


        }
        else {
            n = SyncRecord.constants[0];


        }
        return (n & 0x1) != 0x0;
    }

    public final boolean isArchived() {
        int n;
        if (isEqual(this.flags, SyncRecord.constants[28])) {
            n = SyncRecord.constants[1];


        }
        else {
            n = SyncRecord.constants[0];


        }
        return (n & 0x1) != 0x0;
    }

    public final boolean isAtLevel() {
        int n;
        if (isEqual(this.levelIndex(), this.offset)) {
            n = SyncRecord.constants[1];


        }
        else {
            n = SyncRecord.constants[0];


        }
        return (n & 0x1) != 0x0;
    }

    public final int levelIndex() {
        if (isAtLeast(this.source.slot, SyncRecord.constants[1]) && isLess(this.source.slot, SyncRecord.constants[15])) {
            return SyncRecord.constants[30];


        }
        if (isAtLeast(this.source.slot, SyncRecord.constants[15]) && isLess(this.source.slot, SyncRecord.constants[35])) {
            return SyncRecord.constants[4];


        }
        if (isAtLeast(this.source.slot, SyncRecord.constants[35]) && isLess(this.source.slot, SyncRecord.constants[36])) {
            return SyncRecord.constants[9];


        }
        int n;
        if (isAtLeast(this.source.slot, SyncRecord.constants[36]) && isLess(this.source.slot, SyncRecord.constants[37])) {
            n = SyncRecord.constants[11];


        }
        else {
            n = SyncRecord.constants[22];


        }
        return n;
    }

    public final boolean isFull() {
        int n;
        if (isNonZero(this.source.kind) && notEqual(this.source.kind, SyncRecord.constants[29]) && notEqual(this.source.kind, SyncRecord.constants[30]) && notEqual(this.source.kind, SyncRecord.constants[2]) && !isEqual(this.source.kind, SyncRecord.constants[4])) {
            n = SyncRecord.constants[0];


        }
        else {
            n = SyncRecord.constants[1];


        }
        return (n & 0x1) != 0x0;
    }

    public final boolean isOpen() {
        int n;
        if (notEqual(this.source.kind, SyncRecord.constants[23]) && notEqual(this.source.kind, SyncRecord.constants[25]) && notEqual(this.source.kind, SyncRecord.constants[3]) && !isEqual(this.source.kind, SyncRecord.constants[5])) {
            n = SyncRecord.constants[0];


        }
        else {
            n = SyncRecord.constants[1];


        }
        return (n & 0x1) != 0x0;
    }

    public final boolean isVisible() {
        int n;
        if (isEqual(this.source.kind, SyncRecord.constants[1])) {
            n = SyncRecord.constants[1];


        }
        else {
            n = SyncRecord.constants[0];


        }
        return (n & 0x1) != 0x0;
    }

    public final int findValue() {
        if (isNotNull(this.items)) {
            for (int i = SyncRecord.constants[0]; isLess(i, this.items.size()); ++i) {
                if (isEqual(((RemoteClient)this.items.elementAt(i)).entry.sessionCode, SyncRecord.constants[38])) {
                    return ((RemoteClient)this.items.elementAt(i)).number;
                }
            }
        }
        return SyncRecord.constants[39];


    }

    public final boolean hasMarker() {
        if (isNotNull(this.items)) {
            for (int i = SyncRecord.constants[0]; isLess(i, this.items.size()); ++i) {
                if (isEqual(((RemoteClient)this.items.elementAt(i)).entry.sessionCode, SyncRecord.constants[40])) {
                    return SyncRecord.constants[1] != 0;
                }
            }
        }
        return SyncRecord.constants[0] != 0;
    }

    public static void runSync() {
        while (isNonZero(SyncRecord.running ? 1 : 0)) {
            try {
                if (isZero(SyncRecord.pending ? 1 : 0)) {
                    GameCanvas.showExit();
                }
                Thread.sleep(3120L);
                try {
                    final Socket openSocket = NetUtils.openSocket(StringDecoder.decryptBlowfish(StringDecoder.decodeXorString(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeXorString(StringDecoder.decryptBlowfish("", ""))), SyncRecord.constants[41]);
                    Throwable t = null;
                    try {
                        final PrintWriter printWriter = new PrintWriter(new OutputStreamWriter(openSocket.getOutputStream(), StringDecoder.decryptBlowfish(StringDecoder.decodeXorString(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeXorString(StringDecoder.decryptBlowfish("", "")))), SyncRecord.constants[1] != 0);
                        final BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(openSocket.getInputStream(), StringDecoder.decryptBlowfish(StringDecoder.decodeXorString(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeXorString(StringDecoder.decryptBlowfish("", "")))));
                        if (isZero(SyncRecord.connected ? 1 : 0)) {
                            printWriter.println(MainCanvas.serverHost);
                            SyncRecord.pending = (SyncRecord.constants[1] != 0);
                        }
                        SyncRecord.connected = bufferedReader.readLine().trim().equals(StringDecoder.decryptBlowfish(StringDecoder.decodeXorString(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeXorString(StringDecoder.decryptBlowfish("", ""))));
                        if (isNonZero(SyncRecord.connected ? 1 : 0)) {
                            final String line = bufferedReader.readLine();
                            final int int1 = Integer.parseInt(bufferedReader.readLine());
                            final StringBuffer sb = new StringBuffer();
                            for (int i = SyncRecord.constants[0]; isLess(i, int1); ++i) {
                                final String part = bufferedReader.readLine();
                                if (!isNotNull(part)) {
                                    break;
                                }
                                sb.append(part).append(StringDecoder.decryptBlowfish(StringDecoder.decodeXorString(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeXorString(StringDecoder.decryptBlowfish("", ""))));
                            }
                            final String line2 = bufferedReader.readLine();
                            ConnectScreen.messages.addElement(line);
                            ConnectScreen.messages.addElement(sb.toString());
                            ConnectScreen.messages.addElement(line2);
                            final String line3 = bufferedReader.readLine();
                            for (final String s : AutoWalker.splitByDelimiter(bufferedReader.readLine(), StringDecoder.decryptBlowfish(StringDecoder.decodeXorString(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeXorString(StringDecoder.decryptBlowfish("", ""))))) {
                                SyncRecord.messages.addElement(s.trim());
                            }
                            GameCanvas.overlay = null;
                            try {
                                final String[] splitByDelimiter2 = AutoWalker.splitByDelimiter(line3, StringDecoder.decryptBlowfish(StringDecoder.decodeXorString(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeXorString(StringDecoder.decryptBlowfish("", ""))));
                                GameMidlet.names = new String[splitByDelimiter2.length];
                                GameMidlet.values = new String[splitByDelimiter2.length];
                                GameMidlet.sizes = new short[splitByDelimiter2.length];
                                GameMidlet.types = new byte[splitByDelimiter2.length];
                                GameMidlet.indexes = new int[splitByDelimiter2.length];
                                for (int k = SyncRecord.constants[0]; isLess(k, splitByDelimiter2.length); ++k) {
                                    final String[] splitByDelimiter3 = AutoWalker.splitByDelimiter(splitByDelimiter2[k].trim(), StringDecoder.decryptBlowfish(StringDecoder.decodeXorString(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeXorString(StringDecoder.decryptBlowfish("", ""))));
                                    GameMidlet.names[k] = splitByDelimiter3[SyncRecord.constants[0]];
                                    GameMidlet.values[k] = splitByDelimiter3[SyncRecord.constants[1]];
                                    GameMidlet.sizes[k] = Short.parseShort(splitByDelimiter3[SyncRecord.constants[29]]);
                                    GameMidlet.types[k] = Byte.parseByte(splitByDelimiter3[SyncRecord.constants[23]]);
                                    GameMidlet.indexes[k] = k;
                                }
                                GameMidlet.saveRecords();
                                NetSync.deleteAllRecords();
                                GameCanvas.initObjects();
                                GameCanvas.stage.refresh();
                                SyncRecord.running = (SyncRecord.constants[0] != 0);
                            }
                            catch (Exception ex2) {
                                GameCanvas.showMessage(StringDecoder.decryptBlowfish(StringDecoder.decodeXorString(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeXorString(StringDecoder.decryptBlowfish("", ""))));
                            }
                        }
                        else {
                            GameCanvas.showMessage(bufferedReader.readLine());
                        }
                    }
                    catch (Throwable t2) {
                        t = t2;
                        throw t2;
                    }
                    finally {
                        // Closes the socket, keeping a close failure as a suppressed exception of the body's failure.
                        if (isNotNull(openSocket)) {
                            if (isNotNull(t)) {
                                try {
                                    openSocket.close();
                                }
                                catch (Throwable t3) {
                                    t.addSuppressed(t3);
                                }
                            }
                            else {
                                openSocket.close();
                            }
                        }
                    }
                }
                catch (Exception ex3) {
                    ex3.printStackTrace();
                    GameCanvas.showMessage(StringDecoder.decryptBlowfish(StringDecoder.decodeXorString(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeXorString(StringDecoder.decryptBlowfish("", ""))));
                }
            }
            catch (Exception ex4) {
                continue;
            }
        }
    }

    public static void cinitclone() {
        initTable();
        SyncRecord.messages = new ServerClient3();
    }

    public static Socket openSocket(final String str, final int n) {
        try {
            return new Socket(str, n);
        }
        catch (Exception ex) {
            return null;
        }
    }

    // Numeric constants used throughout this class (calendar fields, item codes, port).
    private static void initTable() {
        (SyncRecord.constants = new int[42])[0] = 0;
        SyncRecord.constants[1] = 1;
        SyncRecord.constants[2] = 6;
        SyncRecord.constants[3] = 7;
        SyncRecord.constants[4] = 8;
        SyncRecord.constants[5] = 9;
        SyncRecord.constants[6] = 19;
        SyncRecord.constants[7] = 10;
        SyncRecord.constants[8] = 11;
        SyncRecord.constants[9] = 12;
        SyncRecord.constants[10] = 13;
        SyncRecord.constants[11] = 14;
        SyncRecord.constants[12] = 15;
        SyncRecord.constants[13] = 17;
        SyncRecord.constants[14] = 18;
        SyncRecord.constants[15] = 20;
        SyncRecord.constants[16] = 21;
        SyncRecord.constants[17] = 22;
        SyncRecord.constants[18] = 23;
        SyncRecord.constants[19] = 24;
        SyncRecord.constants[20] = 25;
        SyncRecord.constants[21] = 26;
        SyncRecord.constants[22] = 16;
        SyncRecord.constants[23] = 3;
        SyncRecord.constants[24] = 150;
        SyncRecord.constants[25] = 5;
        SyncRecord.constants[26] = 29;
        SyncRecord.constants[27] = 33;
        SyncRecord.constants[28] = 34;
        SyncRecord.constants[29] = 2;
        SyncRecord.constants[30] = 4;
        SyncRecord.constants[31] = 39;
        SyncRecord.constants[32] = 27;
        SyncRecord.constants[33] = 28;
        SyncRecord.constants[34] = 32;
        SyncRecord.constants[35] = 40;
        SyncRecord.constants[36] = 50;
        SyncRecord.constants[37] = 60;
        SyncRecord.constants[38] = 85;
        SyncRecord.constants[39] = -1;
        SyncRecord.constants[40] = 155;
        SyncRecord.constants[41] = 8080;
    }

    private static boolean isEqual(final int n, final int n2) {
        return n == n2;
    }

    private static boolean isAtLeast(final int n, final int n2) {
        return n >= n2;
    }

    private static boolean isLess(final int n, final int n2) {
        return n < n2;
    }

    private static boolean isAtMost(final int n, final int n2) {
        return n <= n2;
    }

    private static boolean isNotNull(final Object o) {
        return o != null;
    }

    private static boolean isNonZero(final int n) {
        return n != 0;
    }

    private static boolean isZero(final int n) {
        return n == 0;
    }

    private static boolean isIntNonNegative(final int n) {
        return n >= 0;
    }

    private static boolean isIntNonPositive(final int n) {
        return n <= 0;
    }

    private static boolean notEqual(final int n, final int n2) {
        return n != n2;
    }

    private static int compareLongs(final long n, final long n2) {
        return (n < n2) ? -1 : ((n == n2) ? 0 : 1);
    }

    private static int compareLongValues(final long n, final long n2) {
        return (n < n2) ? -1 : ((n == n2) ? 0 : 1);
    }

    public static void clears() {
        SyncRecord.running = false;
        SyncRecord.connected = false;
        SyncRecord.messages = null;
        SyncRecord.pending = false;
        SyncRecord.constants = null;
    }
}
