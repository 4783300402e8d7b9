package com.renterio.manual_linking.ui

// Type 0 runs the submit-details callback; any other type reads the "logged_in" preference.
class VelleRenSourceViewModelAction(val viewModel: VelleRenSourceViewModel, val type: Int) : () -> Any {
    /**
     * Every type other than 0, including negative values, falls through to the preference read.
     */
    override fun invoke(): Any = when (type) {
        0 -> `VelleRenSourceViewModel$submitDetails$1`.hideLoadingFromCallback(viewModel)
        else -> viewModel.sharedPrefsRepository.get("logged_in")
    } as Any
}
