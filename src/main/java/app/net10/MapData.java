/*
 * Parses a binary map message into static lookup tables, and runs a blocking polling loop that
 * connects to a server, checks its reply and, on success, loads message text, a name list and
 * record arrays before moving to the lobby screen. loadMapData reads counts and short values from
 * the message's input and stores MapData nodes in six keyed tables; each node holds a level, tile
 * coordinates and its own table of children. It also fills a level table and a table of six-row
 * int grids. connectLoop repeats wait, connect, request and check until one pass finishes the
 * record load and clears running; any other outcome is retried on the next pass. All shared state
 * is static (the tables, the running, requestSent and handshakeOk flags, and the constants array
 * that supplies indices, lengths and loop bounds), is built by the static initializer through
 * cinitclone, is nulled by clears(), and needs cinitclone again before a parse or a new instance
 * can work.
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
 * Instances act as parse nodes with two shapes. A top-level entry from loadMapData uses level and
 * children. A child entry uses tileX and tileY and leaves its own children table empty.
 */
public final class MapData
{
  /**
   * Filled by the first of three loops in loadMapData, all bounded by the one count read at the
   * start of the message. Keys are the decimal text of each entry's map id, and values are MapData
   * nodes that carry a level and children.
   */
  public static ChatClient5 firstMapTable;
  /**
   * Filled by the second loop, which shares the first count, so the message must hold exactly that
   * many records for this table after the first table's records.
   */
  public static ChatClient5 secondMapTable;
  /**
   * Filled by the third loop over the same first count. It is the first table loadMapData clears,
   * so a null here ends the whole parse before any table is touched.
   */
  public static ChatClient5 thirdMapTable;
  /**
   * This table and the two after it are filled by three loops that share the third count byte of
   * the message, read after the level pairs. Their records use the same layout as the first three
   * tables.
   */
  public static ChatClient5 fourthMapTable;
  public static ChatClient5 fifthMapTable;
  public static ChatClient5 sixthMapTable;
  /**
   * Written only by loadMapData, which clears it before a parse as it does the other tables.
   */
  private static ChatClient5 levelTable;
  /**
   * Each instance gets its own table, keyed by the decimal text of a child id. Only top-level
   * entries ever have anything stored here.
   */
  public ChatClient5 children = new ChatClient5();
  /**
   * Unlike the MapData tables, values stored here are int[][] grids of six rows, keyed by layer
   * id, so a reader has to expect arrays rather than nodes.
   */
  public static ChatClient5 layerTable;
  /**
   * Reading constants[0], which is 0, here means an instance can only be built while constants is
   * set. After clears() nulls the array, new MapData() throws NullPointerException.
   */
  public int tileX = constants[0];
  public int tileY = constants[0];
  /**
   * Set for top-level entries and for levelTable entries. Child entries keep the default 0.
   */
  public int level;
  /**
   * Volatile, so a write from another thread is seen at the loop's next check. connectLoop itself
   * only ever sets it false, after a full successful load.
   */
  public static volatile boolean running;
  /**
   * Holds the result of the last handshake comparison in connectLoop. Each pass resets it to false
   * once the streams are ready, and then sets it from the reply.
   */
  public static boolean handshakeOk;
  /**
   * Receives trimmed names from each successful handshake. connectLoop appends to it without
   * clearing it, so a second successful pass adds its names after the first pass's names.
   */
  public static ChatClient3 listEntries;
  /**
   * Set true the first time a request line is written, and cleared only by clears(). Until then,
   * each pass shows the waiting screen before it sleeps.
   */
  public static boolean requestSent;
  /**
   * A 124-entry table built by initConstants. Nearly every array index, array length, loop start
   * and byte value in this class is read from it, so it must be filled before either static method
   * or any constructor runs.
   */
  private static int[] constants;
  
  /**
   * Runs once, when the class is initialized. cinitclone fills constants and creates every table,
   * so loadMapData and connectLoop find them in place on first use.
   */
  static
  {
    Static.regClass(106);
    cinitclone();
  }
  
  /**
   * Reads one message in a fixed order: a count and three groups of variable-length records, a
   * count and level pairs, a count and three more groups of records, then a layer count and its
   * grids. Each group is stored into its own table. Nothing marks where one section ends, so a
   * record that is too short or too long shifts every later read. Entries already stored when a
   * read fails stay in their tables.
   */
  public static void loadMapData(ConnectionHandler message)
  {
    try
    {
      // Clearing comes first so one parse never mixes its entries with those of the last one.
      // After clears() these tables are null; the NullPointerException is swallowed by the catch
      // below, so the call does nothing.
      thirdMapTable.entries.clear();
      levelTable.entries.clear();
      firstMapTable.entries.clear();
      secondMapTable.entries.clear();
      sixthMapTable.entries.clear();
      fourthMapTable.entries.clear();
      fifthMapTable.entries.clear();
      layerTable.entries.clear();
      // Read as unsigned, so the count runs from 0 to 255. This one value bounds all three loops
      // that follow; the tables have no separate counts.
      int count = message.getInput().readUnsignedByte();
      // constants[0] is 0, so each loop starts at index 0. With count 0 all three loops are
      // skipped, and the next byte read is the level-pair count.
      for (int j = constants[0]; isLess(j, count); j++)
      {
        // The record header is one signed byte followed by two shorts. The map id and level are
        // read before the children, so they are used even when the child loop runs zero times.
        byte shortCount = message.getInput().readByte();
        short mapId = message.getInput().readShort();
        short level = message.getInput().readShort();
        MapData md = new MapData();
        md.level = level;
        // The loop treats shortCount as a count of shorts: two for mapId and level, then three per
        // child. For shortCount = 8 this leaves 8 - 2 = 6 shorts, read as two children. shortCount
        // is a signed byte, so a value of 2 or less, or any negative value, gives no children.
        for (int k = constants[0]; isLess(k, shortCount - constants[1]); k += 3)
        {
          // readShort sign-extends into the int, so a stored value with its top bit set becomes a
          // negative id. For example, 0xFFFF is stored under the key "-1".
          int childId = message.getInput().readShort();
          short tx = message.getInput().readShort();
          short ty = message.getInput().readShort();
          MapData sub = new MapData();
          sub.tileX = tx;
          sub.tileY = ty;
          // Each child is keyed by the decimal text of its id within this entry only. The same
          // child id can appear under different top-level entries without conflict.
          md.children.store(String.valueOf(childId), sub);
        }
        // The entry is stored only after all its children are read. If a read fails partway
        // through the child loop, this record is left out, while earlier records stay in the
        // table.
        firstMapTable.store(String.valueOf(mapId), md);
      }
      // The same count from the start of the message bounds this loop, so the second table always
      // gets as many records as the first.
      for (int j = constants[0]; isLess(j, count); j++)
      {
        byte shortCount = message.getInput().readByte();
        short mapId = message.getInput().readShort();
        short level = message.getInput().readShort();
        MapData md = new MapData();
        md.level = level;
        // Same rule as the first group: shortCount minus constants[1] (2) shorts remain, read in
        // steps of three. A shortCount of 5 leaves 3 shorts, which is one child.
        for (int k = constants[0]; isLess(k, shortCount - constants[1]); k += 3)
        {
          int npcId = message.getInput().readShort();
          short tx = message.getInput().readShort();
          short ty = message.getInput().readShort();
          MapData sub = new MapData();
          sub.tileX = tx;
          sub.tileY = ty;
          md.children.store(String.valueOf(npcId), sub);
        }
        secondMapTable.store(String.valueOf(mapId), md);
      }
      // Third group over the same first count. Its records have the same header and child layout
      // as the first two groups.
      for (int j = constants[0]; isLess(j, count); j++)
      {
        byte shortCount = message.getInput().readByte();
        short mapId = message.getInput().readShort();
        short level = message.getInput().readShort();
        MapData md = new MapData();
        md.level = level;
        for (int k = constants[0]; isLess(k, shortCount - constants[1]); k += 3)
        {
          int itemId = message.getInput().readShort();
          short tx = message.getInput().readShort();
          short ty = message.getInput().readShort();
          MapData sub = new MapData();
          sub.tileX = tx;
          sub.tileY = ty;
          md.children.store(String.valueOf(itemId), sub);
        }
        thirdMapTable.store(String.valueOf(mapId), md);
      }
      // A new count replaces the first one. It bounds only the level-pair loop just below.
      count = message.getInput().readUnsignedByte();
      // The step is 2, so this count is read as a number of shorts rather than a number of pairs.
      // Count 5 gives k = 0, 2, 4, which is three entries reading six shorts. Count 4 gives two
      // entries. Count 0 or 1 gives zero or one entry.
      for (int k = constants[0]; isLess(k, count); k += 2)
      {
        short id = message.getInput().readShort();
        short level = message.getInput().readShort();
        MapData md = new MapData();
        md.level = level;
        // These entries are bare MapData nodes with a level and no children or tile values. A
        // repeated id is passed to store again under the same key.
        levelTable.store(String.valueOf(id), md);
      }
      // The third count bounds the next three loops together, so the fourth, fifth and sixth
      // tables receive the same number of records.
      count = message.getInput().readUnsignedByte();
      for (int k = constants[0]; isLess(k, count); k++)
      {
        byte shortCount = message.getInput().readByte();
        short mapId = message.getInput().readShort();
        short level = message.getInput().readShort();
        MapData md = new MapData();
        md.level = level;
        // The same short-count rule applies as in the first three groups. A shortCount of 11
        // leaves 9 shorts, which is three children.
        for (int l = constants[0]; isLess(l, shortCount - constants[1]); l += 3)
        {
          int childId = message.getInput().readShort();
          short tx = message.getInput().readShort();
          short ty = message.getInput().readShort();
          MapData sub = new MapData();
          sub.tileX = tx;
          sub.tileY = ty;
          md.children.store(String.valueOf(childId), sub);
        }
        fourthMapTable.store(String.valueOf(mapId), md);
      }
      // Uses the same count as the fourth-table loop above; the message carries no count of its
      // own for this table.
      for (int k = constants[0]; isLess(k, count); k++)
      {
        byte shortCount = message.getInput().readByte();
        short mapId = message.getInput().readShort();
        short level = message.getInput().readShort();
        MapData md = new MapData();
        md.level = level;
        for (int l = constants[0]; isLess(l, shortCount - constants[1]); l += 3)
        {
          int childId = message.getInput().readShort();
          short tx = message.getInput().readShort();
          short ty = message.getInput().readShort();
          MapData sub = new MapData();
          sub.tileX = tx;
          sub.tileY = ty;
          md.children.store(String.valueOf(childId), sub);
        }
        fifthMapTable.store(String.valueOf(mapId), md);
      }
      // Last loop on the third count. After it, the next byte must be the layer count.
      for (int k = constants[0]; isLess(k, count); k++)
      {
        byte shortCount = message.getInput().readByte();
        short mapId = message.getInput().readShort();
        short level = message.getInput().readShort();
        MapData md = new MapData();
        md.level = level;
        for (int l = constants[0]; isLess(l, shortCount - constants[1]); l += 3)
        {
          int childId = message.getInput().readShort();
          short tx = message.getInput().readShort();
          short ty = message.getInput().readShort();
          MapData sub = new MapData();
          sub.tileX = tx;
          sub.tileY = ty;
          md.children.store(String.valueOf(childId), sub);
        }
        sixthMapTable.store(String.valueOf(mapId), md);
      }
      // Read as a signed byte, so a value above 127 comes in negative and no layers are read. The
      // parse then ends normally with layerTable empty.
      byte layerCount = message.getInput().readByte();
      for (int tableIndex = constants[0]; isLess(tableIndex, layerCount); tableIndex++)
      {
        short layerId = message.getInput().readShort();
        // constants[2] is 6, so every layer has exactly six rows, whatever its id. Only the row
        // lengths vary.
        int[][] rows = new int[constants[2]][];
        for (int p = constants[0]; isLess(p, constants[2]); p++)
        {
          // Each row's length is its own signed byte. A length of 0 gives an empty row. A negative
          // length makes the array allocation throw NegativeArraySizeException, which the outer
          // catch swallows, so this layer and any after it are dropped.
          byte rowLength = message.getInput().readByte();
          rows[p] = new int[rowLength];
          for (int q = constants[0]; isLess(q, rowLength); q++) {
            // Each cell is one short, sign-extended into the int array. A row of length 3
            // therefore takes six bytes after its length byte.
            rows[p][q] = message.getInput().readShort();
          }
        }
        // The whole grid is stored under the layer id only after all six rows are read, so a layer
        // that is cut short is never half-stored.
        layerTable.store(String.valueOf(layerId), rows);
      }
    }
    catch (Exception ignored) {}
  }
  
  /**
   * Blocks the calling thread in a loop of passes. Each pass waits, rebuilds the host text,
   * connects and sends a request line, then reads a status line. A matching status is followed by
   * message text, a names line and a records line. Only a pass that saves the records and enters
   * the lobby screen sets running false. Every other outcome is reported or swallowed, and the
   * loop tries again on its next pass.
   */
  public static void connectLoop()
  {
    // running is read only here, at the top of each pass. A false written from another thread
    // takes effect after the current pass ends, which can include the sleep and a blocking read.
    // Because running starts false, nothing runs unless some caller sets it true first.
    while (isNonZero(running ? 1 : 0))
    {
      try
      {
        // requestSent stays true after the first request is written, so later passes skip the
        // waiting screen.
        if (isZero(requestSent ? 1 : 0)) {
          GameCanvas.showWaiting();
        }
        // The 3120 ms pause comes before every attempt, including the first. An interrupt here
        // throws InterruptedException, which the outermost catch swallows. The loop then re-checks
        // running and sleeps again on the next pass.
        Thread.sleep(3120L);
        // The host name is rebuilt on every pass and never kept as text. Two byte arrays are
        // filled pair by pair and turned into strings by decodeBytePairs, and decryptBlowfish
        // combines them. An exception anywhere in this step reaches only the outermost catch, so
        // it is dropped with no alert.
        byte[] hostSeed = new byte[constants[3]];
        hostSeed[constants[0]] = ((byte)constants[0]);
        hostSeed[constants[4]] = ((byte)constants[5]);
        hostSeed[constants[1]] = ((byte)constants[0]);
        hostSeed[constants[6]] = ((byte)constants[7]);
        hostSeed[constants[8]] = ((byte)constants[0]);
        hostSeed[constants[9]] = ((byte)constants[10]);
        hostSeed[constants[2]] = ((byte)constants[0]);
        hostSeed[constants[11]] = ((byte)constants[12]);
        hostSeed[constants[13]] = ((byte)constants[0]);
        hostSeed[constants[14]] = ((byte)constants[15]);
        hostSeed[constants[16]] = ((byte)constants[0]);
        hostSeed[constants[17]] = ((byte)constants[18]);
        hostSeed[constants[19]] = ((byte)constants[0]);
        hostSeed[constants[20]] = ((byte)constants[18]);
        hostSeed[constants[21]] = ((byte)constants[0]);
        hostSeed[constants[22]] = ((byte)constants[23]);
        String hostSeedText = StringDecoder.decodeBytePairs(hostSeed);
        byte[] hostBytes = new byte[constants[12]];
        hostBytes[constants[0]] = ((byte)constants[0]);
        hostBytes[constants[4]] = ((byte)constants[24]);
        hostBytes[constants[1]] = ((byte)constants[0]);
        hostBytes[constants[6]] = ((byte)constants[25]);
        hostBytes[constants[8]] = ((byte)constants[0]);
        hostBytes[constants[9]] = ((byte)constants[26]);
        hostBytes[constants[2]] = ((byte)constants[0]);
        hostBytes[constants[11]] = ((byte)constants[27]);
        hostBytes[constants[13]] = ((byte)constants[0]);
        hostBytes[constants[14]] = ((byte)constants[28]);
        hostBytes[constants[16]] = ((byte)constants[0]);
        hostBytes[constants[17]] = ((byte)constants[29]);
        hostBytes[constants[19]] = ((byte)constants[0]);
        hostBytes[constants[20]] = ((byte)constants[30]);
        hostBytes[constants[21]] = ((byte)constants[0]);
        hostBytes[constants[22]] = ((byte)constants[23]);
        hostBytes[constants[3]] = ((byte)constants[0]);
        hostBytes[constants[31]] = ((byte)constants[15]);
        hostBytes[constants[32]] = ((byte)constants[0]);
        hostBytes[constants[33]] = ((byte)constants[5]);
        hostBytes[constants[34]] = ((byte)constants[0]);
        hostBytes[constants[35]] = ((byte)constants[36]);
        hostBytes[constants[37]] = ((byte)constants[0]);
        hostBytes[constants[38]] = ((byte)constants[39]);
        hostBytes[constants[40]] = ((byte)constants[0]);
        hostBytes[constants[41]] = ((byte)constants[42]);
        hostBytes[constants[43]] = ((byte)constants[0]);
        hostBytes[constants[44]] = ((byte)constants[36]);
        hostBytes[constants[45]] = ((byte)constants[0]);
        hostBytes[constants[46]] = ((byte)constants[47]);
        hostBytes[constants[48]] = ((byte)constants[0]);
        hostBytes[constants[49]] = ((byte)constants[50]);
        hostBytes[constants[51]] = ((byte)constants[0]);
        hostBytes[constants[52]] = ((byte)constants[53]);
        hostBytes[constants[54]] = ((byte)constants[0]);
        hostBytes[constants[55]] = ((byte)constants[28]);
        hostBytes[constants[56]] = ((byte)constants[0]);
        hostBytes[constants[57]] = ((byte)constants[42]);
        hostBytes[constants[58]] = ((byte)constants[0]);
        hostBytes[constants[59]] = ((byte)constants[7]);
        hostBytes[constants[60]] = ((byte)constants[0]);
        hostBytes[constants[61]] = ((byte)constants[36]);
        hostBytes[constants[62]] = ((byte)constants[0]);
        hostBytes[constants[50]] = ((byte)constants[27]);
        hostBytes[constants[63]] = ((byte)constants[0]);
        hostBytes[constants[64]] = ((byte)constants[65]);
        hostBytes[constants[66]] = ((byte)constants[0]);
        hostBytes[constants[67]] = ((byte)constants[65]);
        String host = StringDecoder.decryptBlowfish(hostSeedText, StringDecoder.decodeBytePairs(hostBytes));
        
        // constants[68] works out to (59 + 228 + 142 + 76) << 4, which is 505 * 16 = 8080.
        int port = constants[68];
        // This uses SocketFactory.openSocket, not the openSocket method further down. If it returns
        // null, try-with-resources accepts that, the first use of socket throws, and the catch for
        // this block reports it.
        try (Socket socket = SocketFactory.openSocket(host, port))
        {
          // Everything from here to the end of the try body uses this socket. Leaving the block by
          // any path closes the socket before a catch body runs.
          OutputStream outputStream = socket.getOutputStream();
          // The text built here from writerSeed and writerBytes names the charset of the
          // OutputStreamWriter. An unsupported name throws, and the catch for this block reports
          // it.
          byte[] writerSeed = new byte[constants[3]];
          writerSeed[constants[0]] = ((byte)constants[0]);
          writerSeed[constants[4]] = ((byte)constants[18]);
          writerSeed[constants[1]] = ((byte)constants[0]);
          writerSeed[constants[6]] = ((byte)constants[69]);
          writerSeed[constants[8]] = ((byte)constants[0]);
          writerSeed[constants[9]] = ((byte)constants[70]);
          writerSeed[constants[2]] = ((byte)constants[0]);
          writerSeed[constants[11]] = ((byte)constants[18]);
          writerSeed[constants[13]] = ((byte)constants[0]);
          writerSeed[constants[14]] = ((byte)constants[12]);
          writerSeed[constants[16]] = ((byte)constants[0]);
          writerSeed[constants[17]] = ((byte)constants[18]);
          writerSeed[constants[19]] = ((byte)constants[0]);
          writerSeed[constants[20]] = ((byte)constants[7]);
          writerSeed[constants[21]] = ((byte)constants[0]);
          writerSeed[constants[22]] = ((byte)constants[71]);
          String writerSeedText = StringDecoder.decodeBytePairs(writerSeed);
          
          byte[] writerBytes = new byte[constants[40]];
          writerBytes[constants[0]] = ((byte)constants[0]);
          writerBytes[constants[4]] = ((byte)constants[50]);
          writerBytes[constants[1]] = ((byte)constants[0]);
          writerBytes[constants[6]] = ((byte)constants[72]);
          writerBytes[constants[8]] = ((byte)constants[0]);
          writerBytes[constants[9]] = ((byte)constants[73]);
          writerBytes[constants[2]] = ((byte)constants[0]);
          writerBytes[constants[11]] = ((byte)constants[70]);
          writerBytes[constants[13]] = ((byte)constants[0]);
          writerBytes[constants[14]] = ((byte)constants[74]);
          writerBytes[constants[16]] = ((byte)constants[0]);
          writerBytes[constants[17]] = ((byte)constants[75]);
          writerBytes[constants[19]] = ((byte)constants[0]);
          writerBytes[constants[20]] = ((byte)constants[15]);
          writerBytes[constants[21]] = ((byte)constants[0]);
          writerBytes[constants[22]] = ((byte)constants[76]);
          writerBytes[constants[3]] = ((byte)constants[0]);
          writerBytes[constants[31]] = ((byte)constants[77]);
          writerBytes[constants[32]] = ((byte)constants[0]);
          writerBytes[constants[33]] = ((byte)constants[53]);
          writerBytes[constants[34]] = ((byte)constants[0]);
          writerBytes[constants[35]] = ((byte)constants[78]);
          writerBytes[constants[37]] = ((byte)constants[0]);
          writerBytes[constants[38]] = ((byte)constants[65]);
          // constants[4] is 1, so the writer auto-flushes. Each println reaches the socket at
          // once, with no separate flush before the blocking read that follows.
          PrintWriter writer = new PrintWriter(new OutputStreamWriter(outputStream, 
            StringDecoder.decryptBlowfish(writerSeedText, StringDecoder.decodeBytePairs(writerBytes))), constants[4] != 0);
          
          InputStream inputStream = socket.getInputStream();
          // readerSeed and readerBytes are filled with the same index and value pairs as
          // writerSeed and writerBytes. Reading and writing therefore use the same charset name.
          byte[] readerSeed = new byte[constants[3]];
          readerSeed[constants[0]] = ((byte)constants[0]);
          readerSeed[constants[4]] = ((byte)constants[18]);
          readerSeed[constants[1]] = ((byte)constants[0]);
          readerSeed[constants[6]] = ((byte)constants[69]);
          readerSeed[constants[8]] = ((byte)constants[0]);
          readerSeed[constants[9]] = ((byte)constants[70]);
          readerSeed[constants[2]] = ((byte)constants[0]);
          readerSeed[constants[11]] = ((byte)constants[18]);
          readerSeed[constants[13]] = ((byte)constants[0]);
          readerSeed[constants[14]] = ((byte)constants[12]);
          readerSeed[constants[16]] = ((byte)constants[0]);
          readerSeed[constants[17]] = ((byte)constants[18]);
          readerSeed[constants[19]] = ((byte)constants[0]);
          readerSeed[constants[20]] = ((byte)constants[7]);
          readerSeed[constants[21]] = ((byte)constants[0]);
          readerSeed[constants[22]] = ((byte)constants[71]);
          String readerSeedText = StringDecoder.decodeBytePairs(readerSeed);
          
          byte[] readerBytes = new byte[constants[40]];
          readerBytes[constants[0]] = ((byte)constants[0]);
          readerBytes[constants[4]] = ((byte)constants[50]);
          readerBytes[constants[1]] = ((byte)constants[0]);
          readerBytes[constants[6]] = ((byte)constants[72]);
          readerBytes[constants[8]] = ((byte)constants[0]);
          readerBytes[constants[9]] = ((byte)constants[73]);
          readerBytes[constants[2]] = ((byte)constants[0]);
          readerBytes[constants[11]] = ((byte)constants[70]);
          readerBytes[constants[13]] = ((byte)constants[0]);
          readerBytes[constants[14]] = ((byte)constants[74]);
          readerBytes[constants[16]] = ((byte)constants[0]);
          readerBytes[constants[17]] = ((byte)constants[75]);
          readerBytes[constants[19]] = ((byte)constants[0]);
          readerBytes[constants[20]] = ((byte)constants[15]);
          readerBytes[constants[21]] = ((byte)constants[0]);
          readerBytes[constants[22]] = ((byte)constants[76]);
          readerBytes[constants[3]] = ((byte)constants[0]);
          readerBytes[constants[31]] = ((byte)constants[77]);
          readerBytes[constants[32]] = ((byte)constants[0]);
          readerBytes[constants[33]] = ((byte)constants[53]);
          readerBytes[constants[34]] = ((byte)constants[0]);
          readerBytes[constants[35]] = ((byte)constants[78]);
          readerBytes[constants[37]] = ((byte)constants[0]);
          readerBytes[constants[38]] = ((byte)constants[65]);
          BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream, 
            StringDecoder.decryptBlowfish(readerSeedText, StringDecoder.decodeBytePairs(readerBytes))));
          // Each pass uses a fresh socket, so handshakeOk is cleared here and the request is sent
          // on every connection.
          handshakeOk = constants[0] != 0;
          if (isZero(handshakeOk ? 1 : 0))
          {
            // println appends the line terminator, and auto-flush sends it. If serverAddress is
            // null, PrintWriter prints the text "null".
            writer.println(ConnectScreen2.serverAddress);
            requestSent = constants[4] != 0;
          }
          // readLine returns null when the server closes without sending a line. The trim that
          // follows then throws NullPointerException, which the catch for this block turns into an
          // alert.
          String firstLine = reader.readLine();
          String response = firstLine.trim();
          
          // The expected reply is rebuilt from two arrays in the same way as the host, and only
          // used in the comparison below.
          byte[] expectedSeed = new byte[constants[3]];
          expectedSeed[constants[0]] = ((byte)constants[0]);
          expectedSeed[constants[4]] = ((byte)constants[23]);
          expectedSeed[constants[1]] = ((byte)constants[0]);
          expectedSeed[constants[6]] = ((byte)constants[10]);
          expectedSeed[constants[8]] = ((byte)constants[0]);
          expectedSeed[constants[9]] = ((byte)constants[15]);
          expectedSeed[constants[2]] = ((byte)constants[0]);
          expectedSeed[constants[11]] = ((byte)constants[23]);
          expectedSeed[constants[13]] = ((byte)constants[0]);
          expectedSeed[constants[14]] = ((byte)constants[10]);
          expectedSeed[constants[16]] = ((byte)constants[0]);
          expectedSeed[constants[17]] = ((byte)constants[47]);
          expectedSeed[constants[19]] = ((byte)constants[0]);
          expectedSeed[constants[20]] = ((byte)constants[79]);
          expectedSeed[constants[21]] = ((byte)constants[0]);
          expectedSeed[constants[22]] = ((byte)constants[18]);
          String expectedSeedText = StringDecoder.decodeBytePairs(expectedSeed);
          byte[] expectedBytes = new byte[constants[40]];
          expectedBytes[constants[0]] = ((byte)constants[0]);
          expectedBytes[constants[4]] = ((byte)constants[80]);
          expectedBytes[constants[1]] = ((byte)constants[0]);
          expectedBytes[constants[6]] = ((byte)constants[42]);
          expectedBytes[constants[8]] = ((byte)constants[0]);
          expectedBytes[constants[9]] = ((byte)constants[81]);
          expectedBytes[constants[2]] = ((byte)constants[0]);
          expectedBytes[constants[11]] = ((byte)constants[26]);
          expectedBytes[constants[13]] = ((byte)constants[0]);
          expectedBytes[constants[14]] = ((byte)constants[81]);
          expectedBytes[constants[16]] = ((byte)constants[0]);
          expectedBytes[constants[17]] = ((byte)constants[29]);
          expectedBytes[constants[19]] = ((byte)constants[0]);
          expectedBytes[constants[20]] = ((byte)constants[72]);
          expectedBytes[constants[21]] = ((byte)constants[0]);
          expectedBytes[constants[22]] = ((byte)constants[82]);
          expectedBytes[constants[3]] = ((byte)constants[0]);
          expectedBytes[constants[31]] = ((byte)constants[77]);
          expectedBytes[constants[32]] = ((byte)constants[0]);
          expectedBytes[constants[33]] = ((byte)constants[83]);
          expectedBytes[constants[34]] = ((byte)constants[0]);
          expectedBytes[constants[35]] = ((byte)constants[27]);
          expectedBytes[constants[37]] = ((byte)constants[0]);
          expectedBytes[constants[38]] = ((byte)constants[65]);
          // The trimmed first line must equal the decrypted expected text exactly; any difference,
          // including case, counts as a refusal. handshakeOk keeps this result until the next pass
          // opens its socket.
          handshakeOk = response.equals(StringDecoder.decryptBlowfish(expectedSeedText, StringDecoder.decodeBytePairs(expectedBytes)));
          if (isNonZero(handshakeOk ? 1 : 0))
          {
            // On a match the stream continues with one title line, one line holding a count, that
            // many body lines, a footer line, a records line and a names line, in that order.
            String title = reader.readLine();
            // Integer.parseInt throws NumberFormatException for a null, blank or non-numeric line.
            // The catch for this block handles it, and no message is added.
            int lineCount = Integer.parseInt(reader.readLine());
            StringBuffer buffer = new StringBuffer();
            // A count of 0 or less skips the loop, leaving the body as an empty string.
            for (int lineIndex = constants[0]; isLess(lineIndex, lineCount); lineIndex++)
            {
              // StringBuffer.append returns the same buffer, so line and buffer are one object,
              // and the suffix appended below also goes into buffer. For two body lines "a" and
              // "b", buffer ends up as "a", the suffix, "b", the suffix. A null line appends the
              // text "null".
              StringBuffer line = buffer.append(reader.readLine());
              
              // The suffix is rebuilt and decrypted once per body line. Every line, including the
              // last, gets it.
              byte[] lineEndSeed = new byte[constants[3]];
              lineEndSeed[constants[0]] = ((byte)constants[0]);
              lineEndSeed[constants[4]] = ((byte)constants[12]);
              lineEndSeed[constants[1]] = ((byte)constants[0]);
              lineEndSeed[constants[6]] = ((byte)constants[7]);
              lineEndSeed[constants[8]] = ((byte)constants[0]);
              lineEndSeed[constants[9]] = ((byte)constants[10]);
              lineEndSeed[constants[2]] = ((byte)constants[0]);
              lineEndSeed[constants[11]] = ((byte)constants[69]);
              lineEndSeed[constants[13]] = ((byte)constants[0]);
              lineEndSeed[constants[14]] = ((byte)constants[5]);
              lineEndSeed[constants[16]] = ((byte)constants[0]);
              lineEndSeed[constants[17]] = ((byte)constants[79]);
              lineEndSeed[constants[19]] = ((byte)constants[0]);
              lineEndSeed[constants[20]] = ((byte)constants[7]);
              lineEndSeed[constants[21]] = ((byte)constants[0]);
              lineEndSeed[constants[22]] = ((byte)constants[84]);
              String lineEndSeedText = StringDecoder.decodeBytePairs(lineEndSeed);
              byte[] lineEndBytes = new byte[constants[40]];
              lineEndBytes[constants[0]] = ((byte)constants[0]);
              lineEndBytes[constants[4]] = ((byte)constants[25]);
              lineEndBytes[constants[1]] = ((byte)constants[0]);
              lineEndBytes[constants[6]] = ((byte)constants[85]);
              lineEndBytes[constants[8]] = ((byte)constants[0]);
              lineEndBytes[constants[9]] = ((byte)constants[70]);
              lineEndBytes[constants[2]] = ((byte)constants[0]);
              lineEndBytes[constants[11]] = ((byte)constants[86]);
              lineEndBytes[constants[13]] = ((byte)constants[0]);
              lineEndBytes[constants[14]] = ((byte)constants[79]);
              lineEndBytes[constants[16]] = ((byte)constants[0]);
              lineEndBytes[constants[17]] = ((byte)constants[87]);
              lineEndBytes[constants[19]] = ((byte)constants[0]);
              lineEndBytes[constants[20]] = ((byte)constants[76]);
              lineEndBytes[constants[21]] = ((byte)constants[0]);
              lineEndBytes[constants[22]] = ((byte)constants[28]);
              lineEndBytes[constants[3]] = ((byte)constants[0]);
              lineEndBytes[constants[31]] = ((byte)constants[74]);
              lineEndBytes[constants[32]] = ((byte)constants[0]);
              lineEndBytes[constants[33]] = ((byte)constants[47]);
              lineEndBytes[constants[34]] = ((byte)constants[0]);
              lineEndBytes[constants[35]] = ((byte)constants[88]);
              lineEndBytes[constants[37]] = ((byte)constants[0]);
              lineEndBytes[constants[38]] = ((byte)constants[65]);
              line.append(StringDecoder.decryptBlowfish(lineEndSeedText, 
                StringDecoder.decodeBytePairs(lineEndBytes)));
            }
            // The three texts are added in a fixed order: title, joined body, footer. They are
            // added before any names or records are parsed, so they stay even if record parsing
            // fails.
            String footer = reader.readLine();
            NetworkCanvas.messages.addElement(title);
            NetworkCanvas.messages.addElement(buffer.toString());
            NetworkCanvas.messages.addElement(footer);
            
            // The records line comes first on the wire, but it is parsed after the names line.
            // Both must be read here, before any parsing, to keep the stream position right.
            String recordsLine = reader.readLine();
            String namesLine = reader.readLine();
            
            // separatorSeed and separatorBytes are filled with the same pairs as
            // recordSeparatorSeed and recordSeparatorBytes further down. Names and records are
            // therefore split on the same text.
            byte[] separatorSeed = new byte[constants[3]];
            separatorSeed[constants[0]] = ((byte)constants[0]);
            separatorSeed[constants[4]] = ((byte)constants[70]);
            separatorSeed[constants[1]] = ((byte)constants[0]);
            separatorSeed[constants[6]] = ((byte)constants[12]);
            separatorSeed[constants[8]] = ((byte)constants[0]);
            separatorSeed[constants[9]] = ((byte)constants[18]);
            separatorSeed[constants[2]] = ((byte)constants[0]);
            separatorSeed[constants[11]] = ((byte)constants[53]);
            separatorSeed[constants[13]] = ((byte)constants[0]);
            separatorSeed[constants[14]] = ((byte)constants[12]);
            separatorSeed[constants[16]] = ((byte)constants[0]);
            separatorSeed[constants[17]] = ((byte)constants[47]);
            separatorSeed[constants[19]] = ((byte)constants[0]);
            separatorSeed[constants[20]] = ((byte)constants[89]);
            separatorSeed[constants[21]] = ((byte)constants[0]);
            separatorSeed[constants[22]] = ((byte)constants[5]);
            String separatorSeedText = StringDecoder.decodeBytePairs(separatorSeed);
            byte[] separatorBytes = new byte[constants[40]];
            separatorBytes[constants[0]] = ((byte)constants[0]);
            separatorBytes[constants[4]] = ((byte)constants[18]);
            separatorBytes[constants[1]] = ((byte)constants[0]);
            separatorBytes[constants[6]] = ((byte)constants[80]);
            separatorBytes[constants[8]] = ((byte)constants[0]);
            separatorBytes[constants[9]] = ((byte)constants[75]);
            separatorBytes[constants[2]] = ((byte)constants[0]);
            separatorBytes[constants[11]] = ((byte)constants[28]);
            separatorBytes[constants[13]] = ((byte)constants[0]);
            separatorBytes[constants[14]] = ((byte)constants[90]);
            separatorBytes[constants[16]] = ((byte)constants[0]);
            separatorBytes[constants[17]] = ((byte)constants[18]);
            separatorBytes[constants[19]] = ((byte)constants[0]);
            separatorBytes[constants[20]] = ((byte)constants[30]);
            separatorBytes[constants[21]] = ((byte)constants[0]);
            separatorBytes[constants[22]] = ((byte)constants[91]);
            separatorBytes[constants[3]] = ((byte)constants[0]);
            separatorBytes[constants[31]] = ((byte)constants[53]);
            separatorBytes[constants[32]] = ((byte)constants[0]);
            separatorBytes[constants[33]] = ((byte)constants[25]);
            separatorBytes[constants[34]] = ((byte)constants[0]);
            separatorBytes[constants[35]] = ((byte)constants[27]);
            separatorBytes[constants[37]] = ((byte)constants[0]);
            separatorBytes[constants[38]] = ((byte)constants[65]);
            String[] names = NetworkClient5.split(namesLine, 
              StringDecoder.decryptBlowfish(separatorSeedText, StringDecoder.decodeBytePairs(separatorBytes)));
            // Each name is trimmed before it is added, so padding around the separator is dropped.
            // An empty piece still becomes an empty entry.
            for (int nameIndex = constants[0]; isLess(nameIndex, names.length); nameIndex++) {
              listEntries.addElement(names[nameIndex].trim());
            }
            // The active menu is cleared before the records are parsed, so it stays cleared even
            // when the record step fails and an alert is shown.
            GameCanvas.activeMenu = null;
            // Failures while parsing or saving records land in the catch just below, not in the
            // catch for the socket block. The user sees a different alert, and running stays true,
            // so the next pass repeats the whole exchange.
            try
            {
              byte[] recordSeparatorSeed = new byte[constants[3]];
              recordSeparatorSeed[constants[0]] = ((byte)constants[0]);
              recordSeparatorSeed[constants[4]] = ((byte)constants[70]);
              recordSeparatorSeed[constants[1]] = ((byte)constants[0]);
              recordSeparatorSeed[constants[6]] = ((byte)constants[12]);
              recordSeparatorSeed[constants[8]] = ((byte)constants[0]);
              recordSeparatorSeed[constants[9]] = ((byte)constants[18]);
              recordSeparatorSeed[constants[2]] = ((byte)constants[0]);
              recordSeparatorSeed[constants[11]] = ((byte)constants[53]);
              recordSeparatorSeed[constants[13]] = ((byte)constants[0]);
              recordSeparatorSeed[constants[14]] = ((byte)constants[12]);
              recordSeparatorSeed[constants[16]] = ((byte)constants[0]);
              recordSeparatorSeed[constants[17]] = ((byte)constants[47]);
              recordSeparatorSeed[constants[19]] = ((byte)constants[0]);
              recordSeparatorSeed[constants[20]] = ((byte)constants[89]);
              recordSeparatorSeed[constants[21]] = ((byte)constants[0]);
              recordSeparatorSeed[constants[22]] = ((byte)constants[5]);
              String recordSeparatorSeedText = StringDecoder.decodeBytePairs(recordSeparatorSeed);
              byte[] recordSeparatorBytes = new byte[constants[40]];
              recordSeparatorBytes[constants[0]] = ((byte)constants[0]);
              recordSeparatorBytes[constants[4]] = ((byte)constants[18]);
              recordSeparatorBytes[constants[1]] = ((byte)constants[0]);
              recordSeparatorBytes[constants[6]] = ((byte)constants[80]);
              recordSeparatorBytes[constants[8]] = ((byte)constants[0]);
              recordSeparatorBytes[constants[9]] = ((byte)constants[75]);
              recordSeparatorBytes[constants[2]] = ((byte)constants[0]);
              recordSeparatorBytes[constants[11]] = ((byte)constants[28]);
              recordSeparatorBytes[constants[13]] = ((byte)constants[0]);
              recordSeparatorBytes[constants[14]] = ((byte)constants[90]);
              recordSeparatorBytes[constants[16]] = ((byte)constants[0]);
              recordSeparatorBytes[constants[17]] = ((byte)constants[18]);
              recordSeparatorBytes[constants[19]] = ((byte)constants[0]);
              recordSeparatorBytes[constants[20]] = ((byte)constants[30]);
              recordSeparatorBytes[constants[21]] = ((byte)constants[0]);
              recordSeparatorBytes[constants[22]] = ((byte)constants[91]);
              recordSeparatorBytes[constants[3]] = ((byte)constants[0]);
              recordSeparatorBytes[constants[31]] = ((byte)constants[53]);
              recordSeparatorBytes[constants[32]] = ((byte)constants[0]);
              recordSeparatorBytes[constants[33]] = ((byte)constants[25]);
              recordSeparatorBytes[constants[34]] = ((byte)constants[0]);
              recordSeparatorBytes[constants[35]] = ((byte)constants[27]);
              recordSeparatorBytes[constants[37]] = ((byte)constants[0]);
              recordSeparatorBytes[constants[38]] = ((byte)constants[65]);
              // Splits the records line on the same separator text used for the names line.
              String[] records = NetworkClient5.split(recordsLine, 
                StringDecoder.decryptBlowfish(recordSeparatorSeedText, StringDecoder.decodeBytePairs(recordSeparatorBytes)));
              // All five arrays are replaced and sized to the record count before any record is
              // parsed. If a record fails, the arrays stay installed, with later slots left null
              // or zero.
              AppMidlet.recordNames = new String[records.length];
              AppMidlet.recordValues = new String[records.length];
              AppMidlet.recordShorts = new short[records.length];
              AppMidlet.recordBytes = new byte[records.length];
              AppMidlet.recordInts = new int[records.length];
              for (int recordIndex = constants[0]; isLess(recordIndex, records.length); recordIndex++)
              {
                // The record is trimmed before the field split, so leading or trailing spaces in
                // the raw piece do not reach the first or last field.
                String record = records[recordIndex].trim();
                // The field separator is rebuilt and decrypted once per record, inside the loop.
                byte[] fieldSeparatorSeed = new byte[constants[3]];
                fieldSeparatorSeed[constants[0]] = ((byte)constants[0]);
                fieldSeparatorSeed[constants[4]] = ((byte)constants[92]);
                fieldSeparatorSeed[constants[1]] = ((byte)constants[0]);
                fieldSeparatorSeed[constants[6]] = ((byte)constants[79]);
                fieldSeparatorSeed[constants[8]] = ((byte)constants[0]);
                fieldSeparatorSeed[constants[9]] = ((byte)constants[69]);
                fieldSeparatorSeed[constants[2]] = ((byte)constants[0]);
                fieldSeparatorSeed[constants[11]] = ((byte)constants[89]);
                fieldSeparatorSeed[constants[13]] = ((byte)constants[0]);
                fieldSeparatorSeed[constants[14]] = ((byte)constants[12]);
                fieldSeparatorSeed[constants[16]] = ((byte)constants[0]);
                fieldSeparatorSeed[constants[17]] = ((byte)constants[79]);
                fieldSeparatorSeed[constants[19]] = ((byte)constants[0]);
                fieldSeparatorSeed[constants[20]] = ((byte)constants[15]);
                fieldSeparatorSeed[constants[21]] = ((byte)constants[0]);
                fieldSeparatorSeed[constants[22]] = ((byte)constants[23]);
                String fieldSeparatorSeedText = StringDecoder.decodeBytePairs(fieldSeparatorSeed);
                byte[] fieldSeparatorBytes = new byte[constants[40]];
                fieldSeparatorBytes[constants[0]] = ((byte)constants[0]);
                fieldSeparatorBytes[constants[4]] = ((byte)constants[5]);
                fieldSeparatorBytes[constants[1]] = ((byte)constants[0]);
                fieldSeparatorBytes[constants[6]] = ((byte)constants[93]);
                fieldSeparatorBytes[constants[8]] = ((byte)constants[0]);
                fieldSeparatorBytes[constants[9]] = ((byte)constants[42]);
                fieldSeparatorBytes[constants[2]] = ((byte)constants[0]);
                fieldSeparatorBytes[constants[11]] = ((byte)constants[23]);
                fieldSeparatorBytes[constants[13]] = ((byte)constants[0]);
                fieldSeparatorBytes[constants[14]] = ((byte)constants[12]);
                fieldSeparatorBytes[constants[16]] = ((byte)constants[0]);
                fieldSeparatorBytes[constants[17]] = ((byte)constants[18]);
                fieldSeparatorBytes[constants[19]] = ((byte)constants[0]);
                fieldSeparatorBytes[constants[20]] = ((byte)constants[94]);
                fieldSeparatorBytes[constants[21]] = ((byte)constants[0]);
                fieldSeparatorBytes[constants[22]] = ((byte)constants[95]);
                fieldSeparatorBytes[constants[3]] = ((byte)constants[0]);
                fieldSeparatorBytes[constants[31]] = ((byte)constants[96]);
                fieldSeparatorBytes[constants[32]] = ((byte)constants[0]);
                fieldSeparatorBytes[constants[33]] = ((byte)constants[77]);
                fieldSeparatorBytes[constants[34]] = ((byte)constants[0]);
                fieldSeparatorBytes[constants[35]] = ((byte)constants[12]);
                fieldSeparatorBytes[constants[37]] = ((byte)constants[0]);
                fieldSeparatorBytes[constants[38]] = ((byte)constants[65]);
                String[] fields = NetworkClient5.split(record, 
                  StringDecoder.decryptBlowfish(fieldSeparatorSeedText, StringDecoder.decodeBytePairs(fieldSeparatorBytes)));
                // A record needs at least four fields. With three, reading fields[3] throws
                // ArrayIndexOutOfBoundsException and the whole record step goes to the alert.
                AppMidlet.recordNames[recordIndex] = fields[constants[0]];
                AppMidlet.recordValues[recordIndex] = fields[constants[4]];
                // The third field must parse as a short, from -32768 to 32767. The fourth must
                // parse as a byte, from -128 to 127. A value of "200" for the byte field throws
                // NumberFormatException and ends the record step.
                AppMidlet.recordShorts[recordIndex] = Short.parseShort(fields[constants[1]]);
                AppMidlet.recordBytes[recordIndex] = Byte.parseByte(fields[constants[6]]);
                // recordInts gets each record's position, so the arrays start as 0, 1, 2 and so on
                // in line order.
                AppMidlet.recordInts[recordIndex] = recordIndex;
              }
              // The save, the store purge, the screen setup and the lobby switch all run before
              // running is cleared. If any of them throws, running stays true and the loop will
              // retry.
              AppMidlet.saveRecords();
              RecordStoreClient.purgeStores();
              GameCanvas.initScreens();
              GameCanvas.lobbyScreen.enter();
              // constants[0] != 0 is false. This is the only place in the loop that stops it, so
              // the loop ends only after a full successful load.
              running = constants[0] != 0;
            }
            catch (Exception ex)
            {
              byte[] alertSeed = new byte[constants[3]];
              alertSeed[constants[0]] = ((byte)constants[0]);
              alertSeed[constants[4]] = ((byte)constants[18]);
              alertSeed[constants[1]] = ((byte)constants[0]);
              alertSeed[constants[6]] = ((byte)constants[47]);
              alertSeed[constants[8]] = ((byte)constants[0]);
              alertSeed[constants[9]] = ((byte)constants[69]);
              alertSeed[constants[2]] = ((byte)constants[0]);
              alertSeed[constants[11]] = ((byte)constants[47]);
              alertSeed[constants[13]] = ((byte)constants[0]);
              alertSeed[constants[14]] = ((byte)constants[71]);
              alertSeed[constants[16]] = ((byte)constants[0]);
              alertSeed[constants[17]] = ((byte)constants[23]);
              alertSeed[constants[19]] = ((byte)constants[0]);
              alertSeed[constants[20]] = ((byte)constants[5]);
              alertSeed[constants[21]] = ((byte)constants[0]);
              alertSeed[constants[22]] = ((byte)constants[18]);
              String alertSeedText = StringDecoder.decodeBytePairs(alertSeed);
              
              byte[] alertBytes = new byte[constants[97]];
              alertBytes[constants[0]] = ((byte)constants[0]);
              alertBytes[constants[4]] = ((byte)constants[50]);
              alertBytes[constants[1]] = ((byte)constants[0]);
              alertBytes[constants[6]] = ((byte)constants[98]);
              alertBytes[constants[8]] = ((byte)constants[0]);
              alertBytes[constants[9]] = ((byte)constants[36]);
              alertBytes[constants[2]] = ((byte)constants[0]);
              alertBytes[constants[11]] = ((byte)constants[99]);
              alertBytes[constants[13]] = ((byte)constants[0]);
              alertBytes[constants[14]] = ((byte)constants[80]);
              alertBytes[constants[16]] = ((byte)constants[0]);
              alertBytes[constants[17]] = ((byte)constants[73]);
              alertBytes[constants[19]] = ((byte)constants[0]);
              alertBytes[constants[20]] = ((byte)constants[10]);
              alertBytes[constants[21]] = ((byte)constants[0]);
              alertBytes[constants[22]] = ((byte)constants[39]);
              alertBytes[constants[3]] = ((byte)constants[0]);
              alertBytes[constants[31]] = ((byte)constants[100]);
              alertBytes[constants[32]] = ((byte)constants[0]);
              alertBytes[constants[33]] = ((byte)constants[7]);
              alertBytes[constants[34]] = ((byte)constants[0]);
              alertBytes[constants[35]] = ((byte)constants[26]);
              alertBytes[constants[37]] = ((byte)constants[0]);
              alertBytes[constants[38]] = ((byte)constants[75]);
              alertBytes[constants[40]] = ((byte)constants[0]);
              alertBytes[constants[41]] = ((byte)constants[95]);
              alertBytes[constants[43]] = ((byte)constants[0]);
              alertBytes[constants[44]] = ((byte)constants[101]);
              alertBytes[constants[45]] = ((byte)constants[0]);
              alertBytes[constants[46]] = ((byte)constants[81]);
              alertBytes[constants[48]] = ((byte)constants[0]);
              alertBytes[constants[49]] = ((byte)constants[36]);
              alertBytes[constants[51]] = ((byte)constants[0]);
              alertBytes[constants[52]] = ((byte)constants[72]);
              alertBytes[constants[54]] = ((byte)constants[0]);
              alertBytes[constants[55]] = ((byte)constants[50]);
              alertBytes[constants[56]] = ((byte)constants[0]);
              alertBytes[constants[57]] = ((byte)constants[79]);
              alertBytes[constants[58]] = ((byte)constants[0]);
              alertBytes[constants[59]] = ((byte)constants[92]);
              alertBytes[constants[60]] = ((byte)constants[0]);
              alertBytes[constants[61]] = ((byte)constants[76]);
              alertBytes[constants[62]] = ((byte)constants[0]);
              alertBytes[constants[50]] = ((byte)constants[78]);
              alertBytes[constants[63]] = ((byte)constants[0]);
              alertBytes[constants[64]] = ((byte)constants[25]);
              alertBytes[constants[66]] = ((byte)constants[0]);
              alertBytes[constants[67]] = ((byte)constants[86]);
              alertBytes[constants[12]] = ((byte)constants[0]);
              alertBytes[constants[7]] = ((byte)constants[97]);
              alertBytes[constants[47]] = ((byte)constants[0]);
              alertBytes[constants[18]] = ((byte)constants[102]);
              alertBytes[constants[5]] = ((byte)constants[0]);
              alertBytes[constants[53]] = ((byte)constants[5]);
              alertBytes[constants[23]] = ((byte)constants[0]);
              alertBytes[constants[79]] = ((byte)constants[91]);
              alertBytes[constants[15]] = ((byte)constants[0]);
              alertBytes[constants[84]] = ((byte)constants[25]);
              alertBytes[constants[103]] = ((byte)constants[0]);
              alertBytes[constants[104]] = ((byte)constants[36]);
              alertBytes[constants[105]] = ((byte)constants[0]);
              alertBytes[constants[65]] = ((byte)constants[106]);
              alertBytes[constants[107]] = ((byte)constants[0]);
              alertBytes[constants[108]] = ((byte)constants[94]);
              alertBytes[constants[109]] = ((byte)constants[0]);
              alertBytes[constants[95]] = ((byte)constants[96]);
              alertBytes[constants[106]] = ((byte)constants[0]);
              alertBytes[constants[93]] = ((byte)constants[10]);
              alertBytes[constants[110]] = ((byte)constants[0]);
              alertBytes[constants[24]] = ((byte)constants[94]);
              alertBytes[constants[111]] = ((byte)constants[0]);
              alertBytes[constants[102]] = ((byte)constants[87]);
              alertBytes[constants[42]] = ((byte)constants[0]);
              alertBytes[constants[73]] = ((byte)constants[67]);
              alertBytes[constants[112]] = ((byte)constants[0]);
              alertBytes[constants[113]] = ((byte)constants[73]);
              alertBytes[constants[114]] = ((byte)constants[0]);
              alertBytes[constants[26]] = ((byte)constants[95]);
              alertBytes[constants[74]] = ((byte)constants[0]);
              alertBytes[constants[77]] = ((byte)constants[15]);
              alertBytes[constants[28]] = ((byte)constants[0]);
              alertBytes[constants[82]] = ((byte)constants[47]);
              alertBytes[constants[39]] = ((byte)constants[0]);
              alertBytes[constants[30]] = ((byte)constants[80]);
              alertBytes[constants[90]] = ((byte)constants[0]);
              alertBytes[constants[88]] = ((byte)constants[88]);
              alertBytes[constants[85]] = ((byte)constants[0]);
              alertBytes[constants[115]] = ((byte)constants[65]);
              GameCanvas.showAlert(StringDecoder.decryptBlowfish(alertSeedText, 
                StringDecoder.decodeBytePairs(alertBytes)));
            }
          }
          else
          {
            // A reply that does not match is followed by one more line, which is shown to the user
            // unchanged as the alert. The socket then closes and the loop waits for the next pass.
            GameCanvas.showAlert(reader.readLine());
          }
        }
        catch (Exception ex)
        {
          // The stack trace goes to standard error, and the user sees only the fixed alert built
          // below.
          ex.printStackTrace();
          byte[] errorSeed = new byte[constants[3]];
          errorSeed[constants[0]] = ((byte)constants[0]);
          errorSeed[constants[4]] = ((byte)constants[84]);
          errorSeed[constants[1]] = ((byte)constants[0]);
          errorSeed[constants[6]] = ((byte)constants[47]);
          errorSeed[constants[8]] = ((byte)constants[0]);
          errorSeed[constants[9]] = ((byte)constants[5]);
          errorSeed[constants[2]] = ((byte)constants[0]);
          errorSeed[constants[11]] = ((byte)constants[71]);
          errorSeed[constants[13]] = ((byte)constants[0]);
          errorSeed[constants[14]] = ((byte)constants[89]);
          errorSeed[constants[16]] = ((byte)constants[0]);
          errorSeed[constants[17]] = ((byte)constants[69]);
          errorSeed[constants[19]] = ((byte)constants[0]);
          errorSeed[constants[20]] = ((byte)constants[53]);
          errorSeed[constants[21]] = ((byte)constants[0]);
          errorSeed[constants[22]] = ((byte)constants[84]);
          String errorSeedText = StringDecoder.decodeBytePairs(errorSeed);
          
          byte[] errorBytes = new byte[constants[101]];
          errorBytes[constants[0]] = ((byte)constants[0]);
          errorBytes[constants[4]] = ((byte)constants[25]);
          errorBytes[constants[1]] = ((byte)constants[0]);
          errorBytes[constants[6]] = ((byte)constants[98]);
          errorBytes[constants[8]] = ((byte)constants[0]);
          errorBytes[constants[9]] = ((byte)constants[101]);
          errorBytes[constants[2]] = ((byte)constants[0]);
          errorBytes[constants[11]] = ((byte)constants[111]);
          errorBytes[constants[13]] = ((byte)constants[0]);
          errorBytes[constants[14]] = ((byte)constants[36]);
          errorBytes[constants[16]] = ((byte)constants[0]);
          errorBytes[constants[17]] = ((byte)constants[75]);
          errorBytes[constants[19]] = ((byte)constants[0]);
          errorBytes[constants[20]] = ((byte)constants[111]);
          errorBytes[constants[21]] = ((byte)constants[0]);
          errorBytes[constants[22]] = ((byte)constants[83]);
          errorBytes[constants[3]] = ((byte)constants[0]);
          errorBytes[constants[31]] = ((byte)constants[36]);
          errorBytes[constants[32]] = ((byte)constants[0]);
          errorBytes[constants[33]] = ((byte)constants[102]);
          errorBytes[constants[34]] = ((byte)constants[0]);
          errorBytes[constants[35]] = ((byte)constants[76]);
          errorBytes[constants[37]] = ((byte)constants[0]);
          errorBytes[constants[38]] = ((byte)constants[102]);
          errorBytes[constants[40]] = ((byte)constants[0]);
          errorBytes[constants[41]] = ((byte)constants[28]);
          errorBytes[constants[43]] = ((byte)constants[0]);
          errorBytes[constants[44]] = ((byte)constants[94]);
          errorBytes[constants[45]] = ((byte)constants[0]);
          errorBytes[constants[46]] = ((byte)constants[83]);
          errorBytes[constants[48]] = ((byte)constants[0]);
          errorBytes[constants[49]] = ((byte)constants[96]);
          errorBytes[constants[51]] = ((byte)constants[0]);
          errorBytes[constants[52]] = ((byte)constants[100]);
          errorBytes[constants[54]] = ((byte)constants[0]);
          errorBytes[constants[55]] = ((byte)constants[53]);
          errorBytes[constants[56]] = ((byte)constants[0]);
          errorBytes[constants[57]] = ((byte)constants[80]);
          errorBytes[constants[58]] = ((byte)constants[0]);
          errorBytes[constants[59]] = ((byte)constants[67]);
          errorBytes[constants[60]] = ((byte)constants[0]);
          errorBytes[constants[61]] = ((byte)constants[100]);
          errorBytes[constants[62]] = ((byte)constants[0]);
          errorBytes[constants[50]] = ((byte)constants[94]);
          errorBytes[constants[63]] = ((byte)constants[0]);
          errorBytes[constants[64]] = ((byte)constants[94]);
          errorBytes[constants[66]] = ((byte)constants[0]);
          errorBytes[constants[67]] = ((byte)constants[77]);
          errorBytes[constants[12]] = ((byte)constants[0]);
          errorBytes[constants[7]] = ((byte)constants[12]);
          errorBytes[constants[47]] = ((byte)constants[0]);
          errorBytes[constants[18]] = ((byte)constants[10]);
          errorBytes[constants[5]] = ((byte)constants[0]);
          errorBytes[constants[53]] = ((byte)constants[74]);
          errorBytes[constants[23]] = ((byte)constants[0]);
          errorBytes[constants[79]] = ((byte)constants[97]);
          errorBytes[constants[15]] = ((byte)constants[0]);
          errorBytes[constants[84]] = ((byte)constants[86]);
          errorBytes[constants[103]] = ((byte)constants[0]);
          errorBytes[constants[104]] = ((byte)constants[116]);
          errorBytes[constants[105]] = ((byte)constants[0]);
          errorBytes[constants[65]] = ((byte)constants[25]);
          errorBytes[constants[107]] = ((byte)constants[0]);
          errorBytes[constants[108]] = ((byte)constants[90]);
          errorBytes[constants[109]] = ((byte)constants[0]);
          errorBytes[constants[95]] = ((byte)constants[79]);
          errorBytes[constants[106]] = ((byte)constants[0]);
          errorBytes[constants[93]] = ((byte)constants[115]);
          errorBytes[constants[110]] = ((byte)constants[0]);
          errorBytes[constants[24]] = ((byte)constants[83]);
          errorBytes[constants[111]] = ((byte)constants[0]);
          errorBytes[constants[102]] = ((byte)constants[112]);
          errorBytes[constants[42]] = ((byte)constants[0]);
          errorBytes[constants[73]] = ((byte)constants[80]);
          errorBytes[constants[112]] = ((byte)constants[0]);
          errorBytes[constants[113]] = ((byte)constants[101]);
          errorBytes[constants[114]] = ((byte)constants[0]);
          errorBytes[constants[26]] = ((byte)constants[102]);
          errorBytes[constants[74]] = ((byte)constants[0]);
          errorBytes[constants[77]] = ((byte)constants[112]);
          errorBytes[constants[28]] = ((byte)constants[0]);
          errorBytes[constants[82]] = ((byte)constants[10]);
          errorBytes[constants[39]] = ((byte)constants[0]);
          errorBytes[constants[30]] = ((byte)constants[15]);
          errorBytes[constants[90]] = ((byte)constants[0]);
          errorBytes[constants[88]] = ((byte)constants[95]);
          errorBytes[constants[85]] = ((byte)constants[0]);
          errorBytes[constants[115]] = ((byte)constants[87]);
          errorBytes[constants[97]] = ((byte)constants[0]);
          errorBytes[constants[117]] = ((byte)constants[99]);
          errorBytes[constants[72]] = ((byte)constants[0]);
          errorBytes[constants[118]] = ((byte)constants[97]);
          errorBytes[constants[119]] = ((byte)constants[0]);
          errorBytes[constants[120]] = ((byte)constants[94]);
          errorBytes[constants[121]] = ((byte)constants[0]);
          errorBytes[constants[122]] = ((byte)constants[113]);
          errorBytes[constants[123]] = ((byte)constants[0]);
          errorBytes[constants[69]] = ((byte)constants[88]);
          errorBytes[constants[10]] = ((byte)constants[0]);
          errorBytes[constants[89]] = ((byte)constants[102]);
          errorBytes[constants[70]] = ((byte)constants[0]);
          errorBytes[constants[92]] = ((byte)constants[98]);
          errorBytes[constants[71]] = ((byte)constants[0]);
          errorBytes[constants[27]] = ((byte)constants[82]);
          errorBytes[constants[25]] = ((byte)constants[0]);
          errorBytes[constants[99]] = ((byte)constants[25]);
          errorBytes[constants[91]] = ((byte)constants[0]);
          errorBytes[constants[78]] = ((byte)constants[82]);
          errorBytes[constants[80]] = ((byte)constants[0]);
          errorBytes[constants[76]] = ((byte)constants[65]);
          errorBytes[constants[116]] = ((byte)constants[0]);
          errorBytes[constants[87]] = ((byte)constants[65]);
          GameCanvas.showAlert(StringDecoder.decryptBlowfish(errorSeedText, 
            StringDecoder.decodeBytePairs(errorBytes)));
        }
      }
      catch (Exception ignored) {}
    }
  }
  
  /**
   * Called from the static initializer, and public so it can rebuild state after clears().
   * constants is filled first, then every table and listEntries is replaced with a new empty
   * instance. The flags are left as they are, so running has to be set again before connectLoop
   * does anything.
   */
  public static void cinitclone()
  {
    initConstants();
    firstMapTable = new ChatClient5();
    secondMapTable = new ChatClient5();
    thirdMapTable = new ChatClient5();
    fourthMapTable = new ChatClient5();
    fifthMapTable = new ChatClient5();
    sixthMapTable = new ChatClient5();
    levelTable = new ChatClient5();
    layerTable = new ChatClient5();
    listEntries = new ChatClient3();
  }
  
  /**
   * Any failure to resolve the host or connect, including a port out of range, comes back as null
   * rather than as an exception, so a caller has to check for null before using the result.
   */
  public static Socket openSocket(String host, int port)
  {
    try
    {
      return new Socket(host, port);
    }
    catch (Exception ex)
    {
      return null;
    }
  }
  
  /**
   * Builds each entry from XOR, shift and addition on literals and on the lengths of " " (1) and "
   * " (3). For example, constants[1] is 1 << 1 = 2, constants[2] is 3 << 1 = 6, and constants[3]
   * is 1 << (1 << (1 << 1)) = 1 << 4 = 16. Changing any entry changes array sizes, loop bounds or
   * byte values elsewhere.
   */
  private static void initConstants()
  {
    constants = new int[124];
    // Traced: (0xeb ^ 0xc0) is 43, shifted left once is 86, and XOR with 81 gives 7, which shifted
    // left by 3 is 56. The right-hand side is also 56, XOR -1, which is ~56. So 56 & ~56 is 0, the
    // start index of every loop above.
    constants[0] = ((0xeb ^ 0xc0) << " ".length() ^ (0x35 ^ 0x64)) << "   ".length()
            & (((0x21 ^ 0x24) << " ".length() ^ (0x1c ^ 0x11)) << "   ".length() ^ -" ".length());
    constants[1] = " ".length() << " ".length();
    constants[2] = "   ".length() << " ".length();
    constants[3] = " ".length() << (" ".length() << (" ".length() << " ".length()));
    // Equal to 1. It is the index of the second element in each pair-filled array, the true value
    // for auto-flush, and the value that sets requestSent.
    constants[4] = " ".length();
    constants[5] = (0x2b ^ 0x26) << (" ".length() << " ".length());
    constants[6] = "   ".length();
    constants[7] = 0x41 ^ 0x18 ^ (0xa3 ^ 0xae) << "   ".length();
    constants[8] = " ".length() << (" ".length() << " ".length());
    constants[9] = (0x31 ^ 0x2a) << " ".length() ^ (0x4a ^ 0x79);
    constants[10] = (0x79 ^ 0x48) << " ".length();
    constants[11] = 80 + 65 - 114 + 100 ^ (0x4e ^ 0x6f) << (" ".length() << " ".length());
    // 3 << 4 is 48, the length of the array that holds the host bytes.
    constants[12] = "   ".length() << (" ".length() << (" ".length() << " ".length()));
    constants[13] = " ".length() << "   ".length();
    constants[14] = 0x36 ^ 0x3f;
    constants[15] = (19 + 23 - -58 + 45 ^ (0xdb ^ 0x90) << " ".length()) << "   ".length();
    constants[16] = (0x3f ^ 0x3a) << " ".length();
    constants[17] = (0x88 ^ 0x99) << (" ".length() << " ".length()) ^ (0xcb ^ 0x84);
    constants[18] = 0x60 ^ 0x53;
    constants[19] = "   ".length() << (" ".length() << " ".length());
    constants[20] = 0x65 ^ 0x16 ^ (0xa0 ^ 0x9f) << " ".length();
    constants[21] = (0xa5 ^ 0xae ^ "   ".length() << (" ".length() << " ".length())) << " ".length();
    constants[22] = (0xe ^ 0x17) << " ".length() ^ (0x6c ^ 0x51);
    constants[23] = (0x57 ^ 0x4c) << " ".length();
    constants[24] = 0x8b ^ 0xaa ^ (0x5b ^ 0x42) << (" ".length() << " ".length());
    constants[25] = (0x1a ^ 0x17 ^ (0x2f ^ 0) & ~(0x56 ^ 0x79)) << "   ".length();
    constants[26] = 0x62 ^ 0x57 ^ (0x3b ^ 0x34) << "   ".length();
    constants[27] = (0x40 ^ 0x73) << " ".length() ^ " ".length();
    constants[28] = (0x11 ^ 0x14) << (" ".length() << (" ".length() << " ".length()));
    constants[29] = 102 + 137 - 117 + 73 ^ (0x21 ^ 0x7a) << " ".length();
    constants[30] = 0x20 ^ 0x73;
    constants[31] = "   ".length() << "   ".length() ^ (0x61 ^ 0x68);
    constants[32] = ((0x8e ^ 0x91) << " ".length() ^ (0xa ^ 0x3d)) << " ".length();
    constants[33] = 0x79 ^ 0x6a;
    constants[34] = (0x41 ^ 0x44) << (" ".length() << " ".length());
    constants[35] = 0xd4 ^ 0xc1;
    constants[36] = ((0x40 ^ 0x69) << " ".length() ^ (0xd9 ^ 0xb0)) << " ".length();
    constants[37] = (9 ^ 2) << " ".length();
    constants[38] = "   ".length() << (" ".length() << (" ".length() << " ".length())) ^ (0x62 ^ 0x45);
    constants[39] = (0x32 ^ 0x1b) << " ".length();
    // 3 << 3 is 24, the length of the byte arrays that hold the charset name, the expected reply
    // and the separators.
    constants[40] = "   ".length() << "   ".length();
    constants[41] = 50 + 91 - 46 + 46 ^ (0xb7 ^ 0x92) << (" ".length() << " ".length());
    constants[42] = (0x3f ^ 0xc ^ (0x8c ^ 0x91) << " ".length()) << "   ".length();
    constants[43] = (0x70 ^ 0x7d) << " ".length();
    constants[44] = " ".length() << (" ".length() << (" ".length() << " ".length())) ^ (0x49 ^ 0x42);
    constants[45] = (0x75 ^ 0x72) << (" ".length() << " ".length());
    constants[46] = 0x44 ^ 0x6b ^ (0x11 ^ 8) << " ".length();
    constants[47] = (0xdc ^ 0xc5) << " ".length();
    constants[48] = ("   ".length() << "   ".length() ^ (0x4b ^ 0x5c)) << " ".length();
    constants[49] = 5 ^ 0 ^ (0x58 ^ 0x55) << " ".length();
    constants[50] = 0x2b ^ 0;
    constants[51] = " ".length() << (" ".length() << " ".length() ^ (0x15 ^ 0x12));
    constants[52] = (0x86 ^ 0xbf) << " ".length() ^ (0x6f ^ 0x3c);
    constants[53] = 0x7b ^ 0x4e;
    constants[54] = (0x86 ^ 0x97) << " ".length();
    constants[55] = 0x5c ^ 0x21 ^ (0x74 ^ 0x5b) << " ".length();
    constants[56] = ((0x68 ^ 0x47) << " ".length() ^ (0x6d ^ 0x3a)) << (" ".length() << " ".length());
    constants[57] = 0x32 ^ 0x17;
    constants[58] = ((0x30 ^ 0x35) << " ".length() ^ (0x70 ^ 0x69)) << " ".length();
    constants[59] = "   ".length() << (" ".length() << (" ".length() << " ".length())) ^ (0x12 ^ 5);
    constants[60] = (0xae ^ 0xab) << "   ".length();
    constants[61] = (0x3a ^ 0x2b) << " ".length() ^ (0x2c ^ 0x27);
    constants[62] = (0xda ^ 0x8d ^ (0x15 ^ 0x34) << " ".length()) << " ".length();
    constants[63] = (0x8d ^ 0x86) << (" ".length() << " ".length());
    constants[64] = 0x85 ^ 0x92 ^ (0xb5 ^ 0xa8) << " ".length();
    constants[65] = 0x31 ^ 0xc;
    constants[66] = (0x99 ^ 0x8e) << " ".length();
    constants[67] = 0x72 ^ 0x5d;
    // Worked through: 59 + 228 - (-142) + 76 is 505, and 505 << (1 << (1 << 1)) is 505 << 4, which
    // is 8080, the port connectLoop connects to.
    constants[68] = 59 + 228 - -142 + 76 << (" ".length() << (" ".length() << " ".length()));
    constants[69] = (0xd3 ^ 0xbe) << " ".length() ^ 111 + 90 - 42 + 28;
    constants[70] = (0x21 ^ 0x38) << (" ".length() << " ".length());
    constants[71] = (0x81 ^ 0xb2) << " ".length();
    constants[72] = (69 + 10 - -67 + 27 ^ " ".length() << (0x3b ^ 0x3c)) << " ".length();
    constants[73] = 0xb5 ^ 0xa2 ^ (0xee ^ 0xc1) << " ".length();
    constants[74] = (0x52 ^ 0x75) << " ".length();
    constants[75] = ((0x44 ^ 0x53) << " ".length() ^ (0x56 ^ 0x41)) << " ".length();
    constants[76] = 0x22 ^ 0x4f;
    constants[77] = 0xe3 ^ 0xac;
    constants[78] = 0x35 ^ 0x5e;
    constants[79] = 0xa4 ^ 0x93;
    constants[80] = (0x21 ^ 0x3a) << (" ".length() << " ".length());
    constants[81] = 0x1f ^ 0x78 ^ (0x62 ^ 0x67) << (" ".length() << " ".length());
    constants[82] = (0x2d ^ 0x3a) << " ".length() ^ 115 + 79 - 149 + 82;
    constants[83] = 0x2d ^ 0xe ^ (0x17 ^ 2) << (" ".length() << " ".length());
    constants[84] = 0x72 ^ 0x4b;
    constants[85] = (0x98 ^ 0xb7 ^ " ".length() << (" ".length() << " ".length())) << " ".length();
    constants[86] = (0xa4 ^ 0x8d) << " ".length() ^ (0x33 ^ 0x18);
    constants[87] = (0x5c ^ 0x73) << " ".length() ^ (0x79 ^ 0x48);
    constants[88] = 0x97 ^ 0xc2;
    constants[89] = (0xa7 ^ 0xbc) << " ".length() ^ (0x3c ^ 0x69);
    constants[90] = (0x56 ^ 0x43) << (" ".length() << " ".length());
    constants[91] = (0x98 ^ 0x97 ^ (0x97 ^ 0x8a) << " ".length()) << " ".length();
    constants[92] = 37 + 100 - -75 + 11 ^ (0xe9 ^ 0xb4) << " ".length();
    constants[93] = (0x50 ^ 0x2b) << " ".length() ^ 24 + 81 - 76 + 152;
    constants[94] = 0xb3 ^ 0xc2;
    constants[95] = 0x20 ^ 0x61;
    constants[96] = (0xc2 ^ 0x8d ^ " ".length() << ("   ".length() << " ".length())) << "   ".length();
    constants[97] = ((0xa ^ 1) << (" ".length() << (" ".length() << " ".length())) ^ 96 + 159 - 254 + 186)
            << "   ".length();
    constants[98] = (" ".length() << (0x8e ^ 0x8b) ^ (3 ^ 0x3e)) << (" ".length() << " ".length());
    constants[99] = 10 + 39 - -50 + 28 ^ (0x53 ^ 0x58) << " ".length();
    constants[100] = (132 + 124 - 152 + 41 ^ (0x86 ^ 0xad) << (" ".length() << " ".length())) << " ".length();
    constants[101] = (0xd5 ^ 0xc0 ^ (0x57 ^ 0x5e) << " ".length()) << (" ".length() << (" ".length() << " ".length()));
    constants[102] = 0x1b ^ 0x6c ^ "   ".length() << (" ".length() << (" ".length() << " ".length()));
    constants[103] = (0x11 ^ 0xc) << " ".length();
    constants[104] = 0x53 ^ 0x68;
    constants[105] = (0x1b ^ 0x14) << (" ".length() << " ".length());
    constants[106] = (0xab ^ 0x8a) << " ".length();
    constants[107] = ((0x6d ^ 0x7e) << " ".length() ^ (0x5a ^ 0x63)) << " ".length();
    constants[108] = (0xf ^ 0x40) << " ".length() ^ 120 + 145 - 107 + 3;
    constants[109] = " ".length() << ("   ".length() << " ".length());
    constants[110] = (0xaa ^ 0xbb) << (" ".length() << " ".length());
    constants[111] = (0x8d ^ 0xae) << " ".length();
    constants[112] = (" ".length() << "   ".length() ^ (0x41 ^ 0x6c)) << " ".length();
    constants[113] = 0xf6 ^ 0xbd;
    constants[114] = (0x14 ^ 7) << (" ".length() << " ".length());
    constants[115] = 0x61 ^ 0x36;
    constants[116] = (22 + 112 - 75 + 116 ^ (0xab ^ 0xb8) << "   ".length()) << " ".length();
    constants[117] = 0xe7 ^ 0xbe;
    constants[118] = 0x98 ^ 0xb7 ^ (0x5a ^ 0x47) << (" ".length() << " ".length());
    constants[119] = (0x42 ^ 0x61 ^ (0x8c ^ 0x81) << (" ".length() << " ".length())) << (" ".length() << " ".length());
    constants[120] = 0x35 ^ 0x68;
    constants[121] = (0xa6 ^ 0x89) << " ".length();
    constants[122] = 2 ^ 0x5d;
    constants[123] = "   ".length() << (0x3c ^ 0x39);
  }
  
  /**
   * A plain signed comparison. The loops pass signed byte counts as bounds, so a negative bound
   * makes them run zero times.
   */
  private static boolean isLess(int a, int b)
  {
    return a < b;
  }
  
  private static boolean isNotNull(Object object)
  {
    return object != null;
  }
  
  /**
   * Called with a boolean flag turned into 1 or 0, so it returns the flag itself.
   */
  private static boolean isNonZero(int a)
  {
    return a != 0;
  }
  
  /**
   * The inverse of isNonZero on a flag turned into 1 or 0.
   */
  private static boolean isZero(int a)
  {
    return a == 0;
  }
  
  /**
   * Resets every static field to null or false, including constants. Afterwards loadMapData
   * returns at its first clear, connectLoop exits at once because running is false, and new
   * MapData() throws NullPointerException. Per-instance children tables already built are not
   * touched, and cinitclone is the only shown way to restore working state.
   */
  public static void clears()
  {
    firstMapTable = null;
    secondMapTable = null;
    thirdMapTable = null;
    fourthMapTable = null;
    fifthMapTable = null;
    sixthMapTable = null;
    levelTable = null;
    layerTable = null;
    running = false;
    handshakeOk = false;
    listEntries = null;
    requestSent = false;
    constants = null;
  }
}
