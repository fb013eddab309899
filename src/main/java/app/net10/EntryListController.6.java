package app.net10;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.TextField;

/**
 * Drives one polling session with a server and holds the static flags that steer it. ready keeps
 * the loop alive, active records whether the last status line matched, and closing hides the
 * waiting screen once a request has been sent.
 */
public final class EntryListController implements CommandListener {
   private Command firstCommand;
   private Command secondCommand;
   private Command thirdCommand;
   private Command fourthCommand;
   private Command fifthCommand;
   private TextField inputField;
   public static EntryListController instance;
   public static boolean ready;
   public static boolean active;
   public static ChatClient3 display;
   public static boolean closing;
   /**
    * Table of ints behind every array length, index, byte value, flag and the port used in
    * runSession. It is read without a null check on every pass, so it must be filled before the
    * loop starts.
    */
   private static int[] constants;
   
   // Keeps polling the server while ready is set; a fully loaded reply clears it.
   public static void runSession() {
      // Checked only at the top of each pass, so clearing ready mid-pass still lets the current
      // connection finish its work. Any exception that escapes the inner handlers is swallowed
      // below and the loop goes round again.
      while (isNonZero(EntryListController.ready ? 1 : 0)) {
         try {
            // The waiting screen is shown only until a request has gone out; after that, closing
            // holds whatever value was assigned after the println below.
            if (isZero(EntryListController.closing ? 1 : 0)) {
               GameCanvas.showWaiting();
            }
            
            // Sets the poll interval. Every pass, including the first and every retry after a
            // failure, waits 3120 ms before connecting. An interrupt here is caught by the outer
            // handler and simply starts the next pass.
            Thread.sleep(3120L);
            // The host name is rebuilt from the table on every pass rather than kept between
            // passes. The key string is built first because StringDecoder.decode takes the key as
            // its first argument and the encoded text as its second.
            byte[] hostKeyBytes = new byte[constants[0]];
            hostKeyBytes[constants[1]] = (byte)constants[1];
            hostKeyBytes[constants[2]] = (byte)constants[12];
            hostKeyBytes[constants[4]] = (byte)constants[1];
            hostKeyBytes[constants[5]] = (byte)constants[42];
            hostKeyBytes[constants[7]] = (byte)constants[1];
            hostKeyBytes[constants[8]] = (byte)constants[53];
            hostKeyBytes[constants[10]] = (byte)constants[1];
            hostKeyBytes[constants[11]] = (byte)constants[45];
            hostKeyBytes[constants[13]] = (byte)constants[1];
            hostKeyBytes[constants[14]] = (byte)constants[44];
            hostKeyBytes[constants[16]] = (byte)constants[1];
            hostKeyBytes[constants[17]] = (byte)constants[20];
            hostKeyBytes[constants[18]] = (byte)constants[1];
            hostKeyBytes[constants[19]] = (byte)constants[20];
            hostKeyBytes[constants[21]] = (byte)constants[1];
            hostKeyBytes[constants[22]] = (byte)constants[6];
            String hostKey = StringDecoder.fromBytes(hostKeyBytes);
            byte[] hostBytes = new byte[constants[45]];
            hostBytes[constants[1]] = (byte)constants[1];
            hostBytes[constants[2]] = (byte)constants[98];
            hostBytes[constants[4]] = (byte)constants[1];
            hostBytes[constants[5]] = (byte)constants[29];
            hostBytes[constants[7]] = (byte)constants[1];
            hostBytes[constants[8]] = (byte)constants[74];
            hostBytes[constants[10]] = (byte)constants[1];
            hostBytes[constants[11]] = (byte)constants[76];
            hostBytes[constants[13]] = (byte)constants[1];
            hostBytes[constants[14]] = (byte)constants[64];
            hostBytes[constants[16]] = (byte)constants[1];
            hostBytes[constants[17]] = (byte)constants[75];
            hostBytes[constants[18]] = (byte)constants[1];
            hostBytes[constants[19]] = (byte)constants[77];
            hostBytes[constants[21]] = (byte)constants[1];
            hostBytes[constants[22]] = (byte)constants[6];
            hostBytes[constants[0]] = (byte)constants[1];
            hostBytes[constants[30]] = (byte)constants[44];
            hostBytes[constants[32]] = (byte)constants[1];
            hostBytes[constants[33]] = (byte)constants[12];
            hostBytes[constants[35]] = (byte)constants[1];
            hostBytes[constants[36]] = (byte)constants[25];
            hostBytes[constants[38]] = (byte)constants[1];
            hostBytes[constants[39]] = (byte)constants[107];
            hostBytes[constants[23]] = (byte)constants[1];
            hostBytes[constants[78]] = (byte)constants[50];
            hostBytes[constants[79]] = (byte)constants[1];
            hostBytes[constants[80]] = (byte)constants[25];
            hostBytes[constants[81]] = (byte)constants[1];
            hostBytes[constants[82]] = (byte)constants[43];
            hostBytes[constants[83]] = (byte)constants[1];
            hostBytes[constants[84]] = (byte)constants[57];
            hostBytes[constants[86]] = (byte)constants[1];
            hostBytes[constants[87]] = (byte)constants[15];
            hostBytes[constants[89]] = (byte)constants[1];
            hostBytes[constants[90]] = (byte)constants[64];
            hostBytes[constants[91]] = (byte)constants[1];
            hostBytes[constants[92]] = (byte)constants[50];
            hostBytes[constants[94]] = (byte)constants[1];
            hostBytes[constants[95]] = (byte)constants[42];
            hostBytes[constants[96]] = (byte)constants[1];
            hostBytes[constants[97]] = (byte)constants[25];
            hostBytes[constants[99]] = (byte)constants[1];
            hostBytes[constants[57]] = (byte)constants[76];
            hostBytes[constants[100]] = (byte)constants[1];
            hostBytes[constants[101]] = (byte)constants[40];
            hostBytes[constants[102]] = (byte)constants[1];
            hostBytes[constants[72]] = (byte)constants[40];
            // If decoding fails or the connection cannot be opened, the exception lands in
            // connectionError below. The user sees the failure alert, and the loop keeps polling.
            String host = StringDecoder.decode(hostKey, StringDecoder.fromBytes(hostBytes));
            int port = constants[119];

            // try-with-resources closes the socket at the end of every pass, whether it succeeds
            // or fails. Each poll therefore uses a fresh connection, and the reader and writer
            // built on it must not be kept past this block.
            try (Socket socket = SocketFactory.open(host, port)) {
               OutputStream outputStream = socket.getOutputStream();
               // The writer charset is decoded here, and the reader charset is decoded from an
               // identical key and byte sequence below. Both directions use the same encoding, and
               // the two byte sequences must be changed together.
               byte[] writerKeyBytes = new byte[constants[0]];
               writerKeyBytes[constants[1]] = (byte)constants[1];
               writerKeyBytes[constants[2]] = (byte)constants[20];
               writerKeyBytes[constants[4]] = (byte)constants[1];
               writerKeyBytes[constants[5]] = (byte)constants[3];
               writerKeyBytes[constants[7]] = (byte)constants[1];
               writerKeyBytes[constants[8]] = (byte)constants[47];
               writerKeyBytes[constants[10]] = (byte)constants[1];
               writerKeyBytes[constants[11]] = (byte)constants[20];
               writerKeyBytes[constants[13]] = (byte)constants[1];
               writerKeyBytes[constants[14]] = (byte)constants[45];
               writerKeyBytes[constants[16]] = (byte)constants[1];
               writerKeyBytes[constants[17]] = (byte)constants[20];
               writerKeyBytes[constants[18]] = (byte)constants[1];
               writerKeyBytes[constants[19]] = (byte)constants[42];
               writerKeyBytes[constants[21]] = (byte)constants[1];
               writerKeyBytes[constants[22]] = (byte)constants[9];
               String writerKey = StringDecoder.fromBytes(writerKeyBytes);
               byte[] writerCharsetBytes = new byte[constants[23]];
               writerCharsetBytes[constants[1]] = (byte)constants[1];
               writerCharsetBytes[constants[2]] = (byte)constants[57];
               writerCharsetBytes[constants[4]] = (byte)constants[1];
               writerCharsetBytes[constants[5]] = (byte)constants[26];
               writerCharsetBytes[constants[7]] = (byte)constants[1];
               writerCharsetBytes[constants[8]] = (byte)constants[93];
               writerCharsetBytes[constants[10]] = (byte)constants[1];
               writerCharsetBytes[constants[11]] = (byte)constants[47];
               writerCharsetBytes[constants[13]] = (byte)constants[1];
               writerCharsetBytes[constants[14]] = (byte)constants[27];
               writerCharsetBytes[constants[16]] = (byte)constants[1];
               writerCharsetBytes[constants[17]] = (byte)constants[85];
               writerCharsetBytes[constants[18]] = (byte)constants[1];
               writerCharsetBytes[constants[19]] = (byte)constants[44];
               writerCharsetBytes[constants[21]] = (byte)constants[1];
               writerCharsetBytes[constants[22]] = (byte)constants[49];
               writerCharsetBytes[constants[0]] = (byte)constants[1];
               writerCharsetBytes[constants[30]] = (byte)constants[58];
               writerCharsetBytes[constants[32]] = (byte)constants[1];
               writerCharsetBytes[constants[33]] = (byte)constants[15];
               writerCharsetBytes[constants[35]] = (byte)constants[1];
               writerCharsetBytes[constants[36]] = (byte)constants[88];
               writerCharsetBytes[constants[38]] = (byte)constants[1];
               writerCharsetBytes[constants[39]] = (byte)constants[40];
               String writerCharset = StringDecoder.decode(writerKey, StringDecoder.fromBytes(writerCharsetBytes));
               // The writer is never flushed explicitly. println below reaches the server only if
               // this second argument turns on auto-flush, which PrintWriter does on println.
               // Setting it false would leave the request sitting in the buffer while readLine
               // waits for a reply.
               PrintWriter writer = new PrintWriter(
                  new OutputStreamWriter(outputStream, writerCharset), constants[2] != 0
               );
               InputStream inputStream = socket.getInputStream();
               byte[] readerKeyBytes = new byte[constants[0]];
               readerKeyBytes[constants[1]] = (byte)constants[1];
               readerKeyBytes[constants[2]] = (byte)constants[20];
               readerKeyBytes[constants[4]] = (byte)constants[1];
               readerKeyBytes[constants[5]] = (byte)constants[3];
               readerKeyBytes[constants[7]] = (byte)constants[1];
               readerKeyBytes[constants[8]] = (byte)constants[47];
               readerKeyBytes[constants[10]] = (byte)constants[1];
               readerKeyBytes[constants[11]] = (byte)constants[20];
               readerKeyBytes[constants[13]] = (byte)constants[1];
               readerKeyBytes[constants[14]] = (byte)constants[45];
               readerKeyBytes[constants[16]] = (byte)constants[1];
               readerKeyBytes[constants[17]] = (byte)constants[20];
               readerKeyBytes[constants[18]] = (byte)constants[1];
               readerKeyBytes[constants[19]] = (byte)constants[42];
               readerKeyBytes[constants[21]] = (byte)constants[1];
               readerKeyBytes[constants[22]] = (byte)constants[9];
               String readerKey = StringDecoder.fromBytes(readerKeyBytes);
               byte[] readerCharsetBytes = new byte[constants[23]];
               readerCharsetBytes[constants[1]] = (byte)constants[1];
               readerCharsetBytes[constants[2]] = (byte)constants[57];
               readerCharsetBytes[constants[4]] = (byte)constants[1];
               readerCharsetBytes[constants[5]] = (byte)constants[26];
               readerCharsetBytes[constants[7]] = (byte)constants[1];
               readerCharsetBytes[constants[8]] = (byte)constants[93];
               readerCharsetBytes[constants[10]] = (byte)constants[1];
               readerCharsetBytes[constants[11]] = (byte)constants[47];
               readerCharsetBytes[constants[13]] = (byte)constants[1];
               readerCharsetBytes[constants[14]] = (byte)constants[27];
               readerCharsetBytes[constants[16]] = (byte)constants[1];
               readerCharsetBytes[constants[17]] = (byte)constants[85];
               readerCharsetBytes[constants[18]] = (byte)constants[1];
               readerCharsetBytes[constants[19]] = (byte)constants[44];
               readerCharsetBytes[constants[21]] = (byte)constants[1];
               readerCharsetBytes[constants[22]] = (byte)constants[49];
               readerCharsetBytes[constants[0]] = (byte)constants[1];
               readerCharsetBytes[constants[30]] = (byte)constants[58];
               readerCharsetBytes[constants[32]] = (byte)constants[1];
               readerCharsetBytes[constants[33]] = (byte)constants[15];
               readerCharsetBytes[constants[35]] = (byte)constants[1];
               readerCharsetBytes[constants[36]] = (byte)constants[88];
               readerCharsetBytes[constants[38]] = (byte)constants[1];
               readerCharsetBytes[constants[39]] = (byte)constants[40];
               String readerCharset = StringDecoder.decode(readerKey, StringDecoder.fromBytes(readerCharsetBytes));
               BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream, readerCharset));
               // The request line is sent only while active is false, that is, before the first
               // matching status or after a mismatch. Once a status has matched, later passes just
               // read the reply without writing. The println must come before the first readLine,
               // or both sides could wait on each other.
               if (isZero(EntryListController.active ? 1 : 0)) {
                  writer.println(ConnectScreen2.serverAddress);
                  // Set right after the request is written, so the waiting screen shown at the top
                  // of the loop depends on whether a request has already gone out.
                  EntryListController.closing = constants[2] != 0;
               }

               // The first reply line is the status. readLine returns null on end of stream, so
               // trim throws here if the server closes without replying. That case is handled as a
               // connection failure.
               String status = reader.readLine().trim();
               byte[] statusKeyBytes = new byte[constants[0]];
               statusKeyBytes[constants[1]] = (byte)constants[1];
               statusKeyBytes[constants[2]] = (byte)constants[6];
               statusKeyBytes[constants[4]] = (byte)constants[1];
               statusKeyBytes[constants[5]] = (byte)constants[53];
               statusKeyBytes[constants[7]] = (byte)constants[1];
               statusKeyBytes[constants[8]] = (byte)constants[44];
               statusKeyBytes[constants[10]] = (byte)constants[1];
               statusKeyBytes[constants[11]] = (byte)constants[6];
               statusKeyBytes[constants[13]] = (byte)constants[1];
               statusKeyBytes[constants[14]] = (byte)constants[53];
               statusKeyBytes[constants[16]] = (byte)constants[1];
               statusKeyBytes[constants[17]] = (byte)constants[43];
               statusKeyBytes[constants[18]] = (byte)constants[1];
               statusKeyBytes[constants[19]] = (byte)constants[41];
               statusKeyBytes[constants[21]] = (byte)constants[1];
               statusKeyBytes[constants[22]] = (byte)constants[20];
               String statusKey = StringDecoder.fromBytes(statusKeyBytes);
               byte[] expectedStatusBytes = new byte[constants[23]];
               expectedStatusBytes[constants[1]] = (byte)constants[1];
               expectedStatusBytes[constants[2]] = (byte)constants[109];
               expectedStatusBytes[constants[4]] = (byte)constants[1];
               expectedStatusBytes[constants[5]] = (byte)constants[50];
               expectedStatusBytes[constants[7]] = (byte)constants[1];
               expectedStatusBytes[constants[8]] = (byte)constants[37];
               expectedStatusBytes[constants[10]] = (byte)constants[1];
               expectedStatusBytes[constants[11]] = (byte)constants[74];
               expectedStatusBytes[constants[13]] = (byte)constants[1];
               expectedStatusBytes[constants[14]] = (byte)constants[37];
               expectedStatusBytes[constants[16]] = (byte)constants[1];
               expectedStatusBytes[constants[17]] = (byte)constants[75];
               expectedStatusBytes[constants[18]] = (byte)constants[1];
               expectedStatusBytes[constants[19]] = (byte)constants[26];
               expectedStatusBytes[constants[21]] = (byte)constants[1];
               expectedStatusBytes[constants[22]] = (byte)constants[62];
               expectedStatusBytes[constants[0]] = (byte)constants[1];
               expectedStatusBytes[constants[30]] = (byte)constants[58];
               expectedStatusBytes[constants[32]] = (byte)constants[1];
               expectedStatusBytes[constants[33]] = (byte)constants[67];
               expectedStatusBytes[constants[35]] = (byte)constants[1];
               expectedStatusBytes[constants[36]] = (byte)constants[76];
               expectedStatusBytes[constants[38]] = (byte)constants[1];
               expectedStatusBytes[constants[39]] = (byte)constants[40];
               String expectedStatus = StringDecoder.decode(statusKey, StringDecoder.fromBytes(expectedStatusBytes));
               // active is overwritten on every pass that gets this far. A single non-matching
               // status resets it, which makes the next pass send the request line again.
               EntryListController.active = status.equals(expectedStatus);
               // The rest of the reply is read in a fixed order that must match the server:
               // header, line count, that many body lines, footer, record line, item line.
               // Reordering any readLine shifts every later field.
               if (isNonZero(EntryListController.active ? 1 : 0)) {
                  String header = reader.readLine();
                  // A missing or non-numeric count throws here and is reported as a connection
                  // failure. A count of zero or less skips the loop and leaves the body empty.
                  int lineCount = Integer.parseInt(reader.readLine());
                  StringBuffer body = new StringBuffer();

                  // append returns the same StringBuffer, so appended and body are one object.
                  // Each body line is followed by the decoded separator. For example, two lines
                  // "a" and "b" become "a", separator, "b", separator. The separator is decoded
                  // again on every iteration with the same result each time.
                  for (int line = constants[1]; isLess(line, lineCount); line++) {
                     StringBuffer appended = body.append(reader.readLine());
                     byte[] separatorKeyBytes = new byte[constants[0]];
                     separatorKeyBytes[constants[1]] = (byte)constants[1];
                     separatorKeyBytes[constants[2]] = (byte)constants[45];
                     separatorKeyBytes[constants[4]] = (byte)constants[1];
                     separatorKeyBytes[constants[5]] = (byte)constants[42];
                     separatorKeyBytes[constants[7]] = (byte)constants[1];
                     separatorKeyBytes[constants[8]] = (byte)constants[53];
                     separatorKeyBytes[constants[10]] = (byte)constants[1];
                     separatorKeyBytes[constants[11]] = (byte)constants[3];
                     separatorKeyBytes[constants[13]] = (byte)constants[1];
                     separatorKeyBytes[constants[14]] = (byte)constants[12];
                     separatorKeyBytes[constants[16]] = (byte)constants[1];
                     separatorKeyBytes[constants[17]] = (byte)constants[41];
                     separatorKeyBytes[constants[18]] = (byte)constants[1];
                     separatorKeyBytes[constants[19]] = (byte)constants[42];
                     separatorKeyBytes[constants[21]] = (byte)constants[1];
                     separatorKeyBytes[constants[22]] = (byte)constants[63];
                     String separatorKey = StringDecoder.fromBytes(separatorKeyBytes);
                     byte[] separatorBytes = new byte[constants[23]];
                     separatorBytes[constants[1]] = (byte)constants[1];
                     separatorBytes[constants[2]] = (byte)constants[29];
                     separatorBytes[constants[4]] = (byte)constants[1];
                     separatorBytes[constants[5]] = (byte)constants[106];
                     separatorBytes[constants[7]] = (byte)constants[1];
                     separatorBytes[constants[8]] = (byte)constants[47];
                     separatorBytes[constants[10]] = (byte)constants[1];
                     separatorBytes[constants[11]] = (byte)constants[28];
                     separatorBytes[constants[13]] = (byte)constants[1];
                     separatorBytes[constants[14]] = (byte)constants[41];
                     separatorBytes[constants[16]] = (byte)constants[1];
                     separatorBytes[constants[17]] = (byte)constants[71];
                     separatorBytes[constants[18]] = (byte)constants[1];
                     separatorBytes[constants[19]] = (byte)constants[49];
                     separatorBytes[constants[21]] = (byte)constants[1];
                     separatorBytes[constants[22]] = (byte)constants[64];
                     separatorBytes[constants[0]] = (byte)constants[1];
                     separatorBytes[constants[30]] = (byte)constants[27];
                     separatorBytes[constants[32]] = (byte)constants[1];
                     separatorBytes[constants[33]] = (byte)constants[43];
                     separatorBytes[constants[35]] = (byte)constants[1];
                     separatorBytes[constants[36]] = (byte)constants[52];
                     separatorBytes[constants[38]] = (byte)constants[1];
                     separatorBytes[constants[39]] = (byte)constants[40];
                     // readLine may return null here if the server sends fewer lines than the
                     // count. StringBuffer.append then adds the text "null" rather than failing.
                     appended.append(StringDecoder.decode(separatorKey, StringDecoder.fromBytes(separatorBytes)));
                  }

                  // The footer is read only after all counted body lines have been consumed. If
                  // the count is too high, this readLine blocks or returns null.
                  String footer = reader.readLine();
                  // Three entries are appended per successful reply, always in the order header,
                  // body, footer. Anything reading MessageStore.messages in groups of three
                  // depends on that order.
                  MessageStore.messages.addElement(header);
                  MessageStore.messages.addElement(body.toString());
                  MessageStore.messages.addElement(footer);
                  // The record line comes before the item line on the wire, but items are handled
                  // first. Both lines must be read here, before any parsing, to stay in step with
                  // the stream.
                  String recordData = reader.readLine();
                  String itemData = reader.readLine();
                  // The item delimiter and the record delimiter below come from identical keys and
                  // byte sequences, so items and records are split on the same string.
                  byte[] itemKeyBytes = new byte[constants[0]];
                  itemKeyBytes[constants[1]] = (byte)constants[1];
                  itemKeyBytes[constants[2]] = (byte)constants[47];
                  itemKeyBytes[constants[4]] = (byte)constants[1];
                  itemKeyBytes[constants[5]] = (byte)constants[45];
                  itemKeyBytes[constants[7]] = (byte)constants[1];
                  itemKeyBytes[constants[8]] = (byte)constants[20];
                  itemKeyBytes[constants[10]] = (byte)constants[1];
                  itemKeyBytes[constants[11]] = (byte)constants[15];
                  itemKeyBytes[constants[13]] = (byte)constants[1];
                  itemKeyBytes[constants[14]] = (byte)constants[45];
                  itemKeyBytes[constants[16]] = (byte)constants[1];
                  itemKeyBytes[constants[17]] = (byte)constants[43];
                  itemKeyBytes[constants[18]] = (byte)constants[1];
                  itemKeyBytes[constants[19]] = (byte)constants[55];
                  itemKeyBytes[constants[21]] = (byte)constants[1];
                  itemKeyBytes[constants[22]] = (byte)constants[12];
                  String itemKey = StringDecoder.fromBytes(itemKeyBytes);
                  byte[] itemDelimiterBytes = new byte[constants[23]];
                  itemDelimiterBytes[constants[1]] = (byte)constants[1];
                  itemDelimiterBytes[constants[2]] = (byte)constants[20];
                  itemDelimiterBytes[constants[4]] = (byte)constants[1];
                  itemDelimiterBytes[constants[5]] = (byte)constants[109];
                  itemDelimiterBytes[constants[7]] = (byte)constants[1];
                  itemDelimiterBytes[constants[8]] = (byte)constants[85];
                  itemDelimiterBytes[constants[10]] = (byte)constants[1];
                  itemDelimiterBytes[constants[11]] = (byte)constants[64];
                  itemDelimiterBytes[constants[13]] = (byte)constants[1];
                  itemDelimiterBytes[constants[14]] = (byte)constants[59];
                  itemDelimiterBytes[constants[16]] = (byte)constants[1];
                  itemDelimiterBytes[constants[17]] = (byte)constants[20];
                  itemDelimiterBytes[constants[18]] = (byte)constants[1];
                  itemDelimiterBytes[constants[19]] = (byte)constants[77];
                  itemDelimiterBytes[constants[21]] = (byte)constants[1];
                  itemDelimiterBytes[constants[22]] = (byte)constants[70];
                  itemDelimiterBytes[constants[0]] = (byte)constants[1];
                  itemDelimiterBytes[constants[30]] = (byte)constants[15];
                  itemDelimiterBytes[constants[32]] = (byte)constants[1];
                  itemDelimiterBytes[constants[33]] = (byte)constants[29];
                  itemDelimiterBytes[constants[35]] = (byte)constants[1];
                  itemDelimiterBytes[constants[36]] = (byte)constants[76];
                  itemDelimiterBytes[constants[38]] = (byte)constants[1];
                  itemDelimiterBytes[constants[39]] = (byte)constants[40];
                  String itemDelimiter = StringDecoder.decode(itemKey, StringDecoder.fromBytes(itemDelimiterBytes));
                  // This split sits outside the parse-error handler. A null item line or a split
                  // failure goes to the connection-failure alert instead, and at that point the
                  // three message entries have already been added.
                  String[] items = NetworkClient3.split(itemData, itemDelimiter);

                  // Each item is trimmed before being added, so padding around a delimiter does
                  // not reach the display. Items from every successful pass accumulate, because
                  // the display is never cleared here.
                  for (int index = constants[1]; isLess(index, items.length); index++) {
                     display.addElement(items[index].trim());
                  }

                  // The active menu is cleared before record parsing begins, so it stays cleared
                  // even if that parsing fails below.
                  GameCanvas.activeMenu = null;

                  // Failures while building the records stay inside this handler. They show their
                  // own alert and leave ready unchanged, so the loop polls again after the next
                  // sleep.
                  try {
                     byte[] recordKeyBytes = new byte[constants[0]];
                     recordKeyBytes[constants[1]] = (byte)constants[1];
                     recordKeyBytes[constants[2]] = (byte)constants[47];
                     recordKeyBytes[constants[4]] = (byte)constants[1];
                     recordKeyBytes[constants[5]] = (byte)constants[45];
                     recordKeyBytes[constants[7]] = (byte)constants[1];
                     recordKeyBytes[constants[8]] = (byte)constants[20];
                     recordKeyBytes[constants[10]] = (byte)constants[1];
                     recordKeyBytes[constants[11]] = (byte)constants[15];
                     recordKeyBytes[constants[13]] = (byte)constants[1];
                     recordKeyBytes[constants[14]] = (byte)constants[45];
                     recordKeyBytes[constants[16]] = (byte)constants[1];
                     recordKeyBytes[constants[17]] = (byte)constants[43];
                     recordKeyBytes[constants[18]] = (byte)constants[1];
                     recordKeyBytes[constants[19]] = (byte)constants[55];
                     recordKeyBytes[constants[21]] = (byte)constants[1];
                     recordKeyBytes[constants[22]] = (byte)constants[12];
                     String recordKey = StringDecoder.fromBytes(recordKeyBytes);
                     byte[] recordDelimiterBytes = new byte[constants[23]];
                     recordDelimiterBytes[constants[1]] = (byte)constants[1];
                     recordDelimiterBytes[constants[2]] = (byte)constants[20];
                     recordDelimiterBytes[constants[4]] = (byte)constants[1];
                     recordDelimiterBytes[constants[5]] = (byte)constants[109];
                     recordDelimiterBytes[constants[7]] = (byte)constants[1];
                     recordDelimiterBytes[constants[8]] = (byte)constants[85];
                     recordDelimiterBytes[constants[10]] = (byte)constants[1];
                     recordDelimiterBytes[constants[11]] = (byte)constants[64];
                     recordDelimiterBytes[constants[13]] = (byte)constants[1];
                     recordDelimiterBytes[constants[14]] = (byte)constants[59];
                     recordDelimiterBytes[constants[16]] = (byte)constants[1];
                     recordDelimiterBytes[constants[17]] = (byte)constants[20];
                     recordDelimiterBytes[constants[18]] = (byte)constants[1];
                     recordDelimiterBytes[constants[19]] = (byte)constants[77];
                     recordDelimiterBytes[constants[21]] = (byte)constants[1];
                     recordDelimiterBytes[constants[22]] = (byte)constants[70];
                     recordDelimiterBytes[constants[0]] = (byte)constants[1];
                     recordDelimiterBytes[constants[30]] = (byte)constants[15];
                     recordDelimiterBytes[constants[32]] = (byte)constants[1];
                     recordDelimiterBytes[constants[33]] = (byte)constants[29];
                     recordDelimiterBytes[constants[35]] = (byte)constants[1];
                     recordDelimiterBytes[constants[36]] = (byte)constants[76];
                     recordDelimiterBytes[constants[38]] = (byte)constants[1];
                     recordDelimiterBytes[constants[39]] = (byte)constants[40];
                     String recordDelimiter = StringDecoder.decode(recordKey, StringDecoder.fromBytes(recordDelimiterBytes));
                     String[] records = NetworkClient3.split(recordData, recordDelimiter);
                     // All five AppMidlet arrays are replaced together and sized from the record
                     // count. They are assigned before any record is parsed, so a failure partway
                     // through leaves them in place but only partly filled, and nothing is saved.
                     AppMidlet.recordNames = new String[records.length];
                     AppMidlet.recordValues = new String[records.length];
                     AppMidlet.recordShorts = new short[records.length];
                     AppMidlet.recordBytes = new byte[records.length];
                     AppMidlet.recordInts = new int[records.length];

                     // Each record holds a name, a value, a short and a byte.
                     for (int index = constants[1]; isLess(index, records.length); index++) {
                        // Trimmed before splitting, so leading or trailing spaces around the
                        // record delimiter are not kept in the first or last field.
                        String record = records[index].trim();
                        byte[] fieldKeyBytes = new byte[constants[0]];
                        fieldKeyBytes[constants[1]] = (byte)constants[1];
                        fieldKeyBytes[constants[2]] = (byte)constants[61];
                        fieldKeyBytes[constants[4]] = (byte)constants[1];
                        fieldKeyBytes[constants[5]] = (byte)constants[41];
                        fieldKeyBytes[constants[7]] = (byte)constants[1];
                        fieldKeyBytes[constants[8]] = (byte)constants[3];
                        fieldKeyBytes[constants[10]] = (byte)constants[1];
                        fieldKeyBytes[constants[11]] = (byte)constants[55];
                        fieldKeyBytes[constants[13]] = (byte)constants[1];
                        fieldKeyBytes[constants[14]] = (byte)constants[45];
                        fieldKeyBytes[constants[16]] = (byte)constants[1];
                        fieldKeyBytes[constants[17]] = (byte)constants[41];
                        fieldKeyBytes[constants[18]] = (byte)constants[1];
                        fieldKeyBytes[constants[19]] = (byte)constants[44];
                        fieldKeyBytes[constants[21]] = (byte)constants[1];
                        fieldKeyBytes[constants[22]] = (byte)constants[6];
                        String fieldKey = StringDecoder.fromBytes(fieldKeyBytes);
                        // The field delimiter is decoded on every record from the same bytes,
                        // giving the same string each time.
                        byte[] fieldDelimiterBytes = new byte[constants[23]];
                        fieldDelimiterBytes[constants[1]] = (byte)constants[1];
                        fieldDelimiterBytes[constants[2]] = (byte)constants[12];
                        fieldDelimiterBytes[constants[4]] = (byte)constants[1];
                        fieldDelimiterBytes[constants[5]] = (byte)constants[65];
                        fieldDelimiterBytes[constants[7]] = (byte)constants[1];
                        fieldDelimiterBytes[constants[8]] = (byte)constants[50];
                        fieldDelimiterBytes[constants[10]] = (byte)constants[1];
                        fieldDelimiterBytes[constants[11]] = (byte)constants[6];
                        fieldDelimiterBytes[constants[13]] = (byte)constants[1];
                        fieldDelimiterBytes[constants[14]] = (byte)constants[45];
                        fieldDelimiterBytes[constants[16]] = (byte)constants[1];
                        fieldDelimiterBytes[constants[17]] = (byte)constants[20];
                        fieldDelimiterBytes[constants[18]] = (byte)constants[1];
                        fieldDelimiterBytes[constants[19]] = (byte)constants[48];
                        fieldDelimiterBytes[constants[21]] = (byte)constants[1];
                        fieldDelimiterBytes[constants[22]] = (byte)constants[54];
                        fieldDelimiterBytes[constants[0]] = (byte)constants[1];
                        fieldDelimiterBytes[constants[30]] = (byte)constants[104];
                        fieldDelimiterBytes[constants[32]] = (byte)constants[1];
                        fieldDelimiterBytes[constants[33]] = (byte)constants[58];
                        fieldDelimiterBytes[constants[35]] = (byte)constants[1];
                        fieldDelimiterBytes[constants[36]] = (byte)constants[45];
                        fieldDelimiterBytes[constants[38]] = (byte)constants[1];
                        fieldDelimiterBytes[constants[39]] = (byte)constants[40];
                        String fieldDelimiter = StringDecoder.decode(fieldKey, StringDecoder.fromBytes(fieldDelimiterBytes));
                        // A record with fewer fields than the four read below throws
                        // ArrayIndexOutOfBoundsException and ends parsing through parseError.
                        String[] fields = NetworkClient3.split(record, fieldDelimiter);
                        AppMidlet.recordNames[index] = fields[constants[1]];
                        AppMidlet.recordValues[index] = fields[constants[2]];
                        // Must fit a Java short, -32768 to 32767. A value such as "40000" or one
                        // with surrounding spaces throws NumberFormatException and fails the whole
                        // batch.
                        AppMidlet.recordShorts[index] = Short.parseShort(fields[constants[4]]);
                        // Must fit a Java byte, -128 to 127, so "200" is rejected and fails the
                        // whole batch.
                        AppMidlet.recordBytes[index] = Byte.parseByte(fields[constants[5]]);
                        // Stores the record's position in the server's list, so entry 0 holds 0,
                        // entry 1 holds 1, and so on. This index survives any later reordering of
                        // the other arrays only if those arrays are moved together with it.
                        AppMidlet.recordInts[index] = index;
                     }

                     // Persisting and refreshing run only after every record has parsed. If any of
                     // these four calls throws, the same parse-error alert is shown and ready is
                     // left as it was.
                     AppMidlet.saveRecords();
                     RecordStoreClient.purgeStores();
                     GameCanvas.initScreens();
                     GameCanvas.mapScreen.refresh();
                     // Assigned last, so ready changes only when parsing, saving, store purging,
                     // screen setup and the map refresh have all completed.
                     EntryListController.ready = constants[1] != 0;
                  } catch (Exception parseError) {
                     // The alert text is decoded only when parsing fails, so the decode cost is
                     // paid only on this path.
                     byte[] errorKeyBytes = new byte[constants[0]];
                     errorKeyBytes[constants[1]] = (byte)constants[1];
                     errorKeyBytes[constants[2]] = (byte)constants[20];
                     errorKeyBytes[constants[4]] = (byte)constants[1];
                     errorKeyBytes[constants[5]] = (byte)constants[43];
                     errorKeyBytes[constants[7]] = (byte)constants[1];
                     errorKeyBytes[constants[8]] = (byte)constants[3];
                     errorKeyBytes[constants[10]] = (byte)constants[1];
                     errorKeyBytes[constants[11]] = (byte)constants[43];
                     errorKeyBytes[constants[13]] = (byte)constants[1];
                     errorKeyBytes[constants[14]] = (byte)constants[9];
                     errorKeyBytes[constants[16]] = (byte)constants[1];
                     errorKeyBytes[constants[17]] = (byte)constants[6];
                     errorKeyBytes[constants[18]] = (byte)constants[1];
                     errorKeyBytes[constants[19]] = (byte)constants[12];
                     errorKeyBytes[constants[21]] = (byte)constants[1];
                     errorKeyBytes[constants[22]] = (byte)constants[20];
                     String errorKey = StringDecoder.fromBytes(errorKeyBytes);
                     byte[] errorBytes = new byte[constants[103]];
                     errorBytes[constants[1]] = (byte)constants[1];
                     errorBytes[constants[2]] = (byte)constants[57];
                     errorBytes[constants[4]] = (byte)constants[1];
                     errorBytes[constants[5]] = (byte)constants[56];
                     errorBytes[constants[7]] = (byte)constants[1];
                     errorBytes[constants[8]] = (byte)constants[25];
                     errorBytes[constants[10]] = (byte)constants[1];
                     errorBytes[constants[11]] = (byte)constants[51];
                     errorBytes[constants[13]] = (byte)constants[1];
                     errorBytes[constants[14]] = (byte)constants[109];
                     errorBytes[constants[16]] = (byte)constants[1];
                     errorBytes[constants[17]] = (byte)constants[93];
                     errorBytes[constants[18]] = (byte)constants[1];
                     errorBytes[constants[19]] = (byte)constants[53];
                     errorBytes[constants[21]] = (byte)constants[1];
                     errorBytes[constants[22]] = (byte)constants[107];
                     errorBytes[constants[0]] = (byte)constants[1];
                     errorBytes[constants[30]] = (byte)constants[73];
                     errorBytes[constants[32]] = (byte)constants[1];
                     errorBytes[constants[33]] = (byte)constants[42];
                     errorBytes[constants[35]] = (byte)constants[1];
                     errorBytes[constants[36]] = (byte)constants[74];
                     errorBytes[constants[38]] = (byte)constants[1];
                     errorBytes[constants[39]] = (byte)constants[85];
                     errorBytes[constants[23]] = (byte)constants[1];
                     errorBytes[constants[78]] = (byte)constants[54];
                     errorBytes[constants[79]] = (byte)constants[1];
                     errorBytes[constants[80]] = (byte)constants[60];
                     errorBytes[constants[81]] = (byte)constants[1];
                     errorBytes[constants[82]] = (byte)constants[37];
                     errorBytes[constants[83]] = (byte)constants[1];
                     errorBytes[constants[84]] = (byte)constants[25];
                     errorBytes[constants[86]] = (byte)constants[1];
                     errorBytes[constants[87]] = (byte)constants[26];
                     errorBytes[constants[89]] = (byte)constants[1];
                     errorBytes[constants[90]] = (byte)constants[57];
                     errorBytes[constants[91]] = (byte)constants[1];
                     errorBytes[constants[92]] = (byte)constants[41];
                     errorBytes[constants[94]] = (byte)constants[1];
                     errorBytes[constants[95]] = (byte)constants[61];
                     errorBytes[constants[96]] = (byte)constants[1];
                     errorBytes[constants[97]] = (byte)constants[49];
                     errorBytes[constants[99]] = (byte)constants[1];
                     errorBytes[constants[57]] = (byte)constants[88];
                     errorBytes[constants[100]] = (byte)constants[1];
                     errorBytes[constants[101]] = (byte)constants[29];
                     errorBytes[constants[102]] = (byte)constants[1];
                     errorBytes[constants[72]] = (byte)constants[28];
                     errorBytes[constants[45]] = (byte)constants[1];
                     errorBytes[constants[42]] = (byte)constants[103];
                     errorBytes[constants[43]] = (byte)constants[1];
                     errorBytes[constants[20]] = (byte)constants[34];
                     errorBytes[constants[12]] = (byte)constants[1];
                     errorBytes[constants[15]] = (byte)constants[12];
                     errorBytes[constants[6]] = (byte)constants[1];
                     errorBytes[constants[41]] = (byte)constants[70];
                     errorBytes[constants[44]] = (byte)constants[1];
                     errorBytes[constants[63]] = (byte)constants[29];
                     errorBytes[constants[111]] = (byte)constants[1];
                     errorBytes[constants[112]] = (byte)constants[25];
                     errorBytes[constants[113]] = (byte)constants[1];
                     errorBytes[constants[40]] = (byte)constants[105];
                     errorBytes[constants[114]] = (byte)constants[1];
                     errorBytes[constants[115]] = (byte)constants[48];
                     errorBytes[constants[108]] = (byte)constants[1];
                     errorBytes[constants[54]] = (byte)constants[104];
                     errorBytes[constants[105]] = (byte)constants[1];
                     errorBytes[constants[65]] = (byte)constants[53];
                     errorBytes[constants[66]] = (byte)constants[1];
                     errorBytes[constants[98]] = (byte)constants[48];
                     errorBytes[constants[110]] = (byte)constants[1];
                     errorBytes[constants[34]] = (byte)constants[71];
                     errorBytes[constants[50]] = (byte)constants[1];
                     errorBytes[constants[93]] = (byte)constants[72];
                     errorBytes[constants[116]] = (byte)constants[1];
                     errorBytes[constants[46]] = (byte)constants[93];
                     errorBytes[constants[24]] = (byte)constants[1];
                     errorBytes[constants[74]] = (byte)constants[54];
                     errorBytes[constants[27]] = (byte)constants[1];
                     errorBytes[constants[58]] = (byte)constants[44];
                     errorBytes[constants[64]] = (byte)constants[1];
                     errorBytes[constants[62]] = (byte)constants[43];
                     errorBytes[constants[107]] = (byte)constants[1];
                     errorBytes[constants[77]] = (byte)constants[109];
                     errorBytes[constants[59]] = (byte)constants[1];
                     errorBytes[constants[52]] = (byte)constants[52];
                     errorBytes[constants[106]] = (byte)constants[1];
                     errorBytes[constants[69]] = (byte)constants[40];
                     String errorMessage = StringDecoder.decode(errorKey, StringDecoder.fromBytes(errorBytes));
                     // The alert is shown while the socket is still open. The socket closes when
                     // the try-with-resources block ends right after.
                     GameCanvas.showAlert(errorMessage);
                  }
               } else {
                  // On a non-matching status, the server's next line is shown as the alert text.
                  // If that line is missing, the null is passed straight to showAlert.
                  GameCanvas.showAlert(reader.readLine());
               }
            } catch (Exception connectionError) {
               connectionError.printStackTrace();
               byte[] failureKeyBytes = new byte[constants[0]];
               failureKeyBytes[constants[1]] = (byte)constants[1];
               failureKeyBytes[constants[2]] = (byte)constants[63];
               failureKeyBytes[constants[4]] = (byte)constants[1];
               failureKeyBytes[constants[5]] = (byte)constants[43];
               failureKeyBytes[constants[7]] = (byte)constants[1];
               failureKeyBytes[constants[8]] = (byte)constants[12];
               failureKeyBytes[constants[10]] = (byte)constants[1];
               failureKeyBytes[constants[11]] = (byte)constants[9];
               failureKeyBytes[constants[13]] = (byte)constants[1];
               failureKeyBytes[constants[14]] = (byte)constants[55];
               failureKeyBytes[constants[16]] = (byte)constants[1];
               failureKeyBytes[constants[17]] = (byte)constants[3];
               failureKeyBytes[constants[18]] = (byte)constants[1];
               failureKeyBytes[constants[19]] = (byte)constants[15];
               failureKeyBytes[constants[21]] = (byte)constants[1];
               failureKeyBytes[constants[22]] = (byte)constants[63];
               String failureKey = StringDecoder.fromBytes(failureKeyBytes);
               // The failure alert is decoded from the table on every failed pass. An exception
               // during this decode or the alert escapes to the outer handler, which skips
               // straight to the next pass.
               byte[] failureBytes = new byte[constants[60]];
               failureBytes[constants[1]] = (byte)constants[1];
               failureBytes[constants[2]] = (byte)constants[29];
               failureBytes[constants[4]] = (byte)constants[1];
               failureBytes[constants[5]] = (byte)constants[56];
               failureBytes[constants[7]] = (byte)constants[1];
               failureBytes[constants[8]] = (byte)constants[60];
               failureBytes[constants[10]] = (byte)constants[1];
               failureBytes[constants[11]] = (byte)constants[110];
               failureBytes[constants[13]] = (byte)constants[1];
               failureBytes[constants[14]] = (byte)constants[25];
               failureBytes[constants[16]] = (byte)constants[1];
               failureBytes[constants[17]] = (byte)constants[85];
               failureBytes[constants[18]] = (byte)constants[1];
               failureBytes[constants[19]] = (byte)constants[110];
               failureBytes[constants[21]] = (byte)constants[1];
               failureBytes[constants[22]] = (byte)constants[67];
               failureBytes[constants[0]] = (byte)constants[1];
               failureBytes[constants[30]] = (byte)constants[25];
               failureBytes[constants[32]] = (byte)constants[1];
               failureBytes[constants[33]] = (byte)constants[34];
               failureBytes[constants[35]] = (byte)constants[1];
               failureBytes[constants[36]] = (byte)constants[49];
               failureBytes[constants[38]] = (byte)constants[1];
               failureBytes[constants[39]] = (byte)constants[34];
               failureBytes[constants[23]] = (byte)constants[1];
               failureBytes[constants[78]] = (byte)constants[64];
               failureBytes[constants[79]] = (byte)constants[1];
               failureBytes[constants[80]] = (byte)constants[48];
               failureBytes[constants[81]] = (byte)constants[1];
               failureBytes[constants[82]] = (byte)constants[67];
               failureBytes[constants[83]] = (byte)constants[1];
               failureBytes[constants[84]] = (byte)constants[104];
               failureBytes[constants[86]] = (byte)constants[1];
               failureBytes[constants[87]] = (byte)constants[73];
               failureBytes[constants[89]] = (byte)constants[1];
               failureBytes[constants[90]] = (byte)constants[15];
               failureBytes[constants[91]] = (byte)constants[1];
               failureBytes[constants[92]] = (byte)constants[109];
               failureBytes[constants[94]] = (byte)constants[1];
               failureBytes[constants[95]] = (byte)constants[72];
               failureBytes[constants[96]] = (byte)constants[1];
               failureBytes[constants[97]] = (byte)constants[73];
               failureBytes[constants[99]] = (byte)constants[1];
               failureBytes[constants[57]] = (byte)constants[48];
               failureBytes[constants[100]] = (byte)constants[1];
               failureBytes[constants[101]] = (byte)constants[48];
               failureBytes[constants[102]] = (byte)constants[1];
               failureBytes[constants[72]] = (byte)constants[58];
               failureBytes[constants[45]] = (byte)constants[1];
               failureBytes[constants[42]] = (byte)constants[45];
               failureBytes[constants[43]] = (byte)constants[1];
               failureBytes[constants[20]] = (byte)constants[53];
               failureBytes[constants[12]] = (byte)constants[1];
               failureBytes[constants[15]] = (byte)constants[27];
               failureBytes[constants[6]] = (byte)constants[1];
               failureBytes[constants[41]] = (byte)constants[103];
               failureBytes[constants[44]] = (byte)constants[1];
               failureBytes[constants[63]] = (byte)constants[28];
               failureBytes[constants[111]] = (byte)constants[1];
               failureBytes[constants[112]] = (byte)constants[68];
               failureBytes[constants[113]] = (byte)constants[1];
               failureBytes[constants[40]] = (byte)constants[29];
               failureBytes[constants[114]] = (byte)constants[1];
               failureBytes[constants[115]] = (byte)constants[59];
               failureBytes[constants[108]] = (byte)constants[1];
               failureBytes[constants[54]] = (byte)constants[41];
               failureBytes[constants[105]] = (byte)constants[1];
               failureBytes[constants[65]] = (byte)constants[69];
               failureBytes[constants[66]] = (byte)constants[1];
               failureBytes[constants[98]] = (byte)constants[67];
               failureBytes[constants[110]] = (byte)constants[1];
               failureBytes[constants[34]] = (byte)constants[116];
               failureBytes[constants[50]] = (byte)constants[1];
               failureBytes[constants[93]] = (byte)constants[109];
               failureBytes[constants[116]] = (byte)constants[1];
               failureBytes[constants[46]] = (byte)constants[60];
               failureBytes[constants[24]] = (byte)constants[1];
               failureBytes[constants[74]] = (byte)constants[34];
               failureBytes[constants[27]] = (byte)constants[1];
               failureBytes[constants[58]] = (byte)constants[116];
               failureBytes[constants[64]] = (byte)constants[1];
               failureBytes[constants[62]] = (byte)constants[53];
               failureBytes[constants[107]] = (byte)constants[1];
               failureBytes[constants[77]] = (byte)constants[44];
               failureBytes[constants[59]] = (byte)constants[1];
               failureBytes[constants[52]] = (byte)constants[54];
               failureBytes[constants[106]] = (byte)constants[1];
               failureBytes[constants[69]] = (byte)constants[71];
               failureBytes[constants[103]] = (byte)constants[1];
               failureBytes[constants[31]] = (byte)constants[51];
               failureBytes[constants[26]] = (byte)constants[1];
               failureBytes[constants[120]] = (byte)constants[103];
               failureBytes[constants[121]] = (byte)constants[1];
               failureBytes[constants[122]] = (byte)constants[48];
               failureBytes[constants[123]] = (byte)constants[1];
               failureBytes[constants[124]] = (byte)constants[46];
               failureBytes[constants[125]] = (byte)constants[1];
               failureBytes[constants[3]] = (byte)constants[52];
               failureBytes[constants[53]] = (byte)constants[1];
               failureBytes[constants[55]] = (byte)constants[34];
               failureBytes[constants[47]] = (byte)constants[1];
               failureBytes[constants[61]] = (byte)constants[56];
               failureBytes[constants[9]] = (byte)constants[1];
               failureBytes[constants[76]] = (byte)constants[62];
               failureBytes[constants[29]] = (byte)constants[1];
               failureBytes[constants[51]] = (byte)constants[29];
               failureBytes[constants[70]] = (byte)constants[1];
               failureBytes[constants[88]] = (byte)constants[62];
               failureBytes[constants[109]] = (byte)constants[1];
               failureBytes[constants[49]] = (byte)constants[40];
               failureBytes[constants[68]] = (byte)constants[1];
               failureBytes[constants[71]] = (byte)constants[40];
               String failureMessage = StringDecoder.decode(failureKey, StringDecoder.fromBytes(failureBytes));
               GameCanvas.showAlert(failureMessage);
            }
         } catch (Exception ignored) {
            continue;
         }
      }
   }

}
