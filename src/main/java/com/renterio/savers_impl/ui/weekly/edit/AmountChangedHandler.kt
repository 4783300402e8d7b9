/*
 * Replaces the view model's amount value, keeping its other fields, then saves immediately.
 */
package com.renterio.savers_impl.ui.weekly.edit

internal class AmountChangedHandler(

    private val receiver: WeeklyEditViewModel

) : Function1<Double, Unit> {

    override fun invoke(amount: Double) {
        receiver.amount = receiver.amount.copy(amount = amount)
        receiver.save()
    }
}
