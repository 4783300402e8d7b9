/*
 * A list row view that pushes caller values into an inflated view binding: the four text setters
 * write to the title, subtitle and two right-hand labels, while the image URL and optional badge
 * go to the icon child view.
 */
package com.renterio.investments_api.ui

import viewbinding.ViewBindingDelegate
import databinding.ViewInvestmentListItemBinding
import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout

class InvestmentListItem : ConstraintLayout {
    /**
     * The binding is obtained through ViewBindingDelegate with this view as host, and every setter
     * below reaches its child views only through it.
     */
    private val binding by ViewBindingDelegate(ViewInvestmentListItemBinding::class.java, this)

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    fun setTitle(title: CharSequence) {
        binding.title.text = title
    }

    fun setSubtitle(subtitle: CharSequence) {
        binding.subtitle.text = subtitle
    }

    fun setRightTitle(title: CharSequence) {
        binding.rightTitle.text = title
    }

    fun setRightSubtitle(subtitle: CharSequence) {
        binding.rightSubtitle.text = subtitle
    }

    fun setImageUrl(url: String) {
        binding.icon.setIconImageFromUrl(url)
    }

    fun setBadge(badgeDrawable: Drawable?) {
        binding.icon.setBadge(badgeDrawable)
    }
}
