/*
 * Runs a login and registration screen and a background fetch of server data, all sharing one
 * static constants table that the static initializer builds before anything else reads it. The
 * constructor lays out four TextField2 inputs and the Client2 soft keys. Each frame, onUpdate
 * animates and picks the keys, handleInput moves focus, and render draws fields or tip text. Every
 * Client2 built here targets this screen, so a press comes back through handle as a numeric action
 * id that leads to validation, dialogs, record-store writes or connect. networkLoop polls a socket
 * while running is true, parses notes, messages and the world list into MainApp arrays, and then
 * clears running.
 */
package app.net9;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;

import javax.microedition.lcdui.Image;

/**
 * A MainCanvas screen that also acts as the target of every Client2 button it creates, so all
 * button presses return here as action ids.
 */
public final class GameScreen2 extends MainCanvas implements ConnectionCallback {

    /**
     * Sets every static field back to null or false, the constants table included. After this,
     * initStatics must run again before any GameScreen2 is built, because the instance initializer
     * and the constructor index into constants.
     */
    public static void clears() {
        instance = null;
        logo = null;
        ready = false;
        requestLine = null;
        running = false;
        handshakeOk = false;
        messages = null;
        requestSent = false;
        constants = null;
    }

    /**
     * Builds the constants table first, since every later step reads it. Then it decrypts the
     * request line that networkLoop sends and starts an empty message list. The static initializer
     * calls this once when the class loads.
     */
    public static void initStatics() {
        initConstants();
        requestLine = StringCipher.blowfishDecrypt(StringCipher.decodeString(StringCipher.blowfishDecrypt("", ""))
                , StringCipher.decodeString(StringCipher.blowfishDecrypt("", "")));
        messages = new ServerList();
    }

    private static void initConstants() {
        // Fills the 58-entry table that every other member reads its numbers from. Worked from
        // their expressions, the entries used in logic are: index 1 is 0, 4 is 1, 2 is 2, 21 is 3,
        // 6 is -1, 0 is -50, 8 is 5, 11 is 100 and 40 is 8. Many other entries are the ids that
        // handle switches on, for example index 23 gives 2000 and index 25 gives 2002.
        constants = new int[58];
        constants[0] = -(0xbf ^ 0x8d);
        constants[1] = (0x92 ^ 0xc1) & ~(0x1b ^ 0x48);
        constants[2] = " ".length() << " ".length();
        constants[3] = 719 + 1395 - 1416 + 1307;
        constants[4] = " ".length();
        constants[5] = 14775 + 9912 - 5617 + 981;
        constants[6] = -" ".length();
        constants[7] = -(0x91 ^ 0xac ^ (0xad ^ 0xb8));
        constants[8] = (0xb0 ^ 0x91) << " ".length() ^ (0x64 ^ 0x23);
        constants[9] = "   ".length() << " ".length();
        constants[10] = " ".length() << (" ".length() << " ".length());
        constants[11] = ((0xa2 ^ 0x8b) << " ".length() ^ (0x32 ^ 0x79)) << (" ".length() << " ".length());
        constants[12] = ((0xb8 ^ 0x8f) << " ".length() ^ (0x7b ^ 0xc)) << "   ".length();
        constants[13] = (0x70 ^ 0x6b ^ (0x78 ^ 0x77) << " ".length()) << (" ".length() << (" ".length() << " ".length()));
        constants[14] = 80 + 38 - 37 + 142 ^ (0x58 ^ 0x17) << " ".length();
        constants[15] = (0xc4 ^ 0xa5 ^ (0x99 ^ 0xae) << " ".length()) << " ".length();
        constants[16] = 7 + 129 - 78 + 77;
        constants[17] = 60 + 127 - 181 + 131 + (" ".length() << "   ".length()) - ((0xb5 ^ 0xac) << " ".length())
                + ((0xd ^ 2) << (" ".length() << " ".length()));
        constants[18] = (0xb6 ^ 0x9f ^ (0x2b ^ 0x20) << (" ".length() << " ".length()))
                << ((0x4f ^ 0x6e) << (" ".length() << " ".length()) ^ 10 + 46 - 46 + 119);
        constants[19] = (130 + 17 - 76 + 64 ^ (0x4a ^ 0xb) << " ".length()) << (" ".length() << " ".length());
        constants[20] = 0x69 ^ 0x5e ^ (0x74 ^ 0x73) << " ".length();
        constants[21] = "   ".length();
        constants[22] = 0x96 ^ 0xb5;
        constants[23] = (0x78 ^ 5) << (" ".length() << (" ".length() << " ".length()));
        constants[24] = 596 + 1602 - 1627 + 1046 + ((0x41 ^ 8) << (" ".length() << (" ".length() << " ".length())))
                - (1741 + 568 - 2293 + 1827) + (607 + 334 - 44 + 162);
        constants[25] = 871 + 903 - 1307 + 534 << " ".length();
        constants[26] = (166 + 155 - 312 + 200 << " ".length()) + (61 + 70 - -30 + 88 << " ".length())
                - (293 + 159 - 404 + 261 << " ".length()) + (70 + 73 - 82 + 142) << (" ".length() << " ".length());
        constants[27] = (0xb6 ^ 0xbf ^ "   ".length() << (" ".length() << " ".length()))
                << ("   ".length() << " ".length());
        constants[28] = ((0x33 ^ 0x7a) << " ".length() ^ 107 + 108 - 148 + 84) << "   ".length();
        constants[29] = 0x47 ^ 0x6a;
        constants[30] = (0x41 ^ 0x76) << (" ".length() << " ".length());
        constants[31] = 0x29 ^ 0x7c;
        constants[32] = 0xb1 ^ 0xbe;
        constants[33] = (0x4f ^ 0x1a) << " ".length();
        constants[34] = (0x38 ^ 0x73) << " ".length();
        constants[35] = (0x60 ^ 0x4d) << " ".length();
        constants[36] = 0x11 ^ 0x16;
        constants[37] = (2 ^ 0x1b) << " ".length();
        constants[38] = (0x4f ^ 0x5a) << " ".length() ^ (0x5b ^ 0x7c);
        constants[39] = (0x54 ^ 0x51) << " ".length();
        constants[40] = " ".length() << "   ".length();
        constants[41] = 6351 + 7415 - 9084 + 5339;
        constants[42] = 581 + 742 - -380 + 2624 + (335 + 484 - 762 + 908 << (" ".length() << " ".length()))
                - (1200 + 4049 - 2511 + 4581) + (5293 + 11 - 3617 + 7486);
        constants[43] = (253 + 285 - 322 + 715 << " ".length()) + (1690 + 1589 - 3027 + 3073) - (108 + 3348 - 3368 + 4721)
                + (4400 + 2534 - 4385 + 2094) << " ".length();
        constants[44] = 194 + 283 - 195 + 221 << " ".length();
        constants[45] = ((0xf ^ 0x22) << (" ".length() << " ".length())) + (228 + 11 - -132 + 106 << " ".length())
                - ((0x26 ^ 0x67) << " ".length()) + (0x65 ^ 0x60);
        constants[46] = 0 + 326 - 307 + 356 << "   ".length();
        constants[47] = 903 + 967 - 654 + 119 + (974 + 669 - -949 + 263) - (317 + 1113 - 993 + 996)
                + ((0x2a ^ 0x17) << (" ".length() << " ".length()));
        constants[48] = 9190 + 634 - 3866 + 4103;
        constants[49] = 3082 + 23 - 601 + 1937 << " ".length();
        constants[50] = (0xbe ^ 0xc3) << (0x50 ^ 0x55);
        constants[51] = 1663 + 1344 - 2398 + 1092 + (139 + 205 - -246 + 75 << " ".length())
                - ((0x49 ^ 0xa) << (" ".length() << " ".length())) + (320 + 598 - 873 + 574 << " ".length());
        constants[52] = 19349 + 15184 - 15995 + 1503;
        constants[53] = (626 + 1142 - 1339 + 808 << " ".length()) + (1990 + 2333 - 1657 + 985) - (499 + 3965 - 4055 + 4358)
                + (3134 + 2352 - 3843 + 2012) << (" ".length() << " ".length());
        constants[54] = 1871 + 4838 - 4931 + 4619 + ((0x1e ^ 0x29) << (" ".length() << " ".length()))
                - (2325 + 1826 - 2544 + 3244) + (540 + 2945 - 1151 + 4785);
        constants[55] = 13732 + 168198 - 97870 + 84657 + (13136 + 1007 - 7782 + 9608 << (" ".length() << " ".length()))
                - (163041 + 155364 - 179573 + 25301) + (62706 + 93154 - 155504 + 131605);
        constants[56] = 50994 + 10925 - 46452 + 84744 << " ".length();
        constants[57] = 278 + 46 - 109 + 290 << (" ".length() << (" ".length() << " ".length()));
    }

    // static functions

    public static GameScreen2 randomPiece() {
        // Returns whichever screen was constructed last, because each constructor overwrites the
        // shared instance; it is null before the first construction and after clears.
        return instance;
    }

    /**
     * Applies the flag to GameCanvas.debugMode at once, then stores it as a single byte under a
     * decrypted key: true stores constants[4] (1) and false stores constants[2] (2). Actions 3001
     * and 3000 call it with true and false.
     */
    private static void saveSetting(boolean enabled) {
        GameCanvas.debugMode = enabled;
        String key = StringCipher.blowfishDecrypt(StringCipher.decodeString(StringCipher.blowfishDecrypt("", ""))
                , StringCipher.decodeString(StringCipher.blowfishDecrypt("", "")));
        int slot;
        if (isNonZero(enabled ? 1 : 0)) {
            slot = constants[4];
            "".length();

            if (null != null) {
                return;
            }
        }
        else {
            slot = constants[2];
        }
        RecordClient.saveByte(key, slot);
    }

    // Starts the login request for the first server entry.
    private void connect(String name) {
        // Always logs in against the first entry of MainApp.urls, so networkLoop must already have
        // filled that array; on an empty array this index throws.
        MainApp.serverUrl = MainApp.urls[constants[1]];
        GameCanvas.showPrompt(Resources.connectingText);
        // Sets progress to 3, compared with 1 in the name-request path. The login sends the given
        // name together with whatever the password and server fields hold.
        GameCanvas.setProgress(constants[21]);
        GameCanvas.showPrompt(Resources.loginText);
        NetworkSender.getInstance().reset();
        NetworkSender.getInstance().sendLogin(name, passwordField.getText(), serverField.getText());
    }

    // Polls the server until the server list has been received.
    public static void networkLoop() {
        // Keeps trying until one complete response has been parsed, at which point running is set
        // to false. running must be true before this is called, or the method returns at once.
        // Each pass sleeps 3120 ms and then opens a fresh socket, so a failure is retried about
        // every three seconds.
        while (isNonZero(running ? 1 : 0)) {
            try {
                // The waiting indicator shows only until the request line has gone out once,
                // because requestSent stays true from then on.
                if (isZero(requestSent ? 1 : 0)) {
                    GameCanvas.showWaiting();
                }
                Thread.sleep(3120L);
                String host = StringCipher.blowfishDecrypt(StringCipher.decodeString(StringCipher.blowfishDecrypt("", "")), StringCipher.decodeString(StringCipher.blowfishDecrypt("", "")));
                int port = constants[57];

                // try-with-resources closes the socket at the end of every pass, whether it
                // succeeds or throws, so no connection lasts from one pass to the next.
                try (Socket socket = SocketFactory.open(host, port)) {
                    OutputStream out = socket.getOutputStream();
                    // The autoflush argument is constants[4] != 0, which is true, so println
                    // pushes the request out at once with no explicit flush.
                    PrintWriter writer = new PrintWriter(new OutputStreamWriter(out, StringCipher.blowfishDecrypt(StringCipher.decodeString(StringCipher.blowfishDecrypt("", "")), StringCipher.decodeString(StringCipher.blowfishDecrypt("", "")))), constants[4] != 0);
                    InputStream in = socket.getInputStream();
                    BufferedReader reader = new BufferedReader(new InputStreamReader(in, StringCipher.blowfishDecrypt(StringCipher.decodeString(StringCipher.blowfishDecrypt("", "")), StringCipher.decodeString(StringCipher.blowfishDecrypt("", "")))));

                    // The request goes out only while no handshake has succeeded. After one good
                    // reply, later passes only read, which is what happens when world parsing
                    // fails and the loop repeats.
                    if (isZero(handshakeOk ? 1 : 0)) {
                        writer.println(requestLine);
                        requestSent = constants[4] != 0;

                    }
                    // At end of stream, readLine returns null and trim then throws; the inner
                    // catch turns that into the generic error. handshakeOk becomes true only when
                    // the trimmed line equals the decrypted expected reply.
                    String handshake = reader.readLine();
                    handshakeOk = handshake.trim().equals(StringCipher.blowfishDecrypt(StringCipher.decodeString(StringCipher.blowfishDecrypt("", "")), StringCipher.decodeString(StringCipher.blowfishDecrypt("", ""))));

                    if (isNonZero(handshakeOk ? 1 : 0)) {
                        // The reply must follow a fixed order: a titles line, a count line, that
                        // many note lines, a texts line, a worlds line and a messages line. Each
                        // note line gets a decrypted separator appended, so a count of 2 gives
                        // first+sep+second+sep.
                        String patchNotesTitles = reader.readLine();
                        String countLine = reader.readLine();
                        // A count line that is not numeric throws NumberFormatException. The inner
                        // catch reports it, running stays true, and the fetch repeats on the next
                        // pass.
                        int count = Integer.parseInt(countLine);

                        StringBuffer patchNotes = new StringBuffer();
                        int i = constants[1];
                        while (intLess(i, count)) {

                            patchNotes.append(reader.readLine()).append(StringCipher.blowfishDecrypt(StringCipher.decodeString(StringCipher.blowfishDecrypt("", "")), StringCipher.decodeString(StringCipher.blowfishDecrypt("", ""))));
                            "".length();

                            i++;
                            "".length();
                            if (" ".length() == 0) {
                                return;
                            }
                        }
                        String patchNotesTexts = reader.readLine();

                        // The three strings are added in this order after whatever responseLines
                        // already holds. A later pass that gets this far again adds three more.
                        SplashScreen.responseLines.addElement(patchNotesTitles);
                        SplashScreen.responseLines.addElement(patchNotes.toString());
                        SplashScreen.responseLines.addElement(patchNotesTexts);
                        String worlds = reader.readLine();
                        // The messages line is split on a decrypted separator, and each piece is
                        // trimmed before it joins the shared messages list.
                        String[] motds = CommandHandler.splitString(reader.readLine(), StringCipher.blowfishDecrypt(StringCipher.decodeString(StringCipher.blowfishDecrypt("", "")), StringCipher.decodeString(StringCipher.blowfishDecrypt("", ""))));
                        int j = constants[1];
                        while (intLess(j, motds.length)) {

                            messages.addElement(motds[j].trim());
                            j++;
                            "".length();

                            if (-(0xC6 ^ 0xC2) >= 0) {
                                return;
                            }
                        }
                        // Clearing the active widget here lets render go back to drawing the input
                        // fields instead of tip lines.
                        GameCanvas.activeWidget = null;

                        try {
                            // The worlds line is split into entries, and each entry into at least
                            // four parts: name, URL, port and type. All five MainApp arrays are
                            // replaced together with the same length, so entry w lands at index w
                            // in each, and indexes[w] starts equal to w.
                            String[] worldList = CommandHandler.splitString(worlds, StringCipher.blowfishDecrypt(StringCipher.decodeString(StringCipher.blowfishDecrypt("", "")), StringCipher.decodeString(StringCipher.blowfishDecrypt("", ""))));
                            MainApp.names = new String[worldList.length];
                            MainApp.urls = new String[worldList.length];
                            MainApp.ports = new short[worldList.length];
                            MainApp.types = new byte[worldList.length];
                            MainApp.indexes = new int[worldList.length];
                            int w = constants[1];
                            while (intLess(w, worldList.length)) {

                                String[] parts = CommandHandler.splitString(worldList[w].trim(), StringCipher.blowfishDecrypt(StringCipher.decodeString(StringCipher.blowfishDecrypt("", "")), StringCipher.decodeString(StringCipher.blowfishDecrypt("", ""))));
                                MainApp.names[w] = parts[constants[1]];
                                MainApp.urls[w] = parts[constants[4]];
                                // Short.parseShort rejects ports above 32767 and Byte.parseByte
                                // rejects types above 127. Either error, or an entry with fewer
                                // than four parts, throws into the catch below. The arrays are
                                // then left replaced but partly filled, and running stays true, so
                                // the whole fetch repeats.
                                MainApp.ports[w] = Short.parseShort(parts[constants[2]]);
                                MainApp.types[w] = Byte.parseByte(parts[constants[21]]);
                                MainApp.indexes[w] = w;
                                w++;
                                "".length();

                                if (((0x75 ^ 0x52) << " ".length() & ~((0xb4 ^ 0x93) << " ".length())) > 0) {
                                    return;
                                }
                            }
                            // Runs only after every entry has parsed: the entries are saved, the
                            // stores reset and the game reset and started. Then running becomes
                            // constants[1] != 0, which is false, so the loop ends after this pass.
                            MainApp.saveEntries();
                            RecordClient.resetStores();
                            GameCanvas.resetGame();
                            GameCanvas.gameState.start();
                            running = constants[1] != 0;
                            "".length();

                            if ("   ".length() < " ".length() << " ".length()) {
                                return;
                            }

                        } catch (Exception e) {
                            // A failure while parsing worlds shows a fixed decrypted message
                            // instead of the exception text.
                            GameCanvas.showError(StringCipher.blowfishDecrypt(StringCipher.decodeString(StringCipher.blowfishDecrypt("", "")), StringCipher.decodeString(StringCipher.blowfishDecrypt("", ""))));
                        }
                        "".length();

                        if ("   ".length() > "   ".length()) {
                            return;
                        }
                    }
                    else {
                        // When the handshake does not match, the next line the server sends is
                        // shown as the error text.
                        GameCanvas.showError(reader.readLine());
                    }

                } catch (Exception e) {
                    // Socket, stream and parse failures outside the world block land here: the
                    // trace is printed, a generic error shows, and the loop goes on to its next
                    // pass.
                    e.printStackTrace();
                    GameCanvas.showError(StringCipher.blowfishDecrypt(StringCipher.decodeString(StringCipher.blowfishDecrypt("", "")), StringCipher.decodeString(StringCipher.blowfishDecrypt("", ""))));
                }
                "".length();

                if (null != null) {
                    return;
                }

            } catch (Exception e) {
                "".length();

                if (" ".length() << " ".length() > "   ".length()) {
                    return;
                }
                // This outer handler mainly covers an interrupted sleep; continue starts the next
                // pass at once, without the end-of-loop checks.
                continue;
            }
            "".length();

            if ("   ".length() == 0) {
                return;
            }
        }
    }

    /**
     * Returns a connected socket, or null on any exception, so a caller has to check for null;
     * networkLoop opens its sockets through SocketFactory.open instead.
     */
    public static Socket openSocket(String host, int port) {
        try {
            Socket socket = new Socket(host, port);
            return socket;

        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Each comparison in this class goes through one of these one-operator helpers; booleans are
     * passed as 1 or 0 to isZero and isNonZero so they share the same int helpers.
     */
    private static boolean intEquals(int i, int i1) {
        return i == i1;
    }

    private static boolean intAtLeast(int i, int i1) {
        return i >= i1;
    }

    private static boolean intLess(int i, int i1) {
        return i < i1;
    }

    private static boolean intAtMost(int i, int i1) {
        return i <= i1;
    }

    private static boolean intGreater(int i, int i1) {
        return i > i1;
    }

    private static boolean intNotEquals(int i, int i1) {
        return i != i1;
    }

    private static boolean isNonZero(int i) {
        return i != 0;
    }

    private static boolean isZero(int i) {
        return i == 0;
    }

    private static boolean isNonNegative(int i) {
        return i >= 0;
    }

    private static boolean isNegative(int i) {
        return i < 0;
    }

    private static boolean isPositive(int i) {
        return i > 0;
    }

    private static boolean isNotPositive(int i) {
        return i <= 0;
    }

    private static boolean isNotNull(Object o) {
        return o != null;
    }

    private static boolean isNull(Object o) {
        return o == null;
    }

    private static boolean isSameRef(Object o, Object o1) {
        return o == o1;
    }

    // instance methods

    public GameScreen2() {
        // Publishes this screen as the shared instance before any layout, so randomPiece returns
        // it even while the constructor is still running.
        instance = this;
        registerMode = constants[1] != 0;
        // Picks a screen mode from the clock: millis % 9 gives 0 to 8. Both 5 (constants[8]) and 6
        // (constants[9]) are replaced with 4 (constants[10]), so the stored mode is one of 0, 1,
        // 2, 3, 4, 7 or 8.
        if (!intNotEquals(Settings.screenMode = (byte) (System.currentTimeMillis() % 9L), constants[8]) || intEquals(Settings.screenMode, constants[9])) {
            Settings.screenMode = (byte) constants[10];
        }
        World.setEnabled(constants[4] != 0);
        // The background starts at 100, the same value onUpdate resets it to when it wraps.
        World.backgroundX = constants[11];
        // Screens taller than 200 px get scrollTarget = tileHeight - 80, others tileHeight - 65.
        // scrollY starts at -50, and onUpdate eases it toward this target.
        if (intGreater(GameCanvas.screenHeight, constants[12])) {
            scrollTarget = GameCanvas.tileHeight - constants[13];
            "".length();

            if ("   ".length() < 0) {
                throw null;
            }
        }
        else {
            scrollTarget = GameCanvas.tileHeight - constants[14];
        }
        scrollY = constants[0];
        // panelWidth is screenWidth - 30, clamped to the range 135 to 155. For example, 176 gives
        // 146, 240 gives 210 which is cut to 155, and 128 gives 98 which is raised to 135.
        panelWidth = GameCanvas.screenWidth - constants[15];
        if (intLess(panelWidth, constants[16])) {
            panelWidth = constants[16];
        }
        if (intGreater(panelWidth, constants[17])) {
            panelWidth = constants[17];
        }
        // The first row sits at tileHeight - margin - 5, but screens 160 px tall or less pin it to
        // 20. Each later field is placed 35 px lower through the compound assignments, so rowY
        // ends at the server field's y.
        rowY = GameCanvas.tileHeight - MainCanvas.margin - constants[8];
        if (intAtMost(GameCanvas.screenHeight, constants[18])) {
            rowY = constants[19];
        }
        userField = new TextField2();
        userField.boxTitle = Resources.usernameLabel;
        // Every field shares x = tileWidth - 20 - 57, the panel width and height margin + 2. The
        // username and server fields use input mode 3 and the two password fields use mode 2.
        userField.x = GameCanvas.tileWidth - constants[19] - constants[20];
        userField.y = rowY;
        userField.width = panelWidth;
        userField.height = MainCanvas.margin + constants[2];
        // Only the username field starts focused, which matches the focusIndex of 0 set further
        // down.
        userField.focused = constants[4] != 0;
        userField.setInputMode(constants[21]);
        // These TextField2 statics are shared by every text field, so they are set once here,
        // after the first field exists and before the others.
        TextField2.midlet = MainApp.instance;
        TextField2.canvas = GameCanvas3.instance;
        passwordField = new TextField2();
        passwordField.boxTitle = Resources.passwordLabel;
        passwordField.x = GameCanvas.tileWidth - constants[19] - constants[20];
        passwordField.y = rowY += constants[22];
        passwordField.width = panelWidth;
        passwordField.height = MainCanvas.margin + constants[2];
        passwordField.focused = constants[1] != 0;
        passwordField.setInputMode(constants[2]);
        confirmField = new TextField2();
        confirmField.boxTitle = Resources.confirmFieldLabel;
        confirmField.x = GameCanvas.tileWidth - constants[19] - constants[20];
        confirmField.y = rowY += constants[22];
        confirmField.width = panelWidth;
        confirmField.height = MainCanvas.margin + constants[2];
        confirmField.focused = constants[1] != 0;
        confirmField.setInputMode(constants[2]);
        serverField = new TextField2();
        serverField.boxTitle = StringCipher.blowfishDecrypt(StringCipher.decodeString(StringCipher.blowfishDecrypt("", "")), StringCipher.decodeString(StringCipher.blowfishDecrypt("", "")));
        serverField.x = GameCanvas.tileWidth - constants[19] - constants[20];
        serverField.y = rowY += constants[22];
        serverField.width = panelWidth;
        serverField.height = MainCanvas.margin + constants[2];
        serverField.focused = constants[1] != 0;
        serverField.setInputMode(constants[21]);
        blinkOn = constants[4] != 0;
        // Prefills from GameScreen3 when primaryText is set. Text that starts with a decrypted
        // prefix clears both fields; any other text goes into username and secondaryText into
        // password.
        if (isNotNull(GameScreen3.primaryText)) {
            if (isNonZero(GameScreen3.primaryText.startsWith(StringCipher.blowfishDecrypt(StringCipher.decodeString(StringCipher.blowfishDecrypt("", "")), StringCipher.decodeString(StringCipher.blowfishDecrypt("", "")))) ? 1 : 0)) {
                userField.setText("");
                passwordField.setText("");
                "".length();

                if (" ".length() << (" ".length() << " ".length()) <= " ".length()) {
                    throw null;
                }
            }
            else {
                userField.setText(GameScreen3.primaryText);
                passwordField.setText(GameScreen3.secondaryText);
            }
        }
        focusIndex = constants[1];
        // Each Client2 gets this screen as its target and an id that handle matches. mainMenu
        // fires 2000 (start), optionsMenu 2001 (toggle), helpMenu 2002 (register submit), and the
        // fourth button fires 2004 (name prompt).
        mainMenu = new Client2(Resources.submitLabel, this, constants[23], null);
        optionsMenu = new Client2(Resources.toggleOffLabel, this, constants[24], null);
        helpMenu = new Client2(Resources.registerLabel, this, constants[25], null);
        new Client2(Resources.menuLabel, this, constants[26], null);

        "".length();
        // The left key depends on the mode. Login mode shows the menu label and fires 2005;
        // register mode shows back and fires 20051. The chosen key is also kept in activeMenu for
        // action 10021 to restore.
        if (isZero(registerMode ? 1 : 0)) {
            leftPiece = activeMenu = new Client2(Resources.menuLabel, this, constants[3], null);
            "".length();

            if (((5 + 67 - 12 + 89 ^ (3 ^ 0x4c) << " ".length()) << "   ".length()
                    & ((4 ^ 0x2d ^ (0x85 ^ 0x94) << " ".length()) << "   ".length() ^ -" ".length()))
                    == " ".length() << " ".length()) {
                throw null;
            }
        }
        else {
            leftPiece = activeMenu = new Client2(Resources.backLabel, this, constants[5], null);
        }
        // On pointer screens at least 320 px wide, the middle slot stays empty and submit goes on
        // the right. Otherwise submit is the middle key and the right key is the username field's
        // own menu.
        if (isNonZero(GameCanvas.pointerEnabled ? 1 : 0) && intAtLeast(GameCanvas.screenWidth, constants[27])) {
            midPiece = null;
            rightPiece = mainMenu;
            "".length();

            if ((0x3d ^ 0x26 ^ (0x7e ^ 0x71) << " ".length()) <= 0) {
                throw null;
            }
        }
        else {
            midPiece = mainMenu;
            rightPiece = userField.menu;
        }
    }

    @Override
    public final void activate() {
        // If nothing is stored under the decrypted key, a freshly built GameScreen3 key is saved,
        // so later loads of that key find a value.
        if (isNull(RecordClient.loadText(StringCipher.blowfishDecrypt(StringCipher.decodeString(StringCipher.blowfishDecrypt("", ""))
                , StringCipher.decodeString(StringCipher.blowfishDecrypt("", "")))))) {
            RecordClient.saveRecord(StringCipher.blowfishDecrypt(StringCipher.decodeString(StringCipher.blowfishDecrypt("", ""))
                    , StringCipher.decodeString(StringCipher.blowfishDecrypt("", ""))), GameScreen3.buildKey());
        }

        // Resets scrollY to -50 so the panel eases in again on each activation, and always opens
        // in login mode.
        scrollY = constants[0];
        registerMode = constants[1] != 0;

        World.viewHeight = GameCanvas.screenHeight;
        // A current screen type of 2 is replaced with 0; any other type is replaced with the mode
        // the constructor picked from the clock.
        if (intEquals(GameCanvas.screenType, constants[2])) {
            GameCanvas.setScreenType(constants[1]);
            "".length();

            if (-"   ".length() >= 0) {
                return;
            }
        }
        else {
            GameCanvas.setScreenType(Settings.screenMode);
        }
        super.activate();

        if (isNotNull(World.active)) {
            World.active = null;
        }
        // A HUD that exists is replaced with a fresh empty ScrollingList, while a null HUD stays
        // null.
        if (isNotNull(GameCanvas.hud)) {
            GameCanvas.hud = new ScrollingList();

        }
        GameCanvas.debugMode = constants[1] != 0;

        // Rebuilds the left key with action 2005 and clears World's pending list, so no queued
        // entries outlast the visit to this screen.
        leftPiece = activeMenu = new Client2(Resources.menuLabel, this, constants[3], null);
        World.pending.removeAllElements();
    }

    /**
     * Repeats activate's steps but opens in register mode. It skips the record check and the
     * pending-list clear, and its left key fires 20051.
     */
    public final void enterScreen(boolean restart) {
        registerMode = constants[4] != 0;

        scrollY = constants[0];

        World.viewHeight = GameCanvas.screenHeight;
        if (intEquals(GameCanvas.screenType, constants[2])) {
            GameCanvas.setScreenType(constants[1]);
            "".length();

            if (" ".length() << " ".length() == ((0x2E ^ 0x7) << " ".length() & ~((0x49 ^ 0x60) << " ".length()))) {
                return;
            }
        }
        else {
            GameCanvas.setScreenType(Settings.screenMode);

        }
        super.activate();

        if (isNotNull(World.active)) {
            World.active = null;
        }
        if (isNotNull(GameCanvas.hud)) {
            GameCanvas.hud = new ScrollingList();

        }
        GameCanvas.debugMode = constants[1] != 0;

        leftPiece = activeMenu = new Client2(StringCipher.blowfishDecrypt(StringCipher.decodeString(StringCipher.blowfishDecrypt("", "")), StringCipher.decodeString(StringCipher.blowfishDecrypt("", ""))), this, constants[5], null);

    }

    @Override
    public final void deactivate() {
        super.deactivate();
    }

    @Override
    public final void onUpdate() {
        // Scrolls the background one pixel per frame. It wraps back to 100 once it passes
        // screenWidth*3 + 100, which is 820 on a 240 px screen.
        World.backgroundX += constants[4];
        if (intGreater(World.backgroundX, GameCanvas.screenWidth * constants[21] + constants[11])) {
            World.backgroundX = constants[11];
        }
        // Only visible fields tick; the confirm and server fields run only in register mode.
        userField.tick();
        passwordField.tick();
        if (isNonZero(registerMode ? 1 : 0)) {
            confirmField.tick();
            serverField.tick();
        }
        // Closes half the remaining gap each frame with an arithmetic shift. From -50 toward 100
        // it goes -50, 25, 62, 81, 90.
        if (intNotEquals(scrollTarget, scrollY)) {
            scrollY += scrollTarget - scrollY >> constants[4];
        }
        // The soft keys are chosen again every frame from pointer support, mode and focus, so
        // assignments made elsewhere only last until the next update.
        if (isNonZero(GameCanvas.pointerEnabled ? 1 : 0)) {
            midPiece = null;
            if (isNonZero(registerMode ? 1 : 0)) {
                rightPiece = helpMenu;
                "".length();

                if (" ".length() == 0) {
                    return;
                }
            }
            else {
                rightPiece = mainMenu;
                "".length();

                if (null != null) {
                    return;
                }
            }
        }
        else if (isNonZero(registerMode ? 1 : 0)) {
            midPiece = helpMenu;
            "".length();

            if (" ".length() << (" ".length() << " ".length()) <= " ".length() << " ".length()) {
                return;
            }
        }
        else if (intEquals(focusIndex, constants[2])) {
            // In login mode with focus at 2, the options key shows, and its label follows blinkOn:
            // toggleOn when true and toggleOff when false.
            midPiece = optionsMenu;
            if (isNonZero(blinkOn ? 1 : 0)) {
                midPiece.host = Resources.toggleOnLabel;
                "".length();

                if (-" ".length() == (((0x94 ^ 0x93) << "   ".length() ^ (0x32 ^ 0x21)) << " ".length()
                        & ((0xd6 ^ 0x95 ^ (0x96 ^ 0x9b) << "   ".length()) << " ".length() ^ -" ".length()))) {
                    return;
                }
            }
            else {
                midPiece.host = Resources.toggleOffLabel;
                "".length();

                if (" ".length() << (" ".length() << " ".length()) < ((0xb7 ^ 0xa0) << (" ".length() << " ".length())
                        & ~((0x26 ^ 0x31) << (" ".length() << " ".length())))) {
                    return;
                }
            }
        }
        else {
            midPiece = mainMenu;
        }
        // Runs a bounce while wobbleAmp is non-negative. With amp 0, step 1, scale 2 and offset
        // -40, the offset climbs -40, -38, -34, -28, -20, -10, 2. It then passes zero, so step
        // flips and amp drops by 4, and the offset swings back down until amp reaches 0 and step
        // flips again.
        if (isNonNegative(wobbleAmp)) {
            wobbleOffset += wobbleStep * wobbleAmp;
            wobbleAmp += wobbleStep * wobbleScale;
            if (isNotPositive(wobbleAmp)) {
                wobbleStep = -wobbleStep;
            }
            if (isPositive(wobbleOffset)) {
                wobbleStep = -wobbleStep;
                wobbleAmp -= constants[2] * wobbleScale;
            }
        }
        // Once tipIndex is non-negative, the tip moves on every 100 frames and wraps to 0 after
        // the last entry. It is then wrapped to screenWidth - 40 for render.
        if (isNonNegative(tipIndex) && isZero(GameCanvas.frameTimer % constants[11])) {
            tipIndex += constants[4];
            if (intAtLeast(tipIndex, Resources.tips.length)) {
                tipIndex = constants[1];
            }
            lines = BitmapFont.slotI.splitLines(Resources.tips[tipIndex], GameCanvas.screenWidth - constants[28]);
        }
    }

    @Override
    public final void onKeyPress(int key) {
        // Sends the key to the first focused field in the order username, password, confirm,
        // server; the last two count only in register mode. The base class always gets the key as
        // well.
        if (isNonZero(userField.focused ? 1 : 0)) {
            userField.keyPressed(key);
            "".length();

            "".length();
            if (((0x3d ^ 6) & ~(0x8e ^ 0xb5)) > ((0x6e ^ 0x7b) << (" ".length() << " ".length())
                    & ~((0x66 ^ 0x73) << (" ".length() << " ".length())))) {
                return;
            }

        }
        else if (isNonZero(this.passwordField.focused ? 1 : 0)) {
            this.passwordField.keyPressed(key);
            "".length();

            "".length();
            if ("   ".length() == 0) {
                return;
            }
        }
        else if (isNonZero(registerMode ? 1 : 0) && isNonZero(confirmField.focused ? 1 : 0)) {
            confirmField.keyPressed(key);
            "".length();

            "".length();
            if (null != null) {
                return;
            }
        }
        else if (isNonZero(registerMode ? 1 : 0) && isNonZero(serverField.focused ? 1 : 0)) {
            serverField.keyPressed(key);
            "".length();

        }
        super.onKeyPress(key);
    }

    @Override
    public final void render(Graphics g) {
        // Clears the whole screen to colour 0 before the shared GameCanvas background paints over
        // it.
        g.setColor(constants[1]);
        g.fillRect(constants[1], constants[1], GameCanvas.screenWidth, GameCanvas.screenHeight);
        GameCanvas.paint(g);
        // The logo's anchor point sits 45 px above the username field, or 5 px lower on screens
        // 220 px tall or less.
        int iconY = userField.y - constants[29];
        if (intAtMost(GameCanvas.screenHeight, constants[30])) {
            iconY += 5;
        }
        // The fields and labels draw only while no widget is active; otherwise tip lines take
        // their place.
        if (isNull(GameCanvas.activeWidget)) {
            if (isNonZero(registerMode ? 1 : 0)) {
                // The backing panel is 170 px wide at tileWidth - 85 and starts 15 px above the
                // username field. It is 150 px tall in register mode and 90 px in login mode.
                Drawing.drawPanel(GameCanvas.tileWidth - constants[31], userField.y - constants[32], constants[33], constants[34], g);
                "".length();

                if ((((0x6e ^ 0x71) << " ".length() ^ (0xb2 ^ 0xaf))
                        & (0xc1 ^ 0xa8 ^ (0x27 ^ 2) << " ".length() ^ -" ".length())) != 0) {
                    return;
                }
            }
            else {
                Drawing.drawPanel(GameCanvas.tileWidth - constants[31], userField.y - constants[32], constants[33], constants[35], g);
            }
            if (intGreater(GameCanvas.screenHeight, constants[18]) && isNotNull(logo)) {
                // Anchor 3 combines Graphics.HCENTER and VCENTER, so the logo is centred on
                // tileWidth. It is skipped on screens 160 px tall or less, or when no logo is
                // loaded.
                g.drawImage(logo, GameCanvas.tileWidth, iconY - constants[2], constants[21]);

            }
            userField.paint(g);
            this.passwordField.paint(g);
            if (isNonZero(registerMode ? 1 : 0)) {
                confirmField.paint(g);
                serverField.paint(g);
            }

            // Resets the clip to the full screen after the fields paint, so the labels are drawn
            // against the whole screen whatever clip the fields left.
            g.setClip(constants[1], constants[1], GameCanvas.screenWidth, GameCanvas.screenHeight);
            int index = constants[1];
            // Screens wider than 200 px show placeholders inside empty fields, 5 px right and 7 px
            // down. Focused fields use iconFont and unfocused ones backupClient. Narrower screens
            // use short labels 35 px to the left.
            if (intGreater(GameCanvas.screenWidth, constants[12])) {
                if (isNonZero(userField.getText().equals("") ? 1 : 0)) {
                    if (isZero(userField.focused ? 1 : 0)) {
                        BitmapFont.backupClient.drawString(g, Resources.usernameLabel, userField.x + constants[8], userField.y + constants[36], constants[1]);
                        "".length();

                        if (-" ".length() != -" ".length()) {
                            return;
                        }
                    }
                    else {
                        BitmapFont.iconFont.drawString(g, Resources.usernameLabel, userField.x + constants[8], userField.y + constants[36], constants[1]);

                    }
                }
                if (isNonZero(this.passwordField.getText().equals("") ? 1 : 0)) {
                    if (isZero(this.passwordField.focused ? 1 : 0)) {
                        BitmapFont.backupClient.drawString(g, Resources.passwordLabel, this.passwordField.x + constants[8], this.passwordField.y + constants[36], constants[1]);
                        "".length();

                        if (null != null) {
                            return;
                        }
                    }
                    else {
                        BitmapFont.iconFont.drawString(g, Resources.passwordLabel, this.passwordField.x + constants[8], this.passwordField.y + constants[36], constants[1]);

                    }
                }
                if (isNonZero(registerMode ? 1 : 0)) {
                    if (isNonZero(confirmField.getText().equals("") ? 1 : 0)) {
                        if (isZero(confirmField.focused ? 1 : 0)) {
                            BitmapFont.backupClient.drawString(g, Resources.retypeLabel, confirmField.x + constants[8], confirmField.y + constants[36], constants[1]);
                            // The confirm placeholder has two words: the retype label at x + 5 and
                            // the password label at x + 50.
                            BitmapFont.backupClient.drawString(g, Resources.passwordLabel, confirmField.x + constants[37], confirmField.y + constants[36], constants[1]);
                            "".length();

                            if (-" ".length() != -" ".length()) {
                                return;
                            }
                        }
                        else {
                            BitmapFont.iconFont.drawString(g, Resources.retypeLabel, confirmField.x + constants[8], confirmField.y + constants[36], constants[1]);
                            BitmapFont.iconFont.drawString(g, Resources.passwordLabel, confirmField.x + constants[37], confirmField.y + constants[36], constants[1]);

                        }
                    }
                    if (isNonZero(serverField.getText().equals("") ? 1 : 0)) {
                        if (isZero(serverField.focused ? 1 : 0)) {
                            // The server placeholder is offset 5 px down instead of the 7 used by
                            // the other fields.
                            BitmapFont.backupClient.drawString(g, StringCipher.blowfishDecrypt(StringCipher.decodeString(StringCipher.blowfishDecrypt("", "")), StringCipher.decodeString(StringCipher.blowfishDecrypt("", ""))), serverField.x + constants[8], serverField.y + constants[8], constants[1]);
                            "".length();

                            if (null != null) {
                                return;
                            }
                        }
                        else {
                            BitmapFont.iconFont.drawString(g, StringCipher.blowfishDecrypt(StringCipher.decodeString(StringCipher.blowfishDecrypt("", "")), StringCipher.decodeString(StringCipher.blowfishDecrypt("", ""))), serverField.x + constants[8], serverField.y + constants[8], constants[1]);
                            "".length();

                            if ("   ".length() <= 0) {
                                return;
                            }
                        }
                    }
                }
            }
            else {
                if (isNonZero(userField.getText().equals("") ? 1 : 0)) {
                    BitmapFont.backupClient.drawString(g, Resources.usernameShortLabel, userField.x - constants[22], userField.y + constants[36], constants[1]);
                }
                if (isNonZero(this.passwordField.getText().equals("") ? 1 : 0)) {
                    BitmapFont.backupClient.drawString(g, Resources.passwordShortLabel, this.passwordField.x - constants[22], this.passwordField.y + constants[36], constants[1]);
                }
                if (isNonZero(registerMode ? 1 : 0)) {
                    // On narrow screens, the confirm label is split over y - 1 and y + 13. The
                    // register-mode labels draw whether or not their fields hold text, unlike the
                    // username and password labels.
                    BitmapFont.backupClient.drawString(g, Resources.retypeShortLabel, confirmField.x - constants[22], confirmField.y - constants[4], constants[1]);
                    BitmapFont.backupClient.drawString(g, Resources.passwordShortLabel, confirmField.x - constants[22], confirmField.y + constants[38], constants[1]);
                    BitmapFont.backupClient.drawString(g, StringCipher.blowfishDecrypt(StringCipher.decodeString(StringCipher.blowfishDecrypt("", "")), StringCipher.decodeString(StringCipher.blowfishDecrypt("", ""))), serverField.x - constants[22], serverField.y + constants[8], constants[1]);
                }
            }
            "".length();

            if (null != null) {
                return;
            }
        }
        else if (isNotNull(lines)) {
            int line = constants[1];
            while (intLess(line, lines.length)) {
                // Tip lines are centred at half the screen width, 10 px apart, starting 15 px
                // above the username field.
                BitmapFont.slotI.drawStringShadowed(g, lines[line], GameCanvas.screenWidth / constants[2], userField.y - constants[32] + line * constants[39], constants[2], BitmapFont.iconFont);
                line++;
                "".length();
                if (-"  ".length() > 0) {
                    return;
                }
            }
        }
        // The base class renders last, so whatever it draws lands on top of this screen's content.
        super.render(g);
    }

    @Override
    public final void handleInput() {
        // keyHeld[2] lowers focusIndex and keyHeld[8] raises it, wrapping over 0 to 3: one step
        // down from 0 gives 3, and one step up from 3 gives 0.
        if (isNonZero(GameCanvas.keyHeld[constants[2]] ? 1 : 0)) {
            focusIndex -= constants[4];
            if (isNegative(focusIndex)) {
                focusIndex = constants[21];
                "".length();

                if (" ".length() << " ".length() < 0) {
                    return;
                }
            }
        }
        else if (isNonZero(GameCanvas.keyHeld[constants[40]] ? 1 : 0)) {
            focusIndex += constants[4];
            if (intGreater(focusIndex, constants[21])) {
                focusIndex = constants[1];
            }
        }
        // Focus flags and the right key change only when one of those two keys is held. Clearing
        // the held keys stops one press from moving focus on several frames. In login mode,
        // indexes 2 and 3 leave every field unfocused.
        if (!isZero(GameCanvas.keyHeld[constants[2]] ? 1 : 0) || isNonZero(GameCanvas.keyHeld[constants[40]] ? 1 : 0)) {
            GameCanvas.clearKeyHeld();
            if (intEquals(focusIndex, constants[4])) {
                userField.focused = constants[1] != 0;
                this.passwordField.focused = constants[4] != 0;
                confirmField.focused = constants[1] != 0;
                serverField.focused = constants[1] != 0;
                rightPiece = this.passwordField.menu;
                "".length();

                if (" ".length() << " ".length() > "   ".length()) {
                    return;
                }
            }
            else if (isZero(focusIndex)) {
                userField.focused = constants[4] != 0;
                this.passwordField.focused = constants[1] != 0;
                confirmField.focused = constants[1] != 0;
                serverField.focused = constants[1] != 0;
                rightPiece = userField.menu;
                "".length();

                if (" ".length() << " ".length() >= "   ".length()) {
                    return;
                }
            }
            else {
                userField.focused = constants[1] != 0;
                this.passwordField.focused = constants[1] != 0;
                if (isNonZero(registerMode ? 1 : 0)) {
                    if (intEquals(focusIndex, constants[2])) {
                        confirmField.focused = constants[4] != 0;
                        serverField.focused = constants[1] != 0;
                        rightPiece = confirmField.menu;
                        "".length();

                        if ("   ".length() <= 0) {
                            return;
                        }
                    }
                    else if (intEquals(focusIndex, constants[21])) {
                        serverField.focused = constants[4] != 0;
                        confirmField.focused = constants[1] != 0;
                        rightPiece = serverField.menu;
                    }
                }
            }
        }
        // A tap on username sets focus 0 and a tap on password sets 1. Any other press ends with
        // focusIndex 2, even after a register-mode hit on the server field set 3; the focus flags
        // themselves change only on the next focus key.
        if (isNonZero(GameCanvas.pointerPressed ? 1 : 0)) {
            if (isNonZero(GameCanvas.isWidgetHit(userField.x, userField.y, userField.width, userField.height) ? 1 : 0)) {
                focusIndex = constants[1];
                "".length();

                if (-"  ".length() >= 0) {
                    return;
                }
            }
            else if (isNonZero(GameCanvas.isWidgetHit(this.passwordField.x, this.passwordField.y, this.passwordField.width, this.passwordField.height) ? 1 : 0)) {
                focusIndex = constants[4];
                "".length();

                if (null != null) {
                    return;
                }
            }
            else {
                if (isNonZero(registerMode ? 1 : 0)) {
                    if (isNonZero(GameCanvas.isWidgetHit(confirmField.x, confirmField.y, confirmField.width, confirmField.height) ? 1 : 0)) {
                        focusIndex = constants[2];
                        "".length();

                        if (" ".length() << " ".length() < 0) {
                            return;
                        }
                    }
                    else if (isNonZero(GameCanvas.isWidgetHit(serverField.x, serverField.y, serverField.width, serverField.height) ? 1 : 0)) {
                        focusIndex = constants[21];
                        "".length();

                        if (-(0x16 ^ 0x13) >= 0) {
                            return;
                        }
                    }
                }
                else if (isNonZero(GameCanvas.isWidgetHit(userField.x - constants[19], GameCanvas.tileHeight + constants[28], constants[13], constants[19]) ? 1 : 0)) {
                    int toggled;
                    if (isZero(blinkOn ? 1 : 0)) {
                        toggled = constants[4];
                        "".length();

                        if (null != null) {
                            return;
                        }
                    }
                    else {
                        toggled = constants[1];
                    }
                    blinkOn = ((toggled & 1) != 0);
                }
                focusIndex = constants[2];
            }
        }
        // Held keys are cleared again after the base class runs, so nothing handled this frame
        // carries into the next.
        super.handleInput();
        GameCanvas.clearKeyHeld();
    }

    @Override
    public final void handle(int action, Object data) {
        // Dispatches the action ids carried by the Client2 buttons made in this class. Several
        // cases build buttons whose ids lead to other cases, so flows chain through here.
        switch (action) {
            case 1002: {
                // Switches to register mode with only the username field focused; the new left key
                // fires 10021 to come back.
                registerMode = constants[4] != 0;
                confirmField.focused = constants[1] != 0;
                serverField.focused = constants[1] != 0;
                this.passwordField.focused = constants[1] != 0;
                userField.focused = constants[4] != 0;
                rightPiece = userField.menu;
                leftPiece = new Client2(Resources.backLabel, this, constants[41], null);
            }
            break;
            case 1003: {
                try {
                    MainApp.instance.platformRequest(StringCipher.blowfishDecrypt(StringCipher.decodeString(StringCipher.blowfishDecrypt("", "")), StringCipher.decodeString(StringCipher.blowfishDecrypt("", ""))));
                    "".length();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            break;
            case 1004: {
                // Builds a popup from the stored byte. On non-pointer devices, a stored 1 adds the
                // on label, which fires 10041 and stores 0; anything else adds the off label,
                // which fires 10042 and stores 1. Exit (1006) is always added, and reset (1009)
                // only while this screen is the current scene.
                ServerList menu = new ServerList();
                int opt = RecordClient.loadByte(StringCipher.blowfishDecrypt(StringCipher.decodeString(StringCipher.blowfishDecrypt("", "")), StringCipher.decodeString(StringCipher.blowfishDecrypt("", ""))));

                if (isZero(GameCanvas.pointerEnabled ? 1 : 0)) {
                    if (intEquals(opt, constants[4])) {
                        menu.addElement(new Client2(Resources.optionOnLabel, this, constants[42], null));
                        "".length();

                        if (-(0x1f ^ 0x1b) >= 0) {
                            return;
                        }
                    }
                    else {
                        menu.addElement(new Client2(Resources.optionOffLabel, this, constants[43], null));
                    }
                }
                menu.addElement(new Client2(Resources.exitLabel, this, constants[44], null));
                if (isSameRef(GameCanvas.currentScene, this)) {
                    menu.addElement(new Client2(Resources.resetLabel, this, constants[45], null));
                }
                GameCanvas.hud.setItems(menu);
            }
            break;
            case 1006: {
                // Asks to confirm exit. Yes fires 10061 on this screen, and cancel goes to the
                // GameCanvas instance instead.
                GameCanvas.showDialog(Resources.exitPrompt, new Client2(Resources.yesLabel, this, constants[48], null), new Client2(Resources.cancelLabel, GameCanvas.getInstance(), constants[49], null));
            }
            break;
            case 1005: {
                // Both buttons of the debug dialog come back here, as 3000 and 3001, which call
                // saveSetting with false and true.
                GameCanvas.showDialog(Resources.debugPrompt, new Client2(StringCipher.blowfishDecrypt(StringCipher.decodeString(StringCipher.blowfishDecrypt("", "")), StringCipher.decodeString(StringCipher.blowfishDecrypt("", ""))), this, constants[46], null), new Client2(StringCipher.blowfishDecrypt(StringCipher.decodeString(StringCipher.blowfishDecrypt("", "")), StringCipher.decodeString(StringCipher.blowfishDecrypt("", ""))), this, constants[47], null));
            }
            break;
            case 1009: {
                RecordClient.resetStores();
            }
            break;
            case 2004: {
                // Opens the name prompt in the left panel, and its submit fires 20041.
                GameCanvas.leftPanel.open(Resources.namePrompt, new Client2(Resources.submitLabel, this, constants[52], null), constants[1]);
            }
            break;
            case 2005: {
                // Submit fires 20052, which opens a decrypted link; cancel goes to the canvas's
                // default target.
                GameCanvas.showDialog(StringCipher.blowfishDecrypt(StringCipher.decodeString(StringCipher.blowfishDecrypt("", "")), StringCipher.decodeString(StringCipher.blowfishDecrypt("", ""))), new Client2(Resources.submitLabel, this, constants[53], null), new Client2(Resources.cancelLabel, GameCanvas.defaultTarget, constants[49], null));
            }
            break;
            case 20051: {
                World.getInstance().refresh();
            }
            break;
            case 20041: {
                // Widgets are cleared before the empty check, so the panel closes in both cases. A
                // non-empty name leads to a confirm dialog whose accept fires 200421 and whose
                // cancel fires 200422.
                inputText = GameCanvas.leftPanel.textField.getText().toString();
                GameCanvas.clearWidgets();
                if (isNonZero(inputText.equals("") ? 1 : 0)) {
                    GameCanvas.showMessage(Resources.emptyNameError);
                    return;
                }
                GameCanvas.showDialog(Resources.nameConfirmPrompt, new Client2(Resources.acceptLabel, this, constants[55], null), new Client2(Resources.cancelLabel, this, constants[56], null));
            }
            break;
            case 200421: {
                GameCanvas.clearWidgets();
                // Sends the name saved by 20041 to the first world URL; progress is 1 here instead
                // of the 3 used by connect.
                String name = inputText;
                MainApp.serverUrl = MainApp.urls[constants[1]];
                GameCanvas.showPrompt(Resources.connectingText);
                GameCanvas.setProgress(constants[4]);
                GameCanvas.showPrompt(Resources.requestText);
                NetworkSender.getInstance().sendName(name);
            }
            break;
            case 2003: {
                MainApp.openLink(StringCipher.blowfishDecrypt(StringCipher.decodeString(StringCipher.blowfishDecrypt("", "")), StringCipher.decodeString(StringCipher.blowfishDecrypt("", ""))));
            }
            break;
            case 10061: {
                GameCanvas.clearWidgets();
                // Calls pieceForIndex with -1 before notifyDestroyed tells the platform this
                // MIDlet is finished.
                ServerLoader.pieceForIndex(constants[6]);
                MainApp.instance.notifyDestroyed();
            }
            break;
            case 200422: {
                // Shows the name template filled with the name from 20041 after its confirm dialog
                // was cancelled.
                GameCanvas.showMessage(Resources.format(Resources.nameTemplate, inputText));
            }
            break;
            case 2001: {
                if (isNonZero(blinkOn ? 1 : 0)) {
                    blinkOn = constants[1] != 0;
                }
                else {
                    blinkOn = constants[4] != 0;
                }
            }
            break;
            case 10042: {
                // Stores 1 under the decrypted key; 10041 below stores 0. Both show the same saved
                // notice.
                RecordClient.saveByte(StringCipher.blowfishDecrypt(StringCipher.decodeString(StringCipher.blowfishDecrypt("", "")), StringCipher.decodeString(StringCipher.blowfishDecrypt("", ""))), constants[4]);
                GameCanvas.showNotice(Resources.settingSavedText, constants[54], null);
            }
            break;
            case 10041: {
                RecordClient.saveByte(StringCipher.blowfishDecrypt(StringCipher.decodeString(StringCipher.blowfishDecrypt("", "")), StringCipher.decodeString(StringCipher.blowfishDecrypt("", ""))), constants[1]);
                GameCanvas.showNotice(Resources.settingSavedText, constants[54], null);
            }
            break;
            case 3001: {
                saveSetting(constants[4] != 0);
                GameCanvas.clearWidgets();
            }
            break;
            case 2002: {
                // Checks run in order: empty name, any character TextField2 rejects, empty
                // password, empty confirm, a name shorter than 5 characters, then a password
                // mismatch. Only the first failure is shown; for example "ab" with valid
                // characters and matching passwords fails on length.
                if (isNonZero(userField.getText().equals("") ? 1 : 0)) {
                    GameCanvas.showMessage(Resources.emptyNameError);
                    "".length();

                    if (-" ".length() > -" ".length()) {
                        return;
                    }
                }
                else {
                    char[] name = userField.getText().toCharArray();
                    int index = constants[1];
                    while (intLess(index, name.length)) {
                        if (isZero(TextField2.isTextChar(name[index]) ? 1 : 0)) {
                            GameCanvas.showMessage(Resources.invalidNameError);
                            return;
                        }
                        index++;
                        "".length();

                        if (((0xa2 ^ 0xa7) & ~(0xc2 ^ 0xc7)) != 0) {
                            return;
                        }
                    }
                    if (isNonZero(this.passwordField.getText().equals("") ? 1 : 0)) {
                        GameCanvas.showMessage(Resources.emptyPasswordError);
                        "".length();

                        if (" ".length() << " ".length() < 0) {
                            return;
                        }
                    }
                    else if (isNonZero(confirmField.getText().equals("") ? 1 : 0)) {
                        GameCanvas.showMessage(Resources.emptyConfirmError);
                        "".length();

                        if (" ".length() << (" ".length() << " ".length()) < -" ".length()) {
                            return;
                        }
                    }
                    else {
                        confirmField.getText().equals("");
                        "".length();
                        if (intLess(userField.getText().length(), constants[8])) {
                            GameCanvas.showMessage(Resources.shortNameError);
                            "".length();

                            if ("   ".length() <= 0) {
                                return;
                            }
                        }
                        else if (isZero(this.passwordField.getText().equals(confirmField.getText()) ? 1 : 0)) {
                            GameCanvas.showMessage(Resources.passwordMismatchError);
                            "".length();

                            if ((93 + 68 - 131 + 105 ^ (0x36 ^ 0x77) << " ".length()) == 0) {
                                return;
                            }
                        }
                        else {
                            // An empty server field gives a confirm built from the register text
                            // parts around the username, whose yes fires 4000. Otherwise a
                            // decrypted prompt's continue fires 4001. Both ids lead to connect.
                            if (isZero(serverField.getText().equals("") ? 1 : 0)) {
                                GameCanvas.dialogWidget.show(String.valueOf(new StringBuilder().append(Resources.registerConfirmParts[constants[1]]).append(StringCipher.blowfishDecrypt(StringCipher.decodeString(StringCipher.blowfishDecrypt("", "")), StringCipher.decodeString(StringCipher.blowfishDecrypt("", "")))).append(userField.getText()).append(StringCipher.blowfishDecrypt(StringCipher.decodeString(StringCipher.blowfishDecrypt("", "")), StringCipher.decodeString(StringCipher.blowfishDecrypt("", "")))).append(Resources.registerConfirmParts[constants[4]])), new Client2(Resources.yesLabel, this, constants[50], null), (Client2) null, new Client2(Resources.cancelLabel, GameCanvas.defaultTarget, constants[49], null));
                                GameCanvas.activeWidget = GameCanvas.dialogWidget;
                                return;
                            }
                            GameCanvas.showDialog(StringCipher.blowfishDecrypt(StringCipher.decodeString(StringCipher.blowfishDecrypt("", "")), StringCipher.decodeString(StringCipher.blowfishDecrypt("", ""))), new Client2(Resources.continueLabel, this, constants[51], null), new Client2(Resources.cancelLabel, GameCanvas.defaultTarget, constants[49], null));
                        }
                    }
                    "".length();

                }
                if (null != null) {
                    return;
                }
            }
            break;
            case 10021: {
                // Returns to login mode and restores the left key kept in activeMenu. The server
                // field's focus flag is left as it was, but onKeyPress ignores it outside register
                // mode.
                registerMode = constants[1] != 0;
                confirmField.focused = constants[1] != 0;
                this.passwordField.focused = constants[1] != 0;
                userField.focused = constants[4] != 0;
                rightPiece = userField.menu;
                leftPiece = activeMenu;

            }
            break;
            case 4001: {
                // Both 4001 and 4000 log in with the current username text.
                connect(userField.getText());
                "".length();

                if (null != null) {
                    return;
                }
            }
            break;
            case 4000: {
                connect(userField.getText());
            }
            break;
            case 2000: {
                // The credentials go to GameScreen3 only when both username and password are
                // non-empty, but the game state starts in every case.
                if (isZero(userField.getText().equals("") ? 1 : 0) && isZero(this.passwordField.getText().equals("") ? 1 : 0)) {
                    GameScreen3.pendingPrimary = userField.getText();
                    GameScreen3.pendingSecondary = this.passwordField.getText();
                }
                GameCanvas.gameState.start();
            }
            break;
            case 3000: {
                saveSetting(constants[1] != 0);
                GameCanvas.clearWidgets();
            }
            break;
            case 20052: {
                MainApp.openLink(StringCipher.blowfishDecrypt(StringCipher.decodeString(StringCipher.blowfishDecrypt("", "")), StringCipher.decodeString(StringCipher.blowfishDecrypt("", ""))));
            }
            break;
            default: {

            }
            break;
        }
    }

    private TextField2 userField;
    private TextField2 passwordField;
    private TextField2 confirmField;
    private TextField2 serverField;
    private static GameScreen2 instance;
    /**
     * Slot that handles and draws focus: 0 username, 1 password, 2 confirm in register mode or the
     * toggle in login mode, and 3 server.
     */
    private int focusIndex;
    /**
     * Width shared by all four fields, fixed by the constructor to the range 135 to 155.
     */
    private int panelWidth;
    /**
     * Current vertical offset, eased each frame toward scrollTarget and reset to -50 whenever the
     * screen is shown.
     */
    private int scrollY;
    private int scrollTarget;
    /**
     * Flipped by action 2001 and by the login toggle hit box; it chooses which label the options
     * key shows.
     */
    private boolean blinkOn;
    /**
     * When true, the confirm and server fields tick, paint, take keys and can be focused.
     */
    private boolean registerMode;
    private Client2 mainMenu;
    private Client2 optionsMenu;
    private Client2 helpMenu;
    /**
     * Left key for login mode, kept so action 10021 can bring it back after register mode.
     */
    private Client2 activeMenu;
    public static Image logo;
    /**
     * The four wobble fields drive the bounce in onUpdate; they start at scale 2, amp 0, offset
     * -40 and step 1.
     */
    private int wobbleScale;
    private int wobbleAmp;
    private int wobbleOffset;
    private int wobbleStep;
    /**
     * y of the last field laid out, the server field, once the constructor finishes.
     */
    private int rowY;
    /**
     * The current tip wrapped to screen width, drawn by render while a widget is active.
     */
    private String[] lines;

    /**
     * Index into Resources.tips; it starts at -1 and onUpdate changes it only while it is
     * non-negative.
     */
    private int tipIndex;
    public static boolean ready;
    /**
     * Name typed into the left panel, kept from 20041 for use by 200421 and 200422.
     */
    private String inputText;
    /**
     * Sent once by networkLoop until a handshake succeeds; initStatics decrypts it.
     */
    public static String requestLine;
    /**
     * Loop condition for networkLoop, which sets it to false after a complete parse.
     */
    public static boolean running;
    /**
     * True after a reply matched the expected handshake; it stops the request from being sent
     * again.
     */
    public static boolean handshakeOk;
    /**
     * Trimmed message strings that networkLoop appends; initStatics recreates the list empty.
     */
    public static ServerList messages;
    /**
     * Becomes true once the request line is written, which hides the waiting indicator on later
     * passes.
     */
    public static boolean requestSent;
    /**
     * Built by initConstants and read by nearly every member, so it must exist before any instance
     * does.
     */
    private static int[] constants;

    {
        // Runs before the constructor body and reads constants, so the class initializer must
        // already have built them. It starts with login mode off, the toggle off, the wobble
        // values and a tipIndex of -1.
        inputText = "";
        blinkOn = constants[1] != 0;
        registerMode = constants[1] != 0;
        wobbleScale = constants[2];
        wobbleAmp = constants[1];
        wobbleOffset = constants[7];
        wobbleStep = constants[4];
        tipIndex = constants[6];
    }

    static {
        Static.regClass(44);
        // Building the constants at class load ensures the instance initializer never sees a null
        // table unless clears runs first.
        initStatics();
    }
}
