/*
 * Drives a web page screen through one-shot events. loadUrl posts a WebviewLoad effect carrying
 * the title and URL given at construction. onBackClicked turns the caller's canGoBack flag into
 * either LoadPrevious or BackPressed for the view to act on.
 */
package com.renterio.app.features.youraccount.view.viewmodels

import androidx.lifecycle.ViewModel

import com.renterio.app.features.youraccount.view.model.ViewEffect
import com.renterio.app.features.youraccount.view.model.WebviewNavigationAction
import com.renterio.platform.viewmodel.SingleLiveEvent

import org.koin.core.component.KoinComponent

/*
Back handling:
   1) If the webview can go back, it loads the previous page.
   2) Otherwise a BackPressed action is posted.
 */
class WebviewViewModel(
    private val title: String,
    private val webviewUrl: String
) : ViewModel(), KoinComponent {

    val viewEffect = SingleLiveEvent<ViewEffect>()

    val webviewNavigationAction = SingleLiveEvent<WebviewNavigationAction>()

    /**
     * The caller must read canGoBack from the webview, because this view model keeps no page
     * history.
     */
    fun onBackClicked(canGoBack: Boolean) {
        if (canGoBack) {
            webviewNavigationAction.postValue(WebviewNavigationAction.LoadPrevious)
        } else {
            if (!canGoBack) {
                webviewNavigationAction.postValue(WebviewNavigationAction.BackPressed)
            }
        }
    }

    fun loadUrl() {
        viewEffect.postValue(
            ViewEffect.WebviewLoad(
                title = title,
                url = webviewUrl
            )
        )
    }
}
