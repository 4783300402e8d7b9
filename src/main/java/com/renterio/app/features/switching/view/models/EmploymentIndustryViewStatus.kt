/*
 * Carries the industry screen's single status: a snackbar error for no selection.
 */
package com.renterio.app.features.switching.view.models

sealed class EmploymentIndustryViewStatus {

    object NoSelectionSnackBarError : EmploymentIndustryViewStatus()
}
