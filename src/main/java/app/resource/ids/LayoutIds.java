package app.resource.ids;

/**
 * Holds static integer layout IDs. item_content and item_title hold consecutive values, 2131558760
 * and 2131558761.
 */
public final class LayoutIds {

  private LayoutIds() {
    // Prevent instantiation
  }

  public static int fragment_intro = 2131558560;

  public static int item_content = 2131558760;

  public static int item_title = 2131558761;
}
