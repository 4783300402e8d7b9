/*
 * Effects the check-email screen reacts to: opening mail apps, mail not received, a failed grant,
 * a call running or success.
 */
package com.renterio.app.features.login.view.models

sealed class CheckEmailViewEffect {
    object OpenEmailClientAppsViewEffect : CheckEmailViewEffect()
    object EmailNotReceivedViewEffect : CheckEmailViewEffect()
    object GrantFailedViewEffect : CheckEmailViewEffect()
    object ExecutingCallViewEffect : CheckEmailViewEffect()
    object SuccessfulNetworkViewEffect : CheckEmailViewEffect()
}
