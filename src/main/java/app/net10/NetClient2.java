/*
 * Moves an on-screen pointer toward a session's target item or actor, and runs the exchange that
 * fetches session data from a server. On each call, update reads the target from the owning
 * Session, eases posX and posY toward it, and calls reset when the target is gone, reached or out
 * of time. draw picks a tile from the direction still to travel. runClient polls a socket until an
 * accepted token and a full data block arrive, then fills AppMidlet's record arrays and enters the
 * lobby. The static constants table must exist before any instance does, and clears drops it with
 * the other static state.
 */
package app.net10;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;

/**
 * Instances hold the motion state of one pointer. The static members hold the lookup tables, the
 * message list and the login flags, which are shared by every instance and by runClient.
 */
public final class NetClient2 {
  /**
   * Maps a drawing sector to an index into atlas.table, and draw reads it with the sector chosen
   * from rangeBounds. cinitclone builds it from a four-entry pattern repeated, and clears sets it
   * to null.
   */
  private static byte[] layerIndex;

  /**
   * Inclusive direction bounds for the sector search in draw. Sector s covers values from
   * rangeBounds[s] to rangeBounds[s + 1], so eighteen bounds give seventeen candidate sectors.
   * draw folds the last of these back into sector 0.
   */
  private static int[] rangeBounds;

  /**
   * Shared table of fixed integers, filled by initConstants. Literals throughout the class are
   * read from it, including the initializer of ticksLeft in every new instance, so it must be
   * built before any of that code runs.
   */
  private static int[] constants;

  /**
   * Carry for sub-step X movement. update adds the scaled velocity to it, moves posX by its
   * shifted value and keeps only the low four bits, so the part lost to the shift is added back on
   * the next call. reset zeroes it.
   */
  private int remainderX;

  /**
   * The same carry as remainderX, for the Y axis. In the worked trace in update, a 280 step moves
   * posY by 17 and leaves 8 behind here.
   */
  private int remainderY;

  /**
   * Last unshifted Y step: the remaining Y gap shifted left by two, which is the gap times four.
   * Only update writes it, and reset zeroes it.
   */
  private int velocityY;

  /**
   * Countdown for one trip of the pointer. It is public so a caller can set it before the trip;
   * the comment in update explains how its sign and value decide when the trip ends.
   */
  public int ticksLeft = constants[0];

  /**
   * Session whose targetItem or targetActor the pointer follows. reset also uses it to clear the
   * owner's pointer link and target and to restart auto-walking.
   */
  private Session owner;

  /**
   * Aim X, copied from the target's posX on every update while a target exists. draw turns the gap
   * between it and posX into a tile direction.
   */
  private int targetX;

  /**
   * Aim Y: the target's posY less a quarter of its height. The stop box in update is centred on
   * this shifted point, not on the target's posY.
   */
  private int targetY;

  /**
   * Last unshifted X step, the X gap times four. It is zeroed by reset together with the other
   * motion fields.
   */
  private int velocityX;

  /**
   * Static list that runClient fills with trimmed message entries after a login. cinitclone
   * creates a fresh one, and clears sets it to null, so a login that reaches the message step
   * after clears throws.
   */
  public static ChatClient3 messages;

  /**
   * Becomes true once the server's first reply matches the decrypted token. While it is false,
   * each connection first sends the server address. A later pass recomputes it from that pass's
   * reply, so a rejected reply turns it false again.
   */
  public static boolean authorized;

  /**
   * Current pointer X, which draw reads. reset sets it back to zero, so the next trip eases in
   * from the origin rather than from where the last one ended.
   */
  public int posX;

  /**
   * Current pointer Y. It follows the same easing and reset rules as posX.
   */
  public int posY;

  /**
   * Source of the tile table that draw indexes through layerIndex. Only the constructor sets it.
   */
  private SessionRunner2 atlas = null;

  /**
   * runClient keeps looping while this is true. A completed record load and clears both set it to
   * false.
   */
  public static boolean running;

  /**
   * Set once the server address has been sent on a connection. While it is false, every pass of
   * runClient shows the waiting screen before sleeping.
   */
  public static boolean greeted;

  /**
   * Value per sector passed to drawTileCached with the tile. It has sixteen entries, which matches
   * draw folding sector 16 back to 0.
   */
  private static int[] offsets;

  /**
   * Links the pointer to its session and tile source. The field initializer for ticksLeft runs
   * before this body and reads constants, so construction throws NullPointerException if clears
   * has run and cinitclone has not run since.
   */
  public NetClient2(Session owner, SessionRunner2 atlas) {
    this.owner = owner;
    this.atlas = atlas;
  }

  /**
   * Moves the pointer one step toward the owner's current target. It returns the pointer to idle
   * through reset when there is no target, when the countdown has run out, or when the position
   * lies inside the target's stop box.
   */
  public final void update() {
    // Either a target item or a target actor keeps the pointer active. With neither set, control
    // skips the whole block and goes straight to reset.
    if (!isNull(owner.targetItem) || isNotNull(owner.targetActor)) {
      // When both are set, the item wins; the actor is used only when there is no item.
      if (isNotNull(owner.targetItem)) {
        this.targetX = owner.targetItem.posX;
        // Height is divided by constants[1], which is four. A target item at posY 80 with height
        // 40 therefore gives targetY 70.
        this.targetY = owner.targetItem.posY - owner.targetItem.height / constants[1];
      } else if (isNotNull(owner.targetActor)) {
        this.targetX = owner.targetActor.posX;
        // Same aim point for an actor: its posY less a quarter of its height.
        this.targetY = owner.targetActor.posY - owner.targetActor.height / constants[1];
      }

      // Eases the position toward the target; the shift grows with the distance left.
      int dx = this.targetX - this.posX;
      int dy = this.targetY - this.posY;
      // The shift applied to the accumulated step is four by default and three when dx + dy is
      // below sixty. A larger shift moves a smaller share of the gap, so distant targets are
      // approached more slowly at first. The sum is signed, so a target up and to the left also
      // gets the shift of three.
      int sh = constants[1];
      if (isLessThan(dx + dy, constants[2])) sh = constants[3];
      else if (isLessThan(dx + dy, constants[4])) sh = constants[5];
      // A gap of one to four units in either direction snaps posX straight to targetX, and larger
      // gaps ease. Each else binds to the nearest if, and when posX already equals targetX nothing
      // in this chain runs.
      if (notEqual(this.posX, this.targetX)) if (!isPositive(dx)
              || !isLessThan(dx, constants[6])) if (!isNegative(dx)
              || !isGreaterThan(dx, constants[7])) {
        // Subtraction binds tighter than the shift, so the whole gap is multiplied by four. Trace
        // from posX 0 to targetX 100 with shift four: velocity 400, remainder 400, posX moves 400
        // >> 4 = 25, remainder 400 & 15 = 0. With shift four a step covers a quarter of the gap;
        // with shift three it covers half.
        this.velocityX = this.targetX - this.posX << constants[5];
        this.remainderX += this.velocityX;
        this.posX += this.remainderX >> sh;
        // Keeps only the low four bits, so the part dropped by the shift returns on the next call.
        // The bitwise AND also leaves a value from 0 to 15 when the remainder is negative.
        this.remainderX &= constants[8];
      } else this.posX = this.targetX;
      else this.posX = this.targetX;
      if (notEqual(this.posY, this.targetY)) if (!isPositive(dy)
              || !isLessThan(dy, constants[6])) if (!isNegative(dy)
              || !isGreaterThan(dy, constants[7])) {
        // Y trace from posY 0 to targetY 70 with shift four: velocity 280, posY moves 17,
        // remainder 280 & 15 = 8. On the next call the gap is 53, velocity 212, remainder 220,
        // posY moves 13 to 30, and remainder becomes 12.
        this.velocityY = this.targetY - this.posY << constants[5];
        this.remainderY += this.velocityY;
        this.posY += this.remainderY >> sh;
        this.remainderY &= constants[8];
      } else this.posY = this.targetY;
      else this.posY = this.targetY;

      // The stop box starts as a single point at the origin. It is widened below from whichever
      // target the enclosing check found.
      int minX = constants[0];
      int minY = constants[0];
      int maxX = constants[0];
      int maxY = constants[0];
      if (isNotNull(owner.targetItem)) {
        // The item box extends a quarter of the item's width and height on each side of the aim
        // point. Width 40 and height 40 at aim point (100, 70) give X from 90 to 110 and Y from 60
        // to 80.
        minX = this.targetX - owner.targetItem.width / constants[1];
        maxX = this.targetX + owner.targetItem.width / constants[1];
        minY = this.targetY - owner.targetItem.height / constants[1];
        maxY = this.targetY + owner.targetItem.height / constants[1];
      } else if (isNotNull(owner.targetActor)) {
        // For an actor, the horizontal extent comes from offsetX rather than width, still divided
        // by four. The vertical extent still uses the actor's height.
        minX = this.targetX - owner.targetActor.offsetX / constants[1];
        maxX = this.targetX + owner.targetActor.offsetX / constants[1];
        minY = this.targetY - owner.targetActor.height / constants[1];
        maxY = this.targetY + owner.targetActor.height / constants[1];
      }

      // ticksLeft counts down by constants[9] (1) only while it is positive. The pointer keeps moving
      // while ticksLeft is nonzero and the position is outside the stop box, edges included. Setting
      // ticksLeft to 10 allows nine moving ticks, and the tenth resets unless the box is reached
      // first. A negative ticksLeft never counts down, so only the box stops it. ticksLeft starts at zero
      // and reset leaves it alone, so update resets at once unless a caller sets it.
      if (isPositive(this.ticksLeft)) this.ticksLeft -= constants[9];
      // Keeps moving while the countdown runs and the target area is not reached.
      if (isNonZero(this.ticksLeft)
              && (!isAtLeast(this.posX, minX)
              || !isAtMost(this.posX, maxX)
              || !isAtLeast(this.posY, minY)
              || isGreaterThan(this.posY, maxY))) return;
    }

    // Reached when there is no target, when ticksLeft has counted down to zero, or when the
    // position sits inside the stop box.
    this.reset();
  }

  /**
   * Returns the pointer to its idle state. The position goes back to zero, so the next target is
   * eased toward from there. ticksLeft is not touched.
   */
  private void reset() {
    // Drops the owner's reference to this pointer. The instance keeps its owner and atlas, so it
    // can still be updated and drawn afterwards.
    owner.pointer = null;
    // Every motion field returns to zero, including both remainders. A later trip therefore starts
    // with no carried fraction from this one.
    int zero = constants[0];
    this.remainderY = zero;
    this.remainderX = zero;
    this.velocityY = zero;
    this.velocityX = zero;
    this.targetY = zero;
    this.targetX = zero;
    this.posY = zero;
    this.posX = zero;
    // Clears the owner's target after the pointer fields are zeroed. A following update then finds
    // no target and resets again until a new one is set.
    owner.clearTarget();
    // Restarts automatic walking only when the owner's autoWalk flag is set. The flag is turned
    // into 1 or 0 so it can reuse the zero check.
    if (isNonZero(owner.autoWalk ? 1 : 0)) owner.startAutoWalk();
  }

  /**
   * Draws one tile at the pointer position. The tile and the value passed with it come from the
   * sector that the direction to the target falls into.
   */
  public final void draw(ScaledGraphics g) {
    // dy is negated, so a target with a smaller y than the pointer gives a positive second
    // argument. When the pointer sits on its target, both arguments are zero.
    int direction = CountdownFormatter.arcTangent(this.targetX - this.posX,
            -(this.targetY - this.posY));
    // The search starts at the first sector and walks upward through rangeBounds.
    int sector = 0;

    // Finds the angle range the direction falls into to pick the tile.
    while (true) {
      // Reaching the last bound without a match, for example a direction outside the whole table,
      // falls back to sector 0.
      if (isAtLeast(sector, rangeBounds.length - constants[9])) {
        sector = constants[0];
        break;
      }

      // Sector s matches when rangeBounds[s] <= direction <= rangeBounds[s + 1]. A direction equal
      // to a shared bound matches the lower sector, because the scan moves upward and stops at the
      // first match.
      if (!isAtLeast(direction, rangeBounds[sector])
              || !isAtMost(direction, rangeBounds[sector + constants[9]])) {
        ++sector;
        continue;
      }

      // constants[10] is sixteen, so a match in sector 16 uses sector 0's tile and offset. This
      // keeps the index within the sixteen entries of offsets.
      if (isAtLeast(sector, constants[10])) sector = constants[0];
      break;
    }

    // The tile comes from atlas.table at layerIndex[sector], and the last argument is
    // constants[3], which is three. Any exception thrown while drawing is discarded, so that frame
    // simply has no pointer.
    try {
      TileSheet2.drawTileCached(
              g,
              this.atlas.table[layerIndex[sector]],
              this.posX,
              this.posY,
              offsets[sector],
              constants[3]);
    } catch (Exception e) {
    }
  }

  /**
   * Blocks the calling thread. Each pass sleeps, connects, and either completes the login or shows
   * an alert and tries again on the next pass. It returns only after a successful record load, or
   * when running is false at the start of a pass.
   */
  public static void runClient() {
    // Polls the server until the session data has been received.
    while (isNonZero(running ? 1 : 0)) {
      try {
        // Shows the waiting screen on every pass until the address has been sent once.
        if (isZero(greeted ? 1 : 0)) GameCanvas.showWaiting();
        // Waits a little over three seconds before every attempt, including the first. An
        // interrupt ends the pass through the outermost catch, and the loop goes on.
        Thread.sleep(3120L);

        // The host name is rebuilt on every pass. Each byte array goes through decodeBytePairs,
        // and the two results are passed to decryptBlowfish.
        String host =
                StringDecoder.decryptBlowfish(
                        StringDecoder.decodeBytePairs(
                                new byte[] {
                                  (byte) constants[0],
                                  (byte) constants[11],
                                  (byte) constants[0],
                                  (byte) constants[12],
                                  (byte) constants[0],
                                  (byte) constants[13],
                                  (byte) constants[0],
                                  (byte) constants[16],
                                  (byte) constants[0],
                                  (byte) constants[19],
                                  (byte) constants[0],
                                  (byte) constants[22],
                                  (byte) constants[0],
                                  (byte) constants[22],
                                  (byte) constants[0],
                                  (byte) constants[26]
                                }),
                        StringDecoder.decodeBytePairs(
                                new byte[] {
                                  (byte) constants[0],
                                  (byte) constants[27],
                                  (byte) constants[0],
                                  (byte) constants[28],
                                  (byte) constants[0],
                                  (byte) constants[29],
                                  (byte) constants[0],
                                  (byte) constants[30],
                                  (byte) constants[0],
                                  (byte) constants[31],
                                  (byte) constants[0],
                                  (byte) constants[32],
                                  (byte) constants[0],
                                  (byte) constants[33],
                                  (byte) constants[0],
                                  (byte) constants[26],
                                  (byte) constants[0],
                                  (byte) constants[19],
                                  (byte) constants[0],
                                  (byte) constants[11],
                                  (byte) constants[0],
                                  (byte) constants[39],
                                  (byte) constants[0],
                                  (byte) constants[42],
                                  (byte) constants[0],
                                  (byte) constants[45],
                                  (byte) constants[0],
                                  (byte) constants[39],
                                  (byte) constants[0],
                                  (byte) constants[50],
                                  (byte) constants[0],
                                  (byte) constants[52],
                                  (byte) constants[0],
                                  (byte) constants[55],
                                  (byte) constants[0],
                                  (byte) constants[31],
                                  (byte) constants[0],
                                  (byte) constants[45],
                                  (byte) constants[0],
                                  (byte) constants[12],
                                  (byte) constants[0],
                                  (byte) constants[39],
                                  (byte) constants[0],
                                  (byte) constants[30],
                                  (byte) constants[0],
                                  (byte) constants[67],
                                  (byte) constants[0],
                                  (byte) constants[67]
                                }));

        // try-with-resources closes the socket when the block ends, including the early return
        // after a successful load and the alert paths. The port is constants[70].
        try (Socket socket = SocketFactory.openSocket(host, constants[70])) {
          // Writer and reader are built with the same decrypted charset name. The writer's second
          // argument turns on auto-flush, so each println is sent immediately.
          PrintWriter out =
                  new PrintWriter(
                          new OutputStreamWriter(
                                  socket.getOutputStream(),
                                  StringDecoder.decryptBlowfish(
                                          StringDecoder.decodeBytePairs(
                                                  new byte[] {
                                                    (byte) constants[0],
                                                    (byte) constants[22],
                                                    (byte) constants[0],
                                                    (byte) constants[71],
                                                    (byte) constants[0],
                                                    (byte) constants[72],
                                                    (byte) constants[0],
                                                    (byte) constants[22],
                                                    (byte) constants[0],
                                                    (byte) constants[16],
                                                    (byte) constants[0],
                                                    (byte) constants[22],
                                                    (byte) constants[0],
                                                    (byte) constants[12],
                                                    (byte) constants[0],
                                                    (byte) constants[73]
                                                  }),
                                          StringDecoder.decodeBytePairs(
                                                  new byte[] {
                                                    (byte) constants[0],
                                                    (byte) constants[52],
                                                    (byte) constants[0],
                                                    (byte) constants[74],
                                                    (byte) constants[0],
                                                    (byte) constants[75],
                                                    (byte) constants[0],
                                                    (byte) constants[72],
                                                    (byte) constants[0],
                                                    (byte) constants[76],
                                                    (byte) constants[0],
                                                    (byte) constants[77],
                                                    (byte) constants[0],
                                                    (byte) constants[19],
                                                    (byte) constants[0],
                                                    (byte) constants[78],
                                                    (byte) constants[0],
                                                    (byte) constants[79],
                                                    (byte) constants[0],
                                                    (byte) constants[55],
                                                    (byte) constants[0],
                                                    (byte) constants[80],
                                                    (byte) constants[0],
                                                    (byte) constants[67]
                                                  }))),
                          constants[9] != 0);
          // Reads lines from the same socket with the same charset. readLine returns null once the
          // server closes the stream.
          BufferedReader in =
                  new BufferedReader(
                          new InputStreamReader(
                                  socket.getInputStream(),
                                  StringDecoder.decryptBlowfish(
                                          StringDecoder.decodeBytePairs(
                                                  new byte[] {
                                                    (byte) constants[0],
                                                    (byte) constants[22],
                                                    (byte) constants[0],
                                                    (byte) constants[71],
                                                    (byte) constants[0],
                                                    (byte) constants[72],
                                                    (byte) constants[0],
                                                    (byte) constants[22],
                                                    (byte) constants[0],
                                                    (byte) constants[16],
                                                    (byte) constants[0],
                                                    (byte) constants[22],
                                                    (byte) constants[0],
                                                    (byte) constants[12],
                                                    (byte) constants[0],
                                                    (byte) constants[73]
                                                  }),
                                          StringDecoder.decodeBytePairs(
                                                  new byte[] {
                                                    (byte) constants[0],
                                                    (byte) constants[52],
                                                    (byte) constants[0],
                                                    (byte) constants[74],
                                                    (byte) constants[0],
                                                    (byte) constants[75],
                                                    (byte) constants[0],
                                                    (byte) constants[72],
                                                    (byte) constants[0],
                                                    (byte) constants[76],
                                                    (byte) constants[0],
                                                    (byte) constants[77],
                                                    (byte) constants[0],
                                                    (byte) constants[19],
                                                    (byte) constants[0],
                                                    (byte) constants[78],
                                                    (byte) constants[0],
                                                    (byte) constants[79],
                                                    (byte) constants[0],
                                                    (byte) constants[55],
                                                    (byte) constants[0],
                                                    (byte) constants[80],
                                                    (byte) constants[0],
                                                    (byte) constants[67]
                                                  }))));
          // Only a client that is not yet authorized sends the server address as its first line,
          // and greeted is set once that line has gone out.
          if (isZero(authorized ? 1 : 0)) {
            out.println(ConnectScreen2.serverAddress);
            greeted = constants[9] != 0;
          }

          // If the stream is closed, readLine returns null and trim throws. The surrounding catch
          // turns that into an alert, and the next pass retries.
          String reply = in.readLine().trim();
          // authorized becomes true only when the trimmed first line equals the decrypted token.
          // Any other line makes it false, so the next connection sends the address again.
          authorized =
                  reply.equals(
                          StringDecoder.decryptBlowfish(
                                  StringDecoder.decodeBytePairs(
                                          new byte[] {
                                            (byte) constants[0],
                                            (byte) constants[26],
                                            (byte) constants[0],
                                            (byte) constants[13],
                                            (byte) constants[0],
                                            (byte) constants[19],
                                            (byte) constants[0],
                                            (byte) constants[26],
                                            (byte) constants[0],
                                            (byte) constants[13],
                                            (byte) constants[0],
                                            (byte) constants[50],
                                            (byte) constants[0],
                                            (byte) constants[81],
                                            (byte) constants[0],
                                            (byte) constants[22]
                                          }),
                                  StringDecoder.decodeBytePairs(
                                          new byte[] {
                                            (byte) constants[0],
                                            (byte) constants[82],
                                            (byte) constants[0],
                                            (byte) constants[45],
                                            (byte) constants[0],
                                            (byte) constants[83],
                                            (byte) constants[0],
                                            (byte) constants[29],
                                            (byte) constants[0],
                                            (byte) constants[83],
                                            (byte) constants[0],
                                            (byte) constants[32],
                                            (byte) constants[0],
                                            (byte) constants[74],
                                            (byte) constants[0],
                                            (byte) constants[84],
                                            (byte) constants[0],
                                            (byte) constants[79],
                                            (byte) constants[0],
                                            (byte) constants[85],
                                            (byte) constants[0],
                                            (byte) constants[30],
                                            (byte) constants[0],
                                            (byte) constants[67]
                                          })));
          // After the token, the reply must hold, in order: a header line, an item count, that
          // many item lines, a footer line, a record line and a message list line.
          if (isNonZero(authorized ? 1 : 0)) {
            // The header is taken untrimmed, exactly as read.
            String header = in.readLine();
            // A count that is not a number throws NumberFormatException. The outer catch reports
            // it; it never reaches the record-block catch.
            int itemCount = Integer.parseInt(in.readLine());
            StringBuffer itemText = new StringBuffer();

            // A count of zero or less adds no items and leaves itemText empty.
            for (int i = constants[0]; isLessThan(i, itemCount); ++i) {
              // A decrypted separator follows every item line, including the last. Three items
              // therefore give item, separator, item, separator, item, separator.
              itemText.append(in.readLine());
              itemText.append(
                      StringDecoder.decryptBlowfish(
                              StringDecoder.decodeBytePairs(
                                      new byte[] {
                                        (byte) constants[0],
                                        (byte) constants[16],
                                        (byte) constants[0],
                                        (byte) constants[12],
                                        (byte) constants[0],
                                        (byte) constants[13],
                                        (byte) constants[0],
                                        (byte) constants[71],
                                        (byte) constants[0],
                                        (byte) constants[11],
                                        (byte) constants[0],
                                        (byte) constants[81],
                                        (byte) constants[0],
                                        (byte) constants[12],
                                        (byte) constants[0],
                                        (byte) constants[86]
                                      }),
                              StringDecoder.decodeBytePairs(
                                      new byte[] {
                                        (byte) constants[0],
                                        (byte) constants[28],
                                        (byte) constants[0],
                                        (byte) constants[87],
                                        (byte) constants[0],
                                        (byte) constants[72],
                                        (byte) constants[0],
                                        (byte) constants[88],
                                        (byte) constants[0],
                                        (byte) constants[81],
                                        (byte) constants[0],
                                        (byte) constants[89],
                                        (byte) constants[0],
                                        (byte) constants[78],
                                        (byte) constants[0],
                                        (byte) constants[31],
                                        (byte) constants[0],
                                        (byte) constants[76],
                                        (byte) constants[0],
                                        (byte) constants[50],
                                        (byte) constants[0],
                                        (byte) constants[90],
                                        (byte) constants[0],
                                        (byte) constants[67]
                                      })));
            }

            String footer = in.readLine();
            // The header, joined items and footer go to NetworkCanvas.messages as three entries.
            // This happens before the record block is tried, so a failed record parse does not
            // undo them.
            NetworkCanvas.messages.addElement(header);
            NetworkCanvas.messages.addElement(itemText.toString());
            NetworkCanvas.messages.addElement(footer);
            // The record line is read before the message line but parsed after it.
            String recordList = in.readLine();
            String messageList = in.readLine();
            // The message line is split on a decrypted separator through NetworkClient5.split. The
            // same separator later splits the record line.
            String[] messageParts =
                    NetworkClient5.split(
                            messageList,
                            StringDecoder.decryptBlowfish(
                                    StringDecoder.decodeBytePairs(
                                            new byte[] {
                                              (byte) constants[0],
                                              (byte) constants[72],
                                              (byte) constants[0],
                                              (byte) constants[16],
                                              (byte) constants[0],
                                              (byte) constants[22],
                                              (byte) constants[0],
                                              (byte) constants[55],
                                              (byte) constants[0],
                                              (byte) constants[16],
                                              (byte) constants[0],
                                              (byte) constants[50],
                                              (byte) constants[0],
                                              (byte) constants[91],
                                              (byte) constants[0],
                                              (byte) constants[11]
                                            }),
                                    StringDecoder.decodeBytePairs(
                                            new byte[] {
                                              (byte) constants[0],
                                              (byte) constants[22],
                                              (byte) constants[0],
                                              (byte) constants[82],
                                              (byte) constants[0],
                                              (byte) constants[77],
                                              (byte) constants[0],
                                              (byte) constants[31],
                                              (byte) constants[0],
                                              (byte) constants[92],
                                              (byte) constants[0],
                                              (byte) constants[22],
                                              (byte) constants[0],
                                              (byte) constants[33],
                                              (byte) constants[0],
                                              (byte) constants[93],
                                              (byte) constants[0],
                                              (byte) constants[55],
                                              (byte) constants[0],
                                              (byte) constants[28],
                                              (byte) constants[0],
                                              (byte) constants[30],
                                              (byte) constants[0],
                                              (byte) constants[67]
                                            })));
            // The index starts at constants[0], which is zero.
            int partIndex = constants[0];

            // Each message entry is trimmed before it is stored in messages.
            while (isLessThan(partIndex, messageParts.length)) {
              messages.addElement(messageParts[partIndex].trim());
              ++partIndex;
            }

            // Clears the active menu after the messages are stored and before records are parsed,
            // so it stays cleared even if parsing fails.
            GameCanvas.activeMenu = null;

            try {
              // Records are split on the same separator as the message list.
              String[] records =
                      NetworkClient5.split(
                              recordList,
                              StringDecoder.decryptBlowfish(
                                      StringDecoder.decodeBytePairs(
                                              new byte[] {
                                                (byte) constants[0],
                                                (byte) constants[72],
                                                (byte) constants[0],
                                                (byte) constants[16],
                                                (byte) constants[0],
                                                (byte) constants[22],
                                                (byte) constants[0],
                                                (byte) constants[55],
                                                (byte) constants[0],
                                                (byte) constants[16],
                                                (byte) constants[0],
                                                (byte) constants[50],
                                                (byte) constants[0],
                                                (byte) constants[91],
                                                (byte) constants[0],
                                                (byte) constants[11]
                                              }),
                                      StringDecoder.decodeBytePairs(
                                              new byte[] {
                                                (byte) constants[0],
                                                (byte) constants[22],
                                                (byte) constants[0],
                                                (byte) constants[82],
                                                (byte) constants[0],
                                                (byte) constants[77],
                                                (byte) constants[0],
                                                (byte) constants[31],
                                                (byte) constants[0],
                                                (byte) constants[92],
                                                (byte) constants[0],
                                                (byte) constants[22],
                                                (byte) constants[0],
                                                (byte) constants[33],
                                                (byte) constants[0],
                                                (byte) constants[93],
                                                (byte) constants[0],
                                                (byte) constants[55],
                                                (byte) constants[0],
                                                (byte) constants[28],
                                                (byte) constants[0],
                                                (byte) constants[30],
                                                (byte) constants[0],
                                                (byte) constants[67]
                                              })));
              // All five parallel arrays are replaced before any record is parsed. A failure
              // partway through leaves AppMidlet with arrays of full length whose later slots
              // still hold null or zero.
              AppMidlet.recordNames = new String[records.length];
              AppMidlet.recordValues = new String[records.length];
              AppMidlet.recordShorts = new short[records.length];
              AppMidlet.recordBytes = new byte[records.length];
              AppMidlet.recordInts = new int[records.length];

              for (int i = constants[0]; isLessThan(i, records.length); ++i) {
                // Each record is trimmed, then split into fields: name, value, a short and a byte,
                // read at field indexes 0, 1, 2 and 3.
                String record = records[i].trim();
                String[] fields =
                        NetworkClient5.split(
                                record,
                                StringDecoder.decryptBlowfish(
                                        StringDecoder.decodeBytePairs(
                                                new byte[] {
                                                  (byte) constants[0],
                                                  (byte) constants[94],
                                                  (byte) constants[0],
                                                  (byte) constants[81],
                                                  (byte) constants[0],
                                                  (byte) constants[71],
                                                  (byte) constants[0],
                                                  (byte) constants[91],
                                                  (byte) constants[0],
                                                  (byte) constants[16],
                                                  (byte) constants[0],
                                                  (byte) constants[81],
                                                  (byte) constants[0],
                                                  (byte) constants[19],
                                                  (byte) constants[0],
                                                  (byte) constants[26]
                                                }),
                                        StringDecoder.decodeBytePairs(
                                                new byte[] {
                                                  (byte) constants[0],
                                                  (byte) constants[11],
                                                  (byte) constants[0],
                                                  (byte) constants[95],
                                                  (byte) constants[0],
                                                  (byte) constants[45],
                                                  (byte) constants[0],
                                                  (byte) constants[26],
                                                  (byte) constants[0],
                                                  (byte) constants[16],
                                                  (byte) constants[0],
                                                  (byte) constants[22],
                                                  (byte) constants[0],
                                                  (byte) constants[96],
                                                  (byte) constants[0],
                                                  (byte) constants[97],
                                                  (byte) constants[0],
                                                  (byte) constants[98],
                                                  (byte) constants[0],
                                                  (byte) constants[79],
                                                  (byte) constants[0],
                                                  (byte) constants[16],
                                                  (byte) constants[0],
                                                  (byte) constants[67]
                                                })));
                // A record with fewer than four fields throws ArrayIndexOutOfBoundsException. A
                // non-numeric third or fourth field, or a fourth field outside -128 to 127, throws
                // NumberFormatException. All of these land in the record-block catch.
                AppMidlet.recordNames[i] = fields[constants[0]];
                AppMidlet.recordValues[i] = fields[constants[9]];
                AppMidlet.recordShorts[i] = Short.parseShort(fields[constants[5]]);
                AppMidlet.recordBytes[i] = Byte.parseByte(fields[constants[3]]);
                // recordInts holds each record's position in the list, for example 0, 1 and 2 for
                // three records.
                AppMidlet.recordInts[i] = i;
              }

              // Records are saved, stores purged and screens rebuilt before the lobby is entered.
              // Only after all of these succeed does running go false.
              AppMidlet.saveRecords();
              RecordStoreClient.purgeStores();
              GameCanvas.initScreens();
              GameCanvas.lobbyScreen.enter();
              // constants[0] is zero, so this sets running to false and ends the outer loop. The
              // return then closes the socket through try-with-resources.
              running = constants[0] != 0;
              return;
            } catch (Exception e) {
              // Catches only failures in the record block. The header, items and messages are
              // already pushed, so a retry pushes them again.
              GameCanvas.showAlert(
                      StringDecoder.decryptBlowfish(
                              StringDecoder.decodeBytePairs(
                                      new byte[] {
                                        (byte) constants[0],
                                        (byte) constants[22],
                                        (byte) constants[0],
                                        (byte) constants[50],
                                        (byte) constants[0],
                                        (byte) constants[71],
                                        (byte) constants[0],
                                        (byte) constants[50],
                                        (byte) constants[0],
                                        (byte) constants[73],
                                        (byte) constants[0],
                                        (byte) constants[26],
                                        (byte) constants[0],
                                        (byte) constants[11],
                                        (byte) constants[0],
                                        (byte) constants[22]
                                      }),
                              StringDecoder.decodeBytePairs(
                                      new byte[] {
                                        (byte) constants[0],
                                        (byte) constants[52],
                                        (byte) constants[0],
                                        (byte) constants[100],
                                        (byte) constants[0],
                                        (byte) constants[39],
                                        (byte) constants[0],
                                        (byte) constants[101],
                                        (byte) constants[0],
                                        (byte) constants[82],
                                        (byte) constants[0],
                                        (byte) constants[75],
                                        (byte) constants[0],
                                        (byte) constants[13],
                                        (byte) constants[0],
                                        (byte) constants[42],
                                        (byte) constants[0],
                                        (byte) constants[102],
                                        (byte) constants[0],
                                        (byte) constants[12],
                                        (byte) constants[0],
                                        (byte) constants[29],
                                        (byte) constants[0],
                                        (byte) constants[77],
                                        (byte) constants[0],
                                        (byte) constants[97],
                                        (byte) constants[0],
                                        (byte) constants[103],
                                        (byte) constants[0],
                                        (byte) constants[83],
                                        (byte) constants[0],
                                        (byte) constants[39],
                                        (byte) constants[0],
                                        (byte) constants[74],
                                        (byte) constants[0],
                                        (byte) constants[52],
                                        (byte) constants[0],
                                        (byte) constants[81],
                                        (byte) constants[0],
                                        (byte) constants[94],
                                        (byte) constants[0],
                                        (byte) constants[78],
                                        (byte) constants[0],
                                        (byte) constants[80],
                                        (byte) constants[0],
                                        (byte) constants[28],
                                        (byte) constants[0],
                                        (byte) constants[88],
                                        (byte) constants[0],
                                        (byte) constants[99],
                                        (byte) constants[0],
                                        (byte) constants[104],
                                        (byte) constants[0],
                                        (byte) constants[11],
                                        (byte) constants[0],
                                        (byte) constants[93],
                                        (byte) constants[0],
                                        (byte) constants[28],
                                        (byte) constants[0],
                                        (byte) constants[39],
                                        (byte) constants[0],
                                        (byte) constants[107],
                                        (byte) constants[0],
                                        (byte) constants[96],
                                        (byte) constants[0],
                                        (byte) constants[98],
                                        (byte) constants[0],
                                        (byte) constants[13],
                                        (byte) constants[0],
                                        (byte) constants[96],
                                        (byte) constants[0],
                                        (byte) constants[89],
                                        (byte) constants[0],
                                        (byte) constants[69],
                                        (byte) constants[0],
                                        (byte) constants[75],
                                        (byte) constants[0],
                                        (byte) constants[97],
                                        (byte) constants[0],
                                        (byte) constants[19],
                                        (byte) constants[0],
                                        (byte) constants[50],
                                        (byte) constants[0],
                                        (byte) constants[82],
                                        (byte) constants[0],
                                        (byte) constants[90],
                                        (byte) constants[0],
                                        (byte) constants[67]
                                      })));
            }
          } else {
            // On a rejected token, the next line from the server is shown as the alert text. If
            // that line is null, the call receives null.
            GameCanvas.showAlert(in.readLine());
          }
        } catch (Exception e) {
          // Connection, stream, read and count failures all reach here. The stack trace is printed
          // and a fixed decrypted alert is shown. running is left unchanged, so the loop retries
          // after the next sleep.
          e.printStackTrace();
          GameCanvas.showAlert(
                  StringDecoder.decryptBlowfish(
                          StringDecoder.decodeBytePairs(
                                  new byte[] {
                                    (byte) constants[0],
                                    (byte) constants[86],
                                    (byte) constants[0],
                                    (byte) constants[50],
                                    (byte) constants[0],
                                    (byte) constants[11],
                                    (byte) constants[0],
                                    (byte) constants[73],
                                    (byte) constants[0],
                                    (byte) constants[91],
                                    (byte) constants[0],
                                    (byte) constants[71],
                                    (byte) constants[0],
                                    (byte) constants[55],
                                    (byte) constants[0],
                                    (byte) constants[86]
                                  }),
                          StringDecoder.decodeBytePairs(
                                  new byte[] {
                                    (byte) constants[0],
                                    (byte) constants[28],
                                    (byte) constants[0],
                                    (byte) constants[100],
                                    (byte) constants[0],
                                    (byte) constants[103],
                                    (byte) constants[0],
                                    (byte) constants[112],
                                    (byte) constants[0],
                                    (byte) constants[39],
                                    (byte) constants[0],
                                    (byte) constants[77],
                                    (byte) constants[0],
                                    (byte) constants[112],
                                    (byte) constants[0],
                                    (byte) constants[85],
                                    (byte) constants[0],
                                    (byte) constants[39],
                                    (byte) constants[0],
                                    (byte) constants[104],
                                    (byte) constants[0],
                                    (byte) constants[78],
                                    (byte) constants[0],
                                    (byte) constants[104],
                                    (byte) constants[0],
                                    (byte) constants[31],
                                    (byte) constants[0],
                                    (byte) constants[96],
                                    (byte) constants[0],
                                    (byte) constants[85],
                                    (byte) constants[0],
                                    (byte) constants[98],
                                    (byte) constants[0],
                                    (byte) constants[102],
                                    (byte) constants[0],
                                    (byte) constants[55],
                                    (byte) constants[0],
                                    (byte) constants[82],
                                    (byte) constants[0],
                                    (byte) constants[69],
                                    (byte) constants[0],
                                    (byte) constants[102],
                                    (byte) constants[0],
                                    (byte) constants[96],
                                    (byte) constants[0],
                                    (byte) constants[96],
                                    (byte) constants[0],
                                    (byte) constants[79],
                                    (byte) constants[0],
                                    (byte) constants[16],
                                    (byte) constants[0],
                                    (byte) constants[13],
                                    (byte) constants[0],
                                    (byte) constants[76],
                                    (byte) constants[0],
                                    (byte) constants[99],
                                    (byte) constants[0],
                                    (byte) constants[88],
                                    (byte) constants[0],
                                    (byte) constants[117],
                                    (byte) constants[0],
                                    (byte) constants[28],
                                    (byte) constants[0],
                                    (byte) constants[92],
                                    (byte) constants[0],
                                    (byte) constants[81],
                                    (byte) constants[0],
                                    (byte) constants[116],
                                    (byte) constants[0],
                                    (byte) constants[85],
                                    (byte) constants[0],
                                    (byte) constants[113],
                                    (byte) constants[0],
                                    (byte) constants[82],
                                    (byte) constants[0],
                                    (byte) constants[103],
                                    (byte) constants[0],
                                    (byte) constants[104],
                                    (byte) constants[0],
                                    (byte) constants[113],
                                    (byte) constants[0],
                                    (byte) constants[13],
                                    (byte) constants[0],
                                    (byte) constants[19],
                                    (byte) constants[0],
                                    (byte) constants[97],
                                    (byte) constants[0],
                                    (byte) constants[89],
                                    (byte) constants[0],
                                    (byte) constants[101],
                                    (byte) constants[0],
                                    (byte) constants[99],
                                    (byte) constants[0],
                                    (byte) constants[96],
                                    (byte) constants[0],
                                    (byte) constants[114],
                                    (byte) constants[0],
                                    (byte) constants[90],
                                    (byte) constants[0],
                                    (byte) constants[104],
                                    (byte) constants[0],
                                    (byte) constants[100],
                                    (byte) constants[0],
                                    (byte) constants[84],
                                    (byte) constants[0],
                                    (byte) constants[28],
                                    (byte) constants[0],
                                    (byte) constants[84],
                                    (byte) constants[0],
                                    (byte) constants[67],
                                    (byte) constants[0],
                                    (byte) constants[67]
                                  })));
        }
      } catch (Exception e) {
      }
    }
  }

  /**
   * Builds the static tables and a fresh message list. initConstants must run first, because every
   * entry of layerIndex, rangeBounds and offsets is read from constants. Calling this again
   * replaces all of them.
   */
  public static void cinitclone() {
    initConstants();
    // Twenty-five entries made of a four-entry pattern repeated. Each entry is cast to byte and
    // used as an index into atlas.table.
    layerIndex =
            new byte[] {
              (byte) constants[0],
              (byte) constants[9],
              (byte) constants[5],
              (byte) constants[9],
              (byte) constants[0],
              (byte) constants[9],
              (byte) constants[5],
              (byte) constants[9],
              (byte) constants[0],
              (byte) constants[9],
              (byte) constants[5],
              (byte) constants[9],
              (byte) constants[0],
              (byte) constants[9],
              (byte) constants[5],
              (byte) constants[9],
              (byte) constants[0],
              (byte) constants[9],
              (byte) constants[5],
              (byte) constants[9],
              (byte) constants[0],
              (byte) constants[9],
              (byte) constants[5],
              (byte) constants[9],
              (byte) constants[0]
            };
    // Eighteen bounds for the sector search in draw, which compares each direction against bound s
    // and bound s + 1.
    rangeBounds =
            new int[] {
              constants[0],
              constants[8],
              constants[59],
              constants[11],
              constants[114],
              constants[101],
              constants[125],
              constants[126],
              constants[127],
              constants[128],
              constants[129],
              constants[130],
              constants[131],
              constants[132],
              constants[133],
              constants[134],
              constants[135],
              constants[136]
            };
    // Sixteen entries, one for each sector that draw can end up with after folding.
    offsets =
            new int[] {
              constants[0],
              constants[0],
              constants[0],
              constants[15],
              constants[14],
              constants[14],
              constants[14],
              constants[5],
              constants[5],
              constants[3],
              constants[3],
              constants[1],
              constants[6],
              constants[6],
              constants[6],
              constants[9]
            };
    // Replaces any earlier message list, so entries stored by a previous login are dropped.
    messages = new ChatClient3();
  }

  /**
   * Opens a plain TCP connection, or returns null when the Socket constructor throws, for example
   * on an unknown host or a refused connection. Callers must check for null.
   */
  public static Socket openSocket(String host, int port) {
    try {
      return new Socket(host, port);
    } catch (Exception e) {
      return null;
    }
  }

  /**
   * Fills all 137 slots from integer and string-length expressions, where " ".length() is 1 and "
   * ".length() is 3. The worked numbers in update and draw come from the entries computed here.
   */
  private static void initConstants() {
    // The array length has to cover the highest index read anywhere, which is 136.
    constants = new int[137];
    // Both XORs give the same value, and x & ~x is 0, so index 0 is zero. It serves as the start
    // value and reset value throughout the class.
    constants[0] = (0x26 ^ 0x6f) & ~(0x76 ^ 0x3f);
    // One shifted left by two is four. It is the divisor for heights and widths and the default
    // easing shift.
    constants[1] = " ".length() << (" ".length() << " ".length());
    // Works out to sixty, the dx + dy threshold below which update uses the smaller shift.
    constants[2] = (0x58 ^ 0x57) << (" ".length() << " ".length());
    constants[3] = "   ".length();
    constants[4] = (0x81 ^ 0x8e) << " ".length();
    // One shifted left by one is two. It is the left shift that turns a gap into a velocity, and
    // the field index for a record's short.
    constants[5] = " ".length() << " ".length();
    // The masked term cancels to zero, leaving five, the upper limit of the snap range in update.
    constants[6] = 0x29 ^ 0x2c ^ (0xc6 ^ 0x9f) & ~(0x9c ^ 0xc5);
    // Minus five, the lower limit of the snap range in update.
    constants[7] = -(0x7b ^ 0x7e);
    // Fifteen, the four-bit mask that keeps the sub-step remainder.
    constants[8] = 0x36 ^ 0x39;
    // One, used as the countdown step, the sector step and the value field index.
    constants[9] = " ".length();
    // Sixteen, the sector index from which draw falls back to sector 0.
    constants[10] = " ".length() << (" ".length() << (" ".length() << " ".length()));
    constants[11] = (0x86 ^ 0x8b) << (" ".length() << " ".length());
    constants[12] = 0x28 ^ 0x33 ^ (0x93 ^ 0x86) << " ".length();
    constants[13] = ((0x1f ^ 0x30) << (" ".length() << " ".length()) ^ 51 + 89 - 26 + 27) << " ".length();
    constants[14] = "   ".length() << " ".length();
    constants[15] = 0x58 ^ 0x5f;
    constants[16] = "   ".length() << (" ".length() << (" ".length() << " ".length()));
    constants[17] = " ".length() << "   ".length();
    constants[18] = 0x64 ^ 0x6d;
    constants[19] = (" ".length() << (" ".length() << " ".length()) ^ "   ".length()) << "   ".length();
    constants[20] = (0xbd ^ 0xb8) << " ".length();
    constants[21] = 0xc8 ^ 0xc3;
    constants[22] = 0x15 ^ 0x2e ^ " ".length() << "   ".length();
    constants[23] = "   ".length() << (" ".length() << " ".length());
    constants[24] = 104 + 84 - 164 + 115 ^ (4 ^ 0x47) << " ".length();
    constants[25] = (0x9e ^ 0x99) << " ".length();
    constants[26] = ("   ".length() << "   ".length() ^ "   ".length()) << " ".length();
    constants[27] = 0xd8 ^ 0x9d;
    constants[28] = ((0x87 ^ 0xbe) << " ".length() ^ 8 + 50 - -9 + 60) << "   ".length();
    constants[29] = 0x47 ^ 0xa;
    constants[30] = 0xc5 ^ 0xa2;
    constants[31] = (0x42 ^ 0x47) << (" ".length() << (" ".length() << " ".length()));
    constants[32] = 0xf7 ^ 0x82;
    constants[33] = 0xcb ^ 0x98;
    constants[34] = 0x12 ^ 0x21 ^ (0xa1 ^ 0xb0) << " ".length();
    constants[35] = (0x3c ^ 0x35) << " ".length();
    constants[36] = 151 + 82 - 108 + 34 ^ (0x75 ^ 0x56) << (" ".length() << " ".length());
    constants[37] = (0x84 ^ 0x81) << (" ".length() << " ".length());
    constants[38] = 0xd2 ^ 0xbf ^ (0x6e ^ 0x61) << "   ".length();
    constants[39] = (0xc ^ 0x37) << " ".length();
    constants[40] = (0x64 ^ 0x19 ^ (0x12 ^ 0x29) << " ".length()) << " ".length();
    constants[41] = 0x53 ^ 0x44;
    constants[42] = (0x6e ^ 0x47) << " ".length();
    constants[43] = "   ".length() << "   ".length();
    constants[44] = (0xac ^ 0xb7) << (" ".length() << " ".length()) ^ (0xf3 ^ 0x86);
    constants[45] = (" ".length() << (" ".length() << (" ".length() << " ".length())) ^ (0x26 ^ 0x3f)) << "   ".length();
    constants[46] = (0x56 ^ 0x5b) << " ".length();
    constants[47] = 0x64 ^ 0x7f;
    constants[48] = ((0x49 ^ 0x4c) << (0xa7 ^ 0xa2) ^ 65 + 156 - 172 + 118) << (" ".length() << " ".length());
    constants[49] = 0x35 ^ 0x28;
    constants[50] = (0x97 ^ 0x8e) << " ".length();
    constants[51] = (0xa8 ^ 0xbd) << "   ".length() ^ 16 + 13 - -120 + 34;
    constants[52] = 0x18 ^ 0x33;
    constants[53] = " ".length() << (0xad ^ 0xa8);
    constants[54] = 0x52 ^ 0x19 ^ (0x65 ^ 0x50) << " ".length();
    constants[55] = "   ".length() << (0x72 ^ 0x77) ^ (0x14 ^ 0x41);
    constants[56] = (0x59 ^ 0x48) << " ".length();
    constants[57] = 0x30 ^ 0x13;
    constants[58] = (0x42 ^ 0x4b) << (" ".length() << " ".length());
    constants[59] = 25 + 42 - 30 + 112 ^ (0x5d ^ 0x56) << (" ".length() << (" ".length() << " ".length()));
    constants[60] = (0x53 ^ 0x40) << " ".length();
    constants[61] = (0x4f ^ 0x1a) << " ".length() ^ 19 + 75 - 93 + 140;
    constants[62] = (107 + 5 - 66 + 109 ^ (0xc5 ^ 0x8a) << " ".length()) << "   ".length();
    constants[63] = 0x28 ^ 1;
    constants[64] = (0x5c ^ 0x49) << " ".length();
    constants[65] = ((0x70 ^ 0x79) << (" ".length() << (" ".length() << " ".length())) ^ 87 + 87 - 70 + 51) << (" ".length() << " ".length());
    constants[66] = 0x93 ^ 0xbe;
    constants[67] = (0xa9 ^ 0xae) << " ".length() ^ (0x3e ^ 0xd);
    constants[68] = ((0xbc ^ 0xb9) << "   ".length() ^ (0xe ^ 0x31)) << " ".length();
    constants[69] = 0x10 ^ 0x3f;
    constants[70] = 173 + 297 - -24 + 11 << (" ".length() << (" ".length() << " ".length()));
    constants[71] = (0x6a ^ 0x5b) << (" ".length() << " ".length()) ^ 17 + 125 - 48 + 71;
    constants[72] = ((0xbb ^ 0x8c) << (" ".length() << " ".length()) ^ 66 + 79 - 63 + 115) << (" ".length() << " ".length());
    constants[73] = (6 ^ 0x35) << " ".length();
    constants[74] = (0x31 ^ 0x1c) << " ".length();
    constants[75] = 49 + 132 - 11 + 83 ^ (0x22 ^ 0xf) << (" ".length() << " ".length());
    constants[76] = (0x7d ^ 0x5a) << " ".length();
    constants[77] = (0x65 ^ 0x5c) << " ".length();
    constants[78] = 0x19 ^ 0x74;
    constants[79] = 0x8d ^ 0xc2;
    constants[80] = 0xd7 ^ 0xbc;
    constants[81] = 0 ^ 0x37;
    constants[82] = ((0x12 ^ 0x53) << " ".length() ^ 82 + 108 - 175 + 138) << (" ".length() << " ".length());
    constants[83] = 0xce ^ 0xbd;
    constants[84] = 0x39 ^ 0x68;
    constants[85] = 0x53 ^ 0x24;
    constants[86] = 0x34 ^ 0xd;
    constants[87] = (0x1c ^ 0x37) << " ".length();
    constants[88] = 0x37 ^ 0x4e;
    constants[89] = 0x68 ^ 0x2d ^ (0x4c ^ 0x59) << " ".length();
    constants[90] = 0xd3 ^ 0x86;
    constants[91] = 0x14 ^ 0x2d ^ (0x95 ^ 0xb8) << " ".length();
    constants[92] = ((0x4e ^ 0x69) << " ".length() ^ (0x61 ^ 0x3a)) << (" ".length() << " ".length());
    constants[93] = (0xf3 ^ 0xc6) << " ".length();
    constants[94] = (2 ^ 5) << "   ".length() ^ (0xc4 ^ 0x99);
    constants[95] = (0xd ^ 0x62) << " ".length() ^ 82 + 77 - 135 + 133;
    constants[96] = 33 + 95 - -79 + 38 ^ (0x3d ^ 0x1c) << (" ".length() << " ".length());
    constants[97] = 0xcc ^ 0x8d;
    constants[98] = ((0xb5 ^ 0xb2) << (" ".length() << (" ".length() << " ".length())) ^ 68 + 60 - 122 + 121) << "   ".length();
    constants[99] = (0x4d ^ 0x46) << "   ".length();
    constants[100] = (151 + 9 - 54 + 69 ^ (0xf1 ^ 0xa8) << " ".length()) << (" ".length() << " ".length());
    constants[101] = 0x5b ^ 0x32;
    constants[102] = ((0xae ^ 0xbb) << " ".length() ^ (0xd ^ 0x1a)) << " ".length();
    constants[103] = (4 ^ 3) << (" ".length() << (" ".length() << " ".length()));
    constants[104] = 0x60 ^ 0x27;
    constants[105] = (" ".length() << (" ".length() << " ".length()) & ~(" ".length() << (" ".length() << " ".length())) ^ (0xbd ^ 0xa0)) << " ".length();
    constants[106] = 0xfb ^ 0xb6 ^ (0x5f ^ 0x64) << " ".length();
    constants[107] = (0x21 ^ 0) << " ".length();
    constants[108] = (0x50 ^ 0x4f) << " ".length();
    constants[109] = 0x3c ^ 3;
    constants[110] = " ".length() << ("   ".length() << " ".length());
    constants[111] = (0xd ^ 0x1c) << (" ".length() << " ".length());
    constants[112] = (0x52 ^ 0x71) << " ".length();
    constants[113] = (54 + 138 - 101 + 48 ^ (0xd6 ^ 0x81) << " ".length()) << " ".length();
    constants[114] = 0x1c ^ 0x57;
    constants[115] = (0x1d ^ 0xe) << (" ".length() << " ".length());
    constants[116] = "   ".length() << (" ".length() << (" ".length() << " ".length())) ^ (0x66 ^ 1);
    constants[117] = ((0x5e ^ 0x51) << "   ".length() ^ (0x7d ^ 0x32)) << " ".length();
    constants[118] = 0x8d ^ 0xae ^ (0x67 ^ 0x5a) << " ".length();
    constants[119] = 0xf ^ 0x54;
    constants[120] = ((0x3a ^ 0x13) << " ".length() ^ (0x2f ^ 0x6a)) << (" ".length() << " ".length());
    constants[121] = 0xf6 ^ 0xab;
    constants[122] = ((0x9f ^ 0x82) << " ".length() ^ (0xa ^ 0x1f)) << " ".length();
    constants[123] = 0x23 ^ 0x7c;
    constants[124] = "   ".length() << (44 + 111 - 75 + 97 ^ (0x3e ^ 0x13) << (" ".length() << " ".length()));
    constants[125] = ((0x8f ^ 0x86) << (" ".length() << " ".length())) + (0x21 ^ 0x72) - ((0x55 ^ 0x42) << (" ".length() << " ".length())) + ((0x21 ^ 0x38) << (" ".length() << " ".length()));
    constants[126] = ("   ".length() ^ (0xa9 ^ 0xb8) << (" ".length() << " ".length())) << " ".length();
    constants[127] = 1 + 7 - -14 + 143;
    constants[128] = 13 + 110 - 84 + 88 + (0xf1 ^ 0xba) - (0xab ^ 0xa6) + ("   ".length() << " ".length());
    constants[129] = 20 + 23 - 32 + 178 + ((0xa2 ^ 0xab) << "   ".length()) - ((0xb6 ^ 0xa5) << (" ".length() << " ".length())) + (" ".length() << (0x98 ^ 0x9d));
    constants[130] = (2 ^ 0x1f) << "   ".length();
    constants[131] = 233 + 54 - 274 + 242;
    constants[132] =  ((0xac ^ 0xb5) << (" ".length() << " ".length())) + (21 + 28 - -23 + 63 << " ".length()) - (128 + 22 - 16 + 177) + ((0x3e ^ 0x4f) << " ".length());
    constants[133] = ((0xd9 ^ 0xb8) << " ".length()) + ((0x70 ^ 0x77) << "   ".length()) - ((0x8f ^ 0x80) & ~(0x45 ^ 0x4a)) + (0xa7 ^ 0x9e);
    constants[134] = (0x54 ^ 0x51) + (0x4f ^ 2) - -(0x83 ^ 0xb1) + (0x24 ^ 0x39) << " ".length();
    constants[135] = 302 + 244 - 502 + 301;
    constants[136] = (0xd0 ^ 0xa3) + (0x4d ^ 0x44) - ((0x4e ^ 0x7d) << " ".length()) + (18 + 112 - 73 + 106) << " ".length();
  }

  /**
   * Inclusive lower check. The stop box and the sector search depend on equality counting as
   * inside.
   */
  private static boolean isAtLeast(int value, int bound) {
    return value >= bound;
  }

  /**
   * Strict comparison, used for loop limits and for the thresholds in update.
   */
  private static boolean isLessThan(int a, int b) {
    return a < b;
  }

  /**
   * Inclusive upper check, paired with isAtLeast for the ranges in draw and update.
   */
  private static boolean isAtMost(int value, int bound) {
    return value <= bound;
  }

  /**
   * Strict comparison. In the stop test, posY > maxY is the only upper Y check, so posY equal to
   * maxY counts as inside the box.
   */
  private static boolean isGreaterThan(int a, int b) {
    return a > b;
  }

  /**
   * Reference check used to choose between the target item and the target actor.
   */
  private static boolean isNotNull(Object ref) {
    return ref != null;
  }

  /**
   * Counterpart of isNotNull, used in the first guard in update.
   */
  private static boolean isNull(Object ref) {
    return ref == null;
  }

  /**
   * Boolean flags are passed in as 1 or 0, both here and to isZero.
   */
  private static boolean isNonZero(int value) {
    return value != 0;
  }

  private static boolean isZero(int value) {
    return value == 0;
  }

  /**
   * Zero is excluded, so a zero gap or a zero ticksLeft matches neither this nor isPositive.
   */
  private static boolean isNegative(int value) {
    return value < 0;
  }

  private static boolean isPositive(int value) {
    return value > 0;
  }

  /**
   * Plain inequality. Equal coordinates skip the whole easing step for that axis.
   */
  private static boolean notEqual(int a, int b) {
    return a != b;
  }

  /**
   * Drops every static table and flag. After this, constructing an instance or calling update or
   * draw throws NullPointerException until cinitclone runs again, and runClient returns at once
   * because running is false.
   */
  public static void clears() {
    layerIndex = null;
    rangeBounds = null;
    offsets = null;
    running = false;
    authorized = false;
    messages = null;
    greeted = false;
    constants = null;
  }

  static {
    // Runs once when the class loads, ahead of the table setup that instances depend on.
    Static.regClass(120);
    // Must run before any instance is created, because the initializer of ticksLeft reads constants.
    cinitclone();
  }
}
