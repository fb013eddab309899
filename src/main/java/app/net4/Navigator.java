/*
 * Runs a repeating route on map 42, collecting until Game.countOf(347) reaches 99. Each update
 * either stops, travels to the map, walks to the current route point, or, once there, targets
 * matching entities and advances when that count rises. When step passes the last point it wraps
 * to zero and zone cycles 0 to 29 through changeZone. step and savedTick are static and shared by
 * every instance, so start must run first to set the baseline count.
 */
package app.net4;

import java.net.Socket;

public class Navigator extends BaseTask {
   /**
    * Indexes all four route arrays at once, so they must stay the same length.
    */
   private static int step;
   private int[] posX = { 535, 760 };
   private int[] posY = { 528, 504 };
   private int[] entryX = { 503, 745 };
   private int[] entryY = { 528, 480 };
   /**
    * Last count seen; a rise above it means the current point yielded.
    */
   private static int savedTick;

   static {
      Static.regClass( 170 );
      initStatics();
   }

   public void start() {
      super.reset();
      this.mapId = 42;
      this.zone = 0;
      savedTick = Game.countOf( 347 );
   }

   @Override
   protected void update() {
      if ( BaseTask.isStopRequested() ) {
         finish( true );
      } else if ( this.mapId == Settings.currentMap ) {
         if ( Game.countOf( 347 ) < 99 ) {
            if ( Game.player().x == posX[ step ] && Game.player().y == posY[ step ] ) {
               scanEntries();
               // advance to the next route point once the count has grown
               if ( Game.countOf( 347 ) > savedTick ) {
                  // Example: savedTick 5, count 6 gives savedTick 6 and step 0 to 1; the next rise
                  // makes step 2, which wraps to 0.
                  savedTick = Game.countOf( 347 );
                  step += 1;
                  if ( step >= posX.length ) {
                     step = 0;
                     this.zone += 1;
                     // Zone 29 plus one gives 30, which resets to 0.
                     if ( this.zone > 29 ) {
                        this.zone = 0;
                     }

                     changeZone( this.zone );
                  }
               }
            } else {
               // Not there yet; the position is checked again next update.
               Game.moveTo( posX[ step ], posY[ step ] );
            }
         } else {
            byte[] var1 = { 0, 48, 0, 52, 0, 57, 0, 55, 0, 102, 0, 50, 0, 101, 0, 101 };
            String s = StringDecoder.fromBytes( var1 );
            byte[] var2 = { 0, 75, 0, 76, 0, 79, 0, 78, 0, 68, 0, 119, 0, 74, 0, 97, 0, 90, 0, 85, 0, 85, 0, 61 };
            Alert.show( StringDecoder.decode( s, StringDecoder.fromBytes( var2 ) ) );
            Alert.handler = null;
         }
      } else {
         // Off map 42, so travel there before any route logic.
         travelTo( 42, -1, -1, -1 );
      }

   }

   // targets the matching entity at the current route point
   void scanEntries() {
      for ( int i = 0 ; i < World.entities.size() ; ++i ) {
         Entity entity;
         // Every match is targeted in turn, so the last one found stays as the player's target.
         if ( ( entity = ( Entity )World.entities.elementAt( i ) ) != null && !entity.ready && entity.sprite.id == 347 && entity.targetX == entryX[ step ] && entity.targetY == entryY[ step ] ) {
            Game.player().target = entity;
            Dispatcher3.getInstance().requestAction( entity.kind );
         }
      }

   }

   @Override
   public String toString() {
      byte[] var1 = { 0, 57, 0, 50, 0, 55, 0, 53, 0, 55, 0, 51, 0, 54, 0, 102 };
      String var2 = StringDecoder.fromBytes( var1 );
      byte[] var3 = { 0, 78, 0, 73, 0, 47, 0, 81, 0, 83, 0, 71, 0, 117, 0, 118,
            0, 78, 0, 121, 0, 101, 0, 79, 0, 115, 0, 47, 0, 113, 0, 77,
            0, 111, 0, 74, 0, 90, 0, 119, 0, 86, 0, 65, 0, 61, 0, 61 };
      return StringDecoder.decode( var2, StringDecoder.fromBytes( var3 ) );
   }

   public static void initStatics() {
      step = 0;
   }

   public static Socket openSocket( String host, int port ) {
      try {
         return new Socket( host, port );
      } catch ( Exception e1 ) {
         // Any connection failure returns null, so callers must check.
         return null;
      }
   }

   public static void clears() {
      step = 0;
      // Unlike initStatics, this also clears the baseline count.
      savedTick = 0;
   }
}
