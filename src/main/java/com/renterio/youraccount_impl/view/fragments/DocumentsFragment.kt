/*
 * Shows the documents page in a web view and hands leaving the screen to a view model.
 * onViewCreated clears the web view's cache and labels the toolbar. It sends both the toolbar's
 * exit icon and the system back press to the same OnBackClicked action. The view model replies
 * with an ExitScreen effect, which pops the back stack, so the screen only closes after that round
 * trip. Last, the page address, which carries the view model's apiToken, goes to webUrl.
 */
package com.renterio.youraccount_impl.view.fragments

import android.os.Bundle
import android.view.View
import app.resources.ColorResources
import app.resources2.AppStrings
import com.renterio.platform.view.BaseFragment
import com.renterio.ui.view.appbar.PlumToolbar
import com.renterio.youraccount_impl.view.viewmodels.DeveloperSettingsViewModel
import compat.ColorCompat
import databinding.FragmentWebviewBinding
import layouts.LayoutResources
import org.koin.androidx.viewmodel.ext.android.viewModel
import com.renterio.app.platform.lifecycle.viewBinding

class DocumentsFragment : BaseFragment(LayoutResources.fragment_webview) {

    private val binding by viewBinding(FragmentWebviewBinding::bind)
    private val viewModel by viewModel<DeveloperSettingsViewModel>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.webViewContainer.setBackgroundColor(ColorCompat.Resolver.resolve(requireContext(), ColorResources.transparent))
        // Passing true also clears the cached files on disk, not just the in-memory cache.
        binding.webViewContainer.webView.clearCache(true)

        with(binding.toolbar) {
            title = getString(AppStrings.documentsKey)
            applyIcon(PlumToolbar.PlumToolbarIcon.EXIT)
            setNavigationOnClickListener {
                viewModel.submitAction(DeveloperSettingsView.UIAction.OnBackClicked)
            }
        }
        // Back press uses the same action as the toolbar icon, so both exits take the one effect
        // path.
        addBackPressedCallback {
            viewModel.submitAction(DeveloperSettingsView.UIAction.OnBackClicked)
        }

        viewModel.effects.observe(viewLifecycleOwner) {
            when (it) {
                // If no nav controller is found, nothing pops and the screen stays open.
                DeveloperSettingsEvent.Effect.ExitScreen -> findNavControllerOrNull()?.popBackStack()
            }
        }
        viewModel.webUrl.i(
            "https://app.service.example/documents?" +
                "api_token=${viewModel.apiToken}&webview=app-android"
        )
    }

}
