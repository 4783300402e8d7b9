/*
 * Two singleton events reporting whether the user confirmed or cancelled.
 */
package com.renterio.youraccount_impl.view.viewmodels

sealed class ConfirmationEvent {

    object Confirmed : ConfirmationEvent()
    object Cancelled : ConfirmationEvent()

}
