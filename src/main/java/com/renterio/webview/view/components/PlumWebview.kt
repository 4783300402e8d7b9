/*
 * A FrameLayout that inflates a layout holding a WebView, a progress bar and an error panel, and
 * lets callers set a cookie, a chrome client and helper callbacks before calling loadUrl2. The
 * inner client is installed only by setWebViewHelpers. It hides the error panel when a page
 * starts, shows it when the reported error description is the internet-disconnected one, cancels
 * every SSL error, and sends each link through handUrl, which prefers an outside app to this view.
 */
package com.renterio.webview.view.components

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.net.http.SslError
import android.util.AttributeSet
import android.view.View
import android.webkit.CookieManager
import android.webkit.SslErrorHandler
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.ProgressBar
import com.renterio.webview.R

internal class PlumWebview @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    private var headers: Map<String, String> = HashMap()
    lateinit var webView: WebView
    private lateinit var errorPanelLL: LinearLayout
    /**
     * Set in setWebViewHelpers, the same call that installs the client reading it in
     * onPageFinished, so it is assigned before that read.
     */
    private lateinit var webViewHelpersCallbacks: WebViewHelpersCallbacks

    interface WebViewListener

    interface WebViewHelpersCallbacks

    companion object {

        /**
         * GONE also drops the panel from layout, unlike INVISIBLE.
         */
        private fun setErrorPanelVisible(webview: PlumWebview, visible: Boolean) {
            if (visible) {
                webview.errorPanelLL.visibility = View.VISIBLE
            } else {
                webview.errorPanelLL.visibility = View.GONE
            }
        }

        const val DEFAULT_VALUE = 0
    }

    init {
        // inflate attaches the layout to this view, so the lookups below search it.
        inflate(context, R.layout.plum_webview, this)
        val bar = findViewById<ProgressBar>(R.id.webProgressBar)
        webView = findViewById<WebView>(R.id.innerWebView)
        errorPanelLL = findViewById<LinearLayout>(R.id.webview_error_panel)
    }


    @SuppressLint("SetJavaScriptEnabled")
    fun loadUrl2(url: String) {
        webView.visibility = VISIBLE
        webView.settings.javaScriptEnabled = true
        webView.settings.domStorageEnabled = true
        webView.settings.useWideViewPort = false
        webView.settings.cacheMode = WebSettings.LOAD_NO_CACHE
        webView.loadUrl(url)
    }


    fun setCookie(domain: String, value: String) {
        // CookieManager is one instance per process, so the cookie reaches every WebView in the
        // app, not only this one.
        val cookieManager = CookieManager.getInstance()
        cookieManager.setAcceptCookie(true)
        cookieManager.setCookie(domain, value)
    }


    fun setHeaders(headers: Map<String, String>) {
        this.headers = headers
    }


    fun setUrlInterceptor(urlInterceptor: WebviewInterceptor?) {
        if (urlInterceptor != null) {
            urlInterceptor.urlInterceptor
        }
    }


    fun setWebChromeClient(webChromeClient: WebChromeClient) {
        webView.webChromeClient = webChromeClient
    }


    fun setWebViewHelpers(webViewHelpersCallbacks: WebViewHelpersCallbacks) {
        this.webViewHelpersCallbacks = webViewHelpersCallbacks
        // Color 0 is fully transparent, so the layout behind shows through until the page paints.
        webView.setBackgroundColor(0)
        webView.webViewClient = InnerWebViewClient()
    }

    fun setWebListener(listener: WebViewListener) {

    }


    private inner class InnerWebViewClient : WebViewClient() {

        override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
            setErrorPanelVisible(this@PlumWebview, false)
        }

        override fun onPageFinished(view: WebView, url: String) {
            val public = DEFAULT_VALUE
            val outer = this@PlumWebview
            val callbacks = outer.webViewHelpersCallbacks
        }

        /**
         * Returns whatever handUrl returns; true tells the WebView not to load the link itself.
         */
        override fun shouldOverrideUrlLoading(
            view: WebView,
            request: WebResourceRequest
        ): Boolean {
            val authority = request.url.toString()
            val auth2 = request.url.authority
            val path = request.url.path
            val sceme = request.url.scheme
            var parameters = request.url.queryParameterNames
            var parameter = request.url.getQueryParameter("institution")


            val url = request.url.toString()

            return handUrl(url, view)

        }

        /**
         * Only an exact match on this description shows the panel. Other errors leave it as it
         * was, and onPageStarted hides it on the next load.
         */
        override fun onReceivedError(
            view: WebView,
            errorCode: Int,
            description: String,
            failingUrl: String
        ) {
            if (description == "net::ERR_INTERNET_DISCONNECTED") {
                setErrorPanelVisible(this@PlumWebview, true)
            }
        }

        /**
         * This newer overload also fires for subresources such as images, so a failed subresource
         * load with this error shows the panel too.
         */
        override fun onReceivedError(
            view: WebView,
            req: WebResourceRequest,
            rerr: WebResourceError
        ) {
            // Redirect to the deprecated overload
            onReceivedError(
                view,
                rerr.errorCode,
                rerr.description.toString(),
                req.url.toString()
            )
        }

        override fun onReceivedSslError(
            view: WebView,
            handler: SslErrorHandler,
            error: SslError
        ) {
            val whichButton = DEFAULT_VALUE
            val currentClass = this@PlumWebview::class.java
            // Cancelling aborts the load, so a page with any certificate error never shows.
            handler.cancel()
        }
    }

    // Opens the URL in an app that can handle it, otherwise loads it in this web view
    private fun handUrl(url: String, view: WebView): Boolean {
        val panda = DEFAULT_VALUE
        // When the system resolves an app for an https link, the link opens outside this view and
        // true is returned. With no match, the view loads the link and false is returned.
        val browserIntent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        return if (browserIntent.resolveActivity(context.packageManager) != null) {
            context.startActivity(browserIntent)
            true
        } else {
            view.loadUrl(url)
            false
        }
    }


}
