/*
 * The two choices offered after an unlink succeeds: go back or finish.
 */
package com.renterio.app.features.linkedaccount.ui.model

enum class UnlinkSuccessActions {
    BACK,
    DONE
}
