package app.net10;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.DataInputStream;
import java.util.List;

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
      int received = server.received().size();
      server.openMessage("Reward?", GameServer.Button.withInt("Take", 8887, 42));
      Harness.waitFor("the dialog", () -> GameCanvas.activeMenu == GameCanvas.dialogMenu);
      Harness.key(Harness.FIRE);
      Harness.waitFor("the answer at the server", () -> server.received().size() > received);
      GameServer.Packet answer = last();
      assertEquals("the button's own request", 104, answer.mode);
      assertEquals("with the button's value", 42, answer.input().readInt());
      assertNull("the dialog closed", GameCanvas.activeMenu);
   }

   @Test
   public void anAmountPageSendsWhatTheBalanceCoversAndNothingWhenEmptyOrTooMuch() throws Exception {
      int amounts = server.count(GameServer.TAGGED, GameServer.AMOUNT);
      int balance = Session.local.balance;
      openAmountPage();
      Harness.key(Harness.FIRE);
      Harness.waitFor("the empty page closed", () -> GameCanvas.activeMenu == null);
      Thread.sleep(300);
      assertEquals("an empty amount sends nothing", amounts, server.count(GameServer.TAGGED, GameServer.AMOUNT));
      assertEquals("and shows no notice", 0, tickerItems());

      openAmountPage();
      Harness.key(SEVEN);
      Harness.key(Harness.FIRE);
      Harness.waitFor("the amount at the server", () -> server.count(GameServer.TAGGED, GameServer.AMOUNT) == amounts + 1);
      DataInputStream sent = server.last(GameServer.TAGGED, GameServer.AMOUNT).input();
      sent.readByte();
      assertEquals(7, sent.readInt());
      Harness.waitFor("the server's new balance", () -> Session.local.balance == balance - 7);

      openAmountPage();
      Harness.key(NINE);
      Harness.key(NINE);
      Harness.key(NINE);
      Harness.key(Harness.FIRE);
      Harness.waitFor("the notice of a bad amount", () -> tickerItems() > 0);
      assertEquals("more than the balance sends nothing", amounts + 1, server.count(GameServer.TAGGED, GameServer.AMOUNT));
   }

   @Test
   public void aFormSendsBothFields() throws Exception {
      int forms = server.count(GameServer.TAGGED, -99);
      server.openForm("Pair", "A", "B", GameServer.Button.of("Close", 8882), GameServer.Button.of("Send", 88816), 1, 1);
      Harness.waitFor("the form", () -> GameCanvas.activeMenu == GameCanvas.hudMenuB);
      Harness.key(ONE);
      Harness.key(THREE);
      Harness.key(Harness.DOWN);
      Harness.key(SEVEN);
      Harness.key(NINE);
      Harness.key(Harness.FIRE);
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
            && GameCanvas.dialogMenu.upperTicker != null && GameCanvas.dialogMenu.upperTicker.command == 8883);
      int received = server.received().size();
      Harness.key(Harness.LEFT_SOFT);
      Harness.waitFor("the failure notice", () -> GameCanvas.activeMenu == GameCanvas.dialogMenu
            && GameCanvas.dialogMenu.upperTicker == null && GameCanvas.dialogMenu.lowerTicker != null
            && GameCanvas.dialogMenu.lowerTicker.command == 8882);
      assertEquals("the game server is not asked", received, server.received().size());
      Harness.key(Harness.FIRE);
   }

   private static void openAmountPage() throws Exception {
      server.openPage(false, "How much?", GameServer.Button.of("Pay", 88833), 1);
      Harness.waitFor("the page", () -> GameCanvas.activeMenu == GameCanvas.leftPanel);
      assertTrue("the field starts empty", GameCanvas.leftPanel.layout.getText().isEmpty());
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

   private static GameServer.Packet last() {
      List<GameServer.Packet> received = server.received();
      return received.get(received.size() - 1);
   }
}
