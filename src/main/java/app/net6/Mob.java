/*
 * Runs two kinds of moving sprite effects, and separately polls a server and stores the data set
 * it returns. A Mob built with a target (mode 1) rises from its spawn point to a home height, then
 * homes in on a GameState until it arrives or its timer runs out. A Mob built with only a home
 * point (mode 2) animates five points that climb upward and bounce between horizontal bounds. Both
 * kinds remove themselves from World.mobs, and render picks one of two frames from
 * Session.elapsed. The static connect loop parses a server reply into Results.items, the lines
 * list and the RecordTable arrays, then stops. Every number comes from the constants table, which
 * the static initializer fills before any instance can exist.
 */
package app.net6;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;

public final class Mob {
   /**
    * Current position of a mode 1 mob; mode 2 mobs keep their positions in the path arrays
    * instead.
    */
   private int posX;
   private int posY;
   /**
    * For mode 1, homeY is the height the mob rises to before homing starts. For mode 2, homeX is
    * the centre of the horizontal band and homeY the spawn height.
    */
   private int homeX;
   private int homeY;
   /**
    * Mode 1 phase: 1 while rising toward homeY, 2 while homing in on the target.
    */
   private int state;
   /**
    * Mode 1 countdown for the homing phase, reloaded to 100 on every rising frame. The second
    * constructor sets it to 300.
    */
   private int timer;
   /**
    * Selects the behaviour in update and render: 1 for a single homing sprite, 2 for the group of
    * drifting points.
    */
   private int mode;
   private GameState target;
   /**
    * Parallel arrays with one entry per drifting point. pathDirection holds +1 or -1, the
    * horizontal step applied on each update.
    */
   private int[] pathX;
   private int[] pathY;
   private int[] pathDirection;
   /**
    * Loop flag for connect; the loop exits once a reply has been fully installed and running is
    * set false.
    */
   public static boolean running;
   /**
    * True only while the last server reply matched the expected token. Any failure in connect
    * resets it to false.
    */
   public static boolean authenticated;
   /**
    * Receives the trimmed entries split from one reply line; it is created in cinitclone and set
    * to null by clears.
    */
   public static StringList lines;
   /**
    * Set once the request has been written, so that later passes of connect skip
    * Session.prepareRequest.
    */
   public static boolean refreshPending;
   /**
    * Shared lookup table used for every numeric literal in the class; it must be filled before any
    * constructor, update or render call reads it.
    */
   private static int[] constants;

   static {
      Static.regClass(171);
      // Fills constants and creates lines at class load, which is why constructors can index the
      // table directly.
      cinitclone();
   }

   /**
    * Builds a mode 1 mob at the spawn point. homeY lies above the spawn by the value
    * MathUtil.randomInt gives for 40, plus 20. For example, a spawn at y 300 with a random part of
    * 7 gives homeY 273.
    */
   public Mob(int posX, int posY, GameState target) {
      this.posX = posX;
      this.posY = posY;
      this.homeX = posX;
      this.homeY = posY - (MathUtil.randomInt(constants[0]) + constants[1]);
      this.state = constants[2];
      this.mode = constants[2];
      this.target = target;
   }

   /**
    * Builds a mode 2 mob: five points, each placed by MathUtil.randomInRange between homeX - 20
    * and homeX + 20, all starting 10 above homeY. Even indexes start moving right (+1) and odd
    * ones left (-1), so points 0, 2 and 4 drift one way and points 1 and 3 the other.
    */
   public Mob(int homeX, int homeY) {
      this.state = constants[2];
      this.mode = constants[3];
      this.homeX = homeX;
      this.homeY = homeY;
      this.pathX = new int[constants[4]];
      this.pathY = new int[constants[4]];
      this.pathDirection = new int[constants[4]];
      this.timer = constants[5];

      for(int i = constants[6]; isLess(i, this.pathX.length); ++i) {
         this.pathX[i] = MathUtil.randomInRange(homeX - constants[1], homeX + constants[1]);
         this.pathY[i] = homeY - constants[7];
         this.pathDirection[i] = isZero(i % constants[3]) ? constants[2] : constants[8];
      }

   }

   /**
    * Advances the mob by one frame and removes it from World.mobs when its effect is over. Mode 1
    * first rises, then closes on the target; mode 2 moves every point and bounces it at the band
    * edges.
    */
   public final void update() {
      if (isEqual(this.mode, constants[2])) {
         // A mode 1 mob with no target is dropped on its first update, before any other field is
         // read.
         if (isNull(this.target)) {
            World.mobs.removeElement(this);
         } else if (isEqual(this.state, constants[2])) {
            // Rise until the home height is reached, then start homing in on the target.
            if (isGreater(this.posY, this.homeY)) {
               // Rises 2 per frame and sways sideways by 1 - elapsed % 3, which for a non-negative
               // elapsed is +1, 0 or -1 depending on the tick.
               this.posY -= constants[3];
               this.posX += constants[2] - Session.elapsed % constants[9];
            } else {
               // Switches to homing the first frame posY is at or above homeY; that frame does not
               // move the mob.
               this.state = constants[3];
            }

            // Keeps the homing countdown at 100 for as long as the mob is still rising, so homing
            // always starts with the full count.
            this.timer = constants[10];
         } else {
            --this.timer;
            // Picks the step size from the two offsets passed through MathUtil.negate, each
            // compared with 50. When both pass, the mob covers a tenth of the remaining distance;
            // otherwise it covers a quarter. With an offset of 80, that is a step of 8 or 20.
            // Integer division truncates toward zero, so offsets smaller than the divisor give no
            // movement on that axis.
            if (isAtLeast(MathUtil.negate(this.target.x - this.posX), constants[11]) && isAtLeast(MathUtil.negate(this.target.y - this.posY), constants[11])) {
               this.posX += (this.target.x - this.posX) / constants[7];
               this.posY += (this.target.y - this.posY) / constants[7];
            } else {
               this.posX += (this.target.x - this.posX) / constants[12];
               this.posY += (this.target.y - this.posY) / constants[12];
            }

            // After the countdown passes zero, the mob snaps to the horizontal centre of the
            // target and half the target's height above target.y. It stays pinned there for timer
            // -1 through -5 and is removed when the timer reaches -6.
            if (isNegative(this.timer)) {
               this.posX = this.target.x;
               this.posY = this.target.y - this.target.height / constants[3];
               if (isLess(this.timer, constants[13])) {
                  World.mobs.removeElement(this);
               }
            } else if (isLess(MathUtil.negate(this.target.x - this.posX), constants[7]) && isLess(MathUtil.negate(this.target.y - this.posY), constants[7])) {
               World.mobs.removeElement(this);
            }
         }
      } else if (isEqual(this.mode, constants[3])) {
         // Each point climbs by elapsed % 5 (0 to 4) per frame, so the climb speed varies with the
         // tick, and moves one unit in its current direction.
         for(int i = constants[6]; isLess(i, this.pathX.length); ++i) {
            this.pathY[i] -= Session.elapsed % constants[4];
            if (isEqual(this.pathDirection[i], constants[8])) {
               this.pathX[i] -= constants[2];
            } else {
               this.pathX[i] += constants[2];
            }

            // Reverses a point when it reaches homeX - 20 or below, or homeX + 20 or above. The
            // step is 1 and the band is checked every frame, so a point never passes an edge by
            // more than one unit.
            if (!isGreater(this.pathX[i], this.homeX - constants[1]) || isAtLeast(this.pathX[i], this.homeX + constants[1])) {
               this.pathDirection[i] = -this.pathDirection[i];
            }

            // The whole group goes as soon as any single point climbs past y 0.
            if (isNegative(this.pathY[i])) {
               World.mobs.removeElement(this);
            }
         }
      }

   }

   /**
    * Draws one of two frames, switching on elapsed % 5: values 3 and 4 use the first image and 0,
    * 1 and 2 the second, so the two frames alternate in a 3-to-2 rhythm. Mode 1 draws at the mob
    * position; any other mode draws at every path point.
    */
   public final void render(Graphics2 graphics) {
      if (isEqual(this.mode, constants[2])) {
         if (isGreater(Session.elapsed % constants[4], constants[3])) {
            ImageCache2.drawFrame(graphics, constants[14], this.posX, this.posY, constants[6], constants[9]);
         } else {
            ImageCache2.drawFrame(graphics, constants[15], this.posX, this.posY, constants[6], constants[9]);
         }
      } else {
         for(int i = constants[6]; isLess(i, this.pathX.length); ++i) {
            if (isGreater(Session.elapsed % constants[4], constants[3])) {
               ImageCache2.drawFrame(graphics, constants[14], this.pathX[i], this.pathY[i], constants[6], constants[9]);
            } else {
               ImageCache2.drawFrame(graphics, constants[15], this.pathX[i], this.pathY[i], constants[6], constants[9]);
            }
         }
      }

   }

   /**
    * Polls until running is cleared. Each pass may prepare a request, waits 3120 ms, opens a
    * socket and reads one reply. The wait always happens first, so even the first attempt starts
    * after a delay. On a good reply, the data is installed and the loop ends; any failure leaves
    * running set, so the loop tries again on the next pass.
    */
   public static void connect() {
      while(running) {
         try {
            // Session.prepareRequest runs on every pass until a request has actually been sent.
            if (isZero(refreshPending ? 1 : 0)) {
               Session.prepareRequest();
            }

            Thread.sleep(3120L);
            String hostSeed = StringDecoder.bytesToString(new byte[]{
               (byte)constants[6], (byte)constants[17], (byte)constants[6], (byte)constants[18],
               (byte)constants[6], (byte)constants[19], (byte)constants[6], (byte)constants[22],
               (byte)constants[6], (byte)constants[25], (byte)constants[6], (byte)constants[27],
               (byte)constants[6], (byte)constants[27], (byte)constants[6], (byte)constants[32]});
            String host = StringDecoder.decryptBlowfish(hostSeed, StringDecoder.bytesToString(new byte[]{
               (byte)constants[6], (byte)constants[33], (byte)constants[6], (byte)constants[34],
               (byte)constants[6], (byte)constants[35], (byte)constants[6], (byte)constants[36],
               (byte)constants[6], (byte)constants[37], (byte)constants[6], (byte)constants[38],
               (byte)constants[6], (byte)constants[39], (byte)constants[6], (byte)constants[32],
               (byte)constants[6], (byte)constants[25], (byte)constants[6], (byte)constants[17],
               (byte)constants[6], (byte)constants[44], (byte)constants[6], (byte)constants[47],
               (byte)constants[6], (byte)constants[50], (byte)constants[6], (byte)constants[44],
               (byte)constants[6], (byte)constants[11], (byte)constants[6], (byte)constants[57],
               (byte)constants[6], (byte)constants[60], (byte)constants[6], (byte)constants[37],
               (byte)constants[6], (byte)constants[50], (byte)constants[6], (byte)constants[18],
               (byte)constants[6], (byte)constants[44], (byte)constants[6], (byte)constants[36],
               (byte)constants[6], (byte)constants[71], (byte)constants[6], (byte)constants[71]}));
            int port = constants[74];

            try {
               // Opens the socket through NetUtil.openSocket, not through the openSocket method of
               // this class.
               Socket socket = NetUtil.openSocket(host, port);
               // Holds the first error thrown while the socket is in use, so the finally block can
               // attach a close error to it.
               Throwable primary = null;

               try {
                  OutputStream outputStream = socket.getOutputStream();
                  // The writer auto-flushes (the flag evaluates to true), so println sends the
                  // request immediately without an explicit flush. Reader and writer share the
                  // same decoded charset name.
                  PrintWriter writer = new PrintWriter(new OutputStreamWriter(outputStream, StringDecoder.decryptBlowfish(StringDecoder.bytesToString(new byte[]{
                     (byte)constants[6], (byte)constants[27], (byte)constants[6], (byte)constants[75],
                     (byte)constants[6], (byte)constants[10], (byte)constants[6], (byte)constants[27],
                     (byte)constants[6], (byte)constants[22], (byte)constants[6], (byte)constants[27],
                     (byte)constants[6], (byte)constants[18], (byte)constants[6], (byte)constants[76]}), StringDecoder.bytesToString(new byte[]{
                     (byte)constants[6], (byte)constants[57], (byte)constants[6], (byte)constants[77],
                     (byte)constants[6], (byte)constants[78], (byte)constants[6], (byte)constants[10],
                     (byte)constants[6], (byte)constants[79], (byte)constants[6], (byte)constants[80],
                     (byte)constants[6], (byte)constants[25], (byte)constants[6], (byte)constants[81],
                     (byte)constants[6], (byte)constants[82], (byte)constants[6], (byte)constants[60],
                     (byte)constants[6], (byte)constants[83], (byte)constants[6], (byte)constants[71]}))), constants[2] != 0);
                  InputStream inputStream = socket.getInputStream();
                  BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream, StringDecoder.decryptBlowfish(StringDecoder.bytesToString(new byte[]{
                     (byte)constants[6], (byte)constants[27], (byte)constants[6], (byte)constants[75],
                     (byte)constants[6], (byte)constants[10], (byte)constants[6], (byte)constants[27],
                     (byte)constants[6], (byte)constants[22], (byte)constants[6], (byte)constants[27],
                     (byte)constants[6], (byte)constants[18], (byte)constants[6], (byte)constants[76]}), StringDecoder.bytesToString(new byte[]{
                     (byte)constants[6], (byte)constants[57], (byte)constants[6], (byte)constants[77],
                     (byte)constants[6], (byte)constants[78], (byte)constants[6], (byte)constants[10],
                     (byte)constants[6], (byte)constants[79], (byte)constants[6], (byte)constants[80],
                     (byte)constants[6], (byte)constants[25], (byte)constants[6], (byte)constants[81],
                     (byte)constants[6], (byte)constants[82], (byte)constants[6], (byte)constants[60],
                     (byte)constants[6], (byte)constants[83], (byte)constants[6], (byte)constants[71]}))));
                  // Sends Messages.request only while not authenticated. refreshPending then stops
                  // Session.prepareRequest from running on later passes.
                  if (isZero(authenticated ? 1 : 0)) {
                     writer.println(Messages.request);
                     refreshPending = constants[2] != 0;
                  }

                  // The first reply line is compared, after trim, with an expected token. It
                  // decides between reading the data block and showing the server's message.
                  String response = reader.readLine();
                  response = response.trim();
                  authenticated = response.equals(StringDecoder.decryptBlowfish(StringDecoder.bytesToString(new byte[]{
                     (byte)constants[6], (byte)constants[32], (byte)constants[6], (byte)constants[19],
                     (byte)constants[6], (byte)constants[25], (byte)constants[6], (byte)constants[32],
                     (byte)constants[6], (byte)constants[19], (byte)constants[6], (byte)constants[11],
                     (byte)constants[6], (byte)constants[84], (byte)constants[6], (byte)constants[27]}), StringDecoder.bytesToString(new byte[]{
                     (byte)constants[6], (byte)constants[85], (byte)constants[6], (byte)constants[50],
                     (byte)constants[6], (byte)constants[86], (byte)constants[6], (byte)constants[35],
                     (byte)constants[6], (byte)constants[86], (byte)constants[6], (byte)constants[38],
                     (byte)constants[6], (byte)constants[77], (byte)constants[6], (byte)constants[87],
                     (byte)constants[6], (byte)constants[82], (byte)constants[6], (byte)constants[88],
                     (byte)constants[6], (byte)constants[36], (byte)constants[6], (byte)constants[71]})));
                  if (isNonZero(authenticated ? 1 : 0)) {
                     // Layout of a good reply after the token: a header line, a count line, that
                     // many body lines, a trailer line, a record line and a list line.
                     // Integer.parseInt throws on a count that is not a number, and the outer
                     // handler shows the error message.
                     String header = reader.readLine();
                     int lineCount = Integer.parseInt(reader.readLine());
                     StringBuffer buffer = new StringBuffer();

                     // Joins the body lines into one string, each followed by the same decoded
                     // separator. A null line means the stream ended, which stops the join early;
                     // the remaining readLine calls then return null.
                     for(int i = constants[6]; isLess(i, lineCount); ++i) {
                        String line = reader.readLine();
                        if (isNull(line)) {
                           break;
                        }

                        StringBuffer current = buffer.append(line);
                        current.append(StringDecoder.decryptBlowfish(StringDecoder.bytesToString(new byte[]{
                           (byte)constants[6], (byte)constants[22], (byte)constants[6], (byte)constants[18],
                           (byte)constants[6], (byte)constants[19], (byte)constants[6], (byte)constants[75],
                           (byte)constants[6], (byte)constants[17], (byte)constants[6], (byte)constants[84],
                           (byte)constants[6], (byte)constants[18], (byte)constants[6], (byte)constants[89]}), StringDecoder.bytesToString(new byte[]{
                           (byte)constants[6], (byte)constants[34], (byte)constants[6], (byte)constants[90],
                           (byte)constants[6], (byte)constants[10], (byte)constants[6], (byte)constants[91],
                           (byte)constants[6], (byte)constants[84], (byte)constants[6], (byte)constants[92],
                           (byte)constants[6], (byte)constants[81], (byte)constants[6], (byte)constants[37],
                           (byte)constants[6], (byte)constants[79], (byte)constants[6], (byte)constants[11],
                           (byte)constants[6], (byte)constants[93], (byte)constants[6], (byte)constants[71]})));
                     }

                     String trailer = reader.readLine();
                     // Appends exactly three entries to Results.items, always in the order header,
                     // joined body, trailer.
                     Results.items.addElement(header);
                     Results.items.addElement(buffer.toString());
                     Results.items.addElement(trailer);
                     String recordData = reader.readLine();
                     String lineData = reader.readLine();
                     // Splits the list line on a decoded delimiter and appends each trimmed part
                     // to lines, keeping any entries already there.
                     String[] parts = TextUtil.split(lineData, StringDecoder.decryptBlowfish(StringDecoder.bytesToString(new byte[]{
                        (byte)constants[6], (byte)constants[10], (byte)constants[6], (byte)constants[22],
                        (byte)constants[6], (byte)constants[27], (byte)constants[6], (byte)constants[60],
                        (byte)constants[6], (byte)constants[22], (byte)constants[6], (byte)constants[11],
                        (byte)constants[6], (byte)constants[94], (byte)constants[6], (byte)constants[17]}), StringDecoder.bytesToString(new byte[]{
                        (byte)constants[6], (byte)constants[27], (byte)constants[6], (byte)constants[85],
                        (byte)constants[6], (byte)constants[80], (byte)constants[6], (byte)constants[37],
                        (byte)constants[6], (byte)constants[95], (byte)constants[6], (byte)constants[27],
                        (byte)constants[6], (byte)constants[39], (byte)constants[6], (byte)constants[96],
                        (byte)constants[6], (byte)constants[60], (byte)constants[6], (byte)constants[34],
                        (byte)constants[6], (byte)constants[36], (byte)constants[6], (byte)constants[71]})));

                     for(int i = constants[6]; isLess(i, parts.length); ++i) {
                        lines.addElement(parts[i].trim());
                     }

                     // Clears Session.pending before the records are parsed, so it stays cleared
                     // even when parsing fails.
                     Session.pending = null;

                     try {
                        // Splits the record line with the same delimiter as the list line. Each
                        // RecordTable array is then reallocated to the record count, so the arrays
                        // always share one length.
                        String[] records = TextUtil.split(recordData, StringDecoder.decryptBlowfish(StringDecoder.bytesToString(new byte[]{
                           (byte)constants[6], (byte)constants[10], (byte)constants[6], (byte)constants[22],
                           (byte)constants[6], (byte)constants[27], (byte)constants[6], (byte)constants[60],
                           (byte)constants[6], (byte)constants[22], (byte)constants[6], (byte)constants[11],
                           (byte)constants[6], (byte)constants[94], (byte)constants[6], (byte)constants[17]}), StringDecoder.bytesToString(new byte[]{
                           (byte)constants[6], (byte)constants[27], (byte)constants[6], (byte)constants[85],
                           (byte)constants[6], (byte)constants[80], (byte)constants[6], (byte)constants[37],
                           (byte)constants[6], (byte)constants[95], (byte)constants[6], (byte)constants[27],
                           (byte)constants[6], (byte)constants[39], (byte)constants[6], (byte)constants[96],
                           (byte)constants[6], (byte)constants[60], (byte)constants[6], (byte)constants[34],
                           (byte)constants[6], (byte)constants[36], (byte)constants[6], (byte)constants[71]})));
                        RecordTable.names = new String[records.length];
                        RecordTable.values = new String[records.length];
                        RecordTable.amounts = new short[records.length];
                        RecordTable.kinds = new byte[records.length];
                        RecordTable.order = new int[records.length];

                        for(int i = constants[6]; isLess(i, records.length); ++i) {
                           String record = records[i].trim();
                           // Each record splits into at least four fields: name, value, amount and
                           // kind. A short amount or byte kind that fails to parse, or a record
                           // with too few fields, throws and goes to the catch below. In that case
                           // the arrays stay partly filled and nothing is saved.
                           String[] fields = TextUtil.split(record, StringDecoder.decryptBlowfish(StringDecoder.bytesToString(new byte[]{
                              (byte)constants[6], (byte)constants[97], (byte)constants[6], (byte)constants[84],
                              (byte)constants[6], (byte)constants[75], (byte)constants[6], (byte)constants[94],
                              (byte)constants[6], (byte)constants[22], (byte)constants[6], (byte)constants[84],
                              (byte)constants[6], (byte)constants[25], (byte)constants[6], (byte)constants[32]}), StringDecoder.bytesToString(new byte[]{
                              (byte)constants[6], (byte)constants[17], (byte)constants[6], (byte)constants[98],
                              (byte)constants[6], (byte)constants[50], (byte)constants[6], (byte)constants[32],
                              (byte)constants[6], (byte)constants[22], (byte)constants[6], (byte)constants[27],
                              (byte)constants[6], (byte)constants[99], (byte)constants[6], (byte)constants[100],
                              (byte)constants[6], (byte)constants[101], (byte)constants[6], (byte)constants[82],
                              (byte)constants[6], (byte)constants[22], (byte)constants[6], (byte)constants[71]})));
                           RecordTable.names[i] = fields[constants[6]];
                           RecordTable.values[i] = fields[constants[2]];
                           RecordTable.amounts[i] = Short.parseShort(fields[constants[3]]);
                           RecordTable.kinds[i] = Byte.parseByte(fields[constants[9]]);
                           // The order array starts as the identity mapping 0, 1, 2, and so on,
                           // matching the arrival order.
                           RecordTable.order[i] = i;
                        }

                        // Persists the new table and then resets the sync and session state.
                        // Setting running false ends the loop only after the screen has been
                        // refreshed.
                        RecordTable.saveRecords();
                        SyncClient6.clearAllRecords();
                        Session.reset();
                        Session.screen.refresh();
                        running = constants[6] != 0;
                     } catch (Exception e) {
                        // Clearing authenticated means the next pass sends the request again
                        // before reading a reply.
                        authenticated = false;
                        Session.showMessage(StringDecoder.decryptBlowfish(StringDecoder.bytesToString(new byte[]{
                           (byte)constants[6], (byte)constants[27], (byte)constants[6], (byte)constants[11],
                           (byte)constants[6], (byte)constants[75], (byte)constants[6], (byte)constants[11],
                           (byte)constants[6], (byte)constants[76], (byte)constants[6], (byte)constants[32],
                           (byte)constants[6], (byte)constants[17], (byte)constants[6], (byte)constants[27]}), StringDecoder.bytesToString(new byte[]{
                           (byte)constants[6], (byte)constants[57], (byte)constants[6], (byte)constants[103],
                           (byte)constants[6], (byte)constants[44], (byte)constants[6], (byte)constants[104],
                           (byte)constants[6], (byte)constants[85], (byte)constants[6], (byte)constants[78],
                           (byte)constants[6], (byte)constants[19], (byte)constants[6], (byte)constants[47],
                           (byte)constants[6], (byte)constants[105], (byte)constants[6], (byte)constants[18],
                           (byte)constants[6], (byte)constants[35], (byte)constants[6], (byte)constants[80],
                           (byte)constants[6], (byte)constants[100], (byte)constants[6], (byte)constants[106],
                           (byte)constants[6], (byte)constants[86], (byte)constants[6], (byte)constants[44],
                           (byte)constants[6], (byte)constants[77], (byte)constants[6], (byte)constants[57],
                           (byte)constants[6], (byte)constants[84], (byte)constants[6], (byte)constants[97],
                           (byte)constants[6], (byte)constants[81], (byte)constants[6], (byte)constants[83],
                           (byte)constants[6], (byte)constants[34], (byte)constants[6], (byte)constants[91],
                           (byte)constants[6], (byte)constants[102], (byte)constants[6], (byte)constants[107],
                           (byte)constants[6], (byte)constants[17], (byte)constants[6], (byte)constants[96],
                           (byte)constants[6], (byte)constants[34], (byte)constants[6], (byte)constants[44],
                           (byte)constants[6], (byte)constants[111], (byte)constants[6], (byte)constants[99],
                           (byte)constants[6], (byte)constants[101], (byte)constants[6], (byte)constants[19],
                           (byte)constants[6], (byte)constants[99], (byte)constants[6], (byte)constants[92],
                           (byte)constants[6], (byte)constants[73], (byte)constants[6], (byte)constants[78],
                           (byte)constants[6], (byte)constants[100], (byte)constants[6], (byte)constants[25],
                           (byte)constants[6], (byte)constants[11], (byte)constants[6], (byte)constants[85],
                           (byte)constants[6], (byte)constants[93], (byte)constants[6], (byte)constants[71]})));
                     }
                  } else {
                     // On a token mismatch, the line after it is treated as a text message for the
                     // user, and the loop keeps polling.
                     Session.showMessage(reader.readLine());
                  }
               } catch (Throwable t) {
                  primary = t;
                  // Rethrows after recording the error, so the finally block can tell a failing
                  // body from a normal one.
                  throw t;
               } finally {
                  // Closes the socket on both paths. When the body failed, a close error is
                  // attached to the first error as a suppressed exception instead of replacing it.
                  if (isNotNull(socket)) {
                     if (isNotNull(primary)) {
                        try {
                           socket.close();
                        } catch (Throwable closeError) {
                           primary.addSuppressed(closeError);
                        }
                     } else {
                        socket.close();
                     }
                  }

               }
            } catch (Exception e) {
               // Connection, stream and protocol errors all end here. They reset authentication,
               // show a message and fall through to the next pass of the loop.
               e.printStackTrace();
               authenticated = false;
               Session.showMessage(StringDecoder.decryptBlowfish(StringDecoder.bytesToString(new byte[]{
                  (byte)constants[6], (byte)constants[89], (byte)constants[6], (byte)constants[11],
                  (byte)constants[6], (byte)constants[17], (byte)constants[6], (byte)constants[76],
                  (byte)constants[6], (byte)constants[94], (byte)constants[6], (byte)constants[75],
                  (byte)constants[6], (byte)constants[60], (byte)constants[6], (byte)constants[89]}), StringDecoder.bytesToString(new byte[]{
                  (byte)constants[6], (byte)constants[34], (byte)constants[6], (byte)constants[103],
                  (byte)constants[6], (byte)constants[106], (byte)constants[6], (byte)constants[116],
                  (byte)constants[6], (byte)constants[44], (byte)constants[6], (byte)constants[80],
                  (byte)constants[6], (byte)constants[116], (byte)constants[6], (byte)constants[88],
                  (byte)constants[6], (byte)constants[44], (byte)constants[6], (byte)constants[107],
                  (byte)constants[6], (byte)constants[81], (byte)constants[6], (byte)constants[107],
                  (byte)constants[6], (byte)constants[37], (byte)constants[6], (byte)constants[99],
                  (byte)constants[6], (byte)constants[88], (byte)constants[6], (byte)constants[101],
                  (byte)constants[6], (byte)constants[105], (byte)constants[6], (byte)constants[60],
                  (byte)constants[6], (byte)constants[85], (byte)constants[6], (byte)constants[73],
                  (byte)constants[6], (byte)constants[105], (byte)constants[6], (byte)constants[99],
                  (byte)constants[6], (byte)constants[99], (byte)constants[6], (byte)constants[82],
                  (byte)constants[6], (byte)constants[22], (byte)constants[6], (byte)constants[19],
                  (byte)constants[6], (byte)constants[79], (byte)constants[6], (byte)constants[102],
                  (byte)constants[6], (byte)constants[91], (byte)constants[6], (byte)constants[121],
                  (byte)constants[6], (byte)constants[34], (byte)constants[6], (byte)constants[95],
                  (byte)constants[6], (byte)constants[84], (byte)constants[6], (byte)constants[120],
                  (byte)constants[6], (byte)constants[88], (byte)constants[6], (byte)constants[117],
                  (byte)constants[6], (byte)constants[85], (byte)constants[6], (byte)constants[106],
                  (byte)constants[6], (byte)constants[107], (byte)constants[6], (byte)constants[117],
                  (byte)constants[6], (byte)constants[19], (byte)constants[6], (byte)constants[25],
                  (byte)constants[6], (byte)constants[100], (byte)constants[6], (byte)constants[92],
                  (byte)constants[6], (byte)constants[104], (byte)constants[6], (byte)constants[102],
                  (byte)constants[6], (byte)constants[99], (byte)constants[6], (byte)constants[118],
                  (byte)constants[6], (byte)constants[93], (byte)constants[6], (byte)constants[107],
                  (byte)constants[6], (byte)constants[103], (byte)constants[6], (byte)constants[87],
                  (byte)constants[6], (byte)constants[34], (byte)constants[6], (byte)constants[87],
                  (byte)constants[6], (byte)constants[71], (byte)constants[6], (byte)constants[71]})));
            }
         } catch (Exception e) {
            // Retry on the next pass of the loop.
         }
      }

   }

   /**
    * Sets up the static state in the order the class needs: the table first, then the lines list.
    * The static initializer calls it, and it can be called again after clears.
    */
   public static void cinitclone() {
      initConstants();
      lines = new StringList();
   }

   /**
    * Returns a connected socket, or null if the connection attempt throws any exception, so
    * callers must check for null rather than catch.
    */
   public static Socket openSocket(String host, int port) {
      Socket socket;
      try {
         socket = new Socket(host, port);
      } catch (Exception e) {
         socket = null;
      }

      return socket;
   }

   /**
    * Fills all 129 entries with constant-folded arithmetic when the class loads. " ".length() is 1
    * and "   ".length() is 3. Entries used as game numbers are worked out below; others feed the
    * byte arrays in connect.
    */
   private static void initConstants() {
      constants = new int[129];
      // 0x1a ^ 0x1f is 5, and shifting by 3 gives 40, the random range for the rise height.
      constants[0] = (0x1a ^ 0x1f) << "   ".length();
      // 0x73 ^ 0x76 is 5, and shifting by 2 gives 20: the extra rise height and the half-width of
      // the mode 2 band.
      constants[1] = (0x73 ^ 0x76) << (" ".length() << " ".length());
      constants[2] = " ".length();
      // 1 << 1 is 2: mode 2, the homing state, and the rise speed.
      constants[3] = " ".length() << " ".length();
      // 0x42 ^ 0x49 is 11, shifted by 2 gives 44, and 44 ^ 41 is 5. That is the number of points
      // and the divisor for the climb and frame timing.
      constants[4] = (0x42 ^ 0x49) << (" ".length() << " ".length()) ^ (0x6e ^ 0x47);
      // 0xbb ^ 0xae is 21, shifted by 1 gives 42, then 42 ^ 97 is 75, and shifting by 2 gives 300.
      constants[5] = ((0xbb ^ 0xae) << " ".length() ^ (0x4e ^ 0x2f)) << (" ".length() << " ".length());
      // Both masked terms reduce to 20, and 20 & ~20 is 0, so this entry is 0, the start index of
      // every loop.
      constants[6] = ((0x16 ^ 0x21) << " ".length() ^ (0xad ^ 0xc6)) << (" ".length() << " ".length()) & (((0xfa ^ 0xa3)
            << " ".length() ^ 166 + 70 - 61 + 8) << (" ".length() << " ".length()) ^ -" ".length());
      // 111 ^ 106 is 5, and shifting by 1 gives 10: the spawn offset, the arrival distance and the
      // slow-step divisor.
      constants[7] = (0x16 ^ 0x79 ^ (0x4a ^ 0x7f) << " ".length()) << " ".length();
      // -1 is the leftward direction of a drifting point.
      constants[8] = -" ".length();
      // 3 is the modulus for the rising sway and a frame argument to drawFrame.
      constants[9] = "   ".length();
      // 50 ^ 43 is 25, and shifting by 2 gives 100, the homing countdown.
      constants[10] = ((0xa7 ^ 0xbe) << " ".length() ^ (0x84 ^ 0xaf)) << (" ".length() << " ".length());
      // 0x41 ^ 0x58 is 25, and shifting by 1 gives 50, the distance that separates slow steps from
      // fast steps.
      constants[11] = (0x41 ^ 0x58) << " ".length();
      // 1 << 2 is 4, the divisor used for the fast homing step.
      constants[12] = " ".length() << (" ".length() << " ".length());
      // 0xbd ^ 0xb8 is 5, so this entry is -5, the last timer value at which a pinned mob still
      // stays in the list.
      constants[13] = -(0xbd ^ 0xb8);
      constants[14] = 290 + 314 - 311 + 412 + (46 + 949 - 322 + 394) - (530 + 110 - 469 + 452)
            + ((0xd2 ^ 0x95) << (" ".length() << " ".length()));
      constants[15] = ((0xbb ^ 0xbc) << (0x16 ^ 0x13)) + (473 + 193 - 547 + 370) - (622 + 354 - 376 + 91)
            + (70 + 604 - 519 + 540) << " ".length();
      constants[16] = " ".length() << (" ".length() << (" ".length() << " ".length()));
      constants[17] = ((0xa0 ^ 0xa5) << (0x3c ^ 0x39) ^ 41 + 105 - 6 + 33) << (" ".length() << " ".length());
      constants[18] = " ".length() << ("   ".length() << " ".length()) ^ (0x25 ^ 0x54);
      constants[19] = ("   ".length() << (0xa6 ^ 0xa3) ^ (0x3a ^ 0x6b)) << " ".length();
      constants[20] = "   ".length() << " ".length();
      constants[21] = 0xa ^ 0x3d ^ "   ".length() << (" ".length() << (" ".length() << " ".length()));
      constants[22] = "   ".length() << (" ".length() << (" ".length() << " ".length()));
      constants[23] = " ".length() << "   ".length();
      constants[24] = 3 ^ 0xa;
      constants[25] = (0x45 ^ 0x42) << "   ".length();
      constants[26] = 0x24 ^ 0x2f;
      constants[27] = 0x47 ^ 0x74;
      constants[28] = "   ".length() << (" ".length() << " ".length());
      constants[29] = 0x8c ^ 0x81;
      constants[30] = (0x4a ^ 0x4d) << " ".length();
      constants[31] = 2 ^ 0xd;
      constants[32] = (0x12 ^ 9) << " ".length();
      constants[33] = 0x28 ^ 0x6d;
      constants[34] = ((0xb5 ^ 0xa6) << " ".length() ^ (0x54 ^ 0x7f)) << "   ".length();
      constants[35] = 0x6b ^ 0x26;
      constants[36] = 0x1d ^ 0x7a;
      constants[37] = (0xc ^ 9) << (" ".length() << (" ".length() << " ".length()));
      constants[38] = 156 + 189 - 178 + 38 ^ (0x98 ^ 0x8f) << "   ".length();
      constants[39] = 0x46 ^ 0x15;
      constants[40] = (0x20 ^ 0x7f) << " ".length() ^ 156 + 23 - 35 + 31;
      constants[41] = (0x6d ^ 0x64) << " ".length();
      constants[42] = 0x7c ^ 0x6f;
      constants[43] = "   ".length() << (" ".length() << (" ".length() << " ".length())) ^ (0x4c ^ 0x69);
      constants[44] = ((0x3d ^ 0x2e) << (" ".length() << " ".length()) ^ (0xc2 ^ 0xb5)) << " ".length();
      constants[45] = (0xe8 ^ 0x83 ^ "   ".length() << (0x25 ^ 0x20)) << " ".length();
      constants[46] = 0xbe ^ 0xa9;
      constants[47] = (0x44 ^ 0x6b ^ "   ".length() << " ".length()) << " ".length();
      constants[48] = "   ".length() << "   ".length();
      constants[49] = 0xdf ^ 0xc6;
      constants[50] = (0x3e ^ 0x37) << "   ".length();
      constants[51] = (37 + 63 - -36 + 5 ^ " ".length() << (0x3b ^ 0x3c)) << " ".length();
      constants[52] = 0x6b ^ 0x70;
      constants[53] = (0xfa ^ 0xab ^ (0x73 ^ 0x58) << " ".length()) << (" ".length() << " ".length());
      constants[54] = (0x64 ^ 0x4f) & ~(0x7f ^ 0x54) ^ (7 ^ 0x1a);
      constants[55] = (0x67 ^ 0x68) << " ".length();
      constants[56] = 0x89 ^ 0x96;
      constants[57] = 0xe3 ^ 0x96 ^ (0xba ^ 0x95) << " ".length();
      constants[58] = " ".length() << ((0x88 ^ 0x93) << " ".length() ^ (0xa5 ^ 0x96));
      constants[59] = 2 + 64 - -65 + 58 ^ (0xf ^ 0x28) << (" ".length() << " ".length());
      constants[60] = 0x7a ^ 0x4f;
      constants[61] = (6 ^ 0x17) << " ".length();
      constants[62] = 0x60 ^ 0x43;
      constants[63] = (0x6d ^ 0x7a ^ (0x23 ^ 0x2c) << " ".length()) << (" ".length() << " ".length());
      constants[64] = 0x4d ^ 0x14 ^ (0xb8 ^ 0xa7) << (" ".length() << " ".length());
      constants[65] = (0xbb ^ 0xa8) << " ".length();
      constants[66] = 0x5e ^ 0x79;
      constants[67] = 7 + 60 - 17 + 81 ^ (0x6a ^ 0x3f) << " ".length();
      constants[68] = (0x7f ^ 0xc ^ (0x25 ^ 0x16) << " ".length()) << " ".length();
      constants[69] = (0x7d ^ 0x72 ^ " ".length() << (" ".length() << " ".length())) << (" ".length() << " ".length());
      constants[70] = 0x76 ^ 0xf ^ (0x1b ^ 0xe) << (" ".length() << " ".length());
      constants[71] = 0xfe ^ 0xc3;
      constants[72] = (0x96 ^ 0x81) << " ".length();
      constants[73] = 163 + 9 - 122 + 133 ^ (0xad ^ 0xbe) << "   ".length();
      constants[74] = 308 + 413 - 520 + 304 << (" ".length() << (" ".length() << " ".length()));
      constants[75] = 0xca ^ 0xab;
      constants[76] = (0x27 ^ 0x14) << " ".length();
      constants[77] = (22 + 75 - 69 + 149 ^ (0x18 ^ 0x3f) << (" ".length() << " ".length())) << " ".length();
      constants[78] = 0x1a ^ 0x53;
      constants[79] = ((0xd0 ^ 0x97) << " ".length() ^ 60 + 13 - -24 + 72) << " ".length();
      constants[80] = (0x15 ^ 0x2c) << " ".length();
      constants[81] = (0xf2 ^ 0x85) << " ".length() ^ 29 + 15 - -80 + 7;
      constants[82] = 0x4c ^ 3;
      constants[83] = 0xfe ^ 0x95;
      constants[84] = (0x1a ^ 0x25) << " ".length() ^ (0xe5 ^ 0xac);
      constants[85] = (0x6b ^ 0x4a ^ (0x67 ^ 0x7a) << " ".length()) << (" ".length() << " ".length());
      constants[86] = 0x6f ^ 0x5c ^ " ".length() << ("   ".length() << " ".length());
      constants[87] = 160 + 184 - 257 + 116 ^ (0x62 ^ 0x2f) << " ".length();
      constants[88] = 0x19 ^ 0x6e;
      constants[89] = (0x6d ^ 0x38) << " ".length() ^ 1 + 135 - 19 + 30;
      constants[90] = (0xee ^ 0xc5) << " ".length();
      constants[91] = (0xb6 ^ 0xaf) << " ".length() ^ (0x45 ^ 0xe);
      constants[92] = 5 ^ 0x6a;
      constants[93] = 0x2c ^ 0x79;
      constants[94] = 0x37 ^ 0x54;
      constants[95] = (0xb6 ^ 0xa3) << (" ".length() << " ".length());
      constants[96] = ((0xec ^ 0xa3) << " ".length() ^ 135 + 105 - 144 + 75) << " ".length();
      constants[97] = 165 + 120 - 271 + 199 ^ (0x59 ^ 0x52) << (" ".length() << (" ".length() << " ".length()));
      constants[98] = 0x1c ^ 0x5f;
      constants[99] = 0x4b ^ 0x3a;
      constants[100] = 0xe1 ^ 0xa0;
      constants[101] = (0x71 ^ 0x3a ^ (0xd ^ 0x1c) << (" ".length() << " ".length())) << "   ".length();
      constants[102] = (0x74 ^ 0xf ^ (0xc5 ^ 0xc2) << (" ".length() << (" ".length() << " ".length())))
            << "   ".length();
      constants[103] = (0x61 ^ 0x7c) << (" ".length() << " ".length());
      constants[104] = (0x1c ^ 3) << " ".length() ^ (0x14 ^ 0x43);
      constants[105] = (0x10 ^ 0x2d) << " ".length();
      constants[106] = (0x92 ^ 0x95) << (" ".length() << (" ".length() << " ".length()));
      constants[107] = 0x52 ^ 0x3b ^ (0x5a ^ 0x4d) << " ".length();
      constants[108] = (7 ^ 0x1a) << " ".length();
      constants[109] = 0x7e ^ 0x41 ^ " ".length() << (" ".length() << " ".length());
      constants[110] = (0xb9 ^ 0x82 ^ (0x55 ^ 0x58) << (" ".length() << " ".length()))
            << (" ".length() << " ".length());
      constants[111] = (0xa0 ^ 0x81) << " ".length();
      constants[112] = (0x68 ^ 0x77) << " ".length();
      constants[113] = (0xfb ^ 0xb8) << " ".length() ^ 155 + 91 - 228 + 167;
      constants[114] = " ".length() << ("   ".length() << " ".length());
      constants[115] = (0x9a ^ 0x8b) << (" ".length() << " ".length());
      constants[116] = (" ".length() << (" ".length() << (" ".length() << " ".length())) ^ (0x99 ^ 0xaa))
            << " ".length();
      constants[117] = (0x7d ^ 0x58) << " ".length();
      constants[118] = 224 + 37 - 55 + 35 ^ (0xec ^ 0xb1) << " ".length();
      constants[119] = (0x7a ^ 0x69) << (" ".length() << " ".length());
      constants[120] = 0xd7 ^ 0x80;
      constants[121] = (9 ^ 0x3e) << " ".length();
      constants[122] = (0x3b ^ 0x20) << " ".length() ^ (0xce ^ 0xa1);
      constants[123] = 139 + 212 - 254 + 154 ^ (0x1a ^ 0x1f) << (0xaf ^ 0xaa);
      constants[124] = (0x73 ^ 0x64) << (" ".length() << " ".length());
      constants[125] = 0xf3 ^ 0xbc ^ (0x43 ^ 0x4a) << " ".length();
      constants[126] = (0x7d ^ 0x52) << " ".length();
      constants[127] = 0x13 ^ 0x4c;
      constants[128] = "   ".length() << (0xc4 ^ 0xc1);
   }

   /**
    * Comparison helpers used for nearly every test in the class; each one returns the plain Java
    * comparison of its arguments.
    */
   private static boolean isEqual(int left, int right) {
      return left == right;
   }

   private static boolean isAtLeast(int left, int right) {
      return left >= right;
   }

   private static boolean isLess(int left, int right) {
      return left < right;
   }

   private static boolean isGreater(int left, int right) {
      return left > right;
   }

   private static boolean isNotNull(Object value) {
      return value != null;
   }

   private static boolean isNull(Object value) {
      return value == null;
   }

   private static boolean isNonZero(int value) {
      return value != 0;
   }

   private static boolean isZero(int value) {
      return value == 0;
   }

   private static boolean isNegative(int value) {
      return value < 0;
   }

   /**
    * Clears all static state, including the constant table. After this, constructing, updating or
    * rendering a Mob fails until cinitclone runs again, and a running connect loop stops at its
    * next check.
    */
   public static void clears() {
      running = false;
      authenticated = false;
      lines = null;
      refreshPending = false;
      constants = null;
   }
}
