/*
 * Runs a one-line scrolling text ticker and a startup network handshake, with all of their state
 * held in static fields. enqueue and enqueueWithFont feed texts into the pending queue, but first
 * call canMerge, which can fold a repeated text or a text with the same prefix into the shown item
 * or the newest queued item. update is called once per tick and steps a small state machine: it
 * slides the current item in, holds it, scrolls it out, pauses and then takes the next item. draw
 * paints the band and clips the text to it, and on touch screens it also rewrites the slide target
 * used by update. runConnectionLoop is separate from the ticker: it keeps opening a socket, checks
 * the server's reply against an expected text, then reads lines, message pieces and records into
 * shared lists and arrays before entering the lobby screen. Nearly every number comes from the
 * constants table built in the static initializer, so cinitclone must run before any other method
 * and again after clears.
 */
package app.net10;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;

/**
 * All members are static, so there is a single ticker and a single connection loop for the class.
 * The drawing calls (draw, update) and runConnectionLoop share the fields below.
 */
public final class ConnectionManager
{
    /**
     * Queue of items still waiting to be shown. enqueue appends at the end, update removes from
     * the front in state 5, and canMerge may rewrite the address of the last element in place.
     * Elements are cast to Client4 whenever they are read.
     */
    private static ChatClient3 pending;
    /**
     * Item on screen now, or null when nothing is shown. update replaces it in state 5 and sets it
     * to null when the queue is empty. draw paints nothing while it is null, and canMerge checks
     * it for null before comparing texts.
     */
    private static Client4 current;
    /**
     * Ticker state, one of the values listed above update. cinitclone starts it at 5
     * (constants[16]), so the first update takes the first queued item. clears sets it to 0.
     */
    private static int state;
    /**
     * Counter for the hold state and the pause state. It is reset to constants[9] on every state
     * change and raised by constants[13] on each update spent in those states.
     */
    private static int stateTicks;
    /**
     * Left x of the text in pixels. When an item is taken it starts at screenWidth. It moves
     * toward baseX in state 0 and keeps falling in state 3 until the whole text has left the band.
     */
    private static int scrollX;
    /**
     * The text width of current in pixels, measured when the item is taken or merged into.
     */
    private static int currentWidth;
    /**
     * Left edge of the text band and the target of the slide-in. cinitclone sets it, enqueue may
     * reset it for one screen width, and draw overwrites it on touch screens, so its value depends
     * on which of these ran last.
     */
    private static int baseX;
    /**
     * Band height in pixels, set once by cinitclone to the same constant as the 20-pixel margin
     * used in state 3. draw uses it for the background, the panel and the clip rectangle.
     */
    private static int height;
    /**
     * runConnectionLoop checks this at the top of every pass. In this class it is cleared only
     * after the records load and the lobby screen is entered, or by clears.
     */
    public static boolean running;
    /**
     * Each attempt sets this to the result of comparing the server's first reply with the expected
     * text. While it is false the loop sends the server address before reading. Once it is true,
     * later attempts read without sending.
     */
    public static boolean authenticated;
    /**
     * Trimmed message pieces read after a successful handshake. runConnectionLoop only appends to
     * it. Only cinitclone, which makes a new list, and clears, which drops it, remove earlier
     * content.
     */
    public static ChatClient3 messages;
    /**
     * Set to true once the address has been sent. After that the loop stops calling
     * GameCanvas.showWaiting before each sleep.
     */
    public static boolean needsRefresh;
    /**
     * Table filled by initConstants. Almost every index, size, coordinate and table byte in this
     * class is read from it, so any method that reads it after clears throws NullPointerException.
     */
    private static int[] constants;

    /**
     * Paints the ticker band and the current text. The default layout uses x = baseX, a band top
     * constants[0] pixels above the bottom of the screen, and the full screen width. Touch screens
     * replace all three with a panel layout.
     */
    public static void draw(final ScaledGraphics graphics) {
        int x = ConnectionManager.baseX;
        int y = GameCanvas.screenHeight - ConnectionManager.constants[0];
        // The width is the full screen by default, so on non-touch screens the clip set later
        // covers everything from x to the right edge.
        int w = GameCanvas.screenWidth;
        // On touch screens the band is moved and narrowed depending on whether the screen is at
        // least constants[1] wide. y is moved as well, and baseX is rewritten so the slide target
        // in update follows the panel.
        if (isTrue(GameCanvas.touchEnabled ? 1 : 0)) {
            if (isAtLeast(GameCanvas.screenWidth, ConnectionManager.constants[1])) {
                // Wide touch screens use a fixed left inset of constants[2] and take constants[3]
                // off the width.
                x = ConnectionManager.constants[2];
                w = GameCanvas.screenWidth - ConnectionManager.constants[3];
                " ".length();
                if ((0x9 ^ 0xD) <= 0) {
                    return;
                }
            }
            else {
                // Narrower touch screens use a different inset and subtract two margins from the
                // width. One of them, constants[6], is added back when the panel is drawn below.
                x = ConnectionManager.constants[4];
                w = GameCanvas.screenWidth - ConnectionManager.constants[5] - ConnectionManager.constants[6];
            }
            // The touch band sits constants[7] pixels above the bottom of the screen, whatever the
            // width branch chose for x.
            y = GameCanvas.screenHeight - ConnectionManager.constants[7];
            // Writing baseX here means draw feeds update. The next slide-in target and the
            // scroll-out limits use this x plus 2, not the value set by cinitclone or enqueue.
            ConnectionManager.baseX = x + ConnectionManager.constants[8];
        }
        // Nothing is drawn while there is no current item or while the open menu has a centre command (middleCommand).
        if (isNotNull(ConnectionManager.current) && (!isNotNull(GameCanvas.activeMenu) || isNull(GameCanvas.activeMenu.middleCommand))) {
            // The clip is first opened to the whole screen from constants[9], so the panel or fill
            // below is not cut by a clip left over from earlier drawing. It is narrowed to the
            // band only afterwards, before the text is drawn.
            graphics.setClipScaled(ConnectionManager.constants[9], ConnectionManager.constants[9], GameCanvas.screenWidth, GameCanvas.screenHeight);
            if (isTrue(GameCanvas.touchEnabled ? 1 : 0)) {
                // The touch panel starts constants[10] pixels above the band and is taller by
                // constants[11], so its frame surrounds the text area instead of sitting inside
                // it.
                Renderer.drawPanel(x, y - ConnectionManager.constants[10], w + ConnectionManager.constants[6], ConnectionManager.height + ConnectionManager.constants[11], graphics);
                "".length();
                if (null != null) {
                    return;
                }
            }
            else {
                // Without touch, a plain rectangle is filled with colour constants[9]. It starts 2
                // pixels left of x, which covers the baseX + 2 inset that update gives the text
                // after the slide-in.
                graphics.setColor(ConnectionManager.constants[9]);
                graphics.fillRectScaled(x - ConnectionManager.constants[8], y, w + ConnectionManager.constants[8], ConnectionManager.height);
            }
            // The clip is set to exactly the band, so the parts of the text left of x or right of
            // x + w are not painted while the text slides in or scrolls out.
            graphics.setClipScaled(x, y, w, ConnectionManager.height);
            // scrollX is the horizontal position of the text, and the text is drawn 3 pixels below
            // the band top.
            ConnectionManager.current.mode.drawString(graphics, ConnectionManager.current.address, ConnectionManager.scrollX, y + ConnectionManager.constants[12], ConnectionManager.constants[9]);
        }
    }
    
    // Ticker states: 0 slides in, 2 holds, 3 scrolls the text out, 4 pauses, 5 takes the next queued item.
    public static void update() {
        if (isFalse(ConnectionManager.state)) {
            // Each step moves the text a third of the way toward baseX, using integer division.
            // Example: baseX 2, scrollX 240 gives 240 - 79 = 161, then 108, 73, and so on. Once
            // the text is less than 3 pixels right of baseX it snaps to baseX + 2, because integer
            // division would otherwise stall one or two pixels short.
            if (isLess((ConnectionManager.scrollX += (ConnectionManager.baseX - ConnectionManager.scrollX) / ConnectionManager.constants[12]) - ConnectionManager.baseX, ConnectionManager.constants[12])) {
                ConnectionManager.scrollX = ConnectionManager.baseX + ConnectionManager.constants[8];
                // Entering the hold state with a fresh counter. Each branch returns after changing
                // state, so a single update never does the work of two states.
                ConnectionManager.state = ConnectionManager.constants[8];
                ConnectionManager.stateTicks = ConnectionManager.constants[9];
                return;
            }
        }
        else if (isEqual(ConnectionManager.state, ConnectionManager.constants[8])) {
            // The hold lasts until the counter passes the current item's own state field, so the
            // hold length comes from each Client4 and not from this class.
            if (isGreater(ConnectionManager.stateTicks += ConnectionManager.constants[13], ConnectionManager.current.state)) {
                // Moving to state 3 starts the scroll-out. From this point canMerge no longer
                // merges into current, because its merge check needs a state below 3.
                ConnectionManager.state = ConnectionManager.constants[12];
                ConnectionManager.stateTicks = ConnectionManager.constants[9];
                return;
            }
        }
        else if (isEqual(ConnectionManager.state, ConnectionManager.constants[12])) {
            // While the right end of the text lies more than 20 pixels inside the band's right
            // edge, the text moves 6 pixels per step. Otherwise it moves 2. Example: baseX 2,
            // screen 240, width 300: the text creeps at 2 until scrollX + 300 drops below 222,
            // then speeds up.
            if (isLess(ConnectionManager.scrollX + ConnectionManager.currentWidth, ConnectionManager.baseX + GameCanvas.screenWidth - ConnectionManager.constants[14])) {
                ConnectionManager.scrollX -= ConnectionManager.constants[15];
                "".length();
                if (" ".length() <= 0) {
                    return;
                }
            }
            else {
                ConnectionManager.scrollX -= ConnectionManager.constants[8];
            }
            // Once the right end of the text has passed baseX, no part of the line is inside the
            // band, and the ticker moves to the pause state. Example: baseX 2, width 300, scrollX
            // -299 gives 1, which is less than 2.
            if (isLess(ConnectionManager.scrollX + ConnectionManager.currentWidth, ConnectionManager.baseX)) {
                ConnectionManager.state = ConnectionManager.constants[10];
                ConnectionManager.stateTicks = ConnectionManager.constants[9];
                return;
            }
        }
        else if (isEqual(ConnectionManager.state, ConnectionManager.constants[10])) {
            // The pause lasts until the counter exceeds constants[6] updates. State 5 then tries
            // to take the next item.
            if (isGreater(ConnectionManager.stateTicks += ConnectionManager.constants[13], ConnectionManager.constants[6])) {
                ConnectionManager.state = ConnectionManager.constants[16];
                ConnectionManager.stateTicks = ConnectionManager.constants[9];
                return;
            }
        }
        else if (isEqual(ConnectionManager.state, ConnectionManager.constants[16])) {
            // State 5 takes the front of the queue. The ticker stays in state 5 while the queue is
            // empty, so texts queued later are picked up by the next update without any other
            // trigger.
            if (isPositive(ConnectionManager.pending.size())) {
                final Client4 next = (Client4)ConnectionManager.pending.firstElement();
                // The item is removed before it is compared, so a skipped duplicate is gone from
                // the queue for good.
                ConnectionManager.pending.removeElementAt(ConnectionManager.constants[9]);
                // A queued item whose text equals the one just shown is dropped and never
                // displayed. The state stays at 5, so the following update takes the next item.
                // The null check is needed because current is null after a pass that found the
                // queue empty.
                if (isNotNull(ConnectionManager.current) && isTrue(next.address.equals(ConnectionManager.current.address) ? 1 : 0)) {
                    return;
                }
                ConnectionManager.current = next;
                // The width is measured with the new item's own font when the item is taken,
                // and again after a merge. Scroll limits in state 3 depend on it.
                ConnectionManager.currentWidth = next.mode.getStringWidth(ConnectionManager.current.address);
                ConnectionManager.stateTicks = ConnectionManager.constants[9];
                ConnectionManager.state = ConnectionManager.constants[9];
                // Each new item starts at the right edge of the screen, so state 0 slides it in
                // from outside the band.
                ConnectionManager.scrollX = GameCanvas.screenWidth;
                return;
            }
            else {
                // With the queue empty, current is cleared. draw then paints nothing, and
                // hasPending reports true, because the state is still 5 and the queue is empty.
                ConnectionManager.current = null;
            }
        }
    }
    
    /**
     * Queues a text unless canMerge has absorbed it. canMerge runs first, so a repeat of the shown
     * text or of the newest queued text never adds an item.
     */
    public static void enqueue(String address) {
        if (isFalse(canMerge(address) ? 1 : 0)) {
            // When the screen width equals constants[17], baseX is set to constants[13] before the
            // text is queued. On touch screens draw overwrites it again on the next frame.
            if (isEqual(GameCanvas.screenWidth, ConnectionManager.constants[17])) {
                ConnectionManager.baseX = ConnectionManager.constants[13];
            }
            // When more than constants[6] items are waiting, the oldest is dropped first. The
            // check comes before the add, so the queue can hold constants[6] + 1 items afterwards.
            if (isGreater(ConnectionManager.pending.size(), ConnectionManager.constants[6])) {
                ConnectionManager.pending.removeElementAt(ConnectionManager.constants[9]);
            }
            // The item is built from the text alone. enqueueWithFont is the variant that also
            // passes a font and a display time.
            ConnectionManager.pending.addElement(new Client4(address));
        }
    }
    
    // True when text repeats the shown or last queued text, or was folded into it because both share a prefix.
    private static boolean canMerge(final String text) {
        // A text equal to the shown one returns true, so the caller adds nothing. text must not be
        // null: it is dereferenced here or at the latest by the length check below.
        if (isNotNull(ConnectionManager.current) && isNotNull(ConnectionManager.current.address) && isTrue(text.equals(ConnectionManager.current.address) ? 1 : 0)) {
            return ConnectionManager.constants[13] != 0;
        }
        // The same check is made against the newest queued item only. Older queued items are not
        // compared, so the same text can be queued twice if another text arrived in between.
        if (isPositive(ConnectionManager.pending.size()) && isTrue(text.equals(((Client4)ConnectionManager.pending.lastElement()).address) ? 1 : 0)) {
            return ConnectionManager.constants[13] != 0;
        }
        // Texts shorter than 8 characters cannot share the 8-character prefix both merge branches
        // need, so the method returns false and the caller queues them.
        if (isLess(text.length(), ConnectionManager.constants[11])) {
            return ConnectionManager.constants[9] != 0;
        }
        // Merging happens only while the ticker is in state 0 or 2, before the text starts
        // scrolling out, and only when both texts are at least 8 characters long and share their
        // first 8 characters. The length check on text comes first, so substring(0, 8) cannot throw
        // here.
        if (isNotNull(ConnectionManager.current) && isNotNull(ConnectionManager.current.address) && isLess(ConnectionManager.state, ConnectionManager.constants[12]) && isAtLeast(ConnectionManager.current.address.length(), ConnectionManager.constants[11]) && isTrue(text.substring(ConnectionManager.constants[9], ConnectionManager.constants[11]).equals(ConnectionManager.current.address.substring(ConnectionManager.constants[9], ConnectionManager.constants[11])) ? 1 : 0)) {
            int i = ConnectionManager.constants[18];
            // Starting at index 7, the loop walks the shared part of both texts and stops at the
            // first differing character, at the end of either text, or at the first digit ('0' to
            // '9', which are constants 48 and 57). Example: current "ABCDEFGHxyz12" and text
            // "ABCDEFGHxyz34" share "ABCDEFGHxyz", so the loop stops at index 11 on the '3' and
            // the tail is "34". If text is current plus "abc" with no digits, i reaches the end of
            // current and the tail is "abc".
            while (isLess(i, text.length()) && isLess(i, ConnectionManager.current.address.length()) && (!isAtLeast(text.charAt(i), ConnectionManager.constants[19]) || isGreater(text.charAt(i), ConnectionManager.constants[20])) && isEqual(text.charAt(i), ConnectionManager.current.address.charAt(i))) {
                ++i;
                "".length();
                if (-((0x4B ^ 0x68) << " ".length() ^ (0x86 ^ 0xA7) << " ".length()) >= 0) {
                    return (((0xB9 ^ 0xB4) << " ".length() ^ (0xE1 ^ 0xA4)) & (0x3C ^ 0x2B ^ (0x19 ^ 0x10) << "   ".length() ^ -" ".length()) & 1) != 0;
                }
            }
            // The tail runs from the stop index to the end of text. If the loop stopped at a
            // digit, that digit starts the tail. If text is a prefix of current, the tail is empty
            // and only the separator is appended.
            final String substring = text.substring(i, text.length());
            // The shown item is changed in place. The same object stays in current, so update
            // carries on with it in whatever position it has reached.
            final Client4 current = ConnectionManager.current;
            final StringBuilder sb = new StringBuilder().append(current.address);
            // Table of constants[21] slots filled from constants. decodeBytePairs turns it into
            // the key string for the decryption of the separator below.
            final byte[] array = new byte[ConnectionManager.constants[21]];
            array[ConnectionManager.constants[9]] = (byte)ConnectionManager.constants[9];
            array[ConnectionManager.constants[13]] = (byte)ConnectionManager.constants[19];
            array[ConnectionManager.constants[8]] = (byte)ConnectionManager.constants[9];
            array[ConnectionManager.constants[12]] = (byte)ConnectionManager.constants[22];
            array[ConnectionManager.constants[10]] = (byte)ConnectionManager.constants[9];
            array[ConnectionManager.constants[16]] = (byte)ConnectionManager.constants[19];
            array[ConnectionManager.constants[15]] = (byte)ConnectionManager.constants[9];
            array[ConnectionManager.constants[18]] = (byte)ConnectionManager.constants[23];
            array[ConnectionManager.constants[11]] = (byte)ConnectionManager.constants[9];
            array[ConnectionManager.constants[24]] = (byte)ConnectionManager.constants[25];
            array[ConnectionManager.constants[6]] = (byte)ConnectionManager.constants[9];
            array[ConnectionManager.constants[26]] = (byte)ConnectionManager.constants[27];
            array[ConnectionManager.constants[28]] = (byte)ConnectionManager.constants[9];
            array[ConnectionManager.constants[29]] = (byte)ConnectionManager.constants[30];
            array[ConnectionManager.constants[31]] = (byte)ConnectionManager.constants[9];
            array[ConnectionManager.constants[32]] = (byte)ConnectionManager.constants[20];
            final String key = StringDecoder.decodeBytePairs(array);
            // Second table, of constants[33] slots. It is decoded the same way into the ciphertext
            // that decryptBlowfish opens with the key above. The plaintext is the separator placed
            // between the old text and the tail.
            final byte[] array2 = new byte[ConnectionManager.constants[33]];
            array2[ConnectionManager.constants[9]] = (byte)ConnectionManager.constants[9];
            array2[ConnectionManager.constants[13]] = (byte)ConnectionManager.constants[34];
            array2[ConnectionManager.constants[8]] = (byte)ConnectionManager.constants[9];
            array2[ConnectionManager.constants[12]] = (byte)ConnectionManager.constants[35];
            array2[ConnectionManager.constants[10]] = (byte)ConnectionManager.constants[9];
            array2[ConnectionManager.constants[16]] = (byte)ConnectionManager.constants[36];
            array2[ConnectionManager.constants[15]] = (byte)ConnectionManager.constants[9];
            array2[ConnectionManager.constants[18]] = (byte)ConnectionManager.constants[22];
            array2[ConnectionManager.constants[11]] = (byte)ConnectionManager.constants[9];
            array2[ConnectionManager.constants[24]] = (byte)ConnectionManager.constants[37];
            array2[ConnectionManager.constants[6]] = (byte)ConnectionManager.constants[9];
            array2[ConnectionManager.constants[26]] = (byte)ConnectionManager.constants[38];
            array2[ConnectionManager.constants[28]] = (byte)ConnectionManager.constants[9];
            array2[ConnectionManager.constants[29]] = (byte)ConnectionManager.constants[39];
            array2[ConnectionManager.constants[31]] = (byte)ConnectionManager.constants[9];
            array2[ConnectionManager.constants[32]] = (byte)ConnectionManager.constants[40];
            array2[ConnectionManager.constants[21]] = (byte)ConnectionManager.constants[9];
            array2[ConnectionManager.constants[41]] = (byte)ConnectionManager.constants[42];
            array2[ConnectionManager.constants[43]] = (byte)ConnectionManager.constants[9];
            array2[ConnectionManager.constants[44]] = (byte)ConnectionManager.constants[45];
            array2[ConnectionManager.constants[14]] = (byte)ConnectionManager.constants[9];
            array2[ConnectionManager.constants[46]] = (byte)ConnectionManager.constants[47];
            array2[ConnectionManager.constants[48]] = (byte)ConnectionManager.constants[9];
            array2[ConnectionManager.constants[0]] = (byte)ConnectionManager.constants[49];
            // The shown text becomes the old text, then the decrypted separator, then the tail of
            // text. The old text is never replaced, so repeated merges keep growing one line.
            current.address = String.valueOf(sb.append(StringDecoder.decryptBlowfish(key, StringDecoder.decodeBytePairs(array2))).append(substring));
            // The width has to be measured again, because the scroll-out in state 3 ends only when
            // scrollX + currentWidth falls below baseX. A stale, shorter width would end the
            // scroll before the appended part had passed.
            ConnectionManager.currentWidth = current.mode.getStringWidth(current.address);
            // Merging puts the ticker back into the hold state with a fresh count, so the appended
            // part gets a full hold before scrolling. If the text was still sliding in, the slide
            // stops at the current scrollX without the usual snap to baseX + 2.
            ConnectionManager.state = ConnectionManager.constants[8];
            ConnectionManager.stateTicks = ConnectionManager.constants[9];
            // The merged line is already in current, so true tells the caller to add nothing.
            return ConnectionManager.constants[13] != 0;
        }
        final String address;
        // Otherwise the same prefix merge is tried against the newest queued item. No state check
        // is needed because that item has not been shown yet, and its width is measured when
        // update takes it.
        if (isPositive(ConnectionManager.pending.size()) && isAtLeast((address = ((Client4)ConnectionManager.pending.lastElement()).address).length(), ConnectionManager.constants[11]) && isTrue(text.substring(ConnectionManager.constants[9], ConnectionManager.constants[11]).equals(address.substring(ConnectionManager.constants[9], ConnectionManager.constants[11])) ? 1 : 0)) {
            int i = ConnectionManager.constants[18];
            // Same stop rules as the earlier loop, starting at index 7: the first differing
            // character, the end of either text, or the first digit.
            while (isLess(i, text.length()) && isLess(i, address.length()) && (!isAtLeast(text.charAt(i), ConnectionManager.constants[19]) || isGreater(text.charAt(i), ConnectionManager.constants[20])) && isEqual(text.charAt(i), address.charAt(i))) {
                ++i;
                "".length();
                if (null != null) {
                    return ((("   ".length() << " ".length() ^ (0x4D ^ 0x42)) << (" ".length() << " ".length())) & ((0x7C ^ 0x51 ^ (0x3E ^ 0x37) << (" ".length() << " ".length())) << (" ".length() << " ".length()) ^ -" ".length()) & 1) != 0;
                }
            }
            // Tail of text from the stop index. Example: queued "ABCDEFGHxyz12" and text
            // "ABCDEFGHxyz34" give the tail "34", as in the branch for the shown item.
            final String substring2 = text.substring(i, text.length());
            final StringBuffer sb2 = new StringBuffer(String.valueOf(address));
            // The key table and the ciphertext table below hold the same entries as in the first
            // merge branch, so the same separator is inserted whether the merge target is shown or
            // queued.
            final byte[] array3 = new byte[ConnectionManager.constants[21]];
            array3[ConnectionManager.constants[9]] = (byte)ConnectionManager.constants[9];
            array3[ConnectionManager.constants[13]] = (byte)ConnectionManager.constants[19];
            array3[ConnectionManager.constants[8]] = (byte)ConnectionManager.constants[9];
            array3[ConnectionManager.constants[12]] = (byte)ConnectionManager.constants[22];
            array3[ConnectionManager.constants[10]] = (byte)ConnectionManager.constants[9];
            array3[ConnectionManager.constants[16]] = (byte)ConnectionManager.constants[19];
            array3[ConnectionManager.constants[15]] = (byte)ConnectionManager.constants[9];
            array3[ConnectionManager.constants[18]] = (byte)ConnectionManager.constants[23];
            array3[ConnectionManager.constants[11]] = (byte)ConnectionManager.constants[9];
            array3[ConnectionManager.constants[24]] = (byte)ConnectionManager.constants[25];
            array3[ConnectionManager.constants[6]] = (byte)ConnectionManager.constants[9];
            array3[ConnectionManager.constants[26]] = (byte)ConnectionManager.constants[27];
            array3[ConnectionManager.constants[28]] = (byte)ConnectionManager.constants[9];
            array3[ConnectionManager.constants[29]] = (byte)ConnectionManager.constants[30];
            array3[ConnectionManager.constants[31]] = (byte)ConnectionManager.constants[9];
            array3[ConnectionManager.constants[32]] = (byte)ConnectionManager.constants[20];
            final String key2 = StringDecoder.decodeBytePairs(array3);
            final byte[] array4 = new byte[ConnectionManager.constants[33]];
            array4[ConnectionManager.constants[9]] = (byte)ConnectionManager.constants[9];
            array4[ConnectionManager.constants[13]] = (byte)ConnectionManager.constants[34];
            array4[ConnectionManager.constants[8]] = (byte)ConnectionManager.constants[9];
            array4[ConnectionManager.constants[12]] = (byte)ConnectionManager.constants[35];
            array4[ConnectionManager.constants[10]] = (byte)ConnectionManager.constants[9];
            array4[ConnectionManager.constants[16]] = (byte)ConnectionManager.constants[36];
            array4[ConnectionManager.constants[15]] = (byte)ConnectionManager.constants[9];
            array4[ConnectionManager.constants[18]] = (byte)ConnectionManager.constants[22];
            array4[ConnectionManager.constants[11]] = (byte)ConnectionManager.constants[9];
            array4[ConnectionManager.constants[24]] = (byte)ConnectionManager.constants[37];
            array4[ConnectionManager.constants[6]] = (byte)ConnectionManager.constants[9];
            array4[ConnectionManager.constants[26]] = (byte)ConnectionManager.constants[38];
            array4[ConnectionManager.constants[28]] = (byte)ConnectionManager.constants[9];
            array4[ConnectionManager.constants[29]] = (byte)ConnectionManager.constants[39];
            array4[ConnectionManager.constants[31]] = (byte)ConnectionManager.constants[9];
            array4[ConnectionManager.constants[32]] = (byte)ConnectionManager.constants[40];
            array4[ConnectionManager.constants[21]] = (byte)ConnectionManager.constants[9];
            array4[ConnectionManager.constants[41]] = (byte)ConnectionManager.constants[42];
            array4[ConnectionManager.constants[43]] = (byte)ConnectionManager.constants[9];
            array4[ConnectionManager.constants[44]] = (byte)ConnectionManager.constants[45];
            array4[ConnectionManager.constants[14]] = (byte)ConnectionManager.constants[9];
            array4[ConnectionManager.constants[46]] = (byte)ConnectionManager.constants[47];
            array4[ConnectionManager.constants[48]] = (byte)ConnectionManager.constants[9];
            array4[ConnectionManager.constants[0]] = (byte)ConnectionManager.constants[49];
            ((Client4)ConnectionManager.pending.lastElement()).address = sb2.append(StringDecoder.decryptBlowfish(key2, StringDecoder.decodeBytePairs(array4))).append(substring2).toString();
            "".length();
            // True tells the caller that the text now lives inside the queued item.
            return ConnectionManager.constants[13] != 0;
        }
        // No repeat and no shared prefix: false lets the caller queue the text as a new item.
        return ConnectionManager.constants[9] != 0;
    }
    
    /**
     * This behaves like enqueue, with the same merge, screen width and cap rules, but the new item
     * also carries its own font and display time.
     */
    public static void enqueueWithFont(String address, final int displayTime, final BitmapFont font) {
        if (isFalse(canMerge(address) ? 1 : 0)) {
            if (isEqual(GameCanvas.screenWidth, ConnectionManager.constants[17])) {
                ConnectionManager.baseX = ConnectionManager.constants[13];
            }
            if (isGreater(ConnectionManager.pending.size(), ConnectionManager.constants[6])) {
                ConnectionManager.pending.removeElementAt(ConnectionManager.constants[9]);
            }
            // The font and displayTime go into the Client4 constructor. draw draws and update
            // measures the text through the item's mode field, and update holds the item for as
            // long as its state field says.
            ConnectionManager.pending.addElement(new Client4(address, font, displayTime));
        }
    }
    
    // True once the ticker is idle and nothing is queued.
    public static boolean hasPending() {
        // result is constants[13] in the idle case and constants[9] otherwise. Only its lowest bit
        // decides the returned boolean.
        int result;
        // Idle means state 5 with an empty queue. An item that is still sliding, holding,
        // scrolling or pausing makes this false even when nothing is queued.
        if (isEqual(ConnectionManager.state, ConnectionManager.constants[16]) && isFalse(ConnectionManager.pending.size())) {
            result = ConnectionManager.constants[13];
            "".length();
            if (" ".length() << " ".length() > " ".length() << " ".length()) {
                return ((((0xCE ^ 0x9B) & ~(0x74 ^ 0x21) ^ (0x3F ^ 0x18)) << " ".length()) & (((0xA1 ^ 0xAA) << (" ".length() << " ".length()) ^ (0x70 ^ 0x7B)) << " ".length() ^ -" ".length()) & 1) != 0;
            }
        }
        else {
            result = ConnectionManager.constants[9];
        }
        return (result & 0x1) != 0x0;
    }
    
    // Polls the server until the handshake succeeds and the record data has been loaded.
    public static void runConnectionLoop() {
        // Each pass is one connection attempt. The loop ends only when running is false at the top
        // of a pass.
        while (isTrue(ConnectionManager.running ? 1 : 0)) {
            attempt: {
                try {
                    // The waiting screen is shown before every attempt until the address has been
                    // sent once. needsRefresh stays true after that, including across failed
                    // attempts.
                    if (isFalse(ConnectionManager.needsRefresh ? 1 : 0)) {
                        GameCanvas.showWaiting();
                    }
                    // Every attempt, including the first, waits 3120 ms. An InterruptedException
                    // goes to the outer catch, which moves on to the next pass.
                    Thread.sleep(3120L);
                    // Key table for the host name: decodeBytePairs turns it into the key string,
                    // and decryptBlowfish later uses it to open the host ciphertext.
                    final byte[] array = new byte[ConnectionManager.constants[21]];
                    array[ConnectionManager.constants[9]] = (byte)ConnectionManager.constants[9];
                    array[ConnectionManager.constants[13]] = (byte)ConnectionManager.constants[50];
                    array[ConnectionManager.constants[8]] = (byte)ConnectionManager.constants[9];
                    array[ConnectionManager.constants[12]] = (byte)ConnectionManager.constants[51];
                    array[ConnectionManager.constants[10]] = (byte)ConnectionManager.constants[9];
                    array[ConnectionManager.constants[16]] = (byte)ConnectionManager.constants[52];
                    array[ConnectionManager.constants[15]] = (byte)ConnectionManager.constants[9];
                    array[ConnectionManager.constants[18]] = (byte)ConnectionManager.constants[19];
                    array[ConnectionManager.constants[11]] = (byte)ConnectionManager.constants[9];
                    array[ConnectionManager.constants[24]] = (byte)ConnectionManager.constants[53];
                    array[ConnectionManager.constants[6]] = (byte)ConnectionManager.constants[9];
                    array[ConnectionManager.constants[26]] = (byte)ConnectionManager.constants[54];
                    array[ConnectionManager.constants[28]] = (byte)ConnectionManager.constants[9];
                    array[ConnectionManager.constants[29]] = (byte)ConnectionManager.constants[54];
                    array[ConnectionManager.constants[31]] = (byte)ConnectionManager.constants[9];
                    array[ConnectionManager.constants[32]] = (byte)ConnectionManager.constants[27];
                    final String key = StringDecoder.decodeBytePairs(array);
                    // Host ciphertext table of constants[19] slots. It is decoded to the string
                    // that decryptBlowfish opens with the key above.
                    final byte[] array2 = new byte[ConnectionManager.constants[19]];
                    array2[ConnectionManager.constants[9]] = (byte)ConnectionManager.constants[9];
                    array2[ConnectionManager.constants[13]] = (byte)ConnectionManager.constants[55];
                    array2[ConnectionManager.constants[8]] = (byte)ConnectionManager.constants[9];
                    array2[ConnectionManager.constants[12]] = (byte)ConnectionManager.constants[56];
                    array2[ConnectionManager.constants[10]] = (byte)ConnectionManager.constants[9];
                    array2[ConnectionManager.constants[16]] = (byte)ConnectionManager.constants[57];
                    array2[ConnectionManager.constants[15]] = (byte)ConnectionManager.constants[9];
                    array2[ConnectionManager.constants[18]] = (byte)ConnectionManager.constants[58];
                    array2[ConnectionManager.constants[11]] = (byte)ConnectionManager.constants[9];
                    array2[ConnectionManager.constants[24]] = (byte)ConnectionManager.constants[4];
                    array2[ConnectionManager.constants[6]] = (byte)ConnectionManager.constants[9];
                    array2[ConnectionManager.constants[26]] = (byte)ConnectionManager.constants[42];
                    array2[ConnectionManager.constants[28]] = (byte)ConnectionManager.constants[9];
                    array2[ConnectionManager.constants[29]] = (byte)ConnectionManager.constants[59];
                    array2[ConnectionManager.constants[31]] = (byte)ConnectionManager.constants[9];
                    array2[ConnectionManager.constants[32]] = (byte)ConnectionManager.constants[27];
                    array2[ConnectionManager.constants[21]] = (byte)ConnectionManager.constants[9];
                    array2[ConnectionManager.constants[41]] = (byte)ConnectionManager.constants[53];
                    array2[ConnectionManager.constants[43]] = (byte)ConnectionManager.constants[9];
                    array2[ConnectionManager.constants[44]] = (byte)ConnectionManager.constants[50];
                    array2[ConnectionManager.constants[14]] = (byte)ConnectionManager.constants[9];
                    array2[ConnectionManager.constants[46]] = (byte)ConnectionManager.constants[60];
                    array2[ConnectionManager.constants[48]] = (byte)ConnectionManager.constants[9];
                    array2[ConnectionManager.constants[0]] = (byte)ConnectionManager.constants[35];
                    array2[ConnectionManager.constants[33]] = (byte)ConnectionManager.constants[9];
                    array2[ConnectionManager.constants[61]] = (byte)ConnectionManager.constants[39];
                    array2[ConnectionManager.constants[62]] = (byte)ConnectionManager.constants[9];
                    array2[ConnectionManager.constants[63]] = (byte)ConnectionManager.constants[60];
                    array2[ConnectionManager.constants[64]] = (byte)ConnectionManager.constants[9];
                    array2[ConnectionManager.constants[65]] = (byte)ConnectionManager.constants[66];
                    array2[ConnectionManager.constants[67]] = (byte)ConnectionManager.constants[9];
                    array2[ConnectionManager.constants[68]] = (byte)ConnectionManager.constants[69];
                    array2[ConnectionManager.constants[70]] = (byte)ConnectionManager.constants[9];
                    array2[ConnectionManager.constants[71]] = (byte)ConnectionManager.constants[30];
                    array2[ConnectionManager.constants[72]] = (byte)ConnectionManager.constants[9];
                    array2[ConnectionManager.constants[73]] = (byte)ConnectionManager.constants[4];
                    array2[ConnectionManager.constants[74]] = (byte)ConnectionManager.constants[9];
                    array2[ConnectionManager.constants[75]] = (byte)ConnectionManager.constants[39];
                    array2[ConnectionManager.constants[76]] = (byte)ConnectionManager.constants[9];
                    array2[ConnectionManager.constants[77]] = (byte)ConnectionManager.constants[51];
                    array2[ConnectionManager.constants[78]] = (byte)ConnectionManager.constants[9];
                    array2[ConnectionManager.constants[79]] = (byte)ConnectionManager.constants[60];
                    array2[ConnectionManager.constants[80]] = (byte)ConnectionManager.constants[9];
                    array2[ConnectionManager.constants[69]] = (byte)ConnectionManager.constants[58];
                    array2[ConnectionManager.constants[81]] = (byte)ConnectionManager.constants[9];
                    array2[ConnectionManager.constants[82]] = (byte)ConnectionManager.constants[49];
                    array2[ConnectionManager.constants[83]] = (byte)ConnectionManager.constants[9];
                    array2[ConnectionManager.constants[84]] = (byte)ConnectionManager.constants[49];
                    // The host is rebuilt on every pass instead of being kept in a field. A
                    // failure here comes before the socket handler, so it reaches the outer catch
                    // and the pass is skipped silently.
                    final String host = StringDecoder.decryptBlowfish(key, StringDecoder.decodeBytePairs(array2));
                    // The port is taken from constants[85]. Host and port are both passed to
                    // SocketFactory.openSocket.
                    final int port = ConnectionManager.constants[85];
                    session: {
                        try {
                            // An exception from SocketFactory.openSocket goes to the connectError
                            // handler, which prints it and shows an alert. If it returns null, the
                            // first stream call below throws a NullPointerException that ends in
                            // the same alert.
                            final Socket socket = SocketFactory.openSocket(host, port);
                            // primary holds the first error thrown during the session. A later
                            // error while closing the socket is then attached to it with
                            // addSuppressed instead of replacing it.
                            Throwable primary = null;
                            try {
                                try {
                                    final OutputStream outputStream = socket.getOutputStream();
                                    final byte[] array3 = new byte[ConnectionManager.constants[21]];
                                    array3[ConnectionManager.constants[9]] = (byte)ConnectionManager.constants[9];
                                    array3[ConnectionManager.constants[13]] = (byte)ConnectionManager.constants[54];
                                    array3[ConnectionManager.constants[8]] = (byte)ConnectionManager.constants[9];
                                    array3[ConnectionManager.constants[12]] = (byte)ConnectionManager.constants[22];
                                    array3[ConnectionManager.constants[10]] = (byte)ConnectionManager.constants[9];
                                    array3[ConnectionManager.constants[16]] = (byte)ConnectionManager.constants[86];
                                    array3[ConnectionManager.constants[15]] = (byte)ConnectionManager.constants[9];
                                    array3[ConnectionManager.constants[18]] = (byte)ConnectionManager.constants[54];
                                    array3[ConnectionManager.constants[11]] = (byte)ConnectionManager.constants[9];
                                    array3[ConnectionManager.constants[24]] = (byte)ConnectionManager.constants[19];
                                    array3[ConnectionManager.constants[6]] = (byte)ConnectionManager.constants[9];
                                    array3[ConnectionManager.constants[26]] = (byte)ConnectionManager.constants[54];
                                    array3[ConnectionManager.constants[28]] = (byte)ConnectionManager.constants[9];
                                    array3[ConnectionManager.constants[29]] = (byte)ConnectionManager.constants[51];
                                    array3[ConnectionManager.constants[31]] = (byte)ConnectionManager.constants[9];
                                    array3[ConnectionManager.constants[32]] = (byte)ConnectionManager.constants[25];
                                    // Key for the charset name used by the writer. The ciphertext
                                    // below is opened with it and passed as the OutputStreamWriter
                                    // encoding.
                                    final String key2 = StringDecoder.decodeBytePairs(array3);
                                    final byte[] array4 = new byte[ConnectionManager.constants[33]];
                                    array4[ConnectionManager.constants[9]] = (byte)ConnectionManager.constants[9];
                                    array4[ConnectionManager.constants[13]] = (byte)ConnectionManager.constants[69];
                                    array4[ConnectionManager.constants[8]] = (byte)ConnectionManager.constants[9];
                                    array4[ConnectionManager.constants[12]] = (byte)ConnectionManager.constants[87];
                                    array4[ConnectionManager.constants[10]] = (byte)ConnectionManager.constants[9];
                                    array4[ConnectionManager.constants[16]] = (byte)ConnectionManager.constants[88];
                                    array4[ConnectionManager.constants[15]] = (byte)ConnectionManager.constants[9];
                                    array4[ConnectionManager.constants[18]] = (byte)ConnectionManager.constants[86];
                                    array4[ConnectionManager.constants[11]] = (byte)ConnectionManager.constants[9];
                                    array4[ConnectionManager.constants[24]] = (byte)ConnectionManager.constants[89];
                                    array4[ConnectionManager.constants[6]] = (byte)ConnectionManager.constants[9];
                                    array4[ConnectionManager.constants[26]] = (byte)ConnectionManager.constants[90];
                                    array4[ConnectionManager.constants[28]] = (byte)ConnectionManager.constants[9];
                                    array4[ConnectionManager.constants[29]] = (byte)ConnectionManager.constants[53];
                                    array4[ConnectionManager.constants[31]] = (byte)ConnectionManager.constants[9];
                                    array4[ConnectionManager.constants[32]] = (byte)ConnectionManager.constants[91];
                                    array4[ConnectionManager.constants[21]] = (byte)ConnectionManager.constants[9];
                                    array4[ConnectionManager.constants[41]] = (byte)ConnectionManager.constants[92];
                                    array4[ConnectionManager.constants[43]] = (byte)ConnectionManager.constants[9];
                                    array4[ConnectionManager.constants[44]] = (byte)ConnectionManager.constants[30];
                                    array4[ConnectionManager.constants[14]] = (byte)ConnectionManager.constants[9];
                                    array4[ConnectionManager.constants[46]] = (byte)ConnectionManager.constants[40];
                                    array4[ConnectionManager.constants[48]] = (byte)ConnectionManager.constants[9];
                                    array4[ConnectionManager.constants[0]] = (byte)ConnectionManager.constants[49];
                                    // Auto-flush is on when constants[13] is non-zero, so println
                                    // sends the address at once. An encoding name the platform
                                    // does not support throws, and the attempt ends with the
                                    // connection alert.
                                    final PrintWriter out = new PrintWriter(new OutputStreamWriter(outputStream, StringDecoder.decryptBlowfish(key2, StringDecoder.decodeBytePairs(array4))), ConnectionManager.constants[13] != 0);
                                    final InputStream inputStream = socket.getInputStream();
                                    // The reader's key table and ciphertext table hold the same
                                    // entries as the writer's, so both directions use the same
                                    // charset.
                                    final byte[] array5 = new byte[ConnectionManager.constants[21]];
                                    array5[ConnectionManager.constants[9]] = (byte)ConnectionManager.constants[9];
                                    array5[ConnectionManager.constants[13]] = (byte)ConnectionManager.constants[54];
                                    array5[ConnectionManager.constants[8]] = (byte)ConnectionManager.constants[9];
                                    array5[ConnectionManager.constants[12]] = (byte)ConnectionManager.constants[22];
                                    array5[ConnectionManager.constants[10]] = (byte)ConnectionManager.constants[9];
                                    array5[ConnectionManager.constants[16]] = (byte)ConnectionManager.constants[86];
                                    array5[ConnectionManager.constants[15]] = (byte)ConnectionManager.constants[9];
                                    array5[ConnectionManager.constants[18]] = (byte)ConnectionManager.constants[54];
                                    array5[ConnectionManager.constants[11]] = (byte)ConnectionManager.constants[9];
                                    array5[ConnectionManager.constants[24]] = (byte)ConnectionManager.constants[19];
                                    array5[ConnectionManager.constants[6]] = (byte)ConnectionManager.constants[9];
                                    array5[ConnectionManager.constants[26]] = (byte)ConnectionManager.constants[54];
                                    array5[ConnectionManager.constants[28]] = (byte)ConnectionManager.constants[9];
                                    array5[ConnectionManager.constants[29]] = (byte)ConnectionManager.constants[51];
                                    array5[ConnectionManager.constants[31]] = (byte)ConnectionManager.constants[9];
                                    array5[ConnectionManager.constants[32]] = (byte)ConnectionManager.constants[25];
                                    final String key3 = StringDecoder.decodeBytePairs(array5);
                                    final byte[] array6 = new byte[ConnectionManager.constants[33]];
                                    array6[ConnectionManager.constants[9]] = (byte)ConnectionManager.constants[9];
                                    array6[ConnectionManager.constants[13]] = (byte)ConnectionManager.constants[69];
                                    array6[ConnectionManager.constants[8]] = (byte)ConnectionManager.constants[9];
                                    array6[ConnectionManager.constants[12]] = (byte)ConnectionManager.constants[87];
                                    array6[ConnectionManager.constants[10]] = (byte)ConnectionManager.constants[9];
                                    array6[ConnectionManager.constants[16]] = (byte)ConnectionManager.constants[88];
                                    array6[ConnectionManager.constants[15]] = (byte)ConnectionManager.constants[9];
                                    array6[ConnectionManager.constants[18]] = (byte)ConnectionManager.constants[86];
                                    array6[ConnectionManager.constants[11]] = (byte)ConnectionManager.constants[9];
                                    array6[ConnectionManager.constants[24]] = (byte)ConnectionManager.constants[89];
                                    array6[ConnectionManager.constants[6]] = (byte)ConnectionManager.constants[9];
                                    array6[ConnectionManager.constants[26]] = (byte)ConnectionManager.constants[90];
                                    array6[ConnectionManager.constants[28]] = (byte)ConnectionManager.constants[9];
                                    array6[ConnectionManager.constants[29]] = (byte)ConnectionManager.constants[53];
                                    array6[ConnectionManager.constants[31]] = (byte)ConnectionManager.constants[9];
                                    array6[ConnectionManager.constants[32]] = (byte)ConnectionManager.constants[91];
                                    array6[ConnectionManager.constants[21]] = (byte)ConnectionManager.constants[9];
                                    array6[ConnectionManager.constants[41]] = (byte)ConnectionManager.constants[92];
                                    array6[ConnectionManager.constants[43]] = (byte)ConnectionManager.constants[9];
                                    array6[ConnectionManager.constants[44]] = (byte)ConnectionManager.constants[30];
                                    array6[ConnectionManager.constants[14]] = (byte)ConnectionManager.constants[9];
                                    array6[ConnectionManager.constants[46]] = (byte)ConnectionManager.constants[40];
                                    array6[ConnectionManager.constants[48]] = (byte)ConnectionManager.constants[9];
                                    array6[ConnectionManager.constants[0]] = (byte)ConnectionManager.constants[49];
                                    final BufferedReader in = new BufferedReader(new InputStreamReader(inputStream, StringDecoder.decryptBlowfish(key3, StringDecoder.decodeBytePairs(array6))));
                                    // The address is sent only while not authenticated, and
                                    // needsRefresh is set to true at the same time, which stops
                                    // the waiting screen on later passes.
                                    if (isFalse(ConnectionManager.authenticated ? 1 : 0)) {
                                        out.println(ConnectScreen2.serverAddress);
                                        ConnectionManager.needsRefresh = (ConnectionManager.constants[13] != 0);
                                    }
                                    // Reads the first reply line and trims it. At end of stream
                                    // readLine gives null and trim throws a NullPointerException,
                                    // which ends the attempt with the connection alert.
                                    final String reply = in.readLine().trim();
                                    final byte[] array7 = new byte[ConnectionManager.constants[21]];
                                    array7[ConnectionManager.constants[9]] = (byte)ConnectionManager.constants[9];
                                    array7[ConnectionManager.constants[13]] = (byte)ConnectionManager.constants[27];
                                    array7[ConnectionManager.constants[8]] = (byte)ConnectionManager.constants[9];
                                    array7[ConnectionManager.constants[12]] = (byte)ConnectionManager.constants[52];
                                    array7[ConnectionManager.constants[10]] = (byte)ConnectionManager.constants[9];
                                    array7[ConnectionManager.constants[16]] = (byte)ConnectionManager.constants[53];
                                    array7[ConnectionManager.constants[15]] = (byte)ConnectionManager.constants[9];
                                    array7[ConnectionManager.constants[18]] = (byte)ConnectionManager.constants[27];
                                    array7[ConnectionManager.constants[11]] = (byte)ConnectionManager.constants[9];
                                    array7[ConnectionManager.constants[24]] = (byte)ConnectionManager.constants[52];
                                    array7[ConnectionManager.constants[6]] = (byte)ConnectionManager.constants[9];
                                    array7[ConnectionManager.constants[26]] = (byte)ConnectionManager.constants[66];
                                    array7[ConnectionManager.constants[28]] = (byte)ConnectionManager.constants[9];
                                    array7[ConnectionManager.constants[29]] = (byte)ConnectionManager.constants[23];
                                    array7[ConnectionManager.constants[31]] = (byte)ConnectionManager.constants[9];
                                    array7[ConnectionManager.constants[32]] = (byte)ConnectionManager.constants[54];
                                    // Key for the expected handshake reply. It opens the
                                    // ciphertext table below, and the plaintext is compared with
                                    // the trimmed reply.
                                    final String key4 = StringDecoder.decodeBytePairs(array7);
                                    final byte[] array8 = new byte[ConnectionManager.constants[33]];
                                    array8[ConnectionManager.constants[9]] = (byte)ConnectionManager.constants[9];
                                    array8[ConnectionManager.constants[13]] = (byte)ConnectionManager.constants[93];
                                    array8[ConnectionManager.constants[8]] = (byte)ConnectionManager.constants[9];
                                    array8[ConnectionManager.constants[12]] = (byte)ConnectionManager.constants[39];
                                    array8[ConnectionManager.constants[10]] = (byte)ConnectionManager.constants[9];
                                    array8[ConnectionManager.constants[16]] = (byte)ConnectionManager.constants[94];
                                    array8[ConnectionManager.constants[15]] = (byte)ConnectionManager.constants[9];
                                    array8[ConnectionManager.constants[18]] = (byte)ConnectionManager.constants[57];
                                    array8[ConnectionManager.constants[11]] = (byte)ConnectionManager.constants[9];
                                    array8[ConnectionManager.constants[24]] = (byte)ConnectionManager.constants[94];
                                    array8[ConnectionManager.constants[6]] = (byte)ConnectionManager.constants[9];
                                    array8[ConnectionManager.constants[26]] = (byte)ConnectionManager.constants[42];
                                    array8[ConnectionManager.constants[28]] = (byte)ConnectionManager.constants[9];
                                    array8[ConnectionManager.constants[29]] = (byte)ConnectionManager.constants[87];
                                    array8[ConnectionManager.constants[31]] = (byte)ConnectionManager.constants[9];
                                    array8[ConnectionManager.constants[32]] = (byte)ConnectionManager.constants[47];
                                    array8[ConnectionManager.constants[21]] = (byte)ConnectionManager.constants[9];
                                    array8[ConnectionManager.constants[41]] = (byte)ConnectionManager.constants[92];
                                    array8[ConnectionManager.constants[43]] = (byte)ConnectionManager.constants[9];
                                    array8[ConnectionManager.constants[44]] = (byte)ConnectionManager.constants[95];
                                    array8[ConnectionManager.constants[14]] = (byte)ConnectionManager.constants[9];
                                    array8[ConnectionManager.constants[46]] = (byte)ConnectionManager.constants[58];
                                    array8[ConnectionManager.constants[48]] = (byte)ConnectionManager.constants[9];
                                    array8[ConnectionManager.constants[0]] = (byte)ConnectionManager.constants[49];
                                    // authenticated is overwritten on every attempt. A later reply
                                    // that does not match makes it false again, and the address is
                                    // sent again on the next pass.
                                    ConnectionManager.authenticated = reply.equals(StringDecoder.decryptBlowfish(key4, StringDecoder.decodeBytePairs(array8)));
                                    if (isTrue(ConnectionManager.authenticated ? 1 : 0)) {
                                        // After a match the server sends, in order: one line, a
                                        // count, that many lines, one more line, the records line
                                        // and the messages line.
                                        final String line = in.readLine();
                                        // parseInt on a non-number or a null line throws
                                        // NumberFormatException, which ends the attempt with the
                                        // connection alert before any list is changed. A count of
                                        // zero or less skips the loop below.
                                        final int lineCount = Integer.parseInt(in.readLine());
                                        final StringBuffer sb = new StringBuffer();
                                        int lineIndex = ConnectionManager.constants[9];
                                        while (isLess(lineIndex, lineCount)) {
                                            // Each of the lineCount lines is followed by the same
                                            // decrypted separator, including the last one. With lineCount
                                            // = 2 the result is line, separator, line, separator.
                                            sb.append(in.readLine());
                                            // The separator key table and ciphertext table are
                                            // rebuilt on every pass of this loop. The decrypted
                                            // separator is the same each time.
                                            final byte[] array9 = new byte[ConnectionManager.constants[21]];
                                            array9[ConnectionManager.constants[9]] = (byte)ConnectionManager.constants[9];
                                            array9[ConnectionManager.constants[13]] = (byte)ConnectionManager.constants[19];
                                            array9[ConnectionManager.constants[8]] = (byte)ConnectionManager.constants[9];
                                            array9[ConnectionManager.constants[12]] = (byte)ConnectionManager.constants[51];
                                            array9[ConnectionManager.constants[10]] = (byte)ConnectionManager.constants[9];
                                            array9[ConnectionManager.constants[16]] = (byte)ConnectionManager.constants[52];
                                            array9[ConnectionManager.constants[15]] = (byte)ConnectionManager.constants[9];
                                            array9[ConnectionManager.constants[18]] = (byte)ConnectionManager.constants[22];
                                            array9[ConnectionManager.constants[11]] = (byte)ConnectionManager.constants[9];
                                            array9[ConnectionManager.constants[24]] = (byte)ConnectionManager.constants[50];
                                            array9[ConnectionManager.constants[6]] = (byte)ConnectionManager.constants[9];
                                            array9[ConnectionManager.constants[26]] = (byte)ConnectionManager.constants[23];
                                            array9[ConnectionManager.constants[28]] = (byte)ConnectionManager.constants[9];
                                            array9[ConnectionManager.constants[29]] = (byte)ConnectionManager.constants[51];
                                            array9[ConnectionManager.constants[31]] = (byte)ConnectionManager.constants[9];
                                            array9[ConnectionManager.constants[32]] = (byte)ConnectionManager.constants[20];
                                            final String key5 = StringDecoder.decodeBytePairs(array9);
                                            final byte[] array10 = new byte[ConnectionManager.constants[33]];
                                            array10[ConnectionManager.constants[9]] = (byte)ConnectionManager.constants[9];
                                            array10[ConnectionManager.constants[13]] = (byte)ConnectionManager.constants[56];
                                            array10[ConnectionManager.constants[8]] = (byte)ConnectionManager.constants[9];
                                            array10[ConnectionManager.constants[12]] = (byte)ConnectionManager.constants[96];
                                            array10[ConnectionManager.constants[10]] = (byte)ConnectionManager.constants[9];
                                            array10[ConnectionManager.constants[16]] = (byte)ConnectionManager.constants[86];
                                            array10[ConnectionManager.constants[15]] = (byte)ConnectionManager.constants[9];
                                            array10[ConnectionManager.constants[18]] = (byte)ConnectionManager.constants[38];
                                            array10[ConnectionManager.constants[11]] = (byte)ConnectionManager.constants[9];
                                            array10[ConnectionManager.constants[24]] = (byte)ConnectionManager.constants[23];
                                            array10[ConnectionManager.constants[6]] = (byte)ConnectionManager.constants[9];
                                            array10[ConnectionManager.constants[26]] = (byte)ConnectionManager.constants[97];
                                            array10[ConnectionManager.constants[28]] = (byte)ConnectionManager.constants[9];
                                            array10[ConnectionManager.constants[29]] = (byte)ConnectionManager.constants[91];
                                            array10[ConnectionManager.constants[31]] = (byte)ConnectionManager.constants[9];
                                            array10[ConnectionManager.constants[32]] = (byte)ConnectionManager.constants[4];
                                            array10[ConnectionManager.constants[21]] = (byte)ConnectionManager.constants[9];
                                            array10[ConnectionManager.constants[41]] = (byte)ConnectionManager.constants[89];
                                            array10[ConnectionManager.constants[43]] = (byte)ConnectionManager.constants[9];
                                            array10[ConnectionManager.constants[44]] = (byte)ConnectionManager.constants[66];
                                            array10[ConnectionManager.constants[14]] = (byte)ConnectionManager.constants[9];
                                            array10[ConnectionManager.constants[46]] = (byte)ConnectionManager.constants[98];
                                            array10[ConnectionManager.constants[48]] = (byte)ConnectionManager.constants[9];
                                            array10[ConnectionManager.constants[0]] = (byte)ConnectionManager.constants[49];
                                            sb.append(StringDecoder.decryptBlowfish(key5, StringDecoder.decodeBytePairs(array10)));
                                            "".length();
                                            ++lineIndex;
                                            "".length();
                                            if (-"   ".length() > 0) {
                                                return;
                                            }
                                        }
                                        final String line2 = in.readLine();
                                        // Three entries go into NetworkCanvas.messages: the first
                                        // line, the joined block and the line after it. Each
                                        // successful handshake adds three more.
                                        NetworkCanvas.messages.addElement(line);
                                        NetworkCanvas.messages.addElement(sb.toString());
                                        NetworkCanvas.messages.addElement(line2);
                                        // Two more lines follow. recordsLine holds the records and messagesLine
                                        // holds the messages, even though messagesLine is processed
                                        // first.
                                        final String recordsLine = in.readLine();
                                        final String messagesLine = in.readLine();
                                        // Key for the separator that splits messagesLine. The
                                        // ciphertext table below is opened with it before
                                        // NetworkClient5.split is called.
                                        final byte[] array11 = new byte[ConnectionManager.constants[21]];
                                        array11[ConnectionManager.constants[9]] = (byte)ConnectionManager.constants[9];
                                        array11[ConnectionManager.constants[13]] = (byte)ConnectionManager.constants[86];
                                        array11[ConnectionManager.constants[8]] = (byte)ConnectionManager.constants[9];
                                        array11[ConnectionManager.constants[12]] = (byte)ConnectionManager.constants[19];
                                        array11[ConnectionManager.constants[10]] = (byte)ConnectionManager.constants[9];
                                        array11[ConnectionManager.constants[16]] = (byte)ConnectionManager.constants[54];
                                        array11[ConnectionManager.constants[15]] = (byte)ConnectionManager.constants[9];
                                        array11[ConnectionManager.constants[18]] = (byte)ConnectionManager.constants[30];
                                        array11[ConnectionManager.constants[11]] = (byte)ConnectionManager.constants[9];
                                        array11[ConnectionManager.constants[24]] = (byte)ConnectionManager.constants[19];
                                        array11[ConnectionManager.constants[6]] = (byte)ConnectionManager.constants[9];
                                        array11[ConnectionManager.constants[26]] = (byte)ConnectionManager.constants[66];
                                        array11[ConnectionManager.constants[28]] = (byte)ConnectionManager.constants[9];
                                        array11[ConnectionManager.constants[29]] = (byte)ConnectionManager.constants[99];
                                        array11[ConnectionManager.constants[31]] = (byte)ConnectionManager.constants[9];
                                        array11[ConnectionManager.constants[32]] = (byte)ConnectionManager.constants[50];
                                        final String key6 = StringDecoder.decodeBytePairs(array11);
                                        final byte[] array12 = new byte[ConnectionManager.constants[33]];
                                        array12[ConnectionManager.constants[9]] = (byte)ConnectionManager.constants[9];
                                        array12[ConnectionManager.constants[13]] = (byte)ConnectionManager.constants[54];
                                        array12[ConnectionManager.constants[8]] = (byte)ConnectionManager.constants[9];
                                        array12[ConnectionManager.constants[12]] = (byte)ConnectionManager.constants[93];
                                        array12[ConnectionManager.constants[10]] = (byte)ConnectionManager.constants[9];
                                        array12[ConnectionManager.constants[16]] = (byte)ConnectionManager.constants[90];
                                        array12[ConnectionManager.constants[15]] = (byte)ConnectionManager.constants[9];
                                        array12[ConnectionManager.constants[18]] = (byte)ConnectionManager.constants[4];
                                        array12[ConnectionManager.constants[11]] = (byte)ConnectionManager.constants[9];
                                        array12[ConnectionManager.constants[24]] = (byte)ConnectionManager.constants[100];
                                        array12[ConnectionManager.constants[6]] = (byte)ConnectionManager.constants[9];
                                        array12[ConnectionManager.constants[26]] = (byte)ConnectionManager.constants[54];
                                        array12[ConnectionManager.constants[28]] = (byte)ConnectionManager.constants[9];
                                        array12[ConnectionManager.constants[29]] = (byte)ConnectionManager.constants[59];
                                        array12[ConnectionManager.constants[31]] = (byte)ConnectionManager.constants[9];
                                        array12[ConnectionManager.constants[32]] = (byte)ConnectionManager.constants[101];
                                        array12[ConnectionManager.constants[21]] = (byte)ConnectionManager.constants[9];
                                        array12[ConnectionManager.constants[41]] = (byte)ConnectionManager.constants[30];
                                        array12[ConnectionManager.constants[43]] = (byte)ConnectionManager.constants[9];
                                        array12[ConnectionManager.constants[44]] = (byte)ConnectionManager.constants[56];
                                        array12[ConnectionManager.constants[14]] = (byte)ConnectionManager.constants[9];
                                        array12[ConnectionManager.constants[46]] = (byte)ConnectionManager.constants[58];
                                        array12[ConnectionManager.constants[48]] = (byte)ConnectionManager.constants[9];
                                        array12[ConnectionManager.constants[0]] = (byte)ConnectionManager.constants[49];
                                        // Every piece of messagesLine is trimmed and appended to
                                        // messages. Nothing here clears messages or pendingItems,
                                        // so each successful handshake adds to what earlier ones
                                        // left.
                                        final String[] messageParts = NetworkClient5.split(messagesLine, StringDecoder.decryptBlowfish(key6, StringDecoder.decodeBytePairs(array12)));
                                        int messageIndex = ConnectionManager.constants[9];
                                        while (isLess(messageIndex, messageParts.length)) {
                                            // Each piece is trimmed before it is stored, so spaces
                                            // around the separator do not reach the message list.
                                            ConnectionManager.messages.addElement(messageParts[messageIndex].trim());
                                            ++messageIndex;
                                            "".length();
                                            if (" ".length() < " ".length()) {
                                                return;
                                            }
                                        }
                                        // Any open menu is closed before loading. draw's check for
                                        // a centre command then no longer hides the ticker.
                                        GameCanvas.activeMenu = null;
                                        loading: {
                                            try {
                                                // This key table and the ciphertext table below hold
                                                // the same entries as the ones for messagesLine, so
                                                // records and messages are split on the same
                                                // separator.
                                                final byte[] array13 = new byte[ConnectionManager.constants[21]];
                                                array13[ConnectionManager.constants[9]] = (byte)ConnectionManager.constants[9];
                                                array13[ConnectionManager.constants[13]] = (byte)ConnectionManager.constants[86];
                                                array13[ConnectionManager.constants[8]] = (byte)ConnectionManager.constants[9];
                                                array13[ConnectionManager.constants[12]] = (byte)ConnectionManager.constants[19];
                                                array13[ConnectionManager.constants[10]] = (byte)ConnectionManager.constants[9];
                                                array13[ConnectionManager.constants[16]] = (byte)ConnectionManager.constants[54];
                                                array13[ConnectionManager.constants[15]] = (byte)ConnectionManager.constants[9];
                                                array13[ConnectionManager.constants[18]] = (byte)ConnectionManager.constants[30];
                                                array13[ConnectionManager.constants[11]] = (byte)ConnectionManager.constants[9];
                                                array13[ConnectionManager.constants[24]] = (byte)ConnectionManager.constants[19];
                                                array13[ConnectionManager.constants[6]] = (byte)ConnectionManager.constants[9];
                                                array13[ConnectionManager.constants[26]] = (byte)ConnectionManager.constants[66];
                                                array13[ConnectionManager.constants[28]] = (byte)ConnectionManager.constants[9];
                                                array13[ConnectionManager.constants[29]] = (byte)ConnectionManager.constants[99];
                                                array13[ConnectionManager.constants[31]] = (byte)ConnectionManager.constants[9];
                                                array13[ConnectionManager.constants[32]] = (byte)ConnectionManager.constants[50];
                                                final String key7 = StringDecoder.decodeBytePairs(array13);
                                                final byte[] array14 = new byte[ConnectionManager.constants[33]];
                                                array14[ConnectionManager.constants[9]] = (byte)ConnectionManager.constants[9];
                                                array14[ConnectionManager.constants[13]] = (byte)ConnectionManager.constants[54];
                                                array14[ConnectionManager.constants[8]] = (byte)ConnectionManager.constants[9];
                                                array14[ConnectionManager.constants[12]] = (byte)ConnectionManager.constants[93];
                                                array14[ConnectionManager.constants[10]] = (byte)ConnectionManager.constants[9];
                                                array14[ConnectionManager.constants[16]] = (byte)ConnectionManager.constants[90];
                                                array14[ConnectionManager.constants[15]] = (byte)ConnectionManager.constants[9];
                                                array14[ConnectionManager.constants[18]] = (byte)ConnectionManager.constants[4];
                                                array14[ConnectionManager.constants[11]] = (byte)ConnectionManager.constants[9];
                                                array14[ConnectionManager.constants[24]] = (byte)ConnectionManager.constants[100];
                                                array14[ConnectionManager.constants[6]] = (byte)ConnectionManager.constants[9];
                                                array14[ConnectionManager.constants[26]] = (byte)ConnectionManager.constants[54];
                                                array14[ConnectionManager.constants[28]] = (byte)ConnectionManager.constants[9];
                                                array14[ConnectionManager.constants[29]] = (byte)ConnectionManager.constants[59];
                                                array14[ConnectionManager.constants[31]] = (byte)ConnectionManager.constants[9];
                                                array14[ConnectionManager.constants[32]] = (byte)ConnectionManager.constants[101];
                                                array14[ConnectionManager.constants[21]] = (byte)ConnectionManager.constants[9];
                                                array14[ConnectionManager.constants[41]] = (byte)ConnectionManager.constants[30];
                                                array14[ConnectionManager.constants[43]] = (byte)ConnectionManager.constants[9];
                                                array14[ConnectionManager.constants[44]] = (byte)ConnectionManager.constants[56];
                                                array14[ConnectionManager.constants[14]] = (byte)ConnectionManager.constants[9];
                                                array14[ConnectionManager.constants[46]] = (byte)ConnectionManager.constants[58];
                                                array14[ConnectionManager.constants[48]] = (byte)ConnectionManager.constants[9];
                                                array14[ConnectionManager.constants[0]] = (byte)ConnectionManager.constants[49];
                                                final String[] records = NetworkClient5.split(recordsLine, StringDecoder.decryptBlowfish(key7, StringDecoder.decodeBytePairs(array14)));
                                                // All five record arrays are replaced together with
                                                // the same length, so index recordIndex refers to one record
                                                // across all of them. If a record fails to parse,
                                                // these partly filled arrays stay assigned.
                                                AppMidlet.recordNames = new String[records.length];
                                                AppMidlet.recordValues = new String[records.length];
                                                AppMidlet.recordShorts = new short[records.length];
                                                AppMidlet.recordBytes = new byte[records.length];
                                                AppMidlet.recordInts = new int[records.length];
                                                // recordIndex walks the split records in order. The
                                                // same index is written into all five arrays, so one
                                                // index always refers to one record.
                                                int recordIndex = ConnectionManager.constants[9];
                                                while (isLess(recordIndex, records.length)) {
                                                    // Each record is trimmed before its fields are
                                                    // split, so spaces around the record separator do
                                                    // not end up in the first or last field.
                                                    final String record = records[recordIndex].trim();
                                                    // The key table and ciphertext table for the field
                                                    // separator are rebuilt for every record. The
                                                    // decrypted separator is the same each time.
                                                    final byte[] array15 = new byte[ConnectionManager.constants[21]];
                                                    array15[ConnectionManager.constants[9]] = (byte)ConnectionManager.constants[9];
                                                    array15[ConnectionManager.constants[13]] = (byte)ConnectionManager.constants[102];
                                                    array15[ConnectionManager.constants[8]] = (byte)ConnectionManager.constants[9];
                                                    array15[ConnectionManager.constants[12]] = (byte)ConnectionManager.constants[23];
                                                    array15[ConnectionManager.constants[10]] = (byte)ConnectionManager.constants[9];
                                                    array15[ConnectionManager.constants[16]] = (byte)ConnectionManager.constants[22];
                                                    array15[ConnectionManager.constants[15]] = (byte)ConnectionManager.constants[9];
                                                    array15[ConnectionManager.constants[18]] = (byte)ConnectionManager.constants[99];
                                                    array15[ConnectionManager.constants[11]] = (byte)ConnectionManager.constants[9];
                                                    array15[ConnectionManager.constants[24]] = (byte)ConnectionManager.constants[19];
                                                    array15[ConnectionManager.constants[6]] = (byte)ConnectionManager.constants[9];
                                                    array15[ConnectionManager.constants[26]] = (byte)ConnectionManager.constants[23];
                                                    array15[ConnectionManager.constants[28]] = (byte)ConnectionManager.constants[9];
                                                    array15[ConnectionManager.constants[29]] = (byte)ConnectionManager.constants[53];
                                                    array15[ConnectionManager.constants[31]] = (byte)ConnectionManager.constants[9];
                                                    array15[ConnectionManager.constants[32]] = (byte)ConnectionManager.constants[27];
                                                    final String key8 = StringDecoder.decodeBytePairs(array15);
                                                    final byte[] array16 = new byte[ConnectionManager.constants[33]];
                                                    array16[ConnectionManager.constants[9]] = (byte)ConnectionManager.constants[9];
                                                    array16[ConnectionManager.constants[13]] = (byte)ConnectionManager.constants[50];
                                                    array16[ConnectionManager.constants[8]] = (byte)ConnectionManager.constants[9];
                                                    array16[ConnectionManager.constants[12]] = (byte)ConnectionManager.constants[103];
                                                    array16[ConnectionManager.constants[10]] = (byte)ConnectionManager.constants[9];
                                                    array16[ConnectionManager.constants[16]] = (byte)ConnectionManager.constants[39];
                                                    array16[ConnectionManager.constants[15]] = (byte)ConnectionManager.constants[9];
                                                    array16[ConnectionManager.constants[18]] = (byte)ConnectionManager.constants[27];
                                                    array16[ConnectionManager.constants[11]] = (byte)ConnectionManager.constants[9];
                                                    array16[ConnectionManager.constants[24]] = (byte)ConnectionManager.constants[19];
                                                    array16[ConnectionManager.constants[6]] = (byte)ConnectionManager.constants[9];
                                                    array16[ConnectionManager.constants[26]] = (byte)ConnectionManager.constants[54];
                                                    array16[ConnectionManager.constants[28]] = (byte)ConnectionManager.constants[9];
                                                    array16[ConnectionManager.constants[29]] = (byte)ConnectionManager.constants[45];
                                                    array16[ConnectionManager.constants[31]] = (byte)ConnectionManager.constants[9];
                                                    array16[ConnectionManager.constants[32]] = (byte)ConnectionManager.constants[104];
                                                    array16[ConnectionManager.constants[21]] = (byte)ConnectionManager.constants[9];
                                                    array16[ConnectionManager.constants[41]] = (byte)ConnectionManager.constants[105];
                                                    array16[ConnectionManager.constants[43]] = (byte)ConnectionManager.constants[9];
                                                    array16[ConnectionManager.constants[44]] = (byte)ConnectionManager.constants[92];
                                                    array16[ConnectionManager.constants[14]] = (byte)ConnectionManager.constants[9];
                                                    array16[ConnectionManager.constants[46]] = (byte)ConnectionManager.constants[19];
                                                    array16[ConnectionManager.constants[48]] = (byte)ConnectionManager.constants[9];
                                                    array16[ConnectionManager.constants[0]] = (byte)ConnectionManager.constants[49];
                                                    // A record with too few fields throws
                                                    // ArrayIndexOutOfBoundsException in the reads below.
                                                    // Both that and a parse failure go to the load
                                                    // handler. Fields past those read here are ignored.
                                                    final String[] fields = NetworkClient5.split(record, StringDecoder.decryptBlowfish(key8, StringDecoder.decodeBytePairs(array16)));
                                                    AppMidlet.recordNames[recordIndex] = fields[ConnectionManager.constants[9]];
                                                    AppMidlet.recordValues[recordIndex] = fields[ConnectionManager.constants[13]];
                                                    // Short.parseShort and Byte.parseByte throw
                                                    // NumberFormatException for text outside their
                                                    // ranges. For example "200" fails as a byte, whose
                                                    // range stops at 127.
                                                    AppMidlet.recordShorts[recordIndex] = Short.parseShort(fields[ConnectionManager.constants[8]]);
                                                    AppMidlet.recordBytes[recordIndex] = Byte.parseByte(fields[ConnectionManager.constants[12]]);
                                                    // recordInts stores each record's own position in
                                                    // the split list, not a value read from the server.
                                                    AppMidlet.recordInts[recordIndex] = recordIndex;
                                                    ++recordIndex;
                                                    "".length();
                                                    if (-" ".length() > 0) {
                                                        return;
                                                    }
                                                }
                                                // Records are saved, the stores purged, the screens
                                                // built and the lobby entered, in that order.
                                                // running is cleared only after all four succeed, so
                                                // an exception in any of them shows the load alert
                                                // and the loop tries again.
                                                AppMidlet.saveRecords();
                                                RecordStoreClient.purgeStores();
                                                GameCanvas.initScreens();
                                                GameCanvas.lobbyScreen.enter();
                                                // Clearing running ends runConnectionLoop after this
                                                // pass, once the socket has been closed below.
                                                ConnectionManager.running = (ConnectionManager.constants[9] != 0);
                                            }
                                            catch (Exception ex) {
                                                // A load failure shows an alert, and running stays
                                                // true, so the loop retries after the next sleep.
                                                // authenticated is already true, so the address is
                                                // not sent again. The messages appended earlier stay
                                                // in their lists.
                                                final byte[] array17 = new byte[ConnectionManager.constants[21]];
                                                array17[ConnectionManager.constants[9]] = (byte)ConnectionManager.constants[9];
                                                array17[ConnectionManager.constants[13]] = (byte)ConnectionManager.constants[54];
                                                array17[ConnectionManager.constants[8]] = (byte)ConnectionManager.constants[9];
                                                array17[ConnectionManager.constants[12]] = (byte)ConnectionManager.constants[66];
                                                array17[ConnectionManager.constants[10]] = (byte)ConnectionManager.constants[9];
                                                array17[ConnectionManager.constants[16]] = (byte)ConnectionManager.constants[22];
                                                array17[ConnectionManager.constants[15]] = (byte)ConnectionManager.constants[9];
                                                array17[ConnectionManager.constants[18]] = (byte)ConnectionManager.constants[66];
                                                array17[ConnectionManager.constants[11]] = (byte)ConnectionManager.constants[9];
                                                array17[ConnectionManager.constants[24]] = (byte)ConnectionManager.constants[25];
                                                array17[ConnectionManager.constants[6]] = (byte)ConnectionManager.constants[9];
                                                array17[ConnectionManager.constants[26]] = (byte)ConnectionManager.constants[27];
                                                array17[ConnectionManager.constants[28]] = (byte)ConnectionManager.constants[9];
                                                array17[ConnectionManager.constants[29]] = (byte)ConnectionManager.constants[50];
                                                array17[ConnectionManager.constants[31]] = (byte)ConnectionManager.constants[9];
                                                array17[ConnectionManager.constants[32]] = (byte)ConnectionManager.constants[54];
                                                final String key9 = StringDecoder.decodeBytePairs(array17);
                                                // Ciphertext table of constants[106] slots for the
                                                // load alert. It is opened with the key built just
                                                // above.
                                                final byte[] array18 = new byte[ConnectionManager.constants[106]];
                                                array18[ConnectionManager.constants[9]] = (byte)ConnectionManager.constants[9];
                                                array18[ConnectionManager.constants[13]] = (byte)ConnectionManager.constants[69];
                                                array18[ConnectionManager.constants[8]] = (byte)ConnectionManager.constants[9];
                                                array18[ConnectionManager.constants[12]] = (byte)ConnectionManager.constants[37];
                                                array18[ConnectionManager.constants[10]] = (byte)ConnectionManager.constants[9];
                                                array18[ConnectionManager.constants[16]] = (byte)ConnectionManager.constants[60];
                                                array18[ConnectionManager.constants[15]] = (byte)ConnectionManager.constants[9];
                                                array18[ConnectionManager.constants[18]] = (byte)ConnectionManager.constants[107];
                                                array18[ConnectionManager.constants[11]] = (byte)ConnectionManager.constants[9];
                                                array18[ConnectionManager.constants[24]] = (byte)ConnectionManager.constants[93];
                                                array18[ConnectionManager.constants[6]] = (byte)ConnectionManager.constants[9];
                                                array18[ConnectionManager.constants[26]] = (byte)ConnectionManager.constants[88];
                                                array18[ConnectionManager.constants[28]] = (byte)ConnectionManager.constants[9];
                                                array18[ConnectionManager.constants[29]] = (byte)ConnectionManager.constants[52];
                                                array18[ConnectionManager.constants[31]] = (byte)ConnectionManager.constants[9];
                                                array18[ConnectionManager.constants[32]] = (byte)ConnectionManager.constants[35];
                                                array18[ConnectionManager.constants[21]] = (byte)ConnectionManager.constants[9];
                                                array18[ConnectionManager.constants[41]] = (byte)ConnectionManager.constants[36];
                                                array18[ConnectionManager.constants[43]] = (byte)ConnectionManager.constants[9];
                                                array18[ConnectionManager.constants[44]] = (byte)ConnectionManager.constants[51];
                                                array18[ConnectionManager.constants[14]] = (byte)ConnectionManager.constants[9];
                                                array18[ConnectionManager.constants[46]] = (byte)ConnectionManager.constants[57];
                                                array18[ConnectionManager.constants[48]] = (byte)ConnectionManager.constants[9];
                                                array18[ConnectionManager.constants[0]] = (byte)ConnectionManager.constants[90];
                                                array18[ConnectionManager.constants[33]] = (byte)ConnectionManager.constants[9];
                                                array18[ConnectionManager.constants[61]] = (byte)ConnectionManager.constants[104];
                                                array18[ConnectionManager.constants[62]] = (byte)ConnectionManager.constants[9];
                                                array18[ConnectionManager.constants[63]] = (byte)ConnectionManager.constants[108];
                                                array18[ConnectionManager.constants[64]] = (byte)ConnectionManager.constants[9];
                                                array18[ConnectionManager.constants[65]] = (byte)ConnectionManager.constants[94];
                                                array18[ConnectionManager.constants[67]] = (byte)ConnectionManager.constants[9];
                                                array18[ConnectionManager.constants[68]] = (byte)ConnectionManager.constants[60];
                                                array18[ConnectionManager.constants[70]] = (byte)ConnectionManager.constants[9];
                                                array18[ConnectionManager.constants[71]] = (byte)ConnectionManager.constants[87];
                                                array18[ConnectionManager.constants[72]] = (byte)ConnectionManager.constants[9];
                                                array18[ConnectionManager.constants[73]] = (byte)ConnectionManager.constants[69];
                                                array18[ConnectionManager.constants[74]] = (byte)ConnectionManager.constants[9];
                                                array18[ConnectionManager.constants[75]] = (byte)ConnectionManager.constants[23];
                                                array18[ConnectionManager.constants[76]] = (byte)ConnectionManager.constants[9];
                                                array18[ConnectionManager.constants[77]] = (byte)ConnectionManager.constants[102];
                                                array18[ConnectionManager.constants[78]] = (byte)ConnectionManager.constants[9];
                                                array18[ConnectionManager.constants[79]] = (byte)ConnectionManager.constants[91];
                                                array18[ConnectionManager.constants[80]] = (byte)ConnectionManager.constants[9];
                                                array18[ConnectionManager.constants[69]] = (byte)ConnectionManager.constants[40];
                                                array18[ConnectionManager.constants[81]] = (byte)ConnectionManager.constants[9];
                                                array18[ConnectionManager.constants[82]] = (byte)ConnectionManager.constants[56];
                                                array18[ConnectionManager.constants[83]] = (byte)ConnectionManager.constants[9];
                                                array18[ConnectionManager.constants[84]] = (byte)ConnectionManager.constants[38];
                                                array18[ConnectionManager.constants[19]] = (byte)ConnectionManager.constants[9];
                                                array18[ConnectionManager.constants[51]] = (byte)ConnectionManager.constants[106];
                                                array18[ConnectionManager.constants[66]] = (byte)ConnectionManager.constants[9];
                                                array18[ConnectionManager.constants[54]] = (byte)ConnectionManager.constants[109];
                                                array18[ConnectionManager.constants[50]] = (byte)ConnectionManager.constants[9];
                                                array18[ConnectionManager.constants[30]] = (byte)ConnectionManager.constants[50];
                                                array18[ConnectionManager.constants[27]] = (byte)ConnectionManager.constants[9];
                                                array18[ConnectionManager.constants[23]] = (byte)ConnectionManager.constants[101];
                                                array18[ConnectionManager.constants[53]] = (byte)ConnectionManager.constants[9];
                                                array18[ConnectionManager.constants[20]] = (byte)ConnectionManager.constants[56];
                                                array18[ConnectionManager.constants[110]] = (byte)ConnectionManager.constants[9];
                                                array18[ConnectionManager.constants[111]] = (byte)ConnectionManager.constants[60];
                                                array18[ConnectionManager.constants[7]] = (byte)ConnectionManager.constants[9];
                                                array18[ConnectionManager.constants[49]] = (byte)ConnectionManager.constants[112];
                                                array18[ConnectionManager.constants[113]] = (byte)ConnectionManager.constants[9];
                                                array18[ConnectionManager.constants[114]] = (byte)ConnectionManager.constants[45];
                                                array18[ConnectionManager.constants[115]] = (byte)ConnectionManager.constants[9];
                                                array18[ConnectionManager.constants[104]] = (byte)ConnectionManager.constants[105];
                                                array18[ConnectionManager.constants[112]] = (byte)ConnectionManager.constants[9];
                                                array18[ConnectionManager.constants[103]] = (byte)ConnectionManager.constants[52];
                                                array18[ConnectionManager.constants[116]] = (byte)ConnectionManager.constants[9];
                                                array18[ConnectionManager.constants[55]] = (byte)ConnectionManager.constants[45];
                                                array18[ConnectionManager.constants[34]] = (byte)ConnectionManager.constants[9];
                                                array18[ConnectionManager.constants[109]] = (byte)ConnectionManager.constants[97];
                                                array18[ConnectionManager.constants[39]] = (byte)ConnectionManager.constants[9];
                                                array18[ConnectionManager.constants[88]] = (byte)ConnectionManager.constants[84];
                                                array18[ConnectionManager.constants[117]] = (byte)ConnectionManager.constants[9];
                                                array18[ConnectionManager.constants[118]] = (byte)ConnectionManager.constants[88];
                                                array18[ConnectionManager.constants[119]] = (byte)ConnectionManager.constants[9];
                                                array18[ConnectionManager.constants[57]] = (byte)ConnectionManager.constants[104];
                                                array18[ConnectionManager.constants[89]] = (byte)ConnectionManager.constants[9];
                                                array18[ConnectionManager.constants[92]] = (byte)ConnectionManager.constants[53];
                                                array18[ConnectionManager.constants[4]] = (byte)ConnectionManager.constants[9];
                                                array18[ConnectionManager.constants[47]] = (byte)ConnectionManager.constants[66];
                                                array18[ConnectionManager.constants[35]] = (byte)ConnectionManager.constants[9];
                                                array18[ConnectionManager.constants[59]] = (byte)ConnectionManager.constants[93];
                                                array18[ConnectionManager.constants[100]] = (byte)ConnectionManager.constants[9];
                                                array18[ConnectionManager.constants[98]] = (byte)ConnectionManager.constants[98];
                                                array18[ConnectionManager.constants[96]] = (byte)ConnectionManager.constants[9];
                                                array18[ConnectionManager.constants[120]] = (byte)ConnectionManager.constants[49];
                                                GameCanvas.showAlert(StringDecoder.decryptBlowfish(key9, StringDecoder.decodeBytePairs(array18)));
                                                break loading;
                                            }
                                            "".length();
                                            if ("   ".length() < -" ".length()) {
                                                return;
                                            }
                                        }
                                        "".length();
                                        if (null != null) {
                                            return;
                                        }
                                    }
                                    else {
                                        // On a mismatch the server's next line is shown as an
                                        // alert. authenticated is false, so the next pass sends
                                        // the address again.
                                        GameCanvas.showAlert(in.readLine());
                                    }
                                }
                                catch (Throwable thrown) {
                                    // Any throwable from the session is kept as primary and
                                    // rethrown, so the handler below closes the socket before
                                    // passing it on.
                                    primary = thrown;
                                    throw thrown;
                                }
                            }
                            catch (Throwable failure) {
                                // On failure the socket is closed. An error from close is added to
                                // primary as suppressed, and the original failure is thrown on.
                                if (isNotNull(socket)) {
                                    if (isNotNull(primary)) {
                                        try {
                                            socket.close();
                                        }
                                        catch (Throwable closeError) {
                                            primary.addSuppressed(closeError);
                                            "".length();
                                            if (" ".length() << " ".length() <= 0) {
                                                return;
                                            }
                                            throw failure;
                                        }
                                        "".length();
                                        if (((0xF ^ 0x20) & ~(0x2E ^ 0x1)) != 0) {
                                            return;
                                        }
                                    }
                                    else {
                                        socket.close();
                                    }
                                }
                                // The failure is rethrown so the connectError handler shows the
                                // alert. Throwables that are not Exceptions pass through both
                                // handlers and leave the method.
                                throw failure;
                            }
                            // On the normal path the socket is closed after the session, whether
                            // or not authentication matched. An IOException from this close still
                            // reaches the connection alert handler.
                            if (isNotNull(socket)) {
                                if (isNotNull(primary)) {
                                    try {
                                        socket.close();
                                    }
                                    catch (Throwable closeError) {
                                        primary.addSuppressed(closeError);
                                        "".length();
                                        if (null != null) {
                                            return;
                                        }
                                        break session;
                                    }
                                    "".length();
                                    if (null != null) {
                                        return;
                                    }
                                }
                                else {
                                    socket.close();
                                    "".length();
                                    if (-" ".length() != -" ".length()) {
                                        return;
                                    }
                                }
                            }
                        }
                        catch (Exception connectError) {
                            // Any Exception from opening, reading, parsing or closing lands here.
                            // The stack trace is printed and an alert decrypted from the tables
                            // below is shown, and break attempt ends this pass so the loop sleeps
                            // and retries.
                            connectError.printStackTrace();
                            final byte[] array19 = new byte[ConnectionManager.constants[21]];
                            array19[ConnectionManager.constants[9]] = (byte)ConnectionManager.constants[9];
                            array19[ConnectionManager.constants[13]] = (byte)ConnectionManager.constants[20];
                            array19[ConnectionManager.constants[8]] = (byte)ConnectionManager.constants[9];
                            array19[ConnectionManager.constants[12]] = (byte)ConnectionManager.constants[66];
                            array19[ConnectionManager.constants[10]] = (byte)ConnectionManager.constants[9];
                            array19[ConnectionManager.constants[16]] = (byte)ConnectionManager.constants[50];
                            array19[ConnectionManager.constants[15]] = (byte)ConnectionManager.constants[9];
                            array19[ConnectionManager.constants[18]] = (byte)ConnectionManager.constants[25];
                            array19[ConnectionManager.constants[11]] = (byte)ConnectionManager.constants[9];
                            array19[ConnectionManager.constants[24]] = (byte)ConnectionManager.constants[99];
                            array19[ConnectionManager.constants[6]] = (byte)ConnectionManager.constants[9];
                            array19[ConnectionManager.constants[26]] = (byte)ConnectionManager.constants[22];
                            array19[ConnectionManager.constants[28]] = (byte)ConnectionManager.constants[9];
                            array19[ConnectionManager.constants[29]] = (byte)ConnectionManager.constants[30];
                            array19[ConnectionManager.constants[31]] = (byte)ConnectionManager.constants[9];
                            array19[ConnectionManager.constants[32]] = (byte)ConnectionManager.constants[20];
                            final String key10 = StringDecoder.decodeBytePairs(array19);
                            // Ciphertext table of constants[108] slots for the connection alert.
                            // It is opened with the key built just above.
                            final byte[] array20 = new byte[ConnectionManager.constants[108]];
                            array20[ConnectionManager.constants[9]] = (byte)ConnectionManager.constants[9];
                            array20[ConnectionManager.constants[13]] = (byte)ConnectionManager.constants[56];
                            array20[ConnectionManager.constants[8]] = (byte)ConnectionManager.constants[9];
                            array20[ConnectionManager.constants[12]] = (byte)ConnectionManager.constants[37];
                            array20[ConnectionManager.constants[10]] = (byte)ConnectionManager.constants[9];
                            array20[ConnectionManager.constants[16]] = (byte)ConnectionManager.constants[108];
                            array20[ConnectionManager.constants[15]] = (byte)ConnectionManager.constants[9];
                            array20[ConnectionManager.constants[18]] = (byte)ConnectionManager.constants[34];
                            array20[ConnectionManager.constants[11]] = (byte)ConnectionManager.constants[9];
                            array20[ConnectionManager.constants[24]] = (byte)ConnectionManager.constants[60];
                            array20[ConnectionManager.constants[6]] = (byte)ConnectionManager.constants[9];
                            array20[ConnectionManager.constants[26]] = (byte)ConnectionManager.constants[90];
                            array20[ConnectionManager.constants[28]] = (byte)ConnectionManager.constants[9];
                            array20[ConnectionManager.constants[29]] = (byte)ConnectionManager.constants[34];
                            array20[ConnectionManager.constants[31]] = (byte)ConnectionManager.constants[9];
                            array20[ConnectionManager.constants[32]] = (byte)ConnectionManager.constants[95];
                            array20[ConnectionManager.constants[21]] = (byte)ConnectionManager.constants[9];
                            array20[ConnectionManager.constants[41]] = (byte)ConnectionManager.constants[60];
                            array20[ConnectionManager.constants[43]] = (byte)ConnectionManager.constants[9];
                            array20[ConnectionManager.constants[44]] = (byte)ConnectionManager.constants[109];
                            array20[ConnectionManager.constants[14]] = (byte)ConnectionManager.constants[9];
                            array20[ConnectionManager.constants[46]] = (byte)ConnectionManager.constants[91];
                            array20[ConnectionManager.constants[48]] = (byte)ConnectionManager.constants[9];
                            array20[ConnectionManager.constants[0]] = (byte)ConnectionManager.constants[109];
                            array20[ConnectionManager.constants[33]] = (byte)ConnectionManager.constants[9];
                            array20[ConnectionManager.constants[61]] = (byte)ConnectionManager.constants[4];
                            array20[ConnectionManager.constants[62]] = (byte)ConnectionManager.constants[9];
                            array20[ConnectionManager.constants[63]] = (byte)ConnectionManager.constants[45];
                            array20[ConnectionManager.constants[64]] = (byte)ConnectionManager.constants[9];
                            array20[ConnectionManager.constants[65]] = (byte)ConnectionManager.constants[95];
                            array20[ConnectionManager.constants[67]] = (byte)ConnectionManager.constants[9];
                            array20[ConnectionManager.constants[68]] = (byte)ConnectionManager.constants[105];
                            array20[ConnectionManager.constants[70]] = (byte)ConnectionManager.constants[9];
                            array20[ConnectionManager.constants[71]] = (byte)ConnectionManager.constants[36];
                            array20[ConnectionManager.constants[72]] = (byte)ConnectionManager.constants[9];
                            array20[ConnectionManager.constants[73]] = (byte)ConnectionManager.constants[30];
                            array20[ConnectionManager.constants[74]] = (byte)ConnectionManager.constants[9];
                            array20[ConnectionManager.constants[75]] = (byte)ConnectionManager.constants[93];
                            array20[ConnectionManager.constants[76]] = (byte)ConnectionManager.constants[9];
                            array20[ConnectionManager.constants[77]] = (byte)ConnectionManager.constants[84];
                            array20[ConnectionManager.constants[78]] = (byte)ConnectionManager.constants[9];
                            array20[ConnectionManager.constants[79]] = (byte)ConnectionManager.constants[36];
                            array20[ConnectionManager.constants[80]] = (byte)ConnectionManager.constants[9];
                            array20[ConnectionManager.constants[69]] = (byte)ConnectionManager.constants[45];
                            array20[ConnectionManager.constants[81]] = (byte)ConnectionManager.constants[9];
                            array20[ConnectionManager.constants[82]] = (byte)ConnectionManager.constants[45];
                            array20[ConnectionManager.constants[83]] = (byte)ConnectionManager.constants[9];
                            array20[ConnectionManager.constants[84]] = (byte)ConnectionManager.constants[92];
                            array20[ConnectionManager.constants[19]] = (byte)ConnectionManager.constants[9];
                            array20[ConnectionManager.constants[51]] = (byte)ConnectionManager.constants[19];
                            array20[ConnectionManager.constants[66]] = (byte)ConnectionManager.constants[9];
                            array20[ConnectionManager.constants[54]] = (byte)ConnectionManager.constants[52];
                            array20[ConnectionManager.constants[50]] = (byte)ConnectionManager.constants[9];
                            array20[ConnectionManager.constants[30]] = (byte)ConnectionManager.constants[89];
                            array20[ConnectionManager.constants[27]] = (byte)ConnectionManager.constants[9];
                            array20[ConnectionManager.constants[23]] = (byte)ConnectionManager.constants[106];
                            array20[ConnectionManager.constants[53]] = (byte)ConnectionManager.constants[9];
                            array20[ConnectionManager.constants[20]] = (byte)ConnectionManager.constants[38];
                            array20[ConnectionManager.constants[110]] = (byte)ConnectionManager.constants[9];
                            array20[ConnectionManager.constants[111]] = (byte)ConnectionManager.constants[121];
                            array20[ConnectionManager.constants[7]] = (byte)ConnectionManager.constants[9];
                            array20[ConnectionManager.constants[49]] = (byte)ConnectionManager.constants[56];
                            array20[ConnectionManager.constants[113]] = (byte)ConnectionManager.constants[9];
                            array20[ConnectionManager.constants[114]] = (byte)ConnectionManager.constants[100];
                            array20[ConnectionManager.constants[115]] = (byte)ConnectionManager.constants[9];
                            array20[ConnectionManager.constants[104]] = (byte)ConnectionManager.constants[23];
                            array20[ConnectionManager.constants[112]] = (byte)ConnectionManager.constants[9];
                            array20[ConnectionManager.constants[103]] = (byte)ConnectionManager.constants[120];
                            array20[ConnectionManager.constants[116]] = (byte)ConnectionManager.constants[9];
                            array20[ConnectionManager.constants[55]] = (byte)ConnectionManager.constants[95];
                            array20[ConnectionManager.constants[34]] = (byte)ConnectionManager.constants[9];
                            array20[ConnectionManager.constants[109]] = (byte)ConnectionManager.constants[117];
                            array20[ConnectionManager.constants[39]] = (byte)ConnectionManager.constants[9];
                            array20[ConnectionManager.constants[88]] = (byte)ConnectionManager.constants[93];
                            array20[ConnectionManager.constants[117]] = (byte)ConnectionManager.constants[9];
                            array20[ConnectionManager.constants[118]] = (byte)ConnectionManager.constants[108];
                            array20[ConnectionManager.constants[119]] = (byte)ConnectionManager.constants[9];
                            array20[ConnectionManager.constants[57]] = (byte)ConnectionManager.constants[109];
                            array20[ConnectionManager.constants[89]] = (byte)ConnectionManager.constants[9];
                            array20[ConnectionManager.constants[92]] = (byte)ConnectionManager.constants[117];
                            array20[ConnectionManager.constants[4]] = (byte)ConnectionManager.constants[9];
                            array20[ConnectionManager.constants[47]] = (byte)ConnectionManager.constants[52];
                            array20[ConnectionManager.constants[35]] = (byte)ConnectionManager.constants[9];
                            array20[ConnectionManager.constants[59]] = (byte)ConnectionManager.constants[53];
                            array20[ConnectionManager.constants[100]] = (byte)ConnectionManager.constants[9];
                            array20[ConnectionManager.constants[98]] = (byte)ConnectionManager.constants[104];
                            array20[ConnectionManager.constants[96]] = (byte)ConnectionManager.constants[9];
                            array20[ConnectionManager.constants[120]] = (byte)ConnectionManager.constants[97];
                            array20[ConnectionManager.constants[106]] = (byte)ConnectionManager.constants[9];
                            array20[ConnectionManager.constants[122]] = (byte)ConnectionManager.constants[107];
                            array20[ConnectionManager.constants[87]] = (byte)ConnectionManager.constants[9];
                            array20[ConnectionManager.constants[123]] = (byte)ConnectionManager.constants[106];
                            array20[ConnectionManager.constants[124]] = (byte)ConnectionManager.constants[9];
                            array20[ConnectionManager.constants[125]] = (byte)ConnectionManager.constants[45];
                            array20[ConnectionManager.constants[126]] = (byte)ConnectionManager.constants[9];
                            array20[ConnectionManager.constants[127]] = (byte)ConnectionManager.constants[118];
                            array20[ConnectionManager.constants[128]] = (byte)ConnectionManager.constants[9];
                            array20[ConnectionManager.constants[22]] = (byte)ConnectionManager.constants[98];
                            array20[ConnectionManager.constants[52]] = (byte)ConnectionManager.constants[9];
                            array20[ConnectionManager.constants[99]] = (byte)ConnectionManager.constants[109];
                            array20[ConnectionManager.constants[86]] = (byte)ConnectionManager.constants[9];
                            array20[ConnectionManager.constants[102]] = (byte)ConnectionManager.constants[37];
                            array20[ConnectionManager.constants[25]] = (byte)ConnectionManager.constants[9];
                            array20[ConnectionManager.constants[58]] = (byte)ConnectionManager.constants[47];
                            array20[ConnectionManager.constants[56]] = (byte)ConnectionManager.constants[9];
                            array20[ConnectionManager.constants[107]] = (byte)ConnectionManager.constants[56];
                            array20[ConnectionManager.constants[101]] = (byte)ConnectionManager.constants[9];
                            array20[ConnectionManager.constants[40]] = (byte)ConnectionManager.constants[47];
                            array20[ConnectionManager.constants[93]] = (byte)ConnectionManager.constants[9];
                            array20[ConnectionManager.constants[91]] = (byte)ConnectionManager.constants[49];
                            array20[ConnectionManager.constants[121]] = (byte)ConnectionManager.constants[9];
                            array20[ConnectionManager.constants[97]] = (byte)ConnectionManager.constants[49];
                            GameCanvas.showAlert(StringDecoder.decryptBlowfish(key10, StringDecoder.decodeBytePairs(array20)));
                            // Leaving the attempt block skips nothing else in the pass. The while
                            // test runs next, and running is still true.
                            break attempt;
                        }
                    }
                    "".length();
                    if ((0x3D ^ 0x38) <= 0) {
                        return;
                    }
                }
                catch (Exception ignored) {
                    "".length();
                    if ((" ".length() << " ".length() & (" ".length() << " ".length() ^ -" ".length())) > " ".length() << " ".length()) {
                        return;
                    }
                    continue;
                }
            }
            "".length();
            if (" ".length() << " ".length() >= "   ".length()) {
                return;
            }
        }
    }
    
    /**
     * Sets up the ticker from scratch. The constants come first because every later assignment
     * reads the table. State 5 makes update take the first queued item. pending and messages get
     * new empty lists, so any earlier content is dropped.
     */
    public static void cinitclone() {
        initConstants();
        ConnectionManager.pending = new ChatClient3();
        ConnectionManager.state = ConnectionManager.constants[16];
        ConnectionManager.baseX = ConnectionManager.constants[8];
        ConnectionManager.height = ConnectionManager.constants[14];
        ConnectionManager.messages = new ChatClient3();
    }
    
    /**
     * Opens a plain java.net.Socket. Any failure, such as an unknown host or a refused connection,
     * returns null instead of throwing, so callers must check the result. runConnectionLoop uses
     * SocketFactory.openSocket instead.
     */
    public static Socket connect(final String host, final int port) {
        try {
            return new Socket(host, port);
        }
        catch (Exception ex) {
            return null;
        }
    }
    
    static {
        // Runs when the class loads: regClass with 88, then cinitclone, so the fields are set
        // before the first static method call.
        Static.regClass(88);
        cinitclone();
    }
    
    /**
     * Fills all 129 entries from fixed expressions, so the table comes out the same every time
     * cinitclone rebuilds it. Every other method in the class depends on it.
     */
    private static void initConstants() {
        (ConnectionManager.constants = new int[129])[0] = (0x38 ^ 0x31) << (" ".length() << (" ".length() << " ".length())) ^ 62 + 75 - 36 + 34;
        ConnectionManager.constants[1] = ((0x6B ^ 0x78) << (" ".length() << " ".length())) + ((0x2B ^ 0x2E) << (" ".length() << " ".length())) - -(0x54 ^ 0x71) + ((0x33 ^ 0x24) << (" ".length() << " ".length())) << " ".length();
        ConnectionManager.constants[2] = (0x54 ^ 0x15) << " ".length();
        ConnectionManager.constants[3] = (149 + 69 - 48 + 37 ^ (0xD7 ^ 0x90) << " ".length()) << (" ".length() << " ".length());
        ConnectionManager.constants[4] = (0x61 ^ 0x64) << (" ".length() << (" ".length() << " ".length()));
        ConnectionManager.constants[5] = ((0x76 ^ 0x59) << (" ".length() << " ".length()) ^ 176 + 9 - 109 + 109) << (0xE5 ^ 0xB4 ^ (0x75 ^ 0x60) << (" ".length() << " ".length()));
        ConnectionManager.constants[6] = (0x7F ^ 0x22 ^ (0x79 ^ 0x72) << "   ".length()) << " ".length();
        ConnectionManager.constants[7] = (0x5B ^ 0x54) << (" ".length() << " ".length());
        ConnectionManager.constants[8] = " ".length() << " ".length();
        ConnectionManager.constants[9] = (0x1F ^ 0x5E) & ~(0xD9 ^ 0x98);
        ConnectionManager.constants[10] = " ".length() << (" ".length() << " ".length());
        ConnectionManager.constants[11] = " ".length() << "   ".length();
        ConnectionManager.constants[12] = "   ".length();
        ConnectionManager.constants[13] = " ".length();
        ConnectionManager.constants[14] = ((0xB0 ^ 0x9D) << (" ".length() << " ".length()) ^ 168 + 110 - 129 + 28) << (" ".length() << " ".length());
        ConnectionManager.constants[15] = "   ".length() << " ".length();
        ConnectionManager.constants[16] = 0x4A ^ 0x4F;
        ConnectionManager.constants[17] = " ".length() << (0x8B ^ 0x8C);
        ConnectionManager.constants[18] = 0x93 ^ 0x9E ^ (0x3D ^ 0x38) << " ".length();
        ConnectionManager.constants[19] = "   ".length() << (" ".length() << (" ".length() << " ".length()));
        ConnectionManager.constants[20] = 0x4F ^ 0x3E ^ (0x5A ^ 0x53) << "   ".length();
        ConnectionManager.constants[21] = " ".length() << (" ".length() << (" ".length() << " ".length()));
        ConnectionManager.constants[22] = 0x49 ^ 0x28;
        ConnectionManager.constants[23] = 0x3B ^ 0xC;
        ConnectionManager.constants[24] = 0xA5 ^ 0xAC;
        ConnectionManager.constants[25] = (0xF2 ^ 0xC1) << " ".length();
        ConnectionManager.constants[26] = 51 + 53 - 96 + 165 ^ (0xFE ^ 0xAD) << " ".length();
        ConnectionManager.constants[27] = (5 ^ 0x1E) << " ".length();
        ConnectionManager.constants[28] = "   ".length() << (" ".length() << " ".length());
        ConnectionManager.constants[29] = 0x27 ^ 0x2A;
        ConnectionManager.constants[30] = 0x8F ^ 0xBA;
        ConnectionManager.constants[31] = ((0x50 ^ 0x1B) << " ".length() ^ 77 + 73 - 48 + 43) << " ".length();
        ConnectionManager.constants[32] = 0x68 ^ 0x43 ^ (0xCD ^ 0xC4) << (" ".length() << " ".length());
        ConnectionManager.constants[33] = "   ".length() << "   ".length();
        ConnectionManager.constants[34] = ((0x1F ^ 0x48) << " ".length() ^ 125 + 91 - 75 + 0) << " ".length();
        ConnectionManager.constants[35] = ((0xDA ^ 0x83) << " ".length() ^ 132 + 130 - 258 + 151) << " ".length();
        ConnectionManager.constants[36] = (0xAD ^ 0x90) << " ".length();
        ConnectionManager.constants[37] = (0x6E ^ 0x73) << (" ".length() << " ".length());
        ConnectionManager.constants[38] = (0x67 ^ 0x5E) << " ".length() ^ (0xAF ^ 0xA4);
        ConnectionManager.constants[39] = (89 + 86 - 112 + 124 ^ (0x2A ^ 0x73) << " ".length()) << "   ".length();
        ConnectionManager.constants[40] = 0x54 ^ 0x3F;
        ConnectionManager.constants[41] = " ".length() << (0x19 ^ 0x1C) ^ (0x74 ^ 0x45);
        ConnectionManager.constants[42] = 0xDB ^ 0x80 ^ (0xBF ^ 0xA8) << " ".length();
        ConnectionManager.constants[43] = ((0xC ^ 0x69) << " ".length() ^ 146 + 99 - 172 + 122) << " ".length();
        ConnectionManager.constants[44] = 0x2F ^ 0x3C;
        ConnectionManager.constants[45] = (0x88 ^ 0x8D) << (" ".length() << " ".length()) ^ (0x4A ^ 0x2F);
        ConnectionManager.constants[46] = 0xD0 ^ 0xC5;
        ConnectionManager.constants[47] = 0xC4 ^ 0x95;
        ConnectionManager.constants[48] = (0x91 ^ 0x9A) << " ".length();
        ConnectionManager.constants[49] = (0xBA ^ 0xA7) << (" ".length() << " ".length()) ^ (0x7B ^ 0x32);
        ConnectionManager.constants[50] = (0xB8 ^ 0xB5) << (" ".length() << " ".length());
        ConnectionManager.constants[51] = 0x8A ^ 0xBB;
        ConnectionManager.constants[52] = (9 ^ 0xC ^ (0x7B ^ 0x76) << (" ".length() << " ".length())) << " ".length();
        ConnectionManager.constants[53] = (0xC0 ^ 0xC7) << "   ".length();
        ConnectionManager.constants[54] = 0 + 41 - -57 + 43 ^ (0x2E ^ 0x71) << " ".length();
        ConnectionManager.constants[55] = 0xCF ^ 0x8A;
        ConnectionManager.constants[56] = (0x4F ^ 0x68 ^ (0x13 ^ 6) << " ".length()) << "   ".length();
        ConnectionManager.constants[57] = 132 + 95 - 195 + 181 ^ (0x65 ^ 0x76) << "   ".length();
        ConnectionManager.constants[58] = 0xE1 ^ 0x86;
        ConnectionManager.constants[59] = 0xFB ^ 0xA8;
        ConnectionManager.constants[60] = (0xFB ^ 0xC0) << " ".length();
        ConnectionManager.constants[61] = (0x74 ^ 0x63) << " ".length() ^ (0x77 ^ 0x40);
        ConnectionManager.constants[62] = ((0x8F ^ 0xAA) << (" ".length() << " ".length()) ^ 143 + 26 - 159 + 143) << " ".length();
        ConnectionManager.constants[63] = 0x6D ^ 0x76;
        ConnectionManager.constants[64] = ((0xD ^ 0x10) << " ".length() ^ (0xFC ^ 0xC1)) << (" ".length() << " ".length());
        ConnectionManager.constants[65] = 0x4C ^ 0x51;
        ConnectionManager.constants[66] = (0xD ^ 0x14) << " ".length();
        ConnectionManager.constants[67] = (0x68 ^ 0x1F ^ (0x58 ^ 0x57) << "   ".length()) << " ".length();
        ConnectionManager.constants[68] = 0x15 ^ 0xA;
        ConnectionManager.constants[69] = 0xA5 ^ 0x8E;
        ConnectionManager.constants[70] = " ".length() << ((0x8F ^ 0x9E) << " ".length() ^ (0x51 ^ 0x76));
        ConnectionManager.constants[71] = 96 + 206 - 147 + 76 ^ (0xF0 ^ 0x93) << " ".length();
        ConnectionManager.constants[72] = (0x32 ^ 0x23) << " ".length();
        ConnectionManager.constants[73] = (0xB6 ^ 0xB3) << "   ".length() ^ (0x53 ^ 0x58);
        ConnectionManager.constants[74] = (0x14 ^ 0x1D) << (" ".length() << " ".length());
        ConnectionManager.constants[75] = 0x6E ^ 0x4B;
        ConnectionManager.constants[76] = (0x65 ^ 0x76) << " ".length();
        ConnectionManager.constants[77] = (0x16 ^ 0x57) << " ".length() ^ 152 + 8 - 132 + 137;
        ConnectionManager.constants[78] = (0x2C ^ 0x29) << "   ".length();
        ConnectionManager.constants[79] = (0xB8 ^ 0x83) << " ".length() ^ (0x1A ^ 0x45);
        ConnectionManager.constants[80] = ((0x8A ^ 0x99) << " ".length() ^ (0x9C ^ 0xAF)) << " ".length();
        ConnectionManager.constants[81] = (0x97 ^ 0xAA ^ (0x1B ^ 0) << " ".length()) << (" ".length() << " ".length());
        ConnectionManager.constants[82] = 0xA5 ^ 0x88;
        ConnectionManager.constants[83] = (0x56 ^ 0x4D ^ "   ".length() << (" ".length() << " ".length())) << " ".length();
        ConnectionManager.constants[84] = 0x18 ^ 0x1D ^ (0x39 ^ 0x2C) << " ".length();
        ConnectionManager.constants[85] = 216 + 374 - 278 + 193 << (" ".length() << (" ".length() << " ".length()));
        ConnectionManager.constants[86] = (0x9C ^ 0x85) << (" ".length() << " ".length());
        ConnectionManager.constants[87] = ("   ".length() << (" ".length() << " ".length()) ^ (0x4F ^ 0x6E)) << " ".length();
        ConnectionManager.constants[88] = 0xC9 ^ 0x80;
        ConnectionManager.constants[89] = ((0x3C ^ 0x1D) << (" ".length() << " ".length()) ^ 68 + 21 - -62 + 12) << " ".length();
        ConnectionManager.constants[90] = (21 + 46 - 2 + 92 ^ (0x55 ^ 0x7C) << (" ".length() << " ".length())) << " ".length();
        ConnectionManager.constants[91] = 0xD0 ^ 0xBD;
        ConnectionManager.constants[92] = 37 + 185 - 192 + 163 ^ (0xF6 ^ 0xB1) << " ".length();
        ConnectionManager.constants[93] = (0x45 ^ 0x5E) << (" ".length() << " ".length());
        ConnectionManager.constants[94] = 0xB1 ^ 0x94 ^ (0x2C ^ 7) << " ".length();
        ConnectionManager.constants[95] = 0x69 ^ 0x1E;
        ConnectionManager.constants[96] = (0x15 ^ 0x3E) << " ".length();
        ConnectionManager.constants[97] = 0xCC ^ 0xA3;
        ConnectionManager.constants[98] = 0xBB ^ 0xC6 ^ (0x9F ^ 0x9A) << "   ".length();
        ConnectionManager.constants[99] = 0x64 ^ 7;
        ConnectionManager.constants[100] = (0x57 ^ 0x42) << (" ".length() << " ".length());
        ConnectionManager.constants[101] = (0x6A ^ 0x7F ^ " ".length() << (0xA1 ^ 0xA4)) << " ".length();
        ConnectionManager.constants[102] = (0x87 ^ 0x82) << (0xA3 ^ 0xA6) ^ 170 + 42 - 102 + 87;
        ConnectionManager.constants[103] = 188 + 6 - 2 + 7 ^ (0x7F ^ 0x5E) << (" ".length() << " ".length());
        ConnectionManager.constants[104] = "   ".length() ^ (0x7A ^ 0x5B) << " ".length();
        ConnectionManager.constants[105] = ((0xAF ^ 0xB6) << (" ".length() << " ".length()) ^ (0x6D ^ 6)) << "   ".length();
        ConnectionManager.constants[106] = (0x1B ^ 0x10) << "   ".length();
        ConnectionManager.constants[107] = 0x43 ^ 0x2A;
        ConnectionManager.constants[108] = ((0xCF ^ 0xC4) << "   ".length() ^ (0x3B ^ 0x64)) << (" ".length() << (" ".length() << " ".length()));
        ConnectionManager.constants[109] = (7 ^ 0x20) << " ".length() ^ (0x92 ^ 0x9B);
        ConnectionManager.constants[110] = (13 + 123 - 129 + 178 ^ (5 ^ 0x2C) << (" ".length() << " ".length())) << " ".length();
        ConnectionManager.constants[111] = 0x5F ^ 0x7A ^ (0x1C ^ 0x13) << " ".length();
        ConnectionManager.constants[112] = (0xB6 ^ 0x97) << " ".length();
        ConnectionManager.constants[113] = ((7 ^ 0x32) << " ".length() ^ (0x5C ^ 0x29)) << " ".length();
        ConnectionManager.constants[114] = 0x55 ^ 0x6A;
        ConnectionManager.constants[115] = " ".length() << ("   ".length() << " ".length());
        ConnectionManager.constants[116] = (0xA ^ 0x1B) << (" ".length() << " ".length());
        ConnectionManager.constants[117] = (0x32 ^ 0x17) << " ".length();
        ConnectionManager.constants[118] = (0x4D ^ 0x5C) & ~(6 ^ 0x17) ^ (6 ^ 0x4D);
        ConnectionManager.constants[119] = (30 + 127 - 101 + 123 ^ (0x43 ^ 0x46) << (0xC2 ^ 0xC7)) << (" ".length() << " ".length());
        ConnectionManager.constants[120] = 0x3C ^ 0x23 ^ (0x1E ^ 0x17) << "   ".length();
        ConnectionManager.constants[121] = ("   ".length() << (" ".length() << (" ".length() << " ".length())) ^ (0xBF ^ 0xB8)) << " ".length();
        ConnectionManager.constants[122] = 163 + 80 - 190 + 148 ^ (0x5E ^ 0x57) << (" ".length() << (" ".length() << " ".length()));
        ConnectionManager.constants[123] = 0xF4 ^ 0xA9 ^ "   ".length() << " ".length();
        ConnectionManager.constants[124] = (0x12 ^ 0x71 ^ (0x44 ^ 0x59) << (" ".length() << " ".length())) << (" ".length() << " ".length());
        ConnectionManager.constants[125] = (0xD9 ^ 0xC2) << "   ".length() ^ 114 + 78 - 161 + 102;
        ConnectionManager.constants[126] = (0xA ^ 0x25) << " ".length();
        ConnectionManager.constants[127] = 0x26 ^ 0x79;
        ConnectionManager.constants[128] = "   ".length() << (61 + 169 - 68 + 35 ^ "   ".length() << ("   ".length() << " ".length()));
    }
    
    private static boolean isEqual(final int left, final int right) {
        return left == right;
    }
    
    private static boolean isAtLeast(final int left, final int right) {
        return left >= right;
    }
    
    private static boolean isLess(final int left, final int right) {
        return left < right;
    }
    
    private static boolean isGreater(final int left, final int right) {
        return left > right;
    }
    
    private static boolean isNotNull(final Object o) {
        return o != null;
    }
    
    private static boolean isNull(final Object o) {
        return o == null;
    }
    
    /**
     * Callers turn booleans into 1 or 0 with ternaries before calling isTrue and isFalse, so any
     * non-zero value counts as true.
     */
    private static boolean isTrue(final int value) {
        return value != 0;
    }
    
    private static boolean isFalse(final int value) {
        return value == 0;
    }
    
    /**
     * Used for queue sizes. A size of zero means there is nothing to take, merge into or drop.
     */
    private static boolean isPositive(final int value) {
        return value > 0;
    }
    
    /**
     * Resets every static field to its Java default and drops the queue, the message list and the
     * constants table. After this, draw, update, enqueue, enqueueWithFont and hasPending throw
     * NullPointerException until cinitclone runs again, and runConnectionLoop returns at once
     * because running is false.
     */
    public static void clears() {
        ConnectionManager.pending = null;
        ConnectionManager.current = null;
        ConnectionManager.state = 0;
        ConnectionManager.stateTicks = 0;
        ConnectionManager.scrollX = 0;
        ConnectionManager.currentWidth = 0;
        ConnectionManager.baseX = 0;
        ConnectionManager.height = 0;
        ConnectionManager.running = false;
        ConnectionManager.authenticated = false;
        ConnectionManager.messages = null;
        ConnectionManager.needsRefresh = false;
        ConnectionManager.constants = null;
    }
}
