/*
 * Keeps a per-instance list of sprites that it paints and advances each frame, and runs a static
 * polling loop that fetches game data from a server and loads it into shared tables. connectLoop
 * sleeps, opens a socket, sends GameScreen2.handshake and checks the first reply line against an
 * expected string. If it matches, it reads a header, a counted block of body lines, a trailer, a
 * line of item records and a line of entries. Parsed records replace the ItemTable arrays, the
 * text parts go to SplashScreen.responseLines and the entries go to the static entries list, after
 * which dependent state is refreshed and running is cleared. Every string the loop needs is
 * rebuilt at run time by StringCipher from byte pairs indexed into the constants table, so the
 * static initializer must fill that table before any method runs, and clears() empties it again.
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
 * Static members hold state for the single polling loop and are shared by all instances, while
 * each instance owns only its components list.
 */
public class SocketClient6
{
	/**
	 * Table of 124 ints filled by initConstants. connectLoop casts chosen entries to byte to build
	 * every string it uses and reads its port from here, and the sprite methods read an offset and
	 * two clear thresholds from it. It is null before the static initializer runs and after
	 * clears(), and any read then throws NullPointerException.
	 */
	private static int[] constants;

    /**
     * Gives each instance its own empty sprite list; unlike the static entries list, components is
     * never shared between instances.
     */
    public SocketClient6()
    {
        components = new ServerList();
    }

    /**
     * Paints each non-null sprite in components with paintCurrentFront at x = i. Sprites whose
     * enabled flag is set are pushed down by k plus constants[1], and the rest stay at y = j. For
     * example, with j = 100 and k = 20 a disabled sprite paints at y 100 and an enabled one at 120
     * plus constants[1]. Elements are cast to TiledSprite, so any other type in the list throws
     * ClassCastException.
     */
    public final void drawComponents(ScaledCanvas canvas, int i, int j, int k)
    {
        int l = 0;
        // The do-while with an explicit break acts as a plain index loop; size() is re-read on
        // every pass, so the bound follows the list if it changes.
        do
        {
            if (!(l < components.size()))
            {
                break;
            }
            TiledSprite commandbutton;
            // Null slots are skipped rather than removed, so they stay in the list across frames.
            if ((commandbutton = (TiledSprite)components.elementAt(l)) != null)
            {
                int i1 = j;
                if (commandbutton.enabled)
                {
                    i1 = j + k + constants[1];
                }
                commandbutton.paintCurrentFront(canvas, i, i1);
            }
            l++;
        } while (true);
    }

    /**
     * Uses the same walk and the same y rule as drawComponents but paints with paintCurrentBack.
     * Calling both methods with the same arguments therefore places each sprite's back and front
     * at identical positions.
     */
    public final void drawComponentsOffset(ScaledCanvas canvas, int i, int j, int k)
    {
        int l = 0;
        // Same loop shape as drawComponents; size() is read on each pass.
        do
        {
            if (!(l < components.size()))
            {
                break;
            }
            TiledSprite commandbutton;
            if ((commandbutton = (TiledSprite)components.elementAt(l)) != null)
            {
                int i1 = j;
                if (commandbutton.enabled)
                {
                    i1 = j + k + constants[1];
                }
                commandbutton.paintCurrentBack(canvas, i, i1);
            }
            l++;
        } while (true);
    }

    /**
     * Advances every non-null sprite one step with update(), drops the ones whose wrapped flag is
     * then set, and finally empties the whole list when (byte0, i) is (0, constants[2]) or
     * (constants[3], 0). The clear runs after the update pass, so every sprite still gets its
     * update on that call. Any other pair leaves the surviving sprites in place.
     */
    public final void updateComponents(byte byte0, int i)
    {
        int j = 0;
        do
        {
            if (!(j < components.size()))
            {
                break;
            }
            TiledSprite commandbutton;
            if ((commandbutton = (TiledSprite)components.elementAt(j)) != null)
            {
                // update() runs before wrapped is read, so a sprite that wraps during this step is
                // removed in the same call.
                commandbutton.update();
                if (commandbutton.wrapped)
                {
                    components.removeElement(commandbutton);
                    // Stepping j back makes up for the shift after a removal. With [A, B, C] and A
                    // wrapped at j = 0, the list becomes [B, C], j drops to -1 and the j++ below
                    // brings it back to 0, so B is checked next instead of being skipped.
                    j--;
                }
            }
            j++;
        } while (true);
        // The two clear conditions are tested independently; when both hold, the second clear
        // finds the list already empty and changes nothing.
        if ((byte0 == 0) && (i == constants[2]))
        {
            components.removeAllElements();
        }
        if ((byte0 == constants[3]) && (i == 0))
        {
            components.removeAllElements();
        }
    }

    /**
     * Performs the same steps as updateComponents: update each non-null sprite, remove wrapped
     * ones with the same index step-back, then clear the list on the same two (byte0, i) pairs.
     * Callers get identical results from either method.
     */
    public final void tickComponents(byte byte0, int i)
    {
        int j = 0;
        do
        {
            if (!(j < components.size()))
            {
                break;
            }
            TiledSprite commandbutton;
            if ((commandbutton = (TiledSprite)components.elementAt(j)) != null)
            {
                commandbutton.update();
                if (commandbutton.wrapped)
                {
                    components.removeElement(commandbutton);
                    // Same step-back as in updateComponents, so the sprite that moves into slot j
                    // is not skipped.
                    j--;
                }
            }
            j++;
        } while (true);
        // Same clear rules as updateComponents, applied only after every sprite has been updated.
        if ((byte0 == 0) && (i == constants[2]))
        {
            components.removeAllElements();
        }
        if ((byte0 == constants[3]) && (i == 0))
        {
            components.removeAllElements();
        }
    }

    // Polls the server until the data has been received and loaded.
    public static void connectLoop()
    {
        // running is volatile and read only here, at the top of each pass. A thread that clears it
        // therefore stops the loop only after the current pass, including its sleep and any
        // blocking reads, has finished. If running is false on entry, the method returns at once.
        while (running)
        {
            try
            {
                // requested becomes true only once a handshake has been written, so showExit is
                // called on every pass until the first handshake goes out, including passes whose
                // connection failed before the write.
                if (!requested)
                {
                    GameCanvas.showExit();
                }
                // The fixed pause runs before every attempt, the first one included, so each pass
                // takes at least 3120 ms. An interrupt during the sleep throws
                // InterruptedException, which the outermost catch swallows before the next pass.
                Thread.sleep(3120L);
                // The host name is rebuilt on each pass: two constants-indexed byte arrays are
                // turned into strings with pairsToString and passed to blowfishDecrypt. A failure
                // here is also caught by the outermost handler, so the loop retries without
                // showing any message.
                String host = StringCipher.blowfishDecrypt(StringCipher.pairsToString(new byte[]
                {
                    (byte) constants[0], (byte) constants[5], (byte) constants[0], (byte) constants[8],
                    (byte) constants[0], (byte) constants[10], (byte) constants[0], (byte) constants[13],
                    (byte) constants[0], (byte) constants[16], (byte) constants[0], (byte) constants[19],
                    (byte) constants[0], (byte) constants[19], (byte) constants[0], (byte) constants[23]
                }), StringCipher.pairsToString(new byte[]
                {
                    (byte) constants[0], (byte) constants[24], (byte) constants[0], (byte) constants[25],
                    (byte) constants[0], (byte) constants[26], (byte) constants[0], (byte) constants[27],
                    (byte) constants[0], (byte) constants[28], (byte) constants[0], (byte) constants[29],
                    (byte) constants[0], (byte) constants[30], (byte) constants[0], (byte) constants[23],
                    (byte) constants[0], (byte) constants[16], (byte) constants[0], (byte) constants[5],
                    (byte) constants[0], (byte) constants[36], (byte) constants[0], (byte) constants[39],
                    (byte) constants[0], (byte) constants[42], (byte) constants[0], (byte) constants[36],
                    (byte) constants[0], (byte) constants[47], (byte) constants[0], (byte) constants[50],
                    (byte) constants[0], (byte) constants[53], (byte) constants[0], (byte) constants[28],
                    (byte) constants[0], (byte) constants[42], (byte) constants[0], (byte) constants[8],
                    (byte) constants[0], (byte) constants[36], (byte) constants[0], (byte) constants[27],
                    (byte) constants[0], (byte) constants[65], (byte) constants[0], (byte) constants[65]
                }));
                // The port is read straight from the constants table and is the same on every
                // pass.
                int port = constants[68];
                // try-with-resources closes the socket, and with it both streams, when the pass
                // ends, whether the pass succeeds, gets a rejection reply or throws. Each pass
                // therefore starts from a fresh connection.
                try (Socket socket = SocketConnector.connect(host, port))
                {
                    OutputStream outputstream = socket.getOutputStream();
                    // The writer has autoflush on, so println sends the handshake at once without
                    // an explicit flush; its charset name is another decrypted string.
                    PrintWriter printwriter = new PrintWriter(new OutputStreamWriter(outputstream, StringCipher.blowfishDecrypt(StringCipher.pairsToString(new byte[]
                    {
                        (byte) constants[0], (byte) constants[19], (byte) constants[0], (byte) constants[69],
                        (byte) constants[0], (byte) constants[70], (byte) constants[0], (byte) constants[19],
                        (byte) constants[0], (byte) constants[13], (byte) constants[0], (byte) constants[19],
                        (byte) constants[0], (byte) constants[8], (byte) constants[0], (byte) constants[71]
                    }), StringCipher.pairsToString(new byte[]
                    {
                        (byte) constants[0], (byte) constants[50], (byte) constants[0], (byte) constants[72],
                        (byte) constants[0], (byte) constants[73], (byte) constants[0], (byte) constants[70],
                        (byte) constants[0], (byte) constants[74], (byte) constants[0], (byte) constants[75],
                        (byte) constants[0], (byte) constants[16], (byte) constants[0], (byte) constants[76],
                        (byte) constants[0], (byte) constants[77], (byte) constants[0], (byte) constants[53],
                        (byte) constants[0], (byte) constants[78], (byte) constants[0], (byte) constants[65]
                    }))), true);
                    InputStream inputstream = socket.getInputStream();
                    // The reader builds its charset name from the same byte arrays as the writer,
                    // so text travels both ways in one encoding.
                    BufferedReader bufferedreader = new BufferedReader(new InputStreamReader(inputstream, StringCipher.blowfishDecrypt(StringCipher.pairsToString(new byte[]
                    {
                        (byte) constants[0], (byte) constants[19], (byte) constants[0], (byte) constants[69],
                        (byte) constants[0], (byte) constants[70], (byte) constants[0], (byte) constants[19],
                        (byte) constants[0], (byte) constants[13], (byte) constants[0], (byte) constants[19],
                        (byte) constants[0], (byte) constants[8], (byte) constants[0], (byte) constants[71]
                    }), StringCipher.pairsToString(new byte[]
                    {
                        (byte) constants[0], (byte) constants[50], (byte) constants[0], (byte) constants[72],
                        (byte) constants[0], (byte) constants[73], (byte) constants[0], (byte) constants[70],
                        (byte) constants[0], (byte) constants[74], (byte) constants[0], (byte) constants[75],
                        (byte) constants[0], (byte) constants[16], (byte) constants[0], (byte) constants[76],
                        (byte) constants[0], (byte) constants[77], (byte) constants[0], (byte) constants[53],
                        (byte) constants[0], (byte) constants[78], (byte) constants[0], (byte) constants[65]
                    }))));
                    // Each pass opens a new connection, so authenticated is cleared here and the
                    // handshake is sent on every pass.
                    authenticated = false;
                    if (!authenticated)
                    {
                        printwriter.println(GameScreen2.handshake);
                        // Once this is set, later passes stop calling showExit even though they
                        // still send the handshake.
                        requested = true;
                    }
                    // The first reply line is trimmed before the comparison, so trailing spaces or
                    // a carriage return do not break the match. If the server closes before
                    // sending a line, readLine returns null, trim throws NullPointerException and
                    // the surrounding catch shows its error message.
                    String s3 = bufferedreader.readLine().trim();
                    // authenticated is true only when the trimmed reply equals the decrypted
                    // expected string exactly, case included. That result decides between reading
                    // the data block and showing the server's own message.
                    authenticated = s3.equals(StringCipher.blowfishDecrypt(StringCipher.pairsToString(new byte[]
                    {
                        (byte) constants[0], (byte) constants[23], (byte) constants[0], (byte) constants[10],
                        (byte) constants[0], (byte) constants[16], (byte) constants[0], (byte) constants[23],
                        (byte) constants[0], (byte) constants[10], (byte) constants[0], (byte) constants[47],
                        (byte) constants[0], (byte) constants[79], (byte) constants[0], (byte) constants[19]
                    }), StringCipher.pairsToString(new byte[]
                    {
                        (byte) constants[0], (byte) constants[80], (byte) constants[0], (byte) constants[42],
                        (byte) constants[0], (byte) constants[81], (byte) constants[0], (byte) constants[26],
                        (byte) constants[0], (byte) constants[81], (byte) constants[0], (byte) constants[29],
                        (byte) constants[0], (byte) constants[72], (byte) constants[0], (byte) constants[82],
                        (byte) constants[0], (byte) constants[77], (byte) constants[0], (byte) constants[83],
                        (byte) constants[0], (byte) constants[27], (byte) constants[0], (byte) constants[65]
                    })));
                    if (authenticated)
                    {
                        // After a match the reply is read in a fixed order: header, body line
                        // count, that many body lines, trailer, item records and entry list.
                        // Reading any of them out of order shifts every later field.
                        String s5 = bufferedreader.readLine();
                        // A count line that is missing or not an integer throws
                        // NumberFormatException here. That ends the pass in the outer catch before
                        // any shared state has changed.
                        int j = Integer.parseInt(bufferedreader.readLine());
                        StringBuffer stringbuffer = new StringBuffer();
                        // At most j lines are read. For j = 3 and lines a, b and c, the buffer
                        // holds a, b and c, each followed by the decrypted separator. A count of
                        // zero or less gives an empty body.
                        for (int i = 0; i < j; i++)
                        {
                            String line = bufferedreader.readLine();
                            if (line == null)
                            {
                                // An early end of stream stops the body with the lines read so
                                // far; the three reads that follow then return null.
                                break;
                            }
                            // Every line, the last one included, gets the separator appended after
                            // it.
                            stringbuffer.append(line).append(StringCipher.blowfishDecrypt(StringCipher.pairsToString(new byte[]
                            {
                                (byte) constants[0], (byte) constants[13], (byte) constants[0], (byte) constants[8],
                                (byte) constants[0], (byte) constants[10], (byte) constants[0], (byte) constants[69],
                                (byte) constants[0], (byte) constants[5], (byte) constants[0], (byte) constants[79],
                                (byte) constants[0], (byte) constants[8], (byte) constants[0], (byte) constants[84]
                            }), StringCipher.pairsToString(new byte[]
                            {
                                (byte) constants[0], (byte) constants[25], (byte) constants[0], (byte) constants[85],
                                (byte) constants[0], (byte) constants[70], (byte) constants[0], (byte) constants[86],
                                (byte) constants[0], (byte) constants[79], (byte) constants[0], (byte) constants[87],
                                (byte) constants[0], (byte) constants[76], (byte) constants[0], (byte) constants[28],
                                (byte) constants[0], (byte) constants[74], (byte) constants[0], (byte) constants[47],
                                (byte) constants[0], (byte) constants[88], (byte) constants[0], (byte) constants[65]
                            })));
                        }

                        String s6 = bufferedreader.readLine();
                        String s7 = bufferedreader.readLine();
                        String s8 = bufferedreader.readLine();
                        // The entries line is split before the inner try, so an exception from
                        // this split goes to the outer catch rather than to the parse-error
                        // message.
                        String[] as2 = CommandHandler.splitString(s8, StringCipher.blowfishDecrypt(StringCipher.pairsToString(new byte[]
                        {
                            (byte) constants[0], (byte) constants[70], (byte) constants[0], (byte) constants[13],
                            (byte) constants[0], (byte) constants[19], (byte) constants[0], (byte) constants[53],
                            (byte) constants[0], (byte) constants[13], (byte) constants[0], (byte) constants[47],
                            (byte) constants[0], (byte) constants[89], (byte) constants[0], (byte) constants[5]
                        }), StringCipher.pairsToString(new byte[]
                        {
                            (byte) constants[0], (byte) constants[19], (byte) constants[0], (byte) constants[80],
                            (byte) constants[0], (byte) constants[75], (byte) constants[0], (byte) constants[28],
                            (byte) constants[0], (byte) constants[90], (byte) constants[0], (byte) constants[19],
                            (byte) constants[0], (byte) constants[30], (byte) constants[0], (byte) constants[91],
                            (byte) constants[0], (byte) constants[53], (byte) constants[0], (byte) constants[25],
                            (byte) constants[0], (byte) constants[27], (byte) constants[0], (byte) constants[65]
                        })));
                        // cachedData is cleared before parsing and is not set again on the failure
                        // path, so after a bad record it stays null.
                        GameCanvas.cachedData = null;
                        try
                        {
                            // Records in s7 are split on the same delimiter as the entries line,
                            // and each piece becomes one row of the item table.
                            String[] as3 = CommandHandler.splitString(s7, StringCipher.blowfishDecrypt(StringCipher.pairsToString(new byte[]
                            {
                                (byte) constants[0], (byte) constants[70], (byte) constants[0], (byte) constants[13],
                                (byte) constants[0], (byte) constants[19], (byte) constants[0], (byte) constants[53],
                                (byte) constants[0], (byte) constants[13], (byte) constants[0], (byte) constants[47],
                                (byte) constants[0], (byte) constants[89], (byte) constants[0], (byte) constants[5]
                            }), StringCipher.pairsToString(new byte[]
                            {
                                (byte) constants[0], (byte) constants[19], (byte) constants[0], (byte) constants[80],
                                (byte) constants[0], (byte) constants[75], (byte) constants[0], (byte) constants[28],
                                (byte) constants[0], (byte) constants[90], (byte) constants[0], (byte) constants[19],
                                (byte) constants[0], (byte) constants[30], (byte) constants[0], (byte) constants[91],
                                (byte) constants[0], (byte) constants[53], (byte) constants[0], (byte) constants[25],
                                (byte) constants[0], (byte) constants[27], (byte) constants[0], (byte) constants[65]
                            })));
                            // All five arrays are built locally, sized to the record count, and
                            // replace the table only once every record has parsed.
                            String[] names = new String[as3.length];
                            String[] labels = new String[as3.length];
                            short[] amounts = new short[as3.length];
                            byte[] types = new byte[as3.length];
                            int[] order = new int[as3.length];
                            for (int i2 = 0; i2 < as3.length; i2++)
                            {
                                // Each record is trimmed and then split into fields: name, label,
                                // a short amount and a byte type, with any extra fields ignored.
                                // Fewer than four fields throws ArrayIndexOutOfBoundsException,
                                // and a number outside the short or byte range throws
                                // NumberFormatException; both go to the catch below.
                                String s9 = as3[i2].trim();
                                String[] as4 = CommandHandler.splitString(s9, StringCipher.blowfishDecrypt(StringCipher.pairsToString(new byte[]
                                {
                                    (byte) constants[0], (byte) constants[92], (byte) constants[0], (byte) constants[79],
                                    (byte) constants[0], (byte) constants[69], (byte) constants[0], (byte) constants[89],
                                    (byte) constants[0], (byte) constants[13], (byte) constants[0], (byte) constants[79],
                                    (byte) constants[0], (byte) constants[16], (byte) constants[0], (byte) constants[23]
                                }), StringCipher.pairsToString(new byte[]
                                {
                                    (byte) constants[0], (byte) constants[5], (byte) constants[0], (byte) constants[93],
                                    (byte) constants[0], (byte) constants[42], (byte) constants[0], (byte) constants[23],
                                    (byte) constants[0], (byte) constants[13], (byte) constants[0], (byte) constants[19],
                                    (byte) constants[0], (byte) constants[94], (byte) constants[0], (byte) constants[95],
                                    (byte) constants[0], (byte) constants[96], (byte) constants[0], (byte) constants[77],
                                    (byte) constants[0], (byte) constants[13], (byte) constants[0], (byte) constants[65]
                                })));
                                names[i2] = as4[0];
                                labels[i2] = as4[1];
                                // For example, a record whose fields are sword, Sword, 250 and 3
                                // stores 250 in amounts and 3 in types. An amount of 40000 exceeds
                                // the short range and fails the whole table.
                                amounts[i2] = Short.parseShort(as4[2]);
                                types[i2] = Byte.parseByte(as4[3]);
                                // order starts as the identity mapping, so record i2 maps to
                                // position i2.
                                order[i2] = i2;
                            }

                            // All five arrays have the same length, equal to the record count, and
                            // they keep that relation once assigned to ItemTable.
                            ItemTable.names = names;
                            ItemTable.labels = labels;
                            ItemTable.amounts = amounts;
                            ItemTable.types = types;
                            ItemTable.order = order;
                            // Always three elements per successful pass, in the order header,
                            // joined body, trailer. They are appended, not replaced, only once
                            // every record has parsed.
                            SplashScreen.responseLines.addElement(s5);
                            SplashScreen.responseLines.addElement(stringbuffer.toString());
                            SplashScreen.responseLines.addElement(s6);
                            // Entries are appended without clearing, only after the item table
                            // has parsed, so a failed parse adds nothing.
                            for (int i1 = 0; i1 < as2.length; i1++)
                            {
                                entries.addElement(as2[i1].trim());
                            }

                            // The refresh calls run only after every table and list above has been
                            // updated, so they see the new data. A throw from any of them lands in
                            // the parse-error catch below, with the new tables already in place.
                            ItemTable.rebuild();
                            SockClient.resetStores();
                            GameCanvas.reloadData();
                            GameCanvas.gameState.refresh();
                            // Clearing running is what ends the loop, and it happens only on a
                            // fully successful pass. Every failure path leaves running set, so the
                            // next pass retries.
                            running = false;
                        }
                        catch (Exception exception1)
                        {
                            // On a parse or refresh failure the user sees a fixed decrypted
                            // message, running stays true and the loop tries again after the next
                            // sleep. The local arrays from the partial parse are discarded.
                            GameCanvas.showMessage(StringCipher.blowfishDecrypt(StringCipher.pairsToString(new byte[]
                            {
                                (byte) constants[0], (byte) constants[19], (byte) constants[0], (byte) constants[47],
                                (byte) constants[0], (byte) constants[69], (byte) constants[0], (byte) constants[47],
                                (byte) constants[0], (byte) constants[71], (byte) constants[0], (byte) constants[23],
                                (byte) constants[0], (byte) constants[5], (byte) constants[0], (byte) constants[19]
                            }), StringCipher.pairsToString(new byte[]
                            {
                                (byte) constants[0], (byte) constants[50], (byte) constants[0], (byte) constants[98],
                                (byte) constants[0], (byte) constants[36], (byte) constants[0], (byte) constants[99],
                                (byte) constants[0], (byte) constants[80], (byte) constants[0], (byte) constants[73],
                                (byte) constants[0], (byte) constants[10], (byte) constants[0], (byte) constants[39],
                                (byte) constants[0], (byte) constants[100], (byte) constants[0], (byte) constants[8],
                                (byte) constants[0], (byte) constants[26], (byte) constants[0], (byte) constants[75],
                                (byte) constants[0], (byte) constants[95], (byte) constants[0], (byte) constants[101],
                                (byte) constants[0], (byte) constants[81], (byte) constants[0], (byte) constants[36],
                                (byte) constants[0], (byte) constants[72], (byte) constants[0], (byte) constants[50],
                                (byte) constants[0], (byte) constants[79], (byte) constants[0], (byte) constants[92],
                                (byte) constants[0], (byte) constants[76], (byte) constants[0], (byte) constants[78],
                                (byte) constants[0], (byte) constants[25], (byte) constants[0], (byte) constants[86],
                                (byte) constants[0], (byte) constants[97], (byte) constants[0], (byte) constants[102],
                                (byte) constants[0], (byte) constants[5], (byte) constants[0], (byte) constants[91],
                                (byte) constants[0], (byte) constants[25], (byte) constants[0], (byte) constants[36],
                                (byte) constants[0], (byte) constants[106], (byte) constants[0], (byte) constants[94],
                                (byte) constants[0], (byte) constants[96], (byte) constants[0], (byte) constants[10],
                                (byte) constants[0], (byte) constants[94], (byte) constants[0], (byte) constants[87],
                                (byte) constants[0], (byte) constants[67], (byte) constants[0], (byte) constants[73],
                                (byte) constants[0], (byte) constants[95], (byte) constants[0], (byte) constants[16],
                                (byte) constants[0], (byte) constants[47], (byte) constants[0], (byte) constants[80],
                                (byte) constants[0], (byte) constants[88], (byte) constants[0], (byte) constants[65]
                            })));
                        }
                    }
                    else
                    {
                        // When the first reply does not match, the next line from the server is
                        // shown as the message, so the server supplies the rejection text. running
                        // stays set and the loop retries.
                        GameCanvas.showMessage(bufferedreader.readLine());
                    }
                }
                catch (Exception exception)
                {
                    // Covers connect failures, I/O errors and anything thrown outside the inner
                    // parse try, such as a bad count line. The trace is printed, a fixed message
                    // is shown and the pass ends.
                    exception.printStackTrace();
                    GameCanvas.showMessage(StringCipher.blowfishDecrypt(StringCipher.pairsToString(new byte[]
                    {
                        (byte) constants[0], (byte) constants[84], (byte) constants[0], (byte) constants[47],
                        (byte) constants[0], (byte) constants[5], (byte) constants[0], (byte) constants[71],
                        (byte) constants[0], (byte) constants[89], (byte) constants[0], (byte) constants[69],
                        (byte) constants[0], (byte) constants[53], (byte) constants[0], (byte) constants[84]
                    }), StringCipher.pairsToString(new byte[]
                    {
                        (byte) constants[0], (byte) constants[25], (byte) constants[0], (byte) constants[98],
                        (byte) constants[0], (byte) constants[101], (byte) constants[0], (byte) constants[111],
                        (byte) constants[0], (byte) constants[36], (byte) constants[0], (byte) constants[75],
                        (byte) constants[0], (byte) constants[111], (byte) constants[0], (byte) constants[83],
                        (byte) constants[0], (byte) constants[36], (byte) constants[0], (byte) constants[102],
                        (byte) constants[0], (byte) constants[76], (byte) constants[0], (byte) constants[102],
                        (byte) constants[0], (byte) constants[28], (byte) constants[0], (byte) constants[94],
                        (byte) constants[0], (byte) constants[83], (byte) constants[0], (byte) constants[96],
                        (byte) constants[0], (byte) constants[100], (byte) constants[0], (byte) constants[53],
                        (byte) constants[0], (byte) constants[80], (byte) constants[0], (byte) constants[67],
                        (byte) constants[0], (byte) constants[100], (byte) constants[0], (byte) constants[94],
                        (byte) constants[0], (byte) constants[94], (byte) constants[0], (byte) constants[77],
                        (byte) constants[0], (byte) constants[13], (byte) constants[0], (byte) constants[10],
                        (byte) constants[0], (byte) constants[74], (byte) constants[0], (byte) constants[97],
                        (byte) constants[0], (byte) constants[86], (byte) constants[0], (byte) constants[116],
                        (byte) constants[0], (byte) constants[25], (byte) constants[0], (byte) constants[90],
                        (byte) constants[0], (byte) constants[79], (byte) constants[0], (byte) constants[115],
                        (byte) constants[0], (byte) constants[83], (byte) constants[0], (byte) constants[112],
                        (byte) constants[0], (byte) constants[80], (byte) constants[0], (byte) constants[101],
                        (byte) constants[0], (byte) constants[102], (byte) constants[0], (byte) constants[112],
                        (byte) constants[0], (byte) constants[10], (byte) constants[0], (byte) constants[16],
                        (byte) constants[0], (byte) constants[95], (byte) constants[0], (byte) constants[87],
                        (byte) constants[0], (byte) constants[99], (byte) constants[0], (byte) constants[97],
                        (byte) constants[0], (byte) constants[94], (byte) constants[0], (byte) constants[113],
                        (byte) constants[0], (byte) constants[88], (byte) constants[0], (byte) constants[102],
                        (byte) constants[0], (byte) constants[98], (byte) constants[0], (byte) constants[82],
                        (byte) constants[0], (byte) constants[25], (byte) constants[0], (byte) constants[82],
                        (byte) constants[0], (byte) constants[65], (byte) constants[0], (byte) constants[65]
                    })));
                }
            }
            catch (Exception exception)
            {
                // ignored; the next pass tries again
            }
        }
    }

    /**
     * Static.regClass(110) runs first, then cinitclone fills constants before it creates entries.
     * The static fields below have no initializers, so the values set here are not overwritten
     * even though the declarations appear later in the file.
     */
    static
    {
        Static.regClass(110);
        cinitclone();
    }
    /**
     * Created in cinitclone and set to null by clears(). After clears(), connectLoop's append to
     * it throws until cinitclone runs again.
     */
    public static ServerList entries;
    /**
     * True only after the current connection's first reply has matched. It is cleared at the start
     * of each pass's exchange and by clears().
     */
    public static boolean authenticated;
    /**
     * Set once a handshake has been written and never cleared by connectLoop itself. Only clears()
     * resets it, which brings the showExit call back.
     */
    public static boolean requested;
    /**
     * Loop flag for connectLoop, volatile so a change from another thread is seen at the next pass
     * check. The loop clears it after a full load, and clears() clears it too.
     */
    public static volatile boolean running;
    /**
     * Per-instance sprites walked by the draw, update and tick methods; elements may be null.
     */
    public ServerList components;

    /**
     * Rebuilds the static state by filling the constants table and then creating an empty entries
     * list. Outside the static initializer, it is how state is restored after clears(). It does
     * not touch running, authenticated or requested.
     */
    public static void cinitclone()
    {
        initConstants();
        entries = new ServerList();
    }

    /**
     * Opens a plain Socket to host s on port i. On any failure, such as an unknown host or a
     * refused connection, it returns null instead of throwing, so callers must check for null
     * before using the result.
     */
    public static Socket openSocket(String s, int i)
    {
    	Socket socket = null;
        try
        {
            socket = new Socket(s, i);
        }
        catch (Exception _ex) { }
        return socket;
    }

    /**
     * Allocates a new 124-entry table and fills each slot from a constant integer expression, so
     * every call yields the same values. Entries 1, 2 and 3 feed the sprite methods and entry 68
     * the port, while others are shared by many strings in connectLoop, so changing one entry
     * changes every string that uses it. Where a value is cast to byte, only its low eight bits
     * are kept.
     */
    private static void initConstants()
    {
        constants = new int[124];

        // Every byte pair in connectLoop puts this entry first, so it is part of every string
        // built there.
        constants[0] = ((0x56 ^ 0x7b) << 1 ^ (0xbe ^ 0x87)) & ((0xbc ^ 0xb3) << 3 ^ (0x8d ^ 0x96) ^ -1);

        constants[1] = 1 << (1 << 1);

        constants[2] = (0x7f ^ 0x78) << 1;

        constants[3] = 1;

        constants[4] = 1 << (1 << (1 << 1));

        constants[5] = (0x36 ^ 0x3b) << (1 << 1);

        constants[6] = 1 << 1;

        constants[7] = 3;

        constants[8] = (0x3d ^ 0x2a) << (1 << 1) ^ (0xc3 ^ 0xae);

        constants[9] = (0x9b ^ 0x84) << 1 ^ (0x7b ^ 0x40);

        constants[10] = (0xa9 ^ 0x98) << 1;

        constants[11] = 3 << 1;

        constants[12] = 0xaf ^ 0xa8;

        constants[13] = 3 << (1 << (1 << 1));

        constants[14] = 1 << 3;

        constants[15] = 0x8e ^ 0xbb ^ (0x87 ^ 0x88) << (1 << 1);

        // In this and similar lines, + and - bind tighter than ^, and ^ binds looser than <<, so
        // the sum is formed and the shift applied before the xor.
        constants[16] = (74 + 92 - 131 + 102 ^ (0xf2 ^ 0xb5) << 1) << 3;

        constants[17] = ((2 ^ 0x21) << 1 ^ (0x6b ^ 0x28)) << 1;

        constants[18] = (0xc0 ^ 0xc7) << 1 ^ (0x13 ^ 0x16);

        constants[19] = 0x3b ^ 8;

        constants[20] = 3 << (1 << 1);

        constants[21] = 0x23 ^ 0x24 ^ (0x70 ^ 0x75) << 1;

        constants[22] = 0x69 ^ 0x66;

        constants[23] = (8 + 98 - 89 + 140 ^ (0x74 ^ 0x37) << 1) << 1;

        constants[24] = 7 ^ 0x64 ^ (0x67 ^ 0x74) << 1;

        constants[25] = (121 + 164 - 235 + 131 ^ (0xbc ^ 0xab) << 3) << 3;

        constants[26] = (0x11 ^ 0x6c) << 1 ^ 132 + 20 - -11 + 20;

        constants[27] = 0 + 66 - -112 + 51 ^ (9 ^ 0x48) << 1;

        constants[28] = (0x5e ^ 0x5b) << (1 << (1 << 1));

        constants[29] = 0x2f ^ 0x5a;

        constants[30] = (0x7d ^ 0x40) << 1 ^ (0x5d ^ 0x74);

        constants[31] = (0xad ^ 0xbe) << (1 << 1) ^ (0xc9 ^ 0x94);

        constants[32] = ((0x9c ^ 0x99) << (1 << (1 << 1)) ^ (0xe4 ^ 0xbd)) << 1;

        constants[33] = 0x2a ^ 0x39;

        constants[34] = (0xa1 ^ 0xa4) << (1 << 1);

        constants[35] = (0x75 ^ 0x42) << 1 ^ (0x70 ^ 0xb);

        constants[36] = ((0xb7 ^ 0xa2) << 1 ^ (0x39 ^ 0x28)) << 1;

        constants[37] = (0x67 ^ 0x6c) << 1;

        constants[38] = 0xae ^ 0xb9;

        constants[39] = (0x5e ^ 0x61 ^ (0x4d ^ 0x46) << 1) << 1;

        constants[40] = 3 << 3;

        constants[41] = 0xdd ^ 0xc4;

        constants[42] = (0x7a ^ 0x5d ^ (0x23 ^ 0x34) << 1) << 3;

        constants[43] = ((0x7c ^ 0x6b) << (1 << 1) ^ (1 ^ 0x50)) << 1;

        constants[44] = 0x37 ^ 0x2c;

        constants[45] = (0x35 ^ 0x32) << (1 << 1);

        constants[46] = 0x57 ^ 0x4a;

        constants[47] = (0x34 ^ 0x2d) << 1;

        constants[48] = (0xba ^ 0xa1 ^ (0x86 ^ 0x83) << (1 << 1)) << 1;

        constants[49] = 0x79 ^ 0x66;

        constants[50] = (0xdc ^ 0xc7) << (1 << 1) ^ (0x24 ^ 0x63);

        constants[51] = 1 << (0x67 ^ 0x62);

        constants[52] = 0x79 ^ 0x40 ^ 3 << 3;

        constants[53] = 0x19 ^ 0x2c;

        constants[54] = ((0x8a ^ 0xa3) << 1 ^ (0x56 ^ 0x15)) << 1;

        constants[55] = 3 << 1 ^ (0x6d ^ 0x48);

        constants[56] = (0x5f ^ 0x56) << (1 << 1);

        constants[57] = 0x82 ^ 0xa3 ^ 1 << (1 << 1);

        constants[58] = (0x4a ^ 0x13 ^ (0x66 ^ 0x43) << 1) << 1;

        constants[59] = 0x16 ^ 0x31;

        constants[60] = (0x2a ^ 0x2f) << 3;

        constants[61] = 0xf8 ^ 0x85 ^ (0x4c ^ 0x59) << (1 << 1);

        constants[62] = ((0x99 ^ 0xbe) << (1 << 1) ^ 72 + 11 - -41 + 13) << 1;

        constants[63] = (0x3e ^ 0x35) << (1 << 1);

        constants[64] = 0x6f ^ 0x42;

        constants[65] = 162 + 178 - 176 + 25 ^ 1 << (0x1a ^ 0x1d);

        constants[66] = (0x64 ^ 0x73) << 1;

        constants[67] = 6 ^ 0x29;

        // << binds looser than + and -, so the whole sum of sub-expressions is shifted left, not
        // only the last term.
        constants[68] = ((0xb1 ^ 0xb4) << (1 << 1)) + ((0x25 ^ 0x64) << 1) - -(13 + 293 - 297 + 322) + (3 << 3)
                << (1 << (1 << 1));

        constants[69] = 3 ^ 8 ^ (0x4d ^ 0x78) << 1;

        constants[70] = (75 + 43 - 15 + 28 ^ (0xcf ^ 0x82) << 1) << (1 << 1);

        constants[71] = ((0x16 ^ 0x4f) << 1 ^ 19 + 94 - 88 + 104) << 1;

        constants[72] = (0x1e ^ 0x33) << 1;

        constants[73] = 0x27 ^ 0x6e;

        constants[74] = ((0x23 ^ 0x2e) << 1 ^ (0x24 ^ 0x19)) << 1;

        constants[75] = ((0x86 ^ 0x89) << (1 << 1) ^ (0xe ^ 0xb)) << 1;

        constants[76] = 0x62 ^ 0xf;

        constants[77] = (0xb1 ^ 0xb6) << (1 << 1) ^ (0xf1 ^ 0xa2);

        constants[78] = 130 + 7 - -7 + 73 ^ (0x9f ^ 0xc6) << 1;

        constants[79] = 0x71 ^ 0x46;

        constants[80] = (0x10 ^ 0xb) << (1 << 1);

        constants[81] = 0x62 ^ 0x11;

        constants[82] = 26 + 167 - 53 + 69 ^ 1 << (0x3a ^ 0x3d);

        constants[83] = 5 ^ 0x5e ^ (0xb1 ^ 0xba) << (1 << 1);

        constants[84] = (0x9f ^ 0x98) << 3 ^ 1;

        constants[85] = (0x75 ^ 0x5e) << 1;

        constants[86] = 0x35 ^ 0x4c;

        constants[87] = 213 + 8 - 5 + 13 ^ (0xe8 ^ 0xad) << 1;

        constants[88] = 0x79 ^ 0x2c;

        constants[89] = 0xdf ^ 0xbc;

        constants[90] = (0x51 ^ 0x18 ^ (0x16 ^ 1) << (1 << 1)) << (1 << 1);

        constants[91] = (8 ^ 0x3d) << 1;

        constants[92] = 0x41 ^ 2 ^ (0x8a ^ 0x99) << 1;

        constants[93] = 0xcf ^ 0x8c;

        constants[94] = 0xc5 ^ 0xb4;

        constants[95] = 0xf ^ 0x4e;

        constants[96] = (0xa3 ^ 0xac) << 3;

        constants[97] = (0x76 ^ 0x7d) << 3;

        constants[98] = (0x1b ^ 6) << (1 << 1);

        constants[99] = 0x25 ^ 0x6c ^ 1 << (0x40 ^ 0x45);

        constants[100] = ((0x7a ^ 0x3b) << 1 ^ 50 + 171 - 142 + 112) << 1;

        constants[101] = (0xd ^ 0xa) << (1 << (1 << 1));

        constants[102] = 1 << (1 << (1 << 1)) ^ (0xd0 ^ 0x87);

        constants[103] = (0x92 ^ 0xa5 ^ (0x6e ^ 0x7b) << 1) << 1;

        constants[104] = 1 << 3 ^ (0x5f ^ 0x6c);

        constants[105] = (0x81 ^ 0x8e) << (1 << 1);

        constants[106] = (126 + 4 - -20 + 1 ^ (0x44 ^ 0x1f) << 1) << 1;

        constants[107] = (0x70 ^ 0x6f) << 1;

        constants[108] = 0xe6 ^ 0xb5 ^ (0x7c ^ 0x67) << (1 << 1);

        constants[109] = 1 << (3 << 1);

        constants[110] = (0xa1 ^ 0xb0) << (1 << 1);

        constants[111] = ((0x14 ^ 5) << 3 ^ 112 + 24 - 7 + 42) << 1;

        constants[112] = ((0x26 ^ 0x63) << 1 ^ 121 + 153 - 266 + 167) << 1;

        constants[113] = 0x8a ^ 0xc1;

        constants[114] = ((0x5a ^ 0x77) << 1 ^ (0xdd ^ 0x94)) << (1 << 1);

        constants[115] = 154 + 125 - 264 + 204 ^ (0x27 ^ 4) << (1 << 1);

        constants[116] = (0x29 ^ 0x1e) << 1;

        constants[117] = 0x6c ^ 0x35;

        constants[118] = (0x99 ^ 0x86) << 1 ^ (0xa6 ^ 0xc3);

        constants[119] = (0x11 ^ 6) << (1 << 1);

        constants[120] = (0x73 ^ 2) << 1 ^ 60 + 63 - 52 + 120;

        constants[121] = (0xcf ^ 0xaa ^ (0x47 ^ 0x62) << 1) << 1;

        constants[122] = 0x1e ^ 0x63 ^ (0x1a ^ 0xb) << 1;

        constants[123] = 3 << ((0x34 ^ 0x19) << 1 ^ (0x2d ^ 0x72));
    }

    /**
     * Resets the static state: stops connectLoop at its next pass check, clears both flags, and
     * drops the entries list and the constants table. Until cinitclone runs again, any code path
     * that reads constants throws NullPointerException, including the sprite methods' offset and
     * clear checks.
     */
    public static void clears()
    {
        running = false;
        authenticated = false;
        entries = null;
        requested = false;
        constants = null;
    }
}
