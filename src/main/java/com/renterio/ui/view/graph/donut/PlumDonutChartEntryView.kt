/*
 * Shows one legend row of the donut chart: a title, a subtitle and either a tinted badge icon or
 * an emoji. The row layout is inflated into this view in init, and the four child views are bound
 * through lazyFindView against it, so setEntry fills them only after construction has finished.
 */
package com.renterio.ui.view.graph.donut

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import donutmodel.DonutEntry
import drawables.Badges
import resources.ids.LayoutIds
import resources.ids.ViewIds
import app.ui.util.lazyFindView
import app.ui.util.resolveColor

class PlumDonutChartEntryView : ConstraintLayout {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    init {
        // The layout must be inflated before any of the delegated child views below is read,
        // because they are found inside it.
        View.inflate(context, LayoutIds.view_plum_donut_chart_entry, this)
    }

    private val indicator by lazyFindView<ImageView>(ViewIds.iv_indicator, this)
    private val emoji by lazyFindView<TextView>(ViewIds.etv_indicator, this)
    private val title by lazyFindView<TextView>(ViewIds.tv_title, this)
    private val subtitle by lazyFindView<TextView>(ViewIds.tv_subtitle, this)

    fun setEntry(entry: DonutEntry) {
        title.text = entry.title
        // The title color changes only when the entry supplies one; otherwise the layout's color
        // stays, or the color left by an earlier entry if the view is reused.
        entry.textColor?.let { textColor ->
            title.setTextColor(context.resolveColor(textColor))
        }
        subtitle.text = entry.subtitle
        val emojiTitle: String? = entry.emoji
        // An emoji replaces the tinted indicator icon when present
        if (emojiTitle == null) {
            emoji.visibility = View.GONE
            val icon = Badges.BadgeDrawableFactory.createDrawable(
                context,
                entry.iconRes,
            )
            indicator.setImageDrawable(icon)
            // The badge drawable is tinted with the entry's color, which is resolved from a
            // resource through the context.
            indicator.imageTintList = ColorStateList.valueOf(context.resolveColor(entry.colorRes))
            indicator.visibility = View.VISIBLE
        } else {
            // INVISIBLE hides the indicator but keeps its space in the layout, unlike the GONE
            // used for the emoji.
            indicator.visibility = View.INVISIBLE
            emoji.text = emojiTitle
            emoji.visibility = View.VISIBLE
        }
    }
}
