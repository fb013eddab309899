/*
 * Runs a title menu: a centred column of boxed rows, a highlight moved by keys or set by a pointer
 * tap, and a MenuItem per row whose id comes back through handle. Which rows and which menus row
 * apply depends on whether a username or pendingUsername is non-empty; with one, an extra leading
 * account row appears and menus[1] is used. A server entry picked from a list is stored through
 * NetSync and copied into GameMidlet's parallel arrays. networkLoop polls a socket until the reply
 * is accepted, rebuilds those arrays from it and shows the main screen. The static state is set up
 * by cinitclone from the static initializer and wiped by clears.
 */
package unnamed;

import java.io.BufferedReader;
import java.io.EOFException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;

/**
 * Implements ChannelHandler so that MenuItems built with this as target send their ids into
 * handle.
 */
public final class Config extends NetworkScreen2 implements ChannelHandler {

    /**
     * Row texts for the current account state; its length sets how many rows render and where the
     * keyboard selection wraps.
     */
    private static String[] labels;
    public static String username;
    public static String password;
    /**
     * Credentials held but not yet committed; ids 1003 and 10001 move them into username and
     * password. show, render and onTick call equals on it, so it must not be null while the screen
     * is in use.
     */
    public static String pendingUsername;
    public static String pendingPassword;
    private static MenuItem buttonA;
    private static MenuItem buttonB;
    private static MenuItem buttonC;
    private static MenuItem buttonD;
    private static MenuItem spareItem;
    /**
     * Row 0 is used with no account and row 1 with one; position i in a row is the action for
     * visible row i.
     */
    private static MenuItem[][] menus;
    /**
     * Server entry index last applied by selectEntry(int).
     */
    private static int selectedEntry;
    /**
     * Loop flag of networkLoop; cleared only after a reply has been parsed into the server arrays.
     */
    public static boolean running;
    /**
     * Result of checking the first reply line; while false, each pass sends the greeting again.
     */
    public static boolean accepted;
    /**
     * Receives the trimmed items of the last reply line in networkLoop.
     */
    public static ServerClient3 queue;
    /**
     * Set once the greeting is sent; from then on showConnecting is skipped on each pass.
     */
    public static boolean retryPending;
    /**
     * itemWidth is the box column width and offsetY the block height used to centre it vertically.
     */
    private int itemWidth;
    private int offsetY;
    private int originX;
    private int originY;
    /**
     * Highlighted row, or -1 for none, which is the start state in pointer mode.
     */
    private int selectedIndex = -1;

    /**
     * Reads the stored index and applies it only if it lies in 0..names.length-1, otherwise entry
     * 0. With three names, a stored 3 or -1 both give 0.
     */
    public static void selectEntry()
    {
        if (isNonNegative(selectedEntry = NetSync.loadInt(StringDecoder.decryptBlowfish(StringDecoder.decodeXorString(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeXorString(StringDecoder.decryptBlowfish("", ""))))) && intAtMost(selectedEntry, GameMidlet.names.length - 1))
        {
            selectEntry(selectedEntry);
        } else
        {
            selectEntry(0);
        }
    }

    /**
     * An open connection is dropped before the switch. The index is stored, its values, sizes and
     * types are copied into GameMidlet, assets are reloaded and the panel points at
     * indexes[entry]. No range check is made here, so callers pass a valid index.
     */
    public static void selectEntry(int entry)
    {
        if (isTrue(NetworkClient8.getInstance().isConnected() ? 1 : 0))
        {
            NetworkClient8.getInstance().disconnect();
        }
        selectedEntry = entry;
        NetSync.saveInt(StringDecoder.decryptBlowfish(StringDecoder.decodeXorString(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeXorString(StringDecoder.decryptBlowfish("", ""))), entry);
        GameMidlet.text = GameMidlet.values[selectedEntry];
        GameMidlet.counter = GameMidlet.sizes[selectedEntry];
        GameMidlet.level = GameMidlet.types[selectedEntry];
        Assets.reload(0);
        GameCanvas.panel.selected = GameMidlet.indexes[selectedEntry];
    }

    @Override
    public final void show()
    {
        // View height and stage are set before super.show runs.
        World.viewHeight = GameCanvas.screenHeight;
        if (intEquals(GameCanvas.stageId, 2))
        {
            GameCanvas.loadStage(0);
        } else
        {
            GameCanvas.loadStage(Config2.stageIndex);
        }
        super.show();
        if (isNotNull(World.cached))
        {
            World.cached = null;
        }
        // Picks a stage 0..8 from the clock and turns 5 or 6 into 4. It runs after loadStage, so
        // it only affects the stage loaded by a later show.
        if (!intNotEquals(Config2.stageIndex = (byte)(int)(System.currentTimeMillis() % 9L), 5) || intEquals(Config2.stageIndex, 6))
        {
            Config2.stageIndex = (byte)4;
        }
        World.setAnimating(true);
        World.scrollX = 100;
        itemWidth = 170;
        offsetY = 175;
        // Default layout is 170 wide and 175 tall; a 128-wide screen or one at most 208 tall gets
        // 126 by 160.
        if (!intNotEquals(GameCanvas.screenWidth, 128) || intAtMost(GameCanvas.screenHeight, 208))
        {
            itemWidth = 126;
            offsetY = 160;
        }
        // Centres the block; on 240x320 this gives originX 120-85 = 35 and originY 160-87 = 73,
        // and screens at most 250 tall move it up 10 more.
        originX = GameCanvas.screenWidth / 2 - itemWidth / 2;
        originY = GameCanvas.screenHeight / 2 - offsetY / 2;
        if (intAtMost(GameCanvas.screenHeight, 250))
        {
            originY -= 10;
        }
        // The right soft key sends id 8885 to GameCanvas.instance, not to this screen.
        rightItem = new MenuItem(StringDecoder.decryptBlowfish(StringDecoder.decodeXorString(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeXorString(StringDecoder.decryptBlowfish("", ""))), GameCanvas.instance, 8885, null);
        leftItem = null;
        selectedIndex = -1;
        // With keys only, row 0 starts highlighted; with a pointer nothing is highlighted until a
        // tap.
        if (isFalse(GameCanvas.pointerEnabled ? 1 : 0))
        {
            selectedIndex = 0;
        }
        if (isTrue(GameCanvas.pointerEnabled ? 1 : 0) && intAtLeast(GameCanvas.screenWidth, 320))
        {
            rightItem.x = GameCanvas.screenWidth / 2 + 88;
        }
        // The buttons are static, so they are built on the first show and reused until cinitclone
        // or clears drops them. They get empty labels in pointer mode and selectLabel otherwise.
        // Ids: buttonA 1000, buttonB 1001, buttonD 1002, buttonC 1003.
        if (isNull(buttonA))
        {
            String s;
            if (isTrue(GameCanvas.pointerEnabled ? 1 : 0))
            {
                s = "";
            } else
            {
                s = Assets.selectLabel;
            }
            buttonA = new MenuItem(s, this, 1000, null);
            String s1;
            if (isTrue(GameCanvas.pointerEnabled ? 1 : 0))
            {
                s1 = "";
            } else
            {
                s1 = Assets.selectLabel;
            }
            buttonB = new MenuItem(s1, this, 1001, null);
            String s2;
            if (isTrue(GameCanvas.pointerEnabled ? 1 : 0))
            {
                s2 = "";
            } else
            {
                s2 = Assets.selectLabel;
            }
            buttonD = new MenuItem(s2, this, 1002, null);
            String s3;
            if (isTrue(GameCanvas.pointerEnabled ? 1 : 0))
            {
                s3 = "";
            } else
            {
                s3 = Assets.selectLabel;
            }
            buttonC = new MenuItem(s3, this, 1003, null);
            // first row without a stored account, second row with one
            menus = new MenuItem[][] {
                new MenuItem[] {
                    buttonA, buttonB, buttonD
                }, new MenuItem[] {
                    buttonC, buttonA, buttonB, buttonD
                }
            };
        }
        // && binds tighter than ||, so this reads (username non-null and non-empty) or
        // pendingUsername non-empty. Either case adds the leading account row, matching buttonC at
        // the head of menus[1].
        if (isNotNull(username) && !isTrue(username.equals("") ? 1 : 0) || !isTrue(pendingUsername.equals("") ? 1 : 0))
        {
            labels = (new String[] {
                Assets.accountLabel, Assets.playLabel, Assets.sceneLabel, Assets.serverLabel
            });
        } else
        {
            labels = (new String[] {
                Assets.playLabel, Assets.sceneLabel, Assets.serverLabel
            });
        }
        // Defaults to server 0, then takes the stored index when it is in 0..values.length-1.
        GameCanvas.panel.selected = 0;
        GameMidlet.text = GameMidlet.values[0];
        if (intGreaterThan(NetSync.loadInt(StringDecoder.decryptBlowfish(StringDecoder.decodeXorString(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeXorString(StringDecoder.decryptBlowfish("", ""))))
                                        , -1) && intLessThan(NetSync.loadInt(StringDecoder.decryptBlowfish(StringDecoder.decodeXorString(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeXorString(StringDecoder.decryptBlowfish("", ""))))
                                            , GameMidlet.values.length))
        {
            GameCanvas.panel.selected = NetSync.loadInt(StringDecoder.decryptBlowfish(StringDecoder.decodeXorString(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeXorString(StringDecoder.decryptBlowfish("", ""))));
            GameMidlet.text = GameMidlet.values[NetSync.loadInt(StringDecoder.decryptBlowfish(StringDecoder.decodeXorString(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeXorString(StringDecoder.decryptBlowfish("", ""))))];
        }
        // The random 12-digit string is saved only when nothing is stored under its key, so it is
        // made once per storage.
        if (isNull(NetSync.loadString(StringDecoder.decryptBlowfish(StringDecoder.decodeXorString(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeXorString(StringDecoder.decryptBlowfish("", ""))))))
        {
            NetSync.saveString(StringDecoder.decryptBlowfish(StringDecoder.decodeXorString(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeXorString(StringDecoder.decryptBlowfish("", ""))), randomDigits());
        }
    }

    @Override
    public final void render(ScaledCanvas graphics)
    {
        graphics.setColor(0);
        graphics.fillRect(0, 0, GameCanvas.screenWidth, GameCanvas.screenHeight);
        GameCanvas.renderBackground(graphics);
        // Logo is centred on the screen and on the line originY+10.
        graphics.drawImage(Messages.logo, GameCanvas.halfWidth - Messages.logo.getWidth() / 2, (originY + 10) - Messages.logo.getHeight() / 2, 0);
        // In key mode panel.selected is never left at -1.
        if (isFalse(GameCanvas.pointerEnabled ? 1 : 0) && intEquals(GameCanvas.panel.selected, -1))
        {
            GameCanvas.panel.selected = 0;
        }
        // Rows start 50 px below originY with a 35 px pitch, 28 px tall boxes and a 10 px inset.
        // Row 2's box therefore starts at originY+120.
        int i = originY + 50;
        for (int j = 0; intLessThan(j, labels.length); j++)
        {
            graphics.setColor(Painter.itemColor);
            graphics.fillRect(originX + 10, i + j * 35, itemWidth - 20, 28);
            Painter.drawFrame(originX + 10, i + j * 35, itemWidth - 20, 28, graphics);
            // The highlighted row is filled twice, base colour first and selected colour on top.
            if (intEquals(j, selectedIndex))
            {
                graphics.setColor(Painter.selectedColor);
                graphics.fillRect(originX + 10, i + j * 35, itemWidth - 20, 28);
                Painter.drawFrame(originX + 10, i + j * 35, itemWidth - 20, 28, graphics);
            }
            if (!intLessThan(j, labels.length))
            {
                continue;
            }
            String s;
            // With no account the server row is row 2 and gets the stored entry's name appended.
            // With an account, row 0 shows the account and the server row is row 3.
            if (isTrue(username.equals("") ? 1 : 0) && isTrue(pendingUsername.equals("") ? 1 : 0))
            {
                if (intEquals(j, 2))
                {
                    s = GameMidlet.names[NetSync.loadInt(StringDecoder.decryptBlowfish(StringDecoder.decodeXorString(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeXorString(StringDecoder.decryptBlowfish("", ""))))];
                    BitmapFont.backup.drawString(graphics, new StringBuilder().append(labels[j]).append(s).toString(), originX + itemWidth / 2, i + j * 35 + 8, 2);
                    continue;
                }
                BitmapFont.backup.drawString(graphics, labels[j], originX + itemWidth / 2, i + j * 35 + 8, 2);
                continue;
            }
            if (isFalse(j))
            {
                BitmapFont font = BitmapFont.backup;
                StringBuilder line = new StringBuilder().append(labels[j]);
                String s1;
                // Account row suffix: a pending username wins. A username with the tested prefix
                // gets no suffix. Any other username is shown after a decoded prefix.
                if (isFalse(pendingUsername.equals("") ? 1 : 0))
                {
                    s1 = (new StringBuilder()).append(StringDecoder.decryptBlowfish(StringDecoder.decodeXorString(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeXorString(StringDecoder.decryptBlowfish("", ""))))
                         .append(pendingUsername).toString();
                } else
                if (isTrue(username.startsWith(StringDecoder.decryptBlowfish(StringDecoder.decodeXorString(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeXorString(StringDecoder.decryptBlowfish("", "")))) ? 1 : 0))
                {
                    s1 = "";
                } else
                {
                    s1 = (new StringBuilder()).append(StringDecoder.decryptBlowfish(StringDecoder.decodeXorString(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeXorString(StringDecoder.decryptBlowfish("", ""))))
                         .append(username).toString();
                }
                font.drawString(graphics, line.append(s1).toString(), originX + itemWidth / 2, i + j * 35 + 8, 2);
            } else
            if (intEquals(j, 3))
            {
                s = GameMidlet.names[NetSync.loadInt(StringDecoder.decryptBlowfish(StringDecoder.decodeXorString(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeXorString(StringDecoder.decryptBlowfish("", ""))))];
                BitmapFont.backup.drawString(graphics, new StringBuilder().append(labels[j]).append(s).toString(), originX + itemWidth / 2, i + j * 35 + 8, 2);
            } else
            {
                BitmapFont.backup.drawString(graphics, labels[j], originX + itemWidth / 2, i + j * 35 + 8, 2);
            }
        }

        // Soft keys are drawn only while no overlay is shown.
        if (isNull(GameCanvas.overlay))
        {
            Painter.drawSoftKeys(graphics, leftItem, midItem, rightItem);
        }
        super.render(graphics);
    }

    @Override
    public final void onTick()
    {
        // Mirrors the highlighted row into midItem so the centre key fires that row's action. An
        // out-of-range index leaves midItem unchanged.
        if (isTrue(username.equals("") ? 1 : 0) && isTrue(pendingUsername.equals("") ? 1 : 0))
        {
            if (intGreaterThan(selectedIndex, -1) && intLessThan(selectedIndex, menus[0].length))
            {
                midItem = menus[0][selectedIndex];
            }
        } else
        if (intGreaterThan(selectedIndex, -1) && intLessThan(selectedIndex, menus[1].length))
        {
            midItem = menus[1][selectedIndex];
        }
        // scrollX gains 1 per tick and goes back to 100 once past screenWidth*3+100, which is 820
        // on a 240-wide screen.
        if (intGreaterThan(World.scrollX += 1, GameCanvas.screenWidth * 3 + 100))
        {
            World.scrollX = 100;
        }
        super.onTick();
    }

    @Override
    public final void handleInput()
    {
        // keyStates 2 or 4 move the highlight back, wrapping to the last row. Only when neither is
        // set do 8 or 6 move it forward, wrapping to 0.
        if (isFalse(GameCanvas.keyStates[2] ? 1 : 0) && isFalse(GameCanvas.keyStates[4] ? 1 : 0))
        {
            if (!isFalse(GameCanvas.keyStates[8] ? 1 : 0) || isTrue(GameCanvas.keyStates[6] ? 1 : 0))
            {
                selectedIndex += 1;
                if (intGreaterThan(selectedIndex, labels.length - 1))
                {
                    selectedIndex = 0;
                }
            }
        } else
        {
            if (isNegative(selectedIndex -= 1))
            {
                selectedIndex = labels.length - 1;
            }
        }
        // On a tap inside the list area, a moved pointer picks row (viewY-(originY+45))/35, so
        // viewY = originY+120 gives 75/35 = 2. The highlighted row's item is then performed from
        // the menus row for the account state.
        if (isTrue(GameCanvas.viewLocked ? 1 : 0) && isTrue(GameCanvas.isInRect(originX + 10, originY + 45, itemWidth - 10, 170) ? 1 : 0))
        {
            if (isTrue(GameCanvas.viewMoved ? 1 : 0))
            {
                selectedIndex = (GameCanvas.viewY - (originY + 45)) / 35;
            }
            if (isTrue(username.equals("") ? 1 : 0) && isTrue(pendingUsername.equals("") ? 1 : 0))
            {
                if (intGreaterThan(selectedIndex, -1) && intLessThan(selectedIndex, menus[0].length))
                {
                    menus[0][selectedIndex].perform();
                }
            } else
            if (intGreaterThan(selectedIndex, -1) && intLessThan(selectedIndex, menus[1].length))
            {
                menus[1][selectedIndex].perform();
            }
        }
        // Input is cleared after super handles it, so each key state is consumed once per frame.
        super.handleInput();
        GameCanvas.clearInput();
    }

    private void closeDialog()
    {
        // Loading mode 5 is set only while the client's accepted flag is false; menus are hidden
        // in both cases.
        if (isFalse(NetworkClient8.getInstance().accepted ? 1 : 0))
        {
            GameCanvas.setLoadingMode(5);
        }
        GameCanvas.hideMenus();
    }

    public static boolean isLinked()
    {
        // True when username is non-null and either starts with the decoded prefix or is empty. A
        // null username gives false.
        return (isNotNull(username) && (!isFalse(username.startsWith(StringDecoder.decryptBlowfish(StringDecoder.decodeXorString(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeXorString(StringDecoder.decryptBlowfish("", "")))) ? 1 : 0) || isTrue(username.equals("") ? 1 : 0))) ? isTrue(1) : isTrue(0);
    }

    public static String randomDigits()
    {
        // Builds 12 characters, each from ConstantTable.randomRange(0, 9).
        String s = "";
        for (int i = 0; intLessThan(i, 12); i++)
        {
            String s1 = Integer.toString(ConstantTable.randomRange(0, 9));
            s = (new StringBuilder()).append(s).append(s1).toString();
        }

        return s;
    }

    @Override
    public final void handle(int i, Object obj)
    {
        // ids from 20000 on pick an entry of the server list
        if (intAtLeast(i, 20000))
        {
            if (isTrue(NetworkClient8.getInstance().isConnected() ? 1 : 0))
            {
                NetworkClient8.getInstance().disconnect();
            }
            int j = i - 20000;
            GameCanvas.panel.showing = false;
            GameMidlet.text = GameMidlet.values[j];
            GameMidlet.counter = GameMidlet.sizes[j];
            GameMidlet.level = GameMidlet.types[j];
            NetSync.saveInt(StringDecoder.decryptBlowfish(StringDecoder.decodeXorString(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeXorString(StringDecoder.decryptBlowfish("", ""))), j);
            GameCanvas.panel.selected = j;
            return;
        }
        switch (i)
        {
        default:
            break;

        case 1000:
            // A linked account with a non-empty username first gets a warning whose confirm sends
            // 10001 and whose cancel sends 8882 to GameCanvas. Otherwise decoded credentials are
            // sent at once.
            if (isTrue(isLinked() ? 1 : 0) && isFalse(username.equals("") ? 1 : 0))
            {
                GameCanvas.showDialogPair(Assets.warningText, new MenuItem(Assets.accountLabel, this, 10001
                                    , null), new MenuItem(Assets.cancelLabel, GameCanvas.instance, 8882, null));
                return;
            }
            closeDialog();
            PacketSender.getInstance().sendCredentials(StringDecoder.decryptBlowfish(StringDecoder.decodeXorString(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeXorString(StringDecoder.decryptBlowfish("", ""))), StringDecoder.decryptBlowfish(StringDecoder.decodeXorString(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeXorString(StringDecoder.decryptBlowfish("", ""))), StringDecoder.decryptBlowfish(StringDecoder.decodeXorString(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeXorString(StringDecoder.decryptBlowfish("", ""))));
            return;

        // Lists every name with ids from 20000, so choosing one comes back through the id branch
        // above.
        case 1002:
            Config owner = this;
            ServerClient3 list = new ServerClient3();
            for (int k = 0; intLessThan(k, GameMidlet.names.length); k++)
            {
                list.addElement(new MenuItem(GameMidlet.names[k], owner, k + 20000, null));
            }

            GameCanvas.panel.showList(list);
            // In key mode, a stored index other than -1 preselects indexes[stored].
            if (intNotEquals(NetSync.loadInt(StringDecoder.decryptBlowfish(StringDecoder.decodeXorString(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeXorString(StringDecoder.decryptBlowfish("", ""))))
                                            , -1) && isFalse(GameCanvas.pointerEnabled ? 1 : 0))
            {
                GameCanvas.panel.selected = GameMidlet.indexes[NetSync.loadInt(StringDecoder.decryptBlowfish(StringDecoder.decodeXorString(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeXorString(StringDecoder.decryptBlowfish("", ""))))];
            }
            return;

        case 1003:
            closeDialog();
            // Pending credentials are committed and stored, then cleared, so later checks treat
            // the account as stored. The stored pair is sent either way.
            if (isFalse(pendingUsername.equals("") ? 1 : 0))
            {
                username = pendingUsername;
                password = pendingPassword;
                pendingUsername = "";
                pendingPassword = "";
                NetSync.saveString(StringDecoder.decryptBlowfish(StringDecoder.decodeXorString(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeXorString(StringDecoder.decryptBlowfish("", ""))), username);
                NetSync.saveString(StringDecoder.decryptBlowfish(StringDecoder.decodeXorString(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeXorString(StringDecoder.decryptBlowfish("", ""))), password);
            }
            PacketSender.getInstance().sendCredentials(username, password, StringDecoder.decryptBlowfish(StringDecoder.decodeXorString(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeXorString(StringDecoder.decryptBlowfish("", ""))));
            return;

        case 1001:
            // The warning appears only for a linked, non-empty username with nothing pending. Its
            // confirm, 10004, clears the overlay and opens the scene.
            if (isTrue(isLinked() ? 1 : 0) && isFalse(username.equals("") ? 1 : 0) && isTrue(pendingUsername.equals("") ? 1 : 0))
            {
                GameCanvas.showDialogPair(Assets.warningText, new MenuItem(Assets.continueLabel, this, 10004
                                    , null), new MenuItem(Assets.cancelLabel, GameCanvas.instance, 8882, null));
            } else
            {
                GameCanvas.scene.show();
            }
            return;

        case 10001:
            // Decoded credentials are sent before any pending ones are committed. With nothing
            // pending, control reaches break.
            closeDialog();
            PacketSender.getInstance().sendCredentials(StringDecoder.decryptBlowfish(StringDecoder.decodeXorString(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeXorString(StringDecoder.decryptBlowfish("", ""))), StringDecoder.decryptBlowfish(StringDecoder.decodeXorString(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeXorString(StringDecoder.decryptBlowfish("", ""))), StringDecoder.decryptBlowfish(StringDecoder.decodeXorString(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeXorString(StringDecoder.decryptBlowfish("", ""))));
            if (isFalse(pendingUsername.equals("") ? 1 : 0))
            {
                username = pendingUsername;
                password = pendingPassword;
                pendingUsername = "";
                pendingPassword = "";
                NetSync.saveString(StringDecoder.decryptBlowfish(StringDecoder.decodeXorString(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeXorString(StringDecoder.decryptBlowfish("", ""))), username);
                NetSync.saveString(StringDecoder.decryptBlowfish(StringDecoder.decodeXorString(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeXorString(StringDecoder.decryptBlowfish("", ""))), password);
                return;
            }
            break;

        case 10004:
            GameCanvas.overlay = null;
            GameCanvas.scene.show();
            return;
        }
    }

    // Polls the server until it accepts and delivers the server list.
    public static void networkLoop()
    {
        // Each pass sleeps 3120 ms and opens a socket to the decoded host on port 8080, which
        // try-with-resources closes at the end of the pass. The reply is read strictly in order:
        // status, a line, a count n, n lines, a line, the entry line, the queue line.
        while (isTrue(running ? 1 : 0))
        {
            try
            {
                if (isFalse(retryPending ? 1 : 0))
                {
                    GameCanvas.showConnecting();
                }
                Thread.sleep(3120L);
                String s = StringDecoder.decryptBlowfish(StringDecoder.decodeXorString(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeXorString(StringDecoder.decryptBlowfish("", "")));
                int i = 8080;
                try (Socket socket = SocketOpener.open(s, i))
                {
                    OutputStream outputstream = socket.getOutputStream();
                    PrintWriter printwriter = new PrintWriter(new OutputStreamWriter(outputstream, StringDecoder.decryptBlowfish(StringDecoder.decodeXorString(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeXorString(StringDecoder.decryptBlowfish("", "")))), true);
                    InputStream inputstream = socket.getInputStream();
                    BufferedReader bufferedreader = new BufferedReader(new InputStreamReader(inputstream, StringDecoder.decryptBlowfish(StringDecoder.decodeXorString(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeXorString(StringDecoder.decryptBlowfish("", "")))));
                    if (isFalse(accepted ? 1 : 0))
                    {
                        printwriter.println(Messages.serverHost);
                        retryPending = true;
                    }
                    // A closed stream makes readLine return null, and trim then throws into the
                    // inner catch below.
                    accepted = bufferedreader.readLine().trim().equals(StringDecoder.decryptBlowfish(StringDecoder.decodeXorString(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeXorString(StringDecoder.decryptBlowfish("", ""))));
                    if (isTrue(accepted ? 1 : 0))
                    {
                        String s1 = bufferedreader.readLine();
                        // A count that is not a number throws into the inner catch.
                        int j = Integer.parseInt(bufferedreader.readLine());
                        StringBuffer stringbuffer = new StringBuffer();
                        for (int k = 0; intLessThan(k, j); k++)
                        {
                            String line = bufferedreader.readLine();
                            // Fewer than n lines end the read with an EOFException.
                            if (isNull(line))
                            {
                                throw new EOFException();
                            }
                            stringbuffer.append(line).append(StringDecoder.decryptBlowfish(StringDecoder.decodeXorString(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeXorString(StringDecoder.decryptBlowfish("", ""))));
                        }

                        // The three message parts are appended to ConnectScreen.messages in the
                        // order they were read.
                        String s2 = bufferedreader.readLine();
                        ConnectScreen.messages.addElement(s1);
                        ConnectScreen.messages.addElement(stringbuffer.toString());
                        ConnectScreen.messages.addElement(s2);
                        String s3 = bufferedreader.readLine();
                        String s4 = bufferedreader.readLine();
                        String as[] = AutoWalker.splitByDelimiter(s4, StringDecoder.decryptBlowfish(StringDecoder.decodeXorString(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeXorString(StringDecoder.decryptBlowfish("", ""))));
                        for (int l = 0; intLessThan(l, as.length); l++)
                        {
                            queue.addElement(as[l].trim());
                        }

                        GameCanvas.overlay = null;
                        try
                        {
                            // Each entry is split into at least four fields: name, value, a short
                            // size and a byte type, and its position becomes its index. A field
                            // that fails to parse lands in the catch below and shows a message.
                            String as1[] = AutoWalker.splitByDelimiter(s3, StringDecoder.decryptBlowfish(StringDecoder.decodeXorString(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeXorString(StringDecoder.decryptBlowfish("", ""))));
                            GameMidlet.names = new String[as1.length];
                            GameMidlet.values = new String[as1.length];
                            GameMidlet.sizes = new short[as1.length];
                            GameMidlet.types = new byte[as1.length];
                            GameMidlet.indexes = new int[as1.length];
                            for (int i1 = 0; intLessThan(i1, as1.length); i1++)
                            {
                                String as2[] = AutoWalker.splitByDelimiter(as1[i1].trim(), StringDecoder.decryptBlowfish(StringDecoder.decodeXorString(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeXorString(StringDecoder.decryptBlowfish("", ""))));
                                GameMidlet.names[i1] = as2[0];
                                GameMidlet.values[i1] = as2[1];
                                GameMidlet.sizes[i1] = Short.parseShort(as2[2]);
                                GameMidlet.types[i1] = Byte.parseByte(as2[3]);
                                GameMidlet.indexes[i1] = i1;
                            }

                            // After the records are saved the main screen is shown, and clearing
                            // running ends the loop after this pass.
                            GameMidlet.saveRecords();
                            NetSync.onModeChanged();
                            GameCanvas.initObjects();
                            GameCanvas.mainScreen.show();
                            running = false;
                        }
                        catch (Exception parseError)
                        {
                            GameCanvas.showMessage(StringDecoder.decryptBlowfish(StringDecoder.decodeXorString(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeXorString(StringDecoder.decryptBlowfish("", ""))));
                        }
                    } else
                    {
                        // If the status line does not match, the next line is shown; accepted
                        // stays false, so the greeting is resent next pass.
                        GameCanvas.showMessage(bufferedreader.readLine());
                    }
                }
                catch (Exception exception)
                {
                    // Socket and read failures are logged and shown, and the loop goes on.
                    exception.printStackTrace();
                    GameCanvas.showMessage(StringDecoder.decryptBlowfish(StringDecoder.decodeXorString(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeXorString(StringDecoder.decryptBlowfish("", ""))));
                }
            }
            catch (Exception interrupted)
            {
                // try again on the next pass
            }
        }
    }

    public static void cinitclone()
    {
        // Dropping the cached buttons and menus makes the next show rebuild them. Null stored
        // credentials become "" so the equals calls in show, render and onTick do not throw.
        pendingUsername = "";
        pendingPassword = "";
        buttonA = null;
        buttonB = null;
        buttonC = null;
        buttonD = null;
        spareItem = null;
        menus = null;
        username = NetSync.loadString(StringDecoder.decryptBlowfish(StringDecoder.decodeXorString(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeXorString(StringDecoder.decryptBlowfish("", ""))));
        password = NetSync.loadString(StringDecoder.decryptBlowfish(StringDecoder.decodeXorString(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeXorString(StringDecoder.decryptBlowfish("", ""))));
        if (isNull(username))
        {
            username = "";
        }
        if (isNull(password))
        {
            password = "";
        }
        queue = new ServerClient3();
    }

    /**
     * Any failure while connecting, such as an unknown host or a refused connection, gives null,
     * so callers check the result.
     */
    public static Socket openSocket(String host, int port)
    {
        try
        {
            return new Socket(host, port);
        }
        catch (Exception e)
        {
            return null;
        }
    }

    /**
     * Plain wrappers around Java's comparison operators; each returns the operator's result
     * unchanged.
     */
    private static boolean intEquals(int a, int b)
    {
        return a == b;
    }

    private static boolean intAtLeast(int a, int b)
    {
        return a >= b;
    }

    private static boolean intLessThan(int a, int b)
    {
        return a < b;
    }

    private static boolean intAtMost(int a, int b)
    {
        return a <= b;
    }

    private static boolean intGreaterThan(int a, int b)
    {
        return a > b;
    }

    private static boolean isNotNull(Object o)
    {
        return o != null;
    }

    private static boolean isNull(Object o)
    {
        return o == null;
    }

    /**
     * isTrue and isFalse take an int, so boolean callers convert with ?1:0.
     */
    private static boolean isTrue(int value)
    {
        return value != 0;
    }

    private static boolean isFalse(int value)
    {
        return value == 0;
    }

    private static boolean isNonNegative(int value)
    {
        return value >= 0;
    }

    private static boolean isNegative(int value)
    {
        return value < 0;
    }

    private static boolean intNotEquals(int a, int b)
    {
        return a != b;
    }

    public static void clears()
    {
        // Nulls every static field. show and render then call equals on username and
        // pendingUsername, so cinitclone has to run again before the screen is used.
        labels = null;
        username = null;
        password = null;
        pendingUsername = null;
        pendingPassword = null;
        buttonA = null;
        buttonB = null;
        buttonC = null;
        buttonD = null;
        spareItem = null;
        menus = null;
        selectedEntry = 0;
        running = false;
        accepted = false;
        queue = null;
        retryPending = false;
    }

    static
    {
        // Registers class id 137 with Static, then cinitclone prepares the fields before any other
        // use of the class.
        Static.regClass(137);
        cinitclone();
    }
}
