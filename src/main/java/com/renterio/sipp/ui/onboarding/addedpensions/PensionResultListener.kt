/*
 * Applies fragment results to the view model's pension list, with kind choosing replace, append or
 * remove. Each branch reads PensionView objects from the bundle and does nothing if a needed entry
 * is missing or not a PensionView. It then writes the list back through a compare-and-set loop
 * that retries if the state changed in the meantime.
 */
package com.renterio.sipp.ui.onboarding.addedpensions

import android.os.Bundle

class PensionResultListener(
        private val fragment: com.renterio.sipp.ui.onboarding.addedpensions.AddedPensionsFragment,
        private val kind: Int,
) : (String, Bundle) -> Unit {
        // kind 0 replaces an edited pension, 1 adds a new one, anything else removes one
        override fun invoke(requestKey: String, bundle: Bundle) {
            when (kind) {
                0 -> { val newPension = bundle.getSerializable("new_pension_key") as? com.renterio.sipp.ui.onboarding.addedpensions.PensionView
                    if (newPension != null) {
                        val oldPension = bundle.getSerializable("old_pension_key") as? PensionView
                        if (oldPension != null) {
                            val state = fragment.viewModel.state
                            while (true) {
                                val s = state.value
                                // Matching uses data-class equality, so every entry equal to the
                                // old pension is replaced. For example, [A, A, B] with A edited to
                                // C becomes [C, C, B].
                                val newPensions = s.pensions.map { if (it == oldPension) newPension else it }
                                if (state.compareAndSet(s, s.copy(pensions = newPensions))) break
                            }
                        }
                    }
                }
                1 -> { val _newPension = bundle.getSerializable("new_pension_key") as? com.renterio.sipp.ui.onboarding.addedpensions.PensionView
                    if (_newPension != null) {
                        val state = fragment.viewModel.state
                        // The new pension goes at the end, and an equal entry already in the list
                        // is kept, giving a duplicate.
                        while (true) { val s = state.value; val c = s.copy(pensions = s.pensions + _newPension); if (state.compareAndSet(s, c)) break }
                    }
                }
                else -> { val removePension = bundle.getSerializable("old_pension_key") as? com.renterio.sipp.ui.onboarding.addedpensions.PensionView
                    if (removePension != null) {
                        val state = fragment.viewModel.state
                        // Every equal entry is removed, not just the first: [A, A, B] becomes [B].
                        while (true) { val s = state.value; val c = s.copy(pensions = s.pensions.filter { it != removePension }); if (state.compareAndSet(s, c)) break }
                    }
                }
            }
        }
}
