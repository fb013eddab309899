package app.net10;

import java.io.DataInputStream;

import javax.microedition.lcdui.Image;

/**
 * The packet listener of the game session; no copy of the program holds it. Callers:
 * AppMidlet (getInstance, set as ChatClient4's listener), NetworkCanvas (starts a new instance on
 * its own thread), MessageReader (handlePacket for every received packet that is not the key
 * exchange, connectionFailed and connectionLost when the connection drops), ConnectionWorker2
 * (onDisconnect when the session times out), ServerLink (close when opening the connection
 * fails), ConnectionWorker4 (items, the lowercase terms it searches for), the list editors
 * AppState, Achievements, EntryListController and ChatClient7 (toKey), and Hits, TimedLabel and
 * RemoteLoader (createImage). It has no identity number.
 *
 * handlePacket is called on MessageReader's thread; the packets wait in a queue and run() hands
 * them to the handlers on the listener's own thread. The replies it hands on are the answers to
 * the client's own requests, read with the request's header: the resource sub-command 122 of the
 * coded packets (ServerLink5.sendByteShort2 from Hits: kind 0 an image, kind 1 an animation;
 * ServerLink5.sendByteA2: kind 4, taken as the map tables), packet 119 (ServerLink5.sendShortB2
 * from RemoteLoader) and sub-command -115 of the tagged packets (ServerLink5.sendIntE2 from
 * TileSheet2 and TimedLabel); each request writes its id as one byte. The receive-side handlers that no copy holds (the server's dialogs,
 * world and chat packets) are not here.
 */
public final class FilterList implements Runnable {
   private static FilterList instance;
   // terms ConnectionWorker4.matchesAny looks for; nothing in the program fills it
   public static ChatClient3 items = new ChatClient3();
   // set by SessionClient when the licence server's reply names the expected answer
   public static boolean matched;
   // packets received and not yet handled
   private static final ChatClient3 queue = new ChatClient3();

   // packet modes of ServerLink5's createPacket, createTaggedPacket and createCodedPacket
   private static final int MODE_TAGGED = -28;
   private static final int MODE_CODED = -30;
   private static final int RESOURCE = 122;
   private static final int TILE_IMAGE = -115;
   private static final int REMOTE_IMAGE = 119;

   public static FilterList getInstance() {
      if (instance == null) {
         instance = new FilterList();
      }
      return instance;
   }

   public FilterList() {
   }

   // Hands the queued packets to their handlers, one at a time, in the order they came.
   public void run() {
      while (true) {
         ConnectionHandler packet;
         synchronized (queue) {
            while (queue.isEmpty()) {
               try {
                  queue.wait();
               } catch (InterruptedException e) {
               }
            }
            packet = (ConnectionHandler) queue.elementAt(0);
            queue.removeElementAt(0);
         }
         try {
            dispatchPacket(packet);
         } catch (Exception e) {
            e.printStackTrace();
         } finally {
            packet.close();
         }
      }
   }

   public void handlePacket(ConnectionHandler packet) {
      synchronized (queue) {
         queue.addElement(packet);
         queue.notify();
      }
   }

   private static void dispatchPacket(ConnectionHandler packet) throws Exception {
      DataInputStream in = packet.getInput();
      if (packet.mode == MODE_CODED) {
         if (in.readByte() == RESOURCE) {
            byte kind = in.readByte();
            if (kind == 4) {
               MapData.loadMapData(packet);
               return;
            }
            short id = in.readByte();
            byte[] data = NetworkClient5.readFramed(packet);
            if (kind == 0) {
               Hits.setImageData(id, data);
            } else if (kind == 1) {
               Hits.setAnimationData(id, data);
            }
         }
      } else if (packet.mode == MODE_TAGGED) {
         if (in.readByte() == TILE_IMAGE) {
            int n = in.readInt();
            TileSheet2.cacheBytes(n, NetworkClient5.readFramedCopy(packet));
         }
      } else if (packet.mode == REMOTE_IMAGE) {
         short id = in.readByte();
         RemoteLoader.putImage(id, NetworkClient5.readFramed(packet));
      }
   }

   // The session timed out (ConnectionWorker2): the game goes back to the start screen.
   public void onDisconnect() {
      GameCanvas.getInstance().requestReset();
   }

   // The connection dropped 500 ms or less after the last packet (MessageReader).
   public void connectionFailed() {
      GameCanvas.getInstance().requestReset();
   }

   // Opening the connection failed (ServerLink).
   public void close() {
      GameCanvas.getInstance().requestReset();
   }

   // The connection dropped more than 500 ms after the last packet (MessageReader).
   public static void connectionLost() {
      GameCanvas.getInstance().requestReset();
   }

   // The list editors keep the names as typed, so a name is its own key.
   public static String toKey(String name) {
      return name;
   }

   // Decodes image bytes; null when there are none or they cannot be decoded.
   public static Image createImage(byte[] data) {
      try {
         return Image.createImage(data, 0, data.length);
      } catch (Exception e) {
         return null;
      }
   }
}
