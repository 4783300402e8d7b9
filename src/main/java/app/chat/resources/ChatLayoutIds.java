package app.chat.resources;

/**
 * Layout resource ids.
 */
public final class ChatLayoutIds {

    /**
     * Layout ids for inflation. They are not final, so callers do not copy the values at compile
     * time.
     */
    public static int fragment_chat = 0x7f0d006d;
    public static int fragment_chat_to_human = 0x7f0d006e;

    public static int row_chat_element = 0x7f0d023a;

    public static int view_chat_button = 0x7f0d028f;
    public static int view_chat_element = 0x7f0d0290;
    public static int view_chat_message = 0x7f0d0291;
    public static int view_chat_message_text = 0x7f0d0292;

    private ChatLayoutIds() {
    }
}
