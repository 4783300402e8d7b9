/*
 * Forwards a chat button click, with the label and button captured at construction, to the
 * adapter's current action handler, or drops it when there is none.
 */
package app.chat.buttons;

import chat.actions.ChatMessageActionHandler;

import com.renterio.chat.domain.models.MessageButton;
import com.renterio.chat.ui.customViews.ChatButton;

public final class ButtonClickAction implements ChatButton.OnChatButtonClickListener {

    public final ElementsAdapter holder;
    public final String label;
    public final MessageButton button;

    public ButtonClickAction(ElementsAdapter adapter, String label, MessageButton button) {
        this.holder = adapter;
        this.label = label;
        this.button = button;
    }

    @Override
    public final void onClick() {
        // Fetched on every click, not at construction, so whichever handler the adapter holds at
        // that moment receives it.
        ChatMessageActionHandler handler = holder.getActionResolver();
        if (handler != null) {
            handler.handleAction(label, button);
        }
    }
}
