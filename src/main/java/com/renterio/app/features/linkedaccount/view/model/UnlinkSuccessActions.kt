/*
 * The two outcomes of an unlink success screen: going back or finishing.
 */
package com.renterio.app.features.linkedaccount.view.model

enum class UnlinkSuccessActions {
    BACK,
    DONE
}
