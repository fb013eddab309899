/*
 * Opens a TCP connection to a named host and port for callers, returning null instead of throwing
 * on any failure.
 */
package app.net;

import java.net.Socket;

public interface ConnectionHandler {
	void handle(int responseCode, Object data);
    static Socket openSocket(String serverName, int serverPort) {
        try {
            Socket socket = new Socket(serverName, serverPort);
            return socket;
        } catch (Exception e) {
            return null;
        }
    }

}
