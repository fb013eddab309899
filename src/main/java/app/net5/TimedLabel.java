/*
 * Draws timed on-screen labels and runs a background exchange with a remote service that supplies
 * menu text, messages and an item catalogue. A TimedLabel keeps its text, a mode and an absolute
 * expiry time; draw either paints shadowed text with a countdown built by formatTime, or fetches
 * an icon through the shared SpriteManager cache and draws it beside the text. tick marks the
 * label visible once a mode-1 label's expiry time has passed. All numeric constants come from the
 * static lookup table that initTable fills, so the static initializer must run cinitclone before
 * any other method is used, and clears drops the table again.
 */
package app.net5;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;

/**
 * One label instance plus the class-wide connection state (ready, verified, connecting, messages),
 * which is shared by every instance and by runLoop.
 */
public final class TimedLabel
{

   /**
    * The third argument is a duration in seconds for most modes, but becomes the stored expiresAt
    * value unchanged when the mode is zero; left serves both as a coordinate-like field and as the
    * icon key in draw.
    */
   public TimedLabel(short s, short s1, long l, String s2, byte byte0)
   {
       // Converts seconds to an absolute time in milliseconds: with l = 30 and a clock of
       // 1,000,000 ms, expiresAt becomes 1,030,000.
       expiresAt = System.currentTimeMillis() + l * 1000L;
       text = s2;
       left = s;
       top = s1;
       mode = byte0;
       // Mode zero overwrites the absolute time computed just above with the raw argument.
       if(isZero(mode))
           expiresAt = l;
   }

   /**
    * Paints the label with its right edge anchored near (i, j); the path depends on top and mode,
    * and the icon path may send a request to the server as a side effect, so calling it every
    * frame is expected.
    */
   public final void draw(CanvasClient g, int i, int j)
   {
       // lookup[0] is the literal -1, so a top of -1 selects the text-only path that never touches
       // the icon cache.
       if(isEqual(top, lookup[0]))
       {
           // lookup[1] is the literal 1; any mode other than 1 draws the plain text with no
           // countdown.
           if(isNotEqual(mode, lookup[1]))
           {
               // Draws the text first in dialogFont one pixel right and down, then in idleClient
               // at (i, j) on top, which gives a one-pixel offset copy behind the main text.
               BitmapFont.dialogFont.drawText(g, text, i + (int)lookup[1], j + (int)lookup[1], lookup[1]);
               BitmapFont.idleClient.drawText(g, text, i, j, lookup[1]);
               return;
           }
           int k;
           // Remaining time in whole seconds, truncated by integer division; once it reaches zero
           // or below nothing is drawn on this path, although the method still returns normally.
           if(isPositive(k = (int)((expiresAt - System.currentTimeMillis()) / 1000L)))
           {
               // The string is the label text, a fixed string from StringDecryptor, then the
               // formatted remaining time, drawn in the offset dialogFont pass first.
               BitmapFont.dialogFont.drawText(g, (new StringBuilder()).append(text).append(StringDecryptor.decryptBlowfish(StringDecryptor.bytesToChars(new byte[] {
                       (byte)lookup[3], (byte)lookup[4], (byte)lookup[3], (byte)lookup[7], (byte)lookup[3], (byte)lookup[10], (byte)lookup[3], (byte)lookup[13], (byte)lookup[3], (byte)lookup[16], 
                       (byte)lookup[3], (byte)lookup[19], (byte)lookup[3], (byte)lookup[19], (byte)lookup[3], (byte)lookup[4]
                   }), StringDecryptor.bytesToChars(new byte[] {
                           (byte)lookup[3], (byte)lookup[25], (byte)lookup[3], (byte)lookup[26], (byte)lookup[3], (byte)lookup[27], (byte)lookup[3], (byte)lookup[28], (byte)lookup[3], (byte)lookup[29], 
                           (byte)lookup[3], (byte)lookup[30], (byte)lookup[3], (byte)lookup[25], (byte)lookup[3], (byte)lookup[31], (byte)lookup[3], (byte)lookup[19], (byte)lookup[3], (byte)lookup[35], 
                           (byte)lookup[3], (byte)lookup[38], (byte)lookup[3], (byte)lookup[41]
                   }))).append(formatTime(k)).toString(), i - (int)lookup[9], j + (int)lookup[1], lookup[1]);
               // Same string again in idleClient, drawn after the dialogFont pass so it sits on
               // top; the two x offsets come from different table entries.
               BitmapFont.idleClient.drawText(g, (new StringBuilder()).append(text).append(StringDecryptor.decryptBlowfish(StringDecryptor.bytesToChars(new byte[] {
                       (byte)lookup[3], (byte)lookup[4], (byte)lookup[3], (byte)lookup[7], (byte)lookup[3], (byte)lookup[10], (byte)lookup[3], (byte)lookup[13], (byte)lookup[3], (byte)lookup[16], 
                       (byte)lookup[3], (byte)lookup[19], (byte)lookup[3], (byte)lookup[19], (byte)lookup[3], (byte)lookup[4]
                   }), StringDecryptor.bytesToChars(new byte[] {
                           (byte)lookup[3], (byte)lookup[25], (byte)lookup[3], (byte)lookup[26], (byte)lookup[3], (byte)lookup[27], (byte)lookup[3], (byte)lookup[28], (byte)lookup[3], (byte)lookup[29], 
                           (byte)lookup[3], (byte)lookup[30], (byte)lookup[3], (byte)lookup[25], (byte)lookup[3], (byte)lookup[31], (byte)lookup[3], (byte)lookup[19], (byte)lookup[3], (byte)lookup[35], 
                           (byte)lookup[3], (byte)lookup[38], (byte)lookup[3], (byte)lookup[41]
                   }))).append(formatTime(k)).toString(), i - (int)lookup[8], j, lookup[1]);
           }
           // Returning here keeps the text-only path from reaching the icon cache below.
           return;
       }
       ServerConnection3 connection;
       // load the icon once; while it is missing, ask the server again at most once a minute
       if(isNull(connection = (ServerConnection3)SpriteManager.cache.get(String.valueOf(left))))
       {
           // The new entry goes into the cache before the image is read, so later frames find it
           // and only retry on the timed branch instead of re-reading the record store each frame.
           connection = new ServerConnection3();
           SpriteManager.cache.put(String.valueOf(left), connection);
           // Tries the locally stored record for this key first; a null decode result means the
           // icon is not available yet.
           connection.image = Hasher.decodeImage(NetworkClient6.readRecord(String.valueOf(left)));
           if(isNull(connection.image))
           {
               // Stamping lastTime when the request is sent starts the wait that the else branch
               // measures.
               connection.lastTime = System.currentTimeMillis();
               ServerConnection4.getInstance().sendIntS(left);
           }
       } else
       if(isNull(connection.image) && isPositive(compareElapsed(System.currentTimeMillis() - connection.lastTime, 60000L)))
       {
           // compareElapsed returns 1 only when the elapsed time is strictly greater than 60000
           // ms, so a request sent at 1,000,000 ms is repeated no earlier than 1,060,001 ms.
           connection.lastTime = System.currentTimeMillis();
           ServerConnection4.getInstance().sendIntS(left);
       }
       // Until the server has delivered the icon, nothing at all is drawn for this label on the
       // icon path.
       if(isNotNull(connection) && isNotNull(connection.image))
       {
           // Mode zero lays out icon plus label text without a countdown; modes other than zero
           // and 1 draw nothing here.
           if(isZero(mode))
           {
               // Width of the text followed by the fixed string, used only to push the icon and
               // text left so the block ends near i.
               int i1 = BitmapFont.dialogFont.measureWidth((new StringBuilder()).append(text).append(StringDecryptor.decryptBlowfish(StringDecryptor.bytesToChars(new byte[] {
                       (byte)lookup[3], (byte)lookup[4], (byte)lookup[3], (byte)lookup[7], (byte)lookup[3], (byte)lookup[10], (byte)lookup[3], (byte)lookup[13], (byte)lookup[3], (byte)lookup[16], 
                       (byte)lookup[3], (byte)lookup[19], (byte)lookup[3], (byte)lookup[19], (byte)lookup[3], (byte)lookup[4]
                   }), StringDecryptor.bytesToChars(new byte[] {
                           (byte)lookup[3], (byte)lookup[25], (byte)lookup[3], (byte)lookup[26], (byte)lookup[3], (byte)lookup[27], (byte)lookup[3], (byte)lookup[28], (byte)lookup[3], (byte)lookup[29], 
                           (byte)lookup[3], (byte)lookup[30], (byte)lookup[3], (byte)lookup[25], (byte)lookup[3], (byte)lookup[31], (byte)lookup[3], (byte)lookup[19], (byte)lookup[3], (byte)lookup[35], 
                           (byte)lookup[3], (byte)lookup[38], (byte)lookup[3], (byte)lookup[41]
                   }))).toString());
               // Icon x is i minus the measured width minus twice the image width (the shift is by
               // the literal 1); y is j plus the image height divided by a table constant.
               g.drawImage(connection.image, i - i1 - (connection.image.getWidth() << lookup[1]), j + CanvasClient.getImageHeight(connection.image) / lookup[8], lookup[3]);
               // Shadow pass: the same x as the icon plus one pixel plus the image width, and one
               // pixel lower, so the text starts just right of the icon.
               BitmapFont.dialogFont.drawText(g, text, (i - i1 - (connection.image.getWidth() << lookup[1]) + (int)lookup[1]) + CanvasClient.getImageWidth(connection.image), j + (int)lookup[1] + CanvasClient.getImageHeight(connection.image) / lookup[8], lookup[3]);
               // Main text pass at the unshifted position, drawn after the shadow so it covers it.
               BitmapFont.idleClient.drawText(g, text, i - i1 - (connection.image.getWidth() << lookup[1]) + CanvasClient.getImageWidth(connection.image), j + CanvasClient.getImageHeight(connection.image) / lookup[8], lookup[3]);
           } else
           if(isEqual(mode, lookup[1]))
           {
               // Seconds left until expiresAt; this can already be zero or negative in the frames
               // before tick and the caller react to the expiry.
               int k1 = (int)((expiresAt - System.currentTimeMillis()) / 1000L);
               // The width is measured from formatTime plus a different fixed string than the one
               // drawn below, so the measured and drawn strings are not the same text.
               int j1 = BitmapFont.dialogFont.measureWidth((new StringBuilder()).append(formatTime(k1)).append(StringDecryptor.decryptBlowfish(StringDecryptor.bytesToChars(new byte[] {
                       (byte)lookup[3], (byte)lookup[42], (byte)lookup[3], (byte)lookup[4], (byte)lookup[3], (byte)lookup[7], (byte)lookup[3], (byte)lookup[43], (byte)lookup[3], (byte)lookup[44], 
                       (byte)lookup[3], (byte)lookup[4], (byte)lookup[3], (byte)lookup[45], (byte)lookup[3], (byte)lookup[46]
                   }), StringDecryptor.bytesToChars(new byte[] {
                           (byte)lookup[3], (byte)lookup[47], (byte)lookup[3], (byte)lookup[48], (byte)lookup[3], (byte)lookup[49], (byte)lookup[3], (byte)lookup[46], (byte)lookup[3], (byte)lookup[44], 
                           (byte)lookup[3], (byte)lookup[50], (byte)lookup[3], (byte)lookup[51], (byte)lookup[3], (byte)lookup[52], (byte)lookup[3], (byte)lookup[53], (byte)lookup[3], (byte)lookup[54], 
                           (byte)lookup[3], (byte)lookup[44], (byte)lookup[3], (byte)lookup[41]
                   }))).toString());
               // Icon placement follows the same formula as the mode-zero branch but with the
               // countdown width j1.
               g.drawImage(connection.image, i - j1 - (connection.image.getWidth() << lookup[1]), j + CanvasClient.getImageHeight(connection.image) / lookup[8], lookup[3]);
               // Draws a fixed string followed by the countdown, not the label text, as the
               // one-pixel offset dialogFont pass.
               BitmapFont.dialogFont.drawText(g, (new StringBuilder()).append(StringDecryptor.decryptBlowfish(StringDecryptor.bytesToChars(new byte[] {
                       (byte)lookup[3], (byte)lookup[4], (byte)lookup[3], (byte)lookup[7], (byte)lookup[3], (byte)lookup[10], (byte)lookup[3], (byte)lookup[13], (byte)lookup[3], (byte)lookup[16], 
                       (byte)lookup[3], (byte)lookup[19], (byte)lookup[3], (byte)lookup[19], (byte)lookup[3], (byte)lookup[4]
                   }), StringDecryptor.bytesToChars(new byte[] {
                           (byte)lookup[3], (byte)lookup[25], (byte)lookup[3], (byte)lookup[26], (byte)lookup[3], (byte)lookup[27], (byte)lookup[3], (byte)lookup[28], (byte)lookup[3], (byte)lookup[29], 
                           (byte)lookup[3], (byte)lookup[30], (byte)lookup[3], (byte)lookup[25], (byte)lookup[3], (byte)lookup[31], (byte)lookup[3], (byte)lookup[19], (byte)lookup[3], (byte)lookup[35], 
                           (byte)lookup[3], (byte)lookup[38], (byte)lookup[3], (byte)lookup[41]
                   }))).append(formatTime(k1)).toString(), (i - j1 - (connection.image.getWidth() << lookup[1]) + (int)lookup[1]) + CanvasClient.getImageWidth(connection.image), j + (int)lookup[1] + CanvasClient.getImageHeight(connection.image) / lookup[8], lookup[3]);
               // Top pass of the countdown string in idleClient at the unshifted position.
               BitmapFont.idleClient.drawText(g, (new StringBuilder()).append(StringDecryptor.decryptBlowfish(StringDecryptor.bytesToChars(new byte[] {
                       (byte)lookup[3], (byte)lookup[4], (byte)lookup[3], (byte)lookup[7], (byte)lookup[3], (byte)lookup[10], (byte)lookup[3], (byte)lookup[13], (byte)lookup[3], (byte)lookup[16], 
                       (byte)lookup[3], (byte)lookup[19], (byte)lookup[3], (byte)lookup[19], (byte)lookup[3], (byte)lookup[4]
                   }), StringDecryptor.bytesToChars(new byte[] {
                           (byte)lookup[3], (byte)lookup[25], (byte)lookup[3], (byte)lookup[26], (byte)lookup[3], (byte)lookup[27], (byte)lookup[3], (byte)lookup[28], (byte)lookup[3], (byte)lookup[29], 
                           (byte)lookup[3], (byte)lookup[30], (byte)lookup[3], (byte)lookup[25], (byte)lookup[3], (byte)lookup[31], (byte)lookup[3], (byte)lookup[19], (byte)lookup[3], (byte)lookup[35], 
                           (byte)lookup[3], (byte)lookup[38], (byte)lookup[3], (byte)lookup[41]
                   }))).append(formatTime(k1)).toString(), (i - j1 - (connection.image.getWidth() << lookup[1])) + CanvasClient.getImageWidth(connection.image), j + CanvasClient.getImageHeight(connection.image) / lookup[8], lookup[3]);
           }
       }
   }

   /**
    * Expected to be called periodically; only mode-1 labels change here, and visible is set to
    * true (lookup[1] is the literal 1) and never cleared by this class.
    */
   public final void tick()
   {
       // compareMillis of (now - expiresAt) against zero is non-negative exactly when now is at or
       // after expiresAt, including the exact millisecond.
       if(isEqual(mode, lookup[1]) && isNonNegative(compareMillis(System.currentTimeMillis() - expiresAt, 0L)))
           visible = lookup[1] != 0;
   }

   /**
    * Splits a count of seconds into three levels by repeated division by lookup[55] and shows only
    * the two most significant non-zero levels.
    */
   private static String formatTime(int i)
   {
       int k = i % lookup[55];
       int j;
       // With divisor d and input 2*d*d + 3*d + 5, k becomes 5, j becomes 2 after this line's
       // division and i1 becomes 3.
       int i1 = (j = i / lookup[55]) % lookup[55];
       // When the top level is positive the lowest level is dropped: the example above returns 2,
       // a fixed string, then 3.
       if(isPositive(j /= lookup[55]))
           return (new StringBuilder()).append(j).append(StringDecryptor.decryptBlowfish(StringDecryptor.bytesToChars(new byte[] {
                   (byte)lookup[3], (byte)lookup[42], (byte)lookup[3], (byte)lookup[4], (byte)lookup[3], (byte)lookup[7], (byte)lookup[3], (byte)lookup[43], (byte)lookup[3], (byte)lookup[44], 
                   (byte)lookup[3], (byte)lookup[4], (byte)lookup[3], (byte)lookup[45], (byte)lookup[3], (byte)lookup[46]
               }), StringDecryptor.bytesToChars(new byte[] {
                       (byte)lookup[3], (byte)lookup[47], (byte)lookup[3], (byte)lookup[48], (byte)lookup[3], (byte)lookup[49], (byte)lookup[3], (byte)lookup[46], (byte)lookup[3], (byte)lookup[44], 
                       (byte)lookup[3], (byte)lookup[50], (byte)lookup[3], (byte)lookup[51], (byte)lookup[3], (byte)lookup[52], (byte)lookup[3], (byte)lookup[53], (byte)lookup[3], (byte)lookup[54], 
                       (byte)lookup[3], (byte)lookup[44], (byte)lookup[3], (byte)lookup[41]
               }))).append(i1).toString();
       // With no top level, returns the middle level, a fixed string, then the lowest level; input
       // 3*d + 5 gives 3, the string, 5.
       if(isPositive(i1))
           return (new StringBuilder()).append(i1).append(StringDecryptor.decryptBlowfish(StringDecryptor.bytesToChars(new byte[] {
                   (byte)lookup[3], (byte)lookup[42], (byte)lookup[3], (byte)lookup[4], (byte)lookup[3], (byte)lookup[7], (byte)lookup[3], (byte)lookup[43], (byte)lookup[3], (byte)lookup[44], 
                   (byte)lookup[3], (byte)lookup[4], (byte)lookup[3], (byte)lookup[45], (byte)lookup[3], (byte)lookup[46]
               }), StringDecryptor.bytesToChars(new byte[] {
                       (byte)lookup[3], (byte)lookup[47], (byte)lookup[3], (byte)lookup[48], (byte)lookup[3], (byte)lookup[49], (byte)lookup[3], (byte)lookup[46], (byte)lookup[3], (byte)lookup[44], 
                       (byte)lookup[3], (byte)lookup[50], (byte)lookup[3], (byte)lookup[51], (byte)lookup[3], (byte)lookup[52], (byte)lookup[3], (byte)lookup[53], (byte)lookup[3], (byte)lookup[54], 
                       (byte)lookup[3], (byte)lookup[44], (byte)lookup[3], (byte)lookup[41]
               }))).append(k).toString();
       // Java's remainder keeps the dividend's sign, so a negative input never passes the two
       // positive checks above and lands here when its lowest level is negative, getting a fixed
       // prefix before k.
       if(isNegative(k))
           return (new StringBuilder()).append(StringDecryptor.decryptBlowfish(StringDecryptor.bytesToChars(new byte[] {
                   (byte)lookup[3], (byte)lookup[19], (byte)lookup[3], (byte)lookup[7], (byte)lookup[3], (byte)lookup[4], (byte)lookup[3], (byte)lookup[46], (byte)lookup[3], (byte)lookup[45], 
                   (byte)lookup[3], (byte)lookup[19], (byte)lookup[3], (byte)lookup[50], (byte)lookup[3], (byte)lookup[50]
               }), StringDecryptor.bytesToChars(new byte[] {
                       (byte)lookup[3], (byte)lookup[56], (byte)lookup[3], (byte)lookup[25], (byte)lookup[3], (byte)lookup[46], (byte)lookup[3], (byte)lookup[57], (byte)lookup[3], (byte)lookup[58], 
                       (byte)lookup[3], (byte)lookup[54], (byte)lookup[3], (byte)lookup[59], (byte)lookup[3], (byte)lookup[54], (byte)lookup[3], (byte)lookup[60], (byte)lookup[3], (byte)lookup[48], 
                       (byte)lookup[3], (byte)lookup[38], (byte)lookup[3], (byte)lookup[41]
               }))).append(k).toString();
       else
           return String.valueOf(k);
   }

   /**
    * Resets all shared state and discards the constant table; after this every method that reads
    * lookup throws NullPointerException until cinitclone runs again.
    */
   public static void clears()
   {
       ready = false;
       verified = false;
       messages = null;
       connecting = false;
       // Dropping the table is what makes cinitclone a required follow-up call.
       lookup = null;
   }

   /**
    * Rebuilds the constant table and starts a fresh message list; it leaves ready, verified and
    * connecting unchanged, so a caller reusing the class after clears must set those itself.
    */
   public static void cinitclone()
   {
       // initTable must come first because MessageList creation and every other method depend on
       // nothing else here, but all later code indexes lookup.
       initTable();
       messages = new MessageList();
   }

   /**
    * Runs only while ready is true, so some other code must set ready before calling; each pass
    * opens a new socket, exchanges lines, and either loads the data or shows a dialog and tries
    * again.
    */
   public static void runLoop()
   {
       // polls the server until the item list has been received
       while(isNonZero(ready ? 1 : 0))
       {
           try
           {
               // A quit dialog is opened on each pass until a first request has been sent, which
               // sets connecting below.
               if(isZero(connecting ? 1 : 0))
                   GameScreen2.openQuitDialog();
               // Fixed pause of 3120 ms before every attempt, including the first, so failed
               // attempts are spaced out rather than spinning.
               Thread.sleep(3120L);
               String s = StringDecryptor.bytesToChars(new byte[] {
                       (byte)lookup[3], (byte)lookup[47], (byte)lookup[3], (byte)lookup[61], (byte)lookup[3], (byte)lookup[19], (byte)lookup[3], (byte)lookup[44], (byte)lookup[3], (byte)lookup[45], 
                       (byte)lookup[3], (byte)lookup[50], (byte)lookup[3], (byte)lookup[50], (byte)lookup[3], (byte)lookup[46]
                   });
               // The host name is produced at run time from two char strings by
               // StringDecryptor.decryptBlowfish.
               String host = StringDecryptor.decryptBlowfish(s, StringDecryptor.bytesToChars(new byte[] {
                       (byte)lookup[3], (byte)lookup[38], (byte)lookup[3], (byte)lookup[62], (byte)lookup[3], (byte)lookup[25], (byte)lookup[3], (byte)lookup[56], (byte)lookup[3], (byte)lookup[63], 
                       (byte)lookup[3], (byte)lookup[64], (byte)lookup[3], (byte)lookup[58], (byte)lookup[3], (byte)lookup[46], (byte)lookup[3], (byte)lookup[45], (byte)lookup[3], (byte)lookup[47], 
                       (byte)lookup[3], (byte)lookup[65], (byte)lookup[3], (byte)lookup[66], (byte)lookup[3], (byte)lookup[49], (byte)lookup[3], (byte)lookup[65], (byte)lookup[3], (byte)lookup[72], 
                       (byte)lookup[3], (byte)lookup[75], (byte)lookup[3], (byte)lookup[16], (byte)lookup[3], (byte)lookup[63], (byte)lookup[3], (byte)lookup[49], (byte)lookup[3], (byte)lookup[61], 
                       (byte)lookup[3], (byte)lookup[65], (byte)lookup[3], (byte)lookup[56], (byte)lookup[3], (byte)lookup[41], (byte)lookup[3], (byte)lookup[41]
                   }));
               // The port number is taken from the constant table.
               int port = lookup[91];
               // NetUtil.openSocket is used here rather than this class's own openSocket; with a
               // null result the resource is not closed, the next line throws, and the inner catch
               // shows the error dialog.
               try(Socket socket = NetUtil.openSocket(host, port))
               {
                   OutputStream outputStream = socket.getOutputStream();
                   // The final argument turns on auto-flush because lookup[1] is 1, so println
                   // below reaches the socket without an explicit flush; the charset name comes
                   // from StringDecryptor.
                   PrintWriter writer = new PrintWriter(new OutputStreamWriter(outputStream, StringDecryptor.decryptBlowfish(StringDecryptor.bytesToChars(new byte[] {
                           (byte)lookup[3], (byte)lookup[50], (byte)lookup[3], (byte)lookup[7], (byte)lookup[3], (byte)lookup[13], (byte)lookup[3], (byte)lookup[50], (byte)lookup[3], (byte)lookup[44], 
                           (byte)lookup[3], (byte)lookup[50], (byte)lookup[3], (byte)lookup[61], (byte)lookup[3], (byte)lookup[10]
                       }), StringDecryptor.bytesToChars(new byte[] {
                           (byte)lookup[3], (byte)lookup[75], (byte)lookup[3], (byte)lookup[92], (byte)lookup[3], (byte)lookup[93], (byte)lookup[3], (byte)lookup[13], (byte)lookup[3], (byte)lookup[94], 
                           (byte)lookup[3], (byte)lookup[35], (byte)lookup[3], (byte)lookup[45], (byte)lookup[3], (byte)lookup[26], (byte)lookup[3], (byte)lookup[54], (byte)lookup[3], (byte)lookup[16], 
                           (byte)lookup[3], (byte)lookup[95], (byte)lookup[3], (byte)lookup[41]
                       }))), lookup[1] != 0);
                   InputStream inputStream = socket.getInputStream();
                   // The reader uses the same charset name as the writer so both directions of the
                   // line protocol agree.
                   BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream, StringDecryptor.decryptBlowfish(StringDecryptor.bytesToChars(new byte[] {
                           (byte)lookup[3], (byte)lookup[50], (byte)lookup[3], (byte)lookup[7], (byte)lookup[3], (byte)lookup[13], (byte)lookup[3], (byte)lookup[50], (byte)lookup[3], (byte)lookup[44], 
                           (byte)lookup[3], (byte)lookup[50], (byte)lookup[3], (byte)lookup[61], (byte)lookup[3], (byte)lookup[10]
                       }), StringDecryptor.bytesToChars(new byte[] {
                           (byte)lookup[3], (byte)lookup[75], (byte)lookup[3], (byte)lookup[92], (byte)lookup[3], (byte)lookup[93], (byte)lookup[3], (byte)lookup[13], (byte)lookup[3], (byte)lookup[94], 
                           (byte)lookup[3], (byte)lookup[35], (byte)lookup[3], (byte)lookup[45], (byte)lookup[3], (byte)lookup[26], (byte)lookup[3], (byte)lookup[54], (byte)lookup[3], (byte)lookup[16], 
                           (byte)lookup[3], (byte)lookup[95], (byte)lookup[3], (byte)lookup[41]
                       }))));
                   // The address line is sent only while not yet verified; once verified, later
                   // passes read the reply without sending anything first.
                   if(isZero(verified ? 1 : 0))
                   {
                       writer.println(GameScreen3.serverAddress);
                       // Setting connecting stops the quit dialog from being opened on following
                       // passes, even if this attempt then fails.
                       connecting = lookup[1] != 0;
                   }
                   // readLine returns null at end of stream, in which case trim throws and the
                   // inner catch reports the failure.
                   String reply = reader.readLine().trim();
                   // verified is recomputed on every pass, so a non-matching reply clears it and
                   // makes the next pass send the address again.
                   verified = reply.equals(StringDecryptor.decryptBlowfish(StringDecryptor.bytesToChars(new byte[] {
                           (byte)lookup[3], (byte)lookup[46], (byte)lookup[3], (byte)lookup[19], (byte)lookup[3], (byte)lookup[45], (byte)lookup[3], (byte)lookup[46], (byte)lookup[3], (byte)lookup[19], 
                           (byte)lookup[3], (byte)lookup[72], (byte)lookup[3], (byte)lookup[4], (byte)lookup[3], (byte)lookup[50]
                       }), StringDecryptor.bytesToChars(new byte[] {
                           (byte)lookup[3], (byte)lookup[60], (byte)lookup[3], (byte)lookup[49], (byte)lookup[3], (byte)lookup[96], (byte)lookup[3], (byte)lookup[25], (byte)lookup[3], (byte)lookup[96], 
                           (byte)lookup[3], (byte)lookup[64], (byte)lookup[3], (byte)lookup[92], (byte)lookup[3], (byte)lookup[97], (byte)lookup[3], (byte)lookup[54], (byte)lookup[3], (byte)lookup[98], 
                           (byte)lookup[3], (byte)lookup[56], (byte)lookup[3], (byte)lookup[41]
                       })));
                   // After a matching reply the server is expected to send, in order: a title
                   // line, a line count, that many body lines, a footer line, an item line and a
                   // message line.
                   if(isNonZero(verified ? 1 : 0))
                   {
                       String title = reader.readLine();
                       // A non-numeric count throws NumberFormatException, which reaches the inner
                       // catch; a count of zero or less yields an empty body.
                       int lineCount = Integer.parseInt(reader.readLine());
                       StringBuffer stringbuffer = new StringBuffer();
                       // Each body line is followed by the same fixed string, so the last line is
                       // also terminated by it.
                       for(int j = lookup[3]; isLess(j, lineCount); j++)
                           stringbuffer.append(reader.readLine()).append(StringDecryptor.decryptBlowfish(StringDecryptor.bytesToChars(new byte[] {
                                   (byte)lookup[3], (byte)lookup[44], (byte)lookup[3], (byte)lookup[61], (byte)lookup[3], (byte)lookup[19], (byte)lookup[3], (byte)lookup[7], (byte)lookup[3], (byte)lookup[47], 
                                   (byte)lookup[3], (byte)lookup[4], (byte)lookup[3], (byte)lookup[61], (byte)lookup[3], (byte)lookup[99]
                               }), StringDecryptor.bytesToChars(new byte[] {
                                   (byte)lookup[3], (byte)lookup[62], (byte)lookup[3], (byte)lookup[100], (byte)lookup[3], (byte)lookup[13], (byte)lookup[3], (byte)lookup[101], (byte)lookup[3], (byte)lookup[4], 
                                   (byte)lookup[3], (byte)lookup[27], (byte)lookup[3], (byte)lookup[26], (byte)lookup[3], (byte)lookup[63], (byte)lookup[3], (byte)lookup[94], (byte)lookup[3], (byte)lookup[72], 
                                   (byte)lookup[3], (byte)lookup[102], (byte)lookup[3], (byte)lookup[41]
                               })));
                       String footer = reader.readLine();
                       // The three entries are appended in the order title, body, footer, which
                       // consumers of MenuEntry.entries rely on when reading them back in groups.
                       MenuEntry.entries.addElement(title);
                       MenuEntry.entries.addElement(stringbuffer.toString());
                       MenuEntry.entries.addElement(footer);
                       // Both lines are read before any parsing so the stream position is correct
                       // even if item parsing fails below.
                       String itemData = reader.readLine();
                       String messageData = reader.readLine();
                       // The message line is split on a pattern string from StringDecryptor, and
                       // each piece is trimmed before being appended.
                       String[] parts = GameLoop.splitString(messageData, StringDecryptor.decryptBlowfish(StringDecryptor.bytesToChars(new byte[] {
                               (byte)lookup[3], (byte)lookup[13], (byte)lookup[3], (byte)lookup[44], (byte)lookup[3], (byte)lookup[50], (byte)lookup[3], (byte)lookup[16], (byte)lookup[3], (byte)lookup[44], 
                               (byte)lookup[3], (byte)lookup[72], (byte)lookup[3], (byte)lookup[43], (byte)lookup[3], (byte)lookup[47]
                           }), StringDecryptor.bytesToChars(new byte[] {
                               (byte)lookup[3], (byte)lookup[50], (byte)lookup[3], (byte)lookup[60], (byte)lookup[3], (byte)lookup[35], (byte)lookup[3], (byte)lookup[63], (byte)lookup[3], (byte)lookup[103], 
                               (byte)lookup[3], (byte)lookup[50], (byte)lookup[3], (byte)lookup[58], (byte)lookup[3], (byte)lookup[104], (byte)lookup[3], (byte)lookup[16], (byte)lookup[3], (byte)lookup[62], 
                               (byte)lookup[3], (byte)lookup[56], (byte)lookup[3], (byte)lookup[41]
                           })));
                       // Messages and menu entries are appended before items are parsed, so a
                       // failed item parse followed by a retry adds them again.
                       for(int j = lookup[3]; isLess(j, parts.length); j++)
                           messages.addElement(parts[j].trim());
                       // Clearing the active menu lets GameScreen2 rebuild its view from the data
                       // loaded below.
                       GameScreen2.activeMenu = null;
                       try
                       {
                           // The item line is split with the same pattern as the message line,
                           // giving one string per item.
                           String[] items = GameLoop.splitString(itemData, StringDecryptor.decryptBlowfish(StringDecryptor.bytesToChars(new byte[] {
                                   (byte)lookup[3], (byte)lookup[13], (byte)lookup[3], (byte)lookup[44], (byte)lookup[3], (byte)lookup[50], (byte)lookup[3], (byte)lookup[16], (byte)lookup[3], (byte)lookup[44], 
                                   (byte)lookup[3], (byte)lookup[72], (byte)lookup[3], (byte)lookup[43], (byte)lookup[3], (byte)lookup[47]
                               }), StringDecryptor.bytesToChars(new byte[] {
                                   (byte)lookup[3], (byte)lookup[50], (byte)lookup[3], (byte)lookup[60], (byte)lookup[3], (byte)lookup[35], (byte)lookup[3], (byte)lookup[63], (byte)lookup[3], (byte)lookup[103], 
                                   (byte)lookup[3], (byte)lookup[50], (byte)lookup[3], (byte)lookup[58], (byte)lookup[3], (byte)lookup[104], (byte)lookup[3], (byte)lookup[16], (byte)lookup[3], (byte)lookup[62], 
                                   (byte)lookup[3], (byte)lookup[56], (byte)lookup[3], (byte)lookup[41]
                               })));
                           // Five parallel arrays share one index, so an item's name, value, size,
                           // type and id are all found at the same position k.
                           MainApp.itemNames = new String[items.length];
                           MainApp.itemValues = new String[items.length];
                           MainApp.itemSizes = new short[items.length];
                           MainApp.itemTypes = new byte[items.length];
                           MainApp.itemIds = new int[items.length];
                           for(int k = lookup[3]; isLess(k, items.length); k++)
                           {
                               String item = items[k].trim();
                               // Each trimmed item is split again with a second pattern; fewer
                               // fields than the highest index used throws
                               // ArrayIndexOutOfBoundsException, caught by the surrounding catch.
                               String[] fields = GameLoop.splitString(item, StringDecryptor.decryptBlowfish(StringDecryptor.bytesToChars(new byte[] {
                                       (byte)lookup[3], (byte)lookup[42], (byte)lookup[3], (byte)lookup[4], (byte)lookup[3], (byte)lookup[7], (byte)lookup[3], (byte)lookup[43], (byte)lookup[3], (byte)lookup[44], 
                                       (byte)lookup[3], (byte)lookup[4], (byte)lookup[3], (byte)lookup[45], (byte)lookup[3], (byte)lookup[46]
                                   }), StringDecryptor.bytesToChars(new byte[] {
                                       (byte)lookup[3], (byte)lookup[47], (byte)lookup[3], (byte)lookup[48], (byte)lookup[3], (byte)lookup[49], (byte)lookup[3], (byte)lookup[46], (byte)lookup[3], (byte)lookup[44], 
                                       (byte)lookup[3], (byte)lookup[50], (byte)lookup[3], (byte)lookup[51], (byte)lookup[3], (byte)lookup[52], (byte)lookup[3], (byte)lookup[53], (byte)lookup[3], (byte)lookup[54], 
                                       (byte)lookup[3], (byte)lookup[44], (byte)lookup[3], (byte)lookup[41]
                                   })));
                               // Field positions come from the table: the first two stay strings,
                               // the third is parsed as a short and the fourth as a byte, and
                               // either parse can throw on bad text.
                               MainApp.itemNames[k] = fields[lookup[3]];
                               MainApp.itemValues[k] = fields[lookup[1]];
                               MainApp.itemSizes[k] = Short.parseShort(fields[lookup[5]]);
                               MainApp.itemTypes[k] = Byte.parseByte(fields[lookup[6]]);
                               // The id is simply the item's position in the list, so ids run 0
                               // through items.length - 1.
                               MainApp.itemIds[k] = k;
                           }
                           // Storage and screen refresh happen only after every item parsed, so a
                           // bad item leaves the previous stored items in place.
                           MainApp.saveItems();
                           NetworkClient6.purgeRecords();
                           GameScreen2.reset();
                           GameScreen2.menu.refresh();
                           // ready receives a table-derived value here; this is the only
                           // assignment to ready inside the loop and is what stops the polling.
                           ready = lookup[3] != 0;
                       }
                       catch(Exception exception)
                       {
                           // A parsing failure shows an info dialog with a fixed message and
                           // leaves ready as it was, so the loop tries the whole exchange again
                           // after the next pause.
                           GameScreen2.openInfoDialog(StringDecryptor.decryptBlowfish(StringDecryptor.bytesToChars(new byte[] {
                                   (byte)lookup[3], (byte)lookup[50], (byte)lookup[3], (byte)lookup[72], (byte)lookup[3], (byte)lookup[7], (byte)lookup[3], (byte)lookup[72], (byte)lookup[3], (byte)lookup[10], 
                                   (byte)lookup[3], (byte)lookup[46], (byte)lookup[3], (byte)lookup[47], (byte)lookup[3], (byte)lookup[50]
                               }), StringDecryptor.bytesToChars(new byte[] {
                                   (byte)lookup[3], (byte)lookup[75], (byte)lookup[3], (byte)lookup[105], (byte)lookup[3], (byte)lookup[65], (byte)lookup[3], (byte)lookup[31], (byte)lookup[3], (byte)lookup[60], 
                                   (byte)lookup[3], (byte)lookup[93], (byte)lookup[3], (byte)lookup[19], (byte)lookup[3], (byte)lookup[66], (byte)lookup[3], (byte)lookup[29], (byte)lookup[3], (byte)lookup[61], 
                                   (byte)lookup[3], (byte)lookup[25], (byte)lookup[3], (byte)lookup[35], (byte)lookup[3], (byte)lookup[52], (byte)lookup[3], (byte)lookup[30], (byte)lookup[3], (byte)lookup[96], 
                                   (byte)lookup[3], (byte)lookup[65], (byte)lookup[3], (byte)lookup[92], (byte)lookup[3], (byte)lookup[75], (byte)lookup[3], (byte)lookup[4], (byte)lookup[3], (byte)lookup[42], 
                                   (byte)lookup[3], (byte)lookup[26], (byte)lookup[3], (byte)lookup[95], (byte)lookup[3], (byte)lookup[62], (byte)lookup[3], (byte)lookup[101], (byte)lookup[3], (byte)lookup[59], 
                                   (byte)lookup[3], (byte)lookup[106], (byte)lookup[3], (byte)lookup[47], (byte)lookup[3], (byte)lookup[104], (byte)lookup[3], (byte)lookup[62], (byte)lookup[3], (byte)lookup[65], 
                                   (byte)lookup[3], (byte)lookup[28], (byte)lookup[3], (byte)lookup[51], (byte)lookup[3], (byte)lookup[53], (byte)lookup[3], (byte)lookup[19], (byte)lookup[3], (byte)lookup[51], 
                                   (byte)lookup[3], (byte)lookup[27], (byte)lookup[3], (byte)lookup[90], (byte)lookup[3], (byte)lookup[93], (byte)lookup[3], (byte)lookup[52], (byte)lookup[3], (byte)lookup[45], 
                                   (byte)lookup[3], (byte)lookup[72], (byte)lookup[3], (byte)lookup[60], (byte)lookup[3], (byte)lookup[102], (byte)lookup[3], (byte)lookup[41]
                               })));
                       }
                   } else
                   {
                       // When the reply does not match, the following server line is shown as the
                       // dialog text; a null line is passed on as is.
                       GameScreen2.openInfoDialog(reader.readLine());
                   }
               }
               catch(Exception exception)
               {
                   // Any socket or protocol failure in this attempt is printed and reported in a
                   // fixed dialog, then the loop continues.
                   exception.printStackTrace();
                   GameScreen2.openInfoDialog(StringDecryptor.decryptBlowfish(StringDecryptor.bytesToChars(new byte[] {
                           (byte)lookup[3], (byte)lookup[99], (byte)lookup[3], (byte)lookup[72], (byte)lookup[3], (byte)lookup[47], (byte)lookup[3], (byte)lookup[10], (byte)lookup[3], (byte)lookup[43], 
                           (byte)lookup[3], (byte)lookup[7], (byte)lookup[3], (byte)lookup[16], (byte)lookup[3], (byte)lookup[99]
                       }), StringDecryptor.bytesToChars(new byte[] {
                           (byte)lookup[3], (byte)lookup[62], (byte)lookup[3], (byte)lookup[105], (byte)lookup[3], (byte)lookup[30], (byte)lookup[3], (byte)lookup[113], (byte)lookup[3], (byte)lookup[65], 
                           (byte)lookup[3], (byte)lookup[35], (byte)lookup[3], (byte)lookup[113], (byte)lookup[3], (byte)lookup[98], (byte)lookup[3], (byte)lookup[65], (byte)lookup[3], (byte)lookup[106], 
                           (byte)lookup[3], (byte)lookup[26], (byte)lookup[3], (byte)lookup[106], (byte)lookup[3], (byte)lookup[63], (byte)lookup[3], (byte)lookup[51], (byte)lookup[3], (byte)lookup[98], 
                           (byte)lookup[3], (byte)lookup[53], (byte)lookup[3], (byte)lookup[29], (byte)lookup[3], (byte)lookup[16], (byte)lookup[3], (byte)lookup[60], (byte)lookup[3], (byte)lookup[90], 
                           (byte)lookup[3], (byte)lookup[29], (byte)lookup[3], (byte)lookup[51], (byte)lookup[3], (byte)lookup[51], (byte)lookup[3], (byte)lookup[54], (byte)lookup[3], (byte)lookup[44], 
                           (byte)lookup[3], (byte)lookup[19], (byte)lookup[3], (byte)lookup[94], (byte)lookup[3], (byte)lookup[59], (byte)lookup[3], (byte)lookup[101], (byte)lookup[3], (byte)lookup[117], 
                           (byte)lookup[3], (byte)lookup[62], (byte)lookup[3], (byte)lookup[103], (byte)lookup[3], (byte)lookup[4], (byte)lookup[3], (byte)lookup[57], (byte)lookup[3], (byte)lookup[98], 
                           (byte)lookup[3], (byte)lookup[114], (byte)lookup[3], (byte)lookup[60], (byte)lookup[3], (byte)lookup[30], (byte)lookup[3], (byte)lookup[106], (byte)lookup[3], (byte)lookup[114], 
                           (byte)lookup[3], (byte)lookup[19], (byte)lookup[3], (byte)lookup[45], (byte)lookup[3], (byte)lookup[52], (byte)lookup[3], (byte)lookup[27], (byte)lookup[3], (byte)lookup[31], 
                           (byte)lookup[3], (byte)lookup[59], (byte)lookup[3], (byte)lookup[51], (byte)lookup[3], (byte)lookup[115], (byte)lookup[3], (byte)lookup[102], (byte)lookup[3], (byte)lookup[106], 
                           (byte)lookup[3], (byte)lookup[105], (byte)lookup[3], (byte)lookup[97], (byte)lookup[3], (byte)lookup[62], (byte)lookup[3], (byte)lookup[97], (byte)lookup[3], (byte)lookup[41], 
                           (byte)lookup[3], (byte)lookup[41]
                       })));
               }
           }
           catch(Exception exception)
           {
               // Exceptions that escape the inner handling, such as an interrupt during sleep, are
               // dropped and the loop goes straight to its next pass.
               continue;
           }
       }
   }

   /**
    * Returns a connected socket or null on any failure, including unknown host and refused
    * connection, so callers must check for null.
    */
   public static Socket openSocket(String host, int port)
   {
       try
       {
           return new Socket(host, port);
       }
       catch(Exception exception)
       {
           return null;
       }
   }

   /**
    * Fills the 125-entry constant table with values built from integer expressions; every index
    * read elsewhere in the class must be below 125.
    */
   private static void initTable()
   {
       lookup = new int[125];
       // The first two entries are the literals -1 and 1, used as the text-only marker and as the
       // unit offset and true flag throughout.
       lookup[0] = -1;
       lookup[1] = 1;
       lookup[2] = 1 << (1 << (1 << 1));
       lookup[3] = (126 ^ 109) << (1 << 1) & ~((154 ^ 137) << (1 << 1));
       lookup[4] = 123 ^ 76;
       lookup[5] = 1 << 1;
       lookup[6] = 3;
       lookup[7] = 209 ^ 176;
       lookup[8] = 1 << (1 << 1);
       lookup[9] = 26 ^ 9 ^ (190 ^ 181) << 1;
       lookup[10] = ((38 ^ 101) << 1 ^ 131 + 168 - 289 + 171) << 1;
       lookup[11] = 3 << 1;
       lookup[12] = 149 ^ 146;
       lookup[13] = (69 + 19 - -22 + 107 ^ 3 << (3 << 1)) << (1 << 1);
       lookup[14] = 1 << 3;
       lookup[15] = 84 ^ 93;
       lookup[16] = 33 ^ 20;
       lookup[17] = (72 ^ 77) << 1;
       lookup[18] = (154 ^ 131) << 1 ^ (128 ^ 185);
       lookup[19] = (60 ^ 13) << 1;
       lookup[20] = 3 << (1 << 1);
       lookup[21] = 91 ^ 86;
       lookup[22] = (87 ^ 116 ^ (72 ^ 65) << (1 << 1)) << 1;
       lookup[23] = (12 ^ 3) << 3 ^ (183 ^ 192);
       lookup[24] = 3 << 3;
       lookup[25] = 211 ^ 158;
       lookup[26] = 246 ^ 155;
       lookup[27] = 227 ^ 140;
       lookup[28] = (105 + 63 - 138 + 107 ^ (16 ^ 5) << 3) << 1;
       lookup[29] = (84 ^ 105) << 1;
       lookup[30] = (170 ^ 173) << (1 << (1 << 1));
       lookup[31] = 173 ^ 196;
       lookup[32] = (219 ^ 134) << 1 ^ 72 + 150 - 221 + 170;
       lookup[33] = (104 + 9 - -78 + 12 ^ (65 ^ 32) << 1) << 1;
       lookup[34] = 120 ^ 107;
       lookup[35] = (141 ^ 180) << 1;
       lookup[36] = (87 ^ 82) << (1 << 1);
       lookup[37] = 107 ^ 60 ^ (71 ^ 102) << 1;
       lookup[38] = (8 ^ 21) << 3 ^ 63 + 128 - 174 + 156;
       lookup[39] = (110 ^ 101) << 1;
       lookup[40] = 86 ^ 65;
       lookup[41] = (128 ^ 165) << 1 ^ (6 ^ 113);
       lookup[42] = 60 ^ 89;
       lookup[43] = (104 ^ 127) << (1 << 1) ^ (189 ^ 130);
       lookup[44] = 3 << (1 << (1 << 1));
       lookup[45] = ((73 ^ 88) << (1 << 1) ^ (212 ^ 151)) << 3;
       lookup[46] = ((73 ^ 98) << (1 << 1) ^ 72 + 45 - -43 + 23) << 1;
       lookup[47] = (93 ^ 80) << (1 << 1);
       lookup[48] = 253 ^ 190;
       lookup[49] = (200 ^ 193) << 3;
       lookup[50] = 247 ^ 196;
       lookup[51] = 152 + 130 - 204 + 115 ^ (56 ^ 51) << (1 << (1 << 1));
       lookup[52] = 231 ^ 166;
       lookup[53] = (4 ^ 79 ^ (68 ^ 85) << (1 << 1)) << 3;
       lookup[54] = 41 ^ 102;
       lookup[55] = ((65 ^ 76) << (1 << 1) ^ (147 ^ 168)) << (1 << 1);
       lookup[56] = 22 ^ 113;
       lookup[57] = 239 ^ 184;
       lookup[58] = 120 ^ 43;
       lookup[59] = (158 ^ 177 ^ (139 ^ 130) << (1 << 1)) << 3;
       lookup[60] = (204 ^ 199 ^ 1 << (1 << (1 << 1))) << (1 << 1);
       lookup[61] = (56 ^ 11) << 1 ^ (13 ^ 90);
       lookup[62] = (1 ^ 3 << (1 << 1)) << 3;
       lookup[63] = ((181 ^ 160) << 3 ^ 68 + 47 - 10 + 68) << (1 << (1 << 1));
       lookup[64] = 22 ^ 99;
       lookup[65] = (153 ^ 162) << 1;
       lookup[66] = (140 ^ 165) << 1;
       lookup[67] = 1 << (3 << 1) ^ (204 ^ 149);
       lookup[68] = (180 ^ 185) << 1;
       lookup[69] = (60 ^ 17) << (1 << 1) ^ 34 + 148 - 35 + 28;
       lookup[70] = (51 + 129 - 53 + 34 ^ (149 ^ 198) << 1) << (1 << 1);
       lookup[71] = (22 ^ 29) << 1 ^ (68 ^ 79);
       lookup[72] = (90 ^ 53 ^ (178 ^ 137) << 1) << 1;
       lookup[73] = (116 ^ 123) << 1;
       lookup[74] = 125 ^ 98;
       lookup[75] = (134 ^ 137) << (1 << 1) ^ (123 ^ 108);
       lookup[76] = 1 << (187 ^ 190);
       lookup[77] = 141 ^ 172;
       lookup[78] = (1 << (3 ^ 6) ^ (98 ^ 83)) << 1;
       lookup[79] = (98 ^ 79) << 1 ^ (31 ^ 102);
       lookup[80] = (58 ^ 51) << (1 << 1);
       lookup[81] = 225 ^ 196;
       lookup[82] = (147 + 147 - 283 + 164 ^ (163 ^ 140) << (1 << 1)) << 1;
       lookup[83] = (78 ^ 115) << 1 ^ (208 ^ 141);
       lookup[84] = (4 + 123 - 23 + 51 ^ (58 ^ 117) << 1) << 3;
       lookup[85] = 98 ^ 75;
       lookup[86] = (144 ^ 133) << 1;
       lookup[87] = (147 + 34 - 110 + 86 ^ (22 ^ 93) << 1) << (1 << 1);
       lookup[88] = 0 ^ 45;
       lookup[89] = (124 ^ 107) << 1;
       lookup[90] = (3 ^ 4) << (1 << (1 << 1)) ^ (91 ^ 4);
       lookup[91] = 266 + 26 - 152 + 365 << (1 << (1 << 1));
       lookup[92] = (133 + 122 - 166 + 78 ^ (130 ^ 199) << 1) << 1;
       lookup[93] = 8 + 33 - 15 + 173 ^ (113 ^ 54) << 1;
       lookup[94] = (81 ^ 118) << 1;
       lookup[95] = 79 ^ 36;
       lookup[96] = 97 ^ 18;
       lookup[97] = 197 ^ 148;
       lookup[98] = 221 ^ 170;
       lookup[99] = 29 ^ 36;
       lookup[100] = (84 + 112 - 48 + 35 ^ (63 ^ 24) << (1 << 1)) << 1;
       lookup[101] = 125 ^ 122 ^ (51 ^ 12) << 1;
       lookup[102] = 1 << (1 << 1) ^ (223 ^ 142);
       lookup[103] = (74 ^ 119 ^ (96 ^ 101) << 3) << (1 << 1);
       lookup[104] = (71 ^ 114) << 1;
       lookup[105] = (160 ^ 189) << (1 << 1);
       lookup[106] = 247 ^ 176;
       lookup[107] = ((7 ^ 84) << 1 ^ 110 + 3 - -54 + 20) << 1;
       lookup[108] = 3 << 1 ^ (9 ^ 52);
       lookup[109] = (75 ^ 84) << 1;
       lookup[110] = 145 ^ 174;
       lookup[111] = 1 << (3 << 1);
       lookup[112] = (59 ^ 124 ^ (80 ^ 123) << 1) << (1 << 1);
       lookup[113] = ((75 ^ 92) << (1 << 1) ^ 55 + 51 - 40 + 61) << 1;
       lookup[114] = (142 ^ 171) << 1;
       lookup[115] = 106 ^ 33;
       lookup[116] = (82 ^ 65) << (1 << 1);
       lookup[117] = (243 ^ 196) << 1;
       lookup[118] = 214 ^ 183 ^ (178 ^ 181) << 3;
       lookup[119] = 40 + 29 - 9 + 99 ^ (79 ^ 126) << (1 << 1);
       lookup[120] = ((3 ^ 80) << 1 ^ 84 + 171 - 151 + 73) << (1 << 1);
       lookup[121] = 5 ^ 34 ^ (125 ^ 64) << 1;
       lookup[122] = (173 ^ 130) << 1;
       lookup[123] = 242 ^ 135 ^ (70 ^ 83) << 1;
       lookup[124] = 3 << (49 ^ 52);
   }

   /**
    * The small predicates below wrap single comparisons so conditions throughout the class read as
    * method calls; each returns exactly the result of its one operator.
    */
   private static boolean isEqual(int i, int j)
   {
       return i == j;
   }

   private static boolean isLess(int i, int j)
   {
       return i < j;
   }

   private static boolean isNotNull(Object obj)
   {
       return obj != null;
   }

   private static boolean isNull(Object obj)
   {
       return obj == null;
   }

   private static boolean isNonZero(int i)
   {
       return i != 0;
   }

   private static boolean isZero(int i)
   {
       return i == 0;
   }

   private static boolean isNonNegative(int i)
   {
       return i >= 0;
   }

   private static boolean isNegative(int i)
   {
       return i < 0;
   }

   private static boolean isPositive(int i)
   {
       return i > 0;
   }

   private static boolean isNotEqual(int i, int j)
   {
       return i != j;
   }

   /**
    * Three-way comparison of two longs returning -1, 0 or 1; draw treats a result of 1 as strictly
    * greater.
    */
   private static int compareElapsed(long a, long b)
   {
       if(a < b)
           return -1;
       return a != b ? 1 : 0;
   }

   /**
    * Same three-way result as compareElapsed; tick tests it for being non-negative, meaning
    * greater than or equal.
    */
   private static int compareMillis(long a, long b)
   {
       if(a < b)
           return -1;
       return a != b ? 1 : 0;
   }

   /**
    * Absolute expiry time in milliseconds, except for mode zero where it holds the constructor's
    * raw argument.
    */
   long expiresAt;
   /**
    * Label text; drawn on the text-only and mode-zero paths and measured together with a fixed
    * string for layout.
    */
   public String text;
   /**
    * Becomes true in tick once a mode-1 label has expired; nothing in this class reads it.
    */
   public boolean visible;
   /**
    * Used as the icon cache key and as the value sent to request a missing icon.
    */
   public short left;
   /**
    * A value of -1 selects the text-only drawing path.
    */
   public short top;
   /**
    * Selects the layout: 1 shows a countdown, zero shows text with an icon, other values draw only
    * on the text-only path.
    */
   private byte mode;
   /**
    * Keeps runLoop polling while true; it is false after class load and after clears.
    */
   public static boolean ready;
   /**
    * True after the last reply matched the expected value; it decides whether the next pass sends
    * the address line.
    */
   public static boolean verified;
   /**
    * Shared list that collects trimmed message strings from every successful exchange; replaced by
    * cinitclone and set to null by clears.
    */
   public static MessageList messages;
   /**
    * True once the address line has been sent, which stops runLoop from opening the quit dialog on
    * each pass.
    */
   public static boolean connecting;
   /**
    * Constant table read by every method; null after clears until cinitclone rebuilds it.
    */
   private static int lookup[];

   /**
    * Runs once when the class is loaded, so the constant table and message list exist before any
    * instance or static method is used.
    */
   static
   {
       // Registration happens before cinitclone, so it does not depend on the table being built.
       Static.regClass(61);
       cinitclone();
   }
}
