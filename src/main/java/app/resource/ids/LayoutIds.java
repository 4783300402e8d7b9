package app.resource.ids;

/**
 * Holds static integer layout IDs: the app's R ids under the names the bindings look up.
 */
public final class LayoutIds {

  private LayoutIds() {
    // Prevent instantiation
  }

  public static int fragment_intro = com.renterio.app.R.layout.fragment_intro;

  public static int item_content = com.renterio.app.R.layout.item_content;

  public static int item_title = com.renterio.app.R.layout.item_title;
}
