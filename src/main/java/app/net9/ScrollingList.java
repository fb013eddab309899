/*
 * Shows a list of server entries as a horizontal strip of cells and lets the user pick one by key
 * or pointer. Three calls run each frame: update reads keys and pointer drags, animate decays
 * flings, eases the drawn offset and fires the chosen item after a countdown, and paint draws
 * icons and wrapped labels. The static fields scroll, scrollTarget, maxScroll and pulse are shared
 * by every instance: scroll is the logical position and scrollTarget is the drawn offset that
 * eases toward it. setItems must run before update or paint, because both read the items it
 * stores. A static loop also fetches response text, names and a server table over a socket into
 * shared state.
 */
package app.net9;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;

import javax.microedition.lcdui.Image;

/**
 * Serves as a ConnectionCallback through handle, which rebuilds the list when a delete item with
 * id 1000 fires.
 */
public final class ScrollingList implements ConnectionCallback {
    /**
     * update does nothing unless this is true; it is cleared when the list closes or when a
     * pending item fires.
     */
    public boolean active;
    /**
     * Index of the highlighted cell, or -1 for none; pointer mode starts at -1, and any drag
     * movement resets it to -1.
     */
    public int selected;
    /**
     * Horizontal offset paint actually draws with; animate eases it toward scroll, and the drag
     * code lets it go past the 0..maxScroll range.
     */
    private static int scrollTarget;
    private static int pulse;
    /**
     * When set, closing the list sends one byte triple through NetworkSender and then clears this
     * flag.
     */
    public boolean needsRedraw1;
    /**
     * Counted down once per update; while positive, a release outside the strip does not close the
     * list.
     */
    public byte delay;
    /**
     * Fired by keyHeld[12] when its id is above 0; the constructor argument gives it id 0.
     */
    private MenuItem cursor = new MenuItem(Resources.cursorLabel, 0);
    /**
     * Null in pointer mode; otherwise placed 71 pixels from the right edge and passed to
     * CrystalMineClient.canMove.
     */
    private MenuItem backButton;
    /**
     * Rebuilt on every update; holds a delete action only while the conditions at its assignment
     * hold.
     */
    private MenuItem hoverItem = null;
    private ServerList items;
    private int originX;
    private int originY;
    /**
     * Top edge the cells are drawn at; animate moves it up toward originY.
     */
    private int currentY;
    private int cellWidth;
    private int cellHeight;
    private static int scroll;
    private static int maxScroll;
    boolean ingame;
    /**
     * Width of the strip's hit rectangle, capped at screenWidth - 2.
     */
    private int maxOffset;
    /**
     * Frames counted while a pointer press is tracked; above 5, a still pointer selects and a held
     * selection fires.
     */
    private int moveStep;
    /**
     * Pointer X at the start of a press; -1000 marks a press whose selection has already been
     * made.
     */
    private int targetX;
    /**
     * Last three pointer X values, newest at index 0; their differences give drag and fling
     * distances.
     */
    private int[] history;
    /**
     * Fling speed in hundredths of a pixel per frame; animate applies it and lets it decay.
     */
    private int force;
    /**
     * Frames left before the selected item fires; 0 means nothing is pending.
     */
    private int pendingAction;
    /**
     * Easing accumulator; its low four bits carry fractional pixels from frame to frame.
     */
    private int velocity;
    /**
     * True while a pointer press that began inside the strip is being tracked; this pauses
     * flinging and easing.
     */
    private boolean reversed;
    /**
     * True when a press began while a fling was moving; such a press stops the fling but selects
     * nothing.
     */
    private boolean flinging;
    private int momentum;
    private static Image normalIcon;
    private static Image selectedIcon;

    public ScrollingList() {
        // The back button exists only without pointer input; in pointer mode a tap outside the
        // strip closes the list.
        this.backButton = GameCanvas.pointerEnabled ? null : new MenuItem(Resources.backLabel, 0,
                GameCanvas.screenWidth - 71, GameCanvas.screenHeight - CrystalMineClient.offsetY + 1);
        this.history = new int[3];
    }

    /**
     * Lays out cells for a non-empty list and resets scroll state; with an empty list only the
     * flags are reset, and the old items and active state stay as they were.
     */
    public final void setItems(ServerList list) {
        this.ingame = false;
        this.needsRedraw1 = false;
        Dialog.current = null;
        ServerLink6.reset();
        if (0 != list.size()) {
            this.items = list;
            this.cellWidth = 60;
            this.cellHeight = 60;

            for (int index = 0; index < list.size(); ++index) {
                MenuItem item = (MenuItem) list.elementAt(index);
                // Labels wider than the cell minus an 8-pixel margin (52 of 60 pixels) are split
                // into lines that paint draws one under another.
                if (BitmapFont.regular.stringWidth(item.host) > this.cellWidth - 8) {
                    item.lines = BitmapFont.regular.splitLines(item.host, this.cellWidth - 8);
                }
            }

            // Centres the strip: 3 cells on a 240-pixel screen give (240-180)/2 = 30; 5 cells give
            // -30, which is clamped to 1.
            this.originX = (GameCanvas.screenWidth - list.size() * this.cellWidth) / 2;
            if (this.originX < 1) {
                this.originX = 1;
            }

            // Puts the strip just above a bottom row of text height plus one pixel.
            this.originY = GameCanvas.screenHeight - this.cellHeight - (Drawing.textHeight + 1);
            if (GameCanvas.pointerEnabled) {
                this.originY -= 3;
            }

            this.currentY = this.originY;
            this.active = true;
            this.selected = 0;
            // How far the strip can scroll: 5 cells on 240 pixels give 300-240 = 60; lists that
            // fit give 0.
            maxScroll = this.items.size() * this.cellWidth - GameCanvas.screenWidth;
            if (maxScroll < 0) {
                maxScroll = 0;
            }

            scroll = 0;
            scrollTarget = 0;
            pulse = 50;
            // Hit width: 3 cells give 179; 5 cells give 299, which is capped to 238 on a 240-pixel
            // screen.
            this.maxOffset = list.size() * this.cellWidth - 1;
            if (this.maxOffset > GameCanvas.screenWidth - 2) {
                this.maxOffset = GameCanvas.screenWidth - 2;
            }

            if (GameCanvas.pointerEnabled) {
                this.selected = -1;
            }

        }
    }

    /**
     * Runs one frame of input while active: key moves, key activation or closing, then pointer
     * press, drag and release handling, and finally it clears key state.
     */
    public final void update() {
        if (this.active) {
            if (0 < this.delay) {
                this.delay = (byte) (this.delay - 1);
            }

            int moved = 0;
            // keyHeld[2] or [4] is checked first and moves left; keyHeld[8] or [6] moves right;
            // both wrap around the ends.
            if (!GameCanvas.keyHeld[2] && !GameCanvas.keyHeld[4]) {
                if (!GameCanvas.keyHeld[8] && !GameCanvas.keyHeld[6]) {
                    // Fires the hover delete action if there is one; it goes to the current World
                    // when that world is the action, otherwise to handle. With no hover item, the
                    // selected item fires after two animate calls.
                    if (GameCanvas.keyHeld[5]) {
                        if (null != this.hoverItem) {
                            if (this.hoverItem.id > 0) {
                                if (this.hoverItem.action == World.getCurrent()) {
                                    World.getCurrent().dispatch(this.hoverItem.id, this.hoverItem.data);
                                } else {
                                    this.handle(this.hoverItem.id, this.hoverItem.data);
                                }
                            }
                        } else {
                            this.pendingAction = 2;
                        }
                    } else if (GameCanvas.keyHeld[12]) {
                        if (this.cursor.id > 0) {
                            this.handle(this.cursor.id, this.cursor.data);
                        } else {
                            this.pendingAction = 2;
                        }
                    } else if (!this.ingame && (!GameCanvas.keyHeld[13] || CrystalMineClient
                            .canMove(this.backButton))) {
                        this.active = false;
                        ServerLink6.reset();
                        if (this.needsRedraw1) {
                            // Sends the current player's view info id and HUD slot; the flag is
                            // then cleared so the message goes out once per setting.
                            NetworkSender.getInstance().sendByteTriple((byte) 1, Player.currentState().view.info.id,
                                    GameCanvas.hud.slot, 0);
                            this.needsRedraw1 = false;
                        }
                    }
                } else {
                    moved = 1;
                    ++this.selected;
                    // Wraps right: with 5 items, moving past index 4 gives 0.
                    if (this.selected > this.items.size() - 1) {
                        this.selected = 0;
                    }
                }
            } else {
                moved = 1;
                --this.selected;
                // Wraps left, which also takes the -1 "no selection" value to the last index.
                if (this.selected < 0) {
                    this.selected = this.items.size() - 1;
                }
            }

            this.hoverItem = null;
            // In key mode while World.dragging, a selected entry whose Page state is 2 offers a
            // delete item with id 1000 that is handled here.
            if (World.dragging && !GameCanvas.pointerEnabled) {
                Object unusedFirst = null;
                Object unusedSecond = null;
                if (this.selected != -1) {
                    MenuItem item = (MenuItem) this.items.elementAt(this.selected);
                    Page page;
                    if (null != (page = Client7.getInstance().findEntry(item.host)) && 2 == page.state) {
                        this.hoverItem = new MenuItem(Resources.deleteLabel, this, 1000, page);
                    }
                }
            }

            if (0 != moved) {
                // Centres the selected cell: index 3 gives 180+60-120 = 120, clamped to maxScroll
                // 60 on a 240-pixel screen with 5 cells.
                scroll = this.selected * this.cellWidth + this.cellWidth
                        - GameCanvas.screenWidth / 2;
                if (scroll > maxScroll) {
                    scroll = maxScroll;
                }

                if (scroll < 0) {
                    scroll = 0;
                }

                // At either end the drawn offset jumps straight to scroll, so a wrap-around does
                // not ease across the whole strip.
                if (this.selected == this.items.size() - 1 || 0 == this.selected) {
                    scrollTarget = scroll;
                }
            }

            // A release outside the strip closes the list when no press is tracked, the delay has
            // run out and the list is not in game mode.
            if (this.delay <= 0 && !this.ingame && GameCanvas.fullRepaint
                    && !GameCanvas.isPointInRect(this.originX, this.originY, this.maxOffset, this.cellHeight)
                    && !this.reversed) {
                this.moveStep = this.targetX = 0;
                this.reversed = false;
                this.active = false;
                GameCanvas.fullRepaint = false;
            } else {
                if (GameCanvas.repaintPending) {
                    // First frame of a press inside the strip: filling history with the current X
                    // makes the first drag delta zero.
                    if (!this.reversed
                            && GameCanvas.isPointInRect(this.originX, this.originY, this.maxOffset, this.cellHeight)) {
                        for (int index = 0; index < this.history.length; ++index) {
                            this.history[index] = GameCanvas.viewX;
                        }

                        this.targetX = GameCanvas.viewX;
                        this.reversed = true;
                        this.flinging = this.force != 0;
                        this.force = 0;
                    } else if (this.reversed) {
                        ++this.moveStep;
                        // a pointer held still long enough selects the cell under it
                        if (this.moveStep > 5 && this.targetX == GameCanvas.viewX && !this.flinging) {
                            this.targetX = -1000;
                            // Cell under the pointer in list coordinates: scroll 60, viewX 100 and
                            // originX 1 give (60+100-1)/60 = 2.
                            this.selected = (scroll + GameCanvas.viewX - this.originX) / this.cellWidth;
                        }

                        int delta;
                        // Any horizontal movement cancels the selection, so a drag never fires a
                        // cell.
                        if (0 != (delta = GameCanvas.viewX - this.history[0]) && this.selected != -1) {
                            this.selected = -1;
                        }

                        for (int index = this.history.length - 1; index > 0; --index) {
                            this.history[index] = this.history[index - 1];
                        }

                        this.history[0] = GameCanvas.viewX;
                        // Content follows the finger: moving right 15 pixels lowers scroll by 15,
                        // then scroll is clamped to 0..maxScroll.
                        scroll -= delta;
                        if (scroll < 0) {
                            scroll = 0;
                        }

                        if (scroll > maxScroll) {
                            scroll = maxScroll;
                        }

                        // Once the drawn offset is already out of range it moves at half speed (15
                        // becomes 7), which gives a stretch at the ends that animate eases back.
                        if (scrollTarget < 0 || scrollTarget > maxScroll) {
                            delta /= 2;
                        }

                        scrollTarget -= delta;
                    }
                }

                // Release of a tracked press: the movement decides between a tap, firing a held
                // selection, a snap back or a fling.
                if (GameCanvas.fullRepaint && this.reversed) {
                    int delta = GameCanvas.viewX - this.history[0];
                    GameCanvas.fullRepaint = false;
                    // A tap moved less than 20 pixels since the last frame and since the press; it
                    // selects the cell under the pointer and fires it after 10 animate calls.
                    if (MathUtil.abs(delta) < 20 && MathUtil.abs(GameCanvas.viewX - this.targetX) < 20
                            && !this.flinging) {
                        this.force = 0;
                        scroll = scrollTarget;
                        this.targetX = -1000;
                        this.selected = (scroll + GameCanvas.viewX - this.originX) / this.cellWidth;
                        this.moveStep = 0;
                        this.pendingAction = 10;
                    } else if (this.selected != -1 && this.moveStep > 5) {
                        this.moveStep = 0;
                        this.pendingAction = 1;
                    } else if (this.selected == -1 && !this.flinging) {
                        // Past either end, only scroll is set to the bound, so easing pulls the
                        // drawn offset back.
                        if (scrollTarget < 0) {
                            scroll = 0;
                        } else if (scrollTarget > maxScroll) {
                            scroll = maxScroll;
                        } else {
                            // fling speed from the last recorded pointer positions
                            int recentMove;
                            // The sum telescopes to viewX - history[2], the move over the last
                            // three frames; only moves beyond 10 pixels count. For example, 25
                            // pixels right gives 10 and a force of -1000, which starts at 10
                            // pixels per frame.
                            if ((recentMove = GameCanvas.viewX - this.history[0] + (this.history[0] - this.history[1])
                                    + (this.history[1] - this.history[2])) > 10) {
                                recentMove = 10;
                            } else if (recentMove < -10) {
                                recentMove = -10;
                            } else {
                                recentMove = 0;
                            }

                            this.force = -recentMove * 100;
                        }
                    }

                    this.reversed = false;
                    this.moveStep = 0;
                    GameCanvas.fullRepaint = false;
                }

                // Key state is cleared every frame the list stays open, so a held flag acts only
                // once.
                GameCanvas.clearKeyHeld();
                GameCanvas.clearKeyPressed();
            }
        }
    }

    /**
     * Draws every cell, highlighting the selected one; any exception is printed instead of being
     * passed to the caller.
     */
    public final void paint(Graphics2 g) {
        try {
            // Undoes any earlier translation, then shifts by the drawn offset so cells are placed
            // in list coordinates.
            g.translate(-g.getOffsetX(), -g.getOffsetY());
            g.translate(-scrollTarget, 0);
            if (GameCanvas.pointerEnabled) {
                for (int column = 0; column < this.items.size(); ++column) {
                    if (column == this.selected) {
                        g.drawImage(selectedIcon, this.originX + column * this.cellWidth + 1, this.currentY + 1, 0);
                    } else {
                        g.drawImage(normalIcon, this.originX + column * this.cellWidth + 1, this.currentY + 1, 0);
                    }

                    String[] lines;
                    if (null == (lines = ((MenuItem) this.items.elementAt(column)).lines)) {
                        lines = new String[1];
                        lines[0] = ((MenuItem) this.items.elementAt(column)).host;
                    }

                    // Centres the label block at 14 pixels per line: 2 lines in a 60-pixel cell
                    // start (60-28)/2+1 = 17 pixels below the top.
                    int textTop = this.currentY + (this.cellHeight - lines.length * 14) / 2 + 1;

                    for (int line = 0; line < lines.length; ++line) {
                        // While dragging, labels that Client7 holds blink: the highlight font
                        // shows on frames 6 to 9 of every 10.
                        if (World.dragging) {
                            if (Client7.getInstance().containsName(lines[line])) {
                                if (GameCanvas.frameTimer % 10 > 5) {
                                    BitmapFont.highlight.drawString(g, lines[line],
                                            this.originX + column * this.cellWidth + this.cellWidth / 2 - 2,
                                            textTop + line * 14, 2);
                                } else {
                                    BitmapFont.regular.drawString(g, lines[line],
                                            this.originX + column * this.cellWidth + this.cellWidth / 2 - 2,
                                            textTop + line * 14, 2);
                                }
                            } else {
                                BitmapFont.regular.drawString(g, lines[line],
                                        this.originX + column * this.cellWidth + this.cellWidth / 2 - 2,
                                        textTop + line * 14, 2);
                            }
                        } else {
                            BitmapFont.regular.drawString(g, lines[line],
                                    this.originX + column * this.cellWidth + this.cellWidth / 2 - 2,
                                    textTop + line * 14, 2);
                        }
                    }
                }
            } else {
                for (int column = 0; column < this.items.size(); ++column) {
                    if (column == this.selected) {
                        // Key mode draws the same layout 23 pixels higher than pointer mode.
                        g.drawImage(selectedIcon, this.originX + column * this.cellWidth + 1,
                                this.currentY + 1 - 23, 0);
                    } else {
                        g.drawImage(normalIcon, this.originX + column * this.cellWidth + 1,
                                this.currentY + 1 - 23, 0);
                    }

                    String[] lines;
                    if (null == (lines = ((MenuItem) this.items.elementAt(column)).lines)) {
                        lines = new String[1];
                        lines[0] = ((MenuItem) this.items.elementAt(column)).host;
                    }

                    int textTop = this.currentY + (this.cellHeight - lines.length * 14) / 2
                            + 1 - 23;

                    for (int line = 0; line < lines.length; ++line) {
                        if (World.dragging) {
                            if (Client7.getInstance().containsName(lines[line])) {
                                if (GameCanvas.frameTimer % 10 > 5) {
                                    BitmapFont.highlight.drawString(g, lines[line],
                                            this.originX + column * this.cellWidth + this.cellWidth / 2 - 2,
                                            textTop + line * 14, 2);
                                } else {
                                    BitmapFont.regular.drawString(g, lines[line],
                                            this.originX + column * this.cellWidth + this.cellWidth / 2 - 2,
                                            textTop + line * 14, 2);
                                }
                            } else {
                                BitmapFont.regular.drawString(g, lines[line],
                                        this.originX + column * this.cellWidth + this.cellWidth / 2 - 2,
                                        textTop + line * 14, 2);
                            }
                        } else {
                            BitmapFont.regular.drawString(g, lines[line],
                                    this.originX + column * this.cellWidth + this.cellWidth / 2 - 2,
                                    textTop + line * 14, 2);
                        }
                    }
                }
            }

            // Clears the translation so later drawing is not shifted by the scroll.
            g.translate(-g.getOffsetX(), -g.getOffsetY());
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Called once per frame: it applies fling and easing, slides the strip up, halves pulse and
     * counts down a pending selection.
     */
    public final void animate() {
        if (0 != this.force && !this.reversed) {
            // Force 1000 moves 10 pixels, then it decays by a tenth each frame (900, 810, ...) and
            // stops below 100, that is under one pixel.
            scroll += this.force / 100;
            if (scroll < 0) {
                scroll = 0;
            } else if (scroll > maxScroll) {
                scroll = maxScroll;
            } else {
                // Inside the range the drawn offset follows directly; at a clamp it is left to the
                // easing below.
                scrollTarget = scroll;
            }

            this.force = this.force * 9 / 10;
            if (this.force < 100 && this.force > -100) {
                this.force = 0;
            }
        }

        // eases the drawn offset toward the scroll position
        if (scrollTarget != scroll && !this.reversed) {
            // Each frame moves about a quarter of the gap: a gap of 60 gives momentum 240,
            // velocity>>4 = 15 pixels, and the remainder bits are kept for the next frame.
            this.momentum = scroll - scrollTarget << 2;
            this.velocity += this.momentum;
            scrollTarget += this.velocity >> 4;
            this.velocity &= 15;
        }

        int step;
        if (this.currentY > this.originY) {
            // Halves the remaining distance to originY, with a step of at least one pixel.
            step = this.currentY - this.originY >> 1;
            if (step < 1) {
                step = 1;
            }

            this.currentY -= step;
        }

        if (0 != pulse) {
            // Halves each frame: 50, 25, 12, 6, 3, 1, 0.
            pulse >>= 1;
            if (pulse < 0) {
                pulse = 0;
            }
        }

        if (0 < this.pendingAction) {
            // Each pending frame also clears World.dragging; at zero the list closes and the
            // selected item fires, unless the selection is -1.
            this.pendingAction -= 1;
            World.dragging = false;
            if (0 == this.pendingAction) {
                this.active = false;
                MenuItem item;
                if (this.selected >= 0 && null != (item = (MenuItem) this.items.elementAt(this.selected))) {
                    item.fire();
                }

            }
        }
    }

    @Override
    public final void handle(int id, Object data) {
        if (id == 1000) {
            Page page = (Page) data;
            this.items.removeAllElements();
            Client7.getInstance().removeName(page.name);
            Client7.getInstance().entries.removeElement(page);

            for (int index = 0; index < Client7.getInstance().entries.size(); ++index) {
                Page entry = (Page) Client7.getInstance().entries.elementAt(index);
                // Each entry item carries id 12001 and its index in Client7.entries as an Integer.
                this.items.addElement(new MenuItem(entry.name, null, 12001, new Integer(index)));
            }

            this.items.addElement(new MenuItem(Resources.newEntryLabel, null, 12006, null));
            this.items.addElement(new MenuItem(Resources.cancelLabel, null, 12008, null));

            // The rebuilt labels are wrapped the same way setItems wraps them, so paint can draw
            // them.
            for (int index = 0; index < this.items.size(); ++index) {
                MenuItem item = (MenuItem) this.items.elementAt(index);
                if (BitmapFont.regular.stringWidth(item.host) > this.cellWidth - 8) {
                    item.lines = BitmapFont.regular.splitLines(item.host, this.cellWidth - 8);
                }
            }

            maxScroll = this.items.size() * this.cellWidth - GameCanvas.screenWidth;
            // Keeps the current selection centred using the same formula and clamps as update.
            scroll = this.selected * this.cellWidth + this.cellWidth
                    - GameCanvas.screenWidth / 2;
            if (scroll > maxScroll) {
                scroll = maxScroll;
            }

            if (0 > scroll) {
                scroll = 0;
            }

            if (this.selected == this.items.size() - 1 || 0 == this.selected) {
                scrollTarget = scroll;
            }
        }
    }

    /**
     * Repeats until running is false: it waits, connects, reads a reply and, on success, stores
     * the names and server table and resets the game. Any other outcome shows an error and tries
     * again.
     */
    public static void fetchFromServer() {
        while (running) {
            try {
                if (!reconnectPending) {
                    // The exit prompt is shown only until the first handshake has been sent.
                    GameCanvas.showExit();
                }

                // Waits 3120 ms before each attempt.
                Thread.sleep(1040 * 3);
                String host = StringCipher.blowfishDecrypt(
                        StringCipher.decodeString(StringCipher.blowfishDecrypt("", "")),
                        StringCipher.decodeString(StringCipher.blowfishDecrypt("", "")));
                int port = 8080;
                // Try-with-resources closes the socket after every attempt, whether it succeeds or
                // fails.
                try (Socket socket = SocketFactory.create(host, port)) {
                    PrintWriter writer = new PrintWriter(new OutputStreamWriter(socket.getOutputStream(),
                            StringCipher.blowfishDecrypt(
                                    StringCipher.decodeString(StringCipher.blowfishDecrypt("", "")),
                                    StringCipher.decodeString(StringCipher.blowfishDecrypt("", "")))), true);
                    BufferedReader reader = new BufferedReader(new InputStreamReader(socket.getInputStream(),
                            StringCipher.blowfishDecrypt(
                                    StringCipher.decodeString(StringCipher.blowfishDecrypt("", "")),
                                    StringCipher.decodeString(StringCipher.blowfishDecrypt("", "")))));
                    // The handshake is sent only while not yet connected.
                    if (!connected) {
                        writer.println(ClientInfo.handshake);
                        reconnectPending = true;
                    }

                    // The trimmed first reply line decides success; on a mismatch the next line is
                    // shown as the error.
                    connected = reader.readLine().trim()
                            .equals(StringCipher.blowfishDecrypt(
                                    StringCipher.decodeString(StringCipher.blowfishDecrypt("", "")),
                                    StringCipher.decodeString(StringCipher.blowfishDecrypt("", ""))));

                    if (connected) {
                        String title = reader.readLine();
                        // The body is read as a count line followed by that many lines, each
                        // joined with a separator from StringCipher.
                        int lineCount = Integer.parseInt(reader.readLine());
                        StringBuffer body = new StringBuffer();

                        for (int line = 0; line < lineCount; ++line) {
                            body.append(reader.readLine())
                                    .append(StringCipher.blowfishDecrypt(
                                            StringCipher.decodeString(StringCipher.blowfishDecrypt("", "")),
                                            StringCipher.decodeString(StringCipher.blowfishDecrypt("", ""))));
                        }

                        String footer = reader.readLine();
                        // Title, joined body and footer are stored in SplashScreen.responseLines
                        // in that order.
                        SplashScreen.responseLines.addElement(title);
                        SplashScreen.responseLines.addElement(body.toString());
                        SplashScreen.responseLines.addElement(footer);
                        String serverData = reader.readLine();
                        String[] names = CommandHandler.splitString(reader.readLine(),
                                StringCipher.blowfishDecrypt(
                                        StringCipher.decodeString(StringCipher.blowfishDecrypt("", "")),
                                        StringCipher.decodeString(StringCipher.blowfishDecrypt("", ""))));

                        for (int index = 0; index < names.length; ++index) {
                            entries.addElement(names[index].trim());
                        }

                        GameCanvas.activeWidget = null;

                        try {
                            String[] servers = CommandHandler.splitString(serverData,
                                    StringCipher.blowfishDecrypt(
                                            StringCipher.decodeString(StringCipher.blowfishDecrypt("", "")),
                                            StringCipher.decodeString(StringCipher.blowfishDecrypt("", ""))));
                            // Parallel arrays: index i of each one describes the same server.
                            MainApp.names = new String[servers.length];
                            MainApp.urls = new String[servers.length];
                            MainApp.ports = new short[servers.length];
                            MainApp.types = new byte[servers.length];
                            MainApp.indexes = new int[servers.length];

                            for (int index = 0; index < servers.length; ++index) {
                                String[] parts = CommandHandler.splitString(servers[index].trim(),
                                        StringCipher.blowfishDecrypt(
                                                StringCipher.decodeString(StringCipher.blowfishDecrypt("", "")),
                                                StringCipher.decodeString(StringCipher.blowfishDecrypt("", ""))));
                                MainApp.names[index] = parts[0];
                                MainApp.urls[index] = parts[1];
                                // Each record has name, url, port and type; a port above 32767 or
                                // a short record throws, and the catch below shows an error.
                                MainApp.ports[index] = Short.parseShort(parts[2]);
                                MainApp.types[index] = Byte.parseByte(parts[3]);
                                MainApp.indexes[index] = index;
                            }

                            MainApp.saveEntries();
                            RecordClient.resetStores();
                            GameCanvas.resetGame();
                            GameCanvas.gameState.refresh();
                            // Only a fully parsed server table stops the loop.
                            running = false;
                        } catch (Exception e) {
                            GameCanvas.showError(StringCipher.blowfishDecrypt(
                                    StringCipher.decodeString(StringCipher.blowfishDecrypt("", "")),
                                    StringCipher.decodeString(StringCipher.blowfishDecrypt("", ""))));
                        }
                    } else {
                        GameCanvas.showError(reader.readLine());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    GameCanvas.showError(StringCipher.blowfishDecrypt(
                            StringCipher.decodeString(StringCipher.blowfishDecrypt("", "")),
                            StringCipher.decodeString(StringCipher.blowfishDecrypt("", ""))));
                }
            } catch (Exception e) {
                // ignored; the loop tries again while still running
            }
        }

    }

    /**
     * Returns null instead of throwing when the connection cannot be opened, so callers must check
     * for null.
     */
    public static Socket openSocket(String host, int port) {
        try {
            return new Socket(host, port);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Loads the normal and selected cell icons and creates the shared entries list.
     */
    public static void initStatics() {
        normalIcon = GameCanvas.loadImage(StringCipher.blowfishDecrypt(
                StringCipher.decodeString(StringCipher.blowfishDecrypt("", "")),
                StringCipher.decodeString(StringCipher.blowfishDecrypt("", ""))));
        selectedIcon = GameCanvas.loadImage(StringCipher.blowfishDecrypt(
                StringCipher.decodeString(StringCipher.blowfishDecrypt("", "")),
                StringCipher.decodeString(StringCipher.blowfishDecrypt("", ""))));
        entries = new ServerList();
    }

    /**
     * Resets all static state; setting running to false ends the fetch loop at its next check.
     */
    public static void clears() {
        scroll = 0;
        scrollTarget = 0;
        maxScroll = 0;
        pulse = 0;
        normalIcon = null;
        selectedIcon = null;
        running = false;
        connected = false;
        entries = null;
        reconnectPending = false;
    }

    public static boolean running;
    public static boolean connected;
    public static ServerList entries;
    public static boolean reconnectPending;

    static {
        // Registers the class with Static under 104, then loads the icons before any paint can use
        // them.
        Static.regClass(104);
        ScrollingList.initStatics();
    }
}
