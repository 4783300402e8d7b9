/*
 * Builds a screen header row from an inflated layout holding a title, a subtitle, an icon, an
 * optional main button in one of two styles, a sub button and a bottom divider. When the view is
 * declared in XML, the init block reads each styled attribute and passes it to the matching
 * setter; from code, setContent and setContentWithDefaults call the same setters. The buttonState
 * field ties the setters together: setScreenTitleViewButtonState must run before setButtonTitle
 * and setButtonClickListener, because those two send text and the listener to whichever styled
 * button buttonState names at call time. Most setters ignore null and leave the earlier text and
 * visibility in place.
 */
package com.renterio.ui.view.list_item

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import app.resources.AttrResources
import app.resources.DrawableRes
import app.ui.resources.LayoutResources
import app.ui.resources.StyleableResources
import app.ui.resources.ViewIdResources
import app.ui.util.lazyFindView
import app.ui.util.resolveResourceId
import app.ui.util.show
import com.renterio.ui.button.PlumMaterialButton
import com.renterio.ui.view.emoji.PlumEmojiImageView

class PlumScreenTitleView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val screenTitleText by lazyFindView<TextView>(ViewIdResources.tv_screen_title, this)
    private val screenSubtitleEmojiText by lazyFindView<TextView>(ViewIdResources.etv_screen_subtitle, this)
    private val plumScreenTitleViewButton by lazyFindView<FrameLayout>(ViewIdResources.mb_screen_button, this)
    private val plumScreenTitleNormalButton by lazyFindView<PlumMaterialButton>(ViewIdResources.mb_screen_button_normal, this)
    private val plumScreenTitleOutlinedButton by lazyFindView<PlumMaterialButton>(ViewIdResources.mb_screen_button_outlined, this)
    private val plumScreenTitleSubButton by lazyFindView<PlumMaterialButton>(ViewIdResources.mb_screen_sub_button, this)
    private val plumScreenTitleIcon: PlumEmojiImageView by lazyFindView(ViewIdResources.pei_menu_icon, this)
    private val screenTitleViewDivider by lazyFindView<View>(ViewIdResources.view_item_divider, this)

    /**
     * Starts as NO_BUTTON and takes another value only through setScreenTitleViewButtonState. A
     * view built without attributes keeps NO_BUTTON until a setContent call changes it.
     */
    private var buttonState = PlumScreenTitleViewButtonState.NO_BUTTON
    private var buttonClickListener: ButtonClickListener? = null
    private var subButtonClickListener: SubButtonClickListener? = null

    /**
     * The ints are the values the pst_button_state attribute holds, and init maps them back with
     * values().first. For example, 102 gives BUTTON_OUTLINED, and a missing attribute gives the
     * default 100, which is NO_BUTTON. Any other int makes first throw NoSuchElementException.
     */
    enum class PlumScreenTitleViewButtonState(val state: Int = 100) {
        NO_BUTTON(100),
        BUTTON_NORMAL(101),
        BUTTON_OUTLINED(102);

        companion object
    }

    /**
     * Uses the same int mapping for pst_icon_state, but the default 100 is EMOJI_IMAGE_VIEW_ICON,
     * so the icon shows unless the attribute holds 101.
     */
    enum class PlumScreenTitleViewIconState(val state: Int = 100) {
        EMOJI_IMAGE_VIEW_ICON(100),
        NO_ICON(101);

        companion object
    }
    init {
        // Inflation must come before any setter, because each lazyFindView lookup resolves on
        // first access and needs these children attached.
        inflate(context, LayoutResources.view_screen_title, this)

        // When attrs is null, nothing here runs, so the layout's own defaults stand until code
        // calls the setters.
        attrs?.let {
            val typedArray = context.obtainStyledAttributes(it, StyleableResources.PlumScreenTitleView)
            try {
                setScreenTitle(typedArray.getString(StyleableResources.PlumScreenTitleView_pst_title))
                setScreenSubtitle(typedArray.getString(StyleableResources.PlumScreenTitleView_pst_subtitle))
                val screenTitleModeInt = typedArray.getInt(
                    StyleableResources.PlumScreenTitleView_pst_button_state, PlumScreenTitleViewButtonState.NO_BUTTON.state
                )
                // The state is applied before setButtonTitle below, so the title lands on the
                // button this state made visible.
                setScreenTitleViewButtonState(
                    PlumScreenTitleViewButtonState.values().first { entry -> entry.state == screenTitleModeInt }
                )
                val iconModeInt = typedArray.getInt(
                    StyleableResources.PlumScreenTitleView_pst_icon_state, PlumScreenTitleViewIconState.EMOJI_IMAGE_VIEW_ICON.state
                )
                setScreenTitleViewIconState(
                    PlumScreenTitleViewIconState.values().first { entry -> entry.state == iconModeInt }
                )
                setButtonTitle(typedArray.getString(StyleableResources.PlumScreenTitleView_pst_button_title))
                setSubButtonTitle(typedArray.getString(StyleableResources.PlumScreenTitleView_pst_sub_button_title))
                // Each fallback applies only when its attribute is absent: the calendar icon, the
                // tint resolved from the theme's iconBrand attribute, and the faded brand circle
                // as the background.
                setIconDrawable(typedArray.getResourceId(StyleableResources.PlumScreenTitleView_pst_icon_src, DrawableRes.ic_calendar))
                setIconTintColor(
                    typedArray.getResourceId(
                        StyleableResources.PlumScreenTitleView_pst_icon_tint,
                        context.resolveResourceId(AttrResources.iconBrand)
                    )
                )
                setIconBackgroundDrawable(
                    typedArray.getResourceId(
                        StyleableResources.PlumScreenTitleView_pst_background_drawable, DrawableRes.circle_icon_brand_fade
                    )
                )
                setIconEmoji(typedArray.getString(StyleableResources.PlumScreenTitleView_pst_emoji_icon))
                setBottomDividerVisibility(typedArray.getBoolean(StyleableResources.PlumScreenTitleView_pst_divider_visible, true))
                // The default of -1f is passed when the attribute is absent, so
                // setIconShadowElevation can tell an unset value apart from an explicit 0.
                setIconShadowElevation(
                    typedArray.getDimension(StyleableResources.PlumScreenTitleView_pst_shadow_elevation, -1f)
                )
            } finally {
                // recycle runs in finally, so the TypedArray is released even if a lookup above
                // throws.
                typedArray.recycle()
            }
        }
    }

    private fun setBottomDividerVisibility(visible: Boolean) {
        screenTitleViewDivider.isVisible = visible
    }

    // -1 means no elevation was provided
    private fun setIconShadowElevation(elevation: Float) {
        // The check is strictly greater than -1, so 0f or 4f is applied, while -1f or anything
        // lower leaves the icon's current elevation.
        if (elevation > -1f) plumScreenTitleIcon.iconShadowElevation = elevation
    }

    fun setIconEmoji(emojiText: String?) {
        plumScreenTitleIcon.emojiText = emojiText
    }

    private fun setIconTintColor(tintColor: Int) {
        plumScreenTitleIcon.setImageViewTintColor(tintColor)
    }

    private fun setIconBackgroundDrawable(backgroundDrawable: Int) {
        plumScreenTitleIcon.setBackgroundDrawable(backgroundDrawable)
    }

    private fun setIconImageFromUrl(url: String?) {
        plumScreenTitleIcon.setIconImageFromUrl(url)
    }

    fun setIconDrawable(icon: Int) {
        plumScreenTitleIcon.setImageViewDrawableRes(icon)
    }

    /**
     * A null title leaves the text and visibility unchanged. A non-null title sets the text and
     * shows the view, and no code in this class hides it again.
     */
    fun setScreenTitle(title: String?) {
        title?.let {
            screenTitleText.apply {
                text = it
                show()
            }
        }
    }

    /**
     * Both subtitle overloads ignore null and keep the previous subtitle text.
     */
    fun setScreenSubtitle(title: String?) {
        title?.let {
            screenSubtitleEmojiText.text = it
        }
    }

    fun setScreenSubtitle(title: CharSequence?) {
        title?.let {
            screenSubtitleEmojiText.text = it
        }
    }

    /**
     * isInvisible hides the subtitle but keeps its space in the layout, so the surrounding views
     * do not shift.
     */
    fun setScreenSubtitleInvisible(isInvisible: Boolean) {
        screenSubtitleEmojiText.isInvisible = isInvisible
    }
    
    /**
     * A non-null title also makes the sub button visible; null leaves both its text and its
     * visibility as they were.
     */
    fun setSubButtonTitle(subButtonTitle: String?) {
        subButtonTitle?.let {
            plumScreenTitleSubButton.apply {
                text = it
                isVisible = true
            }
        }
    }
    /**
     * Routes the text by the current buttonState. Under NO_BUTTON the text is dropped and the
     * container is hidden. If this runs before setScreenTitleViewButtonState, the text goes to the
     * previously selected button or is dropped.
     */
    fun setButtonTitle(buttonTitle: String?) {
        buttonTitle?.let {
            when (buttonState) {
                PlumScreenTitleViewButtonState.BUTTON_NORMAL -> plumScreenTitleNormalButton.text = it
                PlumScreenTitleViewButtonState.BUTTON_OUTLINED -> plumScreenTitleOutlinedButton.text = it
                PlumScreenTitleViewButtonState.NO_BUTTON -> {
                    buttonState = PlumScreenTitleViewButtonState.NO_BUTTON
                    plumScreenTitleViewButton.isVisible = false
                }
            }
        }
    }

    /**
     * Sets the container and both styled buttons so that only the chosen button shows. NO_BUTTON
     * hides only the container and leaves the inner buttons' visibility as it was.
     */
    private fun setScreenTitleViewButtonState(state: PlumScreenTitleViewButtonState) {
        when (state) {
            PlumScreenTitleViewButtonState.BUTTON_NORMAL -> {
                buttonState = PlumScreenTitleViewButtonState.BUTTON_NORMAL
                plumScreenTitleViewButton.isVisible = true
                plumScreenTitleNormalButton.isVisible = true
                plumScreenTitleOutlinedButton.isVisible = false
            }

            PlumScreenTitleViewButtonState.BUTTON_OUTLINED -> {
                buttonState = PlumScreenTitleViewButtonState.BUTTON_OUTLINED
                plumScreenTitleViewButton.isVisible = true
                plumScreenTitleNormalButton.isVisible = false
                plumScreenTitleOutlinedButton.isVisible = true
            }

            PlumScreenTitleViewButtonState.NO_BUTTON -> {
                buttonState = PlumScreenTitleViewButtonState.NO_BUTTON
                plumScreenTitleViewButton.isVisible = false
            }
        }
    }

    private fun setScreenTitleViewIconState(iconState: PlumScreenTitleViewIconState) {
        when (iconState) {
            PlumScreenTitleViewIconState.EMOJI_IMAGE_VIEW_ICON -> plumScreenTitleIcon.isVisible = true
            PlumScreenTitleViewIconState.NO_ICON -> plumScreenTitleIcon.isVisible = false
        }
    }

    /**
     * Calls the setters in the order they need: state, then title, then listener. The icon
     * drawable, tint and icon state are not touched, so they keep their XML or earlier values. The
     * buttonState parameter shadows the field and reaches the field only through
     * setScreenTitleViewButtonState.
     */
    fun setContent(
        screenSubtitle: String,
        iconEmoji: String?,
        backgroundDrawable: Int,
        buttonState: PlumScreenTitleViewButtonState,
        buttonTitle: String?,
        onClickListener: ButtonClickListener?,
        title: String?
    ) {
        setScreenTitle(title)
        setScreenSubtitle(screenSubtitle)
        setIconBackgroundDrawable(backgroundDrawable)
        setScreenTitleViewButtonState(buttonState)
        setButtonTitle(buttonTitle)
        setButtonClickListener(onClickListener)
        setIconEmoji(iconEmoji)
    }

    /**
     * A null listener keeps any previous one. The click lambda reads the field at click time, so a
     * later call replaces the callback without rebinding the button.
     */
    fun setSubButtonClickListener(onClickListener: SubButtonClickListener?){
        onClickListener?.let {
            subButtonClickListener = it
            plumScreenTitleSubButton.setOnClickListener { subButtonClickListener?.onClick() }
        }
    }
    /**
     * The listener is attached only to the button that matches buttonState at this moment, and a
     * later state change does not move it. Under NO_BUTTON the listener is stored but attached to
     * nothing, and the container is hidden.
     */
    fun setButtonClickListener(onClickListener: ButtonClickListener?) {
        onClickListener?.let {
            buttonClickListener = it
            when (buttonState) {
                PlumScreenTitleViewButtonState.BUTTON_NORMAL -> {
                    plumScreenTitleNormalButton.setOnClickListener { buttonClickListener?.onClick() }
                }

                PlumScreenTitleViewButtonState.BUTTON_OUTLINED -> {
                    plumScreenTitleOutlinedButton.setOnClickListener { buttonClickListener?.onClick() }
                }

                PlumScreenTitleViewButtonState.NO_BUTTON -> {
                    buttonState = PlumScreenTitleViewButtonState.NO_BUTTON
                    plumScreenTitleViewButton.isVisible = false
                }
            }
        }
    }

    /**
     * Unlike setContent, this sets the icon drawable and tint, and assigns null to the emoji. It
     * passes a null title, so any existing title stays. The default buttonTitle is the non-null
     * "", so a visible button has its text set to empty.
     */
    fun setContentWithDefaults(
        screenSubtitle: String,
        iconDrawable: Int,
        iconTint: Int,
        iconBackground: Int,
        buttonState: PlumScreenTitleViewButtonState,
        buttonTitle: String? = "",
        listener: ButtonClickListener? = null
    ) {
        setScreenTitle(null)
        setScreenSubtitle(screenSubtitle)
        setIconDrawable(iconDrawable)
        setIconTintColor(iconTint)
        setIconBackgroundDrawable(iconBackground)
        setScreenTitleViewButtonState(buttonState)
        setButtonTitle(buttonTitle)
        setButtonClickListener(listener)
        setIconEmoji(null)
    }

    interface ButtonClickListener {
        fun onClick()
    }

    interface SubButtonClickListener {
        fun onClick()
    }
}
