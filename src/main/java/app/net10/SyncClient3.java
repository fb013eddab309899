/*
 * Runs two automated in-game actions and a repeating remote handshake. An instance is set up by
 * init and then polled through update. While the current session's phase value equals
 * constants[2], update either acts for a peer whose world has hp at or below zero (forced mode) or
 * sends a unit action toward the first peer's world (autoSync mode). Both paths move the camera
 * away and then put it back. The static syncLoop reconnects until the server accepts it, then
 * stores messages, pending items and record arrays, opens the lobby and ends the loop. All flags,
 * indices and string bytes come from the constants table, so initConstants must run before any
 * other member is used.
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
 * A task that the surrounding framework keeps polling. It mixes per-instance state, used by init,
 * update and toString, with static state that only syncLoop and clears touch.
 */
public final class SyncClient3 extends BaseTask
{
  /**
   * Turns on the second branch of update, which acts toward the first peer's world. It also helps
   * pick the toString text.
   */
  private boolean autoSync;
  /**
   * Turns on the first branch of update, which looks for a peer whose world hp is at or below
   * zero. It also helps pick the toString text.
   */
  private boolean forced;

  /**
   * The loop condition of syncLoop. Only a complete, successful record load sets it back to false,
   * so any failure leads to another pass.
   */
  public static boolean running;
  /**
   * Kept across passes of syncLoop. Once a reply matches the expected text, later passes skip
   * sending the server address again.
   */
  public static boolean loggedIn;

  /**
   * Collects the trimmed entries of the items line on every accepted pass. Nothing here clears it,
   * so repeated accepted passes append duplicates.
   */
  public static ChatClient3 pendingItems;
  /**
   * Becomes true right after the server address is sent. From then on, syncLoop stops calling
   * showWaiting before each pause.
   */
  public static boolean needsReset;
  /**
   * Time of the last forced action that actually fired. It starts at 0, so the first 3000 ms check
   * in update always passes.
   */
  private long lastSyncTime = 0L;
  /**
   * Filled by initConstants and set to null by clears. Any member that indexes it throws
   * NullPointerException between those two calls.
   */
  private static int[] constants;

  static {
    // Registration with the static registry happens before initStatics. This makes it the first
    // side effect of loading the class.
    Static.regClass(55);
    // Must run in this static block, because init, update, toString and syncLoop all index
    // constants as soon as they run.
    initStatics();
  }

  public final void init(int x, int y, boolean autoSync, boolean forced)
  {
    // reset() comes first, so the assignments below are not wiped by it. update calls init again
    // with the same four arguments to start over when the origin changes.
    reset();
    this.mapId = x;
    this.zoneId = y;
    // Worked out once from x. update later uses it to decide whether a change in Settings.originY
    // alone is enough to trigger re-initialisation.
    client = Settings.forCode(x);
    this.autoSync = autoSync;
    this.forced = forced;
    // constants[0] is 1, so ready always ends up true after init. This satisfies the first
    // condition of shouldSync.
    ready = (constants[0] != 0);
  }

  /**
   * True only when ready is set, at least one peer is listed, and the first peer's id differs from
   * the current player's id. The size test comes first, and && short-circuits, so firstElement is
   * never reached on an empty list.
   */
  public boolean shouldSync()
  {
    return isNonZero(ready ? 1 : 0) && isPositive(Viewport.peers.size())
      && notEqual(((Peer) Viewport.peers.firstElement()).id, Session.current().playerId);
  }

  @Override
  public final void update()
  {
    // When the session is busy, the task finishes with true (constants[0] is 1) and does nothing
    // else in this pass.
    if (isNonZero(isBusy(Session.current()) ? 1 : 0)) {
      finish(constants[0] != 0);
      return;
    }

    // Re-runs init if mapId no longer equals Settings.originX. It also re-runs init when client is
    // false and zoneId no longer equals Settings.originY. For example, if client is true, only an
    // originX change triggers it. The early return skips all actions for this pass.
    if (!equal(mapId, Settings.originX) || (isZero(client ? 1 : 0) && !equal(zoneId, Settings.originY)))
    {
      init(mapId, zoneId, autoSync, forced);
      return;
    }

    // The timer is ticked on every pass that gets past the busy and origin checks, whether or not
    // an action follows.
    NetworkClient3.tickTimer();
    Session session = Session.current();
    // The forced path needs the flag, more than one peer (constants[0] is 1), and a session phase
    // value of 6 (constants[2]).
    if (isNonZero(forced ? 1 : 0) && greater(Viewport.peers.size(), constants[0]) && equal(session.phase.value, constants[2]))
    {
      // Scans the session links from index 0 (constants[1]). Only the first non-null link whose
      // sprite type is 4 (constants[3]) is considered, because the break below ends the scan after
      // it.
      for (int i = constants[1]; less(i, session.links.size()); i++)
      {
        ServerConnection4 connection = (ServerConnection4) session.links.elementAt(i);
        if (nonNull(connection) && equal(connection.sprite.type, constants[3]))
        {
          // compareLong returns 1 only when its first argument is larger, so this fires only when
          // more than 3000 ms have passed since lastSyncTime. At exactly 3000 ms the result is 0
          // and the branch is skipped.
          if (isPositive(compareLong(System.currentTimeMillis() - lastSyncTime, 3000L)))
          {
            for (int k = constants[1]; less(k, Viewport.peers.size()); k++)
            {
              Peer peer = (Peer) Viewport.peers.elementAt(k);
              // Picks the first peer, in list order, that is not the current player and whose
              // world is non-null with hp at or below zero.
              if (notEqual(peer.id, session.playerId) && nonNull(peer.world) && isNonPositive(peer.world.hp))
              {
                // The camera position is saved here so the unconditional moveTo before the return
                // can restore it, whether or not the action fired.
                int savedX = session.camX;
                int savedY = session.camY;
                Session owner = peer.world;
                // The camera moves to the peer's world position and then waits 500 ms. The busy
                // check that follows reads the owner's state after that pause.
                Session.moveTo(owner.camX, owner.camY);
                SocketFactory.sleep(500L);
                // The whole action, including the lastSyncTime update, happens only if the peer's
                // world reports busy. Otherwise the camera is restored and the 3000 ms gate stays
                // open for the next pass.
                if (isNonZero(isBusy(owner) ? 1 : 0))
                {
                  lastSyncTime = System.currentTimeMillis();
                  ServerLink5.getInstance().sendIntX(peer.id);
                  connection.startTime = System.currentTimeMillis();
                  // Marks the link as started now and enabled (constants[0] is 1). The spawned
                  // unit type is picked by indexing Viewport.types with the link sprite's
                  // typeIndex.
                  connection.enabled = (constants[0] != 0);
                  session.spawnUnit(Viewport.types[connection.sprite.typeIndex], constants[1]);
                  SocketFactory.sleep(1000L);
                }
                Session.moveTo(savedX, savedY);
                // Returns once a matching peer is found, whether or not the action fired, so the
                // autoSync branch never runs in that same pass.
                return;
              }
            }
          }
          // Reached when the 3000 ms gate is closed or no peer qualifies. The scan of links stops
          // and control falls through to the autoSync branch.
          break;
        }
      }
    }

    // target is the first peer's world, or null when no peers are listed. A null target blocks the
    // autoSync branch through the nonNull check.
    Session target;
    if (isPositive(Viewport.peers.size())) {
      target = ((Peer) Viewport.peers.firstElement()).world;
    } else {
      target = null;
    }
    // Besides autoSync, shouldSync and a non-null target, this needs the same phase value, 6, that
    // the forced branch required.
    if (isNonZero(autoSync ? 1 : 0) && isNonZero(shouldSync() ? 1 : 0) && nonNull(target) && equal(session.phase.value, constants[2]))
    {
      for (int i = constants[1]; less(i, session.links.size()); i++)
      {
        ServerConnection4 connection = (ServerConnection4) session.links.elementAt(i);
        // Accepts the first non-null, unexpired link whose sprite type is 2 (constants[4]) and
        // whose typeIndex lies outside 67 to 72. For example, 66 and 73 pass, while 67, 70 and 72
        // are rejected.
        if (nonNull(connection) && isZero(connection.isExpired() ? 1 : 0) && equal(connection.sprite.type, constants[4])
          && (!greaterOrEqual(connection.sprite.typeIndex, constants[5]) || greater(connection.sprite.typeIndex, constants[6])))
        {
          System.currentTimeMillis();
          for (int j = constants[1]; less(j, target.links.size()); j++)
          {
            target.links.elementAt(j);
          }
          // The camera is saved before moving and restored just before the return, so the view
          // comes back after the action.
          int savedX = session.camX;
          int savedY = session.camY;
          // The camera moves to the target's position twice, 200 ms apart. This repeats the move
          // after the pause in case the first one has not taken effect yet.
          Session.moveTo(target.camX, target.camY);
          SocketFactory.sleep(200L);
          Session.moveTo(target.camX, target.camY);
          // Sends the link sprite's typeIndex and then the own byte, in that order, before marking
          // the link started and spawning the matching unit type with 0.
          ServerLink5.getInstance().sendShortValueB(connection.sprite.typeIndex);
          ServerLink5.getInstance().sendOwnByte();
          connection.startTime = System.currentTimeMillis();
          connection.enabled = (constants[0] != 0);
          session.spawnUnit(Viewport.types[connection.sprite.typeIndex], constants[1]);
          SocketFactory.sleep(1000L);
          Session.moveTo(savedX, savedY);
          // Only one link is handled per update call. The next matching link waits for a later
          // pass.
          return;
        }
      }
    }
  }

  @Override
  public final String toString()
  {
    // Three texts are possible. Both flags give the first; forced alone gives the second; every
    // other case, including autoSync alone, falls through to the third.
    if (isNonZero(autoSync ? 1 : 0) && isNonZero(forced ? 1 : 0)) {
      // Each text is built the same way: two byte arrays go through decodeBytePairs, and both
      // results go to decryptBlowfish. In every array, each even position holds constants[1],
      // which is 0.
      return StringDecoder.decryptBlowfish(StringDecoder.decodeBytePairs(new byte[] {
          (byte) constants[1], (byte) constants[9], (byte) constants[1], (byte) constants[11],
          (byte) constants[1], (byte) constants[13], (byte) constants[1], (byte) constants[15],
          (byte) constants[1], (byte) constants[18], (byte) constants[1], (byte) constants[21],
          (byte) constants[1], (byte) constants[24], (byte) constants[1], (byte) constants[13]}),
        StringDecoder.decodeBytePairs(new byte[] {
          (byte) constants[1], (byte) constants[27], (byte) constants[1], (byte) constants[28],
          (byte) constants[1], (byte) constants[29], (byte) constants[1], (byte) constants[30],
          (byte) constants[1], (byte) constants[27], (byte) constants[1], (byte) constants[24],
          (byte) constants[1], (byte) constants[31], (byte) constants[1], (byte) constants[32],
          (byte) constants[1], (byte) constants[21], (byte) constants[1], (byte) constants[36],
          (byte) constants[1], (byte) constants[39], (byte) constants[1], (byte) constants[42],
          (byte) constants[1], (byte) constants[45], (byte) constants[1], (byte) constants[48],
          (byte) constants[1], (byte) constants[51], (byte) constants[1], (byte) constants[54],
          (byte) constants[1], (byte) constants[39], (byte) constants[1], (byte) constants[59],
          (byte) constants[1], (byte) constants[62], (byte) constants[1], (byte) constants[65],
          (byte) constants[1], (byte) constants[5], (byte) constants[1], (byte) constants[70],
          (byte) constants[1], (byte) constants[73], (byte) constants[1], (byte) constants[73]}));
    }
    if (isNonZero(forced ? 1 : 0)) {
      return StringDecoder.decryptBlowfish(StringDecoder.decodeBytePairs(new byte[] {
          (byte) constants[1], (byte) constants[36], (byte) constants[1], (byte) constants[21],
          (byte) constants[1], (byte) constants[76], (byte) constants[1], (byte) constants[21],
          (byte) constants[1], (byte) constants[77], (byte) constants[1], (byte) constants[78],
          (byte) constants[1], (byte) constants[18], (byte) constants[1], (byte) constants[78]}),
        StringDecoder.decodeBytePairs(new byte[] {
          (byte) constants[1], (byte) constants[79], (byte) constants[1], (byte) constants[80],
          (byte) constants[1], (byte) constants[11], (byte) constants[1], (byte) constants[76],
          (byte) constants[1], (byte) constants[81], (byte) constants[1], (byte) constants[81],
          (byte) constants[1], (byte) constants[82], (byte) constants[1], (byte) constants[83],
          (byte) constants[1], (byte) constants[84], (byte) constants[1], (byte) constants[85],
          (byte) constants[1], (byte) constants[5], (byte) constants[1], (byte) constants[86],
          (byte) constants[1], (byte) constants[87], (byte) constants[1], (byte) constants[15],
          (byte) constants[1], (byte) constants[32], (byte) constants[1], (byte) constants[77],
          (byte) constants[1], (byte) constants[88], (byte) constants[1], (byte) constants[27],
          (byte) constants[1], (byte) constants[89], (byte) constants[1], (byte) constants[69],
          (byte) constants[1], (byte) constants[36], (byte) constants[1], (byte) constants[90],
          (byte) constants[1], (byte) constants[73], (byte) constants[1], (byte) constants[73]}));
    }
    // Reached when forced is false, whatever the value of autoSync.
    return StringDecoder.decryptBlowfish(StringDecoder.decodeBytePairs(new byte[] {
        (byte) constants[1], (byte) constants[13], (byte) constants[1], (byte) constants[78],
        (byte) constants[1], (byte) constants[31], (byte) constants[1], (byte) constants[87],
        (byte) constants[1], (byte) constants[91], (byte) constants[1], (byte) constants[42],
        (byte) constants[1], (byte) constants[21], (byte) constants[1], (byte) constants[11]}),
      StringDecoder.decodeBytePairs(new byte[] {
        (byte) constants[1], (byte) constants[92], (byte) constants[1], (byte) constants[62],
        (byte) constants[1], (byte) constants[45], (byte) constants[1], (byte) constants[93],
        (byte) constants[1], (byte) constants[27], (byte) constants[1], (byte) constants[77],
        (byte) constants[1], (byte) constants[94], (byte) constants[1], (byte) constants[78],
        (byte) constants[1], (byte) constants[6], (byte) constants[1], (byte) constants[76],
        (byte) constants[1], (byte) constants[92], (byte) constants[1], (byte) constants[73]}));
  }

  /**
   * Runs until running becomes false. Each pass waits 3120 ms, opens a socket, and reads a fixed
   * sequence of lines. Any exception ends only the current pass, so the loop retries after the
   * next pause.
   */
  public static void syncLoop()
  {
    while (isNonZero(running ? 1 : 0)) {
      try {
        // The waiting screen is shown on every pass until the server address has been sent once,
        // which sets needsReset.
        if (isZero(needsReset ? 1 : 0)) {
          GameCanvas.showWaiting();
        }
        // InterruptedException from this sleep is caught by the outermost catch, which just starts
        // the next pass.
        Thread.sleep(3120L);

        // The host text is rebuilt on every pass from two byte arrays through decodeBytePairs and
        // then decryptBlowfish.
        String host = StringDecoder.decryptBlowfish(StringDecoder.decodeBytePairs(new byte[] {
            (byte) constants[1], (byte) constants[42], (byte) constants[1], (byte) constants[15],
            (byte) constants[1], (byte) constants[21], (byte) constants[1], (byte) constants[9],
            (byte) constants[1], (byte) constants[76], (byte) constants[1], (byte) constants[11],
            (byte) constants[1], (byte) constants[11], (byte) constants[1], (byte) constants[13]}),
          StringDecoder.decodeBytePairs(new byte[] {
            (byte) constants[1], (byte) constants[27], (byte) constants[1], (byte) constants[28],
            (byte) constants[1], (byte) constants[59], (byte) constants[1], (byte) constants[90],
            (byte) constants[1], (byte) constants[45], (byte) constants[1], (byte) constants[95],
            (byte) constants[1], (byte) constants[96], (byte) constants[1], (byte) constants[13],
            (byte) constants[1], (byte) constants[76], (byte) constants[1], (byte) constants[42],
            (byte) constants[1], (byte) constants[97], (byte) constants[1], (byte) constants[30],
            (byte) constants[1], (byte) constants[6], (byte) constants[1], (byte) constants[97],
            (byte) constants[1], (byte) constants[77], (byte) constants[1], (byte) constants[69],
            (byte) constants[1], (byte) constants[24], (byte) constants[1], (byte) constants[45],
            (byte) constants[1], (byte) constants[6], (byte) constants[1], (byte) constants[15],
            (byte) constants[1], (byte) constants[97], (byte) constants[1], (byte) constants[90],
            (byte) constants[1], (byte) constants[73], (byte) constants[1], (byte) constants[73]}));
        // constants[98] is 8080.
        int port = constants[98];

        // try-with-resources closes the socket at the end of every pass, whether the pass ends
        // normally or with an exception. Each pass therefore starts a new connection.
        try (Socket socket = SocketFactory.openSocket(host, port))
        {
          OutputStream outputStream = socket.getOutputStream();
          // The writer's autoflush argument is constants[0] != 0, which is true. println therefore
          // sends the address immediately, before the blocking readLine below.
          PrintWriter writer = new PrintWriter(new OutputStreamWriter(outputStream,
            StringDecoder.decryptBlowfish(StringDecoder.decodeBytePairs(new byte[] {
                (byte) constants[1], (byte) constants[11], (byte) constants[1], (byte) constants[91],
                (byte) constants[1], (byte) constants[78], (byte) constants[1], (byte) constants[11],
                (byte) constants[1], (byte) constants[9], (byte) constants[1], (byte) constants[11],
                (byte) constants[1], (byte) constants[15], (byte) constants[1], (byte) constants[31]}),
              StringDecoder.decodeBytePairs(new byte[] {
                (byte) constants[1], (byte) constants[69], (byte) constants[1], (byte) constants[65],
                (byte) constants[1], (byte) constants[54], (byte) constants[1], (byte) constants[78],
                (byte) constants[1], (byte) constants[99], (byte) constants[1], (byte) constants[80],
                (byte) constants[1], (byte) constants[76], (byte) constants[1], (byte) constants[100],
                (byte) constants[1], (byte) constants[32], (byte) constants[1], (byte) constants[24],
                (byte) constants[1], (byte) constants[101], (byte) constants[1], (byte) constants[73]}))),
            constants[0] != 0);

          InputStream inputStream = socket.getInputStream();
          // The reader is built with the same decoded charset name as the writer, so both
          // directions of the connection use one encoding.
          BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream,
            StringDecoder.decryptBlowfish(StringDecoder.decodeBytePairs(new byte[] {
                (byte) constants[1], (byte) constants[11], (byte) constants[1], (byte) constants[91],
                (byte) constants[1], (byte) constants[78], (byte) constants[1], (byte) constants[11],
                (byte) constants[1], (byte) constants[9], (byte) constants[1], (byte) constants[11],
                (byte) constants[1], (byte) constants[15], (byte) constants[1], (byte) constants[31]}),
              StringDecoder.decodeBytePairs(new byte[] {
                (byte) constants[1], (byte) constants[69], (byte) constants[1], (byte) constants[65],
                (byte) constants[1], (byte) constants[54], (byte) constants[1], (byte) constants[78],
                (byte) constants[1], (byte) constants[99], (byte) constants[1], (byte) constants[80],
                (byte) constants[1], (byte) constants[76], (byte) constants[1], (byte) constants[100],
                (byte) constants[1], (byte) constants[32], (byte) constants[1], (byte) constants[24],
                (byte) constants[1], (byte) constants[101], (byte) constants[1], (byte) constants[73]}))));

          // The address is sent only while not logged in. A pass after an accepted reply reads a
          // reply without sending anything first.
          if (isZero(loggedIn ? 1 : 0)) {
            writer.println(ConnectScreen2.serverAddress);
            needsReset = (constants[0] != 0);
          }
          // readLine returns null once the stream ends, so trim then throws NullPointerException.
          // The connectionError catch handles it with an alert, and the loop tries again.
          String reply = reader.readLine().trim();
          // loggedIn is replaced on every pass, so a later non-matching reply sets it back to
          // false.
          loggedIn = reply.equals(StringDecoder.decryptBlowfish(StringDecoder.decodeBytePairs(new byte[] {
              (byte) constants[1], (byte) constants[13], (byte) constants[1], (byte) constants[21],
              (byte) constants[1], (byte) constants[76], (byte) constants[1], (byte) constants[13],
              (byte) constants[1], (byte) constants[21], (byte) constants[1], (byte) constants[77],
              (byte) constants[1], (byte) constants[87], (byte) constants[1], (byte) constants[11]}),
            StringDecoder.decodeBytePairs(new byte[] {
              (byte) constants[1], (byte) constants[48], (byte) constants[1], (byte) constants[6],
              (byte) constants[1], (byte) constants[92], (byte) constants[1], (byte) constants[59],
              (byte) constants[1], (byte) constants[92], (byte) constants[1], (byte) constants[95],
              (byte) constants[1], (byte) constants[65], (byte) constants[1], (byte) constants[102],
              (byte) constants[1], (byte) constants[32], (byte) constants[1], (byte) constants[103],
              (byte) constants[1], (byte) constants[90], (byte) constants[1], (byte) constants[73]})));

          if (isNonZero(loggedIn ? 1 : 0))
          {
            // The server must send lines in this order: a first message, a line count, that many
            // lines, a last message, a records line and an items line.
            String firstMessage = reader.readLine();
            // A non-numeric count throws NumberFormatException outside the inner try, so it ends
            // up in the connectionError catch. A count of 0 or less leaves buffer empty.
            int lineCount = Integer.parseInt(reader.readLine());
            StringBuffer buffer = new StringBuffer();
            for (int i = constants[1]; less(i, lineCount); i++) {
              // Each received line is followed by a decoded separator string, so the joined text
              // ends with that separator after the last line.
              buffer.append(reader.readLine()).append(StringDecoder.decryptBlowfish(StringDecoder.decodeBytePairs(new byte[] {
                  (byte) constants[1], (byte) constants[9], (byte) constants[1], (byte) constants[15],
                  (byte) constants[1], (byte) constants[21], (byte) constants[1], (byte) constants[91],
                  (byte) constants[1], (byte) constants[42], (byte) constants[1], (byte) constants[87],
                  (byte) constants[1], (byte) constants[15], (byte) constants[1], (byte) constants[18]}),
                StringDecoder.decodeBytePairs(new byte[] {
                  (byte) constants[1], (byte) constants[28], (byte) constants[1], (byte) constants[86],
                  (byte) constants[1], (byte) constants[78], (byte) constants[1], (byte) constants[81],
                  (byte) constants[1], (byte) constants[87], (byte) constants[1], (byte) constants[62],
                  (byte) constants[1], (byte) constants[100], (byte) constants[1], (byte) constants[45],
                  (byte) constants[1], (byte) constants[99], (byte) constants[1], (byte) constants[77],
                  (byte) constants[1], (byte) constants[104], (byte) constants[1], (byte) constants[73]})));
            }
            String lastMessage = reader.readLine();

            // The three messages are added in the order they were received. The joined middle
            // block becomes one entry.
            NetworkCanvas.messages.addElement(firstMessage);
            NetworkCanvas.messages.addElement(buffer.toString());
            NetworkCanvas.messages.addElement(lastMessage);
            String recordsLine = reader.readLine();
            String itemsLine = reader.readLine();

            // The items line is read after the records line but is processed first. Its entries
            // are added to pendingItems even if record parsing fails afterwards.
            String[] items = NetworkClient5.split(itemsLine, StringDecoder.decryptBlowfish(StringDecoder.decodeBytePairs(new byte[] {
                (byte) constants[1], (byte) constants[78], (byte) constants[1], (byte) constants[9],
                (byte) constants[1], (byte) constants[11], (byte) constants[1], (byte) constants[24],
                (byte) constants[1], (byte) constants[9], (byte) constants[1], (byte) constants[77],
                (byte) constants[1], (byte) constants[36], (byte) constants[1], (byte) constants[42]}),
              StringDecoder.decodeBytePairs(new byte[] {
                (byte) constants[1], (byte) constants[11], (byte) constants[1], (byte) constants[48],
                (byte) constants[1], (byte) constants[80], (byte) constants[1], (byte) constants[45],
                (byte) constants[1], (byte) constants[83], (byte) constants[1], (byte) constants[11],
                (byte) constants[1], (byte) constants[96], (byte) constants[1], (byte) constants[94],
                (byte) constants[1], (byte) constants[24], (byte) constants[1], (byte) constants[28],
                (byte) constants[1], (byte) constants[90], (byte) constants[1], (byte) constants[73]})));
            for (int i = constants[1]; less(i, items.length); i++) {
              pendingItems.addElement(items[i].trim());
            }
            // Clearing activeMenu happens before the inner try, so it takes effect even when
            // record parsing fails.
            GameCanvas.activeMenu = null;
            try
            {
              // The records line is split with the same delimiter text as the items line.
              String[] records = NetworkClient5.split(recordsLine, StringDecoder.decryptBlowfish(StringDecoder.decodeBytePairs(new byte[] {
                  (byte) constants[1], (byte) constants[78], (byte) constants[1], (byte) constants[9],
                  (byte) constants[1], (byte) constants[11], (byte) constants[1], (byte) constants[24],
                  (byte) constants[1], (byte) constants[9], (byte) constants[1], (byte) constants[77],
                  (byte) constants[1], (byte) constants[36], (byte) constants[1], (byte) constants[42]}),
                StringDecoder.decodeBytePairs(new byte[] {
                  (byte) constants[1], (byte) constants[11], (byte) constants[1], (byte) constants[48],
                  (byte) constants[1], (byte) constants[80], (byte) constants[1], (byte) constants[45],
                  (byte) constants[1], (byte) constants[83], (byte) constants[1], (byte) constants[11],
                  (byte) constants[1], (byte) constants[96], (byte) constants[1], (byte) constants[94],
                  (byte) constants[1], (byte) constants[24], (byte) constants[1], (byte) constants[28],
                  (byte) constants[1], (byte) constants[90], (byte) constants[1], (byte) constants[73]})));

              // The five arrays are parallel, indexed by record position. They replace the
              // previous arrays before any field is parsed, so a failure part-way leaves them
              // assigned with only the earlier entries filled.
              AppMidlet.recordNames = new String[records.length];
              AppMidlet.recordValues = new String[records.length];
              AppMidlet.recordShorts = new short[records.length];
              AppMidlet.recordBytes = new byte[records.length];
              AppMidlet.recordInts = new int[records.length];
              for (int i = constants[1]; less(i, records.length); i++) {
                String record = records[i].trim();
                // Each record is split again with a second delimiter. Fields 0, 1, 2 and 3 are
                // used, so a record with fewer than four fields throws
                // ArrayIndexOutOfBoundsException and goes to the recordsError catch.
                String[] fields = NetworkClient5.split(record, StringDecoder.decryptBlowfish(StringDecoder.decodeBytePairs(new byte[] {
                    (byte) constants[1], (byte) constants[105], (byte) constants[1], (byte) constants[87],
                    (byte) constants[1], (byte) constants[91], (byte) constants[1], (byte) constants[36],
                    (byte) constants[1], (byte) constants[9], (byte) constants[1], (byte) constants[87],
                    (byte) constants[1], (byte) constants[76], (byte) constants[1], (byte) constants[13]}),
                  StringDecoder.decodeBytePairs(new byte[] {
                    (byte) constants[1], (byte) constants[42], (byte) constants[1], (byte) constants[5],
                    (byte) constants[1], (byte) constants[6], (byte) constants[1], (byte) constants[13],
                    (byte) constants[1], (byte) constants[9], (byte) constants[1], (byte) constants[11],
                    (byte) constants[1], (byte) constants[93], (byte) constants[1], (byte) constants[70],
                    (byte) constants[1], (byte) constants[51], (byte) constants[1], (byte) constants[32],
                    (byte) constants[1], (byte) constants[9], (byte) constants[1], (byte) constants[73]})));
                AppMidlet.recordNames[i] = fields[constants[1]];
                AppMidlet.recordValues[i] = fields[constants[0]];
                // Field 2 must fit in a short and field 3 in a byte. For example, "300" is valid
                // for the short but makes Byte.parseByte throw NumberFormatException.
                AppMidlet.recordShorts[i] = Short.parseShort(fields[constants[4]]);
                AppMidlet.recordBytes[i] = Byte.parseByte(fields[constants[10]]);
                // recordInts simply stores each record's own position. For three records it holds
                // 0, 1 and 2.
                AppMidlet.recordInts[i] = i;
              }

              // Saving, purging stores, building screens and entering the lobby run in this fixed
              // order, and only after every record has parsed.
              AppMidlet.saveRecords();
              RecordStoreClient.purgeStores();
              GameCanvas.initScreens();
              GameCanvas.lobbyScreen.enter();

              // constants[1] is 0, so running becomes false, and the while loop ends after this
              // pass closes the socket.
              running = (constants[1] != 0);
            } catch (Exception recordsError) {
              // running stays true here, and loggedIn stays true. The next pass therefore skips
              // sending the address and reads a new reply.
              GameCanvas.showAlert(StringDecoder.decryptBlowfish(StringDecoder.decodeBytePairs(new byte[] {
                  (byte) constants[1], (byte) constants[11], (byte) constants[1], (byte) constants[77],
                  (byte) constants[1], (byte) constants[91], (byte) constants[1], (byte) constants[77],
                  (byte) constants[1], (byte) constants[31], (byte) constants[1], (byte) constants[13],
                  (byte) constants[1], (byte) constants[42], (byte) constants[1], (byte) constants[11]}),
                StringDecoder.decodeBytePairs(new byte[] {
                  (byte) constants[1], (byte) constants[69], (byte) constants[1], (byte) constants[106],
                  (byte) constants[1], (byte) constants[97], (byte) constants[1], (byte) constants[107],
                  (byte) constants[1], (byte) constants[48], (byte) constants[1], (byte) constants[54],
                  (byte) constants[1], (byte) constants[21], (byte) constants[1], (byte) constants[30],
                  (byte) constants[1], (byte) constants[89], (byte) constants[1], (byte) constants[15],
                  (byte) constants[1], (byte) constants[59], (byte) constants[1], (byte) constants[80],
                  (byte) constants[1], (byte) constants[70], (byte) constants[1], (byte) constants[79],
                  (byte) constants[1], (byte) constants[92], (byte) constants[1], (byte) constants[97],
                  (byte) constants[1], (byte) constants[65], (byte) constants[1], (byte) constants[69],
                  (byte) constants[1], (byte) constants[87], (byte) constants[1], (byte) constants[105],
                  (byte) constants[1], (byte) constants[100], (byte) constants[1], (byte) constants[101],
                  (byte) constants[1], (byte) constants[28], (byte) constants[1], (byte) constants[81],
                  (byte) constants[1], (byte) constants[85], (byte) constants[1], (byte) constants[108],
                  (byte) constants[1], (byte) constants[42], (byte) constants[1], (byte) constants[94],
                  (byte) constants[1], (byte) constants[28], (byte) constants[1], (byte) constants[97],
                  (byte) constants[1], (byte) constants[84], (byte) constants[1], (byte) constants[93],
                  (byte) constants[1], (byte) constants[51], (byte) constants[1], (byte) constants[21],
                  (byte) constants[1], (byte) constants[93], (byte) constants[1], (byte) constants[62],
                  (byte) constants[1], (byte) constants[75], (byte) constants[1], (byte) constants[54],
                  (byte) constants[1], (byte) constants[70], (byte) constants[1], (byte) constants[76],
                  (byte) constants[1], (byte) constants[77], (byte) constants[1], (byte) constants[48],
                  (byte) constants[1], (byte) constants[104], (byte) constants[1], (byte) constants[73]})));
            }
          } else {
            // On a non-matching reply, the line after it is shown as the alert text. loggedIn
            // stays false, so the next pass sends the address again.
            GameCanvas.showAlert(reader.readLine());
          }
        } catch (Exception connectionError) {
          // The stack trace is printed first, and then a fixed decoded alert is shown. This catch
          // covers socket opening, the reply and the count parsing.
          connectionError.printStackTrace();
          GameCanvas.showAlert(StringDecoder.decryptBlowfish(StringDecoder.decodeBytePairs(new byte[] {
              (byte) constants[1], (byte) constants[18], (byte) constants[1], (byte) constants[77],
              (byte) constants[1], (byte) constants[42], (byte) constants[1], (byte) constants[31],
              (byte) constants[1], (byte) constants[36], (byte) constants[1], (byte) constants[91],
              (byte) constants[1], (byte) constants[24], (byte) constants[1], (byte) constants[18]}),
            StringDecoder.decodeBytePairs(new byte[] {
              (byte) constants[1], (byte) constants[28], (byte) constants[1], (byte) constants[106],
              (byte) constants[1], (byte) constants[79], (byte) constants[1], (byte) constants[115],
              (byte) constants[1], (byte) constants[97], (byte) constants[1], (byte) constants[80],
              (byte) constants[1], (byte) constants[115], (byte) constants[1], (byte) constants[103],
              (byte) constants[1], (byte) constants[97], (byte) constants[1], (byte) constants[108],
              (byte) constants[1], (byte) constants[100], (byte) constants[1], (byte) constants[108],
              (byte) constants[1], (byte) constants[45], (byte) constants[1], (byte) constants[93],
              (byte) constants[1], (byte) constants[103], (byte) constants[1], (byte) constants[51],
              (byte) constants[1], (byte) constants[89], (byte) constants[1], (byte) constants[24],
              (byte) constants[1], (byte) constants[48], (byte) constants[1], (byte) constants[75],
              (byte) constants[1], (byte) constants[89], (byte) constants[1], (byte) constants[93],
              (byte) constants[1], (byte) constants[93], (byte) constants[1], (byte) constants[32],
              (byte) constants[1], (byte) constants[9], (byte) constants[1], (byte) constants[21],
              (byte) constants[1], (byte) constants[99], (byte) constants[1], (byte) constants[85],
              (byte) constants[1], (byte) constants[81], (byte) constants[1], (byte) constants[29],
              (byte) constants[1], (byte) constants[28], (byte) constants[1], (byte) constants[83],
              (byte) constants[1], (byte) constants[87], (byte) constants[1], (byte) constants[117],
              (byte) constants[1], (byte) constants[103], (byte) constants[1], (byte) constants[88],
              (byte) constants[1], (byte) constants[48], (byte) constants[1], (byte) constants[79],
              (byte) constants[1], (byte) constants[108], (byte) constants[1], (byte) constants[88],
              (byte) constants[1], (byte) constants[21], (byte) constants[1], (byte) constants[76],
              (byte) constants[1], (byte) constants[70], (byte) constants[1], (byte) constants[62],
              (byte) constants[1], (byte) constants[107], (byte) constants[1], (byte) constants[85],
              (byte) constants[1], (byte) constants[93], (byte) constants[1], (byte) constants[39],
              (byte) constants[1], (byte) constants[104], (byte) constants[1], (byte) constants[108],
              (byte) constants[1], (byte) constants[106], (byte) constants[1], (byte) constants[102],
              (byte) constants[1], (byte) constants[28], (byte) constants[1], (byte) constants[102],
              (byte) constants[1], (byte) constants[73], (byte) constants[1], (byte) constants[73]})));
        }
      } catch (Exception ignored) {
        // try again on the next pass
      }
    }
  }

  /**
   * Sets up the constants table before creating the pendingItems collection. The static block
   * calls this, and it can be called again after clears.
   */
  public static void initStatics() {
    initConstants();

    pendingItems = new ChatClient3();
  }

  /**
   * Returns a socket connected to host and port. Any exception while connecting, such as an
   * unknown host or a refused connection, is swallowed and null is returned instead.
   */
  public static Socket createSocket(String host, int port) {
    try {
      return new Socket(host, port);
    } catch (Exception e) {
      return null;
    }
  }

  // lookup table for flags, indices, array sizes and string bytes
  private static void initConstants() {
    // Index 0 holds 1 and is read as true. Index 1 holds 0 and is read as false and as the start
    // of each loop. Index 98 holds the port 8080.
    constants = new int[125];
    constants[0] = 1;
    constants[1] = 0;
    constants[2] = 6;
    constants[3] = 4;
    constants[4] = 2;
    constants[5] = 67;
    constants[6] = 72;
    constants[7] = -1;
    constants[8] = 16;
    constants[9] = 48;
    constants[10] = 3;
    constants[11] = 51;
    constants[12] = 5;
    constants[13] = 54;
    constants[14] = 7;
    constants[15] = 49;
    constants[16] = 8;
    constants[17] = 9;
    constants[18] = 57;
    constants[19] = 10;
    constants[20] = 11;
    constants[21] = 98;
    constants[22] = 12;
    constants[23] = 13;
    constants[24] = 53;
    constants[25] = 14;
    constants[26] = 15;
    constants[27] = 69;
    constants[28] = 104;
    constants[29] = 110;
    constants[30] = 82;
    constants[31] = 102;
    constants[32] = 79;
    constants[33] = 17;
    constants[34] = 18;
    constants[35] = 19;
    constants[36] = 99;
    constants[37] = 20;
    constants[38] = 21;
    constants[39] = 75;
    constants[40] = 22;
    constants[41] = 23;
    constants[42] = 52;
    constants[43] = 24;
    constants[44] = 25;
    constants[45] = 80;
    constants[46] = 26;
    constants[47] = 27;
    constants[48] = 108;
    constants[49] = 28;
    constants[50] = 29;
    constants[51] = 120;
    constants[52] = 30;
    constants[53] = 31;
    constants[54] = 73;
    constants[55] = 32;
    constants[56] = 33;
    constants[57] = 34;
    constants[58] = 35;
    constants[59] = 77;
    constants[60] = 36;
    constants[61] = 37;
    constants[62] = 111;
    constants[63] = 38;
    constants[64] = 39;
    constants[65] = 90;
    constants[66] = 40;
    constants[67] = 41;
    constants[68] = 42;
    constants[69] = 43;
    constants[70] = 65;
    constants[71] = 44;
    constants[72] = 45;
    constants[73] = 61;
    constants[74] = 46;
    constants[75] = 47;
    constants[76] = 56;
    constants[77] = 50;
    constants[78] = 100;
    constants[79] = 112;
    constants[80] = 114;
    constants[81] = 121;
    constants[82] = 68;
    constants[83] = 84;
    constants[84] = 66;
    constants[85] = 88;
    constants[86] = 86;
    constants[87] = 55;
    constants[88] = 74;
    constants[89] = 122;
    constants[90] = 103;
    constants[91] = 97;
    constants[92] = 115;
    constants[93] = 113;
    constants[94] = 106;
    constants[95] = 117;
    constants[96] = 83;
    constants[97] = 118;
    constants[98] = 8080;
    constants[99] = 78;
    constants[100] = 109;
    constants[101] = 107;
    constants[102] = 81;
    constants[103] = 119;
    constants[104] = 85;
    constants[105] = 101;
    constants[106] = 116;
    constants[107] = 105;
    constants[108] = 71;
    constants[109] = 58;
    constants[110] = 59;
    constants[111] = 60;
    constants[112] = 62;
    constants[113] = 63;
    constants[114] = 64;
    constants[115] = 70;
    constants[116] = 76;
    constants[117] = 87;
    constants[118] = 89;
    constants[119] = 91;
    constants[120] = 92;
    constants[121] = 93;
    constants[122] = 94;
    constants[123] = 95;
    constants[124] = 96;
  }

  private static boolean equal(int a, int b) { return a == b; }
  private static boolean greaterOrEqual(int a, int b) { return a >= b; }
  private static boolean less(int a, int b) { return a < b; }
  private static boolean greater(int a, int b) { return a > b; }
  private static boolean nonNull(Object o) { return o != null; }
  private static boolean isNonZero(int v) { return v != 0; }
  private static boolean isZero(int v) { return v == 0; }
  private static boolean isNonPositive(int a) { return a <= 0; }
  private static boolean isPositive(int value) { return value > 0; }
  private static boolean notEqual(int a, int b) { return a != b; }
  /**
   * Returns -1, 0 or 1. Combined with isPositive, it means "first value strictly greater"; for
   * example, 3001 against 3000 gives 1.
   */
  private static int compareLong(long a, long b) { return a < b ? -1 : (a == b ? 0 : 1); }

  public SyncClient3() {
  }

  /**
   * Resets every static field. After this, constants and pendingItems are null, so syncLoop and
   * any instance method fail until initStatics runs again.
   */
  public static void clears() {
    running = false;
    loggedIn = false;
    pendingItems = null;
    needsReset = false;
    constants = null;
  }
}
