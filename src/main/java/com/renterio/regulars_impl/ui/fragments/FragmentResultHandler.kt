/*
 * Handles fragment results for three screens chosen by mode, and requestKey is not consulted. Mode
 * 0 applies a selected category to the edit state. Mode 1 relays a deletion from the edit screen
 * onward, and the fallback mode turns a go-back request into the resolver's GoBack effect.
 * Together, mode 1 and the fallback mode let a delete on the edit screen unwind past the details
 * screen and the resolver.
 */
package com.renterio.regulars_impl.ui.fragments

import android.os.Bundle
import androidx.navigation.fragment.findNavController
import com.renterio.platform.view.BaseFragment
import com.renterio.regulars.domain.models.Category
import com.renterio.regulars_impl.ui.models.CategoryView
import com.renterio.regulars_impl.ui.models.RegularsResolverView

class FragmentResultHandler(
    val fragment: BaseFragment,
    val mode: Int,
) : (String, Bundle) -> Unit {
    override fun invoke(requestKey: String, bundle: Bundle) = when (mode) {
        0 -> {
            val fragment = fragment as EditRegularFragment
            val viewModel = fragment.viewModel
            // This is a safe cast, so a missing or non-Category value leaves the state untouched.
            val category = bundle["CATEGORY"] as? Category
            if (category != null) {
                val state = viewModel.mutableState
                // Retry until the state is swapped without a concurrent change in between
                while (true) {
                    val current = state.value
                    val updated = current.copy(
                        regularInfo = current.regularInfo.copy(
                            categoryView = CategoryView.fromCategory(category)
                        )
                    )
                    if (state.compareAndSet(current, updated)) break
                }
            }
            Unit
        }

        1 -> {
            val fragment = fragment as RegularFragment
            val deleted = bundle.getBoolean("DELETED_REGULAR", false)
            if (deleted) {
                // The deletion is forwarded under GO_BACK_REQ before this screen pops itself.
                val result = RegularsDestinationResolver.GoBackArgs.createArgs()
                fragment.parentFragmentManager.setFragmentResult("GO_BACK_REQ", result)
                fragment.findNavController().navigateUp()
            }
            Unit
        }

        else -> {
            val fragment = fragment as RegularsDestinationResolver
            val viewModel = fragment.viewModel
            // A missing key reads as false, so only an explicit true emits GoBack.
            val goBackReq = bundle.getBoolean("GO_BACK_KEY", false)
            if (goBackReq) viewModel.effects.value = RegularsResolverView.Effect.Navigation.GoBack
            Unit
        }
    }
}
