/*
 * Builds text labels for one numbered server slot and runs a blocking loop that polls a remote
 * host for a login reply and a data payload. Each instance pairs a World.R entry with an index,
 * and formatId and formatTag put that index into the entry's name text in the place of a token,
 * sometimes adding a tag and a suffix. runClient works only on the static state: it reconnects on
 * every pass, sends GameScreen3.serverAddress until a reply matches, and then fills
 * MainCanvas.responseList, queue and the MainApp item arrays. Every literal string is built at run
 * time from the constants table through StringDecryptor, so initStatics has to fill that table
 * before any other method runs, and clears() empties it again.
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
 * Instances hold one World.R entry and one slot index and are used only for building labels. The
 * static fields carry the session flags and the id list that runClient shares with the rest of the
 * program.
 */
public final class ServerLink7 {
    /**
     * Loop condition for runClient, read again at the top of every pass. The item-load path sets
     * it from constants[2], and clears() sets it to false.
     */
    public static boolean running;
    /**
     * Result of comparing the latest trimmed reply line with the expected reply string. While it
     * is false, each connection begins by sending GameScreen3.serverAddress. Once it is true,
     * later passes skip that send and go straight to reading.
     */
    public static boolean authenticated;
    /**
     * Receives every trimmed id from the server's id line. Entries are only ever appended here, so
     * ids from repeated authenticated passes pile up. initStatics creates it and clears() sets it
     * to null.
     */
    public static ServerList queue;
    /**
     * Set once the address line has been written. While it stays false, every loop pass opens the
     * quit dialog before its sleep.
     */
    public static boolean sentHello;
    /**
     * Table of 124 ints filled by initConstants. It supplies every array size, index, byte value,
     * divisor, offset and the port used below. Any method that reads it before initStatics, or
     * after clears(), throws a NullPointerException on its first lookup.
     */
    private static int[] constants;
    /**
     * Byte field that neither constructor sets, so it stays at Java's default of zero unless other
     * code assigns it.
     */
    public byte type;
    /**
     * Row copied out of World.R by the two-argument constructor. formatId and formatTag read its
     * name as the template, its flags to choose formatNumber and its sequence to choose a layout.
     * It must therefore be non-null before either method is called.
     */
    public NetClient4 entry;
    /**
     * Slot number that appears in every label. It shows up as plain decimal text or through
     * formatNumber, and in formatTag it is also the base for the tag offset.
     */
    public int index;
    
    /**
     * Leaves entry null and index zero. Such an instance needs entry assigned before formatId or
     * formatTag is called, because both read entry's fields straight away.
     */
    public ServerLink7() {
    }

    /**
     * Looks the entry up once, at construction. A networkId outside the bounds of World.R throws
     * ArrayIndexOutOfBoundsException here. If that World.R slot is replaced later, this instance
     * keeps the row it already copied.
     */
    public ServerLink7(int networkId, int serverIndex) {
        // index is stored before the lookup, so it is already set if the World.R access throws.
        this.index = serverIndex;
        this.entry = World.R[networkId];
    }
    
    /**
     * Builds the label by passing entry.name, a token string and the index text to
     * NetUtil.replaceAll, in that order. When entry.flags equals constants[0], the index text
     * comes from formatNumber; otherwise it is the plain decimal index. The token is rebuilt from
     * the constants table on every call and nothing is cached.
     */
    public final String formatId() {
        if (intEquals(this.entry.flags, constants[0])) {
            // Only the flagged branch computes this divided form. The else branch uses
            // String.valueOf(index) instead.
            String number = formatNumber(this.index);
            String template = this.entry.name;
            
            // Key half of the token, in an array of constants[1] slots. The slots are filled one
            // by one from the table and then turned into a String by StringDecryptor.bytesToChars.
            // Any slot that no assignment names keeps Java's default of zero.
            byte[] bytes = new byte[constants[1]];
            bytes[constants[2]] = (byte)constants[2];
            bytes[constants[3]] = (byte)constants[4];
            bytes[constants[5]] = (byte)constants[2];
            bytes[constants[6]] = (byte)constants[4];
            bytes[constants[7]] = (byte)constants[2];
            bytes[constants[8]] = (byte)constants[9];
            bytes[constants[10]] = (byte)constants[2];
            bytes[constants[11]] = (byte)constants[4];
            bytes[constants[12]] = (byte)constants[2];
            bytes[constants[0]] = (byte)constants[13];
            bytes[constants[14]] = (byte)constants[2];
            bytes[constants[15]] = (byte)constants[16];
            bytes[constants[17]] = (byte)constants[2];
            bytes[constants[18]] = (byte)constants[19];
            bytes[constants[20]] = (byte)constants[2];
            bytes[constants[21]] = (byte)constants[16];
            String tokenKey = StringDecryptor.bytesToChars(bytes);
            
            // Data half, in a new array of constants[22] slots. Reusing the variable works because
            // the key has already been turned into tokenKey.
            bytes = new byte[constants[22]];
            bytes[constants[2]] = (byte)constants[2];
            bytes[constants[3]] = (byte)constants[23];
            bytes[constants[5]] = (byte)constants[2];
            bytes[constants[6]] = (byte)constants[24];
            bytes[constants[7]] = (byte)constants[2];
            bytes[constants[8]] = (byte)constants[25];
            bytes[constants[10]] = (byte)constants[2];
            bytes[constants[11]] = (byte)constants[26];
            bytes[constants[12]] = (byte)constants[2];
            bytes[constants[0]] = (byte)constants[27];
            bytes[constants[14]] = (byte)constants[2];
            bytes[constants[15]] = (byte)constants[28];
            bytes[constants[17]] = (byte)constants[2];
            bytes[constants[18]] = (byte)constants[29];
            bytes[constants[20]] = (byte)constants[2];
            bytes[constants[21]] = (byte)constants[30];
            bytes[constants[1]] = (byte)constants[2];
            bytes[constants[31]] = (byte)constants[32];
            bytes[constants[33]] = (byte)constants[2];
            bytes[constants[34]] = (byte)constants[13];
            bytes[constants[35]] = (byte)constants[2];
            bytes[constants[36]] = (byte)constants[37];
            bytes[constants[38]] = (byte)constants[2];
            bytes[constants[39]] = (byte)constants[40];
            // The token is whatever StringDecryptor.decryptBlowfish returns for this key and data
            // pair. The same pair appears in every branch of formatTag, so all the labels use one
            // token.
            String token = StringDecryptor.decryptBlowfish(tokenKey, StringDecryptor.bytesToChars(bytes));
            
            // The result overwrites the formatNumber text held in number and is returned
            // unchanged.
            number = NetUtil.replaceAll(template, token, number);
            return number;

            
        } else {
            // Unflagged case: the token is built the same way, but the replacement is the plain
            // decimal index, so index 42 becomes the text "42".
            String result;
            String template = this.entry.name;
            
            // These token arrays match the flagged branch value for value. A change to the token
            // therefore has to be made here, in the branch above and in every branch of formatTag.
            byte[] bytes = new byte[constants[1]];
            bytes[constants[2]] = (byte)constants[2];
            bytes[constants[3]] = (byte)constants[4];
            bytes[constants[5]] = (byte)constants[2];
            bytes[constants[6]] = (byte)constants[4];
            bytes[constants[7]] = (byte)constants[2];
            bytes[constants[8]] = (byte)constants[9];
            bytes[constants[10]] = (byte)constants[2];
            bytes[constants[11]] = (byte)constants[4];
            bytes[constants[12]] = (byte)constants[2];
            bytes[constants[0]] = (byte)constants[13];
            bytes[constants[14]] = (byte)constants[2];
            bytes[constants[15]] = (byte)constants[16];
            bytes[constants[17]] = (byte)constants[2];
            bytes[constants[18]] = (byte)constants[19];
            bytes[constants[20]] = (byte)constants[2];
            bytes[constants[21]] = (byte)constants[16];
            String tokenKey = StringDecryptor.bytesToChars(bytes);
            
            bytes = new byte[constants[22]];
            bytes[constants[2]] = (byte)constants[2];
            bytes[constants[3]] = (byte)constants[23];
            bytes[constants[5]] = (byte)constants[2];
            bytes[constants[6]] = (byte)constants[24];
            bytes[constants[7]] = (byte)constants[2];
            bytes[constants[8]] = (byte)constants[25];
            bytes[constants[10]] = (byte)constants[2];
            bytes[constants[11]] = (byte)constants[26];
            bytes[constants[12]] = (byte)constants[2];
            bytes[constants[0]] = (byte)constants[27];
            bytes[constants[14]] = (byte)constants[2];
            bytes[constants[15]] = (byte)constants[28];
            bytes[constants[17]] = (byte)constants[2];
            bytes[constants[18]] = (byte)constants[29];
            bytes[constants[20]] = (byte)constants[2];
            bytes[constants[21]] = (byte)constants[30];
            bytes[constants[1]] = (byte)constants[2];
            bytes[constants[31]] = (byte)constants[32];
            bytes[constants[33]] = (byte)constants[2];
            bytes[constants[34]] = (byte)constants[13];
            bytes[constants[35]] = (byte)constants[2];
            bytes[constants[36]] = (byte)constants[37];
            bytes[constants[38]] = (byte)constants[2];
            bytes[constants[39]] = (byte)constants[40];
            String token = StringDecryptor.decryptBlowfish(tokenKey, StringDecryptor.bytesToChars(bytes));
            
            // String.valueOf(int) gives a minus sign for a negative index, so -3 is substituted as
            // "-3".
            result = NetUtil.replaceAll(template, token, String.valueOf(this.index));
            return result;
        }
    }

    /**
     * Splits i using D = constants[41] and S = constants[14]. If i % D is zero it returns only i /
     * D. Otherwise, if i % S is zero, it returns i / D, a separator and (i % D) / S. In every
     * other case it appends i % S straight after that, with no separator. For example, with D a
     * multiple of S and 2 below S, i = 4D + 3S + 2 gives "4" + separator + "3" + "2".
     */
    private static String formatNumber(int i) {
        // Exact multiples of D return here, before the separator arrays are built, so that work is
        // done only for other values.
        if (isZero(i % constants[41])) {
            // Integer division truncates toward zero, so a value such as -2D returns "-2".
            return String.valueOf(i / constants[41]);
        }

        // Multiples of D have already returned above, so this branch only sees values that i % S
        // clears and i % D does not.
        if (isZero(i % constants[14])) {
            
            // The whole part goes in first. For a negative i, Java's truncating / and % make each
            // later piece zero or negative, and each negative piece carries its own minus sign.
            StringBuilder result = new StringBuilder();
            result.append(i / constants[41]);
            
            // Key array for the separator. The else branch below builds it from the same values,
            // so both branches emit the same separator.
            byte[] bytes = new byte[constants[1]];
            bytes[constants[2]] = (byte)constants[2];
            bytes[constants[3]] = (byte)constants[42];
            bytes[constants[5]] = (byte)constants[2];
            bytes[constants[6]] = (byte)constants[41];
            bytes[constants[7]] = (byte)constants[2];
            bytes[constants[8]] = (byte)constants[19];
            bytes[constants[10]] = (byte)constants[2];
            bytes[constants[11]] = (byte)constants[9];
            bytes[constants[12]] = (byte)constants[2];
            bytes[constants[0]] = (byte)constants[43];
            bytes[constants[14]] = (byte)constants[2];
            bytes[constants[15]] = (byte)constants[43];
            bytes[constants[17]] = (byte)constants[2];
            bytes[constants[18]] = (byte)constants[25];
            bytes[constants[20]] = (byte)constants[2];
            bytes[constants[21]] = (byte)constants[44];
            String separatorKey = StringDecryptor.bytesToChars(bytes);
            
            // Data array for the separator, rebuilt on every call to this method.
            bytes = new byte[constants[22]];
            bytes[constants[2]] = (byte)constants[2];
            bytes[constants[3]] = (byte)constants[45];
            bytes[constants[5]] = (byte)constants[2];
            bytes[constants[6]] = (byte)constants[46];
            bytes[constants[7]] = (byte)constants[2];
            bytes[constants[8]] = (byte)constants[32];
            bytes[constants[10]] = (byte)constants[2];
            bytes[constants[11]] = (byte)constants[37];
            bytes[constants[12]] = (byte)constants[2];
            bytes[constants[0]] = (byte)constants[47];
            bytes[constants[14]] = (byte)constants[2];
            bytes[constants[15]] = (byte)constants[48];
            bytes[constants[17]] = (byte)constants[2];
            bytes[constants[18]] = (byte)constants[49];
            bytes[constants[20]] = (byte)constants[2];
            bytes[constants[21]] = (byte)constants[50];
            bytes[constants[1]] = (byte)constants[2];
            bytes[constants[31]] = (byte)constants[51];
            bytes[constants[33]] = (byte)constants[2];
            bytes[constants[34]] = (byte)constants[26];
            bytes[constants[35]] = (byte)constants[2];
            bytes[constants[36]] = (byte)constants[52];
            bytes[constants[38]] = (byte)constants[2];
            bytes[constants[39]] = (byte)constants[40];
            String separator = StringDecryptor.decryptBlowfish(separatorKey, StringDecryptor.bytesToChars(bytes));
            
            // The middle digit is (i % D) / S. For example, i = 7D + 5S with 5S below D gives "7"
            // + separator + "5", with no units digit because i % S is zero.
            result.append(separator).append((i % constants[41]) / constants[14]);

            return String.valueOf(result);

        } else {

            
            // Neither test matched, so the output has three numeric pieces.
            StringBuilder result = new StringBuilder();
            result.append(i / constants[41]);
            
            // Same separator key as the branch above, rebuilt here.
            byte[] bytes = new byte[constants[1]];
            bytes[constants[2]] = (byte)constants[2];
            bytes[constants[3]] = (byte)constants[42];
            bytes[constants[5]] = (byte)constants[2];
            bytes[constants[6]] = (byte)constants[41];
            bytes[constants[7]] = (byte)constants[2];
            bytes[constants[8]] = (byte)constants[19];
            bytes[constants[10]] = (byte)constants[2];
            bytes[constants[11]] = (byte)constants[9];
            bytes[constants[12]] = (byte)constants[2];
            bytes[constants[0]] = (byte)constants[43];
            bytes[constants[14]] = (byte)constants[2];
            bytes[constants[15]] = (byte)constants[43];
            bytes[constants[17]] = (byte)constants[2];
            bytes[constants[18]] = (byte)constants[25];
            bytes[constants[20]] = (byte)constants[2];
            bytes[constants[21]] = (byte)constants[44];
            String separatorKey = StringDecryptor.bytesToChars(bytes);
            
            bytes = new byte[constants[22]];
            bytes[constants[2]] = (byte)constants[2];
            bytes[constants[3]] = (byte)constants[45];
            bytes[constants[5]] = (byte)constants[2];
            bytes[constants[6]] = (byte)constants[46];
            bytes[constants[7]] = (byte)constants[2];
            bytes[constants[8]] = (byte)constants[32];
            bytes[constants[10]] = (byte)constants[2];
            bytes[constants[11]] = (byte)constants[37];
            bytes[constants[12]] = (byte)constants[2];
            bytes[constants[0]] = (byte)constants[47];
            bytes[constants[14]] = (byte)constants[2];
            bytes[constants[15]] = (byte)constants[48];
            bytes[constants[17]] = (byte)constants[2];
            bytes[constants[18]] = (byte)constants[49];
            bytes[constants[20]] = (byte)constants[2];
            bytes[constants[21]] = (byte)constants[50];
            bytes[constants[1]] = (byte)constants[2];
            bytes[constants[31]] = (byte)constants[51];
            bytes[constants[33]] = (byte)constants[2];
            bytes[constants[34]] = (byte)constants[26];
            bytes[constants[35]] = (byte)constants[2];
            bytes[constants[36]] = (byte)constants[52];
            bytes[constants[38]] = (byte)constants[2];
            bytes[constants[39]] = (byte)constants[40];
            String separator = StringDecryptor.decryptBlowfish(separatorKey, StringDecryptor.bytesToChars(bytes));
            
            // The units i % S follow the middle digit directly. For example, i = 2D + 3 with 3
            // below S gives "2" + separator + "0" + "3", so a zero middle digit still appears.
            result.append(separator).append((i % constants[41]) / constants[14]).append(i % constants[14]);

            return String.valueOf(result);
        }
    }

    /**
     * Chooses one of six layouts from entry.sequence through nested exclusion tests, read from the
     * outside in. Zero and the first group of seven table entries go to the last else, a second
     * group of five to the next else, and a third group of thirteen to the next. Values left after
     * that split on sequence == constants[1] and then on entry.flags. Four layouts add a tag, the
     * index and a suffix after the substituted name, and they differ only in the offset taken from
     * index.
     */
    public final String formatTag() {

        // Every branch below assigns finalText, so this null start value is never what gets
        // returned.
        String finalText = null;

        int optionIdBase = constants[2];

        // The non-zero test and all seven inequalities must hold to go on. A sequence of zero
        // fails the first test and takes the final else at the bottom, as does any value in this
        // group. If one value also appears in a later group, this outermost group decides.
        if (isNonZero(this.entry.sequence) && notEquals(this.entry.sequence, constants[3]) && notEquals(this.entry.sequence, constants[36]) && notEquals(this.entry.sequence, constants[38]) && notEquals(this.entry.sequence, constants[39]) && notEquals(this.entry.sequence, constants[22]) && notEquals(this.entry.sequence, constants[53]) && notEquals(this.entry.sequence, constants[54])) {
            // Second group: a sequence equal to any of these five entries takes the else that
            // subtracts constants[14].
            if (notEquals(this.entry.sequence, constants[10]) && notEquals(this.entry.sequence, constants[11]) && notEquals(this.entry.sequence, constants[12]) && notEquals(this.entry.sequence, constants[0]) && notEquals(this.entry.sequence, constants[34])) {
                // Third group of thirteen entries. A match takes the else that subtracts
                // constants[8].
                if (notEquals(this.entry.sequence, constants[5]) && notEquals(this.entry.sequence, constants[6]) && notEquals(this.entry.sequence, constants[7]) && notEquals(this.entry.sequence, constants[8]) && notEquals(this.entry.sequence, constants[14]) && notEquals(this.entry.sequence, constants[15]) && notEquals(this.entry.sequence, constants[17]) && notEquals(this.entry.sequence, constants[18]) && notEquals(this.entry.sequence, constants[20]) && notEquals(this.entry.sequence, constants[21]) && notEquals(this.entry.sequence, constants[31]) && notEquals(this.entry.sequence, constants[33]) && notEquals(this.entry.sequence, constants[35])) {
                    // Only a sequence that passed all three groups reaches this test. Equality
                    // with constants[1] selects the full layout with offset constants[6].
                    if (intEquals(this.entry.sequence, constants[1])) {
                        // The tag counts up from constants[3]. An index equal to constants[6]
                        // gives a tag of constants[3], and each step up in index adds one. An
                        // index below the offset gives a smaller or negative tag, which is
                        // appended as it is.
                        int tag = this.index - constants[6] + constants[3];

                        // Assembled in four parts: the substituted name, the tag prefix and tag,
                        // the index prefix and index, and then the suffix.
                        StringBuilder result = new StringBuilder();
                        String template = this.entry.name;

                        // First part: the token pair shared with formatId, rebuilt here for this
                        // call.
                        byte[] bytes = new byte[constants[1]];
                        bytes[constants[2]] = (byte)constants[2];
                        bytes[constants[3]] = (byte)constants[4];
                        bytes[constants[5]] = (byte)constants[2];
                        bytes[constants[6]] = (byte)constants[4];
                        bytes[constants[7]] = (byte)constants[2];
                        bytes[constants[8]] = (byte)constants[9];
                        bytes[constants[10]] = (byte)constants[2];
                        bytes[constants[11]] = (byte)constants[4];
                        bytes[constants[12]] = (byte)constants[2];
                        bytes[constants[0]] = (byte)constants[13];
                        bytes[constants[14]] = (byte)constants[2];
                        bytes[constants[15]] = (byte)constants[16];
                        bytes[constants[17]] = (byte)constants[2];
                        bytes[constants[18]] = (byte)constants[19];
                        bytes[constants[20]] = (byte)constants[2];
                        bytes[constants[21]] = (byte)constants[16];
                        String tokenKey = StringDecryptor.bytesToChars(bytes);
                        
                        bytes = new byte[constants[22]];
                        bytes[constants[2]] = (byte)constants[2];
                        bytes[constants[3]] = (byte)constants[23];
                        bytes[constants[5]] = (byte)constants[2];
                        bytes[constants[6]] = (byte)constants[24];
                        bytes[constants[7]] = (byte)constants[2];
                        bytes[constants[8]] = (byte)constants[25];
                        bytes[constants[10]] = (byte)constants[2];
                        bytes[constants[11]] = (byte)constants[26];
                        bytes[constants[12]] = (byte)constants[2];
                        bytes[constants[0]] = (byte)constants[27];
                        bytes[constants[14]] = (byte)constants[2];
                        bytes[constants[15]] = (byte)constants[28];
                        bytes[constants[17]] = (byte)constants[2];
                        bytes[constants[18]] = (byte)constants[29];
                        bytes[constants[20]] = (byte)constants[2];
                        bytes[constants[21]] = (byte)constants[30];
                        bytes[constants[1]] = (byte)constants[2];
                        bytes[constants[31]] = (byte)constants[32];
                        bytes[constants[33]] = (byte)constants[2];
                        bytes[constants[34]] = (byte)constants[13];
                        bytes[constants[35]] = (byte)constants[2];
                        bytes[constants[36]] = (byte)constants[37];
                        bytes[constants[38]] = (byte)constants[2];
                        bytes[constants[39]] = (byte)constants[40];
                        String token = StringDecryptor.decryptBlowfish(tokenKey, StringDecryptor.bytesToChars(bytes));
                        
                        // In this layout the substituted value is always the plain decimal index,
                        // even when entry.flags equals constants[0]. formatNumber is used only in
                        // the flags branch further down.
                        result.append(NetUtil.replaceAll(template, token, String.valueOf(this.index)));
                        
                        // Key for the tag prefix, built from a different set of table values than
                        // the token key.
                        bytes = new byte[constants[1]];
                        bytes[constants[2]] = (byte)constants[2];
                        bytes[constants[3]] = (byte)constants[9];
                        bytes[constants[5]] = (byte)constants[2];
                        bytes[constants[6]] = (byte)constants[47];
                        bytes[constants[7]] = (byte)constants[2];
                        bytes[constants[8]] = (byte)constants[13];
                        bytes[constants[10]] = (byte)constants[2];
                        bytes[constants[11]] = (byte)constants[44];
                        bytes[constants[12]] = (byte)constants[2];
                        bytes[constants[0]] = (byte)constants[25];
                        bytes[constants[14]] = (byte)constants[2];
                        bytes[constants[15]] = (byte)constants[44];
                        bytes[constants[17]] = (byte)constants[2];
                        bytes[constants[18]] = (byte)constants[41];
                        bytes[constants[20]] = (byte)constants[2];
                        bytes[constants[21]] = (byte)constants[44];
                        String tagPrefixKey = StringDecryptor.bytesToChars(bytes);

                        // Data half of the tag prefix. Like every pair here, it is rebuilt on each
                        // call.
                        bytes = new byte[constants[22]];
                        bytes[constants[2]] = (byte)constants[2];
                        bytes[constants[3]] = (byte)constants[55];
                        bytes[constants[5]] = (byte)constants[2];
                        bytes[constants[6]] = (byte)constants[32];
                        bytes[constants[7]] = (byte)constants[2];
                        bytes[constants[8]] = (byte)constants[32];
                        bytes[constants[10]] = (byte)constants[2];
                        bytes[constants[11]] = (byte)constants[56];
                        bytes[constants[12]] = (byte)constants[2];
                        bytes[constants[0]] = (byte)constants[51];
                        bytes[constants[14]] = (byte)constants[2];
                        bytes[constants[15]] = (byte)constants[32];
                        bytes[constants[17]] = (byte)constants[2];
                        bytes[constants[18]] = (byte)constants[23];
                        bytes[constants[20]] = (byte)constants[2];
                        bytes[constants[21]] = (byte)constants[57];
                        bytes[constants[1]] = (byte)constants[2];
                        bytes[constants[31]] = (byte)constants[58];
                        bytes[constants[33]] = (byte)constants[2];
                        bytes[constants[34]] = (byte)constants[57];
                        bytes[constants[35]] = (byte)constants[2];
                        bytes[constants[36]] = (byte)constants[59];
                        bytes[constants[38]] = (byte)constants[2];
                        bytes[constants[39]] = (byte)constants[40];
                        String tagPrefix = StringDecryptor.decryptBlowfish(tagPrefixKey, StringDecryptor.bytesToChars(bytes));
                        
                        // The tag is appended as decimal int text directly after its prefix, with
                        // no padding.
                        result.append(tagPrefix).append(tag);

                        // Key for the index prefix that comes before the second copy of index.
                        bytes = new byte[constants[1]];
                        bytes[constants[2]] = (byte)constants[2];
                        bytes[constants[3]] = (byte)constants[4];
                        bytes[constants[5]] = (byte)constants[2];
                        bytes[constants[6]] = (byte)constants[16];
                        bytes[constants[7]] = (byte)constants[2];
                        bytes[constants[8]] = (byte)constants[60];
                        bytes[constants[10]] = (byte)constants[2];
                        bytes[constants[11]] = (byte)constants[4];
                        bytes[constants[12]] = (byte)constants[2];
                        bytes[constants[0]] = (byte)constants[43];
                        bytes[constants[14]] = (byte)constants[2];
                        bytes[constants[15]] = (byte)constants[29];
                        bytes[constants[17]] = (byte)constants[2];
                        bytes[constants[18]] = (byte)constants[25];
                        bytes[constants[20]] = (byte)constants[2];
                        bytes[constants[21]] = (byte)constants[25];
                        String indexPrefixKey = StringDecryptor.bytesToChars(bytes);

                        // Data half of the index prefix.
                        bytes = new byte[constants[22]];
                        bytes[constants[2]] = (byte)constants[2];
                        bytes[constants[3]] = (byte)constants[61];
                        bytes[constants[5]] = (byte)constants[2];
                        bytes[constants[6]] = (byte)constants[47];
                        bytes[constants[7]] = (byte)constants[2];
                        bytes[constants[8]] = (byte)constants[62];
                        bytes[constants[10]] = (byte)constants[2];
                        bytes[constants[11]] = (byte)constants[13];
                        bytes[constants[12]] = (byte)constants[2];
                        bytes[constants[0]] = (byte)constants[63];
                        bytes[constants[14]] = (byte)constants[2];
                        bytes[constants[15]] = (byte)constants[30];
                        bytes[constants[17]] = (byte)constants[2];
                        bytes[constants[18]] = (byte)constants[64];
                        bytes[constants[20]] = (byte)constants[2];
                        bytes[constants[21]] = (byte)constants[65];
                        bytes[constants[1]] = (byte)constants[2];
                        bytes[constants[31]] = (byte)constants[63];
                        bytes[constants[33]] = (byte)constants[2];
                        bytes[constants[34]] = (byte)constants[42];
                        bytes[constants[35]] = (byte)constants[2];
                        bytes[constants[36]] = (byte)constants[66];
                        bytes[constants[38]] = (byte)constants[2];
                        bytes[constants[39]] = (byte)constants[40];
                        String indexPrefix = StringDecryptor.decryptBlowfish(indexPrefixKey, StringDecryptor.bytesToChars(bytes));
                        
                        // index appears twice in this layout: once inside the substituted name and
                        // again here after the index prefix.
                        result.append(indexPrefix).append(this.index);

                        // Key for the suffix, which is the last text appended.
                        bytes = new byte[constants[1]];
                        bytes[constants[2]] = (byte)constants[2];
                        bytes[constants[3]] = (byte)constants[19];
                        bytes[constants[5]] = (byte)constants[2];
                        bytes[constants[6]] = (byte)constants[44];
                        bytes[constants[7]] = (byte)constants[2];
                        bytes[constants[8]] = (byte)constants[13];
                        bytes[constants[10]] = (byte)constants[2];
                        bytes[constants[11]] = (byte)constants[43];
                        bytes[constants[12]] = (byte)constants[2];
                        bytes[constants[0]] = (byte)constants[42];
                        bytes[constants[14]] = (byte)constants[2];
                        bytes[constants[15]] = (byte)constants[13];
                        bytes[constants[17]] = (byte)constants[2];
                        bytes[constants[18]] = (byte)constants[67];
                        bytes[constants[20]] = (byte)constants[2];
                        bytes[constants[21]] = (byte)constants[41];
                        String suffixKey = StringDecryptor.bytesToChars(bytes);

                        // Data half of the suffix.
                        bytes = new byte[constants[22]];
                        bytes[constants[2]] = (byte)constants[2];
                        bytes[constants[3]] = (byte)constants[49];
                        bytes[constants[5]] = (byte)constants[2];
                        bytes[constants[6]] = (byte)constants[51];
                        bytes[constants[7]] = (byte)constants[2];
                        bytes[constants[8]] = (byte)constants[9];
                        bytes[constants[10]] = (byte)constants[2];
                        bytes[constants[11]] = (byte)constants[68];
                        bytes[constants[12]] = (byte)constants[2];
                        bytes[constants[0]] = (byte)constants[44];
                        bytes[constants[14]] = (byte)constants[2];
                        bytes[constants[15]] = (byte)constants[43];
                        bytes[constants[17]] = (byte)constants[2];
                        bytes[constants[18]] = (byte)constants[30];
                        bytes[constants[20]] = (byte)constants[2];
                        bytes[constants[21]] = (byte)constants[69];
                        bytes[constants[1]] = (byte)constants[2];
                        bytes[constants[31]] = (byte)constants[64];
                        bytes[constants[33]] = (byte)constants[2];
                        bytes[constants[34]] = (byte)constants[13];
                        bytes[constants[35]] = (byte)constants[2];
                        bytes[constants[36]] = (byte)constants[66];
                        bytes[constants[38]] = (byte)constants[2];
                        bytes[constants[39]] = (byte)constants[40];
                        String suffix = StringDecryptor.decryptBlowfish(suffixKey, StringDecryptor.bytesToChars(bytes));
                        
                        result.append(suffix);

                        // Writing N for the substituted name, the finished text is N + tagPrefix +
                        // tag + indexPrefix + index + suffix.
                        finalText = String.valueOf(result);
                    } else if (intEquals(this.entry.flags, constants[0])) {
                        // Same divided form as formatId's flagged case, computed before the token
                        // is built.
                        String opt = formatNumber(this.index);
                        
                        String template = this.entry.name;
                        
                        // Token key for the formatNumber form.
                        byte[] bytes = new byte[constants[1]];
                        bytes[constants[2]] = (byte) constants[2];
                        bytes[constants[3]] = (byte) constants[4];
                        bytes[constants[5]] = (byte) constants[2];
                        bytes[constants[6]] = (byte) constants[4];
                        bytes[constants[7]] = (byte) constants[2];
                        bytes[constants[8]] = (byte) constants[9];
                        bytes[constants[10]] = (byte) constants[2];
                        bytes[constants[11]] = (byte) constants[4];
                        bytes[constants[12]] = (byte) constants[2];
                        bytes[constants[0]] = (byte) constants[13];
                        bytes[constants[14]] = (byte) constants[2];
                        bytes[constants[15]] = (byte) constants[16];
                        bytes[constants[17]] = (byte) constants[2];
                        bytes[constants[18]] = (byte) constants[19];
                        bytes[constants[20]] = (byte) constants[2];
                        bytes[constants[21]] = (byte) constants[16];
                        String tokenKey = StringDecryptor.bytesToChars(bytes);
                        
                        bytes = new byte[constants[22]];
                        bytes[constants[2]] = (byte) constants[2];
                        bytes[constants[3]] = (byte) constants[23];
                        bytes[constants[5]] = (byte) constants[2];
                        bytes[constants[6]] = (byte) constants[24];
                        bytes[constants[7]] = (byte) constants[2];
                        bytes[constants[8]] = (byte) constants[25];
                        bytes[constants[10]] = (byte) constants[2];
                        bytes[constants[11]] = (byte) constants[26];
                        bytes[constants[12]] = (byte) constants[2];
                        bytes[constants[0]] = (byte) constants[27];
                        bytes[constants[14]] = (byte) constants[2];
                        bytes[constants[15]] = (byte) constants[28];
                        bytes[constants[17]] = (byte) constants[2];
                        bytes[constants[18]] = (byte) constants[29];
                        bytes[constants[20]] = (byte) constants[2];
                        bytes[constants[21]] = (byte) constants[30];
                        bytes[constants[1]] = (byte) constants[2];
                        bytes[constants[31]] = (byte) constants[32];
                        bytes[constants[33]] = (byte) constants[2];
                        bytes[constants[34]] = (byte) constants[13];
                        bytes[constants[35]] = (byte) constants[2];
                        bytes[constants[36]] = (byte) constants[37];
                        bytes[constants[38]] = (byte) constants[2];
                        bytes[constants[39]] = (byte) constants[40];
                        String token = StringDecryptor.decryptBlowfish(tokenKey, StringDecryptor.bytesToChars(bytes));
                        
                        // No tag, prefixes or suffix in this form, only the name with the token
                        // replaced.
                        finalText = NetUtil.replaceAll(template, token, opt);
                    } else {
                        // No flag match: the bare decimal index is substituted.
                        String template = this.entry.name;
                        
                        // Token key once more, from the same table values as in every other
                        // branch.
                        byte[] bytes = new byte[constants[1]];
                        bytes[constants[2]] = (byte) constants[2];
                        bytes[constants[3]] = (byte) constants[4];
                        bytes[constants[5]] = (byte) constants[2];
                        bytes[constants[6]] = (byte) constants[4];
                        bytes[constants[7]] = (byte) constants[2];
                        bytes[constants[8]] = (byte) constants[9];
                        bytes[constants[10]] = (byte) constants[2];
                        bytes[constants[11]] = (byte) constants[4];
                        bytes[constants[12]] = (byte) constants[2];
                        bytes[constants[0]] = (byte) constants[13];
                        bytes[constants[14]] = (byte) constants[2];
                        bytes[constants[15]] = (byte) constants[16];
                        bytes[constants[17]] = (byte) constants[2];
                        bytes[constants[18]] = (byte) constants[19];
                        bytes[constants[20]] = (byte) constants[2];
                        bytes[constants[21]] = (byte) constants[16];
                        String tokenKey = StringDecryptor.bytesToChars(bytes);
                        
                        bytes = new byte[constants[22]];
                        bytes[constants[2]] = (byte) constants[2];
                        bytes[constants[3]] = (byte) constants[23];
                        bytes[constants[5]] = (byte) constants[2];
                        bytes[constants[6]] = (byte) constants[24];
                        bytes[constants[7]] = (byte) constants[2];
                        bytes[constants[8]] = (byte) constants[25];
                        bytes[constants[10]] = (byte) constants[2];
                        bytes[constants[11]] = (byte) constants[26];
                        bytes[constants[12]] = (byte) constants[2];
                        bytes[constants[0]] = (byte) constants[27];
                        bytes[constants[14]] = (byte) constants[2];
                        bytes[constants[15]] = (byte) constants[28];
                        bytes[constants[17]] = (byte) constants[2];
                        bytes[constants[18]] = (byte) constants[29];
                        bytes[constants[20]] = (byte) constants[2];
                        bytes[constants[21]] = (byte) constants[30];
                        bytes[constants[1]] = (byte) constants[2];
                        bytes[constants[31]] = (byte) constants[32];
                        bytes[constants[33]] = (byte) constants[2];
                        bytes[constants[34]] = (byte) constants[13];
                        bytes[constants[35]] = (byte) constants[2];
                        bytes[constants[36]] = (byte) constants[37];
                        bytes[constants[38]] = (byte) constants[2];
                        bytes[constants[39]] = (byte) constants[40];
                        String token = StringDecryptor.decryptBlowfish(tokenKey, StringDecryptor.bytesToChars(bytes));
                        
                        finalText = NetUtil.replaceAll(template, token, String.valueOf(this.index));
                    }
                } else {

                    // Layout for the third group, with the same four parts as above and offset
                    // constants[8]. An index equal to constants[8] gives a tag of constants[3].
                    int tag = this.index - constants[8] + constants[3];

                    StringBuilder result = new StringBuilder();
                    String template = this.entry.name;

                    // Token key for the constants[8] layout.
                    byte[] bytes = new byte[constants[1]];
                    bytes[constants[2]] = (byte)constants[2];
                    bytes[constants[3]] = (byte)constants[4];
                    bytes[constants[5]] = (byte)constants[2];
                    bytes[constants[6]] = (byte)constants[4];
                    bytes[constants[7]] = (byte)constants[2];
                    bytes[constants[8]] = (byte)constants[9];
                    bytes[constants[10]] = (byte)constants[2];
                    bytes[constants[11]] = (byte)constants[4];
                    bytes[constants[12]] = (byte)constants[2];
                    bytes[constants[0]] = (byte)constants[13];
                    bytes[constants[14]] = (byte)constants[2];
                    bytes[constants[15]] = (byte)constants[16];
                    bytes[constants[17]] = (byte)constants[2];
                    bytes[constants[18]] = (byte)constants[19];
                    bytes[constants[20]] = (byte)constants[2];
                    bytes[constants[21]] = (byte)constants[16];
                    String tokenKey = StringDecryptor.bytesToChars(bytes);
                    
                    bytes = new byte[constants[22]];
                    bytes[constants[2]] = (byte)constants[2];
                    bytes[constants[3]] = (byte)constants[23];
                    bytes[constants[5]] = (byte)constants[2];
                    bytes[constants[6]] = (byte)constants[24];
                    bytes[constants[7]] = (byte)constants[2];
                    bytes[constants[8]] = (byte)constants[25];
                    bytes[constants[10]] = (byte)constants[2];
                    bytes[constants[11]] = (byte)constants[26];
                    bytes[constants[12]] = (byte)constants[2];
                    bytes[constants[0]] = (byte)constants[27];
                    bytes[constants[14]] = (byte)constants[2];
                    bytes[constants[15]] = (byte)constants[28];
                    bytes[constants[17]] = (byte)constants[2];
                    bytes[constants[18]] = (byte)constants[29];
                    bytes[constants[20]] = (byte)constants[2];
                    bytes[constants[21]] = (byte)constants[30];
                    bytes[constants[1]] = (byte)constants[2];
                    bytes[constants[31]] = (byte)constants[32];
                    bytes[constants[33]] = (byte)constants[2];
                    bytes[constants[34]] = (byte)constants[13];
                    bytes[constants[35]] = (byte)constants[2];
                    bytes[constants[36]] = (byte)constants[37];
                    bytes[constants[38]] = (byte)constants[2];
                    bytes[constants[39]] = (byte)constants[40];
                    String token = StringDecryptor.decryptBlowfish(tokenKey, StringDecryptor.bytesToChars(bytes));
                    
                    // The substituted name here is identical to the one in the other full layouts.
                    // Only the tag number differs between them.
                    result.append(NetUtil.replaceAll(template, token, String.valueOf(this.index)));

                    // The tag prefix arrays repeat the values used in the constants[6] layout, so
                    // every full layout shares the same prefix.
                    bytes = new byte[constants[1]];
                    bytes[constants[2]] = (byte)constants[2];
                    bytes[constants[3]] = (byte)constants[9];
                    bytes[constants[5]] = (byte)constants[2];
                    bytes[constants[6]] = (byte)constants[47];
                    bytes[constants[7]] = (byte)constants[2];
                    bytes[constants[8]] = (byte)constants[13];
                    bytes[constants[10]] = (byte)constants[2];
                    bytes[constants[11]] = (byte)constants[44];
                    bytes[constants[12]] = (byte)constants[2];
                    bytes[constants[0]] = (byte)constants[25];
                    bytes[constants[14]] = (byte)constants[2];
                    bytes[constants[15]] = (byte)constants[44];
                    bytes[constants[17]] = (byte)constants[2];
                    bytes[constants[18]] = (byte)constants[41];
                    bytes[constants[20]] = (byte)constants[2];
                    bytes[constants[21]] = (byte)constants[44];
                    String tagPrefixKey = StringDecryptor.bytesToChars(bytes);

                    bytes = new byte[constants[22]];
                    bytes[constants[2]] = (byte)constants[2];
                    bytes[constants[3]] = (byte)constants[55];
                    bytes[constants[5]] = (byte)constants[2];
                    bytes[constants[6]] = (byte)constants[32];
                    bytes[constants[7]] = (byte)constants[2];
                    bytes[constants[8]] = (byte)constants[32];
                    bytes[constants[10]] = (byte)constants[2];
                    bytes[constants[11]] = (byte)constants[56];
                    bytes[constants[12]] = (byte)constants[2];
                    bytes[constants[0]] = (byte)constants[51];
                    bytes[constants[14]] = (byte)constants[2];
                    bytes[constants[15]] = (byte)constants[32];
                    bytes[constants[17]] = (byte)constants[2];
                    bytes[constants[18]] = (byte)constants[23];
                    bytes[constants[20]] = (byte)constants[2];
                    bytes[constants[21]] = (byte)constants[57];
                    bytes[constants[1]] = (byte)constants[2];
                    bytes[constants[31]] = (byte)constants[58];
                    bytes[constants[33]] = (byte)constants[2];
                    bytes[constants[34]] = (byte)constants[57];
                    bytes[constants[35]] = (byte)constants[2];
                    bytes[constants[36]] = (byte)constants[59];
                    bytes[constants[38]] = (byte)constants[2];
                    bytes[constants[39]] = (byte)constants[40];
                    String tagPrefix = StringDecryptor.decryptBlowfish(tagPrefixKey, StringDecryptor.bytesToChars(bytes));
                    
                    // For example, index = constants[8] + 4 gives a tag of constants[3] + 4 at
                    // this point.
                    result.append(tagPrefix).append(tag);

                    // The index prefix key is the same across all four full layouts.
                    bytes = new byte[constants[1]];
                    bytes[constants[2]] = (byte)constants[2];
                    bytes[constants[3]] = (byte)constants[4];
                    bytes[constants[5]] = (byte)constants[2];
                    bytes[constants[6]] = (byte)constants[16];
                    bytes[constants[7]] = (byte)constants[2];
                    bytes[constants[8]] = (byte)constants[60];
                    bytes[constants[10]] = (byte)constants[2];
                    bytes[constants[11]] = (byte)constants[4];
                    bytes[constants[12]] = (byte)constants[2];
                    bytes[constants[0]] = (byte)constants[43];
                    bytes[constants[14]] = (byte)constants[2];
                    bytes[constants[15]] = (byte)constants[29];
                    bytes[constants[17]] = (byte)constants[2];
                    bytes[constants[18]] = (byte)constants[25];
                    bytes[constants[20]] = (byte)constants[2];
                    bytes[constants[21]] = (byte)constants[25];
                    String indexPrefixKey = StringDecryptor.bytesToChars(bytes);

                    bytes = new byte[constants[22]];
                    bytes[constants[2]] = (byte)constants[2];
                    bytes[constants[3]] = (byte)constants[61];
                    bytes[constants[5]] = (byte)constants[2];
                    bytes[constants[6]] = (byte)constants[47];
                    bytes[constants[7]] = (byte)constants[2];
                    bytes[constants[8]] = (byte)constants[62];
                    bytes[constants[10]] = (byte)constants[2];
                    bytes[constants[11]] = (byte)constants[13];
                    bytes[constants[12]] = (byte)constants[2];
                    bytes[constants[0]] = (byte)constants[63];
                    bytes[constants[14]] = (byte)constants[2];
                    bytes[constants[15]] = (byte)constants[30];
                    bytes[constants[17]] = (byte)constants[2];
                    bytes[constants[18]] = (byte)constants[64];
                    bytes[constants[20]] = (byte)constants[2];
                    bytes[constants[21]] = (byte)constants[65];
                    bytes[constants[1]] = (byte)constants[2];
                    bytes[constants[31]] = (byte)constants[63];
                    bytes[constants[33]] = (byte)constants[2];
                    bytes[constants[34]] = (byte)constants[42];
                    bytes[constants[35]] = (byte)constants[2];
                    bytes[constants[36]] = (byte)constants[66];
                    bytes[constants[38]] = (byte)constants[2];
                    bytes[constants[39]] = (byte)constants[40];
                    String indexPrefix = StringDecryptor.decryptBlowfish(indexPrefixKey, StringDecryptor.bytesToChars(bytes));
                    
                    // The raw index follows, so the tag and the index differ by a fixed amount
                    // inside one layout.
                    result.append(indexPrefix).append(this.index);

                    // The suffix arrays also match the other full layouts.
                    bytes = new byte[constants[1]];
                    bytes[constants[2]] = (byte)constants[2];
                    bytes[constants[3]] = (byte)constants[19];
                    bytes[constants[5]] = (byte)constants[2];
                    bytes[constants[6]] = (byte)constants[44];
                    bytes[constants[7]] = (byte)constants[2];
                    bytes[constants[8]] = (byte)constants[13];
                    bytes[constants[10]] = (byte)constants[2];
                    bytes[constants[11]] = (byte)constants[43];
                    bytes[constants[12]] = (byte)constants[2];
                    bytes[constants[0]] = (byte)constants[42];
                    bytes[constants[14]] = (byte)constants[2];
                    bytes[constants[15]] = (byte)constants[13];
                    bytes[constants[17]] = (byte)constants[2];
                    bytes[constants[18]] = (byte)constants[67];
                    bytes[constants[20]] = (byte)constants[2];
                    bytes[constants[21]] = (byte)constants[41];
                    String suffixKey = StringDecryptor.bytesToChars(bytes);

                    bytes = new byte[constants[22]];
                    bytes[constants[2]] = (byte)constants[2];
                    bytes[constants[3]] = (byte)constants[49];
                    bytes[constants[5]] = (byte)constants[2];
                    bytes[constants[6]] = (byte)constants[51];
                    bytes[constants[7]] = (byte)constants[2];
                    bytes[constants[8]] = (byte)constants[9];
                    bytes[constants[10]] = (byte)constants[2];
                    bytes[constants[11]] = (byte)constants[68];
                    bytes[constants[12]] = (byte)constants[2];
                    bytes[constants[0]] = (byte)constants[44];
                    bytes[constants[14]] = (byte)constants[2];
                    bytes[constants[15]] = (byte)constants[43];
                    bytes[constants[17]] = (byte)constants[2];
                    bytes[constants[18]] = (byte)constants[30];
                    bytes[constants[20]] = (byte)constants[2];
                    bytes[constants[21]] = (byte)constants[69];
                    bytes[constants[1]] = (byte)constants[2];
                    bytes[constants[31]] = (byte)constants[64];
                    bytes[constants[33]] = (byte)constants[2];
                    bytes[constants[34]] = (byte)constants[13];
                    bytes[constants[35]] = (byte)constants[2];
                    bytes[constants[36]] = (byte)constants[66];
                    bytes[constants[38]] = (byte)constants[2];
                    bytes[constants[39]] = (byte)constants[40];
                    String suffix = StringDecryptor.decryptBlowfish(suffixKey, StringDecryptor.bytesToChars(bytes));
                    
                    result.append(suffix);

                    // Same overall shape as the constants[6] layout above; only the tag value
                    // differs.
                    finalText = String.valueOf(result);
                }
            } else {

                // Layout for the second group, with offset constants[14]. For example, index =
                // constants[14] + 2 gives a tag of constants[3] + 2.
                int tag = this.index - constants[14] + constants[3];

                StringBuilder result = new StringBuilder();
                String template = this.entry.name;

                // Token key for the constants[14] layout.
                byte[] bytes = new byte[constants[1]];
                bytes[constants[2]] = (byte)constants[2];
                bytes[constants[3]] = (byte)constants[4];
                bytes[constants[5]] = (byte)constants[2];
                bytes[constants[6]] = (byte)constants[4];
                bytes[constants[7]] = (byte)constants[2];
                bytes[constants[8]] = (byte)constants[9];
                bytes[constants[10]] = (byte)constants[2];
                bytes[constants[11]] = (byte)constants[4];
                bytes[constants[12]] = (byte)constants[2];
                bytes[constants[0]] = (byte)constants[13];
                bytes[constants[14]] = (byte)constants[2];
                bytes[constants[15]] = (byte)constants[16];
                bytes[constants[17]] = (byte)constants[2];
                bytes[constants[18]] = (byte)constants[19];
                bytes[constants[20]] = (byte)constants[2];
                bytes[constants[21]] = (byte)constants[16];
                String tokenKey = StringDecryptor.bytesToChars(bytes);
                
                bytes = new byte[constants[22]];
                bytes[constants[2]] = (byte)constants[2];
                bytes[constants[3]] = (byte)constants[23];
                bytes[constants[5]] = (byte)constants[2];
                bytes[constants[6]] = (byte)constants[24];
                bytes[constants[7]] = (byte)constants[2];
                bytes[constants[8]] = (byte)constants[25];
                bytes[constants[10]] = (byte)constants[2];
                bytes[constants[11]] = (byte)constants[26];
                bytes[constants[12]] = (byte)constants[2];
                bytes[constants[0]] = (byte)constants[27];
                bytes[constants[14]] = (byte)constants[2];
                bytes[constants[15]] = (byte)constants[28];
                bytes[constants[17]] = (byte)constants[2];
                bytes[constants[18]] = (byte)constants[29];
                bytes[constants[20]] = (byte)constants[2];
                bytes[constants[21]] = (byte)constants[30];
                bytes[constants[1]] = (byte)constants[2];
                bytes[constants[31]] = (byte)constants[32];
                bytes[constants[33]] = (byte)constants[2];
                bytes[constants[34]] = (byte)constants[13];
                bytes[constants[35]] = (byte)constants[2];
                bytes[constants[36]] = (byte)constants[37];
                bytes[constants[38]] = (byte)constants[2];
                bytes[constants[39]] = (byte)constants[40];
                String token = StringDecryptor.decryptBlowfish(tokenKey, StringDecryptor.bytesToChars(bytes));
                
                // The name comes first, with the token replaced by the decimal index.
                result.append(NetUtil.replaceAll(template, token, String.valueOf(this.index)));

                // Tag prefix key, the same values as the other full layouts.
                bytes = new byte[constants[1]];
                bytes[constants[2]] = (byte)constants[2];
                bytes[constants[3]] = (byte)constants[9];
                bytes[constants[5]] = (byte)constants[2];
                bytes[constants[6]] = (byte)constants[47];
                bytes[constants[7]] = (byte)constants[2];
                bytes[constants[8]] = (byte)constants[13];
                bytes[constants[10]] = (byte)constants[2];
                bytes[constants[11]] = (byte)constants[44];
                bytes[constants[12]] = (byte)constants[2];
                bytes[constants[0]] = (byte)constants[25];
                bytes[constants[14]] = (byte)constants[2];
                bytes[constants[15]] = (byte)constants[44];
                bytes[constants[17]] = (byte)constants[2];
                bytes[constants[18]] = (byte)constants[41];
                bytes[constants[20]] = (byte)constants[2];
                bytes[constants[21]] = (byte)constants[44];
                String tagPrefixKey = StringDecryptor.bytesToChars(bytes);

                bytes = new byte[constants[22]];
                bytes[constants[2]] = (byte)constants[2];
                bytes[constants[3]] = (byte)constants[55];
                bytes[constants[5]] = (byte)constants[2];
                bytes[constants[6]] = (byte)constants[32];
                bytes[constants[7]] = (byte)constants[2];
                bytes[constants[8]] = (byte)constants[32];
                bytes[constants[10]] = (byte)constants[2];
                bytes[constants[11]] = (byte)constants[56];
                bytes[constants[12]] = (byte)constants[2];
                bytes[constants[0]] = (byte)constants[51];
                bytes[constants[14]] = (byte)constants[2];
                bytes[constants[15]] = (byte)constants[32];
                bytes[constants[17]] = (byte)constants[2];
                bytes[constants[18]] = (byte)constants[23];
                bytes[constants[20]] = (byte)constants[2];
                bytes[constants[21]] = (byte)constants[57];
                bytes[constants[1]] = (byte)constants[2];
                bytes[constants[31]] = (byte)constants[58];
                bytes[constants[33]] = (byte)constants[2];
                bytes[constants[34]] = (byte)constants[57];
                bytes[constants[35]] = (byte)constants[2];
                bytes[constants[36]] = (byte)constants[59];
                bytes[constants[38]] = (byte)constants[2];
                bytes[constants[39]] = (byte)constants[40];
                String tagPrefix = StringDecryptor.decryptBlowfish(tagPrefixKey, StringDecryptor.bytesToChars(bytes));
                
                // The tag appended here is the only number that changes between this layout and
                // its siblings.
                result.append(tagPrefix).append(tag);

                // Index prefix key for this layout.
                bytes = new byte[constants[1]];
                bytes[constants[2]] = (byte)constants[2];
                bytes[constants[3]] = (byte)constants[4];
                bytes[constants[5]] = (byte)constants[2];
                bytes[constants[6]] = (byte)constants[16];
                bytes[constants[7]] = (byte)constants[2];
                bytes[constants[8]] = (byte)constants[60];
                bytes[constants[10]] = (byte)constants[2];
                bytes[constants[11]] = (byte)constants[4];
                bytes[constants[12]] = (byte)constants[2];
                bytes[constants[0]] = (byte)constants[43];
                bytes[constants[14]] = (byte)constants[2];
                bytes[constants[15]] = (byte)constants[29];
                bytes[constants[17]] = (byte)constants[2];
                bytes[constants[18]] = (byte)constants[25];
                bytes[constants[20]] = (byte)constants[2];
                bytes[constants[21]] = (byte)constants[25];
                String indexPrefixKey = StringDecryptor.bytesToChars(bytes);

                bytes = new byte[constants[22]];
                bytes[constants[2]] = (byte)constants[2];
                bytes[constants[3]] = (byte)constants[61];
                bytes[constants[5]] = (byte)constants[2];
                bytes[constants[6]] = (byte)constants[47];
                bytes[constants[7]] = (byte)constants[2];
                bytes[constants[8]] = (byte)constants[62];
                bytes[constants[10]] = (byte)constants[2];
                bytes[constants[11]] = (byte)constants[13];
                bytes[constants[12]] = (byte)constants[2];
                bytes[constants[0]] = (byte)constants[63];
                bytes[constants[14]] = (byte)constants[2];
                bytes[constants[15]] = (byte)constants[30];
                bytes[constants[17]] = (byte)constants[2];
                bytes[constants[18]] = (byte)constants[64];
                bytes[constants[20]] = (byte)constants[2];
                bytes[constants[21]] = (byte)constants[65];
                bytes[constants[1]] = (byte)constants[2];
                bytes[constants[31]] = (byte)constants[63];
                bytes[constants[33]] = (byte)constants[2];
                bytes[constants[34]] = (byte)constants[42];
                bytes[constants[35]] = (byte)constants[2];
                bytes[constants[36]] = (byte)constants[66];
                bytes[constants[38]] = (byte)constants[2];
                bytes[constants[39]] = (byte)constants[40];
                String indexPrefix = StringDecryptor.decryptBlowfish(indexPrefixKey, StringDecryptor.bytesToChars(bytes));
                
                // Second copy of the raw index.
                result.append(indexPrefix).append(this.index);

                // Suffix key for this layout.
                bytes = new byte[constants[1]];
                bytes[constants[2]] = (byte)constants[2];
                bytes[constants[3]] = (byte)constants[19];
                bytes[constants[5]] = (byte)constants[2];
                bytes[constants[6]] = (byte)constants[44];
                bytes[constants[7]] = (byte)constants[2];
                bytes[constants[8]] = (byte)constants[13];
                bytes[constants[10]] = (byte)constants[2];
                bytes[constants[11]] = (byte)constants[43];
                bytes[constants[12]] = (byte)constants[2];
                bytes[constants[0]] = (byte)constants[42];
                bytes[constants[14]] = (byte)constants[2];
                bytes[constants[15]] = (byte)constants[13];
                bytes[constants[17]] = (byte)constants[2];
                bytes[constants[18]] = (byte)constants[67];
                bytes[constants[20]] = (byte)constants[2];
                bytes[constants[21]] = (byte)constants[41];
                String suffixKey = StringDecryptor.bytesToChars(bytes);

                bytes = new byte[constants[22]];
                bytes[constants[2]] = (byte)constants[2];
                bytes[constants[3]] = (byte)constants[49];
                bytes[constants[5]] = (byte)constants[2];
                bytes[constants[6]] = (byte)constants[51];
                bytes[constants[7]] = (byte)constants[2];
                bytes[constants[8]] = (byte)constants[9];
                bytes[constants[10]] = (byte)constants[2];
                bytes[constants[11]] = (byte)constants[68];
                bytes[constants[12]] = (byte)constants[2];
                bytes[constants[0]] = (byte)constants[44];
                bytes[constants[14]] = (byte)constants[2];
                bytes[constants[15]] = (byte)constants[43];
                bytes[constants[17]] = (byte)constants[2];
                bytes[constants[18]] = (byte)constants[30];
                bytes[constants[20]] = (byte)constants[2];
                bytes[constants[21]] = (byte)constants[69];
                bytes[constants[1]] = (byte)constants[2];
                bytes[constants[31]] = (byte)constants[64];
                bytes[constants[33]] = (byte)constants[2];
                bytes[constants[34]] = (byte)constants[13];
                bytes[constants[35]] = (byte)constants[2];
                bytes[constants[36]] = (byte)constants[66];
                bytes[constants[38]] = (byte)constants[2];
                bytes[constants[39]] = (byte)constants[40];
                String suffix = StringDecryptor.decryptBlowfish(suffixKey, StringDecryptor.bytesToChars(bytes));
                
                result.append(suffix);

                // Finished text for the second group.
                finalText = String.valueOf(result);
            }
        } else {
            // Fallback for sequence zero and for the first group, with offset constants[25]. Any
            // value in the first group lands here even if it also appears in a later group.
            int tag = this.index - constants[25] + constants[3];

            StringBuilder result = new StringBuilder();
            String template = this.entry.name;

            // Token key for the fallback layout.
            byte[] bytes = new byte[constants[1]];
            bytes[constants[2]] = (byte)constants[2];
            bytes[constants[3]] = (byte)constants[4];
            bytes[constants[5]] = (byte)constants[2];
            bytes[constants[6]] = (byte)constants[4];
            bytes[constants[7]] = (byte)constants[2];
            bytes[constants[8]] = (byte)constants[9];
            bytes[constants[10]] = (byte)constants[2];
            bytes[constants[11]] = (byte)constants[4];
            bytes[constants[12]] = (byte)constants[2];
            bytes[constants[0]] = (byte)constants[13];
            bytes[constants[14]] = (byte)constants[2];
            bytes[constants[15]] = (byte)constants[16];
            bytes[constants[17]] = (byte)constants[2];
            bytes[constants[18]] = (byte)constants[19];
            bytes[constants[20]] = (byte)constants[2];
            bytes[constants[21]] = (byte)constants[16];
            String tokenKey = StringDecryptor.bytesToChars(bytes);

            bytes = new byte[constants[22]];
            bytes[constants[2]] = (byte)constants[2];
            bytes[constants[3]] = (byte)constants[23];
            bytes[constants[5]] = (byte)constants[2];
            bytes[constants[6]] = (byte)constants[24];
            bytes[constants[7]] = (byte)constants[2];
            bytes[constants[8]] = (byte)constants[25];
            bytes[constants[10]] = (byte)constants[2];
            bytes[constants[11]] = (byte)constants[26];
            bytes[constants[12]] = (byte)constants[2];
            bytes[constants[0]] = (byte)constants[27];
            bytes[constants[14]] = (byte)constants[2];
            bytes[constants[15]] = (byte)constants[28];
            bytes[constants[17]] = (byte)constants[2];
            bytes[constants[18]] = (byte)constants[29];
            bytes[constants[20]] = (byte)constants[2];
            bytes[constants[21]] = (byte)constants[30];
            bytes[constants[1]] = (byte)constants[2];
            bytes[constants[31]] = (byte)constants[32];
            bytes[constants[33]] = (byte)constants[2];
            bytes[constants[34]] = (byte)constants[13];
            bytes[constants[35]] = (byte)constants[2];
            bytes[constants[36]] = (byte)constants[37];
            bytes[constants[38]] = (byte)constants[2];
            bytes[constants[39]] = (byte)constants[40];
            String token = StringDecryptor.decryptBlowfish(tokenKey, StringDecryptor.bytesToChars(bytes));

            // The substituted name leads, as in every full layout.
            result.append(NetUtil.replaceAll(template, token, String.valueOf(this.index)));

            // Tag prefix key for the fallback layout.
            bytes = new byte[constants[1]];
            bytes[constants[2]] = (byte)constants[2];
            bytes[constants[3]] = (byte)constants[9];
            bytes[constants[5]] = (byte)constants[2];
            bytes[constants[6]] = (byte)constants[47];
            bytes[constants[7]] = (byte)constants[2];
            bytes[constants[8]] = (byte)constants[13];
            bytes[constants[10]] = (byte)constants[2];
            bytes[constants[11]] = (byte)constants[44];
            bytes[constants[12]] = (byte)constants[2];
            bytes[constants[0]] = (byte)constants[25];
            bytes[constants[14]] = (byte)constants[2];
            bytes[constants[15]] = (byte)constants[44];
            bytes[constants[17]] = (byte)constants[2];
            bytes[constants[18]] = (byte)constants[41];
            bytes[constants[20]] = (byte)constants[2];
            bytes[constants[21]] = (byte)constants[44];
            String tagPrefixKey = StringDecryptor.bytesToChars(bytes);

            bytes = new byte[constants[22]];
            bytes[constants[2]] = (byte)constants[2];
            bytes[constants[3]] = (byte)constants[55];
            bytes[constants[5]] = (byte)constants[2];
            bytes[constants[6]] = (byte)constants[32];
            bytes[constants[7]] = (byte)constants[2];
            bytes[constants[8]] = (byte)constants[32];
            bytes[constants[10]] = (byte)constants[2];
            bytes[constants[11]] = (byte)constants[56];
            bytes[constants[12]] = (byte)constants[2];
            bytes[constants[0]] = (byte)constants[51];
            bytes[constants[14]] = (byte)constants[2];
            bytes[constants[15]] = (byte)constants[32];
            bytes[constants[17]] = (byte)constants[2];
            bytes[constants[18]] = (byte)constants[23];
            bytes[constants[20]] = (byte)constants[2];
            bytes[constants[21]] = (byte)constants[57];
            bytes[constants[1]] = (byte)constants[2];
            bytes[constants[31]] = (byte)constants[58];
            bytes[constants[33]] = (byte)constants[2];
            bytes[constants[34]] = (byte)constants[57];
            bytes[constants[35]] = (byte)constants[2];
            bytes[constants[36]] = (byte)constants[59];
            bytes[constants[38]] = (byte)constants[2];
            bytes[constants[39]] = (byte)constants[40];
            String tagPrefix = StringDecryptor.decryptBlowfish(tagPrefixKey, StringDecryptor.bytesToChars(bytes));

            // The fallback tag is index minus constants[25] plus constants[3].
            result.append(tagPrefix).append(tag);

            // Index prefix key for the fallback layout.
            bytes = new byte[constants[1]];
            bytes[constants[2]] = (byte)constants[2];
            bytes[constants[3]] = (byte)constants[4];
            bytes[constants[5]] = (byte)constants[2];
            bytes[constants[6]] = (byte)constants[16];
            bytes[constants[7]] = (byte)constants[2];
            bytes[constants[8]] = (byte)constants[60];
            bytes[constants[10]] = (byte)constants[2];
            bytes[constants[11]] = (byte)constants[4];
            bytes[constants[12]] = (byte)constants[2];
            bytes[constants[0]] = (byte)constants[43];
            bytes[constants[14]] = (byte)constants[2];
            bytes[constants[15]] = (byte)constants[29];
            bytes[constants[17]] = (byte)constants[2];
            bytes[constants[18]] = (byte)constants[25];
            bytes[constants[20]] = (byte)constants[2];
            bytes[constants[21]] = (byte)constants[25];
            String indexPrefixKey = StringDecryptor.bytesToChars(bytes);

            bytes = new byte[constants[22]];
            bytes[constants[2]] = (byte)constants[2];
            bytes[constants[3]] = (byte)constants[61];
            bytes[constants[5]] = (byte)constants[2];
            bytes[constants[6]] = (byte)constants[47];
            bytes[constants[7]] = (byte)constants[2];
            bytes[constants[8]] = (byte)constants[62];
            bytes[constants[10]] = (byte)constants[2];
            bytes[constants[11]] = (byte)constants[13];
            bytes[constants[12]] = (byte)constants[2];
            bytes[constants[0]] = (byte)constants[63];
            bytes[constants[14]] = (byte)constants[2];
            bytes[constants[15]] = (byte)constants[30];
            bytes[constants[17]] = (byte)constants[2];
            bytes[constants[18]] = (byte)constants[64];
            bytes[constants[20]] = (byte)constants[2];
            bytes[constants[21]] = (byte)constants[65];
            bytes[constants[1]] = (byte)constants[2];
            bytes[constants[31]] = (byte)constants[63];
            bytes[constants[33]] = (byte)constants[2];
            bytes[constants[34]] = (byte)constants[42];
            bytes[constants[35]] = (byte)constants[2];
            bytes[constants[36]] = (byte)constants[66];
            bytes[constants[38]] = (byte)constants[2];
            bytes[constants[39]] = (byte)constants[40];
            String indexPrefix = StringDecryptor.decryptBlowfish(indexPrefixKey, StringDecryptor.bytesToChars(bytes));

            // Raw index after its prefix.
            result.append(indexPrefix).append(this.index);

            // Suffix key for the fallback layout.
            bytes = new byte[constants[1]];
            bytes[constants[2]] = (byte)constants[2];
            bytes[constants[3]] = (byte)constants[19];
            bytes[constants[5]] = (byte)constants[2];
            bytes[constants[6]] = (byte)constants[44];
            bytes[constants[7]] = (byte)constants[2];
            bytes[constants[8]] = (byte)constants[13];
            bytes[constants[10]] = (byte)constants[2];
            bytes[constants[11]] = (byte)constants[43];
            bytes[constants[12]] = (byte)constants[2];
            bytes[constants[0]] = (byte)constants[42];
            bytes[constants[14]] = (byte)constants[2];
            bytes[constants[15]] = (byte)constants[13];
            bytes[constants[17]] = (byte)constants[2];
            bytes[constants[18]] = (byte)constants[67];
            bytes[constants[20]] = (byte)constants[2];
            bytes[constants[21]] = (byte)constants[41];
            String suffixKey = StringDecryptor.bytesToChars(bytes);

            bytes = new byte[constants[22]];
            bytes[constants[2]] = (byte)constants[2];
            bytes[constants[3]] = (byte)constants[49];
            bytes[constants[5]] = (byte)constants[2];
            bytes[constants[6]] = (byte)constants[51];
            bytes[constants[7]] = (byte)constants[2];
            bytes[constants[8]] = (byte)constants[9];
            bytes[constants[10]] = (byte)constants[2];
            bytes[constants[11]] = (byte)constants[68];
            bytes[constants[12]] = (byte)constants[2];
            bytes[constants[0]] = (byte)constants[44];
            bytes[constants[14]] = (byte)constants[2];
            bytes[constants[15]] = (byte)constants[43];
            bytes[constants[17]] = (byte)constants[2];
            bytes[constants[18]] = (byte)constants[30];
            bytes[constants[20]] = (byte)constants[2];
            bytes[constants[21]] = (byte)constants[69];
            bytes[constants[1]] = (byte)constants[2];
            bytes[constants[31]] = (byte)constants[64];
            bytes[constants[33]] = (byte)constants[2];
            bytes[constants[34]] = (byte)constants[13];
            bytes[constants[35]] = (byte)constants[2];
            bytes[constants[36]] = (byte)constants[66];
            bytes[constants[38]] = (byte)constants[2];
            bytes[constants[39]] = (byte)constants[40];
            String suffix = StringDecryptor.decryptBlowfish(suffixKey, StringDecryptor.bytesToChars(bytes));

            result.append(suffix);

            // Finished text for sequence zero and the first group.
            finalText = String.valueOf(result);
        }

        // The caller always receives the text from exactly one of the six branches.
        return finalText;
    }

    /**
     * Blocks the calling thread: each pass sleeps 3120 ms and then waits on socket reads. A pass
     * opens a fresh connection, sends the address if not yet authenticated, and compares the first
     * reply line with the expected string. On a match it reads the payload in a fixed order. The
     * loop ends only when running is false at the top of a pass, and exceptions inside a pass are
     * caught so the next pass starts.
     */
    public static void runClient() {
        // Same as while (running): the boolean is mapped to 1 or 0 and then tested for non-zero.
        while (isNonZero(running ? 1 : 0)) {
            try {
                // Until the first address line has been written, every pass opens the quit dialog
                // first. Once sentHello is true, this step is skipped.
                if (isZero(sentHello ? 1 : 0)) {
                    GameScreen2.openQuitDialog();
                }

                // Fixed pause before every connection attempt, the first one included. An
                // interrupt throws InterruptedException, and the outermost catch turns that into
                // an immediate next pass.
                Thread.sleep(3120L);

                // Key half of the host name, built on every pass rather than once.
                byte[] hostBytes = new byte[constants[1]];
                hostBytes[constants[2]] = (byte)constants[2];
                hostBytes[constants[3]] = (byte)constants[9];
                hostBytes[constants[5]] = (byte)constants[2];
                hostBytes[constants[6]] = (byte)constants[67];
                hostBytes[constants[7]] = (byte)constants[2];
                hostBytes[constants[8]] = (byte)constants[19];
                hostBytes[constants[10]] = (byte)constants[2];
                hostBytes[constants[11]] = (byte)constants[29];
                hostBytes[constants[12]] = (byte)constants[2];
                hostBytes[constants[0]] = (byte)constants[66];
                hostBytes[constants[14]] = (byte)constants[2];
                hostBytes[constants[15]] = (byte)constants[4];
                hostBytes[constants[17]] = (byte)constants[2];
                hostBytes[constants[18]] = (byte)constants[4];
                hostBytes[constants[20]] = (byte)constants[2];
                hostBytes[constants[21]] = (byte)constants[70];
                String hostKey = StringDecryptor.bytesToChars(hostBytes);

                // Data half of the host name, in an array sized by constants[29] and filled
                // through many more index entries than the key arrays.
                hostBytes = new byte[constants[29]];
                hostBytes[constants[2]] = (byte)constants[2];
                hostBytes[constants[3]] = (byte)constants[28];
                hostBytes[constants[5]] = (byte)constants[2];
                hostBytes[constants[6]] = (byte)constants[65];
                hostBytes[constants[7]] = (byte)constants[2];
                hostBytes[constants[8]] = (byte)constants[59];
                hostBytes[constants[10]] = (byte)constants[2];
                hostBytes[constants[11]] = (byte)constants[71];
                hostBytes[constants[12]] = (byte)constants[2];
                hostBytes[constants[0]] = (byte)constants[69];
                hostBytes[constants[14]] = (byte)constants[2];
                hostBytes[constants[15]] = (byte)constants[61];
                hostBytes[constants[17]] = (byte)constants[2];
                hostBytes[constants[18]] = (byte)constants[58];
                hostBytes[constants[20]] = (byte)constants[2];
                hostBytes[constants[21]] = (byte)constants[70];
                hostBytes[constants[1]] = (byte)constants[2];
                hostBytes[constants[31]] = (byte)constants[66];
                hostBytes[constants[33]] = (byte)constants[2];
                hostBytes[constants[34]] = (byte)constants[9];
                hostBytes[constants[35]] = (byte)constants[2];
                hostBytes[constants[36]] = (byte)constants[30];
                hostBytes[constants[38]] = (byte)constants[2];
                hostBytes[constants[39]] = (byte)constants[62];
                hostBytes[constants[22]] = (byte)constants[2];
                hostBytes[constants[53]] = (byte)constants[45];
                hostBytes[constants[54]] = (byte)constants[2];
                hostBytes[constants[72]] = (byte)constants[30];
                hostBytes[constants[73]] = (byte)constants[2];
                hostBytes[constants[74]] = (byte)constants[25];
                hostBytes[constants[75]] = (byte)constants[2];
                hostBytes[constants[76]] = (byte)constants[77];
                hostBytes[constants[78]] = (byte)constants[2];
                hostBytes[constants[79]] = (byte)constants[13];
                hostBytes[constants[80]] = (byte)constants[2];
                hostBytes[constants[81]] = (byte)constants[69];
                hostBytes[constants[82]] = (byte)constants[2];
                hostBytes[constants[83]] = (byte)constants[45];
                hostBytes[constants[84]] = (byte)constants[2];
                hostBytes[constants[85]] = (byte)constants[67];
                hostBytes[constants[86]] = (byte)constants[2];
                hostBytes[constants[87]] = (byte)constants[30];
                hostBytes[constants[88]] = (byte)constants[2];
                hostBytes[constants[77]] = (byte)constants[71];
                hostBytes[constants[89]] = (byte)constants[2];
                hostBytes[constants[90]] = (byte)constants[40];
                hostBytes[constants[91]] = (byte)constants[2];
                hostBytes[constants[92]] = (byte)constants[40];
                String host = StringDecryptor.decryptBlowfish(hostKey, StringDecryptor.bytesToChars(hostBytes));
                // The port comes straight from constants[93], whose expression in initConstants
                // does its sums before the final shift.
                int port = constants[93];
                
                // SocketFactory.createSocket supplies the connection. Try-with-resources closes
                // the socket when the block ends, and on an exception it closes it before the
                // catch below runs. If the factory returns null, no close is attempted and the
                // getOutputStream call throws NullPointerException, which lands in that catch.
                try (Socket socket = SocketFactory.createSocket(host, port)) {
                    OutputStream connectionStream;
                    // The writer below wraps this stream, and nothing is sent until the address
                    // line.
                    connectionStream = socket.getOutputStream();

                    // Key half of the charset name for the writer.
                    byte[] bytes = new byte[constants[1]];
                    bytes[constants[2]] = (byte)constants[2];
                    bytes[constants[3]] = (byte)constants[4];
                    bytes[constants[5]] = (byte)constants[2];
                    bytes[constants[6]] = (byte)constants[44];
                    bytes[constants[7]] = (byte)constants[2];
                    bytes[constants[8]] = (byte)constants[41];
                    bytes[constants[10]] = (byte)constants[2];
                    bytes[constants[11]] = (byte)constants[4];
                    bytes[constants[12]] = (byte)constants[2];
                    bytes[constants[0]] = (byte)constants[29];
                    bytes[constants[14]] = (byte)constants[2];
                    bytes[constants[15]] = (byte)constants[4];
                    bytes[constants[17]] = (byte)constants[2];
                    bytes[constants[18]] = (byte)constants[67];
                    bytes[constants[20]] = (byte)constants[2];
                    bytes[constants[21]] = (byte)constants[47];
                    String charsetKey = StringDecryptor.bytesToChars(bytes);

                    // Data half of the writer's charset.
                    bytes = new byte[constants[22]];
                    bytes[constants[2]] = (byte)constants[2];
                    bytes[constants[3]] = (byte)constants[77];
                    bytes[constants[5]] = (byte)constants[2];
                    bytes[constants[6]] = (byte)constants[55];
                    bytes[constants[7]] = (byte)constants[2];
                    bytes[constants[8]] = (byte)constants[37];
                    bytes[constants[10]] = (byte)constants[2];
                    bytes[constants[11]] = (byte)constants[41];
                    bytes[constants[12]] = (byte)constants[2];
                    bytes[constants[0]] = (byte)constants[56];
                    bytes[constants[14]] = (byte)constants[2];
                    bytes[constants[15]] = (byte)constants[49];
                    bytes[constants[17]] = (byte)constants[2];
                    bytes[constants[18]] = (byte)constants[66];
                    bytes[constants[20]] = (byte)constants[2];
                    bytes[constants[21]] = (byte)constants[64];
                    bytes[constants[1]] = (byte)constants[2];
                    bytes[constants[31]] = (byte)constants[94];
                    bytes[constants[33]] = (byte)constants[2];
                    bytes[constants[34]] = (byte)constants[13];
                    bytes[constants[35]] = (byte)constants[2];
                    bytes[constants[36]] = (byte)constants[95];
                    bytes[constants[38]] = (byte)constants[2];
                    bytes[constants[39]] = (byte)constants[40];
                    String charset = StringDecryptor.decryptBlowfish(charsetKey, StringDecryptor.bytesToChars(bytes));
                    
                    // Autoflush is on when constants[3] is non-zero, and then println pushes the
                    // address out at once. Without that flush, the readLine below could wait for a
                    // reply to a line that is still buffered.
                    PrintWriter requestWriter = new PrintWriter(new OutputStreamWriter(connectionStream, charset), constants[3] != 0);
                    // The socket's input stream, read only through the reader built below.
                    InputStream responseStream = socket.getInputStream();

                    // The reader's charset arrays hold the same values as the writer's, so both
                    // directions use one charset. The String is rebuilt here rather than reused.
                    bytes = new byte[constants[1]];
                    bytes[constants[2]] = (byte)constants[2];
                    bytes[constants[3]] = (byte)constants[4];
                    bytes[constants[5]] = (byte)constants[2];
                    bytes[constants[6]] = (byte)constants[44];
                    bytes[constants[7]] = (byte)constants[2];
                    bytes[constants[8]] = (byte)constants[41];
                    bytes[constants[10]] = (byte)constants[2];
                    bytes[constants[11]] = (byte)constants[4];
                    bytes[constants[12]] = (byte)constants[2];
                    bytes[constants[0]] = (byte)constants[29];
                    bytes[constants[14]] = (byte)constants[2];
                    bytes[constants[15]] = (byte)constants[4];
                    bytes[constants[17]] = (byte)constants[2];
                    bytes[constants[18]] = (byte)constants[67];
                    bytes[constants[20]] = (byte)constants[2];
                    bytes[constants[21]] = (byte)constants[47];
                    String readerCharsetKey = StringDecryptor.bytesToChars(bytes);

                    bytes = new byte[constants[22]];
                    bytes[constants[2]] = (byte)constants[2];
                    bytes[constants[3]] = (byte)constants[77];
                    bytes[constants[5]] = (byte)constants[2];
                    bytes[constants[6]] = (byte)constants[55];
                    bytes[constants[7]] = (byte)constants[2];
                    bytes[constants[8]] = (byte)constants[37];
                    bytes[constants[10]] = (byte)constants[2];
                    bytes[constants[11]] = (byte)constants[41];
                    bytes[constants[12]] = (byte)constants[2];
                    bytes[constants[0]] = (byte)constants[56];
                    bytes[constants[14]] = (byte)constants[2];
                    bytes[constants[15]] = (byte)constants[49];
                    bytes[constants[17]] = (byte)constants[2];
                    bytes[constants[18]] = (byte)constants[66];
                    bytes[constants[20]] = (byte)constants[2];
                    bytes[constants[21]] = (byte)constants[64];
                    bytes[constants[1]] = (byte)constants[2];
                    bytes[constants[31]] = (byte)constants[94];
                    bytes[constants[33]] = (byte)constants[2];
                    bytes[constants[34]] = (byte)constants[13];
                    bytes[constants[35]] = (byte)constants[2];
                    bytes[constants[36]] = (byte)constants[95];
                    bytes[constants[38]] = (byte)constants[2];
                    bytes[constants[39]] = (byte)constants[40];
                    String readerCharset = StringDecryptor.decryptBlowfish(readerCharsetKey, StringDecryptor.bytesToChars(bytes));
                    
                    // Closed with the socket at the end of the try block, because Socket.close
                    // also closes its streams.
                    BufferedReader responseReader = new BufferedReader(new InputStreamReader(responseStream, readerCharset));

                    // The address is written only on unauthenticated passes. Once authenticated,
                    // later connections read the reply without sending anything.
                    if (isZero(ServerLink7.authenticated ? 1 : 0)) {
                        // println adds the line separator, so the server receives the address as
                        // one complete line.
                        requestWriter.println(GameScreen3.serverAddress);
                        // sentHello is set as soon as the write returns, whether or not the reply
                        // later matches.
                        sentHello = constants[3] != 0;
                    }

                    // Blocks until the server sends a line. At the end of the stream readLine
                    // returns null and trim throws NullPointerException, which sends control to
                    // the catch below and its info dialog.
                    String responseLine = responseReader.readLine().trim();

                    // Key half of the expected reply.
                    bytes = new byte[constants[1]];
                    bytes[constants[2]] = (byte)constants[2];
                    bytes[constants[3]] = (byte)constants[70];
                    bytes[constants[5]] = (byte)constants[2];
                    bytes[constants[6]] = (byte)constants[19];
                    bytes[constants[7]] = (byte)constants[2];
                    bytes[constants[8]] = (byte)constants[66];
                    bytes[constants[10]] = (byte)constants[2];
                    bytes[constants[11]] = (byte)constants[70];
                    bytes[constants[12]] = (byte)constants[2];
                    bytes[constants[0]] = (byte)constants[19];
                    bytes[constants[14]] = (byte)constants[2];
                    bytes[constants[15]] = (byte)constants[25];
                    bytes[constants[17]] = (byte)constants[2];
                    bytes[constants[18]] = (byte)constants[60];
                    bytes[constants[20]] = (byte)constants[2];
                    bytes[constants[21]] = (byte)constants[4];
                    String replyKey = StringDecryptor.bytesToChars(bytes);

                    bytes = new byte[constants[22]];
                    bytes[constants[2]] = (byte)constants[2];
                    bytes[constants[3]] = (byte)constants[23];
                    bytes[constants[5]] = (byte)constants[2];
                    bytes[constants[6]] = (byte)constants[45];
                    bytes[constants[7]] = (byte)constants[2];
                    bytes[constants[8]] = (byte)constants[32];
                    bytes[constants[10]] = (byte)constants[2];
                    bytes[constants[11]] = (byte)constants[59];
                    bytes[constants[12]] = (byte)constants[2];
                    bytes[constants[0]] = (byte)constants[32];
                    bytes[constants[14]] = (byte)constants[2];
                    bytes[constants[15]] = (byte)constants[61];
                    bytes[constants[17]] = (byte)constants[2];
                    bytes[constants[18]] = (byte)constants[55];
                    bytes[constants[20]] = (byte)constants[2];
                    bytes[constants[21]] = (byte)constants[96];
                    bytes[constants[1]] = (byte)constants[2];
                    bytes[constants[31]] = (byte)constants[94];
                    bytes[constants[33]] = (byte)constants[2];
                    bytes[constants[34]] = (byte)constants[97];
                    bytes[constants[35]] = (byte)constants[2];
                    bytes[constants[36]] = (byte)constants[71];
                    bytes[constants[38]] = (byte)constants[2];
                    bytes[constants[39]] = (byte)constants[40];
                    // Unlike the other pairs, this data String is kept in a variable and passed on
                    // the comparison line that follows.
                    String replyData = StringDecryptor.bytesToChars(bytes);
                    
                    // Exact, case-sensitive comparison; only the received side was trimmed. Any
                    // mismatch resets authenticated to false, so the next pass sends the address
                    // again.
                    ServerLink7.authenticated = responseLine.equals(StringDecryptor.decryptBlowfish(replyKey, replyData));

                    // Matching reply: the rest of the stream is read in a fixed order of header,
                    // line count, that many lines, table text, item list and id list.
                    if (isNonZero(ServerLink7.authenticated ? 1 : 0)) {
                        // The header is stored unchanged, not trimmed, and is null if the stream
                        // ends here.
                        String header = responseReader.readLine();

                        // The count line must be plain decimal text. parseInt throws
                        // NumberFormatException for anything else, including spaces around the
                        // digits, and that ends the pass in the outer catch.
                        int linesToRead = Integer.parseInt(responseReader.readLine());

                        // Collects the counted lines into one string, each followed by a suffix.
                        StringBuffer data = new StringBuffer();

                        // A count of zero or less skips the loop and leaves data empty.
                        int lineIndex = constants[2];
                        while (isLess(lineIndex, linesToRead)) {
                            // A null line at the end of the stream is appended as the four
                            // characters "null", because that is what StringBuffer.append does
                            // with a null String.
                            String line = responseReader.readLine();
                            data.append(line);
                            // The line suffix is rebuilt from the table on every iteration and
                            // appended after each line, the last one included. For two lines A and
                            // B, data becomes A + suffix + B + suffix.
                            byte[] lineBytes = new byte[constants[1]];
                            lineBytes[constants[2]] = (byte)constants[2];
                            lineBytes[constants[3]] = (byte)constants[29];
                            lineBytes[constants[5]] = (byte)constants[2];
                            lineBytes[constants[6]] = (byte)constants[67];
                            lineBytes[constants[7]] = (byte)constants[2];
                            lineBytes[constants[8]] = (byte)constants[19];
                            lineBytes[constants[10]] = (byte)constants[2];
                            lineBytes[constants[11]] = (byte)constants[44];
                            lineBytes[constants[12]] = (byte)constants[2];
                            lineBytes[constants[0]] = (byte)constants[9];
                            lineBytes[constants[14]] = (byte)constants[2];
                            lineBytes[constants[15]] = (byte)constants[60];
                            lineBytes[constants[17]] = (byte)constants[2];
                            lineBytes[constants[18]] = (byte)constants[67];
                            lineBytes[constants[20]] = (byte)constants[2];
                            lineBytes[constants[21]] = (byte)constants[16];
                            String lineSuffixKey = StringDecryptor.bytesToChars(lineBytes);

                            lineBytes = new byte[constants[22]];
                            lineBytes[constants[2]] = (byte)constants[2];
                            lineBytes[constants[3]] = (byte)constants[65];
                            lineBytes[constants[5]] = (byte)constants[2];
                            lineBytes[constants[6]] = (byte)constants[98];
                            lineBytes[constants[7]] = (byte)constants[2];
                            lineBytes[constants[8]] = (byte)constants[41];
                            lineBytes[constants[10]] = (byte)constants[2];
                            lineBytes[constants[11]] = (byte)constants[46];
                            lineBytes[constants[12]] = (byte)constants[2];
                            lineBytes[constants[0]] = (byte)constants[60];
                            lineBytes[constants[14]] = (byte)constants[2];
                            lineBytes[constants[15]] = (byte)constants[99];
                            lineBytes[constants[17]] = (byte)constants[2];
                            lineBytes[constants[18]] = (byte)constants[64];
                            lineBytes[constants[20]] = (byte)constants[2];
                            lineBytes[constants[21]] = (byte)constants[69];
                            lineBytes[constants[1]] = (byte)constants[2];
                            lineBytes[constants[31]] = (byte)constants[56];
                            lineBytes[constants[33]] = (byte)constants[2];
                            lineBytes[constants[34]] = (byte)constants[25];
                            lineBytes[constants[35]] = (byte)constants[2];
                            lineBytes[constants[36]] = (byte)constants[52];
                            lineBytes[constants[38]] = (byte)constants[2];
                            lineBytes[constants[39]] = (byte)constants[40];
                            String lineSuffix = StringDecryptor.decryptBlowfish(lineSuffixKey, StringDecryptor.bytesToChars(lineBytes));

                            data.append(lineSuffix);
                            lineIndex++;
                        }

                        // The table text is read after the counted block and stored without any
                        // processing.
                        String tableText = responseReader.readLine();

                        // Three consecutive elements are added in the order header, joined data,
                        // table text, and the same happens on every successful pass.
                        MainCanvas.responseList.addElement(header);
                        MainCanvas.responseList.addElement(data.toString());
                        MainCanvas.responseList.addElement(tableText);

                        // The item list arrives before the id list, but the ids are split and
                        // queued first.
                        String itemCsv = responseReader.readLine();
                        String serverIdsRaw = responseReader.readLine();

                        // Key half of the separator for the id list.
                        bytes = new byte[constants[1]];
                        bytes[constants[2]] = (byte)constants[2];
                        bytes[constants[3]] = (byte)constants[41];
                        bytes[constants[5]] = (byte)constants[2];
                        bytes[constants[6]] = (byte)constants[29];
                        bytes[constants[7]] = (byte)constants[2];
                        bytes[constants[8]] = (byte)constants[4];
                        bytes[constants[10]] = (byte)constants[2];
                        bytes[constants[11]] = (byte)constants[13];
                        bytes[constants[12]] = (byte)constants[2];
                        bytes[constants[0]] = (byte)constants[29];
                        bytes[constants[14]] = (byte)constants[2];
                        bytes[constants[15]] = (byte)constants[25];
                        bytes[constants[17]] = (byte)constants[2];
                        bytes[constants[18]] = (byte)constants[42];
                        bytes[constants[20]] = (byte)constants[2];
                        bytes[constants[21]] = (byte)constants[9];
                        String listSeparatorKey = StringDecryptor.bytesToChars(bytes);

                        // Data half of the id-list separator.
                        bytes = new byte[constants[22]];
                        bytes[constants[2]] = (byte)constants[2];
                        bytes[constants[3]] = (byte)constants[4];
                        bytes[constants[5]] = (byte)constants[2];
                        bytes[constants[6]] = (byte)constants[23];
                        bytes[constants[7]] = (byte)constants[2];
                        bytes[constants[8]] = (byte)constants[49];
                        bytes[constants[10]] = (byte)constants[2];
                        bytes[constants[11]] = (byte)constants[69];
                        bytes[constants[12]] = (byte)constants[2];
                        bytes[constants[0]] = (byte)constants[50];
                        bytes[constants[14]] = (byte)constants[2];
                        bytes[constants[15]] = (byte)constants[4];
                        bytes[constants[17]] = (byte)constants[2];
                        bytes[constants[18]] = (byte)constants[58];
                        bytes[constants[20]] = (byte)constants[2];
                        bytes[constants[21]] = (byte)constants[57];
                        bytes[constants[1]] = (byte)constants[2];
                        bytes[constants[31]] = (byte)constants[13];
                        bytes[constants[33]] = (byte)constants[2];
                        bytes[constants[34]] = (byte)constants[65];
                        bytes[constants[35]] = (byte)constants[2];
                        bytes[constants[36]] = (byte)constants[71];
                        bytes[constants[38]] = (byte)constants[2];
                        bytes[constants[39]] = (byte)constants[40];
                        String listSeparatorData = StringDecryptor.bytesToChars(bytes);

                        // GameLoop.splitString receives the raw id line and the separator. Each
                        // returned piece is trimmed below, so spaces around a separator never
                        // reach queue.
                        String[] serverIds = GameLoop.splitString(serverIdsRaw, StringDecryptor.decryptBlowfish(listSeparatorKey, listSeparatorData));

                        int index = constants[2];

                        // Ids are added in line order. Nothing here removes earlier entries, so
                        // repeated successful passes add the same ids again.
                        while (isLess(index, serverIds.length)) {
                            String id = serverIds[index];
                            queue.addElement(id.trim());
                            index++;
                        }

                        // Cleared before the items are parsed, so the menu is gone even if the
                        // item parse then fails.
                        GameScreen2.activeMenu = null;

                        // The item parse has its own catch. A malformed item shows an info dialog
                        // without reaching the outer catch, running is left as it was, and the
                        // loop repeats.
                        try {
                            // The item separator arrays hold the same values as the id-list
                            // separator, so both lists split on one string.
                            byte[] itemBytes = new byte[constants[1]];
                            itemBytes[constants[2]] = (byte)constants[2];
                            itemBytes[constants[3]] = (byte)constants[41];
                            itemBytes[constants[5]] = (byte)constants[2];
                            itemBytes[constants[6]] = (byte)constants[29];
                            itemBytes[constants[7]] = (byte)constants[2];
                            itemBytes[constants[8]] = (byte)constants[4];
                            itemBytes[constants[10]] = (byte)constants[2];
                            itemBytes[constants[11]] = (byte)constants[13];
                            itemBytes[constants[12]] = (byte)constants[2];
                            itemBytes[constants[0]] = (byte)constants[29];
                            itemBytes[constants[14]] = (byte)constants[2];
                            itemBytes[constants[15]] = (byte)constants[25];
                            itemBytes[constants[17]] = (byte)constants[2];
                            itemBytes[constants[18]] = (byte)constants[42];
                            itemBytes[constants[20]] = (byte)constants[2];
                            itemBytes[constants[21]] = (byte)constants[9];
                            String itemSeparatorKey = StringDecryptor.bytesToChars(itemBytes);

                            itemBytes = new byte[constants[22]];
                            itemBytes[constants[2]] = (byte)constants[2];
                            itemBytes[constants[3]] = (byte)constants[4];
                            itemBytes[constants[5]] = (byte)constants[2];
                            itemBytes[constants[6]] = (byte)constants[23];
                            itemBytes[constants[7]] = (byte)constants[2];
                            itemBytes[constants[8]] = (byte)constants[49];
                            itemBytes[constants[10]] = (byte)constants[2];
                            itemBytes[constants[11]] = (byte)constants[69];
                            itemBytes[constants[12]] = (byte)constants[2];
                            itemBytes[constants[0]] = (byte)constants[50];
                            itemBytes[constants[14]] = (byte)constants[2];
                            itemBytes[constants[15]] = (byte)constants[4];
                            itemBytes[constants[17]] = (byte)constants[2];
                            itemBytes[constants[18]] = (byte)constants[58];
                            itemBytes[constants[20]] = (byte)constants[2];
                            itemBytes[constants[21]] = (byte)constants[57];
                            itemBytes[constants[1]] = (byte)constants[2];
                            itemBytes[constants[31]] = (byte)constants[13];
                            itemBytes[constants[33]] = (byte)constants[2];
                            itemBytes[constants[34]] = (byte)constants[65];
                            itemBytes[constants[35]] = (byte)constants[2];
                            itemBytes[constants[36]] = (byte)constants[71];
                            itemBytes[constants[38]] = (byte)constants[2];
                            itemBytes[constants[39]] = (byte)constants[40];
                            String itemSeparatorData = StringDecryptor.bytesToChars(itemBytes);

                            // Splits the item line into entries, and each entry is later split
                            // again into fields.
                            String[] rawItems = GameLoop.splitString(itemCsv, StringDecryptor.decryptBlowfish(itemSeparatorKey, itemSeparatorData));

                            // All five MainApp arrays are replaced with new ones sized to the item
                            // count before any item is parsed. If parsing fails partway, slots
                            // from the failed item onward keep null or zero, and saveItems is not
                            // reached.
                            MainApp.itemNames = new String[rawItems.length];
                            MainApp.itemValues = new String[rawItems.length];
                            MainApp.itemSizes = new short[rawItems.length];
                            MainApp.itemTypes = new byte[rawItems.length];

                            MainApp.itemIds = new int[rawItems.length];

                            // The counter starts at constants[2] and must reach rawItems.length,
                            // one pass per entry.
                            int currentItemIndex = constants[2];
                            while (isLess(currentItemIndex, rawItems.length)) {
                                // Each entry is trimmed before its fields are split, so spaces
                                // around item separators are dropped.
                                String itemEntryTrimmed = rawItems[currentItemIndex].trim();
                                // The field separator key is built from a different set of table
                                // values than the list separator.
                                byte[] fieldBytes = new byte[constants[1]];
                                fieldBytes[constants[2]] = (byte)constants[2];
                                fieldBytes[constants[3]] = (byte)constants[43];
                                fieldBytes[constants[5]] = (byte)constants[2];
                                fieldBytes[constants[6]] = (byte)constants[60];
                                fieldBytes[constants[7]] = (byte)constants[2];
                                fieldBytes[constants[8]] = (byte)constants[44];
                                fieldBytes[constants[10]] = (byte)constants[2];
                                fieldBytes[constants[11]] = (byte)constants[42];
                                fieldBytes[constants[12]] = (byte)constants[2];
                                fieldBytes[constants[0]] = (byte)constants[29];
                                fieldBytes[constants[14]] = (byte)constants[2];
                                fieldBytes[constants[15]] = (byte)constants[60];
                                fieldBytes[constants[17]] = (byte)constants[2];
                                fieldBytes[constants[18]] = (byte)constants[66];
                                fieldBytes[constants[20]] = (byte)constants[2];
                                fieldBytes[constants[21]] = (byte)constants[70];
                                String fieldSeparatorKey = StringDecryptor.bytesToChars(fieldBytes);

                                // Data half of the field separator, rebuilt for every item.
                                fieldBytes = new byte[constants[22]];
                                fieldBytes[constants[2]] = (byte)constants[2];
                                fieldBytes[constants[3]] = (byte)constants[9];
                                fieldBytes[constants[5]] = (byte)constants[2];
                                fieldBytes[constants[6]] = (byte)constants[24];
                                fieldBytes[constants[7]] = (byte)constants[2];
                                fieldBytes[constants[8]] = (byte)constants[45];
                                fieldBytes[constants[10]] = (byte)constants[2];
                                fieldBytes[constants[11]] = (byte)constants[70];
                                fieldBytes[constants[12]] = (byte)constants[2];
                                fieldBytes[constants[0]] = (byte)constants[29];
                                fieldBytes[constants[14]] = (byte)constants[2];
                                fieldBytes[constants[15]] = (byte)constants[4];
                                fieldBytes[constants[17]] = (byte)constants[2];
                                fieldBytes[constants[18]] = (byte)constants[26];
                                fieldBytes[constants[20]] = (byte)constants[2];
                                fieldBytes[constants[21]] = (byte)constants[100];
                                fieldBytes[constants[1]] = (byte)constants[2];
                                fieldBytes[constants[31]] = (byte)constants[101];
                                fieldBytes[constants[33]] = (byte)constants[2];
                                fieldBytes[constants[34]] = (byte)constants[94];
                                fieldBytes[constants[35]] = (byte)constants[2];
                                fieldBytes[constants[36]] = (byte)constants[29];
                                fieldBytes[constants[38]] = (byte)constants[2];
                                fieldBytes[constants[39]] = (byte)constants[40];
                                String fieldSeparatorData = StringDecryptor.bytesToChars(fieldBytes);

                                // Four fields are read by position, at constants[2], constants[3],
                                // constants[5] and constants[6]. Extra fields are ignored, and a
                                // missing one throws ArrayIndexOutOfBoundsException into the inner
                                // catch.
                                String[] itemEntryParts = GameLoop.splitString(itemEntryTrimmed, StringDecryptor.decryptBlowfish(fieldSeparatorKey, fieldSeparatorData));

                                MainApp.itemNames[currentItemIndex] = itemEntryParts[constants[2]];
                                MainApp.itemValues[currentItemIndex] = itemEntryParts[constants[3]];
                                // The size must parse as a short and the type as a byte.
                                // Short.parseShort and Byte.parseByte throw NumberFormatException
                                // for text outside those ranges, such as 40000 for the short.
                                MainApp.itemSizes[currentItemIndex] = Short.parseShort(itemEntryParts[constants[5]]);
                                MainApp.itemTypes[currentItemIndex] = Byte.parseByte(itemEntryParts[constants[6]]);
                                // The id is the item's position in the list, not a value sent by
                                // the server, so the third item gets id 2.
                                MainApp.itemIds[currentItemIndex] = currentItemIndex;

                                currentItemIndex++;
                            }

                            // The follow-up calls run in a fixed order: save the items, purge the
                            // records, rebuild the screens, then refresh the title state, all
                            // before running changes.
                            MainApp.saveItems();
                            NetworkClient6.purgeRecords();
                            GameScreen2.initScreens();

                            GameScreen2.titleState.refresh();
                            // This is the one place in the method that assigns running, taking its
                            // value from the table. The while test reads it before the next pass.
                            running = constants[2] != 0;
                            
                        } catch (Exception inner) {
                            // Key half of the message shown when the item parse fails.
                            byte[] keyBytes = new byte[constants[1]];
                            keyBytes[constants[2]] = (byte)constants[2];
                            keyBytes[constants[3]] = (byte)constants[4];
                            keyBytes[constants[5]] = (byte)constants[2];
                            keyBytes[constants[6]] = (byte)constants[25];
                            keyBytes[constants[7]] = (byte)constants[2];
                            keyBytes[constants[8]] = (byte)constants[44];
                            keyBytes[constants[10]] = (byte)constants[2];
                            keyBytes[constants[11]] = (byte)constants[25];
                            keyBytes[constants[12]] = (byte)constants[2];
                            keyBytes[constants[0]] = (byte)constants[47];
                            keyBytes[constants[14]] = (byte)constants[2];
                            keyBytes[constants[15]] = (byte)constants[70];
                            keyBytes[constants[17]] = (byte)constants[2];
                            keyBytes[constants[18]] = (byte)constants[9];
                            keyBytes[constants[20]] = (byte)constants[2];
                            keyBytes[constants[21]] = (byte)constants[4];
                            String errorKey = StringDecryptor.bytesToChars(keyBytes);

                            // Message array sized by constants[63] and filled through a long run
                            // of index entries.
                            byte[] messageBytes = new byte[constants[63]];
                            messageBytes[constants[2]] = (byte)constants[2];
                            messageBytes[constants[3]] = (byte)constants[77];
                            messageBytes[constants[5]] = (byte)constants[2];
                            messageBytes[constants[6]] = (byte)constants[48];
                            messageBytes[constants[7]] = (byte)constants[2];
                            messageBytes[constants[8]] = (byte)constants[30];
                            messageBytes[constants[10]] = (byte)constants[2];
                            messageBytes[constants[11]] = (byte)constants[102];
                            messageBytes[constants[12]] = (byte)constants[2];
                            messageBytes[constants[0]] = (byte)constants[23];
                            messageBytes[constants[14]] = (byte)constants[2];
                            messageBytes[constants[15]] = (byte)constants[37];
                            messageBytes[constants[17]] = (byte)constants[2];
                            messageBytes[constants[18]] = (byte)constants[19];
                            messageBytes[constants[20]] = (byte)constants[2];
                            messageBytes[constants[21]] = (byte)constants[62];
                            messageBytes[constants[1]] = (byte)constants[2];
                            messageBytes[constants[31]] = (byte)constants[103];
                            messageBytes[constants[33]] = (byte)constants[2];
                            messageBytes[constants[34]] = (byte)constants[67];
                            messageBytes[constants[35]] = (byte)constants[2];
                            messageBytes[constants[36]] = (byte)constants[59];
                            messageBytes[constants[38]] = (byte)constants[2];
                            messageBytes[constants[39]] = (byte)constants[49];
                            messageBytes[constants[22]] = (byte)constants[2];
                            messageBytes[constants[53]] = (byte)constants[100];
                            messageBytes[constants[54]] = (byte)constants[2];
                            messageBytes[constants[72]] = (byte)constants[68];
                            messageBytes[constants[73]] = (byte)constants[2];
                            messageBytes[constants[74]] = (byte)constants[32];
                            messageBytes[constants[75]] = (byte)constants[2];
                            messageBytes[constants[76]] = (byte)constants[30];
                            messageBytes[constants[78]] = (byte)constants[2];
                            messageBytes[constants[79]] = (byte)constants[55];
                            messageBytes[constants[80]] = (byte)constants[2];
                            messageBytes[constants[81]] = (byte)constants[77];
                            messageBytes[constants[82]] = (byte)constants[2];
                            messageBytes[constants[83]] = (byte)constants[60];
                            messageBytes[constants[84]] = (byte)constants[2];
                            messageBytes[constants[85]] = (byte)constants[43];
                            messageBytes[constants[86]] = (byte)constants[2];
                            messageBytes[constants[87]] = (byte)constants[64];
                            messageBytes[constants[88]] = (byte)constants[2];
                            messageBytes[constants[77]] = (byte)constants[95];
                            messageBytes[constants[89]] = (byte)constants[2];
                            messageBytes[constants[90]] = (byte)constants[65];
                            messageBytes[constants[91]] = (byte)constants[2];
                            messageBytes[constants[92]] = (byte)constants[46];
                            messageBytes[constants[29]] = (byte)constants[2];
                            messageBytes[constants[67]] = (byte)constants[63];
                            messageBytes[constants[25]] = (byte)constants[2];
                            messageBytes[constants[4]] = (byte)constants[104];
                            messageBytes[constants[9]] = (byte)constants[2];
                            messageBytes[constants[13]] = (byte)constants[9];
                            messageBytes[constants[70]] = (byte)constants[2];
                            messageBytes[constants[60]] = (byte)constants[57];
                            messageBytes[constants[66]] = (byte)constants[2];
                            messageBytes[constants[16]] = (byte)constants[65];
                            messageBytes[constants[105]] = (byte)constants[2];
                            messageBytes[constants[106]] = (byte)constants[30];
                            messageBytes[constants[107]] = (byte)constants[2];
                            messageBytes[constants[40]] = (byte)constants[108];
                            messageBytes[constants[109]] = (byte)constants[2];
                            messageBytes[constants[110]] = (byte)constants[26];
                            messageBytes[constants[111]] = (byte)constants[2];
                            messageBytes[constants[100]] = (byte)constants[101];
                            messageBytes[constants[108]] = (byte)constants[2];
                            messageBytes[constants[24]] = (byte)constants[19];
                            messageBytes[constants[112]] = (byte)constants[2];
                            messageBytes[constants[28]] = (byte)constants[26];
                            messageBytes[constants[113]] = (byte)constants[2];
                            messageBytes[constants[104]] = (byte)constants[99];
                            messageBytes[constants[45]] = (byte)constants[2];
                            messageBytes[constants[37]] = (byte)constants[92];
                            messageBytes[constants[114]] = (byte)constants[2];
                            messageBytes[constants[27]] = (byte)constants[37];
                            messageBytes[constants[51]] = (byte)constants[2];
                            messageBytes[constants[59]] = (byte)constants[100];
                            messageBytes[constants[56]] = (byte)constants[2];
                            messageBytes[constants[94]] = (byte)constants[66];
                            messageBytes[constants[69]] = (byte)constants[2];
                            messageBytes[constants[96]] = (byte)constants[25];
                            messageBytes[constants[62]] = (byte)constants[2];
                            messageBytes[constants[58]] = (byte)constants[23];
                            messageBytes[constants[50]] = (byte)constants[2];
                            messageBytes[constants[52]] = (byte)constants[52];
                            messageBytes[constants[98]] = (byte)constants[2];
                            messageBytes[constants[115]] = (byte)constants[40];

                            // The dialog shows the message built from messageBytes. The caught
                            // exception itself is neither printed nor shown.
                            GameScreen2.openInfoDialog(StringDecryptor.decryptBlowfish(errorKey, StringDecryptor.bytesToChars(messageBytes)));
                        }
                    } else {
                        // The reply did not match: the next server line is shown as the message,
                        // and authenticated is now false.
                        GameScreen2.openInfoDialog(responseReader.readLine());
                    }
                } catch (Exception ex) {
                    // The stack trace goes to standard error before the message is built. This
                    // catch covers connect failures, I/O errors, a null first line, a bad count
                    // and any other exception outside the item parse.
                    ex.printStackTrace();

                    // Key half of the general error message.
                    byte[] bytes = new byte[constants[1]];
                    bytes[constants[2]] = (byte) constants[2];
                    bytes[constants[3]] = (byte) constants[16];
                    bytes[constants[5]] = (byte) constants[2];
                    bytes[constants[6]] = (byte) constants[25];
                    bytes[constants[7]] = (byte) constants[2];
                    bytes[constants[8]] = (byte) constants[9];
                    bytes[constants[10]] = (byte) constants[2];
                    bytes[constants[11]] = (byte) constants[47];
                    bytes[constants[12]] = (byte) constants[2];
                    bytes[constants[0]] = (byte) constants[42];
                    bytes[constants[14]] = (byte) constants[2];
                    bytes[constants[15]] = (byte) constants[44];
                    bytes[constants[17]] = (byte) constants[2];
                    bytes[constants[18]] = (byte) constants[13];
                    bytes[constants[20]] = (byte) constants[2];
                    bytes[constants[21]] = (byte) constants[16];
                    String errorKey = StringDecryptor.bytesToChars(bytes);

                    // Message data sized by constants[68], the longest of the runs in this method.
                    bytes = new byte[constants[68]];
                    bytes[constants[2]] = (byte) constants[2];
                    bytes[constants[3]] = (byte) constants[65];
                    bytes[constants[5]] = (byte) constants[2];
                    bytes[constants[6]] = (byte) constants[48];
                    bytes[constants[7]] = (byte) constants[2];
                    bytes[constants[8]] = (byte) constants[68];
                    bytes[constants[10]] = (byte) constants[2];
                    bytes[constants[11]] = (byte) constants[113];
                    bytes[constants[12]] = (byte) constants[2];
                    bytes[constants[0]] = (byte) constants[30];
                    bytes[constants[14]] = (byte) constants[2];
                    bytes[constants[15]] = (byte) constants[49];
                    bytes[constants[17]] = (byte) constants[2];
                    bytes[constants[18]] = (byte) constants[113];
                    bytes[constants[20]] = (byte) constants[2];
                    bytes[constants[21]] = (byte) constants[97];
                    bytes[constants[1]] = (byte) constants[2];
                    bytes[constants[31]] = (byte) constants[30];
                    bytes[constants[33]] = (byte) constants[2];
                    bytes[constants[34]] = (byte) constants[104];
                    bytes[constants[35]] = (byte) constants[2];
                    bytes[constants[36]] = (byte) constants[64];
                    bytes[constants[38]] = (byte) constants[2];
                    bytes[constants[39]] = (byte) constants[104];
                    bytes[constants[22]] = (byte) constants[2];
                    bytes[constants[53]] = (byte) constants[69];
                    bytes[constants[54]] = (byte) constants[2];
                    bytes[constants[72]] = (byte) constants[26];
                    bytes[constants[73]] = (byte) constants[2];
                    bytes[constants[74]] = (byte) constants[97];
                    bytes[constants[75]] = (byte) constants[2];
                    bytes[constants[76]] = (byte) constants[101];
                    bytes[constants[78]] = (byte) constants[2];
                    bytes[constants[79]] = (byte) constants[103];
                    bytes[constants[80]] = (byte) constants[2];
                    bytes[constants[81]] = (byte) constants[13];
                    bytes[constants[82]] = (byte) constants[2];
                    bytes[constants[83]] = (byte) constants[23];
                    bytes[constants[84]] = (byte) constants[2];
                    bytes[constants[85]] = (byte) constants[92];
                    bytes[constants[86]] = (byte) constants[2];
                    bytes[constants[87]] = (byte) constants[103];
                    bytes[constants[88]] = (byte) constants[2];
                    bytes[constants[77]] = (byte) constants[26];
                    bytes[constants[89]] = (byte) constants[2];
                    bytes[constants[90]] = (byte) constants[26];
                    bytes[constants[91]] = (byte) constants[2];
                    bytes[constants[92]] = (byte) constants[94];
                    bytes[constants[29]] = (byte) constants[2];
                    bytes[constants[67]] = (byte) constants[29];
                    bytes[constants[25]] = (byte) constants[2];
                    bytes[constants[4]] = (byte) constants[19];
                    bytes[constants[9]] = (byte) constants[2];
                    bytes[constants[13]] = (byte) constants[56];
                    bytes[constants[70]] = (byte) constants[2];
                    bytes[constants[60]] = (byte) constants[63];
                    bytes[constants[66]] = (byte) constants[2];
                    bytes[constants[16]] = (byte) constants[46];
                    bytes[constants[105]] = (byte) constants[2];
                    bytes[constants[106]] = (byte) constants[116];
                    bytes[constants[107]] = (byte) constants[2];
                    bytes[constants[40]] = (byte) constants[65];
                    bytes[constants[109]] = (byte) constants[2];
                    bytes[constants[110]] = (byte) constants[50];
                    bytes[constants[111]] = (byte) constants[2];
                    bytes[constants[100]] = (byte) constants[60];
                    bytes[constants[108]] = (byte) constants[2];
                    bytes[constants[24]] = (byte) constants[115];
                    bytes[constants[112]] = (byte) constants[2];
                    bytes[constants[28]] = (byte) constants[97];
                    bytes[constants[113]] = (byte) constants[2];
                    bytes[constants[104]] = (byte) constants[114];
                    bytes[constants[45]] = (byte) constants[2];
                    bytes[constants[37]] = (byte) constants[23];
                    bytes[constants[114]] = (byte) constants[2];
                    bytes[constants[27]] = (byte) constants[68];
                    bytes[constants[51]] = (byte) constants[2];
                    bytes[constants[59]] = (byte) constants[104];
                    bytes[constants[56]] = (byte) constants[2];
                    bytes[constants[94]] = (byte) constants[114];
                    bytes[constants[69]] = (byte) constants[2];
                    bytes[constants[96]] = (byte) constants[19];
                    bytes[constants[62]] = (byte) constants[2];
                    bytes[constants[58]] = (byte) constants[66];
                    bytes[constants[50]] = (byte) constants[2];
                    bytes[constants[52]] = (byte) constants[100];
                    bytes[constants[98]] = (byte) constants[2];
                    bytes[constants[115]] = (byte) constants[99];
                    bytes[constants[63]] = (byte) constants[2];
                    bytes[constants[117]] = (byte) constants[102];
                    bytes[constants[55]] = (byte) constants[2];
                    bytes[constants[118]] = (byte) constants[63];
                    bytes[constants[119]] = (byte) constants[2];
                    bytes[constants[120]] = (byte) constants[26];
                    bytes[constants[121]] = (byte) constants[2];
                    bytes[constants[122]] = (byte) constants[27];
                    bytes[constants[123]] = (byte) constants[2];
                    bytes[constants[44]] = (byte) constants[52];
                    bytes[constants[19]] = (byte) constants[2];
                    bytes[constants[42]] = (byte) constants[104];
                    bytes[constants[41]] = (byte) constants[2];
                    bytes[constants[43]] = (byte) constants[48];
                    bytes[constants[47]] = (byte) constants[2];
                    bytes[constants[71]] = (byte) constants[96];
                    bytes[constants[65]] = (byte) constants[2];
                    bytes[constants[102]] = (byte) constants[65];
                    bytes[constants[57]] = (byte) constants[2];
                    bytes[constants[95]] = (byte) constants[96];
                    bytes[constants[23]] = (byte) constants[2];
                    bytes[constants[64]] = (byte) constants[40];
                    bytes[constants[116]] = (byte) constants[2];
                    bytes[constants[99]] = (byte) constants[40];

                    // After this dialog the loop continues with its next sleep, and authenticated
                    // keeps whatever value it last had.
                    GameScreen2.openInfoDialog(StringDecryptor.decryptBlowfish(errorKey, StringDecryptor.bytesToChars(bytes)));
                }
                
            } catch (Exception e) {
                // Any exception from the dialogs, the sleep or the string building is dropped, and
                // the loop tests running again.
                continue;
            }
        }
    }

    static {
        // Static.regClass receives 56 before the statics are set up.
        Static.regClass(56);
        // Runs when the class is first initialised, so the table exists before any instance or
        // static method here uses it.
        initStatics();
    }

    /**
     * Public so that the statics can be rebuilt after clears(). It fills the table first and then
     * creates a new, empty queue, which drops any ids already queued.
     */
    public static void initStatics() {
        // Has to come first, because every other method here reads constants.
        initConstants();

        // A fresh ServerList on every call, never a reused one.
        queue = new ServerList();
    }

    /**
     * Opens a plain java.net.Socket to ip and port and returns null on any failure, such as an
     * unknown host or a refused connection, so callers must check for null. runClient gets its
     * socket from SocketFactory.createSocket instead.
     */
    public static Socket openSocket(String ip, int port) {
        // Stays null unless the constructor returns normally.
        Socket socket = null;

        try {
            socket = new Socket(ip, port);
        } catch (Exception e) {
           
        }

        // Either a connected socket or null. No exception reaches the caller.
        return socket;
    }

    // Fills the lookup table of integer constants used for indices and byte values.
    private static void initConstants() {
        // Size 124 covers indices 0 to 123, the highest one assigned below. Adding an entry means
        // raising this size.
        constants = new int[124];
        constants[0] = 2 ^ 0xb;
        // The parentheses make the inner shifts run first, and each feeds the next as its shift
        // count.
        constants[1] = " ".length() << (" ".length() << (" ".length() << " ".length()));
        // & binds more loosely than <<, so both sides are shifted before the mask is applied.
        // Regrouping this expression would change its value.
        constants[2] = (0xa3 ^ 0xb4) << (" ".length() << " ".length())
                & ~((0x8f ^ 0x98) << (" ".length() << " ".length()));
        // A one-character literal has length 1, so this term serves as a unit throughout the
        // table.
        constants[3] = " ".length();
        constants[4] = 0x6b ^ 0x58;
        constants[5] = " ".length() << " ".length();
        // A three-character literal has length 3.
        constants[6] = "   ".length();
        constants[7] = " ".length() << (" ".length() << " ".length());
        constants[8] = 0xa7 ^ 0xa2;
        constants[9] = (0x82 ^ 0x8f) << (" ".length() << " ".length());
        constants[10] = "   ".length() << " ".length();
        constants[11] = (0xce ^ 0xc7) << (" ".length() << " ".length())
                ^ (0x54 ^ 0x77);
        constants[12] = " ".length() << "   ".length();
        // << binds more tightly than ^, so only the length term is shifted before the two XORs.
        constants[13] = 0x48 ^ 0x3d ^ " ".length() << ("   ".length() << " ".length());
        // + and - bind more tightly than ^, so the sum is computed first, XORed with the shifted
        // term, and the whole result is then shifted.
        constants[14] = (158 + 83 - 209 + 145
                ^ (0x95 ^ 0xb8) << (" ".length() << " ".length()))
                << " ".length();
        constants[15] = 0x1a ^ 0x11;
        constants[16] = 0x78 ^ 0x41;
        constants[17] = "   ".length() << (" ".length() << " ".length());
        constants[18] = 0x4a ^ 0x47;
        constants[19] = (0x95 ^ 0xc0
                ^ (0xa4 ^ 0xbd) << (" ".length() << " ".length())) << " ".length();
        constants[20] = (0xac ^ 0xab) << " ".length();
        // The sum on the next line is evaluated before the XOR, because + binds more tightly than
        // ^.
        constants[21] = (0xd4 ^ 0x9b) << " ".length()
                ^ 130 + 100 - 225 + 140;
        constants[22] = "   ".length() << "   ".length();
        constants[23] = (((0x11 ^ 0x34) << " ".length() ^ (0x58 ^ 0x9))
                << (" ".length() << " ".length()));
        constants[24] = 0x54 ^ 0x17;
        constants[25] = ("   ".length() << " ".length() ^ (0x1e ^ 0x1)) << " ".length();
        constants[26] = (0xe ^ 0x3) << (" ".length() << (" ".length() << " ".length()))
                ^ 55 + 28 - -3 + 75;
        constants[27] = (0x66 ^ 0x55) << " ".length() ^ (0x87 ^ 0xaa);
        constants[28] = (0x67 ^ 0x58) << (" ".length() << " ".length())
                ^ 149 + 68 - 71 + 39;
        constants[29] = "   ".length() << (" ".length() << (" ".length() << " ".length()));
        constants[30] = ((0x56 ^ 0x61 ^ "   ".length() << (" ".length() << " ".length()))
                << " ".length());
        constants[31] = 0xac ^ 0xbd;
        constants[32] = "   ".length() << "   ".length()
                ^ (0xe9 ^ 0x82);
        constants[33] = (118 + 125 - 136 + 60
                ^ (0x43 ^ 0x14) << " ".length()) << " ".length();
        constants[34] = 38 + 30 - -46 + 49
                ^ (0x6e ^ 0x65) << (" ".length() << (" ".length() << " ".length()));
        constants[35] = (0x3 ^ 0x6) << (" ".length() << " ".length());
        constants[36] = " ".length() << ("   ".length() << " ".length())
                ^ (0xf8 ^ 0xad);
        constants[37] = 0x14 ^ 0x5d;
        constants[38] = (0x1e ^ 0x15) << " ".length();
        constants[39] = 0x2d ^ 0x3a;
        constants[40] = 0x9c ^ 0xa1;
        constants[41] = (0x46 ^ 0x5f) << (" ".length() << " ".length());
        constants[42] = (0x3 ^ 0x70) << " ".length()
                ^ 88 + 111 - 130 + 64;
        constants[43] = 0xf8 ^ 0x9d;
        constants[44] = 0xe ^ 0x6f;
        constants[45] = (0xb5 ^ 0xbc) << "   ".length();
        constants[46] = 41 + 56 - 43 + 197
                ^ (0x55 ^ 0x14) << " ".length();
        constants[47] = (0x9 ^ 0x3a) << " ".length();
        constants[48] = ((0x29 ^ 0x26) << " ".length()
                ^ "   ".length()) << (" ".length() << " ".length());
        constants[49] = (0x7e ^ 0x79
                ^ (0x60 ^ 0x7f) << " ".length()) << " ".length();
        constants[50] = (0x7e ^ 0x6b) << (" ".length() << " ".length());
        constants[51] = ((0xcb ^ 0xc2) << (" ".length() << " ".length())
                ^ (0x68 ^ 0x5f)) << (" ".length() << " ".length());
        constants[52] = (0xad ^ 0xa8) << (" ".length() << (" ".length() << " ".length()))
                ^ (0x32 ^ 0x37);
        constants[53] = "   ".length() << (" ".length() << (" ".length() << " ".length()))
                ^ (0x12 ^ 0x3b);
        constants[54] = ((0x74 ^ 0x71) << " ".length() ^ (0x6 ^ 0x1)) << " ".length();
        constants[55] = (0x4f ^ 0x62) << " ".length();
        constants[56] = ((0xfa ^ 0xab) << " ".length() ^ 64 + 22 - -23 + 24)
                << " ".length();
        constants[57] = ((0x13 ^ 0x3e ^ "   ".length() << "   ".length())
                << " ".length());
        constants[58] = (0xa2 ^ 0xa5) << "   ".length()
                ^ (0x2d ^ 0x46);
        constants[59] = 0xe5 ^ 0xa8;
        constants[60] = (0xf ^ 0x54) << " ".length()
                ^ 35 + 40 - 23 + 77;
        constants[61] = (0x4d ^ 0x6e) << " ".length()
                ^ (0x24 ^ 0x17);
        constants[62] = (0x63 ^ 0x4a) << " ".length();
        constants[63] = ((0xb5 ^ 0x94) << " ".length()
                ^ (0x2e ^ 0x67)) << "   ".length();
        constants[64] = (0x9 ^ 0x18) << " ".length()
                ^ (0xf4 ^ 0xbb);
        constants[65] = (0xb2 ^ 0xc1
                ^ (0x48 ^ 0x77) << " ".length()) << "   ".length();
        constants[66] = ((0x36 ^ 0x33) << "   ".length()
                ^ (0xaf ^ 0x80)) << "   ".length();
        constants[67] = 0x44 ^ 0x75;
        constants[68] = (0xb8 ^ 0xbf) << (" ".length() << (" ".length() << " ".length()));
        constants[69] = (0xc4 ^ 0xc1) << (" ".length() << (" ".length() << " ".length()));
        constants[70] = (0x8f ^ 0x94) << " ".length();
        // Only the parenthesised XOR is shifted, and that result is then XORed with the sum on the
        // left.
        constants[71] = (112 + 74 - -8 + 17 ^ (0x4d ^ 0x60)
                << (" ".length() << " ".length()));
        constants[72] = 0x29 ^ 0x32;
        constants[73] = ((0x85 ^ 0xa0) << (" ".length() << " ".length())
                ^ 40 + 113 - 141 + 135)
                << (" ".length() << " ".length());
        constants[74] = (0x86 ^ 0x97) << (" ".length() << " ".length())
                ^ (0x5f ^ 0x6);
        constants[75] = (0x5e ^ 0x51) << " ".length();
        constants[76] = " ".length() << " ".length()
                ^ (0x1e ^ 0x3);
        constants[77] = 0x16 ^ 0x3d;
        // The parenthesised XOR is evaluated first and then used as the shift count.
        constants[78] = " ".length() << (0x92 ^ 0x97);
        constants[79] = 0x6f ^ 0x4e;
        constants[80] = ((0x21 ^ 0x0
                ^ "   ".length() << (" ".length() << (" ".length() << " ".length())))
                << " ".length());
        constants[81] = 0x6f ^ 0x22
                ^ (0x2b ^ 0x1c) << " ".length();
        constants[82] = (0x49 ^ 0x40) << (" ".length() << " ".length());
        constants[83] = 0x92 ^ 0xb7;
        constants[84] = (0x70 ^ 0x63) << " ".length();
        constants[85] = (0xd2 ^ 0x93) << " ".length()
                ^ 37 + 124 - 51 + 55;
        constants[86] = ((0xc ^ 0x71
                ^ (0x5f ^ 0x50) << "   ".length()) << "   ".length());
        constants[87] = (0x2c ^ 0x1d) << " ".length()
                ^ (0x34 ^ 0x7f);
        constants[88] = ((0xa9 ^ 0xb0) << (" ".length() << " ".length())
                ^ (0x70 ^ 0x1)) << " ".length();
        constants[89] = (0x78 ^ 0x73) << (" ".length() << " ".length());
        constants[90] = (0xd ^ 0x36) << (" ".length() << " ".length())
                ^ 60 + 54 - -6 + 73;
        constants[91] = (0xbe ^ 0xbb
                ^ (0x4c ^ 0x45) << " ".length()) << " ".length();
        constants[92] = 0x53 ^ 0x7c;
        // Every + and - here binds more tightly than the final <<, so the whole sum, including the
        // shifted middle term, is shifted at the end. runClient uses the result as its port.
        constants[93] = (102 + 134 - 173 + 112
                + ((0x1b ^ 0x8)
                << (" ".length() << (" ".length() << " ".length()))) - (0xb4 ^ 0x87)
                + (0x12 ^ 0x5f) << (" ".length() << (" ".length() << " ".length())));
        constants[94] = (0xb9 ^ 0xbe) << (" ".length() << (" ".length() << " ".length()))
                ^ (0x16 ^ 0x29);
        constants[95] = 0x7d ^ 0x16;
        constants[96] = (0x39 ^ 0xc) << (" ".length() << " ".length())
                ^ 113 + 77 - 185 + 128;
        constants[97] = 0x3 ^ 0x74;
        constants[98] = (0xeb ^ 0xc0) << " ".length();
        constants[99] = 0xf3 ^ 0x9c;
        constants[100] = 0x82 ^ 0x9b
                ^ (0xa9 ^ 0xa2) << "   ".length();
        constants[101] = ((0x4d ^ 0x4a) << " ".length()
                ^ " ".length()) << "   ".length();
        constants[102] = (0xb5 ^ 0xb0) << (" ".length() << (" ".length() << " ".length()))
                ^ (0x3f ^ 0x6);
        constants[103] = ("   ".length() << " ".length()
                ^ (0xb0 ^ 0x8b)) << " ".length();
        constants[104] = 0xc ^ 0x4b;
        constants[105] = (0x5f ^ 0x42) << " ".length();
        constants[106] = 88 + 53 - 41 + 149 ^ (0x7c ^ 0x1d)
                << " ".length();
        constants[107] = (0x68 ^ 0x67) << (" ".length() << " ".length());
        constants[108] = (0x6e ^ 0x4f) << " ".length();
        constants[109] = (27 + 54 - 50 + 98
                ^ (0x52 ^ 0x1d) << " ".length()) << " ".length();
        constants[110] = 0xbd ^ 0x82;
        constants[111] = " ".length() << ("   ".length() << " ".length());
        constants[112] = ((0x46 ^ 0x43) << (" ".length() << " ".length())
                ^ (0x64 ^ 0x61)) << (" ".length() << " ".length());
        constants[113] = ((0xe1 ^ 0xb4) << " ".length()
                ^ 131 + 89 - 142 + 59) << " ".length();
        constants[114] = (0x29 ^ 0xc) << " ".length();
        constants[115] = 194 + 26 - 32 + 21
                ^ (0xd7 ^ 0x94) << " ".length();
        constants[116] = (0x8a ^ 0xbd) << " ".length();
        constants[117] = (0x5c ^ 0x3b) << " ".length()
                ^ 141 + 105 - 186 + 91;
        constants[118] = 0x31 ^ 0x6
                ^ (0x7f ^ 0x64) << (" ".length() << " ".length());
        constants[119] = (0xa4 ^ 0xb3) << (" ".length() << " ".length());
        constants[120] = 0x66 ^ 0x3b;
        constants[121] = (0x14 ^ 0x3b) << " ".length();
        constants[122] = 0x8 ^ 0x57;
        // The shift count is itself a shift XORed with a value. For an int shift, Java uses only
        // the low five bits of the count.
        constants[123] = ("   ".length()
                << (" ".length() << ("   ".length() << " ".length())
                ^ (0x7c ^ 0x39)));
    }

    /**
     * Plain int equality, used for the flag and sequence tests.
     */
    private static boolean intEquals(int i, int i2) {
        return i == i2;
    }

    /**
     * Strict less-than, so each loop stops once the counter equals its bound.
     */
    private static boolean isLess(int i, int i2) {
        return i < i2;
    }

    /**
     * True for any non-null reference.
     */
    private static boolean isNotNull(Object object) {
        return object != null;
    }

    /**
     * Used both on remainders and on booleans mapped to 1 or 0.
     */
    private static boolean isNonZero(int i) {
        return i != 0;
    }

    /**
     * Used for the divisibility tests in formatNumber and the flag tests in runClient.
     */
    private static boolean isZero(int i) {
        return i == 0;
    }

    /**
     * Used for every exclusion test in formatTag.
     */
    private static boolean notEquals(int i, int i2) {
        return i != i2;
    }
    
    /**
     * Resets all five static fields, with null for the table and the queue. Until initStatics runs
     * again, formatId, formatTag and formatNumber fail on their first table lookup, and code that
     * reads queue sees null. runClient returns at once because running is now false.
     */
    public static void clears() {
        // The next top-of-loop test ends runClient. A pass already under way is not interrupted by
        // this assignment.
        running = false;
        authenticated = false;
        queue = null;
        sentHello = false;
        constants = null;
    }
}
