/*
 * Gives each name a fixed int literal in a static, non-final field, so reads see whatever value
 * the field currently holds and no value tracks R. Fields are listed by name as strings, so
 * dim_100 comes before dim_12 and dim_19 before dim_2. The literals mostly rise in the same order.
 * The private constructor leaves the class with no instances.
 */
package app.resources;

public final class DimenResources {
    /**
     * Starting at 2131165345 for dim_0, the literals climb through dim_19 at 2131165370. They skip
     * 2131165347, which belongs to dim_1_6 further down.
     */
    public static int dim_0 = 2131165345;

    public static int dim_1 = 2131165346;

    public static int dim_10 = 2131165348;

    public static int dim_100 = 2131165349;

    public static int dim_104 = 2131165350;

    public static int dim_112 = 2131165351;

    public static int dim_12 = 2131165352;

    public static int dim_120 = 2131165353;

    public static int dim_124 = 2131165354;

    public static int dim_128 = 2131165355;

    public static int dim_134 = 2131165356;

    public static int dim_14 = 2131165357;

    public static int dim_140 = 2131165358;

    public static int dim_144 = 2131165359;

    public static int dim_145 = 2131165360;

    public static int dim_15 = 2131165361;

    public static int dim_152 = 2131165362;

    public static int dim_16 = 2131165363;

    public static int dim_160 = 2131165364;

    public static int dim_164 = 2131165365;

    public static int dim_168 = 2131165366;

    public static int dim_170 = 2131165367;

    public static int dim_18 = 2131165368;

    public static int dim_184 = 2131165369;

    public static int dim_19 = 2131165370;

    /**
     * dim_1_6 is listed after dim_19, but its literal 2131165347 falls between dim_1 at 2131165346
     * and dim_10 at 2131165348. A field's value therefore cannot be read off its position in the
     * list.
     */
    public static int dim_1_6 = 2131165347;

    public static int dim_2 = 2131165371;

    public static int dim_20 = 2131165372;

    public static int dim_200 = 2131165373;

    public static int dim_201 = 2131165374;

    public static int dim_22 = 2131165375;

    public static int dim_230 = 2131165376;

    public static int dim_24 = 2131165377;

    public static int dim_240 = 2131165378;

    public static int dim_250 = 2131165380;

    public static int dim_26 = 2131165381;

    public static int dim_28 = 2131165382;

    public static int dim_280 = 2131165383;

    public static int dim_3 = 2131165384;

    public static int dim_30 = 2131165385;

    public static int dim_300 = 2131165386;

    public static int dim_32 = 2131165387;

    public static int dim_320 = 2131165388;

    public static int dim_34 = 2131165389;

    public static int dim_36 = 2131165390;

    public static int dim_37 = 2131165391;

    public static int dim_38 = 2131165392;

    public static int dim_4 = 2131165393;

    public static int dim_40 = 2131165394;

    public static int dim_42 = 2131165395;

    public static int dim_44 = 2131165396;

    public static int dim_45 = 2131165397;

    public static int dim_46 = 2131165398;

    public static int dim_48 = 2131165399;

    public static int dim_5 = 2131165400;

    public static int dim_50 = 2131165401;

    public static int dim_52 = 2131165402;

    public static int dim_53 = 2131165403;

    public static int dim_56 = 2131165404;

    public static int dim_6 = 2131165405;

    public static int dim_60 = 2131165406;

    public static int dim_64 = 2131165407;

    public static int dim_68 = 2131165408;

    public static int dim_7 = 2131165409;

    public static int dim_72 = 2131165410;

    public static int dim_74 = 2131165411;

    public static int dim_78 = 2131165412;

    public static int dim_8 = 2131165413;

    public static int dim_80 = 2131165414;

    public static int dim_82 = 2131165415;

    public static int dim_86 = 2131165416;

    public static int dim_88 = 2131165417;

    public static int dim_92 = 2131165418;

    public static int dim_94 = 2131165419;

    public static int dim_96 = 2131165420;

    /**
     * dim_minus_5 and minus_dim_4 sit far apart because sorting looks at the leading characters.
     * Their literals, 2131165421 and 2131165950, follow the same placement as their names.
     */
    public static int dim_minus_5 = 2131165421;

    public static int emoji_size_small = 2131165425;

    public static int line_spacing_2 = 2131165522;

    public static int line_spacing_2_5 = 2131165523;

    public static int line_spacing_3 = 2131165524;

    public static int minus_dim_4 = 2131165950;

    /**
     * From plum_button_elevation to the last field the literals are consecutive, 2131166453
     * through 2131166478, giving exactly one value to each of these twenty-six fields in list
     * order.
     */
    public static int plum_button_elevation = 2131166453;

    public static int plum_button_radius = 2131166454;

    public static int plum_button_radius_8dp = 2131166455;

    public static int plum_button_stoke_size = 2131166456;

    public static int plum_button_stoke_size_small = 2131166457;

    public static int plum_chat_element_height = 2131166458;

    public static int plum_chat_element_width = 2131166459;

    public static int plum_chat_message_width = 2131166460;

    public static int plum_text_appearance_button_size = 2131166461;

    public static int plum_text_body1_size = 2131166462;

    public static int plum_text_body2_size = 2131166463;

    public static int plum_text_caption_size = 2131166464;

    public static int plum_text_emoji_big_size = 2131166465;

    public static int plum_text_h1_size = 2131166466;

    public static int plum_text_h2_size = 2131166467;

    public static int plum_text_h3_home_screen_size = 2131166468;

    public static int plum_text_h3_size = 2131166469;

    public static int plum_text_h4_size = 2131166470;

    public static int plum_text_h5_size = 2131166471;

    public static int plum_text_h6_size = 2131166472;

    public static int plum_text_overline_size = 2131166473;

    public static int plum_text_plain = 2131166474;

    public static int plum_text_size_default = 2131166475;

    public static int plum_text_size_small = 2131166476;

    public static int plum_text_subtitle1_size = 2131166477;

    public static int plum_text_subtitle2_size = 2131166478;

    /**
     * As the only constructor, the private empty one keeps the class from being instantiated
     * elsewhere, so values are read only through the static fields.
     */
    private DimenResources() {
    }
}
