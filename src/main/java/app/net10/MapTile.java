package app.net10;

/**
 * A marker of the world map: a point of the current map, in map pixels. Callers: Viewport
 * (records holds the markers; refreshTiles drops those outside the map, findHoverIndex picks the
 * one nearest the pointer) and MapScreen (draws one dot per marker at posX / posY scaled down to
 * the map).
 */
public final class MapTile {
    public int posX;
    public int posY;
}
