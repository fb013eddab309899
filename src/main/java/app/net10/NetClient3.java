package app.net10;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;

public final class NetClient3 {
    public static ChatClient5 records;
    public static boolean running;
    public static boolean authenticated;
    public static ChatClient3 messages;
    public static boolean sentHello;
    private static int[] constants;

    static {
        Static.regClass(129);
        cinitclone();
    }

    public static void putRecord(Client5 entry) {
        records.store(new Short(entry.id), entry);
    }

    public static Client5 fetchEntry(short id) {
        return (Client5) records.lookup(new Short(id));
    }

    public static short getRecordFlags(short id) {
        return fetchEntry(id).offset;
    }

    // Polls the server until it has delivered the session data, then loads it into the game.
    public static void runClient() {
        while (isNonZero(running ? 1 : 0)) {
            pollCycle: {
                try {
                    if (isZero(NetClient3.sentHello ? 1 : 0)) {
                        GameCanvas.showWaiting();
                    }
                    Thread.sleep(3120L);
                    byte[] hostKeyBytes = new byte[constants[0]];
                    hostKeyBytes[constants[1]] = (byte) constants[1];
                    hostKeyBytes[constants[2]] = (byte) constants[3];
                    hostKeyBytes[constants[4]] = (byte) constants[1];
                    hostKeyBytes[constants[5]] = (byte) constants[6];
                    hostKeyBytes[constants[7]] = (byte) constants[1];
                    hostKeyBytes[constants[8]] = (byte) constants[9];
                    hostKeyBytes[constants[10]] = (byte) constants[1];
                    hostKeyBytes[constants[11]] = (byte) constants[12];
                    hostKeyBytes[constants[13]] = (byte) constants[1];
                    hostKeyBytes[constants[14]] = (byte) constants[15];
                    hostKeyBytes[constants[16]] = (byte) constants[1];
                    hostKeyBytes[constants[17]] = (byte) constants[18];
                    hostKeyBytes[constants[19]] = (byte) constants[1];
                    hostKeyBytes[constants[20]] = (byte) constants[18];
                    hostKeyBytes[constants[21]] = (byte) constants[1];
                    hostKeyBytes[constants[22]] = (byte) constants[23];
                    String hostKey = StringDecoder.decodeBytePairs(hostKeyBytes);
                    byte[] hostBytes = new byte[constants[12]];
                    hostBytes[constants[1]] = (byte) constants[1];
                    hostBytes[constants[2]] = (byte) constants[24];
                    hostBytes[constants[4]] = (byte) constants[1];
                    hostBytes[constants[5]] = (byte) constants[25];
                    hostBytes[constants[7]] = (byte) constants[1];
                    hostBytes[constants[8]] = (byte) constants[26];
                    hostBytes[constants[10]] = (byte) constants[1];
                    hostBytes[constants[11]] = (byte) constants[27];
                    hostBytes[constants[13]] = (byte) constants[1];
                    hostBytes[constants[14]] = (byte) constants[28];
                    hostBytes[constants[16]] = (byte) constants[1];
                    hostBytes[constants[17]] = (byte) constants[29];
                    hostBytes[constants[19]] = (byte) constants[1];
                    hostBytes[constants[20]] = (byte) constants[30];
                    hostBytes[constants[21]] = (byte) constants[1];
                    hostBytes[constants[22]] = (byte) constants[23];
                    hostBytes[constants[0]] = (byte) constants[1];
                    hostBytes[constants[31]] = (byte) constants[15];
                    hostBytes[constants[32]] = (byte) constants[1];
                    hostBytes[constants[33]] = (byte) constants[3];
                    hostBytes[constants[34]] = (byte) constants[1];
                    hostBytes[constants[35]] = (byte) constants[36];
                    hostBytes[constants[37]] = (byte) constants[1];
                    hostBytes[constants[38]] = (byte) constants[39];
                    hostBytes[constants[40]] = (byte) constants[1];
                    hostBytes[constants[41]] = (byte) constants[42];
                    hostBytes[constants[43]] = (byte) constants[1];
                    hostBytes[constants[44]] = (byte) constants[36];
                    hostBytes[constants[45]] = (byte) constants[1];
                    hostBytes[constants[46]] = (byte) constants[47];
                    hostBytes[constants[48]] = (byte) constants[1];
                    hostBytes[constants[49]] = (byte) constants[50];
                    hostBytes[constants[51]] = (byte) constants[1];
                    hostBytes[constants[52]] = (byte) constants[53];
                    hostBytes[constants[54]] = (byte) constants[1];
                    hostBytes[constants[55]] = (byte) constants[28];
                    hostBytes[constants[56]] = (byte) constants[1];
                    hostBytes[constants[57]] = (byte) constants[42];
                    hostBytes[constants[58]] = (byte) constants[1];
                    hostBytes[constants[59]] = (byte) constants[6];
                    hostBytes[constants[60]] = (byte) constants[1];
                    hostBytes[constants[61]] = (byte) constants[36];
                    hostBytes[constants[62]] = (byte) constants[1];
                    hostBytes[constants[50]] = (byte) constants[27];
                    hostBytes[constants[63]] = (byte) constants[1];
                    hostBytes[constants[64]] = (byte) constants[65];
                    hostBytes[constants[66]] = (byte) constants[1];
                    hostBytes[constants[67]] = (byte) constants[65];
                    String host = StringDecoder.decryptBlowfish(hostKey, StringDecoder.decodeBytePairs(hostBytes));
                    int port = constants[68];
                    session: {
                        try {
                            Socket socket = SocketFactory.openSocket(host, port);
                            Throwable primary = null;
                            try {
                                try {
                                    OutputStream outputStream = socket.getOutputStream();
                                    byte[] writerKeyBytes = new byte[constants[0]];
                                    writerKeyBytes[constants[1]] = (byte) constants[1];
                                    writerKeyBytes[constants[2]] = (byte) constants[18];
                                    writerKeyBytes[constants[4]] = (byte) constants[1];
                                    writerKeyBytes[constants[5]] = (byte) constants[69];
                                    writerKeyBytes[constants[7]] = (byte) constants[1];
                                    writerKeyBytes[constants[8]] = (byte) constants[70];
                                    writerKeyBytes[constants[10]] = (byte) constants[1];
                                    writerKeyBytes[constants[11]] = (byte) constants[18];
                                    writerKeyBytes[constants[13]] = (byte) constants[1];
                                    writerKeyBytes[constants[14]] = (byte) constants[12];
                                    writerKeyBytes[constants[16]] = (byte) constants[1];
                                    writerKeyBytes[constants[17]] = (byte) constants[18];
                                    writerKeyBytes[constants[19]] = (byte) constants[1];
                                    writerKeyBytes[constants[20]] = (byte) constants[6];
                                    writerKeyBytes[constants[21]] = (byte) constants[1];
                                    writerKeyBytes[constants[22]] = (byte) constants[71];
                                    String writerKey = StringDecoder.decodeBytePairs(writerKeyBytes);
                                    byte[] writerCharsetBytes = new byte[constants[40]];
                                    writerCharsetBytes[constants[1]] = (byte) constants[1];
                                    writerCharsetBytes[constants[2]] = (byte) constants[50];
                                    writerCharsetBytes[constants[4]] = (byte) constants[1];
                                    writerCharsetBytes[constants[5]] = (byte) constants[72];
                                    writerCharsetBytes[constants[7]] = (byte) constants[1];
                                    writerCharsetBytes[constants[8]] = (byte) constants[73];
                                    writerCharsetBytes[constants[10]] = (byte) constants[1];
                                    writerCharsetBytes[constants[11]] = (byte) constants[70];
                                    writerCharsetBytes[constants[13]] = (byte) constants[1];
                                    writerCharsetBytes[constants[14]] = (byte) constants[74];
                                    writerCharsetBytes[constants[16]] = (byte) constants[1];
                                    writerCharsetBytes[constants[17]] = (byte) constants[75];
                                    writerCharsetBytes[constants[19]] = (byte) constants[1];
                                    writerCharsetBytes[constants[20]] = (byte) constants[15];
                                    writerCharsetBytes[constants[21]] = (byte) constants[1];
                                    writerCharsetBytes[constants[22]] = (byte) constants[76];
                                    writerCharsetBytes[constants[0]] = (byte) constants[1];
                                    writerCharsetBytes[constants[31]] = (byte) constants[77];
                                    writerCharsetBytes[constants[32]] = (byte) constants[1];
                                    writerCharsetBytes[constants[33]] = (byte) constants[53];
                                    writerCharsetBytes[constants[34]] = (byte) constants[1];
                                    writerCharsetBytes[constants[35]] = (byte) constants[78];
                                    writerCharsetBytes[constants[37]] = (byte) constants[1];
                                    writerCharsetBytes[constants[38]] = (byte) constants[65];
                                    PrintWriter writer = new PrintWriter(new OutputStreamWriter(outputStream,
                                            StringDecoder.decryptBlowfish(writerKey,
                                                    StringDecoder.decodeBytePairs(writerCharsetBytes))),
                                            constants[2] != 0);
                                    InputStream inputStream = socket.getInputStream();
                                    byte[] readerKeyBytes = new byte[constants[0]];
                                    readerKeyBytes[constants[1]] = (byte) constants[1];
                                    readerKeyBytes[constants[2]] = (byte) constants[18];
                                    readerKeyBytes[constants[4]] = (byte) constants[1];
                                    readerKeyBytes[constants[5]] = (byte) constants[69];
                                    readerKeyBytes[constants[7]] = (byte) constants[1];
                                    readerKeyBytes[constants[8]] = (byte) constants[70];
                                    readerKeyBytes[constants[10]] = (byte) constants[1];
                                    readerKeyBytes[constants[11]] = (byte) constants[18];
                                    readerKeyBytes[constants[13]] = (byte) constants[1];
                                    readerKeyBytes[constants[14]] = (byte) constants[12];
                                    readerKeyBytes[constants[16]] = (byte) constants[1];
                                    readerKeyBytes[constants[17]] = (byte) constants[18];
                                    readerKeyBytes[constants[19]] = (byte) constants[1];
                                    readerKeyBytes[constants[20]] = (byte) constants[6];
                                    readerKeyBytes[constants[21]] = (byte) constants[1];
                                    readerKeyBytes[constants[22]] = (byte) constants[71];
                                    String readerKey = StringDecoder.decodeBytePairs(readerKeyBytes);
                                    byte[] readerCharsetBytes = new byte[constants[40]];
                                    readerCharsetBytes[constants[1]] = (byte) constants[1];
                                    readerCharsetBytes[constants[2]] = (byte) constants[50];
                                    readerCharsetBytes[constants[4]] = (byte) constants[1];
                                    readerCharsetBytes[constants[5]] = (byte) constants[72];
                                    readerCharsetBytes[constants[7]] = (byte) constants[1];
                                    readerCharsetBytes[constants[8]] = (byte) constants[73];
                                    readerCharsetBytes[constants[10]] = (byte) constants[1];
                                    readerCharsetBytes[constants[11]] = (byte) constants[70];
                                    readerCharsetBytes[constants[13]] = (byte) constants[1];
                                    readerCharsetBytes[constants[14]] = (byte) constants[74];
                                    readerCharsetBytes[constants[16]] = (byte) constants[1];
                                    readerCharsetBytes[constants[17]] = (byte) constants[75];
                                    readerCharsetBytes[constants[19]] = (byte) constants[1];
                                    readerCharsetBytes[constants[20]] = (byte) constants[15];
                                    readerCharsetBytes[constants[21]] = (byte) constants[1];
                                    readerCharsetBytes[constants[22]] = (byte) constants[76];
                                    readerCharsetBytes[constants[0]] = (byte) constants[1];
                                    readerCharsetBytes[constants[31]] = (byte) constants[77];
                                    readerCharsetBytes[constants[32]] = (byte) constants[1];
                                    readerCharsetBytes[constants[33]] = (byte) constants[53];
                                    readerCharsetBytes[constants[34]] = (byte) constants[1];
                                    readerCharsetBytes[constants[35]] = (byte) constants[78];
                                    readerCharsetBytes[constants[37]] = (byte) constants[1];
                                    readerCharsetBytes[constants[38]] = (byte) constants[65];
                                    BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream,
                                            StringDecoder.decryptBlowfish(readerKey,
                                                    StringDecoder.decodeBytePairs(readerCharsetBytes))));
                                    if (isZero(authenticated ? 1 : 0)) {
                                        writer.println(ConnectScreen2.serverAddress);
                                        NetClient3.sentHello = constants[2] != 0;
                                    }
                                    String reply = reader.readLine().trim();
                                    byte[] replyKeyBytes = new byte[constants[0]];
                                    replyKeyBytes[constants[1]] = (byte) constants[1];
                                    replyKeyBytes[constants[2]] = (byte) constants[23];
                                    replyKeyBytes[constants[4]] = (byte) constants[1];
                                    replyKeyBytes[constants[5]] = (byte) constants[9];
                                    replyKeyBytes[constants[7]] = (byte) constants[1];
                                    replyKeyBytes[constants[8]] = (byte) constants[15];
                                    replyKeyBytes[constants[10]] = (byte) constants[1];
                                    replyKeyBytes[constants[11]] = (byte) constants[23];
                                    replyKeyBytes[constants[13]] = (byte) constants[1];
                                    replyKeyBytes[constants[14]] = (byte) constants[9];
                                    replyKeyBytes[constants[16]] = (byte) constants[1];
                                    replyKeyBytes[constants[17]] = (byte) constants[47];
                                    replyKeyBytes[constants[19]] = (byte) constants[1];
                                    replyKeyBytes[constants[20]] = (byte) constants[79];
                                    replyKeyBytes[constants[21]] = (byte) constants[1];
                                    replyKeyBytes[constants[22]] = (byte) constants[18];
                                    String replyKey = StringDecoder.decodeBytePairs(replyKeyBytes);
                                    byte[] expectedReplyBytes = new byte[constants[40]];
                                    expectedReplyBytes[constants[1]] = (byte) constants[1];
                                    expectedReplyBytes[constants[2]] = (byte) constants[80];
                                    expectedReplyBytes[constants[4]] = (byte) constants[1];
                                    expectedReplyBytes[constants[5]] = (byte) constants[42];
                                    expectedReplyBytes[constants[7]] = (byte) constants[1];
                                    expectedReplyBytes[constants[8]] = (byte) constants[81];
                                    expectedReplyBytes[constants[10]] = (byte) constants[1];
                                    expectedReplyBytes[constants[11]] = (byte) constants[26];
                                    expectedReplyBytes[constants[13]] = (byte) constants[1];
                                    expectedReplyBytes[constants[14]] = (byte) constants[81];
                                    expectedReplyBytes[constants[16]] = (byte) constants[1];
                                    expectedReplyBytes[constants[17]] = (byte) constants[29];
                                    expectedReplyBytes[constants[19]] = (byte) constants[1];
                                    expectedReplyBytes[constants[20]] = (byte) constants[72];
                                    expectedReplyBytes[constants[21]] = (byte) constants[1];
                                    expectedReplyBytes[constants[22]] = (byte) constants[82];
                                    expectedReplyBytes[constants[0]] = (byte) constants[1];
                                    expectedReplyBytes[constants[31]] = (byte) constants[77];
                                    expectedReplyBytes[constants[32]] = (byte) constants[1];
                                    expectedReplyBytes[constants[33]] = (byte) constants[83];
                                    expectedReplyBytes[constants[34]] = (byte) constants[1];
                                    expectedReplyBytes[constants[35]] = (byte) constants[27];
                                    expectedReplyBytes[constants[37]] = (byte) constants[1];
                                    expectedReplyBytes[constants[38]] = (byte) constants[65];
                                    authenticated = reply.equals(StringDecoder.decryptBlowfish(replyKey,
                                            StringDecoder.decodeBytePairs(expectedReplyBytes)));
                                    if (isNonZero(authenticated ? 1 : 0)) {
                                        String title = reader.readLine();
                                        int lineCount = Integer.parseInt(reader.readLine());
                                        StringBuffer body = new StringBuffer();
                                        int lineIndex = constants[1];
                                        while (isLess(lineIndex, lineCount)) {
                                            StringBuffer appended = body.append(reader.readLine());
                                            byte[] separatorKeyBytes = new byte[constants[0]];
                                            separatorKeyBytes[constants[1]] = (byte) constants[1];
                                            separatorKeyBytes[constants[2]] = (byte) constants[12];
                                            separatorKeyBytes[constants[4]] = (byte) constants[1];
                                            separatorKeyBytes[constants[5]] = (byte) constants[6];
                                            separatorKeyBytes[constants[7]] = (byte) constants[1];
                                            separatorKeyBytes[constants[8]] = (byte) constants[9];
                                            separatorKeyBytes[constants[10]] = (byte) constants[1];
                                            separatorKeyBytes[constants[11]] = (byte) constants[69];
                                            separatorKeyBytes[constants[13]] = (byte) constants[1];
                                            separatorKeyBytes[constants[14]] = (byte) constants[3];
                                            separatorKeyBytes[constants[16]] = (byte) constants[1];
                                            separatorKeyBytes[constants[17]] = (byte) constants[79];
                                            separatorKeyBytes[constants[19]] = (byte) constants[1];
                                            separatorKeyBytes[constants[20]] = (byte) constants[6];
                                            separatorKeyBytes[constants[21]] = (byte) constants[1];
                                            separatorKeyBytes[constants[22]] = (byte) constants[84];
                                            String separatorKey = StringDecoder.decodeBytePairs(separatorKeyBytes);
                                            byte[] separatorBytes = new byte[constants[40]];
                                            separatorBytes[constants[1]] = (byte) constants[1];
                                            separatorBytes[constants[2]] = (byte) constants[25];
                                            separatorBytes[constants[4]] = (byte) constants[1];
                                            separatorBytes[constants[5]] = (byte) constants[85];
                                            separatorBytes[constants[7]] = (byte) constants[1];
                                            separatorBytes[constants[8]] = (byte) constants[70];
                                            separatorBytes[constants[10]] = (byte) constants[1];
                                            separatorBytes[constants[11]] = (byte) constants[86];
                                            separatorBytes[constants[13]] = (byte) constants[1];
                                            separatorBytes[constants[14]] = (byte) constants[79];
                                            separatorBytes[constants[16]] = (byte) constants[1];
                                            separatorBytes[constants[17]] = (byte) constants[87];
                                            separatorBytes[constants[19]] = (byte) constants[1];
                                            separatorBytes[constants[20]] = (byte) constants[76];
                                            separatorBytes[constants[21]] = (byte) constants[1];
                                            separatorBytes[constants[22]] = (byte) constants[28];
                                            separatorBytes[constants[0]] = (byte) constants[1];
                                            separatorBytes[constants[31]] = (byte) constants[74];
                                            separatorBytes[constants[32]] = (byte) constants[1];
                                            separatorBytes[constants[33]] = (byte) constants[47];
                                            separatorBytes[constants[34]] = (byte) constants[1];
                                            separatorBytes[constants[35]] = (byte) constants[88];
                                            separatorBytes[constants[37]] = (byte) constants[1];
                                            separatorBytes[constants[38]] = (byte) constants[65];
                                            appended.append(StringDecoder.decryptBlowfish(separatorKey,
                                                    StringDecoder.decodeBytePairs(separatorBytes)));
                                            "".length();
                                            lineIndex++;
                                            "".length();
                                            if (" ".length() > " ".length() << (" ".length() << " ".length())) {
                                                return;
                                            }
                                        }
                                        String footer = reader.readLine();
                                        NetworkCanvas.messages.addElement(title);
                                        NetworkCanvas.messages.addElement(body.toString());
                                        NetworkCanvas.messages.addElement(footer);
                                        String itemData = reader.readLine();
                                        String messageData = reader.readLine();
                                        byte[] listKeyBytes = new byte[constants[0]];
                                        listKeyBytes[constants[1]] = (byte) constants[1];
                                        listKeyBytes[constants[2]] = (byte) constants[70];
                                        listKeyBytes[constants[4]] = (byte) constants[1];
                                        listKeyBytes[constants[5]] = (byte) constants[12];
                                        listKeyBytes[constants[7]] = (byte) constants[1];
                                        listKeyBytes[constants[8]] = (byte) constants[18];
                                        listKeyBytes[constants[10]] = (byte) constants[1];
                                        listKeyBytes[constants[11]] = (byte) constants[53];
                                        listKeyBytes[constants[13]] = (byte) constants[1];
                                        listKeyBytes[constants[14]] = (byte) constants[12];
                                        listKeyBytes[constants[16]] = (byte) constants[1];
                                        listKeyBytes[constants[17]] = (byte) constants[47];
                                        listKeyBytes[constants[19]] = (byte) constants[1];
                                        listKeyBytes[constants[20]] = (byte) constants[89];
                                        listKeyBytes[constants[21]] = (byte) constants[1];
                                        listKeyBytes[constants[22]] = (byte) constants[3];
                                        String listKey = StringDecoder.decodeBytePairs(listKeyBytes);
                                        byte[] listSeparatorBytes = new byte[constants[40]];
                                        listSeparatorBytes[constants[1]] = (byte) constants[1];
                                        listSeparatorBytes[constants[2]] = (byte) constants[18];
                                        listSeparatorBytes[constants[4]] = (byte) constants[1];
                                        listSeparatorBytes[constants[5]] = (byte) constants[80];
                                        listSeparatorBytes[constants[7]] = (byte) constants[1];
                                        listSeparatorBytes[constants[8]] = (byte) constants[75];
                                        listSeparatorBytes[constants[10]] = (byte) constants[1];
                                        listSeparatorBytes[constants[11]] = (byte) constants[28];
                                        listSeparatorBytes[constants[13]] = (byte) constants[1];
                                        listSeparatorBytes[constants[14]] = (byte) constants[90];
                                        listSeparatorBytes[constants[16]] = (byte) constants[1];
                                        listSeparatorBytes[constants[17]] = (byte) constants[18];
                                        listSeparatorBytes[constants[19]] = (byte) constants[1];
                                        listSeparatorBytes[constants[20]] = (byte) constants[30];
                                        listSeparatorBytes[constants[21]] = (byte) constants[1];
                                        listSeparatorBytes[constants[22]] = (byte) constants[91];
                                        listSeparatorBytes[constants[0]] = (byte) constants[1];
                                        listSeparatorBytes[constants[31]] = (byte) constants[53];
                                        listSeparatorBytes[constants[32]] = (byte) constants[1];
                                        listSeparatorBytes[constants[33]] = (byte) constants[25];
                                        listSeparatorBytes[constants[34]] = (byte) constants[1];
                                        listSeparatorBytes[constants[35]] = (byte) constants[27];
                                        listSeparatorBytes[constants[37]] = (byte) constants[1];
                                        listSeparatorBytes[constants[38]] = (byte) constants[65];
                                        String[] messageEntries = NetworkClient5.split(messageData,
                                                StringDecoder.decryptBlowfish(listKey,
                                                        StringDecoder.decodeBytePairs(listSeparatorBytes)));
                                        int messageIndex = constants[1];
                                        while (isLess(messageIndex, messageEntries.length)) {
                                            messages.addElement(messageEntries[messageIndex].trim());
                                            messageIndex++;
                                            "".length();
                                            if (((0x53 ^ 0x4e) << " ".length() & ~((0x97 ^ 0x8a) << " ".length()))
                                                    == " ".length()) {
                                                return;
                                            }
                                        }
                                        GameCanvas.activeMenu = null;
                                        itemParse: {
                                            try {
                                                byte[] itemKeyBytes = new byte[constants[0]];
                                                itemKeyBytes[constants[1]] = (byte) constants[1];
                                                itemKeyBytes[constants[2]] = (byte) constants[70];
                                                itemKeyBytes[constants[4]] = (byte) constants[1];
                                                itemKeyBytes[constants[5]] = (byte) constants[12];
                                                itemKeyBytes[constants[7]] = (byte) constants[1];
                                                itemKeyBytes[constants[8]] = (byte) constants[18];
                                                itemKeyBytes[constants[10]] = (byte) constants[1];
                                                itemKeyBytes[constants[11]] = (byte) constants[53];
                                                itemKeyBytes[constants[13]] = (byte) constants[1];
                                                itemKeyBytes[constants[14]] = (byte) constants[12];
                                                itemKeyBytes[constants[16]] = (byte) constants[1];
                                                itemKeyBytes[constants[17]] = (byte) constants[47];
                                                itemKeyBytes[constants[19]] = (byte) constants[1];
                                                itemKeyBytes[constants[20]] = (byte) constants[89];
                                                itemKeyBytes[constants[21]] = (byte) constants[1];
                                                itemKeyBytes[constants[22]] = (byte) constants[3];
                                                String itemKey = StringDecoder.decodeBytePairs(itemKeyBytes);
                                                byte[] itemSeparatorBytes = new byte[constants[40]];
                                                itemSeparatorBytes[constants[1]] = (byte) constants[1];
                                                itemSeparatorBytes[constants[2]] = (byte) constants[18];
                                                itemSeparatorBytes[constants[4]] = (byte) constants[1];
                                                itemSeparatorBytes[constants[5]] = (byte) constants[80];
                                                itemSeparatorBytes[constants[7]] = (byte) constants[1];
                                                itemSeparatorBytes[constants[8]] = (byte) constants[75];
                                                itemSeparatorBytes[constants[10]] = (byte) constants[1];
                                                itemSeparatorBytes[constants[11]] = (byte) constants[28];
                                                itemSeparatorBytes[constants[13]] = (byte) constants[1];
                                                itemSeparatorBytes[constants[14]] = (byte) constants[90];
                                                itemSeparatorBytes[constants[16]] = (byte) constants[1];
                                                itemSeparatorBytes[constants[17]] = (byte) constants[18];
                                                itemSeparatorBytes[constants[19]] = (byte) constants[1];
                                                itemSeparatorBytes[constants[20]] = (byte) constants[30];
                                                itemSeparatorBytes[constants[21]] = (byte) constants[1];
                                                itemSeparatorBytes[constants[22]] = (byte) constants[91];
                                                itemSeparatorBytes[constants[0]] = (byte) constants[1];
                                                itemSeparatorBytes[constants[31]] = (byte) constants[53];
                                                itemSeparatorBytes[constants[32]] = (byte) constants[1];
                                                itemSeparatorBytes[constants[33]] = (byte) constants[25];
                                                itemSeparatorBytes[constants[34]] = (byte) constants[1];
                                                itemSeparatorBytes[constants[35]] = (byte) constants[27];
                                                itemSeparatorBytes[constants[37]] = (byte) constants[1];
                                                itemSeparatorBytes[constants[38]] = (byte) constants[65];
                                                String[] itemEntries = NetworkClient5.split(itemData,
                                                        StringDecoder.decryptBlowfish(itemKey,
                                                                StringDecoder.decodeBytePairs(itemSeparatorBytes)));
                                                AppMidlet.recordNames = new String[itemEntries.length];
                                                AppMidlet.recordValues = new String[itemEntries.length];
                                                AppMidlet.recordShorts = new short[itemEntries.length];
                                                AppMidlet.recordBytes = new byte[itemEntries.length];
                                                AppMidlet.recordInts = new int[itemEntries.length];
                                                int itemIndex = constants[1];
                                                while (isLess(itemIndex, itemEntries.length)) {
                                                    String entry = itemEntries[itemIndex].trim();
                                                    byte[] fieldKeyBytes = new byte[constants[0]];
                                                    fieldKeyBytes[constants[1]] = (byte) constants[1];
                                                    fieldKeyBytes[constants[2]] = (byte) constants[92];
                                                    fieldKeyBytes[constants[4]] = (byte) constants[1];
                                                    fieldKeyBytes[constants[5]] = (byte) constants[79];
                                                    fieldKeyBytes[constants[7]] = (byte) constants[1];
                                                    fieldKeyBytes[constants[8]] = (byte) constants[69];
                                                    fieldKeyBytes[constants[10]] = (byte) constants[1];
                                                    fieldKeyBytes[constants[11]] = (byte) constants[89];
                                                    fieldKeyBytes[constants[13]] = (byte) constants[1];
                                                    fieldKeyBytes[constants[14]] = (byte) constants[12];
                                                    fieldKeyBytes[constants[16]] = (byte) constants[1];
                                                    fieldKeyBytes[constants[17]] = (byte) constants[79];
                                                    fieldKeyBytes[constants[19]] = (byte) constants[1];
                                                    fieldKeyBytes[constants[20]] = (byte) constants[15];
                                                    fieldKeyBytes[constants[21]] = (byte) constants[1];
                                                    fieldKeyBytes[constants[22]] = (byte) constants[23];
                                                    String fieldKey = StringDecoder.decodeBytePairs(fieldKeyBytes);
                                                    byte[] fieldSeparatorBytes = new byte[constants[40]];
                                                    fieldSeparatorBytes[constants[1]] = (byte) constants[1];
                                                    fieldSeparatorBytes[constants[2]] = (byte) constants[3];
                                                    fieldSeparatorBytes[constants[4]] = (byte) constants[1];
                                                    fieldSeparatorBytes[constants[5]] = (byte) constants[93];
                                                    fieldSeparatorBytes[constants[7]] = (byte) constants[1];
                                                    fieldSeparatorBytes[constants[8]] = (byte) constants[42];
                                                    fieldSeparatorBytes[constants[10]] = (byte) constants[1];
                                                    fieldSeparatorBytes[constants[11]] = (byte) constants[23];
                                                    fieldSeparatorBytes[constants[13]] = (byte) constants[1];
                                                    fieldSeparatorBytes[constants[14]] = (byte) constants[12];
                                                    fieldSeparatorBytes[constants[16]] = (byte) constants[1];
                                                    fieldSeparatorBytes[constants[17]] = (byte) constants[18];
                                                    fieldSeparatorBytes[constants[19]] = (byte) constants[1];
                                                    fieldSeparatorBytes[constants[20]] = (byte) constants[94];
                                                    fieldSeparatorBytes[constants[21]] = (byte) constants[1];
                                                    fieldSeparatorBytes[constants[22]] = (byte) constants[95];
                                                    fieldSeparatorBytes[constants[0]] = (byte) constants[1];
                                                    fieldSeparatorBytes[constants[31]] = (byte) constants[96];
                                                    fieldSeparatorBytes[constants[32]] = (byte) constants[1];
                                                    fieldSeparatorBytes[constants[33]] = (byte) constants[77];
                                                    fieldSeparatorBytes[constants[34]] = (byte) constants[1];
                                                    fieldSeparatorBytes[constants[35]] = (byte) constants[12];
                                                    fieldSeparatorBytes[constants[37]] = (byte) constants[1];
                                                    fieldSeparatorBytes[constants[38]] = (byte) constants[65];
                                                    String[] fields = NetworkClient5.split(entry,
                                                            StringDecoder.decryptBlowfish(fieldKey,
                                                                    StringDecoder.decodeBytePairs(fieldSeparatorBytes)));
                                                    AppMidlet.recordNames[itemIndex] = fields[constants[1]];
                                                    AppMidlet.recordValues[itemIndex] = fields[constants[2]];
                                                    AppMidlet.recordShorts[itemIndex] = Short.parseShort(fields[constants[4]]);
                                                    AppMidlet.recordBytes[itemIndex] = Byte.parseByte(fields[constants[5]]);
                                                    AppMidlet.recordInts[itemIndex] = itemIndex;
                                                    itemIndex++;
                                                    "".length();
                                                    if (" ".length() << " ".length() <= " ".length()) {
                                                        return;
                                                    }
                                                }
                                                AppMidlet.saveRecords();
                                                RecordStoreClient.purgeStores();
                                                GameCanvas.initScreens();
                                                GameCanvas.lobbyScreen.enter();
                                                running = constants[1] != 0;
                                            } catch (Exception loadError) {
                                                byte[] errorKeyBytes = new byte[constants[0]];
                                                errorKeyBytes[constants[1]] = (byte) constants[1];
                                                errorKeyBytes[constants[2]] = (byte) constants[18];
                                                errorKeyBytes[constants[4]] = (byte) constants[1];
                                                errorKeyBytes[constants[5]] = (byte) constants[47];
                                                errorKeyBytes[constants[7]] = (byte) constants[1];
                                                errorKeyBytes[constants[8]] = (byte) constants[69];
                                                errorKeyBytes[constants[10]] = (byte) constants[1];
                                                errorKeyBytes[constants[11]] = (byte) constants[47];
                                                errorKeyBytes[constants[13]] = (byte) constants[1];
                                                errorKeyBytes[constants[14]] = (byte) constants[71];
                                                errorKeyBytes[constants[16]] = (byte) constants[1];
                                                errorKeyBytes[constants[17]] = (byte) constants[23];
                                                errorKeyBytes[constants[19]] = (byte) constants[1];
                                                errorKeyBytes[constants[20]] = (byte) constants[3];
                                                errorKeyBytes[constants[21]] = (byte) constants[1];
                                                errorKeyBytes[constants[22]] = (byte) constants[18];
                                                String errorKey = StringDecoder.decodeBytePairs(errorKeyBytes);
                                                byte[] errorMessageBytes = new byte[constants[97]];
                                                errorMessageBytes[constants[1]] = (byte) constants[1];
                                                errorMessageBytes[constants[2]] = (byte) constants[50];
                                                errorMessageBytes[constants[4]] = (byte) constants[1];
                                                errorMessageBytes[constants[5]] = (byte) constants[98];
                                                errorMessageBytes[constants[7]] = (byte) constants[1];
                                                errorMessageBytes[constants[8]] = (byte) constants[36];
                                                errorMessageBytes[constants[10]] = (byte) constants[1];
                                                errorMessageBytes[constants[11]] = (byte) constants[99];
                                                errorMessageBytes[constants[13]] = (byte) constants[1];
                                                errorMessageBytes[constants[14]] = (byte) constants[80];
                                                errorMessageBytes[constants[16]] = (byte) constants[1];
                                                errorMessageBytes[constants[17]] = (byte) constants[73];
                                                errorMessageBytes[constants[19]] = (byte) constants[1];
                                                errorMessageBytes[constants[20]] = (byte) constants[9];
                                                errorMessageBytes[constants[21]] = (byte) constants[1];
                                                errorMessageBytes[constants[22]] = (byte) constants[39];
                                                errorMessageBytes[constants[0]] = (byte) constants[1];
                                                errorMessageBytes[constants[31]] = (byte) constants[100];
                                                errorMessageBytes[constants[32]] = (byte) constants[1];
                                                errorMessageBytes[constants[33]] = (byte) constants[6];
                                                errorMessageBytes[constants[34]] = (byte) constants[1];
                                                errorMessageBytes[constants[35]] = (byte) constants[26];
                                                errorMessageBytes[constants[37]] = (byte) constants[1];
                                                errorMessageBytes[constants[38]] = (byte) constants[75];
                                                errorMessageBytes[constants[40]] = (byte) constants[1];
                                                errorMessageBytes[constants[41]] = (byte) constants[95];
                                                errorMessageBytes[constants[43]] = (byte) constants[1];
                                                errorMessageBytes[constants[44]] = (byte) constants[101];
                                                errorMessageBytes[constants[45]] = (byte) constants[1];
                                                errorMessageBytes[constants[46]] = (byte) constants[81];
                                                errorMessageBytes[constants[48]] = (byte) constants[1];
                                                errorMessageBytes[constants[49]] = (byte) constants[36];
                                                errorMessageBytes[constants[51]] = (byte) constants[1];
                                                errorMessageBytes[constants[52]] = (byte) constants[72];
                                                errorMessageBytes[constants[54]] = (byte) constants[1];
                                                errorMessageBytes[constants[55]] = (byte) constants[50];
                                                errorMessageBytes[constants[56]] = (byte) constants[1];
                                                errorMessageBytes[constants[57]] = (byte) constants[79];
                                                errorMessageBytes[constants[58]] = (byte) constants[1];
                                                errorMessageBytes[constants[59]] = (byte) constants[92];
                                                errorMessageBytes[constants[60]] = (byte) constants[1];
                                                errorMessageBytes[constants[61]] = (byte) constants[76];
                                                errorMessageBytes[constants[62]] = (byte) constants[1];
                                                errorMessageBytes[constants[50]] = (byte) constants[78];
                                                errorMessageBytes[constants[63]] = (byte) constants[1];
                                                errorMessageBytes[constants[64]] = (byte) constants[25];
                                                errorMessageBytes[constants[66]] = (byte) constants[1];
                                                errorMessageBytes[constants[67]] = (byte) constants[86];
                                                errorMessageBytes[constants[12]] = (byte) constants[1];
                                                errorMessageBytes[constants[6]] = (byte) constants[97];
                                                errorMessageBytes[constants[47]] = (byte) constants[1];
                                                errorMessageBytes[constants[18]] = (byte) constants[102];
                                                errorMessageBytes[constants[3]] = (byte) constants[1];
                                                errorMessageBytes[constants[53]] = (byte) constants[3];
                                                errorMessageBytes[constants[23]] = (byte) constants[1];
                                                errorMessageBytes[constants[79]] = (byte) constants[91];
                                                errorMessageBytes[constants[15]] = (byte) constants[1];
                                                errorMessageBytes[constants[84]] = (byte) constants[25];
                                                errorMessageBytes[constants[103]] = (byte) constants[1];
                                                errorMessageBytes[constants[104]] = (byte) constants[36];
                                                errorMessageBytes[constants[105]] = (byte) constants[1];
                                                errorMessageBytes[constants[65]] = (byte) constants[106];
                                                errorMessageBytes[constants[107]] = (byte) constants[1];
                                                errorMessageBytes[constants[108]] = (byte) constants[94];
                                                errorMessageBytes[constants[109]] = (byte) constants[1];
                                                errorMessageBytes[constants[95]] = (byte) constants[96];
                                                errorMessageBytes[constants[106]] = (byte) constants[1];
                                                errorMessageBytes[constants[93]] = (byte) constants[9];
                                                errorMessageBytes[constants[110]] = (byte) constants[1];
                                                errorMessageBytes[constants[24]] = (byte) constants[94];
                                                errorMessageBytes[constants[111]] = (byte) constants[1];
                                                errorMessageBytes[constants[102]] = (byte) constants[87];
                                                errorMessageBytes[constants[42]] = (byte) constants[1];
                                                errorMessageBytes[constants[73]] = (byte) constants[67];
                                                errorMessageBytes[constants[112]] = (byte) constants[1];
                                                errorMessageBytes[constants[113]] = (byte) constants[73];
                                                errorMessageBytes[constants[114]] = (byte) constants[1];
                                                errorMessageBytes[constants[26]] = (byte) constants[95];
                                                errorMessageBytes[constants[74]] = (byte) constants[1];
                                                errorMessageBytes[constants[77]] = (byte) constants[15];
                                                errorMessageBytes[constants[28]] = (byte) constants[1];
                                                errorMessageBytes[constants[82]] = (byte) constants[47];
                                                errorMessageBytes[constants[39]] = (byte) constants[1];
                                                errorMessageBytes[constants[30]] = (byte) constants[80];
                                                errorMessageBytes[constants[90]] = (byte) constants[1];
                                                errorMessageBytes[constants[88]] = (byte) constants[88];
                                                errorMessageBytes[constants[85]] = (byte) constants[1];
                                                errorMessageBytes[constants[115]] = (byte) constants[65];
                                                GameCanvas.showAlert(StringDecoder.decryptBlowfish(errorKey,
                                                        StringDecoder.decodeBytePairs(errorMessageBytes)));
                                                break itemParse;
                                            }
                                            "".length();
                                            if (-"  ".length() > 0) {
                                                return;
                                            }
                                        }
                                        "".length();
                                        if (-((0x62 ^ 0x47) << (" ".length() << " ".length())
                                                ^ (0xa ^ 3) << (" ".length() << (" ".length() << " ".length()))) >= 0) {
                                            return;
                                        }
                                    } else {
                                        GameCanvas.showAlert(reader.readLine());
                                    }
                                } catch (Throwable thrown) {
                                    primary = thrown;
                                    throw thrown;
                                }
                            } catch (Throwable thrown) {
                                if (isNotNull(socket)) {
                                    if (isNotNull(primary)) {
                                        try {
                                            socket.close();
                                        } catch (Throwable closeError) {
                                            primary.addSuppressed(closeError);
                                            "".length();
                                            if (" ".length() > " ".length()) {
                                                return;
                                            }
                                            throw thrown;
                                        }
                                        "".length();
                                        if ((((0x5d ^ 0x50) << "   ".length() ^ (0xd5 ^ 0xb4)) & (0x9e ^ 0x87
                                                ^ " ".length() << (" ".length() << (" ".length() << " ".length()))
                                                ^ -" ".length())) != 0) {
                                            return;
                                        }
                                    } else {
                                        socket.close();
                                    }
                                }
                                throw thrown;
                            }
                            if (isNotNull(socket)) {
                                if (isNotNull(primary)) {
                                    try {
                                        socket.close();
                                    } catch (Throwable closeError) {
                                        primary.addSuppressed(closeError);
                                        "".length();
                                        if ("   ".length() > " ".length() << (" ".length() << " ".length())) {
                                            return;
                                        }
                                        break session;
                                    }
                                    "".length();
                                    if ("   ".length() == " ".length() << " ".length()) {
                                        return;
                                    }
                                } else {
                                    socket.close();
                                    "".length();
                                    if (null != null) {
                                        return;
                                    }
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            byte[] failureKeyBytes = new byte[constants[0]];
                            failureKeyBytes[constants[1]] = (byte) constants[1];
                            failureKeyBytes[constants[2]] = (byte) constants[84];
                            failureKeyBytes[constants[4]] = (byte) constants[1];
                            failureKeyBytes[constants[5]] = (byte) constants[47];
                            failureKeyBytes[constants[7]] = (byte) constants[1];
                            failureKeyBytes[constants[8]] = (byte) constants[3];
                            failureKeyBytes[constants[10]] = (byte) constants[1];
                            failureKeyBytes[constants[11]] = (byte) constants[71];
                            failureKeyBytes[constants[13]] = (byte) constants[1];
                            failureKeyBytes[constants[14]] = (byte) constants[89];
                            failureKeyBytes[constants[16]] = (byte) constants[1];
                            failureKeyBytes[constants[17]] = (byte) constants[69];
                            failureKeyBytes[constants[19]] = (byte) constants[1];
                            failureKeyBytes[constants[20]] = (byte) constants[53];
                            failureKeyBytes[constants[21]] = (byte) constants[1];
                            failureKeyBytes[constants[22]] = (byte) constants[84];
                            String failureKey = StringDecoder.decodeBytePairs(failureKeyBytes);
                            byte[] failureMessageBytes = new byte[constants[101]];
                            failureMessageBytes[constants[1]] = (byte) constants[1];
                            failureMessageBytes[constants[2]] = (byte) constants[25];
                            failureMessageBytes[constants[4]] = (byte) constants[1];
                            failureMessageBytes[constants[5]] = (byte) constants[98];
                            failureMessageBytes[constants[7]] = (byte) constants[1];
                            failureMessageBytes[constants[8]] = (byte) constants[101];
                            failureMessageBytes[constants[10]] = (byte) constants[1];
                            failureMessageBytes[constants[11]] = (byte) constants[111];
                            failureMessageBytes[constants[13]] = (byte) constants[1];
                            failureMessageBytes[constants[14]] = (byte) constants[36];
                            failureMessageBytes[constants[16]] = (byte) constants[1];
                            failureMessageBytes[constants[17]] = (byte) constants[75];
                            failureMessageBytes[constants[19]] = (byte) constants[1];
                            failureMessageBytes[constants[20]] = (byte) constants[111];
                            failureMessageBytes[constants[21]] = (byte) constants[1];
                            failureMessageBytes[constants[22]] = (byte) constants[83];
                            failureMessageBytes[constants[0]] = (byte) constants[1];
                            failureMessageBytes[constants[31]] = (byte) constants[36];
                            failureMessageBytes[constants[32]] = (byte) constants[1];
                            failureMessageBytes[constants[33]] = (byte) constants[102];
                            failureMessageBytes[constants[34]] = (byte) constants[1];
                            failureMessageBytes[constants[35]] = (byte) constants[76];
                            failureMessageBytes[constants[37]] = (byte) constants[1];
                            failureMessageBytes[constants[38]] = (byte) constants[102];
                            failureMessageBytes[constants[40]] = (byte) constants[1];
                            failureMessageBytes[constants[41]] = (byte) constants[28];
                            failureMessageBytes[constants[43]] = (byte) constants[1];
                            failureMessageBytes[constants[44]] = (byte) constants[94];
                            failureMessageBytes[constants[45]] = (byte) constants[1];
                            failureMessageBytes[constants[46]] = (byte) constants[83];
                            failureMessageBytes[constants[48]] = (byte) constants[1];
                            failureMessageBytes[constants[49]] = (byte) constants[96];
                            failureMessageBytes[constants[51]] = (byte) constants[1];
                            failureMessageBytes[constants[52]] = (byte) constants[100];
                            failureMessageBytes[constants[54]] = (byte) constants[1];
                            failureMessageBytes[constants[55]] = (byte) constants[53];
                            failureMessageBytes[constants[56]] = (byte) constants[1];
                            failureMessageBytes[constants[57]] = (byte) constants[80];
                            failureMessageBytes[constants[58]] = (byte) constants[1];
                            failureMessageBytes[constants[59]] = (byte) constants[67];
                            failureMessageBytes[constants[60]] = (byte) constants[1];
                            failureMessageBytes[constants[61]] = (byte) constants[100];
                            failureMessageBytes[constants[62]] = (byte) constants[1];
                            failureMessageBytes[constants[50]] = (byte) constants[94];
                            failureMessageBytes[constants[63]] = (byte) constants[1];
                            failureMessageBytes[constants[64]] = (byte) constants[94];
                            failureMessageBytes[constants[66]] = (byte) constants[1];
                            failureMessageBytes[constants[67]] = (byte) constants[77];
                            failureMessageBytes[constants[12]] = (byte) constants[1];
                            failureMessageBytes[constants[6]] = (byte) constants[12];
                            failureMessageBytes[constants[47]] = (byte) constants[1];
                            failureMessageBytes[constants[18]] = (byte) constants[9];
                            failureMessageBytes[constants[3]] = (byte) constants[1];
                            failureMessageBytes[constants[53]] = (byte) constants[74];
                            failureMessageBytes[constants[23]] = (byte) constants[1];
                            failureMessageBytes[constants[79]] = (byte) constants[97];
                            failureMessageBytes[constants[15]] = (byte) constants[1];
                            failureMessageBytes[constants[84]] = (byte) constants[86];
                            failureMessageBytes[constants[103]] = (byte) constants[1];
                            failureMessageBytes[constants[104]] = (byte) constants[116];
                            failureMessageBytes[constants[105]] = (byte) constants[1];
                            failureMessageBytes[constants[65]] = (byte) constants[25];
                            failureMessageBytes[constants[107]] = (byte) constants[1];
                            failureMessageBytes[constants[108]] = (byte) constants[90];
                            failureMessageBytes[constants[109]] = (byte) constants[1];
                            failureMessageBytes[constants[95]] = (byte) constants[79];
                            failureMessageBytes[constants[106]] = (byte) constants[1];
                            failureMessageBytes[constants[93]] = (byte) constants[115];
                            failureMessageBytes[constants[110]] = (byte) constants[1];
                            failureMessageBytes[constants[24]] = (byte) constants[83];
                            failureMessageBytes[constants[111]] = (byte) constants[1];
                            failureMessageBytes[constants[102]] = (byte) constants[112];
                            failureMessageBytes[constants[42]] = (byte) constants[1];
                            failureMessageBytes[constants[73]] = (byte) constants[80];
                            failureMessageBytes[constants[112]] = (byte) constants[1];
                            failureMessageBytes[constants[113]] = (byte) constants[101];
                            failureMessageBytes[constants[114]] = (byte) constants[1];
                            failureMessageBytes[constants[26]] = (byte) constants[102];
                            failureMessageBytes[constants[74]] = (byte) constants[1];
                            failureMessageBytes[constants[77]] = (byte) constants[112];
                            failureMessageBytes[constants[28]] = (byte) constants[1];
                            failureMessageBytes[constants[82]] = (byte) constants[9];
                            failureMessageBytes[constants[39]] = (byte) constants[1];
                            failureMessageBytes[constants[30]] = (byte) constants[15];
                            failureMessageBytes[constants[90]] = (byte) constants[1];
                            failureMessageBytes[constants[88]] = (byte) constants[95];
                            failureMessageBytes[constants[85]] = (byte) constants[1];
                            failureMessageBytes[constants[115]] = (byte) constants[87];
                            failureMessageBytes[constants[97]] = (byte) constants[1];
                            failureMessageBytes[constants[117]] = (byte) constants[99];
                            failureMessageBytes[constants[72]] = (byte) constants[1];
                            failureMessageBytes[constants[118]] = (byte) constants[97];
                            failureMessageBytes[constants[119]] = (byte) constants[1];
                            failureMessageBytes[constants[120]] = (byte) constants[94];
                            failureMessageBytes[constants[121]] = (byte) constants[1];
                            failureMessageBytes[constants[122]] = (byte) constants[113];
                            failureMessageBytes[constants[123]] = (byte) constants[1];
                            failureMessageBytes[constants[69]] = (byte) constants[88];
                            failureMessageBytes[constants[9]] = (byte) constants[1];
                            failureMessageBytes[constants[89]] = (byte) constants[102];
                            failureMessageBytes[constants[70]] = (byte) constants[1];
                            failureMessageBytes[constants[92]] = (byte) constants[98];
                            failureMessageBytes[constants[71]] = (byte) constants[1];
                            failureMessageBytes[constants[27]] = (byte) constants[82];
                            failureMessageBytes[constants[25]] = (byte) constants[1];
                            failureMessageBytes[constants[99]] = (byte) constants[25];
                            failureMessageBytes[constants[91]] = (byte) constants[1];
                            failureMessageBytes[constants[78]] = (byte) constants[82];
                            failureMessageBytes[constants[80]] = (byte) constants[1];
                            failureMessageBytes[constants[76]] = (byte) constants[65];
                            failureMessageBytes[constants[116]] = (byte) constants[1];
                            failureMessageBytes[constants[87]] = (byte) constants[65];
                            GameCanvas.showAlert(StringDecoder.decryptBlowfish(failureKey,
                                    StringDecoder.decodeBytePairs(failureMessageBytes)));
                            break pollCycle;
                        }
                    }
                    "".length();
                    if (" ".length() << " ".length() > "   ".length()) {
                        return;
                    }
                } catch (Exception e) {
                    "".length();
                    if ((0x3d ^ 0x7a ^ (0 ^ 0x21) << " ".length()) == 0) {
                        return;
                    }
                    continue;
                }
            }
            "".length();
            if (-" ".length() >= 0) {
                return;
            }
        }
    }

    public static void cinitclone() {
        initConstants();
        records = new ChatClient5();
        messages = new ChatClient3();
    }

    public static Socket openSocket(String host, int port) {
        try {
            return new Socket(host, port);
        } catch (Exception e) {
            return null;
        }
    }

    // Index and value table used by the byte-array strings and the port above.
    private static void initConstants() {
        constants = new int[124];
        constants[0] = " ".length() << (" ".length() << (" ".length() << " ".length()));
        constants[1] = " ".length() & ~" ".length();
        constants[2] = " ".length();
        constants[3] = (4 ^ 9) << (" ".length() << " ".length());
        constants[4] = " ".length() << " ".length();
        constants[5] = "   ".length();
        constants[6] = "   ".length() << (0x98 ^ 0x9d) ^ (0x40 ^ 0x11);
        constants[7] = " ".length() << (" ".length() << " ".length());
        constants[8] = "   ".length() << ("   ".length() << " ".length()) ^ 167 + 19 - 119 + 130;
        constants[9] = (0x7c ^ 0x4d) << " ".length();
        constants[10] = "   ".length() << " ".length();
        constants[11] = 0x8f ^ 0x88;
        constants[12] = "   ".length() << (" ".length() << (" ".length() << " ".length()));
        constants[13] = " ".length() << "   ".length();
        constants[14] = 0x7d ^ 0x74;
        constants[15] = (0x19 ^ 0x54 ^ (0x38 ^ 0x1d) << " ".length()) << "   ".length();
        constants[16] = (0x86 ^ 0x83) << " ".length();
        constants[17] = 0x2f ^ 0x24;
        constants[18] = 0x3e ^ 0xd;
        constants[19] = "   ".length() << (" ".length() << " ".length());
        constants[20] = 0xce ^ 0xc3;
        constants[21] = (" ".length() << (" ".length() << (" ".length() << " ".length())) ^ (0x84 ^ 0x93))
                << " ".length();
        constants[22] = 0xa3 ^ 0xac;
        constants[23] = ((0xa9 ^ 0xa0) << (" ".length() << (" ".length() << " ".length())) ^ 102 + 98 - 74 + 13)
                << " ".length();
        constants[24] = 0x61 ^ 0x24;
        constants[25] = (1 ^ 0xc) << "   ".length();
        constants[26] = 0xe2 ^ 0xaf;
        constants[27] = 0x34 ^ 0x53;
        constants[28] = (0x2e ^ 0x2b) << (" ".length() << (" ".length() << " ".length()));
        constants[29] = (0x43 ^ 0x4c) << (" ".length() << (" ".length() << " ".length())) ^ 81 + 130 - 91 + 13;
        constants[30] = (0x82 ^ 0x9f) << (" ".length() << " ".length()) ^ (0x3c ^ 0x1b);
        constants[31] = 139 + 99 - 91 + 44 ^ (0x17 ^ 0x40) << " ".length();
        constants[32] = (9 + 54 - 5 + 133 ^ (0x4e ^ 0x15) << " ".length()) << " ".length();
        constants[33] = 0xa1 ^ 0xb2;
        constants[34] = (0x30 ^ 0x35) << (" ".length() << " ".length());
        constants[35] = (0x3d ^ 0x1a) << (" ".length() << " ".length()) ^ 17 + 130 - 77 + 67;
        constants[36] = (" ".length() << "   ".length() ^ (0x27 ^ 0x14)) << " ".length();
        constants[37] = ("   ".length() << (" ".length() << (" ".length() << " ".length())) ^ (0x68 ^ 0x53))
                << " ".length();
        constants[38] = 88 + 28 - 91 + 152 ^ (0x63 ^ 0x30) << " ".length();
        constants[39] = (97 + 46 - 33 + 41 ^ (0xfe ^ 0xa1) << " ".length()) << " ".length();
        constants[40] = "   ".length() << "   ".length();
        constants[41] = 0x43 ^ 0x5a;
        constants[42] = ((0x1b ^ 0x12) << " ".length() ^ (0x69 ^ 0x72)) << "   ".length();
        constants[43] = (0x29 ^ 0x24) << " ".length();
        constants[44] = 0xdc ^ 0xc7;
        constants[45] = ((0x4d ^ 0x66) << (" ".length() << " ".length()) ^ 49 + 132 - 135 + 125)
                << (" ".length() << " ".length());
        constants[46] = 19 + 85 - 7 + 42 ^ (0x24 ^ 0x6f) << " ".length();
        constants[47] = (0x98 ^ 0x81) << " ".length();
        constants[48] = (0x44 ^ 0x11 ^ (0x53 ^ 0x7e) << " ".length()) << " ".length();
        constants[49] = 0x68 ^ 0x77;
        constants[50] = 67 + 60 - 58 + 86 ^ (0x87 ^ 0x8c) << (" ".length() << (" ".length() << " ".length()));
        constants[51] = " ".length() << (85 + 89 - 106 + 115 ^ (0 ^ 0x59) << " ".length());
        constants[52] = 0x2e ^ 0xf;
        constants[53] = 100 + 13 - 71 + 91 ^ (0xb4 ^ 0xbf) << (" ".length() << (" ".length() << " ".length()));
        constants[54] = (91 + 63 - 85 + 76 ^ " ".length() << (0x61 ^ 0x66)) << " ".length();
        constants[55] = 7 ^ 0x24;
        constants[56] = (0x71 ^ 0x78) << (" ".length() << " ".length());
        constants[57] = 0x68 ^ 0x4d;
        constants[58] = (0x9b ^ 0x88) << " ".length();
        constants[59] = (0x31 ^ 0x42) << " ".length() ^ 41 + 44 - 42 + 150;
        constants[60] = (0x93 ^ 0x96) << "   ".length();
        constants[61] = 0xa3 ^ 0x8a;
        constants[62] = ("   ".length() << (0x26 ^ 0x23) ^ (0xb5 ^ 0xc0)) << " ".length();
        constants[63] = (0x96 ^ 0x9d) << (" ".length() << " ".length());
        constants[64] = 0x11 ^ 0x4a ^ (0x83 ^ 0xb8) << " ".length();
        constants[65] = (0x68 ^ 0x45) << " ".length() ^ (0x1b ^ 0x7c);
        constants[66] = (0x40 ^ 0x57) << " ".length();
        constants[67] = 0x65 ^ 0x4a;
        constants[68] = 124 + 10 - -296 + 75 << (" ".length() << (" ".length() << " ".length()));
        constants[69] = 0x71 ^ 0x10;
        constants[70] = (0xa6 ^ 0xbf) << (" ".length() << " ".length());
        constants[71] = (0x75 ^ 0x6e ^ (0x97 ^ 0x92) << "   ".length()) << " ".length();
        constants[72] = ((0xec ^ 0xa3) << " ".length() ^ 79 + 19 - 96 + 177) << " ".length();
        constants[73] = 0xe2 ^ 0xab;
        constants[74] = (0x7d ^ 0x76 ^ (0x76 ^ 0x7d) << (" ".length() << " ".length())) << " ".length();
        constants[75] = (98 + 104 - 74 + 5 ^ (0x13 ^ 0x3c) << (" ".length() << " ".length())) << " ".length();
        constants[76] = 0x4b ^ 0x26;
        constants[77] = 0xeb ^ 0xa4;
        constants[78] = 0xf2 ^ 0x99;
        constants[79] = 0x33 ^ 0x72 ^ (0xa7 ^ 0x9c) << " ".length();
        constants[80] = ((0x6a ^ 0x29) << " ".length() ^ 136 + 121 - 123 + 23) << (" ".length() << " ".length());
        constants[81] = 0x3b ^ 0x48;
        constants[82] = 0x30 ^ 0x61;
        constants[83] = 0x2a ^ 0x5d;
        constants[84] = 93 + 52 - 124 + 116 ^ (0x44 ^ 0x4f) << (" ".length() << (" ".length() << " ".length()));
        constants[85] = (0x91 ^ 0xba) << " ".length();
        constants[86] = 0x43 ^ 0x34 ^ (0x83 ^ 0x84) << " ".length();
        constants[87] = 0xaa ^ 0xb9 ^ (4 ^ 0x1b) << (" ".length() << " ".length());
        constants[88] = 0xa6 ^ 0xc1 ^ (0x59 ^ 0x40) << " ".length();
        constants[89] = 0x59 ^ 0x78 ^ (0x4a ^ 0x6b) << " ".length();
        constants[90] = (0x6c ^ 0x4f ^ (0x2a ^ 0x31) << " ".length()) << (" ".length() << " ".length());
        constants[91] = (0x49 ^ 0x7c) << " ".length();
        constants[92] = 26 + 185 - 57 + 55 ^ (0x76 ^ 0x5b) << (" ".length() << " ".length());
        constants[93] = 0x2e ^ 0x6d;
        constants[94] = 0xfa ^ 0x8b;
        constants[95] = 0x27 ^ 0x66;
        constants[96] = (0xb2 ^ 0xbd) << "   ".length();
        constants[97] = (0x3a ^ 0x31) << "   ".length();
        constants[98] = ((0x11 ^ 0x7c) << " ".length() ^ 104 + 95 - 15 + 15) << (" ".length() << " ".length());
        constants[99] = 0x79 ^ 0x10;
        constants[100] = (0 ^ 0x3d) << " ".length();
        constants[101] = (0x99 ^ 0x9e) << (" ".length() << (" ".length() << " ".length()));
        constants[102] = 0x64 ^ 0x23;
        constants[103] = (0x63 ^ 0x7e) << " ".length();
        constants[104] = 0xaf ^ 0x94;
        constants[105] = (7 ^ 8) << (" ".length() << " ".length());
        constants[106] = (46 + 89 - -22 + 10 ^ (0xce ^ 0x8d) << " ".length()) << " ".length();
        constants[107] = ((0x5d ^ 0x58) << "   ".length() ^ (0xb2 ^ 0x85)) << " ".length();
        constants[108] = 0x34 ^ 0xb;
        constants[109] = " ".length() << ("   ".length() << " ".length());
        constants[110] = (0x60 ^ 0x71) << (" ".length() << " ".length());
        constants[111] = (0x6f ^ 0x4c) << " ".length();
        constants[112] = (0x1d ^ 0x38) << " ".length();
        constants[113] = 0xda ^ 0x91;
        constants[114] = (0x49 ^ 0x5a) << (" ".length() << " ".length());
        constants[115] = 0x15 ^ 0x42;
        constants[116] = (0x8a ^ 0xbd) << " ".length();
        constants[117] = 0x88 ^ 0x93 ^ (0x1b ^ 0x3a) << " ".length();
        constants[118] = (0 ^ 0xd) << (" ".length() << " ".length()) ^ (0xac ^ 0xc3);
        constants[119] = (0xb4 ^ 0xa3) << (" ".length() << " ".length());
        constants[120] = 0x16 ^ 0x4b;
        constants[121] = ((0x46 ^ 0x41) << (" ".length() << " ".length()) ^ (0x97 ^ 0xa4)) << " ".length();
        constants[122] = 0x21 ^ 0x7e;
        constants[123] = "   ".length() << (0xa ^ 0xf);
    }

    private static boolean isLess(int i, int limit) {
        return i < limit;
    }

    private static boolean isNotNull(Object o) {
        return o != null;
    }

    private static boolean isNonZero(int i) {
        return i != 0;
    }

    private static boolean isZero(int i) {
        return i == 0;
    }

    public static void clears() {
        records = null;
        running = false;
        authenticated = false;
        messages = null;
        sentHello = false;
        constants = null;
    }
}
