/*
 * Holds layout identifiers as public static int fields; the private constructor stops instances
 * being made.
 */
package app.resourceids;

public final class LayoutIds {
    private LayoutIds() {
    }

    /**
     * Not final: each read fetches the current value, any code can reassign it, and none of these
     * fields can serve as a switch case label.
     */
    public static int fragment_you = 2131558692;
    public static int fragment_notifications = 2131558591;
    public static int fragment_update_details = 2131558684;
    public static int fragment_security = 2131558644;
    public static int fragment_close_account = 2131558513;
    public static int fragment_cancellation_flow = 2131558497;
    public static int fragment_cancellation_flow_viewpager = 2131558498;
    public static int fragment_cancellation_survey_user_feedback = 2131558499;
    public static int fragment_cancellation_confirm_feedback = 2131558496;
    public static int fragment_closure_screen = 2131558514;
}
