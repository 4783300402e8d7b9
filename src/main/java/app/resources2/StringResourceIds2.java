package app.resources2;

import com.renterio.app.R;

/**
 * String ids as the app's resources number them.
 */
public final class StringResourceIds2 {
    public static int brain_naughtyRule_aBitBadLevel = R.string.brain_naughtyRule_aBitBadLevel;
    public static int brain_naughtyRule_fairlyFiendishLevel = R.string.brain_naughtyRule_fairlyFiendishLevel;
    public static int brain_naughtyRule_midlyMischievousLevel = R.string.brain_naughtyRule_midlyMischievousLevel;
    public static int brain_naughtyRule_veryVillainousLevel = R.string.brain_naughtyRule_veryVillainousLevel;
    public static int bottomMenu_home = R.string.bottomMenu_home;
    public static int bottomMenu_invest = R.string.bottomMenu_invest;
    public static int bottomMenu_save = R.string.bottomMenu_save;
    public static int bottomMenu_spend = R.string.bottomMenu_spend;

    private StringResourceIds2() {
    }
}
