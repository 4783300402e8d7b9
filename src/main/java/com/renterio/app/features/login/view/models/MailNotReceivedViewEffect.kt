/*
 * Mail-not-received screen effects; a failed grant is the only one.
 */
package com.renterio.app.features.login.view.models

sealed class MailNotReceivedViewEffect {
    object GrantFailedViewEffect : MailNotReceivedViewEffect()
}
