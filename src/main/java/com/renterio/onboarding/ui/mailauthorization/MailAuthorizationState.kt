/*
 * Lists the screen states posted through the view model's states stream; AuthorizeResultHandler
 * posts the new-user, existing-user and three error states.
 */
package com.renterio.onboarding.ui.mailauthorization

sealed class MailAuthorizationState {
    object ServerErrorState: MailAuthorizationState()
    object LoadingState: MailAuthorizationState()
    object ExistingUserState: MailAuthorizationState()
    object NewUserState: MailAuthorizationState()
    object ContinueState: MailAuthorizationState()
    object GenericErrorState: MailAuthorizationState()
    object NetworkErrorState: MailAuthorizationState()
}
