/*
 * Handles clicks by offering the DateOfBirthIdle singleton to the view model's events channel
 * without suspending.
 */
package com.renterio.compliance.ui.overview.dateOfBirth

internal class RequirementsFragmentOnHelpClicked(private val viewModel: DateOfBirthViewModel) :
    Function0<Unit> {
    override fun invoke() {
        viewModel.events.trySend(DateOfBirthState.DateOfBirthIdle.INSTANCE)
    }
}
