/*
 * Repeatedly contacts a server until it hands over a usable server list, and builds address and
 * report strings for one numbered entry. While running is true, run waits about three seconds,
 * connects to a host decoded from constant data on port 8080, writes a handshake line and checks
 * the first reply line against an expected string. On a match it reads a title, a counted header
 * block, a response line, a server list and a category list. It then publishes the parsed servers
 * on MainApp, queues the categories in pending, saves and resets game state and clears running.
 * The static fields are shared by run, clears and initStatics, and clears leaves pending null
 * until initStatics runs again. Instances pair a World.entries descriptor with a slot number, and
 * build strings by putting the slot into the descriptor's host template.
 */
package app.net9;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;

public final class Connection {
    /**
     * Does nothing unless running is already true on entry, and blocks the calling thread until a
     * pass succeeds or clears() sets running to false. Any exception escaping a pass, including an
     * interrupt during the sleep, is caught by the outermost catch and the loop simply goes round
     * again.
     */
    public static void run() {
        while (running) {
            try {
                // showExit is called on every pass until a handshake line has been written once.
                // clears() resets greetingSent, so it is called again after a reset.
                if (!greetingSent) {
                    GameCanvas.showExit();
                }
                // The delay comes before the connection attempt, so even the first attempt starts
                // about 3.1 seconds after run is entered.
                Thread.sleep(3120L);
                String host = app.net9.StringCipher.blowfishDecrypt(
                        app.net9.StringCipher.pairsToString(new byte[]{0, 52, 0, 49, 0, 98, 0, 48, 0, 56, 0, 51, 0, 51, 0, 54}),
                        app.net9.StringCipher.pairsToString(new byte[]{0, 69, 0, 104, 0, 77, 0, 103, 0, 80, 0, 117, 0, 83, 0, 54, 0, 56, 0, 52, 0, 118, 0, 82, 0, 72, 0, 118, 0, 50, 0, 43, 0, 53, 0, 80, 0, 72, 0, 49, 0, 118, 0, 103, 0, 61, 0, 61}));
                int port = 8080;
                // try-with-resources closes the socket at the end of every pass, whether the
                // exchange succeeded, failed or threw.
                try (Socket socket = app.net9.SocketFactory.openSocket(host, port)) {
                    OutputStream output = socket.getOutputStream();
                    String outputCharset = app.net9.StringCipher.blowfishDecrypt(
                            app.net9.StringCipher.pairsToString(new byte[]{0, 51, 0, 97, 0, 100, 0, 51, 0, 48, 0, 51, 0, 49, 0, 102}),
                            app.net9.StringCipher.pairsToString(new byte[]{0, 43, 0, 90, 0, 73, 0, 100, 0, 78, 0, 114, 0, 56, 0, 109, 0, 79, 0, 53, 0, 107, 0, 61}));
                    // Autoflush is on, so println pushes the handshake out at once. Without it the
                    // line could sit in the buffer while readLine below waits for a reply that
                    // never comes.
                    PrintWriter writer = new PrintWriter(new OutputStreamWriter(output, outputCharset), true);
                    InputStream inputStream = socket.getInputStream();
                    // Decoded from the same constant pair as outputCharset, so requests and
                    // replies use one encoding.
                    String inputCharset = app.net9.StringCipher.blowfishDecrypt(
                            app.net9.StringCipher.pairsToString(new byte[]{0, 51, 0, 97, 0, 100, 0, 51, 0, 48, 0, 51, 0, 49, 0, 102}),
                            app.net9.StringCipher.pairsToString(new byte[]{0, 43, 0, 90, 0, 73, 0, 100, 0, 78, 0, 114, 0, 56, 0, 109, 0, 79, 0, 53, 0, 107, 0, 61}));
                    BufferedReader input = new BufferedReader(new InputStreamReader(inputStream, inputCharset));
                    // Each new connection starts without a handshake, so it is sent on every pass
                    // before reading.
                    handshakeOk = false;
                    if (!handshakeOk) {
                        writer.println(GameScreen2.handshake);
                        greetingSent = true;
                    }

                    // The first reply line decides the pass: a match leads to the parsing branch,
                    // and any other line makes the next line be shown as a message. trim keeps
                    // trailing spaces or a stray carriage return from spoiling the match.
                    String hello = input.readLine().trim();
                    handshakeOk = hello.equals(app.net9.StringCipher.blowfishDecrypt(
                            app.net9.StringCipher.pairsToString(new byte[]{0, 54, 0, 98, 0, 56, 0, 54, 0, 98, 0, 50, 0, 55, 0, 51}),
                            app.net9.StringCipher.pairsToString(new byte[]{0, 108, 0, 72, 0, 115, 0, 77, 0, 115, 0, 117, 0, 90, 0, 81, 0, 79, 0, 119, 0, 103, 0, 61})));
                    if (handshakeOk) {
                        String menuTitle = input.readLine();
                        String countBuf = input.readLine();
                        // A non-numeric count throws NumberFormatException, which lands in the
                        // catch at the end of the socket block. That catch shows the
                        // connection-failure message, and running stays true so the next pass
                        // retries.
                        int totalCount = Integer.parseInt(countBuf);
                        StringBuffer headerSb = new StringBuffer();

                        // The decoded separator follows every header line, including the last. A
                        // count of 2 with lines a and b gives a, separator, b, separator, and a
                        // count of 0 gives an empty header.
                        for (int i = 0; i < totalCount; ++i) {
                            headerSb.append(input.readLine()).append(app.net9.StringCipher.blowfishDecrypt(
                                    app.net9.StringCipher.pairsToString(new byte[]{0, 48, 0, 49, 0, 98, 0, 97, 0, 52, 0, 55, 0, 49, 0, 57}),
                                    app.net9.StringCipher.pairsToString(new byte[]{0, 104, 0, 86, 0, 100, 0, 121, 0, 55, 0, 111, 0, 109, 0, 80, 0, 78, 0, 50, 0, 85, 0, 61})));
                        }

                        String responseString = input.readLine();
                        String serverListLine = input.readLine();
                        String categoryList = input.readLine();
                        // Categories are split before the inner try, so a failure here is reported
                        // by the outer connection-failure message, not by the server-list message.
                        String[] categories = CommandHandler.splitString(categoryList, app.net9.StringCipher.blowfishDecrypt(
                                app.net9.StringCipher.pairsToString(new byte[]{0, 100, 0, 48, 0, 51, 0, 53, 0, 48, 0, 50, 0, 99, 0, 52}),
                                app.net9.StringCipher.pairsToString(new byte[]{0, 51, 0, 108, 0, 114, 0, 80, 0, 84, 0, 51, 0, 83, 0, 106, 0, 53, 0, 104, 0, 103, 0, 61})));

                        // The widget is cleared before parsing starts, so it stays null even when
                        // the server list then fails to parse.
                        GameCanvas.activeWidget = null;

                        try {
                            String[] servers = CommandHandler.splitString(serverListLine, app.net9.StringCipher.blowfishDecrypt(
                                    app.net9.StringCipher.pairsToString(new byte[]{0, 100, 0, 48, 0, 51, 0, 53, 0, 48, 0, 50, 0, 99, 0, 52}),
                                    app.net9.StringCipher.pairsToString(new byte[]{0, 51, 0, 108, 0, 114, 0, 80, 0, 84, 0, 51, 0, 83, 0, 106, 0, 53, 0, 104, 0, 103, 0, 61})));
                            // Entries are parsed into local arrays. The MainApp arrays are
                            // replaced only after every entry has parsed.
                            String[] names = new String[servers.length];
                            String[] urls = new String[servers.length];
                            short[] ports = new short[servers.length];
                            byte[] types = new byte[servers.length];
                            int[] indexes = new int[servers.length];

                            // Each entry must split into at least four fields: name, url, port,
                            // type. Fewer fields throw ArrayIndexOutOfBoundsException. A port
                            // outside -32768..32767, such as 40000, or a type outside -128..127
                            // makes the parse throw, and the catch below is reached with MainApp
                            // untouched.
                            for (int i2 = 0; i2 < servers.length; ++i2) {
                                String entry = servers[i2].trim();
                                String[] server = CommandHandler.splitString(entry, app.net9.StringCipher.blowfishDecrypt(
                                        app.net9.StringCipher.pairsToString(new byte[]{0, 101, 0, 55, 0, 97, 0, 99, 0, 48, 0, 55, 0, 56, 0, 54}),
                                        app.net9.StringCipher.pairsToString(new byte[]{0, 52, 0, 67, 0, 72, 0, 54, 0, 48, 0, 51, 0, 113, 0, 65, 0, 120, 0, 79, 0, 48, 0, 61})));
                                names[i2] = server[0];
                                urls[i2] = server[1];
                                ports[i2] = Short.parseShort(server[2]);
                                types[i2] = Byte.parseByte(server[3]);
                                // Indexes start in list order, 0 to n-1.
                                indexes[i2] = i2;
                            }
                            // The five arrays are assigned back to back after the loop, so they
                            // always describe the same list with equal lengths.
                            MainApp.names = names;
                            MainApp.urls = urls;
                            MainApp.ports = ports;
                            MainApp.types = types;
                            MainApp.indexes = indexes;

                            // responseLines gets exactly three elements per successful parse:
                            // title, joined header, then response line.
                            SplashScreen.responseLines.addElement(menuTitle);
                            SplashScreen.responseLines.addElement(headerSb.toString());
                            SplashScreen.responseLines.addElement(responseString);
                            // Categories are added to pending once the server list has parsed.
                            // This throws if pending is null, as clears() leaves it.
                            for (int i = 0; i < categories.length; ++i) {
                                pending.addElement(categories[i].trim());
                            }

                            // If any of these four calls throws, the catch below shows its message
                            // and running stays true. By then MainApp and responseLines are
                            // already updated, so the next pass updates them again and adds three
                            // more lines.
                            MainApp.saveEntries();
                            RecordClient.resetStores();
                            GameCanvas.resetGame();
                            GameCanvas.gameState.refresh();
                            // Only this success path ends the loop from inside run. The loop stops
                            // after this pass closes its socket.
                            running = false;
                        } catch (Exception e) {
                            // Shown for any failure while splitting, parsing, publishing or
                            // resetting. No state is rolled back, and the loop reconnects on the
                            // next pass.
                            GameCanvas.showMessage(app.net9.StringCipher.blowfishDecrypt(
                                    app.net9.StringCipher.pairsToString(new byte[]{0, 51, 0, 50, 0, 97, 0, 50, 0, 102, 0, 54, 0, 52, 0, 51}),
                                    app.net9.StringCipher.pairsToString(new byte[]{0, 43, 0, 116, 0, 118, 0, 105, 0, 108, 0, 73, 0, 98, 0, 82, 0, 122, 0, 49, 0, 77, 0, 114, 0, 65, 0, 112, 0, 115, 0, 118, 0, 90, 0, 43, 0, 55, 0, 101, 0, 109, 0, 107, 0, 104, 0, 121, 0, 88, 0, 71, 0, 52, 0, 106, 0, 104, 0, 118, 0, 66, 0, 113, 0, 120, 0, 98, 0, 113, 0, 111, 0, 47, 0, 73, 0, 65, 0, 56, 0, 50, 0, 108, 0, 85, 0, 61})));
                        }
                    } else {
                        // On a mismatched first line, the server's next line is shown as the
                        // message. running stays true, so the exchange is retried.
                        GameCanvas.showMessage(input.readLine());
                    }
                } catch (Exception e) {
                    // Reached for connect, I/O and count-parse failures inside the socket block.
                    // The trace is printed, a fixed message is shown and the loop continues.
                    e.printStackTrace();
                    GameCanvas.showMessage(app.net9.StringCipher.blowfishDecrypt(
                            app.net9.StringCipher.pairsToString(new byte[]{0, 57, 0, 50, 0, 52, 0, 102, 0, 99, 0, 97, 0, 53, 0, 57}),
                            app.net9.StringCipher.pairsToString(new byte[]{0, 104, 0, 116, 0, 112, 0, 70, 0, 118, 0, 114, 0, 70, 0, 119, 0, 118, 0, 71, 0, 109, 0, 71, 0, 80, 0, 113, 0, 119, 0, 120, 0, 122, 0, 53, 0, 108, 0, 47, 0, 122, 0, 113, 0, 113, 0, 79, 0, 48, 0, 98, 0, 78, 0, 88, 0, 121, 0, 110, 0, 104, 0, 84, 0, 55, 0, 87, 0, 119, 0, 74, 0, 108, 0, 112, 0, 71, 0, 74, 0, 98, 0, 56, 0, 65, 0, 111, 0, 105, 0, 88, 0, 113, 0, 75, 0, 85, 0, 71, 0, 116, 0, 81, 0, 104, 0, 81, 0, 61, 0, 61})));
                }
            } catch (Exception e) {
                // try again on the next pass
            }
        }
    }

    private static boolean isEqual(int an, int an2) {
        return an == an2;
    }

    private static boolean notEqual(int n, int n2) {
        return n != n2;
    }

    /**
     * Resets every static flag and drops the pending list. run stops only when it next checks
     * running at the top of its loop, so a pass already in progress finishes first. Call
     * initStatics before starting run again.
     */
    public static void clears() {
        running = false;
        handshakeOk = false;
        pending = null;
        greetingSent = false;
    }

    private static boolean isZero(int n) {
        return n == 0;
    }

    private static boolean isNonZero(int n) {
        return n != 0;
    }

    /**
     * Leaves descriptor null, so buildAddress and buildReport throw until descriptor is assigned.
     */
    public Connection() {
    }

    /**
     * The first argument indexes World.entries, and an out-of-range value throws. The second
     * argument becomes slot.
     */
    public Connection(int i, int i2) {
        slot = i2;
        descriptor = World.entries[i];
    }

    /**
     * With valueFormat 9 the slot is read as hundredths, so slot 250 becomes 2, separator, 5. Any
     * other format puts in the plain number, 250. Either way every decoded placeholder in
     * serverHost is replaced.
     */
    public final String buildAddress() {
        if (isEqual(descriptor.valueFormat, 9)) {
            String value = formatDecimal(slot);
            String host = descriptor.serverHost;
            String placeholder = app.net9.StringCipher.blowfishDecrypt(
                    app.net9.StringCipher.pairsToString(new byte[]{0, 51, 0, 51, 0, 52, 0, 51, 0, 53, 0, 57, 0, 98, 0, 57}),
                    app.net9.StringCipher.pairsToString(new byte[]{0, 108, 0, 67, 0, 50, 0, 113, 0, 75, 0, 69, 0, 48, 0, 118, 0, 115, 0, 53, 0, 73, 0, 61}));
            return Client3.replaceAll(host, placeholder, value);
        }
        String host = descriptor.serverHost;
        String placeholder = app.net9.StringCipher.blowfishDecrypt(
                app.net9.StringCipher.pairsToString(new byte[]{0, 51, 0, 51, 0, 52, 0, 51, 0, 53, 0, 57, 0, 98, 0, 57}),
                app.net9.StringCipher.pairsToString(new byte[]{0, 108, 0, 67, 0, 50, 0, 113, 0, 75, 0, 69, 0, 48, 0, 118, 0, 115, 0, 53, 0, 73, 0, 61}));
        return Client3.replaceAll(host, placeholder, String.valueOf(slot));
    }

    // Formats a value kept in hundredths, leaving out trailing zero digits.
    private static String formatDecimal(int i) {
        // Examples: 300 gives 3; 250 gives 2, separator, 5; 1234 gives 12, separator, 34. Java
        // keeps the sign on remainders, so -250 gives -2, separator, -5.
        if (isZero(i % 100)) {
            return String.valueOf(i / 100);
        }
        String separator = app.net9.StringCipher.blowfishDecrypt(
                app.net9.StringCipher.pairsToString(new byte[]{0, 99, 0, 100, 0, 98, 0, 52, 0, 101, 0, 101, 0, 50, 0, 97}),
                app.net9.StringCipher.pairsToString(new byte[]{0, 72, 0, 121, 0, 115, 0, 73, 0, 102, 0, 116, 0, 114, 0, 84, 0, 76, 0, 113, 0, 85, 0, 61}));
        if (isZero(i % 10)) {
            return String.valueOf(new StringBuilder().append(i / 100).append(separator).append(i % 100 / 10));
        }
        return String.valueOf(new StringBuilder().append(i / 100).append(separator).append(i % 100 / 10)
                .append(i % 10));
    }

    /**
     * Chooses the layout from serverPort. For 0, 1 and 21 to 26, and for 6 to 9 and 19, and for 2
     * to 5, 10 to 15, 17, 18 and 20, and for 16, the result is the host with the plain slot put
     * in, then decoded text, n, decoded text, slot and decoded text. Here n = slot - base + 1,
     * with base 50, 10, 5 and 3 in those groups. Every other port gives the same string as
     * buildAddress.
     */
    public final String buildReport() {
        String string;
        // False for 0, 1 and 21 to 26, which go to the base-50 branch. Slot 50 there gives n = 1.
        if (isNonZero(descriptor.serverPort) && notEqual(descriptor.serverPort, 1) && notEqual(descriptor.serverPort, 21)
                && notEqual(descriptor.serverPort, 22) && notEqual(descriptor.serverPort, 23)
                && notEqual(descriptor.serverPort, 24) && notEqual(descriptor.serverPort, 25)
                && notEqual(descriptor.serverPort, 26)) {
            // False for 6 to 9 and 19, which go to the base-10 branch. Slot 12 there gives n = 3.
            if (notEqual(descriptor.serverPort, 6) && notEqual(descriptor.serverPort, 7) && notEqual(descriptor.serverPort, 8)
                    && notEqual(descriptor.serverPort, 9) && notEqual(descriptor.serverPort, 19)) {
                // False for 2 to 5, 10 to 15, 17, 18 and 20, which go to the base-5 branch. Slot 7
                // there gives n = 3.
                if (notEqual(descriptor.serverPort, 2) && notEqual(descriptor.serverPort, 3) && notEqual(descriptor.serverPort, 4)
                        && notEqual(descriptor.serverPort, 5) && notEqual(descriptor.serverPort, 10)
                        && notEqual(descriptor.serverPort, 11) && notEqual(descriptor.serverPort, 12)
                        && notEqual(descriptor.serverPort, 13) && notEqual(descriptor.serverPort, 14)
                        && notEqual(descriptor.serverPort, 15) && notEqual(descriptor.serverPort, 17)
                        && notEqual(descriptor.serverPort, 18) && notEqual(descriptor.serverPort, 20)) {
                    if (isEqual(descriptor.serverPort, 16)) {
                        // Counts from 3: slot 3 gives 1 and slot 5 gives 3. A slot below 3 gives
                        // zero or a negative number, which is appended as it is.
                        int i2 = slot - 3 + 1;
                        StringBuilder stringBuilder = new StringBuilder();
                        String string3 = descriptor.serverHost;
                        String string4 = app.net9.StringCipher.blowfishDecrypt(
                                app.net9.StringCipher.pairsToString(new byte[]{0, 51, 0, 51, 0, 52, 0, 51, 0, 53, 0, 57, 0, 98, 0, 57}),
                                app.net9.StringCipher.pairsToString(new byte[]{0, 108, 0, 67, 0, 50, 0, 113, 0, 75, 0, 69, 0, 48, 0, 118, 0, 115, 0, 53, 0, 73, 0, 61}));
                        // These grouped layouts always put in the plain slot, even when
                        // valueFormat is 9, because valueFormat is checked only after the port
                        // groups.
                        string = String.valueOf(stringBuilder.append(Client3.replaceAll(string3, string4, String.valueOf(slot)))
                                .append(app.net9.StringCipher.blowfishDecrypt(
                                        app.net9.StringCipher.pairsToString(new byte[]{0, 52, 0, 102, 0, 53, 0, 97, 0, 50, 0, 97, 0, 100, 0, 97}),
                                        app.net9.StringCipher.pairsToString(new byte[]{0, 90, 0, 115, 0, 115, 0, 78, 0, 76, 0, 115, 0, 108, 0, 106, 0, 83, 0, 106, 0, 77, 0, 61})))
                                .append(i2)
                                .append(app.net9.StringCipher.blowfishDecrypt(
                                        app.net9.StringCipher.pairsToString(new byte[]{0, 51, 0, 57, 0, 55, 0, 51, 0, 101, 0, 48, 0, 50, 0, 50}),
                                        app.net9.StringCipher.pairsToString(new byte[]{0, 117, 0, 102, 0, 82, 0, 53, 0, 88, 0, 118, 0, 109, 0, 104, 0, 88, 0, 99, 0, 56, 0, 61})))
                                .append(slot)
                                .append(app.net9.StringCipher.blowfishDecrypt(
                                        app.net9.StringCipher.pairsToString(new byte[]{0, 98, 0, 97, 0, 53, 0, 101, 0, 99, 0, 53, 0, 49, 0, 100}),
                                        app.net9.StringCipher.pairsToString(new byte[]{0, 114, 0, 76, 0, 52, 0, 112, 0, 97, 0, 101, 0, 118, 0, 80, 0, 109, 0, 53, 0, 56, 0, 61}))));
                    } else if (isEqual(descriptor.valueFormat, 9)) {
                        // Same result as the valueFormat 9 case of buildAddress.
                        String value = formatDecimal(slot);
                        String string3 = descriptor.serverHost;
                        String string4 = app.net9.StringCipher.blowfishDecrypt(
                                app.net9.StringCipher.pairsToString(new byte[]{0, 51, 0, 51, 0, 52, 0, 51, 0, 53, 0, 57, 0, 98, 0, 57}),
                                app.net9.StringCipher.pairsToString(new byte[]{0, 108, 0, 67, 0, 50, 0, 113, 0, 75, 0, 69, 0, 48, 0, 118, 0, 115, 0, 53, 0, 73, 0, 61}));
                        string = Client3.replaceAll(string3, string4, value);
                    } else {
                        // Same result as the plain case of buildAddress.
                        String string3 = descriptor.serverHost;
                        String string4 = app.net9.StringCipher.blowfishDecrypt(
                                app.net9.StringCipher.pairsToString(new byte[]{0, 51, 0, 51, 0, 52, 0, 51, 0, 53, 0, 57, 0, 98, 0, 57}),
                                app.net9.StringCipher.pairsToString(new byte[]{0, 108, 0, 67, 0, 50, 0, 113, 0, 75, 0, 69, 0, 48, 0, 118, 0, 115, 0, 53, 0, 73, 0, 61}));
                        string = Client3.replaceAll(string3, string4, String.valueOf(slot));
                    }
                } else {
                    // Slots below 5 give zero or a negative n.
                    int n = slot - 5 + 1;
                    StringBuilder stringBuilder = new StringBuilder();
                    String string3 = descriptor.serverHost;
                    String string4 = app.net9.StringCipher.blowfishDecrypt(
                            app.net9.StringCipher.pairsToString(new byte[]{0, 51, 0, 51, 0, 52, 0, 51, 0, 53, 0, 57, 0, 98, 0, 57}),
                            app.net9.StringCipher.pairsToString(new byte[]{0, 108, 0, 67, 0, 50, 0, 113, 0, 75, 0, 69, 0, 48, 0, 118, 0, 115, 0, 53, 0, 73, 0, 61}));
                    string = String.valueOf(stringBuilder.append(Client3.replaceAll(string3, string4, String.valueOf(slot)))
                            .append(app.net9.StringCipher.blowfishDecrypt(
                                    app.net9.StringCipher.pairsToString(new byte[]{0, 52, 0, 102, 0, 53, 0, 97, 0, 50, 0, 97, 0, 100, 0, 97}),
                                    app.net9.StringCipher.pairsToString(new byte[]{0, 90, 0, 115, 0, 115, 0, 78, 0, 76, 0, 115, 0, 108, 0, 106, 0, 83, 0, 106, 0, 77, 0, 61})))
                            .append(n)
                            .append(app.net9.StringCipher.blowfishDecrypt(
                                    app.net9.StringCipher.pairsToString(new byte[]{0, 51, 0, 57, 0, 55, 0, 51, 0, 101, 0, 48, 0, 50, 0, 50}),
                                    app.net9.StringCipher.pairsToString(new byte[]{0, 117, 0, 102, 0, 82, 0, 53, 0, 88, 0, 118, 0, 109, 0, 104, 0, 88, 0, 99, 0, 56, 0, 61})))
                            .append(slot)
                            .append(app.net9.StringCipher.blowfishDecrypt(
                                    app.net9.StringCipher.pairsToString(new byte[]{0, 98, 0, 97, 0, 53, 0, 101, 0, 99, 0, 53, 0, 49, 0, 100}),
                                    app.net9.StringCipher.pairsToString(new byte[]{0, 114, 0, 76, 0, 52, 0, 112, 0, 97, 0, 101, 0, 118, 0, 80, 0, 109, 0, 53, 0, 56, 0, 61}))));
                }
            } else {
                // Slots below 10 give zero or a negative n.
                int n = slot - 10 + 1;
                StringBuilder stringBuilder = new StringBuilder();
                String string3 = descriptor.serverHost;
                String string4 = app.net9.StringCipher.blowfishDecrypt(
                        app.net9.StringCipher.pairsToString(new byte[]{0, 51, 0, 51, 0, 52, 0, 51, 0, 53, 0, 57, 0, 98, 0, 57}),
                        app.net9.StringCipher.pairsToString(new byte[]{0, 108, 0, 67, 0, 50, 0, 113, 0, 75, 0, 69, 0, 48, 0, 118, 0, 115, 0, 53, 0, 73, 0, 61}));
                string = String.valueOf(stringBuilder.append(Client3.replaceAll(string3, string4, String.valueOf(slot)))
                        .append(app.net9.StringCipher.blowfishDecrypt(
                                app.net9.StringCipher.pairsToString(new byte[]{0, 52, 0, 102, 0, 53, 0, 97, 0, 50, 0, 97, 0, 100, 0, 97}),
                                app.net9.StringCipher.pairsToString(new byte[]{0, 90, 0, 115, 0, 115, 0, 78, 0, 76, 0, 115, 0, 108, 0, 106, 0, 83, 0, 106, 0, 77, 0, 61})))
                        .append(n)
                        .append(app.net9.StringCipher.blowfishDecrypt(
                                app.net9.StringCipher.pairsToString(new byte[]{0, 51, 0, 57, 0, 55, 0, 51, 0, 101, 0, 48, 0, 50, 0, 50}),
                                app.net9.StringCipher.pairsToString(new byte[]{0, 117, 0, 102, 0, 82, 0, 53, 0, 88, 0, 118, 0, 109, 0, 104, 0, 88, 0, 99, 0, 56, 0, 61})))
                        .append(slot)
                        .append(app.net9.StringCipher.blowfishDecrypt(
                                app.net9.StringCipher.pairsToString(new byte[]{0, 98, 0, 97, 0, 53, 0, 101, 0, 99, 0, 53, 0, 49, 0, 100}),
                                app.net9.StringCipher.pairsToString(new byte[]{0, 114, 0, 76, 0, 52, 0, 112, 0, 97, 0, 101, 0, 118, 0, 80, 0, 109, 0, 53, 0, 56, 0, 61}))));
            }
        } else {
            // Slots below 50 give zero or a negative n.
            int n = slot - 50 + 1;
            StringBuilder stringBuilder = new StringBuilder();
            String string24 = descriptor.serverHost;
            String string4 = app.net9.StringCipher.blowfishDecrypt(
                    app.net9.StringCipher.pairsToString(new byte[]{0, 51, 0, 51, 0, 52, 0, 51, 0, 53, 0, 57, 0, 98, 0, 57}),
                    app.net9.StringCipher.pairsToString(new byte[]{0, 108, 0, 67, 0, 50, 0, 113, 0, 75, 0, 69, 0, 48, 0, 118, 0, 115, 0, 53, 0, 73, 0, 61}));
            string = String.valueOf(stringBuilder.append(Client3.replaceAll(string24, string4, String.valueOf(slot)))
                    .append(app.net9.StringCipher.blowfishDecrypt(
                            app.net9.StringCipher.pairsToString(new byte[]{0, 52, 0, 102, 0, 53, 0, 97, 0, 50, 0, 97, 0, 100, 0, 97}),
                            app.net9.StringCipher.pairsToString(new byte[]{0, 90, 0, 115, 0, 115, 0, 78, 0, 76, 0, 115, 0, 108, 0, 106, 0, 83, 0, 106, 0, 77, 0, 61})))
                    .append(n)
                    .append(app.net9.StringCipher.blowfishDecrypt(
                            app.net9.StringCipher.pairsToString(new byte[]{0, 51, 0, 57, 0, 55, 0, 51, 0, 101, 0, 48, 0, 50, 0, 50}),
                            app.net9.StringCipher.pairsToString(new byte[]{0, 117, 0, 102, 0, 82, 0, 53, 0, 88, 0, 118, 0, 109, 0, 104, 0, 88, 0, 99, 0, 56, 0, 61})))
                    .append(slot)
                    .append(app.net9.StringCipher.blowfishDecrypt(
                            app.net9.StringCipher.pairsToString(new byte[]{0, 98, 0, 97, 0, 53, 0, 101, 0, 99, 0, 53, 0, 49, 0, 100}),
                            app.net9.StringCipher.pairsToString(new byte[]{0, 114, 0, 76, 0, 52, 0, 112, 0, 97, 0, 101, 0, 118, 0, 80, 0, 109, 0, 53, 0, 56, 0, 61}))));
        }
        return string;
    }

    /**
     * Returns null instead of throwing on any failure, such as an unknown host, a refused
     * connection or a port outside 0 to 65535, so callers must check for null.
     */
    public static Socket openSocket(String host, int port) {
        try {
            return new Socket(host, port);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Replaces pending with a new ServerList and drops anything queued before. This is needed
     * after clears() before run can queue categories again.
     */
    public static void initStatics() {
        pending = new app.net9.ServerList();
    }

    static {
        // Runs once at class load: the class is registered under 56, then pending is created, so
        // it is non-null before the first run.
        Static.regClass(56);
        initStatics();
    }

    /**
     * Supplies serverHost, serverPort and valueFormat to both string builders. It is null after
     * the no-argument constructor.
     */
    public app.net9.SocketClient5 descriptor;
    /**
     * Put into the host template, read as hundredths when valueFormat is 9, and used to derive n
     * in buildReport.
     */
    public int slot;
    public byte kind;

    /**
     * Guards run's loop and must be true before run is called. It is set false by a successful
     * pass or by clears().
     */
    public static boolean running;
    /**
     * Reset at the start of each connection, then set from the first reply line.
     */
    public static boolean handshakeOk;
    /**
     * Receives trimmed category names on a successful pass. It is null after clears() until
     * initStatics runs.
     */
    public static app.net9.ServerList pending;
    /**
     * Set once a handshake line has been written, and stops the per-pass showExit call.
     */
    public static boolean greetingSent;
}
