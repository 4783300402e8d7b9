package app.chat.support;

/**
 * Static references to layout resource ids.
 */
public final class ChatLayouts {

  static public int fragment_chat_with_a_human = 2131558511;

  /**
   * A layout id, distinct from the view id of the same name in ChatIds.
   */
  static public int view_help_bottom_sheet = 2131559064;

  private ChatLayouts() {
  }
}
