/*
 * Keeps a timed sprite with a shrinking progress box, and runs a blocking static loop that fetches
 * a record set from a remote server. Every literal in the class is read from the static constants
 * table, which the static initializer fills through cinitclone before any instance exists.
 * pollServer repeats until running is false: it sleeps, connects, and sends MainCanvas.serverHost
 * while not yet authorized. It checks the first reply line against an expected string, then reads
 * a fixed sequence of lines into ServerInbox.items, messages and the GameMidlet parallel arrays.
 * After a full parse it stops the loop, and clears drops all static state including the table.
 */
package unnamed;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;

public final class ServerLink6
{
  /**
   * drawProgress passes this.canvas.limit to SpriteBank.drawSprite, so canvas must be set before
   * the first draw.
   */
  public RemoteClient4 canvas;
  public short slot;  
  public int frameX;
  public int frameY;  
  /**
   * Milliseconds the timed period lasts after startTime; drawProgress and isExpired compare the
   * elapsed time against it, and drawProgress divides by it.
   */
  public int duration;  
  /**
   * Start of the timed period as a System.currentTimeMillis value; elapsed time is measured from
   * here on every call.
   */
  public long startTime;  
  /**
   * getWidth and getHeight return width and height unless the AutoWalker flags substitute other
   * values.
   */
  public int width;  
  public int height;  
  public int offsetX;  
  public int offsetY;
  public TokenClient[] entries;
  /**
   * The field initializer reads constants[0], which is 0, so it starts false; it depends on the
   * table, so creating an instance after clears() throws NullPointerException.
   */
  public boolean visible=constants[0]!=0; //false
  
  /**
   * Loop condition of pollServer, checked only at the top of each pass; the loop sets it to false
   * itself once a record set has been parsed and stored.
   */
  public static boolean running;
  /**
   * Result of the last reply check; while it is true, later connections skip sending the hello
   * line and go straight to reading the reply.
   */
  public static boolean authorized;
  /**
   * Collects the trimmed pieces of the delimiter-split message line; it must be non-null when
   * pollServer reaches that step, so clears() before polling breaks the parse.
   */
  public static ServerClient3 messages;
  /**
   * Set once the hello line has been written; while it is false, each loop pass calls
   * GameCanvas.showExit before sleeping.
   */
  public static boolean helloSent;                       
  /**
   * Literal table built by initConstants; the class reads its numbers, booleans and byte arrays
   * from here, so it must be filled before any method runs.
   */
  private static int[] constants;
         
  /**
   * Registers the class first, then fills the table and creates messages, so both exist before the
   * first instance runs the visible initializer.
   */
  static
  {
	 Static.regClass(155);
	 ServerLink6.cinitclone();
  }
  
  /**
   * Draws the sprite at x,y, then, while the period is still running, covers it with an 18-pixel
   * box centred on x,y whose top edge moves down as time passes. Once the period has ended it only
   * resets visible.
   */
  public final void drawProgress(int x, int y, ScaledCanvas graphics)
  {
    SpriteBank.drawSprite(graphics, this.canvas.limit, x, y, constants[0], Alignment.anchor);

    long elapsed;
    // compareTimestamps gives -1 only while elapsed is less than duration, so the box is drawn
    // only during the period.
    if (isNegative(ServerLink6.compareTimestamps(elapsed = System.currentTimeMillis() - this.startTime, this.duration)))
    {
      graphics.setColor(constants[1]);
      // When visible is set, frames whose counter modulo 6 exceeds 2 (remainders 3, 4 and 5) use
      // the lighter colour, so the box blinks every three frames.
      if (isNonZero(this.visible ? 1 : 0) && isGreaterThan(GameCanvas.frameCounter % constants[2], constants[3]))
      {
        graphics.setColor(constants[4]);
      }
      // The multiply is done in long before the division, so precision is kept; for elapsed in [0,
      // duration) the result runs from 0 to 17. For example, duration 1000 and elapsed 500 give
      // 9000/1000 = 9.
      int progress = (int)(elapsed*18l/(long)this.duration);
      // With progress 9 the rectangle is drawn at (x-9, y) with width 18 and height 9, so only the
      // lower half of the box stays covered.
      graphics.fillRect(x-constants[5], y-constants[5]+progress, constants[6], constants[6]-progress);
    }
    else this.visible = constants[0] != 0;
  }
  
  /**
   * Returns true while elapsed is below duration (constants[7] is 1) and false from then on (0&1
   * is 0). With startTime 1000 ms ago and duration 3000 it is true; after 3000 ms it is false.
   */
  public final boolean isExpired() {
    return (ServerLink6.isNegative(compareElapsed(System.currentTimeMillis()-this.startTime, this.duration))?constants[7]:constants[0]&1)!=0;
  }
  
  /**
   * AutoWalker.dirty2 switches the result to AutoWalker.version; getHeight does the same with
   * AutoWalker.flagS and AutoWalker.healthValue.
   */
  public final int getWidth() { return isNonZero(AutoWalker.dirty2 ? 1 : 0) ? AutoWalker.version : this.width; }
  public final int getHeight() { return isNonZero(AutoWalker.flagS ? 1 : 0) ? AutoWalker.healthValue : this.height; }
   
  /**
   * Blocks the calling thread and returns only when running is false, either because it was false
   * on entry or because a full record set was stored. Each pass opens one connection, and failures
   * only show a message before the next pass.
   */
  public static void pollServer()
  {
    while (isNonZero(ServerLink6.running ? 1 : 0))
    {
      try
      {
        // helloSent starts false, so showExit runs on every pass until a hello line has actually
        // been written.
        if (isZero(ServerLink6.helloSent ? 1 : 0)) GameCanvas.showExit();
        // The 3120 ms pause comes before every attempt, including the first; an
        // InterruptedException lands in the outer catch and the loop goes on.
        Thread.sleep(3120l);
        // The host name is rebuilt through StringDecoder from two table-built byte arrays on every
        // pass, and nothing is cached between passes.
        String host = StringDecoder.decryptBlowfish(StringDecoder.bytesToString(new byte[]{(byte)constants[0],(byte)constants[9],(byte)constants[0],(byte)constants[11],(byte)constants[0],(byte)constants[14],(byte)constants[0],(byte)constants[16],(byte)constants[0],(byte)constants[18],(byte)constants[0],(byte)constants[21],(byte)constants[0],(byte)constants[21],(byte)constants[0],(byte)constants[26]}), StringDecoder.bytesToString(new byte[]{(byte)constants[0],(byte)constants[27],(byte)constants[0],(byte)constants[28],(byte)constants[0],(byte)constants[29],(byte)constants[0],(byte)constants[30],(byte)constants[0],(byte)constants[31],(byte)constants[0],(byte)constants[32],(byte)constants[0],(byte)constants[33],(byte)constants[0],(byte)constants[26],(byte)constants[0],(byte)constants[18],(byte)constants[0],(byte)constants[9],(byte)constants[0],(byte)constants[38],(byte)constants[0],(byte)constants[41],(byte)constants[0],(byte)constants[44],(byte)constants[0],(byte)constants[38],(byte)constants[0],(byte)constants[49],(byte)constants[0],(byte)constants[52],(byte)constants[0],(byte)constants[55],(byte)constants[0],(byte)constants[31],(byte)constants[0],(byte)constants[44],(byte)constants[0],(byte)constants[11],(byte)constants[0],(byte)constants[38],(byte)constants[0],(byte)constants[30],(byte)constants[0],(byte)constants[67],(byte)constants[0],(byte)constants[67]}));
        // try-with-resources closes the socket at the end of each pass. The second argument is
        // constants[70], 8080. If open returns null, no close is attempted and getOutputStream
        // throws, which the inner catch handles.
        try (Socket socket = SocketOpener.open(host, constants[70]))
        {
          OutputStream outputStream = socket.getOutputStream();
          // Autoflush is on (constants[7] != 0), so println sends the hello at once; otherwise the
          // following readLine would wait on a server that never received it. The reader below is
          // built from the same charset arrays.
          PrintWriter writer = new PrintWriter(new OutputStreamWriter(outputStream, StringDecoder.decryptBlowfish(StringDecoder.bytesToString(new byte[]{(byte)constants[0],(byte)constants[21],(byte)constants[0],(byte)constants[71],(byte)constants[0],(byte)constants[72],(byte)constants[0],(byte)constants[21],(byte)constants[0],(byte)constants[16],(byte)constants[0],(byte)constants[21],(byte)constants[0],(byte)constants[11],(byte)constants[0],(byte)constants[73]}), StringDecoder.bytesToString(new byte[]{(byte)constants[0],(byte)constants[52],(byte)constants[0],(byte)constants[74],(byte)constants[0],(byte)constants[75],(byte)constants[0],(byte)constants[72],(byte)constants[0],(byte)constants[76],(byte)constants[0],(byte)constants[77],(byte)constants[0],(byte)constants[18],(byte)constants[0],(byte)constants[78],(byte)constants[0],(byte)constants[79],(byte)constants[0],(byte)constants[55],(byte)constants[0],(byte)constants[80],(byte)constants[0],(byte)constants[67]}))), constants[7] != 0);
          InputStream inputStream = socket.getInputStream();
          BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream, StringDecoder.decryptBlowfish(StringDecoder.bytesToString(new byte[]{(byte)constants[0],(byte)constants[21],(byte)constants[0],(byte)constants[71],(byte)constants[0],(byte)constants[72],(byte)constants[0],(byte)constants[21],(byte)constants[0],(byte)constants[16],(byte)constants[0],(byte)constants[21],(byte)constants[0],(byte)constants[11],(byte)constants[0],(byte)constants[73]}), StringDecoder.bytesToString(new byte[]{(byte)constants[0],(byte)constants[52],(byte)constants[0],(byte)constants[74],(byte)constants[0],(byte)constants[75],(byte)constants[0],(byte)constants[72],(byte)constants[0],(byte)constants[76],(byte)constants[0],(byte)constants[77],(byte)constants[0],(byte)constants[18],(byte)constants[0],(byte)constants[78],(byte)constants[0],(byte)constants[79],(byte)constants[0],(byte)constants[55],(byte)constants[0],(byte)constants[80],(byte)constants[0],(byte)constants[67]}))));
          // Only an unauthorized client sends the hello, so a connection that was accepted earlier
          // skips straight to reading.
          if (ServerLink6.isZero(ServerLink6.authorized?1:0))
          {
            writer.println(MainCanvas.serverHost);
            ServerLink6.helloSent = constants[7] != 0;
          }
          // A closed stream makes readLine return null, and trim then throws into the inner catch,
          // which shows the connection message.
          String response = reader.readLine().trim();
          // A mismatch sets authorized back to false, so the next pass sends the hello again.
          ServerLink6.authorized = response.equals(StringDecoder.decryptBlowfish(StringDecoder.bytesToString(new byte[]{(byte)constants[0],(byte)constants[26],(byte)constants[0],(byte)constants[14],(byte)constants[0],(byte)constants[18],(byte)constants[0],(byte)constants[26],(byte)constants[0],(byte)constants[14],(byte)constants[0],(byte)constants[49],(byte)constants[0],(byte)constants[81],(byte)constants[0],(byte)constants[21]}), StringDecoder.bytesToString(new byte[]{(byte)constants[0],(byte)constants[82],(byte)constants[0],(byte)constants[44],(byte)constants[0],(byte)constants[83],(byte)constants[0],(byte)constants[29],(byte)constants[0],(byte)constants[83],(byte)constants[0],(byte)constants[32],(byte)constants[0],(byte)constants[74],(byte)constants[0],(byte)constants[84],(byte)constants[0],(byte)constants[79],(byte)constants[0],(byte)constants[85],(byte)constants[0],(byte)constants[30],(byte)constants[0],(byte)constants[67]})));
          // Accepted replies continue in a fixed order: a context line, a line count, that many
          // body lines, a last line, a record line and a message line. A rejected reply instead
          // shows its next line as a message.
          if (isNonZero(ServerLink6.authorized?1:0))
          {       
        	String context = reader.readLine();
        	// A count line that is not an integer throws NumberFormatException into the inner
        	// catch; a count of 0 leaves the body empty.
        	int length = Integer.parseInt(reader.readLine());
        	StringBuffer stringBuffer = new StringBuffer();
        	int i = constants[0];
            while (i<length)
            {
              // Each body line is followed by the separator, so the buffer also ends with it. For
              // a count of 3 it holds line, separator, line, separator, line, separator.
              stringBuffer.append(reader.readLine()).append(StringDecoder.decryptBlowfish(StringDecoder.bytesToString(new byte[]{(byte)constants[0],(byte)constants[16],(byte)constants[0],(byte)constants[11],(byte)constants[0],(byte)constants[14],(byte)constants[0],(byte)constants[71],(byte)constants[0],(byte)constants[9],(byte)constants[0],(byte)constants[81],(byte)constants[0],(byte)constants[11],(byte)constants[0],(byte)constants[86]}), StringDecoder.bytesToString(new byte[]{(byte)constants[0],(byte)constants[28],(byte)constants[0],(byte)constants[87],(byte)constants[0],(byte)constants[72],(byte)constants[0],(byte)constants[88],(byte)constants[0],(byte)constants[81],(byte)constants[0],(byte)constants[89],(byte)constants[0],(byte)constants[78],(byte)constants[0],(byte)constants[31],(byte)constants[0],(byte)constants[76],(byte)constants[0],(byte)constants[49],(byte)constants[0],(byte)constants[90],(byte)constants[0],(byte)constants[67]})));
              i ++ ;
            }    
            String lastLine = reader.readLine();
            // The three entries are appended as a consecutive triple: context, joined body, last
            // line.
            ServerInbox.items.addElement(context);
            ServerInbox.items.addElement(stringBuffer.toString());
            ServerInbox.items.addElement(lastLine);
            // The record line is read now but parsed only after the message line, because the
            // message line follows it on the stream.
            String recordData = reader.readLine();
            
            String[] parts;
            // Uses the same delimiter pair that separates records at step 113.
            parts = AutoWalker.splitByDelimiter(reader.readLine(),StringDecoder.decryptBlowfish(StringDecoder.bytesToString(new byte[]{(byte)constants[0],(byte)constants[72],(byte)constants[0],(byte)constants[16],(byte)constants[0],(byte)constants[21],(byte)constants[0],(byte)constants[55],(byte)constants[0],(byte)constants[16],(byte)constants[0],(byte)constants[49],(byte)constants[0],(byte)constants[91],(byte)constants[0],(byte)constants[9]}), StringDecoder.bytesToString(new byte[]{(byte)constants[0],(byte)constants[21],(byte)constants[0],(byte)constants[82],(byte)constants[0],(byte)constants[77],(byte)constants[0],(byte)constants[31],(byte)constants[0],(byte)constants[92],(byte)constants[0],(byte)constants[21],(byte)constants[0],(byte)constants[33],(byte)constants[0],(byte)constants[93],(byte)constants[0],(byte)constants[55],(byte)constants[0],(byte)constants[28],(byte)constants[0],(byte)constants[30],(byte)constants[0],(byte)constants[67]})));
            for (int j = constants[0];j<parts.length;j++)
            {
              ServerLink6.messages.addElement(parts[j].trim());
            }             
            
            // The overlay is cleared before parsing, whether or not the parse below succeeds.
            GameCanvas.overlay = null;
            // A parse failure here only shows a message; running and authorized stay true, so the
            // next pass reconnects without resending the hello.
            try 
            { 
              String separator = StringDecoder.decryptBlowfish(StringDecoder.bytesToString(new byte[]{(byte)constants[0],(byte)constants[72],(byte)constants[0],(byte)constants[16],(byte)constants[0],(byte)constants[21],(byte)constants[0],(byte)constants[55],(byte)constants[0],(byte)constants[16],(byte)constants[0],(byte)constants[49],(byte)constants[0],(byte)constants[91],(byte)constants[0],(byte)constants[9]}), StringDecoder.bytesToString(new byte[]{(byte)constants[0],(byte)constants[21],(byte)constants[0],(byte)constants[82],(byte)constants[0],(byte)constants[77],(byte)constants[0],(byte)constants[31],(byte)constants[0],(byte)constants[92],(byte)constants[0],(byte)constants[21],(byte)constants[0],(byte)constants[33],(byte)constants[0],(byte)constants[93],(byte)constants[0],(byte)constants[55],(byte)constants[0],(byte)constants[28],(byte)constants[0],(byte)constants[30],(byte)constants[0],(byte)constants[67]})); 

              // All five arrays are replaced and sized to the record count, so the index k in each
              // one describes the same record.
              String[] records = AutoWalker.splitByDelimiter(recordData, separator);
              GameMidlet.names = new String[records.length];
              GameMidlet.values = new String[records.length];
              GameMidlet.sizes = new short[records.length];    
              GameMidlet.types = new byte[records.length];    
              GameMidlet.indexes = new int[records.length];    
              for (int k = constants[0];k<records.length;k++)
              {
            	String record = records[k];
                record = record.trim();

                // The field separator is produced again on each iteration and overwrites the
                // record separator variable.
                separator = StringDecoder.decryptBlowfish(StringDecoder.bytesToString(new byte[]{(byte)constants[0],(byte)constants[94],(byte)constants[0],(byte)constants[81],(byte)constants[0],(byte)constants[71],(byte)constants[0],(byte)constants[91],(byte)constants[0],(byte)constants[16],(byte)constants[0],(byte)constants[81],(byte)constants[0],(byte)constants[18],(byte)constants[0],(byte)constants[26]}), StringDecoder.bytesToString(new byte[]{(byte)constants[0],(byte)constants[9],(byte)constants[0],(byte)constants[95],(byte)constants[0],(byte)constants[44],(byte)constants[0],(byte)constants[26],(byte)constants[0],(byte)constants[16],(byte)constants[0],(byte)constants[21],(byte)constants[0],(byte)constants[96],(byte)constants[0],(byte)constants[97],(byte)constants[0],(byte)constants[98],(byte)constants[0],(byte)constants[79],(byte)constants[0],(byte)constants[16],(byte)constants[0],(byte)constants[67]}));
                // Each record needs at least four fields, otherwise ArrayIndexOutOfBoundsException
                // goes to the catch below. Fields ["a","b","12","1"] give name "a", value "b",
                // size 12 and type 1.
                String[] strings = AutoWalker.splitByDelimiter(record,separator);  
                
                GameMidlet.names[k] = strings[constants[0]];
                GameMidlet.values[k] = strings[constants[7]];
                // The index values come from the table: constants[3] is 2 and constants[10] is 3;
                // numbers out of short or byte range throw NumberFormatException.
                GameMidlet.sizes[k] = Short.parseShort(strings[constants[3]]);
                GameMidlet.types[k] = Byte.parseByte(strings[constants[10]]);
                // Each record's index is its position in the split order.
                GameMidlet.indexes[k] = k;                
              }                          

              // The records are saved, then NetSync.deleteAllRecords, initObjects and
              // stage.refresh run in this order. running is cleared only after all of them finish
              // without throwing.
              GameMidlet.saveRecords();

              NetSync.deleteAllRecords();
              GameCanvas.initObjects();
              GameCanvas.stage.refresh();
              ServerLink6.running = constants[0] != 0; //false
            } 
            catch (Exception exception) 
            { 
              // Shown when splitting or number parsing fails, or when any call in the storing
              // sequence throws.
              GameCanvas.showMessage(StringDecoder.decryptBlowfish(StringDecoder.bytesToString(new byte[]{(byte)constants[0],(byte)constants[21],(byte)constants[0],(byte)constants[49],(byte)constants[0],(byte)constants[71],(byte)constants[0],(byte)constants[49],(byte)constants[0],(byte)constants[73],(byte)constants[0],(byte)constants[26],(byte)constants[0],(byte)constants[9],(byte)constants[0],(byte)constants[21]}), StringDecoder.bytesToString(new byte[]{(byte)constants[0],(byte)constants[52],(byte)constants[0],(byte)constants[100],(byte)constants[0],(byte)constants[38],(byte)constants[0],(byte)constants[101],(byte)constants[0],(byte)constants[82],(byte)constants[0],(byte)constants[75],(byte)constants[0],(byte)constants[14],(byte)constants[0],(byte)constants[41],(byte)constants[0],(byte)constants[102],(byte)constants[0],(byte)constants[11],(byte)constants[0],(byte)constants[29],(byte)constants[0],(byte)constants[77],(byte)constants[0],(byte)constants[97],(byte)constants[0],(byte)constants[103],(byte)constants[0],(byte)constants[83],(byte)constants[0],(byte)constants[38],(byte)constants[0],(byte)constants[74],(byte)constants[0],(byte)constants[52],(byte)constants[0],(byte)constants[81],(byte)constants[0],(byte)constants[94],(byte)constants[0],(byte)constants[78],(byte)constants[0],(byte)constants[80],(byte)constants[0],(byte)constants[28],(byte)constants[0],(byte)constants[88],(byte)constants[0],(byte)constants[99],(byte)constants[0],(byte)constants[104],(byte)constants[0],(byte)constants[9],(byte)constants[0],(byte)constants[93],(byte)constants[0],(byte)constants[28],(byte)constants[0],(byte)constants[38],(byte)constants[0],(byte)constants[108],(byte)constants[0],(byte)constants[96],(byte)constants[0],(byte)constants[98],(byte)constants[0],(byte)constants[14],(byte)constants[0],(byte)constants[96],(byte)constants[0],(byte)constants[89],(byte)constants[0],(byte)constants[69],(byte)constants[0],(byte)constants[75],(byte)constants[0],(byte)constants[97],(byte)constants[0],(byte)constants[18],(byte)constants[0],(byte)constants[49],(byte)constants[0],(byte)constants[82],(byte)constants[0],(byte)constants[90],(byte)constants[0],(byte)constants[67]})));
            } 
          }
          else GameCanvas.showMessage(reader.readLine());
        }
        catch(Exception exception)
        {
          // Covers connection, stream and reply-format errors; the stack trace is printed, a fixed
          // message is shown, and the loop tries again after the next sleep.
          exception.printStackTrace();
          GameCanvas.showMessage(StringDecoder.decryptBlowfish(StringDecoder.bytesToString(new byte[]{(byte)constants[0],(byte)constants[86],(byte)constants[0],(byte)constants[49],(byte)constants[0],(byte)constants[9],(byte)constants[0],(byte)constants[73],(byte)constants[0],(byte)constants[91],(byte)constants[0],(byte)constants[71],(byte)constants[0],(byte)constants[55],(byte)constants[0],(byte)constants[86]}), StringDecoder.bytesToString(new byte[]{(byte)constants[0],(byte)constants[28],(byte)constants[0],(byte)constants[100],(byte)constants[0],(byte)constants[103],(byte)constants[0],(byte)constants[113],(byte)constants[0],(byte)constants[38],(byte)constants[0],(byte)constants[77],(byte)constants[0],(byte)constants[113],(byte)constants[0],(byte)constants[85],(byte)constants[0],(byte)constants[38],(byte)constants[0],(byte)constants[104],(byte)constants[0],(byte)constants[78],(byte)constants[0],(byte)constants[104],(byte)constants[0],(byte)constants[31],(byte)constants[0],(byte)constants[96],(byte)constants[0],(byte)constants[85],(byte)constants[0],(byte)constants[98],(byte)constants[0],(byte)constants[102],(byte)constants[0],(byte)constants[55],(byte)constants[0],(byte)constants[82],(byte)constants[0],(byte)constants[69],(byte)constants[0],(byte)constants[102],(byte)constants[0],(byte)constants[96],(byte)constants[0],(byte)constants[96],(byte)constants[0],(byte)constants[79],(byte)constants[0],(byte)constants[16],(byte)constants[0],(byte)constants[14],(byte)constants[0],(byte)constants[76],(byte)constants[0],(byte)constants[99],(byte)constants[0],(byte)constants[88],(byte)constants[0],(byte)constants[118],(byte)constants[0],(byte)constants[28],(byte)constants[0],(byte)constants[92],(byte)constants[0],(byte)constants[81],(byte)constants[0],(byte)constants[117],(byte)constants[0],(byte)constants[85],(byte)constants[0],(byte)constants[114],(byte)constants[0],(byte)constants[82],(byte)constants[0],(byte)constants[103],(byte)constants[0],(byte)constants[104],(byte)constants[0],(byte)constants[114],(byte)constants[0],(byte)constants[14],(byte)constants[0],(byte)constants[18],(byte)constants[0],(byte)constants[97],(byte)constants[0],(byte)constants[89],(byte)constants[0],(byte)constants[101],(byte)constants[0],(byte)constants[99],(byte)constants[0],(byte)constants[96],(byte)constants[0],(byte)constants[115],(byte)constants[0],(byte)constants[90],(byte)constants[0],(byte)constants[104],(byte)constants[0],(byte)constants[100],(byte)constants[0],(byte)constants[84],(byte)constants[0],(byte)constants[28],(byte)constants[0],(byte)constants[84],(byte)constants[0],(byte)constants[67],(byte)constants[0],(byte)constants[67]})));
        }
      }
      catch(Exception ignored)
      {
        // retried on the next pass of the loop
      }
    }
    // Reached only after running is seen as false at the loop head.
    return;
  }
  
  /**
   * Called from the static initializer. Calling it again rebuilds the table and replaces messages
   * with an empty one, which also restores the state that clears removed.
   */
  public static void cinitclone()
  {       
    ServerLink6.initConstants();
    ServerLink6.messages = new ServerClient3();
  }        
  
  /**
   * Returns null on any failure, such as an unresolvable host or a refused connection, so callers
   * must test for null before using the result.
   */
  public static Socket openSocket(String host, int port)
  {
    try
    {
      return new Socket(host, port);
    } catch (Exception e) {}
    return null;
  }
  
  // lookup table for the obfuscated integer literals
  private static void initConstants()
  {
    // 126 slots cover indexes 0 to 125; for example, constants[0] (0) serves as false and loop
    // start, and constants[7] (1) serves as true.
    ServerLink6.constants = new int[126];
    constants[0] = 0;
    // Dark box colour used by drawProgress; slot 4 holds the lighter blink colour.
    constants[1] = 0x333333;
    // Frame modulus for the blink; slot 3 (2) is the threshold it is compared with.
    constants[2] = 6;
    constants[3] = 2;
    constants[4] = 0x444444;
    // Half the box size; slot 6 holds the full size of 18 used for width, height and the progress
    // scale in drawProgress.
    constants[5] = 9;
    constants[6] = 18;
    constants[7] = 1;
    constants[8] = 16;
    constants[9] = 52;
    constants[10] = 3;
    constants[11] = 49;
    constants[12] = 4;
    constants[13] = 5;
    constants[14] = 98;
    constants[15] = 7;
    constants[16] = 48;
    constants[17] = 8;
    constants[18] = 56;
    constants[19] = 10;
    constants[20] = 11;
    constants[21] = 51;
    constants[22] = 12;
    constants[23] = 13;
    constants[24] = 14;
    constants[25] = 15;
    constants[26] = 54;
    constants[27] = 69;
    constants[28] = 104;
    constants[29] = 77;
    constants[30] = 103;
    constants[31] = 80;
    constants[32] = 117;
    constants[33] = 83;
    constants[34] = 17;
    constants[35] = 19;
    constants[36] = 20;
    constants[37] = 21;
    constants[38] = 118;
    constants[39] = 22;
    constants[40] = 23;
    constants[41] = 82;
    constants[42] = 24;
    constants[43] = 25;
    constants[44] = 72;
    constants[45] = 26;
    constants[46] = 27;
    constants[47] = 28;
    constants[48] = 29;
    constants[49] = 50;
    constants[50] = 30;
    constants[51] = 31;
    constants[52] = 43;
    constants[53] = 32;
    constants[54] = 33;
    constants[55] = 53;
    constants[56] = 34;
    constants[57] = 35;
    constants[58] = 36;
    constants[59] = 37;
    constants[60] = 38;
    constants[61] = 39;
    constants[62] = 40;
    constants[63] = 41;
    constants[64] = 42;
    constants[65] = 44;
    constants[66] = 45;
    constants[67] = 61;
    constants[68] = 46;
    constants[69] = 47;
    // Passed as the second argument of SocketOpener.open in pollServer.
    constants[70] = 8080;
    constants[71] = 97;
    constants[72] = 100;
    constants[73] = 102;
    constants[74] = 90;
    constants[75] = 73;
    constants[76] = 78;
    constants[77] = 114;
    constants[78] = 109;
    constants[79] = 79;
    constants[80] = 107;
    constants[81] = 55;
    constants[82] = 108;
    constants[83] = 115;
    constants[84] = 81;
    constants[85] = 119;
    constants[86] = 57;
    constants[87] = 86;
    constants[88] = 121;
    constants[89] = 111;
    constants[90] = 85;
    constants[91] = 99;
    constants[92] = 84;
    constants[93] = 106;
    constants[94] = 101;
    constants[95] = 67;
    constants[96] = 113;
    constants[97] = 65;
    constants[98] = 120;
    constants[99] = 88;
    constants[100] = 116;
    constants[101] = 105;
    constants[102] = 122;
    constants[103] = 112;
    constants[104] = 71;
    constants[105] = 58;
    constants[106] = 59;
    constants[107] = 60;
    constants[108] = 66;
    constants[109] = 62;
    constants[110] = 63;
    constants[111] = 64;
    constants[112] = 68;
    constants[113] = 70;
    constants[114] = 74;
    constants[115] = 75;
    constants[116] = 76;
    constants[117] = 87;
    constants[118] = 110;
    constants[119] = 89;
    constants[120] = 91;
    constants[121] = 92;
    constants[122] = 93;
    constants[123] = 94;
    constants[124] = 95;
    constants[125] = 96;
  }  

  /**
   * Small predicates used in place of direct comparisons and boolean tests in the methods above.
   */
  private static boolean isGreaterThan(int left, int right) { return left > right; }
  private static boolean isNonZero(int object) { return object != 0; }
  private static boolean isZero(int object) { return object == 0; }
  /**
   * The int is widened to long for the comparison, so the result is the same as value < 0.
   */
  private static boolean isNegative(int value) { return value < 0l; }
  /**
   * Three-way comparison returning -1, 0 or 1; compareElapsed below computes exactly the same
   * result.
   */
  private static int compareTimestamps(long left, long right) { return left < right ? -1 : (left == right ? 0 : 1); }
  private static int compareElapsed(long left, long right) { return left < right ? -1 : (left == right ? 0 : 1); }


  /**
   * Resets every static field to its default and drops the table, so new instances, drawProgress,
   * isExpired and pollServer throw NullPointerException until cinitclone runs again.
   */
  public static void clears()
  {
    ServerLink6.running = false;
    ServerLink6.authorized = false;
    ServerLink6.messages = null;
    ServerLink6.helloSent = false;
    ServerLink6.constants = null;
  }
}
