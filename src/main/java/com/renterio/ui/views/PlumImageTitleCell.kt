/*
 * Displays a row with an emoji/image icon, a title and an emoji-capable subtitle. The title and
 * subtitle come from XML attributes or from setters, while the icon is loaded only on request by
 * passing a URL to the bound PlumEmojiImageView. Each constructor runs initialize, which inflates
 * the layout before any attributes are applied.
 */
package com.renterio.ui.views

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.emoji.widget.EmojiTextView
import com.renterio.ui.R
import com.renterio.ui.utils.bind
import com.renterio.utilities.empty

class PlumImageTitleCell : ConstraintLayout {

    private val imageTitleCellIcon by bind<PlumEmojiImageView>(R.id.peiv_icon)
    private val imageTitleCellTitle by bind<TextView>(R.id.tv_title)
    private val imageTitleCellSubtitle by bind<EmojiTextView>(R.id.tv_subtitle)

    /**
     * When built from code, no attributes are read, so the title and subtitle keep the layout's
     * text until the setters are called.
     */
    constructor(context: Context) : super(context) {
        initialize()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initialize(attrs)
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle) {
        initialize(attrs)
    }

    private fun initialize(attrs: AttributeSet? = null) {
        inflate(getContext(), R.layout.view_plum_image_title_cell, this)
        // With child clipping off, the children may draw outside their bounds, for example a
        // shadow or an oversized icon.
        setClipChildren(false)
        attrs?.let { initializeFromAttrs(it) }

    }

    private fun initializeFromAttrs(attrs: AttributeSet) {
        val styleable =  R.styleable.PlumImageTitleCell
        // Passing 0 and 0 means no default style attribute or style resource is used. A missing
        // title or subtitle falls back to String.empty().
        getContext().obtainStyledAttributes(attrs, styleable, 0, 0).apply {
            setTitle(getString(R.styleable.PlumImageTitleCell_pitc_title) ?: String.empty())
            setSubtitle(getString(R.styleable.PlumImageTitleCell_pitc_subtitle) ?: String.empty())
            recycle()
        }
    }

    /**
     * Here size is a dimension resource id (dim_64 by default), not a pixel count, and it is
     * forwarded unchanged with the fallback and error drawables.
     */
    fun setIconImageFromUrl(
        url: String,
        size: Int = R.dimen.dim_64,
        fallbackRes: Int? = R.drawable.background_transparent,
        errorRes: Int? = R.drawable.ic_triangle
    ) {
        imageTitleCellIcon.setIconImageFromUrl(url, size, fallbackRes, errorRes)
    }

    fun setSubtitle(subtitle: String) {
        imageTitleCellSubtitle.text = subtitle
    }

    fun setTitle(title: String) {
        imageTitleCellTitle.text = title
    }
}
