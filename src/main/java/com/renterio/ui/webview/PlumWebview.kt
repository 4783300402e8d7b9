/*
 * Hosts a WebView together with a progress bar and an error panel, and routes page events to
 * caller-supplied callbacks. The chrome client set during init drives the progress bar and reports
 * progress to the listener. The web client is only installed by setWebViewHelpers, so that call
 * must come before any load that needs it; this client toggles the error panel, cancels SSL errors
 * and forwards page-finished events. Headers must be set before loadUrl for them to be sent. Each
 * link navigation inside the page is handed to an external app when one can open it; otherwise it
 * loads in place.
 */
package com.renterio.ui.webview

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.net.http.SslError
import android.util.AttributeSet
import android.view.View
import android.webkit.SslErrorHandler
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.content.Context
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.ProgressBar
import com.renterio.ui.R

/**
 * Plum webview: a web view with a progress bar and an offline error panel.
 */

class PlumWebview @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    companion object {

        /**
         * Compared with the error description; only this disconnected-network description shows
         * the error panel.
         */
        private const val INTERNET_ERROR_ON_WEB_VIEW = "net::ERR_INTERNET_DISCONNECTED"
    }

    private lateinit var progressBar: ProgressBar
    /**
     * Public and assigned in init, so it is always initialized once the constructor returns, and
     * callers may configure it directly.
     */
    lateinit var webView: WebView
    private lateinit var errorPanelLL: LinearLayout

    private var listener: Callbacks? = null
    /**
     * Read only by PlumWebClient, which is installed only after setWebViewHelpers assigns this
     * field, so the field is never read uninitialized.
     */
    private lateinit var webViewHelpersCallbacks: WebViewHelpersCallbacks

    /**
     * Passed to every loadUrl call; it stays empty until setHeaders replaces it.
     */
    private var headers: Map<String, String> = HashMap()
    private var urlIntercept: String? = null


    init {
        inflate(context, R.layout.plum_webview, this)

        initializeViews()
    }

    private fun initializeViews() {
        progressBar = findViewById(R.id.webProgressBar)
        webView = findViewById(R.id.innerWebView)
        errorPanelLL = findViewById(R.id.webview_error_panel)
        // Installed here, unlike the web client, so progress is tracked even before
        // setWebViewHelpers is called.
        webView.webChromeClient = PlumWebChromeClient()
    }

    fun canGoBack() = webView.canGoBack()

    fun goBack() {
        webView.goBack()
    }

    fun clearCache(clearCache: Boolean?) {
        // A null argument throws NullPointerException at the non-null assertion.
        webView.clearCache(clearCache!!)
    }

    fun reload() {
        webView.reload()
    }

    private fun inflateErrorView(inflate: Boolean) {
        if (inflate) {
            errorPanelLL.visibility = View.VISIBLE
        } else {
            errorPanelLL.visibility = View.GONE
        }
    }

    private fun initClients() {
        // A transparent background lets the container behind the WebView show through until the
        // page draws.
        webView.setBackgroundColor(Color.TRANSPARENT)
        webView.webViewClient = PlumWebClient()
    }

    /**
     * Replacing the chrome client drops PlumWebChromeClient, so the progress bar and the
     * listener's progress reports stop updating.
     */
    fun setWebChromeClient(webChromeClient: WebChromeClient) {
        webView.webChromeClient = webChromeClient
    }

    fun setWebListener(listener: Callbacks) {
        this.listener = listener
    }

    fun setWebViewHelpers(webViewHelpersCallbacks: WebViewHelpersCallbacks) {
        this.webViewHelpersCallbacks = webViewHelpersCallbacks
        this.initClients()
    }

    fun loadUrl(url: String) {
        webView.visibility = View.VISIBLE
        // These settings are reapplied on each call; LOAD_NO_CACHE makes each load fetch from the
        // network instead of the cache.
        webView.settings.javaScriptEnabled = true
        webView.settings.domStorageEnabled = true
        webView.settings.useWideViewPort = false

        webView.settings.cacheMode = WebSettings.LOAD_NO_CACHE

        webView.loadUrl(url, headers)
    }

    fun setHeaders(headers: Map<String, String>) {
        this.headers = headers
    }

    fun setUrlInterceptor(urlInterceptor: WebviewInterceptor?) {
        if (urlInterceptor != null) {
            this.urlIntercept = urlInterceptor.urlInterceptor
        }
    }

    fun doScroll(x: Int, y: Int) {
        webView.scrollTo(x, y)
    }

    fun addJavascriptInterface(jsInterface: Any, interfaceTitle: String) {
        webView.addJavascriptInterface(jsInterface, interfaceTitle)
    }


    //region Lifecycle
    fun onResume() {
        webView.onResume()
    }
    //endregion

    private fun redirectOutside(view: WebView, url: String) {
        val intent = Intent(Intent.ACTION_VIEW)
        intent.data = Uri.parse(url)
        // When no activity can handle the URL, it loads in this WebView instead, without the
        // stored headers.
        if (intent.resolveActivity(context.packageManager) != null) {
            context.startActivity(intent)
        } else {
            view.loadUrl(url)
        }
    }


    private inner class PlumWebChromeClient : WebChromeClient() {

        override fun onProgressChanged(view: WebView, newProgress: Int) {
            super.onProgressChanged(view, newProgress)


            // Example: progress 10 shows only the bar; 20 or more also makes the WebView visible;
            // 100 fills the bar, notifies the listener and then hides the bar.
            if (newProgress >= 20) {
                webView.visibility = View.VISIBLE
            }

            if (progressBar.visibility != View.VISIBLE && newProgress > 0) {
                progressBar.visibility = View.VISIBLE
            }

            progressBar.progress = newProgress
            listener?.onProgressChanged(newProgress)
            if (progressBar.visibility == View.VISIBLE && newProgress == 100) {
                progressBar.visibility = View.GONE
            }
        }


        override fun onShowFileChooser(
            webView: WebView,
            filePathCallback: ValueCallback<Array<Uri>>,
            fileChooserParams: FileChooserParams
        ): Boolean {
            super.onShowFileChooser(webView, filePathCallback, fileChooserParams)
            return true
        }
    }

    private inner class PlumWebClient : WebViewClient() {

        override fun onReceivedSslError(
            view: WebView,
            handler: SslErrorHandler,
            error: SslError
        ) {
            // The listener is told before the cancel, so it can react while the load is being
            // aborted.
            listener?.onSSLError()
            handler.cancel()  // Android default behavior
        }

        override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
            // Hiding the panel at each page start means an earlier offline error does not stay on
            // screen after a successful retry.
            inflateErrorView(false)
        }

        override fun onPageFinished(view: WebView, url: String) {
            webViewHelpersCallbacks.onPageFinished(view, url)
        }

        override fun onReceivedError(
            view: WebView,
            errorCode: Int,
            description: String,
            failingUrl: String
        ) {
            // Any other error description leaves the panel unchanged.
            if (description == INTERNET_ERROR_ON_WEB_VIEW)
                inflateErrorView(true)
        }

        /**
         * The CharSequence description is converted to a String so the equality check in the other
         * overload can match the constant.
         */
        override fun onReceivedError(
            view: WebView,
            req: WebResourceRequest,
            rerr: WebResourceError
        ) {
            // Redirect to deprecated method
            onReceivedError(
                view,
                rerr.errorCode, rerr.description.toString(), req.url.toString()
            )
        }


        override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
            val host = request.url.authority
            val path = request.url.path
            val scheme = request.url.scheme
            val params = request.url.queryParameterNames
            val institution = request.url.getQueryParameter("institution")

            // Every navigation request, whatever its host or scheme, goes to redirectOutside;
            // returning true stops the WebView from loading the request itself.
            redirectOutside(view, request.url.toString())

            return true

        }
    }


    /**
     * Implemented by the host: onSSLError is raised when an SSL error occurs, and
     * onProgressChanged receives each progress value from the built-in chrome client.
     */
    interface Callbacks {
        fun onError(errorCode: Int)
        fun onShowFileChooser()
        fun onSSLError()
        fun onProgressChanged(progress: Int)
    }

    /**
     * Passing this through setWebViewHelpers is what installs the web client, which forwards
     * onPageFinished for each finished page.
     */
    interface WebViewHelpersCallbacks {
        fun onWebviewJobCompleted(parameterName: String)
        fun onPageFinished(view: WebView, url: String)
    }
}
