/*
 * Builds a menu screen of text-entry items when it is constructed, and records the new object in
 * the static instance field. The constructor first turns several pairs of byte arrays into caption
 * strings through StringDecoder, storing each result at a labels slot chosen by a constants208
 * entry, and gives every item an empty starting text from hints. It then derives the screen
 * geometry from GameCanvas.screenX, GameCanvas.screenHeight and table entries. Next it lays out
 * one MenuItem2 per slot of items in a single column, copying caption, position, size, focus flag
 * and input mode into each, and last creates a left-side MenuItem with this screen as an argument.
 * Nearly every size, index and offset is read from constants208, so that table must be filled
 * during class initialization, before the first object is built.
 */
package unnamed;

/**
 * Screen subclass whose captions, geometry and items are all fixed inside the constructor. It
 * implements Listener and passes itself to the MenuItem built at the end. leftItem, assigned
 * there, is not declared in this class, so it belongs to a supertype or an outer scope.
 */
public final class Connector2 extends Screen2 implements Listener {
   /**
    * Refers to the most recently constructed Connector2. The constructor sets it after decoding
    * the captions but before building the items, so a constructor that throws inside the item loop
    * still leaves this field pointing at that partly built object.
    */
   public static Connector2 instance;
   /**
    * Set once by the constructor to GameCanvas.screenX minus a table entry, so it follows whatever
    * screenX held at construction time and does not track later changes to it.
    */
   private int left;
   /**
    * Set to a plain table entry, constants208[14], and not derived from any screen measurement.
    */
   private int hostIndex;
   /**
    * Fixed by the constructor from constants208[193]. contentHeight is derived from it, and
    * buttonX from contentHeight, so changing this value also changes every item's width and x
    * position.
    */
   private int height;
   /**
    * Screen height minus constants208[60]. The same entry is subtracted from height to get
    * contentHeight, so the two values are offset by the same amount.
    */
   private int countIndex;
   /**
    * Reused as the width of every MenuItem2 and, halved by integer division, as the offset from
    * screenX that gives buttonX.
    */
   private int contentHeight;
   /**
    * Shared x coordinate for every item, which is why the items form one vertical column.
    */
   private int buttonX;
   /**
    * Never assigned by the constructor, so it keeps Java's default of 0 after construction.
    */
   private int selectedIndex;
   /**
    * Sized from constants208[0] by an instance initializer. That initializer runs after the
    * Screen2 constructor and before the body of this constructor, so constants208 must already be
    * filled by the static initializer when it runs. The loop in the constructor fills every slot.
    */
   private MenuItem2[] items = new MenuItem2[constants208[0]];
   /**
    * Decoded captions, indexed so that labels[k] becomes the caption of items[k]. The array is
    * assigned only after all decoding has finished.
    */
   private String[] labels;
   /**
    * Starting text for each item, passed to setText at the same index as the item. Every slot
    * written here holds the empty string.
    */
   private String[] hints;
   /**
    * Created fresh by each constructor call. It is not attached to the items anywhere in this
    * class.
    */
   public Scrollbar menuLayout;
   public static boolean initialized;
   public static boolean accepted;
   public static MessageList messages;
   public static boolean loaded;
   /**
    * Shared table of ints that supplies array sizes, array indices, byte values, geometry offsets
    * and flags throughout the constructor. Its entries are read by position, so reordering or
    * resizing it changes captions, layout and focus at once. It is never assigned in this class,
    * so the static initializer must fill it before any Connector2 is constructed.
    */
   private static int[] constants208;

   static {
      // Runs once at class initialization, before cinitclone. Java completes this block before the
      // first constructor call and so before the instance initializer that reads constants208[0].
      Static.regClass(141);
      // Called during class initialization. The instance initializer of items and every
      // constructor step index constants208, so that table has to be populated by this point.
      cinitclone();
   }

   /**
    * Steps run in a fixed order: decode captions into labels, fill hints, create the scrollbar,
    * publish instance, compute geometry, build the items, then create the left MenuItem. The
    * geometry has to come before the item loop, which reads buttonX and contentHeight. labels and
    * hints have to be assigned before the loop, which reads both at every index.
    */
   public Connector2() {
      // Item captions are kept encoded and decoded here, one pair of byte arrays per caption.
      String[] decodedLabels = new String[constants208[1]];
      // Slot that receives the first decoded caption. Because the slot is a table entry rather
      // than a literal, moving a caption between items means changing that entry, not the order of
      // these blocks.
      int index0 = constants208[2];
      // Every key array in this constructor is sized by the same entry, constants208[3]. Each
      // index written below must be smaller than that size, or an ArrayIndexOutOfBoundsException
      // aborts construction.
      byte[] prefixBytes0 = new byte[constants208[3]];
      // Each table value is narrowed with a (byte) cast, which keeps only the low 8 bits: a table
      // value of 200 would be stored as -56, and 256 as 0. Any slot that is never written keeps
      // Java's default of 0.
      prefixBytes0[constants208[2]] = (byte) constants208[2];
      prefixBytes0[constants208[4]] = (byte) constants208[5];
      prefixBytes0[constants208[6]] = (byte) constants208[2];
      prefixBytes0[constants208[7]] = (byte) constants208[8];
      prefixBytes0[constants208[9]] = (byte) constants208[2];
      prefixBytes0[constants208[10]] = (byte) constants208[8];
      prefixBytes0[constants208[11]] = (byte) constants208[2];
      prefixBytes0[constants208[0]] = (byte) constants208[5];
      prefixBytes0[constants208[1]] = (byte) constants208[2];
      prefixBytes0[constants208[12]] = (byte) constants208[13];
      prefixBytes0[constants208[14]] = (byte) constants208[2];
      prefixBytes0[constants208[15]] = (byte) constants208[16];
      prefixBytes0[constants208[17]] = (byte) constants208[2];
      prefixBytes0[constants208[18]] = (byte) constants208[19];
      prefixBytes0[constants208[20]] = (byte) constants208[2];
      prefixBytes0[constants208[21]] = (byte) constants208[22];
      // The finished key bytes become a String through StringDecoder.bytesToString. That String is
      // the first argument of the decrypt call below.
      String prefix0 = StringDecoder.bytesToString(prefixBytes0);
      // The data array for this caption is sized by constants208[16], the same entry used for the
      // fifth caption's data array. Both arrays are written up to index constants208[70].
      byte[] encodedBytes0 = new byte[constants208[16]];
      // Writes run in a fixed sequence of index entries, [2], [4], [6], [7] and onward. The
      // caption blocks share that sequence and differ only in the value entries and in how far the
      // sequence goes.
      encodedBytes0[constants208[2]] = (byte) constants208[2];
      encodedBytes0[constants208[4]] = (byte) constants208[23];
      encodedBytes0[constants208[6]] = (byte) constants208[2];
      encodedBytes0[constants208[7]] = (byte) constants208[24];
      encodedBytes0[constants208[9]] = (byte) constants208[2];
      encodedBytes0[constants208[10]] = (byte) constants208[25];
      encodedBytes0[constants208[11]] = (byte) constants208[2];
      encodedBytes0[constants208[0]] = (byte) constants208[26];
      encodedBytes0[constants208[1]] = (byte) constants208[2];
      encodedBytes0[constants208[12]] = (byte) constants208[27];
      encodedBytes0[constants208[14]] = (byte) constants208[2];
      encodedBytes0[constants208[15]] = (byte) constants208[28];
      encodedBytes0[constants208[17]] = (byte) constants208[2];
      encodedBytes0[constants208[18]] = (byte) constants208[27];
      encodedBytes0[constants208[20]] = (byte) constants208[2];
      encodedBytes0[constants208[21]] = (byte) constants208[29];
      encodedBytes0[constants208[3]] = (byte) constants208[2];
      encodedBytes0[constants208[30]] = (byte) constants208[23];
      encodedBytes0[constants208[31]] = (byte) constants208[2];
      encodedBytes0[constants208[32]] = (byte) constants208[33];
      encodedBytes0[constants208[34]] = (byte) constants208[2];
      encodedBytes0[constants208[35]] = (byte) constants208[36];
      encodedBytes0[constants208[37]] = (byte) constants208[2];
      encodedBytes0[constants208[38]] = (byte) constants208[39];
      encodedBytes0[constants208[40]] = (byte) constants208[2];
      encodedBytes0[constants208[41]] = (byte) constants208[42];
      encodedBytes0[constants208[43]] = (byte) constants208[2];
      encodedBytes0[constants208[44]] = (byte) constants208[26];
      encodedBytes0[constants208[45]] = (byte) constants208[2];
      encodedBytes0[constants208[46]] = (byte) constants208[47];
      encodedBytes0[constants208[48]] = (byte) constants208[2];
      encodedBytes0[constants208[49]] = (byte) constants208[50];
      encodedBytes0[constants208[51]] = (byte) constants208[2];
      encodedBytes0[constants208[52]] = (byte) constants208[53];
      encodedBytes0[constants208[54]] = (byte) constants208[2];
      encodedBytes0[constants208[55]] = (byte) constants208[22];
      encodedBytes0[constants208[56]] = (byte) constants208[2];
      encodedBytes0[constants208[57]] = (byte) constants208[29];
      encodedBytes0[constants208[58]] = (byte) constants208[2];
      encodedBytes0[constants208[59]] = (byte) constants208[24];
      encodedBytes0[constants208[60]] = (byte) constants208[2];
      encodedBytes0[constants208[61]] = (byte) constants208[62];
      encodedBytes0[constants208[63]] = (byte) constants208[2];
      encodedBytes0[constants208[64]] = (byte) constants208[65];
      encodedBytes0[constants208[66]] = (byte) constants208[2];
      encodedBytes0[constants208[67]] = (byte) constants208[68];
      encodedBytes0[constants208[69]] = (byte) constants208[2];
      encodedBytes0[constants208[70]] = (byte) constants208[68];
      // Passes the key String and the converted data String to StringDecoder.decryptBlowfish, key
      // first, and stores the returned String at decodedLabels[index0]. Swapping the two arguments
      // would pass the wrong values to that method.
      decodedLabels[index0] = StringDecoder.decryptBlowfish(prefix0, StringDecoder.bytesToString(encodedBytes0));
      // constants208[4] is also the row offset in posY, the value tested for the focus override,
      // and the third argument of the MenuItem constructor. A change to that entry therefore
      // affects all four uses at once.
      int index1 = constants208[4];
      // Second key array, the same size as the first. The key and data arrays are built fresh for
      // each caption, so no bytes carry over between blocks.
      byte[] prefixBytes1 = new byte[constants208[3]];
      prefixBytes1[constants208[2]] = (byte) constants208[2];
      prefixBytes1[constants208[4]] = (byte) constants208[36];
      prefixBytes1[constants208[6]] = (byte) constants208[2];
      prefixBytes1[constants208[7]] = (byte) constants208[71];
      prefixBytes1[constants208[9]] = (byte) constants208[2];
      prefixBytes1[constants208[10]] = (byte) constants208[24];
      prefixBytes1[constants208[11]] = (byte) constants208[2];
      prefixBytes1[constants208[0]] = (byte) constants208[72];
      prefixBytes1[constants208[1]] = (byte) constants208[2];
      prefixBytes1[constants208[12]] = (byte) constants208[36];
      prefixBytes1[constants208[14]] = (byte) constants208[2];
      prefixBytes1[constants208[15]] = (byte) constants208[36];
      prefixBytes1[constants208[17]] = (byte) constants208[2];
      prefixBytes1[constants208[18]] = (byte) constants208[13];
      prefixBytes1[constants208[20]] = (byte) constants208[2];
      prefixBytes1[constants208[21]] = (byte) constants208[24];
      String prefix1 = StringDecoder.bytesToString(prefixBytes1);
      // Sized by constants208[73], the same entry used for the fifth caption's data array. Both
      // arrays are written up to index constants208[91], so the two blocks rely on that entry
      // being larger than constants208[91].
      byte[] encodedBytes1 = new byte[constants208[73]];
      encodedBytes1[constants208[2]] = (byte) constants208[2];
      encodedBytes1[constants208[4]] = (byte) constants208[25];
      encodedBytes1[constants208[6]] = (byte) constants208[2];
      encodedBytes1[constants208[7]] = (byte) constants208[74];
      encodedBytes1[constants208[9]] = (byte) constants208[2];
      encodedBytes1[constants208[10]] = (byte) constants208[75];
      encodedBytes1[constants208[11]] = (byte) constants208[2];
      encodedBytes1[constants208[0]] = (byte) constants208[76];
      encodedBytes1[constants208[1]] = (byte) constants208[2];
      encodedBytes1[constants208[12]] = (byte) constants208[77];
      encodedBytes1[constants208[14]] = (byte) constants208[2];
      encodedBytes1[constants208[15]] = (byte) constants208[53];
      encodedBytes1[constants208[17]] = (byte) constants208[2];
      encodedBytes1[constants208[18]] = (byte) constants208[25];
      encodedBytes1[constants208[20]] = (byte) constants208[2];
      encodedBytes1[constants208[21]] = (byte) constants208[78];
      encodedBytes1[constants208[3]] = (byte) constants208[2];
      encodedBytes1[constants208[30]] = (byte) constants208[72];
      encodedBytes1[constants208[31]] = (byte) constants208[2];
      encodedBytes1[constants208[32]] = (byte) constants208[47];
      encodedBytes1[constants208[34]] = (byte) constants208[2];
      encodedBytes1[constants208[35]] = (byte) constants208[13];
      encodedBytes1[constants208[37]] = (byte) constants208[2];
      encodedBytes1[constants208[38]] = (byte) constants208[47];
      encodedBytes1[constants208[40]] = (byte) constants208[2];
      encodedBytes1[constants208[41]] = (byte) constants208[28];
      encodedBytes1[constants208[43]] = (byte) constants208[2];
      encodedBytes1[constants208[44]] = (byte) constants208[33];
      encodedBytes1[constants208[45]] = (byte) constants208[2];
      encodedBytes1[constants208[46]] = (byte) constants208[79];
      encodedBytes1[constants208[48]] = (byte) constants208[2];
      encodedBytes1[constants208[49]] = (byte) constants208[47];
      encodedBytes1[constants208[51]] = (byte) constants208[2];
      encodedBytes1[constants208[52]] = (byte) constants208[80];
      encodedBytes1[constants208[54]] = (byte) constants208[2];
      encodedBytes1[constants208[55]] = (byte) constants208[19];
      encodedBytes1[constants208[56]] = (byte) constants208[2];
      encodedBytes1[constants208[57]] = (byte) constants208[53];
      encodedBytes1[constants208[58]] = (byte) constants208[2];
      encodedBytes1[constants208[59]] = (byte) constants208[81];
      encodedBytes1[constants208[60]] = (byte) constants208[2];
      encodedBytes1[constants208[61]] = (byte) constants208[82];
      encodedBytes1[constants208[63]] = (byte) constants208[2];
      encodedBytes1[constants208[64]] = (byte) constants208[42];
      encodedBytes1[constants208[66]] = (byte) constants208[2];
      encodedBytes1[constants208[67]] = (byte) constants208[50];
      encodedBytes1[constants208[69]] = (byte) constants208[2];
      encodedBytes1[constants208[70]] = (byte) constants208[83];
      encodedBytes1[constants208[16]] = (byte) constants208[2];
      encodedBytes1[constants208[24]] = (byte) constants208[84];
      encodedBytes1[constants208[36]] = (byte) constants208[2];
      encodedBytes1[constants208[47]] = (byte) constants208[29];
      encodedBytes1[constants208[53]] = (byte) constants208[2];
      encodedBytes1[constants208[5]] = (byte) constants208[82];
      encodedBytes1[constants208[71]] = (byte) constants208[2];
      encodedBytes1[constants208[33]] = (byte) constants208[85];
      encodedBytes1[constants208[8]] = (byte) constants208[2];
      encodedBytes1[constants208[77]] = (byte) constants208[85];
      encodedBytes1[constants208[86]] = (byte) constants208[2];
      encodedBytes1[constants208[87]] = (byte) constants208[8];
      encodedBytes1[constants208[88]] = (byte) constants208[2];
      encodedBytes1[constants208[68]] = (byte) constants208[89];
      encodedBytes1[constants208[90]] = (byte) constants208[2];
      encodedBytes1[constants208[91]] = (byte) constants208[29];
      // Stores the second result at decodedLabels[constants208[4]]. If two blocks ever used the
      // same slot entry, the later block would overwrite the earlier caption.
      decodedLabels[index1] = StringDecoder.decryptBlowfish(prefix1, StringDecoder.bytesToString(encodedBytes1));
      // constants208[6] is also the divisor that halves contentHeight for buttonX and the amount
      // added to Screen2.baseX for item height.
      int index2 = constants208[6];
      // Key bytes for the third caption, written at the same sixteen index entries as the other
      // key arrays.
      byte[] prefixBytes2 = new byte[constants208[3]];
      prefixBytes2[constants208[2]] = (byte) constants208[2];
      prefixBytes2[constants208[4]] = (byte) constants208[47];
      prefixBytes2[constants208[6]] = (byte) constants208[2];
      prefixBytes2[constants208[7]] = (byte) constants208[5];
      prefixBytes2[constants208[9]] = (byte) constants208[2];
      prefixBytes2[constants208[10]] = (byte) constants208[16];
      prefixBytes2[constants208[11]] = (byte) constants208[2];
      prefixBytes2[constants208[0]] = (byte) constants208[22];
      prefixBytes2[constants208[1]] = (byte) constants208[2];
      prefixBytes2[constants208[12]] = (byte) constants208[53];
      prefixBytes2[constants208[14]] = (byte) constants208[2];
      prefixBytes2[constants208[15]] = (byte) constants208[33];
      prefixBytes2[constants208[17]] = (byte) constants208[2];
      prefixBytes2[constants208[18]] = (byte) constants208[36];
      prefixBytes2[constants208[20]] = (byte) constants208[2];
      prefixBytes2[constants208[21]] = (byte) constants208[53];
      String prefix2 = StringDecoder.bytesToString(prefixBytes2);
      // Sized by constants208[92]. Its writes reach index constants208[108], which must be below
      // that size.
      byte[] encodedBytes2 = new byte[constants208[92]];
      encodedBytes2[constants208[2]] = (byte) constants208[2];
      encodedBytes2[constants208[4]] = (byte) constants208[93];
      encodedBytes2[constants208[6]] = (byte) constants208[2];
      encodedBytes2[constants208[7]] = (byte) constants208[94];
      encodedBytes2[constants208[9]] = (byte) constants208[2];
      encodedBytes2[constants208[10]] = (byte) constants208[95];
      encodedBytes2[constants208[11]] = (byte) constants208[2];
      encodedBytes2[constants208[0]] = (byte) constants208[82];
      encodedBytes2[constants208[1]] = (byte) constants208[2];
      encodedBytes2[constants208[12]] = (byte) constants208[96];
      encodedBytes2[constants208[14]] = (byte) constants208[2];
      encodedBytes2[constants208[15]] = (byte) constants208[97];
      encodedBytes2[constants208[17]] = (byte) constants208[2];
      encodedBytes2[constants208[18]] = (byte) constants208[98];
      encodedBytes2[constants208[20]] = (byte) constants208[2];
      encodedBytes2[constants208[21]] = (byte) constants208[99];
      encodedBytes2[constants208[3]] = (byte) constants208[2];
      encodedBytes2[constants208[30]] = (byte) constants208[42];
      encodedBytes2[constants208[31]] = (byte) constants208[2];
      encodedBytes2[constants208[32]] = (byte) constants208[100];
      encodedBytes2[constants208[34]] = (byte) constants208[2];
      encodedBytes2[constants208[35]] = (byte) constants208[80];
      encodedBytes2[constants208[37]] = (byte) constants208[2];
      encodedBytes2[constants208[38]] = (byte) constants208[47];
      encodedBytes2[constants208[40]] = (byte) constants208[2];
      encodedBytes2[constants208[41]] = (byte) constants208[101];
      encodedBytes2[constants208[43]] = (byte) constants208[2];
      encodedBytes2[constants208[44]] = (byte) constants208[85];
      encodedBytes2[constants208[45]] = (byte) constants208[2];
      encodedBytes2[constants208[46]] = (byte) constants208[102];
      encodedBytes2[constants208[48]] = (byte) constants208[2];
      encodedBytes2[constants208[49]] = (byte) constants208[103];
      encodedBytes2[constants208[51]] = (byte) constants208[2];
      encodedBytes2[constants208[52]] = (byte) constants208[104];
      encodedBytes2[constants208[54]] = (byte) constants208[2];
      encodedBytes2[constants208[55]] = (byte) constants208[24];
      encodedBytes2[constants208[56]] = (byte) constants208[2];
      encodedBytes2[constants208[57]] = (byte) constants208[105];
      encodedBytes2[constants208[58]] = (byte) constants208[2];
      encodedBytes2[constants208[59]] = (byte) constants208[50];
      encodedBytes2[constants208[60]] = (byte) constants208[2];
      encodedBytes2[constants208[61]] = (byte) constants208[106];
      encodedBytes2[constants208[63]] = (byte) constants208[2];
      encodedBytes2[constants208[64]] = (byte) constants208[97];
      encodedBytes2[constants208[66]] = (byte) constants208[2];
      encodedBytes2[constants208[67]] = (byte) constants208[107];
      encodedBytes2[constants208[69]] = (byte) constants208[2];
      encodedBytes2[constants208[70]] = (byte) constants208[108];
      encodedBytes2[constants208[16]] = (byte) constants208[2];
      encodedBytes2[constants208[24]] = (byte) constants208[29];
      encodedBytes2[constants208[36]] = (byte) constants208[2];
      encodedBytes2[constants208[47]] = (byte) constants208[92];
      encodedBytes2[constants208[53]] = (byte) constants208[2];
      encodedBytes2[constants208[5]] = (byte) constants208[36];
      encodedBytes2[constants208[71]] = (byte) constants208[2];
      encodedBytes2[constants208[33]] = (byte) constants208[50];
      encodedBytes2[constants208[8]] = (byte) constants208[2];
      encodedBytes2[constants208[77]] = (byte) constants208[95];
      encodedBytes2[constants208[86]] = (byte) constants208[2];
      encodedBytes2[constants208[87]] = (byte) constants208[42];
      encodedBytes2[constants208[88]] = (byte) constants208[2];
      encodedBytes2[constants208[68]] = (byte) constants208[85];
      encodedBytes2[constants208[90]] = (byte) constants208[2];
      encodedBytes2[constants208[91]] = (byte) constants208[22];
      encodedBytes2[constants208[73]] = (byte) constants208[2];
      encodedBytes2[constants208[109]] = (byte) constants208[95];
      encodedBytes2[constants208[110]] = (byte) constants208[2];
      encodedBytes2[constants208[84]] = (byte) constants208[93];
      encodedBytes2[constants208[111]] = (byte) constants208[2];
      encodedBytes2[constants208[26]] = (byte) constants208[27];
      encodedBytes2[constants208[80]] = (byte) constants208[2];
      encodedBytes2[constants208[98]] = (byte) constants208[98];
      encodedBytes2[constants208[104]] = (byte) constants208[2];
      encodedBytes2[constants208[105]] = (byte) constants208[84];
      encodedBytes2[constants208[103]] = (byte) constants208[2];
      encodedBytes2[constants208[50]] = (byte) constants208[78];
      encodedBytes2[constants208[112]] = (byte) constants208[2];
      encodedBytes2[constants208[85]] = (byte) constants208[101];
      encodedBytes2[constants208[89]] = (byte) constants208[2];
      encodedBytes2[constants208[96]] = (byte) constants208[23];
      encodedBytes2[constants208[81]] = (byte) constants208[2];
      encodedBytes2[constants208[28]] = (byte) constants208[79];
      encodedBytes2[constants208[100]] = (byte) constants208[2];
      encodedBytes2[constants208[113]] = (byte) constants208[92];
      encodedBytes2[constants208[93]] = (byte) constants208[2];
      encodedBytes2[constants208[75]] = (byte) constants208[94];
      encodedBytes2[constants208[82]] = (byte) constants208[2];
      encodedBytes2[constants208[108]] = (byte) constants208[68];
      // Third decoded caption, stored at decodedLabels[constants208[6]].
      decodedLabels[index2] = StringDecoder.decryptBlowfish(prefix2, StringDecoder.bytesToString(encodedBytes2));
      // constants208[7] is also the input mode given to every item through setInputMode, so the
      // two uses cannot be changed independently.
      int index3 = constants208[7];
      // Fourth key array. Like the others, it is converted to a String before decoding, so the key
      // is passed as text and not as raw bytes.
      byte[] prefixBytes3 = new byte[constants208[3]];
      prefixBytes3[constants208[2]] = (byte) constants208[2];
      prefixBytes3[constants208[4]] = (byte) constants208[71];
      prefixBytes3[constants208[6]] = (byte) constants208[2];
      prefixBytes3[constants208[7]] = (byte) constants208[16];
      prefixBytes3[constants208[9]] = (byte) constants208[2];
      prefixBytes3[constants208[10]] = (byte) constants208[71];
      prefixBytes3[constants208[11]] = (byte) constants208[2];
      prefixBytes3[constants208[0]] = (byte) constants208[13];
      prefixBytes3[constants208[1]] = (byte) constants208[2];
      prefixBytes3[constants208[12]] = (byte) constants208[22];
      prefixBytes3[constants208[14]] = (byte) constants208[2];
      prefixBytes3[constants208[15]] = (byte) constants208[36];
      prefixBytes3[constants208[17]] = (byte) constants208[2];
      prefixBytes3[constants208[18]] = (byte) constants208[22];
      prefixBytes3[constants208[20]] = (byte) constants208[2];
      prefixBytes3[constants208[21]] = (byte) constants208[22];
      String prefix3 = StringDecoder.bytesToString(prefixBytes3);
      // Sized by constants208[40]. Its writes stop at index constants208[38], fewer than in the
      // other data arrays.
      byte[] encodedBytes3 = new byte[constants208[40]];
      encodedBytes3[constants208[2]] = (byte) constants208[2];
      encodedBytes3[constants208[4]] = (byte) constants208[13];
      encodedBytes3[constants208[6]] = (byte) constants208[2];
      encodedBytes3[constants208[7]] = (byte) constants208[76];
      encodedBytes3[constants208[9]] = (byte) constants208[2];
      encodedBytes3[constants208[10]] = (byte) constants208[89];
      encodedBytes3[constants208[11]] = (byte) constants208[2];
      encodedBytes3[constants208[0]] = (byte) constants208[100];
      encodedBytes3[constants208[1]] = (byte) constants208[2];
      encodedBytes3[constants208[12]] = (byte) constants208[65];
      encodedBytes3[constants208[14]] = (byte) constants208[2];
      encodedBytes3[constants208[15]] = (byte) constants208[5];
      encodedBytes3[constants208[17]] = (byte) constants208[2];
      encodedBytes3[constants208[18]] = (byte) constants208[29];
      encodedBytes3[constants208[20]] = (byte) constants208[2];
      encodedBytes3[constants208[21]] = (byte) constants208[47];
      encodedBytes3[constants208[3]] = (byte) constants208[2];
      encodedBytes3[constants208[30]] = (byte) constants208[95];
      encodedBytes3[constants208[31]] = (byte) constants208[2];
      encodedBytes3[constants208[32]] = (byte) constants208[28];
      encodedBytes3[constants208[34]] = (byte) constants208[2];
      encodedBytes3[constants208[35]] = (byte) constants208[105];
      encodedBytes3[constants208[37]] = (byte) constants208[2];
      encodedBytes3[constants208[38]] = (byte) constants208[68];
      // Fourth decoded caption, stored at decodedLabels[constants208[7]].
      decodedLabels[index3] = StringDecoder.decryptBlowfish(prefix3, StringDecoder.bytesToString(encodedBytes3));
      // Slot for the fifth caption, taken from constants208[9].
      int index4 = constants208[9];
      // Fifth key array, sized and indexed exactly like the others.
      byte[] prefixBytes4 = new byte[constants208[3]];
      prefixBytes4[constants208[2]] = (byte) constants208[2];
      prefixBytes4[constants208[4]] = (byte) constants208[24];
      prefixBytes4[constants208[6]] = (byte) constants208[2];
      prefixBytes4[constants208[7]] = (byte) constants208[77];
      prefixBytes4[constants208[9]] = (byte) constants208[2];
      prefixBytes4[constants208[10]] = (byte) constants208[102];
      prefixBytes4[constants208[11]] = (byte) constants208[2];
      prefixBytes4[constants208[0]] = (byte) constants208[33];
      prefixBytes4[constants208[1]] = (byte) constants208[2];
      prefixBytes4[constants208[12]] = (byte) constants208[8];
      prefixBytes4[constants208[14]] = (byte) constants208[2];
      prefixBytes4[constants208[15]] = (byte) constants208[102];
      prefixBytes4[constants208[17]] = (byte) constants208[2];
      prefixBytes4[constants208[18]] = (byte) constants208[16];
      prefixBytes4[constants208[20]] = (byte) constants208[2];
      prefixBytes4[constants208[21]] = (byte) constants208[5];
      String prefix4 = StringDecoder.bytesToString(prefixBytes4);
      // Same length entry as the second caption's data array, with writes up to index
      // constants208[91].
      byte[] encodedBytes4 = new byte[constants208[73]];
      encodedBytes4[constants208[2]] = (byte) constants208[2];
      encodedBytes4[constants208[4]] = (byte) constants208[53];
      encodedBytes4[constants208[6]] = (byte) constants208[2];
      encodedBytes4[constants208[7]] = (byte) constants208[113];
      encodedBytes4[constants208[9]] = (byte) constants208[2];
      encodedBytes4[constants208[10]] = (byte) constants208[22];
      encodedBytes4[constants208[11]] = (byte) constants208[2];
      encodedBytes4[constants208[0]] = (byte) constants208[113];
      encodedBytes4[constants208[1]] = (byte) constants208[2];
      encodedBytes4[constants208[12]] = (byte) constants208[82];
      encodedBytes4[constants208[14]] = (byte) constants208[2];
      encodedBytes4[constants208[15]] = (byte) constants208[23];
      encodedBytes4[constants208[17]] = (byte) constants208[2];
      encodedBytes4[constants208[18]] = (byte) constants208[96];
      encodedBytes4[constants208[20]] = (byte) constants208[2];
      encodedBytes4[constants208[21]] = (byte) constants208[83];
      encodedBytes4[constants208[3]] = (byte) constants208[2];
      encodedBytes4[constants208[30]] = (byte) constants208[105];
      encodedBytes4[constants208[31]] = (byte) constants208[2];
      encodedBytes4[constants208[32]] = (byte) constants208[71];
      encodedBytes4[constants208[34]] = (byte) constants208[2];
      encodedBytes4[constants208[35]] = (byte) constants208[97];
      encodedBytes4[constants208[37]] = (byte) constants208[2];
      encodedBytes4[constants208[38]] = (byte) constants208[39];
      encodedBytes4[constants208[40]] = (byte) constants208[2];
      encodedBytes4[constants208[41]] = (byte) constants208[13];
      encodedBytes4[constants208[43]] = (byte) constants208[2];
      encodedBytes4[constants208[44]] = (byte) constants208[100];
      encodedBytes4[constants208[45]] = (byte) constants208[2];
      encodedBytes4[constants208[46]] = (byte) constants208[28];
      encodedBytes4[constants208[48]] = (byte) constants208[2];
      encodedBytes4[constants208[49]] = (byte) constants208[74];
      encodedBytes4[constants208[51]] = (byte) constants208[2];
      encodedBytes4[constants208[52]] = (byte) constants208[39];
      encodedBytes4[constants208[54]] = (byte) constants208[2];
      encodedBytes4[constants208[55]] = (byte) constants208[29];
      encodedBytes4[constants208[56]] = (byte) constants208[2];
      encodedBytes4[constants208[57]] = (byte) constants208[94];
      encodedBytes4[constants208[58]] = (byte) constants208[2];
      encodedBytes4[constants208[59]] = (byte) constants208[64];
      encodedBytes4[constants208[60]] = (byte) constants208[2];
      encodedBytes4[constants208[61]] = (byte) constants208[107];
      encodedBytes4[constants208[63]] = (byte) constants208[2];
      encodedBytes4[constants208[64]] = (byte) constants208[72];
      encodedBytes4[constants208[66]] = (byte) constants208[2];
      encodedBytes4[constants208[67]] = (byte) constants208[79];
      encodedBytes4[constants208[69]] = (byte) constants208[2];
      encodedBytes4[constants208[70]] = (byte) constants208[79];
      encodedBytes4[constants208[16]] = (byte) constants208[2];
      encodedBytes4[constants208[24]] = (byte) constants208[76];
      encodedBytes4[constants208[36]] = (byte) constants208[2];
      encodedBytes4[constants208[47]] = (byte) constants208[23];
      encodedBytes4[constants208[53]] = (byte) constants208[2];
      encodedBytes4[constants208[5]] = (byte) constants208[113];
      encodedBytes4[constants208[71]] = (byte) constants208[2];
      encodedBytes4[constants208[33]] = (byte) constants208[75];
      encodedBytes4[constants208[8]] = (byte) constants208[2];
      encodedBytes4[constants208[77]] = (byte) constants208[53];
      encodedBytes4[constants208[86]] = (byte) constants208[2];
      encodedBytes4[constants208[87]] = (byte) constants208[5];
      encodedBytes4[constants208[88]] = (byte) constants208[2];
      encodedBytes4[constants208[68]] = (byte) constants208[103];
      encodedBytes4[constants208[90]] = (byte) constants208[2];
      encodedBytes4[constants208[91]] = (byte) constants208[27];
      // Fifth decoded caption, stored at decodedLabels[constants208[9]].
      decodedLabels[index4] = StringDecoder.decryptBlowfish(prefix4, StringDecoder.bytesToString(encodedBytes4));
      // Slot for the sixth caption, taken from constants208[10].
      int index5 = constants208[10];
      // Sixth key array, filled with the same sequence of slot entries as every other key array.
      byte[] prefixBytes5 = new byte[constants208[3]];
      prefixBytes5[constants208[2]] = (byte) constants208[2];
      prefixBytes5[constants208[4]] = (byte) constants208[53];
      prefixBytes5[constants208[6]] = (byte) constants208[2];
      prefixBytes5[constants208[7]] = (byte) constants208[47];
      prefixBytes5[constants208[9]] = (byte) constants208[2];
      prefixBytes5[constants208[10]] = (byte) constants208[22];
      prefixBytes5[constants208[11]] = (byte) constants208[2];
      prefixBytes5[constants208[0]] = (byte) constants208[97];
      prefixBytes5[constants208[1]] = (byte) constants208[2];
      prefixBytes5[constants208[12]] = (byte) constants208[53];
      prefixBytes5[constants208[14]] = (byte) constants208[2];
      prefixBytes5[constants208[15]] = (byte) constants208[71];
      prefixBytes5[constants208[17]] = (byte) constants208[2];
      prefixBytes5[constants208[18]] = (byte) constants208[5];
      prefixBytes5[constants208[20]] = (byte) constants208[2];
      prefixBytes5[constants208[21]] = (byte) constants208[47];
      String prefix5 = StringDecoder.bytesToString(prefixBytes5);
      // Same length entry, constants208[16], as the first caption's data array, and written up to
      // the same last index, constants208[70].
      byte[] encodedBytes5 = new byte[constants208[16]];
      encodedBytes5[constants208[2]] = (byte) constants208[2];
      encodedBytes5[constants208[4]] = (byte) constants208[71];
      encodedBytes5[constants208[6]] = (byte) constants208[2];
      encodedBytes5[constants208[7]] = (byte) constants208[95];
      encodedBytes5[constants208[9]] = (byte) constants208[2];
      encodedBytes5[constants208[10]] = (byte) constants208[110];
      encodedBytes5[constants208[11]] = (byte) constants208[2];
      encodedBytes5[constants208[0]] = (byte) constants208[53];
      encodedBytes5[constants208[1]] = (byte) constants208[2];
      encodedBytes5[constants208[12]] = (byte) constants208[82];
      encodedBytes5[constants208[14]] = (byte) constants208[2];
      encodedBytes5[constants208[15]] = (byte) constants208[24];
      encodedBytes5[constants208[17]] = (byte) constants208[2];
      encodedBytes5[constants208[18]] = (byte) constants208[97];
      encodedBytes5[constants208[20]] = (byte) constants208[2];
      encodedBytes5[constants208[21]] = (byte) constants208[81];
      encodedBytes5[constants208[3]] = (byte) constants208[2];
      encodedBytes5[constants208[30]] = (byte) constants208[106];
      encodedBytes5[constants208[31]] = (byte) constants208[2];
      encodedBytes5[constants208[32]] = (byte) constants208[107];
      encodedBytes5[constants208[34]] = (byte) constants208[2];
      encodedBytes5[constants208[35]] = (byte) constants208[108];
      encodedBytes5[constants208[37]] = (byte) constants208[2];
      encodedBytes5[constants208[38]] = (byte) constants208[109];
      encodedBytes5[constants208[40]] = (byte) constants208[2];
      encodedBytes5[constants208[41]] = (byte) constants208[29];
      encodedBytes5[constants208[43]] = (byte) constants208[2];
      encodedBytes5[constants208[44]] = (byte) constants208[98];
      encodedBytes5[constants208[45]] = (byte) constants208[2];
      encodedBytes5[constants208[46]] = (byte) constants208[75];
      encodedBytes5[constants208[48]] = (byte) constants208[2];
      encodedBytes5[constants208[49]] = (byte) constants208[112];
      encodedBytes5[constants208[51]] = (byte) constants208[2];
      encodedBytes5[constants208[52]] = (byte) constants208[107];
      encodedBytes5[constants208[54]] = (byte) constants208[2];
      encodedBytes5[constants208[55]] = (byte) constants208[107];
      encodedBytes5[constants208[56]] = (byte) constants208[2];
      encodedBytes5[constants208[57]] = (byte) constants208[24];
      encodedBytes5[constants208[58]] = (byte) constants208[2];
      encodedBytes5[constants208[59]] = (byte) constants208[36];
      encodedBytes5[constants208[60]] = (byte) constants208[2];
      encodedBytes5[constants208[61]] = (byte) constants208[98];
      encodedBytes5[constants208[63]] = (byte) constants208[2];
      encodedBytes5[constants208[64]] = (byte) constants208[109];
      encodedBytes5[constants208[66]] = (byte) constants208[2];
      encodedBytes5[constants208[67]] = (byte) constants208[68];
      encodedBytes5[constants208[69]] = (byte) constants208[2];
      encodedBytes5[constants208[70]] = (byte) constants208[68];
      // Sixth decoded caption, stored at decodedLabels[constants208[10]].
      decodedLabels[index5] = StringDecoder.decryptBlowfish(prefix5, StringDecoder.bytesToString(encodedBytes5));
      // Slot for the seventh caption, taken from constants208[11].
      int index6 = constants208[11];
      // Seventh key array, sized by constants208[3] like the rest.
      byte[] prefixBytes6 = new byte[constants208[3]];
      prefixBytes6[constants208[2]] = (byte) constants208[2];
      prefixBytes6[constants208[4]] = (byte) constants208[19];
      prefixBytes6[constants208[6]] = (byte) constants208[2];
      prefixBytes6[constants208[7]] = (byte) constants208[13];
      prefixBytes6[constants208[9]] = (byte) constants208[2];
      prefixBytes6[constants208[10]] = (byte) constants208[36];
      prefixBytes6[constants208[11]] = (byte) constants208[2];
      prefixBytes6[constants208[0]] = (byte) constants208[77];
      prefixBytes6[constants208[1]] = (byte) constants208[2];
      prefixBytes6[constants208[12]] = (byte) constants208[71];
      prefixBytes6[constants208[14]] = (byte) constants208[2];
      prefixBytes6[constants208[15]] = (byte) constants208[16];
      prefixBytes6[constants208[17]] = (byte) constants208[2];
      prefixBytes6[constants208[18]] = (byte) constants208[71];
      prefixBytes6[constants208[20]] = (byte) constants208[2];
      prefixBytes6[constants208[21]] = (byte) constants208[5];
      String prefix6 = StringDecoder.bytesToString(prefixBytes6);
      // Sized by constants208[114]. Its writes reach index constants208[192], so that entry must
      // stay below the array length.
      byte[] encodedBytes6 = new byte[constants208[114]];
      encodedBytes6[constants208[2]] = (byte) constants208[2];
      encodedBytes6[constants208[4]] = (byte) constants208[115];
      encodedBytes6[constants208[6]] = (byte) constants208[2];
      encodedBytes6[constants208[7]] = (byte) constants208[19];
      encodedBytes6[constants208[9]] = (byte) constants208[2];
      encodedBytes6[constants208[10]] = (byte) constants208[113];
      encodedBytes6[constants208[11]] = (byte) constants208[2];
      encodedBytes6[constants208[0]] = (byte) constants208[71];
      encodedBytes6[constants208[1]] = (byte) constants208[2];
      encodedBytes6[constants208[12]] = (byte) constants208[78];
      encodedBytes6[constants208[14]] = (byte) constants208[2];
      encodedBytes6[constants208[15]] = (byte) constants208[111];
      encodedBytes6[constants208[17]] = (byte) constants208[2];
      encodedBytes6[constants208[18]] = (byte) constants208[110];
      encodedBytes6[constants208[20]] = (byte) constants208[2];
      encodedBytes6[constants208[21]] = (byte) constants208[98];
      encodedBytes6[constants208[3]] = (byte) constants208[2];
      encodedBytes6[constants208[30]] = (byte) constants208[29];
      encodedBytes6[constants208[31]] = (byte) constants208[2];
      encodedBytes6[constants208[32]] = (byte) constants208[92];
      encodedBytes6[constants208[34]] = (byte) constants208[2];
      encodedBytes6[constants208[35]] = (byte) constants208[102];
      encodedBytes6[constants208[37]] = (byte) constants208[2];
      encodedBytes6[constants208[38]] = (byte) constants208[23];
      encodedBytes6[constants208[40]] = (byte) constants208[2];
      encodedBytes6[constants208[41]] = (byte) constants208[81];
      encodedBytes6[constants208[43]] = (byte) constants208[2];
      encodedBytes6[constants208[44]] = (byte) constants208[24];
      encodedBytes6[constants208[45]] = (byte) constants208[2];
      encodedBytes6[constants208[46]] = (byte) constants208[107];
      encodedBytes6[constants208[48]] = (byte) constants208[2];
      encodedBytes6[constants208[49]] = (byte) constants208[64];
      encodedBytes6[constants208[51]] = (byte) constants208[2];
      encodedBytes6[constants208[52]] = (byte) constants208[116];
      encodedBytes6[constants208[54]] = (byte) constants208[2];
      encodedBytes6[constants208[55]] = (byte) constants208[33];
      encodedBytes6[constants208[56]] = (byte) constants208[2];
      encodedBytes6[constants208[57]] = (byte) constants208[72];
      encodedBytes6[constants208[58]] = (byte) constants208[2];
      encodedBytes6[constants208[59]] = (byte) constants208[47];
      encodedBytes6[constants208[60]] = (byte) constants208[2];
      encodedBytes6[constants208[61]] = (byte) constants208[76];
      encodedBytes6[constants208[63]] = (byte) constants208[2];
      encodedBytes6[constants208[64]] = (byte) constants208[19];
      encodedBytes6[constants208[66]] = (byte) constants208[2];
      encodedBytes6[constants208[67]] = (byte) constants208[116];
      encodedBytes6[constants208[69]] = (byte) constants208[2];
      encodedBytes6[constants208[70]] = (byte) constants208[109];
      encodedBytes6[constants208[16]] = (byte) constants208[2];
      encodedBytes6[constants208[24]] = (byte) constants208[16];
      encodedBytes6[constants208[36]] = (byte) constants208[2];
      encodedBytes6[constants208[47]] = (byte) constants208[117];
      encodedBytes6[constants208[53]] = (byte) constants208[2];
      encodedBytes6[constants208[5]] = (byte) constants208[115];
      encodedBytes6[constants208[71]] = (byte) constants208[2];
      encodedBytes6[constants208[33]] = (byte) constants208[100];
      encodedBytes6[constants208[8]] = (byte) constants208[2];
      encodedBytes6[constants208[77]] = (byte) constants208[98];
      encodedBytes6[constants208[86]] = (byte) constants208[2];
      encodedBytes6[constants208[87]] = (byte) constants208[70];
      encodedBytes6[constants208[88]] = (byte) constants208[2];
      encodedBytes6[constants208[68]] = (byte) constants208[39];
      encodedBytes6[constants208[90]] = (byte) constants208[2];
      encodedBytes6[constants208[91]] = (byte) constants208[70];
      encodedBytes6[constants208[73]] = (byte) constants208[2];
      encodedBytes6[constants208[109]] = (byte) constants208[104];
      encodedBytes6[constants208[110]] = (byte) constants208[2];
      encodedBytes6[constants208[84]] = (byte) constants208[19];
      encodedBytes6[constants208[111]] = (byte) constants208[2];
      encodedBytes6[constants208[26]] = (byte) constants208[79];
      encodedBytes6[constants208[80]] = (byte) constants208[2];
      encodedBytes6[constants208[98]] = (byte) constants208[74];
      encodedBytes6[constants208[104]] = (byte) constants208[2];
      encodedBytes6[constants208[105]] = (byte) constants208[117];
      encodedBytes6[constants208[103]] = (byte) constants208[2];
      encodedBytes6[constants208[50]] = (byte) constants208[106];
      encodedBytes6[constants208[112]] = (byte) constants208[2];
      encodedBytes6[constants208[85]] = (byte) constants208[77];
      encodedBytes6[constants208[89]] = (byte) constants208[2];
      encodedBytes6[constants208[96]] = (byte) constants208[108];
      encodedBytes6[constants208[81]] = (byte) constants208[2];
      encodedBytes6[constants208[28]] = (byte) constants208[70];
      encodedBytes6[constants208[100]] = (byte) constants208[2];
      encodedBytes6[constants208[113]] = (byte) constants208[97];
      encodedBytes6[constants208[93]] = (byte) constants208[2];
      encodedBytes6[constants208[75]] = (byte) constants208[23];
      encodedBytes6[constants208[82]] = (byte) constants208[2];
      encodedBytes6[constants208[108]] = (byte) constants208[75];
      encodedBytes6[constants208[92]] = (byte) constants208[2];
      encodedBytes6[constants208[101]] = (byte) constants208[25];
      encodedBytes6[constants208[39]] = (byte) constants208[2];
      encodedBytes6[constants208[118]] = (byte) constants208[39];
      encodedBytes6[constants208[119]] = (byte) constants208[2];
      encodedBytes6[constants208[120]] = (byte) constants208[13];
      encodedBytes6[constants208[121]] = (byte) constants208[2];
      encodedBytes6[constants208[122]] = (byte) constants208[39];
      encodedBytes6[constants208[123]] = (byte) constants208[2];
      encodedBytes6[constants208[102]] = (byte) constants208[116];
      encodedBytes6[constants208[97]] = (byte) constants208[2];
      encodedBytes6[constants208[13]] = (byte) constants208[13];
      encodedBytes6[constants208[22]] = (byte) constants208[2];
      encodedBytes6[constants208[72]] = (byte) constants208[115];
      encodedBytes6[constants208[19]] = (byte) constants208[2];
      encodedBytes6[constants208[106]] = (byte) constants208[112];
      encodedBytes6[constants208[23]] = (byte) constants208[2];
      encodedBytes6[constants208[79]] = (byte) constants208[53];
      encodedBytes6[constants208[78]] = (byte) constants208[2];
      encodedBytes6[constants208[99]] = (byte) constants208[85];
      encodedBytes6[constants208[117]] = (byte) constants208[2];
      encodedBytes6[constants208[74]] = (byte) constants208[76];
      encodedBytes6[constants208[83]] = (byte) constants208[2];
      encodedBytes6[constants208[94]] = (byte) constants208[92];
      encodedBytes6[constants208[25]] = (byte) constants208[2];
      encodedBytes6[constants208[116]] = (byte) constants208[117];
      encodedBytes6[constants208[107]] = (byte) constants208[2];
      encodedBytes6[constants208[115]] = (byte) constants208[22];
      encodedBytes6[constants208[42]] = (byte) constants208[2];
      encodedBytes6[constants208[27]] = (byte) constants208[112];
      encodedBytes6[constants208[95]] = (byte) constants208[2];
      encodedBytes6[constants208[65]] = (byte) constants208[106];
      encodedBytes6[constants208[29]] = (byte) constants208[2];
      encodedBytes6[constants208[62]] = (byte) constants208[80];
      encodedBytes6[constants208[76]] = (byte) constants208[2];
      encodedBytes6[constants208[124]] = (byte) constants208[47];
      encodedBytes6[constants208[125]] = (byte) constants208[2];
      encodedBytes6[constants208[126]] = (byte) constants208[94];
      encodedBytes6[constants208[127]] = (byte) constants208[2];
      encodedBytes6[constants208[128]] = (byte) constants208[89];
      encodedBytes6[constants208[129]] = (byte) constants208[2];
      encodedBytes6[constants208[130]] = (byte) constants208[22];
      encodedBytes6[constants208[131]] = (byte) constants208[2];
      encodedBytes6[constants208[132]] = (byte) constants208[72];
      encodedBytes6[constants208[133]] = (byte) constants208[2];
      encodedBytes6[constants208[134]] = (byte) constants208[77];
      encodedBytes6[constants208[135]] = (byte) constants208[2];
      encodedBytes6[constants208[136]] = (byte) constants208[81];
      encodedBytes6[constants208[137]] = (byte) constants208[2];
      encodedBytes6[constants208[138]] = (byte) constants208[19];
      encodedBytes6[constants208[139]] = (byte) constants208[2];
      encodedBytes6[constants208[140]] = (byte) constants208[72];
      encodedBytes6[constants208[141]] = (byte) constants208[2];
      encodedBytes6[constants208[142]] = (byte) constants208[24];
      encodedBytes6[constants208[143]] = (byte) constants208[2];
      encodedBytes6[constants208[144]] = (byte) constants208[47];
      encodedBytes6[constants208[145]] = (byte) constants208[2];
      encodedBytes6[constants208[146]] = (byte) constants208[28];
      encodedBytes6[constants208[147]] = (byte) constants208[2];
      encodedBytes6[constants208[148]] = (byte) constants208[116];
      encodedBytes6[constants208[149]] = (byte) constants208[2];
      encodedBytes6[constants208[150]] = (byte) constants208[19];
      encodedBytes6[constants208[151]] = (byte) constants208[2];
      encodedBytes6[constants208[152]] = (byte) constants208[111];
      encodedBytes6[constants208[153]] = (byte) constants208[2];
      encodedBytes6[constants208[154]] = (byte) constants208[72];
      encodedBytes6[constants208[155]] = (byte) constants208[2];
      encodedBytes6[constants208[156]] = (byte) constants208[74];
      encodedBytes6[constants208[157]] = (byte) constants208[2];
      encodedBytes6[constants208[158]] = (byte) constants208[96];
      encodedBytes6[constants208[159]] = (byte) constants208[2];
      encodedBytes6[constants208[160]] = (byte) constants208[107];
      encodedBytes6[constants208[161]] = (byte) constants208[2];
      encodedBytes6[constants208[162]] = (byte) constants208[47];
      encodedBytes6[constants208[163]] = (byte) constants208[2];
      encodedBytes6[constants208[164]] = (byte) constants208[85];
      encodedBytes6[constants208[165]] = (byte) constants208[2];
      encodedBytes6[constants208[166]] = (byte) constants208[92];
      encodedBytes6[constants208[167]] = (byte) constants208[2];
      encodedBytes6[constants208[168]] = (byte) constants208[107];
      encodedBytes6[constants208[169]] = (byte) constants208[2];
      encodedBytes6[constants208[170]] = (byte) constants208[110];
      encodedBytes6[constants208[171]] = (byte) constants208[2];
      encodedBytes6[constants208[172]] = (byte) constants208[39];
      encodedBytes6[constants208[173]] = (byte) constants208[2];
      encodedBytes6[constants208[174]] = (byte) constants208[116];
      encodedBytes6[constants208[175]] = (byte) constants208[2];
      encodedBytes6[constants208[176]] = (byte) constants208[75];
      encodedBytes6[constants208[177]] = (byte) constants208[2];
      encodedBytes6[constants208[178]] = (byte) constants208[111];
      encodedBytes6[constants208[179]] = (byte) constants208[2];
      encodedBytes6[constants208[180]] = (byte) constants208[106];
      encodedBytes6[constants208[181]] = (byte) constants208[2];
      encodedBytes6[constants208[182]] = (byte) constants208[115];
      encodedBytes6[constants208[183]] = (byte) constants208[2];
      encodedBytes6[constants208[184]] = (byte) constants208[22];
      encodedBytes6[constants208[185]] = (byte) constants208[2];
      encodedBytes6[constants208[186]] = (byte) constants208[19];
      encodedBytes6[constants208[187]] = (byte) constants208[2];
      encodedBytes6[constants208[188]] = (byte) constants208[112];
      encodedBytes6[constants208[189]] = (byte) constants208[2];
      encodedBytes6[constants208[190]] = (byte) constants208[104];
      encodedBytes6[constants208[191]] = (byte) constants208[2];
      encodedBytes6[constants208[192]] = (byte) constants208[100];
      // Seventh decoded caption, stored at decodedLabels[constants208[11]].
      decodedLabels[index6] = StringDecoder.decryptBlowfish(prefix6, StringDecoder.bytesToString(encodedBytes6));
      // Slot for the eighth caption, taken from constants208[0], the same entry that sizes items.
      // This store therefore needs decodedLabels, sized by constants208[1], to be longer than
      // items.
      int index7 = constants208[0];
      // Eighth key array, the last one built in the constructor.
      byte[] prefixBytes7 = new byte[constants208[3]];
      prefixBytes7[constants208[2]] = (byte) constants208[2];
      prefixBytes7[constants208[4]] = (byte) constants208[77];
      prefixBytes7[constants208[6]] = (byte) constants208[2];
      prefixBytes7[constants208[7]] = (byte) constants208[13];
      prefixBytes7[constants208[9]] = (byte) constants208[2];
      prefixBytes7[constants208[10]] = (byte) constants208[77];
      prefixBytes7[constants208[11]] = (byte) constants208[2];
      prefixBytes7[constants208[0]] = (byte) constants208[47];
      prefixBytes7[constants208[1]] = (byte) constants208[2];
      prefixBytes7[constants208[12]] = (byte) constants208[16];
      prefixBytes7[constants208[14]] = (byte) constants208[2];
      prefixBytes7[constants208[15]] = (byte) constants208[5];
      prefixBytes7[constants208[17]] = (byte) constants208[2];
      prefixBytes7[constants208[18]] = (byte) constants208[72];
      prefixBytes7[constants208[20]] = (byte) constants208[2];
      prefixBytes7[constants208[21]] = (byte) constants208[13];
      String prefix7 = StringDecoder.bytesToString(prefixBytes7);
      // Sized by constants208[153]. Its writes reach index constants208[152].
      byte[] encodedBytes7 = new byte[constants208[153]];
      encodedBytes7[constants208[2]] = (byte) constants208[2];
      encodedBytes7[constants208[4]] = (byte) constants208[71];
      encodedBytes7[constants208[6]] = (byte) constants208[2];
      encodedBytes7[constants208[7]] = (byte) constants208[78];
      encodedBytes7[constants208[9]] = (byte) constants208[2];
      encodedBytes7[constants208[10]] = (byte) constants208[83];
      encodedBytes7[constants208[11]] = (byte) constants208[2];
      encodedBytes7[constants208[0]] = (byte) constants208[97];
      encodedBytes7[constants208[1]] = (byte) constants208[2];
      encodedBytes7[constants208[12]] = (byte) constants208[72];
      encodedBytes7[constants208[14]] = (byte) constants208[2];
      encodedBytes7[constants208[15]] = (byte) constants208[24];
      encodedBytes7[constants208[17]] = (byte) constants208[2];
      encodedBytes7[constants208[18]] = (byte) constants208[77];
      encodedBytes7[constants208[20]] = (byte) constants208[2];
      encodedBytes7[constants208[21]] = (byte) constants208[77];
      encodedBytes7[constants208[3]] = (byte) constants208[2];
      encodedBytes7[constants208[30]] = (byte) constants208[98];
      encodedBytes7[constants208[31]] = (byte) constants208[2];
      encodedBytes7[constants208[32]] = (byte) constants208[108];
      encodedBytes7[constants208[34]] = (byte) constants208[2];
      encodedBytes7[constants208[35]] = (byte) constants208[65];
      encodedBytes7[constants208[37]] = (byte) constants208[2];
      encodedBytes7[constants208[38]] = (byte) constants208[29];
      encodedBytes7[constants208[40]] = (byte) constants208[2];
      encodedBytes7[constants208[41]] = (byte) constants208[47];
      encodedBytes7[constants208[43]] = (byte) constants208[2];
      encodedBytes7[constants208[44]] = (byte) constants208[79];
      encodedBytes7[constants208[45]] = (byte) constants208[2];
      encodedBytes7[constants208[46]] = (byte) constants208[23];
      encodedBytes7[constants208[48]] = (byte) constants208[2];
      encodedBytes7[constants208[49]] = (byte) constants208[102];
      encodedBytes7[constants208[51]] = (byte) constants208[2];
      encodedBytes7[constants208[52]] = (byte) constants208[19];
      encodedBytes7[constants208[54]] = (byte) constants208[2];
      encodedBytes7[constants208[55]] = (byte) constants208[70];
      encodedBytes7[constants208[56]] = (byte) constants208[2];
      encodedBytes7[constants208[57]] = (byte) constants208[65];
      encodedBytes7[constants208[58]] = (byte) constants208[2];
      encodedBytes7[constants208[59]] = (byte) constants208[5];
      encodedBytes7[constants208[60]] = (byte) constants208[2];
      encodedBytes7[constants208[61]] = (byte) constants208[28];
      encodedBytes7[constants208[63]] = (byte) constants208[2];
      encodedBytes7[constants208[64]] = (byte) constants208[113];
      encodedBytes7[constants208[66]] = (byte) constants208[2];
      encodedBytes7[constants208[67]] = (byte) constants208[26];
      encodedBytes7[constants208[69]] = (byte) constants208[2];
      encodedBytes7[constants208[70]] = (byte) constants208[101];
      encodedBytes7[constants208[16]] = (byte) constants208[2];
      encodedBytes7[constants208[24]] = (byte) constants208[100];
      encodedBytes7[constants208[36]] = (byte) constants208[2];
      encodedBytes7[constants208[47]] = (byte) constants208[36];
      encodedBytes7[constants208[53]] = (byte) constants208[2];
      encodedBytes7[constants208[5]] = (byte) constants208[42];
      encodedBytes7[constants208[71]] = (byte) constants208[2];
      encodedBytes7[constants208[33]] = (byte) constants208[106];
      encodedBytes7[constants208[8]] = (byte) constants208[2];
      encodedBytes7[constants208[77]] = (byte) constants208[101];
      encodedBytes7[constants208[86]] = (byte) constants208[2];
      encodedBytes7[constants208[87]] = (byte) constants208[29];
      encodedBytes7[constants208[88]] = (byte) constants208[2];
      encodedBytes7[constants208[68]] = (byte) constants208[13];
      encodedBytes7[constants208[90]] = (byte) constants208[2];
      encodedBytes7[constants208[91]] = (byte) constants208[99];
      encodedBytes7[constants208[73]] = (byte) constants208[2];
      encodedBytes7[constants208[109]] = (byte) constants208[94];
      encodedBytes7[constants208[110]] = (byte) constants208[2];
      encodedBytes7[constants208[84]] = (byte) constants208[110];
      encodedBytes7[constants208[111]] = (byte) constants208[2];
      encodedBytes7[constants208[26]] = (byte) constants208[65];
      encodedBytes7[constants208[80]] = (byte) constants208[2];
      encodedBytes7[constants208[98]] = (byte) constants208[113];
      encodedBytes7[constants208[104]] = (byte) constants208[2];
      encodedBytes7[constants208[105]] = (byte) constants208[33];
      encodedBytes7[constants208[103]] = (byte) constants208[2];
      encodedBytes7[constants208[50]] = (byte) constants208[72];
      encodedBytes7[constants208[112]] = (byte) constants208[2];
      encodedBytes7[constants208[85]] = (byte) constants208[76];
      encodedBytes7[constants208[89]] = (byte) constants208[2];
      encodedBytes7[constants208[96]] = (byte) constants208[23];
      encodedBytes7[constants208[81]] = (byte) constants208[2];
      encodedBytes7[constants208[28]] = (byte) constants208[82];
      encodedBytes7[constants208[100]] = (byte) constants208[2];
      encodedBytes7[constants208[113]] = (byte) constants208[106];
      encodedBytes7[constants208[93]] = (byte) constants208[2];
      encodedBytes7[constants208[75]] = (byte) constants208[64];
      encodedBytes7[constants208[82]] = (byte) constants208[2];
      encodedBytes7[constants208[108]] = (byte) constants208[22];
      encodedBytes7[constants208[92]] = (byte) constants208[2];
      encodedBytes7[constants208[101]] = (byte) constants208[8];
      encodedBytes7[constants208[39]] = (byte) constants208[2];
      encodedBytes7[constants208[118]] = (byte) constants208[76];
      encodedBytes7[constants208[119]] = (byte) constants208[2];
      encodedBytes7[constants208[120]] = (byte) constants208[89];
      encodedBytes7[constants208[121]] = (byte) constants208[2];
      encodedBytes7[constants208[122]] = (byte) constants208[62];
      encodedBytes7[constants208[123]] = (byte) constants208[2];
      encodedBytes7[constants208[102]] = (byte) constants208[96];
      encodedBytes7[constants208[97]] = (byte) constants208[2];
      encodedBytes7[constants208[13]] = (byte) constants208[26];
      encodedBytes7[constants208[22]] = (byte) constants208[2];
      encodedBytes7[constants208[72]] = (byte) constants208[115];
      encodedBytes7[constants208[19]] = (byte) constants208[2];
      encodedBytes7[constants208[106]] = (byte) constants208[24];
      encodedBytes7[constants208[23]] = (byte) constants208[2];
      encodedBytes7[constants208[79]] = (byte) constants208[97];
      encodedBytes7[constants208[78]] = (byte) constants208[2];
      encodedBytes7[constants208[99]] = (byte) constants208[53];
      encodedBytes7[constants208[117]] = (byte) constants208[2];
      encodedBytes7[constants208[74]] = (byte) constants208[19];
      encodedBytes7[constants208[83]] = (byte) constants208[2];
      encodedBytes7[constants208[94]] = (byte) constants208[29];
      encodedBytes7[constants208[25]] = (byte) constants208[2];
      encodedBytes7[constants208[116]] = (byte) constants208[105];
      encodedBytes7[constants208[107]] = (byte) constants208[2];
      encodedBytes7[constants208[115]] = (byte) constants208[26];
      encodedBytes7[constants208[42]] = (byte) constants208[2];
      encodedBytes7[constants208[27]] = (byte) constants208[72];
      encodedBytes7[constants208[95]] = (byte) constants208[2];
      encodedBytes7[constants208[65]] = (byte) constants208[33];
      encodedBytes7[constants208[29]] = (byte) constants208[2];
      encodedBytes7[constants208[62]] = (byte) constants208[78];
      encodedBytes7[constants208[76]] = (byte) constants208[2];
      encodedBytes7[constants208[124]] = (byte) constants208[13];
      encodedBytes7[constants208[125]] = (byte) constants208[2];
      encodedBytes7[constants208[126]] = (byte) constants208[109];
      encodedBytes7[constants208[127]] = (byte) constants208[2];
      encodedBytes7[constants208[128]] = (byte) constants208[19];
      encodedBytes7[constants208[129]] = (byte) constants208[2];
      encodedBytes7[constants208[130]] = (byte) constants208[77];
      encodedBytes7[constants208[131]] = (byte) constants208[2];
      encodedBytes7[constants208[132]] = (byte) constants208[80];
      encodedBytes7[constants208[133]] = (byte) constants208[2];
      encodedBytes7[constants208[134]] = (byte) constants208[64];
      encodedBytes7[constants208[135]] = (byte) constants208[2];
      encodedBytes7[constants208[136]] = (byte) constants208[84];
      encodedBytes7[constants208[137]] = (byte) constants208[2];
      encodedBytes7[constants208[138]] = (byte) constants208[64];
      encodedBytes7[constants208[139]] = (byte) constants208[2];
      encodedBytes7[constants208[140]] = (byte) constants208[76];
      encodedBytes7[constants208[141]] = (byte) constants208[2];
      encodedBytes7[constants208[142]] = (byte) constants208[105];
      encodedBytes7[constants208[143]] = (byte) constants208[2];
      encodedBytes7[constants208[144]] = (byte) constants208[8];
      encodedBytes7[constants208[145]] = (byte) constants208[2];
      encodedBytes7[constants208[146]] = (byte) constants208[53];
      encodedBytes7[constants208[147]] = (byte) constants208[2];
      encodedBytes7[constants208[148]] = (byte) constants208[33];
      encodedBytes7[constants208[149]] = (byte) constants208[2];
      encodedBytes7[constants208[150]] = (byte) constants208[8];
      encodedBytes7[constants208[151]] = (byte) constants208[2];
      encodedBytes7[constants208[152]] = (byte) constants208[68];
      // Eighth and last decoded caption, stored at decodedLabels[constants208[0]].
      decodedLabels[index7] = StringDecoder.decryptBlowfish(prefix7, StringDecoder.bytesToString(encodedBytes7));
      // labels is assigned only now, after all decoding. A failure in any block above leaves the
      // field unassigned, and construction stops before the item loop.
      this.labels = decodedLabels;
      // Sized by the same entry as decodedLabels, so hints and labels always have equal length and
      // their indices line up with each other.
      String[] hintValues = new String[constants208[1]];
      // Each slot written here holds the empty string. A slot index never written would stay null
      // and be passed to setText for its item.
      hintValues[constants208[2]] = "";
      hintValues[constants208[4]] = "";
      hintValues[constants208[6]] = "";
      hintValues[constants208[7]] = "";
      hintValues[constants208[9]] = "";
      hintValues[constants208[10]] = "";
      hintValues[constants208[11]] = "";
      hintValues[constants208[0]] = "";
      // Assigned before the item loop, which reads hints[itemIndex] for every item.
      this.hints = hintValues;
      // A new Scrollbar for each constructed screen, stored in the public field where other code
      // can reach it.
      this.menuLayout = new Scrollbar();
      // Publishes this object to the static field before the geometry and items exist, so a reader
      // of instance during construction would see those fields still unset.
      instance = this;
      // GameCanvas.screenX minus constants208[22], read once here.
      this.left = GameCanvas.screenX - constants208[22];
      // Fixed table value, independent of the screen size.
      this.hostIndex = constants208[14];
      // Fixed height from constants208[193]. The next two lines subtract the same entry,
      // constants208[60], from different bases.
      this.height = constants208[193];
      // Based on the current screen height. For example, a screen height of 320 and a table entry
      // of 40 would give 280.
      this.countIndex = GameCanvas.screenHeight - constants208[60];
      // Item width. With a height of 200 and constants208[60] equal to 40, this would be 160.
      this.contentHeight = this.height - constants208[60];
      // Uses integer division, so an odd width loses its remainder: a contentHeight of 161 with a
      // divisor of 2 gives 80, and buttonX becomes screenX - 80.
      this.buttonX = GameCanvas.screenX - this.contentHeight / constants208[6];
      // The loop starts at constants208[2], which is also the first slot filled in decodedLabels.
      int itemIndex = constants208[2];
      // Loop control is lessThan(itemIndex, this.items.length), with itemIndex rising by one per
      // pass. Each pass reads labels and hints at itemIndex, so both arrays need at least as many
      // entries as items or an ArrayIndexOutOfBoundsException ends construction.
      while (lessThan(itemIndex, this.items.length)) {
         // Every slot of items gets its own fresh MenuItem2, so no item shares state with another.
         this.items[itemIndex] = new MenuItem2();
         // The caption is copied from labels at the same index, which is why the slot entries in
         // the decoding blocks decide which caption each item shows.
         this.items[itemIndex].caption = this.labels[itemIndex];
         // The same x for every item keeps them in one column.
         this.items[itemIndex].posX = this.buttonX;
         // Rows are spaced by a fixed stride. With an offset of 1 and a stride of 20, item 0 sits
         // at y 20 and item 2 at y 60.
         this.items[itemIndex].posY = (itemIndex + constants208[4]) * constants208[36];
         // Every item has the same width, contentHeight, which together with buttonX fixes the
         // column's horizontal extent.
         this.items[itemIndex].width = this.contentHeight;
         // Row height follows Screen2.baseX plus constants208[6], so a change to baseX changes row
         // height but not the y stride above, which can make rows overlap or leave gaps.
         this.items[itemIndex].height = Screen2.baseX + constants208[6];
         // Sets the default focus flag for every item from constants208[2]. The override below
         // must come after this line, or the default would overwrite it.
         this.items[itemIndex].focused = constants208[2] != 0;
         // Every item gets the same input mode, taken from constants208[7].
         this.items[itemIndex].setInputMode(constants208[7]);
         // Starting text comes from hints at the same index. Every written slot holds the empty
         // string, so each item starts with empty text.
         this.items[itemIndex].setText(this.hints[itemIndex]);
         // isZero222(itemIndex) selects which item gets its focus flag replaced.
         if (isZero222(itemIndex)) {
            // The override reads constants208[4] instead of [2], so the chosen item can end up
            // with a different focus state from the others.
            this.items[itemIndex].focused = constants208[4] != 0;
         }

         // Advances to the next slot. Without this step the loop would rebuild the same item
         // forever.
         itemIndex++;
         "".length();
         if (-"   ".length() > 0) {
            throw null;
         }
      }

      // Runs after the item loop, so the screen is fully laid out when the left MenuItem is
      // created. It passes Assets.leftLabel, this screen as the Listener-implementing second
      // argument, constants208[4], and null.
      leftItem = new MenuItem(Assets.leftLabel, this, constants208[4], null);
   }
}
