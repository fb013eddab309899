/*
 * Animates small sprite effects and also runs a background loop that polls a server until it has
 * downloaded a set of records. Each instance holds a position and a fixed state: tick advances a
 * frame counter at a rate picked by that state, and render uses the same state to pick an image, a
 * frame size and a drawing point. The static run loop waits, connects, sends the player nickname,
 * and checks the server's first reply against an expected token. On a match it reads lines into
 * ConnectScreen2.responses, the queue and the parallel MainMidlet arrays, then sets running to
 * false. The loop shares the public flags running, busy and authenticated with other classes, and
 * every string it uses is built at run time by StringDecoder from byte arrays cast from the
 * constants table, which the static initializer must fill before any instance is built.
 */
package app.net6;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;

/**
 * Instances are independent animated effects, while the statics hold one shared connection loop
 * and its flags; the flags are public, so other classes can read and change them between passes of
 * run.
 */
public final class NetClient2 {
   /**
    * Drawing origin; states 0 and 1 draw exactly here, while states 2 to 5 draw at x + 20 and y +
    * 4.
    */
   private int x;
   private int y;
   /**
    * Current animation frame, starting at constants[0], which is 0; render multiplies it by the
    * frame step of the current state to get the third argument it passes to drawRegion.
    */
   public int frames = constants[0];
   /**
    * Set once by the constructor and never changed in this class; only the values 0 to 5 have a
    * branch in tick and render, so any other value leaves the effect frozen and undrawn.
    */
   private int state;
   /**
    * Counts ticks for states 1 to 5 so that frames moves only on even counts; it starts at 0
    * through constants[0].
    */
   private int ticks = constants[0];
   /**
    * Loop flag for run; it defaults to false, and nothing in this class sets it true, so run
    * returns at once unless another class sets it first; run clears it after the records load.
    */
   public static boolean running;
   /**
    * True while the server's last first-line reply matched the expected token; while it holds,
    * later passes skip sending the nickname.
    */
   public static boolean authenticated;
   /**
    * Collects the trimmed pieces of the server's entry line; it is created by initStatics and set
    * to null by clears, and each authenticated pass adds to it without removing earlier entries.
    */
   public static ClientList queue;
   /**
    * False until the nickname has been sent once; while it stays false, every pass of run shows
    * the menu before waiting.
    */
   public static boolean busy;
   /**
    * Number table filled by initConstants; every index, size, offset, port and byte used in this
    * class is read from it, so it must be non-null before an instance is built or tick, render or
    * run is called.
    */
   private static int[] constants;

   static {
      // Runs once when the class loads: regClass runs first, then initStatics fills constants and
      // queue, so the field initializers of every later instance can read constants[0].
      Static.regClass(33);
      initStatics();
   }

   /**
    * The field initializers have already set frames and ticks to 0 by the time this body runs; the
    * state given here fixes both the animation rate and the image for the life of the object.
    */
   public NetClient2(int x, int y, int state) {
      this.x = x;
      this.y = y;
      this.state = state;
   }

   /**
    * For example, with state 3, four calls move ticks to 1, 2, 3 and 4, and frames rises at ticks
    * 2 and 4, ending at 2; with state 0, four calls raise frames to 4; with state 9, nothing
    * changes.
    */
   public final void tick() {
      if (intEquals(this.state, constants[1])) {
         this.ticks += constants[1];
         // constants[2] is 2, so the test passes only on even tick counts, which halves the frame
         // rate compared with state 0.
         if (isZero(this.ticks % constants[2])) {
            this.frames += constants[1];
         }
      } else if (isZero(this.state)) {
         this.frames += constants[1];
      } else if (!isNotEqual(this.state, constants[2])
            || !isNotEqual(this.state, constants[3])
            || !isNotEqual(this.state, constants[4])
            || intEquals(this.state, constants[5])) {
         // Reached for states 2, 3 and 4, where each negated isNotEqual test amounts to an
         // equality test, and for state 5; all four share the half-rate stepping used by state 1.
         this.ticks += constants[1];
         if (isZero(this.ticks % constants[2])) {
            this.frames += constants[1];
         }
      }
   }

   /**
    * Each branch passes the image for its state, 0, frames times a per-state step, two size
    * values, 0, a target point and a last value; if no branch matches, nothing is drawn.
    */
   public final void render(ScaledGraphics graphics) {
      // For state 0, the step and both sizes are 3, the point is (x, y) and the last value is 0;
      // with frames at 4 the third argument is 12.
      if (isZero(this.state)) {
         graphics.drawRegion(
            World.effect3x3,
            constants[0],
            this.frames * constants[3],
            constants[3],
            constants[3],
            constants[0],
            this.x,
            this.y,
            constants[0]
         );
      } else if (intEquals(this.state, constants[1])) {
         // For state 1, the step and both sizes are 20, the point is the unshifted (x, y) and the
         // last value is 33; with frames at 2 the third argument is 40.
         graphics.drawRegion(
            World.effect20x20,
            constants[0],
            this.frames * constants[6],
            constants[6],
            constants[6],
            constants[0],
            this.x,
            this.y,
            constants[7]
         );
      } else if (intEquals(this.state, constants[2])) {
         // For state 2, the step is 15 while the sizes passed are 14 and then 15, and the point
         // moves to (x + 20, y + 4); with frames at 3 the third argument is 45.
         graphics.drawRegion(
            World.effect14x15,
            constants[0],
            this.frames * constants[8],
            constants[9],
            constants[8],
            constants[0],
            this.x + constants[6],
            this.y + constants[4],
            constants[6]
         );
      } else if (intEquals(this.state, constants[3])) {
         // For state 3, shifting left by constants[3], which is 3, multiplies frames by 8 for any
         // int, matching the 8 by 8 sizes; with frames at 5 the third argument is 40.
         graphics.drawRegion(
            World.effect8x8,
            constants[0],
            this.frames << constants[3],
            constants[10],
            constants[10],
            constants[0],
            this.x + constants[6],
            this.y + constants[4],
            constants[6]
         );
      } else if (intEquals(this.state, constants[4])) {
         // Same geometry as state 3, with the same shift, sizes and offset point, but it draws
         // from the alternate 8 by 8 image.
         graphics.drawRegion(
            World.effect8x8Alt,
            constants[0],
            this.frames << constants[3],
            constants[10],
            constants[10],
            constants[0],
            this.x + constants[6],
            this.y + constants[4],
            constants[6]
         );
      } else if (intEquals(this.state, constants[5])) {
         // For state 5, the step and both sizes are 14 and the point is (x + 20, y + 4); with
         // frames at 3 the third argument is 42.
         graphics.drawRegion(
            World.effect14x14,
            constants[0],
            this.frames * constants[9],
            constants[9],
            constants[9],
            constants[0],
            this.x + constants[6],
            this.y + constants[4],
            constants[6]
         );
      }
   }

   /**
    * Blocks the calling thread, since each pass sleeps 3120 ms and does blocking network reads.
    * The method returns only when the loop test finds running false, which happens after a
    * successful record load, after clears, or when another class clears the flag.
    */
   public static void run() {
      // The flag is read only at the top of each pass, so a change made during a pass takes effect
      // after that pass finishes; the ternary turns the boolean into the int that isNonZero
      // expects.
      while (isNonZero(running ? 1 : 0)) {
         try {
            // The menu is shown before every wait until the nickname has been sent and busy has
            // turned true.
            if (isZero(busy ? 1 : 0)) {
               GameCanvas.showMenu();
            }

            // Every attempt, the first one included, starts with this 3120 ms pause; an interrupt
            // throws InterruptedException, which the outermost handler swallows before the loop
            // test runs again.
            Thread.sleep(3120L);
            // The host name is decrypted afresh on every pass from two byte arrays cast from the
            // constants table, each turned into a String by bytesToString; nothing is cached
            // between passes.
            String host = StringDecoder.decryptBlowfish(
               StringDecoder.bytesToString(
                  new byte[]{
                     (byte)constants[0],
                     (byte)constants[12],
                     (byte)constants[0],
                     (byte)constants[13],
                     (byte)constants[0],
                     (byte)constants[14],
                     (byte)constants[0],
                     (byte)constants[17],
                     (byte)constants[0],
                     (byte)constants[19],
                     (byte)constants[0],
                     (byte)constants[22],
                     (byte)constants[0],
                     (byte)constants[22],
                     (byte)constants[0],
                     (byte)constants[25]
                  }
               ),
               StringDecoder.bytesToString(
                  new byte[]{
                     (byte)constants[0],
                     (byte)constants[26],
                     (byte)constants[0],
                     (byte)constants[27],
                     (byte)constants[0],
                     (byte)constants[28],
                     (byte)constants[0],
                     (byte)constants[29],
                     (byte)constants[0],
                     (byte)constants[30],
                     (byte)constants[0],
                     (byte)constants[31],
                     (byte)constants[0],
                     (byte)constants[32],
                     (byte)constants[0],
                     (byte)constants[25],
                     (byte)constants[0],
                     (byte)constants[19],
                     (byte)constants[0],
                     (byte)constants[12],
                     (byte)constants[0],
                     (byte)constants[37],
                     (byte)constants[0],
                     (byte)constants[40],
                     (byte)constants[0],
                     (byte)constants[43],
                     (byte)constants[0],
                     (byte)constants[37],
                     (byte)constants[0],
                     (byte)constants[48],
                     (byte)constants[0],
                     (byte)constants[51],
                     (byte)constants[0],
                     (byte)constants[53],
                     (byte)constants[0],
                     (byte)constants[30],
                     (byte)constants[0],
                     (byte)constants[43],
                     (byte)constants[0],
                     (byte)constants[13],
                     (byte)constants[0],
                     (byte)constants[37],
                     (byte)constants[0],
                     (byte)constants[29],
                     (byte)constants[0],
                     (byte)constants[65],
                     (byte)constants[0],
                     (byte)constants[65]
                  }
               )
            );
            // a null socket fails on first use and is reported like any other connection error
            try (Socket client = NetHelper.connect(host, constants[68])) {
               // The charset name comes from a decrypted string, and auto-flush is on because
               // constants[1] != 0 is true, so println sends the nickname at once; without that
               // flush, the readLine below could wait for a reply to data still held in the
               // buffer.
               PrintWriter output = new PrintWriter(
                  new OutputStreamWriter(
                     client.getOutputStream(),
                     StringDecoder.decryptBlowfish(
                        StringDecoder.bytesToString(
                           new byte[]{
                              (byte)constants[0],
                              (byte)constants[22],
                              (byte)constants[0],
                              (byte)constants[69],
                              (byte)constants[0],
                              (byte)constants[70],
                              (byte)constants[0],
                              (byte)constants[22],
                              (byte)constants[0],
                              (byte)constants[17],
                              (byte)constants[0],
                              (byte)constants[22],
                              (byte)constants[0],
                              (byte)constants[13],
                              (byte)constants[0],
                              (byte)constants[71]
                           }
                        ),
                        StringDecoder.bytesToString(
                           new byte[]{
                              (byte)constants[0],
                              (byte)constants[51],
                              (byte)constants[0],
                              (byte)constants[72],
                              (byte)constants[0],
                              (byte)constants[73],
                              (byte)constants[0],
                              (byte)constants[70],
                              (byte)constants[0],
                              (byte)constants[74],
                              (byte)constants[0],
                              (byte)constants[75],
                              (byte)constants[0],
                              (byte)constants[19],
                              (byte)constants[0],
                              (byte)constants[76],
                              (byte)constants[0],
                              (byte)constants[77],
                              (byte)constants[0],
                              (byte)constants[53],
                              (byte)constants[0],
                              (byte)constants[78],
                              (byte)constants[0],
                              (byte)constants[65]
                           }
                        )
                     )
                  ),
                  constants[1] != 0
               );
               // Built from the same two byte arrays as the writer's charset, so both directions
               // use one encoding; the try-with-resources closes the socket, and with it both
               // streams, at the end of each pass, even when an exception is thrown.
               BufferedReader input = new BufferedReader(
                  new InputStreamReader(
                     client.getInputStream(),
                     StringDecoder.decryptBlowfish(
                        StringDecoder.bytesToString(
                           new byte[]{
                              (byte)constants[0],
                              (byte)constants[22],
                              (byte)constants[0],
                              (byte)constants[69],
                              (byte)constants[0],
                              (byte)constants[70],
                              (byte)constants[0],
                              (byte)constants[22],
                              (byte)constants[0],
                              (byte)constants[17],
                              (byte)constants[0],
                              (byte)constants[22],
                              (byte)constants[0],
                              (byte)constants[13],
                              (byte)constants[0],
                              (byte)constants[71]
                           }
                        ),
                        StringDecoder.bytesToString(
                           new byte[]{
                              (byte)constants[0],
                              (byte)constants[51],
                              (byte)constants[0],
                              (byte)constants[72],
                              (byte)constants[0],
                              (byte)constants[73],
                              (byte)constants[0],
                              (byte)constants[70],
                              (byte)constants[0],
                              (byte)constants[74],
                              (byte)constants[0],
                              (byte)constants[75],
                              (byte)constants[0],
                              (byte)constants[19],
                              (byte)constants[0],
                              (byte)constants[76],
                              (byte)constants[0],
                              (byte)constants[77],
                              (byte)constants[0],
                              (byte)constants[53],
                              (byte)constants[0],
                              (byte)constants[78],
                              (byte)constants[0],
                              (byte)constants[65]
                           }
                        )
                     )
                  )
               );
               // The nickname goes out only while authenticated is false; if an earlier pass
               // matched the token but then failed to parse the records, later passes skip sending
               // it and go straight to reading the reply.
               if (isZero(authenticated ? 1 : 0)) {
                  output.println(MenuScreen.nickname);
                  // Once true, busy stops the menu from showing on later passes; in this class,
                  // only clears sets it back to false.
                  busy = constants[1] != 0;
               }

               // Trimming drops surrounding spaces and a trailing carriage return, so only the
               // core text is compared with the token.
               String response = input.readLine().trim();
               // The comparison uses String.equals, so it is exact and case-sensitive against the
               // decrypted token.
               if (response.equals(
                     StringDecoder.decryptBlowfish(
                        StringDecoder.bytesToString(
                           new byte[]{
                              (byte)constants[0],
                              (byte)constants[25],
                              (byte)constants[0],
                              (byte)constants[14],
                              (byte)constants[0],
                              (byte)constants[19],
                              (byte)constants[0],
                              (byte)constants[25],
                              (byte)constants[0],
                              (byte)constants[14],
                              (byte)constants[0],
                              (byte)constants[48],
                              (byte)constants[0],
                              (byte)constants[79],
                              (byte)constants[0],
                              (byte)constants[22]
                           }
                        ),
                        StringDecoder.bytesToString(
                           new byte[]{
                              (byte)constants[0],
                              (byte)constants[80],
                              (byte)constants[0],
                              (byte)constants[43],
                              (byte)constants[0],
                              (byte)constants[81],
                              (byte)constants[0],
                              (byte)constants[28],
                              (byte)constants[0],
                              (byte)constants[81],
                              (byte)constants[0],
                              (byte)constants[31],
                              (byte)constants[0],
                              (byte)constants[72],
                              (byte)constants[0],
                              (byte)constants[82],
                              (byte)constants[0],
                              (byte)constants[77],
                              (byte)constants[0],
                              (byte)constants[83],
                              (byte)constants[0],
                              (byte)constants[29],
                              (byte)constants[0],
                              (byte)constants[65]
                           }
                        )
                     )
                  )
               ) {
                  // authenticated is overwritten on every pass, so a mismatch after an earlier
                  // match clears it and the nickname is sent again on the next pass.
                  authenticated = constants[1] != 0;
               } else {
                  authenticated = constants[0] != 0;
               }

               // On a match the reply must go on in this exact line order: operator, line count,
               // that many text lines, a third line, the key line and the entry line; any change
               // in the server's order shifts every later field.
               if (isNonZero(authenticated ? 1 : 0)) {
                  String operator = input.readLine();
                  // A count that is not a decimal int throws NumberFormatException, which ends the
                  // pass through the outer handler; a count of zero or less skips the collecting
                  // loop.
                  int size = Integer.parseInt(input.readLine());
                  StringBuffer aux = new StringBuffer();

                  // Each collected line is followed by the decrypted separator, so the result
                  // always ends with one; for example, a count of 2 with lines A and B gives A,
                  // separator, B, separator.
                  for (int i = constants[0]; isLess(i, size); i++) {
                     String line = input.readLine();
                     // If the stream ends early, collecting stops with what has arrived, and the
                     // readLine calls that follow return null.
                     if (!isNotNull(line)) {
                        break;
                     }
                     aux.append(line).append(
                        StringDecoder.decryptBlowfish(
                           StringDecoder.bytesToString(
                              new byte[]{
                                 (byte)constants[0],
                                 (byte)constants[17],
                                 (byte)constants[0],
                                 (byte)constants[13],
                                 (byte)constants[0],
                                 (byte)constants[14],
                                 (byte)constants[0],
                                 (byte)constants[69],
                                 (byte)constants[0],
                                 (byte)constants[12],
                                 (byte)constants[0],
                                 (byte)constants[79],
                                 (byte)constants[0],
                                 (byte)constants[13],
                                 (byte)constants[0],
                                 (byte)constants[84]
                              }
                           ),
                           StringDecoder.bytesToString(
                              new byte[]{
                                 (byte)constants[0],
                                 (byte)constants[27],
                                 (byte)constants[0],
                                 (byte)constants[85],
                                 (byte)constants[0],
                                 (byte)constants[70],
                                 (byte)constants[0],
                                 (byte)constants[86],
                                 (byte)constants[0],
                                 (byte)constants[79],
                                 (byte)constants[0],
                                 (byte)constants[87],
                                 (byte)constants[0],
                                 (byte)constants[76],
                                 (byte)constants[0],
                                 (byte)constants[30],
                                 (byte)constants[0],
                                 (byte)constants[74],
                                 (byte)constants[0],
                                 (byte)constants[48],
                                 (byte)constants[0],
                                 (byte)constants[88],
                                 (byte)constants[0],
                                 (byte)constants[65]
                              }
                           )
                        )
                     );
                  }

                  // This third line is read only after all counted lines, so it is correct only
                  // when the server sent exactly the announced number of lines.
                  String response3 = input.readLine();
                  // Appends three entries in a fixed order, operator, joined text and third line;
                  // any reader of responses depends on that order, and earlier entries are kept.
                  ConnectScreen2.responses.addElement(operator);
                  ConnectScreen2.responses.addElement(aux.toString());
                  ConnectScreen2.responses.addElement(response3);
                  // The key line is read before the entry line, but the entry line is processed
                  // first.
                  String key = input.readLine();
                  String entry = input.readLine();
                  // Splits the entry line on a decrypted delimiter; each piece is trimmed and then
                  // added to queue.
                  String[] elements = TextUtils.split(
                     entry,
                     StringDecoder.decryptBlowfish(
                        StringDecoder.bytesToString(
                           new byte[]{
                              (byte)constants[0],
                              (byte)constants[70],
                              (byte)constants[0],
                              (byte)constants[17],
                              (byte)constants[0],
                              (byte)constants[22],
                              (byte)constants[0],
                              (byte)constants[53],
                              (byte)constants[0],
                              (byte)constants[17],
                              (byte)constants[0],
                              (byte)constants[48],
                              (byte)constants[0],
                              (byte)constants[89],
                              (byte)constants[0],
                              (byte)constants[12]
                           }
                        ),
                        StringDecoder.bytesToString(
                           new byte[]{
                              (byte)constants[0],
                              (byte)constants[22],
                              (byte)constants[0],
                              (byte)constants[80],
                              (byte)constants[0],
                              (byte)constants[75],
                              (byte)constants[0],
                              (byte)constants[30],
                              (byte)constants[0],
                              (byte)constants[90],
                              (byte)constants[0],
                              (byte)constants[22],
                              (byte)constants[0],
                              (byte)constants[32],
                              (byte)constants[0],
                              (byte)constants[91],
                              (byte)constants[0],
                              (byte)constants[53],
                              (byte)constants[0],
                              (byte)constants[27],
                              (byte)constants[0],
                              (byte)constants[29],
                              (byte)constants[0],
                              (byte)constants[65]
                           }
                        )
                     )
                  );

                  for (int i = constants[0]; isLess(i, elements.length); i++) {
                     queue.addElement(elements[i].trim());
                  }

                  // Cleared after the queue is filled and before the records are parsed, so it is
                  // cleared even when the parsing below fails.
                  GameCanvas.pendingDialog = null;

                  // The inner try gives parse failures their own message and leaves running true,
                  // so the whole exchange repeats on a later pass.
                  try {
                     // The key line is split on the same delimiter as the entry line, and each
                     // piece becomes one record.
                     String[] raw = TextUtils.split(
                        key,
                        StringDecoder.decryptBlowfish(
                           StringDecoder.bytesToString(
                              new byte[]{
                                 (byte)constants[0],
                                 (byte)constants[70],
                                 (byte)constants[0],
                                 (byte)constants[17],
                                 (byte)constants[0],
                                 (byte)constants[22],
                                 (byte)constants[0],
                                 (byte)constants[53],
                                 (byte)constants[0],
                                 (byte)constants[17],
                                 (byte)constants[0],
                                 (byte)constants[48],
                                 (byte)constants[0],
                                 (byte)constants[89],
                                 (byte)constants[0],
                                 (byte)constants[12]
                              }
                           ),
                           StringDecoder.bytesToString(
                              new byte[]{
                                 (byte)constants[0],
                                 (byte)constants[22],
                                 (byte)constants[0],
                                 (byte)constants[80],
                                 (byte)constants[0],
                                 (byte)constants[75],
                                 (byte)constants[0],
                                 (byte)constants[30],
                                 (byte)constants[0],
                                 (byte)constants[90],
                                 (byte)constants[0],
                                 (byte)constants[22],
                                 (byte)constants[0],
                                 (byte)constants[32],
                                 (byte)constants[0],
                                 (byte)constants[91],
                                 (byte)constants[0],
                                 (byte)constants[53],
                                 (byte)constants[0],
                                 (byte)constants[27],
                                 (byte)constants[0],
                                 (byte)constants[29],
                                 (byte)constants[0],
                                 (byte)constants[65]
                              }
                           )
                        )
                     );
                     // All five arrays are replaced with length raw.length before any record is
                     // parsed, so they stay parallel, with index i in each belonging to record i;
                     // if parsing stops partway, the slots after the failure keep their defaults
                     // of null or 0.
                     MainMidlet.names = new String[raw.length];
                     MainMidlet.values = new String[raw.length];
                     MainMidlet.weights = new short[raw.length];
                     MainMidlet.levels = new byte[raw.length];
                     MainMidlet.indexes = new int[raw.length];

                     // Each record is trimmed and split on a second decrypted delimiter into at
                     // least four fields; extra fields are ignored, and fewer than four throws
                     // ArrayIndexOutOfBoundsException, which the inner handler catches.
                     for (int i = constants[0]; isLess(i, raw.length); i++) {
                        String[] parts = TextUtils.split(
                           raw[i].trim(),
                           StringDecoder.decryptBlowfish(
                              StringDecoder.bytesToString(
                                 new byte[]{
                                    (byte)constants[0],
                                    (byte)constants[92],
                                    (byte)constants[0],
                                    (byte)constants[79],
                                    (byte)constants[0],
                                    (byte)constants[69],
                                    (byte)constants[0],
                                    (byte)constants[89],
                                    (byte)constants[0],
                                    (byte)constants[17],
                                    (byte)constants[0],
                                    (byte)constants[79],
                                    (byte)constants[0],
                                    (byte)constants[19],
                                    (byte)constants[0],
                                    (byte)constants[25]
                                 }
                              ),
                              StringDecoder.bytesToString(
                                 new byte[]{
                                    (byte)constants[0],
                                    (byte)constants[12],
                                    (byte)constants[0],
                                    (byte)constants[93],
                                    (byte)constants[0],
                                    (byte)constants[43],
                                    (byte)constants[0],
                                    (byte)constants[25],
                                    (byte)constants[0],
                                    (byte)constants[17],
                                    (byte)constants[0],
                                    (byte)constants[22],
                                    (byte)constants[0],
                                    (byte)constants[94],
                                    (byte)constants[0],
                                    (byte)constants[95],
                                    (byte)constants[0],
                                    (byte)constants[96],
                                    (byte)constants[0],
                                    (byte)constants[77],
                                    (byte)constants[0],
                                    (byte)constants[17],
                                    (byte)constants[0],
                                    (byte)constants[65]
                                 }
                              )
                           )
                        );
                        MainMidlet.names[i] = parts[constants[0]];
                        MainMidlet.values[i] = parts[constants[1]];
                        // Short.parseShort accepts only -32768 to 32767, so a weight such as 40000
                        // or a non-numeric field throws NumberFormatException and sends control to
                        // the inner handler.
                        MainMidlet.weights[i] = Short.parseShort(parts[constants[2]]);
                        // Byte.parseByte accepts only -128 to 127, so a level of 200 fails in the
                        // same way as a bad weight.
                        MainMidlet.levels[i] = Byte.parseByte(parts[constants[3]]);
                        // Records the original position of each record; at this point, indexes[i]
                        // equals i for every entry parsed.
                        MainMidlet.indexes[i] = i;
                     }

                     // Saving, clearing the SyncClient6 records, initializing the canvas and
                     // refreshing the display run only after every record has parsed, in this
                     // order.
                     MainMidlet.saveRecords();
                     SyncClient6.clearAllRecords();
                     GameCanvas.initialize();
                     GameCanvas.display.refresh();
                     // Clearing running ends the loop at its next test; the socket is closed as
                     // the try-with-resources exits, and then run returns.
                     running = constants[0] != 0;
                  } catch (Exception e) {
                     // Shows a fixed decrypted message for a failure while parsing records;
                     // running stays true, so the loop tries again after the next pause.
                     GameCanvas.showMessage(
                        StringDecoder.decryptBlowfish(
                           StringDecoder.bytesToString(
                              new byte[]{
                                 (byte)constants[0],
                                 (byte)constants[22],
                                 (byte)constants[0],
                                 (byte)constants[48],
                                 (byte)constants[0],
                                 (byte)constants[69],
                                 (byte)constants[0],
                                 (byte)constants[48],
                                 (byte)constants[0],
                                 (byte)constants[71],
                                 (byte)constants[0],
                                 (byte)constants[25],
                                 (byte)constants[0],
                                 (byte)constants[12],
                                 (byte)constants[0],
                                 (byte)constants[22]
                              }
                           ),
                           StringDecoder.bytesToString(
                              new byte[]{
                                 (byte)constants[0],
                                 (byte)constants[51],
                                 (byte)constants[0],
                                 (byte)constants[98],
                                 (byte)constants[0],
                                 (byte)constants[37],
                                 (byte)constants[0],
                                 (byte)constants[99],
                                 (byte)constants[0],
                                 (byte)constants[80],
                                 (byte)constants[0],
                                 (byte)constants[73],
                                 (byte)constants[0],
                                 (byte)constants[14],
                                 (byte)constants[0],
                                 (byte)constants[40],
                                 (byte)constants[0],
                                 (byte)constants[100],
                                 (byte)constants[0],
                                 (byte)constants[13],
                                 (byte)constants[0],
                                 (byte)constants[28],
                                 (byte)constants[0],
                                 (byte)constants[75],
                                 (byte)constants[0],
                                 (byte)constants[95],
                                 (byte)constants[0],
                                 (byte)constants[101],
                                 (byte)constants[0],
                                 (byte)constants[81],
                                 (byte)constants[0],
                                 (byte)constants[37],
                                 (byte)constants[0],
                                 (byte)constants[72],
                                 (byte)constants[0],
                                 (byte)constants[51],
                                 (byte)constants[0],
                                 (byte)constants[79],
                                 (byte)constants[0],
                                 (byte)constants[92],
                                 (byte)constants[0],
                                 (byte)constants[76],
                                 (byte)constants[0],
                                 (byte)constants[78],
                                 (byte)constants[0],
                                 (byte)constants[27],
                                 (byte)constants[0],
                                 (byte)constants[86],
                                 (byte)constants[0],
                                 (byte)constants[97],
                                 (byte)constants[0],
                                 (byte)constants[102],
                                 (byte)constants[0],
                                 (byte)constants[12],
                                 (byte)constants[0],
                                 (byte)constants[91],
                                 (byte)constants[0],
                                 (byte)constants[27],
                                 (byte)constants[0],
                                 (byte)constants[37],
                                 (byte)constants[0],
                                 (byte)constants[106],
                                 (byte)constants[0],
                                 (byte)constants[94],
                                 (byte)constants[0],
                                 (byte)constants[96],
                                 (byte)constants[0],
                                 (byte)constants[14],
                                 (byte)constants[0],
                                 (byte)constants[94],
                                 (byte)constants[0],
                                 (byte)constants[87],
                                 (byte)constants[0],
                                 (byte)constants[67],
                                 (byte)constants[0],
                                 (byte)constants[73],
                                 (byte)constants[0],
                                 (byte)constants[95],
                                 (byte)constants[0],
                                 (byte)constants[19],
                                 (byte)constants[0],
                                 (byte)constants[48],
                                 (byte)constants[0],
                                 (byte)constants[80],
                                 (byte)constants[0],
                                 (byte)constants[88],
                                 (byte)constants[0],
                                 (byte)constants[65]
                              }
                           )
                        )
                     );
                  }
               } else {
                  // When the reply does not match, the next line from the server is shown as it
                  // arrives; the socket then closes and the loop tries again.
                  GameCanvas.showMessage(input.readLine());
               }
            } catch (Exception e) {
               // Any exception from connecting, building the streams, reading, or parsing the line
               // count lands here; the stack trace is printed before the fixed message is shown.
               e.printStackTrace();
               // This decrypted message is the same for every failure caught here, and the loop
               // continues afterwards if running is still true.
               GameCanvas.showMessage(
                  StringDecoder.decryptBlowfish(
                     StringDecoder.bytesToString(
                        new byte[]{
                           (byte)constants[0],
                           (byte)constants[84],
                           (byte)constants[0],
                           (byte)constants[48],
                           (byte)constants[0],
                           (byte)constants[12],
                           (byte)constants[0],
                           (byte)constants[71],
                           (byte)constants[0],
                           (byte)constants[89],
                           (byte)constants[0],
                           (byte)constants[69],
                           (byte)constants[0],
                           (byte)constants[53],
                           (byte)constants[0],
                           (byte)constants[84]
                        }
                     ),
                     StringDecoder.bytesToString(
                        new byte[]{
                           (byte)constants[0],
                           (byte)constants[27],
                           (byte)constants[0],
                           (byte)constants[98],
                           (byte)constants[0],
                           (byte)constants[101],
                           (byte)constants[0],
                           (byte)constants[111],
                           (byte)constants[0],
                           (byte)constants[37],
                           (byte)constants[0],
                           (byte)constants[75],
                           (byte)constants[0],
                           (byte)constants[111],
                           (byte)constants[0],
                           (byte)constants[83],
                           (byte)constants[0],
                           (byte)constants[37],
                           (byte)constants[0],
                           (byte)constants[102],
                           (byte)constants[0],
                           (byte)constants[76],
                           (byte)constants[0],
                           (byte)constants[102],
                           (byte)constants[0],
                           (byte)constants[30],
                           (byte)constants[0],
                           (byte)constants[94],
                           (byte)constants[0],
                           (byte)constants[83],
                           (byte)constants[0],
                           (byte)constants[96],
                           (byte)constants[0],
                           (byte)constants[100],
                           (byte)constants[0],
                           (byte)constants[53],
                           (byte)constants[0],
                           (byte)constants[80],
                           (byte)constants[0],
                           (byte)constants[67],
                           (byte)constants[0],
                           (byte)constants[100],
                           (byte)constants[0],
                           (byte)constants[94],
                           (byte)constants[0],
                           (byte)constants[94],
                           (byte)constants[0],
                           (byte)constants[77],
                           (byte)constants[0],
                           (byte)constants[17],
                           (byte)constants[0],
                           (byte)constants[14],
                           (byte)constants[0],
                           (byte)constants[74],
                           (byte)constants[0],
                           (byte)constants[97],
                           (byte)constants[0],
                           (byte)constants[86],
                           (byte)constants[0],
                           (byte)constants[116],
                           (byte)constants[0],
                           (byte)constants[27],
                           (byte)constants[0],
                           (byte)constants[90],
                           (byte)constants[0],
                           (byte)constants[79],
                           (byte)constants[0],
                           (byte)constants[115],
                           (byte)constants[0],
                           (byte)constants[83],
                           (byte)constants[0],
                           (byte)constants[112],
                           (byte)constants[0],
                           (byte)constants[80],
                           (byte)constants[0],
                           (byte)constants[101],
                           (byte)constants[0],
                           (byte)constants[102],
                           (byte)constants[0],
                           (byte)constants[112],
                           (byte)constants[0],
                           (byte)constants[14],
                           (byte)constants[0],
                           (byte)constants[19],
                           (byte)constants[0],
                           (byte)constants[95],
                           (byte)constants[0],
                           (byte)constants[87],
                           (byte)constants[0],
                           (byte)constants[99],
                           (byte)constants[0],
                           (byte)constants[97],
                           (byte)constants[0],
                           (byte)constants[94],
                           (byte)constants[0],
                           (byte)constants[113],
                           (byte)constants[0],
                           (byte)constants[88],
                           (byte)constants[0],
                           (byte)constants[102],
                           (byte)constants[0],
                           (byte)constants[98],
                           (byte)constants[0],
                           (byte)constants[82],
                           (byte)constants[0],
                           (byte)constants[27],
                           (byte)constants[0],
                           (byte)constants[82],
                           (byte)constants[0],
                           (byte)constants[65],
                           (byte)constants[0],
                           (byte)constants[65]
                        }
                     )
                  )
               );
            }
         } catch (Exception ignored) {
            // retried on the next pass of the loop
         }
      }
   }

   /**
    * Order matters: constants must be filled before anything reads it; calling this again also
    * replaces queue, which discards every queued entry, and it restores both fields after clears.
    */
   public static void initStatics() {
      initConstants();
      queue = new ClientList();
   }

   /**
    * Turns any failure to open the socket into a null return instead of an exception, so a caller
    * must check for null before using the result.
    */
   public static Socket connect(String host, int port) {
      try {
         return new Socket(host, port);
      } catch (Exception e) {
         return null;
      }
   }

   /**
    * Holds 124 entries: indices 0 to 10 supply the small numbers used by tick, render and the
    * record field indexes, index 68 is the port, and the remaining entries are cast to byte to
    * form the arrays in run, so changing any entry changes every string built from it.
    */
   private static void initConstants() {
      constants = new int[124];
      constants[0] = 0;
      constants[1] = 1;
      constants[2] = 2;
      constants[3] = 3;
      constants[4] = 4;
      constants[5] = 5;
      constants[6] = 20;
      constants[7] = 33;
      constants[8] = 15;
      constants[9] = 14;
      constants[10] = 8;
      constants[11] = 16;
      constants[12] = 52;
      constants[13] = 49;
      constants[14] = 98;
      constants[15] = 6;
      constants[16] = 7;
      constants[17] = 48;
      constants[18] = 9;
      constants[19] = 56;
      constants[20] = 10;
      constants[21] = 11;
      constants[22] = 51;
      constants[23] = 12;
      constants[24] = 13;
      constants[25] = 54;
      constants[26] = 69;
      constants[27] = 104;
      constants[28] = 77;
      constants[29] = 103;
      constants[30] = 80;
      constants[31] = 117;
      constants[32] = 83;
      constants[33] = 17;
      constants[34] = 18;
      constants[35] = 19;
      constants[36] = 21;
      constants[37] = 118;
      constants[38] = 22;
      constants[39] = 23;
      constants[40] = 82;
      constants[41] = 24;
      constants[42] = 25;
      constants[43] = 72;
      constants[44] = 26;
      constants[45] = 27;
      constants[46] = 28;
      constants[47] = 29;
      constants[48] = 50;
      constants[49] = 30;
      constants[50] = 31;
      constants[51] = 43;
      constants[52] = 32;
      constants[53] = 53;
      constants[54] = 34;
      constants[55] = 35;
      constants[56] = 36;
      constants[57] = 37;
      constants[58] = 38;
      constants[59] = 39;
      constants[60] = 40;
      constants[61] = 41;
      constants[62] = 42;
      constants[63] = 44;
      constants[64] = 45;
      constants[65] = 61;
      constants[66] = 46;
      constants[67] = 47;
      // Used as the port in run, where it is passed to NetHelper.connect together with the
      // decrypted host.
      constants[68] = 8080;
      constants[69] = 97;
      constants[70] = 100;
      constants[71] = 102;
      constants[72] = 90;
      constants[73] = 73;
      constants[74] = 78;
      constants[75] = 114;
      constants[76] = 109;
      constants[77] = 79;
      constants[78] = 107;
      constants[79] = 55;
      constants[80] = 108;
      constants[81] = 115;
      constants[82] = 81;
      constants[83] = 119;
      constants[84] = 57;
      constants[85] = 86;
      constants[86] = 121;
      constants[87] = 111;
      constants[88] = 85;
      constants[89] = 99;
      constants[90] = 84;
      constants[91] = 106;
      constants[92] = 101;
      constants[93] = 67;
      constants[94] = 113;
      constants[95] = 65;
      constants[96] = 120;
      constants[97] = 88;
      constants[98] = 116;
      constants[99] = 105;
      constants[100] = 122;
      constants[101] = 112;
      constants[102] = 71;
      constants[103] = 58;
      constants[104] = 59;
      constants[105] = 60;
      constants[106] = 66;
      constants[107] = 62;
      constants[108] = 63;
      constants[109] = 64;
      constants[110] = 68;
      constants[111] = 70;
      constants[112] = 74;
      constants[113] = 75;
      constants[114] = 76;
      constants[115] = 87;
      constants[116] = 110;
      constants[117] = 89;
      constants[118] = 91;
      constants[119] = 92;
      constants[120] = 93;
      constants[121] = 94;
      constants[122] = 95;
      constants[123] = 96;
   }

   /**
    * The comparison helpers below wrap a single operator each; tick combines them with negation,
    * so !isNotEqual acts as an equality test.
    */
   private static boolean intEquals(int left, int right) {
      return left == right;
   }

   private static boolean isLess(int left, int right) {
      return left < right;
   }

   private static boolean isNotNull(Object value) {
      return value != null;
   }

   private static boolean isNonZero(int value) {
      return value != 0;
   }

   private static boolean isZero(int value) {
      return value == 0;
   }

   private static boolean isNotEqual(int left, int right) {
      return left != right;
   }

   /**
    * Puts every static back to its default and drops queue and constants; afterwards run stops at
    * its next loop test, and anything that reads constants throws NullPointerException until
    * initStatics runs again.
    */
   public static void clears() {
      running = false;
      authenticated = false;
      queue = null;
      busy = false;
      // A pass of run already under way fails at its next read of constants; the handlers in run
      // absorb that exception, and the loop test then finds running false.
      constants = null;
   }
}
