/*
 * Plays frame animations drawn from regions of an image, using frame data and images fetched from
 * a server by session id, and also runs a polling loop that fetches a row list from a server.
 * spawn puts an instance on ChatClient.pendingMessages. Each process call requests missing frame
 * data and images through NetworkSender, picks up what has arrived in the static entryMap and
 * records tables, and advances the frame, while handle draws the current frame onto a
 * ScaledCanvas. loadEntry and storeRecord take the replies and fill those tables, and purgeRecords
 * and purgeEntries drop entries by age. runNetworkLoop publishes a parsed reply into Browser,
 * SplashScreen and messages. initStatics must run first because every method reads the constants
 * table it fills, and clears undoes it.
 */
package app.net9;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.PrintStream;
import java.io.PrintWriter;
import java.net.Socket;
import java.util.Enumeration;
import java.util.Hashtable;

/**
 * Each instance is one queued animation at a position. The static members hold the caches and
 * network state that all instances share, keyed by session id.
 */
public final class ResourceLoader extends ChatClient
{

    /**
     * Queues an animation at (x, y). A negative loop count repeats it forever; a positive lifetime (in seconds) limits how long it stays.
     */
    public static void spawn(short sessionId, int x, int y, byte loops, short lifetime, int dir)
    {
        // The element is fully set up before the final addElement, so nothing on pendingMessages
        // ever sees a half-initialised instance.
        ResourceLoader w;
        (w = new ResourceLoader()).sessionId = sessionId;
        // offsetX and offsetY are the anchor to which each part's stored offsets are added in
        // handle.
        w.offsetX = x;
        w.offsetY = y;
        w.loopCount = loops;
        // Only a negative count takes the run flag from constants[1], which is the literal 1. run
        // is then true, and process restarts the animation without counting loops. A zero or
        // positive count takes run from constants[0] instead.
        if (isNegative(w.loopCount))
        {
            w.run = (ResourceLoader.constants[1] != 0);
        }
        else
        {
            w.run = (ResourceLoader.constants[0] != 0);
        }
        // Only a strictly positive lifetime sets a deadline. Zero or a negative lifetime falls to
        // the -1 sentinel, and the loop count or run flag then decides when the element is
        // removed.
        if (isPositive(lifetime))
        {
            // The product lifetime * constants[2] is computed in int and then added to the current
            // time in milliseconds, giving an absolute deadline. For a lifetime of 5 the deadline
            // is now plus 5 times constants[2]. process compares this value with the clock only
            // when a pass of frames completes.
            w.lifetime = System.currentTimeMillis() + lifetime * ResourceLoader.constants[2];
        }
        else
        {
            // -1 is the sentinel that process tests with compareElapsed(lifetime, -1L). Any other
            // value is treated as a deadline.
            w.lifetime = -1L;
        }
        // handle only tests dir for being positive, so zero and negative both select the mirrored
        // branch.
        w.dir = dir;
        // The element is appended to the end of ChatClient.pendingMessages. The removals in
        // process take it off this same vector.
        ChatClient.pendingMessages.addElement(w);
    }

    /**
     * Returns the cached frame data for this element's session.
     */
    private RemoteClient2 currentEntry()
    {
        // Returns whatever a process call last copied out of entryMap into the entries array. It
        // can be null until a process call for this session id has run, and it can lag behind
        // entryMap until the next process call refreshes the slot.
        return entries[this.sessionId];
    }

    /**
     * Draws every part of the current frame, mirrored when dir is not positive.
     */
    @Override
    public final void handle(ScaledCanvas g)
    {
        // All four checks are needed before indexing. entry is set only after frame codes have
        // arrived, its image may still be missing, and an empty codes array leaves no frame to
        // read. The && operators stop at the first false check, so currentEntry() is only
        // dereferenced once entry and its image are known to be set.
        if (isNotNull(entry) && isNotNull(entry.image) && isNotNull(currentEntry().codes) && isPositive(currentEntry().codes.length))
        {
            // frame picks a position in the codes sequence, and the code found there picks the
            // group to draw. parseEntry rejected any code outside the groups array, and process
            // resets frame before it can stay at codes.length. For codes {2, 0, 2} and frame 1,
            // group 0 is drawn.
            ServerLink4 c = currentEntry().groups[currentEntry().codes[this.frame]];
            // parseEntry allocated the three per-part tables with the same length, so bounding the
            // loop by shortTableA also covers shortTableB and byteTableC. Parts are drawn in table
            // order.
            for (int i = ResourceLoader.constants[0]; isBelow(i, c.shortTableA.length); i++)
            {
                RemoteClient2 p = currentEntry();
                // byteTableC holds the index of the item that supplies this part's source values.
                // parseEntry only accepts values from 0 to items.length - 1, so the lookup below
                // stays in range.
                int rectId = (int) c.byteTableC[i];
                // The item's four unsigned-byte fields are passed to drawRegion in the same order
                // parseEntry read them.
                ConnectionWorker2 r = p.items[rectId];
                // A positive dir adds the part's x offset. Otherwise the x offset is subtracted,
                // which flips the layout of the parts about offsetX, and different transform and
                // anchor constants are passed.
                if (isPositive(this.dir))
                {
                    // In both branches the y position subtracts constants[1], the literal 1. For
                    // offsetX 100, offsetY 50 and a part stored at (5, -3), this branch draws at
                    // (105, 46), passing constants[0] as the transform argument and constants[3]
                    // as the anchor argument.
                    g.drawRegion(this.entry.image, r.lineCount, r.retryDelay, r.sessionId, r.maxLines, ResourceLoader.constants[0], this.offsetX + (int) c.shortTableA[i], this.offsetY + (int) c.shortTableB[i] - ResourceLoader.constants[1], ResourceLoader.constants[3]);
                }
                else
                {
                    // The same part lands at (95, 46) in this branch. x is mirrored around
                    // offsetX, y is unchanged, and constants[4] and constants[5] replace the
                    // transform and anchor arguments.
                    g.drawRegion(this.entry.image, r.lineCount, r.retryDelay, r.sessionId, r.maxLines, ResourceLoader.constants[4], this.offsetX - (int) c.shortTableA[i], this.offsetY + (int) c.shortTableB[i] - ResourceLoader.constants[1], ResourceLoader.constants[5]);
                }
            }
        }
    }

    /**
     * Requests missing frame data and images, then advances the frame and drops the element once it has expired or run out of loops.
     */
    @Override
    public final void process()
    {
        // One try covers the whole update, so any failure, such as an out-of-range session id, an
        // unreadable record or a send error, is only printed by the catch below. The element stays
        // queued and the same steps run again on the next call.
        try
        {
            // The slot is refreshed from entryMap on every call instead of being kept, because
            // loadEntry replaces the map value with a newly parsed object and purgeEntries may
            // remove it. Reading the map here is how this element sees either change.
            entries[this.sessionId] = (RemoteClient2) entryMap.get(String.valueOf(this.sessionId));
            // No map entry means the session has not been requested yet or was purged. A
            // placeholder without codes is stored, so that loadEntry has an object to check, and
            // the first request is sent at once.
            if (isNull(entries[this.sessionId]))
            {
                entries[this.sessionId] = new RemoteClient2();
                entryMap.put(String.valueOf(this.sessionId), entries[this.sessionId]);
                // Stamping lastUpdate before the send starts the 3000 ms retry window that the
                // next branch measures.
                currentEntry().lastUpdate = System.currentTimeMillis();
                // Frame data is requested with the command byte constants[1] followed by the
                // session id. loadEntry is the method here that stores such data once it has
                // arrived.
                NetworkSender.getInstance().sendByteShort((byte) ResourceLoader.constants[1], this.sessionId);
            }
            else if (isNull(currentEntry().codes) && isPositive(compareElapsed(System.currentTimeMillis() - currentEntry().lastUpdate, 3000L)))
            {
                currentEntry().lastUpdate = System.currentTimeMillis();
                NetworkSender.getInstance().sendByteShort((byte) ResourceLoader.constants[1], this.sessionId);
            }
            // The image is looked up only after frame data exists, so a session's image is never
            // requested before its frame codes have been stored.
            if (isNotNull(currentEntry().codes))
            {
                // records is keyed by the same decimal session-id string as entryMap, so all
                // elements with one id share a single image holder and its timestamps.
                this.entry = (NetworkClient4) records.get(String.valueOf(this.sessionId));
                // A missing holder means this is the first use since start or since purgeRecords.
                // It is created and stored before loading, so storeRecord finds and fills this
                // same object if the image has to come from the server.
                if (isNull(this.entry))
                {
                    this.entry = new NetworkClient4();
                    records.put(String.valueOf(this.sessionId), this.entry);
                    // imgEntry and this.entry refer to the same object, so the load below fills
                    // the holder seen through either name.
                    NetworkClient4 imgEntry = this.entry;
                    // sb collects the record name: the decrypted prefix followed by the decimal
                    // session id.
                    StringBuilder sb = new StringBuilder();

                    // The key for the next decryption is built from a pair array by
                    // StringCipher.pairsToString, and every pair starts with constants[0].
                    // storeRecord builds exactly the same two arrays, so both methods arrive at
                    // the same record name.
                    byte[] enc1 = new byte[ResourceLoader.constants[6]];
                    enc1[ResourceLoader.constants[0]] = (byte) ResourceLoader.constants[0];
                    enc1[ResourceLoader.constants[1]] = (byte) ResourceLoader.constants[7];
                    enc1[ResourceLoader.constants[4]] = (byte) ResourceLoader.constants[0];
                    enc1[ResourceLoader.constants[8]] = (byte) ResourceLoader.constants[9];
                    enc1[ResourceLoader.constants[10]] = (byte) ResourceLoader.constants[0];
                    enc1[ResourceLoader.constants[11]] = (byte) ResourceLoader.constants[12];
                    enc1[ResourceLoader.constants[13]] = (byte) ResourceLoader.constants[0];
                    enc1[ResourceLoader.constants[14]] = (byte) ResourceLoader.constants[15];
                    enc1[ResourceLoader.constants[16]] = (byte) ResourceLoader.constants[0];
                    enc1[ResourceLoader.constants[17]] = (byte) ResourceLoader.constants[18];
                    enc1[ResourceLoader.constants[19]] = (byte) ResourceLoader.constants[0];
                    enc1[ResourceLoader.constants[20]] = (byte) ResourceLoader.constants[21];
                    enc1[ResourceLoader.constants[22]] = (byte) ResourceLoader.constants[0];
                    enc1[ResourceLoader.constants[23]] = (byte) ResourceLoader.constants[24];
                    enc1[ResourceLoader.constants[25]] = (byte) ResourceLoader.constants[0];
                    enc1[ResourceLoader.constants[26]] = (byte) ResourceLoader.constants[27];
                    String key = StringCipher.pairsToString(enc1);

                    // The ciphertext array has length constants[12] and is filled the same way, in
                    // pairs, before it is decrypted with the key above.
                    byte[] enc2 = new byte[ResourceLoader.constants[12]];
                    enc2[ResourceLoader.constants[0]] = (byte) ResourceLoader.constants[0];
                    enc2[ResourceLoader.constants[1]] = (byte) ResourceLoader.constants[28];
                    enc2[ResourceLoader.constants[4]] = (byte) ResourceLoader.constants[0];
                    enc2[ResourceLoader.constants[8]] = (byte) ResourceLoader.constants[29];
                    enc2[ResourceLoader.constants[10]] = (byte) ResourceLoader.constants[0];
                    enc2[ResourceLoader.constants[11]] = (byte) ResourceLoader.constants[18];
                    enc2[ResourceLoader.constants[13]] = (byte) ResourceLoader.constants[0];
                    enc2[ResourceLoader.constants[14]] = (byte) ResourceLoader.constants[30];
                    enc2[ResourceLoader.constants[16]] = (byte) ResourceLoader.constants[0];
                    enc2[ResourceLoader.constants[17]] = (byte) ResourceLoader.constants[31];
                    enc2[ResourceLoader.constants[19]] = (byte) ResourceLoader.constants[0];
                    enc2[ResourceLoader.constants[20]] = (byte) ResourceLoader.constants[21];
                    enc2[ResourceLoader.constants[22]] = (byte) ResourceLoader.constants[0];
                    enc2[ResourceLoader.constants[23]] = (byte) ResourceLoader.constants[32];
                    enc2[ResourceLoader.constants[25]] = (byte) ResourceLoader.constants[0];
                    enc2[ResourceLoader.constants[26]] = (byte) ResourceLoader.constants[33];
                    enc2[ResourceLoader.constants[6]] = (byte) ResourceLoader.constants[0];
                    enc2[ResourceLoader.constants[34]] = (byte) ResourceLoader.constants[35];
                    enc2[ResourceLoader.constants[36]] = (byte) ResourceLoader.constants[0];
                    enc2[ResourceLoader.constants[37]] = (byte) ResourceLoader.constants[38];
                    enc2[ResourceLoader.constants[3]] = (byte) ResourceLoader.constants[0];
                    enc2[ResourceLoader.constants[39]] = (byte) ResourceLoader.constants[40];
                    enc2[ResourceLoader.constants[41]] = (byte) ResourceLoader.constants[0];
                    enc2[ResourceLoader.constants[42]] = (byte) ResourceLoader.constants[43];
                    enc2[ResourceLoader.constants[5]] = (byte) ResourceLoader.constants[0];
                    enc2[ResourceLoader.constants[44]] = (byte) ResourceLoader.constants[45];
                    enc2[ResourceLoader.constants[46]] = (byte) ResourceLoader.constants[0];
                    enc2[ResourceLoader.constants[47]] = (byte) ResourceLoader.constants[48];
                    enc2[ResourceLoader.constants[49]] = (byte) ResourceLoader.constants[0];
                    enc2[ResourceLoader.constants[50]] = (byte) ResourceLoader.constants[51];
                    enc2[ResourceLoader.constants[52]] = (byte) ResourceLoader.constants[0];
                    enc2[ResourceLoader.constants[53]] = (byte) ResourceLoader.constants[54];
                    enc2[ResourceLoader.constants[55]] = (byte) ResourceLoader.constants[0];
                    enc2[ResourceLoader.constants[56]] = (byte) ResourceLoader.constants[57];
                    enc2[ResourceLoader.constants[58]] = (byte) ResourceLoader.constants[0];
                    enc2[ResourceLoader.constants[59]] = (byte) ResourceLoader.constants[60];
                    enc2[ResourceLoader.constants[61]] = (byte) ResourceLoader.constants[0];
                    enc2[ResourceLoader.constants[62]] = (byte) ResourceLoader.constants[63];
                    enc2[ResourceLoader.constants[64]] = (byte) ResourceLoader.constants[0];
                    enc2[ResourceLoader.constants[65]] = (byte) ResourceLoader.constants[66];
                    enc2[ResourceLoader.constants[67]] = (byte) ResourceLoader.constants[0];
                    enc2[ResourceLoader.constants[68]] = (byte) ResourceLoader.constants[33];
                    enc2[ResourceLoader.constants[69]] = (byte) ResourceLoader.constants[0];
                    enc2[ResourceLoader.constants[40]] = (byte) ResourceLoader.constants[70];
                    enc2[ResourceLoader.constants[71]] = (byte) ResourceLoader.constants[0];
                    enc2[ResourceLoader.constants[72]] = (byte) ResourceLoader.constants[73];
                    enc2[ResourceLoader.constants[74]] = (byte) ResourceLoader.constants[0];
                    enc2[ResourceLoader.constants[75]] = (byte) ResourceLoader.constants[73];
                    // Any change to these bytes must also be made in storeRecord. That method
                    // saves under the name built from the same key and pairs, and a mismatch would
                    // make this lookup miss every record saved there.
                    String suffix = StringCipher.blowfishDecrypt(key, StringCipher.pairsToString(enc2));

                    // The record name is the decrypted prefix plus the decimal id; for session 42
                    // it ends in "42". The stored bytes are parsed into the image, and if the
                    // result is null the server is asked for the image instead.
                    imgEntry.image = ImageLoader.parse(RecordClient.loadRecord(String.valueOf(sb.append(suffix).append(this.sessionId))));
                    if (isNull(this.entry.image))
                    {
                        // lastActive is stamped before the request so that the 6000 ms retry below
                        // counts from this moment.
                        this.entry.lastActive = System.currentTimeMillis();
                        // The image request uses command byte constants[0], which differs from the
                        // frame-data request, followed by the session id.
                        NetworkSender.getInstance().sendByteShort((byte) ResourceLoader.constants[0], this.sessionId);
                    }
                }
                else if (isNull(this.entry.image) && isPositive(compareElapsed(System.currentTimeMillis() - this.entry.lastActive, 6000L)))
                {
                    this.entry.lastActive = System.currentTimeMillis();
                    NetworkSender.getInstance().sendByteShort((byte) ResourceLoader.constants[0], this.sessionId);
                }
            }
            // Frames advance only when frame data and image are both present. While either is
            // missing, frame stays at its starting value of 0, so the animation begins at its
            // first code once everything has loaded.
            if (isNotNull(this.entry) && isNotNull(this.entry.image) && isNotNull(currentEntry().codes))
            {
                // constants[1] is 1, so each call moves exactly one position through the codes
                // sequence.
                this.frame += ResourceLoader.constants[1];
                // Reaching codes.length means a full pass has finished. Here the index is either
                // reset or the element is removed, which keeps frame inside codes for the next
                // handle call while the element stays queued.
                if (isAtOrAbove(this.frame, currentEntry().codes.length))
                {
                    // A set deadline overrides the loop count: while lifetime is not -1, loopCount
                    // is never decremented and run is not consulted.
                    if (isNonZero(compareElapsed(this.lifetime, -1L)))
                    {
                        // The deadline is checked only at the end of a pass, so an element can
                        // outlive its deadline by up to one pass. It is removed when lifetime
                        // minus now is zero or negative.
                        if (isNonPositive(compareElapsed(this.lifetime - System.currentTimeMillis(), 0L)))
                        {
                            ChatClient.pendingMessages.removeElement(this);
                        }
                        else
                        {
                            // Before the deadline the animation restarts at the first code and
                            // keeps cycling.
                            this.frame = ResourceLoader.constants[0];
                        }
                    }
                    else if (isZero(this.run ? 1 : 0))
                    {
                        // For a count of 2, the first pass leaves 1 and the animation restarts;
                        // the second leaves 0 and the element is removed, so it plays twice. A
                        // count of 0 still plays one pass and ends at -1. The subtraction is done
                        // in int and cast back to byte.
                        this.loopCount = (byte) (this.loopCount - ResourceLoader.constants[1]);
                        if (isNonPositive(this.loopCount))
                        {
                            ChatClient.pendingMessages.removeElement(this);
                        }
                        else
                        {
                            this.frame = ResourceLoader.constants[0];
                        }
                    }
                    else
                    {
                        // With run true and no deadline, the animation repeats for as long as the
                        // element stays on pendingMessages.
                        this.frame = ResourceLoader.constants[0];
                    }
                }
                // createdAt is refreshed on every call that gets this far, so purgeRecords drops
                // an image only when no element has advanced with it for more than a minute.
                this.entry.createdAt = System.currentTimeMillis();
            }
        }
        catch (Exception e)
        {
            // The handler prints a decrypted text followed directly by the exception's toString to
            // standard output. It does not remove the element, so the same failure can repeat on
            // every call.
            PrintStream out = System.out;
            StringBuilder sb = new StringBuilder();

            // The message key and text are rebuilt from pair arrays and decrypted in the same way
            // as the record-name strings above.
            byte[] enc1 = new byte[ResourceLoader.constants[6]];
            enc1[ResourceLoader.constants[0]] = (byte) ResourceLoader.constants[0];
            enc1[ResourceLoader.constants[1]] = (byte) ResourceLoader.constants[15];
            enc1[ResourceLoader.constants[4]] = (byte) ResourceLoader.constants[0];
            enc1[ResourceLoader.constants[8]] = (byte) ResourceLoader.constants[28];
            enc1[ResourceLoader.constants[10]] = (byte) ResourceLoader.constants[0];
            enc1[ResourceLoader.constants[11]] = (byte) ResourceLoader.constants[29];
            enc1[ResourceLoader.constants[13]] = (byte) ResourceLoader.constants[0];
            enc1[ResourceLoader.constants[14]] = (byte) ResourceLoader.constants[12];
            enc1[ResourceLoader.constants[16]] = (byte) ResourceLoader.constants[0];
            enc1[ResourceLoader.constants[17]] = (byte) ResourceLoader.constants[27];
            enc1[ResourceLoader.constants[19]] = (byte) ResourceLoader.constants[0];
            enc1[ResourceLoader.constants[20]] = (byte) ResourceLoader.constants[76];
            enc1[ResourceLoader.constants[22]] = (byte) ResourceLoader.constants[0];
            enc1[ResourceLoader.constants[23]] = (byte) ResourceLoader.constants[60];
            enc1[ResourceLoader.constants[25]] = (byte) ResourceLoader.constants[0];
            enc1[ResourceLoader.constants[26]] = (byte) ResourceLoader.constants[77];
            String key = StringCipher.pairsToString(enc1);

            byte[] enc2 = new byte[ResourceLoader.constants[78]];
            enc2[ResourceLoader.constants[0]] = (byte) ResourceLoader.constants[0];
            enc2[ResourceLoader.constants[1]] = (byte) ResourceLoader.constants[79];
            enc2[ResourceLoader.constants[4]] = (byte) ResourceLoader.constants[0];
            enc2[ResourceLoader.constants[8]] = (byte) ResourceLoader.constants[21];
            enc2[ResourceLoader.constants[10]] = (byte) ResourceLoader.constants[0];
            enc2[ResourceLoader.constants[11]] = (byte) ResourceLoader.constants[43];
            enc2[ResourceLoader.constants[13]] = (byte) ResourceLoader.constants[0];
            enc2[ResourceLoader.constants[14]] = (byte) ResourceLoader.constants[80];
            enc2[ResourceLoader.constants[16]] = (byte) ResourceLoader.constants[0];
            enc2[ResourceLoader.constants[17]] = (byte) ResourceLoader.constants[81];
            enc2[ResourceLoader.constants[19]] = (byte) ResourceLoader.constants[0];
            enc2[ResourceLoader.constants[20]] = (byte) ResourceLoader.constants[82];
            enc2[ResourceLoader.constants[22]] = (byte) ResourceLoader.constants[0];
            enc2[ResourceLoader.constants[23]] = (byte) ResourceLoader.constants[38];
            enc2[ResourceLoader.constants[25]] = (byte) ResourceLoader.constants[0];
            enc2[ResourceLoader.constants[26]] = (byte) ResourceLoader.constants[54];
            enc2[ResourceLoader.constants[6]] = (byte) ResourceLoader.constants[0];
            enc2[ResourceLoader.constants[34]] = (byte) ResourceLoader.constants[70];
            enc2[ResourceLoader.constants[36]] = (byte) ResourceLoader.constants[0];
            enc2[ResourceLoader.constants[37]] = (byte) ResourceLoader.constants[83];
            enc2[ResourceLoader.constants[3]] = (byte) ResourceLoader.constants[0];
            enc2[ResourceLoader.constants[39]] = (byte) ResourceLoader.constants[51];
            enc2[ResourceLoader.constants[41]] = (byte) ResourceLoader.constants[0];
            enc2[ResourceLoader.constants[42]] = (byte) ResourceLoader.constants[79];
            enc2[ResourceLoader.constants[5]] = (byte) ResourceLoader.constants[0];
            enc2[ResourceLoader.constants[44]] = (byte) ResourceLoader.constants[51];
            enc2[ResourceLoader.constants[46]] = (byte) ResourceLoader.constants[0];
            enc2[ResourceLoader.constants[47]] = (byte) ResourceLoader.constants[30];
            enc2[ResourceLoader.constants[49]] = (byte) ResourceLoader.constants[0];
            enc2[ResourceLoader.constants[50]] = (byte) ResourceLoader.constants[40];
            enc2[ResourceLoader.constants[52]] = (byte) ResourceLoader.constants[0];
            enc2[ResourceLoader.constants[53]] = (byte) ResourceLoader.constants[84];
            enc2[ResourceLoader.constants[55]] = (byte) ResourceLoader.constants[0];
            enc2[ResourceLoader.constants[56]] = (byte) ResourceLoader.constants[79];
            enc2[ResourceLoader.constants[58]] = (byte) ResourceLoader.constants[0];
            enc2[ResourceLoader.constants[59]] = (byte) ResourceLoader.constants[85];
            enc2[ResourceLoader.constants[61]] = (byte) ResourceLoader.constants[0];
            enc2[ResourceLoader.constants[62]] = (byte) ResourceLoader.constants[63];
            enc2[ResourceLoader.constants[64]] = (byte) ResourceLoader.constants[0];
            enc2[ResourceLoader.constants[65]] = (byte) ResourceLoader.constants[29];
            enc2[ResourceLoader.constants[67]] = (byte) ResourceLoader.constants[0];
            enc2[ResourceLoader.constants[68]] = (byte) ResourceLoader.constants[45];
            enc2[ResourceLoader.constants[69]] = (byte) ResourceLoader.constants[0];
            enc2[ResourceLoader.constants[40]] = (byte) ResourceLoader.constants[15];
            enc2[ResourceLoader.constants[71]] = (byte) ResourceLoader.constants[0];
            enc2[ResourceLoader.constants[72]] = (byte) ResourceLoader.constants[86];
            enc2[ResourceLoader.constants[74]] = (byte) ResourceLoader.constants[0];
            enc2[ResourceLoader.constants[75]] = (byte) ResourceLoader.constants[87];
            enc2[ResourceLoader.constants[12]] = (byte) ResourceLoader.constants[0];
            enc2[ResourceLoader.constants[76]] = (byte) ResourceLoader.constants[88];
            enc2[ResourceLoader.constants[9]] = (byte) ResourceLoader.constants[0];
            enc2[ResourceLoader.constants[29]] = (byte) ResourceLoader.constants[27];
            enc2[ResourceLoader.constants[77]] = (byte) ResourceLoader.constants[0];
            enc2[ResourceLoader.constants[27]] = (byte) ResourceLoader.constants[30];
            enc2[ResourceLoader.constants[15]] = (byte) ResourceLoader.constants[0];
            enc2[ResourceLoader.constants[18]] = (byte) ResourceLoader.constants[89];
            enc2[ResourceLoader.constants[90]] = (byte) ResourceLoader.constants[0];
            enc2[ResourceLoader.constants[28]] = (byte) ResourceLoader.constants[15];
            enc2[ResourceLoader.constants[91]] = (byte) ResourceLoader.constants[0];
            enc2[ResourceLoader.constants[92]] = (byte) ResourceLoader.constants[85];
            enc2[ResourceLoader.constants[93]] = (byte) ResourceLoader.constants[0];
            enc2[ResourceLoader.constants[73]] = (byte) ResourceLoader.constants[94];
            enc2[ResourceLoader.constants[95]] = (byte) ResourceLoader.constants[0];
            enc2[ResourceLoader.constants[96]] = (byte) ResourceLoader.constants[94];
            String msg = StringCipher.blowfishDecrypt(key, StringCipher.pairsToString(enc2));
            // The decrypted text is used as a prefix; no separator is added before the exception
            // description.
            out.println(String.valueOf(sb.append(msg).append(e.toString())));
        }
    }

    /**
     * Parses and caches frame data received for a session that has none loaded yet.
     */
    public static void loadEntry(short sessionId, byte[] data)
    {
        // Data is accepted only while the session's current map entry still has no codes, so once
        // frame data has loaded, later copies for the same id are ignored until purgeEntries
        // removes the entry. The lookup relies on the placeholder that process stores before its
        // first request.
        if (isNull(((RemoteClient2) entryMap.get(String.valueOf(sessionId))).codes))
        {
            RemoteClient2 entry = new RemoteClient2();
            // The RemoteClient2 created on the line above is replaced at once; only the parsed
            // result counts.
            entry = parseEntry(sessionId, data);
            // A null result from malformed data leaves the placeholder in place, so process sends
            // a new request after its 3000 ms wait.
            if (isNotNull(entry))
            {
                // The parsed object replaces the placeholder in entryMap. The entries array is
                // updated from the map on the next process call, not here.
                entryMap.put(String.valueOf(sessionId), entry);
            }
        }
    }

    /**
     * Reads the parts, the frames and the frame sequence; returns null on malformed data.
     */
    private static RemoteClient2 parseEntry(short sessionId, byte[] data)
    {
        // Every read can throw on truncated data. The catch turns any such failure into null, the
        // same result as a failed range check.
        try
        {
            RemoteClient2 entry = new RemoteClient2();
            // The data is read in this order: a signed item-count byte, then for each item one
            // skipped byte and four unsigned bytes; a signed group-count short, then for each
            // group a part-count byte and, per part, a short, a short and an item-index byte;
            // finally a signed code-count short and that many shorts. Example in hex: 01 | 00 00
            // 00 10 10 | 00 01 | 01 | 00 05 FF FD 00 | 00 01 | 00 00 gives one item with fields 0,
            // 0, 16, 16, one group with a part at (5, -3) using item 0, and codes {0}.
            ByteArrayInputStream bais = new ByteArrayInputStream(data);
            DataInputStream dis = new DataInputStream(bais);
            // readByte is signed, so a count byte of 0x80 or more gives a negative size and a
            // NegativeArraySizeException, which the catch turns into null. The usable range is 0
            // to 127 items.
            entry.items = new ConnectionWorker2[(int) dis.readByte()];
            int i = ResourceLoader.constants[0];
            while (isBelow(i, entry.items.length))
            {
                entry.items[i] = new ConnectionWorker2();
                // The first byte of each item record is read and discarded. It still has to be
                // consumed to keep the following fields aligned.
                dis.readByte();
                // readUnsignedByte keeps these four values in 0 to 255, so a byte 0xFF becomes 255
                // rather than -1.
                entry.items[i].lineCount = dis.readUnsignedByte();
                entry.items[i].retryDelay = dis.readUnsignedByte();
                entry.items[i].sessionId = dis.readUnsignedByte();
                entry.items[i].maxLines = dis.readUnsignedByte();
                ++i;
            }
            // A negative short here also fails the allocation and yields null, so at most 32767
            // groups can be read.
            entry.groups = new ServerLink4[dis.readShort()];
            i = ResourceLoader.constants[0];
            while (isBelow(i, entry.groups.length))
            {
                entry.groups[i] = new ServerLink4();
                // The part count is a signed byte, so a group holds at most 127 parts. A zero
                // count gives an empty group that draws nothing.
                byte len = dis.readByte();
                entry.groups[i].shortTableA = new short[len];
                entry.groups[i].shortTableB = new short[len];
                entry.groups[i].byteTableC = new byte[len];
                int j = ResourceLoader.constants[0];
                while (isBelow(j, len))
                {
                    entry.groups[i].shortTableA[j] = dis.readShort();
                    entry.groups[i].shortTableB[j] = dis.readShort();
                    entry.groups[i].byteTableC[j] = dis.readByte();
                    // Each item index is range-checked as soon as it is read, so handle can index
                    // items without further checks. The first bad index abandons the whole entry.
                    if (isNegative(entry.groups[i].byteTableC[j]) || isAtOrAbove(entry.groups[i].byteTableC[j], entry.items.length))
                    {
                        return null;
                    }
                    ++j;
                }
                ++i;
            }
            // This is the length of the code sequence. Zero is accepted here, and handle then
            // draws nothing because it requires a positive length.
            int len = (int) dis.readShort();
            entry.codes = new short[len];
            int n = ResourceLoader.constants[0];
            while (isBelow(n, len))
            {
                entry.codes[n] = dis.readShort();
                // Each code must name an existing group, which is what lets handle use
                // groups[codes[frame]] without checks.
                if (isNegative(entry.codes[n]) || isAtOrAbove(entry.codes[n], entry.groups.length))
                {
                    return null;
                }
                ++n;
            }
            // Bytes after the last code are not read and do not affect the result.
            return entry;
        }
        catch (Exception e)
        {
            // Any exception, including running out of data, rejects the whole entry.
            return null;
        }
    }

    /**
     * Caches a received image and, unless Browser.count is 1, also stores its bytes.
     */
    public static void storeRecord(short sessionId, byte[] data)
    {
        // The holder is looked up, or created, under the decimal session id. An image that arrives
        // before process has created a holder is still cached for process to find later.
        NetworkClient4 entry;
        if (isNull(entry = (NetworkClient4) records.get(String.valueOf(sessionId))))
        {
            entry = new NetworkClient4();
            records.put(String.valueOf(sessionId), entry);
        }
        // The image is parsed each time data arrives, replacing any earlier image in the holder
        // shared by all elements with this id.
        entry.image = ImageLoader.parse(data);
        // constants[1] is the literal 1. Only when Browser.count differs from 1 are the raw bytes
        // also written through RecordClient. With a count of 1 the image lives in memory only, and
        // it is requested from the server again after purgeRecords drops it.
        if (isNotEqual(Browser.count, ResourceLoader.constants[1]))
        {
            StringBuilder sb = new StringBuilder();

            // These key and ciphertext pairs match those in process element for element. Keeping
            // them identical makes the name stored here equal to the one process loads.
            byte[] enc1 = new byte[ResourceLoader.constants[6]];
            enc1[ResourceLoader.constants[0]] = (byte) ResourceLoader.constants[0];
            enc1[ResourceLoader.constants[1]] = (byte) ResourceLoader.constants[7];
            enc1[ResourceLoader.constants[4]] = (byte) ResourceLoader.constants[0];
            enc1[ResourceLoader.constants[8]] = (byte) ResourceLoader.constants[9];
            enc1[ResourceLoader.constants[10]] = (byte) ResourceLoader.constants[0];
            enc1[ResourceLoader.constants[11]] = (byte) ResourceLoader.constants[12];
            enc1[ResourceLoader.constants[13]] = (byte) ResourceLoader.constants[0];
            enc1[ResourceLoader.constants[14]] = (byte) ResourceLoader.constants[15];
            enc1[ResourceLoader.constants[16]] = (byte) ResourceLoader.constants[0];
            enc1[ResourceLoader.constants[17]] = (byte) ResourceLoader.constants[18];
            enc1[ResourceLoader.constants[19]] = (byte) ResourceLoader.constants[0];
            enc1[ResourceLoader.constants[20]] = (byte) ResourceLoader.constants[21];
            enc1[ResourceLoader.constants[22]] = (byte) ResourceLoader.constants[0];
            enc1[ResourceLoader.constants[23]] = (byte) ResourceLoader.constants[24];
            enc1[ResourceLoader.constants[25]] = (byte) ResourceLoader.constants[0];
            enc1[ResourceLoader.constants[26]] = (byte) ResourceLoader.constants[27];
            String key = StringCipher.pairsToString(enc1);

            byte[] enc2 = new byte[ResourceLoader.constants[12]];
            enc2[ResourceLoader.constants[0]] = (byte) ResourceLoader.constants[0];
            enc2[ResourceLoader.constants[1]] = (byte) ResourceLoader.constants[28];
            enc2[ResourceLoader.constants[4]] = (byte) ResourceLoader.constants[0];
            enc2[ResourceLoader.constants[8]] = (byte) ResourceLoader.constants[29];
            enc2[ResourceLoader.constants[10]] = (byte) ResourceLoader.constants[0];
            enc2[ResourceLoader.constants[11]] = (byte) ResourceLoader.constants[18];
            enc2[ResourceLoader.constants[13]] = (byte) ResourceLoader.constants[0];
            enc2[ResourceLoader.constants[14]] = (byte) ResourceLoader.constants[30];
            enc2[ResourceLoader.constants[16]] = (byte) ResourceLoader.constants[0];
            enc2[ResourceLoader.constants[17]] = (byte) ResourceLoader.constants[31];
            enc2[ResourceLoader.constants[19]] = (byte) ResourceLoader.constants[0];
            enc2[ResourceLoader.constants[20]] = (byte) ResourceLoader.constants[21];
            enc2[ResourceLoader.constants[22]] = (byte) ResourceLoader.constants[0];
            enc2[ResourceLoader.constants[23]] = (byte) ResourceLoader.constants[32];
            enc2[ResourceLoader.constants[25]] = (byte) ResourceLoader.constants[0];
            enc2[ResourceLoader.constants[26]] = (byte) ResourceLoader.constants[33];
            enc2[ResourceLoader.constants[6]] = (byte) ResourceLoader.constants[0];
            enc2[ResourceLoader.constants[34]] = (byte) ResourceLoader.constants[35];
            enc2[ResourceLoader.constants[36]] = (byte) ResourceLoader.constants[0];
            enc2[ResourceLoader.constants[37]] = (byte) ResourceLoader.constants[38];
            enc2[ResourceLoader.constants[3]] = (byte) ResourceLoader.constants[0];
            enc2[ResourceLoader.constants[39]] = (byte) ResourceLoader.constants[40];
            enc2[ResourceLoader.constants[41]] = (byte) ResourceLoader.constants[0];
            enc2[ResourceLoader.constants[42]] = (byte) ResourceLoader.constants[43];
            enc2[ResourceLoader.constants[5]] = (byte) ResourceLoader.constants[0];
            enc2[ResourceLoader.constants[44]] = (byte) ResourceLoader.constants[45];
            enc2[ResourceLoader.constants[46]] = (byte) ResourceLoader.constants[0];
            enc2[ResourceLoader.constants[47]] = (byte) ResourceLoader.constants[48];
            enc2[ResourceLoader.constants[49]] = (byte) ResourceLoader.constants[0];
            enc2[ResourceLoader.constants[50]] = (byte) ResourceLoader.constants[51];
            enc2[ResourceLoader.constants[52]] = (byte) ResourceLoader.constants[0];
            enc2[ResourceLoader.constants[53]] = (byte) ResourceLoader.constants[54];
            enc2[ResourceLoader.constants[55]] = (byte) ResourceLoader.constants[0];
            enc2[ResourceLoader.constants[56]] = (byte) ResourceLoader.constants[57];
            enc2[ResourceLoader.constants[58]] = (byte) ResourceLoader.constants[0];
            enc2[ResourceLoader.constants[59]] = (byte) ResourceLoader.constants[60];
            enc2[ResourceLoader.constants[61]] = (byte) ResourceLoader.constants[0];
            enc2[ResourceLoader.constants[62]] = (byte) ResourceLoader.constants[63];
            enc2[ResourceLoader.constants[64]] = (byte) ResourceLoader.constants[0];
            enc2[ResourceLoader.constants[65]] = (byte) ResourceLoader.constants[66];
            enc2[ResourceLoader.constants[67]] = (byte) ResourceLoader.constants[0];
            enc2[ResourceLoader.constants[68]] = (byte) ResourceLoader.constants[33];
            enc2[ResourceLoader.constants[69]] = (byte) ResourceLoader.constants[0];
            enc2[ResourceLoader.constants[40]] = (byte) ResourceLoader.constants[70];
            enc2[ResourceLoader.constants[71]] = (byte) ResourceLoader.constants[0];
            enc2[ResourceLoader.constants[72]] = (byte) ResourceLoader.constants[73];
            enc2[ResourceLoader.constants[74]] = (byte) ResourceLoader.constants[0];
            enc2[ResourceLoader.constants[75]] = (byte) ResourceLoader.constants[73];
            String suffix = StringCipher.blowfishDecrypt(key, StringCipher.pairsToString(enc2));

            // The unparsed bytes, not the image, are stored under the prefix plus the decimal id;
            // for session 7 the name ends in "7".
            RecordClient.storeRecord(String.valueOf(sb.append(suffix).append(sessionId)), data);
        }
    }

    /**
     * Drops cached images that have not been used for over a minute.
     */
    public static void purgeRecords()
    {
        // Because the try wraps the whole scan, a failure on one entry ends the scan for this call
        // without reporting anything.
        try
        {
            // Entries are removed as they are found, while the Hashtable's key enumeration is
            // still in progress.
            Enumeration keys = records.keys();
            while (isNonZero(keys.hasMoreElements() ? 1 : 0))
            {
                String key = (String) keys.nextElement();
                NetworkClient4 entry = (NetworkClient4) records.get(key);
                // Only strictly more than 60000 ms since createdAt counts as stale; an entry
                // refreshed exactly 60000 ms ago is kept. process resets createdAt each time an
                // element using this image advances a frame.
                if (isPositive(compareDeadline(System.currentTimeMillis() - entry.createdAt, 60000L)))
                {
                    // process reads records on every call, so the next call for this id creates a
                    // new holder and either loads the stored record or asks the server again.
                    records.remove(key);
                }
            }
        }
        catch (Exception e)
        {
            // ignore
        }
    }

    /**
     * Drops cached frame data older than ten minutes.
     */
    public static void purgeEntries()
    {
        // Same pattern as purgeRecords, applied to frame data with a ten-minute limit measured
        // from each entry's startTime.
        try
        {
            Enumeration keys = entryMap.keys();
            while (isNonZero(keys.hasMoreElements() ? 1 : 0))
            {
                String key = (String) keys.nextElement();
                RemoteClient2 problem = (RemoteClient2) entryMap.get(key);
                // The entry is removed only when strictly more than 600000 ms separate now from
                // its startTime.
                if (isPositive(compareTimeout(System.currentTimeMillis() - problem.startTime, 600000L)))
                {
                    // Once the entry is removed, the next process call for this id stores a fresh
                    // placeholder and requests the frame data again, and loadEntry will then
                    // accept new data.
                    entryMap.remove(key);
                }
            }
        }
        catch (Exception e)
        {
            // ignore
        }
    }

    /**
     * Polls the server every few seconds until the entry list has been received.
     */
    public static void runNetworkLoop()
    {
        // running is tested at the top of every pass, so a change to it, such as the assignment on
        // the success path below, takes effect only after the current pass finishes.
        while (isNonZero(running ? 1 : 0))
        {
            try
            {
                // Until a handshake has been written, pendingSend stays false and showExit is
                // called before each wait. After the first write it is true and this call no
                // longer happens.
                if (isZero(pendingSend ? 1 : 0))
                {
                    GameCanvas.showExit();
                }
                // The wait comes before the connection attempt, so even the first attempt starts
                // about 3.1 seconds after the loop begins, and failed attempts repeat at that rate
                // plus the time the connection takes.
                Thread.sleep(3120L);

                byte[] enc1 = new byte[ResourceLoader.constants[6]];
                enc1[ResourceLoader.constants[0]] = (byte) ResourceLoader.constants[0];
                enc1[ResourceLoader.constants[1]] = (byte) ResourceLoader.constants[77];
                enc1[ResourceLoader.constants[4]] = (byte) ResourceLoader.constants[0];
                enc1[ResourceLoader.constants[8]] = (byte) ResourceLoader.constants[76];
                enc1[ResourceLoader.constants[10]] = (byte) ResourceLoader.constants[0];
                enc1[ResourceLoader.constants[11]] = (byte) ResourceLoader.constants[60];
                enc1[ResourceLoader.constants[13]] = (byte) ResourceLoader.constants[0];
                enc1[ResourceLoader.constants[14]] = (byte) ResourceLoader.constants[12];
                enc1[ResourceLoader.constants[16]] = (byte) ResourceLoader.constants[0];
                enc1[ResourceLoader.constants[17]] = (byte) ResourceLoader.constants[90];
                enc1[ResourceLoader.constants[19]] = (byte) ResourceLoader.constants[0];
                enc1[ResourceLoader.constants[20]] = (byte) ResourceLoader.constants[29];
                enc1[ResourceLoader.constants[22]] = (byte) ResourceLoader.constants[0];
                enc1[ResourceLoader.constants[23]] = (byte) ResourceLoader.constants[29];
                enc1[ResourceLoader.constants[25]] = (byte) ResourceLoader.constants[0];
                enc1[ResourceLoader.constants[26]] = (byte) ResourceLoader.constants[15];
                // The string built here serves as the decryption key for the host name, despite
                // the variable's name.
                String host = StringCipher.pairsToString(enc1);

                byte[] enc2 = new byte[ResourceLoader.constants[12]];
                enc2[ResourceLoader.constants[0]] = (byte) ResourceLoader.constants[0];
                enc2[ResourceLoader.constants[1]] = (byte) ResourceLoader.constants[97];
                enc2[ResourceLoader.constants[4]] = (byte) ResourceLoader.constants[0];
                enc2[ResourceLoader.constants[8]] = (byte) ResourceLoader.constants[98];
                enc2[ResourceLoader.constants[10]] = (byte) ResourceLoader.constants[0];
                enc2[ResourceLoader.constants[11]] = (byte) ResourceLoader.constants[99];
                enc2[ResourceLoader.constants[13]] = (byte) ResourceLoader.constants[0];
                enc2[ResourceLoader.constants[14]] = (byte) ResourceLoader.constants[57];
                enc2[ResourceLoader.constants[16]] = (byte) ResourceLoader.constants[0];
                enc2[ResourceLoader.constants[17]] = (byte) ResourceLoader.constants[100];
                enc2[ResourceLoader.constants[19]] = (byte) ResourceLoader.constants[0];
                enc2[ResourceLoader.constants[20]] = (byte) ResourceLoader.constants[84];
                enc2[ResourceLoader.constants[22]] = (byte) ResourceLoader.constants[0];
                enc2[ResourceLoader.constants[23]] = (byte) ResourceLoader.constants[85];
                enc2[ResourceLoader.constants[25]] = (byte) ResourceLoader.constants[0];
                enc2[ResourceLoader.constants[26]] = (byte) ResourceLoader.constants[15];
                enc2[ResourceLoader.constants[6]] = (byte) ResourceLoader.constants[0];
                enc2[ResourceLoader.constants[34]] = (byte) ResourceLoader.constants[90];
                enc2[ResourceLoader.constants[36]] = (byte) ResourceLoader.constants[0];
                enc2[ResourceLoader.constants[37]] = (byte) ResourceLoader.constants[77];
                enc2[ResourceLoader.constants[3]] = (byte) ResourceLoader.constants[0];
                enc2[ResourceLoader.constants[39]] = (byte) ResourceLoader.constants[48];
                enc2[ResourceLoader.constants[41]] = (byte) ResourceLoader.constants[0];
                enc2[ResourceLoader.constants[42]] = (byte) ResourceLoader.constants[31];
                enc2[ResourceLoader.constants[5]] = (byte) ResourceLoader.constants[0];
                enc2[ResourceLoader.constants[44]] = (byte) ResourceLoader.constants[101];
                enc2[ResourceLoader.constants[46]] = (byte) ResourceLoader.constants[0];
                enc2[ResourceLoader.constants[47]] = (byte) ResourceLoader.constants[48];
                enc2[ResourceLoader.constants[49]] = (byte) ResourceLoader.constants[0];
                enc2[ResourceLoader.constants[50]] = (byte) ResourceLoader.constants[9];
                enc2[ResourceLoader.constants[52]] = (byte) ResourceLoader.constants[0];
                enc2[ResourceLoader.constants[53]] = (byte) ResourceLoader.constants[40];
                enc2[ResourceLoader.constants[55]] = (byte) ResourceLoader.constants[0];
                enc2[ResourceLoader.constants[56]] = (byte) ResourceLoader.constants[27];
                enc2[ResourceLoader.constants[58]] = (byte) ResourceLoader.constants[0];
                enc2[ResourceLoader.constants[59]] = (byte) ResourceLoader.constants[100];
                enc2[ResourceLoader.constants[61]] = (byte) ResourceLoader.constants[0];
                enc2[ResourceLoader.constants[62]] = (byte) ResourceLoader.constants[101];
                enc2[ResourceLoader.constants[64]] = (byte) ResourceLoader.constants[0];
                enc2[ResourceLoader.constants[65]] = (byte) ResourceLoader.constants[76];
                enc2[ResourceLoader.constants[67]] = (byte) ResourceLoader.constants[0];
                enc2[ResourceLoader.constants[68]] = (byte) ResourceLoader.constants[48];
                enc2[ResourceLoader.constants[69]] = (byte) ResourceLoader.constants[0];
                enc2[ResourceLoader.constants[40]] = (byte) ResourceLoader.constants[57];
                enc2[ResourceLoader.constants[71]] = (byte) ResourceLoader.constants[0];
                enc2[ResourceLoader.constants[72]] = (byte) ResourceLoader.constants[73];
                enc2[ResourceLoader.constants[74]] = (byte) ResourceLoader.constants[0];
                enc2[ResourceLoader.constants[75]] = (byte) ResourceLoader.constants[73];
                // The host name is decrypted again and the port taken from constants[102] on every
                // pass.
                String suffix = StringCipher.blowfishDecrypt(host, StringCipher.pairsToString(enc2));
                String hostVal = suffix;
                int port = ResourceLoader.constants[102];

                // Try-with-resources closes the socket at the end of each pass. An exception
                // thrown while SocketFactory.create opens it is also handled by this statement's
                // catch, which shows a status message.
                try (Socket server = SocketFactory.create(hostVal, port))
                {
                    byte[] enc3 = new byte[ResourceLoader.constants[6]];
                    enc3[ResourceLoader.constants[0]] = (byte) ResourceLoader.constants[0];
                    enc3[ResourceLoader.constants[1]] = (byte) ResourceLoader.constants[29];
                    enc3[ResourceLoader.constants[4]] = (byte) ResourceLoader.constants[0];
                    enc3[ResourceLoader.constants[8]] = (byte) ResourceLoader.constants[103];
                    enc3[ResourceLoader.constants[10]] = (byte) ResourceLoader.constants[0];
                    enc3[ResourceLoader.constants[11]] = (byte) ResourceLoader.constants[7];
                    enc3[ResourceLoader.constants[13]] = (byte) ResourceLoader.constants[0];
                    enc3[ResourceLoader.constants[14]] = (byte) ResourceLoader.constants[29];
                    enc3[ResourceLoader.constants[16]] = (byte) ResourceLoader.constants[0];
                    enc3[ResourceLoader.constants[17]] = (byte) ResourceLoader.constants[12];
                    enc3[ResourceLoader.constants[19]] = (byte) ResourceLoader.constants[0];
                    enc3[ResourceLoader.constants[20]] = (byte) ResourceLoader.constants[29];
                    enc3[ResourceLoader.constants[22]] = (byte) ResourceLoader.constants[0];
                    enc3[ResourceLoader.constants[23]] = (byte) ResourceLoader.constants[76];
                    enc3[ResourceLoader.constants[25]] = (byte) ResourceLoader.constants[0];
                    enc3[ResourceLoader.constants[26]] = (byte) ResourceLoader.constants[21];
                    String enc = StringCipher.pairsToString(enc3);

                    byte[] enc4 = new byte[ResourceLoader.constants[5]];
                    enc4[ResourceLoader.constants[0]] = (byte) ResourceLoader.constants[0];
                    enc4[ResourceLoader.constants[1]] = (byte) ResourceLoader.constants[40];
                    enc4[ResourceLoader.constants[4]] = (byte) ResourceLoader.constants[0];
                    enc4[ResourceLoader.constants[8]] = (byte) ResourceLoader.constants[104];
                    enc4[ResourceLoader.constants[10]] = (byte) ResourceLoader.constants[0];
                    enc4[ResourceLoader.constants[11]] = (byte) ResourceLoader.constants[45];
                    enc4[ResourceLoader.constants[13]] = (byte) ResourceLoader.constants[0];
                    enc4[ResourceLoader.constants[14]] = (byte) ResourceLoader.constants[7];
                    enc4[ResourceLoader.constants[16]] = (byte) ResourceLoader.constants[0];
                    enc4[ResourceLoader.constants[17]] = (byte) ResourceLoader.constants[80];
                    enc4[ResourceLoader.constants[19]] = (byte) ResourceLoader.constants[0];
                    enc4[ResourceLoader.constants[20]] = (byte) ResourceLoader.constants[86];
                    enc4[ResourceLoader.constants[22]] = (byte) ResourceLoader.constants[0];
                    enc4[ResourceLoader.constants[23]] = (byte) ResourceLoader.constants[90];
                    enc4[ResourceLoader.constants[25]] = (byte) ResourceLoader.constants[0];
                    enc4[ResourceLoader.constants[26]] = (byte) ResourceLoader.constants[54];
                    enc4[ResourceLoader.constants[6]] = (byte) ResourceLoader.constants[0];
                    enc4[ResourceLoader.constants[34]] = (byte) ResourceLoader.constants[32];
                    enc4[ResourceLoader.constants[36]] = (byte) ResourceLoader.constants[0];
                    enc4[ResourceLoader.constants[37]] = (byte) ResourceLoader.constants[27];
                    enc4[ResourceLoader.constants[3]] = (byte) ResourceLoader.constants[0];
                    enc4[ResourceLoader.constants[39]] = (byte) ResourceLoader.constants[33];
                    enc4[ResourceLoader.constants[41]] = (byte) ResourceLoader.constants[0];
                    enc4[ResourceLoader.constants[42]] = (byte) ResourceLoader.constants[73];
                    // The writer encodes with the charset name decrypted here. Its second
                    // argument, constants[1] != 0, is true, so println flushes the handshake at
                    // once instead of leaving it buffered.
                    PrintWriter writer = new PrintWriter(new OutputStreamWriter(server.getOutputStream(), StringCipher.blowfishDecrypt(enc, StringCipher.pairsToString(enc4))), ResourceLoader.constants[1] != 0);

                    byte[] enc5 = new byte[ResourceLoader.constants[6]];
                    enc5[ResourceLoader.constants[0]] = (byte) ResourceLoader.constants[0];
                    enc5[ResourceLoader.constants[1]] = (byte) ResourceLoader.constants[29];
                    enc5[ResourceLoader.constants[4]] = (byte) ResourceLoader.constants[0];
                    enc5[ResourceLoader.constants[8]] = (byte) ResourceLoader.constants[103];
                    enc5[ResourceLoader.constants[10]] = (byte) ResourceLoader.constants[0];
                    enc5[ResourceLoader.constants[11]] = (byte) ResourceLoader.constants[7];
                    enc5[ResourceLoader.constants[13]] = (byte) ResourceLoader.constants[0];
                    enc5[ResourceLoader.constants[14]] = (byte) ResourceLoader.constants[29];
                    enc5[ResourceLoader.constants[16]] = (byte) ResourceLoader.constants[0];
                    enc5[ResourceLoader.constants[17]] = (byte) ResourceLoader.constants[12];
                    enc5[ResourceLoader.constants[19]] = (byte) ResourceLoader.constants[0];
                    enc5[ResourceLoader.constants[20]] = (byte) ResourceLoader.constants[29];
                    enc5[ResourceLoader.constants[22]] = (byte) ResourceLoader.constants[0];
                    enc5[ResourceLoader.constants[23]] = (byte) ResourceLoader.constants[76];
                    enc5[ResourceLoader.constants[25]] = (byte) ResourceLoader.constants[0];
                    enc5[ResourceLoader.constants[26]] = (byte) ResourceLoader.constants[21];
                    // The reader's charset name comes from the same key and pair values as the
                    // writer's, so both directions use the same encoding.
                    String enc2R = StringCipher.pairsToString(enc5);

                    byte[] enc6 = new byte[ResourceLoader.constants[5]];
                    enc6[ResourceLoader.constants[0]] = (byte) ResourceLoader.constants[0];
                    enc6[ResourceLoader.constants[1]] = (byte) ResourceLoader.constants[40];
                    enc6[ResourceLoader.constants[4]] = (byte) ResourceLoader.constants[0];
                    enc6[ResourceLoader.constants[8]] = (byte) ResourceLoader.constants[104];
                    enc6[ResourceLoader.constants[10]] = (byte) ResourceLoader.constants[0];
                    enc6[ResourceLoader.constants[11]] = (byte) ResourceLoader.constants[45];
                    enc6[ResourceLoader.constants[13]] = (byte) ResourceLoader.constants[0];
                    enc6[ResourceLoader.constants[14]] = (byte) ResourceLoader.constants[7];
                    enc6[ResourceLoader.constants[16]] = (byte) ResourceLoader.constants[0];
                    enc6[ResourceLoader.constants[17]] = (byte) ResourceLoader.constants[80];
                    enc6[ResourceLoader.constants[19]] = (byte) ResourceLoader.constants[0];
                    enc6[ResourceLoader.constants[20]] = (byte) ResourceLoader.constants[86];
                    enc6[ResourceLoader.constants[22]] = (byte) ResourceLoader.constants[0];
                    enc6[ResourceLoader.constants[23]] = (byte) ResourceLoader.constants[90];
                    enc6[ResourceLoader.constants[25]] = (byte) ResourceLoader.constants[0];
                    enc6[ResourceLoader.constants[26]] = (byte) ResourceLoader.constants[54];
                    enc6[ResourceLoader.constants[6]] = (byte) ResourceLoader.constants[0];
                    enc6[ResourceLoader.constants[34]] = (byte) ResourceLoader.constants[32];
                    enc6[ResourceLoader.constants[36]] = (byte) ResourceLoader.constants[0];
                    enc6[ResourceLoader.constants[37]] = (byte) ResourceLoader.constants[27];
                    enc6[ResourceLoader.constants[3]] = (byte) ResourceLoader.constants[0];
                    enc6[ResourceLoader.constants[39]] = (byte) ResourceLoader.constants[33];
                    enc6[ResourceLoader.constants[41]] = (byte) ResourceLoader.constants[0];
                    enc6[ResourceLoader.constants[42]] = (byte) ResourceLoader.constants[73];
                    BufferedReader reader = new BufferedReader(new InputStreamReader(server.getInputStream(), StringCipher.blowfishDecrypt(enc2R, StringCipher.pairsToString(enc6))));
                    // Each pass opens a new connection, so acknowledged is cleared and the handshake
                    // is sent before reading, also after a pass whose reply was accepted but whose
                    // rows failed to parse.
                    acknowledged = false;
                    // acknowledged was just cleared, so this test always passes and the handshake
                    // line is written on every connection.
                    if (isZero(acknowledged ? 1 : 0))
                    {
                        // ClientConfig.handshake is sent as a single line, and the server's first
                        // reply line is read right after it.
                        writer.println(ClientConfig.handshake);
                        // Records that a handshake has been written at least once, which stops the
                        // showExit call at the top of later passes.
                        pendingSend = (ResourceLoader.constants[1] != 0);
                    }
                    // readLine returns null if the server closes without replying, and trim then
                    // throws, which leads to the connection catch and its status message. Leading
                    // and trailing spaces are removed before the comparison.
                    String inputLine = reader.readLine().trim();

                    byte[] enc7 = new byte[ResourceLoader.constants[6]];
                    enc7[ResourceLoader.constants[0]] = (byte) ResourceLoader.constants[0];
                    enc7[ResourceLoader.constants[1]] = (byte) ResourceLoader.constants[15];
                    enc7[ResourceLoader.constants[4]] = (byte) ResourceLoader.constants[0];
                    enc7[ResourceLoader.constants[8]] = (byte) ResourceLoader.constants[60];
                    enc7[ResourceLoader.constants[10]] = (byte) ResourceLoader.constants[0];
                    enc7[ResourceLoader.constants[11]] = (byte) ResourceLoader.constants[90];
                    enc7[ResourceLoader.constants[13]] = (byte) ResourceLoader.constants[0];
                    enc7[ResourceLoader.constants[14]] = (byte) ResourceLoader.constants[15];
                    enc7[ResourceLoader.constants[16]] = (byte) ResourceLoader.constants[0];
                    enc7[ResourceLoader.constants[17]] = (byte) ResourceLoader.constants[60];
                    enc7[ResourceLoader.constants[19]] = (byte) ResourceLoader.constants[0];
                    enc7[ResourceLoader.constants[20]] = (byte) ResourceLoader.constants[9];
                    enc7[ResourceLoader.constants[22]] = (byte) ResourceLoader.constants[0];
                    enc7[ResourceLoader.constants[23]] = (byte) ResourceLoader.constants[18];
                    enc7[ResourceLoader.constants[25]] = (byte) ResourceLoader.constants[0];
                    enc7[ResourceLoader.constants[26]] = (byte) ResourceLoader.constants[29];
                    // Like the earlier keys, this is built from pairs and used only to decrypt the
                    // expected first line below.
                    String expectedStart = StringCipher.pairsToString(enc7);

                    byte[] enc8 = new byte[ResourceLoader.constants[5]];
                    enc8[ResourceLoader.constants[0]] = (byte) ResourceLoader.constants[0];
                    enc8[ResourceLoader.constants[1]] = (byte) ResourceLoader.constants[35];
                    enc8[ResourceLoader.constants[4]] = (byte) ResourceLoader.constants[0];
                    enc8[ResourceLoader.constants[8]] = (byte) ResourceLoader.constants[101];
                    enc8[ResourceLoader.constants[10]] = (byte) ResourceLoader.constants[0];
                    enc8[ResourceLoader.constants[11]] = (byte) ResourceLoader.constants[105];
                    enc8[ResourceLoader.constants[13]] = (byte) ResourceLoader.constants[0];
                    enc8[ResourceLoader.constants[14]] = (byte) ResourceLoader.constants[99];
                    enc8[ResourceLoader.constants[16]] = (byte) ResourceLoader.constants[0];
                    enc8[ResourceLoader.constants[17]] = (byte) ResourceLoader.constants[105];
                    enc8[ResourceLoader.constants[19]] = (byte) ResourceLoader.constants[0];
                    enc8[ResourceLoader.constants[20]] = (byte) ResourceLoader.constants[84];
                    enc8[ResourceLoader.constants[22]] = (byte) ResourceLoader.constants[0];
                    enc8[ResourceLoader.constants[23]] = (byte) ResourceLoader.constants[104];
                    enc8[ResourceLoader.constants[25]] = (byte) ResourceLoader.constants[0];
                    enc8[ResourceLoader.constants[26]] = (byte) ResourceLoader.constants[79];
                    enc8[ResourceLoader.constants[6]] = (byte) ResourceLoader.constants[0];
                    enc8[ResourceLoader.constants[34]] = (byte) ResourceLoader.constants[32];
                    enc8[ResourceLoader.constants[36]] = (byte) ResourceLoader.constants[0];
                    enc8[ResourceLoader.constants[37]] = (byte) ResourceLoader.constants[38];
                    enc8[ResourceLoader.constants[3]] = (byte) ResourceLoader.constants[0];
                    enc8[ResourceLoader.constants[39]] = (byte) ResourceLoader.constants[57];
                    enc8[ResourceLoader.constants[41]] = (byte) ResourceLoader.constants[0];
                    enc8[ResourceLoader.constants[42]] = (byte) ResourceLoader.constants[73];
                    String expectedVal = StringCipher.blowfishDecrypt(expectedStart, StringCipher.pairsToString(enc8));
                    // Only an exact match with the decrypted expected line counts.
                    acknowledged = inputLine.equals(expectedVal);
                    if (isNonZero(acknowledged ? 1 : 0))
                    {
                        // After a match, the reply must continue in a fixed line order:
                        // description, a line count, that many text lines, confirmation, the row
                        // list and the message list.
                        String description = reader.readLine();
                        // The count must be a plain decimal integer; anything else throws
                        // NumberFormatException and ends in the connection catch. A zero or
                        // negative count reads no text lines.
                        int lines = Integer.parseInt(reader.readLine());
                        // This StringBuffer belongs to the current pass only; it collects the text
                        // lines, each followed by a separator.
                        StringBuffer sb = new StringBuffer();
                        int t = ResourceLoader.constants[0];
                        while (isBelow(t, lines))
                        {
                            // append returns the same StringBuffer, so buffer and sb are one
                            // object and the separator appended below goes into sb. If the stream
                            // ends early, the null line is appended as the text "null".
                            StringBuffer buffer = sb.append(reader.readLine());

                            byte[] enc9 = new byte[ResourceLoader.constants[6]];
                            enc9[ResourceLoader.constants[0]] = (byte) ResourceLoader.constants[0];
                            enc9[ResourceLoader.constants[1]] = (byte) ResourceLoader.constants[12];
                            enc9[ResourceLoader.constants[4]] = (byte) ResourceLoader.constants[0];
                            enc9[ResourceLoader.constants[8]] = (byte) ResourceLoader.constants[76];
                            enc9[ResourceLoader.constants[10]] = (byte) ResourceLoader.constants[0];
                            enc9[ResourceLoader.constants[11]] = (byte) ResourceLoader.constants[60];
                            enc9[ResourceLoader.constants[13]] = (byte) ResourceLoader.constants[0];
                            enc9[ResourceLoader.constants[14]] = (byte) ResourceLoader.constants[103];
                            enc9[ResourceLoader.constants[16]] = (byte) ResourceLoader.constants[0];
                            enc9[ResourceLoader.constants[17]] = (byte) ResourceLoader.constants[77];
                            enc9[ResourceLoader.constants[19]] = (byte) ResourceLoader.constants[0];
                            enc9[ResourceLoader.constants[20]] = (byte) ResourceLoader.constants[18];
                            enc9[ResourceLoader.constants[22]] = (byte) ResourceLoader.constants[0];
                            enc9[ResourceLoader.constants[23]] = (byte) ResourceLoader.constants[76];
                            enc9[ResourceLoader.constants[25]] = (byte) ResourceLoader.constants[0];
                            enc9[ResourceLoader.constants[26]] = (byte) ResourceLoader.constants[28];
                            String key2 = StringCipher.pairsToString(enc9);

                            byte[] enc10 = new byte[ResourceLoader.constants[5]];
                            enc10[ResourceLoader.constants[0]] = (byte) ResourceLoader.constants[0];
                            enc10[ResourceLoader.constants[1]] = (byte) ResourceLoader.constants[98];
                            enc10[ResourceLoader.constants[4]] = (byte) ResourceLoader.constants[0];
                            enc10[ResourceLoader.constants[8]] = (byte) ResourceLoader.constants[106];
                            enc10[ResourceLoader.constants[10]] = (byte) ResourceLoader.constants[0];
                            enc10[ResourceLoader.constants[11]] = (byte) ResourceLoader.constants[7];
                            enc10[ResourceLoader.constants[13]] = (byte) ResourceLoader.constants[0];
                            enc10[ResourceLoader.constants[14]] = (byte) ResourceLoader.constants[107];
                            enc10[ResourceLoader.constants[16]] = (byte) ResourceLoader.constants[0];
                            enc10[ResourceLoader.constants[17]] = (byte) ResourceLoader.constants[18];
                            enc10[ResourceLoader.constants[19]] = (byte) ResourceLoader.constants[0];
                            enc10[ResourceLoader.constants[20]] = (byte) ResourceLoader.constants[83];
                            enc10[ResourceLoader.constants[22]] = (byte) ResourceLoader.constants[0];
                            enc10[ResourceLoader.constants[23]] = (byte) ResourceLoader.constants[54];
                            enc10[ResourceLoader.constants[25]] = (byte) ResourceLoader.constants[0];
                            enc10[ResourceLoader.constants[26]] = (byte) ResourceLoader.constants[100];
                            enc10[ResourceLoader.constants[6]] = (byte) ResourceLoader.constants[0];
                            enc10[ResourceLoader.constants[34]] = (byte) ResourceLoader.constants[80];
                            enc10[ResourceLoader.constants[36]] = (byte) ResourceLoader.constants[0];
                            enc10[ResourceLoader.constants[37]] = (byte) ResourceLoader.constants[9];
                            enc10[ResourceLoader.constants[3]] = (byte) ResourceLoader.constants[0];
                            enc10[ResourceLoader.constants[39]] = (byte) ResourceLoader.constants[108];
                            enc10[ResourceLoader.constants[41]] = (byte) ResourceLoader.constants[0];
                            enc10[ResourceLoader.constants[42]] = (byte) ResourceLoader.constants[73];
                            String val2 = StringCipher.blowfishDecrypt(key2, StringCipher.pairsToString(enc10));
                            // Each line is followed by the decrypted separator, so for lines "a"
                            // and "b" and a separator S the result is "aSbS", which ends with a
                            // separator.
                            buffer.append(val2);
                            ++t;
                        }
                        // These three lines follow the text block. The row list and the message
                        // list each arrive as a single line and are split below.
                        String confirmation = reader.readLine();
                        String entryPart = reader.readLine();
                        String messagePart = reader.readLine();

                        byte[] enc11 = new byte[ResourceLoader.constants[6]];
                        enc11[ResourceLoader.constants[0]] = (byte) ResourceLoader.constants[0];
                        enc11[ResourceLoader.constants[1]] = (byte) ResourceLoader.constants[7];
                        enc11[ResourceLoader.constants[4]] = (byte) ResourceLoader.constants[0];
                        enc11[ResourceLoader.constants[8]] = (byte) ResourceLoader.constants[12];
                        enc11[ResourceLoader.constants[10]] = (byte) ResourceLoader.constants[0];
                        enc11[ResourceLoader.constants[11]] = (byte) ResourceLoader.constants[29];
                        enc11[ResourceLoader.constants[13]] = (byte) ResourceLoader.constants[0];
                        enc11[ResourceLoader.constants[14]] = (byte) ResourceLoader.constants[27];
                        enc11[ResourceLoader.constants[16]] = (byte) ResourceLoader.constants[0];
                        enc11[ResourceLoader.constants[17]] = (byte) ResourceLoader.constants[12];
                        enc11[ResourceLoader.constants[19]] = (byte) ResourceLoader.constants[0];
                        enc11[ResourceLoader.constants[20]] = (byte) ResourceLoader.constants[9];
                        enc11[ResourceLoader.constants[22]] = (byte) ResourceLoader.constants[0];
                        enc11[ResourceLoader.constants[23]] = (byte) ResourceLoader.constants[24];
                        enc11[ResourceLoader.constants[25]] = (byte) ResourceLoader.constants[0];
                        enc11[ResourceLoader.constants[26]] = (byte) ResourceLoader.constants[77];
                        String key2 = StringCipher.pairsToString(enc11);

                        byte[] enc12 = new byte[ResourceLoader.constants[5]];
                        enc12[ResourceLoader.constants[0]] = (byte) ResourceLoader.constants[0];
                        enc12[ResourceLoader.constants[1]] = (byte) ResourceLoader.constants[29];
                        enc12[ResourceLoader.constants[4]] = (byte) ResourceLoader.constants[0];
                        enc12[ResourceLoader.constants[8]] = (byte) ResourceLoader.constants[35];
                        enc12[ResourceLoader.constants[10]] = (byte) ResourceLoader.constants[0];
                        enc12[ResourceLoader.constants[11]] = (byte) ResourceLoader.constants[86];
                        enc12[ResourceLoader.constants[13]] = (byte) ResourceLoader.constants[0];
                        enc12[ResourceLoader.constants[14]] = (byte) ResourceLoader.constants[100];
                        enc12[ResourceLoader.constants[16]] = (byte) ResourceLoader.constants[0];
                        enc12[ResourceLoader.constants[17]] = (byte) ResourceLoader.constants[43];
                        enc12[ResourceLoader.constants[19]] = (byte) ResourceLoader.constants[0];
                        enc12[ResourceLoader.constants[20]] = (byte) ResourceLoader.constants[29];
                        enc12[ResourceLoader.constants[22]] = (byte) ResourceLoader.constants[0];
                        enc12[ResourceLoader.constants[23]] = (byte) ResourceLoader.constants[85];
                        enc12[ResourceLoader.constants[25]] = (byte) ResourceLoader.constants[0];
                        enc12[ResourceLoader.constants[26]] = (byte) ResourceLoader.constants[51];
                        enc12[ResourceLoader.constants[6]] = (byte) ResourceLoader.constants[0];
                        enc12[ResourceLoader.constants[34]] = (byte) ResourceLoader.constants[27];
                        enc12[ResourceLoader.constants[36]] = (byte) ResourceLoader.constants[0];
                        enc12[ResourceLoader.constants[37]] = (byte) ResourceLoader.constants[98];
                        enc12[ResourceLoader.constants[3]] = (byte) ResourceLoader.constants[0];
                        enc12[ResourceLoader.constants[39]] = (byte) ResourceLoader.constants[57];
                        enc12[ResourceLoader.constants[41]] = (byte) ResourceLoader.constants[0];
                        enc12[ResourceLoader.constants[42]] = (byte) ResourceLoader.constants[73];
                        // The message line is split on a delimiter decrypted from the same key and
                        // pairs used later for the row list, so both lists use the same delimiter.
                        String[] messageList = Splitter.splitString(messagePart, StringCipher.blowfishDecrypt(key2, StringCipher.pairsToString(enc12)));
                        // activeWidget is cleared before the rows are parsed, so it stays null
                        // even when parsing fails and the previous list is kept.
                        GameCanvas.activeWidget = null;
                        try
                        {
                            byte[] enc11b = new byte[ResourceLoader.constants[6]];
                            enc11b[ResourceLoader.constants[0]] = (byte) ResourceLoader.constants[0];
                            enc11b[ResourceLoader.constants[1]] = (byte) ResourceLoader.constants[7];
                            enc11b[ResourceLoader.constants[4]] = (byte) ResourceLoader.constants[0];
                            enc11b[ResourceLoader.constants[8]] = (byte) ResourceLoader.constants[12];
                            enc11b[ResourceLoader.constants[10]] = (byte) ResourceLoader.constants[0];
                            enc11b[ResourceLoader.constants[11]] = (byte) ResourceLoader.constants[29];
                            enc11b[ResourceLoader.constants[13]] = (byte) ResourceLoader.constants[0];
                            enc11b[ResourceLoader.constants[14]] = (byte) ResourceLoader.constants[27];
                            enc11b[ResourceLoader.constants[16]] = (byte) ResourceLoader.constants[0];
                            enc11b[ResourceLoader.constants[17]] = (byte) ResourceLoader.constants[12];
                            enc11b[ResourceLoader.constants[19]] = (byte) ResourceLoader.constants[0];
                            enc11b[ResourceLoader.constants[20]] = (byte) ResourceLoader.constants[9];
                            enc11b[ResourceLoader.constants[22]] = (byte) ResourceLoader.constants[0];
                            enc11b[ResourceLoader.constants[23]] = (byte) ResourceLoader.constants[24];
                            enc11b[ResourceLoader.constants[25]] = (byte) ResourceLoader.constants[0];
                            enc11b[ResourceLoader.constants[26]] = (byte) ResourceLoader.constants[77];
                            String key2b = StringCipher.pairsToString(enc11b);

                            byte[] enc12b = new byte[ResourceLoader.constants[5]];
                            enc12b[ResourceLoader.constants[0]] = (byte) ResourceLoader.constants[0];
                            enc12b[ResourceLoader.constants[1]] = (byte) ResourceLoader.constants[29];
                            enc12b[ResourceLoader.constants[4]] = (byte) ResourceLoader.constants[0];
                            enc12b[ResourceLoader.constants[8]] = (byte) ResourceLoader.constants[35];
                            enc12b[ResourceLoader.constants[10]] = (byte) ResourceLoader.constants[0];
                            enc12b[ResourceLoader.constants[11]] = (byte) ResourceLoader.constants[86];
                            enc12b[ResourceLoader.constants[13]] = (byte) ResourceLoader.constants[0];
                            enc12b[ResourceLoader.constants[14]] = (byte) ResourceLoader.constants[100];
                            enc12b[ResourceLoader.constants[16]] = (byte) ResourceLoader.constants[0];
                            enc12b[ResourceLoader.constants[17]] = (byte) ResourceLoader.constants[43];
                            enc12b[ResourceLoader.constants[19]] = (byte) ResourceLoader.constants[0];
                            enc12b[ResourceLoader.constants[20]] = (byte) ResourceLoader.constants[29];
                            enc12b[ResourceLoader.constants[22]] = (byte) ResourceLoader.constants[0];
                            enc12b[ResourceLoader.constants[23]] = (byte) ResourceLoader.constants[85];
                            enc12b[ResourceLoader.constants[25]] = (byte) ResourceLoader.constants[0];
                            enc12b[ResourceLoader.constants[26]] = (byte) ResourceLoader.constants[51];
                            enc12b[ResourceLoader.constants[6]] = (byte) ResourceLoader.constants[0];
                            enc12b[ResourceLoader.constants[34]] = (byte) ResourceLoader.constants[27];
                            enc12b[ResourceLoader.constants[36]] = (byte) ResourceLoader.constants[0];
                            enc12b[ResourceLoader.constants[37]] = (byte) ResourceLoader.constants[98];
                            enc12b[ResourceLoader.constants[3]] = (byte) ResourceLoader.constants[0];
                            enc12b[ResourceLoader.constants[39]] = (byte) ResourceLoader.constants[57];
                            enc12b[ResourceLoader.constants[41]] = (byte) ResourceLoader.constants[0];
                            enc12b[ResourceLoader.constants[42]] = (byte) ResourceLoader.constants[73];
                            String widgetList = StringCipher.blowfishDecrypt(key2b, StringCipher.pairsToString(enc12b));
                            // The row line is split into rows, and each row is then split again on
                            // a second delimiter into its fields.
                            String[] widgetData = Splitter.splitString(entryPart, widgetList);
                            // The rows are parsed into local arrays, which replace all five
                            // Browser arrays only once every row has parsed. If a row fails, the
                            // previous list is kept and none of the save and reset steps below runs.
                            String[] names = new String[widgetData.length];
                            String[] urls = new String[widgetData.length];
                            short[] ports = new short[widgetData.length];
                            byte[] types = new byte[widgetData.length];
                            int[] indexes = new int[widgetData.length];

                            int jdx = ResourceLoader.constants[0];
                            while (isBelow(jdx, widgetData.length))
                            {
                                // Whitespace around each row is trimmed before the row is split
                                // into fields.
                                String widgetRow = widgetData[jdx].trim();

                                byte[] enc13 = new byte[ResourceLoader.constants[6]];
                                enc13[ResourceLoader.constants[0]] = (byte) ResourceLoader.constants[0];
                                enc13[ResourceLoader.constants[1]] = (byte) ResourceLoader.constants[109];
                                enc13[ResourceLoader.constants[4]] = (byte) ResourceLoader.constants[0];
                                enc13[ResourceLoader.constants[8]] = (byte) ResourceLoader.constants[18];
                                enc13[ResourceLoader.constants[10]] = (byte) ResourceLoader.constants[0];
                                enc13[ResourceLoader.constants[11]] = (byte) ResourceLoader.constants[103];
                                enc13[ResourceLoader.constants[13]] = (byte) ResourceLoader.constants[0];
                                enc13[ResourceLoader.constants[14]] = (byte) ResourceLoader.constants[24];
                                enc13[ResourceLoader.constants[16]] = (byte) ResourceLoader.constants[0];
                                enc13[ResourceLoader.constants[17]] = (byte) ResourceLoader.constants[12];
                                enc13[ResourceLoader.constants[19]] = (byte) ResourceLoader.constants[0];
                                enc13[ResourceLoader.constants[20]] = (byte) ResourceLoader.constants[18];
                                enc13[ResourceLoader.constants[22]] = (byte) ResourceLoader.constants[0];
                                enc13[ResourceLoader.constants[23]] = (byte) ResourceLoader.constants[90];
                                enc13[ResourceLoader.constants[25]] = (byte) ResourceLoader.constants[0];
                                enc13[ResourceLoader.constants[26]] = (byte) ResourceLoader.constants[15];
                                String key3 = StringCipher.pairsToString(enc13);

                                byte[] enc14 = new byte[ResourceLoader.constants[5]];
                                enc14[ResourceLoader.constants[0]] = (byte) ResourceLoader.constants[0];
                                enc14[ResourceLoader.constants[1]] = (byte) ResourceLoader.constants[77];
                                enc14[ResourceLoader.constants[4]] = (byte) ResourceLoader.constants[0];
                                enc14[ResourceLoader.constants[8]] = (byte) ResourceLoader.constants[89];
                                enc14[ResourceLoader.constants[10]] = (byte) ResourceLoader.constants[0];
                                enc14[ResourceLoader.constants[11]] = (byte) ResourceLoader.constants[101];
                                enc14[ResourceLoader.constants[13]] = (byte) ResourceLoader.constants[0];
                                enc14[ResourceLoader.constants[14]] = (byte) ResourceLoader.constants[15];
                                enc14[ResourceLoader.constants[16]] = (byte) ResourceLoader.constants[0];
                                enc14[ResourceLoader.constants[17]] = (byte) ResourceLoader.constants[12];
                                enc14[ResourceLoader.constants[19]] = (byte) ResourceLoader.constants[0];
                                enc14[ResourceLoader.constants[20]] = (byte) ResourceLoader.constants[29];
                                enc14[ResourceLoader.constants[22]] = (byte) ResourceLoader.constants[0];
                                enc14[ResourceLoader.constants[23]] = (byte) ResourceLoader.constants[88];
                                enc14[ResourceLoader.constants[25]] = (byte) ResourceLoader.constants[0];
                                enc14[ResourceLoader.constants[26]] = (byte) ResourceLoader.constants[70];
                                enc14[ResourceLoader.constants[6]] = (byte) ResourceLoader.constants[0];
                                enc14[ResourceLoader.constants[34]] = (byte) ResourceLoader.constants[110];
                                enc14[ResourceLoader.constants[36]] = (byte) ResourceLoader.constants[0];
                                enc14[ResourceLoader.constants[37]] = (byte) ResourceLoader.constants[32];
                                enc14[ResourceLoader.constants[3]] = (byte) ResourceLoader.constants[0];
                                enc14[ResourceLoader.constants[39]] = (byte) ResourceLoader.constants[12];
                                enc14[ResourceLoader.constants[41]] = (byte) ResourceLoader.constants[0];
                                enc14[ResourceLoader.constants[42]] = (byte) ResourceLoader.constants[73];
                                // Each row needs at least four fields, in the order name, url,
                                // port, type. Fewer fields throw ArrayIndexOutOfBoundsException
                                // and send control to the catch below; extra fields are ignored.
                                String[] widgetParts = Splitter.splitString(widgetRow, StringCipher.blowfishDecrypt(key3, StringCipher.pairsToString(enc14)));
                                names[jdx] = widgetParts[ResourceLoader.constants[0]];
                                urls[jdx] = widgetParts[ResourceLoader.constants[1]];
                                // The port must parse as a signed short, so a value above 32767 or
                                // non-numeric text fails the whole list. The type must fit a
                                // signed byte, from -128 to 127.
                                ports[jdx] = Short.parseShort(widgetParts[ResourceLoader.constants[4]]);
                                types[jdx] = Byte.parseByte(widgetParts[ResourceLoader.constants[8]]);
                                // indexes starts as the identity order 0, 1, 2 and so on, with one
                                // entry per row.
                                indexes[jdx] = jdx;
                                ++jdx;
                            }
                            // The five arrays are assigned one after another and all have the row
                            // count as their length.
                            Browser.names = names;
                            Browser.urls = urls;
                            Browser.ports = ports;
                            Browser.types = types;
                            Browser.indexes = indexes;
                            // The three lines are added in a fixed order: description, joined
                            // text, confirmation. Code reading responseLines relies on that
                            // position. Like the messages below, they are added only once every
                            // row has parsed, so a failed pass adds nothing.
                            SplashScreen.responseLines.addElement(description);
                            SplashScreen.responseLines.addElement(sb.toString());
                            SplashScreen.responseLines.addElement(confirmation);
                            // Each message is trimmed and appended to messages in the order it
                            // arrived.
                            int idx = ResourceLoader.constants[0];
                            while (isBelow(idx, messageList.length))
                            {
                                messages.addElement(messageList[idx].trim());
                                ++idx;
                            }
                            // These steps run only once the new list and response lines are in
                            // place: the entries are saved, RecordClient is flushed, and the game
                            // and its state are reset.
                            Browser.saveEntries();
                            RecordClient.flush();
                            GameCanvas.resetGame();
                            GameCanvas.gameState.reset();
                            // running is set to constants[0] != 0. The while test reads it again
                            // before the next pass, so this value decides whether polling
                            // continues after a successful parse.
                            running = (ResourceLoader.constants[0] != 0);
                        }
                        catch (Exception e)
                        {
                            // A parse failure shows a fixed decrypted status text. The socket is
                            // still closed by the try-with-resources, and the loop tries again
                            // after its wait.
                            byte[] enc15 = new byte[ResourceLoader.constants[6]];
                            enc15[ResourceLoader.constants[0]] = (byte) ResourceLoader.constants[0];
                            enc15[ResourceLoader.constants[1]] = (byte) ResourceLoader.constants[29];
                            enc15[ResourceLoader.constants[4]] = (byte) ResourceLoader.constants[0];
                            enc15[ResourceLoader.constants[8]] = (byte) ResourceLoader.constants[9];
                            enc15[ResourceLoader.constants[10]] = (byte) ResourceLoader.constants[0];
                            enc15[ResourceLoader.constants[11]] = (byte) ResourceLoader.constants[103];
                            enc15[ResourceLoader.constants[13]] = (byte) ResourceLoader.constants[0];
                            enc15[ResourceLoader.constants[14]] = (byte) ResourceLoader.constants[9];
                            enc15[ResourceLoader.constants[16]] = (byte) ResourceLoader.constants[0];
                            enc15[ResourceLoader.constants[17]] = (byte) ResourceLoader.constants[21];
                            enc15[ResourceLoader.constants[19]] = (byte) ResourceLoader.constants[0];
                            enc15[ResourceLoader.constants[20]] = (byte) ResourceLoader.constants[15];
                            enc15[ResourceLoader.constants[22]] = (byte) ResourceLoader.constants[0];
                            enc15[ResourceLoader.constants[23]] = (byte) ResourceLoader.constants[77];
                            enc15[ResourceLoader.constants[25]] = (byte) ResourceLoader.constants[0];
                            enc15[ResourceLoader.constants[26]] = (byte) ResourceLoader.constants[29];
                            String key3 = StringCipher.pairsToString(enc15);

                            byte[] enc16 = new byte[ResourceLoader.constants[87]];
                            enc16[ResourceLoader.constants[0]] = (byte) ResourceLoader.constants[0];
                            enc16[ResourceLoader.constants[1]] = (byte) ResourceLoader.constants[40];
                            enc16[ResourceLoader.constants[4]] = (byte) ResourceLoader.constants[0];
                            enc16[ResourceLoader.constants[8]] = (byte) ResourceLoader.constants[63];
                            enc16[ResourceLoader.constants[10]] = (byte) ResourceLoader.constants[0];
                            enc16[ResourceLoader.constants[11]] = (byte) ResourceLoader.constants[48];
                            enc16[ResourceLoader.constants[13]] = (byte) ResourceLoader.constants[0];
                            enc16[ResourceLoader.constants[14]] = (byte) ResourceLoader.constants[66];
                            enc16[ResourceLoader.constants[16]] = (byte) ResourceLoader.constants[0];
                            enc16[ResourceLoader.constants[17]] = (byte) ResourceLoader.constants[35];
                            enc16[ResourceLoader.constants[19]] = (byte) ResourceLoader.constants[0];
                            enc16[ResourceLoader.constants[20]] = (byte) ResourceLoader.constants[45];
                            enc16[ResourceLoader.constants[22]] = (byte) ResourceLoader.constants[0];
                            enc16[ResourceLoader.constants[23]] = (byte) ResourceLoader.constants[60];
                            enc16[ResourceLoader.constants[25]] = (byte) ResourceLoader.constants[0];
                            enc16[ResourceLoader.constants[26]] = (byte) ResourceLoader.constants[31];
                            enc16[ResourceLoader.constants[6]] = (byte) ResourceLoader.constants[0];
                            enc16[ResourceLoader.constants[34]] = (byte) ResourceLoader.constants[81];
                            enc16[ResourceLoader.constants[36]] = (byte) ResourceLoader.constants[0];
                            enc16[ResourceLoader.constants[37]] = (byte) ResourceLoader.constants[76];
                            enc16[ResourceLoader.constants[3]] = (byte) ResourceLoader.constants[0];
                            enc16[ResourceLoader.constants[39]] = (byte) ResourceLoader.constants[99];
                            enc16[ResourceLoader.constants[41]] = (byte) ResourceLoader.constants[0];
                            enc16[ResourceLoader.constants[42]] = (byte) ResourceLoader.constants[86];
                            enc16[ResourceLoader.constants[5]] = (byte) ResourceLoader.constants[0];
                            enc16[ResourceLoader.constants[44]] = (byte) ResourceLoader.constants[70];
                            enc16[ResourceLoader.constants[46]] = (byte) ResourceLoader.constants[0];
                            enc16[ResourceLoader.constants[47]] = (byte) ResourceLoader.constants[94];
                            enc16[ResourceLoader.constants[49]] = (byte) ResourceLoader.constants[0];
                            enc16[ResourceLoader.constants[50]] = (byte) ResourceLoader.constants[105];
                            enc16[ResourceLoader.constants[52]] = (byte) ResourceLoader.constants[0];
                            enc16[ResourceLoader.constants[53]] = (byte) ResourceLoader.constants[48];
                            enc16[ResourceLoader.constants[55]] = (byte) ResourceLoader.constants[0];
                            enc16[ResourceLoader.constants[56]] = (byte) ResourceLoader.constants[104];
                            enc16[ResourceLoader.constants[58]] = (byte) ResourceLoader.constants[0];
                            enc16[ResourceLoader.constants[59]] = (byte) ResourceLoader.constants[40];
                            enc16[ResourceLoader.constants[61]] = (byte) ResourceLoader.constants[0];
                            enc16[ResourceLoader.constants[62]] = (byte) ResourceLoader.constants[18];
                            enc16[ResourceLoader.constants[64]] = (byte) ResourceLoader.constants[0];
                            enc16[ResourceLoader.constants[65]] = (byte) ResourceLoader.constants[109];
                            enc16[ResourceLoader.constants[67]] = (byte) ResourceLoader.constants[0];
                            enc16[ResourceLoader.constants[68]] = (byte) ResourceLoader.constants[54];
                            enc16[ResourceLoader.constants[69]] = (byte) ResourceLoader.constants[0];
                            enc16[ResourceLoader.constants[40]] = (byte) ResourceLoader.constants[33];
                            enc16[ResourceLoader.constants[71]] = (byte) ResourceLoader.constants[0];
                            enc16[ResourceLoader.constants[72]] = (byte) ResourceLoader.constants[98];
                            enc16[ResourceLoader.constants[74]] = (byte) ResourceLoader.constants[0];
                            enc16[ResourceLoader.constants[75]] = (byte) ResourceLoader.constants[107];
                            enc16[ResourceLoader.constants[12]] = (byte) ResourceLoader.constants[0];
                            enc16[ResourceLoader.constants[76]] = (byte) ResourceLoader.constants[87];
                            enc16[ResourceLoader.constants[9]] = (byte) ResourceLoader.constants[0];
                            enc16[ResourceLoader.constants[29]] = (byte) ResourceLoader.constants[111];
                            enc16[ResourceLoader.constants[77]] = (byte) ResourceLoader.constants[0];
                            enc16[ResourceLoader.constants[27]] = (byte) ResourceLoader.constants[77];
                            enc16[ResourceLoader.constants[15]] = (byte) ResourceLoader.constants[0];
                            enc16[ResourceLoader.constants[18]] = (byte) ResourceLoader.constants[51];
                            enc16[ResourceLoader.constants[90]] = (byte) ResourceLoader.constants[0];
                            enc16[ResourceLoader.constants[28]] = (byte) ResourceLoader.constants[98];
                            enc16[ResourceLoader.constants[91]] = (byte) ResourceLoader.constants[0];
                            enc16[ResourceLoader.constants[92]] = (byte) ResourceLoader.constants[48];
                            enc16[ResourceLoader.constants[93]] = (byte) ResourceLoader.constants[0];
                            enc16[ResourceLoader.constants[73]] = (byte) ResourceLoader.constants[112];
                            enc16[ResourceLoader.constants[95]] = (byte) ResourceLoader.constants[0];
                            enc16[ResourceLoader.constants[96]] = (byte) ResourceLoader.constants[88];
                            enc16[ResourceLoader.constants[78]] = (byte) ResourceLoader.constants[0];
                            enc16[ResourceLoader.constants[70]] = (byte) ResourceLoader.constants[110];
                            enc16[ResourceLoader.constants[112]] = (byte) ResourceLoader.constants[0];
                            enc16[ResourceLoader.constants[89]] = (byte) ResourceLoader.constants[60];
                            enc16[ResourceLoader.constants[113]] = (byte) ResourceLoader.constants[0];
                            enc16[ResourceLoader.constants[97]] = (byte) ResourceLoader.constants[88];
                            enc16[ResourceLoader.constants[82]] = (byte) ResourceLoader.constants[0];
                            enc16[ResourceLoader.constants[111]] = (byte) ResourceLoader.constants[83];
                            enc16[ResourceLoader.constants[101]] = (byte) ResourceLoader.constants[0];
                            enc16[ResourceLoader.constants[45]] = (byte) ResourceLoader.constants[75];
                            enc16[ResourceLoader.constants[114]] = (byte) ResourceLoader.constants[0];
                            enc16[ResourceLoader.constants[115]] = (byte) ResourceLoader.constants[45];
                            enc16[ResourceLoader.constants[116]] = (byte) ResourceLoader.constants[0];
                            enc16[ResourceLoader.constants[99]] = (byte) ResourceLoader.constants[70];
                            enc16[ResourceLoader.constants[80]] = (byte) ResourceLoader.constants[0];
                            enc16[ResourceLoader.constants[32]] = (byte) ResourceLoader.constants[90];
                            enc16[ResourceLoader.constants[100]] = (byte) ResourceLoader.constants[0];
                            enc16[ResourceLoader.constants[79]] = (byte) ResourceLoader.constants[9];
                            enc16[ResourceLoader.constants[31]] = (byte) ResourceLoader.constants[0];
                            enc16[ResourceLoader.constants[85]] = (byte) ResourceLoader.constants[35];
                            enc16[ResourceLoader.constants[43]] = (byte) ResourceLoader.constants[0];
                            enc16[ResourceLoader.constants[108]] = (byte) ResourceLoader.constants[108];
                            enc16[ResourceLoader.constants[106]] = (byte) ResourceLoader.constants[0];
                            enc16[ResourceLoader.constants[117]] = (byte) ResourceLoader.constants[73];
                            String errorMsg = StringCipher.blowfishDecrypt(key3, StringCipher.pairsToString(enc16));
                            // The exception itself is not printed here, unlike in the connection
                            // catch below.
                            GameCanvas.showStatus(errorMsg);
                        }
                    }
                    else
                    {
                        // On a mismatch the next reply line is shown as the status. If the server
                        // sent nothing more, that value is null.
                        GameCanvas.showStatus(reader.readLine());
                    }
                }
                catch (Exception e)
                {
                    // A connection failure prints a stack trace and then shows a decrypted status
                    // text. acknowledged keeps whatever value it had when the failure occurred,
                    // and the next pass clears it again.
                    e.printStackTrace();

                    byte[] enc3 = new byte[ResourceLoader.constants[6]];
                    enc3[ResourceLoader.constants[0]] = (byte) ResourceLoader.constants[0];
                    enc3[ResourceLoader.constants[1]] = (byte) ResourceLoader.constants[28];
                    enc3[ResourceLoader.constants[4]] = (byte) ResourceLoader.constants[0];
                    enc3[ResourceLoader.constants[8]] = (byte) ResourceLoader.constants[9];
                    enc3[ResourceLoader.constants[10]] = (byte) ResourceLoader.constants[0];
                    enc3[ResourceLoader.constants[11]] = (byte) ResourceLoader.constants[77];
                    enc3[ResourceLoader.constants[13]] = (byte) ResourceLoader.constants[0];
                    enc3[ResourceLoader.constants[14]] = (byte) ResourceLoader.constants[21];
                    enc3[ResourceLoader.constants[16]] = (byte) ResourceLoader.constants[0];
                    enc3[ResourceLoader.constants[17]] = (byte) ResourceLoader.constants[24];
                    enc3[ResourceLoader.constants[19]] = (byte) ResourceLoader.constants[0];
                    enc3[ResourceLoader.constants[20]] = (byte) ResourceLoader.constants[103];
                    enc3[ResourceLoader.constants[22]] = (byte) ResourceLoader.constants[0];
                    enc3[ResourceLoader.constants[23]] = (byte) ResourceLoader.constants[27];
                    enc3[ResourceLoader.constants[25]] = (byte) ResourceLoader.constants[0];
                    enc3[ResourceLoader.constants[26]] = (byte) ResourceLoader.constants[28];
                    String key4 = StringCipher.pairsToString(enc3);

                    byte[] enc4 = new byte[ResourceLoader.constants[94]];
                    enc4[ResourceLoader.constants[0]] = (byte) ResourceLoader.constants[0];
                    enc4[ResourceLoader.constants[1]] = (byte) ResourceLoader.constants[98];
                    enc4[ResourceLoader.constants[4]] = (byte) ResourceLoader.constants[0];
                    enc4[ResourceLoader.constants[8]] = (byte) ResourceLoader.constants[63];
                    enc4[ResourceLoader.constants[10]] = (byte) ResourceLoader.constants[0];
                    enc4[ResourceLoader.constants[11]] = (byte) ResourceLoader.constants[94];
                    enc4[ResourceLoader.constants[13]] = (byte) ResourceLoader.constants[0];
                    enc4[ResourceLoader.constants[14]] = (byte) ResourceLoader.constants[82];
                    enc4[ResourceLoader.constants[16]] = (byte) ResourceLoader.constants[0];
                    enc4[ResourceLoader.constants[17]] = (byte) ResourceLoader.constants[48];
                    enc4[ResourceLoader.constants[19]] = (byte) ResourceLoader.constants[0];
                    enc4[ResourceLoader.constants[20]] = (byte) ResourceLoader.constants[86];
                    enc4[ResourceLoader.constants[22]] = (byte) ResourceLoader.constants[0];
                    enc4[ResourceLoader.constants[23]] = (byte) ResourceLoader.constants[82];
                    enc4[ResourceLoader.constants[25]] = (byte) ResourceLoader.constants[0];
                    enc4[ResourceLoader.constants[26]] = (byte) ResourceLoader.constants[38];
                    enc4[ResourceLoader.constants[6]] = (byte) ResourceLoader.constants[0];
                    enc4[ResourceLoader.constants[34]] = (byte) ResourceLoader.constants[48];
                    enc4[ResourceLoader.constants[36]] = (byte) ResourceLoader.constants[0];
                    enc4[ResourceLoader.constants[37]] = (byte) ResourceLoader.constants[111];
                    enc4[ResourceLoader.constants[3]] = (byte) ResourceLoader.constants[0];
                    enc4[ResourceLoader.constants[39]] = (byte) ResourceLoader.constants[54];
                    enc4[ResourceLoader.constants[41]] = (byte) ResourceLoader.constants[0];
                    enc4[ResourceLoader.constants[42]] = (byte) ResourceLoader.constants[111];
                    enc4[ResourceLoader.constants[5]] = (byte) ResourceLoader.constants[0];
                    enc4[ResourceLoader.constants[44]] = (byte) ResourceLoader.constants[100];
                    enc4[ResourceLoader.constants[46]] = (byte) ResourceLoader.constants[0];
                    enc4[ResourceLoader.constants[47]] = (byte) ResourceLoader.constants[88];
                    enc4[ResourceLoader.constants[49]] = (byte) ResourceLoader.constants[0];
                    enc4[ResourceLoader.constants[50]] = (byte) ResourceLoader.constants[38];
                    enc4[ResourceLoader.constants[52]] = (byte) ResourceLoader.constants[0];
                    enc4[ResourceLoader.constants[53]] = (byte) ResourceLoader.constants[110];
                    enc4[ResourceLoader.constants[55]] = (byte) ResourceLoader.constants[0];
                    enc4[ResourceLoader.constants[56]] = (byte) ResourceLoader.constants[81];
                    enc4[ResourceLoader.constants[58]] = (byte) ResourceLoader.constants[0];
                    enc4[ResourceLoader.constants[59]] = (byte) ResourceLoader.constants[27];
                    enc4[ResourceLoader.constants[61]] = (byte) ResourceLoader.constants[0];
                    enc4[ResourceLoader.constants[62]] = (byte) ResourceLoader.constants[35];
                    enc4[ResourceLoader.constants[64]] = (byte) ResourceLoader.constants[0];
                    enc4[ResourceLoader.constants[65]] = (byte) ResourceLoader.constants[75];
                    enc4[ResourceLoader.constants[67]] = (byte) ResourceLoader.constants[0];
                    enc4[ResourceLoader.constants[68]] = (byte) ResourceLoader.constants[81];
                    enc4[ResourceLoader.constants[69]] = (byte) ResourceLoader.constants[0];
                    enc4[ResourceLoader.constants[40]] = (byte) ResourceLoader.constants[88];
                    enc4[ResourceLoader.constants[71]] = (byte) ResourceLoader.constants[0];
                    enc4[ResourceLoader.constants[72]] = (byte) ResourceLoader.constants[88];
                    enc4[ResourceLoader.constants[74]] = (byte) ResourceLoader.constants[0];
                    enc4[ResourceLoader.constants[75]] = (byte) ResourceLoader.constants[32];
                    enc4[ResourceLoader.constants[12]] = (byte) ResourceLoader.constants[0];
                    enc4[ResourceLoader.constants[76]] = (byte) ResourceLoader.constants[12];
                    enc4[ResourceLoader.constants[9]] = (byte) ResourceLoader.constants[0];
                    enc4[ResourceLoader.constants[29]] = (byte) ResourceLoader.constants[60];
                    enc4[ResourceLoader.constants[77]] = (byte) ResourceLoader.constants[0];
                    enc4[ResourceLoader.constants[27]] = (byte) ResourceLoader.constants[80];
                    enc4[ResourceLoader.constants[15]] = (byte) ResourceLoader.constants[0];
                    enc4[ResourceLoader.constants[18]] = (byte) ResourceLoader.constants[87];
                    enc4[ResourceLoader.constants[90]] = (byte) ResourceLoader.constants[0];
                    enc4[ResourceLoader.constants[28]] = (byte) ResourceLoader.constants[107];
                    enc4[ResourceLoader.constants[91]] = (byte) ResourceLoader.constants[0];
                    enc4[ResourceLoader.constants[92]] = (byte) ResourceLoader.constants[30];
                    enc4[ResourceLoader.constants[93]] = (byte) ResourceLoader.constants[0];
                    enc4[ResourceLoader.constants[73]] = (byte) ResourceLoader.constants[98];
                    enc4[ResourceLoader.constants[95]] = (byte) ResourceLoader.constants[0];
                    enc4[ResourceLoader.constants[96]] = (byte) ResourceLoader.constants[43];
                    enc4[ResourceLoader.constants[78]] = (byte) ResourceLoader.constants[0];
                    enc4[ResourceLoader.constants[70]] = (byte) ResourceLoader.constants[18];
                    enc4[ResourceLoader.constants[112]] = (byte) ResourceLoader.constants[0];
                    enc4[ResourceLoader.constants[89]] = (byte) ResourceLoader.constants[117];
                    enc4[ResourceLoader.constants[113]] = (byte) ResourceLoader.constants[0];
                    enc4[ResourceLoader.constants[97]] = (byte) ResourceLoader.constants[38];
                    enc4[ResourceLoader.constants[82]] = (byte) ResourceLoader.constants[0];
                    enc4[ResourceLoader.constants[111]] = (byte) ResourceLoader.constants[114];
                    enc4[ResourceLoader.constants[101]] = (byte) ResourceLoader.constants[0];
                    enc4[ResourceLoader.constants[45]] = (byte) ResourceLoader.constants[35];
                    enc4[ResourceLoader.constants[114]] = (byte) ResourceLoader.constants[0];
                    enc4[ResourceLoader.constants[115]] = (byte) ResourceLoader.constants[94];
                    enc4[ResourceLoader.constants[116]] = (byte) ResourceLoader.constants[0];
                    enc4[ResourceLoader.constants[99]] = (byte) ResourceLoader.constants[111];
                    enc4[ResourceLoader.constants[80]] = (byte) ResourceLoader.constants[0];
                    enc4[ResourceLoader.constants[32]] = (byte) ResourceLoader.constants[114];
                    enc4[ResourceLoader.constants[100]] = (byte) ResourceLoader.constants[0];
                    enc4[ResourceLoader.constants[79]] = (byte) ResourceLoader.constants[60];
                    enc4[ResourceLoader.constants[31]] = (byte) ResourceLoader.constants[0];
                    enc4[ResourceLoader.constants[85]] = (byte) ResourceLoader.constants[90];
                    enc4[ResourceLoader.constants[43]] = (byte) ResourceLoader.constants[0];
                    enc4[ResourceLoader.constants[108]] = (byte) ResourceLoader.constants[70];
                    enc4[ResourceLoader.constants[106]] = (byte) ResourceLoader.constants[0];
                    enc4[ResourceLoader.constants[117]] = (byte) ResourceLoader.constants[83];
                    enc4[ResourceLoader.constants[87]] = (byte) ResourceLoader.constants[0];
                    enc4[ResourceLoader.constants[118]] = (byte) ResourceLoader.constants[66];
                    enc4[ResourceLoader.constants[104]] = (byte) ResourceLoader.constants[0];
                    enc4[ResourceLoader.constants[119]] = (byte) ResourceLoader.constants[87];
                    enc4[ResourceLoader.constants[120]] = (byte) ResourceLoader.constants[0];
                    enc4[ResourceLoader.constants[121]] = (byte) ResourceLoader.constants[88];
                    enc4[ResourceLoader.constants[122]] = (byte) ResourceLoader.constants[0];
                    enc4[ResourceLoader.constants[123]] = (byte) ResourceLoader.constants[115];
                    enc4[ResourceLoader.constants[124]] = (byte) ResourceLoader.constants[0];
                    enc4[ResourceLoader.constants[103]] = (byte) ResourceLoader.constants[108];
                    enc4[ResourceLoader.constants[60]] = (byte) ResourceLoader.constants[0];
                    enc4[ResourceLoader.constants[24]] = (byte) ResourceLoader.constants[111];
                    enc4[ResourceLoader.constants[7]] = (byte) ResourceLoader.constants[0];
                    enc4[ResourceLoader.constants[109]] = (byte) ResourceLoader.constants[63];
                    enc4[ResourceLoader.constants[21]] = (byte) ResourceLoader.constants[0];
                    enc4[ResourceLoader.constants[57]] = (byte) ResourceLoader.constants[79];
                    enc4[ResourceLoader.constants[98]] = (byte) ResourceLoader.constants[0];
                    enc4[ResourceLoader.constants[66]] = (byte) ResourceLoader.constants[98];
                    enc4[ResourceLoader.constants[51]] = (byte) ResourceLoader.constants[0];
                    enc4[ResourceLoader.constants[33]] = (byte) ResourceLoader.constants[79];
                    enc4[ResourceLoader.constants[35]] = (byte) ResourceLoader.constants[0];
                    enc4[ResourceLoader.constants[54]] = (byte) ResourceLoader.constants[73];
                    enc4[ResourceLoader.constants[30]] = (byte) ResourceLoader.constants[0];
                    enc4[ResourceLoader.constants[83]] = (byte) ResourceLoader.constants[73];
                    // The status text is decrypted from fixed pairs, like the other messages in
                    // this loop.
                    String decoded = StringCipher.blowfishDecrypt(key4, StringCipher.pairsToString(enc4));
                    GameCanvas.showStatus(decoded);
                }
            }
            catch (Exception e)
            {
                // Failures outside the connection are ignored; the loop simply tries again.
            }
        }
    }

    // data fields
    private byte loopCount = (byte) ResourceLoader.constants[0];
    /**
     * The session id keys entryMap and records as a decimal string, and it indexes the entries
     * array directly.
     */
    private short sessionId;
    /**
     * The anchor x. Each part's shortTableA value is added to it, or subtracted when dir is not
     * positive.
     */
    private int offsetX;
    /**
     * The anchor y. Each part's shortTableB value is added to it and 1 is subtracted.
     */
    private int offsetY;
    /**
     * An absolute deadline in milliseconds on the System.currentTimeMillis clock, or -1 for none.
     * spawn overwrites the initial 0.
     */
    private long lifetime = 0L;
    /**
     * When run is true and no deadline is set, the animation loops for as long as it stays queued.
     * When it is false, loopCount is counted down once per pass.
     */
    private boolean run;
    /**
     * The image holder, shared through records with every element of the same id. It stays null
     * until frame data has arrived and process has looked the holder up.
     */
    private NetworkClient4 entry;
    /**
     * Only the sign of dir matters: positive draws unmirrored, and zero or negative draws
     * mirrored.
     */
    private int dir;

    // class fields
    private static RemoteClient2[] entries;
    /**
     * Maps a session-id string to its NetworkClient4 image holder. process and storeRecord write
     * it, and purgeRecords trims it.
     */
    private static Hashtable records;
    /**
     * Maps a session-id string to its RemoteClient2 frame data. process inserts placeholders,
     * loadEntry replaces them with parsed data, and purgeEntries trims the table by age.
     */
    private static Hashtable entryMap;
    /**
     * An index into the current entry's codes. It starts at 0, process advances it, and it is
     * reset when a pass ends.
     */
    private int frame;

    // static fields
    public static boolean running;
    /**
     * True once the server's first reply matched. It is cleared for each new connection, so every
     * connection sends the handshake.
     */
    public static boolean acknowledged;
    /**
     * Trimmed message lines that runNetworkLoop appends after a successful parse.
     */
    public static ServerList messages;
    /**
     * False until the first handshake line is written; while it is false, runNetworkLoop calls
     * GameCanvas.showExit before each wait.
     */
    public static boolean pendingSend;
    /**
     * Filled by initConstants and read throughout the class. clears sets it back to null.
     */
    private static int[] constants;

    /**
     * The static initialiser registers the class with Static.regClass(11) and then builds all
     * shared state, so the tables exist before any method runs.
     */
    static
    {
        Static.regClass(11);
        ResourceLoader.initStatics();
    }

    /**
     * Order matters here: constants must exist before entries is sized from constants[3]. Calling
     * this again replaces every cache with an empty one and discards any cached data and queued
     * messages.
     */
    public static void initStatics()
    {
        initConstants();
        // The entries array has constants[3] slots, which sets the range of session ids that
        // process can handle.
        entries = new RemoteClient2[ResourceLoader.constants[3]];
        records = new Hashtable();
        entryMap = new Hashtable();
        ResourceLoader.messages = new ServerList();
    }

    /**
     * Opens a plain socket to the given host and port. Any failure, such as an unknown host or a
     * refused connection, returns null instead of throwing, so callers must check for null.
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
     * Fills the 125-slot table used throughout the class. Each slot is an integer expression
     * evaluated once, at class initialisation. Java precedence applies: additive operators bind
     * before shifts, shifts before &, and & before ^.
     */
    private static void initConstants()
    {
        ResourceLoader.constants = new int[125];
        // Here & binds more loosely than both shifts, so the two shifted XOR results are combined
        // last.
        ResourceLoader.constants[0] = (0xAD ^ 0xB8) << (1 << 1) & ~((0x5F ^ 0x4A) << (1 << 1));
        ResourceLoader.constants[1] = 1;
        // This parses as (81 + 50 - 126 + 190) ^ ((0x5D ^ 0x02) << 1), and that whole result is
        // then shifted left by 3.
        ResourceLoader.constants[2] = (81 + 50 - 126 + 190 ^ (0x5D ^ 0x02) << 1) << 3;
        ResourceLoader.constants[3] = ((0x36 ^ 0x31) << 1 ^ (0x54 ^ 0x5F)) << (1 << 1);
        ResourceLoader.constants[4] = 1 << 1;
        ResourceLoader.constants[5] = 3 << 3;
        ResourceLoader.constants[6] = 1 << (1 << (1 << 1));
        ResourceLoader.constants[7] = (1 ^ 0x18) << (1 << 1);
        ResourceLoader.constants[8] = 3;
        ResourceLoader.constants[9] = (0x85 ^ 0x9C) << 1;
        ResourceLoader.constants[10] = 1 << (1 << 1);
        ResourceLoader.constants[11] = 0x86 ^ 0x83;
        ResourceLoader.constants[12] = 3 << (1 << (1 << 1));
        ResourceLoader.constants[13] = 3 << 1;
        ResourceLoader.constants[14] = (0x87 ^ 0x8A) << 1 ^ (0x27 ^ 0x3A);
        ResourceLoader.constants[15] = ((0x2B ^ 0x36) << 1 ^ (0x0C ^ 0x2D)) << 1;
        ResourceLoader.constants[16] = 1 << 3;
        ResourceLoader.constants[17] = 0x78 ^ 0x71;
        ResourceLoader.constants[18] = 0x63 ^ 0x54;
        ResourceLoader.constants[19] = (0x32 ^ 0x37) << 1;
        // This parses as (132 + 6 - 114 + 109) ^ ((0xCD ^ 0x8A) << 1), because + and << both bind
        // before ^.
        ResourceLoader.constants[20] = 132 + 6 - 114 + 109 ^ (0xCD ^ 0x8A) << 1;
        ResourceLoader.constants[21] = (0x17 ^ 0x24) << 1;
        ResourceLoader.constants[22] = 3 << (1 << 1);
        ResourceLoader.constants[23] = 0x72 ^ 0x7F;
        ResourceLoader.constants[24] = (0x58 ^ 0x5D) << (0x1A ^ 0x1F) ^ (168 + 159 - 218 + 86);
        ResourceLoader.constants[25] = (0x46 ^ 0x41) << 1;
        ResourceLoader.constants[26] = 0x1C ^ 0x13;
        ResourceLoader.constants[27] = 0x9A ^ 0xAF;
        ResourceLoader.constants[28] = 72 + 147 - 72 + 36 ^ (0x04 ^ 0x43) << 1;
        ResourceLoader.constants[29] = 0xB0 ^ 0x83;
        ResourceLoader.constants[30] = (0xAD ^ 0x9A) << 1;
        ResourceLoader.constants[31] = ((0xBB ^ 0xB6) << 1 ^ (0x44 ^ 0x77)) << 1;
        ResourceLoader.constants[32] = (0x85 ^ 0xAA) << 1 ^ (0x3B ^ 0x2A);
        ResourceLoader.constants[33] = (0x5B ^ 0x10) ^ 1 << (0x5E ^ 0x5B);
        ResourceLoader.constants[34] = 0xF6 ^ 0xB5 ^ (0x39 ^ 0x10) << 1;
        ResourceLoader.constants[35] = ((0x78 ^ 0x25) << 1 ^ (136 + 81 - 60 + 4)) << (1 << 1);
        ResourceLoader.constants[36] = (0x9E ^ 0x97) << 1;
        ResourceLoader.constants[37] = 0xA6 ^ 0xB5;
        ResourceLoader.constants[38] = 0xFA ^ 0x8D;
        ResourceLoader.constants[39] = 0x2E ^ 0x3B;
        ResourceLoader.constants[40] = 0x80 ^ 0xAB;
        ResourceLoader.constants[41] = (0x06 ^ 0x0D) << 1;
        ResourceLoader.constants[42] = (0x40 ^ 0x7B) ^ (0xCC ^ 0xC7) << (1 << 1);
        ResourceLoader.constants[43] = ((0x3F ^ 0x30) << 1 ^ (0x05 ^ 0x0E)) << (1 << 1);
        ResourceLoader.constants[44] = 0xF ^ 0x16;
        ResourceLoader.constants[45] = 0xFA ^ 0xB3;
        ResourceLoader.constants[46] = ((0xBF ^ 0x8A) ^ (0x9B ^ 0x9C) << 3) << 1;
        ResourceLoader.constants[47] = 0x29 ^ 0x32;
        ResourceLoader.constants[48] = ((0x2A ^ 0x11) ^ (0x14 ^ 0x35) & ~(0x2F ^ 0x0E)) << 1;
        ResourceLoader.constants[49] = (0xB1 ^ 0xB6) << (1 << 1);
        ResourceLoader.constants[50] = 0x1E ^ 0x03;
        ResourceLoader.constants[51] = ((0x35 ^ 0x4E) ^ (0x51 ^ 0x76) << 1) << 1;
        ResourceLoader.constants[52] = ((0x28 ^ 0x79) << 1 ^ (104 + 143 - 178 + 104)) << 1;
        ResourceLoader.constants[53] = 0x1C ^ 0x03;
        ResourceLoader.constants[54] = 0x50 ^ 0x3D;
        ResourceLoader.constants[55] = 1 << (0xB4 ^ 0x8F ^ (0x13 ^ 0x0C) << 1);
        ResourceLoader.constants[56] = (83 + 54 - 38 + 50) ^ (0x82 ^ 0xAF) << (1 << 1);
        ResourceLoader.constants[57] = 0xF1 ^ 0x96;
        ResourceLoader.constants[58] = (0x09 ^ 0x18) << 1;
        ResourceLoader.constants[59] = ((0x3B ^ 0x3C) << (1 << 1)) ^ (0x00 ^ 0x3F);
        ResourceLoader.constants[60] = (0x01 ^ 0x30) << 1;
        ResourceLoader.constants[61] = (0x7B ^ 0x72) << (1 << 1);
        ResourceLoader.constants[62] = 0x36 ^ 0x13;
        ResourceLoader.constants[63] = ((((102 + 78 - 169 + 130) ^ (0x19 ^ 0x10) << (1 << (1 << 1))) << (1 << 1)));
        ResourceLoader.constants[64] = (0x83 ^ 0x90) << 1;
        ResourceLoader.constants[65] = 0x49 ^ 0x6E;
        ResourceLoader.constants[66] = ((0xD8 ^ 0xBB) << 1) ^ (85 + 52 - 123 + 161);
        ResourceLoader.constants[67] = (0x82 ^ 0x87) << 3;
        ResourceLoader.constants[68] = 0x05 ^ 0x2C;
        ResourceLoader.constants[69] = (0x05 ^ 0x10) << 1;
        ResourceLoader.constants[70] = 0x0B ^ 0x4A;
        ResourceLoader.constants[71] = ((0x97 ^ 0xAE) ^ (0x5B ^ 0x42) << 1) << (1 << 1);
        ResourceLoader.constants[72] = 0x2F ^ 0x02;
        ResourceLoader.constants[73] = 0x50 ^ 0x6D;
        ResourceLoader.constants[74] = ((123 + 31 - 140 + 199) ^ (0xD1 ^ 0xB0) << 1) << 1;
        ResourceLoader.constants[75] = 0x4C ^ 0x63;
        ResourceLoader.constants[76] = (0xB0 ^ 0x9B) ^ ((0x90 ^ 0x9D) << 1);
        // Subtracting -23 adds 23. The sum is XORed with (0x33 ^ 0x22) << 3, and the result is
        // shifted.
        ResourceLoader.constants[77] = ((22 + 24 - -23 + 64) ^ (0x33 ^ 0x22) << 3) << (1 << 1);
        ResourceLoader.constants[78] = 1 << (3 << 1);
        ResourceLoader.constants[79] = 0xE5 ^ 0xB4;
        ResourceLoader.constants[80] = (0x4E ^ 0x69) << 1;
        ResourceLoader.constants[81] = (((0xFF ^ 0xC0) << 1 ^ (0x71 ^ 0x32)) << 1);
        ResourceLoader.constants[82] = (((0x69 ^ 0x72) << 1 ^ (0xBB ^ 0xAE)) << 1);
        // This parses as ((0x41 ^ 0x20) << 1) ^ (94 + 36 - -3 + 40), since the additions bind
        // before the XOR.
        ResourceLoader.constants[83] = (0x41 ^ 0x20) << 1 ^ 94 + 36 - -3 + 40;
        ResourceLoader.constants[84] = (0x2E ^ 0x29) << (1 << 1) ^ (0x3F ^ 0x56);
        ResourceLoader.constants[85] = ((0x50 ^ 0x4F) << 3 ^ (64 + 141 - 35 + 1));
        ResourceLoader.constants[86] = ((160 + 17 - 6 + 8) ^ (0xE9 ^ 0xAC) << 1) << 1;
        ResourceLoader.constants[87] = (0xC8 ^ 0xC3) << 3;
        ResourceLoader.constants[88] = 0x56 ^ 0x27;
        ResourceLoader.constants[89] = 0x31 ^ 0x7E ^ 3 << (1 << 1);
        ResourceLoader.constants[90] = (0 ^ 7) << 3;
        ResourceLoader.constants[91] = ((0x27 ^ 0x36) ^ 3 << (1 << 1)) << 1;
        ResourceLoader.constants[92] = 0x2A ^ 0x37 ^ (0xA8 ^ 0xBB) << 1;
        ResourceLoader.constants[93] = (3 + 55 - 13 + 126 ^ (0x1D ^ 0x34) << (1 << 1)) << (1 << 1);
        ResourceLoader.constants[94] = (188 + 169 - 180 + 16 ^ (0x09 ^ 0x6A) << 1) << (1 << (1 << 1));
        ResourceLoader.constants[95] = ((0x4F ^ 0x6E) << (1 << 1) ^ (83 + 28 - 88 + 132)) << 1;
        ResourceLoader.constants[96] = 0x9C ^ 0xA3;
        ResourceLoader.constants[97] = (0x05 ^ 0x10) << (1 << 1) ^ (0x2C ^ 0x3D);
        ResourceLoader.constants[98] = (((0xD1 ^ 0xC0) << 3 ^ (127 + 32 - 134 + 108)) << 3);
        ResourceLoader.constants[99] = 0x8C ^ 0xC1;
        ResourceLoader.constants[100] = (0x77 ^ 0x72) << (1 << (1 << 1));
        ResourceLoader.constants[101] = (0xA5 ^ 0xAC) << 3;
        // This slot supplies the port in runNetworkLoop. The grouped sums and differences are
        // evaluated first, and the total is shifted left by four bits.
        ResourceLoader.constants[102] = ((((227 + 54 - 72 + 46) + ((0xFB ^ 0x8A) << (1 << 1))) - (63 + 380 - -87 + 149)) + (168 + 82 - 167 + 394)) << (1 << (1 << 1));
        ResourceLoader.constants[103] = 0xE5 ^ 0x84;
        ResourceLoader.constants[104] = ((3 << (0x14 ^ 0x11) ^ (0x31 ^ 0x7C)) << 1);
        ResourceLoader.constants[105] = ((116 + 78 - 73 + 126) ^ (0x9C ^ 0xBD) << (1 << 1));
        ResourceLoader.constants[106] = (0x93 ^ 0xB8) << 1;
        ResourceLoader.constants[107] = ((0x9B ^ 0x8E) << (1 << 1) ^ (0x8B ^ 0xA6));
        ResourceLoader.constants[108] = (49 + 21 - -45 + 106) ^ (0x27 ^ 0x36) << 3;
        ResourceLoader.constants[109] = (1 << (3 << 1) ^ (0x32 ^ 0x17));
        ResourceLoader.constants[110] = (((0x6D ^ 0x58) << 1 ^ (0x68 ^ 0x0D)) << 3);
        ResourceLoader.constants[111] = (56 + 143 - 33 + 31) ^ (0x4B ^ 0x0A) << 1;
        ResourceLoader.constants[112] = (0xFD ^ 0xA0 ^ (0x21 ^ 0x3E) << (1 << 1)) << 1;
        ResourceLoader.constants[113] = ((0x4C ^ 0x03) ^ (0x97 ^ 0xB8) << 1) << (1 << 1);
        ResourceLoader.constants[114] = (0xD6 ^ 0xBB ^ (0x70 ^ 0x79) << 3) << 1;
        ResourceLoader.constants[115] = (32 + 98 - 45 + 154) ^ (0x86 ^ 0xAF) << (1 << 1);
        ResourceLoader.constants[116] = (0x5E ^ 0x4D) << (1 << 1);
        ResourceLoader.constants[117] = ((0x76 ^ 0x6B) << 3 ^ (9 + 37 - -33 + 112));
        ResourceLoader.constants[118] = ((0x00 ^ 0x73) << 1 ^ (66 + 58 - 37 + 104));
        ResourceLoader.constants[119] = 0x2F ^ 0x74;
        ResourceLoader.constants[120] = (0x86 ^ 0x91) << (1 << 1);
        ResourceLoader.constants[121] = ((0xB8 ^ 0xC3) << 1 ^ (100 + 118 - 67 + 20));
        ResourceLoader.constants[122] = (0x3D ^ 0x12) << 1;
        ResourceLoader.constants[123] = 0x55 ^ 0x0A;
        // The shift distance is itself an expression. Java uses only its low five bits for an int
        // shift.
        ResourceLoader.constants[124] = 3 << ((91 + 84 - 109 + 115) ^ (0x64 ^ 0x6F) << (1 << (1 << 1)));
    }

    /**
     * These are single-comparison wrappers. byte and short arguments are widened to int, so a
     * signed byte 0xFF compares as -1.
     */
    private static boolean isAtOrAbove(final int a, final int b)
    {
        return a >= b;
    }

    private static boolean isBelow(final int a, final int b)
    {
        return a < b;
    }

    private static boolean isNotNull(final Object o)
    {
        return o != null;
    }

    private static boolean isNull(final Object o)
    {
        return o == null;
    }

    /**
     * Called as isNonZero(flag ? 1 : 0), so it is true exactly when the flag is true.
     */
    private static boolean isNonZero(final int i)
    {
        return i != 0;
    }

    /**
     * Called the same way, so it is true exactly when the flag is false.
     */
    private static boolean isZero(final int i)
    {
        return i == 0;
    }

    private static boolean isNegative(final int a)
    {
        return a < 0;
    }

    private static boolean isNonPositive(final int a)
    {
        return a <= 0;
    }

    private static boolean isPositive(final int a)
    {
        return a > 0;
    }

    private static boolean isNotEqual(final int a, final int b)
    {
        return a != b;
    }

    /**
     * A three-way comparison that returns -1, 0 or 1, like Long.compare. process wraps it in
     * isPositive to test strictly greater than, and in isNonZero to test not equal.
     */
    private static int compareElapsed(final long a, final long b)
    {
        return (a < b) ? -1 : ((a == b) ? 0 : 1);
    }

    /**
     * Same body as compareElapsed; purgeRecords uses it for its one-minute limit.
     */
    private static int compareDeadline(final long a, final long b)
    {
        return (a < b) ? -1 : ((a == b) ? 0 : 1);
    }

    /**
     * Same body again; purgeEntries uses it for its ten-minute limit.
     */
    private static int compareTimeout(final long a, final long b)
    {
        return (a < b) ? -1 : ((a == b) ? 0 : 1);
    }

    /**
     * Nulls every static reference and clears the flags. Afterwards any method that touches
     * constants or the tables throws NullPointerException until initStatics runs again, and
     * runNetworkLoop ends once it next reads running.
     */
    public static void clears()
    {
        ResourceLoader.entries = null;
        ResourceLoader.records = null;
        ResourceLoader.entryMap = null;
        ResourceLoader.running = false;
        ResourceLoader.acknowledged = false;
        ResourceLoader.messages = null;
        ResourceLoader.pendingSend = false;
        ResourceLoader.constants = null;
    }
}
