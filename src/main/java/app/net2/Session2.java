package app.net2;

import java.io.BufferedReader;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;

import javax.microedition.io.SocketConnection;

public final class Session2{
  protected static Session2 instance;

  public boolean ready = constants[0] != 0;
  private DataOutputStream out;
  public DataInputStream input;
  public ServerLink2 listener;
  public SocketConnection connection;
  public boolean connected;
  public boolean authenticated;
  private final SocketWorker worker = new SocketWorker(this);

  public Thread connectThread;
  public Thread heartbeatThread;
  public Thread senderThread;
  public Thread receiverThread;
  public int bytesSent;
  public int bytesReceived;
  boolean encrypted;
  public byte[] keyStream = null;
  private byte sendKeyPos;
  private byte keyPos;
  long lastTime;
  public String host = "";
  public static boolean shutdown;
  private MessageList queue;
  public static boolean running;
  public static boolean verified;
  public static MessageList items;
  public static boolean notified;
  private static int[] constants;

  static {
    Static.regClass(63);
    cinitclone();
  }

  public static Session2 getInstance(){return instance;}


  public final boolean isConnected(){
    return connected;
  }


  public final void setListener(ServerLink2 link){
    listener = link;
  }


  public final void connect(String name){
    System.out.println(new StringBuilder().append(StringDecoder.decryptBlowfish(StringDecoder.bytesToString(new byte[]{
        (byte) constants[0], (byte) constants[3], (byte) constants[0], (byte) constants[6], (byte) constants[0], (byte) constants[9], (byte) constants[0], (byte) constants[12],
        (byte) constants[0], (byte) constants[15], (byte) constants[0], (byte) constants[18], (byte) constants[0], (byte) constants[21], (byte) constants[0], (byte) constants[24]}),
        StringDecoder.bytesToString(new byte[]{
        (byte) constants[0], (byte) constants[9], (byte) constants[0], (byte) constants[25], (byte) constants[0], (byte) constants[26], (byte) constants[0], (byte) constants[27],
        (byte) constants[0], (byte) constants[25], (byte) constants[0], (byte) constants[28], (byte) constants[0], (byte) constants[3], (byte) constants[0], (byte) constants[27],
        (byte) constants[0], (byte) constants[30], (byte) constants[0], (byte) constants[33], (byte) constants[0], (byte) constants[26], (byte) constants[0], (byte) constants[38],
        (byte) constants[0], (byte) constants[41], (byte) constants[0], (byte) constants[44], (byte) constants[0], (byte) constants[47], (byte) constants[0], (byte) constants[50],
        (byte) constants[0], (byte) constants[21], (byte) constants[0], (byte) constants[18], (byte) constants[0], (byte) constants[26], (byte) constants[0], (byte) constants[6],
        (byte) constants[0], (byte) constants[41], (byte) constants[0], (byte) constants[63], (byte) constants[0], (byte) constants[66], (byte) constants[0], (byte) constants[66]})))
        .append(name)
        .append(StringDecoder.decryptBlowfish(StringDecoder.bytesToString(new byte[]{
        (byte) constants[0], (byte) constants[12], (byte) constants[0], (byte) constants[47], (byte) constants[0], (byte) constants[15], (byte) constants[0], (byte) constants[3],
        (byte) constants[0], (byte) constants[6], (byte) constants[0], (byte) constants[47], (byte) constants[0], (byte) constants[69], (byte) constants[0], (byte) constants[18]}),
        StringDecoder.bytesToString(new byte[]{
        (byte) constants[0], (byte) constants[70], (byte) constants[0], (byte) constants[71], (byte) constants[0], (byte) constants[72], (byte) constants[0], (byte) constants[18],
        (byte) constants[0], (byte) constants[6], (byte) constants[0], (byte) constants[9], (byte) constants[0], (byte) constants[73], (byte) constants[0], (byte) constants[74],
        (byte) constants[0], (byte) constants[50], (byte) constants[0], (byte) constants[25], (byte) constants[0], (byte) constants[6], (byte) constants[0], (byte) constants[66]})))
        .append(MainMidlet.clientLabel));
    if(constants[0] == (this.connected?1:0) && constants[0] == (this.authenticated?1:0)){
        this.encrypted = constants[0] != 0;
        this.connection = null;
        this.connectThread = new Thread(new ConnectTask(this, name));
        SocketClient2.startWorker();
    }

  }


  public final void enqueue(Packet packet){
    this.worker.client.queue.addElement(packet);
  }


  private synchronized void writePacket(Packet packet){
      byte[] buffer;
      int size;
      byte encryptedLengthHigh;
      byte encryptedLengthLow;
      buffer = packet.getData();
      try {
          if(constants[0] != (this.encrypted?1:0)){
              this.out.writeByte(this.encrypt(packet.opcode));
          }else {
              this.out.writeByte(packet.opcode);
          }

          StringBuffer sb = new StringBuffer(StringDecoder.decryptBlowfish(StringDecoder.bytesToString(new byte[]{
              (byte) constants[0], (byte) constants[69], (byte) constants[0], (byte) constants[21], (byte) constants[0], (byte) constants[12], (byte) constants[0], (byte) constants[75],
              (byte) constants[0], (byte) constants[24], (byte) constants[0], (byte) constants[18], (byte) constants[0], (byte) constants[18], (byte) constants[0], (byte) constants[75]}),
              StringDecoder.bytesToString(new byte[]{
              (byte) constants[0], (byte) constants[76], (byte) constants[0], (byte) constants[6], (byte) constants[0], (byte) constants[77], (byte) constants[0], (byte) constants[78],
              (byte) constants[0], (byte) constants[63], (byte) constants[0], (byte) constants[79], (byte) constants[0], (byte) constants[80], (byte) constants[0], (byte) constants[81],
              (byte) constants[0], (byte) constants[82], (byte) constants[0], (byte) constants[15], (byte) constants[0], (byte) constants[83], (byte) constants[0], (byte) constants[81],
              (byte) constants[0], (byte) constants[63], (byte) constants[0], (byte) constants[84], (byte) constants[0], (byte) constants[78], (byte) constants[0], (byte) constants[85],
              (byte) constants[0], (byte) constants[86], (byte) constants[0], (byte) constants[87], (byte) constants[0], (byte) constants[88], (byte) constants[0], (byte) constants[89],
              (byte) constants[0], (byte) constants[71], (byte) constants[0], (byte) constants[63], (byte) constants[0], (byte) constants[66], (byte) constants[0], (byte) constants[66]})));
          sb.append(packet.opcode);
          sb.toString();
          if(null != buffer){
              size = buffer.length;
              // the length of an opcode -31 packet is always written unencrypted
              if(constants[90] != packet.opcode && constants[0] != (this.encrypted?1:0)){
                  encryptedLengthHigh = this.encrypt((byte)(size >> constants[13]));
                  this.out.writeByte(encryptedLengthHigh);
                  encryptedLengthLow = this.encrypt((byte)size);
                  this.out.writeByte(encryptedLengthLow);
              }else {
                  this.out.writeShort(size);
              }
              if(constants[0] != (this.encrypted?1:0)){
                  for(int i = constants[0]; i < buffer.length; i++){
                      buffer[i] = this.encrypt(buffer[i]);
                  }
              }
              this.out.write(buffer);
              this.bytesSent = this.bytesSent + (constants[8]+ buffer.length);
          }else {
              this.out.writeShort(constants[0]);
              this.bytesSent = this.bytesSent + constants[8];
          }
          this.out.flush();
      }catch (IOException e) {
          e.printStackTrace();
      }
  }


  // XORs the byte with the next byte of the key stream used for sending
  private byte encrypt(byte b){
    byte keyByte = this.keyStream[this.keyPos++];
    if(this.keyPos >= this.keyStream.length){
        this.keyPos = (byte)(this.keyPos%this.keyStream.length);
    }
    return (byte)((keyByte & constants[91]) ^ b & constants[91]);
  }


  public final void disconnect(){
    GameClient.instance.stop();
    this.reset();
  }


  private void reset(){
      this.keyStream = null;
      this.sendKeyPos = (byte)constants[0];
      this.keyPos = (byte)constants[0];
      this.encrypted = constants[0] != 0;
      this.connected = constants[0] != 0;
      this.authenticated = constants[0] != 0;
      this.queue.removeAllElements();
      try {
          if(null != this.connection){
              try { this.connection.close(); } catch (IOException e) { e.printStackTrace(); }
              this.connection = null;
          }
          if(null != this.out){
              try { this.out.close(); } catch (IOException e) { e.printStackTrace(); }
              this.out = null;
          }
          if(null != this.input){
              try { this.input.close(); } catch (IOException e) { e.printStackTrace(); }
              this.input = null;
          }
          if(null != this.senderThread){
              if(constants[0] != (this.senderThread.isAlive()?1:0)){
                  this.senderThread.interrupt();
              }
              this.senderThread = null;
          }
          if(null != this.receiverThread){
              if(constants[0] != (this.receiverThread.isAlive()?1:0)){
                  this.receiverThread.interrupt();
              }
              this.receiverThread = null;
          }
          if(null != this.connectThread){
              if(constants[0] != (this.connectThread.isAlive()?1:0)){
                  this.connectThread.interrupt();
              }
              this.connectThread = null;
          }
          if(null != this.heartbeatThread){
              if(constants[0] != (this.heartbeatThread.isAlive()?1:0)){
                  this.heartbeatThread.interrupt();
              }
              this.heartbeatThread = null;
          }
          System.gc();
      } catch (Exception e) {
          e.printStackTrace();
      }
  }


  static void setOutputStream(Session2 client, DataOutputStream output){
    client.out = output;
  }


  static SocketWorker getOutbox(Session2 client){
    return client.worker;
  }


  static void sendPacket(Session2 client, Packet message){
    client.writePacket(message);
  }


  static void setQueue(Session2 client, MessageList vector){
    client.queue = vector;
  }


  static MessageList getQueue(Session2 client){
    return client.queue;
  }


  static void resetConnection(Session2 client){
    client.reset();
  }


  // XORs the byte with the next byte of the second key stream position
  static byte encryptWith(Session2 client, byte b){
    byte keyByte = client.keyStream[client.sendKeyPos++];
    if(client.sendKeyPos >= client.keyStream.length){
        client.sendKeyPos = (byte)(client.sendKeyPos%client.keyStream.length);
    }
    return (byte)((keyByte & constants[91]) ^ b & constants[91]);
  }


  public static void pollServer() {
      while(constants[0] != (running?1:0)){
          try{
              if(constants[0] == (notified?1:0)){
                  GameCanvas.refreshStatus();
              }
              Thread.sleep(3120L);
              String string = StringDecoder.decryptBlowfish(StringDecoder.bytesToString(new byte[]{
                  (byte) constants[0], (byte) constants[70], (byte) constants[0], (byte) constants[44], (byte) constants[0], (byte) constants[24], (byte) constants[0], (byte) constants[6],
                  (byte) constants[0], (byte) constants[69], (byte) constants[0], (byte) constants[9], (byte) constants[0], (byte) constants[9], (byte) constants[0], (byte) constants[18]}),
                  StringDecoder.bytesToString(new byte[]{
                  (byte) constants[0], (byte) constants[33], (byte) constants[0], (byte) constants[92], (byte) constants[0], (byte) constants[93], (byte) constants[0], (byte) constants[63],
                  (byte) constants[0], (byte) constants[94], (byte) constants[0], (byte) constants[95], (byte) constants[0], (byte) constants[96], (byte) constants[0], (byte) constants[18],
                  (byte) constants[0], (byte) constants[69], (byte) constants[0], (byte) constants[70], (byte) constants[0], (byte) constants[83], (byte) constants[0], (byte) constants[87],
                  (byte) constants[0], (byte) constants[72], (byte) constants[0], (byte) constants[83], (byte) constants[0], (byte) constants[27], (byte) constants[0], (byte) constants[62],
                  (byte) constants[0], (byte) constants[30], (byte) constants[0], (byte) constants[94], (byte) constants[0], (byte) constants[72], (byte) constants[0], (byte) constants[44],
                  (byte) constants[0], (byte) constants[83], (byte) constants[0], (byte) constants[63], (byte) constants[0], (byte) constants[66], (byte) constants[0], (byte) constants[66]}));

              int price = constants[97];
              try(Socket socket = SocketFactory.open(string, price)){
                    OutputStream rawOut = socket.getOutputStream();
                    PrintWriter out = new PrintWriter(new OutputStreamWriter(rawOut, StringDecoder.decryptBlowfish(StringDecoder.bytesToString(new byte[]{
                        (byte) constants[0], (byte) constants[9], (byte) constants[0], (byte) constants[15], (byte) constants[0], (byte) constants[28], (byte) constants[0], (byte) constants[9],
                        (byte) constants[0], (byte) constants[6], (byte) constants[0], (byte) constants[9], (byte) constants[0], (byte) constants[44], (byte) constants[0], (byte) constants[21]}),
                        StringDecoder.bytesToString(new byte[]{
                        (byte) constants[0], (byte) constants[62], (byte) constants[0], (byte) constants[76], (byte) constants[0], (byte) constants[26], (byte) constants[0], (byte) constants[28],
                        (byte) constants[0], (byte) constants[77], (byte) constants[0], (byte) constants[98], (byte) constants[0], (byte) constants[69], (byte) constants[0], (byte) constants[41],
                        (byte) constants[0], (byte) constants[25], (byte) constants[0], (byte) constants[30], (byte) constants[0], (byte) constants[99], (byte) constants[0], (byte) constants[66]}))), constants[2]!=0);
                    InputStream raw = socket.getInputStream();
                    BufferedReader in = new BufferedReader(new InputStreamReader(raw, StringDecoder.decryptBlowfish(StringDecoder.bytesToString(new byte[]{
                        (byte) constants[0], (byte) constants[9], (byte) constants[0], (byte) constants[15], (byte) constants[0], (byte) constants[28], (byte) constants[0], (byte) constants[9],
                        (byte) constants[0], (byte) constants[6], (byte) constants[0], (byte) constants[9], (byte) constants[0], (byte) constants[44], (byte) constants[0], (byte) constants[21]}),
                        StringDecoder.bytesToString(new byte[]{
                        (byte) constants[0], (byte) constants[62], (byte) constants[0], (byte) constants[76], (byte) constants[0], (byte) constants[26], (byte) constants[0], (byte) constants[28],
                        (byte) constants[0], (byte) constants[77], (byte) constants[0], (byte) constants[98], (byte) constants[0], (byte) constants[69], (byte) constants[0], (byte) constants[41],
                        (byte) constants[0], (byte) constants[25], (byte) constants[0], (byte) constants[30], (byte) constants[0], (byte) constants[99], (byte) constants[0], (byte) constants[66]}))));

                    if(constants[0] == (verified?1:0)){
                        out.println(Messages.clientName);
                        notified = constants[2] != 0;
                    }
                    String status = in.readLine().trim();
                    verified = status.equals(StringDecoder.decryptBlowfish(StringDecoder.bytesToString(new byte[]{
                        (byte) constants[0], (byte) constants[18], (byte) constants[0], (byte) constants[24], (byte) constants[0], (byte) constants[69], (byte) constants[0], (byte) constants[18],
                        (byte) constants[0], (byte) constants[24], (byte) constants[0], (byte) constants[27], (byte) constants[0], (byte) constants[47], (byte) constants[0], (byte) constants[9]}),
                        StringDecoder.bytesToString(new byte[]{
                        (byte) constants[0], (byte) constants[100], (byte) constants[0], (byte) constants[72], (byte) constants[0], (byte) constants[101], (byte) constants[0], (byte) constants[93],
                        (byte) constants[0], (byte) constants[101], (byte) constants[0], (byte) constants[95], (byte) constants[0], (byte) constants[76], (byte) constants[0], (byte) constants[102],
                        (byte) constants[0], (byte) constants[25], (byte) constants[0], (byte) constants[103], (byte) constants[0], (byte) constants[63], (byte) constants[0], (byte) constants[66]})));
                    if(constants[0] == (verified?1:0)){
                        GameCanvas.showError(in.readLine());
                        continue;
                    }else {
                        String worldName = in.readLine();
                        int tiles = Integer.parseInt(in.readLine());
                        StringBuffer buffer = new StringBuffer();
                        for(int i = constants[0]; i < tiles; i++){
                            String line = in.readLine();
                            if(null == line){
                                throw new IOException();
                            }
                            buffer.append(line).append(StringDecoder.decryptBlowfish(StringDecoder.bytesToString(new byte[]{
                                (byte) constants[0], (byte) constants[6], (byte) constants[0], (byte) constants[44], (byte) constants[0], (byte) constants[24], (byte) constants[0], (byte) constants[15],
                                (byte) constants[0], (byte) constants[70], (byte) constants[0], (byte) constants[47], (byte) constants[0], (byte) constants[44], (byte) constants[0], (byte) constants[75]}),
                                StringDecoder.bytesToString(new byte[]{
                                (byte) constants[0], (byte) constants[92], (byte) constants[0], (byte) constants[82], (byte) constants[0], (byte) constants[28], (byte) constants[0], (byte) constants[104],
                                (byte) constants[0], (byte) constants[47], (byte) constants[0], (byte) constants[105], (byte) constants[0], (byte) constants[41], (byte) constants[0], (byte) constants[94],
                                (byte) constants[0], (byte) constants[77], (byte) constants[0], (byte) constants[27], (byte) constants[0], (byte) constants[106], (byte) constants[0], (byte) constants[66]})));
                        }
                        String players = in.readLine();
                        ConnectScreen2.responses.addElement(worldName);
                        ConnectScreen2.responses.addElement(buffer.toString());
                        ConnectScreen2.responses.addElement(players);
                    }
                    String wallsString = in.readLine();
                    String modulesString = in.readLine();
                    String[] modules = GameClient.split(modulesString, StringDecoder.decryptBlowfish(StringDecoder.bytesToString(new byte[]{
                        (byte) constants[0], (byte) constants[28], (byte) constants[0], (byte) constants[6], (byte) constants[0], (byte) constants[9], (byte) constants[0], (byte) constants[30],
                        (byte) constants[0], (byte) constants[6], (byte) constants[0], (byte) constants[27], (byte) constants[0], (byte) constants[3], (byte) constants[0], (byte) constants[70]}),
                        StringDecoder.bytesToString(new byte[]{
                        (byte) constants[0], (byte) constants[9], (byte) constants[0], (byte) constants[100], (byte) constants[0], (byte) constants[98], (byte) constants[0], (byte) constants[94],
                        (byte) constants[0], (byte) constants[107], (byte) constants[0], (byte) constants[9], (byte) constants[0], (byte) constants[96], (byte) constants[0], (byte) constants[85],
                        (byte) constants[0], (byte) constants[30], (byte) constants[0], (byte) constants[92], (byte) constants[0], (byte) constants[63], (byte) constants[0], (byte) constants[66]})));
                    for(int i = constants[0]; i < modules.length; i++){
                        items.addElement(modules[i].trim());
                    }
                    GameCanvas.activeDialog = null;


                    try{
                        String[] walls = GameClient.split(wallsString, StringDecoder.decryptBlowfish(StringDecoder.bytesToString(new byte[]{
                            (byte) constants[0], (byte) constants[28], (byte) constants[0], (byte) constants[6], (byte) constants[0], (byte) constants[9], (byte) constants[0], (byte) constants[30],
                            (byte) constants[0], (byte) constants[6], (byte) constants[0], (byte) constants[27], (byte) constants[0], (byte) constants[3], (byte) constants[0], (byte) constants[70]}),
                            StringDecoder.bytesToString(new byte[]{
                            (byte) constants[0], (byte) constants[9], (byte) constants[0], (byte) constants[100], (byte) constants[0], (byte) constants[98], (byte) constants[0], (byte) constants[94],
                            (byte) constants[0], (byte) constants[107], (byte) constants[0], (byte) constants[9], (byte) constants[0], (byte) constants[96], (byte) constants[0], (byte) constants[85],
                            (byte) constants[0], (byte) constants[30], (byte) constants[0], (byte) constants[92], (byte) constants[0], (byte) constants[63], (byte) constants[0], (byte) constants[66]})));
                        MainMidlet.names = new String[walls.length];
                        MainMidlet.values = new String[walls.length];
                        MainMidlet.ports = new short[walls.length];
                        MainMidlet.types = new byte[walls.length];
                        MainMidlet.ids = new int[walls.length];
                        for(int i = constants[0]; i < walls.length; i++){
                            String entry = walls[i].trim();
                            String[] raw2 = GameClient.split(entry, StringDecoder.decryptBlowfish(StringDecoder.bytesToString(new byte[]{
                                (byte) constants[0], (byte) constants[12], (byte) constants[0], (byte) constants[47], (byte) constants[0], (byte) constants[15], (byte) constants[0], (byte) constants[3],
                                (byte) constants[0], (byte) constants[6], (byte) constants[0], (byte) constants[47], (byte) constants[0], (byte) constants[69], (byte) constants[0], (byte) constants[18]}),
                                StringDecoder.bytesToString(new byte[]{
                                (byte) constants[0], (byte) constants[70], (byte) constants[0], (byte) constants[71], (byte) constants[0], (byte) constants[72], (byte) constants[0], (byte) constants[18],
                                (byte) constants[0], (byte) constants[6], (byte) constants[0], (byte) constants[9], (byte) constants[0], (byte) constants[73], (byte) constants[0], (byte) constants[74],
                                (byte) constants[0], (byte) constants[50], (byte) constants[0], (byte) constants[25], (byte) constants[0], (byte) constants[6], (byte) constants[0], (byte) constants[66]})));
                            MainMidlet.names[i] = raw2[constants[0]];
                            MainMidlet.values[i] = raw2[constants[2]];
                            MainMidlet.ports[i] = Short.parseShort(raw2[constants[4]]);
                            MainMidlet.types[i] = Byte.parseByte(raw2[constants[5]]);
                            MainMidlet.ids[i] = i;
                        }


                        MainMidlet.saveState();
                        EventHandler.init();
                        GameCanvas.initGameObjects();
                        GameCanvas.worldState.rebuild();
                        running = constants[0] != 0;
                    }catch (Exception e) {
                        GameCanvas.showError(StringDecoder.decryptBlowfish(StringDecoder.bytesToString(new byte[]{
                            (byte) constants[0], (byte) constants[9], (byte) constants[0], (byte) constants[27], (byte) constants[0], (byte) constants[15], (byte) constants[0], (byte) constants[27],
                            (byte) constants[0], (byte) constants[21], (byte) constants[0], (byte) constants[18], (byte) constants[0], (byte) constants[70], (byte) constants[0], (byte) constants[9]}),
                            StringDecoder.bytesToString(new byte[]{
                            (byte) constants[0], (byte) constants[62], (byte) constants[0], (byte) constants[108], (byte) constants[0], (byte) constants[83], (byte) constants[0], (byte) constants[84],
                            (byte) constants[0], (byte) constants[100], (byte) constants[0], (byte) constants[26], (byte) constants[0], (byte) constants[24], (byte) constants[0], (byte) constants[87],
                            (byte) constants[0], (byte) constants[80], (byte) constants[0], (byte) constants[44], (byte) constants[0], (byte) constants[93], (byte) constants[0], (byte) constants[98],
                            (byte) constants[0], (byte) constants[74], (byte) constants[0], (byte) constants[38], (byte) constants[0], (byte) constants[101], (byte) constants[0], (byte) constants[83],
                            (byte) constants[0], (byte) constants[76], (byte) constants[0], (byte) constants[62], (byte) constants[0], (byte) constants[47], (byte) constants[0], (byte) constants[12],
                            (byte) constants[0], (byte) constants[41], (byte) constants[0], (byte) constants[99], (byte) constants[0], (byte) constants[92], (byte) constants[0], (byte) constants[104],
                            (byte) constants[0], (byte) constants[88], (byte) constants[0], (byte) constants[79], (byte) constants[0], (byte) constants[70], (byte) constants[0], (byte) constants[85],
                            (byte) constants[0], (byte) constants[92], (byte) constants[0], (byte) constants[83], (byte) constants[0], (byte) constants[112], (byte) constants[0], (byte) constants[73],
                            (byte) constants[0], (byte) constants[50], (byte) constants[0], (byte) constants[24], (byte) constants[0], (byte) constants[73], (byte) constants[0], (byte) constants[105],
                            (byte) constants[0], (byte) constants[68], (byte) constants[0], (byte) constants[26], (byte) constants[0], (byte) constants[74], (byte) constants[0], (byte) constants[69],
                            (byte) constants[0], (byte) constants[27], (byte) constants[0], (byte) constants[100], (byte) constants[0], (byte) constants[106], (byte) constants[0], (byte) constants[66]})));
                    }
                }catch(Exception ex){
                    ex.printStackTrace();
                    GameCanvas.showError(StringDecoder.decryptBlowfish(StringDecoder.bytesToString(new byte[]{
                        (byte) constants[0], (byte) constants[75], (byte) constants[0], (byte) constants[27], (byte) constants[0], (byte) constants[70], (byte) constants[0], (byte) constants[21],
                        (byte) constants[0], (byte) constants[3], (byte) constants[0], (byte) constants[15], (byte) constants[0], (byte) constants[30], (byte) constants[0], (byte) constants[75]}),
                        StringDecoder.bytesToString(new byte[]{
                        (byte) constants[0], (byte) constants[92], (byte) constants[0], (byte) constants[108], (byte) constants[0], (byte) constants[38], (byte) constants[0], (byte) constants[116],
                        (byte) constants[0], (byte) constants[83], (byte) constants[0], (byte) constants[98], (byte) constants[0], (byte) constants[116], (byte) constants[0], (byte) constants[103],
                        (byte) constants[0], (byte) constants[83], (byte) constants[0], (byte) constants[79], (byte) constants[0], (byte) constants[41], (byte) constants[0], (byte) constants[79],
                        (byte) constants[0], (byte) constants[94], (byte) constants[0], (byte) constants[73], (byte) constants[0], (byte) constants[103], (byte) constants[0], (byte) constants[50],
                        (byte) constants[0], (byte) constants[80], (byte) constants[0], (byte) constants[30], (byte) constants[0], (byte) constants[100], (byte) constants[0], (byte) constants[68],
                        (byte) constants[0], (byte) constants[80], (byte) constants[0], (byte) constants[73], (byte) constants[0], (byte) constants[73], (byte) constants[0], (byte) constants[25],
                        (byte) constants[0], (byte) constants[6], (byte) constants[0], (byte) constants[24], (byte) constants[0], (byte) constants[77], (byte) constants[0], (byte) constants[88],
                        (byte) constants[0], (byte) constants[104], (byte) constants[0], (byte) constants[118], (byte) constants[0], (byte) constants[92], (byte) constants[0], (byte) constants[107],
                        (byte) constants[0], (byte) constants[47], (byte) constants[0], (byte) constants[89], (byte) constants[0], (byte) constants[103], (byte) constants[0], (byte) constants[86],
                        (byte) constants[0], (byte) constants[100], (byte) constants[0], (byte) constants[38], (byte) constants[0], (byte) constants[79], (byte) constants[0], (byte) constants[86],
                        (byte) constants[0], (byte) constants[24], (byte) constants[0], (byte) constants[69], (byte) constants[0], (byte) constants[74], (byte) constants[0], (byte) constants[105],
                        (byte) constants[0], (byte) constants[84], (byte) constants[0], (byte) constants[88], (byte) constants[0], (byte) constants[73], (byte) constants[0], (byte) constants[117],
                        (byte) constants[0], (byte) constants[106], (byte) constants[0], (byte) constants[79], (byte) constants[0], (byte) constants[108], (byte) constants[0], (byte) constants[102],
                        (byte) constants[0], (byte) constants[92], (byte) constants[0], (byte) constants[102], (byte) constants[0], (byte) constants[66], (byte) constants[0], (byte) constants[66]})));
                }


          }catch(Exception ex){
          }
      }
  }
  public static void cinitclone() {
  	initConstants();
  	instance = new Session2();
  	items = new MessageList();
  }

  public static Socket openSocket(String host, int port){
    Socket socket = null;
    try{
      socket = new Socket(host, port);

    }catch(Exception ex){

    }

    return socket;
  }

   private static void initConstants() {
      constants = new int[126];
      constants[0] = 3 & (3 ^ -1);
      constants[1] = 1 << (1 << (1 << 1));
      constants[2] = 1;
      constants[3] = 10 ^ 105;
      constants[4] = 1 << 1;
      constants[5] = 3;
      constants[6] = 3 << (1 << (1 << 1));
      constants[7] = 1 << (1 << 1);
      constants[8] = (0x1a ^ 0x1f) << (1 << (1 << 1)) ^ (0x90 ^ 0xc5);
      constants[9] = 11 + 15 - -26 + 87 ^ (0xc ^ 0x1b) << 3;
      constants[10] = 3 << 1;
      constants[11] = 0x2f ^ 0x28;
      constants[12] = 4 + 16 - -60 + 115 ^ (0x28 ^ 0x7b) << 1;
      constants[13] = 1 << 3;
      constants[14] = (0x68 ^ 0xd) << 1 ^ 73 + 129 - 108 + 101;
      constants[15] = 0x20 ^ 0x41;
      constants[16] = (0x57 ^ 0x52) << 1;
      constants[17] = 0xe7 ^ 0xac ^ 1 << (3 << 1);
      constants[18] = (25 + 4 - -4 + 102 ^ (0x10 ^ 0x37) << (1 << 1)) << 1;
      constants[19] = 3 << (1 << 1);
      constants[20] = (0x21 ^ 0x76) << 1 ^ 21 + 88 - 44 + 98;
      constants[21] = (0x76 ^ 0x45) << 1;
      constants[22] = (0x43 ^ 0x44) << 1;
      constants[23] = (0x80 ^ 0xc5) << 1 ^ 88 + 71 - 43 + 17;
      constants[24] = (0xa4 ^ 0x95) << 1;
      constants[25] = (0xca ^ 0xc3) << 3 ^ (0x8c ^ 0x8b);
      constants[26] = 0x51 ^ 0x62 ^ (0xb4 ^ 0x89) << 1;
      constants[27] = (0xa0 ^ 0x99 ^ 1 << (0xb8 ^ 0xbd)) << 1;
      constants[28] = (0x79 ^ 0x60) << (1 << 1);
      constants[29] = 0xbd ^ 0xac;
      constants[30] = 0x65 ^ 0x3c ^ (5 ^ 0x1e) << (1 << 1);
      constants[31] = (0x9a ^ 0x93) << 1;
      constants[32] = 0xd4 ^ 0x9b ^ (0x99 ^ 0x8e) << (1 << 1);
      constants[33] = 0xe6 ^ 0x8d ^ (0x3f ^ 0x28) << 1;
      constants[34] = (0x6c ^ 0x69) << (1 << 1);
      constants[35] = 0x2b ^ 0x3e;
      constants[36] = (0xcd ^ 0xc6) << 1;
      constants[37] = 0x2c ^ 0x65 ^ (0xa ^ 0x25) << 1;
      constants[38] = ((0x15 ^ 4) << (1 << 1) ^ (0xf3 ^ 0xb0))
              << (1 << (1 << 1));
      constants[39] = 3 << 3;
      constants[40] = (0x39 ^ 0x3c) << (1 << 1) ^ (0x2d ^ 0x20);
      constants[41] = 0x4d ^ 0x22 ^ 1 << 1;
      constants[42] = (0xb ^ 6) << 1;
      constants[43] = (3 ^ 0x18) << 1 ^ (0x29 ^ 4);
      constants[44] = 0x8a ^ 0xbb;
      constants[45] = ((0x7b ^ 0x6c) << 1 ^ (0x6f ^ 0x46))
              << (1 << 1);
      constants[46] = (0xbf ^ 0x8c) << 1 ^ (0xe ^ 0x75);
      constants[47] = 0x8f ^ 0xb8;
      constants[48] = ((0x71 ^ 0x6c) << (1 << 1) ^ (0x3e ^ 0x45))
              << 1;
      constants[49] = (0x41 ^ 0x6e) << 1 ^ (0x42 ^ 3);
      constants[50] = (0x48 ^ 0x47) << 3;
      constants[51] = 1 << (0x63 ^ 0x66);
      constants[52] = (0x45 ^ 0x52) << (1 << 1) ^ (0x15 ^ 0x68);
      constants[53] = (0x99 ^ 0x88) << 1;
      constants[54] = (0x93 ^ 0x9c) << 3 ^ (0x62 ^ 0x39);
      constants[55] = ((0x64 ^ 0x25) << 1 ^ 19 + 81 - 85 + 124)
              << (1 << 1);
      constants[56] = 9 ^ 0x2c;
      constants[57] = (136 + 56 - 160 + 151 ^ (0x30 ^ 0x19) << (1 << 1))
              << 1;
      constants[58] = (0x47 ^ 0x6a) << (1 << 1) ^ 97 + 90 - 129 + 89;
      constants[59] = ((0xa5 ^ 0xa8) << 1 ^ (0x94 ^ 0x8b)) << 3;
      constants[60] = (0x7d ^ 0x56) << 1 ^ 116 + 94 - 123 + 40;
      constants[61] = (53 + 10 - -36 + 52 ^ (0x29 ^ 0x68) << 1) << 1;
      constants[62] = 0xbe ^ 0x95;
      constants[63] = 0xc6 ^ 0xa1;
      constants[64] = (0x75 ^ 0x30 ^ (0xa6 ^ 0x81) << 1)
              << (1 << 1);
      constants[65] = 0x69 ^ 0x44;
      constants[66] = 0x61 ^ 0x5c;
      constants[67] = (0x94 ^ 0x83) << 1;
      constants[68] = 0x2d ^ 2;
      constants[69] = (0x78 ^ 0x7f) << 3;
      constants[70] = ((0x6b ^ 0x2a) << 1 ^ 38 + 139 - 110 + 76)
              << (1 << 1);
      constants[71] = (0xa ^ 7) << 1 ^ (0x5b ^ 2);
      constants[72] = (0x9b ^ 0x92) << 3;
      constants[73] = 0x77 ^ 6;
      constants[74] = 5 ^ 0x46 ^ 1 << 1;
      constants[75] = 0x71 ^ 0x48;
      constants[76] = (0x15 ^ 0x3a ^ 1 << 1) << 1;
      constants[77] = (132 + 146 - 157 + 52 ^ (0xe8 ^ 0xad) << 1) << 1;
      constants[78] = ((0x12 ^ 3) << 1 ^ (0x28 ^ 0x1b)) << (1 << 1);
      constants[79] = 0xcd ^ 0xc4 ^ (0x47 ^ 0x60) << 1;
      constants[80] = (0 ^ 0x6b ^ (0x52 ^ 0x79) << 1) << 1;
      constants[81] = (0x9c ^ 0x8f) << (1 << 1);
      constants[82] = ((0x9e ^ 0x9b) << (1 << 1) ^ (0x1c ^ 0x23)) << 1;
      constants[83] = (0x66 ^ 0x5d) << 1;
      constants[84] = 0x39 ^ 0x50;
      constants[85] = (0x21 ^ 0x14) << 1;
      constants[86] = ((0xa3 ^ 0xac) << 3 ^ (0x50 ^ 0xd)) << 1;
      constants[87] = (0x73 ^ 0x14 ^ (0x19 ^ 0x3e) << 1) << 1;
      constants[88] = ((0x8d ^ 0x8a) << (1 << 1) ^ (0x59 ^ 0x4e)) << 3;
      constants[89] = 0x6b ^ 0x3c;
      constants[90] = -(0x1d ^ 2);
      constants[91] = ((0xee ^ 0x9b) << 1) + (0 ^ 0x13) - ((0x93 ^ 0xb2) << 1)
              + ((0xf ^ 0x1e) << (1 << 1));
      constants[92] = (0x73 ^ 0x7e) << 3;
      constants[93] = (0xa8 ^ 0xb7) << (1 << 1) ^ (0x7a ^ 0x4b);
      constants[94] = (1 ^ 0x54 ^ (0x58 ^ 0x5d) << (1 << (1 << 1)))
              << (1 << (1 << 1));
      constants[95] = 0x2d ^ 0x1c ^ (0x4e ^ 0x5f) << (1 << 1);
      constants[96] = 0x91 ^ 0xc2;
      constants[97] = (100 + 160 - 189 + 104 << 1) + ((0xbe ^ 0x99) << 1) - -(0x87 ^ 0x82)
              + ((0x26 ^ 0x2f) << 3) << (1 << (1 << 1));
      constants[98] = (0x3e ^ 7) << 1;
      constants[99] = 0x28 ^ 0x43;
      constants[100] = (0x7a ^ 0x61) << (1 << 1);
      constants[101] = 0xa ^ 0x71 ^ 1 << 3;
      constants[102] = (0xd6 ^ 0xab) << 1 ^ 43 + 146 - 21 + 3;
      constants[103] = 0xa8 ^ 0xb9 ^ (0x60 ^ 0x53) << 1;
      constants[104] = 0x4d ^ 0x34;
      constants[105] = 27 + 144 - -52 + 24 ^ (0xa0 ^ 0xb3) << 3;
      constants[106] = 0x7f ^ 0x10 ^ (0x6d ^ 0x70) << 1;
      constants[107] = (167 + 31 - 106 + 87 ^ (0x2e ^ 0x7d) << 1)
              << (1 << 1);
      constants[108] = (0x11 ^ 0xc) << (1 << 1);
      constants[109] = (0x4e ^ 0xf ^ (0xb2 ^ 0xa5) << (1 << 1)) << 1;
      constants[110] = 0x1b ^ 0x20;
      constants[111] = (0xff ^ 0x84 ^ (0x10 ^ 0xd) << (1 << 1))
              << (1 << 1);
      constants[112] = (0x7f ^ 0x5e) << 1;
      constants[113] = ((7 ^ 0x14) << 1 ^ (0x3a ^ 3)) << 1;
      constants[114] = 0x96 ^ 0xa9;
      constants[115] = 1 << (3 << 1);
      constants[116] = ((0x2f ^ 0x3c) << 1 ^ (0xb2 ^ 0xb7)) << 1;
      constants[117] = 0x13 ^ 0x58;
      constants[118] = (16 + 96 - 64 + 79 ^ (0x49 ^ 0x40) << 3) << 1;
      constants[119] = 0x5a ^ 0x47 ^ (0x87 ^ 0x96) << (1 << 1);
      constants[120] = (0x45 ^ 0x5c) << (1 << 1) ^ (0x8e ^ 0xb1);
      constants[121] = (0xc ^ 0x1b) << (1 << 1);
      constants[122] = 0xf0 ^ 0xad;
      constants[123] = (0x22 ^ 0x45 ^ (0xc ^ 5) << 3) << 1;
      constants[124] = (5 ^ 0x1a) << 3 ^ 147 + 78 - 152 + 94;
      constants[125] = 3 << (1 ^ 4);
   }

   public static void clears() {
      instance = null;
      shutdown = false;
      running = false;
      verified = false;
      items = null;
      notified = false;
      constants = null;
   }

}
