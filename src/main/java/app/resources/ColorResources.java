/*
 * Gives each name an int through a static field, mostly as fixed literals that do not follow R, so
 * a value stays as written here unless code reassigns it at run time. The literal fields rise in
 * value as their names go down in order. critical_light alone takes its value from an R class. The
 * private constructor leaves the class without instances.
 */
package app.resources;

public final class ColorResources {
    /**
     * From here down to yellow, the literals grow with name order, from 2131099686 to 2131100829,
     * so no two fields share a value. An entry whose literal breaks that order stands out when
     * reading down the list.
     */
    public static int background_color_info_chip_state_list = 2131099686;

    public static int background_color_success_chip_state_list = 2131099687;

    public static int background_stroke_text_input_layout_selector = 2131099692;

    /**
     * black and its four op fields hold consecutive literals, 2131099697 through 2131099701, one
     * step per field in list order.
     */
    public static int black = 2131099697;

    public static int black_op10 = 2131099698;

    public static int black_op20 = 2131099699;

    public static int black_op28 = 2131099700;

    public static int black_op60 = 2131099701;

    public static int blue = 2131099702;

    public static int blue_variant = 2131099713;

    public static int border = 2131099715;

    public static int brand_dark = 2131099716;

    public static int brand_dark_op90 = 2131099717;

    public static int brand_fade = 2131099718;

    public static int brand_light = 2131099719;

    public static int brand_light_op15 = 2131099720;

    public static int brand_mid = 2131099721;

    public static int danger_dark = 2131099773;

    public static int danger_fade = 2131099774;

    public static int danger_light = 2131099775;

    public static int danger_light_op30 = 2131099776;

    public static int danger_mid = 2131099777;

    public static int divider_ondarktransparent_selector = 2131099822;

    public static int electric_violet = 2131099823;

    public static int electric_violet_variant_1 = 2131099824;

    public static int green = 2131099837;

    public static int green_dark = 2131099838;

    public static int green_light = 2131099839;

    public static int green_variant = 2131099840;

    public static int green_variant_op20 = 2131099841;

    public static int grey_dark = 2131099846;

    public static int grey_light = 2131099847;

    public static int grey_light_op20 = 2131099848;

    public static int grey_mid = 2131099849;

    public static int grey_variant_1 = 2131099850;

    public static int ic_launcher_background = 2131099853;

    public static int icon_selector = 2131099854;

    public static int indigo = 2131099855;

    public static int info_dark = 2131099856;

    public static int info_fade = 2131099857;

    public static int info_fade_op30 = 2131099858;

    public static int info_light = 2131099859;

    public static int info_light_op15 = 2131099860;

    public static int info_mid = 2131099861;

    public static int lime_light = 2131099916;

    public static int lime_mid = 2131099917;

    /**
     * neutralGrey is the only camelCase name among the literal fields, yet it still sorts between
     * lime_mid and on_primary_dark_selector. Its literal 2131100590 lies between their 2131099917
     * and 2131100598.
     */
    public static int neutralGrey = 2131100590;

    public static int on_primary_dark_selector = 2131100598;

    public static int orange = 2131100668;

    public static int orange_variant = 2131100679;

    public static int pink = 2131100686;

    public static int plum_button_color_selector = 2131100697;

    public static int plum_button_text_color_primary_selector = 2131100698;

    public static int plum_button_text_color_selector = 2131100699;

    public static int plum_button_tint_color_selector = 2131100700;

    public static int pomegranate_light = 2131100701;

    public static int primary = 2131100702;

    public static int primary_blue = 2131100703;

    public static int purple = 2131100712;

    public static int red = 2131100723;

    public static int red_variant = 2131100734;

    public static int selector = 2131100741;

    public static int smoke_dark = 2131100756;

    public static int smoke_fade = 2131100757;

    public static int smoke_light = 2131100758;

    public static int smoke_light_op60 = 2131100759;

    public static int smoke_mid = 2131100760;

    public static int smoke_mid_op60 = 2131100761;

    public static int spirulina_dark = 2131100762;

    public static int spirulina_fade = 2131100763;

    public static int spirulina_translucent = 2131100764;

    public static int success_dark = 2131100765;

    public static int success_fade = 2131100766;

    public static int success_light = 2131100767;

    public static int success_light_op15 = 2131100768;

    public static int success_mid = 2131100769;

    public static int teal = 2131100779;

    public static int teal_variant = 2131100790;

    public static int text_color_info_chip_state_list = 2131100791;

    public static int text_color_on_light_selector = 2131100792;

    public static int text_color_on_surface_selector = 2131100793;

    public static int text_color_security_view_selector = 2131100794;

    public static int text_color_success_chip_state_list = 2131100795;

    public static int text_error_selector = 2131100796;

    public static int text_input_layout_start_icon_color_selector = 2131100797;

    public static int text_warning_selector = 2131100798;

    public static int transparent = 2131100802;

    public static int ultra_light = 2131100803;

    public static int ultra_pink = 2131100804;

    public static int warning_dark = 2131100820;

    public static int warning_fade = 2131100821;

    public static int warning_light = 2131100822;

    public static int warning_mid = 2131100823;

    public static int white = 2131100824;

    public static int white_op10 = 2131100825;

    public static int white_op20 = 2131100826;

    public static int white_op50 = 2131100827;

    public static int white_op90 = 2131100828;

    public static int yellow = 2131100829;

    /**
     * critical_light is the one field not given a literal; it reads R.color.critical_light.
     * Because the file has no imports, the simple name R is found from package app.resources, so
     * this value follows that class rather than a number written here.
     */
    public static int critical_light = R.color.critical_light;

    /**
     * A private, empty constructor as the only constructor stops instances being made outside the
     * class, and all values are read through the static fields.
     */
    private ColorResources() {
    }
}
