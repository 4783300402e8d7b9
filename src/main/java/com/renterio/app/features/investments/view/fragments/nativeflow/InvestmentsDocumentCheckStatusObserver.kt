/*
 * Handles values observed by InvestmentsDocumentCheckStatusFragment, with kind choosing the role.
 * Kind 0 treats the value as a nullable State and writes its title and subtitle resources into the
 * fragment's binding. Any other kind treats the value as an Effect and navigates, fetching routers
 * and deep-link targets from Koin through the fragment.
 */
package com.renterio.app.features.investments.view.fragments.nativeflow

import app.navigation.api.DeepLinkTarget
import app.navigation.api.SplitterIntroRouter
import app.navigation.api.navigateToDeepLinkWithDefaults
import org.koin.android.ext.android.get
import org.koin.core.parameter.parametersOf
import androidx.navigation.fragment.findNavController
import app.res.ViewIds
import com.renterio.app.IdResources
import com.renterio.app.features.investments.view.model.InvestmentsDocumentCheckStatusView

internal class InvestmentsDocumentCheckStatusObserver(
    private val fragment: InvestmentsDocumentCheckStatusFragment,
    private val kind: Int,
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                // A null state is skipped, while a non-null value of another type makes this cast
                // throw.
                value as InvestmentsDocumentCheckStatusView.State?
                if (value != null) {
                    val binding = fragment.binding
                    binding.title.setText(fragment.getString(value.title))
                    binding.subtitle.setText(fragment.getString(value.subtitle))
                }
            }
            else -> {
                // The cast is non-nullable, so a null effect throws here rather than being
                // ignored.
                value as InvestmentsDocumentCheckStatusView.Effect
                when (value) {
                    InvestmentsDocumentCheckStatusView.Effect.NavigateTo.SplitterIntro -> {
                        fragment.findNavController().navigateToDeepLinkWithDefaults(fragment.get<SplitterIntroRouter> { parametersOf(true) })
                    }
                    InvestmentsDocumentCheckStatusView.Effect.NavigateTo.AddFunds -> {
                        fragment.findNavController().navigateToDeepLinkWithDefaults(fragment.get<DeepLinkTarget>())
                    }
                    InvestmentsDocumentCheckStatusView.Effect.NavigateTo.Origin -> {
                        val g = IdResources.nav_graph_investments_onboarding
                        // Pops the onboarding graph inclusively first, then the nav_graph_sipp
                        // graph; only when neither is on the back stack does it pop a single
                        // entry.
                        if (!fragment.findNavController().popBackStack(g, true)) {
                            val sipp = ViewIds.nav_graph_sipp
                            if (!fragment.findNavController().popBackStack(sipp, true)) {
                                fragment.findNavController().popBackStack()
                            }
                        }
                    }
                }
            }
        }
    }
}
