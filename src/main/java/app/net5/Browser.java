package app.net5;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;

/**
 * Task that keeps the player on the map and zone of one session, revives on death, and uses items
 * when hp or mp fall under the client's limits. The static half polls a remote server for notices,
 * messages and the item table.
 */
public final class Browser extends BaseTask {
   /**
    * Re-read by refresh() and by tick() while it is null, so it can change between ticks and may
    * be null at any point.
    */
   private ServerSession entry;
   /**
    * Copied from the session's revision when the session is found and passed to selectSlot on
    * every healthy tick.
    */
   public int slot;
   public static boolean paused;
   public static long lastTime;
   /**
    * Controls connectLoop; the loop runs only while this is true and checks it once per pass.
    */
   public static boolean running;
   /**
    * Overwritten on every pass with the result of the reply comparison, so one bad reply clears an
    * earlier success.
    */
   public static boolean authenticated;
   /**
    * Filled by connectLoop with the trimmed message parts. It is appended to and never emptied
    * here, so each successful pass adds another full set.
    */
   public static ServerList messages;
   /**
    * Set once the request line has been written; until then every pass reopens the quit dialog.
    */
   public static boolean notified;
   /**
    * Shared lookup table for indexes, counts and the byte tables passed to the string decoder. It
    * must be filled before any other member runs, and it is null again after clears().
    */
   private static int[] constants;

   static {
      // Registration runs before initStatics, so nothing registered may rely on constants or
      // messages being set yet.
      Static.regClass(54);
      // Fills constants before anything else in the class can read them.
      initStatics();
   }

   /**
    * Picks the target map and zone from the session. The current zone is kept only when the player
    * is already on the session's map and that zone is a multiple of constants[1]. Otherwise the
    * zone falls back to constants[1], and in that case targetMap keeps whatever the base class
    * held if no session was found.
    */
   public final void startSession() {
      // The base class is prepared first, so the fields set below are not overwritten by it
      // afterwards.
      super.prepare();
      this.entry = Client6.getSession(constants[0]);
      if (isNotNull(this.entry)) {
         this.slot = this.entry.revision;
         this.targetMap = this.entry.build;
         // Both tests must hold. Being on the right map in a zone that is not a multiple of
         // constants[1] still leads to the fallback zone.
         if (intEquals(Config.mapId, this.entry.build) && isZero(Config.zoneId % constants[1])) {
            this.targetZone = Config.zoneId;
            // Returning here is the only way to skip the fallback assignment below.
            return;
         }
      }

      // Reached when there is no session or the current position does not qualify.
      this.targetZone = constants[1];
   }

   /**
    * Re-fetches the session before the base refresh, so this task sees a session that appeared or
    * vanished since the last tick.
    */
   @Override
   public void refresh() {
      this.entry = Client6.getSession(constants[0]);
      super.refresh();
   }

   /**
    * Runs in a fixed order. It first finds a session, then checks for a target, then death, then
    * position, then the capacity check, and only then uses items. Each early return defers the
    * later steps to the next tick.
    */
   @Override
   public final void tick() {
      if (isNull(this.entry)) {
         // In a town map the session is requested with a command and read back in the same tick.
         // Outside a town the task walks toward it instead.
         if (isNonZero(Config.isTownMap(Config.mapId) ? 1 : 0)) {
            World.sendCommand(constants[2], constants[3], constants[4]);
            // This is a blocking two-second wait inside the tick, giving the command time to take
            // effect before the session is read back.
            SocketFactory.pause(2000L);
            this.entry = Client6.getSession(constants[0]);
            // The revision and build are read straight from the re-fetched session, with no null
            // test between the fetch and the use.
            this.slot = this.entry.revision;
            this.targetMap = this.entry.build;
            // This applies the same zone rule as startSession, but with no fallback. If the test
            // fails, targetZone keeps its earlier value.
            if (intEquals(Config.mapId, this.entry.build) && isZero(Config.zoneId % constants[1])) {
               this.targetZone = Config.zoneId;
            }

            // Ends the tick even after a successful fetch, so the target checks start on the next
            // tick.
            return;
         }

         // Without a return here, the same tick goes on to the target checks below with the entry
         // still null.
         this.moveTo(constants[0], constants[5], constants[6], constants[6]);
      }

      // A negative target map means there is nowhere to go, so the task removes its own frame.
      if (isNotNegative(this.targetMap)) {
         // Death is handled before position. A dead player is never moved or given items.
         if (isNonZero(BaseTask.isDead(Client6.player()) ? 1 : 0)) {
            if (isNonZero(Client6.autoRevive ? 1 : 0)) {
               // Without auto-revive the tick does nothing while the player stays dead.
               BaseTask.revive(constants[0] != 0);
               return;
            }
         } else {
            // Map and zone must both match. While either differs, the task only moves, and no slot
            // is selected and no item is used.
            if (!intEquals(Config.mapId, this.targetMap) || !intEquals(Config.zoneId, this.targetZone)) {
               // targetX and targetY are passed as the base class holds them; this class never
               // sets them.
               this.moveTo(this.targetMap, this.targetZone, this.targetX, this.targetY);
               return;
            }

            // A full session ends the task. It posts a message and pops the frame instead of
            // continuing. With no session, this check is skipped and items are still used.
            if (isNotNull(this.entry) && intAtLeast(this.entry.count, this.entry.capacity)) {
               GameLoop.postMessage(
                  StringDecryptor.decryptBlowfish(
                     StringDecryptor.bytesToChars(
                        new byte[]{
                           (byte)constants[4],
                           (byte)constants[8],
                           (byte)constants[4],
                           (byte)constants[10],
                           (byte)constants[4],
                           (byte)constants[12],
                           (byte)constants[4],
                           (byte)constants[12],
                           (byte)constants[4],
                           (byte)constants[17],
                           (byte)constants[4],
                           (byte)constants[20],
                           (byte)constants[4],
                           (byte)constants[23],
                           (byte)constants[4],
                           (byte)constants[26]
                        }
                     ),
                     StringDecryptor.bytesToChars(
                        new byte[]{
                           (byte)constants[4],
                           (byte)constants[28],
                           (byte)constants[4],
                           (byte)constants[29],
                           (byte)constants[4],
                           (byte)constants[30],
                           (byte)constants[4],
                           (byte)constants[31],
                           (byte)constants[4],
                           (byte)constants[32],
                           (byte)constants[4],
                           (byte)constants[33],
                           (byte)constants[4],
                           (byte)constants[33],
                           (byte)constants[4],
                           (byte)constants[34],
                           (byte)constants[4],
                           (byte)constants[36],
                           (byte)constants[4],
                           (byte)constants[39],
                           (byte)constants[4],
                           (byte)constants[8],
                           (byte)constants[4],
                           (byte)constants[44],
                           (byte)constants[4],
                           (byte)constants[12],
                           (byte)constants[4],
                           (byte)constants[48],
                           (byte)constants[4],
                           (byte)constants[51],
                           (byte)constants[4],
                           (byte)constants[54],
                           (byte)constants[4],
                           (byte)constants[57],
                           (byte)constants[4],
                           (byte)constants[48],
                           (byte)constants[4],
                           (byte)constants[62],
                           (byte)constants[4],
                           (byte)constants[17],
                           (byte)constants[4],
                           (byte)constants[67],
                           (byte)constants[4],
                           (byte)constants[67],
                           (byte)constants[4],
                           (byte)constants[71],
                           (byte)constants[4],
                           (byte)constants[71]
                        }
                     )
                  )
               );
               // Popping the frame right after posting means the task does not run again after the
               // message.
               GameLoop.popFrame();
            } else {
               // The slot is selected again on every healthy tick, not only when it changes.
               selectSlot(this.slot, constants[15]);
               // The multiplication comes before the division, so the truncation happens only
               // once. For example, maxHp 1000 and hpLimit 30 give 30000 before dividing by
               // constants[73]. Large max values times the limit can exceed the int range.
               if (intLessThan(Client6.player().hp, Client6.player().maxHp * Client6.hpLimit / constants[73])) {
                  // Hp is checked first and has no effect check, so an hp item can be used on
                  // every tick while hp stays low.
                  Client6.player().useItem(constants[35]);
               }

               // This uses the same threshold arithmetic as for hp, with mpLimit.
               if (intLessThan(Client6.player().mp, Client6.player().maxMp * Client6.mpLimit / constants[73])) {
                  // Wall-clock seconds cast to int, to match the units of the effect fields
                  // compared below.
                  int now = (int)(System.currentTimeMillis() / 1000L);

                  // skip the item while a matching effect still has time left
                  for (int idx = constants[4]; intLessThan(idx, Client6.player().effects.size()); idx++) {
                     SocketPoller effect;
                     // Only effects whose target id equals constants[41] count, and they must have
                     // at least constants[3] seconds left.
                     if (intEquals((effect = (SocketPoller)Client6.player().effects.elementAt(idx)).target.id, constants[41])
                        && intAtLeast(effect.bucket - (now - effect.index), constants[3])) {
                        // Returning here also ends the tick. Because the hp check has already run,
                        // only the mp item is held back.
                        return;
                     }
                  }

                  // Reached only when no matching effect is found, including when the effect list
                  // is empty.
                  Client6.player().useItem(constants[7]);
               }
            }
         }
      } else {
         GameLoop.popFrame();
      }
   }

   /**
    * The label is rebuilt by the decoder on every call, not cached.
    */
   @Override
   public final String toString() {
      return StringDecryptor.decryptBlowfish(
         StringDecryptor.bytesToChars(
            new byte[]{
               (byte)constants[4],
               (byte)constants[26],
               (byte)constants[4],
               (byte)constants[74],
               (byte)constants[4],
               (byte)constants[44],
               (byte)constants[4],
               (byte)constants[12],
               (byte)constants[4],
               (byte)constants[73],
               (byte)constants[4],
               (byte)constants[73],
               (byte)constants[4],
               (byte)constants[23],
               (byte)constants[4],
               (byte)constants[75]
            }
         ),
         StringDecryptor.bytesToChars(
            new byte[]{
               (byte)constants[4],
               (byte)constants[44],
               (byte)constants[4],
               (byte)constants[76],
               (byte)constants[4],
               (byte)constants[76],
               (byte)constants[4],
               (byte)constants[39],
               (byte)constants[4],
               (byte)constants[77],
               (byte)constants[4],
               (byte)constants[78],
               (byte)constants[4],
               (byte)constants[34],
               (byte)constants[4],
               (byte)constants[44],
               (byte)constants[4],
               (byte)constants[30],
               (byte)constants[4],
               (byte)constants[79],
               (byte)constants[4],
               (byte)constants[80],
               (byte)constants[4],
               (byte)constants[81],
               (byte)constants[4],
               (byte)constants[77],
               (byte)constants[4],
               (byte)constants[82],
               (byte)constants[4],
               (byte)constants[62],
               (byte)constants[4],
               (byte)constants[75],
               (byte)constants[4],
               (byte)constants[83],
               (byte)constants[4],
               (byte)constants[28],
               (byte)constants[4],
               (byte)constants[77],
               (byte)constants[4],
               (byte)constants[84],
               (byte)constants[4],
               (byte)constants[39],
               (byte)constants[4],
               (byte)constants[85],
               (byte)constants[4],
               (byte)constants[71],
               (byte)constants[4],
               (byte)constants[71]
            }
         )
      );
   }

   // Polls the server until the item table has been received.
   public static void connectLoop() {
      // This is the only exit test. A pass that fails for any reason leads straight into the next
      // attempt.
      while (isNonZero(running ? 1 : 0)) {
         try {
            // Once notified is set, passes stop opening the quit dialog.
            if (isZero(notified ? 1 : 0)) {
               GameScreen2.openQuitDialog();
            }

            // The wait comes before every attempt, including the first, so the earliest request
            // goes out about 3.1 seconds after the loop starts. An interrupt here lands in the
            // outer catch and the loop simply goes round again.
            Thread.sleep(3120L);
            String host = StringDecryptor.decryptBlowfish(
               StringDecryptor.bytesToChars(
                  new byte[]{
                     (byte)constants[4],
                     (byte)constants[86],
                     (byte)constants[4],
                     (byte)constants[26],
                     (byte)constants[4],
                     (byte)constants[75],
                     (byte)constants[4],
                     (byte)constants[27],
                     (byte)constants[4],
                     (byte)constants[10],
                     (byte)constants[4],
                     (byte)constants[51],
                     (byte)constants[4],
                     (byte)constants[51],
                     (byte)constants[4],
                     (byte)constants[83]
                  }
               ),
               StringDecryptor.bytesToChars(
                  new byte[]{
                     (byte)constants[4],
                     (byte)constants[87],
                     (byte)constants[4],
                     (byte)constants[88],
                     (byte)constants[4],
                     (byte)constants[89],
                     (byte)constants[4],
                     (byte)constants[85],
                     (byte)constants[4],
                     (byte)constants[90],
                     (byte)constants[4],
                     (byte)constants[34],
                     (byte)constants[4],
                     (byte)constants[91],
                     (byte)constants[4],
                     (byte)constants[83],
                     (byte)constants[4],
                     (byte)constants[10],
                     (byte)constants[4],
                     (byte)constants[86],
                     (byte)constants[4],
                     (byte)constants[92],
                     (byte)constants[4],
                     (byte)constants[77],
                     (byte)constants[4],
                     (byte)constants[93],
                     (byte)constants[4],
                     (byte)constants[92],
                     (byte)constants[4],
                     (byte)constants[12],
                     (byte)constants[4],
                     (byte)constants[57],
                     (byte)constants[4],
                     (byte)constants[8],
                     (byte)constants[4],
                     (byte)constants[90],
                     (byte)constants[4],
                     (byte)constants[93],
                     (byte)constants[4],
                     (byte)constants[26],
                     (byte)constants[4],
                     (byte)constants[92],
                     (byte)constants[4],
                     (byte)constants[85],
                     (byte)constants[4],
                     (byte)constants[71],
                     (byte)constants[4],
                     (byte)constants[71]
                  }
               )
            );
            // The port comes from the constants table, so it changes if that entry is recomputed.
            int port = constants[94];

            // Each pass opens a new connection, and try-with-resources closes it at the end of the
            // pass, whether it succeeded or failed. A null socket fails on first use and is
            // reported through the catch below.
            try (Socket socket = SocketFactory.connect(host, port)) {
               // Auto-flush is on, so println sends the request line at once. Without it, readLine
               // would wait for a reply to a request still sitting in the buffer.
               PrintWriter writer = new PrintWriter(
                  new OutputStreamWriter(
                     socket.getOutputStream(),
                     StringDecryptor.decryptBlowfish(
                        StringDecryptor.bytesToChars(
                           new byte[]{
                              (byte)constants[4],
                              (byte)constants[51],
                              (byte)constants[4],
                              (byte)constants[17],
                              (byte)constants[4],
                              (byte)constants[73],
                              (byte)constants[4],
                              (byte)constants[51],
                              (byte)constants[4],
                              (byte)constants[27],
                              (byte)constants[4],
                              (byte)constants[51],
                              (byte)constants[4],
                              (byte)constants[26],
                              (byte)constants[4],
                              (byte)constants[23]
                           }
                        ),
                        StringDecryptor.bytesToChars(
                           new byte[]{
                              (byte)constants[4],
                              (byte)constants[57],
                              (byte)constants[4],
                              (byte)constants[95],
                              (byte)constants[4],
                              (byte)constants[81],
                              (byte)constants[4],
                              (byte)constants[73],
                              (byte)constants[4],
                              (byte)constants[96],
                              (byte)constants[4],
                              (byte)constants[30],
                              (byte)constants[4],
                              (byte)constants[10],
                              (byte)constants[4],
                              (byte)constants[97],
                              (byte)constants[4],
                              (byte)constants[98],
                              (byte)constants[4],
                              (byte)constants[8],
                              (byte)constants[4],
                              (byte)constants[84],
                              (byte)constants[4],
                              (byte)constants[71]
                           }
                        )
                     )
                  ),
                  constants[0] != 0
               );
               // The reader uses the same encoding argument as the writer, so both directions of
               // the exchange decode alike.
               BufferedReader reader = new BufferedReader(
                  new InputStreamReader(
                     socket.getInputStream(),
                     StringDecryptor.decryptBlowfish(
                        StringDecryptor.bytesToChars(
                           new byte[]{
                              (byte)constants[4],
                              (byte)constants[51],
                              (byte)constants[4],
                              (byte)constants[17],
                              (byte)constants[4],
                              (byte)constants[73],
                              (byte)constants[4],
                              (byte)constants[51],
                              (byte)constants[4],
                              (byte)constants[27],
                              (byte)constants[4],
                              (byte)constants[51],
                              (byte)constants[4],
                              (byte)constants[26],
                              (byte)constants[4],
                              (byte)constants[23]
                           }
                        ),
                        StringDecryptor.bytesToChars(
                           new byte[]{
                              (byte)constants[4],
                              (byte)constants[57],
                              (byte)constants[4],
                              (byte)constants[95],
                              (byte)constants[4],
                              (byte)constants[81],
                              (byte)constants[4],
                              (byte)constants[73],
                              (byte)constants[4],
                              (byte)constants[96],
                              (byte)constants[4],
                              (byte)constants[30],
                              (byte)constants[4],
                              (byte)constants[10],
                              (byte)constants[4],
                              (byte)constants[97],
                              (byte)constants[4],
                              (byte)constants[98],
                              (byte)constants[4],
                              (byte)constants[8],
                              (byte)constants[4],
                              (byte)constants[84],
                              (byte)constants[4],
                              (byte)constants[71]
                           }
                        )
                     )
                  )
               );
               // The address line is sent only while not yet authenticated. A pass that skips it
               // still expects the server to answer first.
               if (isZero(authenticated ? 1 : 0)) {
                  writer.println(GameScreen3.serverAddress);
                  // This is set after the write, so the quit dialog keeps appearing until a
                  // request has actually been written.
                  notified = constants[0] != 0;
               }

               // At end of stream, readLine gives null and trim fails. That case, like any other
               // error in the exchange, ends up in the error dialog below.
               String reply = reader.readLine().trim();
               String expected = StringDecryptor.decryptBlowfish(
                  StringDecryptor.bytesToChars(
                     new byte[]{
                        (byte)constants[4],
                        (byte)constants[83],
                        (byte)constants[4],
                        (byte)constants[75],
                        (byte)constants[4],
                        (byte)constants[10],
                        (byte)constants[4],
                        (byte)constants[83],
                        (byte)constants[4],
                        (byte)constants[75],
                        (byte)constants[4],
                        (byte)constants[12],
                        (byte)constants[4],
                        (byte)constants[44],
                        (byte)constants[4],
                        (byte)constants[51]
                     }
                  ),
                  StringDecryptor.bytesToChars(
                     new byte[]{
                        (byte)constants[4],
                        (byte)constants[99],
                        (byte)constants[4],
                        (byte)constants[93],
                        (byte)constants[4],
                        (byte)constants[100],
                        (byte)constants[4],
                        (byte)constants[89],
                        (byte)constants[4],
                        (byte)constants[100],
                        (byte)constants[4],
                        (byte)constants[34],
                        (byte)constants[4],
                        (byte)constants[95],
                        (byte)constants[4],
                        (byte)constants[39],
                        (byte)constants[4],
                        (byte)constants[98],
                        (byte)constants[4],
                        (byte)constants[101],
                        (byte)constants[4],
                        (byte)constants[85],
                        (byte)constants[4],
                        (byte)constants[71]
                     }
                  )
               );
               // The check is an exact string match after trimming only the received side.
               authenticated = reply.equals(expected);

               // The reads below must follow the server's line order exactly: title, line count,
               // that many body lines, footer, item line, message line. Reading one line more or
               // less shifts every later field.
               if (isNonZero(authenticated ? 1 : 0)) {
                  String title = reader.readLine();
                  // A non-numeric count throws into the outer catch before anything is stored. A
                  // count of zero or less gives an empty body.
                  int lineCount = Integer.parseInt(reader.readLine());
                  StringBuffer body = new StringBuffer();

                  for (int line = constants[4]; intLessThan(line, lineCount); line++) {
                     // Every body line, including the last, is followed by the separator, so the
                     // body ends with one.
                     body.append(reader.readLine())
                        .append(
                           StringDecryptor.decryptBlowfish(
                              StringDecryptor.bytesToChars(
                                 new byte[]{
                                    (byte)constants[4],
                                    (byte)constants[27],
                                    (byte)constants[4],
                                    (byte)constants[26],
                                    (byte)constants[4],
                                    (byte)constants[75],
                                    (byte)constants[4],
                                    (byte)constants[17],
                                    (byte)constants[4],
                                    (byte)constants[86],
                                    (byte)constants[4],
                                    (byte)constants[44],
                                    (byte)constants[4],
                                    (byte)constants[26],
                                    (byte)constants[4],
                                    (byte)constants[74]
                                 }
                              ),
                              StringDecryptor.bytesToChars(
                                 new byte[]{
                                    (byte)constants[4],
                                    (byte)constants[88],
                                    (byte)constants[4],
                                    (byte)constants[78],
                                    (byte)constants[4],
                                    (byte)constants[73],
                                    (byte)constants[4],
                                    (byte)constants[62],
                                    (byte)constants[4],
                                    (byte)constants[44],
                                    (byte)constants[4],
                                    (byte)constants[80],
                                    (byte)constants[4],
                                    (byte)constants[97],
                                    (byte)constants[4],
                                    (byte)constants[90],
                                    (byte)constants[4],
                                    (byte)constants[96],
                                    (byte)constants[4],
                                    (byte)constants[12],
                                    (byte)constants[4],
                                    (byte)constants[102],
                                    (byte)constants[4],
                                    (byte)constants[71]
                                 }
                              )
                           )
                        );
                  }

                  // The footer is read after exactly lineCount body lines, so a wrong count makes
                  // the footer a body line or the other way round.
                  String footer = reader.readLine();
                  // These three entries are appended on every successful pass and are never
                  // cleared here.
                  ServerNotice.lines.addElement(title);
                  ServerNotice.lines.addElement(body.toString());
                  ServerNotice.lines.addElement(footer);
                  // The item line is read before the message line but parsed after it, so the
                  // messages are stored even when the item table later fails to parse.
                  String itemData = reader.readLine();
                  String messageData = reader.readLine();
                  // Message parts are split with the same separator as the item records.
                  String[] messageParts = GameLoop.split(
                     messageData,
                     StringDecryptor.decryptBlowfish(
                        StringDecryptor.bytesToChars(
                           new byte[]{
                              (byte)constants[4],
                              (byte)constants[73],
                              (byte)constants[4],
                              (byte)constants[27],
                              (byte)constants[4],
                              (byte)constants[51],
                              (byte)constants[4],
                              (byte)constants[8],
                              (byte)constants[4],
                              (byte)constants[27],
                              (byte)constants[4],
                              (byte)constants[12],
                              (byte)constants[4],
                              (byte)constants[31],
                              (byte)constants[4],
                              (byte)constants[86]
                           }
                        ),
                        StringDecryptor.bytesToChars(
                           new byte[]{
                              (byte)constants[4],
                              (byte)constants[51],
                              (byte)constants[4],
                              (byte)constants[99],
                              (byte)constants[4],
                              (byte)constants[30],
                              (byte)constants[4],
                              (byte)constants[90],
                              (byte)constants[4],
                              (byte)constants[103],
                              (byte)constants[4],
                              (byte)constants[51],
                              (byte)constants[4],
                              (byte)constants[91],
                              (byte)constants[4],
                              (byte)constants[54],
                              (byte)constants[4],
                              (byte)constants[8],
                              (byte)constants[4],
                              (byte)constants[88],
                              (byte)constants[4],
                              (byte)constants[85],
                              (byte)constants[4],
                              (byte)constants[71]
                           }
                        )
                     )
                  );

                  for (int part = constants[4]; intLessThan(part, messageParts.length); part++) {
                     // Each part is trimmed before it is stored. Empty parts produced by the split
                     // are kept.
                     messages.addElement(messageParts[part].trim());
                  }

                  // Clears the open menu before the item table is built, so no menu refers to the
                  // old table.
                  GameScreen2.activeMenu = null;

                  // A failure in this block keeps running true, so the whole exchange is repeated
                  // on a later pass. The notice lines and messages added above are then added
                  // again.
                  try {
                     String[] items = GameLoop.split(
                        itemData,
                        StringDecryptor.decryptBlowfish(
                           StringDecryptor.bytesToChars(
                              new byte[]{
                                 (byte)constants[4],
                                 (byte)constants[73],
                                 (byte)constants[4],
                                 (byte)constants[27],
                                 (byte)constants[4],
                                 (byte)constants[51],
                                 (byte)constants[4],
                                 (byte)constants[8],
                                 (byte)constants[4],
                                 (byte)constants[27],
                                 (byte)constants[4],
                                 (byte)constants[12],
                                 (byte)constants[4],
                                 (byte)constants[31],
                                 (byte)constants[4],
                                 (byte)constants[86]
                              }
                           ),
                           StringDecryptor.bytesToChars(
                              new byte[]{
                                 (byte)constants[4],
                                 (byte)constants[51],
                                 (byte)constants[4],
                                 (byte)constants[99],
                                 (byte)constants[4],
                                 (byte)constants[30],
                                 (byte)constants[4],
                                 (byte)constants[90],
                                 (byte)constants[4],
                                 (byte)constants[103],
                                 (byte)constants[4],
                                 (byte)constants[51],
                                 (byte)constants[4],
                                 (byte)constants[91],
                                 (byte)constants[4],
                                 (byte)constants[54],
                                 (byte)constants[4],
                                 (byte)constants[8],
                                 (byte)constants[4],
                                 (byte)constants[88],
                                 (byte)constants[4],
                                 (byte)constants[85],
                                 (byte)constants[4],
                                 (byte)constants[71]
                              }
                           )
                        )
                     );
                     // These five arrays are parallel. Each has one entry per record and is
                     // indexed by the record's position in the item line.
                     MainApp.itemNames = new String[items.length];
                     MainApp.itemValues = new String[items.length];
                     MainApp.itemSizes = new short[items.length];
                     MainApp.itemTypes = new byte[items.length];
                     MainApp.itemIds = new int[items.length];

                     for (int item = constants[4]; intLessThan(item, items.length); item++) {
                        // Each record must have at least four fields, at indexes constants[4],
                        // constants[0], constants[3] and constants[9]. A shorter record throws and
                        // is reported by the catch below.
                        String[] fields = GameLoop.split(
                           items[item].trim(),
                           StringDecryptor.decryptBlowfish(
                              StringDecryptor.bytesToChars(
                                 new byte[]{
                                    (byte)constants[4],
                                    (byte)constants[20],
                                    (byte)constants[4],
                                    (byte)constants[44],
                                    (byte)constants[4],
                                    (byte)constants[17],
                                    (byte)constants[4],
                                    (byte)constants[31],
                                    (byte)constants[4],
                                    (byte)constants[27],
                                    (byte)constants[4],
                                    (byte)constants[44],
                                    (byte)constants[4],
                                    (byte)constants[10],
                                    (byte)constants[4],
                                    (byte)constants[83]
                                 }
                              ),
                              StringDecryptor.bytesToChars(
                                 new byte[]{
                                    (byte)constants[4],
                                    (byte)constants[86],
                                    (byte)constants[4],
                                    (byte)constants[104],
                                    (byte)constants[4],
                                    (byte)constants[93],
                                    (byte)constants[4],
                                    (byte)constants[83],
                                    (byte)constants[4],
                                    (byte)constants[27],
                                    (byte)constants[4],
                                    (byte)constants[51],
                                    (byte)constants[4],
                                    (byte)constants[105],
                                    (byte)constants[4],
                                    (byte)constants[67],
                                    (byte)constants[4],
                                    (byte)constants[82],
                                    (byte)constants[4],
                                    (byte)constants[98],
                                    (byte)constants[4],
                                    (byte)constants[27],
                                    (byte)constants[4],
                                    (byte)constants[71]
                                 }
                              )
                           )
                        );
                        MainApp.itemNames[item] = fields[constants[4]];
                        MainApp.itemValues[item] = fields[constants[0]];
                        // Short.parseShort and Byte.parseByte reject text outside their ranges. A
                        // size over 32767 or a type over 127 aborts the whole table.
                        MainApp.itemSizes[item] = Short.parseShort(fields[constants[3]]);
                        MainApp.itemTypes[item] = Byte.parseByte(fields[constants[9]]);
                        // An item's id is its position in the received list, so reordering the
                        // server's list changes the ids.
                        MainApp.itemIds[item] = item;
                     }

                     // The table is saved before the dependent state is rebuilt, and the loop is
                     // stopped last. Moving the running assignment earlier would end polling even
                     // when one of these calls throws.
                     MainApp.saveItems();
                     NetworkClient6.purgeRecords();
                     GameScreen2.initScreens();
                     GameScreen2.titleState.reset();
                     // This assignment is what ends the loop after a stored item table.
                     running = constants[4] != 0;
                  } catch (Exception e) {
                     // This dialog is shown only for failures while building the item table.
                     // Network and protocol failures use the dialog in the outer catch.
                     GameScreen2.openInfoDialog(
                        StringDecryptor.decryptBlowfish(
                           StringDecryptor.bytesToChars(
                              new byte[]{
                                 (byte)constants[4],
                                 (byte)constants[51],
                                 (byte)constants[4],
                                 (byte)constants[12],
                                 (byte)constants[4],
                                 (byte)constants[17],
                                 (byte)constants[4],
                                 (byte)constants[12],
                                 (byte)constants[4],
                                 (byte)constants[23],
                                 (byte)constants[4],
                                 (byte)constants[83],
                                 (byte)constants[4],
                                 (byte)constants[86],
                                 (byte)constants[4],
                                 (byte)constants[51]
                              }
                           ),
                           StringDecryptor.bytesToChars(
                              new byte[]{
                                 (byte)constants[4],
                                 (byte)constants[57],
                                 (byte)constants[4],
                                 (byte)constants[36],
                                 (byte)constants[4],
                                 (byte)constants[92],
                                 (byte)constants[4],
                                 (byte)constants[106],
                                 (byte)constants[4],
                                 (byte)constants[99],
                                 (byte)constants[4],
                                 (byte)constants[81],
                                 (byte)constants[4],
                                 (byte)constants[75],
                                 (byte)constants[4],
                                 (byte)constants[77],
                                 (byte)constants[4],
                                 (byte)constants[107],
                                 (byte)constants[4],
                                 (byte)constants[26],
                                 (byte)constants[4],
                                 (byte)constants[89],
                                 (byte)constants[4],
                                 (byte)constants[30],
                                 (byte)constants[4],
                                 (byte)constants[67],
                                 (byte)constants[4],
                                 (byte)constants[108],
                                 (byte)constants[4],
                                 (byte)constants[100],
                                 (byte)constants[4],
                                 (byte)constants[92],
                                 (byte)constants[4],
                                 (byte)constants[95],
                                 (byte)constants[4],
                                 (byte)constants[57],
                                 (byte)constants[4],
                                 (byte)constants[44],
                                 (byte)constants[4],
                                 (byte)constants[20],
                                 (byte)constants[4],
                                 (byte)constants[97],
                                 (byte)constants[4],
                                 (byte)constants[84],
                                 (byte)constants[4],
                                 (byte)constants[88],
                                 (byte)constants[4],
                                 (byte)constants[62],
                                 (byte)constants[4],
                                 (byte)constants[29],
                                 (byte)constants[4],
                                 (byte)constants[109],
                                 (byte)constants[4],
                                 (byte)constants[86],
                                 (byte)constants[4],
                                 (byte)constants[54],
                                 (byte)constants[4],
                                 (byte)constants[88],
                                 (byte)constants[4],
                                 (byte)constants[92],
                                 (byte)constants[4],
                                 (byte)constants[48],
                                 (byte)constants[4],
                                 (byte)constants[105],
                                 (byte)constants[4],
                                 (byte)constants[82],
                                 (byte)constants[4],
                                 (byte)constants[75],
                                 (byte)constants[4],
                                 (byte)constants[105],
                                 (byte)constants[4],
                                 (byte)constants[80],
                                 (byte)constants[4],
                                 (byte)constants[28],
                                 (byte)constants[4],
                                 (byte)constants[81],
                                 (byte)constants[4],
                                 (byte)constants[67],
                                 (byte)constants[4],
                                 (byte)constants[10],
                                 (byte)constants[4],
                                 (byte)constants[12],
                                 (byte)constants[4],
                                 (byte)constants[99],
                                 (byte)constants[4],
                                 (byte)constants[102],
                                 (byte)constants[4],
                                 (byte)constants[71]
                              }
                           )
                        )
                     );
                  }
               } else {
                  // When the reply does not match, the next line is shown as the server's message
                  // and the loop tries again on the next pass.
                  GameScreen2.openInfoDialog(reader.readLine());
               }
            } catch (Exception e) {
               // This stack trace is the only detail kept about connection failures; the user sees
               // a fixed message.
               e.printStackTrace();
               GameScreen2.openInfoDialog(
                  StringDecryptor.decryptBlowfish(
                     StringDecryptor.bytesToChars(
                        new byte[]{
                           (byte)constants[4],
                           (byte)constants[74],
                           (byte)constants[4],
                           (byte)constants[12],
                           (byte)constants[4],
                           (byte)constants[86],
                           (byte)constants[4],
                           (byte)constants[23],
                           (byte)constants[4],
                           (byte)constants[31],
                           (byte)constants[4],
                           (byte)constants[17],
                           (byte)constants[4],
                           (byte)constants[8],
                           (byte)constants[4],
                           (byte)constants[74]
                        }
                     ),
                     StringDecryptor.bytesToChars(
                        new byte[]{
                           (byte)constants[4],
                           (byte)constants[88],
                           (byte)constants[4],
                           (byte)constants[36],
                           (byte)constants[4],
                           (byte)constants[108],
                           (byte)constants[4],
                           (byte)constants[117],
                           (byte)constants[4],
                           (byte)constants[92],
                           (byte)constants[4],
                           (byte)constants[30],
                           (byte)constants[4],
                           (byte)constants[117],
                           (byte)constants[4],
                           (byte)constants[101],
                           (byte)constants[4],
                           (byte)constants[92],
                           (byte)constants[4],
                           (byte)constants[109],
                           (byte)constants[4],
                           (byte)constants[97],
                           (byte)constants[4],
                           (byte)constants[109],
                           (byte)constants[4],
                           (byte)constants[90],
                           (byte)constants[4],
                           (byte)constants[105],
                           (byte)constants[4],
                           (byte)constants[101],
                           (byte)constants[4],
                           (byte)constants[82],
                           (byte)constants[4],
                           (byte)constants[107],
                           (byte)constants[4],
                           (byte)constants[8],
                           (byte)constants[4],
                           (byte)constants[99],
                           (byte)constants[4],
                           (byte)constants[28],
                           (byte)constants[4],
                           (byte)constants[107],
                           (byte)constants[4],
                           (byte)constants[105],
                           (byte)constants[4],
                           (byte)constants[105],
                           (byte)constants[4],
                           (byte)constants[98],
                           (byte)constants[4],
                           (byte)constants[27],
                           (byte)constants[4],
                           (byte)constants[75],
                           (byte)constants[4],
                           (byte)constants[96],
                           (byte)constants[4],
                           (byte)constants[29],
                           (byte)constants[4],
                           (byte)constants[62],
                           (byte)constants[4],
                           (byte)constants[76],
                           (byte)constants[4],
                           (byte)constants[88],
                           (byte)constants[4],
                           (byte)constants[103],
                           (byte)constants[4],
                           (byte)constants[44],
                           (byte)constants[4],
                           (byte)constants[118],
                           (byte)constants[4],
                           (byte)constants[101],
                           (byte)constants[4],
                           (byte)constants[32],
                           (byte)constants[4],
                           (byte)constants[99],
                           (byte)constants[4],
                           (byte)constants[108],
                           (byte)constants[4],
                           (byte)constants[109],
                           (byte)constants[4],
                           (byte)constants[32],
                           (byte)constants[4],
                           (byte)constants[75],
                           (byte)constants[4],
                           (byte)constants[10],
                           (byte)constants[4],
                           (byte)constants[67],
                           (byte)constants[4],
                           (byte)constants[80],
                           (byte)constants[4],
                           (byte)constants[106],
                           (byte)constants[4],
                           (byte)constants[29],
                           (byte)constants[4],
                           (byte)constants[105],
                           (byte)constants[4],
                           (byte)constants[79],
                           (byte)constants[4],
                           (byte)constants[102],
                           (byte)constants[4],
                           (byte)constants[109],
                           (byte)constants[4],
                           (byte)constants[36],
                           (byte)constants[4],
                           (byte)constants[39],
                           (byte)constants[4],
                           (byte)constants[88],
                           (byte)constants[4],
                           (byte)constants[39],
                           (byte)constants[4],
                           (byte)constants[71],
                           (byte)constants[4],
                           (byte)constants[71]
                        }
                     )
                  )
               );
            }
         } catch (Exception e) {
            // interrupted waits and other failures just start the next attempt
         }
      }
   }

   /**
    * constants must be filled before messages or anything else is used, which is why it runs
    * first.
    */
   public static void initStatics() {
      initConstants();
      messages = new ServerList();
   }

   /**
    * Returns null on any failure instead of throwing, so callers must test the result before use.
    */
   public static Socket openSocket(String host, int port) {
      try {
         return new Socket(host, port);
      } catch (Exception e) {
         return null;
      }
   }

   /**
    * Each entry is computed from string lengths, shifts and XORs, and many entries are reused as
    * decoder input. Changing one value alters every string built from that index, as well as the
    * counts and indexes that read it.
    */
   private static void initConstants() {
      // The size must cover the highest index read anywhere in the class, which is 125.
      constants = new int[126];
      constants[0] = " ".length();
      constants[1] = 0x2c ^ 0x29;
      constants[2] = 0xc6 ^ 0xa5 ^ (0x77 ^ 0x4a) << " ".length();
      constants[3] = " ".length() << " ".length();
      constants[4] = (0x8b ^ 0x84) << (" ".length() << " ".length()) & ~((0x3a ^ 0x35) << (" ".length() << " ".length()));
      constants[5] = -"  ".length();
      constants[6] = -" ".length();
      constants[7] = " ".length() << (" ".length() << (" ".length() << " ".length()));
      constants[8] = 0xf1 ^ 0xc4;
      constants[9] = "   ".length();
      constants[10] = (0x85 ^ 0x82) << "   ".length();
      constants[11] = " ".length() << (" ".length() << " ".length());
      constants[12] = (0xa8 ^ 0xb1) << " ".length();
      constants[13] = "   ".length() << " ".length();
      constants[14] = 3 ^ 4;
      constants[15] = " ".length() << "   ".length();
      constants[16] = 0x96 ^ 0xa5 ^ (0x77 ^ 0x6a) << " ".length();
      constants[17] = 0x3e ^ 0x5f;
      constants[18] = ((0x9f ^ 0xac) << " ".length() ^ (0x3b ^ 0x58)) << " ".length();
      constants[19] = 0xc8 ^ 0xc3;
      constants[20] = 0xf ^ 0x30 ^ (0x86 ^ 0xab) << " ".length();
      constants[21] = "   ".length() << (" ".length() << " ".length());
      constants[22] = 0xea ^ 0xab ^ (0x40 ^ 0x53) << (" ".length() << " ".length());
      constants[23] = ((0x36 ^ 0x67) << " ".length() ^ 106 + 60 - 123 + 102) << " ".length();
      constants[24] = (0x5a ^ 0x71 ^ (0x33 ^ 0x38) << (" ".length() << " ".length())) << " ".length();
      constants[25] = 0x7d ^ 0x72;
      constants[26] = 0x35 ^ 4;
      constants[27] = "   ".length() << (" ".length() << (" ".length() << " ".length()));
      constants[28] = 0x2a ^ 5;
      constants[29] = ((0x2d ^ 0x78) << " ".length() ^ 29 + 24 - -95 + 13) << "   ".length();
      constants[30] = (" ".length() << "   ".length() ^ (0x88 ^ 0xb9)) << " ".length();
      constants[31] = (0x82 ^ 0x97) << (" ".length() << " ".length()) ^ (0x2a ^ 0x1d);
      constants[32] = ((0x85 ^ 0xc0) << " ".length() ^ 160 + 169 - 300 + 146) << " ".length();
      constants[33] = (0xc ^ 0x1f) << (" ".length() << " ".length());
      constants[34] = 115 + 56 - 24 + 80 ^ (0x20 ^ 0x6b) << " ".length();
      constants[35] = 0xbc ^ 0xad;
      constants[36] = ((0x54 ^ 0x11) << " ".length() ^ 14 + 49 - -66 + 22) << (" ".length() << " ".length());
      constants[37] = ((0x37 ^ 0x1e) << " ".length() ^ (0xc6 ^ 0x9d)) << " ".length();
      constants[38] = 0x51 ^ 0x42;
      constants[39] = 0x33 ^ 0x62;
      constants[40] = ((0x7e ^ 0x75) << (" ".length() << " ".length()) ^ (0x4b ^ 0x62)) << (" ".length() << " ".length());
      constants[41] = 0xf7 ^ 0x94 ^ (0x8f ^ 0xb4) << " ".length();
      constants[42] = (0xb ^ 0) << " ".length();
      constants[43] = 0x3b ^ 0x2c;
      constants[44] = 0xd2 ^ 0x93 ^ (0xa5 ^ 0x9e) << " ".length();
      constants[45] = "   ".length() << "   ".length();
      constants[46] = (0x26 ^ 0x19 ^ (0x39 ^ 0x20) << " ".length()) << " ".length();
      constants[47] = 28 + 110 - 113 + 154 ^ (0x1d ^ 8) << "   ".length();
      constants[48] = (0x8b ^ 0xaa) << " ".length();
      constants[49] = (0x90 ^ 0x97) << (" ".length() << " ".length());
      constants[50] = 160 + 136 - 253 + 134 ^ (0x8d ^ 0xa6) << (" ".length() << " ".length());
      constants[51] = 0x7a ^ 0x49;
      constants[52] = (0x20 ^ 0x2f) << " ".length();
      constants[53] = 0x2d ^ 0x32;
      constants[54] = ((0x74 ^ 0x51) << (" ".length() << " ".length()) ^ 36 + 151 - 43 + 17) << " ".length();
      constants[55] = " ".length() << (0x37 ^ 0x78 ^ (0x98 ^ 0xbd) << " ".length());
      constants[56] = 0x13 ^ 0x32;
      constants[57] = (0x30 ^ 0x79) << " ".length() ^ 91 + 59 - 119 + 154;
      constants[58] = (0x62 ^ 0x73) << " ".length();
      constants[59] = 0x15 ^ 0x36;
      constants[60] = (0x65 ^ 0x6c) << (" ".length() << " ".length());
      constants[61] = 0xe0 ^ 0xc5;
      constants[62] = 0x5c ^ 0x75 ^ (0x3b ^ 0x3e) << (" ".length() << (" ".length() << " ".length()));
      constants[63] = ((0x90 ^ 0xb3) << (" ".length() << " ".length()) ^ 61 + 104 - 68 + 62) << " ".length();
      constants[64] = (0xa2 ^ 0xb1) << (" ".length() << " ".length()) ^ (0xc6 ^ 0xad);
      constants[65] = (0x6c ^ 0x47 ^ (0xb7 ^ 0xa0) << " ".length()) << "   ".length();
      constants[66] = 0x8d ^ 0xa4;
      constants[67] = 0xb ^ 0x4a;
      constants[68] = (0x94 ^ 0x81) << " ".length();
      constants[69] = ((8 ^ 0xf) << "   ".length() ^ (0x52 ^ 0x61)) << (" ".length() << " ".length());
      constants[70] = (0x51 ^ 0xc) << " ".length() ^ 117 + 8 - 70 + 96;
      constants[71] = (0x4d ^ 0x48) << "   ".length() ^ (0xf ^ 0x1a);
      constants[72] = (0x82 ^ 0x95) << " ".length();
      constants[73] = (57 + 98 - 88 + 86 ^ " ".length() << (0x88 ^ 0x8f)) << (" ".length() << " ".length());
      constants[74] = (0x70 ^ 0x6b) << (" ".length() << " ".length()) ^ (0xfb ^ 0xae);
      constants[75] = (0xee ^ 0x9d ^ (0x73 ^ 0x52) << " ".length()) << " ".length();
      constants[76] = (0x70 ^ 0x47) << " ".length();
      constants[77] = ((0xa1 ^ 0xa4) << (" ".length() << " ".length()) ^ (0x8c ^ 0xb1)) << " ".length();
      constants[78] = (0x41 ^ 0x6a) << " ".length();
      constants[79] = 0x67 ^ 0x2c;
      constants[80] = 0x7a ^ 0x15;
      constants[81] = 0x23 ^ 0x6a;
      constants[82] = (0x16 ^ 0x21 ^ (0x37 ^ 0x30) << "   ".length()) << "   ".length();
      constants[83] = (0x54 ^ 0x4f) << " ".length();
      constants[84] = 21 + 59 - 12 + 125 ^ (0x32 ^ 0x67) << " ".length();
      constants[85] = 0xf ^ 0x68;
      constants[86] = (0x1a ^ 0x17) << (" ".length() << " ".length());
      constants[87] = 0x4a ^ 0xf;
      constants[88] = (51 + 65 - 111 + 160 ^ (0x2d ^ 0x38) << "   ".length()) << "   ".length();
      constants[89] = 0xe6 ^ 0xab;
      constants[90] = (8 ^ 0xd) << (" ".length() << (" ".length() << " ".length()));
      constants[91] = 196 + 133 - 167 + 55 ^ (0x29 ^ 0x6c) << " ".length();
      constants[92] = ((0xc ^ 0x71) << " ".length() ^ 127 + 142 - 264 + 188) << " ".length();
      constants[93] = (0x8b ^ 0x82) << "   ".length();
      constants[94] = 240 + 89 - 125 + 301 << (" ".length() << (" ".length() << " ".length()));
      constants[95] = (2 ^ 0x2f) << " ".length();
      constants[96] = (0x53 ^ 0x74) << " ".length();
      constants[97] = 0x1c ^ 0x71;
      constants[98] = 0x54 ^ 0x1b;
      constants[99] = (0x16 ^ 0x79 ^ (0x3b ^ 0x26) << (" ".length() << " ".length())) << (" ".length() << " ".length());
      constants[100] = (0x75 ^ 0x70) << (" ".length() << " ".length()) ^ (0xa5 ^ 0xc2);
      constants[101] = 0x36 ^ 0x4d ^ "   ".length() << (" ".length() << " ".length());
      constants[102] = 0x6e ^ 0xb ^ "   ".length() << (" ".length() << (" ".length() << " ".length()));
      constants[103] = ((0x7a ^ 0x33) << " ".length() ^ 63 + 127 - 146 + 91) << (" ".length() << " ".length());
      constants[104] = 0xf0 ^ 0xb3;
      constants[105] = (0x25 ^ 0x3a) << " ".length() ^ (0x10 ^ 0x5f);
      constants[106] = " ".length() << (" ".length() << " ".length()) ^ (0x56 ^ 0x3b);
      constants[107] = (0x91 ^ 0xac) << " ".length();
      constants[108] = (0xa2 ^ 0xa5) << (" ".length() << (" ".length() << " ".length()));
      constants[109] = 0x38 ^ 0x7f;
      constants[110] = (2 ^ 0x1f) << " ".length();
      constants[111] = 0xa2 ^ 0x99;
      constants[112] = ((0xd2 ^ 0xc1) << (" ".length() << " ".length()) ^ (0x50 ^ 0x13))
         << (" ".length() << " ".length());
      constants[113] = (0x66 ^ 0x79) << " ".length();
      constants[114] = (0x17 ^ 0x28) << " ".length() ^ (0x66 ^ 0x27);
      constants[115] = " ".length() << ("   ".length() << " ".length());
      constants[116] = (0xa5 ^ 0xb4) << (" ".length() << " ".length());
      constants[117] = (0x80 ^ 0x85 ^ (0x16 ^ 5) << " ".length()) << " ".length();
      constants[118] = 0x87 ^ 0x92 ^ (0x66 ^ 0x47) << " ".length();
      constants[119] = 0xda ^ 0x83;
      constants[120] = (0x63 ^ 0x6c) << " ".length() ^ (0x2c ^ 0x69);
      constants[121] = (0xce ^ 0x91 ^ (0x54 ^ 0x5d) << "   ".length()) << (" ".length() << " ".length());
      constants[122] = 0x52 ^ 0xf;
      constants[123] = ((0x21 ^ 0x1a) << (" ".length() << " ".length()) ^ 121 + 40 - 156 + 190) << " ".length();
      constants[124] = 6 ^ 0x55 ^ "   ".length() << (" ".length() << " ".length());
      constants[125] = "   ".length() << (0x45 ^ 0x28 ^ (0x35 ^ 0x38) << "   ".length());
   }

   private static boolean intEquals(int var0, int var1) {
      return var0 == var1;
   }

   private static boolean intAtLeast(int var0, int var1) {
      return var0 >= var1;
   }

   private static boolean intLessThan(int var0, int var1) {
      return var0 < var1;
   }

   private static boolean isNotNull(Object var0) {
      return var0 != null;
   }

   private static boolean isNull(Object var0) {
      return var0 == null;
   }

   private static boolean isNonZero(int var0) {
      return var0 != 0;
   }

   private static boolean isZero(int var0) {
      return var0 == 0;
   }

   private static boolean isNotNegative(int var0) {
      return var0 >= 0;
   }

    /**
     * Resets every static to its default. messages and constants become null, so tick, toString
     * and connectLoop fail on use until initStatics runs again.
     */
    public static void clears() {
        paused = false;
        lastTime = 0L;
        running = false;
        authenticated = false;
        messages = null;
        notified = false;
        constants = null;
    }
}
