/*
 * Shows a Compose card with two buttons and turns the view model's events into navigation. The
 * primary and secondary buttons call SplashViewModel2's onChangeNameClicked and onTypoClicked. The
 * fragment collects the view model's events flow and maps ReasonOptionFirst to the legal-name
 * splash and ReasonOptionSecond to the edit-name destination. A fragment result listener logs any
 * document URI handed back under the internal key.
 */
package com.renterio.compliance.ui.overview.legalName

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.findNavController
import com.renterio.compliance.IdRes
import com.renterio.compliance.R
import com.renterio.platform.view.BaseFragment
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import timber.log.Timber

/** The key under which the legal name's document selection hands back what it picked. */
private const val ARG_DOCUMENT_URI_INTERNAL = "key_has_selected"

class ReasonSelectionFragment : BaseFragment() {

    /**
     * Koin supplies the view model lazily, scoped to this fragment.
     */
    private val viewModel: SplashViewModel2 by viewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The listener is registered in onCreate, so it is attached once per fragment instance
        // before any result can arrive. The result is only logged, and a missing string is skipped
        // by the null-safe let.
        setFragmentResultListener("request_name_doc_internal") { _, bundle ->
            bundle.getString(ARG_DOCUMENT_URI_INTERNAL)?.let {
                Timber.d("document uri passed $it")
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection restarts each time the view reaches STARTED and is cancelled below it, so
            // navigate is not called while the fragment is stopped. The scope belongs to the view
            // lifecycle, so collection ends when the view is destroyed.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.events.collect { event ->
                    when (event) {
                        ReasonOptionFirst.INSTANCE -> findNavController().navigate(ActionOnlyNavDirections(IdRes.toLegalNameSplashFragment))
                        ReasonOptionSecond.INSTANCE -> findNavController().navigate(ActionOnlyNavDirections(IdRes.toEditNameFragment))
                    }
                }
            }
        }
        return ComposeView(requireContext()).also {
            // Disposes the composition when the view tree's lifecycle is destroyed, which tracks
            // the fragment's view rather than the fragment itself.
            it.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            it.setContent {
                DailSurfaceContainer {
                    // The buttons are wired by method reference, so taps go straight to the view
                    // model with no fragment logic in between.
                    CardS1(
                        modifier = Modifier.padding(
                            vertical = 12.dp,
                            horizontal = 16.dp
                        ),
                        icon = R.drawable.ic_compliance_illustration,
                        title = R.string.name_splash_title,
                        ctaLabel = R.string.name_splash_primary_cta,
                        onCtaClicked = viewModel::onChangeNameClicked,
                        secondaryCtaLabel = R.string.name_splash_secondary_cta,
                        onSecondaryCtaClicked = viewModel::onTypoClicked
                    )
                }
            }
        }
    }
}
