/*
 * Errors the details screen can show, each exposing a string resource id for its message. The
 * fixed validation failures are singleton objects, so they compare by identity. SnackbarError
 * instead carries a resource chosen by the caller and optional toolbar actions for its left and
 * right buttons.
 */
package com.renterio.manual_linking.ui.details

sealed class VelleRenSourceError {
    /**
     * Every subclass supplies this, either as a fixed resource from app.resources2 or, for
     * SnackbarError, through its constructor.
     */
    abstract val errorStringResource: Int

    /**
     * Sort code, IBAN and account number each have separate empty and invalid variants, which keep
     * missing input and malformed input as distinct errors.
     */
    object SortCodeEmptyError : VelleRenSourceError() {
        override val errorStringResource: Int = app.resources2.R.string.velleRenSource_sortCodeEmptyError
    }

    object SortCodeInvalidError : VelleRenSourceError() {
        override val errorStringResource: Int = app.resources2.R.string.velleRenSource_sortCodeInvalidError
    }

    object IbanInvalidError : VelleRenSourceError() {
        override val errorStringResource: Int = app.resources2.R.string.velleRenSource_ibanInvalidError
    }

    object AccountNumberInvalidError : VelleRenSourceError() {
        override val errorStringResource: Int = app.resources2.R.string.velleRenSource_accountNumberInvalidError
    }

    object IbanEmptyError : VelleRenSourceError() {
        override val errorStringResource: Int = app.resources2.R.string.velleRenSource_ibanEmptyError
    }

    object IbanCountryNotSupportedError : VelleRenSourceError() {
        override val errorStringResource: Int = app.resources2.R.string.velleRenSource_ibanCountryNotSupportedError
    }

    object IbanCountryMismatchError : VelleRenSourceError() {
        override val errorStringResource: Int = app.resources2.R.string.velleRenSource_ibanCountryMismatchError
    }

    object BankNameEmptyError : VelleRenSourceError() {
        override val errorStringResource: Int = app.resources2.R.string.velleRenSource_bankNameEmptyError
    }

    object AccountNumberEmptyError : VelleRenSourceError() {
        override val errorStringResource: Int = app.resources2.R.string.velleRenSource_accountNumberEmptyError
    }

    object LastNameEmptyError : VelleRenSourceError() {
        override val errorStringResource: Int = app.resources2.R.string.velleRenSource_lastNameEmptyError
    }

    object FirstNameEmptyError : VelleRenSourceError() {
        override val errorStringResource: Int = app.resources2.R.string.velleRenSource_firstNameEmptyError
    }

    /**
     * Both button actions default to null, so a snackbar can be built from its message resource
     * alone. As a data class, two instances with equal fields are equal.
     */
    data class SnackbarError(
        override val errorStringResource: Int,
        val leftButtonEffect: VelleRenSourceDetailsEvent.ToolbarAction? = null,
        val rightButtonEffect: VelleRenSourceDetailsEvent.ToolbarAction? = null
    ) : VelleRenSourceError()
}
