/*
 * Inflates a split row with an icon, an emoji slot, a title and a percentage text. When an
 * attribute set is given, it applies XML attributes for the two texts, their colours, the icon
 * drawable and the icon tint. Colour attributes are read as resource ids and resolved against the
 * context inside each setter. Public setters change the title, percentage, icon and tint later.
 * setBrainPlumSplitEmoji replaces the icon with emoji text by hiding the image and showing the
 * emoji view.
 */
package com.renterio.ui.menu

import android.content.Context
import android.graphics.PorterDuff
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.emoji.widget.EmojiTextView
import com.renterio.ui.R
import com.renterio.ui.utils.bind
import com.renterio.ui.utils.getColorCompat
import com.renterio.ui.utils.gone
import com.renterio.ui.utils.visible

/**
 * The widget shows Brain Split Entry widget.
 * usage -->
 *  <com.renterio.ui.menu.PlumBrainSplitMenuRow
 *              android:id="@+id/pbm_menu_split"
 *              android:layout_width="match_parent"
 *              android:layout_height="wrap_content"
 *              app:pbs_title="Emergency Fund"
 *              app:pbs_percentage="10%"
 *              app:pbs_percentage_color="@color/grey"
 *              app:pbs_title_color="@color/success_mid"
 *              app:pbs_icon_src="@drawable/ic_triangle"
 *              app:pbs_icon_tint="@color/success_darkest"/>
 */
class PlumBrainSplitMenuRow @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val splitEmoji: EmojiTextView by bind(this, R.id.etv_split_emoji)
    private val brainSplitMenuIcon: ImageView by bind(this, R.id.iv_icon_splitter)
    private val brainSplitMenuTitle: TextView by bind(this, R.id.tv_split_brain_title)
    private val brainSplitMenuPercentageView: TextView by bind(this, R.id.tv_split_brain_percentage)

    init {
        // The layout is inflated before initializeAttrs, so every setter it calls finds its child
        // view.
        inflate(context, R.layout.view_brain_split, this)
        initializeAttrs(attrs)
    }

    /**
     * Initialises properties specified in XML.
     */
    private fun initializeAttrs(attrs: AttributeSet?) {
        // With no attribute set, no colour, icon or tint is applied, and the views keep whatever
        // the layout defines.
        if (attrs != null) {
            val typedArray =
                getContext().obtainStyledAttributes(attrs, R.styleable.PlumBrainSplitMenuRow)
            // All reads sit inside try so that the finally block always recycles the TypedArray.
            try {
                typedArray.run {
                    setBrainSplitMenuTitle(getString(R.styleable.PlumBrainSplitMenuRow_pbs_title))
                    // A missing title colour falls back to R.color.transparent, and the percentage
                    // colour below uses the same fallback.
                    setBrainSplitMenuTitleColor(
                        getResourceId(
                            R.styleable.PlumBrainSplitMenuRow_pbs_title_color,
                            R.color.transparent
                        )
                    )
                    // The pbs_percentage attribute goes through the subtitle setter, which writes
                    // into the percentage view.
                    setBrainSplitMenuSubtitle(getString(R.styleable.PlumBrainSplitMenuRow_pbs_percentage))
                    setBrainSplitMenuSubtitleColor(
                        getResourceId(
                            R.styleable.PlumBrainSplitMenuRow_pbs_percentage_color,
                            R.color.transparent
                        )
                    )
                    // The icon falls back to ic_triangle and the tint to success_mid, so a row
                    // declared in XML always gets an icon and a tint even without these
                    // attributes.
                    setBrainSplitMenuIconDrawable(
                        getResourceId(
                            R.styleable.PlumBrainSplitMenuRow_pbs_icon_src,
                            R.drawable.ic_triangle
                        )
                    )
                    setBrainSplitMenuIconTintColor(
                        getResourceId(
                            R.styleable.PlumBrainSplitMenuRow_pbs_icon_tint,
                            R.color.success_mid
                        )
                    )
                }
            } finally {
                typedArray.recycle()
            }
        }
    }

    fun setBrainSplitMenuTitle(title: String?) {
        brainSplitMenuTitle.text = title ?: ""
    }

    /**
     * colorRes must be a colour resource id, because ContextCompat.getColor throws
     * Resources.NotFoundException for an id it cannot resolve.
     */
    private fun setBrainSplitMenuTitleColor(colorRes: Int) {
        brainSplitMenuTitle.setTextColor(ContextCompat.getColor(context, colorRes))
    }

    fun setBrainSplitMenuSubtitle(subTitle: String?) {
        brainSplitMenuPercentageView.text = subTitle ?: ""
    }

    private fun setBrainSplitMenuSubtitleColor(colorRes: Int) {
        brainSplitMenuPercentageView.setTextColor(ContextCompat.getColor(context, colorRes))
    }

    fun setBrainSplitMenuIconDrawable(iconRes: Int) {
        brainSplitMenuIcon.setImageResource(iconRes)
    }

    fun setBrainSplitMenuIconTintColor(colorRes: Int) {
        // SRC_ATOP paints the colour only where the drawable has opaque pixels, so the icon keeps
        // its shape and transparency but takes a single colour.
        brainSplitMenuIcon.setColorFilter(
            context.getColorCompat(colorRes),
            PorterDuff.Mode.SRC_ATOP
        )
    }

    /**
     * Hides the image and shows the emoji view, which then takes the emoji text; this method never
     * makes the image visible again.
     */
    fun setBrainPlumSplitEmoji(emoji: String) {
        brainSplitMenuIcon.gone()
        splitEmoji.visible()
        splitEmoji.text = emoji
    }
}
