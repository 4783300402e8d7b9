/*
 * Holds five int layout identifiers as static, non-final fields of a class that cannot be
 * instantiated, listed in ascending value.
 */
package institution.linking.resources;

/**
 * Layout resources for the institution linking screens.
 */
public final class Layouts {
  private Layouts() {
  }

  public static int fragment_institution_list = 2131558554;

  public static int fragment_linking_failed = 2131558575;

  public static int fragment_linking_success = 2131558576;

  public static int fragment_what_happens_after = 2131558691;

  public static int row_bank = 2131558963;
}
