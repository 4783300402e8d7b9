/*
 * Models the weekly saver's outcomes: loading, success, an error with an optional message, or
 * finished success or failure.
 */
package com.renterio.savers_impl.ui.weekly

sealed class SaverWeeklyResult {
    object Loading : SaverWeeklyResult()
    object Success : SaverWeeklyResult()
    data class Error(val message: String? = null) : SaverWeeklyResult()

    sealed class Finished : SaverWeeklyResult() {
        object Succeeded : Finished()
        object Failed : Finished()
    }
}
