package app.net10;

/**
 * Receives a menu or dialog command with its data. MenuItem.activate passes its command and payload
 * to its listener through dispatch. Implemented by AppState2, ConnectPage, ConnectScreen,
 * ConnectScreen2, Controller, GameCanvas, GameScene, ListMenu, LobbyScreen, LoginScreen, MapScreen,
 * MessageBox, TextInput and Viewport; MenuItem.listener has this type. An interface holds no
 * static block, so it has no identity number.
 */
public interface Dispatcher {
   void dispatch(int command, Object data);
}
