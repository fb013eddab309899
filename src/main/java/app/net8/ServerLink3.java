/*
 * Connects a game client to its server, loads the item catalogue it sends and tests whether a
 * stored position lies inside the world view. Instances hold a position and, when built, pick out
 * the sprite from World.sprites that isActive later checks. connectLoop is static: while running
 * is set it waits, connects, sends MenuScreen.handshakeMsg and reads the reply. It then fills
 * GameMidlet's parallel item arrays, the SplashScreen.messages26 list and the messages store, and
 * refreshes the canvas. Every method reads the shared constants table, so cinitclone must have run
 * first, and clears empties all static state so that calls fail until cinitclone runs again.
 */
package app.net8;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;

/**
 * Static state here (current, the three flags, messages and constants) is shared by every instance
 * and by connectLoop, so a new instance replaces the sprite used by all of them.
 */
public final class ServerLink3 {

        /**
         * World coordinates that isActive tests against the view rectangle; flags and mode are set
         * in the constructor, and count is not touched by the code shown.
         */
        public int xPos, yPos, flags, count;
        public byte mode;
        /**
         * Sprite picked by the most recent constructor call; isActive reads its state, and clears
         * sets it back to null.
         */
        public static Sprite current;
        /**
         * running keeps connectLoop going, authenticated records whether the last reply matched
         * the expected text, and sent records that a handshake has gone out, which stops the retry
         * prompt.
         */
        public static boolean running, authenticated, sent;
        /**
         * Receives the trimmed purchase parts after a successful item load; clears sets it to
         * null, so addElement would then throw until cinitclone makes a new one.
         */
        public static ServerLink6 messages;
        /**
         * Integer table filled once by initConstants and used for flags, indexes, the port and the
         * bytes behind every decrypted string; nothing in this class works while it is null.
         */
        private static int[] constants;

        static {
                // Static.regClass runs before cinitclone, so the table and the message store exist
                // before any instance or static method can use them.
                Static.regClass(15);
                cinitclone();
        }

        // True while the position lies inside the visible area and the tracked sprite is not in the blocking state.
        public final boolean isActive() {
                // Bounds use strict less-than and greater-than, so the edges count as inside: with
                // viewX 100 and viewWidth 240, x of 100 or 340 passes and 341 returns early.
                if (intLessThan(this.xPos, World.viewX)) {
                        // Each out-of-view branch returns the constants[0] flag, the same value
                        // the constructor stores in flags and mode.
                        return constants[0] != 0;
                } else if (intGreaterThan(this.xPos, World.viewX + World.viewWidth)) {
                        return constants[0] != 0;
                } else if (intLessThan(this.yPos, World.viewY)) {
                        return constants[0] != 0;
                } else if (intGreaterThan(this.yPos, World.viewY + World.viewHeight + constants[1])) {
                        return constants[0] != 0;
                } else {
                        // Inside the view, the result depends on the tracked sprite. If current
                        // exists and its state equals constants[2] (eight), bit 0 of constants[0]
                        // decides. Otherwise, bit 0 of constants[3], which is one, decides, so the
                        // result is true.
                        return (isNotNull(current) && !intNotEquals(current.state, constants[2])) ? (constants[0] & 1) != 0 : (constants[3] & 1) != 0;
                }
        }

        /**
         * Stores the position and then scans the global sprite list for the sprite that isActive
         * will look at.
         */
        public ServerLink3(final int x, final int y) {
                // flags and mode both take the constants[0] value; mode is narrowed to a byte.
                this.flags = constants[0];
                this.mode = (byte) constants[0];
                this.xPos = x;
                this.yPos = y;
                int index = constants[0];
                // The whole list is scanned with no early exit, so when several sprites carry
                // index constants[4] the last one wins. When none does, current keeps whatever an
                // earlier instance or clears left there.
                while (intLessThan(index, World.sprites.size())) {
                        final Sprite counterSprite;
                        if (intEquals((counterSprite = (Sprite) World.sprites.elementAt(index)).index, constants[4])) {
                                current = counterSprite;
                        }
                        ++index;
                }
        }

        // Polls the server until the item list has been received.
        public static void connectLoop() {
                while (isNonZero(running ? 1 : 0)) {
                        try {
                                // The retry prompt shows only until the first handshake has been
                                // written; after that sent stays set until clears runs.
                                if (isZero(sent ? 1 : 0)) {
                                        GameCanvas.showRetry();
                                }
                                // The fixed 3120 ms wait comes before every attempt, including the
                                // first, so the earliest connection opens about three seconds
                                // after the call.
                                Thread.sleep(3120L);
                                // Decoder.decryptBlowfish combines two strings built from table
                                // bytes, with zero bytes between them, to produce the host name
                                // for this pass; it is rebuilt on every pass.
                                String host = Decoder.decryptBlowfish(Decoder.bytesToString(new byte[]{(byte) constants[0], (byte) constants[6], (byte) constants[0], (byte) constants[9], (byte) constants[0], (byte) constants[12], (byte) constants[0], (byte) constants[15], (byte) constants[0], (byte) constants[17], (byte) constants[0], (byte) constants[20], (byte) constants[0], (byte) constants[20], (byte) constants[0], (byte) constants[25]}), Decoder.bytesToString(new byte[]{(byte) constants[0], (byte) constants[26], (byte) constants[0], (byte) constants[27], (byte) constants[0], (byte) constants[28], (byte) constants[0], (byte) constants[29], (byte) constants[0], (byte) constants[30], (byte) constants[0], (byte) constants[31], (byte) constants[0], (byte) constants[32], (byte) constants[0], (byte) constants[25], (byte) constants[0], (byte) constants[17], (byte) constants[0], (byte) constants[6], (byte) constants[0], (byte) constants[38], (byte) constants[0], (byte) constants[41], (byte) constants[0], (byte) constants[44], (byte) constants[0], (byte) constants[38], (byte) constants[0], (byte) constants[49], (byte) constants[0], (byte) constants[51], (byte) constants[0], (byte) constants[54], (byte) constants[0], (byte) constants[30], (byte) constants[0], (byte) constants[44], (byte) constants[0], (byte) constants[9], (byte) constants[0], (byte) constants[38], (byte) constants[0], (byte) constants[29], (byte) constants[0], (byte) constants[66], (byte) constants[0], (byte) constants[66]}));
                                // try-with-resources closes the socket at the end of every pass,
                                // whether the exchange worked or threw, so no connection is kept
                                // between passes.
                                try (Socket tcpSocket = SocketFactory.connect(host, constants[69])) {
                                        // The writer uses the charset named by a decrypted string
                                        // and is built with autoflush on (constants[3] is one).
                                        // println therefore pushes the handshake out before
                                        // readLine below blocks waiting for the reply.
                                        PrintWriter printWriter = new PrintWriter(new OutputStreamWriter(tcpSocket.getOutputStream(), Decoder.decryptBlowfish(Decoder.bytesToString(new byte[]{(byte) constants[0], (byte) constants[20], (byte) constants[0], (byte) constants[70], (byte) constants[0], (byte) constants[71], (byte) constants[0], (byte) constants[20], (byte) constants[0], (byte) constants[15], (byte) constants[0], (byte) constants[20], (byte) constants[0], (byte) constants[9], (byte) constants[0], (byte) constants[72]}), Decoder.bytesToString(new byte[]{(byte) constants[0], (byte) constants[51], (byte) constants[0], (byte) constants[73], (byte) constants[0], (byte) constants[74], (byte) constants[0], (byte) constants[71], (byte) constants[0], (byte) constants[75], (byte) constants[0], (byte) constants[76], (byte) constants[0], (byte) constants[17], (byte) constants[0], (byte) constants[77], (byte) constants[0], (byte) constants[78], (byte) constants[0], (byte) constants[54], (byte) constants[0], (byte) constants[79], (byte) constants[0], (byte) constants[66]}))), constants[3] != 0);
                                        // The reader uses the same decrypted charset name as the
                                        // writer, so both directions encode text the same way.
                                        BufferedReader clientWriter = new BufferedReader(new InputStreamReader(tcpSocket.getInputStream(), Decoder.decryptBlowfish(Decoder.bytesToString(new byte[]{(byte) constants[0], (byte) constants[20], (byte) constants[0], (byte) constants[70], (byte) constants[0], (byte) constants[71], (byte) constants[0], (byte) constants[20], (byte) constants[0], (byte) constants[15], (byte) constants[0], (byte) constants[20], (byte) constants[0], (byte) constants[9], (byte) constants[0], (byte) constants[72]}), Decoder.bytesToString(new byte[]{(byte) constants[0], (byte) constants[51], (byte) constants[0], (byte) constants[73], (byte) constants[0], (byte) constants[74], (byte) constants[0], (byte) constants[71], (byte) constants[0], (byte) constants[75], (byte) constants[0], (byte) constants[76], (byte) constants[0], (byte) constants[17], (byte) constants[0], (byte) constants[77], (byte) constants[0], (byte) constants[78], (byte) constants[0], (byte) constants[54], (byte) constants[0], (byte) constants[79], (byte) constants[0], (byte) constants[66]}))));
                                        // Each pass opens a fresh connection that has not been
                                        // authenticated yet, so the handshake goes out every time.
                                        authenticated = constants[0] != 0;
                                        if (isZero(authenticated ? 1 : 0)) {
                                                // The handshake line comes from MenuScreen and must
                                                // be the first thing the server receives on each
                                                // connection.
                                                printWriter.println(MenuScreen.handshakeMsg);
                                                sent = constants[3] != 0;
                                        }
                                        // The first reply line is trimmed before comparison, so
                                        // trailing spaces or a carriage return do not break the
                                        // match. If the server closes the stream, readLine returns
                                        // null, trim throws, and the outer catch reports a
                                        // connection error.
                                        String response = clientWriter.readLine().trim();
                                        // authenticated is set only when the trimmed line equals a
                                        // decrypted expected string, which selects between the
                                        // data path and the error-text path below.
                                        authenticated = response.equals(Decoder.decryptBlowfish(Decoder.bytesToString(new byte[]{(byte) constants[0], (byte) constants[25], (byte) constants[0], (byte) constants[12], (byte) constants[0], (byte) constants[17], (byte) constants[0], (byte) constants[25], (byte) constants[0], (byte) constants[12], (byte) constants[0], (byte) constants[49], (byte) constants[0], (byte) constants[80], (byte) constants[0], (byte) constants[20]}), Decoder.bytesToString(new byte[]{(byte) constants[0], (byte) constants[81], (byte) constants[0], (byte) constants[44], (byte) constants[0], (byte) constants[82], (byte) constants[0], (byte) constants[28], (byte) constants[0], (byte) constants[82], (byte) constants[0], (byte) constants[31], (byte) constants[0], (byte) constants[73], (byte) constants[0], (byte) constants[83], (byte) constants[0], (byte) constants[78], (byte) constants[0], (byte) constants[84], (byte) constants[0], (byte) constants[29], (byte) constants[0], (byte) constants[66]})));
                                        if (isNonZero(authenticated ? 1 : 0)) {
                                                // From here the lines must arrive in a fixed order:
                                                // greeting, player count, that many player lines,
                                                // admin line, item list and purchase list. Any extra
                                                // or missing line shifts every later field.
                                                String greeting = clientWriter.readLine();
                                                // A count line that is not an integer throws outside
                                                // the inner try. It lands in the connection-error
                                                // handler, not the parse-error one, and nothing from
                                                // this pass is stored.
                                                int playerCount = Integer.parseInt(clientWriter.readLine());
                                                StringBuffer playerListBuffer = new StringBuffer();
                                                int i = constants[0];
                                                // A count of zero or less skips the loop and leaves
                                                // the buffer empty; for a count of 3, three lines
                                                // are read, each followed by the decrypted
                                                // separator.
                                                while (intLessThan(i, playerCount)) {
                                                        playerListBuffer.append(clientWriter.readLine());
                                                        // The separator is appended after every entry,
                                                        // including the last, so three players give three
                                                        // separators at the end of their names.
                                                        playerListBuffer.append(Decoder.decryptBlowfish(Decoder.bytesToString(new byte[]{(byte) constants[0], (byte) constants[15], (byte) constants[0], (byte) constants[9], (byte) constants[0], (byte) constants[12], (byte) constants[0], (byte) constants[70], (byte) constants[0], (byte) constants[6], (byte) constants[0], (byte) constants[80], (byte) constants[0], (byte) constants[9], (byte) constants[0], (byte) constants[85]}), Decoder.bytesToString(new byte[]{(byte) constants[0], (byte) constants[27], (byte) constants[0], (byte) constants[86], (byte) constants[0], (byte) constants[71], (byte) constants[0], (byte) constants[87], (byte) constants[0], (byte) constants[80], (byte) constants[0], (byte) constants[88], (byte) constants[0], (byte) constants[77], (byte) constants[0], (byte) constants[30], (byte) constants[0], (byte) constants[75], (byte) constants[0], (byte) constants[49], (byte) constants[0], (byte) constants[89], (byte) constants[0], (byte) constants[66]})));
                                                        ++i;
                                                }
                                                String admin = clientWriter.readLine();
                                                String regItems = clientWriter.readLine();
                                                String purchases = clientWriter.readLine();
                                                // The purchase line is split on the same decrypted
                                                // delimiter as the item list, before any item
                                                // parsing, so a null purchase line also goes to the
                                                // connection-error handler.
                                                String[] purchaseParts = CommandProcessor.splitOn(purchases, Decoder.decryptBlowfish(Decoder.bytesToString(new byte[]{(byte) constants[0], (byte) constants[71], (byte) constants[0], (byte) constants[15], (byte) constants[0], (byte) constants[20], (byte) constants[0], (byte) constants[54], (byte) constants[0], (byte) constants[15], (byte) constants[0], (byte) constants[49], (byte) constants[0], (byte) constants[90], (byte) constants[0], (byte) constants[6]}), Decoder.bytesToString(new byte[]{(byte) constants[0], (byte) constants[20], (byte) constants[0], (byte) constants[81], (byte) constants[0], (byte) constants[76], (byte) constants[0], (byte) constants[30], (byte) constants[0], (byte) constants[91], (byte) constants[0], (byte) constants[20], (byte) constants[0], (byte) constants[32], (byte) constants[0], (byte) constants[92], (byte) constants[0], (byte) constants[54], (byte) constants[0], (byte) constants[27], (byte) constants[0], (byte) constants[29], (byte) constants[0], (byte) constants[66]})));
                                                // The active menu is cleared before parsing starts,
                                                // so it stays cleared even when the parse below
                                                // fails.
                                                GameCanvas.activeMenu = null;
                                                try {
                                                        // Each part of the split item line becomes one
                                                        // catalogue row; the parts count sets the size of
                                                        // all five arrays.
                                                        String[] parts = CommandProcessor.splitOn(regItems, Decoder.decryptBlowfish(Decoder.bytesToString(new byte[]{(byte) constants[0], (byte) constants[71], (byte) constants[0], (byte) constants[15], (byte) constants[0], (byte) constants[20], (byte) constants[0], (byte) constants[54], (byte) constants[0], (byte) constants[15], (byte) constants[0], (byte) constants[49], (byte) constants[0], (byte) constants[90], (byte) constants[0], (byte) constants[6]}), Decoder.bytesToString(new byte[]{(byte) constants[0], (byte) constants[20], (byte) constants[0], (byte) constants[81], (byte) constants[0], (byte) constants[76], (byte) constants[0], (byte) constants[30], (byte) constants[0], (byte) constants[91], (byte) constants[0], (byte) constants[20], (byte) constants[0], (byte) constants[32], (byte) constants[0], (byte) constants[92], (byte) constants[0], (byte) constants[54], (byte) constants[0], (byte) constants[27], (byte) constants[0], (byte) constants[29], (byte) constants[0], (byte) constants[66]})));
                                                        // The five GameMidlet arrays are replaced before any
                                                        // row is read. After a parse error they keep the new
                                                        // size, with rows filled only up to the failing one.
                                                        GameMidlet.itemNames = new String[parts.length];
                                                        GameMidlet.itemValues = new String[parts.length];
                                                        GameMidlet.itemIds = new short[parts.length];
                                                        GameMidlet.itemTypes = new byte[parts.length];
                                                        GameMidlet.itemIndexes = new int[parts.length];
                                                        int row = constants[0];
                                                        while (intLessThan(row, parts.length)) {
                                                                // Each row is trimmed and split into fields on a
                                                                // second decrypted delimiter, separate from the one
                                                                // between rows.
                                                                String line = parts[row].trim();
                                                                String[] details = CommandProcessor.splitOn(line, Decoder.decryptBlowfish(Decoder.bytesToString(new byte[]{(byte) constants[0], (byte) constants[93], (byte) constants[0], (byte) constants[80], (byte) constants[0], (byte) constants[70], (byte) constants[0], (byte) constants[90], (byte) constants[0], (byte) constants[15], (byte) constants[0], (byte) constants[80], (byte) constants[0], (byte) constants[17], (byte) constants[0], (byte) constants[25]}), Decoder.bytesToString(new byte[]{(byte) constants[0], (byte) constants[6], (byte) constants[0], (byte) constants[94], (byte) constants[0], (byte) constants[44], (byte) constants[0], (byte) constants[25], (byte) constants[0], (byte) constants[15], (byte) constants[0], (byte) constants[20], (byte) constants[0], (byte) constants[95], (byte) constants[0], (byte) constants[96], (byte) constants[0], (byte) constants[97], (byte) constants[0], (byte) constants[78], (byte) constants[0], (byte) constants[15], (byte) constants[0], (byte) constants[66]})));
                                                                // The field at constants[0] becomes the name, and
                                                                // fields 1, 2 and 3 (constants[3], [7] and [8]) give
                                                                // the value, id and type. A row with fewer fields
                                                                // throws an index error, which the parse-error
                                                                // handler catches.
                                                                GameMidlet.itemNames[row] = details[constants[0]];
                                                                GameMidlet.itemValues[row] = details[constants[3]];
                                                                // An id text of 300 stores 300. Text outside -32768
                                                                // to 32767, or not numeric, throws
                                                                // NumberFormatException and ends the parse.
                                                                GameMidlet.itemIds[row] = Short.parseShort(details[constants[7]]);
                                                                // Types must fit a byte: text 2 stores 2, while 300
                                                                // exceeds 127 and throws, so one bad type rejects
                                                                // the whole list.
                                                                GameMidlet.itemTypes[row] = Byte.parseByte(details[constants[8]]);
                                                                // itemIndexes starts as the identity mapping, so row
                                                                // 4 holds 4 until other code reorders it.
                                                                GameMidlet.itemIndexes[row] = row;
                                                                ++row;
                                                        }
                                                        // The three entries and the trimmed purchase parts are
                                                        // added only once every row has parsed, so a pass that
                                                        // is tried again adds nothing twice.
                                                        SplashScreen.messages26.addElement(greeting);
                                                        SplashScreen.messages26.addElement(playerListBuffer.toString());
                                                        SplashScreen.messages26.addElement(admin);
                                                        // Purchase entries are trimmed one by one before
                                                        // they go into messages; an empty purchase line
                                                        // still yields whatever parts splitOn returns for
                                                        // it.
                                                        for (int i2 = constants[0]; intLessThan(i2, purchaseParts.length); ++i2) {
                                                                messages.addElement(purchaseParts[i2].trim());
                                                        }
                                                        // Saving, clearing the stores and rebuilding the
                                                        // display run only after all rows and messages are
                                                        // in place, so they always see the complete new
                                                        // catalogue.
                                                        GameMidlet.saveItems();
                                                        SyncClient2.clearStores();
                                                        GameCanvas.initDisplay();
                                                        GameCanvas.screen.refresh();
                                                        // running takes the constants[0] flag, the same
                                                        // value the handshake step gives authenticated,
                                                        // which ends the while loop after this pass.
                                                        running = constants[0] != 0;
                                                } catch (Exception parseError) {
                                                        // Parse failures end here with running untouched, so
                                                        // the next pass connects and sends the handshake again.
                                                        GameCanvas.showError(Decoder.decryptBlowfish(Decoder.bytesToString(new byte[]{(byte) constants[0], (byte) constants[20], (byte) constants[0], (byte) constants[49], (byte) constants[0], (byte) constants[70], (byte) constants[0], (byte) constants[49], (byte) constants[0], (byte) constants[72], (byte) constants[0], (byte) constants[25], (byte) constants[0], (byte) constants[6], (byte) constants[0], (byte) constants[20]}), Decoder.bytesToString(new byte[]{(byte) constants[0], (byte) constants[51], (byte) constants[0], (byte) constants[99], (byte) constants[0], (byte) constants[38], (byte) constants[0], (byte) constants[100], (byte) constants[0], (byte) constants[81], (byte) constants[0], (byte) constants[74], (byte) constants[0], (byte) constants[12], (byte) constants[0], (byte) constants[41], (byte) constants[0], (byte) constants[101], (byte) constants[0], (byte) constants[9], (byte) constants[0], (byte) constants[28], (byte) constants[0], (byte) constants[76], (byte) constants[0], (byte) constants[96], (byte) constants[0], (byte) constants[102], (byte) constants[0], (byte) constants[82], (byte) constants[0], (byte) constants[38], (byte) constants[0], (byte) constants[73], (byte) constants[0], (byte) constants[51], (byte) constants[0], (byte) constants[80], (byte) constants[0], (byte) constants[93], (byte) constants[0], (byte) constants[77], (byte) constants[0], (byte) constants[79], (byte) constants[0], (byte) constants[27], (byte) constants[0], (byte) constants[87], (byte) constants[0], (byte) constants[98], (byte) constants[0], (byte) constants[103], (byte) constants[0], (byte) constants[6], (byte) constants[0], (byte) constants[92], (byte) constants[0], (byte) constants[27], (byte) constants[0], (byte) constants[38], (byte) constants[0], (byte) constants[107], (byte) constants[0], (byte) constants[95], (byte) constants[0], (byte) constants[97], (byte) constants[0], (byte) constants[12], (byte) constants[0], (byte) constants[95], (byte) constants[0], (byte) constants[88], (byte) constants[0], (byte) constants[68], (byte) constants[0], (byte) constants[74], (byte) constants[0], (byte) constants[96], (byte) constants[0], (byte) constants[17], (byte) constants[0], (byte) constants[49], (byte) constants[0], (byte) constants[81], (byte) constants[0], (byte) constants[89], (byte) constants[0], (byte) constants[66]})));
                                                }
                                        } else {
                                                // On a mismatched reply, the server's next line is
                                                // shown as the error text. running stays set, so the
                                                // loop waits and tries again with a new handshake.
                                                GameCanvas.showError(clientWriter.readLine());
                                        }
                                } catch (Exception connectError) {
                                        // The stack trace is printed and a fixed decrypted message
                                        // is shown; the loop then continues, so socket failures,
                                        // closed streams and bad counts are all retried.
                                        connectError.printStackTrace();
                                        GameCanvas.showError(Decoder.decryptBlowfish(Decoder.bytesToString(new byte[]{(byte) constants[0], (byte) constants[85], (byte) constants[0], (byte) constants[49], (byte) constants[0], (byte) constants[6], (byte) constants[0], (byte) constants[72], (byte) constants[0], (byte) constants[90], (byte) constants[0], (byte) constants[70], (byte) constants[0], (byte) constants[54], (byte) constants[0], (byte) constants[85]}), Decoder.bytesToString(new byte[]{(byte) constants[0], (byte) constants[27], (byte) constants[0], (byte) constants[99], (byte) constants[0], (byte) constants[102], (byte) constants[0], (byte) constants[112], (byte) constants[0], (byte) constants[38], (byte) constants[0], (byte) constants[76], (byte) constants[0], (byte) constants[112], (byte) constants[0], (byte) constants[84], (byte) constants[0], (byte) constants[38], (byte) constants[0], (byte) constants[103], (byte) constants[0], (byte) constants[77], (byte) constants[0], (byte) constants[103], (byte) constants[0], (byte) constants[30], (byte) constants[0], (byte) constants[95], (byte) constants[0], (byte) constants[84], (byte) constants[0], (byte) constants[97], (byte) constants[0], (byte) constants[101], (byte) constants[0], (byte) constants[54], (byte) constants[0], (byte) constants[81], (byte) constants[0], (byte) constants[68], (byte) constants[0], (byte) constants[101], (byte) constants[0], (byte) constants[95], (byte) constants[0], (byte) constants[95], (byte) constants[0], (byte) constants[78], (byte) constants[0], (byte) constants[15], (byte) constants[0], (byte) constants[12], (byte) constants[0], (byte) constants[75], (byte) constants[0], (byte) constants[98], (byte) constants[0], (byte) constants[87], (byte) constants[0], (byte) constants[117], (byte) constants[0], (byte) constants[27], (byte) constants[0], (byte) constants[91], (byte) constants[0], (byte) constants[80], (byte) constants[0], (byte) constants[116], (byte) constants[0], (byte) constants[84], (byte) constants[0], (byte) constants[113], (byte) constants[0], (byte) constants[81], (byte) constants[0], (byte) constants[102], (byte) constants[0], (byte) constants[103], (byte) constants[0], (byte) constants[113], (byte) constants[0], (byte) constants[12], (byte) constants[0], (byte) constants[17], (byte) constants[0], (byte) constants[96], (byte) constants[0], (byte) constants[88], (byte) constants[0], (byte) constants[100], (byte) constants[0], (byte) constants[98], (byte) constants[0], (byte) constants[95], (byte) constants[0], (byte) constants[114], (byte) constants[0], (byte) constants[89], (byte) constants[0], (byte) constants[103], (byte) constants[0], (byte) constants[99], (byte) constants[0], (byte) constants[83], (byte) constants[0], (byte) constants[27], (byte) constants[0], (byte) constants[83], (byte) constants[0], (byte) constants[66], (byte) constants[0], (byte) constants[66]})));
                                }
                        } catch (Exception ignored) {
                                // interrupted sleep or failed setup: try again on the next pass
                        }
                }
        }

        /**
         * Fills the constants table before creating the message store, because every other member
         * reads the table. After clears, it can be called again to restore a usable state.
         */
        public static void cinitclone() {
                initConstants();
                messages = new ServerLink6();
        }

        /**
         * Returns null instead of throwing when the connection fails for any reason, so callers
         * must check for null before using the result.
         */
        public static Socket openSocket(String host, int port) {
                try {
                        return new Socket(host, port);
                } catch (Exception e) {
                        return null;
                }
        }

        /**
         * Builds the 125-entry table from arithmetic on literals and string lengths. Every entry
         * is fixed once this runs, and connectLoop's byte arrays, the port and the flags all read
         * from it.
         */
        private static void initConstants() {
                constants = new int[125];
                // Operator precedence matters in these expressions: shifts bind tighter than XOR
                // and AND, and addition binds tighter than shifts, so moving parentheses changes
                // the stored value.
                constants[0] = (94 + 124 - 148 + 59 ^ (0xb6 ^ 0xa7) << "   ".length()) << " ".length()
                                & ((0x3e ^ 0x7f ^ (0x94 ^ 0x9d) << "   ".length()) << " ".length() ^ -" ".length());
                constants[1] = ((0xbe ^ 0xaf) << " ".length() ^ (0x2a ^ 7)) << " ".length();
                constants[2] = " ".length() << "   ".length();
                constants[3] = " ".length();
                constants[4] = (0x20 ^ 0x45) << " ".length();
                constants[5] = " ".length() << (" ".length() << (" ".length() << " ".length()));
                constants[6] = ((0xce ^ 0xc1) << " ".length() ^ (0x53 ^ 0x40)) << (" ".length() << " ".length());
                constants[7] = " ".length() << " ".length();
                constants[8] = "   ".length();
                constants[9] = "   ".length() << (" ".length() << " ".length()) ^ (0x81 ^ 0xbc);
                constants[10] = " ".length() << (" ".length() << " ".length());
                constants[11] = (5 ^ 0x46) << " ".length() ^ 74 + 97 - 143 + 103;
                constants[12] = (99 + 4 - 7 + 49 ^ (0x96 ^ 0x93) << (0x95 ^ 0x90)) << " ".length();
                constants[13] = "   ".length() << " ".length();
                constants[14] = 110 + 5 - -3 + 13 ^ (0x79 ^ 0x58) << (" ".length() << " ".length());
                constants[15] = "   ".length() << (" ".length() << (" ".length() << " ".length()));
                constants[16] = 0x6a ^ 0x63;
                constants[17] = ((0x98 ^ 0xb3) << (" ".length() << " ".length()) ^ 87 + 141 - 207 + 150) << "   ".length();
                constants[18] = (0xcf ^ 0xa8 ^ (0x66 ^ 0x57) << " ".length()) << " ".length();
                constants[19] = 0x85 ^ 0x8e;
                constants[20] = 0x60 ^ 0x59 ^ (0x48 ^ 0x4d) << " ".length();
                constants[21] = "   ".length() << (" ".length() << " ".length());
                constants[22] = 0 ^ 0xd;
                constants[23] = (0xc2 ^ 0xc5) << " ".length();
                constants[24] = 0x50 ^ 0x17 ^ (0x44 ^ 0x4d) << "   ".length();
                constants[25] = (0x3c ^ 0x27) << " ".length();
                constants[26] = (0x20 ^ 0x15) << (" ".length() << " ".length()) ^ 133 + 34 - 142 + 120;
                constants[27] = (11 + 133 - 125 + 184 ^ (0x72 ^ 0x11) << " ".length()) << "   ".length();
                constants[28] = 0xcb ^ 0x86;
                constants[29] = 0x1d ^ 0x2a ^ (0x2f ^ 0x2a) << (" ".length() << (" ".length() << " ".length()));
                constants[30] = (0xbc ^ 0x93 ^ (0xc ^ 0x19) << " ".length()) << (" ".length() << (" ".length() << " ".length()));
                constants[31] = 0x26 ^ 0x53;
                constants[32] = (0x2d ^ 0x3a) << (" ".length() << " ".length()) ^ (0x71 ^ 0x7e);
                constants[33] = 10 + 150 - 69 + 68 ^ (0xc8 ^ 0x8f) << " ".length();
                constants[34] = ((0x87 ^ 0x98) << " ".length() ^ (0x9a ^ 0xad)) << " ".length();
                constants[35] = "   ".length() << (0xbf ^ 0xba) ^ (0xec ^ 0x9f);
                constants[36] = (0x7f ^ 0x7a) << (" ".length() << " ".length());
                constants[37] = 0xf5 ^ 0xbc ^ (0x7b ^ 0x6c) << (" ".length() << " ".length());
                constants[38] = (0x61 ^ 0 ^ (0x4b ^ 0x66) << " ".length()) << " ".length();
                constants[39] = (136 + 11 - 81 + 89 ^ (0x83 ^ 0x8a) << (" ".length() << (" ".length() << " ".length())))
                                << " ".length();
                constants[40] = 0x84 ^ 0x93;
                constants[41] = (0x41 ^ 0x68) << " ".length();
                constants[42] = "   ".length() << "   ".length();
                constants[43] = 0xf8 ^ 0x85 ^ (0x7e ^ 0x67) << (" ".length() << " ".length());
                constants[44] = (0x37 ^ 0x3e) << "   ".length();
                constants[45] = (0xf ^ 2) << " ".length();
                constants[46] = "   ".length() << "   ".length() ^ "   ".length();
                constants[47] = (0x50 ^ 0x6d ^ (0x17 ^ 0xa) << " ".length()) << (" ".length() << " ".length());
                constants[48] = (0x7f ^ 0x5c) << " ".length() ^ (0xdc ^ 0x87);
                constants[49] = (0x24 ^ 0x77 ^ (0xe7 ^ 0xc2) << " ".length()) << " ".length();
                constants[50] = (0xee ^ 0xa3) << " ".length() ^ 99 + 18 - 1 + 17;
                constants[51] = (0x16 ^ 0x4f) << " ".length() ^ 79 + 26 - 84 + 132;
                constants[52] = " ".length() << (120 + 106 - 217 + 130 ^ (0x11 ^ 0x56) << " ".length());
                constants[53] = 0x99 ^ 0xb8;
                constants[54] = 0xb6 ^ 0x83;
                constants[55] = (0xb ^ 0x1a) << " ".length();
                constants[56] = 0xb5 ^ 0xbc ^ (0x76 ^ 0x63) << " ".length();
                constants[57] = (0xe6 ^ 0xc5 ^ (0x22 ^ 0x37) << " ".length()) << (" ".length() << " ".length());
                constants[58] = 0xa9 ^ 0x8c;
                constants[59] = (0x69 ^ 0x7a) << " ".length();
                constants[60] = (0x47 ^ 0x48) << "   ".length() ^ (0xca ^ 0x95);
                constants[61] = (0x76 ^ 5 ^ (0x42 ^ 0x79) << " ".length()) << "   ".length();
                constants[62] = 0xbb ^ 0x92;
                constants[63] = (135 + 58 - 170 + 144 ^ (0x6c ^ 0x35) << " ".length()) << " ".length();
                constants[64] = ((0x63 ^ 0x6a) << " ".length() ^ (0x18 ^ 1)) << (" ".length() << " ".length());
                constants[65] = (0x76 ^ 1) << " ".length() ^ 188 + 128 - 229 + 108;
                constants[66] = (0x54 ^ 0x53) << (" ".length() << (" ".length() << " ".length())) ^ (0x61 ^ 0x2c);
                constants[67] = ((0x31 ^ 0x78) << " ".length() ^ 121 + 6 - 98 + 104) << " ".length();
                constants[68] = (0x58 ^ 0x1d) << " ".length() ^ 151 + 11 - 91 + 94;
                constants[69] = ((0x24 ^ 0x55) << " ".length()) + (76 + 52 - 62 + 79) - (92 + 95 - 114 + 78) + (55 + 118 - 92 + 204)
                                << (" ".length() << (" ".length() << " ".length()));
                constants[70] = 0x3c ^ 0x5d;
                constants[71] = (0xac ^ 0xb5) << (" ".length() << " ".length());
                constants[72] = (0x46 ^ 0x75) << " ".length();
                constants[73] = (0x12 ^ 0x3f) << " ".length();
                constants[74] = 0x52 ^ 0x1b;
                constants[75] = (0x6b ^ 0x4c) << " ".length();
                constants[76] = (0x2b ^ 0x26 ^ (0x1b ^ 0x16) << (" ".length() << " ".length())) << " ".length();
                constants[77] = 9 ^ 0x64;
                constants[78] = 49 + 176 - 122 + 140 ^ (0x64 ^ 0x4b) << (" ".length() << " ".length());
                constants[79] = 0xed ^ 0xa6 ^ " ".length() << (0x11 ^ 0x14);
                constants[80] = 0x65 ^ 0x52;
                constants[81] = (13 + 1 - -8 + 107 ^ (0x1f ^ 0x52) << " ".length()) << (" ".length() << " ".length());
                constants[82] = 0xda ^ 0xa9;
                constants[83] = 0x17 ^ 0x46;
                constants[84] = (3 ^ 0x38) << " ".length() ^ " ".length();
                constants[85] = 130 + 89 - 167 + 97 ^ (0x95 ^ 0xbe) << (" ".length() << " ".length());
                constants[86] = (5 ^ 0x46 ^ (6 ^ 0xb) << "   ".length()) << " ".length();
                constants[87] = (0x50 ^ 0x5b) << " ".length() ^ (0x45 ^ 0x2a);
                constants[88] = 0x7d ^ 0x32 ^ " ".length() << (0x88 ^ 0x8d);
                constants[89] = 0x53 ^ 0x12 ^ (0x1e ^ 0x1b) << (" ".length() << " ".length());
                constants[90] = (0xa2 ^ 0x9b) << " ".length() ^ (0x8f ^ 0x9e);
                constants[91] = ((0x60 ^ 0x79) << (" ".length() << " ".length()) ^ (0xdd ^ 0xac)) << (" ".length() << " ".length());
                constants[92] = (0x43 ^ 0x76) << " ".length();
                constants[93] = " ".length() ^ (0x6b ^ 0x72) << (" ".length() << " ".length());
                constants[94] = 0x56 ^ 0x4b ^ (0x30 ^ 0x1f) << " ".length();
                constants[95] = 0x4b ^ 0x3a;
                constants[96] = 0x83 ^ 0xc2;
                constants[97] = ((0x10 ^ 0x17) & ~(0x1a ^ 0x1d) ^ (8 ^ 7)) << "   ".length();
                constants[98] = (0x61 ^ 0x6a) << "   ".length();
                constants[99] = ((0x76 ^ 0x4f) << " ".length() ^ (0xa9 ^ 0xc6)) << (" ".length() << " ".length());
                constants[100] = 0x78 ^ 0x63 ^ (0x51 ^ 0x68) << " ".length();
                constants[101] = ((0x6a ^ 0x43) << (" ".length() << " ".length()) ^ 5 + 50 - -5 + 93) << " ".length();
                constants[102] = (0xa2 ^ 0xa5) << (" ".length() << (" ".length() << " ".length()));
                constants[103] = 0x76 ^ 0x31;
                constants[104] = (0x6e ^ 0x73) << " ".length();
                constants[105] = 0x7e ^ 0x45;
                constants[106] = ((0x43 ^ 0x7c) << " ".length() ^ (0x1b ^ 0x6a)) << (" ".length() << " ".length());
                constants[107] = (0x90 ^ 0xb1) << " ".length();
                constants[108] = ((0x69 ^ 0x60) << (" ".length() << (" ".length() << " ".length())) ^ 31 + 87 - 27 + 52)
                                << " ".length();
                constants[109] = 0x30 ^ 0xf;
                constants[110] = " ".length() << ("   ".length() << " ".length());
                constants[111] = (0xcb ^ 0xb2 ^ (0xb7 ^ 0xba) << "   ".length()) << (" ".length() << " ".length());
                constants[112] = ((0x5d ^ 0x40) << " ".length() ^ (0x87 ^ 0x9e)) << " ".length();
                constants[113] = (127 + 144 - 244 + 128 ^ (0x23 ^ 0x7c) << " ".length()) << " ".length();
                constants[114] = 0xfc ^ 0xb7;
                constants[115] = ((0x6c ^ 0x31) << " ".length() ^ 7 + 128 - 101 + 135) << (" ".length() << " ".length());
                constants[116] = 0xd1 ^ 0x84 ^ " ".length() << " ".length();
                constants[117] = (0x76 ^ 0x41) << " ".length();
                constants[118] = 0x7c ^ 0x25;
                constants[119] = 0x31 ^ 0x6a;
                constants[120] = (110 + 160 - 128 + 21 ^ (0xb6 ^ 0x9b) << (" ".length() << " ".length()))
                                << (" ".length() << " ".length());
                constants[121] = (0x52 ^ 0x45) << (" ".length() << " ".length()) ^ " ".length();
                constants[122] = ((2 ^ 0x41) << " ".length() ^ 14 + 48 - -101 + 6) << " ".length();
                constants[123] = 0x7b ^ 0x24;
                constants[124] = "   ".length() << (0xb2 ^ 0xb7);
        }

        /**
         * These one-line helpers wrap plain comparisons and null or zero tests; they behave
         * exactly like the operators they contain.
         */
        private static boolean intEquals(final int n, final int n2) {
                return n == n2;
        }

        private static boolean intLessThan(final int n, final int n2) {
                return n < n2;
        }

        private static boolean intGreaterThan(final int n, final int n2) {
                return n > n2;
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

        private static boolean intNotEquals(final int n, final int n2) {
                return n != n2;
        }

        /**
         * Resets every static field to its default. Afterwards constants and messages are null, so
         * isActive, the constructor or connectLoop would throw NullPointerException until
         * cinitclone runs again.
         */
        public static void clears() {
                current = null;
                running = false;
                authenticated = false;
                messages = null;
                sent = false;
                constants = null;
        }
}
