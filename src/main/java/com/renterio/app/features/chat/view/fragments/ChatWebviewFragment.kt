/*
 * Shows a page, whose URL comes from the fragment arguments, inside a PlumWebview, and routes the
 * page's file-picker requests through the host activity. onViewCreated looks up the toolbar and
 * webview, configures them, and makes both toolbar navigation and back press finish the activity.
 * onActivityCreated then reads the "url" argument into urlToLoad and loads it. When the page asks
 * for files, PopupActivity is given the callback and starts a system content chooser.
 */
package com.renterio.app.features.chat.view.fragments

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView
import androidx.core.content.ContextCompat
import com.renterio.app.R
import com.renterio.app.features.chat.activity.PopupActivity
import com.renterio.app.features.investments.view.fragments.InvestmentsWebviewFragment
import com.renterio.app.platform.lifecycle.BaseFragment
import com.renterio.ui.toolbar.PlumToolbar
import com.renterio.ui.webview.PlumWebview
import timber.log.Timber

/**
 * Argument key read in onActivityCreated; it matches the key written by ChatFragmentDirections and
 * ChatWebviewFragmentArgs.
 */
const val URL = "url"

class ChatWebviewFragment : BaseFragment(R.layout.fragment_webview) {

  /** Widgets **/
  private lateinit var plumWebview: PlumWebview
  private lateinit var toolbar: PlumToolbar

  /** Variables **/
  private var urlToLoad: String? = null

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    initializeViews(view)
    initializeWebview(view)
    initializeToolbar()
    initializeBackPressCallback {
      backPressedAction()
    }
  }

  override fun onActivityCreated(savedInstanceState: Bundle?) {
    super.onActivityCreated(savedInstanceState)
    // The cast throws if the arguments or the "url" entry are missing or not a String, so
    // urlToLoad is non-null after this line.
    setTermsUrls(arguments?.get(URL) as String)
    handleURL(urlToLoad)
  }

  private fun handleURL(termsOfServiceURL: String?) {
    // A null URL loads nothing.
    termsOfServiceURL?.let {
      loadUrl(it)
    }
  }

  private fun setTermsUrls(termsUrl: String) {
    urlToLoad = termsUrl
  }

  private fun initializeViews(view: View) {
    toolbar = view.findViewById(R.id.toolbar)
  }

  private fun initializeWebview(view: View) {
    plumWebview = view.findViewById(R.id.pwv_webview)

    plumWebview.setBackgroundColor(
        ContextCompat.getColor(
            requireContext(), R.color.transparent
        )
    )

    plumWebview.clearCache(true)

    configureListener()
    configureHelpers()
    configureJavaScript()
  }

  private fun configureJavaScript() {
    // Pages can call this bridge object from JavaScript under the name "AndroidBridge". It is
    // built with the current host activity.
    plumWebview.addJavascriptInterface(
        InvestmentsWebviewFragment.AndroidBridge(
            activity
        ),
        "AndroidBridge"
    )
  }

  private fun configureHelpers() {
    plumWebview.setWebViewHelpers(object : PlumWebview.WebViewHelpersCallbacks {
      override fun onWebviewJobCompleted(
        parameterName: String
      ) {
        Timber.d("PLUM WEBVIEW configureHelpers onWebviewJobCompleted")
      }

      override fun onPageFinished(view: WebView, url: String) {
        Timber.d("PLUM WEBVIEW configureHelpers onPageFinished")
      }
    })
  }

  private fun configureListener() {
    plumWebview.setWebChromeClient(PlumWebChromeClient())
  }

  private fun initializeToolbar() {
    toolbar.setNavigationOnClickListener {
      backPressedAction()
    }
    // An empty string leaves the toolbar with no visible title.
    toolbar.title = ""
  }

  private fun backPressedAction() {
    finishActivity()
  }

  private fun loadUrl(url: String) {
    plumWebview.loadUrl(url)
  }

  private inner class PlumWebChromeClient : WebChromeClient() {
    override fun onShowFileChooser(
      webView: WebView,
      filePathCallback: ValueCallback<Array<Uri>>,
      fileChooserParams: FileChooserParams
    ): Boolean {
      // This cast throws ClassCastException unless the fragment is hosted by PopupActivity. The
      // activity keeps the callback that the picked URIs must be passed to.
      val popupActivity = activity as PopupActivity
      popupActivity.setValueCallback(
          filePathCallback
      )
      val intent = Intent(Intent.ACTION_GET_CONTENT)
      intent.addCategory(Intent.CATEGORY_OPENABLE)
      intent.type = "*/*"
      // The result goes to the activity under request code 502, not to this fragment.
      popupActivity.startActivityForResult(
          Intent.createChooser(intent, ""),
          502
      )
      // Returning true tells the WebView that filePathCallback will be answered by the app.
      return true
    }
  }
}
