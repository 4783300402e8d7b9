/*
 * Keeps three chat-bubble drawable ids as public static non-final ints; the private constructor
 * blocks instances.
 */
package app.chat.resources;

/**
 * Drawable resource ids.
 */
public final class ChatBubbleDrawables {

    public static int message_bubble_background = 0x7f0803b6;
    public static int message_bubble_not_rounded = 0x7f0803b7;
    public static int user_message_bubble_background = 0x7f08051b;

    private ChatBubbleDrawables() {}
}
