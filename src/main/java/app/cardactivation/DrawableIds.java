/*
 * Names a fixed list of int identifiers for the images, card-state icons and payment-button pieces
 * that other code passes around by number, with one static field per entry. The class holds no
 * logic, so its only use is reading these fields.
 */
package app.cardactivation;

public final class DrawableIds {
    /**
     * The fields are static but not final, so any code may reassign one and every later reader
     * sees the new value; nothing here checks that the numbers stay distinct.
     */
    public static int add_to_googlepay_button_content = 2131230976;
    public static int background_gradient_card_rotated_90_spirulina = 2131230994;
    public static int background_gradient_delivery_address = 2131230996;
    public static int google_pay_selector = 2131231224;
    public static int googlepay_button_background = 2131231227;
    public static int googlepay_button_background_image = 2131231228;
    public static int googlepay_button_background_image_focused = 2131231229;
    public static int googlepay_button_background_image_focused_9 = 2131231230;
    public static int googlepay_button_background_image_pressed = 2131231231;
    public static int googlepay_button_background_image_pressed_9 = 2131231232;
    public static int googlepay_button_content = 2131231233;
    public static int googlepay_button_no_shadow_background = 2131231234;
    public static int googlepay_button_no_shadow_background_image = 2131231235;
    public static int googlepay_button_no_shadow_background_image_focused = 2131231236;
    public static int googlepay_button_no_shadow_background_image_focused_9 = 2131231237;
    public static int googlepay_button_no_shadow_background_image_pressed = 2131231238;
    public static int googlepay_button_no_shadow_background_image_pressed_9 = 2131231239;
    public static int googlepay_button_overlay = 2131231240;
    public static int ic_card_active = 2131231294;
    public static int ic_card_cancelled = 2131231295;
    public static int ic_card_chip_active = 2131231296;
    public static int ic_card_chip_cancelled = 2131231297;
    public static int ic_card_chip_frozen = 2131231298;
    public static int ic_card_details = 2131231300;
    public static int ic_card_frozen = 2131231301;
    public static int ic_card_plum_active = 2131231302;
    public static int ic_card_stamp = 2131231304;
    public static int ic_envelope = 2131231345;
    public static int ic_g_pay_logo = 2131231358;
    public static int ic_g_pay_logo_dark = 2131231359;
    public static int ic_plum_card = 2131231441;

    /**
     * The private constructor means the class is only a holder of static fields and is never
     * instantiated.
     */
    private DrawableIds() {
    }
}
