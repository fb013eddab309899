package app.net10;

/**
 * A marker of the world map: a point of the current map, in map pixels. No copy of the program
 * holds this class (the other copies' world map screens iterate the same list with elements they
 * call MapObject, Entity4, ObjectSprite, BoardPiece or Character); it is written from its
 * callers. Callers: Viewport (records holds the markers; refreshTiles drops those outside the
 * map, findHoverIndex picks the one nearest the pointer) and MapScreen (draws one dot per marker
 * at posX / posY scaled down to the map). No identity number is shown by the callers.
 */
public final class MapTile {
    public int posX;
    public int posY;
}
