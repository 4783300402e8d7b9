/*
 * Sealed hierarchy whose only action is returning to the previous screen.
 */
package com.renterio.app.features.chat.view.models

sealed class ChatViewNavigationAction {
    object GoBack : ChatViewNavigationAction()
}
