/*
 * Runs a background polling loop that connects to a server, writes a greeting line, compares the
 * reply with an expected status and, when it matches, reads text messages, pending entries and a
 * table of records that it installs in shared game state. The host, port, charset names,
 * delimiters, expected status and error messages all come from constantTable, built once by
 * initConstantTable. Text values are filled into byte arrays from table entries, turned into
 * strings by StringDecoder.bytesToString and decrypted with StringDecoder.decryptBlowfish under a
 * key built the same way. Static fields carry state across passes: running guards the loop,
 * accepted and greeted remember earlier passes, and pending keeps receiving entries. The static
 * initializer sets this state up through initStatics, and clears empties it, so initStatics must
 * run again before reuse.
 */
package unnamed;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;

/**
 * Instances are Runnable tasks that only apply a configuration mode and reset the canvas in run.
 * All network work is in static members, so pollLoop and the fields it uses are shared by every
 * instance and by the class as a whole, whichever thread calls them.
 */
public class SocketWorker4 implements Runnable
{
    /**
     * Mode passed to Config2.apply each time run executes; it is set once by the constructor and,
     * being final, never changes afterwards.
     */
    private final int mode;
    /**
     * Loop guard for pollLoop. The while condition and the continue in the outer catch both
     * recheck it, so a change takes effect only between passes, after the current sleep,
     * connection and reply are done. A fully successful download sets it from the first table
     * entry, and clears sets it to false.
     */
    public static boolean running;
    /**
     * Result of the latest status comparison in pollLoop, kept between passes. While it is true a
     * pass skips writing the greeting line. A rejected status sets it back to false, so the next
     * pass greets again. An exception thrown before the comparison leaves the previous value in
     * place.
     */
    public static boolean accepted;
    /**
     * Shared collection that receives each trimmed pending entry after a successful download, and
     * later successful passes add to the same object. initStatics gives it a new ServerClient3 and
     * clears sets it to null, so pollLoop depends on initStatics having run since the last clears.
     */
    public static ServerClient3 pending;
    /**
     * Records whether a greeting line has been written. While it is false, every pass of pollLoop
     * first calls GameCanvas.showExit. It becomes true in the same pass that writes
     * MainCanvas.serverHost, and within this class only clears sets it back to false.
     */
    public static boolean greeted;
    /**
     * Integer table behind every byte-array length, byte-array index and stored byte value in
     * pollLoop, plus the port, the loop start values, the field positions and the paused value set
     * in run. It is null until initConstantTable runs and again after clears, and any read while
     * it is null throws NullPointerException.
     */
    private static int[] constantTable;

    /**
     * Runs once, when the class is initialized. It registers the class through Static.regClass and
     * then calls initStatics, so constantTable and pending already exist before any static method
     * of this class can run.
     */
    static
    {
        Static.regClass( 116 );
        initStatics();
    }

    /**
     * Package-private constructor. It only stores the mode that run later passes on, and does no
     * other work.
     */
    SocketWorker4( int mode )
    {
        this.mode = mode;
    }

    /**
     * Applies the stored mode, then returns the game view to a known state. A failure in
     * Config2.apply is printed and then ignored, so the garbage-collection request, the
     * conditional world refresh, the canvas reset and the paused assignment all still happen when
     * the configuration step throws.
     */
    @Override
    public final void run()
    {
        try
        {
            // Receives the mode given at construction. The catch around it covers only this call,
            // so an exception thrown by a later step of run is not caught here and propagates out
            // of run.
            Config2.apply( mode );
        }
        catch( Exception error )
        {
            // The failure goes only to standard error. No field here records that configuration
            // failed, so nothing later in run behaves differently after a failure.
            error.printStackTrace();
        }

        // Only asks the JVM to reclaim unused memory; the JVM may ignore the request, and no later
        // step depends on it having done anything.
        System.gc();

        // The world is refreshed only while the NetworkClient8 singleton reports itself active.
        // Otherwise this step is skipped and run goes straight on to the canvas reset.
        if( NetworkClient8.getInstance().active )
        {
            World.getInstance().refresh();
        }

        // resetState runs before paused is assigned, so the next line sets the final value of
        // paused even if the reset also touches that field.
        GameCanvas.resetState();
        // paused comes from the first table entry rather than a literal, so changing that entry in
        // initConstantTable also changes the state run leaves behind, and the same entry also
        // decides running at the end of a successful pass in pollLoop.
        GameCanvas.paused = constantTable[0] != 0;
    }

    /**
     * Repeats one pass for as long as running is true: an optional showExit call, a fixed wait,
     * one new connection, one request and one reply. It returns nothing; results reach the rest of
     * the program only through static fields here and in GameMidlet, ConnectScreen and GameCanvas.
     * If running is false on entry the method returns at once, and otherwise it blocks its caller
     * for as long as the loop lasts, so a caller that must keep working needs to call it from
     * another thread.
     */
    public static void pollLoop()
    {
        while( running )
        {
            // This outer try covers the whole pass, including the wait and building the host text.
            // Anything not handled by the inner catches ends up in the catch at the bottom, which
            // drops it, and the loop then rechecks running.
            try
            {
                // Until a greeting has been written, every pass starts by calling
                // GameCanvas.showExit. Once greeted is true the call is skipped on all later
                // passes, unless clears resets the flag.
                if( !greeted )
                {
                    GameCanvas.showExit();
                }

                // Each pass waits 3120 milliseconds, a little over three seconds, before
                // connecting, so even the very first connection is attempted only after one full
                // wait. An interrupt during the wait throws InterruptedException, which the outer
                // catch drops; the rest of that pass is skipped and no message is shown.
                Thread.sleep( 3120L );
                // The host is not kept anywhere as plain text. A key string and a ciphertext
                // string are each rebuilt here from byte arrays whose lengths, positions and
                // values all come from constantTable, and the key then decrypts the ciphertext.
                // Every later string literal in this method is produced the same way, so changing
                // any of them means changing table entries or the assignments that read them.
                byte[] hostKeyBytes = new byte[constantTable[1]];
                hostKeyBytes[constantTable[0]] = (byte) constantTable[0];
                hostKeyBytes[constantTable[2]] = (byte) constantTable[3];
                hostKeyBytes[constantTable[4]] = (byte) constantTable[0];
                hostKeyBytes[constantTable[5]] = (byte) constantTable[6];
                hostKeyBytes[constantTable[7]] = (byte) constantTable[0];
                hostKeyBytes[constantTable[8]] = (byte) constantTable[9];
                hostKeyBytes[constantTable[10]] = (byte) constantTable[0];
                hostKeyBytes[constantTable[11]] = (byte) constantTable[12];
                hostKeyBytes[constantTable[13]] = (byte) constantTable[0];
                hostKeyBytes[constantTable[14]] = (byte) constantTable[15];
                hostKeyBytes[constantTable[16]] = (byte) constantTable[0];
                hostKeyBytes[constantTable[17]] = (byte) constantTable[18];
                hostKeyBytes[constantTable[19]] = (byte) constantTable[0];
                hostKeyBytes[constantTable[20]] = (byte) constantTable[18];
                hostKeyBytes[constantTable[21]] = (byte) constantTable[0];
                hostKeyBytes[constantTable[22]] = (byte) constantTable[23];
                // bytesToString turns the filled key array into text; how the bytes map to
                // characters is decided by StringDecoder, and the same conversion is applied to
                // every array in this method.
                String hostKey = StringDecoder.bytesToString( hostKeyBytes );
                // The host ciphertext array gets its length from a different table entry than the
                // key array. Each index written into it must stay below that length, or an
                // ArrayIndexOutOfBoundsException ends the pass through the outer catch without any
                // message.
                byte[] hostBytes = new byte[constantTable[12]];
                hostBytes[constantTable[0]] = (byte) constantTable[0];
                hostBytes[constantTable[2]] = (byte) constantTable[24];
                hostBytes[constantTable[4]] = (byte) constantTable[0];
                hostBytes[constantTable[5]] = (byte) constantTable[25];
                hostBytes[constantTable[7]] = (byte) constantTable[0];
                hostBytes[constantTable[8]] = (byte) constantTable[26];
                hostBytes[constantTable[10]] = (byte) constantTable[0];
                hostBytes[constantTable[11]] = (byte) constantTable[27];
                hostBytes[constantTable[13]] = (byte) constantTable[0];
                hostBytes[constantTable[14]] = (byte) constantTable[28];
                hostBytes[constantTable[16]] = (byte) constantTable[0];
                hostBytes[constantTable[17]] = (byte) constantTable[29];
                hostBytes[constantTable[19]] = (byte) constantTable[0];
                hostBytes[constantTable[20]] = (byte) constantTable[30];
                hostBytes[constantTable[21]] = (byte) constantTable[0];
                hostBytes[constantTable[22]] = (byte) constantTable[23];
                hostBytes[constantTable[1]] = (byte) constantTable[0];
                hostBytes[constantTable[31]] = (byte) constantTable[15];
                hostBytes[constantTable[32]] = (byte) constantTable[0];
                hostBytes[constantTable[33]] = (byte) constantTable[3];
                hostBytes[constantTable[34]] = (byte) constantTable[0];
                hostBytes[constantTable[35]] = (byte) constantTable[36];
                hostBytes[constantTable[37]] = (byte) constantTable[0];
                hostBytes[constantTable[38]] = (byte) constantTable[39];
                hostBytes[constantTable[40]] = (byte) constantTable[0];
                hostBytes[constantTable[41]] = (byte) constantTable[42];
                hostBytes[constantTable[43]] = (byte) constantTable[0];
                hostBytes[constantTable[44]] = (byte) constantTable[36];
                hostBytes[constantTable[45]] = (byte) constantTable[0];
                hostBytes[constantTable[46]] = (byte) constantTable[47];
                hostBytes[constantTable[48]] = (byte) constantTable[0];
                hostBytes[constantTable[49]] = (byte) constantTable[50];
                hostBytes[constantTable[51]] = (byte) constantTable[0];
                hostBytes[constantTable[52]] = (byte) constantTable[53];
                hostBytes[constantTable[54]] = (byte) constantTable[0];
                hostBytes[constantTable[55]] = (byte) constantTable[28];
                hostBytes[constantTable[56]] = (byte) constantTable[0];
                hostBytes[constantTable[57]] = (byte) constantTable[42];
                hostBytes[constantTable[58]] = (byte) constantTable[0];
                hostBytes[constantTable[59]] = (byte) constantTable[6];
                hostBytes[constantTable[60]] = (byte) constantTable[0];
                hostBytes[constantTable[61]] = (byte) constantTable[36];
                hostBytes[constantTable[62]] = (byte) constantTable[0];
                hostBytes[constantTable[50]] = (byte) constantTable[27];
                hostBytes[constantTable[63]] = (byte) constantTable[0];
                hostBytes[constantTable[64]] = (byte) constantTable[65];
                hostBytes[constantTable[66]] = (byte) constantTable[0];
                hostBytes[constantTable[67]] = (byte) constantTable[65];
                // decryptBlowfish takes the key first and the ciphertext second, and every
                // decryption in this method uses that order. This call is outside the socket try,
                // so if it throws, no failure message appears and the pass simply ends in the
                // outer catch.
                String host = StringDecoder.decryptBlowfish( hostKey, StringDecoder.bytesToString( hostBytes ) );
                // The port is read straight from one table entry, with no byte array or decryption
                // step; it is the only connection setting built that way.
                int port = constantTable[68];

                try
                {
                    // try-with-resources closes the socket when this block ends, normally or by an
                    // exception, so no connection survives from one pass to the next. If
                    // SocketFactory.connect throws, control goes directly to the failure handler
                    // below, which prints the trace and shows a fixed message.
                    try( Socket socket = SocketFactory.connect( host, port ) )
                    {
                        // The output side is set up first. The writer cannot be created until its
                        // key and its encrypted charset name have been rebuilt from the table and
                        // decrypted.
                        OutputStream outputStream = socket.getOutputStream();
                        byte[] writerKeyBytes = new byte[constantTable[1]];
                        writerKeyBytes[constantTable[0]] = (byte) constantTable[0];
                        writerKeyBytes[constantTable[2]] = (byte) constantTable[18];
                        writerKeyBytes[constantTable[4]] = (byte) constantTable[0];
                        writerKeyBytes[constantTable[5]] = (byte) constantTable[69];
                        writerKeyBytes[constantTable[7]] = (byte) constantTable[0];
                        writerKeyBytes[constantTable[8]] = (byte) constantTable[70];
                        writerKeyBytes[constantTable[10]] = (byte) constantTable[0];
                        writerKeyBytes[constantTable[11]] = (byte) constantTable[18];
                        writerKeyBytes[constantTable[13]] = (byte) constantTable[0];
                        writerKeyBytes[constantTable[14]] = (byte) constantTable[12];
                        writerKeyBytes[constantTable[16]] = (byte) constantTable[0];
                        writerKeyBytes[constantTable[17]] = (byte) constantTable[18];
                        writerKeyBytes[constantTable[19]] = (byte) constantTable[0];
                        writerKeyBytes[constantTable[20]] = (byte) constantTable[6];
                        writerKeyBytes[constantTable[21]] = (byte) constantTable[0];
                        writerKeyBytes[constantTable[22]] = (byte) constantTable[71];
                        // writerKey serves only the charset decryption just below. It is rebuilt
                        // on every pass rather than kept in a field.
                        String writerKey = StringDecoder.bytesToString( writerKeyBytes );
                        // The charset name is held in an array whose length comes from table entry
                        // 40; the reader, status, line-ending, delimiter and field arrays take
                        // their lengths from the same entry.
                        byte[] writerCharsetBytes = new byte[constantTable[40]];
                        writerCharsetBytes[constantTable[0]] = (byte) constantTable[0];
                        writerCharsetBytes[constantTable[2]] = (byte) constantTable[50];
                        writerCharsetBytes[constantTable[4]] = (byte) constantTable[0];
                        writerCharsetBytes[constantTable[5]] = (byte) constantTable[72];
                        writerCharsetBytes[constantTable[7]] = (byte) constantTable[0];
                        writerCharsetBytes[constantTable[8]] = (byte) constantTable[73];
                        writerCharsetBytes[constantTable[10]] = (byte) constantTable[0];
                        writerCharsetBytes[constantTable[11]] = (byte) constantTable[70];
                        writerCharsetBytes[constantTable[13]] = (byte) constantTable[0];
                        writerCharsetBytes[constantTable[14]] = (byte) constantTable[74];
                        writerCharsetBytes[constantTable[16]] = (byte) constantTable[0];
                        writerCharsetBytes[constantTable[17]] = (byte) constantTable[75];
                        writerCharsetBytes[constantTable[19]] = (byte) constantTable[0];
                        writerCharsetBytes[constantTable[20]] = (byte) constantTable[15];
                        writerCharsetBytes[constantTable[21]] = (byte) constantTable[0];
                        writerCharsetBytes[constantTable[22]] = (byte) constantTable[76];
                        writerCharsetBytes[constantTable[1]] = (byte) constantTable[0];
                        writerCharsetBytes[constantTable[31]] = (byte) constantTable[77];
                        writerCharsetBytes[constantTable[32]] = (byte) constantTable[0];
                        writerCharsetBytes[constantTable[33]] = (byte) constantTable[53];
                        writerCharsetBytes[constantTable[34]] = (byte) constantTable[0];
                        writerCharsetBytes[constantTable[35]] = (byte) constantTable[78];
                        writerCharsetBytes[constantTable[37]] = (byte) constantTable[0];
                        writerCharsetBytes[constantTable[38]] = (byte) constantTable[65];
                        // The decrypted text is used as the charset name of the
                        // OutputStreamWriter; a name the platform does not know throws
                        // UnsupportedEncodingException, which reaches the failure handler. The
                        // third argument is true because constantTable[2] is 1, which turns on
                        // auto-flush, so println sends the greeting at once instead of leaving it
                        // in the buffer while this thread waits for the reply.
                        PrintWriter writer = new PrintWriter( new OutputStreamWriter( outputStream,
                                StringDecoder.decryptBlowfish( writerKey, StringDecoder.bytesToString( writerCharsetBytes ) ) ),
                                constantTable[2] != 0 );
                        // The reader's key and charset arrays receive exactly the same table
                        // entries as the writer's, slot for slot, so both directions of the
                        // connection use one charset. A change to one set of assignments has to be
                        // copied to the other to keep them matched.
                        InputStream inputStream = socket.getInputStream();
                        byte[] readerKeyBytes = new byte[constantTable[1]];
                        readerKeyBytes[constantTable[0]] = (byte) constantTable[0];
                        readerKeyBytes[constantTable[2]] = (byte) constantTable[18];
                        readerKeyBytes[constantTable[4]] = (byte) constantTable[0];
                        readerKeyBytes[constantTable[5]] = (byte) constantTable[69];
                        readerKeyBytes[constantTable[7]] = (byte) constantTable[0];
                        readerKeyBytes[constantTable[8]] = (byte) constantTable[70];
                        readerKeyBytes[constantTable[10]] = (byte) constantTable[0];
                        readerKeyBytes[constantTable[11]] = (byte) constantTable[18];
                        readerKeyBytes[constantTable[13]] = (byte) constantTable[0];
                        readerKeyBytes[constantTable[14]] = (byte) constantTable[12];
                        readerKeyBytes[constantTable[16]] = (byte) constantTable[0];
                        readerKeyBytes[constantTable[17]] = (byte) constantTable[18];
                        readerKeyBytes[constantTable[19]] = (byte) constantTable[0];
                        readerKeyBytes[constantTable[20]] = (byte) constantTable[6];
                        readerKeyBytes[constantTable[21]] = (byte) constantTable[0];
                        readerKeyBytes[constantTable[22]] = (byte) constantTable[71];
                        String readerKey = StringDecoder.bytesToString( readerKeyBytes );
                        byte[] readerCharsetBytes = new byte[constantTable[40]];
                        readerCharsetBytes[constantTable[0]] = (byte) constantTable[0];
                        readerCharsetBytes[constantTable[2]] = (byte) constantTable[50];
                        readerCharsetBytes[constantTable[4]] = (byte) constantTable[0];
                        readerCharsetBytes[constantTable[5]] = (byte) constantTable[72];
                        readerCharsetBytes[constantTable[7]] = (byte) constantTable[0];
                        readerCharsetBytes[constantTable[8]] = (byte) constantTable[73];
                        readerCharsetBytes[constantTable[10]] = (byte) constantTable[0];
                        readerCharsetBytes[constantTable[11]] = (byte) constantTable[70];
                        readerCharsetBytes[constantTable[13]] = (byte) constantTable[0];
                        readerCharsetBytes[constantTable[14]] = (byte) constantTable[74];
                        readerCharsetBytes[constantTable[16]] = (byte) constantTable[0];
                        readerCharsetBytes[constantTable[17]] = (byte) constantTable[75];
                        readerCharsetBytes[constantTable[19]] = (byte) constantTable[0];
                        readerCharsetBytes[constantTable[20]] = (byte) constantTable[15];
                        readerCharsetBytes[constantTable[21]] = (byte) constantTable[0];
                        readerCharsetBytes[constantTable[22]] = (byte) constantTable[76];
                        readerCharsetBytes[constantTable[1]] = (byte) constantTable[0];
                        readerCharsetBytes[constantTable[31]] = (byte) constantTable[77];
                        readerCharsetBytes[constantTable[32]] = (byte) constantTable[0];
                        readerCharsetBytes[constantTable[33]] = (byte) constantTable[53];
                        readerCharsetBytes[constantTable[34]] = (byte) constantTable[0];
                        readerCharsetBytes[constantTable[35]] = (byte) constantTable[78];
                        readerCharsetBytes[constantTable[37]] = (byte) constantTable[0];
                        readerCharsetBytes[constantTable[38]] = (byte) constantTable[65];
                        // The reader decodes incoming bytes with the decrypted charset and buffers
                        // them so readLine can split the reply into lines; readLine returns null
                        // once the server has closed its side.
                        BufferedReader reader = new BufferedReader( new InputStreamReader( inputStream,
                                StringDecoder.decryptBlowfish( readerKey, StringDecoder.bytesToString( readerCharsetBytes ) ) ) );
                        // The greeting is written only while no earlier pass has been accepted.
                        // After an accepted pass, later passes skip it and go straight to reading
                        // the status line.
                        if( !accepted )
                        {
                            // Sends MainCanvas.serverHost followed by the line separator that
                            // println adds; with auto-flush on, it leaves before the blocking read
                            // below.
                            writer.println( MainCanvas.serverHost );
                            // greeted becomes true because constantTable[2] is 1; from this pass
                            // on, the showExit call at the top of the loop is skipped.
                            greeted = constantTable[2] != 0;
                        }

                        // The status is trimmed so surrounding spaces do not spoil the exact
                        // comparison below. If the server closes the stream before sending it,
                        // readLine returns null, the trim call throws, and the failure handler
                        // runs instead of the comparison.
                        String status = reader.readLine().trim();
                        // The expected status is rebuilt and decrypted in the same
                        // key-then-ciphertext way as the host, with its own key and ciphertext
                        // arrays.
                        byte[] statusKeyBytes = new byte[constantTable[1]];
                        statusKeyBytes[constantTable[0]] = (byte) constantTable[0];
                        statusKeyBytes[constantTable[2]] = (byte) constantTable[23];
                        statusKeyBytes[constantTable[4]] = (byte) constantTable[0];
                        statusKeyBytes[constantTable[5]] = (byte) constantTable[9];
                        statusKeyBytes[constantTable[7]] = (byte) constantTable[0];
                        statusKeyBytes[constantTable[8]] = (byte) constantTable[15];
                        statusKeyBytes[constantTable[10]] = (byte) constantTable[0];
                        statusKeyBytes[constantTable[11]] = (byte) constantTable[23];
                        statusKeyBytes[constantTable[13]] = (byte) constantTable[0];
                        statusKeyBytes[constantTable[14]] = (byte) constantTable[9];
                        statusKeyBytes[constantTable[16]] = (byte) constantTable[0];
                        statusKeyBytes[constantTable[17]] = (byte) constantTable[47];
                        statusKeyBytes[constantTable[19]] = (byte) constantTable[0];
                        statusKeyBytes[constantTable[20]] = (byte) constantTable[79];
                        statusKeyBytes[constantTable[21]] = (byte) constantTable[0];
                        statusKeyBytes[constantTable[22]] = (byte) constantTable[18];
                        String statusKey = StringDecoder.bytesToString( statusKeyBytes );
                        byte[] statusBytes = new byte[constantTable[40]];
                        statusBytes[constantTable[0]] = (byte) constantTable[0];
                        statusBytes[constantTable[2]] = (byte) constantTable[80];
                        statusBytes[constantTable[4]] = (byte) constantTable[0];
                        statusBytes[constantTable[5]] = (byte) constantTable[42];
                        statusBytes[constantTable[7]] = (byte) constantTable[0];
                        statusBytes[constantTable[8]] = (byte) constantTable[81];
                        statusBytes[constantTable[10]] = (byte) constantTable[0];
                        statusBytes[constantTable[11]] = (byte) constantTable[26];
                        statusBytes[constantTable[13]] = (byte) constantTable[0];
                        statusBytes[constantTable[14]] = (byte) constantTable[81];
                        statusBytes[constantTable[16]] = (byte) constantTable[0];
                        statusBytes[constantTable[17]] = (byte) constantTable[29];
                        statusBytes[constantTable[19]] = (byte) constantTable[0];
                        statusBytes[constantTable[20]] = (byte) constantTable[72];
                        statusBytes[constantTable[21]] = (byte) constantTable[0];
                        statusBytes[constantTable[22]] = (byte) constantTable[82];
                        statusBytes[constantTable[1]] = (byte) constantTable[0];
                        statusBytes[constantTable[31]] = (byte) constantTable[77];
                        statusBytes[constantTable[32]] = (byte) constantTable[0];
                        statusBytes[constantTable[33]] = (byte) constantTable[83];
                        statusBytes[constantTable[34]] = (byte) constantTable[0];
                        statusBytes[constantTable[35]] = (byte) constantTable[27];
                        statusBytes[constantTable[37]] = (byte) constantTable[0];
                        statusBytes[constantTable[38]] = (byte) constantTable[65];
                        // String.equals makes this an exact, case-sensitive match against the
                        // whole trimmed line. The result is stored in the static field, so besides
                        // choosing the branch below it also decides whether the next pass writes a
                        // greeting.
                        accepted = status.equals( StringDecoder.decryptBlowfish( statusKey, StringDecoder.bytesToString( statusBytes ) ) );

                        // An accepted reply is followed by six items in fixed order: a first line,
                        // a line count, that many body lines, a last line, record data and pending
                        // data. All six are read before any parsing starts, so this connection is
                        // not used for anything else once they are in.
                        if( accepted )
                        {
                            // May be null if the stream ends at this point; it is stored unchanged
                            // later with the other messages.
                            String firstLine = reader.readLine();
                            // The count must be a plain decimal integer. Any other text, or null
                            // from a closed stream, makes Integer.parseInt throw
                            // NumberFormatException; because this line is outside the parse try
                            // further down, that goes to the connection failure handler and its
                            // message, not to the parse-error message.
                            int lineCount = Integer.parseInt( reader.readLine() );
                            // body collects the announced lines with the decrypted line ending
                            // after each one, so the ending also follows the last line. For
                            // example, a count of 2 with lines "a" and "b" gives a, ending, b,
                            // ending; a count of 0 or less skips the loop and leaves body empty.
                            StringBuffer body = new StringBuffer();

                            // the server announces how many lines follow; each one is joined with a line ending
                            for( int lineIndex = constantTable[0]; lineIndex < lineCount; lineIndex++ )
                            {
                                String line = reader.readLine();

                                // If the stream ends before the announced count is reached, the
                                // loop stops and body keeps only the lines already read. Every
                                // later readLine on this reader then returns null as well.
                                if( line == null )
                                {
                                    break;
                                }

                                // append returns the buffer it was called on, so appended and body
                                // are the same object and the line ending appended below goes
                                // directly after this line.
                                StringBuffer appended = body.append( line );
                                // The line-ending text is rebuilt and decrypted inside the loop,
                                // once for each line read, from its own key and ciphertext arrays.
                                byte[] lineEndKeyBytes = new byte[constantTable[1]];
                                lineEndKeyBytes[constantTable[0]] = (byte) constantTable[0];
                                lineEndKeyBytes[constantTable[2]] = (byte) constantTable[12];
                                lineEndKeyBytes[constantTable[4]] = (byte) constantTable[0];
                                lineEndKeyBytes[constantTable[5]] = (byte) constantTable[6];
                                lineEndKeyBytes[constantTable[7]] = (byte) constantTable[0];
                                lineEndKeyBytes[constantTable[8]] = (byte) constantTable[9];
                                lineEndKeyBytes[constantTable[10]] = (byte) constantTable[0];
                                lineEndKeyBytes[constantTable[11]] = (byte) constantTable[69];
                                lineEndKeyBytes[constantTable[13]] = (byte) constantTable[0];
                                lineEndKeyBytes[constantTable[14]] = (byte) constantTable[3];
                                lineEndKeyBytes[constantTable[16]] = (byte) constantTable[0];
                                lineEndKeyBytes[constantTable[17]] = (byte) constantTable[79];
                                lineEndKeyBytes[constantTable[19]] = (byte) constantTable[0];
                                lineEndKeyBytes[constantTable[20]] = (byte) constantTable[6];
                                lineEndKeyBytes[constantTable[21]] = (byte) constantTable[0];
                                lineEndKeyBytes[constantTable[22]] = (byte) constantTable[84];
                                String lineEndKey = StringDecoder.bytesToString( lineEndKeyBytes );
                                byte[] lineEndBytes = new byte[constantTable[40]];
                                lineEndBytes[constantTable[0]] = (byte) constantTable[0];
                                lineEndBytes[constantTable[2]] = (byte) constantTable[25];
                                lineEndBytes[constantTable[4]] = (byte) constantTable[0];
                                lineEndBytes[constantTable[5]] = (byte) constantTable[85];
                                lineEndBytes[constantTable[7]] = (byte) constantTable[0];
                                lineEndBytes[constantTable[8]] = (byte) constantTable[70];
                                lineEndBytes[constantTable[10]] = (byte) constantTable[0];
                                lineEndBytes[constantTable[11]] = (byte) constantTable[86];
                                lineEndBytes[constantTable[13]] = (byte) constantTable[0];
                                lineEndBytes[constantTable[14]] = (byte) constantTable[79];
                                lineEndBytes[constantTable[16]] = (byte) constantTable[0];
                                lineEndBytes[constantTable[17]] = (byte) constantTable[87];
                                lineEndBytes[constantTable[19]] = (byte) constantTable[0];
                                lineEndBytes[constantTable[20]] = (byte) constantTable[76];
                                lineEndBytes[constantTable[21]] = (byte) constantTable[0];
                                lineEndBytes[constantTable[22]] = (byte) constantTable[28];
                                lineEndBytes[constantTable[1]] = (byte) constantTable[0];
                                lineEndBytes[constantTable[31]] = (byte) constantTable[74];
                                lineEndBytes[constantTable[32]] = (byte) constantTable[0];
                                lineEndBytes[constantTable[33]] = (byte) constantTable[47];
                                lineEndBytes[constantTable[34]] = (byte) constantTable[0];
                                lineEndBytes[constantTable[35]] = (byte) constantTable[88];
                                lineEndBytes[constantTable[37]] = (byte) constantTable[0];
                                lineEndBytes[constantTable[38]] = (byte) constantTable[65];
                                appended.append( StringDecoder.decryptBlowfish( lineEndKey, StringDecoder.bytesToString( lineEndBytes ) ) );
                            }

                            // This may be null if the stream ended early; it is still added to
                            // messages once the records have parsed.
                            String lastLine = reader.readLine();
                            // Record data comes before pending data on the wire. It is read here
                            // but split after the pending data.
                            String recordData = reader.readLine();
                            // The last item read from this connection; after it, nothing more is
                            // taken from the reader in this pass, and any further text the server
                            // sends is discarded when the socket closes.
                            String pendingData = reader.readLine();
                            // The pending-data separator is built from the same table entries as
                            // the record separator inside the try below, slot for slot, so pending
                            // data and record data are split on the same text. Editing one copy
                            // without the other would make the two splits use different
                            // separators.
                            byte[] delimiterKeyBytes = new byte[constantTable[1]];
                            delimiterKeyBytes[constantTable[0]] = (byte) constantTable[0];
                            delimiterKeyBytes[constantTable[2]] = (byte) constantTable[70];
                            delimiterKeyBytes[constantTable[4]] = (byte) constantTable[0];
                            delimiterKeyBytes[constantTable[5]] = (byte) constantTable[12];
                            delimiterKeyBytes[constantTable[7]] = (byte) constantTable[0];
                            delimiterKeyBytes[constantTable[8]] = (byte) constantTable[18];
                            delimiterKeyBytes[constantTable[10]] = (byte) constantTable[0];
                            delimiterKeyBytes[constantTable[11]] = (byte) constantTable[53];
                            delimiterKeyBytes[constantTable[13]] = (byte) constantTable[0];
                            delimiterKeyBytes[constantTable[14]] = (byte) constantTable[12];
                            delimiterKeyBytes[constantTable[16]] = (byte) constantTable[0];
                            delimiterKeyBytes[constantTable[17]] = (byte) constantTable[47];
                            delimiterKeyBytes[constantTable[19]] = (byte) constantTable[0];
                            delimiterKeyBytes[constantTable[20]] = (byte) constantTable[89];
                            delimiterKeyBytes[constantTable[21]] = (byte) constantTable[0];
                            delimiterKeyBytes[constantTable[22]] = (byte) constantTable[3];
                            String delimiterKey = StringDecoder.bytesToString( delimiterKeyBytes );
                            byte[] delimiterBytes = new byte[constantTable[40]];
                            delimiterBytes[constantTable[0]] = (byte) constantTable[0];
                            delimiterBytes[constantTable[2]] = (byte) constantTable[18];
                            delimiterBytes[constantTable[4]] = (byte) constantTable[0];
                            delimiterBytes[constantTable[5]] = (byte) constantTable[80];
                            delimiterBytes[constantTable[7]] = (byte) constantTable[0];
                            delimiterBytes[constantTable[8]] = (byte) constantTable[75];
                            delimiterBytes[constantTable[10]] = (byte) constantTable[0];
                            delimiterBytes[constantTable[11]] = (byte) constantTable[28];
                            delimiterBytes[constantTable[13]] = (byte) constantTable[0];
                            delimiterBytes[constantTable[14]] = (byte) constantTable[90];
                            delimiterBytes[constantTable[16]] = (byte) constantTable[0];
                            delimiterBytes[constantTable[17]] = (byte) constantTable[18];
                            delimiterBytes[constantTable[19]] = (byte) constantTable[0];
                            delimiterBytes[constantTable[20]] = (byte) constantTable[30];
                            delimiterBytes[constantTable[21]] = (byte) constantTable[0];
                            delimiterBytes[constantTable[22]] = (byte) constantTable[91];
                            delimiterBytes[constantTable[1]] = (byte) constantTable[0];
                            delimiterBytes[constantTable[31]] = (byte) constantTable[53];
                            delimiterBytes[constantTable[32]] = (byte) constantTable[0];
                            delimiterBytes[constantTable[33]] = (byte) constantTable[25];
                            delimiterBytes[constantTable[34]] = (byte) constantTable[0];
                            delimiterBytes[constantTable[35]] = (byte) constantTable[27];
                            delimiterBytes[constantTable[37]] = (byte) constantTable[0];
                            delimiterBytes[constantTable[38]] = (byte) constantTable[65];
                            // The pending data is split before the parse try, so an exception here
                            // goes to the connection failure handler. The resulting pieces are
                            // only held in pendingParts for now; they reach pending later, after
                            // the records have parsed.
                            String[] pendingParts = AutoWalker.splitByDelimiter( pendingData,
                                    StringDecoder.decryptBlowfish( delimiterKey, StringDecoder.bytesToString( delimiterBytes ) ) );

                            // The overlay is cleared before the records are parsed, so it stays
                            // cleared even when parsing fails and the parse-error message is shown
                            // instead.
                            GameCanvas.overlay = null;

                            // Every step from splitting the records to resetting the stage sits in
                            // this try. Any exception in that range shows the parse-error message
                            // below and leaves running unchanged, so the loop waits and tries the
                            // whole exchange again on its next pass.
                            try
                            {
                                byte[] recordDelimiterKeyBytes = new byte[constantTable[1]];
                                recordDelimiterKeyBytes[constantTable[0]] = (byte) constantTable[0];
                                recordDelimiterKeyBytes[constantTable[2]] = (byte) constantTable[70];
                                recordDelimiterKeyBytes[constantTable[4]] = (byte) constantTable[0];
                                recordDelimiterKeyBytes[constantTable[5]] = (byte) constantTable[12];
                                recordDelimiterKeyBytes[constantTable[7]] = (byte) constantTable[0];
                                recordDelimiterKeyBytes[constantTable[8]] = (byte) constantTable[18];
                                recordDelimiterKeyBytes[constantTable[10]] = (byte) constantTable[0];
                                recordDelimiterKeyBytes[constantTable[11]] = (byte) constantTable[53];
                                recordDelimiterKeyBytes[constantTable[13]] = (byte) constantTable[0];
                                recordDelimiterKeyBytes[constantTable[14]] = (byte) constantTable[12];
                                recordDelimiterKeyBytes[constantTable[16]] = (byte) constantTable[0];
                                recordDelimiterKeyBytes[constantTable[17]] = (byte) constantTable[47];
                                recordDelimiterKeyBytes[constantTable[19]] = (byte) constantTable[0];
                                recordDelimiterKeyBytes[constantTable[20]] = (byte) constantTable[89];
                                recordDelimiterKeyBytes[constantTable[21]] = (byte) constantTable[0];
                                recordDelimiterKeyBytes[constantTable[22]] = (byte) constantTable[3];
                                // The record separator is rebuilt here instead of reusing the
                                // pending one, which puts its construction inside the try, so a
                                // failure while building it yields the parse-error message rather
                                // than the connection failure message.
                                String recordDelimiterKey = StringDecoder.bytesToString( recordDelimiterKeyBytes );
                                byte[] recordDelimiterBytes = new byte[constantTable[40]];
                                recordDelimiterBytes[constantTable[0]] = (byte) constantTable[0];
                                recordDelimiterBytes[constantTable[2]] = (byte) constantTable[18];
                                recordDelimiterBytes[constantTable[4]] = (byte) constantTable[0];
                                recordDelimiterBytes[constantTable[5]] = (byte) constantTable[80];
                                recordDelimiterBytes[constantTable[7]] = (byte) constantTable[0];
                                recordDelimiterBytes[constantTable[8]] = (byte) constantTable[75];
                                recordDelimiterBytes[constantTable[10]] = (byte) constantTable[0];
                                recordDelimiterBytes[constantTable[11]] = (byte) constantTable[28];
                                recordDelimiterBytes[constantTable[13]] = (byte) constantTable[0];
                                recordDelimiterBytes[constantTable[14]] = (byte) constantTable[90];
                                recordDelimiterBytes[constantTable[16]] = (byte) constantTable[0];
                                recordDelimiterBytes[constantTable[17]] = (byte) constantTable[18];
                                recordDelimiterBytes[constantTable[19]] = (byte) constantTable[0];
                                recordDelimiterBytes[constantTable[20]] = (byte) constantTable[30];
                                recordDelimiterBytes[constantTable[21]] = (byte) constantTable[0];
                                recordDelimiterBytes[constantTable[22]] = (byte) constantTable[91];
                                recordDelimiterBytes[constantTable[1]] = (byte) constantTable[0];
                                recordDelimiterBytes[constantTable[31]] = (byte) constantTable[53];
                                recordDelimiterBytes[constantTable[32]] = (byte) constantTable[0];
                                recordDelimiterBytes[constantTable[33]] = (byte) constantTable[25];
                                recordDelimiterBytes[constantTable[34]] = (byte) constantTable[0];
                                recordDelimiterBytes[constantTable[35]] = (byte) constantTable[27];
                                recordDelimiterBytes[constantTable[37]] = (byte) constantTable[0];
                                recordDelimiterBytes[constantTable[38]] = (byte) constantTable[65];
                                // recordData is split with the decrypted separator; records.length
                                // then fixes the size of all five arrays created next.
                                String[] records = AutoWalker.splitByDelimiter( recordData,
                                        StringDecoder.decryptBlowfish( recordDelimiterKey, StringDecoder.bytesToString( recordDelimiterBytes ) ) );
                                // These five arrays are parallel: position i in each one describes
                                // the same record. They replace the old arrays only after every
                                // record is parsed, so a parse failure leaves the old arrays in
                                // place.
                                String[] names = new String[records.length];
                                String[] values = new String[records.length];
                                short[] sizes = new short[records.length];
                                byte[] types = new byte[records.length];
                                int[] indexes = new int[records.length];

                                // Records are handled in the order splitByDelimiter returned them,
                                // so the slot filled on each iteration is the same position the
                                // record has in records.
                                for( int recordIndex = constantTable[0]; recordIndex < records.length; recordIndex++ )
                                {
                                    // Each record is trimmed before it is split, so whitespace
                                    // around a record does not become part of its first or last
                                    // field.
                                    String record = records[recordIndex].trim();
                                    // The field separator has its own key and ciphertext arrays,
                                    // unlike the record separator's, and is rebuilt and decrypted
                                    // once for every record.
                                    byte[] fieldKeyBytes = new byte[constantTable[1]];
                                    fieldKeyBytes[constantTable[0]] = (byte) constantTable[0];
                                    fieldKeyBytes[constantTable[2]] = (byte) constantTable[92];
                                    fieldKeyBytes[constantTable[4]] = (byte) constantTable[0];
                                    fieldKeyBytes[constantTable[5]] = (byte) constantTable[79];
                                    fieldKeyBytes[constantTable[7]] = (byte) constantTable[0];
                                    fieldKeyBytes[constantTable[8]] = (byte) constantTable[69];
                                    fieldKeyBytes[constantTable[10]] = (byte) constantTable[0];
                                    fieldKeyBytes[constantTable[11]] = (byte) constantTable[89];
                                    fieldKeyBytes[constantTable[13]] = (byte) constantTable[0];
                                    fieldKeyBytes[constantTable[14]] = (byte) constantTable[12];
                                    fieldKeyBytes[constantTable[16]] = (byte) constantTable[0];
                                    fieldKeyBytes[constantTable[17]] = (byte) constantTable[79];
                                    fieldKeyBytes[constantTable[19]] = (byte) constantTable[0];
                                    fieldKeyBytes[constantTable[20]] = (byte) constantTable[15];
                                    fieldKeyBytes[constantTable[21]] = (byte) constantTable[0];
                                    fieldKeyBytes[constantTable[22]] = (byte) constantTable[23];
                                    String fieldKey = StringDecoder.bytesToString( fieldKeyBytes );
                                    byte[] fieldDelimiterBytes = new byte[constantTable[40]];
                                    fieldDelimiterBytes[constantTable[0]] = (byte) constantTable[0];
                                    fieldDelimiterBytes[constantTable[2]] = (byte) constantTable[3];
                                    fieldDelimiterBytes[constantTable[4]] = (byte) constantTable[0];
                                    fieldDelimiterBytes[constantTable[5]] = (byte) constantTable[93];
                                    fieldDelimiterBytes[constantTable[7]] = (byte) constantTable[0];
                                    fieldDelimiterBytes[constantTable[8]] = (byte) constantTable[42];
                                    fieldDelimiterBytes[constantTable[10]] = (byte) constantTable[0];
                                    fieldDelimiterBytes[constantTable[11]] = (byte) constantTable[23];
                                    fieldDelimiterBytes[constantTable[13]] = (byte) constantTable[0];
                                    fieldDelimiterBytes[constantTable[14]] = (byte) constantTable[12];
                                    fieldDelimiterBytes[constantTable[16]] = (byte) constantTable[0];
                                    fieldDelimiterBytes[constantTable[17]] = (byte) constantTable[18];
                                    fieldDelimiterBytes[constantTable[19]] = (byte) constantTable[0];
                                    fieldDelimiterBytes[constantTable[20]] = (byte) constantTable[94];
                                    fieldDelimiterBytes[constantTable[21]] = (byte) constantTable[0];
                                    fieldDelimiterBytes[constantTable[22]] = (byte) constantTable[95];
                                    fieldDelimiterBytes[constantTable[1]] = (byte) constantTable[0];
                                    fieldDelimiterBytes[constantTable[31]] = (byte) constantTable[96];
                                    fieldDelimiterBytes[constantTable[32]] = (byte) constantTable[0];
                                    fieldDelimiterBytes[constantTable[33]] = (byte) constantTable[77];
                                    fieldDelimiterBytes[constantTable[34]] = (byte) constantTable[0];
                                    fieldDelimiterBytes[constantTable[35]] = (byte) constantTable[12];
                                    fieldDelimiterBytes[constantTable[37]] = (byte) constantTable[0];
                                    fieldDelimiterBytes[constantTable[38]] = (byte) constantTable[65];
                                    // Fields are taken from fixed positions given by table
                                    // entries. A record with too few fields throws
                                    // ArrayIndexOutOfBoundsException, which aborts the whole
                                    // batch; any fields beyond the positions read are ignored.
                                    String[] fields = AutoWalker.splitByDelimiter( record,
                                            StringDecoder.decryptBlowfish( fieldKey, StringDecoder.bytesToString( fieldDelimiterBytes ) ) );
                                    // Name and value keep the text of their fields unchanged; only
                                    // the size and type fields are converted to numbers.
                                    names[recordIndex] = fields[constantTable[0]];
                                    values[recordIndex] = fields[constantTable[2]];
                                    // The size field must parse as a decimal short, from -32768 to
                                    // 32767, and the type field as a byte, from -128 to 127. A
                                    // size of 40000, for example, throws NumberFormatException,
                                    // and the catch below then drops the whole batch rather than
                                    // just that record.
                                    sizes[recordIndex] = Short.parseShort( fields[constantTable[4]] );
                                    types[recordIndex] = Byte.parseByte( fields[constantTable[5]] );
                                    // Each slot stores its own position, so the record at position
                                    // 2 gets 2; the array starts as an identity mapping from slot
                                    // to record.
                                    indexes[recordIndex] = recordIndex;
                                }

                                // GameMidlet's fields are pointed at these new arrays rather than
                                // merged with earlier ones, so records from an earlier download
                                // that do not appear in this one are no longer reachable through
                                // these fields.
                                GameMidlet.names = names;
                                GameMidlet.values = values;
                                GameMidlet.sizes = sizes;
                                GameMidlet.types = types;
                                GameMidlet.indexes = indexes;

                                // The three messages are always added in this order: first line,
                                // joined body, last line. Readers of ConnectScreen.messages depend on
                                // that position. They and the pending entries are stored only after
                                // every record has parsed, so a retried pass adds nothing twice.
                                ConnectScreen.messages.addElement( firstLine );
                                ConnectScreen.messages.addElement( body.toString() );
                                ConnectScreen.messages.addElement( lastLine );
                                // Pieces are added in the order the split returned them, each
                                // trimmed first, and only after the three messages above have been
                                // stored.
                                for( int partIndex = constantTable[0]; partIndex < pendingParts.length; partIndex++ )
                                {
                                    pending.addElement( pendingParts[partIndex].trim() );
                                }

                                // These four calls run in a fixed order once the new arrays are in
                                // GameMidlet: records are saved first, then NetSync's records are
                                // deleted, then the canvas objects are set up and finally the
                                // stage is reset.
                                GameMidlet.saveRecords();
                                NetSync.deleteAllRecords();
                                GameCanvas.initObjects();
                                GameCanvas.stage.reset();
                                // After a fully successful download, running takes its value from
                                // the first table entry. When that value is zero, running becomes
                                // false, the while check ends the loop, and pollLoop returns after
                                // this pass.
                                running = constantTable[0] != 0;
                            }
                            catch( Exception error )
                            {
                                // Parse-error path. A message is rebuilt from its own key and
                                // ciphertext arrays, decrypted and shown. running is not touched
                                // and accepted stays true, so the next pass skips the greeting,
                                // reconnects and requests the data again.
                                byte[] errorKeyBytes = new byte[constantTable[1]];
                                errorKeyBytes[constantTable[0]] = (byte) constantTable[0];
                                errorKeyBytes[constantTable[2]] = (byte) constantTable[18];
                                errorKeyBytes[constantTable[4]] = (byte) constantTable[0];
                                errorKeyBytes[constantTable[5]] = (byte) constantTable[47];
                                errorKeyBytes[constantTable[7]] = (byte) constantTable[0];
                                errorKeyBytes[constantTable[8]] = (byte) constantTable[69];
                                errorKeyBytes[constantTable[10]] = (byte) constantTable[0];
                                errorKeyBytes[constantTable[11]] = (byte) constantTable[47];
                                errorKeyBytes[constantTable[13]] = (byte) constantTable[0];
                                errorKeyBytes[constantTable[14]] = (byte) constantTable[71];
                                errorKeyBytes[constantTable[16]] = (byte) constantTable[0];
                                errorKeyBytes[constantTable[17]] = (byte) constantTable[23];
                                errorKeyBytes[constantTable[19]] = (byte) constantTable[0];
                                errorKeyBytes[constantTable[20]] = (byte) constantTable[3];
                                errorKeyBytes[constantTable[21]] = (byte) constantTable[0];
                                errorKeyBytes[constantTable[22]] = (byte) constantTable[18];
                                String errorKey = StringDecoder.bytesToString( errorKeyBytes );
                                // The error ciphertext array gets its length from table entry 97,
                                // and many other entries serve as indexes into it; each such index
                                // must stay below that length, or building the message itself
                                // throws.
                                byte[] errorBytes = new byte[constantTable[97]];
                                errorBytes[constantTable[0]] = (byte) constantTable[0];
                                errorBytes[constantTable[2]] = (byte) constantTable[50];
                                errorBytes[constantTable[4]] = (byte) constantTable[0];
                                errorBytes[constantTable[5]] = (byte) constantTable[98];
                                errorBytes[constantTable[7]] = (byte) constantTable[0];
                                errorBytes[constantTable[8]] = (byte) constantTable[36];
                                errorBytes[constantTable[10]] = (byte) constantTable[0];
                                errorBytes[constantTable[11]] = (byte) constantTable[99];
                                errorBytes[constantTable[13]] = (byte) constantTable[0];
                                errorBytes[constantTable[14]] = (byte) constantTable[80];
                                errorBytes[constantTable[16]] = (byte) constantTable[0];
                                errorBytes[constantTable[17]] = (byte) constantTable[73];
                                errorBytes[constantTable[19]] = (byte) constantTable[0];
                                errorBytes[constantTable[20]] = (byte) constantTable[9];
                                errorBytes[constantTable[21]] = (byte) constantTable[0];
                                errorBytes[constantTable[22]] = (byte) constantTable[39];
                                errorBytes[constantTable[1]] = (byte) constantTable[0];
                                errorBytes[constantTable[31]] = (byte) constantTable[100];
                                errorBytes[constantTable[32]] = (byte) constantTable[0];
                                errorBytes[constantTable[33]] = (byte) constantTable[6];
                                errorBytes[constantTable[34]] = (byte) constantTable[0];
                                errorBytes[constantTable[35]] = (byte) constantTable[26];
                                errorBytes[constantTable[37]] = (byte) constantTable[0];
                                errorBytes[constantTable[38]] = (byte) constantTable[75];
                                errorBytes[constantTable[40]] = (byte) constantTable[0];
                                errorBytes[constantTable[41]] = (byte) constantTable[95];
                                errorBytes[constantTable[43]] = (byte) constantTable[0];
                                errorBytes[constantTable[44]] = (byte) constantTable[101];
                                errorBytes[constantTable[45]] = (byte) constantTable[0];
                                errorBytes[constantTable[46]] = (byte) constantTable[81];
                                errorBytes[constantTable[48]] = (byte) constantTable[0];
                                errorBytes[constantTable[49]] = (byte) constantTable[36];
                                errorBytes[constantTable[51]] = (byte) constantTable[0];
                                errorBytes[constantTable[52]] = (byte) constantTable[72];
                                errorBytes[constantTable[54]] = (byte) constantTable[0];
                                errorBytes[constantTable[55]] = (byte) constantTable[50];
                                errorBytes[constantTable[56]] = (byte) constantTable[0];
                                errorBytes[constantTable[57]] = (byte) constantTable[79];
                                errorBytes[constantTable[58]] = (byte) constantTable[0];
                                errorBytes[constantTable[59]] = (byte) constantTable[92];
                                errorBytes[constantTable[60]] = (byte) constantTable[0];
                                errorBytes[constantTable[61]] = (byte) constantTable[76];
                                errorBytes[constantTable[62]] = (byte) constantTable[0];
                                errorBytes[constantTable[50]] = (byte) constantTable[78];
                                errorBytes[constantTable[63]] = (byte) constantTable[0];
                                errorBytes[constantTable[64]] = (byte) constantTable[25];
                                errorBytes[constantTable[66]] = (byte) constantTable[0];
                                errorBytes[constantTable[67]] = (byte) constantTable[86];
                                errorBytes[constantTable[12]] = (byte) constantTable[0];
                                errorBytes[constantTable[6]] = (byte) constantTable[97];
                                errorBytes[constantTable[47]] = (byte) constantTable[0];
                                errorBytes[constantTable[18]] = (byte) constantTable[102];
                                errorBytes[constantTable[3]] = (byte) constantTable[0];
                                errorBytes[constantTable[53]] = (byte) constantTable[3];
                                errorBytes[constantTable[23]] = (byte) constantTable[0];
                                errorBytes[constantTable[79]] = (byte) constantTable[91];
                                errorBytes[constantTable[15]] = (byte) constantTable[0];
                                errorBytes[constantTable[84]] = (byte) constantTable[25];
                                errorBytes[constantTable[103]] = (byte) constantTable[0];
                                errorBytes[constantTable[104]] = (byte) constantTable[36];
                                errorBytes[constantTable[105]] = (byte) constantTable[0];
                                errorBytes[constantTable[65]] = (byte) constantTable[106];
                                errorBytes[constantTable[107]] = (byte) constantTable[0];
                                errorBytes[constantTable[108]] = (byte) constantTable[94];
                                errorBytes[constantTable[109]] = (byte) constantTable[0];
                                errorBytes[constantTable[95]] = (byte) constantTable[96];
                                errorBytes[constantTable[106]] = (byte) constantTable[0];
                                errorBytes[constantTable[93]] = (byte) constantTable[9];
                                errorBytes[constantTable[110]] = (byte) constantTable[0];
                                errorBytes[constantTable[24]] = (byte) constantTable[94];
                                errorBytes[constantTable[111]] = (byte) constantTable[0];
                                errorBytes[constantTable[102]] = (byte) constantTable[87];
                                errorBytes[constantTable[42]] = (byte) constantTable[0];
                                errorBytes[constantTable[73]] = (byte) constantTable[67];
                                errorBytes[constantTable[112]] = (byte) constantTable[0];
                                errorBytes[constantTable[113]] = (byte) constantTable[73];
                                errorBytes[constantTable[114]] = (byte) constantTable[0];
                                errorBytes[constantTable[26]] = (byte) constantTable[95];
                                errorBytes[constantTable[74]] = (byte) constantTable[0];
                                errorBytes[constantTable[77]] = (byte) constantTable[15];
                                errorBytes[constantTable[28]] = (byte) constantTable[0];
                                errorBytes[constantTable[82]] = (byte) constantTable[47];
                                errorBytes[constantTable[39]] = (byte) constantTable[0];
                                errorBytes[constantTable[30]] = (byte) constantTable[80];
                                errorBytes[constantTable[90]] = (byte) constantTable[0];
                                errorBytes[constantTable[88]] = (byte) constantTable[88];
                                errorBytes[constantTable[85]] = (byte) constantTable[0];
                                errorBytes[constantTable[115]] = (byte) constantTable[65];
                                // The decrypted text is the only feedback for a parse failure:
                                // unlike the connection failure handler, this catch does not print
                                // the exception's stack trace.
                                GameCanvas.showMessage( StringDecoder.decryptBlowfish( errorKey, StringDecoder.bytesToString( errorBytes ) ) );
                            }
                        }
                        else
                        {
                            // Rejected status: the next line from the server is shown exactly as
                            // received, with no decryption. accepted is now false, so the next
                            // pass writes the greeting again before reading a status.
                            GameCanvas.showMessage( reader.readLine() );
                        }
                    }
                }
                catch( Exception failure )
                {
                    // Connection failure path, reached when connecting, creating either stream,
                    // the greeting, reading the status or count, or splitting the pending data
                    // throws. The stack trace is printed, a fixed message is decrypted and shown,
                    // and the loop continues with its next pass. accepted keeps whatever value
                    // this pass had already given it.
                    failure.printStackTrace();
                    byte[] failureKeyBytes = new byte[constantTable[1]];
                    failureKeyBytes[constantTable[0]] = (byte) constantTable[0];
                    failureKeyBytes[constantTable[2]] = (byte) constantTable[84];
                    failureKeyBytes[constantTable[4]] = (byte) constantTable[0];
                    failureKeyBytes[constantTable[5]] = (byte) constantTable[47];
                    failureKeyBytes[constantTable[7]] = (byte) constantTable[0];
                    failureKeyBytes[constantTable[8]] = (byte) constantTable[3];
                    failureKeyBytes[constantTable[10]] = (byte) constantTable[0];
                    failureKeyBytes[constantTable[11]] = (byte) constantTable[71];
                    failureKeyBytes[constantTable[13]] = (byte) constantTable[0];
                    failureKeyBytes[constantTable[14]] = (byte) constantTable[89];
                    failureKeyBytes[constantTable[16]] = (byte) constantTable[0];
                    failureKeyBytes[constantTable[17]] = (byte) constantTable[69];
                    failureKeyBytes[constantTable[19]] = (byte) constantTable[0];
                    failureKeyBytes[constantTable[20]] = (byte) constantTable[53];
                    failureKeyBytes[constantTable[21]] = (byte) constantTable[0];
                    failureKeyBytes[constantTable[22]] = (byte) constantTable[84];
                    String failureKey = StringDecoder.bytesToString( failureKeyBytes );
                    // The failure ciphertext array gets its length from table entry 101, a
                    // different entry from the parse-error array, and is filled from its own
                    // sequence of entries.
                    byte[] failureBytes = new byte[constantTable[101]];
                    failureBytes[constantTable[0]] = (byte) constantTable[0];
                    failureBytes[constantTable[2]] = (byte) constantTable[25];
                    failureBytes[constantTable[4]] = (byte) constantTable[0];
                    failureBytes[constantTable[5]] = (byte) constantTable[98];
                    failureBytes[constantTable[7]] = (byte) constantTable[0];
                    failureBytes[constantTable[8]] = (byte) constantTable[101];
                    failureBytes[constantTable[10]] = (byte) constantTable[0];
                    failureBytes[constantTable[11]] = (byte) constantTable[111];
                    failureBytes[constantTable[13]] = (byte) constantTable[0];
                    failureBytes[constantTable[14]] = (byte) constantTable[36];
                    failureBytes[constantTable[16]] = (byte) constantTable[0];
                    failureBytes[constantTable[17]] = (byte) constantTable[75];
                    failureBytes[constantTable[19]] = (byte) constantTable[0];
                    failureBytes[constantTable[20]] = (byte) constantTable[111];
                    failureBytes[constantTable[21]] = (byte) constantTable[0];
                    failureBytes[constantTable[22]] = (byte) constantTable[83];
                    failureBytes[constantTable[1]] = (byte) constantTable[0];
                    failureBytes[constantTable[31]] = (byte) constantTable[36];
                    failureBytes[constantTable[32]] = (byte) constantTable[0];
                    failureBytes[constantTable[33]] = (byte) constantTable[102];
                    failureBytes[constantTable[34]] = (byte) constantTable[0];
                    failureBytes[constantTable[35]] = (byte) constantTable[76];
                    failureBytes[constantTable[37]] = (byte) constantTable[0];
                    failureBytes[constantTable[38]] = (byte) constantTable[102];
                    failureBytes[constantTable[40]] = (byte) constantTable[0];
                    failureBytes[constantTable[41]] = (byte) constantTable[28];
                    failureBytes[constantTable[43]] = (byte) constantTable[0];
                    failureBytes[constantTable[44]] = (byte) constantTable[94];
                    failureBytes[constantTable[45]] = (byte) constantTable[0];
                    failureBytes[constantTable[46]] = (byte) constantTable[83];
                    failureBytes[constantTable[48]] = (byte) constantTable[0];
                    failureBytes[constantTable[49]] = (byte) constantTable[96];
                    failureBytes[constantTable[51]] = (byte) constantTable[0];
                    failureBytes[constantTable[52]] = (byte) constantTable[100];
                    failureBytes[constantTable[54]] = (byte) constantTable[0];
                    failureBytes[constantTable[55]] = (byte) constantTable[53];
                    failureBytes[constantTable[56]] = (byte) constantTable[0];
                    failureBytes[constantTable[57]] = (byte) constantTable[80];
                    failureBytes[constantTable[58]] = (byte) constantTable[0];
                    failureBytes[constantTable[59]] = (byte) constantTable[67];
                    failureBytes[constantTable[60]] = (byte) constantTable[0];
                    failureBytes[constantTable[61]] = (byte) constantTable[100];
                    failureBytes[constantTable[62]] = (byte) constantTable[0];
                    failureBytes[constantTable[50]] = (byte) constantTable[94];
                    failureBytes[constantTable[63]] = (byte) constantTable[0];
                    failureBytes[constantTable[64]] = (byte) constantTable[94];
                    failureBytes[constantTable[66]] = (byte) constantTable[0];
                    failureBytes[constantTable[67]] = (byte) constantTable[77];
                    failureBytes[constantTable[12]] = (byte) constantTable[0];
                    failureBytes[constantTable[6]] = (byte) constantTable[12];
                    failureBytes[constantTable[47]] = (byte) constantTable[0];
                    failureBytes[constantTable[18]] = (byte) constantTable[9];
                    failureBytes[constantTable[3]] = (byte) constantTable[0];
                    failureBytes[constantTable[53]] = (byte) constantTable[74];
                    failureBytes[constantTable[23]] = (byte) constantTable[0];
                    failureBytes[constantTable[79]] = (byte) constantTable[97];
                    failureBytes[constantTable[15]] = (byte) constantTable[0];
                    failureBytes[constantTable[84]] = (byte) constantTable[86];
                    failureBytes[constantTable[103]] = (byte) constantTable[0];
                    failureBytes[constantTable[104]] = (byte) constantTable[116];
                    failureBytes[constantTable[105]] = (byte) constantTable[0];
                    failureBytes[constantTable[65]] = (byte) constantTable[25];
                    failureBytes[constantTable[107]] = (byte) constantTable[0];
                    failureBytes[constantTable[108]] = (byte) constantTable[90];
                    failureBytes[constantTable[109]] = (byte) constantTable[0];
                    failureBytes[constantTable[95]] = (byte) constantTable[79];
                    failureBytes[constantTable[106]] = (byte) constantTable[0];
                    failureBytes[constantTable[93]] = (byte) constantTable[115];
                    failureBytes[constantTable[110]] = (byte) constantTable[0];
                    failureBytes[constantTable[24]] = (byte) constantTable[83];
                    failureBytes[constantTable[111]] = (byte) constantTable[0];
                    failureBytes[constantTable[102]] = (byte) constantTable[112];
                    failureBytes[constantTable[42]] = (byte) constantTable[0];
                    failureBytes[constantTable[73]] = (byte) constantTable[80];
                    failureBytes[constantTable[112]] = (byte) constantTable[0];
                    failureBytes[constantTable[113]] = (byte) constantTable[101];
                    failureBytes[constantTable[114]] = (byte) constantTable[0];
                    failureBytes[constantTable[26]] = (byte) constantTable[102];
                    failureBytes[constantTable[74]] = (byte) constantTable[0];
                    failureBytes[constantTable[77]] = (byte) constantTable[112];
                    failureBytes[constantTable[28]] = (byte) constantTable[0];
                    failureBytes[constantTable[82]] = (byte) constantTable[9];
                    failureBytes[constantTable[39]] = (byte) constantTable[0];
                    failureBytes[constantTable[30]] = (byte) constantTable[15];
                    failureBytes[constantTable[90]] = (byte) constantTable[0];
                    failureBytes[constantTable[88]] = (byte) constantTable[95];
                    failureBytes[constantTable[85]] = (byte) constantTable[0];
                    failureBytes[constantTable[115]] = (byte) constantTable[87];
                    failureBytes[constantTable[97]] = (byte) constantTable[0];
                    failureBytes[constantTable[117]] = (byte) constantTable[99];
                    failureBytes[constantTable[72]] = (byte) constantTable[0];
                    failureBytes[constantTable[118]] = (byte) constantTable[97];
                    failureBytes[constantTable[119]] = (byte) constantTable[0];
                    failureBytes[constantTable[120]] = (byte) constantTable[94];
                    failureBytes[constantTable[121]] = (byte) constantTable[0];
                    failureBytes[constantTable[122]] = (byte) constantTable[113];
                    failureBytes[constantTable[123]] = (byte) constantTable[0];
                    failureBytes[constantTable[69]] = (byte) constantTable[88];
                    failureBytes[constantTable[9]] = (byte) constantTable[0];
                    failureBytes[constantTable[89]] = (byte) constantTable[102];
                    failureBytes[constantTable[70]] = (byte) constantTable[0];
                    failureBytes[constantTable[92]] = (byte) constantTable[98];
                    failureBytes[constantTable[71]] = (byte) constantTable[0];
                    failureBytes[constantTable[27]] = (byte) constantTable[82];
                    failureBytes[constantTable[25]] = (byte) constantTable[0];
                    failureBytes[constantTable[99]] = (byte) constantTable[25];
                    failureBytes[constantTable[91]] = (byte) constantTable[0];
                    failureBytes[constantTable[78]] = (byte) constantTable[82];
                    failureBytes[constantTable[80]] = (byte) constantTable[0];
                    failureBytes[constantTable[76]] = (byte) constantTable[65];
                    failureBytes[constantTable[116]] = (byte) constantTable[0];
                    failureBytes[constantTable[87]] = (byte) constantTable[65];
                    // The same fixed text is shown for every kind of connection failure; only the
                    // printed stack trace tells them apart. If showing it throws, the outer catch
                    // below drops that exception as well.
                    GameCanvas.showMessage( StringDecoder.decryptBlowfish( failureKey, StringDecoder.bytesToString( failureBytes ) ) );
                }
            }
            catch( Exception ignored )
            {
                // Anything thrown outside the socket block, such as an interrupted wait or a
                // failure while building the host, is dropped here without printing anything.
                // continue returns to the running check, just as reaching the end of the loop body
                // would.
                continue;
            }
        }
    }

    /**
     * Prepares the static state pollLoop needs: the constant table first, then a new pending
     * collection. The static initializer calls it once; after clears it must be called again
     * before run or pollLoop, since both read constantTable.
     */
    public static void initStatics()
    {
        initConstantTable();
        pending = new ServerClient3();
    }

    /**
     * Opens a plain TCP connection to the given host and port. Any exception is caught and turned
     * into null, so a caller has to check the result before using it.
     */
    public static Socket openSocket( String hostname, int port )
    {
        try
        {
            return new Socket( hostname, port );
        }
        catch( Exception error )
        {
            // Covers an unknown host, a refused connection and an out-of-range port alike; for
            // example, a port of 70000 makes the Socket constructor throw
            // IllegalArgumentException, and null is returned here.
            return null;
        }
    }

    /**
     * Fills the table from constant integer expressions only, reading nothing from outside, so it
     * holds the same values on every run. Precedence matters when editing: additive operators bind
     * tighter than shifts, and shifts tighter than & and ^, so an expression written a << 1 ^ b +
     * c is evaluated as (a << 1) ^ (b + c).
     */
    private static void initConstantTable()
    {
        // A length of 124 covers indexes 0 through 123, the highest index read anywhere in the
        // class; a read beyond it would throw ArrayIndexOutOfBoundsException.
        constantTable = new int[124];
        // XOR with -1 flips every bit, the same as the ~ operator, so the right operand of & is
        // the complement of its shifted value and clears those bits from the left operand.
        constantTable[0] = (0x3f ^ 0x2c ^ (0x69 ^ 0x62) << 1) << (1 << 1) & ((3 << (3 << 1) ^ 59 + 50 - -80 + 8) << (1 << 1) ^ -1);
        constantTable[1] = 1 << (1 << (1 << 1));
        constantTable[2] = 1;
        constantTable[3] = (0xb8 ^ 0xb5) << (1 << 1);
        constantTable[4] = 1 << 1;
        constantTable[5] = 3;
        constantTable[6] = 0x3a ^ 0xb;
        constantTable[7] = 1 << (1 << 1);
        constantTable[8] = 0x56 ^ 0x53;
        constantTable[9] = ((0x9d ^ 0x86) << (1 << 1) ^ (0xef ^ 0xb2)) << 1;
        constantTable[10] = 3 << 1;
        constantTable[11] = 0x97 ^ 0x90;
        constantTable[12] = 3 << (1 << (1 << 1));
        constantTable[13] = 1 << 3;
        constantTable[14] = 0x90 ^ 0x99;
        constantTable[15] = (0x68 ^ 0x6f) << 3;
        constantTable[16] = (0xe8 ^ 0xaf ^ (0xb5 ^ 0x94) << 1) << 1;
        constantTable[17] = 7 ^ 0xc;
        constantTable[18] = (0xc7 ^ 0x92) << 1 ^ 53 + 107 - 38 + 31;
        constantTable[19] = 3 << (1 << 1);
        constantTable[20] = (0x70 ^ 0x77) << 3 ^ (0x94 ^ 0xa1);
        constantTable[21] = (0x25 ^ 0x22) << 1;
        constantTable[22] = 0x7e ^ 0x71;
        constantTable[23] = ((0x3d ^ 0x30) << (1 << 1) ^ (0x62 ^ 0x4d)) << 1;
        constantTable[24] = 0x30 ^ 0x75;
        constantTable[25] = (171 + 42 - 144 + 112 ^ (0x4a ^ 0x5d) << 3) << 3;
        constantTable[26] = 0xc0 ^ 0x8d;
        constantTable[27] = 3 << (1 << 1) ^ (0xb ^ 0x60);
        constantTable[28] = (92 + 167 - 211 + 145 ^ (0x43 ^ 0x72) << (1 << 1)) << (1 << (1 << 1));
        constantTable[29] = 0x1e ^ 0x71 ^ (0x41 ^ 0x4c) << 1;
        constantTable[30] = 0xe1 ^ 0xb2;
        constantTable[31] = 0x68 ^ 0x79;
        constantTable[32] = (0x38 ^ 0x31) << 1;
        constantTable[33] = (0x59 ^ 0x16) << 1 ^ 73 + 9 - -58 + 1;
        constantTable[34] = (0xb6 ^ 0xb3) << (1 << 1);
        constantTable[35] = 3 ^ (0xbb ^ 0xb0) << 1;
        constantTable[36] = (0xb0 ^ 0x8b) << 1;
        constantTable[37] = (0x86 ^ 0x8d) << 1;
        constantTable[38] = 0xbf ^ 0xa8;
        constantTable[39] = (0x94 ^ 0xbd) << 1;
        constantTable[40] = 3 << 3;
        constantTable[41] = 0x6b ^ 0x72;
        constantTable[42] = ((0x55 ^ 0xc) << 1 ^ 108 + 43 - -17 + 19) << 3;
        constantTable[43] = (8 ^ 5) << 1;
        constantTable[44] = 3 ^ 0x18;
        constantTable[45] = (4 ^ 3) << (1 << 1);
        constantTable[46] = 0x7e ^ 0x63;
        constantTable[47] = (6 ^ 0x1f) << 1;
        constantTable[48] = (1 << 1 ^ (9 ^ 4)) << 1;
        constantTable[49] = 22 + 33 - 46 + 150 ^ 1 << (0x3b ^ 0x3c);
        constantTable[50] = 32 + 121 - 75 + 113 ^ (0x6c ^ 0x49) << (1 << 1);
        constantTable[51] = 1 << (0xbc ^ 0x83 ^ (0x8d ^ 0x90) << 1);
        constantTable[52] = 93 + 13 - -21 + 26 ^ (0x11 ^ 6) << 3;
        constantTable[53] = (0x21 ^ 0x28) << 1 ^ (0xd ^ 0x2a);
        constantTable[54] = (0xa2 ^ 0xb3) << 1;
        constantTable[55] = 0xf ^ 0x2c;
        constantTable[56] = (177 + 97 - 261 + 188 ^ 3 << (3 << 1)) << (1 << 1);
        constantTable[57] = 0xd3 ^ 0x8e ^ (0xb5 ^ 0xba) << 3;
        constantTable[58] = ((0x95 ^ 0xc2) << 1 ^ 29 + 139 - 60 + 81) << 1;
        constantTable[59] = (0x85 ^ 0xa4) << 1 ^ (0x23 ^ 0x46);
        constantTable[60] = ((0xa3 ^ 0x9a) << 1 ^ (3 ^ 0x74)) << 3;
        constantTable[61] = 146 + 95 - 126 + 58 ^ (0x2c ^ 0xd) << (1 << 1);
        constantTable[62] = (0xb0 ^ 0xa5) << 1;
        constantTable[63] = (0x1d ^ 0x16) << (1 << 1);
        constantTable[64] = 0x76 ^ 0x5b;
        constantTable[65] = 0x6f ^ 0x52;
        constantTable[66] = (22 + 118 - 36 + 33 ^ (0xdf ^ 0x90) << 1) << 1;
        constantTable[67] = 0x42 ^ 0x6d;
        // This entry spans three source lines. The whole sum and difference is worked out first
        // and only then shifted, because + and - bind tighter than <<; regrouping the terms
        // changes the port that pollLoop connects to.
        constantTable[68] = ((0x98 ^ 0xa1) << 3) + ((0x1e ^ 0x45) << (1 << 1))
                - (235 + 132 - 160 + 36 << 1) + (35 + 155 - 116 + 97)
                << (1 << (1 << 1));
        constantTable[69] = (0x2f ^ 0x28) << (0x92 ^ 0x97) ^ 8 + 25 - -20 + 76;
        constantTable[70] = (0x3e ^ 0x33 ^ (0xbe ^ 0xbb) << (1 << 1)) << (1 << 1);
        constantTable[71] = (4 ^ 0x37) << 1;
        constantTable[72] = (0x8a ^ 0xa7) << 1;
        constantTable[73] = 0x13 ^ 0x72 ^ (0xb7 ^ 0xb2) << 3;
        constantTable[74] = (0xe7 ^ 0xc0) << 1;
        constantTable[75] = ((0xad ^ 0xa0) << 3 ^ (0x5c ^ 0xd)) << 1;
        constantTable[76] = (0x72 ^ 0x7f) << 1 ^ (0x50 ^ 0x27);
        constantTable[77] = 0x6c ^ 0x4d ^ (0xb6 ^ 0x81) << 1;
        constantTable[78] = (0x88 ^ 0xbf) << (1 << 1) ^ 56 + 27 - 37 + 137;
        constantTable[79] = 44 + 80 - 71 + 134 ^ (0x96 ^ 0xb5) << (1 << 1);
        constantTable[80] = (0x6c ^ 0x77) << (1 << 1);
        constantTable[81] = 0x32 ^ 0x41;
        constantTable[82] = (0x6e ^ 0x69) << (1 << 1) ^ (0xf5 ^ 0xb8);
        constantTable[83] = (0x98 ^ 0xa1) << (1 << 1) ^ 127 + 37 - 61 + 44;
        constantTable[84] = 0xb3 ^ 0x8a;
        constantTable[85] = (130 + 4 - 126 + 125 ^ (0xef ^ 0xb8) << 1) << 1;
        constantTable[86] = 0x61 ^ 0x18;
        constantTable[87] = 0x25 ^ 0x1c ^ (0xba ^ 0x91) << 1;
        constantTable[88] = 0x74 ^ 0x21;
        constantTable[89] = (0x50 ^ 0x5f) << 1 ^ (0x4c ^ 0x31);
        constantTable[90] = (0x8a ^ 0x9f) << (1 << 1);
        constantTable[91] = (0xb6 ^ 0x83) << 1;
        constantTable[92] = (0x9c ^ 0xa7) << 1 ^ (0xa ^ 0x19);
        constantTable[93] = 0xc4 ^ 0x87;
        constantTable[94] = 0x41 ^ 0x30;
        constantTable[95] = (0xa4 ^ 0xc7) << 1 ^ 122 + 120 - 171 + 64;
        constantTable[96] = (0x3b ^ 8 ^ (0x7e ^ 0x71) << (1 << 1)) << 3;
        constantTable[97] = (1 << (0x71 ^ 0x74) ^ (0x85 ^ 0xae)) << 3;
        constantTable[98] = (0x32 ^ 0x2f) << (1 << 1);
        constantTable[99] = 3 << (3 << 1) ^ 54 + 53 - 43 + 105;
        constantTable[100] = (0xb0 ^ 0x8d) << 1;
        constantTable[101] = (0x9a ^ 0x9d) << (1 << (1 << 1));
        constantTable[102] = 0x2f ^ 0x36 ^ (0x99 ^ 0xb6) << 1;
        constantTable[103] = (0xa4 ^ 0xb9) << 1;
        constantTable[104] = 162 + 73 - 97 + 47 ^ (0xf6 ^ 0xb7) << 1;
        constantTable[105] = ((0x79 ^ 0x32) << 1 ^ 12 + 56 - 46 + 131) << (1 << 1);
        constantTable[106] = (0x6c ^ 0x4d) << 1;
        constantTable[107] = (0x3d ^ 0x22) << 1;
        constantTable[108] = 8 ^ 0x37;
        constantTable[109] = 1 << (3 << 1);
        constantTable[110] = (64 + 83 - 53 + 77 ^ (0x22 ^ 0x7f) << 1) << (1 << 1);
        constantTable[111] = ((0x78 ^ 0x67) << 1 ^ (0x13 ^ 0xe)) << 1;
        constantTable[112] = ((0x33 ^ 0x70) << 1 ^ 37 + 31 - 49 + 144) << 1;
        constantTable[113] = (0x24 ^ 0x39) << (1 << 1) ^ (0x6d ^ 0x52);
        constantTable[114] = (0x17 ^ 4) << (1 << 1);
        constantTable[115] = 0xb0 ^ 0xb9 ^ (0x74 ^ 0x5b) << 1;
        constantTable[116] = ((0x59 ^ 0x62) << 1 ^ (3 ^ 0x42)) << 1;
        constantTable[117] = 0x31 ^ 0x68;
        constantTable[118] = 0x99 ^ 0xc2;
        constantTable[119] = (0x1f ^ 0x6a ^ (0xbd ^ 0x8c) << 1) << (1 << 1);
        constantTable[120] = 0x71 ^ 0x2c;
        constantTable[121] = (0x2a ^ 5) << 1;
        constantTable[122] = 0x2d ^ 0x72;
        constantTable[123] = 3 << (0xb1 ^ 0xb4);
    }

    /**
     * Resets every static field to its default: the three flags to false, and the table and the
     * pending collection to null. Because running becomes false, a pollLoop that is running stops
     * at its next check of the flag. initStatics must run again before run or pollLoop can be
     * used.
     */
    public static void clears()
    {
        running = false;
        accepted = false;
        pending = null;
        greeted = false;
        constantTable = null;
    }
}
