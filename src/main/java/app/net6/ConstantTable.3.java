/*
 * Runs a background polling loop that fetches item, bulletin and client data from a server over a
 * fresh socket on each pass. Each pass may refresh the screen, then waits, connects and sends
 * Session.request if not yet authenticated. It then compares the first reply line with an expected
 * string and, on a match, reads a title, a counted block of body lines, a footer, item data and
 * client data. The item data fills ItemCatalog's parallel arrays, the text goes to Bulletin.lines
 * and the client entries to current, then the catalog, index and screen are rebuilt. The static
 * flags connected, authenticated and locked carry state between passes and to other classes, and
 * initStatics must run first so that constants and current exist.
 */
package app.net6;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;

// Background connection loop that talks to the server over a socket, plus a socket-opening helper.
public final class ConstantTable extends GameController implements MessageHandler {

   /**
    * Shared lookup table behind every array size, array index, byte value, the port and two
    * boolean flags in this class, so it must be filled before an instance is made or runLoop runs.
    * initStatics calls initValues before anything else. runLoop reads constants[195], so the table
    * needs at least 196 entries.
    */
   private static int[] constants;
   public static ConstantTable instance;
   /**
    * Loop guard for runLoop, read once at the top of each pass. In this class it is written only
    * at the end of a successful load.
    */
   public static boolean connected;
   /**
    * The initializer reads constants[0] each time an instance is built. A null table makes the
    * constructor throw NullPointerException, and a negative entry throws
    * NegativeArraySizeException.
    */
   private TextInputField[] items = new TextInputField[ConstantTable.constants[0]];
   private int panelX;
   private int scrollY;
   private int attempts;
   private int errorCount;
   /**
    * Holds the outcome of the last reply comparison and decides whether the next pass resends
    * Session.request. It is set from the comparison and cleared by both failure handlers, so only
    * a pass whose whole load succeeds leaves it true.
    */
   public static boolean authenticated;
   public ScrollPanel listener;
   /**
    * Receives one trimmed entry per client record on each successful load. Entries are appended
    * and never removed here. The list is created by initStatics, and without it the append throws
    * inside the load's try block.
    */
   public static ClientList current;
   /**
    * Set right after the request is sent. While it is true, the top of each pass skips
    * GameScreen.refresh. runLoop never clears it.
    */
   public static boolean locked;

   // Polls the server until the item data has been loaded; failures of a pass are retried on the next one.
   public static void runLoop() {
      // The flag is turned into 1 or 0 for the inherited test. A pass that has already started
      // always finishes, even if connected changes while it runs.
      while(isNonZero(connected?1:0)) {
         try {
            // The refresh runs before the sleep and the network exchange, so the screen shows the
            // state left by the previous pass.
            if(isZero(locked?1:0)) {
               GameScreen.refresh();
            }

            // Each pass waits 3120 ms before connecting, so successive connections are at least
            // about 3.1 seconds apart. An interrupt throws InterruptedException, which the
            // outermost handler swallows, so the loop keeps going and only connected can stop it.
            Thread.sleep(3120L);
            // Each of these text blocks is built the same way: a byte array sized by a table entry
            // is filled slot by slot from the table, then turned into a String by
            // TextCodec.fromBytes. This first result becomes the first argument to
            // TextCodec.decode below.
            byte[] urlWrapper = new byte[constants[3]];
            urlWrapper[constants[2]] = (byte)constants[2];
            urlWrapper[constants[4]] = (byte)constants[53];
            urlWrapper[constants[6]] = (byte)constants[2];
            urlWrapper[constants[7]] = (byte)constants[24];
            urlWrapper[constants[9]] = (byte)constants[2];
            urlWrapper[constants[10]] = (byte)constants[97];
            urlWrapper[constants[11]] = (byte)constants[2];
            urlWrapper[constants[0]] = (byte)constants[16];
            urlWrapper[constants[1]] = (byte)constants[2];
            urlWrapper[constants[12]] = (byte)constants[8];
            urlWrapper[constants[14]] = (byte)constants[2];
            urlWrapper[constants[15]] = (byte)constants[47];
            urlWrapper[constants[17]] = (byte)constants[2];
            urlWrapper[constants[18]] = (byte)constants[47];
            urlWrapper[constants[20]] = (byte)constants[2];
            urlWrapper[constants[21]] = (byte)constants[71];
            String url = TextCodec.fromBytes(urlWrapper);
            // The second array for the host is sized by a different table entry and has more slots
            // than the first one. Every index written must lie below that size, or
            // ArrayIndexOutOfBoundsException ends the pass in the outermost handler.
            byte[] tokenWrapper = new byte[constants[16]];
            tokenWrapper[constants[2]] = (byte)constants[2];
            tokenWrapper[constants[4]] = (byte)constants[26];
            tokenWrapper[constants[6]] = (byte)constants[2];
            tokenWrapper[constants[7]] = (byte)constants[23];
            tokenWrapper[constants[9]] = (byte)constants[2];
            tokenWrapper[constants[10]] = (byte)constants[85];
            tokenWrapper[constants[11]] = (byte)constants[2];
            tokenWrapper[constants[0]] = (byte)constants[106];
            tokenWrapper[constants[1]] = (byte)constants[2];
            tokenWrapper[constants[12]] = (byte)constants[81];
            tokenWrapper[constants[14]] = (byte)constants[2];
            tokenWrapper[constants[15]] = (byte)constants[27];
            tokenWrapper[constants[17]] = (byte)constants[2];
            tokenWrapper[constants[18]] = (byte)constants[113];
            tokenWrapper[constants[20]] = (byte)constants[2];
            tokenWrapper[constants[21]] = (byte)constants[71];
            tokenWrapper[constants[3]] = (byte)constants[2];
            tokenWrapper[constants[30]] = (byte)constants[8];
            tokenWrapper[constants[31]] = (byte)constants[2];
            tokenWrapper[constants[32]] = (byte)constants[53];
            tokenWrapper[constants[34]] = (byte)constants[2];
            tokenWrapper[constants[35]] = (byte)constants[95];
            tokenWrapper[constants[37]] = (byte)constants[2];
            tokenWrapper[constants[38]] = (byte)constants[100];
            tokenWrapper[constants[40]] = (byte)constants[2];
            tokenWrapper[constants[41]] = (byte)constants[104];
            tokenWrapper[constants[43]] = (byte)constants[2];
            tokenWrapper[constants[44]] = (byte)constants[95];
            tokenWrapper[constants[45]] = (byte)constants[2];
            tokenWrapper[constants[46]] = (byte)constants[36];
            tokenWrapper[constants[48]] = (byte)constants[2];
            tokenWrapper[constants[49]] = (byte)constants[64];
            tokenWrapper[constants[51]] = (byte)constants[2];
            tokenWrapper[constants[52]] = (byte)constants[5];
            tokenWrapper[constants[54]] = (byte)constants[2];
            tokenWrapper[constants[55]] = (byte)constants[81];
            tokenWrapper[constants[56]] = (byte)constants[2];
            tokenWrapper[constants[57]] = (byte)constants[104];
            tokenWrapper[constants[58]] = (byte)constants[2];
            tokenWrapper[constants[59]] = (byte)constants[24];
            tokenWrapper[constants[60]] = (byte)constants[2];
            tokenWrapper[constants[61]] = (byte)constants[95];
            tokenWrapper[constants[63]] = (byte)constants[2];
            tokenWrapper[constants[64]] = (byte)constants[106];
            tokenWrapper[constants[66]] = (byte)constants[2];
            tokenWrapper[constants[67]] = (byte)constants[68];
            tokenWrapper[constants[69]] = (byte)constants[2];
            tokenWrapper[constants[70]] = (byte)constants[68];
            // The decoded result is the host handed to the socket helper, built again on every
            // pass rather than cached.
            String token = TextCodec.decode(url, TextCodec.fromBytes(tokenWrapper));
            // The port also comes from the table.
            int securePort = constants[195];

            try {
               // A new connection is opened on every pass and closed in the finally block, so no
               // socket outlives a pass. If the returned reference is null, the first call on it
               // throws, and that exception reaches the outer handler at the end of the pass.
               Socket socket = NetUtil.openSocket(token, securePort);
               // Records the throwable raised by the body, if any, so the finally block can attach
               // a failure from close as suppressed instead of hiding the original.
               Throwable socketWriter = null;

               try {
                  OutputStream socketOutputStream = socket.getOutputStream();
                  // This pair of blocks builds the charset name for the writer. The header string
                  // is the first argument and the toolbar bytes are the second.
                  byte[] headerWrapper = new byte[constants[3]];
                  headerWrapper[constants[2]] = (byte)constants[2];
                  headerWrapper[constants[4]] = (byte)constants[47];
                  headerWrapper[constants[6]] = (byte)constants[2];
                  headerWrapper[constants[7]] = (byte)constants[102];
                  headerWrapper[constants[9]] = (byte)constants[2];
                  headerWrapper[constants[10]] = (byte)constants[22];
                  headerWrapper[constants[11]] = (byte)constants[2];
                  headerWrapper[constants[0]] = (byte)constants[47];
                  headerWrapper[constants[1]] = (byte)constants[2];
                  headerWrapper[constants[12]] = (byte)constants[16];
                  headerWrapper[constants[14]] = (byte)constants[2];
                  headerWrapper[constants[15]] = (byte)constants[47];
                  headerWrapper[constants[17]] = (byte)constants[2];
                  headerWrapper[constants[18]] = (byte)constants[24];
                  headerWrapper[constants[20]] = (byte)constants[2];
                  headerWrapper[constants[21]] = (byte)constants[19];
                  String headerName = TextCodec.fromBytes(headerWrapper);
                  byte[] toolbarWrapper = new byte[constants[40]];
                  toolbarWrapper[constants[2]] = (byte)constants[2];
                  toolbarWrapper[constants[4]] = (byte)constants[64];
                  toolbarWrapper[constants[6]] = (byte)constants[2];
                  toolbarWrapper[constants[7]] = (byte)constants[39];
                  toolbarWrapper[constants[9]] = (byte)constants[2];
                  toolbarWrapper[constants[10]] = (byte)constants[105];
                  toolbarWrapper[constants[11]] = (byte)constants[2];
                  toolbarWrapper[constants[0]] = (byte)constants[22];
                  toolbarWrapper[constants[1]] = (byte)constants[2];
                  toolbarWrapper[constants[12]] = (byte)constants[89];
                  toolbarWrapper[constants[14]] = (byte)constants[2];
                  toolbarWrapper[constants[15]] = (byte)constants[107];
                  toolbarWrapper[constants[17]] = (byte)constants[2];
                  toolbarWrapper[constants[18]] = (byte)constants[8];
                  toolbarWrapper[constants[20]] = (byte)constants[2];
                  toolbarWrapper[constants[21]] = (byte)constants[74];
                  toolbarWrapper[constants[3]] = (byte)constants[2];
                  toolbarWrapper[constants[30]] = (byte)constants[96];
                  toolbarWrapper[constants[31]] = (byte)constants[2];
                  toolbarWrapper[constants[32]] = (byte)constants[5];
                  toolbarWrapper[constants[34]] = (byte)constants[2];
                  toolbarWrapper[constants[35]] = (byte)constants[99];
                  toolbarWrapper[constants[37]] = (byte)constants[2];
                  toolbarWrapper[constants[38]] = (byte)constants[68];
                  String toolbarName = TextCodec.decode(headerName, TextCodec.fromBytes(toolbarWrapper));
                  // OutputStreamWriter throws UnsupportedEncodingException for an unknown charset
                  // name, which lands in the outer handler. The autoflush argument is constants[4]
                  // != 0; only when it holds does println push the request onto the socket without
                  // an explicit flush.
                  PrintWriter writer = new PrintWriter(new OutputStreamWriter(socketOutputStream, toolbarName), constants[4] != 0);
                  InputStream socketInputStream = socket.getInputStream();
                  // This block uses the same index and value sequence as the header block above.
                  // The errorWrapper block below also repeats the toolbarWrapper sequence, so the
                  // reader's charset name is built by exactly the same steps as the writer's.
                  byte[] valueWrapper = new byte[constants[3]];
                  valueWrapper[constants[2]] = (byte)constants[2];
                  valueWrapper[constants[4]] = (byte)constants[47];
                  valueWrapper[constants[6]] = (byte)constants[2];
                  valueWrapper[constants[7]] = (byte)constants[102];
                  valueWrapper[constants[9]] = (byte)constants[2];
                  valueWrapper[constants[10]] = (byte)constants[22];
                  valueWrapper[constants[11]] = (byte)constants[2];
                  valueWrapper[constants[0]] = (byte)constants[47];
                  valueWrapper[constants[1]] = (byte)constants[2];
                  valueWrapper[constants[12]] = (byte)constants[16];
                  valueWrapper[constants[14]] = (byte)constants[2];
                  valueWrapper[constants[15]] = (byte)constants[47];
                  valueWrapper[constants[17]] = (byte)constants[2];
                  valueWrapper[constants[18]] = (byte)constants[24];
                  valueWrapper[constants[20]] = (byte)constants[2];
                  valueWrapper[constants[21]] = (byte)constants[19];
                  String handler = TextCodec.fromBytes(valueWrapper);
                  byte[] errorWrapper = new byte[constants[40]];
                  errorWrapper[constants[2]] = (byte)constants[2];
                  errorWrapper[constants[4]] = (byte)constants[64];
                  errorWrapper[constants[6]] = (byte)constants[2];
                  errorWrapper[constants[7]] = (byte)constants[39];
                  errorWrapper[constants[9]] = (byte)constants[2];
                  errorWrapper[constants[10]] = (byte)constants[105];
                  errorWrapper[constants[11]] = (byte)constants[2];
                  errorWrapper[constants[0]] = (byte)constants[22];
                  errorWrapper[constants[1]] = (byte)constants[2];
                  errorWrapper[constants[12]] = (byte)constants[89];
                  errorWrapper[constants[14]] = (byte)constants[2];
                  errorWrapper[constants[15]] = (byte)constants[107];
                  errorWrapper[constants[17]] = (byte)constants[2];
                  errorWrapper[constants[18]] = (byte)constants[8];
                  errorWrapper[constants[20]] = (byte)constants[2];
                  errorWrapper[constants[21]] = (byte)constants[74];
                  errorWrapper[constants[3]] = (byte)constants[2];
                  errorWrapper[constants[30]] = (byte)constants[96];
                  errorWrapper[constants[31]] = (byte)constants[2];
                  errorWrapper[constants[32]] = (byte)constants[5];
                  errorWrapper[constants[34]] = (byte)constants[2];
                  errorWrapper[constants[35]] = (byte)constants[99];
                  errorWrapper[constants[37]] = (byte)constants[2];
                  errorWrapper[constants[38]] = (byte)constants[68];
                  String errorName = TextCodec.decode(handler, TextCodec.fromBytes(errorWrapper));
                  // Reading and writing share one socket. The reply is read only after the
                  // optional request line has gone out.
                  BufferedReader reader = new BufferedReader(new InputStreamReader(socketInputStream, errorName));
                  // The request is written only while authenticated is false. A pass that fails
                  // after a matching reply clears it, so the next connection sends the request
                  // again.
                  if(isZero(authenticated?1:0)) {
                     writer.println(Session.request);
                     // The flag takes constants[4] != 0, the same table value as the writer's
                     // autoflush argument. Once it is true, the next passes skip the screen
                     // refresh.
                     locked = (constants[4] != 0)?true:false;
                  }

                  // readLine returns null at end of stream, so a server that closes without
                  // replying makes trim throw NullPointerException. The outer handler then shows
                  // its message. Trimming lets a reply with surrounding spaces or a trailing
                  // carriage return still match.
                  String response = reader.readLine().trim();
                  // This pair of blocks builds the expected reply that the trimmed first line is
                  // compared with.
                  byte[] responseWrapper = new byte[constants[3]];
                  responseWrapper[constants[2]] = (byte)constants[2];
                  responseWrapper[constants[4]] = (byte)constants[71];
                  responseWrapper[constants[6]] = (byte)constants[2];
                  responseWrapper[constants[7]] = (byte)constants[97];
                  responseWrapper[constants[9]] = (byte)constants[2];
                  responseWrapper[constants[10]] = (byte)constants[8];
                  responseWrapper[constants[11]] = (byte)constants[2];
                  responseWrapper[constants[0]] = (byte)constants[71];
                  responseWrapper[constants[1]] = (byte)constants[2];
                  responseWrapper[constants[12]] = (byte)constants[97];
                  responseWrapper[constants[14]] = (byte)constants[2];
                  responseWrapper[constants[15]] = (byte)constants[36];
                  responseWrapper[constants[17]] = (byte)constants[2];
                  responseWrapper[constants[18]] = (byte)constants[33];
                  responseWrapper[constants[20]] = (byte)constants[2];
                  responseWrapper[constants[21]] = (byte)constants[47];
                  String responseName = TextCodec.fromBytes(responseWrapper);
                  byte[] responseKeyWrapper = new byte[constants[40]];
                  responseKeyWrapper[constants[2]] = (byte)constants[2];
                  responseKeyWrapper[constants[4]] = (byte)constants[117];
                  responseKeyWrapper[constants[6]] = (byte)constants[2];
                  responseKeyWrapper[constants[7]] = (byte)constants[104];
                  responseKeyWrapper[constants[9]] = (byte)constants[2];
                  responseKeyWrapper[constants[10]] = (byte)constants[115];
                  responseKeyWrapper[constants[11]] = (byte)constants[2];
                  responseKeyWrapper[constants[0]] = (byte)constants[85];
                  responseKeyWrapper[constants[1]] = (byte)constants[2];
                  responseKeyWrapper[constants[12]] = (byte)constants[115];
                  responseKeyWrapper[constants[14]] = (byte)constants[2];
                  responseKeyWrapper[constants[15]] = (byte)constants[27];
                  responseKeyWrapper[constants[17]] = (byte)constants[2];
                  responseKeyWrapper[constants[18]] = (byte)constants[39];
                  responseKeyWrapper[constants[20]] = (byte)constants[2];
                  responseKeyWrapper[constants[21]] = (byte)constants[28];
                  responseKeyWrapper[constants[3]] = (byte)constants[2];
                  responseKeyWrapper[constants[30]] = (byte)constants[96];
                  responseKeyWrapper[constants[31]] = (byte)constants[2];
                  responseKeyWrapper[constants[32]] = (byte)constants[65];
                  responseKeyWrapper[constants[34]] = (byte)constants[2];
                  responseKeyWrapper[constants[35]] = (byte)constants[106];
                  responseKeyWrapper[constants[37]] = (byte)constants[2];
                  responseKeyWrapper[constants[38]] = (byte)constants[68];
                  String version = TextCodec.decode(responseName, TextCodec.fromBytes(responseKeyWrapper));
                  // The comparison is exact and case sensitive after trimming. The flag is
                  // overwritten on every pass that reaches this line, so a mismatch leaves it
                  // false and the request is sent again on the next pass.
                  authenticated = response.equals(version);

                  if(isNonZero(authenticated?1:0)) {
                     // The title line is kept as read, without trimming, and becomes the first of
                     // three bulletin entries.
                     String title = reader.readLine();
                     // The count is parsed outside the inner try, so a bad count goes to the outer
                     // handler, not the item failure message. For example, "3" reads three body
                     // lines, but "3 " throws NumberFormatException because parseInt does not
                     // trim.
                     int lineCount = Integer.parseInt(reader.readLine());
                     // Collects every body line, each followed by a separator. The joined text
                     // becomes the middle bulletin entry.
                     StringBuffer compatibility = new StringBuffer();

                     // A count of zero or less reads no body lines and leaves the buffer empty.
                     for(int content = constants[2]; lessThan(content, lineCount); ++content) {
                        // append returns the same buffer, so line is only another reference to
                        // compatibility. If the stream has ended, readLine gives null, which
                        // StringBuffer appends as the text "null".
                        StringBuffer line = compatibility.append(reader.readLine());
                        // The separator is rebuilt inside the loop on every iteration with the
                        // same steps, so every line receives the same suffix.
                        byte[] disconnectFlag2 = new byte[constants[3]];
                        disconnectFlag2[constants[2]] = (byte)constants[2];
                        disconnectFlag2[constants[4]] = (byte)constants[16];
                        disconnectFlag2[constants[6]] = (byte)constants[2];
                        disconnectFlag2[constants[7]] = (byte)constants[24];
                        disconnectFlag2[constants[9]] = (byte)constants[2];
                        disconnectFlag2[constants[10]] = (byte)constants[97];
                        disconnectFlag2[constants[11]] = (byte)constants[2];
                        disconnectFlag2[constants[0]] = (byte)constants[102];
                        disconnectFlag2[constants[1]] = (byte)constants[2];
                        disconnectFlag2[constants[12]] = (byte)constants[53];
                        disconnectFlag2[constants[14]] = (byte)constants[2];
                        disconnectFlag2[constants[15]] = (byte)constants[33];
                        disconnectFlag2[constants[17]] = (byte)constants[2];
                        disconnectFlag2[constants[18]] = (byte)constants[24];
                        disconnectFlag2[constants[20]] = (byte)constants[2];
                        disconnectFlag2[constants[21]] = (byte)constants[77];
                        String disconnectFlag1 = TextCodec.fromBytes(disconnectFlag2);
                        byte[] disconnectFlag12 = new byte[constants[40]];
                        disconnectFlag12[constants[2]] = (byte)constants[2];
                        disconnectFlag12[constants[4]] = (byte)constants[23];
                        disconnectFlag12[constants[6]] = (byte)constants[2];
                        disconnectFlag12[constants[7]] = (byte)constants[82];
                        disconnectFlag12[constants[9]] = (byte)constants[2];
                        disconnectFlag12[constants[10]] = (byte)constants[22];
                        disconnectFlag12[constants[11]] = (byte)constants[2];
                        disconnectFlag12[constants[0]] = (byte)constants[62];
                        disconnectFlag12[constants[1]] = (byte)constants[2];
                        disconnectFlag12[constants[12]] = (byte)constants[33];
                        disconnectFlag12[constants[14]] = (byte)constants[2];
                        disconnectFlag12[constants[15]] = (byte)constants[94];
                        disconnectFlag12[constants[17]] = (byte)constants[2];
                        disconnectFlag12[constants[18]] = (byte)constants[74];
                        disconnectFlag12[constants[20]] = (byte)constants[2];
                        disconnectFlag12[constants[21]] = (byte)constants[81];
                        disconnectFlag12[constants[3]] = (byte)constants[2];
                        disconnectFlag12[constants[30]] = (byte)constants[89];
                        disconnectFlag12[constants[31]] = (byte)constants[2];
                        disconnectFlag12[constants[32]] = (byte)constants[36];
                        disconnectFlag12[constants[34]] = (byte)constants[2];
                        disconnectFlag12[constants[35]] = (byte)constants[75];
                        disconnectFlag12[constants[37]] = (byte)constants[2];
                        disconnectFlag12[constants[38]] = (byte)constants[68];
                        String aboutIdentifier = TextCodec.decode(disconnectFlag1, TextCodec.fromBytes(disconnectFlag12));
                        // The separator follows every line, including the last. With a count of 3
                        // and lines a, b and c, the buffer holds a, S, b, S, c, S, where S is the
                        // decoded separator.
                        line.append(aboutIdentifier);
                     }

                     // After the body, the protocol expects exactly three more lines in this
                     // order: footer, item data, then client data.
                     String footer = reader.readLine();
                     String itemData = reader.readLine();
                     String clientData = reader.readLine();
                     // This pair builds the delimiter for the client data. Its two blocks repeat
                     // the e and itemWrapper sequences below, so client data and item data are
                     // split on delimiters built by identical steps.
                     byte[] clientWrapper = new byte[constants[3]];
                     clientWrapper[constants[2]] = (byte)constants[2];
                     clientWrapper[constants[4]] = (byte)constants[22];
                     clientWrapper[constants[6]] = (byte)constants[2];
                     clientWrapper[constants[7]] = (byte)constants[16];
                     clientWrapper[constants[9]] = (byte)constants[2];
                     clientWrapper[constants[10]] = (byte)constants[47];
                     clientWrapper[constants[11]] = (byte)constants[2];
                     clientWrapper[constants[0]] = (byte)constants[5];
                     clientWrapper[constants[1]] = (byte)constants[2];
                     clientWrapper[constants[12]] = (byte)constants[16];
                     clientWrapper[constants[14]] = (byte)constants[2];
                     clientWrapper[constants[15]] = (byte)constants[36];
                     clientWrapper[constants[17]] = (byte)constants[2];
                     clientWrapper[constants[18]] = (byte)constants[13];
                     clientWrapper[constants[20]] = (byte)constants[2];
                     clientWrapper[constants[21]] = (byte)constants[53];
                     String clientName = TextCodec.fromBytes(clientWrapper);
                     byte[] clientKeyWrapper = new byte[constants[40]];
                     clientKeyWrapper[constants[2]] = (byte)constants[2];
                     clientKeyWrapper[constants[4]] = (byte)constants[47];
                     clientKeyWrapper[constants[6]] = (byte)constants[2];
                     clientKeyWrapper[constants[7]] = (byte)constants[117];
                     clientKeyWrapper[constants[9]] = (byte)constants[2];
                     clientKeyWrapper[constants[10]] = (byte)constants[107];
                     clientKeyWrapper[constants[11]] = (byte)constants[2];
                     clientKeyWrapper[constants[0]] = (byte)constants[81];
                     clientKeyWrapper[constants[1]] = (byte)constants[2];
                     clientKeyWrapper[constants[12]] = (byte)constants[93];
                     clientKeyWrapper[constants[14]] = (byte)constants[2];
                     clientKeyWrapper[constants[15]] = (byte)constants[47];
                     clientKeyWrapper[constants[17]] = (byte)constants[2];
                     clientKeyWrapper[constants[18]] = (byte)constants[113];
                     clientKeyWrapper[constants[20]] = (byte)constants[2];
                     clientKeyWrapper[constants[21]] = (byte)constants[78];
                     clientKeyWrapper[constants[3]] = (byte)constants[2];
                     clientKeyWrapper[constants[30]] = (byte)constants[5];
                     clientKeyWrapper[constants[31]] = (byte)constants[2];
                     clientKeyWrapper[constants[32]] = (byte)constants[23];
                     clientKeyWrapper[constants[34]] = (byte)constants[2];
                     clientKeyWrapper[constants[35]] = (byte)constants[106];
                     clientKeyWrapper[constants[37]] = (byte)constants[2];
                     clientKeyWrapper[constants[38]] = (byte)constants[68];
                     // The client data is split here, before the inner try. A failure in this
                     // split therefore goes to the outer handler.
                     String[] disabled = TextUtil.split(clientData, TextCodec.decode(clientName, TextCodec.fromBytes(clientKeyWrapper)));

                     // The current selection is cleared before the new catalog is parsed, and it
                     // stays cleared even if parsing fails.
                     GameScreen.selected = null;

                     // Failures from here to the rebuild calls stay inside this try. They clear
                     // authenticated and show a dedicated message instead of reaching the outer
                     // handler.
                     try {
                        byte[] e = new byte[constants[3]];
                        e[constants[2]] = (byte)constants[2];
                        e[constants[4]] = (byte)constants[22];
                        e[constants[6]] = (byte)constants[2];
                        e[constants[7]] = (byte)constants[16];
                        e[constants[9]] = (byte)constants[2];
                        e[constants[10]] = (byte)constants[47];
                        e[constants[11]] = (byte)constants[2];
                        e[constants[0]] = (byte)constants[5];
                        e[constants[1]] = (byte)constants[2];
                        e[constants[12]] = (byte)constants[16];
                        e[constants[14]] = (byte)constants[2];
                        e[constants[15]] = (byte)constants[36];
                        e[constants[17]] = (byte)constants[2];
                        e[constants[18]] = (byte)constants[13];
                        e[constants[20]] = (byte)constants[2];
                        e[constants[21]] = (byte)constants[53];
                        String items = TextCodec.fromBytes(e);
                        byte[] itemWrapper = new byte[constants[40]];
                        itemWrapper[constants[2]] = (byte)constants[2];
                        itemWrapper[constants[4]] = (byte)constants[47];
                        itemWrapper[constants[6]] = (byte)constants[2];
                        itemWrapper[constants[7]] = (byte)constants[117];
                        itemWrapper[constants[9]] = (byte)constants[2];
                        itemWrapper[constants[10]] = (byte)constants[107];
                        itemWrapper[constants[11]] = (byte)constants[2];
                        itemWrapper[constants[0]] = (byte)constants[81];
                        itemWrapper[constants[1]] = (byte)constants[2];
                        itemWrapper[constants[12]] = (byte)constants[93];
                        itemWrapper[constants[14]] = (byte)constants[2];
                        itemWrapper[constants[15]] = (byte)constants[47];
                        itemWrapper[constants[17]] = (byte)constants[2];
                        itemWrapper[constants[18]] = (byte)constants[113];
                        itemWrapper[constants[20]] = (byte)constants[2];
                        itemWrapper[constants[21]] = (byte)constants[78];
                        itemWrapper[constants[3]] = (byte)constants[2];
                        itemWrapper[constants[30]] = (byte)constants[5];
                        itemWrapper[constants[31]] = (byte)constants[2];
                        itemWrapper[constants[32]] = (byte)constants[23];
                        itemWrapper[constants[34]] = (byte)constants[2];
                        itemWrapper[constants[35]] = (byte)constants[106];
                        itemWrapper[constants[37]] = (byte)constants[2];
                        itemWrapper[constants[38]] = (byte)constants[68];
                        String itemIdentifiers = TextCodec.decode(items, TextCodec.fromBytes(itemWrapper));
                        // Each element of the split item data is one catalog row.
                        String[] inlineWrapper = TextUtil.split(itemData, itemIdentifiers);
                        // All five arrays are created with the same length and assigned before any
                        // row is parsed. A failure at row k leaves rows k onward at null or zero
                        // in the new arrays, and the old arrays are already gone.
                        ItemCatalog.names = new String[inlineWrapper.length];
                        ItemCatalog.labels = new String[inlineWrapper.length];
                        ItemCatalog.values = new short[inlineWrapper.length];
                        ItemCatalog.kinds = new byte[inlineWrapper.length];
                        ItemCatalog.order = new int[inlineWrapper.length];

                        for(int row = constants[2]; lessThan(row, inlineWrapper.length); ++row) {
                           // Each row is trimmed before its fields are split, so spaces around the
                           // record are ignored. A null element would throw here.
                           String entry = inlineWrapper[row].trim();
                           // This pair builds the field delimiter, the same one for every row.
                           byte[] entryWrapper = new byte[constants[3]];
                           entryWrapper[constants[2]] = (byte)constants[2];
                           entryWrapper[constants[4]] = (byte)constants[72];
                           entryWrapper[constants[6]] = (byte)constants[2];
                           entryWrapper[constants[7]] = (byte)constants[33];
                           entryWrapper[constants[9]] = (byte)constants[2];
                           entryWrapper[constants[10]] = (byte)constants[102];
                           entryWrapper[constants[11]] = (byte)constants[2];
                           entryWrapper[constants[0]] = (byte)constants[13];
                           entryWrapper[constants[1]] = (byte)constants[2];
                           entryWrapper[constants[12]] = (byte)constants[16];
                           entryWrapper[constants[14]] = (byte)constants[2];
                           entryWrapper[constants[15]] = (byte)constants[33];
                           entryWrapper[constants[17]] = (byte)constants[2];
                           entryWrapper[constants[18]] = (byte)constants[8];
                           entryWrapper[constants[20]] = (byte)constants[2];
                           entryWrapper[constants[21]] = (byte)constants[71];
                           String entryName = TextCodec.fromBytes(entryWrapper);
                           byte[] entryKeyWrapper = new byte[constants[40]];
                           entryKeyWrapper[constants[2]] = (byte)constants[2];
                           entryKeyWrapper[constants[4]] = (byte)constants[53];
                           entryKeyWrapper[constants[6]] = (byte)constants[2];
                           entryKeyWrapper[constants[7]] = (byte)constants[84];
                           entryKeyWrapper[constants[9]] = (byte)constants[2];
                           entryKeyWrapper[constants[10]] = (byte)constants[104];
                           entryKeyWrapper[constants[11]] = (byte)constants[2];
                           entryKeyWrapper[constants[0]] = (byte)constants[71];
                           entryKeyWrapper[constants[1]] = (byte)constants[2];
                           entryKeyWrapper[constants[12]] = (byte)constants[16];
                           entryKeyWrapper[constants[14]] = (byte)constants[2];
                           entryKeyWrapper[constants[15]] = (byte)constants[47];
                           entryKeyWrapper[constants[17]] = (byte)constants[2];
                           entryKeyWrapper[constants[18]] = (byte)constants[116];
                           entryKeyWrapper[constants[20]] = (byte)constants[2];
                           entryKeyWrapper[constants[21]] = (byte)constants[109];
                           entryKeyWrapper[constants[3]] = (byte)constants[2];
                           entryKeyWrapper[constants[30]] = (byte)constants[29];
                           entryKeyWrapper[constants[31]] = (byte)constants[2];
                           entryKeyWrapper[constants[32]] = (byte)constants[96];
                           entryKeyWrapper[constants[34]] = (byte)constants[2];
                           entryKeyWrapper[constants[35]] = (byte)constants[16];
                           entryKeyWrapper[constants[37]] = (byte)constants[2];
                           entryKeyWrapper[constants[38]] = (byte)constants[68];
                           String infoWrapper = TextCodec.decode(entryName, TextCodec.fromBytes(entryKeyWrapper));
                           // The row needs at least as many fields as the highest table index read
                           // below. Too few fields throw ArrayIndexOutOfBoundsException, which
                           // goes to the item failure handler.
                           String[] itemName = TextUtil.split(entry, infoWrapper);
                           ItemCatalog.names[row] = itemName[constants[2]];
                           ItemCatalog.labels[row] = itemName[constants[4]];
                           // The field must parse into the short range -32768 to 32767. For
                           // example, "40000" throws NumberFormatException and aborts the whole
                           // load.
                           ItemCatalog.values[row] = Short.parseShort(itemName[constants[6]]);
                           // The byte range is only -128 to 127, so a value such as "200" fails
                           // here even though it would fit in values.
                           ItemCatalog.kinds[row] = Byte.parseByte(itemName[constants[7]]);
                           // Every row starts with order equal to its own position: three rows
                           // give 0, 1, 2.
                           ItemCatalog.order[row] = row;
                        }

                        // Three entries are appended on each successful load: title, joined body
                        // and footer. They are appended only after every row has parsed, so a bad
                        // row adds nothing.
                        Bulletin.lines.addElement(title);
                        Bulletin.lines.addElement(compatibility.toString());
                        Bulletin.lines.addElement(footer);

                        for(int index = constants[2]; lessThan(index, disabled.length); ++index) {
                           // Every client entry is trimmed before it is stored, so padding around
                           // the delimiters does not reach the list.
                           ConstantTable.current.addElement(disabled[index].trim());
                        }

                        // The rebuild and reload calls run only after the arrays, bulletin and
                        // client list are filled, so they see the complete new data.
                        ItemCatalog.rebuild();
                        ItemIndex.rebuild();
                        GameScreen.reload();
                        GameScreen.panel.reset();
                        // The loop guard takes constants[2] != 0 as the last step of a successful
                        // load. If that is false, the while condition ends runLoop after this pass
                        // and authenticated stays true.
                        connected = (constants[2] != 0)?true:false;
                     } catch (Exception failure) {
                        // Clearing the flag makes the next pass send Session.request again and
                        // redo the full exchange.
                        authenticated = false;
                        // This pair builds the text shown when parsing or rebuilding the item data
                        // fails. Its key array is sized by constants[92].
                        byte[] failureWrapper = new byte[constants[3]];
                        failureWrapper[constants[2]] = (byte)constants[2];
                        failureWrapper[constants[4]] = (byte)constants[47];
                        failureWrapper[constants[6]] = (byte)constants[2];
                        failureWrapper[constants[7]] = (byte)constants[36];
                        failureWrapper[constants[9]] = (byte)constants[2];
                        failureWrapper[constants[10]] = (byte)constants[102];
                        failureWrapper[constants[11]] = (byte)constants[2];
                        failureWrapper[constants[0]] = (byte)constants[36];
                        failureWrapper[constants[1]] = (byte)constants[2];
                        failureWrapper[constants[12]] = (byte)constants[19];
                        failureWrapper[constants[14]] = (byte)constants[2];
                        failureWrapper[constants[15]] = (byte)constants[71];
                        failureWrapper[constants[17]] = (byte)constants[2];
                        failureWrapper[constants[18]] = (byte)constants[53];
                        failureWrapper[constants[20]] = (byte)constants[2];
                        failureWrapper[constants[21]] = (byte)constants[47];
                        String failureName = TextCodec.fromBytes(failureWrapper);
                        byte[] failureKeyWrapper = new byte[constants[92]];
                        failureKeyWrapper[constants[2]] = (byte)constants[2];
                        failureKeyWrapper[constants[4]] = (byte)constants[64];
                        failureKeyWrapper[constants[6]] = (byte)constants[2];
                        failureKeyWrapper[constants[7]] = (byte)constants[42];
                        failureKeyWrapper[constants[9]] = (byte)constants[2];
                        failureKeyWrapper[constants[10]] = (byte)constants[95];
                        failureKeyWrapper[constants[11]] = (byte)constants[2];
                        failureKeyWrapper[constants[0]] = (byte)constants[79];
                        failureKeyWrapper[constants[1]] = (byte)constants[2];
                        failureKeyWrapper[constants[12]] = (byte)constants[117];
                        failureKeyWrapper[constants[14]] = (byte)constants[2];
                        failureKeyWrapper[constants[15]] = (byte)constants[105];
                        failureKeyWrapper[constants[17]] = (byte)constants[2];
                        failureKeyWrapper[constants[18]] = (byte)constants[97];
                        failureKeyWrapper[constants[20]] = (byte)constants[2];
                        failureKeyWrapper[constants[21]] = (byte)constants[100];
                        failureKeyWrapper[constants[3]] = (byte)constants[2];
                        failureKeyWrapper[constants[30]] = (byte)constants[76];
                        failureKeyWrapper[constants[31]] = (byte)constants[2];
                        failureKeyWrapper[constants[32]] = (byte)constants[24];
                        failureKeyWrapper[constants[34]] = (byte)constants[2];
                        failureKeyWrapper[constants[35]] = (byte)constants[85];
                        failureKeyWrapper[constants[37]] = (byte)constants[2];
                        failureKeyWrapper[constants[38]] = (byte)constants[107];
                        failureKeyWrapper[constants[40]] = (byte)constants[2];
                        failureKeyWrapper[constants[41]] = (byte)constants[109];
                        failureKeyWrapper[constants[43]] = (byte)constants[2];
                        failureKeyWrapper[constants[44]] = (byte)constants[25];
                        failureKeyWrapper[constants[45]] = (byte)constants[2];
                        failureKeyWrapper[constants[46]] = (byte)constants[115];
                        failureKeyWrapper[constants[48]] = (byte)constants[2];
                        failureKeyWrapper[constants[49]] = (byte)constants[95];
                        failureKeyWrapper[constants[51]] = (byte)constants[2];
                        failureKeyWrapper[constants[52]] = (byte)constants[39];
                        failureKeyWrapper[constants[54]] = (byte)constants[2];
                        failureKeyWrapper[constants[55]] = (byte)constants[64];
                        failureKeyWrapper[constants[56]] = (byte)constants[2];
                        failureKeyWrapper[constants[57]] = (byte)constants[33];
                        failureKeyWrapper[constants[58]] = (byte)constants[2];
                        failureKeyWrapper[constants[59]] = (byte)constants[72];
                        failureKeyWrapper[constants[60]] = (byte)constants[2];
                        failureKeyWrapper[constants[61]] = (byte)constants[74];
                        failureKeyWrapper[constants[63]] = (byte)constants[2];
                        failureKeyWrapper[constants[64]] = (byte)constants[99];
                        failureKeyWrapper[constants[66]] = (byte)constants[2];
                        failureKeyWrapper[constants[67]] = (byte)constants[23];
                        failureKeyWrapper[constants[69]] = (byte)constants[2];
                        failureKeyWrapper[constants[70]] = (byte)constants[62];
                        failureKeyWrapper[constants[16]] = (byte)constants[2];
                        failureKeyWrapper[constants[24]] = (byte)constants[92];
                        failureKeyWrapper[constants[36]] = (byte)constants[2];
                        failureKeyWrapper[constants[47]] = (byte)constants[98];
                        failureKeyWrapper[constants[53]] = (byte)constants[2];
                        failureKeyWrapper[constants[5]] = (byte)constants[53];
                        failureKeyWrapper[constants[71]] = (byte)constants[2];
                        failureKeyWrapper[constants[33]] = (byte)constants[78];
                        failureKeyWrapper[constants[8]] = (byte)constants[2];
                        failureKeyWrapper[constants[77]] = (byte)constants[23];
                        failureKeyWrapper[constants[86]] = (byte)constants[2];
                        failureKeyWrapper[constants[87]] = (byte)constants[95];
                        failureKeyWrapper[constants[88]] = (byte)constants[2];
                        failureKeyWrapper[constants[68]] = (byte)constants[110];
                        failureKeyWrapper[constants[90]] = (byte)constants[2];
                        failureKeyWrapper[constants[91]] = (byte)constants[116];
                        failureKeyWrapper[constants[73]] = (byte)constants[2];
                        failureKeyWrapper[constants[109]] = (byte)constants[29];
                        failureKeyWrapper[constants[110]] = (byte)constants[2];
                        failureKeyWrapper[constants[84]] = (byte)constants[97];
                        failureKeyWrapper[constants[111]] = (byte)constants[2];
                        failureKeyWrapper[constants[26]] = (byte)constants[116];
                        failureKeyWrapper[constants[80]] = (byte)constants[2];
                        failureKeyWrapper[constants[98]] = (byte)constants[94];
                        failureKeyWrapper[constants[104]] = (byte)constants[2];
                        failureKeyWrapper[constants[105]] = (byte)constants[70];
                        failureKeyWrapper[constants[103]] = (byte)constants[2];
                        failureKeyWrapper[constants[50]] = (byte)constants[105];
                        failureKeyWrapper[constants[112]] = (byte)constants[2];
                        failureKeyWrapper[constants[85]] = (byte)constants[109];
                        failureKeyWrapper[constants[89]] = (byte)constants[2];
                        failureKeyWrapper[constants[96]] = (byte)constants[8];
                        failureKeyWrapper[constants[81]] = (byte)constants[2];
                        failureKeyWrapper[constants[28]] = (byte)constants[36];
                        failureKeyWrapper[constants[100]] = (byte)constants[2];
                        failureKeyWrapper[constants[113]] = (byte)constants[117];
                        failureKeyWrapper[constants[93]] = (byte)constants[2];
                        failureKeyWrapper[constants[75]] = (byte)constants[75];
                        failureKeyWrapper[constants[82]] = (byte)constants[2];
                        failureKeyWrapper[constants[108]] = (byte)constants[68];
                        GameScreen.showMessage(TextCodec.decode(failureName, TextCodec.fromBytes(failureKeyWrapper)));
                     }
                  } else {
                     // When the reply does not match, the server's next line is shown as the
                     // message. If the stream has ended, that line is null.
                     GameScreen.showMessage(reader.readLine());
                  }
               } catch (Throwable thrown) {
                  // The throwable is recorded before rethrowing so the finally block knows whether
                  // to suppress a close failure. An Exception then reaches the outer handler,
                  // while an Error is caught by no handler in this method and ends runLoop.
                  socketWriter = thrown;
                  throw thrown;
               } finally {
                  // Close runs on every path. A null socket skips it.
                  if(socket != null) {
                     if(socketWriter != null) {
                        try {
                           // With a body failure already pending, a close failure is attached to
                           // it so the original cause is kept.
                           socket.close();
                        } catch (Throwable closeFailure) {
                           socketWriter.addSuppressed(closeFailure);
                        }
                     } else {
                        // With no earlier failure, an exception from close propagates to the outer
                        // handler. Even a fully successful load then clears authenticated and
                        // shows the connection failure message.
                        socket.close();
                     }
                  }

               }
            } catch (Exception failure) {
               // This handler receives connection, charset, read and count-parsing failures, plus
               // anything rethrown from the socket block. It clears authenticated so the next pass
               // repeats the request.
               authenticated = false;
               // The stack trace goes to standard error before the user message is built.
               failure.printStackTrace();
               // This pair builds the message shown after a connection or protocol failure. Its
               // key array is sized by constants[25].
               byte[] messageWrapper = new byte[constants[3]];
               messageWrapper[constants[2]] = (byte)constants[2];
               messageWrapper[constants[4]] = (byte)constants[77];
               messageWrapper[constants[6]] = (byte)constants[2];
               messageWrapper[constants[7]] = (byte)constants[36];
               messageWrapper[constants[9]] = (byte)constants[2];
               messageWrapper[constants[10]] = (byte)constants[53];
               messageWrapper[constants[11]] = (byte)constants[2];
               messageWrapper[constants[0]] = (byte)constants[19];
               messageWrapper[constants[1]] = (byte)constants[2];
               messageWrapper[constants[12]] = (byte)constants[13];
               messageWrapper[constants[14]] = (byte)constants[2];
               messageWrapper[constants[15]] = (byte)constants[102];
               messageWrapper[constants[17]] = (byte)constants[2];
               messageWrapper[constants[18]] = (byte)constants[5];
               messageWrapper[constants[20]] = (byte)constants[2];
               messageWrapper[constants[21]] = (byte)constants[77];
               String messageName = TextCodec.fromBytes(messageWrapper);
               byte[] messageKeyWrapper = new byte[constants[25]];
               messageKeyWrapper[constants[2]] = (byte)constants[2];
               messageKeyWrapper[constants[4]] = (byte)constants[23];
               messageKeyWrapper[constants[6]] = (byte)constants[2];
               messageKeyWrapper[constants[7]] = (byte)constants[42];
               messageKeyWrapper[constants[9]] = (byte)constants[2];
               messageKeyWrapper[constants[10]] = (byte)constants[25];
               messageKeyWrapper[constants[11]] = (byte)constants[2];
               messageKeyWrapper[constants[0]] = (byte)constants[80];
               messageKeyWrapper[constants[1]] = (byte)constants[2];
               messageKeyWrapper[constants[12]] = (byte)constants[95];
               messageKeyWrapper[constants[14]] = (byte)constants[2];
               messageKeyWrapper[constants[15]] = (byte)constants[107];
               messageKeyWrapper[constants[17]] = (byte)constants[2];
               messageKeyWrapper[constants[18]] = (byte)constants[80];
               messageKeyWrapper[constants[20]] = (byte)constants[2];
               messageKeyWrapper[constants[21]] = (byte)constants[65];
               messageKeyWrapper[constants[3]] = (byte)constants[2];
               messageKeyWrapper[constants[30]] = (byte)constants[95];
               messageKeyWrapper[constants[31]] = (byte)constants[2];
               messageKeyWrapper[constants[32]] = (byte)constants[98];
               messageKeyWrapper[constants[34]] = (byte)constants[2];
               messageKeyWrapper[constants[35]] = (byte)constants[74];
               messageKeyWrapper[constants[37]] = (byte)constants[2];
               messageKeyWrapper[constants[38]] = (byte)constants[98];
               messageKeyWrapper[constants[40]] = (byte)constants[2];
               messageKeyWrapper[constants[41]] = (byte)constants[81];
               messageKeyWrapper[constants[43]] = (byte)constants[2];
               messageKeyWrapper[constants[44]] = (byte)constants[116];
               messageKeyWrapper[constants[45]] = (byte)constants[2];
               messageKeyWrapper[constants[46]] = (byte)constants[65];
               messageKeyWrapper[constants[48]] = (byte)constants[2];
               messageKeyWrapper[constants[49]] = (byte)constants[29];
               messageKeyWrapper[constants[51]] = (byte)constants[2];
               messageKeyWrapper[constants[52]] = (byte)constants[76];
               messageKeyWrapper[constants[54]] = (byte)constants[2];
               messageKeyWrapper[constants[55]] = (byte)constants[5];
               messageKeyWrapper[constants[56]] = (byte)constants[2];
               messageKeyWrapper[constants[57]] = (byte)constants[117];
               messageKeyWrapper[constants[58]] = (byte)constants[2];
               messageKeyWrapper[constants[59]] = (byte)constants[70];
               messageKeyWrapper[constants[60]] = (byte)constants[2];
               messageKeyWrapper[constants[61]] = (byte)constants[76];
               messageKeyWrapper[constants[63]] = (byte)constants[2];
               messageKeyWrapper[constants[64]] = (byte)constants[116];
               messageKeyWrapper[constants[66]] = (byte)constants[2];
               messageKeyWrapper[constants[67]] = (byte)constants[116];
               messageKeyWrapper[constants[69]] = (byte)constants[2];
               messageKeyWrapper[constants[70]] = (byte)constants[96];
               messageKeyWrapper[constants[16]] = (byte)constants[2];
               messageKeyWrapper[constants[24]] = (byte)constants[16];
               messageKeyWrapper[constants[36]] = (byte)constants[2];
               messageKeyWrapper[constants[47]] = (byte)constants[97];
               messageKeyWrapper[constants[53]] = (byte)constants[2];
               messageKeyWrapper[constants[5]] = (byte)constants[89];
               messageKeyWrapper[constants[71]] = (byte)constants[2];
               messageKeyWrapper[constants[33]] = (byte)constants[92];
               messageKeyWrapper[constants[8]] = (byte)constants[2];
               messageKeyWrapper[constants[77]] = (byte)constants[62];
               messageKeyWrapper[constants[86]] = (byte)constants[2];
               messageKeyWrapper[constants[87]] = (byte)constants[83];
               messageKeyWrapper[constants[88]] = (byte)constants[2];
               messageKeyWrapper[constants[68]] = (byte)constants[23];
               messageKeyWrapper[constants[90]] = (byte)constants[2];
               messageKeyWrapper[constants[91]] = (byte)constants[93];
               messageKeyWrapper[constants[73]] = (byte)constants[2];
               messageKeyWrapper[constants[109]] = (byte)constants[33];
               messageKeyWrapper[constants[110]] = (byte)constants[2];
               messageKeyWrapper[constants[84]] = (byte)constants[108];
               messageKeyWrapper[constants[111]] = (byte)constants[2];
               messageKeyWrapper[constants[26]] = (byte)constants[65];
               messageKeyWrapper[constants[80]] = (byte)constants[2];
               messageKeyWrapper[constants[98]] = (byte)constants[103];
               messageKeyWrapper[constants[104]] = (byte)constants[2];
               messageKeyWrapper[constants[105]] = (byte)constants[117];
               messageKeyWrapper[constants[103]] = (byte)constants[2];
               messageKeyWrapper[constants[50]] = (byte)constants[25];
               messageKeyWrapper[constants[112]] = (byte)constants[2];
               messageKeyWrapper[constants[85]] = (byte)constants[98];
               messageKeyWrapper[constants[89]] = (byte)constants[2];
               messageKeyWrapper[constants[96]] = (byte)constants[103];
               messageKeyWrapper[constants[81]] = (byte)constants[2];
               messageKeyWrapper[constants[28]] = (byte)constants[97];
               messageKeyWrapper[constants[100]] = (byte)constants[2];
               messageKeyWrapper[constants[113]] = (byte)constants[8];
               messageKeyWrapper[constants[93]] = (byte)constants[2];
               messageKeyWrapper[constants[75]] = (byte)constants[109];
               messageKeyWrapper[constants[82]] = (byte)constants[2];
               messageKeyWrapper[constants[108]] = (byte)constants[94];
               messageKeyWrapper[constants[92]] = (byte)constants[2];
               messageKeyWrapper[constants[101]] = (byte)constants[79];
               messageKeyWrapper[constants[39]] = (byte)constants[2];
               messageKeyWrapper[constants[118]] = (byte)constants[92];
               messageKeyWrapper[constants[119]] = (byte)constants[2];
               messageKeyWrapper[constants[120]] = (byte)constants[116];
               messageKeyWrapper[constants[121]] = (byte)constants[2];
               messageKeyWrapper[constants[122]] = (byte)constants[50];
               messageKeyWrapper[constants[123]] = (byte)constants[2];
               messageKeyWrapper[constants[102]] = (byte)constants[75];
               messageKeyWrapper[constants[97]] = (byte)constants[2];
               messageKeyWrapper[constants[13]] = (byte)constants[98];
               messageKeyWrapper[constants[22]] = (byte)constants[2];
               messageKeyWrapper[constants[72]] = (byte)constants[42];
               messageKeyWrapper[constants[19]] = (byte)constants[2];
               messageKeyWrapper[constants[106]] = (byte)constants[28];
               messageKeyWrapper[constants[23]] = (byte)constants[2];
               messageKeyWrapper[constants[79]] = (byte)constants[23];
               messageKeyWrapper[constants[78]] = (byte)constants[2];
               messageKeyWrapper[constants[99]] = (byte)constants[28];
               messageKeyWrapper[constants[117]] = (byte)constants[2];
               messageKeyWrapper[constants[74]] = (byte)constants[68];
               messageKeyWrapper[constants[83]] = (byte)constants[2];
               messageKeyWrapper[constants[94]] = (byte)constants[68];
               String message = TextCodec.decode(messageName, TextCodec.fromBytes(messageKeyWrapper));
               // The loop continues with the next pass afterwards, so the message can reappear
               // every few seconds while the failure persists.
               GameScreen.showMessage(message);
            }
         } catch (Exception ignored) {
            // Interrupted sleeps and decoding failures are retried on the next pass.
         }
      }

   }

   /**
    * initValues runs first because field initializers and runLoop index constants. Creating
    * current afterwards gives the load a list to append to.
    */
   public static void initStatics() {
      initValues();
      current = new ClientList();
   }

   /**
    * Opens a plain TCP connection to host and port and returns it still open. The caller must
    * close it.
    */
   public static Socket openSocket(String host, int port) {
      try {
         // The constructor connects right away. Unknown hosts, refused connections, ports outside
         // 0 to 65535 and security refusals all throw.
         return new Socket(host, port);
      } catch (Exception e) {
         // Any failure gives null instead of an exception, so every caller has to check for null
         // before using the result.
         return null;
      }
   }
}
