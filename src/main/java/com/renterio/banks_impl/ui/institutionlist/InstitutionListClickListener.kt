/*
 * Routes a tap on the institution list screen by kind: 0 sends GoBack; 1 tracks the learn-more
 * button, then sends OpenLearnMoreURL with its default url; any other value tracks the
 * can't-find-my-bank button, then sends OpenTaldaVanFlow with no institution.
 */
package com.renterio.banks_impl.ui.institutionlist

import android.view.View
import com.renterio.analytics.events.LinkingScreenButtonProperties
import com.renterio.banks_impl.ui.analytics.OnboardingScreenButtonProperty

internal class InstitutionListClickListener(
    private val kind: Int,
    private val receiver: InstitutionListFragment,
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (kind) {
            0 ->
                receiver.viewModel.events.trySend(InstitutionListNavigation.GoBack)
            1 -> {
                receiver.viewModel.trackScreenView(OnboardingScreenButtonProperty.LEARN_MORE)
                receiver.viewModel.events.trySend(InstitutionListNavigation.OpenLearnMoreURL())
            }
            else -> {
                receiver.viewModel.trackScreenView(LinkingScreenButtonProperties.CANT_FIND_MY_BANK)
                receiver.viewModel.events.trySend(InstitutionListNavigation.OpenTaldaVanFlow())
            }
        }
    }
}
