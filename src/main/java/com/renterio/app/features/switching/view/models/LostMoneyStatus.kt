/*
 * Outcome of loading lost-money data: success or a lost-money error.
 */
package com.renterio.app.features.switching.view.models

enum class LostMoneyStatus {

    SUCCESS,
    ERROR_IN_LOSTMONEY
}
