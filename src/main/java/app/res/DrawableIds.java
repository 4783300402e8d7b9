/*
 * Exposes drawable resource ids from R.drawable as public static int fields of the same names, in
 * a holder class that cannot be instantiated.
 */
package app.res;

public final class DrawableIds {

  public static int animated_card_stack = R.drawable.animated_card_stack;
  public static int animated_rocking_chair = R.drawable.animated_rocking_chair;
  public static int ic_card_stack = R.drawable.ic_card_stack;
  public static int ic_coin_split = R.drawable.ic_coin_split;
  public static int ic_rocking_chair = R.drawable.ic_rocking_chair;

  private DrawableIds() {}
}
