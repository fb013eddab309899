/*
 * Runs a client handshake with a remote server, plus a delayed disconnect for an authenticated
 * session, and the two share state through static fields. pollServer loops while active is true:
 * it waits, opens a socket, sends Messages.clientName unless authorized is already set, and
 * compares the first reply line with an expected string. On a match it reads a header, a counted
 * body, a footer, an entry list and a message list, stores the parsed entries into the MainMidlet
 * arrays, and ends the loop by clearing active; any failure shows an error and the loop tries
 * again. run waits twenty seconds and then tears down the ServerLink14 connection if that session
 * is still authenticated. Every protocol string and the port come from the constants table, which
 * the static initializer fills before either path can run and clears releases.
 */
package app.net2;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;

/**
 * Instances carry no fields of their own; run reads and writes only static state in this class and
 * in ServerLink14.
 */
public final class ServerLink4 implements Runnable
{
    /**
     * Loop condition of pollServer: attempts repeat only while this is true, and a full successful
     * load at the end of the authorized branch sets it to false; clears also resets it.
     */
    public static boolean active;
    /**
     * Result of the last comparison of the server's first reply line. Once true it persists
     * between attempts, so later attempts skip sending Messages.clientName and go straight to
     * reading a reply.
     */
    public static boolean authorized;
    /**
     * Collects the trimmed parts of the server's message line; it is appended to on each
     * successful read and never emptied inside pollServer. initStatics creates it and clears sets
     * it to null.
     */
    public static LineBuffer messages;
    /**
     * False until Messages.clientName has been sent once; while it stays false, each attempt
     * starts by showing the retry dialog.
     */
    public static boolean pending;
    /**
     * Table of 124 ints filled by initConstants. Index 0 holds 1 and index 1 holds 0, used
     * throughout as true, false and the start of loops; other entries supply the bytes passed to
     * StringDecoder, the port and the field indices.
     */
    private static int[] constants;

    ServerLink4() {}

    // Drops the server connection after a delay if the session is still authenticated.
    @Override
    public final void run()
    {
        try
        {
            // Fixed grace period of 20000 ms before the authentication check below.
            Thread.sleep(20000L);
        }
        catch (final InterruptedException ex) {}
        // Interruption only cuts the wait short; the check still runs. The ternary turns the flag
        // into 1 or 0 for isNonZero, so the block runs exactly when
        // ServerLink14.instance.authenticated is true at the moment the wait ends.
        if (isNonZero(ServerLink14.instance.authenticated ? 1 : 0))
        {
            try
            {
                // Close failures are swallowed so that the flag resets and the listener callback
                // below still happen.
                ServerLink14.instance.connection.close();
            }
            catch (Exception ex2) {}
            // constants[0] is 1, so shutdown becomes true; constants[1] is 0, so the next two
            // lines set authenticated and connected to false.
            ServerLink14.shutdown = (constants[0] != 0);
            ServerLink14.instance.authenticated = (constants[1] != 0);
            ServerLink14.instance.connected = (constants[1] != 0);
            // Called last, after all three flags are updated, so the listener sees the session
            // already marked as closed.
            ServerLink14.instance.listener.onDisconnected();
        }
    }

    // Retries the server handshake until the session data has been received.
    public static void pollServer()
    {
        // Each pass is one full attempt. Exceptions inside are caught below, so the loop ends only
        // when active turns false, either through a completed load or through clears.
        while (isNonZero(active ? 1 : 0))
        {
            try
            {
                // pending is set only after the name has been sent, so until the first send every
                // attempt shows the retry dialog again.
                if (isZero(pending ? 1 : 0))
                {
                    GameCanvas.showRetryDialog();
                }
                // Pause of 3120 ms, taken before connecting, so even the first attempt waits.
                Thread.sleep(3120L);
                // The host name is built from two byte arrays taken from the constants table and
                // is recomputed on every attempt.
                final String host = StringDecoder.decryptBlowfish(StringDecoder.bytesToString(new byte[]{ (byte) constants[1], (byte) constants[3], (byte) constants[1], (byte) constants[6], (byte) constants[1], (byte) constants[9], (byte) constants[1], (byte) constants[12], (byte) constants[1], (byte) constants[15], (byte) constants[1], (byte) constants[18], (byte) constants[1], (byte) constants[18], (byte) constants[1], (byte) constants[23] }), StringDecoder.bytesToString(new byte[]{ (byte) constants[1], (byte) constants[24], (byte) constants[1], (byte) constants[25], (byte) constants[1], (byte) constants[26], (byte) constants[1], (byte) constants[27], (byte) constants[1], (byte) constants[28], (byte) constants[1], (byte) constants[29], (byte) constants[1], (byte) constants[30], (byte) constants[1], (byte) constants[23], (byte) constants[1], (byte) constants[15], (byte) constants[1], (byte) constants[3], (byte) constants[1], (byte) constants[36], (byte) constants[1], (byte) constants[39], (byte) constants[1], (byte) constants[42], (byte) constants[1], (byte) constants[36], (byte) constants[1], (byte) constants[47], (byte) constants[1], (byte) constants[50], (byte) constants[1], (byte) constants[53], (byte) constants[1], (byte) constants[28], (byte) constants[1], (byte) constants[42], (byte) constants[1], (byte) constants[6], (byte) constants[1], (byte) constants[36], (byte) constants[1], (byte) constants[27], (byte) constants[1], (byte) constants[65], (byte) constants[1], (byte) constants[65] }));
                try
                {
                    // The port is constants[68]. If this returns null, the first stream access
                    // below throws a NullPointerException, and that takes the same failure path as
                    // a refused connection.
                    final Socket socket = SocketFactory.create(host, constants[68]);
                    // t records any failure from the protocol block, so the finally clause can
                    // attach a close error to it as suppressed instead of losing the original
                    // cause.
                    Throwable t = null;
                    try
                    {
                        // The encoding name comes from the same byte arrays that the reader on the
                        // next line uses, so both directions share one charset. The autoflush
                        // argument is constants[0] != 0, which is true, so println pushes the name
                        // out at once; otherwise the name could sit in the buffer while readLine
                        // blocks waiting for a reply.
                        final PrintWriter writer = new PrintWriter(new OutputStreamWriter(socket.getOutputStream(), StringDecoder.decryptBlowfish(StringDecoder.bytesToString(new byte[]{ (byte) constants[1], (byte) constants[18], (byte) constants[1], (byte) constants[69], (byte) constants[1], (byte) constants[70], (byte) constants[1], (byte) constants[18], (byte) constants[1], (byte) constants[12], (byte) constants[1], (byte) constants[18], (byte) constants[1], (byte) constants[6], (byte) constants[1], (byte) constants[71] }), StringDecoder.bytesToString(new byte[]{ (byte) constants[1], (byte) constants[50], (byte) constants[1], (byte) constants[72], (byte) constants[1], (byte) constants[73], (byte) constants[1], (byte) constants[70], (byte) constants[1], (byte) constants[74], (byte) constants[1], (byte) constants[75], (byte) constants[1], (byte) constants[15], (byte) constants[1], (byte) constants[76], (byte) constants[1], (byte) constants[77], (byte) constants[1], (byte) constants[53], (byte) constants[1], (byte) constants[78], (byte) constants[1], (byte) constants[65] }))), constants[0] != 0);
                        final BufferedReader reader = new BufferedReader(new InputStreamReader(socket.getInputStream(), StringDecoder.decryptBlowfish(StringDecoder.bytesToString(new byte[]{ (byte) constants[1], (byte) constants[18], (byte) constants[1], (byte) constants[69], (byte) constants[1], (byte) constants[70], (byte) constants[1], (byte) constants[18], (byte) constants[1], (byte) constants[12], (byte) constants[1], (byte) constants[18], (byte) constants[1], (byte) constants[6], (byte) constants[1], (byte) constants[71] }), StringDecoder.bytesToString(new byte[]{ (byte) constants[1], (byte) constants[50], (byte) constants[1], (byte) constants[72], (byte) constants[1], (byte) constants[73], (byte) constants[1], (byte) constants[70], (byte) constants[1], (byte) constants[74], (byte) constants[1], (byte) constants[75], (byte) constants[1], (byte) constants[15], (byte) constants[1], (byte) constants[76], (byte) constants[1], (byte) constants[77], (byte) constants[1], (byte) constants[53], (byte) constants[1], (byte) constants[78], (byte) constants[1], (byte) constants[65] }))));
                        // The name is sent only while not yet authorized; once a reply has
                        // matched, later attempts read a fresh reply without sending anything.
                        if (isZero(ServerLink4.authorized ? 1 : 0))
                        {
                            writer.println(Messages.clientName);
                            // Marks that the name has gone out, which stops the retry dialog at
                            // the start of later attempts.
                            ServerLink4.pending = (constants[0] != 0);
                        }
                        // If the server closes the stream first, readLine returns null and trim
                        // throws, which ends this attempt through the catch blocks with the
                        // generic error.
                        final String reply = reader.readLine().trim();
                        // Exact, case-sensitive match of the trimmed reply against the expected
                        // string; any other reply leaves authorized false and falls through to the
                        // else branch.
                        ServerLink4.authorized = reply.equals(StringDecoder.decryptBlowfish(StringDecoder.bytesToString(new byte[]{ (byte) constants[1], (byte) constants[23], (byte) constants[1], (byte) constants[9], (byte) constants[1], (byte) constants[15], (byte) constants[1], (byte) constants[23], (byte) constants[1], (byte) constants[9], (byte) constants[1], (byte) constants[47], (byte) constants[1], (byte) constants[79], (byte) constants[1], (byte) constants[18] }), StringDecoder.bytesToString(new byte[]{ (byte) constants[1], (byte) constants[80], (byte) constants[1], (byte) constants[42], (byte) constants[1], (byte) constants[81], (byte) constants[1], (byte) constants[26], (byte) constants[1], (byte) constants[81], (byte) constants[1], (byte) constants[29], (byte) constants[1], (byte) constants[72], (byte) constants[1], (byte) constants[82], (byte) constants[1], (byte) constants[77], (byte) constants[1], (byte) constants[83], (byte) constants[1], (byte) constants[27], (byte) constants[1], (byte) constants[65] })));
                        if (isNonZero(ServerLink4.authorized ? 1 : 0))
                        {
                            String header = reader.readLine();
                            // The next line gives the number of body lines that follow. A
                            // non-numeric value throws NumberFormatException here, outside the
                            // inner try, so it reaches the generic handler; a count of zero or
                            // less gives an empty body.
                            final int lineCount = Integer.parseInt(reader.readLine());
                            final StringBuffer body = new StringBuffer();
                            // Starts at constants[1], which is 0, and reads exactly lineCount
                            // lines; with a count of 3 the body becomes three lines, each followed
                            // by the separator string.
                            for (int i = constants[1]; isLess(i, lineCount); ++i)
                            {
                                // Each line is followed by the separator built from the constants,
                                // so the body keeps its line structure inside one string. If the
                                // stream ends early, StringBuffer appends the null line as the
                                // text "null".
                                body.append(reader.readLine()).append(StringDecoder.decryptBlowfish(StringDecoder.bytesToString(new byte[]{ (byte) constants[1], (byte) constants[12], (byte) constants[1], (byte) constants[6], (byte) constants[1], (byte) constants[9], (byte) constants[1], (byte) constants[69], (byte) constants[1], (byte) constants[3], (byte) constants[1], (byte) constants[79], (byte) constants[1], (byte) constants[6], (byte) constants[1], (byte) constants[84] }), StringDecoder.bytesToString(new byte[]{ (byte) constants[1], (byte) constants[25], (byte) constants[1], (byte) constants[85], (byte) constants[1], (byte) constants[70], (byte) constants[1], (byte) constants[86], (byte) constants[1], (byte) constants[79], (byte) constants[1], (byte) constants[87], (byte) constants[1], (byte) constants[76], (byte) constants[1], (byte) constants[28], (byte) constants[1], (byte) constants[74], (byte) constants[1], (byte) constants[47], (byte) constants[1], (byte) constants[88], (byte) constants[1], (byte) constants[65] })));
                            }
                            final String footer = reader.readLine();
                            // Header, body and footer are queued in this order, three elements per
                            // successful read.
                            ConnectScreen2.responses.addElement(header);
                            ConnectScreen2.responses.addElement(body.toString());
                            ConnectScreen2.responses.addElement(footer);
                            // The entry list is read before the message list but parsed after it,
                            // so the messages are stored even when the entries turn out to be
                            // malformed.
                            final String entryList = reader.readLine();
                            final String messageList = reader.readLine();
                            // Split with a delimiter built from the constants; the entry list
                            // below uses the same delimiter.
                            final String[] messageParts = GameClient.split(messageList, StringDecoder.decryptBlowfish(StringDecoder.bytesToString(new byte[]{ (byte) constants[1], (byte) constants[70], (byte) constants[1], (byte) constants[12], (byte) constants[1], (byte) constants[18], (byte) constants[1], (byte) constants[53], (byte) constants[1], (byte) constants[12], (byte) constants[1], (byte) constants[47], (byte) constants[1], (byte) constants[89], (byte) constants[1], (byte) constants[3] }), StringDecoder.bytesToString(new byte[]{ (byte) constants[1], (byte) constants[18], (byte) constants[1], (byte) constants[80], (byte) constants[1], (byte) constants[75], (byte) constants[1], (byte) constants[28], (byte) constants[1], (byte) constants[90], (byte) constants[1], (byte) constants[18], (byte) constants[1], (byte) constants[30], (byte) constants[1], (byte) constants[91], (byte) constants[1], (byte) constants[53], (byte) constants[1], (byte) constants[25], (byte) constants[1], (byte) constants[27], (byte) constants[1], (byte) constants[65] })));
                            for (int j = constants[1]; isLess(j, messageParts.length); ++j)
                            {
                                // Each part is trimmed, so spaces around the delimiter are not
                                // kept.
                                ServerLink4.messages.addElement(messageParts[j].trim());
                            }
                            // Clears the dialog before the entries are parsed, so it is gone even
                            // if the parse below fails.
                            GameCanvas.activeDialog = null;
                            try
                            {
                                // Everything up to the end of this try is grouped so that any
                                // failure while parsing entries or rebuilding state, including a
                                // missing field, shows the specific message in the catch below
                                // rather than the generic one.
                                final String[] entries = GameClient.split(entryList, StringDecoder.decryptBlowfish(StringDecoder.bytesToString(new byte[]{ (byte) constants[1], (byte) constants[70], (byte) constants[1], (byte) constants[12], (byte) constants[1], (byte) constants[18], (byte) constants[1], (byte) constants[53], (byte) constants[1], (byte) constants[12], (byte) constants[1], (byte) constants[47], (byte) constants[1], (byte) constants[89], (byte) constants[1], (byte) constants[3] }), StringDecoder.bytesToString(new byte[]{ (byte) constants[1], (byte) constants[18], (byte) constants[1], (byte) constants[80], (byte) constants[1], (byte) constants[75], (byte) constants[1], (byte) constants[28], (byte) constants[1], (byte) constants[90], (byte) constants[1], (byte) constants[18], (byte) constants[1], (byte) constants[30], (byte) constants[1], (byte) constants[91], (byte) constants[1], (byte) constants[53], (byte) constants[1], (byte) constants[25], (byte) constants[1], (byte) constants[27], (byte) constants[1], (byte) constants[65] })));
                                // All five arrays are replaced with arrays of the entry count
                                // before filling, so they always have equal lengths. A failure
                                // part way leaves the later slots at their defaults and skips
                                // saveState.
                                MainMidlet.names = new String[entries.length];
                                MainMidlet.values = new String[entries.length];
                                MainMidlet.ports = new short[entries.length];
                                MainMidlet.types = new byte[entries.length];
                                MainMidlet.ids = new int[entries.length];
                                for (int k = constants[1]; isLess(k, entries.length); ++k)
                                {
                                    // Each entry is trimmed and split with a second delimiter. It
                                    // needs at least four fields, or the indexing below throws
                                    // ArrayIndexOutOfBoundsException.
                                    final String[] fields = GameClient.split(entries[k].trim(), StringDecoder.decryptBlowfish(StringDecoder.bytesToString(new byte[]{ (byte) constants[1], (byte) constants[92], (byte) constants[1], (byte) constants[79], (byte) constants[1], (byte) constants[69], (byte) constants[1], (byte) constants[89], (byte) constants[1], (byte) constants[12], (byte) constants[1], (byte) constants[79], (byte) constants[1], (byte) constants[15], (byte) constants[1], (byte) constants[23] }), StringDecoder.bytesToString(new byte[]{ (byte) constants[1], (byte) constants[3], (byte) constants[1], (byte) constants[93], (byte) constants[1], (byte) constants[42], (byte) constants[1], (byte) constants[23], (byte) constants[1], (byte) constants[12], (byte) constants[1], (byte) constants[18], (byte) constants[1], (byte) constants[94], (byte) constants[1], (byte) constants[95], (byte) constants[1], (byte) constants[96], (byte) constants[1], (byte) constants[77], (byte) constants[1], (byte) constants[12], (byte) constants[1], (byte) constants[65] })));
                                    // The field indices are constants[1]=0, constants[0]=1,
                                    // constants[4]=2 and constants[5]=3. For an entry split into
                                    // name, value, 8080 and 2, ports gets 8080 and types gets 2. A
                                    // third field outside -32768..32767 or a fourth outside
                                    // -128..127 makes the parse throw.
                                    MainMidlet.names[k] = fields[constants[1]];
                                    MainMidlet.values[k] = fields[constants[0]];
                                    MainMidlet.ports[k] = Short.parseShort(fields[constants[4]]);
                                    MainMidlet.types[k] = Byte.parseByte(fields[constants[5]]);
                                    // ids records only the entry's position, from 0 to
                                    // entries.length - 1.
                                    MainMidlet.ids[k] = k;
                                }
                                // Reached only after every entry has parsed, so saveState sees
                                // fully filled arrays.
                                MainMidlet.saveState();
                                ServerSync.resetRecords();
                                GameCanvas.initGameObjects();
                                GameCanvas.worldState.refresh();
                                // Ends the polling loop. This is the only exit on success, and it
                                // comes after the game state has been rebuilt by the calls above.
                                ServerLink4.active = (constants[1] != 0);
                            }
                            catch (Exception ex)
                            {
                                // active stays true and authorized stays true here, so the next
                                // attempt reads a new reply without resending the name.
                                GameCanvas.showError(StringDecoder.decryptBlowfish(StringDecoder.bytesToString(new byte[]{ (byte) constants[1], (byte) constants[18], (byte) constants[1], (byte) constants[50], (byte) constants[1], (byte) constants[69], (byte) constants[1], (byte) constants[50], (byte) constants[1], (byte) constants[71], (byte) constants[1], (byte) constants[23], (byte) constants[1], (byte) constants[3], (byte) constants[1], (byte) constants[18] }), StringDecoder.bytesToString(new byte[]{ (byte) constants[1], (byte) constants[50], (byte) constants[1], (byte) constants[98], (byte) constants[1], (byte) constants[36], (byte) constants[1], (byte) constants[99], (byte) constants[1], (byte) constants[80], (byte) constants[1], (byte) constants[73], (byte) constants[1], (byte) constants[9], (byte) constants[1], (byte) constants[39], (byte) constants[1], (byte) constants[100], (byte) constants[1], (byte) constants[6], (byte) constants[1], (byte) constants[26], (byte) constants[1], (byte) constants[75], (byte) constants[1], (byte) constants[95], (byte) constants[1], (byte) constants[101], (byte) constants[1], (byte) constants[81], (byte) constants[1], (byte) constants[36], (byte) constants[1], (byte) constants[72], (byte) constants[1], (byte) constants[50], (byte) constants[1], (byte) constants[79], (byte) constants[1], (byte) constants[92], (byte) constants[1], (byte) constants[76], (byte) constants[1], (byte) constants[78], (byte) constants[1], (byte) constants[25], (byte) constants[1], (byte) constants[86], (byte) constants[1], (byte) constants[97], (byte) constants[1], (byte) constants[102], (byte) constants[1], (byte) constants[3], (byte) constants[1], (byte) constants[91], (byte) constants[1], (byte) constants[25], (byte) constants[1], (byte) constants[36], (byte) constants[1], (byte) constants[106], (byte) constants[1], (byte) constants[94], (byte) constants[1], (byte) constants[96], (byte) constants[1], (byte) constants[9], (byte) constants[1], (byte) constants[94], (byte) constants[1], (byte) constants[87], (byte) constants[1], (byte) constants[67], (byte) constants[1], (byte) constants[73], (byte) constants[1], (byte) constants[95], (byte) constants[1], (byte) constants[15], (byte) constants[1], (byte) constants[47], (byte) constants[1], (byte) constants[80], (byte) constants[1], (byte) constants[88], (byte) constants[1], (byte) constants[65] })));
                            }
                        }
                        else
                        {
                            // On a non-matching reply, the server's next line is passed as the
                            // error text; at end of stream that value is null.
                            GameCanvas.showError(reader.readLine());
                        }
                    }
                    catch (Throwable caught)
                    {
                        // Saved before rethrowing so that finally knows whether to protect the
                        // original error while closing.
                        t = caught;
                        throw caught;
                    }
                    finally
                    {
                        // When socket creation returned null there is nothing to close.
                        if (isNotNull(socket))
                        {
                            if (isNotNull(t))
                            {
                                try
                                {
                                    socket.close();
                                }
                                catch (Throwable closeError)
                                {
                                    // The original failure stays primary, and the close error is
                                    // attached to it as suppressed.
                                    t.addSuppressed(closeError);
                                }
                            }
                            else
                            {
                                // On the normal path a close failure is not caught here. It
                                // reaches the handler below and shows the generic error even
                                // though the load itself finished.
                                socket.close();
                            }
                        }
                    }
                }
                catch (Exception ex3)
                {
                    // The stack trace goes to standard error, then a fixed message is shown. The
                    // loop continues unless the load had already set active to false.
                    ex3.printStackTrace();
                    GameCanvas.showError(StringDecoder.decryptBlowfish(StringDecoder.bytesToString(new byte[]{ (byte) constants[1], (byte) constants[84], (byte) constants[1], (byte) constants[47], (byte) constants[1], (byte) constants[3], (byte) constants[1], (byte) constants[71], (byte) constants[1], (byte) constants[89], (byte) constants[1], (byte) constants[69], (byte) constants[1], (byte) constants[53], (byte) constants[1], (byte) constants[84] }), StringDecoder.bytesToString(new byte[]{ (byte) constants[1], (byte) constants[25], (byte) constants[1], (byte) constants[98], (byte) constants[1], (byte) constants[101], (byte) constants[1], (byte) constants[111], (byte) constants[1], (byte) constants[36], (byte) constants[1], (byte) constants[75], (byte) constants[1], (byte) constants[111], (byte) constants[1], (byte) constants[83], (byte) constants[1], (byte) constants[36], (byte) constants[1], (byte) constants[102], (byte) constants[1], (byte) constants[76], (byte) constants[1], (byte) constants[102], (byte) constants[1], (byte) constants[28], (byte) constants[1], (byte) constants[94], (byte) constants[1], (byte) constants[83], (byte) constants[1], (byte) constants[96], (byte) constants[1], (byte) constants[100], (byte) constants[1], (byte) constants[53], (byte) constants[1], (byte) constants[80], (byte) constants[1], (byte) constants[67], (byte) constants[1], (byte) constants[100], (byte) constants[1], (byte) constants[94], (byte) constants[1], (byte) constants[94], (byte) constants[1], (byte) constants[77], (byte) constants[1], (byte) constants[12], (byte) constants[1], (byte) constants[9], (byte) constants[1], (byte) constants[74], (byte) constants[1], (byte) constants[97], (byte) constants[1], (byte) constants[86], (byte) constants[1], (byte) constants[116], (byte) constants[1], (byte) constants[25], (byte) constants[1], (byte) constants[90], (byte) constants[1], (byte) constants[79], (byte) constants[1], (byte) constants[115], (byte) constants[1], (byte) constants[83], (byte) constants[1], (byte) constants[112], (byte) constants[1], (byte) constants[80], (byte) constants[1], (byte) constants[101], (byte) constants[1], (byte) constants[102], (byte) constants[1], (byte) constants[112], (byte) constants[1], (byte) constants[9], (byte) constants[1], (byte) constants[15], (byte) constants[1], (byte) constants[95], (byte) constants[1], (byte) constants[87], (byte) constants[1], (byte) constants[99], (byte) constants[1], (byte) constants[97], (byte) constants[1], (byte) constants[94], (byte) constants[1], (byte) constants[113], (byte) constants[1], (byte) constants[88], (byte) constants[1], (byte) constants[102], (byte) constants[1], (byte) constants[98], (byte) constants[1], (byte) constants[82], (byte) constants[1], (byte) constants[25], (byte) constants[1], (byte) constants[82], (byte) constants[1], (byte) constants[65], (byte) constants[1], (byte) constants[65] })));
                }
            }
            catch (Exception ex)
            {
                // Anything thrown outside the socket block, such as by the retry dialog, the sleep
                // or building the host, is ignored, and the next attempt starts from the top.
                continue;
            }
        }
    }

    /**
     * Order matters: constants must be filled before anything reads them, and messages must exist
     * before pollServer appends to it. Calling this after clears restores both.
     */
    public static void initStatics()
    {
        initConstants();
        ServerLink4.messages = new LineBuffer();
    }

    /**
     * Returns null instead of throwing when the connection cannot be made, for example on an
     * unknown host or a refused connection, so callers must check the result.
     */
    public static Socket openSocket(final String host, final int port)
    {
        try
        {
            return new Socket(host, port);
        }
        catch (Exception ex)
        {
            return null;
        }
    }

    private static void initConstants()
    {
        // Every entry is computed with int arithmetic on string lengths and hex literals, so the
        // table holds the same values on every run.
        ServerLink4.constants = new int[124];
        // A one-space literal has length 1, so this is 1; it is read as true and as field index 1.
        ServerLink4.constants[0] = " ".length();
        // 3 << 3 is 24, and 24 & ~24 is 0, so this is 0; it serves as false and as the starting
        // index of the loops.
        ServerLink4.constants[1] = "   ".length() << "   ".length() & ~("   ".length() << "   ".length());
        ServerLink4.constants[2] = " ".length() << (" ".length() << (" ".length() << " ".length()));
        ServerLink4.constants[3] = (0x62 ^ 0x6F) << (" ".length() << " ".length());
        // 1 << 1 is 2, the index of the entry field parsed as a short.
        ServerLink4.constants[4] = " ".length() << " ".length();
        // 3, the index of the entry field parsed as a byte.
        ServerLink4.constants[5] = "   ".length();
        ServerLink4.constants[6] = 0x60 ^ 0x51;
        ServerLink4.constants[7] = " ".length() << (" ".length() << " ".length());
        ServerLink4.constants[8] = (0xAB ^ 0x86) << (" ".length() << " ".length()) ^ 125 + 127 - 210 + 135;
        ServerLink4.constants[9] = ((0x35 ^ 0x2A) << " ".length() ^ (0x89 ^ 0x86)) << " ".length();
        ServerLink4.constants[10] = "   ".length() << " ".length();
        ServerLink4.constants[11] = (0x47 ^ 0x54) << (" ".length() << " ".length()) ^ (0x64 ^ 0x2F);
        ServerLink4.constants[12] = "   ".length() << (" ".length() << (" ".length() << " ".length()));
        ServerLink4.constants[13] = " ".length() << "   ".length();
        ServerLink4.constants[14] = " ".length() << ("   ".length() << " ".length()) ^ (1 ^ 0x48);
        ServerLink4.constants[15] = (8 ^ 0xF) << "   ".length();
        ServerLink4.constants[16] = ((0xB0 ^ 0x83) << " ".length() ^ (0x3F ^ 0x5C)) << " ".length();
        ServerLink4.constants[17] = 0xA4 ^ 0xAF;
        ServerLink4.constants[18] = 0x27 ^ 0x14;
        ServerLink4.constants[19] = "   ".length() << (" ".length() << " ".length());
        ServerLink4.constants[20] = " ".length() << " ".length() ^ (0x51 ^ 0x5E);
        ServerLink4.constants[21] = (" ".length() ^ "   ".length() << " ".length()) << " ".length();
        ServerLink4.constants[22] = 17 + 159 - 140 + 147 ^ (4 ^ 0x13) << "   ".length();
        ServerLink4.constants[23] = (0x4F ^ 0x54) << " ".length();
        ServerLink4.constants[24] = 83 + 117 - 118 + 111 ^ (0x1E ^ 0x3F) << (" ".length() << " ".length());
        ServerLink4.constants[25] = (0x23 ^ 0x2E) << "   ".length();
        ServerLink4.constants[26] = 0x1D ^ 0x50;
        ServerLink4.constants[27] = 0x75 ^ 0x12;
        ServerLink4.constants[28] = (0x8A ^ 0x8F) << (" ".length() << (" ".length() << " ".length()));
        ServerLink4.constants[29] = 67 + 25 - -102 + 31 ^ (0x81 ^ 0xA4) << (" ".length() << " ".length());
        ServerLink4.constants[30] = 0x7E ^ 0x2D ^ (0xD5 ^ 0xC4) << " ".length() & ~((0x47 ^ 0x56) << " ".length());
        ServerLink4.constants[31] = (0x87 ^ 0xBA) << " ".length() ^ (0xF4 ^ 0x9F);
        ServerLink4.constants[32] = (1 ^ 0x7A ^ (0x28 ^ 0x11) << " ".length()) << " ".length();
        ServerLink4.constants[33] = 0x21 ^ 0x32;
        ServerLink4.constants[34] = (0x13 ^ 0x16) << (" ".length() << " ".length());
        ServerLink4.constants[35] = 0xBC ^ 0xBB ^ (0x27 ^ 0x2E) << " ".length();
        ServerLink4.constants[36] = ("   ".length() ^ (0xA9 ^ 0xAE) << "   ".length()) << " ".length();
        ServerLink4.constants[37] = (0xA8 ^ 0xA3) << " ".length();
        ServerLink4.constants[38] = (0x99 ^ 0x8E) << " ".length() ^ (0x57 ^ 0x6E);
        ServerLink4.constants[39] = ((0xDA ^ 0x85) << " ".length() ^ 119 + 38 - 136 + 130) << " ".length();
        ServerLink4.constants[40] = "   ".length() << "   ".length();
        ServerLink4.constants[41] = (0x4D ^ 6) << " ".length() ^ 123 + 2 - 79 + 97;
        ServerLink4.constants[42] = ((0x82 ^ 0x91) << (" ".length() << " ".length()) ^ (0xF9 ^ 0xBC)) << "   ".length();
        ServerLink4.constants[43] = (0xB2 ^ 0xBD ^ " ".length() << " ".length()) << " ".length();
        ServerLink4.constants[44] = 0x54 ^ 0x4F;
        ServerLink4.constants[45] = (0xC6 ^ 0xC1) << (" ".length() << " ".length());
        ServerLink4.constants[46] = 0x79 ^ 0x64;
        ServerLink4.constants[47] = (0x58 ^ 0x41) << " ".length();
        ServerLink4.constants[48] = (0x9C ^ 0x93) << " ".length();
        ServerLink4.constants[49] = " ".length() << (" ".length() << (" ".length() << " ".length())) ^ (0x19 ^ 0x16);
        ServerLink4.constants[50] = 0x8B ^ 0xA0;
        ServerLink4.constants[51] = " ".length() << (0x5A ^ 0x5F);
        ServerLink4.constants[52] = (0xCE ^ 0xC3) << "   ".length() ^ (0xDF ^ 0x96);
        ServerLink4.constants[53] = 0x5E ^ 0x6B;
        ServerLink4.constants[54] = ((0xB1 ^ 0xBA) << " ".length() ^ (0xBF ^ 0xB8)) << " ".length();
        ServerLink4.constants[55] = 0 ^ 0x15 ^ (0xAD ^ 0xB6) << " ".length();
        ServerLink4.constants[56] = ((0x76 ^ 0x65) << " ".length() ^ (0x80 ^ 0xAF)) << (" ".length() << " ".length());
        ServerLink4.constants[57] = 0xAF ^ 0x8A;
        ServerLink4.constants[58] = ((0 ^ 9) << (" ".length() << (" ".length() << " ".length())) ^ 11 + 76 - -40 + 4) << " ".length();
        ServerLink4.constants[59] = 0xC4 ^ 0xA7 ^ (0x9D ^ 0x8C) << (" ".length() << " ".length());
        ServerLink4.constants[60] = (0x2E ^ 0x2B) << "   ".length();
        ServerLink4.constants[61] = 0x24 ^ 0xD;
        ServerLink4.constants[62] = ((0x76 ^ 0x69) << " ".length() ^ (0x92 ^ 0xB9)) << " ".length();
        ServerLink4.constants[63] = (6 ^ 0xD) << (" ".length() << " ".length());
        ServerLink4.constants[64] = 0x9F ^ 0xB2;
        ServerLink4.constants[65] = 0x78 ^ 0x45;
        ServerLink4.constants[66] = (0x26 ^ 0x63 ^ (0x89 ^ 0xA0) << " ".length()) << " ".length();
        ServerLink4.constants[67] = 0x43 ^ 0x6C;
        // The port for the handshake socket. The shifts and sums run in int, and pollServer passes
        // the result straight to SocketFactory.create.
        ServerLink4.constants[68] = (20 + 169 - 57 + 103 << " ".length()) + ((0x16 ^ 0x43) << (" ".length() << " ".length()))
                - (102 + 77 - 157 + 161 << " ".length()) + (0x18 ^ 0x25)
                << (" ".length() << (" ".length() << " ".length()));
        ServerLink4.constants[69] = (0x41 ^ 0x5E) << (" ".length() << " ".length()) ^ (0x7D ^ 0x60);
        ServerLink4.constants[70] = (0xE4 ^ 0x97 ^ (0x51 ^ 0x64) << " ".length()) << (" ".length() << " ".length());
        ServerLink4.constants[71] = ((0x13 ^ 0x1A) << (" ".length() << " ".length()) ^ (8 ^ 0x1F)) << " ".length();
        ServerLink4.constants[72] = ((0xD ^ 0x54) << " ".length() ^ 73 + 154 - 157 + 89) << " ".length();
        ServerLink4.constants[73] = (0x20 ^ 0x1D) << " ".length() ^ (0xBD ^ 0x8E);
        ServerLink4.constants[74] = ("   ".length() << (" ".length() << (" ".length() << " ".length())) ^ (0x63 ^ 0x74)) << " ".length();
        ServerLink4.constants[75] = (67 + 134 - 42 + 8 ^ (4 ^ 0x4B) << " ".length()) << " ".length();
        ServerLink4.constants[76] = (0x28 ^ 0x17) << " ".length() ^ (0x3F ^ 0x2C);
        ServerLink4.constants[77] = 0x1E ^ 0x6D ^ (0xA5 ^ 0xAA) << (" ".length() << " ".length());
        ServerLink4.constants[78] = (0xA0 ^ 0x8D) << " ".length() ^ (0x95 ^ 0xA4);
        ServerLink4.constants[79] = 0x8F ^ 0x86 ^ (0x3C ^ 0x23) << " ".length();
        ServerLink4.constants[80] = (0x23 ^ 0x38) << (" ".length() << " ".length());
        ServerLink4.constants[81] = 0xDE ^ 0xAD;
        ServerLink4.constants[82] = 0x57 ^ 6;
        ServerLink4.constants[83] = 0xEA ^ 0x9D;
        ServerLink4.constants[84] = 0x2A ^ 0x13;
        ServerLink4.constants[85] = (0xD ^ 0x26) << " ".length();
        ServerLink4.constants[86] = 8 ^ 0x71;
        ServerLink4.constants[87] = 0x31 ^ 0x5E;
        ServerLink4.constants[88] = 0x4D ^ 0x18;
        ServerLink4.constants[89] = 0x4E ^ 0x57 ^ (0x2E ^ 0x13) << " ".length();
        ServerLink4.constants[90] = (0x8C ^ 0x99) << (" ".length() << " ".length());
        ServerLink4.constants[91] = (115 + 110 - 84 + 12 ^ (0x6D ^ 0x46) << (" ".length() << " ".length())) << " ".length();
        ServerLink4.constants[92] = (0x27 ^ 0x3C) << (" ".length() << " ".length()) ^ (0x16 ^ 0x1F);
        ServerLink4.constants[93] = 0xC4 ^ 0x87;
        ServerLink4.constants[94] = 0xC9 ^ 0xB8;
        ServerLink4.constants[95] = 0x45 ^ 4;
        ServerLink4.constants[96] = (0x5D ^ 0x52) << "   ".length();
        ServerLink4.constants[97] = (0x37 ^ 0x3C) << "   ".length();
        ServerLink4.constants[98] = ((0x1B ^ 0x22) << " ".length() ^ (0xCC ^ 0xA3)) << (" ".length() << " ".length());
        ServerLink4.constants[99] = 135 + 86 - 64 + 60 ^ (0xB8 ^ 0xB3) << (" ".length() << (" ".length() << " ".length()));
        ServerLink4.constants[100] = (0x38 ^ 5) << " ".length();
        ServerLink4.constants[101] = (" ".length() << (4 ^ 3) ^ 114 + 27 - 41 + 35) << (" ".length() << (" ".length() << " ".length()));
        ServerLink4.constants[102] = 0x6C ^ 0x2B;
        ServerLink4.constants[103] = (0x8D ^ 0x90) << " ".length();
        ServerLink4.constants[104] = 56 + 113 - 61 + 57 ^ (0xDC ^ 0x93) << " ".length();
        ServerLink4.constants[105] = (0x91 ^ 0x9E) << (" ".length() << " ".length());
        ServerLink4.constants[106] = (0xC8 ^ 0xBB ^ (0x2C ^ 5) << " ".length()) << " ".length();
        ServerLink4.constants[107] = ((0xA7 ^ 0xA2) << (0x5A ^ 0x5F) ^ 190 + 108 - 158 + 51) << " ".length();
        ServerLink4.constants[108] = (0xB3 ^ 0x9E) << " ".length() ^ (0xC0 ^ 0xA5);
        ServerLink4.constants[109] = " ".length() << ("   ".length() << " ".length());
        ServerLink4.constants[110] = (0x36 ^ 0x27) << (" ".length() << " ".length());
        ServerLink4.constants[111] = (0xD6 ^ 0x9F ^ (1 ^ 0x34) << " ".length()) << " ".length();
        ServerLink4.constants[112] = ((0x20 ^ 0x27) << "   ".length() ^ (0xBA ^ 0xA7)) << " ".length();
        ServerLink4.constants[113] = 0xE0 ^ 0xAB;
        ServerLink4.constants[114] = (105 + 44 - -7 + 27 ^ (0x77 ^ 0x5E) << (" ".length() << " ".length()))
                << (" ".length() << " ".length());
        ServerLink4.constants[115] = 0xE4 ^ 0xB3;
        ServerLink4.constants[116] = (0xFA ^ 0xA3 ^ (0xA6 ^ 0x91) << " ".length()) << " ".length();
        ServerLink4.constants[117] = (0x20 ^ 0x11) << " ".length() ^ (0x4C ^ 0x77);
        ServerLink4.constants[118] = 0x7E ^ 0x25;
        ServerLink4.constants[119] = (152 + 23 - 6 + 4 ^ (0x38 ^ 0x65) << " ".length()) << (" ".length() << " ".length());
        ServerLink4.constants[120] = 0x13 ^ 0x4E;
        ServerLink4.constants[121] = (0x28 ^ 1 ^ "   ".length() << " ".length()) << " ".length();
        ServerLink4.constants[122] = 0x49 ^ 0x16;
        ServerLink4.constants[123] = "   ".length() << ((0x57 ^ 0x64) << " ".length() ^ (0x5D ^ 0x3E));
    }

    /**
     * Same as left < right; pollServer uses it as the test of its loops.
     */
    private static boolean isLess(final int left, final int right)
    {
        return left < right;
    }

    /**
     * True for any non-null reference; the close logic in pollServer uses it.
     */
    private static boolean isNotNull(final Object value)
    {
        return value != null;
    }

    /**
     * Paired with the ternary that turns a boolean into 1 or 0, so it acts as a plain truth test.
     */
    private static boolean isNonZero(final int value)
    {
        return value != 0;
    }

    /**
     * Inverse of isNonZero: true only for 0.
     */
    private static boolean isZero(final int value)
    {
        return value == 0;
    }

    /**
     * Drops every static reference so the objects can be collected. Afterwards pollServer does not
     * loop because active is false, and initStatics must run again before run or pollServer read
     * the constants table.
     */
    public static void clears()
    {
        ServerLink4.active = false;
        ServerLink4.authorized = false;
        ServerLink4.messages = null;
        ServerLink4.pending = false;
        ServerLink4.constants = null;
    }

    /**
     * Java runs this once, when the class is first initialized, so constants and messages are
     * ready before any static method or run executes; the Static.regClass call comes first.
     */
    static
    {
        Static.regClass(16);
        initStatics();
    }
}
