/*
 * Drives two network loops for the client. The instance method run is a per-session sender: while
 * its SocketClient3 is open it polls every 10 ms and, once the session is encrypted, sends queued
 * packets from the front of the pending list. The static connectToServer retries on a fixed delay
 * while ready is true. On each try it rebuilds its strings from byte arrays filled out of the
 * constants table, sends a handshake while authorized is false, and on a matching reply stores
 * message text and a server table. The static initializer fills constants and messages before
 * either loop can read them, and clears resets every static field.
 */
package app.net11;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;

/**
 * One instance serves one session's send loop, and its only instance state is that session. Every
 * other member is static, so all instances and the static connectToServer loop share the same
 * flags, message list and constants table. A second worker sees whatever values the first one left
 * there.
 */
public final class ClientWorker implements Runnable {

    /**
     * Session whose open flag keeps run looping and whose encrypted flag gates sending. It is set
     * once in the constructor and read on every pass, so a change to either flag takes effect on
     * the next 10 ms poll.
     */
    final SocketClient3 session;
    /**
     * Loop condition for connectToServer, checked before every pass. Within this class it is only
     * ever set to false: by the success path after the server table is stored, and by clears. Each
     * failed pass therefore leaves it true, and the loop tries again after the next delay.
     */
    public static boolean ready;
    /**
     * Holds the result of the latest reply comparison and persists across passes and calls. While
     * it is false, each pass writes the handshake before reading. Once a reply has matched, later
     * passes read without writing, until a mismatch or clears sets it false again.
     */
    public static boolean authorized;
    /**
     * List that receives each trimmed entry of the server's message line. Every successful pass
     * appends to it without emptying it first, so repeated successes add the same entries again.
     * cinitclone creates it and clears sets it to null.
     */
    public static ServerList messages;
    /**
     * Set to true right after the handshake line is written. While it is false, each pass of
     * connectToServer shows the default popup before its delay, so passes that fail before the
     * handshake keep showing that popup.
     */
    public static boolean greeted;
    /**
     * Table of 124 ints from which this class reads every array size, array index, byte value,
     * boolean flag and the port. It is null before initConstants runs and again after clears, and
     * both loops read it on their passes.
     */
    private static int[] constants;

    static {
        // Class initialization runs regClass and then cinitclone, so constants and messages
        // already exist when any static method or constructor of this class first runs. Every read
        // of constants in this class relies on that order.
        Static.regClass(58);
        cinitclone();
    }

    /**
     * Builds the worker for one session and gives that session a new, empty ServerList through
     * SocketClient3.setPending. run never creates a queue of its own; on each pass it drains
     * whatever SocketClient3.getPending returns for this session.
     */
    public ClientWorker(SocketClient3 socketClient3) {
        this.session = socketClient3;
        SocketClient3.setPending(socketClient3, new ServerList());
    }

    @Override
    public final void run() {
        // Polls until the session's open flag turns false. The flag is read once per pass, so a
        // close takes effect only after the current drain and sleep finish. Nothing else ends the
        // loop, because exceptions and interrupts are both caught inside it.
        while (this.session.open) {
            try {
                // Sending waits for the encrypted flag. While it is false the loop only sleeps, so
                // packets queued in that time stay in the list. They go out in queue order on the
                // first pass after the flag turns true.
                if (this.session.encrypted) {
                    // constants[0] is zero, so this drains the queue until it is empty and always
                    // takes slot 0, giving first-in, first-out order. The size is checked again
                    // before each packet, so packets added by another thread during the drain are
                    // sent in the same pass.
                    while (SocketClient3.getPending(this.session).size() > constants[0]) {
                        // The packet is read and removed before sendTo runs. If sendTo throws,
                        // that packet is no longer in the queue: the outer catch prints the trace,
                        // and the next pass resumes with the packet that followed it.
                        Packet packet = (Packet) SocketClient3.getPending(this.session).elementAt(constants[0]);
                        SocketClient3.getPending(this.session).removeElementAt(constants[0]);
                        SocketClient3.sendTo(this.session, packet);
                    }
                }
                // The 10 ms sleep keeps the poll from spinning. An interrupt only cuts one sleep
                // short and is not passed on, so interrupting the thread does not stop the worker;
                // only a false open flag does.
                try {
                    Thread.sleep(10L);
                } catch (InterruptedException interrupted) {
                    // keep polling while the session is open
                }
            } catch (Exception error) {
                // Any exception from the drain is printed and the loop goes on. An exception
                // thrown before the sleep skips it, so the next pass starts at once without the 10
                // ms pause.
                error.printStackTrace();
            }
        }
    }

    /**
     * Blocks the calling thread while ready stays true, making one connection attempt per pass.
     * Each pass waits, opens a socket and reads the reply. It then either stores the server data
     * and clears ready, or shows a popup and leaves ready true for another try. Exceptions never
     * end the loop, but a thrown Error passes every catch clause here and leaves the method.
     */
    public static void connectToServer() {
        while (ready) {
            try {
                // greeted is only set after the handshake is written. Every pass before that point
                // shows the default popup first, and a pass that fails while connecting shows it
                // again on the next try.
                if (!greeted) {
                    GameCanvas.showDefaultPopup();
                }
                // Every attempt, the first included, starts with a 3120 ms wait, which also spaces
                // out retries after failures. An interrupt here throws out to the outermost catch,
                // which skips the rest of that attempt and starts the next pass.
                Thread.sleep(3120L);
                // Each string this method needs is built the same way. A head array of
                // constants[1] slots and a longer body array are filled slot by slot from the
                // table. StringDecoder.bytesToString turns each array into a string, and
                // decryptBlowfish takes the pair. In every head array the index entries used run
                // through 0 to 15 in order, and the stored values alternate between constants[0]
                // and other table entries.
                byte[] hostHeadBytes = new byte[constants[1]];
                hostHeadBytes[constants[0]] = (byte) constants[0];
                hostHeadBytes[constants[2]] = (byte) constants[3];
                hostHeadBytes[constants[4]] = (byte) constants[0];
                hostHeadBytes[constants[5]] = (byte) constants[6];
                hostHeadBytes[constants[7]] = (byte) constants[0];
                hostHeadBytes[constants[8]] = (byte) constants[9];
                hostHeadBytes[constants[10]] = (byte) constants[0];
                hostHeadBytes[constants[11]] = (byte) constants[12];
                hostHeadBytes[constants[13]] = (byte) constants[0];
                hostHeadBytes[constants[14]] = (byte) constants[15];
                hostHeadBytes[constants[16]] = (byte) constants[0];
                hostHeadBytes[constants[17]] = (byte) constants[18];
                hostHeadBytes[constants[19]] = (byte) constants[0];
                hostHeadBytes[constants[20]] = (byte) constants[18];
                hostHeadBytes[constants[21]] = (byte) constants[0];
                hostHeadBytes[constants[22]] = (byte) constants[23];
                // The head string is made before the body array is filled. Both are rebuilt on
                // every pass, so working out the host costs two array fills and two conversions
                // per attempt.
                String hostHead = StringDecoder.bytesToString(hostHeadBytes);
                // The host body array has constants[12] slots, which is 3 << 4 = 48. Like the
                // head, its stored values alternate between constants[0] and other entries.
                // Changing any entry it reads changes the host that every later pass connects to.
                byte[] hostBodyBytes = new byte[constants[12]];
                hostBodyBytes[constants[0]] = (byte) constants[0];
                hostBodyBytes[constants[2]] = (byte) constants[24];
                hostBodyBytes[constants[4]] = (byte) constants[0];
                hostBodyBytes[constants[5]] = (byte) constants[25];
                hostBodyBytes[constants[7]] = (byte) constants[0];
                hostBodyBytes[constants[8]] = (byte) constants[26];
                hostBodyBytes[constants[10]] = (byte) constants[0];
                hostBodyBytes[constants[11]] = (byte) constants[27];
                hostBodyBytes[constants[13]] = (byte) constants[0];
                hostBodyBytes[constants[14]] = (byte) constants[28];
                hostBodyBytes[constants[16]] = (byte) constants[0];
                hostBodyBytes[constants[17]] = (byte) constants[29];
                hostBodyBytes[constants[19]] = (byte) constants[0];
                hostBodyBytes[constants[20]] = (byte) constants[30];
                hostBodyBytes[constants[21]] = (byte) constants[0];
                hostBodyBytes[constants[22]] = (byte) constants[23];
                hostBodyBytes[constants[1]] = (byte) constants[0];
                hostBodyBytes[constants[31]] = (byte) constants[15];
                hostBodyBytes[constants[32]] = (byte) constants[0];
                hostBodyBytes[constants[33]] = (byte) constants[3];
                hostBodyBytes[constants[34]] = (byte) constants[0];
                hostBodyBytes[constants[35]] = (byte) constants[36];
                hostBodyBytes[constants[37]] = (byte) constants[0];
                hostBodyBytes[constants[38]] = (byte) constants[39];
                hostBodyBytes[constants[40]] = (byte) constants[0];
                hostBodyBytes[constants[41]] = (byte) constants[42];
                hostBodyBytes[constants[43]] = (byte) constants[0];
                hostBodyBytes[constants[44]] = (byte) constants[36];
                hostBodyBytes[constants[45]] = (byte) constants[0];
                hostBodyBytes[constants[46]] = (byte) constants[47];
                hostBodyBytes[constants[48]] = (byte) constants[0];
                hostBodyBytes[constants[49]] = (byte) constants[50];
                hostBodyBytes[constants[51]] = (byte) constants[0];
                hostBodyBytes[constants[52]] = (byte) constants[53];
                hostBodyBytes[constants[54]] = (byte) constants[0];
                hostBodyBytes[constants[55]] = (byte) constants[28];
                hostBodyBytes[constants[56]] = (byte) constants[0];
                hostBodyBytes[constants[57]] = (byte) constants[42];
                hostBodyBytes[constants[58]] = (byte) constants[0];
                hostBodyBytes[constants[59]] = (byte) constants[6];
                hostBodyBytes[constants[60]] = (byte) constants[0];
                hostBodyBytes[constants[61]] = (byte) constants[36];
                hostBodyBytes[constants[62]] = (byte) constants[0];
                hostBodyBytes[constants[50]] = (byte) constants[27];
                hostBodyBytes[constants[63]] = (byte) constants[0];
                hostBodyBytes[constants[64]] = (byte) constants[65];
                hostBodyBytes[constants[66]] = (byte) constants[0];
                hostBodyBytes[constants[67]] = (byte) constants[65];
                // The decoded host depends only on table entries, so every pass connects to the
                // same host.
                String host = StringDecoder.decryptBlowfish(hostHead, StringDecoder.bytesToString(hostBodyBytes));
                // The port also comes from the table and is the same on every pass; changing
                // constants[68] changes it for all attempts.
                int port = constants[68];
                try {
                    // Uses NetUtil.openSocket, not this class's openSocket. What follows is a
                    // try-with-resources block written out by hand. failure records any throwable
                    // from the body, so the finally can attach a failed close to it as a
                    // suppressed exception instead of replacing it. If socket is null,
                    // getOutputStream throws NullPointerException, the finally skips the close,
                    // and the error reaches the connect-error handler.
                    Socket socket = NetUtil.openSocket(host, port);
                    Throwable failure = null;

                    try {
                        OutputStream outputStream = socket.getOutputStream();
                        // The writer's charset name is decoded from its own pair of arrays before
                        // the writer exists. A name the platform does not support makes the
                        // OutputStreamWriter constructor throw UnsupportedEncodingException, which
                        // ends the pass in the connect-error handler.
                        byte[] writerCharsetHeadBytes = new byte[constants[1]];
                        writerCharsetHeadBytes[constants[0]] = (byte) constants[0];
                        writerCharsetHeadBytes[constants[2]] = (byte) constants[18];
                        writerCharsetHeadBytes[constants[4]] = (byte) constants[0];
                        writerCharsetHeadBytes[constants[5]] = (byte) constants[69];
                        writerCharsetHeadBytes[constants[7]] = (byte) constants[0];
                        writerCharsetHeadBytes[constants[8]] = (byte) constants[70];
                        writerCharsetHeadBytes[constants[10]] = (byte) constants[0];
                        writerCharsetHeadBytes[constants[11]] = (byte) constants[18];
                        writerCharsetHeadBytes[constants[13]] = (byte) constants[0];
                        writerCharsetHeadBytes[constants[14]] = (byte) constants[12];
                        writerCharsetHeadBytes[constants[16]] = (byte) constants[0];
                        writerCharsetHeadBytes[constants[17]] = (byte) constants[18];
                        writerCharsetHeadBytes[constants[19]] = (byte) constants[0];
                        writerCharsetHeadBytes[constants[20]] = (byte) constants[6];
                        writerCharsetHeadBytes[constants[21]] = (byte) constants[0];
                        writerCharsetHeadBytes[constants[22]] = (byte) constants[71];
                        String writerCharsetHead = StringDecoder.bytesToString(writerCharsetHeadBytes);
                        byte[] writerCharsetBodyBytes = new byte[constants[40]];
                        writerCharsetBodyBytes[constants[0]] = (byte) constants[0];
                        writerCharsetBodyBytes[constants[2]] = (byte) constants[50];
                        writerCharsetBodyBytes[constants[4]] = (byte) constants[0];
                        writerCharsetBodyBytes[constants[5]] = (byte) constants[72];
                        writerCharsetBodyBytes[constants[7]] = (byte) constants[0];
                        writerCharsetBodyBytes[constants[8]] = (byte) constants[73];
                        writerCharsetBodyBytes[constants[10]] = (byte) constants[0];
                        writerCharsetBodyBytes[constants[11]] = (byte) constants[70];
                        writerCharsetBodyBytes[constants[13]] = (byte) constants[0];
                        writerCharsetBodyBytes[constants[14]] = (byte) constants[74];
                        writerCharsetBodyBytes[constants[16]] = (byte) constants[0];
                        writerCharsetBodyBytes[constants[17]] = (byte) constants[75];
                        writerCharsetBodyBytes[constants[19]] = (byte) constants[0];
                        writerCharsetBodyBytes[constants[20]] = (byte) constants[15];
                        writerCharsetBodyBytes[constants[21]] = (byte) constants[0];
                        writerCharsetBodyBytes[constants[22]] = (byte) constants[76];
                        writerCharsetBodyBytes[constants[1]] = (byte) constants[0];
                        writerCharsetBodyBytes[constants[31]] = (byte) constants[77];
                        writerCharsetBodyBytes[constants[32]] = (byte) constants[0];
                        writerCharsetBodyBytes[constants[33]] = (byte) constants[53];
                        writerCharsetBodyBytes[constants[34]] = (byte) constants[0];
                        writerCharsetBodyBytes[constants[35]] = (byte) constants[78];
                        writerCharsetBodyBytes[constants[37]] = (byte) constants[0];
                        writerCharsetBodyBytes[constants[38]] = (byte) constants[65];
                        // The last argument is constants[2] != 0, which is true because
                        // constants[2] is 1, so the writer flushes on every println. The flush is
                        // needed because the handshake must reach the server before readLine below
                        // blocks waiting for the answer.
                        PrintWriter writer = new PrintWriter(new OutputStreamWriter(outputStream,
                                StringDecoder.decryptBlowfish(writerCharsetHead,
                                        StringDecoder.bytesToString(writerCharsetBodyBytes))),
                                constants[2] != 0);
                        InputStream inputStream = socket.getInputStream();
                        // The reader's charset arrays are filled from the same table entries, slot
                        // for slot, as the writer's, so both directions use the same charset name.
                        // Editing one set without the other would make reading and writing use
                        // different charsets.
                        byte[] readerCharsetHeadBytes = new byte[constants[1]];
                        readerCharsetHeadBytes[constants[0]] = (byte) constants[0];
                        readerCharsetHeadBytes[constants[2]] = (byte) constants[18];
                        readerCharsetHeadBytes[constants[4]] = (byte) constants[0];
                        readerCharsetHeadBytes[constants[5]] = (byte) constants[69];
                        readerCharsetHeadBytes[constants[7]] = (byte) constants[0];
                        readerCharsetHeadBytes[constants[8]] = (byte) constants[70];
                        readerCharsetHeadBytes[constants[10]] = (byte) constants[0];
                        readerCharsetHeadBytes[constants[11]] = (byte) constants[18];
                        readerCharsetHeadBytes[constants[13]] = (byte) constants[0];
                        readerCharsetHeadBytes[constants[14]] = (byte) constants[12];
                        readerCharsetHeadBytes[constants[16]] = (byte) constants[0];
                        readerCharsetHeadBytes[constants[17]] = (byte) constants[18];
                        readerCharsetHeadBytes[constants[19]] = (byte) constants[0];
                        readerCharsetHeadBytes[constants[20]] = (byte) constants[6];
                        readerCharsetHeadBytes[constants[21]] = (byte) constants[0];
                        readerCharsetHeadBytes[constants[22]] = (byte) constants[71];
                        String readerCharsetHead = StringDecoder.bytesToString(readerCharsetHeadBytes);
                        byte[] readerCharsetBodyBytes = new byte[constants[40]];
                        readerCharsetBodyBytes[constants[0]] = (byte) constants[0];
                        readerCharsetBodyBytes[constants[2]] = (byte) constants[50];
                        readerCharsetBodyBytes[constants[4]] = (byte) constants[0];
                        readerCharsetBodyBytes[constants[5]] = (byte) constants[72];
                        readerCharsetBodyBytes[constants[7]] = (byte) constants[0];
                        readerCharsetBodyBytes[constants[8]] = (byte) constants[73];
                        readerCharsetBodyBytes[constants[10]] = (byte) constants[0];
                        readerCharsetBodyBytes[constants[11]] = (byte) constants[70];
                        readerCharsetBodyBytes[constants[13]] = (byte) constants[0];
                        readerCharsetBodyBytes[constants[14]] = (byte) constants[74];
                        readerCharsetBodyBytes[constants[16]] = (byte) constants[0];
                        readerCharsetBodyBytes[constants[17]] = (byte) constants[75];
                        readerCharsetBodyBytes[constants[19]] = (byte) constants[0];
                        readerCharsetBodyBytes[constants[20]] = (byte) constants[15];
                        readerCharsetBodyBytes[constants[21]] = (byte) constants[0];
                        readerCharsetBodyBytes[constants[22]] = (byte) constants[76];
                        readerCharsetBodyBytes[constants[1]] = (byte) constants[0];
                        readerCharsetBodyBytes[constants[31]] = (byte) constants[77];
                        readerCharsetBodyBytes[constants[32]] = (byte) constants[0];
                        readerCharsetBodyBytes[constants[33]] = (byte) constants[53];
                        readerCharsetBodyBytes[constants[34]] = (byte) constants[0];
                        readerCharsetBodyBytes[constants[35]] = (byte) constants[78];
                        readerCharsetBodyBytes[constants[37]] = (byte) constants[0];
                        readerCharsetBodyBytes[constants[38]] = (byte) constants[65];
                        BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream,
                                StringDecoder.decryptBlowfish(readerCharsetHead,
                                        StringDecoder.bytesToString(readerCharsetBodyBytes))));
                        // The handshake text comes from GameScreen2.handshake and is only sent
                        // while no reply has matched. greeted is set from constants[2] != 0, which
                        // is true, right after the write, so the default popup stops showing from
                        // the next pass on.
                        if (!authorized) {
                            writer.println(GameScreen2.handshake);
                            greeted = constants[2] != 0;
                        }
                        // Blocks until the server sends a line. If the stream ends first, readLine
                        // returns null and trim throws NullPointerException, which ends the pass
                        // in the connect-error handler. Surrounding spaces in the reply are
                        // dropped before the comparison.
                        String reply = reader.readLine().trim();
                        // The expected reply is built like the other strings and compared with
                        // equals, so it must match the trimmed line exactly. The result overwrites
                        // authorized on every pass, so a later mismatch turns it back to false and
                        // the handshake is sent again.
                        byte[] expectedHeadBytes = new byte[constants[1]];
                        expectedHeadBytes[constants[0]] = (byte) constants[0];
                        expectedHeadBytes[constants[2]] = (byte) constants[23];
                        expectedHeadBytes[constants[4]] = (byte) constants[0];
                        expectedHeadBytes[constants[5]] = (byte) constants[9];
                        expectedHeadBytes[constants[7]] = (byte) constants[0];
                        expectedHeadBytes[constants[8]] = (byte) constants[15];
                        expectedHeadBytes[constants[10]] = (byte) constants[0];
                        expectedHeadBytes[constants[11]] = (byte) constants[23];
                        expectedHeadBytes[constants[13]] = (byte) constants[0];
                        expectedHeadBytes[constants[14]] = (byte) constants[9];
                        expectedHeadBytes[constants[16]] = (byte) constants[0];
                        expectedHeadBytes[constants[17]] = (byte) constants[47];
                        expectedHeadBytes[constants[19]] = (byte) constants[0];
                        expectedHeadBytes[constants[20]] = (byte) constants[79];
                        expectedHeadBytes[constants[21]] = (byte) constants[0];
                        expectedHeadBytes[constants[22]] = (byte) constants[18];
                        String expectedHead = StringDecoder.bytesToString(expectedHeadBytes);
                        byte[] expectedBodyBytes = new byte[constants[40]];
                        expectedBodyBytes[constants[0]] = (byte) constants[0];
                        expectedBodyBytes[constants[2]] = (byte) constants[80];
                        expectedBodyBytes[constants[4]] = (byte) constants[0];
                        expectedBodyBytes[constants[5]] = (byte) constants[42];
                        expectedBodyBytes[constants[7]] = (byte) constants[0];
                        expectedBodyBytes[constants[8]] = (byte) constants[81];
                        expectedBodyBytes[constants[10]] = (byte) constants[0];
                        expectedBodyBytes[constants[11]] = (byte) constants[26];
                        expectedBodyBytes[constants[13]] = (byte) constants[0];
                        expectedBodyBytes[constants[14]] = (byte) constants[81];
                        expectedBodyBytes[constants[16]] = (byte) constants[0];
                        expectedBodyBytes[constants[17]] = (byte) constants[29];
                        expectedBodyBytes[constants[19]] = (byte) constants[0];
                        expectedBodyBytes[constants[20]] = (byte) constants[72];
                        expectedBodyBytes[constants[21]] = (byte) constants[0];
                        expectedBodyBytes[constants[22]] = (byte) constants[82];
                        expectedBodyBytes[constants[1]] = (byte) constants[0];
                        expectedBodyBytes[constants[31]] = (byte) constants[77];
                        expectedBodyBytes[constants[32]] = (byte) constants[0];
                        expectedBodyBytes[constants[33]] = (byte) constants[83];
                        expectedBodyBytes[constants[34]] = (byte) constants[0];
                        expectedBodyBytes[constants[35]] = (byte) constants[27];
                        expectedBodyBytes[constants[37]] = (byte) constants[0];
                        expectedBodyBytes[constants[38]] = (byte) constants[65];
                        authorized = reply.equals(StringDecoder.decryptBlowfish(expectedHead,
                                StringDecoder.bytesToString(expectedBodyBytes)));
                        if (authorized) {
                            // On a match the stream must continue in a fixed order: a first line,
                            // a line holding the body line count, that many body lines, a last
                            // line, the server line and then the message line. Reading any of them
                            // out of order shifts every later field.
                            String firstLine = reader.readLine();
                            // The count line is parsed without trimming, so a line such as " 3" or
                            // "x" makes parseInt throw NumberFormatException. That happens outside
                            // the inner try, so it reaches the connect-error popup, not the
                            // parse-error one.
                            int lineCount = Integer.parseInt(reader.readLine());
                            StringBuffer bodyText = new StringBuffer();
                            int lineIndex = constants[0];

                            // Joins the body lines, each followed by the same decoded line-end
                            // string E. With a count of 2 and lines "a" and "b", the text becomes
                            // a, E, b, E. A count of zero or below skips the loop and leaves the
                            // text empty.
                            while (lineIndex < lineCount) {
                                // append returns the same StringBuffer, so appended and bodyText
                                // are one object. If the stream ends early, readLine returns null
                                // and append adds the four letters null instead of failing, so a
                                // short body is not detected here.
                                StringBuffer appended = bodyText.append(reader.readLine());
                                // The line-end string is rebuilt and decoded on every iteration
                                // from the same table entries, so each body line gets an identical
                                // ending.
                                byte[] lineEndHeadBytes = new byte[constants[1]];
                                lineEndHeadBytes[constants[0]] = (byte) constants[0];
                                lineEndHeadBytes[constants[2]] = (byte) constants[12];
                                lineEndHeadBytes[constants[4]] = (byte) constants[0];
                                lineEndHeadBytes[constants[5]] = (byte) constants[6];
                                lineEndHeadBytes[constants[7]] = (byte) constants[0];
                                lineEndHeadBytes[constants[8]] = (byte) constants[9];
                                lineEndHeadBytes[constants[10]] = (byte) constants[0];
                                lineEndHeadBytes[constants[11]] = (byte) constants[69];
                                lineEndHeadBytes[constants[13]] = (byte) constants[0];
                                lineEndHeadBytes[constants[14]] = (byte) constants[3];
                                lineEndHeadBytes[constants[16]] = (byte) constants[0];
                                lineEndHeadBytes[constants[17]] = (byte) constants[79];
                                lineEndHeadBytes[constants[19]] = (byte) constants[0];
                                lineEndHeadBytes[constants[20]] = (byte) constants[6];
                                lineEndHeadBytes[constants[21]] = (byte) constants[0];
                                lineEndHeadBytes[constants[22]] = (byte) constants[84];
                                String lineEndHead = StringDecoder.bytesToString(lineEndHeadBytes);
                                byte[] lineEndBodyBytes = new byte[constants[40]];
                                lineEndBodyBytes[constants[0]] = (byte) constants[0];
                                lineEndBodyBytes[constants[2]] = (byte) constants[25];
                                lineEndBodyBytes[constants[4]] = (byte) constants[0];
                                lineEndBodyBytes[constants[5]] = (byte) constants[85];
                                lineEndBodyBytes[constants[7]] = (byte) constants[0];
                                lineEndBodyBytes[constants[8]] = (byte) constants[70];
                                lineEndBodyBytes[constants[10]] = (byte) constants[0];
                                lineEndBodyBytes[constants[11]] = (byte) constants[86];
                                lineEndBodyBytes[constants[13]] = (byte) constants[0];
                                lineEndBodyBytes[constants[14]] = (byte) constants[79];
                                lineEndBodyBytes[constants[16]] = (byte) constants[0];
                                lineEndBodyBytes[constants[17]] = (byte) constants[87];
                                lineEndBodyBytes[constants[19]] = (byte) constants[0];
                                lineEndBodyBytes[constants[20]] = (byte) constants[76];
                                lineEndBodyBytes[constants[21]] = (byte) constants[0];
                                lineEndBodyBytes[constants[22]] = (byte) constants[28];
                                lineEndBodyBytes[constants[1]] = (byte) constants[0];
                                lineEndBodyBytes[constants[31]] = (byte) constants[74];
                                lineEndBodyBytes[constants[32]] = (byte) constants[0];
                                lineEndBodyBytes[constants[33]] = (byte) constants[47];
                                lineEndBodyBytes[constants[34]] = (byte) constants[0];
                                lineEndBodyBytes[constants[35]] = (byte) constants[88];
                                lineEndBodyBytes[constants[37]] = (byte) constants[0];
                                lineEndBodyBytes[constants[38]] = (byte) constants[65];
                                // The decoded line-end string is appended right after each body
                                // line, so the body text ends with it as well, not only between
                                // lines.
                                appended.append(StringDecoder.decryptBlowfish(lineEndHead,
                                        StringDecoder.bytesToString(lineEndBodyBytes)));
                                ++lineIndex;
                            }

                            // The last line is read after the body. The three texts are then added
                            // to ConnectScreen2.messages in the order first, body, last, and this
                            // method does not clear that list before adding.
                            String lastLine = reader.readLine();
                            ConnectScreen2.messages.addElement(firstLine);
                            ConnectScreen2.messages.addElement(bodyText.toString());
                            ConnectScreen2.messages.addElement(lastLine);
                            // The server line comes before the message line on the stream, but the
                            // message line is split and stored first. A bad server line therefore
                            // cannot stop the messages from being stored.
                            String serverData = reader.readLine();
                            String messageData = reader.readLine();
                            // The message separator and the server separator below are filled from
                            // the same table entries, slot for slot, so both lines are split on
                            // the same string.
                            byte[] listSeparatorHeadBytes = new byte[constants[1]];
                            listSeparatorHeadBytes[constants[0]] = (byte) constants[0];
                            listSeparatorHeadBytes[constants[2]] = (byte) constants[70];
                            listSeparatorHeadBytes[constants[4]] = (byte) constants[0];
                            listSeparatorHeadBytes[constants[5]] = (byte) constants[12];
                            listSeparatorHeadBytes[constants[7]] = (byte) constants[0];
                            listSeparatorHeadBytes[constants[8]] = (byte) constants[18];
                            listSeparatorHeadBytes[constants[10]] = (byte) constants[0];
                            listSeparatorHeadBytes[constants[11]] = (byte) constants[53];
                            listSeparatorHeadBytes[constants[13]] = (byte) constants[0];
                            listSeparatorHeadBytes[constants[14]] = (byte) constants[12];
                            listSeparatorHeadBytes[constants[16]] = (byte) constants[0];
                            listSeparatorHeadBytes[constants[17]] = (byte) constants[47];
                            listSeparatorHeadBytes[constants[19]] = (byte) constants[0];
                            listSeparatorHeadBytes[constants[20]] = (byte) constants[89];
                            listSeparatorHeadBytes[constants[21]] = (byte) constants[0];
                            listSeparatorHeadBytes[constants[22]] = (byte) constants[3];
                            String listSeparatorHead = StringDecoder.bytesToString(listSeparatorHeadBytes);
                            byte[] listSeparatorBodyBytes = new byte[constants[40]];
                            listSeparatorBodyBytes[constants[0]] = (byte) constants[0];
                            listSeparatorBodyBytes[constants[2]] = (byte) constants[18];
                            listSeparatorBodyBytes[constants[4]] = (byte) constants[0];
                            listSeparatorBodyBytes[constants[5]] = (byte) constants[80];
                            listSeparatorBodyBytes[constants[7]] = (byte) constants[0];
                            listSeparatorBodyBytes[constants[8]] = (byte) constants[75];
                            listSeparatorBodyBytes[constants[10]] = (byte) constants[0];
                            listSeparatorBodyBytes[constants[11]] = (byte) constants[28];
                            listSeparatorBodyBytes[constants[13]] = (byte) constants[0];
                            listSeparatorBodyBytes[constants[14]] = (byte) constants[90];
                            listSeparatorBodyBytes[constants[16]] = (byte) constants[0];
                            listSeparatorBodyBytes[constants[17]] = (byte) constants[18];
                            listSeparatorBodyBytes[constants[19]] = (byte) constants[0];
                            listSeparatorBodyBytes[constants[20]] = (byte) constants[30];
                            listSeparatorBodyBytes[constants[21]] = (byte) constants[0];
                            listSeparatorBodyBytes[constants[22]] = (byte) constants[91];
                            listSeparatorBodyBytes[constants[1]] = (byte) constants[0];
                            listSeparatorBodyBytes[constants[31]] = (byte) constants[53];
                            listSeparatorBodyBytes[constants[32]] = (byte) constants[0];
                            listSeparatorBodyBytes[constants[33]] = (byte) constants[25];
                            listSeparatorBodyBytes[constants[34]] = (byte) constants[0];
                            listSeparatorBodyBytes[constants[35]] = (byte) constants[27];
                            listSeparatorBodyBytes[constants[37]] = (byte) constants[0];
                            listSeparatorBodyBytes[constants[38]] = (byte) constants[65];
                            // GameLoop.splitString receives the message line and the decoded
                            // separator, and each piece it returns is stored below in the order
                            // returned.
                            String[] messageLines = GameLoop.splitString(messageData,
                                    StringDecoder.decryptBlowfish(listSeparatorHead,
                                            StringDecoder.bytesToString(listSeparatorBodyBytes)));
                            int messageIndex = constants[0];

                            while (messageIndex < messageLines.length) {
                                // Each piece is trimmed before it is stored in the static messages
                                // list, which this method appends to without clearing.
                                messages.addElement(messageLines[messageIndex].trim());
                                ++messageIndex;
                            }

                            // Clears the active dialog once the messages are stored and before the
                            // server line is parsed, so it runs before any parse-error popup below
                            // is shown.
                            GameCanvas.activeDialog = null;

                            // Parsing the server line has its own handler, so a bad server entry
                            // shows the parse-error popup while the messages stored above stay in
                            // place.
                            try {
                                byte[] serverSeparatorHeadBytes = new byte[constants[1]];
                                serverSeparatorHeadBytes[constants[0]] = (byte) constants[0];
                                serverSeparatorHeadBytes[constants[2]] = (byte) constants[70];
                                serverSeparatorHeadBytes[constants[4]] = (byte) constants[0];
                                serverSeparatorHeadBytes[constants[5]] = (byte) constants[12];
                                serverSeparatorHeadBytes[constants[7]] = (byte) constants[0];
                                serverSeparatorHeadBytes[constants[8]] = (byte) constants[18];
                                serverSeparatorHeadBytes[constants[10]] = (byte) constants[0];
                                serverSeparatorHeadBytes[constants[11]] = (byte) constants[53];
                                serverSeparatorHeadBytes[constants[13]] = (byte) constants[0];
                                serverSeparatorHeadBytes[constants[14]] = (byte) constants[12];
                                serverSeparatorHeadBytes[constants[16]] = (byte) constants[0];
                                serverSeparatorHeadBytes[constants[17]] = (byte) constants[47];
                                serverSeparatorHeadBytes[constants[19]] = (byte) constants[0];
                                serverSeparatorHeadBytes[constants[20]] = (byte) constants[89];
                                serverSeparatorHeadBytes[constants[21]] = (byte) constants[0];
                                serverSeparatorHeadBytes[constants[22]] = (byte) constants[3];
                                String serverSeparatorHead = StringDecoder.bytesToString(serverSeparatorHeadBytes);
                                byte[] serverSeparatorBodyBytes = new byte[constants[40]];
                                serverSeparatorBodyBytes[constants[0]] = (byte) constants[0];
                                serverSeparatorBodyBytes[constants[2]] = (byte) constants[18];
                                serverSeparatorBodyBytes[constants[4]] = (byte) constants[0];
                                serverSeparatorBodyBytes[constants[5]] = (byte) constants[80];
                                serverSeparatorBodyBytes[constants[7]] = (byte) constants[0];
                                serverSeparatorBodyBytes[constants[8]] = (byte) constants[75];
                                serverSeparatorBodyBytes[constants[10]] = (byte) constants[0];
                                serverSeparatorBodyBytes[constants[11]] = (byte) constants[28];
                                serverSeparatorBodyBytes[constants[13]] = (byte) constants[0];
                                serverSeparatorBodyBytes[constants[14]] = (byte) constants[90];
                                serverSeparatorBodyBytes[constants[16]] = (byte) constants[0];
                                serverSeparatorBodyBytes[constants[17]] = (byte) constants[18];
                                serverSeparatorBodyBytes[constants[19]] = (byte) constants[0];
                                serverSeparatorBodyBytes[constants[20]] = (byte) constants[30];
                                serverSeparatorBodyBytes[constants[21]] = (byte) constants[0];
                                serverSeparatorBodyBytes[constants[22]] = (byte) constants[91];
                                serverSeparatorBodyBytes[constants[1]] = (byte) constants[0];
                                serverSeparatorBodyBytes[constants[31]] = (byte) constants[53];
                                serverSeparatorBodyBytes[constants[32]] = (byte) constants[0];
                                serverSeparatorBodyBytes[constants[33]] = (byte) constants[25];
                                serverSeparatorBodyBytes[constants[34]] = (byte) constants[0];
                                serverSeparatorBodyBytes[constants[35]] = (byte) constants[27];
                                serverSeparatorBodyBytes[constants[37]] = (byte) constants[0];
                                serverSeparatorBodyBytes[constants[38]] = (byte) constants[65];
                                String[] serverEntries = GameLoop.splitString(serverData,
                                        StringDecoder.decryptBlowfish(serverSeparatorHead,
                                                StringDecoder.bytesToString(serverSeparatorBodyBytes)));
                                // Five parallel arrays sized to the entry count; slot i of each
                                // describes entry i. They replace MainMidlet's arrays before any
                                // entry is parsed. If parsing fails midway, the new arrays stay in
                                // place with later slots still null or zero.
                                MainMidlet.names = new String[serverEntries.length];
                                MainMidlet.values = new String[serverEntries.length];
                                MainMidlet.ports = new short[serverEntries.length];
                                MainMidlet.types = new byte[serverEntries.length];
                                MainMidlet.indexes = new int[serverEntries.length];
                                int serverIndex = constants[0];

                                while (serverIndex < serverEntries.length) {
                                    // Each entry is trimmed, then split into fields by a separator
                                    // decoded from its own arrays. Field 0 becomes the name and
                                    // field 1 the value. Field 2 must fit a short, from -32768 to
                                    // 32767, and field 3 a byte, from -128 to 127. For fields
                                    // ["A", "B", "80", "1"] at entry 2, the slots become A, B, 80,
                                    // 1 and 2. Fewer than four fields or an out-of-range number
                                    // throws and ends in the parse-error popup.
                                    String entry = serverEntries[serverIndex].trim();
                                    byte[] fieldSeparatorHeadBytes = new byte[constants[1]];
                                    fieldSeparatorHeadBytes[constants[0]] = (byte) constants[0];
                                    fieldSeparatorHeadBytes[constants[2]] = (byte) constants[92];
                                    fieldSeparatorHeadBytes[constants[4]] = (byte) constants[0];
                                    fieldSeparatorHeadBytes[constants[5]] = (byte) constants[79];
                                    fieldSeparatorHeadBytes[constants[7]] = (byte) constants[0];
                                    fieldSeparatorHeadBytes[constants[8]] = (byte) constants[69];
                                    fieldSeparatorHeadBytes[constants[10]] = (byte) constants[0];
                                    fieldSeparatorHeadBytes[constants[11]] = (byte) constants[89];
                                    fieldSeparatorHeadBytes[constants[13]] = (byte) constants[0];
                                    fieldSeparatorHeadBytes[constants[14]] = (byte) constants[12];
                                    fieldSeparatorHeadBytes[constants[16]] = (byte) constants[0];
                                    fieldSeparatorHeadBytes[constants[17]] = (byte) constants[79];
                                    fieldSeparatorHeadBytes[constants[19]] = (byte) constants[0];
                                    fieldSeparatorHeadBytes[constants[20]] = (byte) constants[15];
                                    fieldSeparatorHeadBytes[constants[21]] = (byte) constants[0];
                                    fieldSeparatorHeadBytes[constants[22]] = (byte) constants[23];
                                    String fieldSeparatorHead = StringDecoder.bytesToString(fieldSeparatorHeadBytes);
                                    byte[] fieldSeparatorBodyBytes = new byte[constants[40]];
                                    fieldSeparatorBodyBytes[constants[0]] = (byte) constants[0];
                                    fieldSeparatorBodyBytes[constants[2]] = (byte) constants[3];
                                    fieldSeparatorBodyBytes[constants[4]] = (byte) constants[0];
                                    fieldSeparatorBodyBytes[constants[5]] = (byte) constants[93];
                                    fieldSeparatorBodyBytes[constants[7]] = (byte) constants[0];
                                    fieldSeparatorBodyBytes[constants[8]] = (byte) constants[42];
                                    fieldSeparatorBodyBytes[constants[10]] = (byte) constants[0];
                                    fieldSeparatorBodyBytes[constants[11]] = (byte) constants[23];
                                    fieldSeparatorBodyBytes[constants[13]] = (byte) constants[0];
                                    fieldSeparatorBodyBytes[constants[14]] = (byte) constants[12];
                                    fieldSeparatorBodyBytes[constants[16]] = (byte) constants[0];
                                    fieldSeparatorBodyBytes[constants[17]] = (byte) constants[18];
                                    fieldSeparatorBodyBytes[constants[19]] = (byte) constants[0];
                                    fieldSeparatorBodyBytes[constants[20]] = (byte) constants[94];
                                    fieldSeparatorBodyBytes[constants[21]] = (byte) constants[0];
                                    fieldSeparatorBodyBytes[constants[22]] = (byte) constants[95];
                                    fieldSeparatorBodyBytes[constants[1]] = (byte) constants[0];
                                    fieldSeparatorBodyBytes[constants[31]] = (byte) constants[96];
                                    fieldSeparatorBodyBytes[constants[32]] = (byte) constants[0];
                                    fieldSeparatorBodyBytes[constants[33]] = (byte) constants[77];
                                    fieldSeparatorBodyBytes[constants[34]] = (byte) constants[0];
                                    fieldSeparatorBodyBytes[constants[35]] = (byte) constants[12];
                                    fieldSeparatorBodyBytes[constants[37]] = (byte) constants[0];
                                    fieldSeparatorBodyBytes[constants[38]] = (byte) constants[65];
                                    // The field separator is decoded inside the loop, so the same
                                    // string is rebuilt once for every server entry.
                                    String[] fields = GameLoop.splitString(entry,
                                            StringDecoder.decryptBlowfish(fieldSeparatorHead,
                                                    StringDecoder.bytesToString(fieldSeparatorBodyBytes)));
                                    MainMidlet.names[serverIndex] = fields[constants[0]];
                                    MainMidlet.values[serverIndex] = fields[constants[2]];
                                    MainMidlet.ports[serverIndex] = Short.parseShort(fields[constants[4]]);
                                    MainMidlet.types[serverIndex] = Byte.parseByte(fields[constants[5]]);
                                    // indexes starts as the identity order, each slot holding its
                                    // own position.
                                    MainMidlet.indexes[serverIndex] = serverIndex;
                                    ++serverIndex;
                                }

                                // These four calls run only after every entry has parsed, in this
                                // order: the config is saved, the record stores are cleared, the
                                // views are rebuilt, and the scene manager is refreshed. An
                                // exception in any of them also lands in the parse-error handler,
                                // with ready still true.
                                MainMidlet.saveConfig();
                                RecordSyncClient.clearRecordStores();
                                GameCanvas.reinitViews();
                                GameCanvas.sceneManager.refresh();
                                // constants[0] is zero, so this sets ready to false and the while
                                // test ends the loop after this pass. It is the only place in this
                                // method that sets ready to false.
                                ready = constants[0] != 0;
                            } catch (Exception parseError) {
                                // The parse-error popup text is decoded from a head array and a
                                // body of constants[97] slots. ready stays true, so the loop tries
                                // again after its delay. Because authorized is true, the next pass
                                // does not resend the handshake.
                                byte[] parseErrorHeadBytes = new byte[constants[1]];
                                parseErrorHeadBytes[constants[0]] = (byte) constants[0];
                                parseErrorHeadBytes[constants[2]] = (byte) constants[18];
                                parseErrorHeadBytes[constants[4]] = (byte) constants[0];
                                parseErrorHeadBytes[constants[5]] = (byte) constants[47];
                                parseErrorHeadBytes[constants[7]] = (byte) constants[0];
                                parseErrorHeadBytes[constants[8]] = (byte) constants[69];
                                parseErrorHeadBytes[constants[10]] = (byte) constants[0];
                                parseErrorHeadBytes[constants[11]] = (byte) constants[47];
                                parseErrorHeadBytes[constants[13]] = (byte) constants[0];
                                parseErrorHeadBytes[constants[14]] = (byte) constants[71];
                                parseErrorHeadBytes[constants[16]] = (byte) constants[0];
                                parseErrorHeadBytes[constants[17]] = (byte) constants[23];
                                parseErrorHeadBytes[constants[19]] = (byte) constants[0];
                                parseErrorHeadBytes[constants[20]] = (byte) constants[3];
                                parseErrorHeadBytes[constants[21]] = (byte) constants[0];
                                parseErrorHeadBytes[constants[22]] = (byte) constants[18];
                                String parseErrorHead = StringDecoder.bytesToString(parseErrorHeadBytes);
                                byte[] parseErrorBodyBytes = new byte[constants[97]];
                                parseErrorBodyBytes[constants[0]] = (byte) constants[0];
                                parseErrorBodyBytes[constants[2]] = (byte) constants[50];
                                parseErrorBodyBytes[constants[4]] = (byte) constants[0];
                                parseErrorBodyBytes[constants[5]] = (byte) constants[98];
                                parseErrorBodyBytes[constants[7]] = (byte) constants[0];
                                parseErrorBodyBytes[constants[8]] = (byte) constants[36];
                                parseErrorBodyBytes[constants[10]] = (byte) constants[0];
                                parseErrorBodyBytes[constants[11]] = (byte) constants[99];
                                parseErrorBodyBytes[constants[13]] = (byte) constants[0];
                                parseErrorBodyBytes[constants[14]] = (byte) constants[80];
                                parseErrorBodyBytes[constants[16]] = (byte) constants[0];
                                parseErrorBodyBytes[constants[17]] = (byte) constants[73];
                                parseErrorBodyBytes[constants[19]] = (byte) constants[0];
                                parseErrorBodyBytes[constants[20]] = (byte) constants[9];
                                parseErrorBodyBytes[constants[21]] = (byte) constants[0];
                                parseErrorBodyBytes[constants[22]] = (byte) constants[39];
                                parseErrorBodyBytes[constants[1]] = (byte) constants[0];
                                parseErrorBodyBytes[constants[31]] = (byte) constants[100];
                                parseErrorBodyBytes[constants[32]] = (byte) constants[0];
                                parseErrorBodyBytes[constants[33]] = (byte) constants[6];
                                parseErrorBodyBytes[constants[34]] = (byte) constants[0];
                                parseErrorBodyBytes[constants[35]] = (byte) constants[26];
                                parseErrorBodyBytes[constants[37]] = (byte) constants[0];
                                parseErrorBodyBytes[constants[38]] = (byte) constants[75];
                                parseErrorBodyBytes[constants[40]] = (byte) constants[0];
                                parseErrorBodyBytes[constants[41]] = (byte) constants[95];
                                parseErrorBodyBytes[constants[43]] = (byte) constants[0];
                                parseErrorBodyBytes[constants[44]] = (byte) constants[101];
                                parseErrorBodyBytes[constants[45]] = (byte) constants[0];
                                parseErrorBodyBytes[constants[46]] = (byte) constants[81];
                                parseErrorBodyBytes[constants[48]] = (byte) constants[0];
                                parseErrorBodyBytes[constants[49]] = (byte) constants[36];
                                parseErrorBodyBytes[constants[51]] = (byte) constants[0];
                                parseErrorBodyBytes[constants[52]] = (byte) constants[72];
                                parseErrorBodyBytes[constants[54]] = (byte) constants[0];
                                parseErrorBodyBytes[constants[55]] = (byte) constants[50];
                                parseErrorBodyBytes[constants[56]] = (byte) constants[0];
                                parseErrorBodyBytes[constants[57]] = (byte) constants[79];
                                parseErrorBodyBytes[constants[58]] = (byte) constants[0];
                                parseErrorBodyBytes[constants[59]] = (byte) constants[92];
                                parseErrorBodyBytes[constants[60]] = (byte) constants[0];
                                parseErrorBodyBytes[constants[61]] = (byte) constants[76];
                                parseErrorBodyBytes[constants[62]] = (byte) constants[0];
                                parseErrorBodyBytes[constants[50]] = (byte) constants[78];
                                parseErrorBodyBytes[constants[63]] = (byte) constants[0];
                                parseErrorBodyBytes[constants[64]] = (byte) constants[25];
                                parseErrorBodyBytes[constants[66]] = (byte) constants[0];
                                parseErrorBodyBytes[constants[67]] = (byte) constants[86];
                                parseErrorBodyBytes[constants[12]] = (byte) constants[0];
                                parseErrorBodyBytes[constants[6]] = (byte) constants[97];
                                parseErrorBodyBytes[constants[47]] = (byte) constants[0];
                                parseErrorBodyBytes[constants[18]] = (byte) constants[102];
                                parseErrorBodyBytes[constants[3]] = (byte) constants[0];
                                parseErrorBodyBytes[constants[53]] = (byte) constants[3];
                                parseErrorBodyBytes[constants[23]] = (byte) constants[0];
                                parseErrorBodyBytes[constants[79]] = (byte) constants[91];
                                parseErrorBodyBytes[constants[15]] = (byte) constants[0];
                                parseErrorBodyBytes[constants[84]] = (byte) constants[25];
                                parseErrorBodyBytes[constants[103]] = (byte) constants[0];
                                parseErrorBodyBytes[constants[104]] = (byte) constants[36];
                                parseErrorBodyBytes[constants[105]] = (byte) constants[0];
                                parseErrorBodyBytes[constants[65]] = (byte) constants[106];
                                parseErrorBodyBytes[constants[107]] = (byte) constants[0];
                                parseErrorBodyBytes[constants[108]] = (byte) constants[94];
                                parseErrorBodyBytes[constants[109]] = (byte) constants[0];
                                parseErrorBodyBytes[constants[95]] = (byte) constants[96];
                                parseErrorBodyBytes[constants[106]] = (byte) constants[0];
                                parseErrorBodyBytes[constants[93]] = (byte) constants[9];
                                parseErrorBodyBytes[constants[110]] = (byte) constants[0];
                                parseErrorBodyBytes[constants[24]] = (byte) constants[94];
                                parseErrorBodyBytes[constants[111]] = (byte) constants[0];
                                parseErrorBodyBytes[constants[102]] = (byte) constants[87];
                                parseErrorBodyBytes[constants[42]] = (byte) constants[0];
                                parseErrorBodyBytes[constants[73]] = (byte) constants[67];
                                parseErrorBodyBytes[constants[112]] = (byte) constants[0];
                                parseErrorBodyBytes[constants[113]] = (byte) constants[73];
                                parseErrorBodyBytes[constants[114]] = (byte) constants[0];
                                parseErrorBodyBytes[constants[26]] = (byte) constants[95];
                                parseErrorBodyBytes[constants[74]] = (byte) constants[0];
                                parseErrorBodyBytes[constants[77]] = (byte) constants[15];
                                parseErrorBodyBytes[constants[28]] = (byte) constants[0];
                                parseErrorBodyBytes[constants[82]] = (byte) constants[47];
                                parseErrorBodyBytes[constants[39]] = (byte) constants[0];
                                parseErrorBodyBytes[constants[30]] = (byte) constants[80];
                                parseErrorBodyBytes[constants[90]] = (byte) constants[0];
                                parseErrorBodyBytes[constants[88]] = (byte) constants[88];
                                parseErrorBodyBytes[constants[85]] = (byte) constants[0];
                                parseErrorBodyBytes[constants[115]] = (byte) constants[65];
                                // showPopup gets the decoded parse-error text. The caught
                                // exception is not printed here, so this popup is the only sign of
                                // a bad server line.
                                GameCanvas.showPopup(StringDecoder.decryptBlowfish(parseErrorHead,
                                        StringDecoder.bytesToString(parseErrorBodyBytes)));
                            }
                        } else {
                            // On a mismatch, the server's next line is shown as the popup text,
                            // and showPopup receives null if the stream has ended. ready stays
                            // true and authorized is false, so the next pass sends the handshake
                            // again.
                            GameCanvas.showPopup(reader.readLine());
                        }
                    } catch (Throwable thrown) {
                        // Records the throwable so the finally below knows the body failed, then
                        // rethrows it. Exceptions go on to the connect-error handler. An Error is
                        // not an Exception, so it passes both handlers and leaves connectToServer.
                        failure = thrown;
                        throw thrown;
                    } finally {
                        // Once the socket exists it is closed on every path. After a failure, a
                        // close error is attached to the first failure as suppressed. After a
                        // success, a close error is thrown to the connect-error handler, which
                        // shows its popup even though the server data is already stored and ready
                        // is already false.
                        if (socket != null) {
                            if (failure != null) {
                                try {
                                    socket.close();
                                } catch (Throwable closeError) {
                                    failure.addSuppressed(closeError);
                                }
                            } else {
                                socket.close();
                            }
                        }

                    }
                } catch (Exception connectError) {
                    // Handles any Exception from opening, reading or the steps outside the inner
                    // try. It prints the trace and shows a popup decoded from a head array and a
                    // body of constants[101] slots. ready is unchanged, so the loop retries after
                    // the next delay.
                    connectError.printStackTrace();
                    byte[] connectErrorHeadBytes = new byte[constants[1]];
                    connectErrorHeadBytes[constants[0]] = (byte) constants[0];
                    connectErrorHeadBytes[constants[2]] = (byte) constants[84];
                    connectErrorHeadBytes[constants[4]] = (byte) constants[0];
                    connectErrorHeadBytes[constants[5]] = (byte) constants[47];
                    connectErrorHeadBytes[constants[7]] = (byte) constants[0];
                    connectErrorHeadBytes[constants[8]] = (byte) constants[3];
                    connectErrorHeadBytes[constants[10]] = (byte) constants[0];
                    connectErrorHeadBytes[constants[11]] = (byte) constants[71];
                    connectErrorHeadBytes[constants[13]] = (byte) constants[0];
                    connectErrorHeadBytes[constants[14]] = (byte) constants[89];
                    connectErrorHeadBytes[constants[16]] = (byte) constants[0];
                    connectErrorHeadBytes[constants[17]] = (byte) constants[69];
                    connectErrorHeadBytes[constants[19]] = (byte) constants[0];
                    connectErrorHeadBytes[constants[20]] = (byte) constants[53];
                    connectErrorHeadBytes[constants[21]] = (byte) constants[0];
                    connectErrorHeadBytes[constants[22]] = (byte) constants[84];
                    String connectErrorHead = StringDecoder.bytesToString(connectErrorHeadBytes);
                    byte[] connectErrorBodyBytes = new byte[constants[101]];
                    connectErrorBodyBytes[constants[0]] = (byte) constants[0];
                    connectErrorBodyBytes[constants[2]] = (byte) constants[25];
                    connectErrorBodyBytes[constants[4]] = (byte) constants[0];
                    connectErrorBodyBytes[constants[5]] = (byte) constants[98];
                    connectErrorBodyBytes[constants[7]] = (byte) constants[0];
                    connectErrorBodyBytes[constants[8]] = (byte) constants[101];
                    connectErrorBodyBytes[constants[10]] = (byte) constants[0];
                    connectErrorBodyBytes[constants[11]] = (byte) constants[111];
                    connectErrorBodyBytes[constants[13]] = (byte) constants[0];
                    connectErrorBodyBytes[constants[14]] = (byte) constants[36];
                    connectErrorBodyBytes[constants[16]] = (byte) constants[0];
                    connectErrorBodyBytes[constants[17]] = (byte) constants[75];
                    connectErrorBodyBytes[constants[19]] = (byte) constants[0];
                    connectErrorBodyBytes[constants[20]] = (byte) constants[111];
                    connectErrorBodyBytes[constants[21]] = (byte) constants[0];
                    connectErrorBodyBytes[constants[22]] = (byte) constants[83];
                    connectErrorBodyBytes[constants[1]] = (byte) constants[0];
                    connectErrorBodyBytes[constants[31]] = (byte) constants[36];
                    connectErrorBodyBytes[constants[32]] = (byte) constants[0];
                    connectErrorBodyBytes[constants[33]] = (byte) constants[102];
                    connectErrorBodyBytes[constants[34]] = (byte) constants[0];
                    connectErrorBodyBytes[constants[35]] = (byte) constants[76];
                    connectErrorBodyBytes[constants[37]] = (byte) constants[0];
                    connectErrorBodyBytes[constants[38]] = (byte) constants[102];
                    connectErrorBodyBytes[constants[40]] = (byte) constants[0];
                    connectErrorBodyBytes[constants[41]] = (byte) constants[28];
                    connectErrorBodyBytes[constants[43]] = (byte) constants[0];
                    connectErrorBodyBytes[constants[44]] = (byte) constants[94];
                    connectErrorBodyBytes[constants[45]] = (byte) constants[0];
                    connectErrorBodyBytes[constants[46]] = (byte) constants[83];
                    connectErrorBodyBytes[constants[48]] = (byte) constants[0];
                    connectErrorBodyBytes[constants[49]] = (byte) constants[96];
                    connectErrorBodyBytes[constants[51]] = (byte) constants[0];
                    connectErrorBodyBytes[constants[52]] = (byte) constants[100];
                    connectErrorBodyBytes[constants[54]] = (byte) constants[0];
                    connectErrorBodyBytes[constants[55]] = (byte) constants[53];
                    connectErrorBodyBytes[constants[56]] = (byte) constants[0];
                    connectErrorBodyBytes[constants[57]] = (byte) constants[80];
                    connectErrorBodyBytes[constants[58]] = (byte) constants[0];
                    connectErrorBodyBytes[constants[59]] = (byte) constants[67];
                    connectErrorBodyBytes[constants[60]] = (byte) constants[0];
                    connectErrorBodyBytes[constants[61]] = (byte) constants[100];
                    connectErrorBodyBytes[constants[62]] = (byte) constants[0];
                    connectErrorBodyBytes[constants[50]] = (byte) constants[94];
                    connectErrorBodyBytes[constants[63]] = (byte) constants[0];
                    connectErrorBodyBytes[constants[64]] = (byte) constants[94];
                    connectErrorBodyBytes[constants[66]] = (byte) constants[0];
                    connectErrorBodyBytes[constants[67]] = (byte) constants[77];
                    connectErrorBodyBytes[constants[12]] = (byte) constants[0];
                    connectErrorBodyBytes[constants[6]] = (byte) constants[12];
                    connectErrorBodyBytes[constants[47]] = (byte) constants[0];
                    connectErrorBodyBytes[constants[18]] = (byte) constants[9];
                    connectErrorBodyBytes[constants[3]] = (byte) constants[0];
                    connectErrorBodyBytes[constants[53]] = (byte) constants[74];
                    connectErrorBodyBytes[constants[23]] = (byte) constants[0];
                    connectErrorBodyBytes[constants[79]] = (byte) constants[97];
                    connectErrorBodyBytes[constants[15]] = (byte) constants[0];
                    connectErrorBodyBytes[constants[84]] = (byte) constants[86];
                    connectErrorBodyBytes[constants[103]] = (byte) constants[0];
                    connectErrorBodyBytes[constants[104]] = (byte) constants[116];
                    connectErrorBodyBytes[constants[105]] = (byte) constants[0];
                    connectErrorBodyBytes[constants[65]] = (byte) constants[25];
                    connectErrorBodyBytes[constants[107]] = (byte) constants[0];
                    connectErrorBodyBytes[constants[108]] = (byte) constants[90];
                    connectErrorBodyBytes[constants[109]] = (byte) constants[0];
                    connectErrorBodyBytes[constants[95]] = (byte) constants[79];
                    connectErrorBodyBytes[constants[106]] = (byte) constants[0];
                    connectErrorBodyBytes[constants[93]] = (byte) constants[115];
                    connectErrorBodyBytes[constants[110]] = (byte) constants[0];
                    connectErrorBodyBytes[constants[24]] = (byte) constants[83];
                    connectErrorBodyBytes[constants[111]] = (byte) constants[0];
                    connectErrorBodyBytes[constants[102]] = (byte) constants[112];
                    connectErrorBodyBytes[constants[42]] = (byte) constants[0];
                    connectErrorBodyBytes[constants[73]] = (byte) constants[80];
                    connectErrorBodyBytes[constants[112]] = (byte) constants[0];
                    connectErrorBodyBytes[constants[113]] = (byte) constants[101];
                    connectErrorBodyBytes[constants[114]] = (byte) constants[0];
                    connectErrorBodyBytes[constants[26]] = (byte) constants[102];
                    connectErrorBodyBytes[constants[74]] = (byte) constants[0];
                    connectErrorBodyBytes[constants[77]] = (byte) constants[112];
                    connectErrorBodyBytes[constants[28]] = (byte) constants[0];
                    connectErrorBodyBytes[constants[82]] = (byte) constants[9];
                    connectErrorBodyBytes[constants[39]] = (byte) constants[0];
                    connectErrorBodyBytes[constants[30]] = (byte) constants[15];
                    connectErrorBodyBytes[constants[90]] = (byte) constants[0];
                    connectErrorBodyBytes[constants[88]] = (byte) constants[95];
                    connectErrorBodyBytes[constants[85]] = (byte) constants[0];
                    connectErrorBodyBytes[constants[115]] = (byte) constants[87];
                    connectErrorBodyBytes[constants[97]] = (byte) constants[0];
                    connectErrorBodyBytes[constants[117]] = (byte) constants[99];
                    connectErrorBodyBytes[constants[72]] = (byte) constants[0];
                    connectErrorBodyBytes[constants[118]] = (byte) constants[97];
                    connectErrorBodyBytes[constants[119]] = (byte) constants[0];
                    connectErrorBodyBytes[constants[120]] = (byte) constants[94];
                    connectErrorBodyBytes[constants[121]] = (byte) constants[0];
                    connectErrorBodyBytes[constants[122]] = (byte) constants[113];
                    connectErrorBodyBytes[constants[123]] = (byte) constants[0];
                    connectErrorBodyBytes[constants[69]] = (byte) constants[88];
                    connectErrorBodyBytes[constants[9]] = (byte) constants[0];
                    connectErrorBodyBytes[constants[89]] = (byte) constants[102];
                    connectErrorBodyBytes[constants[70]] = (byte) constants[0];
                    connectErrorBodyBytes[constants[92]] = (byte) constants[98];
                    connectErrorBodyBytes[constants[71]] = (byte) constants[0];
                    connectErrorBodyBytes[constants[27]] = (byte) constants[82];
                    connectErrorBodyBytes[constants[25]] = (byte) constants[0];
                    connectErrorBodyBytes[constants[99]] = (byte) constants[25];
                    connectErrorBodyBytes[constants[91]] = (byte) constants[0];
                    connectErrorBodyBytes[constants[78]] = (byte) constants[82];
                    connectErrorBodyBytes[constants[80]] = (byte) constants[0];
                    connectErrorBodyBytes[constants[76]] = (byte) constants[65];
                    connectErrorBodyBytes[constants[116]] = (byte) constants[0];
                    connectErrorBodyBytes[constants[87]] = (byte) constants[65];
                    // The connect-error popup is shown after the trace is printed. The next pass
                    // shows the default popup first only if greeted is still false.
                    GameCanvas.showPopup(StringDecoder.decryptBlowfish(connectErrorHead,
                            StringDecoder.bytesToString(connectErrorBodyBytes)));
                }
            } catch (Exception ignored) {
                // try again on the next pass while still ready
            }
        }
    }

    /**
     * Builds the constants table and then a new, empty messages list. The static initializer calls
     * it once. Calling it again rebuilds both and drops any messages already collected, but leaves
     * ready, authorized and greeted as they were.
     */
    public static void cinitclone() {
        initConstants();
        messages = new ServerList();
    }

    /**
     * Opens a plain socket to host and port. When the lookup or connection throws any Exception,
     * it returns null instead of throwing, so callers must check for null before use.
     */
    public static Socket openSocket(String host, int port) {
        try {
            return new Socket(host, port);
        } catch (Exception e) {
            return null;
        }
    }

    // Lookup table of int constants used throughout this class.
    private static void initConstants() {
        // Each entry is a constant integer expression. Java applies + and - before <<, << before
        // &, and & before ^. Entries are shared: one entry can be an index in one place and a
        // stored byte, array size or flag in another, so changing it alters every string built
        // from it.
        constants = new int[124];
        // Works out to zero. 0x3d ^ 0x30 is 13, and 13 << 2 is 52. The same 52 appears inside
        // ~(...), and 52 & ~52 is 0. This zero serves as the first index, the loop start and the
        // false flag that ends connectToServer.
        constants[0] = (0x3d ^ 0x30) << (1 << 1) & ~((0xb ^ 6) << (1 << 1));
        // 1 << (1 << (1 << 1)) is 1 << 4, or 16, the length of every head array.
        constants[1] = 1 << (1 << (1 << 1));
        // Read both as index 1 and as the true flag in constants[2] != 0.
        constants[2] = 1;
        constants[3] = (0x5a ^ 0x57) << (1 << 1);
        constants[4] = 1 << 1;
        constants[5] = 3;
        constants[6] = 5 ^ 0x34;
        constants[7] = 1 << (1 << 1);
        constants[8] = (8 ^ 0x1f) << 1 ^ (0x9f ^ 0xb4);
        constants[9] = (0x20 ^ 0x11) << 1;
        constants[10] = 3 << 1;
        constants[11] = 0x53 ^ 0x54;
        // 3 << (1 << (1 << 1)) is 3 << 4, or 48, the length of the host body array.
        constants[12] = 3 << (1 << (1 << 1));
        constants[13] = 1 << 3;
        constants[14] = 9 ^ 0;
        constants[15] = ((0x8b ^ 0x84) << 1 ^ (0x74 ^ 0x6d)) << 3;
        constants[16] = ((0x79 ^ 0x4a) << 1 ^ (0x30 ^ 0x53)) << 1;
        // (0x0d ^ 0x46) is 0x4b, and 0x4b << 1 is 150. The additions are done before ^ and give
        // 157, and 150 ^ 157 is 11, the index of the twelfth slot in each array.
        constants[17] = (0xd ^ 0x46) << 1 ^ 12 + 137 - 19 + 27;
        constants[18] = (5 ^ 0x2a) << (1 << 1) ^ 130 + 115 - 165 + 63;
        constants[19] = 3 << (1 << 1);
        constants[20] = 0x80 ^ 0x8d;
        constants[21] = (0xaa ^ 0xad) << 1;
        constants[22] = 1 << (1 << 1) ^ (0xb6 ^ 0xbd);
        constants[23] = ((0x32 ^ 5) << 1 ^ (0x33 ^ 0x46)) << 1;
        constants[24] = (0x7e ^ 0x6f) << 1 ^ (0xd6 ^ 0xb1);
        constants[25] = (42 + 15 - -30 + 44 ^ (0xec ^ 0xab) << 1) << 3;
        constants[26] = 0x76 ^ 5 ^ (0x7d ^ 0x62) << 1;
        constants[27] = 0x7b ^ 0x1c;
        constants[28] = (0x9b ^ 0x9e) << (1 << (1 << 1));
        constants[29] = (0x55 ^ 0x30) << 1 ^ 52 + 155 - 88 + 72;
        constants[30] = 3 << 1 ^ (0x2c ^ 0x79);
        constants[31] = 0x98 ^ 0x93 ^ (0x69 ^ 0x64) << 1;
        constants[32] = (7 ^ 0xe) << 1;
        constants[33] = 155 + 115 - 235 + 154 ^ (0xfe ^ 0xa9) << 1;
        constants[34] = (0x72 ^ 0x77) << (1 << 1);
        constants[35] = 0xa6 ^ 0xab ^ 3 << 3;
        constants[36] = ((0x32 ^ 0x1f) << (1 << 1) ^ 3 + 135 - 7 + 12) << 1;
        constants[37] = (0x70 ^ 0x7b) << 1;
        constants[38] = 0x12 ^ 5;
        constants[39] = (3 << (0x49 ^ 0x4c) ^ (0xe1 ^ 0xa8)) << 1;
        // 3 << 3, or 24, the length of the charset, reply, line-end and separator body arrays.
        constants[40] = 3 << 3;
        constants[41] = (0x19 ^ 2) << 1 ^ (0xe9 ^ 0xc6);
        constants[42] = ((0x18 ^ 0x11) << 3 ^ (0xd6 ^ 0x97)) << 3;
        constants[43] = (7 ^ 0xa) << 1;
        constants[44] = 0x2c ^ 0x37;
        constants[45] = ((0xd7 ^ 0x98) << 1 ^ 96 + 71 - 56 + 42) << (1 << 1);
        constants[46] = 13 + 54 - -67 + 3 ^ (0xd ^ 0x28) << (1 << 1);
        constants[47] = (34 + 116 - 120 + 125 ^ (0x7d ^ 0x3c) << 1) << 1;
        constants[48] = (0xf ^ 0) << 1;
        constants[49] = 0x72 ^ 0x6d;
        constants[50] = 0x1e ^ 0x35;
        constants[51] = 1 << (0x75 ^ 0x70);
        constants[52] = 0x7b ^ 0x5a;
        constants[53] = (0x31 ^ 0x10) << 1 ^ (0xe9 ^ 0x9e);
        constants[54] = ((0x21 ^ 0x7c) << 1 ^ 147 + 50 - 69 + 43) << 1;
        constants[55] = (0x9f ^ 0x8a) << 3 ^ 59 + 29 - -1 + 50;
        constants[56] = (1 << (1 << 1) ^ (0x16 ^ 0x1b)) << (1 << 1);
        constants[57] = 3 ^ 0x26;
        constants[58] = (0x2a ^ 0x39) << 1;
        constants[59] = (0x7c ^ 0x4d) << 1 ^ (0xe8 ^ 0xad);
        constants[60] = ((0xcb ^ 0x8a) << 1 ^ 108 + 23 - 113 + 117) << 3;
        constants[61] = 0x37 ^ 0x1e;
        constants[62] = (0x7c ^ 0x69) << 1;
        constants[63] = (0x70 ^ 0x7b) << (1 << 1);
        constants[64] = 0x25 ^ 8;
        constants[65] = 0x51 ^ 0x6c;
        constants[66] = ((0x55 ^ 0x40) << 1 ^ (0x43 ^ 0x7e)) << 1;
        constants[67] = 4 ^ 0x73 ^ (0x48 ^ 0x43) << 3;
        constants[68] = 325 + 87 - 81 + 174 << (1 << (1 << 1));
        constants[69] = (0xae ^ 0x91) << (1 << 1) ^ 138 + 114 - 130 + 35;
        constants[70] = (0x3e ^ 0x27) << (1 << 1);
        constants[71] = (0x87 ^ 0xb4) << 1;
        constants[72] = ((0x36 ^ 0x3d) << 1 ^ (0x82 ^ 0xb9)) << 1;
        constants[73] = 0x2a ^ 0x63;
        constants[74] = (0x23 ^ 4) << 1;
        constants[75] = (3 << (1 << (1 << 1)) ^ (0x7e ^ 0x77)) << 1;
        constants[76] = 0x7a ^ 0x17;
        constants[77] = 0x37 ^ 0x78;
        constants[78] = 0x23 ^ 0x48;
        constants[79] = (0xb7 ^ 0xbe) << (1 << (1 << 1)) ^ 43 + 72 - 42 + 94;
        constants[80] = (0x42 ^ 0x67 ^ (0xb7 ^ 0xa8) << 1) << (1 << 1);
        constants[81] = 0x2c ^ 0x5f;
        constants[82] = 0xd8 ^ 0x89;
        constants[83] = 213 + 164 - 185 + 51 ^ (0x42 ^ 0x63) << (1 << 1);
        constants[84] = 0x26 ^ 0x37 ^ (0x96 ^ 0x93) << 3;
        constants[85] = (15 + 110 - 122 + 158 ^ (0xdf ^ 0x9a) << 1) << 1;
        constants[86] = 0xfa ^ 0x83;
        constants[87] = (0xbe ^ 0xa7) << 1 ^ (0x59 ^ 4);
        constants[88] = 0xb0 ^ 0x81 ^ (0xd8 ^ 0xc1) << (1 << 1);
        constants[89] = 67 + 98 - 154 + 224 ^ (0xd1 ^ 0xc0) << 3;
        constants[90] = (0x65 ^ 0x70) << (1 << 1);
        constants[91] = (0x32 ^ 0x5d ^ (0xbd ^ 0x90) << 1) << 1;
        constants[92] = 145 + 36 - 168 + 210 ^ (0x44 ^ 0x19) << 1;
        constants[93] = 0x2f ^ 0x6c;
        constants[94] = 53 + 136 - 30 + 22 ^ (0xf1 ^ 0xc0) << (1 << 1);
        constants[95] = 3 << (1 << (1 << 1)) ^ (0x1b ^ 0x6a);
        constants[96] = (0x50 ^ 0x5f) << 3;
        // 0xb7 ^ 0xba is 13, and 3 << 1 is 6. Since << binds tighter than ^, 13 ^ 6 is 11, and 11
        // << 3 gives 88, the length of the parse-error body array.
        constants[97] = (0xb7 ^ 0xba ^ 3 << 1) << 3;
        constants[98] = (62 + 75 - 80 + 100 ^ 1 << (0x13 ^ 0x14)) << (1 << 1);
        constants[99] = 0xef ^ 0x86;
        constants[100] = (0x1d ^ 0x22 ^ 1 << 1) << 1;
        // 0x43 ^ 0x44 is 7, and 7 << 4 gives 112, the length of the connect-error body array.
        constants[101] = (0x43 ^ 0x44) << (1 << (1 << 1));
        constants[102] = 0x3f ^ 0x78;
        constants[103] = (0xab ^ 0xb6) << 1;
        constants[104] = 0xbd ^ 0x86;
        constants[105] = ((0x6b ^ 0x60) << (1 << (1 << 1)) ^ 118 + 44 - 12 + 41) << (1 << 1);
        constants[106] = (0x8e ^ 0x9d ^ (0x16 ^ 0xf) << 1) << 1;
        constants[107] = ((0x5a ^ 0x61) << 1 ^ (0xc5 ^ 0xac)) << 1;
        constants[108] = 1 << (1 << (1 << 1)) ^ (1 ^ 0x2e);
        constants[109] = 1 << (3 << 1);
        constants[110] = (0x1d ^ 0xc) << (1 << 1);
        constants[111] = (0xc0 ^ 0xc7 ^ (0x2b ^ 0x22) << (1 << 1)) << 1;
        constants[112] = (0xfb ^ 0x80 ^ (0x96 ^ 0xb9) << 1) << 1;
        constants[113] = 232 + 36 - 130 + 111 ^ (0x2d ^ 0x74) << 1;
        constants[114] = (96 + 117 - 154 + 72 ^ (0xab ^ 0xa2) << (1 << (1 << 1))) << (1 << 1);
        constants[115] = 0xe8 ^ 0x83 ^ (6 ^ 9) << (1 << 1);
        constants[116] = (0xac ^ 0x9b) << 1;
        constants[117] = 0x73 ^ 0x2a;
        constants[118] = 0xc ^ 0x57;
        constants[119] = (0x8e ^ 0x89 ^ 1 << (1 << (1 << 1))) << (1 << 1);
        constants[120] = (0xf ^ 0x1c) << 1 ^ (0x11 ^ 0x6a);
        constants[121] = (139 + 30 - 144 + 150 ^ 1 << (0x25 ^ 0x22)) << 1;
        constants[122] = 1 << 3 ^ (6 ^ 0x51);
        constants[123] = 3 << (0xa1 ^ 0xa4);
    }

    /**
     * Resets every static field: the three flags to false, and the messages list and the constants
     * table to null. With ready false, connectToServer returns before reading the table. Any other
     * read of constants, such as run's queue check while encrypted, throws NullPointerException
     * until cinitclone runs again.
     */
    public static void clears() {
        ready = false;
        authorized = false;
        messages = null;
        greeted = false;
        constants = null;
    }

}
