/*
 * Collects chat resource ids as public static int fields in a class with a private constructor, so
 * it is reached only through its statics.
 */
package app.chat.resources;

/**
 * View resource ids.
 */
public final class ChatViewIds {
    /**
     * None of these fields is final, so they are not compile-time constants: they cannot serve as
     * switch case labels, and an assignment anywhere changes the id that every later reader sees.
     */
    public static int chatFragment = 0x7f0a022f;
    public static int chatToHumanFragment = 0x7f0a0231;
    public static int cg_message = 0x7f0a0227;
    public static int cel_element_layout = 0x7f0a0220;
    public static int cmt_message = 0x7f0a0265;
    public static int cnt_element_layout = 0x7f0a026c;
    public static int etv_element_subtitle = 0x7f0a0397;
    public static int etv_element_title = 0x7f0a0398;
    public static int groupLoadingViews = 0x7f0a048d;
    public static int iv_chat_photo = 0x7f0a0540;
    public static int iv_message_photo = 0x7f0a0563;
    public static int ll_chat_bubble = 0x7f0a05c4;
    public static int ll_content_element_titles = 0x7f0a05c8;
    public static int ll_element_buttons = 0x7f0a05cd;
    public static int ll_message_layout = 0x7f0a05df;
    public static int nav_graph_chat = 0x7f0a06b1;
    public static int nav_graph_chat_to_human = 0x7f0a06b3;
    public static int plum_head = 0x7f0a0813;
    public static int pmb_chat_button = 0x7f0a0823;
    public static int rv_chat = 0x7f0a09e5;
    public static int rv_chat_elements = 0x7f0a09e6;
    public static int srl_chat = 0x7f0a0aad;
    public static int toolbar = 0x7f0a0bf6;
    public static int tv_chat_bubble_layout = 0x7f0a0c71;
    public static int tv_chat_date = 0x7f0a0c72;
    public static int tv_chat_message = 0x7f0a0c73;
    public static int tv_loading_subtitle = 0x7f0a0cda;
    public static int tv_loading_title = 0x7f0a0cdb;

    private ChatViewIds() {
    }
}
