package app.net10;

/**
 * The user-interface texts. Callers: Actor, AppState2, ChatWorker, ConnectScreen, ConnectScreen2,
 * Context4, Decoder, GameCanvas, GameScene, ListMenu, LobbyScreen, LoginScreen, MapScreen, Message,
 * Controller (send, back and delete labels), MessageBox, ServerConnector5, ServerLink3, ServerLink5 (languageId in the client info packet),
 * SessionClient, StoreManager and TextInput. Its texts were hidden strings and the hidden tables
 * are missing, so every text here is a blank placeholder ("" and arrays of "" sized as the callers
 * index them); setLanguage only records the language.
 */
public final class Labels {
   // the language chosen through setLanguage; ServerLink5.sendClientInfo writes it to the server
   public static byte languageId;
   public static String UI_BOTTOM = "";
   public static String acceptLabel = "";
   public static String backLabel = "";
   public static String cancelLabel = "";
   public static String closeLabel = "";
   public static String confirmActionLabel = "";
   public static String confirmLabel = "";
   public static String confirmNumberText = "";
   public static String confirmPromptText = "";
   public static String confirmText = "";
   public static String confirmTitle = "";
   public static String connectingText = "";
   public static String deleteLabel = "";
   public static String continueLabel = "";
   public static String defaultLabel = "";
   public static String dialogSkin = "";
   public static String disableLabel = "";
   public static String emptyConfirm = "";
   public static String emptyInputText = "";
   public static String emptyPassword = "";
   public static String emptyUsername = "";
   public static String enableLabel = "";
   public static String endText = "";
   public static String entryA = "";
   public static String entryB = "";
   public static String entryC = "";
   public static String entryD = "";
   public static String exitLabel = "";
   public static String exitQuestion = "";
   public static String footerText = "";
   public static String formTitle = "";
   public static String helpLabel = "";
   public static String inputTitleText = "";
   public static String invalidAmountText = "";
   public static String invalidCountText = "";
   public static String invalidNumberText = "";
   public static String invalidUsername = "";
   public static String itemText = "";
   public static String label = "";
   public static String markerLegend = "";
   public static String midLabel = "";
   public static String nonTouchHint = "";
   public static String notEnoughSelected = "";
   public static String notNumberText = "";
   public static String notice88823Text = "";
   public static String notice88824Text = "";
   public static String notice88825Text = "";
   public static String notice88826Text = "";
   public static String notice88827Text = "";
   public static String notice88828Text = "";
   public static String okLabel = "";
   public static String optionQuestion = "";
   public static String passwordLabel = "";
   public static String passwordMismatch = "";
   public static String passwordShort = "";
   public static String recoverFormat = "";
   public static String recoverQuestion = "";
   public static String registerLabel = "";
   public static String registeringText = "";
   public static String removeText = "";
   public static String requestText = "";
   public static String restartNotice = "";
   public static String retypeLabel = "";
   public static String retypeShort = "";
   public static String saveLabel = "";
   public static String sendLabel = "";
   public static String softKeyLeft = "";
   public static String softKeyRight = "";
   public static String softKeyText = "";
   public static String submitLabel = "";
   public static String switchLabel = "";
   public static String textDays = "";
   public static String textHours = "";
   public static String textMinutes = "";
   public static String textMonths = "";
   public static String textNoExpiry = "";
   public static String textWeeks = "";
   public static String title = "";
   public static String titleText = "";
   public static String toggleOffLabel = "";
   public static String toggleOnLabel = "";
   public static String tooShortText = "";
   public static String usernameLabel = "";
   public static String usernamePrompt = "";
   public static String usernameShort = "";
   public static String usernameTooShort = "";
   public static String valueTooSmallText = "";
   public static String waitText = "";
   public static String yesLabel = "";
   // Decoder, by type; indexes 0 to 6
   public static String[] texts = new String[] {"", "", "", "", "", "", ""};
   // Actor, by iconId 1 to 3
   public static String[] iconNames = new String[] {"", "", "", ""};
   // Context4, indexes 0 and 1
   public static String[] firstTabTexts = new String[] {"", ""};
   // Context4, indexes 0 and 1
   public static String[] secondTabTexts = new String[] {"", ""};
   // Context4, indexes 0 to 3
   public static String[] thirdTabTexts = new String[] {"", "", "", ""};
   // Context4, indexes 0 and 1
   public static String[] fourthTabTexts = new String[] {"", ""};
   // LoginScreen, indexes 0 and 1
   public static String[] prefixes = new String[] {"", ""};
   // ConnectScreen2, indexes 0 and 1
   public static String[] confirmParts = new String[] {"", ""};
   // ConnectScreen2, cycled over its length
   public static String[] tips = new String[] {""};
   // ConnectScreen, drawn over its length
   public static String[] menuItems = new String[] {""};
   // GameScene, one per slot (name, column, look); cursor wraps over its length
   public static String[] rowLabels = new String[] {"", "", ""};
   // GameScene, one per column of GameScene.layout; cursor wraps over its length
   public static String[] colLabels = new String[] {"", ""};
   // GameScene, [column][row] as GameScene.layout (2 x 4 looks); cursor wraps over the lengths
   public static String[][] cellLabels = new String[][] {{"", "", "", ""}, {"", "", "", ""}};

   private Labels() {
   }

   /**
    * Chooses the language of the texts (LobbyScreen after a server is picked, GameCanvas at start).
    * The tables that would be loaded are missing, so only the language is recorded.
    */
   public static void setLanguage(int language) {
      languageId = (byte) language;
   }

   /**
    * Puts value into the template (ConnectScreen2, the recovery notice). The hidden template held
    * the text around the value; with the blank placeholder the value follows the template.
    */
   public static String format(String template, String value) {
      return template + value;
   }
}
