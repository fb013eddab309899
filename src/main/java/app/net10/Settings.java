package app.net10;

import java.util.Hashtable;
import java.util.Vector;
import javax.microedition.lcdui.Image;

/**
 * Map and zone settings of the running game. It also holds the state of the
 * world map screen (currentIndex, lastIndex, cursorImage, labels, rects,
 * statusText, loadMap, saveMap).
 * Callers: the current map and zone (mapId, zoneId: NetworkClient7, NetworkClient9, PacketHandler,
 * GameClient2, GameClient3, ServerSync), the tile flags of the map (mapWidth, mapHeight, isSolid,
 * flagsAt, clampY, offsetY: Actor, PacketHandler), the home point (homePoint: PacketHandler), the
 * menu backdrop theme (backgroundIndex: ConnectScreen, ConnectScreen2, LobbyScreen, NetworkCanvas,
 * GameCanvas), the scene mode (mode: GameCanvas, NetworkWorker2), the status text (ServerLink3,
 * MapScreen), count (Unit), the image cache (images: SocketClient2),
 * rights (state, isGranted, isExempt: ServerLink5), lookups (lookup, forCode, isSet, isSpecial:
 * SocketClient12, SyncClient3, NetworkClient7), originX/originY (SyncClient3), defaultValue
 * (GameClient4), load (GameCanvas, SocketTask), resetMap (PacketHandler, Viewport) and the world
 * map screen (MapScreen).
 */
public final class Settings {
    /** Pixel size of a map tile (Actor's constants177[47]). */
    private static final int TILE_SIZE = 24;

    public static int mapId;
    public static int zoneId;
    public static int mapWidth;
    public static int mapHeight;
    public static byte[] tileFlags;
    public static int offsetY;
    public static int originX;
    public static int originY;
    public static int homePoint;
    public static byte backgroundIndex;
    public static int mode;
    public static int count;
    public static int defaultValue;
    public static int state;
    public static Hashtable images = new Hashtable();
    /** Bits set for each map id that is special, and for each set flag. */
    public static Hashtable specialMaps = new Hashtable();
    public static Hashtable flags = new Hashtable();
    /** Location names by map x, and which codes belong to a client. */
    public static Hashtable locations = new Hashtable();
    public static Hashtable codes = new Hashtable();

    public static int currentIndex;
    public static int lastIndex;
    public static Image cursorImage;
    public static String[] labels = new String[0];
    public static Vector rects = new Vector();
    /** The status text (ServerLink3, MapScreen): nothing sets it, so it is blank, as the texts of Labels. */
    public static String statusText = "";

    /** Starts the settings afresh: map state reset and image cache emptied. */
    public static void load() {
        images.clear();
        resetMap();
    }

    /** Starts afresh with the given map point as the selected one. */
    public static void load(int slot) {
        load();
        currentIndex = slot;
        lastIndex = slot;
    }

    /** Clears the tile flags of the map and its home point. */
    public static void resetMap() {
        tileFlags = null;
        mapWidth = 0;
        mapHeight = 0;
        offsetY = 0;
        originX = 0;
        originY = 0;
    }

    /** The flag bits of the tile under pixel x, y; 0 outside the map. */
    public static int flagsAt(int x, int y) {
        int tileX = x / TILE_SIZE;
        int tileY = y / TILE_SIZE;
        if (tileFlags == null || x < 0 || y < 0 || tileX >= mapWidth || tileY >= mapHeight) {
            return 0;
        }
        int index = tileY * mapWidth + tileX;
        return index < tileFlags.length ? tileFlags[index] & 0xFF : 0;
    }

    public static boolean isSolid(int x, int y, int mask) {
        return (flagsAt(x, y) & mask) == mask;
    }

    /** The top edge of the tile row that holds pixel y. */
    public static int clampY(int y) {
        return y / TILE_SIZE * TILE_SIZE;
    }

    public static boolean isSpecial(int map) {
        return specialMaps.containsKey(new Integer(map));
    }

    public static boolean isSet(int flag) {
        return flags.containsKey(new Integer(flag));
    }

    public static String lookup(int x) {
        return (String) locations.get(new Integer(x));
    }

    public static boolean forCode(int code) {
        return codes.containsKey(new Integer(code));
    }

    public static boolean isGranted(int rights) {
        return (rights & 1) != 0;
    }

    public static boolean isExempt(int rights) {
        return (rights & 2) != 0;
    }

    /** Keeps the selected map point inside the labels and loads the map picture. */
    public static void loadMap() {
        if (labels == null || labels.length == 0) {
            // the map points' names are hidden texts this program lacks: a blank one for each point
            labels = new String[MapScreen.pointCount()];
            for (int i = 0; i < labels.length; i++) {
                labels[i] = "";
            }
        }
        if (currentIndex < 0 || currentIndex >= labels.length) {
            currentIndex = 0;
        }
        if (cursorImage == null) {
            // the map picture; its name is a hidden text this program lacks: a blank placeholder
            cursorImage = GameCanvas.loadImage(StringDecoder.decryptBlowfish("", ""));
        }
    }

    /** Keeps the selected map point for the next visit and lets the cursor image go. */
    public static void saveMap() {
        lastIndex = currentIndex;
        cursorImage = null;
    }
}
