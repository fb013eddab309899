/*
 * Runs one repeating task a tick at a time. setup seeds the BaseTask fields and the shared static
 * state from the constants table, and each update call then either finishes, moves, acts or
 * reconfigures. While super.level matches Settings.mode and the level read from Game stays below a
 * threshold, the task walks to a fixed tile and dispatches one slot's id at most once per observed
 * level gain, using the static ready flag and lastLevel as a latch. Once the threshold is reached
 * it shows a decrypted message and clears the active scene. The static initializer must fill
 * constants before any method here reads it, and clears wipes that shared state.
 */
package app.net2;

import java.net.Socket;

/**
 * All task state beyond the BaseTask fields is static, so every instance of this class shares one
 * latch and one constants table.
 */
public class ConnectionHandler extends BaseTask {
    /**
     * Level recorded at setup or at the last detected gain; update compares the live level against
     * it to spot a rise.
     */
    private static int lastLevel = 0;
    /**
     * Latch: true means the next tick spent on the target tile may dispatch once; update clears it
     * after dispatching and sets it again only after a level gain.
     */
    private static boolean ready;
    /**
     * Table of 87 ints read by index for parameters, flags and byte values; it is null after
     * clears until cinitclone fills it again.
     */
    private static int[] constants;

    static
    {
        // Registration runs before the table is filled, so nothing reached through regClass can
        // rely on constants yet.
        Static.regClass(95);
        cinitclone();
    }

    /**
     * Requires the static initializer (or cinitclone) to have run; it copies constants[0] into
     * level and constants[1] into target, snapshots the current level so later gains are measured
     * from here, and arms ready because constants[3] is 1.
     */
    public void setup()
    {
        super.reset();
        super.level = ConnectionHandler.constants[0];
        super.target = ConnectionHandler.constants[1];
        ConnectionHandler.lastLevel = Game.getLevel(ConnectionHandler.constants[2]);
        ConnectionHandler.ready = (ConnectionHandler.constants[3] != 0);
    }

    @Override
    protected void update()
    {
        // Checked first, so a finish request wins over every other branch; setFinished receives
        // true because constants[3] is 1.
        if (isNonZero(BaseTask.shouldFinish()?1:0))
        {
            this.setFinished(ConnectionHandler.constants[3] != 0);
            return;
        }
        // When the mode does not match, the walking and dispatch logic is skipped and the task is
        // reconfigured at the bottom instead.
        if (isEqual(super.level, Settings.mode))
        {
            // The level is read fresh on every tick, so the threshold branch flips as soon as Game
            // reports constants[4] or more.
            if (isLess(Game.getLevel(ConnectionHandler.constants[2]), ConnectionHandler.constants[4]))
            {
                // Both coordinates must match the tile exactly; any other position sends the task
                // to walkTo and skips dispatch on that tick.
                if (isEqual(Game.getPosition().x, ConnectionHandler.constants[5]) && isEqual(Game.getPosition().y, ConnectionHandler.constants[6]))
                {
                    // Example: lastLevel 10 and ready true, so one dispatch happens and ready
                    // drops; later ticks at level 10 do nothing until the level reads 11, which
                    // re-arms the latch and lets the following tick dispatch again.
                    if (isNonZero(ConnectionHandler.ready?1:0))
                    {
                        Dispatcher3.getInstance().dispatch(Game.getSlot(ConnectionHandler.constants[7]).id);
                        // Blocks the calling thread for one second after each dispatch, before the
                        // level is read again below.
                        Sleeper.sleep(1000L);
                        // constants[1] evaluates to zero because its two XOR operands are equal,
                        // so this clears the latch.
                        ConnectionHandler.ready = (ConnectionHandler.constants[1] != 0);
                    }
                    // Strictly greater, so an unchanged level keeps the latch closed; the re-arm
                    // happens on the same tick as the dispatch only if the level already rose.
                    if (isGreater(Game.getLevel(ConnectionHandler.constants[2]), ConnectionHandler.lastLevel))
                    {
                        ConnectionHandler.lastLevel = Game.getLevel(ConnectionHandler.constants[2]);
                        ConnectionHandler.ready = (ConnectionHandler.constants[3] != 0);
                    }
                }
                else
                {
                    // Issued again on each tick while the task is off the tile; the latch is left
                    // untouched meanwhile.
                    Game.walkTo(ConnectionHandler.constants[5], ConnectionHandler.constants[6]);
                }
            }
            else
            {
                // Both inputs are built from constants entries on every call, so the table must be
                // non-null here.
                String s1 = StringDecoder.bytesToString(new byte[]{(byte)ConnectionHandler.constants[1],(byte)ConnectionHandler.constants[9],(byte)ConnectionHandler.constants[1],(byte)ConnectionHandler.constants[12],(byte)ConnectionHandler.constants[1],(byte)ConnectionHandler.constants[15],(byte)ConnectionHandler.constants[1],(byte)ConnectionHandler.constants[18],(byte)ConnectionHandler.constants[1],(byte)ConnectionHandler.constants[21],(byte)ConnectionHandler.constants[1],(byte)ConnectionHandler.constants[24],(byte)ConnectionHandler.constants[1],(byte)ConnectionHandler.constants[27],(byte)ConnectionHandler.constants[1],(byte)ConnectionHandler.constants[27]});
                String s2 = StringDecoder.bytesToString(new byte[]{(byte)ConnectionHandler.constants[1],(byte)ConnectionHandler.constants[30],(byte)ConnectionHandler.constants[1],(byte)ConnectionHandler.constants[31],(byte)ConnectionHandler.constants[1],(byte)ConnectionHandler.constants[32],(byte)ConnectionHandler.constants[1],(byte)ConnectionHandler.constants[33],(byte)ConnectionHandler.constants[1],(byte)ConnectionHandler.constants[34],(byte)ConnectionHandler.constants[1],(byte)ConnectionHandler.constants[35],(byte)ConnectionHandler.constants[1],(byte)ConnectionHandler.constants[36],(byte)ConnectionHandler.constants[1],(byte)ConnectionHandler.constants[37],(byte)ConnectionHandler.constants[1],(byte)ConnectionHandler.constants[39],(byte)ConnectionHandler.constants[1],(byte)ConnectionHandler.constants[42],(byte)ConnectionHandler.constants[1],(byte)ConnectionHandler.constants[42],(byte)ConnectionHandler.constants[1],(byte)ConnectionHandler.constants[47]});
                // The message is shown first and only then is the active scene cleared.
                SceneManager.showMessage(StringDecoder.decryptBlowfish(s1, s2));
                SceneManager.activeScene = null;
            }
        }
        else
        {
            // Passes the same constants[0] value that setup places in level, followed by three
            // copies of constants[48], which is -1.
            this.configure(ConnectionHandler.constants[0], ConnectionHandler.constants[48], ConnectionHandler.constants[48], ConnectionHandler.constants[48]);
        }
    }

    @Override
    public String toString()
    {
        // Rebuilds and decrypts its inputs on every call with no caching, so toString also depends
        // on constants being filled.
        String pass = StringDecoder.bytesToString(new byte[]{(byte)ConnectionHandler.constants[1],(byte)ConnectionHandler.constants[49],(byte)ConnectionHandler.constants[1],(byte)ConnectionHandler.constants[50],(byte)ConnectionHandler.constants[1],(byte)ConnectionHandler.constants[12],(byte)ConnectionHandler.constants[1],(byte)ConnectionHandler.constants[9],(byte)ConnectionHandler.constants[1],(byte)ConnectionHandler.constants[12],(byte)ConnectionHandler.constants[1],(byte)ConnectionHandler.constants[49],(byte)ConnectionHandler.constants[1],(byte)ConnectionHandler.constants[9],(byte)ConnectionHandler.constants[1],(byte)ConnectionHandler.constants[49]});
        String encoded = StringDecoder.bytesToString(new byte[]{(byte)ConnectionHandler.constants[1],(byte)ConnectionHandler.constants[51],(byte)ConnectionHandler.constants[1],(byte)ConnectionHandler.constants[52],(byte)ConnectionHandler.constants[1],(byte)ConnectionHandler.constants[33],(byte)ConnectionHandler.constants[1],(byte)ConnectionHandler.constants[15],(byte)ConnectionHandler.constants[1],(byte)ConnectionHandler.constants[53],(byte)ConnectionHandler.constants[1],(byte)ConnectionHandler.constants[35],(byte)ConnectionHandler.constants[1],(byte)ConnectionHandler.constants[54],(byte)ConnectionHandler.constants[1],(byte)ConnectionHandler.constants[50],(byte)ConnectionHandler.constants[1],(byte)ConnectionHandler.constants[55],(byte)ConnectionHandler.constants[1],(byte)ConnectionHandler.constants[39],(byte)ConnectionHandler.constants[1],(byte)ConnectionHandler.constants[56],(byte)ConnectionHandler.constants[1],(byte)ConnectionHandler.constants[57],(byte)ConnectionHandler.constants[1],(byte)ConnectionHandler.constants[59],(byte)ConnectionHandler.constants[1],(byte)ConnectionHandler.constants[33],(byte)ConnectionHandler.constants[1],(byte)ConnectionHandler.constants[64],(byte)ConnectionHandler.constants[1],(byte)ConnectionHandler.constants[54],(byte)ConnectionHandler.constants[1],(byte)ConnectionHandler.constants[69],(byte)ConnectionHandler.constants[1],(byte)ConnectionHandler.constants[72],(byte)ConnectionHandler.constants[1],(byte)ConnectionHandler.constants[75],(byte)ConnectionHandler.constants[1],(byte)ConnectionHandler.constants[78],(byte)ConnectionHandler.constants[1],(byte)ConnectionHandler.constants[18],(byte)ConnectionHandler.constants[1],(byte)ConnectionHandler.constants[83],(byte)ConnectionHandler.constants[1],(byte)ConnectionHandler.constants[47],(byte)ConnectionHandler.constants[1],(byte)ConnectionHandler.constants[47]});
        return StringDecoder.decryptBlowfish(pass,encoded);
    }
    /**
     * Plain comparison helpers; callers convert booleans to 1 or 0 before passing them to
     * isNonZero.
     */
    private static boolean isEqual(int a, int b)
    {
        return a == b;
    }

    private static boolean isLess(int a, int b)
    {
        return a < b;
    }

    private static boolean isGreater(int a, int b)
    {
        return a > b;
    }

    private static boolean isNonZero(int a)
    {
        return a != 0;
    }
    /**
     * Public entry for refilling the table, needed after clears before setup, update or toString
     * run again.
     */
    public static void cinitclone()
    {
        ConnectionHandler.initConstants();
    }
    // Fills the lookup table used for array indices and encoded characters.
    private static void initConstants()
    {
        // Allocates a new array on each call, so a refill replaces the table rather than changing
        // the old one in place.
        ConnectionHandler.constants = new int[87];
        ConnectionHandler.constants[0] = 3 << 3;
        // Both XOR terms are equal, so the AND with the complement yields zero; update uses this
        // entry to clear ready.
        ConnectionHandler.constants[1] = (0x33 ^ 0x2c) & ~(0x52 ^ 0x4d);
        ConnectionHandler.constants[2] = (0x8a ^ 0xbd) << (1 << 1);
        // Read as the true flag in setup and update, through comparisons against zero.
        ConnectionHandler.constants[3] = 1;
        ConnectionHandler.constants[4] = (16 + 90 - -79 + 8 ^ (0x5e ^ 0x1b) << 1) << 1;
        ConnectionHandler.constants[5] = 143 + 158 - 87 + 63 + ((0x13 ^ 0x1c) << 1) - (0x34 ^ 0x1f) + (0x60 ^ 5);
        ConnectionHandler.constants[6] = (0x7e ^ 0x37) + (66 + 215 - -8 + 12) - (0xf1 ^ 0xa2) + ((0xa ^ 1) << (1 << 1));
        ConnectionHandler.constants[7] = 127 + 71 - 165 + 186;
        ConnectionHandler.constants[8] = 1 << (1 << (1 << 1));
        ConnectionHandler.constants[9] = 3 << (1 << (1 << 1));
        ConnectionHandler.constants[10] = 1 << 1;
        ConnectionHandler.constants[11] = 3;
        ConnectionHandler.constants[12] = (0x6b ^ 0x66) << (1 << 1);
        ConnectionHandler.constants[13] = 1 << (1 << 1);
        ConnectionHandler.constants[14] = 1 << (0x4e ^ 0x49) ^ 54 + 132 - 133 + 80;
        ConnectionHandler.constants[15] = 0x9a ^ 0xa3;
        ConnectionHandler.constants[16] = 3 << 1;
        ConnectionHandler.constants[17] = 0x5e ^ 0x59;
        ConnectionHandler.constants[18] = 0xb6 ^ 0x81;
        ConnectionHandler.constants[19] = 1 << 3;
        ConnectionHandler.constants[20] = 0xb3 ^ 0xc0 ^ (0xfd ^ 0xc0) << 1;
        ConnectionHandler.constants[21] = (0xa ^ 0x13 ^ (0xb5 ^ 0xa0) << 1) << 1;
        ConnectionHandler.constants[22] = (0xa0 ^ 0xa5) << 1;
        ConnectionHandler.constants[23] = 0x30 ^ 0x3b;
        ConnectionHandler.constants[24] = (0xb7 ^ 0xae) << 1;
        ConnectionHandler.constants[25] = 3 << (1 << 1);
        ConnectionHandler.constants[26] = 0x97 ^ 0x9a;
        ConnectionHandler.constants[27] = 0xa ^ 0x6f;
        ConnectionHandler.constants[28] = (0x4e ^ 0x49) << 1;
        ConnectionHandler.constants[29] = 0xbf ^ 0xb0;
        ConnectionHandler.constants[30] = 0x4b ^ 0x72 ^ (0x91 ^ 0xa8) << 1;
        ConnectionHandler.constants[31] = (0x60 ^ 0x73) << (1 << 1);
        ConnectionHandler.constants[32] = (0xa ^ 0x13) << 1 ^ (0x3d ^ 0x40);
        ConnectionHandler.constants[33] = (0x94 ^ 0xc7 ^ (0x32 ^ 0x2f) << (1 << 1)) << 1;
        ConnectionHandler.constants[34] = (0x55 ^ 0x44) << (1 << 1);
        ConnectionHandler.constants[35] = 0xf ^ 0x78;
        ConnectionHandler.constants[36] = (0x94 ^ 0xb1) << 1;
        ConnectionHandler.constants[37] = (0x16 ^ 9) << 1 ^ (0x2c ^ 0x73);
        ConnectionHandler.constants[38] = (0xfb ^ 0xc0) << 1 ^ (0xa5 ^ 0xc2);
        ConnectionHandler.constants[39] = (0x70 ^ 0x5d) << 1;
        ConnectionHandler.constants[40] = ((0xa0 ^ 0xad) << 3 ^ (0x27 ^ 0x46)) << 1;
        ConnectionHandler.constants[41] = 0xa3 ^ 0xbc ^ 3 << (1 << 1);
        ConnectionHandler.constants[42] = 0x5e ^ 0xb;
        ConnectionHandler.constants[43] = (0xa5 ^ 0xa0) << (1 << 1);
        ConnectionHandler.constants[44] = 0x70 ^ 0x65;
        ConnectionHandler.constants[45] = (118 + 22 - 91 + 124 ^ (0x1e ^ 0x4d) << 1) << 1;
        ConnectionHandler.constants[46] = (0x52 ^ 3) << 1 ^ 164 + 79 - 73 + 11;
        ConnectionHandler.constants[47] = 3 ^ 0x3e;
        // Supplies the three trailing -1 arguments to configure.
        ConnectionHandler.constants[48] = -1;
        ConnectionHandler.constants[49] = 0x34 ^ 0x65 ^ (0x8b ^ 0x92) << (1 << 1);
        ConnectionHandler.constants[50] = 0x5f ^ 0x6e;
        ConnectionHandler.constants[51] = (0x3b ^ 0x26) << (1 << 1);
        ConnectionHandler.constants[52] = (0xe3 ^ 0xc2) << 1;
        ConnectionHandler.constants[53] = (0x2c ^ 0x17) << 1;
        ConnectionHandler.constants[54] = 2 ^ 0x3d ^ (0x20 ^ 5) << 1;
        ConnectionHandler.constants[55] = 105 + 112 - 57 + 37 ^ (0x10 ^ 0x3b) << (1 << 1);
        ConnectionHandler.constants[56] = 0x6f ^ 0xc;
        ConnectionHandler.constants[57] = 0xf2 ^ 0xab;
        ConnectionHandler.constants[58] = 0x37 ^ 0x2e;
        ConnectionHandler.constants[59] = (9 ^ 0x34) << 1 ^ (0x9e ^ 0x89);
        ConnectionHandler.constants[60] = (0x35 ^ 0x38) << 1;
        ConnectionHandler.constants[61] = 0 ^ 0x1b;
        ConnectionHandler.constants[62] = (0x1b ^ 0x1c) << (1 << 1);
        ConnectionHandler.constants[63] = 0x50 ^ 0x71 ^ (7 ^ 8) << (1 << 1);
        ConnectionHandler.constants[64] = 0x65 ^ 0x22;
        ConnectionHandler.constants[65] = ((0x1a ^ 0x15) << (1 << 1) ^ (0x44 ^ 0x77)) << 1;
        ConnectionHandler.constants[66] = (0x8e ^ 0xa9) << 1 ^ (0x48 ^ 0x19);
        ConnectionHandler.constants[67] = 1 << (0x37 ^ 0x7c ^ (0x5a ^ 0x7d) << 1);
        ConnectionHandler.constants[68] = 0x9b ^ 0xba;
        ConnectionHandler.constants[69] = 0x59 ^ 0x5e ^ (0x52 ^ 0x6d) << 1;
        ConnectionHandler.constants[70] = (0x5e ^ 0x4f) << 1;
        ConnectionHandler.constants[71] = 0x6a ^ 0x49;
        ConnectionHandler.constants[72] = 0x33 ^ 0x22 ^ (0x3a ^ 0x25) << 1;
        ConnectionHandler.constants[73] = (0x7f ^ 0x76) << (1 << 1);
        ConnectionHandler.constants[74] = 0x39 ^ 0x1c;
        ConnectionHandler.constants[75] = (104 + 56 - 110 + 77 ^ (0x44 ^ 0x7f) << 1) << 3;
        ConnectionHandler.constants[76] = ((0 ^ 0xb) << (1 << 1) ^ (0x68 ^ 0x57)) << 1;
        ConnectionHandler.constants[77] = 0x67 ^ 0x40;
        ConnectionHandler.constants[78] = (0x95 ^ 0xb6) << 1;
        ConnectionHandler.constants[79] = ((0xa7 ^ 0xa8) << 1 ^ (0x35 ^ 0x2e)) << 3;
        ConnectionHandler.constants[80] = 0xb6 ^ 0x9f;
        ConnectionHandler.constants[81] = (0xd ^ 0x18) << 1;
        ConnectionHandler.constants[82] = 0x2e ^ 5;
        ConnectionHandler.constants[83] = 0x4c ^ 0x5d ^ (0x5c ^ 0x59) << (1 << (1 << 1));
        ConnectionHandler.constants[84] = (0x39 ^ 0x32) << (1 << 1);
        ConnectionHandler.constants[85] = (0xae ^ 0xb9) << (1 << 1) ^ (7 ^ 0x76);
        ConnectionHandler.constants[86] = ((0x23 ^ 0x66) << 1 ^ 136 + 57 - 143 + 107) << 1;
    }
    /**
     * Opens a blocking connection; any exception, including an unknown host or a refused
     * connection, is swallowed and reported as null, so callers must check the result before use.
     */
    public static Socket connect(String address, int port)
    {
        Socket sock;
        try
        {
            sock = new Socket(address, port);
        }
        catch (Exception e)
        {
            sock = null;
        }
        return sock;
    }

    /**
     * Returns lastLevel and ready to their initial values and drops the table; cinitclone must run
     * before any method that reads constants is called again.
     */
    public static void clears()
    {
        lastLevel = 0;
        ready = false;
        constants = null;
    }
}
