/*
 * Turns emitted events into UI work for one of two screens, chosen by type. Type 0 treats each
 * event as a GetStartedAction and navigates, goes up or shows the help sheet. Any other type
 * treats it as a splash prediction effect and either shows an error snackbar or forwards more-info
 * details to the navigation view model. Both the fragment and the event are cast, so type must
 * match the fragment and the stream being observed.
 */
package com.renterio.sipp.ui.onboarding

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.findNavController
import app.res.ViewIds
import app.resources2.AppStrings
import com.renterio.platform.view.BaseFragment
import com.renterio.sipp.ui.onboarding.models.SplashPredictionStepView
import com.renterio.sipp.ui.onboarding.models.SplashView
import com.renterio.support.view.HelpSheetLauncher
import com.renterio.toast.SnackBarUtils

// type 0 handles GetStartedFragment actions, any other type SplashPredictionStepFragment effects
internal class ViewEffectObserver(
    val fragment: BaseFragment,
    val type: Int,
) : (Any) -> Unit {
    override fun invoke(event: Any) {
        when (type) {
            0 -> {
                val getStartedFragment = fragment as GetStartedFragment
                when (event as GetStartedAction) {
                    GetStartedAction.NavigationAction.NavigateUp -> {
                        getStartedFragment.findNavController().navigateUp()
                    }
                    GetStartedAction.NavigationAction.CombinePastPensions -> {
                        // This route always passes false, so the transfer-in flag is never set
                        // from this screen.
                        getStartedFragment.findNavController()
                            .navigate(GetStartedFragmentDirections.actionToCombinePastPensions(false))
                    }
                    GetStartedAction.NavigationAction.ContactSupport -> {
                        HelpSheetLauncher.show(getStartedFragment.requireContext())
                    }
                    GetStartedAction.NavigationAction.StartNewPensions -> {
                        // This route carries no arguments, so a bare action id is enough.
                        getStartedFragment.findNavController()
                            .navigate(ActionOnlyNavDirections(ViewIds.action_getStartedFragment_to_startNewPensionsFragment))
                    }
                }
            }
            else -> {
                val splashFragment = fragment as SplashPredictionStepFragment
                when (val effect = event as SplashPredictionStepView.Effect) {
                    SplashPredictionStepView.Effect.UnexpectedError -> {
                        SnackBarUtils.showSnackbar(splashFragment, splashFragment.getString(AppStrings.failureSubtitleStatusKey))
                    }
                    is SplashPredictionStepView.Effect.UpdateMoreInfoDetails -> {
                        // The id and deposit are re-wrapped as a SplashView more-info effect and
                        // posted on navViewModel's stream instead of being shown here.
                        splashFragment.navViewModel.moreInfoEvents.value =
                            SplashView.Effect.MoreInfoDetails(effect.id, effect.deposit)
                    }
                }
            }
        }
    }
}
