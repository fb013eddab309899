package app.net;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;

import lib.Display;

public class GameClient {
  private static GameClient instance;

  static {
    Static.regClass(173);
    initStatics();
  }

  public static GameClient getInstance() {
    if (isNull(instance)) {
      instance = new GameClient();
    }
    return instance;
  }

  public static ServerList entries;

  public static boolean paused;

  public static boolean muted;

  public static int retryCount;

  public static long timeoutMillis;

  public static boolean running;

  public static boolean connected;

  public static ServerList messages;

  public static boolean greeted;

  public static void buildMainMenu() {
    ServerList items = new ServerList();
    if (isNotNull(GameLoop.session)) {
      items.addElement(new SyncClient2(
          StringDecoder.decryptBlowfish(StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", "")),
              StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", ""))),
          indexV[0]));
    } else {
      items.addElement(new SyncClient2(
          StringDecoder.decryptBlowfish(StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", "")),
              StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", ""))),
          indexV[1]));
    }
    items.addElement(new SyncClient2(
        StringDecoder.decryptBlowfish(StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", "")),
            StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", ""))),
        indexV[2]));
    items.addElement(new SyncClient2(
        StringDecoder.decryptBlowfish(StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", "")),
            StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", ""))),
        indexV[3]));
    items.addElement(new SyncClient2(
        StringDecoder.decryptBlowfish(StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", "")),
            StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", ""))),
        indexV[4]));
    items
        .addElement(new SyncClient2(
            StringDecoder
                .decryptBlowfish(
                    StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", "")),
                    StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", "")))
                + (String) (isNonZero(GameLoop.enabled ? 1 : 0)
                    ? StringDecoder.decryptBlowfish(
                        StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", "")),
                        StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", "")))
                    : StringDecoder.decryptBlowfish(
                        StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", "")),
                        StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", "")))),
            indexV[5]));
    items.addElement(new SyncClient2(
        StringDecoder.decryptBlowfish(StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", "")),
            StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", ""))),
        indexV[6]));
    items.addElement(new SyncClient2(
        StringDecoder.decryptBlowfish(StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", "")),
            StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", ""))),
        indexV[7]));
    items.addElement(new SyncClient2(
        StringDecoder.decryptBlowfish(StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", "")),
            StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", ""))),
        indexV[8]));
    items.addElement(new SyncClient2(
        StringDecoder.decryptBlowfish(StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", "")),
            StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", ""))),
        indexV[9]));
    items.addElement(new SyncClient2(
        StringDecoder.decryptBlowfish(StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", "")),
            StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", "")))
            + GameLoop.configLongA
            + StringDecoder.decryptBlowfish(
                StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", "")),
                StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", ""))),
        indexV[10]));
    items.addElement(new SyncClient2(
        StringDecoder.decryptBlowfish(StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", "")),
            StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", "")))
            + GameLoop.configLongB
            + StringDecoder.decryptBlowfish(
                StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", "")),
                StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", ""))),
        indexV[11]));
    items.addElement(new SyncClient2(
        isPositive(GameLoop.indexZ)
            ? StringDecoder.decryptBlowfish(
                StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", "")),
                StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", ""))) + GameLoop.indexZ
            : StringDecoder.decryptBlowfish(
                StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", "")),
                StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", ""))),
        indexV[12]));
    items.addElement(new SyncClient2(
        isPositive(GameLoop.lastValue)
            ? StringDecoder.decryptBlowfish(
                StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", "")),
                StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", ""))) + GameLoop.lastValue
            : StringDecoder.decryptBlowfish(
                StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", "")),
                StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", ""))),
        indexV[13]));
    items.addElement(new SyncClient2(
        StringDecoder.decryptBlowfish(StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", "")),
            StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", "")))
            + (String) (isNonZero(GameLoop.enabled2 ? 1 : 0)
                ? StringDecoder.decryptBlowfish(
                    StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", "")),
                    StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", "")))
                : StringDecoder.decryptBlowfish(
                    StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", "")),
                    StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", "")))),
        indexV[14]));
    items
        .addElement(new SyncClient2(
            StringDecoder
                .decryptBlowfish(
                    StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", "")),
                    StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", "")))
                + (String) (isNonZero(GameLoop.armed ? 1 : 0)
                    ? StringDecoder.decryptBlowfish(
                        StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", "")),
                        StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", "")))
                    : StringDecoder.decryptBlowfish(
                        StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", "")),
                        StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", "")))),
            indexV[15]));
    items
        .addElement(new SyncClient2(
            StringDecoder
                .decryptBlowfish(
                    StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", "")),
                    StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", "")))
                + (String) (isNonZero(GameLoop.active2 ? 1 : 0)
                    ? StringDecoder.decryptBlowfish(
                        StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", "")),
                        StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", "")))
                    : StringDecoder.decryptBlowfish(
                        StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", "")),
                        StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", "")))),
            indexV[16]));
    items.addElement(new SyncClient2(
        StringDecoder.decryptBlowfish(StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", "")),
            StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", ""))) + GameLoop.timeA,
        indexV[17]));
    items.addElement(new SyncClient2(TextTable.labels[indexV[18]], indexV[19]));
    GameCanvas.menuScreen.show(items);
  }

  private static void buildOptionsMenu() {
    ServerList items = new ServerList();
    items.addElement(new SyncClient2(
        StringDecoder.decryptBlowfish(StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", "")),
            StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", ""))),
        indexV[20]));
    items.addElement(new SyncClient2(
        StringDecoder.decryptBlowfish(StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", "")),
            StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", ""))),
        indexV[21]));
    items.addElement(new SyncClient2(
        StringDecoder.decryptBlowfish(StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", "")),
            StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", ""))),
        indexV[22]));
    items.addElement(new SyncClient2(
        StringDecoder.decryptBlowfish(StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", "")),
            StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", ""))),
        indexV[23]));
    GameCanvas.menuScreen.show(items);
  }

  public static void buildHelpMenu() {
    ServerList items = new ServerList();
    items.addElement(new SyncClient2(
        StringDecoder.decryptBlowfish(StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", "")),
            StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", ""))),
        indexV[24]));
    items.addElement(new SyncClient2(
        StringDecoder.decryptBlowfish(StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", "")),
            StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", ""))),
        indexV[25]));
    items.addElement(new SyncClient2(
        StringDecoder.decryptBlowfish(StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", "")),
            StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", ""))),
        indexV[26]));
    items.addElement(new SyncClient2(
        StringDecoder.decryptBlowfish(StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", "")),
            StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", ""))),
        indexV[27]));
    items.addElement(new SyncClient2(
        StringDecoder.decryptBlowfish(StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", "")),
            StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", ""))),
        indexV[28]));
    GameCanvas.menuScreen.show(items);
  }

  public static void buildScoreMenu() {
    ServerList items = new ServerList();
    items.addElement(new SyncClient2(
        StringDecoder.decryptBlowfish(StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", "")),
            StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", ""))),
        indexV[29]));
    items.addElement(new SyncClient2(
        StringDecoder.decryptBlowfish(StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", "")),
            StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", "")))
            + timeoutMillis
            + StringDecoder.decryptBlowfish(
                StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", "")),
                StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", ""))),
        indexV[30]));
    items.addElement(new SyncClient2(
        StringDecoder.decryptBlowfish(StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", "")),
            StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", "")))
            + (String) (isNonZero(GameLoop.repeatEnabled ? 1 : 0)
                ? StringDecoder.decryptBlowfish(
                    StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", "")),
                    StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", "")))
                : StringDecoder.decryptBlowfish(
                    StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", "")),
                    StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", "")))),
        indexV[31]));
    items.addElement(new SyncClient2(
        StringDecoder.decryptBlowfish(StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", "")),
            StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", ""))),
        indexV[32]));
    GameCanvas.menuScreen.show(items);
  }

  public static void buildSettingsMenu() {
    ServerList items = new ServerList();
    items.addElement(new SyncClient2(
        StringDecoder.decryptBlowfish(StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", "")),
            StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", ""))),
        indexV[33]));
    items.addElement(new SyncClient2(
        StringDecoder.decryptBlowfish(StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", "")),
            StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", ""))),
        indexV[34]));
    items.addElement(new SyncClient2(
        StringDecoder.decryptBlowfish(StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", "")),
            StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", ""))),
        indexV[35]));
    GameCanvas.menuScreen.show(items);
  }

  public static void buildInfoMenu() {
    ServerList items = new ServerList();
    items.addElement(new SyncClient2(
        StringDecoder.decryptBlowfish(StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", "")),
            StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", ""))),
        indexV[36]));
    items.addElement(new SyncClient2(
        StringDecoder.decryptBlowfish(StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", "")),
            StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", ""))) + GameLoop.configLongC,
        indexV[37]));
    GameCanvas.menuScreen.show(items);
  }

  private static void buildExtraMenu() {
    ServerList items = new ServerList();
    items.addElement(new SyncClient2(
        StringDecoder.decryptBlowfish(StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", "")),
            StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", ""))),
        indexV[38]));
    items.addElement(new SyncClient2(
        StringDecoder.decryptBlowfish(StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", "")),
            StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", ""))),
        indexV[39]));
    items.addElement(new SyncClient2(
        StringDecoder.decryptBlowfish(StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", "")),
            StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", ""))),
        indexV[40]));
    GameCanvas.menuScreen.show(items);
  }

  public boolean handleCommand(int cmdId, Object data) {
    switch (cmdId) {
      case 100: {
        buildMainMenu();
        return true;
      }
      case 115: {
        Unit friend = (Unit) data;
        if (isNotNull(friend)) {
          if (isGreater(Math.abs(friend.posX - Player.getCurrent().posX), indexV[59])) {
            Player.moveTo(friend.posX, friend.posY);
          }
          NetworkClient4.getInstance().sendShortPlain(friend.tile.id);
        }
        return true;
      }
      case 120: {
        Unit companion = GameState.getEntity(indexV[66]);
        if (isNotNull(companion)) {
          if (isGreater(Math.abs(companion.posX - Player.getCurrent().posX), indexV[59])
              || isGreater(Math.abs(companion.posY - Player.getCurrent().posY), indexV[59])) {
            Player.moveTo(companion.posX, companion.posY);
          }
        }
        NetworkClient4.getInstance().sendEmptyB();
        return true;
      }
      case 135: {
        if (isNonZero(GameLoop.armed ? 1 : 0)) {
          SyncClient7.storeByte(
              StringDecoder.decryptBlowfish(StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", "")),
                  StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", ""))),
              indexV[52]);
        } else {
          SyncClient7.storeByte(
              StringDecoder.decryptBlowfish(StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", "")),
                  StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", ""))),
              indexV[42]);
        }
        GameLoop.armed = (isZero(GameLoop.armed ? 1 : 0) ? indexV[42] : indexV[46]) == 1;
        return true;
      }
      case 136: {
        if (isNonZero(GameLoop.enabled ? 1 : 0)) {
          SyncClient7.storeByte(
              StringDecoder.decryptBlowfish(StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", "")),
                  StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", ""))),
              indexV[52]);
        } else {
          SyncClient7.storeByte(
              StringDecoder.decryptBlowfish(StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", "")),
                  StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", ""))),
              indexV[42]);
        }
        GameLoop.enabled = (isZero(GameLoop.enabled ? 1 : 0) ? indexV[42] : indexV[46]) == 1;
        return true;
      }
      case 123: {
        if (isNonZero(GameLoop.enabled2 ? 1 : 0)) {
          SyncClient7.storeByte(
              StringDecoder.decryptBlowfish(StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", "")),
                  StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", ""))),
              indexV[52]);
          GameLoop.printMessage(StringDecoder.decryptBlowfish(StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", "")),
              StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", ""))));
        } else {
          SyncClient7.storeByte(
              StringDecoder.decryptBlowfish(StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", "")),
                  StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", ""))),
              indexV[42]);
          GameLoop.printMessage(StringDecoder.decryptBlowfish(StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", "")),
              StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", ""))));
        }
        GameLoop.enabled2 = (isZero(GameLoop.enabled2 ? 1 : 0) ? indexV[42] : indexV[46]) == 1;
        return true;
      }
      case 124: {
        GameLoop.active2 = (isZero(GameLoop.active2 ? 1 : 0) ? indexV[42] : indexV[46]) == 1;
        if (isNonZero(GameLoop.active2 ? 1 : 0)) {
          GameCanvas.form.addCommand(StringDecoder.decryptBlowfish(
              StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", "")),
              StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", ""))),
              new SyncClient2(
                  StringDecoder
                      .decryptBlowfish(
                          StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", "")),
                          StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", ""))),
                  indexV[56]),
              indexV[46]);
          GameCanvas.form.inputField.setText(GameLoop.joinValues());
        }
        return true;
      }
      case 125: {
        if (isNonZero(GameLoop.connected ? 1 : 0)) {
          SyncClient7.storeByte(
              StringDecoder.decryptBlowfish(StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", "")),
                  StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", ""))),
              indexV[52]);
          GameLoop.printMessage(StringDecoder.decryptBlowfish(StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", "")),
              StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", ""))));
        } else {
          SyncClient7.storeByte(
              StringDecoder.decryptBlowfish(StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", "")),
                  StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", ""))),
              indexV[42]);
          GameLoop.printMessage(StringDecoder.decryptBlowfish(StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", "")),
              StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", ""))));
        }
        GameLoop.connected = (isZero(GameLoop.connected ? 1 : 0) ? indexV[42] : indexV[46]) == 1;
        return true;
      }
      case 126: {
        GameCanvas.form.addCommand(StringDecoder.decryptBlowfish(
            StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", "")),
            StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", ""))),
            new SyncClient2(
                StringDecoder
                    .decryptBlowfish(
                        StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", "")),
                        StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", ""))),
                indexV[57]),
            indexV[42]);
        GameCanvas.form.inputField.setText(String.valueOf(GameLoop.timeA));
        return true;
      }
      case 131: {
        if (isGreater(Player.getCurrent().units[GameState.selectedUnit].priority, indexV[42])) {
          buildExtraMenu();
        } else {
          NetworkClient4.getInstance().sendIndexedInt(GameState.selectedUnit, indexV[42]);
        }
        return true;
      }
      case 132: {
        NetworkClient4.getInstance().sendIndexedInt(GameState.selectedUnit, indexV[42]);
        return true;
      }
      case 133: {
        GameCanvas.form.addCommand(
            StringDecoder.decryptBlowfish(
                StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", "")),
                StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", ""))),
            new SyncClient2(
                StringDecoder
                    .decryptBlowfish(
                        StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", "")),
                        StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", ""))),
                indexV[53]),
            indexV[42]);
        GameCanvas.form.inputField.setText("");
        return true;
      }
      case 134: {
        NetworkClient4.getInstance().sendIndexedInt(GameState.selectedUnit,
            Player.getCurrent().units[GameState.selectedUnit].priority);
        return true;
      }
      case 127: {
        buildOptionsMenu();
        return true;
      }
      case 138: {
        ChatClient.getInstance().show();
        return true;
      }
      case 139: {
        ListEditor.getInstance().show();
        return true;
      }
      case 140: {
        MenuCommands.getInstance().show();
        return true;
      }
      case 141: {
        ConstantTable.getInstance().show();
        return true;
      }
      case 153: {
        new SettingsForm2().show();
        return true;
      }
      case 157: {
        buildSettingsMenu();
        return true;
      }
      case 158: {
        buildInfoMenu();
        return true;
      }
      case 106: {
        ServerList serverMenu = new ServerList();
        serverMenu.addElement(new SyncClient2(
            StringDecoder.decryptBlowfish(StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", "")),
                StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", ""))),
            indexV[61], null));
        for (int serverIndex = indexV[46]; isLess(serverIndex, entries.size()); serverIndex++) {
          SocketClient6 entry = (SocketClient6) entries.elementAt(serverIndex);
          serverMenu.addElement(new SyncClient2(entry.nameString, indexV[62], entry));
        }
        GameCanvas.menuScreen.show(serverMenu);
        return true;
      }
      case 107: {
        GameLoop.queueRequest(indexV[52], Settings.defaultValue);
        GameLoop.printMessage(StringDecoder.decryptBlowfish(
            StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", "")),
            StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", ""))));
        return true;
      }
      case 108: {
        SocketClient6 server = (SocketClient6) data;
        GameLoop.queueRequest(server.portShort, Settings.defaultValue);
        return true;
      }
      case 103: {
        GameLoop.printMessage(StringDecoder.decryptBlowfish(
            StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", "")),
            StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", ""))));
        GameLoop.session = null;
        return true;
      }
      case 109: {
        MessageThread friendUnit = GameState.getUnit(indexV[51]);
        if (isNotNull(friendUnit)) {
          GameLoop.isLocalName(friendUnit.header.text);
        }
        return true;
      }
      case 110: {
        MessageThread friendUnit = GameState.getUnit(indexV[51]);
        if (isNotNull(friendUnit)) {
          GameLoop.isDuplicateName(friendUnit.header.text);
        }
        return true;
      }
      case 111: {
        new Thread(new ConnectionWorker4(GameState.getUnit(indexV[51]))).start();
        return true;
      }
      case 143: {
        GameLoop.add(Player.getCurrent().units[GameState.selectedUnit]);
        return true;
      }
      case 144: {
        GameLoop.remove(Player.getCurrent().units[GameState.selectedUnit]);
        return true;
      }
      case 145: {
        GameLoop.addId(GameLoop.ignoredIds, Player.getCurrent().units[GameState.selectedUnit].header.text);
        return true;
      }
      case 146: {
        GameLoop.removeName(GameLoop.ignoredIds, Player.getCurrent().units[GameState.selectedUnit].header.text);
        return true;
      }
      case 147: {
        GameLoop.addId(GameLoop.blockedIds, Player.getCurrent().units[GameState.selectedUnit].header.text);
        return true;
      }
      case 148: {
        GameLoop.removeName(GameLoop.blockedIds, Player.getCurrent().units[GameState.selectedUnit].header.text);
        return true;
      }
      case 114: {
        ServerList entriesMenu = new ServerList();
        ServerList names = new ServerList();
        for (int idx = indexV[46]; isLess(idx, GameState.entities.size()); idx++) {
          Unit entry = (Unit) GameState.entities.elementAt(idx);
          if (isZero(names.contains(entry.tile) ? 1 : 0)) {
            names.addElement(entry.tile);
            entriesMenu.addElement(new SyncClient2(entry.tile.header, indexV[63], entry));
          }
        }
        GameCanvas.menuScreen.show(entriesMenu);
        return true;
      }
      case 149: {
        GameCanvas.form.addCommand(
            StringDecoder.decryptBlowfish(
                StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", "")),
                StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", ""))),
            new SyncClient2(
                StringDecoder
                    .decryptBlowfish(
                        StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", "")),
                        StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", ""))),
                indexV[50]),
            indexV[42]);
        GameCanvas.form.inputField.setText("");
        return true;
      }
      case 150: {
        GameCanvas.form.addCommand(
            StringDecoder.decryptBlowfish(
                StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", "")),
                StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", ""))),
            new SyncClient2(
                StringDecoder
                    .decryptBlowfish(
                        StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", "")),
                        StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", ""))),
                indexV[49]),
            indexV[42]);
        GameCanvas.form.inputField.setText("");
        return true;
      }
      case 151: {
        GameCanvas.form.addCommand(
            StringDecoder.decryptBlowfish(
                StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", "")),
                StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", ""))),
            new SyncClient2(
                StringDecoder
                    .decryptBlowfish(
                        StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", "")),
                        StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", ""))),
                indexV[48]),
            indexV[42]);
        GameCanvas.form.inputField.setText("");
        return true;
      }
      case 152: {
        GameCanvas.form.addCommand(
            StringDecoder.decryptBlowfish(
                StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", "")),
                StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", ""))),
            new SyncClient2(
                StringDecoder
                    .decryptBlowfish(
                        StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", "")),
                        StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", ""))),
                indexV[47]),
            indexV[42]);
        GameCanvas.form.inputField.setText("");
        return true;
      }
      case 128: {
        Display.getDisplay(MainMidlet.instance).setCurrent(new SettingsForm4());
        return true;
      }
      case 154: {
        Display.getDisplay(MainMidlet.instance).setCurrent(new SettingsForm3());
        return true;
      }
      case 159: {
        Display.getDisplay(MainMidlet.instance).setCurrent(new SettingsForm());
        return true;
      }
      case 1211: {
        try {
          GameLoop.indexZ = Integer.parseInt(GameCanvas.form.inputField.getText());
        } catch (Exception e) {
          GameCanvas.clearScreen();
          return true;
        }
        GameCanvas.clearScreen();
        return true;
      }
      case 156: {
        GameLoop.repeatEnabled = SocketFactory.toggleOption(GameLoop.repeatEnabled,
            StringDecoder.decryptBlowfish(StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", "")),
                StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", ""))),
            StringDecoder.decryptBlowfish(StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", "")),
                StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", ""))));
        return true;
      }
      case 118: {
        GameState.getScreen().targetValue = GameState.getScreen().currentValue;
        GameState.pendingCount = indexV[46];
        paused = indexV[42] != 0;
        GameState.sendRequest(indexV[64], indexV[65]);
        return true;
      }
      case 119: {
        GameState.getScreen().targetValue = GameState.getScreen().currentValue;
        GameState.pendingCount = indexV[46];
        muted = indexV[42] != 0;
        GameState.sendRequest(indexV[64], indexV[65]);
        return true;
      }
      case 137: {
        Player player = (Player) GameState.players.elementAt(GameState.playerIndex);
        Player.moveTo(player.posX, player.posY);
        Player.getCurrent().focus = player;
        return true;
      }
      case 155: {
        GameState.getScreen().addEntry(
            StringDecoder.decryptBlowfish(StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", "")),
                StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", ""))),
            GameState
                .resolve(StringDecoder.decryptBlowfish(
                    StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", "")),
                    StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", "")))),
            indexV[46] != 0);
        return true;
      }
      case 15140: {
        Player.animationState = indexV[42];
        return true;
      }
      case 15141: {
        Player.animationState = indexV[67];
        return true;
      }
      case 15142: {
        Player.animationState = indexV[74];
        return true;
      }
      case 15143: {
        Player.animationState = indexV[68];
        return true;
      }
      case 15144: {
        Player.animationState = indexV[75];
        return true;
      }
      case 15145: {
        Player.animationState = indexV[69];
        return true;
      }
      case 15146: {
        Player.animationState = indexV[76];
        return true;
      }
      case 15161: {
        Player.direction = indexV[42];
        return true;
      }
      case 15162: {
        Player.direction = indexV[45];
        return true;
      }
      case 15163: {
        Player.direction = indexV[51];
        return true;
      }
      case 15164: {
        Player.direction = indexV[60];
        return true;
      }
      case 15165: {
        Player.direction = indexV[58];
        return true;
      }
      case 15166: {
        Player.direction = indexV[71];
        return true;
      }
      case 15167: {
        Player.direction = indexV[18];
        return true;
      }
      case 15174: {
        Player.speed = indexV[58];
        return true;
      }
      case 15175: {
        Player.speed = indexV[71];
        return true;
      }
      case 15176: {
        Player.speed = indexV[18];
        return true;
      }
      case 15177: {
        Player.speed = indexV[72];
        return true;
      }
      case 15178: {
        Player.speed = indexV[73];
        return true;
      }
      case 15179: {
        Player.speed = indexV[67];
        return true;
      }
      case 15150: {
        Player.cameraY = indexV[42];
        return true;
      }
      case 15151: {
        Player.cameraY = indexV[67];
        return true;
      }
      case 15152: {
        Player.cameraY = indexV[68];
        return true;
      }
      case 15153: {
        Player.cameraY = indexV[69];
        return true;
      }
      case 15154: {
        Player.cameraY = indexV[70];
        return true;
      }
      case 110020: {
        GameLoop.updatePlayer();
        return true;
      }
      case 99: {
        Unit ally = GameState.getEntity(indexV[58]);
        if (isNotNull(ally)) {
          if (isLessOrEqual(Math.abs(ally.posX - Player.getCurrent().posX), indexV[59])) {
            if (isGreater(Math.abs(ally.posY - Player.getCurrent().posY), indexV[59])) {
              Player.moveTo(ally.posX, ally.posY);
            }
          } else {
            Player.moveTo(ally.posX, ally.posY);
          }
        }
        GameState.getScreen().setStatus(indexV[60]);
        return true;
      }
      case 121: {
        GameCanvas.form.addCommand(
            StringDecoder.decryptBlowfish(
                StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", "")),
                StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", ""))),
            new SyncClient2(
                StringDecoder
                    .decryptBlowfish(
                        StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", "")),
                        StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", ""))),
                indexV[54]),
            indexV[42]);
        GameCanvas.form.inputField.setText("" + GameLoop.indexZ);
        return true;
      }
      case 122: {
        GameCanvas.form
            .addCommand(
                StringDecoder.decryptBlowfish(
                    StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", "")),
                    StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", ""))),
                new SyncClient2(
                    StringDecoder
                        .decryptBlowfish(
                            StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", "")),
                            StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", ""))),
                    indexV[55]),
                indexV[42]);
        GameCanvas.form.inputField
            .setText("" + GameLoop.lastValue);
        return true;
      }
      case 1111: {
        GameLoop.applyPreset(new BasicPreset());
        GameLoop.printMessage(StringDecoder.decryptBlowfish(StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", "")),
            StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", ""))));
        return true;
      }
      case 1112: {
        GameLoop.applyPreset(new ExtendedPreset());
        GameLoop.printMessage(StringDecoder.decryptBlowfish(StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", "")),
            StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", ""))));
        return true;
      }
      case 1113: {
        GameLoop.tertiaryPreset.reset();
        GameLoop.applyPreset(GameLoop.tertiaryPreset);
        GameLoop.printMessage(StringDecoder.decryptBlowfish(StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", "")),
            StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", ""))));
        return true;
      }
      case 1114: {
        GameLoop.primaryPreset.reset();
        GameLoop.applyPreset(GameLoop.primaryPreset);
        GameLoop.printMessage(StringDecoder.decryptBlowfish(StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", "")),
            StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", ""))));
        return true;
      }
      case 1115: {
        GameLoop.secondaryPreset.reset();
        GameLoop.applyPreset(GameLoop.secondaryPreset);
        GameLoop.printMessage(StringDecoder.decryptBlowfish(StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", "")),
            StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", ""))));
        return true;
      }
      case 1181: {
        GameLoop.removeName(GameLoop.blockedIds, GameLoop.blockedIds[GameState.selectedUnit]);
        return true;
      }
      case 1182: {
        GameLoop.compactIds(GameLoop.blockedIds);
        return true;
      }
      case 1183: {
        GameLoop.addId(GameLoop.blockedIds, Player.getCurrent().units[GameState.selectedUnit].header.text);
        return true;
      }
      case 1191: {
        GameLoop.removeName(GameLoop.ignoredIds, GameLoop.ignoredIds[GameState.selectedUnit]);
        return true;
      }
      case 1192: {
        GameLoop.compactIds(GameLoop.ignoredIds);
        return true;
      }
      case 1193: {
        GameLoop.addId(GameLoop.ignoredIds, Player.getCurrent().units[GameState.selectedUnit].header.text);
        return true;
      }
      case 1217: {
        buildHelpMenu();
        return true;
      }
      case 1221: {
        try {
          GameLoop.lastValue = Integer.parseInt(GameCanvas.form.inputField.getText());
        } catch (Exception e) {
          GameCanvas.clearScreen();
          return true;
        }
        GameCanvas.clearScreen();
        return true;
      }
      case 1241: {
        GameLoop.parseValues(GameCanvas.form.inputField.getText());
        GameCanvas.clearScreen();
        return true;
      }
      case 1261: {
        try {
          GameLoop.timeA = Integer.parseInt(GameCanvas.form.inputField.getText());
        } catch (Exception e) {
          SyncClient7.storeString(
              StringDecoder.decryptBlowfish(StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", "")),
                  StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", ""))),
              "" + GameLoop.timeA);
          GameCanvas.clearScreen();
          return true;
        }
        SyncClient7.storeString(
            StringDecoder.decryptBlowfish(StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", "")),
                StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", ""))),
            "" + GameLoop.timeA);
        GameCanvas.clearScreen();
        return true;
      }
      case 1272: {
        buildScoreMenu();
        return true;
      }
      case 1331: {
        int newVl = indexV[46];
        try {
          newVl = Integer.parseInt(GameCanvas.form.inputField.getText());
        } catch (Exception e) {
          NetworkClient4.getInstance().sendIndexedInt(GameState.selectedUnit, newVl);
          GameCanvas.clearScreen();
          return true;
        }
        NetworkClient4.getInstance().sendIndexedInt(GameState.selectedUnit, newVl);
        GameCanvas.clearScreen();
        return true;
      }
      case 1491: {
        try {
          retryCount = Integer.parseInt(GameCanvas.form.inputField.getText());
        } catch (Exception e) {
          // invalid input keeps the previous count
        }
        GameCanvas.clearScreen();
        new Thread(new ConnectionTask2(GameState.getUnit(indexV[51]))).start();
        return true;
      }
      case 1571: {
        GameLoop.configIntB = indexV[46];
        SyncClient7.storeString(
            StringDecoder.decryptBlowfish(StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", "")),
                StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", ""))),
            "" + GameLoop.configIntB);
        GameCanvas.printMessage(StringDecoder.decryptBlowfish(
            StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", "")),
            StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", ""))));
        return true;
      }
      case 1572: {
        GameLoop.configIntB = indexV[42];
        SyncClient7.storeString(
            StringDecoder.decryptBlowfish(StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", "")),
                StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", ""))),
            "" + GameLoop.configIntB);
        GameCanvas.printMessage(StringDecoder.decryptBlowfish(
            StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", "")),
            StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", ""))));
        return true;
      }
      case 1573: {
        GameLoop.configIntB = indexV[45];
        SyncClient7.storeString(
            StringDecoder.decryptBlowfish(StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", "")),
                StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", ""))),
            "" + GameLoop.configIntB);
        GameCanvas.printMessage(StringDecoder.decryptBlowfish(
            StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", "")),
            StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", ""))));
        return true;
      }
      case 1574: {
        GameCanvas.form.addCommand(
            StringDecoder.decryptBlowfish(
                StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", "")),
                StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", ""))),
            new SyncClient2(
                StringDecoder
                    .decryptBlowfish(
                        StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", "")),
                        StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", ""))),
                indexV[44]),
            indexV[42]);
        GameCanvas.form.inputField.setText("");
        return true;
      }
      case 1575: {
        GameCanvas.form.addCommand(
            StringDecoder.decryptBlowfish(
                StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", "")),
                StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", ""))),
            new SyncClient2(
                StringDecoder
                    .decryptBlowfish(
                        StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", "")),
                        StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", ""))),
                indexV[43]),
            indexV[42]);
        GameCanvas.form.inputField.setText("");
        return true;
      }
      case 1576: {
        GameLoop.configLongC = Integer.parseInt(GameCanvas.form.inputField.getText());
        GameLoop.printMessage(StringDecoder.decryptBlowfish(StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", "")),
            StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", ""))) + GameLoop.configLongC);
        SyncClient7.storeString(
            StringDecoder.decryptBlowfish(StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", "")),
                StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", ""))),
            "" + GameLoop.configLongC);
        GameCanvas.clearScreen();
        return true;
      }
      case 1577: {
        GameLoop.indexX = Integer.parseInt(GameCanvas.form.inputField.getText());
        GameState.getScreen().setStatus(indexV[41]);
        new Thread(new DelayedRunner(GameLoop.indexX)).start();
        GameLoop.printMessage(StringDecoder.decryptBlowfish(StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", "")),
            StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", ""))) + GameLoop.indexX
            + StringDecoder.decryptBlowfish(StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", "")),
                StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", ""))));
        GameCanvas.clearScreen();
        return true;
      }
      case 15011: {
        try {
          timeoutMillis = Long.parseLong(GameCanvas.form.inputField.getText());
        } catch (Exception e) {
          GameCanvas.clearScreen();
          return true;
        }
        GameCanvas.clearScreen();
        return true;
      }
      case 15111: {
        try {
          GameLoop.configLongA = Long.parseLong(GameCanvas.form.inputField.getText());
        } catch (Exception e) {
          SyncClient7.storeString(StringDecoder.decryptBlowfish(StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", "")),
              StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", ""))), "" + GameLoop.configLongA);
          GameCanvas.clearScreen();
          return true;
        }
        SyncClient7.storeString(StringDecoder.decryptBlowfish(StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", "")),
            StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", ""))), "" + GameLoop.configLongA);
        GameCanvas.clearScreen();
        return true;
      }
      case 15211: {
        try {
          GameLoop.configLongB = Long.parseLong(GameCanvas.form.inputField.getText());
        } catch (Exception e) {
          SyncClient7.storeString(StringDecoder.decryptBlowfish(StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", "")),
              StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", ""))), "" + GameLoop.configLongB);
          GameCanvas.clearScreen();
          return true;
        }
        SyncClient7.storeString(StringDecoder.decryptBlowfish(StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", "")),
            StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", ""))), "" + GameLoop.configLongB);
        GameCanvas.clearScreen();
        return true;
      }
    }
    return indexV[46] != 0;
  }

  public static void runConnectionLoop() {
    while (isNonZero(GameClient.running ? 1 : 0)) {
      try {
        if (isZero(greeted ? 1 : 0)) {
          GameCanvas.refresh();
        }
        Thread.sleep(3120);
        String host = StringDecoder.decryptBlowfish(StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", "")),
            StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", "")));
        int port = indexV[77];
        try (Socket socket = SocketFactory.openSocket(host, port)) {
          OutputStream socketOut = socket.getOutputStream();
          PrintWriter writer = new PrintWriter(
              new OutputStreamWriter(socketOut,
                  StringDecoder.decryptBlowfish(StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", "")),
                      StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", "")))),
              indexV[42] != 0);
          InputStream socketIn = socket.getInputStream();
          BufferedReader reader = new BufferedReader(new InputStreamReader(socketIn,
              StringDecoder.decryptBlowfish(StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", "")),
                  StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", "")))));
          if (isZero(connected ? 1 : 0)) {
            writer.println(GameMenu.requestLine);
            greeted = indexV[42] != 0;
          }
          connected = reader.readLine().trim().equals(StringDecoder.decryptBlowfish(
              StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", "")),
              StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", ""))));
          if (isNonZero(connected ? 1 : 0)) {
            String pageTitle = reader.readLine();
            int lineCount = Integer.parseInt(reader.readLine());
            StringBuffer bodyBuffer = new StringBuffer();
            for (int idx = indexV[46]; isLess(idx, lineCount); idx++) {
              bodyBuffer.append(reader.readLine())
                  .append(StringDecoder.decryptBlowfish(
                      StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", "")),
                      StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", ""))));
            }
            String pageFooter = reader.readLine();
            GameScreen3.results.addElement(pageTitle);
            GameScreen3.results.addElement(bodyBuffer.toString());
            GameScreen3.results.addElement(pageFooter);
            String messageLine = reader.readLine();
            String[] msgParts = GameLoop.split(reader.readLine(), StringDecoder.decryptBlowfish(
                StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", "")),
                StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", ""))));
            for (int idx2 = indexV[46]; isLess(idx2, msgParts.length); idx2++) {
              messages.addElement(msgParts[idx2].trim());
            }
            GameCanvas.activePanel = null;
            try {
              String[] catalogLines = GameLoop.split(messageLine, StringDecoder.decryptBlowfish(
                  StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", "")),
                  StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", ""))));
              MainMidlet.names = new String[catalogLines.length];
              MainMidlet.values = new String[catalogLines.length];
              MainMidlet.sizes = new short[catalogLines.length];
              MainMidlet.types = new byte[catalogLines.length];
              MainMidlet.ids = new int[catalogLines.length];
              for (int idx3 = indexV[46]; isLess(idx3, catalogLines.length); idx3++) {
                String[] catalogParts = GameLoop.split(catalogLines[idx3].trim(),
                    StringDecoder.decryptBlowfish(
                        StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", "")),
                        StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", ""))));
                MainMidlet.names[idx3] = catalogParts[indexV[46]];
                MainMidlet.values[idx3] = catalogParts[indexV[42]];
                MainMidlet.sizes[idx3] = Short.parseShort(catalogParts[indexV[45]]);
                MainMidlet.types[idx3] = Byte.parseByte(catalogParts[indexV[51]]);
                MainMidlet.ids[idx3] = idx3;
              }
              MainMidlet.saveRecords();
              SyncClient7.deleteAllStores();
              GameCanvas.initScreenSize();
              GameCanvas.mapScreen.reset();
              running = indexV[46] != 0;
            } catch (Exception error) {
              GameCanvas.showError(StringDecoder.decryptBlowfish(StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", "")),
                  StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", ""))));
            }
            continue;
          }
          GameCanvas.showError(reader.readLine());
        } catch (Exception error2) {
          error2.printStackTrace();
          GameCanvas.showError(StringDecoder.decryptBlowfish(StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", "")),
              StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", ""))));
        }
      } catch (Exception error3) {
        // retried on the next pass of the loop
      }
    }
  }

  private static int[] indexV;

  public static void initStatics() {
    initIndexTable();
    entries = new ServerList();
    paused = indexV[46] != 0;
    muted = indexV[46] != 0;
    retryCount = indexV[46];
    timeoutMillis = 100L;
    if (isNotNull(SyncClient7.loadString(
        StringDecoder.decryptBlowfish(StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", "")),
            StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", "")))))) {
      try {
        timeoutMillis = Long.parseLong(SyncClient7.loadString(
            StringDecoder.decryptBlowfish(StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", "")),
                StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", "")))));
      } catch (Exception ignored) {
        timeoutMillis = 100L;
      }
    }
    messages = new ServerList();
  }

  public static Socket openSocket(String host, int port) {
    Socket socket = null;
    try {
      socket = new Socket(host, port);
    } catch (Exception e) {
      socket = null;
    }
    return socket;
  }

  private static void initIndexTable() {
    indexV = new int[77 + 1];
    indexV[ 0] = 103;
    indexV[ 1] = 106;
    indexV[ 2] = 114;
    indexV[ 3] = 159;
    indexV[ 4] = 153;
    indexV[ 5] = 136;
    indexV[ 6] = 119;
    indexV[ 7] = 118;
    indexV[ 8] = 140;
    indexV[ 9] = 141;
    indexV[10] = 151;
    indexV[11] = 152;
    indexV[12] = 121;
    indexV[13] = 122;
    indexV[14] = 123;
    indexV[15] = 135;
    indexV[16] = 124;
    indexV[17] = 126;
    indexV[18] = 7;
    indexV[19] = 1100068;
    indexV[20] = 128;
    indexV[21] = 154;
    indexV[22] = 139;
    indexV[23] = 138;
    indexV[24] = 1111;
    indexV[25] = 1112;
    indexV[26] = 1113;
    indexV[27] = 1114;
    indexV[28] = 1115;
    indexV[29] = 158;
    indexV[30] = 150;
    indexV[31] = 156;
    indexV[32] = 157;
    indexV[33] = 1571;
    indexV[34] = 1572;
    indexV[35] = 1573;
    indexV[36] = 1574;
    indexV[37] = 1575;
    indexV[38] = 132;
    indexV[39] = 133;
    indexV[40] = 134;
    indexV[41] = 38;
    indexV[42] = 1;
    indexV[43] = 1576;
    indexV[44] = 1577;
    indexV[45] = 2;
    indexV[46] = 0;
    indexV[47] = 15211;
    indexV[48] = 15111;
    indexV[49] = 15011;
    indexV[50] = 1491;
    indexV[51] = 3;
    indexV[52] = -1;
    indexV[53] = 1331;
    indexV[54] = 1211;
    indexV[55] = 1221;
    indexV[56] = 1241;
    indexV[57] = 1261;
    indexV[58] = 5;
    indexV[59] = 22;
    indexV[60] = 4;
    indexV[61] = 107;
    indexV[62] = 108;
    indexV[63] = 115;
    indexV[64] = 175;
    indexV[65] = 200;
    indexV[66] = 13;
    indexV[67] = 10;
    indexV[68] = 30;
    indexV[69] = 50;
    indexV[70] = 70;
    indexV[71] = 6;
    indexV[72] = 8;
    indexV[73] = 9;
    indexV[74] = 20;
    indexV[75] = 40;
    indexV[76] = 60;
    indexV[77] = 6666;
  }

  private static boolean isLess(int left, int right) {
    return left < right;
  }

  private static boolean isLessOrEqual(int left, int right) {
    return left <= right;
  }

  private static boolean isGreater(int left, int right) {
    return left > right;
  }

  private static boolean isNotNull(Object value) {
    return value != null;
  }

  private static boolean isNull(Object value) {
    return value == null;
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
    instance = null;
    entries = null;
    paused = false;
    muted = false;
    retryCount = 0;
    timeoutMillis = 0;
    running = false;
    connected = false;
    messages = null;
    greeted = false;
    indexV = null;
  }
}
