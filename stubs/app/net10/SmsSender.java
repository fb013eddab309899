package app.net10;

/**
 * Stand-in for the SMS billing service; no copy of the program holds this class. Client2.startWorker
 * (identity 143) starts it on its own thread for a purchase (NetworkClient5.showMessage, from
 * GameCanvas.dispatch case 8883) with the address, the message text, the address again, the item
 * for a paid purchase and the item for a failed one. This stand-in sends nothing and always answers
 * unpaid: run() activates the failure item, so GameCanvas shows its failure notice.
 */
public final class SmsSender implements Runnable {
   private final String address;
   private final String text;
   private final String replyAddress;
   private final MenuItem onSuccess;
   private final MenuItem onFailure;

   public SmsSender(String address, String text, String replyAddress, MenuItem onSuccess, MenuItem onFailure) {
      this.address = address;
      this.text = text;
      this.replyAddress = replyAddress;
      this.onSuccess = onSuccess;
      this.onFailure = onFailure;
   }

   public void run() {
      onFailure.activate();
   }
}
