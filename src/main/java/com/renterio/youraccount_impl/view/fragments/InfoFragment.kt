/*
 * Hosts a Compose-built info screen. Button clicks go to the view model, and the fragment reacts
 * to the one-off effects the view model sends back. onCreateView first starts a collector for
 * those effects on the view's lifecycle scope, then returns a ComposeView. The help effect opens a
 * bottom sheet. The rate effect opens the store listing, falling back to a browser. The terms
 * effect navigates to a web view destination with the effect's URL.
 */
package com.renterio.youraccount_impl.view.fragments

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import com.renterio.platform.view.BaseFragment
import com.renterio.support.view.HelpBottomSheet
import com.renterio.youraccount_impl.view.model.InfoView
import com.renterio.youraccount_impl.view.viewmodels.InfoViewModel
import kotlinx.coroutines.launch
import logging.Logger
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.resources2.AppStrings
import theme.AppTheme

class InfoFragment : BaseFragment() {
    /**
     * Koin supplies this lazily and scopes it to the fragment, so the first access in onCreateView
     * creates it and later views reuse the same instance.
     */
    val viewModel: InfoViewModel by viewModel()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = this@InfoFragment.let { fragment ->
        val effectsFlow = viewModel.effectsFlow
        // The view's lifecycle owner is used, not the fragment's, so each collector ends when its
        // view is destroyed. Without this, a recreated view would add a second collector on top of
        // the first.
        val lifecycleOwner = viewLifecycleOwner
        // Collect one-off effects only while the view is at least started
        lifecycleOwner.lifecycleScope.launch {
            // Collection restarts from scratch each time the view returns to STARTED and is
            // cancelled when it drops below it.
            lifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                effectsFlow.collect { effect ->
                    when (effect) {
                        InfoView.Effect.Help -> {
                            // A detached fragment has no context. In that case only this effect is
                            // dropped, since return@collect leaves the lambda and collection goes
                            // on.
                            val context = fragment.context ?: return@collect
                            val infoBottomSheet = HelpBottomSheet.Builder(context)
                                .cancelable(true)
                                .title(getString(AppStrings.howCanIHelpKey))
                                .helpCenterTitle(getString(AppStrings.visitHelpCenterKey))
                                .chatToHumanTitle(getString(AppStrings.chatToHumanKey))
                                .isCanceledOnTouchOutside(true)
                                .listener(IntercomSupport())
                                .build()
                            // The built sheet's dialog is shown directly, so no fragment
                            // transaction or back stack entry is involved.
                            infoBottomSheet.dialog.show()
                        }

                        InfoView.Effect.Navigate.RateTheApp -> {
                            val context = fragment.context ?: return@collect
                            // The market scheme needs an installed store app to handle it. If none
                            // is installed, startActivity throws ActivityNotFoundException, and
                            // the catch sends the same listing to a web page.
                            try {
                                context.startActivity(
                                    Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.example.app"))
                                )
                            } catch (e: ActivityNotFoundException) {
                                // No store app installed: open the store page in a browser instead
                                Logger.d(e)
                                context.startActivity(
                                    Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.example.app"))
                                )
                            }
                        }

                        is InfoView.Effect.Navigate.Terms -> {
                            // The destination gets the URL carried by the effect and a localized
                            // title, so the view model decides which terms page is shown.
                            val direction = WebViewDirections.actionGlobalWebView(
                                url = effect.url,
                                title = getString(AppStrings.termsOfServiceKey)
                            )
                            this@InfoFragment.findNavController().navigate(direction)
                        }
                    }
                }
            }
        }
        // onCreateView runs while the fragment is attached, so requireContext does not throw here.
        ComposeView(requireContext())
            .apply {
                // Ties disposal of the composition to the view tree's lifecycle, so it lives
                // exactly as long as the fragment's view.
                setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
                setContent {
                    AppTheme {
                        // Method references pass clicks straight to the view model, which answers
                        // with the effects handled above.
                        InfoScreenHost(
                            onRateTheAppClicked = fragment.viewModel::rateTheAppClicked,
                            onHelpClicked = fragment.viewModel::helpClicked,
                            onTermsOfServiceClicked = fragment.viewModel::termsOfServiceClicked,
                        )
                    }
                }
            }
    }
}
