/*
 * Builds the view model's lazily created LiveData holders: index 0 gives a choice holder seeded
 * with monthlyChoice, and any other index gives an Amount holder seeded with amount.
 */
package com.renterio.savers_impl.ui.payday.setup

import androidx.lifecycle.MutableLiveData
import com.renterio.utilities.Amount

internal class LiveDataInitializer(private val viewModel: PayDaySetupViewModel, private val index: Int) : () -> Any {
    override fun invoke(): Any = when (index) {
        0 -> MutableLiveData<PayDayChoice>().apply { value = viewModel.monthlyChoice }
        else -> MutableLiveData<Amount>(viewModel.amount).apply { value = viewModel.amount }
    }
}
