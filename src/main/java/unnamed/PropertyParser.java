/*
 * Parses a delimited text format into nested Hashtable and Vector values, and can also open a
 * plain socket. parseTable trims its input and checks that it starts and ends with marker strings.
 * It then cuts the body into entries on one separator, and each entry into a key and a value on a
 * second separator. Values that open a table recurse into parseTable, values that open a list go
 * to parseList, and other values go through unwrap. Every marker comes from StringDecoder, fed
 * byte arrays built from the static constants table; sizes, indices and separators also come from
 * that table, so parsing needs it filled. Input without the markers ends in an Exception that is
 * rethrown unchecked.
 */
package unnamed;

import java.net.Socket;
import java.util.Hashtable;
import java.util.Vector;

/**
 * All state is static, but the parse methods are instance methods, so callers need an instance
 * even though no instance fields exist.
 */
public class PropertyParser{
   /**
    * Shared by every method and every instance: it holds the array sizes, array indices, separator
    * characters and byte values that the parse methods read. It is null after clears until
    * cinitclone runs again.
    */
   private static int[] constants;

   static{
      // Runs once when the class is initialized, before the table is filled, so Static.regClass
      // sees constants still null. Its argument is passed through as written.
      Static.regClass(101);
      // Fills the table during class initialization, so the parse methods can be called as soon as
      // the class is loaded.
      cinitclone();
   }

   /**
    * Opens a TCP connection and hides every failure behind a null return, so the caller must check
    * for null. An unknown host, a refused connection, a port outside the valid range or a security
    * denial all end in the catch.
    */
   public static Socket openSocket(String host, int port){
      try{
         // The Socket constructor both resolves the host and connects before returning, so the
         // call blocks until the connection succeeds or fails.
         return new Socket(host, port);
      }catch(Exception e){
         return null;
      }
   }

   /**
    * Public entry that rebuilds the table. Calling it again after clears restores the same values,
    * because fillConstants computes them only from constant expressions.
    */
   public static void cinitclone(){
      fillConstants();
   }

   /**
    * Drops the table. Until cinitclone runs again, any parse call fails with a
    * NullPointerException at its first table read, so this must not run while another thread is
    * still parsing.
    */
   public static void clears(){
      constants = null;
   }

   /**
    * Allocates a fresh array and writes every slot, so the same values come back on each call. The
    * entries serve three roles at once: as array lengths, as array indices and as byte or char
    * values. Changing one entry can therefore move a marker byte, resize an array or change a
    * separator all at the same time.
    */
   private static void fillConstants(){
      // The size matches the highest index written below plus one, and each slot from the first to
      // the last gets exactly one assignment.
      constants = new int[116];
      // In these expressions Java's precedence decides the grouping. Plus and minus bind tighter
      // than shifts, which bind tighter than XOR and AND; AND binds tighter than XOR. So a + b ^ c
      // << d means (a + b) ^ (c << d). Each string length here is a compile-time constant of its
      // literal.
      constants[0] = " ".length() << (" ".length() << (" ".length() << " ".length()));
      // The right-hand operand of the AND is a separate parenthesized XOR. Parentheses matter
      // here: removing them would let AND bind before the XOR around it and give a different
      // value.
      constants[1] = (0x50 ^ 0x67 ^ "   ".length() << (" ".length() << (" ".length() << " ".length()))) << " ".length()
            & ((56 + 95 - 20 + 12 ^ (0x8a ^ 0x9b) << "   ".length()) << " ".length() ^ -" ".length());
      // This is " ".length(), so the entry is one. The parse methods use it as the count of
      // characters to cut from each end of a delimited text, and split uses it as its starting
      // part count.
      constants[2] = " ".length();
      constants[3] = "   ".length() << (" ".length() << (" ".length() << " ".length()));
      // The shift of one by one gives two. parseTable compares the key/value split result against
      // this entry.
      constants[4] = " ".length() << " ".length();
      constants[5] = "   ".length();
      constants[6] = (163 + 4 - 11 + 21 ^ (0xb2 ^ 0xa7) << "   ".length()) << " ".length();
      constants[7] = " ".length() << (" ".length() << " ".length());
      constants[8] = 0x8d ^ 0x88;
      constants[9] = 0x80 ^ 0xb1;
      constants[10] = "   ".length() << " ".length();
      constants[11] = 0x21 ^ 0x26;
      constants[12] = (0x3d ^ 0xe) << " ".length();
      constants[13] = " ".length() << "   ".length();
      constants[14] = 0x7a ^ 0x65 ^ (0x78 ^ 0x73) << " ".length();
      constants[15] = (0xc ^ 0x3d) << " ".length();
      constants[16] = ("   ".length() << (" ".length() << (" ".length() << " ".length())) ^ (0x42 ^ 0x77))
            << " ".length();
      constants[17] = 0x7c ^ 0x77;
      constants[18] = 0xae ^ 0x9b;
      constants[19] = "   ".length() << (" ".length() << " ".length());
      constants[20] = (0xe ^ 0x3b) << " ".length() ^ (0x20 ^ 0x47);
      constants[21] = 0x2e ^ 0x17;
      constants[22] = (0x93 ^ 0x94) << " ".length();
      constants[23] = 0x2c ^ 0x7d ^ (0xbb ^ 0x94) << " ".length();
      constants[24] = (0xa6 ^ 0xbd) << " ".length();
      constants[25] = "   ".length() << "   ".length();
      // The trailing sum is evaluated first, because minus and plus bind tighter than shift and
      // XOR. It is then XORed with the shifted length.
      constants[26] = (0x45 ^ 0x7c) << " ".length();
      constants[27] = 0x73 ^ 0x1c;
      constants[28] = 0x16 ^ 0x55;
      constants[29] = (0x95 ^ 0xba) << " ".length() ^ (0x6f ^ 2);
      constants[30] = (0x92 ^ 0xb3) << " ".length();
      constants[31] = 0xe ^ 0x35 ^ (0xdf ^ 0xc2) << (" ".length() << " ".length());
      constants[32] = 0x3f ^ 0x66;
      constants[33] = 28 + 70 - 79 + 128 ^ (0x52 ^ 0x13) << " ".length();
      constants[34] = (8 ^ 0x2d) << " ".length();
      constants[35] = (0x33 ^ 0x3a) << " ".length();
      constants[36] = 0x18 ^ 0x75 ^ (0x41 ^ 0x7e) << " ".length();
      constants[37] = ((0x6e ^ 0x71) << (" ".length() << " ".length()) ^ (0xf5 ^ 0xbc)) << " ".length();
      constants[38] = ((0x91 ^ 0xc4) << " ".length() ^ 46 + 88 - 59 + 100) << (" ".length() << " ".length());
      constants[39] = 0x6a ^ 0x7f;
      constants[40] = 0x91 ^ 0xc0;
      constants[41] = (0x98 ^ 0x93) << " ".length();
      constants[42] = 0x50 ^ 0x47;
      constants[43] = 0x71 ^ 0x4c;
      constants[44] = (0x87 ^ 0xba ^ (0x6d ^ 0x64) << (" ".length() << " ".length())) << (" ".length() << " ".length());
      constants[45] = 0x48 ^ 0x29;
      constants[46] = (" ".length() << (" ".length() << " ".length()) ^ (0x68 ^ 0x63)) << "   ".length();
      constants[47] = (0x5d ^ 0x4e) << (" ".length() << " ".length());
      constants[48] = ((8 ^ 7) << "   ".length() ^ (0x1e ^ 0x4f)) << " ".length();
      constants[49] = (0x90 ^ 0x83) << " ".length() ^ (0xce ^ 0x9d);
      constants[50] = 0xc8 ^ 0x9d;
      constants[51] = "   ".length() << (" ".length() << (" ".length() << " ".length())) ^ (0x82 ^ 0x85);
      constants[52] = (0xbc ^ 0xc5 ^ (0x52 ^ 0x4f) << (" ".length() << " ".length())) << (" ".length() << " ".length());
      constants[53] = ("   ".length() << (" ".length() << (" ".length() << " ".length())) ^ (0xf ^ 0x38))
            << "   ".length();
      constants[54] = " ".length() << ("   ".length() << " ".length());
      constants[55] = ((0x4f ^ 0x6a) << " ".length() ^ (0xfe ^ 0x9f)) << " ".length();
      constants[56] = (0xe3 ^ 0xc0) << " ".length();
      constants[57] = 0x34 ^ 0x65 ^ (0xfc ^ 0xc1) << " ".length();
      constants[58] = 0x15 ^ 2 ^ (0x29 ^ 0x30) << (" ".length() << " ".length());
      constants[59] = 0xa3 ^ 0x98 ^ (0x83 ^ 0x92) << " ".length();
      constants[60] = (0x22 ^ 0x2f) << " ".length();
      constants[61] = 0xc9 ^ 0xae ^ (0x15 ^ 0xa) << (" ".length() << " ".length());
      // The arithmetic chain is summed left to right before the XOR applies. A shift expression
      // inside the parentheses only sets the shift distance.
      constants[62] = " ".length() << (0x23 ^ 0x24) ^ 191 + 94 - 276 + 184;
      constants[63] = (76 + 194 - 209 + 134 ^ (0x39 ^ 8) << (" ".length() << " ".length()))
            << (" ".length() << " ".length());
      constants[64] = 0x40 ^ 0x25 ^ (0x19 ^ 0x16) << "   ".length();
      constants[65] = (0x87 ^ 0x88) << " ".length();
      constants[66] = 0x7f ^ 0x60;
      constants[67] = " ".length() << ((0x10 ^ 0x2f) << " ".length() ^ (0xbc ^ 0xc7));
      constants[68] = 0x7d ^ 0x46 ^ (0x6c ^ 0x61) << " ".length();
      constants[69] = (0x22 ^ 0x3b) << "   ".length() ^ 90 + 115 - 76 + 0;
      constants[70] = ((0xf ^ 0x4a) << " ".length() ^ 67 + 46 - 29 + 71) << " ".length();
      constants[71] = 0x96 ^ 0xa5 ^ " ".length() << (" ".length() << (" ".length() << " ".length()));
      constants[72] = 0x4b ^ 0x1c;
      constants[73] = (55 + 83 - 109 + 178 ^ (0xdf ^ 0xbc) << " ".length()) << (" ".length() << " ".length());
      constants[74] = 0xbc ^ 0x99;
      constants[75] = (9 ^ 0x18) << (" ".length() << " ".length());
      constants[76] = ((0xd6 ^ 0x9f) << " ".length() ^ 106 + 95 - 136 + 64) << " ".length();
      constants[77] = 0x85 ^ 0xa2;
      constants[78] = (0x15 ^ 0x4c ^ (0x10 ^ 7) << (" ".length() << " ".length())) << "   ".length();
      constants[79] = 0x19 ^ 0x30;
      constants[80] = ((0xef ^ 0xa8) << " ".length() ^ 154 + 74 - 209 + 136) << " ".length();
      // The minus of a negative literal adds its magnitude, so the chain is an ordinary sum before
      // the XOR with the shifted term.
      constants[81] = ((0x1c ^ 0x5d) << " ".length() ^ 48 + 39 - -9 + 41) << (" ".length() << " ".length());
      constants[82] = 0x12 ^ 0x3f;
      constants[83] = (0x67 ^ 0x70) << " ".length();
      constants[84] = 0x4f ^ 0x6e ^ (0xa7 ^ 0xa0) << " ".length();
      constants[85] = 124 + 63 - 177 + 223 ^ (0xef ^ 0xbe) << " ".length();
      constants[86] = 0xf5 ^ 0x98;
      constants[87] = (0x3a ^ 0x15) << " ".length() ^ (0x7f ^ 0x46);
      constants[88] = (0xb4 ^ 0xa9) << " ".length();
      constants[89] = (0x52 ^ 0x57) << (" ".length() << " ".length()) ^ (0x91 ^ 0xbe);
      constants[90] = ("   ".length() << "   ".length() ^ (0xb ^ 0x1c)) << (" ".length() << " ".length());
      constants[91] = (0xa9 ^ 0xb6) << " ".length();
      constants[92] = 0xa2 ^ 0x9d;
      constants[93] = (0x6b ^ 0x6e) << (" ".length() << (" ".length() << " ".length())) ^ (0x6b ^ 0x58);
      constants[94] = (0x21 ^ 0x2c) << (" ".length() << (" ".length() << " ".length())) ^ 27 + 24 - 26 + 142;
      constants[95] = 0x83 ^ 0xc4;
      constants[96] = 2 ^ 0x69;
      constants[97] = 0x44 ^ 0x21;
      constants[98] = (0xb4 ^ 0xbd) << "   ".length();
      constants[99] = 0xd8 ^ 0xb1;
      constants[100] = ((0x61 ^ 0x38) << " ".length() ^ 45 + 140 - 180 + 144) << " ".length();
      constants[101] = (0x43 ^ 0x10 ^ (0xbb ^ 0x9c) << " ".length()) << (" ".length() << " ".length());
      constants[102] = (0x33 ^ 0x38) << "   ".length();
      constants[103] = (" ".length() << (0x3e ^ 0x3b) ^ (0xd9 ^ 0xc2)) << " ".length();
      constants[104] = (0x11 ^ 0x26) << " ".length();
      constants[105] = (0x81 ^ 0xbc) << " ".length();
      constants[106] = (0x7c ^ 0x67) << (" ".length() << " ".length());
      constants[107] = (0xa4 ^ 0xa3) << (" ".length() << (" ".length() << " ".length())) ^ (0x9d ^ 0xa0);
      constants[108] = 0x3c ^ 0x63 ^ (0x27 ^ 0x2a) << " ".length();
      constants[109] = (0x1c ^ 0x1b) << (" ".length() << (" ".length() << " ".length()));
      constants[110] = (0x33 ^ 0x3e) << "   ".length() ^ (0x3f ^ 0x2e);
      constants[111] = (103 + 52 - 39 + 13 ^ (0x71 ^ 0x54) << (" ".length() << " ".length()))
            << (" ".length() << " ".length());
      constants[112] = (0x5e ^ 0x5b) << (" ".length() << (" ".length() << " ".length()));
      constants[113] = 137 + 96 - 87 + 83 ^ (0xfa ^ 0xa1) << " ".length();
      constants[114] = (0x29 ^ 0x34) << (" ".length() << " ".length()) ^ (3 ^ 6);
      // Last slot of the array. Adding a new entry means growing the length at the top of this
      // method first, or the store throws ArrayIndexOutOfBoundsException.
      constants[115] = (0x28 ^ 0x25) << "   ".length();
   }

   /**
    * Each helper only wraps an int comparison. Callers pass chars and booleans through them after
    * widening or mapping to int.
    */
   private static boolean isLessThan(int first, int second){
      return first < second;
   }

   /**
    * When called with char arguments, as split does, both chars widen to int, so the comparison is
    * by UTF-16 code unit.
    */
   private static boolean isEqual(int first, int second){
      return first == second;
   }

   /**
    * The parse methods map each startsWith or endsWith result to one or zero and test it here.
    * This behaves like the boolean itself.
    */
   private static boolean isNonZero(int value){
      return value != 0;
   }

   // Strips one leading and one trailing quote mark, if both are present.
   private String unwrap(String text){
      // Each marker in this class is made in three steps. A key array and a data array are filled
      // from table entries, each is turned into a String with StringDecoder.bytesToString, and
      // both strings go to StringDecoder.decryptBlowfish, whose result is the text that the input
      // is compared with.
      byte[] startKeyBytes = new byte[constants[0]];
      startKeyBytes[constants[1]] = (byte)constants[1];
      startKeyBytes[constants[2]] = (byte)constants[53];
      startKeyBytes[constants[4]] = (byte)constants[1];
      startKeyBytes[constants[5]] = (byte)constants[45];
      startKeyBytes[constants[7]] = (byte)constants[1];
      startKeyBytes[constants[8]] = (byte)constants[29];
      startKeyBytes[constants[10]] = (byte)constants[1];
      startKeyBytes[constants[11]] = (byte)constants[29];
      startKeyBytes[constants[13]] = (byte)constants[1];
      startKeyBytes[constants[14]] = (byte)constants[9];
      startKeyBytes[constants[16]] = (byte)constants[1];
      startKeyBytes[constants[17]] = (byte)constants[12];
      startKeyBytes[constants[19]] = (byte)constants[1];
      startKeyBytes[constants[20]] = (byte)constants[44];
      startKeyBytes[constants[22]] = (byte)constants[1];
      startKeyBytes[constants[23]] = (byte)constants[44];
      // The key string is built fresh on every call, so unwrap allocates two arrays and repeats
      // the StringDecoder work each time it runs.
      String startKey = StringDecoder.bytesToString(startKeyBytes);
      // The data array is longer than the key array. Because the constants[0] entry is also
      // written below as an index, constants[25] must stay greater than constants[0].
      byte[] startDataBytes = new byte[constants[25]];
      startDataBytes[constants[1]] = (byte)constants[1];
      startDataBytes[constants[2]] = (byte)constants[86];
      startDataBytes[constants[4]] = (byte)constants[1];
      startDataBytes[constants[5]] = (byte)constants[27];
      startDataBytes[constants[7]] = (byte)constants[1];
      startDataBytes[constants[8]] = (byte)constants[98];
      startDataBytes[constants[10]] = (byte)constants[1];
      startDataBytes[constants[11]] = (byte)constants[108];
      startDataBytes[constants[13]] = (byte)constants[1];
      startDataBytes[constants[14]] = (byte)constants[114];
      startDataBytes[constants[16]] = (byte)constants[1];
      startDataBytes[constants[17]] = (byte)constants[94];
      startDataBytes[constants[19]] = (byte)constants[1];
      startDataBytes[constants[20]] = (byte)constants[85];
      startDataBytes[constants[22]] = (byte)constants[1];
      startDataBytes[constants[23]] = (byte)constants[69];
      // Here the key array length is reused as an index into the data array, the first slot past
      // the key's length.
      startDataBytes[constants[0]] = (byte)constants[1];
      startDataBytes[constants[33]] = (byte)constants[115];
      startDataBytes[constants[35]] = (byte)constants[1];
      startDataBytes[constants[36]] = (byte)constants[113];
      startDataBytes[constants[38]] = (byte)constants[1];
      startDataBytes[constants[39]] = (byte)constants[96];
      startDataBytes[constants[41]] = (byte)constants[1];
      startDataBytes[constants[42]] = (byte)constants[43];
      String startData = StringDecoder.bytesToString(startDataBytes);
      // Nothing is cached, so every unwrap call, including each table value and list item, pays
      // for a fresh StringDecoder result.
      String quote = StringDecoder.decryptBlowfish(startKey, startData);
      // A null text throws NullPointerException here. That is caught and rethrown unchanged by
      // whichever parse method called unwrap.
      if(isNonZero(text.startsWith(quote) ? 1 : 0)){
         // The end check rebuilds its key and data from exactly the same entries as the start
         // check above, so the closing mark compared is built the same way as the opening one.
         byte[] endKeyBytes = new byte[constants[0]];
         endKeyBytes[constants[1]] = (byte)constants[1];
         endKeyBytes[constants[2]] = (byte)constants[53];
         endKeyBytes[constants[4]] = (byte)constants[1];
         endKeyBytes[constants[5]] = (byte)constants[45];
         endKeyBytes[constants[7]] = (byte)constants[1];
         endKeyBytes[constants[8]] = (byte)constants[29];
         endKeyBytes[constants[10]] = (byte)constants[1];
         endKeyBytes[constants[11]] = (byte)constants[29];
         endKeyBytes[constants[13]] = (byte)constants[1];
         endKeyBytes[constants[14]] = (byte)constants[9];
         endKeyBytes[constants[16]] = (byte)constants[1];
         endKeyBytes[constants[17]] = (byte)constants[12];
         endKeyBytes[constants[19]] = (byte)constants[1];
         endKeyBytes[constants[20]] = (byte)constants[44];
         endKeyBytes[constants[22]] = (byte)constants[1];
         endKeyBytes[constants[23]] = (byte)constants[44];
         String endKey = StringDecoder.bytesToString(endKeyBytes);
         byte[] endDataBytes = new byte[constants[25]];
         endDataBytes[constants[1]] = (byte)constants[1];
         endDataBytes[constants[2]] = (byte)constants[86];
         endDataBytes[constants[4]] = (byte)constants[1];
         endDataBytes[constants[5]] = (byte)constants[27];
         endDataBytes[constants[7]] = (byte)constants[1];
         endDataBytes[constants[8]] = (byte)constants[98];
         endDataBytes[constants[10]] = (byte)constants[1];
         endDataBytes[constants[11]] = (byte)constants[108];
         endDataBytes[constants[13]] = (byte)constants[1];
         endDataBytes[constants[14]] = (byte)constants[114];
         endDataBytes[constants[16]] = (byte)constants[1];
         endDataBytes[constants[17]] = (byte)constants[94];
         endDataBytes[constants[19]] = (byte)constants[1];
         endDataBytes[constants[20]] = (byte)constants[85];
         endDataBytes[constants[22]] = (byte)constants[1];
         endDataBytes[constants[23]] = (byte)constants[69];
         endDataBytes[constants[0]] = (byte)constants[1];
         endDataBytes[constants[33]] = (byte)constants[115];
         endDataBytes[constants[35]] = (byte)constants[1];
         endDataBytes[constants[36]] = (byte)constants[113];
         endDataBytes[constants[38]] = (byte)constants[1];
         endDataBytes[constants[39]] = (byte)constants[96];
         endDataBytes[constants[41]] = (byte)constants[1];
         endDataBytes[constants[42]] = (byte)constants[43];
         String endData = StringDecoder.bytesToString(endDataBytes);
         // The start mark is rebuilt rather than reused, and the result is compared as the closing
         // mark.
         String endQuote = StringDecoder.decryptBlowfish(endKey, endData);
         // The end is tested only after the start matched. Text that has the mark at one end only
         // is returned as it is.
         if(isNonZero(text.endsWith(endQuote) ? 1 : 0)){
            // Cuts constants[2] characters from each end. It does not trim afterwards, so spaces
            // inside the marks stay in the result.
            return text.substring(constants[2], text.length() - constants[2]);
         }
      }
      // Text without matching marks comes back unchanged, the same String object that was passed
      // in.
      return text;
   }

   /**
    * Returns a new Hashtable for each call. Its values are Strings, Vectors from parseList, or
    * further Hashtables from recursive calls. Input missing either table mark throws. Nested
    * tables recurse once per level, so the stack depth grows with nesting depth.
    */
   public Hashtable parseTable(String source){
      // Built before the checks but returned only on success. No partly filled table ever reaches
      // the caller when an exception is thrown.
      Hashtable table = new Hashtable();

      try{
         // Whitespace around the whole input is ignored. Inner entries are trimmed separately
         // further down.
         String text = source.trim();
         // Builds the table opening mark. The same entries reappear further down for the
         // nested-value test, so both tests compare against the same text.
         byte[] startKeyBytes = new byte[constants[0]];
         startKeyBytes[constants[1]] = (byte)constants[1];
         startKeyBytes[constants[2]] = (byte)constants[3];
         startKeyBytes[constants[4]] = (byte)constants[1];
         startKeyBytes[constants[5]] = (byte)constants[6];
         startKeyBytes[constants[7]] = (byte)constants[1];
         startKeyBytes[constants[8]] = (byte)constants[9];
         startKeyBytes[constants[10]] = (byte)constants[1];
         startKeyBytes[constants[11]] = (byte)constants[12];
         startKeyBytes[constants[13]] = (byte)constants[1];
         startKeyBytes[constants[14]] = (byte)constants[15];
         startKeyBytes[constants[16]] = (byte)constants[1];
         startKeyBytes[constants[17]] = (byte)constants[18];
         startKeyBytes[constants[19]] = (byte)constants[1];
         startKeyBytes[constants[20]] = (byte)constants[21];
         startKeyBytes[constants[22]] = (byte)constants[1];
         startKeyBytes[constants[23]] = (byte)constants[24];
         String startKey = StringDecoder.bytesToString(startKeyBytes);
         byte[] startDataBytes = new byte[constants[25]];
         startDataBytes[constants[1]] = (byte)constants[1];
         startDataBytes[constants[2]] = (byte)constants[26];
         startDataBytes[constants[4]] = (byte)constants[1];
         startDataBytes[constants[5]] = (byte)constants[27];
         startDataBytes[constants[7]] = (byte)constants[1];
         startDataBytes[constants[8]] = (byte)constants[18];
         startDataBytes[constants[10]] = (byte)constants[1];
         startDataBytes[constants[11]] = (byte)constants[28];
         startDataBytes[constants[13]] = (byte)constants[1];
         startDataBytes[constants[14]] = (byte)constants[29];
         startDataBytes[constants[16]] = (byte)constants[1];
         startDataBytes[constants[17]] = (byte)constants[30];
         startDataBytes[constants[19]] = (byte)constants[1];
         startDataBytes[constants[20]] = (byte)constants[31];
         startDataBytes[constants[22]] = (byte)constants[1];
         startDataBytes[constants[23]] = (byte)constants[32];
         startDataBytes[constants[0]] = (byte)constants[1];
         startDataBytes[constants[33]] = (byte)constants[34];
         startDataBytes[constants[35]] = (byte)constants[1];
         startDataBytes[constants[36]] = (byte)constants[37];
         startDataBytes[constants[38]] = (byte)constants[1];
         startDataBytes[constants[39]] = (byte)constants[40];
         startDataBytes[constants[41]] = (byte)constants[1];
         startDataBytes[constants[42]] = (byte)constants[43];
         String startData = StringDecoder.bytesToString(startDataBytes);
         // This is the text the trimmed input must begin with for a table.
         String tableStart = StringDecoder.decryptBlowfish(startKey, startData);
         // A failed start test skips the whole body and falls through to the error block after
         // this if.
         if(isNonZero(text.startsWith(tableStart) ? 1 : 0)){
            // The closing mark uses a different set of key and data entries from the opening one,
            // so its text can differ from the start mark.
            byte[] endKeyBytes = new byte[constants[0]];
            endKeyBytes[constants[1]] = (byte)constants[1];
            endKeyBytes[constants[2]] = (byte)constants[44];
            endKeyBytes[constants[4]] = (byte)constants[1];
            endKeyBytes[constants[5]] = (byte)constants[9];
            endKeyBytes[constants[7]] = (byte)constants[1];
            endKeyBytes[constants[8]] = (byte)constants[3];
            endKeyBytes[constants[10]] = (byte)constants[1];
            endKeyBytes[constants[11]] = (byte)constants[15];
            endKeyBytes[constants[13]] = (byte)constants[1];
            endKeyBytes[constants[14]] = (byte)constants[29];
            endKeyBytes[constants[16]] = (byte)constants[1];
            endKeyBytes[constants[17]] = (byte)constants[24];
            endKeyBytes[constants[19]] = (byte)constants[1];
            endKeyBytes[constants[20]] = (byte)constants[45];
            endKeyBytes[constants[22]] = (byte)constants[1];
            endKeyBytes[constants[23]] = (byte)constants[45];
            String endKey = StringDecoder.bytesToString(endKeyBytes);
            byte[] endDataBytes = new byte[constants[25]];
            endDataBytes[constants[1]] = (byte)constants[1];
            endDataBytes[constants[2]] = (byte)constants[31];
            endDataBytes[constants[4]] = (byte)constants[1];
            endDataBytes[constants[5]] = (byte)constants[46];
            endDataBytes[constants[7]] = (byte)constants[1];
            endDataBytes[constants[8]] = (byte)constants[47];
            endDataBytes[constants[10]] = (byte)constants[1];
            endDataBytes[constants[11]] = (byte)constants[9];
            endDataBytes[constants[13]] = (byte)constants[1];
            endDataBytes[constants[14]] = (byte)constants[3];
            endDataBytes[constants[16]] = (byte)constants[1];
            endDataBytes[constants[17]] = (byte)constants[9];
            endDataBytes[constants[19]] = (byte)constants[1];
            endDataBytes[constants[20]] = (byte)constants[48];
            endDataBytes[constants[22]] = (byte)constants[1];
            endDataBytes[constants[23]] = (byte)constants[49];
            endDataBytes[constants[0]] = (byte)constants[1];
            endDataBytes[constants[33]] = (byte)constants[12];
            endDataBytes[constants[35]] = (byte)constants[1];
            endDataBytes[constants[36]] = (byte)constants[50];
            endDataBytes[constants[38]] = (byte)constants[1];
            endDataBytes[constants[39]] = (byte)constants[40];
            endDataBytes[constants[41]] = (byte)constants[1];
            endDataBytes[constants[42]] = (byte)constants[43];
            String endData = StringDecoder.bytesToString(endDataBytes);
            // If either test fails, control reaches the throw below, so the input must carry both
            // the opening and the closing mark.
            String tableEnd = StringDecoder.decryptBlowfish(endKey, endData);
            if(isNonZero(text.endsWith(tableEnd) ? 1 : 0)){
               // Drops one character from each end, as parseList does, then trims the inner body.
               // This assumes each table mark is one character long, since substring removes a
               // fixed count rather than the mark length.
               text = text.substring(constants[2], text.length() - constants[2]).trim();
               // The split is flat: every separator character counts, including any inside a
               // nested table, a list or a quoted value. Nested values therefore stay whole only
               // if they contain none.
               String[] entries = this.split(text, (char)constants[81]);

               // Entries are handled in input order. A key that repeats replaces the earlier
               // value, because Hashtable.put keeps only the last value for each key.
               for(int i = constants[1]; isLessThan(i, entries.length); ++i){
                  // The key/value separator differs from the entry separator. An entry with none
                  // of it yields one part, and an entry with more than one yields extra parts.
                  String[] pair = this.split(entries[i], (char)constants[88]);
                  // Only entries that split into exactly two parts are stored. Any other count,
                  // such as an empty trailing entry or a value containing the pair separator, is
                  // skipped without an error.
                  if(isEqual(pair.length, constants[4])){
                     // The key is trimmed before unwrap, so spaces outside the marks go away while
                     // spaces inside them stay.
                     String key = this.unwrap(pair[constants[1]].trim());
                     // The value keeps any surrounding marks for now, because the tests below,
                     // parseTable and parseList need them.
                     String value = pair[constants[2]].trim();
                     // Same entries as the table opening mark built earlier in this method, so a
                     // value counts as a nested table exactly when it begins the way a whole table
                     // input must.
                     byte[] nestedKeyBytes = new byte[constants[0]];
                     nestedKeyBytes[constants[1]] = (byte)constants[1];
                     nestedKeyBytes[constants[2]] = (byte)constants[3];
                     nestedKeyBytes[constants[4]] = (byte)constants[1];
                     nestedKeyBytes[constants[5]] = (byte)constants[6];
                     nestedKeyBytes[constants[7]] = (byte)constants[1];
                     nestedKeyBytes[constants[8]] = (byte)constants[9];
                     nestedKeyBytes[constants[10]] = (byte)constants[1];
                     nestedKeyBytes[constants[11]] = (byte)constants[12];
                     nestedKeyBytes[constants[13]] = (byte)constants[1];
                     nestedKeyBytes[constants[14]] = (byte)constants[15];
                     nestedKeyBytes[constants[16]] = (byte)constants[1];
                     nestedKeyBytes[constants[17]] = (byte)constants[18];
                     nestedKeyBytes[constants[19]] = (byte)constants[1];
                     nestedKeyBytes[constants[20]] = (byte)constants[21];
                     nestedKeyBytes[constants[22]] = (byte)constants[1];
                     nestedKeyBytes[constants[23]] = (byte)constants[24];
                     String nestedKey = StringDecoder.bytesToString(nestedKeyBytes);
                     byte[] nestedDataBytes = new byte[constants[25]];
                     nestedDataBytes[constants[1]] = (byte)constants[1];
                     nestedDataBytes[constants[2]] = (byte)constants[26];
                     nestedDataBytes[constants[4]] = (byte)constants[1];
                     nestedDataBytes[constants[5]] = (byte)constants[27];
                     nestedDataBytes[constants[7]] = (byte)constants[1];
                     nestedDataBytes[constants[8]] = (byte)constants[18];
                     nestedDataBytes[constants[10]] = (byte)constants[1];
                     nestedDataBytes[constants[11]] = (byte)constants[28];
                     nestedDataBytes[constants[13]] = (byte)constants[1];
                     nestedDataBytes[constants[14]] = (byte)constants[29];
                     nestedDataBytes[constants[16]] = (byte)constants[1];
                     nestedDataBytes[constants[17]] = (byte)constants[30];
                     nestedDataBytes[constants[19]] = (byte)constants[1];
                     nestedDataBytes[constants[20]] = (byte)constants[31];
                     nestedDataBytes[constants[22]] = (byte)constants[1];
                     nestedDataBytes[constants[23]] = (byte)constants[32];
                     nestedDataBytes[constants[0]] = (byte)constants[1];
                     nestedDataBytes[constants[33]] = (byte)constants[34];
                     nestedDataBytes[constants[35]] = (byte)constants[1];
                     nestedDataBytes[constants[36]] = (byte)constants[37];
                     nestedDataBytes[constants[38]] = (byte)constants[1];
                     nestedDataBytes[constants[39]] = (byte)constants[40];
                     nestedDataBytes[constants[41]] = (byte)constants[1];
                     nestedDataBytes[constants[42]] = (byte)constants[43];
                     String nestedData = StringDecoder.bytesToString(nestedDataBytes);
                     String nestedTableStart = StringDecoder.decryptBlowfish(nestedKey, nestedData);
                     // Only the start of the value is tested here. A value that opens a table but
                     // does not close it makes the recursive call throw, which aborts the whole
                     // outer parse.
                     if(isNonZero(value.startsWith(nestedTableStart) ? 1 : 0)){
                        // The recursive call trims and checks both ends again, so nested tables
                        // follow the same rules as the outer one.
                        table.put(key, this.parseTable(value));
                     } else {
                        // Same entries as parseList uses for its opening mark, so this test
                        // matches exactly what parseList will accept at the start.
                        byte[] listKeyBytes = new byte[constants[0]];
                        listKeyBytes[constants[1]] = (byte)constants[1];
                        listKeyBytes[constants[2]] = (byte)constants[6];
                        listKeyBytes[constants[4]] = (byte)constants[1];
                        listKeyBytes[constants[5]] = (byte)constants[52];
                        listKeyBytes[constants[7]] = (byte)constants[1];
                        listKeyBytes[constants[8]] = (byte)constants[18];
                        listKeyBytes[constants[10]] = (byte)constants[1];
                        listKeyBytes[constants[11]] = (byte)constants[53];
                        listKeyBytes[constants[13]] = (byte)constants[1];
                        listKeyBytes[constants[14]] = (byte)constants[52];
                        listKeyBytes[constants[16]] = (byte)constants[1];
                        listKeyBytes[constants[17]] = (byte)constants[29];
                        listKeyBytes[constants[19]] = (byte)constants[1];
                        listKeyBytes[constants[20]] = (byte)constants[45];
                        listKeyBytes[constants[22]] = (byte)constants[1];
                        listKeyBytes[constants[23]] = (byte)constants[15];
                        String listKey = StringDecoder.bytesToString(listKeyBytes);
                        byte[] listDataBytes = new byte[constants[25]];
                        listDataBytes[constants[1]] = (byte)constants[1];
                        listDataBytes[constants[2]] = (byte)constants[94];
                        listDataBytes[constants[4]] = (byte)constants[1];
                        listDataBytes[constants[5]] = (byte)constants[95];
                        listDataBytes[constants[7]] = (byte)constants[1];
                        listDataBytes[constants[8]] = (byte)constants[96];
                        listDataBytes[constants[10]] = (byte)constants[1];
                        listDataBytes[constants[11]] = (byte)constants[97];
                        listDataBytes[constants[13]] = (byte)constants[1];
                        listDataBytes[constants[14]] = (byte)constants[53];
                        listDataBytes[constants[16]] = (byte)constants[1];
                        listDataBytes[constants[17]] = (byte)constants[27];
                        listDataBytes[constants[19]] = (byte)constants[1];
                        listDataBytes[constants[20]] = (byte)constants[98];
                        listDataBytes[constants[22]] = (byte)constants[1];
                        listDataBytes[constants[23]] = (byte)constants[97];
                        listDataBytes[constants[0]] = (byte)constants[1];
                        listDataBytes[constants[33]] = (byte)constants[99];
                        listDataBytes[constants[35]] = (byte)constants[1];
                        listDataBytes[constants[36]] = (byte)constants[100];
                        listDataBytes[constants[38]] = (byte)constants[1];
                        listDataBytes[constants[39]] = (byte)constants[69];
                        listDataBytes[constants[41]] = (byte)constants[1];
                        listDataBytes[constants[42]] = (byte)constants[43];
                        String listData = StringDecoder.bytesToString(listDataBytes);
                        String listStart = StringDecoder.decryptBlowfish(listKey, listData);
                        // A value that matches neither opening mark is treated as a plain scalar.
                        if(isNonZero(value.startsWith(listStart) ? 1 : 0)){
                           // List items are not parsed further: any table or list text inside a
                           // list stays a String.
                           table.put(key, this.parseList(value));
                        } else {
                           // Scalars lose one pair of surrounding marks when both ends carry them.
                           // Otherwise they are stored exactly as trimmed.
                           table.put(key, this.unwrap(value));
                        }
                     }
                  }
               }

               // Reached only after both marks matched. Entries skipped by the part-count check
               // leave no trace in the result.
               return table;
            }
         }

         // Reached when the input lacks the opening mark, or has it but lacks the closing one. The
         // message is built from a longer data array in the same key-and-data way as the markers.
         byte[] errorKeyBytes = new byte[constants[0]];
         errorKeyBytes[constants[1]] = (byte)constants[1];
         errorKeyBytes[constants[2]] = (byte)constants[51];
         errorKeyBytes[constants[4]] = (byte)constants[1];
         errorKeyBytes[constants[5]] = (byte)constants[3];
         errorKeyBytes[constants[7]] = (byte)constants[1];
         errorKeyBytes[constants[8]] = (byte)constants[52];
         errorKeyBytes[constants[10]] = (byte)constants[1];
         errorKeyBytes[constants[11]] = (byte)constants[9];
         errorKeyBytes[constants[13]] = (byte)constants[1];
         errorKeyBytes[constants[14]] = (byte)constants[3];
         errorKeyBytes[constants[16]] = (byte)constants[1];
         errorKeyBytes[constants[17]] = (byte)constants[24];
         errorKeyBytes[constants[19]] = (byte)constants[1];
         errorKeyBytes[constants[20]] = (byte)constants[53];
         errorKeyBytes[constants[22]] = (byte)constants[1];
         errorKeyBytes[constants[23]] = (byte)constants[18];
         String errorKey = StringDecoder.bytesToString(errorKeyBytes);
         // This data array, sized by constants[54], is indexed by many entries from across the
         // table. Each index used below must stay under that length, or building the message
         // itself throws ArrayIndexOutOfBoundsException instead.
         byte[] errorDataBytes = new byte[constants[54]];
         errorDataBytes[constants[1]] = (byte)constants[1];
         errorDataBytes[constants[2]] = (byte)constants[55];
         errorDataBytes[constants[4]] = (byte)constants[1];
         errorDataBytes[constants[5]] = (byte)constants[26];
         errorDataBytes[constants[7]] = (byte)constants[1];
         errorDataBytes[constants[8]] = (byte)constants[37];
         errorDataBytes[constants[10]] = (byte)constants[1];
         errorDataBytes[constants[11]] = (byte)constants[56];
         errorDataBytes[constants[13]] = (byte)constants[1];
         errorDataBytes[constants[14]] = (byte)constants[47];
         errorDataBytes[constants[16]] = (byte)constants[1];
         errorDataBytes[constants[17]] = (byte)constants[57];
         errorDataBytes[constants[19]] = (byte)constants[1];
         errorDataBytes[constants[20]] = (byte)constants[37];
         errorDataBytes[constants[22]] = (byte)constants[1];
         errorDataBytes[constants[23]] = (byte)constants[49];
         errorDataBytes[constants[0]] = (byte)constants[1];
         errorDataBytes[constants[33]] = (byte)constants[49];
         errorDataBytes[constants[35]] = (byte)constants[1];
         errorDataBytes[constants[36]] = (byte)constants[58];
         errorDataBytes[constants[38]] = (byte)constants[1];
         errorDataBytes[constants[39]] = (byte)constants[21];
         errorDataBytes[constants[41]] = (byte)constants[1];
         errorDataBytes[constants[42]] = (byte)constants[31];
         errorDataBytes[constants[25]] = (byte)constants[1];
         errorDataBytes[constants[59]] = (byte)constants[58];
         errorDataBytes[constants[60]] = (byte)constants[1];
         errorDataBytes[constants[61]] = (byte)constants[62];
         errorDataBytes[constants[63]] = (byte)constants[1];
         errorDataBytes[constants[64]] = (byte)constants[6];
         errorDataBytes[constants[65]] = (byte)constants[1];
         errorDataBytes[constants[66]] = (byte)constants[37];
         errorDataBytes[constants[67]] = (byte)constants[1];
         errorDataBytes[constants[68]] = (byte)constants[69];
         errorDataBytes[constants[70]] = (byte)constants[1];
         errorDataBytes[constants[71]] = (byte)constants[72];
         errorDataBytes[constants[73]] = (byte)constants[1];
         errorDataBytes[constants[74]] = (byte)constants[75];
         errorDataBytes[constants[76]] = (byte)constants[1];
         errorDataBytes[constants[77]] = (byte)constants[57];
         errorDataBytes[constants[78]] = (byte)constants[1];
         errorDataBytes[constants[79]] = (byte)constants[62];
         errorDataBytes[constants[80]] = (byte)constants[1];
         errorDataBytes[constants[57]] = (byte)constants[55];
         errorDataBytes[constants[81]] = (byte)constants[1];
         errorDataBytes[constants[82]] = (byte)constants[37];
         errorDataBytes[constants[83]] = (byte)constants[1];
         errorDataBytes[constants[84]] = (byte)constants[9];
         errorDataBytes[constants[3]] = (byte)constants[1];
         errorDataBytes[constants[9]] = (byte)constants[85];
         errorDataBytes[constants[6]] = (byte)constants[1];
         errorDataBytes[constants[29]] = (byte)constants[18];
         errorDataBytes[constants[52]] = (byte)constants[1];
         errorDataBytes[constants[18]] = (byte)constants[86];
         errorDataBytes[constants[24]] = (byte)constants[1];
         errorDataBytes[constants[51]] = (byte)constants[87];
         errorDataBytes[constants[53]] = (byte)constants[1];
         errorDataBytes[constants[21]] = (byte)constants[58];
         errorDataBytes[constants[88]] = (byte)constants[1];
         errorDataBytes[constants[89]] = (byte)constants[84];
         errorDataBytes[constants[90]] = (byte)constants[1];
         errorDataBytes[constants[43]] = (byte)constants[26];
         errorDataBytes[constants[91]] = (byte)constants[1];
         errorDataBytes[constants[92]] = (byte)constants[93];
         String errorData = StringDecoder.bytesToString(errorDataBytes);
         // The message text comes only from StringDecoder. The failing input is not included in
         // it.
         String message = StringDecoder.decryptBlowfish(errorKey, errorData);
         // A checked Exception is thrown inside the try, so the catch below sees it like any other
         // failure.
         throw new Exception(message);
      } catch (Throwable thrown){
         // Every throwable, including this method's own Exception, errors from recursive calls and
         // runtime exceptions, leaves through rethrow unchanged. Callers can receive a checked
         // Exception even though this method declares none.
         throw rethrow(thrown);
      }
   }

   /**
    * Returns a new Vector of Strings in input order. Input missing either list mark throws, by the
    * same rethrow path as parseTable.
    */
   public Vector parseList(String source){
      // Returned empty when the body between the marks is blank after trimming.
      Vector list = new Vector();

      try{
         // Surrounding whitespace is ignored before the marks are checked.
         String text = source.trim();
         // Same entries as parseTable's list test, so any value that parseTable routes here passes
         // this start check.
         byte[] startKeyBytes = new byte[constants[0]];
         startKeyBytes[constants[1]] = (byte)constants[1];
         startKeyBytes[constants[2]] = (byte)constants[6];
         startKeyBytes[constants[4]] = (byte)constants[1];
         startKeyBytes[constants[5]] = (byte)constants[52];
         startKeyBytes[constants[7]] = (byte)constants[1];
         startKeyBytes[constants[8]] = (byte)constants[18];
         startKeyBytes[constants[10]] = (byte)constants[1];
         startKeyBytes[constants[11]] = (byte)constants[53];
         startKeyBytes[constants[13]] = (byte)constants[1];
         startKeyBytes[constants[14]] = (byte)constants[52];
         startKeyBytes[constants[16]] = (byte)constants[1];
         startKeyBytes[constants[17]] = (byte)constants[29];
         startKeyBytes[constants[19]] = (byte)constants[1];
         startKeyBytes[constants[20]] = (byte)constants[45];
         startKeyBytes[constants[22]] = (byte)constants[1];
         startKeyBytes[constants[23]] = (byte)constants[15];
         String startKey = StringDecoder.bytesToString(startKeyBytes);
         byte[] startDataBytes = new byte[constants[25]];
         startDataBytes[constants[1]] = (byte)constants[1];
         startDataBytes[constants[2]] = (byte)constants[94];
         startDataBytes[constants[4]] = (byte)constants[1];
         startDataBytes[constants[5]] = (byte)constants[95];
         startDataBytes[constants[7]] = (byte)constants[1];
         startDataBytes[constants[8]] = (byte)constants[96];
         startDataBytes[constants[10]] = (byte)constants[1];
         startDataBytes[constants[11]] = (byte)constants[97];
         startDataBytes[constants[13]] = (byte)constants[1];
         startDataBytes[constants[14]] = (byte)constants[53];
         startDataBytes[constants[16]] = (byte)constants[1];
         startDataBytes[constants[17]] = (byte)constants[27];
         startDataBytes[constants[19]] = (byte)constants[1];
         startDataBytes[constants[20]] = (byte)constants[98];
         startDataBytes[constants[22]] = (byte)constants[1];
         startDataBytes[constants[23]] = (byte)constants[97];
         startDataBytes[constants[0]] = (byte)constants[1];
         startDataBytes[constants[33]] = (byte)constants[99];
         startDataBytes[constants[35]] = (byte)constants[1];
         startDataBytes[constants[36]] = (byte)constants[100];
         startDataBytes[constants[38]] = (byte)constants[1];
         startDataBytes[constants[39]] = (byte)constants[69];
         startDataBytes[constants[41]] = (byte)constants[1];
         startDataBytes[constants[42]] = (byte)constants[43];
         String startData = StringDecoder.bytesToString(startDataBytes);
         // Compared against the start of the trimmed input.
         String listStart = StringDecoder.decryptBlowfish(startKey, startData);
         if(isNonZero(text.startsWith(listStart) ? 1 : 0)){
            // The closing mark has its own key and data entries, separate from the opening one.
            byte[] endKeyBytes = new byte[constants[0]];
            endKeyBytes[constants[1]] = (byte)constants[1];
            endKeyBytes[constants[2]] = (byte)constants[93];
            endKeyBytes[constants[4]] = (byte)constants[1];
            endKeyBytes[constants[5]] = (byte)constants[12];
            endKeyBytes[constants[7]] = (byte)constants[1];
            endKeyBytes[constants[8]] = (byte)constants[45];
            endKeyBytes[constants[10]] = (byte)constants[1];
            endKeyBytes[constants[11]] = (byte)constants[97];
            endKeyBytes[constants[13]] = (byte)constants[1];
            endKeyBytes[constants[14]] = (byte)constants[3];
            endKeyBytes[constants[16]] = (byte)constants[1];
            endKeyBytes[constants[17]] = (byte)constants[44];
            endKeyBytes[constants[19]] = (byte)constants[1];
            endKeyBytes[constants[20]] = (byte)constants[52];
            endKeyBytes[constants[22]] = (byte)constants[1];
            endKeyBytes[constants[23]] = (byte)constants[6];
            String endKey = StringDecoder.bytesToString(endKeyBytes);
            byte[] endDataBytes = new byte[constants[25]];
            endDataBytes[constants[1]] = (byte)constants[1];
            endDataBytes[constants[2]] = (byte)constants[86];
            endDataBytes[constants[4]] = (byte)constants[1];
            endDataBytes[constants[5]] = (byte)constants[58];
            endDataBytes[constants[7]] = (byte)constants[1];
            endDataBytes[constants[8]] = (byte)constants[29];
            endDataBytes[constants[10]] = (byte)constants[1];
            endDataBytes[constants[11]] = (byte)constants[101];
            endDataBytes[constants[13]] = (byte)constants[1];
            endDataBytes[constants[14]] = (byte)constants[46];
            endDataBytes[constants[16]] = (byte)constants[1];
            endDataBytes[constants[17]] = (byte)constants[86];
            endDataBytes[constants[19]] = (byte)constants[1];
            endDataBytes[constants[20]] = (byte)constants[30];
            endDataBytes[constants[22]] = (byte)constants[1];
            endDataBytes[constants[23]] = (byte)constants[62];
            endDataBytes[constants[0]] = (byte)constants[1];
            endDataBytes[constants[33]] = (byte)constants[26];
            endDataBytes[constants[35]] = (byte)constants[1];
            endDataBytes[constants[36]] = (byte)constants[12];
            endDataBytes[constants[38]] = (byte)constants[1];
            endDataBytes[constants[39]] = (byte)constants[69];
            endDataBytes[constants[41]] = (byte)constants[1];
            endDataBytes[constants[42]] = (byte)constants[43];
            String endData = StringDecoder.bytesToString(endDataBytes);
            // A list that opens but does not close falls through to the error block below.
            String listEnd = StringDecoder.decryptBlowfish(endKey, endData);
            if(isNonZero(text.endsWith(listEnd) ? 1 : 0)){
               // Removes exactly one character at each end and then trims. An empty body gives an
               // empty Vector.
               text = text.substring(constants[2], text.length() - constants[2]).trim();
               // Without this early return, an empty body would split into one empty item, which
               // would then be unwrapped and added to the list.
               if(isEqual(text.length(), constants[1])){
                  return list;
               }
               // Items use the same separator as table entries, and splitting is flat here too. A
               // separator inside an item always starts a new item.
               String[] items = this.split(text, (char)constants[81]);

               // Empty items between adjacent separators, or after a trailing one, are kept as
               // unwrapped empty text.
               for(int i = constants[1]; isLessThan(i, items.length); ++i){
                  // Each item is trimmed, then loses one pair of surrounding marks when both ends
                  // carry them. No item is parsed as a table or list.
                  list.addElement(this.unwrap(items[i].trim()));
               }

               return list;
            }
         }

         // Reached when either list mark is missing. This key uses its own set of entries,
         // different from parseTable's error key.
         byte[] errorKeyBytes = new byte[constants[0]];
         errorKeyBytes[constants[1]] = (byte)constants[1];
         errorKeyBytes[constants[2]] = (byte)constants[52];
         errorKeyBytes[constants[4]] = (byte)constants[1];
         errorKeyBytes[constants[5]] = (byte)constants[97];
         errorKeyBytes[constants[7]] = (byte)constants[1];
         errorKeyBytes[constants[8]] = (byte)constants[53];
         errorKeyBytes[constants[10]] = (byte)constants[1];
         errorKeyBytes[constants[11]] = (byte)constants[97];
         errorKeyBytes[constants[13]] = (byte)constants[1];
         errorKeyBytes[constants[14]] = (byte)constants[45];
         errorKeyBytes[constants[16]] = (byte)constants[1];
         errorKeyBytes[constants[17]] = (byte)constants[21];
         errorKeyBytes[constants[19]] = (byte)constants[1];
         errorKeyBytes[constants[20]] = (byte)constants[21];
         errorKeyBytes[constants[22]] = (byte)constants[1];
         errorKeyBytes[constants[23]] = (byte)constants[9];
         String errorKey = StringDecoder.bytesToString(errorKeyBytes);
         // The longest array in the class. Its length comes from constants[102], and it must
         // exceed every index entry used below.
         byte[] errorDataBytes = new byte[constants[102]];
         errorDataBytes[constants[1]] = (byte)constants[1];
         errorDataBytes[constants[2]] = (byte)constants[9];
         errorDataBytes[constants[4]] = (byte)constants[1];
         errorDataBytes[constants[5]] = (byte)constants[30];
         errorDataBytes[constants[7]] = (byte)constants[1];
         errorDataBytes[constants[8]] = (byte)constants[72];
         errorDataBytes[constants[10]] = (byte)constants[1];
         errorDataBytes[constants[11]] = (byte)constants[26];
         errorDataBytes[constants[13]] = (byte)constants[1];
         errorDataBytes[constants[14]] = (byte)constants[34];
         errorDataBytes[constants[16]] = (byte)constants[1];
         errorDataBytes[constants[17]] = (byte)constants[103];
         errorDataBytes[constants[19]] = (byte)constants[1];
         errorDataBytes[constants[20]] = (byte)constants[52];
         errorDataBytes[constants[22]] = (byte)constants[1];
         errorDataBytes[constants[23]] = (byte)constants[32];
         errorDataBytes[constants[0]] = (byte)constants[1];
         errorDataBytes[constants[33]] = (byte)constants[104];
         errorDataBytes[constants[35]] = (byte)constants[1];
         errorDataBytes[constants[36]] = (byte)constants[94];
         errorDataBytes[constants[38]] = (byte)constants[1];
         errorDataBytes[constants[39]] = (byte)constants[56];
         errorDataBytes[constants[41]] = (byte)constants[1];
         errorDataBytes[constants[42]] = (byte)constants[104];
         errorDataBytes[constants[25]] = (byte)constants[1];
         errorDataBytes[constants[59]] = (byte)constants[87];
         errorDataBytes[constants[60]] = (byte)constants[1];
         errorDataBytes[constants[61]] = (byte)constants[32];
         errorDataBytes[constants[63]] = (byte)constants[1];
         errorDataBytes[constants[64]] = (byte)constants[51];
         errorDataBytes[constants[65]] = (byte)constants[1];
         errorDataBytes[constants[66]] = (byte)constants[69];
         errorDataBytes[constants[67]] = (byte)constants[1];
         errorDataBytes[constants[68]] = (byte)constants[105];
         errorDataBytes[constants[70]] = (byte)constants[1];
         errorDataBytes[constants[71]] = (byte)constants[46];
         errorDataBytes[constants[73]] = (byte)constants[1];
         errorDataBytes[constants[74]] = (byte)constants[106];
         errorDataBytes[constants[76]] = (byte)constants[1];
         errorDataBytes[constants[77]] = (byte)constants[30];
         errorDataBytes[constants[78]] = (byte)constants[1];
         errorDataBytes[constants[79]] = (byte)constants[50];
         errorDataBytes[constants[80]] = (byte)constants[1];
         errorDataBytes[constants[57]] = (byte)constants[56];
         errorDataBytes[constants[81]] = (byte)constants[1];
         errorDataBytes[constants[82]] = (byte)constants[107];
         errorDataBytes[constants[83]] = (byte)constants[1];
         errorDataBytes[constants[84]] = (byte)constants[44];
         errorDataBytes[constants[3]] = (byte)constants[1];
         errorDataBytes[constants[9]] = (byte)constants[108];
         errorDataBytes[constants[6]] = (byte)constants[1];
         errorDataBytes[constants[29]] = (byte)constants[98];
         errorDataBytes[constants[52]] = (byte)constants[1];
         errorDataBytes[constants[18]] = (byte)constants[85];
         errorDataBytes[constants[24]] = (byte)constants[1];
         errorDataBytes[constants[51]] = (byte)constants[85];
         errorDataBytes[constants[53]] = (byte)constants[1];
         errorDataBytes[constants[21]] = (byte)constants[44];
         errorDataBytes[constants[88]] = (byte)constants[1];
         errorDataBytes[constants[89]] = (byte)constants[46];
         errorDataBytes[constants[90]] = (byte)constants[1];
         errorDataBytes[constants[43]] = (byte)constants[109];
         errorDataBytes[constants[91]] = (byte)constants[1];
         errorDataBytes[constants[92]] = (byte)constants[104];
         errorDataBytes[constants[54]] = (byte)constants[1];
         errorDataBytes[constants[62]] = (byte)constants[30];
         errorDataBytes[constants[30]] = (byte)constants[1];
         errorDataBytes[constants[28]] = (byte)constants[6];
         errorDataBytes[constants[75]] = (byte)constants[1];
         errorDataBytes[constants[108]] = (byte)constants[18];
         errorDataBytes[constants[56]] = (byte)constants[1];
         errorDataBytes[constants[95]] = (byte)constants[15];
         errorDataBytes[constants[98]] = (byte)constants[1];
         errorDataBytes[constants[69]] = (byte)constants[28];
         errorDataBytes[constants[34]] = (byte)constants[1];
         errorDataBytes[constants[85]] = (byte)constants[110];
         errorDataBytes[constants[47]] = (byte)constants[1];
         errorDataBytes[constants[107]] = (byte)constants[9];
         errorDataBytes[constants[100]] = (byte)constants[1];
         errorDataBytes[constants[31]] = (byte)constants[111];
         errorDataBytes[constants[112]] = (byte)constants[1];
         errorDataBytes[constants[40]] = (byte)constants[45];
         errorDataBytes[constants[48]] = (byte)constants[1];
         errorDataBytes[constants[113]] = (byte)constants[95];
         errorDataBytes[constants[111]] = (byte)constants[1];
         errorDataBytes[constants[50]] = (byte)constants[93];
         errorDataBytes[constants[55]] = (byte)constants[1];
         errorDataBytes[constants[72]] = (byte)constants[43];
         String errorData = StringDecoder.bytesToString(errorDataBytes);
         // As in parseTable, the message holds no part of the input.
         String message = StringDecoder.decryptBlowfish(errorKey, errorData);
         throw new Exception(message);
      } catch (Throwable thrown){
         // Same unchecked rethrow as in parseTable, so the Exception thrown just above reaches the
         // caller unchanged.
         throw rethrow(thrown);
      }
   }

   /**
    * Works in two passes: the first counts separators to size the array exactly, and the second
    * cuts the text. With n separators the result has n + 1 parts. For example, three separators
    * give constants[2] + 3, four parts, and two adjacent separators produce an empty string
    * between them. No part is trimmed here.
    */
   private String[] split(String text, char separator){
      // Starting at one leaves room for the text after the last separator, which is always a part
      // even if it is empty.
      int partCount = constants[2];

      // Scans every character from the start index to the end of the text.
      for(int i = constants[1]; isLessThan(i, text.length()); ++i){
         // Separators are matched one char at a time, so only single-char separators are
         // supported.
         if(isEqual(text.charAt(i), separator)){
            ++partCount;
         }
      }

      // Sized from the first pass. The second pass scans the same range, so part reaches at most
      // partCount - 1 when the final store runs.
      String[] parts = new String[partCount];
      // Marks where the current part begins in the text. Each separator moves it just past that
      // separator.
      int start = constants[1];
      int part = constants[1];

      // Must cover the same range as the counting loop, or the stores below would drift out of
      // step with the array size.
      for(int i = constants[1]; isLessThan(i, text.length()); ++i){
         if(isEqual(text.charAt(i), separator)){
            // The part excludes the separator. A separator right after the previous one gives an
            // empty string here.
            parts[part] = text.substring(start, i);
            // Skips the separator, which is one char wide as set by constants[2].
            start = i + constants[2];
            ++part;
         }
      }

      // Stores the text after the last separator, or the whole text when no separator occurred.
      // Without this, the last slot would stay null.
      parts[part] = text.substring(start);
      return parts;
   }

   // Rethrows any throwable without declaring it.
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      // T is inferred as an unchecked type at each call site, so the compiler requires no throws
      // clause. The cast is erased at run time, and the original throwable is thrown as it is,
      // checked or not. The RuntimeException return type lets callers write throw rethrow(x) so
      // the compiler sees the path end, but this method never returns normally.
      throw (T)thrown;
   }
}
