/*
 * Implements a map-tile sprite built on Player, plus a static routine that polls a game server for
 * a server list. updateTarget picks an overlay frame set once per reset from the current state's
 * phase, cursor and path, and resetAll clears that choice for every tile. render draws either a
 * fixed marker sprite or a three-layer animated figure with its overlay and label. pollServer
 * loops while running is true: it connects, sends a handshake until a reply matches a decrypted
 * expected string, reads messages and server entries, and publishes them to MainMidlet. Every text
 * value it uses, such as the host, charset names, separators and popups, is decrypted from byte
 * arrays built out of the constants table that initConstants fills at class load.
 */
package app.net11;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;

public final class TileSprite extends Player {
    /**
     * Tile definition for this sprite, taken from tileDefs by the constructor's type argument;
     * render reads its kind, level, flags, mode and label.
     */
    public RemoteClient4 tileDef;
    /**
     * Shared table of tile definitions indexed by tile type. It must be filled before any
     * TileSprite is built, since the constructor indexes it directly; clears sets it to null.
     */
    public static RemoteClient4[] tileDefs;
    /**
     * Keeps pollServer's loop going. pollServer never sets it true, so it must be true before the
     * call; only a round that publishes a server list sets it false.
     */
    public static boolean running;
    /**
     * True once a server reply has matched the decrypted expected text. It persists across rounds,
     * so a verified client sends no further handshake on later connections.
     */
    public static boolean verified;
    /**
     * Receives the trimmed pieces of the split line that pollServer reads after the body block. It
     * is created in cinitclone and set to null by clears.
     */
    public static ServerList messages;
    /**
     * Set true once the handshake has been written. After that, pollServer stops showing the
     * default popup at the start of each round.
     */
    public static boolean flushPending;
    /**
     * Table of integers built by initConstants and used for array indexes, sizes, comparison
     * values, sprite ids and the bytes behind every decrypted string. Nothing in this class works
     * before it is filled or after clears sets it to null.
     */
    private static int[] constants;

    static {
        Static.regClass(46);
        // Runs once when the class loads, so the constants table and the messages list exist
        // before any static or instance method runs.
        cinitclone();
    }

    /**
     * Stores position and layer, then looks up the tile definition. An out-of-range type throws
     * ArrayIndexOutOfBoundsException, and a null tileDefs throws NullPointerException.
     */
    public TileSprite(int id, int layer, int tx, int ty, int type) {
        this.x = tx;
        this.y = ty;
        this.layer = layer;
        this.tileDef = tileDefs[type];
    }

    /**
     * Clears the overlay choice on every tile in World.tiles, so each tile picks its frame set
     * again on its next updateTarget.
     */
    public static void resetAll() {
        // constants[0] is (0x54 ^ 0x7b) & ~(0x17 ^ 0x38), which is 0x2f & ~0x2f, or 0, so the loop
        // starts at the first tile.
        int i = constants[0];
        // The size is read on each pass, so the loop follows the vector's current length.
        while (isLess(i, World.tiles.size())) {
            // Each element of World.tiles must be a TileSprite, or this cast throws
            // ClassCastException.
            TileSprite t = (TileSprite) World.tiles.elementAt(i);
            // A null frameSet is what makes updateTarget recompute the overlay for this tile.
            t.frameSet = null;
            // constants[1] is -" ".length(), which is -1. render draws the overlay only when frame
            // is non-negative, so the overlay stays hidden until updateTarget picks a set and sets
            // frame to 0.
            t.frame = constants[1];
            i++;
        }
    }

    /**
     * Chooses an overlay frame set only while frameSet is null, then always defers to Player's
     * updateTarget. A chosen set stays until resetAll clears it. A branch that chooses nothing
     * leaves frameSet null, so the same test runs again on the next call.
     */
    @Override
    public final void updateTarget() {
        if (isAbsent(this.frameSet)) {
            // Builds a lookup table, indexed by the current cursor index, of the tile kind that
            // matches each cursor position. It has constants[2] entries, and constants[2] is 0x97
            // ^ 0x90, or 7. The table is rebuilt on every recompute.
            byte[] allFrames = new byte[constants[2]];
            allFrames[constants[0]] = (byte) constants[1];
            allFrames[constants[3]] = (byte) constants[4];
            allFrames[constants[5]] = (byte) constants[4];
            allFrames[constants[6]] = (byte) constants[7];
            allFrames[constants[8]] = (byte) constants[7];
            allFrames[constants[9]] = (byte) constants[10];
            allFrames[constants[11]] = (byte) constants[10];
            
            boolean shouldKeepFrameSet = false;
            // Keeps the preset choice when four conditions hold: the phase lies in the inclusive
            // range constants[4] to constants[7], the cursor index is above zero, and the table
            // entry at that index equals this tile's kind. Short-circuit evaluation checks the
            // index sign before it indexes, so zero and negative indexes never reach the table. An
            // index of 7 or more would throw ArrayIndexOutOfBoundsException. The table's bytes
            // widen to int before they are compared with kind.
            if (isAtLeast(Player.currentState().phase, constants[4]) && isAtMost(Player.currentState().phase, constants[7]) && isPositive(Player.currentState().cursor.index) && intsEqual(allFrames[Player.currentState().cursor.index], this.tileDef.kind)) {
                shouldKeepFrameSet = true;
            }
            
            if (shouldKeepFrameSet) {
                // With a path, the set is chosen only on its last step, when path.index + 1 equals
                // steps.length. For example, with 4 steps an index of 3 gives 3 + 1 = 4 and picks
                // frameSets[constants[12]], while an index of 2 chooses nothing and leaves the
                // test to run again.
                if (isPresent(Player.currentState().path)) {
                    if (isPresent(Player.currentState().path)) {
                        if (!notEquals(Player.currentState().path.index + constants[3], Player.currentState().path.steps.length)) {
                            this.frameSet = World.frameSets[constants[12]];
                            this.frame = constants[0];
                        }
                    }
                } else {
                    // Without a path, the matching tile gets frameSets[constants[13]] straight
                    // away.
                    this.frameSet = World.frameSets[constants[13]];
                    this.frame = constants[0];
                }
            } else {
                // Outside the cursor case, the world is refreshed first and then asked for a tile
                // code, which is compared with this tile's kind.
                World.refresh();
                byte foundType = World.findTileCode();
                
                // No path and a matching code gives frameSets[constants[13]]. No path and a
                // different code chooses nothing, so frameSet stays null.
                if (isAbsent(Player.currentState().path) && !notEquals(foundType, this.tileDef.kind)) {
                    this.frameSet = World.frameSets[constants[13]];
                    this.frame = constants[0];
                } else if (isPresent(Player.currentState().path)) {
                    if (notEquals(foundType, this.tileDef.kind)) {
                    } else {
                        if (intsEqual(Player.currentState().path.index + constants[3], Player.currentState().path.steps.length)) {
                            this.frameSet = World.frameSets[constants[12]];
                        } else {
                            this.frameSet = World.frameSets[constants[13]];
                        }
                        // Each new choice starts its animation at the first frame, and also
                        // replaces the -1 left by resetAll.
                        this.frame = constants[0];
                    }
                }
            }
        }
        // Runs on every call, whether or not a frame set was chosen above.
        super.updateTarget();
    }

    /**
     * Draws nothing for an inactive sprite or one on layer constants[14]. A nonzero simple flag
     * hands drawing to Player. Three tile kinds draw a fixed marker sprite. Every other kind draws
     * a three-layer figure from World.animations, then the overlay animation, and then its label,
     * placed higher when this sprite is the selected one.
     */
    @Override
    public final void render(ScaledGraphics g) {
        // The ternary turns isActive() into 1 or 0 (constants[3] is " ".length(), or 1), so the
        // first test is just isActive(). The layer test is separate and blocks drawing on exactly
        // one layer value.
        if (isNonZero(this.isActive() ? constants[3] : constants[0]) && notEquals(this.layer, constants[14])) {
            // With simple nonzero, none of the tile-specific drawing below runs, including the
            // overlay and the label.
            if (isNonZero(this.simple)) {
                super.render(g);
            } else if (isPresent(this.tileDef)) {
                // Kind constants[15] draws sprite constants[18] and the current Settings.score
                // above it. When this sprite is the selected one, the selection marker
                // constants[16] is also drawn one pixel above labelOffset.
                if (intsEqual(this.tileDef.kind, constants[15])) {
                    // The selection test uses equals on the state's selected object. The ternary
                    // to 1 or 0 followed by isNonZero is the same as the equals result.
                    if (isPresent(Player.currentState().selected) && isNonZero(Player.currentState().selected.equals(this) ? constants[3] : constants[0])) {
                        SpriteCache.drawFrame(g, constants[16], this.x, this.y - this.labelOffset - constants[3], constants[0], constants[17]);
                    }
                    SpriteCache.drawFrame(g, constants[18], this.x, this.y, constants[0], constants[17]);
                    // The score text sits constants[7] + constants[5] plus the heading font's
                    // height above y. constants[7] is (16 ^ 21) << 1, or 10, and constants[5] is 1
                    // << 1, or 2, so the gap is 12 pixels plus that height.
                    BitmapFont.fontMenu.draw(g, String.valueOf(Settings.score), this.x, this.y - constants[7] - constants[5] - BitmapFont.fontHeading.getHeight(), constants[5]);
                } else if (intsEqual(this.tileDef.kind, constants[19])) {
                    if (isPresent(Player.currentState().selected) && isNonZero(Player.currentState().selected.equals(this) ? constants[3] : constants[0])) {
                        SpriteCache.drawFrame(g, constants[16], this.x, this.y - this.labelOffset - constants[3], constants[0], constants[17]);
                    }
                    SpriteCache.drawFrame(g, constants[20], this.x, this.y, constants[0], constants[17]);
                } else if (intsEqual(this.tileDef.kind, constants[21])) {
                    if (isPresent(Player.currentState().selected) && isNonZero(Player.currentState().selected.equals(this) ? constants[3] : constants[0])) {
                        SpriteCache.drawFrame(g, constants[16], this.x, this.y - this.labelOffset - constants[3], constants[0], constants[17]);
                    }
                    SpriteCache.drawFrame(g, constants[22], this.x, this.y, constants[0], constants[17]);
                } else {
                    // Every other kind is drawn as three animation layers chosen by the
                    // definition's level, flags and mode values. Each must be a valid index into
                    // World.animations, and each slot index taken from offsets must be valid for
                    // its animation.
                    SocketClient2 animBody = World.animations[this.tileDef.level];
                    SocketClient2 animHair = World.animations[this.tileDef.flags];
                    SocketClient2 animWeapon = World.animations[this.tileDef.mode];
                    
                    // offsets[facing][layer] gives, in order, the slot index, an x shift and a y
                    // shift, for layer 0 (body), 1 (hair) and 2 (weapon). On side 1 the x shift
                    // and the slot's offsetX are added to x. The y shift is subtracted and the
                    // slot's offsetY is added. Layers are drawn body first, so hair and weapon are
                    // painted over it.
                    if (intsEqual(this.side, constants[3])) {
                        SpriteCache.drawFrame(g, animBody.slots[offsets[this.facing][constants[0]][constants[0]]].image, this.x + offsets[this.facing][constants[0]][constants[3]] + animBody.slots[offsets[this.facing][constants[0]][constants[0]]].offsetX, this.y - offsets[this.facing][constants[0]][constants[5]] + animBody.slots[offsets[this.facing][constants[0]][constants[0]]].offsetY, constants[0], constants[0]);
                        SpriteCache.drawFrame(g, animHair.slots[offsets[this.facing][constants[3]][constants[0]]].image, this.x + offsets[this.facing][constants[3]][constants[3]] + animHair.slots[offsets[this.facing][constants[3]][constants[0]]].offsetX, this.y - offsets[this.facing][constants[3]][constants[5]] + animHair.slots[offsets[this.facing][constants[3]][constants[0]]].offsetY, constants[0], constants[0]);
                        SpriteCache.drawFrame(g, animWeapon.slots[offsets[this.facing][constants[5]][constants[0]]].image, this.x + offsets[this.facing][constants[5]][constants[3]] + animWeapon.slots[offsets[this.facing][constants[5]][constants[0]]].offsetX, this.y - offsets[this.facing][constants[5]][constants[5]] + animWeapon.slots[offsets[this.facing][constants[5]][constants[0]]].offsetY, constants[0], constants[0]);
                    } else {
                        // On any other side value both x terms are subtracted instead, so the
                        // figure is laid out mirrored around x. y is computed the same way, and
                        // drawFrame gets constants[5] and constants[23] instead of two zeros as
                        // its trailing arguments.
                        SpriteCache.drawFrame(g, animBody.slots[offsets[this.facing][constants[0]][constants[0]]].image, this.x - offsets[this.facing][constants[0]][constants[3]] - animBody.slots[offsets[this.facing][constants[0]][constants[0]]].offsetX, this.y - offsets[this.facing][constants[0]][constants[5]] + animBody.slots[offsets[this.facing][constants[0]][constants[0]]].offsetY, constants[5], constants[23]);
                        SpriteCache.drawFrame(g, animHair.slots[offsets[this.facing][constants[3]][constants[0]]].image, this.x - offsets[this.facing][constants[3]][constants[3]] - animHair.slots[offsets[this.facing][constants[3]][constants[0]]].offsetX, this.y - offsets[this.facing][constants[3]][constants[5]] + animHair.slots[offsets[this.facing][constants[3]][constants[0]]].offsetY, constants[5], constants[23]);
                        SpriteCache.drawFrame(g, animWeapon.slots[offsets[this.facing][constants[5]][constants[0]]].image, this.x - offsets[this.facing][constants[5]][constants[3]] - animWeapon.slots[offsets[this.facing][constants[5]][constants[0]]].offsetX, this.y - offsets[this.facing][constants[5]][constants[5]] + animWeapon.slots[offsets[this.facing][constants[5]][constants[0]]].offsetY, constants[5], constants[23]);
                    }
                    
                    // The overlay is drawn only after updateTarget has set a non-negative frame
                    // and a frame set. The -1 left by resetAll fails the first test.
                    if (isNonNegative(this.frame) && isPresent(this.frameSet) && isZero(this.simple)) {
                        // Each overlay frame is positioned by its own offsets relative to the
                        // sprite's x and y.
                        SpriteCache.drawFrame(g, this.frameSet.frames[this.frame].image, this.x + this.frameSet.frames[this.frame].offsetX, this.y + this.frameSet.frames[this.frame].offsetY, constants[0], constants[6]);
                        // The frame advances only on even values of GameCanvas.frameTick
                        // (constants[5] is 2), so each overlay frame stays for two ticks.
                        if (isZero(GameCanvas.frameTick % constants[5])) {
                            this.frame += constants[3];
                            // Wraps to the first frame after the last. With 3 frames the index
                            // runs 0, 1, 2, 0.
                            if (isAtLeast(this.frame, this.frameSet.frames.length)) {
                                this.frame = constants[0];
                            }
                        }
                    }
                    
                    // The selected sprite's label is raised by constants[2] (7) plus the heading
                    // font's height above labelOffset, and the selection marker is drawn 2 pixels
                    // above labelOffset.
                    if (isPresent(Player.currentState().selected) && isNonZero(Player.currentState().selected.equals(this) ? constants[3] : constants[0])) {
                        BitmapFont.fontButton.draw(g, this.tileDef.label, this.x, this.y - this.labelOffset - BitmapFont.fontHeading.getHeight() - constants[2], constants[5], BitmapFont.fontDialog);
                        SpriteCache.drawFrame(g, constants[16], this.x, this.y - this.labelOffset - constants[5], constants[0], constants[17]);
                    } else {
                        // The label of a sprite that is not selected sits constants[6] ("
                        // ".length() three spaces long, so 3) plus the heading font's height above
                        // labelOffset.
                        BitmapFont.fontButton.draw(g, this.tileDef.label, this.x, this.y - this.labelOffset - constants[6] - BitmapFont.fontHeading.getHeight(), constants[5], BitmapFont.fontDialog);
                    }
                }
            }
        }
    }

    // Polls the server until a server list has been received and stored.
    public static void pollServer() {
        // Each round pauses, decrypts the host, opens a connection, wraps its streams with
        // decrypted charset names, optionally sends the handshake, and then reads and checks the
        // reply. Any exception escaping a round is caught at the bottom, and the loop runs again
        // as long as running stays true.
        while (isNonZero(running ? constants[3] : constants[0])) {
            try {
                // The default popup appears only on rounds before any handshake has been written.
                if (isZero(flushPending ? constants[3] : constants[0])) {
                    GameCanvas.showDefaultPopup();
                }
                // Every attempt, the first included, waits 3120 ms. An InterruptedException here
                // is caught by the outermost handler, and the loop goes on.
                Thread.sleep(3120L);
                
                // Each string this routine needs follows the same pattern: a key array and a
                // cipher array are filled from the constants table, each is turned into a string
                // by StringDecoder.bytesToString, and decryptBlowfish(key, cipher) yields the
                // plaintext. This pair yields the host name.
                byte[] hostBytes = new byte[constants[24]];
                hostBytes[constants[0]] = (byte) constants[0];
                hostBytes[constants[3]] = (byte) constants[25];
                hostBytes[constants[5]] = (byte) constants[0];
                hostBytes[constants[6]] = (byte) constants[26];
                hostBytes[constants[8]] = (byte) constants[0];
                hostBytes[constants[9]] = (byte) constants[27];
                hostBytes[constants[11]] = (byte) constants[0];
                hostBytes[constants[2]] = (byte) constants[28];
                hostBytes[constants[29]] = (byte) constants[0];
                hostBytes[constants[4]] = (byte) constants[30];
                hostBytes[constants[7]] = (byte) constants[0];
                hostBytes[constants[10]] = (byte) constants[31];
                hostBytes[constants[32]] = (byte) constants[0];
                hostBytes[constants[15]] = (byte) constants[31];
                hostBytes[constants[33]] = (byte) constants[0];
                hostBytes[constants[14]] = (byte) constants[34];
                String hostKeyHex = StringDecoder.bytesToString(hostBytes);
                
                byte[] hostCipher = new byte[constants[28]];
                hostCipher[constants[0]] = (byte) constants[0];
                hostCipher[constants[3]] = (byte) constants[35];
                hostCipher[constants[5]] = (byte) constants[0];
                hostCipher[constants[6]] = (byte) constants[36];
                hostCipher[constants[8]] = (byte) constants[0];
                hostCipher[constants[9]] = (byte) constants[37];
                hostCipher[constants[11]] = (byte) constants[0];
                hostCipher[constants[2]] = (byte) constants[38];
                hostCipher[constants[29]] = (byte) constants[0];
                hostCipher[constants[4]] = (byte) constants[39];
                hostCipher[constants[7]] = (byte) constants[0];
                hostCipher[constants[10]] = (byte) constants[40];
                hostCipher[constants[32]] = (byte) constants[0];
                hostCipher[constants[15]] = (byte) constants[41];
                hostCipher[constants[33]] = (byte) constants[0];
                hostCipher[constants[14]] = (byte) constants[34];
                hostCipher[constants[24]] = (byte) constants[0];
                hostCipher[constants[42]] = (byte) constants[30];
                hostCipher[constants[43]] = (byte) constants[0];
                hostCipher[constants[44]] = (byte) constants[25];
                hostCipher[constants[45]] = (byte) constants[0];
                hostCipher[constants[46]] = (byte) constants[47];
                hostCipher[constants[48]] = (byte) constants[0];
                hostCipher[constants[49]] = (byte) constants[50];
                hostCipher[constants[23]] = (byte) constants[0];
                hostCipher[constants[51]] = (byte) constants[52];
                hostCipher[constants[53]] = (byte) constants[0];
                hostCipher[constants[21]] = (byte) constants[47];
                hostCipher[constants[54]] = (byte) constants[0];
                hostCipher[constants[55]] = (byte) constants[56];
                hostCipher[constants[57]] = (byte) constants[0];
                hostCipher[constants[19]] = (byte) constants[58];
                hostCipher[constants[59]] = (byte) constants[0];
                hostCipher[constants[17]] = (byte) constants[60];
                hostCipher[constants[61]] = (byte) constants[0];
                hostCipher[constants[62]] = (byte) constants[39];
                hostCipher[constants[63]] = (byte) constants[0];
                hostCipher[constants[64]] = (byte) constants[52];
                hostCipher[constants[65]] = (byte) constants[0];
                hostCipher[constants[66]] = (byte) constants[26];
                hostCipher[constants[67]] = (byte) constants[0];
                hostCipher[constants[68]] = (byte) constants[47];
                hostCipher[constants[69]] = (byte) constants[0];
                hostCipher[constants[58]] = (byte) constants[38];
                hostCipher[constants[70]] = (byte) constants[0];
                hostCipher[constants[71]] = (byte) constants[72];
                hostCipher[constants[73]] = (byte) constants[0];
                hostCipher[constants[74]] = (byte) constants[72];
                // The decrypted host is the only input to the socket address. The port comes from
                // constants[75].
                String gameHost = StringDecoder.decryptBlowfish(hostKeyHex, StringDecoder.bytesToString(hostCipher));
                
                // try-with-resources closes the socket when the block ends, whether it ends
                // normally or by exception. The inner catch then handles connection and protocol
                // errors.
                try (Socket gameSocket = SocketFactory.create(gameHost, constants[75])) {
                    OutputStream rawOut = gameSocket.getOutputStream();
                    
                    // This key and cipher pair decrypts to the charset name handed to
                    // OutputStreamWriter.
                    byte[] writeKeyBytes = new byte[constants[24]];
                    writeKeyBytes[constants[0]] = (byte) constants[0];
                    writeKeyBytes[constants[3]] = (byte) constants[31];
                    writeKeyBytes[constants[5]] = (byte) constants[0];
                    writeKeyBytes[constants[6]] = (byte) constants[76];
                    writeKeyBytes[constants[8]] = (byte) constants[0];
                    writeKeyBytes[constants[9]] = (byte) constants[77];
                    writeKeyBytes[constants[11]] = (byte) constants[0];
                    writeKeyBytes[constants[2]] = (byte) constants[31];
                    writeKeyBytes[constants[29]] = (byte) constants[0];
                    writeKeyBytes[constants[4]] = (byte) constants[28];
                    writeKeyBytes[constants[7]] = (byte) constants[0];
                    writeKeyBytes[constants[10]] = (byte) constants[31];
                    writeKeyBytes[constants[32]] = (byte) constants[0];
                    writeKeyBytes[constants[15]] = (byte) constants[26];
                    writeKeyBytes[constants[33]] = (byte) constants[0];
                    writeKeyBytes[constants[14]] = (byte) constants[78];
                    String writeKeyHex = StringDecoder.bytesToString(writeKeyBytes);
                    
                    byte[] writeCipher = new byte[constants[23]];
                    writeCipher[constants[0]] = (byte) constants[0];
                    writeCipher[constants[3]] = (byte) constants[58];
                    writeCipher[constants[5]] = (byte) constants[0];
                    writeCipher[constants[6]] = (byte) constants[79];
                    writeCipher[constants[8]] = (byte) constants[0];
                    writeCipher[constants[9]] = (byte) constants[80];
                    writeCipher[constants[11]] = (byte) constants[0];
                    writeCipher[constants[2]] = (byte) constants[77];
                    writeCipher[constants[29]] = (byte) constants[0];
                    writeCipher[constants[4]] = (byte) constants[81];
                    writeCipher[constants[7]] = (byte) constants[0];
                    writeCipher[constants[10]] = (byte) constants[82];
                    writeCipher[constants[32]] = (byte) constants[0];
                    writeCipher[constants[15]] = (byte) constants[30];
                    writeCipher[constants[33]] = (byte) constants[0];
                    writeCipher[constants[14]] = (byte) constants[83];
                    writeCipher[constants[24]] = (byte) constants[0];
                    writeCipher[constants[42]] = (byte) constants[84];
                    writeCipher[constants[43]] = (byte) constants[0];
                    writeCipher[constants[44]] = (byte) constants[60];
                    writeCipher[constants[45]] = (byte) constants[0];
                    writeCipher[constants[46]] = (byte) constants[85];
                    writeCipher[constants[48]] = (byte) constants[0];
                    writeCipher[constants[49]] = (byte) constants[72];
                    String writeCipherHex = StringDecoder.bytesToString(writeCipher);
                    
                    // constants[3] != 0 is true, so the PrintWriter flushes on println, and the
                    // handshake leaves at once without an explicit flush.
                    PrintWriter writer = new PrintWriter(new OutputStreamWriter(rawOut, StringDecoder.decryptBlowfish(writeKeyHex, writeCipherHex)), constants[3] != 0);
                    InputStream rawIn = gameSocket.getInputStream();
                    
                    // These key and cipher arrays use the same constants indexes as the writer's,
                    // so the reader decodes the input with the same charset name.
                    byte[] readKeyBytes = new byte[constants[24]];
                    readKeyBytes[constants[0]] = (byte) constants[0];
                    readKeyBytes[constants[3]] = (byte) constants[31];
                    readKeyBytes[constants[5]] = (byte) constants[0];
                    readKeyBytes[constants[6]] = (byte) constants[76];
                    readKeyBytes[constants[8]] = (byte) constants[0];
                    readKeyBytes[constants[9]] = (byte) constants[77];
                    readKeyBytes[constants[11]] = (byte) constants[0];
                    readKeyBytes[constants[2]] = (byte) constants[31];
                    readKeyBytes[constants[29]] = (byte) constants[0];
                    readKeyBytes[constants[4]] = (byte) constants[28];
                    readKeyBytes[constants[7]] = (byte) constants[0];
                    readKeyBytes[constants[10]] = (byte) constants[31];
                    readKeyBytes[constants[32]] = (byte) constants[0];
                    readKeyBytes[constants[15]] = (byte) constants[26];
                    readKeyBytes[constants[33]] = (byte) constants[0];
                    readKeyBytes[constants[14]] = (byte) constants[78];
                    String readKeyHex = StringDecoder.bytesToString(readKeyBytes);
                    
                    byte[] readCipher = new byte[constants[23]];
                    readCipher[constants[0]] = (byte) constants[0];
                    readCipher[constants[3]] = (byte) constants[58];
                    readCipher[constants[5]] = (byte) constants[0];
                    readCipher[constants[6]] = (byte) constants[79];
                    readCipher[constants[8]] = (byte) constants[0];
                    readCipher[constants[9]] = (byte) constants[80];
                    readCipher[constants[11]] = (byte) constants[0];
                    readCipher[constants[2]] = (byte) constants[77];
                    readCipher[constants[29]] = (byte) constants[0];
                    readCipher[constants[4]] = (byte) constants[81];
                    readCipher[constants[7]] = (byte) constants[0];
                    readCipher[constants[10]] = (byte) constants[82];
                    readCipher[constants[32]] = (byte) constants[0];
                    readCipher[constants[15]] = (byte) constants[30];
                    readCipher[constants[33]] = (byte) constants[0];
                    readCipher[constants[14]] = (byte) constants[83];
                    readCipher[constants[24]] = (byte) constants[0];
                    readCipher[constants[42]] = (byte) constants[84];
                    readCipher[constants[43]] = (byte) constants[0];
                    readCipher[constants[44]] = (byte) constants[60];
                    readCipher[constants[45]] = (byte) constants[0];
                    readCipher[constants[46]] = (byte) constants[85];
                    readCipher[constants[48]] = (byte) constants[0];
                    readCipher[constants[49]] = (byte) constants[72];
                    String readCipherHex = StringDecoder.bytesToString(readCipher);
                    
                    BufferedReader reader = new BufferedReader(new InputStreamReader(rawIn, StringDecoder.decryptBlowfish(readKeyHex, readCipherHex)));
                    
                    // The handshake goes out only while not verified. Because verified is static,
                    // a round that was verified but then failed while parsing the list connects
                    // next time without writing a handshake.
                    if (isZero(verified ? constants[3] : constants[0])) {
                        writer.println(GameScreen2.handshake);
                        // Setting this suppresses the default popup on every later round.
                        flushPending = constants[3] != 0;
                    }
                    
                    // If the server closes before sending a line, readLine returns null and trim
                    // throws NullPointerException. That lands in the catch below, which shows the
                    // error popup.
                    String serverLine = reader.readLine();
                    String trimmed = serverLine.trim();
                    
                    // This pair decrypts to the exact text that the trimmed reply must equal.
                    byte[] checkKeyBytes = new byte[constants[24]];
                    checkKeyBytes[constants[0]] = (byte) constants[0];
                    checkKeyBytes[constants[3]] = (byte) constants[34];
                    checkKeyBytes[constants[5]] = (byte) constants[0];
                    checkKeyBytes[constants[6]] = (byte) constants[27];
                    checkKeyBytes[constants[8]] = (byte) constants[0];
                    checkKeyBytes[constants[9]] = (byte) constants[30];
                    checkKeyBytes[constants[11]] = (byte) constants[0];
                    checkKeyBytes[constants[2]] = (byte) constants[34];
                    checkKeyBytes[constants[29]] = (byte) constants[0];
                    checkKeyBytes[constants[4]] = (byte) constants[27];
                    checkKeyBytes[constants[7]] = (byte) constants[0];
                    checkKeyBytes[constants[10]] = (byte) constants[56];
                    checkKeyBytes[constants[32]] = (byte) constants[0];
                    checkKeyBytes[constants[15]] = (byte) constants[86];
                    checkKeyBytes[constants[33]] = (byte) constants[0];
                    checkKeyBytes[constants[14]] = (byte) constants[31];
                    String checkKeyHex = StringDecoder.bytesToString(checkKeyBytes);
                    
                    byte[] checkCipher = new byte[constants[23]];
                    checkCipher[constants[0]] = (byte) constants[0];
                    checkCipher[constants[3]] = (byte) constants[87];
                    checkCipher[constants[5]] = (byte) constants[0];
                    checkCipher[constants[6]] = (byte) constants[52];
                    checkCipher[constants[8]] = (byte) constants[0];
                    checkCipher[constants[9]] = (byte) constants[88];
                    checkCipher[constants[11]] = (byte) constants[0];
                    checkCipher[constants[2]] = (byte) constants[37];
                    checkCipher[constants[29]] = (byte) constants[0];
                    checkCipher[constants[4]] = (byte) constants[88];
                    checkCipher[constants[7]] = (byte) constants[0];
                    checkCipher[constants[10]] = (byte) constants[40];
                    checkCipher[constants[32]] = (byte) constants[0];
                    checkCipher[constants[15]] = (byte) constants[79];
                    checkCipher[constants[33]] = (byte) constants[0];
                    checkCipher[constants[14]] = (byte) constants[89];
                    checkCipher[constants[24]] = (byte) constants[0];
                    checkCipher[constants[42]] = (byte) constants[84];
                    checkCipher[constants[43]] = (byte) constants[0];
                    checkCipher[constants[44]] = (byte) constants[90];
                    checkCipher[constants[45]] = (byte) constants[0];
                    checkCipher[constants[46]] = (byte) constants[38];
                    checkCipher[constants[48]] = (byte) constants[0];
                    checkCipher[constants[49]] = (byte) constants[72];
                    String checkCipherHex = StringDecoder.bytesToString(checkCipher);
                    
                    // An exact, case-sensitive match after trimming. Anything else leaves verified
                    // false and sends the round to the rejection branch.
                    verified = trimmed.equals(StringDecoder.decryptBlowfish(checkKeyHex, checkCipherHex));
                    
                    if (isNonZero(verified ? constants[3] : constants[0])) {
                        // A verified reply continues as: a title line, a count N, N body lines,
                        // one more line, a line of server entries, and a line split into messages.
                        // The reads must stay in this order because each one consumes the next
                        // line.
                        String titleLine = reader.readLine();
                        // A count that is not an integer throws NumberFormatException, which ends
                        // the round in the outer error popup. A count of zero or less reads no
                        // body lines.
                        int lineCount = Integer.parseInt(reader.readLine());
                        StringBuffer bodyBuffer = new StringBuffer();
                        int i = constants[0];
                        while (isLess(i, lineCount)) {
                            // StringBuffer.append returns the same buffer, so bodyBuffer1 and
                            // bodyBuffer are one object. Each body line is followed by the
                            // decrypted separator, so N = 2 gives line1, separator, line2,
                            // separator.
                            StringBuffer bodyBuffer1 = bodyBuffer.append(reader.readLine());
                            
                            byte[] bodyKeyBytes = new byte[constants[24]];
                            bodyKeyBytes[constants[0]] = (byte) constants[0];
                            bodyKeyBytes[constants[3]] = (byte) constants[28];
                            bodyKeyBytes[constants[5]] = (byte) constants[0];
                            bodyKeyBytes[constants[6]] = (byte) constants[26];
                            bodyKeyBytes[constants[8]] = (byte) constants[0];
                            bodyKeyBytes[constants[9]] = (byte) constants[27];
                            bodyKeyBytes[constants[11]] = (byte) constants[0];
                            bodyKeyBytes[constants[2]] = (byte) constants[76];
                            bodyKeyBytes[constants[29]] = (byte) constants[0];
                            bodyKeyBytes[constants[4]] = (byte) constants[25];
                            bodyKeyBytes[constants[7]] = (byte) constants[0];
                            bodyKeyBytes[constants[10]] = (byte) constants[86];
                            bodyKeyBytes[constants[32]] = (byte) constants[0];
                            bodyKeyBytes[constants[15]] = (byte) constants[26];
                            bodyKeyBytes[constants[33]] = (byte) constants[0];
                            bodyKeyBytes[constants[14]] = (byte) constants[13];
                            String bodyKeyHex = StringDecoder.bytesToString(bodyKeyBytes);
                            
                            byte[] bodyCipher = new byte[constants[23]];
                            bodyCipher[constants[0]] = (byte) constants[0];
                            bodyCipher[constants[3]] = (byte) constants[36];
                            bodyCipher[constants[5]] = (byte) constants[0];
                            bodyCipher[constants[6]] = (byte) constants[91];
                            bodyCipher[constants[8]] = (byte) constants[0];
                            bodyCipher[constants[9]] = (byte) constants[77];
                            bodyCipher[constants[11]] = (byte) constants[0];
                            bodyCipher[constants[2]] = (byte) constants[92];
                            bodyCipher[constants[29]] = (byte) constants[0];
                            bodyCipher[constants[4]] = (byte) constants[86];
                            bodyCipher[constants[7]] = (byte) constants[0];
                            bodyCipher[constants[10]] = (byte) constants[93];
                            bodyCipher[constants[32]] = (byte) constants[0];
                            bodyCipher[constants[15]] = (byte) constants[83];
                            bodyCipher[constants[33]] = (byte) constants[0];
                            bodyCipher[constants[14]] = (byte) constants[39];
                            bodyCipher[constants[24]] = (byte) constants[0];
                            bodyCipher[constants[42]] = (byte) constants[81];
                            bodyCipher[constants[43]] = (byte) constants[0];
                            bodyCipher[constants[44]] = (byte) constants[56];
                            bodyCipher[constants[45]] = (byte) constants[0];
                            bodyCipher[constants[46]] = (byte) constants[94];
                            bodyCipher[constants[48]] = (byte) constants[0];
                            bodyCipher[constants[49]] = (byte) constants[72];
                            String bodyCipherHex = StringDecoder.bytesToString(bodyCipher);
                            
                            bodyBuffer1.append(StringDecoder.decryptBlowfish(bodyKeyHex, bodyCipherHex));
                            i++;
                        }
                        String countLine = reader.readLine();
                        // ConnectScreen2.messages receives three entries in order: title, joined
                        // body, and the line after the body.
                        ConnectScreen2.messages.addElement(titleLine);
                        ConnectScreen2.messages.addElement(bodyBuffer.toString());
                        ConnectScreen2.messages.addElement(countLine);
                        
                        String versionLine = reader.readLine();
                        String searchLine = reader.readLine();
                        
                        byte[] searchKeyBytes = new byte[constants[24]];
                        searchKeyBytes[constants[0]] = (byte) constants[0];
                        searchKeyBytes[constants[3]] = (byte) constants[77];
                        searchKeyBytes[constants[5]] = (byte) constants[0];
                        searchKeyBytes[constants[6]] = (byte) constants[28];
                        searchKeyBytes[constants[8]] = (byte) constants[0];
                        searchKeyBytes[constants[9]] = (byte) constants[31];
                        searchKeyBytes[constants[11]] = (byte) constants[0];
                        searchKeyBytes[constants[2]] = (byte) constants[60];
                        searchKeyBytes[constants[29]] = (byte) constants[0];
                        searchKeyBytes[constants[4]] = (byte) constants[28];
                        searchKeyBytes[constants[7]] = (byte) constants[0];
                        searchKeyBytes[constants[10]] = (byte) constants[56];
                        searchKeyBytes[constants[32]] = (byte) constants[0];
                        searchKeyBytes[constants[15]] = (byte) constants[95];
                        searchKeyBytes[constants[33]] = (byte) constants[0];
                        searchKeyBytes[constants[14]] = (byte) constants[25];
                        String searchKeyHex = StringDecoder.bytesToString(searchKeyBytes);
                        
                        byte[] searchCipher = new byte[constants[23]];
                        searchCipher[constants[0]] = (byte) constants[0];
                        searchCipher[constants[3]] = (byte) constants[31];
                        searchCipher[constants[5]] = (byte) constants[0];
                        searchCipher[constants[6]] = (byte) constants[87];
                        searchCipher[constants[8]] = (byte) constants[0];
                        searchCipher[constants[9]] = (byte) constants[82];
                        searchCipher[constants[11]] = (byte) constants[0];
                        searchCipher[constants[2]] = (byte) constants[39];
                        searchCipher[constants[29]] = (byte) constants[0];
                        searchCipher[constants[4]] = (byte) constants[96];
                        searchCipher[constants[7]] = (byte) constants[0];
                        searchCipher[constants[10]] = (byte) constants[31];
                        searchCipher[constants[32]] = (byte) constants[0];
                        searchCipher[constants[15]] = (byte) constants[41];
                        searchCipher[constants[33]] = (byte) constants[0];
                        searchCipher[constants[14]] = (byte) constants[97];
                        searchCipher[constants[24]] = (byte) constants[0];
                        searchCipher[constants[42]] = (byte) constants[60];
                        searchCipher[constants[43]] = (byte) constants[0];
                        searchCipher[constants[44]] = (byte) constants[36];
                        searchCipher[constants[45]] = (byte) constants[0];
                        searchCipher[constants[46]] = (byte) constants[38];
                        searchCipher[constants[48]] = (byte) constants[0];
                        searchCipher[constants[49]] = (byte) constants[72];
                        String searchCipherHex = StringDecoder.bytesToString(searchCipher);
                        
                        // This pair decrypts to the separator used to split searchLine. Each piece
                        // is trimmed and appended to this class's messages list, which must not
                        // have been cleared to null.
                        String versionDecoded = StringDecoder.decryptBlowfish(searchKeyHex, searchCipherHex);
                        String[] searchWords = GameLoop.splitString(searchLine, versionDecoded);
                        int j = constants[0];
                        while (isLess(j, searchWords.length)) {
                            messages.addElement(searchWords[j].trim());
                            j++;
                        }
                        // The active dialog is dismissed once the messages are stored and before
                        // the server entries are parsed.
                        GameCanvas.activeDialog = null;
                        // Errors while parsing the entries are handled here. They show a decrypted
                        // popup but leave running true, so another round follows.
                        try {
                            // These arrays repeat the search key and cipher exactly, so searchKey
                            // is the same separator that split searchLine.
                            byte[] listKeyBytes = new byte[constants[24]];
                            listKeyBytes[constants[0]] = (byte) constants[0];
                            listKeyBytes[constants[3]] = (byte) constants[77];
                            listKeyBytes[constants[5]] = (byte) constants[0];
                            listKeyBytes[constants[6]] = (byte) constants[28];
                            listKeyBytes[constants[8]] = (byte) constants[0];
                            listKeyBytes[constants[9]] = (byte) constants[31];
                            listKeyBytes[constants[11]] = (byte) constants[0];
                            listKeyBytes[constants[2]] = (byte) constants[60];
                            listKeyBytes[constants[29]] = (byte) constants[0];
                            listKeyBytes[constants[4]] = (byte) constants[28];
                            listKeyBytes[constants[7]] = (byte) constants[0];
                            listKeyBytes[constants[10]] = (byte) constants[56];
                            listKeyBytes[constants[32]] = (byte) constants[0];
                            listKeyBytes[constants[15]] = (byte) constants[95];
                            listKeyBytes[constants[33]] = (byte) constants[0];
                            listKeyBytes[constants[14]] = (byte) constants[25];
                            String listKeyHex = StringDecoder.bytesToString(listKeyBytes);

                            byte[] listCipher = new byte[constants[23]];
                            listCipher[constants[0]] = (byte) constants[0];
                            listCipher[constants[3]] = (byte) constants[31];
                            listCipher[constants[5]] = (byte) constants[0];
                            listCipher[constants[6]] = (byte) constants[87];
                            listCipher[constants[8]] = (byte) constants[0];
                            listCipher[constants[9]] = (byte) constants[82];
                            listCipher[constants[11]] = (byte) constants[0];
                            listCipher[constants[2]] = (byte) constants[39];
                            listCipher[constants[29]] = (byte) constants[0];
                            listCipher[constants[4]] = (byte) constants[96];
                            listCipher[constants[7]] = (byte) constants[0];
                            listCipher[constants[10]] = (byte) constants[31];
                            listCipher[constants[32]] = (byte) constants[0];
                            listCipher[constants[15]] = (byte) constants[41];
                            listCipher[constants[33]] = (byte) constants[0];
                            listCipher[constants[14]] = (byte) constants[97];
                            listCipher[constants[24]] = (byte) constants[0];
                            listCipher[constants[42]] = (byte) constants[60];
                            listCipher[constants[43]] = (byte) constants[0];
                            listCipher[constants[44]] = (byte) constants[36];
                            listCipher[constants[45]] = (byte) constants[0];
                            listCipher[constants[46]] = (byte) constants[38];
                            listCipher[constants[48]] = (byte) constants[0];
                            listCipher[constants[49]] = (byte) constants[72];
                            String listCipherHex = StringDecoder.bytesToString(listCipher);
                            String searchKey = StringDecoder.decryptBlowfish(listKeyHex, listCipherHex);

                            String[] entries = GameLoop.splitString(versionLine, searchKey);
                            
                            // Entries are parsed into fresh arrays of the same length. The five
                            // shared arrays are replaced only after every entry has parsed.
                            String[] newNames = new String[entries.length];
                            String[] newValues = new String[entries.length];
                            short[] newPorts = new short[entries.length];
                            byte[] newTypes = new byte[entries.length];
                            int[] newIndexes = new int[entries.length];

                            int index = constants[0];
                            while (isLess(index, entries.length)) {
                                // Each entry is trimmed and split by another decrypted separator
                                // into four fields: name, value, port and type. An entry with
                                // fewer than four fields throws ArrayIndexOutOfBoundsException and
                                // aborts the whole list.
                                String line = entries[index].trim();

                                byte[] lineBytes = new byte[constants[24]];
                                lineBytes[constants[0]] = (byte) constants[0];
                                lineBytes[constants[3]] = (byte) constants[98];
                                lineBytes[constants[5]] = (byte) constants[0];
                                lineBytes[constants[6]] = (byte) constants[86];
                                lineBytes[constants[8]] = (byte) constants[0];
                                lineBytes[constants[9]] = (byte) constants[76];
                                lineBytes[constants[11]] = (byte) constants[0];
                                lineBytes[constants[2]] = (byte) constants[95];
                                lineBytes[constants[29]] = (byte) constants[0];
                                lineBytes[constants[4]] = (byte) constants[28];
                                lineBytes[constants[7]] = (byte) constants[0];
                                lineBytes[constants[10]] = (byte) constants[86];
                                lineBytes[constants[32]] = (byte) constants[0];
                                lineBytes[constants[15]] = (byte) constants[30];
                                lineBytes[constants[33]] = (byte) constants[0];
                                lineBytes[constants[14]] = (byte) constants[34];
                                String lineKey = StringDecoder.bytesToString(lineBytes);

                                byte[] lineCipher = new byte[constants[23]];
                                lineCipher[constants[0]] = (byte) constants[0];
                                lineCipher[constants[3]] = (byte) constants[25];
                                lineCipher[constants[5]] = (byte) constants[0];
                                lineCipher[constants[6]] = (byte) constants[99];
                                lineCipher[constants[8]] = (byte) constants[0];
                                lineCipher[constants[9]] = (byte) constants[52];
                                lineCipher[constants[11]] = (byte) constants[0];
                                lineCipher[constants[2]] = (byte) constants[34];
                                lineCipher[constants[29]] = (byte) constants[0];
                                lineCipher[constants[4]] = (byte) constants[28];
                                lineCipher[constants[7]] = (byte) constants[0];
                                lineCipher[constants[10]] = (byte) constants[31];
                                lineCipher[constants[32]] = (byte) constants[0];
                                lineCipher[constants[15]] = (byte) constants[100];
                                lineCipher[constants[33]] = (byte) constants[0];
                                lineCipher[constants[14]] = (byte) constants[101];
                                lineCipher[constants[24]] = (byte) constants[0];
                                lineCipher[constants[42]] = (byte) constants[102];
                                lineCipher[constants[43]] = (byte) constants[0];
                                lineCipher[constants[44]] = (byte) constants[84];
                                lineCipher[constants[45]] = (byte) constants[0];
                                lineCipher[constants[46]] = (byte) constants[28];
                                lineCipher[constants[48]] = (byte) constants[0];
                                lineCipher[constants[49]] = (byte) constants[72];
                                String lineKeyDecoded = StringDecoder.bytesToString(lineCipher);
                                String lineDecoded = StringDecoder.decryptBlowfish(lineKey, lineKeyDecoded);
                                String[] parts = GameLoop.splitString(line, lineDecoded);
                                newNames[index] = parts[constants[0]];
                                newValues[index] = parts[constants[3]];
                                // parseShort accepts only -32768 to 32767, so a port written as
                                // 40000 throws NumberFormatException. Any bad entry goes to the
                                // catch, and the shared arrays keep their old contents.
                                newPorts[index] = Short.parseShort(parts[constants[5]]);
                                // parseByte accepts -128 to 127 and fails the same way.
                                newTypes[index] = Byte.parseByte(parts[constants[6]]);
                                // Each entry's index is its position, so entries 0, 1 and 2 get 0,
                                // 1 and 2.
                                newIndexes[index] = index;
                                index++;
                            }
                            // Reached only when every entry has parsed. The five arrays are
                            // replaced one after another, then saved and pushed to the cache,
                            // views and scene in that order.
                            MainMidlet.names = newNames;
                            MainMidlet.values = newValues;
                            MainMidlet.ports = newPorts;
                            MainMidlet.types = newTypes;
                            MainMidlet.indexes = newIndexes;
                            MainMidlet.saveConfig();
                            ServerCache.refresh();
                            GameCanvas.reinitViews();
                            GameCanvas.sceneManager.rebuild();
                            // constants[0] != 0 is false, so this is the only point in the routine
                            // that ends the loop. It happens after a full list has been published.
                            running = constants[0] != 0;
                        } catch (Exception e) {
                            byte[] errHostBytes = new byte[constants[24]];
                            errHostBytes[constants[0]] = (byte) constants[0];
                            errHostBytes[constants[3]] = (byte) constants[31];
                            errHostBytes[constants[5]] = (byte) constants[0];
                            errHostBytes[constants[6]] = (byte) constants[56];
                            errHostBytes[constants[8]] = (byte) constants[0];
                            errHostBytes[constants[9]] = (byte) constants[76];
                            errHostBytes[constants[11]] = (byte) constants[0];
                            errHostBytes[constants[2]] = (byte) constants[56];
                            errHostBytes[constants[29]] = (byte) constants[0];
                            errHostBytes[constants[4]] = (byte) constants[78];
                            errHostBytes[constants[7]] = (byte) constants[0];
                            errHostBytes[constants[10]] = (byte) constants[34];
                            errHostBytes[constants[32]] = (byte) constants[0];
                            errHostBytes[constants[15]] = (byte) constants[25];
                            errHostBytes[constants[33]] = (byte) constants[0];
                            errHostBytes[constants[14]] = (byte) constants[31];
                            String errHostKeyHex = StringDecoder.bytesToString(errHostBytes);
                            
                            byte[] errMessageCipher = new byte[constants[103]];
                            errMessageCipher[constants[0]] = (byte) constants[0];
                            errMessageCipher[constants[3]] = (byte) constants[58];
                            errMessageCipher[constants[5]] = (byte) constants[0];
                            errMessageCipher[constants[6]] = (byte) constants[104];
                            errMessageCipher[constants[8]] = (byte) constants[0];
                            errMessageCipher[constants[9]] = (byte) constants[47];
                            errMessageCipher[constants[11]] = (byte) constants[0];
                            errMessageCipher[constants[2]] = (byte) constants[105];
                            errMessageCipher[constants[29]] = (byte) constants[0];
                            errMessageCipher[constants[4]] = (byte) constants[87];
                            errMessageCipher[constants[7]] = (byte) constants[0];
                            errMessageCipher[constants[10]] = (byte) constants[80];
                            errMessageCipher[constants[32]] = (byte) constants[0];
                            errMessageCipher[constants[15]] = (byte) constants[27];
                            errMessageCipher[constants[33]] = (byte) constants[0];
                            errMessageCipher[constants[14]] = (byte) constants[50];
                            errMessageCipher[constants[24]] = (byte) constants[0];
                            errMessageCipher[constants[42]] = (byte) constants[106];
                            errMessageCipher[constants[43]] = (byte) constants[0];
                            errMessageCipher[constants[44]] = (byte) constants[26];
                            errMessageCipher[constants[45]] = (byte) constants[0];
                            errMessageCipher[constants[46]] = (byte) constants[37];
                            errMessageCipher[constants[48]] = (byte) constants[0];
                            errMessageCipher[constants[49]] = (byte) constants[82];
                            errMessageCipher[constants[23]] = (byte) constants[0];
                            errMessageCipher[constants[51]] = (byte) constants[101];
                            errMessageCipher[constants[53]] = (byte) constants[0];
                            errMessageCipher[constants[21]] = (byte) constants[107];
                            errMessageCipher[constants[54]] = (byte) constants[0];
                            errMessageCipher[constants[55]] = (byte) constants[88];
                            errMessageCipher[constants[57]] = (byte) constants[0];
                            errMessageCipher[constants[19]] = (byte) constants[47];
                            errMessageCipher[constants[59]] = (byte) constants[0];
                            errMessageCipher[constants[17]] = (byte) constants[79];
                            errMessageCipher[constants[61]] = (byte) constants[0];
                            errMessageCipher[constants[62]] = (byte) constants[58];
                            errMessageCipher[constants[63]] = (byte) constants[0];
                            errMessageCipher[constants[64]] = (byte) constants[86];
                            errMessageCipher[constants[65]] = (byte) constants[0];
                            errMessageCipher[constants[66]] = (byte) constants[98];
                            errMessageCipher[constants[67]] = (byte) constants[0];
                            errMessageCipher[constants[68]] = (byte) constants[83];
                            errMessageCipher[constants[69]] = (byte) constants[0];
                            errMessageCipher[constants[58]] = (byte) constants[85];
                            errMessageCipher[constants[70]] = (byte) constants[0];
                            errMessageCipher[constants[71]] = (byte) constants[36];
                            errMessageCipher[constants[73]] = (byte) constants[0];
                            errMessageCipher[constants[74]] = (byte) constants[92];
                            errMessageCipher[constants[28]] = (byte) constants[0];
                            errMessageCipher[constants[26]] = (byte) constants[103];
                            errMessageCipher[constants[56]] = (byte) constants[0];
                            errMessageCipher[constants[31]] = (byte) constants[108];
                            errMessageCipher[constants[25]] = (byte) constants[0];
                            errMessageCipher[constants[60]] = (byte) constants[25];
                            errMessageCipher[constants[34]] = (byte) constants[0];
                            errMessageCipher[constants[86]] = (byte) constants[97];
                            errMessageCipher[constants[30]] = (byte) constants[0];
                            errMessageCipher[constants[13]] = (byte) constants[36];
                            errMessageCipher[constants[109]] = (byte) constants[0];
                            errMessageCipher[constants[110]] = (byte) constants[47];
                            errMessageCipher[constants[111]] = (byte) constants[0];
                            errMessageCipher[constants[72]] = (byte) constants[112];
                            errMessageCipher[constants[12]] = (byte) constants[0];
                            errMessageCipher[constants[113]] = (byte) constants[100];
                            errMessageCipher[constants[114]] = (byte) constants[0];
                            errMessageCipher[constants[101]] = (byte) constants[102];
                            errMessageCipher[constants[112]] = (byte) constants[0];
                            errMessageCipher[constants[99]] = (byte) constants[27];
                            errMessageCipher[constants[115]] = (byte) constants[0];
                            errMessageCipher[constants[35]] = (byte) constants[100];
                            errMessageCipher[constants[116]] = (byte) constants[0];
                            errMessageCipher[constants[108]] = (byte) constants[93];
                            errMessageCipher[constants[52]] = (byte) constants[0];
                            errMessageCipher[constants[80]] = (byte) constants[74];
                            errMessageCipher[constants[117]] = (byte) constants[0];
                            errMessageCipher[constants[118]] = (byte) constants[80];
                            errMessageCipher[constants[119]] = (byte) constants[0];
                            errMessageCipher[constants[37]] = (byte) constants[101];
                            errMessageCipher[constants[81]] = (byte) constants[0];
                            errMessageCipher[constants[84]] = (byte) constants[30];
                            errMessageCipher[constants[39]] = (byte) constants[0];
                            errMessageCipher[constants[89]] = (byte) constants[56];
                            errMessageCipher[constants[50]] = (byte) constants[0];
                            errMessageCipher[constants[41]] = (byte) constants[87];
                            errMessageCipher[constants[96]] = (byte) constants[0];
                            errMessageCipher[constants[94]] = (byte) constants[94];
                            errMessageCipher[constants[91]] = (byte) constants[0];
                            errMessageCipher[constants[120]] = (byte) constants[72];
                            String errMessageCipherHex = StringDecoder.bytesToString(errMessageCipher);
                            
                            String errMessage = StringDecoder.decryptBlowfish(errHostKeyHex, errMessageCipherHex);
                            GameCanvas.showPopup(errMessage);
                        }
                    } else {
                        // When the reply does not match, the line after it is shown as the popup
                        // text. Polling continues.
                        GameCanvas.showPopup(reader.readLine());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    byte[] errorHostBytes = new byte[constants[24]];
                    errorHostBytes[constants[0]] = (byte) constants[0];
                    errorHostBytes[constants[3]] = (byte) constants[13];
                    errorHostBytes[constants[5]] = (byte) constants[0];
                    errorHostBytes[constants[6]] = (byte) constants[56];
                    errorHostBytes[constants[8]] = (byte) constants[0];
                    errorHostBytes[constants[9]] = (byte) constants[25];
                    errorHostBytes[constants[11]] = (byte) constants[0];
                    errorHostBytes[constants[2]] = (byte) constants[78];
                    errorHostBytes[constants[29]] = (byte) constants[0];
                    errorHostBytes[constants[4]] = (byte) constants[95];
                    errorHostBytes[constants[7]] = (byte) constants[0];
                    errorHostBytes[constants[10]] = (byte) constants[76];
                    errorHostBytes[constants[32]] = (byte) constants[0];
                    errorHostBytes[constants[15]] = (byte) constants[60];
                    errorHostBytes[constants[33]] = (byte) constants[0];
                    errorHostBytes[constants[14]] = (byte) constants[13];
                    String errorHostKeyHex = StringDecoder.bytesToString(errorHostBytes);
                    
                    byte[] errorMessageCipher = new byte[constants[107]];
                    errorMessageCipher[constants[0]] = (byte) constants[0];
                    errorMessageCipher[constants[3]] = (byte) constants[36];
                    errorMessageCipher[constants[5]] = (byte) constants[0];
                    errorMessageCipher[constants[6]] = (byte) constants[104];
                    errorMessageCipher[constants[8]] = (byte) constants[0];
                    errorMessageCipher[constants[9]] = (byte) constants[107];
                    errorMessageCipher[constants[11]] = (byte) constants[0];
                    errorMessageCipher[constants[2]] = (byte) constants[116];
                    errorMessageCipher[constants[29]] = (byte) constants[0];
                    errorMessageCipher[constants[4]] = (byte) constants[47];
                    errorMessageCipher[constants[7]] = (byte) constants[0];
                    errorMessageCipher[constants[10]] = (byte) constants[82];
                    errorMessageCipher[constants[32]] = (byte) constants[0];
                    errorMessageCipher[constants[15]] = (byte) constants[116];
                    errorMessageCipher[constants[33]] = (byte) constants[0];
                    errorMessageCipher[constants[14]] = (byte) constants[90];
                    errorMessageCipher[constants[24]] = (byte) constants[0];
                    errorMessageCipher[constants[42]] = (byte) constants[47];
                    errorMessageCipher[constants[43]] = (byte) constants[0];
                    errorMessageCipher[constants[44]] = (byte) constants[108];
                    errorMessageCipher[constants[45]] = (byte) constants[0];
                    errorMessageCipher[constants[46]] = (byte) constants[83];
                    errorMessageCipher[constants[48]] = (byte) constants[0];
                    errorMessageCipher[constants[49]] = (byte) constants[108];
                    errorMessageCipher[constants[23]] = (byte) constants[0];
                    errorMessageCipher[constants[51]] = (byte) constants[39];
                    errorMessageCipher[constants[53]] = (byte) constants[0];
                    errorMessageCipher[constants[21]] = (byte) constants[100];
                    errorMessageCipher[constants[54]] = (byte) constants[0];
                    errorMessageCipher[constants[55]] = (byte) constants[90];
                    errorMessageCipher[constants[57]] = (byte) constants[0];
                    errorMessageCipher[constants[19]] = (byte) constants[102];
                    errorMessageCipher[constants[59]] = (byte) constants[0];
                    errorMessageCipher[constants[17]] = (byte) constants[106];
                    errorMessageCipher[constants[61]] = (byte) constants[0];
                    errorMessageCipher[constants[62]] = (byte) constants[60];
                    errorMessageCipher[constants[63]] = (byte) constants[0];
                    errorMessageCipher[constants[64]] = (byte) constants[87];
                    errorMessageCipher[constants[65]] = (byte) constants[0];
                    errorMessageCipher[constants[66]] = (byte) constants[74];
                    errorMessageCipher[constants[67]] = (byte) constants[0];
                    errorMessageCipher[constants[68]] = (byte) constants[106];
                    errorMessageCipher[constants[69]] = (byte) constants[0];
                    errorMessageCipher[constants[58]] = (byte) constants[100];
                    errorMessageCipher[constants[70]] = (byte) constants[0];
                    errorMessageCipher[constants[71]] = (byte) constants[100];
                    errorMessageCipher[constants[73]] = (byte) constants[0];
                    errorMessageCipher[constants[74]] = (byte) constants[84];
                    errorMessageCipher[constants[28]] = (byte) constants[0];
                    errorMessageCipher[constants[26]] = (byte) constants[28];
                    errorMessageCipher[constants[56]] = (byte) constants[0];
                    errorMessageCipher[constants[31]] = (byte) constants[27];
                    errorMessageCipher[constants[25]] = (byte) constants[0];
                    errorMessageCipher[constants[60]] = (byte) constants[81];
                    errorMessageCipher[constants[34]] = (byte) constants[0];
                    errorMessageCipher[constants[86]] = (byte) constants[103];
                    errorMessageCipher[constants[30]] = (byte) constants[0];
                    errorMessageCipher[constants[13]] = (byte) constants[92];
                    errorMessageCipher[constants[109]] = (byte) constants[0];
                    errorMessageCipher[constants[110]] = (byte) constants[121];
                    errorMessageCipher[constants[111]] = (byte) constants[0];
                    errorMessageCipher[constants[72]] = (byte) constants[36];
                    errorMessageCipher[constants[12]] = (byte) constants[0];
                    errorMessageCipher[constants[113]] = (byte) constants[96];
                    errorMessageCipher[constants[114]] = (byte) constants[0];
                    errorMessageCipher[constants[101]] = (byte) constants[86];
                    errorMessageCipher[constants[112]] = (byte) constants[0];
                    errorMessageCipher[constants[99]] = (byte) constants[120];
                    errorMessageCipher[constants[115]] = (byte) constants[0];
                    errorMessageCipher[constants[35]] = (byte) constants[90];
                    errorMessageCipher[constants[116]] = (byte) constants[0];
                    errorMessageCipher[constants[108]] = (byte) constants[117];
                    errorMessageCipher[constants[52]] = (byte) constants[0];
                    errorMessageCipher[constants[80]] = (byte) constants[87];
                    errorMessageCipher[constants[117]] = (byte) constants[0];
                    errorMessageCipher[constants[118]] = (byte) constants[107];
                    errorMessageCipher[constants[119]] = (byte) constants[0];
                    errorMessageCipher[constants[37]] = (byte) constants[108];
                    errorMessageCipher[constants[81]] = (byte) constants[0];
                    errorMessageCipher[constants[84]] = (byte) constants[117];
                    errorMessageCipher[constants[39]] = (byte) constants[0];
                    errorMessageCipher[constants[89]] = (byte) constants[27];
                    errorMessageCipher[constants[50]] = (byte) constants[0];
                    errorMessageCipher[constants[41]] = (byte) constants[30];
                    errorMessageCipher[constants[96]] = (byte) constants[0];
                    errorMessageCipher[constants[94]] = (byte) constants[101];
                    errorMessageCipher[constants[91]] = (byte) constants[0];
                    errorMessageCipher[constants[120]] = (byte) constants[93];
                    errorMessageCipher[constants[103]] = (byte) constants[0];
                    errorMessageCipher[constants[122]] = (byte) constants[105];
                    errorMessageCipher[constants[79]] = (byte) constants[0];
                    errorMessageCipher[constants[123]] = (byte) constants[103];
                    errorMessageCipher[constants[124]] = (byte) constants[0];
                    errorMessageCipher[constants[125]] = (byte) constants[100];
                    errorMessageCipher[constants[126]] = (byte) constants[0];
                    errorMessageCipher[constants[127]] = (byte) constants[118];
                    errorMessageCipher[constants[128]] = (byte) constants[0];
                    errorMessageCipher[constants[76]] = (byte) constants[94];
                    errorMessageCipher[constants[27]] = (byte) constants[0];
                    errorMessageCipher[constants[95]] = (byte) constants[108];
                    errorMessageCipher[constants[77]] = (byte) constants[0];
                    errorMessageCipher[constants[98]] = (byte) constants[104];
                    errorMessageCipher[constants[78]] = (byte) constants[0];
                    errorMessageCipher[constants[38]] = (byte) constants[89];
                    errorMessageCipher[constants[36]] = (byte) constants[0];
                    errorMessageCipher[constants[105]] = (byte) constants[36];
                    errorMessageCipher[constants[97]] = (byte) constants[0];
                    errorMessageCipher[constants[85]] = (byte) constants[89];
                    errorMessageCipher[constants[87]] = (byte) constants[0];
                    errorMessageCipher[constants[83]] = (byte) constants[72];
                    errorMessageCipher[constants[121]] = (byte) constants[0];
                    errorMessageCipher[constants[93]] = (byte) constants[72];
                    String errorMessageCipherHex = StringDecoder.bytesToString(errorMessageCipher);
                    String popup = StringDecoder.decryptBlowfish(errorHostKeyHex, errorMessageCipherHex);
                    GameCanvas.showPopup(popup);
                }
            } catch (Exception e) {
                // Any other failure is ignored and the next round retries.
            }
        }
    }

    /**
     * Builds the constants table before creating the messages list. The static initialiser calls
     * it, and calling it again after clears restores both.
     */
    public static void cinitclone() {
        initConstants();
        messages = new ServerList();
    }

    /**
     * Opens a plain socket and returns null on any exception, such as an unknown host or a refused
     * connection, so callers must check for null.
     */
    public static Socket openSocket(String host, int port) {
        try {
            return new Socket(host, port);
        } catch (Exception ex) {
            return null;
        }
    }

    /**
     * Fills all 129 entries, indexes 0 to 128, from expressions built out of string lengths, xor
     * and shifts. In Java, + and - bind tighter than <<, which binds tighter than ^ and &. That
     * order decides every value below.
     */
    private static void initConstants() {
        constants = new int[129];
        // 0x54 ^ 0x7b and 0x17 ^ 0x38 are both 0x2f, and 0x2f & ~0x2f is 0.
        constants[0] = (0x54 ^ 0x7b) & ~(0x17 ^ 0x38);
        // " ".length() is 1, so this is -1, the frame value meaning no overlay.
        constants[1] = -" ".length();
        constants[2] = 0x97 ^ 0x90;
        // 1, used as the autoflush flag, the next-step increment and the true side of every
        // boolean-to-int ternary.
        constants[3] = " ".length();
        constants[4] = 0x6a ^ 0x63;
        // 1 << 1, or 2, the divisor that makes overlay frames last two ticks.
        constants[5] = " ".length() << " ".length();
        constants[6] = "   ".length();
        // 1 << (1 << (1 << 1)) is 1 << 4, or 16. 0x97 ^ 0x82 is 21, and 16 ^ 21 is 5, which
        // shifted left once gives 10.
        constants[7] = (" ".length() << (" ".length() << (" ".length() << " ".length())) ^ (0x97 ^ 0x82)) << " ".length();
        constants[8] = " ".length() << (" ".length() << " ".length());
        constants[9] = 9 ^ 0xc;
        constants[10] = 0x26 ^ 0x2d;
        constants[11] = "   ".length() << " ".length();
        constants[12] = ((0x80 ^ 0x8b) << " ".length() ^ (0xcb ^ 0xc2)) << " ".length();
        // The sum 63 + 121 - 141 + 86 is 129. 0x92 ^ 0x85 is 23, and 23 << 3 is 184. Then 129 ^
        // 184 gives 57, showing the shift binding before the xor.
        constants[13] = 63 + 121 - 141 + 86 ^ (0x92 ^ 0x85) << "   ".length();
        constants[14] = 0x64 ^ 0x6b;
        constants[15] = 8 ^ 5;
        constants[16] = 10 + 211 - 9 + 35 << (" ".length() << " ".length());
        constants[17] = 0x8e ^ 0xaf;
        constants[18] = 10 + 257 - 83 + 81 << (" ".length() << " ".length());
        constants[19] = 0x7e ^ 0x61;
        constants[20] = (46 + 190 - -254 + 131 << " ".length()) + ((0x58 ^ 0x5d) << ("   ".length() << " ".length())) - (205 + 324 - 314 + 258 << " ".length()) + (228 + 181 - 255 + 521);
        constants[21] = 0x47 ^ 0x5c;
        constants[22] = ("   ".length() << (" ".length() << (" ".length() << " ".length()))) + ((0x43 ^ 0x56) << (" ".length() << " ".length())) - (0x62 ^ 0x29) + ("   ".length() << (0x6a ^ 0x6f)) << "   ".length();
        constants[23] = "   ".length() << "   ".length();
        // 1 << (1 << (1 << 1)) reduces to 1 << 4, or 16.
        constants[24] = " ".length() << (" ".length() << (" ".length() << " ".length()));
        constants[25] = (0x31 ^ 0x3c) << (" ".length() << " ".length());
        constants[26] = (0xe2 ^ 0xb5) << " ".length() ^ 134 + 144 - 242 + 123;
        constants[27] = ((0x52 ^ 0x59) << (" ".length() << " ".length()) ^ (0xaa ^ 0xb7)) << " ".length();
        constants[28] = "   ".length() << (" ".length() << (" ".length() << " ".length()));
        constants[29] = " ".length() << "   ".length();
        constants[30] = ((0xac ^ 0x8b) << (" ".length() << " ".length()) ^ 73 + 94 - 105 + 93) << "   ".length();
        constants[31] = 5 ^ 0x36;
        constants[32] = "   ".length() << (" ".length() << " ".length());
        constants[33] = (0xc3 ^ 0xc4) << " ".length();
        constants[34] = (0x78 ^ 0x63) << " ".length();
        constants[35] = 0x16 ^ 0x53;
        constants[36] = ((0xb2 ^ 0xa5) << "   ".length() ^ 38 + 21 - -65 + 57) << "   ".length();
        constants[37] = 0x25 ^ 0x68;
        constants[38] = 26 + 146 - 131 + 192 ^ (0x1e ^ 0x59) << " ".length();
        constants[39] = (0x61 ^ 0x3e ^ (0x8b ^ 0xa6) << " ".length()) << (" ".length() << (" ".length() << " ".length()));
        constants[40] = " ".length() << (0x6c ^ 0x69) ^ (0x36 ^ 0x63);
        constants[41] = 0x48 ^ 0x1b;
        constants[42] = 61 + 12 - -74 + 4 ^ (0xcc ^ 0x8f) << " ".length();
        constants[43] = (0x39 ^ 0x30) << " ".length();
        constants[44] = (0x65 ^ 0xc) << " ".length() ^ 106 + 97 - 137 + 127;
        constants[45] = (0x3b ^ 0x3e) << (" ".length() << " ".length());
        constants[46] = (0x67 ^ 0x78) << " ".length() ^ (0xbb ^ 0x90);
        constants[47] = (0x6a ^ 0x51) << " ".length();
        constants[48] = (60 + 127 - 138 + 124 ^ (0x34 ^ 0x67) << " ".length()) << " ".length();
        constants[49] = 0x49 ^ 0x5e;
        constants[50] = ((0x5c ^ 0x51) << "   ".length() ^ (0xc0 ^ 0x81)) << " ".length();
        constants[51] = 0x3d ^ 0x24;
        constants[52] = (0x84 ^ 0x8d) << "   ".length();
        constants[53] = (0xbe ^ 0xb3) << " ".length();
        constants[54] = (0x4f ^ 0x48) << (" ".length() << " ".length());
        constants[55] = 0x7b ^ 8 ^ (0xf3 ^ 0xc4) << " ".length();
        constants[56] = ((0xf ^ 0x22) << " ".length() ^ (0x67 ^ 0x24)) << " ".length();
        constants[57] = (0x4b ^ 0x44) << " ".length();
        constants[58] = (0x5e ^ 0x43) << (" ".length() << " ".length()) ^ (0x76 ^ 0x29);
        constants[59] = " ".length() << (0x50 ^ 0x55);
        constants[60] = 0x96 ^ 0xbd ^ (0xb9 ^ 0xb6) << " ".length();
        constants[61] = ((0x36 ^ 0x61) << " ".length() ^ 47 + 77 - 52 + 119) << " ".length();
        constants[62] = (0x5b ^ 0x4e) << "   ".length() ^ 83 + 48 - 39 + 47;
        constants[63] = (0x84 ^ 0x8d) << (" ".length() << " ".length());
        constants[64] = 0x4c ^ 0x69;
        constants[65] = (0xbf ^ 0xac) << " ".length();
        constants[66] = " ".length() << "   ".length() ^ (0x62 ^ 0x4d);
        constants[67] = (0x21 ^ 0x7e ^ (0x6b ^ 0x46) << " ".length()) << "   ".length();
        constants[68] = (0x7a ^ 0x59) << " ".length() ^ (0x1a ^ 0x75);
        constants[69] = (0x4d ^ 0x58) << " ".length();
        constants[70] = (0xa1 ^ 0xaa) << (" ".length() << " ".length());
        constants[71] = 66 + 57 - -115 + 1 ^ (0xdd ^ 0xbc) << " ".length();
        constants[72] = 9 ^ 0x34;
        constants[73] = ((0x36 ^ 0x61) << " ".length() ^ 177 + 124 - 231 + 115) << " ".length();
        constants[74] = 0x4b ^ 0x1c ^ (0xa7 ^ 0xa8) << "   ".length();
        constants[75] = ((0x6e ^ 0x41) << (" ".length() << " ".length())) + (79 + 177 - 107 + 84 << " ".length()) - ((0x21 ^ 0x12) << (" ".length() << " ".length())) + (0x75 ^ 0x42) << (" ".length() << (" ".length() << " ".length()));
        constants[76] = (0xac ^ 0xa9) << (" ".length() << " ".length()) ^ (0x6c ^ 0x19);
        constants[77] = (0x4f ^ 0x18 ^ (0x6a ^ 0x4d) << " ".length()) << (" ".length() << " ".length());
        constants[78] = (0x64 ^ 0x57) << " ".length();
        constants[79] = ((0x71 ^ 0x7a) << (" ".length() << " ".length()) ^ " ".length()) << " ".length();
        constants[80] = 0xd1 ^ 0x82 ^ (0x25 ^ 0x28) << " ".length();
        constants[81] = ((0xa7 ^ 0xa0) << (" ".length() << " ".length()) ^ (4 ^ 0x3f)) << " ".length();
        constants[82] = (0x34 ^ 0x11 ^ (0x8a ^ 0x8d) << (" ".length() << " ".length())) << " ".length();
        constants[83] = 0xeb ^ 0x86;
        constants[84] = 173 + 59 - 139 + 108 ^ (0x83 ^ 0xc0) << " ".length();
        constants[85] = 0x17 ^ 0x7c;
        constants[86] = 0x8d ^ 0xba;
        constants[87] = ((0x2e ^ 0x39) << " ".length() ^ (7 ^ 0x32)) << (" ".length() << " ".length());
        constants[88] = 0x15 ^ 0x66;
        constants[89] = 7 ^ 0x56;
        constants[90] = (0x6a ^ 0x6d) << (0x7e ^ 0x7b) ^ 40 + 48 - 0 + 63;
        constants[91] = (0xf ^ 0x24) << " ".length();
        constants[92] = 0xdf ^ 0xa6;
        constants[93] = 0x4c ^ 0x23;
        constants[94] = 0x7e ^ 0x13 ^ (0x74 ^ 0x73) << "   ".length();
        constants[95] = 0x3c ^ 0x5f;
        constants[96] = (0x17 ^ 2) << (" ".length() << " ".length());
        constants[97] = (0x11 ^ 0x24) << " ".length();
        constants[98] = 0xf4 ^ 0x91;
        constants[99] = 0x47 ^ 4;
        constants[100] = 0x69 ^ 0x18;
        constants[101] = 185 + 116 - 108 + 8 ^ (0x8c ^ 0x9d) << "   ".length();
        constants[102] = (0x68 ^ 0x67) << "   ".length();
        constants[103] = (0x6f ^ 0x64) << "   ".length();
        constants[104] = (3 + 10 - -94 + 20 ^ (0xad ^ 0x9c) << " ".length()) << (" ".length() << " ".length());
        constants[105] = (0xf6 ^ 0x95) << " ".length() ^ 83 + 15 - 12 + 89;
        constants[106] = (0x6b ^ 0x56) << " ".length();
        constants[107] = (0x30 ^ 0x37) << (" ".length() << (" ".length() << " ".length()));
        constants[108] = 25 + 69 - 84 + 117 ^ (0x7e ^ 0x79) << "   ".length();
        constants[109] = (0xa1 ^ 0xbc) << " ".length();
        constants[110] = 0x7d ^ 0x54 ^ (0xce ^ 0xc7) << " ".length();
        constants[111] = (107 + 50 - 105 + 81 ^ (0xe9 ^ 0xac) << " ".length()) << (" ".length() << " ".length());
        constants[112] = (37 + 153 - 182 + 155 ^ (0x72 ^ 0x33) << " ".length()) << " ".length();
        constants[113] = 0x93 ^ 0xac;
        constants[114] = " ".length() << ("   ".length() << " ".length());
        constants[115] = ((0xd6 ^ 0x83) << " ".length() ^ 63 + 61 - -53 + 10) << (" ".length() << " ".length());
        constants[116] = (27 + 44 - -44 + 24 ^ (0x80 ^ 0x95) << "   ".length()) << " ".length();
        constants[117] = (0x4d ^ 0x68) << " ".length();
        constants[118] = 0x78 ^ 0x57 ^ (7 ^ 0x1e) << (" ".length() << " ".length());
        constants[119] = (0x8d ^ 0x9e) << (" ".length() << " ".length());
        constants[120] = 0x4c ^ 0x1b;
        constants[121] = (0x3c ^ 0xb) << " ".length();
        constants[122] = 220 + 175 - 176 + 14 ^ (0x28 ^ 0x23) << (" ".length() << (" ".length() << " ".length()));
        constants[123] = 0x3e ^ 0x2d ^ (0x7b ^ 0x72) << "   ".length();
        constants[124] = ((0x9e ^ 0xa7) << " ".length() ^ (0xea ^ 0x8f)) << (" ".length() << " ".length());
        constants[125] = 0xcb ^ 0x96;
        constants[126] = (8 ^ 0x27) << " ".length();
        constants[127] = 0x63 ^ 0x3c;
        constants[128] = "   ".length() << ((0x64 ^ 0x73) << "   ".length() ^ 133 + 182 - 268 + 142);
    }

    /**
     * Plain int equality. Byte arguments, such as the lookup-table entries, widen to int first.
     */
    private static boolean intsEqual(int a, int b) {
        return a == b;
    }

    /**
     * True when a is greater than or equal to b. Used for the phase lower bound and the frame
     * wrap-around.
     */
    private static boolean isAtLeast(int a, int b) {
        return a >= b;
    }

    /**
     * Strict less-than, the bound test for each counting loop in this class.
     */
    private static boolean isLess(int a, int b) {
        return a < b;
    }

    /**
     * True when a is less than or equal to b. Used for the upper end of the phase range.
     */
    private static boolean isAtMost(int a, int b) {
        return a <= b;
    }

    /**
     * Non-null test for paths, selections, definitions and frame sets.
     */
    private static boolean isPresent(Object o) {
        return o != null;
    }

    /**
     * Null test. updateTarget uses it to decide whether a frame set still has to be chosen.
     */
    private static boolean isAbsent(Object o) {
        return o == null;
    }

    /**
     * True for any nonzero int. Combined with the 1-or-0 ternaries, it stands for a boolean test.
     */
    private static boolean isNonZero(int a) {
        return a != 0;
    }

    /**
     * True only for 0. Used with frameTick % 2 and with the flag ternaries.
     */
    private static boolean isZero(int a) {
        return a == 0;
    }

    /**
     * True for 0 and above, so the -1 frame left by resetAll fails it.
     */
    private static boolean isNonNegative(int a) {
        return a >= 0;
    }

    /**
     * Strictly above zero, so cursor index 0 never matches a tile.
     */
    private static boolean isPositive(int a) {
        return a > 0;
    }

    private static boolean notEquals(int a, int b) {
        return a != b;
    }

    /**
     * Resets every static field. Afterwards, updateTarget, render, resetAll and pollServer throw
     * NullPointerException on the constants table, the constructor throws on tileDefs, and
     * pollServer returns at once because running is false, until cinitclone runs again and
     * tileDefs is refilled.
     */
    public static void clears() {
        tileDefs = null;
        running = false;
        verified = false;
        messages = null;
        flushPending = false;
        constants = null;
    }
}
