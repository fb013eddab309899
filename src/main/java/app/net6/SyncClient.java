package app.net6;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;

public final class SyncClient {
   public MessageList lines = new MessageList();
   public String host;
   public int port;
   public static boolean running;
   public static boolean authenticated;
   public static MessageList entries;
   public static boolean connected;
   private static int[] constTable;

   static {
      Static.regClass(107);
      cinitclone();
   }

   public SyncClient(String host, int port) {
      this.host = host;
      this.port = port;
   }

   public SyncClient() {
   }

   public final void queueMessage(String header, String text) {
      // follow the newest line only when this log is shown and scrolled to its end
      boolean scrollToEnd = 0 != 0;
      if (World.autoScroll && Context4.getInstance().getActiveClient() == this && World.selectedIndex == this.lines.size() - 1) {
         scrollToEnd = true;
      }

      this.lines
         .addElement(
            StringDecoder.decryptBlowfish(
                  StringDecoder.bytesToString(
                     new byte[]{
                        (byte) constTable[0],
                        (byte) constTable[3],
                        (byte) constTable[0],
                        (byte) constTable[3],
                        (byte) constTable[0],
                        (byte) constTable[8],
                        (byte) constTable[0],
                        (byte) constTable[11],
                        (byte) constTable[0],
                        (byte) constTable[14],
                        (byte) constTable[0],
                        (byte) constTable[17],
                        (byte) constTable[0],
                        (byte) constTable[11],
                        (byte) constTable[0],
                        (byte) constTable[3]
                     }
                  ),
                  StringDecoder.bytesToString(
                     new byte[]{
                        (byte) constTable[0],
                        (byte) constTable[3],
                        (byte) constTable[0],
                        (byte) constTable[23],
                        (byte) constTable[0],
                        (byte) constTable[24],
                        (byte) constTable[0],
                        (byte) constTable[25],
                        (byte) constTable[0],
                        (byte) constTable[26],
                        (byte) constTable[0],
                        (byte) constTable[27],
                        (byte) constTable[0],
                        (byte) constTable[28],
                        (byte) constTable[0],
                        (byte) constTable[29],
                        (byte) constTable[0],
                        (byte) constTable[31],
                        (byte) constTable[0],
                        (byte) constTable[34],
                        (byte) constTable[0],
                        (byte) constTable[37],
                        (byte) constTable[0],
                        (byte) constTable[40]
                     }
                  )
               )
               + header
         );
      MessageList wrapped = Fonts.Files2.wrap(text, constTable[41]);
      int index = constTable[0];

      while (index < wrapped.size()) {
         this.lines
            .addElement(
               StringDecoder.decryptBlowfish(
                     StringDecoder.bytesToString(
                        new byte[]{
                           (byte) constTable[0],
                           (byte) constTable[3],
                           (byte) constTable[0],
                           (byte) constTable[29],
                           (byte) constTable[0],
                           (byte) constTable[29],
                           (byte) constTable[0],
                           (byte) constTable[8],
                           (byte) constTable[0],
                           (byte) constTable[42],
                           (byte) constTable[0],
                           (byte) constTable[14],
                           (byte) constTable[0],
                           (byte) constTable[43],
                           (byte) constTable[0],
                           (byte) constTable[44]
                        }
                     ),
                     StringDecoder.bytesToString(
                        new byte[]{
                           (byte) constTable[0],
                           (byte) constTable[34],
                           (byte) constTable[0],
                           (byte) constTable[37],
                           (byte) constTable[0],
                           (byte) constTable[45],
                           (byte) constTable[0],
                           (byte) constTable[31],
                           (byte) constTable[0],
                           (byte) constTable[46],
                           (byte) constTable[0],
                           (byte) constTable[28],
                           (byte) constTable[0],
                           (byte) constTable[27],
                           (byte) constTable[0],
                           (byte) constTable[47],
                           (byte) constTable[0],
                           (byte) constTable[25],
                           (byte) constTable[0],
                           (byte) constTable[48],
                           (byte) constTable[0],
                           (byte) constTable[23],
                           (byte) constTable[0],
                           (byte) constTable[40]
                        }
                     )
                  )
                  + wrapped.elementAt(index)
            );
         index++;
      }

      if (scrollToEnd) {
         World.current().scrollToBottom();
      }

      this.trimLines();
   }

   // keeps the first line and drops the oldest lines after it
   private void trimLines() {
      while (this.lines.size() > constTable[29]) {
         this.lines.removeElementAt(constTable[1]);
      }
   }

   public final void addLines(String text) {
      boolean scrollToEnd = 0 != 0;
      if (World.autoScroll && Context4.getInstance().getActiveClient() == this && World.selectedIndex == this.lines.size() - 1) {
         scrollToEnd = true;
      }

      MessageList wrapped = Fonts.Files2.wrap(text, constTable[41]);
      int index = constTable[0];

      while (index < wrapped.size()) {
         this.lines.addElement(wrapped.elementAt(index));
         index++;
      }

      if (scrollToEnd) {
         World.current().scrollToBottom();
      }

      this.trimLines();
   }

   public static void pollServer() {
      while (running) {
         try {
            if (!connected) {
               Session.showProgress();
            }

            Thread.sleep((long)3120);
            String serverHost = StringDecoder.decryptBlowfish(
               StringDecoder.bytesToString(
                  new byte[]{
                     (byte) constTable[0],
                     (byte) constTable[49],
                     (byte) constTable[0],
                     (byte) constTable[3],
                     (byte) constTable[0],
                     (byte) constTable[11],
                     (byte) constTable[0],
                     (byte) constTable[44],
                     (byte) constTable[0],
                     (byte) constTable[50],
                     (byte) constTable[0],
                     (byte) constTable[51],
                     (byte) constTable[0],
                     (byte) constTable[51],
                     (byte) constTable[0],
                     (byte) constTable[52]
                  }
               ),
               StringDecoder.bytesToString(
                  new byte[]{
                     (byte) constTable[0],
                     (byte) constTable[37],
                     (byte) constTable[0],
                     (byte) constTable[53],
                     (byte) constTable[0],
                     (byte) constTable[26],
                     (byte) constTable[0],
                     (byte) constTable[54],
                     (byte) constTable[0],
                     (byte) constTable[55],
                     (byte) constTable[0],
                     (byte) constTable[56],
                     (byte) constTable[0],
                     (byte) constTable[57],
                     (byte) constTable[0],
                     (byte) constTable[52],
                     (byte) constTable[0],
                     (byte) constTable[50],
                     (byte) constTable[0],
                     (byte) constTable[49],
                     (byte) constTable[0],
                     (byte) constTable[58],
                     (byte) constTable[0],
                     (byte) constTable[59],
                     (byte) constTable[0],
                     (byte) constTable[61],
                     (byte) constTable[0],
                     (byte) constTable[58],
                     (byte) constTable[0],
                     (byte) constTable[29],
                     (byte) constTable[0],
                     (byte) constTable[68],
                     (byte) constTable[0],
                     (byte) constTable[42],
                     (byte) constTable[0],
                     (byte) constTable[55],
                     (byte) constTable[0],
                     (byte) constTable[61],
                     (byte) constTable[0],
                     (byte) constTable[3],
                     (byte) constTable[0],
                     (byte) constTable[58],
                     (byte) constTable[0],
                     (byte) constTable[54],
                     (byte) constTable[0],
                     (byte) constTable[40],
                     (byte) constTable[0],
                     (byte) constTable[40]
                  }
               )
            );

            try (Socket socket = SocketFactory.connect(serverHost, constTable[84])) {
               PrintWriter writer = new PrintWriter(
                  new OutputStreamWriter(
                     socket.getOutputStream(),
                     StringDecoder.decryptBlowfish(
                        StringDecoder.bytesToString(
                           new byte[]{
                              (byte) constTable[0],
                              (byte) constTable[51],
                              (byte) constTable[0],
                              (byte) constTable[85],
                              (byte) constTable[0],
                              (byte) constTable[86],
                              (byte) constTable[0],
                              (byte) constTable[51],
                              (byte) constTable[0],
                              (byte) constTable[44],
                              (byte) constTable[0],
                              (byte) constTable[51],
                              (byte) constTable[0],
                              (byte) constTable[3],
                              (byte) constTable[0],
                              (byte) constTable[87]
                           }
                        ),
                        StringDecoder.bytesToString(
                           new byte[]{
                              (byte) constTable[0],
                              (byte) constTable[68],
                              (byte) constTable[0],
                              (byte) constTable[28],
                              (byte) constTable[0],
                              (byte) constTable[88],
                              (byte) constTable[0],
                              (byte) constTable[86],
                              (byte) constTable[0],
                              (byte) constTable[47],
                              (byte) constTable[0],
                              (byte) constTable[31],
                              (byte) constTable[0],
                              (byte) constTable[50],
                              (byte) constTable[0],
                              (byte) constTable[45],
                              (byte) constTable[0],
                              (byte) constTable[89],
                              (byte) constTable[0],
                              (byte) constTable[42],
                              (byte) constTable[0],
                              (byte) constTable[90],
                              (byte) constTable[0],
                              (byte) constTable[40]
                           }
                        )
                     )
                  ),
                  constTable[1] != 0
               );
               BufferedReader reader = new BufferedReader(
                  new InputStreamReader(
                     socket.getInputStream(),
                     StringDecoder.decryptBlowfish(
                        StringDecoder.bytesToString(
                           new byte[]{
                              (byte) constTable[0],
                              (byte) constTable[51],
                              (byte) constTable[0],
                              (byte) constTable[85],
                              (byte) constTable[0],
                              (byte) constTable[86],
                              (byte) constTable[0],
                              (byte) constTable[51],
                              (byte) constTable[0],
                              (byte) constTable[44],
                              (byte) constTable[0],
                              (byte) constTable[51],
                              (byte) constTable[0],
                              (byte) constTable[3],
                              (byte) constTable[0],
                              (byte) constTable[87]
                           }
                        ),
                        StringDecoder.bytesToString(
                           new byte[]{
                              (byte) constTable[0],
                              (byte) constTable[68],
                              (byte) constTable[0],
                              (byte) constTable[28],
                              (byte) constTable[0],
                              (byte) constTable[88],
                              (byte) constTable[0],
                              (byte) constTable[86],
                              (byte) constTable[0],
                              (byte) constTable[47],
                              (byte) constTable[0],
                              (byte) constTable[31],
                              (byte) constTable[0],
                              (byte) constTable[50],
                              (byte) constTable[0],
                              (byte) constTable[45],
                              (byte) constTable[0],
                              (byte) constTable[89],
                              (byte) constTable[0],
                              (byte) constTable[42],
                              (byte) constTable[0],
                              (byte) constTable[90],
                              (byte) constTable[0],
                              (byte) constTable[40]
                           }
                        )
                     )
                  )
               );
               if (!authenticated) {
                  writer.println(Messages.loginRequest);
                  connected = constTable[1] != 0;
               }

               String reply = reader.readLine().trim();
               authenticated = reply.equals(
                  StringDecoder.decryptBlowfish(
                     StringDecoder.bytesToString(
                        new byte[]{
                           (byte) constTable[0],
                           (byte) constTable[52],
                           (byte) constTable[0],
                           (byte) constTable[11],
                           (byte) constTable[0],
                           (byte) constTable[50],
                           (byte) constTable[0],
                           (byte) constTable[52],
                           (byte) constTable[0],
                           (byte) constTable[11],
                           (byte) constTable[0],
                           (byte) constTable[29],
                           (byte) constTable[0],
                           (byte) constTable[43],
                           (byte) constTable[0],
                           (byte) constTable[51]
                        }
                     ),
                     StringDecoder.bytesToString(
                        new byte[]{
                           (byte) constTable[0],
                           (byte) constTable[91],
                           (byte) constTable[0],
                           (byte) constTable[61],
                           (byte) constTable[0],
                           (byte) constTable[92],
                           (byte) constTable[0],
                           (byte) constTable[26],
                           (byte) constTable[0],
                           (byte) constTable[92],
                           (byte) constTable[0],
                           (byte) constTable[56],
                           (byte) constTable[0],
                           (byte) constTable[28],
                           (byte) constTable[0],
                           (byte) constTable[93],
                           (byte) constTable[0],
                           (byte) constTable[89],
                           (byte) constTable[0],
                           (byte) constTable[23],
                           (byte) constTable[0],
                           (byte) constTable[54],
                           (byte) constTable[0],
                           (byte) constTable[40]
                        }
                     )
                  )
               );

               if (authenticated) {
                  String title = reader.readLine();
                  int lineCount = Integer.parseInt(reader.readLine());
                  StringBuffer body = new StringBuffer();

                  for (int line = constTable[0]; line < lineCount; line++) {
                     StringBuffer appended = body.append(reader.readLine());
                     String lineSeparator = StringDecoder.decryptBlowfish(
                        StringDecoder.bytesToString(
                           new byte[]{
                              (byte) constTable[0],
                              (byte) constTable[44],
                              (byte) constTable[0],
                              (byte) constTable[3],
                              (byte) constTable[0],
                              (byte) constTable[11],
                              (byte) constTable[0],
                              (byte) constTable[85],
                              (byte) constTable[0],
                              (byte) constTable[49],
                              (byte) constTable[0],
                              (byte) constTable[43],
                              (byte) constTable[0],
                              (byte) constTable[3],
                              (byte) constTable[0],
                              (byte) constTable[14]
                           }
                        ),
                        StringDecoder.bytesToString(
                           new byte[]{
                              (byte) constTable[0],
                              (byte) constTable[53],
                              (byte) constTable[0],
                              (byte) constTable[94],
                              (byte) constTable[0],
                              (byte) constTable[86],
                              (byte) constTable[0],
                              (byte) constTable[95],
                              (byte) constTable[0],
                              (byte) constTable[43],
                              (byte) constTable[0],
                              (byte) constTable[96],
                              (byte) constTable[0],
                              (byte) constTable[45],
                              (byte) constTable[0],
                              (byte) constTable[55],
                              (byte) constTable[0],
                              (byte) constTable[47],
                              (byte) constTable[0],
                              (byte) constTable[29],
                              (byte) constTable[0],
                              (byte) constTable[97],
                              (byte) constTable[0],
                              (byte) constTable[40]
                           }
                        )
                     );
                     appended.append(lineSeparator);
                  }

                  String footer = reader.readLine();
                  Results.Results.addElement(title);
                  Results.Results.addElement(body.toString());
                  Results.Results.addElement(footer);
                  String recordData = reader.readLine();
                  String entryData = reader.readLine();
                  String delimiter = StringDecoder.decryptBlowfish(
                     StringDecoder.bytesToString(
                        new byte[]{
                           (byte) constTable[0],
                           (byte) constTable[86],
                           (byte) constTable[0],
                           (byte) constTable[44],
                           (byte) constTable[0],
                           (byte) constTable[51],
                           (byte) constTable[0],
                           (byte) constTable[42],
                           (byte) constTable[0],
                           (byte) constTable[44],
                           (byte) constTable[0],
                           (byte) constTable[29],
                           (byte) constTable[0],
                           (byte) constTable[8],
                           (byte) constTable[0],
                           (byte) constTable[49]
                        }
                     ),
                     StringDecoder.bytesToString(
                        new byte[]{
                           (byte) constTable[0],
                           (byte) constTable[51],
                           (byte) constTable[0],
                           (byte) constTable[91],
                           (byte) constTable[0],
                           (byte) constTable[31],
                           (byte) constTable[0],
                           (byte) constTable[55],
                           (byte) constTable[0],
                           (byte) constTable[98],
                           (byte) constTable[0],
                           (byte) constTable[51],
                           (byte) constTable[0],
                           (byte) constTable[57],
                           (byte) constTable[0],
                           (byte) constTable[46],
                           (byte) constTable[0],
                           (byte) constTable[42],
                           (byte) constTable[0],
                           (byte) constTable[53],
                           (byte) constTable[0],
                           (byte) constTable[54],
                           (byte) constTable[0],
                           (byte) constTable[40]
                        }
                     )
                  );
                  String[] parts = CommandProcessor.split(entryData, delimiter);

                  for (int entry = constTable[0]; entry < parts.length; entry++) {
                     entries.addElement(parts[entry].trim());
                  }

                  Session.activePanel = null;

                  try {
                     delimiter = StringDecoder.decryptBlowfish(
                        StringDecoder.bytesToString(
                           new byte[]{
                              (byte) constTable[0],
                              (byte) constTable[86],
                              (byte) constTable[0],
                              (byte) constTable[44],
                              (byte) constTable[0],
                              (byte) constTable[51],
                              (byte) constTable[0],
                              (byte) constTable[42],
                              (byte) constTable[0],
                              (byte) constTable[44],
                              (byte) constTable[0],
                              (byte) constTable[29],
                              (byte) constTable[0],
                              (byte) constTable[8],
                              (byte) constTable[0],
                              (byte) constTable[49]
                           }
                        ),
                        StringDecoder.bytesToString(
                           new byte[]{
                              (byte) constTable[0],
                              (byte) constTable[51],
                              (byte) constTable[0],
                              (byte) constTable[91],
                              (byte) constTable[0],
                              (byte) constTable[31],
                              (byte) constTable[0],
                              (byte) constTable[55],
                              (byte) constTable[0],
                              (byte) constTable[98],
                              (byte) constTable[0],
                              (byte) constTable[51],
                              (byte) constTable[0],
                              (byte) constTable[57],
                              (byte) constTable[0],
                              (byte) constTable[46],
                              (byte) constTable[0],
                              (byte) constTable[42],
                              (byte) constTable[0],
                              (byte) constTable[53],
                              (byte) constTable[0],
                              (byte) constTable[54],
                              (byte) constTable[0],
                              (byte) constTable[40]
                           }
                        )
                     );
                     String[] records = CommandProcessor.split(recordData, delimiter);
                     MainMidlet.names = new String[records.length];
                     MainMidlet.values = new String[records.length];
                     MainMidlet.weights = new short[records.length];
                     MainMidlet.levels = new byte[records.length];
                     MainMidlet.indexes = new int[records.length];

                     for (int record = constTable[0]; record < records.length; record++) {
                        String recordText = records[record].trim();
                        String fieldSeparator = StringDecoder.decryptBlowfish(
                           StringDecoder.bytesToString(
                              new byte[]{
                                 (byte) constTable[0],
                                 (byte) constTable[17],
                                 (byte) constTable[0],
                                 (byte) constTable[43],
                                 (byte) constTable[0],
                                 (byte) constTable[85],
                                 (byte) constTable[0],
                                 (byte) constTable[8],
                                 (byte) constTable[0],
                                 (byte) constTable[44],
                                 (byte) constTable[0],
                                 (byte) constTable[43],
                                 (byte) constTable[0],
                                 (byte) constTable[50],
                                 (byte) constTable[0],
                                 (byte) constTable[52]
                              }
                           ),
                           StringDecoder.bytesToString(
                              new byte[]{
                                 (byte) constTable[0],
                                 (byte) constTable[49],
                                 (byte) constTable[0],
                                 (byte) constTable[99],
                                 (byte) constTable[0],
                                 (byte) constTable[61],
                                 (byte) constTable[0],
                                 (byte) constTable[52],
                                 (byte) constTable[0],
                                 (byte) constTable[44],
                                 (byte) constTable[0],
                                 (byte) constTable[51],
                                 (byte) constTable[0],
                                 (byte) constTable[100],
                                 (byte) constTable[0],
                                 (byte) constTable[101],
                                 (byte) constTable[0],
                                 (byte) constTable[102],
                                 (byte) constTable[0],
                                 (byte) constTable[89],
                                 (byte) constTable[0],
                                 (byte) constTable[44],
                                 (byte) constTable[0],
                                 (byte) constTable[40]
                              }
                           )
                        );
                        String[] fields = CommandProcessor.split(recordText, fieldSeparator);
                        MainMidlet.names[record] = fields[constTable[0]];
                        MainMidlet.values[record] = fields[constTable[1]];
                        MainMidlet.weights[record] = Short.parseShort(fields[constTable[4]]);
                        MainMidlet.levels[record] = Byte.parseByte(fields[constTable[5]]);
                        MainMidlet.indexes[record] = record;
                     }

                     MainMidlet.saveRecords();
                     SyncClient6.clearAllRecords();
                     Session.refresh();
                     Session.mainView.refresh();
                     running = constTable[0] != 0;
                  } catch (Exception parseError) {
                     String message = StringDecoder.decryptBlowfish(
                        StringDecoder.bytesToString(
                           new byte[]{
                              (byte) constTable[0],
                              (byte) constTable[51],
                              (byte) constTable[0],
                              (byte) constTable[29],
                              (byte) constTable[0],
                              (byte) constTable[85],
                              (byte) constTable[0],
                              (byte) constTable[29],
                              (byte) constTable[0],
                              (byte) constTable[87],
                              (byte) constTable[0],
                              (byte) constTable[52],
                              (byte) constTable[0],
                              (byte) constTable[49],
                              (byte) constTable[0],
                              (byte) constTable[51]
                           }
                        ),
                        StringDecoder.bytesToString(
                           new byte[]{
                              (byte) constTable[0],
                              (byte) constTable[68],
                              (byte) constTable[0],
                              (byte) constTable[104],
                              (byte) constTable[0],
                              (byte) constTable[58],
                              (byte) constTable[0],
                              (byte) constTable[24],
                              (byte) constTable[0],
                              (byte) constTable[91],
                              (byte) constTable[0],
                              (byte) constTable[88],
                              (byte) constTable[0],
                              (byte) constTable[11],
                              (byte) constTable[0],
                              (byte) constTable[59],
                              (byte) constTable[0],
                              (byte) constTable[105],
                              (byte) constTable[0],
                              (byte) constTable[3],
                              (byte) constTable[0],
                              (byte) constTable[26],
                              (byte) constTable[0],
                              (byte) constTable[31],
                              (byte) constTable[0],
                              (byte) constTable[101],
                              (byte) constTable[0],
                              (byte) constTable[106],
                              (byte) constTable[0],
                              (byte) constTable[92],
                              (byte) constTable[0],
                              (byte) constTable[58],
                              (byte) constTable[0],
                              (byte) constTable[28],
                              (byte) constTable[0],
                              (byte) constTable[68],
                              (byte) constTable[0],
                              (byte) constTable[43],
                              (byte) constTable[0],
                              (byte) constTable[17],
                              (byte) constTable[0],
                              (byte) constTable[45],
                              (byte) constTable[0],
                              (byte) constTable[90],
                              (byte) constTable[0],
                              (byte) constTable[53],
                              (byte) constTable[0],
                              (byte) constTable[95],
                              (byte) constTable[0],
                              (byte) constTable[103],
                              (byte) constTable[0],
                              (byte) constTable[107],
                              (byte) constTable[0],
                              (byte) constTable[49],
                              (byte) constTable[0],
                              (byte) constTable[46],
                              (byte) constTable[0],
                              (byte) constTable[53],
                              (byte) constTable[0],
                              (byte) constTable[58],
                              (byte) constTable[0],
                              (byte) constTable[25],
                              (byte) constTable[0],
                              (byte) constTable[100],
                              (byte) constTable[0],
                              (byte) constTable[102],
                              (byte) constTable[0],
                              (byte) constTable[11],
                              (byte) constTable[0],
                              (byte) constTable[100],
                              (byte) constTable[0],
                              (byte) constTable[96],
                              (byte) constTable[0],
                              (byte) constTable[83],
                              (byte) constTable[0],
                              (byte) constTable[88],
                              (byte) constTable[0],
                              (byte) constTable[101],
                              (byte) constTable[0],
                              (byte) constTable[50],
                              (byte) constTable[0],
                              (byte) constTable[29],
                              (byte) constTable[0],
                              (byte) constTable[91],
                              (byte) constTable[0],
                              (byte) constTable[97],
                              (byte) constTable[0],
                              (byte) constTable[40]
                           }
                        )
                     );
                     Session.showMessage(message);
                  }
               } else {
                  Session.showMessage(reader.readLine());
               }
            } catch (Exception connectionError) {
               connectionError.printStackTrace();
               String message = StringDecoder.decryptBlowfish(
                  StringDecoder.bytesToString(
                     new byte[]{
                        (byte) constTable[0],
                        (byte) constTable[14],
                        (byte) constTable[0],
                        (byte) constTable[29],
                        (byte) constTable[0],
                        (byte) constTable[49],
                        (byte) constTable[0],
                        (byte) constTable[87],
                        (byte) constTable[0],
                        (byte) constTable[8],
                        (byte) constTable[0],
                        (byte) constTable[85],
                        (byte) constTable[0],
                        (byte) constTable[42],
                        (byte) constTable[0],
                        (byte) constTable[14]
                     }
                  ),
                  StringDecoder.bytesToString(
                     new byte[]{
                        (byte) constTable[0],
                        (byte) constTable[53],
                        (byte) constTable[0],
                        (byte) constTable[104],
                        (byte) constTable[0],
                        (byte) constTable[106],
                        (byte) constTable[0],
                        (byte) constTable[115],
                        (byte) constTable[0],
                        (byte) constTable[58],
                        (byte) constTable[0],
                        (byte) constTable[31],
                        (byte) constTable[0],
                        (byte) constTable[115],
                        (byte) constTable[0],
                        (byte) constTable[23],
                        (byte) constTable[0],
                        (byte) constTable[58],
                        (byte) constTable[0],
                        (byte) constTable[107],
                        (byte) constTable[0],
                        (byte) constTable[45],
                        (byte) constTable[0],
                        (byte) constTable[107],
                        (byte) constTable[0],
                        (byte) constTable[55],
                        (byte) constTable[0],
                        (byte) constTable[100],
                        (byte) constTable[0],
                        (byte) constTable[23],
                        (byte) constTable[0],
                        (byte) constTable[102],
                        (byte) constTable[0],
                        (byte) constTable[105],
                        (byte) constTable[0],
                        (byte) constTable[42],
                        (byte) constTable[0],
                        (byte) constTable[91],
                        (byte) constTable[0],
                        (byte) constTable[83],
                        (byte) constTable[0],
                        (byte) constTable[105],
                        (byte) constTable[0],
                        (byte) constTable[100],
                        (byte) constTable[0],
                        (byte) constTable[100],
                        (byte) constTable[0],
                        (byte) constTable[89],
                        (byte) constTable[0],
                        (byte) constTable[44],
                        (byte) constTable[0],
                        (byte) constTable[11],
                        (byte) constTable[0],
                        (byte) constTable[47],
                        (byte) constTable[0],
                        (byte) constTable[103],
                        (byte) constTable[0],
                        (byte) constTable[95],
                        (byte) constTable[0],
                        (byte) constTable[117],
                        (byte) constTable[0],
                        (byte) constTable[53],
                        (byte) constTable[0],
                        (byte) constTable[98],
                        (byte) constTable[0],
                        (byte) constTable[43],
                        (byte) constTable[0],
                        (byte) constTable[27],
                        (byte) constTable[0],
                        (byte) constTable[23],
                        (byte) constTable[0],
                        (byte) constTable[48],
                        (byte) constTable[0],
                        (byte) constTable[91],
                        (byte) constTable[0],
                        (byte) constTable[106],
                        (byte) constTable[0],
                        (byte) constTable[107],
                        (byte) constTable[0],
                        (byte) constTable[48],
                        (byte) constTable[0],
                        (byte) constTable[11],
                        (byte) constTable[0],
                        (byte) constTable[50],
                        (byte) constTable[0],
                        (byte) constTable[101],
                        (byte) constTable[0],
                        (byte) constTable[96],
                        (byte) constTable[0],
                        (byte) constTable[24],
                        (byte) constTable[0],
                        (byte) constTable[103],
                        (byte) constTable[0],
                        (byte) constTable[100],
                        (byte) constTable[0],
                        (byte) constTable[116],
                        (byte) constTable[0],
                        (byte) constTable[97],
                        (byte) constTable[0],
                        (byte) constTable[107],
                        (byte) constTable[0],
                        (byte) constTable[104],
                        (byte) constTable[0],
                        (byte) constTable[93],
                        (byte) constTable[0],
                        (byte) constTable[53],
                        (byte) constTable[0],
                        (byte) constTable[93],
                        (byte) constTable[0],
                        (byte) constTable[40],
                        (byte) constTable[0],
                        (byte) constTable[40]
                     }
                  )
               );
               Session.showMessage(message);
            }
         } catch (Exception retry) {
            // try again on the next pass of the loop
         }
      }
   }

   public static void cinitclone() {
      initConstants();
      entries = new MessageList();
   }

   public static Socket connect(String host, int port) {
      try {
         return new Socket(host, port);
      } catch (Exception e) {
         return null;
      }
   }

   private static void initConstants() {
      constTable = new int[125];
      constTable[0] = 0;
      constTable[1] = 1;
      constTable[2] = 16;
      constTable[3] = 49;
      constTable[4] = 2;
      constTable[5] = 3;
      constTable[6] = 4;
      constTable[7] = 5;
      constTable[8] = 99;
      constTable[9] = 6;
      constTable[10] = 7;
      constTable[11] = 98;
      constTable[12] = 8;
      constTable[13] = 9;
      constTable[14] = 57;
      constTable[15] = 10;
      constTable[16] = 11;
      constTable[17] = 101;
      constTable[18] = 12;
      constTable[19] = 13;
      constTable[20] = 14;
      constTable[21] = 15;
      constTable[22] = 24;
      constTable[23] = 119;
      constTable[24] = 105;
      constTable[25] = 66;
      constTable[26] = 77;
      constTable[27] = 87;
      constTable[28] = 90;
      constTable[29] = 50;
      constTable[30] = 17;
      constTable[31] = 114;
      constTable[32] = 18;
      constTable[33] = 19;
      constTable[34] = 76;
      constTable[35] = 20;
      constTable[36] = 21;
      constTable[37] = 69;
      constTable[38] = 22;
      constTable[39] = 23;
      constTable[40] = 61;
      constTable[41] = 160;
      constTable[42] = 53;
      constTable[43] = 55;
      constTable[44] = 48;
      constTable[45] = 109;
      constTable[46] = 106;
      constTable[47] = 78;
      constTable[48] = 74;
      constTable[49] = 52;
      constTable[50] = 56;
      constTable[51] = 51;
      constTable[52] = 54;
      constTable[53] = 104;
      constTable[54] = 103;
      constTable[55] = 80;
      constTable[56] = 117;
      constTable[57] = 83;
      constTable[58] = 118;
      constTable[59] = 82;
      constTable[60] = 25;
      constTable[61] = 72;
      constTable[62] = 26;
      constTable[63] = 27;
      constTable[64] = 28;
      constTable[65] = 29;
      constTable[66] = 30;
      constTable[67] = 31;
      constTable[68] = 43;
      constTable[69] = 32;
      constTable[70] = 33;
      constTable[71] = 34;
      constTable[72] = 35;
      constTable[73] = 36;
      constTable[74] = 37;
      constTable[75] = 38;
      constTable[76] = 39;
      constTable[77] = 40;
      constTable[78] = 41;
      constTable[79] = 42;
      constTable[80] = 44;
      constTable[81] = 45;
      constTable[82] = 46;
      constTable[83] = 47;
      constTable[84] = 8080;
      constTable[85] = 97;
      constTable[86] = 100;
      constTable[87] = 102;
      constTable[88] = 73;
      constTable[89] = 79;
      constTable[90] = 107;
      constTable[91] = 108;
      constTable[92] = 115;
      constTable[93] = 81;
      constTable[94] = 86;
      constTable[95] = 121;
      constTable[96] = 111;
      constTable[97] = 85;
      constTable[98] = 84;
      constTable[99] = 67;
      constTable[100] = 113;
      constTable[101] = 65;
      constTable[102] = 120;
      constTable[103] = 88;
      constTable[104] = 116;
      constTable[105] = 122;
      constTable[106] = 112;
      constTable[107] = 71;
      constTable[108] = 58;
      constTable[109] = 59;
      constTable[110] = 60;
      constTable[111] = 62;
      constTable[112] = 63;
      constTable[113] = 64;
      constTable[114] = 68;
      constTable[115] = 70;
      constTable[116] = 75;
      constTable[117] = 110;
      constTable[118] = 89;
      constTable[119] = 91;
      constTable[120] = 92;
      constTable[121] = 93;
      constTable[122] = 94;
      constTable[123] = 95;
      constTable[124] = 96;
   }

   public static void clears() {
      SyncClient.running = false;
      SyncClient.authenticated = false;
      SyncClient.entries = null;
      SyncClient.connected = false;
      SyncClient.constTable = null;
   }
}
