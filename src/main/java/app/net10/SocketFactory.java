package app.net10;

import java.net.Socket;

/**
 * The socket and wait helper that the copies of the line-protocol loop call (the loops in
 * AppMidlet, ChatClient4, ConnectForm, Decoder, MapData, MessageReader, NetworkClient2 and the
 * other classes that hold one), and the automation tasks that wait between steps (ConnectTask,
 * ConnectionChecker, ConnectionWorker7, AlertScreen, AutoAttackTask, ServerLink8 and others).
 * No copy holds it; it has no identity number.
 */
public final class SocketFactory {

   private SocketFactory() {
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
}
