package com.renterio.regulars_impl.ui.fragments

import android.app.DatePickerDialog
import com.renterio.platform.view.BaseFragment
import com.renterio.regulars_impl.ui.models.EditRegularView
import com.renterio.regulars_impl.ui.models.RegularsResolverView
import com.renterio.support.view.HelpSheetLauncher
import com.renterio.toast.showErrorWithOffset
import ui.regularity.RegularityBottomSheet
import app.regulars.IdResources
import app.resources2.StringResourceIds
import util.hideKeyboardInActivity

/**
 * Mode 0 expects an EditRegularFragment receiving EditRegularView effects. Any other mode expects
 * a RegularsDestinationResolver receiving RegularsResolverView effects. A wrong pairing fails at
 * the casts.
 */
class FragmentEffectHandler(
    val fragment: BaseFragment,
    val mode: Int,
) : (Any) -> Unit {
    override fun invoke(effect: Any) {
        when (mode) {
            0 -> {
                val effect = effect as EditRegularView.Effect
                val fragment = fragment as EditRegularFragment
                when (effect) {
                    EditRegularView.Effect.SelectFrequencyDialog -> RegularityBottomSheet(
                        fragment.requireContext(),
                        fragment.viewModel.value::onFrequencySelected
                    ).show()
    
                    is EditRegularView.Effect.Failure -> showErrorWithOffset(
                        fragment,
                        fragment.getString(StringResourceIds.failureSubtitleStatusKey)
                    )
    
                    is EditRegularView.Effect.FailureWithMessage -> showErrorWithOffset(
                        fragment,
                        fragment.getString(effect.errorStringId)
                    )
    
                    is EditRegularView.Effect.NavigateTo -> {
                        // The keyboard is hidden before every navigation effect, including opening
                        // help, so it does not stay up over the next screen.
                        fragment.activity?.hideKeyboardInActivity()
                        when (effect) {
                            is EditRegularView.Effect.NavigateTo.GoBack -> fragment.navigateUp()
                            is EditRegularView.Effect.NavigateTo.OpenHelp -> HelpSheetLauncher.show(
                                fragment.requireContext()
                            )
    
                            is EditRegularView.Effect.NavigateTo.SelectCategory -> androidx.navigation.fragment.a_2.a(fragment)
                                .r(
                                    EditRegularFragmentDirections.ToSelectCategoryFragment(
                                        effect.currentCategory.toCategory()
                                    )
                                )
    
                            is EditRegularView.Effect.NavigateTo.GoBackFromDelete -> {
                                // The result is posted under REQ_DELETED_REGULAR before navigating
                                // up, so the screen underneath can see that the regular was
                                // deleted and leave as well.
                                val result = j2.c_2.b("DELETED_REGULAR" to true)
                                fragment.parentFragmentManager.e0(
                                    result,
                                    "REQ_DELETED_REGULAR"
                                )
                                fragment.navigateUp()
                            }
                        }
                    }
    
                    is EditRegularView.Effect.SelectDate -> {
                        val currentDate = effect.currentSimpleDate
                        // The date fields go to the dialog unchanged. DatePickerDialog takes a
                        // zero-based month, so currentSimpleDate.month must use that form. For
                        // example, 0 means January.
                        val dialog = DatePickerDialog(
                            fragment.requireContext(),
                            EditRegularDateSetListener(fragment),
                            currentDate.year,
                            currentDate.month,
                            currentDate.day
                        )
                        dialog.show()
                    }
                }
            }
    
            else -> {
                val effect = effect as RegularsResolverView.Effect
                val fragment = fragment as RegularsDestinationResolver
                when (effect) {
                    RegularsResolverView.Effect.Navigation.GoBack -> androidx.navigation.fragment.a_2.a(fragment)
                        .v(IdResources.regularsResolverFragment, true)
    
                    is RegularsResolverView.Effect.Navigation.EditRegular -> androidx.navigation.fragment.a_2.a(fragment)
                        .r(RegularsFragmentDirections.ToEditRegularFragment(effect.regularId))
    
                    // A new regular reuses the edit destination with a null id. Null is also the
                    // default in EditRegularFragmentArgs.
                    RegularsResolverView.Effect.Navigation.NewRegular -> androidx.navigation.fragment.a_2.a(fragment)
                        .r(RegularsFragmentDirections.ToEditRegularFragment(null))
    
                    is RegularsResolverView.Effect.Navigation.RegularDetails -> androidx.navigation.fragment.a_2.a(fragment)
                        .r(RegularsFragmentDirections.ToRegularFragment(effect.regularId))
    
                    RegularsResolverView.Effect.Navigation.Regulars -> androidx.navigation.fragment.a_2.a(fragment)
                        .r(b4.a_2(IdResources.to_regularsFragment))
                }
            }
        }
    }
}
