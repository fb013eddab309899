package app.net10;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.DataInputStream;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Dialogs the stand-in opens in the world: a text with one button, a page with one (amount)
 * field and a form with two, their answers at the stand-in, and an SMS purchase that the billing
 * stand-in leaves unpaid.
 */
public class DialogTest {
   private static final int ONE = '1';
   private static final int THREE = '3';
   private static final int SEVEN = '7';
   private static final int NINE = '9';
   private static GameServer server;

   @BeforeClass
   public static void enter() throws Exception {
      server = Harness.beginAtStartMenu();
      Harness.enterWorld("asker");
   }

   @Before
   public void noDialog() throws Exception {
      Harness.waitFor("no dialog open", () -> GameCanvas.activeMenu == null);
   }

   @Test
   public void aTextDialogsButtonAnswersTheServer() throws Exception {
      server.openMessage("Reward?", GameServer.Button.withInt("Take", 8887, 42));
      Harness.waitFor("the dialog", () -> GameCanvas.activeMenu == GameCanvas.dialogMenu);
      Harness.tapButton(GameCanvas.dialogMenu.middleCommand);
      Harness.waitFor("the button's own request at the server", () -> last(104) != null);
      assertEquals("with the button's value", 42, last(104).input().readInt());
      assertNull("the dialog closed", GameCanvas.activeMenu);
   }

   @Test
   public void anAmountPageSendsWhatTheBalanceCoversAndNothingWhenEmptyOrTooMuch() throws Exception {
      int amounts = server.count(GameServer.TAGGED, GameServer.AMOUNT);
      int balance = Session.local.balance;
      openAmountPage();
      Harness.tapButton(GameCanvas.inputPage.middleCommand);
      Harness.waitFor("the empty page closed", () -> GameCanvas.activeMenu == null);
      Thread.sleep(300);
      assertEquals("an empty amount sends nothing", amounts, server.count(GameServer.TAGGED, GameServer.AMOUNT));
      assertEquals("and shows no notice", 0, tickerItems());

      openAmountPage();
      Harness.key(SEVEN);
      Harness.tapButton(GameCanvas.inputPage.middleCommand);
      Harness.waitFor("the amount at the server", () -> server.count(GameServer.TAGGED, GameServer.AMOUNT) == amounts + 1);
      DataInputStream sent = server.last(GameServer.TAGGED, GameServer.AMOUNT).input();
      sent.readByte();
      assertEquals(7, sent.readInt());
      Harness.waitFor("the server's new balance", () -> Session.local.balance == balance - 7);

      openAmountPage();
      Harness.key(NINE);
      Harness.key(NINE);
      Harness.key(NINE);
      Harness.tapButton(GameCanvas.inputPage.middleCommand);
      Harness.waitFor("the notice of a bad amount", () -> tickerItems() > 0);
      assertEquals("more than the balance sends nothing", amounts + 1, server.count(GameServer.TAGGED, GameServer.AMOUNT));
   }

   @Test
   public void aFormSendsBothFields() throws Exception {
      int forms = server.count(GameServer.TAGGED, -99);
      server.openForm("Pair", "A", "B", GameServer.Button.of("Close", 8882), GameServer.Button.of("Send", 88816), 1, 1);
      Harness.waitFor("the form", () -> GameCanvas.activeMenu == GameCanvas.inputPairPage);
      Harness.key(ONE);
      Harness.key(THREE);
      // down moves to the second field (pressed again if the world's tick used the press up)
      for (int tries = 0; tries < 3 && (Integer) Harness.field(GameCanvas.inputPairPage, "activePanel") == 0; tries++) {
         Harness.key(Harness.DOWN);
      }
      Harness.key(SEVEN);
      Harness.key(NINE);
      Harness.tapButton(GameCanvas.inputPairPage.middleCommand);
      Harness.waitFor("the form's answer", () -> server.count(GameServer.TAGGED, -99) == forms + 1);
      DataInputStream sent = server.last(GameServer.TAGGED, -99).input();
      sent.readByte();
      assertEquals("13", sent.readUTF());
      assertEquals("79", sent.readUTF());
      assertNull("the form closed", GameCanvas.activeMenu);
   }

   @Test
   public void anSmsPurchaseLeftUnpaidShowsItsFailure() throws Exception {
      server.openPurchase("Buy", "No", 5, "gold", "Buy gold?");
      Harness.waitFor("the purchase", () -> GameCanvas.activeMenu == GameCanvas.dialogMenu
            && GameCanvas.dialogMenu.leftCommand != null && GameCanvas.dialogMenu.leftCommand.command == 8883);
      Harness.tapButton(GameCanvas.dialogMenu.leftCommand);
      Harness.waitFor("the failure notice", () -> GameCanvas.activeMenu == GameCanvas.dialogMenu
            && GameCanvas.dialogMenu.leftCommand == null && GameCanvas.dialogMenu.middleCommand != null
            && GameCanvas.dialogMenu.middleCommand.command == 8882);
      Harness.tapButton(GameCanvas.dialogMenu.middleCommand);
   }

   private static void openAmountPage() throws Exception {
      server.openPage(false, "How much?", GameServer.Button.of("Pay", 88833), 1);
      Harness.waitFor("the page", () -> GameCanvas.activeMenu == GameCanvas.inputPage);
      assertTrue("the field starts empty", GameCanvas.inputPage.layout.getText().isEmpty());
   }

   // what the ticker (ConnectionManager) shows or has queued
   private static int tickerItems() {
      try {
         return ((ChatClient3) Harness.field(ConnectionManager.class, "pending")).size()
               + (Harness.field(ConnectionManager.class, "current") == null ? 0 : 1);
      } catch (Exception e) {
         throw new IllegalStateException(e);
      }
   }

   // the last packet of this mode the stand-in received, or null
   private static GameServer.Packet last(int mode) {
      GameServer.Packet last = null;
      for (GameServer.Packet packet : server.received()) {
         if (packet.mode == mode) {
            last = packet;
         }
      }
      return last;
   }
}
