package app.net10;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;
import java.util.Vector;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.TextField;

/**
 * Menu state is shared through static fields between the UI and the thread that runs connectLoop.
 * initStatics must run before either of them uses this class.
 */
public final class ChatClient7 implements CommandListener {
    private Command backCommand;
    private Command connectCommand;
    private Command editCommand;
    private Command clearCommand;
    private Command cancelCommand;
    private TextField inputField;
    /**
     * initStatics resets this to an empty Vector.
     */
    private static Vector items;
    
    /**
     * initStatics creates the single instance.
     */
    public static ChatClient7 instance;
    public static boolean active;
    /**
     * Set only by comparing the handshake reply. It keeps its value across passes and decides
     * whether the address is sent again.
     */
    public static boolean handshakeOk;
    /**
     * The version parts received from the server are appended here. initStatics must have created
     * it before connectLoop runs, or the first successful pass fails on a null reference.
     */
    public static ChatClient3 current;
    /**
     * Set right after the address is written. The quit dialog at the top of the loop keeps
     * reopening until then.
     */
    public static boolean dirty;
    
    /**
     * Every key, ciphertext, length, index and the port in connectLoop are read from this table.
     * It must be filled before the loop starts.
     */
    private static int[] constants;
    
    // Polls the server while active: sends the handshake, then reads the response lines,
    // the server list and the item table. Failures are shown to the user and retried on the next pass.
    public static void connectLoop() {
        // active is read again before every pass. Only code that clears it ends the loop. An
        // interrupt during the sleep is caught by the outer catch and does not stop the loop.
        while (isNonZero(active ? 1 : 0)) {
            try {
                // While dirty is false, the quit dialog is opened again on every pass. It stops
                // only after a pass has written the address and set dirty.
                if (isZero(dirty ? 1 : 0)) {
                    GameCanvas.showWaiting();
                }
                
                // Every pass waits 3120 ms before connecting, including the first one. Attempts
                // are therefore at least 3.12 s apart, plus the time taken to connect and read.
                Thread.sleep(3120);
                
                // These byte arrays are filled from the constants table and turned into text by
                // StringDecryptor. Every decryptBlowfish call in this method takes a key and a
                // ciphertext built this way. The key and ciphertext must be changed together.
                byte[] cipherKey = new byte[constants[0]];
                cipherKey[constants[1]] = (byte) constants[1];
                cipherKey[constants[2]] = (byte) constants[12];
                cipherKey[constants[4]] = (byte) constants[1];
                cipherKey[constants[5]] = (byte) constants[42];
                cipherKey[constants[7]] = (byte) constants[1];
                cipherKey[constants[8]] = (byte) constants[53];
                cipherKey[constants[10]] = (byte) constants[1];
                cipherKey[constants[11]] = (byte) constants[45];
                cipherKey[constants[13]] = (byte) constants[1];
                cipherKey[constants[14]] = (byte) constants[44];
                cipherKey[constants[16]] = (byte) constants[1];
                cipherKey[constants[17]] = (byte) constants[20];
                cipherKey[constants[18]] = (byte) constants[1];
                cipherKey[constants[19]] = (byte) constants[20];
                cipherKey[constants[21]] = (byte) constants[1];
                cipherKey[constants[22]] = (byte) constants[6];
                String keyString = StringDecoder.decodeBytePairs(cipherKey);
                
                byte[] encryptedUrl = new byte[constants[45]];
                encryptedUrl[constants[1]] = (byte) constants[1];
                encryptedUrl[constants[2]] = (byte) constants[102];
                encryptedUrl[constants[4]] = (byte) constants[1];
                encryptedUrl[constants[5]] = (byte) constants[29];
                encryptedUrl[constants[7]] = (byte) constants[1];
                encryptedUrl[constants[8]] = (byte) constants[76];
                encryptedUrl[constants[10]] = (byte) constants[1];
                encryptedUrl[constants[11]] = (byte) constants[97];
                encryptedUrl[constants[13]] = (byte) constants[1];
                encryptedUrl[constants[14]] = (byte) constants[64];
                encryptedUrl[constants[16]] = (byte) constants[1];
                encryptedUrl[constants[17]] = (byte) constants[116];
                encryptedUrl[constants[18]] = (byte) constants[1];
                encryptedUrl[constants[19]] = (byte) constants[75];
                encryptedUrl[constants[21]] = (byte) constants[1];
                encryptedUrl[constants[22]] = (byte) constants[6];
                encryptedUrl[constants[0]] = (byte) constants[1];
                encryptedUrl[constants[30]] = (byte) constants[44];
                encryptedUrl[constants[32]] = (byte) constants[1];
                encryptedUrl[constants[33]] = (byte) constants[12];
                encryptedUrl[constants[35]] = (byte) constants[1];
                encryptedUrl[constants[36]] = (byte) constants[25];
                encryptedUrl[constants[38]] = (byte) constants[1];
                encryptedUrl[constants[39]] = (byte) constants[78];
                encryptedUrl[constants[23]] = (byte) constants[1];
                encryptedUrl[constants[77]] = (byte) constants[50];
                encryptedUrl[constants[79]] = (byte) constants[1];
                encryptedUrl[constants[80]] = (byte) constants[25];
                encryptedUrl[constants[81]] = (byte) constants[1];
                encryptedUrl[constants[82]] = (byte) constants[43];
                encryptedUrl[constants[83]] = (byte) constants[1];
                encryptedUrl[constants[84]] = (byte) constants[57];
                encryptedUrl[constants[85]] = (byte) constants[1];
                encryptedUrl[constants[86]] = (byte) constants[15];
                encryptedUrl[constants[87]] = (byte) constants[1];
                encryptedUrl[constants[88]] = (byte) constants[64];
                encryptedUrl[constants[89]] = (byte) constants[1];
                encryptedUrl[constants[90]] = (byte) constants[50];
                encryptedUrl[constants[91]] = (byte) constants[1];
                encryptedUrl[constants[92]] = (byte) constants[42];
                encryptedUrl[constants[93]] = (byte) constants[1];
                encryptedUrl[constants[94]] = (byte) constants[25];
                encryptedUrl[constants[96]] = (byte) constants[1];
                encryptedUrl[constants[57]] = (byte) constants[97];
                encryptedUrl[constants[98]] = (byte) constants[1];
                encryptedUrl[constants[99]] = (byte) constants[40];
                encryptedUrl[constants[100]] = (byte) constants[1];
                encryptedUrl[constants[101]] = (byte) constants[40];
                
                // The host name is decrypted again on every pass, with the key built just above.
                String decryptedUrl = StringDecoder.decryptBlowfish(keyString, StringDecoder.decodeBytePairs(encryptedUrl));
                int port = constants[219];
                
                // try-with-resources closes the socket on every exit from this block. That
                // includes a thrown exception, and it happens before the catch clause below runs.
                // The host and port are fixed values from the constants table and are rebuilt on
                // every pass.
                try (Socket socket = SocketFactory.openSocket(decryptedUrl, port)) {
                    
                    OutputStream outputStream = socket.getOutputStream();
                    
                    byte[] writerKey = new byte[constants[0]];
                    writerKey[constants[1]] = (byte) constants[1];
                    writerKey[constants[2]] = (byte) constants[20];
                    writerKey[constants[4]] = (byte) constants[1];
                    writerKey[constants[5]] = (byte) constants[3];
                    writerKey[constants[7]] = (byte) constants[1];
                    writerKey[constants[8]] = (byte) constants[47];
                    writerKey[constants[10]] = (byte) constants[1];
                    writerKey[constants[11]] = (byte) constants[20];
                    writerKey[constants[13]] = (byte) constants[1];
                    writerKey[constants[14]] = (byte) constants[45];
                    writerKey[constants[16]] = (byte) constants[1];
                    writerKey[constants[17]] = (byte) constants[20];
                    writerKey[constants[18]] = (byte) constants[1];
                    writerKey[constants[19]] = (byte) constants[42];
                    writerKey[constants[21]] = (byte) constants[1];
                    writerKey[constants[22]] = (byte) constants[9];
                    String writerKeyString = StringDecoder.decodeBytePairs(writerKey);
                    
                    byte[] writerEval = new byte[constants[23]];
                    writerEval[constants[1]] = (byte) constants[1];
                    writerEval[constants[2]] = (byte) constants[57];
                    writerEval[constants[4]] = (byte) constants[1];
                    writerEval[constants[5]] = (byte) constants[26];
                    writerEval[constants[7]] = (byte) constants[1];
                    writerEval[constants[8]] = (byte) constants[74];
                    writerEval[constants[10]] = (byte) constants[1];
                    writerEval[constants[11]] = (byte) constants[47];
                    writerEval[constants[13]] = (byte) constants[1];
                    writerEval[constants[14]] = (byte) constants[27];
                    writerEval[constants[16]] = (byte) constants[1];
                    writerEval[constants[17]] = (byte) constants[95];
                    writerEval[constants[18]] = (byte) constants[1];
                    writerEval[constants[19]] = (byte) constants[44];
                    writerEval[constants[21]] = (byte) constants[1];
                    writerEval[constants[22]] = (byte) constants[49];
                    writerEval[constants[0]] = (byte) constants[1];
                    writerEval[constants[30]] = (byte) constants[58];
                    writerEval[constants[32]] = (byte) constants[1];
                    writerEval[constants[33]] = (byte) constants[15];
                    writerEval[constants[35]] = (byte) constants[1];
                    writerEval[constants[36]] = (byte) constants[115];
                    writerEval[constants[38]] = (byte) constants[1];
                    writerEval[constants[39]] = (byte) constants[40];
                    String writerEvalString = StringDecoder.decodeBytePairs(writerEval);
                    
                    // The second argument is the autoFlush flag. With autoFlush on, println
                    // flushes, so the address reaches the server before the blocking readLine
                    // below. With it off, the line can stay in the buffer until the writer is
                    // flushed. The charset name is decrypted here; the OutputStreamWriter
                    // constructor rejects an unsupported name with UnsupportedEncodingException,
                    // which the catch below handles like a connection error.
                    PrintWriter writer = new PrintWriter(
                        new OutputStreamWriter(outputStream, 
                            StringDecoder.decryptBlowfish(writerKeyString, writerEvalString)), 
                        constants[2] != 0
                    );
                    
                    InputStream inputStream = socket.getInputStream();
                    
                    byte[] readerKey = new byte[constants[0]];
                    readerKey[constants[1]] = (byte) constants[1];
                    readerKey[constants[2]] = (byte) constants[20];
                    readerKey[constants[4]] = (byte) constants[1];
                    readerKey[constants[5]] = (byte) constants[3];
                    readerKey[constants[7]] = (byte) constants[1];
                    readerKey[constants[8]] = (byte) constants[47];
                    readerKey[constants[10]] = (byte) constants[1];
                    readerKey[constants[11]] = (byte) constants[20];
                    readerKey[constants[13]] = (byte) constants[1];
                    readerKey[constants[14]] = (byte) constants[45];
                    readerKey[constants[16]] = (byte) constants[1];
                    readerKey[constants[17]] = (byte) constants[20];
                    readerKey[constants[18]] = (byte) constants[1];
                    readerKey[constants[19]] = (byte) constants[42];
                    readerKey[constants[21]] = (byte) constants[1];
                    readerKey[constants[22]] = (byte) constants[9];
                    String readerKeyString = StringDecoder.decodeBytePairs(readerKey);
                    
                    byte[] readerEval = new byte[constants[23]];
                    readerEval[constants[1]] = (byte) constants[1];
                    readerEval[constants[2]] = (byte) constants[57];
                    readerEval[constants[4]] = (byte) constants[1];
                    readerEval[constants[5]] = (byte) constants[26];
                    readerEval[constants[7]] = (byte) constants[1];
                    readerEval[constants[8]] = (byte) constants[74];
                    readerEval[constants[10]] = (byte) constants[1];
                    readerEval[constants[11]] = (byte) constants[47];
                    readerEval[constants[13]] = (byte) constants[1];
                    readerEval[constants[14]] = (byte) constants[27];
                    readerEval[constants[16]] = (byte) constants[1];
                    readerEval[constants[17]] = (byte) constants[95];
                    readerEval[constants[18]] = (byte) constants[1];
                    readerEval[constants[19]] = (byte) constants[44];
                    readerEval[constants[21]] = (byte) constants[1];
                    readerEval[constants[22]] = (byte) constants[49];
                    readerEval[constants[0]] = (byte) constants[1];
                    readerEval[constants[30]] = (byte) constants[58];
                    readerEval[constants[32]] = (byte) constants[1];
                    readerEval[constants[33]] = (byte) constants[15];
                    readerEval[constants[35]] = (byte) constants[1];
                    readerEval[constants[36]] = (byte) constants[115];
                    readerEval[constants[38]] = (byte) constants[1];
                    readerEval[constants[39]] = (byte) constants[40];
                    String readerEvalString = StringDecoder.decodeBytePairs(readerEval);
                    
                    // The key and ciphertext come from the same values as the writer's pair, so
                    // both directions use the same encoding name. If one pair changes, change the
                    // other to match, or replies will decode differently from what was sent.
                    BufferedReader reader = new BufferedReader(
                        new InputStreamReader(inputStream, 
                            StringDecoder.decryptBlowfish(readerKeyString, readerEvalString))
                    );
                    
                    // The address is sent only while handshakeOk is false. Once a handshake
                    // succeeds, later passes skip the send and go straight to reading the reply.
                    // dirty is set as soon as the address is written, before any reply is checked.
                    if (isZero(handshakeOk ? 1 : 0)) {
                        writer.println(ConnectScreen2.serverAddress);
                        dirty = constants[2] != 0;
                    }
                    
                    // readLine blocks until the server sends a full line. It returns null at end
                    // of stream, so a server that closes without replying makes trim() throw here.
                    // The catch below then shows the connection error dialog. Surrounding
                    // whitespace is dropped before the comparison below.
                    String handshakeReply = reader.readLine().trim();
                    
                    byte[] signatureKey = new byte[constants[0]];
                    signatureKey[constants[1]] = (byte) constants[1];
                    signatureKey[constants[2]] = (byte) constants[6];
                    signatureKey[constants[4]] = (byte) constants[1];
                    signatureKey[constants[5]] = (byte) constants[53];
                    signatureKey[constants[7]] = (byte) constants[1];
                    signatureKey[constants[8]] = (byte) constants[44];
                    signatureKey[constants[10]] = (byte) constants[1];
                    signatureKey[constants[11]] = (byte) constants[6];
                    signatureKey[constants[13]] = (byte) constants[1];
                    signatureKey[constants[14]] = (byte) constants[53];
                    signatureKey[constants[16]] = (byte) constants[1];
                    signatureKey[constants[17]] = (byte) constants[43];
                    signatureKey[constants[18]] = (byte) constants[1];
                    signatureKey[constants[19]] = (byte) constants[41];
                    signatureKey[constants[21]] = (byte) constants[1];
                    signatureKey[constants[22]] = (byte) constants[20];
                    String signatureKeyString = StringDecoder.decodeBytePairs(signatureKey);
                    
                    byte[] signatureEval = new byte[constants[23]];
                    signatureEval[constants[1]] = (byte) constants[1];
                    signatureEval[constants[2]] = (byte) constants[103];
                    signatureEval[constants[4]] = (byte) constants[1];
                    signatureEval[constants[5]] = (byte) constants[50];
                    signatureEval[constants[7]] = (byte) constants[1];
                    signatureEval[constants[8]] = (byte) constants[37];
                    signatureEval[constants[10]] = (byte) constants[1];
                    signatureEval[constants[11]] = (byte) constants[76];
                    signatureEval[constants[13]] = (byte) constants[1];
                    signatureEval[constants[14]] = (byte) constants[37];
                    signatureEval[constants[16]] = (byte) constants[1];
                    signatureEval[constants[17]] = (byte) constants[116];
                    signatureEval[constants[18]] = (byte) constants[1];
                    signatureEval[constants[19]] = (byte) constants[26];
                    signatureEval[constants[21]] = (byte) constants[1];
                    signatureEval[constants[22]] = (byte) constants[62];
                    signatureEval[constants[0]] = (byte) constants[1];
                    signatureEval[constants[30]] = (byte) constants[58];
                    signatureEval[constants[32]] = (byte) constants[1];
                    signatureEval[constants[33]] = (byte) constants[67];
                    signatureEval[constants[35]] = (byte) constants[1];
                    signatureEval[constants[36]] = (byte) constants[97];
                    signatureEval[constants[38]] = (byte) constants[1];
                    signatureEval[constants[39]] = (byte) constants[40];
                    String signatureEvalString = StringDecoder.decodeBytePairs(signatureEval);
                    
                    String signature = StringDecoder.decryptBlowfish(signatureKeyString, signatureEvalString);
                    
                    // The match is exact and case-sensitive, against the trimmed reply. The result
                    // is kept in a static field, so it decides whether later passes send the
                    // address.
                    handshakeOk = handshakeReply.equals(signature);
                    
                    // A reply that does not match means the server has sent a message instead of
                    // data. That message is expected on the next line.
                    if (isNonZero(handshakeOk ? 1 : 0)) {
                        // The reply must follow this order after the handshake line: build line,
                        // count line, that many flag lines, trailer line, item table line, version
                        // line. Each readLine consumes exactly one line, so the reads must stay in
                        // the order the server writes.
                        String buildString = reader.readLine();
                        // A count that is not a plain decimal int throws NumberFormatException.
                        // The catch below handles it. A count of zero or less skips the loop, so
                        // an empty flag string is added to responseList.
                        int bonusCount = Integer.parseInt(reader.readLine());
                        
                        StringBuffer flagBuffer = new StringBuffer();
                        for (int i = constants[1]; isLess(i, bonusCount); i++) {
                            // The separator is appended after every flag line, including the last
                            // one. For a count of 2 with lines "a" and "b", the buffer becomes
                            // "a", separator, "b", separator. Code that consumes the string must
                            // allow for the trailing separator.
                            flagBuffer.append(reader.readLine());
                            
                            byte[] separatorKey = new byte[constants[0]];
                            separatorKey[constants[1]] = (byte) constants[1];
                            separatorKey[constants[2]] = (byte) constants[45];
                            separatorKey[constants[4]] = (byte) constants[1];
                            separatorKey[constants[5]] = (byte) constants[42];
                            separatorKey[constants[7]] = (byte) constants[1];
                            separatorKey[constants[8]] = (byte) constants[53];
                            separatorKey[constants[10]] = (byte) constants[1];
                            separatorKey[constants[11]] = (byte) constants[3];
                            separatorKey[constants[13]] = (byte) constants[1];
                            separatorKey[constants[14]] = (byte) constants[12];
                            separatorKey[constants[16]] = (byte) constants[1];
                            separatorKey[constants[17]] = (byte) constants[41];
                            separatorKey[constants[18]] = (byte) constants[1];
                            separatorKey[constants[19]] = (byte) constants[42];
                            separatorKey[constants[21]] = (byte) constants[1];
                            separatorKey[constants[22]] = (byte) constants[63];
                            String separatorKeyString = StringDecoder.decodeBytePairs(separatorKey);
                            
                            byte[] separatorEval = new byte[constants[23]];
                            separatorEval[constants[1]] = (byte) constants[1];
                            separatorEval[constants[2]] = (byte) constants[29];
                            separatorEval[constants[4]] = (byte) constants[1];
                            separatorEval[constants[5]] = (byte) constants[112];
                            separatorEval[constants[7]] = (byte) constants[1];
                            separatorEval[constants[8]] = (byte) constants[47];
                            separatorEval[constants[10]] = (byte) constants[1];
                            separatorEval[constants[11]] = (byte) constants[28];
                            separatorEval[constants[13]] = (byte) constants[1];
                            separatorEval[constants[14]] = (byte) constants[41];
                            separatorEval[constants[16]] = (byte) constants[1];
                            separatorEval[constants[17]] = (byte) constants[71];
                            separatorEval[constants[18]] = (byte) constants[1];
                            separatorEval[constants[19]] = (byte) constants[49];
                            separatorEval[constants[21]] = (byte) constants[1];
                            separatorEval[constants[22]] = (byte) constants[64];
                            separatorEval[constants[0]] = (byte) constants[1];
                            separatorEval[constants[30]] = (byte) constants[27];
                            separatorEval[constants[32]] = (byte) constants[1];
                            separatorEval[constants[33]] = (byte) constants[43];
                            separatorEval[constants[35]] = (byte) constants[1];
                            separatorEval[constants[36]] = (byte) constants[52];
                            separatorEval[constants[38]] = (byte) constants[1];
                            separatorEval[constants[39]] = (byte) constants[40];
                            String separatorEvalString = StringDecoder.decodeBytePairs(separatorEval);
                            
                            // The separator is decrypted again on every iteration and gives the
                            // same text each time. Only the append order matters to the result.
                            flagBuffer.append(StringDecoder.decryptBlowfish(separatorKeyString, separatorEvalString));
                        }
                        String trailerLine = reader.readLine();
                        
                        // Three entries are appended per successful handshake, always in this
                        // order: build line, joined flags, trailer line. responseList is never
                        // cleared here, so repeated passes keep adding groups of three.
                        NetworkCanvas.messages.addElement(buildString);
                        NetworkCanvas.messages.addElement(flagBuffer.toString());
                        NetworkCanvas.messages.addElement(trailerLine);
                        
                        // The item table line is read before the version line because the server
                        // sends it first. It is only parsed after the version parts are added to
                        // current, so a bad table still leaves the version parts in current.
                        String specArrayLine = reader.readLine();
                        String versionLine = reader.readLine();
                        
                        byte[] versionSplitterKey = new byte[constants[0]];
                        versionSplitterKey[constants[1]] = (byte) constants[1];
                        versionSplitterKey[constants[2]] = (byte) constants[47];
                        versionSplitterKey[constants[4]] = (byte) constants[1];
                        versionSplitterKey[constants[5]] = (byte) constants[45];
                        versionSplitterKey[constants[7]] = (byte) constants[1];
                        versionSplitterKey[constants[8]] = (byte) constants[20];
                        versionSplitterKey[constants[10]] = (byte) constants[1];
                        versionSplitterKey[constants[11]] = (byte) constants[15];
                        versionSplitterKey[constants[13]] = (byte) constants[1];
                        versionSplitterKey[constants[14]] = (byte) constants[45];
                        versionSplitterKey[constants[16]] = (byte) constants[1];
                        versionSplitterKey[constants[17]] = (byte) constants[43];
                        versionSplitterKey[constants[18]] = (byte) constants[1];
                        versionSplitterKey[constants[19]] = (byte) constants[55];
                        versionSplitterKey[constants[21]] = (byte) constants[1];
                        versionSplitterKey[constants[22]] = (byte) constants[12];
                        String versionSplitterKeyString = StringDecoder.decodeBytePairs(versionSplitterKey);
                        
                        byte[] versionSplitterEval = new byte[constants[23]];
                        versionSplitterEval[constants[1]] = (byte) constants[1];
                        versionSplitterEval[constants[2]] = (byte) constants[20];
                        versionSplitterEval[constants[4]] = (byte) constants[1];
                        versionSplitterEval[constants[5]] = (byte) constants[103];
                        versionSplitterEval[constants[7]] = (byte) constants[1];
                        versionSplitterEval[constants[8]] = (byte) constants[95];
                        versionSplitterEval[constants[10]] = (byte) constants[1];
                        versionSplitterEval[constants[11]] = (byte) constants[64];
                        versionSplitterEval[constants[13]] = (byte) constants[1];
                        versionSplitterEval[constants[14]] = (byte) constants[59];
                        versionSplitterEval[constants[16]] = (byte) constants[1];
                        versionSplitterEval[constants[17]] = (byte) constants[20];
                        versionSplitterEval[constants[18]] = (byte) constants[1];
                        versionSplitterEval[constants[19]] = (byte) constants[75];
                        versionSplitterEval[constants[21]] = (byte) constants[1];
                        versionSplitterEval[constants[22]] = (byte) constants[70];
                        versionSplitterEval[constants[0]] = (byte) constants[1];
                        versionSplitterEval[constants[30]] = (byte) constants[15];
                        versionSplitterEval[constants[32]] = (byte) constants[1];
                        versionSplitterEval[constants[33]] = (byte) constants[29];
                        versionSplitterEval[constants[35]] = (byte) constants[1];
                        versionSplitterEval[constants[36]] = (byte) constants[97];
                        versionSplitterEval[constants[38]] = (byte) constants[1];
                        versionSplitterEval[constants[39]] = (byte) constants[40];
                        String versionSplitterEvalString = StringDecoder.decodeBytePairs(versionSplitterEval);
                        
                        // Both the item table line and the version line are split with the same
                        // decrypted separator, since the key and ciphertext values match. Each
                        // part is trimmed before it is stored.
                        String[] versionParts = NetworkClient3.split(versionLine, StringDecoder.decryptBlowfish(versionSplitterKeyString, versionSplitterEvalString));
                        for (int i = constants[1]; isLess(i, versionParts.length); i++) {
                            // Parts are appended to current, and nothing here clears it first.
                            // Each pass with a successful handshake adds the version parts again.
                            current.addElement(versionParts[i].trim());
                        }
                        
                        // activeMenu is cleared once the version parts are stored, before the item
                        // table is parsed. It stays cleared even if the table then fails.
                        GameCanvas.activeMenu = null;
                        
                        // Failures from here on show the item table error instead of the
                        // connection error. They include parse errors in the table and exceptions
                        // thrown by saveItems, purgeRecords, initScreens or c(). active is not
                        // reassigned on those paths.
                        try {
                            byte[] specSplitterKey = new byte[constants[0]];
                            specSplitterKey[constants[1]] = (byte) constants[1];
                            specSplitterKey[constants[2]] = (byte) constants[47];
                            specSplitterKey[constants[4]] = (byte) constants[1];
                            specSplitterKey[constants[5]] = (byte) constants[45];
                            specSplitterKey[constants[7]] = (byte) constants[1];
                            specSplitterKey[constants[8]] = (byte) constants[20];
                            specSplitterKey[constants[10]] = (byte) constants[1];
                            specSplitterKey[constants[11]] = (byte) constants[15];
                            specSplitterKey[constants[13]] = (byte) constants[1];
                            specSplitterKey[constants[14]] = (byte) constants[45];
                            specSplitterKey[constants[16]] = (byte) constants[1];
                            specSplitterKey[constants[17]] = (byte) constants[43];
                            specSplitterKey[constants[18]] = (byte) constants[1];
                            specSplitterKey[constants[19]] = (byte) constants[55];
                            specSplitterKey[constants[21]] = (byte) constants[1];
                            specSplitterKey[constants[22]] = (byte) constants[12];
                            String specSplitterKeyString = StringDecoder.decodeBytePairs(specSplitterKey);
                            
                            byte[] specSplitterEval = new byte[constants[23]];
                            specSplitterEval[constants[1]] = (byte) constants[1];
                            specSplitterEval[constants[2]] = (byte) constants[20];
                            specSplitterEval[constants[4]] = (byte) constants[1];
                            specSplitterEval[constants[5]] = (byte) constants[103];
                            specSplitterEval[constants[7]] = (byte) constants[1];
                            specSplitterEval[constants[8]] = (byte) constants[95];
                            specSplitterEval[constants[10]] = (byte) constants[1];
                            specSplitterEval[constants[11]] = (byte) constants[64];
                            specSplitterEval[constants[13]] = (byte) constants[1];
                            specSplitterEval[constants[14]] = (byte) constants[59];
                            specSplitterEval[constants[16]] = (byte) constants[1];
                            specSplitterEval[constants[17]] = (byte) constants[20];
                            specSplitterEval[constants[18]] = (byte) constants[1];
                            specSplitterEval[constants[19]] = (byte) constants[75];
                            specSplitterEval[constants[21]] = (byte) constants[1];
                            specSplitterEval[constants[22]] = (byte) constants[70];
                            specSplitterEval[constants[0]] = (byte) constants[1];
                            specSplitterEval[constants[30]] = (byte) constants[15];
                            specSplitterEval[constants[32]] = (byte) constants[1];
                            specSplitterEval[constants[33]] = (byte) constants[29];
                            specSplitterEval[constants[35]] = (byte) constants[1];
                            specSplitterEval[constants[36]] = (byte) constants[97];
                            specSplitterEval[constants[38]] = (byte) constants[1];
                            specSplitterEval[constants[39]] = (byte) constants[40];
                            String specSplitterEvalString = StringDecoder.decodeBytePairs(specSplitterEval);
                            
                            String[] specArrayEntries = NetworkClient3.split(specArrayLine, StringDecoder.decryptBlowfish(specSplitterKeyString, specSplitterEvalString));
                            // All five arrays are replaced by fresh ones of the entry count before
                            // any entry is parsed. If an entry fails partway, the catch below
                            // leaves them in place, with earlier slots filled and later slots
                            // still null or zero.
                            AppMidlet.recordNames = new String[specArrayEntries.length];
                            AppMidlet.recordValues = new String[specArrayEntries.length];
                            AppMidlet.recordShorts = new short[specArrayEntries.length];
                            AppMidlet.recordBytes = new byte[specArrayEntries.length];
                            AppMidlet.recordInts = new int[specArrayEntries.length];
                            
                            for (int i = constants[1]; isLess(i, specArrayEntries.length); i++) {
                                String entryString = specArrayEntries[i].trim();
                                
                                byte[] innerSplitterKey = new byte[constants[0]];
                                innerSplitterKey[constants[1]] = (byte) constants[1];
                                innerSplitterKey[constants[2]] = (byte) constants[61];
                                innerSplitterKey[constants[4]] = (byte) constants[1];
                                innerSplitterKey[constants[5]] = (byte) constants[41];
                                innerSplitterKey[constants[7]] = (byte) constants[1];
                                innerSplitterKey[constants[8]] = (byte) constants[3];
                                innerSplitterKey[constants[10]] = (byte) constants[1];
                                innerSplitterKey[constants[11]] = (byte) constants[55];
                                innerSplitterKey[constants[13]] = (byte) constants[1];
                                innerSplitterKey[constants[14]] = (byte) constants[45];
                                innerSplitterKey[constants[16]] = (byte) constants[1];
                                innerSplitterKey[constants[17]] = (byte) constants[41];
                                innerSplitterKey[constants[18]] = (byte) constants[1];
                                innerSplitterKey[constants[19]] = (byte) constants[44];
                                innerSplitterKey[constants[21]] = (byte) constants[1];
                                innerSplitterKey[constants[22]] = (byte) constants[6];
                                String innerSplitterKeyString = StringDecoder.decodeBytePairs(innerSplitterKey);
                                
                                byte[] innerSplitterEval = new byte[constants[23]];
                                innerSplitterEval[constants[1]] = (byte) constants[1];
                                innerSplitterEval[constants[2]] = (byte) constants[12];
                                innerSplitterEval[constants[4]] = (byte) constants[1];
                                innerSplitterEval[constants[5]] = (byte) constants[65];
                                innerSplitterEval[constants[7]] = (byte) constants[1];
                                innerSplitterEval[constants[8]] = (byte) constants[50];
                                innerSplitterEval[constants[10]] = (byte) constants[1];
                                innerSplitterEval[constants[11]] = (byte) constants[6];
                                innerSplitterEval[constants[13]] = (byte) constants[1];
                                innerSplitterEval[constants[14]] = (byte) constants[45];
                                innerSplitterEval[constants[16]] = (byte) constants[1];
                                innerSplitterEval[constants[17]] = (byte) constants[20];
                                innerSplitterEval[constants[18]] = (byte) constants[1];
                                innerSplitterEval[constants[19]] = (byte) constants[48];
                                innerSplitterEval[constants[21]] = (byte) constants[1];
                                innerSplitterEval[constants[22]] = (byte) constants[54];
                                innerSplitterEval[constants[0]] = (byte) constants[1];
                                innerSplitterEval[constants[30]] = (byte) constants[114];
                                innerSplitterEval[constants[32]] = (byte) constants[1];
                                innerSplitterEval[constants[33]] = (byte) constants[58];
                                innerSplitterEval[constants[35]] = (byte) constants[1];
                                innerSplitterEval[constants[36]] = (byte) constants[45];
                                innerSplitterEval[constants[38]] = (byte) constants[1];
                                innerSplitterEval[constants[39]] = (byte) constants[40];
                                String innerSplitterEvalString = StringDecoder.decodeBytePairs(innerSplitterEval);
                                
                                // Each entry must have at least four fields, in the order name,
                                // value, size, type. Fewer fields throw
                                // ArrayIndexOutOfBoundsException, and extra fields are ignored.
                                // The field indices come from the constants table, so they must
                                // match the server's field order.
                                String[] entryParts = NetworkClient3.split(entryString, StringDecoder.decryptBlowfish(innerSplitterKeyString, innerSplitterEvalString));
                                AppMidlet.recordNames[i] = entryParts[constants[1]];
                                AppMidlet.recordValues[i] = entryParts[constants[2]];
                                // Short.parseShort accepts only -32768 to 32767. A size of 40000
                                // throws NumberFormatException and sends the whole table to the
                                // item error dialog.
                                AppMidlet.recordShorts[i] = Short.parseShort(entryParts[constants[4]]);
                                // Byte.parseByte accepts only -128 to 127. A type such as 200
                                // throws NumberFormatException.
                                AppMidlet.recordBytes[i] = Byte.parseByte(entryParts[constants[5]]);
                                // The id is the entry's position in the table line, not a value
                                // sent by the server. Reordering the server's table changes every
                                // id.
                                AppMidlet.recordInts[i] = i;
                            }
                            
                            // These calls run only after every entry has parsed, so they always
                            // see complete arrays. saveItems runs before purgeRecords and the
                            // screen setup, so the new table is stored before the screens are
                            // rebuilt.
                            AppMidlet.saveRecords();
                            RecordStoreClient.purgeStores();
                            GameCanvas.initScreens();
                            GameCanvas.mapScreen.c();
                            // active is reassigned from the constants table. The while condition
                            // reads it again at the top of the next pass. It changes only after
                            // the whole item table has been stored.
                            active = constants[1] != 0;
                            
                        } catch (Exception e) {
                            byte[] errorKey = new byte[constants[0]];
                            errorKey[constants[1]] = (byte) constants[1];
                            errorKey[constants[2]] = (byte) constants[20];
                            errorKey[constants[4]] = (byte) constants[1];
                            errorKey[constants[5]] = (byte) constants[43];
                            errorKey[constants[7]] = (byte) constants[1];
                            errorKey[constants[8]] = (byte) constants[3];
                            errorKey[constants[10]] = (byte) constants[1];
                            errorKey[constants[11]] = (byte) constants[43];
                            errorKey[constants[13]] = (byte) constants[1];
                            errorKey[constants[14]] = (byte) constants[9];
                            errorKey[constants[16]] = (byte) constants[1];
                            errorKey[constants[17]] = (byte) constants[6];
                            errorKey[constants[18]] = (byte) constants[1];
                            errorKey[constants[19]] = (byte) constants[12];
                            errorKey[constants[21]] = (byte) constants[1];
                            errorKey[constants[22]] = (byte) constants[20];
                            String errorKeyString = StringDecoder.decodeBytePairs(errorKey);
                            
                            byte[] errorEval = new byte[constants[72]];
                            errorEval[constants[1]] = (byte) constants[1];
                            errorEval[constants[2]] = (byte) constants[57];
                            errorEval[constants[4]] = (byte) constants[1];
                            errorEval[constants[5]] = (byte) constants[56];
                            errorEval[constants[7]] = (byte) constants[1];
                            errorEval[constants[8]] = (byte) constants[25];
                            errorEval[constants[10]] = (byte) constants[1];
                            errorEval[constants[11]] = (byte) constants[51];
                            errorEval[constants[13]] = (byte) constants[1];
                            errorEval[constants[14]] = (byte) constants[103];
                            errorEval[constants[16]] = (byte) constants[1];
                            errorEval[constants[17]] = (byte) constants[74];
                            errorEval[constants[18]] = (byte) constants[1];
                            errorEval[constants[19]] = (byte) constants[53];
                            errorEval[constants[21]] = (byte) constants[1];
                            errorEval[constants[22]] = (byte) constants[78];
                            errorEval[constants[0]] = (byte) constants[1];
                            errorEval[constants[30]] = (byte) constants[123];
                            errorEval[constants[32]] = (byte) constants[1];
                            errorEval[constants[33]] = (byte) constants[42];
                            errorEval[constants[35]] = (byte) constants[1];
                            errorEval[constants[36]] = (byte) constants[76];
                            errorEval[constants[38]] = (byte) constants[1];
                            errorEval[constants[39]] = (byte) constants[95];
                            errorEval[constants[23]] = (byte) constants[1];
                            errorEval[constants[77]] = (byte) constants[54];
                            errorEval[constants[79]] = (byte) constants[1];
                            errorEval[constants[80]] = (byte) constants[60];
                            errorEval[constants[81]] = (byte) constants[1];
                            errorEval[constants[82]] = (byte) constants[37];
                            errorEval[constants[83]] = (byte) constants[1];
                            errorEval[constants[84]] = (byte) constants[25];
                            errorEval[constants[85]] = (byte) constants[1];
                            errorEval[constants[86]] = (byte) constants[26];
                            errorEval[constants[87]] = (byte) constants[1];
                            errorEval[constants[88]] = (byte) constants[57];
                            errorEval[constants[89]] = (byte) constants[1];
                            errorEval[constants[90]] = (byte) constants[41];
                            errorEval[constants[91]] = (byte) constants[1];
                            errorEval[constants[92]] = (byte) constants[61];
                            errorEval[constants[93]] = (byte) constants[1];
                            errorEval[constants[94]] = (byte) constants[49];
                            errorEval[constants[96]] = (byte) constants[1];
                            errorEval[constants[57]] = (byte) constants[115];
                            errorEval[constants[98]] = (byte) constants[1];
                            errorEval[constants[99]] = (byte) constants[29];
                            errorEval[constants[100]] = (byte) constants[1];
                            errorEval[constants[101]] = (byte) constants[28];
                            errorEval[constants[45]] = (byte) constants[1];
                            errorEval[constants[42]] = (byte) constants[72];
                            errorEval[constants[43]] = (byte) constants[1];
                            errorEval[constants[20]] = (byte) constants[34];
                            errorEval[constants[12]] = (byte) constants[1];
                            errorEval[constants[15]] = (byte) constants[12];
                            errorEval[constants[6]] = (byte) constants[1];
                            errorEval[constants[41]] = (byte) constants[70];
                            errorEval[constants[44]] = (byte) constants[1];
                            errorEval[constants[63]] = (byte) constants[29];
                            errorEval[constants[104]] = (byte) constants[1];
                            errorEval[constants[105]] = (byte) constants[25];
                            errorEval[constants[106]] = (byte) constants[1];
                            errorEval[constants[40]] = (byte) constants[110];
                            errorEval[constants[107]] = (byte) constants[1];
                            errorEval[constants[108]] = (byte) constants[48];
                            errorEval[constants[109]] = (byte) constants[1];
                            errorEval[constants[54]] = (byte) constants[114];
                            errorEval[constants[110]] = (byte) constants[1];
                            errorEval[constants[65]] = (byte) constants[53];
                            errorEval[constants[66]] = (byte) constants[1];
                            errorEval[constants[102]] = (byte) constants[48];
                            errorEval[constants[111]] = (byte) constants[1];
                            errorEval[constants[34]] = (byte) constants[71];
                            errorEval[constants[50]] = (byte) constants[1];
                            errorEval[constants[74]] = (byte) constants[101];
                            errorEval[constants[73]] = (byte) constants[1];
                            errorEval[constants[46]] = (byte) constants[74];
                            errorEval[constants[24]] = (byte) constants[1];
                            errorEval[constants[76]] = (byte) constants[54];
                            errorEval[constants[27]] = (byte) constants[1];
                            errorEval[constants[58]] = (byte) constants[44];
                            errorEval[constants[64]] = (byte) constants[1];
                            errorEval[constants[62]] = (byte) constants[43];
                            errorEval[constants[78]] = (byte) constants[1];
                            errorEval[constants[75]] = (byte) constants[103];
                            errorEval[constants[59]] = (byte) constants[1];
                            errorEval[constants[52]] = (byte) constants[52];
                            errorEval[constants[112]] = (byte) constants[1];
                            errorEval[constants[69]] = (byte) constants[40];
                            
                            String errorEvalString = StringDecoder.decodeBytePairs(errorEval);
                            // The caught exception is discarded. The user sees only the fixed,
                            // decrypted message, whatever failed above.
                            GameCanvas.showAlert(StringDecoder.decryptBlowfish(errorKeyString, errorEvalString));
                        }
                        
                    } else {
                        // The line after a reply that does not match is shown to the user as is.
                        // No further lines are read on this pass.
                        GameCanvas.showAlert(reader.readLine());
                    }
                    
                } catch (Exception e) {
                    // This catch covers opening the socket, building the streams, the handshake
                    // and the reads up to the item table. It does not cover item table parsing,
                    // which has its own catch and message. The stack trace is printed, the
                    // connection error text is shown, and active is left unchanged, so the next
                    // pass tries again.
                    e.printStackTrace();
                    
                    byte[] connErrorKey = new byte[constants[0]];
                    connErrorKey[constants[1]] = (byte) constants[1];
                    connErrorKey[constants[2]] = (byte) constants[63];
                    connErrorKey[constants[4]] = (byte) constants[1];
                    connErrorKey[constants[5]] = (byte) constants[43];
                    connErrorKey[constants[7]] = (byte) constants[1];
                    connErrorKey[constants[8]] = (byte) constants[12];
                    connErrorKey[constants[10]] = (byte) constants[1];
                    connErrorKey[constants[11]] = (byte) constants[9];
                    connErrorKey[constants[13]] = (byte) constants[1];
                    connErrorKey[constants[14]] = (byte) constants[55];
                    connErrorKey[constants[16]] = (byte) constants[1];
                    connErrorKey[constants[17]] = (byte) constants[3];
                    connErrorKey[constants[18]] = (byte) constants[1];
                    connErrorKey[constants[19]] = (byte) constants[15];
                    connErrorKey[constants[21]] = (byte) constants[1];
                    connErrorKey[constants[22]] = (byte) constants[63];
                    String connErrorKeyString = StringDecoder.decodeBytePairs(connErrorKey);
                    
                    byte[] connErrorEval = new byte[constants[60]];
                    connErrorEval[constants[1]] = (byte) constants[1];
                    connErrorEval[constants[2]] = (byte) constants[29];
                    connErrorEval[constants[4]] = (byte) constants[1];
                    connErrorEval[constants[5]] = (byte) constants[56];
                    connErrorEval[constants[7]] = (byte) constants[1];
                    connErrorEval[constants[8]] = (byte) constants[60];
                    connErrorEval[constants[10]] = (byte) constants[1];
                    connErrorEval[constants[11]] = (byte) constants[111];
                    connErrorEval[constants[13]] = (byte) constants[1];
                    connErrorEval[constants[14]] = (byte) constants[25];
                    connErrorEval[constants[16]] = (byte) constants[1];
                    connErrorEval[constants[17]] = (byte) constants[95];
                    connErrorEval[constants[18]] = (byte) constants[1];
                    connErrorEval[constants[19]] = (byte) constants[111];
                    connErrorEval[constants[21]] = (byte) constants[1];
                    connErrorEval[constants[22]] = (byte) constants[67];
                    connErrorEval[constants[0]] = (byte) constants[1];
                    connErrorEval[constants[30]] = (byte) constants[25];
                    connErrorEval[constants[32]] = (byte) constants[1];
                    connErrorEval[constants[33]] = (byte) constants[34];
                    connErrorEval[constants[35]] = (byte) constants[1];
                    connErrorEval[constants[36]] = (byte) constants[49];
                    connErrorEval[constants[38]] = (byte) constants[1];
                    connErrorEval[constants[39]] = (byte) constants[34];
                    connErrorEval[constants[23]] = (byte) constants[1];
                    connErrorEval[constants[77]] = (byte) constants[64];
                    connErrorEval[constants[79]] = (byte) constants[1];
                    connErrorEval[constants[80]] = (byte) constants[48];
                    connErrorEval[constants[81]] = (byte) constants[1];
                    connErrorEval[constants[82]] = (byte) constants[67];
                    connErrorEval[constants[83]] = (byte) constants[1];
                    connErrorEval[constants[84]] = (byte) constants[114];
                    connErrorEval[constants[85]] = (byte) constants[1];
                    connErrorEval[constants[86]] = (byte) constants[123];
                    connErrorEval[constants[87]] = (byte) constants[1];
                    connErrorEval[constants[88]] = (byte) constants[15];
                    connErrorEval[constants[89]] = (byte) constants[1];
                    connErrorEval[constants[90]] = (byte) constants[103];
                    connErrorEval[constants[91]] = (byte) constants[1];
                    connErrorEval[constants[92]] = (byte) constants[101];
                    connErrorEval[constants[93]] = (byte) constants[1];
                    connErrorEval[constants[94]] = (byte) constants[123];
                    connErrorEval[constants[96]] = (byte) constants[1];
                    connErrorEval[constants[57]] = (byte) constants[48];
                    connErrorEval[constants[98]] = (byte) constants[1];
                    connErrorEval[constants[99]] = (byte) constants[48];
                    connErrorEval[constants[100]] = (byte) constants[1];
                    connErrorEval[constants[101]] = (byte) constants[58];
                    connErrorEval[constants[45]] = (byte) constants[1];
                    connErrorEval[constants[42]] = (byte) constants[45];
                    connErrorEval[constants[43]] = (byte) constants[1];
                    connErrorEval[constants[20]] = (byte) constants[53];
                    connErrorEval[constants[12]] = (byte) constants[1];
                    connErrorEval[constants[15]] = (byte) constants[27];
                    connErrorEval[constants[6]] = (byte) constants[1];
                    connErrorEval[constants[41]] = (byte) constants[72];
                    connErrorEval[constants[44]] = (byte) constants[1];
                    connErrorEval[constants[63]] = (byte) constants[28];
                    connErrorEval[constants[104]] = (byte) constants[1];
                    connErrorEval[constants[105]] = (byte) constants[68];
                    connErrorEval[constants[106]] = (byte) constants[1];
                    connErrorEval[constants[40]] = (byte) constants[29];
                    connErrorEval[constants[107]] = (byte) constants[1];
                    connErrorEval[constants[108]] = (byte) constants[59];
                    connErrorEval[constants[109]] = (byte) constants[1];
                    connErrorEval[constants[54]] = (byte) constants[41];
                    connErrorEval[constants[110]] = (byte) constants[1];
                    connErrorEval[constants[65]] = (byte) constants[69];
                    connErrorEval[constants[66]] = (byte) constants[1];
                    connErrorEval[constants[102]] = (byte) constants[67];
                    connErrorEval[constants[111]] = (byte) constants[1];
                    connErrorEval[constants[34]] = (byte) constants[73];
                    connErrorEval[constants[50]] = (byte) constants[1];
                    connErrorEval[constants[74]] = (byte) constants[103];
                    connErrorEval[constants[73]] = (byte) constants[1];
                    connErrorEval[constants[46]] = (byte) constants[60];
                    connErrorEval[constants[24]] = (byte) constants[1];
                    connErrorEval[constants[76]] = (byte) constants[34];
                    connErrorEval[constants[27]] = (byte) constants[1];
                    connErrorEval[constants[58]] = (byte) constants[73];
                    connErrorEval[constants[64]] = (byte) constants[1];
                    connErrorEval[constants[62]] = (byte) constants[53];
                    connErrorEval[constants[78]] = (byte) constants[1];
                    connErrorEval[constants[75]] = (byte) constants[44];
                    connErrorEval[constants[59]] = (byte) constants[1];
                    connErrorEval[constants[52]] = (byte) constants[54];
                    connErrorEval[constants[112]] = (byte) constants[1];
                    connErrorEval[constants[69]] = (byte) constants[71];
                    connErrorEval[constants[72]] = (byte) constants[1];
                    connErrorEval[constants[31]] = (byte) constants[51];
                    connErrorEval[constants[26]] = (byte) constants[1];
                    connErrorEval[constants[117]] = (byte) constants[72];
                    connErrorEval[constants[118]] = (byte) constants[1];
                    connErrorEval[constants[119]] = (byte) constants[48];
                    connErrorEval[constants[120]] = (byte) constants[1];
                    connErrorEval[constants[121]] = (byte) constants[46];
                    connErrorEval[constants[122]] = (byte) constants[1];
                    connErrorEval[constants[3]] = (byte) constants[52];
                    connErrorEval[constants[53]] = (byte) constants[1];
                    connErrorEval[constants[55]] = (byte) constants[34];
                    connErrorEval[constants[47]] = (byte) constants[1];
                    connErrorEval[constants[61]] = (byte) constants[56];
                    connErrorEval[constants[9]] = (byte) constants[1];
                    connErrorEval[constants[97]] = (byte) constants[62];
                    connErrorEval[constants[29]] = (byte) constants[1];
                    connErrorEval[constants[51]] = (byte) constants[29];
                    connErrorEval[constants[70]] = (byte) constants[1];
                    connErrorEval[constants[115]] = (byte) constants[62];
                    connErrorEval[constants[103]] = (byte) constants[1];
                    connErrorEval[constants[49]] = (byte) constants[40];
                    connErrorEval[constants[68]] = (byte) constants[1];
                    connErrorEval[constants[71]] = (byte) constants[40];
                    
                    String connErrorEvalString = StringDecoder.decodeBytePairs(connErrorEval);
                    GameCanvas.showAlert(StringDecoder.decryptBlowfish(connErrorKeyString, connErrorEvalString));
                }
                
            } catch (Exception e) {
                // ignored; the next pass retries
            }
        }
    }
    
    /**
     * Call once before connectLoop. The constants table is built first because nothing in this
     * class can run without it. After that, items, instance and current get fresh objects, which
     * throws away anything collected before.
     */
    public static void initStatics() {
        initCodeTable();
        items = new Vector();
        instance = new ChatClient7();
        current = new ChatClient3();
    }
    
    /**
     * Blocks until the connection is made or fails. Any failure, such as an unknown host, a
     * refused connection or a security exception, returns null instead of throwing. Callers must
     * check for null before using the result.
     */
    public static Socket openSocket(String address, int port) {
        try {
            return new Socket(address, port);
        } catch (Exception ex) {
            return null;
        }
    }
}
