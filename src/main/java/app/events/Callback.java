/*
 * Declares one method that receives a single EmojiItemView, marked as non-null.
 */
package app.events;

import app.titles.EmojiItemView;

import org.jetbrains.annotations.NotNull;

public interface Callback {

    void onItem(@NotNull EmojiItemView item);
}
