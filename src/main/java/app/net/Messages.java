/*
 * Runs the login and registration screen: up to four text fields, soft-key tiles and an action
 * handler. It also has a static polling loop that fetches news and a server list. The constructor
 * lays out the fields and tiles, and activate or activateRegister resets the screen into login or
 * register mode. The GameLoop2 overrides then tick, take input and draw. Menu items built with an
 * action id route back into handle, which checks input, opens dialogs and starts sessions through
 * NetworkClient4. runConnectLoop fills GameScreen3.results, messageList and MainMidlet's server
 * arrays from a socket, then starts the login client; cinitclone sets up its static state and
 * clears resets it.
 */
package app.net;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;

import javax.microedition.lcdui.Image;

public final class Messages extends GameLoop2 implements ConnectionHandler {

	/**
	 * Username field, always shown and focused first; itemMiddle is the password field, and
	 * itemRight and itemBottom are drawn, ticked and given keys only in register mode.
	 */
	private InputField itemLeft;
	private InputField itemMiddle;
	private InputField itemRight;
	private InputField itemBottom;

	private static Messages instance;
	/**
	 * Index of the selected field in the range 0 to 3; in login mode 2 and 3 leave both shown
	 * fields unfocused, and 2 also swaps in the options tile in update.
	 */
	private int selectedIndex = 0;
	private int fieldWidth;
	/**
	 * Flipped by action 2001 and by a pointer press on the option box; update reads it to pick the
	 * options tile label.
	 */
	private boolean toggled = false;
	/**
	 * True in register mode, where the two extra fields are shown and the frame is drawn 150
	 * pixels tall instead of 90.
	 */
	private boolean twoColumn = false;
	private MenuItem mainPage;
	private MenuItem optionsPage;
	private MenuItem helpPage;
	private MenuItem defaultPage;

	public static Image logo;
	/**
	 * Target y for the slide-in; scrollPos starts at -50 and update moves it halfway towards this
	 * value each frame.
	 */
	private int menuY;
	private int scrollPos;
	/**
	 * Starting y of the first field; the constructor adds 35 to it for each later field, so it
	 * ends 105 below its start.
	 */
	private int itemBaseY;
	private String[] lines;
	/**
	 * Index into Resources.rotatingTexts; while it is negative, update never rotates the text and
	 * lines keeps its value.
	 */
	private int animIndex = -1;
	/**
	 * Sway state: swayOffset is a speed that grows by swayStep while swayX moves right, and
	 * swayDir flips when swayX passes 0 or the speed falls to 0.
	 */
	private int swayStep = 2;
	private int swayOffset = 0;
	private int swayX = -40;
	private int swayDir = 1;
	public static boolean enabled = false;
	/**
	 * Text read from the input dialog in action 20041 and kept for the later send (200421) or
	 * cancel (200422) branch.
	 */
	private String inputText = "";

	/**
	 * Set by runConnectLoop from the first reply line; while it is false, each pass sends
	 * requestLine again.
	 */
	public static boolean connected;

	static {
		// Registration runs first, then cinitclone gives requestLine and messageList their values
		// before any static method uses them.
		Static.regClass(44);
		cinitclone();
	}

	@Override
	public final void activate() {
		// Stores the build key value only when nothing is stored under this key yet, so an
		// existing value is never overwritten on later activations.
		if (Loader.loadString(StringDecoder.decryptBlowfish(
				StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", "")),
				StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", "")))) == null) {
			Loader.storeString(StringDecoder.decryptBlowfish(
					StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", "")),
					StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", ""))),
					MenuScreen.getBuildKeyValue());
		}
		// Restarts the slide-in: update eases scrollPos from -50 back to menuY.
		scrollPos = -50;
		twoColumn = false;
		GameState.viewHeight = GameCanvas.screenHeight;

		// Palette mode 2 always uses palette 0; any other mode uses the scheme picked in the
		// constructor.
		if (GameCanvas.paletteMode == 2) {
			GameCanvas.applyPalette(0);
		} else {
			GameCanvas.applyPalette(Settings.colorScheme);
		}

		super.activate();
		// Clears the current game state after the superclass activation, so no earlier state stays
		// current while this screen is shown.
		if (GameState.current != null) {
			GameState.current = null;
		}

		// The popup menu is created lazily and reused; action 1004 needs it to exist before it
		// calls show.
		if (GameCanvas.popupMenu == null) {
			GameCanvas.popupMenu = new ScrollMenu();
		}

		GameCanvas.soundEnabled = false;

		// Login mode's first tile triggers action 2005.
		defaultPage = new MenuItem(Resources.moreLabel, this, 2005, null);
		firstTile = defaultPage;
		// Empties the pending game-state queue; activateRegister skips this step and also the
		// stored-key check.
		GameState.queue.removeAllElements();
	}

	/**
	 * Same reset as activate, but it enters register mode and makes the first tile fire action
	 * 20051, which activates GameState.
	 */
	public final void activateRegister(boolean flag) {
		twoColumn = true;
		scrollPos = -50;
		GameState.viewHeight = GameCanvas.screenHeight;

		if (GameCanvas.paletteMode == 2) {
			GameCanvas.applyPalette(0);
		} else {
			GameCanvas.applyPalette(Settings.colorScheme);
		}

		super.activate();
		if (GameState.current != null) {
			GameState.current = null;
		}

		if (GameCanvas.popupMenu == null) {
			GameCanvas.popupMenu = new ScrollMenu();
		}

		GameCanvas.soundEnabled = false;

		defaultPage = new MenuItem(
				StringDecoder.decryptBlowfish(
						StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", "")),
						StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", ""))),
				this, 20051, null);
		firstTile = defaultPage;
	}

	/**
	 * Lays out the fields relative to the screen centre, fills in saved credentials and sets the
	 * starting tiles. It also sets instance, which pickRandomPalette returns.
	 */
	public Messages() {
		instance = this;
		twoColumn = false;

		// Whenever a Messages instance is created, pick a color scheme.
		Settings.colorScheme = (byte) (System.currentTimeMillis() % 9L);
		if (Settings.colorScheme == 5 || Settings.colorScheme == 6) {
			Settings.colorScheme = 4;
		}

		GameState.setEnabled(true);
		GameState.backgroundOffset = 100;
		// Screens taller than 200 pixels get the menu 80 above screenY; smaller ones get it 65
		// above.
		if (GameCanvas.screenHeight > 200) {
			menuY = GameCanvas.screenY - 80;
		} else {
			menuY = GameCanvas.screenY - 65;
		}

		scrollPos = -50;
		// Clamped to 135..155: a width of 240 gives 210, cut to 155, and a width of 128 gives 98,
		// raised to 135.
		fieldWidth = GameCanvas.screenWidth - 30;
		if (fieldWidth < 135) {
			fieldWidth = 135;
		}

		if (fieldWidth > 155) {
			fieldWidth = 155;
		}

		itemBaseY = GameCanvas.screenY - GameLoop2.spawnOffset - 5;
		// Screens 160 pixels tall or less put the first field at a fixed y of 20.
		if (GameCanvas.screenHeight <= 160) {
			itemBaseY = 20;
		}

		itemLeft = new InputField();
		itemLeft.label = Resources.usernameLabel;
		itemLeft.posX = GameCanvas.screenX - 20 - 57;
		itemLeft.posY = itemBaseY;
		itemLeft.width = fieldWidth;
		itemLeft.height = GameLoop2.spawnOffset + 2;
		itemLeft.focused = true;
		itemLeft.setInputMode(3);
		InputField.midlet = MainMidlet.instance;
		InputField.canvas = MainCanvas.instance;

		itemMiddle = new InputField();
		itemMiddle.label = Resources.passwordLabel;
		itemMiddle.posX = GameCanvas.screenX - 20 - 57;
		// The compound assignment both places this field 35 pixels below the last one and moves
		// itemBaseY on for the next.
		itemMiddle.posY = itemBaseY += 35;
		itemMiddle.width = fieldWidth;
		itemMiddle.height = GameLoop2.spawnOffset + 2;
		itemMiddle.focused = false;
		itemMiddle.setInputMode(2);

		itemRight = new InputField();
		itemRight.label = Resources.confirmPasswordLabel;
		itemRight.posX = GameCanvas.screenX - 20 - 57;
		itemRight.posY = itemBaseY += 35;
		itemRight.width = fieldWidth;
		itemRight.height = GameLoop2.spawnOffset + 2;
		itemRight.focused = false;
		itemRight.setInputMode(2);

		itemBottom = new InputField();
		itemBottom.label = StringDecoder.decryptBlowfish(
				StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", "")),
				StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", "")));
		itemBottom.posX = GameCanvas.screenX - 20 - 57;
		itemBottom.posY = itemBaseY += 35;
		itemBottom.width = fieldWidth;
		itemBottom.height = GameLoop2.spawnOffset + 2;
		itemBottom.focused = false;
		itemBottom.setInputMode(3);

		toggled = true;

		// A stored username that starts with the decoded prefix leaves both fields empty; any
		// other stored username is copied in together with its password.
		if (MenuScreen.username != null) {
			if (MenuScreen.username.startsWith(StringDecoder.decryptBlowfish(
					StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", "")),
					StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", ""))))) {
				itemLeft.setText("");
				itemMiddle.setText("");
			} else {
				itemLeft.setText(MenuScreen.username);
				itemMiddle.setText(MenuScreen.password);
			}
		}

		selectedIndex = 0;

		mainPage = new MenuItem(Resources.okLabel, this, 2000, null);
		optionsPage = new MenuItem(Resources.optionOffLabel, this, 2001, null);
		helpPage = new MenuItem(Resources.registerLabel, this, 2002, null);
		new MenuItem(Resources.moreLabel, this, 2004, null);

		// twoColumn was set false above, so construction always takes the first branch and uses
		// action 2005.
		if (!twoColumn) {
			defaultPage = new MenuItem(Resources.moreLabel, this, 2005, null);
			firstTile = defaultPage;
		} else {
			defaultPage = new MenuItem(Resources.backLabel, this, 20051, null);
			firstTile = defaultPage;
		}

		// Wide touch screens show no second tile and put login on the third; other devices put
		// login on the second tile and the username field's menu on the third.
		if (GameCanvas.touchScreen && GameCanvas.screenWidth >= 320) {
			secondTile = null;
			thirdTile = mainPage;
		} else {
			secondTile = mainPage;
			thirdTile = itemLeft.menu;
		}

	}

	/**
	 * Returns the most recently constructed instance, or null after clears.
	 */
	public static Messages pickRandomPalette() {
		return instance;
	}

	/**
	 * Stores 1 when sound is on and 2 when it is off, next to the in-memory flag.
	 */
	private static void applySoundSetting(boolean on) {
		GameCanvas.soundEnabled = on;
		Loader.storeByte(StringDecoder.decryptBlowfish(
				StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", "")),
				StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", ""))),
				on ? 1 : 2);
	}

	/**
	 * Shared by actions 4000 and 4001: it always connects to the first listed host and sends
	 * client info before the username, password and bottom-field text.
	 */
	private void beginSession(String username) {
		MainMidlet.currentHost = MainMidlet.serverHosts[0];
		GameCanvas.setLoadingText(Resources.waitText);
		GameCanvas.setLoadingStep(3);
		GameCanvas.setLoadingText(Resources.loginProgressText);
		NetworkClient4.getInstance().sendClientInfo();
		NetworkClient4.getInstance().sendPair(username, itemMiddle.getText(),
				itemBottom.getText());
	}

	@Override
	public final void update() {
		// Scrolls the background one pixel per frame and wraps it back to 100; at a width of 240
		// it wraps once it passes 820.
		if ((GameState.backgroundOffset += 1) > GameCanvas.screenWidth * 3 + 100) {
			GameState.backgroundOffset = 100;
		}

		itemLeft.tick();
		this.itemMiddle.tick();
		if (twoColumn) {
			itemRight.tick();
			itemBottom.tick();
		}

		// The shift binds looser than the minus, so half the gap is added: from -50 towards 40 the
		// values go -5, 17, 28. A gap of 1 shifts to 0 and stays, while a gap of -1 still closes.
		if (menuY != scrollPos) {
			scrollPos += menuY - scrollPos >> 1;
		}

		// Picks the soft-key tiles each frame from the mode and selection, so they follow focus
		// changes without extra calls.
		if (GameCanvas.touchScreen) {
			secondTile = null;
			if (twoColumn) {
				thirdTile = helpPage;
			} else {
				thirdTile = mainPage;
			}
		} else if (twoColumn) {
			secondTile = helpPage;
		} else if (this.selectedIndex == 2) {
			secondTile = optionsPage;
			// The options tile label shows the current toggled state.
			if (this.toggled) {
				secondTile.label = Resources.optionOnLabel;
			} else {
				secondTile.label = Resources.optionOffLabel;
			}
		} else {
			secondTile = mainPage;
		}

		// From swayX -40 with step 2, the positions run -40, -38, -34, -28, -20, -10, 2; passing 0
		// reverses the direction and cuts the speed by 4, and the speed then falls back to 0
		// before it flips again.
		if (swayOffset >= 0) {
			swayX += swayDir * swayOffset;
			swayOffset += swayDir * swayStep;
			if (swayOffset <= 0) {
				swayDir = -swayDir;
			}

			if (swayX > 0) {
				swayDir = -swayDir;
				swayOffset -= 2 * swayStep;
			}
		}

		// Switch to the next rotating text every 100 frames.
		if (animIndex >= 0 && GameCanvas.frameCount % 100 == 0) {
			animIndex += 1;
			// Wraps to the first text, and the new text is split to fit the screen width minus 40.
			if (animIndex >= Resources.rotatingTexts.length) {
				animIndex = 0;
			}

			lines = Fonts.tipFont.splitLines(
					Resources.rotatingTexts[animIndex],
					GameCanvas.screenWidth - 40);
		}
	}

	@Override
	public final void handleKey(int keyCode) {
		// Only the first focused field in this order gets the key, and the extra fields count only
		// in register mode; the superclass always sees the key afterwards.
		if (itemLeft.focused) {
			itemLeft.handleKey(keyCode);
		} else if (this.itemMiddle.focused) {
			this.itemMiddle.handleKey(keyCode);
		} else if (twoColumn && itemRight.focused) {
			itemRight.handleKey(keyCode);
		} else if (twoColumn && itemBottom.focused) {
			itemBottom.handleKey(keyCode);
		}

		super.handleKey(keyCode);
	}

	@Override
	public final void deactivate() {
		super.deactivate();
	}

	@Override
	public final void paint(ScaledGraphics g) {
		// Fill background with black.
		g.setColor((int) 0);
		// The black fill clears the whole screen before the shared background is drawn over it.
		g.fillRect((int) 0, (int) 0, GameCanvas.screenWidth,
				GameCanvas.screenHeight);

		// Draw common GameCanvas graphics.
		GameCanvas.drawBackground(g);

		int expr;
		// The logo's y sits 45 above the first field, or 40 above it on screens 220 pixels tall or
		// less.
		int palette_var = itemLeft.posY - 45;
		if (GameCanvas.screenHeight <= 220) {
			palette_var += 5;
		}

		// With no dialog open, the form is drawn; while a dialog is active, only the rotating text
		// lines are drawn instead.
		if (GameCanvas.activeDialog == null) {
			int frameX;
			int frameY;
			if (twoColumn) {
				// x = screenX - 85 with a width of 170 centres the frame on screenX.
				frameX = GameCanvas.screenX - 85;
				frameY = itemLeft.posY - 15;
				GameScreen4.drawFrameBorder(frameX, frameY, 170, 150, g);
			} else {
				frameX = GameCanvas.screenX - 85;
				frameY = itemLeft.posY - 15;
				GameScreen4.drawFrameBorder(frameX, frameY, 170, 90, g);
			}

			if (GameCanvas.screenHeight > 160 && logo != null) {
				g.drawImage(logo, GameCanvas.screenX, palette_var - 2, 3);
			}

			itemLeft.draw(g);
			this.itemMiddle.draw(g);
			if (twoColumn) {
				itemRight.draw(g);
				itemBottom.draw(g);
			}

			// Resets the clip to the whole screen so the placeholder labels below can be drawn
			// outside any earlier clip.
			g.setClip((int) 0, (int) 0, GameCanvas.screenWidth,
					GameCanvas.screenHeight);
			// Screens wider than 200 pixels draw a placeholder inside each empty field,
			// highlighted when it is focused; narrower ones draw hints 35 pixels to the left of
			// the field.
			if (GameCanvas.screenWidth > 200) {
				if (this.itemLeft.getText().equals("")) {
					if (!this.itemLeft.focused) {
						Fonts.normal.drawText(g, Resources.usernameLabel, this.itemLeft.posX + 5, this.itemLeft.posY + 7, 0);
					} else {
						Fonts.highlight.drawText(g, Resources.usernameLabel, this.itemLeft.posX + 5, this.itemLeft.posY + 7, 0);
					}
				}

				if (this.itemMiddle.getText().equals("")) {
					if (!this.itemMiddle.focused) {
						Fonts.normal.drawText(g, Resources.passwordLabel, this.itemMiddle.posX + 5, this.itemMiddle.posY + 7, 0);
					} else {
						Fonts.highlight.drawText(g, Resources.passwordLabel, this.itemMiddle.posX + 5, this.itemMiddle.posY + 7, 0);
					}
				}

				if (this.twoColumn) {
					if (this.itemRight.getText().equals("")) {
						if (!this.itemRight.focused) {
							// Two labels side by side, 45 pixels apart, make up the placeholder of
							// the confirm field.
							Fonts.normal.drawText(g, Resources.repeatLabel, this.itemRight.posX + 5, this.itemRight.posY + 7, 0);
							Fonts.normal.drawText(g, Resources.passwordLabel, this.itemRight.posX + 50, this.itemRight.posY + 7, 0);
						} else {
							Fonts.highlight.drawText(g, Resources.repeatLabel, this.itemRight.posX + 5, this.itemRight.posY + 7, 0);
							Fonts.highlight.drawText(g, Resources.passwordLabel, this.itemRight.posX + 50, this.itemRight.posY + 7, 0);
						}
					}

					if (this.itemBottom.getText().equals("")) {
						if (!this.itemBottom.focused) {
							Fonts.normal.drawText(g, StringDecoder.decryptBlowfish(
									StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", "")),
									StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", ""))),
									this.itemBottom.posX + 5, this.itemBottom.posY + 5, 0);
						} else {
							Fonts.highlight.drawText(g, StringDecoder.decryptBlowfish(
									StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", "")),
									StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", ""))),
									this.itemBottom.posX + 5, this.itemBottom.posY + 5, 0);
						}
					}
				}
			} else {
				if (this.itemLeft.getText().equals("")) {
					Fonts.normal.drawText(g, Resources.usernameHint, this.itemLeft.posX - 35, this.itemLeft.posY + 7, 0);
				}
				if (this.itemMiddle.getText().equals("")) {
					Fonts.normal.drawText(g, Resources.passwordHint, this.itemMiddle.posX - 35, this.itemMiddle.posY + 7, 0);
				}
				// On narrow screens the register-mode hints are drawn whatever the fields contain.
				if (this.twoColumn) {
					Fonts.normal.drawText(g, Resources.repeatHint, this.itemRight.posX - 35, this.itemRight.posY - 1, 0);
					Fonts.normal.drawText(g, Resources.passwordHint, this.itemRight.posX - 35, this.itemRight.posY + 13, 0);
					Fonts.normal.drawText(g, StringDecoder.decryptBlowfish(
							StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", "")),
							StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", ""))),
							this.itemBottom.posX - 35, this.itemBottom.posY + 5, 0);
				}
			}
		} else {
			if (lines != null) {
				// Draw the rotating text lines while a dialog is shown.
				expr = 0;

				// Each line is centred on the screen and drawn 10 pixels below the previous one,
				// starting 15 above the first field.
				while (expr < lines.length) {
					Fonts.tipFont
							.drawTextShadow(
									g,
									lines[expr],
									GameCanvas.screenWidth / 2,
									itemLeft.posY - 15 + expr
											* 10, 2,
									Fonts.highlight);
					++expr;
				}
			}
		}

		// The superclass paints last, so its tiles and dialogs are drawn over this screen.
		super.paint(g);
	}

	@Override
	public final void processPendingMoves() {
		// Key slot 2 moves the selection back and slot 8 moves it forward, wrapping within 0..3;
		// going back from 0, for example, gives 3.
		if (GameCanvas.keyPressed[2]) {
			--selectedIndex;
			if (selectedIndex < 0) {
				selectedIndex = 3;
			}
		} else if (GameCanvas.keyPressed[8]) {
			++selectedIndex;
			if (selectedIndex > 3) {
				selectedIndex = 0;
			}
		}

		// Focus is moved only on these key presses; each branch sets every focus flag, so at most
		// one field stays focused, and the third tile follows the focused field.
		if (GameCanvas.keyPressed[2] || GameCanvas.keyPressed[8]) {
			GameCanvas.clearKeys();
			if (selectedIndex == 1) {
				itemLeft.focused = false;
				this.itemMiddle.focused = true;
				itemRight.focused = false;
				itemBottom.focused = false;
				thirdTile = this.itemMiddle.menu;
			} else if (selectedIndex == 0) {
				itemLeft.focused = true;
				this.itemMiddle.focused = false;
				itemRight.focused = false;
				itemBottom.focused = false;
				thirdTile = itemLeft.menu;
			} else {
				// In login mode, an index of 2 or 3 leaves no field focused and keeps the current
				// third tile.
				itemLeft.focused = false;
				this.itemMiddle.focused = false;
				if (twoColumn) {
					if (selectedIndex == 2) {
						itemRight.focused = true;
						itemBottom.focused = false;
						thirdTile = itemRight.menu;
					} else if (selectedIndex == 3) {
						itemBottom.focused = true;
						itemRight.focused = false;
						thirdTile = itemBottom.menu;
					}
				}
			}
		}

		int expr;
		// A pointer press only changes selectedIndex; it leaves the focus flags as they are.
		if (GameCanvas.pointerPressed) {
			if (GameCanvas.pointerIn(itemLeft.posX, itemLeft.posY,
					itemLeft.width, itemLeft.height)) {
				selectedIndex = 0;
			} else if (GameCanvas.pointerIn(this.itemMiddle.posX,
					this.itemMiddle.posY, this.itemMiddle.width,
					this.itemMiddle.height)) {
				selectedIndex = 1;
			} else {
				if (twoColumn) {
					if (GameCanvas.pointerIn(itemRight.posX, itemRight.posY,
							itemRight.width, itemRight.height)) {
						selectedIndex = 2;
					} else if (GameCanvas.pointerIn(itemBottom.posX,
							itemBottom.posY, itemBottom.width,
							itemBottom.height)) {
						selectedIndex = 3;
					}
				} else if (GameCanvas.pointerIn(itemLeft.posX - 20,
						GameCanvas.screenY + 40, 80, 20)) {
					if (!toggled) {
						// expr is 1 exactly when toggled was false, so the masked test below
						// inverts toggled.
						expr = 1;
					} else {
						expr = 0;
					}

					toggled = (expr & 1) != 0;
				}

				selectedIndex = 2;
			}
		}

		super.processPendingMoves();
		// Keys are cleared after the superclass has processed them, so a press is not handled
		// again on the next frame.
		GameCanvas.clearKeys();
	}

	@Override
	public final void handle(int actionId, Object data) {
		switch (actionId) {
		case 1002:
			// Enters register mode with the username focused and a back tile (10021) in place of
			// the first tile.
			twoColumn = true;
			itemRight.focused = false;
			itemBottom.focused = false;
			this.itemMiddle.focused = false;
			itemLeft.focused = true;
			thirdTile = itemLeft.menu;
			firstTile = new MenuItem(Resources.backLabel, this, 10021, null);
			break;
		case 1003:
			try {
				// Any exception from the platform request is printed and the action then ends.
				MainMidlet.instance
						.platformRequest(StringDecoder.decryptBlowfish(
								StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", "")),
								StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", ""))));
			} catch (Exception e) {
				e.printStackTrace();
			}
			break;
		case 1004: {
			ServerList items = new ServerList();
			int savedValue = Loader.loadInt(StringDecoder.decryptBlowfish(
					StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", "")),
					StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", ""))));
			// Touch screens get no enable or disable entry; otherwise a stored value of 1 offers
			// disable (10041) and any other value offers enable (10042).
			if (!GameCanvas.touchScreen) {
				if (savedValue == 1) {
					items.addElement(new MenuItem(Resources.disableLabel, this, 10041, null));
				} else {
					items.addElement(new MenuItem(Resources.enableLabel, this, 10042, null));
				}
			}

			items.addElement(new MenuItem(Resources.exitLabel, this, 1006,
					null));
			// The clear-data entry is added only while this screen is the current one.
			if (GameCanvas.currentScreen == this) {
				items.addElement(new MenuItem(Resources.clearDataLabel, this, 1009,
						null));
			}

			GameCanvas.popupMenu.show(items);
			break;
		}
		case 1005:
			GameCanvas.showConfirm(Resources.soundQuestion,
					new MenuItem(
							StringDecoder.decryptBlowfish(
									StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", "")),
									StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", ""))),
							this, 3000, null),
					new MenuItem(
							StringDecoder.decryptBlowfish(
									StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", "")),
									StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", ""))),
							this, 3001, null));
			break;
		case 1006:
			GameCanvas.showConfirm(
					Resources.exitQuestion,
					new MenuItem(Resources.yesLabel, this, 10061, null),
					new MenuItem(Resources.cancelLabel, GameCanvas.getInstance(),
							8882, null));
			break;
		case 1009:
			Loader.deleteAllStores();
			break;
		case 2000:
			// The pending credentials are replaced only when both fields are filled, but the login
			// client connects in either case.
			if (!itemLeft.getText().equals("")
					&& !this.itemMiddle.getText().equals("")) {
				MenuScreen.pendingUsername = itemLeft.getText();
				MenuScreen.pendingPassword = this.itemMiddle.getText();
			}

			GameCanvas.loginClient.connect();
			break;
		case 2001:
			if (toggled) {
				toggled = false;
			} else {
				toggled = true;
			}
			break;
		case 2002: {
			// Checks run in this order: empty name, untypable character, empty password, empty
			// confirmation, name shorter than 5 characters, then mismatched passwords. The first
			// failure shows its message and ends the action.
			if (itemLeft.getText().equals("")) {
				GameCanvas.showMessage(Resources.emptyNameText);
				break;
			}

			char[] chars = itemLeft.getText().toCharArray();
			for (int i = 0; i < chars.length; ++i) {
				if (!InputField.isTypable(chars[i])) {
					GameCanvas.showMessage(Resources.invalidNameText);
					// Returns from handle itself, skipping the later checks as soon as one bad
					// character is found.
					return;
				}
			}

			if (this.itemMiddle.getText().equals("")) {
				GameCanvas.showMessage(Resources.emptyPasswordText);
			} else if (itemRight.getText().equals("")) {
				GameCanvas.showMessage(Resources.emptyConfirmText);
			} else {
				itemRight.getText().equals("");
				// A name such as "abcd" has 4 characters and gets the short-name message.
				if (itemLeft.getText().length() < 5) {
					GameCanvas.showMessage(Resources.shortNameText);
				} else if (!this.itemMiddle.getText().equals(
						itemRight.getText())) {
					GameCanvas.showMessage(Resources.mismatchText);
				} else {
					// An empty bottom field shows a yes/cancel message dialog with the name inside
					// it (action 4000); otherwise a confirm dialog leads to 4001. Both end in
					// beginSession.
					if (itemBottom.getText().equals("")) {
						GameCanvas.messageDialog.show(
								Resources.registerConfirmText[0]
										+ StringDecoder.decryptBlowfish(
												StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", "")),
												StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", "")))
										+ itemLeft.getText()
										+ StringDecoder.decryptBlowfish(
												StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", "")),
												StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", "")))
										+ Resources.registerConfirmText[1],
								new MenuItem(Resources.yesLabel, this, 4000, null),
								(MenuItem) null,
								new MenuItem(Resources.cancelLabel,
										GameCanvas.dialogListener, 8882, null));
						// The message dialog is made active by hand here, since show alone is not
						// followed by any other activation in this branch.
						GameCanvas.activeDialog = GameCanvas.messageDialog;
						return;
					}

					GameCanvas.showConfirm(
							StringDecoder.decryptBlowfish(
									StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", "")),
									StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", ""))),
							new MenuItem(Resources.continueLabel, this, 4001, null),
							new MenuItem(Resources.cancelLabel,
									GameCanvas.dialogListener, 8882, null));
				}
			}
			break;
		}
		case 2003:
			MainMidlet.openLink(StringDecoder.decryptBlowfish(
					StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", "")),
					StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", ""))));
			break;
		case 2004:
			GameCanvas.inputDialog.show(Resources.inputPrompt, new MenuItem(
					Resources.okLabel, this, 20041, null), 0);
			break;
		case 2005:
			GameCanvas.showConfirm(StringDecoder.decryptBlowfish(
					StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", "")),
					StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", ""))),
					new MenuItem(Resources.okLabel, this, 20052, null),
					new MenuItem(Resources.cancelLabel, GameCanvas.dialogListener, 8882, null));
			break;
		case 3000:
			applySoundSetting(false);
			GameCanvas.closeDialog();
			break;
		case 3001:
			applySoundSetting(true);
			GameCanvas.closeDialog();
			break;
		case 4000:
			beginSession(itemLeft.getText());
			break;
		case 4001:
			beginSession(itemLeft.getText());
			break;
		case 10021:
			// Back to login mode, with the username focused and the first tile restored to the
			// page saved by activate or the constructor.
			twoColumn = false;
			itemRight.focused = false;
			this.itemMiddle.focused = false;
			itemLeft.focused = true;
			thirdTile = itemLeft.menu;
			firstTile = defaultPage;
			break;
		case 10041:
			// Actions 10041 and 10042 store 0 and 1 under a decoded key and then show the same
			// saved notice.
			Loader.storeByte(StringDecoder.decryptBlowfish(
					StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", "")),
					StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", ""))),
					0);
			GameCanvas.showNotice(Resources.savedText, 8885, null);
			break;
		case 10042:
			Loader.storeByte(StringDecoder.decryptBlowfish(
					StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", "")),
					StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", ""))),
					1);
			GameCanvas.showNotice(Resources.savedText, 8885, null);
			break;
		case 10061:
			GameCanvas.closeDialog();
			// Calls paletteForIndex with -1 after closing the dialog and before the MIDlet reports
			// itself destroyed.
			ServerBrowser.paletteForIndex(-1);
			MainMidlet.instance.notifyDestroyed();
			break;
		case 20041:
			// The dialog is closed after its text is read; an empty entry gets the empty-name
			// message instead of the send confirmation.
			inputText = GameCanvas.inputDialog.field.getText().toString();
			GameCanvas.closeDialog();
			if (inputText.equals("")) {
				GameCanvas.showMessage(Resources.emptyNameText);
			} else {
				GameCanvas.showConfirm(Resources.sendQuestion, new MenuItem(
						Resources.sendLabel, this, 200421, null),
						new MenuItem(Resources.cancelLabel, this, 200422,
								null));
			}
			break;
		case 20051:
			GameState.getInstance().activate();
			break;
		case 20052:
			MainMidlet.openLink(StringDecoder.decryptBlowfish(
					StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", "")),
					StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", ""))));
			break;
		case 200421: {
			GameCanvas.closeDialog();
			// Sends the text kept from action 20041 to the first listed host, showing loading step
			// 1.
			String msg = inputText;
			MainMidlet.currentHost = MainMidlet.serverHosts[0];
			GameCanvas.setLoadingText(Resources.waitText);
			GameCanvas.setLoadingStep(1);
			GameCanvas.setLoadingText(Resources.sendProgressText);
			NetworkClient4.getInstance().sendText(msg);
			break;
		}
		case 200422:
			// On cancel, the kept text is inserted into the template message.
			GameCanvas.showMessage(Resources.format(Resources.inputTemplate, inputText));
			break;
		default:
			break;
		}

	}

	/**
	 * Request sent by runConnectLoop before it reads each reply while connected is false; set by
	 * cinitclone.
	 */
	public static String requestLine;
	/**
	 * runConnectLoop keeps looping while this is true and clears it itself only after the server
	 * list has been applied.
	 */
	public static boolean running;
	public static ServerList messageList;
	/**
	 * Set after the first request is sent; from then on the loop skips showConnecting on each
	 * pass.
	 */
	public static boolean reconnectPending;

	// Polls the server until the news and server list have been received.
	public static void runConnectLoop() {
		// Each pass waits 3120 ms, opens a new socket on port 8080 and reads the whole reply. The
		// socket is closed by try-with-resources. Exceptions from the sleep are skipped by the
		// outer catch, and the loop carries on.
		while (running) {
			try {
				if (!reconnectPending) {
					GameCanvas.showConnecting();
				}

				Thread.sleep(3120L);
				String host = StringDecoder.decryptBlowfish(
						StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", "")),
						StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", "")));
				int port = 8080;

				try (Socket socket = SocketFactory.openSocket(host, port)) {
					OutputStream os = socket.getOutputStream();
					PrintWriter printWriter = new PrintWriter(
							new OutputStreamWriter(
									os,
									StringDecoder.decryptBlowfish(
											StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", "")),
											StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", "")))),
							true);
					InputStream inputStream = socket
							.getInputStream();
					BufferedReader reader = new BufferedReader(
							new InputStreamReader(
									inputStream,
									StringDecoder.decryptBlowfish(
											StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", "")),
											StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", "")))));
					// The request goes out only while no accepted reply has been seen, and
					// reconnectPending then stops the connecting screen from showing again.
					if (!connected) {
						printWriter.println(requestLine);
						reconnectPending = true;
					}

					// The first line must match the decoded token after trimming. If the stream
					// ends first, readLine gives null, trim throws, and the inner catch shows a
					// status instead.
					connected = reader.readLine()
							.trim()
							.equals(StringDecoder.decryptBlowfish(
									StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", "")),
									StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", ""))));
					// An accepted reply holds: a version line, a count, that many lines, a news
					// line, the server data line, and a line of list entries.
					if (connected) {
						String version = reader.readLine();
						// A count that is not a number throws NumberFormatException, which the
						// inner catch turns into a status message.
						int lineCount = Integer.parseInt(reader
								.readLine());
						StringBuffer sb = new StringBuffer();

						for (int i = 0; i < lineCount; ++i) {
							sb.append(reader.readLine())
									.append(StringDecoder.decryptBlowfish(
											StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", "")),
											StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", ""))));
						}

						String newsText = reader.readLine();
						// Results are appended in this order: version, joined lines, then news
						// text.
						GameScreen3.results.addElement(version);
						GameScreen3.results.addElement(sb.toString());
						GameScreen3.results.addElement(newsText);
						String serverData = reader.readLine();
						String[] entries = GameLoop.split(
								reader.readLine(),
								StringDecoder.decryptBlowfish(
										StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", "")),
										StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", ""))));

						for (int i = 0; i < entries.length; ++i) {
							// Entries are trimmed before they are added; this needs messageList
							// set up by cinitclone.
							messageList.addElement(entries[i].trim());
						}

						GameCanvas.activeDialog = null;

						try {
							// Each server record is split into name, host, port and type; its
							// index is its position in the list.
							String[] servers = GameLoop.split(
									serverData,
									StringDecoder.decryptBlowfish(
											StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", "")),
											StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", ""))));
							MainMidlet.serverNames = new String[servers.length];
							MainMidlet.serverHosts = new String[servers.length];
							MainMidlet.serverPorts = new short[servers.length];
							MainMidlet.serverTypes = new byte[servers.length];
							MainMidlet.serverIndexes = new int[servers.length];

							for (int i = 0; i < servers.length; ++i) {
								String[] serverInfo = GameLoop.split(
										servers[i].trim(),
										StringDecoder.decryptBlowfish(
												StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", "")),
												StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", ""))));
								MainMidlet.serverNames[i] = serverInfo[0];
								MainMidlet.serverHosts[i] = serverInfo[1];
								// Short.parseShort accepts at most 32767, so a larger port throws
								// and lands in the catch below, and running stays true.
								MainMidlet.serverPorts[i] = Short
										.parseShort(serverInfo[2]);
								MainMidlet.serverTypes[i] = Byte
										.parseByte(serverInfo[3]);
								MainMidlet.serverIndexes[i] = i;
							}

							// Only after every record has parsed does it apply the servers, delete
							// all stores, reset the canvas, connect the login client and stop the
							// loop.
							MainMidlet.applyServers();
							Loader.deleteAllStores();
							GameCanvas.reset();
							GameCanvas.loginClient.connect();
							running = false;
						} catch (Exception e) {
							GameCanvas.showStatus(StringDecoder.decryptBlowfish(
									StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", "")),
									StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", ""))));
						}
					} else {
						// An unaccepted first line is followed by a message line, which is shown
						// as the status, and the loop tries again.
						GameCanvas.showStatus(reader.readLine());
					}
				} catch (Exception e) {
					e.printStackTrace();
					GameCanvas.showStatus(StringDecoder.decryptBlowfish(
							StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", "")),
							StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", ""))));
				}
			} catch (Exception e) {
				continue;
			}
		}

	}

	/**
	 * Sets the static state runConnectLoop needs; after clears it must run again, since a null
	 * messageList fails at its first addElement.
	 */
	public static void cinitclone() {
		requestLine = StringDecoder.decryptBlowfish(
				StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", "")),
				StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", "")));
		messageList = new ServerList();
	}

	/**
	 * Returns a new socket, or null if opening it throws any exception.
	 */
	public static Socket openSocket(String host, int port) {
		try {
			return new Socket(host, port);
		} catch (Exception e) {
			return null;
		}
	}

	/**
	 * Puts every static field back to null or false, ending the connect loop after its current
	 * pass.
	 */
	public static void clears() {
		instance = null;
		logo = null;
		enabled = false;
		requestLine = null;
		running = false;
		connected = false;
		messageList = null;
		reconnectPending = false;
	}
}
