/*
 * TimedLabel holds one on-screen label: its text, an optional item icon, and an expiry time that
 * can be shown as a countdown. update() sets the expired flag, and draw() paints the text twice:
 * once in fontG one pixel right and down, then in fontI on top. The class also keeps static
 * connection state (running, loggedIn, connected, messages) that pollLoop drives. Each round,
 * pollLoop sleeps, opens a socket, sends an address if not logged in, and reads a status line. On
 * a matching status it reads a fixed series of lines into shared message and record stores,
 * switches to the lobby screen and stops looping. clears() resets that static state.
 */
package app.net10;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;

final public class TimedLabel {
	
	/**
	 * Selects both timing and drawing. Kind 0 stores duration itself as expiry. Any other kind
	 * stores now plus duration seconds. Only kind 1 is drawn as a countdown and can become
	 * expired.
	 */
	private  byte kind;
	public   String text;
	/**
	 * A value of -1 draws the label as text only. Any other value draws it beside the icon for
	 * itemId.
	 */
	public   short slot;
	/**
	 * Set only by update(), and only for kind 1. Nothing here ever clears it.
	 */
	public   boolean expired;
	/**
	 * Its decimal string is the key for the icon cache, the record store read and the tile
	 * request.
	 */
	public   short itemId;
	/**
	 * Absolute milliseconds for every kind except 0, where it holds the raw duration value. For
	 * example, duration 90 at time T gives T + 90000.
	 */
	long     expiry;
	
	/**
	 * duration is in seconds for every kind except 0. The computed expiry is replaced just below
	 * when kind is 0.
	 */
	public TimedLabel(short itemId, short slot, long duration, String text, byte kind) {
		super(); 
		this.expiry = System.currentTimeMillis() + duration * 1000L;
		this.text = text;
		this.itemId = itemId;
		this.slot = slot;
		this.kind = kind;
		// kind 0 takes the given value as is
		if(this.kind==0){
		 this.expiry = duration;
		}
	}
	
    /**
     * Computes nothing lasting except the icon cache entry. Every call rebuilds strings and
     * measures widths, and coordinates are the right-hand anchor for icon labels.
     */
    public final void draw(ScaledGraphics graphics, int x, int y) {
     // slot -1: plain text label, otherwise the label is drawn next to the item icon
     if(slot==-1){
	 // Plain labels that are not kind 1 are static text and return straight away.
	 if(kind != 1){
	     BitmapFont.fontG.drawString(graphics, this.text, x + 1, y + 1, 1);
         BitmapFont.fontI.drawString(graphics, this.text, x, y, 1);
         return;
	 }
	   int remaining;
       // Integer division truncates toward zero, so 61500 ms left gives 61, and 999 ms left gives
       // 0. At 0 or below, nothing is drawn at all. The countdown is placed 5 and 4 pixels further
       // left than plain text.
       if ((remaining = (int)((this.expiry - System.currentTimeMillis()) / 1000L)) > 0) {
             BitmapFont.fontG.drawString(graphics, this.text + StringDecoder.decryptBlowfish(StringDecoder.decodeBytePairs(new byte[]{(byte)0, (byte)55, (byte)0, (byte)97, (byte)0, (byte)102, (byte)0, (byte)100, (byte)0, (byte)53, (byte)0, (byte)98, (byte)0, (byte)98, (byte)0, (byte)55}), StringDecoder.decodeBytePairs(new byte[]{(byte)0, (byte)77, (byte)0, (byte)109, (byte)0, (byte)111, (byte)0, (byte)66, (byte)0, (byte)122, (byte)0, (byte)112, (byte)0, (byte)77, (byte)0, (byte)105, (byte)0, (byte)98, (byte)0, (byte)114, (byte)0, (byte)69, (byte)0, (byte)61})) + formatNumber(remaining), x - 5, y + 1, 1);
             BitmapFont.fontI.drawString(graphics, this.text + StringDecoder.decryptBlowfish(StringDecoder.decodeBytePairs(new byte[]{(byte)0, (byte)55, (byte)0, (byte)97, (byte)0, (byte)102, (byte)0, (byte)100, (byte)0, (byte)53, (byte)0, (byte)98, (byte)0, (byte)98, (byte)0, (byte)55}), StringDecoder.decodeBytePairs(new byte[]{(byte)0, (byte)77, (byte)0, (byte)109, (byte)0, (byte)111, (byte)0, (byte)66, (byte)0, (byte)122, (byte)0, (byte)112, (byte)0, (byte)77, (byte)0, (byte)105, (byte)0, (byte)98, (byte)0, (byte)114, (byte)0, (byte)69, (byte)0, (byte)61})) + formatNumber(remaining), x - 4, y, 1);
             return;
       }
     }else{
    ConnectionManager2 entry;
    int width;
	// On a cache miss, the entry is stored before its image is loaded, so later frames find it
	// even when loading fails. They then fall into the throttled retry branch instead of
	// requesting again on every frame.
	if ((entry = (ConnectionManager2)TileSheet2.cache.get(String.valueOf(this.itemId))) == null) {
     entry = new ConnectionManager2();
     TileSheet2.cache.put(String.valueOf(this.itemId), entry);
     entry.img = FilterList.createImage(RecordStoreClient.readRecord(String.valueOf(this.itemId)));
     if (entry.img == null) {
	   // elapsed records when the request went out. The retry branch measures its 60000 ms wait
	   // from this value.
	   entry.elapsed = System.currentTimeMillis();
	   ServerLink5.getInstance().sendTileRequest(this.itemId);
     }
    }else if (entry.img == null && (System.currentTimeMillis() - entry.elapsed) > 60000L) {
		// retry the icon request at most once a minute
		entry.elapsed = System.currentTimeMillis();
		ServerLink5.getInstance().sendTileRequest(this.itemId);
		}

      // Nothing is drawn for an icon label until its image exists, whether from the record store
      // or a later load after a tile request.
      if (entry != null && entry.img != null) {
        // Kind 0 draws the icon and then the plain text. The icon's left edge is x minus the
        // measured width minus twice the raw image width. For example, x 200, width 40 and image
        // width 8 put it at 144. The text then starts one scaled image width to the right of that
        // edge, a quarter of the scaled image height lower.
        if (kind == 0) {
          BitmapFont font = BitmapFont.fontG;
          String label = this.text;
          String suffix = StringDecoder.decryptBlowfish(StringDecoder.decodeBytePairs(new byte[]{(byte)0, (byte)55, (byte)0, (byte)97, (byte)0, (byte)102, (byte)0, (byte)100, (byte)0, (byte)53, (byte)0, (byte)98, (byte)0, (byte)98, (byte)0, (byte)55}), StringDecoder.decodeBytePairs(new byte[]{(byte)0, (byte)77, (byte)0, (byte)109, (byte)0, (byte)111, (byte)0, (byte)66, (byte)0, (byte)122, (byte)0, (byte)112, (byte)0, (byte)77, (byte)0, (byte)105, (byte)0, (byte)98, (byte)0, (byte)114, (byte)0, (byte)69, (byte)0, (byte)61}));
          // The width is measured on the text followed by the suffix string, but only the text
          // itself is drawn.
          width = font.getStringWidth(String.valueOf(label + suffix)) ;
          graphics.drawImageScaled(entry.img, x - width - (entry.img.getWidth() << 1), y + ScaledGraphics.getImageHeight(entry.img) / 4, 0);
          BitmapFont.fontG.drawString(graphics, this.text, x - width - (entry.img.getWidth() << 1) + 1 + ScaledGraphics.getImageWidth(entry.img), y + 1 + ScaledGraphics.getImageHeight(entry.img) / 4, 0);
          BitmapFont.fontI.drawString(graphics, this.text, x - width - (entry.img.getWidth() << 1) + ScaledGraphics.getImageWidth(entry.img), y + ScaledGraphics.getImageHeight(entry.img) / 4, 0);
          return;
          }  else if (kind == 1) {
         // Unlike the text-only branch, this one draws even when remaining is zero or negative.
         // formatNumber turns a negative value into its own prefixed form.
         int remaining = (int)((this.expiry - System.currentTimeMillis()) / 1000L);
         BitmapFont font = BitmapFont.fontG;
         String timeText = formatNumber(remaining);
         // These are the same bytes that formatNumber puts between its two numbers, so the width
         // covers the time plus one more separator.
         String unit = StringDecoder.decryptBlowfish(StringDecoder.decodeBytePairs(new byte[]{(byte)0, (byte)101, (byte)0, (byte)55, (byte)0, (byte)97, (byte)0, (byte)99, (byte)0, (byte)48, (byte)0, (byte)55, (byte)0, (byte)56, (byte)0, (byte)54}), StringDecoder.decodeBytePairs(new byte[]{(byte)0, (byte)52, (byte)0, (byte)67, (byte)0, (byte)72, (byte)0, (byte)54, (byte)0, (byte)48, (byte)0, (byte)51, (byte)0, (byte)113, (byte)0, (byte)65, (byte)0, (byte)120, (byte)0, (byte)79, (byte)0, (byte)48, (byte)0, (byte)61}));
         // The icon position uses the same formula as kind 0. Here the width comes from the
         // formatted time rather than the label text.
         width = font.getStringWidth(String.valueOf(timeText + unit));
         graphics.drawImageScaled(entry.img, x - width - (entry.img.getWidth() << 1), y + ScaledGraphics.getImageHeight(entry.img) / 4, 0);
         String prefix = StringDecoder.decryptBlowfish(StringDecoder.decodeBytePairs(new byte[]{(byte)0, (byte)55, (byte)0, (byte)97, (byte)0, (byte)102, (byte)0, (byte)100, (byte)0, (byte)53, (byte)0, (byte)98, (byte)0, (byte)98, (byte)0, (byte)55}), StringDecoder.decodeBytePairs(new byte[]{(byte)0, (byte)77, (byte)0, (byte)109, (byte)0, (byte)111, (byte)0, (byte)66, (byte)0, (byte)122, (byte)0, (byte)112, (byte)0, (byte)77, (byte)0, (byte)105, (byte)0, (byte)98, (byte)0, (byte)114, (byte)0, (byte)69, (byte)0, (byte)61}));
         // The text drawn is the prefix plus the countdown; this.text is not drawn in this branch.
         // The prefix bytes match the suffix used for kind 0.
         BitmapFont.fontG.drawString(graphics, prefix + formatNumber(remaining), x - width - (entry.img.getWidth() << 1) + 1 + ScaledGraphics.getImageWidth(entry.img), y + 1 + ScaledGraphics.getImageHeight(entry.img) / 4, 0);
         // The prefix is decoded again for the fontI pass, producing the same string as before.
         prefix = StringDecoder.decryptBlowfish(StringDecoder.decodeBytePairs(new byte[]{(byte)0, (byte)55, (byte)0, (byte)97, (byte)0, (byte)102, (byte)0, (byte)100, (byte)0, (byte)53, (byte)0, (byte)98, (byte)0, (byte)98, (byte)0, (byte)55}), StringDecoder.decodeBytePairs(new byte[]{(byte)0, (byte)77, (byte)0, (byte)109, (byte)0, (byte)111, (byte)0, (byte)66, (byte)0, (byte)122, (byte)0, (byte)112, (byte)0, (byte)77, (byte)0, (byte)105, (byte)0, (byte)98, (byte)0, (byte)114, (byte)0, (byte)69, (byte)0, (byte)61}));
         BitmapFont.fontI.drawString(graphics, prefix + formatNumber(remaining), x - width - (entry.img.getWidth() << 1) + ScaledGraphics.getImageWidth(entry.img), y + ScaledGraphics.getImageHeight(entry.img) / 4, 0);
		                }
		            }
		        }
		    }
	
	/**
	 * Only kind 1 can expire. The flag is set once the current time reaches expiry, including the
	 * exact millisecond, and it stays true afterwards.
	 */
	public final void update() {
		if(kind == 1){
        if (System.currentTimeMillis() - this.expiry >= 0L) {
            this.expired = true;
        }
	}
    }

	// formats a number of seconds as hours/minutes or minutes/seconds
	private static String formatNumber(int seconds) {
		// Java's % keeps the sign of its left operand. For example, -65 gives secs -5 and
		// totalMinutes -1.
		int secs = seconds % 60;
		int totalMinutes;
		int minutes = (totalMinutes = seconds / 60) % 60;
		int hours;
		// Above one hour, the result is hours, a separator and minutes, with seconds dropped. For
		// example, 3725 gives secs 5, totalMinutes 62, minutes 2 and hours 1, producing 1, the
		// separator, then 2. No zero padding is added.
		if ((hours = totalMinutes / 60) > 0) {
            return hours + StringDecoder.decryptBlowfish(StringDecoder.decodeBytePairs(new byte[]{(byte)0, (byte)101, (byte)0, (byte)55, (byte)0, (byte)97, (byte)0, (byte)99, (byte)0, (byte)48, (byte)0, (byte)55, (byte)0, (byte)56, (byte)0, (byte)54}), StringDecoder.decodeBytePairs(new byte[]{(byte)0, (byte)52, (byte)0, (byte)67, (byte)0, (byte)72, (byte)0, (byte)54, (byte)0, (byte)48, (byte)0, (byte)51, (byte)0, (byte)113, (byte)0, (byte)65, (byte)0, (byte)120, (byte)0, (byte)79, (byte)0, (byte)48, (byte)0, (byte)61})) + minutes;
        }
            // Under an hour, the result is minutes, the separator and seconds. For example, 125
            // gives 2, the separator, then 5, and 62 gives 1, the separator, then 2.
            if (minutes > 0) {
            return minutes + StringDecoder.decryptBlowfish(StringDecoder.decodeBytePairs(new byte[]{(byte)0, (byte)101, (byte)0, (byte)55, (byte)0, (byte)97, (byte)0, (byte)99, (byte)0, (byte)48, (byte)0, (byte)55, (byte)0, (byte)56, (byte)0, (byte)54}), StringDecoder.decodeBytePairs(new byte[]{(byte)0, (byte)52, (byte)0, (byte)67, (byte)0, (byte)72, (byte)0, (byte)54, (byte)0, (byte)48, (byte)0, (byte)51, (byte)0, (byte)113, (byte)0, (byte)65, (byte)0, (byte)120, (byte)0, (byte)79, (byte)0, (byte)48, (byte)0, (byte)61})) + secs;
        }
        String result;
        // This is reached only with zero minutes and hours. A negative secs such as -5 (from -5,
        // or from -65, where minutes is -1) gets a fixed prefix before the signed number. Values
        // from 0 to 59 are returned as plain digits.
        if (secs < 0) {
            result = StringDecoder.decryptBlowfish(StringDecoder.decodeBytePairs(new byte[]{(byte)0, (byte)98, (byte)0, (byte)97, (byte)0, (byte)55, (byte)0, (byte)54, (byte)0, (byte)56, (byte)0, (byte)98, (byte)0, (byte)51, (byte)0, (byte)51}), StringDecoder.decodeBytePairs(new byte[]{(byte)0, (byte)103, (byte)0, (byte)77, (byte)0, (byte)54, (byte)0, (byte)87, (byte)0, (byte)83, (byte)0, (byte)79, (byte)0, (byte)88, (byte)0, (byte)79, (byte)0, (byte)108, (byte)0, (byte)67, (byte)0, (byte)69, (byte)0, (byte)61})) + secs;
        } else {
            result = String.valueOf(secs);
        }
        return result;
	}
	
    /**
     * Runs until running is false. Each round starts with a 3120 ms sleep, so even the first
     * attempt is delayed. Any exception from the sleep or the round itself is swallowed by the
     * outer catch, and the next round follows.
     */
    public static void pollLoop() {
        while (running) {
            try {
                // connected is set only after the address has been sent, so the waiting screen
                // shows on every round until then.
                if (!connected) {
                    GameCanvas.showWaiting();
                }

                Thread.sleep(3120L);
                String host = StringDecoder.decryptBlowfish(StringDecoder.decodeBytePairs(new byte[]{(byte)0, (byte)52, (byte)0, (byte)49, (byte)0, (byte)98, (byte)0, (byte)48, (byte)0, (byte)56, (byte)0, (byte)51, (byte)0, (byte)51, (byte)0, (byte)54}), StringDecoder.decodeBytePairs(new byte[]{(byte)0, (byte)69, (byte)0, (byte)104, (byte)0, (byte)77, (byte)0, (byte)103, (byte)0, (byte)80, (byte)0, (byte)117, (byte)0, (byte)83, (byte)0, (byte)54, (byte)0, (byte)56, (byte)0, (byte)52, (byte)0, (byte)118, (byte)0, (byte)82, (byte)0, (byte)72, (byte)0, (byte)118, (byte)0, (byte)50, (byte)0, (byte)43, (byte)0, (byte)53, (byte)0, (byte)80, (byte)0, (byte)72, (byte)0, (byte)49, (byte)0, (byte)118, (byte)0, (byte)103, (byte)0, (byte)61, (byte)0, (byte)61}));
                int port = 8080;

                // try-with-resources closes the socket at the end of every round, whether it
                // succeeded or failed.
                try (Socket socket = SocketFactory.openSocket(host, port)) {
                    OutputStream output = socket.getOutputStream();
                    // Autoflush is on, so println sends the address at once. The writer and the
                    // reader are built with the same decoded encoding name.
                    PrintWriter writer = new PrintWriter(new OutputStreamWriter(output, StringDecoder.decryptBlowfish(StringDecoder.decodeBytePairs(new byte[]{(byte)0, (byte)51, (byte)0, (byte)97, (byte)0, (byte)100, (byte)0, (byte)51, (byte)0, (byte)48, (byte)0, (byte)51, (byte)0, (byte)49, (byte)0, (byte)102}), StringDecoder.decodeBytePairs(new byte[]{(byte)0, (byte)43, (byte)0, (byte)90, (byte)0, (byte)73, (byte)0, (byte)100, (byte)0, (byte)78, (byte)0, (byte)114, (byte)0, (byte)56, (byte)0, (byte)109, (byte)0, (byte)79, (byte)0, (byte)53, (byte)0, (byte)107, (byte)0, (byte)61}))), true);
                    InputStream input = socket.getInputStream();
                    BufferedReader reader = new BufferedReader(new InputStreamReader(input, StringDecoder.decryptBlowfish(StringDecoder.decodeBytePairs(new byte[]{(byte)0, (byte)51, (byte)0, (byte)97, (byte)0, (byte)100, (byte)0, (byte)51, (byte)0, (byte)48, (byte)0, (byte)51, (byte)0, (byte)49, (byte)0, (byte)102}), StringDecoder.decodeBytePairs(new byte[]{(byte)0, (byte)43, (byte)0, (byte)90, (byte)0, (byte)73, (byte)0, (byte)100, (byte)0, (byte)78, (byte)0, (byte)114, (byte)0, (byte)56, (byte)0, (byte)109, (byte)0, (byte)79, (byte)0, (byte)53, (byte)0, (byte)107, (byte)0, (byte)61}))));

                    // The address is sent only while loggedIn is false. The status check below
                    // reassigns loggedIn on every round.
                    if (!loggedIn) {
                        writer.println(ConnectScreen2.serverAddress);
                        connected = true;
                    }

                    // If the stream ends here, readLine returns null and trim throws. That
                    // exception is handled by the catch below, which shows an alert.
                    String status = reader.readLine().trim();

                    // The assignment inside the condition stores the comparison result. A
                    // non-matching status therefore clears loggedIn, and the next round sends the
                    // address again.
                    if (loggedIn = status.equals(StringDecoder.decryptBlowfish(StringDecoder.decodeBytePairs(new byte[]{(byte)0, (byte)54, (byte)0, (byte)98, (byte)0, (byte)56, (byte)0, (byte)54, (byte)0, (byte)98, (byte)0, (byte)50, (byte)0, (byte)55, (byte)0, (byte)51}), StringDecoder.decodeBytePairs(new byte[]{(byte)0, (byte)108, (byte)0, (byte)72, (byte)0, (byte)115, (byte)0, (byte)77, (byte)0, (byte)115, (byte)0, (byte)117, (byte)0, (byte)90, (byte)0, (byte)81, (byte)0, (byte)79, (byte)0, (byte)119, (byte)0, (byte)103, (byte)0, (byte)61})))) {
                        // The server must send lines in this order: a title, a count, that many
                        // body lines, a footer, the record list, then the nick list. A count that
                        // is not a number throws NumberFormatException, which reaches the catch
                        // below rather than the record handler.
                        String title = reader.readLine();
                        int lineCount = Integer.parseInt(reader.readLine());
                        StringBuffer body = new StringBuffer();
                        int line;
                        for (line = 0; line < lineCount; ++line) {
                            // Each body line is followed by the same decoded separator, including
                            // the last one. A count of 0 gives an empty body.
                            body.append(reader.readLine()).append(StringDecoder.decryptBlowfish(StringDecoder.decodeBytePairs(new byte[]{(byte)0, (byte)48, (byte)0, (byte)49, (byte)0, (byte)98, (byte)0, (byte)97, (byte)0, (byte)52, (byte)0, (byte)55, (byte)0, (byte)49, (byte)0, (byte)57}), StringDecoder.decodeBytePairs(new byte[]{(byte)0, (byte)104, (byte)0, (byte)86, (byte)0, (byte)100, (byte)0, (byte)121, (byte)0, (byte)55, (byte)0, (byte)111, (byte)0, (byte)109, (byte)0, (byte)80, (byte)0, (byte)78, (byte)0, (byte)50, (byte)0, (byte)85, (byte)0, (byte)61})));
                        }
                        String footer = reader.readLine();
                        // Title, body and footer are appended to NetworkCanvas.messages as three
                        // consecutive entries in that order.
                        NetworkCanvas.messages.addElement(title);
                        NetworkCanvas.messages.addElement(body.toString());
                        NetworkCanvas.messages.addElement(footer);

                        String recordList = reader.readLine();
                        String nickList = reader.readLine();

                        // The nick list and the record list are split on the same decoded
                        // separator. Each nick is trimmed and added to this class's messages.
                        String[] nicks = NetworkClient5.split(nickList, StringDecoder.decryptBlowfish(StringDecoder.decodeBytePairs(new byte[]{(byte)0, (byte)100, (byte)0, (byte)48, (byte)0, (byte)51, (byte)0, (byte)53, (byte)0, (byte)48, (byte)0, (byte)50, (byte)0, (byte)99, (byte)0, (byte)52}), StringDecoder.decodeBytePairs(new byte[]{(byte)0, (byte)51, (byte)0, (byte)108, (byte)0, (byte)114, (byte)0, (byte)80, (byte)0, (byte)84, (byte)0, (byte)51, (byte)0, (byte)83, (byte)0, (byte)106, (byte)0, (byte)53, (byte)0, (byte)104, (byte)0, (byte)103, (byte)0, (byte)61})));
                        for (int i = 0; i < nicks.length; ++i) {
                            messages.addElement(nicks[i].trim());
                        }

                        GameCanvas.activeMenu = null;

                        try {
                            String[] records;
                            // Five parallel arrays are sized to the record count and filled at the
                            // same index.
                            AppMidlet.recordNames = new String[(records = NetworkClient5.split(recordList, StringDecoder.decryptBlowfish(StringDecoder.decodeBytePairs(new byte[]{(byte)0, (byte)100, (byte)0, (byte)48, (byte)0, (byte)51, (byte)0, (byte)53, (byte)0, (byte)48, (byte)0, (byte)50, (byte)0, (byte)99, (byte)0, (byte)52}), StringDecoder.decodeBytePairs(new byte[]{(byte)0, (byte)51, (byte)0, (byte)108, (byte)0, (byte)114, (byte)0, (byte)80, (byte)0, (byte)84, (byte)0, (byte)51, (byte)0, (byte)83, (byte)0, (byte)106, (byte)0, (byte)53, (byte)0, (byte)104, (byte)0, (byte)103, (byte)0, (byte)61})))).length];
                            AppMidlet.recordValues = new String[records.length];
                            AppMidlet.recordShorts = new short[records.length];
                            AppMidlet.recordBytes = new byte[records.length];
                            AppMidlet.recordInts = new int[records.length];

                            for (int i=0; i < records.length; ++i) {
                                String record = records[i].trim();
                                // Each record needs at least four fields after splitting.
                                // fields[2] must parse as a short (-32768 to 32767) and fields[3]
                                // as a byte (-128 to 127). A shorter record or a bad number
                                // throws, and the handler below catches it.
                                String[] fields = NetworkClient5.split(record, StringDecoder.decryptBlowfish(StringDecoder.decodeBytePairs(new byte[]{(byte)0, (byte)101, (byte)0, (byte)55, (byte)0, (byte)97, (byte)0, (byte)99, (byte)0, (byte)48, (byte)0, (byte)55, (byte)0, (byte)56, (byte)0, (byte)54}), StringDecoder.decodeBytePairs(new byte[]{(byte)0, (byte)52, (byte)0, (byte)67, (byte)0, (byte)72, (byte)0, (byte)54, (byte)0, (byte)48, (byte)0, (byte)51, (byte)0, (byte)113, (byte)0, (byte)65, (byte)0, (byte)120, (byte)0, (byte)79, (byte)0, (byte)48, (byte)0, (byte)61})));
                                AppMidlet.recordNames[i] = fields[0];
                                AppMidlet.recordValues[i] = fields[1];
                                AppMidlet.recordShorts[i] = Short.parseShort(fields[2]);
                                AppMidlet.recordBytes[i] = Byte.parseByte(fields[3]);
                                // recordInts stores each record's position in the list, not a
                                // value from the server.
                                AppMidlet.recordInts[i] = i;
                            }

                            // running is cleared only after saving, purging and screen setup have
                            // all succeeded. A throw from any of them goes to the handler below
                            // and the loop keeps trying.
                            AppMidlet.saveRecords();
                            RecordStoreClient.purgeStores();
                            GameCanvas.initScreens();
                            GameCanvas.lobbyScreen.enter();
                            running = false;
                        } catch (Exception fail) {
                            // On a bad record list running stays true, so the loop tries again.
                            // loggedIn is cleared so the next round sends the address again.
                            loggedIn = false;
                            GameCanvas.showAlert(StringDecoder.decryptBlowfish(StringDecoder.decodeBytePairs(new byte[]{(byte)0, (byte)51, (byte)0, (byte)50, (byte)0, (byte)97, (byte)0, (byte)50, (byte)0, (byte)102, (byte)0, (byte)54, (byte)0, (byte)52, (byte)0, (byte)51}), StringDecoder.decodeBytePairs(new byte[]{(byte)0, (byte)43, (byte)0, (byte)116, (byte)0, (byte)118, (byte)0, (byte)105, (byte)0, (byte)108, (byte)0, (byte)73, (byte)0, (byte)98, (byte)0, (byte)82, (byte)0, (byte)122, (byte)0, (byte)49, (byte)0, (byte)77, (byte)0, (byte)114, (byte)0, (byte)65, (byte)0, (byte)112, (byte)0, (byte)115, (byte)0, (byte)118, (byte)0, (byte)90, (byte)0, (byte)43, (byte)0, (byte)55, (byte)0, (byte)101, (byte)0, (byte)109, (byte)0, (byte)107, (byte)0, (byte)104, (byte)0, (byte)121, (byte)0, (byte)88, (byte)0, (byte)71, (byte)0, (byte)52, (byte)0, (byte)106, (byte)0, (byte)104, (byte)0, (byte)118, (byte)0, (byte)66, (byte)0, (byte)113, (byte)0, (byte)120, (byte)0, (byte)98, (byte)0, (byte)113, (byte)0, (byte)111, (byte)0, (byte)47, (byte)0, (byte)73, (byte)0, (byte)65, (byte)0, (byte)56, (byte)0, (byte)50, (byte)0, (byte)108, (byte)0, (byte)85, (byte)0, (byte)61})));
                        }
                    } else {
                        // When the status does not match, the next line is shown as the alert
                        // text.
                        GameCanvas.showAlert(reader.readLine());
                    }
                } catch (Exception e) {
                    // Socket, read and parse failures that reach here are printed and alerted, and
                    // the loop continues with the next round.
                    e.printStackTrace();
                    GameCanvas.showAlert(StringDecoder.decryptBlowfish(StringDecoder.decodeBytePairs(new byte[]{(byte)0, (byte)57, (byte)0, (byte)50, (byte)0, (byte)52, (byte)0, (byte)102, (byte)0, (byte)99, (byte)0, (byte)97, (byte)0, (byte)53, (byte)0, (byte)57}), StringDecoder.decodeBytePairs(new byte[]{(byte)0, (byte)104, (byte)0, (byte)116, (byte)0, (byte)112, (byte)0, (byte)70, (byte)0, (byte)118, (byte)0, (byte)114, (byte)0, (byte)70, (byte)0, (byte)119, (byte)0, (byte)118, (byte)0, (byte)71, (byte)0, (byte)109, (byte)0, (byte)71, (byte)0, (byte)80, (byte)0, (byte)113, (byte)0, (byte)119, (byte)0, (byte)120, (byte)0, (byte)122, (byte)0, (byte)53, (byte)0, (byte)108, (byte)0, (byte)47, (byte)0, (byte)122, (byte)0, (byte)113, (byte)0, (byte)113, (byte)0, (byte)79, (byte)0, (byte)48, (byte)0, (byte)98, (byte)0, (byte)78, (byte)0, (byte)88, (byte)0, (byte)121, (byte)0, (byte)110, (byte)0, (byte)104, (byte)0, (byte)84, (byte)0, (byte)55, (byte)0, (byte)87, (byte)0, (byte)119, (byte)0, (byte)74, (byte)0, (byte)108, (byte)0, (byte)112, (byte)0, (byte)71, (byte)0, (byte)74, (byte)0, (byte)98, (byte)0, (byte)56, (byte)0, (byte)65, (byte)0, (byte)111, (byte)0, (byte)105, (byte)0, (byte)88, (byte)0, (byte)113, (byte)0, (byte)75, (byte)0, (byte)85, (byte)0, (byte)71, (byte)0, (byte)116, (byte)0, (byte)81, (byte)0, (byte)104, (byte)0, (byte)81, (byte)0, (byte)61, (byte)0, (byte)61})));
                }
            } catch (Exception e) {
                // ignored, the next round tries again
            }
        }
    }
	
	/**
	 * Replaces messages with a fresh, empty ChatClient3. Any nicks collected earlier are dropped.
	 */
	public static void cinitclone() {
		messages = new ChatClient3();
	}
	
	/**
	 * Returns null instead of throwing when the connection cannot be made, so callers must test
	 * the result.
	 */
	public static Socket openSocket(String host, int port) {
        try {
            return new Socket(host, port);
        } catch (final Exception ex) {
            return null;
        }
    }
	
	/**
	 * Starts false, and pollLoop runs rounds only while it is true. volatile makes a write from
	 * any thread visible at the loop's next check.
	 */
	public static volatile boolean running;
	/**
	 * True only after a round read the matching status. It is cleared by a non-matching status, a
	 * bad record list or clears().
	 */
	public static boolean loggedIn;
	public static ChatClient3 messages;
	/**
	 * Stays true once the address has been sent. Only clears() resets it.
	 */
	public static boolean connected;
	
	/**
	 * After this, messages is null until cinitclone runs again.
	 */
	public static void clears() {
		running = false;
		loggedIn = false;
		messages = null;
		connected = false;
	}
	
	static {
		Static.regClass(61);
		// messages is created during class initialization, so it exists before any static method
		// here is first used.
		cinitclone();
	}
}
