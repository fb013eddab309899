package app.net8;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;

/**
 * A static message strip, holding one on-screen message plus a queue, together with the polling
 * loop that fetches session data. All state is class-wide, so there is one strip and one poller
 * per process.
 */
public final class SessionLink {
  /**
   * Messages waiting to be shown, oldest first. enqueue keeps it at 11 entries or fewer.
   */
  private static ServerLink6 pending;

  /**
   * The message currently on screen. It is null when nothing is shown, and draw depends on that.
   */
  private static SocketWorker current;

  /**
   * Phase of the strip: 0 slide in, 2 hold, 3 scroll off, 4 gap, 5 take next. This class never
   * assigns 1.
   */
  private static int state;

  /**
   * Calls counted during the hold and gap phases. It is reset to 0 on every phase change.
   */
  private static int stepCount;

  /**
   * The x of the text's left edge, in pixels.
   */
  private static int position;

  /**
   * Pixel width of current.label, taken when it became current.
   */
  private static int matchLength;

  /**
   * The x where sliding in stops: 2, or 1 after a message has been queued on a 128-pixel-wide
   * screen.
   */
  private static int targetPosition;

  /**
   * Used as the strip height in pixels. It starts at 15, is set to 20 on each update while
   * GameCanvas.redraw is set, and drops to 0 when the queue empties under redraw.
   */
  public static int alpha;

  public static boolean running;

  /**
   * Set when a reply matched the expected token. While it is true, the handshake is not sent
   * again.
   */
  public static boolean prompted;

  public static ServerLink6 outbox;

  /**
   * Set once the handshake has been written. Until then every pass of run shows the retry prompt.
   */
  public static boolean awaitingReply;

  /**
   * Every numeric value in this class is read from here, so it must be filled before any other
   * member is used.
   */
  private static int[] constants;

  static {
    Static.regClass(113);
    // This fills the constants table first, then the queues and starting phase. Nothing else in
    // the class works before this has run.
    cinitclone();
  }

  public SessionLink() {
  }

  /**
   * Draws the current message strip. It draws nothing while no message is current.
   */
  public static void draw(GameCanvas3 graphics) {
    int top;
    // The strip's top edge is at y 16 when GameCanvas.ready is set, and at 0 otherwise.
    if (isNonZero(GameCanvas.ready ? 1 : 0)) {
      top = constants[0];
      "".length();
      if (((0x99 ^ 0x84) & ~(0 ^ 0x1d)) > " ".length() << " ".length()) {
        return;
      }
    } else {
      top = constants[1];
    }
    int y = top;
    int width = GameCanvas.screenWidth;
    if (isNotNull(current)) {
      // The clip is reset to the whole screen so the panel is not cut by a clip left from earlier
      // drawing.
      graphics.setClip(constants[1], constants[1], GameCanvas.screenWidth,
          GameCanvas.screenHeight);
      if (isZero(GameCanvas.redraw ? 1 : 0)) {
        // The panel starts 6 pixels left of the screen and 4 pixels above the strip. It is 10
        // pixels wider than the screen and 8 taller than alpha. For example, with width 176, alpha
        // 15 and top 16, it spans x -6..180 and y 12..35.
        Renderer.drawPanel(constants[2], y - constants[3], width + constants[4],
            alpha + constants[5], graphics);
        "".length();
        if (null != null) {
          return;
        }
      } else {
        // With redraw set, a plain rectangle of exactly the strip's size is drawn instead of the
        // panel.
        graphics.setColor(constants[1]);
        graphics.fillRect(constants[1], y, width, alpha);
      }
      // Text outside the strip is cut off while it slides and scrolls. The clip is left this way
      // on return, so later drawing in the same frame is limited to the strip.
      graphics.setClip(constants[1], y, width, alpha + constants[6]);
      current.mode.drawText(graphics, current.label, position,
          y + constants[6], constants[1]);
    }
  }

  /**
   * Advances the strip by one step. All speeds and durations below are counted in calls to this
   * method.
   */
  public static void update() {
    if (isNonZero(GameCanvas.redraw ? 1 : 0)) {
      // While redraw is set, the strip height is forced to 20 on every call.
      alpha = constants[7];
    }

    // State 0 slides the text in. Each call moves it a third of the remaining distance to
    // targetPosition, using integer division. With a 176-pixel screen and target 2, x goes 176,
    // 118, 80, 54 and so on. Once the division yields 0 at a distance of 1 or 2 the text stops
    // moving, so the "< 3" test is what ends this phase. It then snaps x to target + 2 and moves
    // to the hold phase.
    if (isZero(state)) {
      if (isLess((position += (targetPosition - position)
          / constants[8]) - targetPosition, constants[8])) {
        position = targetPosition + constants[9];
        state = constants[9];
        stepCount = constants[1];
        return;
      }

    } else if (isEqual(state, constants[9])) {
      // The hold phase keeps the text still for level + 1 calls. For example, with level 3,
      // stepCount 1, 2 and 3 stay here and 4 moves on to scrolling.
      if (isGreater(stepCount += constants[10], current.level)) {
        state = constants[8];
        stepCount = constants[1];
        return;
      }

    } else if (isEqual(state, constants[8])) {
      // The scroll phase moves 2 pixels per call until the text's right end is left of target +
      // screenWidth - 160, then 6 pixels. On a 176-pixel screen with target 2 it speeds up once
      // that end passes x 18.
      if (isLess(position + matchLength,
          targetPosition + GameCanvas.screenWidth - constants[11])) {
        position -= constants[12];
        "".length();
        if ("   ".length() <= " ".length() << " ".length()) {
          return;
        }

      } else {
        position -= constants[9];
      }

      // The scroll ends only when the whole text, right end included, has moved left of
      // targetPosition.
      if (isLess(position + matchLength, targetPosition)) {
        state = constants[3];
        stepCount = constants[1];
        return;
      }

    } else if (isEqual(state, constants[3])) {
      // There is a gap of 11 calls (stepCount must exceed 10) with nothing drawn on the move
      // before the next message is taken.
      if (isGreater(stepCount += constants[10], constants[4])) {
        state = constants[6];
        stepCount = constants[1];
      }

    } else if (isEqual(state, constants[6])) {
      // Messages are taken oldest first. An empty queue goes to the else branch below.
      if (isPositive(pending.size())) {
        SocketWorker next = (SocketWorker) pending.firstElement();
        pending.removeElementAt(constants[1]);
        // A queued message whose text equals the one just shown is discarded without being shown.
        // The state stays 5, so the next call looks at the following entry.
        if (!isNotNull(current) || !isNonZero(
            next.label.equals(current.label) ? 1 : 0)) {
          current = next;
          // The width is measured once, with the message's own font, when it becomes current. The
          // appending done in enqueue changes the label but not this value.
          matchLength = next.mode.getTextWidth(current.label);
          stepCount = constants[1];
          state = constants[1];
          // A new message starts at the right screen edge, fully outside the visible area.
          position = GameCanvas.screenWidth;
        }

      } else {
        // With nothing queued, current becomes null, so draw paints nothing. The state stays 5, so
        // a later enqueue is picked up on the next call.
        current = null;
        if (isNonZero(GameCanvas.redraw ? 1 : 0)) {
          alpha = constants[1];
        }

      }
    }

  }

  /**
   * Queues a text for the strip. label must not be null because equals is called on it. level is
   * the hold length in calls of update (level + 1 calls). A text equal to the shown message or to
   * the last queued one is dropped. One whose first eight characters match either of them is
   * appended to that message. Anything else is queued.
   */
  public static void enqueue(String label, int level, BitmapFont font) {
    String input = label;
    int merged;
    // The comparison with the shown message applies in every phase, even while it is scrolling off
    // or in the gap.
    if (isNotNull(SessionLink.current) && isNotNull(SessionLink.current.label)
        && isNonZero(label.equals(SessionLink.current.label) ? 1 : 0)) {
      merged = constants[10];
      "".length();
      if (null != null) {
        return;
      }

    } else if (isPositive(pending.size()) && isNonZero(label.equals(
        ((SocketWorker) pending.lastElement()).label) ? 1 : 0)) {
      merged = constants[10];
      "".length();
      if (-" ".length() == "   ".length()) {
        return;
      }

    } else if (isAtLeast(label.length(), constants[5])) {
      // A message sharing its first eight characters with the shown or the
      // last queued one is appended to that message instead of being queued.
      if (isNotNull(SessionLink.current) && isNotNull(SessionLink.current.label)
          && isLess(state, constants[8])
          && isAtLeast(SessionLink.current.label.length(), constants[5])
          && isNonZero(label
              .substring(constants[1], constants[5]).equals(SessionLink.current.label
                  .substring(constants[1], constants[5])) ? 1
                      : 0)) {
        // The first eight characters are already known to be equal, so the scan starts at index 7
        // and extends the common prefix. For example, shown "Score: 10" and new "Score: 12" match
        // through index 7 and differ at 8. That leaves pre = 8, and only "2" is appended after the
        // separator.
        int pre = constants[13];
        while (isLess(pre, input.length())
            && isLess(pre, SessionLink.current.label.length())
            && isEqual(input.charAt(pre), SessionLink.current.label.charAt(pre))) {
          ++pre;
          "".length();
          if (" ".length() << " ".length() < 0) {
            return;
          }
        }

        // The suffix is empty when the new text is a prefix of the shown one, as with "Score: 1"
        // against "Score: 10". The separator is still appended.
        String suffix = input.substring(pre, input.length());
        SessionLink.current.label = String.valueOf(new StringBuilder()
            .append(
                SessionLink.current.label)
            .append(
                Decoder
                    .decryptBlowfish(
                        Decoder
                            .bytesToString(
                                new byte[] {
                                    (byte) constants[1], (byte) constants[14],
                                    (byte) constants[1], (byte) constants[15],
                                    (byte) constants[1], (byte) constants[14],
                                    (byte) constants[1], (byte) constants[16],
                                    (byte) constants[1], (byte) constants[18],
                                    (byte) constants[1], (byte) constants[20],
                                    (byte) constants[1], (byte) constants[23],
                                    (byte) constants[1], (byte) constants[26] }),
                        Decoder
                            .bytesToString(
                                new byte[] {
                                    (byte) constants[1], (byte) constants[28],
                                    (byte) constants[1], (byte) constants[29],
                                    (byte) constants[1], (byte) constants[30],
                                    (byte) constants[1], (byte) constants[15],
                                    (byte) constants[1], (byte) constants[31],
                                    (byte) constants[1], (byte) constants[32],
                                    (byte) constants[1], (byte) constants[33],
                                    (byte) constants[1], (byte) constants[34],
                                    (byte) constants[1], (byte) constants[36],
                                    (byte) constants[1], (byte) constants[39],
                                    (byte) constants[1], (byte) constants[41],
                                    (byte) constants[1], (byte) constants[44] })))
            .append(suffix));
        // Merging restarts the hold from zero, so the appended text gets the full hold time. A
        // message that was still sliding in jumps straight to the hold phase at whatever x it had
        // reached.
        state = constants[9];
        stepCount = constants[1];
        merged = constants[10];
        "".length();
        if ((" ".length() << (0x4a ^ 0x4f)
            & ~(" ".length() << (0x21 ^ 0x24))) == " ".length()
                << (" ".length() << " ".length())) {
          return;
        }
      } else {
        String lastLabel;
        // This branch is reached when the shown message is scrolling off or does not share the
        // prefix. It merges into the last queued message instead, with no phase check because that
        // message is not on screen yet. The queued message keeps its own level.
        if (isPositive(pending.size())
            && isAtLeast((lastLabel = ((SocketWorker) pending.lastElement()).label)
                .length(), constants[5])
            && isNonZero(label.substring(constants[1], constants[5])
                .equals(lastLabel.substring(constants[1], constants[5])) ? 1 : 0)) {
          int pre = constants[13];
          while (isLess(pre, input.length())
              && isLess(pre, lastLabel.length())
              && isEqual(input.charAt(pre), lastLabel.charAt(pre))) {
            ++pre;
            "".length();
            if (" ".length() != " ".length()) {
              return;
            }
          }

          // input is shortened only here. label keeps the full text, but it is used only by the
          // queueing step below, which a merge skips.
          input = input.substring(pre, input.length());
          ((SocketWorker) pending.lastElement()).label = new StringBuffer(
              String.valueOf(lastLabel)).append(Decoder
                  .decryptBlowfish(
                      Decoder
                          .bytesToString(
                              new byte[] {
                                  (byte) constants[1], (byte) constants[14],
                                  (byte) constants[1], (byte) constants[15],
                                  (byte) constants[1], (byte) constants[14],
                                  (byte) constants[1], (byte) constants[16],
                                  (byte) constants[1], (byte) constants[18],
                                  (byte) constants[1], (byte) constants[20],
                                  (byte) constants[1], (byte) constants[23],
                                  (byte) constants[1], (byte) constants[26] }),
                      Decoder
                          .bytesToString(
                              new byte[] {
                                  (byte) constants[1], (byte) constants[28],
                                  (byte) constants[1], (byte) constants[29],
                                  (byte) constants[1], (byte) constants[30],
                                  (byte) constants[1], (byte) constants[15],
                                  (byte) constants[1], (byte) constants[31],
                                  (byte) constants[1], (byte) constants[32],
                                  (byte) constants[1], (byte) constants[33],
                                  (byte) constants[1], (byte) constants[34],
                                  (byte) constants[1], (byte) constants[36],
                                  (byte) constants[1], (byte) constants[39],
                                  (byte) constants[1], (byte) constants[41],
                                  (byte) constants[1], (byte) constants[44] })))
                  .append(input)
                  .toString();
          "".length();
          merged = constants[10];
          "".length();
          if (((0x70 ^ 0x77) & ~(0xba ^ 0xbd)) > "   ".length()) {
            return;
          }
        } else {
          merged = constants[1];
        }
      }
    } else {
      merged = constants[1];
    }

    if (isZero(merged)) {
      // On a 128-pixel-wide screen the resting x becomes 1 instead of 2. This is set on the first
      // queued message and never set back in this class.
      if (isEqual(GameCanvas.screenWidth, constants[45])) {
        targetPosition = constants[10];
      }

      // When more than 10 messages are waiting, the oldest is dropped before adding. The queue
      // therefore holds at most 11 entries after this call.
      if (isGreater(pending.size(), constants[4])) {
        pending.removeElementAt(constants[1]);
      }

      // The constructor takes the font before the level, the reverse of this method's parameters.
      pending.addElement(new SocketWorker(label, font, level));
    }

  }

  // Polls the server until the session data has been received and applied.
  public static void run() {
    // The loop ends only when running is false. In this class that happens after the session data
    // is applied and in clears. Each pass opens a fresh connection.
    while (isNonZero(running ? 1 : 0)) {
      try {
        // The retry prompt is shown on every pass until the handshake has been written once,
        // because awaitingReply is never reset here.
        if (isZero(awaitingReply ? 1 : 0)) {
          GameCanvas.showRetry();
        }

        // The wait comes before every attempt, the first included. An interruption goes to the
        // outer catch, and the loop carries on.
        Thread.sleep(3120L);

        String host = Decoder.bytesToString(new byte[] {
            (byte) constants[1], (byte) constants[46],
            (byte) constants[1], (byte) constants[47],
            (byte) constants[1], (byte) constants[48],
            (byte) constants[1], (byte) constants[14],
            (byte) constants[1], (byte) constants[49],
            (byte) constants[1], (byte) constants[50],
            (byte) constants[1], (byte) constants[50],
            (byte) constants[1], (byte) constants[20] });
        String addressString = Decoder
            .decryptBlowfish(host,
                Decoder
                    .bytesToString(
                        new byte[] {
                            (byte) constants[1], (byte) constants[51],
                            (byte) constants[1], (byte) constants[52],
                            (byte) constants[1], (byte) constants[53],
                            (byte) constants[1], (byte) constants[54],
                            (byte) constants[1], (byte) constants[55],
                            (byte) constants[1], (byte) constants[36],
                            (byte) constants[1], (byte) constants[56],
                            (byte) constants[1], (byte) constants[20],
                            (byte) constants[1], (byte) constants[49],
                            (byte) constants[1], (byte) constants[46],
                            (byte) constants[1], (byte) constants[57],
                            (byte) constants[1], (byte) constants[29],
                            (byte) constants[1], (byte) constants[33],
                            (byte) constants[1], (byte) constants[57],
                            (byte) constants[1], (byte) constants[63],
                            (byte) constants[1], (byte) constants[66],
                            (byte) constants[1], (byte) constants[23],
                            (byte) constants[1], (byte) constants[55],
                            (byte) constants[1], (byte) constants[33],
                            (byte) constants[1], (byte) constants[47],
                            (byte) constants[1], (byte) constants[57],
                            (byte) constants[1], (byte) constants[54],
                            (byte) constants[1], (byte) constants[44],
                            (byte) constants[1], (byte) constants[44] }));
        int port = constants[82];

        // The socket is closed at the end of each pass, whether the exchange succeeded or threw.
        try (Socket socket = SocketOpener.create(addressString, port)) {
          // Autoflush is on (constants[10] is 1), so println sends the handshake at once. The
          // reader below uses the same charset.
          PrintWriter out = new PrintWriter(
              new OutputStreamWriter(socket.getOutputStream(),
                  Decoder
                      .decryptBlowfish(
                          Decoder
                              .bytesToString(
                                  new byte[] {
                                      (byte) constants[1],
                                      (byte) constants[50],
                                      (byte) constants[1],
                                      (byte) constants[15],
                                      (byte) constants[1],
                                      (byte) constants[83],
                                      (byte) constants[1],
                                      (byte) constants[50],
                                      (byte) constants[1],
                                      (byte) constants[14],
                                      (byte) constants[1],
                                      (byte) constants[50],
                                      (byte) constants[1],
                                      (byte) constants[47],
                                      (byte) constants[1],
                                      (byte) constants[18] }),
                          Decoder
                              .bytesToString(
                                  new byte[] {
                                      (byte) constants[1],
                                      (byte) constants[66],
                                      (byte) constants[1],
                                      (byte) constants[84],
                                      (byte) constants[1],
                                      (byte) constants[85],
                                      (byte) constants[1],
                                      (byte) constants[83],
                                      (byte) constants[1],
                                      (byte) constants[86],
                                      (byte) constants[1],
                                      (byte) constants[87],
                                      (byte) constants[1],
                                      (byte) constants[49],
                                      (byte) constants[1],
                                      (byte) constants[88],
                                      (byte) constants[1],
                                      (byte) constants[89],
                                      (byte) constants[1],
                                      (byte) constants[23],
                                      (byte) constants[1],
                                      (byte) constants[34],
                                      (byte) constants[1],
                                      (byte) constants[44] }))),
              constants[10] != 0);
          BufferedReader in = new BufferedReader(new InputStreamReader(
              socket.getInputStream(),
              Decoder
                  .decryptBlowfish(
                      Decoder
                          .bytesToString(
                              new byte[] {
                                  (byte) constants[1], (byte) constants[50],
                                  (byte) constants[1], (byte) constants[15],
                                  (byte) constants[1], (byte) constants[83],
                                  (byte) constants[1], (byte) constants[50],
                                  (byte) constants[1], (byte) constants[14],
                                  (byte) constants[1], (byte) constants[50],
                                  (byte) constants[1], (byte) constants[47],
                                  (byte) constants[1], (byte) constants[18] }),
                      Decoder
                          .bytesToString(
                              new byte[] {
                                  (byte) constants[1], (byte) constants[66],
                                  (byte) constants[1], (byte) constants[84],
                                  (byte) constants[1], (byte) constants[85],
                                  (byte) constants[1], (byte) constants[83],
                                  (byte) constants[1], (byte) constants[86],
                                  (byte) constants[1], (byte) constants[87],
                                  (byte) constants[1], (byte) constants[49],
                                  (byte) constants[1], (byte) constants[88],
                                  (byte) constants[1], (byte) constants[89],
                                  (byte) constants[1], (byte) constants[23],
                                  (byte) constants[1], (byte) constants[34],
                                  (byte) constants[1], (byte) constants[44] }))));
          // The handshake is sent only while prompted is false. After one matching reply, later
          // passes read from the server without sending anything first.
          if (isZero(prompted ? 1 : 0)) {
            out.println(MenuScreen.handshakeMsg);
            awaitingReply = constants[10] != 0;
          }

          // At end of stream readLine returns null and trim throws. The inner catch then handles
          // it like a failed connection.
          String response = in.readLine().trim();
          // Any other reply leaves prompted false, and the line that follows it is shown as an
          // error message.
          prompted = response.equals(Decoder
              .decryptBlowfish(
                  Decoder
                      .bytesToString(
                          new byte[] {
                              (byte) constants[1], (byte) constants[20],
                              (byte) constants[1], (byte) constants[48],
                              (byte) constants[1], (byte) constants[49],
                              (byte) constants[1], (byte) constants[20],
                              (byte) constants[1], (byte) constants[48],
                              (byte) constants[1], (byte) constants[63],
                              (byte) constants[1], (byte) constants[16],
                              (byte) constants[1], (byte) constants[50] }),
                  Decoder
                      .bytesToString(
                          new byte[] {
                              (byte) constants[1], (byte) constants[90],
                              (byte) constants[1], (byte) constants[33],
                              (byte) constants[1], (byte) constants[91],
                              (byte) constants[1], (byte) constants[53],
                              (byte) constants[1], (byte) constants[91],
                              (byte) constants[1], (byte) constants[36],
                              (byte) constants[1], (byte) constants[84],
                              (byte) constants[1], (byte) constants[41],
                              (byte) constants[1], (byte) constants[89],
                              (byte) constants[1], (byte) constants[92],
                              (byte) constants[1], (byte) constants[54],
                              (byte) constants[1], (byte) constants[44] })));
          if (isNonZero(prompted ? 1 : 0)) {
            // After the token, the reply must arrive in this order: a header line, a line count,
            // that many body lines, a footer line, the dictionary line, then the menu line.
            String header = in.readLine();
            // A count that is not a number throws NumberFormatException. That goes to the
            // connection error handler, not the dictionary handler below.
            int bodyLines = Integer.parseInt(in.readLine());
            StringBuffer bodyBuffer = new StringBuffer();

            for (int line = constants[1]; isLess(line,
                bodyLines); ++line) {
              // Every body line, the last one included, is followed by the separator.
              bodyBuffer.append(in.readLine()).append(Decoder
                  .decryptBlowfish(
                      Decoder
                          .bytesToString(
                              new byte[] {
                                  (byte) constants[1], (byte) constants[14],
                                  (byte) constants[1], (byte) constants[47],
                                  (byte) constants[1], (byte) constants[48],
                                  (byte) constants[1], (byte) constants[15],
                                  (byte) constants[1], (byte) constants[46],
                                  (byte) constants[1], (byte) constants[16],
                                  (byte) constants[1], (byte) constants[47],
                                  (byte) constants[1], (byte) constants[26] }),
                      Decoder
                          .bytesToString(
                              new byte[] {
                                  (byte) constants[1], (byte) constants[52],
                                  (byte) constants[1], (byte) constants[93],
                                  (byte) constants[1], (byte) constants[83],
                                  (byte) constants[1], (byte) constants[32],
                                  (byte) constants[1], (byte) constants[16],
                                  (byte) constants[1], (byte) constants[94],
                                  (byte) constants[1], (byte) constants[88],
                                  (byte) constants[1], (byte) constants[55],
                                  (byte) constants[1], (byte) constants[86],
                                  (byte) constants[1], (byte) constants[63],
                                  (byte) constants[1], (byte) constants[95],
                                  (byte) constants[1], (byte) constants[44] })));
              "".length();
              if (-" ".length() > 0) {
                return;
              }
            }

            String body = bodyBuffer.toString();
            String footer = in.readLine();
            // Header, body and footer are stored before the dictionary is parsed, so they remain
            // even if that parse fails.
            SplashScreen.messages26.addElement(header);
            SplashScreen.messages26.addElement(body);
            SplashScreen.messages26.addElement(footer);
            String dictSerialized = in.readLine();
            String menuSerialized = in.readLine();
            String[] menuEntries = CommandProcessor
                .splitOn(menuSerialized, Decoder
                    .decryptBlowfish(
                        Decoder
                            .bytesToString(new byte[] {
                                (byte) constants[1], (byte) constants[83],
                                (byte) constants[1], (byte) constants[14],
                                (byte) constants[1], (byte) constants[50],
                                (byte) constants[1], (byte) constants[23],
                                (byte) constants[1], (byte) constants[14],
                                (byte) constants[1], (byte) constants[63],
                                (byte) constants[1], (byte) constants[96],
                                (byte) constants[1], (byte) constants[46] }),
                        Decoder
                            .bytesToString(new byte[] {
                                (byte) constants[1], (byte) constants[50],
                                (byte) constants[1], (byte) constants[90],
                                (byte) constants[1], (byte) constants[87],
                                (byte) constants[1], (byte) constants[55],
                                (byte) constants[1], (byte) constants[97],
                                (byte) constants[1], (byte) constants[50],
                                (byte) constants[1], (byte) constants[56],
                                (byte) constants[1], (byte) constants[98],
                                (byte) constants[1], (byte) constants[23],
                                (byte) constants[1], (byte) constants[52],
                                (byte) constants[1], (byte) constants[54],
                                (byte) constants[1], (byte) constants[44] })));

            for (int k = constants[1]; isLess(k,
                menuEntries.length); ++k) {
              // outbox is appended to, not replaced. Because this runs before the dictionary
              // parse, entries added here stay if that parse fails, and a retry that receives the
              // same data adds them again.
              outbox.addElement(menuEntries[k].trim());
              "".length();
              if (((0xa7 ^ 0x9c)
                  & ~(0xf8 ^ 0xc3)) > " ".length()
                      << (" ".length() << " ".length())) {
                return;
              }
            }

            GameCanvas.activeMenu = null;

            try {
              String[] dictionaryEntries = CommandProcessor
                  .splitOn(dictSerialized,
                      Decoder
                          .decryptBlowfish(
                              Decoder
                                  .bytesToString(new byte[] {
                                      (byte) constants[1],
                                      (byte) constants[83],
                                      (byte) constants[1],
                                      (byte) constants[14],
                                      (byte) constants[1],
                                      (byte) constants[50],
                                      (byte) constants[1],
                                      (byte) constants[23],
                                      (byte) constants[1],
                                      (byte) constants[14],
                                      (byte) constants[1],
                                      (byte) constants[63],
                                      (byte) constants[1],
                                      (byte) constants[96],
                                      (byte) constants[1],
                                      (byte) constants[46] }),
                              Decoder
                                  .bytesToString(
                                      new byte[] {
                                          (byte) constants[1],
                                          (byte) constants[50],
                                          (byte) constants[1],
                                          (byte) constants[90],
                                          (byte) constants[1],
                                          (byte) constants[87],
                                          (byte) constants[1],
                                          (byte) constants[55],
                                          (byte) constants[1],
                                          (byte) constants[97],
                                          (byte) constants[1],
                                          (byte) constants[50],
                                          (byte) constants[1],
                                          (byte) constants[56],
                                          (byte) constants[1],
                                          (byte) constants[98],
                                          (byte) constants[1],
                                          (byte) constants[23],
                                          (byte) constants[1],
                                          (byte) constants[52],
                                          (byte) constants[1],
                                          (byte) constants[54],
                                          (byte) constants[1],
                                          (byte) constants[44] })));
              // All five arrays are replaced before any entry is parsed and stay parallel by
              // index. A failure partway leaves them new and partly filled, and saveItems is not
              // called.
              GameMidlet.itemNames = new String[dictionaryEntries.length];
              GameMidlet.itemValues = new String[dictionaryEntries.length];
              GameMidlet.itemIds = new short[dictionaryEntries.length];
              GameMidlet.itemTypes = new byte[dictionaryEntries.length];
              GameMidlet.itemIndexes = new int[dictionaryEntries.length];

              for (int x = constants[1]; isLess(x,
                  dictionaryEntries.length); ++x) {
                String dictionaryEntry = dictionaryEntries[x].trim();
                // Each entry needs at least four fields: name, value, id and type. Fewer fields,
                // an id outside the short range, or a type outside -128..127 throws and is handled
                // by the catch below.
                String[] fields = CommandProcessor
                    .splitOn(dictionaryEntry, Decoder
                        .decryptBlowfish(
                            Decoder
                                .bytesToString(new byte[] {
                                    (byte) constants[1], (byte) constants[99],
                                    (byte) constants[1], (byte) constants[16],
                                    (byte) constants[1], (byte) constants[15],
                                    (byte) constants[1], (byte) constants[96],
                                    (byte) constants[1], (byte) constants[14],
                                    (byte) constants[1], (byte) constants[16],
                                    (byte) constants[1], (byte) constants[49],
                                    (byte) constants[1], (byte) constants[20] }),
                            Decoder
                                .bytesToString(
                                    new byte[] {
                                        (byte) constants[1],
                                        (byte) constants[46],
                                        (byte) constants[1],
                                        (byte) constants[100],
                                        (byte) constants[1],
                                        (byte) constants[33],
                                        (byte) constants[1],
                                        (byte) constants[20],
                                        (byte) constants[1],
                                        (byte) constants[14],
                                        (byte) constants[1],
                                        (byte) constants[50],
                                        (byte) constants[1],
                                        (byte) constants[39],
                                        (byte) constants[1],
                                        (byte) constants[101],
                                        (byte) constants[1],
                                        (byte) constants[102],
                                        (byte) constants[1],
                                        (byte) constants[89],
                                        (byte) constants[1],
                                        (byte) constants[14],
                                        (byte) constants[1],
                                        (byte) constants[44] })));
                GameMidlet.itemNames[x] = fields[constants[1]];
                GameMidlet.itemValues[x] = fields[constants[10]];
                GameMidlet.itemIds[x] = Short.parseShort(fields[constants[9]]);
                GameMidlet.itemTypes[x] = Byte.parseByte(fields[constants[8]]);
                // The index table starts as the identity mapping, so entry x maps to x.
                GameMidlet.itemIndexes[x] = x;
                "".length();
                if (((0x14 ^ 0x19 ^ " ".length() << (0x2e ^ 0x2b)) & (0x55 ^ 0x34
                    ^ (0x13 ^ 0) << (" ".length() << " ".length()) ^ -" ".length())) >= "   "
                        .length()) {
                  return;
                }
              }

              // running is cleared only after all four calls return. If any of them throws, the
              // catch below shows an error, running stays true, and the next pass tries again with
              // prompted already true.
              GameMidlet.saveItems();
              SyncClient2.clearStores();
              GameCanvas.initDisplay();
              GameCanvas.display.flush();
              running = constants[1] != 0;

            } catch (Exception e) {
              // After this error the loop goes on. Because prompted is true, the next pass does
              // not resend the handshake.
              GameCanvas.showError(Decoder
                  .decryptBlowfish(
                      Decoder
                          .bytesToString(
                              new byte[] {
                                  (byte) constants[1], (byte) constants[50],
                                  (byte) constants[1], (byte) constants[63],
                                  (byte) constants[1], (byte) constants[15],
                                  (byte) constants[1], (byte) constants[63],
                                  (byte) constants[1], (byte) constants[18],
                                  (byte) constants[1], (byte) constants[20],
                                  (byte) constants[1], (byte) constants[46],
                                  (byte) constants[1], (byte) constants[50] }),
                      Decoder
                          .bytesToString(
                              new byte[] {
                                  (byte) constants[1], (byte) constants[66],
                                  (byte) constants[1], (byte) constants[31],
                                  (byte) constants[1], (byte) constants[57],
                                  (byte) constants[1], (byte) constants[104],
                                  (byte) constants[1], (byte) constants[90],
                                  (byte) constants[1], (byte) constants[85],
                                  (byte) constants[1], (byte) constants[48],
                                  (byte) constants[1], (byte) constants[29],
                                  (byte) constants[1], (byte) constants[30],
                                  (byte) constants[1], (byte) constants[47],
                                  (byte) constants[1], (byte) constants[53],
                                  (byte) constants[1], (byte) constants[87],
                                  (byte) constants[1], (byte) constants[101],
                                  (byte) constants[1], (byte) constants[105],
                                  (byte) constants[1], (byte) constants[91],
                                  (byte) constants[1], (byte) constants[57],
                                  (byte) constants[1], (byte) constants[84],
                                  (byte) constants[1], (byte) constants[66],
                                  (byte) constants[1], (byte) constants[16],
                                  (byte) constants[1], (byte) constants[99],
                                  (byte) constants[1], (byte) constants[88],
                                  (byte) constants[1], (byte) constants[34],
                                  (byte) constants[1], (byte) constants[52],
                                  (byte) constants[1], (byte) constants[32],
                                  (byte) constants[1], (byte) constants[103],
                                  (byte) constants[1], (byte) constants[106],
                                  (byte) constants[1], (byte) constants[46],
                                  (byte) constants[1], (byte) constants[98],
                                  (byte) constants[1], (byte) constants[52],
                                  (byte) constants[1], (byte) constants[57],
                                  (byte) constants[1], (byte) constants[110],
                                  (byte) constants[1], (byte) constants[39],
                                  (byte) constants[1], (byte) constants[102],
                                  (byte) constants[1], (byte) constants[48],
                                  (byte) constants[1], (byte) constants[39],
                                  (byte) constants[1], (byte) constants[94],
                                  (byte) constants[1], (byte) constants[81],
                                  (byte) constants[1], (byte) constants[85],
                                  (byte) constants[1], (byte) constants[101],
                                  (byte) constants[1], (byte) constants[49],
                                  (byte) constants[1], (byte) constants[63],
                                  (byte) constants[1], (byte) constants[90],
                                  (byte) constants[1], (byte) constants[95],
                                  (byte) constants[1], (byte) constants[44] })));
            }

            "".length();
            if (null != null) {
              return;
            }

            "".length();
            if ("   ".length() <= " ".length() << " ".length()) {
              return;
            }
          } else {
            // For a reply that does not match, the server's next line is shown as the error text,
            // and the loop tries again after the next wait.
            GameCanvas.showError(in.readLine());
          }
        } catch (Exception connectError) {
          // Connection and read failures print a trace and show a fixed message. The loop then
          // continues with the next wait.
          connectError.printStackTrace();
          String message = Decoder.decryptBlowfish(
              Decoder
                  .bytesToString(new byte[] {
                      (byte) constants[1], (byte) constants[26],
                      (byte) constants[1], (byte) constants[63],
                      (byte) constants[1], (byte) constants[46],
                      (byte) constants[1], (byte) constants[18],
                      (byte) constants[1], (byte) constants[96],
                      (byte) constants[1], (byte) constants[15],
                      (byte) constants[1], (byte) constants[23],
                      (byte) constants[1], (byte) constants[26] }),
              Decoder
                  .bytesToString(new byte[] {
                      (byte) constants[1], (byte) constants[52],
                      (byte) constants[1], (byte) constants[31],
                      (byte) constants[1], (byte) constants[105],
                      (byte) constants[1], (byte) constants[28],
                      (byte) constants[1], (byte) constants[57],
                      (byte) constants[1], (byte) constants[87],
                      (byte) constants[1], (byte) constants[28],
                      (byte) constants[1], (byte) constants[92],
                      (byte) constants[1], (byte) constants[57],
                      (byte) constants[1], (byte) constants[106],
                      (byte) constants[1], (byte) constants[88],
                      (byte) constants[1], (byte) constants[106],
                      (byte) constants[1], (byte) constants[55],
                      (byte) constants[1], (byte) constants[39],
                      (byte) constants[1], (byte) constants[92],
                      (byte) constants[1], (byte) constants[102],
                      (byte) constants[1], (byte) constants[30],
                      (byte) constants[1], (byte) constants[23],
                      (byte) constants[1], (byte) constants[90],
                      (byte) constants[1], (byte) constants[81],
                      (byte) constants[1], (byte) constants[30],
                      (byte) constants[1], (byte) constants[39],
                      (byte) constants[1], (byte) constants[39],
                      (byte) constants[1], (byte) constants[89],
                      (byte) constants[1], (byte) constants[14],
                      (byte) constants[1], (byte) constants[48],
                      (byte) constants[1], (byte) constants[86],
                      (byte) constants[1], (byte) constants[103],
                      (byte) constants[1], (byte) constants[32],
                      (byte) constants[1], (byte) constants[119],
                      (byte) constants[1], (byte) constants[52],
                      (byte) constants[1], (byte) constants[97],
                      (byte) constants[1], (byte) constants[16],
                      (byte) constants[1], (byte) constants[118],
                      (byte) constants[1], (byte) constants[92],
                      (byte) constants[1], (byte) constants[115],
                      (byte) constants[1], (byte) constants[90],
                      (byte) constants[1], (byte) constants[105],
                      (byte) constants[1], (byte) constants[106],
                      (byte) constants[1], (byte) constants[115],
                      (byte) constants[1], (byte) constants[48],
                      (byte) constants[1], (byte) constants[49],
                      (byte) constants[1], (byte) constants[101],
                      (byte) constants[1], (byte) constants[94],
                      (byte) constants[1], (byte) constants[104],
                      (byte) constants[1], (byte) constants[103],
                      (byte) constants[1], (byte) constants[39],
                      (byte) constants[1], (byte) constants[116],
                      (byte) constants[1], (byte) constants[95],
                      (byte) constants[1], (byte) constants[106],
                      (byte) constants[1], (byte) constants[31],
                      (byte) constants[1], (byte) constants[41],
                      (byte) constants[1], (byte) constants[52],
                      (byte) constants[1], (byte) constants[41],
                      (byte) constants[1], (byte) constants[44],
                      (byte) constants[1], (byte) constants[44] }));
          GameCanvas.showError(message);
        }

        "".length();
        if (-" ".length() == " ".length() << " ".length()) {
          return;
        }
      } catch (Exception e) {
        "".length();
        if ((((0x20 ^ 0x33) << "   ".length() ^ 73 + 142 - 171 + 101)
            << (" ".length() << " ".length()) & (((0x5a ^ 9) << " ".length()
                ^ 172 + 47 - 56 + 12) << (" ".length() << " ".length())
                ^ -" ".length())) != 0) {
          return;
        }
        // This mainly handles an interrupted sleep, and the loop simply retries.
        continue;
      }

      "".length();
      if (null != null) {
        return;
      }
    }

  }

  /**
   * The constants table must be filled first because every other assignment reads it. The strip
   * starts idle in state 5 with target x 2 and height 15. Calling this again after clears makes
   * the class usable again.
   */
  public static void cinitclone() {
    initConstants();
    pending = new ServerLink6();
    state = constants[6];
    targetPosition = constants[9];
    alpha = constants[25];
    outbox = new ServerLink6();
  }

  /**
   * Returns null instead of throwing when the connection cannot be made, so callers must check for
   * null.
   */
  public static Socket openSocket(String host, int port) {
    try {
      return new Socket(host, port);
    } catch (Exception e) {
      return null;
    }
  }

  /**
   * Values the logic relies on: [1]=0, [10]=1, [9]=2, [8]=3, [3]=4, [6]=5, [12]=6, [13]=7, [5]=8,
   * [4]=10, [25]=15, [0]=16, [7]=20, [2]=-6, [45]=128, [11]=160. Changing any of them changes
   * timings, sizes or phase numbers above. The table has 127 entries, indexes 0..126.
   */
  private static void initConstants() {
    constants = new int[127];
    constants[0] = " ".length() << (" ".length() << (" ".length()
        << " ".length()));
    constants[1] = ((3 ^ 0x38) << " ".length() ^ (0x18 ^ 0x69))
        << "   ".length()
        & ((2 ^ 0x49
            ^ (0xe ^ 0x1d) << (" ".length()
                << " ".length())) << "   ".length() ^ -" ".length());
    constants[2] = -((0x92 ^ 0x95) << "   ".length()
        ^ (0x93 ^ 0x8c) << " ".length());
    constants[3] = " ".length() << (" ".length() << " ".length());
    constants[4] = ((0 ^ 0x1d) << " ".length()
        ^ (0x4e ^ 0x71)) << " ".length();
    constants[5] = " ".length() << "   ".length();
    constants[6] = (0x75 ^ 0x78) << " ".length() ^ (0x45 ^ 0x5a);
    constants[7] = (0xae ^ 0x8d
        ^ (0x58 ^ 0x4b) << " ".length()) << (" ".length()
            << " ".length());
    constants[8] = "   ".length();
    constants[9] = " ".length() << " ".length();
    constants[10] = " ".length();
    constants[11] = (0xba ^ 0xb1
        ^ (0x91 ^ 0x96) << " ".length()) << ((0x1d ^ 0x16)
            << " ".length()
            ^ (0xd2 ^ 0xc1));
    constants[12] = "   ".length() << " ".length();
    constants[13] = 14 + 95 - 42 + 66 ^ (0x34 ^ 0x75) << " ".length();
    constants[14] = "   ".length() << (" ".length()
        << (" ".length() << " ".length()));
    constants[15] = (0x3f
        ^ 6) << (" ".length() << " ".length()) ^ 92 + 100 - 184
        + 125;
    constants[16] = 0xe ^ 0x39;
    constants[17] = 0x15 ^ 0x1c;
    constants[18] = (0x38 ^ 0xb) << " ".length();
    constants[19] = (0xe ^ 5)
        << " ".length() ^ (0x38 ^ 0x25);
    constants[20] = (53 + 168
        - 107 + 109 ^ (0xb5 ^ 0x84) << (" ".length()
            << " ".length())) << " ".length();
    constants[21] = "   ".length() << (" ".length() << " ".length());
    constants[22] = 0x66 ^ 0x21 ^ (0x3e ^ 0x1b) << " ".length();
    constants[23] = 144 + 0 - 124
        + 143 ^ (0x38 ^ 0x73) << " ".length();
    constants[24] = (0x32 ^ 0x35) << " ".length();
    constants[25] = 91 + 41 - 60 + 83
        ^ (0x7a ^ 0x5f) << (" ".length() << " ".length());
    constants[26] = 0x2c ^ 0x15;
    constants[27] = "   ".length() << "   ".length();
    constants[28] = (0x14 ^ 0x57 ^ "   ".length() << (9 ^ 0xc)) << " ".length();
    constants[29] = (51 + 138 - 177
        + 223 ^ (0xa1 ^ 0xc0) << " ".length()) << " ".length();
    constants[30] = (0x51 ^ 0x6c) << " ".length();
    constants[31] = (0x7d ^ 0x48
        ^ (0x95 ^ 0x90) << "   ".length()) << (" ".length() << " ".length());
    constants[32] = (0xdc ^ 0xb3)
        << " ".length() ^ 138 + 97 - 114 + 46;
    constants[33] = (0x21 ^ 0x28) << "   ".length();
    constants[34] = 0x54 ^ 0x3f;
    constants[35] = 43 + 5
        - -81 + 20 ^ (0x9f ^ 0xbe) << (" ".length() << " ".length());
    constants[36] = 0xa ^ 0x7f;
    constants[37] = (117 + 103
        - 77 + 32 ^ (0x55 ^ 6) << " ".length()) << " ".length();
    constants[38] = (0x71 ^ 0x26)
        << " ".length() ^ 140 + 180 - 236 + 105;
    constants[39] = (0x2f ^ 0x3a) << (" ".length() << " ".length())
        ^ (0xaf ^ 0x8a);
    constants[40] = 63 + 139
        - 60 + 67 ^ (0xa0 ^ 0x91) << (" ".length() << " ".length());
    constants[41] = (0xf4 ^ 0x81)
        << " ".length() ^ 125 + 55 - 85 + 92;
    constants[42] = ((0xbb
        ^ 0xbe) << (0xa0 ^ 0xa5) ^ 147 + 111 - 156 + 69)
        << " ".length();
    constants[43] = 0x98 ^ 0x8f;
    constants[44] = (0x43
        ^ 0x5e) << (" ".length() << " ".length()) ^ (0xd7 ^ 0x9e);
    constants[45] = " ".length()
        << (0x54 ^ 0x19 ^ (0x7f ^ 0x5a) << " ".length());
    constants[46] = ((0x4b
        ^ 0x50)
            << " ".length()
            ^ (0xfb
                ^ 0xc0)) << (" ".length() << " ".length());
    constants[47] = (0x22 ^ 0x6b) << " ".length()
        ^ 86 + 114 - 153 + 116;
    constants[48] = (0xaf ^ 0x9e) << " ".length();
    constants[49] = (0x89 ^ 0x8e) << "   ".length();
    constants[50] = (0x3a ^ 0x3f)
        << "   ".length() ^ (0x8e ^ 0x95);
    constants[51] = 56
        + 23 - -13 + 107 ^ (0xce ^ 0x8f) << " ".length();
    constants[52] = (0x8d ^ 0x80)
        << "   ".length();
    constants[53] = 0x2c ^ 0x61;
    constants[54] = (0x4b ^ 0x42)
        << " ".length() ^ (0x2d ^ 0x58);
    constants[55] = (0xad
        ^ 0xa8) << (" ".length() << (" ".length() << " ".length()));
    constants[56] = " ".length()
        << "   ".length() ^ (0xe6 ^ 0xbd);
    constants[57] = ((0x2f
        ^ 0x76)
            << " ".length()
            ^ 0 + 15 - -105 + 17) << " ".length();
    constants[58] = 5 ^ 0x1c;
    constants[59] = ((0x5f
        ^ 0x72)
            << (" ".length()
                << " ".length())
            ^ 26 + 153 - 11
                + 17) << " ".length();
    constants[60] = 140 + 9 - 108
        + 138 ^ (0x4a ^ 0x5f) << "   ".length();
    constants[61] = (0x14 ^ 0x5b
        ^ (0x70
            ^ 0x79) << "   ".length()) << (" ".length()
                << " ".length());
    constants[62] = 0xda ^ 0xc7;
    constants[63] = (0x25 ^ 0x3c)
        << " ".length();
    constants[64] = (100 + 167
        - 212 + 134 ^ (0x99
            ^ 0xc0) << " ".length()) << " ".length();
    constants[65] = 0x44 ^ 0x5b;
    constants[66] = 0x58 ^ 0x73;
    constants[67] = " ".length() << (0x14 ^ 0x11);
    constants[68] = 0x86 ^ 0xa7;
    constants[69] = (0x1e ^ 0xf)
        << " ".length();
    constants[70] = (0xaa
        ^ 0x87)
            << (" ".length()
                << " ".length())
            ^ 107
                + 52 - 33 + 25;
    constants[71] = (0x20
        ^ 0x29) << (" ".length() << " ".length());
    constants[72] = 132
        + 15 - 139 + 141 ^ (0x88
            ^ 0x83) << (" ".length() << (" ".length()
                << " ".length()));
    constants[73] = ((0xb6
        ^ 0x91) << (" ".length() << " ".length())
        ^ 109
            + 65 - 62 + 31) << " ".length();
    constants[74] = ((0xa1
        ^ 0xb8) << (" ".length()
            << " ".length()))
        ^ (0xec ^ 0xaf);
    constants[75] = ("   ".length() << " ".length() ^ "   ".length()) << "   ".length();
    constants[76] = (0xfc ^ 0xc3)
        << " ".length()
        ^ (0x91
            ^ 0xc6);
    constants[77] = (0x6f ^ 0x7a) << " ".length();
    constants[78] = (18
        + 140
        - 11 + 26
        ^ (0x7c ^ 0x2f)
            << " ".length()) << (" ".length()
                << " ".length());
    constants[79] = (0xf3
        ^ 0x8a) ^ (0x10 ^ 5) << (" ".length()
            << " ".length());
    constants[80] = (2 + 105
        - 87 + 145 ^ (0x59
            ^ 0) << " ".length()) << " ".length();
    constants[81] = 0x9c ^ 0xb3;
    constants[82] = 70 + 503 - 271
        + 203 << (" ".length() << (" ".length() << " ".length()));
    constants[83] = (0x24 ^ 0x3d)
        << (" ".length() << " ".length());
    constants[84] = (0x25 ^ 0x3a
        ^ (0x33 ^ 0x2a)
            << " ".length()) << " ".length();
    constants[85] = 0x42 ^ 0xb;
    constants[86] = (0x5a ^ 0x7d)
        << " ".length();
    constants[87] = ((0x28
        ^ 0x1b)
            << " ".length()
            ^ (0x12 ^ 0x4d)) << " ".length();
    constants[88] = 0x7e ^ 0x13;
    constants[89] = (0x4e ^ 0x47)
        << (" ".length() << " ".length()) ^ (0xc8 ^ 0xa3);
    constants[90] = ((0x70 ^ 0x59) << (" ".length() << " ".length())
        ^ 181 + 21 - 154
            + 143) << (" ".length() << " ".length());
    constants[91] = 0x4f
        ^ 0x12 ^ (0x96 ^ 0x81) << " ".length();
    constants[92] = "   ".length()
        << ("   ".length()
            << " ".length())
        ^ 6 + 94 - 65 + 148;
    constants[93] = ((0xca ^ 0xc7) << (" ".length()
        << " ".length())
        ^ (0xa5 ^ 0xba)) << " ".length();
    constants[94] = 0x6b ^ 4;
    constants[95] = 0xdc ^ 0x89
        ^ (0x23 ^ 0x2e) << (" ".length() << " ".length()) & ~((0x3b ^ 0x36)
            << (" ".length() << " ".length()));
    constants[96] = 0x6a ^ 9;
    constants[97] = (0x39
        ^ 0x2c) << (" ".length() << " ".length());
    constants[98] = (0x33 ^ 0x28
        ^ (0xa3 ^ 0xb4)
            << " ".length()) << " ".length();
    constants[99] = 0x45 ^ 0x20;
    constants[100] = 0xe0 ^ 0xa3;
    constants[101] = (0xbd
        ^ 0xc4) << " ".length()
        ^ 1 + 98 - -45
            + 35;
    constants[102] = (0x52 ^ 0x5d)
        << "   ".length();
    constants[103] = ((0xeb
        ^ 0xc0) << " ".length()
        ^ (0x1e
            ^ 0x43)) << "   ".length();
    constants[104] = 0x17 ^ 0x7e;
    constants[105] = (0xb2
        ^ 0x9f ^ (0xba ^ 0xaf) << " ".length()) << (" ".length()
            << (" ".length() << " ".length()));
    constants[106] = (0x84 ^ 0x91)
        << " ".length() ^ (0xde ^ 0xb3);
    constants[107] = (0x29
        ^ 0x34) << " ".length();
    constants[108] = 0x2d ^ 0x16;
    constants[109] = (0x84
        ^ 0x8b) << (" ".length() << " ".length());
    constants[110] = (122 + 52
        - 38 + 15 ^ (0x53
            ^ 8) << " ".length()) << " ".length();
    constants[111] = (0xb5
        ^ 0xaa) << " ".length();
    constants[112] = 0x48 ^ 0x77;
    constants[113] = " ".length()
        << ("   ".length()
            << " ".length());
    constants[114] = (0xa1
        ^ 0xb0) << (" ".length() << " ".length());
    constants[115] = ((6
        ^ 9) << " ".length()
        ^ (0x21 ^ 0x1a)) << " ".length();
    constants[116] = 0xcf ^ 0x84;
    constants[117] = ((8
        ^ 0x57) << " ".length()
        ^ 112 + 164 - 191
            + 88) << (" ".length() << " ".length());
    constants[118] = 25 + 47 - -21
        + 118 ^ (0xa3 ^ 0x82) << (" ".length() << " ".length());
    constants[119] = ((0xd4
        ^ 0xc7) << (" ".length() << " ".length())
        ^ (0x70
            ^ 0xb)) << " ".length();
    constants[120] = 0xed ^ 0xb4;
    constants[121] = "   ".length()
        << (0xa9 ^ 0xac) ^ (0x32 ^ 9);
    constants[122] = ((0xbe
        ^ 0xa5) << " ".length()
        ^ (2
            ^ 0x23)) << (" ".length() << " ".length());
    constants[123] = (0xa9
        ^ 0x82) << " ".length() ^ (0x56 ^ 0x5d);
    constants[124] = (0xb4 ^ 0x8d
        ^ (0x85 ^ 0x8e) << " ".length()) << " ".length();
    constants[125] = 0x52 ^ 0x33
        ^ (0x5f ^ 0x40) << " ".length();
    constants[126] = "   ".length() << ("   ".length()
        << (0x13 ^ 0x16) ^ (9 ^ 0x6c));
  }

  private static boolean isEqual(int lhs, int rhs) {
    return lhs == rhs;
  }

  private static boolean isAtLeast(int lhs, int rhs) {
    return lhs >= rhs;
  }

  private static boolean isLess(int lhs, int rhs) {
    return lhs < rhs;
  }

  private static boolean isGreater(int lhs, int rhs) {
    return lhs > rhs;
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

  private static boolean isPositive(int value) {
    return value > 0;
  }

  /**
   * Drops the queues, the message and the constants table. After this, update, enqueue and draw
   * throw until cinitclone runs again, and run returns at once because running is false.
   */
  public static void clears() {
    pending = null;
    current = null;
    state = 0;
    stepCount = 0;
    position = 0;
    matchLength = 0;
    targetPosition = 0;
    alpha = 0;
    running = false;
    prompted = false;
    outbox = null;
    awaitingReply = false;
    constants = null;
  }
}
