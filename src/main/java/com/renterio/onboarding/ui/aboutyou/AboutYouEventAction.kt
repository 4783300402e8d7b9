/*
 * Runs one of several About You actions as a no-argument function, with a numeric index choosing
 * which one. Indexes 0 to 7 each send one fixed AboutYouField event through the captured callback.
 * Any other index treats the captured value as the view model and resets its content.
 */
package com.renterio.onboarding.ui.aboutyou

class AboutYouEventAction
    : Function0<Unit> {

    // The index must agree with the type of captured: 0 to 7 need an (AboutYouField) -> Unit
    // callback, and any other index needs an AboutYouViewModel. A mismatch that the cast can
    // detect fails with ClassCastException.
    val index: Int

    val captured: Any

    constructor(captured: Any, index: Int) {
        this.index = index
        this.captured = captured
    }

    override fun invoke(): Unit {
        when (index) {
            0 -> {
                val onUIEvent = this.captured as (AboutYouField) -> Unit
                onUIEvent(AboutYouField.DateOfBirthClicked)
            }
            1 -> {
                val onUIEvent = this.captured as (AboutYouField) -> Unit
                onUIEvent(AboutYouField.AddressLookupClicked)
            }
            2 -> {
                val onUIEvent = this.captured as (AboutYouField) -> Unit
                onUIEvent(AboutYouField.DateOfBirthDismissed)
            }
            3 -> {
                val onUIEvent = this.captured as (AboutYouField) -> Unit
                onUIEvent(AboutYouField.ContinueClicked)
            }
            4 -> {
                val onUIEvent = this.captured as (AboutYouField) -> Unit
                onUIEvent(AboutYouField.BackClicked)
            }
            5 -> {
                val onUIEvent = this.captured as (AboutYouField) -> Unit
                onUIEvent(AboutYouField.NationalityClicked)
            }
            6 -> {
                val onUIEvent = this.captured as (AboutYouField) -> Unit
                onUIEvent(AboutYouField.RetryClicked)
            }
            7 -> {
                val onUIEvent = this.captured as (AboutYouField) -> Unit
                onUIEvent(AboutYouField.CountryOfResidenceClicked)
            }
            else -> {
                // Reached by negative indexes and by any index above 7. For example, index 8 calls
                // resetContent.
                val viewModel = this.captured as AboutYouViewModel
                viewModel.resetContent()
            }
        }
    }
}
