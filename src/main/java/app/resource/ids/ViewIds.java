package app.resource.ids;

/**
 * Holds static integer view IDs. The three title fields hold consecutive values, 2131365233 to
 * 2131365235.
 */
public final class ViewIds {

  private ViewIds() {
    // Prevent instantiation
  }

  public static int iv_asset = 2131363128;

  public static int iv_logo = 2131363167;

  public static int ll_indicator = 2131363287;

  public static int lottie_view = 2131363331;

  public static int mb_signup = 2131363413;

  public static int tv_body = 2131364957;

  public static int tv_caption = 2131364964;

  public static int tv_description = 2131365008;

  public static int tv_login_prompt = 2131365086;

  public static int tv_title = 2131365233;

  public static int tv_title_1 = 2131365234;

  public static int tv_title_2 = 2131365235;

  public static int vp_intro = 2131365422;
}
