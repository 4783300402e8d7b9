/*
 * Two payload-free webview navigation signals: back pressed, load previous.
 */
package com.renterio.app.features.youraccount.view.model

sealed class WebviewNavigationAction {
    object BackPressed : WebviewNavigationAction()
    object LoadPrevious : WebviewNavigationAction()
}
