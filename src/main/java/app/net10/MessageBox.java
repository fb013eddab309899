/*
 * Shows speech-bubble messages above a Session and runs a background loop that logs in to a server
 * and loads text and record data from it. start splits a text into pieces, create builds one
 * bubble per piece and registers it with its owner through owner.messageBox and with
 * ProtocolClient.inbox, run moves and ages each bubble and removes it once it is replaced or
 * expired, handle draws it, and dispatch steps the shared currentMessageBox chain to the next
 * piece. pollServer repeats a connect, login and read cycle, filling NetworkCanvas.messages,
 * textList and the AppMidlet record arrays before entering the lobby screen. Numbers, separators,
 * host, charsets and alert texts all come from the constants table, which the static initializer
 * fills before anything else reads it.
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
 * Each instance is one bubble that supplies the run and handle overrides for its per-tick update
 * and its drawing, and also acts as the Dispatcher handed to a MenuItem so that menu events come
 * back through dispatch. Instance fields belong to one bubble only. The static fields are shared
 * by the dialogue chain and by the polling loop, so every bubble and every pollServer pass sees
 * the same values.
 */
public final class MessageBox extends ProtocolClient implements Dispatcher {
   /**
    * Bubble width in pixels, starting at constants[0]; because this initializer reads the table,
    * the static table must exist before any MessageBox is constructed. create may narrow the width
    * for short text or replace it for one screen width, and both the text wrapping and the drawn
    * rectangle depend on it.
    */
   private int width = constants[0];
   /**
    * Ticks left before run removes the bubble. run lowers it by constants[3] while it is positive
    * and removes the bubble as soon as it is zero or below. As a result, a lifetime of 0 or less
    * given to create lasts for only one run call.
    */
   private int lifetime;
   /**
    * Extra vertical offset added to every y that handle draws. It starts at constants[12] in
    * create and shrinks by one step per run until it is no longer above constants[3], so the
    * bubble slides up over its first ticks and then holds still.
    */
   private int popOffset;
   /**
    * Text already wrapped to the bubble width by create; handle draws one row per entry and sizes
    * the rectangle from the array's length.
    */
   private String[] lines;
   /**
    * Anchor coordinates taken from the owner in create and refreshed on every run, so the bubble
    * follows its owner as it moves.
    */
   private int posX;
   private int posY;
   /**
    * Distance from the owner's position up to the bubble's base, recomputed in run from
    * owner.height. It stays 0 until the first run call, so a handle call before any run draws the
    * bubble lower than later frames do.
    */
   private int heightOffset;
   /**
    * The Session the bubble belongs to. That Session's messageBox field points to the one bubble
    * that should stay visible, and run compares that pointer with this bubble to decide whether to
    * remove it.
    */
   private Session owner;
   /**
    * Initialised from constants[1] when the bubble is built; none of the methods here read or
    * change it afterwards.
    */
   private boolean active = constants[1] != 0;
   /**
    * Position of this bubble's text inside parts. dispatch reads the index from currentMessageBox,
    * adds one, and stores the result in the bubble it creates next.
    */
   private int index;
   /**
    * All pieces of a split text, shared by reference by every bubble of one chain. It stays null
    * for a bubble made by create alone or by start's single-piece path.
    */
   private String[] parts;
   /**
    * Menu entry attached to a chained bubble. dispatch passes this same MenuItem object on to each
    * following bubble, so the dispatcher it was built with stays the first bubble of the chain.
    * That does no harm, because dispatch works on the static currentMessageBox and not on the
    * receiving instance.
    */
   public MenuItem nextCommand;
   /**
    * The one dialogue chain that is currently advancing. dispatch(int, Object) works on this field,
    * not on the receiving instance.
    */
   public static MessageBox currentMessageBox;
   /**
    * Loop condition of pollServer. clears resets it to false, and pollServer assigns it from the
    * constants table after a successful record load.
    */
   public static boolean running;
   /**
    * Holds whether the last status line read by pollServer equalled the accepted value. The login
    * line is sent only while it is false, and every pass recomputes it from the new status line.
    */
   public static boolean loggedIn;
   /**
    * Collects the trimmed items from the server's texts line. cinitclone creates it and clears
    * sets it to null, so pollServer needs cinitclone to have run since the last clears.
    */
   public static ChatClient3 textList;
   /**
    * Set once the login line has been written. From then on, pollServer stops calling
    * GameCanvas.showWaiting at the top of each pass.
    */
   public static boolean requestSent;
   /**
    * Int values used in place of literals everywhere in the class, filled by initConstants. Every
    * index read here must stay below the table's length of 129. Nothing may read the table before
    * cinitclone has run or after clears has set it to null.
    */
   private static int[] constants;

   static {
      // Registers the class with Static and then builds the table and textList through cinitclone.
      // Java runs this block before the first instance is created, which is what the width and
      // active field initializers rely on.
      Static.regClass(149);
      cinitclone();
   }

   /**
    * Shows a text above player, split into pieces at a separator. The separator is rebuilt here: a
    * data array and a key array are filled slot by slot from the table, each is turned into a
    * string with StringDecoder.decodeBytePairs, and both strings go to
    * StringDecoder.decryptBlowfish. A text that yields one piece becomes a single bubble; several
    * pieces start a dialogue chain on currentMessageBox, and dispatch then steps through it.
    */
   public static void start(String text, int time, Session player) {
      // Data half of the separator. Alternate writes put constants[1] into one slot and a
      // differing table entry into the next; each write targets its own index, so their order does
      // not matter.
      byte[] separatorBytes = new byte[constants[2]];
      separatorBytes[constants[1]] = (byte)constants[1];
      separatorBytes[constants[3]] = (byte)constants[4];
      separatorBytes[constants[5]] = (byte)constants[1];
      separatorBytes[constants[6]] = (byte)constants[7];
      separatorBytes[constants[8]] = (byte)constants[1];
      separatorBytes[constants[9]] = (byte)constants[10];
      separatorBytes[constants[11]] = (byte)constants[1];
      separatorBytes[constants[12]] = (byte)constants[13];
      separatorBytes[constants[14]] = (byte)constants[1];
      separatorBytes[constants[15]] = (byte)constants[16];
      separatorBytes[constants[17]] = (byte)constants[1];
      separatorBytes[constants[18]] = (byte)constants[19];
      separatorBytes[constants[20]] = (byte)constants[1];
      separatorBytes[constants[21]] = (byte)constants[7];
      separatorBytes[constants[22]] = (byte)constants[1];
      separatorBytes[constants[23]] = (byte)constants[24];
      String separatorData = StringDecoder.decodeBytePairs(separatorBytes);
      // Key half of the separator, built the same way into a longer array. Changing any index or
      // value here changes the separator string that splitAt receives.
      byte[] separatorKeyBytes = new byte[constants[25]];
      separatorKeyBytes[constants[1]] = (byte)constants[1];
      separatorKeyBytes[constants[3]] = (byte)constants[26];
      separatorKeyBytes[constants[5]] = (byte)constants[1];
      separatorKeyBytes[constants[6]] = (byte)constants[27];
      separatorKeyBytes[constants[8]] = (byte)constants[1];
      separatorKeyBytes[constants[9]] = (byte)constants[0];
      separatorKeyBytes[constants[11]] = (byte)constants[1];
      separatorKeyBytes[constants[12]] = (byte)constants[28];
      separatorKeyBytes[constants[14]] = (byte)constants[1];
      separatorKeyBytes[constants[15]] = (byte)constants[19];
      separatorKeyBytes[constants[17]] = (byte)constants[1];
      separatorKeyBytes[constants[18]] = (byte)constants[29];
      separatorKeyBytes[constants[20]] = (byte)constants[1];
      separatorKeyBytes[constants[21]] = (byte)constants[30];
      separatorKeyBytes[constants[22]] = (byte)constants[1];
      separatorKeyBytes[constants[23]] = (byte)constants[31];
      separatorKeyBytes[constants[2]] = (byte)constants[1];
      separatorKeyBytes[constants[32]] = (byte)constants[33];
      separatorKeyBytes[constants[34]] = (byte)constants[1];
      separatorKeyBytes[constants[35]] = (byte)constants[36];
      separatorKeyBytes[constants[37]] = (byte)constants[1];
      separatorKeyBytes[constants[38]] = (byte)constants[39];
      separatorKeyBytes[constants[40]] = (byte)constants[1];
      separatorKeyBytes[constants[41]] = (byte)constants[42];
      String[] pieces;
      // The third argument to splitAt is constants[1]. When the result holds exactly constants[3]
      // piece (that entry is 1), the whole text becomes one bubble and currentMessageBox is left
      // as it was. Any other count shows the first piece and sets up the chain.
      if ((pieces = CountdownFormatter.splitAt(text, StringDecoder.decryptBlowfish(separatorData, StringDecoder.decodeBytePairs(separatorKeyBytes)), constants[1])).length == constants[3]) {
         // Every bubble made by start gets the lifetime constants[43], including the first bubble
         // of a chain. Later bubbles in a chain inherit whatever lifetime is left at that point;
         // see dispatch.
         create(pieces[constants[1]], constants[43], player);
      } else {
         (currentMessageBox = create(pieces[constants[1]], constants[43], player)).index = constants[1];
         // The pieces array is shared with every later bubble of this chain rather than copied for
         // each one.
         currentMessageBox.parts = pieces;
         // The event id given here is constants[44], the same constant dispatch(int, Object) tests
         // for. The two must stay equal or the dialogue never advances.
         currentMessageBox.nextCommand = new MenuItem(Labels.dialogSkin, currentMessageBox, constants[44], null);
      }
   }

   /**
    * Builds one bubble, wraps its text and publishes it in two places: owner.messageBox, which
    * marks it as the owner's visible bubble, and ProtocolClient.inbox. Setting owner.messageBox
    * also retires any earlier bubble of the same owner, because that bubble's next run finds the
    * pointer no longer equals itself and removes itself. owner must be non-null, since its
    * position is read here.
    */
   public static MessageBox create(String text, int lifetime, Session owner) {
      MessageBox box = new MessageBox();
      // Text shorter than constants[17] characters gets the narrower width constants[45] instead
      // of the default taken from constants[0].
      if (text.length() < constants[17]) {
         box.width = constants[45];
      }
      // This check comes after the short-text rule, so on a screen exactly constants[46] wide the
      // width becomes constants[46] even for short text.
      if (GameCanvas.screenWidth == constants[46]) {
         box.width = constants[46];
      }
      // The wrap width leaves constants[17] pixels of margin inside the bubble. The number of rows
      // that results sets the height handle draws.
      box.lines = BitmapFont.fontL.wrapTextArray(text, box.width - constants[17]);
      box.lifetime = lifetime;
      box.owner = owner;
      // Position is copied from the owner now, so the bubble already has a sensible place before
      // the first run refreshes it.
      box.posX = owner.posX;
      box.posY = owner.posY;
      owner.messageBox = box;
      // Start of the slide-in; run lowers this offset on each tick.
      box.popOffset = constants[12];
      // The bubble is added only to inbox. run removes it from both ProtocolClient.events and
      // ProtocolClient.inbox, so it is taken off whichever of the two lists holds it.
      ProtocolClient.inbox.addElement(box);
      return box;
   }

   /**
    * Per-tick update: follow the owner, age the bubble, then decide whether it goes. The order
    * matters because lifetime is lowered before the removal test. Since constants[3] is 1, a
    * bubble created with lifetime 3 survives two calls and is removed on the third, and one
    * created with lifetime 1 is removed on its first call.
    */
   @Override
   public final void run() {
      // create always sets owner. These checks cover a bubble whose owner was never set; for such
      // a bubble, removal then depends only on lifetime.
      if(this.owner != null) {
         this.posX = this.owner.posX;
         this.posY = this.owner.posY;
         // The base sits constants[17] above the owner's height, so a taller owner pushes the
         // bubble higher.
         this.heightOffset = this.owner.height + constants[17];
      }

      // The guard keeps a lifetime that is already at or below 0 from going further negative; the
      // removal test below triggers either way.
      if(this.lifetime > 0) {
         this.lifetime -= constants[3];
      }

      // The countdown stops at constants[3] rather than at 0: from constants[12] the offset falls
      // by one per tick until it equals constants[3], and then it holds.
      if(this.popOffset > constants[3]) {
         this.popOffset -= constants[3];
      }

      // remove when the owner shows another box, dropped its box, or the time ran out
      if(this.owner != null && this.owner.messageBox != null && this.owner.messageBox != this || this.owner != null && this.owner.messageBox == null || this.lifetime <= 0) {
         ProtocolClient.events.removeElement(this);
         ProtocolClient.inbox.removeElement(this);
      }

   }

   /**
    * Draws the bubble relative to posX and posY in four steps: a filled rounded rectangle in
    * colour constants[47], an outline in colour constants[1] on top of it, a tile from TileSheet2
    * at the lower edge, then one text row per entry of lines. It expects lines to be set, which
    * create guarantees.
    */
   @Override
   public final void handle(ScaledGraphics canvas) {
      // Position is copied once so that every shape in this frame uses the same anchor.
      int x = this.posX;
      int y = this.posY;
      canvas.setColor(constants[47]);
      // The top edge is base y, minus heightOffset and a fixed gap, plus popOffset, minus one row
      // height constants[20] per line and a margin. The height covers lines.length plus one rows,
      // so two lines give a box three row heights tall. The fill adds constants[5] to the width
      // and constants[3] to the height, where the outline adds constants[3] to the width and
      // nothing to the height.
      canvas.solidRoundRectScaled(x - this.width / constants[5] - constants[3], y - this.heightOffset - constants[23] + this.popOffset - this.lines.length * constants[20] - constants[17], this.width + constants[5], (this.lines.length + constants[3]) * constants[20] + constants[3], constants[20], constants[20]);
      // The outline is drawn after the fill so it stays visible on top of it; both use the same
      // corner radius, constants[20].
      canvas.setColor(constants[1]);
      canvas.outlineRoundRectScaled(x - this.width / constants[5] - constants[3], y - this.heightOffset - constants[23] + this.popOffset - this.lines.length * constants[20] - constants[17], this.width + constants[3], (this.lines.length + constants[3]) * constants[20], constants[20], constants[20]);
      // The tile sits at the bubble's base, shifted left of x by constants[6]. It includes
      // popOffset, so it slides together with the rectangle.
      TileSheet2.drawTileCached(canvas, constants[48], x - constants[6], y - this.heightOffset - constants[23] + this.popOffset + constants[5], constants[1], constants[32]);

      // Each row is drawn at its own offset from the same base, with the whole block lifted by
      // lines.length rows. The first line is therefore the topmost and the last sits just above
      // the base: with three lines, the rows sit three, two and one row heights above it. The last
      // argument, constants[5], is passed straight to drawString.
      for(int i = constants[1]; i < this.lines.length; ++i) {
         BitmapFont.fontG.drawString(canvas, this.lines[i], x, y - this.heightOffset - constants[23] + this.popOffset + i * constants[20] - this.lines.length * constants[20] - constants[8], constants[5]);
      }

   }

   /**
    * Advances the dialogue chain held in the static currentMessageBox, whichever bubble receives
    * the call. Events other than constants[44] are ignored. For that event, currentMessageBox must
    * be set and its parts non-null, because both are read without a check.
    */
   @Override
   public final void dispatch(int event, Object data) {
      if(event == constants[44]) {
         // The index is read from the shared current bubble, not from this.
         int next = currentMessageBox.index;
         next++;
         // Past the last piece, clearing owner.messageBox makes the last bubble's next run remove
         // it, and setting currentMessageBox to null ends the chain. For example, with parts of
         // length 3, each event raises the index by one until it reaches 3, which takes this
         // branch.
         if(next >= currentMessageBox.parts.length) {
            currentMessageBox.owner.messageBox = null;
            currentMessageBox = null;
            return;
         }
         MessageBox box;
         (box = create(currentMessageBox.parts[next], currentMessageBox.lifetime, currentMessageBox.owner)).index = next;
         box.parts = currentMessageBox.parts;
         // The same MenuItem object is reused down the chain, so the event id it was given in
         // start keeps arriving here.
         box.nextCommand = currentMessageBox.nextCommand;
         currentMessageBox = box;
      }

   }

   /**
    * Blocks the calling thread: each pass sleeps 3120 ms and then makes one socket exchange. A
    * pass opens a new connection, sends the login line if not logged in, reads a status line and,
    * when it matches the accepted value, reads the rest of the reply in a fixed order. Host, port,
    * charsets, separators and alert texts are all rebuilt from the table on every pass instead of
    * being cached.
    */
   public static void pollServer() {
      while(running) {
         try {
            // The waiting screen is shown on every pass until the login line has been sent once.
            if(!requestSent) {
               GameCanvas.showWaiting();
            }

            // The delay applies before every attempt, including the first. An interrupt during the
            // sleep is caught by the outermost catch, and the loop goes on while running holds.
            Thread.sleep(3120L);
            // Data half of the host name, built slot by slot like the other strings in this class.
            byte[] hostBytes = new byte[constants[2]];
            hostBytes[constants[1]] = (byte)constants[1];
            hostBytes[constants[3]] = (byte)constants[16];
            hostBytes[constants[5]] = (byte)constants[1];
            hostBytes[constants[6]] = (byte)constants[7];
            hostBytes[constants[8]] = (byte)constants[1];
            hostBytes[constants[9]] = (byte)constants[10];
            hostBytes[constants[11]] = (byte)constants[1];
            hostBytes[constants[12]] = (byte)constants[4];
            hostBytes[constants[14]] = (byte)constants[1];
            hostBytes[constants[15]] = (byte)constants[49];
            hostBytes[constants[17]] = (byte)constants[1];
            hostBytes[constants[18]] = (byte)constants[50];
            hostBytes[constants[20]] = (byte)constants[1];
            hostBytes[constants[21]] = (byte)constants[50];
            hostBytes[constants[22]] = (byte)constants[1];
            hostBytes[constants[23]] = (byte)constants[51];
            String hostData = StringDecoder.decodeBytePairs(hostBytes);
            // Key half of the host name, in a larger array than the separator key uses.
            byte[] hostKeyBytes = new byte[constants[4]];
            hostKeyBytes[constants[1]] = (byte)constants[1];
            hostKeyBytes[constants[3]] = (byte)constants[52];
            hostKeyBytes[constants[5]] = (byte)constants[1];
            hostKeyBytes[constants[6]] = (byte)constants[26];
            hostKeyBytes[constants[8]] = (byte)constants[1];
            hostKeyBytes[constants[9]] = (byte)constants[53];
            hostKeyBytes[constants[11]] = (byte)constants[1];
            hostKeyBytes[constants[12]] = (byte)constants[54];
            hostKeyBytes[constants[14]] = (byte)constants[1];
            hostKeyBytes[constants[15]] = (byte)constants[31];
            hostKeyBytes[constants[17]] = (byte)constants[1];
            hostKeyBytes[constants[18]] = (byte)constants[55];
            hostKeyBytes[constants[20]] = (byte)constants[1];
            hostKeyBytes[constants[21]] = (byte)constants[56];
            hostKeyBytes[constants[22]] = (byte)constants[1];
            hostKeyBytes[constants[23]] = (byte)constants[51];
            hostKeyBytes[constants[2]] = (byte)constants[1];
            hostKeyBytes[constants[32]] = (byte)constants[49];
            hostKeyBytes[constants[34]] = (byte)constants[1];
            hostKeyBytes[constants[35]] = (byte)constants[16];
            hostKeyBytes[constants[37]] = (byte)constants[1];
            hostKeyBytes[constants[38]] = (byte)constants[57];
            hostKeyBytes[constants[40]] = (byte)constants[1];
            hostKeyBytes[constants[41]] = (byte)constants[58];
            hostKeyBytes[constants[25]] = (byte)constants[1];
            hostKeyBytes[constants[59]] = (byte)constants[60];
            hostKeyBytes[constants[61]] = (byte)constants[1];
            hostKeyBytes[constants[62]] = (byte)constants[57];
            hostKeyBytes[constants[63]] = (byte)constants[1];
            hostKeyBytes[constants[64]] = (byte)constants[36];
            hostKeyBytes[constants[65]] = (byte)constants[1];
            hostKeyBytes[constants[66]] = (byte)constants[67];
            hostKeyBytes[constants[68]] = (byte)constants[1];
            hostKeyBytes[constants[69]] = (byte)constants[70];
            hostKeyBytes[constants[71]] = (byte)constants[1];
            hostKeyBytes[constants[72]] = (byte)constants[31];
            hostKeyBytes[constants[73]] = (byte)constants[1];
            hostKeyBytes[constants[74]] = (byte)constants[60];
            hostKeyBytes[constants[75]] = (byte)constants[1];
            hostKeyBytes[constants[76]] = (byte)constants[7];
            hostKeyBytes[constants[77]] = (byte)constants[1];
            hostKeyBytes[constants[78]] = (byte)constants[57];
            hostKeyBytes[constants[79]] = (byte)constants[1];
            hostKeyBytes[constants[67]] = (byte)constants[54];
            hostKeyBytes[constants[80]] = (byte)constants[1];
            hostKeyBytes[constants[81]] = (byte)constants[42];
            hostKeyBytes[constants[82]] = (byte)constants[1];
            hostKeyBytes[constants[83]] = (byte)constants[42];
            // Host string for the connection. It and the port constants[84] are recomputed on
            // every pass.
            String host = StringDecoder.decryptBlowfish(hostData, StringDecoder.decodeBytePairs(hostKeyBytes));
            int port = constants[84];

            try {
               // The socket comes from SocketFactory.openSocket, not from this class's own
               // openSocket. The try-with-resources statement closes it at the end of the pass
               // whether the exchange succeeds or throws. A null socket is accepted by
               // try-with-resources, and the getOutputStream call below then throws into the outer
               // catch.
               try (Socket socket = SocketFactory.openSocket(host, port)) {
                  OutputStream outputStream = socket.getOutputStream();
                  // Charset name for the writer, built from its own data and key arrays.
                  byte[] writerCharsetBytes = new byte[constants[2]];
                  writerCharsetBytes[constants[1]] = (byte)constants[1];
                  writerCharsetBytes[constants[3]] = (byte)constants[50];
                  writerCharsetBytes[constants[5]] = (byte)constants[1];
                  writerCharsetBytes[constants[6]] = (byte)constants[13];
                  writerCharsetBytes[constants[8]] = (byte)constants[1];
                  writerCharsetBytes[constants[9]] = (byte)constants[0];
                  writerCharsetBytes[constants[11]] = (byte)constants[1];
                  writerCharsetBytes[constants[12]] = (byte)constants[50];
                  writerCharsetBytes[constants[14]] = (byte)constants[1];
                  writerCharsetBytes[constants[15]] = (byte)constants[4];
                  writerCharsetBytes[constants[17]] = (byte)constants[1];
                  writerCharsetBytes[constants[18]] = (byte)constants[50];
                  writerCharsetBytes[constants[20]] = (byte)constants[1];
                  writerCharsetBytes[constants[21]] = (byte)constants[7];
                  writerCharsetBytes[constants[22]] = (byte)constants[1];
                  writerCharsetBytes[constants[23]] = (byte)constants[85];
                  String writerCharsetData = StringDecoder.decodeBytePairs(writerCharsetBytes);
                  byte[] writerCharsetKeyBytes = new byte[constants[25]];
                  writerCharsetKeyBytes[constants[1]] = (byte)constants[1];
                  writerCharsetKeyBytes[constants[3]] = (byte)constants[67];
                  writerCharsetKeyBytes[constants[5]] = (byte)constants[1];
                  writerCharsetKeyBytes[constants[6]] = (byte)constants[86];
                  writerCharsetKeyBytes[constants[8]] = (byte)constants[1];
                  writerCharsetKeyBytes[constants[9]] = (byte)constants[87];
                  writerCharsetKeyBytes[constants[11]] = (byte)constants[1];
                  writerCharsetKeyBytes[constants[12]] = (byte)constants[0];
                  writerCharsetKeyBytes[constants[14]] = (byte)constants[1];
                  writerCharsetKeyBytes[constants[15]] = (byte)constants[33];
                  writerCharsetKeyBytes[constants[17]] = (byte)constants[1];
                  writerCharsetKeyBytes[constants[18]] = (byte)constants[88];
                  writerCharsetKeyBytes[constants[20]] = (byte)constants[1];
                  writerCharsetKeyBytes[constants[21]] = (byte)constants[49];
                  writerCharsetKeyBytes[constants[22]] = (byte)constants[1];
                  writerCharsetKeyBytes[constants[23]] = (byte)constants[30];
                  writerCharsetKeyBytes[constants[2]] = (byte)constants[1];
                  writerCharsetKeyBytes[constants[32]] = (byte)constants[89];
                  writerCharsetKeyBytes[constants[34]] = (byte)constants[1];
                  writerCharsetKeyBytes[constants[35]] = (byte)constants[70];
                  writerCharsetKeyBytes[constants[37]] = (byte)constants[1];
                  writerCharsetKeyBytes[constants[38]] = (byte)constants[90];
                  writerCharsetKeyBytes[constants[40]] = (byte)constants[1];
                  writerCharsetKeyBytes[constants[41]] = (byte)constants[42];
                  // constants[3] is 1, so the autoflush argument is true and each println reaches
                  // the socket at once. Without it, the login line could stay in the buffer while
                  // readLine below waits for a reply.
                  PrintWriter writer = new PrintWriter(new OutputStreamWriter(outputStream, StringDecoder.decryptBlowfish(writerCharsetData, StringDecoder.decodeBytePairs(writerCharsetKeyBytes))), constants[3] != 0);
                  InputStream inputStream = socket.getInputStream();
                  // The reader's charset arrays hold exactly the same entries as the writer's, so
                  // both directions use one encoding. Changing one set without the other would
                  // make them differ.
                  byte[] readerCharsetBytes = new byte[constants[2]];
                  readerCharsetBytes[constants[1]] = (byte)constants[1];
                  readerCharsetBytes[constants[3]] = (byte)constants[50];
                  readerCharsetBytes[constants[5]] = (byte)constants[1];
                  readerCharsetBytes[constants[6]] = (byte)constants[13];
                  readerCharsetBytes[constants[8]] = (byte)constants[1];
                  readerCharsetBytes[constants[9]] = (byte)constants[0];
                  readerCharsetBytes[constants[11]] = (byte)constants[1];
                  readerCharsetBytes[constants[12]] = (byte)constants[50];
                  readerCharsetBytes[constants[14]] = (byte)constants[1];
                  readerCharsetBytes[constants[15]] = (byte)constants[4];
                  readerCharsetBytes[constants[17]] = (byte)constants[1];
                  readerCharsetBytes[constants[18]] = (byte)constants[50];
                  readerCharsetBytes[constants[20]] = (byte)constants[1];
                  readerCharsetBytes[constants[21]] = (byte)constants[7];
                  readerCharsetBytes[constants[22]] = (byte)constants[1];
                  readerCharsetBytes[constants[23]] = (byte)constants[85];
                  String readerCharsetData = StringDecoder.decodeBytePairs(readerCharsetBytes);
                  byte[] readerCharsetKeyBytes = new byte[constants[25]];
                  readerCharsetKeyBytes[constants[1]] = (byte)constants[1];
                  readerCharsetKeyBytes[constants[3]] = (byte)constants[67];
                  readerCharsetKeyBytes[constants[5]] = (byte)constants[1];
                  readerCharsetKeyBytes[constants[6]] = (byte)constants[86];
                  readerCharsetKeyBytes[constants[8]] = (byte)constants[1];
                  readerCharsetKeyBytes[constants[9]] = (byte)constants[87];
                  readerCharsetKeyBytes[constants[11]] = (byte)constants[1];
                  readerCharsetKeyBytes[constants[12]] = (byte)constants[0];
                  readerCharsetKeyBytes[constants[14]] = (byte)constants[1];
                  readerCharsetKeyBytes[constants[15]] = (byte)constants[33];
                  readerCharsetKeyBytes[constants[17]] = (byte)constants[1];
                  readerCharsetKeyBytes[constants[18]] = (byte)constants[88];
                  readerCharsetKeyBytes[constants[20]] = (byte)constants[1];
                  readerCharsetKeyBytes[constants[21]] = (byte)constants[49];
                  readerCharsetKeyBytes[constants[22]] = (byte)constants[1];
                  readerCharsetKeyBytes[constants[23]] = (byte)constants[30];
                  readerCharsetKeyBytes[constants[2]] = (byte)constants[1];
                  readerCharsetKeyBytes[constants[32]] = (byte)constants[89];
                  readerCharsetKeyBytes[constants[34]] = (byte)constants[1];
                  readerCharsetKeyBytes[constants[35]] = (byte)constants[70];
                  readerCharsetKeyBytes[constants[37]] = (byte)constants[1];
                  readerCharsetKeyBytes[constants[38]] = (byte)constants[90];
                  readerCharsetKeyBytes[constants[40]] = (byte)constants[1];
                  readerCharsetKeyBytes[constants[41]] = (byte)constants[42];
                  // Reader over the socket input, using the charset built just above.
                  BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream, StringDecoder.decryptBlowfish(readerCharsetData, StringDecoder.decodeBytePairs(readerCharsetKeyBytes))));
                  // The serverAddress value from ConnectScreen2 is sent as the login line, and
                  // only while not logged in.
                  if(!loggedIn) {
                     writer.println(ConnectScreen2.serverAddress);
                     // constants[3] is 1, so this stores true, and it is never reset here.
                     requestSent = constants[3] != 0;
                  }

                  // The first reply line is the status. If the server closes without sending it,
                  // readLine returns null and trim throws; the outer catch turns that into the
                  // connection-error alert.
                  String status = reader.readLine().trim();
                  // Data half of the value the status line must equal for the login to count as
                  // accepted.
                  byte[] acceptedBytes = new byte[constants[2]];
                  acceptedBytes[constants[1]] = (byte)constants[1];
                  acceptedBytes[constants[3]] = (byte)constants[51];
                  acceptedBytes[constants[5]] = (byte)constants[1];
                  acceptedBytes[constants[6]] = (byte)constants[10];
                  acceptedBytes[constants[8]] = (byte)constants[1];
                  acceptedBytes[constants[9]] = (byte)constants[49];
                  acceptedBytes[constants[11]] = (byte)constants[1];
                  acceptedBytes[constants[12]] = (byte)constants[51];
                  acceptedBytes[constants[14]] = (byte)constants[1];
                  acceptedBytes[constants[15]] = (byte)constants[10];
                  acceptedBytes[constants[17]] = (byte)constants[1];
                  acceptedBytes[constants[18]] = (byte)constants[36];
                  acceptedBytes[constants[20]] = (byte)constants[1];
                  acceptedBytes[constants[21]] = (byte)constants[19];
                  acceptedBytes[constants[22]] = (byte)constants[1];
                  acceptedBytes[constants[23]] = (byte)constants[50];
                  String acceptedData = StringDecoder.decodeBytePairs(acceptedBytes);
                  byte[] acceptedKeyBytes = new byte[constants[25]];
                  acceptedKeyBytes[constants[1]] = (byte)constants[1];
                  acceptedKeyBytes[constants[3]] = (byte)constants[91];
                  acceptedKeyBytes[constants[5]] = (byte)constants[1];
                  acceptedKeyBytes[constants[6]] = (byte)constants[60];
                  acceptedKeyBytes[constants[8]] = (byte)constants[1];
                  acceptedKeyBytes[constants[9]] = (byte)constants[92];
                  acceptedKeyBytes[constants[11]] = (byte)constants[1];
                  acceptedKeyBytes[constants[12]] = (byte)constants[53];
                  acceptedKeyBytes[constants[14]] = (byte)constants[1];
                  acceptedKeyBytes[constants[15]] = (byte)constants[92];
                  acceptedKeyBytes[constants[17]] = (byte)constants[1];
                  acceptedKeyBytes[constants[18]] = (byte)constants[55];
                  acceptedKeyBytes[constants[20]] = (byte)constants[1];
                  acceptedKeyBytes[constants[21]] = (byte)constants[86];
                  acceptedKeyBytes[constants[22]] = (byte)constants[1];
                  acceptedKeyBytes[constants[23]] = (byte)constants[93];
                  acceptedKeyBytes[constants[2]] = (byte)constants[1];
                  acceptedKeyBytes[constants[32]] = (byte)constants[89];
                  acceptedKeyBytes[constants[34]] = (byte)constants[1];
                  acceptedKeyBytes[constants[35]] = (byte)constants[94];
                  acceptedKeyBytes[constants[37]] = (byte)constants[1];
                  acceptedKeyBytes[constants[38]] = (byte)constants[54];
                  acceptedKeyBytes[constants[40]] = (byte)constants[1];
                  acceptedKeyBytes[constants[41]] = (byte)constants[42];
                  // Recomputed on every pass. A later pass with a non-matching status sets it back
                  // to false, and the pass after that sends the login line again.
                  loggedIn = status.equals(StringDecoder.decryptBlowfish(acceptedData, StringDecoder.decodeBytePairs(acceptedKeyBytes)));
                  if(loggedIn) {
                     // An accepted reply is read in this order: header, body line count, that many
                     // body lines, footer, records line, texts line.
                     String header = reader.readLine();
                     // A count that is not a plain integer throws NumberFormatException here,
                     // before the inner try. It therefore reaches the outer catch and its alert,
                     // not the record-failure alert.
                     int lineCount = Integer.parseInt(reader.readLine());
                     StringBuffer buffer = new StringBuffer();

                     // Each body line is followed by the decoded string from the lineBreak arrays,
                     // including after the last line. A count of 3 gives three lines, each
                     // followed by that string. A count of 0 or less leaves the buffer empty.
                     for(int i = constants[1]; i < lineCount; i++) {
                        // StringBuffer.append returns the buffer it was called on, so appended and
                        // buffer are the same object.
                        StringBuffer appended = buffer.append(reader.readLine());
                        // The lineBreak data and key hold exactly the same entries as the
                        // separator start splits at, so the joined body uses the string start
                        // would split on. The arrays are rebuilt on every iteration but always
                        // yield the same string.
                        byte[] lineBreakBytes = new byte[constants[2]];
                        lineBreakBytes[constants[1]] = (byte)constants[1];
                        lineBreakBytes[constants[3]] = (byte)constants[4];
                        lineBreakBytes[constants[5]] = (byte)constants[1];
                        lineBreakBytes[constants[6]] = (byte)constants[7];
                        lineBreakBytes[constants[8]] = (byte)constants[1];
                        lineBreakBytes[constants[9]] = (byte)constants[10];
                        lineBreakBytes[constants[11]] = (byte)constants[1];
                        lineBreakBytes[constants[12]] = (byte)constants[13];
                        lineBreakBytes[constants[14]] = (byte)constants[1];
                        lineBreakBytes[constants[15]] = (byte)constants[16];
                        lineBreakBytes[constants[17]] = (byte)constants[1];
                        lineBreakBytes[constants[18]] = (byte)constants[19];
                        lineBreakBytes[constants[20]] = (byte)constants[1];
                        lineBreakBytes[constants[21]] = (byte)constants[7];
                        lineBreakBytes[constants[22]] = (byte)constants[1];
                        lineBreakBytes[constants[23]] = (byte)constants[24];
                        String lineBreakData = StringDecoder.decodeBytePairs(lineBreakBytes);
                        byte[] lineBreakKeyBytes = new byte[constants[25]];
                        lineBreakKeyBytes[constants[1]] = (byte)constants[1];
                        lineBreakKeyBytes[constants[3]] = (byte)constants[26];
                        lineBreakKeyBytes[constants[5]] = (byte)constants[1];
                        lineBreakKeyBytes[constants[6]] = (byte)constants[27];
                        lineBreakKeyBytes[constants[8]] = (byte)constants[1];
                        lineBreakKeyBytes[constants[9]] = (byte)constants[0];
                        lineBreakKeyBytes[constants[11]] = (byte)constants[1];
                        lineBreakKeyBytes[constants[12]] = (byte)constants[28];
                        lineBreakKeyBytes[constants[14]] = (byte)constants[1];
                        lineBreakKeyBytes[constants[15]] = (byte)constants[19];
                        lineBreakKeyBytes[constants[17]] = (byte)constants[1];
                        lineBreakKeyBytes[constants[18]] = (byte)constants[29];
                        lineBreakKeyBytes[constants[20]] = (byte)constants[1];
                        lineBreakKeyBytes[constants[21]] = (byte)constants[30];
                        lineBreakKeyBytes[constants[22]] = (byte)constants[1];
                        lineBreakKeyBytes[constants[23]] = (byte)constants[31];
                        lineBreakKeyBytes[constants[2]] = (byte)constants[1];
                        lineBreakKeyBytes[constants[32]] = (byte)constants[33];
                        lineBreakKeyBytes[constants[34]] = (byte)constants[1];
                        lineBreakKeyBytes[constants[35]] = (byte)constants[36];
                        lineBreakKeyBytes[constants[37]] = (byte)constants[1];
                        lineBreakKeyBytes[constants[38]] = (byte)constants[39];
                        lineBreakKeyBytes[constants[40]] = (byte)constants[1];
                        lineBreakKeyBytes[constants[41]] = (byte)constants[42];
                        appended.append(StringDecoder.decryptBlowfish(lineBreakData, StringDecoder.decodeBytePairs(lineBreakKeyBytes)));
                     }

                     // The footer line follows the last body line directly.
                     String footer = reader.readLine();
                     // Header, joined body and footer go into NetworkCanvas.messages as three
                     // separate entries, in that order.
                     NetworkCanvas.messages.addElement(header);
                     NetworkCanvas.messages.addElement(buffer.toString());
                     NetworkCanvas.messages.addElement(footer);
                     // The records line comes before the texts line in the reply, even though the
                     // texts are processed first.
                     String records = reader.readLine();
                     String texts = reader.readLine();
                     // Data half of the separator for the texts line.
                     byte[] listSeparatorBytes = new byte[constants[2]];
                     listSeparatorBytes[constants[1]] = (byte)constants[1];
                     listSeparatorBytes[constants[3]] = (byte)constants[0];
                     listSeparatorBytes[constants[5]] = (byte)constants[1];
                     listSeparatorBytes[constants[6]] = (byte)constants[4];
                     listSeparatorBytes[constants[8]] = (byte)constants[1];
                     listSeparatorBytes[constants[9]] = (byte)constants[50];
                     listSeparatorBytes[constants[11]] = (byte)constants[1];
                     listSeparatorBytes[constants[12]] = (byte)constants[70];
                     listSeparatorBytes[constants[14]] = (byte)constants[1];
                     listSeparatorBytes[constants[15]] = (byte)constants[4];
                     listSeparatorBytes[constants[17]] = (byte)constants[1];
                     listSeparatorBytes[constants[18]] = (byte)constants[36];
                     listSeparatorBytes[constants[20]] = (byte)constants[1];
                     listSeparatorBytes[constants[21]] = (byte)constants[95];
                     listSeparatorBytes[constants[22]] = (byte)constants[1];
                     listSeparatorBytes[constants[23]] = (byte)constants[16];
                     String listSeparatorData = StringDecoder.decodeBytePairs(listSeparatorBytes);
                     byte[] listSeparatorKeyBytes = new byte[constants[25]];
                     listSeparatorKeyBytes[constants[1]] = (byte)constants[1];
                     listSeparatorKeyBytes[constants[3]] = (byte)constants[50];
                     listSeparatorKeyBytes[constants[5]] = (byte)constants[1];
                     listSeparatorKeyBytes[constants[6]] = (byte)constants[91];
                     listSeparatorKeyBytes[constants[8]] = (byte)constants[1];
                     listSeparatorKeyBytes[constants[9]] = (byte)constants[88];
                     listSeparatorKeyBytes[constants[11]] = (byte)constants[1];
                     listSeparatorKeyBytes[constants[12]] = (byte)constants[31];
                     listSeparatorKeyBytes[constants[14]] = (byte)constants[1];
                     listSeparatorKeyBytes[constants[15]] = (byte)constants[96];
                     listSeparatorKeyBytes[constants[17]] = (byte)constants[1];
                     listSeparatorKeyBytes[constants[18]] = (byte)constants[50];
                     listSeparatorKeyBytes[constants[20]] = (byte)constants[1];
                     listSeparatorKeyBytes[constants[21]] = (byte)constants[56];
                     listSeparatorKeyBytes[constants[22]] = (byte)constants[1];
                     listSeparatorKeyBytes[constants[23]] = (byte)constants[97];
                     listSeparatorKeyBytes[constants[2]] = (byte)constants[1];
                     listSeparatorKeyBytes[constants[32]] = (byte)constants[70];
                     listSeparatorKeyBytes[constants[34]] = (byte)constants[1];
                     listSeparatorKeyBytes[constants[35]] = (byte)constants[26];
                     listSeparatorKeyBytes[constants[37]] = (byte)constants[1];
                     listSeparatorKeyBytes[constants[38]] = (byte)constants[54];
                     listSeparatorKeyBytes[constants[40]] = (byte)constants[1];
                     listSeparatorKeyBytes[constants[41]] = (byte)constants[42];
                     // The texts line and the records line are split by the same separator, since
                     // their data and key arrays hold identical entries.
                     String[] textItems = NetworkClient5.split(texts, StringDecoder.decryptBlowfish(listSeparatorData, StringDecoder.decodeBytePairs(listSeparatorKeyBytes)));

                     // Each item is trimmed and appended. Nothing here empties textList first, so
                     // each accepted pass adds to what earlier passes left.
                     for(int i = constants[1]; i < textItems.length; i++) {
                        textList.addElement(textItems[i].trim());
                     }

                     // The active menu is cleared before the records are parsed, whether or not
                     // parsing then succeeds.
                     GameCanvas.activeMenu = null;

                     // From here on, a record with fewer than four fields or a number out of range
                     // ends up in the record-failure alert below instead of the outer catch.
                     try {
                        byte[] recordSeparatorBytes = new byte[constants[2]];
                        recordSeparatorBytes[constants[1]] = (byte)constants[1];
                        recordSeparatorBytes[constants[3]] = (byte)constants[0];
                        recordSeparatorBytes[constants[5]] = (byte)constants[1];
                        recordSeparatorBytes[constants[6]] = (byte)constants[4];
                        recordSeparatorBytes[constants[8]] = (byte)constants[1];
                        recordSeparatorBytes[constants[9]] = (byte)constants[50];
                        recordSeparatorBytes[constants[11]] = (byte)constants[1];
                        recordSeparatorBytes[constants[12]] = (byte)constants[70];
                        recordSeparatorBytes[constants[14]] = (byte)constants[1];
                        recordSeparatorBytes[constants[15]] = (byte)constants[4];
                        recordSeparatorBytes[constants[17]] = (byte)constants[1];
                        recordSeparatorBytes[constants[18]] = (byte)constants[36];
                        recordSeparatorBytes[constants[20]] = (byte)constants[1];
                        recordSeparatorBytes[constants[21]] = (byte)constants[95];
                        recordSeparatorBytes[constants[22]] = (byte)constants[1];
                        recordSeparatorBytes[constants[23]] = (byte)constants[16];
                        String recordSeparatorData = StringDecoder.decodeBytePairs(recordSeparatorBytes);
                        byte[] recordSeparatorKeyBytes = new byte[constants[25]];
                        recordSeparatorKeyBytes[constants[1]] = (byte)constants[1];
                        recordSeparatorKeyBytes[constants[3]] = (byte)constants[50];
                        recordSeparatorKeyBytes[constants[5]] = (byte)constants[1];
                        recordSeparatorKeyBytes[constants[6]] = (byte)constants[91];
                        recordSeparatorKeyBytes[constants[8]] = (byte)constants[1];
                        recordSeparatorKeyBytes[constants[9]] = (byte)constants[88];
                        recordSeparatorKeyBytes[constants[11]] = (byte)constants[1];
                        recordSeparatorKeyBytes[constants[12]] = (byte)constants[31];
                        recordSeparatorKeyBytes[constants[14]] = (byte)constants[1];
                        recordSeparatorKeyBytes[constants[15]] = (byte)constants[96];
                        recordSeparatorKeyBytes[constants[17]] = (byte)constants[1];
                        recordSeparatorKeyBytes[constants[18]] = (byte)constants[50];
                        recordSeparatorKeyBytes[constants[20]] = (byte)constants[1];
                        recordSeparatorKeyBytes[constants[21]] = (byte)constants[56];
                        recordSeparatorKeyBytes[constants[22]] = (byte)constants[1];
                        recordSeparatorKeyBytes[constants[23]] = (byte)constants[97];
                        recordSeparatorKeyBytes[constants[2]] = (byte)constants[1];
                        recordSeparatorKeyBytes[constants[32]] = (byte)constants[70];
                        recordSeparatorKeyBytes[constants[34]] = (byte)constants[1];
                        recordSeparatorKeyBytes[constants[35]] = (byte)constants[26];
                        recordSeparatorKeyBytes[constants[37]] = (byte)constants[1];
                        recordSeparatorKeyBytes[constants[38]] = (byte)constants[54];
                        recordSeparatorKeyBytes[constants[40]] = (byte)constants[1];
                        recordSeparatorKeyBytes[constants[41]] = (byte)constants[42];
                        String[] recordItems = NetworkClient5.split(records, StringDecoder.decryptBlowfish(recordSeparatorData, StringDecoder.decodeBytePairs(recordSeparatorKeyBytes)));
                        // Five parallel arrays, one slot per record, replace the previous ones
                        // before any record is parsed. If parsing stops partway, the new arrays
                        // stay in place, filled up to the failing record. If split returns no
                        // items, the arrays are empty and the calls after the loop still run.
                        AppMidlet.recordNames = new String[recordItems.length];
                        AppMidlet.recordValues = new String[recordItems.length];
                        AppMidlet.recordShorts = new short[recordItems.length];
                        AppMidlet.recordBytes = new byte[recordItems.length];
                        AppMidlet.recordInts = new int[recordItems.length];

                        for(int i = constants[1]; i < recordItems.length; i++) {
                           // Each record is trimmed and then split by its own field separator,
                           // whose arrays differ from the list separator's.
                           String record = recordItems[i].trim();
                           byte[] fieldSeparatorBytes = new byte[constants[2]];
                           fieldSeparatorBytes[constants[1]] = (byte)constants[1];
                           fieldSeparatorBytes[constants[3]] = (byte)constants[98];
                           fieldSeparatorBytes[constants[5]] = (byte)constants[1];
                           fieldSeparatorBytes[constants[6]] = (byte)constants[19];
                           fieldSeparatorBytes[constants[8]] = (byte)constants[1];
                           fieldSeparatorBytes[constants[9]] = (byte)constants[13];
                           fieldSeparatorBytes[constants[11]] = (byte)constants[1];
                           fieldSeparatorBytes[constants[12]] = (byte)constants[95];
                           fieldSeparatorBytes[constants[14]] = (byte)constants[1];
                           fieldSeparatorBytes[constants[15]] = (byte)constants[4];
                           fieldSeparatorBytes[constants[17]] = (byte)constants[1];
                           fieldSeparatorBytes[constants[18]] = (byte)constants[19];
                           fieldSeparatorBytes[constants[20]] = (byte)constants[1];
                           fieldSeparatorBytes[constants[21]] = (byte)constants[49];
                           fieldSeparatorBytes[constants[22]] = (byte)constants[1];
                           fieldSeparatorBytes[constants[23]] = (byte)constants[51];
                           String fieldSeparatorData = StringDecoder.decodeBytePairs(fieldSeparatorBytes);
                           byte[] fieldSeparatorKeyBytes = new byte[constants[25]];
                           fieldSeparatorKeyBytes[constants[1]] = (byte)constants[1];
                           fieldSeparatorKeyBytes[constants[3]] = (byte)constants[16];
                           fieldSeparatorKeyBytes[constants[5]] = (byte)constants[1];
                           fieldSeparatorKeyBytes[constants[6]] = (byte)constants[99];
                           fieldSeparatorKeyBytes[constants[8]] = (byte)constants[1];
                           fieldSeparatorKeyBytes[constants[9]] = (byte)constants[60];
                           fieldSeparatorKeyBytes[constants[11]] = (byte)constants[1];
                           fieldSeparatorKeyBytes[constants[12]] = (byte)constants[51];
                           fieldSeparatorKeyBytes[constants[14]] = (byte)constants[1];
                           fieldSeparatorKeyBytes[constants[15]] = (byte)constants[4];
                           fieldSeparatorKeyBytes[constants[17]] = (byte)constants[1];
                           fieldSeparatorKeyBytes[constants[18]] = (byte)constants[50];
                           fieldSeparatorKeyBytes[constants[20]] = (byte)constants[1];
                           fieldSeparatorKeyBytes[constants[21]] = (byte)constants[100];
                           fieldSeparatorKeyBytes[constants[22]] = (byte)constants[1];
                           fieldSeparatorKeyBytes[constants[23]] = (byte)constants[101];
                           fieldSeparatorKeyBytes[constants[2]] = (byte)constants[1];
                           fieldSeparatorKeyBytes[constants[32]] = (byte)constants[102];
                           fieldSeparatorKeyBytes[constants[34]] = (byte)constants[1];
                           fieldSeparatorKeyBytes[constants[35]] = (byte)constants[89];
                           fieldSeparatorKeyBytes[constants[37]] = (byte)constants[1];
                           fieldSeparatorKeyBytes[constants[38]] = (byte)constants[4];
                           fieldSeparatorKeyBytes[constants[40]] = (byte)constants[1];
                           fieldSeparatorKeyBytes[constants[41]] = (byte)constants[42];
                           // Fields are read in order as name, value, a short and a byte; any
                           // fields after the fourth are ignored, and the fields themselves are
                           // not trimmed.
                           String[] fields = NetworkClient5.split(record, StringDecoder.decryptBlowfish(fieldSeparatorData, StringDecoder.decodeBytePairs(fieldSeparatorKeyBytes)));
                           AppMidlet.recordNames[i] = fields[constants[1]];
                           AppMidlet.recordValues[i] = fields[constants[3]];
                           // Short.parseShort accepts -32768 to 32767 and Byte.parseByte -128 to
                           // 127. A byte field of 200, for example, throws NumberFormatException
                           // and ends the whole load.
                           AppMidlet.recordShorts[i] = Short.parseShort(fields[constants[5]]);
                           AppMidlet.recordBytes[i] = Byte.parseByte(fields[constants[6]]);
                           // The int slot records the record's position, so the third record gets
                           // 2.
                           AppMidlet.recordInts[i] = i;
                        }

                        // Reached only after every record has parsed: the records are saved, then
                        // RecordStoreClient.purgeStores, GameCanvas.initScreens and the lobby
                        // screen's enter are called in that order.
                        AppMidlet.saveRecords();
                        RecordStoreClient.purgeStores();
                        GameCanvas.initScreens();
                        GameCanvas.lobbyScreen.enter();
                        // running is taken from constants[1], the same entry that sets active in
                        // each bubble.
                        running = constants[1] != 0;
                     } catch (Exception e) {
                        // Data half of the record-failure alert text.
                        byte[] failureBytes = new byte[constants[2]];
                        failureBytes[constants[1]] = (byte)constants[1];
                        failureBytes[constants[3]] = (byte)constants[50];
                        failureBytes[constants[5]] = (byte)constants[1];
                        failureBytes[constants[6]] = (byte)constants[36];
                        failureBytes[constants[8]] = (byte)constants[1];
                        failureBytes[constants[9]] = (byte)constants[13];
                        failureBytes[constants[11]] = (byte)constants[1];
                        failureBytes[constants[12]] = (byte)constants[36];
                        failureBytes[constants[14]] = (byte)constants[1];
                        failureBytes[constants[15]] = (byte)constants[85];
                        failureBytes[constants[17]] = (byte)constants[1];
                        failureBytes[constants[18]] = (byte)constants[51];
                        failureBytes[constants[20]] = (byte)constants[1];
                        failureBytes[constants[21]] = (byte)constants[16];
                        failureBytes[constants[22]] = (byte)constants[1];
                        failureBytes[constants[23]] = (byte)constants[50];
                        String failureData = StringDecoder.decodeBytePairs(failureBytes);
                        // Key half of the record-failure alert, sized by constants[103] and longer
                        // than the separator and charset keys.
                        byte[] failureKeyBytes = new byte[constants[103]];
                        failureKeyBytes[constants[1]] = (byte)constants[1];
                        failureKeyBytes[constants[3]] = (byte)constants[67];
                        failureKeyBytes[constants[5]] = (byte)constants[1];
                        failureKeyBytes[constants[6]] = (byte)constants[104];
                        failureKeyBytes[constants[8]] = (byte)constants[1];
                        failureKeyBytes[constants[9]] = (byte)constants[57];
                        failureKeyBytes[constants[11]] = (byte)constants[1];
                        failureKeyBytes[constants[12]] = (byte)constants[105];
                        failureKeyBytes[constants[14]] = (byte)constants[1];
                        failureKeyBytes[constants[15]] = (byte)constants[91];
                        failureKeyBytes[constants[17]] = (byte)constants[1];
                        failureKeyBytes[constants[18]] = (byte)constants[87];
                        failureKeyBytes[constants[20]] = (byte)constants[1];
                        failureKeyBytes[constants[21]] = (byte)constants[10];
                        failureKeyBytes[constants[22]] = (byte)constants[1];
                        failureKeyBytes[constants[23]] = (byte)constants[58];
                        failureKeyBytes[constants[2]] = (byte)constants[1];
                        failureKeyBytes[constants[32]] = (byte)constants[106];
                        failureKeyBytes[constants[34]] = (byte)constants[1];
                        failureKeyBytes[constants[35]] = (byte)constants[7];
                        failureKeyBytes[constants[37]] = (byte)constants[1];
                        failureKeyBytes[constants[38]] = (byte)constants[53];
                        failureKeyBytes[constants[40]] = (byte)constants[1];
                        failureKeyBytes[constants[41]] = (byte)constants[88];
                        failureKeyBytes[constants[25]] = (byte)constants[1];
                        failureKeyBytes[constants[59]] = (byte)constants[101];
                        failureKeyBytes[constants[61]] = (byte)constants[1];
                        failureKeyBytes[constants[62]] = (byte)constants[107];
                        failureKeyBytes[constants[63]] = (byte)constants[1];
                        failureKeyBytes[constants[64]] = (byte)constants[92];
                        failureKeyBytes[constants[65]] = (byte)constants[1];
                        failureKeyBytes[constants[66]] = (byte)constants[57];
                        failureKeyBytes[constants[68]] = (byte)constants[1];
                        failureKeyBytes[constants[69]] = (byte)constants[86];
                        failureKeyBytes[constants[71]] = (byte)constants[1];
                        failureKeyBytes[constants[72]] = (byte)constants[67];
                        failureKeyBytes[constants[73]] = (byte)constants[1];
                        failureKeyBytes[constants[74]] = (byte)constants[19];
                        failureKeyBytes[constants[75]] = (byte)constants[1];
                        failureKeyBytes[constants[76]] = (byte)constants[98];
                        failureKeyBytes[constants[77]] = (byte)constants[1];
                        failureKeyBytes[constants[78]] = (byte)constants[30];
                        failureKeyBytes[constants[79]] = (byte)constants[1];
                        failureKeyBytes[constants[67]] = (byte)constants[90];
                        failureKeyBytes[constants[80]] = (byte)constants[1];
                        failureKeyBytes[constants[81]] = (byte)constants[26];
                        failureKeyBytes[constants[82]] = (byte)constants[1];
                        failureKeyBytes[constants[83]] = (byte)constants[28];
                        failureKeyBytes[constants[4]] = (byte)constants[1];
                        failureKeyBytes[constants[7]] = (byte)constants[103];
                        failureKeyBytes[constants[36]] = (byte)constants[1];
                        failureKeyBytes[constants[50]] = (byte)constants[108];
                        failureKeyBytes[constants[16]] = (byte)constants[1];
                        failureKeyBytes[constants[70]] = (byte)constants[16];
                        failureKeyBytes[constants[51]] = (byte)constants[1];
                        failureKeyBytes[constants[19]] = (byte)constants[97];
                        failureKeyBytes[constants[49]] = (byte)constants[1];
                        failureKeyBytes[constants[24]] = (byte)constants[26];
                        failureKeyBytes[constants[109]] = (byte)constants[1];
                        failureKeyBytes[constants[110]] = (byte)constants[57];
                        failureKeyBytes[constants[111]] = (byte)constants[1];
                        failureKeyBytes[constants[42]] = (byte)constants[112];
                        failureKeyBytes[constants[113]] = (byte)constants[1];
                        failureKeyBytes[constants[114]] = (byte)constants[100];
                        failureKeyBytes[constants[45]] = (byte)constants[1];
                        failureKeyBytes[constants[101]] = (byte)constants[102];
                        failureKeyBytes[constants[112]] = (byte)constants[1];
                        failureKeyBytes[constants[99]] = (byte)constants[10];
                        failureKeyBytes[constants[115]] = (byte)constants[1];
                        failureKeyBytes[constants[52]] = (byte)constants[100];
                        failureKeyBytes[constants[116]] = (byte)constants[1];
                        failureKeyBytes[constants[108]] = (byte)constants[29];
                        failureKeyBytes[constants[60]] = (byte)constants[1];
                        failureKeyBytes[constants[87]] = (byte)constants[83];
                        failureKeyBytes[constants[117]] = (byte)constants[1];
                        failureKeyBytes[constants[118]] = (byte)constants[87];
                        failureKeyBytes[constants[119]] = (byte)constants[1];
                        failureKeyBytes[constants[53]] = (byte)constants[101];
                        failureKeyBytes[constants[33]] = (byte)constants[1];
                        failureKeyBytes[constants[89]] = (byte)constants[49];
                        failureKeyBytes[constants[31]] = (byte)constants[1];
                        failureKeyBytes[constants[93]] = (byte)constants[36];
                        failureKeyBytes[constants[58]] = (byte)constants[1];
                        failureKeyBytes[constants[56]] = (byte)constants[91];
                        failureKeyBytes[constants[96]] = (byte)constants[1];
                        failureKeyBytes[constants[39]] = (byte)constants[39];
                        failureKeyBytes[constants[27]] = (byte)constants[1];
                        failureKeyBytes[constants[120]] = (byte)constants[42];
                        // The alert leaves the record arrays as they were when parsing stopped.
                        GameCanvas.showAlert(StringDecoder.decryptBlowfish(failureData, StringDecoder.decodeBytePairs(failureKeyBytes)));
                     }
                  } else {
                     // On rejection, the line after the status becomes the alert text; a null line
                     // is passed to showAlert unchanged.
                     GameCanvas.showAlert(reader.readLine());
                  }
               }
            } catch (Exception e) {
               // Connection, stream and early parsing errors end up here. The stack trace is
               // printed, a connection-error alert is shown, and the loop then sleeps and tries
               // again.
               e.printStackTrace();
               // Data half of the connection-error alert text.
               byte[] errorBytes = new byte[constants[2]];
               errorBytes[constants[1]] = (byte)constants[1];
               errorBytes[constants[3]] = (byte)constants[24];
               errorBytes[constants[5]] = (byte)constants[1];
               errorBytes[constants[6]] = (byte)constants[36];
               errorBytes[constants[8]] = (byte)constants[1];
               errorBytes[constants[9]] = (byte)constants[16];
               errorBytes[constants[11]] = (byte)constants[1];
               errorBytes[constants[12]] = (byte)constants[85];
               errorBytes[constants[14]] = (byte)constants[1];
               errorBytes[constants[15]] = (byte)constants[95];
               errorBytes[constants[17]] = (byte)constants[1];
               errorBytes[constants[18]] = (byte)constants[13];
               errorBytes[constants[20]] = (byte)constants[1];
               errorBytes[constants[21]] = (byte)constants[70];
               errorBytes[constants[22]] = (byte)constants[1];
               errorBytes[constants[23]] = (byte)constants[24];
               String errorData = StringDecoder.decodeBytePairs(errorBytes);
               // Key half of the connection-error alert, sized by constants[107], the longest key
               // in the class.
               byte[] errorKeyBytes = new byte[constants[107]];
               errorKeyBytes[constants[1]] = (byte)constants[1];
               errorKeyBytes[constants[3]] = (byte)constants[26];
               errorKeyBytes[constants[5]] = (byte)constants[1];
               errorKeyBytes[constants[6]] = (byte)constants[104];
               errorKeyBytes[constants[8]] = (byte)constants[1];
               errorKeyBytes[constants[9]] = (byte)constants[107];
               errorKeyBytes[constants[11]] = (byte)constants[1];
               errorKeyBytes[constants[12]] = (byte)constants[116];
               errorKeyBytes[constants[14]] = (byte)constants[1];
               errorKeyBytes[constants[15]] = (byte)constants[57];
               errorKeyBytes[constants[17]] = (byte)constants[1];
               errorKeyBytes[constants[18]] = (byte)constants[88];
               errorKeyBytes[constants[20]] = (byte)constants[1];
               errorKeyBytes[constants[21]] = (byte)constants[116];
               errorKeyBytes[constants[22]] = (byte)constants[1];
               errorKeyBytes[constants[23]] = (byte)constants[94];
               errorKeyBytes[constants[2]] = (byte)constants[1];
               errorKeyBytes[constants[32]] = (byte)constants[57];
               errorKeyBytes[constants[34]] = (byte)constants[1];
               errorKeyBytes[constants[35]] = (byte)constants[108];
               errorKeyBytes[constants[37]] = (byte)constants[1];
               errorKeyBytes[constants[38]] = (byte)constants[30];
               errorKeyBytes[constants[40]] = (byte)constants[1];
               errorKeyBytes[constants[41]] = (byte)constants[108];
               errorKeyBytes[constants[25]] = (byte)constants[1];
               errorKeyBytes[constants[59]] = (byte)constants[31];
               errorKeyBytes[constants[61]] = (byte)constants[1];
               errorKeyBytes[constants[62]] = (byte)constants[100];
               errorKeyBytes[constants[63]] = (byte)constants[1];
               errorKeyBytes[constants[64]] = (byte)constants[94];
               errorKeyBytes[constants[65]] = (byte)constants[1];
               errorKeyBytes[constants[66]] = (byte)constants[102];
               errorKeyBytes[constants[68]] = (byte)constants[1];
               errorKeyBytes[constants[69]] = (byte)constants[106];
               errorKeyBytes[constants[71]] = (byte)constants[1];
               errorKeyBytes[constants[72]] = (byte)constants[70];
               errorKeyBytes[constants[73]] = (byte)constants[1];
               errorKeyBytes[constants[74]] = (byte)constants[91];
               errorKeyBytes[constants[75]] = (byte)constants[1];
               errorKeyBytes[constants[76]] = (byte)constants[83];
               errorKeyBytes[constants[77]] = (byte)constants[1];
               errorKeyBytes[constants[78]] = (byte)constants[106];
               errorKeyBytes[constants[79]] = (byte)constants[1];
               errorKeyBytes[constants[67]] = (byte)constants[100];
               errorKeyBytes[constants[80]] = (byte)constants[1];
               errorKeyBytes[constants[81]] = (byte)constants[100];
               errorKeyBytes[constants[82]] = (byte)constants[1];
               errorKeyBytes[constants[83]] = (byte)constants[89];
               errorKeyBytes[constants[4]] = (byte)constants[1];
               errorKeyBytes[constants[7]] = (byte)constants[4];
               errorKeyBytes[constants[36]] = (byte)constants[1];
               errorKeyBytes[constants[50]] = (byte)constants[10];
               errorKeyBytes[constants[16]] = (byte)constants[1];
               errorKeyBytes[constants[70]] = (byte)constants[33];
               errorKeyBytes[constants[51]] = (byte)constants[1];
               errorKeyBytes[constants[19]] = (byte)constants[103];
               errorKeyBytes[constants[49]] = (byte)constants[1];
               errorKeyBytes[constants[24]] = (byte)constants[28];
               errorKeyBytes[constants[109]] = (byte)constants[1];
               errorKeyBytes[constants[110]] = (byte)constants[121];
               errorKeyBytes[constants[111]] = (byte)constants[1];
               errorKeyBytes[constants[42]] = (byte)constants[26];
               errorKeyBytes[constants[113]] = (byte)constants[1];
               errorKeyBytes[constants[114]] = (byte)constants[96];
               errorKeyBytes[constants[45]] = (byte)constants[1];
               errorKeyBytes[constants[101]] = (byte)constants[19];
               errorKeyBytes[constants[112]] = (byte)constants[1];
               errorKeyBytes[constants[99]] = (byte)constants[120];
               errorKeyBytes[constants[115]] = (byte)constants[1];
               errorKeyBytes[constants[52]] = (byte)constants[94];
               errorKeyBytes[constants[116]] = (byte)constants[1];
               errorKeyBytes[constants[108]] = (byte)constants[117];
               errorKeyBytes[constants[60]] = (byte)constants[1];
               errorKeyBytes[constants[87]] = (byte)constants[91];
               errorKeyBytes[constants[117]] = (byte)constants[1];
               errorKeyBytes[constants[118]] = (byte)constants[107];
               errorKeyBytes[constants[119]] = (byte)constants[1];
               errorKeyBytes[constants[53]] = (byte)constants[108];
               errorKeyBytes[constants[33]] = (byte)constants[1];
               errorKeyBytes[constants[89]] = (byte)constants[117];
               errorKeyBytes[constants[31]] = (byte)constants[1];
               errorKeyBytes[constants[93]] = (byte)constants[10];
               errorKeyBytes[constants[58]] = (byte)constants[1];
               errorKeyBytes[constants[56]] = (byte)constants[49];
               errorKeyBytes[constants[96]] = (byte)constants[1];
               errorKeyBytes[constants[39]] = (byte)constants[101];
               errorKeyBytes[constants[27]] = (byte)constants[1];
               errorKeyBytes[constants[120]] = (byte)constants[29];
               errorKeyBytes[constants[103]] = (byte)constants[1];
               errorKeyBytes[constants[122]] = (byte)constants[105];
               errorKeyBytes[constants[86]] = (byte)constants[1];
               errorKeyBytes[constants[123]] = (byte)constants[103];
               errorKeyBytes[constants[124]] = (byte)constants[1];
               errorKeyBytes[constants[125]] = (byte)constants[100];
               errorKeyBytes[constants[126]] = (byte)constants[1];
               errorKeyBytes[constants[127]] = (byte)constants[118];
               errorKeyBytes[constants[128]] = (byte)constants[1];
               errorKeyBytes[constants[13]] = (byte)constants[39];
               errorKeyBytes[constants[10]] = (byte)constants[1];
               errorKeyBytes[constants[95]] = (byte)constants[108];
               errorKeyBytes[constants[0]] = (byte)constants[1];
               errorKeyBytes[constants[98]] = (byte)constants[104];
               errorKeyBytes[constants[85]] = (byte)constants[1];
               errorKeyBytes[constants[54]] = (byte)constants[93];
               errorKeyBytes[constants[26]] = (byte)constants[1];
               errorKeyBytes[constants[105]] = (byte)constants[26];
               errorKeyBytes[constants[97]] = (byte)constants[1];
               errorKeyBytes[constants[90]] = (byte)constants[93];
               errorKeyBytes[constants[91]] = (byte)constants[1];
               errorKeyBytes[constants[30]] = (byte)constants[42];
               errorKeyBytes[constants[121]] = (byte)constants[1];
               errorKeyBytes[constants[29]] = (byte)constants[42];
               GameCanvas.showAlert(StringDecoder.decryptBlowfish(errorData, StringDecoder.decodeBytePairs(errorKeyBytes)));
            }
         } catch (Exception e) {
            // ignored; the next pass tries again
         }
      }

   }

   /**
    * Builds the table first and textList second. Everything else in the class reads the table, so
    * this order must hold, and this method must run again after clears before the class is used.
    */
   public static void cinitclone() {
      initConstants();
      textList = new ChatClient3();
   }

   /**
    * Opens a plain TCP socket and turns any failure, such as an unknown host or a refused
    * connection, into a null return. A caller has to test the result before using it.
    */
   public static Socket openSocket(String host, int port) {
      try {
         return new Socket(host, port);
      } catch (Exception e) {
         return null;
      }
   }

   /**
    * Fills all entries from literal arithmetic each time it is called. No entry depends on
    * another. The table is read by index throughout the class, so renumbering or resizing it
    * changes every place that uses those indices.
    */
   private static void initConstants() {
      // The size is 129 because the highest index read anywhere is constants[128].
      constants = new int[129];
      constants[0] = (187 ^ 162) << (1 << 1);
      constants[1] = 1 << (1 << 1) & (1 << (1 << 1) ^ -1);
      constants[2] = 1 << (1 << (1 << 1));
      // constants[3] is 1: the step run uses for lifetime and popOffset, and the value the != 0
      // comparisons turn into true.
      constants[3] = 1;
      constants[4] = 3 << (1 << (1 << 1));
      constants[5] = 1 << 1;
      constants[6] = 3;
      constants[7] = (178 ^ 137) << 1 ^ (112 ^ 55);
      constants[8] = 1 << (1 << 1);
      constants[9] = 169 + 119 - 132 + 41 ^ 3 << (3 << 1);
      constants[10] = (117 ^ 68) << 1;
      constants[11] = 3 << 1;
      constants[12] = 0x31 ^ 0x36;
      constants[13] = 65 ^ 32;
      constants[14] = 1 << 3;
      constants[15] = 125 ^ 116;
      constants[16] = (136 ^ 133) << (1 << 1);
      constants[17] = (116 ^ 113) << 1;
      constants[18] = 172 ^ 165 ^ 1 << 1;
      constants[19] = (82 ^ 29) << 1 ^ 72 + 157 - 111 + 51;
      constants[20] = 3 << (1 << 1);
      constants[21] = 1 + 55 - 25 + 124 ^ (223 ^ 148) << 1;
      constants[22] = (119 ^ 112) << 1;
      constants[23] = 0xd ^ 2;
      constants[24] = 63 ^ 84 ^ (127 ^ 86) << 1;
      constants[25] = 3 << 3;
      constants[26] = (6 + 88 - 70 + 125 ^ (108 ^ 127) << 3) << 3;
      constants[27] = (196 ^ 193 ^ (90 ^ 77) << 1) << 1;
      constants[28] = (20 ^ 1) << (1 << 1) ^ (111 ^ 66);
      constants[29] = 85 ^ 58;
      constants[30] = (212 ^ 191) << 1 ^ 139 + 18 - 48 + 78;
      constants[31] = (98 + 39 - 5 + 9 ^ (42 ^ 59) << 3) << (1 << (1 << 1));
      constants[32] = (111 ^ 100) << 3 ^ (141 ^ 196);
      constants[33] = (126 ^ 89) << 1;
      constants[34] = ((172 ^ 179) << 1 ^ (1 ^ 54)) << 1;
      constants[35] = (147 ^ 152) << 1 ^ (73 ^ 76);
      constants[36] = (148 ^ 177 ^ (40 ^ 39) << (1 << 1)) << 1;
      constants[37] = ((31 ^ 40) << 1 ^ (67 ^ 40)) << (1 << 1);
      constants[38] = 0x75 ^ 0x60;
      constants[39] = 162 + 186 - 167 + 24 ^ (124 ^ 111) << 3;
      constants[40] = (112 ^ 123) << 1;
      constants[41] = 70 ^ 81;
      constants[42] = 68 ^ 83 ^ (18 ^ 7) << 1;
      constants[43] = (184 ^ 197) << 3;
      constants[44] = ((15 ^ 20) << 3 ^ 86 + 32 - 20 + 67) << (3 << 1);
      constants[45] = 1 << (3 << 1);
      constants[46] = 1 << ((173 ^ 136) << (1 << 1) ^ 136 + 53 - 70 + 28);
      // Passed to setColor as the bubble's fill colour in handle.
      constants[47] = (4494315 + 1584905 - 3999055 + 2784572 << 1) + (7004107 + 6437298 - 11463713 + 13426881) - (381807 + 169826 - -517235 + 1131781 << (1 << 1)) + (35388 + 42445 - 15949 + 49557 << (1 << 1));
      constants[48] = 803 + 499 - 386 + 25;
      constants[49] = (104 + 76 - 161 + 120 ^ (30 ^ 61) << (1 << 1)) << 3;
      constants[50] = (203 ^ 146) << 1 ^ 90 + 84 - 100 + 55;
      constants[51] = (169 ^ 178) << 1;
      constants[52] = 64 ^ 5;
      constants[53] = 58 ^ 53 ^ (166 ^ 135) << 1;
      constants[54] = 194 ^ 165;
      constants[55] = (14 ^ 51) << (1 << 1) ^ 40 + 7 - -14 + 68;
      constants[56] = 96 ^ 51;
      constants[57] = (91 ^ 20 ^ (24 ^ 5) << (1 << 1)) << 1;
      constants[58] = (94 ^ 119) << 1;
      constants[59] = 82 ^ 75;
      constants[60] = (62 ^ 55) << 3;
      constants[61] = (62 ^ 51) << 1;
      constants[62] = (86 ^ 11) << 1 ^ 137 + 10 - 15 + 29;
      constants[63] = ((30 ^ 9) << 1 ^ (126 ^ 87)) << (1 << 1);
      constants[64] = 129 ^ 156;
      constants[65] = (58 ^ 53) << 1;
      constants[66] = 139 ^ 142 ^ (59 ^ 54) << 1;
      constants[67] = 0x56 ^ 0x7d;
      constants[68] = 1 << (75 + 12 - 34 + 92 ^ (122 ^ 95) << (1 << 1));
      constants[69] = (101 ^ 92) << (1 << 1) ^ 73 + 0 - -100 + 24;
      constants[70] = 39 ^ 30 ^ 3 << (1 << 1);
      constants[71] = (110 ^ 117 ^ (149 ^ 144) << 1) << 1;
      constants[72] = 136 ^ 171;
      constants[73] = (174 ^ 139 ^ (120 ^ 115) << (1 << 1)) << (1 << 1);
      constants[74] = 143 ^ 170;
      constants[75] = ((90 ^ 123) << 1 ^ (6 ^ 87)) << 1;
      constants[76] = (127 ^ 92) << 1 ^ (29 ^ 124);
      constants[77] = (23 ^ 116 ^ (133 ^ 182) << 1) << 3;
      constants[78] = 175 ^ 134;
      constants[79] = (1 << (1 << 1) ^ (22 ^ 7)) << 1;
      constants[80] = (135 ^ 140) << (1 << 1);
      constants[81] = 14 ^ 35;
      constants[82] = (144 ^ 135) << 1;
      constants[83] = 111 ^ 64;
      // Used as the port number in pollServer.
      constants[84] = 181 + 373 - 210 + 155 + ((32 ^ 17) << (1 << 1)) - (145 + 83 - 135 + 102) + (75 ^ 78) << (1 << (1 << 1));
      constants[85] = (68 ^ 119) << 1;
      constants[86] = (22 + 126 - 61 + 60 ^ (59 ^ 100) << 1) << 1;
      constants[87] = 57 ^ 112;
      constants[88] = (177 + 97 - 199 + 110 ^ 1 << (57 ^ 62)) << 1;
      constants[89] = 26 ^ 85;
      constants[90] = 162 + 63 - 151 + 145 ^ (179 ^ 184) << (1 << (1 << 1));
      constants[91] = (63 ^ 36) << (1 << 1);
      constants[92] = 65 ^ 50;
      constants[93] = 198 ^ 151;
      constants[94] = 67 ^ 50 ^ 3 << 1;
      constants[95] = 68 ^ 107 ^ (2 ^ 17) << (1 << 1);
      constants[96] = (163 ^ 182) << (1 << 1);
      constants[97] = ((89 ^ 82) << 3 ^ (8 ^ 101)) << 1;
      constants[98] = 111 ^ 10;
      constants[99] = 157 + 74 - 88 + 70 ^ (102 ^ 45) << 1;
      constants[100] = 82 + 119 - 106 + 82 ^ 3 << (3 << 1);
      constants[101] = 69 ^ 4;
      constants[102] = (95 ^ 80) << 3;
      constants[103] = (91 ^ 118 ^ (57 ^ 42) << 1) << 3;
      constants[104] = ((134 ^ 157) << (1 << 1) ^ (79 ^ 62)) << (1 << 1);
      constants[105] = 250 ^ 147;
      constants[106] = (109 ^ 80) << 1;
      constants[107] = ((1 ^ 82) << 1 ^ 150 + 72 - 211 + 150) << (1 << (1 << 1));
      constants[108] = 232 ^ 175;
      constants[109] = (40 ^ 53) << 1;
      constants[110] = 100 + 138 - 217 + 120 ^ (72 ^ 19) << 1;
      constants[111] = (85 ^ 90) << (1 << 1);
      constants[112] = (88 ^ 15 ^ (139 ^ 176) << 1) << 1;
      constants[113] = (128 ^ 159) << 1;
      constants[114] = 114 ^ 45 ^ 3 << (100 ^ 97);
      constants[115] = (88 ^ 73) << (1 << 1);
      constants[116] = (225 ^ 144 ^ (41 ^ 0) << 1) << 1;
      constants[117] = (125 ^ 88) << 1;
      constants[118] = 209 ^ 154;
      constants[119] = (21 ^ 32 ^ (118 ^ 101) << 1) << (1 << 1);
      constants[120] = 68 ^ 19;
      constants[121] = (128 + 101 - 42 + 60 ^ 3 << (3 << 1)) << 1;
      constants[122] = 103 ^ 62;
      constants[123] = 76 ^ 23;
      constants[124] = (129 ^ 150) << (1 << 1);
      constants[125] = 168 ^ 139 ^ (101 ^ 90) << 1;
      constants[126] = (21 ^ 102 ^ (145 ^ 134) << (1 << 1)) << 1;
      constants[127] = 239 ^ 176;
      constants[128] = 3 << (140 ^ 137);
   }

   /**
    * Resets all shared state. It ends any dialogue chain, makes pollServer's loop exit at its next
    * check, forgets the login and request flags, and drops textList and the table.
    */
   public static void clears() {
      currentMessageBox = null;
      running = false;
      loggedIn = false;
      textList = null;
      requestSent = false;
      // After this, constructing a MessageBox throws NullPointerException, because the width and
      // active initializers index the table. start, create, handle and pollServer's table reads
      // fail the same way until cinitclone runs again.
      constants = null;
   }
}
