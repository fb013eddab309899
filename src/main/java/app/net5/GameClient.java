/*
 * Combines a per-instance moving effect with a static routine that contacts a remote server and
 * loads what it sends back. update advances one effect per call: it first follows a ballistic arc,
 * then steers toward the first entry of GameWorld.actors and removes itself from GameWorld.effects
 * on contact. run loops while the static running flag is set, sleeping 3120 ms per pass, opening a
 * socket and sending Config.serverAddress until the first reply equals an expected token. It then
 * reads a header, a counted body, a footer and two delimited lines into MessageStore, messages and
 * the ResultList arrays. Both paths read constTable, which the static initializer fills through
 * cinitclone, and clears empties all static state again.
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
 * Instance fields hold one effect's motion and are used only by update. Static fields hold the
 * connection loop's flags and the shared lookup tables, so every instance and every run call see
 * the same table and flags.
 */
public final class GameClient {
   /**
    * Current position, in the same coordinate space as Actor.x and Actor.y; update adds velX and
    * velY to it once per call before any other test.
    */
   private int posX;
   private int posY;
   /**
    * Per-call displacement. In the arc phase velX is nudged one step per call back toward -2..2
    * and velY grows by 2 each call. In the homing phase both are recomputed every call from the
    * bearing to the target, with heading as magnitude.
    */
   private int velX;
   private int velY;
   /**
    * Animation counter, advanced only in the homing phase. It wraps to 0 on reaching
    * frameLimits[0], which cinitclone sets to 4, so it cycles 0, 1, 2, 3.
    */
   private int frame;
   /**
    * Aim point. The arc phase aims at whatever was stored last, while the homing phase overwrites
    * it on every call with the first actor's x and its y minus its h.
    */
   private int targetX;
   private int targetY;
   /**
    * Speed passed to Trig.xComponent and Trig.yComponent. It is set to 11 when the arc ends and
    * grows by 1 on every homing call, so the effect moves faster the longer it chases.
    */
   private int heading;
   /**
    * Phase selector: 1, 2 and 3 run the arc. Every other value runs the homing branch, including 0
    * and 4, which the arc writes when it ends.
    */
   private int state;
   /**
    * Three-entry table built in cinitclone. Only index 0 is read, as the wrap point for frame.
    */
   private static int[] frameLimits;
   /**
    * Loop guard for run, tested once at the top of each pass. The shown code sets it to false
    * after a complete load and in clears, and run returns at once if it is already false.
    */
   public static boolean running;
   /**
    * True once the server's first reply equals the expected token. While it is false, each
    * connection first sends Config.serverAddress; while it is true, a connection sends nothing and
    * only reads.
    */
   public static boolean authenticated;
   /**
    * Receives the trimmed items of the list line after a successful load. cinitclone creates it
    * and clears sets it to null.
    */
   public static ServerList messages;
   /**
    * Set to true the first time the address line is written and never reset by run, so
    * MainScreen.poll runs before the sleep only until that first send.
    */
   public static boolean flushPending;
   /**
    * Integer table filled by initConstants and indexed everywhere. It supplies counters, array
    * lengths, slot indices and byte values, so it must be filled before update or run reads it,
    * and it is null again after clears.
    */
   private static int[] constTable;

   static {
      Static.regClass(151);
      // cinitclone fills constTable first and only then builds frameLimits and messages, so both
      // exist before any instance is created or run is called.
      cinitclone();
   }

   // Arcs while the state is 1 to 3; otherwise homes in on the first actor and is removed on contact.
   public final void update() {
      // With constTable[0] = 4, the arc branch covers 1 <= state <= 3. Example: state 1 and velY
      // -4 give velY -2, 0, 2, 4, 6 over five calls, and the call that reaches 6 switches phase.
      // velY changes in steps of 2 and the test is equality, so the arc ends only when velY lands
      // exactly on 6.
      if (isPositive(this.state) && intLessThan(this.state, constTable[0])) {
         // Position moves by the old velocity before gravity and the velX nudges are applied, so
         // this call's changes shape only the next step.
         this.posX += this.velX;
         this.posY += this.velY;
         // Gravity: velY grows by constTable[1] = 2 on every arc call.
         this.velY += constTable[1];
         // The two tests pull velX one unit per call toward the band from constTable[2] = -2 to
         // constTable[1] = 2 rather than clamping it. A velX of 5 becomes 4, then 3, then 2 and
         // stays there. Both bounds are strict, so -2 and 2 themselves are left alone.
         if (intLessThan(this.velX, constTable[2])) {
            this.velX += constTable[3];
         }

         if (intGreaterThan(this.velX, constTable[1])) {
            this.velX -= constTable[3];
         }

         // The arc ends when velY equals constTable[4] = 6.
         if (intEquals(this.velY, constTable[4])) {
            // State 2 becomes 0 and states 1 or 3 become 4. Both values lie outside 1..3, so the
            // next call takes the homing branch either way.
            if (intEquals(this.state, constTable[1])) {
               this.state = constTable[5];
               " ".length();
               if ((129 + 38 + 20 + -46 ^ 30 + 77 - -100 + -19) == 0) {
                  return;
               }
            } else {
               this.state = constTable[0];
            }

            // On leaving the arc, speed is reset to constTable[6] = 11 and the velocity is aimed
            // straight at the stored target.
            this.heading = constTable[6];
            // Trig.angle receives the offset target minus position, so the resulting direction
            // points from the effect toward the target. Both components use the same angle and the
            // same heading as magnitude, and the angle is recomputed for velY rather than kept
            // from the line above.
            this.velX = Trig.xComponent(Trig.angle(this.targetX - this.posX, this.targetY - this.posY), this.heading);
            this.velY = Trig.yComponent(Trig.angle(this.targetX - this.posX, this.targetY - this.posY), this.heading);
            " ".length();
            if (-" ".length() >= 0) {
               return;
            }
         }
      } else {
         Object lastTarget = null;
         // Always chases index constTable[5] = 0 of GameWorld.actors. The cast requires an Actor
         // there, and an empty vector makes elementAt throw ArrayIndexOutOfBoundsException.
         Actor target = (Actor)GameWorld.actors.elementAt(constTable[5]);
         this.targetX = target.x;
         // The aim point sits one actor height above the actor's y. The same h later sets the
         // vertical half-size of the contact box.
         this.targetY = target.y - target.h;
         // Moves with the velocity computed on the previous call and only then re-aims from the
         // new position, so each step follows the bearing measured at the end of the call before.
         this.posX += this.velX;
         this.posY += this.velY;
         // Speed grows by constTable[3] = 1 per homing call: 12 on the first homing step after an
         // arc, then 13, 14 and so on. This method sets no upper bound.
         this.heading += constTable[3];
         // Velocity is re-aimed every call, so the effect follows the actor if it moves.
         this.velX = Trig.xComponent(Trig.angle(this.targetX - this.posX, this.targetY - this.posY), this.heading);
         this.velY = Trig.yComponent(Trig.angle(this.targetX - this.posX, this.targetY - this.posY), this.heading);
         // frame counts up by 1; when it becomes 4 it equals frameLimits[constTable[5]] and resets
         // to 0, giving 0, 1, 2, 3, 0.
         this.frame += constTable[3];
         if (intEquals(this.frame, frameLimits[constTable[5]])) {
            this.frame = constTable[5];
         }

         // Contact uses a box of half-width w and half-height h around the aim point, with strict
         // bounds. Example: targetX 100 and w 10 give contact only for 90 < posX < 110, and a posX
         // of exactly 110 misses. Position has already moved this call, so the test uses the new
         // position.
         if (intLessThan(this.posX, this.targetX + target.w) && intGreaterThan(this.posX, this.targetX - target.w) && intLessThan(this.posY, this.targetY + target.h) && intGreaterThan(this.posY, this.targetY - target.h)) {
            // On contact the effect removes itself from GameWorld.effects. Its fields keep their
            // values, and this method changes nothing else.
            GameWorld.effects.removeElement(this);
            " ".length();
         }
      }

   }

   // Contacts the server every few seconds until it accepts the client and the catalog has been loaded.
   public static void run() {
      // Each pass is one attempt. Connection failures, a non-matching reply and a catalog error
      // all lead to another pass after the next sleep; only a complete load in this method clears
      // running.
      while(isNonZero(running ? 1 : 0)) {
         attempt: {
            try {
               // poll runs before each sleep only while flushPending is false, which holds until
               // the address line is first written.
               if (isZero(flushPending ? 1 : 0)) {
                  MainScreen.poll();
               }

               // The sleep comes before the connection, so even the first attempt waits 3120 ms.
               // An InterruptedException lands in the catch at the bottom of the loop, which moves
               // on to the next pass without a message.
               Thread.sleep(3120L);
               // Every protocol string here is rebuilt the same way. A key array of constTable[7]
               // = 16 bytes is filled slot by slot and turned into characters by
               // StringCodec.bytesToChars. A data array is filled the same way, and
               // StringCodec.decode combines key and data. Slot indices also come from the table:
               // constTable[5], [3], [1], [9] and [0] are 0, 1, 2, 3 and 4.
               byte[] hostKeyBytes = new byte[constTable[7]];
               hostKeyBytes[constTable[5]] = (byte)constTable[5];
               hostKeyBytes[constTable[3]] = (byte)constTable[8];
               hostKeyBytes[constTable[1]] = (byte)constTable[5];
               hostKeyBytes[constTable[9]] = (byte)constTable[10];
               hostKeyBytes[constTable[0]] = (byte)constTable[5];
               hostKeyBytes[constTable[11]] = (byte)constTable[12];
               hostKeyBytes[constTable[4]] = (byte)constTable[5];
               hostKeyBytes[constTable[13]] = (byte)constTable[14];
               hostKeyBytes[constTable[15]] = (byte)constTable[5];
               hostKeyBytes[constTable[16]] = (byte)constTable[17];
               hostKeyBytes[constTable[18]] = (byte)constTable[5];
               hostKeyBytes[constTable[6]] = (byte)constTable[19];
               hostKeyBytes[constTable[20]] = (byte)constTable[5];
               hostKeyBytes[constTable[21]] = (byte)constTable[19];
               hostKeyBytes[constTable[22]] = (byte)constTable[5];
               hostKeyBytes[constTable[23]] = (byte)constTable[24];
               // hostKey is only an argument to decode; it is never sent or compared.
               String hostKey = StringCodec.bytesToChars(hostKeyBytes);
               // The host data array has constTable[14] = 48 bytes, three times the key length.
               // Its slots continue past 15 using further table entries as indices.
               byte[] hostDataBytes = new byte[constTable[14]];
               hostDataBytes[constTable[5]] = (byte)constTable[5];
               hostDataBytes[constTable[3]] = (byte)constTable[25];
               hostDataBytes[constTable[1]] = (byte)constTable[5];
               hostDataBytes[constTable[9]] = (byte)constTable[26];
               hostDataBytes[constTable[0]] = (byte)constTable[5];
               hostDataBytes[constTable[11]] = (byte)constTable[27];
               hostDataBytes[constTable[4]] = (byte)constTable[5];
               hostDataBytes[constTable[13]] = (byte)constTable[28];
               hostDataBytes[constTable[15]] = (byte)constTable[5];
               hostDataBytes[constTable[16]] = (byte)constTable[29];
               hostDataBytes[constTable[18]] = (byte)constTable[5];
               hostDataBytes[constTable[6]] = (byte)constTable[30];
               hostDataBytes[constTable[20]] = (byte)constTable[5];
               hostDataBytes[constTable[21]] = (byte)constTable[31];
               hostDataBytes[constTable[22]] = (byte)constTable[5];
               hostDataBytes[constTable[23]] = (byte)constTable[24];
               hostDataBytes[constTable[7]] = (byte)constTable[5];
               hostDataBytes[constTable[32]] = (byte)constTable[17];
               hostDataBytes[constTable[33]] = (byte)constTable[5];
               hostDataBytes[constTable[34]] = (byte)constTable[8];
               hostDataBytes[constTable[35]] = (byte)constTable[5];
               hostDataBytes[constTable[36]] = (byte)constTable[37];
               hostDataBytes[constTable[38]] = (byte)constTable[5];
               hostDataBytes[constTable[39]] = (byte)constTable[40];
               hostDataBytes[constTable[41]] = (byte)constTable[5];
               hostDataBytes[constTable[42]] = (byte)constTable[43];
               hostDataBytes[constTable[44]] = (byte)constTable[5];
               hostDataBytes[constTable[45]] = (byte)constTable[37];
               hostDataBytes[constTable[46]] = (byte)constTable[5];
               hostDataBytes[constTable[47]] = (byte)constTable[48];
               hostDataBytes[constTable[49]] = (byte)constTable[5];
               hostDataBytes[constTable[50]] = (byte)constTable[51];
               hostDataBytes[constTable[52]] = (byte)constTable[5];
               hostDataBytes[constTable[53]] = (byte)constTable[54];
               hostDataBytes[constTable[55]] = (byte)constTable[5];
               hostDataBytes[constTable[56]] = (byte)constTable[29];
               hostDataBytes[constTable[57]] = (byte)constTable[5];
               hostDataBytes[constTable[58]] = (byte)constTable[43];
               hostDataBytes[constTable[59]] = (byte)constTable[5];
               hostDataBytes[constTable[60]] = (byte)constTable[10];
               hostDataBytes[constTable[61]] = (byte)constTable[5];
               hostDataBytes[constTable[62]] = (byte)constTable[37];
               hostDataBytes[constTable[63]] = (byte)constTable[5];
               hostDataBytes[constTable[51]] = (byte)constTable[28];
               hostDataBytes[constTable[64]] = (byte)constTable[5];
               hostDataBytes[constTable[65]] = (byte)constTable[66];
               hostDataBytes[constTable[67]] = (byte)constTable[5];
               hostDataBytes[constTable[68]] = (byte)constTable[66];
               // Any exception from these decode calls falls outside the connection try, so it
               // reaches the catch at the bottom of the loop and the pass ends without any message
               // to the user.
               String host = StringCodec.decode(hostKey, StringCodec.bytesToChars(hostDataBytes));
               // The port comes from the constant table and is the same on every pass.
               int port = constTable[69];
               connection: {
                  try {
                     // If SocketOpener.open returns null, the first getOutputStream call throws
                     // NullPointerException. The socket check below skips closing, and the
                     // exception is reported through the connection-error message.
                     Socket socket = SocketOpener.open(host, port);
                     // primary and the two nested try blocks act like try-with-resources. primary
                     // records the session's failure so that an error from close can be attached
                     // with addSuppressed instead of replacing it.
                     Throwable primary = null;
                     try {
                        try {
                           // The writer and the reader use charset names decoded from identical
                           // key and data tables, so both sides of the stream always use the same
                           // encoding.
                           OutputStream outputStream = socket.getOutputStream();
                           byte[] outCharsetKeyBytes = new byte[constTable[7]];
                           outCharsetKeyBytes[constTable[5]] = (byte)constTable[5];
                           outCharsetKeyBytes[constTable[3]] = (byte)constTable[19];
                           outCharsetKeyBytes[constTable[1]] = (byte)constTable[5];
                           outCharsetKeyBytes[constTable[9]] = (byte)constTable[70];
                           outCharsetKeyBytes[constTable[0]] = (byte)constTable[5];
                           outCharsetKeyBytes[constTable[11]] = (byte)constTable[71];
                           outCharsetKeyBytes[constTable[4]] = (byte)constTable[5];
                           outCharsetKeyBytes[constTable[13]] = (byte)constTable[19];
                           outCharsetKeyBytes[constTable[15]] = (byte)constTable[5];
                           outCharsetKeyBytes[constTable[16]] = (byte)constTable[14];
                           outCharsetKeyBytes[constTable[18]] = (byte)constTable[5];
                           outCharsetKeyBytes[constTable[6]] = (byte)constTable[19];
                           outCharsetKeyBytes[constTable[20]] = (byte)constTable[5];
                           outCharsetKeyBytes[constTable[21]] = (byte)constTable[10];
                           outCharsetKeyBytes[constTable[22]] = (byte)constTable[5];
                           outCharsetKeyBytes[constTable[23]] = (byte)constTable[72];
                           // Key for the output charset name, used only as the first argument to
                           // decode.
                           String outCharsetKey = StringCodec.bytesToChars(outCharsetKeyBytes);
                           // The data array has constTable[41] = 24 bytes. Most of the data arrays
                           // below share this length.
                           byte[] outCharsetDataBytes = new byte[constTable[41]];
                           outCharsetDataBytes[constTable[5]] = (byte)constTable[5];
                           outCharsetDataBytes[constTable[3]] = (byte)constTable[51];
                           outCharsetDataBytes[constTable[1]] = (byte)constTable[5];
                           outCharsetDataBytes[constTable[9]] = (byte)constTable[73];
                           outCharsetDataBytes[constTable[0]] = (byte)constTable[5];
                           outCharsetDataBytes[constTable[11]] = (byte)constTable[74];
                           outCharsetDataBytes[constTable[4]] = (byte)constTable[5];
                           outCharsetDataBytes[constTable[13]] = (byte)constTable[71];
                           outCharsetDataBytes[constTable[15]] = (byte)constTable[5];
                           outCharsetDataBytes[constTable[16]] = (byte)constTable[75];
                           outCharsetDataBytes[constTable[18]] = (byte)constTable[5];
                           outCharsetDataBytes[constTable[6]] = (byte)constTable[76];
                           outCharsetDataBytes[constTable[20]] = (byte)constTable[5];
                           outCharsetDataBytes[constTable[21]] = (byte)constTable[17];
                           outCharsetDataBytes[constTable[22]] = (byte)constTable[5];
                           outCharsetDataBytes[constTable[23]] = (byte)constTable[77];
                           outCharsetDataBytes[constTable[7]] = (byte)constTable[5];
                           outCharsetDataBytes[constTable[32]] = (byte)constTable[78];
                           outCharsetDataBytes[constTable[33]] = (byte)constTable[5];
                           outCharsetDataBytes[constTable[34]] = (byte)constTable[54];
                           outCharsetDataBytes[constTable[35]] = (byte)constTable[5];
                           outCharsetDataBytes[constTable[36]] = (byte)constTable[79];
                           outCharsetDataBytes[constTable[38]] = (byte)constTable[5];
                           outCharsetDataBytes[constTable[39]] = (byte)constTable[66];
                           String outCharset = StringCodec.decode(outCharsetKey, StringCodec.bytesToChars(outCharsetDataBytes));
                           // constTable[3] is 1, so autoFlush is true and each println reaches the
                           // socket at once. Otherwise the address line could sit in the buffer
                           // while readLine blocks waiting for the reply.
                           boolean autoFlush = constTable[3] != 0;
                           // If the decoded charset name is unsupported, OutputStreamWriter throws
                           // UnsupportedEncodingException, an IOException, and the pass ends with
                           // the connection-error message.
                           PrintWriter writer = new PrintWriter(new OutputStreamWriter(outputStream, outCharset), autoFlush);
                           InputStream inputStream = socket.getInputStream();
                           // Rebuilt from the same values as the output charset key. The reader's
                           // charset name is decoded inline below rather than held in a variable.
                           byte[] inCharsetKeyBytes = new byte[constTable[7]];
                           inCharsetKeyBytes[constTable[5]] = (byte)constTable[5];
                           inCharsetKeyBytes[constTable[3]] = (byte)constTable[19];
                           inCharsetKeyBytes[constTable[1]] = (byte)constTable[5];
                           inCharsetKeyBytes[constTable[9]] = (byte)constTable[70];
                           inCharsetKeyBytes[constTable[0]] = (byte)constTable[5];
                           inCharsetKeyBytes[constTable[11]] = (byte)constTable[71];
                           inCharsetKeyBytes[constTable[4]] = (byte)constTable[5];
                           inCharsetKeyBytes[constTable[13]] = (byte)constTable[19];
                           inCharsetKeyBytes[constTable[15]] = (byte)constTable[5];
                           inCharsetKeyBytes[constTable[16]] = (byte)constTable[14];
                           inCharsetKeyBytes[constTable[18]] = (byte)constTable[5];
                           inCharsetKeyBytes[constTable[6]] = (byte)constTable[19];
                           inCharsetKeyBytes[constTable[20]] = (byte)constTable[5];
                           inCharsetKeyBytes[constTable[21]] = (byte)constTable[10];
                           inCharsetKeyBytes[constTable[22]] = (byte)constTable[5];
                           inCharsetKeyBytes[constTable[23]] = (byte)constTable[72];
                           String inCharsetKey = StringCodec.bytesToChars(inCharsetKeyBytes);
                           byte[] inCharsetDataBytes = new byte[constTable[41]];
                           inCharsetDataBytes[constTable[5]] = (byte)constTable[5];
                           inCharsetDataBytes[constTable[3]] = (byte)constTable[51];
                           inCharsetDataBytes[constTable[1]] = (byte)constTable[5];
                           inCharsetDataBytes[constTable[9]] = (byte)constTable[73];
                           inCharsetDataBytes[constTable[0]] = (byte)constTable[5];
                           inCharsetDataBytes[constTable[11]] = (byte)constTable[74];
                           inCharsetDataBytes[constTable[4]] = (byte)constTable[5];
                           inCharsetDataBytes[constTable[13]] = (byte)constTable[71];
                           inCharsetDataBytes[constTable[15]] = (byte)constTable[5];
                           inCharsetDataBytes[constTable[16]] = (byte)constTable[75];
                           inCharsetDataBytes[constTable[18]] = (byte)constTable[5];
                           inCharsetDataBytes[constTable[6]] = (byte)constTable[76];
                           inCharsetDataBytes[constTable[20]] = (byte)constTable[5];
                           inCharsetDataBytes[constTable[21]] = (byte)constTable[17];
                           inCharsetDataBytes[constTable[22]] = (byte)constTable[5];
                           inCharsetDataBytes[constTable[23]] = (byte)constTable[77];
                           inCharsetDataBytes[constTable[7]] = (byte)constTable[5];
                           inCharsetDataBytes[constTable[32]] = (byte)constTable[78];
                           inCharsetDataBytes[constTable[33]] = (byte)constTable[5];
                           inCharsetDataBytes[constTable[34]] = (byte)constTable[54];
                           inCharsetDataBytes[constTable[35]] = (byte)constTable[5];
                           inCharsetDataBytes[constTable[36]] = (byte)constTable[79];
                           inCharsetDataBytes[constTable[38]] = (byte)constTable[5];
                           inCharsetDataBytes[constTable[39]] = (byte)constTable[66];
                           // The reader wraps the stream once, and every readLine below draws from
                           // its buffer, so the order of the reads fixes the line layout the
                           // server must send.
                           BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream, StringCodec.decode(inCharsetKey, StringCodec.bytesToChars(inCharsetDataBytes))));
                           // The address is sent only while the client is not yet authenticated.
                           if (isZero(authenticated ? 1 : 0)) {
                              // println ends the address with the platform line separator. The
                              // reply read next is a single line.
                              writer.println(Config.serverAddress);
                              // flushPending becomes true here and stays true, which stops the
                              // MainScreen.poll calls at the top of later passes.
                              flushPending = constTable[3] != 0;
                           }

                           // readLine returns null if the server closes without sending a line,
                           // and trim then throws NullPointerException, which ends in the
                           // connection-error message. The trim also means spaces around the reply
                           // do not affect the comparison.
                           String reply = reader.readLine().trim();
                           // Key for the expected token; like the other keys it only feeds decode.
                           byte[] expectedKeyBytes = new byte[constTable[7]];
                           expectedKeyBytes[constTable[5]] = (byte)constTable[5];
                           expectedKeyBytes[constTable[3]] = (byte)constTable[24];
                           expectedKeyBytes[constTable[1]] = (byte)constTable[5];
                           expectedKeyBytes[constTable[9]] = (byte)constTable[12];
                           expectedKeyBytes[constTable[0]] = (byte)constTable[5];
                           expectedKeyBytes[constTable[11]] = (byte)constTable[17];
                           expectedKeyBytes[constTable[4]] = (byte)constTable[5];
                           expectedKeyBytes[constTable[13]] = (byte)constTable[24];
                           expectedKeyBytes[constTable[15]] = (byte)constTable[5];
                           expectedKeyBytes[constTable[16]] = (byte)constTable[12];
                           expectedKeyBytes[constTable[18]] = (byte)constTable[5];
                           expectedKeyBytes[constTable[6]] = (byte)constTable[48];
                           expectedKeyBytes[constTable[20]] = (byte)constTable[5];
                           expectedKeyBytes[constTable[21]] = (byte)constTable[80];
                           expectedKeyBytes[constTable[22]] = (byte)constTable[5];
                           expectedKeyBytes[constTable[23]] = (byte)constTable[19];
                           // The expected token is rebuilt on every connection rather than stored.
                           String expectedKey = StringCodec.bytesToChars(expectedKeyBytes);
                           // The data array again has 24 bytes, and the decoded token is compared
                           // with equals, so every character must match.
                           byte[] expectedDataBytes = new byte[constTable[41]];
                           expectedDataBytes[constTable[5]] = (byte)constTable[5];
                           expectedDataBytes[constTable[3]] = (byte)constTable[81];
                           expectedDataBytes[constTable[1]] = (byte)constTable[5];
                           expectedDataBytes[constTable[9]] = (byte)constTable[43];
                           expectedDataBytes[constTable[0]] = (byte)constTable[5];
                           expectedDataBytes[constTable[11]] = (byte)constTable[82];
                           expectedDataBytes[constTable[4]] = (byte)constTable[5];
                           expectedDataBytes[constTable[13]] = (byte)constTable[27];
                           expectedDataBytes[constTable[15]] = (byte)constTable[5];
                           expectedDataBytes[constTable[16]] = (byte)constTable[82];
                           expectedDataBytes[constTable[18]] = (byte)constTable[5];
                           expectedDataBytes[constTable[6]] = (byte)constTable[30];
                           expectedDataBytes[constTable[20]] = (byte)constTable[5];
                           expectedDataBytes[constTable[21]] = (byte)constTable[73];
                           expectedDataBytes[constTable[22]] = (byte)constTable[5];
                           expectedDataBytes[constTable[23]] = (byte)constTable[83];
                           expectedDataBytes[constTable[7]] = (byte)constTable[5];
                           expectedDataBytes[constTable[32]] = (byte)constTable[78];
                           expectedDataBytes[constTable[33]] = (byte)constTable[5];
                           expectedDataBytes[constTable[34]] = (byte)constTable[84];
                           expectedDataBytes[constTable[35]] = (byte)constTable[5];
                           expectedDataBytes[constTable[36]] = (byte)constTable[28];
                           expectedDataBytes[constTable[38]] = (byte)constTable[5];
                           expectedDataBytes[constTable[39]] = (byte)constTable[66];
                           // authenticated is overwritten on every connection. A later
                           // non-matching reply sets it back to false, and the address is sent
                           // again on the next pass.
                           authenticated = reply.equals(StringCodec.decode(expectedKey, StringCodec.bytesToChars(expectedDataBytes)));
                           if (isNonZero(authenticated ? 1 : 0)) {
                              // After a match the lines are read in this order: header, line
                              // count, that many body lines, footer, catalog line, list line.
                              String header = reader.readLine();
                              // A count that is not a decimal int, or a null line, makes parseInt
                              // throw NumberFormatException before anything is stored, and the
                              // pass ends with the connection-error message. A count of 0 or less
                              // leaves body empty.
                              int lineCount = Integer.parseInt(reader.readLine());
                              // body collects the counted lines. Each line is followed by the same
                              // decoded suffix, so a body of three lines ends with the suffix
                              // three times, including after the last line.
                              StringBuffer body = new StringBuffer();
                              int line = constTable[5];

                              while(intLessThan(line, lineCount)) {
                                 // append returns the same buffer, so appended and body are one
                                 // object and the suffix lands right after the line just read. A
                                 // null from readLine is appended as the text null.
                                 StringBuffer appended = body.append(reader.readLine());
                                 // The suffix key and data are rebuilt and decoded on every
                                 // iteration, and they give the same result each time.
                                 byte[] suffixKeyBytes = new byte[constTable[7]];
                                 suffixKeyBytes[constTable[5]] = (byte)constTable[5];
                                 suffixKeyBytes[constTable[3]] = (byte)constTable[14];
                                 suffixKeyBytes[constTable[1]] = (byte)constTable[5];
                                 suffixKeyBytes[constTable[9]] = (byte)constTable[10];
                                 suffixKeyBytes[constTable[0]] = (byte)constTable[5];
                                 suffixKeyBytes[constTable[11]] = (byte)constTable[12];
                                 suffixKeyBytes[constTable[4]] = (byte)constTable[5];
                                 suffixKeyBytes[constTable[13]] = (byte)constTable[70];
                                 suffixKeyBytes[constTable[15]] = (byte)constTable[5];
                                 suffixKeyBytes[constTable[16]] = (byte)constTable[8];
                                 suffixKeyBytes[constTable[18]] = (byte)constTable[5];
                                 suffixKeyBytes[constTable[6]] = (byte)constTable[80];
                                 suffixKeyBytes[constTable[20]] = (byte)constTable[5];
                                 suffixKeyBytes[constTable[21]] = (byte)constTable[10];
                                 suffixKeyBytes[constTable[22]] = (byte)constTable[5];
                                 suffixKeyBytes[constTable[23]] = (byte)constTable[85];
                                 // Key for the body suffix, used only by the decode call further
                                 // down.
                                 String suffixKey = StringCodec.bytesToChars(suffixKeyBytes);
                                 byte[] suffixDataBytes = new byte[constTable[41]];
                                 suffixDataBytes[constTable[5]] = (byte)constTable[5];
                                 suffixDataBytes[constTable[3]] = (byte)constTable[26];
                                 suffixDataBytes[constTable[1]] = (byte)constTable[5];
                                 suffixDataBytes[constTable[9]] = (byte)constTable[86];
                                 suffixDataBytes[constTable[0]] = (byte)constTable[5];
                                 suffixDataBytes[constTable[11]] = (byte)constTable[71];
                                 suffixDataBytes[constTable[4]] = (byte)constTable[5];
                                 suffixDataBytes[constTable[13]] = (byte)constTable[87];
                                 suffixDataBytes[constTable[15]] = (byte)constTable[5];
                                 suffixDataBytes[constTable[16]] = (byte)constTable[80];
                                 suffixDataBytes[constTable[18]] = (byte)constTable[5];
                                 suffixDataBytes[constTable[6]] = (byte)constTable[88];
                                 suffixDataBytes[constTable[20]] = (byte)constTable[5];
                                 suffixDataBytes[constTable[21]] = (byte)constTable[77];
                                 suffixDataBytes[constTable[22]] = (byte)constTable[5];
                                 suffixDataBytes[constTable[23]] = (byte)constTable[29];
                                 suffixDataBytes[constTable[7]] = (byte)constTable[5];
                                 suffixDataBytes[constTable[32]] = (byte)constTable[75];
                                 suffixDataBytes[constTable[33]] = (byte)constTable[5];
                                 suffixDataBytes[constTable[34]] = (byte)constTable[48];
                                 suffixDataBytes[constTable[35]] = (byte)constTable[5];
                                 suffixDataBytes[constTable[36]] = (byte)constTable[89];
                                 suffixDataBytes[constTable[38]] = (byte)constTable[5];
                                 suffixDataBytes[constTable[39]] = (byte)constTable[66];
                                 // The suffix goes onto the same buffer right after the line.
                                 appended.append(StringCodec.decode(suffixKey, StringCodec.bytesToChars(suffixDataBytes)));
                                 "".length();
                                 // line grows by constTable[3] = 1, so exactly lineCount lines are
                                 // consumed before footer is read.
                                 line = line + constTable[3];
                                 "".length();
                                 if (" ".length() << (" ".length() << " ".length()) <= 0) {
                                    return;
                                 }
                              }

                              // footer is stored as read, without trimming, as its own entry
                              // later.
                              String footer = reader.readLine();
                              // The catalog line arrives before the list line but is parsed after
                              // it.
                              String catalogLine = reader.readLine();
                              // The list line is split outside the catalog try, so an exception
                              // from this split ends the pass with the connection-error message,
                              // not the load-error message.
                              String listLine = reader.readLine();
                              // The list delimiter and the catalog delimiter are built from
                              // identical key and data tables, so both lines are split on the same
                              // separator.
                              byte[] listDelimKeyBytes = new byte[constTable[7]];
                              listDelimKeyBytes[constTable[5]] = (byte)constTable[5];
                              listDelimKeyBytes[constTable[3]] = (byte)constTable[71];
                              listDelimKeyBytes[constTable[1]] = (byte)constTable[5];
                              listDelimKeyBytes[constTable[9]] = (byte)constTable[14];
                              listDelimKeyBytes[constTable[0]] = (byte)constTable[5];
                              listDelimKeyBytes[constTable[11]] = (byte)constTable[19];
                              listDelimKeyBytes[constTable[4]] = (byte)constTable[5];
                              listDelimKeyBytes[constTable[13]] = (byte)constTable[54];
                              listDelimKeyBytes[constTable[15]] = (byte)constTable[5];
                              listDelimKeyBytes[constTable[16]] = (byte)constTable[14];
                              listDelimKeyBytes[constTable[18]] = (byte)constTable[5];
                              listDelimKeyBytes[constTable[6]] = (byte)constTable[48];
                              listDelimKeyBytes[constTable[20]] = (byte)constTable[5];
                              listDelimKeyBytes[constTable[21]] = (byte)constTable[90];
                              listDelimKeyBytes[constTable[22]] = (byte)constTable[5];
                              listDelimKeyBytes[constTable[23]] = (byte)constTable[8];
                              // Key for the list separator.
                              String listDelimKey = StringCodec.bytesToChars(listDelimKeyBytes);
                              byte[] listDelimDataBytes = new byte[constTable[41]];
                              listDelimDataBytes[constTable[5]] = (byte)constTable[5];
                              listDelimDataBytes[constTable[3]] = (byte)constTable[19];
                              listDelimDataBytes[constTable[1]] = (byte)constTable[5];
                              listDelimDataBytes[constTable[9]] = (byte)constTable[81];
                              listDelimDataBytes[constTable[0]] = (byte)constTable[5];
                              listDelimDataBytes[constTable[11]] = (byte)constTable[76];
                              listDelimDataBytes[constTable[4]] = (byte)constTable[5];
                              listDelimDataBytes[constTable[13]] = (byte)constTable[29];
                              listDelimDataBytes[constTable[15]] = (byte)constTable[5];
                              listDelimDataBytes[constTable[16]] = (byte)constTable[91];
                              listDelimDataBytes[constTable[18]] = (byte)constTable[5];
                              listDelimDataBytes[constTable[6]] = (byte)constTable[19];
                              listDelimDataBytes[constTable[20]] = (byte)constTable[5];
                              listDelimDataBytes[constTable[21]] = (byte)constTable[31];
                              listDelimDataBytes[constTable[22]] = (byte)constTable[5];
                              listDelimDataBytes[constTable[23]] = (byte)constTable[92];
                              listDelimDataBytes[constTable[7]] = (byte)constTable[5];
                              listDelimDataBytes[constTable[32]] = (byte)constTable[54];
                              listDelimDataBytes[constTable[33]] = (byte)constTable[5];
                              listDelimDataBytes[constTable[34]] = (byte)constTable[26];
                              listDelimDataBytes[constTable[35]] = (byte)constTable[5];
                              listDelimDataBytes[constTable[36]] = (byte)constTable[28];
                              listDelimDataBytes[constTable[38]] = (byte)constTable[5];
                              listDelimDataBytes[constTable[39]] = (byte)constTable[66];
                              // listItems is held until the catalog has been parsed, and only then
                              // copied into messages.
                              String[] listItems = TextUtil.split(listLine, StringCodec.decode(listDelimKey, StringCodec.bytesToChars(listDelimDataBytes)));
                              // MainScreen.cache is cleared before the catalog is parsed, so it
                              // stays null even if parsing then fails.
                              MainScreen.cache = null;
                              catalog: {
                                 try {
                                    // Any Exception inside this try, such as a short entry or a
                                    // number out of range, is caught below and shown as the load
                                    // error. The socket is then closed on the normal path and the
                                    // loop tries again.
                                    byte[] catalogDelimKeyBytes = new byte[constTable[7]];
                                    catalogDelimKeyBytes[constTable[5]] = (byte)constTable[5];
                                    catalogDelimKeyBytes[constTable[3]] = (byte)constTable[71];
                                    catalogDelimKeyBytes[constTable[1]] = (byte)constTable[5];
                                    catalogDelimKeyBytes[constTable[9]] = (byte)constTable[14];
                                    catalogDelimKeyBytes[constTable[0]] = (byte)constTable[5];
                                    catalogDelimKeyBytes[constTable[11]] = (byte)constTable[19];
                                    catalogDelimKeyBytes[constTable[4]] = (byte)constTable[5];
                                    catalogDelimKeyBytes[constTable[13]] = (byte)constTable[54];
                                    catalogDelimKeyBytes[constTable[15]] = (byte)constTable[5];
                                    catalogDelimKeyBytes[constTable[16]] = (byte)constTable[14];
                                    catalogDelimKeyBytes[constTable[18]] = (byte)constTable[5];
                                    catalogDelimKeyBytes[constTable[6]] = (byte)constTable[48];
                                    catalogDelimKeyBytes[constTable[20]] = (byte)constTable[5];
                                    catalogDelimKeyBytes[constTable[21]] = (byte)constTable[90];
                                    catalogDelimKeyBytes[constTable[22]] = (byte)constTable[5];
                                    catalogDelimKeyBytes[constTable[23]] = (byte)constTable[8];
                                    // Key for the catalog separator; same values as listDelimKey.
                                    String catalogDelimKey = StringCodec.bytesToChars(catalogDelimKeyBytes);
                                    byte[] catalogDelimDataBytes = new byte[constTable[41]];
                                    catalogDelimDataBytes[constTable[5]] = (byte)constTable[5];
                                    catalogDelimDataBytes[constTable[3]] = (byte)constTable[19];
                                    catalogDelimDataBytes[constTable[1]] = (byte)constTable[5];
                                    catalogDelimDataBytes[constTable[9]] = (byte)constTable[81];
                                    catalogDelimDataBytes[constTable[0]] = (byte)constTable[5];
                                    catalogDelimDataBytes[constTable[11]] = (byte)constTable[76];
                                    catalogDelimDataBytes[constTable[4]] = (byte)constTable[5];
                                    catalogDelimDataBytes[constTable[13]] = (byte)constTable[29];
                                    catalogDelimDataBytes[constTable[15]] = (byte)constTable[5];
                                    catalogDelimDataBytes[constTable[16]] = (byte)constTable[91];
                                    catalogDelimDataBytes[constTable[18]] = (byte)constTable[5];
                                    catalogDelimDataBytes[constTable[6]] = (byte)constTable[19];
                                    catalogDelimDataBytes[constTable[20]] = (byte)constTable[5];
                                    catalogDelimDataBytes[constTable[21]] = (byte)constTable[31];
                                    catalogDelimDataBytes[constTable[22]] = (byte)constTable[5];
                                    catalogDelimDataBytes[constTable[23]] = (byte)constTable[92];
                                    catalogDelimDataBytes[constTable[7]] = (byte)constTable[5];
                                    catalogDelimDataBytes[constTable[32]] = (byte)constTable[54];
                                    catalogDelimDataBytes[constTable[33]] = (byte)constTable[5];
                                    catalogDelimDataBytes[constTable[34]] = (byte)constTable[26];
                                    catalogDelimDataBytes[constTable[35]] = (byte)constTable[5];
                                    catalogDelimDataBytes[constTable[36]] = (byte)constTable[28];
                                    catalogDelimDataBytes[constTable[38]] = (byte)constTable[5];
                                    catalogDelimDataBytes[constTable[39]] = (byte)constTable[66];
                                    // entries.length sets the size of all five arrays. If the
                                    // split yields no entries the arrays are empty and the rest of
                                    // the load still runs.
                                    String[] entries = TextUtil.split(catalogLine, StringCodec.decode(catalogDelimKey, StringCodec.bytesToChars(catalogDelimDataBytes)));
                                    // All five ResultList arrays are replaced before any entry is
                                    // parsed. If parsing stops part way, earlier slots hold the
                                    // new values and later ones stay null or 0.
                                    ResultList.rows = new String[entries.length];
                                    ResultList.values = new String[entries.length];
                                    ResultList.sizes = new short[entries.length];
                                    ResultList.types = new byte[entries.length];
                                    // ids has the same length as the other four, so index i in
                                    // every array refers to the same entry.
                                    ResultList.ids = new int[entries.length];
                                    int entry = constTable[5];

                                    // Each entry needs at least four fields. Example: entry index
                                    // 5 with fields a, b, 12, 3 gives rows[5] a, values[5] b,
                                    // sizes[5] 12, types[5] 3 and ids[5] 5.
                                    while(intLessThan(entry, entries.length)) {
                                       // Only the whole entry is trimmed here; the fields are used
                                       // as TextUtil.split returns them.
                                       String entryText = entries[entry].trim();
                                       byte[] fieldDelimKeyBytes = new byte[constTable[7]];
                                       fieldDelimKeyBytes[constTable[5]] = (byte)constTable[5];
                                       fieldDelimKeyBytes[constTable[3]] = (byte)constTable[93];
                                       fieldDelimKeyBytes[constTable[1]] = (byte)constTable[5];
                                       fieldDelimKeyBytes[constTable[9]] = (byte)constTable[80];
                                       fieldDelimKeyBytes[constTable[0]] = (byte)constTable[5];
                                       fieldDelimKeyBytes[constTable[11]] = (byte)constTable[70];
                                       fieldDelimKeyBytes[constTable[4]] = (byte)constTable[5];
                                       fieldDelimKeyBytes[constTable[13]] = (byte)constTable[90];
                                       fieldDelimKeyBytes[constTable[15]] = (byte)constTable[5];
                                       fieldDelimKeyBytes[constTable[16]] = (byte)constTable[14];
                                       fieldDelimKeyBytes[constTable[18]] = (byte)constTable[5];
                                       fieldDelimKeyBytes[constTable[6]] = (byte)constTable[80];
                                       fieldDelimKeyBytes[constTable[20]] = (byte)constTable[5];
                                       fieldDelimKeyBytes[constTable[21]] = (byte)constTable[17];
                                       fieldDelimKeyBytes[constTable[22]] = (byte)constTable[5];
                                       fieldDelimKeyBytes[constTable[23]] = (byte)constTable[24];
                                       // Key for the field separator inside one entry.
                                       String fieldDelimKey = StringCodec.bytesToChars(fieldDelimKeyBytes);
                                       byte[] fieldDelimDataBytes = new byte[constTable[41]];
                                       fieldDelimDataBytes[constTable[5]] = (byte)constTable[5];
                                       fieldDelimDataBytes[constTable[3]] = (byte)constTable[8];
                                       fieldDelimDataBytes[constTable[1]] = (byte)constTable[5];
                                       fieldDelimDataBytes[constTable[9]] = (byte)constTable[94];
                                       fieldDelimDataBytes[constTable[0]] = (byte)constTable[5];
                                       fieldDelimDataBytes[constTable[11]] = (byte)constTable[43];
                                       fieldDelimDataBytes[constTable[4]] = (byte)constTable[5];
                                       fieldDelimDataBytes[constTable[13]] = (byte)constTable[24];
                                       fieldDelimDataBytes[constTable[15]] = (byte)constTable[5];
                                       fieldDelimDataBytes[constTable[16]] = (byte)constTable[14];
                                       fieldDelimDataBytes[constTable[18]] = (byte)constTable[5];
                                       fieldDelimDataBytes[constTable[6]] = (byte)constTable[19];
                                       fieldDelimDataBytes[constTable[20]] = (byte)constTable[5];
                                       fieldDelimDataBytes[constTable[21]] = (byte)constTable[95];
                                       fieldDelimDataBytes[constTable[22]] = (byte)constTable[5];
                                       fieldDelimDataBytes[constTable[23]] = (byte)constTable[96];
                                       fieldDelimDataBytes[constTable[7]] = (byte)constTable[5];
                                       fieldDelimDataBytes[constTable[32]] = (byte)constTable[97];
                                       fieldDelimDataBytes[constTable[33]] = (byte)constTable[5];
                                       fieldDelimDataBytes[constTable[34]] = (byte)constTable[78];
                                       fieldDelimDataBytes[constTable[35]] = (byte)constTable[5];
                                       fieldDelimDataBytes[constTable[36]] = (byte)constTable[14];
                                       fieldDelimDataBytes[constTable[38]] = (byte)constTable[5];
                                       fieldDelimDataBytes[constTable[39]] = (byte)constTable[66];
                                       // The field delimiter comes from different tables than the
                                       // entry delimiter, giving two levels: entries split from
                                       // the catalog line, then fields split from each entry.
                                       String[] fields = TextUtil.split(entryText, StringCodec.decode(fieldDelimKey, StringCodec.bytesToChars(fieldDelimDataBytes)));
                                       // Fields after the fourth are ignored. Fewer than four
                                       // fields makes the array access throw and ends the parse
                                       // with the load error.
                                       ResultList.rows[entry] = fields[constTable[5]];
                                       ResultList.values[entry] = fields[constTable[3]];
                                       // Short.parseShort accepts -32768..32767 and Byte.parseByte
                                       // accepts -128..127. Values outside those ranges, or text
                                       // that is not a number, throw NumberFormatException and end
                                       // the parse with the load error.
                                       ResultList.sizes[entry] = Short.parseShort(fields[constTable[1]]);
                                       ResultList.types[entry] = Byte.parseByte(fields[constTable[9]]);
                                       // ids records each entry's position in the catalog line, so
                                       // ids[i] equals i right after loading.
                                       ResultList.ids[entry] = entry;
                                       // entry grows by constTable[3] = 1 per pass.
                                       entry += constTable[3];
                                       "".length();
                                       if ("   ".length() <= 0) {
                                          return;
                                       }
                                    }

                                    // Header, body and footer are appended as three entries, and
                                    // the list items, trimmed, to messages, only once every catalog
                                    // entry has parsed, so a failed attempt appends nothing.
                                    MessageStore.entries.addElement(header);
                                    // body.toString() copies the buffer's text at this point.
                                    // header and footer are stored exactly as read.
                                    MessageStore.entries.addElement(body.toString());
                                    MessageStore.entries.addElement(footer);
                                    // Items keep their order from the list line and are trimmed
                                    // one by one.
                                    int item = constTable[5];

                                    while(intLessThan(item, listItems.length)) {
                                       messages.addElement(listItems[item].trim());
                                       "".length();
                                       item += constTable[3];
                                       "".length();
                                       if (((97 ^ 100) << " ".length() & ~((185 ^ 188) << " ".length())) < 0) {
                                          return;
                                       }
                                    }

                                    // These four calls run only after the arrays and stores are
                                    // filled: first ResultList.load sees the new arrays, then
                                    // Inventory.rebuild, then the screen refresh and menu reset.
                                    // An exception from any of them is caught below as a load
                                    // error, and by then MessageStore and messages already hold
                                    // this attempt's entries.
                                    ResultList.load();
                                    Inventory.rebuild();
                                    MainScreen.refresh();
                                    MainScreen.menu.reset();
                                    // constTable[5] is 0, so this sets running to false. The loop
                                    // ends at its next check, after the socket has been closed.
                                    running = constTable[5] != 0;
                                 } catch (Exception loadError) {
                                    // Key for the load-error text.
                                    byte[] loadErrorKeyBytes = new byte[constTable[7]];
                                    loadErrorKeyBytes[constTable[5]] = (byte)constTable[5];
                                    loadErrorKeyBytes[constTable[3]] = (byte)constTable[19];
                                    loadErrorKeyBytes[constTable[1]] = (byte)constTable[5];
                                    loadErrorKeyBytes[constTable[9]] = (byte)constTable[48];
                                    loadErrorKeyBytes[constTable[0]] = (byte)constTable[5];
                                    loadErrorKeyBytes[constTable[11]] = (byte)constTable[70];
                                    loadErrorKeyBytes[constTable[4]] = (byte)constTable[5];
                                    loadErrorKeyBytes[constTable[13]] = (byte)constTable[48];
                                    loadErrorKeyBytes[constTable[15]] = (byte)constTable[5];
                                    loadErrorKeyBytes[constTable[16]] = (byte)constTable[72];
                                    loadErrorKeyBytes[constTable[18]] = (byte)constTable[5];
                                    loadErrorKeyBytes[constTable[6]] = (byte)constTable[24];
                                    loadErrorKeyBytes[constTable[20]] = (byte)constTable[5];
                                    loadErrorKeyBytes[constTable[21]] = (byte)constTable[8];
                                    loadErrorKeyBytes[constTable[22]] = (byte)constTable[5];
                                    loadErrorKeyBytes[constTable[23]] = (byte)constTable[19];
                                    String loadErrorKey = StringCodec.bytesToChars(loadErrorKeyBytes);
                                    // The data array has constTable[98] = 88 bytes, and its slots
                                    // continue past 23 with further table entries as indices.
                                    byte[] loadErrorDataBytes = new byte[constTable[98]];
                                    loadErrorDataBytes[constTable[5]] = (byte)constTable[5];
                                    loadErrorDataBytes[constTable[3]] = (byte)constTable[51];
                                    loadErrorDataBytes[constTable[1]] = (byte)constTable[5];
                                    loadErrorDataBytes[constTable[9]] = (byte)constTable[99];
                                    loadErrorDataBytes[constTable[0]] = (byte)constTable[5];
                                    loadErrorDataBytes[constTable[11]] = (byte)constTable[37];
                                    loadErrorDataBytes[constTable[4]] = (byte)constTable[5];
                                    loadErrorDataBytes[constTable[13]] = (byte)constTable[100];
                                    loadErrorDataBytes[constTable[15]] = (byte)constTable[5];
                                    loadErrorDataBytes[constTable[16]] = (byte)constTable[81];
                                    loadErrorDataBytes[constTable[18]] = (byte)constTable[5];
                                    loadErrorDataBytes[constTable[6]] = (byte)constTable[74];
                                    loadErrorDataBytes[constTable[20]] = (byte)constTable[5];
                                    loadErrorDataBytes[constTable[21]] = (byte)constTable[12];
                                    loadErrorDataBytes[constTable[22]] = (byte)constTable[5];
                                    loadErrorDataBytes[constTable[23]] = (byte)constTable[40];
                                    loadErrorDataBytes[constTable[7]] = (byte)constTable[5];
                                    loadErrorDataBytes[constTable[32]] = (byte)constTable[101];
                                    loadErrorDataBytes[constTable[33]] = (byte)constTable[5];
                                    loadErrorDataBytes[constTable[34]] = (byte)constTable[10];
                                    loadErrorDataBytes[constTable[35]] = (byte)constTable[5];
                                    loadErrorDataBytes[constTable[36]] = (byte)constTable[27];
                                    loadErrorDataBytes[constTable[38]] = (byte)constTable[5];
                                    loadErrorDataBytes[constTable[39]] = (byte)constTable[76];
                                    loadErrorDataBytes[constTable[41]] = (byte)constTable[5];
                                    loadErrorDataBytes[constTable[42]] = (byte)constTable[96];
                                    loadErrorDataBytes[constTable[44]] = (byte)constTable[5];
                                    loadErrorDataBytes[constTable[45]] = (byte)constTable[102];
                                    loadErrorDataBytes[constTable[46]] = (byte)constTable[5];
                                    loadErrorDataBytes[constTable[47]] = (byte)constTable[82];
                                    loadErrorDataBytes[constTable[49]] = (byte)constTable[5];
                                    loadErrorDataBytes[constTable[50]] = (byte)constTable[37];
                                    loadErrorDataBytes[constTable[52]] = (byte)constTable[5];
                                    loadErrorDataBytes[constTable[53]] = (byte)constTable[73];
                                    loadErrorDataBytes[constTable[55]] = (byte)constTable[5];
                                    loadErrorDataBytes[constTable[56]] = (byte)constTable[51];
                                    loadErrorDataBytes[constTable[57]] = (byte)constTable[5];
                                    loadErrorDataBytes[constTable[58]] = (byte)constTable[80];
                                    loadErrorDataBytes[constTable[59]] = (byte)constTable[5];
                                    loadErrorDataBytes[constTable[60]] = (byte)constTable[93];
                                    loadErrorDataBytes[constTable[61]] = (byte)constTable[5];
                                    loadErrorDataBytes[constTable[62]] = (byte)constTable[77];
                                    loadErrorDataBytes[constTable[63]] = (byte)constTable[5];
                                    loadErrorDataBytes[constTable[51]] = (byte)constTable[79];
                                    loadErrorDataBytes[constTable[64]] = (byte)constTable[5];
                                    loadErrorDataBytes[constTable[65]] = (byte)constTable[26];
                                    loadErrorDataBytes[constTable[67]] = (byte)constTable[5];
                                    loadErrorDataBytes[constTable[68]] = (byte)constTable[87];
                                    loadErrorDataBytes[constTable[14]] = (byte)constTable[5];
                                    loadErrorDataBytes[constTable[10]] = (byte)constTable[98];
                                    loadErrorDataBytes[constTable[48]] = (byte)constTable[5];
                                    loadErrorDataBytes[constTable[19]] = (byte)constTable[103];
                                    loadErrorDataBytes[constTable[8]] = (byte)constTable[5];
                                    loadErrorDataBytes[constTable[54]] = (byte)constTable[8];
                                    loadErrorDataBytes[constTable[24]] = (byte)constTable[5];
                                    loadErrorDataBytes[constTable[80]] = (byte)constTable[92];
                                    loadErrorDataBytes[constTable[17]] = (byte)constTable[5];
                                    loadErrorDataBytes[constTable[85]] = (byte)constTable[26];
                                    loadErrorDataBytes[constTable[104]] = (byte)constTable[5];
                                    loadErrorDataBytes[constTable[105]] = (byte)constTable[37];
                                    loadErrorDataBytes[constTable[106]] = (byte)constTable[5];
                                    loadErrorDataBytes[constTable[66]] = (byte)constTable[107];
                                    loadErrorDataBytes[constTable[108]] = (byte)constTable[5];
                                    loadErrorDataBytes[constTable[109]] = (byte)constTable[95];
                                    loadErrorDataBytes[constTable[110]] = (byte)constTable[5];
                                    loadErrorDataBytes[constTable[96]] = (byte)constTable[97];
                                    loadErrorDataBytes[constTable[107]] = (byte)constTable[5];
                                    loadErrorDataBytes[constTable[94]] = (byte)constTable[12];
                                    loadErrorDataBytes[constTable[111]] = (byte)constTable[5];
                                    loadErrorDataBytes[constTable[25]] = (byte)constTable[95];
                                    loadErrorDataBytes[constTable[112]] = (byte)constTable[5];
                                    loadErrorDataBytes[constTable[103]] = (byte)constTable[88];
                                    loadErrorDataBytes[constTable[43]] = (byte)constTable[5];
                                    loadErrorDataBytes[constTable[74]] = (byte)constTable[68];
                                    loadErrorDataBytes[constTable[113]] = (byte)constTable[5];
                                    loadErrorDataBytes[constTable[114]] = (byte)constTable[74];
                                    loadErrorDataBytes[constTable[115]] = (byte)constTable[5];
                                    loadErrorDataBytes[constTable[27]] = (byte)constTable[96];
                                    loadErrorDataBytes[constTable[75]] = (byte)constTable[5];
                                    loadErrorDataBytes[constTable[78]] = (byte)constTable[17];
                                    loadErrorDataBytes[constTable[29]] = (byte)constTable[5];
                                    loadErrorDataBytes[constTable[83]] = (byte)constTable[48];
                                    loadErrorDataBytes[constTable[40]] = (byte)constTable[5];
                                    loadErrorDataBytes[constTable[31]] = (byte)constTable[81];
                                    loadErrorDataBytes[constTable[91]] = (byte)constTable[5];
                                    loadErrorDataBytes[constTable[89]] = (byte)constTable[89];
                                    loadErrorDataBytes[constTable[86]] = (byte)constTable[5];
                                    loadErrorDataBytes[constTable[116]] = (byte)constTable[66];
                                    // After the message, break catalog leaves the labelled block,
                                    // and control returns to the normal close path for the socket.
                                    MainScreen.showMessage(StringCodec.decode(loadErrorKey, StringCodec.bytesToChars(loadErrorDataBytes)));
                                    break catalog;
                                 }

                                 "".length();
                                 if (null != null) {
                                    return;
                                 }
                              }

                              "".length();
                              if (null != null) {
                                 return;
                              }
                           } else {
                              // On a non-matching reply the server's next line is shown to the
                              // user as it stands. If the stream has ended, readLine returns null
                              // and that null is passed to showMessage.
                              MainScreen.showMessage(reader.readLine());
                           }
                        } catch (Throwable failure) {
                           // Any Throwable from the session is recorded as primary and rethrown,
                           // so the handler below can close the socket before it propagates.
                           primary = failure;
                           throw failure;
                        }
                     } catch (Throwable failure) {
                        // On failure the socket is closed if it exists. An error from close is
                        // added to primary as suppressed and the original failure is rethrown, so
                        // the reported cause is the session error and not the close error.
                        if (isNotNull(socket)) {
                           if (isNotNull(primary)) {
                              try {
                                 socket.close();
                              } catch (Throwable closeError) {
                                 primary.addSuppressed(closeError);
                                 "".length();
                                 if (((84 ^ 75 ^ (173 ^ 182) << " ".length()) << " ".length() & ((42 + 37 - 7 + 87 ^ (12 ^ 87) << " ".length()) << " ".length() ^ -" ".length())) != 0) {
                                    return;
                                 }

                                 throw failure;
                              }

                              "".length();
                              if (null != null) {
                                 return;
                              }
                           } else {
                              socket.close();
                           }
                        }

                        // The rethrown failure reaches the catch at the end of the connection
                        // block if it is an Exception. An Error is caught by neither handler in
                        // run and leaves the method.
                        throw failure;
                     }

                     // On normal completion primary is still null, so the else branch closes the
                     // socket directly. An IOException from that close is handled as a connection
                     // error.
                     if (isNotNull(socket)) {
                        if (isNotNull(primary)) {
                           try {
                              socket.close();
                           } catch (Throwable closeError) {
                              primary.addSuppressed(closeError);
                              "".length();
                              if (((184 ^ 159 ^ (35 ^ 36) << "   ".length()) & ((163 ^ 190) << (" ".length() << " ".length()) ^ (175 ^ 196) ^ -" ".length())) >= " ".length() << " ".length()) {
                                 return;
                              }

                              break connection;
                           }

                           "".length();
                           if (("   ".length() << (178 ^ 183) & ~("   ".length() << (163 ^ 166))) != 0) {
                              return;
                           }
                        } else {
                           socket.close();
                           "".length();
                           if ((163 ^ 166) == 0) {
                              return;
                           }
                        }
                     }
                  } catch (Exception e) {
                     // Any Exception from opening the socket, from the session or from closing is
                     // printed to standard error and shown with the decoded connection-error text.
                     // break attempt then leaves the attempt block and the loop goes on to its
                     // next pass.
                     e.printStackTrace();
                     // Key for the connection-error text.
                     byte[] connectErrorKeyBytes = new byte[constTable[7]];
                     connectErrorKeyBytes[constTable[5]] = (byte)constTable[5];
                     connectErrorKeyBytes[constTable[3]] = (byte)constTable[85];
                     connectErrorKeyBytes[constTable[1]] = (byte)constTable[5];
                     connectErrorKeyBytes[constTable[9]] = (byte)constTable[48];
                     connectErrorKeyBytes[constTable[0]] = (byte)constTable[5];
                     connectErrorKeyBytes[constTable[11]] = (byte)constTable[8];
                     connectErrorKeyBytes[constTable[4]] = (byte)constTable[5];
                     connectErrorKeyBytes[constTable[13]] = (byte)constTable[72];
                     connectErrorKeyBytes[constTable[15]] = (byte)constTable[5];
                     connectErrorKeyBytes[constTable[16]] = (byte)constTable[90];
                     connectErrorKeyBytes[constTable[18]] = (byte)constTable[5];
                     connectErrorKeyBytes[constTable[6]] = (byte)constTable[70];
                     connectErrorKeyBytes[constTable[20]] = (byte)constTable[5];
                     connectErrorKeyBytes[constTable[21]] = (byte)constTable[54];
                     connectErrorKeyBytes[constTable[22]] = (byte)constTable[5];
                     connectErrorKeyBytes[constTable[23]] = (byte)constTable[85];
                     String connectErrorKey = StringCodec.bytesToChars(connectErrorKeyBytes);
                     // Its data array has constTable[102] = 112 bytes, the longest in this method.
                     byte[] connectErrorDataBytes = new byte[constTable[102]];
                     connectErrorDataBytes[constTable[5]] = (byte)constTable[5];
                     connectErrorDataBytes[constTable[3]] = (byte)constTable[26];
                     connectErrorDataBytes[constTable[1]] = (byte)constTable[5];
                     connectErrorDataBytes[constTable[9]] = (byte)constTable[99];
                     connectErrorDataBytes[constTable[0]] = (byte)constTable[5];
                     connectErrorDataBytes[constTable[11]] = (byte)constTable[102];
                     connectErrorDataBytes[constTable[4]] = (byte)constTable[5];
                     connectErrorDataBytes[constTable[13]] = (byte)constTable[112];
                     connectErrorDataBytes[constTable[15]] = (byte)constTable[5];
                     connectErrorDataBytes[constTable[16]] = (byte)constTable[37];
                     connectErrorDataBytes[constTable[18]] = (byte)constTable[5];
                     connectErrorDataBytes[constTable[6]] = (byte)constTable[76];
                     connectErrorDataBytes[constTable[20]] = (byte)constTable[5];
                     connectErrorDataBytes[constTable[21]] = (byte)constTable[112];
                     connectErrorDataBytes[constTable[22]] = (byte)constTable[5];
                     connectErrorDataBytes[constTable[23]] = (byte)constTable[84];
                     connectErrorDataBytes[constTable[7]] = (byte)constTable[5];
                     connectErrorDataBytes[constTable[32]] = (byte)constTable[37];
                     connectErrorDataBytes[constTable[33]] = (byte)constTable[5];
                     connectErrorDataBytes[constTable[34]] = (byte)constTable[103];
                     connectErrorDataBytes[constTable[35]] = (byte)constTable[5];
                     connectErrorDataBytes[constTable[36]] = (byte)constTable[77];
                     connectErrorDataBytes[constTable[38]] = (byte)constTable[5];
                     connectErrorDataBytes[constTable[39]] = (byte)constTable[103];
                     connectErrorDataBytes[constTable[41]] = (byte)constTable[5];
                     connectErrorDataBytes[constTable[42]] = (byte)constTable[29];
                     connectErrorDataBytes[constTable[44]] = (byte)constTable[5];
                     connectErrorDataBytes[constTable[45]] = (byte)constTable[95];
                     connectErrorDataBytes[constTable[46]] = (byte)constTable[5];
                     connectErrorDataBytes[constTable[47]] = (byte)constTable[84];
                     connectErrorDataBytes[constTable[49]] = (byte)constTable[5];
                     connectErrorDataBytes[constTable[50]] = (byte)constTable[97];
                     connectErrorDataBytes[constTable[52]] = (byte)constTable[5];
                     connectErrorDataBytes[constTable[53]] = (byte)constTable[101];
                     connectErrorDataBytes[constTable[55]] = (byte)constTable[5];
                     connectErrorDataBytes[constTable[56]] = (byte)constTable[54];
                     connectErrorDataBytes[constTable[57]] = (byte)constTable[5];
                     connectErrorDataBytes[constTable[58]] = (byte)constTable[81];
                     connectErrorDataBytes[constTable[59]] = (byte)constTable[5];
                     connectErrorDataBytes[constTable[60]] = (byte)constTable[68];
                     connectErrorDataBytes[constTable[61]] = (byte)constTable[5];
                     connectErrorDataBytes[constTable[62]] = (byte)constTable[101];
                     connectErrorDataBytes[constTable[63]] = (byte)constTable[5];
                     connectErrorDataBytes[constTable[51]] = (byte)constTable[95];
                     connectErrorDataBytes[constTable[64]] = (byte)constTable[5];
                     connectErrorDataBytes[constTable[65]] = (byte)constTable[95];
                     connectErrorDataBytes[constTable[67]] = (byte)constTable[5];
                     connectErrorDataBytes[constTable[68]] = (byte)constTable[78];
                     connectErrorDataBytes[constTable[14]] = (byte)constTable[5];
                     connectErrorDataBytes[constTable[10]] = (byte)constTable[14];
                     connectErrorDataBytes[constTable[48]] = (byte)constTable[5];
                     connectErrorDataBytes[constTable[19]] = (byte)constTable[12];
                     connectErrorDataBytes[constTable[8]] = (byte)constTable[5];
                     connectErrorDataBytes[constTable[54]] = (byte)constTable[75];
                     connectErrorDataBytes[constTable[24]] = (byte)constTable[5];
                     connectErrorDataBytes[constTable[80]] = (byte)constTable[98];
                     connectErrorDataBytes[constTable[17]] = (byte)constTable[5];
                     connectErrorDataBytes[constTable[85]] = (byte)constTable[87];
                     connectErrorDataBytes[constTable[104]] = (byte)constTable[5];
                     connectErrorDataBytes[constTable[105]] = (byte)constTable[117];
                     connectErrorDataBytes[constTable[106]] = (byte)constTable[5];
                     connectErrorDataBytes[constTable[66]] = (byte)constTable[26];
                     connectErrorDataBytes[constTable[108]] = (byte)constTable[5];
                     connectErrorDataBytes[constTable[109]] = (byte)constTable[91];
                     connectErrorDataBytes[constTable[110]] = (byte)constTable[5];
                     connectErrorDataBytes[constTable[96]] = (byte)constTable[80];
                     connectErrorDataBytes[constTable[107]] = (byte)constTable[5];
                     connectErrorDataBytes[constTable[94]] = (byte)constTable[116];
                     connectErrorDataBytes[constTable[111]] = (byte)constTable[5];
                     connectErrorDataBytes[constTable[25]] = (byte)constTable[84];
                     connectErrorDataBytes[constTable[112]] = (byte)constTable[5];
                     connectErrorDataBytes[constTable[103]] = (byte)constTable[113];
                     connectErrorDataBytes[constTable[43]] = (byte)constTable[5];
                     connectErrorDataBytes[constTable[74]] = (byte)constTable[81];
                     connectErrorDataBytes[constTable[113]] = (byte)constTable[5];
                     connectErrorDataBytes[constTable[114]] = (byte)constTable[102];
                     connectErrorDataBytes[constTable[115]] = (byte)constTable[5];
                     connectErrorDataBytes[constTable[27]] = (byte)constTable[103];
                     connectErrorDataBytes[constTable[75]] = (byte)constTable[5];
                     connectErrorDataBytes[constTable[78]] = (byte)constTable[113];
                     connectErrorDataBytes[constTable[29]] = (byte)constTable[5];
                     connectErrorDataBytes[constTable[83]] = (byte)constTable[12];
                     connectErrorDataBytes[constTable[40]] = (byte)constTable[5];
                     connectErrorDataBytes[constTable[31]] = (byte)constTable[17];
                     connectErrorDataBytes[constTable[91]] = (byte)constTable[5];
                     connectErrorDataBytes[constTable[89]] = (byte)constTable[96];
                     connectErrorDataBytes[constTable[86]] = (byte)constTable[5];
                     connectErrorDataBytes[constTable[116]] = (byte)constTable[88];
                     connectErrorDataBytes[constTable[98]] = (byte)constTable[5];
                     connectErrorDataBytes[constTable[118]] = (byte)constTable[100];
                     connectErrorDataBytes[constTable[73]] = (byte)constTable[5];
                     connectErrorDataBytes[constTable[119]] = (byte)constTable[98];
                     connectErrorDataBytes[constTable[120]] = (byte)constTable[5];
                     connectErrorDataBytes[constTable[121]] = (byte)constTable[95];
                     connectErrorDataBytes[constTable[122]] = (byte)constTable[5];
                     connectErrorDataBytes[constTable[123]] = (byte)constTable[114];
                     connectErrorDataBytes[constTable[124]] = (byte)constTable[5];
                     connectErrorDataBytes[constTable[70]] = (byte)constTable[89];
                     connectErrorDataBytes[constTable[12]] = (byte)constTable[5];
                     connectErrorDataBytes[constTable[90]] = (byte)constTable[103];
                     connectErrorDataBytes[constTable[71]] = (byte)constTable[5];
                     connectErrorDataBytes[constTable[93]] = (byte)constTable[99];
                     connectErrorDataBytes[constTable[72]] = (byte)constTable[5];
                     connectErrorDataBytes[constTable[28]] = (byte)constTable[83];
                     connectErrorDataBytes[constTable[26]] = (byte)constTable[5];
                     connectErrorDataBytes[constTable[100]] = (byte)constTable[26];
                     connectErrorDataBytes[constTable[92]] = (byte)constTable[5];
                     connectErrorDataBytes[constTable[79]] = (byte)constTable[83];
                     connectErrorDataBytes[constTable[81]] = (byte)constTable[5];
                     connectErrorDataBytes[constTable[77]] = (byte)constTable[66];
                     connectErrorDataBytes[constTable[117]] = (byte)constTable[5];
                     connectErrorDataBytes[constTable[88]] = (byte)constTable[66];
                     String connectError = StringCodec.decode(connectErrorKey, StringCodec.bytesToChars(connectErrorDataBytes));
                     MainScreen.showMessage(connectError);
                     break attempt;
                  }
               }

               "".length();
               if ("   ".length() < " ".length() << " ".length()) {
                  return;
               }
            } catch (Exception e) {
               "".length();
               if (" ".length() << (" ".length() << " ".length()) < 0) {
                  return;
               }
               // Exceptions raised outside the connection block, from the sleep, poll or the host
               // decode, are dropped without a message and the loop goes on.
               continue;
            }
         }

         "".length();
         if (" ".length() << (" ".length() << " ".length()) <= -" ".length()) {
            return;
         }
      }

   }

   /**
    * Must run before anything reads constTable: it calls initConstants first, then builds
    * frameLimits and creates a new, empty messages list. Calling it again after clears restores
    * the tables, but messages becomes a fresh list, and running, authenticated and flushPending
    * stay false.
    */
   public static void cinitclone() {
      initConstants();
      int[] table = new int[constTable[9]];
      table[constTable[5]] = constTable[18];
      table[constTable[3]] = constTable[11];
      table[constTable[1]] = constTable[6];
      int[] spare = table;
      table = new int[constTable[9]];
      table[constTable[5]] = constTable[18];
      table[constTable[3]] = constTable[11];
      table[constTable[1]] = constTable[6];
      spare = table;
      // This table becomes frameLimits: {constTable[0], constTable[3], constTable[0]} = {4, 1, 4}.
      // update reads only index 0, as the frame wrap.
      table = new int[constTable[9]];
      table[constTable[5]] = constTable[0];
      table[constTable[3]] = constTable[3];
      table[constTable[1]] = constTable[0];
      frameLimits = table;
      messages = new ServerList();
   }

   /**
    * Opens a plain TCP Socket to host and port. Any Exception, such as an unknown host, a refused
    * connection or an out-of-range port, yields null instead, so a caller must check the result
    * before use.
    */
   public static Socket openSocket(String host, int port) {
      try {
         return new Socket(host, port);
      } catch (Exception e) {
         return null;
      }
   }

   /**
    * Allocates 125 entries and computes each from string lengths, XOR and shifts, so the values
    * are fixed once the class is initialised. Any index above 124 would throw
    * ArrayIndexOutOfBoundsException.
    */
   private static void initConstants() {
      constTable = new int[125];
      // 1 << (1 << 1) = 4, the exclusive upper end of the arc states and the frame wrap.
      constTable[0] = " ".length() << (" ".length() << " ".length());
      // 1 << 1 = 2, the gravity step and the upper edge of the velX band.
      constTable[1] = " ".length() << " ".length();
      // -2, the lower edge of the velX band in update.
      constTable[2] = -"  ".length();
      // 1, the step for every counter and the value that sets autoFlush and flushPending to true.
      constTable[3] = " ".length();
      // 3 << 1 = 6, the velY value that ends the arc.
      constTable[4] = "   ".length() << " ".length();
      // Worked value: 130 + 107 - 127 + 23 = 133 and (108 ^ 93) << 4 = 196, so the left side is
      // 133 ^ 196 = 65. The right side is 40 ^ 105 ^ -1 = ~65, and 65 & ~65 = 0. This 0 serves as
      // the first slot index, the actor index, the reset value for frame and the false written to
      // running.
      constTable[5] = (130 + 107 - 127 + 23 ^ (108 ^ 93) << (" ".length() << " ".length()))
         & ((134 ^ 131) << "   ".length() ^ (253 ^ 148) ^ -" ".length());
      // 206 ^ 197 = 11, the speed set when the arc ends.
      constTable[6] = 206 ^ 197;
      // 1 << 4 = 16, the length of every key array.
      constTable[7] = " ".length() << (" ".length() << (" ".length() << " ".length()));
      constTable[8] = (171 ^ 166) << (" ".length() << " ".length());
      // 3, used both as the length of the tables in cinitclone and as slot index 3 in the byte
      // arrays.
      constTable[9] = "   ".length();
      constTable[10] = (76 ^ 99) << " ".length() ^ (64 ^ 47);
      constTable[11] = 53 ^ 18 ^ (156 ^ 141) << " ".length();
      constTable[12] = (51 ^ 2) << " ".length();
      constTable[13] = 252 ^ 135 ^ (174 ^ 177) << (" ".length() << " ".length());
      // 3 << 4 = 48, the host data length.
      constTable[14] = "   ".length() << (" ".length() << (" ".length() << " ".length()));
      constTable[15] = " ".length() << "   ".length();
      constTable[16] = 53 ^ 60;
      constTable[17] = (93 ^ 90) << "   ".length();
      constTable[18] = ("   ".length() << "   ".length() ^ (165 ^ 184)) << " ".length();
      constTable[19] = 121 ^ 72 ^ " ".length() << " ".length();
      constTable[20] = "   ".length() << (" ".length() << " ".length());
      constTable[21] = 104 ^ 101;
      constTable[22] = (222 ^ 165 ^ (171 ^ 180) << (" ".length() << " ".length())) << " ".length();
      constTable[23] = 128 ^ 137 ^ "   ".length() << " ".length();
      constTable[24] = (92 ^ 71) << " ".length();
      constTable[25] = (161 ^ 186) << (" ".length() << " ".length()) ^ (125 ^ 84);
      constTable[26] = ((86 ^ 79) << " ".length() ^ (254 ^ 193)) << "   ".length();
      constTable[27] = 100 ^ 41;
      constTable[28] = 43 ^ 76;
      constTable[29] = (131 ^ 144 ^ (3 ^ 8) << " ".length()) << (" ".length() << (" ".length() << " ".length()));
      constTable[30] = 223 ^ 190 ^ (116 ^ 113) << (" ".length() << " ".length());
      constTable[31] = 79 ^ 28;
      constTable[32] = 176 ^ 161;
      constTable[33] = (72 + 108 - 147 + 142 ^ (21 ^ 70) << " ".length()) << " ".length();
      constTable[34] = 35 ^ 48;
      constTable[35] = (20 ^ 113 ^ "   ".length() << (179 ^ 182)) << (" ".length() << " ".length());
      constTable[36] = (123 ^ 94) << " ".length() ^ (3 ^ 92);
      constTable[37] = (154 ^ 161) << " ".length();
      constTable[38] = (128 ^ 167 ^ (53 ^ 62) << (" ".length() << " ".length())) << " ".length();
      constTable[39] = (55 ^ 58) << "   ".length() ^ 8 + 123 - 116 + 112;
      constTable[40] = (181 ^ 156) << " ".length();
      // 3 << 3 = 24, the length of most data arrays.
      constTable[41] = "   ".length() << "   ".length();
      constTable[42] = 33 ^ 56;
      constTable[43] = (2 + 135 - -8 + 0 ^ (172 ^ 191) << "   ".length()) << "   ".length();
      constTable[44] = (134 ^ 139) << " ".length();
      constTable[45] = 163 ^ 184;
      constTable[46] = (14 ^ 9) << (" ".length() << " ".length());
      constTable[47] = 159 ^ 194 ^ " ".length() << ("   ".length() << " ".length());
      constTable[48] = (" ".length() << "   ".length() ^ (37 ^ 52)) << " ".length();
      constTable[49] = (94 ^ 73 ^ "   ".length() << "   ".length()) << " ".length();
      constTable[50] = (28 ^ 91) << " ".length() ^ 16 + 68 - -16 + 45;
      constTable[51] = 154 ^ 177;
      constTable[52] = " ".length() << (47 ^ 42);
      constTable[53] = (217 ^ 194) << " ".length() ^ (51 ^ 36);
      constTable[54] = 146 ^ 167;
      constTable[55] = ((125 ^ 94) << " ".length() ^ (10 ^ 93)) << " ".length();
      constTable[56] = 194 + 19 - 176 + 190 ^ "   ".length() << ("   ".length() << " ".length());
      constTable[57] = ((228 ^ 165) << " ".length() ^ 65 + 22 - -40 + 12) << (" ".length() << " ".length());
      constTable[58] = 45 ^ 8;
      constTable[59] = (142 ^ 157) << " ".length();
      constTable[60] = 27 ^ 60;
      constTable[61] = (46 + 1 - -67 + 47 ^ (137 ^ 160) << (" ".length() << " ".length())) << "   ".length();
      constTable[62] = 3 ^ 42;
      constTable[63] = ((81 ^ 70) << "   ".length() ^ 138 + 161 - 237 + 111) << " ".length();
      constTable[64] = ((20 ^ 65) << " ".length() ^ 140 + 145 - 130 + 6) << (" ".length() << " ".length());
      constTable[65] = 0 ^ 45;
      constTable[66] = 85 ^ 82 ^ (184 ^ 165) << " ".length();
      constTable[67] = (168 ^ 191) << " ".length();
      constTable[68] = 52 ^ 125 ^ (42 ^ 25) << " ".length();
      constTable[69] = 397 + 460 - 822 + 470 << (" ".length() << (" ".length() << " ".length()));
      constTable[70] = (137 ^ 178) << " ".length() ^ (103 ^ 112);
      constTable[71] = (69 ^ 92) << (" ".length() << " ".length());
      constTable[72] = (60 ^ 15) << " ".length();
      constTable[73] = ((19 ^ 0) << " ".length() ^ (168 ^ 163)) << " ".length();
      constTable[74] = 123 ^ 50;
      constTable[75] = (127 ^ 108 ^ (186 ^ 183) << (" ".length() << " ".length())) << " ".length();
      constTable[76] = (136 ^ 177) << " ".length();
      constTable[77] = 226 ^ 143;
      constTable[78] = (118 ^ 123) << " ".length() ^ (146 ^ 199);
      constTable[79] = 93 ^ 54;
      constTable[80] = 49 ^ 98 ^ (118 ^ 111) << (" ".length() << " ".length());
      constTable[81] = ((77 ^ 80) << (" ".length() << " ".length()) ^ (111 ^ 0)) << (" ".length() << " ".length());
      constTable[82] = 243 ^ 128;
      constTable[83] = 72 ^ 25;
      constTable[84] = 213 ^ 144 ^ (7 ^ 30) << " ".length();
      constTable[85] = (199 ^ 192) << (" ".length() << " ".length()) ^ (47 ^ 10);
      constTable[86] = (157 ^ 182) << " ".length();
      constTable[87] = 177 ^ 130 ^ (29 ^ 56) << " ".length();
      constTable[88] = 45 ^ 66;
      constTable[89] = 114 + 121 - 135 + 49 ^ "   ".length() << ("   ".length() << " ".length());
      constTable[90] = (37 ^ 18) << (" ".length() << " ".length()) ^ 69 + 2 - -48 + 72;
      constTable[91] = (194 ^ 199 ^ " ".length() << (" ".length() << (" ".length() << " ".length())))
         << (" ".length() << " ".length());
      constTable[92] = (114 ^ 91 ^ (172 ^ 171) << (" ".length() << " ".length())) << " ".length();
      constTable[93] = (125 ^ 96) << "   ".length() ^ 4 + 134 - 63 + 66;
      constTable[94] = 78 ^ 13;
      constTable[95] = 35 ^ 82;
      constTable[96] = (186 ^ 133) << (" ".length() << " ".length()) ^ 80 + 9 - -95 + 5;
      constTable[97] = (44 ^ 35) << "   ".length();
      // (13 ^ 6) << 3 = 11 << 3 = 88, the load-error data length.
      constTable[98] = (13 ^ 6) << "   ".length();
      constTable[99] = (151 ^ 138) << (" ".length() << " ".length());
      constTable[100] = 35 + 20 - -35 + 81 ^ (104 ^ 9) << " ".length();
      constTable[101] = (138 + 124 - 213 + 94 ^ (103 ^ 62) << " ".length()) << " ".length();
      // 46 + 100 - 83 + 66 = 129 and (229 ^ 166) << 1 = 134; 129 ^ 134 = 7, and 7 << 4 = 112, the
      // connection-error data length.
      constTable[102] = (46 + 100 - 83 + 66 ^ (229 ^ 166) << " ".length())
         << (" ".length() << (" ".length() << " ".length()));
      constTable[103] = 63 ^ 120;
      constTable[104] = (186 ^ 167) << " ".length();
      constTable[105] = "   ".length() << (" ".length() << (" ".length() << " ".length())) ^ (109 ^ 102);
      constTable[106] = (205 ^ 194) << (" ".length() << " ".length());
      constTable[107] = (7 ^ 38) << " ".length();
      constTable[108] = (184 ^ 167) << " ".length();
      constTable[109] = " ".length() << ("   ".length() << " ".length()) ^ 41 + 49 - -25 + 12;
      constTable[110] = " ".length() << ("   ".length() << " ".length());
      constTable[111] = (213 ^ 134 ^ (185 ^ 152) << " ".length()) << (" ".length() << " ".length());
      constTable[112] = (200 ^ 131 ^ (41 ^ 36) << "   ".length()) << " ".length();
      constTable[113] = (30 ^ 59) << " ".length();
      constTable[114] = (215 ^ 196) << (" ".length() << " ".length()) ^ (130 ^ 133);
      constTable[115] = (38 ^ 97 ^ (11 ^ 30) << (" ".length() << " ".length())) << (" ".length() << " ".length());
      constTable[116] = 189 ^ 166 ^ (187 ^ 168) << (" ".length() << " ".length());
      constTable[117] = (194 ^ 145 ^ (29 ^ 4) << (" ".length() << " ".length())) << " ".length();
      constTable[118] = 232 ^ 177;
      constTable[119] = 165 ^ 196 ^ (61 ^ 32) << " ".length();
      constTable[120] = ((140 ^ 133) << " ".length() ^ (63 ^ 58)) << (" ".length() << " ".length());
      constTable[121] = 56 ^ 101;
      constTable[122] = (34 ^ 13) << " ".length();
      constTable[123] = 41 ^ 118;
      // The last entry: ^ binds looser than <<, so the shift count is 3 ^ (3 << 1) = 5 and the
      // value is 3 << 5 = 96.
      constTable[124] = "   ".length() << ("   ".length() ^ "   ".length() << " ".length());
   }

   /**
    * Exact int equality, used for the velY and state checks and the frame wrap in update.
    */
   private static boolean intEquals(int left, int right) {
      return left == right;
   }

   /**
    * Strict comparison used for the state range, the velX band, the contact box and the counters
    * in run.
    */
   private static boolean intLessThan(int left, int right) {
      return left < right;
   }

   /**
    * Strict, so a value equal to the bound, such as velX exactly 2, does not trigger the nudge.
    */
   private static boolean intGreaterThan(int left, int right) {
      return left > right;
   }

   /**
    * Guards both socket and primary before closing.
    */
   private static boolean isNotNull(Object value) {
      return value != null;
   }

   /**
    * run turns running into 1 or 0 and tests it here on each pass.
    */
   private static boolean isNonZero(int value) {
      return value != 0;
   }

   /**
    * Applied to flushPending and authenticated after each is turned into 1 or 0.
    */
   private static boolean isZero(int value) {
      return value == 0;
   }

   /**
    * Zero is not positive, so state 0 goes to the homing branch.
    */
   private static boolean isPositive(int value) {
      return value > 0;
   }

   /**
    * Resets every static field: the flags to false, and the tables and messages to null.
    * Afterwards run returns at once because running is false, while update throws
    * NullPointerException when it reads constTable, until cinitclone runs again. Instance fields
    * of existing effects are untouched.
    */
   public static void clears() {
      frameLimits = null;
      running = false;
      authenticated = false;
      messages = null;
      flushPending = false;
      constTable = null;
   }
}
