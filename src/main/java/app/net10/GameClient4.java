package app.net10;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;

import javax.microedition.lcdui.Display;

public class GameClient4 {
  private static GameClient4 instance;

  static {
    Static.regClass(173);
    initStatics();
  }

  public static GameClient4 getInstance() {
    if (isNull(instance)) {
      instance = new GameClient4();
    }
    return instance;
  }

  public static ChatClient3 entries;

  public static boolean paused;

  public static boolean muted;

  public static int retryCount;

  public static long timeoutMillis;

  public static boolean running;

  public static boolean connected;

  public static ChatClient3 messages;

  public static boolean greeted;

  public static void buildMainMenu() {
    ChatClient3 items = new ChatClient3();
    if (isNotNull(NetworkClient3.currentState)) {
      items.addElement(new MenuItem(
          StringDecoder.decryptBlowfish(StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")),
              StringDecoder.decodeString(StringDecoder.decryptBlowfish("", ""))),
          indexV[0]));
    } else {
      items.addElement(new MenuItem(
          StringDecoder.decryptBlowfish(StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")),
              StringDecoder.decodeString(StringDecoder.decryptBlowfish("", ""))),
          indexV[1]));
    }
    items.addElement(new MenuItem(
        StringDecoder.decryptBlowfish(StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")),
            StringDecoder.decodeString(StringDecoder.decryptBlowfish("", ""))),
        indexV[2]));
    items.addElement(new MenuItem(
        StringDecoder.decryptBlowfish(StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")),
            StringDecoder.decodeString(StringDecoder.decryptBlowfish("", ""))),
        indexV[3]));
    items.addElement(new MenuItem(
        StringDecoder.decryptBlowfish(StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")),
            StringDecoder.decodeString(StringDecoder.decryptBlowfish("", ""))),
        indexV[4]));
    items
        .addElement(new MenuItem(
            StringDecoder
                .decryptBlowfish(
                    StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")),
                    StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")))
                + (isNonZero(NetworkClient3.enabled ? 1 : 0)
                    ? StringDecoder.decryptBlowfish(
                        StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")),
                        StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")))
                    : StringDecoder.decryptBlowfish(
                        StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")),
                        StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")))),
            indexV[5]));
    items.addElement(new MenuItem(
        StringDecoder.decryptBlowfish(StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")),
            StringDecoder.decodeString(StringDecoder.decryptBlowfish("", ""))),
        indexV[6]));
    items.addElement(new MenuItem(
        StringDecoder.decryptBlowfish(StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")),
            StringDecoder.decodeString(StringDecoder.decryptBlowfish("", ""))),
        indexV[7]));
    items.addElement(new MenuItem(
        StringDecoder.decryptBlowfish(StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")),
            StringDecoder.decodeString(StringDecoder.decryptBlowfish("", ""))),
        indexV[8]));
    items.addElement(new MenuItem(
        StringDecoder.decryptBlowfish(StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")),
            StringDecoder.decodeString(StringDecoder.decryptBlowfish("", ""))),
        indexV[9]));
    items.addElement(new MenuItem(
        StringDecoder.decryptBlowfish(StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")),
            StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")))
            + NetworkClient3.configLongA
            + StringDecoder.decryptBlowfish(
                StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")),
                StringDecoder.decodeString(StringDecoder.decryptBlowfish("", ""))),
        indexV[10]));
    items.addElement(new MenuItem(
        StringDecoder.decryptBlowfish(StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")),
            StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")))
            + NetworkClient3.configLongB
            + StringDecoder.decryptBlowfish(
                StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")),
                StringDecoder.decodeString(StringDecoder.decryptBlowfish("", ""))),
        indexV[11]));
    items.addElement(new MenuItem(
        isPositive(NetworkClient3.indexZ)
            ? StringDecoder.decryptBlowfish(
                StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")),
                StringDecoder.decodeString(StringDecoder.decryptBlowfish("", ""))) + NetworkClient3.indexZ
            : StringDecoder.decryptBlowfish(
                StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")),
                StringDecoder.decodeString(StringDecoder.decryptBlowfish("", ""))),
        indexV[12]));
    items.addElement(new MenuItem(
        isPositive(NetworkClient3.lastValue)
            ? StringDecoder.decryptBlowfish(
                StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")),
                StringDecoder.decodeString(StringDecoder.decryptBlowfish("", ""))) + NetworkClient3.lastValue
            : StringDecoder.decryptBlowfish(
                StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")),
                StringDecoder.decodeString(StringDecoder.decryptBlowfish("", ""))),
        indexV[13]));
    items.addElement(new MenuItem(
        StringDecoder.decryptBlowfish(StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")),
            StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")))
            + (isNonZero(NetworkClient3.enabled2 ? 1 : 0)
                ? StringDecoder.decryptBlowfish(
                    StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")),
                    StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")))
                : StringDecoder.decryptBlowfish(
                    StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")),
                    StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")))),
        indexV[14]));
    items
        .addElement(new MenuItem(
            StringDecoder
                .decryptBlowfish(
                    StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")),
                    StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")))
                + (isNonZero(NetworkClient3.armed ? 1 : 0)
                    ? StringDecoder.decryptBlowfish(
                        StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")),
                        StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")))
                    : StringDecoder.decryptBlowfish(
                        StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")),
                        StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")))),
            indexV[15]));
    items
        .addElement(new MenuItem(
            StringDecoder
                .decryptBlowfish(
                    StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")),
                    StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")))
                + (isNonZero(NetworkClient3.active2 ? 1 : 0)
                    ? StringDecoder.decryptBlowfish(
                        StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")),
                        StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")))
                    : StringDecoder.decryptBlowfish(
                        StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")),
                        StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")))),
            indexV[16]));
    items.addElement(new MenuItem(
        StringDecoder.decryptBlowfish(StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")),
            StringDecoder.decodeString(StringDecoder.decryptBlowfish("", ""))) + NetworkClient3.timeA,
        indexV[17]));
    items.addElement(new MenuItem(TextTable.labels[indexV[18]], indexV[19]));
    GameCanvas.hud.setItems(items);
  }

  private static void buildOptionsMenu() {
    ChatClient3 items = new ChatClient3();
    items.addElement(new MenuItem(
        StringDecoder.decryptBlowfish(StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")),
            StringDecoder.decodeString(StringDecoder.decryptBlowfish("", ""))),
        indexV[20]));
    items.addElement(new MenuItem(
        StringDecoder.decryptBlowfish(StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")),
            StringDecoder.decodeString(StringDecoder.decryptBlowfish("", ""))),
        indexV[21]));
    items.addElement(new MenuItem(
        StringDecoder.decryptBlowfish(StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")),
            StringDecoder.decodeString(StringDecoder.decryptBlowfish("", ""))),
        indexV[22]));
    items.addElement(new MenuItem(
        StringDecoder.decryptBlowfish(StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")),
            StringDecoder.decodeString(StringDecoder.decryptBlowfish("", ""))),
        indexV[23]));
    GameCanvas.hud.setItems(items);
  }

  public static void buildHelpMenu() {
    ChatClient3 items = new ChatClient3();
    items.addElement(new MenuItem(
        StringDecoder.decryptBlowfish(StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")),
            StringDecoder.decodeString(StringDecoder.decryptBlowfish("", ""))),
        indexV[24]));
    items.addElement(new MenuItem(
        StringDecoder.decryptBlowfish(StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")),
            StringDecoder.decodeString(StringDecoder.decryptBlowfish("", ""))),
        indexV[25]));
    items.addElement(new MenuItem(
        StringDecoder.decryptBlowfish(StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")),
            StringDecoder.decodeString(StringDecoder.decryptBlowfish("", ""))),
        indexV[26]));
    items.addElement(new MenuItem(
        StringDecoder.decryptBlowfish(StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")),
            StringDecoder.decodeString(StringDecoder.decryptBlowfish("", ""))),
        indexV[27]));
    items.addElement(new MenuItem(
        StringDecoder.decryptBlowfish(StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")),
            StringDecoder.decodeString(StringDecoder.decryptBlowfish("", ""))),
        indexV[28]));
    GameCanvas.hud.setItems(items);
  }

  public static void buildScoreMenu() {
    ChatClient3 items = new ChatClient3();
    items.addElement(new MenuItem(
        StringDecoder.decryptBlowfish(StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")),
            StringDecoder.decodeString(StringDecoder.decryptBlowfish("", ""))),
        indexV[29]));
    items.addElement(new MenuItem(
        StringDecoder.decryptBlowfish(StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")),
            StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")))
            + timeoutMillis
            + StringDecoder.decryptBlowfish(
                StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")),
                StringDecoder.decodeString(StringDecoder.decryptBlowfish("", ""))),
        indexV[30]));
    items.addElement(new MenuItem(
        StringDecoder.decryptBlowfish(StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")),
            StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")))
            + (isNonZero(NetworkClient3.repeatEnabled ? 1 : 0)
                ? StringDecoder.decryptBlowfish(
                    StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")),
                    StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")))
                : StringDecoder.decryptBlowfish(
                    StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")),
                    StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")))),
        indexV[31]));
    items.addElement(new MenuItem(
        StringDecoder.decryptBlowfish(StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")),
            StringDecoder.decodeString(StringDecoder.decryptBlowfish("", ""))),
        indexV[32]));
    GameCanvas.hud.setItems(items);
  }

  public static void buildSettingsMenu() {
    ChatClient3 items = new ChatClient3();
    items.addElement(new MenuItem(
        StringDecoder.decryptBlowfish(StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")),
            StringDecoder.decodeString(StringDecoder.decryptBlowfish("", ""))),
        indexV[33]));
    items.addElement(new MenuItem(
        StringDecoder.decryptBlowfish(StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")),
            StringDecoder.decodeString(StringDecoder.decryptBlowfish("", ""))),
        indexV[34]));
    items.addElement(new MenuItem(
        StringDecoder.decryptBlowfish(StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")),
            StringDecoder.decodeString(StringDecoder.decryptBlowfish("", ""))),
        indexV[35]));
    GameCanvas.hud.setItems(items);
  }

  public static void buildInfoMenu() {
    ChatClient3 items = new ChatClient3();
    items.addElement(new MenuItem(
        StringDecoder.decryptBlowfish(StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")),
            StringDecoder.decodeString(StringDecoder.decryptBlowfish("", ""))),
        indexV[36]));
    items.addElement(new MenuItem(
        StringDecoder.decryptBlowfish(StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")),
            StringDecoder.decodeString(StringDecoder.decryptBlowfish("", ""))) + NetworkClient3.configLongC,
        indexV[37]));
    GameCanvas.hud.setItems(items);
  }

  private static void buildExtraMenu() {
    ChatClient3 items = new ChatClient3();
    items.addElement(new MenuItem(
        StringDecoder.decryptBlowfish(StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")),
            StringDecoder.decodeString(StringDecoder.decryptBlowfish("", ""))),
        indexV[38]));
    items.addElement(new MenuItem(
        StringDecoder.decryptBlowfish(StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")),
            StringDecoder.decodeString(StringDecoder.decryptBlowfish("", ""))),
        indexV[39]));
    items.addElement(new MenuItem(
        StringDecoder.decryptBlowfish(StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")),
            StringDecoder.decodeString(StringDecoder.decryptBlowfish("", ""))),
        indexV[40]));
    GameCanvas.hud.setItems(items);
  }

  // the submenus that the main menu's last item opens: options, presets, schedule, and the
  // inventory, name lists, party, shortcuts and look choices
  private static void buildSubMenus() {
    ChatClient3 items = new ChatClient3();
    items.addElement(new MenuItem(TextTable.labels[0], 127));
    items.addElement(new MenuItem(TextTable.labels[1], 1217));
    items.addElement(new MenuItem(TextTable.labels[2], 1272));
    items.addElement(new MenuItem(TextTable.labels[3], 129));
    items.addElement(new MenuItem(TextTable.labels[4], 116));
    items.addElement(new MenuItem(TextTable.labels[5], 117));
    items.addElement(new MenuItem(TextTable.labels[6], 112));
    items.addElement(new MenuItem(TextTable.labels[8], 113));
    GameCanvas.hud.setItems(items);
  }

  public boolean handleCommand(int cmdId, Object data) {
    switch (cmdId) {
      case 100: {
        buildMainMenu();
        return true;
      }
      case 1100068: {
        buildSubMenus();
        return true;
      }
      case 115: {
        Unit friend = (Unit) data;
        if (isNotNull(friend)) {
          if (isGreater(Math.abs(friend.posX - Session.current().posX), indexV[59])) {
            Session.moveTo(friend.posX, friend.posY);
          }
          ServerLink5.getInstance().sendShortB(friend.type.clientId);
        }
        return true;
      }
      case 120: {
        Unit companion = Viewport.getUnit(indexV[66]);
        if (isNotNull(companion)) {
          if (isGreater(Math.abs(companion.posX - Session.current().posX), indexV[59])
              || isGreater(Math.abs(companion.posY - Session.current().posY), indexV[59])) {
            Session.moveTo(companion.posX, companion.posY);
          }
        }
        ServerLink5.getInstance().sendEmptyPacket();
        return true;
      }
      case 135: {
        if (isNonZero(NetworkClient3.armed ? 1 : 0)) {
          RecordStoreClient.writeByte(
              StringDecoder.decryptBlowfish(StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")),
                  StringDecoder.decodeString(StringDecoder.decryptBlowfish("", ""))),
              indexV[52]);
        } else {
          RecordStoreClient.writeByte(
              StringDecoder.decryptBlowfish(StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")),
                  StringDecoder.decodeString(StringDecoder.decryptBlowfish("", ""))),
              indexV[42]);
        }
        NetworkClient3.armed = (isZero(NetworkClient3.armed ? 1 : 0) ? indexV[42] : indexV[46]) == 1;
        return true;
      }
      case 136: {
        if (isNonZero(NetworkClient3.enabled ? 1 : 0)) {
          RecordStoreClient.writeByte(
              StringDecoder.decryptBlowfish(StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")),
                  StringDecoder.decodeString(StringDecoder.decryptBlowfish("", ""))),
              indexV[52]);
        } else {
          RecordStoreClient.writeByte(
              StringDecoder.decryptBlowfish(StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")),
                  StringDecoder.decodeString(StringDecoder.decryptBlowfish("", ""))),
              indexV[42]);
        }
        NetworkClient3.enabled = (isZero(NetworkClient3.enabled ? 1 : 0) ? indexV[42] : indexV[46]) == 1;
        return true;
      }
      case 123: {
        if (isNonZero(NetworkClient3.enabled2 ? 1 : 0)) {
          RecordStoreClient.writeByte(
              StringDecoder.decryptBlowfish(StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")),
                  StringDecoder.decodeString(StringDecoder.decryptBlowfish("", ""))),
              indexV[52]);
          NetworkClient3.log(StringDecoder.decryptBlowfish(StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")),
              StringDecoder.decodeString(StringDecoder.decryptBlowfish("", ""))));
        } else {
          RecordStoreClient.writeByte(
              StringDecoder.decryptBlowfish(StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")),
                  StringDecoder.decodeString(StringDecoder.decryptBlowfish("", ""))),
              indexV[42]);
          NetworkClient3.log(StringDecoder.decryptBlowfish(StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")),
              StringDecoder.decodeString(StringDecoder.decryptBlowfish("", ""))));
        }
        NetworkClient3.enabled2 = (isZero(NetworkClient3.enabled2 ? 1 : 0) ? indexV[42] : indexV[46]) == 1;
        return true;
      }
      case 124: {
        NetworkClient3.active2 = (isZero(NetworkClient3.active2 ? 1 : 0) ? indexV[42] : indexV[46]) == 1;
        if (isNonZero(NetworkClient3.active2 ? 1 : 0)) {
          GameCanvas.inputPage.showPage(StringDecoder.decryptBlowfish(
              StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")),
              StringDecoder.decodeString(StringDecoder.decryptBlowfish("", ""))),
              new MenuItem(
                  StringDecoder
                      .decryptBlowfish(
                          StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")),
                          StringDecoder.decodeString(StringDecoder.decryptBlowfish("", ""))),
                  indexV[56]),
              indexV[46]);
          GameCanvas.inputPage.layout.setText(NetworkClient3.joinValues());
        }
        return true;
      }
      case 125: {
        if (isNonZero(NetworkClient3.connected ? 1 : 0)) {
          RecordStoreClient.writeByte(
              StringDecoder.decryptBlowfish(StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")),
                  StringDecoder.decodeString(StringDecoder.decryptBlowfish("", ""))),
              indexV[52]);
          NetworkClient3.log(StringDecoder.decryptBlowfish(StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")),
              StringDecoder.decodeString(StringDecoder.decryptBlowfish("", ""))));
        } else {
          RecordStoreClient.writeByte(
              StringDecoder.decryptBlowfish(StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")),
                  StringDecoder.decodeString(StringDecoder.decryptBlowfish("", ""))),
              indexV[42]);
          NetworkClient3.log(StringDecoder.decryptBlowfish(StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")),
              StringDecoder.decodeString(StringDecoder.decryptBlowfish("", ""))));
        }
        NetworkClient3.connected = (isZero(NetworkClient3.connected ? 1 : 0) ? indexV[42] : indexV[46]) == 1;
        return true;
      }
      case 126: {
        GameCanvas.inputPage.showPage(StringDecoder.decryptBlowfish(
            StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")),
            StringDecoder.decodeString(StringDecoder.decryptBlowfish("", ""))),
            new MenuItem(
                StringDecoder
                    .decryptBlowfish(
                        StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")),
                        StringDecoder.decodeString(StringDecoder.decryptBlowfish("", ""))),
                indexV[57]),
            indexV[42]);
        GameCanvas.inputPage.layout.setText(String.valueOf(NetworkClient3.timeA));
        return true;
      }
      case 131: {
        if (isGreater(Session.current().inventory[Viewport.selectedUnit].saleCoin, indexV[42])) {
          buildExtraMenu();
        } else {
          ServerLink5.getInstance().sendShortValue(Viewport.selectedUnit, indexV[42]);
        }
        return true;
      }
      case 132: {
        ServerLink5.getInstance().sendShortValue(Viewport.selectedUnit, indexV[42]);
        return true;
      }
      case 133: {
        GameCanvas.inputPage.showPage(
            StringDecoder.decryptBlowfish(
                StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")),
                StringDecoder.decodeString(StringDecoder.decryptBlowfish("", ""))),
            new MenuItem(
                StringDecoder
                    .decryptBlowfish(
                        StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")),
                        StringDecoder.decodeString(StringDecoder.decryptBlowfish("", ""))),
                indexV[53]),
            indexV[42]);
        GameCanvas.inputPage.layout.setText("");
        return true;
      }
      case 134: {
        ServerLink5.getInstance().sendShortValue(Viewport.selectedUnit,
            Session.current().inventory[Viewport.selectedUnit].saleCoin);
        return true;
      }
      // the inventory: a row a carried item; a picked row (its slot as data) is the selected unit, with its actions
      case 129: {
        ChatClient3 items = new ChatClient3();
        if (isNull(data)) {
          Message[] inventory = Session.current().inventory;
          for (int slot = indexV[46]; isLess(slot, inventory.length); slot++) {
            if (isNotNull(inventory[slot])) {
              items.addElement(new MenuItem(inventory[slot].template.currentString, 129, new Integer(slot)));
            }
          }
        } else {
          Viewport.selectedUnit = ((Integer) data).intValue();
          int[] actions = {131, 143, 144, 145, 146, 1193, 147, 148, 1183};
          for (int action = indexV[46]; isLess(action, actions.length); action++) {
            items.addElement(new MenuItem(TextTable.labels[9 + action], actions[action]));
          }
        }
        GameCanvas.hud.setItems(items);
        return true;
      }
      case 127: {
        buildOptionsMenu();
        return true;
      }
      case 138: {
        ChatClient7.getInstance().show();
        return true;
      }
      case 139: {
        EntryListController.getInstance().show();
        return true;
      }
      case 140: {
        Achievements.getInstance().show();
        return true;
      }
      case 141: {
        AppState.getInstance().showScreen();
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
        // the start list: the tasks the runner starts (NetworkClient3.createTask)
        entries = NetworkClient3.listTasks();
        ChatClient3 serverMenu = new ChatClient3();
        serverMenu.addElement(new MenuItem(
            StringDecoder.decryptBlowfish(StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")),
                StringDecoder.decodeString(StringDecoder.decryptBlowfish("", ""))),
            indexV[61], null));
        for (int serverIndex = indexV[46]; isLess(serverIndex, entries.size()); serverIndex++) {
          ConnectionWorker10 entry = (ConnectionWorker10) entries.elementAt(serverIndex);
          serverMenu.addElement(new MenuItem(entry.label, indexV[62], entry));
        }
        GameCanvas.hud.setItems(serverMenu);
        return true;
      }
      case 107: {
        NetworkClient3.queueRequest(indexV[52], Settings.defaultValue);
        NetworkClient3.log(StringDecoder.decryptBlowfish(
            StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")),
            StringDecoder.decodeString(StringDecoder.decryptBlowfish("", ""))));
        return true;
      }
      case 108: {
        ConnectionWorker10 server = (ConnectionWorker10) data;
        NetworkClient3.queueRequest(server.serverNumber, Settings.defaultValue);
        return true;
      }
      case 103: {
        NetworkClient3.log(StringDecoder.decryptBlowfish(
            StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")),
            StringDecoder.decodeString(StringDecoder.decryptBlowfish("", ""))));
        NetworkClient3.currentState = null;
        return true;
      }
      case 109: {
        Message item = NetworkClient3.findById(indexV[51]);
        if (isNotNull(item)) {
          NetworkClient3.isLocalName(item.template.currentString);
        }
        return true;
      }
      case 110: {
        Message item = NetworkClient3.findById(indexV[51]);
        if (isNotNull(item)) {
          NetworkClient3.isDuplicateName(item.template.currentString);
        }
        return true;
      }
      case 111: {
        new Thread(new ConnectionWorker3(NetworkClient3.findById(indexV[51]))).start();
        return true;
      }
      case 143: {
        NetworkClient3.add(Session.current().inventory[Viewport.selectedUnit]);
        return true;
      }
      case 144: {
        NetworkClient3.remove(Session.current().inventory[Viewport.selectedUnit]);
        return true;
      }
      case 145: {
        NetworkClient3.addName(NetworkClient3.ignoredNames, Session.current().inventory[Viewport.selectedUnit].template.currentString);
        return true;
      }
      case 146: {
        NetworkClient3.removeName(NetworkClient3.ignoredNames, Session.current().inventory[Viewport.selectedUnit].template.currentString);
        return true;
      }
      case 147: {
        NetworkClient3.addName(NetworkClient3.blockedNames, Session.current().inventory[Viewport.selectedUnit].template.currentString);
        return true;
      }
      case 148: {
        NetworkClient3.removeName(NetworkClient3.blockedNames, Session.current().inventory[Viewport.selectedUnit].template.currentString);
        return true;
      }
      case 114: {
        ChatClient3 entriesMenu = new ChatClient3();
        ChatClient3 names = new ChatClient3();
        for (int idx = indexV[46]; isLess(idx, Viewport.npcs.size()); idx++) {
          Unit entry = (Unit) Viewport.npcs.elementAt(idx);
          if (isZero(names.contains(entry.type) ? 1 : 0)) {
            names.addElement(entry.type);
            entriesMenu.addElement(new MenuItem(entry.type.label, indexV[63], entry));
          }
        }
        GameCanvas.hud.setItems(entriesMenu);
        return true;
      }
      case 149: {
        GameCanvas.inputPage.showPage(
            StringDecoder.decryptBlowfish(
                StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")),
                StringDecoder.decodeString(StringDecoder.decryptBlowfish("", ""))),
            new MenuItem(
                StringDecoder
                    .decryptBlowfish(
                        StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")),
                        StringDecoder.decodeString(StringDecoder.decryptBlowfish("", ""))),
                indexV[50]),
            indexV[42]);
        GameCanvas.inputPage.layout.setText("");
        return true;
      }
      case 150: {
        GameCanvas.inputPage.showPage(
            StringDecoder.decryptBlowfish(
                StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")),
                StringDecoder.decodeString(StringDecoder.decryptBlowfish("", ""))),
            new MenuItem(
                StringDecoder
                    .decryptBlowfish(
                        StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")),
                        StringDecoder.decodeString(StringDecoder.decryptBlowfish("", ""))),
                indexV[49]),
            indexV[42]);
        GameCanvas.inputPage.layout.setText("");
        return true;
      }
      case 151: {
        GameCanvas.inputPage.showPage(
            StringDecoder.decryptBlowfish(
                StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")),
                StringDecoder.decodeString(StringDecoder.decryptBlowfish("", ""))),
            new MenuItem(
                StringDecoder
                    .decryptBlowfish(
                        StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")),
                        StringDecoder.decodeString(StringDecoder.decryptBlowfish("", ""))),
                indexV[48]),
            indexV[42]);
        GameCanvas.inputPage.layout.setText("");
        return true;
      }
      case 152: {
        GameCanvas.inputPage.showPage(
            StringDecoder.decryptBlowfish(
                StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")),
                StringDecoder.decodeString(StringDecoder.decryptBlowfish("", ""))),
            new MenuItem(
                StringDecoder
                    .decryptBlowfish(
                        StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")),
                        StringDecoder.decodeString(StringDecoder.decryptBlowfish("", ""))),
                indexV[47]),
            indexV[42]);
        GameCanvas.inputPage.layout.setText("");
        return true;
      }
      case 128: {
        Display.getDisplay(AppMidlet.instance).setCurrent(new ConnectForm());
        return true;
      }
      case 154: {
        Display.getDisplay(AppMidlet.instance).setCurrent(new OptionsForm());
        return true;
      }
      case 159: {
        Display.getDisplay(AppMidlet.instance).setCurrent(new SettingsForm());
        return true;
      }
      case 1211: {
        try {
          NetworkClient3.indexZ = Integer.parseInt(GameCanvas.inputPage.layout.getText());
        } catch (Exception e) {
          GameCanvas.closeDialog();
          return true;
        }
        GameCanvas.closeDialog();
        return true;
      }
      case 156: {
        NetworkClient3.repeatEnabled = SocketFactory.toggleOption(NetworkClient3.repeatEnabled,
            StringDecoder.decryptBlowfish(StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")),
                StringDecoder.decodeString(StringDecoder.decryptBlowfish("", ""))),
            StringDecoder.decryptBlowfish(StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")),
                StringDecoder.decodeString(StringDecoder.decryptBlowfish("", ""))));
        return true;
      }
      case 118: {
        Viewport.getScreen().targetValue = Viewport.getScreen().currentValue;
        Viewport.pendingCount = indexV[46];
        paused = indexV[42] != 0;
        Viewport.sendRequest(indexV[64], indexV[65]);
        return true;
      }
      case 119: {
        Viewport.getScreen().targetValue = Viewport.getScreen().currentValue;
        Viewport.pendingCount = indexV[46];
        muted = indexV[42] != 0;
        Viewport.sendRequest(indexV[64], indexV[65]);
        return true;
      }
      case 137: {
        Session player = (Session) Viewport.party.elementAt(Viewport.playerIndex);
        Session.moveTo(player.posX, player.posY);
        Session.current().focus = player;
        return true;
      }
      // the party: a row a member; a picked row (its index as data) is the player index, walked to (137)
      case 117: {
        if (isNotNull(data)) {
          Viewport.playerIndex = ((Integer) data).intValue();
          return handleCommand(137, null);
        }
        ChatClient3 members = new ChatClient3();
        for (int idx = indexV[46]; isLess(idx, Viewport.party.size()); idx++) {
          members.addElement(new MenuItem(((Session) Viewport.party.elementAt(idx)).name, 117, new Integer(idx)));
        }
        GameCanvas.hud.setItems(members);
        return true;
      }
      case 155: {
        Viewport.getScreen().addEntry(
            StringDecoder.decryptBlowfish(StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")),
                StringDecoder.decodeString(StringDecoder.decryptBlowfish("", ""))),
            Viewport
                .resolve(StringDecoder.decryptBlowfish(
                    StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")),
                    StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")))),
            indexV[46] != 0);
        return true;
      }
      case 15140: {
        Session.animationState = indexV[42];
        return true;
      }
      case 15141: {
        Session.animationState = indexV[67];
        return true;
      }
      case 15142: {
        Session.animationState = indexV[74];
        return true;
      }
      case 15143: {
        Session.animationState = indexV[68];
        return true;
      }
      case 15144: {
        Session.animationState = indexV[75];
        return true;
      }
      case 15145: {
        Session.animationState = indexV[69];
        return true;
      }
      case 15146: {
        Session.animationState = indexV[76];
        return true;
      }
      case 15161: {
        Session.facing = indexV[42];
        return true;
      }
      case 15162: {
        Session.facing = indexV[45];
        return true;
      }
      case 15163: {
        Session.facing = indexV[51];
        return true;
      }
      case 15164: {
        Session.facing = indexV[60];
        return true;
      }
      case 15165: {
        Session.facing = indexV[58];
        return true;
      }
      case 15166: {
        Session.facing = indexV[71];
        return true;
      }
      case 15167: {
        Session.facing = indexV[18];
        return true;
      }
      case 15174: {
        Session.speed = indexV[58];
        return true;
      }
      case 15175: {
        Session.speed = indexV[71];
        return true;
      }
      case 15176: {
        Session.speed = indexV[18];
        return true;
      }
      case 15177: {
        Session.speed = indexV[72];
        return true;
      }
      case 15178: {
        Session.speed = indexV[73];
        return true;
      }
      case 15179: {
        Session.speed = indexV[67];
        return true;
      }
      case 15150: {
        Session.cameraY = indexV[42];
        return true;
      }
      case 15151: {
        Session.cameraY = indexV[67];
        return true;
      }
      case 15152: {
        Session.cameraY = indexV[68];
        return true;
      }
      case 15153: {
        Session.cameraY = indexV[69];
        return true;
      }
      case 15154: {
        Session.cameraY = indexV[70];
        return true;
      }
      // the look choices: a list each for the animation state, the camera, the facing and the speed
      case 113: {
        ChatClient3 items = new ChatClient3();
        items.addElement(new MenuItem(TextTable.labels[29], 1514));
        items.addElement(new MenuItem(TextTable.labels[30], 1515));
        items.addElement(new MenuItem(TextTable.labels[31], 1516));
        items.addElement(new MenuItem(TextTable.labels[32], 1517));
        GameCanvas.hud.setItems(items);
        return true;
      }
      case 1514: {
        ChatClient3 items = new ChatClient3();
        for (int idx = indexV[46]; isLess(idx, 7); idx++) {
          items.addElement(new MenuItem(TextTable.labels[33 + idx], 15140 + idx));
        }
        GameCanvas.hud.setItems(items);
        return true;
      }
      case 1515: {
        ChatClient3 items = new ChatClient3();
        for (int idx = indexV[46]; isLess(idx, 5); idx++) {
          items.addElement(new MenuItem(TextTable.labels[40 + idx], 15150 + idx));
        }
        GameCanvas.hud.setItems(items);
        return true;
      }
      case 1516: {
        ChatClient3 items = new ChatClient3();
        for (int idx = indexV[46]; isLess(idx, 7); idx++) {
          items.addElement(new MenuItem(TextTable.labels[45 + idx], 15161 + idx));
        }
        GameCanvas.hud.setItems(items);
        return true;
      }
      case 1517: {
        ChatClient3 items = new ChatClient3();
        for (int idx = indexV[46]; isLess(idx, 6); idx++) {
          items.addElement(new MenuItem(TextTable.labels[52 + idx], 15174 + idx));
        }
        GameCanvas.hud.setItems(items);
        return true;
      }
      case 110020: {
        NetworkClient3.updatePlayer();
        return true;
      }
      case 99: {
        Unit ally = Viewport.getUnit(indexV[58]);
        if (isNotNull(ally)) {
          if (isLessOrEqual(Math.abs(ally.posX - Session.current().posX), indexV[59])) {
            if (isGreater(Math.abs(ally.posY - Session.current().posY), indexV[59])) {
              Session.moveTo(ally.posX, ally.posY);
            }
          } else {
            Session.moveTo(ally.posX, ally.posY);
          }
        }
        Viewport.getScreen().setStatus(indexV[60]);
        return true;
      }
      // the shortcuts with their own target
      case 112: {
        ChatClient3 shortcuts = new ChatClient3();
        shortcuts.addElement(new MenuItem(TextTable.labels[22], 99));
        shortcuts.addElement(new MenuItem(TextTable.labels[23], 120));
        shortcuts.addElement(new MenuItem(TextTable.labels[24], 109));
        shortcuts.addElement(new MenuItem(TextTable.labels[25], 110));
        shortcuts.addElement(new MenuItem(TextTable.labels[26], 111));
        shortcuts.addElement(new MenuItem(TextTable.labels[27], 110020));
        shortcuts.addElement(new MenuItem(TextTable.labels[28], 125));
        GameCanvas.hud.setItems(shortcuts);
        return true;
      }
      case 121: {
        GameCanvas.inputPage.showPage(
            StringDecoder.decryptBlowfish(
                StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")),
                StringDecoder.decodeString(StringDecoder.decryptBlowfish("", ""))),
            new MenuItem(
                StringDecoder
                    .decryptBlowfish(
                        StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")),
                        StringDecoder.decodeString(StringDecoder.decryptBlowfish("", ""))),
                indexV[54]),
            indexV[42]);
        GameCanvas.inputPage.layout.setText("" + NetworkClient3.indexZ);
        return true;
      }
      case 122: {
        GameCanvas.inputPage
            .showPage(
                StringDecoder.decryptBlowfish(
                    StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")),
                    StringDecoder.decodeString(StringDecoder.decryptBlowfish("", ""))),
                new MenuItem(
                    StringDecoder
                        .decryptBlowfish(
                            StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")),
                            StringDecoder.decodeString(StringDecoder.decryptBlowfish("", ""))),
                    indexV[55]),
                indexV[42]);
        GameCanvas.inputPage.layout
            .setText("" + NetworkClient3.lastValue);
        return true;
      }
      case 1111: {
        NetworkClient3.applyPreset(new BasicPreset());
        NetworkClient3.log(StringDecoder.decryptBlowfish(StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")),
            StringDecoder.decodeString(StringDecoder.decryptBlowfish("", ""))));
        return true;
      }
      case 1112: {
        NetworkClient3.applyPreset(new ExtendedPreset());
        NetworkClient3.log(StringDecoder.decryptBlowfish(StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")),
            StringDecoder.decodeString(StringDecoder.decryptBlowfish("", ""))));
        return true;
      }
      case 1113: {
        NetworkClient3.tertiaryPreset.reset();
        NetworkClient3.applyPreset(NetworkClient3.tertiaryPreset);
        NetworkClient3.log(StringDecoder.decryptBlowfish(StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")),
            StringDecoder.decodeString(StringDecoder.decryptBlowfish("", ""))));
        return true;
      }
      case 1114: {
        NetworkClient3.primaryPreset.reset();
        NetworkClient3.applyPreset(NetworkClient3.primaryPreset);
        NetworkClient3.log(StringDecoder.decryptBlowfish(StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")),
            StringDecoder.decodeString(StringDecoder.decryptBlowfish("", ""))));
        return true;
      }
      case 1115: {
        NetworkClient3.secondaryPreset.reset();
        NetworkClient3.applyPreset(NetworkClient3.secondaryPreset);
        NetworkClient3.log(StringDecoder.decryptBlowfish(StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")),
            StringDecoder.decodeString(StringDecoder.decryptBlowfish("", ""))));
        return true;
      }
      case 1181: {
        NetworkClient3.removeName(NetworkClient3.blockedNames, NetworkClient3.blockedNames[Viewport.selectedUnit]);
        return true;
      }
      case 1182: {
        NetworkClient3.compactNames(NetworkClient3.blockedNames);
        return true;
      }
      case 1183: {
        NetworkClient3.addName(NetworkClient3.blockedNames, Session.current().inventory[Viewport.selectedUnit].template.currentString);
        return true;
      }
      case 1191: {
        NetworkClient3.removeName(NetworkClient3.ignoredNames, NetworkClient3.ignoredNames[Viewport.selectedUnit]);
        return true;
      }
      case 1192: {
        NetworkClient3.compactNames(NetworkClient3.ignoredNames);
        return true;
      }
      case 1193: {
        NetworkClient3.addName(NetworkClient3.ignoredNames, Session.current().inventory[Viewport.selectedUnit].template.currentString);
        return true;
      }
      // the ignored (1190) and blocked (1180) names; a picked row (its index as data) is the selected unit, with its actions
      case 116: {
        ChatClient3 items = new ChatClient3();
        items.addElement(new MenuItem(TextTable.labels[18], 1190));
        items.addElement(new MenuItem(TextTable.labels[19], 1180));
        GameCanvas.hud.setItems(items);
        return true;
      }
      case 1190: {
        ChatClient3 items = new ChatClient3();
        if (isNull(data)) {
          for (int idx = indexV[46]; isLess(idx, NetworkClient3.ignoredNames.length); idx++) {
            if (isNotNull(NetworkClient3.ignoredNames[idx])) {
              items.addElement(new MenuItem(NetworkClient3.ignoredNames[idx], 1190, new Integer(idx)));
            }
          }
        } else {
          Viewport.selectedUnit = ((Integer) data).intValue();
          items.addElement(new MenuItem(TextTable.labels[20], 1191));
          items.addElement(new MenuItem(TextTable.labels[21], 1192));
        }
        GameCanvas.hud.setItems(items);
        return true;
      }
      case 1180: {
        ChatClient3 items = new ChatClient3();
        if (isNull(data)) {
          for (int idx = indexV[46]; isLess(idx, NetworkClient3.blockedNames.length); idx++) {
            if (isNotNull(NetworkClient3.blockedNames[idx])) {
              items.addElement(new MenuItem(NetworkClient3.blockedNames[idx], 1180, new Integer(idx)));
            }
          }
        } else {
          Viewport.selectedUnit = ((Integer) data).intValue();
          items.addElement(new MenuItem(TextTable.labels[20], 1181));
          items.addElement(new MenuItem(TextTable.labels[21], 1182));
        }
        GameCanvas.hud.setItems(items);
        return true;
      }
      case 1217: {
        buildHelpMenu();
        return true;
      }
      case 1221: {
        try {
          NetworkClient3.lastValue = Integer.parseInt(GameCanvas.inputPage.layout.getText());
        } catch (Exception e) {
          GameCanvas.closeDialog();
          return true;
        }
        GameCanvas.closeDialog();
        return true;
      }
      case 1241: {
        NetworkClient3.parseValues(GameCanvas.inputPage.layout.getText());
        GameCanvas.closeDialog();
        return true;
      }
      case 1261: {
        try {
          NetworkClient3.timeA = Integer.parseInt(GameCanvas.inputPage.layout.getText());
        } catch (Exception e) {
          RecordStoreClient.writeString(
              StringDecoder.decryptBlowfish(StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")),
                  StringDecoder.decodeString(StringDecoder.decryptBlowfish("", ""))),
              "" + NetworkClient3.timeA);
          GameCanvas.closeDialog();
          return true;
        }
        RecordStoreClient.writeString(
            StringDecoder.decryptBlowfish(StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")),
                StringDecoder.decodeString(StringDecoder.decryptBlowfish("", ""))),
            "" + NetworkClient3.timeA);
        GameCanvas.closeDialog();
        return true;
      }
      case 1272: {
        buildScoreMenu();
        return true;
      }
      case 1331: {
        int value = indexV[46];
        try {
          value = Integer.parseInt(GameCanvas.inputPage.layout.getText());
        } catch (Exception e) {
          ServerLink5.getInstance().sendShortValue(Viewport.selectedUnit, value);
          GameCanvas.closeDialog();
          return true;
        }
        ServerLink5.getInstance().sendShortValue(Viewport.selectedUnit, value);
        GameCanvas.closeDialog();
        return true;
      }
      case 1491: {
        try {
          retryCount = Integer.parseInt(GameCanvas.inputPage.layout.getText());
        } catch (Exception e) {
          // invalid input keeps the previous count
        }
        GameCanvas.closeDialog();
        new Thread(new ConnectionTask(NetworkClient3.findById(indexV[51]))).start();
        return true;
      }
      case 1571: {
        NetworkClient3.configIntB = indexV[46];
        RecordStoreClient.writeString(
            StringDecoder.decryptBlowfish(StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")),
                StringDecoder.decodeString(StringDecoder.decryptBlowfish("", ""))),
            "" + NetworkClient3.configIntB);
        GameCanvas.showText(StringDecoder.decryptBlowfish(
            StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")),
            StringDecoder.decodeString(StringDecoder.decryptBlowfish("", ""))));
        return true;
      }
      case 1572: {
        NetworkClient3.configIntB = indexV[42];
        RecordStoreClient.writeString(
            StringDecoder.decryptBlowfish(StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")),
                StringDecoder.decodeString(StringDecoder.decryptBlowfish("", ""))),
            "" + NetworkClient3.configIntB);
        GameCanvas.showText(StringDecoder.decryptBlowfish(
            StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")),
            StringDecoder.decodeString(StringDecoder.decryptBlowfish("", ""))));
        return true;
      }
      case 1573: {
        NetworkClient3.configIntB = indexV[45];
        RecordStoreClient.writeString(
            StringDecoder.decryptBlowfish(StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")),
                StringDecoder.decodeString(StringDecoder.decryptBlowfish("", ""))),
            "" + NetworkClient3.configIntB);
        GameCanvas.showText(StringDecoder.decryptBlowfish(
            StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")),
            StringDecoder.decodeString(StringDecoder.decryptBlowfish("", ""))));
        return true;
      }
      case 1574: {
        GameCanvas.inputPage.showPage(
            StringDecoder.decryptBlowfish(
                StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")),
                StringDecoder.decodeString(StringDecoder.decryptBlowfish("", ""))),
            new MenuItem(
                StringDecoder
                    .decryptBlowfish(
                        StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")),
                        StringDecoder.decodeString(StringDecoder.decryptBlowfish("", ""))),
                indexV[44]),
            indexV[42]);
        GameCanvas.inputPage.layout.setText("");
        return true;
      }
      case 1575: {
        GameCanvas.inputPage.showPage(
            StringDecoder.decryptBlowfish(
                StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")),
                StringDecoder.decodeString(StringDecoder.decryptBlowfish("", ""))),
            new MenuItem(
                StringDecoder
                    .decryptBlowfish(
                        StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")),
                        StringDecoder.decodeString(StringDecoder.decryptBlowfish("", ""))),
                indexV[43]),
            indexV[42]);
        GameCanvas.inputPage.layout.setText("");
        return true;
      }
      case 1576: {
        NetworkClient3.configLongC = Integer.parseInt(GameCanvas.inputPage.layout.getText());
        NetworkClient3.log(StringDecoder.decryptBlowfish(StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")),
            StringDecoder.decodeString(StringDecoder.decryptBlowfish("", ""))) + NetworkClient3.configLongC);
        RecordStoreClient.writeString(
            StringDecoder.decryptBlowfish(StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")),
                StringDecoder.decodeString(StringDecoder.decryptBlowfish("", ""))),
            "" + NetworkClient3.configLongC);
        GameCanvas.closeDialog();
        return true;
      }
      case 1577: {
        NetworkClient3.stopAfterMinutes = Integer.parseInt(GameCanvas.inputPage.layout.getText());
        Viewport.getScreen().setStatus(indexV[41]);
        new Thread(new DelayedRunner(NetworkClient3.stopAfterMinutes)).start();
        NetworkClient3.log(StringDecoder.decryptBlowfish(StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")),
            StringDecoder.decodeString(StringDecoder.decryptBlowfish("", ""))) + NetworkClient3.stopAfterMinutes
            + StringDecoder.decryptBlowfish(StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")),
                StringDecoder.decodeString(StringDecoder.decryptBlowfish("", ""))));
        GameCanvas.closeDialog();
        return true;
      }
      case 15011: {
        try {
          timeoutMillis = Long.parseLong(GameCanvas.inputPage.layout.getText());
        } catch (Exception e) {
          GameCanvas.closeDialog();
          return true;
        }
        GameCanvas.closeDialog();
        return true;
      }
      case 15111: {
        try {
          NetworkClient3.configLongA = Long.parseLong(GameCanvas.inputPage.layout.getText());
        } catch (Exception e) {
          RecordStoreClient.writeString(StringDecoder.decryptBlowfish(StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")),
              StringDecoder.decodeString(StringDecoder.decryptBlowfish("", ""))), "" + NetworkClient3.configLongA);
          GameCanvas.closeDialog();
          return true;
        }
        RecordStoreClient.writeString(StringDecoder.decryptBlowfish(StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")),
            StringDecoder.decodeString(StringDecoder.decryptBlowfish("", ""))), "" + NetworkClient3.configLongA);
        GameCanvas.closeDialog();
        return true;
      }
      case 15211: {
        try {
          NetworkClient3.configLongB = Long.parseLong(GameCanvas.inputPage.layout.getText());
        } catch (Exception e) {
          RecordStoreClient.writeString(StringDecoder.decryptBlowfish(StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")),
              StringDecoder.decodeString(StringDecoder.decryptBlowfish("", ""))), "" + NetworkClient3.configLongB);
          GameCanvas.closeDialog();
          return true;
        }
        RecordStoreClient.writeString(StringDecoder.decryptBlowfish(StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")),
            StringDecoder.decodeString(StringDecoder.decryptBlowfish("", ""))), "" + NetworkClient3.configLongB);
        GameCanvas.closeDialog();
        return true;
      }
    }
    return indexV[46] != 0;
  }

  public static void runConnectionLoop() {
    while (isNonZero(GameClient4.running ? 1 : 0)) {
      try {
        if (isZero(greeted ? 1 : 0)) {
          GameCanvas.showWaiting();
        }
        Thread.sleep(3120);
        String host = StringDecoder.decryptBlowfish(StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")),
            StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")));
        int port = indexV[77];
        try (Socket socket = SocketFactory.openSocket(host, port)) {
          OutputStream socketOut = socket.getOutputStream();
          PrintWriter writer = new PrintWriter(
              new OutputStreamWriter(socketOut,
                  StringDecoder.decryptBlowfish(StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")),
                      StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")))),
              indexV[42] != 0);
          InputStream socketIn = socket.getInputStream();
          BufferedReader reader = new BufferedReader(new InputStreamReader(socketIn,
              StringDecoder.decryptBlowfish(StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")),
                  StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")))));
          if (isZero(connected ? 1 : 0)) {
            writer.println(ConnectScreen2.serverAddress);
            greeted = indexV[42] != 0;
          }
          connected = reader.readLine().trim().equals(StringDecoder.decryptBlowfish(
              StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")),
              StringDecoder.decodeString(StringDecoder.decryptBlowfish("", ""))));
          if (isNonZero(connected ? 1 : 0)) {
            String pageTitle = reader.readLine();
            int lineCount = Integer.parseInt(reader.readLine());
            StringBuffer bodyBuffer = new StringBuffer();
            for (int idx = indexV[46]; isLess(idx, lineCount); idx++) {
              bodyBuffer.append(reader.readLine())
                  .append(StringDecoder.decryptBlowfish(
                      StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")),
                      StringDecoder.decodeString(StringDecoder.decryptBlowfish("", ""))));
            }
            String pageFooter = reader.readLine();
            NetworkCanvas.messages.addElement(pageTitle);
            NetworkCanvas.messages.addElement(bodyBuffer.toString());
            NetworkCanvas.messages.addElement(pageFooter);
            String messageLine = reader.readLine();
            String[] msgParts = NetworkClient5.split(reader.readLine(), StringDecoder.decryptBlowfish(
                StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")),
                StringDecoder.decodeString(StringDecoder.decryptBlowfish("", ""))));
            for (int idx2 = indexV[46]; isLess(idx2, msgParts.length); idx2++) {
              messages.addElement(msgParts[idx2].trim());
            }
            GameCanvas.activeMenu = null;
            try {
              String[] catalogLines = NetworkClient5.split(messageLine, StringDecoder.decryptBlowfish(
                  StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")),
                  StringDecoder.decodeString(StringDecoder.decryptBlowfish("", ""))));
              AppMidlet.recordNames = new String[catalogLines.length];
              AppMidlet.recordValues = new String[catalogLines.length];
              AppMidlet.recordShorts = new short[catalogLines.length];
              AppMidlet.recordBytes = new byte[catalogLines.length];
              AppMidlet.recordInts = new int[catalogLines.length];
              for (int idx3 = indexV[46]; isLess(idx3, catalogLines.length); idx3++) {
                String[] catalogParts = NetworkClient5.split(catalogLines[idx3].trim(),
                    StringDecoder.decryptBlowfish(
                        StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")),
                        StringDecoder.decodeString(StringDecoder.decryptBlowfish("", ""))));
                AppMidlet.recordNames[idx3] = catalogParts[indexV[46]];
                AppMidlet.recordValues[idx3] = catalogParts[indexV[42]];
                AppMidlet.recordShorts[idx3] = Short.parseShort(catalogParts[indexV[45]]);
                AppMidlet.recordBytes[idx3] = Byte.parseByte(catalogParts[indexV[51]]);
                AppMidlet.recordInts[idx3] = idx3;
              }
              AppMidlet.saveRecords();
              RecordStoreClient.purgeStores();
              GameCanvas.initScreens();
              GameCanvas.lobbyScreen.enter();
              running = indexV[46] != 0;
            } catch (Exception error) {
              GameCanvas.showAlert(StringDecoder.decryptBlowfish(StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")),
                  StringDecoder.decodeString(StringDecoder.decryptBlowfish("", ""))));
            }
            continue;
          }
          GameCanvas.showAlert(reader.readLine());
        } catch (Exception error2) {
          error2.printStackTrace();
          GameCanvas.showAlert(StringDecoder.decryptBlowfish(StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")),
              StringDecoder.decodeString(StringDecoder.decryptBlowfish("", ""))));
        }
      } catch (Exception error3) {
        // retried on the next pass of the loop
      }
    }
  }

  private static int[] indexV;

  public static void initStatics() {
    initIndexTable();
    entries = new ChatClient3();
    paused = indexV[46] != 0;
    muted = indexV[46] != 0;
    retryCount = indexV[46];
    timeoutMillis = 100L;
    if (isNotNull(RecordStoreClient.readString(
        StringDecoder.decryptBlowfish(StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")),
            StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")))))) {
      try {
        timeoutMillis = Long.parseLong(RecordStoreClient.readString(
            StringDecoder.decryptBlowfish(StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")),
                StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")))));
      } catch (Exception ignored) {
        timeoutMillis = 100L;
      }
    }
    messages = new ChatClient3();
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
