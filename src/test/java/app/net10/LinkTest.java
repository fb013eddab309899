package app.net10;

import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.microedition.midlet.MIDlet;

import org.junit.Test;
import org.microemu.MIDletBridge;
import org.microemu.app.ui.Message;

/**
 * A link the stand-in offers: accepting it hands the address to the device (platformRequest) and
 * the program exits. In a class of its own, since the MIDlet is gone afterwards.
 */
public class LinkTest {
   @Test
   public void anAcceptedLinkGoesToTheDeviceAndTheProgramExits() throws Exception {
      GameServer server = Harness.beginAtStartMenu();
      Harness.enterWorld("linker");
      MIDlet midlet = Harness.start();
      // the emulator reports a platform request as an info message naming the address
      List<String> requests = Collections.synchronizedList(new ArrayList<String>());
      Message.addListener((level, title, text, error) -> requests.add(text));
      String url = "http://127.0.0.1:" + server.port() + "/offer";
      server.openLink("Open", "Later", url, "Visit?");
      Harness.waitFor("the link dialog", () -> GameCanvas.activeMenu == GameCanvas.dialogMenu
            && GameCanvas.dialogMenu.leftCommand != null && GameCanvas.dialogMenu.leftCommand.command == 8881);
      Harness.tapButton(GameCanvas.dialogMenu.leftCommand);
      Harness.waitFor("the program destroyed", () -> MIDletBridge.getMIDletContext(midlet) == null);
      Harness.waitFor("the address at the device", () -> requests.stream().anyMatch(text -> text.endsWith(url)));
      assertTrue(requests.size() > 0);
   }
}
