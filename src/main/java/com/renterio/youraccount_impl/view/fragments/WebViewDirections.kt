/*
 * Builds the navigation action to the global web view and packs the URL, title and optional cookie
 * into an argument bundle under the keys url, title and cookie.
 */
package com.renterio.youraccount_impl.view.fragments

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.renterio.webview.models.Cookie
import app.resourceids.ViewIds
import java.io.Serializable

class WebViewDirections private constructor() {
    data class ActionGlobalWebView(
        val url: String,
        val title: String,
        val cookie: Cookie? = null
    ) : NavDirections {
        override val actionId: Int = ViewIds.action_global_webView

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("url", this.url)
                result.putString("title", this.title)
                // The check is on the Cookie class, not the value, so a null cookie is still
                // stored under "cookie" as null. If Cookie is neither Parcelable nor Serializable,
                // the key is left out.
                if (Parcelable::class.java.isAssignableFrom(Cookie::class.java)) {
                    result.putParcelable("cookie", this.cookie as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(Cookie::class.java)) {
                    result.putSerializable("cookie", this.cookie as Serializable?)
                }
                return result
            }
    }

    companion object
}
