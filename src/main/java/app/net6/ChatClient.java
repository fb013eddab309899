/*
 * Runs a polling loop that, while running is true, waits, opens a socket to a host and port worked
 * out at run time, and swaps lines with the server. When the server's reply matches an expected
 * string, the loop loads a message block, an outbox list and a table of records, then hands them
 * to ConnectScreen2, MainMidlet and the game screens. The same class is the command listener for a
 * text entry box: it copies the typed text into a TextInputField and returns the display to the
 * game canvas. Every literal comes from the static constants table, which initStatics fills and
 * clears drops. State is shared through public static flags that runLoop, clears and other classes
 * all read and write.
 */
package app.net6;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;

import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.TextBox;

/**
 * Instances only hold the two screen objects that commandAction needs. All connection and loop
 * state is static, so every instance and every thread shares the same flags, outbox and constants
 * table.
 */
public final class ChatClient implements CommandListener {
   /**
    * The TextInputField that gets the TextBox contents when OK is chosen. Its modified flag is set
    * after every command, whichever command it was.
    */
   private TextInputField screen;
   /**
    * The text box whose current string is copied into screen. It is final because each listener
    * stays tied to one box.
    */
   private final TextBox input;
   /**
    * Loop condition of runLoop, checked once at the start of each pass. Clearing it stops the loop
    * only after the current pass ends, including its sleep and its connection. A successful record
    * load assigns it from constants[2].
    */
   public static boolean running;
   /**
    * Whether the last server reply matched the expected string. It is read before the reply on
    * each pass, so the nickname is written only if the previous pass, or another class, already
    * left it true. It is then overwritten by the new comparison.
    */
   public static boolean loggedIn;
   /**
    * Created by initStatics and appended to, one trimmed item at a time, after each accepted
    * reply. This class never removes entries, so items from several passes build up. clears sets
    * it to null.
    */
   public static ClientList outbox;
   /**
    * Becomes true once the nickname has been written. While it is false, every pass begins by
    * calling GameCanvas.showMenu.
    */
   public static boolean greeted;
   /**
    * Table of ints read for every array size, index, byte value, boolean and port in this class.
    * It must be filled before runLoop or commandAction runs, and it is null after clears.
    */
   private static int[] constants;

   static {
      // Runs on first use of the class. It registers with Static, then fills constants and creates
      // outbox, so both exist before any static method indexes them.
      Static.regClass(118);
      initStatics();
   }

   /**
    * Package-private. It keeps the screen to update and the TextBox to read; no other setup
    * happens here.
    */
   ChatClient(TextInputField screen, TextBox input) {
      this.screen = screen;
      this.input = input;
   }

   /**
    * Called when a command on the text box fires. Only a command whose label equals
    * Strings.okLabel copies the typed text. Any other label leaves the screen text unchanged. In
    * both cases the display goes back to the game canvas.
    */
   @Override
public final void commandAction(Command command, Displayable displayable) {
      // isNonZero applied to the ternary just tests the equals result. The label is compared by
      // content, so two separate Command objects with the same label both count as OK.
      if (isNonZero(command.getLabel().equals(Strings.okLabel) ? 1 : 0)) {
         this.screen.setText(this.input.getString());
      }

      // midlet and canvas are static fields of TextInputField, so the canvas is shown again no
      // matter which instance handled the command.
      Display.getDisplay(TextInputField.midlet).setCurrent(TextInputField.canvas);
      // constants[0] is 1, so this comparison is always true and the canvas is put into full
      // screen mode after every command.
      TextInputField.canvas.setFullScreenMode(constants[0] != 0);
      // The flag is set to true even when the command was not OK and no text was copied, so
      // callers cannot use it to tell whether the text changed.
      this.screen.modified = constants[0] != 0;
   }

   /**
    * Blocks its thread for as long as running stays true, so it needs a thread of its own. Each
    * pass opens a fresh socket, and any exception ends only that pass, not the loop. If running is
    * false when it is called, it returns at once.
    */
   public static void runLoop() {
      // running is read only here, between passes. A change made during a pass takes effect after
      // that pass's sleep, exchange and any message have finished.
      while (isNonZero(running ? 1 : 0)) {
         try {
            // greeted starts false, so the menu is shown at the start of every pass until a
            // nickname has been sent.
            if (isZero(greeted ? 1 : 0)) {
               GameCanvas.showMenu();
            }

            // Waits 3120 milliseconds before every connection, including the first. The same pause
            // spaces out retries after a failed pass. If the thread is interrupted, the
            // InterruptedException reaches the outer catch and the loop goes on.
            Thread.sleep(3120L);
            // The host is built in two steps. A key array is filled slot by slot from the table
            // and turned into a string. A second array is then turned into a string and passed
            // with that key to StringDecoder.decryptBlowfish. The same pattern repeats below for
            // the charset, expected reply, separator, delimiters and messages.
            byte[] hostKeyBytes = new byte[constants[1]];
            hostKeyBytes[constants[2]] = (byte)constants[2];
            hostKeyBytes[constants[0]] = (byte)constants[3];
            hostKeyBytes[constants[4]] = (byte)constants[2];
            hostKeyBytes[constants[5]] = (byte)constants[6];
            hostKeyBytes[constants[7]] = (byte)constants[2];
            hostKeyBytes[constants[8]] = (byte)constants[9];
            hostKeyBytes[constants[10]] = (byte)constants[2];
            hostKeyBytes[constants[11]] = (byte)constants[12];
            hostKeyBytes[constants[13]] = (byte)constants[2];
            hostKeyBytes[constants[14]] = (byte)constants[15];
            hostKeyBytes[constants[16]] = (byte)constants[2];
            hostKeyBytes[constants[17]] = (byte)constants[18];
            hostKeyBytes[constants[19]] = (byte)constants[2];
            hostKeyBytes[constants[20]] = (byte)constants[18];
            hostKeyBytes[constants[21]] = (byte)constants[2];
            hostKeyBytes[constants[22]] = (byte)constants[23];
            // Gives the key as a String, which decryptBlowfish takes as its first argument
            // alongside the text built from the second array.
            String hostKey = StringDecoder.bytesToString(hostKeyBytes);
            // Sized by constants[12]. Every index written below must stay under that size, or an
            // ArrayIndexOutOfBoundsException ends the pass through the outer catch.
            byte[] hostBytes = new byte[constants[12]];
            hostBytes[constants[2]] = (byte)constants[2];
            hostBytes[constants[0]] = (byte)constants[24];
            hostBytes[constants[4]] = (byte)constants[2];
            hostBytes[constants[5]] = (byte)constants[25];
            hostBytes[constants[7]] = (byte)constants[2];
            hostBytes[constants[8]] = (byte)constants[26];
            hostBytes[constants[10]] = (byte)constants[2];
            hostBytes[constants[11]] = (byte)constants[27];
            hostBytes[constants[13]] = (byte)constants[2];
            hostBytes[constants[14]] = (byte)constants[28];
            hostBytes[constants[16]] = (byte)constants[2];
            hostBytes[constants[17]] = (byte)constants[29];
            hostBytes[constants[19]] = (byte)constants[2];
            hostBytes[constants[20]] = (byte)constants[30];
            hostBytes[constants[21]] = (byte)constants[2];
            hostBytes[constants[22]] = (byte)constants[23];
            hostBytes[constants[1]] = (byte)constants[2];
            hostBytes[constants[31]] = (byte)constants[15];
            hostBytes[constants[32]] = (byte)constants[2];
            hostBytes[constants[33]] = (byte)constants[3];
            hostBytes[constants[34]] = (byte)constants[2];
            hostBytes[constants[35]] = (byte)constants[36];
            hostBytes[constants[37]] = (byte)constants[2];
            hostBytes[constants[38]] = (byte)constants[39];
            hostBytes[constants[40]] = (byte)constants[2];
            hostBytes[constants[41]] = (byte)constants[42];
            hostBytes[constants[43]] = (byte)constants[2];
            hostBytes[constants[44]] = (byte)constants[36];
            hostBytes[constants[45]] = (byte)constants[2];
            hostBytes[constants[46]] = (byte)constants[47];
            hostBytes[constants[48]] = (byte)constants[2];
            hostBytes[constants[49]] = (byte)constants[50];
            hostBytes[constants[51]] = (byte)constants[2];
            hostBytes[constants[52]] = (byte)constants[53];
            hostBytes[constants[54]] = (byte)constants[2];
            hostBytes[constants[55]] = (byte)constants[28];
            hostBytes[constants[56]] = (byte)constants[2];
            hostBytes[constants[57]] = (byte)constants[42];
            hostBytes[constants[58]] = (byte)constants[2];
            hostBytes[constants[59]] = (byte)constants[6];
            hostBytes[constants[60]] = (byte)constants[2];
            hostBytes[constants[61]] = (byte)constants[36];
            hostBytes[constants[62]] = (byte)constants[2];
            hostBytes[constants[50]] = (byte)constants[27];
            hostBytes[constants[63]] = (byte)constants[2];
            hostBytes[constants[64]] = (byte)constants[65];
            hostBytes[constants[66]] = (byte)constants[2];
            hostBytes[constants[67]] = (byte)constants[65];
            // The host is decoded again on every pass; nothing here keeps it between passes.
            String host = StringDecoder.decryptBlowfish(hostKey, StringDecoder.bytesToString(hostBytes));
            // The port is a fixed table entry and does not depend on the decoded host.
            int port = constants[68];

            // try-with-resources closes the socket when the exchange ends, normally or by an
            // exception, and does so before either catch runs. A failure in SocketFactory.create
            // or in any read below, outside the record block, goes to the connection-failure
            // handler.
            try (Socket socket = SocketFactory.create(host, port)) {
               OutputStream outputStream = socket.getOutputStream();
               // The writer charset name is decoded from its own key and text arrays. The reader
               // further down builds the very same arrays, so both directions use one charset.
               byte[] writerCharsetKeyBytes = new byte[constants[1]];
               writerCharsetKeyBytes[constants[2]] = (byte)constants[2];
               writerCharsetKeyBytes[constants[0]] = (byte)constants[18];
               writerCharsetKeyBytes[constants[4]] = (byte)constants[2];
               writerCharsetKeyBytes[constants[5]] = (byte)constants[69];
               writerCharsetKeyBytes[constants[7]] = (byte)constants[2];
               writerCharsetKeyBytes[constants[8]] = (byte)constants[70];
               writerCharsetKeyBytes[constants[10]] = (byte)constants[2];
               writerCharsetKeyBytes[constants[11]] = (byte)constants[18];
               writerCharsetKeyBytes[constants[13]] = (byte)constants[2];
               writerCharsetKeyBytes[constants[14]] = (byte)constants[12];
               writerCharsetKeyBytes[constants[16]] = (byte)constants[2];
               writerCharsetKeyBytes[constants[17]] = (byte)constants[18];
               writerCharsetKeyBytes[constants[19]] = (byte)constants[2];
               writerCharsetKeyBytes[constants[20]] = (byte)constants[6];
               writerCharsetKeyBytes[constants[21]] = (byte)constants[2];
               writerCharsetKeyBytes[constants[22]] = (byte)constants[71];
               String writerCharsetKey = StringDecoder.bytesToString(writerCharsetKeyBytes);
               byte[] writerCharsetBytes = new byte[constants[40]];
               writerCharsetBytes[constants[2]] = (byte)constants[2];
               writerCharsetBytes[constants[0]] = (byte)constants[50];
               writerCharsetBytes[constants[4]] = (byte)constants[2];
               writerCharsetBytes[constants[5]] = (byte)constants[72];
               writerCharsetBytes[constants[7]] = (byte)constants[2];
               writerCharsetBytes[constants[8]] = (byte)constants[73];
               writerCharsetBytes[constants[10]] = (byte)constants[2];
               writerCharsetBytes[constants[11]] = (byte)constants[70];
               writerCharsetBytes[constants[13]] = (byte)constants[2];
               writerCharsetBytes[constants[14]] = (byte)constants[74];
               writerCharsetBytes[constants[16]] = (byte)constants[2];
               writerCharsetBytes[constants[17]] = (byte)constants[75];
               writerCharsetBytes[constants[19]] = (byte)constants[2];
               writerCharsetBytes[constants[20]] = (byte)constants[15];
               writerCharsetBytes[constants[21]] = (byte)constants[2];
               writerCharsetBytes[constants[22]] = (byte)constants[76];
               writerCharsetBytes[constants[1]] = (byte)constants[2];
               writerCharsetBytes[constants[31]] = (byte)constants[77];
               writerCharsetBytes[constants[32]] = (byte)constants[2];
               writerCharsetBytes[constants[33]] = (byte)constants[53];
               writerCharsetBytes[constants[34]] = (byte)constants[2];
               writerCharsetBytes[constants[35]] = (byte)constants[78];
               writerCharsetBytes[constants[37]] = (byte)constants[2];
               writerCharsetBytes[constants[38]] = (byte)constants[65];
               // Autoflush is on because constants[0] is 1. Each println therefore goes out at
               // once, before the reply is read, with no explicit flush needed.
               PrintWriter writer = new PrintWriter(new OutputStreamWriter(outputStream, StringDecoder.decryptBlowfish(writerCharsetKey, StringDecoder.bytesToString(writerCharsetBytes))), constants[0] != 0);
               InputStream inputStream = socket.getInputStream();
               // Rebuilds, entry for entry, the same key and text arrays used for the writer, so
               // input is decoded with the charset used for output.
               byte[] readerCharsetKeyBytes = new byte[constants[1]];
               readerCharsetKeyBytes[constants[2]] = (byte)constants[2];
               readerCharsetKeyBytes[constants[0]] = (byte)constants[18];
               readerCharsetKeyBytes[constants[4]] = (byte)constants[2];
               readerCharsetKeyBytes[constants[5]] = (byte)constants[69];
               readerCharsetKeyBytes[constants[7]] = (byte)constants[2];
               readerCharsetKeyBytes[constants[8]] = (byte)constants[70];
               readerCharsetKeyBytes[constants[10]] = (byte)constants[2];
               readerCharsetKeyBytes[constants[11]] = (byte)constants[18];
               readerCharsetKeyBytes[constants[13]] = (byte)constants[2];
               readerCharsetKeyBytes[constants[14]] = (byte)constants[12];
               readerCharsetKeyBytes[constants[16]] = (byte)constants[2];
               readerCharsetKeyBytes[constants[17]] = (byte)constants[18];
               readerCharsetKeyBytes[constants[19]] = (byte)constants[2];
               readerCharsetKeyBytes[constants[20]] = (byte)constants[6];
               readerCharsetKeyBytes[constants[21]] = (byte)constants[2];
               readerCharsetKeyBytes[constants[22]] = (byte)constants[71];
               String readerCharsetKey = StringDecoder.bytesToString(readerCharsetKeyBytes);
               byte[] readerCharsetBytes = new byte[constants[40]];
               readerCharsetBytes[constants[2]] = (byte)constants[2];
               readerCharsetBytes[constants[0]] = (byte)constants[50];
               readerCharsetBytes[constants[4]] = (byte)constants[2];
               readerCharsetBytes[constants[5]] = (byte)constants[72];
               readerCharsetBytes[constants[7]] = (byte)constants[2];
               readerCharsetBytes[constants[8]] = (byte)constants[73];
               readerCharsetBytes[constants[10]] = (byte)constants[2];
               readerCharsetBytes[constants[11]] = (byte)constants[70];
               readerCharsetBytes[constants[13]] = (byte)constants[2];
               readerCharsetBytes[constants[14]] = (byte)constants[74];
               readerCharsetBytes[constants[16]] = (byte)constants[2];
               readerCharsetBytes[constants[17]] = (byte)constants[75];
               readerCharsetBytes[constants[19]] = (byte)constants[2];
               readerCharsetBytes[constants[20]] = (byte)constants[15];
               readerCharsetBytes[constants[21]] = (byte)constants[2];
               readerCharsetBytes[constants[22]] = (byte)constants[76];
               readerCharsetBytes[constants[1]] = (byte)constants[2];
               readerCharsetBytes[constants[31]] = (byte)constants[77];
               readerCharsetBytes[constants[32]] = (byte)constants[2];
               readerCharsetBytes[constants[33]] = (byte)constants[53];
               readerCharsetBytes[constants[34]] = (byte)constants[2];
               readerCharsetBytes[constants[35]] = (byte)constants[78];
               readerCharsetBytes[constants[37]] = (byte)constants[2];
               readerCharsetBytes[constants[38]] = (byte)constants[65];
               BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream, StringDecoder.decryptBlowfish(readerCharsetKey, StringDecoder.bytesToString(readerCharsetBytes))));
               // On a first pass loggedIn is false unless something else set it, so no nickname is
               // sent and the server's first line is read directly. After a matching reply, later
               // passes send MenuScreen.nickname before reading.
               if (isNonZero(loggedIn ? 1 : 0)) {
                  writer.println(MenuScreen.nickname);
                  // Once set, greeted stays true in this class, so showMenu is no longer called at
                  // the top of later passes.
                  greeted = constants[0] != 0;
               }

               // The reply is trimmed before the comparison, so surrounding spaces or a trailing
               // carriage return do not prevent a match. If the server closes the stream first,
               // readLine returns null, trim throws, and the failure handler runs.
               String reply = reader.readLine().trim();
               // The expected reply has its own key and text arrays. The comparison below uses
               // equals, so the match is exact and case-sensitive.
               byte[] expectedKeyBytes = new byte[constants[1]];
               expectedKeyBytes[constants[2]] = (byte)constants[2];
               expectedKeyBytes[constants[0]] = (byte)constants[23];
               expectedKeyBytes[constants[4]] = (byte)constants[2];
               expectedKeyBytes[constants[5]] = (byte)constants[9];
               expectedKeyBytes[constants[7]] = (byte)constants[2];
               expectedKeyBytes[constants[8]] = (byte)constants[15];
               expectedKeyBytes[constants[10]] = (byte)constants[2];
               expectedKeyBytes[constants[11]] = (byte)constants[23];
               expectedKeyBytes[constants[13]] = (byte)constants[2];
               expectedKeyBytes[constants[14]] = (byte)constants[9];
               expectedKeyBytes[constants[16]] = (byte)constants[2];
               expectedKeyBytes[constants[17]] = (byte)constants[47];
               expectedKeyBytes[constants[19]] = (byte)constants[2];
               expectedKeyBytes[constants[20]] = (byte)constants[79];
               expectedKeyBytes[constants[21]] = (byte)constants[2];
               expectedKeyBytes[constants[22]] = (byte)constants[18];
               String expectedKey = StringDecoder.bytesToString(expectedKeyBytes);
               byte[] expectedBytes = new byte[constants[40]];
               expectedBytes[constants[2]] = (byte)constants[2];
               expectedBytes[constants[0]] = (byte)constants[80];
               expectedBytes[constants[4]] = (byte)constants[2];
               expectedBytes[constants[5]] = (byte)constants[42];
               expectedBytes[constants[7]] = (byte)constants[2];
               expectedBytes[constants[8]] = (byte)constants[81];
               expectedBytes[constants[10]] = (byte)constants[2];
               expectedBytes[constants[11]] = (byte)constants[26];
               expectedBytes[constants[13]] = (byte)constants[2];
               expectedBytes[constants[14]] = (byte)constants[81];
               expectedBytes[constants[16]] = (byte)constants[2];
               expectedBytes[constants[17]] = (byte)constants[29];
               expectedBytes[constants[19]] = (byte)constants[2];
               expectedBytes[constants[20]] = (byte)constants[72];
               expectedBytes[constants[21]] = (byte)constants[2];
               expectedBytes[constants[22]] = (byte)constants[82];
               expectedBytes[constants[1]] = (byte)constants[2];
               expectedBytes[constants[31]] = (byte)constants[77];
               expectedBytes[constants[32]] = (byte)constants[2];
               expectedBytes[constants[33]] = (byte)constants[83];
               expectedBytes[constants[34]] = (byte)constants[2];
               expectedBytes[constants[35]] = (byte)constants[27];
               expectedBytes[constants[37]] = (byte)constants[2];
               expectedBytes[constants[38]] = (byte)constants[65];
               // This overwrites loggedIn on every pass. One mismatched reply makes the next pass
               // skip the nickname again.
               loggedIn = reply.equals(StringDecoder.decryptBlowfish(expectedKey, StringDecoder.bytesToString(expectedBytes)));
               if (isNonZero(loggedIn ? 1 : 0)) {
                  // After a match the server must send lines in this fixed order: a first line, a
                  // count, that many body lines, a last line, a records line and an outbox line.
                  String firstLine = reader.readLine();
                  // parseInt throws NumberFormatException on a non-numeric count, such as an empty
                  // line. The pass then ends in the failure handler before anything is added to
                  // responses or outbox.
                  int lineCount = Integer.parseInt(reader.readLine());
                  StringBuffer body = new StringBuffer();
                  // Starts at constants[2]. The loop runs while the index is below lineCount, so a
                  // count of zero or less leaves body empty and reads no body lines.
                  int lineIndex = constants[2];

                  // Joins the announced number of lines, each followed by a separator.
                  while (isLess(lineIndex, lineCount)) {
                     // Worked example: with a count of 3 and body lines A, B and C, body becomes
                     // A, separator, B, separator, C, separator. The separator also follows the
                     // last line.
                     body.append(reader.readLine());
                     // The separator is decoded again on each iteration from the same pair of
                     // arrays, so every line gets the identical separator.
                     byte[] separatorKeyBytes = new byte[constants[1]];
                     separatorKeyBytes[constants[2]] = (byte)constants[2];
                     separatorKeyBytes[constants[0]] = (byte)constants[12];
                     separatorKeyBytes[constants[4]] = (byte)constants[2];
                     separatorKeyBytes[constants[5]] = (byte)constants[6];
                     separatorKeyBytes[constants[7]] = (byte)constants[2];
                     separatorKeyBytes[constants[8]] = (byte)constants[9];
                     separatorKeyBytes[constants[10]] = (byte)constants[2];
                     separatorKeyBytes[constants[11]] = (byte)constants[69];
                     separatorKeyBytes[constants[13]] = (byte)constants[2];
                     separatorKeyBytes[constants[14]] = (byte)constants[3];
                     separatorKeyBytes[constants[16]] = (byte)constants[2];
                     separatorKeyBytes[constants[17]] = (byte)constants[79];
                     separatorKeyBytes[constants[19]] = (byte)constants[2];
                     separatorKeyBytes[constants[20]] = (byte)constants[6];
                     separatorKeyBytes[constants[21]] = (byte)constants[2];
                     separatorKeyBytes[constants[22]] = (byte)constants[84];
                     // Key string for the separator, passed to decryptBlowfish together with the
                     // text built from the array below.
                     String separatorKey = StringDecoder.bytesToString(separatorKeyBytes);
                     byte[] separatorBytes = new byte[constants[40]];
                     separatorBytes[constants[2]] = (byte)constants[2];
                     separatorBytes[constants[0]] = (byte)constants[25];
                     separatorBytes[constants[4]] = (byte)constants[2];
                     separatorBytes[constants[5]] = (byte)constants[85];
                     separatorBytes[constants[7]] = (byte)constants[2];
                     separatorBytes[constants[8]] = (byte)constants[70];
                     separatorBytes[constants[10]] = (byte)constants[2];
                     separatorBytes[constants[11]] = (byte)constants[86];
                     separatorBytes[constants[13]] = (byte)constants[2];
                     separatorBytes[constants[14]] = (byte)constants[79];
                     separatorBytes[constants[16]] = (byte)constants[2];
                     separatorBytes[constants[17]] = (byte)constants[87];
                     separatorBytes[constants[19]] = (byte)constants[2];
                     separatorBytes[constants[20]] = (byte)constants[76];
                     separatorBytes[constants[21]] = (byte)constants[2];
                     separatorBytes[constants[22]] = (byte)constants[28];
                     separatorBytes[constants[1]] = (byte)constants[2];
                     separatorBytes[constants[31]] = (byte)constants[74];
                     separatorBytes[constants[32]] = (byte)constants[2];
                     separatorBytes[constants[33]] = (byte)constants[47];
                     separatorBytes[constants[34]] = (byte)constants[2];
                     separatorBytes[constants[35]] = (byte)constants[88];
                     separatorBytes[constants[37]] = (byte)constants[2];
                     separatorBytes[constants[38]] = (byte)constants[65];
                     // The decoded separator is appended right after each line, so body never
                     // starts with a separator.
                     body.append(StringDecoder.decryptBlowfish(separatorKey, StringDecoder.bytesToString(separatorBytes)));
                     lineIndex++;
                  }

                  // Read straight after the counted lines. A count that does not match what the
                  // server sends shifts this line and every later one.
                  String lastLine = reader.readLine();
                  // Each accepted reply adds exactly three consecutive entries to responses, in
                  // the order first line, joined body, last line.
                  ConnectScreen2.responses.addElement(firstLine);
                  ConnectScreen2.responses.addElement(body.toString());
                  ConnectScreen2.responses.addElement(lastLine);
                  // The records line is read before the outbox line but parsed after it, inside
                  // its own try, so a bad record leaves the outbox items in place.
                  String recordsLine = reader.readLine();
                  String outboxLine = reader.readLine();
                  // The outbox delimiter and the record delimiter below are built from identical
                  // key and text arrays, so both lines are split on the same string.
                  byte[] outboxDelimiterKeyBytes = new byte[constants[1]];
                  outboxDelimiterKeyBytes[constants[2]] = (byte)constants[2];
                  outboxDelimiterKeyBytes[constants[0]] = (byte)constants[70];
                  outboxDelimiterKeyBytes[constants[4]] = (byte)constants[2];
                  outboxDelimiterKeyBytes[constants[5]] = (byte)constants[12];
                  outboxDelimiterKeyBytes[constants[7]] = (byte)constants[2];
                  outboxDelimiterKeyBytes[constants[8]] = (byte)constants[18];
                  outboxDelimiterKeyBytes[constants[10]] = (byte)constants[2];
                  outboxDelimiterKeyBytes[constants[11]] = (byte)constants[53];
                  outboxDelimiterKeyBytes[constants[13]] = (byte)constants[2];
                  outboxDelimiterKeyBytes[constants[14]] = (byte)constants[12];
                  outboxDelimiterKeyBytes[constants[16]] = (byte)constants[2];
                  outboxDelimiterKeyBytes[constants[17]] = (byte)constants[47];
                  outboxDelimiterKeyBytes[constants[19]] = (byte)constants[2];
                  outboxDelimiterKeyBytes[constants[20]] = (byte)constants[89];
                  outboxDelimiterKeyBytes[constants[21]] = (byte)constants[2];
                  outboxDelimiterKeyBytes[constants[22]] = (byte)constants[3];
                  // Key string for the outbox delimiter; the text array that follows is sized by
                  // constants[40].
                  String outboxDelimiterKey = StringDecoder.bytesToString(outboxDelimiterKeyBytes);
                  byte[] outboxDelimiterBytes = new byte[constants[40]];
                  outboxDelimiterBytes[constants[2]] = (byte)constants[2];
                  outboxDelimiterBytes[constants[0]] = (byte)constants[18];
                  outboxDelimiterBytes[constants[4]] = (byte)constants[2];
                  outboxDelimiterBytes[constants[5]] = (byte)constants[80];
                  outboxDelimiterBytes[constants[7]] = (byte)constants[2];
                  outboxDelimiterBytes[constants[8]] = (byte)constants[75];
                  outboxDelimiterBytes[constants[10]] = (byte)constants[2];
                  outboxDelimiterBytes[constants[11]] = (byte)constants[28];
                  outboxDelimiterBytes[constants[13]] = (byte)constants[2];
                  outboxDelimiterBytes[constants[14]] = (byte)constants[90];
                  outboxDelimiterBytes[constants[16]] = (byte)constants[2];
                  outboxDelimiterBytes[constants[17]] = (byte)constants[18];
                  outboxDelimiterBytes[constants[19]] = (byte)constants[2];
                  outboxDelimiterBytes[constants[20]] = (byte)constants[30];
                  outboxDelimiterBytes[constants[21]] = (byte)constants[2];
                  outboxDelimiterBytes[constants[22]] = (byte)constants[91];
                  outboxDelimiterBytes[constants[1]] = (byte)constants[2];
                  outboxDelimiterBytes[constants[31]] = (byte)constants[53];
                  outboxDelimiterBytes[constants[32]] = (byte)constants[2];
                  outboxDelimiterBytes[constants[33]] = (byte)constants[25];
                  outboxDelimiterBytes[constants[34]] = (byte)constants[2];
                  outboxDelimiterBytes[constants[35]] = (byte)constants[27];
                  outboxDelimiterBytes[constants[37]] = (byte)constants[2];
                  outboxDelimiterBytes[constants[38]] = (byte)constants[65];
                  // SyncSplitHelper.split cuts the line at each delimiter, and every piece it
                  // returns is added, including any empty pieces.
                  String[] outboxItems = SyncSplitHelper.split(outboxLine, StringDecoder.decryptBlowfish(outboxDelimiterKey, StringDecoder.bytesToString(outboxDelimiterBytes)));
                  int itemIndex = constants[2];

                  // Example: the pieces " a", "b " and "c" become the entries "a", "b" and "c",
                  // appended after whatever outbox already holds.
                  while (isLess(itemIndex, outboxItems.length)) {
                     outbox.addElement(outboxItems[itemIndex].trim());
                     itemIndex++;
                  }

                  // Cleared before the records are parsed, so it is null afterwards whether or not
                  // parsing succeeds.
                  GameCanvas.pendingDialog = null;

                  // A failure in this block shows the parse-failure message rather than the
                  // connection message. The responses and outbox entries added above stay, and
                  // running is left unchanged.
                  try {
                     byte[] recordDelimiterKeyBytes = new byte[constants[1]];
                     recordDelimiterKeyBytes[constants[2]] = (byte)constants[2];
                     recordDelimiterKeyBytes[constants[0]] = (byte)constants[70];
                     recordDelimiterKeyBytes[constants[4]] = (byte)constants[2];
                     recordDelimiterKeyBytes[constants[5]] = (byte)constants[12];
                     recordDelimiterKeyBytes[constants[7]] = (byte)constants[2];
                     recordDelimiterKeyBytes[constants[8]] = (byte)constants[18];
                     recordDelimiterKeyBytes[constants[10]] = (byte)constants[2];
                     recordDelimiterKeyBytes[constants[11]] = (byte)constants[53];
                     recordDelimiterKeyBytes[constants[13]] = (byte)constants[2];
                     recordDelimiterKeyBytes[constants[14]] = (byte)constants[12];
                     recordDelimiterKeyBytes[constants[16]] = (byte)constants[2];
                     recordDelimiterKeyBytes[constants[17]] = (byte)constants[47];
                     recordDelimiterKeyBytes[constants[19]] = (byte)constants[2];
                     recordDelimiterKeyBytes[constants[20]] = (byte)constants[89];
                     recordDelimiterKeyBytes[constants[21]] = (byte)constants[2];
                     recordDelimiterKeyBytes[constants[22]] = (byte)constants[3];
                     // Same key and text values as the outbox delimiter, rebuilt here so the split
                     // below uses the same string.
                     String recordDelimiterKey = StringDecoder.bytesToString(recordDelimiterKeyBytes);
                     byte[] recordDelimiterBytes = new byte[constants[40]];
                     recordDelimiterBytes[constants[2]] = (byte)constants[2];
                     recordDelimiterBytes[constants[0]] = (byte)constants[18];
                     recordDelimiterBytes[constants[4]] = (byte)constants[2];
                     recordDelimiterBytes[constants[5]] = (byte)constants[80];
                     recordDelimiterBytes[constants[7]] = (byte)constants[2];
                     recordDelimiterBytes[constants[8]] = (byte)constants[75];
                     recordDelimiterBytes[constants[10]] = (byte)constants[2];
                     recordDelimiterBytes[constants[11]] = (byte)constants[28];
                     recordDelimiterBytes[constants[13]] = (byte)constants[2];
                     recordDelimiterBytes[constants[14]] = (byte)constants[90];
                     recordDelimiterBytes[constants[16]] = (byte)constants[2];
                     recordDelimiterBytes[constants[17]] = (byte)constants[18];
                     recordDelimiterBytes[constants[19]] = (byte)constants[2];
                     recordDelimiterBytes[constants[20]] = (byte)constants[30];
                     recordDelimiterBytes[constants[21]] = (byte)constants[2];
                     recordDelimiterBytes[constants[22]] = (byte)constants[91];
                     recordDelimiterBytes[constants[1]] = (byte)constants[2];
                     recordDelimiterBytes[constants[31]] = (byte)constants[53];
                     recordDelimiterBytes[constants[32]] = (byte)constants[2];
                     recordDelimiterBytes[constants[33]] = (byte)constants[25];
                     recordDelimiterBytes[constants[34]] = (byte)constants[2];
                     recordDelimiterBytes[constants[35]] = (byte)constants[27];
                     recordDelimiterBytes[constants[37]] = (byte)constants[2];
                     recordDelimiterBytes[constants[38]] = (byte)constants[65];
                     // The number of pieces sets the length of every array below. An empty records
                     // line still gives whatever count split returns for it.
                     String[] records = SyncSplitHelper.split(recordsLine, StringDecoder.decryptBlowfish(recordDelimiterKey, StringDecoder.bytesToString(recordDelimiterBytes)));
                     // All five arrays are built locally before being published, and they share
                     // one index per record. If parsing fails partway, the previous arrays stay
                     // in place.
                     String[] names = new String[records.length];
                     String[] values = new String[records.length];
                     short[] weights = new short[records.length];
                     byte[] levels = new byte[records.length];
                     int[] indexes = new int[records.length];
                     // The index starts at constants[2], the same start used for the other loops
                     // in this method.
                     int recordIndex = constants[2];

                     // Each record holds name, value, weight and level.
                     while (isLess(recordIndex, records.length)) {
                        // Trimming each record removes spaces left around the record delimiter
                        // before the record is split into fields.
                        String record = records[recordIndex].trim();
                        // The field delimiter is a different decoded string from the record
                        // delimiter, and it is rebuilt for every record.
                        byte[] fieldDelimiterKeyBytes = new byte[constants[1]];
                        fieldDelimiterKeyBytes[constants[2]] = (byte)constants[2];
                        fieldDelimiterKeyBytes[constants[0]] = (byte)constants[92];
                        fieldDelimiterKeyBytes[constants[4]] = (byte)constants[2];
                        fieldDelimiterKeyBytes[constants[5]] = (byte)constants[79];
                        fieldDelimiterKeyBytes[constants[7]] = (byte)constants[2];
                        fieldDelimiterKeyBytes[constants[8]] = (byte)constants[69];
                        fieldDelimiterKeyBytes[constants[10]] = (byte)constants[2];
                        fieldDelimiterKeyBytes[constants[11]] = (byte)constants[89];
                        fieldDelimiterKeyBytes[constants[13]] = (byte)constants[2];
                        fieldDelimiterKeyBytes[constants[14]] = (byte)constants[12];
                        fieldDelimiterKeyBytes[constants[16]] = (byte)constants[2];
                        fieldDelimiterKeyBytes[constants[17]] = (byte)constants[79];
                        fieldDelimiterKeyBytes[constants[19]] = (byte)constants[2];
                        fieldDelimiterKeyBytes[constants[20]] = (byte)constants[15];
                        fieldDelimiterKeyBytes[constants[21]] = (byte)constants[2];
                        fieldDelimiterKeyBytes[constants[22]] = (byte)constants[23];
                        // Key for the field delimiter, combined with the text array below in
                        // decryptBlowfish.
                        String fieldDelimiterKey = StringDecoder.bytesToString(fieldDelimiterKeyBytes);
                        byte[] fieldDelimiterBytes = new byte[constants[40]];
                        fieldDelimiterBytes[constants[2]] = (byte)constants[2];
                        fieldDelimiterBytes[constants[0]] = (byte)constants[3];
                        fieldDelimiterBytes[constants[4]] = (byte)constants[2];
                        fieldDelimiterBytes[constants[5]] = (byte)constants[93];
                        fieldDelimiterBytes[constants[7]] = (byte)constants[2];
                        fieldDelimiterBytes[constants[8]] = (byte)constants[42];
                        fieldDelimiterBytes[constants[10]] = (byte)constants[2];
                        fieldDelimiterBytes[constants[11]] = (byte)constants[23];
                        fieldDelimiterBytes[constants[13]] = (byte)constants[2];
                        fieldDelimiterBytes[constants[14]] = (byte)constants[12];
                        fieldDelimiterBytes[constants[16]] = (byte)constants[2];
                        fieldDelimiterBytes[constants[17]] = (byte)constants[18];
                        fieldDelimiterBytes[constants[19]] = (byte)constants[2];
                        fieldDelimiterBytes[constants[20]] = (byte)constants[94];
                        fieldDelimiterBytes[constants[21]] = (byte)constants[2];
                        fieldDelimiterBytes[constants[22]] = (byte)constants[95];
                        fieldDelimiterBytes[constants[1]] = (byte)constants[2];
                        fieldDelimiterBytes[constants[31]] = (byte)constants[96];
                        fieldDelimiterBytes[constants[32]] = (byte)constants[2];
                        fieldDelimiterBytes[constants[33]] = (byte)constants[77];
                        fieldDelimiterBytes[constants[34]] = (byte)constants[2];
                        fieldDelimiterBytes[constants[35]] = (byte)constants[12];
                        fieldDelimiterBytes[constants[37]] = (byte)constants[2];
                        fieldDelimiterBytes[constants[38]] = (byte)constants[65];
                        // Fields after the ones read below are ignored. A record with fewer fields
                        // than the four read here makes one of these reads throw
                        // ArrayIndexOutOfBoundsException, which the catch below handles.
                        String[] fields = SyncSplitHelper.split(record, StringDecoder.decryptBlowfish(fieldDelimiterKey, StringDecoder.bytesToString(fieldDelimiterBytes)));
                        // Name and value are stored as the untrimmed field strings. Only the whole
                        // record was trimmed.
                        names[recordIndex] = fields[constants[2]];
                        values[recordIndex] = fields[constants[0]];
                        // Short.parseShort accepts only -32768 to 32767. A weight such as 40000
                        // throws NumberFormatException, and the whole load is dropped.
                        weights[recordIndex] = Short.parseShort(fields[constants[4]]);
                        // Byte.parseByte accepts only -128 to 127. A level of 200, for example,
                        // likewise drops the load.
                        levels[recordIndex] = Byte.parseByte(fields[constants[5]]);
                        // indexes starts as the identity mapping: with three records it holds 0,
                        // 1, 2.
                        indexes[recordIndex] = recordIndex;
                        recordIndex++;
                     }

                     // The arrays are assigned to MainMidlet only after every record has parsed,
                     // and in this order, before saveRecords runs.
                     MainMidlet.names = names;
                     MainMidlet.values = values;
                     MainMidlet.weights = weights;
                     MainMidlet.levels = levels;
                     MainMidlet.indexes = indexes;
                     // Runs after all five assignments, so it works on the new arrays.
                     MainMidlet.saveRecords();
                     // Existing SyncClient6 records are cleared, then the canvas and its panel are
                     // reset, all after the new data is in place.
                     SyncClient6.clearAllRecords();
                     GameCanvas.reset();
                     GameCanvas.panel.reset();
                     // running is set from constants[2], the entry that also starts every loop
                     // here. After a successful load, this value decides whether the loop makes
                     // another pass.
                     running = constants[2] != 0;
                  } catch (Exception parseError) {
                     // The parse-failure message is decoded from its own key and a longer text
                     // array and passed to GameCanvas.showMessage. The loop then sleeps and tries
                     // the whole exchange again.
                     byte[] errorKeyBytes = new byte[constants[1]];
                     errorKeyBytes[constants[2]] = (byte)constants[2];
                     errorKeyBytes[constants[0]] = (byte)constants[18];
                     errorKeyBytes[constants[4]] = (byte)constants[2];
                     errorKeyBytes[constants[5]] = (byte)constants[47];
                     errorKeyBytes[constants[7]] = (byte)constants[2];
                     errorKeyBytes[constants[8]] = (byte)constants[69];
                     errorKeyBytes[constants[10]] = (byte)constants[2];
                     errorKeyBytes[constants[11]] = (byte)constants[47];
                     errorKeyBytes[constants[13]] = (byte)constants[2];
                     errorKeyBytes[constants[14]] = (byte)constants[71];
                     errorKeyBytes[constants[16]] = (byte)constants[2];
                     errorKeyBytes[constants[17]] = (byte)constants[23];
                     errorKeyBytes[constants[19]] = (byte)constants[2];
                     errorKeyBytes[constants[20]] = (byte)constants[3];
                     errorKeyBytes[constants[21]] = (byte)constants[2];
                     errorKeyBytes[constants[22]] = (byte)constants[18];
                     String errorKey = StringDecoder.bytesToString(errorKeyBytes);
                     // Sized by constants[97]; every slot written below must stay under that
                     // length.
                     byte[] errorBytes = new byte[constants[97]];
                     errorBytes[constants[2]] = (byte)constants[2];
                     errorBytes[constants[0]] = (byte)constants[50];
                     errorBytes[constants[4]] = (byte)constants[2];
                     errorBytes[constants[5]] = (byte)constants[98];
                     errorBytes[constants[7]] = (byte)constants[2];
                     errorBytes[constants[8]] = (byte)constants[36];
                     errorBytes[constants[10]] = (byte)constants[2];
                     errorBytes[constants[11]] = (byte)constants[99];
                     errorBytes[constants[13]] = (byte)constants[2];
                     errorBytes[constants[14]] = (byte)constants[80];
                     errorBytes[constants[16]] = (byte)constants[2];
                     errorBytes[constants[17]] = (byte)constants[73];
                     errorBytes[constants[19]] = (byte)constants[2];
                     errorBytes[constants[20]] = (byte)constants[9];
                     errorBytes[constants[21]] = (byte)constants[2];
                     errorBytes[constants[22]] = (byte)constants[39];
                     errorBytes[constants[1]] = (byte)constants[2];
                     errorBytes[constants[31]] = (byte)constants[100];
                     errorBytes[constants[32]] = (byte)constants[2];
                     errorBytes[constants[33]] = (byte)constants[6];
                     errorBytes[constants[34]] = (byte)constants[2];
                     errorBytes[constants[35]] = (byte)constants[26];
                     errorBytes[constants[37]] = (byte)constants[2];
                     errorBytes[constants[38]] = (byte)constants[75];
                     errorBytes[constants[40]] = (byte)constants[2];
                     errorBytes[constants[41]] = (byte)constants[95];
                     errorBytes[constants[43]] = (byte)constants[2];
                     errorBytes[constants[44]] = (byte)constants[101];
                     errorBytes[constants[45]] = (byte)constants[2];
                     errorBytes[constants[46]] = (byte)constants[81];
                     errorBytes[constants[48]] = (byte)constants[2];
                     errorBytes[constants[49]] = (byte)constants[36];
                     errorBytes[constants[51]] = (byte)constants[2];
                     errorBytes[constants[52]] = (byte)constants[72];
                     errorBytes[constants[54]] = (byte)constants[2];
                     errorBytes[constants[55]] = (byte)constants[50];
                     errorBytes[constants[56]] = (byte)constants[2];
                     errorBytes[constants[57]] = (byte)constants[79];
                     errorBytes[constants[58]] = (byte)constants[2];
                     errorBytes[constants[59]] = (byte)constants[92];
                     errorBytes[constants[60]] = (byte)constants[2];
                     errorBytes[constants[61]] = (byte)constants[76];
                     errorBytes[constants[62]] = (byte)constants[2];
                     errorBytes[constants[50]] = (byte)constants[78];
                     errorBytes[constants[63]] = (byte)constants[2];
                     errorBytes[constants[64]] = (byte)constants[25];
                     errorBytes[constants[66]] = (byte)constants[2];
                     errorBytes[constants[67]] = (byte)constants[86];
                     errorBytes[constants[12]] = (byte)constants[2];
                     errorBytes[constants[6]] = (byte)constants[97];
                     errorBytes[constants[47]] = (byte)constants[2];
                     errorBytes[constants[18]] = (byte)constants[102];
                     errorBytes[constants[3]] = (byte)constants[2];
                     errorBytes[constants[53]] = (byte)constants[3];
                     errorBytes[constants[23]] = (byte)constants[2];
                     errorBytes[constants[79]] = (byte)constants[91];
                     errorBytes[constants[15]] = (byte)constants[2];
                     errorBytes[constants[84]] = (byte)constants[25];
                     errorBytes[constants[103]] = (byte)constants[2];
                     errorBytes[constants[104]] = (byte)constants[36];
                     errorBytes[constants[105]] = (byte)constants[2];
                     errorBytes[constants[65]] = (byte)constants[106];
                     errorBytes[constants[107]] = (byte)constants[2];
                     errorBytes[constants[108]] = (byte)constants[94];
                     errorBytes[constants[109]] = (byte)constants[2];
                     errorBytes[constants[95]] = (byte)constants[96];
                     errorBytes[constants[106]] = (byte)constants[2];
                     errorBytes[constants[93]] = (byte)constants[9];
                     errorBytes[constants[110]] = (byte)constants[2];
                     errorBytes[constants[24]] = (byte)constants[94];
                     errorBytes[constants[111]] = (byte)constants[2];
                     errorBytes[constants[102]] = (byte)constants[87];
                     errorBytes[constants[42]] = (byte)constants[2];
                     errorBytes[constants[73]] = (byte)constants[67];
                     errorBytes[constants[112]] = (byte)constants[2];
                     errorBytes[constants[113]] = (byte)constants[73];
                     errorBytes[constants[114]] = (byte)constants[2];
                     errorBytes[constants[26]] = (byte)constants[95];
                     errorBytes[constants[74]] = (byte)constants[2];
                     errorBytes[constants[77]] = (byte)constants[15];
                     errorBytes[constants[28]] = (byte)constants[2];
                     errorBytes[constants[82]] = (byte)constants[47];
                     errorBytes[constants[39]] = (byte)constants[2];
                     errorBytes[constants[30]] = (byte)constants[80];
                     errorBytes[constants[90]] = (byte)constants[2];
                     errorBytes[constants[88]] = (byte)constants[88];
                     errorBytes[constants[85]] = (byte)constants[2];
                     errorBytes[constants[115]] = (byte)constants[65];
                     // Shown while the socket is still open, because this handler runs inside the
                     // try-with-resources body.
                     GameCanvas.showMessage(StringDecoder.decryptBlowfish(errorKey, StringDecoder.bytesToString(errorBytes)));
                  }
               } else {
                  GameCanvas.showMessage(reader.readLine());
               }
            } catch (Exception connectError) {
               connectError.printStackTrace();
               byte[] failureKeyBytes = new byte[constants[1]];
               failureKeyBytes[constants[2]] = (byte)constants[2];
               failureKeyBytes[constants[0]] = (byte)constants[84];
               failureKeyBytes[constants[4]] = (byte)constants[2];
               failureKeyBytes[constants[5]] = (byte)constants[47];
               failureKeyBytes[constants[7]] = (byte)constants[2];
               failureKeyBytes[constants[8]] = (byte)constants[3];
               failureKeyBytes[constants[10]] = (byte)constants[2];
               failureKeyBytes[constants[11]] = (byte)constants[71];
               failureKeyBytes[constants[13]] = (byte)constants[2];
               failureKeyBytes[constants[14]] = (byte)constants[89];
               failureKeyBytes[constants[16]] = (byte)constants[2];
               failureKeyBytes[constants[17]] = (byte)constants[69];
               failureKeyBytes[constants[19]] = (byte)constants[2];
               failureKeyBytes[constants[20]] = (byte)constants[53];
               failureKeyBytes[constants[21]] = (byte)constants[2];
               failureKeyBytes[constants[22]] = (byte)constants[84];
               // Key for the connection-failure message. The text array below is sized by
               // constants[101] and filled in the same slot-by-slot way.
               String failureKey = StringDecoder.bytesToString(failureKeyBytes);
               byte[] failureBytes = new byte[constants[101]];
               failureBytes[constants[2]] = (byte)constants[2];
               failureBytes[constants[0]] = (byte)constants[25];
               failureBytes[constants[4]] = (byte)constants[2];
               failureBytes[constants[5]] = (byte)constants[98];
               failureBytes[constants[7]] = (byte)constants[2];
               failureBytes[constants[8]] = (byte)constants[101];
               failureBytes[constants[10]] = (byte)constants[2];
               failureBytes[constants[11]] = (byte)constants[111];
               failureBytes[constants[13]] = (byte)constants[2];
               failureBytes[constants[14]] = (byte)constants[36];
               failureBytes[constants[16]] = (byte)constants[2];
               failureBytes[constants[17]] = (byte)constants[75];
               failureBytes[constants[19]] = (byte)constants[2];
               failureBytes[constants[20]] = (byte)constants[111];
               failureBytes[constants[21]] = (byte)constants[2];
               failureBytes[constants[22]] = (byte)constants[83];
               failureBytes[constants[1]] = (byte)constants[2];
               failureBytes[constants[31]] = (byte)constants[36];
               failureBytes[constants[32]] = (byte)constants[2];
               failureBytes[constants[33]] = (byte)constants[102];
               failureBytes[constants[34]] = (byte)constants[2];
               failureBytes[constants[35]] = (byte)constants[76];
               failureBytes[constants[37]] = (byte)constants[2];
               failureBytes[constants[38]] = (byte)constants[102];
               failureBytes[constants[40]] = (byte)constants[2];
               failureBytes[constants[41]] = (byte)constants[28];
               failureBytes[constants[43]] = (byte)constants[2];
               failureBytes[constants[44]] = (byte)constants[94];
               failureBytes[constants[45]] = (byte)constants[2];
               failureBytes[constants[46]] = (byte)constants[83];
               failureBytes[constants[48]] = (byte)constants[2];
               failureBytes[constants[49]] = (byte)constants[96];
               failureBytes[constants[51]] = (byte)constants[2];
               failureBytes[constants[52]] = (byte)constants[100];
               failureBytes[constants[54]] = (byte)constants[2];
               failureBytes[constants[55]] = (byte)constants[53];
               failureBytes[constants[56]] = (byte)constants[2];
               failureBytes[constants[57]] = (byte)constants[80];
               failureBytes[constants[58]] = (byte)constants[2];
               failureBytes[constants[59]] = (byte)constants[67];
               failureBytes[constants[60]] = (byte)constants[2];
               failureBytes[constants[61]] = (byte)constants[100];
               failureBytes[constants[62]] = (byte)constants[2];
               failureBytes[constants[50]] = (byte)constants[94];
               failureBytes[constants[63]] = (byte)constants[2];
               failureBytes[constants[64]] = (byte)constants[94];
               failureBytes[constants[66]] = (byte)constants[2];
               failureBytes[constants[67]] = (byte)constants[77];
               failureBytes[constants[12]] = (byte)constants[2];
               failureBytes[constants[6]] = (byte)constants[12];
               failureBytes[constants[47]] = (byte)constants[2];
               failureBytes[constants[18]] = (byte)constants[9];
               failureBytes[constants[3]] = (byte)constants[2];
               failureBytes[constants[53]] = (byte)constants[74];
               failureBytes[constants[23]] = (byte)constants[2];
               failureBytes[constants[79]] = (byte)constants[97];
               failureBytes[constants[15]] = (byte)constants[2];
               failureBytes[constants[84]] = (byte)constants[86];
               failureBytes[constants[103]] = (byte)constants[2];
               failureBytes[constants[104]] = (byte)constants[116];
               failureBytes[constants[105]] = (byte)constants[2];
               failureBytes[constants[65]] = (byte)constants[25];
               failureBytes[constants[107]] = (byte)constants[2];
               failureBytes[constants[108]] = (byte)constants[90];
               failureBytes[constants[109]] = (byte)constants[2];
               failureBytes[constants[95]] = (byte)constants[79];
               failureBytes[constants[106]] = (byte)constants[2];
               failureBytes[constants[93]] = (byte)constants[115];
               failureBytes[constants[110]] = (byte)constants[2];
               failureBytes[constants[24]] = (byte)constants[83];
               failureBytes[constants[111]] = (byte)constants[2];
               failureBytes[constants[102]] = (byte)constants[112];
               failureBytes[constants[42]] = (byte)constants[2];
               failureBytes[constants[73]] = (byte)constants[80];
               failureBytes[constants[112]] = (byte)constants[2];
               failureBytes[constants[113]] = (byte)constants[101];
               failureBytes[constants[114]] = (byte)constants[2];
               failureBytes[constants[26]] = (byte)constants[102];
               failureBytes[constants[74]] = (byte)constants[2];
               failureBytes[constants[77]] = (byte)constants[112];
               failureBytes[constants[28]] = (byte)constants[2];
               failureBytes[constants[82]] = (byte)constants[9];
               failureBytes[constants[39]] = (byte)constants[2];
               failureBytes[constants[30]] = (byte)constants[15];
               failureBytes[constants[90]] = (byte)constants[2];
               failureBytes[constants[88]] = (byte)constants[95];
               failureBytes[constants[85]] = (byte)constants[2];
               failureBytes[constants[115]] = (byte)constants[87];
               failureBytes[constants[97]] = (byte)constants[2];
               failureBytes[constants[117]] = (byte)constants[99];
               failureBytes[constants[72]] = (byte)constants[2];
               failureBytes[constants[118]] = (byte)constants[97];
               failureBytes[constants[119]] = (byte)constants[2];
               failureBytes[constants[120]] = (byte)constants[94];
               failureBytes[constants[121]] = (byte)constants[2];
               failureBytes[constants[122]] = (byte)constants[113];
               failureBytes[constants[123]] = (byte)constants[2];
               failureBytes[constants[69]] = (byte)constants[88];
               failureBytes[constants[9]] = (byte)constants[2];
               failureBytes[constants[89]] = (byte)constants[102];
               failureBytes[constants[70]] = (byte)constants[2];
               failureBytes[constants[92]] = (byte)constants[98];
               failureBytes[constants[71]] = (byte)constants[2];
               failureBytes[constants[27]] = (byte)constants[82];
               failureBytes[constants[25]] = (byte)constants[2];
               failureBytes[constants[99]] = (byte)constants[25];
               failureBytes[constants[91]] = (byte)constants[2];
               failureBytes[constants[78]] = (byte)constants[82];
               failureBytes[constants[80]] = (byte)constants[2];
               failureBytes[constants[76]] = (byte)constants[65];
               failureBytes[constants[116]] = (byte)constants[2];
               failureBytes[constants[87]] = (byte)constants[65];
               // By the time this message is shown, try-with-resources has already closed the
               // socket. The loop then sleeps and retries while running holds.
               GameCanvas.showMessage(StringDecoder.decryptBlowfish(failureKey, StringDecoder.bytesToString(failureBytes)));
            }
         } catch (Exception e) {
            // Any other failure just retries on the next pass.
            continue;
         }
      }

   }

   /**
    * Fills the table before creating outbox. Calling it again rebuilds constants and replaces
    * outbox with an empty list, dropping any queued items. After clears it must run before runLoop
    * or commandAction, since both index constants.
    */
   public static void initStatics() {
      initConstants();
      outbox = new ClientList();
   }

   /**
    * Opens a plain TCP socket. It returns null instead of throwing when the host cannot be reached
    * or resolved, so a caller must check for null before using the result.
    */
   public static Socket openSocket(String host, int port) {
      try {
         return new Socket(host, port);
      } catch (Exception e) {
         return null;
      }
   }

   /**
    * Allocates 124 entries and computes each from int expressions. Java binds + and - tighter than
    * shifts, shifts tighter than &, and & tighter than ^. Every index, size, byte value and the
    * port used by runLoop comes from here, so changing one entry changes every string built from
    * it.
    */
   private static void initConstants() {
      constants = new int[124];
      // Entry 0 is 1. Comparing it with 0 gives true for the full-screen flag, the modified flag,
      // autoflush and greeted.
      constants[0] = 1;
      constants[1] = 1 << (1 << (1 << 1));
      // a & (b ^ -1) equals a & ~b, which keeps only the bits of the left value that the right
      // value lacks. This entry is the start index of every loop and fills alternate slots in each
      // byte array.
      constants[2] = (95 + 59 - 3 + 20 ^ (1 ^ 36) << (1 << 1)) & ((215 ^ 138) << 1 ^ 81 + 46 - 30 + 36 ^ -1);
      constants[3] = ((73 ^ 80) << (1 << 1) ^ (227 ^ 138)) << (1 << 1);
      constants[4] = 1 << 1;
      constants[5] = 3;
      constants[6] = 67 ^ 114;
      constants[7] = 1 << (1 << 1);
      constants[8] = 1 ^ 4;
      constants[9] = (118 + 88 - 141 + 62 ^ (7 ^ 32) << 1) << 1;
      constants[10] = 3 << 1;
      constants[11] = 40 ^ 47;
      constants[12] = 3 << (1 << (1 << 1));
      constants[13] = 1 << 3;
      constants[14] = 1 ^ 1 << 3;
      constants[15] = (127 ^ 120) << 3;
      constants[16] = ((109 ^ 122) << (1 << 1) ^ (109 ^ 52)) << 1;
      constants[17] = 58 ^ 49;
      constants[18] = 241 ^ 194;
      constants[19] = 3 << (1 << 1);
      constants[20] = 17 ^ 28;
      constants[21] = ((93 ^ 74) << 1 ^ (68 ^ 109)) << 1;
      constants[22] = 57 ^ 54;
      constants[23] = (70 ^ 93) << 1;
      constants[24] = 3 ^ (85 ^ 118) << 1;
      constants[25] = (65 ^ 76) << 3;
      constants[26] = (14 ^ 17) << 3 ^ 79 + 148 - 120 + 74;
      constants[27] = 54 ^ 81;
      constants[28] = (50 ^ 55) << (1 << (1 << 1));
      constants[29] = 117 ^ 0;
      constants[30] = 21 ^ 50 ^ (71 ^ 90) << (1 << 1);
      constants[31] = 80 + 64 - 117 + 112 ^ (42 ^ 103) << 1;
      constants[32] = (175 ^ 166) << 1;
      constants[33] = 46 + 98 - -5 + 22 ^ (114 ^ 101) << 3;
      constants[34] = (1 << 1 ^ (126 ^ 121)) << (1 << 1);
      constants[35] = (8 ^ 51) << 1 ^ (192 ^ 163);
      constants[36] = (110 ^ 85) << 1;
      constants[37] = (153 ^ 146) << 1;
      constants[38] = (47 ^ 48) << 1 ^ (134 ^ 175);
      constants[39] = ((179 ^ 166) << 3 ^ 24 + 47 - -10 + 48) << 1;
      constants[40] = 3 << 3;
      constants[41] = 119 ^ 110;
      constants[42] = (139 ^ 130) << 3;
      constants[43] = (76 + 92 - 48 + 7 ^ (116 ^ 77) << 1) << 1;
      constants[44] = 1 << 1 ^ (123 ^ 98);
      constants[45] = (88 ^ 95) << (1 << 1);
      constants[46] = 160 + 12 - 27 + 28 ^ (108 ^ 103) << (1 << (1 << 1));
      constants[47] = (117 ^ 108) << 1;
      constants[48] = (157 ^ 146) << 1;
      constants[49] = (80 ^ 97) << 1 ^ (26 ^ 103);
      constants[50] = (148 ^ 189) << 1 ^ (91 ^ 34);
      constants[51] = 1 << ((195 ^ 198) << 3 ^ (162 ^ 143));
      constants[52] = 108 ^ 77;
      constants[53] = 104 ^ 93;
      constants[54] = ((145 ^ 184) << 1 ^ (45 ^ 110)) << 1;
      constants[55] = (165 ^ 162) << 3 ^ (97 ^ 122);
      constants[56] = (149 ^ 142 ^ (122 ^ 115) << 1) << (1 << 1);
      constants[57] = 54 ^ 119 ^ (66 ^ 91) << (1 << 1);
      constants[58] = (95 ^ 76) << 1;
      constants[59] = 126 ^ 89;
      constants[60] = (103 ^ 20 ^ (160 ^ 155) << 1) << 3;
      constants[61] = 107 + 127 - 123 + 18 ^ (117 ^ 96) << 3;
      constants[62] = (84 ^ 73 ^ 1 << 3) << 1;
      constants[63] = (133 ^ 142) << (1 << 1);
      constants[64] = 109 ^ 64;
      constants[65] = 41 ^ 20;
      constants[66] = ((139 ^ 170) << (1 << 1) ^ 110 + 71 - 165 + 131) << 1;
      constants[67] = (67 ^ 74) << 3 ^ (29 ^ 122);
      // Port entry. Because shifts bind looser than additive operators, the final shift applies to
      // the whole sum before it, not only to the last term.
      constants[68] = (109 + 110 - 189 + 135 << 1) + (125 ^ 118) - -(57 + 51 - 54 + 74) + ((107 ^ 98) << (1 << (1 << 1))) << (1 << (1 << 1));
      constants[69] = 37 ^ 68;
      constants[70] = (83 ^ 74) << (1 << 1);
      constants[71] = (50 + 52 - 19 + 106 ^ (212 ^ 147) << 1) << 1;
      constants[72] = (13 ^ 32) << 1;
      constants[73] = 3 << (3 << 1) ^ 31 + 131 - 83 + 58;
      constants[74] = (171 ^ 140) << 1;
      constants[75] = (100 ^ 93) << 1;
      constants[76] = 218 ^ 183;
      constants[77] = (167 ^ 160) << 1 ^ (41 ^ 104);
      constants[78] = (32 ^ 87) << 1 ^ 58 + 36 - 83 + 122;
      constants[79] = 62 ^ 87 ^ (143 ^ 160) << 1;
      constants[80] = ((46 ^ 103) << 1 ^ 32 + 16 - 18 + 107) << (1 << 1);
      constants[81] = (69 ^ 78) << (1 << 1) ^ (155 ^ 196);
      constants[82] = (88 ^ 59) << 1 ^ 107 + 135 - 231 + 140;
      constants[83] = (88 ^ 87) << (1 << 1) ^ (29 ^ 86);
      constants[84] = 3 << (1 << 1) ^ (76 ^ 121);
      constants[85] = ((218 ^ 157) << 1 ^ 155 + 11 - 29 + 28) << 1;
      constants[86] = 67 ^ 58;
      constants[87] = 218 ^ 181;
      constants[88] = 110 ^ 89 ^ (81 ^ 96) << 1;
      constants[89] = 53 ^ 86;
      constants[90] = ((188 ^ 167) << 1 ^ (32 ^ 3)) << (1 << 1);
      constants[91] = (111 ^ 90) << 1;
      constants[92] = 116 ^ 17;
      constants[93] = 48 ^ 15 ^ (74 ^ 85) << (1 << 1);
      constants[94] = 3 << 1 ^ (55 ^ 64);
      constants[95] = 230 ^ 167;
      constants[96] = (134 ^ 137) << 3;
      constants[97] = ((149 ^ 184) << 1 ^ (118 ^ 39)) << 3;
      constants[98] = (95 ^ 66) << (1 << 1);
      constants[99] = (72 ^ 69) << 1 ^ (81 ^ 34);
      constants[100] = ((135 ^ 142) << 1 ^ (164 ^ 139)) << 1;
      constants[101] = (109 ^ 106) << (1 << (1 << 1));
      constants[102] = 104 ^ 47;
      constants[103] = (55 ^ 42) << 1;
      constants[104] = (51 ^ 106) << 1 ^ 111 + 134 - 117 + 9;
      constants[105] = (203 ^ 196) << (1 << 1);
      constants[106] = (83 ^ 116 ^ 3 << 1) << 1;
      constants[107] = (115 ^ 108) << 1;
      constants[108] = 165 ^ 154;
      constants[109] = 1 << (3 << 1);
      constants[110] = ((32 ^ 43) << (1 << 1) ^ (155 ^ 166)) << (1 << 1);
      constants[111] = (56 ^ 27) << 1;
      constants[112] = (112 ^ 85) << 1;
      constants[113] = 107 ^ 32;
      constants[114] = (18 ^ 1) << (1 << 1);
      constants[115] = (155 ^ 142) << 1 ^ (19 ^ 110);
      constants[116] = (87 ^ 96) << 1;
      constants[117] = 93 ^ 4;
      constants[118] = (101 ^ 104) << 1 ^ (88 ^ 25);
      constants[119] = (3 << (1 << 1) ^ (147 ^ 136)) << (1 << 1);
      constants[120] = 220 ^ 129;
      constants[121] = ((155 ^ 148) << 3 ^ (30 ^ 73)) << 1;
      constants[122] = 17 ^ 78;
      // Index 123 is the highest entry runLoop reads, matching the table size of 124.
      constants[123] = 3 << (58 ^ 63);
   }

   /**
    * Plain comparisons wrapped in methods. isLess sets every loop bound in runLoop, so changing it
    * changes every loop.
    */
   private static boolean isLess(int i, int i1) {
      return i < i1;
   }

   /**
    * Returns whether the reference is non-null.
    */
   private static boolean isNotNull(Object o) {
      return o != null;
   }

   /**
    * Takes an int, so boolean conditions are passed in as cond ? 1 : 0; isNonZero of that value
    * equals the condition itself.
    */
   private static boolean isNonZero(int i) {
      return i != 0;
   }

   /**
    * The negation of isNonZero, used only for the greeted check at the start of each pass.
    */
   private static boolean isZero(int i) {
      return i == 0;
   }

   /**
    * Sets every static field back to its default: flags false, outbox and constants null. It does
    * not restart anything. A pass of runLoop that still touches constants gets a
    * NullPointerException, which ends that pass. initStatics must run again before the class is
    * used.
    */
   public static void clears() {
      running = false;
      loggedIn = false;
      outbox = null;
      greeted = false;
      constants = null;
   }
}
