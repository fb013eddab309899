package app.net10;

import static org.junit.Assert.assertArrayEquals;

import org.junit.Test;

/**
 * The protocol loops split every server line with NetworkClient5.split.
 */
public class NetworkClient5SplitTest {

   @Test
   public void keepsEmptyFieldsAndTheLastField() {
      assertArrayEquals(new String[] {"a", "", "b", ""}, NetworkClient5.split("a,,b,", ","));
   }

   @Test
   public void blankDelimiterLeavesTheTextWhole() {
      assertArrayEquals(new String[] {"a,b"}, NetworkClient5.split("a,b", ""));
   }
}
