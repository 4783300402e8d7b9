/*
 * Renders one row of a vertical timeline: a hypertitle, title, subtitle, status icon and a dotted
 * connector line. Construction inflates the row layout and then applies the ptv_ XML attributes.
 * Text, icon and colour attributes are applied first and the step state last, so DONE, PENDING and
 * CURRENT overwrite the icon, its tint and the hypertitle colour with theme colours. The view
 * state decides whether the connector shows (MIDDLE) or is hidden (LAST). After construction,
 * callers can change the texts or step state, or hide the subtitle, through the public setters.
 */
package com.renterio.ui.views

import android.content.Context
import android.graphics.PorterDuff
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.AttrRes
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.renterio.ui.R
import com.renterio.ui.utils.bind
import com.renterio.ui.utils.gone
import com.renterio.ui.utils.getThemedColor
import com.renterio.ui.utils.invisible
import com.renterio.ui.utils.visible

/**
 * JvmOverloads generates the one-, two- and three-argument constructors that layout inflation and
 * Java callers need.
 */
class PlumTimelineView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Child views of the inflated row layout, resolved by id through the bind helper; they can
     * only be used after the inflate call in init has run.
     */
    private val timelineHypertitle by bind<TextView>(R.id.tv_timeline_hypertitle)
    private val timelineTitle by bind<TextView>(R.id.tv_timeline_title)
    private val timelineSubtitle by bind<TextView>(R.id.tv_timeline_subtitle)
    private val timelineImageView by bind<ImageView>(R.id.iv_timeline_icon)
    private val dottedLineView by bind<View>(R.id.view_timeline_dots)

    init {
        // Inflation must come before initializeAttrs, because every attribute setter writes to the
        // bound child views.
        inflate(context, R.layout.view_timeline_row, this)

        initializeAttrs(attrs)
    }

    private fun initializeAttrs(attrs: AttributeSet?) {
        // Without an AttributeSet, as when the view is created from code, nothing is applied and
        // the layout's own defaults stay.
        if (attrs != null) {
            context.obtainStyledAttributes(attrs, R.styleable.PlumTimelineView).apply {
                try {
                    setTimelineTitle(
                        getString(R.styleable.PlumTimelineView_ptv_title)
                    )

                    setTimelineSubtitle(
                        getString(R.styleable.PlumTimelineView_ptv_subtitle)
                    )

                    setTimelineHyperTitle(
                        getString(R.styleable.PlumTimelineView_ptv_hypertitle)
                    )
                    // Fallback resource ids keep a colour and an icon set when an attribute is
                    // absent: no hypertitle colour gives smoke_light, and no icon gives ic_clock.
                    setTimelineHyperTitleColor(
                        getResourceId(
                            R.styleable.PlumTimelineView_ptv_hypertitle_text_color,
                            R.color.smoke_light
                        )
                    )
                    setTimelineIconDrawable(
                        getResourceId(
                            R.styleable.PlumTimelineView_ptv_timeline_icon_src,
                            R.drawable.ic_clock
                        )
                    )
                    // The default transparent tint, drawn with SRC_ATOP, leaves the icon pixels
                    // unchanged because a fully transparent source adds nothing.
                    setTimelineIconTintColor(
                        getResourceId(
                            R.styleable.PlumTimelineView_ptv_timeline_icon_tint,
                            R.color.transparent
                        )
                    )

                    // An absent ptv_state reads as MIDDLE's 100, so the dotted line shows by
                    // default; an int that matches no constant makes from throw.
                    setTimelineViewState(
                        PlumTimelineViewState.from(
                            getInt(
                                R.styleable.PlumTimelineView_ptv_state,
                                PlumTimelineViewState.MIDDLE.state
                            )
                        )
                    )

                    // Runs after the icon and colour attributes so a real step state overrides
                    // them; the default NO_STATE keeps those attribute values.
                    setTimelineStepState(
                        PlumTimelineStepState.from(
                            getInt(
                                R.styleable.PlumTimelineView_ptv_step_state,
                                PlumTimelineStepState.NO_STATE.state
                            )
                        )
                    )
                } finally {
                    // Recycling in finally returns the TypedArray even when a setter or from
                    // throws.
                    recycle()
                }
            }
        }
    }

    /**
     * Example: DONE swaps in ic_tick and tints both the icon and the hypertitle with
     * successColourOnSurface; NO_STATE changes nothing, so it never undoes an earlier state.
     */
    fun setTimelineStepState(timelineStepState: PlumTimelineStepState) {
        when (timelineStepState) {
            PlumTimelineStepState.DONE -> showStepDone()
            PlumTimelineStepState.PENDING -> showStepPending()
            PlumTimelineStepState.CURRENT -> showStepCurrent()
            else -> {
                // DO NOTHING => NO_STATE
            }
        }
    }

    private fun showStepDone() {
        setTimelineIconDrawable(R.drawable.ic_tick)
        // The Attr variants resolve the colour through the current theme, unlike the ColorRes
        // variants used for XML attributes.
        setTimelineIconTintColorAttr(R.attr.successColourOnSurface)
        setTimelineHyperTitleColorAttr(R.attr.successColourOnSurface)
    }

    private fun showStepPending() {
        setTimelineIconDrawable(R.drawable.ic_clock)
        setTimelineIconTintColorAttr(R.attr.disabledIconStrokeColor)
        setTimelineHyperTitleColorAttr(R.attr.textColorOnLight)
    }

    private fun showStepCurrent() {
        setTimelineIconDrawable(R.drawable.ic_clock)
        setTimelineIconTintColorAttr(R.attr.colorPrimary)
        setTimelineHyperTitleColorAttr(R.attr.colorPrimary)
    }

    /**
     * LAST hides the connector, since no row follows the final one.
     */
    private fun setTimelineViewState(state: PlumTimelineViewState) {
        when (state) {
            PlumTimelineViewState.MIDDLE -> {
                showDottedLine()
            }
            PlumTimelineViewState.LAST -> {
                hideDottedLine()
            }
            else -> {
                //do nothing. Default not implemented
            }
        }
    }

    private fun showDottedLine() {
        dottedLineView.visible()
    }

    private fun hideDottedLine() {
        dottedLineView.invisible()
    }

    private fun setTimelineHyperTitleColor(@ColorRes color: Int) {
        timelineHypertitle.setTextColor(ContextCompat.getColor(context, color))
    }

    private fun setTimelineHyperTitleColorAttr(@AttrRes color: Int) {
        timelineHypertitle.setTextColor(context.getThemedColor(color))
    }

    /**
     * A null title is ignored and the previous text stays; an empty string does replace it.
     */
    fun setTimelineTitle(title: String?) {
        if (title != null) {
            timelineTitle.text = title
        }
    }

    fun setTimelineSubtitle(title: String?) {
        if (title != null) {
            timelineSubtitle.text = title
        }
    }

    /**
     * Once the subtitle is hidden, setTimelineSubtitle still changes its text but does not show it
     * again.
     */
    fun hideTimelineSubtitle() {
        timelineSubtitle.gone()
    }

    fun setTimelineHyperTitle(title: String?) {
        if (title != null) {
            timelineHypertitle.text = title
        }
    }

    private fun setTimelineIconDrawable(@DrawableRes icon: Int) {
        this.timelineImageView.setImageResource(icon)
    }

    /**
     * SRC_ATOP paints the colour only where the icon is opaque, which keeps the icon's shape.
     */
    private fun setTimelineIconTintColor(@ColorRes color: Int) {
        this.timelineImageView.setColorFilter(
            ContextCompat.getColor(context, color),
            PorterDuff.Mode.SRC_ATOP
        )
    }

    private fun setTimelineIconTintColorAttr(@AttrRes color: Int) {
        this.timelineImageView.setColorFilter(
            context.getThemedColor(color),
            PorterDuff.Mode.SRC_ATOP
        )
    }

    /**
     * The state ints are the values stored in the ptv_state attribute; from maps them back and
     * throws NoSuchElementException when none matches.
     */
    enum class PlumTimelineViewState(val state: Int) {
        MIDDLE(100),
        LAST(101);

        companion object {
            fun from(type: Int): PlumTimelineViewState = values().first { it.state == type }
        }
    }

    /**
     * Codes 100 to 103 overlap the view-state codes, so each enum must only decode its own
     * attribute.
     */
    enum class PlumTimelineStepState(val state: Int) {
        PENDING(100),
        CURRENT(101),
        DONE(102),
        NO_STATE(103);

        companion object {
            fun from(type: Int): PlumTimelineStepState = values().first { it.state == type }
        }
    }
}
