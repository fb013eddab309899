/*
 * Loads an animation description from a byte resource cached per sprite id, keeps its sprite
 * regions, per-layer tile lists and frame sequence, steps the current frame in update() and draws
 * tiles from the cached sprite image through Graphics2.drawRegion. When the bytes are missing,
 * load() puts a placeholder in ResourceCache and asks ResourceLoader for them. Each paint method
 * calls isLoaded(), which retries load() until parse() sets loaded. The class also holds a static
 * loop that polls a server on port 8080 and feeds news, messages and the item catalog to other
 * classes, stopping once the catalog is stored. Every numeric choice reads the static constants
 * table, so initConstants() must run before any constructor.
 */
package app.net8;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;

import javax.microedition.lcdui.Image;

public final class Animation {
   /**
    * One RemoteClient2 per layer read by parse(), each holding that layer's tiles split into
    * config (tile mode 0) and state (any other mode); update() treats each frame value from
    * sequence as an index into this list.
    */
   public ServerLink6 layers = new ServerLink6();
   /**
    * Source rectangles in the sprite image, indexed by Tile.slot and rebuilt on each parse().
    */
   private SpriteCache[] sprites;
   /**
    * Four slots sized from constants[0]; parse() fills slots 0, 1 and 3 from length-prefixed byte
    * runs and leaves slot 2 null.
    */
   private byte[][] frameData;
   /**
    * Frame values read by parse(); update() steps through them and copies the current one into
    * frame.
    */
   public byte[] sequence;
   /**
    * Layer index drawn by paintCurrentAlt() and paintCurrentLayer(); only update() changes it.
    */
   private byte frame;
   private byte sequenceIndex;
   public boolean loaded;
   public short spriteId;
   /**
    * Playback rule for update(): 0 by default, or 1, 2 or 3 when chosen from an end time by the
    * four-argument constructor or setEndTime().
    */
   private byte mode;
   private byte[] frameLimits;
   /**
    * When true, parse() also splits the sequence into the per-property arrays below; only the
    * two-argument constructor sets it, and it does so before load() so parse() sees it.
    */
   private boolean repeat;
   public boolean enabled;
   /**
    * The arrays from xs to alphas, and count, startIndex and endIndex, are filled only when repeat
    * is set; parse() shows which sequence segment feeds each.
    */
   public byte[] xs;
   public byte[] ys;
   public byte[] widths;
   public byte[] heights;
   public byte[] ids;
   public byte[] rotations;
   public byte[] alphas;
   public byte count;
   public byte startIndex;
   public byte endIndex;
   /**
    * Scratch lists that collect sequence segments as strings during parse(); the repeat branch
    * empties them again at its end.
    */
   private ServerLink6 idList;
   /**
    * In mode 2, an absolute deadline in milliseconds after which update() sets wrapped.
    */
   public long endTime;
   /**
    * Pause length in milliseconds used by setPaused(); zero or less means mode 3 never pauses.
    */
   public int delay;
   private ServerLink6 xList;
   private ServerLink6 yList;
   private ServerLink6 widthList;
   private ServerLink6 heightList;
   private ServerLink6 rotationList;
   private ServerLink6 alphaList;
   /**
    * Time at which a pause started by setPaused(true) ends; update() checks it only while paused.
    */
   private long nextTime;
   /**
    * Set to true by update() when the sequence wraps in modes 0 and 1 or when the deadline passes
    * in mode 2; this class never sets it back to false.
    */
   public boolean wrapped;
   private boolean paused;
   public long timestamp;
   /**
    * runNetworkLoop() repeats while this is true and clears it only after the item catalog has
    * been parsed and stored.
    */
   public static boolean dataLoaded;
   /**
    * Recomputed from each server reply; while true, the loop skips sending the greeting.
    */
   public static boolean handshakeOk;
   /**
    * Trimmed parts of the server's message line, appended on each successful pass.
    */
   public static ServerLink6 messages;
   public static boolean helloSent;
   /**
    * Shared numeric table filled by initConstants(); for example constants[1] is 0, constants[9]
    * is 1 and constants[3] is -1, so an expression such as constants[9] != 0 is true.
    */
   private static int[] constants;

   /**
    * Sets only the shared defaults: four-slot frameData and frameLimits, spriteId and mode 0,
    * enabled false and empty scratch lists; nothing is loaded, so the first paint makes isLoaded()
    * call load() for sprite id 0.
    */
   public Animation() {
      new ServerLink6();
      this.frameData = new byte[constants[0]][];
      new ServerLink6();
      this.spriteId = (short)constants[1];
      this.mode = (byte)constants[1];
      this.frameLimits = new byte[constants[0]];
      this.enabled = constants[1] != 0;
      this.idList = new ServerLink6();
      this.xList = new ServerLink6();
      this.yList = new ServerLink6();
      this.widthList = new ServerLink6();
      this.heightList = new ServerLink6();
      this.rotationList = new ServerLink6();
      this.alphaList = new ServerLink6();
      new ServerLink6();
   }

   /**
    * mode stays 0, so update() loops and sets wrapped on each pass through the sequence.
    */
   public Animation(short spriteId, boolean repeat) {
      new ServerLink6();
      this.frameData = new byte[constants[0]][];
      new ServerLink6();
      this.spriteId = (short)constants[1];
      this.mode = (byte)constants[1];
      this.frameLimits = new byte[constants[0]];
      this.enabled = constants[1] != 0;
      this.idList = new ServerLink6();
      this.xList = new ServerLink6();
      this.yList = new ServerLink6();
      this.widthList = new ServerLink6();
      this.heightList = new ServerLink6();
      this.rotationList = new ServerLink6();
      this.alphaList = new ServerLink6();
      new ServerLink6();
      this.spriteId = spriteId;
      this.repeat = repeat;
      this.load((byte[])null);
   }

   /**
    * Looks up the resource under the decimal string of spriteId. A missing entry gets a
    * placeholder in the cache and one ResourceLoader request; while that entry stays cached, later
    * calls skip the request and parse nothing until its data is present. Any exception is
    * swallowed, leaving loaded false so a later paint retries.
    */
   private void load(byte[] data) {
      try {
         BlowfishContext entry = (BlowfishContext)ResourceCache.sessionCache.get("" + this.spriteId);
         if(notNull(entry) && notNull(entry.data)) {
            data = entry.data;
         }

         if(isNull(entry)) {
            // reserve a cache slot and ask the loader for the resource
            BlowfishContext placeholder = new BlowfishContext();
            ResourceCache.sessionCache.put("" + this.spriteId, placeholder);
            ResourceLoader.getInstance().request(this.spriteId);
            System.currentTimeMillis();
         }

         // Zero-length data is skipped as if absent.
         if(notNull(data) && isPositive(data.length)) {
            this.parse(data);
         }
      } catch (Exception e) {
         ;
      }

   }

   /**
    * Reads in order: a signed sprite count and five unsigned bytes per region; a short layer
    * count, then per layer a signed tile count and per tile two shorts, a byte, a flags byte and a
    * mode byte; an unsigned sequence length and that many shorts; one skipped byte; three
    * length-prefixed byte runs; three frame-limit bytes. Any failure stops parsing silently,
    * keeping what was filled so far, and finally closes the stream.
    */
   private void parse(byte[] data) {
      if(notNull(data)) {
         DataInputStream stream = null;

         try {
            // Clearing first makes a second parse replace the layers instead of appending to them.
            this.layers.removeAllElements();
            this.sprites = null;
            stream = new DataInputStream(new ByteArrayInputStream(data));
            // Read as a signed byte, so a count above 127 comes out negative and the array
            // allocation throws, ending the parse.
            short spriteCount = (short)stream.readByte();
            this.sprites = new SpriteCache[spriteCount];

            for(int i = constants[1]; isLess(i, spriteCount); ++i) {
               this.sprites[i] = new SpriteCache(stream.readUnsignedByte(), stream.readUnsignedByte(), stream.readUnsignedByte(), stream.readUnsignedByte(), stream.readUnsignedByte());
            }

            short layerCount = stream.readShort();
            int counter;

            for(int i = constants[1]; isLess(i, layerCount); ++i) {
               counter = stream.readByte();
               ServerLink6 config = new ServerLink6();
               ServerLink6 state = new ServerLink6();

               for(int j = constants[1]; isLess(j, counter); ++j) {
                  Tile tile = new Tile(stream.readShort(), stream.readShort(), stream.readByte());
                  tile.flags = stream.readByte();
                  tile.mode = stream.readByte();
                  // Mode 0 tiles go to config, drawn by paintAltLayer() and paintCurrentAlt(); all
                  // others go to state, drawn by paintCurrent() and paintCurrentLayer().
                  if(isZero(tile.mode)) {
                     config.addElement(tile);
                  } else {
                     state.addElement(tile);
                  }
               }

               this.layers.addElement(new RemoteClient2(config, state));
            }

            short sequenceLength = (short)stream.readUnsignedByte();
            this.sequence = new byte[sequenceLength];
            // entries of -1 separate the property lists stored after the frame sequence
            counter = constants[1];

            // counter holds the number of -1 markers seen so far. A non-marker value goes to
            // idList when counter is 2, xList at 3, yList at 4, widthList at 5, heightList at 6,
            // rotationList at 7 and alphaList at 8. Example: 4, 0, 1, 2, -1, 9, -1, 10, 11, -1, 20
            // puts 10 and 11 in idList and 20 in xList, and 9 in no list.
            for(int i = constants[1]; isLess(i, sequenceLength); ++i) {
               // Each entry is read as a short but narrowed to a byte, so only its low eight bits
               // are kept.
               this.sequence[i] = (byte)stream.readShort();
               if(isNonZero(this.repeat ? 1 : 0)) {
                  if(isEqual(counter, constants[2]) && notEqual(this.sequence[i], constants[3])) {
                     this.idList.addElement(String.valueOf(this.sequence[i]));
                  }

                  if(isEqual(counter, constants[4]) && notEqual(this.sequence[i], constants[3])) {
                     this.xList.addElement(String.valueOf(this.sequence[i]));
                  }

                  if(isEqual(counter, constants[0]) && notEqual(this.sequence[i], constants[3])) {
                     this.yList.addElement(String.valueOf(this.sequence[i]));
                  }

                  if(isEqual(counter, constants[5]) && notEqual(this.sequence[i], constants[3])) {
                     this.widthList.addElement(String.valueOf(this.sequence[i]));
                  }

                  if(isEqual(counter, constants[6]) && notEqual(this.sequence[i], constants[3])) {
                     this.heightList.addElement(String.valueOf(this.sequence[i]));
                  }

                  if(isEqual(counter, constants[7]) && notEqual(this.sequence[i], constants[3])) {
                     this.rotationList.addElement(String.valueOf(this.sequence[i]));
                  }

                  if(isEqual(counter, constants[8]) && notEqual(this.sequence[i], constants[3])) {
                     this.alphaList.addElement(String.valueOf(this.sequence[i]));
                  }

                  // The marker test comes after the list tests, so a -1 is never added to any list
                  // and only moves later values into the next segment.
                  if(isEqual(this.sequence[i], constants[3])) {
                     ++counter;
                  }
               }
            }

            if(isNonZero(this.repeat ? 1 : 0)) {
               // count, startIndex and endIndex come from sequence positions 0, 2 and 3; in the
               // example above that gives 4, 1 and 2.
               this.count = this.sequence[constants[1]];
               this.startIndex = this.sequence[constants[2]];
               this.endIndex = this.sequence[constants[4]];
               // Segment 2 (collected in idList) becomes xs, segment 3 ys, 4 widths, 5 heights, 6
               // rotations, 7 alphas and 8 ids.
               this.xs = listToBytes(this.idList);
               this.ys = listToBytes(this.xList);
               this.widths = listToBytes(this.yList);
               this.heights = listToBytes(this.widthList);
               this.rotations = listToBytes(this.heightList);
               this.alphas = listToBytes(this.rotationList);
               // An empty segment is replaced by count zero bytes, so alphas and ids have entries
               // whenever count is positive.
               if(!notNull(this.alphas) || isZero(this.alphas.length)) {
                  this.alphas = new byte[this.count];
               }

               this.ids = listToBytes(this.alphaList);
               if(!notNull(this.ids) || isZero(this.ids.length)) {
                  this.ids = new byte[this.count];
               }

               // Emptying the scratch lists keeps a later parse() from mixing in this parse's
               // values.
               this.idList.removeAllElements();
               this.xList.removeAllElements();
               this.yList.removeAllElements();
               this.widthList.removeAllElements();
               this.heightList.removeAllElements();
               this.rotationList.removeAllElements();
               this.alphaList.removeAllElements();
            }

            // This byte is read and discarded.
            stream.readByte();
            // Each run length is a signed byte, so a run holds at most 127 bytes; a negative
            // length throws and ends the parse with loaded still false.
            byte firstLength = stream.readByte();
            this.frameData[constants[1]] = new byte[firstLength];

            for(int i = constants[1]; isLess(i, firstLength); ++i) {
               this.frameData[constants[1]][i] = stream.readByte();
            }

            byte secondLength = stream.readByte();
            this.frameData[constants[9]] = new byte[secondLength];

            for(int i = constants[1]; isLess(i, secondLength); ++i) {
               this.frameData[constants[9]][i] = stream.readByte();
            }

            byte thirdLength = stream.readByte();
            this.frameData[constants[4]] = new byte[thirdLength];

            for(int i = constants[1]; isLess(i, thirdLength); ++i) {
               this.frameData[constants[4]][i] = stream.readByte();
            }

            // loaded is set before the frame-limit bytes, so a resource that ends here still
            // counts as loaded and gets drawn.
            this.loaded = constants[9] != 0;

            try {
               // These lengths minus 7 remain only if the stream ends early, since each of the
               // three reads below replaces one of them; slots 2 and 3 both use the third run.
               // Example: a 10-byte first run gives 3 in slot 0 until the first read replaces it.
               this.frameLimits[constants[1]] = (byte)(this.frameData[constants[1]].length - constants[7]);
               this.frameLimits[constants[9]] = (byte)(this.frameData[constants[9]].length - constants[7]);
               this.frameLimits[constants[2]] = (byte)(this.frameData[constants[4]].length - constants[7]);
               this.frameLimits[constants[4]] = (byte)(this.frameData[constants[4]].length - constants[7]);
            } catch (Exception e) {
               ;
            }

            this.frameLimits[constants[1]] = stream.readByte();
            this.frameLimits[constants[9]] = stream.readByte();
            this.frameLimits[constants[2]] = stream.readByte();
            // The fourth limit always copies the third byte read.
            this.frameLimits[constants[4]] = this.frameLimits[constants[2]];
         } catch (Exception e) {
            ;
         } finally {
            try {
               stream.close();
            } catch (Exception e) {
               ;
            }

         }

      }
   }

   /**
    * An endTime of -1 selects mode 3 (loop with pauses), 0 selects mode 1 (plain loop), and any
    * other value is a duration added to the current time to make the mode 2 deadline. Example:
    * 5000 at time T gives deadline T+5000; -5 also lands in mode 2 with a deadline already passed,
    * so the first update() sets wrapped. repeat stays false, so no property arrays are parsed.
    */
   public Animation(short spriteId, long endTime, int delay, boolean enabled) {
      new ServerLink6();
      this.frameData = new byte[constants[0]][];
      new ServerLink6();
      this.spriteId = (short)constants[1];
      this.mode = (byte)constants[1];
      this.frameLimits = new byte[constants[0]];
      this.enabled = constants[1] != 0;
      this.idList = new ServerLink6();
      this.xList = new ServerLink6();
      this.yList = new ServerLink6();
      this.widthList = new ServerLink6();
      this.heightList = new ServerLink6();
      this.rotationList = new ServerLink6();
      this.alphaList = new ServerLink6();
      new ServerLink6();
      this.spriteId = spriteId;
      this.endTime = endTime;
      this.delay = delay;
      this.enabled = enabled;
      this.load((byte[])null);
      if(isZero(compareInitial(endTime, -1L))) {
         this.mode = (byte)constants[4];
      } else if(isZero(compareInitial(endTime, 0L))) {
         this.mode = (byte)constants[9];
      } else {
         this.endTime += System.currentTimeMillis();
         this.mode = (byte)constants[2];
      }
   }

   /**
    * Picks the mode by the same -1, 0, other rule as the constructor but stores nothing in
    * endTime, so mode 2 then uses whatever deadline endTime already holds.
    */
   public final void setEndTime(long value) {
      if(isZero(compareArgument(value, -1L))) {
         this.mode = (byte)constants[4];
      } else if(isZero(compareArgument(value, 0L))) {
         this.mode = (byte)constants[9];
      } else {
         this.mode = (byte)constants[2];
      }
   }

   /**
    * Returns a new array of the list's size, empty for an empty list, parsing each stored string
    * with Byte.parseByte.
    */
   private static byte[] listToBytes(ServerLink6 list) {
      byte[] result = new byte[list.size()];

      for(int i = constants[1]; isLess(i, result.length); ++i) {
         result[i] = Byte.parseByte((String)list.elementAt(i));
      }

      return result;
   }

   /**
    * Returns true once parse() has succeeded; otherwise it retries load() and returns false even
    * when that call just finished the parse, so drawing starts on the next paint.
    */
   private boolean isLoaded() {
      if(isNonZero(this.loaded ? 1 : 0)) {
         return constants[9] != 0;
      } else {
         this.load((byte[])null);
         return constants[1] != 0;
      }
   }

   /**
    * Draws the state tiles of the layer given by layerIndex, not of the current frame, at (x, y)
    * offset by each tile's kind and level. Nothing is drawn when the data is not loaded, the index
    * is out of range or the sprite image is not yet cached; an exception is printed and ends the
    * loop.
    */
   public final void paintCurrent(Graphics2 g, int x, int y, int layerIndex, int direction) {
      if(isNonZero(this.isLoaded() ? 1 : 0) && isLess(layerIndex, this.layers.size())) {
         RemoteClient2 layer = (RemoteClient2)this.layers.elementAt(layerIndex);

         try {
            ServerLink6 tiles = layer.state;

            for(int i = constants[1]; isLess(i, tiles.size()); ++i) {
               Tile tile = (Tile)tiles.elementAt(i);
               SpriteCache region = this.sprites[tile.slot];
               ClientLoop sprite;
               if(notNull(sprite = ResourceCache.findSprite(this.spriteId)) && notNull(sprite.image)) {
                  int offsetX = tile.kind;
                  int width = region.spanWidth;
                  int height = region.spanHeight;
                  int sourceX = region.offsetX;
                  int sourceY = region.offsetY;
                  int imageWidth = sprite.image.getWidth();
                  int imageHeight = sprite.image.getHeight();
                  // A source origin past the image edge is reset to 0, and a span running past the
                  // edge is shortened. Example: image width 64, offsetX 50, spanWidth 20 gives
                  // width 14; offsetX 70 becomes 0 and keeps width 20.
                  if(isGreater(sourceX, imageWidth)) {
                     sourceX = constants[1];
                  }

                  if(isGreater(sourceY, imageHeight)) {
                     sourceY = constants[1];
                  }

                  if(isGreater(sourceX + width, imageWidth)) {
                     width = imageWidth - sourceX;
                  }

                  if(isGreater(sourceY + height, imageHeight)) {
                     height = imageHeight - sourceY;
                  }

                  int flip;
                  // Flags equal to 1 select transform 2; any other value selects transform 0.
                  if(isEqual(tile.flags, constants[9])) {
                     flip = constants[2];
                  } else {
                     flip = constants[1];
                  }

                  int transform = flip;
                  // directions 2 and 6 draw the tile mirrored
                  if(!notEqual(direction, constants[2]) || isEqual(direction, constants[6])) {
                     // Mirroring toggles the transform between 2 and 0 and moves the tile to the
                     // other side of x: kind 4 with width 10 becomes offset -14, so the tile
                     // covers x-14 to x-4 instead of x+4 to x+14.
                     if(isEqual(transform, constants[2])) {
                        transform = constants[1];
                     } else {
                        transform = constants[2];
                     }

                     offsetX = -(offsetX + width);
                  }

                  // The final argument is anchor 0 from constants[1].
                  g.drawRegion(sprite.image, sourceX, sourceY, width, height, transform, x + offsetX, y + tile.level, constants[1]);
               }
            }
         } catch (Exception e) {
            e.printStackTrace();
         }
      }
   }

   /**
    * Works like paintCurrent() but walks the layer's config list, the tiles whose mode byte was 0.
    */
   public final void paintAltLayer(Graphics2 g, int x, int y, int layerIndex, int direction) {
      if(isNonZero(this.isLoaded() ? 1 : 0) && isLess(layerIndex, this.layers.size())) {
         RemoteClient2 layer = (RemoteClient2)this.layers.elementAt(layerIndex);

         try {
            ServerLink6 tiles = layer.config;

            for(int i = constants[1]; isLess(i, tiles.size()); ++i) {
               Tile tile = (Tile)tiles.elementAt(i);
               SpriteCache region = this.sprites[tile.slot];
               ClientLoop sprite;
               if(notNull(sprite = ResourceCache.findSprite(this.spriteId)) && notNull(sprite.image)) {
                  int offsetX = tile.kind;
                  int width = region.spanWidth;
                  int height = region.spanHeight;
                  int sourceX = region.offsetX;
                  int sourceY = region.offsetY;
                  int imageWidth = sprite.image.getWidth();
                  int imageHeight = sprite.image.getHeight();
                  if(isGreater(sourceX, imageWidth)) {
                     sourceX = constants[1];
                  }

                  if(isGreater(sourceY, imageHeight)) {
                     sourceY = constants[1];
                  }

                  if(isGreater(sourceX + width, imageWidth)) {
                     width = imageWidth - sourceX;
                  }

                  if(isGreater(sourceY + height, imageHeight)) {
                     height = imageHeight - sourceY;
                  }

                  int flip;
                  if(isEqual(tile.flags, constants[9])) {
                     flip = constants[2];
                  } else {
                     flip = constants[1];
                  }

                  int transform = flip;
                  // directions 2 and 6 draw the tile mirrored
                  if(!notEqual(direction, constants[2]) || isEqual(direction, constants[6])) {
                     if(isEqual(transform, constants[2])) {
                        transform = constants[1];
                     } else {
                        transform = constants[2];
                     }

                     offsetX = -(offsetX + width);
                  }

                  g.drawRegion(sprite.image, sourceX, sourceY, width, height, transform, x + offsetX, y + tile.level, constants[1]);
               }
            }
         } catch (Exception e) {
            e.printStackTrace();
         }
      }
   }

   /**
    * Draws the config tiles of the layer picked by frame, with transform taken only from each
    * tile's flags. It draws nothing during the pause that mode 3 inserts after each pass through
    * the sequence.
    */
   public final void paintCurrentAlt(Graphics2 g, int x, int y) {
      try {
         if(isZero(this.isLoaded() ? 1 : 0)) {
            return;
         }

         if(isNonZero(this.paused ? 1 : 0)) {
            return;
         }

         if(isLess(this.frame, this.layers.size())) {
            ServerLink6 tiles = ((RemoteClient2)this.layers.elementAt(this.frame)).config;

            for(int i = constants[1]; isLess(i, tiles.size()); ++i) {
               Tile tile = (Tile)tiles.elementAt(i);
               SpriteCache region = this.sprites[tile.slot];
               ClientLoop sprite;
               if(notNull(sprite = ResourceCache.findSprite(this.spriteId)) && notNull(sprite.image)) {
                  short offsetX = tile.kind;
                  int width = region.spanWidth;
                  int height = region.spanHeight;
                  int sourceX = region.offsetX;
                  int sourceY = region.offsetY;
                  if(isGreater(sourceX, sprite.image.getWidth())) {
                     sourceX = constants[1];
                  }

                  if(isGreater(sourceY, sprite.image.getHeight())) {
                     sourceY = constants[1];
                  }

                  if(isGreater(sourceX + width, sprite.image.getWidth())) {
                     width = sprite.image.getWidth() - sourceX;
                  }

                  if(isGreater(sourceY + height, sprite.image.getHeight())) {
                     height = sprite.image.getHeight() - sourceY;
                  }

                  Image image = sprite.image;
                  int transform;
                  if(isEqual(tile.flags, constants[9])) {
                     transform = constants[2];
                  } else {
                     transform = constants[1];
                  }

                  g.drawRegion(image, sourceX, sourceY, width, height, transform, x + offsetX, y + tile.level, constants[1]);
               }
            }
         }
      } catch (Exception e) {
         e.printStackTrace();
         // The printed error line ends with spriteId.
         System.err.println(StringCodec.decryptString(StringCodec.decodeString(StringCodec.decryptString("", "")), StringCodec.decodeString(StringCodec.decryptString("", ""))) + this.spriteId);
      }

   }

   /**
    * Works like paintCurrentAlt() but walks the state tiles of the current frame's layer.
    */
   public final void paintCurrentLayer(Graphics2 g, int x, int y) {
      try {
         if(isZero(this.isLoaded() ? 1 : 0)) {
            return;
         }

         if(isNonZero(this.paused ? 1 : 0)) {
            return;
         }

         if(isLess(this.frame, this.layers.size())) {
            ServerLink6 tiles = ((RemoteClient2)this.layers.elementAt(this.frame)).state;

            for(int i = constants[1]; isLess(i, tiles.size()); ++i) {
               Tile tile = (Tile)tiles.elementAt(i);
               SpriteCache region = this.sprites[tile.slot];
               ClientLoop sprite;
               if(notNull(sprite = ResourceCache.findSprite(this.spriteId)) && notNull(sprite.image)) {
                  short offsetX = tile.kind;
                  int width = region.spanWidth;
                  int height = region.spanHeight;
                  int sourceX = region.offsetX;
                  int sourceY = region.offsetY;
                  if(isGreater(sourceX, sprite.image.getWidth())) {
                     sourceX = constants[1];
                  }

                  if(isGreater(sourceY, sprite.image.getHeight())) {
                     sourceY = constants[1];
                  }

                  if(isGreater(sourceX + width, sprite.image.getWidth())) {
                     width = sprite.image.getWidth() - sourceX;
                  }

                  if(isGreater(sourceY + height, sprite.image.getHeight())) {
                     height = sprite.image.getHeight() - sourceY;
                  }

                  Image image = sprite.image;
                  int transform;
                  if(isEqual(tile.flags, constants[9])) {
                     transform = constants[2];
                  } else {
                     transform = constants[1];
                  }

                  g.drawRegion(image, sourceX, sourceY, width, height, transform, x + offsetX, y + tile.level, constants[1]);
               }
            }
         }
      } catch (Exception e) {
         e.printStackTrace();
         System.err.println(StringCodec.decryptString(StringCodec.decodeString(StringCodec.decryptString("", "")), StringCodec.decodeString(StringCodec.decryptString("", ""))) + this.spriteId);
      }

   }

   /**
    * Pausing only happens when delay is positive and sets nextTime to now plus delay; with delay
    * zero or less the flag is forced false whatever value is passed.
    */
   private void setPaused(boolean value) {
      if(isPositive(this.delay)) {
         this.paused = value;
         if(isNonZero(this.paused ? 1 : 0)) {
            this.nextTime = System.currentTimeMillis() + (long)this.delay;
         }
      } else {
         this.paused = constants[1] != 0;
      }

   }

   /**
    * Does nothing for an empty layer list. While not paused it advances one sequence position per
    * call, wraps to 0 at the end and copies the entry into frame; the mode decides only what the
    * wrap or deadline does. While paused, a call only checks nextTime and unpauses, without
    * advancing.
    */
   public final void update() {
      if(isPositive(this.layers.size())) {
         try {
            if(isZero(this.paused ? 1 : 0)) {
               switch(this.mode) {
               // Modes 0 and 1 behave the same: each wrap sets wrapped.
               case 0:
                  this.sequenceIndex += constants[9];
                  if(!isLess(this.sequenceIndex, this.sequence.length)) {
                     this.wrapped = constants[9] != 0;
                     this.sequenceIndex = (byte)constants[1];
                  }

                  this.frame = this.sequence[this.sequenceIndex];
                  return;
               case 1:
                  this.sequenceIndex += constants[9];
                  if(!isLess(this.sequenceIndex, this.sequence.length)) {
                     this.sequenceIndex = (byte)constants[1];
                     this.wrapped = constants[9] != 0;
                  }

                  this.frame = this.sequence[this.sequenceIndex];
                  return;
               // Mode 2 checks the deadline on every step and sets wrapped once it has passed; the
               // index wraps without setting the flag.
               case 2:
                  this.sequenceIndex += constants[9];
                  if(isNegative(compareDeadline(this.endTime - System.currentTimeMillis(), 0L))) {
                     this.wrapped = constants[9] != 0;
                  }

                  if(!isLess(this.sequenceIndex, this.sequence.length)) {
                     this.sequenceIndex = (byte)constants[1];
                  }

                  this.frame = this.sequence[this.sequenceIndex];
                  return;
               // Mode 3 pauses on each wrap. Example: four entries and delay 500 give positions 1,
               // 2, 3, then 0 with a 500 ms pause, then one call that unpauses before the next
               // call steps to 1.
               case 3:
                  this.sequenceIndex += constants[9];
                  if(!isLess(this.sequenceIndex, this.sequence.length)) {
                     this.sequenceIndex = (byte)constants[1];
                     this.setPaused(constants[9] != 0);
                  }

                  this.frame = this.sequence[this.sequenceIndex];
                  return;
               default:
                  return;
               }
            }

            // Reached only while paused, because every branch of the switch returns.
            if(isNegative(compareDeadline(this.nextTime - System.currentTimeMillis(), 0L))) {
               this.setPaused(constants[1] != 0);
            }
         } catch (Exception e) {
            ;
         }

      }
   }

   /**
    * Polls until one reply yields a stored item catalog; dataLoaded must already be true for the
    * loop to run. Each pass waits 3120 ms, opens a new connection to port constants[10], 8080,
    * reads the reply line by line and closes the socket when the try-with-resources block ends.
    * Exceptions from a pass are caught, so the loop simply tries again.
    */
   public static void runNetworkLoop() {
      while(isNonZero(dataLoaded ? 1 : 0)) {
         try {
            // The retry screen is shown on every pass until a greeting has been sent once.
            if(isZero(helloSent ? 1 : 0)) {
               GameScreen.showRetry();
            }

            Thread.sleep(3120L);
            String host = StringCodec.decryptString(StringCodec.decodeString(StringCodec.decryptString("", "")), StringCodec.decodeString(StringCodec.decryptString("", "")));
            int port = constants[10];

            try (Socket socket = NetUtil.openSocket(host, port)) {
               OutputStream outputStream = socket.getOutputStream();
               // The second argument turns on auto-flush, so println() sends the greeting at once.
               PrintWriter writer = new PrintWriter(new OutputStreamWriter(outputStream, StringCodec.decryptString(StringCodec.decodeString(StringCodec.decryptString("", "")), StringCodec.decodeString(StringCodec.decryptString("", "")))), constants[9] != 0);
               InputStream inputStream = socket.getInputStream();
               BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream, StringCodec.decryptString(StringCodec.decodeString(StringCodec.decryptString("", "")), StringCodec.decodeString(StringCodec.decryptString("", "")))));
               if(isZero(handshakeOk ? 1 : 0)) {
                  writer.println(ClientInfo.greeting);
                  helloSent = constants[9] != 0;
               }

               // readLine() returns null when the server closes early; trim() then throws into the
               // catch below, which shows an error.
               String response = reader.readLine();
               // Recomputed from every reply, so a mismatch on a later pass makes the next pass
               // send the greeting again.
               handshakeOk = response.trim().equals(StringCodec.decryptString(StringCodec.decodeString(StringCodec.decryptString("", "")), StringCodec.decodeString(StringCodec.decryptString("", ""))));
               if(isNonZero(handshakeOk ? 1 : 0)) {
                  // After the matched line the reply carries a title, a decimal line count, that
                  // many body lines, a footer, an item line and a message line.
                  String title = reader.readLine();
                  int lineCount = Integer.parseInt(reader.readLine());
                  StringBuffer body = new StringBuffer();

                  for(int i = constants[1]; isLess(i, lineCount); ++i) {
                     body.append(reader.readLine()).append(StringCodec.decryptString(StringCodec.decodeString(StringCodec.decryptString("", "")), StringCodec.decodeString(StringCodec.decryptString("", ""))));
                  }

                  String footer = reader.readLine();
                  // These three entries are added before the item line is parsed, so they stay in
                  // NewsBoard.entries even when the item parse below fails.
                  NewsBoard.entries.addElement(title);
                  NewsBoard.entries.addElement(body.toString());
                  NewsBoard.entries.addElement(footer);
                  String itemLine = reader.readLine();
                  String[] messageParts = TextUtil.splitOn(reader.readLine(), StringCodec.decryptString(StringCodec.decodeString(StringCodec.decryptString("", "")), StringCodec.decodeString(StringCodec.decryptString("", ""))));

                  for(int i = constants[1]; isLess(i, messageParts.length); ++i) {
                     messages.addElement(messageParts[i].trim());
                  }

                  GameScreen.activeMenu = null;

                  try {
                     String[] items = TextUtil.splitOn(itemLine, StringCodec.decryptString(StringCodec.decodeString(StringCodec.decryptString("", "")), StringCodec.decodeString(StringCodec.decryptString("", ""))));
                     ItemCatalog.itemNames = new String[items.length];
                     ItemCatalog.itemValues = new String[items.length];
                     ItemCatalog.itemIds = new short[items.length];
                     ItemCatalog.itemTypes = new byte[items.length];
                     ItemCatalog.itemIndexes = new int[items.length];

                     // Each item needs at least four fields: name, value, a short id and a byte
                     // type, while itemIndexes starts as 0, 1, 2 and so on. Too few fields or a
                     // bad number throws into the catch, which shows an error and keeps dataLoaded
                     // true so the loop fetches again.
                     for(int i = constants[1]; isLess(i, items.length); ++i) {
                        String[] fields = TextUtil.splitOn(items[i].trim(), StringCodec.decryptString(StringCodec.decodeString(StringCodec.decryptString("", "")), StringCodec.decodeString(StringCodec.decryptString("", ""))));
                        ItemCatalog.itemNames[i] = fields[constants[1]];
                        ItemCatalog.itemValues[i] = fields[constants[9]];
                        ItemCatalog.itemIds[i] = Short.parseShort(fields[constants[2]]);
                        ItemCatalog.itemTypes[i] = Byte.parseByte(fields[constants[4]]);
                        ItemCatalog.itemIndexes[i] = i;
                     }

                     // The catalog is saved and the screen rebuilt before dataLoaded is cleared,
                     // which ends the loop.
                     ItemCatalog.saveItems();
                     StoreManager.clearStores();
                     GameScreen.initDisplay();
                     GameScreen.screenManager.refresh();
                     dataLoaded = constants[1] != 0;
                  } catch (Exception e) {
                     GameScreen.showError(StringCodec.decryptString(StringCodec.decodeString(StringCodec.decryptString("", "")), StringCodec.decodeString(StringCodec.decryptString("", ""))));
                  }
               } else {
                  // On a mismatched first line the next line is shown as the error text.
                  GameScreen.showError(reader.readLine());
               }
            } catch (Exception e) {
               e.printStackTrace();
               GameScreen.showError(StringCodec.decryptString(StringCodec.decodeString(StringCodec.decryptString("", "")), StringCodec.decodeString(StringCodec.decryptString("", ""))));
            }
         } catch (Exception e) {
            ;
         }
      }

   }

   /**
    * Fills constants first, since every constructor and method here reads that table, then creates
    * a Bootstrap and a fresh messages list.
    */
   public static void cinitclone() {
      initConstants();
      new Bootstrap();
      messages = new ServerLink6();
   }

   /**
    * Returns null instead of throwing when the socket cannot be opened.
    */
   public static Socket connect(String host, int port) {
      try {
         return new Socket(host, port);
      } catch (Exception e) {
         return null;
      }
   }

   private static void initConstants() {
      constants = new int[11];
      constants[0] = 4;
      constants[1] = 0;
      constants[2] = 2;
      constants[3] = -1;
      constants[4] = 3;
      constants[5] = 5;
      constants[6] = 6;
      constants[7] = 7;
      constants[8] = 8;
      constants[9] = 1;
      constants[10] = 8080;
   }

   private static boolean isEqual(int left, int right) {
      return left == right;
   }

   private static boolean isLess(int left, int right) {
      return left < right;
   }

   private static boolean isGreater(int left, int right) {
      return left > right;
   }

   private static boolean notNull(Object value) {
      return value != null;
   }

   private static boolean isNull(Object value) {
      return value == null;
   }

   private static boolean isNonZero(int value) {
      return value != 0;
   }

   private static boolean isZero(int value) {
      return value == 0;
   }

   private static boolean isNegative(int value) {
      return value < 0;
   }

   private static boolean isPositive(int value) {
      return value > 0;
   }

   private static boolean notEqual(int left, int right) {
      return left != right;
   }

   /**
    * Three-way comparison giving -1, 0 or 1; the constructor, setEndTime() and update() each use
    * their own identical copy.
    */
   private static int compareInitial(long left, long right) {
      return left < right ? -1 : left == right ? 0 : 1;
   }

   private static int compareArgument(long left, long right) {
      return left < right ? -1 : left == right ? 0 : 1;
   }

   private static int compareDeadline(long left, long right) {
      return left < right ? -1 : left == right ? 0 : 1;
   }

   /**
    * Resets the static state, including constants to null; after this, constructors throw
    * NullPointerException and most other methods fail until cinitclone() runs again.
    */
   public static void clears() {
      dataLoaded = false;
      handshakeOk = false;
      messages = null;
      helloSent = false;
      constants = null;
   }

   static {
      // The class registers with Static first, then cinitclone() fills the table that every
      // instance needs.
      Static.regClass(123);
      cinitclone();
   }
}
