/*
 * Holds one client-side record (a list of options plus level, type, position and timestamp fields)
 * and answers status questions about it by testing those integers against fixed sets read from a
 * shared constants table. It also copies records, shifts their position while rescaling option
 * numbers, and formats the timestamp as a date or as an age. A static loop, runSyncLoop,
 * repeatedly connects to a server, reads a reply block and a record list, stores them in shared
 * static arrays, and stops once one pass has been parsed fully. The static initializer must fill
 * the constants table before any instance is built or any method runs, and clears() empties it
 * again.
 */
package app.net6;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

import javax.microedition.lcdui.Image;

public final class SyncClient5 {
   /**
    * Options held as SocketClient3 elements; every loop below casts each element to that type, and
    * a null list is treated as having no options.
    */
   public ClientList items;
   public Template state;
   public int slot;
   public int position;
   public int phase;
   public int depth;
   /**
    * Read in milliseconds: formatDate passes it to Date, and formatAge divides it by 1000 and
    * treats it as a length of time.
    */
   public long timestamp;
   /**
    * These initializers read the static constants table, so instances can only be built while it
    * is filled; with constants[0] = 0 they give false and 0.
    */
   public boolean ready = constants[0] != 0;
   public int pending = constants[0];
   public ServerPoller target;
   public boolean active;
   public int offset;
   public int limit;
   public int extent;
   public long lastSeen = 0L;
   public int rank;
   /**
    * Keeps runSyncLoop running; it is cleared only after a pass whose records were all parsed and
    * stored.
    */
   public static boolean connected;
   /**
    * Persists across passes, so the nickname is sent only until one server reply has matched the
    * expected login line.
    */
   public static boolean loggedIn;
   /**
    * Collects trimmed entries from the server's entry line; they are appended on each pass that
    * gets that far, so repeated passes add them again.
    */
   public static ClientList queue;
   /**
    * Set after the nickname has been sent once; afterwards the loop stops calling
    * GameCanvas.showMenu at the start of each pass.
    */
   public static boolean retrying;
   private int cursor;
   /**
    * Shared table of small integers used for every comparison in the class; it is filled by
    * initConstants and set to null by clears.
    */
   private static int[] constants;
   private int anchor;
   public int mode;
   public Image icon;
   public int weight;
   public int level;
   public int kind;
   public boolean locked;
   static {
      // Runs once when the class loads; cinitclone has to run here because field initializers and
      // every method read the constants table it creates.
      Static.regClass(128);
      cinitclone();
   }

   /**
    * Builds a new record sharing the same state object, with ready, pending, target, lastSeen,
    * icon, weight and kind left at their defaults because they are not copied.
    */
   public final SyncClient5 copy() {
      SyncClient5 result;
      (result = new SyncClient5()).state = this.state;
      // Options are rebuilt one by one: each copy gets its own number but points to the same
      // config as the source, so changing a number in the copy leaves the original unchanged.
      if(isNotNull(this.items)) {
         result.items = new ClientList();

         for(int index = constants[0]; lessThan(index, this.items.size()); ++index) {
            SocketClient3 option;
            (option = new SocketClient3()).config = ((SocketClient3)this.items.elementAt(index)).config;
            option.number = ((SocketClient3)this.items.elementAt(index)).number;
            result.items.addElement(option);
         }
      }

      result.slot = this.slot;
      result.cursor = this.cursor;
      result.depth = this.depth;
      result.phase = this.phase;
      result.timestamp = this.timestamp;
      result.active = this.active;
      result.offset = this.offset;
      result.position = this.position;
      result.limit = this.limit;
      result.extent = this.extent;
      result.rank = this.rank;
      result.anchor = this.anchor;
      result.mode = this.mode;
      result.level = this.level;
      result.locked = this.locked;
      return result;
   }

   // Returns a copy moved to the given position, with option values scaled by the change.
   public final SyncClient5 rebase(int newPosition) {
      SyncClient5 moved;
      (moved = this.copy()).active = constants[1] != 0;
      int delta;
      // The change is measured from the copy's current position; a change of zero returns the copy
      // with every option number unchanged.
      if(isZero(delta = newPosition - moved.position)) {
         return moved;
      } else {
         moved.position = newPosition;
         if(isNotNull(moved.items)) {
            for(int index = constants[0]; lessThan(index, moved.items.size()); ++index) {
               SocketClient3 option;
               // Step per unit of position change by config.version: 6 or 7 add 15; 8, 9 or 19 add
               // 10; 10 to 15, 17, 18 or 20 add 5; 21 to 26 add 150; 16 adds 3; any other version
               // is left as is. For example, moving from 2 to 5 (change 3) raises a version 8
               // option from 40 to 70, and a negative change lowers it.
               if(notEqualInts((option = (SocketClient3)moved.items.elementAt(index)).config.version, constants[2]) && notEqualInts(option.config.version, constants[3])) {
                  if(notEqualInts(option.config.version, constants[4]) && notEqualInts(option.config.version, constants[5]) && notEqualInts(option.config.version, constants[6])) {
                     if(notEqualInts(option.config.version, constants[7]) && notEqualInts(option.config.version, constants[8]) && notEqualInts(option.config.version, constants[9]) && notEqualInts(option.config.version, constants[10]) && notEqualInts(option.config.version, constants[11]) && notEqualInts(option.config.version, constants[12]) && notEqualInts(option.config.version, constants[13]) && notEqualInts(option.config.version, constants[14]) && notEqualInts(option.config.version, constants[15])) {
                        if(notEqualInts(option.config.version, constants[16]) && notEqualInts(option.config.version, constants[17]) && notEqualInts(option.config.version, constants[18]) && notEqualInts(option.config.version, constants[19]) && notEqualInts(option.config.version, constants[20]) && notEqualInts(option.config.version, constants[21])) {
                           if(equalInts(option.config.version, constants[22])) {
                              option.number += delta * constants[23];
                           }
                        } else {
                           option.number += delta * constants[24];
                        }
                     } else {
                        option.number += delta * constants[25];
                     }
                  } else {
                     option.number += delta * constants[7];
                  }
               } else {
                  option.number += delta * constants[12];
               }
            }
         }

         return moved;
      }
   }

   /**
    * True for state.type from 0 to 15 inclusive.
    */
   public final boolean isVisible() {
      return isNonNegative(this.state.type) && lessOrEqual(this.state.type, constants[12]);
   }

   /**
    * True for state.type from 29 to 33 inclusive.
    */
   public final boolean isFrozen() {
      return lessOrEqual(constants[26], this.state.type) && lessOrEqual(this.state.type, constants[27]);
   }

   /**
    * True only for state.type 34.
    */
   public final boolean isHidden() {
      return equalInts(this.state.type, constants[28]);
   }

   /**
    * A timestamp of zero or less gives Assets.noTime; otherwise the result is day, month, year,
    * hour and minute, each followed by a separator string.
    */
   public final String formatDate() {
      if(isNonPositive(compareLongs(this.timestamp, 0L))) {
         return Assets.noTime;
      } else {
         Calendar calendar;
         (calendar = Calendar.getInstance()).setTimeZone(TimeZone.getTimeZone(StringDecoder.decryptBlowfish(StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("", "")))));
         calendar.setTime(new Date(this.timestamp));
         // Calendar field numbers taken from the table: 11 is HOUR_OF_DAY, 12 MINUTE, 5
         // DAY_OF_MONTH, 2 MONTH and 1 YEAR.
         int hour = calendar.get(constants[8]);
         int minute = calendar.get(constants[9]);
         int day = calendar.get(constants[25]);
         // Calendar counts months from zero, so 1 is added; January gives 1.
         int month = calendar.get(constants[29]) + constants[1];
         int year = calendar.get(constants[1]);
         return String.valueOf((new StringBuilder()).append(day).append(StringDecoder.decryptBlowfish(StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("", "")))).append(month).append(StringDecoder.decryptBlowfish(StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("", "")))).append(year).append(StringDecoder.decryptBlowfish(StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("", "")))).append(hour).append(StringDecoder.decryptBlowfish(StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("", "")))).append(minute).append(StringDecoder.decryptBlowfish(StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("", "")))));
      }
   }

   /**
    * Picks the largest unit the timestamp reaches in whole seconds (30-day months, weeks, days,
    * hours, minutes) and prints the rounded-down count with a separator and the unit text. For
    * example, 90,000,000 ms is 90,000 s, which is below 604,800 but at least 86,400, so the count
    * is 1 followed by Assets.days.
    */
   public final String formatAge() {
      if(isNonPositive(compareLongValues(this.timestamp, 0L))) {
         return Assets.noTime;
      } else if(isNonNegative(compareLongValues(this.timestamp / 1000L, 2592000L))) {
         return String.valueOf((new StringBuilder()).append(this.timestamp / 1000L / 2592000L).append(StringDecoder.decryptBlowfish(StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("", "")))).append(Assets.months));
      } else if(isNonNegative(compareLongValues(this.timestamp / 1000L, 604800L))) {
         return String.valueOf((new StringBuilder()).append(this.timestamp / 1000L / 604800L).append(StringDecoder.decryptBlowfish(StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("", "")))).append(Assets.weeks));
      } else if(isNonNegative(compareLongValues(this.timestamp / 1000L, 86400L))) {
         return String.valueOf((new StringBuilder()).append(this.timestamp / 1000L / 86400L).append(StringDecoder.decryptBlowfish(StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("", "")))).append(Assets.days));
      } else if(isNonNegative(compareLongValues(this.timestamp / 1000L, 3600L))) {
         return String.valueOf((new StringBuilder()).append(this.timestamp / 1000L / 3600L).append(StringDecoder.decryptBlowfish(StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("", "")))).append(Assets.hours));
      } else {
         String text;
         // Less than 60 seconds, but more than zero, gives an empty string rather than
         // Assets.noTime.
         if(isNonNegative(compareLongValues(this.timestamp / 1000L, 60L))) {
            text = String.valueOf((new StringBuilder()).append(this.timestamp / 1000L / 60L).append(StringDecoder.decryptBlowfish(StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("", "")))).append(Assets.minutes));
         } else {
            text = "";
         }

         return text;
      }
   }

   /**
    * Every record whose state.type is outside 29 to 33 loses its timestamp, which makes both
    * formatters return Assets.noTime afterwards.
    */
   public final void clearIfExpired() {
      if(isZero(this.isFrozen()?1:0)) {
         this.timestamp = 0L;
      }

   }

   /**
    * True when level is 3, 4, 5 or 39.
    */
   public final boolean isDone() {
      if(notEqualInts(this.level, constants[25]) && notEqualInts(this.level, constants[23]) && notEqualInts(this.level, constants[30]) && !equalInts(this.level, constants[31])) {
         return false;
      } else {
         return true;
      }
   }

   /**
    * True when level is any of 2, 6, 8, 14, 15, 16 to 29, 32 or 34, which combines isLocked with
    * the trial, suspended, banned and guest checks.
    */
   public final boolean isExpired() {
      if(isNonZero(this.isLocked()?1:0)) {
         return constants[1] != 0;
      } else if(isZero(this.isTrial()?1:0) && isZero(this.isSuspended()?1:0) && isZero(this.isBanned()?1:0) && !isNonZero(this.isGuest()?1:0)) {
         return false;
      } else {
         return true;
      }
   }

   /**
    * True when level is 2, 6, 8, 16 to 29, or 34.
    */
   public final boolean isLocked() {
      if(notEqualInts(this.level, constants[15]) && notEqualInts(this.level, constants[16]) && notEqualInts(this.level, constants[17]) && notEqualInts(this.level, constants[18]) && notEqualInts(this.level, constants[19]) && notEqualInts(this.level, constants[20]) && notEqualInts(this.level, constants[21]) && notEqualInts(this.level, constants[32]) && notEqualInts(this.level, constants[33]) && notEqualInts(this.level, constants[26]) && notEqualInts(this.level, constants[22]) && notEqualInts(this.level, constants[13]) && notEqualInts(this.level, constants[14]) && notEqualInts(this.level, constants[6]) && notEqualInts(this.level, constants[29]) && notEqualInts(this.level, constants[2]) && notEqualInts(this.level, constants[4]) && !equalInts(this.level, constants[28])) {
         return false;
      } else {
         return true;
      }
   }

   /**
    * True when level is 7 or 9.
    */
   public final boolean isOpen() {
      if(notEqualInts(this.level, constants[3]) && !equalInts(this.level, constants[5])) {
         return false;
      } else {
         return true;
      }
   }

   public final boolean isTrial() {
      return equalInts(this.level, constants[11]);
   }

   public final boolean isSuspended() {
      return equalInts(this.level, constants[12]);
   }

   public final boolean isBanned() {
      return equalInts(this.level, constants[34]);
   }

   public final boolean isGuest() {
      return equalInts(this.level, constants[28]);
   }

   /**
    * Compares the level band that levelFor derives from state.level with this record's position.
    */
   public final boolean isAtLevel() {
      return equalInts(this.levelFor(), this.position);
   }

   /**
    * Maps state.level to a band: 1 to 19 gives 4, 20 to 39 gives 8, 40 to 49 gives 12, 50 to 59
    * gives 14, and anything else, including values below 1 or from 60 up, gives 16.
    */
   public final int levelFor() {
      if(greaterOrEqual(this.state.level, constants[1]) && lessThan(this.state.level, constants[15])) {
         return constants[30];
      } else if(greaterOrEqual(this.state.level, constants[15]) && lessThan(this.state.level, constants[35])) {
         return constants[4];
      } else if(greaterOrEqual(this.state.level, constants[35]) && lessThan(this.state.level, constants[36])) {
         return constants[9];
      } else {
         return greaterOrEqual(this.state.level, constants[36]) && lessThan(this.state.level, constants[37])?constants[11]:constants[22];
      }
   }

   /**
    * True when state.type is 0, 2, 4, 6 or 8.
    */
   public final boolean isAdmin() {
      if(isNonZero(this.state.type) && notEqualInts(this.state.type, constants[29]) && notEqualInts(this.state.type, constants[30]) && notEqualInts(this.state.type, constants[2]) && !equalInts(this.state.type, constants[4])) {
         return false;
      } else {
         return true;
      }
   }

   /**
    * True when state.type is 3, 5, 7 or 9.
    */
   public final boolean isPremium() {
      if(notEqualInts(this.state.type, constants[23]) && notEqualInts(this.state.type, constants[25]) && notEqualInts(this.state.type, constants[3]) && !equalInts(this.state.type, constants[5])) {
         return false;
      } else {
         return true;
      }
   }

   /**
    * True only for state.type 1.
    */
   public final boolean isEnabled() {
      return equalInts(this.state.type, constants[1]);
   }

   /**
    * Returns the number of the first option whose config.version is 85; without such an option, or
    * without an option list, it returns -1.
    */
   public final int findLimit() {
      if(isNotNull(this.items)) {
         for(int index = constants[0]; lessThan(index, this.items.size()); ++index) {
            if(equalInts(((SocketClient3)this.items.elementAt(index)).config.version, constants[38])) {
               return ((SocketClient3)this.items.elementAt(index)).number;
            }
         }
      }

      return constants[39];
   }

   /**
    * True as soon as any option has config.version 155; a null list gives false.
    */
   public final boolean hasMarker() {
      if(isNotNull(this.items)) {
         for(int index = constants[0]; lessThan(index, this.items.size()); ++index) {
            if(equalInts(((SocketClient3)this.items.elementAt(index)).config.version, constants[40])) {
               return constants[1] != 0;
            }
         }
      }

      return constants[0] != 0;
   }

   // Polls the server until a complete record set has been received and stored.
   public static void runSyncLoop() {
      // Each pass opens a new connection; any exception ends that pass, and the loop keeps going
      // while connected stays true.
      while(isNonZero(connected?1:0)) {
         try {
            if(isZero(retrying?1:0)) {
               GameCanvas.showMenu();
            }

            // Waits 3120 ms before every connection attempt, including the first one.
            Thread.sleep(3120L);
            String host = StringDecoder.decryptBlowfish(StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("", "")));
            int port = constants[41];

            // The socket is closed automatically when the pass ends, whether it succeeded or
            // threw.
            try (Socket socket = SocketFactory.createSocket(host, port)) {
               OutputStream output = socket.getOutputStream();
               // The second argument is true, so the writer flushes on each println and the
               // nickname is sent at once.
               PrintWriter writer = new PrintWriter(new OutputStreamWriter(output, StringDecoder.decryptBlowfish(StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("", "")))), constants[1] != 0);
               InputStream input = socket.getInputStream();
               BufferedReader reader = new BufferedReader(new InputStreamReader(input, StringDecoder.decryptBlowfish(StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("", "")))));
               if(isZero(loggedIn?1:0)) {
                  writer.println(MenuScreen.nickname);
                  retrying = constants[1] != 0;
               }

               // A null first line makes trim throw, and the pass then ends in the outer handler
               // below.
               loggedIn = reader.readLine().trim().equals(StringDecoder.decryptBlowfish(StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("", ""))));
               if(isNonZero(loggedIn?1:0)) {
                  String title = reader.readLine();
                  // The server sends a line count, then that many body lines; a count that is not
                  // a number throws and ends the pass.
                  int lineCount = Integer.parseInt(reader.readLine());
                  StringBuffer body = new StringBuffer();

                  for(int line = constants[0]; lessThan(line, lineCount); ++line) {
                     body.append(reader.readLine()).append(StringDecoder.decryptBlowfish(StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("", ""))));
                  }

                  String footer = reader.readLine();
                  // The title, joined body and footer are added as three consecutive elements of
                  // Results.Results.
                  Results.Results.addElement(title);
                  Results.Results.addElement(body.toString());
                  Results.Results.addElement(footer);
                  // The records line comes before the entry line, but it is parsed only after the
                  // entries have been queued.
                  String records = reader.readLine();
                  String[] entries = Splitter.split(reader.readLine(), StringDecoder.decryptBlowfish(StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("", ""))));

                  for(int entry = constants[0]; lessThan(entry, entries.length); ++entry) {
                     queue.addElement(entries[entry].trim());
                  }

                  GameCanvas.pendingDialog = null;

                  try {
                     // The shared arrays are replaced before any row is parsed, so a failure
                     // midway leaves them partly filled while connected stays true and the pass is
                     // repeated.
                     String[] rows = Splitter.split(records, StringDecoder.decryptBlowfish(StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("", ""))));
                     MainMidlet.names = new String[rows.length];
                     MainMidlet.values = new String[rows.length];
                     MainMidlet.weights = new short[rows.length];
                     MainMidlet.levels = new byte[rows.length];
                     MainMidlet.indexes = new int[rows.length];

                     // Each row needs at least four fields: name, value, a short weight and a byte
                     // level; the row's own position is stored as its index.
                     for(int row = constants[0]; lessThan(row, rows.length); ++row) {
                        String[] fields = Splitter.split(rows[row].trim(), StringDecoder.decryptBlowfish(StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("", ""))));
                        MainMidlet.names[row] = fields[constants[0]];
                        MainMidlet.values[row] = fields[constants[1]];
                        MainMidlet.weights[row] = Short.parseShort(fields[constants[29]]);
                        MainMidlet.levels[row] = Byte.parseByte(fields[constants[23]]);
                        MainMidlet.indexes[row] = row;
                     }

                     // Saves first, then clears other records, reloads data and refreshes the
                     // screen; clearing connected afterwards lets the while loop end.
                     MainMidlet.saveRecords();
                     SyncClient6.clearAllRecords();
                     GameCanvas.reloadData();
                     GameCanvas.mainScreen.refresh();
                     connected = constants[0] != 0;
                  } catch (Exception e) {
                     GameCanvas.showMessage(StringDecoder.decryptBlowfish(StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("", ""))));
                  }
               } else {
                  // When login fails, the next line from the server is shown to the user as the
                  // message.
                  GameCanvas.showMessage(reader.readLine());
               }
            } catch (Exception e) {
               // Connection and read errors are printed and shown to the user, and the loop tries
               // again after the next wait.
               e.printStackTrace();
               GameCanvas.showMessage(StringDecoder.decryptBlowfish(StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("", ""))));
            }
         } catch (Exception e) {
            // try again on the next pass
            continue;
         }
      }

   }

   /**
    * Fills the constants table and creates an empty queue; calling it again after clears()
    * restores the static state.
    */
   public static void cinitclone() {
      initConstants();
      queue = new ClientList();
   }

   /**
    * Returns null instead of throwing when the connection cannot be made, so callers must check
    * the result for null.
    */
   public static Socket openSocket(String host, int port) {
      try {
         return new Socket(host, port);
      } catch (Exception e) {
         return null;
      }
   }

   /**
    * Slots are reused across methods, so changing one value changes every check, step and field
    * number that reads it.
    */
   private static void initConstants() {
      constants = new int[42];
      constants[0] = 0;
      constants[1] = 1;
      constants[2] = 6;
      constants[3] = 7;
      constants[4] = 8;
      constants[5] = 9;
      constants[6] = 19;
      constants[7] = 10;
      constants[8] = 11;
      constants[9] = 12;
      constants[10] = 13;
      constants[11] = 14;
      constants[12] = 15;
      constants[13] = 17;
      constants[14] = 18;
      constants[15] = 20;
      constants[16] = 21;
      constants[17] = 22;
      constants[18] = 23;
      constants[19] = 24;
      constants[20] = 25;
      constants[21] = 26;
      constants[22] = 16;
      constants[23] = 3;
      constants[24] = 150;
      constants[25] = 5;
      constants[26] = 29;
      constants[27] = 33;
      constants[28] = 34;
      constants[29] = 2;
      constants[30] = 4;
      constants[31] = 39;
      constants[32] = 27;
      constants[33] = 28;
      constants[34] = 32;
      constants[35] = 40;
      constants[36] = 50;
      constants[37] = 60;
      constants[38] = 85;
      constants[39] = -1;
      constants[40] = 155;
      constants[41] = 8080;
   }

   private static boolean equalInts(int left, int right) {
      return left == right;
   }

   private static boolean greaterOrEqual(int left, int right) {
      return left >= right;
   }

   private static boolean lessThan(int left, int right) {
      return left < right;
   }

   private static boolean lessOrEqual(int left, int right) {
      return left <= right;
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

   private static boolean isNonNegative(int value) {
      return value >= 0;
   }

   private static boolean isNonPositive(int value) {
      return value <= 0;
   }

   private static boolean notEqualInts(int left, int right) {
      return left != right;
   }

   /**
    * Returns -1, 0 or 1 for less, equal or greater, which avoids the overflow that subtracting one
    * long from another could cause.
    */
   private static int compareLongs(long left, long right) {
      return left < right?-1:(left == right?0:1);
   }

   private static int compareLongValues(long left, long right) {
      return left < right?-1:(left == right?0:1);
   }

   /**
    * Resets every static field; afterwards any method that reads constants or queue fails until
    * cinitclone runs again.
    */
   public static void clears() {
      connected = false;
      loggedIn = false;
      queue = null;
      retrying = false;
      constants = null;
   }
}
