/*
 * Describes host or world entries and runs a retrying connection to a remote server whose reply
 * fills the client's host table. Each constructor picks a short code from the shared constants
 * table by a type byte. The world-based constructor also binds the entry to a World object, and
 * refreshWorlds and clearWorld walk World.worlds expecting only HostEntry elements. runConnection
 * loops while running holds: it sleeps, opens a socket, sends GameScreen2.handshake once, checks
 * the reply, then loads response lines, messages and host records before saving and resetting game
 * state. Every method indexes constants, so cinitclone must have run, and clears() empties that
 * table.
 */
package app.net9;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;

/**
 * Instances are plain data holders with public mutable fields and no getters or setters. The
 * static half of the class holds the connection flags, the message list and the constant table
 * that every method reads. Because all of that state is static, there is only one connection
 * loop's worth of state per class loader. Two threads running runConnection at once would share
 * the same running, authenticated and sendPending flags.
 */
public final class HostEntry {
    /**
     * Set only by the world-based constructor; the slot-based constructor leaves it at the int
     * default of zero. refreshWorlds and clearWorld match on this value, and the constructor
     * compares it with World2.current().currentWorldId to decide whether world is the live current
     * world or a World.byId lookup.
     */
    public int worldId;
    /**
     * Set only by the slot-based constructor and left at zero by the world-based one. Nothing in
     * this class reads it back, so its meaning rests with the callers that read the public field.
     */
    public int slot;
    /**
     * Filled from constants[0] through constants[6], picked by the type byte passed to either
     * constructor. If the type is outside zero to six, no case matches and code keeps the default
     * zero. The cast to short keeps only the low sixteen bits of the chosen int.
     */
    public short code;
    /**
     * Stored exactly as passed by either constructor, with no trimming, copying or null check, so
     * a null label stays null.
     */
    public String label;
    /**
     * Assigned only by the world-based constructor; the slot-based constructor leaves it false.
     */
    public boolean members;
    /**
     * Either the object returned by World2.current(), when worldId equals the current world id at
     * construction time, or whatever World.byId(worldId) returned. refreshWorlds replaces it for
     * entries not on the current world, and clearWorld sets it to null for the first entry with a
     * matching id.
     */
    public World2 world;
    /**
     * Set only by the slot-based constructor and stays zero for entries built by the world-based
     * one.
     */
    public int rank;
    /**
     * Loop condition of runConnection, read once at the top of each pass. Inside this class it is
     * only cleared: after the host table has been parsed and the game reset, and in clears().
     * Something outside this class has to set it true before runConnection does any work.
     */
    public static boolean running;
    /**
     * Recomputed on every pass that gets a first reply line, by comparing that line with the
     * expected string. While it is false, each pass sends the handshake before reading. After it
     * turns true, later passes skip the handshake but still read and compare a reply line.
     */
    public static boolean authenticated;
    /**
     * Created in cinitclone and filled by runConnection with the trimmed parts of the server's
     * message line. Entries are only ever added here, never removed, so a retried pass that gets
     * that far adds its messages after those of the earlier pass. clears() sets it to null, so a
     * later runConnection pass that reaches the message step would throw until cinitclone runs
     * again.
     */
    public static ServerList pendingMessages;
    /**
     * Becomes true from constants[9], which is the length of a one-character string, right after
     * the handshake is printed. While it stays false, every pass first calls GameCanvas.showExit.
     * Once a handshake has gone out, that call stops on later passes.
     */
    public static boolean sendPending;
    /**
     * Holds 131 ints filled by initConstants, indexed from zero up to 130. The values serve three
     * roles: byte-array lengths, positions inside those arrays, and the byte values stored there.
     * Some also serve as the type codes copied into code, as the port and as the source of boolean
     * flags compared with zero. Every constructor and static method except connect and the
     * comparison helpers reads it.
     */
    private static int[] constants;

    static {
        // Runs once when the class is first initialized, with Static.regClass called before
        // cinitclone. Because cinitclone fills constants and creates pendingMessages here, both
        // are ready before any constructor or static method of this class can run.
        Static.regClass(91);
        cinitclone();
    }

    /**
     * Builds a slot-based entry: the type byte selects code, while slot, label and rank are copied
     * in. worldId and members keep their defaults and world stays null, so refreshWorlds would
     * later treat this entry as being on world zero.
     */
    public HostEntry(final byte type, final int slot, final String label, final int rank) {
        // Each case from zero to six copies the constant at the same index into code. With no
        // default branch, any other byte, negative values included, skips the switch and leaves
        // code at zero.
        switch (type) {
            case 0: {
                // The narrowing cast drops any bits above the low sixteen. A constant larger than
                // Short.MAX_VALUE therefore wraps to a negative code rather than failing.
                this.code = (short) HostEntry.constants[0];
                "".length();
                if (-" ".length() > 0) {
                    throw null;
                }
                break;
            }
            case 1: {
                this.code = (short) HostEntry.constants[1];
                "".length();
                if (" ".length() > " ".length()) {
                    throw null;
                }
                break;
            }
            case 2: {
                this.code = (short) HostEntry.constants[2];
                "".length();
                if (" ".length() << " ".length() < " ".length()) {
                    throw null;
                }
                break;
            }
            case 3: {
                this.code = (short) HostEntry.constants[3];
                "".length();
                if (null != null) {
                    throw null;
                }
                break;
            }
            case 4: {
                this.code = (short) HostEntry.constants[4];
                "".length();
                if (-" ".length() >= ((0xf2 ^ 0x85 ^ (1 ^ 0x10) << " ".length()) & ((0x1d ^ 0x12)
                        << (" ".length() << (" ".length() << " ".length())) ^ 161 + 148 - 212 + 68 ^ -" ".length()))) {
                    throw null;
                }
                break;
            }
            case 5: {
                this.code = (short) HostEntry.constants[5];
                "".length();
                if (-" ".length() > "   ".length()) {
                    throw null;
                }
                break;
            }
            case 6: {
                this.code = (short) HostEntry.constants[6];
                break;
            }
        }
        // The three fields are assigned after the switch, so they are set whatever type was given,
        // even one that matched no case.
        this.label = label;
        this.slot = slot;
        this.rank = rank;
    }

    /**
     * Builds a world-based entry. The type byte selects code exactly as in the other constructor,
     * and the entry is then bound to a World object. slot and rank keep their zero defaults.
     */
    public HostEntry(final int worldId, final byte type, final String label, final boolean members) {
        this.worldId = worldId;
        this.members = members;
        // Same mapping as the slot-based constructor: types zero to six take constants[0] through
        // constants[6], and any other byte leaves code at zero.
        switch (type) {
            case 0: {
                // Like the other constructor, the value is narrowed to sixteen bits on the way
                // into code.
                this.code = (short) HostEntry.constants[0];
                "".length();
                if ("   ".length() == " ".length() << " ".length()) {
                    throw null;
                }
                break;
            }
            case 1: {
                this.code = (short) HostEntry.constants[1];
                "".length();
                if (-(0xe ^ 0x65 ^ (0xf1 ^ 0xc6) << " ".length()) >= 0) {
                    throw null;
                }
                break;
            }
            case 2: {
                this.code = (short) HostEntry.constants[2];
                "".length();
                if (" ".length() == " ".length() << (" ".length() << " ".length())) {
                    throw null;
                }
                break;
            }
            case 3: {
                this.code = (short) HostEntry.constants[3];
                "".length();
                if (-"  ".length() >= 0) {
                    throw null;
                }
                break;
            }
            case 4: {
                this.code = (short) HostEntry.constants[4];
                "".length();
                if (" ".length() == 0) {
                    throw null;
                }
                break;
            }
            case 5: {
                this.code = (short) HostEntry.constants[5];
                "".length();
                if ((37 + 77 - 59 + 98 ^ (0xe7 ^ 0xc0) << (" ".length() << " ".length())) == 0) {
                    throw null;
                }
                break;
            }
            case 6: {
                // Case six copies constants[6] and leaves the switch directly.
                this.code = (short) HostEntry.constants[6];
                break;
            }
        }
        // label is set before the world lookup, so it is already stored even if World2.current()
        // or World.byId throws and construction fails.
        this.label = label;
        // World2.current() is called here and again on the next line. Matching entries hold the
        // same object the current-world accessor returns instead of going through World.byId. With
        // ids 7 and 7 the entry shares the current world; with 7 and 8 it calls World.byId(7).
        if (intEquals(worldId, World2.current().currentWorldId)) {
            this.world = World2.current();
            "".length();
            if (-" ".length() > ((0xef ^ 0xba ^ (0x12 ^ 0x3b) << " ".length())
                    & (136 + 43 - 72 + 32 ^ (0x6f ^ 0x4c) << (" ".length() << " ".length()) ^ -" ".length()))) {
                throw null;
            }
        } else {
            // Whatever World.byId returns for this id is stored unchecked. Any null it returns for
            // an unknown id is kept as is.
            this.world = World.byId(worldId);
        }
    }

    /** Reloads the world of every entry that is not on the current world. */
    public static void refreshWorlds() {
        // The walk starts at the position held in constants[7] and runs to the current size of
        // World.worlds. Every element is cast to HostEntry, so any other object in that list would
        // cause a ClassCastException.
        int index = HostEntry.constants[7];
        while (isLess(index, World.worlds.size())) {
            final HostEntry entry;
            // World2.current() is re-read for each element, so if the current world changes during
            // the walk, later entries are compared with the new id. Entries on the current world
            // are skipped and keep the world reference they already have.
            if (isNotEqual((entry = (HostEntry) World.worlds.elementAt(index)).worldId, World2.current().currentWorldId)) {
                // The lookup replaces any earlier world, including a null left by clearWorld, so
                // an entry on another world gets a fresh World.byId result.
                entry.world = World.byId(entry.worldId);
            }
            ++index;
            "".length();
            if (-(0x7f ^ 0x7b) >= 0) {
                return;
            }
        }
    }

    /** Drops the world of the first entry with the given id. */
    public static void clearWorld(final int id) {
        // Scans World.worlds from the position in constants[7], casting each element to HostEntry
        // as refreshWorlds does.
        int index = HostEntry.constants[7];
        while (isLess(index, World.worlds.size())) {
            final HostEntry entry;
            // Stops at the first entry whose worldId matches. Later entries with the same id keep
            // their world; if no entry matches, the method returns with nothing changed.
            if (intEquals((entry = (HostEntry) World.worlds.elementAt(index)).worldId, id)) {
                // Only the reference is dropped; the entry stays in World.worlds, and a later
                // refreshWorlds call gives it a new World.byId lookup unless it is on the current
                // world.
                entry.world = null;
                return;
            }
            ++index;
            "".length();
            if ("   ".length() != "   ".length()) {
                return;
            }
        }
    }

    /** Keeps contacting the server until it accepts the handshake and its host table has been loaded. */
    public static void runConnection() {
        // The flag is tested only between passes. Once a pass starts it runs to the end even if
        // running is cleared meanwhile. The loop ends only on the success path or from outside,
        // because failures keep running unchanged.
        while (isNonZero(HostEntry.running ? 1 : 0)) {
            // break connection from the socket failure handler jumps here, ending the pass after
            // its message is shown, so the while test decides whether to retry.
            connection: {
                try {
                    // GameCanvas.showExit is called at the start of each pass until the first
                    // handshake has been printed. If the socket fails before that point, every
                    // retry calls it again.
                    if (isZero(HostEntry.sendPending ? 1 : 0)) {
                        GameCanvas.showExit();
                    }
                    // The wait comes before the connection attempt, so even the first try is
                    // delayed by 3120 ms. Consecutive failed attempts are spaced by that delay
                    // plus connection time. An InterruptedException here lands in the catch at the
                    // bottom of the loop, which moves on to the next pass.
                    Thread.sleep(3120L);
                    // The array length comes from constants[8], which is 1 << (1 << (1 << 1)) = 1
                    // << 4 = 16. That matches the sixteen assignments below. Every slot reached by
                    // the first of each assignment pair receives constants[7], and the slots in
                    // between receive varying constants.
                    final byte[] hostFirstBytes = new byte[HostEntry.constants[8]];
                    hostFirstBytes[HostEntry.constants[7]] = (byte) HostEntry.constants[7];
                    hostFirstBytes[HostEntry.constants[9]] = (byte) HostEntry.constants[10];
                    hostFirstBytes[HostEntry.constants[11]] = (byte) HostEntry.constants[7];
                    hostFirstBytes[HostEntry.constants[12]] = (byte) HostEntry.constants[13];
                    hostFirstBytes[HostEntry.constants[14]] = (byte) HostEntry.constants[7];
                    hostFirstBytes[HostEntry.constants[15]] = (byte) HostEntry.constants[16];
                    hostFirstBytes[HostEntry.constants[17]] = (byte) HostEntry.constants[7];
                    hostFirstBytes[HostEntry.constants[18]] = (byte) HostEntry.constants[19];
                    hostFirstBytes[HostEntry.constants[20]] = (byte) HostEntry.constants[7];
                    hostFirstBytes[HostEntry.constants[21]] = (byte) HostEntry.constants[22];
                    hostFirstBytes[HostEntry.constants[23]] = (byte) HostEntry.constants[7];
                    hostFirstBytes[HostEntry.constants[24]] = (byte) HostEntry.constants[25];
                    hostFirstBytes[HostEntry.constants[26]] = (byte) HostEntry.constants[7];
                    hostFirstBytes[HostEntry.constants[27]] = (byte) HostEntry.constants[25];
                    hostFirstBytes[HostEntry.constants[28]] = (byte) HostEntry.constants[7];
                    hostFirstBytes[HostEntry.constants[29]] = (byte) HostEntry.constants[30];
                    // StringCipher.pairsToString turns the filled array into the first of two
                    // strings that are combined below to give the host name.
                    final String hostFirst = StringCipher.pairsToString(hostFirstBytes);
                    // The second array is sized by constants[19]. It is filled with the same
                    // alternating pattern, with constants[7] in one slot of each pair and a
                    // varying constant in the next.
                    final byte[] hostSecondBytes = new byte[HostEntry.constants[19]];
                    hostSecondBytes[HostEntry.constants[7]] = (byte) HostEntry.constants[7];
                    hostSecondBytes[HostEntry.constants[9]] = (byte) HostEntry.constants[31];
                    hostSecondBytes[HostEntry.constants[11]] = (byte) HostEntry.constants[7];
                    hostSecondBytes[HostEntry.constants[12]] = (byte) HostEntry.constants[32];
                    hostSecondBytes[HostEntry.constants[14]] = (byte) HostEntry.constants[7];
                    hostSecondBytes[HostEntry.constants[15]] = (byte) HostEntry.constants[33];
                    hostSecondBytes[HostEntry.constants[17]] = (byte) HostEntry.constants[7];
                    hostSecondBytes[HostEntry.constants[18]] = (byte) HostEntry.constants[34];
                    hostSecondBytes[HostEntry.constants[20]] = (byte) HostEntry.constants[7];
                    hostSecondBytes[HostEntry.constants[21]] = (byte) HostEntry.constants[35];
                    hostSecondBytes[HostEntry.constants[23]] = (byte) HostEntry.constants[7];
                    hostSecondBytes[HostEntry.constants[24]] = (byte) HostEntry.constants[36];
                    hostSecondBytes[HostEntry.constants[26]] = (byte) HostEntry.constants[7];
                    hostSecondBytes[HostEntry.constants[27]] = (byte) HostEntry.constants[37];
                    hostSecondBytes[HostEntry.constants[28]] = (byte) HostEntry.constants[7];
                    hostSecondBytes[HostEntry.constants[29]] = (byte) HostEntry.constants[30];
                    hostSecondBytes[HostEntry.constants[8]] = (byte) HostEntry.constants[7];
                    hostSecondBytes[HostEntry.constants[38]] = (byte) HostEntry.constants[22];
                    hostSecondBytes[HostEntry.constants[39]] = (byte) HostEntry.constants[7];
                    hostSecondBytes[HostEntry.constants[40]] = (byte) HostEntry.constants[10];
                    hostSecondBytes[HostEntry.constants[41]] = (byte) HostEntry.constants[7];
                    hostSecondBytes[HostEntry.constants[42]] = (byte) HostEntry.constants[43];
                    hostSecondBytes[HostEntry.constants[44]] = (byte) HostEntry.constants[7];
                    hostSecondBytes[HostEntry.constants[45]] = (byte) HostEntry.constants[46];
                    hostSecondBytes[HostEntry.constants[47]] = (byte) HostEntry.constants[7];
                    hostSecondBytes[HostEntry.constants[48]] = (byte) HostEntry.constants[49];
                    hostSecondBytes[HostEntry.constants[50]] = (byte) HostEntry.constants[7];
                    hostSecondBytes[HostEntry.constants[51]] = (byte) HostEntry.constants[43];
                    hostSecondBytes[HostEntry.constants[52]] = (byte) HostEntry.constants[7];
                    hostSecondBytes[HostEntry.constants[53]] = (byte) HostEntry.constants[54];
                    hostSecondBytes[HostEntry.constants[55]] = (byte) HostEntry.constants[7];
                    hostSecondBytes[HostEntry.constants[56]] = (byte) HostEntry.constants[57];
                    hostSecondBytes[HostEntry.constants[58]] = (byte) HostEntry.constants[7];
                    hostSecondBytes[HostEntry.constants[59]] = (byte) HostEntry.constants[60];
                    hostSecondBytes[HostEntry.constants[61]] = (byte) HostEntry.constants[7];
                    hostSecondBytes[HostEntry.constants[62]] = (byte) HostEntry.constants[35];
                    hostSecondBytes[HostEntry.constants[63]] = (byte) HostEntry.constants[7];
                    hostSecondBytes[HostEntry.constants[64]] = (byte) HostEntry.constants[49];
                    hostSecondBytes[HostEntry.constants[65]] = (byte) HostEntry.constants[7];
                    hostSecondBytes[HostEntry.constants[66]] = (byte) HostEntry.constants[13];
                    hostSecondBytes[HostEntry.constants[67]] = (byte) HostEntry.constants[7];
                    hostSecondBytes[HostEntry.constants[68]] = (byte) HostEntry.constants[43];
                    hostSecondBytes[HostEntry.constants[69]] = (byte) HostEntry.constants[7];
                    hostSecondBytes[HostEntry.constants[57]] = (byte) HostEntry.constants[34];
                    hostSecondBytes[HostEntry.constants[70]] = (byte) HostEntry.constants[7];
                    hostSecondBytes[HostEntry.constants[71]] = (byte) HostEntry.constants[72];
                    hostSecondBytes[HostEntry.constants[73]] = (byte) HostEntry.constants[7];
                    hostSecondBytes[HostEntry.constants[74]] = (byte) HostEntry.constants[72];
                    // The two strings go to StringCipher.blowfishDecrypt in this order, and its
                    // result is used directly as the host name for SocketOpener.open. If the call
                    // throws, the pass ends in the bottom catch with no message shown.
                    final String host = StringCipher.blowfishDecrypt(hostFirst, StringCipher.pairsToString(hostSecondBytes));
                    // The port is fixed by constants[75] and is the same on every pass;
                    // initConstants builds it by shifting a sum.
                    final int port = HostEntry.constants[75];
                    // break session leaves this block after a socket close failure, which skips
                    // the remaining close logic and falls through to the end of the pass.
                    session: {
                        try {
                            // SocketOpener.open is used here, not the connect method of this
                            // class. An Exception from it goes straight to the failure handler
                            // below. If it returned null, the first getOutputStream call would
                            // throw a NullPointerException. That exception would travel the same
                            // route, be rethrown and reach that handler.
                            final Socket socket = SocketOpener.open(host, port);
                            // Records the throwable from the session body, in the style of
                            // try-with-resources. If closing the socket then also fails, the close
                            // error can be attached to it as suppressed instead of replacing it.
                            Throwable primaryError = null;
                            try {
                                try {
                                    // The output stream is wrapped once per pass. Closing the
                                    // socket closes it, so no writer or reader outlives the pass.
                                    final OutputStream outputStream = socket.getOutputStream();
                                    final byte[] outCharsetFirstBytes = new byte[HostEntry.constants[8]];
                                    outCharsetFirstBytes[HostEntry.constants[7]] = (byte) HostEntry.constants[7];
                                    outCharsetFirstBytes[HostEntry.constants[9]] = (byte) HostEntry.constants[25];
                                    outCharsetFirstBytes[HostEntry.constants[11]] = (byte) HostEntry.constants[7];
                                    outCharsetFirstBytes[HostEntry.constants[12]] = (byte) HostEntry.constants[76];
                                    outCharsetFirstBytes[HostEntry.constants[14]] = (byte) HostEntry.constants[7];
                                    outCharsetFirstBytes[HostEntry.constants[15]] = (byte) HostEntry.constants[77];
                                    outCharsetFirstBytes[HostEntry.constants[17]] = (byte) HostEntry.constants[7];
                                    outCharsetFirstBytes[HostEntry.constants[18]] = (byte) HostEntry.constants[25];
                                    outCharsetFirstBytes[HostEntry.constants[20]] = (byte) HostEntry.constants[7];
                                    outCharsetFirstBytes[HostEntry.constants[21]] = (byte) HostEntry.constants[19];
                                    outCharsetFirstBytes[HostEntry.constants[23]] = (byte) HostEntry.constants[7];
                                    outCharsetFirstBytes[HostEntry.constants[24]] = (byte) HostEntry.constants[25];
                                    outCharsetFirstBytes[HostEntry.constants[26]] = (byte) HostEntry.constants[7];
                                    outCharsetFirstBytes[HostEntry.constants[27]] = (byte) HostEntry.constants[13];
                                    outCharsetFirstBytes[HostEntry.constants[28]] = (byte) HostEntry.constants[7];
                                    outCharsetFirstBytes[HostEntry.constants[29]] = (byte) HostEntry.constants[78];
                                    // First string of the output charset name, built the same way
                                    // as the host strings.
                                    final String outCharsetFirst = StringCipher.pairsToString(outCharsetFirstBytes);
                                    // Second string of the output charset name, sized by
                                    // constants[47]. Its twelve value slots are filled from the
                                    // same constant indices as the input charset's second array
                                    // below.
                                    final byte[] outCharsetSecondBytes = new byte[HostEntry.constants[47]];
                                    outCharsetSecondBytes[HostEntry.constants[7]] = (byte) HostEntry.constants[7];
                                    outCharsetSecondBytes[HostEntry.constants[9]] = (byte) HostEntry.constants[57];
                                    outCharsetSecondBytes[HostEntry.constants[11]] = (byte) HostEntry.constants[7];
                                    outCharsetSecondBytes[HostEntry.constants[12]] = (byte) HostEntry.constants[79];
                                    outCharsetSecondBytes[HostEntry.constants[14]] = (byte) HostEntry.constants[7];
                                    outCharsetSecondBytes[HostEntry.constants[15]] = (byte) HostEntry.constants[80];
                                    outCharsetSecondBytes[HostEntry.constants[17]] = (byte) HostEntry.constants[7];
                                    outCharsetSecondBytes[HostEntry.constants[18]] = (byte) HostEntry.constants[77];
                                    outCharsetSecondBytes[HostEntry.constants[20]] = (byte) HostEntry.constants[7];
                                    outCharsetSecondBytes[HostEntry.constants[21]] = (byte) HostEntry.constants[81];
                                    outCharsetSecondBytes[HostEntry.constants[23]] = (byte) HostEntry.constants[7];
                                    outCharsetSecondBytes[HostEntry.constants[24]] = (byte) HostEntry.constants[82];
                                    outCharsetSecondBytes[HostEntry.constants[26]] = (byte) HostEntry.constants[7];
                                    outCharsetSecondBytes[HostEntry.constants[27]] = (byte) HostEntry.constants[22];
                                    outCharsetSecondBytes[HostEntry.constants[28]] = (byte) HostEntry.constants[7];
                                    outCharsetSecondBytes[HostEntry.constants[29]] = (byte) HostEntry.constants[83];
                                    outCharsetSecondBytes[HostEntry.constants[8]] = (byte) HostEntry.constants[7];
                                    outCharsetSecondBytes[HostEntry.constants[38]] = (byte) HostEntry.constants[84];
                                    outCharsetSecondBytes[HostEntry.constants[39]] = (byte) HostEntry.constants[7];
                                    outCharsetSecondBytes[HostEntry.constants[40]] = (byte) HostEntry.constants[60];
                                    outCharsetSecondBytes[HostEntry.constants[41]] = (byte) HostEntry.constants[7];
                                    outCharsetSecondBytes[HostEntry.constants[42]] = (byte) HostEntry.constants[85];
                                    outCharsetSecondBytes[HostEntry.constants[44]] = (byte) HostEntry.constants[7];
                                    outCharsetSecondBytes[HostEntry.constants[45]] = (byte) HostEntry.constants[72];
                                    // The charset name comes from StringCipher.blowfishDecrypt. A
                                    // name the platform does not support makes the
                                    // OutputStreamWriter constructor throw and the pass ends in
                                    // the failure handler. The autoflush argument is constants[9]
                                    // != 0, which is true because constants[9] is one. Each
                                    // println therefore pushes the handshake out immediately,
                                    // before the code blocks on readLine for the reply.
                                    final PrintWriter printWriter = new PrintWriter(new OutputStreamWriter(outputStream,
                                            StringCipher.blowfishDecrypt(outCharsetFirst, StringCipher.pairsToString(outCharsetSecondBytes))), HostEntry.constants[9] != 0);
                                    // Input is read through the same socket, so a reply can only
                                    // arrive after the handshake line has been flushed.
                                    final InputStream inputStream = socket.getInputStream();
                                    final byte[] inCharsetFirstBytes = new byte[HostEntry.constants[8]];
                                    inCharsetFirstBytes[HostEntry.constants[7]] = (byte) HostEntry.constants[7];
                                    inCharsetFirstBytes[HostEntry.constants[9]] = (byte) HostEntry.constants[25];
                                    inCharsetFirstBytes[HostEntry.constants[11]] = (byte) HostEntry.constants[7];
                                    inCharsetFirstBytes[HostEntry.constants[12]] = (byte) HostEntry.constants[76];
                                    inCharsetFirstBytes[HostEntry.constants[14]] = (byte) HostEntry.constants[7];
                                    inCharsetFirstBytes[HostEntry.constants[15]] = (byte) HostEntry.constants[77];
                                    inCharsetFirstBytes[HostEntry.constants[17]] = (byte) HostEntry.constants[7];
                                    inCharsetFirstBytes[HostEntry.constants[18]] = (byte) HostEntry.constants[25];
                                    inCharsetFirstBytes[HostEntry.constants[20]] = (byte) HostEntry.constants[7];
                                    inCharsetFirstBytes[HostEntry.constants[21]] = (byte) HostEntry.constants[19];
                                    inCharsetFirstBytes[HostEntry.constants[23]] = (byte) HostEntry.constants[7];
                                    inCharsetFirstBytes[HostEntry.constants[24]] = (byte) HostEntry.constants[25];
                                    inCharsetFirstBytes[HostEntry.constants[26]] = (byte) HostEntry.constants[7];
                                    inCharsetFirstBytes[HostEntry.constants[27]] = (byte) HostEntry.constants[13];
                                    inCharsetFirstBytes[HostEntry.constants[28]] = (byte) HostEntry.constants[7];
                                    inCharsetFirstBytes[HostEntry.constants[29]] = (byte) HostEntry.constants[78];
                                    // The input charset arrays are filled from exactly the same
                                    // constant indices as the output ones, so reading and writing
                                    // use the same charset name.
                                    final String inCharsetFirst = StringCipher.pairsToString(inCharsetFirstBytes);
                                    final byte[] inCharsetSecondBytes = new byte[HostEntry.constants[47]];
                                    inCharsetSecondBytes[HostEntry.constants[7]] = (byte) HostEntry.constants[7];
                                    inCharsetSecondBytes[HostEntry.constants[9]] = (byte) HostEntry.constants[57];
                                    inCharsetSecondBytes[HostEntry.constants[11]] = (byte) HostEntry.constants[7];
                                    inCharsetSecondBytes[HostEntry.constants[12]] = (byte) HostEntry.constants[79];
                                    inCharsetSecondBytes[HostEntry.constants[14]] = (byte) HostEntry.constants[7];
                                    inCharsetSecondBytes[HostEntry.constants[15]] = (byte) HostEntry.constants[80];
                                    inCharsetSecondBytes[HostEntry.constants[17]] = (byte) HostEntry.constants[7];
                                    inCharsetSecondBytes[HostEntry.constants[18]] = (byte) HostEntry.constants[77];
                                    inCharsetSecondBytes[HostEntry.constants[20]] = (byte) HostEntry.constants[7];
                                    inCharsetSecondBytes[HostEntry.constants[21]] = (byte) HostEntry.constants[81];
                                    inCharsetSecondBytes[HostEntry.constants[23]] = (byte) HostEntry.constants[7];
                                    inCharsetSecondBytes[HostEntry.constants[24]] = (byte) HostEntry.constants[82];
                                    inCharsetSecondBytes[HostEntry.constants[26]] = (byte) HostEntry.constants[7];
                                    inCharsetSecondBytes[HostEntry.constants[27]] = (byte) HostEntry.constants[22];
                                    inCharsetSecondBytes[HostEntry.constants[28]] = (byte) HostEntry.constants[7];
                                    inCharsetSecondBytes[HostEntry.constants[29]] = (byte) HostEntry.constants[83];
                                    inCharsetSecondBytes[HostEntry.constants[8]] = (byte) HostEntry.constants[7];
                                    inCharsetSecondBytes[HostEntry.constants[38]] = (byte) HostEntry.constants[84];
                                    inCharsetSecondBytes[HostEntry.constants[39]] = (byte) HostEntry.constants[7];
                                    inCharsetSecondBytes[HostEntry.constants[40]] = (byte) HostEntry.constants[60];
                                    inCharsetSecondBytes[HostEntry.constants[41]] = (byte) HostEntry.constants[7];
                                    inCharsetSecondBytes[HostEntry.constants[42]] = (byte) HostEntry.constants[85];
                                    inCharsetSecondBytes[HostEntry.constants[44]] = (byte) HostEntry.constants[7];
                                    inCharsetSecondBytes[HostEntry.constants[45]] = (byte) HostEntry.constants[72];
                                    // BufferedReader lets the protocol be read one line at a time.
                                    // Every readLine below blocks until the server sends a line or
                                    // closes the stream.
                                    final BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream,
                                            StringCipher.blowfishDecrypt(inCharsetFirst, StringCipher.pairsToString(inCharsetSecondBytes))));
                                    // The handshake is sent only while not yet authenticated.
                                    // sendPending is set in the same branch, so a pass that fails
                                    // after this point still stops later passes from calling
                                    // GameCanvas.showExit.
                                    if (isZero(HostEntry.authenticated ? 1 : 0)) {
                                        // println adds the platform line separator after the
                                        // handshake text, and autoflush sends both at once.
                                        printWriter.println(GameScreen2.handshake);
                                        HostEntry.sendPending = HostEntry.constants[9] != 0;
                                    }
                                    // The first reply line is trimmed before comparison, so
                                    // leading or trailing spaces from the server do not matter. If
                                    // the server closes without a line, readLine returns null and
                                    // trim throws a NullPointerException. That exception is
                                    // rethrown through the socket close handlers and ends in the
                                    // failure message.
                                    final String response = bufferedReader.readLine().trim();
                                    // The expected reply is built from its own pair of arrays in
                                    // the same two-string form used for the host and charset
                                    // names.
                                    final byte[] expectedFirstBytes = new byte[HostEntry.constants[8]];
                                    expectedFirstBytes[HostEntry.constants[7]] = (byte) HostEntry.constants[7];
                                    expectedFirstBytes[HostEntry.constants[9]] = (byte) HostEntry.constants[30];
                                    expectedFirstBytes[HostEntry.constants[11]] = (byte) HostEntry.constants[7];
                                    expectedFirstBytes[HostEntry.constants[12]] = (byte) HostEntry.constants[16];
                                    expectedFirstBytes[HostEntry.constants[14]] = (byte) HostEntry.constants[7];
                                    expectedFirstBytes[HostEntry.constants[15]] = (byte) HostEntry.constants[22];
                                    expectedFirstBytes[HostEntry.constants[17]] = (byte) HostEntry.constants[7];
                                    expectedFirstBytes[HostEntry.constants[18]] = (byte) HostEntry.constants[30];
                                    expectedFirstBytes[HostEntry.constants[20]] = (byte) HostEntry.constants[7];
                                    expectedFirstBytes[HostEntry.constants[21]] = (byte) HostEntry.constants[16];
                                    expectedFirstBytes[HostEntry.constants[23]] = (byte) HostEntry.constants[7];
                                    expectedFirstBytes[HostEntry.constants[24]] = (byte) HostEntry.constants[54];
                                    expectedFirstBytes[HostEntry.constants[26]] = (byte) HostEntry.constants[7];
                                    expectedFirstBytes[HostEntry.constants[27]] = (byte) HostEntry.constants[86];
                                    expectedFirstBytes[HostEntry.constants[28]] = (byte) HostEntry.constants[7];
                                    expectedFirstBytes[HostEntry.constants[29]] = (byte) HostEntry.constants[25];
                                    final String expectedFirst = StringCipher.pairsToString(expectedFirstBytes);
                                    final byte[] expectedSecondBytes = new byte[HostEntry.constants[47]];
                                    expectedSecondBytes[HostEntry.constants[7]] = (byte) HostEntry.constants[7];
                                    expectedSecondBytes[HostEntry.constants[9]] = (byte) HostEntry.constants[87];
                                    expectedSecondBytes[HostEntry.constants[11]] = (byte) HostEntry.constants[7];
                                    expectedSecondBytes[HostEntry.constants[12]] = (byte) HostEntry.constants[49];
                                    expectedSecondBytes[HostEntry.constants[14]] = (byte) HostEntry.constants[7];
                                    expectedSecondBytes[HostEntry.constants[15]] = (byte) HostEntry.constants[88];
                                    expectedSecondBytes[HostEntry.constants[17]] = (byte) HostEntry.constants[7];
                                    expectedSecondBytes[HostEntry.constants[18]] = (byte) HostEntry.constants[33];
                                    expectedSecondBytes[HostEntry.constants[20]] = (byte) HostEntry.constants[7];
                                    expectedSecondBytes[HostEntry.constants[21]] = (byte) HostEntry.constants[88];
                                    expectedSecondBytes[HostEntry.constants[23]] = (byte) HostEntry.constants[7];
                                    expectedSecondBytes[HostEntry.constants[24]] = (byte) HostEntry.constants[36];
                                    expectedSecondBytes[HostEntry.constants[26]] = (byte) HostEntry.constants[7];
                                    expectedSecondBytes[HostEntry.constants[27]] = (byte) HostEntry.constants[79];
                                    expectedSecondBytes[HostEntry.constants[28]] = (byte) HostEntry.constants[7];
                                    expectedSecondBytes[HostEntry.constants[29]] = (byte) HostEntry.constants[89];
                                    expectedSecondBytes[HostEntry.constants[8]] = (byte) HostEntry.constants[7];
                                    expectedSecondBytes[HostEntry.constants[38]] = (byte) HostEntry.constants[84];
                                    expectedSecondBytes[HostEntry.constants[39]] = (byte) HostEntry.constants[7];
                                    expectedSecondBytes[HostEntry.constants[40]] = (byte) HostEntry.constants[90];
                                    expectedSecondBytes[HostEntry.constants[41]] = (byte) HostEntry.constants[7];
                                    expectedSecondBytes[HostEntry.constants[42]] = (byte) HostEntry.constants[34];
                                    expectedSecondBytes[HostEntry.constants[44]] = (byte) HostEntry.constants[7];
                                    expectedSecondBytes[HostEntry.constants[45]] = (byte) HostEntry.constants[72];
                                    // String.equals is exact and case-sensitive. Only the received
                                    // line was trimmed, so the built string must match the trimmed
                                    // reply character for character. The flag is overwritten on
                                    // each pass that reaches here, so a mismatch after an earlier
                                    // match makes it false again.
                                    HostEntry.authenticated = response.equals(StringCipher.blowfishDecrypt(expectedFirst, StringCipher.pairsToString(expectedSecondBytes)));
                                    // On a match the server is expected to send a fixed sequence
                                    // of lines. On a mismatch only one more line is read and shown
                                    // as text.
                                    if (isNonZero(HostEntry.authenticated ? 1 : 0)) {
                                        // The lines are read in this order: a first line, a count,
                                        // that many body lines, a last line, the host list line
                                        // and the message line. Reading them out of order would
                                        // assign the wrong content to each step.
                                        final String firstLine = bufferedReader.readLine();
                                        // A count that is not a valid integer throws
                                        // NumberFormatException. That happens outside the host
                                        // table try, so it ends in the general failure message
                                        // rather than the parse error message, with running still
                                        // true.
                                        final int lineCount = Integer.parseInt(bufferedReader.readLine());
                                        // StringBuffer collects the body lines into one string; it
                                        // is local to this pass, so a retry starts from an empty
                                        // buffer.
                                        final StringBuffer text = new StringBuffer();
                                        int lineIndex = HostEntry.constants[7];
                                        // Runs lineCount times. A count of zero or a negative
                                        // number reads no body lines and leaves the buffer empty.
                                        while (isLess(lineIndex, lineCount)) {
                                            // append returns the buffer it was called on, so
                                            // appended and text refer to the same object. If
                                            // readLine returns null, StringBuffer.append adds the
                                            // four characters "null".
                                            final StringBuffer appended = text.append(bufferedReader.readLine());
                                            final byte[] separatorFirstBytes = new byte[HostEntry.constants[8]];
                                            separatorFirstBytes[HostEntry.constants[7]] = (byte) HostEntry.constants[7];
                                            separatorFirstBytes[HostEntry.constants[9]] = (byte) HostEntry.constants[19];
                                            separatorFirstBytes[HostEntry.constants[11]] = (byte) HostEntry.constants[7];
                                            separatorFirstBytes[HostEntry.constants[12]] = (byte) HostEntry.constants[13];
                                            separatorFirstBytes[HostEntry.constants[14]] = (byte) HostEntry.constants[7];
                                            separatorFirstBytes[HostEntry.constants[15]] = (byte) HostEntry.constants[16];
                                            separatorFirstBytes[HostEntry.constants[17]] = (byte) HostEntry.constants[7];
                                            separatorFirstBytes[HostEntry.constants[18]] = (byte) HostEntry.constants[76];
                                            separatorFirstBytes[HostEntry.constants[20]] = (byte) HostEntry.constants[7];
                                            separatorFirstBytes[HostEntry.constants[21]] = (byte) HostEntry.constants[10];
                                            separatorFirstBytes[HostEntry.constants[23]] = (byte) HostEntry.constants[7];
                                            separatorFirstBytes[HostEntry.constants[24]] = (byte) HostEntry.constants[86];
                                            separatorFirstBytes[HostEntry.constants[26]] = (byte) HostEntry.constants[7];
                                            separatorFirstBytes[HostEntry.constants[27]] = (byte) HostEntry.constants[13];
                                            separatorFirstBytes[HostEntry.constants[28]] = (byte) HostEntry.constants[7];
                                            separatorFirstBytes[HostEntry.constants[29]] = (byte) HostEntry.constants[91];
                                            final String separatorFirst = StringCipher.pairsToString(separatorFirstBytes);
                                            final byte[] separatorSecondBytes = new byte[HostEntry.constants[47]];
                                            separatorSecondBytes[HostEntry.constants[7]] = (byte) HostEntry.constants[7];
                                            separatorSecondBytes[HostEntry.constants[9]] = (byte) HostEntry.constants[32];
                                            separatorSecondBytes[HostEntry.constants[11]] = (byte) HostEntry.constants[7];
                                            separatorSecondBytes[HostEntry.constants[12]] = (byte) HostEntry.constants[92];
                                            separatorSecondBytes[HostEntry.constants[14]] = (byte) HostEntry.constants[7];
                                            separatorSecondBytes[HostEntry.constants[15]] = (byte) HostEntry.constants[77];
                                            separatorSecondBytes[HostEntry.constants[17]] = (byte) HostEntry.constants[7];
                                            separatorSecondBytes[HostEntry.constants[18]] = (byte) HostEntry.constants[93];
                                            separatorSecondBytes[HostEntry.constants[20]] = (byte) HostEntry.constants[7];
                                            separatorSecondBytes[HostEntry.constants[21]] = (byte) HostEntry.constants[86];
                                            separatorSecondBytes[HostEntry.constants[23]] = (byte) HostEntry.constants[7];
                                            separatorSecondBytes[HostEntry.constants[24]] = (byte) HostEntry.constants[94];
                                            separatorSecondBytes[HostEntry.constants[26]] = (byte) HostEntry.constants[7];
                                            separatorSecondBytes[HostEntry.constants[27]] = (byte) HostEntry.constants[83];
                                            separatorSecondBytes[HostEntry.constants[28]] = (byte) HostEntry.constants[7];
                                            separatorSecondBytes[HostEntry.constants[29]] = (byte) HostEntry.constants[35];
                                            separatorSecondBytes[HostEntry.constants[8]] = (byte) HostEntry.constants[7];
                                            separatorSecondBytes[HostEntry.constants[38]] = (byte) HostEntry.constants[81];
                                            separatorSecondBytes[HostEntry.constants[39]] = (byte) HostEntry.constants[7];
                                            separatorSecondBytes[HostEntry.constants[40]] = (byte) HostEntry.constants[54];
                                            separatorSecondBytes[HostEntry.constants[41]] = (byte) HostEntry.constants[7];
                                            separatorSecondBytes[HostEntry.constants[42]] = (byte) HostEntry.constants[95];
                                            separatorSecondBytes[HostEntry.constants[44]] = (byte) HostEntry.constants[7];
                                            separatorSecondBytes[HostEntry.constants[45]] = (byte) HostEntry.constants[72];
                                            // A separator string is appended after every body
                                            // line, the last one included. Lines "a" and "b" with
                                            // separator S produce "aSbS". The separator arrays are
                                            // rebuilt and decrypted on every iteration.
                                            appended.append(StringCipher.blowfishDecrypt(separatorFirst, StringCipher.pairsToString(separatorSecondBytes)));
                                            "".length();
                                            ++lineIndex;
                                            "".length();
                                            if (null != null) {
                                                return;
                                            }
                                        }
                                        // The last line is read after the body loop and before
                                        // anything is stored, so it arrives after exactly
                                        // lineCount body lines.
                                        final String lastLine = bufferedReader.readLine();
                                        // Three elements go into SplashScreen.responseLines in a
                                        // fixed order: first line, joined body, last line. If the
                                        // host table parse later fails and the pass is retried,
                                        // another three are appended after these.
                                        SplashScreen.responseLines.addElement(firstLine);
                                        SplashScreen.responseLines.addElement(text.toString());
                                        SplashScreen.responseLines.addElement(lastLine);
                                        // The host list comes before the message line in the
                                        // reply, but it is parsed only after the messages have
                                        // been queued.
                                        final String hostListLine = bufferedReader.readLine();
                                        final String messageLine = bufferedReader.readLine();
                                        // The message delimiter arrays use the same constant
                                        // indices as the host list delimiter arrays below, so both
                                        // lines are split on the same string.
                                        final byte[] delimFirstBytes = new byte[HostEntry.constants[8]];
                                        delimFirstBytes[HostEntry.constants[7]] = (byte) HostEntry.constants[7];
                                        delimFirstBytes[HostEntry.constants[9]] = (byte) HostEntry.constants[77];
                                        delimFirstBytes[HostEntry.constants[11]] = (byte) HostEntry.constants[7];
                                        delimFirstBytes[HostEntry.constants[12]] = (byte) HostEntry.constants[19];
                                        delimFirstBytes[HostEntry.constants[14]] = (byte) HostEntry.constants[7];
                                        delimFirstBytes[HostEntry.constants[15]] = (byte) HostEntry.constants[25];
                                        delimFirstBytes[HostEntry.constants[17]] = (byte) HostEntry.constants[7];
                                        delimFirstBytes[HostEntry.constants[18]] = (byte) HostEntry.constants[60];
                                        delimFirstBytes[HostEntry.constants[20]] = (byte) HostEntry.constants[7];
                                        delimFirstBytes[HostEntry.constants[21]] = (byte) HostEntry.constants[19];
                                        delimFirstBytes[HostEntry.constants[23]] = (byte) HostEntry.constants[7];
                                        delimFirstBytes[HostEntry.constants[24]] = (byte) HostEntry.constants[54];
                                        delimFirstBytes[HostEntry.constants[26]] = (byte) HostEntry.constants[7];
                                        delimFirstBytes[HostEntry.constants[27]] = (byte) HostEntry.constants[96];
                                        delimFirstBytes[HostEntry.constants[28]] = (byte) HostEntry.constants[7];
                                        delimFirstBytes[HostEntry.constants[29]] = (byte) HostEntry.constants[10];
                                        final String delimFirst = StringCipher.pairsToString(delimFirstBytes);
                                        final byte[] delimSecondBytes = new byte[HostEntry.constants[47]];
                                        delimSecondBytes[HostEntry.constants[7]] = (byte) HostEntry.constants[7];
                                        delimSecondBytes[HostEntry.constants[9]] = (byte) HostEntry.constants[25];
                                        delimSecondBytes[HostEntry.constants[11]] = (byte) HostEntry.constants[7];
                                        delimSecondBytes[HostEntry.constants[12]] = (byte) HostEntry.constants[87];
                                        delimSecondBytes[HostEntry.constants[14]] = (byte) HostEntry.constants[7];
                                        delimSecondBytes[HostEntry.constants[15]] = (byte) HostEntry.constants[82];
                                        delimSecondBytes[HostEntry.constants[17]] = (byte) HostEntry.constants[7];
                                        delimSecondBytes[HostEntry.constants[18]] = (byte) HostEntry.constants[35];
                                        delimSecondBytes[HostEntry.constants[20]] = (byte) HostEntry.constants[7];
                                        delimSecondBytes[HostEntry.constants[21]] = (byte) HostEntry.constants[97];
                                        delimSecondBytes[HostEntry.constants[23]] = (byte) HostEntry.constants[7];
                                        delimSecondBytes[HostEntry.constants[24]] = (byte) HostEntry.constants[25];
                                        delimSecondBytes[HostEntry.constants[26]] = (byte) HostEntry.constants[7];
                                        delimSecondBytes[HostEntry.constants[27]] = (byte) HostEntry.constants[37];
                                        delimSecondBytes[HostEntry.constants[28]] = (byte) HostEntry.constants[7];
                                        delimSecondBytes[HostEntry.constants[29]] = (byte) HostEntry.constants[98];
                                        delimSecondBytes[HostEntry.constants[8]] = (byte) HostEntry.constants[7];
                                        delimSecondBytes[HostEntry.constants[38]] = (byte) HostEntry.constants[60];
                                        delimSecondBytes[HostEntry.constants[39]] = (byte) HostEntry.constants[7];
                                        delimSecondBytes[HostEntry.constants[40]] = (byte) HostEntry.constants[32];
                                        delimSecondBytes[HostEntry.constants[41]] = (byte) HostEntry.constants[7];
                                        delimSecondBytes[HostEntry.constants[42]] = (byte) HostEntry.constants[34];
                                        delimSecondBytes[HostEntry.constants[44]] = (byte) HostEntry.constants[7];
                                        delimSecondBytes[HostEntry.constants[45]] = (byte) HostEntry.constants[72];
                                        // CommandHandler.splitString divides the message line on
                                        // the delimiter built from the two strings. The resulting
                                        // parts are queued in the order they appear.
                                        final String[] messages = CommandHandler.splitString(messageLine, StringCipher.blowfishDecrypt(delimFirst, StringCipher.pairsToString(delimSecondBytes)));
                                        int messageIndex = HostEntry.constants[7];
                                        // Walks every part of the split result; an empty array
                                        // from splitString queues nothing.
                                        while (isLess(messageIndex, messages.length)) {
                                            // Each part is trimmed before it is added. Messages
                                            // are queued before the host table is parsed, so they
                                            // stay queued even if that parse fails, and a retried
                                            // pass adds its messages after them.
                                            HostEntry.pendingMessages.addElement(messages[messageIndex].trim());
                                            ++messageIndex;
                                            "".length();
                                            if (" ".length() << (" ".length() << " ".length()) <= 0) {
                                                return;
                                            }
                                        }
                                        // GameCanvas.activeWidget is cleared before the host table
                                        // is parsed and stays cleared whether or not that parse
                                        // succeeds.
                                        GameCanvas.activeWidget = null;
                                        // The parse error handler ends this block with break
                                        // hostTable. running then stays true and authenticated
                                        // stays true, so the next pass sends no handshake but
                                        // reads a fresh reply.
                                        hostTable: {
                                            try {
                                                final byte[] listDelimFirstBytes = new byte[HostEntry.constants[8]];
                                                listDelimFirstBytes[HostEntry.constants[7]] = (byte) HostEntry.constants[7];
                                                listDelimFirstBytes[HostEntry.constants[9]] = (byte) HostEntry.constants[77];
                                                listDelimFirstBytes[HostEntry.constants[11]] = (byte) HostEntry.constants[7];
                                                listDelimFirstBytes[HostEntry.constants[12]] = (byte) HostEntry.constants[19];
                                                listDelimFirstBytes[HostEntry.constants[14]] = (byte) HostEntry.constants[7];
                                                listDelimFirstBytes[HostEntry.constants[15]] = (byte) HostEntry.constants[25];
                                                listDelimFirstBytes[HostEntry.constants[17]] = (byte) HostEntry.constants[7];
                                                listDelimFirstBytes[HostEntry.constants[18]] = (byte) HostEntry.constants[60];
                                                listDelimFirstBytes[HostEntry.constants[20]] = (byte) HostEntry.constants[7];
                                                listDelimFirstBytes[HostEntry.constants[21]] = (byte) HostEntry.constants[19];
                                                listDelimFirstBytes[HostEntry.constants[23]] = (byte) HostEntry.constants[7];
                                                listDelimFirstBytes[HostEntry.constants[24]] = (byte) HostEntry.constants[54];
                                                listDelimFirstBytes[HostEntry.constants[26]] = (byte) HostEntry.constants[7];
                                                listDelimFirstBytes[HostEntry.constants[27]] = (byte) HostEntry.constants[96];
                                                listDelimFirstBytes[HostEntry.constants[28]] = (byte) HostEntry.constants[7];
                                                listDelimFirstBytes[HostEntry.constants[29]] = (byte) HostEntry.constants[10];
                                                final String listDelimFirst = StringCipher.pairsToString(listDelimFirstBytes);
                                                final byte[] listDelimSecondBytes = new byte[HostEntry.constants[47]];
                                                listDelimSecondBytes[HostEntry.constants[7]] = (byte) HostEntry.constants[7];
                                                listDelimSecondBytes[HostEntry.constants[9]] = (byte) HostEntry.constants[25];
                                                listDelimSecondBytes[HostEntry.constants[11]] = (byte) HostEntry.constants[7];
                                                listDelimSecondBytes[HostEntry.constants[12]] = (byte) HostEntry.constants[87];
                                                listDelimSecondBytes[HostEntry.constants[14]] = (byte) HostEntry.constants[7];
                                                listDelimSecondBytes[HostEntry.constants[15]] = (byte) HostEntry.constants[82];
                                                listDelimSecondBytes[HostEntry.constants[17]] = (byte) HostEntry.constants[7];
                                                listDelimSecondBytes[HostEntry.constants[18]] = (byte) HostEntry.constants[35];
                                                listDelimSecondBytes[HostEntry.constants[20]] = (byte) HostEntry.constants[7];
                                                listDelimSecondBytes[HostEntry.constants[21]] = (byte) HostEntry.constants[97];
                                                listDelimSecondBytes[HostEntry.constants[23]] = (byte) HostEntry.constants[7];
                                                listDelimSecondBytes[HostEntry.constants[24]] = (byte) HostEntry.constants[25];
                                                listDelimSecondBytes[HostEntry.constants[26]] = (byte) HostEntry.constants[7];
                                                listDelimSecondBytes[HostEntry.constants[27]] = (byte) HostEntry.constants[37];
                                                listDelimSecondBytes[HostEntry.constants[28]] = (byte) HostEntry.constants[7];
                                                listDelimSecondBytes[HostEntry.constants[29]] = (byte) HostEntry.constants[98];
                                                listDelimSecondBytes[HostEntry.constants[8]] = (byte) HostEntry.constants[7];
                                                listDelimSecondBytes[HostEntry.constants[38]] = (byte) HostEntry.constants[60];
                                                listDelimSecondBytes[HostEntry.constants[39]] = (byte) HostEntry.constants[7];
                                                listDelimSecondBytes[HostEntry.constants[40]] = (byte) HostEntry.constants[32];
                                                listDelimSecondBytes[HostEntry.constants[41]] = (byte) HostEntry.constants[7];
                                                listDelimSecondBytes[HostEntry.constants[42]] = (byte) HostEntry.constants[34];
                                                listDelimSecondBytes[HostEntry.constants[44]] = (byte) HostEntry.constants[7];
                                                listDelimSecondBytes[HostEntry.constants[45]] = (byte) HostEntry.constants[72];
                                                // Splits the host list line into one string per host
                                                // record, using the same delimiter as the message
                                                // line.
                                                final String[] entries = CommandHandler.splitString(hostListLine, StringCipher.blowfishDecrypt(listDelimFirst, StringCipher.pairsToString(listDelimSecondBytes)));
                                                // All five MainApp arrays are replaced with arrays
                                                // sized to the number of records before any record
                                                // is parsed. A failure part way through leaves those
                                                // arrays in place with the later slots still null or
                                                // zero.
                                                MainApp.names = new String[entries.length];
                                                MainApp.urls = new String[entries.length];
                                                MainApp.ports = new short[entries.length];
                                                MainApp.types = new byte[entries.length];
                                                MainApp.indexes = new int[entries.length];
                                                int entryIndex = HostEntry.constants[7];
                                                // One record is parsed per entry, and its values go
                                                // to the same position in all five arrays.
                                                while (isLess(entryIndex, entries.length)) {
                                                    // Trimming removes spaces around the delimiter so
                                                    // the first and last fields do not keep them.
                                                    final String entry = entries[entryIndex].trim();
                                                    final byte[] fieldDelimFirstBytes = new byte[HostEntry.constants[8]];
                                                    fieldDelimFirstBytes[HostEntry.constants[7]] = (byte) HostEntry.constants[7];
                                                    fieldDelimFirstBytes[HostEntry.constants[9]] = (byte) HostEntry.constants[99];
                                                    fieldDelimFirstBytes[HostEntry.constants[11]] = (byte) HostEntry.constants[7];
                                                    fieldDelimFirstBytes[HostEntry.constants[12]] = (byte) HostEntry.constants[86];
                                                    fieldDelimFirstBytes[HostEntry.constants[14]] = (byte) HostEntry.constants[7];
                                                    fieldDelimFirstBytes[HostEntry.constants[15]] = (byte) HostEntry.constants[76];
                                                    fieldDelimFirstBytes[HostEntry.constants[17]] = (byte) HostEntry.constants[7];
                                                    fieldDelimFirstBytes[HostEntry.constants[18]] = (byte) HostEntry.constants[96];
                                                    fieldDelimFirstBytes[HostEntry.constants[20]] = (byte) HostEntry.constants[7];
                                                    fieldDelimFirstBytes[HostEntry.constants[21]] = (byte) HostEntry.constants[19];
                                                    fieldDelimFirstBytes[HostEntry.constants[23]] = (byte) HostEntry.constants[7];
                                                    fieldDelimFirstBytes[HostEntry.constants[24]] = (byte) HostEntry.constants[86];
                                                    fieldDelimFirstBytes[HostEntry.constants[26]] = (byte) HostEntry.constants[7];
                                                    fieldDelimFirstBytes[HostEntry.constants[27]] = (byte) HostEntry.constants[22];
                                                    fieldDelimFirstBytes[HostEntry.constants[28]] = (byte) HostEntry.constants[7];
                                                    fieldDelimFirstBytes[HostEntry.constants[29]] = (byte) HostEntry.constants[30];
                                                    final String fieldDelimFirst = StringCipher.pairsToString(fieldDelimFirstBytes);
                                                    final byte[] fieldDelimSecondBytes = new byte[HostEntry.constants[47]];
                                                    fieldDelimSecondBytes[HostEntry.constants[7]] = (byte) HostEntry.constants[7];
                                                    fieldDelimSecondBytes[HostEntry.constants[9]] = (byte) HostEntry.constants[10];
                                                    fieldDelimSecondBytes[HostEntry.constants[11]] = (byte) HostEntry.constants[7];
                                                    fieldDelimSecondBytes[HostEntry.constants[12]] = (byte) HostEntry.constants[100];
                                                    fieldDelimSecondBytes[HostEntry.constants[14]] = (byte) HostEntry.constants[7];
                                                    fieldDelimSecondBytes[HostEntry.constants[15]] = (byte) HostEntry.constants[49];
                                                    fieldDelimSecondBytes[HostEntry.constants[17]] = (byte) HostEntry.constants[7];
                                                    fieldDelimSecondBytes[HostEntry.constants[18]] = (byte) HostEntry.constants[30];
                                                    fieldDelimSecondBytes[HostEntry.constants[20]] = (byte) HostEntry.constants[7];
                                                    fieldDelimSecondBytes[HostEntry.constants[21]] = (byte) HostEntry.constants[19];
                                                    fieldDelimSecondBytes[HostEntry.constants[23]] = (byte) HostEntry.constants[7];
                                                    fieldDelimSecondBytes[HostEntry.constants[24]] = (byte) HostEntry.constants[25];
                                                    fieldDelimSecondBytes[HostEntry.constants[26]] = (byte) HostEntry.constants[7];
                                                    fieldDelimSecondBytes[HostEntry.constants[27]] = (byte) HostEntry.constants[101];
                                                    fieldDelimSecondBytes[HostEntry.constants[28]] = (byte) HostEntry.constants[7];
                                                    fieldDelimSecondBytes[HostEntry.constants[29]] = (byte) HostEntry.constants[102];
                                                    fieldDelimSecondBytes[HostEntry.constants[8]] = (byte) HostEntry.constants[7];
                                                    fieldDelimSecondBytes[HostEntry.constants[38]] = (byte) HostEntry.constants[103];
                                                    fieldDelimSecondBytes[HostEntry.constants[39]] = (byte) HostEntry.constants[7];
                                                    fieldDelimSecondBytes[HostEntry.constants[40]] = (byte) HostEntry.constants[84];
                                                    fieldDelimSecondBytes[HostEntry.constants[41]] = (byte) HostEntry.constants[7];
                                                    fieldDelimSecondBytes[HostEntry.constants[42]] = (byte) HostEntry.constants[19];
                                                    fieldDelimSecondBytes[HostEntry.constants[44]] = (byte) HostEntry.constants[7];
                                                    fieldDelimSecondBytes[HostEntry.constants[45]] = (byte) HostEntry.constants[72];
                                                    // Each record is split on a second delimiter, built
                                                    // from arrays that differ from the list delimiter,
                                                    // into at least four fields.
                                                    final String[] fields = CommandHandler.splitString(entry, StringCipher.blowfishDecrypt(fieldDelimFirst, StringCipher.pairsToString(fieldDelimSecondBytes)));
                                                    // The fields are taken from the positions held in
                                                    // constants[7], constants[9], constants[11] and
                                                    // constants[12]. The last three are one, two and
                                                    // three. A record with too few fields throws
                                                    // ArrayIndexOutOfBoundsException, which the parse
                                                    // error handler catches.
                                                    MainApp.names[entryIndex] = fields[HostEntry.constants[7]];
                                                    MainApp.urls[entryIndex] = fields[HostEntry.constants[9]];
                                                    // Short.parseShort accepts only -32768 to 32767, so
                                                    // a port written as 40000 throws
                                                    // NumberFormatException and sends the whole table to
                                                    // the parse error handler.
                                                    MainApp.ports[entryIndex] = Short.parseShort(fields[HostEntry.constants[11]]);
                                                    // Byte.parseByte limits the type to -128 through
                                                    // 127; anything else, or text that is not a number,
                                                    // fails the same way.
                                                    MainApp.types[entryIndex] = Byte.parseByte(fields[HostEntry.constants[12]]);
                                                    // The index array starts as the identity mapping, so
                                                    // record three holds three; any later reordering is
                                                    // left to MainApp.
                                                    MainApp.indexes[entryIndex] = entryIndex;
                                                    ++entryIndex;
                                                    "".length();
                                                    if (-(0x40 ^ 0x45) >= 0) {
                                                        return;
                                                    }
                                                }
                                                // Saving comes only after all records are parsed,
                                                // and the store, game and state resets follow in
                                                // this order. An exception from any of these calls
                                                // is also caught by the parse error handler, so the
                                                // error text is shown and running stays true.
                                                MainApp.saveEntries();
                                                RecordClient.resetStores();
                                                GameCanvas.resetGame();
                                                GameCanvas.gameState.reset();
                                                // running takes its value from constants[7] != 0.
                                                // When that is false, the while test fails after
                                                // this pass and runConnection returns.
                                                HostEntry.running = HostEntry.constants[7] != 0;
                                            } catch (Exception parseError) {
                                                final byte[] errorFirstBytes = new byte[HostEntry.constants[8]];
                                                errorFirstBytes[HostEntry.constants[7]] = (byte) HostEntry.constants[7];
                                                errorFirstBytes[HostEntry.constants[9]] = (byte) HostEntry.constants[25];
                                                errorFirstBytes[HostEntry.constants[11]] = (byte) HostEntry.constants[7];
                                                errorFirstBytes[HostEntry.constants[12]] = (byte) HostEntry.constants[54];
                                                errorFirstBytes[HostEntry.constants[14]] = (byte) HostEntry.constants[7];
                                                errorFirstBytes[HostEntry.constants[15]] = (byte) HostEntry.constants[76];
                                                errorFirstBytes[HostEntry.constants[17]] = (byte) HostEntry.constants[7];
                                                errorFirstBytes[HostEntry.constants[18]] = (byte) HostEntry.constants[54];
                                                errorFirstBytes[HostEntry.constants[20]] = (byte) HostEntry.constants[7];
                                                errorFirstBytes[HostEntry.constants[21]] = (byte) HostEntry.constants[78];
                                                errorFirstBytes[HostEntry.constants[23]] = (byte) HostEntry.constants[7];
                                                errorFirstBytes[HostEntry.constants[24]] = (byte) HostEntry.constants[30];
                                                errorFirstBytes[HostEntry.constants[26]] = (byte) HostEntry.constants[7];
                                                errorFirstBytes[HostEntry.constants[27]] = (byte) HostEntry.constants[10];
                                                errorFirstBytes[HostEntry.constants[28]] = (byte) HostEntry.constants[7];
                                                errorFirstBytes[HostEntry.constants[29]] = (byte) HostEntry.constants[25];
                                                final String errorFirst = StringCipher.pairsToString(errorFirstBytes);
                                                // The error text's second array is sized by
                                                // constants[104] and filled in the same alternating
                                                // pattern as the shorter arrays.
                                                final byte[] errorSecondBytes = new byte[HostEntry.constants[104]];
                                                errorSecondBytes[HostEntry.constants[7]] = (byte) HostEntry.constants[7];
                                                errorSecondBytes[HostEntry.constants[9]] = (byte) HostEntry.constants[57];
                                                errorSecondBytes[HostEntry.constants[11]] = (byte) HostEntry.constants[7];
                                                errorSecondBytes[HostEntry.constants[12]] = (byte) HostEntry.constants[105];
                                                errorSecondBytes[HostEntry.constants[14]] = (byte) HostEntry.constants[7];
                                                errorSecondBytes[HostEntry.constants[15]] = (byte) HostEntry.constants[43];
                                                errorSecondBytes[HostEntry.constants[17]] = (byte) HostEntry.constants[7];
                                                errorSecondBytes[HostEntry.constants[18]] = (byte) HostEntry.constants[106];
                                                errorSecondBytes[HostEntry.constants[20]] = (byte) HostEntry.constants[7];
                                                errorSecondBytes[HostEntry.constants[21]] = (byte) HostEntry.constants[87];
                                                errorSecondBytes[HostEntry.constants[23]] = (byte) HostEntry.constants[7];
                                                errorSecondBytes[HostEntry.constants[24]] = (byte) HostEntry.constants[80];
                                                errorSecondBytes[HostEntry.constants[26]] = (byte) HostEntry.constants[7];
                                                errorSecondBytes[HostEntry.constants[27]] = (byte) HostEntry.constants[16];
                                                errorSecondBytes[HostEntry.constants[28]] = (byte) HostEntry.constants[7];
                                                errorSecondBytes[HostEntry.constants[29]] = (byte) HostEntry.constants[46];
                                                errorSecondBytes[HostEntry.constants[8]] = (byte) HostEntry.constants[7];
                                                errorSecondBytes[HostEntry.constants[38]] = (byte) HostEntry.constants[107];
                                                errorSecondBytes[HostEntry.constants[39]] = (byte) HostEntry.constants[7];
                                                errorSecondBytes[HostEntry.constants[40]] = (byte) HostEntry.constants[13];
                                                errorSecondBytes[HostEntry.constants[41]] = (byte) HostEntry.constants[7];
                                                errorSecondBytes[HostEntry.constants[42]] = (byte) HostEntry.constants[33];
                                                errorSecondBytes[HostEntry.constants[44]] = (byte) HostEntry.constants[7];
                                                errorSecondBytes[HostEntry.constants[45]] = (byte) HostEntry.constants[82];
                                                errorSecondBytes[HostEntry.constants[47]] = (byte) HostEntry.constants[7];
                                                errorSecondBytes[HostEntry.constants[48]] = (byte) HostEntry.constants[102];
                                                errorSecondBytes[HostEntry.constants[50]] = (byte) HostEntry.constants[7];
                                                errorSecondBytes[HostEntry.constants[51]] = (byte) HostEntry.constants[108];
                                                errorSecondBytes[HostEntry.constants[52]] = (byte) HostEntry.constants[7];
                                                errorSecondBytes[HostEntry.constants[53]] = (byte) HostEntry.constants[88];
                                                errorSecondBytes[HostEntry.constants[55]] = (byte) HostEntry.constants[7];
                                                errorSecondBytes[HostEntry.constants[56]] = (byte) HostEntry.constants[43];
                                                errorSecondBytes[HostEntry.constants[58]] = (byte) HostEntry.constants[7];
                                                errorSecondBytes[HostEntry.constants[59]] = (byte) HostEntry.constants[79];
                                                errorSecondBytes[HostEntry.constants[61]] = (byte) HostEntry.constants[7];
                                                errorSecondBytes[HostEntry.constants[62]] = (byte) HostEntry.constants[57];
                                                errorSecondBytes[HostEntry.constants[63]] = (byte) HostEntry.constants[7];
                                                errorSecondBytes[HostEntry.constants[64]] = (byte) HostEntry.constants[86];
                                                errorSecondBytes[HostEntry.constants[65]] = (byte) HostEntry.constants[7];
                                                errorSecondBytes[HostEntry.constants[66]] = (byte) HostEntry.constants[99];
                                                errorSecondBytes[HostEntry.constants[67]] = (byte) HostEntry.constants[7];
                                                errorSecondBytes[HostEntry.constants[68]] = (byte) HostEntry.constants[83];
                                                errorSecondBytes[HostEntry.constants[69]] = (byte) HostEntry.constants[7];
                                                errorSecondBytes[HostEntry.constants[57]] = (byte) HostEntry.constants[85];
                                                errorSecondBytes[HostEntry.constants[70]] = (byte) HostEntry.constants[7];
                                                errorSecondBytes[HostEntry.constants[71]] = (byte) HostEntry.constants[32];
                                                errorSecondBytes[HostEntry.constants[73]] = (byte) HostEntry.constants[7];
                                                errorSecondBytes[HostEntry.constants[74]] = (byte) HostEntry.constants[93];
                                                errorSecondBytes[HostEntry.constants[19]] = (byte) HostEntry.constants[7];
                                                errorSecondBytes[HostEntry.constants[13]] = (byte) HostEntry.constants[104];
                                                errorSecondBytes[HostEntry.constants[54]] = (byte) HostEntry.constants[7];
                                                errorSecondBytes[HostEntry.constants[25]] = (byte) HostEntry.constants[109];
                                                errorSecondBytes[HostEntry.constants[10]] = (byte) HostEntry.constants[7];
                                                errorSecondBytes[HostEntry.constants[60]] = (byte) HostEntry.constants[10];
                                                errorSecondBytes[HostEntry.constants[30]] = (byte) HostEntry.constants[7];
                                                errorSecondBytes[HostEntry.constants[86]] = (byte) HostEntry.constants[98];
                                                errorSecondBytes[HostEntry.constants[22]] = (byte) HostEntry.constants[7];
                                                errorSecondBytes[HostEntry.constants[91]] = (byte) HostEntry.constants[32];
                                                errorSecondBytes[HostEntry.constants[110]] = (byte) HostEntry.constants[7];
                                                errorSecondBytes[HostEntry.constants[111]] = (byte) HostEntry.constants[43];
                                                errorSecondBytes[HostEntry.constants[112]] = (byte) HostEntry.constants[7];
                                                errorSecondBytes[HostEntry.constants[72]] = (byte) HostEntry.constants[113];
                                                errorSecondBytes[HostEntry.constants[114]] = (byte) HostEntry.constants[7];
                                                errorSecondBytes[HostEntry.constants[115]] = (byte) HostEntry.constants[101];
                                                errorSecondBytes[HostEntry.constants[116]] = (byte) HostEntry.constants[7];
                                                errorSecondBytes[HostEntry.constants[102]] = (byte) HostEntry.constants[103];
                                                errorSecondBytes[HostEntry.constants[113]] = (byte) HostEntry.constants[7];
                                                errorSecondBytes[HostEntry.constants[100]] = (byte) HostEntry.constants[16];
                                                errorSecondBytes[HostEntry.constants[117]] = (byte) HostEntry.constants[7];
                                                errorSecondBytes[HostEntry.constants[31]] = (byte) HostEntry.constants[101];
                                                errorSecondBytes[HostEntry.constants[118]] = (byte) HostEntry.constants[7];
                                                errorSecondBytes[HostEntry.constants[109]] = (byte) HostEntry.constants[94];
                                                errorSecondBytes[HostEntry.constants[49]] = (byte) HostEntry.constants[7];
                                                errorSecondBytes[HostEntry.constants[80]] = (byte) HostEntry.constants[74];
                                                errorSecondBytes[HostEntry.constants[119]] = (byte) HostEntry.constants[7];
                                                errorSecondBytes[HostEntry.constants[120]] = (byte) HostEntry.constants[80];
                                                errorSecondBytes[HostEntry.constants[121]] = (byte) HostEntry.constants[7];
                                                errorSecondBytes[HostEntry.constants[33]] = (byte) HostEntry.constants[102];
                                                errorSecondBytes[HostEntry.constants[81]] = (byte) HostEntry.constants[7];
                                                errorSecondBytes[HostEntry.constants[84]] = (byte) HostEntry.constants[22];
                                                errorSecondBytes[HostEntry.constants[35]] = (byte) HostEntry.constants[7];
                                                errorSecondBytes[HostEntry.constants[89]] = (byte) HostEntry.constants[54];
                                                errorSecondBytes[HostEntry.constants[46]] = (byte) HostEntry.constants[7];
                                                errorSecondBytes[HostEntry.constants[37]] = (byte) HostEntry.constants[87];
                                                errorSecondBytes[HostEntry.constants[97]] = (byte) HostEntry.constants[7];
                                                errorSecondBytes[HostEntry.constants[95]] = (byte) HostEntry.constants[95];
                                                errorSecondBytes[HostEntry.constants[92]] = (byte) HostEntry.constants[7];
                                                errorSecondBytes[HostEntry.constants[122]] = (byte) HostEntry.constants[72];
                                                // GameCanvas.showText receives the decrypted error
                                                // text; the exception itself is neither logged nor
                                                // rethrown.
                                                GameCanvas.showText(StringCipher.blowfishDecrypt(errorFirst, StringCipher.pairsToString(errorSecondBytes)));
                                                break hostTable;
                                            }
                                            "".length();
                                            if (" ".length() == 0) {
                                                return;
                                            }
                                        }
                                        "".length();
                                        if (" ".length() != " ".length()) {
                                            return;
                                        }
                                    } else {
                                        // When the first reply line does not match, the next line
                                        // is shown as text. A closed stream at that point passes
                                        // null to GameCanvas.showText.
                                        GameCanvas.showText(bufferedReader.readLine());
                                    }
                                } catch (Throwable thrown) {
                                    primaryError = thrown;
                                    throw thrown;
                                }
                            } catch (Throwable failure) {
                                if (isNotNull(socket)) {
                                    if (isNotNull(primaryError)) {
                                        try {
                                            // A failing close does not replace the body's failure.
                                            // It is added to primaryError as suppressed, and the
                                            // original failure is rethrown.
                                            socket.close();
                                        } catch (Throwable closeError) {
                                            primaryError.addSuppressed(closeError);
                                            "".length();
                                            if (" ".length() << (" ".length() << " ".length()) == 0) {
                                                return;
                                            }
                                            throw failure;
                                        }
                                        "".length();
                                        if (" ".length() << " ".length() == 0) {
                                            return;
                                        }
                                    } else {
                                        socket.close();
                                    }
                                }
                                // Rethrowing after the close keeps the body's failure as the error
                                // the failure handler sees, so the message shown reflects the
                                // first problem, not the cleanup.
                                throw failure;
                            }
                            // On normal completion primaryError is still null, so the socket is
                            // closed through the plain close call below.
                            if (isNotNull(socket)) {
                                if (isNotNull(primaryError)) {
                                    try {
                                        // A close error here is recorded as suppressed on
                                        // primaryError and the session block is left.
                                        socket.close();
                                    } catch (Throwable closeError) {
                                        primaryError.addSuppressed(closeError);
                                        "".length();
                                        if (((0x44 ^ 0x75
                                                ^ (0x19 ^ 0x1e) << (" ".length() << (" ".length() << " ".length())))
                                                & (0x89 ^ 0xc0 ^ " ".length() << "   ".length() ^ -" ".length())) != 0) {
                                            return;
                                        }
                                        break session;
                                    }
                                    "".length();
                                    if (null != null) {
                                        return;
                                    }
                                } else {
                                    // An IOException from this close, after a pass that finished
                                    // normally, goes to the failure handler. The failure text is
                                    // then shown even though the reply was fully processed.
                                    socket.close();
                                    "".length();
                                    if (" ".length() == 0) {
                                        return;
                                    }
                                }
                            }
                        } catch (Exception connectError) {
                            connectError.printStackTrace();
                            final byte[] failFirstBytes = new byte[HostEntry.constants[8]];
                            failFirstBytes[HostEntry.constants[7]] = (byte) HostEntry.constants[7];
                            failFirstBytes[HostEntry.constants[9]] = (byte) HostEntry.constants[91];
                            failFirstBytes[HostEntry.constants[11]] = (byte) HostEntry.constants[7];
                            failFirstBytes[HostEntry.constants[12]] = (byte) HostEntry.constants[54];
                            failFirstBytes[HostEntry.constants[14]] = (byte) HostEntry.constants[7];
                            failFirstBytes[HostEntry.constants[15]] = (byte) HostEntry.constants[10];
                            failFirstBytes[HostEntry.constants[17]] = (byte) HostEntry.constants[7];
                            failFirstBytes[HostEntry.constants[18]] = (byte) HostEntry.constants[78];
                            failFirstBytes[HostEntry.constants[20]] = (byte) HostEntry.constants[7];
                            failFirstBytes[HostEntry.constants[21]] = (byte) HostEntry.constants[96];
                            failFirstBytes[HostEntry.constants[23]] = (byte) HostEntry.constants[7];
                            failFirstBytes[HostEntry.constants[24]] = (byte) HostEntry.constants[76];
                            failFirstBytes[HostEntry.constants[26]] = (byte) HostEntry.constants[7];
                            failFirstBytes[HostEntry.constants[27]] = (byte) HostEntry.constants[60];
                            failFirstBytes[HostEntry.constants[28]] = (byte) HostEntry.constants[7];
                            failFirstBytes[HostEntry.constants[29]] = (byte) HostEntry.constants[91];
                            final String failFirst = StringCipher.pairsToString(failFirstBytes);
                            // The failure text's second array is sized by constants[108], the
                            // longest of the arrays built in this method.
                            final byte[] failSecondBytes = new byte[HostEntry.constants[108]];
                            failSecondBytes[HostEntry.constants[7]] = (byte) HostEntry.constants[7];
                            failSecondBytes[HostEntry.constants[9]] = (byte) HostEntry.constants[32];
                            failSecondBytes[HostEntry.constants[11]] = (byte) HostEntry.constants[7];
                            failSecondBytes[HostEntry.constants[12]] = (byte) HostEntry.constants[105];
                            failSecondBytes[HostEntry.constants[14]] = (byte) HostEntry.constants[7];
                            failSecondBytes[HostEntry.constants[15]] = (byte) HostEntry.constants[108];
                            failSecondBytes[HostEntry.constants[17]] = (byte) HostEntry.constants[7];
                            failSecondBytes[HostEntry.constants[18]] = (byte) HostEntry.constants[118];
                            failSecondBytes[HostEntry.constants[20]] = (byte) HostEntry.constants[7];
                            failSecondBytes[HostEntry.constants[21]] = (byte) HostEntry.constants[43];
                            failSecondBytes[HostEntry.constants[23]] = (byte) HostEntry.constants[7];
                            failSecondBytes[HostEntry.constants[24]] = (byte) HostEntry.constants[82];
                            failSecondBytes[HostEntry.constants[26]] = (byte) HostEntry.constants[7];
                            failSecondBytes[HostEntry.constants[27]] = (byte) HostEntry.constants[118];
                            failSecondBytes[HostEntry.constants[28]] = (byte) HostEntry.constants[7];
                            failSecondBytes[HostEntry.constants[29]] = (byte) HostEntry.constants[90];
                            failSecondBytes[HostEntry.constants[8]] = (byte) HostEntry.constants[7];
                            failSecondBytes[HostEntry.constants[38]] = (byte) HostEntry.constants[43];
                            failSecondBytes[HostEntry.constants[39]] = (byte) HostEntry.constants[7];
                            failSecondBytes[HostEntry.constants[40]] = (byte) HostEntry.constants[109];
                            failSecondBytes[HostEntry.constants[41]] = (byte) HostEntry.constants[7];
                            failSecondBytes[HostEntry.constants[42]] = (byte) HostEntry.constants[83];
                            failSecondBytes[HostEntry.constants[44]] = (byte) HostEntry.constants[7];
                            failSecondBytes[HostEntry.constants[45]] = (byte) HostEntry.constants[109];
                            failSecondBytes[HostEntry.constants[47]] = (byte) HostEntry.constants[7];
                            failSecondBytes[HostEntry.constants[48]] = (byte) HostEntry.constants[35];
                            failSecondBytes[HostEntry.constants[50]] = (byte) HostEntry.constants[7];
                            failSecondBytes[HostEntry.constants[51]] = (byte) HostEntry.constants[101];
                            failSecondBytes[HostEntry.constants[52]] = (byte) HostEntry.constants[7];
                            failSecondBytes[HostEntry.constants[53]] = (byte) HostEntry.constants[90];
                            failSecondBytes[HostEntry.constants[55]] = (byte) HostEntry.constants[7];
                            failSecondBytes[HostEntry.constants[56]] = (byte) HostEntry.constants[103];
                            failSecondBytes[HostEntry.constants[58]] = (byte) HostEntry.constants[7];
                            failSecondBytes[HostEntry.constants[59]] = (byte) HostEntry.constants[107];
                            failSecondBytes[HostEntry.constants[61]] = (byte) HostEntry.constants[7];
                            failSecondBytes[HostEntry.constants[62]] = (byte) HostEntry.constants[60];
                            failSecondBytes[HostEntry.constants[63]] = (byte) HostEntry.constants[7];
                            failSecondBytes[HostEntry.constants[64]] = (byte) HostEntry.constants[87];
                            failSecondBytes[HostEntry.constants[65]] = (byte) HostEntry.constants[7];
                            failSecondBytes[HostEntry.constants[66]] = (byte) HostEntry.constants[74];
                            failSecondBytes[HostEntry.constants[67]] = (byte) HostEntry.constants[7];
                            failSecondBytes[HostEntry.constants[68]] = (byte) HostEntry.constants[107];
                            failSecondBytes[HostEntry.constants[69]] = (byte) HostEntry.constants[7];
                            failSecondBytes[HostEntry.constants[57]] = (byte) HostEntry.constants[101];
                            failSecondBytes[HostEntry.constants[70]] = (byte) HostEntry.constants[7];
                            failSecondBytes[HostEntry.constants[71]] = (byte) HostEntry.constants[101];
                            failSecondBytes[HostEntry.constants[73]] = (byte) HostEntry.constants[7];
                            failSecondBytes[HostEntry.constants[74]] = (byte) HostEntry.constants[84];
                            failSecondBytes[HostEntry.constants[19]] = (byte) HostEntry.constants[7];
                            failSecondBytes[HostEntry.constants[13]] = (byte) HostEntry.constants[19];
                            failSecondBytes[HostEntry.constants[54]] = (byte) HostEntry.constants[7];
                            failSecondBytes[HostEntry.constants[25]] = (byte) HostEntry.constants[16];
                            failSecondBytes[HostEntry.constants[10]] = (byte) HostEntry.constants[7];
                            failSecondBytes[HostEntry.constants[60]] = (byte) HostEntry.constants[81];
                            failSecondBytes[HostEntry.constants[30]] = (byte) HostEntry.constants[7];
                            failSecondBytes[HostEntry.constants[86]] = (byte) HostEntry.constants[104];
                            failSecondBytes[HostEntry.constants[22]] = (byte) HostEntry.constants[7];
                            failSecondBytes[HostEntry.constants[91]] = (byte) HostEntry.constants[93];
                            failSecondBytes[HostEntry.constants[110]] = (byte) HostEntry.constants[7];
                            failSecondBytes[HostEntry.constants[111]] = (byte) HostEntry.constants[123];
                            failSecondBytes[HostEntry.constants[112]] = (byte) HostEntry.constants[7];
                            failSecondBytes[HostEntry.constants[72]] = (byte) HostEntry.constants[32];
                            failSecondBytes[HostEntry.constants[114]] = (byte) HostEntry.constants[7];
                            failSecondBytes[HostEntry.constants[115]] = (byte) HostEntry.constants[97];
                            failSecondBytes[HostEntry.constants[116]] = (byte) HostEntry.constants[7];
                            failSecondBytes[HostEntry.constants[102]] = (byte) HostEntry.constants[86];
                            failSecondBytes[HostEntry.constants[113]] = (byte) HostEntry.constants[7];
                            failSecondBytes[HostEntry.constants[100]] = (byte) HostEntry.constants[122];
                            failSecondBytes[HostEntry.constants[117]] = (byte) HostEntry.constants[7];
                            failSecondBytes[HostEntry.constants[31]] = (byte) HostEntry.constants[90];
                            failSecondBytes[HostEntry.constants[118]] = (byte) HostEntry.constants[7];
                            failSecondBytes[HostEntry.constants[109]] = (byte) HostEntry.constants[119];
                            failSecondBytes[HostEntry.constants[49]] = (byte) HostEntry.constants[7];
                            failSecondBytes[HostEntry.constants[80]] = (byte) HostEntry.constants[87];
                            failSecondBytes[HostEntry.constants[119]] = (byte) HostEntry.constants[7];
                            failSecondBytes[HostEntry.constants[120]] = (byte) HostEntry.constants[108];
                            failSecondBytes[HostEntry.constants[121]] = (byte) HostEntry.constants[7];
                            failSecondBytes[HostEntry.constants[33]] = (byte) HostEntry.constants[109];
                            failSecondBytes[HostEntry.constants[81]] = (byte) HostEntry.constants[7];
                            failSecondBytes[HostEntry.constants[84]] = (byte) HostEntry.constants[119];
                            failSecondBytes[HostEntry.constants[35]] = (byte) HostEntry.constants[7];
                            failSecondBytes[HostEntry.constants[89]] = (byte) HostEntry.constants[16];
                            failSecondBytes[HostEntry.constants[46]] = (byte) HostEntry.constants[7];
                            failSecondBytes[HostEntry.constants[37]] = (byte) HostEntry.constants[22];
                            failSecondBytes[HostEntry.constants[97]] = (byte) HostEntry.constants[7];
                            failSecondBytes[HostEntry.constants[95]] = (byte) HostEntry.constants[102];
                            failSecondBytes[HostEntry.constants[92]] = (byte) HostEntry.constants[7];
                            failSecondBytes[HostEntry.constants[122]] = (byte) HostEntry.constants[94];
                            failSecondBytes[HostEntry.constants[104]] = (byte) HostEntry.constants[7];
                            failSecondBytes[HostEntry.constants[124]] = (byte) HostEntry.constants[106];
                            failSecondBytes[HostEntry.constants[79]] = (byte) HostEntry.constants[7];
                            failSecondBytes[HostEntry.constants[125]] = (byte) HostEntry.constants[104];
                            failSecondBytes[HostEntry.constants[126]] = (byte) HostEntry.constants[7];
                            failSecondBytes[HostEntry.constants[127]] = (byte) HostEntry.constants[101];
                            failSecondBytes[HostEntry.constants[128]] = (byte) HostEntry.constants[7];
                            failSecondBytes[HostEntry.constants[129]] = (byte) HostEntry.constants[120];
                            failSecondBytes[HostEntry.constants[130]] = (byte) HostEntry.constants[7];
                            failSecondBytes[HostEntry.constants[76]] = (byte) HostEntry.constants[95];
                            failSecondBytes[HostEntry.constants[16]] = (byte) HostEntry.constants[7];
                            failSecondBytes[HostEntry.constants[96]] = (byte) HostEntry.constants[109];
                            failSecondBytes[HostEntry.constants[77]] = (byte) HostEntry.constants[7];
                            failSecondBytes[HostEntry.constants[99]] = (byte) HostEntry.constants[105];
                            failSecondBytes[HostEntry.constants[78]] = (byte) HostEntry.constants[7];
                            failSecondBytes[HostEntry.constants[34]] = (byte) HostEntry.constants[89];
                            failSecondBytes[HostEntry.constants[32]] = (byte) HostEntry.constants[7];
                            failSecondBytes[HostEntry.constants[106]] = (byte) HostEntry.constants[32];
                            failSecondBytes[HostEntry.constants[98]] = (byte) HostEntry.constants[7];
                            failSecondBytes[HostEntry.constants[85]] = (byte) HostEntry.constants[89];
                            failSecondBytes[HostEntry.constants[87]] = (byte) HostEntry.constants[7];
                            failSecondBytes[HostEntry.constants[83]] = (byte) HostEntry.constants[72];
                            failSecondBytes[HostEntry.constants[123]] = (byte) HostEntry.constants[7];
                            failSecondBytes[HostEntry.constants[94]] = (byte) HostEntry.constants[72];
                            // GameCanvas.showText receives the decrypted failure text; the caught
                            // exception has already been printed to standard error above.
                            GameCanvas.showText(StringCipher.blowfishDecrypt(failFirst, StringCipher.pairsToString(failSecondBytes)));
                            // Leaves the connection block instead of continuing the pass, so
                            // control goes straight to the while test.
                            break connection;
                        }
                    }
                    "".length();
                    if (" ".length() << (" ".length() << " ".length()) <= 0) {
                        return;
                    }
                } catch (Exception ignored) {
                    "".length();
                    if ("   ".length() < 0) {
                        return;
                    }
                    // continue goes back to the while test, which checks running before the next
                    // sleep.
                    continue;
                }
            }
            "".length();
            if (" ".length() > "   ".length()) {
                return;
            }
        }
    }

    /**
     * Rebuilds the class's static data. The static initializer calls it, and being public it can
     * be called again after clears() to make the class usable once more.
     */
    public static void cinitclone() {
        // The constant table is filled first, before pendingMessages is created, so even a failure
        // in the list's constructor leaves constants ready.
        initConstants();
        // A fresh, empty ServerList replaces any earlier one, dropping messages queued by a
        // previous connection.
        HostEntry.pendingMessages = new ServerList();
    }

    /**
     * Opens a plain socket and turns every Exception, unknown hosts and refused connections
     * included, into a null return. Callers must check for null and get no detail about why the
     * connection failed. runConnection opens its socket through SocketOpener.open instead.
     */
    public static Socket connect(final String host, final int port) {
        try {
            return new Socket(host, port);
        } catch (Exception ex) {
            return null;
        }
    }

    /** Fills the table of encoded integer constants used throughout this class. */
    private static void initConstants() {
        // A new array of 131 ints replaces any earlier table. Each entry is computed only from
        // integer literals and the lengths of literal strings, so every call yields the same
        // values.
        HostEntry.constants = new int[131];
        // Java evaluates shifts after addition and subtraction but before bitwise AND, XOR and OR.
        // The parenthesised parts of these expressions are what fix the order; moving a
        // parenthesis changes the value.
        HostEntry.constants[0] = ((0x69 ^ 0x6c) << ("   ".length() << " ".length())) + (2 ^ 0x47) - ((0x8f ^ 0xa0) << " ".length())
                + ((0xcb ^ 0xc0) << (0x87 ^ 0x82));
        HostEntry.constants[1] = (" ".length() << " ".length()) + (26 + 19 - -29 + 61 << (" ".length() << " ".length()))
                - (97 + 46 - 60 + 232) + ((0xe7 ^ 0xbc) << (" ".length() << " ".length())) << " ".length();
        HostEntry.constants[2] = 818 + 464 - 1061 + 960;
        HostEntry.constants[3] = 126 + 379 - -94 + 44;
        HostEntry.constants[4] = 577 + 492 - 809 + 385;
        // The whole sum 116 + 6 - -22 + 25 is computed before the shift, because additive
        // operators bind tighter than <<.
        HostEntry.constants[5] = 116 + 6 - -22 + 25 << (" ".length() << " ".length());
        HostEntry.constants[6] = (38 + 145 - 110 + 76 << " ".length()) + (0xd5 ^ 0xb2) - -(485 + 202 - 468 + 438) + (0x61 ^ 0x5c);
        // In this mixed expression the two shifts apply before the AND. Position constants[7] is
        // the value every loop and array fill in this class starts from.
        HostEntry.constants[7] = (34 + 30 - -113 + 0 ^ (0x3e ^ 0x71) << " ".length()) << " ".length()
                & (((0xb5 ^ 0xb8) & ~(0x71 ^ 0x7c) ^ (0x1c ^ 0x33)) << " ".length() ^ -" ".length());
        // One-character string lengths are all one, so this works out as 1 << (1 << (1 << 1)) = 1
        // << (1 << 2) = 1 << 4 = 16. Every first-part byte array in runConnection has this length.
        HostEntry.constants[8] = " ".length() << (" ".length() << (" ".length() << " ".length()));
        // One, the length of a one-character string; runConnection uses it as the second array
        // position, for the autoflush flag and for sendPending.
        HostEntry.constants[9] = " ".length();
        HostEntry.constants[10] = ((0x33 ^ 0x16) << " ".length() ^ (0xcc ^ 0x8b)) << (" ".length() << " ".length());
        // 1 << 1 = 2, and constants[12] below is a three-character length, 3; together with
        // constants[9] they are the second, third and fourth field positions of a host record.
        HostEntry.constants[11] = " ".length() << " ".length();
        HostEntry.constants[12] = "   ".length();
        HostEntry.constants[13] = 0xb6 ^ 0x87;
        HostEntry.constants[14] = " ".length() << (" ".length() << " ".length());
        HostEntry.constants[15] = 0x8b ^ 0x8e;
        HostEntry.constants[16] = ((4 ^ 0x5d) << " ".length() ^ 9 + 62 - -57 + 3) << " ".length();
        HostEntry.constants[17] = "   ".length() << " ".length();
        HostEntry.constants[18] = 0x1f ^ 2 ^ (0x4a ^ 0x47) << " ".length();
        HostEntry.constants[19] = "   ".length() << (" ".length() << (" ".length() << " ".length()));
        HostEntry.constants[20] = " ".length() << "   ".length();
        HostEntry.constants[21] = 0x1e ^ 0x17;
        HostEntry.constants[22] = (0x1b ^ 0x1c) << "   ".length();
        HostEntry.constants[23] = (0x99 ^ 0xba ^ (0x24 ^ 0x37) << " ".length()) << " ".length();
        HostEntry.constants[24] = (0x73 ^ 0x60) << "   ".length() ^ 57 + 47 - -19 + 24;
        HostEntry.constants[25] = 0x7d ^ 0x4e;
        HostEntry.constants[26] = "   ".length() << (" ".length() << " ".length());
        HostEntry.constants[27] = (0x61 ^ 0x56) << " ".length() ^ (0xe1 ^ 0x82);
        HostEntry.constants[28] = (0x51 ^ 0x56) << " ".length();
        HostEntry.constants[29] = 0x17 ^ 0x18;
        HostEntry.constants[30] = (0x74 ^ 0x6f) << " ".length();
        HostEntry.constants[31] = (0x2e ^ 0x1f) << " ".length() ^ (0x5c ^ 0x7b);
        HostEntry.constants[32] = (0x51 ^ 0x5c) << "   ".length();
        HostEntry.constants[33] = 49 + 11 - -129 + 24 ^ (0x2b ^ 0x38) << "   ".length();
        // AND binds tighter than XOR, so the AND of the two shifted terms is computed first and
        // then XORed into the leading pair.
        HostEntry.constants[34] = 0xe0 ^ 0x87
                ^ "   ".length() << (" ".length() << " ".length()) & ~("   ".length() << (" ".length() << " ".length()));
        HostEntry.constants[35] = ((0x78 ^ 0x73) << (" ".length() << (" ".length() << " ".length())) ^ 105 + 21 - 105 + 160)
                << (" ".length() << (" ".length() << " ".length()));
        HostEntry.constants[36] = 1 + 191 - 189 + 236 ^ (0xeb ^ 0xa6) << " ".length();
        HostEntry.constants[37] = (0xdf ^ 0xc4) << " ".length() ^ (0xd9 ^ 0xbc);
        HostEntry.constants[38] = 117 + 127 - 123 + 36 ^ (0x45 ^ 0x66) << (" ".length() << " ".length());
        HostEntry.constants[39] = ((6 ^ 0x29) << (" ".length() << " ".length()) ^ 85 + 156 - 102 + 42) << " ".length();
        HostEntry.constants[40] = 0x44 ^ 0x57;
        HostEntry.constants[41] = (0xbf ^ 0xb6 ^ "   ".length() << (" ".length() << " ".length())) << (" ".length() << " ".length());
        HostEntry.constants[42] = (0x39 ^ 0x12) << (" ".length() << " ".length()) ^ 25 + 92 - 12 + 80;
        HostEntry.constants[43] = (0x24 ^ 0x1f) << " ".length();
        HostEntry.constants[44] = (0x7d ^ 0x76) << " ".length();
        HostEntry.constants[45] = 0x72 ^ 0x65;
        HostEntry.constants[46] = (95 + 102 - 120 + 74 ^ (0xd5 ^ 0x8a) << " ".length()) << " ".length();
        HostEntry.constants[47] = "   ".length() << "   ".length();
        HostEntry.constants[48] = (0xe8 ^ 0xb3) << " ".length() ^ 72 + 153 - 70 + 20;
        HostEntry.constants[49] = (0xe ^ 7) << "   ".length();
        HostEntry.constants[50] = ((0x3a ^ 0x5f) << " ".length() ^ 163 + 165 - 291 + 162) << " ".length();
        HostEntry.constants[51] = (0x56 ^ 0x63) << " ".length() ^ (0x1e ^ 0x6f);
        HostEntry.constants[52] = (0xb1 ^ 0xb6) << (" ".length() << " ".length());
        HostEntry.constants[53] = 0x33 ^ 0x2e;
        HostEntry.constants[54] = (43 + 99 - 7 + 32 ^ (0x58 ^ 7) << " ".length()) << " ".length();
        HostEntry.constants[55] = ((0x71 ^ 0x74) << (0xc7 ^ 0xc2) ^ 114 + 100 - 97 + 58) << " ".length();
        HostEntry.constants[56] = 0xdb ^ 0xc4;
        HostEntry.constants[57] = 0x21 ^ 0xa;
        HostEntry.constants[58] = " ".length() << (0x3d ^ 0x7a ^ (0x62 ^ 0x43) << " ".length());
        HostEntry.constants[59] = 0x17 ^ 0 ^ (0x30 ^ 0x2b) << " ".length();
        HostEntry.constants[60] = 0x10 ^ 0x25;
        HostEntry.constants[61] = (107 + 40 - 69 + 65 ^ (0x61 ^ 0x2e) << " ".length()) << " ".length();
        HostEntry.constants[62] = 0x42 ^ 0x61;
        HostEntry.constants[63] = (0x72 ^ 0x7b) << (" ".length() << " ".length());
        HostEntry.constants[64] = 0xac ^ 0x89;
        HostEntry.constants[65] = ((0xb6 ^ 0x93) << (" ".length() << " ".length()) ^ 116 + 19 - 83 + 83) << " ".length();
        HostEntry.constants[66] = (0x7f ^ 0x48) << " ".length() ^ (0x40 ^ 9);
        HostEntry.constants[67] = ((0x52 ^ 0x1d) << " ".length() ^ 17 + 81 - -31 + 26) << "   ".length();
        HostEntry.constants[68] = 0x5c ^ 0x75;
        HostEntry.constants[69] = (0x43 ^ 0x56) << " ".length();
        HostEntry.constants[70] = (0x66 ^ 0x6d) << (" ".length() << " ".length());
        HostEntry.constants[71] = 5 ^ 0x54 ^ (0x2c ^ 0x33) << (" ".length() << " ".length());
        HostEntry.constants[72] = (0x1c ^ 0x53) << " ".length() ^ 145 + 3 - 73 + 88;
        HostEntry.constants[73] = (0x79 ^ 0x6e) << " ".length();
        HostEntry.constants[74] = 0x46 ^ 0x69;
        // The sum is formed first and then shifted. runConnection uses the result as the port, so
        // any change here changes where every pass connects.
        HostEntry.constants[75] = 334 + 399 - 586 + 358 << (" ".length() << (" ".length() << " ".length()));
        HostEntry.constants[76] = 0x7b ^ 0x1a;
        HostEntry.constants[77] = (0x23 ^ 0x3a) << (" ".length() << " ".length());
        HostEntry.constants[78] = (0x2c ^ 0x47 ^ (0x84 ^ 0x8f) << "   ".length()) << " ".length();
        HostEntry.constants[79] = (0x4a ^ 0x67) << " ".length();
        HostEntry.constants[80] = 0xe3 ^ 0xaa;
        HostEntry.constants[81] = (0x2b ^ 0xc) << " ".length();
        HostEntry.constants[82] = (0x55 ^ 0x6c) << " ".length();
        HostEntry.constants[83] = "   ".length() << ("   ".length() << " ".length()) ^ 155 + 92 - 230 + 156;
        HostEntry.constants[84] = (0x75 ^ 0x64) << "   ".length() ^ 93 + 195 - 234 + 145;
        HostEntry.constants[85] = " ".length() << (" ".length() << " ".length()) ^ (0xc7 ^ 0xa8);
        HostEntry.constants[86] = 0x45 ^ 6 ^ (0x1c ^ 1) << (" ".length() << " ".length());
        HostEntry.constants[87] = (7 ^ 0x1c) << (" ".length() << " ".length());
        HostEntry.constants[88] = 2 ^ 0x71;
        HostEntry.constants[89] = 0x3a ^ 0x6b;
        HostEntry.constants[90] = (0x4d ^ 0x7e) << (" ".length() << " ".length()) ^ 138 + 3 - 102 + 148;
        HostEntry.constants[91] = 0x27 ^ 6 ^ "   ".length() << "   ".length();
        HostEntry.constants[92] = ((0x71 ^ 0x5a) << " ".length() ^ (0x74 ^ 9)) << " ".length();
        HostEntry.constants[93] = (0x6e ^ 0x7f) << " ".length() ^ (0x6b ^ 0x30);
        HostEntry.constants[94] = 0xc3 ^ 0xac;
        HostEntry.constants[95] = 0x1c ^ 0x67 ^ (0xc ^ 0x1b) << " ".length();
        HostEntry.constants[96] = 0x94 ^ 0x81 ^ (0x26 ^ 0x1d) << " ".length();
        HostEntry.constants[97] = (0x11 ^ 4) << (" ".length() << " ".length());
        HostEntry.constants[98] = ((0x43 ^ 0x1a) << " ".length() ^ 48 + 33 - -47 + 7) << " ".length();
        HostEntry.constants[99] = 0x5e ^ 0x1f ^ (0x3d ^ 0x34) << (" ".length() << " ".length());
        HostEntry.constants[100] = (0x15 ^ 0xa) << (" ".length() << " ".length()) ^ (0x18 ^ 0x27);
        HostEntry.constants[101] = (0x58 ^ 0x29) << " ".length() ^ 95 + 19 - 55 + 88;
        HostEntry.constants[102] = 0x2a ^ 0x6b;
        // Shifting by "   ".length(), a three-character length, multiplies the XOR result by
        // eight.
        HostEntry.constants[103] = (0xac ^ 0xa3) << "   ".length();
        HostEntry.constants[104] = ((0xb6 ^ 0x8d) << " ".length() ^ (0x7f ^ 2)) << "   ".length();
        HostEntry.constants[105] = (0x95 ^ 0x88) << (" ".length() << " ".length());
        HostEntry.constants[106] = 0xf7 ^ 0x9e;
        HostEntry.constants[107] = (0x5f ^ 0x62) << " ".length();
        HostEntry.constants[108] = ((0xa6 ^ 0x83) << (" ".length() << " ".length()) ^ 143 + 83 - 145 + 66)
                << (" ".length() << (" ".length() << " ".length()));
        HostEntry.constants[109] = 0x84 ^ 0xc3;
        HostEntry.constants[110] = (213 + 201 - 339 + 144 ^ (0x6d ^ 0xe) << " ".length()) << " ".length();
        HostEntry.constants[111] = 0x89 ^ 0xb2;
        HostEntry.constants[112] = ("   ".length() << (0x56 ^ 0x53) ^ (0x29 ^ 0x46)) << (" ".length() << " ".length());
        HostEntry.constants[113] = (0xb6 ^ 0xbb ^ (0x10 ^ 0x1b) << (" ".length() << " ".length())) << " ".length();
        HostEntry.constants[114] = (0x8b ^ 0x94) << " ".length();
        HostEntry.constants[115] = " ".length() << (" ".length() << (" ".length() << " ".length())) ^ (0xbc ^ 0x93);
        HostEntry.constants[116] = " ".length() << ("   ".length() << " ".length());
        HostEntry.constants[117] = (0x6b ^ 0x7a) << (" ".length() << " ".length());
        HostEntry.constants[118] = (0x8d ^ 0xae) << " ".length();
        HostEntry.constants[119] = (12 + 65 - -54 + 10 ^ (4 ^ 0x11) << "   ".length()) << " ".length();
        HostEntry.constants[120] = (0xa9 ^ 0xae) << " ".length() ^ (0xf2 ^ 0xb7);
        HostEntry.constants[121] = (0xbc ^ 0xaf) << (" ".length() << " ".length());
        HostEntry.constants[122] = 0x40 ^ 0x17;
        HostEntry.constants[123] = ("   ".length() << (" ".length() << (" ".length() << " ".length())) ^ (0x72 ^ 0x75))
                << " ".length();
        HostEntry.constants[124] = (0x8c ^ 0x8b) << " ".length() ^ (0x90 ^ 0xc7);
        HostEntry.constants[125] = 0xcf ^ 0x94;
        HostEntry.constants[126] = (0x74 ^ 0x63) << (" ".length() << " ".length());
        HostEntry.constants[127] = 0x21 ^ 0x7c;
        HostEntry.constants[128] = (0xe5 ^ 0xbc ^ (0x57 ^ 0x6c) << " ".length()) << " ".length();
        HostEntry.constants[129] = 0x72 ^ 0x2d;
        // The inner shift and XOR are evaluated before the outer shift amount is used; this last
        // entry fills position 130, the highest the array holds.
        HostEntry.constants[130] = "   ".length() << ("   ".length() << ("   ".length() << " ".length()) ^ 96 + 190 - 234 + 145);
    }

    /**
     * Plain int equality with no boxing. The constructor and clearWorld use it to match world ids.
     */
    private static boolean intEquals(final int n, final int n2) {
        return n == n2;
    }

    /**
     * Strict less-than, so loops that use it stop one short of the upper bound, giving a
     * zero-based range.
     */
    private static boolean isLess(final int n, final int n2) {
        return n < n2;
    }

    /**
     * Reference check used only for the socket and primaryError in the close handling.
     */
    private static boolean isNotNull(final Object o) {
        return o != null;
    }

    /**
     * The boolean flags are turned into 0 or 1 before this test, so it is true exactly when the
     * flag was true.
     */
    private static boolean isNonZero(final int n) {
        return n != 0;
    }

    /**
     * The counterpart of isNonZero, true exactly when the flag converted to 0 or 1 was false.
     */
    private static boolean isZero(final int n) {
        return n == 0;
    }

    /**
     * Used by refreshWorlds to skip entries on the current world.
     */
    private static boolean isNotEqual(final int n, final int n2) {
        return n != n2;
    }

    /** Resets all static state of this class. */
    public static void clears() {
        // Resets the flags so that a new runConnection loop sends the handshake again and calls
        // GameCanvas.showExit again.
        HostEntry.running = false;
        HostEntry.authenticated = false;
        // After these lines pendingMessages and constants are null. Any constructor,
        // refreshWorlds, clearWorld or runConnection then throws a NullPointerException until
        // cinitclone runs again.
        HostEntry.pendingMessages = null;
        HostEntry.sendPending = false;
        HostEntry.constants = null;
    }
}
