/*
 * Runs two kinds of screen-wide particle effects and, separately, a static polling loop that pulls
 * an item table and chat messages from a server. An instance of kind 1 or 3 fills its particle
 * list in the constructor. The game then calls init once per tick to move every particle and
 * respawn the ones that leave the view, and handlePacket to draw them from shared tile strips.
 * Those strips are built lazily from images loaded once by the static initializer. Positions are
 * kept in tenths of a pixel in world space and converted with World.worldX and World.worldY when
 * drawn. fetchData is driven by the loaded, authorized and greeted flags; its host, charsets,
 * separators and error texts are rebuilt from the constants table, which initConstants must fill
 * before anything else reads it.
 */
package app.net8;

import java.io.BufferedReader;
import java.io.EOFException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;

import javax.microedition.lcdui.Image;

/**
 * A SocketClient3 whose init override advances the particles by one tick and whose handlePacket
 * override draws them; only kinds 1 and 3 have branches, so any other kind moves and draws
 * nothing.
 */
public final class SceneEffect extends SocketClient3 {
    /**
     * Tile strip for the falling kind, shared by every instance. The first kind 1 constructor
     * builds it from flameImage with the arguments 16 and 10, and clears sets it back to null.
     */
    private static TileStrip flameSheet;
    /**
     * Tile strip for kind 3, shared like flameSheet and built on the first kind 3 construction
     * from sparkImage with the arguments 5 and 5.
     */
    private static TileStrip sparkSheet;
    /**
     * Loaded by initStatics from a path decrypted at run time; it must be set before the first
     * kind 3 effect is built, because that is when sparkSheet is made from it.
     */
    private static Image sparkImage;
    /**
     * Loaded by initStatics just after sparkImage and used only when the first kind 1 effect
     * builds flameSheet.
     */
    private static Image flameImage;
    /**
     * Selects the behaviour in the constructor, init and handlePacket. This initial value is read
     * from the constants table, which works only because the static block has already filled it;
     * the constructor then overwrites it.
     */
    private byte kind = (byte)constants[0];
    /**
     * How many particles init moves and handlePacket draws. Both loops index the particle list
     * from 0 up to this value, so it must never exceed the list size.
     */
    private int count = constants[0];
    /**
     * Per-instance particle list, filled once in the constructor; particles are reused through
     * placeAt instead of being removed or added later.
     */
    private ServerLink6 particles = new ServerLink6();
    /**
     * Keeps fetchData looping while true. The loop clears it only after a full item table has been
     * parsed, saved and shown, so every failure leads to another pass.
     */
    public static boolean loaded;
    /**
     * Result of the last reply check in fetchData. While it stays true, later passes skip sending
     * the handshake line but still read and check the reply line.
     */
    public static boolean authorized;
    /**
     * Receives the trimmed message parts split from the server's message line. initStatics creates
     * a fresh list and clears sets it to null.
     */
    public static ServerLink6 messages;
    /**
     * Set once the handshake has been written; until then each fetchData pass first calls
     * GameCanvas.showRetry.
     */
    public static boolean greeted;
    /**
     * Integer table used as both indexes and values when the byte arrays for keys, texts and paths
     * are built. initConstants fills it and clears drops it.
     */
    private static int[] constants;

    static {
        // Registration runs first, and then initStatics. initStatics has to complete before any
        // constructor runs, because the instance field initializers above already index constants.
        Static.regClass(145);
        initStatics();
    }

    /**
     * Seeds the particle list for one effect. Kind 1 also caps count at ten, and both kinds build
     * their shared tile strip on first use; the boolean parameter is not read here.
     */
    public SceneEffect(byte kind, boolean flag, int count) {
        super();
        this.kind = kind;
        this.count = count;
        switch(kind) {
            case 1: {
                // the falling kind always spawns ten particles; a larger count is cut to them
                count = 10;
                // Worked example: a count of 25 becomes 10, and a count of 6 stays 6. In the
                // second case ten particles are still created below, but only the first six are
                // moved and drawn.
                this.count = Math.min(this.count, count);
                // Built once and then shared; later kind 1 effects reuse the strip even though
                // they are separate instances.
                if(SceneEffect.flameSheet == null) {
                    SceneEffect.flameSheet = new TileStrip(SceneEffect.flameImage, 16, 10);
                }

                break;
            }
            case 3: {
                // Same lazy pattern as flameSheet; sparkImage must already be loaded or the strip
                // is built from a null image.
                if(SceneEffect.sparkSheet == null) {
                    SceneEffect.sparkSheet = new TileStrip(SceneEffect.sparkImage, 5, 5);
                }

                break;
            }
        }

        int i;
        // The loop bound is the local count, which is ten for kind 1 and the caller's value for
        // any other kind, so the list can hold more particles than this.count.
        for(i = 0; i < count; ++i) {
            // Places the particle on a 5-pixel grid starting 20 pixels left of and above the view.
            // Horizontally it spans screenWidth + 40 pixels, so with a width of 240 the random
            // slot picks from 280 / 5 = 56 steps. The sum is multiplied by 10 to store tenths of a
            // pixel.
            Particle particle = new Particle((World.worldX - 20 + ConnectionWorker4.randomInt((GameCanvas.screenWidth + 40) / 5) * 5) * 10, (World.worldY - 20 + ConnectionWorker4.randomInt(GameCanvas.screenHeight / 5) * 5) * 10);
            // limit acts as the layer number. Kind 3 draws only particles with limit above zero
            // and uses limit as the row of its strip, so the two kinds draw limit from different
            // random ranges.
            if(intsEqual(kind, 3)) {
                particle.limit = ConnectionWorker4.randomInt(3);
            }
            else {
                particle.limit = ConnectionWorker4.randomInt(4);
            }

            // The cycle length is 16 plus a multiple of 4, so retries / 4 in handlePacket always
            // divides evenly into four frame slots. For example, retries 20 gives 5 ticks per
            // frame.
            particle.retries = 16 + (ConnectionWorker4.randomInt(3) << 2);
            // Horizontal drift per tick for kind 1; init adds cursor * 10 tenths, i.e. one pixel
            // left, none, or one pixel right per tick.
            particle.cursor = ConnectionWorker4.randomRange(-1, 1);
            // Random starting point inside the cycle, so particles do not all show the same frame
            // at once; init wraps this counter back to zero when it reaches retries.
            particle.timeout = ConnectionWorker4.randomInt(particle.retries);
            this.particles.addElement(particle);
        }
    }

    // a > b
    private static boolean intGreater(int a, int b) {
        return a > b;
    }

    // a < b
    private static boolean intLess(int a, int b) {
        return a < b;
    }

    // a >= b
    private static boolean intGreaterOrEqual(int a, int b) {
        return a >= b;
    }

    // a <= b
    private static boolean intLessOrEqual(int a, int b) {
        return a <= b;
    }

    @Override
    public final void handlePacket(GameCanvas3 g) {
        // Undoes whatever translation the caller left on the graphics, so the positions computed
        // below are plain screen pixels.
        g.translate(-g.getOriginX(), -g.getOriginY());
        // The clip reaches 200 pixels above the top of the screen, so sprites whose top edge is
        // above row zero are still drawn.
        g.setClip(0, -200, GameCanvas.screenWidth, GameCanvas.screenHeight + 200);
        switch(this.kind) {
            case 1: {
                // Only the first this.count particles are drawn, matching the range that init
                // moves.
                for(int i = 0; i < this.count; i++) {
                    Particle particle = (Particle)this.particles.elementAt(i);
                    // Frame = timeout / (retries / 4). With retries 24 and timeout 17 that is 17 /
                    // 6 = 2. Dividing by 10 turns tenths into pixels, and subtracting the world
                    // offset maps world to screen. The last three arguments are fixed for this
                    // kind.
                    SceneEffect.flameSheet.drawRow(particle.timeout / (particle.retries / 4), particle.originX / 10 - World.worldX, particle.originY / 10 - World.worldY, 0, 3, g);
                }

                return;
            }
            case 3: {
                for(int i = 0; i < this.count; i++) {
                    Particle particle = (Particle)this.particles.elementAt(i);
                    // Layer zero particles are still moved by init but never drawn here.
                    if(!isPositive(particle.limit)) {
                        continue;
                    }

                    // World.update runs before Walker.current is read, once for every drawn
                    // particle rather than once per frame.
                    World.update();
                    // Created on demand so the offset line below never dereferences a null walker.
                    if(isNull(Walker.current)) {
                        Walker.current = new Walker();
                    }

                    // Parallax shift: the walker's x is scaled by (2 - limit) * 20 / 120. With x =
                    // 600 and limit 1 that is 600 * 1 * 20 / 120 = 100 pixels; with limit 2 the
                    // shift is zero, so that layer moves with the world.
                    int offsetX = Walker.current.x * (2 - particle.limit) * 20 / 120 - World.worldX;
                    // The strip row equals the layer, and the same parallax shift is added to the
                    // particle's own x in pixels.
                    SceneEffect.sparkSheet.drawRow(particle.limit, offsetX + particle.originX / 10, particle.originY / 10 - World.worldY, 2, 0, g);
                }
            }
        }
    }

    @Override
    public final void init() {
        // One animation tick. Kind 1 falls with drift and cycles frames, while kind 3 falls
        // diagonally with speed set by its layer and wraps sideways.
        switch(this.kind) {
            case 1: {
                for(int i = 0; i < this.count; i++) {
                    Particle particle = (Particle)this.particles.elementAt(i);
                    // Adds 10 tenths, so kind 1 falls exactly one pixel per tick whatever its
                    // layer.
                    particle.originY += 10;
                    particle.originX += particle.cursor * 10;
                    // Advances the frame counter; together with the wrap below it keeps timeout
                    // between 0 and retries - 1 once the first tick has run.
                    particle.timeout += 1;
                    if(intGreaterOrEqual(particle.timeout, particle.retries)) {
                        particle.timeout = 0;
                    }

                    // respawn once the particle leaves the visible area
                    if(!intLessOrEqual(particle.originY / 10, World.worldY + GameCanvas.screenHeight - (3 - particle.limit) * 40) || !intGreaterOrEqual(particle.originX / 10, World.worldX - GameCanvas.halfWidth) || intGreater(particle.originX / 10, World.worldX + GameCanvas.screenWidth + GameCanvas.halfWidth)) {
                        // The bottom edge depends on the layer: for a screen height of 320 and
                        // limit 1, the particle resets once it passes worldY + 320 - 2 * 40 =
                        // worldY + 240. A splash is spawned only when the particle's y in pixels
                        // is above 24.
                        if(intGreater(particle.originY / 10, 24)) {
                            // The splash position adds the world offset to the particle's pixel
                            // position, and the same pair is passed to ServerLink below.
                            int x = particle.originX / 10 + World.worldX;
                            int y = particle.originY / 10 + World.worldY;
                            Particle splash = new Particle(x, y);
                            // The splash gets a fixed 200-tick cycle instead of the random 16 to
                            // 24 used by falling particles.
                            splash.retries = 200;
                            ConnectionWorker4.randomInt(4);
                            // The splash is handed to a ServerLink built with this effect; the new
                            // object is not kept in this method.
                            new ServerLink(this, splash, x, y);
                        }

                        // The same particle object is repositioned rather than replaced, so the
                        // list size and this.count stay unchanged.
                        this.placeAt(particle);
                    }
                }

                return;
            }
            case 3: {
                for(int i = 0; i < this.count; i++) {
                    Particle particle = (Particle)this.particles.elementAt(i);
                    // Deeper layers fall faster: limit 0 moves 5 tenths (half a pixel) per tick,
                    // while limit 2 moves 15 tenths.
                    particle.originY += (particle.limit + 1) * 5;
                    // Shift binds looser than plus, so this adds (limit + 1) * 2 tenths; limit 2
                    // drifts 6 tenths, i.e. 0.6 pixels, right per tick.
                    particle.originX += particle.limit + 1 << 1;
                    // The respawn line is (3 - limit) * 30 pixels above the bottom of the view.
                    // With a height of 320 and limit 1, that gives worldY + 260.
                    if(intGreater(particle.originY / 10, World.worldY + GameCanvas.screenHeight - (3 - particle.limit) * 30)) {
                        this.placeAt(particle);
                    }

                    // The same parallax formula as handlePacket, but here it is driven by
                    // World.worldX rather than the walker's x.
                    int parallax = World.worldX * (2 - particle.limit) * 20 / 120;
                    // Wraps sideways instead of respawning: a particle more than 10 pixels left of
                    // the view jumps right by screenWidth + 20 pixels, stored as tenths.
                    if(intLess(particle.originX / 10 + parallax, World.worldX - 10)) {
                        particle.originX += (GameCanvas.screenWidth + 20) * 10;
                    }

                    // Mirror of the left wrap; both tests include the parallax shift, so the wrap
                    // matches the drawn position.
                    if(intGreater(particle.originX / 10 + parallax, World.worldX + GameCanvas.screenWidth + 10)) {
                        particle.originX -= (GameCanvas.screenWidth + 20) * 10;
                    }
                }
            }
        }
    }

    /**
     * Respawns a particle on a random 5-pixel grid. x uses the same span as the constructor, but y
     * starts half a screen above the view rather than 20 pixels above it, so respawned particles
     * enter from higher up. A new layer is drawn from the kind's range, while retries, cursor and
     * timeout keep their values.
     */
    private void placeAt(Particle particle) {
        particle.originX = (World.worldX - 20 + ConnectionWorker4.randomInt((GameCanvas.screenWidth + 40) / 5) * 5) * 10;
        particle.originY = (World.worldY - GameCanvas.halfHeight + ConnectionWorker4.randomInt(GameCanvas.screenHeight / 5) * 5) * 10;
        if(intsEqual(this.kind, 3)) {
            particle.limit = ConnectionWorker4.randomInt(3);
        }
        else {
            particle.limit = ConnectionWorker4.randomInt(4);
        }
    }

    // a == b
    private static boolean intsEqual(int a, int b) {
        return a == b;
    }

    // Polls the server until the item table has been received and applied.
    public static void fetchData() {
        // Each pass is one full attempt: sleep, connect, check the reply, then read messages and
        // items. Only a complete item import clears loaded, and every exception ends just the
        // current pass.
        while(SceneEffect.loaded) {
            try {
                // The retry screen is shown on each pass until a handshake has been sent once.
                if(!SceneEffect.greeted) {
                    GameCanvas.showRetry();
                }

                // The pause comes before the connection, so even the first attempt waits 3120 ms.
                Thread.sleep(3120L);
                // Builds the key for the host text. The array alternates fixed filler slots with
                // content slots, and every index and value is taken from the constants table.
                byte[] hostKeyBytes = new byte[constants[2]];
                hostKeyBytes[constants[0]] = (byte) constants[0];
                hostKeyBytes[constants[10]] = (byte) constants[16];
                hostKeyBytes[constants[8]] = (byte) constants[0];
                hostKeyBytes[constants[6]] = (byte) constants[17];
                hostKeyBytes[constants[7]] = (byte) constants[0];
                hostKeyBytes[constants[3]] = (byte) constants[18];
                hostKeyBytes[constants[19]] = (byte) constants[0];
                hostKeyBytes[constants[20]] = (byte) constants[21];
                hostKeyBytes[constants[22]] = (byte) constants[0];
                hostKeyBytes[constants[23]] = (byte) constants[24];
                hostKeyBytes[constants[1]] = (byte) constants[0];
                hostKeyBytes[constants[25]] = (byte) constants[26];
                hostKeyBytes[constants[27]] = (byte) constants[0];
                hostKeyBytes[constants[28]] = (byte) constants[26];
                hostKeyBytes[constants[29]] = (byte) constants[0];
                hostKeyBytes[constants[30]] = (byte) constants[31];
                // Turns the key bytes into a string; the same bytesToString and decryptBlowfish
                // pairing is used for every text below.
                String hostKey = Decoder.bytesToString(hostKeyBytes);
                // Encrypted host name. Its length and layout come from the constants table, and it
                // is decrypted with hostKey on the line after the array is filled.
                byte[] hostBytes = new byte[constants[21]];
                hostBytes[constants[0]] = (byte) constants[0];
                hostBytes[constants[10]] = (byte) constants[32];
                hostBytes[constants[8]] = (byte) constants[0];
                hostBytes[constants[6]] = (byte) constants[33];
                hostBytes[constants[7]] = (byte) constants[0];
                hostBytes[constants[3]] = (byte) constants[34];
                hostBytes[constants[19]] = (byte) constants[0];
                hostBytes[constants[20]] = (byte) constants[35];
                hostBytes[constants[22]] = (byte) constants[0];
                hostBytes[constants[23]] = (byte) constants[36];
                hostBytes[constants[1]] = (byte) constants[0];
                hostBytes[constants[25]] = (byte) constants[37];
                hostBytes[constants[27]] = (byte) constants[0];
                hostBytes[constants[28]] = (byte) constants[38];
                hostBytes[constants[29]] = (byte) constants[0];
                hostBytes[constants[30]] = (byte) constants[31];
                hostBytes[constants[2]] = (byte) constants[0];
                hostBytes[constants[39]] = (byte) constants[24];
                hostBytes[constants[40]] = (byte) constants[0];
                hostBytes[constants[41]] = (byte) constants[16];
                hostBytes[constants[4]] = (byte) constants[0];
                hostBytes[constants[42]] = (byte) constants[43];
                hostBytes[constants[44]] = (byte) constants[0];
                hostBytes[constants[45]] = (byte) constants[46];
                hostBytes[constants[14]] = (byte) constants[0];
                hostBytes[constants[47]] = (byte) constants[48];
                hostBytes[constants[49]] = (byte) constants[0];
                hostBytes[constants[50]] = (byte) constants[43];
                hostBytes[constants[51]] = (byte) constants[0];
                hostBytes[constants[52]] = (byte) constants[53];
                hostBytes[constants[15]] = (byte) constants[0];
                hostBytes[constants[54]] = (byte) constants[55];
                hostBytes[constants[56]] = (byte) constants[0];
                hostBytes[constants[57]] = (byte) constants[58];
                hostBytes[constants[59]] = (byte) constants[0];
                hostBytes[constants[60]] = (byte) constants[36];
                hostBytes[constants[61]] = (byte) constants[0];
                hostBytes[constants[62]] = (byte) constants[48];
                hostBytes[constants[63]] = (byte) constants[0];
                hostBytes[constants[64]] = (byte) constants[17];
                hostBytes[constants[5]] = (byte) constants[0];
                hostBytes[constants[65]] = (byte) constants[43];
                hostBytes[constants[66]] = (byte) constants[0];
                hostBytes[constants[55]] = (byte) constants[35];
                hostBytes[constants[67]] = (byte) constants[0];
                hostBytes[constants[68]] = (byte) constants[69];
                hostBytes[constants[70]] = (byte) constants[0];
                hostBytes[constants[71]] = (byte) constants[69];
                String host = Decoder.decryptBlowfish(hostKey, Decoder.bytesToString(hostBytes));
                // The port is also read from the table, so changing the port means changing the
                // expression for that entry in initConstants.
                int port = constants[72];
                // try-with-resources closes the socket at the end of the pass, whether it succeeds
                // or throws. A null socket is allowed by the language here and is simply not
                // closed, but the next line would then throw and land in the catch below.
                try(Socket socket = SocketFactory.open(host, port)) {
                    OutputStream outputStream = socket.getOutputStream();
                    // Key for the writer's charset name; the reader below uses byte-for-byte the
                    // same key and text, so both directions use one charset.
                    byte[] writerKeyBytes = new byte[constants[2]];
                    writerKeyBytes[constants[0]] = (byte) constants[0];
                    writerKeyBytes[constants[10]] = (byte) constants[26];
                    writerKeyBytes[constants[8]] = (byte) constants[0];
                    writerKeyBytes[constants[6]] = (byte) constants[73];
                    writerKeyBytes[constants[7]] = (byte) constants[0];
                    writerKeyBytes[constants[3]] = (byte) constants[74];
                    writerKeyBytes[constants[19]] = (byte) constants[0];
                    writerKeyBytes[constants[20]] = (byte) constants[26];
                    writerKeyBytes[constants[22]] = (byte) constants[0];
                    writerKeyBytes[constants[23]] = (byte) constants[21];
                    writerKeyBytes[constants[1]] = (byte) constants[0];
                    writerKeyBytes[constants[25]] = (byte) constants[26];
                    writerKeyBytes[constants[27]] = (byte) constants[0];
                    writerKeyBytes[constants[28]] = (byte) constants[17];
                    writerKeyBytes[constants[29]] = (byte) constants[0];
                    writerKeyBytes[constants[30]] = (byte) constants[75];
                    String writerKey = Decoder.bytesToString(writerKeyBytes);
                    byte[] writerCharsetBytes = new byte[constants[14]];
                    writerCharsetBytes[constants[0]] = (byte) constants[0];
                    writerCharsetBytes[constants[10]] = (byte) constants[55];
                    writerCharsetBytes[constants[8]] = (byte) constants[0];
                    writerCharsetBytes[constants[6]] = (byte) constants[76];
                    writerCharsetBytes[constants[7]] = (byte) constants[0];
                    writerCharsetBytes[constants[3]] = (byte) constants[77];
                    writerCharsetBytes[constants[19]] = (byte) constants[0];
                    writerCharsetBytes[constants[20]] = (byte) constants[74];
                    writerCharsetBytes[constants[22]] = (byte) constants[0];
                    writerCharsetBytes[constants[23]] = (byte) constants[78];
                    writerCharsetBytes[constants[1]] = (byte) constants[0];
                    writerCharsetBytes[constants[25]] = (byte) constants[79];
                    writerCharsetBytes[constants[27]] = (byte) constants[0];
                    writerCharsetBytes[constants[28]] = (byte) constants[24];
                    writerCharsetBytes[constants[29]] = (byte) constants[0];
                    writerCharsetBytes[constants[30]] = (byte) constants[80];
                    writerCharsetBytes[constants[2]] = (byte) constants[0];
                    writerCharsetBytes[constants[39]] = (byte) constants[81];
                    writerCharsetBytes[constants[40]] = (byte) constants[0];
                    writerCharsetBytes[constants[41]] = (byte) constants[58];
                    writerCharsetBytes[constants[4]] = (byte) constants[0];
                    writerCharsetBytes[constants[42]] = (byte) constants[82];
                    writerCharsetBytes[constants[44]] = (byte) constants[0];
                    writerCharsetBytes[constants[45]] = (byte) constants[69];
                    // The true argument turns on autoflush, so each println reaches the socket at
                    // once without an explicit flush.
                    PrintWriter writer = new PrintWriter(new OutputStreamWriter(outputStream, Decoder.decryptBlowfish(writerKey, Decoder.bytesToString(writerCharsetBytes))), true);
                    InputStream inputStream = socket.getInputStream();
                    // Same key bytes as writerKeyBytes.
                    byte[] readerKeyBytes = new byte[constants[2]];
                    readerKeyBytes[constants[0]] = (byte) constants[0];
                    readerKeyBytes[constants[10]] = (byte) constants[26];
                    readerKeyBytes[constants[8]] = (byte) constants[0];
                    readerKeyBytes[constants[6]] = (byte) constants[73];
                    readerKeyBytes[constants[7]] = (byte) constants[0];
                    readerKeyBytes[constants[3]] = (byte) constants[74];
                    readerKeyBytes[constants[19]] = (byte) constants[0];
                    readerKeyBytes[constants[20]] = (byte) constants[26];
                    readerKeyBytes[constants[22]] = (byte) constants[0];
                    readerKeyBytes[constants[23]] = (byte) constants[21];
                    readerKeyBytes[constants[1]] = (byte) constants[0];
                    readerKeyBytes[constants[25]] = (byte) constants[26];
                    readerKeyBytes[constants[27]] = (byte) constants[0];
                    readerKeyBytes[constants[28]] = (byte) constants[17];
                    readerKeyBytes[constants[29]] = (byte) constants[0];
                    readerKeyBytes[constants[30]] = (byte) constants[75];
                    String readerKey = Decoder.bytesToString(readerKeyBytes);
                    // Same encrypted charset bytes as writerCharsetBytes.
                    byte[] readerCharsetBytes = new byte[constants[14]];
                    readerCharsetBytes[constants[0]] = (byte) constants[0];
                    readerCharsetBytes[constants[10]] = (byte) constants[55];
                    readerCharsetBytes[constants[8]] = (byte) constants[0];
                    readerCharsetBytes[constants[6]] = (byte) constants[76];
                    readerCharsetBytes[constants[7]] = (byte) constants[0];
                    readerCharsetBytes[constants[3]] = (byte) constants[77];
                    readerCharsetBytes[constants[19]] = (byte) constants[0];
                    readerCharsetBytes[constants[20]] = (byte) constants[74];
                    readerCharsetBytes[constants[22]] = (byte) constants[0];
                    readerCharsetBytes[constants[23]] = (byte) constants[78];
                    readerCharsetBytes[constants[1]] = (byte) constants[0];
                    readerCharsetBytes[constants[25]] = (byte) constants[79];
                    readerCharsetBytes[constants[27]] = (byte) constants[0];
                    readerCharsetBytes[constants[28]] = (byte) constants[24];
                    readerCharsetBytes[constants[29]] = (byte) constants[0];
                    readerCharsetBytes[constants[30]] = (byte) constants[80];
                    readerCharsetBytes[constants[2]] = (byte) constants[0];
                    readerCharsetBytes[constants[39]] = (byte) constants[81];
                    readerCharsetBytes[constants[40]] = (byte) constants[0];
                    readerCharsetBytes[constants[41]] = (byte) constants[58];
                    readerCharsetBytes[constants[4]] = (byte) constants[0];
                    readerCharsetBytes[constants[42]] = (byte) constants[82];
                    readerCharsetBytes[constants[44]] = (byte) constants[0];
                    readerCharsetBytes[constants[45]] = (byte) constants[69];
                    BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream, Decoder.decryptBlowfish(readerKey, Decoder.bytesToString(readerCharsetBytes))));
                    // The handshake line is sent only while not authorized; greeted is set even if
                    // the reply later fails the check, which stops further retry screens.
                    if(!SceneEffect.authorized) {
                        writer.println(MenuScreen.handshakeMsg);
                        SceneEffect.greeted = true;
                    }

                    // The server's first line is the reply. At end of stream readLine returns null
                    // and trim throws, which is handled by the catch for the whole exchange.
                    String line = reader.readLine();
                    String reply = line.trim();
                    // Key for the expected reply text that follows.
                    byte[] replyKeyBytes = new byte[constants[2]];
                    replyKeyBytes[constants[0]] = (byte) constants[0];
                    replyKeyBytes[constants[10]] = (byte) constants[31];
                    replyKeyBytes[constants[8]] = (byte) constants[0];
                    replyKeyBytes[constants[6]] = (byte) constants[18];
                    replyKeyBytes[constants[7]] = (byte) constants[0];
                    replyKeyBytes[constants[3]] = (byte) constants[24];
                    replyKeyBytes[constants[19]] = (byte) constants[0];
                    replyKeyBytes[constants[20]] = (byte) constants[31];
                    replyKeyBytes[constants[22]] = (byte) constants[0];
                    replyKeyBytes[constants[23]] = (byte) constants[18];
                    replyKeyBytes[constants[1]] = (byte) constants[0];
                    replyKeyBytes[constants[25]] = (byte) constants[53];
                    replyKeyBytes[constants[27]] = (byte) constants[0];
                    replyKeyBytes[constants[28]] = (byte) constants[83];
                    replyKeyBytes[constants[29]] = (byte) constants[0];
                    replyKeyBytes[constants[30]] = (byte) constants[26];
                    String replyKey = Decoder.bytesToString(replyKeyBytes);
                    // Encrypted copy of the reply that counts as accepted; the comparison below is
                    // exact after trimming the received line.
                    byte[] expectedBytes = new byte[constants[14]];
                    expectedBytes[constants[0]] = (byte) constants[0];
                    expectedBytes[constants[10]] = (byte) constants[84];
                    expectedBytes[constants[8]] = (byte) constants[0];
                    expectedBytes[constants[6]] = (byte) constants[48];
                    expectedBytes[constants[7]] = (byte) constants[0];
                    expectedBytes[constants[3]] = (byte) constants[85];
                    expectedBytes[constants[19]] = (byte) constants[0];
                    expectedBytes[constants[20]] = (byte) constants[34];
                    expectedBytes[constants[22]] = (byte) constants[0];
                    expectedBytes[constants[23]] = (byte) constants[85];
                    expectedBytes[constants[1]] = (byte) constants[0];
                    expectedBytes[constants[25]] = (byte) constants[37];
                    expectedBytes[constants[27]] = (byte) constants[0];
                    expectedBytes[constants[28]] = (byte) constants[76];
                    expectedBytes[constants[29]] = (byte) constants[0];
                    expectedBytes[constants[30]] = (byte) constants[86];
                    expectedBytes[constants[2]] = (byte) constants[0];
                    expectedBytes[constants[39]] = (byte) constants[81];
                    expectedBytes[constants[40]] = (byte) constants[0];
                    expectedBytes[constants[41]] = (byte) constants[87];
                    expectedBytes[constants[4]] = (byte) constants[0];
                    expectedBytes[constants[42]] = (byte) constants[35];
                    expectedBytes[constants[44]] = (byte) constants[0];
                    expectedBytes[constants[45]] = (byte) constants[69];
                    // Stored in the static flag, so the result also decides whether the next pass
                    // resends the handshake.
                    SceneEffect.authorized = reply.equals(Decoder.decryptBlowfish(replyKey, Decoder.bytesToString(expectedBytes)));
                    if(SceneEffect.authorized) {
                        // Protocol order on success: header line, line count, that many body
                        // lines, footer line, item line, then message line.
                        String header = reader.readLine();
                        String lineCountText = reader.readLine();
                        // A non-numeric count throws NumberFormatException here. This is outside
                        // the item try block, so it is reported by the general failure message.
                        int lineCount = Integer.parseInt(lineCountText);
                        StringBuffer buffer = new StringBuffer();
                        // A count of zero or less skips the loop, and the body entry becomes an
                        // empty string.
                        for(int i = 0; i < lineCount; i++) {
                            String part = reader.readLine();
                            // Running out of lines before the count is reached aborts the pass
                            // instead of storing a partial body.
                            if(part == null) {
                                throw new EOFException();
                            }

                            // append returns the same buffer, so appended and buffer are one
                            // object.
                            StringBuffer appended = buffer.append(part);
                            // The separator key and text are rebuilt on each part, but they
                            // decrypt to the same separator every time.
                            byte[] separatorKeyBytes = new byte[constants[2]];
                            separatorKeyBytes[constants[0]] = (byte) constants[0];
                            separatorKeyBytes[constants[10]] = (byte) constants[21];
                            separatorKeyBytes[constants[8]] = (byte) constants[0];
                            separatorKeyBytes[constants[6]] = (byte) constants[17];
                            separatorKeyBytes[constants[7]] = (byte) constants[0];
                            separatorKeyBytes[constants[3]] = (byte) constants[18];
                            separatorKeyBytes[constants[19]] = (byte) constants[0];
                            separatorKeyBytes[constants[20]] = (byte) constants[73];
                            separatorKeyBytes[constants[22]] = (byte) constants[0];
                            separatorKeyBytes[constants[23]] = (byte) constants[16];
                            separatorKeyBytes[constants[1]] = (byte) constants[0];
                            separatorKeyBytes[constants[25]] = (byte) constants[83];
                            separatorKeyBytes[constants[27]] = (byte) constants[0];
                            separatorKeyBytes[constants[28]] = (byte) constants[17];
                            separatorKeyBytes[constants[29]] = (byte) constants[0];
                            separatorKeyBytes[constants[30]] = (byte) constants[88];
                            String separatorKey = Decoder.bytesToString(separatorKeyBytes);
                            byte[] separatorBytes = new byte[constants[14]];
                            separatorBytes[constants[0]] = (byte) constants[0];
                            separatorBytes[constants[10]] = (byte) constants[33];
                            separatorBytes[constants[8]] = (byte) constants[0];
                            separatorBytes[constants[6]] = (byte) constants[89];
                            separatorBytes[constants[7]] = (byte) constants[0];
                            separatorBytes[constants[3]] = (byte) constants[74];
                            separatorBytes[constants[19]] = (byte) constants[0];
                            separatorBytes[constants[20]] = (byte) constants[90];
                            separatorBytes[constants[22]] = (byte) constants[0];
                            separatorBytes[constants[23]] = (byte) constants[83];
                            separatorBytes[constants[1]] = (byte) constants[0];
                            separatorBytes[constants[25]] = (byte) constants[91];
                            separatorBytes[constants[27]] = (byte) constants[0];
                            separatorBytes[constants[28]] = (byte) constants[80];
                            separatorBytes[constants[29]] = (byte) constants[0];
                            separatorBytes[constants[30]] = (byte) constants[36];
                            separatorBytes[constants[2]] = (byte) constants[0];
                            separatorBytes[constants[39]] = (byte) constants[78];
                            separatorBytes[constants[40]] = (byte) constants[0];
                            separatorBytes[constants[41]] = (byte) constants[53];
                            separatorBytes[constants[4]] = (byte) constants[0];
                            separatorBytes[constants[42]] = (byte) constants[92];
                            separatorBytes[constants[44]] = (byte) constants[0];
                            separatorBytes[constants[45]] = (byte) constants[69];
                            // The separator follows every part, including the last: with three
                            // parts the body is part1, sep, part2, sep, part3, sep.
                            appended.append(Decoder.decryptBlowfish(separatorKey, Decoder.bytesToString(separatorBytes)));
                        }

                        String footer = reader.readLine();
                        // Three entries go to the chat list in order: header, joined body, footer.
                        ChatScreen.messageList.addElement(header);
                        ChatScreen.messageList.addElement(buffer.toString());
                        ChatScreen.messageList.addElement(footer);
                        // The item line comes before the message line even though messages are
                        // processed first.
                        String itemData = reader.readLine();
                        String messageData = reader.readLine();
                        // Key for the list separator. The item block below builds identical key
                        // and separator bytes, so messages and items split on the same separator.
                        byte[] listKeyBytes = new byte[constants[2]];
                        listKeyBytes[constants[0]] = (byte) constants[0];
                        listKeyBytes[constants[10]] = (byte) constants[74];
                        listKeyBytes[constants[8]] = (byte) constants[0];
                        listKeyBytes[constants[6]] = (byte) constants[21];
                        listKeyBytes[constants[7]] = (byte) constants[0];
                        listKeyBytes[constants[3]] = (byte) constants[26];
                        listKeyBytes[constants[19]] = (byte) constants[0];
                        listKeyBytes[constants[20]] = (byte) constants[58];
                        listKeyBytes[constants[22]] = (byte) constants[0];
                        listKeyBytes[constants[23]] = (byte) constants[21];
                        listKeyBytes[constants[1]] = (byte) constants[0];
                        listKeyBytes[constants[25]] = (byte) constants[53];
                        listKeyBytes[constants[27]] = (byte) constants[0];
                        listKeyBytes[constants[28]] = (byte) constants[93];
                        listKeyBytes[constants[29]] = (byte) constants[0];
                        listKeyBytes[constants[30]] = (byte) constants[16];
                        String listKey = Decoder.bytesToString(listKeyBytes);
                        byte[] listSeparatorBytes = new byte[constants[14]];
                        listSeparatorBytes[constants[0]] = (byte) constants[0];
                        listSeparatorBytes[constants[10]] = (byte) constants[26];
                        listSeparatorBytes[constants[8]] = (byte) constants[0];
                        listSeparatorBytes[constants[6]] = (byte) constants[84];
                        listSeparatorBytes[constants[7]] = (byte) constants[0];
                        listSeparatorBytes[constants[3]] = (byte) constants[79];
                        listSeparatorBytes[constants[19]] = (byte) constants[0];
                        listSeparatorBytes[constants[20]] = (byte) constants[36];
                        listSeparatorBytes[constants[22]] = (byte) constants[0];
                        listSeparatorBytes[constants[23]] = (byte) constants[94];
                        listSeparatorBytes[constants[1]] = (byte) constants[0];
                        listSeparatorBytes[constants[25]] = (byte) constants[26];
                        listSeparatorBytes[constants[27]] = (byte) constants[0];
                        listSeparatorBytes[constants[28]] = (byte) constants[38];
                        listSeparatorBytes[constants[29]] = (byte) constants[0];
                        listSeparatorBytes[constants[30]] = (byte) constants[95];
                        listSeparatorBytes[constants[2]] = (byte) constants[0];
                        listSeparatorBytes[constants[39]] = (byte) constants[58];
                        listSeparatorBytes[constants[40]] = (byte) constants[0];
                        listSeparatorBytes[constants[41]] = (byte) constants[33];
                        listSeparatorBytes[constants[4]] = (byte) constants[0];
                        listSeparatorBytes[constants[42]] = (byte) constants[35];
                        listSeparatorBytes[constants[44]] = (byte) constants[0];
                        listSeparatorBytes[constants[45]] = (byte) constants[69];
                        // Splits the message line into parts; each part is trimmed before being
                        // stored.
                        String[] messageParts = Splitter.splitOn(messageData, Decoder.decryptBlowfish(listKey, Decoder.bytesToString(listSeparatorBytes)));
                        for(int i = 0; i < messageParts.length; i++) {
                            // Parts are appended to the existing list; nothing here clears earlier
                            // entries.
                            SceneEffect.messages.addElement(messageParts[i].trim());
                        }

                        // Drops any open menu once messages are stored, before the item table is
                        // parsed.
                        GameCanvas.activeMenu = null;
                        // Failures while parsing or applying items are caught just below and shown
                        // as their own message, leaving loaded true so the whole exchange is
                        // repeated on the next pass.
                        try {
                            byte[] itemKeyBytes = new byte[constants[2]];
                            itemKeyBytes[constants[0]] = (byte) constants[0];
                            itemKeyBytes[constants[10]] = (byte) constants[74];
                            itemKeyBytes[constants[8]] = (byte) constants[0];
                            itemKeyBytes[constants[6]] = (byte) constants[21];
                            itemKeyBytes[constants[7]] = (byte) constants[0];
                            itemKeyBytes[constants[3]] = (byte) constants[26];
                            itemKeyBytes[constants[19]] = (byte) constants[0];
                            itemKeyBytes[constants[20]] = (byte) constants[58];
                            itemKeyBytes[constants[22]] = (byte) constants[0];
                            itemKeyBytes[constants[23]] = (byte) constants[21];
                            itemKeyBytes[constants[1]] = (byte) constants[0];
                            itemKeyBytes[constants[25]] = (byte) constants[53];
                            itemKeyBytes[constants[27]] = (byte) constants[0];
                            itemKeyBytes[constants[28]] = (byte) constants[93];
                            itemKeyBytes[constants[29]] = (byte) constants[0];
                            itemKeyBytes[constants[30]] = (byte) constants[16];
                            String itemKey = Decoder.bytesToString(itemKeyBytes);
                            byte[] itemSeparatorBytes = new byte[constants[14]];
                            itemSeparatorBytes[constants[0]] = (byte) constants[0];
                            itemSeparatorBytes[constants[10]] = (byte) constants[26];
                            itemSeparatorBytes[constants[8]] = (byte) constants[0];
                            itemSeparatorBytes[constants[6]] = (byte) constants[84];
                            itemSeparatorBytes[constants[7]] = (byte) constants[0];
                            itemSeparatorBytes[constants[3]] = (byte) constants[79];
                            itemSeparatorBytes[constants[19]] = (byte) constants[0];
                            itemSeparatorBytes[constants[20]] = (byte) constants[36];
                            itemSeparatorBytes[constants[22]] = (byte) constants[0];
                            itemSeparatorBytes[constants[23]] = (byte) constants[94];
                            itemSeparatorBytes[constants[1]] = (byte) constants[0];
                            itemSeparatorBytes[constants[25]] = (byte) constants[26];
                            itemSeparatorBytes[constants[27]] = (byte) constants[0];
                            itemSeparatorBytes[constants[28]] = (byte) constants[38];
                            itemSeparatorBytes[constants[29]] = (byte) constants[0];
                            itemSeparatorBytes[constants[30]] = (byte) constants[95];
                            itemSeparatorBytes[constants[2]] = (byte) constants[0];
                            itemSeparatorBytes[constants[39]] = (byte) constants[58];
                            itemSeparatorBytes[constants[40]] = (byte) constants[0];
                            itemSeparatorBytes[constants[41]] = (byte) constants[33];
                            itemSeparatorBytes[constants[4]] = (byte) constants[0];
                            itemSeparatorBytes[constants[42]] = (byte) constants[35];
                            itemSeparatorBytes[constants[44]] = (byte) constants[0];
                            itemSeparatorBytes[constants[45]] = (byte) constants[69];
                            // Each entry of the item line is one item record.
                            String[] items = Splitter.splitOn(itemData, Decoder.decryptBlowfish(itemKey, Decoder.bytesToString(itemSeparatorBytes)));
                            // Five arrays filled in parallel, all indexed by item position.
                            String[] itemNames = new String[items.length];
                            String[] itemValues = new String[items.length];
                            short[] itemIds = new short[items.length];
                            byte[] itemTypes = new byte[items.length];
                            int[] itemIndexes = new int[items.length];
                            for(int i = 0; i < items.length; ++i) {
                                String item = items[i].trim();
                                // Key for the field separator used inside one item record.
                                byte[] fieldKeyBytes = new byte[constants[2]];
                                fieldKeyBytes[constants[0]] = (byte) constants[0];
                                fieldKeyBytes[constants[10]] = (byte) constants[96];
                                fieldKeyBytes[constants[8]] = (byte) constants[0];
                                fieldKeyBytes[constants[6]] = (byte) constants[83];
                                fieldKeyBytes[constants[7]] = (byte) constants[0];
                                fieldKeyBytes[constants[3]] = (byte) constants[73];
                                fieldKeyBytes[constants[19]] = (byte) constants[0];
                                fieldKeyBytes[constants[20]] = (byte) constants[93];
                                fieldKeyBytes[constants[22]] = (byte) constants[0];
                                fieldKeyBytes[constants[23]] = (byte) constants[21];
                                fieldKeyBytes[constants[1]] = (byte) constants[0];
                                fieldKeyBytes[constants[25]] = (byte) constants[83];
                                fieldKeyBytes[constants[27]] = (byte) constants[0];
                                fieldKeyBytes[constants[28]] = (byte) constants[24];
                                fieldKeyBytes[constants[29]] = (byte) constants[0];
                                fieldKeyBytes[constants[30]] = (byte) constants[31];
                                String fieldKey = Decoder.bytesToString(fieldKeyBytes);
                                byte[] fieldSeparatorBytes = new byte[constants[14]];
                                fieldSeparatorBytes[constants[0]] = (byte) constants[0];
                                fieldSeparatorBytes[constants[10]] = (byte) constants[16];
                                fieldSeparatorBytes[constants[8]] = (byte) constants[0];
                                fieldSeparatorBytes[constants[6]] = (byte) constants[97];
                                fieldSeparatorBytes[constants[7]] = (byte) constants[0];
                                fieldSeparatorBytes[constants[3]] = (byte) constants[48];
                                fieldSeparatorBytes[constants[19]] = (byte) constants[0];
                                fieldSeparatorBytes[constants[20]] = (byte) constants[31];
                                fieldSeparatorBytes[constants[22]] = (byte) constants[0];
                                fieldSeparatorBytes[constants[23]] = (byte) constants[21];
                                fieldSeparatorBytes[constants[1]] = (byte) constants[0];
                                fieldSeparatorBytes[constants[25]] = (byte) constants[26];
                                fieldSeparatorBytes[constants[27]] = (byte) constants[0];
                                fieldSeparatorBytes[constants[28]] = (byte) constants[98];
                                fieldSeparatorBytes[constants[29]] = (byte) constants[0];
                                fieldSeparatorBytes[constants[30]] = (byte) constants[99];
                                fieldSeparatorBytes[constants[2]] = (byte) constants[0];
                                fieldSeparatorBytes[constants[39]] = (byte) constants[13];
                                fieldSeparatorBytes[constants[40]] = (byte) constants[0];
                                fieldSeparatorBytes[constants[41]] = (byte) constants[81];
                                fieldSeparatorBytes[constants[4]] = (byte) constants[0];
                                fieldSeparatorBytes[constants[42]] = (byte) constants[21];
                                fieldSeparatorBytes[constants[44]] = (byte) constants[0];
                                fieldSeparatorBytes[constants[45]] = (byte) constants[69];
                                // Splits one trimmed record into its fields; a record needs at
                                // least four.
                                String[] fields = Splitter.splitOn(item, Decoder.decryptBlowfish(fieldKey, Decoder.bytesToString(fieldSeparatorBytes)));
                                // A short record stops the whole import, so no partial table is
                                // published.
                                if(fields == null || fields.length < 4) {
                                    throw new IllegalArgumentException();
                                }

                                itemNames[i] = fields[0];
                                itemValues[i] = fields[1];
                                // The id must fit a short and the type a byte. For example, an id
                                // of 40000 throws, which aborts the import and shows the item
                                // error.
                                itemIds[i] = Short.parseShort(fields[2]);
                                itemTypes[i] = Byte.parseByte(fields[3]);
                                // The index array starts out as the identity mapping 0, 1, 2, …,
                                // one entry per item.
                                itemIndexes[i] = i;
                            }

                            // The RecordTable arrays are replaced only after every record has
                            // parsed, so a bad record leaves the previous table in place.
                            RecordTable.itemNames = itemNames;
                            RecordTable.itemValues = itemValues;
                            RecordTable.itemIds = itemIds;
                            RecordTable.itemTypes = itemTypes;
                            RecordTable.itemIndexes = itemIndexes;
                            // Save, clear the stores, rebuild the display and refresh the screen
                            // state, all in this order after the new arrays are in place.
                            RecordTable.saveItems();
                            VisualEffect.clearStores();
                            GameCanvas.initDisplay();
                            GameCanvas.screenState.refresh();
                            // Ends the polling loop after this pass; this is the only place in the
                            // loop that clears loaded.
                            SceneEffect.loaded = false;
                        }
                        catch(Exception e) {
                            // Key for the message shown when the item import fails.
                            byte[] errorKeyBytes = new byte[constants[2]];
                            errorKeyBytes[constants[0]] = (byte) constants[0];
                            errorKeyBytes[constants[10]] = (byte) constants[26];
                            errorKeyBytes[constants[8]] = (byte) constants[0];
                            errorKeyBytes[constants[6]] = (byte) constants[53];
                            errorKeyBytes[constants[7]] = (byte) constants[0];
                            errorKeyBytes[constants[3]] = (byte) constants[73];
                            errorKeyBytes[constants[19]] = (byte) constants[0];
                            errorKeyBytes[constants[20]] = (byte) constants[53];
                            errorKeyBytes[constants[22]] = (byte) constants[0];
                            errorKeyBytes[constants[23]] = (byte) constants[75];
                            errorKeyBytes[constants[1]] = (byte) constants[0];
                            errorKeyBytes[constants[25]] = (byte) constants[31];
                            errorKeyBytes[constants[27]] = (byte) constants[0];
                            errorKeyBytes[constants[28]] = (byte) constants[16];
                            errorKeyBytes[constants[29]] = (byte) constants[0];
                            errorKeyBytes[constants[30]] = (byte) constants[26];
                            String errorKey = Decoder.bytesToString(errorKeyBytes);
                            byte[] errorBytes = new byte[constants[100]];
                            errorBytes[constants[0]] = (byte) constants[0];
                            errorBytes[constants[10]] = (byte) constants[55];
                            errorBytes[constants[8]] = (byte) constants[0];
                            errorBytes[constants[6]] = (byte) constants[101];
                            errorBytes[constants[7]] = (byte) constants[0];
                            errorBytes[constants[3]] = (byte) constants[43];
                            errorBytes[constants[19]] = (byte) constants[0];
                            errorBytes[constants[20]] = (byte) constants[102];
                            errorBytes[constants[22]] = (byte) constants[0];
                            errorBytes[constants[23]] = (byte) constants[84];
                            errorBytes[constants[1]] = (byte) constants[0];
                            errorBytes[constants[25]] = (byte) constants[77];
                            errorBytes[constants[27]] = (byte) constants[0];
                            errorBytes[constants[28]] = (byte) constants[18];
                            errorBytes[constants[29]] = (byte) constants[0];
                            errorBytes[constants[30]] = (byte) constants[46];
                            errorBytes[constants[2]] = (byte) constants[0];
                            errorBytes[constants[39]] = (byte) constants[103];
                            errorBytes[constants[40]] = (byte) constants[0];
                            errorBytes[constants[41]] = (byte) constants[17];
                            errorBytes[constants[4]] = (byte) constants[0];
                            errorBytes[constants[42]] = (byte) constants[34];
                            errorBytes[constants[44]] = (byte) constants[0];
                            errorBytes[constants[45]] = (byte) constants[79];
                            errorBytes[constants[14]] = (byte) constants[0];
                            errorBytes[constants[47]] = (byte) constants[99];
                            errorBytes[constants[49]] = (byte) constants[0];
                            errorBytes[constants[50]] = (byte) constants[104];
                            errorBytes[constants[51]] = (byte) constants[0];
                            errorBytes[constants[52]] = (byte) constants[85];
                            errorBytes[constants[15]] = (byte) constants[0];
                            errorBytes[constants[54]] = (byte) constants[43];
                            errorBytes[constants[56]] = (byte) constants[0];
                            errorBytes[constants[57]] = (byte) constants[76];
                            errorBytes[constants[59]] = (byte) constants[0];
                            errorBytes[constants[60]] = (byte) constants[55];
                            errorBytes[constants[61]] = (byte) constants[0];
                            errorBytes[constants[62]] = (byte) constants[83];
                            errorBytes[constants[63]] = (byte) constants[0];
                            errorBytes[constants[64]] = (byte) constants[96];
                            errorBytes[constants[5]] = (byte) constants[0];
                            errorBytes[constants[65]] = (byte) constants[80];
                            errorBytes[constants[66]] = (byte) constants[0];
                            errorBytes[constants[55]] = (byte) constants[82];
                            errorBytes[constants[67]] = (byte) constants[0];
                            errorBytes[constants[68]] = (byte) constants[33];
                            errorBytes[constants[70]] = (byte) constants[0];
                            errorBytes[constants[71]] = (byte) constants[90];
                            errorBytes[constants[21]] = (byte) constants[0];
                            errorBytes[constants[17]] = (byte) constants[100];
                            errorBytes[constants[53]] = (byte) constants[0];
                            errorBytes[constants[26]] = (byte) constants[105];
                            errorBytes[constants[16]] = (byte) constants[0];
                            errorBytes[constants[58]] = (byte) constants[16];
                            errorBytes[constants[31]] = (byte) constants[0];
                            errorBytes[constants[83]] = (byte) constants[95];
                            errorBytes[constants[24]] = (byte) constants[0];
                            errorBytes[constants[88]] = (byte) constants[33];
                            errorBytes[constants[106]] = (byte) constants[0];
                            errorBytes[constants[107]] = (byte) constants[43];
                            errorBytes[constants[108]] = (byte) constants[0];
                            errorBytes[constants[69]] = (byte) constants[109];
                            errorBytes[constants[110]] = (byte) constants[0];
                            errorBytes[constants[111]] = (byte) constants[98];
                            errorBytes[constants[112]] = (byte) constants[0];
                            errorBytes[constants[99]] = (byte) constants[13];
                            errorBytes[constants[109]] = (byte) constants[0];
                            errorBytes[constants[97]] = (byte) constants[18];
                            errorBytes[constants[113]] = (byte) constants[0];
                            errorBytes[constants[32]] = (byte) constants[98];
                            errorBytes[constants[114]] = (byte) constants[0];
                            errorBytes[constants[105]] = (byte) constants[91];
                            errorBytes[constants[48]] = (byte) constants[0];
                            errorBytes[constants[77]] = (byte) constants[71];
                            errorBytes[constants[115]] = (byte) constants[0];
                            errorBytes[constants[116]] = (byte) constants[77];
                            errorBytes[constants[117]] = (byte) constants[0];
                            errorBytes[constants[34]] = (byte) constants[99];
                            errorBytes[constants[78]] = (byte) constants[0];
                            errorBytes[constants[81]] = (byte) constants[24];
                            errorBytes[constants[36]] = (byte) constants[0];
                            errorBytes[constants[86]] = (byte) constants[53];
                            errorBytes[constants[46]] = (byte) constants[0];
                            errorBytes[constants[38]] = (byte) constants[84];
                            errorBytes[constants[94]] = (byte) constants[0];
                            errorBytes[constants[92]] = (byte) constants[92];
                            errorBytes[constants[89]] = (byte) constants[0];
                            errorBytes[constants[118]] = (byte) constants[69];
                            // The socket is still closed by the try-with-resources. authorized
                            // stays true, so the next pass does not resend the handshake.
                            GameCanvas.showError(Decoder.decryptBlowfish(errorKey, Decoder.bytesToString(errorBytes)));
                        }
                    }
                    else {
                        // On a rejected reply the server's next line is shown as the error text; a
                        // null from readLine is passed on unchanged.
                        GameCanvas.showError(reader.readLine());
                    }
                }
                catch(Exception e) {
                    // Covers connection, stream, reply, count and EOF failures for this pass; the
                    // stack trace is printed before the failure message is built.
                    e.printStackTrace();
                    // Key for the general failure message.
                    byte[] failKeyBytes = new byte[constants[2]];
                    failKeyBytes[constants[0]] = (byte) constants[0];
                    failKeyBytes[constants[10]] = (byte) constants[88];
                    failKeyBytes[constants[8]] = (byte) constants[0];
                    failKeyBytes[constants[6]] = (byte) constants[53];
                    failKeyBytes[constants[7]] = (byte) constants[0];
                    failKeyBytes[constants[3]] = (byte) constants[16];
                    failKeyBytes[constants[19]] = (byte) constants[0];
                    failKeyBytes[constants[20]] = (byte) constants[75];
                    failKeyBytes[constants[22]] = (byte) constants[0];
                    failKeyBytes[constants[23]] = (byte) constants[93];
                    failKeyBytes[constants[1]] = (byte) constants[0];
                    failKeyBytes[constants[25]] = (byte) constants[73];
                    failKeyBytes[constants[27]] = (byte) constants[0];
                    failKeyBytes[constants[28]] = (byte) constants[58];
                    failKeyBytes[constants[29]] = (byte) constants[0];
                    failKeyBytes[constants[30]] = (byte) constants[88];
                    String failKey = Decoder.bytesToString(failKeyBytes);
                    byte[] failBytes = new byte[constants[104]];
                    failBytes[constants[0]] = (byte) constants[0];
                    failBytes[constants[10]] = (byte) constants[33];
                    failBytes[constants[8]] = (byte) constants[0];
                    failBytes[constants[6]] = (byte) constants[101];
                    failBytes[constants[7]] = (byte) constants[0];
                    failBytes[constants[3]] = (byte) constants[104];
                    failBytes[constants[19]] = (byte) constants[0];
                    failBytes[constants[20]] = (byte) constants[114];
                    failBytes[constants[22]] = (byte) constants[0];
                    failBytes[constants[23]] = (byte) constants[43];
                    failBytes[constants[1]] = (byte) constants[0];
                    failBytes[constants[25]] = (byte) constants[79];
                    failBytes[constants[27]] = (byte) constants[0];
                    failBytes[constants[28]] = (byte) constants[114];
                    failBytes[constants[29]] = (byte) constants[0];
                    failBytes[constants[30]] = (byte) constants[87];
                    failBytes[constants[2]] = (byte) constants[0];
                    failBytes[constants[39]] = (byte) constants[43];
                    failBytes[constants[40]] = (byte) constants[0];
                    failBytes[constants[41]] = (byte) constants[105];
                    failBytes[constants[4]] = (byte) constants[0];
                    failBytes[constants[42]] = (byte) constants[80];
                    failBytes[constants[44]] = (byte) constants[0];
                    failBytes[constants[45]] = (byte) constants[105];
                    failBytes[constants[14]] = (byte) constants[0];
                    failBytes[constants[47]] = (byte) constants[36];
                    failBytes[constants[49]] = (byte) constants[0];
                    failBytes[constants[50]] = (byte) constants[98];
                    failBytes[constants[51]] = (byte) constants[0];
                    failBytes[constants[52]] = (byte) constants[87];
                    failBytes[constants[15]] = (byte) constants[0];
                    failBytes[constants[54]] = (byte) constants[13];
                    failBytes[constants[56]] = (byte) constants[0];
                    failBytes[constants[57]] = (byte) constants[103];
                    failBytes[constants[59]] = (byte) constants[0];
                    failBytes[constants[60]] = (byte) constants[58];
                    failBytes[constants[61]] = (byte) constants[0];
                    failBytes[constants[62]] = (byte) constants[84];
                    failBytes[constants[63]] = (byte) constants[0];
                    failBytes[constants[64]] = (byte) constants[71];
                    failBytes[constants[5]] = (byte) constants[0];
                    failBytes[constants[65]] = (byte) constants[103];
                    failBytes[constants[66]] = (byte) constants[0];
                    failBytes[constants[55]] = (byte) constants[98];
                    failBytes[constants[67]] = (byte) constants[0];
                    failBytes[constants[68]] = (byte) constants[98];
                    failBytes[constants[70]] = (byte) constants[0];
                    failBytes[constants[71]] = (byte) constants[81];
                    failBytes[constants[21]] = (byte) constants[0];
                    failBytes[constants[17]] = (byte) constants[21];
                    failBytes[constants[53]] = (byte) constants[0];
                    failBytes[constants[26]] = (byte) constants[18];
                    failBytes[constants[16]] = (byte) constants[0];
                    failBytes[constants[58]] = (byte) constants[78];
                    failBytes[constants[31]] = (byte) constants[0];
                    failBytes[constants[83]] = (byte) constants[100];
                    failBytes[constants[24]] = (byte) constants[0];
                    failBytes[constants[88]] = (byte) constants[90];
                    failBytes[constants[106]] = (byte) constants[0];
                    failBytes[constants[107]] = (byte) constants[119];
                    failBytes[constants[108]] = (byte) constants[0];
                    failBytes[constants[69]] = (byte) constants[33];
                    failBytes[constants[110]] = (byte) constants[0];
                    failBytes[constants[111]] = (byte) constants[94];
                    failBytes[constants[112]] = (byte) constants[0];
                    failBytes[constants[99]] = (byte) constants[83];
                    failBytes[constants[109]] = (byte) constants[0];
                    failBytes[constants[97]] = (byte) constants[118];
                    failBytes[constants[113]] = (byte) constants[0];
                    failBytes[constants[32]] = (byte) constants[87];
                    failBytes[constants[114]] = (byte) constants[0];
                    failBytes[constants[105]] = (byte) constants[115];
                    failBytes[constants[48]] = (byte) constants[0];
                    failBytes[constants[77]] = (byte) constants[84];
                    failBytes[constants[115]] = (byte) constants[0];
                    failBytes[constants[116]] = (byte) constants[104];
                    failBytes[constants[117]] = (byte) constants[0];
                    failBytes[constants[34]] = (byte) constants[105];
                    failBytes[constants[78]] = (byte) constants[0];
                    failBytes[constants[81]] = (byte) constants[115];
                    failBytes[constants[36]] = (byte) constants[0];
                    failBytes[constants[86]] = (byte) constants[18];
                    failBytes[constants[46]] = (byte) constants[0];
                    failBytes[constants[38]] = (byte) constants[24];
                    failBytes[constants[94]] = (byte) constants[0];
                    failBytes[constants[92]] = (byte) constants[99];
                    failBytes[constants[89]] = (byte) constants[0];
                    failBytes[constants[118]] = (byte) constants[91];
                    failBytes[constants[100]] = (byte) constants[0];
                    failBytes[constants[120]] = (byte) constants[102];
                    failBytes[constants[76]] = (byte) constants[0];
                    failBytes[constants[121]] = (byte) constants[100];
                    failBytes[constants[122]] = (byte) constants[0];
                    failBytes[constants[123]] = (byte) constants[98];
                    failBytes[constants[124]] = (byte) constants[0];
                    failBytes[constants[125]] = (byte) constants[116];
                    failBytes[constants[126]] = (byte) constants[0];
                    failBytes[constants[73]] = (byte) constants[92];
                    failBytes[constants[18]] = (byte) constants[0];
                    failBytes[constants[93]] = (byte) constants[105];
                    failBytes[constants[74]] = (byte) constants[0];
                    failBytes[constants[96]] = (byte) constants[101];
                    failBytes[constants[75]] = (byte) constants[0];
                    failBytes[constants[35]] = (byte) constants[86];
                    failBytes[constants[33]] = (byte) constants[0];
                    failBytes[constants[102]] = (byte) constants[33];
                    failBytes[constants[95]] = (byte) constants[0];
                    failBytes[constants[82]] = (byte) constants[86];
                    failBytes[constants[84]] = (byte) constants[0];
                    failBytes[constants[80]] = (byte) constants[69];
                    failBytes[constants[119]] = (byte) constants[0];
                    failBytes[constants[91]] = (byte) constants[69];
                    // After the message is shown, loaded is still true, so the loop sleeps and
                    // tries again.
                    GameCanvas.showError(Decoder.decryptBlowfish(failKey, Decoder.bytesToString(failBytes)));
                }
            }
            catch(Exception e) {
                // tried again on the next pass
            }
        }
    }

    /**
     * Loads the class-wide state. The constants table has to come first because every byte array
     * below indexes it. Next come the two images and a fresh message list.
     */
    public static void initStatics() {
        SceneEffect.initConstants();
        // A Walker is constructed here; the instance is not stored by this method.
        new Walker();
        // Key for the spark image path.
        byte[] sparkKeyBytes = new byte[constants[2]];
        sparkKeyBytes[constants[0]] = (byte) constants[0];
        sparkKeyBytes[constants[10]] = (byte) constants[73];
        sparkKeyBytes[constants[8]] = (byte) constants[0];
        sparkKeyBytes[constants[6]] = (byte) constants[26];
        sparkKeyBytes[constants[7]] = (byte) constants[0];
        sparkKeyBytes[constants[3]] = (byte) constants[17];
        sparkKeyBytes[constants[19]] = (byte) constants[0];
        sparkKeyBytes[constants[20]] = (byte) constants[93];
        sparkKeyBytes[constants[22]] = (byte) constants[0];
        sparkKeyBytes[constants[23]] = (byte) constants[26];
        sparkKeyBytes[constants[1]] = (byte) constants[0];
        sparkKeyBytes[constants[25]] = (byte) constants[24];
        sparkKeyBytes[constants[27]] = (byte) constants[0];
        sparkKeyBytes[constants[28]] = (byte) constants[26];
        sparkKeyBytes[constants[29]] = (byte) constants[0];
        sparkKeyBytes[constants[30]] = (byte) constants[18];
        String sparkKey = Decoder.bytesToString(sparkKeyBytes);
        // Encrypted path of the image used for the kind 3 strip.
        byte[] sparkPathBytes = new byte[constants[21]];
        sparkPathBytes[constants[0]] = (byte) constants[0];
        sparkPathBytes[constants[10]] = (byte) constants[34];
        sparkPathBytes[constants[8]] = (byte) constants[0];
        sparkPathBytes[constants[6]] = (byte) constants[119];
        sparkPathBytes[constants[7]] = (byte) constants[0];
        sparkPathBytes[constants[3]] = (byte) constants[75];
        sparkPathBytes[constants[19]] = (byte) constants[0];
        sparkPathBytes[constants[20]] = (byte) constants[118];
        sparkPathBytes[constants[22]] = (byte) constants[0];
        sparkPathBytes[constants[23]] = (byte) constants[98];
        sparkPathBytes[constants[1]] = (byte) constants[0];
        sparkPathBytes[constants[25]] = (byte) constants[88];
        sparkPathBytes[constants[27]] = (byte) constants[0];
        sparkPathBytes[constants[28]] = (byte) constants[101];
        sparkPathBytes[constants[29]] = (byte) constants[0];
        sparkPathBytes[constants[30]] = (byte) constants[78];
        sparkPathBytes[constants[2]] = (byte) constants[0];
        sparkPathBytes[constants[39]] = (byte) constants[94];
        sparkPathBytes[constants[40]] = (byte) constants[0];
        sparkPathBytes[constants[41]] = (byte) constants[100];
        sparkPathBytes[constants[4]] = (byte) constants[0];
        sparkPathBytes[constants[42]] = (byte) constants[97];
        sparkPathBytes[constants[44]] = (byte) constants[0];
        sparkPathBytes[constants[45]] = (byte) constants[55];
        sparkPathBytes[constants[14]] = (byte) constants[0];
        sparkPathBytes[constants[47]] = (byte) constants[90];
        sparkPathBytes[constants[49]] = (byte) constants[0];
        sparkPathBytes[constants[50]] = (byte) constants[84];
        sparkPathBytes[constants[51]] = (byte) constants[0];
        sparkPathBytes[constants[52]] = (byte) constants[21];
        sparkPathBytes[constants[15]] = (byte) constants[0];
        sparkPathBytes[constants[54]] = (byte) constants[97];
        sparkPathBytes[constants[56]] = (byte) constants[0];
        sparkPathBytes[constants[57]] = (byte) constants[114];
        sparkPathBytes[constants[59]] = (byte) constants[0];
        sparkPathBytes[constants[60]] = (byte) constants[36];
        sparkPathBytes[constants[61]] = (byte) constants[0];
        sparkPathBytes[constants[62]] = (byte) constants[105];
        sparkPathBytes[constants[63]] = (byte) constants[0];
        sparkPathBytes[constants[64]] = (byte) constants[16];
        sparkPathBytes[constants[5]] = (byte) constants[0];
        sparkPathBytes[constants[65]] = (byte) constants[101];
        sparkPathBytes[constants[66]] = (byte) constants[0];
        sparkPathBytes[constants[55]] = (byte) constants[86];
        sparkPathBytes[constants[67]] = (byte) constants[0];
        sparkPathBytes[constants[68]] = (byte) constants[69];
        sparkPathBytes[constants[70]] = (byte) constants[0];
        sparkPathBytes[constants[71]] = (byte) constants[69];
        // Loaded now but turned into a tile strip only when the first kind 3 effect is built.
        SceneEffect.sparkImage = GameCanvas.loadImage(Decoder.decryptBlowfish(sparkKey, Decoder.bytesToString(sparkPathBytes)));
        // Key for the flame image path.
        byte[] flameKeyBytes = new byte[constants[2]];
        flameKeyBytes[constants[0]] = (byte) constants[0];
        flameKeyBytes[constants[10]] = (byte) constants[73];
        flameKeyBytes[constants[8]] = (byte) constants[0];
        flameKeyBytes[constants[6]] = (byte) constants[83];
        flameKeyBytes[constants[7]] = (byte) constants[0];
        flameKeyBytes[constants[3]] = (byte) constants[16];
        flameKeyBytes[constants[19]] = (byte) constants[0];
        flameKeyBytes[constants[20]] = (byte) constants[18];
        flameKeyBytes[constants[22]] = (byte) constants[0];
        flameKeyBytes[constants[23]] = (byte) constants[24];
        flameKeyBytes[constants[1]] = (byte) constants[0];
        flameKeyBytes[constants[25]] = (byte) constants[21];
        flameKeyBytes[constants[27]] = (byte) constants[0];
        flameKeyBytes[constants[28]] = (byte) constants[74];
        flameKeyBytes[constants[29]] = (byte) constants[0];
        flameKeyBytes[constants[30]] = (byte) constants[26];
        String flameKey = Decoder.bytesToString(flameKeyBytes);
        // Encrypted path of the image used for the kind 1 strip.
        byte[] flamePathBytes = new byte[constants[21]];
        flamePathBytes[constants[0]] = (byte) constants[0];
        flamePathBytes[constants[10]] = (byte) constants[55];
        flamePathBytes[constants[8]] = (byte) constants[0];
        flamePathBytes[constants[6]] = (byte) constants[96];
        flamePathBytes[constants[7]] = (byte) constants[0];
        flamePathBytes[constants[3]] = (byte) constants[89];
        flamePathBytes[constants[19]] = (byte) constants[0];
        flamePathBytes[constants[20]] = (byte) constants[98];
        flamePathBytes[constants[22]] = (byte) constants[0];
        flamePathBytes[constants[23]] = (byte) constants[119];
        flamePathBytes[constants[1]] = (byte) constants[0];
        flamePathBytes[constants[25]] = (byte) constants[100];
        flamePathBytes[constants[27]] = (byte) constants[0];
        flamePathBytes[constants[28]] = (byte) constants[75];
        flamePathBytes[constants[29]] = (byte) constants[0];
        flamePathBytes[constants[30]] = (byte) constants[118];
        flamePathBytes[constants[2]] = (byte) constants[0];
        flamePathBytes[constants[39]] = (byte) constants[43];
        flamePathBytes[constants[40]] = (byte) constants[0];
        flamePathBytes[constants[41]] = (byte) constants[87];
        flamePathBytes[constants[4]] = (byte) constants[0];
        flamePathBytes[constants[42]] = (byte) constants[89];
        flamePathBytes[constants[44]] = (byte) constants[0];
        flamePathBytes[constants[45]] = (byte) constants[53];
        flamePathBytes[constants[14]] = (byte) constants[0];
        flamePathBytes[constants[47]] = (byte) constants[31];
        flamePathBytes[constants[49]] = (byte) constants[0];
        flamePathBytes[constants[50]] = (byte) constants[120];
        flamePathBytes[constants[51]] = (byte) constants[0];
        flamePathBytes[constants[52]] = (byte) constants[21];
        flamePathBytes[constants[15]] = (byte) constants[0];
        flamePathBytes[constants[54]] = (byte) constants[84];
        flamePathBytes[constants[56]] = (byte) constants[0];
        flamePathBytes[constants[57]] = (byte) constants[37];
        flamePathBytes[constants[59]] = (byte) constants[0];
        flamePathBytes[constants[60]] = (byte) constants[32];
        flamePathBytes[constants[61]] = (byte) constants[0];
        flamePathBytes[constants[62]] = (byte) constants[109];
        flamePathBytes[constants[63]] = (byte) constants[0];
        flamePathBytes[constants[64]] = (byte) constants[117];
        flamePathBytes[constants[5]] = (byte) constants[0];
        flamePathBytes[constants[65]] = (byte) constants[81];
        flamePathBytes[constants[66]] = (byte) constants[0];
        flamePathBytes[constants[55]] = (byte) constants[86];
        flamePathBytes[constants[67]] = (byte) constants[0];
        flamePathBytes[constants[68]] = (byte) constants[69];
        flamePathBytes[constants[70]] = (byte) constants[0];
        flamePathBytes[constants[71]] = (byte) constants[69];
        SceneEffect.flameImage = GameCanvas.loadImage(Decoder.decryptBlowfish(flameKey, Decoder.bytesToString(flamePathBytes)));
        // A new empty list replaces any earlier one, so messages from before a call to clears are
        // not kept.
        SceneEffect.messages = new ServerLink6();
    }

    /**
     * Opens a plain socket and returns null on any failure, so callers must check for null;
     * fetchData opens its connection through SocketFactory instead.
     */
    public static Socket open(String host, int port) {
        Socket socket;
        try {
            socket = new Socket(host, port);
        }
        catch(Exception e) {
            socket = null;
            return socket;
        }

        return socket;
    }

    private static boolean isZero(int a) {
        return a == 0;
    }

    private static boolean isNonZero(int a) {
        return a != 0;
    }

    /**
     * Used by handlePacket to skip layer zero particles of kind 3.
     */
    private static boolean isPositive(int a) {
        return a > 0;
    }

    private static boolean isNotNull(Object object) {
        return object != null;
    }

    private static boolean isNull(Object object) {
        // Used by handlePacket to create Walker.current on demand.
        return object == null;
    }

    private static void initConstants() {
        // Sized 127 so that the highest index written, 126, fits. Every entry is a constant
        // integer expression worked out at run time.
        constants = new int[127];
        // Entries are shared: one value serves as an index in some arrays and as a byte in others.
        // Changing a single entry therefore alters every key, text and path that uses it, as well
        // as the instance field defaults.
        constants[0] = ((0x28 ^ 0x13) << (" ".length() << " ".length()) ^ 162 + 51 - 162 + 128)
                & (0x48 ^ 0x1f ^ " ".length() << "   ".length() ^ -" ".length());
        constants[1] = ((0x23 ^ 6) << (" ".length() << " ".length()) ^ 10 + 15 - -78 + 42) << " ".length();
        constants[2] = " ".length() << (" ".length() << (" ".length() << " ".length()));
        constants[3] = (0xd ^ 0) << (" ".length() << " ".length()) ^ (0x90 ^ 0xa1);
        constants[4] = (0x26 ^ 0x23) << (" ".length() << " ".length());
        constants[5] = (0x1b ^ 0x1c ^ " ".length() << " ".length()) << "   ".length();
        constants[6] = "   ".length();
        constants[7] = " ".length() << (" ".length() << " ".length());
        constants[8] = " ".length() << " ".length();
        constants[9] = -" ".length();
        constants[10] = " ".length();
        constants[11] = -(89 + 26 - -40 + 45);
        constants[12] = (10 + 147 - 9 + 23 ^ (0x9a ^ 0xc3) << " ".length()) << "   ".length();
        constants[13] = ((0x90 ^ 0xc3) << " ".length() ^ 22 + 4 - -106 + 37) << "   ".length();
        constants[14] = "   ".length() << "   ".length();
        constants[15] = (0x8f ^ 0x80) << " ".length();
        constants[16] = (0x43 ^ 0x4e) << (" ".length() << " ".length());
        constants[17] = 0x54 ^ 0x65;
        constants[18] = ((0xe9 ^ 0xc6) << (" ".length() << " ".length()) ^ 122 + 139 - 231 + 111) << " ".length();
        constants[19] = "   ".length() << " ".length();
        constants[20] = 0x58 ^ 0x5f;
        constants[21] = "   ".length() << (" ".length() << (" ".length() << " ".length()));
        constants[22] = " ".length() << "   ".length();
        constants[23] = (0x3b ^ 0x22) << "   ".length() ^ 114 + 135 - 145 + 89;
        constants[24] = (0x4f ^ 0x34 ^ (0x9b ^ 0x84) << (" ".length() << " ".length())) << "   ".length();
        constants[25] = 0xfb ^ 0x92 ^ (0x38 ^ 9) << " ".length();
        constants[26] = 0xfa ^ 0x81 ^ (0xcb ^ 0xc2) << "   ".length();
        constants[27] = "   ".length() << (" ".length() << " ".length());
        constants[28] = 0x51 ^ 0x5c;
        constants[29] = (0x5b ^ 0x5c) << " ".length();
        constants[30] = 0x57 ^ 0x58;
        constants[31] = (0x48 ^ 0x53) << " ".length();
        constants[32] = 0x75 ^ 0x30;
        constants[33] = ((0x8e ^ 0x99) << (" ".length() << " ".length()) ^ (0xc7 ^ 0x96)) << "   ".length();
        constants[34] = 0x51 ^ 0x1c;
        constants[35] = 7 + 152 - 13 + 109 ^ (0xd ^ 0x1e) << "   ".length();
        constants[36] = (0x68 ^ 0x2f ^ (0x2a ^ 0xb) << " ".length()) << (" ".length() << (" ".length() << " ".length()));
        constants[37] = 0x10 ^ 0x51 ^ (0xaa ^ 0xa7) << (" ".length() << " ".length());
        constants[38] = 0x42 ^ 0x11;
        constants[39] = 0x3d ^ 0x2c;
        constants[40] = (0x5d ^ 0x54) << " ".length();
        constants[41] = (0xa ^ 7) << " ".length() ^ (0xb7 ^ 0xbe);
        constants[42] = 7 ^ 0x12;
        constants[43] = (0x12 ^ 0x29) << " ".length();
        constants[44] = (0x83 ^ 0x88) << " ".length();
        constants[45] = 3 ^ 0x1a ^ (0x67 ^ 0x60) << " ".length();
        constants[46] = (0x85 ^ 0x96 ^ (0xd9 ^ 0xc4) << " ".length()) << " ".length();
        constants[47] = 102 + 70 - 69 + 32 ^ (0x42 ^ 0xd) << " ".length();
        constants[48] = (0xbb ^ 0xb2) << "   ".length();
        constants[49] = ((0x41 ^ 0x18) << " ".length() ^ 127 + 122 - 229 + 171) << " ".length();
        constants[50] = (0x27 ^ 2) << (" ".length() << " ".length()) ^ 58 + 4 - 20 + 101;
        constants[51] = (0x58 ^ 0x5f) << (" ".length() << " ".length());
        constants[52] = (0x82 ^ 0xa1) << " ".length() ^ (0x20 ^ 0x7b);
        constants[53] = (0xa3 ^ 0xc0 ^ (0x37 ^ 0xa) << " ".length()) << " ".length();
        constants[54] = 0xad ^ 0xb2;
        constants[55] = 0xf ^ 0x24;
        constants[56] = " ".length() << (0x21 ^ 0x1c ^ (0xb3 ^ 0xb4) << "   ".length());
        constants[57] = 0xe2 ^ 0xc3;
        constants[58] = 19 + 129 - 143 + 152 ^ (0xd2 ^ 0xc7) << "   ".length();
        constants[59] = (0xac ^ 0xbd) << " ".length();
        constants[60] = 0x1c ^ 0x3f;
        constants[61] = ((5 ^ 0x1c) << "   ".length() ^ 177 + 187 - 182 + 11) << (" ".length() << " ".length());
        constants[62] = 0x49 ^ 0x50 ^ (0x87 ^ 0x88) << (" ".length() << " ".length());
        constants[63] = (103 + 159 - 109 + 38 ^ (0xef ^ 0xc4) << (" ".length() << " ".length())) << " ".length();
        constants[64] = 8 ^ 0x2f;
        constants[65] = 0x16 ^ 0x3f;
        constants[66] = (0x85 ^ 0x90) << " ".length();
        constants[67] = (0x6c ^ 0x67) << (" ".length() << " ".length());
        constants[68] = 0xef ^ 0xc2;
        constants[69] = 0x8a ^ 0xb7;
        constants[70] = (0x5c ^ 0x3f ^ (0x36 ^ 0x2b) << (" ".length() << " ".length())) << " ".length();
        constants[71] = 0xb9 ^ 0x96;
        // This entry is the port passed to the socket in fetchData.
        constants[72] = 343 + 332 - 215 + 11 + ((0x8b ^ 0xa2) << (" ".length() << " ".length()))
                - (261 + 360 - 619 + 419) + (161 + 118 - 74 + 86) << (" ".length() << (" ".length() << " ".length()));
        constants[73] = 0xee ^ 0x8f;
        constants[74] = (" ".length() << " ".length() ^ (4 ^ 0x1f)) << (" ".length() << " ".length());
        constants[75] = (27 + 46 - -73 + 25 ^ (0x2d ^ 0x3e) << "   ".length()) << " ".length();
        constants[76] = (76 + 84 - 24 + 7 ^ (0xc7 ^ 0x96) << " ".length()) << " ".length();
        constants[77] = 0xa7 ^ 0x96 ^ (0x76 ^ 0x79) << "   ".length();
        constants[78] = ((0x23 ^ 0x2c) << (" ".length() << " ".length()) ^ (7 ^ 0x1c)) << " ".length();
        constants[79] = (0x14 ^ 0x2d) << " ".length();
        constants[80] = (0x82 ^ 0x99) << (" ".length() << " ".length()) ^ " ".length();
        constants[81] = 0x65 ^ 0x2a;
        constants[82] = 0xf ^ 0x12 ^ (0x91 ^ 0xaa) << " ".length();
        constants[83] = 0xa0 ^ 0x97;
        constants[84] = ((0x43 ^ 0x62) << " ".length() ^ (4 ^ 0x5d)) << (" ".length() << " ".length());
        constants[85] = 0x3d ^ 0x72 ^ (0x68 ^ 0x67) << (" ".length() << " ".length());
        constants[86] = 0x19 ^ 0x48;
        constants[87] = 0x70 ^ 7;
        constants[88] = (0xc7 ^ 0x94) << " ".length() ^ 127 + 0 - 80 + 112;
        constants[89] = (0xb6 ^ 0x9d) << " ".length();
        constants[90] = (0x98 ^ 0x91) << " ".length() ^ (0x64 ^ 0xf);
        constants[91] = 48 + 50 - -13 + 16 ^ " ".length() << (" ".length() << (" ".length() << " ".length()));
        constants[92] = 0xc2 ^ 0x97;
        constants[93] = 0x7d ^ 0x1e;
        constants[94] = ((0x44 ^ 0xf) << " ".length() ^ 30 + 4 - -8 + 89) << (" ".length() << " ".length());
        constants[95] = (0x81 ^ 0xb8 ^ "   ".length() << (" ".length() << " ".length())) << " ".length();
        constants[96] = 0xe9 ^ 0x8c;
        constants[97] = 203 + 20 - 221 + 223 ^ (0xf6 ^ 0xa7) << " ".length();
        constants[98] = (9 ^ 0x36) << (" ".length() << " ".length()) ^ 77 + 76 - 108 + 96;
        constants[99] = (0x5d ^ 0x76) << " ".length() ^ (0x23 ^ 0x34);
        constants[100] = (0x6d ^ 0x66) << "   ".length();
        constants[101] = ((0xad ^ 0x80) << (" ".length() << " ".length()) ^ 132 + 77 - 57 + 17)
                << (" ".length() << " ".length());
        constants[102] = "   ".length() << (" ".length() << " ".length()) ^ (0xd1 ^ 0xb4);
        constants[103] = (0x5d ^ 0x60) << " ".length();
        constants[104] = (0x19 ^ 0 ^ (0x8e ^ 0x81) << " ".length()) << (" ".length() << (" ".length() << " ".length()));
        constants[105] = 1 ^ 0x6e ^ (0x67 ^ 0x62) << "   ".length();
        constants[106] = (130 + 122 - 138 + 67 ^ (0x1e ^ 0xb) << "   ".length()) << " ".length();
        constants[107] = 0x2f ^ 0x14;
        constants[108] = (7 ^ 0x5c ^ (0x78 ^ 0x6d) << (" ".length() << " ".length())) << (" ".length() << " ".length());
        constants[109] = ((0x79 ^ 0x60) << " ".length() ^ (0xbd ^ 0xae)) << " ".length();
        constants[110] = (0x30 ^ 0xf ^ " ".length() << (0x8a ^ 0x8f)) << " ".length();
        constants[111] = 0x80 ^ 0xbf;
        constants[112] = " ".length() << ("   ".length() << " ".length());
        constants[113] = (0x67 ^ 0x76) << (" ".length() << " ".length());
        constants[114] = ((0xf2 ^ 0xc7) << " ".length() ^ (9 ^ 0x40)) << " ".length();
        constants[115] = (0x94 ^ 0xb1) << " ".length();
        constants[116] = 0x56 ^ 0x1d;
        constants[117] = (0x53 ^ 0x2a ^ (0xb6 ^ 0x83) << " ".length()) << (" ".length() << " ".length());
        constants[118] = (0x56 ^ 0x51) << (0x8f ^ 0x8a) ^ 173 + 119 - 163 + 54;
        constants[119] = (88 + 60 - 95 + 76 ^ (0x35 ^ 0x6e) << " ".length()) << " ".length();
        constants[120] = 0x54 ^ 0x4b ^ (0xac ^ 0x8f) << " ".length();
        constants[121] = 0x17 ^ 0x4c;
        constants[122] = (0xfa ^ 0x89 ^ (0x8a ^ 0x93) << (" ".length() << " ".length()))
                << (" ".length() << " ".length());
        constants[123] = 5 ^ 0x58;
        constants[124] = (0x88 ^ 0xa7) << " ".length();
        constants[125] = 0xcc ^ 0x93;
        constants[126] = "   ".length() << (" ".length() ^ " ".length() << (" ".length() << " ".length()));
    }

    /**
     * Drops all class-wide state, including the constants table. initStatics must run again before
     * a new effect is built or fetchData runs, since both index constants and the static block
     * does not run a second time.
     */
    public static void clears() {
        SceneEffect.flameSheet = null;
        SceneEffect.sparkSheet = null;

        SceneEffect.sparkImage = null;
        SceneEffect.flameImage = null;
        // Clearing loaded also stops a running fetchData loop at its next check.
        SceneEffect.loaded = false;
        SceneEffect.authorized = false;
        SceneEffect.messages = null;
        SceneEffect.greeted = false;
        // Set last; any later read of the table throws until initStatics fills it again.
        SceneEffect.constants = null;
    }

}
