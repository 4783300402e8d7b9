package app.investments.res;

/**
 * Success view ids, with motion states named success* and transitions named to*.
 */
public final class SuccessViewResourceIds {
    /**
     * Private so that the class only ever serves as a holder of constants.
     */
    private SuccessViewResourceIds() {
    }

    /** @id psicv_investor_card */
    public static int psicv_investor_card = 2131364166;

    /** @id fl_emoji_container */
    public static int fl_emoji_container = 2131362837;

    /** @id motion_layout */
    public static int motion_layout = 2131363444;

    /** @id successLast */
    public static int successLast = 2131364628;

    /** @id successInitialVisible */
    public static int successInitialVisible = 2131364627;

    /** @id toVisibleInitialState */
    public static int toVisibleInitialState = 2131364784;

    /** @id successInitial */
    public static int successInitial = 2131364626;

    /** @id toHighFiveAnimationCompletion */
    public static int toHighFiveAnimationCompletion = 2131364760;

    /** @id successHighFive */
    public static int successHighFive = 2131364623;

    /** @id toSuccessLastState */
    public static int toSuccessLastState = 2131364781;

    /** @id etv_hand */
    public static int etv_hand = 2131362719;

    /** @id tv_right_title */
    public static int tv_right_title = 2131365176;

    /** @id tv_right_subtitle */
    public static int tv_right_subtitle = 2131365175;

    /** @id toHighFiveAnimation */
    public static int toHighFiveAnimation = 2131364759;

    /** @id peiv_image */
    public static int peiv_image = 2131363818;

    /** @id btn_done */
    public static int btn_done = 2131362272;

    /** @id successHighFiveInitial */
    public static int successHighFiveInitial = 2131364624;

    /** @id tv_title */
    public static int tv_title = 2131365233;

    /** @id tv_subtitle */
    public static int tv_subtitle = 2131365223;

    /** @id etv_subtitle */
    public static int etv_subtitle = 2131362731;

    /** @id imageView */
    public static int imageView = 2131363018;
}
