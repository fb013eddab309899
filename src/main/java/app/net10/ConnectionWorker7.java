/*
 * Logs the client in through two paths that share static state. An instance is a Runnable whose
 * run drops the chat connection, waits a delay taken from intervals, then sends credentials and a
 * character selection through ServerLink5. It repeats this while SocketFactory.ready holds and the
 * current scene is not the world instance. connectLoop is a separate blocking loop that, while
 * running is true, opens a socket, trades a line-based handshake, and on success fills
 * NetworkCanvas.messages, queue and the AppMidlet record arrays before entering the lobby. Every
 * member reads constants, so initStatics, run by the static initializer, must finish first, and
 * clears empties all of that state again.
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
 * All state sits in static fields, so every instance and the static connectLoop read and write the
 * same intervals, flags and queue. An instance only adds the Runnable entry point that a Thread
 * can run.
 */
public class ConnectionWorker7 implements Runnable {
    /**
     * Array of two delays, sized by constants[7], which is " ".length() shifted left once. The
     * constructor may write slot constants[2], and run reads that same slot as a number of
     * seconds. A new array starts with both slots at zero.
     */
    public static int[] intervals;
    /**
     * Loop flag for connectLoop. The outer while tests it before every attempt, a complete record
     * import sets it from constants[0], and clears sets it false. Other code must set it true
     * before connectLoop does any work, or the loop body never runs.
     */
    public static boolean running;
    /**
     * Result of the most recent handshake in connectLoop. It is true only when the trimmed status
     * line equals the decrypted expected reply. While it is false, each attempt first writes
     * ConnectScreen2.serverAddress to the socket; once it is true, later attempts skip that line.
     */
    public static boolean loggedIn;
    /**
     * Collects the trimmed path entries read in connectLoop. It is created in initStatics and set
     * to null by clears, so addElement throws if connectLoop reaches the paths step after clears
     * without a new initStatics.
     */
    public static ChatClient3 queue;
    /**
     * Set true by connectLoop right after it writes its greeting line. While it is false, every
     * attempt shows the waiting screen before sleeping; after that the screen is left as it is.
     */
    public static boolean greeted;
    /**
     * Lookup table of 125 ints filled by initConstants. Every index, array size and byte value in
     * this class comes from it, so it must be filled before the constructor, run or connectLoop
     * touch it. clears sets it to null.
     */
    private static int[] constants;

    static {
        // The registration call comes first. initStatics then fills constants before it sizes
        // intervals, because that size is read from constants.
        Static.regClass(115);
        initStatics();
    }

    /**
     * Package-private, so only code in app.net10 can create a worker. A delay is chosen only when
     * slot constants[0] of intervals holds -1 (constants[1] is -" ".length()). Otherwise slot
     * constants[2] keeps whatever it held, which is 0 on a fresh array, and run then does not
     * wait.
     */
    ConnectionWorker7() {
        if (intEquals(intervals[constants[0]], constants[1])) {
            // Sets the delay in seconds to NetworkClient5.randomBelow(constants[3]) plus
            // constants[4]. If randomBelow returns zero or more, the delay is at least
            // constants[4].
            intervals[constants[2]] = NetworkClient5.randomBelow(constants[3]) + constants[4];
        }
    }

    @Override
    public void run() {
        // Each pass is one full login try. The do-while runs the body at least once, then repeats
        // only while SocketFactory.ready is true and GameCanvas.currentScene is not the same
        // object as Viewport.worldInstance. Reaching the world scene between tries ends the
        // thread.
        do {
            try {
                // The waiting screen is raised and the chat link dropped before the pause. The
                // user sees the wait state for the whole delay, and no old chat session overlaps
                // the new login.
                GameCanvas.showWaiting();
                ChatClient4.getInstance().disconnect();
                // The stored delay is in seconds and is scaled to milliseconds here. For example,
                // a slot value of 7 gives a 7000 ms sleep. The product is computed as a long
                // because of 1000L.
                SocketFactory.sleep(ConnectionWorker7.intervals[constants[2]] * 1000L);
                // Moves the loading display to step constants[4] after the wait, before any
                // network call in this pass.
                GameCanvas.setLoadingStep(constants[4]);
                // The server address and label are read fresh on every pass, so a change made in
                // LobbyScreen between tries is used by the next try.
                ServerLink5 link = ServerLink5.getInstance();
                String serverAddress = LobbyScreen.serverAddress;
                String serverLabel = LobbyScreen.serverLabel;
                // Builds two byte arrays that StringDecoder.decodeBytePairs turns into strings.
                // Both then feed StringDecoder.decryptBlowfish, and the result becomes the third
                // argument of sendCredentials. The entries alternate between the value
                // constants[0] and a varying value, and each array is filled in full before it is
                // decoded.
                byte[] bytes1 = new byte[constants[5]];
                bytes1[constants[0]] = (byte) constants[0];
                bytes1[constants[2]] = (byte) constants[6];
                bytes1[constants[7]] = (byte) constants[0];
                bytes1[constants[8]] = (byte) constants[9];
                bytes1[constants[10]] = (byte) constants[0];
                bytes1[constants[4]] = (byte) constants[11];
                bytes1[constants[12]] = (byte) constants[0];
                bytes1[constants[13]] = (byte) constants[14];
                bytes1[constants[15]] = (byte) constants[0];
                bytes1[constants[16]] = (byte) constants[17];
                bytes1[constants[3]] = (byte) constants[0];
                bytes1[constants[18]] = (byte) constants[6];
                bytes1[constants[19]] = (byte) constants[0];
                bytes1[constants[20]] = (byte) constants[21];
                bytes1[constants[22]] = (byte) constants[0];
                bytes1[constants[23]] = (byte) constants[21];
                String text = StringDecoder.decodeBytePairs(bytes1);
                byte[] bytes2 = new byte[constants[24]];
                bytes2[constants[0]] = (byte) constants[0];
                bytes2[constants[2]] = (byte) constants[25];
                bytes2[constants[7]] = (byte) constants[0];
                bytes2[constants[8]] = (byte) constants[26];
                bytes2[constants[10]] = (byte) constants[0];
                bytes2[constants[4]] = (byte) constants[27];
                bytes2[constants[12]] = (byte) constants[0];
                bytes2[constants[13]] = (byte) constants[28];
                bytes2[constants[15]] = (byte) constants[0];
                bytes2[constants[16]] = (byte) constants[29];
                bytes2[constants[3]] = (byte) constants[0];
                bytes2[constants[18]] = (byte) constants[30];
                bytes2[constants[19]] = (byte) constants[0];
                bytes2[constants[20]] = (byte) constants[31];
                bytes2[constants[22]] = (byte) constants[0];
                bytes2[constants[23]] = (byte) constants[32];
                bytes2[constants[5]] = (byte) constants[0];
                bytes2[constants[33]] = (byte) constants[9];
                bytes2[constants[34]] = (byte) constants[0];
                bytes2[constants[35]] = (byte) constants[36];
                bytes2[constants[37]] = (byte) constants[0];
                bytes2[constants[38]] = (byte) constants[17];
                bytes2[constants[39]] = (byte) constants[0];
                bytes2[constants[40]] = (byte) constants[41];
                // Sends the server address, the label and the decrypted value in one call. Any
                // exception here, including one thrown while decoding, skips the rest of the pass
                // and goes to the catch below.
                link.sendCredentials(serverAddress, serverLabel, StringDecoder.decryptBlowfish(text, StringDecoder.decodeBytePairs(bytes2)));
                // The name is sent only after this fixed 10 s delay following the credentials, and
                // always through a new getInstance() call rather than link.
                SocketFactory.sleep(10000L);
                ServerLink5.getInstance().sendSelectCharacter(LoginScreen.currentName);
                // A further 5 s pause after choosing the character gives the scene time to change
                // before the loop test reads GameCanvas.currentScene.
                SocketFactory.sleep(5000L);
            } catch (Exception ex) {
                // The trace is printed, and continue jumps to the do-while test, not to the top of
                // the body. A failed try therefore still ends the loop when SocketFactory.ready
                // turns false or the world scene is current. A failure early in the pass also
                // skips both fixed sleeps, so the next try waits only the interval delay.
                ex.printStackTrace();
                continue;
            }
            "".length();
            if ("   ".length() <= 0) {
                return;
            }
        } while (isNonZero(SocketFactory.ready ? 1 : 0) && !isSame(GameCanvas.currentScene, Viewport.worldInstance));
    }

    /**
     * Blocks the calling thread until running is false. Each attempt waits 3120 ms, connects to a
     * fixed address and port, and exchanges a line protocol. On an accepted reply it reads a
     * notice, a path list and a record table, in that order. A rejected reply, an I/O error or a
     * bad record shows an alert and the loop tries again; only a complete record import changes
     * running from here.
     */
    public static void connectLoop() {
        // Local to one call, and false until the first accepted reply has been processed. It stops
        // the notice and the paths from being added twice when a later attempt repeats the
        // handshake after the record step failed.
        boolean listed = false;
        // running is read once per attempt. Clearing it from another thread lets the current
        // attempt finish and stops the loop before the next one.
        while (isNonZero(running ? 1 : 0)) {
            // break attempt leaves this block after the connection failure alert. That ends the
            // current attempt and goes back to the while test.
            attempt: {
                try {
                    // The waiting screen is shown only before the first greeting is written. Once
                    // greeted becomes true, retries keep the current screen.
                    if (isZero(ConnectionWorker7.greeted ? 1 : 0)) {
                        GameCanvas.showWaiting();
                    }
                    // Fixed pause of 3120 ms before every attempt, including the first. If the
                    // thread is interrupted here, the outer handler catches the
                    // InterruptedException and the loop retries.
                    Thread.sleep(3120L);
                    // This array and the larger second one decode into two strings, and
                    // decryptBlowfish turns them into the host name used for the socket.
                    byte[] bytes1 = new byte[constants[5]];
                    bytes1[constants[0]] = (byte) constants[0];
                    bytes1[constants[2]] = (byte) constants[17];
                    bytes1[constants[7]] = (byte) constants[0];
                    bytes1[constants[8]] = (byte) constants[9];
                    bytes1[constants[10]] = (byte) constants[0];
                    bytes1[constants[4]] = (byte) constants[42];
                    bytes1[constants[12]] = (byte) constants[0];
                    bytes1[constants[13]] = (byte) constants[36];
                    bytes1[constants[15]] = (byte) constants[0];
                    bytes1[constants[16]] = (byte) constants[43];
                    bytes1[constants[3]] = (byte) constants[0];
                    bytes1[constants[18]] = (byte) constants[44];
                    bytes1[constants[19]] = (byte) constants[0];
                    bytes1[constants[20]] = (byte) constants[44];
                    bytes1[constants[22]] = (byte) constants[0];
                    bytes1[constants[23]] = (byte) constants[11];
                    String text = StringDecoder.decodeBytePairs(bytes1);
                    byte[] bytes2 = new byte[constants[36]];
                    bytes2[constants[0]] = (byte) constants[0];
                    bytes2[constants[2]] = (byte) constants[45];
                    bytes2[constants[7]] = (byte) constants[0];
                    bytes2[constants[8]] = (byte) constants[46];
                    bytes2[constants[10]] = (byte) constants[0];
                    bytes2[constants[4]] = (byte) constants[26];
                    bytes2[constants[12]] = (byte) constants[0];
                    bytes2[constants[13]] = (byte) constants[28];
                    bytes2[constants[15]] = (byte) constants[0];
                    bytes2[constants[16]] = (byte) constants[31];
                    bytes2[constants[3]] = (byte) constants[0];
                    bytes2[constants[18]] = (byte) constants[47];
                    bytes2[constants[19]] = (byte) constants[0];
                    bytes2[constants[20]] = (byte) constants[48];
                    bytes2[constants[22]] = (byte) constants[0];
                    bytes2[constants[23]] = (byte) constants[11];
                    bytes2[constants[5]] = (byte) constants[0];
                    bytes2[constants[33]] = (byte) constants[43];
                    bytes2[constants[34]] = (byte) constants[0];
                    bytes2[constants[35]] = (byte) constants[17];
                    bytes2[constants[37]] = (byte) constants[0];
                    bytes2[constants[38]] = (byte) constants[49];
                    bytes2[constants[39]] = (byte) constants[0];
                    bytes2[constants[40]] = (byte) constants[50];
                    bytes2[constants[24]] = (byte) constants[0];
                    bytes2[constants[51]] = (byte) constants[52];
                    bytes2[constants[53]] = (byte) constants[0];
                    bytes2[constants[54]] = (byte) constants[49];
                    bytes2[constants[55]] = (byte) constants[0];
                    bytes2[constants[56]] = (byte) constants[21];
                    bytes2[constants[57]] = (byte) constants[0];
                    bytes2[constants[58]] = (byte) constants[59];
                    bytes2[constants[60]] = (byte) constants[0];
                    bytes2[constants[61]] = (byte) constants[6];
                    bytes2[constants[62]] = (byte) constants[0];
                    bytes2[constants[63]] = (byte) constants[31];
                    bytes2[constants[64]] = (byte) constants[0];
                    bytes2[constants[65]] = (byte) constants[52];
                    bytes2[constants[66]] = (byte) constants[0];
                    bytes2[constants[67]] = (byte) constants[9];
                    bytes2[constants[68]] = (byte) constants[0];
                    bytes2[constants[69]] = (byte) constants[49];
                    bytes2[constants[70]] = (byte) constants[0];
                    bytes2[constants[59]] = (byte) constants[28];
                    bytes2[constants[71]] = (byte) constants[0];
                    bytes2[constants[72]] = (byte) constants[41];
                    bytes2[constants[73]] = (byte) constants[0];
                    bytes2[constants[74]] = (byte) constants[41];
                    // The address is rebuilt and decrypted on every attempt and kept only in this
                    // local, so none of it remains in a field between attempts.
                    String address = StringDecoder.decryptBlowfish(text, StringDecoder.decodeBytePairs(bytes2));
                    // The port is a fixed entry of constants; it is not read from any screen or
                    // setting.
                    int port = constants[75];
                    // break socketBlock leaves only this block. It is used when closing the socket
                    // fails after an earlier failure, so the attempt goes on to its end and the
                    // while test.
                    socketBlock: {
                        try {
                            // This calls SocketFactory.openSocket, not the openSocket helper of
                            // this class. If it returns null, the getOutputStream call below
                            // throws, and the attempt ends in the connection failure alert.
                            Socket socket = SocketFactory.openSocket(address, port);
                            // Holds the first exception thrown while the socket is in use. A later
                            // failure to close can then be attached to it with addSuppressed
                            // rather than replace it.
                            Throwable failure = null;
                            try {
                                try {
                                    // The output stream is taken and wrapped before the input side
                                    // is set up. Nothing is sent until the greeting below.
                                    OutputStream outputStream = socket.getOutputStream();
                                    byte[] bytes3 = new byte[constants[5]];
                                    bytes3[constants[0]] = (byte) constants[0];
                                    bytes3[constants[2]] = (byte) constants[44];
                                    bytes3[constants[7]] = (byte) constants[0];
                                    bytes3[constants[8]] = (byte) constants[76];
                                    bytes3[constants[10]] = (byte) constants[0];
                                    bytes3[constants[4]] = (byte) constants[77];
                                    bytes3[constants[12]] = (byte) constants[0];
                                    bytes3[constants[13]] = (byte) constants[44];
                                    bytes3[constants[15]] = (byte) constants[0];
                                    bytes3[constants[16]] = (byte) constants[36];
                                    bytes3[constants[3]] = (byte) constants[0];
                                    bytes3[constants[18]] = (byte) constants[44];
                                    bytes3[constants[19]] = (byte) constants[0];
                                    bytes3[constants[20]] = (byte) constants[9];
                                    bytes3[constants[22]] = (byte) constants[0];
                                    bytes3[constants[23]] = (byte) constants[78];
                                    String writeCharset = StringDecoder.decodeBytePairs(bytes3);
                                    byte[] bytes4 = new byte[constants[24]];
                                    bytes4[constants[0]] = (byte) constants[0];
                                    bytes4[constants[2]] = (byte) constants[59];
                                    bytes4[constants[7]] = (byte) constants[0];
                                    bytes4[constants[8]] = (byte) constants[79];
                                    bytes4[constants[10]] = (byte) constants[0];
                                    bytes4[constants[4]] = (byte) constants[80];
                                    bytes4[constants[12]] = (byte) constants[0];
                                    bytes4[constants[13]] = (byte) constants[77];
                                    bytes4[constants[15]] = (byte) constants[0];
                                    bytes4[constants[16]] = (byte) constants[81];
                                    bytes4[constants[3]] = (byte) constants[0];
                                    bytes4[constants[18]] = (byte) constants[25];
                                    bytes4[constants[19]] = (byte) constants[0];
                                    bytes4[constants[20]] = (byte) constants[43];
                                    bytes4[constants[22]] = (byte) constants[0];
                                    bytes4[constants[23]] = (byte) constants[82];
                                    bytes4[constants[5]] = (byte) constants[0];
                                    bytes4[constants[33]] = (byte) constants[83];
                                    bytes4[constants[34]] = (byte) constants[0];
                                    bytes4[constants[35]] = (byte) constants[6];
                                    bytes4[constants[37]] = (byte) constants[0];
                                    bytes4[constants[38]] = (byte) constants[84];
                                    bytes4[constants[39]] = (byte) constants[0];
                                    bytes4[constants[40]] = (byte) constants[41];
                                    // The writer and the reader use the same charset name, built
                                    // from identical byte arrays and decrypted the same way.
                                    // Autoflush is on because constants[2] is 1, so each println
                                    // is sent at once instead of waiting in the buffer.
                                    PrintWriter writer = new PrintWriter(new OutputStreamWriter(outputStream,
                                            StringDecoder.decryptBlowfish(writeCharset, StringDecoder.decodeBytePairs(bytes4))), constants[2] != 0);
                                    // An unsupported charset name makes the InputStreamReader
                                    // constructor throw. That failure is handled like any other
                                    // connection failure.
                                    InputStream inputStream = socket.getInputStream();
                                    byte[] bytes5 = new byte[constants[5]];
                                    bytes5[constants[0]] = (byte) constants[0];
                                    bytes5[constants[2]] = (byte) constants[44];
                                    bytes5[constants[7]] = (byte) constants[0];
                                    bytes5[constants[8]] = (byte) constants[76];
                                    bytes5[constants[10]] = (byte) constants[0];
                                    bytes5[constants[4]] = (byte) constants[77];
                                    bytes5[constants[12]] = (byte) constants[0];
                                    bytes5[constants[13]] = (byte) constants[44];
                                    bytes5[constants[15]] = (byte) constants[0];
                                    bytes5[constants[16]] = (byte) constants[36];
                                    bytes5[constants[3]] = (byte) constants[0];
                                    bytes5[constants[18]] = (byte) constants[44];
                                    bytes5[constants[19]] = (byte) constants[0];
                                    bytes5[constants[20]] = (byte) constants[9];
                                    bytes5[constants[22]] = (byte) constants[0];
                                    bytes5[constants[23]] = (byte) constants[78];
                                    String readCharset = StringDecoder.decodeBytePairs(bytes5);
                                    byte[] bytes6 = new byte[constants[24]];
                                    bytes6[constants[0]] = (byte) constants[0];
                                    bytes6[constants[2]] = (byte) constants[59];
                                    bytes6[constants[7]] = (byte) constants[0];
                                    bytes6[constants[8]] = (byte) constants[79];
                                    bytes6[constants[10]] = (byte) constants[0];
                                    bytes6[constants[4]] = (byte) constants[80];
                                    bytes6[constants[12]] = (byte) constants[0];
                                    bytes6[constants[13]] = (byte) constants[77];
                                    bytes6[constants[15]] = (byte) constants[0];
                                    bytes6[constants[16]] = (byte) constants[81];
                                    bytes6[constants[3]] = (byte) constants[0];
                                    bytes6[constants[18]] = (byte) constants[25];
                                    bytes6[constants[19]] = (byte) constants[0];
                                    bytes6[constants[20]] = (byte) constants[43];
                                    bytes6[constants[22]] = (byte) constants[0];
                                    bytes6[constants[23]] = (byte) constants[82];
                                    bytes6[constants[5]] = (byte) constants[0];
                                    bytes6[constants[33]] = (byte) constants[83];
                                    bytes6[constants[34]] = (byte) constants[0];
                                    bytes6[constants[35]] = (byte) constants[6];
                                    bytes6[constants[37]] = (byte) constants[0];
                                    bytes6[constants[38]] = (byte) constants[84];
                                    bytes6[constants[39]] = (byte) constants[0];
                                    bytes6[constants[40]] = (byte) constants[41];
                                    BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream,
                                            StringDecoder.decryptBlowfish(readCharset, StringDecoder.decodeBytePairs(bytes6))));
                                    // The greeting, the value of ConnectScreen2.serverAddress, is
                                    // written only while loggedIn is false. greeted is set in the
                                    // same step, so from then on the waiting screen is no longer
                                    // shown before attempts.
                                    if (isZero(ConnectionWorker7.loggedIn ? 1 : 0)) {
                                        writer.println(ConnectScreen2.serverAddress);
                                        ConnectionWorker7.greeted = constants[2] != 0;
                                    }
                                    // readLine returns null when the server closes the stream.
                                    // trim then throws NullPointerException, and the attempt ends
                                    // in the connection failure alert.
                                    String line = reader.readLine();
                                    String trimmed = line.trim();
                                    byte[] bytes7 = new byte[constants[5]];
                                    bytes7[constants[0]] = (byte) constants[0];
                                    bytes7[constants[2]] = (byte) constants[11];
                                    bytes7[constants[7]] = (byte) constants[0];
                                    bytes7[constants[8]] = (byte) constants[42];
                                    bytes7[constants[10]] = (byte) constants[0];
                                    bytes7[constants[4]] = (byte) constants[43];
                                    bytes7[constants[12]] = (byte) constants[0];
                                    bytes7[constants[13]] = (byte) constants[11];
                                    bytes7[constants[15]] = (byte) constants[0];
                                    bytes7[constants[16]] = (byte) constants[42];
                                    bytes7[constants[3]] = (byte) constants[0];
                                    bytes7[constants[18]] = (byte) constants[21];
                                    bytes7[constants[19]] = (byte) constants[0];
                                    bytes7[constants[20]] = (byte) constants[27];
                                    bytes7[constants[22]] = (byte) constants[0];
                                    bytes7[constants[23]] = (byte) constants[44];
                                    // The expected reply is rebuilt from two byte arrays on every
                                    // attempt. The comparison uses the trimmed line, so leading or
                                    // trailing spaces from the server do not matter.
                                    String expected = StringDecoder.decodeBytePairs(bytes7);
                                    byte[] bytes8 = new byte[constants[24]];
                                    bytes8[constants[0]] = (byte) constants[0];
                                    bytes8[constants[2]] = (byte) constants[85];
                                    bytes8[constants[7]] = (byte) constants[0];
                                    bytes8[constants[8]] = (byte) constants[52];
                                    bytes8[constants[10]] = (byte) constants[0];
                                    bytes8[constants[4]] = (byte) constants[86];
                                    bytes8[constants[12]] = (byte) constants[0];
                                    bytes8[constants[13]] = (byte) constants[26];
                                    bytes8[constants[15]] = (byte) constants[0];
                                    bytes8[constants[16]] = (byte) constants[86];
                                    bytes8[constants[3]] = (byte) constants[0];
                                    bytes8[constants[18]] = (byte) constants[47];
                                    bytes8[constants[19]] = (byte) constants[0];
                                    bytes8[constants[20]] = (byte) constants[79];
                                    bytes8[constants[22]] = (byte) constants[0];
                                    bytes8[constants[23]] = (byte) constants[87];
                                    bytes8[constants[5]] = (byte) constants[0];
                                    bytes8[constants[33]] = (byte) constants[83];
                                    bytes8[constants[34]] = (byte) constants[0];
                                    bytes8[constants[35]] = (byte) constants[88];
                                    bytes8[constants[37]] = (byte) constants[0];
                                    bytes8[constants[38]] = (byte) constants[28];
                                    bytes8[constants[39]] = (byte) constants[0];
                                    bytes8[constants[40]] = (byte) constants[41];
                                    // The trimmed status line must equal the decrypted expected
                                    // text exactly, including case. The result is stored in
                                    // loggedIn, so a rejected reply makes the next attempt send
                                    // the greeting again.
                                    loggedIn = trimmed.equals(StringDecoder.decryptBlowfish(expected, StringDecoder.decodeBytePairs(bytes8)));
                                    if (isNonZero(loggedIn ? 1 : 0)) {
                                        // After acceptance the reply has one item per line: title,
                                        // a count N, N body lines, footer, then the records line
                                        // and the paths line.
                                        String title = reader.readLine();
                                        // A missing or non-numeric count line throws, ending the
                                        // attempt in the connection failure alert before anything
                                        // is added to messages or queue. A count of zero or less
                                        // leaves the body empty.
                                        int count = Integer.parseInt(reader.readLine());
                                        // Builds the body by appending each line followed by the
                                        // same decrypted text, with no other separator. For
                                        // example, with a count of 2 and lines A and B, the body
                                        // is A, the text, B, the text.
                                        StringBuffer buffer = new StringBuffer();
                                        int index = constants[0];
                                        // Reads exactly count lines. If the server sends fewer,
                                        // readLine returns null for the missing ones once the
                                        // stream ends, or blocks while the stream stays open.
                                        while (isLess(index, count)) {
                                            // If the server stops early, the null line is appended
                                            // as the characters null rather than throwing.
                                            StringBuffer appended = buffer.append(reader.readLine());
                                            byte[] bytes9 = new byte[constants[5]];
                                            bytes9[constants[0]] = (byte) constants[0];
                                            bytes9[constants[2]] = (byte) constants[36];
                                            bytes9[constants[7]] = (byte) constants[0];
                                            bytes9[constants[8]] = (byte) constants[9];
                                            bytes9[constants[10]] = (byte) constants[0];
                                            bytes9[constants[4]] = (byte) constants[42];
                                            bytes9[constants[12]] = (byte) constants[0];
                                            bytes9[constants[13]] = (byte) constants[76];
                                            bytes9[constants[15]] = (byte) constants[0];
                                            bytes9[constants[16]] = (byte) constants[17];
                                            bytes9[constants[3]] = (byte) constants[0];
                                            bytes9[constants[18]] = (byte) constants[27];
                                            bytes9[constants[19]] = (byte) constants[0];
                                            bytes9[constants[20]] = (byte) constants[9];
                                            bytes9[constants[22]] = (byte) constants[0];
                                            bytes9[constants[23]] = (byte) constants[14];
                                            String chunk = StringDecoder.decodeBytePairs(bytes9);
                                            byte[] bytes10 = new byte[constants[24]];
                                            bytes10[constants[0]] = (byte) constants[0];
                                            bytes10[constants[2]] = (byte) constants[46];
                                            bytes10[constants[7]] = (byte) constants[0];
                                            bytes10[constants[8]] = (byte) constants[89];
                                            bytes10[constants[10]] = (byte) constants[0];
                                            bytes10[constants[4]] = (byte) constants[77];
                                            bytes10[constants[12]] = (byte) constants[0];
                                            bytes10[constants[13]] = (byte) constants[32];
                                            bytes10[constants[15]] = (byte) constants[0];
                                            bytes10[constants[16]] = (byte) constants[27];
                                            bytes10[constants[3]] = (byte) constants[0];
                                            bytes10[constants[18]] = (byte) constants[90];
                                            bytes10[constants[19]] = (byte) constants[0];
                                            bytes10[constants[20]] = (byte) constants[82];
                                            bytes10[constants[22]] = (byte) constants[0];
                                            bytes10[constants[23]] = (byte) constants[31];
                                            bytes10[constants[5]] = (byte) constants[0];
                                            bytes10[constants[33]] = (byte) constants[81];
                                            bytes10[constants[34]] = (byte) constants[0];
                                            bytes10[constants[35]] = (byte) constants[21];
                                            bytes10[constants[37]] = (byte) constants[0];
                                            bytes10[constants[38]] = (byte) constants[91];
                                            bytes10[constants[39]] = (byte) constants[0];
                                            bytes10[constants[40]] = (byte) constants[41];
                                            // The suffix is decoded and decrypted again on every
                                            // pass of this loop, and the result is the same each
                                            // time.
                                            appended.append(StringDecoder.decryptBlowfish(chunk, StringDecoder.decodeBytePairs(bytes10)));
                                            "".length();
                                            index++;
                                            "".length();
                                            if (null != null) {
                                                return;
                                            }
                                        }
                                        // The footer must follow the N body lines directly,
                                        // because the count alone decides where the body stops.
                                        String footer = reader.readLine();
                                        // Three items are added once per call, in the order title,
                                        // body, footer. Readers of NoticeBoard.items rely on this
                                        // grouping of three.
                                        if (isZero(listed ? 1 : 0)) {
                                            NetworkCanvas.messages.addElement(title);
                                            NetworkCanvas.messages.addElement(buffer.toString());
                                            NetworkCanvas.messages.addElement(footer);
                                        }
                                        // The records line is read before the paths line, even
                                        // though the paths are handled first below.
                                        String recordsLine = reader.readLine();
                                        String paths = reader.readLine();
                                        byte[] bytes9 = new byte[constants[5]];
                                        bytes9[constants[0]] = (byte) constants[0];
                                        bytes9[constants[2]] = (byte) constants[77];
                                        bytes9[constants[7]] = (byte) constants[0];
                                        bytes9[constants[8]] = (byte) constants[36];
                                        bytes9[constants[10]] = (byte) constants[0];
                                        bytes9[constants[4]] = (byte) constants[44];
                                        bytes9[constants[12]] = (byte) constants[0];
                                        bytes9[constants[13]] = (byte) constants[6];
                                        bytes9[constants[15]] = (byte) constants[0];
                                        bytes9[constants[16]] = (byte) constants[36];
                                        bytes9[constants[3]] = (byte) constants[0];
                                        bytes9[constants[18]] = (byte) constants[21];
                                        bytes9[constants[19]] = (byte) constants[0];
                                        bytes9[constants[20]] = (byte) constants[92];
                                        bytes9[constants[22]] = (byte) constants[0];
                                        bytes9[constants[23]] = (byte) constants[17];
                                        String text8 = StringDecoder.decodeBytePairs(bytes9);
                                        byte[] bytes10 = new byte[constants[24]];
                                        bytes10[constants[0]] = (byte) constants[0];
                                        bytes10[constants[2]] = (byte) constants[44];
                                        bytes10[constants[7]] = (byte) constants[0];
                                        bytes10[constants[8]] = (byte) constants[85];
                                        bytes10[constants[10]] = (byte) constants[0];
                                        bytes10[constants[4]] = (byte) constants[25];
                                        bytes10[constants[12]] = (byte) constants[0];
                                        bytes10[constants[13]] = (byte) constants[31];
                                        bytes10[constants[15]] = (byte) constants[0];
                                        bytes10[constants[16]] = (byte) constants[93];
                                        bytes10[constants[3]] = (byte) constants[0];
                                        bytes10[constants[18]] = (byte) constants[44];
                                        bytes10[constants[19]] = (byte) constants[0];
                                        bytes10[constants[20]] = (byte) constants[48];
                                        bytes10[constants[22]] = (byte) constants[0];
                                        bytes10[constants[23]] = (byte) constants[94];
                                        bytes10[constants[5]] = (byte) constants[0];
                                        bytes10[constants[33]] = (byte) constants[6];
                                        bytes10[constants[34]] = (byte) constants[0];
                                        bytes10[constants[35]] = (byte) constants[46];
                                        bytes10[constants[37]] = (byte) constants[0];
                                        bytes10[constants[38]] = (byte) constants[28];
                                        bytes10[constants[39]] = (byte) constants[0];
                                        bytes10[constants[40]] = (byte) constants[41];
                                        // Splits the paths line with NetworkClient5.split on a
                                        // decrypted separator. The records step below splits on a
                                        // separator built from identical arrays.
                                        String[] parts = NetworkClient5.split(paths, StringDecoder.decryptBlowfish(text8, StringDecoder.decodeBytePairs(bytes10)));
                                        int pathIndex = constants[0];
                                        // The listed test keeps a retried attempt from adding the
                                        // same paths to queue a second time.
                                        while (isZero(listed ? 1 : 0) && isLess(pathIndex, parts.length)) {
                                            // Each path is trimmed and added to queue. The queue
                                            // is never cleared here, and these additions happen
                                            // before the record step. If the record step then
                                            // fails and the loop retries, the paths are not added
                                            // again.
                                            queue.addElement(parts[pathIndex].trim());
                                            pathIndex++;
                                            "".length();
                                            if (" ".length() == -" ".length()) {
                                                return;
                                            }
                                        }
                                        // Set once the notice and paths are stored, before the
                                        // records are parsed. Even a failure in the records step
                                        // leaves them marked as done for the rest of this call.
                                        listed = true;
                                        // Clears the active menu before the records are processed,
                                        // whether or not that step then succeeds.
                                        GameCanvas.activeMenu = null;
                                        // break recordScope leaves this block after the bad
                                        // records alert. running stays unchanged, so the loop
                                        // makes another attempt.
                                        recordScope: {
                                            try {
                                                byte[] bytes11 = new byte[constants[5]];
                                                bytes11[constants[0]] = (byte) constants[0];
                                                bytes11[constants[2]] = (byte) constants[77];
                                                bytes11[constants[7]] = (byte) constants[0];
                                                bytes11[constants[8]] = (byte) constants[36];
                                                bytes11[constants[10]] = (byte) constants[0];
                                                bytes11[constants[4]] = (byte) constants[44];
                                                bytes11[constants[12]] = (byte) constants[0];
                                                bytes11[constants[13]] = (byte) constants[6];
                                                bytes11[constants[15]] = (byte) constants[0];
                                                bytes11[constants[16]] = (byte) constants[36];
                                                bytes11[constants[3]] = (byte) constants[0];
                                                bytes11[constants[18]] = (byte) constants[21];
                                                bytes11[constants[19]] = (byte) constants[0];
                                                bytes11[constants[20]] = (byte) constants[92];
                                                bytes11[constants[22]] = (byte) constants[0];
                                                bytes11[constants[23]] = (byte) constants[17];
                                                String text9 = StringDecoder.decodeBytePairs(bytes11);
                                                byte[] bytes12 = new byte[constants[24]];
                                                bytes12[constants[0]] = (byte) constants[0];
                                                bytes12[constants[2]] = (byte) constants[44];
                                                bytes12[constants[7]] = (byte) constants[0];
                                                bytes12[constants[8]] = (byte) constants[85];
                                                bytes12[constants[10]] = (byte) constants[0];
                                                bytes12[constants[4]] = (byte) constants[25];
                                                bytes12[constants[12]] = (byte) constants[0];
                                                bytes12[constants[13]] = (byte) constants[31];
                                                bytes12[constants[15]] = (byte) constants[0];
                                                bytes12[constants[16]] = (byte) constants[93];
                                                bytes12[constants[3]] = (byte) constants[0];
                                                bytes12[constants[18]] = (byte) constants[44];
                                                bytes12[constants[19]] = (byte) constants[0];
                                                bytes12[constants[20]] = (byte) constants[48];
                                                bytes12[constants[22]] = (byte) constants[0];
                                                bytes12[constants[23]] = (byte) constants[94];
                                                bytes12[constants[5]] = (byte) constants[0];
                                                bytes12[constants[33]] = (byte) constants[6];
                                                bytes12[constants[34]] = (byte) constants[0];
                                                bytes12[constants[35]] = (byte) constants[46];
                                                bytes12[constants[37]] = (byte) constants[0];
                                                bytes12[constants[38]] = (byte) constants[28];
                                                bytes12[constants[39]] = (byte) constants[0];
                                                bytes12[constants[40]] = (byte) constants[41];
                                                String[] records = NetworkClient5.split(recordsLine, StringDecoder.decryptBlowfish(text9, StringDecoder.decodeBytePairs(bytes12)));
                                                // All five arrays are replaced with new ones of the
                                                // record count before any record is parsed. If a
                                                // record fails part way, the arrays keep the entries
                                                // already filled and hold null or 0 in the rest.
                                                AppMidlet.recordNames = new String[records.length];
                                                AppMidlet.recordValues = new String[records.length];
                                                AppMidlet.recordShorts = new short[records.length];
                                                AppMidlet.recordBytes = new byte[records.length];
                                                AppMidlet.recordInts = new int[records.length];
                                                int recordIndex = constants[0];
                                                // Records are handled in the order the server sent
                                                // them, and the first failure stops this loop,
                                                // leaving later slots unfilled.
                                                while (isLess(recordIndex, records.length)) {
                                                    // Each record is trimmed before it is split, so
                                                    // spaces around the separator of the records line do
                                                    // not reach the fields.
                                                    String text10 = records[recordIndex].trim();
                                                    byte[] bytes13 = new byte[constants[5]];
                                                    bytes13[constants[0]] = (byte) constants[0];
                                                    bytes13[constants[2]] = (byte) constants[95];
                                                    bytes13[constants[7]] = (byte) constants[0];
                                                    bytes13[constants[8]] = (byte) constants[27];
                                                    bytes13[constants[10]] = (byte) constants[0];
                                                    bytes13[constants[4]] = (byte) constants[76];
                                                    bytes13[constants[12]] = (byte) constants[0];
                                                    bytes13[constants[13]] = (byte) constants[92];
                                                    bytes13[constants[15]] = (byte) constants[0];
                                                    bytes13[constants[16]] = (byte) constants[36];
                                                    bytes13[constants[3]] = (byte) constants[0];
                                                    bytes13[constants[18]] = (byte) constants[27];
                                                    bytes13[constants[19]] = (byte) constants[0];
                                                    bytes13[constants[20]] = (byte) constants[43];
                                                    bytes13[constants[22]] = (byte) constants[0];
                                                    bytes13[constants[23]] = (byte) constants[11];
                                                    String text11 = StringDecoder.decodeBytePairs(bytes13);
                                                    byte[] bytes14 = new byte[constants[24]];
                                                    bytes14[constants[0]] = (byte) constants[0];
                                                    bytes14[constants[2]] = (byte) constants[17];
                                                    bytes14[constants[7]] = (byte) constants[0];
                                                    bytes14[constants[8]] = (byte) constants[96];
                                                    bytes14[constants[10]] = (byte) constants[0];
                                                    bytes14[constants[4]] = (byte) constants[52];
                                                    bytes14[constants[12]] = (byte) constants[0];
                                                    bytes14[constants[13]] = (byte) constants[11];
                                                    bytes14[constants[15]] = (byte) constants[0];
                                                    bytes14[constants[16]] = (byte) constants[36];
                                                    bytes14[constants[3]] = (byte) constants[0];
                                                    bytes14[constants[18]] = (byte) constants[44];
                                                    bytes14[constants[19]] = (byte) constants[0];
                                                    bytes14[constants[20]] = (byte) constants[97];
                                                    bytes14[constants[22]] = (byte) constants[0];
                                                    bytes14[constants[23]] = (byte) constants[98];
                                                    bytes14[constants[5]] = (byte) constants[0];
                                                    bytes14[constants[33]] = (byte) constants[99];
                                                    bytes14[constants[34]] = (byte) constants[0];
                                                    bytes14[constants[35]] = (byte) constants[83];
                                                    bytes14[constants[37]] = (byte) constants[0];
                                                    bytes14[constants[38]] = (byte) constants[36];
                                                    bytes14[constants[39]] = (byte) constants[0];
                                                    bytes14[constants[40]] = (byte) constants[41];
                                                    // Each record is split on its own decrypted
                                                    // separator, built from different arrays than the
                                                    // one that splits the records line. Fields at
                                                    // indices constants[0], 1, 2 and 3 are used, so at
                                                    // least four are needed. The last two must parse as
                                                    // a short and a byte; for example, a third field of
                                                    // 40000 or a fourth of 300 throws and leads to the
                                                    // bad records alert.
                                                    String[] fields = NetworkClient5.split(text10, StringDecoder.decryptBlowfish(text11, StringDecoder.decodeBytePairs(bytes14)));
                                                    AppMidlet.recordNames[recordIndex] = fields[constants[0]];
                                                    AppMidlet.recordValues[recordIndex] = fields[constants[2]];
                                                    AppMidlet.recordShorts[recordIndex] = Short.parseShort(fields[constants[7]]);
                                                    AppMidlet.recordBytes[recordIndex] = Byte.parseByte(fields[constants[8]]);
                                                    // Each record's int slot is its own index, so
                                                    // recordInts runs 0, 1, 2 and so on in arrival
                                                    // order.
                                                    AppMidlet.recordInts[recordIndex] = recordIndex;
                                                    recordIndex++;
                                                    "".length();
                                                    if (" ".length() < -" ".length()) {
                                                        return;
                                                    }
                                                }
                                                // The records are saved, the stores purged, the
                                                // screens rebuilt and the lobby entered only after
                                                // every record has parsed, and in that order.
                                                AppMidlet.saveRecords();
                                                RecordStoreClient.purgeStores();
                                                GameCanvas.initScreens();
                                                GameCanvas.lobbyScreen.enter();
                                                // running is set from whether constants[0] is
                                                // nonzero. When that gives false, the outer while
                                                // ends after this attempt; this is the only place in
                                                // this loop that can end it.
                                                ConnectionWorker7.running = constants[0] != 0;
                                            } catch (Exception error) {
                                                byte[] bytes11 = new byte[constants[5]];
                                                bytes11[constants[0]] = (byte) constants[0];
                                                bytes11[constants[2]] = (byte) constants[44];
                                                bytes11[constants[7]] = (byte) constants[0];
                                                bytes11[constants[8]] = (byte) constants[21];
                                                bytes11[constants[10]] = (byte) constants[0];
                                                bytes11[constants[4]] = (byte) constants[76];
                                                bytes11[constants[12]] = (byte) constants[0];
                                                bytes11[constants[13]] = (byte) constants[21];
                                                bytes11[constants[15]] = (byte) constants[0];
                                                bytes11[constants[16]] = (byte) constants[78];
                                                bytes11[constants[3]] = (byte) constants[0];
                                                bytes11[constants[18]] = (byte) constants[11];
                                                bytes11[constants[19]] = (byte) constants[0];
                                                bytes11[constants[20]] = (byte) constants[17];
                                                bytes11[constants[22]] = (byte) constants[0];
                                                bytes11[constants[23]] = (byte) constants[44];
                                                String text9 = StringDecoder.decodeBytePairs(bytes11);
                                                byte[] bytes12 = new byte[constants[100]];
                                                bytes12[constants[0]] = (byte) constants[0];
                                                bytes12[constants[2]] = (byte) constants[59];
                                                bytes12[constants[7]] = (byte) constants[0];
                                                bytes12[constants[8]] = (byte) constants[101];
                                                bytes12[constants[10]] = (byte) constants[0];
                                                bytes12[constants[4]] = (byte) constants[49];
                                                bytes12[constants[12]] = (byte) constants[0];
                                                bytes12[constants[13]] = (byte) constants[102];
                                                bytes12[constants[15]] = (byte) constants[0];
                                                bytes12[constants[16]] = (byte) constants[85];
                                                bytes12[constants[3]] = (byte) constants[0];
                                                bytes12[constants[18]] = (byte) constants[80];
                                                bytes12[constants[19]] = (byte) constants[0];
                                                bytes12[constants[20]] = (byte) constants[42];
                                                bytes12[constants[22]] = (byte) constants[0];
                                                bytes12[constants[23]] = (byte) constants[50];
                                                bytes12[constants[5]] = (byte) constants[0];
                                                bytes12[constants[33]] = (byte) constants[103];
                                                bytes12[constants[34]] = (byte) constants[0];
                                                bytes12[constants[35]] = (byte) constants[9];
                                                bytes12[constants[37]] = (byte) constants[0];
                                                bytes12[constants[38]] = (byte) constants[26];
                                                bytes12[constants[39]] = (byte) constants[0];
                                                bytes12[constants[40]] = (byte) constants[25];
                                                bytes12[constants[24]] = (byte) constants[0];
                                                bytes12[constants[51]] = (byte) constants[98];
                                                bytes12[constants[53]] = (byte) constants[0];
                                                bytes12[constants[54]] = (byte) constants[104];
                                                bytes12[constants[55]] = (byte) constants[0];
                                                bytes12[constants[56]] = (byte) constants[86];
                                                bytes12[constants[57]] = (byte) constants[0];
                                                bytes12[constants[58]] = (byte) constants[49];
                                                bytes12[constants[60]] = (byte) constants[0];
                                                bytes12[constants[61]] = (byte) constants[79];
                                                bytes12[constants[62]] = (byte) constants[0];
                                                bytes12[constants[63]] = (byte) constants[59];
                                                bytes12[constants[64]] = (byte) constants[0];
                                                bytes12[constants[65]] = (byte) constants[27];
                                                bytes12[constants[66]] = (byte) constants[0];
                                                bytes12[constants[67]] = (byte) constants[95];
                                                bytes12[constants[68]] = (byte) constants[0];
                                                bytes12[constants[69]] = (byte) constants[82];
                                                bytes12[constants[70]] = (byte) constants[0];
                                                bytes12[constants[59]] = (byte) constants[84];
                                                bytes12[constants[71]] = (byte) constants[0];
                                                bytes12[constants[72]] = (byte) constants[46];
                                                bytes12[constants[73]] = (byte) constants[0];
                                                bytes12[constants[74]] = (byte) constants[32];
                                                bytes12[constants[36]] = (byte) constants[0];
                                                bytes12[constants[9]] = (byte) constants[100];
                                                bytes12[constants[21]] = (byte) constants[0];
                                                bytes12[constants[44]] = (byte) constants[105];
                                                bytes12[constants[17]] = (byte) constants[0];
                                                bytes12[constants[6]] = (byte) constants[17];
                                                bytes12[constants[11]] = (byte) constants[0];
                                                bytes12[constants[27]] = (byte) constants[94];
                                                bytes12[constants[43]] = (byte) constants[0];
                                                bytes12[constants[14]] = (byte) constants[46];
                                                bytes12[constants[106]] = (byte) constants[0];
                                                bytes12[constants[107]] = (byte) constants[49];
                                                bytes12[constants[108]] = (byte) constants[0];
                                                bytes12[constants[41]] = (byte) constants[109];
                                                bytes12[constants[110]] = (byte) constants[0];
                                                bytes12[constants[111]] = (byte) constants[97];
                                                bytes12[constants[112]] = (byte) constants[0];
                                                bytes12[constants[98]] = (byte) constants[99];
                                                bytes12[constants[109]] = (byte) constants[0];
                                                bytes12[constants[96]] = (byte) constants[42];
                                                bytes12[constants[30]] = (byte) constants[0];
                                                bytes12[constants[45]] = (byte) constants[97];
                                                bytes12[constants[113]] = (byte) constants[0];
                                                bytes12[constants[105]] = (byte) constants[90];
                                                bytes12[constants[52]] = (byte) constants[0];
                                                bytes12[constants[80]] = (byte) constants[74];
                                                bytes12[constants[114]] = (byte) constants[0];
                                                bytes12[constants[115]] = (byte) constants[80];
                                                bytes12[constants[29]] = (byte) constants[0];
                                                bytes12[constants[26]] = (byte) constants[98];
                                                bytes12[constants[81]] = (byte) constants[0];
                                                bytes12[constants[83]] = (byte) constants[43];
                                                bytes12[constants[31]] = (byte) constants[0];
                                                bytes12[constants[87]] = (byte) constants[21];
                                                bytes12[constants[50]] = (byte) constants[0];
                                                bytes12[constants[48]] = (byte) constants[85];
                                                bytes12[constants[93]] = (byte) constants[0];
                                                bytes12[constants[91]] = (byte) constants[91];
                                                bytes12[constants[89]] = (byte) constants[0];
                                                bytes12[constants[116]] = (byte) constants[41];
                                                // Shows a fixed alert text decrypted from two more
                                                // byte arrays; the server's own wording is not shown
                                                // here.
                                                GameCanvas.showAlert(StringDecoder.decryptBlowfish(text9, StringDecoder.decodeBytePairs(bytes12)));
                                                break recordScope;
                                            }
                                            "".length();
                                            if (((0x4e ^ 0x49) << (" ".length() << " ".length()) ^ (0x75 ^ 0x6c)) == 0) {
                                                return;
                                            }
                                        }
                                        "".length();
                                        if (" ".length() <= ((0xc0 ^ 0xc7) & ~(0x82 ^ 0x85))) {
                                            return;
                                        }
                                    } else {
                                        // On a rejected status line, the next line from the server
                                        // becomes the alert text, so the server chooses the
                                        // message. If that line is missing, showAlert receives
                                        // null.
                                        GameCanvas.showAlert(reader.readLine());
                                    }
                                } catch (Throwable caught) {
                                    // Any Throwable is recorded and rethrown, so the handler below
                                    // knows that closing the socket must keep this first error.
                                    failure = caught;
                                    throw caught;
                                }
                            } catch (Throwable caught) {
                                // Closes the socket when an error ended its use. If close also
                                // fails, that error is added to the first one with addSuppressed
                                // and the first error is rethrown, so the caller sees the original
                                // failure.
                                if (isNotNull(socket)) {
                                    if (isNotNull(failure)) {
                                        try {
                                            socket.close();
                                        } catch (Throwable suppressed) {
                                            failure.addSuppressed(suppressed);
                                            "".length();
                                            if (null != null) {
                                                return;
                                            }
                                            throw caught;
                                        }
                                        "".length();
                                        if (((0xeb ^ 0xae) & ~(0x3b ^ 0x7e)) != 0) {
                                            return;
                                        }
                                    } else {
                                        socket.close();
                                    }
                                }
                                // The error leaves this block and reaches the catch for Exception
                                // below. An Error that is not an Exception passes that catch and
                                // leaves connectLoop.
                                throw caught;
                            }
                            // This is the normal end of the socket's use. failure is still null on
                            // this path, so the socket is closed directly. A close error is caught
                            // by the Exception handler below and shown as a connection failure.
                            if (isNotNull(socket)) {
                                if (isNotNull(failure)) {
                                    try {
                                        socket.close();
                                    } catch (Throwable caught) {
                                        failure.addSuppressed(caught);
                                        "".length();
                                        if (" ".length() << (" ".length() << " ".length()) <= -" ".length()) {
                                            return;
                                        }
                                        break socketBlock;
                                    }
                                    "".length();
                                    if (null != null) {
                                        return;
                                    }
                                } else {
                                    socket.close();
                                    "".length();
                                    if (((0x4f ^ 0x5c) & ~(0xb ^ 0x18)) != 0) {
                                        return;
                                    }
                                }
                            }
                        } catch (Exception ex) {
                            // The stack trace goes to standard error before the alert, so the
                            // cause is recorded even though the user sees only the fixed text.
                            ex.printStackTrace();
                            byte[] bytes3 = new byte[constants[5]];
                            bytes3[constants[0]] = (byte) constants[0];
                            bytes3[constants[2]] = (byte) constants[14];
                            bytes3[constants[7]] = (byte) constants[0];
                            bytes3[constants[8]] = (byte) constants[21];
                            bytes3[constants[10]] = (byte) constants[0];
                            bytes3[constants[4]] = (byte) constants[17];
                            bytes3[constants[12]] = (byte) constants[0];
                            bytes3[constants[13]] = (byte) constants[78];
                            bytes3[constants[15]] = (byte) constants[0];
                            bytes3[constants[16]] = (byte) constants[92];
                            bytes3[constants[3]] = (byte) constants[0];
                            bytes3[constants[18]] = (byte) constants[76];
                            bytes3[constants[19]] = (byte) constants[0];
                            bytes3[constants[20]] = (byte) constants[6];
                            bytes3[constants[22]] = (byte) constants[0];
                            bytes3[constants[23]] = (byte) constants[14];
                            String text1 = StringDecoder.decodeBytePairs(bytes3);
                            byte[] bytes4 = new byte[constants[104]];
                            bytes4[constants[0]] = (byte) constants[0];
                            bytes4[constants[2]] = (byte) constants[46];
                            bytes4[constants[7]] = (byte) constants[0];
                            bytes4[constants[8]] = (byte) constants[101];
                            bytes4[constants[10]] = (byte) constants[0];
                            bytes4[constants[4]] = (byte) constants[104];
                            bytes4[constants[12]] = (byte) constants[0];
                            bytes4[constants[13]] = (byte) constants[113];
                            bytes4[constants[15]] = (byte) constants[0];
                            bytes4[constants[16]] = (byte) constants[49];
                            bytes4[constants[3]] = (byte) constants[0];
                            bytes4[constants[18]] = (byte) constants[25];
                            bytes4[constants[19]] = (byte) constants[0];
                            bytes4[constants[20]] = (byte) constants[113];
                            bytes4[constants[22]] = (byte) constants[0];
                            bytes4[constants[23]] = (byte) constants[88];
                            bytes4[constants[5]] = (byte) constants[0];
                            bytes4[constants[33]] = (byte) constants[49];
                            bytes4[constants[34]] = (byte) constants[0];
                            bytes4[constants[35]] = (byte) constants[105];
                            bytes4[constants[37]] = (byte) constants[0];
                            bytes4[constants[38]] = (byte) constants[82];
                            bytes4[constants[39]] = (byte) constants[0];
                            bytes4[constants[40]] = (byte) constants[105];
                            bytes4[constants[24]] = (byte) constants[0];
                            bytes4[constants[51]] = (byte) constants[31];
                            bytes4[constants[53]] = (byte) constants[0];
                            bytes4[constants[54]] = (byte) constants[97];
                            bytes4[constants[55]] = (byte) constants[0];
                            bytes4[constants[56]] = (byte) constants[88];
                            bytes4[constants[57]] = (byte) constants[0];
                            bytes4[constants[58]] = (byte) constants[99];
                            bytes4[constants[60]] = (byte) constants[0];
                            bytes4[constants[61]] = (byte) constants[103];
                            bytes4[constants[62]] = (byte) constants[0];
                            bytes4[constants[63]] = (byte) constants[6];
                            bytes4[constants[64]] = (byte) constants[0];
                            bytes4[constants[65]] = (byte) constants[85];
                            bytes4[constants[66]] = (byte) constants[0];
                            bytes4[constants[67]] = (byte) constants[74];
                            bytes4[constants[68]] = (byte) constants[0];
                            bytes4[constants[69]] = (byte) constants[103];
                            bytes4[constants[70]] = (byte) constants[0];
                            bytes4[constants[59]] = (byte) constants[97];
                            bytes4[constants[71]] = (byte) constants[0];
                            bytes4[constants[72]] = (byte) constants[97];
                            bytes4[constants[73]] = (byte) constants[0];
                            bytes4[constants[74]] = (byte) constants[83];
                            bytes4[constants[36]] = (byte) constants[0];
                            bytes4[constants[9]] = (byte) constants[36];
                            bytes4[constants[21]] = (byte) constants[0];
                            bytes4[constants[44]] = (byte) constants[42];
                            bytes4[constants[17]] = (byte) constants[0];
                            bytes4[constants[6]] = (byte) constants[81];
                            bytes4[constants[11]] = (byte) constants[0];
                            bytes4[constants[27]] = (byte) constants[100];
                            bytes4[constants[43]] = (byte) constants[0];
                            bytes4[constants[14]] = (byte) constants[32];
                            bytes4[constants[106]] = (byte) constants[0];
                            bytes4[constants[107]] = (byte) constants[117];
                            bytes4[constants[108]] = (byte) constants[0];
                            bytes4[constants[41]] = (byte) constants[46];
                            bytes4[constants[110]] = (byte) constants[0];
                            bytes4[constants[111]] = (byte) constants[93];
                            bytes4[constants[112]] = (byte) constants[0];
                            bytes4[constants[98]] = (byte) constants[27];
                            bytes4[constants[109]] = (byte) constants[0];
                            bytes4[constants[96]] = (byte) constants[116];
                            bytes4[constants[30]] = (byte) constants[0];
                            bytes4[constants[45]] = (byte) constants[88];
                            bytes4[constants[113]] = (byte) constants[0];
                            bytes4[constants[105]] = (byte) constants[114];
                            bytes4[constants[52]] = (byte) constants[0];
                            bytes4[constants[80]] = (byte) constants[85];
                            bytes4[constants[114]] = (byte) constants[0];
                            bytes4[constants[115]] = (byte) constants[104];
                            bytes4[constants[29]] = (byte) constants[0];
                            bytes4[constants[26]] = (byte) constants[105];
                            bytes4[constants[81]] = (byte) constants[0];
                            bytes4[constants[83]] = (byte) constants[114];
                            bytes4[constants[31]] = (byte) constants[0];
                            bytes4[constants[87]] = (byte) constants[42];
                            bytes4[constants[50]] = (byte) constants[0];
                            bytes4[constants[48]] = (byte) constants[43];
                            bytes4[constants[93]] = (byte) constants[0];
                            bytes4[constants[91]] = (byte) constants[98];
                            bytes4[constants[89]] = (byte) constants[0];
                            bytes4[constants[116]] = (byte) constants[90];
                            bytes4[constants[100]] = (byte) constants[0];
                            bytes4[constants[118]] = (byte) constants[102];
                            bytes4[constants[79]] = (byte) constants[0];
                            bytes4[constants[119]] = (byte) constants[100];
                            bytes4[constants[120]] = (byte) constants[0];
                            bytes4[constants[121]] = (byte) constants[97];
                            bytes4[constants[122]] = (byte) constants[0];
                            bytes4[constants[123]] = (byte) constants[115];
                            bytes4[constants[124]] = (byte) constants[0];
                            bytes4[constants[76]] = (byte) constants[91];
                            bytes4[constants[42]] = (byte) constants[0];
                            bytes4[constants[92]] = (byte) constants[105];
                            bytes4[constants[77]] = (byte) constants[0];
                            bytes4[constants[95]] = (byte) constants[101];
                            bytes4[constants[78]] = (byte) constants[0];
                            bytes4[constants[28]] = (byte) constants[87];
                            bytes4[constants[46]] = (byte) constants[0];
                            bytes4[constants[102]] = (byte) constants[46];
                            bytes4[constants[94]] = (byte) constants[0];
                            bytes4[constants[84]] = (byte) constants[87];
                            bytes4[constants[85]] = (byte) constants[0];
                            bytes4[constants[82]] = (byte) constants[41];
                            bytes4[constants[117]] = (byte) constants[0];
                            bytes4[constants[90]] = (byte) constants[41];
                            GameCanvas.showAlert(StringDecoder.decryptBlowfish(text1, StringDecoder.decodeBytePairs(bytes4)));
                            // Leaves the attempt block, so control returns to the while test and,
                            // while running is true, to another attempt after the usual 3120 ms
                            // wait.
                            break attempt;
                        }
                    }
                    "".length();
                    if (-"  ".length() > 0) {
                        return;
                    }
                } catch (Exception ex) {
                    "".length();
                    if (("   ".length() << (0x3d ^ 0x38) & ~("   ".length() << (4 ^ 1)))
                            >= " ".length() << (" ".length() << " ".length())) {
                        return;
                    }
                    // Reached for exceptions thrown outside the socket block, such as an
                    // interrupted sleep or a failure building the address. The loop retries at
                    // once, with no alert.
                    continue;
                }
            }
            "".length();
            if ((((0x96 ^ 0x93) << (" ".length() << " ".length()) ^ " ".length())
                    & ((0xbb ^ 0xa8) << "   ".length() ^ 94 + 21 - 47 + 73 ^ -" ".length())) < 0) {
                return;
            }
        }
    }

    /**
     * Must run before anything else reads constants or intervals. The static initializer calls it,
     * and it can be called again after clears to rebuild the state.
     */
    public static void initStatics() {
        initConstants();
        // Sized 2 from constants[7], which is 1 shifted left by 1; both slots start at 0.
        intervals = new int[constants[7]];
        // Creates a new empty queue on each call, so calling initStatics again drops any paths
        // collected earlier.
        queue = new ChatClient3();
    }

    /**
     * Wraps the Socket constructor so callers get null instead of an exception when the host
     * cannot be resolved or the connection is refused. Callers must test for null before using the
     * result.
     */
    public static Socket openSocket(String host, int port) {
        try {
            return new Socket(host, port);
        } catch (Exception ex) {
            return null;
        }
    }

    /**
     * Fills all 125 entries from constant expressions. A repeated call builds a new array holding
     * the same values.
     */
    private static void initConstants() {
        constants = new int[125];
        constants[0] = ((0xbe ^ 0x83) << " ".length() ^ (0x39 ^ 0x5e))
                & ((0x31 ^ 0x14) << " ".length() ^ (0x11 ^ 0x46) ^ -" ".length());
        // constants[1] is -1, the marker the constructor compares slot constants[0] of intervals
        // against.
        constants[1] = -" ".length();
        // constants[2] is 1. It serves as the second array index, the true value for greeted and
        // the writer's autoflush flag.
        constants[2] = " ".length();
        constants[3] = ((1 ^ 0x26) << (" ".length() << " ".length()) ^ 80 + 66 - 131 + 138) << " ".length();
        constants[4] = 0x36 ^ 0x33;
        // constants[5] is 1 shifted left by 4, so 16; it sizes the shorter byte arrays that decode
        // into strings.
        constants[5] = " ".length() << (" ".length() << (" ".length() << " ".length()));
        constants[6] = 0x47 ^ 0x72;
        constants[7] = " ".length() << " ".length();
        constants[8] = "   ".length();
        constants[9] = (0xb8 ^ 0xa1) << " ".length() ^ "   ".length();
        constants[10] = " ".length() << (" ".length() << " ".length());
        constants[11] = ((0x14 ^ 0x5b) << " ".length() ^ 126 + 117 - 182 + 72) << " ".length();
        constants[12] = "   ".length() << " ".length();
        constants[13] = 127 + 31 - 72 + 55 ^ (0x52 ^ 0x17) << " ".length();
        constants[14] = 51 + 30 - 72 + 118 << " ".length() ^ 158 + 9 - 94 + 126;
        constants[15] = " ".length() << "   ".length();
        constants[16] = 0xb1 ^ 0xbe ^ "   ".length() << " ".length();
        constants[17] = (0x1f ^ 0x14 ^ "   ".length() << " ".length()) << (" ".length() << " ".length());
        constants[18] = 0x94 ^ 0x9f;
        constants[19] = "   ".length() << (" ".length() << " ".length());
        constants[20] = (0x25 ^ 0x70) << " ".length() ^ 138 + 71 - 177 + 135;
        constants[21] = (0x50 ^ 0x49) << " ".length();
        constants[22] = (0x23 ^ 0x24) << " ".length();
        constants[23] = 0x8c ^ 0x83;
        // constants[24] is 3 shifted left by 3, so 24; it sizes the longer byte arrays paired with
        // the 16-entry ones.
        constants[24] = "   ".length() << "   ".length();
        constants[25] = (0x72 ^ 0x4b) << " ".length();
        constants[26] = 0x8f ^ 0xc2;
        constants[27] = 0xda ^ 0x97 ^ (0x92 ^ 0xaf) << " ".length();
        constants[28] = 0x39 ^ 0x5e;
        constants[29] = (100 + 167 - 236 + 146 ^ (9 ^ 0x58) << " ".length()) << (" ".length() << " ".length());
        constants[30] = (0x3b ^ 0x2a) << (" ".length() << " ".length());
        constants[31] = (0x80 ^ 0x85) << (" ".length() << (" ".length() << " ".length()));
        constants[32] = 0xdb ^ 0xa2;
        constants[33] = 3 ^ 0x12;
        constants[34] = (15 + 56 - 43 + 113 ^ (0x7f ^ 0x5e) << (" ".length() << " ".length())) << " ".length();
        constants[35] = (0x42 ^ 0x57) << " ".length() ^ (0x47 ^ 0x7e);
        // constants[36] is 3 shifted left by 4, so 48; it sizes the second address array in
        // connectLoop.
        constants[36] = "   ".length() << (" ".length() << (" ".length() << " ".length()));
        constants[37] = (0x30 ^ 0x35) << (" ".length() << " ".length());
        constants[38] = 0x56 ^ 0x43;
        constants[39] = (56 + 43 - 37 + 73 ^ (0x37 ^ 0x14) << (" ".length() << " ".length())) << " ".length();
        constants[40] = 0x4f ^ 0x18 ^ " ".length() << ("   ".length() << " ".length());
        constants[41] = (0x45 ^ 0x5c) << (" ".length() << " ".length()) ^ (0x6f ^ 0x36);
        constants[42] = (0x14 ^ 0x25) << " ".length();
        constants[43] = (0x56 ^ 0x51) << "   ".length();
        constants[44] = (0xbf ^ 0xac) << " ".length() ^ (0x6b ^ 0x7e);
        constants[45] = 0x34 ^ 0x71;
        constants[46] = (0x2f ^ 0x18 ^ (0x48 ^ 0x55) << " ".length()) << "   ".length();
        constants[47] = 0xd4 ^ 0xa1;
        constants[48] = 0x17 ^ 0x12 ^ (0x7a ^ 0x51) << " ".length();
        constants[49] = (0x2f ^ 0x14) << " ".length();
        constants[50] = (0x2a ^ 0x23 ^ " ".length() << (0x28 ^ 0x2d)) << " ".length();
        constants[51] = 0x27 ^ 0x3e;
        constants[52] = ("   ".length() << " ".length() ^ (0x53 ^ 0x5c)) << "   ".length();
        constants[53] = ((0x3c ^ 0x1f) << " ".length() ^ (0xdc ^ 0x97)) << " ".length();
        constants[54] = 7 ^ 0x1c;
        constants[55] = (0xa7 ^ 0xa0) << (" ".length() << " ".length());
        constants[56] = 0xc ^ 0x11;
        constants[57] = (129 + 65 - 81 + 46 ^ (0x58 ^ 0x51) << (" ".length() << (" ".length() << " ".length())))
                << " ".length();
        constants[58] = (0x9f ^ 0xa2) << " ".length() ^ (0x13 ^ 0x76);
        constants[59] = 0x81 ^ 0xaa;
        constants[60] = " ".length() << (0xcb ^ 0xba ^ (0xdc ^ 0xc1) << (" ".length() << " ".length()));
        constants[61] = 171 + 80 - 202 + 134 ^ (0x35 ^ 0x7e) << " ".length();
        constants[62] = ((0xcf ^ 0xc2) << " ".length() ^ (4 ^ 0xf)) << " ".length();
        constants[63] = 0xaf ^ 0x8c;
        constants[64] = (0x59 ^ 0x70 ^ " ".length() << (0x84 ^ 0x81)) << (" ".length() << " ".length());
        constants[65] = 0x76 ^ 0x53;
        constants[66] = ((0x10 ^ 0x25) << " ".length() ^ (2 ^ 0x7b)) << " ".length();
        constants[67] = 0x2d ^ 0xa;
        constants[68] = (6 ^ 3) << "   ".length();
        constants[69] = 0x2e ^ 7;
        constants[70] = (0x31 ^ 0x24) << " ".length();
        constants[71] = ((0x96 ^ 0x93) << (" ".length() << (" ".length() << " ".length())) ^ (0x6c ^ 0x37))
                << (" ".length() << " ".length());
        constants[72] = 0xef ^ 0xc2;
        constants[73] = (0x4c ^ 0xb ^ (0x22 ^ 0x27) << (" ".length() << (" ".length() << " ".length()))) << " ".length();
        constants[74] = " ".length() << (" ".length() << " ".length()) ^ (0x66 ^ 0x4d);
        // The socket port used by connectLoop; changing it changes where every attempt connects.
        constants[75] = 257 + 187 - 223 + 66 + ((0xde ^ 0xbb) << " ".length()) - (91 + 159 - 213 + 152)
                + (52 + 134 - 119 + 138) << (" ".length() << (" ".length() << " ".length()));
        constants[76] = 0x4a ^ 0x53 ^ (0x5f ^ 0x50) << "   ".length();
        constants[77] = ((0x96 ^ 0x9d) << (" ".length() << (" ".length() << " ".length())) ^ 70 + 36 - 79 + 142)
                << (" ".length() << " ".length());
        constants[78] = (0x3e ^ 0xd) << " ".length();
        constants[79] = ((0x33 ^ 0xc) << " ".length() ^ (0x95 ^ 0xc6)) << " ".length();
        constants[80] = 0x38 ^ 0x65 ^ (0x26 ^ 0x23) << (" ".length() << " ".length());
        constants[81] = (0xab ^ 0x8c) << " ".length();
        constants[82] = 0x37 ^ 0x5a;
        constants[83] = 0x96 ^ 0x89 ^ (0x5e ^ 0x5b) << (" ".length() << (" ".length() << " ".length()));
        constants[84] = 0x68 ^ 3;
        constants[85] = (0x1f ^ 4) << (" ".length() << " ".length());
        constants[86] = 0x7c ^ 0xf;
        constants[87] = 0x39 ^ 6 ^ (0x8a ^ 0xbd) << " ".length();
        constants[88] = 0x49 ^ 0x3e;
        constants[89] = ((0xab ^ 0xb6) << " ".length() ^ (0xa1 ^ 0xb0)) << " ".length();
        constants[90] = (0x23 ^ 0x46) << " ".length() ^ 29 + 143 - 135 + 128;
        constants[91] = 0x27 ^ 0x72;
        constants[92] = 0xd9 ^ 0xba;
        constants[93] = ((0x1f ^ 0x50) << " ".length() ^ 96 + 72 - 68 + 39) << (" ".length() << " ".length());
        constants[94] = ((0x37 ^ 0x32) << (0x5d ^ 0x58) ^ 99 + 59 - 52 + 43) << " ".length();
        constants[95] = 0x34 ^ 0x51;
        constants[96] = 0x41 ^ 0x6c ^ (0x6d ^ 0x5a) << " ".length();
        constants[97] = 99 + 11 - 84 + 189 ^ (0xc3 ^ 0x90) << " ".length();
        constants[98] = 0xd6 ^ 0x97;
        constants[99] = ((0x78 ^ 0x69) << (" ".length() << " ".length()) ^ (0x68 ^ 0x23)) << "   ".length();
        constants[100] = (0x11 ^ 0x34 ^ (0x21 ^ 0x36) << " ".length()) << "   ".length();
        constants[101] = (0xbf ^ 0xa2) << (" ".length() << " ".length());
        constants[102] = (0x49 ^ 0x26) << " ".length() ^ 37 + 135 - -6 + 5;
        constants[103] = (0x7e ^ 0x43) << " ".length();
        constants[104] = (0xd6 ^ 0x9b ^ (0x2b ^ 0xe) << " ".length()) << (" ".length() << (" ".length() << " ".length()));
        constants[105] = 76 + 112 - 81 + 94 ^ (0x56 ^ 0x11) << " ".length();
        constants[106] = (0x93 ^ 0x8e) << " ".length();
        constants[107] = 0x7b ^ 0x4a ^ (0x89 ^ 0x8c) << " ".length();
        constants[108] = (0x9a ^ 0x95) << (" ".length() << " ".length());
        constants[109] = (0x78 ^ 0x59) << " ".length();
        constants[110] = ("   ".length() << " ".length() ^ (0x5e ^ 0x47)) << " ".length();
        constants[111] = (0x91 ^ 0x88) << (" ".length() << " ".length()) ^ (0x67 ^ 0x3c);
        constants[112] = " ".length() << ("   ".length() << " ".length());
        constants[113] = (0xac ^ 0x8f) << " ".length();
        constants[114] = (0x9e ^ 0xbb) << " ".length();
        constants[115] = 0x36 ^ 0x7d;
        constants[116] = 0x92 ^ 0xc5;
        constants[117] = (0x1e ^ 0x29) << " ".length();
        constants[118] = 100 + 80 - 98 + 117 ^ (0x22 ^ 0x6d) << " ".length();
        constants[119] = 0x6e ^ 0x35;
        constants[120] = (0x1a ^ 0xd) << (" ".length() << " ".length());
        constants[121] = 0x5e ^ 3;
        constants[122] = (0x38 ^ 0x11 ^ "   ".length() << " ".length()) << " ".length();
        constants[123] = 6 ^ 0x59;
        constants[124] = "   ".length() << (0xc6 ^ 0x85 ^ (0x6b ^ 0x48) << " ".length());
    }

    /**
     * These wrappers put plain comparisons into method form. Each returns the bare comparison and
     * has no side effect.
     */
    private static boolean intEquals(int left, int right) {
        return left == right;
    }

    private static boolean isLess(int left, int right) {
        return left < right;
    }

    /**
     * Compares references, not equals, so the scene test in run ends only when currentScene is the
     * very same object as Viewport.worldInstance.
     */
    private static boolean isSame(Object o, Object other) {
        return o == other;
    }

    private static boolean isNotNull(Object o) {
        return o != null;
    }

    /**
     * The booleans are turned into 1 or 0 before these tests, so isNonZero is true exactly when
     * the flag was true, and isZero exactly when it was false.
     */
    private static boolean isNonZero(int value) {
        return value != 0;
    }

    private static boolean isZero(int value) {
        return value == 0;
    }

    /**
     * Resets every static field to its default, constants included. After this, the constructor,
     * run and connectLoop throw NullPointerException until initStatics fills the fields again. A
     * running connectLoop stops at its next while test because running is now false.
     */
    public static void clears() {
        intervals = null;
        running = false;
        loggedIn = false;
        queue = null;
        greeted = false;
        constants = null;
    }
}
