package app.net10;

import java.util.Vector;

/**
 * Stand-in for the runtime registry of the tool that converted the program to Java; no copy of
 * the program holds it. Every class calls regClass with its identity number from its static
 * block. This stand-in only keeps the numbers it was given, in the order they came.
 */
public final class Static {
   private static final Vector registered = new Vector();

   private Static() {
   }

   public static synchronized void regClass(int id) {
      registered.addElement(new Integer(id));
   }
}
