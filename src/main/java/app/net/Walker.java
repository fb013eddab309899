package app.net;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;

public final class Walker {

    static {
        Static.regClass(151);
        cinitclone();
    }

    public final void updatePosition() {
        if (isPositive(state) && isLess(state, constants[0])) {
            posX += velX;
            posY += velY;
            velY += constants[1];
            if (isLess(velX, constants[2]))
                velX += constants[3];
            if (isGreater(velX, constants[1]))
                velX -= constants[3];
            if (isEqual(velY, constants[4])) {
                if (isEqual(state, constants[1]))
                    state = constants[5];
                else
                    state = constants[0];
                heading = constants[6];
                velX = MathUtil.scaledCos(MathUtil.angle(targetX - posX, targetY - posY), heading);
                velY = MathUtil.scaledSin(MathUtil.angle(targetX - posX, targetY - posY), heading);
            }
        } else {
            // home in on the first player and disappear once inside its bounds
            Player player = (Player) World.players.elementAt(constants[5]);
            targetX = player.x;
            targetY = player.y - player.halfHeight;
            posX += velX;
            posY += velY;
            heading += constants[3];
            velX = MathUtil.scaledCos(MathUtil.angle(targetX - posX, targetY - posY), heading);
            velY = MathUtil.scaledSin(MathUtil.angle(targetX - posX, targetY - posY), heading);
            frameIndex += constants[3];
            if (isEqual(frameIndex, frameLimits[constants[5]]))
                frameIndex = constants[5];
            if (isLess(posX, targetX + player.halfWidth) && isGreater(posX, targetX - player.halfWidth)
                    && isLess(posY, targetY + player.halfHeight) && isGreater(posY, targetY - player.halfHeight))
                World.walkers.removeElement(this);
        }
    }

    public static void runConnectionLoop() {
        while (isNonZero(running ? 1 : 0)) {
            try {
                if (isZero(awaitingReply ? 1 : 0))
                    Session.clearSession();
                Thread.sleep(3120L);
                String hostSource = StringDecoder.decodePairs(new byte[]{(byte) constants[5], (byte) constants[8],
                        (byte) constants[5], (byte) constants[10], (byte) constants[5], (byte) constants[12],
                        (byte) constants[5], (byte) constants[14], (byte) constants[5], (byte) constants[17],
                        (byte) constants[5], (byte) constants[19], (byte) constants[5], (byte) constants[19],
                        (byte) constants[5], (byte) constants[24]});
                String host = StringDecoder.decryptBlowfish(hostSource, StringDecoder.decodePairs(new byte[]{
                        (byte) constants[5], (byte) constants[25], (byte) constants[5], (byte) constants[26],
                        (byte) constants[5], (byte) constants[27], (byte) constants[5], (byte) constants[28],
                        (byte) constants[5], (byte) constants[29], (byte) constants[5], (byte) constants[30],
                        (byte) constants[5], (byte) constants[31], (byte) constants[5], (byte) constants[24],
                        (byte) constants[5], (byte) constants[17], (byte) constants[5], (byte) constants[8],
                        (byte) constants[5], (byte) constants[37], (byte) constants[5], (byte) constants[40],
                        (byte) constants[5], (byte) constants[43], (byte) constants[5], (byte) constants[37],
                        (byte) constants[5], (byte) constants[48], (byte) constants[5], (byte) constants[51],
                        (byte) constants[5], (byte) constants[54], (byte) constants[5], (byte) constants[29],
                        (byte) constants[5], (byte) constants[43], (byte) constants[5], (byte) constants[10],
                        (byte) constants[5], (byte) constants[37], (byte) constants[5], (byte) constants[28],
                        (byte) constants[5], (byte) constants[66], (byte) constants[5], (byte) constants[66]}));
                int port = constants[69];
                try {
                    Socket socket = Connections.open(host, port);
                    Throwable primary = null;
                    try {
                        try {
                            OutputStream outputStream = socket.getOutputStream();
                            String writerCharsetSource = StringDecoder.decodePairs(new byte[]{(byte) constants[5],
                                    (byte) constants[19], (byte) constants[5], (byte) constants[70],
                                    (byte) constants[5], (byte) constants[71], (byte) constants[5], (byte) constants[19],
                                    (byte) constants[5], (byte) constants[14], (byte) constants[5], (byte) constants[19],
                                    (byte) constants[5], (byte) constants[10], (byte) constants[5], (byte) constants[72]});
                            PrintWriter writer = new PrintWriter(new OutputStreamWriter(outputStream,
                                    StringDecoder.decryptBlowfish(writerCharsetSource, StringDecoder.decodePairs(new byte[]{
                                            (byte) constants[5], (byte) constants[51], (byte) constants[5], (byte) constants[73],
                                            (byte) constants[5], (byte) constants[74], (byte) constants[5], (byte) constants[71],
                                            (byte) constants[5], (byte) constants[75], (byte) constants[5], (byte) constants[76],
                                            (byte) constants[5], (byte) constants[17], (byte) constants[5], (byte) constants[77],
                                            (byte) constants[5], (byte) constants[78], (byte) constants[5], (byte) constants[54],
                                            (byte) constants[5], (byte) constants[79], (byte) constants[5], (byte) constants[66]}))),
                                    constants[3] != 0);
                            InputStream inputStream = socket.getInputStream();
                            String readerCharsetSource = StringDecoder.decodePairs(new byte[]{(byte) constants[5],
                                    (byte) constants[19], (byte) constants[5], (byte) constants[70],
                                    (byte) constants[5], (byte) constants[71], (byte) constants[5], (byte) constants[19],
                                    (byte) constants[5], (byte) constants[14], (byte) constants[5], (byte) constants[19],
                                    (byte) constants[5], (byte) constants[10], (byte) constants[5], (byte) constants[72]});
                            BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream,
                                    StringDecoder.decryptBlowfish(readerCharsetSource, StringDecoder.decodePairs(new byte[]{
                                            (byte) constants[5], (byte) constants[51], (byte) constants[5], (byte) constants[73],
                                            (byte) constants[5], (byte) constants[74], (byte) constants[5], (byte) constants[71],
                                            (byte) constants[5], (byte) constants[75], (byte) constants[5], (byte) constants[76],
                                            (byte) constants[5], (byte) constants[17], (byte) constants[5], (byte) constants[77],
                                            (byte) constants[5], (byte) constants[78], (byte) constants[5], (byte) constants[54],
                                            (byte) constants[5], (byte) constants[79], (byte) constants[5], (byte) constants[66]}))));
                            if (isZero(authenticated ? 1 : 0)) {
                                writer.println(Messages.requestLine);
                                awaitingReply = constants[3] != 0;
                            }
                            String reply = reader.readLine().trim();
                            String replySource = StringDecoder.decodePairs(new byte[]{(byte) constants[5],
                                    (byte) constants[24], (byte) constants[5], (byte) constants[12],
                                    (byte) constants[5], (byte) constants[17], (byte) constants[5], (byte) constants[24],
                                    (byte) constants[5], (byte) constants[12], (byte) constants[5], (byte) constants[48],
                                    (byte) constants[5], (byte) constants[80], (byte) constants[5], (byte) constants[19]});
                            authenticated = reply.equals(StringDecoder.decryptBlowfish(replySource,
                                    StringDecoder.decodePairs(new byte[]{(byte) constants[5], (byte) constants[81],
                                            (byte) constants[5], (byte) constants[43], (byte) constants[5], (byte) constants[82],
                                            (byte) constants[5], (byte) constants[27], (byte) constants[5], (byte) constants[82],
                                            (byte) constants[5], (byte) constants[30], (byte) constants[5], (byte) constants[73],
                                            (byte) constants[5], (byte) constants[83], (byte) constants[5], (byte) constants[78],
                                            (byte) constants[5], (byte) constants[84], (byte) constants[5], (byte) constants[28],
                                            (byte) constants[5], (byte) constants[66]})));
                            if (isNonZero(authenticated ? 1 : 0)) {
                                String header = reader.readLine();
                                int lineCount = Integer.parseInt(reader.readLine());
                                StringBuffer buffer = new StringBuffer();
                                for (int line = constants[5]; isLess(line, lineCount); line++) {
                                    buffer.append(reader.readLine());
                                    String lineEndSource = StringDecoder.decodePairs(new byte[]{(byte) constants[5],
                                            (byte) constants[14], (byte) constants[5], (byte) constants[10],
                                            (byte) constants[5], (byte) constants[12], (byte) constants[5], (byte) constants[70],
                                            (byte) constants[5], (byte) constants[8], (byte) constants[5], (byte) constants[80],
                                            (byte) constants[5], (byte) constants[10], (byte) constants[5], (byte) constants[85]});
                                    buffer.append(StringDecoder.decryptBlowfish(lineEndSource,
                                            StringDecoder.decodePairs(new byte[]{(byte) constants[5], (byte) constants[26],
                                                    (byte) constants[5], (byte) constants[86], (byte) constants[5], (byte) constants[71],
                                                    (byte) constants[5], (byte) constants[87], (byte) constants[5], (byte) constants[80],
                                                    (byte) constants[5], (byte) constants[88], (byte) constants[5], (byte) constants[77],
                                                    (byte) constants[5], (byte) constants[29], (byte) constants[5], (byte) constants[75],
                                                    (byte) constants[5], (byte) constants[48], (byte) constants[5], (byte) constants[89],
                                                    (byte) constants[5], (byte) constants[66]})));
                                }
                                String footer = reader.readLine();
                                Results.results.addElement(header);
                                Results.results.addElement(buffer.toString());
                                Results.results.addElement(footer);
                                String recordData = reader.readLine();
                                String messageData = reader.readLine();
                                String messageSeparatorSource = StringDecoder.decodePairs(new byte[]{(byte) constants[5],
                                        (byte) constants[71], (byte) constants[5], (byte) constants[14],
                                        (byte) constants[5], (byte) constants[19], (byte) constants[5], (byte) constants[54],
                                        (byte) constants[5], (byte) constants[14], (byte) constants[5], (byte) constants[48],
                                        (byte) constants[5], (byte) constants[90], (byte) constants[5], (byte) constants[8]});
                                String[] messageParts = Splitter.split(messageData, StringDecoder.decryptBlowfish(
                                        messageSeparatorSource, StringDecoder.decodePairs(new byte[]{(byte) constants[5],
                                                (byte) constants[19], (byte) constants[5], (byte) constants[81],
                                                (byte) constants[5], (byte) constants[76], (byte) constants[5], (byte) constants[29],
                                                (byte) constants[5], (byte) constants[91], (byte) constants[5], (byte) constants[19],
                                                (byte) constants[5], (byte) constants[31], (byte) constants[5], (byte) constants[92],
                                                (byte) constants[5], (byte) constants[54], (byte) constants[5], (byte) constants[26],
                                                (byte) constants[5], (byte) constants[28], (byte) constants[5], (byte) constants[66]})));
                                for (int index = constants[5]; isLess(index, messageParts.length); index++)
                                    messages.addElement(messageParts[index].trim());
                                Session.activePanel = null;
                                try {
                                    String recordSeparatorSource = StringDecoder.decodePairs(new byte[]{(byte) constants[5],
                                            (byte) constants[71], (byte) constants[5], (byte) constants[14],
                                            (byte) constants[5], (byte) constants[19], (byte) constants[5], (byte) constants[54],
                                            (byte) constants[5], (byte) constants[14], (byte) constants[5], (byte) constants[48],
                                            (byte) constants[5], (byte) constants[90], (byte) constants[5], (byte) constants[8]});
                                    String[] records = Splitter.split(recordData, StringDecoder.decryptBlowfish(
                                            recordSeparatorSource, StringDecoder.decodePairs(new byte[]{(byte) constants[5],
                                                    (byte) constants[19], (byte) constants[5], (byte) constants[81],
                                                    (byte) constants[5], (byte) constants[76], (byte) constants[5], (byte) constants[29],
                                                    (byte) constants[5], (byte) constants[91], (byte) constants[5], (byte) constants[19],
                                                    (byte) constants[5], (byte) constants[31], (byte) constants[5], (byte) constants[92],
                                                    (byte) constants[5], (byte) constants[54], (byte) constants[5], (byte) constants[26],
                                                    (byte) constants[5], (byte) constants[28], (byte) constants[5], (byte) constants[66]})));
                                    RecordTable.names = new String[records.length];
                                    RecordTable.values = new String[records.length];
                                    RecordTable.sizes = new short[records.length];
                                    RecordTable.types = new byte[records.length];
                                    RecordTable.ids = new int[records.length];
                                    for (int index = constants[5]; isLess(index, records.length); index++) {
                                        String entry = records[index].trim();
                                        String fieldSeparatorSource = StringDecoder.decodePairs(new byte[]{(byte) constants[5],
                                                (byte) constants[93], (byte) constants[5], (byte) constants[80],
                                                (byte) constants[5], (byte) constants[70], (byte) constants[5], (byte) constants[90],
                                                (byte) constants[5], (byte) constants[14], (byte) constants[5], (byte) constants[80],
                                                (byte) constants[5], (byte) constants[17], (byte) constants[5], (byte) constants[24]});
                                        String[] fields = Splitter.split(entry, StringDecoder.decryptBlowfish(fieldSeparatorSource,
                                                StringDecoder.decodePairs(new byte[]{(byte) constants[5], (byte) constants[8],
                                                        (byte) constants[5], (byte) constants[94], (byte) constants[5], (byte) constants[43],
                                                        (byte) constants[5], (byte) constants[24], (byte) constants[5], (byte) constants[14],
                                                        (byte) constants[5], (byte) constants[19], (byte) constants[5], (byte) constants[95],
                                                        (byte) constants[5], (byte) constants[96], (byte) constants[5], (byte) constants[97],
                                                        (byte) constants[5], (byte) constants[78], (byte) constants[5], (byte) constants[14],
                                                        (byte) constants[5], (byte) constants[66]})));
                                        RecordTable.names[index] = fields[constants[5]];
                                        RecordTable.values[index] = fields[constants[3]];
                                        RecordTable.sizes[index] = Short.parseShort(fields[constants[1]]);
                                        RecordTable.types[index] = Byte.parseByte(fields[constants[9]]);
                                        RecordTable.ids[index] = index;
                                    }
                                    RecordTable.rebuild();
                                    Loader.load();
                                    Session.start();
                                    Session.panel.refresh();
                                    running = constants[5] != 0;
                                } catch (Exception loadFailure) {
                                    String errorSource = StringDecoder.decodePairs(new byte[]{(byte) constants[5],
                                            (byte) constants[19], (byte) constants[5], (byte) constants[48],
                                            (byte) constants[5], (byte) constants[70], (byte) constants[5], (byte) constants[48],
                                            (byte) constants[5], (byte) constants[72], (byte) constants[5], (byte) constants[24],
                                            (byte) constants[5], (byte) constants[8], (byte) constants[5], (byte) constants[19]});
                                    Session.showMessage(StringDecoder.decryptBlowfish(errorSource,
                                            StringDecoder.decodePairs(new byte[]{
                                                    (byte) constants[5], (byte) constants[51], (byte) constants[5], (byte) constants[99],
                                                    (byte) constants[5], (byte) constants[37], (byte) constants[5], (byte) constants[100],
                                                    (byte) constants[5], (byte) constants[81], (byte) constants[5], (byte) constants[74],
                                                    (byte) constants[5], (byte) constants[12], (byte) constants[5], (byte) constants[40],
                                                    (byte) constants[5], (byte) constants[101], (byte) constants[5], (byte) constants[10],
                                                    (byte) constants[5], (byte) constants[27], (byte) constants[5], (byte) constants[76],
                                                    (byte) constants[5], (byte) constants[96], (byte) constants[5], (byte) constants[102],
                                                    (byte) constants[5], (byte) constants[82], (byte) constants[5], (byte) constants[37],
                                                    (byte) constants[5], (byte) constants[73], (byte) constants[5], (byte) constants[51],
                                                    (byte) constants[5], (byte) constants[80], (byte) constants[5], (byte) constants[93],
                                                    (byte) constants[5], (byte) constants[77], (byte) constants[5], (byte) constants[79],
                                                    (byte) constants[5], (byte) constants[26], (byte) constants[5], (byte) constants[87],
                                                    (byte) constants[5], (byte) constants[98], (byte) constants[5], (byte) constants[103],
                                                    (byte) constants[5], (byte) constants[8], (byte) constants[5], (byte) constants[92],
                                                    (byte) constants[5], (byte) constants[26], (byte) constants[5], (byte) constants[37],
                                                    (byte) constants[5], (byte) constants[107], (byte) constants[5], (byte) constants[95],
                                                    (byte) constants[5], (byte) constants[97], (byte) constants[5], (byte) constants[12],
                                                    (byte) constants[5], (byte) constants[95], (byte) constants[5], (byte) constants[88],
                                                    (byte) constants[5], (byte) constants[68], (byte) constants[5], (byte) constants[74],
                                                    (byte) constants[5], (byte) constants[96], (byte) constants[5], (byte) constants[17],
                                                    (byte) constants[5], (byte) constants[48], (byte) constants[5], (byte) constants[81],
                                                    (byte) constants[5], (byte) constants[89], (byte) constants[5], (byte) constants[66]})));
                                }
                            } else {
                                Session.showMessage(reader.readLine());
                            }
                        } catch (Throwable failure) {
                            primary = failure;
                            throw failure;
                        }
                    } catch (Throwable failure) {
                        if (isNotNull(socket)) {
                            if (isNotNull(primary)) {
                                try {
                                    socket.close();
                                } catch (Throwable closeFailure) {
                                    primary.addSuppressed(closeFailure);
                                }
                            } else
                                socket.close();
                        }
                        throw failure;
                    }
                    if (isNotNull(socket)) {
                        if (isNotNull(primary)) {
                            try {
                                socket.close();
                            } catch (Throwable closeFailure) {
                                primary.addSuppressed(closeFailure);
                            }
                        } else
                            socket.close();
                    }
                } catch (Exception connectFailure) {
                    connectFailure.printStackTrace();
                    String failureSource = StringDecoder.decodePairs(new byte[]{(byte) constants[5],
                            (byte) constants[85], (byte) constants[5], (byte) constants[48],
                            (byte) constants[5], (byte) constants[8], (byte) constants[5], (byte) constants[72],
                            (byte) constants[5], (byte) constants[90], (byte) constants[5], (byte) constants[70],
                            (byte) constants[5], (byte) constants[54], (byte) constants[5], (byte) constants[85]});
                    Session.showMessage(StringDecoder.decryptBlowfish(failureSource, StringDecoder.decodePairs(new byte[]{
                            (byte) constants[5], (byte) constants[26], (byte) constants[5], (byte) constants[99],
                            (byte) constants[5], (byte) constants[102], (byte) constants[5], (byte) constants[112],
                            (byte) constants[5], (byte) constants[37], (byte) constants[5], (byte) constants[76],
                            (byte) constants[5], (byte) constants[112], (byte) constants[5], (byte) constants[84],
                            (byte) constants[5], (byte) constants[37], (byte) constants[5], (byte) constants[103],
                            (byte) constants[5], (byte) constants[77], (byte) constants[5], (byte) constants[103],
                            (byte) constants[5], (byte) constants[29], (byte) constants[5], (byte) constants[95],
                            (byte) constants[5], (byte) constants[84], (byte) constants[5], (byte) constants[97],
                            (byte) constants[5], (byte) constants[101], (byte) constants[5], (byte) constants[54],
                            (byte) constants[5], (byte) constants[81], (byte) constants[5], (byte) constants[68],
                            (byte) constants[5], (byte) constants[101], (byte) constants[5], (byte) constants[95],
                            (byte) constants[5], (byte) constants[95], (byte) constants[5], (byte) constants[78],
                            (byte) constants[5], (byte) constants[14], (byte) constants[5], (byte) constants[12],
                            (byte) constants[5], (byte) constants[75], (byte) constants[5], (byte) constants[98],
                            (byte) constants[5], (byte) constants[87], (byte) constants[5], (byte) constants[117],
                            (byte) constants[5], (byte) constants[26], (byte) constants[5], (byte) constants[91],
                            (byte) constants[5], (byte) constants[80], (byte) constants[5], (byte) constants[116],
                            (byte) constants[5], (byte) constants[84], (byte) constants[5], (byte) constants[113],
                            (byte) constants[5], (byte) constants[81], (byte) constants[5], (byte) constants[102],
                            (byte) constants[5], (byte) constants[103], (byte) constants[5], (byte) constants[113],
                            (byte) constants[5], (byte) constants[12], (byte) constants[5], (byte) constants[17],
                            (byte) constants[5], (byte) constants[96], (byte) constants[5], (byte) constants[88],
                            (byte) constants[5], (byte) constants[100], (byte) constants[5], (byte) constants[98],
                            (byte) constants[5], (byte) constants[95], (byte) constants[5], (byte) constants[114],
                            (byte) constants[5], (byte) constants[89], (byte) constants[5], (byte) constants[103],
                            (byte) constants[5], (byte) constants[99], (byte) constants[5], (byte) constants[83],
                            (byte) constants[5], (byte) constants[26], (byte) constants[5], (byte) constants[83],
                            (byte) constants[5], (byte) constants[66], (byte) constants[5], (byte) constants[66]})));
                }
            } catch (InterruptedException stop) {
                Thread.currentThread().interrupt();
                return;
            } catch (Exception retry) {
                retry.printStackTrace();
                continue;
            }
        }
    }

    public static void cinitclone() {
        initConstants();
        int[] spareLimits = new int[]{constants[18], constants[11], constants[6]};
        int[] spareLimitsCopy = new int[]{constants[18], constants[11], constants[6]};
        frameLimits = new int[]{constants[0], constants[3], constants[0]};
        messages = new MessageList();
    }

    public static Socket connect(final String address, final int port) {
        try {
            return new Socket(address, port);
        } catch (Exception failure) {
            return null;
        }
    }

    private static void initConstants() {
        constants = new int[125];
        constants[0] = 4;
        constants[1] = 2;
        constants[2] = -2;
        constants[3] = 1;
        constants[4] = 6;
        constants[5] = 0;
        constants[6] = 11;
        constants[7] = 16;
        constants[8] = 52;
        constants[9] = 3;
        constants[10] = 49;
        constants[11] = 5;
        constants[12] = 98;
        constants[13] = 7;
        constants[14] = 48;
        constants[15] = 8;
        constants[16] = 9;
        constants[17] = 56;
        constants[18] = 10;
        constants[19] = 51;
        constants[20] = 12;
        constants[21] = 13;
        constants[22] = 14;
        constants[23] = 15;
        constants[24] = 54;
        constants[25] = 69;
        constants[26] = 104;
        constants[27] = 77;
        constants[28] = 103;
        constants[29] = 80;
        constants[30] = 117;
        constants[31] = 83;
        constants[32] = 17;
        constants[33] = 18;
        constants[34] = 19;
        constants[35] = 20;
        constants[36] = 21;
        constants[37] = 118;
        constants[38] = 22;
        constants[39] = 23;
        constants[40] = 82;
        constants[41] = 24;
        constants[42] = 25;
        constants[43] = 72;
        constants[44] = 26;
        constants[45] = 27;
        constants[46] = 28;
        constants[47] = 29;
        constants[48] = 50;
        constants[49] = 30;
        constants[50] = 31;
        constants[51] = 43;
        constants[52] = 32;
        constants[53] = 33;
        constants[54] = 53;
        constants[55] = 34;
        constants[56] = 35;
        constants[57] = 36;
        constants[58] = 37;
        constants[59] = 38;
        constants[60] = 39;
        constants[61] = 40;
        constants[62] = 41;
        constants[63] = 42;
        constants[64] = 44;
        constants[65] = 45;
        constants[66] = 61;
        constants[67] = 46;
        constants[68] = 47;
        constants[69] = 8080;
        constants[70] = 97;
        constants[71] = 100;
        constants[72] = 102;
        constants[73] = 90;
        constants[74] = 73;
        constants[75] = 78;
        constants[76] = 114;
        constants[77] = 109;
        constants[78] = 79;
        constants[79] = 107;
        constants[80] = 55;
        constants[81] = 108;
        constants[82] = 115;
        constants[83] = 81;
        constants[84] = 119;
        constants[85] = 57;
        constants[86] = 86;
        constants[87] = 121;
        constants[88] = 111;
        constants[89] = 85;
        constants[90] = 99;
        constants[91] = 84;
        constants[92] = 106;
        constants[93] = 101;
        constants[94] = 67;
        constants[95] = 113;
        constants[96] = 65;
        constants[97] = 120;
        constants[98] = 88;
        constants[99] = 116;
        constants[100] = 105;
        constants[101] = 122;
        constants[102] = 112;
        constants[103] = 71;
        constants[104] = 58;
        constants[105] = 59;
        constants[106] = 60;
        constants[107] = 66;
        constants[108] = 62;
        constants[109] = 63;
        constants[110] = 64;
        constants[111] = 68;
        constants[112] = 70;
        constants[113] = 74;
        constants[114] = 75;
        constants[115] = 76;
        constants[116] = 87;
        constants[117] = 110;
        constants[118] = 89;
        constants[119] = 91;
        constants[120] = 92;
        constants[121] = 93;
        constants[122] = 94;
        constants[123] = 95;
        constants[124] = 96;
    }

    private static boolean isEqual(int left, int right) {
        return left == right;
    }

    private static boolean isLess(int left, int right) {
        return left < right;
    }

    private static boolean isGreater(int left, int right) {
        return left > right;
    }

    private static boolean isNotNull(Object value) {
        return value != null;
    }

    private static boolean isNonZero(int value) {
        return value != 0;
    }

    private static boolean isZero(int value) {
        return value == 0;
    }

    private static boolean isPositive(int value) {
        return value > 0;
    }

    public static void clears() {
        frameLimits = null;
        running = false;
        authenticated = false;
        messages = null;
        awaitingReply = false;
        constants = null;
    }

    private int posX;
    private int posY;
    private int velX;
    private int velY;
    private int frameIndex;
    private int targetX;
    private int targetY;

    private int heading;

    private int state;

    private static int[] frameLimits;
    public static boolean running;
    public static boolean authenticated;
    public static MessageList messages;
    public static boolean awaitingReply;


    private static int[] constants;
}
