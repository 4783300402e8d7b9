/*
 * Hosts the naughty rule saver screen: it builds the view model from navigation args, wires picker
 * results and the view model's event flow to the UI, starts loading the rule and logs the screen
 * view, then returns a Compose view that renders the state. State flows down into
 * SaverNaughtyRuleScreen through collectAsState, while taps go back to the view model through the
 * handler objects, whose events return through NaughtyEventObserver. Every step is tied to the
 * view lifecycle, so each new view repeats the setup.
 */
package com.renterio.savers_impl.ui.naughty

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import com.renterio.analytics.models.ALL_EXCEPT_MIXPANEL_AND_FIREBASE
import com.renterio.platform.view.BaseFragment
import com.renterio.savers.domain.models.Merchant
import com.renterio.savers.domain.models.NaughtyAmount
import com.renterio.savers_impl.ui.analytics.NaughtySaverAnalytics
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import theme.AppTheme

class SaverNaughtyRuleFragment : BaseFragment() {
    val args by navArgs<SaverNaughtyRuleFragmentArgs>()
    /**
     * Koin creates the view model lazily on first access, passing args as its parameter.
     */
    val viewModel: NaughtyViewModel by viewModel { parametersOf(args) }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Listens for results from the mood picker and ignores a bundle without the chosen mood.
        // Updates run in the view scope, so destroying the view cancels them.
        setFragmentResultListener("naughty_mood") { _, bundle ->
            (bundle.getSerializable("key_naughty_mood_selected") as? NaughtyAmount)
                ?.let { mood -> viewLifecycleOwner.lifecycleScope.launch { NaughtyMoodUpdate(this@SaverNaughtyRuleFragment, mood).run() } }
        }
        // A bundle without a Merchant is ignored in the same way.
        setFragmentResultListener("naughty_merchant") { _, bundle ->
            (bundle.getSerializable("key_naughty_merchant_selected") as? Merchant)
                ?.let { m -> viewLifecycleOwner.lifecycleScope.launch { NaughtyMerchantUpdate(this@SaverNaughtyRuleFragment, m).run() } }
        }
        val viewModel = viewModel

        // Event collection runs only while the view is at least started and ends with the view.
        viewLifecycleOwner.lifecycleScope.launch {
            NaughtyEventObserver(
                viewLifecycleOwner,
                Lifecycle.State.STARTED,
                viewModel.eventFlow,
                this@SaverNaughtyRuleFragment
            ).run()
        }
        // These run on every view creation, so coming back from the back stack reloads the rule
        // and logs the screen event again.
        viewModel.getSavingRule()
        viewModel.shouldPromptToVrpFlow()
        viewModel.analyticsUseCase.trackProperties(
            NaughtySaverAnalytics.Events.NAUGHTY_SCREEN,
            listOf(
                NaughtySaverAnalytics.Property.Page.NAUGHTY_RULE_SAVER,
                NaughtySaverAnalytics.Property.Source.NAUGHTY_RULE
            ),
            ALL_EXCEPT_MIXPANEL_AND_FIREBASE
        )

        return ComposeView(requireContext()).apply {
            // Disposes the composition when the view's lifecycle is destroyed, matching the
            // view-scoped coroutines above.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                val state by viewModel.stateFlow.collectAsState()
                AppTheme {
                    SaverNaughtyRuleScreen(
                        state,
                        OnBackPressedReference(viewModel),
                        OnEditAmountReference(viewModel),
                        OnEditMerchantReference(viewModel),
                        RuleToggleListener(this@SaverNaughtyRuleFragment, 0)
                    )
                }
            }
        }
    }
}
