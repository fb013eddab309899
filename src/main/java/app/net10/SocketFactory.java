package app.net10;

import java.net.Socket;

/**
 * The socket and wait helper. openSocket is called by the line-protocol loop that about 150 classes
 * hold a copy of (AppMidlet, ChatClient4, ConnectForm, Decoder, MapData, MessageReader,
 * NetworkClient2 and the rest); sleep by the automation tasks that wait between steps (AlertScreen,
 * AutoAttackTask, ConnectTask, ConnectionChecker, ConnectionTask, ConnectionWorker6,
 * ConnectionWorker7, GameClient3, NetworkClient7, NetworkClient9, PacketHandler, ServerLink8,
 * SessionClient, SessionTask, SocketClient12, SyncClient3); toggleOption by GameClient4; ready by
 * ConnectionWorker7. No copy holds it; it has no identity number.
 */
public final class SocketFactory {

   /**
    * The reconnect switch ConnectionWorker7 reads after each pass: while it is set the worker tries
    * again until the world scene is current. No code in any copy sets it, so a worker makes one pass.
    */
   public static boolean ready;

   private SocketFactory() {
   }

   /**
    * Called by the game loop when its on-screen countdown (GameCanvas.flashTimer) runs out. No copy
    * holds this method's body and no copy starts that countdown, so there is nothing to do here.
    */
   public static void pollSockets() {
   }

   /**
    * Opens a socket to host and port. Any failure gives null, which the callers test for; the
    * same body stands in every class's own openSocket copy.
    */
   public static Socket openSocket(String host, int port) {
      try {
         return new Socket(host, port);
      } catch (Exception e) {
         return null;
      }
   }

   /**
    * Waits ms milliseconds. The callers call it outside any try, so an interrupt is swallowed.
    */
   public static void sleep(long ms) {
      try {
         Thread.sleep(ms);
      } catch (InterruptedException e) {
      }
   }

   /**
    * Flips an assistant option (GameClient4, menu command 156) and tells the player about it the
    * way the menu's other switches do: a set option logs onText as it goes off, a cleared one
    * logs offText as it goes on. Gives the new value.
    */
   public static boolean toggleOption(boolean value, String onText, String offText) {
      if (value) {
         NetworkClient3.log(onText);
      } else {
         NetworkClient3.log(offText);
      }
      return !value;
   }
}
