package app.net10;

/**
 * A set of sprite parts drawn together as one body part (back, middle or front layer). No copy
 * holds this class; it is written from its callers: Viewport.animations holds them by id, and
 * GameScene, LoginScreen and Unit draw slot Session.boneOffsets[pose][part][0] of a set at its
 * offsets. Session.lookupEntry hands one out as the default look.
 */
public final class Animation2 {
    /** The parts by slot; a slot whose sprite is not loaded yet is null. */
    public Slot[] slots;

    public Animation2(Slot[] slots) {
        this.slots = slots;
    }

    /** One part: the sprite to draw and where it sits relative to the body's anchor. */
    public static final class Slot {
        public int spriteId;
        public int offsetX;
        public int offsetY;

        public Slot(int spriteId, int offsetX, int offsetY) {
            this.spriteId = spriteId;
            this.offsetX = offsetX;
            this.offsetY = offsetY;
        }
    }
}
