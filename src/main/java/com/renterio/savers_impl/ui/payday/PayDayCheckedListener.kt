/*
 * Turns a switch toggle into a pause update for the pay day rule. It reads the fragment's view
 * model as PayDayMainViewModel. When that view model holds a currentSavingRule, it invokes
 * updateSavingRulesUseCase with pauseParams built from the rule id and isChecked, the view model's
 * scope and a PayDayResultHandler. With no current rule the toggle does nothing.
 */
package com.renterio.savers_impl.ui.payday

import android.widget.CompoundButton
import androidx.lifecycle.viewModelScope
import com.renterio.savers.domain.usecases.pauseParams

class PayDayCheckedListener(private val fragment: PayDayMainFragment, private val kind: Int) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(button: CompoundButton?, isChecked: Boolean) {
        // Kind 0 and every other kind issue the same call.
        when (kind) {
            0 -> run {
                (fragment.viewModel.value as PayDayMainViewModel).let { vm ->
                    vm.currentSavingRule?.let { rule ->
                        vm.updateSavingRulesUseCase.invoke(
                            pauseParams(rule.id, isChecked),
                            vm.viewModelScope,
                            PayDayResultHandler(vm, 0)
                        )
                    }
                }
            }
            else -> run {
                (fragment.viewModel.value as PayDayMainViewModel).let { vm ->
                    vm.currentSavingRule?.let { rule ->
                        vm.updateSavingRulesUseCase.invoke(
                            pauseParams(rule.id, isChecked),
                            vm.viewModelScope,
                            PayDayResultHandler(vm, 0)
                        )
                    }
                }
            }
        }
    }
}
