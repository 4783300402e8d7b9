/*
 * Shows a web page under a toolbar, taking the title and URL from its navigation argument and
 * passing them to WebviewViewModel as parameters. Views are bound in onViewCreated. In
 * onActivityCreated the fragment then observes the model and asks it to load; the model answers
 * with a WebviewLoad effect that sets the toolbar title and loads the URL. Both the toolbar exit
 * icon and the system back press tell the model whether the page has history. The model replies
 * with LoadPrevious, which steps the page back, or BackPressed, which pops this screen.
 */
package com.renterio.app.features.youraccount.view.fragments

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.renterio.app.R
import com.renterio.app.features.youraccount.view.model.ViewEffect
import com.renterio.app.features.youraccount.view.model.WebviewNavigationAction
import com.renterio.app.features.youraccount.view.viewmodels.WebviewViewModel
import com.renterio.app.platform.lifecycle.BaseFragment
import com.renterio.ui.toolbar.PlumToolbar
import com.renterio.ui.toolbar.PlumToolbarIcon
import com.renterio.ui.webview.PlumWebview
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class WebviewFragment : BaseFragment(R.layout.fragment_webview) {

  override val needsToBeLoggedIn: Boolean = false

  /**
   * The lambda runs when the model is first created and reads navArgs at that point, so the
   * arguments must already hold webviewView or fromBundle throws.
   */
  private val webviewViewModel: WebviewViewModel by viewModel {
    parametersOf(
      webviewFragmentArgs.webviewView.webviewTitle,
      webviewFragmentArgs.webviewView.webviewUrl
    )
  }
  private val webviewFragmentArgs: WebviewFragmentArgs by navArgs()

  private lateinit var toolbar: PlumToolbar
  private lateinit var plumWebview: PlumWebview

  override fun onViewCreated(
    view: View,
    savedInstanceState: Bundle?
  ) {
    super.onViewCreated(view, savedInstanceState)
    initializeViews(view)
    initializeToolbar()
    initializeBackPressCallback { backPressedAction() }
  }

  override fun onActivityCreated(savedInstanceState: Bundle?) {
    super.onActivityCreated(savedInstanceState)
    // onActivityCreated comes after onViewCreated, so toolbar and plumWebview are already set
    // before any observed effect reaches showWebview.
    initializeViewModel()
  }

  private fun initializeViewModel() {
    with(webviewViewModel) {
      viewEffect.observe(
        viewLifecycleOwner
      ) { viewEffect: ViewEffect -> onViewEffect(viewEffect) }
      webviewNavigationAction.observe(
        viewLifecycleOwner
      ) { webviewNavigationAction: WebviewNavigationAction ->
        onwWebviewNavigation(
          webviewNavigationAction
        )
      }
      loadUrl()
    }
  }

  private fun onwWebviewNavigation(webviewNavigationAction: WebviewNavigationAction) {
    when (webviewNavigationAction) {
      is WebviewNavigationAction.BackPressed -> findNavController().popBackStack()
      is WebviewNavigationAction.LoadPrevious -> webviewGoBack()
    }
  }

  private fun onViewEffect(viewEffect: ViewEffect) {
    when (viewEffect) {
      is ViewEffect.WebviewLoad -> showWebview(viewEffect.title, viewEffect.url)
    }
  }

  private fun initializeViews(view: View) {
    with(view) {
      toolbar = findViewById(R.id.toolbar)
      plumWebview = findViewById(R.id.pwv_webview)
      plumWebview.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.transparent))
      plumWebview.clearCache(true)
    }
  }


  private fun initializeToolbar() {
    toolbar.apply {
      showNavigationIcon(PlumToolbarIcon.EXIT)
      setNavigationOnClickListener { webviewViewModel.onBackClicked(canGoBack()) }
    }
  }

  private fun backPressedAction() {
    webviewViewModel.onBackClicked(canGoBack())
  }


  private fun showWebview(title: String, url: String) {
    with(toolbar) {
      setTitle(title)
    }
    plumWebview.loadUrl(url)
  }

  /**
   * This reads the page history at the moment of the click; the model's reply then chooses between
   * going back within the page and leaving the screen.
   */
  private fun canGoBack(): Boolean {
    return plumWebview.canGoBack()
  }

  private fun webviewGoBack() {
    plumWebview.goBack()
  }
}
