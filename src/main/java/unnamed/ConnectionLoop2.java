package unnamed;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;

/**
 * All behaviour here is static; the instance fields value, firstByte and secondByte are not read
 * or written by any method in the class.
 */
public final class ConnectionLoop2 {
    
    public short value;
    
    /**
     * Loop condition of run, read once at the start of each pass. No code in this class sets it to
     * true, so run returns at once unless another caller has done so. It becomes false in only two
     * places: in run after the record table is loaded and the canvas refreshed, and in clears.
     */
    public static boolean running;
    
    /**
     * Holds the outcome of comparing the trimmed first reply line with the expected decrypted
     * token on the latest pass that got that far. While it is true, a pass skips writing
     * MainCanvas.clientInfo and goes straight to reading. A pass whose record load fails still
     * leaves it true.
     */
    public static boolean accepted;
    /**
     * Shared list that receives one trimmed element per piece of the entry line on each accepted
     * pass. It is created in cinitclone and set to null by clears, after which any addElement call
     * on it throws.
     */
    public static ServerClient3 entries;
    
    public byte firstByte;
    public byte secondByte;
    
    /**
     * Becomes true right after the client info line is written. Until then every pass begins with
     * GameCanvas.showExit, including passes whose connection fails. Only clears sets it back to
     * false.
     */
    public static boolean requestSent;
    
    /**
     * Table of 124 ints built by initTable. Every array length, slot index and byte value used in
     * run is read from it, and so is the port, so it must be filled before run starts; clears sets
     * it to null.
     */
    private static int[] nums;
    
    /**
     * Runs once when the class is loaded. It first passes 30 to Static.regClass, then calls
     * cinitclone, so nums and entries exist before any static method of this class can be called.
     */
    static
    {
        Static.regClass(30);
        cinitclone();
    }
    
    /**
     * Blocks the calling thread for as long as running stays true. Each pass sleeps first, then
     * makes one connection attempt, and the pass's outcome is kept in the static fields. An
     * Exception of any kind, including InterruptedException from the sleep, never leaves the
     * method, but an Error thrown inside the socket block is rethrown past every catch and ends
     * run.
     */
    public static void run()
    {
        // The test is made only between passes, so if another caller sets running to false, the
        // current sleep and connection still finish before the loop stops.
        while(running)
        {
            // The outermost try catches whatever escapes everything below and ignores it. This
            // includes exceptions thrown while the connection handler is itself building its error
            // message. After that the loop simply starts the next pass.
            try {
                
                // requestSent stays false until the first client info line has been written, so
                // showExit is called at the top of every pass before that point.
                if (!requestSent) {
                    
                    GameCanvas.showExit();
                }
                
                // The pause comes before the connection attempt, so even the first attempt waits
                // 3120 ms, and a failed or rejected pass waits the same interval before it
                // retries. An interrupt during the sleep throws InterruptedException, which the
                // outermost catch swallows, so the loop goes on rather than stopping.
                Thread.sleep(3120L);
                
                // Encoded strings are rebuilt from the table and decoded at run time
                byte[] po1 = new byte[nums[0]];
                
                // po1 has nums[0] = 16 slots, and its slot indices come from nums[1], nums[2],
                // nums[4], nums[5], nums[7], nums[8] and so on, which are 0, 1, 2, 3, 4, 5 up to
                // nums[22] = 15. Every slot is therefore written exactly once, and every second
                // slot receives nums[1], which is 0.
                po1[nums[1]] = ((byte)nums[1]);
                
                po1[nums[2]] = ((byte)nums[3]);
                
                po1[nums[4]] = ((byte)nums[1]);
                
                po1[nums[5]] = ((byte)nums[6]);
                
                po1[nums[7]] = ((byte)nums[1]);
                
                po1[nums[8]] = ((byte)nums[9]);
                
                po1[nums[10]] = ((byte)nums[1]);
                
                po1[nums[11]] = ((byte)nums[12]);
                
                po1[nums[13]] = ((byte)nums[1]);
                
                po1[nums[14]] = ((byte)nums[15]);
                
                po1[nums[16]] = ((byte)nums[1]);
                
                po1[nums[17]] = ((byte)nums[18]);
                
                po1[nums[19]] = ((byte)nums[1]);
                
                po1[nums[20]] = ((byte)nums[18]);
                
                po1[nums[21]] = ((byte)nums[1]);
                
                po1[nums[22]] = ((byte)nums[23]);
                
                // bytesToString turns the 16 bytes into po2, which is the first argument of the
                // decryptBlowfish call that produces the host name.
                String po2 = StringDecoder.bytesToString(po1);
                
                // po3 has nums[12] = 48 slots. Its indices carry the same sequence on past 15
                // through nums[31] = 17 and nums[57] = 37, up to nums[67] = 47. The slot written
                // as po3[nums[50]] is index 43, which sits between nums[62] = 42 and nums[63] =
                // 44, so all 48 slots are set.
                byte[] po3 = new byte[nums[12]];
                
                po3[nums[1]] = ((byte)nums[1]);
                
                po3[nums[2]] = ((byte)nums[24]);
                
                po3[nums[4]] = ((byte)nums[1]);
                
                po3[nums[5]] = ((byte)nums[25]);
                
                po3[nums[7]] = ((byte)nums[1]);
                
                po3[nums[8]] = ((byte)nums[26]);
                
                po3[nums[10]] = ((byte)nums[1]);
                
                po3[nums[11]] = ((byte)nums[27]);
                
                po3[nums[13]] = ((byte)nums[1]);
                
                po3[nums[14]] = ((byte)nums[28]);
                
                po3[nums[16]] = ((byte)nums[1]);
                
                po3[nums[17]] = ((byte)nums[29]);
                
                po3[nums[19]] = ((byte)nums[1]);
                
                po3[nums[20]] = ((byte)nums[30]);
                
                po3[nums[21]] = ((byte)nums[1]);
                
                po3[nums[22]] = ((byte)nums[23]);
                
                po3[nums[0]] = ((byte)nums[1]);
                
                po3[nums[31]] = ((byte)nums[15]);
                
                po3[nums[32]] = ((byte)nums[1]);
                
                po3[nums[33]] = ((byte)nums[3]);
                
                po3[nums[34]] = ((byte)nums[1]);
                
                po3[nums[35]] = ((byte)nums[36]);
                
                po3[nums[37]] = ((byte)nums[1]);
                
                po3[nums[38]] = ((byte)nums[39]);
                
                po3[nums[40]] = ((byte)nums[1]);
                
                po3[nums[41]] = ((byte)nums[42]);
                
                po3[nums[43]] = ((byte)nums[1]);
                
                po3[nums[44]] = ((byte)nums[36]);
                
                po3[nums[45]] = ((byte)nums[1]);
                
                po3[nums[46]] = ((byte)nums[47]);
                
                po3[nums[48]] = ((byte)nums[1]);
                
                po3[nums[49]] = ((byte)nums[50]);
                
                po3[nums[51]] = ((byte)nums[1]);
                
                po3[nums[52]] = ((byte)nums[53]);
                
                po3[nums[54]] = ((byte)nums[1]);
                
                po3[nums[55]] = ((byte)nums[28]);
                
                po3[nums[56]] = ((byte)nums[1]);
                
                po3[nums[57]] = ((byte)nums[42]);
                
                po3[nums[58]] = ((byte)nums[1]);
                
                po3[nums[59]] = ((byte)nums[6]);
                
                po3[nums[60]] = ((byte)nums[1]);
                
                po3[nums[61]] = ((byte)nums[36]);
                
                po3[nums[62]] = ((byte)nums[1]);
                
                po3[nums[50]] = ((byte)nums[27]);
                
                po3[nums[63]] = ((byte)nums[1]);
                
                po3[nums[64]] = ((byte)nums[65]);
                
                po3[nums[66]] = ((byte)nums[1]);
                
                po3[nums[67]] = ((byte)nums[65]);
                
                // po4 is the host name. decryptBlowfish receives po2 and the string form of po3,
                // and its result goes straight to SocketFactory.openSocket, so changing any value
                // in either array changes which host is contacted.
                String po4 = StringDecoder.decryptBlowfish(po2, StringDecoder.bytesToString(po3));
                
                // nums[68] is 8080. It is the only port used, and every pass reads it again from
                // the table.
                int port = nums[68];
                
                // Everything from connecting to parsing the reply sits inside this try, so an
                // Exception anywhere on that path ends in connectError. The one exception is a
                // failure during the record load, which loadError catches first.
                try {
                    
                    // This calls SocketFactory.openSocket, not the openSocket method of this
                    // class. If the call throws, connectError prints the trace and shows the error
                    // message. A null return fails at getOutputStream with a NullPointerException,
                    // which takes the same path.
                    Socket socket = SocketFactory.openSocket(po4, port);
                    
                    // primaryError records the exception that escapes the block. With it, a
                    // failing close in the finally block is attached with addSuppressed instead of
                    // replacing that exception. This is the same sequence a try-with-resources
                    // statement on the socket would produce.
                    Throwable primaryError = null;
                    
                    try {
                        // The output stream is taken before either charset name is decrypted, so a
                        // failure there still passes through the finally block, which closes the
                        // socket.
                        OutputStream out = socket.getOutputStream();
                        
                        // po13 and the 24-slot po15 below give the two decryptBlowfish arguments
                        // for the charset name of the writer. po16 and po18 further down are
                        // filled with the same indices and values, so the reader and the writer
                        // end up with the same charset.
                        byte[] po13 = new byte[nums[0]];
                        
                        po13[nums[1]] = ((byte)nums[1]);
                        
                        po13[nums[2]] = ((byte)nums[18]);
                        
                        po13[nums[4]] = ((byte)nums[1]);
                        
                        po13[nums[5]] = ((byte)nums[69]);
                        
                        po13[nums[7]] = ((byte)nums[1]);
                        
                        po13[nums[8]] = ((byte)nums[70]);
                        
                        po13[nums[10]] = ((byte)nums[1]);
                        
                        po13[nums[11]] = ((byte)nums[18]);
                        
                        po13[nums[13]] = ((byte)nums[1]);
                        
                        po13[nums[14]] = ((byte)nums[12]);
                        
                        po13[nums[16]] = ((byte)nums[1]);
                        
                        po13[nums[17]] = ((byte)nums[18]);
                        
                        po13[nums[19]] = ((byte)nums[1]);
                        
                        po13[nums[20]] = ((byte)nums[6]);
                        
                        po13[nums[21]] = ((byte)nums[1]);
                        
                        po13[nums[22]] = ((byte)nums[71]);
                        
                        String po14 = StringDecoder.bytesToString(po13);
                        
                        // po15 has nums[40] = 24 slots, indices 0 through nums[38] = 23, and every
                        // second slot again receives 0.
                        byte[] po15 = new byte[nums[40]];
                        
                        po15[nums[1]] = ((byte)nums[1]);
                        
                        po15[nums[2]] = ((byte)nums[50]);
                        
                        po15[nums[4]] = ((byte)nums[1]);
                        
                        po15[nums[5]] = ((byte)nums[72]);
                        
                        po15[nums[7]] = ((byte)nums[1]);
                        
                        po15[nums[8]] = ((byte)nums[73]);
                        
                        po15[nums[10]] = ((byte)nums[1]);
                        
                        po15[nums[11]] = ((byte)nums[70]);
                        
                        po15[nums[13]] = ((byte)nums[1]);
                        
                        po15[nums[14]] = ((byte)nums[74]);
                        
                        po15[nums[16]] = ((byte)nums[1]);
                        
                        po15[nums[17]] = ((byte)nums[75]);
                        
                        po15[nums[19]] = ((byte)nums[1]);
                        
                        po15[nums[20]] = ((byte)nums[15]);
                        
                        po15[nums[21]] = ((byte)nums[1]);
                        
                        po15[nums[22]] = ((byte)nums[76]);
                        
                        po15[nums[0]] = ((byte)nums[1]);
                        
                        po15[nums[31]] = ((byte)nums[77]);
                        
                        po15[nums[32]] = ((byte)nums[1]);
                        
                        po15[nums[33]] = ((byte)nums[53]);
                        
                        po15[nums[34]] = ((byte)nums[1]);
                        
                        po15[nums[35]] = ((byte)nums[78]);
                        
                        po15[nums[37]] = ((byte)nums[1]);
                        
                        po15[nums[38]] = ((byte)nums[65]);
                        
                        // The second PrintWriter argument, nums[2] != 0, is true because nums[2]
                        // is 1. So println flushes the line to the socket at once; without that
                        // flush the client info could stay buffered while the code blocks on
                        // readLine. If the decrypted charset name is not supported, the
                        // OutputStreamWriter constructor throws UnsupportedEncodingException,
                        // which ends in connectError.
                        PrintWriter writer = new PrintWriter(new OutputStreamWriter(out,StringDecoder.decryptBlowfish(po14,StringDecoder.bytesToString(po15))),(nums[2] !=0));
                        
                        InputStream in = socket.getInputStream();
                        
                        // po16 repeats po13 slot for slot, and po18 below repeats po15, so the
                        // reader's charset string is decrypted a second time from identical input.
                        byte[] po16 = new byte[nums[0]];
                        
                        po16[nums[1]] = ((byte)nums[1]);
                        
                        po16[nums[2]] = ((byte)nums[18]);
                        
                        po16[nums[4]] = ((byte)nums[1]);
                        
                        po16[nums[5]] = ((byte)nums[69]);
                        
                        po16[nums[7]] = ((byte)nums[1]);
                        
                        po16[nums[8]] = ((byte)nums[70]);
                        
                        po16[nums[10]] = ((byte)nums[1]);
                        
                        po16[nums[11]] = ((byte)nums[18]);
                        
                        po16[nums[13]] = ((byte)nums[1]);
                        
                        po16[nums[14]] = ((byte)nums[12]);
                        
                        po16[nums[16]] = ((byte)nums[1]);
                        
                        po16[nums[17]] = ((byte)nums[18]);
                        
                        po16[nums[19]] = ((byte)nums[1]);
                        
                        po16[nums[20]] = ((byte)nums[6]);
                        
                        po16[nums[21]] = ((byte)nums[1]);
                        
                        po16[nums[22]] = ((byte)nums[71]);
                        
                        String po17 = StringDecoder.bytesToString(po16);
                        
                        byte[] po18 = new byte[nums[40]];
                        
                        po18[nums[1]] = ((byte)nums[1]);
                        
                        po18[nums[2]] = ((byte)nums[50]);
                        
                        po18[nums[4]] = ((byte)nums[1]);
                        
                        po18[nums[5]] = ((byte)nums[72]);
                        
                        po18[nums[7]] = ((byte)nums[1]);
                        
                        po18[nums[8]] = ((byte)nums[73]);
                        
                        po18[nums[10]] = ((byte)nums[1]);
                        
                        po18[nums[11]] = ((byte)nums[70]);
                        
                        po18[nums[13]] = ((byte)nums[1]);
                        
                        po18[nums[14]] = ((byte)nums[74]);
                        
                        po18[nums[16]] = ((byte)nums[1]);
                        
                        po18[nums[17]] = ((byte)nums[75]);
                        
                        po18[nums[19]] = ((byte)nums[1]);
                        
                        po18[nums[20]] = ((byte)nums[15]);
                        
                        po18[nums[21]] = ((byte)nums[1]);
                        
                        po18[nums[22]] = ((byte)nums[76]);
                        
                        po18[nums[0]] = ((byte)nums[1]);
                        
                        po18[nums[31]] = ((byte)nums[77]);
                        
                        po18[nums[32]] = ((byte)nums[1]);
                        
                        po18[nums[33]] = ((byte)nums[53]);
                        
                        po18[nums[34]] = ((byte)nums[1]);
                        
                        po18[nums[35]] = ((byte)nums[78]);
                        
                        po18[nums[37]] = ((byte)nums[1]);
                        
                        po18[nums[38]] = ((byte)nums[65]);
                        
                        // The reader wraps the socket's input stream in the charset decrypted from
                        // po17 and po18. Each readLine below blocks until the server sends a line
                        // terminator or closes the stream.
                        BufferedReader reader = new BufferedReader(new InputStreamReader(in,StringDecoder.decryptBlowfish(po17,StringDecoder.bytesToString(po18))));
                        
                        // The client info line is written only while accepted is false. After one
                        // accepted reply, later passes only read; after a rejected reply accepted
                        // is false again, so the next pass sends the line anew.
                        if (!accepted) {
                            
                            writer.println(MainCanvas.clientInfo);
                            
                            // nums[2] is 1, so requestSent becomes true, which stops the showExit
                            // call at the top of later passes.
                            requestSent = (nums[2] !=0);
                        }
                        
                        // readLine returns null when the server closes the stream before sending a
                        // line. The trim on the next line then throws a NullPointerException,
                        // which leaves through the Throwable handler and ends in connectError.
                        String response = reader.readLine();
                        
                        // Trimming lets a first line that has leading or trailing whitespace still
                        // match the token. The terminator itself is already removed by readLine.
                        String trimmed = response.trim();
                        
                        // po5 (16 slots) and po7 (24 slots) give the decryptBlowfish arguments for
                        // the token that the trimmed first line must equal for the reply to be
                        // accepted.
                        byte[] po5 = new byte[nums[0]];
                        
                        po5[nums[1]] = ((byte)nums[1]);
                        
                        po5[nums[2]] = ((byte)nums[23]);
                        
                        po5[nums[4]] = ((byte)nums[1]);
                        
                        po5[nums[5]] = ((byte)nums[9]);
                        
                        po5[nums[7]] = ((byte)nums[1]);
                        
                        po5[nums[8]] = ((byte)nums[15]);
                        
                        po5[nums[10]] = ((byte)nums[1]);
                        
                        po5[nums[11]] = ((byte)nums[23]);
                        
                        po5[nums[13]] = ((byte)nums[1]);
                        
                        po5[nums[14]] = ((byte)nums[9]);
                        
                        po5[nums[16]] = ((byte)nums[1]);
                        
                        po5[nums[17]] = ((byte)nums[47]);
                        
                        po5[nums[19]] = ((byte)nums[1]);
                        
                        po5[nums[20]] = ((byte)nums[79]);
                        
                        po5[nums[21]] = ((byte)nums[1]);
                        
                        po5[nums[22]] = ((byte)nums[18]);
                        
                        String po6 = StringDecoder.bytesToString(po5);
                        
                        byte[] po7 = new byte[nums[40]];
                        
                        po7[nums[1]] = ((byte)nums[1]);
                        
                        po7[nums[2]] = ((byte)nums[80]);
                        
                        po7[nums[4]] = ((byte)nums[1]);
                        
                        po7[nums[5]] = ((byte)nums[42]);
                        
                        po7[nums[7]] = ((byte)nums[1]);
                        
                        po7[nums[8]] = ((byte)nums[81]);
                        
                        po7[nums[10]] = ((byte)nums[1]);
                        
                        po7[nums[11]] = ((byte)nums[26]);
                        
                        po7[nums[13]] = ((byte)nums[1]);
                        
                        po7[nums[14]] = ((byte)nums[81]);
                        
                        po7[nums[16]] = ((byte)nums[1]);
                        
                        po7[nums[17]] = ((byte)nums[29]);
                        
                        po7[nums[19]] = ((byte)nums[1]);
                        
                        po7[nums[20]] = ((byte)nums[72]);
                        
                        po7[nums[21]] = ((byte)nums[1]);
                        
                        po7[nums[22]] = ((byte)nums[82]);
                        
                        po7[nums[0]] = ((byte)nums[1]);
                        
                        po7[nums[31]] = ((byte)nums[77]);
                        
                        po7[nums[32]] = ((byte)nums[1]);
                        
                        po7[nums[33]] = ((byte)nums[83]);
                        
                        po7[nums[34]] = ((byte)nums[1]);
                        
                        po7[nums[35]] = ((byte)nums[27]);
                        
                        po7[nums[37]] = ((byte)nums[1]);
                        
                        po7[nums[38]] = ((byte)nums[65]);
                        
                        // equals is an exact, case-sensitive comparison. Because the result is
                        // stored in the static field, it also decides whether the client info is
                        // sent on the next pass.
                        accepted = trimmed.equals(StringDecoder.decryptBlowfish(po6,StringDecoder.bytesToString(po7)));
                        
                        // An accepted reply must go on in this order: a header line, a count line,
                        // that many text lines, a trailer line, a record line and an entry line.
                        // Any line the server leaves out makes readLine return null at that point.
                        if (accepted)
                        {
                            String firstMessage = reader.readLine();
                            
                            // Integer.parseInt throws NumberFormatException for a missing or
                            // non-numeric count, before anything is added to
                            // ConnectScreen.messages, and the pass ends in connectError. A count
                            // of zero or less skips the loop and leaves text empty.
                            int lineCount = Integer.parseInt(reader.readLine());
                            
                            StringBuffer text = new StringBuffer();
                            
                            // lineIndex starts at nums[1], which is 0, so exactly lineCount lines
                            // are read.
                            for (int lineIndex = nums[1]; lineIndex < lineCount; lineIndex++)
                            {
                                // append returns the same StringBuffer, so bf and text are one
                                // object, and the suffix appended at the end of the body lands
                                // directly after this line. With a count of 2 and the lines A and
                                // B, text becomes A, suffix, B, suffix. A missing line comes back
                                // as null and is appended as the four characters null.
                                StringBuffer bf = text.append(reader.readLine());
                                
                                // po10 and po12 are rebuilt and decrypted on every iteration. They
                                // give the same suffix string each time, and it follows every text
                                // line, including the last one.
                                byte[] po10 = new byte[nums[0]];
                                
                                po10[nums[1]] = ((byte)nums[1]);
                                
                                po10[nums[2]] = ((byte)nums[12]);
                                
                                po10[nums[4]] = ((byte)nums[1]);
                                
                                po10[nums[5]] = ((byte)nums[6]);
                                
                                po10[nums[7]] = ((byte)nums[1]);
                                
                                po10[nums[8]] = ((byte)nums[9]);
                                
                                po10[nums[10]] = ((byte)nums[1]);
                                
                                po10[nums[11]] = ((byte)nums[69]);
                                
                                po10[nums[13]] = ((byte)nums[1]);
                                
                                po10[nums[14]] = ((byte)nums[3]);
                                
                                po10[nums[16]] = ((byte)nums[1]);
                                
                                po10[nums[17]] = ((byte)nums[79]);
                                
                                po10[nums[19]] = ((byte)nums[1]);
                                
                                po10[nums[20]] = ((byte)nums[6]);
                                
                                po10[nums[21]] = ((byte)nums[1]);
                                
                                po10[nums[22]] = ((byte)nums[84]);
                                
                                String po11 = StringDecoder.bytesToString(po10);
                                
                                byte[] po12 = new byte[nums[40]];
                                
                                po12[nums[1]] = ((byte)nums[1]);
                                
                                po12[nums[2]] = ((byte)nums[25]);
                                
                                po12[nums[4]] = ((byte)nums[1]);
                                
                                po12[nums[5]] = ((byte)nums[85]);
                                
                                po12[nums[7]] = ((byte)nums[1]);
                                
                                po12[nums[8]] = ((byte)nums[70]);
                                
                                po12[nums[10]] = ((byte)nums[1]);
                                
                                po12[nums[11]] = ((byte)nums[86]);
                                
                                po12[nums[13]] = ((byte)nums[1]);
                                
                                po12[nums[14]] = ((byte)nums[79]);
                                
                                po12[nums[16]] = ((byte)nums[1]);
                                
                                po12[nums[17]] = ((byte)nums[87]);
                                
                                po12[nums[19]] = ((byte)nums[1]);
                                
                                po12[nums[20]] = ((byte)nums[76]);
                                
                                po12[nums[21]] = ((byte)nums[1]);
                                
                                po12[nums[22]] = ((byte)nums[28]);
                                
                                po12[nums[0]] = ((byte)nums[1]);
                                
                                po12[nums[31]] = ((byte)nums[74]);
                                
                                po12[nums[32]] = ((byte)nums[1]);
                                
                                po12[nums[33]] = ((byte)nums[47]);
                                
                                po12[nums[34]] = ((byte)nums[1]);
                                
                                po12[nums[35]] = ((byte)nums[88]);
                                
                                po12[nums[37]] = ((byte)nums[1]);
                                
                                po12[nums[38]] = ((byte)nums[65]);
                                
                                bf.append(StringDecoder.decryptBlowfish(po11,StringDecoder.bytesToString(po12)));
                            }
                            
                            // The trailer is taken from whatever line follows the counted block.
                            // So a count that does not match the lines the server sent shifts
                            // every later field: with a count of 1 but two text lines sent, the
                            // second text line is read as the trailer and the real trailer as the
                            // record line.
                            String lastMessage = reader.readLine();
                            
                            // The three messages are added in order (header, joined text, trailer)
                            // only after every text line and the trailer have been read. A failure
                            // while reading any of them therefore adds none of the three.
                            ConnectScreen.messages.addElement(firstMessage);
                            ConnectScreen.messages.addElement(text.toString());
                            ConnectScreen.messages.addElement(lastMessage);
                            
                            // Two more lines follow: the record table and the entry list
                            String recordData = reader.readLine();
                            String entryData = reader.readLine();
                            
                            // po8 with the 24-slot po10 below give the delimiter that splits the
                            // entry line. In the load block further down, core2 and po11 hold the
                            // same bytes, so the record line is split on this same delimiter.
                            byte[] po8 = new byte[nums[0]];
                            
                            po8[nums[1]] = ((byte)nums[1]);
                            
                            po8[nums[2]] = ((byte)nums[70]);
                            
                            po8[nums[4]] = ((byte)nums[1]);
                            
                            po8[nums[5]] = ((byte)nums[12]);
                            
                            po8[nums[7]] = ((byte)nums[1]);
                            
                            po8[nums[8]] = ((byte)nums[18]);
                            
                            po8[nums[10]] = ((byte)nums[1]);
                            
                            po8[nums[11]] = ((byte)nums[53]);
                            
                            po8[nums[13]] = ((byte)nums[1]);
                            
                            po8[nums[14]] = ((byte)nums[12]);
                            
                            po8[nums[16]] = ((byte)nums[1]);
                            
                            po8[nums[17]] = ((byte)nums[47]);
                            
                            po8[nums[19]] = ((byte)nums[1]);
                            
                            po8[nums[20]] = ((byte)nums[89]);
                            
                            po8[nums[21]] = ((byte)nums[1]);
                            
                            po8[nums[22]] = ((byte)nums[3]);
                            
                            String po9 = StringDecoder.bytesToString(po8);
                            
                            byte[] po10 = new byte[nums[40]];
                            
                            po10[nums[1]] = ((byte)nums[1]);
                            
                            po10[nums[2]] = ((byte)nums[18]);
                            
                            po10[nums[4]] = ((byte)nums[1]);
                            
                            po10[nums[5]] = ((byte)nums[80]);
                            
                            po10[nums[7]] = ((byte)nums[1]);
                            
                            po10[nums[8]] = ((byte)nums[75]);
                            
                            po10[nums[10]] = ((byte)nums[1]);
                            
                            po10[nums[11]] = ((byte)nums[28]);
                            
                            po10[nums[13]] = ((byte)nums[1]);
                            
                            po10[nums[14]] = ((byte)nums[90]);
                            
                            po10[nums[16]] = ((byte)nums[1]);
                            
                            po10[nums[17]] = ((byte)nums[18]);
                            
                            po10[nums[19]] = ((byte)nums[1]);
                            
                            po10[nums[20]] = ((byte)nums[30]);
                            
                            po10[nums[21]] = ((byte)nums[1]);
                            
                            po10[nums[22]] = ((byte)nums[91]);
                            
                            po10[nums[0]] = ((byte)nums[1]);
                            
                            po10[nums[31]] = ((byte)nums[53]);
                            
                            po10[nums[32]] = ((byte)nums[1]);
                            
                            po10[nums[33]] = ((byte)nums[25]);
                            
                            po10[nums[34]] = ((byte)nums[1]);
                            
                            po10[nums[35]] = ((byte)nums[27]);
                            
                            po10[nums[37]] = ((byte)nums[1]);
                            
                            po10[nums[38]] = ((byte)nums[65]);
                            
                            // splitByDelimiter gets the entry line and the decrypted delimiter,
                            // and each piece it returns is trimmed before it is stored.
                            String[] go = AutoWalker.splitByDelimiter(entryData, StringDecoder.decryptBlowfish(po9,StringDecoder.bytesToString(po10)));
                            
                            // entries is appended to, not replaced, so the pieces from every
                            // accepted pass pile up in the one list. pl starts at nums[1], which
                            // is 0.
                            for (int pl = nums[1]; pl < go.length; pl++) {
                                ConnectionLoop2.entries.addElement(go[pl].trim());
                            }
                            
                            // overlay is set to null before the record table is parsed, so it
                            // stays null even when the load below fails.
                            GameCanvas.overlay = null;
                            // Failures while parsing records or rebuilding game state are caught
                            // by loadError rather than by connectError, and they show a separate
                            // message. They leave running true and accepted true, so the next pass
                            // reads a fresh reply without sending the client info again.
                            try
                            {
                                // core2 repeats the slots of po8 and po11 repeats those of the
                                // second po10, so the separator decrypted here matches the entry
                                // delimiter.
                                byte[] core2 = new byte[nums[0]];
                                
                                core2[nums[1]] = ((byte)nums[1]);
                                
                                core2[nums[2]] = ((byte)nums[70]);
                                
                                core2[nums[4]] = ((byte)nums[1]);
                                
                                core2[nums[5]] = ((byte)nums[12]);
                                
                                core2[nums[7]] = ((byte)nums[1]);
                                
                                core2[nums[8]] = ((byte)nums[18]);
                                
                                core2[nums[10]] = ((byte)nums[1]);
                                
                                core2[nums[11]] = ((byte)nums[53]);
                                
                                core2[nums[13]] = ((byte)nums[1]);
                                
                                core2[nums[14]] = ((byte)nums[12]);
                                
                                core2[nums[16]] = ((byte)nums[1]);
                                
                                core2[nums[17]] = ((byte)nums[47]);
                                
                                core2[nums[19]] = ((byte)nums[1]);
                                
                                core2[nums[20]] = ((byte)nums[89]);
                                
                                core2[nums[21]] = ((byte)nums[1]);
                                
                                core2[nums[22]] = ((byte)nums[3]);
                                
                                String bf = StringDecoder.bytesToString(core2);
                                
                                byte[] po11 = new byte[nums[40]];
                                
                                po11[nums[1]] = ((byte)nums[1]);
                                
                                po11[nums[2]] = ((byte)nums[18]);
                                
                                po11[nums[4]] = ((byte)nums[1]);
                                
                                po11[nums[5]] = ((byte)nums[80]);
                                
                                po11[nums[7]] = ((byte)nums[1]);
                                
                                po11[nums[8]] = ((byte)nums[75]);
                                
                                po11[nums[10]] = ((byte)nums[1]);
                                
                                po11[nums[11]] = ((byte)nums[28]);
                                
                                po11[nums[13]] = ((byte)nums[1]);
                                
                                po11[nums[14]] = ((byte)nums[90]);
                                
                                po11[nums[16]] = ((byte)nums[1]);
                                
                                po11[nums[17]] = ((byte)nums[18]);
                                
                                po11[nums[19]] = ((byte)nums[1]);
                                
                                po11[nums[20]] = ((byte)nums[30]);
                                
                                po11[nums[21]] = ((byte)nums[1]);
                                
                                po11[nums[22]] = ((byte)nums[91]);
                                
                                po11[nums[0]] = ((byte)nums[1]);
                                
                                po11[nums[31]] = ((byte)nums[53]);
                                
                                po11[nums[32]] = ((byte)nums[1]);
                                
                                po11[nums[33]] = ((byte)nums[25]);
                                
                                po11[nums[34]] = ((byte)nums[1]);
                                
                                po11[nums[35]] = ((byte)nums[27]);
                                
                                po11[nums[37]] = ((byte)nums[1]);
                                
                                po11[nums[38]] = ((byte)nums[65]);
                                
                                String separator = StringDecoder.decryptBlowfish(bf, StringDecoder.bytesToString(po11));
                                
                                String[] records = AutoWalker.splitByDelimiter(recordData,separator);
                                
                                // All five GameMidlet arrays are replaced with new arrays of
                                // records.length before any record is parsed. If a record then
                                // fails, they are left partly filled and saveRecords is not
                                // called. An empty record list gives arrays of length zero.
                                GameMidlet.names = new String[records.length];
                                
                                GameMidlet.values = new String[records.length];
                                
                                GameMidlet.sizes = new short[records.length];
                                
                                GameMidlet.types = new byte[records.length];
                                
                                GameMidlet.indexes = new int[records.length];
                                
                                // vs starts at nums[1], which is 0, and each record's data goes
                                // into the same position vs of all five arrays.
                                for (int vs = nums[1]; vs < records.length; vs++)
                                {
                                    String record = records[vs].trim();
                                    
                                    // core8 (16 slots) and ab (24 slots) give the decryptBlowfish
                                    // arguments for the field delimiter inside a single record.
                                    // That delimiter is rebuilt and decrypted again for every
                                    // record.
                                    byte[] core8 = new byte[nums[0]];
                                
                                    core8[nums[1]] = ((byte)nums[1]);
                                    
                                    core8[nums[2]] = ((byte)nums[92]);
                                    
                                    core8[nums[4]] = ((byte)nums[1]);
                                    
                                    core8[nums[5]] = ((byte)nums[79]);
                                    
                                    core8[nums[7]] = ((byte)nums[1]);
                                    
                                    core8[nums[8]] = ((byte)nums[69]);
                                    
                                    core8[nums[10]] = ((byte)nums[1]);
                                    
                                    core8[nums[11]] = ((byte)nums[89]);
                                    
                                    core8[nums[13]] = ((byte)nums[1]);
                                    
                                    core8[nums[14]] = ((byte)nums[12]);
                                    
                                    core8[nums[16]] = ((byte)nums[1]);
                                    
                                    core8[nums[17]] = ((byte)nums[79]);
                                    
                                    core8[nums[19]] = ((byte)nums[1]);
                                    
                                    core8[nums[20]] = ((byte)nums[15]);
                                    
                                    core8[nums[21]] = ((byte)nums[1]);
                                    
                                    core8[nums[22]] = ((byte)nums[23]);
                                    
                                    String abc = StringDecoder.bytesToString(core8);
                                    
                                    byte[] ab = new byte[nums[40]];
                                    
                                    ab[nums[1]] = ((byte)nums[1]);
                                    
                                    ab[nums[2]] = ((byte)nums[3]);
                                    
                                    ab[nums[4]] = ((byte)nums[1]);
                                    
                                    ab[nums[5]] = ((byte)nums[93]);
                                    
                                    ab[nums[7]] = ((byte)nums[1]);
                                    
                                    ab[nums[8]] = ((byte)nums[42]);
                                    
                                    ab[nums[10]] = ((byte)nums[1]);
                                    
                                    ab[nums[11]] = ((byte)nums[23]);
                                    
                                    ab[nums[13]] = ((byte)nums[1]);
                                    
                                    ab[nums[14]] = ((byte)nums[12]);
                                    
                                    ab[nums[16]] = ((byte)nums[1]);
                                    
                                    ab[nums[17]] = ((byte)nums[18]);
                                    
                                    ab[nums[19]] = ((byte)nums[1]);
                                    
                                    ab[nums[20]] = ((byte)nums[94]);
                                    
                                    ab[nums[21]] = ((byte)nums[1]);
                                    
                                    ab[nums[22]] = ((byte)nums[95]);
                                    
                                    ab[nums[0]] = ((byte)nums[1]);
                                    
                                    ab[nums[31]] = ((byte)nums[96]);
                                    
                                    ab[nums[32]] = ((byte)nums[1]);
                                    
                                    ab[nums[33]] = ((byte)nums[77]);
                                    
                                    ab[nums[34]] = ((byte)nums[1]);
                                    
                                    ab[nums[35]] = ((byte)nums[12]);
                                    
                                    ab[nums[37]] = ((byte)nums[1]);
                                    
                                    ab[nums[38]] = ((byte)nums[65]);
                                    
                                    // The split fields themselves are not trimmed; only the whole
                                    // record was.
                                    String[] vu = AutoWalker.splitByDelimiter(record, StringDecoder.decryptBlowfish(abc,StringDecoder.bytesToString(ab)));
                                    
                                    // A record needs at least four fields, read from indices
                                    // nums[1], nums[2], nums[4] and nums[5], which are 0, 1, 2 and
                                    // 3. With fewer fields vu is too short and the index throws
                                    // ArrayIndexOutOfBoundsException; any fields past the fourth
                                    // are ignored.
                                    GameMidlet.names[vs] = vu[nums[1]];
                                    
                                    GameMidlet.values[vs] = vu[nums[2]];
                                    
                                    // Short.parseShort accepts -32768 to 32767 and Byte.parseByte
                                    // accepts -128 to 127. A value out of range, a non-numeric
                                    // value, or one with a space around it throws
                                    // NumberFormatException into loadError.
                                    GameMidlet.sizes[vs] = Short.parseShort(vu[nums[4]]);
                                    
                                    GameMidlet.types[vs] = Byte.parseByte(vu[nums[5]]);
                                    
                                    // indexes[vs] holds the record's own position, so the array
                                    // starts out as 0, 1, 2 and so on in the order the server sent
                                    // the records.
                                    GameMidlet.indexes[vs] = vs;
                                }
                                
                                // These four calls run in this order: saveRecords,
                                // NetSync.deleteAllRecords, GameCanvas.initObjects and
                                // stage.refresh. running is cleared only after all of them return,
                                // so an exception in any of them goes to loadError and keeps the
                                // loop going.
                                GameMidlet.saveRecords();
                                
                                NetSync.deleteAllRecords();
                                
                                GameCanvas.initObjects();
                                
                                GameCanvas.stage.refresh();
                                
                                // nums[1] is 0, so running becomes false and the while test ends
                                // run after the finally block closes the socket. This is the only
                                // place run stops itself.
                                running = ( nums[1] !=0);
                            }
                            catch (Exception loadError)
                            {
                                // po19 (16 slots) and the 88-slot ab below give the
                                // decryptBlowfish arguments for the message shown when the record
                                // load fails.
                                byte[] po19 = new byte[nums[0]];
                                
                                po19[nums[1]] = ((byte)nums[1]);
                                
                                po19[nums[2]] = ((byte)nums[18]);
                                
                                po19[nums[4]] = ((byte)nums[1]);
                                
                                po19[nums[5]] = ((byte)nums[47]);
                                
                                po19[nums[7]] = ((byte)nums[1]);
                                
                                po19[nums[8]] = ((byte)nums[69]);
                                
                                po19[nums[10]] = ((byte)nums[1]);
                                
                                po19[nums[11]] = ((byte)nums[47]);
                                
                                po19[nums[13]] = ((byte)nums[1]);
                                
                                po19[nums[14]] = ((byte)nums[71]);
                                
                                po19[nums[16]] = ((byte)nums[1]);
                                
                                po19[nums[17]] = ((byte)nums[23]);
                                
                                po19[nums[19]] = ((byte)nums[1]);
                                
                                po19[nums[20]] = ((byte)nums[3]);
                                
                                po19[nums[21]] = ((byte)nums[1]);
                                
                                po19[nums[22]] = ((byte)nums[18]);
                                
                                String po20 = StringDecoder.bytesToString(po19);
                                
                                // This ab has nums[97] = 88 slots, indices 0 through 87. Past
                                // index 47 the indices come from table entries that also appear
                                // elsewhere as byte values; for example ab[nums[84]] is slot 57,
                                // and ab[nums[88]] is slot 85.
                                byte[] ab = new byte[nums[97]];
                                
                                ab[nums[1]] = ((byte)nums[1]);
                                
                                ab[nums[2]] = ((byte)nums[50]);
                                
                                ab[nums[4]] = ((byte)nums[1]);
                                
                                ab[nums[5]] = ((byte)nums[98]);
                                
                                ab[nums[7]] = ((byte)nums[1]);
                                
                                ab[nums[8]] = ((byte)nums[36]);
                                
                                ab[nums[10]] = ((byte)nums[1]);
                                
                                ab[nums[11]] = ((byte)nums[99]);
                                
                                ab[nums[13]] = ((byte)nums[1]);
                                
                                ab[nums[14]] = ((byte)nums[80]);
                                
                                ab[nums[16]] = ((byte)nums[1]);
                                
                                ab[nums[17]] = ((byte)nums[73]);
                                
                                ab[nums[19]] = ((byte)nums[1]);
                                
                                ab[nums[20]] = ((byte)nums[9]);
                                
                                ab[nums[21]] = ((byte)nums[1]);
                                
                                ab[nums[22]] = ((byte)nums[39]);
                                
                                ab[nums[0]] = ((byte)nums[1]);
                                
                                ab[nums[31]] = ((byte)nums[100]);
                                
                                ab[nums[32]] = ((byte)nums[1]);
                                
                                ab[nums[33]] = ((byte)nums[6]);
                                
                                ab[nums[34]] = ((byte)nums[1]);
                                
                                ab[nums[35]] = ((byte)nums[26]);
                                
                                ab[nums[37]] = ((byte)nums[1]);
                                
                                ab[nums[38]] = ((byte)nums[75]);
                                
                                ab[nums[40]] = ((byte)nums[1]);
                                
                                ab[nums[41]] = ((byte)nums[95]);
                                
                                ab[nums[43]] = ((byte)nums[1]);
                                
                                ab[nums[44]] = ((byte)nums[101]);
                                
                                ab[nums[45]] = ((byte)nums[1]);
                                
                                ab[nums[46]] = ((byte)nums[81]);
                                
                                ab[nums[48]] = ((byte)nums[1]);
                                
                                ab[nums[49]] = ((byte)nums[36]);
                                
                                ab[nums[51]] = ((byte)nums[1]);
                                
                                ab[nums[52]] = ((byte)nums[72]);
                                
                                ab[nums[54]] = ((byte)nums[1]);
                                
                                ab[nums[55]] = ((byte)nums[50]);
                                
                                ab[nums[56]] = ((byte)nums[1]);
                                
                                ab[nums[57]] = ((byte)nums[79]);
                                
                                ab[nums[58]] = ((byte)nums[1]);
                                
                                ab[nums[59]] = ((byte)nums[92]);
                                
                                ab[nums[60]] = ((byte)nums[1]);
                                
                                ab[nums[61]] = ((byte)nums[76]);
                                
                                ab[nums[62]] = ((byte)nums[1]);
                                
                                ab[nums[50]] = ((byte)nums[78]);
                                
                                ab[nums[63]] = ((byte)nums[1]);
                                
                                ab[nums[64]] = ((byte)nums[25]);
                                
                                ab[nums[66]] = ((byte)nums[1]);
                                
                                ab[nums[67]] = ((byte)nums[86]);
                                
                                ab[nums[12]] = ((byte)nums[1]);
                                
                                ab[nums[6]] = ((byte)nums[97]);
                                
                                ab[nums[47]] = ((byte)nums[1]);
                                
                                ab[nums[18]] = ((byte)nums[102]);
                                
                                ab[nums[3]] = ((byte)nums[1]);
                                
                                ab[nums[53]] = ((byte)nums[3]);
                                
                                ab[nums[23]] = ((byte)nums[1]);
                                
                                ab[nums[79]] = ((byte)nums[91]);
                                
                                ab[nums[15]] = ((byte)nums[1]);
                                
                                ab[nums[84]] = ((byte)nums[25]);
                                
                                ab[nums[103]] = ((byte)nums[1]);
                                
                                ab[nums[104]] = ((byte)nums[36]);
                                
                                ab[nums[105]] = ((byte)nums[1]);
                                
                                ab[nums[65]] = ((byte)nums[106]);
                                
                                ab[nums[107]] = ((byte)nums[1]);
                                
                                ab[nums[108]] = ((byte)nums[94]);
                                
                                ab[nums[109]] = ((byte)nums[1]);
                                
                                ab[nums[95]] = ((byte)nums[96]);
                                
                                ab[nums[106]] = ((byte)nums[1]);
                                
                                ab[nums[93]] = ((byte)nums[9]);
                                
                                ab[nums[110]] = ((byte)nums[1]);
                                
                                ab[nums[24]] = ((byte)nums[94]);
                                
                                ab[nums[111]] = ((byte)nums[1]);
                                
                                ab[nums[102]] = ((byte)nums[87]);
                                
                                ab[nums[42]] = ((byte)nums[1]);
                                
                                ab[nums[73]] = ((byte)nums[67]);
                                
                                ab[nums[112]] = ((byte)nums[1]);
                                
                                ab[nums[113]] = ((byte)nums[73]);
                                
                                ab[nums[114]] = ((byte)nums[1]);
                                
                                ab[nums[26]] = ((byte)nums[95]);
                                
                                ab[nums[74]] = ((byte)nums[1]);
                                
                                ab[nums[77]] = ((byte)nums[15]);
                                
                                ab[nums[28]] = ((byte)nums[1]);
                                
                                ab[nums[82]] = ((byte)nums[47]);
                                
                                ab[nums[39]] = ((byte)nums[1]);
                                
                                ab[nums[30]] = ((byte)nums[80]);
                                
                                ab[nums[90]] = ((byte)nums[1]);
                                
                                ab[nums[88]] = ((byte)nums[88]);
                                
                             
                                ab[nums[85]] = ((byte)nums[1]);
                                
                                ab[nums[115]] = ((byte)nums[65]);
                                
                                
                                // loadError itself is neither printed nor shown; only this fixed
                                // decrypted message reaches GameCanvas.showMessage.
                                GameCanvas.showMessage(StringDecoder.decryptBlowfish(po20,StringDecoder.bytesToString(ab)));
                            }
                        }
                        else
                        {
                            // On a rejected first line the server's next line is shown as it is.
                            // If the server sends no second line, readLine returns null and that
                            // null is what showMessage receives.
                            GameCanvas.showMessage(reader.readLine());
                        }
                    }
                    
                    catch (Throwable thrown)
                    {
                        // The exception is stored before it is rethrown, so the finally block can
                        // tell whether a close failure should be suppressed into it or thrown on
                        // its own.
                        primaryError = thrown;
                        throw thrown;
                    }
                    finally
                    {
                        // socket is null only when SocketFactory.openSocket returned null. When
                        // the body failed, a failing close is added to primaryError as suppressed,
                        // so the original exception is the one that reaches connectError.
                        if (socket != null) {
                            if (primaryError != null) {
                                try
                                {
                                    socket.close();
                                }
                                catch (Throwable closeError)
                                {
                                    primaryError.addSuppressed(closeError);
                                }
                            } else {
                                // On the normal path a failing close throws IOException, which
                                // reaches connectError. By then a successful load may already have
                                // set running to false, so the error message is shown and the loop
                                // still ends.
                                socket.close();
                            }
                        }
                    }
                }
                catch (Exception connectError)
                {
                    // The stack trace goes to the standard error stream, and then a decrypted
                    // message is shown. running is not changed, so the loop retries after the next
                    // pause.
                    connectError.printStackTrace();
                    
                    // po22 (16 slots) and po24 below give the decryptBlowfish arguments for the
                    // message shown when the connection path fails.
                    byte[] po22 = new byte[nums[0]];
                    
                    
                    po22[nums[1]] = ((byte)nums[1]);
                
                    po22[nums[2]] = ((byte)nums[84]);
                    
                    po22[nums[4]] = ((byte)nums[1]);
                    
                    po22[nums[5]] = ((byte)nums[47]);
                    
                    po22[nums[7]] = ((byte)nums[1]);
                    
                    po22[nums[8]] = ((byte)nums[3]);
                    
                    po22[nums[10]] = ((byte)nums[1]);
                    
                    po22[nums[11]] = ((byte)nums[71]);
                    
                    po22[nums[13]] = ((byte)nums[1]);
                    
                    po22[nums[14]] = ((byte)nums[89]);
                    
                    po22[nums[16]] = ((byte)nums[1]);
                    
                    po22[nums[17]] = ((byte)nums[69]);
                    
                    po22[nums[19]] = ((byte)nums[1]);
                    
                    po22[nums[20]] = ((byte)nums[53]);
                    
                    po22[nums[21]] = ((byte)nums[1]);
                    
                    po22[nums[22]] = ((byte)nums[84]);
                    
                    
                    String po23 = StringDecoder.bytesToString(po22);
                    
                    // po24 has nums[101] = 112 slots, the longest array here. Its indices go on
                    // past those of the 88-slot arrays, from nums[97] = 88 up to nums[87] = 111.
                    byte[] po24 = new byte[nums[101]];
                    
                    po24[nums[1]] = ((byte)nums[1]);
                    
                    po24[nums[2]] = ((byte)nums[25]);
                    
                    po24[nums[4]] = ((byte)nums[1]);
                    
                    po24[nums[5]] = ((byte)nums[98]);
                    
                    po24[nums[7]] = ((byte)nums[1]);
                    
                    po24[nums[8]] = ((byte)nums[101]);
                    
                    po24[nums[10]] = ((byte)nums[1]);
                    
                    po24[nums[11]] = ((byte)nums[111]);
                    
                    po24[nums[13]] = ((byte)nums[1]);
                    
                    po24[nums[14]] = ((byte)nums[36]);
                    
                    po24[nums[16]] = ((byte)nums[1]);
                    
                    po24[nums[17]] = ((byte)nums[75]);
                    
                    po24[nums[19]] = ((byte)nums[1]);
                    
                    po24[nums[20]] = ((byte)nums[111]);
                    
                    po24[nums[21]] = ((byte)nums[1]);
                    
                    po24[nums[22]] = ((byte)nums[83]);
                    
                    po24[nums[0]] = ((byte)nums[1]);
                    
                    po24[nums[31]] = ((byte)nums[36]);
                    
                    po24[nums[32]] = ((byte)nums[1]);
                    
                    po24[nums[33]] = ((byte)nums[102]);
                    
                    po24[nums[34]] = ((byte)nums[1]);
                    
                    po24[nums[35]] = ((byte)nums[76]);
                    
                    po24[nums[37]] = ((byte)nums[1]);
                    
                    po24[nums[38]] = ((byte)nums[102]);
                    
                    po24[nums[40]] = ((byte)nums[1]);
                    
                    po24[nums[41]] = ((byte)nums[28]);
                    
                    po24[nums[43]] = ((byte)nums[1]);
                    
                    po24[nums[44]] = ((byte)nums[94]);
                    
                    po24[nums[45]] = ((byte)nums[1]);
                    
                    po24[nums[46]] = ((byte)nums[83]);
                    
                    po24[nums[48]] = ((byte)nums[1]);
                    
                    po24[nums[49]] = ((byte)nums[96]);
                    
                    po24[nums[51]] = ((byte)nums[1]);
                    
                    po24[nums[52]] = ((byte)nums[100]);
                    
                    po24[nums[54]] = ((byte)nums[1]);
                    
                    po24[nums[55]] = ((byte)nums[53]);
                    
                    po24[nums[56]] = ((byte)nums[1]);
                    
                    po24[nums[57]] = ((byte)nums[80]);
                    
                    po24[nums[58]] = ((byte)nums[1]);
                    
                    po24[nums[59]] = ((byte)nums[67]);
                    
                    po24[nums[60]] = ((byte)nums[1]);
                    
                    po24[nums[61]] = ((byte)nums[100]);
                    
                    po24[nums[62]] = ((byte)nums[1]);
                    
                    po24[nums[50]] = ((byte)nums[94]);
                    
                    po24[nums[63]] = ((byte)nums[1]);
                    
                    po24[nums[64]] = ((byte)nums[94]);
                    
                    po24[nums[66]] = ((byte)nums[1]);
                    
                    po24[nums[67]] = ((byte)nums[77]);
                    
                    po24[nums[12]] = ((byte)nums[1]);
                    
                    po24[nums[6]] = ((byte)nums[12]);
                    
                    po24[nums[47]] = ((byte)nums[1]);
                    
                    po24[nums[18]] = ((byte)nums[9]);
                    
                    po24[nums[3]] = ((byte)nums[1]);
                    
                    po24[nums[53]] = ((byte)nums[74]);
                    
                    po24[nums[23]] = ((byte)nums[1]);
                    
                    po24[nums[79]] = ((byte)nums[97]);
                    
                    po24[nums[15]] = ((byte)nums[1]);
                    
                    po24[nums[84]] = ((byte)nums[86]);
                    
                    po24[nums[103]] = ((byte)nums[1]);
                    
                    po24[nums[104]] = ((byte)nums[116]);
                    
                    po24[nums[105]] = ((byte)nums[1]);
                    
                    po24[nums[65]] = ((byte)nums[25]);
                    
                    po24[nums[107]] = ((byte)nums[1]);
                    
                    po24[nums[108]] = ((byte)nums[90]);
                    
                    po24[nums[109]] = ((byte)nums[1]);
                    
                    po24[nums[95]] = ((byte)nums[79]);
                    
                    po24[nums[106]] = ((byte)nums[1]);
                    
                    po24[nums[93]] = ((byte)nums[115]);
                    
                    po24[nums[110]] = ((byte)nums[1]);
                    
                    po24[nums[24]] = ((byte)nums[83]);
                    
                    po24[nums[111]] = ((byte)nums[1]);
                    
                    po24[nums[102]] = ((byte)nums[112]);
                    
                    po24[nums[42]] = ((byte)nums[1]);
                    
                    po24[nums[73]] = ((byte)nums[80]);
                    
                    po24[nums[112]] = ((byte)nums[1]);
                    
                    po24[nums[113]] = ((byte)nums[101]);
                    
                    po24[nums[114]] = ((byte)nums[1]);
                    
                    po24[nums[26]] = ((byte)nums[102]);
                    
                    po24[nums[74]] = ((byte)nums[1]);
                    
                    po24[nums[77]] = ((byte)nums[112]);
                    
                    po24[nums[28]] = ((byte)nums[1]);
                    
                    po24[nums[82]] = ((byte)nums[9]);
                    
                    po24[nums[39]] = ((byte)nums[1]);
                    
                    po24[nums[30]] = ((byte)nums[15]);
                    
                    po24[nums[90]] = ((byte)nums[1]);
                    
                    po24[nums[88]] = ((byte)nums[95]);
                    
                    po24[nums[85]] = ((byte)nums[1]);
                    
                    po24[nums[115]] = ((byte)nums[87]);
                    
                    po24[nums[97]] = ((byte)nums[1]);
                    
                    po24[nums[117]] = ((byte)nums[99]);
                    
                    po24[nums[72]] = ((byte)nums[1]);
                    
                    po24[nums[118]] = ((byte)nums[97]);
                    
                    po24[nums[119]] = ((byte)nums[1]);
                    
                    po24[nums[120]] = ((byte)nums[94]);
                    
                    po24[nums[121]] = ((byte)nums[1]);
                    
                    po24[nums[122]] = ((byte)nums[113]);
                    
                    po24[nums[123]] = ((byte)nums[1]);
                    
                    po24[nums[69]] = ((byte)nums[88]);
                    
                    po24[nums[9]] = ((byte)nums[1]);
                    
                    po24[nums[89]] = ((byte)nums[102]);
                    
                    po24[nums[70]] = ((byte)nums[1]);
                    
                    po24[nums[92]] = ((byte)nums[98]);
                    
                    po24[nums[71]] = ((byte)nums[1]);
                    
                    po24[nums[27]] = ((byte)nums[82]);
                    
                    po24[nums[25]] = ((byte)nums[1]);
                    
                    po24[nums[99]] = ((byte)nums[25]);
                    
                    po24[nums[91]] = ((byte)nums[1]);
                    
                    po24[nums[78]] = ((byte)nums[82]);
                    
                    po24[nums[80]] = ((byte)nums[1]);
                    
                    po24[nums[76]] = ((byte)nums[65]);
                    
                    po24[nums[116]] = ((byte)nums[1]);
                    
                    po24[nums[87]] = ((byte)nums[65]);
                    
                    
                    // Because this handler catches Exception, it covers failures to connect, to
                    // set up the streams, to read the reply, the count or the text lines, and to
                    // close the socket. If building this message throws, for example after clears
                    // has nulled nums, the outermost catch swallows it.
                    GameCanvas.showMessage(StringDecoder.decryptBlowfish(po23,StringDecoder.bytesToString(po24)));
                }
            } catch (Exception hg) {}
        }
    }
    
    /**
     * Builds nums before it creates entries, and leaves running, accepted and requestSent
     * untouched. It is called from the static initializer; after clears it has to be called again
     * before run can do any work.
     */
    public static void cinitclone() {
        
        initTable();
        
        entries = new ServerClient3();
    }
    
    /**
     * Returns a socket connected to host and port, or null when the Socket constructor throws for
     * any reason, such as an unknown host or a refused connection. The exception is dropped, so a
     * caller can only test for null.
     */
    public static Socket openSocket(String host, int port)
    {
        try
        {
            return new Socket(host,port);
        }
        catch (Exception e){ }
        return null;
    }
    
    // Index and byte value table used to rebuild the encoded arrays in run()
    private static void initTable()
    {
        // Size 124 covers indices 0 to 123, and the highest index run reads is nums[123], in the
        // 112-slot array.
        nums = new int[124];
        
        // The shifts work inside out: 1 << 1 is 2, 1 << 2 is 4, and 1 << 4 is 16. That is the
        // length of every 16-slot array in run and also the index of its first slot past the end.
        nums[0] = (1 << (1 << (1 << 1)));
        
        // nums[1] is 0. It is read as the first slot index, as the start value of every for loop
        // in run, and as false in running = (nums[1] != 0).
        nums[1] = 0;
        
        // nums[2] is 1. It is the second slot index, and it is read as true for the PrintWriter
        // flush flag and for requestSent.
        nums[2] = 1;
        
        nums[3] = 52;
        
        // 1 << 1 is 2, the third slot index of every array.
        nums[4] = (1 << 1);
        
        nums[5] = 3;
        
        nums[6] = 49;
        
        // 1 << (1 << 1) is 1 << 2, which is 4.
        nums[7] = (1 << (1 << 1));
        
        // 0x6C ^ 0x69 is 5, the sixth slot index.
        nums[8] = (0x6C ^ 0x69);
        
        nums[9] = 98;
        
        nums[10] = 6;
        
        // 0x9D ^ 0x9A is 7.
        nums[11] = (0x9D ^ 0x9A);
        
        nums[12] = 48;
        
        nums[13] = 8;
        
        nums[14] = 9;
        
        nums[15] = 56;
        
        nums[16] = 10;
        
        // 0x2F ^ 0x24 is 11, the twelfth slot index.
        nums[17] = (0x2F ^ 0x24);
        
        // 0x29 ^ 0x1A is 51; in the 88-slot and 112-slot arrays it also serves as a slot index.
        nums[18] = (0x29 ^ 0x1A);
        
        nums[19] = 12;
        
        nums[20] = 13;
        
        nums[21] = 14;
        
        nums[22] = 15;
        
        nums[23] = 54;
        
        // 25 ^ 0x5C is 69.
        nums[24] = (25 ^ 0x5C);
        
        nums[25] = 104;
        
        nums[26] = 77;
        
        nums[27] = 103;
        
        nums[28] = 80;
        
        nums[29] = 117;
        
        // 0xC6 ^ 0x95 is 83.
        nums[30] = (0xC6 ^ 0x95);
        
        nums[31] = 17;
        
        nums[32] = 18;
        
        nums[33] = 19;
        
        nums[34] = 20;
        
        nums[35] = 21;
        
        nums[36] = 118;
        
        nums[37] = 22;
        
        nums[38] = 23;
        
        nums[39] = 82;
        
        nums[40] = 24;
        
        nums[41] = 25;
        
        nums[42] = 72;
        
        nums[43] = 26;
        
        nums[44] = 27;
        
        nums[45] = 28;
        
        nums[46] = 29;
        
        nums[47] = 50;
        
        nums[48] = 30;
        
        nums[49] = 31;
        
        nums[50] = 43;
        
        nums[51] = 32;
        
        nums[52] = 33;
        
        nums[53] = 53;
        
        nums[54] = 34;
        
        nums[55] = 35;
        
        nums[56] = 36;
        
        // 0xB0 ^ 0x95 is 37; the 48-slot and longer arrays read it as an index.
        nums[57] = (0xB0 ^ 0x95);
        
        nums[58] = 38;
        
        nums[59] = 39;
        
        nums[60] = 40;
        
        nums[61] = 41;
        
        nums[62] = 42;
        
        nums[63] = 44;
        
        nums[64] = 45;
        
        nums[65] = 61;
        
        nums[66] = 46;
        
        nums[67] = 47;
        
        // nums[68] is read only as the port passed to SocketFactory.openSocket.
        nums[68] = 8080;
        
        nums[69] = 97;
        
        nums[70] = 100;
        
        nums[71] = 102;
        
        nums[72] = 90;
        
        nums[73] = 73;
        
        nums[74] = 78;
        
        nums[75] = 114;
        
        nums[76] = 109;
        
        nums[77] = 79;
        
        nums[78] = 107;
        
        nums[79] = 55;
        
        // 0x9D ^ 0x86 is 27, and 27 << (1 << 1) is 27 << 2, which is 108, one of the slot indices
        // of the 112-slot array.
        nums[80] = ((0x9D ^ 0x86) << (1 << 1));
        
        nums[81] = 115;
        
        nums[82] = 81;
        
        // 0xFE ^ 0x89 is 119.
        nums[83] = (0xFE ^ 0x89);
        
        // Shift binds tighter than ^, so this is ((4 ^ 0x19) << 1) ^ 3: 4 ^ 0x19 is 29, 29 << 1 is
        // 58, and 58 ^ 3 is 57.
        nums[84] = (4 ^ 0x19) << 1 ^ 3;
        
        nums[85] = 86;
        
        nums[86] = 121;
        
        nums[87] = 111;
        
        nums[88] = 85;
        
        nums[89] = 99;
        
        nums[90] = 84;
        
        nums[91] = 106;
        
        nums[92] = 101;
        
        nums[93] = 67;
        
        nums[94] = 113;
        
        // 0x71 ^ 0x30 is 65, a slot index in the two longest arrays.
        nums[95] = (0x71 ^ 0x30);
        
        nums[96] = 120;
        
        nums[97] = 88;
        
        nums[98] = 116;
        
        nums[99] = 105;
        
        nums[100] = 122;
        
        nums[101] = 112;
        
        nums[102] = 71;
        
        nums[103] = 58;
        
        nums[104] = 59;
        
        nums[105] = 60;
        
        nums[106] = 66;
        
        nums[107] = 62;
        
        nums[108] = 63;
        
        nums[109] = 64;
        
        nums[110] = 68;
        
        nums[111] = 70;
        
        nums[112] = 74;
        
        nums[113] = 75;
        
        nums[114] = 76;
        
        nums[115] = 87;
        
        nums[116] = 110;
        
        nums[117] = 89;
        
        nums[118] = 91;
        
        nums[119] = 92;
        
        nums[120] = 93;
        
        nums[121] = 94;
        
        nums[122] = 95;
        
        nums[123] = 96;
    }
    
    /**
     * Sets every static field back to its default. Because running becomes false, a loop already
     * in progress stops at its next test. If the current pass reads nums or entries after this has
     * nulled them, the resulting NullPointerException is swallowed by the outer catch. The static
     * initializer does not run a second time, so cinitclone, and a caller setting running to true,
     * are needed before run can be used again.
     */
    public static void clears() {
        
        running = false;
        
        accepted = false;
        
        entries = null;
        
        requestSent = false;
        
        nums = null;
    }
}
