/*
 * Closed set of residential-type screen states, holding only a no-selection snackbar error.
 */
package com.renterio.app.features.switching.view.models

sealed class ResidentialTypeViewStatus {
    object NoSelectionSnackBarError : ResidentialTypeViewStatus()
}
