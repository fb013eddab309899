/*
 * Moves a follower point toward whatever the linked Player is tracking and draws it with a
 * direction sprite. A static polling loop also talks to a server over a socket. Each instance
 * keeps its own position, target and fractional carry: updatePosition eases the point on each
 * call, reset clears it and releases the Player, and render picks a sprite frame from the angle
 * between position and target. The static side shares the running, authenticated and greeted flags
 * across passes of run. Each pass sleeps, connects and exchanges lines, and on success it loads
 * record arrays into Game_Midlet and clears running. Every number and table is read from the
 * constants array, so initConstants must run before anything else.
 */
package unnamed;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;

public final class ServerLink2
{
  /**
   * Pause at the start of every pass of run, before each connection attempt. A server that keeps
   * failing is therefore retried about every 3.1 seconds instead of in a tight loop.
   */
  private static final long SOCKET_RETRY_MS = 3120L;

  /**
   * Counts down by one on each updatePosition call while it is positive. While it is nonzero and
   * the point is still outside the target's box, following continues; at zero the next check
   * resets. It starts at constants[0], which is zero, so a caller must set it before the first
   * update or that update resets at once. A negative value is never decremented, so it keeps the
   * follow going until the point enters the box.
   */
  public int cooldown = constants[0];
  /**
   * Current drawn position, moved toward the target by updatePosition, read by render, and set
   * back to zero by reset.
   */
  public int posX;
  public int posY;
  /**
   * Refreshed from the tracked entity or object on every update. The y value is the tracked y
   * minus a quarter of its height, because constants[1] is 4.
   */
  private int targetX;
  private int targetY;
  /**
   * Scaled difference (target minus position) shifted left by constants[5], which is 2, so it is
   * four times the remaining distance. It is recomputed on every easing step before being added to
   * the carry.
   */
  private int velocityX;
  private int velocityY;
  /**
   * Accumulates scaled steps. After the whole step is taken out with the right shift, the carry is
   * masked with constants[8] (15), keeping its low four bits as a remainder. Movements smaller
   * than one pixel per call therefore still add up over later calls.
   */
  private int carryX;
  private int carryY;
  /**
   * Player whose trackedEntity or trackedObject is followed. reset clears its followTarget, stops
   * its tracking and may resume its auto mode.
   */
  private Player entity;
  /**
   * Supplies the counters array that render indexes through tileIndices to choose the sprite to
   * draw.
   */
  private SocketWorker worker = null;
  /**
   * Maps a frame number chosen in render to an index into worker.counters. It is built in
   * initStatics with enough entries to cover every frame render can pick, 0 to 15.
   */
  private static byte[] tileIndices;
  /**
   * Boundary values compared against the atan2 result in render. Each consecutive pair, i and i+1,
   * bounds frame i, so render relies on the pairs forming contiguous ranges.
   */
  private static int[] frameIds;
  /**
   * Per-frame value passed to SpriteBank.drawSprite alongside the sprite. It has one entry for
   * each of the 16 frames render can pick.
   */
  private static int[] frameOffsets;
  /**
   * Keeps run looping. It defaults to false, so a caller must set it before starting run or the
   * loop body never runs. The shown code clears it after records load successfully, and clears()
   * also sets it false.
   */
  public static boolean running;
  /**
   * Result of the last reply check in run. While it is false, each pass writes the host line
   * before reading. It stays true across passes only when the later record parsing failed.
   */
  public static boolean authenticated;
  /**
   * List that receives the trimmed entries split from the server's message line. It is created in
   * initStatics and nulled by clears.
   */
  public static ServerClient3 messages;
  /**
   * Set once the host line has been written to the server. Until then, every pass of run begins by
   * calling GameCanvas.showExit.
   */
  public static boolean greeted;
  /**
   * Table holding every numeric value the class uses, including indexes, sizes, shifts and table
   * contents. It is filled by initConstants and nulled by clears, after which nearly every member
   * throws NullPointerException.
   */
  private static int[] constants;

  static { Static.regClass(120); initStatics(); }

  /**
   * Only stores the two references. Positions, targets and carries start at zero, and cooldown
   * starts at constants[0], which is also zero.
   */
  public ServerLink2(Player player, SocketWorker worker) {
    this.entity = player;
    this.worker = worker;
  }

  // Eases the position toward the tracked target and resets once it has arrived.
  public final void updatePosition() {
    // True when either tracked reference is non-null. If both are null the whole block is skipped
    // and the method falls through to reset.
    if (!isNull(this.entity.trackedEntity) || isNotNull(this.entity.trackedObject)) {
      // A tracked entity takes priority over a tracked object. Example: an entity at y 200 with
      // height 40 gives targetY 200 - 40/4 = 190.
      if (isNotNull(this.entity.trackedEntity)) {
        this.targetX = this.entity.trackedEntity.x;
        this.targetY = (this.entity.trackedEntity.y - this.entity.trackedEntity.height / constants[1]);
      } else if (isNotNull(this.entity.trackedObject)) {
        this.targetX = this.entity.trackedObject.x;
        this.targetY = (this.entity.trackedObject.y - this.entity.trackedObject.height / constants[1]);
      } 
      // Both distances are taken once, before either axis moves. The shift choice and the snap
      // tests therefore use distances from the start of this call.
      int dx = this.targetX - this.posX;
      int dy = this.targetY - this.posY;
      int shift = constants[1];

      // The default shift of 4 makes each step about a quarter of the distance, because the carry
      // holds four times the distance and is divided by 16. A signed sum below 60 switches to a
      // shift of 3, a step of about half. A target up and to the left gives a negative sum and so
      // always takes the faster shift.
      if (isLess(dx + dy, constants[2])) {
        shift = constants[3];
      } else if (isLess(dx + dy, constants[4])) {
        shift = constants[5];
      } 

      // Distances of 1 to 4 pixels in either direction snap straight onto the target, so the
      // easing never creeps toward it in ever-smaller steps. Larger distances ease.
      if (notEqual(this.posX, this.targetX)) {
        if (isPositive(dx) && isLess(dx, constants[6])) {
          this.posX = this.targetX;
        } else if (isNegative(dx) && isGreater(dx, constants[7])) {
          this.posX = this.targetX;
        } else {
          // Example with shift 4: posX 0 and targetX 100 give velocity 400, carry 400, posX += 25
          // and carry 400 & 15 = 0. On the next call dx is 75, so velocity is 300, posX += 18, and
          // carry keeps 12 for the following call.
          this.velocityX = this.targetX - this.posX << constants[5];
          this.carryX += this.velocityX;
          this.posX += this.carryX >> shift;
          this.carryX &= constants[8];
        } 
      }
      // The vertical axis uses the same snap and easing rules, with dy measured before this call's
      // moves.
      if (notEqual(this.posY, this.targetY)) {
        if (isPositive(dy) && isLess(dy, constants[6])) {
          this.posY = this.targetY;
        } else if (isNegative(dy) && isGreater(dy, constants[7])) {
          this.posY = this.targetY;
        } else {
          this.velocityY = this.targetY - this.posY << constants[5];
          this.carryY += this.velocityY;
          this.posY += this.carryY >> shift;
          this.carryY &= constants[8];
        } 
      }

      // The box starts at zero and is filled from whichever tracked thing is present. It extends a
      // quarter of the width and height either side of the target, because the divisor is
      // constants[1], which is 4. Example: width 40 and targetX 300 give minX 290 and maxX 310.
      int minX = constants[0];
      int minY = constants[0];
      int maxX = constants[0];
      int maxY = constants[0];

      if (isNotNull(this.entity.trackedEntity)) {
        minX = this.targetX - this.entity.trackedEntity.width / constants[1];
        maxX = this.targetX + this.entity.trackedEntity.width / constants[1];
        minY = this.targetY - this.entity.trackedEntity.height / constants[1];
        maxY = this.targetY + this.entity.trackedEntity.height / constants[1];
      } else if (isNotNull(this.entity.trackedObject)) {
        minX = this.targetX - this.entity.trackedObject.width / constants[1];
        maxX = this.targetX + this.entity.trackedObject.width / constants[1];
        minY = this.targetY - this.entity.trackedObject.height / constants[1];
        maxY = this.targetY + this.entity.trackedObject.height / constants[1];
      } 
      // Decrementing before the test means a cooldown of 1 drops to zero and resets on this same
      // call.
      if (isPositive(this.cooldown)) {
        this.cooldown -= constants[9];
      }
      // Returns to keep following while cooldown is nonzero and the point lies outside the box on
      // any side. Entering the box, or running out of cooldown, falls through to reset.
      if ((isNonZero(this.cooldown)) && ((!isAtLeast(this.posX, minX)) || (!isAtMost(this.posX, maxX)) || (!isAtLeast(this.posY, minY)) || (isGreater(this.posY, maxY))))
      {
        return;
      }
    }
    // Reached when nothing is tracked, when the target box has been reached, or when the cooldown
    // has run out.
    reset();
  }

  /**
   * Clears the Player's followTarget, zeroes all motion state including the drawn position, and
   * stops the Player's tracking. Auto mode is resumed only after that, so it starts from a Player
   * that is no longer following anything.
   */
  private void reset() {
    this.entity.followTarget = null;
    int i = constants[0];
    this.carryX = i;
    this.carryY = i;
    this.velocityX = i;
    this.velocityY = i;
    this.targetX = i;
    this.targetY = i;
    this.posX = i;
    this.posY = i;
    this.entity.stopTracking();

    // autoMode is turned into 1 or 0 and tested against zero, so resumeAutoMode runs only when
    // autoMode is true.
    if (isNonZero(this.entity.autoMode ? constants[9] : constants[0]))
      this.entity.resumeAutoMode();
  }

  public final void render(Graphics2 graphics) {
    // The y difference is negated so that, on a screen where y grows downward, a target above the
    // point gives a positive vertical argument to MathUtil.atan2.
    int angle = MathUtil.atan2(this.targetX - this.posX, -(this.targetY - this.posY));
    int index = constants[0];
    int frame;
    // Find the angle range in frameIds that holds the current direction.
    while (true) {
      // Stops one short of the end so that frameIds[index + 1] stays in bounds. An angle that
      // matches no range falls back to frame 0.
      if (isAtLeast(index, frameIds.length - constants[9])) {
        frame = constants[0];
        break;
      }
      // Both ends of each range are inclusive, so an angle equal to a shared boundary takes the
      // lower index. A match at index 16 or above wraps to frame 0, which keeps the frame inside
      // the 16 entries of frameOffsets.
      if ((isAtLeast(angle, frameIds[index])) && (isAtMost(angle, frameIds[index + constants[9]])))
      {
        if (isAtLeast(index, constants[10])) {
          frame = constants[0];
        } else {
          frame = index;
        }
        break;
      }
      index++;
    }
    try {
      // Passes the counters entry chosen through tileIndices, the current position, the frame's
      // offset and constants[3] (3). Any exception, such as a null or too-short counters array, is
      // swallowed, so only this draw is skipped.
      SpriteBank.drawSprite(graphics, worker.counters[tileIndices[frame]], this.posX, this.posY, frameOffsets[frame], constants[3]);
    }
    catch (Exception e)
    {
    }
  }

  /**
   * Blocks the calling thread until running is false. Each pass waits, then makes one connection
   * attempt. Exceptions at pass level, including the InterruptedException from sleep, are
   * absorbed, so interrupting the thread does not end the loop.
   */
  public static void run()
  {
    while (isNonZero(running ? constants[9] : constants[0]))
    {
      try
      {
        // Until the host line has been written once, each pass starts by calling
        // GameCanvas.showExit.
        if (isZero(greeted ? constants[9] : constants[0])) {
          GameCanvas.showExit();
        }

        // The wait comes before the first attempt as well, so even the first connection starts
        // SOCKET_RETRY_MS after run is called.
        Thread.sleep(SOCKET_RETRY_MS);

        // Each text the method needs, such as the host here, is built the same way. A byte array
        // is filled with constants[0] in even slots and data values in odd slots, then turned into
        // text by StringDecoder.bytesToString. A second array built the same way supplies the key
        // for StringDecoder.decryptBlowfish. Changing any of these texts means replacing both byte
        // blocks.
        byte[] bytes = new byte[constants[10]];

        bytes[constants[0]] = ((byte)constants[0]); bytes[constants[9]] = ((byte)constants[11]);
        bytes[constants[5]] = ((byte)constants[0]); bytes[constants[3]] = ((byte)constants[12]);
        bytes[constants[1]] = ((byte)constants[0]); bytes[constants[6]] = ((byte)constants[13]);
        bytes[constants[14]] = ((byte)constants[0]); bytes[constants[15]] = ((byte)constants[16]);
        bytes[constants[17]] = ((byte)constants[0]); bytes[constants[18]] = ((byte)constants[19]);
        bytes[constants[20]] = ((byte)constants[0]); bytes[constants[21]] = ((byte)constants[22]);
        bytes[constants[23]] = ((byte)constants[0]); bytes[constants[24]] = ((byte)constants[22]);
        bytes[constants[25]] = ((byte)constants[0]); bytes[constants[8]] = ((byte)constants[26]);
        String host = StringDecoder.bytesToString(bytes);
        bytes = new byte[constants[16]];

        bytes[constants[0]] = ((byte)constants[0]); bytes[constants[9]] = ((byte)constants[27]);
        bytes[constants[5]] = ((byte)constants[0]); bytes[constants[3]] = ((byte)constants[28]);
        bytes[constants[1]] = ((byte)constants[0]); bytes[constants[6]] = ((byte)constants[29]);
        bytes[constants[14]] = ((byte)constants[0]); bytes[constants[15]] = ((byte)constants[30]);
        bytes[constants[17]] = ((byte)constants[0]); bytes[constants[18]] = ((byte)constants[31]);
        bytes[constants[20]] = ((byte)constants[0]); bytes[constants[21]] = ((byte)constants[32]);
        bytes[constants[23]] = ((byte)constants[0]); bytes[constants[24]] = ((byte)constants[33]);
        bytes[constants[25]] = ((byte)constants[0]); bytes[constants[8]] = ((byte)constants[26]);
        bytes[constants[10]] = ((byte)constants[0]); bytes[constants[34]] = ((byte)constants[19]);
        bytes[constants[35]] = ((byte)constants[0]); bytes[constants[36]] = ((byte)constants[11]);
        bytes[constants[37]] = ((byte)constants[0]); bytes[constants[38]] = ((byte)constants[39]);
        bytes[constants[40]] = ((byte)constants[0]); bytes[constants[41]] = ((byte)constants[42]);
        bytes[constants[43]] = ((byte)constants[0]); bytes[constants[44]] = ((byte)constants[45]);
        bytes[constants[46]] = ((byte)constants[0]); bytes[constants[47]] = ((byte)constants[39]);
        bytes[constants[48]] = ((byte)constants[0]); bytes[constants[49]] = ((byte)constants[50]);
        bytes[constants[4]] = ((byte)constants[0]); bytes[constants[51]] = ((byte)constants[52]);
        bytes[constants[53]] = ((byte)constants[0]); bytes[constants[54]] = ((byte)constants[55]);
        bytes[constants[56]] = ((byte)constants[0]); bytes[constants[57]] = ((byte)constants[31]);
        bytes[constants[58]] = ((byte)constants[0]); bytes[constants[59]] = ((byte)constants[45]);
        bytes[constants[60]] = ((byte)constants[0]); bytes[constants[61]] = ((byte)constants[12]);
        bytes[constants[62]] = ((byte)constants[0]); bytes[constants[63]] = ((byte)constants[39]);
        bytes[constants[64]] = ((byte)constants[0]); bytes[constants[52]] = ((byte)constants[30]);
        bytes[constants[65]] = ((byte)constants[0]); bytes[constants[66]] = ((byte)constants[67]);
        bytes[constants[68]] = ((byte)constants[0]); bytes[constants[69]] = ((byte)constants[67]);
        String hostKey = StringDecoder.bytesToString(bytes);
        host = StringDecoder.decryptBlowfish(host, hostKey);

        // The port number is taken from the constants table like every other literal.
        int port = constants[70];

        try
        {
          Socket socket = NetUtil.connect(host, port);
          // Holds the exception thrown by the body, so the finally block can attach a failed close
          // to it as a suppressed exception instead of replacing it.
          Throwable failure = null;
          try
          {
            OutputStream outputStream = socket.getOutputStream();
            bytes = new byte[constants[10]];

            bytes[constants[0]] = ((byte)constants[0]); bytes[constants[9]] = ((byte)constants[22]);
            bytes[constants[5]] = ((byte)constants[0]); bytes[constants[3]] = ((byte)constants[71]);
            bytes[constants[1]] = ((byte)constants[0]); bytes[constants[6]] = ((byte)constants[72]);
            bytes[constants[14]] = ((byte)constants[0]); bytes[constants[15]] = ((byte)constants[22]);
            bytes[constants[17]] = ((byte)constants[0]); bytes[constants[18]] = ((byte)constants[16]);
            bytes[constants[20]] = ((byte)constants[0]); bytes[constants[21]] = ((byte)constants[22]);
            bytes[constants[23]] = ((byte)constants[0]); bytes[constants[24]] = ((byte)constants[12]);
            bytes[constants[25]] = ((byte)constants[0]); bytes[constants[8]] = ((byte)constants[73]);
            String writerCharset = StringDecoder.bytesToString(bytes);
            bytes = new byte[constants[43]];

            bytes[constants[0]] = ((byte)constants[0]); bytes[constants[9]] = ((byte)constants[52]);
            bytes[constants[5]] = ((byte)constants[0]); bytes[constants[3]] = ((byte)constants[74]);
            bytes[constants[1]] = ((byte)constants[0]); bytes[constants[6]] = ((byte)constants[75]);
            bytes[constants[14]] = ((byte)constants[0]); bytes[constants[15]] = ((byte)constants[72]);
            bytes[constants[17]] = ((byte)constants[0]); bytes[constants[18]] = ((byte)constants[76]);
            bytes[constants[20]] = ((byte)constants[0]); bytes[constants[21]] = ((byte)constants[77]);
            bytes[constants[23]] = ((byte)constants[0]); bytes[constants[24]] = ((byte)constants[19]);
            bytes[constants[25]] = ((byte)constants[0]); bytes[constants[8]] = ((byte)constants[78]);
            bytes[constants[10]] = ((byte)constants[0]); bytes[constants[34]] = ((byte)constants[79]);
            bytes[constants[35]] = ((byte)constants[0]); bytes[constants[36]] = ((byte)constants[55]);
            bytes[constants[37]] = ((byte)constants[0]); bytes[constants[38]] = ((byte)constants[80]);
            bytes[constants[40]] = ((byte)constants[0]); bytes[constants[41]] = ((byte)constants[67]);
            // The charset name is decrypted from the byte blocks above. Auto-flush is on
            // (constants[9] != 0), so println sends each line immediately without an explicit
            // flush.
            PrintWriter writer = new PrintWriter(new OutputStreamWriter(outputStream, StringDecoder.decryptBlowfish(writerCharset, StringDecoder.bytesToString(bytes))), constants[9] != 0);
            InputStream inputStream = socket.getInputStream();
            bytes = new byte[constants[10]];

            bytes[constants[0]] = ((byte)constants[0]); bytes[constants[9]] = ((byte)constants[22]);
            bytes[constants[5]] = ((byte)constants[0]); bytes[constants[3]] = ((byte)constants[71]);
            bytes[constants[1]] = ((byte)constants[0]); bytes[constants[6]] = ((byte)constants[72]);
            bytes[constants[14]] = ((byte)constants[0]); bytes[constants[15]] = ((byte)constants[22]);
            bytes[constants[17]] = ((byte)constants[0]); bytes[constants[18]] = ((byte)constants[16]);
            bytes[constants[20]] = ((byte)constants[0]); bytes[constants[21]] = ((byte)constants[22]);
            bytes[constants[23]] = ((byte)constants[0]); bytes[constants[24]] = ((byte)constants[12]);
            bytes[constants[25]] = ((byte)constants[0]); bytes[constants[8]] = ((byte)constants[73]);
            String readerCharset = StringDecoder.bytesToString(bytes);
            bytes = new byte[constants[43]];

            bytes[constants[0]] = ((byte)constants[0]); bytes[constants[9]] = ((byte)constants[52]);
            bytes[constants[5]] = ((byte)constants[0]); bytes[constants[3]] = ((byte)constants[74]);
            bytes[constants[1]] = ((byte)constants[0]); bytes[constants[6]] = ((byte)constants[75]);
            bytes[constants[14]] = ((byte)constants[0]); bytes[constants[15]] = ((byte)constants[72]);
            bytes[constants[17]] = ((byte)constants[0]); bytes[constants[18]] = ((byte)constants[76]);
            bytes[constants[20]] = ((byte)constants[0]); bytes[constants[21]] = ((byte)constants[77]);
            bytes[constants[23]] = ((byte)constants[0]); bytes[constants[24]] = ((byte)constants[19]);
            bytes[constants[25]] = ((byte)constants[0]); bytes[constants[8]] = ((byte)constants[78]);
            bytes[constants[10]] = ((byte)constants[0]); bytes[constants[34]] = ((byte)constants[79]);
            bytes[constants[35]] = ((byte)constants[0]); bytes[constants[36]] = ((byte)constants[55]);
            bytes[constants[37]] = ((byte)constants[0]); bytes[constants[38]] = ((byte)constants[80]);
            bytes[constants[40]] = ((byte)constants[0]); bytes[constants[41]] = ((byte)constants[67]);
            // The reader's charset comes from the same byte blocks as the writer's, so both
            // directions use one encoding.
            BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream, StringDecoder.decryptBlowfish(readerCharset, StringDecoder.bytesToString(bytes))));
            // The host line is written only while not yet authenticated, and greeted is set as
            // soon as it has been written.
            if (isZero(authenticated ? constants[9] : constants[0])) {
              writer.println(MainCanvas.serverHost);
              greeted = constants[9] != 0;
            }

            // readLine returns null at end of stream, so trim then throws a NullPointerException.
            // That exception is caught below after the socket closes, and the error text is shown.
            String reply = reader.readLine();
            reply = reply.trim();
            bytes = new byte[constants[10]];

            bytes[constants[0]] = ((byte)constants[0]); bytes[constants[9]] = ((byte)constants[26]);
            bytes[constants[5]] = ((byte)constants[0]); bytes[constants[3]] = ((byte)constants[13]);
            bytes[constants[1]] = ((byte)constants[0]); bytes[constants[6]] = ((byte)constants[19]);
            bytes[constants[14]] = ((byte)constants[0]); bytes[constants[15]] = ((byte)constants[26]);
            bytes[constants[17]] = ((byte)constants[0]); bytes[constants[18]] = ((byte)constants[13]);
            bytes[constants[20]] = ((byte)constants[0]); bytes[constants[21]] = ((byte)constants[50]);
            bytes[constants[23]] = ((byte)constants[0]); bytes[constants[24]] = ((byte)constants[81]);
            bytes[constants[25]] = ((byte)constants[0]); bytes[constants[8]] = ((byte)constants[22]);
            String expected = StringDecoder.bytesToString(bytes);
            bytes = new byte[constants[43]];

            bytes[constants[0]] = ((byte)constants[0]); bytes[constants[9]] = ((byte)constants[82]);
            bytes[constants[5]] = ((byte)constants[0]); bytes[constants[3]] = ((byte)constants[45]);
            bytes[constants[1]] = ((byte)constants[0]); bytes[constants[6]] = ((byte)constants[83]);
            bytes[constants[14]] = ((byte)constants[0]); bytes[constants[15]] = ((byte)constants[29]);
            bytes[constants[17]] = ((byte)constants[0]); bytes[constants[18]] = ((byte)constants[83]);
            bytes[constants[20]] = ((byte)constants[0]); bytes[constants[21]] = ((byte)constants[32]);
            bytes[constants[23]] = ((byte)constants[0]); bytes[constants[24]] = ((byte)constants[74]);
            bytes[constants[25]] = ((byte)constants[0]); bytes[constants[8]] = ((byte)constants[84]);
            bytes[constants[10]] = ((byte)constants[0]); bytes[constants[34]] = ((byte)constants[79]);
            bytes[constants[35]] = ((byte)constants[0]); bytes[constants[36]] = ((byte)constants[85]);
            bytes[constants[37]] = ((byte)constants[0]); bytes[constants[38]] = ((byte)constants[30]);
            bytes[constants[40]] = ((byte)constants[0]); bytes[constants[41]] = ((byte)constants[67]);
            // authenticated is replaced on every pass by an exact, case-sensitive comparison
            // between the trimmed reply and the decrypted expected text.
            authenticated = reply.equals(StringDecoder.decryptBlowfish(expected, StringDecoder.bytesToString(bytes)));

            if (isNonZero(authenticated ? constants[9] : constants[0])) {
              // After a successful check the server must send, in order: a header line, a count
              // line, that many body lines, a footer, a record line and a message line. A count
              // that is not a number throws NumberFormatException, which the outer handler reports
              // with the error text.
              String header = reader.readLine();
              int lineCount = Integer.parseInt(reader.readLine());
              StringBuffer body = new StringBuffer();
              int index = constants[0];
              // Each body line is followed by the decrypted separator, including the last one.
              // Example: a count of 2 with lines a and b gives a, separator, b, separator. A count
              // of zero or less gives an empty body.
              while (isLess(index, lineCount)) {
                body.append(reader.readLine());
                bytes = new byte[constants[10]];

                bytes[constants[0]] = ((byte)constants[0]); bytes[constants[9]] = ((byte)constants[16]);
                bytes[constants[5]] = ((byte)constants[0]); bytes[constants[3]] = ((byte)constants[12]);
                bytes[constants[1]] = ((byte)constants[0]); bytes[constants[6]] = ((byte)constants[13]);
                bytes[constants[14]] = ((byte)constants[0]); bytes[constants[15]] = ((byte)constants[71]);
                bytes[constants[17]] = ((byte)constants[0]); bytes[constants[18]] = ((byte)constants[11]);
                bytes[constants[20]] = ((byte)constants[0]); bytes[constants[21]] = ((byte)constants[81]);
                bytes[constants[23]] = ((byte)constants[0]); bytes[constants[24]] = ((byte)constants[12]);
                bytes[constants[25]] = ((byte)constants[0]); bytes[constants[8]] = ((byte)constants[86]);
                String separator = StringDecoder.bytesToString(bytes);
                bytes = new byte[constants[43]];

                bytes[constants[0]] = ((byte)constants[0]); bytes[constants[9]] = ((byte)constants[28]);
                bytes[constants[5]] = ((byte)constants[0]); bytes[constants[3]] = ((byte)constants[87]);
                bytes[constants[1]] = ((byte)constants[0]); bytes[constants[6]] = ((byte)constants[72]);
                bytes[constants[14]] = ((byte)constants[0]); bytes[constants[15]] = ((byte)constants[88]);
                bytes[constants[17]] = ((byte)constants[0]); bytes[constants[18]] = ((byte)constants[81]);
                bytes[constants[20]] = ((byte)constants[0]); bytes[constants[21]] = ((byte)constants[89]);
                bytes[constants[23]] = ((byte)constants[0]); bytes[constants[24]] = ((byte)constants[78]);
                bytes[constants[25]] = ((byte)constants[0]); bytes[constants[8]] = ((byte)constants[31]);
                bytes[constants[10]] = ((byte)constants[0]); bytes[constants[34]] = ((byte)constants[76]);
                bytes[constants[35]] = ((byte)constants[0]); bytes[constants[36]] = ((byte)constants[50]);
                bytes[constants[37]] = ((byte)constants[0]); bytes[constants[38]] = ((byte)constants[90]);
                bytes[constants[40]] = ((byte)constants[0]); bytes[constants[41]] = ((byte)constants[67]);
                String decoded = StringDecoder.decryptBlowfish(separator, StringDecoder.bytesToString(bytes));
                body.append(decoded);
                index++;
              }
              String footer = reader.readLine();
              // Header, joined body and footer are added in that order to ConnectScreen.messages,
              // a different list from this class's own messages field.
              ConnectScreen.messages.addElement(header);
              ConnectScreen.messages.addElement(body.toString());
              ConnectScreen.messages.addElement(footer);
              String recordLine = reader.readLine();
              String messageLine = reader.readLine();
              bytes = new byte[constants[10]];

              bytes[constants[0]] = ((byte)constants[0]); bytes[constants[9]] = ((byte)constants[72]);
              bytes[constants[5]] = ((byte)constants[0]); bytes[constants[3]] = ((byte)constants[16]);
              bytes[constants[1]] = ((byte)constants[0]); bytes[constants[6]] = ((byte)constants[22]);
              bytes[constants[14]] = ((byte)constants[0]); bytes[constants[15]] = ((byte)constants[55]);
              bytes[constants[17]] = ((byte)constants[0]); bytes[constants[18]] = ((byte)constants[16]);
              bytes[constants[20]] = ((byte)constants[0]); bytes[constants[21]] = ((byte)constants[50]);
              bytes[constants[23]] = ((byte)constants[0]); bytes[constants[24]] = ((byte)constants[91]);
              bytes[constants[25]] = ((byte)constants[0]); bytes[constants[8]] = ((byte)constants[11]);
              String delimiter = StringDecoder.bytesToString(bytes);
              bytes = new byte[constants[43]];

              bytes[constants[0]] = ((byte)constants[0]); bytes[constants[9]] = ((byte)constants[22]);
              bytes[constants[5]] = ((byte)constants[0]); bytes[constants[3]] = ((byte)constants[82]);
              bytes[constants[1]] = ((byte)constants[0]); bytes[constants[6]] = ((byte)constants[77]);
              bytes[constants[14]] = ((byte)constants[0]); bytes[constants[15]] = ((byte)constants[31]);
              bytes[constants[17]] = ((byte)constants[0]); bytes[constants[18]] = ((byte)constants[92]);
              bytes[constants[20]] = ((byte)constants[0]); bytes[constants[21]] = ((byte)constants[22]);
              bytes[constants[23]] = ((byte)constants[0]); bytes[constants[24]] = ((byte)constants[33]);
              bytes[constants[25]] = ((byte)constants[0]); bytes[constants[8]] = ((byte)constants[93]);
              bytes[constants[10]] = ((byte)constants[0]); bytes[constants[34]] = ((byte)constants[55]);
              bytes[constants[35]] = ((byte)constants[0]); bytes[constants[36]] = ((byte)constants[28]);
              bytes[constants[37]] = ((byte)constants[0]); bytes[constants[38]] = ((byte)constants[30]);
              bytes[constants[40]] = ((byte)constants[0]); bytes[constants[41]] = ((byte)constants[67]);
              delimiter = StringDecoder.decryptBlowfish(delimiter, StringDecoder.bytesToString(bytes));
              // The message line is split on the decrypted delimiter, and each trimmed part is
              // appended to this class's messages list. Entries from earlier passes are kept,
              // because the list is never cleared here.
              String[] parts = AutoWalker.splitByDelimiter(messageLine, delimiter);
              index = constants[0];
              while (isLess(index, parts.length)) {
                String entry = parts[index];
                entry = entry.trim();
                messages.addElement(entry);
                index++;
              }
              // Clears the overlay once the message entries are stored.
              GameCanvas.overlay = null;
              // Record parsing has its own try so that a malformed record line only shows the
              // failure text. running stays true, so the loop tries the whole exchange again on
              // the next pass.
              try
              {
                bytes = new byte[constants[10]];

                bytes[constants[0]] = ((byte)constants[0]); bytes[constants[9]] = ((byte)constants[72]);
                bytes[constants[5]] = ((byte)constants[0]); bytes[constants[3]] = ((byte)constants[16]);
                bytes[constants[1]] = ((byte)constants[0]); bytes[constants[6]] = ((byte)constants[22]);
                bytes[constants[14]] = ((byte)constants[0]); bytes[constants[15]] = ((byte)constants[55]);
                bytes[constants[17]] = ((byte)constants[0]); bytes[constants[18]] = ((byte)constants[16]);
                bytes[constants[20]] = ((byte)constants[0]); bytes[constants[21]] = ((byte)constants[50]);
                bytes[constants[23]] = ((byte)constants[0]); bytes[constants[24]] = ((byte)constants[91]);
                bytes[constants[25]] = ((byte)constants[0]); bytes[constants[8]] = ((byte)constants[11]);
                delimiter = StringDecoder.bytesToString(bytes);
                bytes = new byte[constants[43]];

                bytes[constants[0]] = ((byte)constants[0]); bytes[constants[9]] = ((byte)constants[22]);
                bytes[constants[5]] = ((byte)constants[0]); bytes[constants[3]] = ((byte)constants[82]);
                bytes[constants[1]] = ((byte)constants[0]); bytes[constants[6]] = ((byte)constants[77]);
                bytes[constants[14]] = ((byte)constants[0]); bytes[constants[15]] = ((byte)constants[31]);
                bytes[constants[17]] = ((byte)constants[0]); bytes[constants[18]] = ((byte)constants[92]);
                bytes[constants[20]] = ((byte)constants[0]); bytes[constants[21]] = ((byte)constants[22]);
                bytes[constants[23]] = ((byte)constants[0]); bytes[constants[24]] = ((byte)constants[33]);
                bytes[constants[25]] = ((byte)constants[0]); bytes[constants[8]] = ((byte)constants[93]);
                bytes[constants[10]] = ((byte)constants[0]); bytes[constants[34]] = ((byte)constants[55]);
                bytes[constants[35]] = ((byte)constants[0]); bytes[constants[36]] = ((byte)constants[28]);
                bytes[constants[37]] = ((byte)constants[0]); bytes[constants[38]] = ((byte)constants[30]);
                bytes[constants[40]] = ((byte)constants[0]); bytes[constants[41]] = ((byte)constants[67]);
                delimiter = StringDecoder.decryptBlowfish(delimiter, StringDecoder.bytesToString(bytes));
                // Uses the same delimiter byte blocks as the message line.
                parts = AutoWalker.splitByDelimiter(recordLine, delimiter);
                // Five parallel arrays, one slot per record, replace Game_Midlet's previous arrays
                // before any record is read. A failure partway through leaves them partly filled.
                Game_Midlet.names = new String[parts.length];
                Game_Midlet.values = new String[parts.length];
                Game_Midlet.sizes = new short[parts.length];
                Game_Midlet.types = new byte[parts.length];
                Game_Midlet.indexes = new int[parts.length];
                index = constants[0];
                while (isLess(index, parts.length)) {
                  String entry = parts[index];
                  entry = entry.trim();
                  bytes = new byte[constants[10]];

                  bytes[constants[0]] = ((byte)constants[0]); bytes[constants[9]] = ((byte)constants[94]);
                  bytes[constants[5]] = ((byte)constants[0]); bytes[constants[3]] = ((byte)constants[81]);
                  bytes[constants[1]] = ((byte)constants[0]); bytes[constants[6]] = ((byte)constants[71]);
                  bytes[constants[14]] = ((byte)constants[0]); bytes[constants[15]] = ((byte)constants[91]);
                  bytes[constants[17]] = ((byte)constants[0]); bytes[constants[18]] = ((byte)constants[16]);
                  bytes[constants[20]] = ((byte)constants[0]); bytes[constants[21]] = ((byte)constants[81]);
                  bytes[constants[23]] = ((byte)constants[0]); bytes[constants[24]] = ((byte)constants[19]);
                  bytes[constants[25]] = ((byte)constants[0]); bytes[constants[8]] = ((byte)constants[26]);
                  String fieldDelimiter = StringDecoder.bytesToString(bytes);
                  bytes = new byte[constants[43]];

                  bytes[constants[0]] = ((byte)constants[0]); bytes[constants[9]] = ((byte)constants[11]);
                  bytes[constants[5]] = ((byte)constants[0]); bytes[constants[3]] = ((byte)constants[95]);
                  bytes[constants[1]] = ((byte)constants[0]); bytes[constants[6]] = ((byte)constants[45]);
                  bytes[constants[14]] = ((byte)constants[0]); bytes[constants[15]] = ((byte)constants[26]);
                  bytes[constants[17]] = ((byte)constants[0]); bytes[constants[18]] = ((byte)constants[16]);
                  bytes[constants[20]] = ((byte)constants[0]); bytes[constants[21]] = ((byte)constants[22]);
                  bytes[constants[23]] = ((byte)constants[0]); bytes[constants[24]] = ((byte)constants[96]);
                  bytes[constants[25]] = ((byte)constants[0]); bytes[constants[8]] = ((byte)constants[97]);
                  bytes[constants[10]] = ((byte)constants[0]); bytes[constants[34]] = ((byte)constants[98]);
                  bytes[constants[35]] = ((byte)constants[0]); bytes[constants[36]] = ((byte)constants[79]);
                  bytes[constants[37]] = ((byte)constants[0]); bytes[constants[38]] = ((byte)constants[16]);
                  bytes[constants[40]] = ((byte)constants[0]); bytes[constants[41]] = ((byte)constants[67]);
                  fieldDelimiter = StringDecoder.decryptBlowfish(fieldDelimiter, StringDecoder.bytesToString(bytes));
                  // Each record must split into at least four fields: name, value, a size parsed
                  // as a short and a type parsed as a byte. Fewer fields, or numbers out of range,
                  // throw, and the catch below shows the failure text. indexes simply records each
                  // entry's position.
                  String[] fields = AutoWalker.splitByDelimiter(entry, fieldDelimiter);
                  Game_Midlet.names[index] = fields[constants[0]];
                  Game_Midlet.values[index] = fields[constants[9]];
                  Game_Midlet.sizes[index] = Short.parseShort(fields[constants[5]]);
                  Game_Midlet.types[index] = Byte.parseByte(fields[constants[3]]);
                  Game_Midlet.indexes[index] = index;
                  index++;
                }
                // The records are saved first, then the NetSync records are deleted, then game
                // objects are rebuilt and the stage is refreshed.
                Game_Midlet.saveRecords();
                NetSync.deleteAllRecords();
                GameCanvas.initObjects();
                GameCanvas.stage.refresh();
                // constants[0] is zero, so this sets running to false and the loop ends after this
                // pass. Only this successful path stops it.
                running = constants[0] != 0;
              }
              catch (Exception recordError)
              {
                // Shows the decrypted failure text. The records already written to Game_Midlet's
                // arrays are left as they are.
                bytes = new byte[constants[10]];

                bytes[constants[0]] = ((byte)constants[0]); bytes[constants[9]] = ((byte)constants[22]);
                bytes[constants[5]] = ((byte)constants[0]); bytes[constants[3]] = ((byte)constants[50]);
                bytes[constants[1]] = ((byte)constants[0]); bytes[constants[6]] = ((byte)constants[71]);
                bytes[constants[14]] = ((byte)constants[0]); bytes[constants[15]] = ((byte)constants[50]);
                bytes[constants[17]] = ((byte)constants[0]); bytes[constants[18]] = ((byte)constants[73]);
                bytes[constants[20]] = ((byte)constants[0]); bytes[constants[21]] = ((byte)constants[26]);
                bytes[constants[23]] = ((byte)constants[0]); bytes[constants[24]] = ((byte)constants[11]);
                bytes[constants[25]] = ((byte)constants[0]); bytes[constants[8]] = ((byte)constants[22]);
                String failureText = StringDecoder.bytesToString(bytes);
                bytes = new byte[constants[99]];

                bytes[constants[0]] = ((byte)constants[0]); bytes[constants[9]] = ((byte)constants[52]);
                bytes[constants[5]] = ((byte)constants[0]); bytes[constants[3]] = ((byte)constants[100]);
                bytes[constants[1]] = ((byte)constants[0]); bytes[constants[6]] = ((byte)constants[39]);
                bytes[constants[14]] = ((byte)constants[0]); bytes[constants[15]] = ((byte)constants[101]);
                bytes[constants[17]] = ((byte)constants[0]); bytes[constants[18]] = ((byte)constants[82]);
                bytes[constants[20]] = ((byte)constants[0]); bytes[constants[21]] = ((byte)constants[75]);
                bytes[constants[23]] = ((byte)constants[0]); bytes[constants[24]] = ((byte)constants[13]);
                bytes[constants[25]] = ((byte)constants[0]); bytes[constants[8]] = ((byte)constants[42]);
                bytes[constants[10]] = ((byte)constants[0]); bytes[constants[34]] = ((byte)constants[102]);
                bytes[constants[35]] = ((byte)constants[0]); bytes[constants[36]] = ((byte)constants[12]);
                bytes[constants[37]] = ((byte)constants[0]); bytes[constants[38]] = ((byte)constants[29]);
                bytes[constants[40]] = ((byte)constants[0]); bytes[constants[41]] = ((byte)constants[77]);
                bytes[constants[43]] = ((byte)constants[0]); bytes[constants[44]] = ((byte)constants[97]);
                bytes[constants[46]] = ((byte)constants[0]); bytes[constants[47]] = ((byte)constants[103]);
                bytes[constants[48]] = ((byte)constants[0]); bytes[constants[49]] = ((byte)constants[83]);
                bytes[constants[4]] = ((byte)constants[0]); bytes[constants[51]] = ((byte)constants[39]);
                bytes[constants[53]] = ((byte)constants[0]); bytes[constants[54]] = ((byte)constants[74]);
                bytes[constants[56]] = ((byte)constants[0]); bytes[constants[57]] = ((byte)constants[52]);
                bytes[constants[58]] = ((byte)constants[0]); bytes[constants[59]] = ((byte)constants[81]);
                bytes[constants[60]] = ((byte)constants[0]); bytes[constants[61]] = ((byte)constants[94]);
                bytes[constants[62]] = ((byte)constants[0]); bytes[constants[63]] = ((byte)constants[78]);
                bytes[constants[64]] = ((byte)constants[0]); bytes[constants[52]] = ((byte)constants[80]);
                bytes[constants[65]] = ((byte)constants[0]); bytes[constants[66]] = ((byte)constants[28]);
                bytes[constants[68]] = ((byte)constants[0]); bytes[constants[69]] = ((byte)constants[88]);
                bytes[constants[16]] = ((byte)constants[0]); bytes[constants[12]] = ((byte)constants[99]);
                bytes[constants[50]] = ((byte)constants[0]); bytes[constants[22]] = ((byte)constants[104]);
                bytes[constants[11]] = ((byte)constants[0]); bytes[constants[55]] = ((byte)constants[11]);
                bytes[constants[26]] = ((byte)constants[0]); bytes[constants[81]] = ((byte)constants[93]);
                bytes[constants[19]] = ((byte)constants[0]); bytes[constants[86]] = ((byte)constants[28]);
                bytes[constants[105]] = ((byte)constants[0]); bytes[constants[106]] = ((byte)constants[39]);
                bytes[constants[2]] = ((byte)constants[0]); bytes[constants[67]] = ((byte)constants[107]);
                bytes[constants[108]] = ((byte)constants[0]); bytes[constants[109]] = ((byte)constants[96]);
                bytes[constants[110]] = ((byte)constants[0]); bytes[constants[97]] = ((byte)constants[98]);
                bytes[constants[107]] = ((byte)constants[0]); bytes[constants[95]] = ((byte)constants[13]);
                bytes[constants[111]] = ((byte)constants[0]); bytes[constants[27]] = ((byte)constants[96]);
                bytes[constants[112]] = ((byte)constants[0]); bytes[constants[104]] = ((byte)constants[89]);
                bytes[constants[45]] = ((byte)constants[0]); bytes[constants[75]] = ((byte)constants[69]);
                bytes[constants[113]] = ((byte)constants[0]); bytes[constants[114]] = ((byte)constants[75]);
                bytes[constants[115]] = ((byte)constants[0]); bytes[constants[29]] = ((byte)constants[97]);
                bytes[constants[76]] = ((byte)constants[0]); bytes[constants[79]] = ((byte)constants[19]);
                bytes[constants[31]] = ((byte)constants[0]); bytes[constants[84]] = ((byte)constants[50]);
                bytes[constants[42]] = ((byte)constants[0]); bytes[constants[33]] = ((byte)constants[82]);
                bytes[constants[92]] = ((byte)constants[0]); bytes[constants[90]] = ((byte)constants[90]);
                bytes[constants[87]] = ((byte)constants[0]); bytes[constants[116]] = ((byte)constants[67]);
                GameCanvas.showMessage(StringDecoder.decryptBlowfish(failureText, StringDecoder.bytesToString(bytes)));
              }
            }
            else
            {
              // On a failed check the next server line is shown as the message. authenticated
              // stays false, so the next pass writes the host line again.
              GameCanvas.showMessage(reader.readLine());
            }
          }
          catch (Throwable t) {
            // Records the failure and rethrows it unchanged, so the finally block can tell whether
            // the body failed.
            failure = t; throw t;
          } finally {
            // Always closes the socket when it is non-null. A close error after a body failure is
            // added as suppressed, while a close error after success propagates to the handler
            // below.
            if (socket != null)
              if (failure != null)
                try {
                  socket.close();
                } catch (Throwable closeError) {
                  failure.addSuppressed(closeError);
                }
              else
                socket.close();
          }
        }
        catch (Exception e)
        {
          // Any Exception from connecting, reading or parsing ends up here. The loop then
          // continues on the next pass because running is still true.
          e.printStackTrace();

          bytes = new byte[constants[10]];

          bytes[constants[0]] = ((byte)constants[0]); bytes[constants[9]] = ((byte)constants[86]);
          bytes[constants[5]] = ((byte)constants[0]); bytes[constants[3]] = ((byte)constants[50]);
          bytes[constants[1]] = ((byte)constants[0]); bytes[constants[6]] = ((byte)constants[11]);
          bytes[constants[14]] = ((byte)constants[0]); bytes[constants[15]] = ((byte)constants[73]);
          bytes[constants[17]] = ((byte)constants[0]); bytes[constants[18]] = ((byte)constants[91]);
          bytes[constants[20]] = ((byte)constants[0]); bytes[constants[21]] = ((byte)constants[71]);
          bytes[constants[23]] = ((byte)constants[0]); bytes[constants[24]] = ((byte)constants[55]);
          bytes[constants[25]] = ((byte)constants[0]); bytes[constants[8]] = ((byte)constants[86]);
          // The error text is decrypted from its byte blocks with the same two-array pattern and
          // shown on the canvas.
          String errorText = StringDecoder.bytesToString(bytes);
          bytes = new byte[constants[103]];

          bytes[constants[0]] = ((byte)constants[0]); bytes[constants[9]] = ((byte)constants[28]);
          bytes[constants[5]] = ((byte)constants[0]); bytes[constants[3]] = ((byte)constants[100]);
          bytes[constants[1]] = ((byte)constants[0]); bytes[constants[6]] = ((byte)constants[103]);
          bytes[constants[14]] = ((byte)constants[0]); bytes[constants[15]] = ((byte)constants[112]);
          bytes[constants[17]] = ((byte)constants[0]); bytes[constants[18]] = ((byte)constants[39]);
          bytes[constants[20]] = ((byte)constants[0]); bytes[constants[21]] = ((byte)constants[77]);
          bytes[constants[23]] = ((byte)constants[0]); bytes[constants[24]] = ((byte)constants[112]);
          bytes[constants[25]] = ((byte)constants[0]); bytes[constants[8]] = ((byte)constants[85]);
          bytes[constants[10]] = ((byte)constants[0]); bytes[constants[34]] = ((byte)constants[39]);
          bytes[constants[35]] = ((byte)constants[0]); bytes[constants[36]] = ((byte)constants[104]);
          bytes[constants[37]] = ((byte)constants[0]); bytes[constants[38]] = ((byte)constants[78]);
          bytes[constants[40]] = ((byte)constants[0]); bytes[constants[41]] = ((byte)constants[104]);
          bytes[constants[43]] = ((byte)constants[0]); bytes[constants[44]] = ((byte)constants[31]);
          bytes[constants[46]] = ((byte)constants[0]); bytes[constants[47]] = ((byte)constants[96]);
          bytes[constants[48]] = ((byte)constants[0]); bytes[constants[49]] = ((byte)constants[85]);
          bytes[constants[4]] = ((byte)constants[0]); bytes[constants[51]] = ((byte)constants[98]);
          bytes[constants[53]] = ((byte)constants[0]); bytes[constants[54]] = ((byte)constants[102]);
          bytes[constants[56]] = ((byte)constants[0]); bytes[constants[57]] = ((byte)constants[55]);
          bytes[constants[58]] = ((byte)constants[0]); bytes[constants[59]] = ((byte)constants[82]);
          bytes[constants[60]] = ((byte)constants[0]); bytes[constants[61]] = ((byte)constants[69]);
          bytes[constants[62]] = ((byte)constants[0]); bytes[constants[63]] = ((byte)constants[102]);
          bytes[constants[64]] = ((byte)constants[0]); bytes[constants[52]] = ((byte)constants[96]);
          bytes[constants[65]] = ((byte)constants[0]); bytes[constants[66]] = ((byte)constants[96]);
          bytes[constants[68]] = ((byte)constants[0]); bytes[constants[69]] = ((byte)constants[79]);
          bytes[constants[16]] = ((byte)constants[0]); bytes[constants[12]] = ((byte)constants[16]);
          bytes[constants[50]] = ((byte)constants[0]); bytes[constants[22]] = ((byte)constants[13]);
          bytes[constants[11]] = ((byte)constants[0]); bytes[constants[55]] = ((byte)constants[76]);
          bytes[constants[26]] = ((byte)constants[0]); bytes[constants[81]] = ((byte)constants[99]);
          bytes[constants[19]] = ((byte)constants[0]); bytes[constants[86]] = ((byte)constants[88]);
          bytes[constants[105]] = ((byte)constants[0]); bytes[constants[106]] = ((byte)constants[117]);
          bytes[constants[2]] = ((byte)constants[0]); bytes[constants[67]] = ((byte)constants[28]);
          bytes[constants[108]] = ((byte)constants[0]); bytes[constants[109]] = ((byte)constants[92]);
          bytes[constants[110]] = ((byte)constants[0]); bytes[constants[97]] = ((byte)constants[81]);
          bytes[constants[107]] = ((byte)constants[0]); bytes[constants[95]] = ((byte)constants[116]);
          bytes[constants[111]] = ((byte)constants[0]); bytes[constants[27]] = ((byte)constants[85]);
          bytes[constants[112]] = ((byte)constants[0]); bytes[constants[104]] = ((byte)constants[113]);
          bytes[constants[45]] = ((byte)constants[0]); bytes[constants[75]] = ((byte)constants[82]);
          bytes[constants[113]] = ((byte)constants[0]); bytes[constants[114]] = ((byte)constants[103]);
          bytes[constants[115]] = ((byte)constants[0]); bytes[constants[29]] = ((byte)constants[104]);
          bytes[constants[76]] = ((byte)constants[0]); bytes[constants[79]] = ((byte)constants[113]);
          bytes[constants[31]] = ((byte)constants[0]); bytes[constants[84]] = ((byte)constants[13]);
          bytes[constants[42]] = ((byte)constants[0]); bytes[constants[33]] = ((byte)constants[19]);
          bytes[constants[92]] = ((byte)constants[0]); bytes[constants[90]] = ((byte)constants[97]);
          bytes[constants[87]] = ((byte)constants[0]); bytes[constants[116]] = ((byte)constants[89]);
          bytes[constants[99]] = ((byte)constants[0]); bytes[constants[118]] = ((byte)constants[101]);
          bytes[constants[74]] = ((byte)constants[0]); bytes[constants[119]] = ((byte)constants[99]);
          bytes[constants[120]] = ((byte)constants[0]); bytes[constants[121]] = ((byte)constants[96]);
          bytes[constants[122]] = ((byte)constants[0]); bytes[constants[123]] = ((byte)constants[114]);
          bytes[constants[124]] = ((byte)constants[0]); bytes[constants[71]] = ((byte)constants[90]);
          bytes[constants[13]] = ((byte)constants[0]); bytes[constants[91]] = ((byte)constants[104]);
          bytes[constants[72]] = ((byte)constants[0]); bytes[constants[94]] = ((byte)constants[100]);
          bytes[constants[73]] = ((byte)constants[0]); bytes[constants[30]] = ((byte)constants[84]);
          bytes[constants[28]] = ((byte)constants[0]); bytes[constants[101]] = ((byte)constants[28]);
          bytes[constants[93]] = ((byte)constants[0]); bytes[constants[80]] = ((byte)constants[84]);
          bytes[constants[82]] = ((byte)constants[0]); bytes[constants[78]] = ((byte)constants[67]);
          bytes[constants[117]] = ((byte)constants[0]); bytes[constants[89]] = ((byte)constants[67]);
          GameCanvas.showMessage(StringDecoder.decryptBlowfish(errorText, StringDecoder.bytesToString(bytes)));
        }
      }
      catch (Exception ignored)
      {
        // Try again on the next pass.
      }
    }
  }

  /**
   * initConstants must come first because every size, index and value below is read from
   * constants. Calling this again rebuilds every table and replaces messages with a new, empty
   * list.
   */
  public static void initStatics()
  {
    initConstants();

    // tileIndices is sized from constants[44], and its entries run from index 0 through
    // constants[43]. This covers every frame render can pick.
    byte[] bytes = new byte[constants[44]];

    bytes[constants[0]] = ((byte)constants[0]); bytes[constants[9]] = ((byte)constants[9]);
    bytes[constants[5]] = ((byte)constants[5]); bytes[constants[3]] = ((byte)constants[9]);
    bytes[constants[1]] = ((byte)constants[0]); bytes[constants[6]] = ((byte)constants[9]);
    bytes[constants[14]] = ((byte)constants[5]); bytes[constants[15]] = ((byte)constants[9]);
    bytes[constants[17]] = ((byte)constants[0]); bytes[constants[18]] = ((byte)constants[9]);
    bytes[constants[20]] = ((byte)constants[5]); bytes[constants[21]] = ((byte)constants[9]);
    bytes[constants[23]] = ((byte)constants[0]); bytes[constants[24]] = ((byte)constants[9]);
    bytes[constants[25]] = ((byte)constants[5]); bytes[constants[8]] = ((byte)constants[9]);
    bytes[constants[10]] = ((byte)constants[0]); bytes[constants[34]] = ((byte)constants[9]);
    bytes[constants[35]] = ((byte)constants[5]); bytes[constants[36]] = ((byte)constants[9]);
    bytes[constants[37]] = ((byte)constants[0]); bytes[constants[38]] = ((byte)constants[9]);
    bytes[constants[40]] = ((byte)constants[5]); bytes[constants[41]] = ((byte)constants[9]);
    bytes[constants[43]] = ((byte)constants[0]);
    tileIndices = bytes;

    // Angle boundaries of the direction frames.
    int[] angles = new int[constants[35]];

    // Consecutive entries bound the ranges render searches, so entry i and entry i+1 together
    // bound frame i.
    angles[constants[0]] = constants[0]; angles[constants[9]] = constants[8];
    angles[constants[5]] = constants[59]; angles[constants[3]] = constants[11];
    angles[constants[1]] = constants[114]; angles[constants[6]] = constants[101];
    angles[constants[14]] = constants[125]; angles[constants[15]] = constants[126];
    angles[constants[17]] = constants[127]; angles[constants[18]] = constants[128];
    angles[constants[20]] = constants[129]; angles[constants[21]] = constants[130];
    angles[constants[23]] = constants[131]; angles[constants[24]] = constants[132];
    angles[constants[25]] = constants[133]; angles[constants[8]] = constants[134];
    angles[constants[10]] = constants[135];  angles[constants[34]] = constants[136];
    frameIds = angles;

    // Sixteen entries, one for each frame render can return, because render wraps any index of 16
    // or more back to 0.
    int[] offsets = new int[constants[10]];

    offsets[constants[0]] = constants[0]; offsets[constants[9]] = constants[0];
    offsets[constants[5]] = constants[0]; offsets[constants[3]] = constants[15];
    offsets[constants[1]] = constants[14]; offsets[constants[6]] = constants[14];
    offsets[constants[14]] = constants[14]; offsets[constants[15]] = constants[5];
    offsets[constants[17]] = constants[5]; offsets[constants[18]] = constants[3];
    offsets[constants[20]] = constants[3]; offsets[constants[21]] = constants[1];
    offsets[constants[23]] = constants[6]; offsets[constants[24]] = constants[6];
    offsets[constants[25]] = constants[6]; offsets[constants[8]] = constants[9];
    frameOffsets = offsets;

    // Creates the list that run appends server message entries to.
    messages = new ServerClient3();
  }

  /**
   * Returns the connected Socket, or null when anything fails, such as an unknown host or a
   * refused connection. Callers must check for null before using the result.
   */
  public static Socket openSocket(String host, int port)
  {
    try
    {
      return new Socket(host, port);
    }
    catch (Exception e) {
    }
    return null;
  }

  /**
   * Fills 137 entries from constant expressions. Java's precedence applies: + binds tighter than
   * <<, which binds tighter than &, then ^. Example: constants[0] is (0x49) & ~(0x49) = 0,
   * constants[9] is 1, constants[1] is 1 << 2 = 4, and constants[10] is 1 << 4 = 16. These small
   * values drive the easing and frame logic above.
   */
  private static void initConstants() {
    constants = new int[137];

    constants[0] = (0x26 ^ 0x6F) & ~(0x76 ^ 0x3F); constants[1] = 1 << (1 << 1); constants[2] = (0x58 ^ 0x57) << (1 << 1); constants[3] = 3;
    constants[4] = (0x81 ^ 0x8E) << 1; constants[5] = 1 << 1; constants[6] = 0x29 ^ 0x2C ^ (0xC6 ^ 0x9F) & ~(0x9C ^ 0xC5); constants[7] = -(0x7B ^ 0x7E);
    constants[8] = 0x36 ^ 0x39; constants[9] = 1; constants[10] = 1 << (1 << (1 << 1)); constants[11] = (0x86 ^ 0x8B) << (1 << 1); constants[12] = 0x28 ^ 0x33 ^ (0x93 ^ 0x86) << 1;
    constants[13] = ((0x1F ^ 0x30) << (1 << 1) ^ 51 + 89 - 26 + 27) << 1; constants[14] = 3 << 1; constants[15] = 0x58 ^ 0x5F; constants[16] = 3 << (1 << (1 << 1));
    constants[17] = 1 << 3; constants[18] = 0x64 ^ 0x6D; constants[19] = (1 << (1 << 1) ^ 3) << 3; constants[20] = (0xBD ^ 0xB8) << 1; constants[21] = 0xC8 ^ 0xC3;
    constants[22] = 0x15 ^ 0x2E ^ 1 << 3; constants[23] = 3 << (1 << 1); constants[24] = 104 + 84 - 164 + 115 ^ (4 ^ 0x47) << 1; constants[25] = (0x9E ^ 0x99) << 1;
    constants[26] = (3 << 3 ^ 3) << 1; constants[27] = 0xD8 ^ 0x9D; constants[28] = ((0x87 ^ 0xBE) << 1 ^ 8 + 50 - -9 + 60) << 3; constants[29] = 0x47 ^ 0xA;
    constants[30] = 0xC5 ^ 0xA2; constants[31] = (0x42 ^ 0x47) << (1 << (1 << 1)); constants[32] = 0xF7 ^ 0x82; constants[33] = 0xCB ^ 0x98;
    constants[34] = 0x12 ^ 0x21 ^ (0xA1 ^ 0xB0) << 1; constants[35] = (0x3C ^ 0x35) << 1; constants[36] = 151 + 82 - 108 + 34 ^ (0x75 ^ 0x56) << (1 << 1);
    constants[37] = (0x84 ^ 0x81) << (1 << 1); constants[38] = 0xD2 ^ 0xBF ^ (0x6E ^ 0x61) << 3; constants[39] = (0xC ^ 0x37) << 1;
    constants[40] = (0x64 ^ 0x19 ^ (0x12 ^ 0x29) << 1) << 1; constants[41] = 0x53 ^ 0x44; constants[42] = (0x6E ^ 0x47) << 1; constants[43] = 3 << 3;
    constants[44] = (0xAC ^ 0xB7) << (1 << 1) ^ (0xF3 ^ 0x86); constants[45] = (1 << (1 << (1 << 1)) ^ (0x26 ^ 0x3F)) << 3; constants[46] = (0x56 ^ 0x5B) << 1;
    constants[47] = 0x64 ^ 0x7F; constants[48] = ((0x49 ^ 0x4C) << (0xA7 ^ 0xA2) ^ 65 + 156 - 172 + 118) << (1 << 1); constants[49] = 0x35 ^ 0x28;
    constants[50] = (0x97 ^ 0x8E) << 1; constants[51] = (0xA8 ^ 0xBD) << 3 ^ 16 + 13 - -120 + 34; constants[52] = 0x18 ^ 0x33; constants[53] = 1 << (0xAD ^ 0xA8);
    constants[54] = 0x52 ^ 0x19 ^ (0x65 ^ 0x50) << 1; constants[55] = 3 << (0x72 ^ 0x77) ^ (0x14 ^ 0x41); constants[56] = (0x59 ^ 0x48) << 1; constants[57] = 0x30 ^ 0x13;
    constants[58] = (0x42 ^ 0x4B) << (1 << 1); constants[59] = 25 + 42 - 30 + 112 ^ (0x5D ^ 0x56) << (1 << (1 << 1)); constants[60] = (0x53 ^ 0x40) << 1; constants[61] = (0x4F ^ 0x1A) << 1 ^ 19 + 75 - 93 + 140;
    constants[62] = (107 + 5 - 66 + 109 ^ (0xC5 ^ 0x8A) << 1) << 3; constants[63] = 0x28 ^ 0x1; constants[64] = (0x5C ^ 0x49) << 1; constants[65] = ((0x70 ^ 0x79) << (1 << (1 << 1)) ^ 87 + 87 - 70 + 51) << (1 << 1);
    constants[66] = 0x93 ^ 0xBE; constants[67] = (0xA9 ^ 0xAE) << 1 ^ (0x3E ^ 0xD); constants[68] = ((0xBC ^ 0xB9) << 3 ^ (0xE ^ 0x31)) << 1; constants[69] = 0x10 ^ 0x3F;
    constants[70] = 173 + 297 - -24 + 11 << (1 << (1 << 1)); constants[71] = (0x6A ^ 0x5B) << (1 << 1) ^ 17 + 125 - 48 + 71; constants[72] = ((0xBB ^ 0x8C) << (1 << 1) ^ 66 + 79 - 63 + 115) << (1 << 1);
    constants[73] = (0x6 ^ 0x35) << 1; constants[74] = (0x31 ^ 0x1C) << 1; constants[75] = 49 + 132 - 11 + 83 ^ (0x22 ^ 0xF) << (1 << 1); constants[76] = (0x7D ^ 0x5A) << 1;
    constants[77] = (0x65 ^ 0x5C) << 1; constants[78] = 0x19 ^ 0x74; constants[79] = 0x8D ^ 0xC2; constants[80] = 0xD7 ^ 0xBC; constants[81] = 0 ^ 0x37;
    constants[82] = ((0x12 ^ 0x53) << 1 ^ 82 + 108 - 175 + 138) << (1 << 1); constants[83] = 0xCE ^ 0xBD; constants[84] = 0x39 ^ 0x68; constants[85] = 0x53 ^ 0x24;
    constants[86] = 0x34 ^ 0xD; constants[87] = (0x1C ^ 0x37) << 1; constants[88] = 0x37 ^ 0x4E; constants[89] = 0x68 ^ 0x2D ^ (0x4C ^ 0x59) << 1;
    constants[90] = 0xD3 ^ 0x86; constants[91] = 0x14 ^ 0x2D ^ (0x95 ^ 0xB8) << 1; constants[92] = ((0x4E ^ 0x69) << 1 ^ (0x61 ^ 0x3A)) << (1 << 1);
    constants[93] = (0xF3 ^ 0xC6) << 1; constants[94] = (2 ^ 5) << 3 ^ (0xC4 ^ 0x99); constants[95] = (0xD ^ 0x62) << 1 ^ 82 + 77 - 135 + 133;
    constants[96] = 33 + 95 - -79 + 38 ^ (0x3D ^ 0x1C) << (1 << 1); constants[97] = 0xCC ^ 0x8D; constants[98] = ((0xB5 ^ 0xB2) << (1 << (1 << 1)) ^ 68 + 60 - 122 + 121) << 3;
    constants[99] = (0x4D ^ 0x46) << 3; constants[100] = (151 + 9 - 54 + 69 ^ (0xF1 ^ 0xA8) << 1) << (1 << 1); constants[101] = 0x5B ^ 0x32; constants[102] = ((0xAE ^ 0xBB) << 1 ^ (0xD ^ 0x1A)) << 1;
    constants[103] = (4 ^ 3) << (1 << (1 << 1)); constants[104] = 0x60 ^ 0x27; constants[105] = (1 << (1 << 1) & ~(1 << (1 << 1)) ^ (0xBD ^ 0xA0)) << 1;
    constants[106] = 0xFB ^ 0xB6 ^ (0x5F ^ 0x64) << 1; constants[107] = (0x21 ^ 0x0) << 1; constants[108] = (0x50 ^ 0x4F) << 1; constants[109] = 0x3C ^ 0x03;
    constants[110] = 1 << (3 << 1); constants[111] = (0xD ^ 0x1C) << (1 << 1); constants[112] = (0x52 ^ 0x71) << 1; constants[113] = (54 + 138 - 101 + 48 ^ (0xD6 ^ 0x81) << 1) << 1;
    constants[114] = 0x1C ^ 0x57; constants[115] = (0x1D ^ 0xE) << (1 << 1); constants[116] = 3 << (1 << (1 << 1)) ^ (0x66 ^ 0x1); constants[117] = ((0x5E ^ 0x51) << 3 ^ (0x7D ^ 0x32)) << 1;
    constants[118] = 0x8D ^ 0xAE ^ (0x67 ^ 0x5A) << 1; constants[119] = 0xF ^ 0x54; constants[120] = ((0x3A ^ 0x13) << 1 ^ (0x2F ^ 0x6A)) << (1 << 1);
    constants[121] = 0xF6 ^ 0xAB; constants[122] = ((0x9F ^ 0x82) << 1 ^ (0xA ^ 0x1F)) << 1; constants[123] = 0x23 ^ 0x7C; constants[124] = 3 << (44 + 111 - 75 + 97 ^ (0x3E ^ 0x13) << (1 << 1));
    constants[125] = ((0x8F ^ 0x86) << (1 << 1)) + (0x21 ^ 0x72) - ((0x55 ^ 0x42) << (1 << 1)) + ((0x21 ^ 0x38) << (1 << 1)); constants[126] = (3 ^ (0xA9 ^ 0xB8) << (1 << 1)) << 1; constants[127] = 1 + 7 - -14 + 143;
    constants[128] = 13 + 110 - 84 + 88 + (0xF1 ^ 0xBA) - (0xAB ^ 0xA6) + (3 << 1); constants[129] = 20 + 23 - 32 + 178 + ((0xA2 ^ 0xAB) << 3) - ((0xB6 ^ 0xA5) << (1 << 1)) + (1 << (0x98 ^ 0x9D));
    constants[130] = (2 ^ 0x1F) << 3; constants[131] = 233 + 54 - 274 + 242; constants[132] = ((0xAC ^ 0xB5) << (1 << 1)) + (21 + 28 - -23 + 63 << 1)
    - (128 + 22 - 16 + 177) + ((0x3E ^ 0x4F) << 1); constants[133] = ((0xD9 ^ 0xB8) << 1) + ((0x70 ^ 0x77) << 3) - ((0x8F ^ 0x80) & ~(0x45 ^ 0x4A)) + (0xA7 ^ 0x9E);
    constants[134] = (0x54 ^ 0x51) + (0x4F ^ 2) - -(0x83 ^ 0xB1) + (0x24 ^ 0x39) << 1; constants[135] = 302 + 244 - 502 + 301;
    constants[136] = (0xD0 ^ 0xA3) + (0x4D ^ 0x44) - ((0x4E ^ 0x7D) << 1) + (18 + 112 - 73 + 106) << 1;
  }

  /**
   * These plain comparison helpers have no side effects. Each returns exactly what its operator
   * would.
   */
  private static boolean isAtLeast(int left, int right)
  {
    return left >= right;
  }

  private static boolean isLess(int left, int right)
  {
    return left < right;
  }

  private static boolean isAtMost(int left, int right)
  {
    return left <= right;
  }

  private static boolean isGreater(int left, int right)
  {
    return left > right;
  }

  /**
   * Null tests are used by updatePosition to choose between the tracked entity and the tracked
   * object.
   */
  private static boolean isNotNull(Object obj)
  {
    return obj != null;
  }

  private static boolean isNull(Object obj)
  {
    return obj == null;
  }

  /**
   * Zero tests are used together with the boolean-to-1-or-0 mapping, so each flag check becomes an
   * int comparison.
   */
  private static boolean isNonZero(int value)
  {
    return value != 0;
  }

  private static boolean isZero(int value)
  {
    return value == 0;
  }

  private static boolean isNegative(int value)
  {
    return value < 0;
  }

  private static boolean isPositive(int value)
  {
    return value > 0;
  }

  private static boolean notEqual(int left, int right)
  {
    return left != right;
  }

  /**
   * Sets every static field back to null or false. Afterwards, constructing an instance or calling
   * updatePosition, render, run or initConstants-dependent code throws NullPointerException until
   * initStatics runs again. A run loop mid-pass absorbs such an exception in its outer catch and
   * then stops, because running is now false.
   */
  public static void clears()
  {
    tileIndices = null;
    frameIds = null;
    frameOffsets = null;
    running = false;
    authenticated = false;
    messages = null;
    greeted = false;
    constants = null;
  }
}
