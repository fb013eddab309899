/*
 * Models an item record: a template, a list of option entries (each a type code plus a counter),
 * quantity, prices, an expiry value, upgrade level, category and display state. copy and
 * copyWithUpgrade build independent clones, scaling option counters by the change in upgrade
 * level. The predicates read template.type, template.level and category. The expiry formatters
 * turn the expires value into display text. The static runSync loop shares the flags syncing,
 * loggedIn and requestSent and the notices list with cinitclone and clears. It connects, reads a
 * line-based response, fills NetworkCanvas.messages, notices and the AppMidlet record arrays, and
 * stops only after it enters the lobby screen.
 */
package app.net10;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

import javax.microedition.lcdui.Image;

public final class Message {
    public int id;
    /**
     * Supplies the type and level that the category, equipment and max-upgrade checks read; copies
     * share this reference.
     */
    public Client5 template;
    /**
     * Entries are ServerConnection3 objects holding settings.typeCode and a counter; null means
     * the item has no options.
     */
    public ChatClient3 options;
    public int quantity;
    private int buyCoin;
    public int buyGold;
    public int saleCoin;
    /**
     * Zero or negative means no expiry; getExpiryDate reads it as epoch milliseconds,
     * getRemainingTime as a length in milliseconds.
     */
    public long expires;
    /**
     * Set to true on every result of copyWithUpgrade.
     */
    public boolean preview;
    public int index;
    public int upgrade;
    public int power;
    public int status;
    public int kind;
    private int extra;
    public int position;
    public int category;
    public boolean locked;
    public Actor owner;
    public int frame;
    public Image icon;
    public boolean visible = false;
    public int delay = 0;
    public long lastTime = 0L;
    public static boolean syncing;
    public static boolean loggedIn;
    public static ChatClient3 notices;
    public static boolean requestSent;

    static {
        Static.regClass(128);
        // Creates the notices list at class load, so runSync can append to it without allocating
        // it.
        cinitclone();
    }

    /**
     * Builds a fresh Message field by field; id, owner, frame, icon, visible, delay and lastTime
     * are not copied and keep the defaults of a new instance.
     */
    public final Message copy() {
        final Message message = new Message();
        message.template = this.template;
        // Rebuilds the option list with new entries so counters can change on the copy without
        // touching this item; each entry's settings object is still shared.
        if (this.options != null) {
            message.options = new ChatClient3();
            for (int i = 0; i < this.options.size(); ++i) {
                final ServerConnection3 option = new ServerConnection3();
                option.settings = ((ServerConnection3) this.options.elementAt(i)).settings;
                option.counter = ((ServerConnection3) this.options.elementAt(i)).counter;
                message.options.addElement(option);
            }
        }
        message.quantity = this.quantity;
        message.buyCoin = this.buyCoin;
        message.buyGold = this.buyGold;
        message.saleCoin = this.saleCoin;
        message.expires = this.expires;
        message.preview = this.preview;
        message.index = this.index;
        message.upgrade = this.upgrade;
        message.power = this.power;
        message.status = this.status;
        message.kind = this.kind;
        message.extra = this.extra;
        message.position = this.position;
        message.category = this.category;
        message.locked = this.locked;
        return message;
    }

    // Copy with the option values scaled to the given upgrade level.
    public final Message copyWithUpgrade(final int upgrade) {
        // Works on a copy, so this item's upgrade and counters never change.
        final Message copy = this.copy();
        copy.preview = true;
        final int delta;
        // A zero delta returns the copy with only preview set; a negative delta lowers counters by
        // the same per-level amounts.
        if ((delta = upgrade - copy.upgrade) == 0) {
            return copy;
        }
        copy.upgrade = upgrade;
        if (copy.options != null) {
            for (int i = 0; i < copy.options.size(); ++i) {
                final ServerConnection3 option;
                // Per level of delta: type codes 6 and 7 gain 15; 8, 9 and 19 gain 10; 10–15, 17,
                // 18 and 20 gain 5; 21–26 gain 150; 16 gains 3; any other code is left as is.
                // Example: upgrading from 2 to 5 gives delta 3, so a code-8 option with counter 40
                // becomes 40 + 3×10 = 70.
                if ((option = (ServerConnection3) copy.options.elementAt(i)).settings.typeCode != 6 && option.settings.typeCode != 7) {
                    if (option.settings.typeCode != 8 && option.settings.typeCode != 9 && option.settings.typeCode != 19) {
                        if (option.settings.typeCode != 10 && option.settings.typeCode != 11 && option.settings.typeCode != 12 && option.settings.typeCode != 13 && option.settings.typeCode != 14 && option.settings.typeCode != 15 && option.settings.typeCode != 17 && option.settings.typeCode != 18 && option.settings.typeCode != 20) {
                            if (option.settings.typeCode != 21 && option.settings.typeCode != 22 && option.settings.typeCode != 23 && option.settings.typeCode != 24 && option.settings.typeCode != 25 && option.settings.typeCode != 26) {
                                if (option.settings.typeCode == 16) {
                                    option.counter += delta * 3;
                                }
                            }
                            else {
                                option.counter += delta * 150;
                            }
                        }
                        else {
                            option.counter += delta * 5;
                        }
                    }
                    else {
                        option.counter += delta * 10;
                    }
                }
                else {
                    option.counter += delta * 15;
                }
            }
        }
        return copy;
    }

    public final boolean isEquipment() {
        // Template types 0 through 15 inclusive.
        return this.template.type >= 0 && this.template.type <= 15;
    }

    public final boolean hasExpiry() {
        // Template types 29 through 33 inclusive; resetExpiry clears expires for every other type.
        return 29 <= this.template.type && this.template.type <= 33;
    }

    public final boolean isType34() {
        return this.template.type == 34;
    }

    public final String getExpiryDate() {
        // A non-positive value yields the no-expiry label instead of a date.
        if (this.expires <= 0L) {
            return Labels.textNoExpiry;
        }
        final Calendar calendar;
        (calendar = Calendar.getInstance()).setTimeZone(TimeZone.getTimeZone(StringDecoder.decryptBlowfish(StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")))));
        calendar.setTime(new Date(this.expires));
        final int hour = calendar.get(Calendar.HOUR_OF_DAY);
        final int minute = calendar.get(Calendar.MINUTE);
        final int day = calendar.get(Calendar.DAY_OF_MONTH);
        // Calendar.MONTH counts from 0, so January becomes 1.
        final int month = calendar.get(Calendar.MONTH) + 1;
        final int year = calendar.get(Calendar.YEAR);
        // Fields are appended in the order day, month, year, hour, minute, each followed by a
        // separator string; the numbers are not zero-padded, so 5 minutes prints as 5.
        return String.valueOf(new StringBuilder().append(day)
                .append(StringDecoder.decryptBlowfish(StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")))).append(month)
                .append(StringDecoder.decryptBlowfish(StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")))).append(year)
                .append(StringDecoder.decryptBlowfish(StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")))).append(hour)
                .append(StringDecoder.decryptBlowfish(StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")))).append(minute)
                .append(StringDecoder.decryptBlowfish(StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")))));
    }

    // Time left in the largest fitting unit (months of 30 days, weeks, days, hours, minutes).
    public final String getRemainingTime() {
        // Same no-expiry rule as getExpiryDate.
        if (this.expires <= 0L) {
            return Labels.textNoExpiry;
        }
        // 2592000 seconds is 30 days. Integer division floors each unit. For example,
        // 5,000,000,000 ms is 5,000,000 s, which passes this check and prints 1 month.
        if (this.expires / 1000L >= 2592000L) {
            return String.valueOf(new StringBuilder().append(this.expires / 1000L / 2592000L).append(StringDecoder.decryptBlowfish(StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")))).append(Labels.textMonths));
        }
        // 604800 seconds is one week; reached only when under 30 days.
        if (this.expires / 1000L >= 604800L) {
            return String.valueOf(new StringBuilder().append(this.expires / 1000L / 604800L).append(StringDecoder.decryptBlowfish(StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")))).append(Labels.textWeeks));
        }
        // 86400 seconds is one day.
        if (this.expires / 1000L >= 86400L) {
            return String.valueOf(new StringBuilder().append(this.expires / 1000L / 86400L).append(StringDecoder.decryptBlowfish(StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")))).append(Labels.textDays));
        }
        // 3600 seconds is one hour.
        if (this.expires / 1000L >= 3600L) {
            return String.valueOf(new StringBuilder().append(this.expires / 1000L / 3600L).append(StringDecoder.decryptBlowfish(StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")))).append(Labels.textHours));
        }
        String text;
        // 60 seconds is one minute; anything shorter yields an empty string, not a zero count.
        if (this.expires / 1000L >= 60L) {
            text = String.valueOf(new StringBuilder().append(this.expires / 1000L / 60L).append(StringDecoder.decryptBlowfish(StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")))).append(Labels.textMinutes));
        }
        else {
            text = "";
        }
        return text;
    }

    /**
     * After this, both formatters return the no-expiry label for items whose template type is
     * outside 29–33.
     */
    public final void resetExpiry() {
        if (!this.hasExpiry()) {
            this.expires = 0L;
        }
    }

    public final boolean isGroupCategory() {
        // Categories 3, 4, 5 and 39.
        return this.category == 5 || this.category == 3 || this.category == 4 || this.category == 39;
    }

    public final boolean isAnyMainCategory() {
        // True for the main category set, or for categories 14, 15, 32 or 34.
        if (this.isMainCategory()) {
            return true;
        }
        return this.isCategory14() || this.isCategory15() || this.isCategory32() || this.isCategory34();
    }

    public final boolean isMainCategory() {
        // Categories 2, 6, 8, 16 through 29 and 34.
        return this.category == 20 || this.category == 21 || this.category == 22 || this.category == 23
                || this.category == 24 || this.category == 25 || this.category == 26 || this.category == 27
                || this.category == 28 || this.category == 29 || this.category == 16 || this.category == 17
                || this.category == 18 || this.category == 19 || this.category == 2 || this.category == 6
                || this.category == 8 || this.category == 34;
    }

    public final boolean isSecondaryCategory() {
        // Categories 7 and 9.
        return this.category == 7 || this.category == 9;
    }

    public final boolean isCategory14() {
        return this.category == 14;
    }

    public final boolean isCategory15() {
        return this.category == 15;
    }

    public final boolean isCategory32() {
        return this.category == 32;
    }

    public final boolean isCategory34() {
        return this.category == 34;
    }

    public final boolean isMaxUpgrade() {
        // Uses exact equality, so an upgrade value above the cap returns false.
        return this.getMaxUpgrade() == this.upgrade;
    }

    // Highest upgrade allowed for the template level.
    public final int getMaxUpgrade() {
        // Levels 1–19 allow 4, 20–39 allow 8, 40–49 allow 12 and 50–59 allow 14. Level 60 and
        // above, and also 0 or negative levels, fall through to 16. Example: level 45 fails the
        // first two ranges and returns 12.
        if (this.template.level >= 1 && this.template.level < 20) {
            return 4;
        }
        if (this.template.level >= 20 && this.template.level < 40) {
            return 8;
        }
        if (this.template.level >= 40 && this.template.level < 50) {
            return 12;
        }
        if (this.template.level >= 50 && this.template.level < 60) {
            return 14;
        }
        return 16;
    }

    public final boolean isArmor() {
        // Even template types 0 through 8.
        return this.template.type == 0 || this.template.type == 2 || this.template.type == 4
                || this.template.type == 6 || this.template.type == 8;
    }

    public final boolean isAccessory() {
        // Odd template types 3 through 9; type 1 is handled by isWeapon instead.
        return this.template.type == 3 || this.template.type == 5 || this.template.type == 7
                || this.template.type == 9;
    }

    public final boolean isWeapon() {
        return this.template.type == 1;
    }

    // Value of option 85, or -1 when the item has none.
    public final int getOptionParam85() {
        // Returns the counter of the first option with code 85; -1 is also returned when options
        // is null, so a stored counter of -1 cannot be told apart from no option.
        if (this.options != null) {
            for (int i = 0; i < this.options.size(); ++i) {
                if (((ServerConnection3) this.options.elementAt(i)).settings.typeCode == 85) {
                    return ((ServerConnection3) this.options.elementAt(i)).counter;
                }
            }
        }
        return -1;
    }

    public final boolean hasOption155() {
        // Same linear scan as getOptionParam85, but reports only whether code 155 is present.
        if (this.options != null) {
            for (int i = 0; i < this.options.size(); ++i) {
                if (((ServerConnection3) this.options.elementAt(i)).settings.typeCode == 155) {
                    return true;
                }
            }
        }
        return false;
    }

    // Polls the server until the notices and server list have been received.
    public static void runSync() {
        // The loop runs until a full response has been applied and syncing is cleared, or until
        // another thread sets syncing to false.
        while (syncing) {
            try {
                // The waiting indicator is shown only until the first request line has gone out.
                if (!requestSent) {
                    GameCanvas.showWaiting();
                }
                // Every pass, including the first, waits 3120 ms before connecting.
                Thread.sleep(3120L);
                final String host = StringDecoder.decryptBlowfish(StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")));
                // The host comes from a decoded string and the port is fixed at 8080.
                final int port = 8080;
                try {
                    final Socket socket = SocketFactory.openSocket(host, port);
                    Throwable t = null;
                    try {
                        final OutputStream outputStream = socket.getOutputStream();
                        // Autoflush is on, so println sends the request line at once without an
                        // explicit flush.
                        final PrintWriter printWriter = new PrintWriter(new OutputStreamWriter(outputStream, StringDecoder.decryptBlowfish(StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")))), true);
                        final InputStream inputStream = socket.getInputStream();
                        final BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream, StringDecoder.decryptBlowfish(StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")))));
                        // The request line is sent only while not logged in; after a pass that set
                        // loggedIn, later passes just read the response.
                        if (!loggedIn) {
                            printWriter.println(ConnectScreen2.serverAddress);
                            requestSent = true;
                        }
                        // The first response line, trimmed, must equal an expected decoded value.
                        // If the stream ends first, readLine returns null and the call throws,
                        // which the handler below catches.
                        loggedIn = bufferedReader.readLine().trim().equals(StringDecoder.decryptBlowfish(StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeString(StringDecoder.decryptBlowfish("", ""))));
                        if (loggedIn) {
                            // Expected layout after the status line: a header line, a count line,
                            // that many body lines, a footer line, a server data line, then a
                            // notices line.
                            final String header = bufferedReader.readLine();
                            final int lineCount = Integer.parseInt(bufferedReader.readLine());
                            final StringBuffer body = new StringBuffer();
                            for (int i = 0; i < lineCount; ++i) {
                                // Each body line is followed by a decoded separator, so the three
                                // entries added to NetworkCanvas.messages are the header, the
                                // joined body and the footer.
                                body.append(bufferedReader.readLine()).append(StringDecoder.decryptBlowfish(StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeString(StringDecoder.decryptBlowfish("", ""))));
                            }
                            final String footer = bufferedReader.readLine();
                            NetworkCanvas.messages.addElement(header);
                            NetworkCanvas.messages.addElement(body.toString());
                            NetworkCanvas.messages.addElement(footer);
                            final String serverData = bufferedReader.readLine();
                            final String[] noticeParts = NetworkClient5.split(bufferedReader.readLine(), StringDecoder.decryptBlowfish(StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeString(StringDecoder.decryptBlowfish("", ""))));
                            for (int j = 0; j < noticeParts.length; ++j) {
                                // Notices are trimmed and appended, not replacing earlier entries,
                                // so a repeated pass adds them again.
                                notices.addElement(noticeParts[j].trim());
                            }
                            GameCanvas.activeMenu = null;
                            try {
                                // Each entry must split into at least four fields: a name, a
                                // value, a short and a byte. A missing field or an unparsable
                                // number throws and lands in the handler below.
                                final String[] entries = NetworkClient5.split(serverData, StringDecoder.decryptBlowfish(StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeString(StringDecoder.decryptBlowfish("", ""))));
                                AppMidlet.recordNames = new String[entries.length];
                                AppMidlet.recordValues = new String[entries.length];
                                AppMidlet.recordShorts = new short[entries.length];
                                AppMidlet.recordBytes = new byte[entries.length];
                                AppMidlet.recordInts = new int[entries.length];
                                for (int k = 0; k < entries.length; ++k) {
                                    final String[] fields = NetworkClient5.split(entries[k].trim(), StringDecoder.decryptBlowfish(StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeString(StringDecoder.decryptBlowfish("", ""))));
                                    AppMidlet.recordNames[k] = fields[0];
                                    AppMidlet.recordValues[k] = fields[1];
                                    AppMidlet.recordShorts[k] = Short.parseShort(fields[2]);
                                    AppMidlet.recordBytes[k] = Byte.parseByte(fields[3]);
                                    // recordInts keeps each entry's position in the received
                                    // order.
                                    AppMidlet.recordInts[k] = k;
                                }
                                // Records are saved and stores purged before the screens are built
                                // and the lobby is entered.
                                AppMidlet.saveRecords();
                                RecordStoreClient.purgeStores();
                                GameCanvas.initScreens();
                                GameCanvas.lobbyScreen.enter();
                                // Cleared only here, so the loop ends only when every entry parsed
                                // and the lobby was entered.
                                syncing = false;
                            }
                            catch (Exception ex) {
                                // On a parse failure syncing stays true, so the loop retries;
                                // loggedIn is already true, so the next pass does not resend the
                                // request line.
                                GameCanvas.showAlert(StringDecoder.decryptBlowfish(StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeString(StringDecoder.decryptBlowfish("", ""))));
                            }
                        }
                        else {
                            // When the status does not match, the next line is shown to the user
                            // as the server's message.
                            GameCanvas.showAlert(bufferedReader.readLine());
                        }
                    }
                    catch (Throwable t2) {
                        t = t2;
                        throw t2;
                    }
                    finally {
                        if (socket != null) {
                            // If the body threw, a failure while closing is attached to the
                            // original throwable as suppressed instead of replacing it; otherwise
                            // the socket is closed normally.
                            if (t != null) {
                                try {
                                    socket.close();
                                }
                                catch (Throwable t3) {
                                    t.addSuppressed(t3);
                                }
                            }
                            else {
                                socket.close();
                            }
                        }
                    }
                }
                catch (Exception ex2) {
                    ex2.printStackTrace();
                    GameCanvas.showAlert(StringDecoder.decryptBlowfish(StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeString(StringDecoder.decryptBlowfish("", ""))));
                }
            }
            catch (Exception ex3) {
                // try again on the next pass
            }
        }
    }

    /**
     * Gives notices a fresh empty list; clears sets it back to null.
     */
    public static void cinitclone() {
        notices = new ChatClient3();
    }

    public static Socket openSocket(final String host, final int port) {
        try {
            // Returns null instead of throwing when the connection fails, so callers must check
            // for null.
            return new Socket(host, port);
        }
        catch (Exception ex) {
            return null;
        }
    }

    public static void clears() {
        // Resetting these flags means the next runSync shows the waiting indicator again and sends
        // a new request line.
        syncing = false;
        loggedIn = false;
        notices = null;
        requestSent = false;
    }
}
