/*
 * Runs two separate jobs that share one static table of numbers: a per-tick movement routine for a
 * single on-screen effect, and a background loop that polls a server. _update_ either moves the
 * effect along an arc or steers it at the first player, and removes it from World.effects on
 * contact. _run_ opens a socket on each pass, sends MainCanvas.serverHost and checks the first
 * reply line against a decrypted expected value. On a match it replaces the GameMidlet tables,
 * queues messages and fills serverLines. Every method indexes constants, so cinitclone (run by the
 * static initializer) must fill it first, and clears() empties all static state until it runs
 * again.
 */
package unnamed;

import java.io.BufferedReader;
import java.io.EOFException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;

/**
 * Instances hold only the movement fields. Every static member serves the polling loop or the
 * shared tables. An instance takes part in play only while it sits in World.effects, and _update_
 * removes it from there on contact.
 */
public final class ServerConnector2
{
   /**
    * Current position on each axis. Each call to _update_ adds the velocity before any velocity
    * change, so a new velocity first shows in the position on the following tick.
    */
   private int posX;
   private int posY;
   /**
    * Step per tick on each axis. In the homing branch both components are rebuilt every tick from
    * the angle to the target and the current speed. In the arcing branch velY grows by a fixed
    * amount each tick, and velX is nudged back toward a band.
    */
   private int velX;
   private int velY;
   /**
    * Animation counter advanced only in the homing branch. It returns to constants[5] when it
    * equals frameCounts[constants[5]], and because that test is equality, the wrap happens only on
    * the tick where the count is hit exactly.
    */
   private int frame;
   /**
    * Point the effect aims at. Only the homing branch rewrites it from the player, so the re-aim
    * in the arcing branch uses whatever target was stored on the last homing tick.
    */
   private int targetX;
   private int targetY;
   /**
    * Size of the step handed to the cos and sin helpers. The arcing branch resets it to
    * constants[6] when it re-aims. Each homing tick raises it by constants[3] before the velocity
    * is rebuilt, so the effect moves faster the longer it chases.
    */
   private int speed;
   /**
    * Selects the branch in _update_. Values strictly between zero and constants[0] take the arcing
    * branch. Zero, negatives and anything at or above constants[0] take the homing branch.
    */
   private int state;
   /**
    * Frame totals built by cinitclone, of which _update_ reads only the entry at constants[5]. The
    * field is null after clears(), so the homing branch throws NullPointerException at the wrap
    * test until cinitclone runs again.
    */
   private static int[] frameCounts;
   /**
    * Loop flag for _run_, tested only at the top of each pass. Clearing it ends the loop at the
    * next check rather than in the middle of a pass. Inside _run_ it is assigned only after a
    * reply has been parsed and saved.
    */
   public static boolean running;
   /**
    * Result of the last reply check. It is cleared before each host line, since every pass opens
    * a new connection.
    */
   public static boolean authorized;
   /**
    * Gets one trimmed item per delimited entry of every accepted reply whose records parse. Items
    * are only appended here, never removed, so repeated replies accumulate. It is null after
    * clears() until cinitclone runs again.
    */
   public static ServerClient3 serverLines;
   /**
    * Set once the host line has been written to a socket. While it is false, each pass of _run_
    * calls GameCanvas.showExit() before sleeping. _run_ never sets it back; only clears() does.
    */
   public static boolean hostSent;
   // Obfuscated table of every index, size and byte value used in this class.
   private static int[] constants;
   
   /**
    * Registers the class with Static under 151 first. It then calls cinitclone so that constants,
    * frameCounts and serverLines exist before any static or instance method can index into them.
    */
   static 
   {
      Static.regClass(151);
      cinitclone();
   }
   
   /**
    * Advances the effect by one tick. The arcing branch adds a fixed step to velY, and once velY
    * reaches constants[4] it changes state and aims at the stored target at a fresh speed. The
    * homing branch re-targets the first player every tick, speeds up and advances the animation.
    * It deletes the effect from World.effects once the position falls inside the player's box.
    */
   public final void _update_()
   {
      // isPositive is strict, so a state of 0 goes to the homing branch. So does any state equal
      // to or above constants[0].
      if (isPositive(state) && isLess(state, constants[0]))
      {
         // Position moves with the previous tick's velocity before velY is changed below. Each
         // step is therefore one increment larger than the last, which traces an arc.
         posX += velX;
         posY += velY;
         velY += constants[1];
         // Pulls velX back toward the band from constants[2] to constants[1]. Below the lower
         // bound it is raised by constants[3], above the upper bound it is lowered by the same
         // step, and inside the band it is left alone. Only one step is applied per tick, so a
         // velX far outside the band takes several ticks to return.
         if (isLess(velX, constants[2]))
            velX += constants[3];
         if (isGreater(velX, constants[1]))
            velX -= constants[3];
         // The switch is an equality test. It fires only on the tick where velY lands exactly on
         // constants[4] after the fixed growth above, not on ticks where velY is past that value.
         if (isEqual(velY, constants[4]))
         {
            // A state of constants[1] moves to constants[5], and any other arcing state moves to
            // constants[0]. In both cases control reaches the speed reset and re-aim below on the
            // same tick.
            if (isEqual(state, constants[1]))
            {
               state = constants[5];
               "".length();
               if (((0xa7 ^ 0xb6) & ~(0x44 ^ 0x55)) != 0)
                  return;
            } else
               state = constants[0];
            // Speed is reset before the re-aim, so the new velocity always has magnitude
            // constants[6], however much velY built up during the arc.
            speed = constants[6];
            // Both components use the angle from the effect to the stored target, taken by
            // ConstantTable._atan2_ on the x difference and then the y difference, and scaled by
            // speed. The angle is computed separately in each call, so a change to its arguments
            // must be made in both lines to keep the direction consistent.
            velX = ConstantTable._cosScaled_(ConstantTable._atan2_(targetX - posX, targetY - posY), speed);
            velY = ConstantTable._sinScaled_(ConstantTable._atan2_(targetX - posX, targetY - posY), speed);
            "".length();
            if (-"  ".length() >= 0)
               return;
         }
      } else
      {
         Object localObject = null;
         // Always chases the element at index constants[5] of World.players. If the vector has no
         // element at that index, elementAt throws. An element that is not a Player fails the
         // cast.
         Player player = (Player)World.players.elementAt(constants[5]);
         targetX = player.x;
         // targetY is lifted by halfHeight so the effect aims at the player's vertical middle. For
         // y = 100 and halfHeight = 10, the aim point is 90.
         targetY = player.y - player.halfHeight;
         // Moves with the last tick's velocity and only then rebuilds the velocity toward the new
         // target, so each course correction takes effect on the next call.
         posX += velX;
         posY += velY;
         // Speed only grows in this branch and nothing here lowers it, so the chase speeds up
         // every tick until contact.
         speed += constants[3];
         velX = ConstantTable._cosScaled_(ConstantTable._atan2_(targetX - posX, targetY - posY), speed);
         velY = ConstantTable._sinScaled_(ConstantTable._atan2_(targetX - posX, targetY - posY), speed);
         // frame advances by constants[3] per homing tick. It falls back to constants[5] on
         // reaching the first frameCounts entry, so the animation loops for as long as the chase
         // lasts.
         frame += constants[3];
         if (isEqual(frame, frameCounts[constants[5]]))
            frame = constants[5];
         // Contact test against a box around the aim point, with strict bounds on all four sides.
         // With x = 50, y = 100, halfWidth = 8 and halfHeight = 10, the aim point is (50, 90). The
         // effect hits when posX is 43 to 57 and posY is 81 to 99; a position exactly on 42, 58,
         // 80 or 100 does not count.
         if (isLess(posX, targetX + player.halfWidth) && isGreater(posX, targetX - player.halfWidth) && isLess(posY, targetY + player.halfHeight)
               && isGreater(posY, targetY - player.halfHeight))
         {
            // Removal from World.effects is the last step of the call. The fields keep their last
            // values, and the instance leaves play through this call alone.
            World.effects.removeElement(this);
            "".length();
         }
      }
   }
   
   // Polls the server until a reply has been fully processed.
   public static void _run_()
   {
      // Each pass is one full attempt: an optional exit prompt, a pause of 3120 ms, a fresh
      // socket, the host line, the reply check and, on a match, the parse. Connection failures
      // show a message and the loop tries again. Only a successful parse assigns running. An Error
      // thrown inside escapes both Exception handlers and ends the method.
      while (isNonZero(running ? 1 : 0))
      {
         attempt:
         {
            try
            {
               // Until the host line has gone out once, every pass calls GameCanvas.showExit()
               // before the pause, including the very first pass.
               if (isZero(hostSent ? 1 : 0))
                  GameCanvas.showExit();
               // The pause comes before the connection, so even the first attempt waits 3120 ms.
               // An InterruptedException here skips the rest of the pass through the outer
               // handler, and the loop then checks running again.
               Thread.sleep(3120L);
               // The host name is held only in encrypted form. Its bytes are written slot by slot
               // from constants entries and joined into text by EncodingHelper.bytesToString. They
               // become readable only after decryptBlowfish with the key built next. Every
               // decrypted string in this method follows the same pattern of one data array and
               // one key array.
               byte[] hostData = new byte[constants[7]];
               hostData[constants[5]] = (byte)constants[5];
               hostData[constants[3]] = (byte)constants[8];
               hostData[constants[1]] = (byte)constants[5];
               hostData[constants[9]] = (byte)constants[10];
               hostData[constants[0]] = (byte)constants[5];
               hostData[constants[11]] = (byte)constants[12];
               hostData[constants[4]] = (byte)constants[5];
               hostData[constants[13]] = (byte)constants[14];
               hostData[constants[15]] = (byte)constants[5];
               hostData[constants[16]] = (byte)constants[17];
               hostData[constants[18]] = (byte)constants[5];
               hostData[constants[6]] = (byte)constants[19];
               hostData[constants[20]] = (byte)constants[5];
               hostData[constants[21]] = (byte)constants[19];
               hostData[constants[22]] = (byte)constants[5];
               hostData[constants[23]] = (byte)constants[24];
               String hostText = EncodingHelper.bytesToString(hostData);
               // The key array has a different length from the data array. It is filled the same
               // way and converted to the key string inside the decrypt call.
               byte[] hostKey = new byte[constants[14]];
               hostKey[constants[5]] = (byte)constants[5];
               hostKey[constants[3]] = (byte)constants[25];
               hostKey[constants[1]] = (byte)constants[5];
               hostKey[constants[9]] = (byte)constants[26];
               hostKey[constants[0]] = (byte)constants[5];
               hostKey[constants[11]] = (byte)constants[27];
               hostKey[constants[4]] = (byte)constants[5];
               hostKey[constants[13]] = (byte)constants[28];
               hostKey[constants[15]] = (byte)constants[5];
               hostKey[constants[16]] = (byte)constants[29];
               hostKey[constants[18]] = (byte)constants[5];
               hostKey[constants[6]] = (byte)constants[30];
               hostKey[constants[20]] = (byte)constants[5];
               hostKey[constants[21]] = (byte)constants[31];
               hostKey[constants[22]] = (byte)constants[5];
               hostKey[constants[23]] = (byte)constants[24];
               hostKey[constants[7]] = (byte)constants[5];
               hostKey[constants[32]] = (byte)constants[17];
               hostKey[constants[33]] = (byte)constants[5];
               hostKey[constants[34]] = (byte)constants[8];
               hostKey[constants[35]] = (byte)constants[5];
               hostKey[constants[36]] = (byte)constants[37];
               hostKey[constants[38]] = (byte)constants[5];
               hostKey[constants[39]] = (byte)constants[40];
               hostKey[constants[41]] = (byte)constants[5];
               hostKey[constants[42]] = (byte)constants[43];
               hostKey[constants[44]] = (byte)constants[5];
               hostKey[constants[45]] = (byte)constants[37];
               hostKey[constants[46]] = (byte)constants[5];
               hostKey[constants[47]] = (byte)constants[48];
               hostKey[constants[49]] = (byte)constants[5];
               hostKey[constants[50]] = (byte)constants[51];
               hostKey[constants[52]] = (byte)constants[5];
               hostKey[constants[53]] = (byte)constants[54];
               hostKey[constants[55]] = (byte)constants[5];
               hostKey[constants[56]] = (byte)constants[29];
               hostKey[constants[57]] = (byte)constants[5];
               hostKey[constants[58]] = (byte)constants[43];
               hostKey[constants[59]] = (byte)constants[5];
               hostKey[constants[60]] = (byte)constants[10];
               hostKey[constants[61]] = (byte)constants[5];
               hostKey[constants[62]] = (byte)constants[37];
               hostKey[constants[63]] = (byte)constants[5];
               hostKey[constants[51]] = (byte)constants[28];
               hostKey[constants[64]] = (byte)constants[5];
               hostKey[constants[65]] = (byte)constants[66];
               hostKey[constants[67]] = (byte)constants[5];
               hostKey[constants[68]] = (byte)constants[66];
               // The host is decrypted again on every pass and kept only in this local. If the
               // call throws, the exception is outside the session block, so the outer handler
               // ends the pass without showing a message.
               String host = EncodingHelper.decryptBlowfish(hostText, EncodingHelper.bytesToString(hostKey));
               // The port is read straight from the table and is not encrypted like the host name.
               int port = constants[69];
               session:
               {
                  try
                  {
                     // SocketFactory.openSocket makes the connection. Any Exception from it, from
                     // using the socket it returns or from closing that socket reaches the
                     // connection-failure handler below.
                     Socket socket = SocketFactory.openSocket(host, port);
                     // Keeps the throwable from the exchange so that the close step can attach a
                     // close failure to it instead of replacing it.
                     Throwable primaryError = null;
                     try
                     {
                        try
                        {
                           OutputStream outputStream = socket.getOutputStream();
                           byte[] outCharsetData = new byte[constants[7]];
                           outCharsetData[constants[5]] = (byte)constants[5];
                           outCharsetData[constants[3]] = (byte)constants[19];
                           outCharsetData[constants[1]] = (byte)constants[5];
                           outCharsetData[constants[9]] = (byte)constants[70];
                           outCharsetData[constants[0]] = (byte)constants[5];
                           outCharsetData[constants[11]] = (byte)constants[71];
                           outCharsetData[constants[4]] = (byte)constants[5];
                           outCharsetData[constants[13]] = (byte)constants[19];
                           outCharsetData[constants[15]] = (byte)constants[5];
                           outCharsetData[constants[16]] = (byte)constants[14];
                           outCharsetData[constants[18]] = (byte)constants[5];
                           outCharsetData[constants[6]] = (byte)constants[19];
                           outCharsetData[constants[20]] = (byte)constants[5];
                           outCharsetData[constants[21]] = (byte)constants[10];
                           outCharsetData[constants[22]] = (byte)constants[5];
                           outCharsetData[constants[23]] = (byte)constants[72];
                           // This charset name is built from exactly the same data and key arrays
                           // as the reader's, so sending and reading use one encoding.
                           String outCharsetText = EncodingHelper.bytesToString(outCharsetData);
                           byte[] outCharsetKey = new byte[constants[41]];
                           outCharsetKey[constants[5]] = (byte)constants[5];
                           outCharsetKey[constants[3]] = (byte)constants[51];
                           outCharsetKey[constants[1]] = (byte)constants[5];
                           outCharsetKey[constants[9]] = (byte)constants[73];
                           outCharsetKey[constants[0]] = (byte)constants[5];
                           outCharsetKey[constants[11]] = (byte)constants[74];
                           outCharsetKey[constants[4]] = (byte)constants[5];
                           outCharsetKey[constants[13]] = (byte)constants[71];
                           outCharsetKey[constants[15]] = (byte)constants[5];
                           outCharsetKey[constants[16]] = (byte)constants[75];
                           outCharsetKey[constants[18]] = (byte)constants[5];
                           outCharsetKey[constants[6]] = (byte)constants[76];
                           outCharsetKey[constants[20]] = (byte)constants[5];
                           outCharsetKey[constants[21]] = (byte)constants[17];
                           outCharsetKey[constants[22]] = (byte)constants[5];
                           outCharsetKey[constants[23]] = (byte)constants[77];
                           outCharsetKey[constants[7]] = (byte)constants[5];
                           outCharsetKey[constants[32]] = (byte)constants[78];
                           outCharsetKey[constants[33]] = (byte)constants[5];
                           outCharsetKey[constants[34]] = (byte)constants[54];
                           outCharsetKey[constants[35]] = (byte)constants[5];
                           outCharsetKey[constants[36]] = (byte)constants[79];
                           outCharsetKey[constants[38]] = (byte)constants[5];
                           outCharsetKey[constants[39]] = (byte)constants[66];
                           // An encoding name the platform does not know makes OutputStreamWriter
                           // throw UnsupportedEncodingException, which is handled as a connection
                           // failure. autoflush comes from constants[3]. No explicit flush follows
                           // the host line, so println pushes it out only if that flag is true.
                           PrintWriter writer = new PrintWriter(new OutputStreamWriter(outputStream,
                                 EncodingHelper.decryptBlowfish(outCharsetText, EncodingHelper.bytesToString(outCharsetKey))), constants[3] != 0);
                           InputStream inputStream = socket.getInputStream();
                           byte[] inCharsetData = new byte[constants[7]];
                           inCharsetData[constants[5]] = (byte)constants[5];
                           inCharsetData[constants[3]] = (byte)constants[19];
                           inCharsetData[constants[1]] = (byte)constants[5];
                           inCharsetData[constants[9]] = (byte)constants[70];
                           inCharsetData[constants[0]] = (byte)constants[5];
                           inCharsetData[constants[11]] = (byte)constants[71];
                           inCharsetData[constants[4]] = (byte)constants[5];
                           inCharsetData[constants[13]] = (byte)constants[19];
                           inCharsetData[constants[15]] = (byte)constants[5];
                           inCharsetData[constants[16]] = (byte)constants[14];
                           inCharsetData[constants[18]] = (byte)constants[5];
                           inCharsetData[constants[6]] = (byte)constants[19];
                           inCharsetData[constants[20]] = (byte)constants[5];
                           inCharsetData[constants[21]] = (byte)constants[10];
                           inCharsetData[constants[22]] = (byte)constants[5];
                           inCharsetData[constants[23]] = (byte)constants[72];
                           String inCharsetText = EncodingHelper.bytesToString(inCharsetData);
                           byte[] inCharsetKey = new byte[constants[41]];
                           inCharsetKey[constants[5]] = (byte)constants[5];
                           inCharsetKey[constants[3]] = (byte)constants[51];
                           inCharsetKey[constants[1]] = (byte)constants[5];
                           inCharsetKey[constants[9]] = (byte)constants[73];
                           inCharsetKey[constants[0]] = (byte)constants[5];
                           inCharsetKey[constants[11]] = (byte)constants[74];
                           inCharsetKey[constants[4]] = (byte)constants[5];
                           inCharsetKey[constants[13]] = (byte)constants[71];
                           inCharsetKey[constants[15]] = (byte)constants[5];
                           inCharsetKey[constants[16]] = (byte)constants[75];
                           inCharsetKey[constants[18]] = (byte)constants[5];
                           inCharsetKey[constants[6]] = (byte)constants[76];
                           inCharsetKey[constants[20]] = (byte)constants[5];
                           inCharsetKey[constants[21]] = (byte)constants[17];
                           inCharsetKey[constants[22]] = (byte)constants[5];
                           inCharsetKey[constants[23]] = (byte)constants[77];
                           inCharsetKey[constants[7]] = (byte)constants[5];
                           inCharsetKey[constants[32]] = (byte)constants[78];
                           inCharsetKey[constants[33]] = (byte)constants[5];
                           inCharsetKey[constants[34]] = (byte)constants[54];
                           inCharsetKey[constants[35]] = (byte)constants[5];
                           inCharsetKey[constants[36]] = (byte)constants[79];
                           inCharsetKey[constants[38]] = (byte)constants[5];
                           inCharsetKey[constants[39]] = (byte)constants[66];
                           // The reader decodes with the same charset name as the writer and
                           // buffers the input. Every later read in this pass comes through it,
                           // one line at a time.
                           BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream,
                                 EncodingHelper.decryptBlowfish(inCharsetText, EncodingHelper.bytesToString(inCharsetKey))));
                           // Each pass opens a new connection, so the host line is sent on every
                           // pass.
                           authorized = constants[5] != 0;
                           if (isZero(authorized ? 1 : 0))
                           {
                              // MainCanvas.serverHost is sent as a single line before anything is
                              // read. The server's answer is taken from the next line it sends.
                              writer.println(MainCanvas.serverHost);
                              hostSent = constants[3] != 0;
                           }
                           // trim() removes surrounding whitespace, so a reply with trailing
                           // spaces or a carriage return still matches. If the server closes
                           // without sending a line, readLine returns null and trim throws
                           // NullPointerException, which is reported as a connection failure.
                           String reply = reader.readLine().trim();
                           // The expected reply is rebuilt and decrypted from its own data and key
                           // arrays on every pass and is never stored in a field.
                           byte[] expectedData = new byte[constants[7]];
                           expectedData[constants[5]] = (byte)constants[5];
                           expectedData[constants[3]] = (byte)constants[24];
                           expectedData[constants[1]] = (byte)constants[5];
                           expectedData[constants[9]] = (byte)constants[12];
                           expectedData[constants[0]] = (byte)constants[5];
                           expectedData[constants[11]] = (byte)constants[17];
                           expectedData[constants[4]] = (byte)constants[5];
                           expectedData[constants[13]] = (byte)constants[24];
                           expectedData[constants[15]] = (byte)constants[5];
                           expectedData[constants[16]] = (byte)constants[12];
                           expectedData[constants[18]] = (byte)constants[5];
                           expectedData[constants[6]] = (byte)constants[48];
                           expectedData[constants[20]] = (byte)constants[5];
                           expectedData[constants[21]] = (byte)constants[80];
                           expectedData[constants[22]] = (byte)constants[5];
                           expectedData[constants[23]] = (byte)constants[19];
                           String expectedText = EncodingHelper.bytesToString(expectedData);
                           byte[] expectedKey = new byte[constants[41]];
                           expectedKey[constants[5]] = (byte)constants[5];
                           expectedKey[constants[3]] = (byte)constants[81];
                           expectedKey[constants[1]] = (byte)constants[5];
                           expectedKey[constants[9]] = (byte)constants[43];
                           expectedKey[constants[0]] = (byte)constants[5];
                           expectedKey[constants[11]] = (byte)constants[82];
                           expectedKey[constants[4]] = (byte)constants[5];
                           expectedKey[constants[13]] = (byte)constants[27];
                           expectedKey[constants[15]] = (byte)constants[5];
                           expectedKey[constants[16]] = (byte)constants[82];
                           expectedKey[constants[18]] = (byte)constants[5];
                           expectedKey[constants[6]] = (byte)constants[30];
                           expectedKey[constants[20]] = (byte)constants[5];
                           expectedKey[constants[21]] = (byte)constants[73];
                           expectedKey[constants[22]] = (byte)constants[5];
                           expectedKey[constants[23]] = (byte)constants[83];
                           expectedKey[constants[7]] = (byte)constants[5];
                           expectedKey[constants[32]] = (byte)constants[78];
                           expectedKey[constants[33]] = (byte)constants[5];
                           expectedKey[constants[34]] = (byte)constants[84];
                           expectedKey[constants[35]] = (byte)constants[5];
                           expectedKey[constants[36]] = (byte)constants[28];
                           expectedKey[constants[38]] = (byte)constants[5];
                           expectedKey[constants[39]] = (byte)constants[66];
                           // authorized is true only on an exact, case-sensitive match with the
                           // decrypted text. Any other first line goes to the branch that shows
                           // the server's next line instead.
                           authorized = reply.equals(EncodingHelper.decryptBlowfish(expectedText, EncodingHelper.bytesToString(expectedKey)));
                           if (isNonZero(authorized ? 1 : 0))
                           {
                              // An accepted reply is read as a fixed sequence of lines: a first
                              // message line, a count n, n body lines, a last message line, a
                              // record list and an entry list.
                              String firstLine = reader.readLine();
                              // A count that is not a whole number throws NumberFormatException
                              // outside the parse block. It is reported as a connection failure,
                              // and nothing is stored. A count of zero or below skips the body
                              // loop and leaves the body empty.
                              int lineCount = Integer.parseInt(reader.readLine());
                              StringBuffer body = new StringBuffer();
                              int lineIndex = constants[5];
                              while (isLess(lineIndex, lineCount))
                              {
                                 // Each body line is followed by the decrypted suffix, including
                                 // the last one. For example, n = 2 with lines "a" and "b" gives
                                 // "a" + S + "b" + S, where S is the suffix. A null line, when the
                                 // stream ends early, is handled as a connection failure before
                                 // any message is added.
                                 String bodyLine = reader.readLine();
                                 if (bodyLine == null)
                                    throw new EOFException();
                                 StringBuffer appended = body.append(bodyLine);
                                 byte[] suffixData = new byte[constants[7]];
                                 suffixData[constants[5]] = (byte)constants[5];
                                 suffixData[constants[3]] = (byte)constants[14];
                                 suffixData[constants[1]] = (byte)constants[5];
                                 suffixData[constants[9]] = (byte)constants[10];
                                 suffixData[constants[0]] = (byte)constants[5];
                                 suffixData[constants[11]] = (byte)constants[12];
                                 suffixData[constants[4]] = (byte)constants[5];
                                 suffixData[constants[13]] = (byte)constants[70];
                                 suffixData[constants[15]] = (byte)constants[5];
                                 suffixData[constants[16]] = (byte)constants[8];
                                 suffixData[constants[18]] = (byte)constants[5];
                                 suffixData[constants[6]] = (byte)constants[80];
                                 suffixData[constants[20]] = (byte)constants[5];
                                 suffixData[constants[21]] = (byte)constants[10];
                                 suffixData[constants[22]] = (byte)constants[5];
                                 suffixData[constants[23]] = (byte)constants[85];
                                 String suffixText = EncodingHelper.bytesToString(suffixData);
                                 byte[] suffixKey = new byte[constants[41]];
                                 suffixKey[constants[5]] = (byte)constants[5];
                                 suffixKey[constants[3]] = (byte)constants[26];
                                 suffixKey[constants[1]] = (byte)constants[5];
                                 suffixKey[constants[9]] = (byte)constants[86];
                                 suffixKey[constants[0]] = (byte)constants[5];
                                 suffixKey[constants[11]] = (byte)constants[71];
                                 suffixKey[constants[4]] = (byte)constants[5];
                                 suffixKey[constants[13]] = (byte)constants[87];
                                 suffixKey[constants[15]] = (byte)constants[5];
                                 suffixKey[constants[16]] = (byte)constants[80];
                                 suffixKey[constants[18]] = (byte)constants[5];
                                 suffixKey[constants[6]] = (byte)constants[88];
                                 suffixKey[constants[20]] = (byte)constants[5];
                                 suffixKey[constants[21]] = (byte)constants[77];
                                 suffixKey[constants[22]] = (byte)constants[5];
                                 suffixKey[constants[23]] = (byte)constants[29];
                                 suffixKey[constants[7]] = (byte)constants[5];
                                 suffixKey[constants[32]] = (byte)constants[75];
                                 suffixKey[constants[33]] = (byte)constants[5];
                                 suffixKey[constants[34]] = (byte)constants[48];
                                 suffixKey[constants[35]] = (byte)constants[5];
                                 suffixKey[constants[36]] = (byte)constants[89];
                                 suffixKey[constants[38]] = (byte)constants[5];
                                 suffixKey[constants[39]] = (byte)constants[66];
                                 appended.append(EncodingHelper.decryptBlowfish(suffixText, EncodingHelper.bytesToString(suffixKey)));
                                 "".length();
                                 lineIndex++;
                                 "".length();
                                 if (" ".length() << (" ".length() << " ".length()) <= 0)
                                    return;
                              }
                              // All three remaining lines are read before any parsing starts, so
                              // the whole reply has been consumed before the tables are touched.
                              String lastLine = reader.readLine();
                              String recordList = reader.readLine();
                              String entryList = reader.readLine();
                              // The entry delimiter is built from exactly the same data and key
                              // arrays as the record delimiter below, so entries and records are
                              // split on the same text.
                              byte[] delimiterData = new byte[constants[7]];
                              delimiterData[constants[5]] = (byte)constants[5];
                              delimiterData[constants[3]] = (byte)constants[71];
                              delimiterData[constants[1]] = (byte)constants[5];
                              delimiterData[constants[9]] = (byte)constants[14];
                              delimiterData[constants[0]] = (byte)constants[5];
                              delimiterData[constants[11]] = (byte)constants[19];
                              delimiterData[constants[4]] = (byte)constants[5];
                              delimiterData[constants[13]] = (byte)constants[54];
                              delimiterData[constants[15]] = (byte)constants[5];
                              delimiterData[constants[16]] = (byte)constants[14];
                              delimiterData[constants[18]] = (byte)constants[5];
                              delimiterData[constants[6]] = (byte)constants[48];
                              delimiterData[constants[20]] = (byte)constants[5];
                              delimiterData[constants[21]] = (byte)constants[90];
                              delimiterData[constants[22]] = (byte)constants[5];
                              delimiterData[constants[23]] = (byte)constants[8];
                              String delimiterText = EncodingHelper.bytesToString(delimiterData);
                              byte[] delimiterKey = new byte[constants[41]];
                              delimiterKey[constants[5]] = (byte)constants[5];
                              delimiterKey[constants[3]] = (byte)constants[19];
                              delimiterKey[constants[1]] = (byte)constants[5];
                              delimiterKey[constants[9]] = (byte)constants[81];
                              delimiterKey[constants[0]] = (byte)constants[5];
                              delimiterKey[constants[11]] = (byte)constants[76];
                              delimiterKey[constants[4]] = (byte)constants[5];
                              delimiterKey[constants[13]] = (byte)constants[29];
                              delimiterKey[constants[15]] = (byte)constants[5];
                              delimiterKey[constants[16]] = (byte)constants[91];
                              delimiterKey[constants[18]] = (byte)constants[5];
                              delimiterKey[constants[6]] = (byte)constants[19];
                              delimiterKey[constants[20]] = (byte)constants[5];
                              delimiterKey[constants[21]] = (byte)constants[31];
                              delimiterKey[constants[22]] = (byte)constants[5];
                              delimiterKey[constants[23]] = (byte)constants[92];
                              delimiterKey[constants[7]] = (byte)constants[5];
                              delimiterKey[constants[32]] = (byte)constants[54];
                              delimiterKey[constants[33]] = (byte)constants[5];
                              delimiterKey[constants[34]] = (byte)constants[26];
                              delimiterKey[constants[35]] = (byte)constants[5];
                              delimiterKey[constants[36]] = (byte)constants[28];
                              delimiterKey[constants[38]] = (byte)constants[5];
                              delimiterKey[constants[39]] = (byte)constants[66];
                              // Entries are split here, but they are appended to serverLines only
                              // after every record has parsed.
                              String[] entries = AutoWalker.splitByDelimiter(entryList, EncodingHelper.decryptBlowfish(delimiterText, EncodingHelper.bytesToString(delimiterKey)));
                              // The overlay is cleared as soon as the reply has been accepted and
                              // read, before the records are parsed, so it stays cleared even when
                              // parsing fails.
                              GameCanvas.overlay = null;
                              parse:
                              {
                                 try
                                 {
                                    byte[] recordDelimiterData = new byte[constants[7]];
                                    recordDelimiterData[constants[5]] = (byte)constants[5];
                                    recordDelimiterData[constants[3]] = (byte)constants[71];
                                    recordDelimiterData[constants[1]] = (byte)constants[5];
                                    recordDelimiterData[constants[9]] = (byte)constants[14];
                                    recordDelimiterData[constants[0]] = (byte)constants[5];
                                    recordDelimiterData[constants[11]] = (byte)constants[19];
                                    recordDelimiterData[constants[4]] = (byte)constants[5];
                                    recordDelimiterData[constants[13]] = (byte)constants[54];
                                    recordDelimiterData[constants[15]] = (byte)constants[5];
                                    recordDelimiterData[constants[16]] = (byte)constants[14];
                                    recordDelimiterData[constants[18]] = (byte)constants[5];
                                    recordDelimiterData[constants[6]] = (byte)constants[48];
                                    recordDelimiterData[constants[20]] = (byte)constants[5];
                                    recordDelimiterData[constants[21]] = (byte)constants[90];
                                    recordDelimiterData[constants[22]] = (byte)constants[5];
                                    recordDelimiterData[constants[23]] = (byte)constants[8];
                                    String recordDelimiterText = EncodingHelper.bytesToString(recordDelimiterData);
                                    byte[] recordDelimiterKey = new byte[constants[41]];
                                    recordDelimiterKey[constants[5]] = (byte)constants[5];
                                    recordDelimiterKey[constants[3]] = (byte)constants[19];
                                    recordDelimiterKey[constants[1]] = (byte)constants[5];
                                    recordDelimiterKey[constants[9]] = (byte)constants[81];
                                    recordDelimiterKey[constants[0]] = (byte)constants[5];
                                    recordDelimiterKey[constants[11]] = (byte)constants[76];
                                    recordDelimiterKey[constants[4]] = (byte)constants[5];
                                    recordDelimiterKey[constants[13]] = (byte)constants[29];
                                    recordDelimiterKey[constants[15]] = (byte)constants[5];
                                    recordDelimiterKey[constants[16]] = (byte)constants[91];
                                    recordDelimiterKey[constants[18]] = (byte)constants[5];
                                    recordDelimiterKey[constants[6]] = (byte)constants[19];
                                    recordDelimiterKey[constants[20]] = (byte)constants[5];
                                    recordDelimiterKey[constants[21]] = (byte)constants[31];
                                    recordDelimiterKey[constants[22]] = (byte)constants[5];
                                    recordDelimiterKey[constants[23]] = (byte)constants[92];
                                    recordDelimiterKey[constants[7]] = (byte)constants[5];
                                    recordDelimiterKey[constants[32]] = (byte)constants[54];
                                    recordDelimiterKey[constants[33]] = (byte)constants[5];
                                    recordDelimiterKey[constants[34]] = (byte)constants[26];
                                    recordDelimiterKey[constants[35]] = (byte)constants[5];
                                    recordDelimiterKey[constants[36]] = (byte)constants[28];
                                    recordDelimiterKey[constants[38]] = (byte)constants[5];
                                    recordDelimiterKey[constants[39]] = (byte)constants[66];
                                    // Records are split on the same delimiter as entries. Each
                                    // record then holds fields separated by a second, different
                                    // delimiter.
                                    String[] records = AutoWalker.splitByDelimiter(recordList, EncodingHelper.decryptBlowfish(recordDelimiterText, EncodingHelper.bytesToString(recordDelimiterKey)));
                                    // All five tables are built locally, sized to the record
                                    // count, and replace the GameMidlet arrays only after every
                                    // record has been parsed. A failure part-way leaves the
                                    // previous arrays in place, and saveRecords is not reached.
                                    String[] names = new String[records.length];
                                    String[] values = new String[records.length];
                                    short[] sizes = new short[records.length];
                                    byte[] types = new byte[records.length];
                                    int[] indexes = new int[records.length];
                                    // Each record fills the slot with its own index in all five
                                    // arrays, so the arrays stay aligned: slot k of names, values,
                                    // sizes, types and indexes all describe record k.
                                    int recordIndex = constants[5];
                                    while (isLess(recordIndex, records.length))
                                    {
                                       // Only the record as a whole is trimmed. Whitespace next to
                                       // the field delimiter stays inside the fields, which
                                       // matters for the numeric fields parsed below.
                                       String record = records[recordIndex].trim();
                                       byte[] fieldDelimiterData = new byte[constants[7]];
                                       fieldDelimiterData[constants[5]] = (byte)constants[5];
                                       fieldDelimiterData[constants[3]] = (byte)constants[93];
                                       fieldDelimiterData[constants[1]] = (byte)constants[5];
                                       fieldDelimiterData[constants[9]] = (byte)constants[80];
                                       fieldDelimiterData[constants[0]] = (byte)constants[5];
                                       fieldDelimiterData[constants[11]] = (byte)constants[70];
                                       fieldDelimiterData[constants[4]] = (byte)constants[5];
                                       fieldDelimiterData[constants[13]] = (byte)constants[90];
                                       fieldDelimiterData[constants[15]] = (byte)constants[5];
                                       fieldDelimiterData[constants[16]] = (byte)constants[14];
                                       fieldDelimiterData[constants[18]] = (byte)constants[5];
                                       fieldDelimiterData[constants[6]] = (byte)constants[80];
                                       fieldDelimiterData[constants[20]] = (byte)constants[5];
                                       fieldDelimiterData[constants[21]] = (byte)constants[17];
                                       fieldDelimiterData[constants[22]] = (byte)constants[5];
                                       fieldDelimiterData[constants[23]] = (byte)constants[24];
                                       String fieldDelimiterText = EncodingHelper.bytesToString(fieldDelimiterData);
                                       byte[] fieldDelimiterKey = new byte[constants[41]];
                                       fieldDelimiterKey[constants[5]] = (byte)constants[5];
                                       fieldDelimiterKey[constants[3]] = (byte)constants[8];
                                       fieldDelimiterKey[constants[1]] = (byte)constants[5];
                                       fieldDelimiterKey[constants[9]] = (byte)constants[94];
                                       fieldDelimiterKey[constants[0]] = (byte)constants[5];
                                       fieldDelimiterKey[constants[11]] = (byte)constants[43];
                                       fieldDelimiterKey[constants[4]] = (byte)constants[5];
                                       fieldDelimiterKey[constants[13]] = (byte)constants[24];
                                       fieldDelimiterKey[constants[15]] = (byte)constants[5];
                                       fieldDelimiterKey[constants[16]] = (byte)constants[14];
                                       fieldDelimiterKey[constants[18]] = (byte)constants[5];
                                       fieldDelimiterKey[constants[6]] = (byte)constants[19];
                                       fieldDelimiterKey[constants[20]] = (byte)constants[5];
                                       fieldDelimiterKey[constants[21]] = (byte)constants[95];
                                       fieldDelimiterKey[constants[22]] = (byte)constants[5];
                                       fieldDelimiterKey[constants[23]] = (byte)constants[96];
                                       fieldDelimiterKey[constants[7]] = (byte)constants[5];
                                       fieldDelimiterKey[constants[32]] = (byte)constants[97];
                                       fieldDelimiterKey[constants[33]] = (byte)constants[5];
                                       fieldDelimiterKey[constants[34]] = (byte)constants[78];
                                       fieldDelimiterKey[constants[35]] = (byte)constants[5];
                                       fieldDelimiterKey[constants[36]] = (byte)constants[14];
                                       fieldDelimiterKey[constants[38]] = (byte)constants[5];
                                       fieldDelimiterKey[constants[39]] = (byte)constants[66];
                                       // The field delimiter is built from different entries than
                                       // the record delimiter, so a record is split only into its
                                       // own fields.
                                       String[] fields = AutoWalker.splitByDelimiter(record, EncodingHelper.decryptBlowfish(fieldDelimiterText, EncodingHelper.bytesToString(fieldDelimiterKey)));
                                       // The fields at positions constants[5], constants[3],
                                       // constants[1] and constants[9] become name, value, size
                                       // and type, and any further fields are ignored. A record
                                       // whose split has no element at one of those positions
                                       // throws ArrayIndexOutOfBoundsException, which the parse
                                       // handler reports.
                                       names[recordIndex] = fields[constants[5]];
                                       values[recordIndex] = fields[constants[3]];
                                       // Short.parseShort accepts only -32768 to 32767, so a size
                                       // of 40000 throws NumberFormatException and aborts the
                                       // whole batch. A blank field or one with spaces, such as "
                                       // 5", fails the same way, because only the record was
                                       // trimmed.
                                       sizes[recordIndex] = Short.parseShort(fields[constants[1]]);
                                       // Byte.parseByte limits the type to -128 to 127, so a value
                                       // of 200 aborts the batch exactly as a bad size does.
                                       types[recordIndex] = Byte.parseByte(fields[constants[9]]);
                                       // indexes is filled in identity order, so the entry for
                                       // record k holds k.
                                       indexes[recordIndex] = recordIndex;
                                       recordIndex++;
                                       "".length();
                                       if ("   ".length() <= 0)
                                          return;
                                    }
                                    // The arrays are assigned only after the loop has finished, so
                                    // all five have the same length as the record list and
                                    // describe the same records.
                                    GameMidlet.names = names;
                                    GameMidlet.values = values;
                                    GameMidlet.sizes = sizes;
                                    GameMidlet.types = types;
                                    GameMidlet.indexes = indexes;
                                    // Three messages go onto ConnectScreen.messages in reply
                                    // order: the first line, the joined body and the last line.
                                    ConnectScreen.messages.addElement(firstLine);
                                    ConnectScreen.messages.addElement(body.toString());
                                    ConnectScreen.messages.addElement(lastLine);
                                    // One item is added per entry, in list order. Entries are not
                                    // checked for blanks or duplicates, so an empty entry adds an
                                    // empty string. If serverLines is null after clears(),
                                    // addElement throws, and the parse handler reports it after
                                    // the tables and messages have already changed.
                                    int entryIndex = constants[5];
                                    while (isLess(entryIndex, entries.length))
                                    {
                                       // Entries are added only after every record has parsed, so a
                                       // pass whose record parsing fails adds none.
                                       serverLines.addElement(entries[entryIndex].trim());
                                       entryIndex++;
                                       "".length();
                                       if (((0x61 ^ 0x64) << " ".length() & ~((0xb9 ^ 0xbc) << " ".length())) < 0)
                                          return;
                                    }
                                    // The new tables are saved, NetSync's records are deleted, and
                                    // the game objects and stage are rebuilt, in that order. A
                                    // failure in any of these steps goes to the parse handler
                                    // after the tables, messages and entries have already changed.
                                    GameMidlet.saveRecords();
                                    NetSync.deleteAllRecords();
                                    GameCanvas.initObjects();
                                    GameCanvas.stage.reset();
                                    // running is assigned from constants[5], the same entry that
                                    // clears authorized before each host line. This is the only
                                    // assignment to running in _run_.
                                    running = constants[5] != 0;
                                 } catch (Exception parseError)
                                 {
                                    // A parse failure shows its own decrypted message, built from
                                    // arrays different from the connection-failure message. The
                                    // GameMidlet tables from before this pass are kept, and
                                    // running is not changed, so the next pass tries again.
                                    byte[] errorData = new byte[constants[7]];
                                    errorData[constants[5]] = (byte)constants[5];
                                    errorData[constants[3]] = (byte)constants[19];
                                    errorData[constants[1]] = (byte)constants[5];
                                    errorData[constants[9]] = (byte)constants[48];
                                    errorData[constants[0]] = (byte)constants[5];
                                    errorData[constants[11]] = (byte)constants[70];
                                    errorData[constants[4]] = (byte)constants[5];
                                    errorData[constants[13]] = (byte)constants[48];
                                    errorData[constants[15]] = (byte)constants[5];
                                    errorData[constants[16]] = (byte)constants[72];
                                    errorData[constants[18]] = (byte)constants[5];
                                    errorData[constants[6]] = (byte)constants[24];
                                    errorData[constants[20]] = (byte)constants[5];
                                    errorData[constants[21]] = (byte)constants[8];
                                    errorData[constants[22]] = (byte)constants[5];
                                    errorData[constants[23]] = (byte)constants[19];
                                    String errorText = EncodingHelper.bytesToString(errorData);
                                    byte[] errorKey = new byte[constants[98]];
                                    errorKey[constants[5]] = (byte)constants[5];
                                    errorKey[constants[3]] = (byte)constants[51];
                                    errorKey[constants[1]] = (byte)constants[5];
                                    errorKey[constants[9]] = (byte)constants[99];
                                    errorKey[constants[0]] = (byte)constants[5];
                                    errorKey[constants[11]] = (byte)constants[37];
                                    errorKey[constants[4]] = (byte)constants[5];
                                    errorKey[constants[13]] = (byte)constants[100];
                                    errorKey[constants[15]] = (byte)constants[5];
                                    errorKey[constants[16]] = (byte)constants[81];
                                    errorKey[constants[18]] = (byte)constants[5];
                                    errorKey[constants[6]] = (byte)constants[74];
                                    errorKey[constants[20]] = (byte)constants[5];
                                    errorKey[constants[21]] = (byte)constants[12];
                                    errorKey[constants[22]] = (byte)constants[5];
                                    errorKey[constants[23]] = (byte)constants[40];
                                    errorKey[constants[7]] = (byte)constants[5];
                                    errorKey[constants[32]] = (byte)constants[101];
                                    errorKey[constants[33]] = (byte)constants[5];
                                    errorKey[constants[34]] = (byte)constants[10];
                                    errorKey[constants[35]] = (byte)constants[5];
                                    errorKey[constants[36]] = (byte)constants[27];
                                    errorKey[constants[38]] = (byte)constants[5];
                                    errorKey[constants[39]] = (byte)constants[76];
                                    errorKey[constants[41]] = (byte)constants[5];
                                    errorKey[constants[42]] = (byte)constants[96];
                                    errorKey[constants[44]] = (byte)constants[5];
                                    errorKey[constants[45]] = (byte)constants[102];
                                    errorKey[constants[46]] = (byte)constants[5];
                                    errorKey[constants[47]] = (byte)constants[82];
                                    errorKey[constants[49]] = (byte)constants[5];
                                    errorKey[constants[50]] = (byte)constants[37];
                                    errorKey[constants[52]] = (byte)constants[5];
                                    errorKey[constants[53]] = (byte)constants[73];
                                    errorKey[constants[55]] = (byte)constants[5];
                                    errorKey[constants[56]] = (byte)constants[51];
                                    errorKey[constants[57]] = (byte)constants[5];
                                    errorKey[constants[58]] = (byte)constants[80];
                                    errorKey[constants[59]] = (byte)constants[5];
                                    errorKey[constants[60]] = (byte)constants[93];
                                    errorKey[constants[61]] = (byte)constants[5];
                                    errorKey[constants[62]] = (byte)constants[77];
                                    errorKey[constants[63]] = (byte)constants[5];
                                    errorKey[constants[51]] = (byte)constants[79];
                                    errorKey[constants[64]] = (byte)constants[5];
                                    errorKey[constants[65]] = (byte)constants[26];
                                    errorKey[constants[67]] = (byte)constants[5];
                                    errorKey[constants[68]] = (byte)constants[87];
                                    errorKey[constants[14]] = (byte)constants[5];
                                    errorKey[constants[10]] = (byte)constants[98];
                                    errorKey[constants[48]] = (byte)constants[5];
                                    errorKey[constants[19]] = (byte)constants[103];
                                    errorKey[constants[8]] = (byte)constants[5];
                                    errorKey[constants[54]] = (byte)constants[8];
                                    errorKey[constants[24]] = (byte)constants[5];
                                    errorKey[constants[80]] = (byte)constants[92];
                                    errorKey[constants[17]] = (byte)constants[5];
                                    errorKey[constants[85]] = (byte)constants[26];
                                    errorKey[constants[104]] = (byte)constants[5];
                                    errorKey[constants[105]] = (byte)constants[37];
                                    errorKey[constants[106]] = (byte)constants[5];
                                    errorKey[constants[66]] = (byte)constants[107];
                                    errorKey[constants[108]] = (byte)constants[5];
                                    errorKey[constants[109]] = (byte)constants[95];
                                    errorKey[constants[110]] = (byte)constants[5];
                                    errorKey[constants[96]] = (byte)constants[97];
                                    errorKey[constants[107]] = (byte)constants[5];
                                    errorKey[constants[94]] = (byte)constants[12];
                                    errorKey[constants[111]] = (byte)constants[5];
                                    errorKey[constants[25]] = (byte)constants[95];
                                    errorKey[constants[112]] = (byte)constants[5];
                                    errorKey[constants[103]] = (byte)constants[88];
                                    errorKey[constants[43]] = (byte)constants[5];
                                    errorKey[constants[74]] = (byte)constants[68];
                                    errorKey[constants[113]] = (byte)constants[5];
                                    errorKey[constants[114]] = (byte)constants[74];
                                    errorKey[constants[115]] = (byte)constants[5];
                                    errorKey[constants[27]] = (byte)constants[96];
                                    errorKey[constants[75]] = (byte)constants[5];
                                    errorKey[constants[78]] = (byte)constants[17];
                                    errorKey[constants[29]] = (byte)constants[5];
                                    errorKey[constants[83]] = (byte)constants[48];
                                    errorKey[constants[40]] = (byte)constants[5];
                                    errorKey[constants[31]] = (byte)constants[81];
                                    errorKey[constants[91]] = (byte)constants[5];
                                    errorKey[constants[89]] = (byte)constants[89];
                                    errorKey[constants[86]] = (byte)constants[5];
                                    errorKey[constants[116]] = (byte)constants[66];
                                    // After the message, break parse leaves the parse block.
                                    // Control then reaches the normal close, so the socket is
                                    // still closed before the next pass.
                                    GameCanvas.showMessage(EncodingHelper.decryptBlowfish(errorText, EncodingHelper.bytesToString(errorKey)));
                                    break parse;
                                 }
                                 "".length();
                                 if (null != null)
                                    return;
                              }
                              "".length();
                              if (null != null)
                                 return;
                           } else
                           {
                              // When the first line does not match, the next line is read and
                              // shown as a message. Nothing else is read, stored or changed, and
                              // the loop tries again on the next pass.
                              GameCanvas.showMessage(reader.readLine());
                           }
                        } catch (Throwable failure)
                        {
                           // Recording the throwable before rethrowing tells the close step that
                           // the exchange failed. A close error can then be attached to it without
                           // hiding it.
                           primaryError = failure;
                           throw failure;
                        }
                     } catch (Throwable failure)
                     {
                        // Failure path: the socket is closed before the throwable moves on,
                        // whichever step of the exchange failed.
                        if (isNotNull(socket))
                        {
                           if (isNotNull(primaryError))
                           {
                              try
                              {
                                 socket.close();
                              } catch (Throwable closeError)
                              {
                                 // The close error is attached to the original through
                                 // addSuppressed, and the original is rethrown. The handler below
                                 // therefore reports the exchange failure, not the close failure.
                                 primaryError.addSuppressed(closeError);
                                 "".length();
                                 if (((0x54 ^ 0x4b ^ (0xad ^ 0xb6) << " ".length()) << " ".length() & ((42
                                       + 37 - 7 + 87 ^ (0xc ^ 0x57) << " ".length()) << " ".length()
                                       ^ -" ".length())) != 0)
                                    return;
                                 throw failure;
                              }
                              "".length();
                              if (null != null)
                                 return;
                           } else
                           {
                              // Same failure path when no throwable has been recorded: the socket
                              // is closed directly before the rethrow below.
                              socket.close();
                           }
                        }
                        // Rethrown after the close. An Exception reaches the connection-failure
                        // handler, while an Error continues out of _run_.
                        throw failure;
                     }
                     // Normal path: the exchange finished without a throwable. primaryError is
                     // assigned only in the catch that rethrows, so it is still null here.
                     if (isNotNull(socket))
                     {
                        if (isNotNull(primaryError))
                        {
                           try
                           {
                              socket.close();
                           } catch (Throwable closeError)
                           {
                              primaryError.addSuppressed(closeError);
                              "".length();
                              if (((0xb8 ^ 0x9f ^ (0x23 ^ 0x24) << "   ".length()) & ((0xa3 ^ 0xbe)
                                    << (" ".length() << " ".length()) ^ (0xaf ^ 0xc4) ^ -" ".length()))
                                    >= " ".length() << " ".length())
                                 return;
                              break session;
                           }
                           "".length();
                           if (("   ".length() << (0xb2 ^ 0xb7) & ~("   ".length() << (0xa3 ^ 0xa6))) != 0)
                              return;
                        } else
                        {
                           // An IOException from this close is still inside the session block, so
                           // it is reported as a connection failure even though the reply was
                           // already handled.
                           socket.close();
                           "".length();
                           if ((0xa3 ^ 0xa6) == 0)
                              return;
                        }
                     }
                  } catch (Exception connectError)
                  {
                     // The stack trace is printed first. A decrypted failure message is then
                     // shown, and break attempt ends the pass without changing running, so the
                     // loop waits and tries again.
                     connectError.printStackTrace();
                     byte[] failData = new byte[constants[7]];
                     failData[constants[5]] = (byte)constants[5];
                     failData[constants[3]] = (byte)constants[85];
                     failData[constants[1]] = (byte)constants[5];
                     failData[constants[9]] = (byte)constants[48];
                     failData[constants[0]] = (byte)constants[5];
                     failData[constants[11]] = (byte)constants[8];
                     failData[constants[4]] = (byte)constants[5];
                     failData[constants[13]] = (byte)constants[72];
                     failData[constants[15]] = (byte)constants[5];
                     failData[constants[16]] = (byte)constants[90];
                     failData[constants[18]] = (byte)constants[5];
                     failData[constants[6]] = (byte)constants[70];
                     failData[constants[20]] = (byte)constants[5];
                     failData[constants[21]] = (byte)constants[54];
                     failData[constants[22]] = (byte)constants[5];
                     failData[constants[23]] = (byte)constants[85];
                     String failText = EncodingHelper.bytesToString(failData);
                     byte[] failKey = new byte[constants[102]];
                     failKey[constants[5]] = (byte)constants[5];
                     failKey[constants[3]] = (byte)constants[26];
                     failKey[constants[1]] = (byte)constants[5];
                     failKey[constants[9]] = (byte)constants[99];
                     failKey[constants[0]] = (byte)constants[5];
                     failKey[constants[11]] = (byte)constants[102];
                     failKey[constants[4]] = (byte)constants[5];
                     failKey[constants[13]] = (byte)constants[112];
                     failKey[constants[15]] = (byte)constants[5];
                     failKey[constants[16]] = (byte)constants[37];
                     failKey[constants[18]] = (byte)constants[5];
                     failKey[constants[6]] = (byte)constants[76];
                     failKey[constants[20]] = (byte)constants[5];
                     failKey[constants[21]] = (byte)constants[112];
                     failKey[constants[22]] = (byte)constants[5];
                     failKey[constants[23]] = (byte)constants[84];
                     failKey[constants[7]] = (byte)constants[5];
                     failKey[constants[32]] = (byte)constants[37];
                     failKey[constants[33]] = (byte)constants[5];
                     failKey[constants[34]] = (byte)constants[103];
                     failKey[constants[35]] = (byte)constants[5];
                     failKey[constants[36]] = (byte)constants[77];
                     failKey[constants[38]] = (byte)constants[5];
                     failKey[constants[39]] = (byte)constants[103];
                     failKey[constants[41]] = (byte)constants[5];
                     failKey[constants[42]] = (byte)constants[29];
                     failKey[constants[44]] = (byte)constants[5];
                     failKey[constants[45]] = (byte)constants[95];
                     failKey[constants[46]] = (byte)constants[5];
                     failKey[constants[47]] = (byte)constants[84];
                     failKey[constants[49]] = (byte)constants[5];
                     failKey[constants[50]] = (byte)constants[97];
                     failKey[constants[52]] = (byte)constants[5];
                     failKey[constants[53]] = (byte)constants[101];
                     failKey[constants[55]] = (byte)constants[5];
                     failKey[constants[56]] = (byte)constants[54];
                     failKey[constants[57]] = (byte)constants[5];
                     failKey[constants[58]] = (byte)constants[81];
                     failKey[constants[59]] = (byte)constants[5];
                     failKey[constants[60]] = (byte)constants[68];
                     failKey[constants[61]] = (byte)constants[5];
                     failKey[constants[62]] = (byte)constants[101];
                     failKey[constants[63]] = (byte)constants[5];
                     failKey[constants[51]] = (byte)constants[95];
                     failKey[constants[64]] = (byte)constants[5];
                     failKey[constants[65]] = (byte)constants[95];
                     failKey[constants[67]] = (byte)constants[5];
                     failKey[constants[68]] = (byte)constants[78];
                     failKey[constants[14]] = (byte)constants[5];
                     failKey[constants[10]] = (byte)constants[14];
                     failKey[constants[48]] = (byte)constants[5];
                     failKey[constants[19]] = (byte)constants[12];
                     failKey[constants[8]] = (byte)constants[5];
                     failKey[constants[54]] = (byte)constants[75];
                     failKey[constants[24]] = (byte)constants[5];
                     failKey[constants[80]] = (byte)constants[98];
                     failKey[constants[17]] = (byte)constants[5];
                     failKey[constants[85]] = (byte)constants[87];
                     failKey[constants[104]] = (byte)constants[5];
                     failKey[constants[105]] = (byte)constants[117];
                     failKey[constants[106]] = (byte)constants[5];
                     failKey[constants[66]] = (byte)constants[26];
                     failKey[constants[108]] = (byte)constants[5];
                     failKey[constants[109]] = (byte)constants[91];
                     failKey[constants[110]] = (byte)constants[5];
                     failKey[constants[96]] = (byte)constants[80];
                     failKey[constants[107]] = (byte)constants[5];
                     failKey[constants[94]] = (byte)constants[116];
                     failKey[constants[111]] = (byte)constants[5];
                     failKey[constants[25]] = (byte)constants[84];
                     failKey[constants[112]] = (byte)constants[5];
                     failKey[constants[103]] = (byte)constants[113];
                     failKey[constants[43]] = (byte)constants[5];
                     failKey[constants[74]] = (byte)constants[81];
                     failKey[constants[113]] = (byte)constants[5];
                     failKey[constants[114]] = (byte)constants[102];
                     failKey[constants[115]] = (byte)constants[5];
                     failKey[constants[27]] = (byte)constants[103];
                     failKey[constants[75]] = (byte)constants[5];
                     failKey[constants[78]] = (byte)constants[113];
                     failKey[constants[29]] = (byte)constants[5];
                     failKey[constants[83]] = (byte)constants[12];
                     failKey[constants[40]] = (byte)constants[5];
                     failKey[constants[31]] = (byte)constants[17];
                     failKey[constants[91]] = (byte)constants[5];
                     failKey[constants[89]] = (byte)constants[96];
                     failKey[constants[86]] = (byte)constants[5];
                     failKey[constants[116]] = (byte)constants[88];
                     failKey[constants[98]] = (byte)constants[5];
                     failKey[constants[118]] = (byte)constants[100];
                     failKey[constants[73]] = (byte)constants[5];
                     failKey[constants[119]] = (byte)constants[98];
                     failKey[constants[120]] = (byte)constants[5];
                     failKey[constants[121]] = (byte)constants[95];
                     failKey[constants[122]] = (byte)constants[5];
                     failKey[constants[123]] = (byte)constants[114];
                     failKey[constants[124]] = (byte)constants[5];
                     failKey[constants[70]] = (byte)constants[89];
                     failKey[constants[12]] = (byte)constants[5];
                     failKey[constants[90]] = (byte)constants[103];
                     failKey[constants[71]] = (byte)constants[5];
                     failKey[constants[93]] = (byte)constants[99];
                     failKey[constants[72]] = (byte)constants[5];
                     failKey[constants[28]] = (byte)constants[83];
                     failKey[constants[26]] = (byte)constants[5];
                     failKey[constants[100]] = (byte)constants[26];
                     failKey[constants[92]] = (byte)constants[5];
                     failKey[constants[79]] = (byte)constants[83];
                     failKey[constants[81]] = (byte)constants[5];
                     failKey[constants[77]] = (byte)constants[66];
                     failKey[constants[117]] = (byte)constants[5];
                     failKey[constants[88]] = (byte)constants[66];
                     // This key array has its own length, and both its arrays are decrypted into
                     // text only when a connection failure actually occurs.
                     GameCanvas.showMessage(EncodingHelper.decryptBlowfish(failText, EncodingHelper.bytesToString(failKey)));
                     break attempt;
                  }
               }
               "".length();
               if ("   ".length() < " ".length() << " ".length())
                  return;
            } catch (Exception ignored)
            {
               "".length();
               if (" ".length() << (" ".length() << " ".length()) < 0)
                  return;
               // Exceptions raised before the session block, such as an interrupted sleep or a
               // failed host decrypt, are dropped without a message. The loop goes straight to its
               // next check of running.
               continue;
            }
         }
         "".length();
         if (" ".length() << (" ".length() << " ".length()) <= -" ".length())
            return;
      }
   }
   
   /**
    * Rebuilds the static state that clears() removes. The static initializer calls it once, and it
    * has to be called again after clears() before _run_ or _update_ can be used.
    */
   public static void cinitclone()
   {
      // _clinit_ runs first because every array size, index and value below is read from
      // constants.
      _clinit_();
      int[] spareFrames = new int[constants[9]];
      spareFrames[constants[5]] = constants[18];
      spareFrames[constants[3]] = constants[11];
      spareFrames[constants[1]] = constants[6];
      int[] spareFramesRef = spareFrames;
      int[] spareFramesCopy = new int[constants[9]];
      spareFramesCopy[constants[5]] = constants[18];
      spareFramesCopy[constants[3]] = constants[11];
      spareFramesCopy[constants[1]] = constants[6];
      int[] spareFramesCopyRef = spareFramesCopy;
      int[] counts = new int[constants[9]];
      counts[constants[5]] = constants[0];
      counts[constants[3]] = constants[3];
      counts[constants[1]] = constants[0];
      // frameCounts is filled only through this local array. _update_ reads its entry at
      // constants[5] as the wrap point for frame.
      frameCounts = counts;
      // Replacing serverLines means items appended before are no longer reachable through the
      // field. Later accepted replies append to this new instance.
      serverLines = new ServerClient3();
   }
   
   /**
    * Opens a plain java.net.Socket and turns any Exception, such as an unknown host or a refused
    * connection, into a null return. A caller must test the result before using it.
    */
   public static Socket openSocket(String host, int port)
   {
      try
      {
         return new Socket(host, port);
      } catch (Exception localException)
      {
         return null;
      }
   }
   
   /**
    * Fills the table that every other method indexes. Each slot is computed from literals alone,
    * independent of the others. The table must exist before any other use of constants, which
    * cinitclone ensures by calling this first.
    */
   private static void _clinit_()
   {
      // The table has 125 slots, indices 0 to 124. The highest index read elsewhere in the class
      // is 124, so the size cannot shrink without breaking those reads.
      constants = new int[125];
      constants[0] = " ".length() << (" ".length() << " ".length());
      constants[1] = " ".length() << " ".length();
      constants[2] = -"  ".length();
      constants[3] = " ".length();
      constants[4] = "   ".length() << " ".length();
      constants[5] = (130 + 107 - 127 + 23 ^ (0x6c ^ 0x5d) << (" ".length() << " ".length()))
            & ((0x86 ^ 0x83) << "   ".length() ^ (0xfd ^ 0x94) ^ -" ".length());
      constants[6] = 0xce ^ 0xc5;
      constants[7] = " ".length() << (" ".length() << (" ".length() << " ".length()));
      constants[8] = (0xab ^ 0xa6) << (" ".length() << " ".length());
      constants[9] = "   ".length();
      constants[10] = (0x4c ^ 0x63) << " ".length() ^ (0x40 ^ 0x2f);
      constants[11] = 0x35 ^ 0x12 ^ (0x9c ^ 0x8d) << " ".length();
      constants[12] = (0x33 ^ 2) << " ".length();
      constants[13] = 0xfc ^ 0x87 ^ (0xae ^ 0xb1) << (" ".length() << " ".length());
      constants[14] = "   ".length() << (" ".length() << (" ".length() << " ".length()));
      constants[15] = " ".length() << "   ".length();
      constants[16] = 0x35 ^ 0x3c;
      constants[17] = (0x5d ^ 0x5a) << "   ".length();
      constants[18] = ("   ".length() << "   ".length() ^ (0xa5 ^ 0xb8)) << " ".length();
      constants[19] = 0x79 ^ 0x48 ^ " ".length() << " ".length();
      constants[20] = "   ".length() << (" ".length() << " ".length());
      constants[21] = 0x68 ^ 0x65;
      constants[22] = (0xde ^ 0xa5 ^ (0xab ^ 0xb4) << (" ".length() << " ".length())) << " ".length();
      constants[23] = 0x80 ^ 0x89 ^ "   ".length() << " ".length();
      constants[24] = (0x5c ^ 0x47) << " ".length();
      constants[25] = (0xa1 ^ 0xba) << (" ".length() << " ".length()) ^ (0x7d ^ 0x54);
      constants[26] = ((0x56 ^ 0x4f) << " ".length() ^ (0xfe ^ 0xc1)) << "   ".length();
      constants[27] = 0x64 ^ 0x29;
      constants[28] = 0x2b ^ 0x4c;
      constants[29] = (0x83 ^ 0x90 ^ (3 ^ 8) << " ".length()) << (" ".length() << (" ".length() << " ".length()));
      constants[30] = 0xdf ^ 0xbe ^ (0x74 ^ 0x71) << (" ".length() << " ".length());
      constants[31] = 0x4f ^ 0x1c;
      constants[32] = 0xb0 ^ 0xa1;
      constants[33] = (72 + 108 - 147 + 142 ^ (0x15 ^ 0x46) << " ".length()) << " ".length();
      constants[34] = 0x23 ^ 0x30;
      constants[35] = (0x14 ^ 0x71 ^ "   ".length() << (0xb3 ^ 0xb6)) << (" ".length() << " ".length());
      constants[36] = (0x7b ^ 0x5e) << " ".length() ^ (3 ^ 0x5c);
      constants[37] = (0x9a ^ 0xa1) << " ".length();
      constants[38] = (0x80 ^ 0xa7 ^ (0x35 ^ 0x3e) << (" ".length() << " ".length())) << " ".length();
      constants[39] = (0x37 ^ 0x3a) << "   ".length() ^ 8 + 123 - 116 + 112;
      constants[40] = (0xb5 ^ 0x9c) << " ".length();
      constants[41] = "   ".length() << "   ".length();
      constants[42] = 0x21 ^ 0x38;
      constants[43] = (2 + 135 - -8 + 0 ^ (0xac ^ 0xbf) << "   ".length()) << "   ".length();
      constants[44] = (0x86 ^ 0x8b) << " ".length();
      constants[45] = 0xa3 ^ 0xb8;
      constants[46] = (0xe ^ 9) << (" ".length() << " ".length());
      constants[47] = 0x9f ^ 0xc2 ^ " ".length() << ("   ".length() << " ".length());
      constants[48] = (" ".length() << "   ".length() ^ (0x25 ^ 0x34)) << " ".length();
      constants[49] = (0x5e ^ 0x49 ^ "   ".length() << "   ".length()) << " ".length();
      constants[50] = (0x1c ^ 0x5b) << " ".length() ^ 16 + 68 - -16 + 45;
      constants[51] = 0x9a ^ 0xb1;
      constants[52] = " ".length() << (0x2f ^ 0x2a);
      constants[53] = (0xd9 ^ 0xc2) << " ".length() ^ (0x33 ^ 0x24);
      constants[54] = 0x92 ^ 0xa7;
      constants[55] = ((0x7d ^ 0x5e) << " ".length() ^ (0xa ^ 0x5d)) << " ".length();
      constants[56] = 194 + 19 - 176 + 190 ^ "   ".length() << ("   ".length() << " ".length());
      constants[57] = ((0xe4 ^ 0xa5) << " ".length() ^ 65 + 22 - -40 + 12) << (" ".length() << " ".length());
      constants[58] = 0x2d ^ 8;
      constants[59] = (0x8e ^ 0x9d) << " ".length();
      constants[60] = 0x1b ^ 0x3c;
      constants[61] = (46 + 1 - -67 + 47 ^ (0x89 ^ 0xa0) << (" ".length() << " ".length())) << "   ".length();
      constants[62] = 3 ^ 0x2a;
      constants[63] = ((0x51 ^ 0x46) << "   ".length() ^ 138 + 161 - 237 + 111) << " ".length();
      constants[64] = ((0x14 ^ 0x41) << " ".length() ^ 140 + 145 - 130 + 6) << (" ".length() << " ".length());
      constants[65] = 0 ^ 0x2d;
      constants[66] = 0x55 ^ 0x52 ^ (0xb8 ^ 0xa5) << " ".length();
      constants[67] = (0xa8 ^ 0xbf) << " ".length();
      constants[68] = 0x34 ^ 0x7d ^ (0x2a ^ 0x19) << " ".length();
      constants[69] = 397 + 460 - 822 + 470 << (" ".length() << (" ".length() << " ".length()));
      constants[70] = (0x89 ^ 0xb2) << " ".length() ^ (0x67 ^ 0x70);
      constants[71] = (0x45 ^ 0x5c) << (" ".length() << " ".length());
      constants[72] = (0x3c ^ 0xf) << " ".length();
      constants[73] = ((0x13 ^ 0) << " ".length() ^ (0xa8 ^ 0xa3)) << " ".length();
      constants[74] = 0x7b ^ 0x32;
      constants[75] = (0x7f ^ 0x6c ^ (0xba ^ 0xb7) << (" ".length() << " ".length())) << " ".length();
      constants[76] = (0x88 ^ 0xb1) << " ".length();
      constants[77] = 0xe2 ^ 0x8f;
      constants[78] = (0x76 ^ 0x7b) << " ".length() ^ (0x92 ^ 0xc7);
      constants[79] = 0x5d ^ 0x36;
      constants[80] = 0x31 ^ 0x62 ^ (0x76 ^ 0x6f) << (" ".length() << " ".length());
      constants[81] = ((0x4d ^ 0x50) << (" ".length() << " ".length()) ^ (0x6f ^ 0)) << (" ".length() << " ".length());
      constants[82] = 0xf3 ^ 0x80;
      constants[83] = 0x48 ^ 0x19;
      constants[84] = 0xd5 ^ 0x90 ^ (7 ^ 0x1e) << " ".length();
      constants[85] = (0xc7 ^ 0xc0) << (" ".length() << " ".length()) ^ (0x2f ^ 0xa);
      constants[86] = (0x9d ^ 0xb6) << " ".length();
      constants[87] = 0xb1 ^ 0x82 ^ (0x1d ^ 0x38) << " ".length();
      constants[88] = 0x2d ^ 0x42;
      constants[89] = 114 + 121 - 135 + 49 ^ "   ".length() << ("   ".length() << " ".length());
      constants[90] = (0x25 ^ 0x12) << (" ".length() << " ".length()) ^ 69 + 2 - -48 + 72;
      constants[91] = (0xc2 ^ 0xc7 ^ " ".length() << (" ".length() << (" ".length() << " ".length())))
            << (" ".length() << " ".length());
      constants[92] = (0x72 ^ 0x5b ^ (0xac ^ 0xab) << (" ".length() << " ".length())) << " ".length();
      constants[93] = (0x7d ^ 0x60) << "   ".length() ^ 4 + 134 - 63 + 66;
      constants[94] = 0x4e ^ 0xd;
      constants[95] = 0x23 ^ 0x52;
      constants[96] = (0xba ^ 0x85) << (" ".length() << " ".length()) ^ 80 + 9 - -95 + 5;
      constants[97] = (0x2c ^ 0x23) << "   ".length();
      constants[98] = (0xd ^ 6) << "   ".length();
      constants[99] = (0x97 ^ 0x8a) << (" ".length() << " ".length());
      constants[100] = 35 + 20 - -35 + 81 ^ (0x68 ^ 9) << " ".length();
      constants[101] = (138 + 124 - 213 + 94 ^ (0x67 ^ 0x3e) << " ".length()) << " ".length();
      constants[102] = (46 + 100 - 83 + 66 ^ (0xe5 ^ 0xa6) << " ".length())
            << (" ".length() << (" ".length() << " ".length()));
      constants[103] = 0x3f ^ 0x78;
      constants[104] = (0xba ^ 0xa7) << " ".length();
      constants[105] = "   ".length() << (" ".length() << (" ".length() << " ".length())) ^ (0x6d ^ 0x66);
      constants[106] = (0xcd ^ 0xc2) << (" ".length() << " ".length());
      constants[107] = (7 ^ 0x26) << " ".length();
      constants[108] = (0xb8 ^ 0xa7) << " ".length();
      constants[109] = " ".length() << ("   ".length() << " ".length()) ^ 41 + 49 - -25 + 12;
      constants[110] = " ".length() << ("   ".length() << " ".length());
      constants[111] = (0xd5 ^ 0x86 ^ (0xb9 ^ 0x98) << " ".length()) << (" ".length() << " ".length());
      constants[112] = (0xc8 ^ 0x83 ^ (0x29 ^ 0x24) << "   ".length()) << " ".length();
      constants[113] = (0x1e ^ 0x3b) << " ".length();
      constants[114] = (0xd7 ^ 0xc4) << (" ".length() << " ".length()) ^ (0x82 ^ 0x85);
      constants[115] = (0x26 ^ 0x61 ^ (0xb ^ 0x1e) << (" ".length() << " ".length())) << (" ".length() << " ".length());
      constants[116] = 0xbd ^ 0xa6 ^ (0xbb ^ 0xa8) << (" ".length() << " ".length());
      constants[117] = (0xc2 ^ 0x91 ^ (0x1d ^ 4) << (" ".length() << " ".length())) << " ".length();
      constants[118] = 0xe8 ^ 0xb1;
      constants[119] = 0xa5 ^ 0xc4 ^ (0x3d ^ 0x20) << " ".length();
      constants[120] = ((0x8c ^ 0x85) << " ".length() ^ (0x3f ^ 0x3a)) << (" ".length() << " ".length());
      constants[121] = 0x38 ^ 0x65;
      constants[122] = (0x22 ^ 0xd) << " ".length();
      constants[123] = 0x29 ^ 0x76;
      constants[124] = "   ".length() << ("   ".length() ^ "   ".length() << " ".length());
   }
   
   /**
    * Plain int equality. It drives the velY switch, the state choice and the frame wrap in
    * _update_, all of which need an exact hit.
    */
   private static boolean isEqual(int first, int second)
   {
      return first == second;
   }
   
   /**
    * Strict less-than. It bounds every loop in _run_ and forms the upper sides of the contact box,
    * so a value equal to the bound stops the loop or misses the box.
    */
   private static boolean isLess(int first, int second)
   {
      return first < second;
   }
   
   /**
    * Strict greater-than. It forms the lower sides of the contact box, so a position equal to the
    * lower bound does not count as contact.
    */
   private static boolean isGreater(int first, int second)
   {
      return first > second;
   }
   
   /**
    * Used only on the close paths, to test whether a socket exists and whether a throwable was
    * recorded before closing.
    */
   private static boolean isNotNull(Object value)
   {
      return value != null;
   }
   
   /**
    * Receives booleans already turned into 1 or 0, so true gives a nonzero value and keeps the
    * loop in _run_ going.
    */
   private static boolean isNonZero(int value)
   {
      return value != 0;
   }
   
   /**
    * Same 1-or-0 convention. A zero means the flag is false, as in the host-line and exit-prompt
    * checks.
    */
   private static boolean isZero(int value)
   {
      return value == 0;
   }
   
   /**
    * Strictly positive, so a state of 0 falls into the homing branch of _update_.
    */
   private static boolean isPositive(int value)
   {
      return value > 0;
   }
   
   /**
    * Sets every static field back to its default, including constants. Until cinitclone runs
    * again, any method that indexes constants throws NullPointerException. Clearing running ends
    * _run_ at its next check. Instance fields of existing effects are not touched.
    */
   public static void clears()
   {
      frameCounts = null;
      running = false;
      authorized = false;
      serverLines = null;
      hostSent = false;
      constants = null;
   }
}
