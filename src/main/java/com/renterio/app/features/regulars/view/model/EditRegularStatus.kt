/*
 * Lists the validation failures of the edit-regular form, and each one carries the string resource
 * of the error message shown to the user.
 */
package com.renterio.app.features.regulars.view.model

import com.renterio.app.R

enum class EditRegularStatus(
    val errorStringId: Int) {

    EMPTY_NAME(R.string.editRegularNoName),
    EMPTY_AMOUNT(R.string.editRegularNoAmount),
    WRONG_AMOUNT(R.string.editRegularWrongAmount),
    DATE_EARLIER_THAN_TODAY(R.string.editRegularWrongDate)
}
