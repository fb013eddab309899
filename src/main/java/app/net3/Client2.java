/*
 * Runs a background polling loop that, while `running` is true, pauses about three seconds, opens
 * a socket to a decoded host on port 8080 and exchanges a line-based protocol with it. On a pass
 * before authentication it first sends `GameScreen3.loginToken`, and the first reply line decides
 * `authenticated`. An accepted reply carries three message strings for `GameScreen5.messageList`,
 * a record list parsed into five parallel arrays handed to `MainApp`, and a second list pushed
 * into `queue`. After those steps succeed the data is saved, screens are rebuilt and the loop
 * stops. The static flags and `queue` are shared across passes: the static initializer creates
 * `queue` through `cinitclone`, and `clears` resets them all.
 */
package app.net3;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;

public final class Client2
{

    public int id;
    public String name;
    public int type;
    public int state;
    public int value;
    public String[][] rows;

    /**
     * Loop condition for `run`; set false by `run` after a successful sync and by `clears`.
     */
    public static boolean running;
    /**
     * Recomputed on every pass from the first reply line; while it is true, later passes skip
     * sending the login token.
     */
    public static boolean authenticated;
    public static ServerClient3 queue;
    /**
     * Becomes true once a login token has been sent, which suppresses `showSystemMessage` on later
     * passes.
     */
    public static boolean flushPending;

    // placeholder for the string decryption key
    private static final byte[] KEY_PLACEHOLDER = new byte[16];

    static {
        // `cinitclone` runs here so `queue` exists before `run` adds entries to it.
        Static.regClass(109);
        cinitclone();
    }

    /**
     * Each pass of the loop is one connection attempt; any exception ends only that pass, and the
     * loop retries while `running` stays true.
     */
    public static void run() {
        while (running) {
            try {
                if (!flushPending) {
                    GameScreen2.showSystemMessage();
                }
                // The 3120 ms pause comes before every attempt, including the first, so failed
                // attempts are retried at that interval.
                Thread.sleep(3120L);
                final String host = StringDecoder.decryptBlowfish(StringDecoder.packBytePairs(KEY_PLACEHOLDER), StringDecoder.packBytePairs(new byte[] {
                    0, 69, 0, 104, 0, 77, 0, 103, 0, 80, 0, 117, 0, 83, 0, 54,
                    0, 56, 0, 52, 0, 118, 0, 82, 0, 72, 0, 118, 0, 50, 0, 43,
                    0, 53, 0, 80, 0, 72, 0, 49, 0, 118, 0, 103, 0, 61, 0, 61
                }));
                final int port = 8080;
                // Try-with-resources closes the socket at the end of each pass, whatever the
                // outcome.
                try (Socket socket = SocketOpener.open(host, port)) {
                    final OutputStream outputStream = socket.getOutputStream();
                    // Auto-flush is on, so `println` sends the token at once. The charset name is
                    // decoded from the same bytes as the reader's at the next step, so both
                    // directions use one encoding.
                    final PrintWriter printWriter = new PrintWriter(new OutputStreamWriter(outputStream, StringDecoder.decryptBlowfish(StringDecoder.packBytePairs(KEY_PLACEHOLDER), StringDecoder.packBytePairs(new byte[] {
                        0, 43, 0, 90, 0, 73, 0, 100, 0, 78, 0, 114, 0, 56, 0, 109,
                        0, 79, 0, 53, 0, 107, 0, 61
                    }))), true);
                    final InputStream inputStream = socket.getInputStream();
                    final BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream, StringDecoder.decryptBlowfish(StringDecoder.packBytePairs(KEY_PLACEHOLDER), StringDecoder.packBytePairs(new byte[] {
                        0, 43, 0, 90, 0, 73, 0, 100, 0, 78, 0, 114, 0, 56, 0, 109,
                        0, 79, 0, 53, 0, 107, 0, 61
                    }))));
                    if (!authenticated) {
                        printWriter.println(GameScreen3.loginToken);
                        flushPending = true;
                    }
                    // At end of stream `readLine` returns null, so the `trim` that follows throws
                    // and the catch below shows its message.
                    final String s = bufferedReader.readLine();
                    authenticated = s.trim().equals(StringDecoder.decryptBlowfish(StringDecoder.packBytePairs(KEY_PLACEHOLDER), StringDecoder.packBytePairs(new byte[] {
                        0, 108, 0, 72, 0, 115, 0, 77, 0, 115, 0, 117, 0, 90, 0, 81,
                        0, 79, 0, 119, 0, 103, 0, 61
                    })));
                    if (authenticated) {
                        // After acceptance the reply lines must arrive in this order: message,
                        // count n, n body lines, message, record list, queue list. With a count of
                        // "2", two body lines are read, each followed by a decoded separator.
                        final String line = bufferedReader.readLine();
                        // A non-numeric count throws NumberFormatException, which is handled by
                        // the outer catch of this pass.
                        final int int1 = Integer.parseInt(bufferedReader.readLine());
                        final StringBuffer sb = new StringBuffer();
                        for (int i = 0; i < int1; ++i) {
                            sb.append(bufferedReader.readLine()).append(StringDecoder.decryptBlowfish(StringDecoder.packBytePairs(KEY_PLACEHOLDER), StringDecoder.packBytePairs(new byte[] {
                                0, 104, 0, 86, 0, 100, 0, 121, 0, 55, 0, 111, 0, 109, 0, 80,
                                0, 78, 0, 50, 0, 85, 0, 61
                            })));
                        }
                        final String line2 = bufferedReader.readLine();
                        GameScreen5.messageList.addElement(line);
                        GameScreen5.messageList.addElement(sb.toString());
                        GameScreen5.messageList.addElement(line2);
                        // line3 is read before line4 but handled after it. activeDialog is cleared
                        // even if the entries below fail to parse; the queue is filled only after
                        // they parse.
                        final String line3 = bufferedReader.readLine();
                        final String line4 = bufferedReader.readLine();
                        // The queue list and the record list are split with the same decoded
                        // delimiter.
                        final String[] split = GameClient.split(line4, StringDecoder.decryptBlowfish(StringDecoder.packBytePairs(KEY_PLACEHOLDER), StringDecoder.packBytePairs(new byte[] {
                            0, 51, 0, 108, 0, 114, 0, 80, 0, 84, 0, 51, 0, 83, 0, 106,
                            0, 53, 0, 104, 0, 103, 0, 61
                        })));
                        GameScreen2.activeDialog = null;
                        try {
                            final String[] split2 = GameClient.split(line3, StringDecoder.decryptBlowfish(StringDecoder.packBytePairs(KEY_PLACEHOLDER), StringDecoder.packBytePairs(new byte[] {
                                0, 51, 0, 108, 0, 114, 0, 80, 0, 84, 0, 51, 0, 83, 0, 106,
                                0, 53, 0, 104, 0, 103, 0, 61
                            })));
                            // All five arrays are built locally and replaced only after every
                            // record parses. If a record fails, saveEntries is not called.
                            final String[] keys = new String[split2.length];
                            final String[] values = new String[split2.length];
                            final short[] shorts = new short[split2.length];
                            final byte[] bytes = new byte[split2.length];
                            final int[] ints = new int[split2.length];
                            // Each record is split on its own delimiter and needs at least four
                            // fields. Field 2 must fit a short (-32768..32767) and field 3 a byte
                            // (-128..127). For example, "5" and "5" parse, but "200" in field 3
                            // throws NumberFormatException and the catch below reports it.
                            for (int k = 0; k < split2.length; ++k) {
                                final String[] split3 = GameClient.split(split2[k].trim(), StringDecoder.decryptBlowfish(StringDecoder.packBytePairs(KEY_PLACEHOLDER), StringDecoder.packBytePairs(new byte[] {
                                    0, 52, 0, 67, 0, 72, 0, 54, 0, 48, 0, 51, 0, 113, 0, 65,
                                    0, 120, 0, 79, 0, 48, 0, 61
                                })));
                                keys[k] = split3[0];
                                values[k] = split3[1];
                                shorts[k] = Short.parseShort(split3[2]);
                                bytes[k] = Byte.parseByte(split3[3]);
                                // Stores the record's position, 0 to n-1.
                                ints[k] = k;
                            }
                            // Entries are trimmed and appended to the existing queue, which is not
                            // cleared first.
                            for (int j = 0; j < split.length; ++j) {
                                Client2.queue.addElement(split[j].trim());
                            }
                            MainApp.entryKeys = keys;
                            MainApp.entryValues = values;
                            MainApp.entryShorts = shorts;
                            MainApp.entryBytes = bytes;
                            MainApp.entryInts = ints;
                            MainApp.saveEntries();
                            SyncClient5.deleteAllRecords();
                            GameScreen2.initScreens();
                            GameScreen2.sessionState.refresh();
                            // Only this success path stops the loop; failed parses and rejections
                            // leave `running` true, so the exchange is retried.
                            running = false;
                        }
                        catch (Exception ex) {
                            GameScreen2.showInfo(StringDecoder.decryptBlowfish(StringDecoder.packBytePairs(KEY_PLACEHOLDER), StringDecoder.packBytePairs(new byte[] {
                                0, 43, 0, 116, 0, 118, 0, 105, 0, 108, 0, 73, 0, 98, 0, 82,
                                0, 122, 0, 49, 0, 77, 0, 114, 0, 65, 0, 112, 0, 115, 0, 118,
                                0, 90, 0, 43, 0, 55, 0, 101, 0, 109, 0, 107, 0, 104, 0, 121,
                                0, 88, 0, 71, 0, 52, 0, 106, 0, 104, 0, 118, 0, 66, 0, 113,
                                0, 120, 0, 98, 0, 113, 0, 111, 0, 67, 0, 73, 0, 65, 0, 56,
                                0, 50, 0, 108, 0, 85, 0, 61
                            })));
                        }
                    }
                    else {
                        // On rejection, the next reply line is shown to the user as the reason.
                        GameScreen2.showInfo(bufferedReader.readLine());
                    }
                }
                catch (Exception exception2) {
                    // Connection and protocol failures print the stack trace and show a fixed
                    // decoded message; the loop then retries.
                    exception2.printStackTrace();
                    GameScreen2.showInfo(StringDecoder.decryptBlowfish(StringDecoder.packBytePairs(KEY_PLACEHOLDER), StringDecoder.packBytePairs(new byte[] {
                        0, 104, 0, 116, 0, 112, 0, 70, 0, 118, 0, 114, 0, 70, 0, 119,
                        0, 118, 0, 71, 0, 109, 0, 71, 0, 80, 0, 113, 0, 119, 0, 120,
                        0, 122, 0, 53, 0, 108, 0, 47, 0, 122, 0, 113, 0, 113, 0, 79,
                        0, 48, 0, 98, 0, 78, 0, 88, 0, 121, 0, 110, 0, 104, 0, 84,
                        0, 55, 0, 87, 0, 119, 0, 74, 0, 108, 0, 112, 0, 71, 0, 74,
                        0, 98, 0, 56, 0, 65, 0, 111, 0, 105, 0, 88, 0, 113, 0, 75,
                        0, 85, 0, 71, 0, 116, 0, 81, 0, 104, 0, 81, 0, 61, 0, 61
                    })));
                }
            } catch (Exception ignored) {
                // try again on the next pass of the loop
            }
        }
    }

    /**
     * Replaces `queue` with a new, empty instance and drops any entries it held.
     */
    public static void cinitclone() {
        queue = new ServerClient3();
    }

    /**
     * Returns null on any failure instead of throwing, so a caller must check the result before
     * using it.
     */
    public static Socket connect(final String s, final int n) {
        try {
            return new Socket(s, n);
        }
        catch (Exception ex) {
            return null;
        }
    }

    /**
     * Resets every static flag and drops `queue`. `cinitclone` must run before a later sync can
     * add entries again, and `running` must be set true before `run` loops.
     */
    public static void clears() {
        Client2.running = false;
        Client2.authenticated = false;
        Client2.queue = null;
        Client2.flushPending = false;
    }

}
