/*
 * Implements a single-line text field for a MIDlet canvas. Text is entered either by multi-tap,
 * where repeated presses of a keypad key cycle through that key's character string, or by
 * inserting key codes directly as characters. The field keeps a caret and a horizontal scroll
 * offset that follows it, and it can hand editing to a native TextBox. handleKey changes content
 * and caretPos, then calls rebuildDisplay and updateScroll; tick must run every frame to close
 * multi-tap windows, time the caret blink and react to cursor hits; paint or paintSimple draws the
 * current state. The static tables are built by initStatics from the static initializer, and
 * runNetworkLoop separately polls a server and stores the parsed reply in other classes' static
 * fields.
 */
package app.net7;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;

import javax.microedition.lcdui.Command;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Display;
import javax.microedition.midlet.MIDlet;
import javax.microedition.lcdui.TextBox;

/**
 * Implements Listener so that the Button created in the constructor can deliver its events to
 * onEvent.
 */
public final class TextEditor implements Listener {

    /**
     * Shows a native TextBox filled with the current content and capped at maxLength, with an OK
     * command and a second command; SyncCommandListener receives both and is given this editor and
     * the box.
     */
    public final void openTextBox() {
        // okCommand is kept in a field, replacing any earlier one, each time a box is opened.
        okCommand = new Command(Strings.okLabel, TextEditor.constants[0], TextEditor.constants[1]);
        TextBox box = new TextBox(this.prompt, "", this.maxLength, TextEditor.constants[1]);
        box.addCommand(okCommand);
        box.addCommand(new Command(StringDecoder.decryptBlowfish(StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", ""))),
            TextEditor.constants[2], TextEditor.constants[1]));
        box.setCommandListener(new SyncCommandListener(this, box));
        // MIDP throws IllegalArgumentException for constraint values the device rejects; the catch
        // only prints the trace, so the box is still shown with the constraints it was constructed
        // with.
        try {
            // inputMode constants[3] is the same mode that rebuildDisplay renders through
            // displayContent, and here it selects constraint constants[4]; inputMode constants[5]
            // selects constants[3], and every other mode selects constants[1].
            if (TextEditor.isEqual(inputMode, TextEditor.constants[3])) {
                box.setConstraints(TextEditor.constants[4]);
            } else if (TextEditor.isEqual(inputMode, TextEditor.constants[5])) {
                box.setConstraints(TextEditor.constants[3]);
            } else {
                box.setConstraints(TextEditor.constants[1]);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The string is set after the constraints because MIDP clears a TextBox whose contents no
        // longer satisfy newly set constraints.
        box.setString(this.content);
        box.setMaxSize(this.maxLength);
        // Replaces whatever is current on the MIDlet's Display, so TextEditor.midlet must be
        // assigned before this is called.
        Display.getDisplay(TextEditor.midlet).setCurrent(box);
    }

    /**
     * Opens the box first and only then changes prompt, geometry, focus and maxLength, so the box
     * already on screen keeps the prompt and maximum that were set before the call. The new width
     * is the canvas width minus constants[7], and the height is Layout.fieldHeight plus
     * constants[3].
     */
    public final void showFullWidth() {
        openTextBox();
        this.prompt = StringDecoder.decryptBlowfish(StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", "")));
        this.left = TextEditor.constants[6];
        this.width = ScreenManager.instance.getWidth() - TextEditor.constants[7];
        this.height = Layout.fieldHeight + TextEditor.constants[3];
        this.focused = TextEditor.constants[5] != 0;
        setMaxLength(TextEditor.constants[8]);
    }

    /**
     * Returns true when c lies in any of three inclusive ranges: constants[9] to constants[10],
     * constants[11] to constants[12], or constants[13] to constants[14]. insertChar tests the same
     * ranges inline rather than calling this.
     */
    public static boolean isAlphanumeric(final char c) {
        return TextEditor.isGreaterOrEqual(c, TextEditor.constants[9]) && !TextEditor.isGreater(c, TextEditor.constants[10])
                || TextEditor.isGreaterOrEqual(c, TextEditor.constants[11]) && !TextEditor.isGreater(c, TextEditor.constants[12])
                || TextEditor.isGreaterOrEqual(c, TextEditor.constants[13]) && TextEditor.isLessOrEqual(c, TextEditor.constants[14]);
    }

    /**
     * The instance field initializers run before this body and read constants, so the class must
     * already be initialized. clears leaves constants null until initStatics runs again.
     */
    public TextEditor() {
        this.content = "";
        // lineHeight is static and shared, so every new editor recomputes it from font15; paint
        // uses it for the caret's height and its vertical centring.
        TextEditor.lineHeight = BitmapFont.font15.getHeight() + TextEditor.constants[5];
        // The button's listener is this editor; onEvent turns event id 1000 into deleteChar.
        this.menu = new Button(Strings.deleteLabel, this, TextEditor.constants[18], null);
        TextEditor.lastMode = TextEditor.constants[1];
        // upperCase is static and only ever set true, either here or in handleKey. A stored byte
        // equal to constants[5] turns it on for every editor as soon as the first one is built.
        final byte upper = RecordSync.readByte(StringDecoder.decryptBlowfish(StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", ""))));
        if (TextEditor.isEqual(upper, TextEditor.constants[5])) {
            TextEditor.upperCase = TextEditor.constants[5] != 0;
        }
    }

    /**
     * Removes the character just before the caret, joining the prefix that ends at caretPos - 1
     * with the suffix that starts at caretPos. For example, "abc" with caretPos 2 becomes "ac"
     * with caretPos 1. Nothing happens when the caret is at the start or the content is empty.
     */
    public final void deleteChar() {
        final TextEditor this_ = this;
        if (TextEditor.isPositive(this_.caretPos) && TextEditor.isPositive(this_.content.length())) {
            final StringBuilder sb = new StringBuilder();
            final TextEditor textEditor = this_;
            final int n = TextEditor.constants[1];
            final TextEditor textEditor2 = this_;
            sb.append(textEditor.content.substring(n, textEditor2.caretPos - TextEditor.constants[5]));
            sb.append(this_.content.substring(this_.caretPos, this_.content.length()));
            this_.content = String.valueOf(sb);
            this_.caretPos -= TextEditor.constants[5];
            // Scrolling is recomputed because the text before the caret got shorter and may now
            // end inside the visible area.
            this_.updateScroll();
            this_.rebuildDisplay();
        }

    }

    /**
     * Keeps the caret inside the visible width by adjusting scrollOffset, which is the horizontal
     * shift applied to the text and is never positive when the method returns. The text measured
     * is displayContent in the masked mode constants[3] and content otherwise, and caretPos must
     * not exceed its length.
     */
    private void updateScroll() {
        if (TextEditor.isEqual(inputMode, TextEditor.constants[3])) {
            renderedText = displayContent;
        } else {
            renderedText = content;
        }
        final int offset = scrollOffset;
        // When the text is already scrolled left but its end now falls short of width -
        // constants[0] - constants[19], the offset is pulled back so the text's end lines up at
        // width - constants[17] and the gap on the right closes.
        if (TextEditor.isNegative(offset) && TextEditor.isLess(offset + BitmapFont.font15.getTextWidth(renderedText), width - TextEditor.constants[0] - TextEditor.constants[19])) {
            scrollOffset = width - TextEditor.constants[17] - BitmapFont.font15.getTextWidth(renderedText);
        }
        final int caretOffset = scrollOffset;
        final int caretWidth = BitmapFont.font15.getTextWidth(renderedText.substring(TextEditor.constants[1], caretPos));
        // The caret's x position relative to the text origin is scrollOffset plus the width of the
        // text before it. If that is zero or less, the caret sits at or past the left edge and the
        // text is shifted so the caret lands constants[8] inside. For example, scrollOffset -30
        // with a prefix width of 20 gives -10, so scrollOffset becomes -20 + constants[8].
        if (TextEditor.isNonPositive(caretOffset + caretWidth)) {
            scrollOffset = -BitmapFont.font15.getTextWidth(renderedText.substring(TextEditor.constants[1], caretPos));
            scrollOffset += TextEditor.constants[8];
        } else if (TextEditor.isGreaterOrEqual(scrollOffset + BitmapFont.font15.getTextWidth(renderedText.substring(TextEditor.constants[1], caretPos)), width - TextEditor.constants[20])) {
            scrollOffset = width - TextEditor.constants[17] - BitmapFont.font15.getTextWidth(renderedText.substring(TextEditor.constants[1], caretPos)) - TextEditor.constants[21];
        }
        // Clamps any positive offset so the text never starts to the right of its origin; a short
        // text therefore stays left-aligned.
        if (TextEditor.isPositive(scrollOffset)) {
            scrollOffset = TextEditor.constants[1];
        }

    }
    /**
     * Inserts ch as a character at the caret and advances the caret. The input is refused when the
     * field already holds maxLength characters. It is also refused when inputMode is constants[3]
     * or constants[2] and ch falls outside the three ranges that isAlphanumeric tests; in any
     * other mode, any code is accepted.
     */
    private void insertChar(int ch) {
        if ((TextEditor.isNotEqual(inputMode, TextEditor.constants[3]) && !TextEditor.isEqual(inputMode, TextEditor.constants[2]) || TextEditor.isGreaterOrEqual(ch, TextEditor.constants[9]) && !TextEditor.isGreater(ch, TextEditor.constants[10]) || TextEditor.isGreaterOrEqual(ch, TextEditor.constants[11]) && !TextEditor.isGreater(ch, TextEditor.constants[12]) || TextEditor.isGreaterOrEqual(ch, TextEditor.constants[13]) && TextEditor.isLessOrEqual(ch, TextEditor.constants[14])) && TextEditor.isLess(content.length(), maxLength)) {
            String temp = content.substring(TextEditor.constants[1], caretPos) + (char) ch;
            // When the caret is at the end there is no suffix to append.
            if (TextEditor.isLess(caretPos, content.length())) {
                temp += content.substring(caretPos, content.length());
            }

            content = temp;
            caretPos += TextEditor.constants[5];

            // The display is rebuilt before scrolling because updateScroll measures displayContent
            // in the masked mode, and that string must already include the new character.
            rebuildDisplay();
            updateScroll();
        }

    }

    /**
     * Handles one key code and returns whether the key was left unconsumed. Handled edits, caret
     * moves, the repeat key and the delete key return constants[1] != 0, while the delete keys
     * handled first and any fall-through return true. State shared with tick: lastKey, charIndex
     * and repeatCount together describe the open multi-tap sequence.
     */
    public final boolean handleKey(int keyCode) {
        // Key codes constants[21], constants[22] and constants[23] skip all other handling and
        // delete the character before the caret (see the end of the method).
        if (TextEditor.isNotEqual(keyCode, TextEditor.constants[21]) && TextEditor.isNotEqual(keyCode, TextEditor.constants[22]) && TextEditor.isNotEqual(keyCode, TextEditor.constants[23])) {
            // The first key in the range constants[11] to constants[14] while upperCase is off
            // switches it on for good and writes constants[5] to a RecordSync record. From then on
            // the direct-input branch below is taken.
            if (TextEditor.isGreaterOrEqual(keyCode, TextEditor.constants[11]) && TextEditor.isLessOrEqual(keyCode, TextEditor.constants[14]) && TextEditor.isZero((upperCase ? 1 : 0))) {
                TextEditor.upperCase = TextEditor.constants[5] != 0;
                TextEditor.lastMode = TextEditor.constants[1];
                RecordSync.writeByte(StringDecoder.decryptBlowfish(StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", ""))), TextEditor.constants[5]);
            }

            final int directInput = upperCase ? 1 : 0;
            // Direct input: keys are inserted as characters rather than cycled through key maps.
            // Key constants[24] gets its own handling first.
            if (TextEditor.isNonZero(directInput)) {
                if (TextEditor.isEqual(keyCode, TextEditor.constants[24])) {
                    // A second press of constants[24] while repeatCount is still below the
                    // stepTable[tableIndex] window replaces the character before the caret with
                    // constants[25], without moving the caret. lastKey is then reset to the
                    // sentinel, so a third press starts over.
                    if (TextEditor.isEqual(keyCode, lastKey) && TextEditor.isLess(repeatCount, TextEditor.stepTable[TextEditor.tableIndex])) {
                        final StringBuilder sb = new StringBuilder();
                        final int n = TextEditor.constants[1];
                        final String content = this.content;
                        final int n2 = this.caretPos - TextEditor.constants[5];
                        sb.append(content.substring(n, n2));
                        sb.append((char) TextEditor.constants[25]);
                        sb.append(content.substring(this.caretPos, content.length()));
                        this.content = String.valueOf(sb);
                        this.renderedText = this.content;
                        rebuildDisplay();
                        updateScroll();
                        lastKey = TextEditor.constants[16];
                        return TextEditor.constants[1] != 0;
                    }

                    lastKey = TextEditor.constants[24];
                }

                // Any code at or above constants[7] becomes a character through insertChar, which
                // still enforces maxLength and the mode filter. Smaller codes fall through to the
                // key-map handling below.
                if (TextEditor.isGreaterOrEqual(keyCode, TextEditor.constants[7])) {
                    insertChar(keyCode);
                    return TextEditor.constants[1] != 0;
                }
            }

            final int mode = this.inputMode;
            // repeatKey steps caseState forward and wraps it back to constants[1] once it passes
            // constants[2]. Setting repeatCount to constants[5] hides the caret until the next
            // tick.
            if (TextEditor.isEqual(keyCode, TextEditor.repeatKey)) {
                caseState += TextEditor.constants[5];
                if (TextEditor.isGreater(caseState, TextEditor.constants[2])) {
                    caseState = TextEditor.constants[1];
                }

                repeatCount = TextEditor.constants[5];
                lastKey = keyCode;
                return TextEditor.constants[1] != 0;
            }

            // Codes constants[26] and constants[28] are remapped to constants[27] and
            // constants[29] before the range test, so they are handled like keys in the keypad
            // range.
            if (TextEditor.isEqual(keyCode, TextEditor.constants[26])) {
                keyCode = TextEditor.constants[27];
            }

            if (TextEditor.isEqual(keyCode, TextEditor.constants[28])) {
                keyCode = TextEditor.constants[29];
            }

            // Keys from constants[9] to constants[29] are keypad keys. The value keyCode -
            // constants[9] indexes the key maps, so both maps need an entry for every key in this
            // range.
            if (TextEditor.isGreaterOrEqual(keyCode, TextEditor.constants[9]) && TextEditor.isLessOrEqual(keyCode, TextEditor.constants[29])) {
                // Any nonzero mode other than constants[3] and constants[2] skips the maps. Only
                // mode constants[5] acts, inserting the raw code; repeatCount constants[5] hides
                // the caret for one tick, and every other such mode ignores the key.
                if (TextEditor.isNonZero(mode) && TextEditor.isNotEqual(mode, TextEditor.constants[3]) && TextEditor.isNotEqual(mode, TextEditor.constants[2])) {
                    if (TextEditor.isEqual(mode, TextEditor.constants[5])) {
                        insertChar(keyCode);
                        repeatCount = TextEditor.constants[5];
                    }
                } else {
                    String[] map;
                    // Mode zero uses keyMapUpper, and modes constants[3] and constants[2] use
                    // keyMapLower.
                    if (TextEditor.isNotEqual(mode, TextEditor.constants[3]) && TextEditor.isNotEqual(mode, TextEditor.constants[2])) {
                        map = TextEditor.keyMapUpper;
                    } else {
                        map = TextEditor.keyMapLower;
                    }

                    // Pressing the same key again replaces the character just before the caret
                    // with the next one in that key's string; caretPos - 1 is where the previous
                    // press of this key put its character. The modulo wraps the index: with a
                    // four-character string, charIndex 3 becomes (3 + 1) % 4 = 0.
                    if (TextEditor.isEqual(keyCode, lastKey)) {
                        charIndex = (charIndex + TextEditor.constants[5]) % map[keyCode - TextEditor.constants[9]].length();
                        final char rawCh = map[keyCode - TextEditor.constants[9]].charAt(charIndex);
                        final int state = caseState;
                        char ch;
                        // caseState zero forces lower case and constants[5] or constants[3] force
                        // upper case. Any other state ignores charIndex and takes the last
                        // character of the key's string.
                        if (TextEditor.isZero(state)) {
                            ch = Character.toLowerCase(rawCh);
                        } else if (TextEditor.isEqual(state, TextEditor.constants[5])) {
                            ch = Character.toUpperCase(rawCh);
                        } else if (TextEditor.isEqual(state, TextEditor.constants[3])) {
                            ch = Character.toUpperCase(rawCh);
                        } else {
                            ch = map[keyCode - TextEditor.constants[9]].charAt(map[keyCode - TextEditor.constants[9]].length() - TextEditor.constants[5]);
                        }

                        String temp = content.substring(TextEditor.constants[1], caretPos - TextEditor.constants[5]) + ch;
                        if (TextEditor.isLess(caretPos, content.length())) {
                            temp += content.substring(caretPos, content.length());
                        }

                        content = temp;
                        // Each press restarts the multi-tap window. The caret does not move, so
                        // only the display is rebuilt here.
                        repeatCount = TextEditor.stepTable[TextEditor.tableIndex];
                        rebuildDisplay();
                    } else if (TextEditor.isLess(content.length(), maxLength)) {
                        // caseState constants[5] acts once: it drops back to constants[1] when a
                        // new key starts while an earlier sequence is still pending, that is,
                        // while lastKey is not the sentinel constants[16].
                        if (TextEditor.isEqual(caseState, TextEditor.constants[5]) && TextEditor.isNotEqual(lastKey, TextEditor.constants[16])) {
                            caseState = TextEditor.constants[1];
                        }

                        // A new key always starts at the first character of its string.
                        charIndex = TextEditor.constants[1];
                        final char rawCh = map[keyCode - TextEditor.constants[9]].charAt(charIndex);
                        final int state = caseState;
                        char ch;
                        if (TextEditor.isZero(state)) {
                            ch = Character.toLowerCase(rawCh);
                        } else if (TextEditor.isEqual(state, TextEditor.constants[5])) {
                            ch = Character.toUpperCase(rawCh);
                        } else if (TextEditor.isEqual(state, TextEditor.constants[3])) {
                            ch = Character.toUpperCase(rawCh);
                        } else {
                            ch = map[keyCode - TextEditor.constants[9]].charAt(map[keyCode - TextEditor.constants[9]].length() - TextEditor.constants[5]);
                        }

                        String temp = content.substring(TextEditor.constants[1], caretPos) + ch;
                        if (TextEditor.isLess(caretPos, content.length())) {
                            temp += content.substring(caretPos, content.length());
                        }

                        content = temp;
                        repeatCount = TextEditor.stepTable[TextEditor.tableIndex];
                        caretPos += TextEditor.constants[5];

                        rebuildDisplay();
                        updateScroll();
                    }

                    // The key is remembered even when maxLength blocked the insertion.
                    lastKey = keyCode;
                }
            } else {
                // Any other key ends the multi-tap sequence. Key constants[30] moves the caret
                // left, constants[31] moves it right, and constants[32] deletes; all three return
                // right away.
                charIndex = TextEditor.constants[1];
                lastKey = TextEditor.constants[16];
                if (TextEditor.isEqual(keyCode, TextEditor.constants[30])) {
                    if (TextEditor.isPositive(caretPos)) {
                        caretPos -= TextEditor.constants[5];
                        updateScroll();
                        // deleteHold is restarted after a caret move; paint draws the caret
                        // whenever it is positive, so the caret stays solid instead of blinking
                        // while it moves.
                        deleteHold = TextEditor.constants[17];
                        return TextEditor.constants[1] != 0;
                    }
                } else if (TextEditor.isEqual(keyCode, TextEditor.constants[31])) {
                    if (TextEditor.isLess(caretPos, content.length())) {
                        caretPos += TextEditor.constants[5];
                        updateScroll();
                        deleteHold = TextEditor.constants[17];
                        return TextEditor.constants[1] != 0;
                    }
                } else {
                    if (TextEditor.isEqual(keyCode, TextEditor.constants[32])) {
                        deleteChar();
                        return TextEditor.constants[1] != 0;
                    }

                    // Unhandled keys are still recorded as lastKey, so the next keypad press
                    // cannot count as a repeat of an earlier key.
                    lastKey = keyCode;
                }
            }

            return TextEditor.constants[5] != 0;
        }

        deleteChar();
        return TextEditor.constants[5] != 0;
    }

    /**
     * Draws the field frame and text through Renderer.drawTextField, then the caret. The
     * placeholder replaces the text when the text is empty.
     */
    public final void paint(ScaledCanvas g) {
        g.setClip(TextEditor.constants[1], TextEditor.constants[1], GameScreen.screenWidth, GameScreen.screenHeight);
        final boolean focused = this.focused;
        if (TextEditor.isEqual(inputMode, TextEditor.constants[3])) {
            renderedText = displayContent;
        } else {
            renderedText = content;
        }
        if (TextEditor.isNonZero(renderedText.equals("") ? 1 : 0)) {
            renderedText = placeholder;
        }
        // The text starts at left + constants[0], shifted by scrollOffset, and is centred
        // vertically: top plus half of the height left over after the font height, since
        // constants[3] is 1 << 1.
        Renderer.drawTextField(g, focused, left, top, width, height, TextEditor.constants[0] + scrollOffset + left, top + (height - BitmapFont.font15.getHeight()) / TextEditor.constants[3], renderedText);
        // The clip shrinks to the inside of the field so the caret and any scrolled-off text are
        // cut at the border.
        g.setClip(left + TextEditor.constants[2], top + TextEditor.constants[5], width - TextEditor.constants[0], height - TextEditor.constants[0]);
        g.setColor(TextEditor.constants[1]);
        // The caret is shown only when the field is focused and no multi-tap window is open. It is
        // shown steadily while deleteHold is positive; otherwise it blinks, on for constants[33]
        // ticks and off for the next constants[33], because tick / constants[33] alternates
        // between even and odd.
        if (TextEditor.isNonZero(focused ? 1 : 0) && TextEditor.isZero(repeatCount) && (!TextEditor.isNonPositive(deleteHold) || TextEditor.isZero(tick / TextEditor.constants[33] % TextEditor.constants[3]))) {
            g.setColor(TextEditor.constants[34]);
            // The caret x matches the text origin used for drawing plus the width of the text
            // before caretPos, minus one pixel. The caret is one pixel wide and lineHeight tall.
            g.fillRect(TextEditor.constants[33] + scrollOffset + left + BitmapFont.font15.getTextWidth(renderedText.substring(TextEditor.constants[1], caretPos)) - TextEditor.constants[5], top + (height - TextEditor.lineHeight) / TextEditor.constants[3] + TextEditor.constants[5], TextEditor.constants[5], TextEditor.lineHeight);
        }

    }

    /**
     * Same text and caret logic as paint, but drawn through Renderer.drawTextRow and without
     * setting any clip, so the caret is not cut to the field.
     */
    public final void paintSimple(ScaledCanvas g) {
        final boolean focused = this.focused;
        if (TextEditor.isEqual(inputMode, TextEditor.constants[3])) {
            renderedText = displayContent;
        } else {
            renderedText = content;
        }
        if (TextEditor.isNonZero(renderedText.equals("") ? 1 : 0)) {
            renderedText = placeholder;
        }
        Renderer.drawTextRow(g, focused, left, top, width, TextEditor.constants[0] + scrollOffset + left, top + (height - BitmapFont.font15.getHeight()) / TextEditor.constants[3], renderedText);

        g.setColor(TextEditor.constants[1]);
        if (TextEditor.isNonZero(focused ? 1 : 0) && TextEditor.isZero(repeatCount) && (!TextEditor.isNonPositive(deleteHold) || TextEditor.isZero(tick / TextEditor.constants[33] % TextEditor.constants[3]))) {
            g.setColor(TextEditor.constants[34]);
            g.fillRect(TextEditor.constants[33] + scrollOffset + left + BitmapFont.font15.getTextWidth(renderedText.substring(TextEditor.constants[1], caretPos)) - TextEditor.constants[5], top + (height - TextEditor.lineHeight) / TextEditor.constants[3] + TextEditor.constants[5], TextEditor.constants[5], TextEditor.lineHeight);
        }

    }

    /**
     * Only the masked mode constants[3] uses displayContent: it receives one StringDecoder piece
     * per character of content. Other modes leave it as it was.
     */
    private void rebuildDisplay() {
        if (TextEditor.isEqual(inputMode, TextEditor.constants[3])) {
            displayContent = "";
            int n = TextEditor.constants[1];
            while (TextEditor.isLess(n, content.length())) {
                displayContent += StringDecoder.decryptBlowfish(StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", "")));
                ++n;
            }

            // While a multi-tap window is open, the character just before the caret is shown from
            // content instead of masked. The substring indices treat displayContent as one
            // character per content character.
            if (TextEditor.isPositive(repeatCount) && TextEditor.isPositive(caretPos)) {
                displayContent = displayContent.substring(TextEditor.constants[1], caretPos - TextEditor.constants[5]) + content.charAt(caretPos - TextEditor.constants[5]) + displayContent.substring(caretPos, displayContent.length());
            }
        }
    }

    /**
     * Must be called once per frame. It advances the blink counter, counts down the multi-tap
     * window and deleteHold, and turns a cursor hit on the field into a native TextBox.
     */
    public final void tick() {
        tick += TextEditor.constants[5];
        if (TextEditor.isPositive(repeatCount)) {
            repeatCount -= TextEditor.constants[5];
            // When the window expires, the pending character is committed: charIndex and lastKey
            // reset, a one-shot caseState constants[5] clears unless repeatKey was the last key,
            // and rebuildDisplay masks the character again.
            if (TextEditor.isZero(repeatCount)) {
                charIndex = TextEditor.constants[1];
                if (TextEditor.isEqual(caseState, TextEditor.constants[5]) && TextEditor.isNotEqual(lastKey, repeatKey)) {
                    caseState = TextEditor.constants[1];
                }

                lastKey = TextEditor.constants[16];
                rebuildDisplay();
            }
        }

        if (TextEditor.isPositive(deleteHold)) {
            deleteHold -= TextEditor.constants[5];
        }

        final boolean touch = GameScreen.ready;
        if (TextEditor.isNonZero(touch ? 1 : 0)) {
            final Object parent = GameScreen.currentScene;
            // The reference test comes before the null check. When the scene and
            // LookupTables.instance are both null, an instance is created before its host is read.
            if (TextEditor.isSameRef(parent, LookupTables.instance)) {
                if (TextEditor.isNull(LookupTables.instance)) {
                    LookupTables.instance = new LookupTables();
                }

                // Inside that scene the field is scrolled with its host, so the hit test moves the
                // field up by scrollY.
                final int offset = LookupTables.instance.host.scrollY;
                if (TextEditor.isZero(GameScreen.hitTestCursor(left, top - offset, width, height) ? 1 : 0)) {
                    focused = TextEditor.constants[1] != 0;
                    return;
                }

                // A hit opens the TextBox on every tick the hit test stays true; a miss only
                // removes focus.
                openTextBox();
            } else {
                if (TextEditor.isNonZero(GameScreen.hitTestCursor(left, top, width, height) ? 1 : 0)) {
                    openTextBox();
                    return;
                }

                focused = TextEditor.constants[1] != 0;
            }
        }

    }

    /**
     * Returns the real content, never the masked displayContent.
     */
    public final String getText() {
        return this.content;
    }

    /**
     * Replaces the text, ignoring null. It cancels any multi-tap sequence, so the new text is not
     * masked on the caret side, and puts the caret at the end.
     */
    public final void setText(final String value) {
        if (TextEditor.isNotNull(value)) {
            lastKey = TextEditor.constants[16];
            repeatCount = TextEditor.constants[1];
            charIndex = TextEditor.constants[1];
            content = value;
            renderedText = value;
            rebuildDisplay();
            // caretPos is set after rebuildDisplay, which reads it only while repeatCount is
            // positive and that has just been zeroed. It is set before updateScroll, which
            // measures the text up to caretPos.
            caretPos = value.length();
            updateScroll();
        }
    }

    /**
     * The new limit does not shorten existing content; insertions are simply refused while the
     * length is at or above it.
     */
    public final void setMaxLength(final int max) {
        maxLength = max;
    }

    /**
     * The new mode takes effect on the next key, paint or rebuild; displayContent is not rebuilt
     * here.
     */
    public final void setInputMode(final int mode) {
        inputMode = mode;
    }

    /**
     * Event 1000 deletes the character before the caret; every other id is ignored.
     */
    @Override
    public final void onEvent(final int id, final Object param) {
        switch (id) {
            case 1000: {
                deleteChar();
                break;
            }
        }
    }

    /**
     * Repeats while finished is true. Each pass waits 3120 ms, opens a fresh socket to the decoded
     * host on port constants[35], and reads a line-based reply; a successful parse sets finished
     * to constants[1] != 0. The loop blocks its thread for as long as it runs.
     */
    public static void runNetworkLoop() {
        while (TextEditor.isNonZero(TextEditor.finished ? 1 : 0)) {
            try {
                // pendingSend is false until a handshake has been sent, and only then does the
                // info screen stop being shown.
                if (TextEditor.isZero(TextEditor.pendingSend ? 1 : 0)) {
                    GameScreen.showInfo();
                }

                // InterruptedException from the sleep reaches the outer catch, which skips to the
                // next pass.
                Thread.sleep(3120L);
                final String host = StringDecoder.decryptBlowfish(StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", "")));
                final int port = TextEditor.constants[35];
                // The try-with-resources block closes the socket at the end of every pass, so each
                // attempt uses a new connection.
                try (final Socket socket = SocketFactory.open(host, port)) {
                    final OutputStream out = socket.getOutputStream();
                    // The third argument is true, so the PrintWriter flushes on each println and
                    // the handshake leaves at once.
                    final PrintWriter writer = new PrintWriter(new OutputStreamWriter(out, StringDecoder.decryptBlowfish(StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", "")))), TextEditor.constants[5] != 0);
                    final InputStream in = socket.getInputStream();
                    final BufferedReader reader = new BufferedReader(new InputStreamReader(in, StringDecoder.decryptBlowfish(StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", "")))));
                    // The handshake is sent only while loading is false; loading is set from the
                    // server's first reply line.
                    if (TextEditor.isZero(loading ? 1 : 0)) {
                        writer.println(ChatScreen.handshake);
                        TextEditor.pendingSend = TextEditor.constants[5] != 0;
                    }

                    // A null first line raises a NullPointerException on trim, which the catch
                    // below handles like a connection failure.
                    TextEditor.loading = reader.readLine().trim().equals(StringDecoder.decryptBlowfish(StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", ""))));
                    if (TextEditor.isNonZero(loading ? 1 : 0)) {
                        // In order, the reply holds: a line that is stored as is, a count, that
                        // many lines joined with a decoded separator, one more stored line, a line
                        // of records, and a line of list entries.
                        final String version = reader.readLine();
                        // A count that is not a number throws NumberFormatException, which the
                        // outer connection catch handles.
                        final int count = Integer.parseInt(reader.readLine());
                        final StringBuffer buf = new StringBuffer();

                        for (int i = TextEditor.constants[1]; TextEditor.isLess(i, count); ++i) {
                            buf.append(reader.readLine()).append(StringDecoder.decryptBlowfish(StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", ""))));
                        }

                        final String split = reader.readLine();
                        MainCanvas.lines4.addElement(version);
                        MainCanvas.lines4.addElement(buf.toString());
                        MainCanvas.lines4.addElement(split);
                        final String tmp = reader.readLine();
                        // The records line tmp is read first but parsed later; this last line is
                        // split into entries that are trimmed and appended to listModel.
                        final String[] arr = ClientState.split(reader.readLine(), StringDecoder.decryptBlowfish(StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", ""))));

                        for (int i = TextEditor.constants[1]; TextEditor.isLess(i, arr.length); ++i) {
                            TextEditor.listModel.addElement(arr[i].trim());
                        }

                        GameScreen.overlay = null;
                        try {
                            // Each record splits into at least four fields: a name, a value, a
                            // short and a byte. ids records each record's position.
                            final String[] arr2 = ClientState.split(tmp, StringDecoder.decryptBlowfish(StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", ""))));
                            // The five MidletApp arrays are replaced before parsing, so when a
                            // record fails they stay partly filled while loading is reset and a
                            // notice is shown.
                            MidletApp.names = new String[arr2.length];
                            MidletApp.values = new String[arr2.length];
                            MidletApp.ports = new short[arr2.length];
                            MidletApp.kinds = new byte[arr2.length];
                            MidletApp.ids = new int[arr2.length];
                            for (int i = TextEditor.constants[1]; TextEditor.isLess(i, arr2.length); ++i) {
                                final String[] arr3 = ClientState.split(arr2[i].trim(), StringDecoder.decryptBlowfish(StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", ""))));
                                MidletApp.names[i] = arr3[TextEditor.constants[1]];
                                MidletApp.values[i] = arr3[TextEditor.constants[5]];
                                MidletApp.ports[i] = Short.parseShort(arr3[TextEditor.constants[3]]);
                                MidletApp.kinds[i] = Byte.parseByte(arr3[TextEditor.constants[2]]);
                                MidletApp.ids[i] = i;
                            }

                            // After the arrays are filled, the config is saved, records are
                            // initialized, and the layout and shop are refreshed, in that order.
                            MidletApp.saveConfig();
                            RecordSync.initRecords();
                            GameScreen.reloadLayout();
                            GameScreen.shop.refresh();
                            TextEditor.finished = TextEditor.constants[1] != 0;
                        } catch (Exception ex) {
                            TextEditor.loading = TextEditor.constants[1] != 0;
                            GameScreen.showNotice(StringDecoder.decryptBlowfish(StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", ""))));
                        }
                    } else {
                        // When the first line does not match, the next line is shown as the
                        // notice.
                        GameScreen.showNotice(reader.readLine());
                    }
                } catch (Exception e) {
                    // Any I/O or parse failure clears loading, so the next pass sends the
                    // handshake again.
                    TextEditor.loading = TextEditor.constants[1] != 0;
                    e.printStackTrace();
                    GameScreen.showNotice(StringDecoder.decryptBlowfish(StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", ""))));
                }
            } catch (Exception ex2) {
                continue;
            }
        }

    }

    /**
     * Builds every static table. initConstants must run first because each following line, and
     * every instance field initializer, reads constants.
     */
    public static void initStatics() {
        initConstants();
        // tableIndex picks the stepTable entry that is used as the multi-tap window length in
        // ticks.
        tableIndex = TextEditor.constants[3];
        final int[] arr = new int[TextEditor.constants[36]];
        arr[TextEditor.constants[1]] = TextEditor.constants[37];
        arr[TextEditor.constants[5]] = TextEditor.constants[30];
        arr[TextEditor.constants[3]] = TextEditor.constants[38];
        arr[TextEditor.constants[2]] = TextEditor.constants[39];
        arr[TextEditor.constants[0]] = TextEditor.constants[40];
        arr[TextEditor.constants[33]] = TextEditor.constants[0];
        arr[TextEditor.constants[40]] = TextEditor.constants[3];
        stepTable = arr;
        // A placeholder height; each constructor overwrites lineHeight from the font.
        lineHeight = TextEditor.constants[1];
        final String[] arr2 = new String[TextEditor.constants[20]];
        arr2[TextEditor.constants[1]] = StringDecoder.decryptBlowfish(StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", "")));
        arr2[TextEditor.constants[5]] = StringDecoder.decryptBlowfish(StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", "")));
        arr2[TextEditor.constants[3]] = StringDecoder.decryptBlowfish(StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", "")));
        arr2[TextEditor.constants[2]] = StringDecoder.decryptBlowfish(StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", "")));
        arr2[TextEditor.constants[0]] = StringDecoder.decryptBlowfish(StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", "")));
        arr2[TextEditor.constants[33]] = StringDecoder.decryptBlowfish(StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", "")));
        arr2[TextEditor.constants[40]] = StringDecoder.decryptBlowfish(StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", "")));
        arr2[TextEditor.constants[36]] = StringDecoder.decryptBlowfish(StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", "")));
        arr2[TextEditor.constants[21]] = StringDecoder.decryptBlowfish(StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", "")));
        arr2[TextEditor.constants[39]] = StringDecoder.decryptBlowfish(StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", "")));
        arr2[TextEditor.constants[17]] = StringDecoder.decryptBlowfish(StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", "")));
        arr2[TextEditor.constants[38]] = StringDecoder.decryptBlowfish(StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", "")));
        // keyMapUpper and keyMapLower each hold constants[20] character strings and are indexed by
        // keyCode - constants[9] in handleKey.
        keyMapUpper = arr2;
        final String[] arr3 = new String[TextEditor.constants[20]];
        arr3[TextEditor.constants[1]] = StringDecoder.decryptBlowfish(StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", "")));
        arr3[TextEditor.constants[5]] = StringDecoder.decryptBlowfish(StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", "")));
        arr3[TextEditor.constants[3]] = StringDecoder.decryptBlowfish(StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", "")));
        arr3[TextEditor.constants[2]] = StringDecoder.decryptBlowfish(StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", "")));
        arr3[TextEditor.constants[0]] = StringDecoder.decryptBlowfish(StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", "")));
        arr3[TextEditor.constants[33]] = StringDecoder.decryptBlowfish(StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", "")));
        arr3[TextEditor.constants[40]] = StringDecoder.decryptBlowfish(StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", "")));
        arr3[TextEditor.constants[36]] = StringDecoder.decryptBlowfish(StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", "")));
        arr3[TextEditor.constants[21]] = StringDecoder.decryptBlowfish(StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", "")));
        arr3[TextEditor.constants[39]] = StringDecoder.decryptBlowfish(StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", "")));
        arr3[TextEditor.constants[17]] = StringDecoder.decryptBlowfish(StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", "")));
        arr3[TextEditor.constants[38]] = StringDecoder.decryptBlowfish(StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", "")));
        keyMapLower = arr3;
        final String[] arr4 = new String[TextEditor.constants[0]];
        arr4[TextEditor.constants[1]] = StringDecoder.decryptBlowfish(StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", "")));
        arr4[TextEditor.constants[5]] = StringDecoder.decryptBlowfish(StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", "")));
        arr4[TextEditor.constants[3]] = StringDecoder.decryptBlowfish(StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", "")));
        arr4[TextEditor.constants[2]] = StringDecoder.decryptBlowfish(StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", "")));
        // repeatKey is the key handleKey uses to step caseState, and tick checks against it.
        repeatKey = TextEditor.constants[38];
        final int[][] arr5 = new int[TextEditor.constants[41]][];
        arr5[TextEditor.constants[1]] = new int[]{
                TextEditor.constants[7], TextEditor.constants[9]
        };
        arr5[TextEditor.constants[5]] = new int[]{
                TextEditor.constants[42], TextEditor.constants[43]
        };
        arr5[TextEditor.constants[3]] = new int[]{
                TextEditor.constants[44], TextEditor.constants[45]
        };
        arr5[TextEditor.constants[2]] = new int[]{
                TextEditor.constants[46], TextEditor.constants[47]
        };
        arr5[TextEditor.constants[0]] = new int[]{
                TextEditor.constants[48], TextEditor.constants[49]
        };
        arr5[TextEditor.constants[33]] = new int[]{
                TextEditor.constants[50], TextEditor.constants[51]
        };
        arr5[TextEditor.constants[40]] = new int[]{
                TextEditor.constants[52], TextEditor.constants[53]
        };
        arr5[TextEditor.constants[36]] = new int[]{
                TextEditor.constants[54], TextEditor.constants[55]
        };
        arr5[TextEditor.constants[21]] = new int[]{
                TextEditor.constants[56], TextEditor.constants[57]
        };
        arr5[TextEditor.constants[39]] = new int[]{
                TextEditor.constants[10], TextEditor.constants[58]
        };
        arr5[TextEditor.constants[17]] = new int[]{
                TextEditor.constants[26], TextEditor.constants[59]
        };
        arr5[TextEditor.constants[38]] = new int[]{
                TextEditor.constants[28], TextEditor.constants[60]
        };
        arr5[TextEditor.constants[20]] = new int[]{
                TextEditor.constants[61], TextEditor.constants[62]
        };
        arr5[TextEditor.constants[19]] = new int[]{
                TextEditor.constants[63], TextEditor.constants[13]
        };
        arr5[TextEditor.constants[30]] = new int[]{
                TextEditor.constants[64], TextEditor.constants[65], TextEditor.constants[14]
        };
        arr5[TextEditor.constants[31]] = new int[]{
                TextEditor.constants[66], TextEditor.constants[67]
        };
        arr5[TextEditor.constants[6]] = new int[]{
                TextEditor.constants[68], TextEditor.constants[69]
        };
        // A fresh, empty ServerList that runNetworkLoop appends server entries to.
        listModel = new ServerList();
    }

    /**
     * Returns null instead of throwing when the connection cannot be made, so callers must check
     * the result.
     */
    public static Socket openSocket(String host, int port) {
        try {
            return new Socket(host, port);
        } catch (Exception e) {
            return null;
        }

    }

    /**
     * Fills the 70-entry table with constant integer expressions. Nothing else in the class may
     * run before it, since comparisons, field defaults and the other tables all read it.
     */
    private static void initConstants() {
        constants = new int[70];
        constants[0] = 1 << (1 << 1);
        constants[1] = (0x13 ^ 0x44) & ~(9 ^ 0x5e);
        constants[2] = 3;
        constants[3] = 1 << 1;
        constants[4] = 1 << (1 << (1 << (1 << 1)));
        constants[5] = 1;
        constants[6] = 1 << (1 << (1 << 1));
        constants[7] = 1 << ((0x38 ^ 0x13) << 1 ^ (0xdc ^ 0x8f));
        constants[8] = ((0xd6 ^ 0x8d) << 1 ^ 54 + 176 - 199 + 148) << 3;
        constants[9] = 3 << (1 << (1 << 1));
        constants[10] = (0x23 ^ 0x7a) << 1 ^ 57 + 6 - 59 + 135;
        constants[11] = 0xd ^ 0x4c;
        constants[12] = (0xe9 ^ 0xc4) << 1;
        constants[13] = 0xc ^ 0x45 ^ (0xa4 ^ 0xa1) << 3;
        constants[14] = ((0xad ^ 0xb2) << 1 ^ 3) << 1;
        constants[15] = (3 << (1 << 1) ^ (0x27 ^ 0x56)) << (1 << 1);
        constants[16] = -((129 + 129 - 191 + 78 << 1) + (990 + 282 - 418 + 141)
                - ((0x3c ^ 0x3b) << (0xc1 ^ 0xc4)) + (64 + 325 - 365 + 899));
        constants[17] = (0x30 ^ 0x35) << 1;
        constants[18] = (0x5d ^ 0x20) << 3;
        constants[19] = 0xd6 ^ 0xa7 ^ (0xbc ^ 0xa3) << (1 << 1);
        constants[20] = 3 << (1 << 1);
        constants[21] = 1 << 3;
        constants[22] = -(0x81 ^ 0x89);
        constants[23] = (0x96 ^ 0xa5) << (1 << 1);
        constants[24] = 0xbc ^ 0x91;
        constants[25] = 152 + 179 - 304 + 220 ^ (0x6c ^ 0x79) << 3;
        constants[26] = (0x9a ^ 0xbd ^ (0x40 ^ 0x59) << 1) << 1;
        constants[27] = ((0x20 ^ 9) << (1 << 1) ^ 167 + 38 - 27 + 7) << 1;
        constants[28] = 1 << (1 << 1) ^ (0xe4 ^ 0xc3);
        constants[29] = 0x42 ^ 0x53 ^ (0x6a ^ 0x7f) << 1;
        constants[30] = (0xbb ^ 0xbc) << 1;
        constants[31] = 0xa1 ^ 0xae;
        constants[32] = 0x74 ^ 0x67;
        constants[33] = 69 + 71 - 56 + 87 ^ (0xd1 ^ 0x86) << 1;
        constants[34] = 3210 + 92845 - -61840 + 54230 + (220231 + 114057 - 181808 + 162461 << 1)
                - -(36473 + 741609 - 248952 + 834997) + (890386 + 1234864 - -421863 + 839158) << 1;
        constants[35] = ((0x61 ^ 8) << (1 << 1)) + (110 + 14 - 93 + 98 << 1)
                - (24 + 20 - -78 + 167 << 1) + (310 + 121 - 252 + 226)
                << (1 << (1 << 1));
        constants[36] = 0x75 ^ 0x72;
        constants[37] = (0xde ^ 0xb7 ^ 3 << (0x4a ^ 0x4f)) << 1;
        constants[38] = 0x5a ^ 0x51;
        constants[39] = 0x54 ^ 0x5d;
        constants[40] = 3 << 1;
        constants[41] = 0x68 ^ 0x79;
        constants[42] = 0x75 ^ 0x44;
        constants[43] = 0x5f ^ 0x52 ^ (0x45 ^ 0x4c) << 3;
        constants[44] = (0x8e ^ 0x97) << 1;
        constants[45] = (0x61 ^ 0x76 ^ 1 << 1) << (1 << 1);
        constants[46] = 0x4c ^ 0x7f;
        constants[47] = 0x75 ^ 0x2a ^ (0x85 ^ 0x80) << 1;
        constants[48] = ((0x5d ^ 0x50) << (1 << 1) ^ (0xd ^ 0x34)) << (1 << 1);
        constants[49] = (1 << (3 << 1) ^ (0x7c ^ 0x2d)) << (1 << 1);
        constants[50] = 0x94 ^ 0xa1;
        constants[51] = 0xf9 ^ 0xbe;
        constants[52] = (0xba ^ 0x99 ^ (0x12 ^ 0x15) << 3) << 1;
        constants[53] = (0xa2 ^ 0x87) << 1;
        constants[54] = 0x35 ^ 0x30 ^ (0x84 ^ 0x9d) << 1;
        constants[55] = 0x51 ^ 0x2a ^ (0x28 ^ 0x2f) << 3;
        constants[56] = (44 + 52 - 69 + 104 ^ (0x38 ^ 0x19) << (1 << 1)) << 3;
        constants[57] = (0x81 ^ 0xa0) << 1;
        constants[58] = (0x1f ^ 2) << 1 ^ (0xce ^ 0xb9);
        constants[59] = 1 << (0x1d ^ 0x1a);
        constants[60] = (0xa8 ^ 0xbf) + ((0x1a ^ 3) << (1 << 1))
                - ((7 ^ 0xe) << (1 << 1)) + ((0xb6 ^ 0xaf) << 1);
        constants[61] = 0x72 ^ 0x53;
        constants[62] = 0x16 ^ 0x67;
        constants[63] = 0x51 ^ 0x6e;
        constants[64] = 1 << (3 << 1);
        constants[65] = 0x17 ^ 0x6e;
        constants[66] = (81 + 90 - 56 + 20 ^ (0x79 ^ 0x70) << (1 << (1 << 1))) << 1;
        constants[67] = 0x6d ^ 2;
        constants[68] = (0x3b ^ 0x30) << (1 << 1);
        constants[69] = (78 + 7 - -70 + 0 ^ 1 << (0xa5 ^ 0xa2)) << (1 << 1);
    }

    /**
     * Small comparison predicates. Every condition in the class goes through these rather than
     * using the operators inline.
     */
    private static boolean isEqual(int a, int b) {
        return a == b;
    }

    private static boolean isGreaterOrEqual(int a, int b) {
        return a >= b;
    }

    private static boolean isLess(int a, int b) {
        return a < b;
    }

    private static boolean isLessOrEqual(int a, int b) {
        return a <= b;
    }

    private static boolean isGreater(int a, int b) {
        return a > b;
    }

    private static boolean isSameRef(Object a, Object b) {
        return a == b;
    }

    private static boolean isNotNull(Object o) {
        return o != null;
    }

    private static boolean isNull(Object o) {
        return o == null;
    }

    private static boolean isNonZero(int a) {
        return a != 0;
    }

    private static boolean isZero(int a) {
        return a == 0;
    }

    private static boolean isNegative(int a) {
        return a < 0;
    }

    private static boolean isNonPositive(int a) {
        return a <= 0;
    }

    private static boolean isPositive(int a) {
        return a > 0;
    }

    private static boolean isNotEqual(int a, int b) {
        return a != b;
    }
    /**
     * The field's rectangle in canvas coordinates, used for drawing, scrolling and the cursor hit
     * test.
     */
    public int left;
    public int top;
    public int width;
    public int height;
    public boolean focused;
    public String title = "";
    public String placeholder = "";
    /**
     * The real text; caretPos indexes into it.
     */
    private String content = "";
    /**
     * The masked rendering used only in inputMode constants[3], rebuilt by rebuildDisplay.
     */
    private String displayContent = "";
    /**
     * Scratch copy of whichever string was last measured or drawn; paint may set it to the
     * placeholder.
     */
    private String renderedText = "";
    /**
     * Caret index between zero and content.length(); edits before the caret move it.
     */
    private int caretPos = TextEditor.constants[1];
    /**
     * Frame counter advanced by tick that drives the caret blink.
     */
    private int tick = TextEditor.constants[1];
    private int maxLength = TextEditor.constants[15];
    private int scrollOffset = TextEditor.constants[1];
    /**
     * constants[16] serves as the "no key pending" sentinel that every multi-tap reset assigns.
     */
    private int lastKey = TextEditor.constants[16];
    /**
     * Ticks left in the multi-tap window; while it is positive the caret is hidden and the last
     * character stays unmasked.
     */
    private int repeatCount = TextEditor.constants[1];
    /**
     * Position within the current key's character string, reset whenever a new key starts.
     */
    private int charIndex = TextEditor.constants[1];
    /**
     * Ticks during which the caret is drawn without blinking, restarted after caret moves.
     */
    private int deleteHold = TextEditor.constants[17];
    /**
     * Selects the entry behaviour: zero uses keyMapUpper, constants[3] and constants[2] use
     * keyMapLower with the insert filter, constants[5] inserts raw codes, and constants[3] also
     * masks the display.
     */
    private int inputMode = TextEditor.constants[1];

    private boolean busy = TextEditor.constants[1] != 0;
    private static int tableIndex;
    private static int[] stepTable;
    private static int lineHeight;
    private static String[] keyMapUpper;
    private static String[] keyMapLower;
    public static boolean upperCase;
    private static int lastMode;
    /**
     * Case state stepped by repeatKey: zero gives lower case, constants[5] or constants[3] give
     * upper case, and any other value takes the key's last character.
     */
    private int caseState = TextEditor.constants[1];
    private static int repeatKey;
    public static Canvas canvas;
    public static MIDlet midlet;
    public boolean changed;
    public String prompt = "";

    public Button menu;
    private Command okCommand;
    /**
     * Loop condition for runNetworkLoop; a successful parse sets it to constants[1] != 0.
     */
    public static boolean finished;
    /**
     * True after the server's first line matched, which stops further handshakes.
     */
    public static boolean loading;
    public static ServerList listModel;
    public static boolean pendingSend;
    private static int[] constants;

    /**
     * Resets every static field, constants included. Until initStatics runs again, constructing an
     * editor or calling any method that reads constants throws NullPointerException.
     */
    public static void clears() {
        TextEditor.tableIndex = 0;
        TextEditor.stepTable = null;
        TextEditor.lineHeight = 0;
        TextEditor.keyMapUpper = null;
        TextEditor.keyMapLower = null;
        TextEditor.upperCase = false;
        TextEditor.lastMode = 0;
        TextEditor.repeatKey = 0;
        TextEditor.canvas = null;
        TextEditor.midlet = null;
        TextEditor.finished = false;
        TextEditor.loading = false;
        TextEditor.listModel = null;
        TextEditor.pendingSend = false;
        TextEditor.constants = null;
    }
    static {
        Static.regClass(53);
        // Runs once during class initialization, after the registration call, so the tables exist
        // before any constructor reads constants in its field initializers.
        initStatics();
    }
}
