/*
 * Shows a documents page in a web view whose address comes from AccountWebviewsViewModel. Views
 * are bound in onViewCreated. Once the activity is created, the fragment observes the view model's
 * URL LiveData, then asks the view model to load the documents URL, and loads every non-null URL
 * it emits into the web view. A back press walks the web view's own history first and pops the
 * navigation stack only when no earlier page remains. The toolbar's exit icon always pops at once.
 */
package com.renterio.app.features.youraccount.view.fragments

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import com.renterio.app.R
import com.renterio.app.features.youraccount.view.viewmodels.AccountWebviewsViewModel
import com.renterio.app.platform.lifecycle.BaseFragment
import com.renterio.ui.toolbar.PlumToolbar
import com.renterio.ui.toolbar.PlumToolbarIcon
import com.renterio.ui.utils.findNavController
import com.renterio.ui.webview.PlumWebview
import org.koin.androidx.viewmodel.ext.android.viewModel

class DocumentsFragment : BaseFragment(R.layout.fragment_webview) {

    private val accountWebviewsViewModel: AccountWebviewsViewModel by viewModel()

    private lateinit var plumWebview: PlumWebview
    private lateinit var toolbar: PlumToolbar

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initializeViews(view)
        initializeWebview(view)
        initializeToolbar()
        initializeBackPressCallback { backPressedAction() }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        initializeViewModels()
    }

    private fun initializeViewModels() {
        // Observation is tied to viewLifecycleOwner, so URLs stop being delivered once the
        // fragment's view is destroyed; the observer is attached before the load request is made.
        accountWebviewsViewModel.yourAccountUrlLiveData.observe(viewLifecycleOwner, Observer {
            handleURL(it)
        })
        accountWebviewsViewModel.loadDocumentsURL()
    }

    private fun handleURL(url: String?) {
        when (url) {
            // A null URL is ignored, leaving whatever page is already shown in place.
            null -> return
            else -> loadUrl(url)
        }
    }

    private fun initializeViews(view: View) {
        with(view) {
            toolbar = findViewById(R.id.toolbar)
        }
    }

    private fun initializeWebview(view: View) {
        plumWebview = view.findViewById(R.id.pwv_webview)
        // The transparent background lets the layout behind the web view show through. The cache
        // is cleared with true each time the view is created.
        plumWebview.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.transparent))
        plumWebview.clearCache(true)
    }

    private fun initializeToolbar() {
        toolbar.setTitle(getString(R.string.documentsKey))
        toolbar.showNavigationIcon(PlumToolbarIcon.EXIT)
        toolbar.setNavigationOnClickListener { findNavController().popBackStack() }
    }

    private fun backPressedAction() {
        // For example, after following two links inside the documents page, the first two back
        // presses step back through those pages and the third leaves the screen.
        if (canGoBack()) goBack() else findNavController().popBackStack()
    }

    private fun loadUrl(url: String) {
        plumWebview.loadUrl(url)
    }

    private fun canGoBack(): Boolean = plumWebview.canGoBack()

    private fun goBack() = plumWebview.goBack()
}
