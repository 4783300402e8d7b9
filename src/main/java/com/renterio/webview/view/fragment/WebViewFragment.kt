/*
 * Shows a web page whose title, URL and optional cookie come from navigation arguments and are
 * handed to the view model. State LiveData drives the toolbar and the page load, while effect
 * LiveData drives navigation. Both back paths step through web history before leaving the screen.
 */
package com.renterio.webview.view.fragment

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.renterio.platform.view.BaseFragment
import com.renterio.webview.R
import com.renterio.webview.databinding.FragmentWebviewBinding
import com.renterio.webview.view.model.WebViewView
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import com.renterio.app.platform.lifecycle.viewBinding
import viewmodel.WebViewViewModel

internal class WebViewFragment : BaseFragment(R.layout.webview_fragment_webview) {

    private val navArgs: WebViewFragmentArgs by navArgs()
    private val viewModel: WebViewViewModel by viewModel {
        parametersOf(
            navArgs.title,
            navArgs.url,
            navArgs.cookie
        )
    }
    private val binding by viewBinding(FragmentWebviewBinding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.toolbar.setNavigationOnClickListener { navigateBack() }
        addBackPressedCallback { navigateBack() }

        // Every emitted state sets the cookie again and reloads the page. Null states are skipped.
        viewModel.stateLiveData.observe(viewLifecycleOwner) {
            it?.let { state ->
                binding.toolbar.title = state.title
                state.cookie?.let { cookie ->
                    binding.plumWebview.setCookie(cookie.domain, cookie.value)
                }
                binding.plumWebview.loadUrl2(state.url)
            }
        }

        viewModel.effectLiveData.observe(viewLifecycleOwner) {
            when (it) {
                WebViewView.Effect.Navigation.GoBack -> findNavController().navigateUp()
                WebViewView.Effect.Navigation.LoadPrevious -> binding.plumWebview.webView.goBack()
                // LiveData values are nullable, so null can arrive here; it does nothing.
                null -> Unit
            }
        }

        // This is set only after both observers exist, so the first load runs through the state
        // observer. Because it runs on every view creation, a recreated view reloads the starting
        // URL.
        viewModel.stateLiveData.value =
            WebViewView.State(viewModel.title, viewModel.url, viewModel.cookie)
    }

    /**
     * Goes through the effect LiveData instead of acting here. With two pages in history,
     * canGoBack is true and LoadPrevious calls goBack; on the first page, GoBack leaves through
     * navigateUp.
     */
    private fun navigateBack() {
        val effectLiveData = viewModel.effectLiveData
        val canGoBack = binding.plumWebview.webView.canGoBack()
        when (canGoBack) {
            true -> effectLiveData.value = WebViewView.Effect.Navigation.LoadPrevious
            false -> effectLiveData.value = WebViewView.Effect.Navigation.GoBack
        }
    }
}
