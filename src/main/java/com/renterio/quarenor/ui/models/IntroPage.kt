/*
 * Models an intro page as either a title page or a content page with a typed asset, and every page
 * reports an analytics property through screenProperty.
 */
package com.renterio.quarenor.ui.models

import com.renterio.quarenor.ui.analytics.IntroAnalytics.PagesProperty

sealed interface IntroPage {
    val screenProperty: PagesProperty

    /**
     * The subclass tells the UI whether the url points to a JSON animation or a plain image.
     */
    sealed class Asset(open val url: String) {
        data class Json(override val url: String) : Asset(url)
        data class Image(override val url: String) : Asset(url)
    }

    /**
     * Title pages always report TAG_LINE, and description holds a string resource id.
     */
    data class Title(val description: Int) : IntroPage {
        override val screenProperty: PagesProperty
            get() = PagesProperty.TAG_LINE
    }

    /**
     * caption defaults to null, so only pages that pass one carry it.
     */
    data class Content(val title: Int,
                       val description: Int,
                       val asset: Asset,
                       override val screenProperty: PagesProperty,
                       val caption: Int? = null) : IntroPage
}
