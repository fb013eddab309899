/*
 * Builds and animates a jagged, branching trail of line segments from an anchor to a set of nearby
 * points, and separately runs a static loop that contacts a server, checks its reply and loads the
 * message and record tables it sends. create filters the points, builds the first path and queues
 * the trail in ProtocolClient.inbox. run then rebuilds the path on ticks where frameTick % 2 is 1
 * and removes the trail from the inbox after its fifth rebuild, while handle draws each
 * node-to-parent line and, in mirror, double-sided mode, lets each call reach seven linked nodes
 * further than the last. Path nodes sit in one ChatClient3 per point, and each node's flags hold
 * the slot of the node it is drawn to. Every numeric setting comes from the static constants
 * table, which the static initializer fills before any instance exists and clears() empties.
 */
package app.net10;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;

/**
 * Holds one trail: its two pen colours, the points it reaches, one node list per point, and
 * counters that pace rebuilding and drawing; run and handle override ProtocolClient methods.
 */
public final class PointTrail extends ProtocolClient {
  /**
   * Two pen colours: slot 0 is used for every visible node-to-parent line, slot 1 for the extra
   * lines drawn beside nodes whose level is -1.
   */
  private int[] penColors;
  /**
   * Points the trail reaches; buildPath replaces this empty list with the caller's list whenever
   * that list is non-empty.
   */
  private ChatClient3 points = new ChatClient3();
  /**
   * One node list per point, sized from points at build time; list i holds the walk toward
   * points[i], then its end node, then its side branches.
   */
  private ChatClient3[] segments;
  /**
   * Start of the trail; buildPath sets it and run may move it to the first point. It stays null if
   * create's filter leaves no points, and run then hands the trail to ProtocolClient.outbox.
   */
  private NetworkClient4 anchor;
  /**
   * Time of the last anchor move, kept in 10 ms units (currentTimeMillis / 10) so run can compare
   * it with a plain count.
   */
  private long lastMoveTime = 0L;
  /**
   * constants[1] is 0, so every trail starts with mirror off; buildPath then sets it from its
   * argument.
   */
  private boolean mirror = constants[1] != 0;
  /**
   * constants[3] is 1, so this starts true and nothing in this class changes it.
   */
  private boolean doubleSided = constants[3] != 0;
  /**
   * Counts run's rebuilds from 0; run removes the trail from the inbox once this passes 3.
   */
  private int frameCount = constants[1];
  /**
   * Counts from 1 to 11 over successive handle calls and then wraps to 0.
   */
  private int phase = constants[1];
  /**
   * Linked nodes counted during the current handle call; reset at the start of each call.
   */
  private int drawCount = constants[1];
  /**
   * Most linked nodes one handle call may count in mirror, double-sided mode; starts at 7
   * (constants[5]) and grows by 7 each time it is reached.
   */
  private int drawLimit = constants[5];

  /**
   * connectLoop keeps making passes while this is true and clears it itself after a fully
   * successful load.
   */
  public static boolean loopRunning;

  /**
   * Result of comparing the server's first reply with the expected text; once true, later passes
   * skip sending ConnectScreen2.serverAddress.
   */
  public static boolean authorized;

  /**
   * Trimmed parts of the messages line received by connectLoop; cinitclone creates it and clears
   * sets it to null.
   */
  public static ChatClient3 messages;

  /**
   * Set once the server address has been sent; while false, each pass of connectLoop shows the
   * waiting screen first.
   */
  public static boolean greeted;

  /**
   * constants[0] is 2, so the palette has two slots: slot 0 gets constants[2] and slot 1 gets
   * constants[4]; create then overwrites slot 1 with the caller's colour.
   */
  public PointTrail() {
    int[] colors = new int[constants[0]];
    colors[constants[1]] = constants[2];
    colors[constants[3]] = constants[4];
    this.penColors = colors;
  }

  /**
   * Builds a trail in mirror mode, so points are reached in list order and each chain after the
   * first starts where the previous one ended. The points list is filtered in place and then kept
   * by the trail, so the caller's list loses the dropped entries and later sees the trail's
   * changes to it.
   */
  public static void create(ChatClient3 points, NetworkClient4 anchor, boolean flag, int color) {
    // The caller's colour replaces pen slot 1 right after construction, before the path is built
    // or drawn.
    PointTrail trail;
    (trail = new PointTrail()).penColors[constants[3]] = color;

    // drops the points that lie too far from the anchor
    for(int i = constants[1]; intLess(i, points.size()); ++i) {
      NetworkClient4 point;
      // A point is dropped when |dx| is 100 or more or |dy| is 50 or more; with the anchor at
      // (0,0), a point at (99,49) stays and one at (0,50) goes. Null entries are kept because the
      // null test comes first.
      if(isNotNull(point = (NetworkClient4)points.elementAt(i)) && (!intLess(CountdownFormatter.absolute(point.offsetX - anchor.offsetX), constants[6]) || intAtLeast(CountdownFormatter.absolute(point.offsetY - anchor.offsetY), constants[7]))) {
        // Stepping i back after removal keeps the element that slid into slot i from being
        // skipped.
        points.removeElementAt(i);
        --i;
      }
    }

    // constants[3] != 0 is true, so create always builds in mirror mode.
    trail.buildPath(points, anchor, constants[3] != 0);
    // Queued only after buildPath, so if any points survived the filter, segments and anchor are
    // already set when the trail enters the inbox.
    ProtocolClient.inbox.addElement(trail);
  }

  /**
   * Lays out one jagged chain of nodes per point, then ends each chain on its point and adds side
   * branches. In mirror mode point k is reached from point k-1 and point 0 from the anchor;
   * otherwise the points are sorted by x and reached in random order, every chain starting from
   * the anchor. An empty points list leaves all fields as they were.
   */
  private void buildPath(ChatClient3 points, NetworkClient4 anchor, boolean mirror) {
    if(intNonZero(points.size())) {
      this.mirror = mirror;
      // The sort happens only without mirror; in mirror mode the caller's list order is the
      // visiting order.
      if(intIsZero(mirror?1:0)) {
        ChatClient3 sorted = points;
        int count = points.size();

        // orders the points by their x offset
        for(int i = constants[1]; intLess(i, count - constants[3]); ++i) {
          NetworkClient4 current = (NetworkClient4)sorted.elementAt(i);

          for(int j = i + constants[3]; intLess(j, count); ++j) {
            NetworkClient4 other = (NetworkClient4)sorted.elementAt(j);
            // Swapping whenever the held element is larger leaves the smallest offsetX in slot i
            // after each pass: x values 30, 10, 20 become 10, 30, 20 after i = 0 and 10, 20, 30
            // after i = 1.
            if(intGreater(current.offsetX, other.offsetX)) {
              sorted.setElementAt(current, j);
              sorted.setElementAt(other, i);
              current = other;
            }
          }
        }
      }

      // The list is kept by reference, so the flags and level values written to its points below
      // are visible to anyone holding the same list.
      this.points = points;
      this.anchor = anchor;
      // handle pairs segments[i] with points.elementAt(i), so the two must stay the same length
      // until the next rebuild.
      this.segments = new ChatClient3[points.size()];

      for(int i = constants[1]; intLess(i, this.segments.length); ++i) {
        this.segments[i] = new ChatClient3();
      }

      // flags -1 marks the anchor as a root: handle draws only from nodes whose flags is 0 or
      // more.
      anchor.flags = (byte)constants[8];
      // The anchor occupies slot 0 of the first chain, so that chain's first new node can link
      // back to it.
      this.segments[constants[1]].addElement(anchor);
      // target is the point being reached; -1 means none yet, which makes the first mirror-mode
      // chain start at the anchor.
      int target = constants[8];

      segmentLoop:
      for(int built = constants[1]; intLess(built, points.size()); ++built) {
        int fromX = anchor.offsetX;
        int fromY = anchor.offsetY;
        // In mirror mode every chain after the first starts at the point the previous chain
        // reached.
        if(intNonZero(mirror?1:0) && intNotEquals(target, constants[8])) {
          NetworkClient4 previous;
          fromX = (previous = (NetworkClient4)points.elementAt(target)).offsetX;
          fromY = previous.offsetY;
        }

        if(intIsZero(mirror?1:0)) {
          ChatClient3 candidates = points;
          int free = constants[1];

          // Free points are those whose level is still -1; each pick sets the chosen point's level
          // to 0 so it is not chosen twice in one build.
          for(int i = constants[1]; intLess(i, candidates.size()); ++i) {
            if(intEquals(((NetworkClient4)candidates.elementAt(i)).level, constants[8])) {
              ++free;
            }
          }

          // picks one of the points not reached yet at random
          int picked = constants[8];
          if(intNonZero(free)) {
            // choice is a rank among the free points: with free points at indices 1 and 4 and
            // choice 1, index 1 moves seen from 0 to 1, and index 4 is picked.
            int choice = CountdownFormatter.randomInt(free);
            int seen = constants[1];

            for(int i = constants[1]; intLess(i, candidates.size()); ++i) {
              NetworkClient4 candidate;
              if(intEquals((candidate = (NetworkClient4)candidates.elementAt(i)).level, constants[8])) {
                if(intEquals(choice, seen)) {
                  candidate.level = (short)constants[1];
                  picked = i;
                  break;
                }

                ++seen;
              }
            }
          }

          target = picked;
        } else {
          // Mirror mode reaches the points in list order: 0, 1, 2 and so on.
          ++target;
        }

        // Slot of the chain's last node: 0 for the first chain, where the anchor sits, and -1 for
        // an empty chain, so the first new node links to the anchor or to nothing.
        int index = this.segments[target].size() - constants[3];
        NetworkClient4 destination;
        // The y difference is negated here, matching the negated sine used for dy below, so the
        // walk heads from the start toward the destination.
        int angle = CountdownFormatter.arcTangent((destination = (NetworkClient4)points.elementAt(target)).offsetX - fromX, -(destination.offsetY - fromY));
        // Each chain draws its own step length: randomInt(15) plus 10.
        int stepLength = CountdownFormatter.randomInt(constants[9]) + constants[10];

        // Step k places a node k step lengths from the start, not from the previous node, so the
        // jitter in direction does not build up; the loop ends only through the distance test
        // below.
        for(int step = constants[1]; ; ++step) {
          int direction = constants[1];
          // Step 0 keeps direction 0, but its length is zero so it lands on the start itself;
          // later steps use the destination angle minus 5 plus randomInt(10).
          if(intNonZero(step)) {
            direction = angle - constants[11] + CountdownFormatter.randomInt(constants[10]);
          }

          int normalized = CountdownFormatter.normalizeAngle(direction);
          // The shift by 10 scales the product back down, treating the sine and cosine results as
          // fixed-point values with ten fraction bits: length 12 at step 3 with a cosine of 1024
          // gives dx = 36.
          int dx = stepLength * step * CountdownFormatter.cos(normalized) >> constants[10];
          int dy = -(stepLength * step * CountdownFormatter.sin(normalized)) >> constants[10];
          // The third argument is index++, so each new node links to the node added just before it
          // in this chain.
          NetworkClient4 node = new NetworkClient4(fromX + dx, fromY + dy, index++);
          this.segments[target].addElement(node);
          // The chain stops once the newest node is no more than 20 short of the destination's
          // distance from the start: with the destination 100 away and step length 10, it ends at
          // the first node at least 80 away, around step 8 or 9 depending on the jitter.
          if(intAtLeast(CountdownFormatter.distance(fromX, fromY, fromX + dx, fromY + dy), CountdownFormatter.distance(fromX, fromY, destination.offsetX, destination.offsetY) - constants[12])) {
            continue segmentLoop;
          }
        }
      }

      // Second pass over all chains: ties each point to its chain's last node, then adds the end
      // node and branches.
      for(int i = constants[1]; intLess(i, this.segments.length); ++i) {
        // size is read before the end node and branches are added, so only walk nodes get
        // branches.
        int size = this.segments[i].size();
        NetworkClient4 point;
        (point = (NetworkClient4)points.elementAt(i)).flags = (byte)(this.segments[i].size() - constants[3]);
        // level -1 makes the point free again for the next non-mirror build.
        point.level = (short)constants[8];
        NetworkClient4 end;
        (end = new NetworkClient4(point.offsetX, point.offsetY, point.flags)).level = (short)constants[8];
        this.segments[i].addElement(end);

        // adds short random branches around each node
        for(int j = constants[3]; intLess(j, size); ++j) {
          NetworkClient4 node = (NetworkClient4)this.segments[i].elementAt(j);
          int branches = CountdownFormatter.randomInt(constants[0]);

          for(int k = constants[1]; intLess(k, branches); ++k) {
            // Each walk node gets randomInt(2) branches, each at angle 180 plus randomInt(180) and
            // length 5 plus randomInt(10), so branches are short and all point into the same
            // half-turn of angles.
            int branchAngle = constants[13] + CountdownFormatter.randomInt(constants[13]);
            int branchLength;
            int dx = (branchLength = constants[11] + CountdownFormatter.randomInt(constants[10])) * CountdownFormatter.cos(CountdownFormatter.normalizeAngle(branchAngle)) >> constants[10];
            int dy = -(branchLength * CountdownFormatter.sin(CountdownFormatter.normalizeAngle(branchAngle))) >> constants[10];
            NetworkClient4 branch;
            (branch = new NetworkClient4(node.offsetX + dx, node.offsetY + dy, j)).level = (short)constants[1];
            this.segments[i].addElement(branch);
          }
        }
      }
    }

  }

  /**
   * A trail with no anchor is handed to outbox straight away. Otherwise, when frameTick % 2 is 1,
   * it clears the link and level marks, may move the anchor on, rebuilds the whole path and counts
   * the rebuild.
   */
  @Override
  public final void run() {
    if(isNull(this.anchor)) {
      ProtocolClient.outbox.addElement(this);
    } else {
      try {
        if(intEquals(GameCanvas.frameTick % constants[0], constants[3])) {
          // Resetting flags and level to -1 on the anchor and every point clears the marks of the
          // last build; the non-mirror pick relies on level -1 to find free points.
          this.anchor.flags = (byte)constants[8];
          this.anchor.level = (short)constants[8];

          for(int i = constants[1]; intLess(i, this.points.size()); ++i) {
            NetworkClient4 point;
            (point = (NetworkClient4)this.points.elementAt(i)).level = (short)constants[8];
            point.flags = (byte)constants[8];
          }

          // In mirror, double-sided mode with more than one point, once more than 30 units of 10
          // ms have passed since the last move, the first point becomes the new anchor and leaves
          // the list, so the trail's start steps one point along.
          if(intNonZero(this.mirror?1:0) && intNonZero(this.doubleSided?1:0) && intGreater(this.points.size(), constants[3]) && isPositive(compareLong(System.currentTimeMillis() / 10L - this.lastMoveTime, 30L))) {
            this.lastMoveTime = System.currentTimeMillis() / 10L;
            // The point is read before it is removed, so the element that becomes the anchor is
            // the one taken off the front of the list.
            this.anchor = (NetworkClient4)this.points.elementAt(constants[1]);
            this.points.removeElementAt(constants[1]);
          }

          // Each rebuild draws new step lengths, jitter and branches, so the path gets a new
          // random shape on every rebuild.
          this.buildPath(this.points, this.anchor, this.mirror);
          // The test comes before the increment, so rebuilds happen at frameCount 0 through 4, and
          // the one at 4 also resets drawLimit to 7 and removes the trail from inbox.
          if(intGreater(this.frameCount, constants[14])) {
            this.drawLimit = constants[5];
            ProtocolClient.inbox.removeElement(this);
          }

          this.frameCount += constants[3];
        }
      } catch (Exception e) {
        e.printStackTrace();
      }

    }
  }

  /**
   * Draws a line from each node to the node its flags names, skipping roots and out-of-range
   * links, and only when both ends are in view. In mirror, double-sided mode it counts every
   * linked node, visible or not, and ends the call once the count reaches drawLimit, raising the
   * limit by 7 so the next call gets 7 nodes further.
   */
  @Override
  public final void handle(ScaledGraphics graphics) {
    this.drawCount = constants[1];

    // phase takes the values 1 through 11 and then 0, since reaching 12 wraps it back.
    if((this.phase += constants[3]) >= constants[15]) {
      this.phase = constants[1];
    }

    // segments stays null until buildPath runs with a non-empty list, so such a trail draws
    // nothing but still advances phase.
    if(isNotNull(this.segments)) {
      for(int i = constants[1]; intLess(i, this.segments.length); ++i) {
        for(int j = constants[1]; intLess(j, this.segments[i].size()); ++j) {
          NetworkClient4 node;
          // flags below 0 marks a root such as the anchor or a chain's first node; a link at or
          // past the list size is skipped as well.
          if(isNonNegative((node = (NetworkClient4)this.segments[i].elementAt(j)).flags) && intLess(node.flags, this.segments[i].size())) {
            // flags is a slot in this same chain, segments[i], not an index into points.
            NetworkClient4 parent = (NetworkClient4)this.segments[i].elementAt(node.flags);
            if(intNonZero(GameCanvas.isInView(node.offsetX, node.offsetY)?1:0) && intNonZero(GameCanvas.isInView(parent.offsetX, parent.offsetY)?1:0)) {
              graphics.setColor(this.penColors[constants[1]]);
              graphics.drawLineScaled(node.offsetX, node.offsetY, parent.offsetX, parent.offsetY);
              // Nodes with level -1, the end nodes, get a second line one unit to the left in pen
              // colour 1, and in mirror, double-sided mode a third line one unit to the right.
              if(intEquals(node.level, constants[8])) {
                graphics.setColor(this.penColors[constants[3]]);
                graphics.drawLineScaled(node.offsetX - constants[3], node.offsetY, parent.offsetX - constants[3], parent.offsetY);
                if(intNonZero(this.mirror?1:0) && intNonZero(this.doubleSided?1:0)) {
                  graphics.drawLineScaled(node.offsetX + constants[3], node.offsetY, parent.offsetX + constants[3], parent.offsetY);
                }
              }
            }

            // The count rises only in mirror, double-sided mode, because && stops before the
            // increment otherwise. Returning early also skips the kind updates for this and every
            // later point in this call.
            if(intNonZero(this.mirror?1:0) && intNonZero(this.doubleSided?1:0) && (this.drawCount += constants[3]) >= this.drawLimit) {
              this.drawLimit += constants[5];
              return;
            }
          }
        }

        // After each chain the matching point's kind counts up and wraps to 0 on reaching 12.
        NetworkClient4 point = (NetworkClient4)this.points.elementAt(i);
        point.kind += constants[3];
        if(intAtLeast(point.kind, constants[15])) {
          point.kind = (byte)constants[1];
        }
      }

    }
  }

  /**
   * Repeats connection passes until loopRunning is false, waiting 3120 ms before each. A pass
   * sends the server address unless already authorized, compares the first reply line with an
   * expected string and, on a match, reads a first entry, a line count and that many body lines, a
   * last entry, a records line and a messages line. Failures end the pass with an alert or
   * silently, and the next pass starts over.
   */
  public static void connectLoop() {
    while(intNonZero(loopRunning?1:0)) {
      try {
        // The waiting screen appears on every pass until the address has been sent once.
        if(intIsZero(greeted?1:0)) {
          GameCanvas.showWaiting();
        }

        // The wait comes before the connection, so even the first attempt starts after 3120 ms; an
        // interrupt lands in the outermost catch and the loop goes on.
        Thread.sleep(3120L);
        byte[] hostKeyBytes = new byte[constants[16]];
        hostKeyBytes[constants[1]] = (byte)constants[1];
        hostKeyBytes[constants[3]] = (byte)constants[17];
        hostKeyBytes[constants[0]] = (byte)constants[1];
        hostKeyBytes[constants[14]] = (byte)constants[18];
        hostKeyBytes[constants[19]] = (byte)constants[1];
        hostKeyBytes[constants[11]] = (byte)constants[20];
        hostKeyBytes[constants[21]] = (byte)constants[1];
        hostKeyBytes[constants[5]] = (byte)constants[22];
        hostKeyBytes[constants[23]] = (byte)constants[1];
        hostKeyBytes[constants[24]] = (byte)constants[25];
        hostKeyBytes[constants[10]] = (byte)constants[1];
        hostKeyBytes[constants[26]] = (byte)constants[27];
        hostKeyBytes[constants[15]] = (byte)constants[1];
        hostKeyBytes[constants[28]] = (byte)constants[27];
        hostKeyBytes[constants[29]] = (byte)constants[1];
        hostKeyBytes[constants[9]] = (byte)constants[30];
        // Every string this method needs is produced at run time: a table is turned into a string
        // by decodeBytePairs and passed to StringDecoder.decryptBlowfish together with a key built
        // the same way.
        String hostKey = StringDecoder.decodeBytePairs(hostKeyBytes);
        byte[] hostBytes = new byte[constants[22]];
        hostBytes[constants[1]] = (byte)constants[1];
        hostBytes[constants[3]] = (byte)constants[31];
        hostBytes[constants[0]] = (byte)constants[1];
        hostBytes[constants[14]] = (byte)constants[32];
        hostBytes[constants[19]] = (byte)constants[1];
        hostBytes[constants[11]] = (byte)constants[33];
        hostBytes[constants[21]] = (byte)constants[1];
        hostBytes[constants[5]] = (byte)constants[34];
        hostBytes[constants[23]] = (byte)constants[1];
        hostBytes[constants[24]] = (byte)constants[35];
        hostBytes[constants[10]] = (byte)constants[1];
        hostBytes[constants[26]] = (byte)constants[36];
        hostBytes[constants[15]] = (byte)constants[1];
        hostBytes[constants[28]] = (byte)constants[37];
        hostBytes[constants[29]] = (byte)constants[1];
        hostBytes[constants[9]] = (byte)constants[30];
        hostBytes[constants[16]] = (byte)constants[1];
        hostBytes[constants[38]] = (byte)constants[25];
        hostBytes[constants[39]] = (byte)constants[1];
        hostBytes[constants[40]] = (byte)constants[17];
        hostBytes[constants[12]] = (byte)constants[1];
        hostBytes[constants[41]] = (byte)constants[42];
        hostBytes[constants[43]] = (byte)constants[1];
        hostBytes[constants[44]] = (byte)constants[45];
        hostBytes[constants[46]] = (byte)constants[1];
        hostBytes[constants[47]] = (byte)constants[48];
        hostBytes[constants[49]] = (byte)constants[1];
        hostBytes[constants[50]] = (byte)constants[42];
        hostBytes[constants[51]] = (byte)constants[1];
        hostBytes[constants[52]] = (byte)constants[7];
        hostBytes[constants[53]] = (byte)constants[1];
        hostBytes[constants[54]] = (byte)constants[55];
        hostBytes[constants[56]] = (byte)constants[1];
        hostBytes[constants[57]] = (byte)constants[58];
        hostBytes[constants[59]] = (byte)constants[1];
        hostBytes[constants[60]] = (byte)constants[35];
        hostBytes[constants[61]] = (byte)constants[1];
        hostBytes[constants[62]] = (byte)constants[48];
        hostBytes[constants[63]] = (byte)constants[1];
        hostBytes[constants[64]] = (byte)constants[18];
        hostBytes[constants[65]] = (byte)constants[1];
        hostBytes[constants[66]] = (byte)constants[42];
        hostBytes[constants[67]] = (byte)constants[1];
        hostBytes[constants[55]] = (byte)constants[34];
        hostBytes[constants[68]] = (byte)constants[1];
        hostBytes[constants[69]] = (byte)constants[70];
        hostBytes[constants[71]] = (byte)constants[1];
        hostBytes[constants[72]] = (byte)constants[70];
        String host = StringDecoder.decryptBlowfish(hostKey, StringDecoder.decodeBytePairs(hostBytes));
        int port = constants[73];

        // try-with-resources closes the socket when the pass ends, whether it finishes or throws;
        // errors from opening the socket or its streams go to the catch below, which shows an
        // alert.
        try (Socket socket = SocketFactory.openSocket(host, port)) {
          OutputStream outputStream = socket.getOutputStream();
          byte[] writerKeyBytes = new byte[constants[16]];
          writerKeyBytes[constants[1]] = (byte)constants[1];
          writerKeyBytes[constants[3]] = (byte)constants[27];
          writerKeyBytes[constants[0]] = (byte)constants[1];
          writerKeyBytes[constants[14]] = (byte)constants[74];
          writerKeyBytes[constants[19]] = (byte)constants[1];
          writerKeyBytes[constants[11]] = (byte)constants[6];
          writerKeyBytes[constants[21]] = (byte)constants[1];
          writerKeyBytes[constants[5]] = (byte)constants[27];
          writerKeyBytes[constants[23]] = (byte)constants[1];
          writerKeyBytes[constants[24]] = (byte)constants[22];
          writerKeyBytes[constants[10]] = (byte)constants[1];
          writerKeyBytes[constants[26]] = (byte)constants[27];
          writerKeyBytes[constants[15]] = (byte)constants[1];
          writerKeyBytes[constants[28]] = (byte)constants[18];
          writerKeyBytes[constants[29]] = (byte)constants[1];
          writerKeyBytes[constants[9]] = (byte)constants[75];
          String writerKey = StringDecoder.decodeBytePairs(writerKeyBytes);
          byte[] writerCharsetBytes = new byte[constants[46]];
          writerCharsetBytes[constants[1]] = (byte)constants[1];
          writerCharsetBytes[constants[3]] = (byte)constants[55];
          writerCharsetBytes[constants[0]] = (byte)constants[1];
          writerCharsetBytes[constants[14]] = (byte)constants[76];
          writerCharsetBytes[constants[19]] = (byte)constants[1];
          writerCharsetBytes[constants[11]] = (byte)constants[77];
          writerCharsetBytes[constants[21]] = (byte)constants[1];
          writerCharsetBytes[constants[5]] = (byte)constants[6];
          writerCharsetBytes[constants[23]] = (byte)constants[1];
          writerCharsetBytes[constants[24]] = (byte)constants[78];
          writerCharsetBytes[constants[10]] = (byte)constants[1];
          writerCharsetBytes[constants[26]] = (byte)constants[79];
          writerCharsetBytes[constants[15]] = (byte)constants[1];
          writerCharsetBytes[constants[28]] = (byte)constants[25];
          writerCharsetBytes[constants[29]] = (byte)constants[1];
          writerCharsetBytes[constants[9]] = (byte)constants[80];
          writerCharsetBytes[constants[16]] = (byte)constants[1];
          writerCharsetBytes[constants[38]] = (byte)constants[81];
          writerCharsetBytes[constants[39]] = (byte)constants[1];
          writerCharsetBytes[constants[40]] = (byte)constants[58];
          writerCharsetBytes[constants[12]] = (byte)constants[1];
          writerCharsetBytes[constants[41]] = (byte)constants[82];
          writerCharsetBytes[constants[43]] = (byte)constants[1];
          writerCharsetBytes[constants[44]] = (byte)constants[70];
          // The third PrintWriter argument is true, so println flushes each line at once; the
          // charset name is decoded from a table.
          PrintWriter writer = new PrintWriter(new OutputStreamWriter(outputStream, StringDecoder.decryptBlowfish(writerKey, StringDecoder.decodeBytePairs(writerCharsetBytes))), constants[3] != 0);
          InputStream inputStream = socket.getInputStream();
          byte[] readerKeyBytes = new byte[constants[16]];
          readerKeyBytes[constants[1]] = (byte)constants[1];
          readerKeyBytes[constants[3]] = (byte)constants[27];
          readerKeyBytes[constants[0]] = (byte)constants[1];
          readerKeyBytes[constants[14]] = (byte)constants[74];
          readerKeyBytes[constants[19]] = (byte)constants[1];
          readerKeyBytes[constants[11]] = (byte)constants[6];
          readerKeyBytes[constants[21]] = (byte)constants[1];
          readerKeyBytes[constants[5]] = (byte)constants[27];
          readerKeyBytes[constants[23]] = (byte)constants[1];
          readerKeyBytes[constants[24]] = (byte)constants[22];
          readerKeyBytes[constants[10]] = (byte)constants[1];
          readerKeyBytes[constants[26]] = (byte)constants[27];
          readerKeyBytes[constants[15]] = (byte)constants[1];
          readerKeyBytes[constants[28]] = (byte)constants[18];
          readerKeyBytes[constants[29]] = (byte)constants[1];
          readerKeyBytes[constants[9]] = (byte)constants[75];
          String readerKey = StringDecoder.decodeBytePairs(readerKeyBytes);
          byte[] readerCharsetBytes = new byte[constants[46]];
          readerCharsetBytes[constants[1]] = (byte)constants[1];
          readerCharsetBytes[constants[3]] = (byte)constants[55];
          readerCharsetBytes[constants[0]] = (byte)constants[1];
          readerCharsetBytes[constants[14]] = (byte)constants[76];
          readerCharsetBytes[constants[19]] = (byte)constants[1];
          readerCharsetBytes[constants[11]] = (byte)constants[77];
          readerCharsetBytes[constants[21]] = (byte)constants[1];
          readerCharsetBytes[constants[5]] = (byte)constants[6];
          readerCharsetBytes[constants[23]] = (byte)constants[1];
          readerCharsetBytes[constants[24]] = (byte)constants[78];
          readerCharsetBytes[constants[10]] = (byte)constants[1];
          readerCharsetBytes[constants[26]] = (byte)constants[79];
          readerCharsetBytes[constants[15]] = (byte)constants[1];
          readerCharsetBytes[constants[28]] = (byte)constants[25];
          readerCharsetBytes[constants[29]] = (byte)constants[1];
          readerCharsetBytes[constants[9]] = (byte)constants[80];
          readerCharsetBytes[constants[16]] = (byte)constants[1];
          readerCharsetBytes[constants[38]] = (byte)constants[81];
          readerCharsetBytes[constants[39]] = (byte)constants[1];
          readerCharsetBytes[constants[40]] = (byte)constants[58];
          readerCharsetBytes[constants[12]] = (byte)constants[1];
          readerCharsetBytes[constants[41]] = (byte)constants[82];
          readerCharsetBytes[constants[43]] = (byte)constants[1];
          readerCharsetBytes[constants[44]] = (byte)constants[70];
          // The reader's key and charset table use the same constant slots as the writer's, so
          // both directions share one encoding.
          BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream, StringDecoder.decryptBlowfish(readerKey, StringDecoder.decodeBytePairs(readerCharsetBytes))));
          // The address is sent only while not authorized, so a pass repeated after a records
          // failure skips it and goes straight to reading.
          if(intIsZero(authorized?1:0)) {
            writer.println(ConnectScreen2.serverAddress);
            greeted = constants[3] != 0;
          }

          // At end of stream readLine returns null and trim throws NullPointerException, which
          // ends the pass through the catch below.
          String reply = reader.readLine().trim();
          byte[] replyKeyBytes = new byte[constants[16]];
          replyKeyBytes[constants[1]] = (byte)constants[1];
          replyKeyBytes[constants[3]] = (byte)constants[30];
          replyKeyBytes[constants[0]] = (byte)constants[1];
          replyKeyBytes[constants[14]] = (byte)constants[20];
          replyKeyBytes[constants[19]] = (byte)constants[1];
          replyKeyBytes[constants[11]] = (byte)constants[25];
          replyKeyBytes[constants[21]] = (byte)constants[1];
          replyKeyBytes[constants[5]] = (byte)constants[30];
          replyKeyBytes[constants[23]] = (byte)constants[1];
          replyKeyBytes[constants[24]] = (byte)constants[20];
          replyKeyBytes[constants[10]] = (byte)constants[1];
          replyKeyBytes[constants[26]] = (byte)constants[7];
          replyKeyBytes[constants[15]] = (byte)constants[1];
          replyKeyBytes[constants[28]] = (byte)constants[83];
          replyKeyBytes[constants[29]] = (byte)constants[1];
          replyKeyBytes[constants[9]] = (byte)constants[27];
          String replyKey = StringDecoder.decodeBytePairs(replyKeyBytes);
          byte[] replyBytes = new byte[constants[46]];
          replyBytes[constants[1]] = (byte)constants[1];
          replyBytes[constants[3]] = (byte)constants[84];
          replyBytes[constants[0]] = (byte)constants[1];
          replyBytes[constants[14]] = (byte)constants[48];
          replyBytes[constants[19]] = (byte)constants[1];
          replyBytes[constants[11]] = (byte)constants[85];
          replyBytes[constants[21]] = (byte)constants[1];
          replyBytes[constants[5]] = (byte)constants[33];
          replyBytes[constants[23]] = (byte)constants[1];
          replyBytes[constants[24]] = (byte)constants[85];
          replyBytes[constants[10]] = (byte)constants[1];
          replyBytes[constants[26]] = (byte)constants[36];
          replyBytes[constants[15]] = (byte)constants[1];
          replyBytes[constants[28]] = (byte)constants[76];
          replyBytes[constants[29]] = (byte)constants[1];
          replyBytes[constants[9]] = (byte)constants[86];
          replyBytes[constants[16]] = (byte)constants[1];
          replyBytes[constants[38]] = (byte)constants[81];
          replyBytes[constants[39]] = (byte)constants[1];
          replyBytes[constants[40]] = (byte)constants[87];
          replyBytes[constants[12]] = (byte)constants[1];
          replyBytes[constants[41]] = (byte)constants[34];
          replyBytes[constants[43]] = (byte)constants[1];
          replyBytes[constants[44]] = (byte)constants[70];
          // authorized is true only when the trimmed reply equals the expected text; any other
          // reply goes to the else branch, which shows the server's next line as an alert.
          authorized = reply.equals(StringDecoder.decryptBlowfish(replyKey, StringDecoder.decodeBytePairs(replyBytes)));
          if(intNonZero(authorized?1:0)) {
            String firstEntry = reader.readLine();
            // A count that is not a number throws NumberFormatException, which reaches the outer
            // catch and its alert.
            int lineCount = Integer.parseInt(reader.readLine());
            StringBuffer body = new StringBuffer();

            for(int i = constants[1]; intLess(i, lineCount); ++i) {
              // append returns body itself, so appended and body are the same buffer, and each
              // received line is followed by the same decoded suffix: with a count of 2 and lines
              // A and B, body becomes A, suffix, B, suffix.
              StringBuffer appended = body.append(reader.readLine());
              byte[] lineKeyBytes = new byte[constants[16]];
              lineKeyBytes[constants[1]] = (byte)constants[1];
              lineKeyBytes[constants[3]] = (byte)constants[22];
              lineKeyBytes[constants[0]] = (byte)constants[1];
              lineKeyBytes[constants[14]] = (byte)constants[18];
              lineKeyBytes[constants[19]] = (byte)constants[1];
              lineKeyBytes[constants[11]] = (byte)constants[20];
              lineKeyBytes[constants[21]] = (byte)constants[1];
              lineKeyBytes[constants[5]] = (byte)constants[74];
              lineKeyBytes[constants[23]] = (byte)constants[1];
              lineKeyBytes[constants[24]] = (byte)constants[17];
              lineKeyBytes[constants[10]] = (byte)constants[1];
              lineKeyBytes[constants[26]] = (byte)constants[83];
              lineKeyBytes[constants[15]] = (byte)constants[1];
              lineKeyBytes[constants[28]] = (byte)constants[18];
              lineKeyBytes[constants[29]] = (byte)constants[1];
              lineKeyBytes[constants[9]] = (byte)constants[88];
              String lineKey = StringDecoder.decodeBytePairs(lineKeyBytes);
              byte[] lineSuffixBytes = new byte[constants[46]];
              lineSuffixBytes[constants[1]] = (byte)constants[1];
              lineSuffixBytes[constants[3]] = (byte)constants[32];
              lineSuffixBytes[constants[0]] = (byte)constants[1];
              lineSuffixBytes[constants[14]] = (byte)constants[89];
              lineSuffixBytes[constants[19]] = (byte)constants[1];
              lineSuffixBytes[constants[11]] = (byte)constants[6];
              lineSuffixBytes[constants[21]] = (byte)constants[1];
              lineSuffixBytes[constants[5]] = (byte)constants[90];
              lineSuffixBytes[constants[23]] = (byte)constants[1];
              lineSuffixBytes[constants[24]] = (byte)constants[83];
              lineSuffixBytes[constants[10]] = (byte)constants[1];
              lineSuffixBytes[constants[26]] = (byte)constants[91];
              lineSuffixBytes[constants[15]] = (byte)constants[1];
              lineSuffixBytes[constants[28]] = (byte)constants[80];
              lineSuffixBytes[constants[29]] = (byte)constants[1];
              lineSuffixBytes[constants[9]] = (byte)constants[35];
              lineSuffixBytes[constants[16]] = (byte)constants[1];
              lineSuffixBytes[constants[38]] = (byte)constants[78];
              lineSuffixBytes[constants[39]] = (byte)constants[1];
              lineSuffixBytes[constants[40]] = (byte)constants[7];
              lineSuffixBytes[constants[12]] = (byte)constants[1];
              lineSuffixBytes[constants[41]] = (byte)constants[92];
              lineSuffixBytes[constants[43]] = (byte)constants[1];
              lineSuffixBytes[constants[44]] = (byte)constants[70];
              appended.append(StringDecoder.decryptBlowfish(lineKey, StringDecoder.decodeBytePairs(lineSuffixBytes)));
            }

            String lastEntry = reader.readLine();
            // NetworkCanvas.messages gets three entries in this order: first entry, joined body,
            // last entry.
            NetworkCanvas.messages.addElement(firstEntry);
            NetworkCanvas.messages.addElement(body.toString());
            NetworkCanvas.messages.addElement(lastEntry);
            String recordsLine = reader.readLine();
            String messagesLine = reader.readLine();
            byte[] splitKeyBytes = new byte[constants[16]];
            splitKeyBytes[constants[1]] = (byte)constants[1];
            splitKeyBytes[constants[3]] = (byte)constants[6];
            splitKeyBytes[constants[0]] = (byte)constants[1];
            splitKeyBytes[constants[14]] = (byte)constants[22];
            splitKeyBytes[constants[19]] = (byte)constants[1];
            splitKeyBytes[constants[11]] = (byte)constants[27];
            splitKeyBytes[constants[21]] = (byte)constants[1];
            splitKeyBytes[constants[5]] = (byte)constants[58];
            splitKeyBytes[constants[23]] = (byte)constants[1];
            splitKeyBytes[constants[24]] = (byte)constants[22];
            splitKeyBytes[constants[10]] = (byte)constants[1];
            splitKeyBytes[constants[26]] = (byte)constants[7];
            splitKeyBytes[constants[15]] = (byte)constants[1];
            splitKeyBytes[constants[28]] = (byte)constants[93];
            splitKeyBytes[constants[29]] = (byte)constants[1];
            splitKeyBytes[constants[9]] = (byte)constants[17];
            String splitKey = StringDecoder.decodeBytePairs(splitKeyBytes);
            byte[] splitBytes = new byte[constants[46]];
            splitBytes[constants[1]] = (byte)constants[1];
            splitBytes[constants[3]] = (byte)constants[27];
            splitBytes[constants[0]] = (byte)constants[1];
            splitBytes[constants[14]] = (byte)constants[84];
            splitBytes[constants[19]] = (byte)constants[1];
            splitBytes[constants[11]] = (byte)constants[79];
            splitBytes[constants[21]] = (byte)constants[1];
            splitBytes[constants[5]] = (byte)constants[35];
            splitBytes[constants[23]] = (byte)constants[1];
            splitBytes[constants[24]] = (byte)constants[94];
            splitBytes[constants[10]] = (byte)constants[1];
            splitBytes[constants[26]] = (byte)constants[27];
            splitBytes[constants[15]] = (byte)constants[1];
            splitBytes[constants[28]] = (byte)constants[37];
            splitBytes[constants[29]] = (byte)constants[1];
            splitBytes[constants[9]] = (byte)constants[95];
            splitBytes[constants[16]] = (byte)constants[1];
            splitBytes[constants[38]] = (byte)constants[58];
            splitBytes[constants[39]] = (byte)constants[1];
            splitBytes[constants[40]] = (byte)constants[32];
            splitBytes[constants[12]] = (byte)constants[1];
            splitBytes[constants[41]] = (byte)constants[34];
            splitBytes[constants[43]] = (byte)constants[1];
            splitBytes[constants[44]] = (byte)constants[70];
            // Parts are trimmed before they go into this class's messages list.
            String[] messageParts = NetworkClient5.split(messagesLine, StringDecoder.decryptBlowfish(splitKey, StringDecoder.decodeBytePairs(splitBytes)));

            for(int i = constants[1]; intLess(i, messageParts.length); ++i) {
              messages.addElement(messageParts[i].trim());
            }

            // activeMenu is cleared before the records are parsed, so it stays cleared even if
            // that parsing fails.
            GameCanvas.activeMenu = null;

            // Failures in this block show their own alert and leave loopRunning true, so the whole
            // exchange, apart from sending the address, is repeated on the next pass.
            try {
              byte[] recordSplitKeyBytes = new byte[constants[16]];
              recordSplitKeyBytes[constants[1]] = (byte)constants[1];
              recordSplitKeyBytes[constants[3]] = (byte)constants[6];
              recordSplitKeyBytes[constants[0]] = (byte)constants[1];
              recordSplitKeyBytes[constants[14]] = (byte)constants[22];
              recordSplitKeyBytes[constants[19]] = (byte)constants[1];
              recordSplitKeyBytes[constants[11]] = (byte)constants[27];
              recordSplitKeyBytes[constants[21]] = (byte)constants[1];
              recordSplitKeyBytes[constants[5]] = (byte)constants[58];
              recordSplitKeyBytes[constants[23]] = (byte)constants[1];
              recordSplitKeyBytes[constants[24]] = (byte)constants[22];
              recordSplitKeyBytes[constants[10]] = (byte)constants[1];
              recordSplitKeyBytes[constants[26]] = (byte)constants[7];
              recordSplitKeyBytes[constants[15]] = (byte)constants[1];
              recordSplitKeyBytes[constants[28]] = (byte)constants[93];
              recordSplitKeyBytes[constants[29]] = (byte)constants[1];
              recordSplitKeyBytes[constants[9]] = (byte)constants[17];
              String recordSplitKey = StringDecoder.decodeBytePairs(recordSplitKeyBytes);
              byte[] recordSplitBytes = new byte[constants[46]];
              recordSplitBytes[constants[1]] = (byte)constants[1];
              recordSplitBytes[constants[3]] = (byte)constants[27];
              recordSplitBytes[constants[0]] = (byte)constants[1];
              recordSplitBytes[constants[14]] = (byte)constants[84];
              recordSplitBytes[constants[19]] = (byte)constants[1];
              recordSplitBytes[constants[11]] = (byte)constants[79];
              recordSplitBytes[constants[21]] = (byte)constants[1];
              recordSplitBytes[constants[5]] = (byte)constants[35];
              recordSplitBytes[constants[23]] = (byte)constants[1];
              recordSplitBytes[constants[24]] = (byte)constants[94];
              recordSplitBytes[constants[10]] = (byte)constants[1];
              recordSplitBytes[constants[26]] = (byte)constants[27];
              recordSplitBytes[constants[15]] = (byte)constants[1];
              recordSplitBytes[constants[28]] = (byte)constants[37];
              recordSplitBytes[constants[29]] = (byte)constants[1];
              recordSplitBytes[constants[9]] = (byte)constants[95];
              recordSplitBytes[constants[16]] = (byte)constants[1];
              recordSplitBytes[constants[38]] = (byte)constants[58];
              recordSplitBytes[constants[39]] = (byte)constants[1];
              recordSplitBytes[constants[40]] = (byte)constants[32];
              recordSplitBytes[constants[12]] = (byte)constants[1];
              recordSplitBytes[constants[41]] = (byte)constants[34];
              recordSplitBytes[constants[43]] = (byte)constants[1];
              recordSplitBytes[constants[44]] = (byte)constants[70];
              // The records line is split on the same separator as the messages line: its key and
              // table use the same constant slots.
              String[] records = NetworkClient5.split(recordsLine, StringDecoder.decryptBlowfish(recordSplitKey, StringDecoder.decodeBytePairs(recordSplitBytes)));
              // Five parallel arrays, one slot per record; slot i of each describes record i.
              AppMidlet.recordNames = new String[records.length];
              AppMidlet.recordValues = new String[records.length];
              AppMidlet.recordShorts = new short[records.length];
              AppMidlet.recordBytes = new byte[records.length];
              AppMidlet.recordInts = new int[records.length];

              for(int i = constants[1]; intLess(i, records.length); ++i) {
                String record = records[i].trim();
                byte[] fieldSplitKeyBytes = new byte[constants[16]];
                fieldSplitKeyBytes[constants[1]] = (byte)constants[1];
                fieldSplitKeyBytes[constants[3]] = (byte)constants[96];
                fieldSplitKeyBytes[constants[0]] = (byte)constants[1];
                fieldSplitKeyBytes[constants[14]] = (byte)constants[83];
                fieldSplitKeyBytes[constants[19]] = (byte)constants[1];
                fieldSplitKeyBytes[constants[11]] = (byte)constants[74];
                fieldSplitKeyBytes[constants[21]] = (byte)constants[1];
                fieldSplitKeyBytes[constants[5]] = (byte)constants[93];
                fieldSplitKeyBytes[constants[23]] = (byte)constants[1];
                fieldSplitKeyBytes[constants[24]] = (byte)constants[22];
                fieldSplitKeyBytes[constants[10]] = (byte)constants[1];
                fieldSplitKeyBytes[constants[26]] = (byte)constants[83];
                fieldSplitKeyBytes[constants[15]] = (byte)constants[1];
                fieldSplitKeyBytes[constants[28]] = (byte)constants[25];
                fieldSplitKeyBytes[constants[29]] = (byte)constants[1];
                fieldSplitKeyBytes[constants[9]] = (byte)constants[30];
                String fieldSplitKey = StringDecoder.decodeBytePairs(fieldSplitKeyBytes);
                byte[] fieldSplitBytes = new byte[constants[46]];
                fieldSplitBytes[constants[1]] = (byte)constants[1];
                fieldSplitBytes[constants[3]] = (byte)constants[17];
                fieldSplitBytes[constants[0]] = (byte)constants[1];
                fieldSplitBytes[constants[14]] = (byte)constants[97];
                fieldSplitBytes[constants[19]] = (byte)constants[1];
                fieldSplitBytes[constants[11]] = (byte)constants[48];
                fieldSplitBytes[constants[21]] = (byte)constants[1];
                fieldSplitBytes[constants[5]] = (byte)constants[30];
                fieldSplitBytes[constants[23]] = (byte)constants[1];
                fieldSplitBytes[constants[24]] = (byte)constants[22];
                fieldSplitBytes[constants[10]] = (byte)constants[1];
                fieldSplitBytes[constants[26]] = (byte)constants[27];
                fieldSplitBytes[constants[15]] = (byte)constants[1];
                fieldSplitBytes[constants[28]] = (byte)constants[98];
                fieldSplitBytes[constants[29]] = (byte)constants[1];
                fieldSplitBytes[constants[9]] = (byte)constants[99];
                fieldSplitBytes[constants[16]] = (byte)constants[1];
                fieldSplitBytes[constants[38]] = (byte)constants[100];
                fieldSplitBytes[constants[39]] = (byte)constants[1];
                fieldSplitBytes[constants[40]] = (byte)constants[81];
                fieldSplitBytes[constants[12]] = (byte)constants[1];
                fieldSplitBytes[constants[41]] = (byte)constants[22];
                fieldSplitBytes[constants[43]] = (byte)constants[1];
                fieldSplitBytes[constants[44]] = (byte)constants[70];
                // Each record needs at least four fields; fewer throws
                // ArrayIndexOutOfBoundsException, and field 2 outside short range or field 3
                // outside byte range, such as "300", throws NumberFormatException, both ending in
                // the alert below.
                String[] fields = NetworkClient5.split(record, StringDecoder.decryptBlowfish(fieldSplitKey, StringDecoder.decodeBytePairs(fieldSplitBytes)));
                AppMidlet.recordNames[i] = fields[constants[1]];
                AppMidlet.recordValues[i] = fields[constants[3]];
                AppMidlet.recordShorts[i] = Short.parseShort(fields[constants[0]]);
                AppMidlet.recordBytes[i] = Byte.parseByte(fields[constants[14]]);
                // recordInts holds each record's position in received order: 0, 1, 2 and so on.
                AppMidlet.recordInts[i] = i;
              }

              // Records are saved, stores purged, screens set up and the lobby entered before the
              // loop is told to stop; an exception in any of these also leads to the alert below
              // and another pass.
              AppMidlet.saveRecords();
              RecordStoreClient.purgeStores();
              GameCanvas.initScreens();
              GameCanvas.lobbyScreen.enter();
              // Clearing loopRunning is the only exit on success; the while test sees it once this
              // pass ends.
              loopRunning = constants[1] != 0;
            } catch (Exception e) {
              byte[] errorKeyBytes = new byte[constants[16]];
              errorKeyBytes[constants[1]] = (byte)constants[1];
              errorKeyBytes[constants[3]] = (byte)constants[27];
              errorKeyBytes[constants[0]] = (byte)constants[1];
              errorKeyBytes[constants[14]] = (byte)constants[7];
              errorKeyBytes[constants[19]] = (byte)constants[1];
              errorKeyBytes[constants[11]] = (byte)constants[74];
              errorKeyBytes[constants[21]] = (byte)constants[1];
              errorKeyBytes[constants[5]] = (byte)constants[7];
              errorKeyBytes[constants[23]] = (byte)constants[1];
              errorKeyBytes[constants[24]] = (byte)constants[75];
              errorKeyBytes[constants[10]] = (byte)constants[1];
              errorKeyBytes[constants[26]] = (byte)constants[30];
              errorKeyBytes[constants[15]] = (byte)constants[1];
              errorKeyBytes[constants[28]] = (byte)constants[17];
              errorKeyBytes[constants[29]] = (byte)constants[1];
              errorKeyBytes[constants[9]] = (byte)constants[27];
              String errorKey = StringDecoder.decodeBytePairs(errorKeyBytes);
              byte[] errorBytes = new byte[constants[101]];
              errorBytes[constants[1]] = (byte)constants[1];
              errorBytes[constants[3]] = (byte)constants[55];
              errorBytes[constants[0]] = (byte)constants[1];
              errorBytes[constants[14]] = (byte)constants[102];
              errorBytes[constants[19]] = (byte)constants[1];
              errorBytes[constants[11]] = (byte)constants[42];
              errorBytes[constants[21]] = (byte)constants[1];
              errorBytes[constants[5]] = (byte)constants[103];
              errorBytes[constants[23]] = (byte)constants[1];
              errorBytes[constants[24]] = (byte)constants[84];
              errorBytes[constants[10]] = (byte)constants[1];
              errorBytes[constants[26]] = (byte)constants[77];
              errorBytes[constants[15]] = (byte)constants[1];
              errorBytes[constants[28]] = (byte)constants[20];
              errorBytes[constants[29]] = (byte)constants[1];
              errorBytes[constants[9]] = (byte)constants[45];
              errorBytes[constants[16]] = (byte)constants[1];
              errorBytes[constants[38]] = (byte)constants[104];
              errorBytes[constants[39]] = (byte)constants[1];
              errorBytes[constants[40]] = (byte)constants[18];
              errorBytes[constants[12]] = (byte)constants[1];
              errorBytes[constants[41]] = (byte)constants[33];
              errorBytes[constants[43]] = (byte)constants[1];
              errorBytes[constants[44]] = (byte)constants[79];
              errorBytes[constants[46]] = (byte)constants[1];
              errorBytes[constants[47]] = (byte)constants[99];
              errorBytes[constants[49]] = (byte)constants[1];
              errorBytes[constants[50]] = (byte)constants[105];
              errorBytes[constants[51]] = (byte)constants[1];
              errorBytes[constants[52]] = (byte)constants[85];
              errorBytes[constants[53]] = (byte)constants[1];
              errorBytes[constants[54]] = (byte)constants[42];
              errorBytes[constants[56]] = (byte)constants[1];
              errorBytes[constants[57]] = (byte)constants[76];
              errorBytes[constants[59]] = (byte)constants[1];
              errorBytes[constants[60]] = (byte)constants[55];
              errorBytes[constants[61]] = (byte)constants[1];
              errorBytes[constants[62]] = (byte)constants[83];
              errorBytes[constants[63]] = (byte)constants[1];
              errorBytes[constants[64]] = (byte)constants[96];
              errorBytes[constants[65]] = (byte)constants[1];
              errorBytes[constants[66]] = (byte)constants[80];
              errorBytes[constants[67]] = (byte)constants[1];
              errorBytes[constants[55]] = (byte)constants[82];
              errorBytes[constants[68]] = (byte)constants[1];
              errorBytes[constants[69]] = (byte)constants[32];
              errorBytes[constants[71]] = (byte)constants[1];
              errorBytes[constants[72]] = (byte)constants[90];
              errorBytes[constants[22]] = (byte)constants[1];
              errorBytes[constants[18]] = (byte)constants[101];
              errorBytes[constants[7]] = (byte)constants[1];
              errorBytes[constants[27]] = (byte)constants[106];
              errorBytes[constants[17]] = (byte)constants[1];
              errorBytes[constants[58]] = (byte)constants[17];
              errorBytes[constants[30]] = (byte)constants[1];
              errorBytes[constants[83]] = (byte)constants[95];
              errorBytes[constants[25]] = (byte)constants[1];
              errorBytes[constants[88]] = (byte)constants[32];
              errorBytes[constants[107]] = (byte)constants[1];
              errorBytes[constants[108]] = (byte)constants[42];
              errorBytes[constants[109]] = (byte)constants[1];
              errorBytes[constants[70]] = (byte)constants[110];
              errorBytes[constants[111]] = (byte)constants[1];
              errorBytes[constants[112]] = (byte)constants[98];
              errorBytes[constants[113]] = (byte)constants[1];
              errorBytes[constants[99]] = (byte)constants[100];
              errorBytes[constants[110]] = (byte)constants[1];
              errorBytes[constants[97]] = (byte)constants[20];
              errorBytes[constants[114]] = (byte)constants[1];
              errorBytes[constants[31]] = (byte)constants[98];
              errorBytes[constants[115]] = (byte)constants[1];
              errorBytes[constants[106]] = (byte)constants[91];
              errorBytes[constants[48]] = (byte)constants[1];
              errorBytes[constants[77]] = (byte)constants[72];
              errorBytes[constants[116]] = (byte)constants[1];
              errorBytes[constants[117]] = (byte)constants[77];
              errorBytes[constants[118]] = (byte)constants[1];
              errorBytes[constants[33]] = (byte)constants[99];
              errorBytes[constants[78]] = (byte)constants[1];
              errorBytes[constants[81]] = (byte)constants[25];
              errorBytes[constants[35]] = (byte)constants[1];
              errorBytes[constants[86]] = (byte)constants[7];
              errorBytes[constants[45]] = (byte)constants[1];
              errorBytes[constants[37]] = (byte)constants[84];
              errorBytes[constants[94]] = (byte)constants[1];
              errorBytes[constants[92]] = (byte)constants[92];
              errorBytes[constants[89]] = (byte)constants[1];
              errorBytes[constants[119]] = (byte)constants[70];
              GameCanvas.showAlert(StringDecoder.decryptBlowfish(errorKey, StringDecoder.decodeBytePairs(errorBytes)));
            }
          } else {
            // After a mismatched reply, the next line is shown as the alert text and authorized
            // stays false, so the next pass sends the address again.
            GameCanvas.showAlert(reader.readLine());
          }
        } catch (Exception e) {
          // Connection, read and parse failures outside the records block are printed and reported
          // with an alert; the loop then waits and tries again.
          e.printStackTrace();
          byte[] errorKeyBytes = new byte[constants[16]];
          errorKeyBytes[constants[1]] = (byte)constants[1];
          errorKeyBytes[constants[3]] = (byte)constants[88];
          errorKeyBytes[constants[0]] = (byte)constants[1];
          errorKeyBytes[constants[14]] = (byte)constants[7];
          errorKeyBytes[constants[19]] = (byte)constants[1];
          errorKeyBytes[constants[11]] = (byte)constants[17];
          errorKeyBytes[constants[21]] = (byte)constants[1];
          errorKeyBytes[constants[5]] = (byte)constants[75];
          errorKeyBytes[constants[23]] = (byte)constants[1];
          errorKeyBytes[constants[24]] = (byte)constants[93];
          errorKeyBytes[constants[10]] = (byte)constants[1];
          errorKeyBytes[constants[26]] = (byte)constants[74];
          errorKeyBytes[constants[15]] = (byte)constants[1];
          errorKeyBytes[constants[28]] = (byte)constants[58];
          errorKeyBytes[constants[29]] = (byte)constants[1];
          errorKeyBytes[constants[9]] = (byte)constants[88];
          String errorKey = StringDecoder.decodeBytePairs(errorKeyBytes);
          byte[] errorBytes = new byte[constants[105]];
          errorBytes[constants[1]] = (byte)constants[1];
          errorBytes[constants[3]] = (byte)constants[32];
          errorBytes[constants[0]] = (byte)constants[1];
          errorBytes[constants[14]] = (byte)constants[102];
          errorBytes[constants[19]] = (byte)constants[1];
          errorBytes[constants[11]] = (byte)constants[105];
          errorBytes[constants[21]] = (byte)constants[1];
          errorBytes[constants[5]] = (byte)constants[115];
          errorBytes[constants[23]] = (byte)constants[1];
          errorBytes[constants[24]] = (byte)constants[42];
          errorBytes[constants[10]] = (byte)constants[1];
          errorBytes[constants[26]] = (byte)constants[79];
          errorBytes[constants[15]] = (byte)constants[1];
          errorBytes[constants[28]] = (byte)constants[115];
          errorBytes[constants[29]] = (byte)constants[1];
          errorBytes[constants[9]] = (byte)constants[87];
          errorBytes[constants[16]] = (byte)constants[1];
          errorBytes[constants[38]] = (byte)constants[42];
          errorBytes[constants[39]] = (byte)constants[1];
          errorBytes[constants[40]] = (byte)constants[106];
          errorBytes[constants[12]] = (byte)constants[1];
          errorBytes[constants[41]] = (byte)constants[80];
          errorBytes[constants[43]] = (byte)constants[1];
          errorBytes[constants[44]] = (byte)constants[106];
          errorBytes[constants[46]] = (byte)constants[1];
          errorBytes[constants[47]] = (byte)constants[35];
          errorBytes[constants[49]] = (byte)constants[1];
          errorBytes[constants[50]] = (byte)constants[98];
          errorBytes[constants[51]] = (byte)constants[1];
          errorBytes[constants[52]] = (byte)constants[87];
          errorBytes[constants[53]] = (byte)constants[1];
          errorBytes[constants[54]] = (byte)constants[100];
          errorBytes[constants[56]] = (byte)constants[1];
          errorBytes[constants[57]] = (byte)constants[104];
          errorBytes[constants[59]] = (byte)constants[1];
          errorBytes[constants[60]] = (byte)constants[58];
          errorBytes[constants[61]] = (byte)constants[1];
          errorBytes[constants[62]] = (byte)constants[84];
          errorBytes[constants[63]] = (byte)constants[1];
          errorBytes[constants[64]] = (byte)constants[72];
          errorBytes[constants[65]] = (byte)constants[1];
          errorBytes[constants[66]] = (byte)constants[104];
          errorBytes[constants[67]] = (byte)constants[1];
          errorBytes[constants[55]] = (byte)constants[98];
          errorBytes[constants[68]] = (byte)constants[1];
          errorBytes[constants[69]] = (byte)constants[98];
          errorBytes[constants[71]] = (byte)constants[1];
          errorBytes[constants[72]] = (byte)constants[81];
          errorBytes[constants[22]] = (byte)constants[1];
          errorBytes[constants[18]] = (byte)constants[22];
          errorBytes[constants[7]] = (byte)constants[1];
          errorBytes[constants[27]] = (byte)constants[20];
          errorBytes[constants[17]] = (byte)constants[1];
          errorBytes[constants[58]] = (byte)constants[78];
          errorBytes[constants[30]] = (byte)constants[1];
          errorBytes[constants[83]] = (byte)constants[101];
          errorBytes[constants[25]] = (byte)constants[1];
          errorBytes[constants[88]] = (byte)constants[90];
          errorBytes[constants[107]] = (byte)constants[1];
          errorBytes[constants[108]] = (byte)constants[120];
          errorBytes[constants[109]] = (byte)constants[1];
          errorBytes[constants[70]] = (byte)constants[32];
          errorBytes[constants[111]] = (byte)constants[1];
          errorBytes[constants[112]] = (byte)constants[94];
          errorBytes[constants[113]] = (byte)constants[1];
          errorBytes[constants[99]] = (byte)constants[83];
          errorBytes[constants[110]] = (byte)constants[1];
          errorBytes[constants[97]] = (byte)constants[119];
          errorBytes[constants[114]] = (byte)constants[1];
          errorBytes[constants[31]] = (byte)constants[87];
          errorBytes[constants[115]] = (byte)constants[1];
          errorBytes[constants[106]] = (byte)constants[116];
          errorBytes[constants[48]] = (byte)constants[1];
          errorBytes[constants[77]] = (byte)constants[84];
          errorBytes[constants[116]] = (byte)constants[1];
          errorBytes[constants[117]] = (byte)constants[105];
          errorBytes[constants[118]] = (byte)constants[1];
          errorBytes[constants[33]] = (byte)constants[106];
          errorBytes[constants[78]] = (byte)constants[1];
          errorBytes[constants[81]] = (byte)constants[116];
          errorBytes[constants[35]] = (byte)constants[1];
          errorBytes[constants[86]] = (byte)constants[20];
          errorBytes[constants[45]] = (byte)constants[1];
          errorBytes[constants[37]] = (byte)constants[25];
          errorBytes[constants[94]] = (byte)constants[1];
          errorBytes[constants[92]] = (byte)constants[99];
          errorBytes[constants[89]] = (byte)constants[1];
          errorBytes[constants[119]] = (byte)constants[91];
          errorBytes[constants[101]] = (byte)constants[1];
          errorBytes[constants[121]] = (byte)constants[103];
          errorBytes[constants[76]] = (byte)constants[1];
          errorBytes[constants[122]] = (byte)constants[101];
          errorBytes[constants[123]] = (byte)constants[1];
          errorBytes[constants[124]] = (byte)constants[98];
          errorBytes[constants[125]] = (byte)constants[1];
          errorBytes[constants[126]] = (byte)constants[117];
          errorBytes[constants[127]] = (byte)constants[1];
          errorBytes[constants[74]] = (byte)constants[92];
          errorBytes[constants[20]] = (byte)constants[1];
          errorBytes[constants[93]] = (byte)constants[106];
          errorBytes[constants[6]] = (byte)constants[1];
          errorBytes[constants[96]] = (byte)constants[102];
          errorBytes[constants[75]] = (byte)constants[1];
          errorBytes[constants[34]] = (byte)constants[86];
          errorBytes[constants[32]] = (byte)constants[1];
          errorBytes[constants[103]] = (byte)constants[32];
          errorBytes[constants[95]] = (byte)constants[1];
          errorBytes[constants[82]] = (byte)constants[86];
          errorBytes[constants[84]] = (byte)constants[1];
          errorBytes[constants[80]] = (byte)constants[70];
          errorBytes[constants[120]] = (byte)constants[1];
          errorBytes[constants[91]] = (byte)constants[70];
          GameCanvas.showAlert(StringDecoder.decryptBlowfish(errorKey, StringDecoder.decodeBytePairs(errorBytes)));
        }
      } catch (Exception e) {
        // tried again on the next pass of the loop
      }
    }

  }

  static {
    // Passes 93 to Static.regClass, then fills constants; the table must exist before any
    // PointTrail is built, since the field initializers and the constructor index it.
    Static.regClass(93);
    cinitclone();
  }

  /**
   * Fills constants and creates a new, empty messages list; after clears() it must run again
   * before any trail is built, since clears sets constants to null.
   */
  public static void cinitclone() {
    initConstants();
    messages = new ChatClient3();
  }

  /**
   * Returns a connected Socket, or null if the Socket constructor throws for any reason, such as
   * an unknown host or a refused connection.
   */
  public static Socket openSocket(String host, int port) {
    try {
      return new Socket(host, port);
    } catch (Exception e) {
      return null;
    }
  }

  /**
   * Table of every numeric value used in this class; the trail code mostly uses slot 1 = 0, slot 3
   * = 1, slot 0 = 2, slot 14 = 3, slot 5 = 7, slot 10 = 10, slot 15 = 12 and slot 8 = -1.
   */
  private static int[] constants;

  /**
   * Each slot is computed from string lengths and integer arithmetic: " ".length() is 1 and "
   * ".length() is 3, so slot 0 is 1 << 1 = 2 and slot 15 is 3 << (1 << 1) = 12.
   */
  private static void initConstants() {
    constants = new int[128];
    // In Java & binds tighter than ^, and both sides of the & work out from 21 << 2 = 84: the
    // result is 84 & ~84 = 0.
    constants[0] = " ".length() << " ".length();
    constants[1] = (33 + 146 - 177 + 163 ^ (0x46 ^ 0x4d) << (" ".length() << (" ".length() << " ".length())))
        << (" ".length() << " ".length()) & (((8 ^ 0x53) << " ".length() ^ 21 + 120 - 129 + 151)
        << (" ".length() << " ".length()) ^ -" ".length());
    constants[2] = 7345406 + 1339767 - 6538599 + 14433263;
    constants[3] = " ".length();
    constants[4] = (106344 + 3416 - 41029 + 346380 << (" ".length() << " ".length())) + (299 + 15624 - 11632 + 11896)
        - (80242 + 227630 - 90302 + 136121) + (68875 + 198164 - -501057 + 706019)
        << (" ".length() << " ".length());
    constants[5] = (0x26 ^ 0x47) & ~(0xeb ^ 0x8a) ^ (0x55 ^ 0x52);
    // (17 << 3 = 136) ^ 145 = 25, then 25 << 2 = 100, the x limit in create's filter.
    constants[6] = ((0x8d ^ 0x9c) << "   ".length() ^ 81 + 127 - 140 + 77) << (" ".length() << " ".length());
    constants[7] = (0x54 ^ 0x4d) << " ".length();
    constants[8] = -" ".length();
    constants[9] = (0x5c ^ 0x73) << (" ".length() << " ".length()) ^ 72 + 114 - 150 + 143;
    constants[10] = (0x92 ^ 0x97) << " ".length();
    constants[11] = 0x50 ^ 0xd ^ (0x64 ^ 0x6f) << "   ".length();
    // (77 << 1 = 154) ^ 159 = 5, then 5 << 2 = 20, the margin by which a chain stops short of its
    // destination.
    constants[12] = ((0xd5 ^ 0x98) << " ".length() ^ 42 + 44 - 82 + 155) << (" ".length() << " ".length());
    constants[13] = (38 + 132 - 50 + 25 ^ (0x58 ^ 0x77) << (" ".length() << " ".length()))
        << (" ".length() << " ".length());
    constants[14] = "   ".length();
    constants[15] = "   ".length() << (" ".length() << " ".length());
    constants[16] = " ".length() << (" ".length() << (" ".length() << " ".length()));
    constants[17] = (0xe4 ^ 0xbb ^ (0x64 ^ 0x4d) << " ".length()) << (" ".length() << " ".length());
    constants[18] = 0x11 ^ 0x20;
    constants[19] = " ".length() << (" ".length() << " ".length());
    constants[20] = ((0x3a ^ 0x35) << (" ".length() << " ".length()) ^ (0x14 ^ 0x19)) << " ".length();
    constants[21] = "   ".length() << " ".length();
    constants[22] = "   ".length() << (" ".length() << (" ".length() << " ".length()));
    constants[23] = " ".length() << "   ".length();
    constants[24] = 0x97 ^ 0x9a ^ " ".length() << (" ".length() << " ".length());
    constants[25] = (50 + 135 - 175 + 149 ^ (0x8e ^ 0x9d) << "   ".length()) << "   ".length();
    constants[26] = (0x8b ^ 0xaa) << (" ".length() << " ".length()) ^ 31 + 113 - 24 + 23;
    constants[27] = 0x51 ^ 0x62;
    constants[28] = 95 + 54 - 77 + 85 ^ (0x68 ^ 0x61) << (" ".length() << (" ".length() << " ".length()));
    constants[29] = (0x3e ^ 0x39) << " ".length();
    constants[30] = ((0x16 ^ 0x35) << " ".length() ^ (0x65 ^ 0x38)) << " ".length();
    constants[31] = (0x5e ^ 0x7f) << " ".length() ^ (8 ^ 0xf);
    constants[32] = (0x34 ^ 0x39) << "   ".length();
    constants[33] = 0xfc ^ 0x91 ^ " ".length() << (0x44 ^ 0x41);
    constants[34] = 0x68 ^ 0xf;
    constants[35] = (70 + 0 - 42 + 143 ^ (0x5c ^ 0xb) << " ".length())
        << (" ".length() << (" ".length() << " ".length()));
    constants[36] = " ".length() << (" ".length() << " ".length()) ^ (0x19 ^ 0x68);
    constants[37] = 0x63 ^ 0x30;
    constants[38] = 0x11 ^ 0;
    constants[39] = (0x67 ^ 0x6e) << " ".length();
    constants[40] = 92 + 32 - -26 + 21 ^ (0x27 ^ 0x30) << "   ".length();
    constants[41] = 0x83 ^ 0x96;
    constants[42] = (0x3b ^ 0x5e ^ (0x81 ^ 0xae) << " ".length()) << " ".length();
    constants[43] = ((0x48 ^ 0x65) << " ".length() ^ (0x24 ^ 0x75)) << " ".length();
    constants[44] = 0x11 ^ 0x24 ^ (0x9b ^ 0x8a) << " ".length();
    constants[45] = (0xd5 ^ 0x8c ^ (0xc2 ^ 0xc5) << (" ".length() << (" ".length() << " ".length()))) << " ".length();
    constants[46] = "   ".length() << "   ".length();
    constants[47] = 118 + 66 - 154 + 111 ^ (0x15 ^ 0x30) << (" ".length() << " ".length());
    constants[48] = (0x42 ^ 0x4b) << "   ".length();
    constants[49] = (0x79 ^ 0x74) << " ".length();
    constants[50] = (0xbd ^ 0xac) << (" ".length() << " ".length()) ^ (0x4d ^ 0x12);
    constants[51] = ((0xc5 ^ 0x80) << " ".length() ^ 129 + 98 - 172 + 86) << (" ".length() << " ".length());
    constants[52] = 0x2e ^ 0x1f ^ (0x81 ^ 0x8a) << (" ".length() << " ".length());
    constants[53] = ((0xa9 ^ 0xa4) << "   ".length() ^ (0xcf ^ 0xa8)) << " ".length();
    constants[54] = 0xac ^ 0xb9 ^ (0x3f ^ 0x3a) << " ".length();
    constants[55] = 0xe8 ^ 0xc3;
    constants[56] = " ".length() << (0xa9 ^ 0xac);
    constants[57] = (0x19 ^ 8) << " ".length() ^ "   ".length();
    constants[58] = 0x28 ^ 0x3b ^ (0x3c ^ 0x2f) << " ".length();
    constants[59] = (0x45 ^ 0x54) << " ".length();
    constants[60] = 7 ^ 0x3e ^ (5 ^ 8) << " ".length();
    constants[61] = (0xa9 ^ 0xa0) << (" ".length() << " ".length());
    constants[62] = 0x8e ^ 0xab;
    constants[63] = (0x1d ^ 0xe) << " ".length();
    constants[64] = " ".length() << ("   ".length() << " ".length()) ^ (0x7d ^ 0x1a);
    constants[65] = (0xf ^ 0xa) << "   ".length();
    constants[66] = (0x29 ^ 0x6e) << " ".length() ^ 64 + 21 - 35 + 117;
    constants[67] = ((0xb2 ^ 0xa3) << (" ".length() << " ".length()) ^ (0xff ^ 0xae)) << " ".length();
    constants[68] = (0x6c ^ 0x67) << (" ".length() << " ".length());
    constants[69] = (0x1e ^ 0x55) << " ".length() ^ 171 + 98 - 125 + 43;
    constants[70] = 0xfc ^ 0xab ^ (0x9c ^ 0xa9) << " ".length();
    constants[71] = (0xd3 ^ 0xc4) << " ".length();
    constants[72] = 0xbc ^ 0xa7 ^ (0xa5 ^ 0xa8) << (" ".length() << " ".length());
    constants[73] = 402 + 464 - 579 + 218 << (" ".length() << (" ".length() << " ".length()));
    constants[74] = 0x13 ^ 0x72;
    constants[75] = (0x61 ^ 0x52) << " ".length();
    constants[76] = (4 ^ 0xb ^ (0xb7 ^ 0xa6) << " ".length()) << " ".length();
    constants[77] = 202 + 15 - 129 + 153 ^ (0x2e ^ 0x39) << "   ".length();
    constants[78] = (0x4e ^ 0x69) << " ".length();
    constants[79] = (0x34 ^ 0xd) << " ".length();
    constants[80] = (0x5c ^ 0xb) << " ".length() ^ 101 + 9 - 82 + 167;
    constants[81] = (0x6d ^ 0x5c) << " ".length() ^ (0x91 ^ 0xbc);
    constants[82] = 0x2f ^ 0x4c ^ " ".length() << "   ".length();
    constants[83] = (0x56 ^ 0x4d) << " ".length() ^ " ".length();
    constants[84] = ((0x11 ^ 2) << (" ".length() << " ".length()) ^ (0x67 ^ 0x30)) << (" ".length() << " ".length());
    constants[85] = 0x4c ^ 0x3f;
    constants[86] = 0xb ^ 0x5a;
    constants[87] = (0x15 ^ 0x1c) << "   ".length() ^ (0x4d ^ 0x72);
    constants[88] = 0x35 ^ 0xc;
    constants[89] = (0x8d ^ 0xa6) << " ".length();
    constants[90] = 0xdf ^ 0xa6;
    constants[91] = (0x69 ^ 0x66) << (" ".length() << (" ".length() << " ".length())) ^ 93 + 69 - 80 + 77;
    constants[92] = 0x6f ^ 0x3a;
    constants[93] = 0x40 ^ 0x23;
    constants[94] = (0x14 ^ 1) << (" ".length() << " ".length());
    constants[95] = ((0x96 ^ 0x9b) << "   ".length() ^ (0xec ^ 0xb1)) << " ".length();
    constants[96] = 156 + 191 - 212 + 58 ^ (0xb2 ^ 0x9b) << (" ".length() << " ".length());
    constants[97] = 0x96 ^ 0x89 ^ (0x77 ^ 0x60) << (" ".length() << " ".length());
    constants[98] = 0x61 ^ 0x10;
    constants[99] = 0x84 ^ 0xc5;
    constants[100] = ((0x4f ^ 0x46) << "   ".length() ^ (0x64 ^ 0x23)) << "   ".length();
    constants[101] = ((0x65 ^ 0x76) << "   ".length() ^ 9 + 139 - 46 + 45) << "   ".length();
    constants[102] = (141 + 57 - 140 + 105 ^ (0x9a ^ 0xc5) << " ".length()) << (" ".length() << " ".length());
    constants[103] = 159 + 106 - 125 + 103 ^ (0x8a ^ 0xc7) << " ".length();
    constants[104] = (0x91 ^ 0xac) << " ".length();
    constants[105] = (0xb5 ^ 0xb2) << (" ".length() << (" ".length() << " ".length()));
    constants[106] = (0xcc ^ 0xc3) << " ".length() ^ (0x73 ^ 0x2a);
    constants[107] = (0x42 ^ 0x5f) << " ".length();
    constants[108] = 0x71 ^ 0x4a;
    constants[109] = (0x56 ^ 0x59) << (" ".length() << " ".length());
    constants[110] = (0x64 ^ 0x45) << " ".length();
    constants[111] = ((3 ^ 0x56) & ~(0x58 ^ 0xd) ^ (0xb2 ^ 0xad)) << " ".length();
    constants[112] = 0xa9 ^ 0x96;
    constants[113] = " ".length() << ("   ".length() << " ".length());
    constants[114] = (0x22 ^ 0x33) << (" ".length() << " ".length());
    constants[115] = (0xa3 ^ 0x80) << " ".length();
    constants[116] = (127 + 27 - 47 + 62 ^ (0x88 ^ 0xab) << (" ".length() << " ".length())) << " ".length();
    constants[117] = 0xfe ^ 0xb5;
    constants[118] = (0x9b ^ 0x88) << (" ".length() << " ".length());
    constants[119] = 0xcd ^ 0x9a;
    constants[120] = ((0x3f ^ 0x22) << " ".length() ^ (0x26 ^ 0x2b)) << " ".length();
    constants[121] = 0x9e ^ 0xc7;
    constants[122] = 0x1c ^ 0x47;
    constants[123] = (0xa6 ^ 0xb1) << (" ".length() << " ".length());
    constants[124] = 0x11 ^ 0x7c ^ "   ".length() << (" ".length() << (" ".length() << " ".length()));
    constants[125] = (0x4b ^ 0x64) << " ".length();
    constants[126] = 0x43 ^ 0xc ^ " ".length() << (" ".length() << (" ".length() << " ".length()));
    constants[127] = "   ".length() << (0x50 ^ 0x55);
  }

  /**
   * Each of these helpers applies a single operator, so intLess(a, b) reads as a < b,
   * intAtLeast(a, b) as a >= b, and so on.
   */
  private static boolean intEquals(int left, int right) {
    return left == right;
  }

  private static boolean intAtLeast(int left, int right) {
    return left >= right;
  }

  private static boolean intLess(int left, int right) {
    return left < right;
  }

  private static boolean intGreater(int left, int right) {
    return left > right;
  }

  private static boolean isNotNull(Object value) {
    return value != null;
  }

  private static boolean isNull(Object value) {
    return value == null;
  }

  private static boolean intNonZero(int value) {
    return value != 0;
  }

  private static boolean intIsZero(int value) {
    return value == 0;
  }

  private static boolean isNonNegative(int value) {
    return value >= 0;
  }

  private static boolean isPositive(int value) {
    return value > 0;
  }

  private static boolean intNotEquals(int left, int right) {
    return left != right;
  }

  /**
   * Three-way compare returning -1, 0 or 1; run tests it with isPositive, meaning left is strictly
   * greater than right.
   */
  private static int compareLong(long left, long right) {
    return left < right ? -1 : left == right ? 0 : 1;
  }

  /**
   * Resets every static field, constants included; until cinitclone runs again, constructing a
   * PointTrail fails on the null table.
   */
  public static void clears() {
    loopRunning = false;
    authorized = false;
    messages = null;
    greeted = false;
    constants = null;
  }
}
