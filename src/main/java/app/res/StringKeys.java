/*
 * Holds string resource ids from R.string as public static ints with matching names, copied when
 * the class is initialized; the private constructor keeps it free of instances, and the entries
 * are kept in character-code order.
 */
package app.res;

public final class StringKeys {

  public static int beneficiarySplitter_laughingEmojiKey = R.string.beneficiarySplitter_laughingEmojiKey;
  public static int emptyKey = R.string.emptyKey;
  public static int errorListItemFormat = R.string.errorListItemFormat;
  public static int sippOnboardingSplash_cardStackCard1AnimGroup = R.string.sippOnboardingSplash_cardStackCard1AnimGroup;
  public static int sippOnboardingSplash_cardStackCard2AnimGroup = R.string.sippOnboardingSplash_cardStackCard2AnimGroup;
  public static int sippOnboardingSplash_cardStackCard3AnimGroup = R.string.sippOnboardingSplash_cardStackCard3AnimGroup;
  public static int sippOnboardingSplash_rockingChairAnimGroup = R.string.sippOnboardingSplash_rockingChairAnimGroup;

  private StringKeys() {}
}
