/*
 * Exposes thirteen view ids as static fields, each copied from the app's generated R.id class when
 * this class is initialised.
 */
package app.resource.ids;

/**
 * Holds static integer view IDs: the app's R ids under the names the bindings look up.
 */
public final class ViewIds {

  /**
   * Private so the class serves only as a holder of static values.
   */
  private ViewIds() {
    // Prevent instantiation
  }

  /**
   * The fields are not final, so assigning one anywhere changes the id that every later reader
   * sees.
   */
  public static int iv_asset = com.renterio.app.R.id.iv_asset;

  public static int iv_logo = com.renterio.app.R.id.iv_logo;

  public static int ll_indicator = com.renterio.app.R.id.ll_indicator;

  public static int lottie_view = com.renterio.app.R.id.lottie_view;

  public static int mb_signup = com.renterio.app.R.id.mb_signup;

  public static int tv_body = com.renterio.app.R.id.tv_body;

  public static int tv_caption = com.renterio.app.R.id.tv_caption;

  public static int tv_description = com.renterio.app.R.id.tv_description;

  public static int tv_login_prompt = com.renterio.app.R.id.tv_login_prompt;

  public static int tv_title = com.renterio.app.R.id.tv_title;

  public static int tv_title_1 = com.renterio.app.R.id.tv_title_1;

  public static int tv_title_2 = com.renterio.app.R.id.tv_title_2;

  public static int vp_intro = com.renterio.app.R.id.vp_intro;
}
