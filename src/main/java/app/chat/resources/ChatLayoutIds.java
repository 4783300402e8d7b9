/*
 * Holds chat layout ids as static non-final ints in a class that cannot be instantiated.
 */
package app.chat.resources;

/**
 * Layout resource ids.
 */
public final class ChatLayoutIds {

    public static int fragment_chat = 0x7f0d006d;
    public static int fragment_chat_to_human = 0x7f0d006e;

    /**
     * The remaining ids are copied from the app's generated R.layout class when this class
     * initializes, not written as literals.
     */
    public static int row_chat_element = com.renterio.app.R.layout.row_chat_element;

    public static int view_chat_button = com.renterio.app.R.layout.view_chat_button;
    public static int view_chat_element = com.renterio.app.R.layout.view_chat_element;
    public static int view_chat_message = com.renterio.app.R.layout.view_chat_message;
    public static int view_chat_message_text = com.renterio.app.R.layout.view_chat_message_text;

    private ChatLayoutIds() {
    }
}
