/*
 * Models whether actions are enabled, and the disabled state carries an optional message resource.
 */
package com.renterio.app.features.savings.view.views

import com.renterio.app.R

sealed class ActionsState {
    /**
     * The message defaults to tryAgainLaterKey but may be null, so readers must handle null.
     */
    data class ActionsDisabled(val message: Int? = R.string.tryAgainLaterKey) : ActionsState()
    object ActionsEnabled : ActionsState()
}
