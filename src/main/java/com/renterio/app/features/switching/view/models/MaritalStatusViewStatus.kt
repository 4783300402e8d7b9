/*
 * Only status: a snack-bar error signalling that no marital status was selected.
 */
package com.renterio.app.features.switching.view.models

sealed class MaritalStatusViewStatus {
    object NoSelectionSnackBarError : MaritalStatusViewStatus()
}
