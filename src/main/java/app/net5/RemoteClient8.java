/*
 * Runs a connection task against a target taken from Config, plus a static polling loop that
 * fetches a remote reply and loads it into shared game state. configure records the target and
 * starting tile. process then marks the task active, reopens a changed target, or sends command -1
 * and waits for it. runLoop keeps opening a socket and sending the local server address until the
 * first reply line matches an expected text. It then reads a message, a server list and an item
 * table into ResponseStore, lines and MainApp. Texts come from the static constants table, which
 * initStatics must fill before any method reads it.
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
 * The static fields hold loop state shared by every instance and by runLoop, so one pass of the
 * loop affects every later pass and every other reader of these fields.
 */
public class RemoteClient8 extends BaseTask {
   /**
    * Guard for the runLoop while loop. Nothing in this class sets it to true. A complete item load
    * or clears sets it to false, which ends the loop after the current pass.
    */
   public static boolean running = false;
   /**
    * Becomes true once the first reply line matches the expected text. While false, each pass
    * sends MainCanvas.serverAddress before reading; once true, later passes skip that send.
    */
   public static boolean verified = false;
   /**
    * Collects the trimmed server entries from each accepted reply, appended without being cleared
    * here. initStatics creates it and clears sets it to null.
    */
   public static ServerList lines = null;
   /**
    * Set to true right after the address line is sent. While it is false, each loop pass opens the
    * quit dialog before sleeping.
    */
   public static boolean greeted = false;
   /**
    * Table of 125 ints used for array lengths, byte indexes, byte values, the port, a command id
    * and boolean flags. It is null until initConstants runs and again after clears; every method
    * that reads it throws NullPointerException in that state.
    */
   private static int[] constants;

   static {
      // Class registration runs first, then initStatics fills the table and the server list, so
      // both exist before any instance method or runLoop reads them.
      Static.regClass(7);
      initStatics();
   }

   /**
    * Copies the configured host and port and the current tile position into this task. process
    * later compares the stored host and port with the live Config values to detect a change made
    * after this call, so configure must run before process.
    */
   public final void configure() {
      // The reset runs before the assignments, so whatever it clears, host, port and origin end up
      // with the values set below.
      super.reset();
      this.host = Config.configHost;
      this.port = Config.configPort;
      // The origin recorded here is what process passes to openTarget when the configured target
      // has changed.
      this.originX = Client6.currentState().tileX;
      this.originY = Client6.currentState().tileY;
   }

   @Override
   public final void process() {
      // Three outcomes. If canStart accepts the current state and a connection is in progress, the
      // task is marked active. If canStart accepts it but nothing is connecting, the method does
      // nothing. Otherwise a changed target is reopened while connecting, and in every remaining
      // case command constants[1] is sent and awaited.
      if (this.canStart(Client6.currentState())) {
         if (Client6.connecting) {
            // constants[0] is 1, so this always passes true.
            this.setActive(constants[0] != 0);
            return;
         }
      } else {
         // The live Config values are compared with those captured by configure. A difference
         // while connecting means the target changed, so the stored host, port and origin are
         // reopened and no command is sent.
         if (Client6.connecting && (this.host != Config.configHost || this.port != Config.configPort)) {
            // Returning here skips the command send below, so a changed target never also triggers
            // sendCommand on the same call.
            this.openTarget(this.host, this.port, this.originX, this.originY);
            return;
         }

         // constants[1] is -1. The key built from the server host, port and name is sent under
         // that id, and waitFor then uses the same id, so the two calls must stay on matching
         // values.
         this.sendCommand(constants[1], this.buildKey(Client6.serverHost, Client6.serverPort, Client6.serverName));
         this.waitFor(constants[1]);
      }

   }

   /**
    * Returns the creature at the given state's own tile; only state.tileX and state.tileY decide
    * the result. The two branches differ only in a side effect: when the game loop is active and
    * the key list at index Config.configHost is not empty, moveTo(j, flag) runs before the lookup.
    */
   @Override
   protected final Creature tileAt(Client6 state, int i, int j, Client6 other, boolean flag) {
      // Config.configHost is used as an index into GameLoop.keys, so it must be within that
      // array's bounds whenever GameLoop.active is true. With active false, the && short-circuits
      // and the index is never read.
      if (GameLoop.active && GameLoop.keys[Config.configHost].size() > 0) {
         this.moveTo(j, flag);
         return BaseTask.creatureAt(state.tileX, state.tileY);
      } else {
         return BaseTask.creatureAt(state.tileX, state.tileY);
      }
   }

   /**
    * Builds its string on each call instead of describing any field. A 16-byte key array and a
    * 48-byte array are filled from the table, each is turned into a string with bytesToString, and
    * the second is passed through decryptBlowfish with the first as key. Nothing is cached, so
    * every call repeats the whole sequence.
    */
   @Override
   public final String toString() {
      // constants[2] is 16. The slot indexes written below are constants[3]=0, constants[0]=1,
      // constants[5]=2 and so on up to constants[22]=15, so all sixteen slots are set.
      byte[] bytes = new byte[constants[2]];
      bytes[constants[3]] = (byte)constants[3];
      bytes[constants[0]] = (byte)constants[4];
      bytes[constants[5]] = (byte)constants[3];
      bytes[constants[6]] = (byte)constants[7];
      bytes[constants[8]] = (byte)constants[3];
      bytes[constants[9]] = (byte)constants[7];
      bytes[constants[10]] = (byte)constants[3];
      bytes[constants[11]] = (byte)constants[12];
      bytes[constants[13]] = (byte)constants[3];
      bytes[constants[14]] = (byte)constants[15];
      bytes[constants[16]] = (byte)constants[3];
      bytes[constants[17]] = (byte)constants[4];
      bytes[constants[18]] = (byte)constants[3];
      bytes[constants[19]] = (byte)constants[20];
      bytes[constants[21]] = (byte)constants[3];
      bytes[constants[22]] = (byte)constants[20];
      String key = StringDecryptor.bytesToString(bytes);
      // constants[23] is 48. The writes below cover indexes 0 through 47, the last pair using
      // constants[70]=46 and constants[71]=47, so no slot keeps its default zero by omission.
      bytes = new byte[constants[23]];
      bytes[constants[3]] = (byte)constants[3];
      bytes[constants[0]] = (byte)constants[12];
      bytes[constants[5]] = (byte)constants[3];
      bytes[constants[6]] = (byte)constants[24];
      bytes[constants[8]] = (byte)constants[3];
      bytes[constants[9]] = (byte)constants[7];
      bytes[constants[10]] = (byte)constants[3];
      bytes[constants[11]] = (byte)constants[25];
      bytes[constants[13]] = (byte)constants[3];
      bytes[constants[14]] = (byte)constants[26];
      bytes[constants[16]] = (byte)constants[3];
      bytes[constants[17]] = (byte)constants[27];
      bytes[constants[18]] = (byte)constants[3];
      bytes[constants[19]] = (byte)constants[28];
      bytes[constants[21]] = (byte)constants[3];
      bytes[constants[22]] = (byte)constants[4];
      bytes[constants[2]] = (byte)constants[3];
      bytes[constants[29]] = (byte)constants[30];
      bytes[constants[31]] = (byte)constants[3];
      bytes[constants[32]] = (byte)constants[33];
      bytes[constants[34]] = (byte)constants[3];
      bytes[constants[35]] = (byte)constants[36];
      bytes[constants[37]] = (byte)constants[3];
      bytes[constants[38]] = (byte)constants[39];
      bytes[constants[40]] = (byte)constants[3];
      bytes[constants[41]] = (byte)constants[42];
      bytes[constants[43]] = (byte)constants[3];
      bytes[constants[44]] = (byte)constants[45];
      bytes[constants[46]] = (byte)constants[3];
      bytes[constants[47]] = (byte)constants[48];
      bytes[constants[49]] = (byte)constants[3];
      bytes[constants[50]] = (byte)constants[39];
      bytes[constants[51]] = (byte)constants[3];
      bytes[constants[52]] = (byte)constants[53];
      bytes[constants[54]] = (byte)constants[3];
      bytes[constants[55]] = (byte)constants[56];
      bytes[constants[57]] = (byte)constants[3];
      bytes[constants[58]] = (byte)constants[59];
      bytes[constants[60]] = (byte)constants[3];
      bytes[constants[61]] = (byte)constants[62];
      bytes[constants[63]] = (byte)constants[3];
      bytes[constants[64]] = (byte)constants[36];
      bytes[constants[65]] = (byte)constants[3];
      bytes[constants[26]] = (byte)constants[66];
      bytes[constants[67]] = (byte)constants[3];
      bytes[constants[68]] = (byte)constants[69];
      bytes[constants[70]] = (byte)constants[3];
      bytes[constants[71]] = (byte)constants[69];
      // The first string is the key and the second the input; both were built fresh in this call.
      return StringDecryptor.decryptBlowfish(key, StringDecryptor.bytesToString(bytes));
   }

   /**
    * Blocks the calling thread in a loop while running is true. Each pass waits 3120 ms, opens a
    * socket to a host and port taken from the table, and exchanges lines. After a fully parsed
    * reply it loads the shared data and clears running. Any Exception inside a pass is caught, so
    * a failed pass leads to the next one with running unchanged; only Errors propagate out of the
    * method.
    */
   public static void runLoop() {
      while(running) {
         try {
            // Until an address line has been sent on some pass, each pass opens the quit dialog
            // first; once greeted is true this step is skipped.
            if (!greeted) {
               GameScreen2.openQuitDialog();
            }

            // A fixed 3120 ms pause comes before every attempt, including the first. An interrupt
            // here throws InterruptedException, which the outermost catch swallows, so the loop
            // goes on if running is still true.
            Thread.sleep(3120L);
            // 16-byte key for the host text, filled at indexes 0 to 15 like every key array in
            // this method.
            byte[] bytes = new byte[constants[2]];
            bytes[constants[3]] = (byte)constants[3];
            bytes[constants[0]] = (byte)constants[72];
            bytes[constants[5]] = (byte)constants[3];
            bytes[constants[6]] = (byte)constants[73];
            bytes[constants[8]] = (byte)constants[3];
            bytes[constants[9]] = (byte)constants[53];
            bytes[constants[10]] = (byte)constants[3];
            bytes[constants[11]] = (byte)constants[23];
            bytes[constants[13]] = (byte)constants[3];
            bytes[constants[14]] = (byte)constants[74];
            bytes[constants[16]] = (byte)constants[3];
            bytes[constants[17]] = (byte)constants[75];
            bytes[constants[18]] = (byte)constants[3];
            bytes[constants[19]] = (byte)constants[75];
            bytes[constants[21]] = (byte)constants[3];
            bytes[constants[22]] = (byte)constants[39];
            String key = StringDecryptor.bytesToString(bytes);
            // 48-byte array for the host name; the decoded result goes straight to
            // SocketOpener.openSocket.
            bytes = new byte[constants[23]];
            bytes[constants[3]] = (byte)constants[3];
            bytes[constants[0]] = (byte)constants[76];
            bytes[constants[5]] = (byte)constants[3];
            bytes[constants[6]] = (byte)constants[77];
            bytes[constants[8]] = (byte)constants[3];
            bytes[constants[9]] = (byte)constants[78];
            bytes[constants[10]] = (byte)constants[3];
            bytes[constants[11]] = (byte)constants[27];
            bytes[constants[13]] = (byte)constants[3];
            bytes[constants[14]] = (byte)constants[79];
            bytes[constants[16]] = (byte)constants[3];
            bytes[constants[17]] = (byte)constants[80];
            bytes[constants[18]] = (byte)constants[3];
            bytes[constants[19]] = (byte)constants[81];
            bytes[constants[21]] = (byte)constants[3];
            bytes[constants[22]] = (byte)constants[39];
            bytes[constants[2]] = (byte)constants[3];
            bytes[constants[29]] = (byte)constants[74];
            bytes[constants[31]] = (byte)constants[3];
            bytes[constants[32]] = (byte)constants[72];
            bytes[constants[34]] = (byte)constants[3];
            bytes[constants[35]] = (byte)constants[56];
            bytes[constants[37]] = (byte)constants[3];
            bytes[constants[38]] = (byte)constants[30];
            bytes[constants[40]] = (byte)constants[3];
            bytes[constants[41]] = (byte)constants[82];
            bytes[constants[43]] = (byte)constants[3];
            bytes[constants[44]] = (byte)constants[56];
            bytes[constants[46]] = (byte)constants[3];
            bytes[constants[47]] = (byte)constants[83];
            bytes[constants[49]] = (byte)constants[3];
            bytes[constants[50]] = (byte)constants[26];
            bytes[constants[51]] = (byte)constants[3];
            bytes[constants[52]] = (byte)constants[15];
            bytes[constants[54]] = (byte)constants[3];
            bytes[constants[55]] = (byte)constants[79];
            bytes[constants[57]] = (byte)constants[3];
            bytes[constants[58]] = (byte)constants[82];
            bytes[constants[60]] = (byte)constants[3];
            bytes[constants[61]] = (byte)constants[73];
            bytes[constants[63]] = (byte)constants[3];
            bytes[constants[64]] = (byte)constants[56];
            bytes[constants[65]] = (byte)constants[3];
            bytes[constants[26]] = (byte)constants[27];
            bytes[constants[67]] = (byte)constants[3];
            bytes[constants[68]] = (byte)constants[69];
            bytes[constants[70]] = (byte)constants[3];
            bytes[constants[71]] = (byte)constants[69];
            String host = StringDecryptor.decryptBlowfish(key, StringDecryptor.bytesToString(bytes));
            // constants[84] holds 8080, the port used for every attempt.
            int port = constants[84];

            try {
               // Whether opening fails by throwing, or by returning null so the next line throws,
               // control reaches the catch at the end of the pass, which prints the trace and
               // shows the error dialog.
               Socket socket = SocketOpener.openSocket(host, port);
               // Holds the failure from the body so the finally block can attach a close error to
               // it rather than replace it.
               Throwable failure = null;

               try {
                  OutputStream output = socket.getOutputStream();
                  bytes = new byte[constants[2]];
                  bytes[constants[3]] = (byte)constants[3];
                  bytes[constants[0]] = (byte)constants[75];
                  bytes[constants[5]] = (byte)constants[3];
                  bytes[constants[6]] = (byte)constants[4];
                  bytes[constants[8]] = (byte)constants[3];
                  bytes[constants[9]] = (byte)constants[20];
                  bytes[constants[10]] = (byte)constants[3];
                  bytes[constants[11]] = (byte)constants[75];
                  bytes[constants[13]] = (byte)constants[3];
                  bytes[constants[14]] = (byte)constants[23];
                  bytes[constants[16]] = (byte)constants[3];
                  bytes[constants[17]] = (byte)constants[75];
                  bytes[constants[18]] = (byte)constants[3];
                  bytes[constants[19]] = (byte)constants[73];
                  bytes[constants[21]] = (byte)constants[3];
                  bytes[constants[22]] = (byte)constants[85];
                  key = StringDecryptor.bytesToString(bytes);
                  // constants[40] is 24, so this array holds indexes 0 through 23. Its decoded
                  // text is used as the charset name for the writer.
                  bytes = new byte[constants[40]];
                  bytes[constants[3]] = (byte)constants[3];
                  bytes[constants[0]] = (byte)constants[26];
                  bytes[constants[5]] = (byte)constants[3];
                  bytes[constants[6]] = (byte)constants[86];
                  bytes[constants[8]] = (byte)constants[3];
                  bytes[constants[9]] = (byte)constants[87];
                  bytes[constants[10]] = (byte)constants[3];
                  bytes[constants[11]] = (byte)constants[20];
                  bytes[constants[13]] = (byte)constants[3];
                  bytes[constants[14]] = (byte)constants[59];
                  bytes[constants[16]] = (byte)constants[3];
                  bytes[constants[17]] = (byte)constants[88];
                  bytes[constants[18]] = (byte)constants[3];
                  bytes[constants[19]] = (byte)constants[74];
                  bytes[constants[21]] = (byte)constants[3];
                  bytes[constants[22]] = (byte)constants[89];
                  bytes[constants[2]] = (byte)constants[3];
                  bytes[constants[29]] = (byte)constants[48];
                  bytes[constants[31]] = (byte)constants[3];
                  bytes[constants[32]] = (byte)constants[15];
                  bytes[constants[34]] = (byte)constants[3];
                  bytes[constants[35]] = (byte)constants[36];
                  bytes[constants[37]] = (byte)constants[3];
                  bytes[constants[38]] = (byte)constants[69];
                  // Autoflush is on because constants[0] is 1, so println pushes the address line
                  // out at once. Without it the line could sit in the buffer while readLine below
                  // blocks waiting for the reply.
                  PrintWriter writer = new PrintWriter(new OutputStreamWriter(output, StringDecryptor.decryptBlowfish(key, StringDecryptor.bytesToString(bytes))), constants[0] != 0);
                  InputStream input = socket.getInputStream();
                  // Same key values and ciphertext as for the writer, so reading and writing use
                  // the same charset name.
                  bytes = new byte[constants[2]];
                  bytes[constants[3]] = (byte)constants[3];
                  bytes[constants[0]] = (byte)constants[75];
                  bytes[constants[5]] = (byte)constants[3];
                  bytes[constants[6]] = (byte)constants[4];
                  bytes[constants[8]] = (byte)constants[3];
                  bytes[constants[9]] = (byte)constants[20];
                  bytes[constants[10]] = (byte)constants[3];
                  bytes[constants[11]] = (byte)constants[75];
                  bytes[constants[13]] = (byte)constants[3];
                  bytes[constants[14]] = (byte)constants[23];
                  bytes[constants[16]] = (byte)constants[3];
                  bytes[constants[17]] = (byte)constants[75];
                  bytes[constants[18]] = (byte)constants[3];
                  bytes[constants[19]] = (byte)constants[73];
                  bytes[constants[21]] = (byte)constants[3];
                  bytes[constants[22]] = (byte)constants[85];
                  key = StringDecryptor.bytesToString(bytes);
                  bytes = new byte[constants[40]];
                  bytes[constants[3]] = (byte)constants[3];
                  bytes[constants[0]] = (byte)constants[26];
                  bytes[constants[5]] = (byte)constants[3];
                  bytes[constants[6]] = (byte)constants[86];
                  bytes[constants[8]] = (byte)constants[3];
                  bytes[constants[9]] = (byte)constants[87];
                  bytes[constants[10]] = (byte)constants[3];
                  bytes[constants[11]] = (byte)constants[20];
                  bytes[constants[13]] = (byte)constants[3];
                  bytes[constants[14]] = (byte)constants[59];
                  bytes[constants[16]] = (byte)constants[3];
                  bytes[constants[17]] = (byte)constants[88];
                  bytes[constants[18]] = (byte)constants[3];
                  bytes[constants[19]] = (byte)constants[74];
                  bytes[constants[21]] = (byte)constants[3];
                  bytes[constants[22]] = (byte)constants[89];
                  bytes[constants[2]] = (byte)constants[3];
                  bytes[constants[29]] = (byte)constants[48];
                  bytes[constants[31]] = (byte)constants[3];
                  bytes[constants[32]] = (byte)constants[15];
                  bytes[constants[34]] = (byte)constants[3];
                  bytes[constants[35]] = (byte)constants[36];
                  bytes[constants[37]] = (byte)constants[3];
                  bytes[constants[38]] = (byte)constants[69];
                  // An unsupported charset name makes either stream constructor throw, which ends
                  // the pass through the error path before anything is sent.
                  BufferedReader reader = new BufferedReader(new InputStreamReader(input, StringDecryptor.decryptBlowfish(key, StringDecryptor.bytesToString(bytes))));
                  // The address line is sent only until a reply has been accepted. After
                  // verification, later passes read without sending anything first.
                  if (!verified) {
                     writer.println(MainCanvas.serverAddress);
                     // constants[0] is 1, so greeted becomes true and the quit dialog no longer
                     // opens at the start of later passes.
                     greeted = constants[0] != 0;
                  }

                  // Blocks until the server sends a line. If the stream ends first, readLine
                  // returns null and trim throws NullPointerException, which takes the error path.
                  String header = reader.readLine();
                  String reply = header.trim();
                  // Key and 24-byte array for the text that the trimmed first reply line must
                  // equal.
                  bytes = new byte[constants[2]];
                  bytes[constants[3]] = (byte)constants[3];
                  bytes[constants[0]] = (byte)constants[39];
                  bytes[constants[5]] = (byte)constants[3];
                  bytes[constants[6]] = (byte)constants[53];
                  bytes[constants[8]] = (byte)constants[3];
                  bytes[constants[9]] = (byte)constants[74];
                  bytes[constants[10]] = (byte)constants[3];
                  bytes[constants[11]] = (byte)constants[39];
                  bytes[constants[13]] = (byte)constants[3];
                  bytes[constants[14]] = (byte)constants[53];
                  bytes[constants[16]] = (byte)constants[3];
                  bytes[constants[17]] = (byte)constants[83];
                  bytes[constants[18]] = (byte)constants[3];
                  bytes[constants[19]] = (byte)constants[90];
                  bytes[constants[21]] = (byte)constants[3];
                  bytes[constants[22]] = (byte)constants[75];
                  key = StringDecryptor.bytesToString(bytes);
                  bytes = new byte[constants[40]];
                  bytes[constants[3]] = (byte)constants[3];
                  bytes[constants[0]] = (byte)constants[91];
                  bytes[constants[5]] = (byte)constants[3];
                  bytes[constants[6]] = (byte)constants[82];
                  bytes[constants[8]] = (byte)constants[3];
                  bytes[constants[9]] = (byte)constants[92];
                  bytes[constants[10]] = (byte)constants[3];
                  bytes[constants[11]] = (byte)constants[78];
                  bytes[constants[13]] = (byte)constants[3];
                  bytes[constants[14]] = (byte)constants[92];
                  bytes[constants[16]] = (byte)constants[3];
                  bytes[constants[17]] = (byte)constants[80];
                  bytes[constants[18]] = (byte)constants[3];
                  bytes[constants[19]] = (byte)constants[86];
                  bytes[constants[21]] = (byte)constants[3];
                  bytes[constants[22]] = (byte)constants[66];
                  bytes[constants[2]] = (byte)constants[3];
                  bytes[constants[29]] = (byte)constants[48];
                  bytes[constants[31]] = (byte)constants[3];
                  bytes[constants[32]] = (byte)constants[62];
                  bytes[constants[34]] = (byte)constants[3];
                  bytes[constants[35]] = (byte)constants[27];
                  bytes[constants[37]] = (byte)constants[3];
                  bytes[constants[38]] = (byte)constants[69];
                  // The comparison is exact and case-sensitive after trimming. A mismatch leaves
                  // verified false, and the else branch shows the server's next line instead.
                  verified = reply.equals(StringDecryptor.decryptBlowfish(key, StringDecryptor.bytesToString(bytes)));
                  if (verified) {
                     // After a match the reply continues in this fixed order: a title line, a line
                     // with the body line count, that many body lines, a footer line, an item line
                     // and a server line.
                     String title = reader.readLine();
                     // A missing or non-numeric count makes parseInt throw NumberFormatException,
                     // which ends the pass through the error path before anything is stored.
                     int lineCount = Integer.parseInt(reader.readLine());
                     StringBuffer body = new StringBuffer();

                     // Starts at constants[3], which is 0, and runs lineCount times, so a count of
                     // zero or less leaves the body empty. Each line read is followed by a
                     // separator decoded from the table, so a count of 2 gives line1, separator,
                     // line2, separator.
                     for(int i = constants[3]; i < lineCount; ++i) {
                        String bodyLine = reader.readLine();
                        // If the stream ends before the announced count, collecting stops early
                        // and the lines read so far are kept; the readLine calls that follow then
                        // return null.
                        if (bodyLine == null) {
                           break;
                        }

                        body.append(bodyLine);
                        bytes = new byte[constants[2]];
                        bytes[constants[3]] = (byte)constants[3];
                        bytes[constants[0]] = (byte)constants[23];
                        bytes[constants[5]] = (byte)constants[3];
                        bytes[constants[6]] = (byte)constants[73];
                        bytes[constants[8]] = (byte)constants[3];
                        bytes[constants[9]] = (byte)constants[53];
                        bytes[constants[10]] = (byte)constants[3];
                        bytes[constants[11]] = (byte)constants[4];
                        bytes[constants[13]] = (byte)constants[3];
                        bytes[constants[14]] = (byte)constants[72];
                        bytes[constants[16]] = (byte)constants[3];
                        bytes[constants[17]] = (byte)constants[90];
                        bytes[constants[18]] = (byte)constants[3];
                        bytes[constants[19]] = (byte)constants[73];
                        bytes[constants[21]] = (byte)constants[3];
                        bytes[constants[22]] = (byte)constants[93];
                        key = StringDecryptor.bytesToString(bytes);
                        bytes = new byte[constants[40]];
                        bytes[constants[3]] = (byte)constants[3];
                        bytes[constants[0]] = (byte)constants[77];
                        bytes[constants[5]] = (byte)constants[3];
                        bytes[constants[6]] = (byte)constants[24];
                        bytes[constants[8]] = (byte)constants[3];
                        bytes[constants[9]] = (byte)constants[20];
                        bytes[constants[10]] = (byte)constants[3];
                        bytes[constants[11]] = (byte)constants[94];
                        bytes[constants[13]] = (byte)constants[3];
                        bytes[constants[14]] = (byte)constants[90];
                        bytes[constants[16]] = (byte)constants[3];
                        bytes[constants[17]] = (byte)constants[33];
                        bytes[constants[18]] = (byte)constants[3];
                        bytes[constants[19]] = (byte)constants[89];
                        bytes[constants[21]] = (byte)constants[3];
                        bytes[constants[22]] = (byte)constants[79];
                        bytes[constants[2]] = (byte)constants[3];
                        bytes[constants[29]] = (byte)constants[59];
                        bytes[constants[31]] = (byte)constants[3];
                        bytes[constants[32]] = (byte)constants[83];
                        bytes[constants[34]] = (byte)constants[3];
                        bytes[constants[35]] = (byte)constants[95];
                        bytes[constants[37]] = (byte)constants[3];
                        bytes[constants[38]] = (byte)constants[69];
                        // The separator is decoded again on every iteration from the same key and
                        // array, so each body line gets the same suffix.
                        body.append(StringDecryptor.decryptBlowfish(key, StringDecryptor.bytesToString(bytes)));
                     }

                     // May be null if the stream has already ended; it is stored as returned.
                     String footer = reader.readLine();
                     // Three elements are appended per accepted reply, always in the order title,
                     // body, footer, so responseList entries come in groups of three.
                     ResponseStore.responseList.addElement(title);
                     ResponseStore.responseList.addElement(body.toString());
                     ResponseStore.responseList.addElement(footer);
                     // The item line comes before the server line in the reply, even though the
                     // server line is parsed first below.
                     String itemLine = reader.readLine();
                     String serverLine = reader.readLine();
                     // Key and 24-byte array for the delimiter used to split the server line. The
                     // same arrays are rebuilt below to split the item line, so both lists use one
                     // delimiter.
                     bytes = new byte[constants[2]];
                     bytes[constants[3]] = (byte)constants[3];
                     bytes[constants[0]] = (byte)constants[20];
                     bytes[constants[5]] = (byte)constants[3];
                     bytes[constants[6]] = (byte)constants[23];
                     bytes[constants[8]] = (byte)constants[3];
                     bytes[constants[9]] = (byte)constants[75];
                     bytes[constants[10]] = (byte)constants[3];
                     bytes[constants[11]] = (byte)constants[15];
                     bytes[constants[13]] = (byte)constants[3];
                     bytes[constants[14]] = (byte)constants[23];
                     bytes[constants[16]] = (byte)constants[3];
                     bytes[constants[17]] = (byte)constants[83];
                     bytes[constants[18]] = (byte)constants[3];
                     bytes[constants[19]] = (byte)constants[7];
                     bytes[constants[21]] = (byte)constants[3];
                     bytes[constants[22]] = (byte)constants[72];
                     key = StringDecryptor.bytesToString(bytes);
                     bytes = new byte[constants[40]];
                     bytes[constants[3]] = (byte)constants[3];
                     bytes[constants[0]] = (byte)constants[75];
                     bytes[constants[5]] = (byte)constants[3];
                     bytes[constants[6]] = (byte)constants[91];
                     bytes[constants[8]] = (byte)constants[3];
                     bytes[constants[9]] = (byte)constants[88];
                     bytes[constants[10]] = (byte)constants[3];
                     bytes[constants[11]] = (byte)constants[79];
                     bytes[constants[13]] = (byte)constants[3];
                     bytes[constants[14]] = (byte)constants[96];
                     bytes[constants[16]] = (byte)constants[3];
                     bytes[constants[17]] = (byte)constants[75];
                     bytes[constants[18]] = (byte)constants[3];
                     bytes[constants[19]] = (byte)constants[81];
                     bytes[constants[21]] = (byte)constants[3];
                     bytes[constants[22]] = (byte)constants[45];
                     bytes[constants[2]] = (byte)constants[3];
                     bytes[constants[29]] = (byte)constants[15];
                     bytes[constants[31]] = (byte)constants[3];
                     bytes[constants[32]] = (byte)constants[77];
                     bytes[constants[34]] = (byte)constants[3];
                     bytes[constants[35]] = (byte)constants[27];
                     bytes[constants[37]] = (byte)constants[3];
                     bytes[constants[38]] = (byte)constants[69];
                     // An exception from this split takes the outer error path after title, body
                     // and footer have already been added to responseList.
                     String[] servers = GameLoop.split(serverLine, StringDecryptor.decryptBlowfish(key, StringDecryptor.bytesToString(bytes)));

                     // Each piece is trimmed before it is appended; pieces " a " and "b " become
                     // "a" and "b" in lines.
                     for(int index = constants[3]; index < servers.length; ++index) {
                        lines.addElement(servers[index].trim());
                     }

                     // Clears the active menu once the server list is stored. This runs before the
                     // item table is parsed, so it happens even if item parsing then fails.
                     GameScreen2.activeMenu = null;

                     // Item parsing has its own catch. A malformed item table shows a dialog and
                     // leaves running true, so the whole exchange repeats on the next pass, and
                     // the server entries are appended to lines again.
                     try {
                        bytes = new byte[constants[2]];
                        bytes[constants[3]] = (byte)constants[3];
                        bytes[constants[0]] = (byte)constants[20];
                        bytes[constants[5]] = (byte)constants[3];
                        bytes[constants[6]] = (byte)constants[23];
                        bytes[constants[8]] = (byte)constants[3];
                        bytes[constants[9]] = (byte)constants[75];
                        bytes[constants[10]] = (byte)constants[3];
                        bytes[constants[11]] = (byte)constants[15];
                        bytes[constants[13]] = (byte)constants[3];
                        bytes[constants[14]] = (byte)constants[23];
                        bytes[constants[16]] = (byte)constants[3];
                        bytes[constants[17]] = (byte)constants[83];
                        bytes[constants[18]] = (byte)constants[3];
                        bytes[constants[19]] = (byte)constants[7];
                        bytes[constants[21]] = (byte)constants[3];
                        bytes[constants[22]] = (byte)constants[72];
                        key = StringDecryptor.bytesToString(bytes);
                        bytes = new byte[constants[40]];
                        bytes[constants[3]] = (byte)constants[3];
                        bytes[constants[0]] = (byte)constants[75];
                        bytes[constants[5]] = (byte)constants[3];
                        bytes[constants[6]] = (byte)constants[91];
                        bytes[constants[8]] = (byte)constants[3];
                        bytes[constants[9]] = (byte)constants[88];
                        bytes[constants[10]] = (byte)constants[3];
                        bytes[constants[11]] = (byte)constants[79];
                        bytes[constants[13]] = (byte)constants[3];
                        bytes[constants[14]] = (byte)constants[96];
                        bytes[constants[16]] = (byte)constants[3];
                        bytes[constants[17]] = (byte)constants[75];
                        bytes[constants[18]] = (byte)constants[3];
                        bytes[constants[19]] = (byte)constants[81];
                        bytes[constants[21]] = (byte)constants[3];
                        bytes[constants[22]] = (byte)constants[45];
                        bytes[constants[2]] = (byte)constants[3];
                        bytes[constants[29]] = (byte)constants[15];
                        bytes[constants[31]] = (byte)constants[3];
                        bytes[constants[32]] = (byte)constants[77];
                        bytes[constants[34]] = (byte)constants[3];
                        bytes[constants[35]] = (byte)constants[27];
                        bytes[constants[37]] = (byte)constants[3];
                        bytes[constants[38]] = (byte)constants[69];
                        // Splits the item line with the same delimiter used for the server line.
                        String[] items = GameLoop.split(itemLine, StringDecryptor.decryptBlowfish(key, StringDecryptor.bytesToString(bytes)));
                        // All five arrays are replaced with new ones sized to the item count
                        // before any entry is parsed. If parsing fails partway, MainApp keeps
                        // these partly filled arrays.
                        MainApp.itemNames = new String[items.length];
                        MainApp.itemValues = new String[items.length];
                        MainApp.itemSizes = new short[items.length];
                        MainApp.itemTypes = new byte[items.length];
                        MainApp.itemIds = new int[items.length];

                        // Each entry needs at least four fields, in the order name, value, size,
                        // type. Fewer fields throw ArrayIndexOutOfBoundsException; a size outside
                        // the short range or a type outside -128 to 127 throws
                        // NumberFormatException. Both are caught below.
                        for(int index = constants[3]; index < items.length; ++index) {
                           String entry = items[index].trim();
                           // Key and 24-byte array for the delimiter between fields within one
                           // entry. Both arrays are rebuilt for every entry.
                           bytes = new byte[constants[2]];
                           bytes[constants[3]] = (byte)constants[3];
                           bytes[constants[0]] = (byte)constants[12];
                           bytes[constants[5]] = (byte)constants[3];
                           bytes[constants[6]] = (byte)constants[90];
                           bytes[constants[8]] = (byte)constants[3];
                           bytes[constants[9]] = (byte)constants[4];
                           bytes[constants[10]] = (byte)constants[3];
                           bytes[constants[11]] = (byte)constants[7];
                           bytes[constants[13]] = (byte)constants[3];
                           bytes[constants[14]] = (byte)constants[23];
                           bytes[constants[16]] = (byte)constants[3];
                           bytes[constants[17]] = (byte)constants[90];
                           bytes[constants[18]] = (byte)constants[3];
                           bytes[constants[19]] = (byte)constants[74];
                           bytes[constants[21]] = (byte)constants[3];
                           bytes[constants[22]] = (byte)constants[39];
                           String entryKey = StringDecryptor.bytesToString(bytes);
                           bytes = new byte[constants[40]];
                           bytes[constants[3]] = (byte)constants[3];
                           bytes[constants[0]] = (byte)constants[72];
                           bytes[constants[5]] = (byte)constants[3];
                           bytes[constants[6]] = (byte)constants[97];
                           bytes[constants[8]] = (byte)constants[3];
                           bytes[constants[9]] = (byte)constants[82];
                           bytes[constants[10]] = (byte)constants[3];
                           bytes[constants[11]] = (byte)constants[39];
                           bytes[constants[13]] = (byte)constants[3];
                           bytes[constants[14]] = (byte)constants[23];
                           bytes[constants[16]] = (byte)constants[3];
                           bytes[constants[17]] = (byte)constants[75];
                           bytes[constants[18]] = (byte)constants[3];
                           bytes[constants[19]] = (byte)constants[98];
                           bytes[constants[21]] = (byte)constants[3];
                           bytes[constants[22]] = (byte)constants[99];
                           bytes[constants[2]] = (byte)constants[3];
                           bytes[constants[29]] = (byte)constants[100];
                           bytes[constants[31]] = (byte)constants[3];
                           bytes[constants[32]] = (byte)constants[48];
                           bytes[constants[34]] = (byte)constants[3];
                           bytes[constants[35]] = (byte)constants[23];
                           bytes[constants[37]] = (byte)constants[3];
                           bytes[constants[38]] = (byte)constants[69];
                           String[] fields = GameLoop.split(entry, StringDecryptor.decryptBlowfish(entryKey, StringDecryptor.bytesToString(bytes)));
                           MainApp.itemNames[index] = fields[constants[3]];
                           MainApp.itemValues[index] = fields[constants[0]];
                           // Only the whole entry was trimmed, not each field, and parseShort
                           // rejects surrounding spaces; a size field " 12" throws rather than
                           // giving 12.
                           MainApp.itemSizes[index] = Short.parseShort(fields[constants[5]]);
                           MainApp.itemTypes[index] = Byte.parseByte(fields[constants[6]]);
                           // The id is the entry's position, so ids run 0, 1, 2 in list order.
                           MainApp.itemIds[index] = index;
                        }

                        // These four calls run only after every entry has parsed. An exception in
                        // any of them also goes to the dialog below and leaves running true.
                        MainApp.saveItems();
                        NetworkClient6.purgeRecords();
                        GameScreen2.initScreens();
                        GameScreen2.titleState.refresh();
                        // constants[3] is 0, so this sets running to false. The while loop exits
                        // after this pass, once the finally block has closed the socket.
                        running = constants[3] != 0;
                     } catch (Exception e) {
                        // Shows a fixed message decoded from the table. The pass then ends
                        // normally, finally closes the socket, and with running still true the
                        // loop sleeps and tries again.
                        bytes = new byte[constants[2]];
                        bytes[constants[3]] = (byte)constants[3];
                        bytes[constants[0]] = (byte)constants[75];
                        bytes[constants[5]] = (byte)constants[3];
                        bytes[constants[6]] = (byte)constants[83];
                        bytes[constants[8]] = (byte)constants[3];
                        bytes[constants[9]] = (byte)constants[4];
                        bytes[constants[10]] = (byte)constants[3];
                        bytes[constants[11]] = (byte)constants[83];
                        bytes[constants[13]] = (byte)constants[3];
                        bytes[constants[14]] = (byte)constants[85];
                        bytes[constants[16]] = (byte)constants[3];
                        bytes[constants[17]] = (byte)constants[39];
                        bytes[constants[18]] = (byte)constants[3];
                        bytes[constants[19]] = (byte)constants[72];
                        bytes[constants[21]] = (byte)constants[3];
                        bytes[constants[22]] = (byte)constants[75];
                        key = StringDecryptor.bytesToString(bytes);
                        // constants[101] is 88, so the message array here has 88 bytes.
                        bytes = new byte[constants[101]];
                        bytes[constants[3]] = (byte)constants[3];
                        bytes[constants[0]] = (byte)constants[26];
                        bytes[constants[5]] = (byte)constants[3];
                        bytes[constants[6]] = (byte)constants[102];
                        bytes[constants[8]] = (byte)constants[3];
                        bytes[constants[9]] = (byte)constants[56];
                        bytes[constants[10]] = (byte)constants[3];
                        bytes[constants[11]] = (byte)constants[103];
                        bytes[constants[13]] = (byte)constants[3];
                        bytes[constants[14]] = (byte)constants[91];
                        bytes[constants[16]] = (byte)constants[3];
                        bytes[constants[17]] = (byte)constants[87];
                        bytes[constants[18]] = (byte)constants[3];
                        bytes[constants[19]] = (byte)constants[53];
                        bytes[constants[21]] = (byte)constants[3];
                        bytes[constants[22]] = (byte)constants[30];
                        bytes[constants[2]] = (byte)constants[3];
                        bytes[constants[29]] = (byte)constants[28];
                        bytes[constants[31]] = (byte)constants[3];
                        bytes[constants[32]] = (byte)constants[73];
                        bytes[constants[34]] = (byte)constants[3];
                        bytes[constants[35]] = (byte)constants[78];
                        bytes[constants[37]] = (byte)constants[3];
                        bytes[constants[38]] = (byte)constants[88];
                        bytes[constants[40]] = (byte)constants[3];
                        bytes[constants[41]] = (byte)constants[99];
                        bytes[constants[43]] = (byte)constants[3];
                        bytes[constants[44]] = (byte)constants[25];
                        bytes[constants[46]] = (byte)constants[3];
                        bytes[constants[47]] = (byte)constants[92];
                        bytes[constants[49]] = (byte)constants[3];
                        bytes[constants[50]] = (byte)constants[56];
                        bytes[constants[51]] = (byte)constants[3];
                        bytes[constants[52]] = (byte)constants[86];
                        bytes[constants[54]] = (byte)constants[3];
                        bytes[constants[55]] = (byte)constants[26];
                        bytes[constants[57]] = (byte)constants[3];
                        bytes[constants[58]] = (byte)constants[90];
                        bytes[constants[60]] = (byte)constants[3];
                        bytes[constants[61]] = (byte)constants[12];
                        bytes[constants[63]] = (byte)constants[3];
                        bytes[constants[64]] = (byte)constants[89];
                        bytes[constants[65]] = (byte)constants[3];
                        bytes[constants[26]] = (byte)constants[36];
                        bytes[constants[67]] = (byte)constants[3];
                        bytes[constants[68]] = (byte)constants[77];
                        bytes[constants[70]] = (byte)constants[3];
                        bytes[constants[71]] = (byte)constants[94];
                        bytes[constants[23]] = (byte)constants[3];
                        bytes[constants[73]] = (byte)constants[101];
                        bytes[constants[83]] = (byte)constants[3];
                        bytes[constants[75]] = (byte)constants[104];
                        bytes[constants[72]] = (byte)constants[3];
                        bytes[constants[15]] = (byte)constants[72];
                        bytes[constants[39]] = (byte)constants[3];
                        bytes[constants[90]] = (byte)constants[45];
                        bytes[constants[74]] = (byte)constants[3];
                        bytes[constants[93]] = (byte)constants[77];
                        bytes[constants[105]] = (byte)constants[3];
                        bytes[constants[106]] = (byte)constants[56];
                        bytes[constants[107]] = (byte)constants[3];
                        bytes[constants[69]] = (byte)constants[108];
                        bytes[constants[109]] = (byte)constants[3];
                        bytes[constants[110]] = (byte)constants[98];
                        bytes[constants[111]] = (byte)constants[3];
                        bytes[constants[99]] = (byte)constants[100];
                        bytes[constants[108]] = (byte)constants[3];
                        bytes[constants[97]] = (byte)constants[53];
                        bytes[constants[112]] = (byte)constants[3];
                        bytes[constants[76]] = (byte)constants[98];
                        bytes[constants[42]] = (byte)constants[3];
                        bytes[constants[104]] = (byte)constants[33];
                        bytes[constants[82]] = (byte)constants[3];
                        bytes[constants[87]] = (byte)constants[71];
                        bytes[constants[113]] = (byte)constants[3];
                        bytes[constants[114]] = (byte)constants[87];
                        bytes[constants[115]] = (byte)constants[3];
                        bytes[constants[78]] = (byte)constants[99];
                        bytes[constants[59]] = (byte)constants[3];
                        bytes[constants[48]] = (byte)constants[74];
                        bytes[constants[79]] = (byte)constants[3];
                        bytes[constants[66]] = (byte)constants[83];
                        bytes[constants[30]] = (byte)constants[3];
                        bytes[constants[81]] = (byte)constants[91];
                        bytes[constants[96]] = (byte)constants[3];
                        bytes[constants[95]] = (byte)constants[95];
                        bytes[constants[24]] = (byte)constants[3];
                        bytes[constants[116]] = (byte)constants[69];
                        GameScreen2.openInfoDialog(StringDecryptor.decryptBlowfish(key, StringDecryptor.bytesToString(bytes)));
                     }
                  } else {
                     // When the first reply line does not match, the server's next line is passed
                     // to the dialog unchanged, and the loop continues with running still true.
                     GameScreen2.openInfoDialog(reader.readLine());
                  }
               } catch (Throwable thrown) {
                  // Rethrowing sends the original exception on to the outer catch while the
                  // finally block still closes the socket.
                  failure = thrown;
                  throw thrown;
               } finally {
                  // Follows the try-with-resources pattern. When the body failed, a close error is
                  // added as suppressed so the first failure is the one reported. When the body
                  // succeeded, an error from close itself propagates to the outer catch.
                  if (socket != null) {
                     if (failure != null) {
                        try {
                           socket.close();
                        } catch (Throwable closeFailure) {
                           failure.addSuppressed(closeFailure);
                        }
                     } else {
                        socket.close();
                     }
                  }

               }
            } catch (Exception e) {
               // Catches any Exception from connecting, setting up the streams, reading or
               // closing. The trace goes to standard error and a fixed message decoded from the
               // table is shown. running is not changed, so the next pass retries.
               e.printStackTrace();
               bytes = new byte[constants[2]];
               bytes[constants[3]] = (byte)constants[3];
               bytes[constants[0]] = (byte)constants[93];
               bytes[constants[5]] = (byte)constants[3];
               bytes[constants[6]] = (byte)constants[83];
               bytes[constants[8]] = (byte)constants[3];
               bytes[constants[9]] = (byte)constants[72];
               bytes[constants[10]] = (byte)constants[3];
               bytes[constants[11]] = (byte)constants[85];
               bytes[constants[13]] = (byte)constants[3];
               bytes[constants[14]] = (byte)constants[7];
               bytes[constants[16]] = (byte)constants[3];
               bytes[constants[17]] = (byte)constants[4];
               bytes[constants[18]] = (byte)constants[3];
               bytes[constants[19]] = (byte)constants[15];
               bytes[constants[21]] = (byte)constants[3];
               bytes[constants[22]] = (byte)constants[93];
               String errorKey = StringDecryptor.bytesToString(bytes);
               // constants[25] is 112, so this message array has 112 bytes.
               bytes = new byte[constants[25]];
               bytes[constants[3]] = (byte)constants[3];
               bytes[constants[0]] = (byte)constants[77];
               bytes[constants[5]] = (byte)constants[3];
               bytes[constants[6]] = (byte)constants[102];
               bytes[constants[8]] = (byte)constants[3];
               bytes[constants[9]] = (byte)constants[25];
               bytes[constants[10]] = (byte)constants[3];
               bytes[constants[11]] = (byte)constants[42];
               bytes[constants[13]] = (byte)constants[3];
               bytes[constants[14]] = (byte)constants[56];
               bytes[constants[16]] = (byte)constants[3];
               bytes[constants[17]] = (byte)constants[88];
               bytes[constants[18]] = (byte)constants[3];
               bytes[constants[19]] = (byte)constants[42];
               bytes[constants[21]] = (byte)constants[3];
               bytes[constants[22]] = (byte)constants[62];
               bytes[constants[2]] = (byte)constants[3];
               bytes[constants[29]] = (byte)constants[56];
               bytes[constants[31]] = (byte)constants[3];
               bytes[constants[32]] = (byte)constants[104];
               bytes[constants[34]] = (byte)constants[3];
               bytes[constants[35]] = (byte)constants[89];
               bytes[constants[37]] = (byte)constants[3];
               bytes[constants[38]] = (byte)constants[104];
               bytes[constants[40]] = (byte)constants[3];
               bytes[constants[41]] = (byte)constants[79];
               bytes[constants[43]] = (byte)constants[3];
               bytes[constants[44]] = (byte)constants[98];
               bytes[constants[46]] = (byte)constants[3];
               bytes[constants[47]] = (byte)constants[62];
               bytes[constants[49]] = (byte)constants[3];
               bytes[constants[50]] = (byte)constants[100];
               bytes[constants[51]] = (byte)constants[3];
               bytes[constants[52]] = (byte)constants[28];
               bytes[constants[54]] = (byte)constants[3];
               bytes[constants[55]] = (byte)constants[15];
               bytes[constants[57]] = (byte)constants[3];
               bytes[constants[58]] = (byte)constants[91];
               bytes[constants[60]] = (byte)constants[3];
               bytes[constants[61]] = (byte)constants[71];
               bytes[constants[63]] = (byte)constants[3];
               bytes[constants[64]] = (byte)constants[28];
               bytes[constants[65]] = (byte)constants[3];
               bytes[constants[26]] = (byte)constants[98];
               bytes[constants[67]] = (byte)constants[3];
               bytes[constants[68]] = (byte)constants[98];
               bytes[constants[70]] = (byte)constants[3];
               bytes[constants[71]] = (byte)constants[48];
               bytes[constants[23]] = (byte)constants[3];
               bytes[constants[73]] = (byte)constants[23];
               bytes[constants[83]] = (byte)constants[3];
               bytes[constants[75]] = (byte)constants[53];
               bytes[constants[72]] = (byte)constants[3];
               bytes[constants[15]] = (byte)constants[59];
               bytes[constants[39]] = (byte)constants[3];
               bytes[constants[90]] = (byte)constants[101];
               bytes[constants[74]] = (byte)constants[3];
               bytes[constants[93]] = (byte)constants[94];
               bytes[constants[105]] = (byte)constants[3];
               bytes[constants[106]] = (byte)constants[117];
               bytes[constants[107]] = (byte)constants[3];
               bytes[constants[69]] = (byte)constants[77];
               bytes[constants[109]] = (byte)constants[3];
               bytes[constants[110]] = (byte)constants[96];
               bytes[constants[111]] = (byte)constants[3];
               bytes[constants[99]] = (byte)constants[90];
               bytes[constants[108]] = (byte)constants[3];
               bytes[constants[97]] = (byte)constants[116];
               bytes[constants[112]] = (byte)constants[3];
               bytes[constants[76]] = (byte)constants[62];
               bytes[constants[42]] = (byte)constants[3];
               bytes[constants[104]] = (byte)constants[113];
               bytes[constants[82]] = (byte)constants[3];
               bytes[constants[87]] = (byte)constants[91];
               bytes[constants[113]] = (byte)constants[3];
               bytes[constants[114]] = (byte)constants[25];
               bytes[constants[115]] = (byte)constants[3];
               bytes[constants[78]] = (byte)constants[104];
               bytes[constants[59]] = (byte)constants[3];
               bytes[constants[48]] = (byte)constants[113];
               bytes[constants[79]] = (byte)constants[3];
               bytes[constants[66]] = (byte)constants[53];
               bytes[constants[30]] = (byte)constants[3];
               bytes[constants[81]] = (byte)constants[74];
               bytes[constants[96]] = (byte)constants[3];
               bytes[constants[95]] = (byte)constants[99];
               bytes[constants[24]] = (byte)constants[3];
               bytes[constants[116]] = (byte)constants[33];
               bytes[constants[101]] = (byte)constants[3];
               bytes[constants[118]] = (byte)constants[103];
               bytes[constants[86]] = (byte)constants[3];
               bytes[constants[119]] = (byte)constants[101];
               bytes[constants[120]] = (byte)constants[3];
               bytes[constants[121]] = (byte)constants[98];
               bytes[constants[122]] = (byte)constants[3];
               bytes[constants[123]] = (byte)constants[114];
               bytes[constants[124]] = (byte)constants[3];
               bytes[constants[4]] = (byte)constants[95];
               bytes[constants[53]] = (byte)constants[3];
               bytes[constants[7]] = (byte)constants[104];
               bytes[constants[20]] = (byte)constants[3];
               bytes[constants[12]] = (byte)constants[102];
               bytes[constants[85]] = (byte)constants[3];
               bytes[constants[27]] = (byte)constants[66];
               bytes[constants[77]] = (byte)constants[3];
               bytes[constants[103]] = (byte)constants[77];
               bytes[constants[45]] = (byte)constants[3];
               bytes[constants[36]] = (byte)constants[66];
               bytes[constants[91]] = (byte)constants[3];
               bytes[constants[89]] = (byte)constants[69];
               bytes[constants[117]] = (byte)constants[3];
               bytes[constants[33]] = (byte)constants[69];
               GameScreen2.openInfoDialog(StringDecryptor.decryptBlowfish(errorKey, StringDecryptor.bytesToString(bytes)));
            }
         } catch (Exception ignored) {
            // retried on the next pass of the loop
         }
      }

   }

   /**
    * Fills the constant table first, then creates a new empty server list. Calling it again
    * replaces the list and drops any entries collected so far. The three flags are left as they
    * are.
    */
   public static void initStatics() {
      initConstants();
      lines = new ServerList();
   }

   /**
    * Opens a plain socket directly and turns any exception, such as an unknown host or a refused
    * connection, into a null return, so callers must check for null.
    */
   public static Socket connect(String host, int port) {
      try {
         return new Socket(host, port);
      } catch (Exception e) {
         return null;
      }
   }

   /**
    * Builds the 125-slot table. Each slot is written once here and only read afterwards. Many
    * slots serve more than one role: constants[0]=1 is both byte index 1 and, through constants[0]
    * != 0, the value true.
    */
   private static void initConstants() {
      constants = new int[125];
      // Read as true wherever the code tests constants[0] != 0, and as index 1.
      constants[0] = 1;
      // Command id that process passes to both sendCommand and waitFor.
      constants[1] = -1;
      // Length of every key array, and also index 16 in the longer arrays.
      constants[2] = 16;
      // Zero: the first index, the start of every loop, a filler byte, and through constants[3] !=
      // 0 the value false.
      constants[3] = 0;
      constants[4] = 97;
      constants[5] = 2;
      constants[6] = 3;
      constants[7] = 99;
      constants[8] = 4;
      constants[9] = 5;
      constants[10] = 6;
      constants[11] = 7;
      constants[12] = 101;
      constants[13] = 8;
      constants[14] = 9;
      constants[15] = 53;
      constants[16] = 10;
      constants[17] = 11;
      constants[18] = 12;
      constants[19] = 13;
      constants[20] = 100;
      constants[21] = 14;
      constants[22] = 15;
      // 48, the length of the array built in toString.
      constants[23] = 48;
      constants[24] = 86;
      // 112, the length of the array for the connection error message.
      constants[25] = 112;
      constants[26] = 43;
      constants[27] = 103;
      constants[28] = 122;
      constants[29] = 17;
      constants[30] = 82;
      constants[31] = 18;
      constants[32] = 19;
      constants[33] = 111;
      constants[34] = 20;
      constants[35] = 21;
      constants[36] = 107;
      constants[37] = 22;
      constants[38] = 23;
      constants[39] = 54;
      // 24, the length of the charset, reply, separator and delimiter arrays.
      constants[40] = 24;
      constants[41] = 25;
      constants[42] = 70;
      constants[43] = 26;
      constants[44] = 27;
      constants[45] = 106;
      constants[46] = 28;
      constants[47] = 29;
      constants[48] = 79;
      constants[49] = 30;
      constants[50] = 31;
      constants[51] = 32;
      constants[52] = 33;
      constants[53] = 98;
      constants[54] = 34;
      constants[55] = 35;
      constants[56] = 118;
      constants[57] = 36;
      constants[58] = 37;
      constants[59] = 78;
      constants[60] = 38;
      constants[61] = 39;
      constants[62] = 119;
      constants[63] = 40;
      constants[64] = 41;
      constants[65] = 42;
      constants[66] = 81;
      constants[67] = 44;
      constants[68] = 45;
      constants[69] = 61;
      constants[70] = 46;
      constants[71] = 47;
      constants[72] = 52;
      constants[73] = 49;
      constants[74] = 56;
      constants[75] = 51;
      constants[76] = 69;
      constants[77] = 104;
      constants[78] = 77;
      constants[79] = 80;
      constants[80] = 117;
      constants[81] = 83;
      constants[82] = 72;
      constants[83] = 50;
      // Port used by every runLoop connection.
      constants[84] = 8080;
      constants[85] = 102;
      constants[86] = 90;
      constants[87] = 73;
      constants[88] = 114;
      constants[89] = 109;
      constants[90] = 55;
      constants[91] = 108;
      constants[92] = 115;
      constants[93] = 57;
      constants[94] = 121;
      constants[95] = 85;
      constants[96] = 84;
      constants[97] = 67;
      constants[98] = 113;
      constants[99] = 65;
      constants[100] = 120;
      // 88, the length of the array for the item parsing error message.
      constants[101] = 88;
      constants[102] = 116;
      constants[103] = 105;
      constants[104] = 71;
      constants[105] = 58;
      constants[106] = 59;
      constants[107] = 60;
      constants[108] = 66;
      constants[109] = 62;
      constants[110] = 63;
      constants[111] = 64;
      constants[112] = 68;
      constants[113] = 74;
      constants[114] = 75;
      constants[115] = 76;
      constants[116] = 87;
      constants[117] = 110;
      constants[118] = 89;
      constants[119] = 91;
      constants[120] = 92;
      constants[121] = 93;
      constants[122] = 94;
      constants[123] = 95;
      constants[124] = 96;
   }

   /**
    * Each of these helpers wraps one Java comparison operator and has no side effects, so a call
    * can be replaced by the operator it wraps.
    */
   private static boolean isEqual(int a, int b) {
      return a == b;
   }

   private static boolean isLessThan(int value, int limit) {
      return value < limit;
   }

   /**
    * Returns true for any non-null reference, whatever its contents.
    */
   private static boolean isNotNull(Object obj) {
      return obj != null;
   }

   /**
    * isNonZero and isZero are exact opposites for every int, including negative values.
    */
   private static boolean isNonZero(int value) {
      return value != 0;
   }

   private static boolean isZero(int value) {
      return value == 0;
   }

   /**
    * Zero is not positive here; only values of 1 and above return true.
    */
   private static boolean isPositive(int value) {
      return value > 0;
   }

   private static boolean notEqual(int a, int b) {
      return a != b;
   }

   /**
    * Returns all statics to an unloaded state: flags false, list and table null. runLoop then
    * stops at its next check because running is false, and any later call that reads constants or
    * lines throws NullPointerException until initStatics runs again.
    */
   public static void clears() {
      running = false;
      verified = false;
      lines = null;
      greeted = false;
      // The table is nulled after the flags are reset. initStatics refills it with the same values
      // but does not restore the flags.
      constants = null;
   }
}
