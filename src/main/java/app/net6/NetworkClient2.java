/*
 * Runs a polling loop that connects to a server, sends the player's nickname and, when the reply
 * is accepted, loads online names, a set of records and a list of items into shared static state.
 * run repeats passes while running is true. Each pass may show the menu, waits, opens a socket,
 * writes the nickname if not yet authenticated, reads a status line, and then reads either the
 * full reply or a single message line. Every string it needs is built at run time by StringDecoder
 * from byte arrays indexed into the constants table, so the static initializer must fill that
 * table before run is called. The flags and the items list are static and shared with the rest of
 * the program; clears resets them and drops the table.
 */
package app.net6;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;

import javax.microedition.lcdui.Image;

/**
 * All state and behaviour are static; the image and timeStamp instance fields are not touched by
 * any method here.
 */
public final class NetworkClient2
{

    public NetworkClient2()
    {
    }

    /**
     * Blocks the calling thread for as long as running stays true, opening and closing one
     * connection per pass.
     */
    public static void run()
    {
        // The flag is checked only at the top, so clearing running ends the loop only after the
        // current pass, its sleep and any network wait have finished.
        while (isNonZero(running ? 1 : 0))
        {
            try
            {
                // The menu is shown at the start of each pass until the nickname has been written
                // once, because flushPending then stays true.
                if (isZero(flushPending ? 1 : 0))
                    GameCanvas.showMenu();
                // Every attempt, including the first, waits 3120 ms. An InterruptedException here
                // goes to the outermost catch, and the loop simply starts another pass.
                Thread.sleep(3120L);
                // The host name is decoded again on every pass from a key array and a data array.
                // A decoding failure lands in the outermost catch without any message.
                String host = StringDecoder.decryptBlowfish(StringDecoder.bytesToString(new byte[] {
    (byte) constants[1], (byte) constants[3], (byte) constants[1], (byte) constants[6], (byte) constants[1], (byte) constants[9], (byte) constants[1], (byte) constants[12],
    (byte) constants[1], (byte) constants[15], (byte) constants[1], (byte) constants[18], (byte) constants[1], (byte) constants[18], (byte) constants[1], (byte) constants[23]
}), StringDecoder.bytesToString(new byte[] {
    (byte) constants[1], (byte) constants[24], (byte) constants[1], (byte) constants[25], (byte) constants[1], (byte) constants[26], (byte) constants[1], (byte) constants[27],
    (byte) constants[1], (byte) constants[28], (byte) constants[1], (byte) constants[29], (byte) constants[1], (byte) constants[30], (byte) constants[1], (byte) constants[23],
    (byte) constants[1], (byte) constants[15], (byte) constants[1], (byte) constants[3], (byte) constants[1], (byte) constants[36], (byte) constants[1], (byte) constants[39],
    (byte) constants[1], (byte) constants[42], (byte) constants[1], (byte) constants[36], (byte) constants[1], (byte) constants[47], (byte) constants[1], (byte) constants[50],
    (byte) constants[1], (byte) constants[53], (byte) constants[1], (byte) constants[28], (byte) constants[1], (byte) constants[42], (byte) constants[1], (byte) constants[6],
    (byte) constants[1], (byte) constants[36], (byte) constants[1], (byte) constants[27], (byte) constants[1], (byte) constants[65], (byte) constants[1], (byte) constants[65]
}));
                // The port comes from constants[68]. Exceptions raised while opening the socket
                // are caught by the catch that clears authenticated and shows an error, and a null
                // socket fails there on first use. The socket is closed when the block exits
                // either way.
                try (Socket socket = SocketFactory.openSocket(host, constants[68]))
                {
                    OutputStream outputStream = socket.getOutputStream();
                    // Charset name for the writer. It is built from the same two arrays as s3, so
                    // the reader and writer always share one charset. An unknown name throws
                    // UnsupportedEncodingException into the connection catch.
                    String s2 = StringDecoder.decryptBlowfish(StringDecoder.bytesToString(new byte[] {
    (byte) constants[1], (byte) constants[18], (byte) constants[1], (byte) constants[69], (byte) constants[1], (byte) constants[70], (byte) constants[1], (byte) constants[18],
    (byte) constants[1], (byte) constants[12], (byte) constants[1], (byte) constants[18], (byte) constants[1], (byte) constants[6], (byte) constants[1], (byte) constants[71]
}), StringDecoder.bytesToString(new byte[] {
    (byte) constants[1], (byte) constants[50], (byte) constants[1], (byte) constants[72], (byte) constants[1], (byte) constants[73], (byte) constants[1], (byte) constants[70],
    (byte) constants[1], (byte) constants[74], (byte) constants[1], (byte) constants[75], (byte) constants[1], (byte) constants[15], (byte) constants[1], (byte) constants[76],
    (byte) constants[1], (byte) constants[77], (byte) constants[1], (byte) constants[53], (byte) constants[1], (byte) constants[78], (byte) constants[1], (byte) constants[65]
}));
                    // Autoflush is on because constants[2] is 1. Each println is therefore sent at
                    // once. Without autoflush, the nickname could stay in the buffer while the
                    // code blocks on readLine waiting for a reply.
                    PrintWriter writer = new PrintWriter(new OutputStreamWriter(outputStream, s2), constants[2] != 0);
                    InputStream inputStream = socket.getInputStream();
                    String s3 = StringDecoder.decryptBlowfish(StringDecoder.bytesToString(new byte[] {
    (byte) constants[1], (byte) constants[18], (byte) constants[1], (byte) constants[69], (byte) constants[1], (byte) constants[70], (byte) constants[1], (byte) constants[18],
    (byte) constants[1], (byte) constants[12], (byte) constants[1], (byte) constants[18], (byte) constants[1], (byte) constants[6], (byte) constants[1], (byte) constants[71]
}), StringDecoder.bytesToString(new byte[] {
    (byte) constants[1], (byte) constants[50], (byte) constants[1], (byte) constants[72], (byte) constants[1], (byte) constants[73], (byte) constants[1], (byte) constants[70],
    (byte) constants[1], (byte) constants[74], (byte) constants[1], (byte) constants[75], (byte) constants[1], (byte) constants[15], (byte) constants[1], (byte) constants[76],
    (byte) constants[1], (byte) constants[77], (byte) constants[1], (byte) constants[53], (byte) constants[1], (byte) constants[78], (byte) constants[1], (byte) constants[65]
}));
                    // The reply protocol is line based. The first line is a status. An accepted
                    // status is followed by a header, a count, that many names, one more line, a
                    // records line and an items line. A rejected status is followed by one message
                    // line.
                    BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream, s3));
                    // The nickname is sent only while not authenticated, and a failed pass clears
                    // authenticated. Once the nickname has been written, flushPending stops the
                    // loop from reopening the menu.
                    if (isZero(authenticated ? 1 : 0))
                    {
                        writer.println(MenuScreen.nickname);
                        flushPending = constants[2] != 0;
                    }
                    // readLine returns null if the server closes first, and trim then throws
                    // NullPointerException, which the connection catch treats as a failed pass.
                    // Trimming lets the status match despite trailing spaces or a carriage return.
                    String s4 = bufferedReader.readLine().trim();
                    // The status must equal the decoded expected text exactly, including case. Any
                    // other text takes the rejection branch.
                    boolean flag = s4.equals(StringDecoder.decryptBlowfish(StringDecoder.bytesToString(new byte[] {
    (byte) constants[1], (byte) constants[23], (byte) constants[1], (byte) constants[9], (byte) constants[1], (byte) constants[15], (byte) constants[1], (byte) constants[23],
    (byte) constants[1], (byte) constants[9], (byte) constants[1], (byte) constants[47], (byte) constants[1], (byte) constants[79], (byte) constants[1], (byte) constants[18]
}), StringDecoder.bytesToString(new byte[] {
    (byte) constants[1], (byte) constants[80], (byte) constants[1], (byte) constants[42], (byte) constants[1], (byte) constants[81], (byte) constants[1], (byte) constants[26],
    (byte) constants[1], (byte) constants[81], (byte) constants[1], (byte) constants[29], (byte) constants[1], (byte) constants[72], (byte) constants[1], (byte) constants[82],
    (byte) constants[1], (byte) constants[77], (byte) constants[1], (byte) constants[83], (byte) constants[1], (byte) constants[27], (byte) constants[1], (byte) constants[65]
})));
                    // authenticated is set from the status alone at this point. The parse catch
                    // below clears it again if the records fail, and a cleared flag makes the next
                    // pass send the nickname again.
                    authenticated = flag;
                    if (isNonZero(flag ? 1 : 0))
                    {
                        // Stored as it is, without trimming. If the stream ends here, the value is
                        // null.
                        String header = bufferedReader.readLine();
                        // A missing or non-numeric count throws NumberFormatException into the
                        // connection catch. A count of zero or less skips the loop and yields an
                        // empty list.
                        int onlineCount = Integer.parseInt(bufferedReader.readLine());
                        StringBuffer list = new StringBuffer();

                        // Worked example: with a count of 3 and name lines A, B and C, the buffer
                        // ends as A, sep, B, sep, C, sep. The decoded separator therefore also
                        // follows the last name.
                        for (int l = constants[1]; isLess(l, onlineCount); l++)
                        {
                            // append returns the same buffer, so the reassignment leaves list
                            // pointing at the one growing buffer.
                            list = list.append(bufferedReader.readLine());
                            StringBuffer stringbuffer = list.append(StringDecoder.decryptBlowfish(StringDecoder.bytesToString(new byte[] {
    (byte) constants[1], (byte) constants[12], (byte) constants[1], (byte) constants[6], (byte) constants[1], (byte) constants[9], (byte) constants[1], (byte) constants[69],
    (byte) constants[1], (byte) constants[3], (byte) constants[1], (byte) constants[79], (byte) constants[1], (byte) constants[6], (byte) constants[1], (byte) constants[84]
}), StringDecoder.bytesToString(new byte[] {
    (byte) constants[1], (byte) constants[25], (byte) constants[1], (byte) constants[85], (byte) constants[1], (byte) constants[70], (byte) constants[1], (byte) constants[86],
    (byte) constants[1], (byte) constants[79], (byte) constants[1], (byte) constants[87], (byte) constants[1], (byte) constants[76], (byte) constants[1], (byte) constants[28],
    (byte) constants[1], (byte) constants[74], (byte) constants[1], (byte) constants[47], (byte) constants[1], (byte) constants[88], (byte) constants[1], (byte) constants[65]
})));
                            if (-1 > 0)
                            {
                                return;
                            }
                        }

                        // One more line is read after the names and kept as ca.
                        String ca = bufferedReader.readLine();
                        // Three entries are added in a fixed order: header, joined names, then ca.
                        // Readers of responses depend on that position order. Earlier entries are
                        // not removed, so each accepted reply adds three more.
                        ConnectScreen2.responses.addElement(header);
                        ConnectScreen2.responses.addElement(list.toString());
                        ConnectScreen2.responses.addElement(ca);
                        // s6 carries all records on one line and s7 carries all items on the next.
                        // Both lines are split on the same decoded delimiter.
                        String s6 = bufferedReader.readLine();
                        String s7 = bufferedReader.readLine();
                        String delimiter = StringDecoder.decryptBlowfish(StringDecoder.bytesToString(new byte[] {
    (byte) constants[1], (byte) constants[70], (byte) constants[1], (byte) constants[12], (byte) constants[1], (byte) constants[18], (byte) constants[1], (byte) constants[53],
    (byte) constants[1], (byte) constants[12], (byte) constants[1], (byte) constants[47], (byte) constants[1], (byte) constants[89], (byte) constants[1], (byte) constants[3]
}), StringDecoder.bytesToString(new byte[] {
    (byte) constants[1], (byte) constants[18], (byte) constants[1], (byte) constants[80], (byte) constants[1], (byte) constants[75], (byte) constants[1], (byte) constants[28],
    (byte) constants[1], (byte) constants[90], (byte) constants[1], (byte) constants[18], (byte) constants[1], (byte) constants[30], (byte) constants[1], (byte) constants[91],
    (byte) constants[1], (byte) constants[53], (byte) constants[1], (byte) constants[25], (byte) constants[1], (byte) constants[27], (byte) constants[1], (byte) constants[65]
}));
                        // The item line is split on the decoded delimiter. Its pieces are added
                        // to the existing items list only after every record below has parsed.
                        String itemParts[] = app.net6.CommandProcessor.split(s7, delimiter);
                        // The pending dialog is dropped before parsing begins, whether or not the
                        // parse succeeds.
                        GameCanvas.pendingDialog = null;
                        try
                        {
                            // This decodes the same arrays as the delimiter above, so it produces
                            // the same value again.
                            delimiter = StringDecoder.decryptBlowfish(StringDecoder.bytesToString(new byte[] {
    (byte) constants[1], (byte) constants[70], (byte) constants[1], (byte) constants[12], (byte) constants[1], (byte) constants[18], (byte) constants[1], (byte) constants[53],
    (byte) constants[1], (byte) constants[12], (byte) constants[1], (byte) constants[47], (byte) constants[1], (byte) constants[89], (byte) constants[1], (byte) constants[3]
}), StringDecoder.bytesToString(new byte[] {
    (byte) constants[1], (byte) constants[18], (byte) constants[1], (byte) constants[80], (byte) constants[1], (byte) constants[75], (byte) constants[1], (byte) constants[28],
    (byte) constants[1], (byte) constants[90], (byte) constants[1], (byte) constants[18], (byte) constants[1], (byte) constants[30], (byte) constants[1], (byte) constants[91],
    (byte) constants[1], (byte) constants[53], (byte) constants[1], (byte) constants[25], (byte) constants[1], (byte) constants[27], (byte) constants[1], (byte) constants[65]
}));
                            // Each piece of the records line becomes one record, and the piece
                            // count sets the size of every array below.
                            String ac[] = app.net6.CommandProcessor.split(s6, delimiter);
                            // All five arrays are replaced before any record parses. A failure
                            // partway leaves them holding the records parsed so far, with nulls or
                            // zeros in the remaining slots.
                            MainMidlet.names = new String[ac.length];
                            MainMidlet.values = new String[ac.length];
                            MainMidlet.weights = new short[ac.length];
                            MainMidlet.levels = new byte[ac.length];
                            MainMidlet.indexes = new int[ac.length];
                            int i = constants[1];
                            do
                            {
                                // The loop stops once i reaches the record count. Only this test
                                // or an exception ends it.
                                if (!isLess(i, ac.length))
                                    break;
                                // The record is trimmed first, so spaces around the delimiter
                                // don't end up in its first or last field.
                                String s10 = ac[i].trim();
                                // Each record splits on another decoded separator into at least
                                // four fields. A record with fewer fields throws
                                // ArrayIndexOutOfBoundsException into the parse catch.
                                String ac1[] = app.net6.CommandProcessor.split(s10, StringDecoder.decryptBlowfish(StringDecoder.bytesToString(new byte[] {
    (byte) constants[1], (byte) constants[92], (byte) constants[1], (byte) constants[79], (byte) constants[1], (byte) constants[69], (byte) constants[1], (byte) constants[89],
    (byte) constants[1], (byte) constants[12], (byte) constants[1], (byte) constants[79], (byte) constants[1], (byte) constants[15], (byte) constants[1], (byte) constants[23]
}), StringDecoder.bytesToString(new byte[] {
    (byte) constants[1], (byte) constants[3], (byte) constants[1], (byte) constants[93], (byte) constants[1], (byte) constants[42], (byte) constants[1], (byte) constants[23],
    (byte) constants[1], (byte) constants[12], (byte) constants[1], (byte) constants[18], (byte) constants[1], (byte) constants[94], (byte) constants[1], (byte) constants[95],
    (byte) constants[1], (byte) constants[96], (byte) constants[1], (byte) constants[77], (byte) constants[1], (byte) constants[12], (byte) constants[1], (byte) constants[65]
})));
                                MainMidlet.names[i] = ac1[constants[1]];
                                // The fields at positions 1, 2 and 3 become value, weight and
                                // level, since constants[2], [4] and [5] are 1, 2 and 3.
                                MainMidlet.values[i] = ac1[constants[2]];
                                // Example: a weight of "250" parses, but "40000" exceeds 32767 and
                                // throws NumberFormatException. Likewise a level of "127" fits in
                                // a byte, while "128" throws. Either failure skips the item merge
                                // and the save.
                                MainMidlet.weights[i] = Short.parseShort(ac1[constants[4]]);
                                MainMidlet.levels[i] = Byte.parseByte(ac1[constants[5]]);
                                // indexes starts as the identity mapping 0 to n-1, matching the
                                // order in which records arrived.
                                MainMidlet.indexes[i] = i;
                                i++;
                                if (-1 > 0)
                                {
                                    return;
                                }
                            } while (true);
                            // Each item piece is trimmed and added to the existing items list,
                            // once every record has parsed.
                            for (i = constants[1]; isLess(i, itemParts.length); i++)
                            {
                                items.addElement(itemParts[i].trim());
                            }

                            // The records are saved, SyncClient6's records cleared and both views
                            // refreshed only after every record and item is in place, so a parse
                            // failure leaves the stored data untouched.
                            MainMidlet.saveRecords();
                            SyncClient6.clearAllRecords();
                            GameCanvas.refresh();
                            GameCanvas.activeScreen.refresh();
                            // running is set from constants[1], and that value decides whether the
                            // loop makes another pass.
                            running = constants[1] != 0;
                        }
                        catch (Exception exception2)
                        {
                            // A records parse failure marks the client unauthenticated and shows a
                            // decoded error. running stays as it was, so while running is true the
                            // next pass sends the nickname and retries.
                            authenticated = false;
                            GameCanvas.showMessage(StringDecoder.decryptBlowfish(StringDecoder.bytesToString(new byte[] {
    (byte) constants[1], (byte) constants[18], (byte) constants[1], (byte) constants[47], (byte) constants[1], (byte) constants[69], (byte) constants[1], (byte) constants[47],
    (byte) constants[1], (byte) constants[71], (byte) constants[1], (byte) constants[23], (byte) constants[1], (byte) constants[3], (byte) constants[1], (byte) constants[18]
}), StringDecoder.bytesToString(new byte[] {
    (byte) constants[1], (byte) constants[50], (byte) constants[1], (byte) constants[98], (byte) constants[1], (byte) constants[36], (byte) constants[1], (byte) constants[99],
    (byte) constants[1], (byte) constants[80], (byte) constants[1], (byte) constants[73], (byte) constants[1], (byte) constants[9], (byte) constants[1], (byte) constants[39],
    (byte) constants[1], (byte) constants[100], (byte) constants[1], (byte) constants[6], (byte) constants[1], (byte) constants[26], (byte) constants[1], (byte) constants[75],
    (byte) constants[1], (byte) constants[95], (byte) constants[1], (byte) constants[101], (byte) constants[1], (byte) constants[81], (byte) constants[1], (byte) constants[36],
    (byte) constants[1], (byte) constants[72], (byte) constants[1], (byte) constants[50], (byte) constants[1], (byte) constants[79], (byte) constants[1], (byte) constants[92],
    (byte) constants[1], (byte) constants[76], (byte) constants[1], (byte) constants[78], (byte) constants[1], (byte) constants[25], (byte) constants[1], (byte) constants[86],
    (byte) constants[1], (byte) constants[97], (byte) constants[1], (byte) constants[102], (byte) constants[1], (byte) constants[3], (byte) constants[1], (byte) constants[91],
    (byte) constants[1], (byte) constants[25], (byte) constants[1], (byte) constants[36], (byte) constants[1], (byte) constants[106], (byte) constants[1], (byte) constants[94],
    (byte) constants[1], (byte) constants[96], (byte) constants[1], (byte) constants[9], (byte) constants[1], (byte) constants[94], (byte) constants[1], (byte) constants[87],
    (byte) constants[1], (byte) constants[67], (byte) constants[1], (byte) constants[73], (byte) constants[1], (byte) constants[95], (byte) constants[1], (byte) constants[15],
    (byte) constants[1], (byte) constants[47], (byte) constants[1], (byte) constants[80], (byte) constants[1], (byte) constants[88], (byte) constants[1], (byte) constants[65]
})));
                        }
                    }
                    else
                    {
                        // For a rejected status, the next line is shown as the server's message.
                        // authenticated is already false, so the next pass sends the nickname
                        // again.
                        GameCanvas.showMessage(bufferedReader.readLine());
                    }
                }
                catch (Exception exception1)
                {
                    // Connection, stream or protocol failures outside the records parse end up
                    // here. The flag is cleared, the stack trace is printed and a decoded error is
                    // shown, and then the loop continues.
                    authenticated = false;
                    exception1.printStackTrace();
                    GameCanvas.showMessage(StringDecoder.decryptBlowfish(StringDecoder.bytesToString(new byte[] {
    (byte) constants[1], (byte) constants[84], (byte) constants[1], (byte) constants[47], (byte) constants[1], (byte) constants[3], (byte) constants[1], (byte) constants[71],
    (byte) constants[1], (byte) constants[89], (byte) constants[1], (byte) constants[69], (byte) constants[1], (byte) constants[53], (byte) constants[1], (byte) constants[84]
}), StringDecoder.bytesToString(new byte[] {
    (byte) constants[1], (byte) constants[25], (byte) constants[1], (byte) constants[98], (byte) constants[1], (byte) constants[101], (byte) constants[1], (byte) constants[111],
    (byte) constants[1], (byte) constants[36], (byte) constants[1], (byte) constants[75], (byte) constants[1], (byte) constants[111], (byte) constants[1], (byte) constants[83],
    (byte) constants[1], (byte) constants[36], (byte) constants[1], (byte) constants[102], (byte) constants[1], (byte) constants[76], (byte) constants[1], (byte) constants[102],
    (byte) constants[1], (byte) constants[28], (byte) constants[1], (byte) constants[94], (byte) constants[1], (byte) constants[83], (byte) constants[1], (byte) constants[96],
    (byte) constants[1], (byte) constants[100], (byte) constants[1], (byte) constants[53], (byte) constants[1], (byte) constants[80], (byte) constants[1], (byte) constants[67],
    (byte) constants[1], (byte) constants[100], (byte) constants[1], (byte) constants[94], (byte) constants[1], (byte) constants[94], (byte) constants[1], (byte) constants[77],
    (byte) constants[1], (byte) constants[12], (byte) constants[1], (byte) constants[9], (byte) constants[1], (byte) constants[74], (byte) constants[1], (byte) constants[97],
    (byte) constants[1], (byte) constants[86], (byte) constants[1], (byte) constants[116], (byte) constants[1], (byte) constants[25], (byte) constants[1], (byte) constants[90],
    (byte) constants[1], (byte) constants[79], (byte) constants[1], (byte) constants[115], (byte) constants[1], (byte) constants[83], (byte) constants[1], (byte) constants[112],
    (byte) constants[1], (byte) constants[80], (byte) constants[1], (byte) constants[101], (byte) constants[1], (byte) constants[102], (byte) constants[1], (byte) constants[112],
    (byte) constants[1], (byte) constants[9], (byte) constants[1], (byte) constants[15], (byte) constants[1], (byte) constants[95], (byte) constants[1], (byte) constants[87],
    (byte) constants[1], (byte) constants[99], (byte) constants[1], (byte) constants[97], (byte) constants[1], (byte) constants[94], (byte) constants[1], (byte) constants[113],
    (byte) constants[1], (byte) constants[88], (byte) constants[1], (byte) constants[102], (byte) constants[1], (byte) constants[98], (byte) constants[1], (byte) constants[82],
    (byte) constants[1], (byte) constants[25], (byte) constants[1], (byte) constants[82], (byte) constants[1], (byte) constants[65], (byte) constants[1], (byte) constants[65]
})));
                }
            }
            catch (Exception exception)
            {
                // A failed pass is retried on the next iteration of the loop.
            }
        }
    }

    /**
     * The order matters: the table is filled first, and items is then replaced with a new empty
     * list, discarding anything gathered earlier. Calling this after clears restores the state
     * that run needs.
     */
    public static void cinitclone()
    {
        initConstants();
        items = new ClientList();
    }

    /**
     * Returns null on any failure, including an unknown host or a refused connection, instead of
     * throwing, so callers must check the result before using it.
     */
    public static Socket connect(String s, int i)
    {
        try
        {
            return new Socket(s, i);
        }
        catch (Exception exception)
        {
            return null;
        }
    }

    // Fills the numeric table used for array indices and encoded string bytes.
    private static void initConstants()
    {
        // The table has 124 slots, and run reads indices no higher than 116.
        constants = new int[124];
        constants[0] = 1 << (1 << (1 << 1));
        constants[1] = ((0x47 ^ 0x3e) << 1 ^ 92 + 90 - 81 + 74) & ((0x45 ^ 0x52) << 1 ^ (0x2a ^ 0x59) ^ -1);
        // Slots 2, 4 and 5 hold 1, 2 and 3. run uses them as field positions, and uses slot 2 with
        // != 0 as the value true.
        constants[2] = 1;
        constants[3] = (0x51 ^ 0x5c) << (1 << 1);
        constants[4] = 1 << 1;
        constants[5] = 3;
        constants[6] = 47 + 150 - 82 + 42 ^ (0x3c ^ 0x17) << (1 << 1);
        constants[7] = 1 << (1 << 1);
        constants[8] = 142 + 26 - 161 + 166 ^ (0x8e ^ 0x9b) << 3;
        constants[9] = (3 << (1 << (1 << 1)) ^ 1) << 1;
        constants[10] = 3 << 1;
        constants[11] = (0x41 ^ 0x4a) << 1 ^ (0x48 ^ 0x59);
        constants[12] = 3 << (1 << (1 << 1));
        constants[13] = 1 << 3;
        constants[14] = 119 + 136 - 114 + 18 ^ (0xe6 ^ 0xad) << 1;
        constants[15] = (0xc0 ^ 0xc7) << 3;
        constants[16] = ((0xc9 ^ 0xc4) << 3 ^ (0xef ^ 0x82)) << 1;
        constants[17] = 0x69 ^ 0x72 ^ 1 << (1 << (1 << 1));
        constants[18] = 0x70 ^ 0x43;
        constants[19] = 3 << (1 << 1);
        constants[20] = (0x47 ^ 0x5e) << 3 ^ 52 + 10 - 47 + 182;
        constants[21] = (0x95 ^ 0x92) << 1;
        constants[22] = 6 ^ 9;
        constants[23] = (0xd ^ 0x16) << 1;
        constants[24] = 54 + 79 - -61 + 5 ^ (0xff ^ 0xbe) << 1;
        constants[25] = (0x78 ^ 0x75) << 3;
        constants[26] = 0x1d ^ 0x50;
        constants[27] = 0xf6 ^ 0x91;
        constants[28] = (122 + 140 - 159 + 94 ^ 3 << (3 << 1)) << (1 << (1 << 1));
        constants[29] = 0x5e ^ 0x2b;
        constants[30] = (0x68 ^ 0x45) << 1 ^ (0x17 ^ 0x1e);
        constants[31] = 0x98 ^ 0x89;
        constants[32] = (65 + 71 - 113 + 132 ^ (0xce ^ 0x87) << 1) << 1;
        constants[33] = 0xd1 ^ 0xc2;
        constants[34] = (0xa8 ^ 0xad) << (1 << 1);
        constants[35] = 0x8d ^ 0x98;
        constants[36] = ((0x3d ^ 0x2c) << (1 << 1) ^ 16 + 78 - 0 + 33) << 1;
        constants[37] = (0xb6 ^ 0xbd) << 1;
        constants[38] = (0x75 ^ 0x7c) << 3 ^ (0x14 ^ 0x4b);
        constants[39] = ((0xb7 ^ 0x80) << 1 ^ (0xe ^ 0x49)) << 1;
        constants[40] = 3 << 3;
        constants[41] = (0x30 ^ 0x13) << 1 ^ (0x4a ^ 0x15);
        constants[42] = (144 + 46 - 177 + 150 ^ (0x48 ^ 0x1d) << 1) << 3;
        constants[43] = ((0x9a ^ 0x81) << 1 ^ (0x8f ^ 0xb4)) << 1;
        constants[44] = 1 << 1 ^ (0x31 ^ 0x28);
        constants[45] = (0xd5 ^ 0xba ^ (0x59 ^ 0x54) << 3) << (1 << 1);
        constants[46] = (0xdf ^ 0x9c) << 1 ^ 81 + 110 - 133 + 97;
        constants[47] = (0x2d ^ 0x34) << 1;
        constants[48] = (0x95 ^ 0x9a) << 1;
        constants[49] = 0x62 ^ 0x7d;
        constants[50] = 0x26 ^ 0xd;
        constants[51] = 1 << (0xa5 ^ 0xa0);
        constants[52] = 0x70 ^ 0x1d ^ (0x7f ^ 0x6c) << (1 << 1);
        constants[53] = (0xaa ^ 0x81) << 1 ^ (0x23 ^ 0x40);
        constants[54] = (0x82 ^ 0x93) << 1;
        constants[55] = 0x25 ^ 6;
        constants[56] = (0x2a ^ 0x23) << (1 << 1);
        constants[57] = 0xeb ^ 0xc0 ^ (0x34 ^ 0x33) << 1;
        constants[58] = (0xdf ^ 0xb0 ^ (0x35 ^ 0x2a) << (1 << 1)) << 1;
        constants[59] = (0x85 ^ 0x82) << 3 ^ (0x39 ^ 0x26);
        constants[60] = (0xad ^ 0xa8) << 3;
        constants[61] = 140 + 133 - 112 + 2 ^ (0x7c ^ 0x39) << 1;
        constants[62] = (0x10 ^ 5) << 1;
        constants[63] = (0x73 ^ 0x78) << (1 << 1);
        constants[64] = 0xa0 ^ 0xbb ^ (0x65 ^ 0x7e) << 1;
        constants[65] = 3 << 3 ^ (0xb5 ^ 0x90);
        constants[66] = (0xd0 ^ 0xc7) << 1;
        constants[67] = 0x1a ^ 0x35;
        constants[68] = 368 + 180 - 138 + 95 << (1 << (1 << 1));
        constants[69] = 0x19 ^ 0x78;
        constants[70] = ((0x64 ^ 0x73) << (1 << 1) ^ (0xc5 ^ 0x80)) << (1 << 1);
        constants[71] = (0x37 ^ 4) << 1;
        constants[72] = ((0x1c ^ 0x4d) << 1 ^ 45 + 5 - 17 + 110) << 1;
        constants[73] = 6 ^ 0x4f;
        constants[74] = ((0xa0 ^ 0x8b) << (1 << 1) ^ 50 + 37 - -42 + 10) << 1;
        constants[75] = (0x6b ^ 0x52) << 1;
        constants[76] = (0x40 ^ 0x45) << 3 ^ (0x3f ^ 0x7a);
        constants[77] = 0xef ^ 0xa0;
        constants[78] = 0xe7 ^ 0xc2 ^ (0x8d ^ 0xaa) << 1;
        constants[79] = 0x7c ^ 0x4b;
        constants[80] = ((0x4c ^ 0x45) << 3 ^ (0xc4 ^ 0x97)) << (1 << 1);
        constants[81] = (0x8a ^ 0x97) << 3 ^ 73 + 76 - 56 + 62;
        constants[82] = 0x63 ^ 0x38 ^ (0x18 ^ 0x1d) << 1;
        constants[83] = (0xbd ^ 0x86) << 1 ^ 1;
        constants[84] = 0x42 ^ 0x7b;
        constants[85] = (123 + 90 - 179 + 123 ^ (0x5e ^ 5) << 1) << 1;
        constants[86] = 0x53 ^ 0x2a;
        constants[87] = 0x45 ^ 0x7c ^ (0xbc ^ 0x97) << 1;
        constants[88] = 0xf4 ^ 0xa1;
        constants[89] = 137 + 160 - 249 + 147 ^ (0x84 ^ 0x81) << (0x6a ^ 0x6f);
        constants[90] = (0xb9 ^ 0xac) << (1 << 1);
        constants[91] = (1 << (3 << 1) ^ (0x74 ^ 1)) << 1;
        constants[92] = (0x97 ^ 0x92) << 3 ^ (0x1a ^ 0x57);
        constants[93] = 0x99 ^ 0xbe ^ (0x98 ^ 0x81) << (1 << 1);
        constants[94] = (0x35 ^ 0x4c) << 1 ^ 7 + 21 - -88 + 15;
        constants[95] = 109 + 140 - 35 + 1 ^ (0xf7 ^ 0xbc) << 1;
        constants[96] = ((0x21 ^ 0x34) << 3 ^ 35 + 136 - 81 + 77) << 3;
        constants[97] = (0x6d ^ 0x66) << 3;
        constants[98] = (0x63 ^ 0x6a ^ (0x33 ^ 0x36) << (1 << 1)) << (1 << 1);
        constants[99] = 40 + 102 - 57 + 42 ^ (0x5c ^ 0x57) << 1;
        constants[100] = ((0x88 ^ 0x95) << 1 ^ (0x7a ^ 0x7d)) << 1;
        constants[101] = ((0xf8 ^ 0xa7) << 1 ^ 145 + 26 - 26 + 40) << (1 << (1 << 1));
        constants[102] = 0xc8 ^ 0xb3 ^ (0x33 ^ 0x3c) << (1 << 1);
        constants[103] = ((0x6e ^ 0x7f) << (1 << 1) ^ (0x3a ^ 0x63)) << 1;
        constants[104] = (0x1c ^ 0x5f) << 1 ^ 82 + 127 - 205 + 185;
        constants[105] = (0x84 ^ 0x93 ^ 3 << 3) << (1 << 1);
        constants[106] = (0x14 ^ 0x35) << 1;
        constants[107] = ((0x53 ^ 0x5e) << 3 ^ (0xe0 ^ 0x97)) << 1;
        constants[108] = 0x2a ^ 0x19 ^ 3 << (1 << 1);
        constants[109] = 1 << (3 << 1);
        constants[110] = (0xaf ^ 0xbe) << (1 << 1);
        constants[111] = ((0x9c ^ 0xc5) << 1 ^ 122 + 127 - 106 + 2) << 1;
        constants[112] = (0x3a ^ 0x79 ^ (0x6b ^ 0x58) << 1) << 1;
        constants[113] = 176 + 39 - -8 + 20 ^ (0x86 ^ 0x91) << 3;
        constants[114] = ((0x27 ^ 0x60) << 1 ^ 27 + 104 - 77 + 103) << (1 << 1);
        constants[115] = (0x13 ^ 0x68) << 1 ^ 10 + 116 - 40 + 75;
        constants[116] = (0xba ^ 0x8d) << 1;
        constants[117] = 0x42 ^ 0x1b;
        constants[118] = 0 + 227 - 3 + 27 ^ (0x99 ^ 0x9c) << (0x41 ^ 0x44);
        constants[119] = ((0xb5 ^ 0x92) << 1 ^ (0x70 ^ 0x29)) << (1 << 1);
        constants[120] = 0xef ^ 0xb2;
        constants[121] = (11 + 42 - 42 + 136 ^ (0x6b ^ 0x44) << (1 << 1)) << 1;
        constants[122] = 0x33 ^ 0x6c;
        constants[123] = 3 << (0x54 ^ 0x51);
    }

    /**
     * This comparison wrapper and the others below stand in for plain operators in run's
     * conditions.
     */
    private static boolean isLess(int i, int j)
    {
        return i < j;
    }

    private static boolean isNotNull(Object obj)
    {
        return obj != null;
    }

    /**
     * Called with a 1 or 0 made from a boolean, so isNonZero(flag ? 1 : 0) has the same value as
     * flag.
     */
    private static boolean isNonZero(int i)
    {
        return i != 0;
    }

    /**
     * The inverse of isNonZero, so isZero(flag ? 1 : 0) has the same value as !flag.
     */
    private static boolean isZero(int i)
    {
        return i == 0;
    }

    /**
     * Registration runs first, then cinitclone, so constants and items exist before any static
     * method of the class can be used.
     */
    static
    {
        Static.regClass(6);
        cinitclone();
    }

    /**
     * Afterwards constants and items are null, so cinitclone must run again before run or any use
     * of items. Clearing running stops the loop only at its next top check.
     */
    public static void clears()
    {
        running = false;
        authenticated = false;
        items = null;
        flushPending = false;
        constants = null;
    }

    /**
     * The loop keeps making passes while this is true. It is cleared by clears and reassigned at
     * the end of a fully parsed reply.
     */
    public static boolean running;
    /**
     * Whether the last status line matched and the rest of its reply was read without error. While
     * it is false, each pass sends the nickname.
     */
    public static boolean authenticated;
    /**
     * Item pieces are appended without checking for existing entries, so a piece received on two
     * successful passes appears twice.
     */
    public static ClientList items;
    /**
     * Set true once the nickname has been written. While it is true, run skips showing the menu at
     * the start of each pass. Only clears sets it back to false.
     */
    public static boolean flushPending;
    /**
     * Filled by initConstants and set to null by clears. run indexes it for every decoded string,
     * the port and the field positions.
     */
    private static int constants[];
    public Image image;
    public long timeStamp;

}
