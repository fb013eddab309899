package app.net8;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;

public final class SocketClient10 
{
  public int xPos;
  public int yPos;
  public int zPos;
  public static boolean running;
  public static boolean loggedIn;
  public static ServerLink6 items;
  public static boolean helloSent;
  private static int[] constants;
  
  static
  {
    Static.regClass(4);
    cinitclone();
  }
  
  public SocketClient10(int xPos, int yPos, int zPos, int extra)
  {
    this.xPos = xPos;
    this.yPos = yPos;
    this.zPos = zPos;
  }
  
  public SocketClient10(int xPos, int yPos)
  {
    this.xPos = xPos;
    this.yPos = yPos;
  }
  
  public static void runSession()
  {
    while (isTrue(running ? 1 : 0))
    {
      try
      {
        if (isZero(helloSent ? 1 : 0))
        {
          MainCanvas.beforeConnect();
        }
        Thread.sleep(3120L);
        byte[] offsetByte = new byte[constants[0]];
        offsetByte[constants[1]] = ((byte)constants[1]);
        offsetByte[constants[2]] = ((byte)constants[3]);
        offsetByte[constants[4]] = ((byte)constants[1]);
        offsetByte[constants[5]] = ((byte)constants[6]);
        offsetByte[constants[7]] = ((byte)constants[1]);
        offsetByte[constants[8]] = ((byte)constants[9]);
        offsetByte[constants[10]] = ((byte)constants[1]);
        offsetByte[constants[11]] = ((byte)constants[12]);
        offsetByte[constants[13]] = ((byte)constants[1]);
        offsetByte[constants[14]] = ((byte)constants[15]);
        offsetByte[constants[16]] = ((byte)constants[1]);
        offsetByte[constants[17]] = ((byte)constants[18]);
        offsetByte[constants[19]] = ((byte)constants[1]);
        offsetByte[constants[20]] = ((byte)constants[18]);
        offsetByte[constants[21]] = ((byte)constants[1]);
        offsetByte[constants[22]] = ((byte)constants[23]);
        String encryptedMsg1 = Decoder.bytesToString(offsetByte);
        
        byte[] iByte1 = new byte[constants[12]];
        iByte1[constants[1]] = ((byte)constants[1]);
        iByte1[constants[2]] = ((byte)constants[24]);
        iByte1[constants[4]] = ((byte)constants[1]);
        iByte1[constants[5]] = ((byte)constants[25]);
        iByte1[constants[7]] = ((byte)constants[1]);
        iByte1[constants[8]] = ((byte)constants[26]);
        iByte1[constants[10]] = ((byte)constants[1]);
        iByte1[constants[11]] = ((byte)constants[27]);
        iByte1[constants[13]] = ((byte)constants[1]);
        iByte1[constants[14]] = ((byte)constants[28]);
        iByte1[constants[16]] = ((byte)constants[1]);
        iByte1[constants[17]] = ((byte)constants[29]);
        iByte1[constants[19]] = ((byte)constants[1]);
        iByte1[constants[20]] = ((byte)constants[30]);
        iByte1[constants[21]] = ((byte)constants[1]);
        iByte1[constants[22]] = ((byte)constants[23]);
        iByte1[constants[0]] = ((byte)constants[1]);
        iByte1[constants[31]] = ((byte)constants[15]);
        iByte1[constants[32]] = ((byte)constants[1]);
        iByte1[constants[33]] = ((byte)constants[3]);
        iByte1[constants[34]] = ((byte)constants[1]);
        iByte1[constants[35]] = ((byte)constants[36]);
        iByte1[constants[37]] = ((byte)constants[1]);
        iByte1[constants[38]] = ((byte)constants[39]);
        iByte1[constants[40]] = ((byte)constants[1]);
        iByte1[constants[41]] = ((byte)constants[42]);
        iByte1[constants[43]] = ((byte)constants[1]);
        iByte1[constants[44]] = ((byte)constants[36]);
        iByte1[constants[45]] = ((byte)constants[1]);
        iByte1[constants[46]] = ((byte)constants[47]);
        iByte1[constants[48]] = ((byte)constants[1]);
        iByte1[constants[49]] = ((byte)constants[50]);
        iByte1[constants[51]] = ((byte)constants[1]);
        iByte1[constants[52]] = ((byte)constants[53]);
        iByte1[constants[54]] = ((byte)constants[1]);
        iByte1[constants[55]] = ((byte)constants[28]);
        iByte1[constants[56]] = ((byte)constants[1]);
        iByte1[constants[57]] = ((byte)constants[42]);
        iByte1[constants[58]] = ((byte)constants[1]);
        iByte1[constants[59]] = ((byte)constants[6]);
        iByte1[constants[60]] = ((byte)constants[1]);
        iByte1[constants[61]] = ((byte)constants[36]);
        iByte1[constants[62]] = ((byte)constants[1]);
        iByte1[constants[50]] = ((byte)constants[27]);
        iByte1[constants[63]] = ((byte)constants[1]);
        iByte1[constants[64]] = ((byte)constants[65]);
        iByte1[constants[66]] = ((byte)constants[1]);
        iByte1[constants[67]] = ((byte)constants[65]);
        String encryptedMsg2 = Decoder.bytesToString(iByte1);
        String decryptedValue = Decoder.decryptBlowfish(encryptedMsg1, encryptedMsg2);
        
        int i = constants[68];
        
        try (Socket socket = SocketOpener.openSocket(decryptedValue, i))
        {
          byte[] iByte2 = new byte[constants[0]];
          iByte2[constants[1]] = ((byte)constants[1]);
          iByte2[constants[2]] = ((byte)constants[18]);
          iByte2[constants[4]] = ((byte)constants[1]);
          iByte2[constants[5]] = ((byte)constants[69]);
          iByte2[constants[7]] = ((byte)constants[1]);
          iByte2[constants[8]] = ((byte)constants[70]);
          iByte2[constants[10]] = ((byte)constants[1]);
          iByte2[constants[11]] = ((byte)constants[18]);
          iByte2[constants[13]] = ((byte)constants[1]);
          iByte2[constants[14]] = ((byte)constants[12]);
          iByte2[constants[16]] = ((byte)constants[1]);
          iByte2[constants[17]] = ((byte)constants[18]);
          iByte2[constants[19]] = ((byte)constants[1]);
          iByte2[constants[20]] = ((byte)constants[6]);
          iByte2[constants[21]] = ((byte)constants[1]);
          iByte2[constants[22]] = ((byte)constants[71]);
          String encryptedKey = Decoder.bytesToString(iByte2);
          
          byte[] iByte3 = new byte[constants[40]];
          iByte3[constants[1]] = ((byte)constants[1]);
          iByte3[constants[2]] = ((byte)constants[50]);
          iByte3[constants[4]] = ((byte)constants[1]);
          iByte3[constants[5]] = ((byte)constants[72]);
          iByte3[constants[7]] = ((byte)constants[1]);
          iByte3[constants[8]] = ((byte)constants[73]);
          iByte3[constants[10]] = ((byte)constants[1]);
          iByte3[constants[11]] = ((byte)constants[70]);
          iByte3[constants[13]] = ((byte)constants[1]);
          iByte3[constants[14]] = ((byte)constants[74]);
          iByte3[constants[16]] = ((byte)constants[1]);
          iByte3[constants[17]] = ((byte)constants[75]);
          iByte3[constants[19]] = ((byte)constants[1]);
          iByte3[constants[20]] = ((byte)constants[15]);
          iByte3[constants[21]] = ((byte)constants[1]);
          iByte3[constants[22]] = ((byte)constants[76]);
          iByte3[constants[0]] = ((byte)constants[1]);
          iByte3[constants[31]] = ((byte)constants[77]);
          iByte3[constants[32]] = ((byte)constants[1]);
          iByte3[constants[33]] = ((byte)constants[53]);
          iByte3[constants[34]] = ((byte)constants[1]);
          iByte3[constants[35]] = ((byte)constants[78]);
          iByte3[constants[37]] = ((byte)constants[1]);
          iByte3[constants[38]] = ((byte)constants[65]);
          String encryptedText = Decoder.bytesToString(iByte3);
          String decryptedText = Decoder.decryptBlowfish(encryptedKey, encryptedText);
          PrintWriter outputStream = new PrintWriter(
            new OutputStreamWriter(socket.getOutputStream(), decryptedText), constants[2] != 0);
          
          byte[] iByte4 = new byte[constants[0]];
          iByte4[constants[1]] = ((byte)constants[1]);
          iByte4[constants[2]] = ((byte)constants[18]);
          iByte4[constants[4]] = ((byte)constants[1]);
          iByte4[constants[5]] = ((byte)constants[69]);
          iByte4[constants[7]] = ((byte)constants[1]);
          iByte4[constants[8]] = ((byte)constants[70]);
          iByte4[constants[10]] = ((byte)constants[1]);
          iByte4[constants[11]] = ((byte)constants[18]);
          iByte4[constants[13]] = ((byte)constants[1]);
          iByte4[constants[14]] = ((byte)constants[12]);
          iByte4[constants[16]] = ((byte)constants[1]);
          iByte4[constants[17]] = ((byte)constants[18]);
          iByte4[constants[19]] = ((byte)constants[1]);
          iByte4[constants[20]] = ((byte)constants[6]);
          iByte4[constants[21]] = ((byte)constants[1]);
          iByte4[constants[22]] = ((byte)constants[71]);
          String encryptedText1 = Decoder.bytesToString(iByte4);
          
          byte[] iByte5 = new byte[constants[40]];
          iByte5[constants[1]] = ((byte)constants[1]);
          iByte5[constants[2]] = ((byte)constants[50]);
          iByte5[constants[4]] = ((byte)constants[1]);
          iByte5[constants[5]] = ((byte)constants[72]);
          iByte5[constants[7]] = ((byte)constants[1]);
          iByte5[constants[8]] = ((byte)constants[73]);
          iByte5[constants[10]] = ((byte)constants[1]);
          iByte5[constants[11]] = ((byte)constants[70]);
          iByte5[constants[13]] = ((byte)constants[1]);
          iByte5[constants[14]] = ((byte)constants[74]);
          iByte5[constants[16]] = ((byte)constants[1]);
          iByte5[constants[17]] = ((byte)constants[75]);
          iByte5[constants[19]] = ((byte)constants[1]);
          iByte5[constants[20]] = ((byte)constants[15]);
          iByte5[constants[21]] = ((byte)constants[1]);
          iByte5[constants[22]] = ((byte)constants[76]);
          iByte5[constants[0]] = ((byte)constants[1]);
          iByte5[constants[31]] = ((byte)constants[77]);
          iByte5[constants[32]] = ((byte)constants[1]);
          iByte5[constants[33]] = ((byte)constants[53]);
          iByte5[constants[34]] = ((byte)constants[1]);
          iByte5[constants[35]] = ((byte)constants[78]);
          iByte5[constants[37]] = ((byte)constants[1]);
          iByte5[constants[38]] = ((byte)constants[65]);
          String encryptedText2 = Decoder.bytesToString(iByte5);
          String decryptedText1 = Decoder.decryptBlowfish(encryptedText1, encryptedText2);
          BufferedReader inputStream = new BufferedReader(
            new InputStreamReader(socket.getInputStream(), decryptedText1));
          if (isZero(loggedIn ? 1 : 0))
          {
            outputStream.println(MenuScreen.handshakeMsg);
            helloSent = (constants[2] != 0);
          }
          String encryptionResponse = inputStream.readLine().trim();
          
          byte[] iByte6 = new byte[constants[0]];
          iByte6[constants[1]] = ((byte)constants[1]);
          iByte6[constants[2]] = ((byte)constants[23]);
          iByte6[constants[4]] = ((byte)constants[1]);
          iByte6[constants[5]] = ((byte)constants[9]);
          iByte6[constants[7]] = ((byte)constants[1]);
          iByte6[constants[8]] = ((byte)constants[15]);
          iByte6[constants[10]] = ((byte)constants[1]);
          iByte6[constants[11]] = ((byte)constants[23]);
          iByte6[constants[13]] = ((byte)constants[1]);
          iByte6[constants[14]] = ((byte)constants[9]);
          iByte6[constants[16]] = ((byte)constants[1]);
          iByte6[constants[17]] = ((byte)constants[47]);
          iByte6[constants[19]] = ((byte)constants[1]);
          iByte6[constants[20]] = ((byte)constants[79]);
          iByte6[constants[21]] = ((byte)constants[1]);
          iByte6[constants[22]] = ((byte)constants[18]);
          String encryptedResponse = Decoder.bytesToString(iByte6);
          
          byte[] iByte7 = new byte[constants[40]];
          iByte7[constants[1]] = ((byte)constants[1]);
          iByte7[constants[2]] = ((byte)constants[80]);
          iByte7[constants[4]] = ((byte)constants[1]);
          iByte7[constants[5]] = ((byte)constants[42]);
          iByte7[constants[7]] = ((byte)constants[1]);
          iByte7[constants[8]] = ((byte)constants[81]);
          iByte7[constants[10]] = ((byte)constants[1]);
          iByte7[constants[11]] = ((byte)constants[26]);
          iByte7[constants[13]] = ((byte)constants[1]);
          iByte7[constants[14]] = ((byte)constants[81]);
          iByte7[constants[16]] = ((byte)constants[1]);
          iByte7[constants[17]] = ((byte)constants[29]);
          iByte7[constants[19]] = ((byte)constants[1]);
          iByte7[constants[20]] = ((byte)constants[72]);
          iByte7[constants[21]] = ((byte)constants[1]);
          iByte7[constants[22]] = ((byte)constants[82]);
          iByte7[constants[0]] = ((byte)constants[1]);
          iByte7[constants[31]] = ((byte)constants[77]);
          iByte7[constants[32]] = ((byte)constants[1]);
          iByte7[constants[33]] = ((byte)constants[83]);
          iByte7[constants[34]] = ((byte)constants[1]);
          iByte7[constants[35]] = ((byte)constants[27]);
          iByte7[constants[37]] = ((byte)constants[1]);
          iByte7[constants[38]] = ((byte)constants[65]);
          String encryptedResponse1 = Decoder.bytesToString(iByte7);
          
          loggedIn = encryptionResponse.equals(Decoder.decryptBlowfish(encryptedResponse, encryptedResponse1));
          if (isTrue(loggedIn ? 1 : 0))
          {
            String firstLine = inputStream.readLine();
            int lineCount = Integer.parseInt(inputStream.readLine());
            StringBuffer buffer = new StringBuffer();
            for (int j = constants[1]; isLess(j, lineCount); j++)
            {
              String part = inputStream.readLine();
              if (!isNotNull(part))
              {
                break;
              }
              buffer.append(part);
              byte[] iByte8 = new byte[constants[0]];
              iByte8[constants[1]] = ((byte)constants[1]);
              iByte8[constants[2]] = ((byte)constants[12]);
              iByte8[constants[4]] = ((byte)constants[1]);
              iByte8[constants[5]] = ((byte)constants[6]);
              iByte8[constants[7]] = ((byte)constants[1]);
              iByte8[constants[8]] = ((byte)constants[9]);
              iByte8[constants[10]] = ((byte)constants[1]);
              iByte8[constants[11]] = ((byte)constants[69]);
              iByte8[constants[13]] = ((byte)constants[1]);
              iByte8[constants[14]] = ((byte)constants[3]);
              iByte8[constants[16]] = ((byte)constants[1]);
              iByte8[constants[17]] = ((byte)constants[79]);
              iByte8[constants[19]] = ((byte)constants[1]);
              iByte8[constants[20]] = ((byte)constants[6]);
              iByte8[constants[21]] = ((byte)constants[1]);
              iByte8[constants[22]] = ((byte)constants[84]);
              String encryptedMessage = Decoder.bytesToString(iByte8);
              
              byte[] iByte9 = new byte[constants[40]];
              iByte9[constants[1]] = ((byte)constants[1]);
              iByte9[constants[2]] = ((byte)constants[25]);
              iByte9[constants[4]] = ((byte)constants[1]);
              iByte9[constants[5]] = ((byte)constants[85]);
              iByte9[constants[7]] = ((byte)constants[1]);
              iByte9[constants[8]] = ((byte)constants[70]);
              iByte9[constants[10]] = ((byte)constants[1]);
              iByte9[constants[11]] = ((byte)constants[86]);
              iByte9[constants[13]] = ((byte)constants[1]);
              iByte9[constants[14]] = ((byte)constants[79]);
              iByte9[constants[16]] = ((byte)constants[1]);
              iByte9[constants[17]] = ((byte)constants[87]);
              iByte9[constants[19]] = ((byte)constants[1]);
              iByte9[constants[20]] = ((byte)constants[76]);
              iByte9[constants[21]] = ((byte)constants[1]);
              iByte9[constants[22]] = ((byte)constants[28]);
              iByte9[constants[0]] = ((byte)constants[1]);
              iByte9[constants[31]] = ((byte)constants[74]);
              iByte9[constants[32]] = ((byte)constants[1]);
              iByte9[constants[33]] = ((byte)constants[47]);
              iByte9[constants[34]] = ((byte)constants[1]);
              iByte9[constants[35]] = ((byte)constants[88]);
              iByte9[constants[37]] = ((byte)constants[1]);
              iByte9[constants[38]] = ((byte)constants[65]);
              String encryptedResponse2 = Decoder.bytesToString(iByte9);
              buffer.append(Decoder.decryptBlowfish(encryptedMessage, encryptedResponse2));
            }
            String lastLine = inputStream.readLine();
            
            MessageStore.messages.addElement(firstLine);
            MessageStore.messages.addElement(buffer.toString());
            MessageStore.messages.addElement(lastLine);
            
            String itemData = inputStream.readLine();
            String messageCount = inputStream.readLine();
            
            byte[] iByte10 = new byte[constants[0]];
            iByte10[constants[1]] = ((byte)constants[1]);
            iByte10[constants[2]] = ((byte)constants[70]);
            iByte10[constants[4]] = ((byte)constants[1]);
            iByte10[constants[5]] = ((byte)constants[12]);
            iByte10[constants[7]] = ((byte)constants[1]);
            iByte10[constants[8]] = ((byte)constants[18]);
            iByte10[constants[10]] = ((byte)constants[1]);
            iByte10[constants[11]] = ((byte)constants[53]);
            iByte10[constants[13]] = ((byte)constants[1]);
            iByte10[constants[14]] = ((byte)constants[12]);
            iByte10[constants[16]] = ((byte)constants[1]);
            iByte10[constants[17]] = ((byte)constants[47]);
            iByte10[constants[19]] = ((byte)constants[1]);
            iByte10[constants[20]] = ((byte)constants[89]);
            iByte10[constants[21]] = ((byte)constants[1]);
            iByte10[constants[22]] = ((byte)constants[3]);
            String separatorKey = Decoder.bytesToString(iByte10);
            
            byte[] iByte11 = new byte[constants[40]];
            iByte11[constants[1]] = ((byte)constants[1]);
            iByte11[constants[2]] = ((byte)constants[18]);
            iByte11[constants[4]] = ((byte)constants[1]);
            iByte11[constants[5]] = ((byte)constants[80]);
            iByte11[constants[7]] = ((byte)constants[1]);
            iByte11[constants[8]] = ((byte)constants[75]);
            iByte11[constants[10]] = ((byte)constants[1]);
            iByte11[constants[11]] = ((byte)constants[28]);
            iByte11[constants[13]] = ((byte)constants[1]);
            iByte11[constants[14]] = ((byte)constants[90]);
            iByte11[constants[16]] = ((byte)constants[1]);
            iByte11[constants[17]] = ((byte)constants[18]);
            iByte11[constants[19]] = ((byte)constants[1]);
            iByte11[constants[20]] = ((byte)constants[30]);
            iByte11[constants[21]] = ((byte)constants[1]);
            iByte11[constants[22]] = ((byte)constants[91]);
            iByte11[constants[0]] = ((byte)constants[1]);
            iByte11[constants[31]] = ((byte)constants[53]);
            iByte11[constants[32]] = ((byte)constants[1]);
            iByte11[constants[33]] = ((byte)constants[25]);
            iByte11[constants[34]] = ((byte)constants[1]);
            iByte11[constants[35]] = ((byte)constants[27]);
            iByte11[constants[37]] = ((byte)constants[1]);
            iByte11[constants[38]] = ((byte)constants[65]);
            String encryptedText3 = Decoder.bytesToString(iByte11);
            String sep = Decoder.decryptBlowfish(separatorKey, encryptedText3);
            
            String[] tokens = TextUtil.splitOn(messageCount, sep);
            for (int l = constants[1]; isLess(l, tokens.length); l++)
            {
              items.addElement(tokens[l].trim());
            }
            MainCanvas.activeMenu = null;
            try
            {
              byte[] sepBytes1 = new byte[constants[0]];
              sepBytes1[constants[1]] = ((byte)constants[1]);
              sepBytes1[constants[2]] = ((byte)constants[70]);
              sepBytes1[constants[4]] = ((byte)constants[1]);
              sepBytes1[constants[5]] = ((byte)constants[12]);
              sepBytes1[constants[7]] = ((byte)constants[1]);
              sepBytes1[constants[8]] = ((byte)constants[18]);
              sepBytes1[constants[10]] = ((byte)constants[1]);
              sepBytes1[constants[11]] = ((byte)constants[53]);
              sepBytes1[constants[13]] = ((byte)constants[1]);
              sepBytes1[constants[14]] = ((byte)constants[12]);
              sepBytes1[constants[16]] = ((byte)constants[1]);
              sepBytes1[constants[17]] = ((byte)constants[47]);
              sepBytes1[constants[19]] = ((byte)constants[1]);
              sepBytes1[constants[20]] = ((byte)constants[89]);
              sepBytes1[constants[21]] = ((byte)constants[1]);
              sepBytes1[constants[22]] = ((byte)constants[3]);
              String encryptedKey1 = Decoder.bytesToString(sepBytes1);
              
              byte[] sepBytes2 = new byte[constants[40]];
              sepBytes2[constants[1]] = ((byte)constants[1]);
              sepBytes2[constants[2]] = ((byte)constants[18]);
              sepBytes2[constants[4]] = ((byte)constants[1]);
              sepBytes2[constants[5]] = ((byte)constants[80]);
              sepBytes2[constants[7]] = ((byte)constants[1]);
              sepBytes2[constants[8]] = ((byte)constants[75]);
              sepBytes2[constants[10]] = ((byte)constants[1]);
              sepBytes2[constants[11]] = ((byte)constants[28]);
              sepBytes2[constants[13]] = ((byte)constants[1]);
              sepBytes2[constants[14]] = ((byte)constants[90]);
              sepBytes2[constants[16]] = ((byte)constants[1]);
              sepBytes2[constants[17]] = ((byte)constants[18]);
              sepBytes2[constants[19]] = ((byte)constants[1]);
              sepBytes2[constants[20]] = ((byte)constants[30]);
              sepBytes2[constants[21]] = ((byte)constants[1]);
              sepBytes2[constants[22]] = ((byte)constants[91]);
              sepBytes2[constants[0]] = ((byte)constants[1]);
              sepBytes2[constants[31]] = ((byte)constants[53]);
              sepBytes2[constants[32]] = ((byte)constants[1]);
              sepBytes2[constants[33]] = ((byte)constants[25]);
              sepBytes2[constants[34]] = ((byte)constants[1]);
              sepBytes2[constants[35]] = ((byte)constants[27]);
              sepBytes2[constants[37]] = ((byte)constants[1]);
              sepBytes2[constants[38]] = ((byte)constants[65]);
              String encryptedText4 = Decoder.bytesToString(sepBytes2);
              String sep1 = Decoder.decryptBlowfish(encryptedKey1, encryptedText4);
              String[] lines = TextUtil.splitOn(itemData, sep1);
              GameMidlet.itemNames = new String[lines.length];
              GameMidlet.itemValues = new String[lines.length];
              GameMidlet.itemIds = new short[lines.length];
              GameMidlet.itemTypes = new byte[lines.length];
              GameMidlet.itemIndexes = new int[lines.length];
              for (int k = constants[1]; isLess(k, lines.length); k++)
              {
                String line = lines[k].trim();
                
                byte[] encryptedMsg3 = new byte[constants[0]];
                encryptedMsg3[constants[1]] = ((byte)constants[1]);
                encryptedMsg3[constants[2]] = ((byte)constants[92]);
                encryptedMsg3[constants[4]] = ((byte)constants[1]);
                encryptedMsg3[constants[5]] = ((byte)constants[79]);
                encryptedMsg3[constants[7]] = ((byte)constants[1]);
                encryptedMsg3[constants[8]] = ((byte)constants[69]);
                encryptedMsg3[constants[10]] = ((byte)constants[1]);
                encryptedMsg3[constants[11]] = ((byte)constants[89]);
                encryptedMsg3[constants[13]] = ((byte)constants[1]);
                encryptedMsg3[constants[14]] = ((byte)constants[12]);
                encryptedMsg3[constants[16]] = ((byte)constants[1]);
                encryptedMsg3[constants[17]] = ((byte)constants[79]);
                encryptedMsg3[constants[19]] = ((byte)constants[1]);
                encryptedMsg3[constants[20]] = ((byte)constants[15]);
                encryptedMsg3[constants[21]] = ((byte)constants[1]);
                encryptedMsg3[constants[22]] = ((byte)constants[23]);
                String encryptedKey2 = Decoder.bytesToString(encryptedMsg3);
                
                byte[] encryptedMsg4 = new byte[constants[40]];
                encryptedMsg4[constants[1]] = ((byte)constants[1]);
                encryptedMsg4[constants[2]] = ((byte)constants[3]);
                encryptedMsg4[constants[4]] = ((byte)constants[1]);
                encryptedMsg4[constants[5]] = ((byte)constants[93]);
                encryptedMsg4[constants[7]] = ((byte)constants[1]);
                encryptedMsg4[constants[8]] = ((byte)constants[42]);
                encryptedMsg4[constants[10]] = ((byte)constants[1]);
                encryptedMsg4[constants[11]] = ((byte)constants[23]);
                encryptedMsg4[constants[13]] = ((byte)constants[1]);
                encryptedMsg4[constants[14]] = ((byte)constants[12]);
                encryptedMsg4[constants[16]] = ((byte)constants[1]);
                encryptedMsg4[constants[17]] = ((byte)constants[18]);
                encryptedMsg4[constants[19]] = ((byte)constants[1]);
                encryptedMsg4[constants[20]] = ((byte)constants[94]);
                encryptedMsg4[constants[21]] = ((byte)constants[1]);
                encryptedMsg4[constants[22]] = ((byte)constants[95]);
                encryptedMsg4[constants[0]] = ((byte)constants[1]);
                encryptedMsg4[constants[31]] = ((byte)constants[96]);
                encryptedMsg4[constants[32]] = ((byte)constants[1]);
                encryptedMsg4[constants[33]] = ((byte)constants[77]);
                encryptedMsg4[constants[34]] = ((byte)constants[1]);
                encryptedMsg4[constants[35]] = ((byte)constants[12]);
                encryptedMsg4[constants[37]] = ((byte)constants[1]);
                encryptedMsg4[constants[38]] = ((byte)constants[65]);
                String encryptedText5 = Decoder.bytesToString(encryptedMsg4);
                String sep2 = Decoder.decryptBlowfish(encryptedKey2, encryptedText5);
                String[] arrayName = TextUtil.splitOn(line, sep2);
                GameMidlet.itemNames[k] = arrayName[constants[1]];
                GameMidlet.itemValues[k] = arrayName[constants[2]];
                GameMidlet.itemIds[k] = Short.parseShort(arrayName[constants[4]]);
                GameMidlet.itemTypes[k] = Byte.parseByte(arrayName[constants[5]]);
                GameMidlet.itemIndexes[k] = k;
              }
              GameMidlet.saveItems();
              SyncClient2.clearStores();
              MainCanvas.initDisplay();
              MainCanvas.currentScreen.update();
              running = (constants[1] != 0);
            }
            catch (Exception ex)
            {
              byte[] errorText = new byte[constants[0]];
              errorText[constants[1]] = ((byte)constants[1]);
              errorText[constants[2]] = ((byte)constants[18]);
              errorText[constants[4]] = ((byte)constants[1]);
              errorText[constants[5]] = ((byte)constants[47]);
              errorText[constants[7]] = ((byte)constants[1]);
              errorText[constants[8]] = ((byte)constants[69]);
              errorText[constants[10]] = ((byte)constants[1]);
              errorText[constants[11]] = ((byte)constants[47]);
              errorText[constants[13]] = ((byte)constants[1]);
              errorText[constants[14]] = ((byte)constants[71]);
              errorText[constants[16]] = ((byte)constants[1]);
              errorText[constants[17]] = ((byte)constants[23]);
              errorText[constants[19]] = ((byte)constants[1]);
              errorText[constants[20]] = ((byte)constants[3]);
              errorText[constants[21]] = ((byte)constants[1]);
              errorText[constants[22]] = ((byte)constants[18]);
              String decryptedErrorKey = Decoder.bytesToString(errorText);
              
              byte[] encryptionKey = new byte[constants[97]];
              encryptionKey[constants[1]] = ((byte)constants[1]);
              encryptionKey[constants[2]] = ((byte)constants[50]);
              encryptionKey[constants[4]] = ((byte)constants[1]);
              encryptionKey[constants[5]] = ((byte)constants[98]);
              encryptionKey[constants[7]] = ((byte)constants[1]);
              encryptionKey[constants[8]] = ((byte)constants[36]);
              encryptionKey[constants[10]] = ((byte)constants[1]);
              encryptionKey[constants[11]] = ((byte)constants[99]);
              encryptionKey[constants[13]] = ((byte)constants[1]);
              encryptionKey[constants[14]] = ((byte)constants[80]);
              encryptionKey[constants[16]] = ((byte)constants[1]);
              encryptionKey[constants[17]] = ((byte)constants[73]);
              encryptionKey[constants[19]] = ((byte)constants[1]);
              encryptionKey[constants[20]] = ((byte)constants[9]);
              encryptionKey[constants[21]] = ((byte)constants[1]);
              encryptionKey[constants[22]] = ((byte)constants[39]);
              encryptionKey[constants[0]] = ((byte)constants[1]);
              encryptionKey[constants[31]] = ((byte)constants[100]);
              encryptionKey[constants[32]] = ((byte)constants[1]);
              encryptionKey[constants[33]] = ((byte)constants[6]);
              encryptionKey[constants[34]] = ((byte)constants[1]);
              encryptionKey[constants[35]] = ((byte)constants[26]);
              encryptionKey[constants[37]] = ((byte)constants[1]);
              encryptionKey[constants[38]] = ((byte)constants[75]);
              encryptionKey[constants[40]] = ((byte)constants[1]);
              encryptionKey[constants[41]] = ((byte)constants[95]);
              encryptionKey[constants[43]] = ((byte)constants[1]);
              encryptionKey[constants[44]] = ((byte)constants[101]);
              encryptionKey[constants[45]] = ((byte)constants[1]);
              encryptionKey[constants[46]] = ((byte)constants[81]);
              encryptionKey[constants[48]] = ((byte)constants[1]);
              encryptionKey[constants[49]] = ((byte)constants[36]);
              encryptionKey[constants[51]] = ((byte)constants[1]);
              encryptionKey[constants[52]] = ((byte)constants[72]);
              encryptionKey[constants[54]] = ((byte)constants[1]);
              encryptionKey[constants[55]] = ((byte)constants[50]);
              encryptionKey[constants[56]] = ((byte)constants[1]);
              encryptionKey[constants[57]] = ((byte)constants[79]);
              encryptionKey[constants[58]] = ((byte)constants[1]);
              encryptionKey[constants[59]] = ((byte)constants[92]);
              encryptionKey[constants[60]] = ((byte)constants[1]);
              encryptionKey[constants[61]] = ((byte)constants[76]);
              encryptionKey[constants[62]] = ((byte)constants[1]);
              encryptionKey[constants[50]] = ((byte)constants[78]);
              encryptionKey[constants[63]] = ((byte)constants[1]);
              encryptionKey[constants[64]] = ((byte)constants[25]);
              encryptionKey[constants[66]] = ((byte)constants[1]);
              encryptionKey[constants[67]] = ((byte)constants[86]);
              encryptionKey[constants[12]] = ((byte)constants[1]);
              encryptionKey[constants[6]] = ((byte)constants[97]);
              encryptionKey[constants[47]] = ((byte)constants[1]);
              encryptionKey[constants[18]] = ((byte)constants[102]);
              encryptionKey[constants[3]] = ((byte)constants[1]);
              encryptionKey[constants[53]] = ((byte)constants[3]);
              encryptionKey[constants[23]] = ((byte)constants[1]);
              encryptionKey[constants[79]] = ((byte)constants[91]);
              encryptionKey[constants[15]] = ((byte)constants[1]);
              encryptionKey[constants[84]] = ((byte)constants[25]);
              encryptionKey[constants[103]] = ((byte)constants[1]);
              encryptionKey[constants[104]] = ((byte)constants[36]);
              encryptionKey[constants[105]] = ((byte)constants[1]);
              encryptionKey[constants[65]] = ((byte)constants[106]);
              encryptionKey[constants[107]] = ((byte)constants[1]);
              encryptionKey[constants[108]] = ((byte)constants[94]);
              encryptionKey[constants[109]] = ((byte)constants[1]);
              encryptionKey[constants[95]] = ((byte)constants[96]);
              encryptionKey[constants[106]] = ((byte)constants[1]);
              encryptionKey[constants[93]] = ((byte)constants[9]);
              encryptionKey[constants[110]] = ((byte)constants[1]);
              encryptionKey[constants[24]] = ((byte)constants[94]);
              encryptionKey[constants[111]] = ((byte)constants[1]);
              encryptionKey[constants[102]] = ((byte)constants[87]);
              encryptionKey[constants[42]] = ((byte)constants[1]);
              encryptionKey[constants[73]] = ((byte)constants[67]);
              encryptionKey[constants[112]] = ((byte)constants[1]);
              encryptionKey[constants[113]] = ((byte)constants[73]);
              encryptionKey[constants[114]] = ((byte)constants[1]);
              encryptionKey[constants[26]] = ((byte)constants[95]);
              encryptionKey[constants[74]] = ((byte)constants[1]);
              encryptionKey[constants[77]] = ((byte)constants[15]);
              encryptionKey[constants[28]] = ((byte)constants[1]);
              encryptionKey[constants[82]] = ((byte)constants[47]);
              encryptionKey[constants[39]] = ((byte)constants[1]);
              encryptionKey[constants[30]] = ((byte)constants[80]);
              encryptionKey[constants[90]] = ((byte)constants[1]);
              encryptionKey[constants[88]] = ((byte)constants[88]);
              encryptionKey[constants[85]] = ((byte)constants[1]);
              encryptionKey[constants[115]] = ((byte)constants[65]);
              String decryptedErrorText = Decoder.bytesToString(encryptionKey);
              
              String errorMessage = Decoder.decryptBlowfish(decryptedErrorKey, decryptedErrorText);
              MainCanvas.showError(errorMessage);
            }
          }
          else
          {
            MainCanvas.showError(inputStream.readLine());
          }
        }
        catch (Exception e)
        {
          e.printStackTrace();
          byte[] operationMessage = new byte[constants[0]];
          operationMessage[constants[1]] = ((byte)constants[1]);
          operationMessage[constants[2]] = ((byte)constants[84]);
          operationMessage[constants[4]] = ((byte)constants[1]);
          operationMessage[constants[5]] = ((byte)constants[47]);
          operationMessage[constants[7]] = ((byte)constants[1]);
          operationMessage[constants[8]] = ((byte)constants[3]);
          operationMessage[constants[10]] = ((byte)constants[1]);
          operationMessage[constants[11]] = ((byte)constants[71]);
          operationMessage[constants[13]] = ((byte)constants[1]);
          operationMessage[constants[14]] = ((byte)constants[89]);
          operationMessage[constants[16]] = ((byte)constants[1]);
          operationMessage[constants[17]] = ((byte)constants[69]);
          operationMessage[constants[19]] = ((byte)constants[1]);
          operationMessage[constants[20]] = ((byte)constants[53]);
          operationMessage[constants[21]] = ((byte)constants[1]);
          operationMessage[constants[22]] = ((byte)constants[84]);
          String decryptedOperationKey = Decoder.bytesToString(operationMessage);
          
          byte[] debugMessage = new byte[constants[101]];
          debugMessage[constants[1]] = ((byte)constants[1]);
          debugMessage[constants[2]] = ((byte)constants[25]);
          debugMessage[constants[4]] = ((byte)constants[1]);
          debugMessage[constants[5]] = ((byte)constants[98]);
          debugMessage[constants[7]] = ((byte)constants[1]);
          debugMessage[constants[8]] = ((byte)constants[101]);
          debugMessage[constants[10]] = ((byte)constants[1]);
          debugMessage[constants[11]] = ((byte)constants[111]);
          debugMessage[constants[13]] = ((byte)constants[1]);
          debugMessage[constants[14]] = ((byte)constants[36]);
          debugMessage[constants[16]] = ((byte)constants[1]);
          debugMessage[constants[17]] = ((byte)constants[75]);
          debugMessage[constants[19]] = ((byte)constants[1]);
          debugMessage[constants[20]] = ((byte)constants[111]);
          debugMessage[constants[21]] = ((byte)constants[1]);
          debugMessage[constants[22]] = ((byte)constants[83]);
          debugMessage[constants[0]] = ((byte)constants[1]);
          debugMessage[constants[31]] = ((byte)constants[36]);
          debugMessage[constants[32]] = ((byte)constants[1]);
          debugMessage[constants[33]] = ((byte)constants[102]);
          debugMessage[constants[34]] = ((byte)constants[1]);
          debugMessage[constants[35]] = ((byte)constants[76]);
          debugMessage[constants[37]] = ((byte)constants[1]);
          debugMessage[constants[38]] = ((byte)constants[102]);
          debugMessage[constants[40]] = ((byte)constants[1]);
          debugMessage[constants[41]] = ((byte)constants[28]);
          debugMessage[constants[43]] = ((byte)constants[1]);
          debugMessage[constants[44]] = ((byte)constants[94]);
          debugMessage[constants[45]] = ((byte)constants[1]);
          debugMessage[constants[46]] = ((byte)constants[83]);
          debugMessage[constants[48]] = ((byte)constants[1]);
          debugMessage[constants[49]] = ((byte)constants[96]);
          debugMessage[constants[51]] = ((byte)constants[1]);
          debugMessage[constants[52]] = ((byte)constants[100]);
          debugMessage[constants[54]] = ((byte)constants[1]);
          debugMessage[constants[55]] = ((byte)constants[53]);
          debugMessage[constants[56]] = ((byte)constants[1]);
          debugMessage[constants[57]] = ((byte)constants[80]);
          debugMessage[constants[58]] = ((byte)constants[1]);
          debugMessage[constants[59]] = ((byte)constants[67]);
          debugMessage[constants[60]] = ((byte)constants[1]);
          debugMessage[constants[61]] = ((byte)constants[100]);
          debugMessage[constants[62]] = ((byte)constants[1]);
          debugMessage[constants[50]] = ((byte)constants[94]);
          debugMessage[constants[63]] = ((byte)constants[1]);
          debugMessage[constants[64]] = ((byte)constants[94]);
          debugMessage[constants[66]] = ((byte)constants[1]);
          debugMessage[constants[67]] = ((byte)constants[77]);
          debugMessage[constants[12]] = ((byte)constants[1]);
          debugMessage[constants[6]] = ((byte)constants[12]);
          debugMessage[constants[47]] = ((byte)constants[1]);
          debugMessage[constants[18]] = ((byte)constants[9]);
          debugMessage[constants[3]] = ((byte)constants[1]);
          debugMessage[constants[53]] = ((byte)constants[74]);
          debugMessage[constants[23]] = ((byte)constants[1]);
          debugMessage[constants[79]] = ((byte)constants[97]);
          debugMessage[constants[15]] = ((byte)constants[1]);
          debugMessage[constants[84]] = ((byte)constants[86]);
          debugMessage[constants[103]] = ((byte)constants[1]);
          debugMessage[constants[104]] = ((byte)constants[116]);
          debugMessage[constants[105]] = ((byte)constants[1]);
          debugMessage[constants[65]] = ((byte)constants[25]);
          debugMessage[constants[107]] = ((byte)constants[1]);
          debugMessage[constants[108]] = ((byte)constants[90]);
          debugMessage[constants[109]] = ((byte)constants[1]);
          debugMessage[constants[95]] = ((byte)constants[79]);
          debugMessage[constants[106]] = ((byte)constants[1]);
          debugMessage[constants[93]] = ((byte)constants[115]);
          debugMessage[constants[110]] = ((byte)constants[1]);
          debugMessage[constants[24]] = ((byte)constants[83]);
          debugMessage[constants[111]] = ((byte)constants[1]);
          debugMessage[constants[102]] = ((byte)constants[112]);
          debugMessage[constants[42]] = ((byte)constants[1]);
          debugMessage[constants[73]] = ((byte)constants[80]);
          debugMessage[constants[112]] = ((byte)constants[1]);
          debugMessage[constants[113]] = ((byte)constants[101]);
          debugMessage[constants[114]] = ((byte)constants[1]);
          debugMessage[constants[26]] = ((byte)constants[102]);
          debugMessage[constants[74]] = ((byte)constants[1]);
          debugMessage[constants[77]] = ((byte)constants[112]);
          debugMessage[constants[28]] = ((byte)constants[1]);
          debugMessage[constants[82]] = ((byte)constants[9]);
          debugMessage[constants[39]] = ((byte)constants[1]);
          debugMessage[constants[30]] = ((byte)constants[15]);
          debugMessage[constants[90]] = ((byte)constants[1]);
          debugMessage[constants[88]] = ((byte)constants[95]);
          debugMessage[constants[85]] = ((byte)constants[1]);
          debugMessage[constants[115]] = ((byte)constants[87]);
          debugMessage[constants[97]] = ((byte)constants[1]);
          debugMessage[constants[117]] = ((byte)constants[99]);
          debugMessage[constants[72]] = ((byte)constants[1]);
          debugMessage[constants[118]] = ((byte)constants[97]);
          debugMessage[constants[119]] = ((byte)constants[1]);
          debugMessage[constants[120]] = ((byte)constants[94]);
          debugMessage[constants[121]] = ((byte)constants[1]);
          debugMessage[constants[122]] = ((byte)constants[113]);
          debugMessage[constants[123]] = ((byte)constants[1]);
          debugMessage[constants[69]] = ((byte)constants[88]);
          debugMessage[constants[9]] = ((byte)constants[1]);
          debugMessage[constants[89]] = ((byte)constants[102]);
          debugMessage[constants[70]] = ((byte)constants[1]);
          debugMessage[constants[92]] = ((byte)constants[98]);
          debugMessage[constants[71]] = ((byte)constants[1]);
          debugMessage[constants[27]] = ((byte)constants[82]);
          debugMessage[constants[25]] = ((byte)constants[1]);
          debugMessage[constants[99]] = ((byte)constants[25]);
          debugMessage[constants[91]] = ((byte)constants[1]);
          debugMessage[constants[78]] = ((byte)constants[82]);
          debugMessage[constants[80]] = ((byte)constants[1]);
          debugMessage[constants[76]] = ((byte)constants[65]);
          debugMessage[constants[116]] = ((byte)constants[1]);
          debugMessage[constants[87]] = ((byte)constants[65]);
          String decryptedDebugText = Decoder.bytesToString(debugMessage);
          
          String decryptedDebugMessage = Decoder.decryptBlowfish(decryptedOperationKey, decryptedDebugText);
          MainCanvas.showError(decryptedDebugMessage);
        }
      }
      catch (Exception ignored)
      {
        // any other failure just retries on the next pass
        continue;
      }
    }
  }
  
  public static void cinitclone()
  {
    initConstantTable();
    items = new ServerLink6();
  }
  
  public static Socket openSocket(String host, int port)
  {
    try
    {
      return new Socket(host, port);
    }
    catch (Exception e) {}
    return null;
  }
  
  // Fills the numeric lookup table used throughout this class.
  private static void initConstantTable()
  {
    constants = new int[124];
    constants[0] = (0x1 << (0x1 << (0x1 << 0x1)));
    constants[1] = ((0x9 ^ 0x26 ^ (0xF ^ 0x10) << 0x1) & ((0x60 ^ 0x4B) << 0x1 ^ (0x6E ^ 0x29) ^ -0x1));
    constants[2] = 1;
    constants[3] = ((0x72 + 77 - 168 + 134 ^ (0xBC ^ 0xB5) << (0x1 << 0x1 << 0x1)) << (0x1 << 0x1));
    constants[4] = (0x1 << 0x1);
    constants[5] = (0x1 << 0x1 | 0x1);
    constants[6] = (0x27 ^ 0x16);
    constants[7] = (0x1 << 0x1 << 0x1);
    constants[8] = ((0xB7 ^ 0xA0) << (0x1 << 0x1 | 0x1) ^ 0x16 + 67 - 2 + 102);
    constants[9] = ((0x3C + 17 - 10 + 86 ^ (0x29 ^ 0x3C) << (0x1 << 0x1 | 0x1)) << 1);
    constants[10] = ((0x1 << 0x1 | 0x1) << 0x1);
    constants[11] = ((0x9B ^ 0x84) << 0x1 ^ (0x67 ^ 0x5E));
    constants[12] = ((0x1 << 0x1 | 0x1) << (0x1 << (0x1 << 0x1)));
    constants[13] = (0x1 << (0x1 << 0x1 | 0x1));
    constants[14] = (0x5 ^ 0xC);
    constants[15] = (((0x3 ^ 0x56) << 0x1 ^ 0x8 + 92 - 21 + 94) << (0x1 << 0x1 | 0x1));
    constants[16] = ((0x81 ^ 0x84) << 0x1);
    constants[17] = (0xAD ^ 0xA6);
    constants[18] = ((0xAB ^ 0xBC) << (0x1 << 0x1 | 0x1) ^ 0x2B + 46 - 75 + 125);
    constants[19] = ((0x1 << 0x1 | 0x1) << (0x1 << 0x1));
    constants[20] = ((0x83 ^ 0x8E) << (0x1 << 0x1) ^ (0x86 ^ 0xBF));
    constants[21] = ((0x6A ^ 0x6D) << 0x1);
    constants[22] = (0x81 ^ 0x8E);
    constants[23] = ((0x3A ^ 0x21) << 0x1);
    constants[24] = ((0xDE ^ 0xC1) << (0x1 << 0x1) ^ (0x7E ^ 0x47));
    constants[25] = ((0x5A ^ 0x57) << (0x1 << 0x1 | 0x1));
    constants[26] = (0x89 ^ 0xC4);
    constants[27] = ((0x71 ^ 0x7A) << 0x1 ^ (0x5 ^ 0x74));
    constants[28] = (((0xDC ^ 0xC7) << 0x1 ^ (0x4B ^ 0x78)) << (0x1 << 0x1 << 0x1));
    constants[29] = ((0xBE ^ 0xB7) << (0x1 << 0x1 | 0x1) ^ (0x8B ^ 0xB6));
    constants[30] = (0xF1 ^ 0xA2);
    constants[31] = (0x79 + 6 - 65 + 79 ^ (0xD ^ 0x2A) << (0x1 << 0x1));
    constants[32] = ((0x8B + 139 - 244 + 109 ^ (0x1 ^ 0x42) << 0x1) << 0x1);
    constants[33] = (0x1D ^ 0x16 ^ (0x1 << 0x1 | 0x1) << (0x1 << 0x1 | 0x1));
    constants[34] = ((0xAF ^ 0xAA) << (0x1 << 0x1));
    constants[35] = (0x3D ^ 0x56 ^ (0x97 ^ 0xA8) << 0x1);
    constants[36] = (((0x99 ^ 0x92) << (0x1 << 0x1) ^ (0x66 ^ 0x71)) << 0x1);
    constants[37] = ((0xFF ^ 0xBC ^ (0x64 ^ 0x6D) << (0x1 << 0x1 | 0x1)) << 0x1);
    constants[38] = ((0x6F ^ 0x48) << 0x1 ^ (0x3 ^ 0x5A));
    constants[39] = ((0xA ^ 0x3B ^ (0x1 << 0x1 | 0x1) << (0x1 << 0x1 | 0x1)) << 0x1);
    constants[40] = ((0x1 << 0x1 | 0x1) << (0x1 << 0x1 | 0x1));
    constants[41] = (0x57 ^ 0x4E);
    constants[42] = ((0x4C ^ 0x45) << (0x1 << 0x1 | 0x1));
    constants[43] = ((0x1C ^ 0x45 ^ (0x25 ^ 0x30) << (0x1 << 0x1)) << 0x1);
    constants[44] = (0xBD ^ 0xA6);
    constants[45] = (((0xDF ^ 0x82) << 0x1 ^ 0x8F + 76 - 53 + 23) << (0x1 << 0x1));
    constants[46] = (0x58 ^ 0x79 ^ (0x60 ^ 0x6F) << (0x1 << 0x1));
    constants[47] = (((0xB8 ^ 0xB3) << (0x1 << 0x1 << 0x1) ^ 0x93 + 47 - 142 + 117) << 0x1);
    constants[48] = ((0x65 ^ 0x12 ^ (0x57 ^ 0x58) << (0x1 << 0x1 | 0x1)) << 0x1);
    constants[49] = (0x18 ^ 0x7);
    constants[50] = (0x5C ^ 0x77);
    constants[51] = (0x1 << (0x51 ^ 0x54));
    constants[52] = (0x5D ^ 0x7C);
    constants[53] = ((0x48 ^ 0x15) << 0x1 ^ 0x72 + 121 - 126 + 34);
    constants[54] = ((0x1D ^ 0xC) << 0x1);
    constants[55] = (0x10 ^ 0x33);
    constants[56] = (((0x40 ^ 0x4B) << (0x1 << 0x1 | 0x1) ^ (0x13 ^ 0x42)) << (0x1 << 0x1));
    constants[57] = (0x2F ^ 0xA);
    constants[58] = ((0x4A ^ 0x29 ^ (0xAC ^ 0xAB) << (0x1 << 0x1 << 0x1)) << 0x1);
    constants[59] = ((0x67 ^ 0x56) << 0x1 & ~((0xB ^ 0x3A) << 0x1) ^ (0x3B ^ 0x1C));
    constants[60] = ((0x1F ^ 0x1A) << (0x1 << 0x1 | 0x1));
    constants[61] = (0x2A ^ 0x33 ^ (0x1 << 0x1 | 0x1) << (0x1 << 0x1 << 0x1));
    constants[62] = ((0x75 ^ 0x60) << 0x1);
    constants[63] = ((0xB2 ^ 0xB9) << (0x1 << 0x1));
    constants[64] = (0x68 ^ 0x7F ^ (0x98 ^ 0x85) << 0x1);
    constants[65] = (0x1D ^ 0x20);
    constants[66] = ((0x30 ^ 0x27) << 0x1);
    constants[67] = (0xB9 ^ 0x96);
    constants[68] = (272 + 8 - 21 + 246 << (0x1 << (0x1 << 0x1)));
    constants[69] = (145 + 173 - 126 + 7 ^ (0x77 ^ 0x24) << 0x1);
    constants[70] = (((0x92 ^ 0x97) << (0x1 << 0x1) ^ (0x5B ^ 0x56)) << (0x1 << 0x1));
    constants[71] = ((0x2E ^ 0x1D) << 0x1);
    constants[72] = ((0x6C ^ 0xF ^ (0x35 ^ 0x12) << 0x1) << 0x1);
    constants[73] = ((0x63 ^ 0x52) << 0x1 ^ (0x54 ^ 0x7F));
    constants[74] = ((0x69 + 161 - 158 + 119 ^ (0x5C ^ 0x6D) << (0x1 << 0x1)) << 0x1);
    constants[75] = ((0x6F ^ 0x56) << 0x1);
    constants[76] = (0x35 ^ 0x58);
    constants[77] = ((0x46 ^ 0x43) << (0x1 << 0x1) ^ (0x36 ^ 0x6D));
    constants[78] = (0x4B ^ 0x20);
    constants[79] = (0x48 ^ 0x7F);
    constants[80] = ((0x82 ^ 0x99) << (0x1 << 0x1));
    constants[81] = (0xD1 ^ 0xA2);
    constants[82] = (0xC1 ^ 0x90);
    constants[83] = (0x72 ^ 0x5);
    constants[84] = ((0x83 ^ 0x86) << (0x1 << 0x1 << 0x1) ^ (0xD2 ^ 0xBB));
    constants[85] = ((0x85 ^ 0xB2 ^ (0xBB ^ 0xBC) << (0x1 << 0x1)) << 0x1);
    constants[86] = (0x12 ^ 0x43 ^ (0x88 ^ 0x8D) << (0x1 << 0x1 | 0x1));
    constants[87] = (0x18 ^ 0x77);
    constants[88] = (0x2C ^ 0x79);
    constants[89] = (0xE4 ^ 0x87);
    constants[90] = ((0xAE ^ 0xBB) << (0x1 << 0x1));
    constants[91] = (((0x1 << 0x1 | 0x1) << 0x1 ^ (0x5C ^ 0x6F)) << 0x1);
    constants[92] = (0x34 ^ 0x51);
    constants[93] = (0x6F ^ 0x2C);
    constants[94] = (0xB2 ^ 0xAD ^ (0x28 ^ 0x1F) << 0x1);
    constants[95] = (0xBA ^ 0x8B ^ (0x1C ^ 0x1B) << (0x1 << 0x1 << 0x1));
    constants[96] = (((0x96 ^ 0xAD) << 0x1 ^ (0x1B ^ 0x62)) << (0x1 << 0x1 | 0x1));
    constants[97] = ((0xA3 ^ 0xA8) << (0x1 << 0x1 | 0x1));
    constants[98] = (((0x74 ^ 0x6B) << 0x1 ^ (0x67 ^ 0x44)) << (0x1 << 0x1));
    constants[99] = (0x40 ^ 0x29);
    constants[100] = ((0x5D ^ 0x3C ^ (0xF ^ 0x18) << (0x1 << 0x1)) << 0x1);
    constants[101] = (((0x21 ^ 0x32) << (0x1 << 0x1) ^ (0xED ^ 0xA6)) << (0x1 << (0x1 << 0x1)));
    constants[102] = ((0xDA ^ 0xAD) << 0x1 ^ 0x6C + 168 - 173 + 66);
    constants[103] = ((0x60 ^ 0x7D) << 0x1);
    constants[104] = (0x0 ^ 0x3B);
    constants[105] = ((0x61 ^ 0x6E) << (0x1 << 0x1));
    constants[106] = ((0x75 ^ 0x1A ^ (0x72 ^ 0x55) << 0x1) << 0x1);
    constants[107] = ((0x5C ^ 0x43) << 0x1);
    constants[108] = (0xBC ^ 0x83);
    constants[109] = (0x1 << ((0x1 << 0x1 | 0x1) << 0x1));
    constants[110] = ((0x94 ^ 0x85) << (0x1 << 0x1));
    constants[111] = ((0x97 ^ 0xB4) << 0x1);
    constants[112] = (((0x12 ^ 0x63) << 0x1 ^ 0xBF + 1 - 49 + 56) << 0x1);
    constants[113] = (0xEC ^ 0xA7);
    constants[114] = ((0x99 ^ 0x8A) << (0x1 << 0x1));
    constants[115] = (0x8 ^ 0x5F);
    constants[116] = ((0x35 ^ 0x2) << 0x1);
    constants[117] = (0x68 ^ 0x31);
    constants[118] = ((0x25 ^ 0x1C) << (0x1 << 0x1) ^ 0x2D + 53 - -11 + 82);
    constants[119] = ((0x6F ^ 0x28 ^ (0xBC ^ 0xB9) << (0x1 << 0x1 << 0x1)) << (0x1 << 0x1));
    constants[120] = (0x1 ^ (0x53 ^ 0x44) << (0x1 << 0x1));
    constants[121] = ((0x76 ^ 0x59) << 0x1);
    constants[122] = ((0x47 ^ 0x42) << 0x1 ^ (0x59 ^ 0xC));
    constants[123] = ((0x1 << 0x1 | 0x1) << (0x78 + 75 - 181 + 139 ^ (0xAF ^ 0x88) << (0x1 << 0x1)));
  }
  
  private static boolean isLess(int paramInt1, int paramInt2)
  {
    return paramInt1 < paramInt2;
  }
  
  private static boolean isNotNull(Object paramObject)
  {
    return paramObject != null;
  }
  
  private static boolean isTrue(int paramInt)
  {
    return paramInt != 0;
  }
  
  private static boolean isZero(int paramInt)
  {
    return paramInt == 0;
  }
  
  public static void clears()
  {
    running = false;
    loggedIn = false;
    items = null;
    helloSent = false;
    constants = null;
  }
}
