/*
 * Drives a form screen made of text input fields, each with a label drawn beside it. Each update
 * scrolls the shared background in a loop, ticks every field and takes the selected line from the
 * scroll panel's latest move. Input moves that selection with two keys or a mouse click and points
 * the panel at the chosen line. Rendering draws the panel, labels and fields. Element 1 sends the
 * text of seven fields in one packet and refreshes the world.
 */
package app.net6;

public final class ConstantTable extends GameController implements Listener {
  /** Numeric constants used throughout the class; filled in elsewhere. */
  private static int[] constants;

  @Override
  public final void update() {
    super.update();
    // The step is added to the background offset first. Once the offset passes the screen width
    // times constants[7] plus constants[22], it goes back to constants[22], so the backdrop
    // scrolls in a loop.
    if (greaterThan((World.backgroundOffset += constants[4]), Session.screenWidth * constants[7] + constants[22])) {
      World.backgroundOffset = constants[22];
    }
    for (int k = constants[2]; lessThan(k, items.length); ++k) {
      items[k].tick();
    }
    new ScrollState();
    ScrollState delta;
    // When the panel reports a move or a release, its position becomes the selected line, cast to
    // a byte before it is stored.
    if (!isZero((delta = listener.computeMove()).moved ? 1 : 0) || isNonZero(delta.released ? 1 : 0)) {
      lineCount = (byte) delta.position;
    }
    listener.advance();
    // Once the selected line equals constants[194], every field's focused flag is set from
    // constants[2].
    if (equalInts(lineCount, constants[194])) {
      for (int k = constants[2]; lessThan(k, items.length); ++k) {
        items[k].focused = constants[2] != 0 ? true : false;
      }
    }
  }

  @Override
  public final void onResize(final int undertale) {
    // The value is passed on only to fields whose focused flag is set.
    super.onResize(undertale);
    for (int i = constants[2]; lessThan(i, items.length); ++i) {
      if (isNonZero(items[i].focused ? 1 : 0)) {
        items[i].handleKey(undertale);
      }
    }
  }
  private TextInputField[] items = new TextInputField[constants[0]];
  private int panelX;
  private int scrollY;
  private int attempts;
  private int errorCount;
  private int lineCount;
  private String[] labels;
  public ScrollPanel listener;
  public static boolean isOpen;
  public static boolean isDone;

  @Override
  public final void handleInput() {
    // The two keys step the selected line back or forward by constants[4]. Going below zero wraps
    // to the label count, and going past the label count wraps to constants[2]. The panel then
    // scrolls to the line times its scale.
    if (isNonZero(Session.keys[constants[6]] ? 1 : 0)) {
      lineCount -= constants[4];
      if (isNegative(lineCount)) {
        lineCount = labels.length;
      }
      listener.setTarget(lineCount * listener.scale);
    } else if (isNonZero(Session.keys[constants[1]] ? 1 : 0)) {
      lineCount += constants[4];
      if (greaterThan(lineCount, labels.length)) {
        lineCount = constants[2];
      }
      listener.setTarget(lineCount * listener.scale);
    }
    // After either key, input is cleared so the press is not read again. Every field's flag is set
    // from constants[2], and then only the selected field, if its index is inside the items array,
    // gets the flag from constants[4].
    if (!isZero(Session.keys[constants[6]] ? 1 : 0)
        || isNonZero(Session.keys[constants[1]] ? 1 : 0)) {
      Session.clearInput();
      for (int k = constants[2]; lessThan(k, items.length); ++k) {
        items[k].focused = constants[2] != 0 ? true : false;
      }
      if (lessThan(lineCount, items.length)) {
        items[lineCount].focused = constants[4] != 0 ? true : false;
      }
      listener.setTarget(lineCount * listener.scale);
    }
    if (isNonZero(Session.isMouseOver(panelX, scrollY, attempts, errorCount) ? 1 : 0)
        && isNonZero(Session.mouseClicked ? 1 : 0)) {
      // select the field under the mouse
      for (int k = constants[2]; lessThan(k, items.length); ++k) {
        // If the pointer is over several fields, the last one in array order becomes the selected
        // line.
        if (isNonZero(Session.isMouseOver(items[k].left, items[k].top, items[k].width,
            items[k].height) ? 1 : 0)) {
          lineCount = k;
        }
      }
    }
    super.handleInput();
    Session.clearInput();
  }

  @Override
  public final void render(final Graphics2 g) {
    g.setColor(constants[2]);
    g.fillRect(constants[2], constants[2], Session.screenWidth, Session.screenHeight);
    Session.drawBackground(g);
    Renderer.drawPanel(panelX, scrollY, attempts, errorCount, g);
    BitmapFont.backup.drawString(g, Strings.formTitle, Session.screenX, scrollY + constants[14], constants[6]);
    listener.layout(labels.length, constants[36], panelX, scrollY + constants[41], attempts,
        errorCount - constants[41], constants[4] != 0 ? true : false, constants[2]);
    listener.draw(g, panelX, scrollY + constants[41], attempts, errorCount - constants[41]);
    for (int k = constants[2]; lessThan(k, labels.length); ++k) {
      // Every label but the last is drawn with one font and the last with another. Label k sits at
      // (k + constants[4]) times constants[36], minus constants[18].
      if (notEqualInts(k, labels.length - constants[4])) {
        BitmapFont.denary.drawString(g, labels[k], Session.screenX, (k + constants[4]) * constants[36]
            - constants[18], constants[6]);
      } else {
        BitmapFont.duodecimary.drawString(g, labels[k], Session.screenX, (k + constants[4])
            * constants[36] - constants[18], constants[6]);
      }
    }
    for (int k = constants[2]; lessThan(k, items.length); ++k) {
      items[k].draw(g);
    }
    super.render(g);
  }

  public static ConstantTable instance;

  @Override
  public final void activate() {
    super.activate();
    listener.resetState();
  }

  @Override
  public final void handle(final int element, final Object arguments) {
    switch (element) {
      case 1:
        // Element 1 sends the texts of seven fields, in this order, then sets the form-open flag
        // from constants[2] and refreshes the world. All other elements are ignored.
        PacketSender.getInstance().sendSevenStrings(items[constants[2]].getText(), items[constants[4]].getText(), items[constants[6]].getText(),
            items[constants[7]].getText(), items[constants[9]].getText(), items[constants[10]].getText(), items[constants[11]].getText());
        Session.formOpen = constants[2] != 0 ? true : false;
        World.getInstance().refresh();
        break;
      default:
        break;
    }
  }
}
