/*
 * Holds one entry per participant, keyed by a numeric slot, and runs the login handshake that
 * fills the shared game state. Each Peer carries a code picked from the shared constants table by
 * a kind byte. It also holds either a type and priority, or a slot plus a Session found through
 * Session.current() or Viewport.findPlayer. refreshWorlds and clearWorld walk Viewport.peers to
 * rebind or drop those Sessions. connectAndLogin repeats rounds while the static running flag is
 * set, reading messages, pending entries and records into NetworkCanvas, pending and AppMidlet
 * before entering the lobby; the static initializer must build constants first.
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
 * Instances are holders whose public fields callers read and write directly. The class also owns
 * the static connection state (running, loggedIn, pending, notified), which every caller of
 * connectAndLogin shares and which clears resets, so two threads running connectAndLogin at once
 * would both read and write the same flags and lists.
 */
public final class Peer {
    /**
     * Set only by the slot constructor; a peer built from type and priority keeps the default
     * false.
     */
    public boolean active;
    /**
     * Session bound to this peer. It is the current Session when id equals its sessionId,
     * otherwise whatever Viewport.findPlayer returned for the id. refreshWorlds may replace it
     * later, and clearWorld sets it to null.
     */
    public Session world;
    /**
     * Slot number compared with Session.current().sessionId and with the slot passed to
     * clearWorld; it stays 0 when the type and priority constructor is used, so such a peer
     * matches slot 0 in those searches.
     */
    public int id;
    /**
     * Set only by the type and priority constructor; the slot constructor leaves it 0.
     */
    public int type;
    public String name;
    /**
     * Copied from constants[kind] and cast to short, so only the low 16 bits of the table entry
     * are kept; a kind outside 0 to 6 leaves it 0.
     */
    public short code;
    /**
     * Set only by the type and priority constructor; the slot constructor leaves it 0.
     */
    public int priority;
    /**
     * Shared integer table filled by initConstants. Indices, array sizes, byte values, constructor
     * codes, the port and boolean flags in this class all come from it, so it must exist before
     * any constructor, refreshWorlds, clearWorld or connectAndLogin reads it; clears sets it to
     * null.
     */
    private static int[] constants;

    static {
        // Runs once when the class is loaded: it registers the class with Static.regClass, then
        // builds the constants table and the pending list, so both exist before the first
        // constructor or static method can run.
        Static.regClass(91);
        cinitclone();
    }

    /**
     * Builds a peer described by type, name and priority without a slot or Session: id stays 0,
     * world null and active false. The kind byte only selects which of the first seven constants
     * becomes code. For example, kind 3 stores (short) constants[3], which is 126 + 379 + 94 + 44
     * = 643, while kind 7 or any negative kind falls to default and leaves code 0.
     */
    public Peer(byte kind, int type, String name, int priority) {
        // Each case from 0 to 6 reads the constants entry with the same index as the kind, so
        // changing entries 0 to 6 in initConstants changes the codes of every peer of that kind
        // built afterwards, in both constructors.
        switch (kind) {
            case 6: {
                this.code = (short)constants[6];
                break;
            }
            case 5: {
                this.code = (short)constants[5];
                "".length();
                if (-" ".length() > "   ".length()) {
                    throw null;
                }
                break;
            }
            case 4: {
                this.code = (short)constants[4];
                "".length();
                if (-" ".length() >= ((0xf2 ^ 0x85 ^ (1 ^ 0x10) << " ".length()) & ((0x1d ^ 0x12)
                        << (" ".length() << (" ".length() << " ".length())) ^ 161 + 148 - 212 + 68 ^ -" ".length()))) {
                    throw null;
                }
                break;
            }
            case 3: {
                this.code = (short)constants[3];
                "".length();
                if (null != null) {
                    throw null;
                }
                break;
            }
            case 2: {
                this.code = (short)constants[2];
                "".length();
                if (" ".length() << " ".length() < " ".length()) {
                    throw null;
                }
                break;
            }
            case 1: {
                this.code = (short)constants[1];
                "".length();
                if (" ".length() > " ".length()) {
                    throw null;
                }
                break;
            }
            case 0: {
                this.code = (short)constants[0];
                "".length();
                if (-" ".length() > 0) {
                    throw null;
                }
                break;
            }
            default:
                break;
        }
        // These assignments follow the switch whatever the kind was, so an unknown kind still
        // gives a peer with name, type and priority set.
        this.name = name;
        this.type = type;
        this.priority = priority;
    }

    /**
     * Builds a peer for a numbered slot and binds its Session at once. The slot equal to the
     * current Session's sessionId gets that Session object itself, and any other slot gets
     * Viewport.findPlayer(slot). The kind mapping to code matches the other constructor exactly,
     * and active is stored as given.
     */
    public Peer(int slot, byte kind, String name, boolean active) {
        this.id = slot;
        this.active = active;
        // Same mapping as the other constructor: kinds 0 to 6 read constants[0] to constants[6],
        // anything else leaves code 0.
        switch (kind) {
            case 6: {
                this.code = (short)constants[6];
                break;
            }
            case 5: {
                this.code = (short)constants[5];
                "".length();
                if ((37 + 77 - 59 + 98 ^ (0xe7 ^ 0xc0) << (" ".length() << " ".length())) == 0) {
                    throw null;
                }
                break;
            }
            case 4: {
                this.code = (short)constants[4];
                "".length();
                if (" ".length() == 0) {
                    throw null;
                }
                break;
            }
            case 3: {
                this.code = (short)constants[3];
                "".length();
                if (-"  ".length() >= 0) {
                    throw null;
                }
                break;
            }
            case 2: {
                this.code = (short)constants[2];
                "".length();
                if (" ".length() == " ".length() << (" ".length() << " ".length())) {
                    throw null;
                }
                break;
            }
            case 1: {
                this.code = (short)constants[1];
                "".length();
                if (-(0xe ^ 0x65 ^ (0xf1 ^ 0xc6) << " ".length()) >= 0) {
                    throw null;
                }
                break;
            }
            case 0: {
                this.code = (short)constants[0];
                "".length();
                if ("   ".length() == " ".length() << " ".length()) {
                    throw null;
                }
                break;
            }
            default:
                break;
        }
        this.name = name;
        // The local player's own slot is never looked up through Viewport; refreshWorlds keeps the
        // same rule when it rebinds later. Session.current() is called once for the comparison and
        // once for the assignment.
        if (intsEqual(slot, Session.current().sessionId)) {
            this.world = Session.current();
            "".length();
            if (-" ".length() > ((0xef ^ 0xba ^ (0x12 ^ 0x3b) << " ".length())
                    & (136 + 43 - 72 + 32 ^ (0x6f ^ 0x4c) << (" ".length() << " ".length()) ^ -" ".length()))) {
                throw null;
            }
        } else {
            // The result of findPlayer is stored unchanged; whatever it returns for a slot it does
            // not know becomes world.
            this.world = Viewport.findPlayer(slot);
        }
    }

    /**
     * Looks up again, through Viewport.findPlayer, the Session of every peer in Viewport.peers
     * except those whose id equals the current sessionId, which keep their world untouched. The
     * list size is read on every pass, so the bound follows the Vector if it changes during the
     * walk. An empty list makes the loop body never run.
     */
    public static void refreshWorlds() {
        // constants[7] evaluates to 0, so the walk starts at the first element of Viewport.peers.
        int i = constants[7];
        while (isLessThan(i, Viewport.peers.size())) {
            Peer peer;
            // Every element of Viewport.peers must be a Peer, or this cast throws
            // ClassCastException.
            if (intsDiffer((peer = (Peer)Viewport.peers.elementAt(i)).id, Session.current().sessionId)) {
                peer.world = Viewport.findPlayer(peer.id);
            }
            ++i;
            "".length();
            if (-(0x7f ^ 0x7b) >= 0) {
                return;
            }
        }
    }

    /**
     * Sets world to null on the first peer in Viewport.peers whose id equals slot and returns at
     * once, so later peers with the same id keep their Session. If no peer matches, or the list is
     * empty, nothing changes.
     */
    public static void clearWorld(int slot) {
        int index = constants[7];
        // The index starts at constants[7], which is 0, and the size is read again on each pass.
        while (isLessThan(index, Viewport.peers.size())) {
            Peer peer;
            // Every element must be a Peer; any other object in Viewport.peers makes this cast
            // throw ClassCastException.
            if (intsEqual((peer = (Peer)Viewport.peers.elementAt(index)).id, slot)) {
                peer.world = null;
                return;
            }
            ++index;
            "".length();
            if ("   ".length() != "   ".length()) {
                return;
            }
        }
    }

    /**
     * Repeats connect-and-login rounds until running becomes false, and each round first sleeps
     * 3120 ms, so even the first try is delayed. A completed record load is the only outcome here
     * that clears running; a rejected reply, a network failure or a record parse error all lead to
     * another round. The method blocks in sleep and readLine and returns only when running is
     * false or an Error escapes.
     */
    public static void connectAndLogin() {
        // Nothing in this class sets running to true, so a caller must set it before calling, or
        // the loop body never runs and the method returns at once.
        while (isNonZero(Peer.running ? 1 : 0)) {
            attempt: {
                try {
                    // The waiting screen appears only while notified is false. The first send of
                    // the server address sets notified, so later rounds retry without showing it
                    // again.
                    if (isZero(Peer.notified ? 1 : 0)) {
                        GameCanvas.showWaiting();
                    }
                    // An interrupt during this sleep throws InterruptedException, which the outer
                    // catch turns into a plain continue: no alert is shown and the loop checks
                    // running again.
                    Thread.sleep(3120L);
                    // Every string this method needs is rebuilt from two arrays. A short array
                    // decoded by decodeBytePairs becomes a key, and a longer array decoded the
                    // same way is the data passed with that key to decryptBlowfish. constants[8]
                    // is 1 << (1 << (1 << 1)) = 1 << 4 = 16, the size of every key array here.
                    byte[] hostKeyBytes = new byte[constants[8]];
                    // In each array the even positions receive constants[7], which is 0, and the
                    // odd positions receive the varying values. The index constants are
                    // consecutive: constants[7], [9], [11], [12], [14] evaluate to 0, 1, 2, 3, 4
                    // and so on up to constants[29] = 15.
                    hostKeyBytes[constants[7]] = (byte) constants[7];
                    hostKeyBytes[constants[9]] = (byte) constants[10];
                    hostKeyBytes[constants[11]] = (byte) constants[7];
                    hostKeyBytes[constants[12]] = (byte) constants[13];
                    hostKeyBytes[constants[14]] = (byte) constants[7];
                    hostKeyBytes[constants[15]] = (byte) constants[16];
                    hostKeyBytes[constants[17]] = (byte) constants[7];
                    hostKeyBytes[constants[18]] = (byte) constants[19];
                    hostKeyBytes[constants[20]] = (byte) constants[7];
                    hostKeyBytes[constants[21]] = (byte) constants[22];
                    hostKeyBytes[constants[23]] = (byte) constants[7];
                    hostKeyBytes[constants[24]] = (byte) constants[25];
                    hostKeyBytes[constants[26]] = (byte) constants[7];
                    hostKeyBytes[constants[27]] = (byte) constants[25];
                    hostKeyBytes[constants[28]] = (byte) constants[7];
                    hostKeyBytes[constants[29]] = (byte) constants[30];
                    // hostKey is not used on its own; it serves only as the key for decrypting
                    // hostDataBytes.
                    String hostKey = StringDecoder.decodeBytePairs(hostKeyBytes);
                    // constants[19] is 3 << 4 = 48, so this array holds indices 0 to 47. The last
                    // index written below, constants[74] = 0x46 ^ 0x69 = 47, is its final slot.
                    byte[] hostDataBytes = new byte[constants[19]];
                    hostDataBytes[constants[7]] = (byte) constants[7];
                    hostDataBytes[constants[9]] = (byte) constants[31];
                    hostDataBytes[constants[11]] = (byte) constants[7];
                    hostDataBytes[constants[12]] = (byte) constants[32];
                    hostDataBytes[constants[14]] = (byte) constants[7];
                    hostDataBytes[constants[15]] = (byte) constants[33];
                    hostDataBytes[constants[17]] = (byte) constants[7];
                    hostDataBytes[constants[18]] = (byte) constants[34];
                    hostDataBytes[constants[20]] = (byte) constants[7];
                    hostDataBytes[constants[21]] = (byte) constants[35];
                    hostDataBytes[constants[23]] = (byte) constants[7];
                    hostDataBytes[constants[24]] = (byte) constants[36];
                    hostDataBytes[constants[26]] = (byte) constants[7];
                    hostDataBytes[constants[27]] = (byte) constants[37];
                    hostDataBytes[constants[28]] = (byte) constants[7];
                    hostDataBytes[constants[29]] = (byte) constants[30];
                    hostDataBytes[constants[8]] = (byte) constants[7];
                    hostDataBytes[constants[38]] = (byte) constants[22];
                    hostDataBytes[constants[39]] = (byte) constants[7];
                    hostDataBytes[constants[40]] = (byte) constants[10];
                    hostDataBytes[constants[41]] = (byte) constants[7];
                    hostDataBytes[constants[42]] = (byte) constants[43];
                    hostDataBytes[constants[44]] = (byte) constants[7];
                    hostDataBytes[constants[45]] = (byte) constants[46];
                    hostDataBytes[constants[47]] = (byte) constants[7];
                    hostDataBytes[constants[48]] = (byte) constants[49];
                    hostDataBytes[constants[50]] = (byte) constants[7];
                    hostDataBytes[constants[51]] = (byte) constants[43];
                    hostDataBytes[constants[52]] = (byte) constants[7];
                    hostDataBytes[constants[53]] = (byte) constants[54];
                    hostDataBytes[constants[55]] = (byte) constants[7];
                    hostDataBytes[constants[56]] = (byte) constants[57];
                    hostDataBytes[constants[58]] = (byte) constants[7];
                    hostDataBytes[constants[59]] = (byte) constants[60];
                    hostDataBytes[constants[61]] = (byte) constants[7];
                    hostDataBytes[constants[62]] = (byte) constants[35];
                    hostDataBytes[constants[63]] = (byte) constants[7];
                    hostDataBytes[constants[64]] = (byte) constants[49];
                    hostDataBytes[constants[65]] = (byte) constants[7];
                    hostDataBytes[constants[66]] = (byte) constants[13];
                    hostDataBytes[constants[67]] = (byte) constants[7];
                    hostDataBytes[constants[68]] = (byte) constants[43];
                    hostDataBytes[constants[69]] = (byte) constants[7];
                    hostDataBytes[constants[57]] = (byte) constants[34];
                    hostDataBytes[constants[70]] = (byte) constants[7];
                    hostDataBytes[constants[71]] = (byte) constants[72];
                    hostDataBytes[constants[73]] = (byte) constants[7];
                    hostDataBytes[constants[74]] = (byte) constants[72];
                    // The decrypted text is passed unchanged as the host name for the socket;
                    // nothing here checks it before connecting.
                    String host = StringDecoder.decryptBlowfish(hostKey, StringDecoder.decodeBytePairs(hostDataBytes));
                    // The port comes from constants[75], shared by every round; changing that
                    // entry in initConstants changes where each attempt connects.
                    int port = constants[75];
                    connection: {
                        try {
                            // The connection uses SocketFactory.openSocket, not the openSocket
                            // method of this class. If it hands back null, getOutputStream throws
                            // NullPointerException, and the null checks in the closing code then
                            // skip closing.
                            Socket socket = SocketFactory.openSocket(host, port);
                            // primaryError records the failure from the stream work. A later
                            // failure while closing can then be attached to it as suppressed
                            // instead of replacing it.
                            Throwable primaryError = null;
                            try {
                                try {
                                    OutputStream outputStream = socket.getOutputStream();
                                    byte[] writerCharsetKeyBytes = new byte[constants[8]];
                                    writerCharsetKeyBytes[constants[7]] = (byte) constants[7];
                                    writerCharsetKeyBytes[constants[9]] = (byte) constants[25];
                                    writerCharsetKeyBytes[constants[11]] = (byte) constants[7];
                                    writerCharsetKeyBytes[constants[12]] = (byte) constants[76];
                                    writerCharsetKeyBytes[constants[14]] = (byte) constants[7];
                                    writerCharsetKeyBytes[constants[15]] = (byte) constants[77];
                                    writerCharsetKeyBytes[constants[17]] = (byte) constants[7];
                                    writerCharsetKeyBytes[constants[18]] = (byte) constants[25];
                                    writerCharsetKeyBytes[constants[20]] = (byte) constants[7];
                                    writerCharsetKeyBytes[constants[21]] = (byte) constants[19];
                                    writerCharsetKeyBytes[constants[23]] = (byte) constants[7];
                                    writerCharsetKeyBytes[constants[24]] = (byte) constants[25];
                                    writerCharsetKeyBytes[constants[26]] = (byte) constants[7];
                                    writerCharsetKeyBytes[constants[27]] = (byte) constants[13];
                                    writerCharsetKeyBytes[constants[28]] = (byte) constants[7];
                                    writerCharsetKeyBytes[constants[29]] = (byte) constants[78];
                                    // writerCharsetKey serves only as the key for decrypting
                                    // writerCharsetDataBytes below.
                                    String writerCharsetKey = StringDecoder.decodeBytePairs(writerCharsetKeyBytes);
                                    // constants[47] is 3 << 3 = 24, the size of most data arrays
                                    // in this method. The highest index written, constants[45] =
                                    // 0x72 ^ 0x65 = 23, is the last slot.
                                    byte[] writerCharsetDataBytes = new byte[constants[47]];
                                    writerCharsetDataBytes[constants[7]] = (byte) constants[7];
                                    writerCharsetDataBytes[constants[9]] = (byte) constants[57];
                                    writerCharsetDataBytes[constants[11]] = (byte) constants[7];
                                    writerCharsetDataBytes[constants[12]] = (byte) constants[79];
                                    writerCharsetDataBytes[constants[14]] = (byte) constants[7];
                                    writerCharsetDataBytes[constants[15]] = (byte) constants[80];
                                    writerCharsetDataBytes[constants[17]] = (byte) constants[7];
                                    writerCharsetDataBytes[constants[18]] = (byte) constants[77];
                                    writerCharsetDataBytes[constants[20]] = (byte) constants[7];
                                    writerCharsetDataBytes[constants[21]] = (byte) constants[81];
                                    writerCharsetDataBytes[constants[23]] = (byte) constants[7];
                                    writerCharsetDataBytes[constants[24]] = (byte) constants[82];
                                    writerCharsetDataBytes[constants[26]] = (byte) constants[7];
                                    writerCharsetDataBytes[constants[27]] = (byte) constants[22];
                                    writerCharsetDataBytes[constants[28]] = (byte) constants[7];
                                    writerCharsetDataBytes[constants[29]] = (byte) constants[83];
                                    writerCharsetDataBytes[constants[8]] = (byte) constants[7];
                                    writerCharsetDataBytes[constants[38]] = (byte) constants[84];
                                    writerCharsetDataBytes[constants[39]] = (byte) constants[7];
                                    writerCharsetDataBytes[constants[40]] = (byte) constants[60];
                                    writerCharsetDataBytes[constants[41]] = (byte) constants[7];
                                    writerCharsetDataBytes[constants[42]] = (byte) constants[85];
                                    writerCharsetDataBytes[constants[44]] = (byte) constants[7];
                                    writerCharsetDataBytes[constants[45]] = (byte) constants[72];
                                    // The decrypted text is the charset name given to
                                    // OutputStreamWriter; an unsupported name makes the
                                    // constructor throw, which ends the round in the connection
                                    // catch. The flag constants[9] != 0 is 1 != 0, true, so
                                    // autoflush is on and each println is flushed when it is
                                    // called.
                                    PrintWriter printWriter = new PrintWriter(new OutputStreamWriter(outputStream,
                                            StringDecoder.decryptBlowfish(writerCharsetKey, StringDecoder.decodeBytePairs(writerCharsetDataBytes))), constants[9] != 0);
                                    InputStream inputStream = socket.getInputStream();
                                    byte[] readerCharsetKeyBytes = new byte[constants[8]];
                                    readerCharsetKeyBytes[constants[7]] = (byte) constants[7];
                                    readerCharsetKeyBytes[constants[9]] = (byte) constants[25];
                                    readerCharsetKeyBytes[constants[11]] = (byte) constants[7];
                                    readerCharsetKeyBytes[constants[12]] = (byte) constants[76];
                                    readerCharsetKeyBytes[constants[14]] = (byte) constants[7];
                                    readerCharsetKeyBytes[constants[15]] = (byte) constants[77];
                                    readerCharsetKeyBytes[constants[17]] = (byte) constants[7];
                                    readerCharsetKeyBytes[constants[18]] = (byte) constants[25];
                                    readerCharsetKeyBytes[constants[20]] = (byte) constants[7];
                                    readerCharsetKeyBytes[constants[21]] = (byte) constants[19];
                                    readerCharsetKeyBytes[constants[23]] = (byte) constants[7];
                                    readerCharsetKeyBytes[constants[24]] = (byte) constants[25];
                                    readerCharsetKeyBytes[constants[26]] = (byte) constants[7];
                                    readerCharsetKeyBytes[constants[27]] = (byte) constants[13];
                                    readerCharsetKeyBytes[constants[28]] = (byte) constants[7];
                                    readerCharsetKeyBytes[constants[29]] = (byte) constants[78];
                                    // Built from exactly the same values as writerCharsetKey, so
                                    // reader and writer decrypt to the same charset name.
                                    String readerCharsetKey = StringDecoder.decodeBytePairs(readerCharsetKeyBytes);
                                    byte[] readerCharsetDataBytes = new byte[constants[47]];
                                    readerCharsetDataBytes[constants[7]] = (byte) constants[7];
                                    readerCharsetDataBytes[constants[9]] = (byte) constants[57];
                                    readerCharsetDataBytes[constants[11]] = (byte) constants[7];
                                    readerCharsetDataBytes[constants[12]] = (byte) constants[79];
                                    readerCharsetDataBytes[constants[14]] = (byte) constants[7];
                                    readerCharsetDataBytes[constants[15]] = (byte) constants[80];
                                    readerCharsetDataBytes[constants[17]] = (byte) constants[7];
                                    readerCharsetDataBytes[constants[18]] = (byte) constants[77];
                                    readerCharsetDataBytes[constants[20]] = (byte) constants[7];
                                    readerCharsetDataBytes[constants[21]] = (byte) constants[81];
                                    readerCharsetDataBytes[constants[23]] = (byte) constants[7];
                                    readerCharsetDataBytes[constants[24]] = (byte) constants[82];
                                    readerCharsetDataBytes[constants[26]] = (byte) constants[7];
                                    readerCharsetDataBytes[constants[27]] = (byte) constants[22];
                                    readerCharsetDataBytes[constants[28]] = (byte) constants[7];
                                    readerCharsetDataBytes[constants[29]] = (byte) constants[83];
                                    readerCharsetDataBytes[constants[8]] = (byte) constants[7];
                                    readerCharsetDataBytes[constants[38]] = (byte) constants[84];
                                    readerCharsetDataBytes[constants[39]] = (byte) constants[7];
                                    readerCharsetDataBytes[constants[40]] = (byte) constants[60];
                                    readerCharsetDataBytes[constants[41]] = (byte) constants[7];
                                    readerCharsetDataBytes[constants[42]] = (byte) constants[85];
                                    readerCharsetDataBytes[constants[44]] = (byte) constants[7];
                                    readerCharsetDataBytes[constants[45]] = (byte) constants[72];
                                    // The reader uses the same decrypted charset name as the
                                    // writer, so text sent and received is encoded the same way;
                                    // an unsupported name throws here just as it would for the
                                    // writer.
                                    BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream,
                                            StringDecoder.decryptBlowfish(readerCharsetKey, StringDecoder.decodeBytePairs(readerCharsetDataBytes))));
                                    // The server address line is sent only while loggedIn is
                                    // false. After a reply has matched, later rounds read the
                                    // server's first line without sending anything first.
                                    if (isZero(Peer.loggedIn ? 1 : 0)) {
                                        // Because autoflush is on, this line is sent as soon as
                                        // println returns, before the readLine below waits for the
                                        // reply.
                                        printWriter.println(ConnectScreen2.serverAddress);
                                        // constants[9] is 1, so notified becomes true here and
                                        // stays true even if the round then fails; the waiting
                                        // screen is not shown again until clears resets it.
                                        Peer.notified = (constants[9] != 0);
                                    }
                                    // If the server closes the stream before sending a line,
                                    // readLine returns null and trim throws NullPointerException.
                                    // That exception passes through the close handling and reaches
                                    // the connection catch, which shows the failure alert.
                                    String response = bufferedReader.readLine().trim();
                                    byte[] expectedKeyBytes = new byte[constants[8]];
                                    expectedKeyBytes[constants[7]] = (byte) constants[7];
                                    expectedKeyBytes[constants[9]] = (byte) constants[30];
                                    expectedKeyBytes[constants[11]] = (byte) constants[7];
                                    expectedKeyBytes[constants[12]] = (byte) constants[16];
                                    expectedKeyBytes[constants[14]] = (byte) constants[7];
                                    expectedKeyBytes[constants[15]] = (byte) constants[22];
                                    expectedKeyBytes[constants[17]] = (byte) constants[7];
                                    expectedKeyBytes[constants[18]] = (byte) constants[30];
                                    expectedKeyBytes[constants[20]] = (byte) constants[7];
                                    expectedKeyBytes[constants[21]] = (byte) constants[16];
                                    expectedKeyBytes[constants[23]] = (byte) constants[7];
                                    expectedKeyBytes[constants[24]] = (byte) constants[54];
                                    expectedKeyBytes[constants[26]] = (byte) constants[7];
                                    expectedKeyBytes[constants[27]] = (byte) constants[86];
                                    expectedKeyBytes[constants[28]] = (byte) constants[7];
                                    expectedKeyBytes[constants[29]] = (byte) constants[25];
                                    // expectedKey is only the key for decrypting the expected
                                    // reply below.
                                    String expectedKey = StringDecoder.decodeBytePairs(expectedKeyBytes);
                                    byte[] expectedDataBytes = new byte[constants[47]];
                                    expectedDataBytes[constants[7]] = (byte) constants[7];
                                    expectedDataBytes[constants[9]] = (byte) constants[87];
                                    expectedDataBytes[constants[11]] = (byte) constants[7];
                                    expectedDataBytes[constants[12]] = (byte) constants[49];
                                    expectedDataBytes[constants[14]] = (byte) constants[7];
                                    expectedDataBytes[constants[15]] = (byte) constants[88];
                                    expectedDataBytes[constants[17]] = (byte) constants[7];
                                    expectedDataBytes[constants[18]] = (byte) constants[33];
                                    expectedDataBytes[constants[20]] = (byte) constants[7];
                                    expectedDataBytes[constants[21]] = (byte) constants[88];
                                    expectedDataBytes[constants[23]] = (byte) constants[7];
                                    expectedDataBytes[constants[24]] = (byte) constants[36];
                                    expectedDataBytes[constants[26]] = (byte) constants[7];
                                    expectedDataBytes[constants[27]] = (byte) constants[79];
                                    expectedDataBytes[constants[28]] = (byte) constants[7];
                                    expectedDataBytes[constants[29]] = (byte) constants[89];
                                    expectedDataBytes[constants[8]] = (byte) constants[7];
                                    expectedDataBytes[constants[38]] = (byte) constants[84];
                                    expectedDataBytes[constants[39]] = (byte) constants[7];
                                    expectedDataBytes[constants[40]] = (byte) constants[90];
                                    expectedDataBytes[constants[41]] = (byte) constants[7];
                                    expectedDataBytes[constants[42]] = (byte) constants[34];
                                    expectedDataBytes[constants[44]] = (byte) constants[7];
                                    expectedDataBytes[constants[45]] = (byte) constants[72];
                                    // loggedIn is the result of an exact, case-sensitive equals
                                    // between the trimmed reply and the decrypted expected text. A
                                    // reply that differs in case or in inner spacing counts as a
                                    // rejection; only leading and trailing whitespace of the reply
                                    // is ignored.
                                    Peer.loggedIn = response.equals(StringDecoder.decryptBlowfish(expectedKey, StringDecoder.decodeBytePairs(expectedDataBytes)));
                                    if (isNonZero(Peer.loggedIn ? 1 : 0)) {
                                        // After an accepted reply the server must send, in this
                                        // order: one message line, a line count, that many body
                                        // lines, one closing message line, a record list line and
                                        // a pending list line. Each readLine below takes the next
                                        // of these, so their order fixes what goes where.
                                        String firstMessage = bufferedReader.readLine();
                                        // A count that is not a decimal int throws
                                        // NumberFormatException and aborts the round through the
                                        // connection catch; a count of 0 or less reads no body
                                        // lines and leaves the body empty.
                                        int lineCount = Integer.parseInt(bufferedReader.readLine());
                                        // StringBuffer collects the body lines so the whole body
                                        // is added to the messages as one element.
                                        StringBuffer body = new StringBuffer();
                                        int lineIndex = constants[7];
                                        // Runs exactly lineCount times, reading one line per pass;
                                        // a server sending fewer lines leaves the reader waiting
                                        // or receiving null.
                                        while (isLessThan(lineIndex, lineCount)) {
                                            // Each body line is followed by the decrypted
                                            // separator, so lines a, b and c give a, separator, b,
                                            // separator, c, separator, with a separator after the
                                            // last line too. A null line from readLine is appended
                                            // as the text null by StringBuffer.
                                            StringBuffer appended = body.append(bufferedReader.readLine());
                                            byte[] separatorKeyBytes = new byte[constants[8]];
                                            separatorKeyBytes[constants[7]] = (byte) constants[7];
                                            separatorKeyBytes[constants[9]] = (byte) constants[19];
                                            separatorKeyBytes[constants[11]] = (byte) constants[7];
                                            separatorKeyBytes[constants[12]] = (byte) constants[13];
                                            separatorKeyBytes[constants[14]] = (byte) constants[7];
                                            separatorKeyBytes[constants[15]] = (byte) constants[16];
                                            separatorKeyBytes[constants[17]] = (byte) constants[7];
                                            separatorKeyBytes[constants[18]] = (byte) constants[76];
                                            separatorKeyBytes[constants[20]] = (byte) constants[7];
                                            separatorKeyBytes[constants[21]] = (byte) constants[10];
                                            separatorKeyBytes[constants[23]] = (byte) constants[7];
                                            separatorKeyBytes[constants[24]] = (byte) constants[86];
                                            separatorKeyBytes[constants[26]] = (byte) constants[7];
                                            separatorKeyBytes[constants[27]] = (byte) constants[13];
                                            separatorKeyBytes[constants[28]] = (byte) constants[7];
                                            separatorKeyBytes[constants[29]] = (byte) constants[91];
                                            // The separator key and data are rebuilt on every pass
                                            // from the same values, so each pass appends the same
                                            // text.
                                            String separatorKey = StringDecoder.decodeBytePairs(separatorKeyBytes);
                                            byte[] separatorDataBytes = new byte[constants[47]];
                                            separatorDataBytes[constants[7]] = (byte) constants[7];
                                            separatorDataBytes[constants[9]] = (byte) constants[32];
                                            separatorDataBytes[constants[11]] = (byte) constants[7];
                                            separatorDataBytes[constants[12]] = (byte) constants[92];
                                            separatorDataBytes[constants[14]] = (byte) constants[7];
                                            separatorDataBytes[constants[15]] = (byte) constants[77];
                                            separatorDataBytes[constants[17]] = (byte) constants[7];
                                            separatorDataBytes[constants[18]] = (byte) constants[93];
                                            separatorDataBytes[constants[20]] = (byte) constants[7];
                                            separatorDataBytes[constants[21]] = (byte) constants[86];
                                            separatorDataBytes[constants[23]] = (byte) constants[7];
                                            separatorDataBytes[constants[24]] = (byte) constants[94];
                                            separatorDataBytes[constants[26]] = (byte) constants[7];
                                            separatorDataBytes[constants[27]] = (byte) constants[83];
                                            separatorDataBytes[constants[28]] = (byte) constants[7];
                                            separatorDataBytes[constants[29]] = (byte) constants[35];
                                            separatorDataBytes[constants[8]] = (byte) constants[7];
                                            separatorDataBytes[constants[38]] = (byte) constants[81];
                                            separatorDataBytes[constants[39]] = (byte) constants[7];
                                            separatorDataBytes[constants[40]] = (byte) constants[54];
                                            separatorDataBytes[constants[41]] = (byte) constants[7];
                                            separatorDataBytes[constants[42]] = (byte) constants[95];
                                            separatorDataBytes[constants[44]] = (byte) constants[7];
                                            separatorDataBytes[constants[45]] = (byte) constants[72];
                                            // append returns the same StringBuffer as body, so
                                            // adding the separator to appended also adds it to
                                            // body.
                                            appended.append(StringDecoder.decryptBlowfish(separatorKey, StringDecoder.decodeBytePairs(separatorDataBytes)));
                                            "".length();
                                            ++lineIndex;
                                            "".length();
                                            if (null != null) {
                                                return;
                                            }
                                        }
                                        // Read after the body, so a wrong line count shifts this
                                        // and every later read.
                                        String lastMessage = bufferedReader.readLine();
                                        // The three messages are added in reading order (first
                                        // line, joined body, closing line), so
                                        // NetworkCanvas.messages grows by exactly three elements
                                        // per accepted login.
                                        NetworkCanvas.messages.addElement(firstMessage);
                                        NetworkCanvas.messages.addElement(body.toString());
                                        NetworkCanvas.messages.addElement(lastMessage);
                                        // Both lists are read before either is split, so the
                                        // reader has taken every line of this login even if
                                        // splitting or parsing fails afterwards.
                                        String recordList = bufferedReader.readLine();
                                        String pendingList = bufferedReader.readLine();
                                        byte[] delimiterKeyBytes = new byte[constants[8]];
                                        delimiterKeyBytes[constants[7]] = (byte) constants[7];
                                        delimiterKeyBytes[constants[9]] = (byte) constants[77];
                                        delimiterKeyBytes[constants[11]] = (byte) constants[7];
                                        delimiterKeyBytes[constants[12]] = (byte) constants[19];
                                        delimiterKeyBytes[constants[14]] = (byte) constants[7];
                                        delimiterKeyBytes[constants[15]] = (byte) constants[25];
                                        delimiterKeyBytes[constants[17]] = (byte) constants[7];
                                        delimiterKeyBytes[constants[18]] = (byte) constants[60];
                                        delimiterKeyBytes[constants[20]] = (byte) constants[7];
                                        delimiterKeyBytes[constants[21]] = (byte) constants[19];
                                        delimiterKeyBytes[constants[23]] = (byte) constants[7];
                                        delimiterKeyBytes[constants[24]] = (byte) constants[54];
                                        delimiterKeyBytes[constants[26]] = (byte) constants[7];
                                        delimiterKeyBytes[constants[27]] = (byte) constants[96];
                                        delimiterKeyBytes[constants[28]] = (byte) constants[7];
                                        delimiterKeyBytes[constants[29]] = (byte) constants[10];
                                        // delimiterKey serves only as the key for decrypting the
                                        // delimiter used to split both list lines.
                                        String delimiterKey = StringDecoder.decodeBytePairs(delimiterKeyBytes);
                                        byte[] delimiterDataBytes = new byte[constants[47]];
                                        delimiterDataBytes[constants[7]] = (byte) constants[7];
                                        delimiterDataBytes[constants[9]] = (byte) constants[25];
                                        delimiterDataBytes[constants[11]] = (byte) constants[7];
                                        delimiterDataBytes[constants[12]] = (byte) constants[87];
                                        delimiterDataBytes[constants[14]] = (byte) constants[7];
                                        delimiterDataBytes[constants[15]] = (byte) constants[82];
                                        delimiterDataBytes[constants[17]] = (byte) constants[7];
                                        delimiterDataBytes[constants[18]] = (byte) constants[35];
                                        delimiterDataBytes[constants[20]] = (byte) constants[7];
                                        delimiterDataBytes[constants[21]] = (byte) constants[97];
                                        delimiterDataBytes[constants[23]] = (byte) constants[7];
                                        delimiterDataBytes[constants[24]] = (byte) constants[25];
                                        delimiterDataBytes[constants[26]] = (byte) constants[7];
                                        delimiterDataBytes[constants[27]] = (byte) constants[37];
                                        delimiterDataBytes[constants[28]] = (byte) constants[7];
                                        delimiterDataBytes[constants[29]] = (byte) constants[98];
                                        delimiterDataBytes[constants[8]] = (byte) constants[7];
                                        delimiterDataBytes[constants[38]] = (byte) constants[60];
                                        delimiterDataBytes[constants[39]] = (byte) constants[7];
                                        delimiterDataBytes[constants[40]] = (byte) constants[32];
                                        delimiterDataBytes[constants[41]] = (byte) constants[7];
                                        delimiterDataBytes[constants[42]] = (byte) constants[34];
                                        delimiterDataBytes[constants[44]] = (byte) constants[7];
                                        delimiterDataBytes[constants[45]] = (byte) constants[72];
                                        // pendingList and recordList are split with the same
                                        // delimiter text, because the record delimiter below is
                                        // rebuilt from identical arrays.
                                        String[] pendingEntries = NetworkClient5.split(pendingList, StringDecoder.decryptBlowfish(delimiterKey, StringDecoder.decodeBytePairs(delimiterDataBytes)));
                                        int entryIndex = constants[7];
                                        while (isLessThan(entryIndex, pendingEntries.length)) {
                                            // Each entry is trimmed and added to the shared
                                            // pending object, which is not cleared first, so a
                                            // second accepted round adds its entries after those
                                            // from earlier rounds.
                                            Peer.pending.addElement(pendingEntries[entryIndex].trim());
                                            entryIndex++;
                                            "".length();
                                            if (" ".length() << (" ".length() << " ".length()) <= 0) {
                                                return;
                                            }
                                        }
                                        // The active menu is cleared before the records are
                                        // parsed, so it stays cleared even when parsing fails and
                                        // the alert is shown.
                                        GameCanvas.activeMenu = null;
                                        records: {
                                            try {
                                                // Record parsing and the steps that follow share one
                                                // catch: an exception from the split, either number
                                                // parse, saving, purging, screen setup or entering
                                                // the lobby shows the same alert.
                                                byte[] recordDelimiterKeyBytes = new byte[constants[8]];
                                                recordDelimiterKeyBytes[constants[7]] = (byte) constants[7];
                                                recordDelimiterKeyBytes[constants[9]] = (byte) constants[77];
                                                recordDelimiterKeyBytes[constants[11]] = (byte) constants[7];
                                                recordDelimiterKeyBytes[constants[12]] = (byte) constants[19];
                                                recordDelimiterKeyBytes[constants[14]] = (byte) constants[7];
                                                recordDelimiterKeyBytes[constants[15]] = (byte) constants[25];
                                                recordDelimiterKeyBytes[constants[17]] = (byte) constants[7];
                                                recordDelimiterKeyBytes[constants[18]] = (byte) constants[60];
                                                recordDelimiterKeyBytes[constants[20]] = (byte) constants[7];
                                                recordDelimiterKeyBytes[constants[21]] = (byte) constants[19];
                                                recordDelimiterKeyBytes[constants[23]] = (byte) constants[7];
                                                recordDelimiterKeyBytes[constants[24]] = (byte) constants[54];
                                                recordDelimiterKeyBytes[constants[26]] = (byte) constants[7];
                                                recordDelimiterKeyBytes[constants[27]] = (byte) constants[96];
                                                recordDelimiterKeyBytes[constants[28]] = (byte) constants[7];
                                                recordDelimiterKeyBytes[constants[29]] = (byte) constants[10];
                                                String recordDelimiterKey = StringDecoder.decodeBytePairs(recordDelimiterKeyBytes);
                                                byte[] recordDelimiterDataBytes = new byte[constants[47]];
                                                recordDelimiterDataBytes[constants[7]] = (byte) constants[7];
                                                recordDelimiterDataBytes[constants[9]] = (byte) constants[25];
                                                recordDelimiterDataBytes[constants[11]] = (byte) constants[7];
                                                recordDelimiterDataBytes[constants[12]] = (byte) constants[87];
                                                recordDelimiterDataBytes[constants[14]] = (byte) constants[7];
                                                recordDelimiterDataBytes[constants[15]] = (byte) constants[82];
                                                recordDelimiterDataBytes[constants[17]] = (byte) constants[7];
                                                recordDelimiterDataBytes[constants[18]] = (byte) constants[35];
                                                recordDelimiterDataBytes[constants[20]] = (byte) constants[7];
                                                recordDelimiterDataBytes[constants[21]] = (byte) constants[97];
                                                recordDelimiterDataBytes[constants[23]] = (byte) constants[7];
                                                recordDelimiterDataBytes[constants[24]] = (byte) constants[25];
                                                recordDelimiterDataBytes[constants[26]] = (byte) constants[7];
                                                recordDelimiterDataBytes[constants[27]] = (byte) constants[37];
                                                recordDelimiterDataBytes[constants[28]] = (byte) constants[7];
                                                recordDelimiterDataBytes[constants[29]] = (byte) constants[98];
                                                recordDelimiterDataBytes[constants[8]] = (byte) constants[7];
                                                recordDelimiterDataBytes[constants[38]] = (byte) constants[60];
                                                recordDelimiterDataBytes[constants[39]] = (byte) constants[7];
                                                recordDelimiterDataBytes[constants[40]] = (byte) constants[32];
                                                recordDelimiterDataBytes[constants[41]] = (byte) constants[7];
                                                recordDelimiterDataBytes[constants[42]] = (byte) constants[34];
                                                recordDelimiterDataBytes[constants[44]] = (byte) constants[7];
                                                recordDelimiterDataBytes[constants[45]] = (byte) constants[72];
                                                // recordList was read before the pending list was
                                                // split, so a failure while splitting pendingList
                                                // never reaches this line.
                                                String[] recordEntries = NetworkClient5.split(recordList, StringDecoder.decryptBlowfish(recordDelimiterKey, StringDecoder.decodeBytePairs(recordDelimiterDataBytes)));
                                                // All five AppMidlet arrays are replaced by new ones
                                                // of the record count before any record is parsed.
                                                // If a later record fails, the new arrays stay in
                                                // place with null or zero in every slot not yet
                                                // filled.
                                                AppMidlet.recordNames = new String[recordEntries.length];
                                                AppMidlet.recordValues = new String[recordEntries.length];
                                                AppMidlet.recordShorts = new short[recordEntries.length];
                                                AppMidlet.recordBytes = new byte[recordEntries.length];
                                                AppMidlet.recordInts = new int[recordEntries.length];
                                                int recordIndex = constants[7];
                                                // Each pass fills the same index in all five arrays,
                                                // keeping the arrays aligned by record position.
                                                while (isLessThan(recordIndex, recordEntries.length)) {
                                                    // Trimming removes spaces around a record left by
                                                    // the split, so they do not reach the first or last
                                                    // field.
                                                    String record = recordEntries[recordIndex].trim();
                                                    byte[] fieldDelimiterKeyBytes = new byte[constants[8]];
                                                    fieldDelimiterKeyBytes[constants[7]] = (byte) constants[7];
                                                    fieldDelimiterKeyBytes[constants[9]] = (byte) constants[99];
                                                    fieldDelimiterKeyBytes[constants[11]] = (byte) constants[7];
                                                    fieldDelimiterKeyBytes[constants[12]] = (byte) constants[86];
                                                    fieldDelimiterKeyBytes[constants[14]] = (byte) constants[7];
                                                    fieldDelimiterKeyBytes[constants[15]] = (byte) constants[76];
                                                    fieldDelimiterKeyBytes[constants[17]] = (byte) constants[7];
                                                    fieldDelimiterKeyBytes[constants[18]] = (byte) constants[96];
                                                    fieldDelimiterKeyBytes[constants[20]] = (byte) constants[7];
                                                    fieldDelimiterKeyBytes[constants[21]] = (byte) constants[19];
                                                    fieldDelimiterKeyBytes[constants[23]] = (byte) constants[7];
                                                    fieldDelimiterKeyBytes[constants[24]] = (byte) constants[86];
                                                    fieldDelimiterKeyBytes[constants[26]] = (byte) constants[7];
                                                    fieldDelimiterKeyBytes[constants[27]] = (byte) constants[22];
                                                    fieldDelimiterKeyBytes[constants[28]] = (byte) constants[7];
                                                    fieldDelimiterKeyBytes[constants[29]] = (byte) constants[30];
                                                    // The field delimiter key and data are rebuilt for
                                                    // every record from the same values, so every record
                                                    // is split on the same text.
                                                    String fieldDelimiterKey = StringDecoder.decodeBytePairs(fieldDelimiterKeyBytes);
                                                    byte[] fieldDelimiterDataBytes = new byte[constants[47]];
                                                    fieldDelimiterDataBytes[constants[7]] = (byte) constants[7];
                                                    fieldDelimiterDataBytes[constants[9]] = (byte) constants[10];
                                                    fieldDelimiterDataBytes[constants[11]] = (byte) constants[7];
                                                    fieldDelimiterDataBytes[constants[12]] = (byte) constants[100];
                                                    fieldDelimiterDataBytes[constants[14]] = (byte) constants[7];
                                                    fieldDelimiterDataBytes[constants[15]] = (byte) constants[49];
                                                    fieldDelimiterDataBytes[constants[17]] = (byte) constants[7];
                                                    fieldDelimiterDataBytes[constants[18]] = (byte) constants[30];
                                                    fieldDelimiterDataBytes[constants[20]] = (byte) constants[7];
                                                    fieldDelimiterDataBytes[constants[21]] = (byte) constants[19];
                                                    fieldDelimiterDataBytes[constants[23]] = (byte) constants[7];
                                                    fieldDelimiterDataBytes[constants[24]] = (byte) constants[25];
                                                    fieldDelimiterDataBytes[constants[26]] = (byte) constants[7];
                                                    fieldDelimiterDataBytes[constants[27]] = (byte) constants[101];
                                                    fieldDelimiterDataBytes[constants[28]] = (byte) constants[7];
                                                    fieldDelimiterDataBytes[constants[29]] = (byte) constants[102];
                                                    fieldDelimiterDataBytes[constants[8]] = (byte) constants[7];
                                                    fieldDelimiterDataBytes[constants[38]] = (byte) constants[103];
                                                    fieldDelimiterDataBytes[constants[39]] = (byte) constants[7];
                                                    fieldDelimiterDataBytes[constants[40]] = (byte) constants[84];
                                                    fieldDelimiterDataBytes[constants[41]] = (byte) constants[7];
                                                    fieldDelimiterDataBytes[constants[42]] = (byte) constants[19];
                                                    fieldDelimiterDataBytes[constants[44]] = (byte) constants[7];
                                                    fieldDelimiterDataBytes[constants[45]] = (byte) constants[72];
                                                    // Each record needs at least four fields after
                                                    // splitting: name, value, a short and a byte, at
                                                    // indices constants[7] = 0, constants[9] = 1,
                                                    // constants[11] = 2 and constants[12] = 3. Fewer
                                                    // fields throw ArrayIndexOutOfBoundsException, and
                                                    // any fields past the fourth are ignored.
                                                    String[] fields = NetworkClient5.split(record, StringDecoder.decryptBlowfish(fieldDelimiterKey, StringDecoder.decodeBytePairs(fieldDelimiterDataBytes)));
                                                    AppMidlet.recordNames[recordIndex] = fields[constants[7]];
                                                    AppMidlet.recordValues[recordIndex] = fields[constants[9]];
                                                    // Short.parseShort accepts -32768 to 32767 and
                                                    // Byte.parseByte accepts -128 to 127. A fourth field
                                                    // of 200, for example, throws NumberFormatException,
                                                    // and the catch below stops the whole record load.
                                                    AppMidlet.recordShorts[recordIndex] = Short.parseShort(fields[constants[11]]);
                                                    AppMidlet.recordBytes[recordIndex] = Byte.parseByte(fields[constants[12]]);
                                                    // recordInts stores each record's own position, so a
                                                    // load of three records leaves it holding 0, 1, 2.
                                                    AppMidlet.recordInts[recordIndex] = recordIndex;
                                                    recordIndex++;
                                                    "".length();
                                                    if (-(0x40 ^ 0x45) >= 0) {
                                                        return;
                                                    }
                                                }
                                                // These steps run in this order only after every
                                                // record has parsed; an exception from any of them
                                                // is handled by the same catch as a parse error, and
                                                // running then stays true.
                                                AppMidlet.saveRecords();
                                                RecordStoreClient.purgeStores();
                                                GameCanvas.initScreens();
                                                GameCanvas.lobbyScreen.enter();
                                                // constants[7] != 0 is 0 != 0, false, so running
                                                // becomes false and the loop stops after this round
                                                // closes its socket.
                                                Peer.running = (constants[7] != 0);
                                            } catch (Exception recordError) {
                                                // A failure while parsing or storing records shows
                                                // the decrypted alert and leaves running true, so
                                                // the loop retries. loggedIn also stays true, so the
                                                // next round does not send the server address again.
                                                byte[] errorKeyBytes = new byte[constants[8]];
                                                errorKeyBytes[constants[7]] = (byte) constants[7];
                                                errorKeyBytes[constants[9]] = (byte) constants[25];
                                                errorKeyBytes[constants[11]] = (byte) constants[7];
                                                errorKeyBytes[constants[12]] = (byte) constants[54];
                                                errorKeyBytes[constants[14]] = (byte) constants[7];
                                                errorKeyBytes[constants[15]] = (byte) constants[76];
                                                errorKeyBytes[constants[17]] = (byte) constants[7];
                                                errorKeyBytes[constants[18]] = (byte) constants[54];
                                                errorKeyBytes[constants[20]] = (byte) constants[7];
                                                errorKeyBytes[constants[21]] = (byte) constants[78];
                                                errorKeyBytes[constants[23]] = (byte) constants[7];
                                                errorKeyBytes[constants[24]] = (byte) constants[30];
                                                errorKeyBytes[constants[26]] = (byte) constants[7];
                                                errorKeyBytes[constants[27]] = (byte) constants[10];
                                                errorKeyBytes[constants[28]] = (byte) constants[7];
                                                errorKeyBytes[constants[29]] = (byte) constants[25];
                                                String errorKey = StringDecoder.decodeBytePairs(errorKeyBytes);
                                                // constants[104] works out to ((59 << 1) ^ 125) << 3
                                                // = 11 << 3 = 88. The highest index written below,
                                                // constants[122] = 0x40 ^ 0x17 = 87, is the last
                                                // slot.
                                                byte[] errorDataBytes = new byte[constants[104]];
                                                errorDataBytes[constants[7]] = (byte) constants[7];
                                                errorDataBytes[constants[9]] = (byte) constants[57];
                                                errorDataBytes[constants[11]] = (byte) constants[7];
                                                errorDataBytes[constants[12]] = (byte) constants[105];
                                                errorDataBytes[constants[14]] = (byte) constants[7];
                                                errorDataBytes[constants[15]] = (byte) constants[43];
                                                errorDataBytes[constants[17]] = (byte) constants[7];
                                                errorDataBytes[constants[18]] = (byte) constants[106];
                                                errorDataBytes[constants[20]] = (byte) constants[7];
                                                errorDataBytes[constants[21]] = (byte) constants[87];
                                                errorDataBytes[constants[23]] = (byte) constants[7];
                                                errorDataBytes[constants[24]] = (byte) constants[80];
                                                errorDataBytes[constants[26]] = (byte) constants[7];
                                                errorDataBytes[constants[27]] = (byte) constants[16];
                                                errorDataBytes[constants[28]] = (byte) constants[7];
                                                errorDataBytes[constants[29]] = (byte) constants[46];
                                                errorDataBytes[constants[8]] = (byte) constants[7];
                                                errorDataBytes[constants[38]] = (byte) constants[107];
                                                errorDataBytes[constants[39]] = (byte) constants[7];
                                                errorDataBytes[constants[40]] = (byte) constants[13];
                                                errorDataBytes[constants[41]] = (byte) constants[7];
                                                errorDataBytes[constants[42]] = (byte) constants[33];
                                                errorDataBytes[constants[44]] = (byte) constants[7];
                                                errorDataBytes[constants[45]] = (byte) constants[82];
                                                errorDataBytes[constants[47]] = (byte) constants[7];
                                                errorDataBytes[constants[48]] = (byte) constants[102];
                                                errorDataBytes[constants[50]] = (byte) constants[7];
                                                errorDataBytes[constants[51]] = (byte) constants[108];
                                                errorDataBytes[constants[52]] = (byte) constants[7];
                                                errorDataBytes[constants[53]] = (byte) constants[88];
                                                errorDataBytes[constants[55]] = (byte) constants[7];
                                                errorDataBytes[constants[56]] = (byte) constants[43];
                                                errorDataBytes[constants[58]] = (byte) constants[7];
                                                errorDataBytes[constants[59]] = (byte) constants[79];
                                                errorDataBytes[constants[61]] = (byte) constants[7];
                                                errorDataBytes[constants[62]] = (byte) constants[57];
                                                errorDataBytes[constants[63]] = (byte) constants[7];
                                                errorDataBytes[constants[64]] = (byte) constants[86];
                                                errorDataBytes[constants[65]] = (byte) constants[7];
                                                errorDataBytes[constants[66]] = (byte) constants[99];
                                                errorDataBytes[constants[67]] = (byte) constants[7];
                                                errorDataBytes[constants[68]] = (byte) constants[83];
                                                errorDataBytes[constants[69]] = (byte) constants[7];
                                                errorDataBytes[constants[57]] = (byte) constants[85];
                                                errorDataBytes[constants[70]] = (byte) constants[7];
                                                errorDataBytes[constants[71]] = (byte) constants[32];
                                                errorDataBytes[constants[73]] = (byte) constants[7];
                                                errorDataBytes[constants[74]] = (byte) constants[93];
                                                errorDataBytes[constants[19]] = (byte) constants[7];
                                                errorDataBytes[constants[13]] = (byte) constants[104];
                                                errorDataBytes[constants[54]] = (byte) constants[7];
                                                errorDataBytes[constants[25]] = (byte) constants[109];
                                                errorDataBytes[constants[10]] = (byte) constants[7];
                                                errorDataBytes[constants[60]] = (byte) constants[10];
                                                errorDataBytes[constants[30]] = (byte) constants[7];
                                                errorDataBytes[constants[86]] = (byte) constants[98];
                                                errorDataBytes[constants[22]] = (byte) constants[7];
                                                errorDataBytes[constants[91]] = (byte) constants[32];
                                                errorDataBytes[constants[110]] = (byte) constants[7];
                                                errorDataBytes[constants[111]] = (byte) constants[43];
                                                errorDataBytes[constants[112]] = (byte) constants[7];
                                                errorDataBytes[constants[72]] = (byte) constants[113];
                                                errorDataBytes[constants[114]] = (byte) constants[7];
                                                errorDataBytes[constants[115]] = (byte) constants[101];
                                                errorDataBytes[constants[116]] = (byte) constants[7];
                                                errorDataBytes[constants[102]] = (byte) constants[103];
                                                errorDataBytes[constants[113]] = (byte) constants[7];
                                                errorDataBytes[constants[100]] = (byte) constants[16];
                                                errorDataBytes[constants[117]] = (byte) constants[7];
                                                errorDataBytes[constants[31]] = (byte) constants[101];
                                                errorDataBytes[constants[118]] = (byte) constants[7];
                                                errorDataBytes[constants[109]] = (byte) constants[94];
                                                errorDataBytes[constants[49]] = (byte) constants[7];
                                                errorDataBytes[constants[80]] = (byte) constants[74];
                                                errorDataBytes[constants[119]] = (byte) constants[7];
                                                errorDataBytes[constants[120]] = (byte) constants[80];
                                                errorDataBytes[constants[121]] = (byte) constants[7];
                                                errorDataBytes[constants[33]] = (byte) constants[102];
                                                errorDataBytes[constants[81]] = (byte) constants[7];
                                                errorDataBytes[constants[84]] = (byte) constants[22];
                                                errorDataBytes[constants[35]] = (byte) constants[7];
                                                errorDataBytes[constants[89]] = (byte) constants[54];
                                                errorDataBytes[constants[46]] = (byte) constants[7];
                                                errorDataBytes[constants[37]] = (byte) constants[87];
                                                errorDataBytes[constants[97]] = (byte) constants[7];
                                                errorDataBytes[constants[95]] = (byte) constants[95];
                                                errorDataBytes[constants[92]] = (byte) constants[7];
                                                errorDataBytes[constants[122]] = (byte) constants[72];
                                                // break records leaves the records block without
                                                // rethrowing, so the round ends normally and the
                                                // socket is closed by the normal path below.
                                                GameCanvas.showAlert(StringDecoder.decryptBlowfish(errorKey, StringDecoder.decodeBytePairs(errorDataBytes)));
                                                break records;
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
                                        // On a rejected reply the next server line is shown as the
                                        // alert text, and running stays true, so after the socket
                                        // closes the loop sleeps and tries again. If that line is
                                        // null, showAlert receives null.
                                        GameCanvas.showAlert(bufferedReader.readLine());
                                    }
                                } catch (Throwable error) {
                                    // Any failure in the stream work is stored before being
                                    // rethrown, whether it is an Exception or an Error, so the
                                    // outer handler can close the socket and attach a close
                                    // failure to it.
                                    primaryError = error;
                                    throw error;
                                }
                            } catch (Throwable error) {
                                // close the socket, keeping a failure on close as suppressed
                                if (isNotNull(socket)) {
                                    if (isNotNull(primaryError)) {
                                        try {
                                            socket.close();
                                        } catch (Throwable closeError) {
                                            // A failure while closing is added as suppressed to
                                            // primaryError, and the original error is rethrown.
                                            // The connection catch therefore sees the first
                                            // failure, not the close failure.
                                            primaryError.addSuppressed(closeError);
                                            "".length();
                                            if (" ".length() << (" ".length() << " ".length()) == 0) {
                                                return;
                                            }
                                            throw error;
                                        }
                                        "".length();
                                        if (" ".length() << " ".length() == 0) {
                                            return;
                                        }
                                    } else {
                                        socket.close();
                                    }
                                }
                                // After closing, the original error propagates. An Exception
                                // reaches the connection catch and its alert; an Error is caught
                                // by neither catch below and leaves the method.
                                throw error;
                            }
                            // On the normal path, after success or a rejected reply, primaryError
                            // is still null, so the socket is closed directly; an IOException from
                            // this close goes to the connection catch.
                            if (isNotNull(socket)) {
                                if (isNotNull(primaryError)) {
                                    try {
                                        socket.close();
                                    } catch (Throwable closeError) {
                                        primaryError.addSuppressed(closeError);
                                        "".length();
                                        if (((0x44 ^ 0x75
                                                ^ (0x19 ^ 0x1e) << (" ".length() << (" ".length() << " ".length())))
                                                & (0x89 ^ 0xc0 ^ " ".length() << "   ".length() ^ -" ".length())) != 0) {
                                            return;
                                        }
                                        break connection;
                                    }
                                    "".length();
                                    if (null != null) {
                                        return;
                                    }
                                } else {
                                    socket.close();
                                    "".length();
                                    if (" ".length() == 0) {
                                        return;
                                    }
                                }
                            }
                        } catch (Exception connectionError) {
                            // Any Exception from opening the socket, the handshake, body or list
                            // reading, or closing arrives here. The stack trace is printed, a
                            // decrypted failure alert is shown, and break attempt ends the round
                            // without changing running or loggedIn, so the loop sleeps and
                            // retries.
                            connectionError.printStackTrace();
                            byte[] failureKeyBytes = new byte[constants[8]];
                            failureKeyBytes[constants[7]] = (byte) constants[7];
                            failureKeyBytes[constants[9]] = (byte) constants[91];
                            failureKeyBytes[constants[11]] = (byte) constants[7];
                            failureKeyBytes[constants[12]] = (byte) constants[54];
                            failureKeyBytes[constants[14]] = (byte) constants[7];
                            failureKeyBytes[constants[15]] = (byte) constants[10];
                            failureKeyBytes[constants[17]] = (byte) constants[7];
                            failureKeyBytes[constants[18]] = (byte) constants[78];
                            failureKeyBytes[constants[20]] = (byte) constants[7];
                            failureKeyBytes[constants[21]] = (byte) constants[96];
                            failureKeyBytes[constants[23]] = (byte) constants[7];
                            failureKeyBytes[constants[24]] = (byte) constants[76];
                            failureKeyBytes[constants[26]] = (byte) constants[7];
                            failureKeyBytes[constants[27]] = (byte) constants[60];
                            failureKeyBytes[constants[28]] = (byte) constants[7];
                            failureKeyBytes[constants[29]] = (byte) constants[91];
                            String failureKey = StringDecoder.decodeBytePairs(failureKeyBytes);
                            // constants[108] is ((37 << 2) ^ 147) << 4 = 7 << 4 = 112. The highest
                            // index written below, constants[94] = 0xc3 ^ 0xac = 111, is the last
                            // slot; constants[130] = 3 << 5 = 96 also falls inside it.
                            byte[] failureDataBytes = new byte[constants[108]];
                            failureDataBytes[constants[7]] = (byte) constants[7];
                            failureDataBytes[constants[9]] = (byte) constants[32];
                            failureDataBytes[constants[11]] = (byte) constants[7];
                            failureDataBytes[constants[12]] = (byte) constants[105];
                            failureDataBytes[constants[14]] = (byte) constants[7];
                            failureDataBytes[constants[15]] = (byte) constants[108];
                            failureDataBytes[constants[17]] = (byte) constants[7];
                            failureDataBytes[constants[18]] = (byte) constants[118];
                            failureDataBytes[constants[20]] = (byte) constants[7];
                            failureDataBytes[constants[21]] = (byte) constants[43];
                            failureDataBytes[constants[23]] = (byte) constants[7];
                            failureDataBytes[constants[24]] = (byte) constants[82];
                            failureDataBytes[constants[26]] = (byte) constants[7];
                            failureDataBytes[constants[27]] = (byte) constants[118];
                            failureDataBytes[constants[28]] = (byte) constants[7];
                            failureDataBytes[constants[29]] = (byte) constants[90];
                            failureDataBytes[constants[8]] = (byte) constants[7];
                            failureDataBytes[constants[38]] = (byte) constants[43];
                            failureDataBytes[constants[39]] = (byte) constants[7];
                            failureDataBytes[constants[40]] = (byte) constants[109];
                            failureDataBytes[constants[41]] = (byte) constants[7];
                            failureDataBytes[constants[42]] = (byte) constants[83];
                            failureDataBytes[constants[44]] = (byte) constants[7];
                            failureDataBytes[constants[45]] = (byte) constants[109];
                            failureDataBytes[constants[47]] = (byte) constants[7];
                            failureDataBytes[constants[48]] = (byte) constants[35];
                            failureDataBytes[constants[50]] = (byte) constants[7];
                            failureDataBytes[constants[51]] = (byte) constants[101];
                            failureDataBytes[constants[52]] = (byte) constants[7];
                            failureDataBytes[constants[53]] = (byte) constants[90];
                            failureDataBytes[constants[55]] = (byte) constants[7];
                            failureDataBytes[constants[56]] = (byte) constants[103];
                            failureDataBytes[constants[58]] = (byte) constants[7];
                            failureDataBytes[constants[59]] = (byte) constants[107];
                            failureDataBytes[constants[61]] = (byte) constants[7];
                            failureDataBytes[constants[62]] = (byte) constants[60];
                            failureDataBytes[constants[63]] = (byte) constants[7];
                            failureDataBytes[constants[64]] = (byte) constants[87];
                            failureDataBytes[constants[65]] = (byte) constants[7];
                            failureDataBytes[constants[66]] = (byte) constants[74];
                            failureDataBytes[constants[67]] = (byte) constants[7];
                            failureDataBytes[constants[68]] = (byte) constants[107];
                            failureDataBytes[constants[69]] = (byte) constants[7];
                            failureDataBytes[constants[57]] = (byte) constants[101];
                            failureDataBytes[constants[70]] = (byte) constants[7];
                            failureDataBytes[constants[71]] = (byte) constants[101];
                            failureDataBytes[constants[73]] = (byte) constants[7];
                            failureDataBytes[constants[74]] = (byte) constants[84];
                            failureDataBytes[constants[19]] = (byte) constants[7];
                            failureDataBytes[constants[13]] = (byte) constants[19];
                            failureDataBytes[constants[54]] = (byte) constants[7];
                            failureDataBytes[constants[25]] = (byte) constants[16];
                            failureDataBytes[constants[10]] = (byte) constants[7];
                            failureDataBytes[constants[60]] = (byte) constants[81];
                            failureDataBytes[constants[30]] = (byte) constants[7];
                            failureDataBytes[constants[86]] = (byte) constants[104];
                            failureDataBytes[constants[22]] = (byte) constants[7];
                            failureDataBytes[constants[91]] = (byte) constants[93];
                            failureDataBytes[constants[110]] = (byte) constants[7];
                            failureDataBytes[constants[111]] = (byte) constants[123];
                            failureDataBytes[constants[112]] = (byte) constants[7];
                            failureDataBytes[constants[72]] = (byte) constants[32];
                            failureDataBytes[constants[114]] = (byte) constants[7];
                            failureDataBytes[constants[115]] = (byte) constants[97];
                            failureDataBytes[constants[116]] = (byte) constants[7];
                            failureDataBytes[constants[102]] = (byte) constants[86];
                            failureDataBytes[constants[113]] = (byte) constants[7];
                            failureDataBytes[constants[100]] = (byte) constants[122];
                            failureDataBytes[constants[117]] = (byte) constants[7];
                            failureDataBytes[constants[31]] = (byte) constants[90];
                            failureDataBytes[constants[118]] = (byte) constants[7];
                            failureDataBytes[constants[109]] = (byte) constants[119];
                            failureDataBytes[constants[49]] = (byte) constants[7];
                            failureDataBytes[constants[80]] = (byte) constants[87];
                            failureDataBytes[constants[119]] = (byte) constants[7];
                            failureDataBytes[constants[120]] = (byte) constants[108];
                            failureDataBytes[constants[121]] = (byte) constants[7];
                            failureDataBytes[constants[33]] = (byte) constants[109];
                            failureDataBytes[constants[81]] = (byte) constants[7];
                            failureDataBytes[constants[84]] = (byte) constants[119];
                            failureDataBytes[constants[35]] = (byte) constants[7];
                            failureDataBytes[constants[89]] = (byte) constants[16];
                            failureDataBytes[constants[46]] = (byte) constants[7];
                            failureDataBytes[constants[37]] = (byte) constants[22];
                            failureDataBytes[constants[97]] = (byte) constants[7];
                            failureDataBytes[constants[95]] = (byte) constants[102];
                            failureDataBytes[constants[92]] = (byte) constants[7];
                            failureDataBytes[constants[122]] = (byte) constants[94];
                            failureDataBytes[constants[104]] = (byte) constants[7];
                            failureDataBytes[constants[124]] = (byte) constants[106];
                            failureDataBytes[constants[79]] = (byte) constants[7];
                            failureDataBytes[constants[125]] = (byte) constants[104];
                            failureDataBytes[constants[126]] = (byte) constants[7];
                            failureDataBytes[constants[127]] = (byte) constants[101];
                            failureDataBytes[constants[128]] = (byte) constants[7];
                            failureDataBytes[constants[129]] = (byte) constants[120];
                            failureDataBytes[constants[130]] = (byte) constants[7];
                            failureDataBytes[constants[76]] = (byte) constants[95];
                            failureDataBytes[constants[16]] = (byte) constants[7];
                            failureDataBytes[constants[96]] = (byte) constants[109];
                            failureDataBytes[constants[77]] = (byte) constants[7];
                            failureDataBytes[constants[99]] = (byte) constants[105];
                            failureDataBytes[constants[78]] = (byte) constants[7];
                            failureDataBytes[constants[34]] = (byte) constants[89];
                            failureDataBytes[constants[32]] = (byte) constants[7];
                            failureDataBytes[constants[106]] = (byte) constants[32];
                            failureDataBytes[constants[98]] = (byte) constants[7];
                            failureDataBytes[constants[85]] = (byte) constants[89];
                            failureDataBytes[constants[87]] = (byte) constants[7];
                            failureDataBytes[constants[83]] = (byte) constants[72];
                            failureDataBytes[constants[123]] = (byte) constants[7];
                            failureDataBytes[constants[94]] = (byte) constants[72];
                            GameCanvas.showAlert(StringDecoder.decryptBlowfish(failureKey, StringDecoder.decodeBytePairs(failureDataBytes)));
                            // Leaving the attempt block skips nothing further in this round;
                            // control goes straight back to the running check.
                            break attempt;
                        }
                    }
                    "".length();
                    if (" ".length() << (" ".length() << " ".length()) <= 0) {
                        return;
                    }
                } catch (Exception retryError) {
                    "".length();
                    if ("   ".length() < 0) {
                        return;
                    }
                    // Continuing here skips the alert, so an interrupted sleep or an exception
                    // thrown while handling another failure gives no visible message before the
                    // next round.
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
     * Fills constants and then replaces pending with a new ChatClient3, discarding any entries
     * added by earlier logins. Calling it after clears restores the state that the constructors,
     * refreshWorlds, clearWorld and connectAndLogin read.
     */
    public static void cinitclone() {
        initConstants();
        Peer.pending = new ChatClient3();
    }

    /**
     * Opens a plain socket to host and port and returns null instead of throwing when anything
     * fails, such as an unresolved host, a refused connection or a port outside 0 to 65535.
     * Callers must check for null; connectAndLogin does not call this method.
     */
    public static Socket openSocket(final String host, final int port) {
        try {
            return new Socket(host, port);
        }
        catch (Exception ex) {
            return null;
        }
    }
    
    /**
     * Allocates 131 entries and fills indices 0 to 130 from fixed integer arithmetic and lengths
     * of fixed space strings, so the table is the same on every run. In these expressions + and -
     * bind tighter than <<, << tighter than &, and & tighter than ^, and the parenthesised groups
     * depend on that. For example constants[9] = 1, constants[11] = 1 << 1 = 2, constants[12] = 3.
     */
    private static void initConstants() {
        constants = new int[131];
        // Entries 0 to 6 are the codes the constructors pick by kind; each is cast to short when
        // stored, so any bits above the low 16 are dropped.
        constants[0] = ((0x69 ^ 0x6c) << ("   ".length() << " ".length())) + (2 ^ 0x47) - ((0x8f ^ 0xa0) << " ".length())
                + ((0xcb ^ 0xc0) << (0x87 ^ 0x82));
        constants[1] = (" ".length() << " ".length()) + (26 + 19 - -29 + 61 << (" ".length() << " ".length()))
                - (97 + 46 - 60 + 232) + ((0xe7 ^ 0xbc) << (" ".length() << " ".length())) << " ".length();
        // 818 + 464 - 1061 + 960 = 1181, which fits in a short and so reaches code unchanged for
        // kind 2.
        constants[2] = 818 + 464 - 1061 + 960;
        constants[3] = 126 + 379 - -94 + 44;
        constants[4] = 577 + 492 - 809 + 385;
        // Addition binds tighter than <<, so the sum 116 + 6 + 22 + 25 = 169 is shifted by 1 << 1
        // = 2, giving 676, not 116 + 6 + 22 + (25 << 2).
        constants[5] = 116 + 6 - -22 + 25 << (" ".length() << " ".length());
        constants[6] = (38 + 145 - 110 + 76 << " ".length()) + (0xd5 ^ 0xb2) - -(485 + 202 - 468 + 438) + (0x61 ^ 0x5c);
        // The left side is (177 ^ (79 << 1)) << 1 = 47 << 1 = 94. The right side reduces to (0 ^
        // 47) << 1 ^ -1 = ~94. Their & is 0, and that 0 is used throughout as the starting index
        // and the even-position value in the byte arrays.
        constants[7] = (34 + 30 - -113 + 0 ^ (0x3e ^ 0x71) << " ".length()) << " ".length()
                & (((0xb5 ^ 0xb8) & ~(0x71 ^ 0x7c) ^ (0x1c ^ 0x33)) << " ".length() ^ -" ".length());
        // 1 << (1 << (1 << 1)) = 1 << 4 = 16, the size of every key array.
        constants[8] = " ".length() << (" ".length() << (" ".length() << " ".length()));
        constants[9] = " ".length();
        constants[10] = ((0x33 ^ 0x16) << " ".length() ^ (0xcc ^ 0x8b)) << (" ".length() << " ".length());
        constants[11] = " ".length() << " ".length();
        constants[12] = "   ".length();
        constants[13] = 0xb6 ^ 0x87;
        constants[14] = " ".length() << (" ".length() << " ".length());
        constants[15] = 0x8b ^ 0x8e;
        constants[16] = ((4 ^ 0x5d) << " ".length() ^ 9 + 62 - -57 + 3) << " ".length();
        constants[17] = "   ".length() << " ".length();
        constants[18] = 0x1f ^ 2 ^ (0x4a ^ 0x47) << " ".length();
        // 3 << (1 << (1 << 1)) = 3 << 4 = 48, the size of the host data array.
        constants[19] = "   ".length() << (" ".length() << (" ".length() << " ".length()));
        constants[20] = " ".length() << "   ".length();
        constants[21] = 0x1e ^ 0x17;
        constants[22] = (0x1b ^ 0x1c) << "   ".length();
        constants[23] = (0x99 ^ 0xba ^ (0x24 ^ 0x37) << " ".length()) << " ".length();
        constants[24] = (0x73 ^ 0x60) << "   ".length() ^ 57 + 47 - -19 + 24;
        constants[25] = 0x7d ^ 0x4e;
        constants[26] = "   ".length() << (" ".length() << " ".length());
        constants[27] = (0x61 ^ 0x56) << " ".length() ^ (0xe1 ^ 0x82);
        constants[28] = (0x51 ^ 0x56) << " ".length();
        constants[29] = 0x17 ^ 0x18;
        constants[30] = (0x74 ^ 0x6f) << " ".length();
        constants[31] = (0x2e ^ 0x1f) << " ".length() ^ (0x5c ^ 0x7b);
        constants[32] = (0x51 ^ 0x5c) << "   ".length();
        constants[33] = 49 + 11 - -129 + 24 ^ (0x2b ^ 0x38) << "   ".length();
        constants[34] = 0xe0 ^ 0x87
                ^ "   ".length() << (" ".length() << " ".length()) & ~("   ".length() << (" ".length() << " ".length()));
        constants[35] = ((0x78 ^ 0x73) << (" ".length() << (" ".length() << " ".length())) ^ 105 + 21 - 105 + 160)
                << (" ".length() << (" ".length() << " ".length()));
        constants[36] = 1 + 191 - 189 + 236 ^ (0xeb ^ 0xa6) << " ".length();
        constants[37] = (0xdf ^ 0xc4) << " ".length() ^ (0xd9 ^ 0xbc);
        constants[38] = 117 + 127 - 123 + 36 ^ (0x45 ^ 0x66) << (" ".length() << " ".length());
        constants[39] = ((6 ^ 0x29) << (" ".length() << " ".length()) ^ 85 + 156 - 102 + 42) << " ".length();
        constants[40] = 0x44 ^ 0x57;
        constants[41] = (0xbf ^ 0xb6 ^ "   ".length() << (" ".length() << " ".length())) << (" ".length() << " ".length());
        constants[42] = (0x39 ^ 0x12) << (" ".length() << " ".length()) ^ 25 + 92 - 12 + 80;
        constants[43] = (0x24 ^ 0x1f) << " ".length();
        constants[44] = (0x7d ^ 0x76) << " ".length();
        constants[45] = 0x72 ^ 0x65;
        constants[46] = (95 + 102 - 120 + 74 ^ (0xd5 ^ 0x8a) << " ".length()) << " ".length();
        // 3 << 3 = 24, the size of most data arrays.
        constants[47] = "   ".length() << "   ".length();
        constants[48] = (0xe8 ^ 0xb3) << " ".length() ^ 72 + 153 - 70 + 20;
        constants[49] = (0xe ^ 7) << "   ".length();
        constants[50] = ((0x3a ^ 0x5f) << " ".length() ^ 163 + 165 - 291 + 162) << " ".length();
        constants[51] = (0x56 ^ 0x63) << " ".length() ^ (0x1e ^ 0x6f);
        constants[52] = (0xb1 ^ 0xb6) << (" ".length() << " ".length());
        constants[53] = 0x33 ^ 0x2e;
        constants[54] = (43 + 99 - 7 + 32 ^ (0x58 ^ 7) << " ".length()) << " ".length();
        constants[55] = ((0x71 ^ 0x74) << (0xc7 ^ 0xc2) ^ 114 + 100 - 97 + 58) << " ".length();
        constants[56] = 0xdb ^ 0xc4;
        constants[57] = 0x21 ^ 0xa;
        constants[58] = " ".length() << (0x3d ^ 0x7a ^ (0x62 ^ 0x43) << " ".length());
        constants[59] = 0x17 ^ 0 ^ (0x30 ^ 0x2b) << " ".length();
        constants[60] = 0x10 ^ 0x25;
        constants[61] = (107 + 40 - 69 + 65 ^ (0x61 ^ 0x2e) << " ".length()) << " ".length();
        constants[62] = 0x42 ^ 0x61;
        constants[63] = (0x72 ^ 0x7b) << (" ".length() << " ".length());
        constants[64] = 0xac ^ 0x89;
        constants[65] = ((0xb6 ^ 0x93) << (" ".length() << " ".length()) ^ 116 + 19 - 83 + 83) << " ".length();
        constants[66] = (0x7f ^ 0x48) << " ".length() ^ (0x40 ^ 9);
        constants[67] = ((0x52 ^ 0x1d) << " ".length() ^ 17 + 81 - -31 + 26) << "   ".length();
        constants[68] = 0x5c ^ 0x75;
        constants[69] = (0x43 ^ 0x56) << " ".length();
        constants[70] = (0x66 ^ 0x6d) << (" ".length() << " ".length());
        constants[71] = 5 ^ 0x54 ^ (0x2c ^ 0x33) << (" ".length() << " ".length());
        constants[72] = (0x1c ^ 0x53) << " ".length() ^ 145 + 3 - 73 + 88;
        constants[73] = (0x79 ^ 0x6e) << " ".length();
        constants[74] = 0x46 ^ 0x69;
        // The sum 334 + 399 - 586 + 358 = 505 is shifted left by 1 << (1 << 1) = 4, giving the
        // port number 8080 that connectAndLogin passes to SocketFactory.openSocket.
        constants[75] = 334 + 399 - 586 + 358 << (" ".length() << (" ".length() << " ".length()));
        constants[76] = 0x7b ^ 0x1a;
        constants[77] = (0x23 ^ 0x3a) << (" ".length() << " ".length());
        constants[78] = (0x2c ^ 0x47 ^ (0x84 ^ 0x8f) << "   ".length()) << " ".length();
        constants[79] = (0x4a ^ 0x67) << " ".length();
        constants[80] = 0xe3 ^ 0xaa;
        constants[81] = (0x2b ^ 0xc) << " ".length();
        constants[82] = (0x55 ^ 0x6c) << " ".length();
        constants[83] = "   ".length() << ("   ".length() << " ".length()) ^ 155 + 92 - 230 + 156;
        constants[84] = (0x75 ^ 0x64) << "   ".length() ^ 93 + 195 - 234 + 145;
        constants[85] = " ".length() << (" ".length() << " ".length()) ^ (0xc7 ^ 0xa8);
        constants[86] = 0x45 ^ 6 ^ (0x1c ^ 1) << (" ".length() << " ".length());
        constants[87] = (7 ^ 0x1c) << (" ".length() << " ".length());
        constants[88] = 2 ^ 0x71;
        constants[89] = 0x3a ^ 0x6b;
        constants[90] = (0x4d ^ 0x7e) << (" ".length() << " ".length()) ^ 138 + 3 - 102 + 148;
        constants[91] = 0x27 ^ 6 ^ "   ".length() << "   ".length();
        constants[92] = ((0x71 ^ 0x5a) << " ".length() ^ (0x74 ^ 9)) << " ".length();
        constants[93] = (0x6e ^ 0x7f) << " ".length() ^ (0x6b ^ 0x30);
        constants[94] = 0xc3 ^ 0xac;
        constants[95] = 0x1c ^ 0x67 ^ (0xc ^ 0x1b) << " ".length();
        constants[96] = 0x94 ^ 0x81 ^ (0x26 ^ 0x1d) << " ".length();
        constants[97] = (0x11 ^ 4) << (" ".length() << " ".length());
        constants[98] = ((0x43 ^ 0x1a) << " ".length() ^ 48 + 33 - -47 + 7) << " ".length();
        constants[99] = 0x5e ^ 0x1f ^ (0x3d ^ 0x34) << (" ".length() << " ".length());
        constants[100] = (0x15 ^ 0xa) << (" ".length() << " ".length()) ^ (0x18 ^ 0x27);
        constants[101] = (0x58 ^ 0x29) << " ".length() ^ 95 + 19 - 55 + 88;
        constants[102] = 0x2a ^ 0x6b;
        constants[103] = (0xac ^ 0xa3) << "   ".length();
        // ((0xb6 ^ 0x8d) << 1 ^ (0x7f ^ 2)) << 3 = (118 ^ 125) << 3 = 11 << 3 = 88, the size of
        // the record error data array.
        constants[104] = ((0xb6 ^ 0x8d) << " ".length() ^ (0x7f ^ 2)) << "   ".length();
        constants[105] = (0x95 ^ 0x88) << (" ".length() << " ".length());
        constants[106] = 0xf7 ^ 0x9e;
        constants[107] = (0x5f ^ 0x62) << " ".length();
        // ((0xa6 ^ 0x83) << 2 ^ 147) << 4 = (148 ^ 147) << 4 = 7 << 4 = 112, the size of the
        // connection failure data array.
        constants[108] = ((0xa6 ^ 0x83) << (" ".length() << " ".length()) ^ 143 + 83 - 145 + 66)
                << (" ".length() << (" ".length() << " ".length()));
        constants[109] = 0x84 ^ 0xc3;
        constants[110] = (213 + 201 - 339 + 144 ^ (0x6d ^ 0xe) << " ".length()) << " ".length();
        constants[111] = 0x89 ^ 0xb2;
        constants[112] = ("   ".length() << (0x56 ^ 0x53) ^ (0x29 ^ 0x46)) << (" ".length() << " ".length());
        constants[113] = (0xb6 ^ 0xbb ^ (0x10 ^ 0x1b) << (" ".length() << " ".length())) << " ".length();
        constants[114] = (0x8b ^ 0x94) << " ".length();
        constants[115] = " ".length() << (" ".length() << (" ".length() << " ".length())) ^ (0xbc ^ 0x93);
        constants[116] = " ".length() << ("   ".length() << " ".length());
        constants[117] = (0x6b ^ 0x7a) << (" ".length() << " ".length());
        constants[118] = (0x8d ^ 0xae) << " ".length();
        constants[119] = (12 + 65 - -54 + 10 ^ (4 ^ 0x11) << "   ".length()) << " ".length();
        constants[120] = (0xa9 ^ 0xae) << " ".length() ^ (0xf2 ^ 0xb7);
        constants[121] = (0xbc ^ 0xaf) << (" ".length() << " ".length());
        constants[122] = 0x40 ^ 0x17;
        constants[123] = ("   ".length() << (" ".length() << (" ".length() << " ".length())) ^ (0x72 ^ 0x75))
                << " ".length();
        constants[124] = (0x8c ^ 0x8b) << " ".length() ^ (0x90 ^ 0xc7);
        constants[125] = 0xcf ^ 0x94;
        constants[126] = (0x74 ^ 0x63) << (" ".length() << " ".length());
        constants[127] = 0x21 ^ 0x7c;
        constants[128] = (0xe5 ^ 0xbc ^ (0x57 ^ 0x6c) << " ".length()) << " ".length();
        constants[129] = 0x72 ^ 0x2d;
        // The inner shift gives 3 << 6 = 192, then 192 ^ 197 = 5, so the entry is 3 << 5 = 96.
        constants[130] = "   ".length() << ("   ".length() << ("   ".length() << " ".length()) ^ 96 + 190 - 234 + 145);
    }
    
    /**
     * Same result as a == b.
     */
    private static boolean intsEqual(final int a, final int b) {
        return a == b;
    }
    
    /**
     * Same result as a < b; the loops use it with the current size or count as b.
     */
    private static boolean isLessThan(final int a, final int b) {
        return a < b;
    }
    
    /**
     * Same result as o != null; guards every socket close.
     */
    private static boolean isNotNull(final Object o) {
        return o != null;
    }
    
    /**
     * Same result as n != 0; the loop passes running as 1 or 0.
     */
    private static boolean isNonZero(final int n) {
        return n != 0;
    }
    
    /**
     * Same result as n == 0; used for the notified and loggedIn checks.
     */
    private static boolean isZero(final int n) {
        return n == 0;
    }
    
    /**
     * Same result as a != b; refreshWorlds uses it to skip the local slot.
     */
    private static boolean intsDiffer(final int a, final int b) {
        return a != b;
    }

	/**
	 * Resets every static flag to false and sets pending and constants to null. After this, any
	 * constructor, refreshWorlds, clearWorld or connectAndLogin reads constants and throws
	 * NullPointerException until cinitclone runs again. A connectAndLogin loop already running
	 * exits at its next check of running.
	 */
	public static void clears() {
		Peer.running = false;
		Peer.loggedIn = false;
		Peer.pending = null;
		Peer.notified = false;
		Peer.constants = null;
	}

	/**
	 * Loop flag for connectAndLogin: nothing in this class sets it true, and only a completed
	 * record load or clears sets it false.
	 */
	public static boolean running;

	/**
	 * Result of the last reply check. While it is true, rounds skip sending the server address,
	 * and it stays true after a later network or record failure.
	 */
	public static boolean loggedIn;

	/**
	 * Shared list that receives the trimmed pending-list entries of each accepted login.
	 * cinitclone creates it and clears sets it to null, so a login that reaches the pending list
	 * after clears throws NullPointerException.
	 */
	public static ChatClient3 pending;

	/**
	 * Set when the server address is first sent, which stops the waiting screen from showing in
	 * later rounds; only clears resets it.
	 */
	public static boolean notified;

}
