/*
 * Two outcomes of account selection: it either failed or succeeded.
 */
package com.renterio.app.features.depositwithdraw.view.models

enum class AccountSelectionViewState {
    FAILED, SUCCESS
}
