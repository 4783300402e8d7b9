/*
 * Builds a list row as a ConstraintLayout with a title, a subtitle and a hyper-title, a left icon
 * or emoji, an optional thumbnail and badge, and a right-hand slot. The slot shows one of a
 * chevron, an image, a radio button, a switch, a text or an expander. The constructor inflates the
 * row layout. When XML attributes are present, it sends each styled attribute through the same
 * public setters that callers use later, so XML defaults and runtime calls take one code path.
 * setPlumMenuRowRightLayoutState picks the visible right element and connects its click or
 * checked-change handler to plumMenuRowListener and the stored switch listener. The expander keeps
 * its state in subtitleExpanded and expandedSubtitleText, and toggleExpandedSubtitle reads both to
 * add or remove the extra subtitle text.
 */
package com.renterio.ui.view.list_item

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.method.MovementMethod
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.AttrRes
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StyleRes
import androidx.appcompat.R as AppCompatR
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import com.google.android.material.R as MaterialR
import com.google.android.material.radiobutton.MaterialRadioButton
import com.google.android.material.switchmaterial.SwitchMaterial
import com.renterio.ui.view.emoji.PlumEmojiImageView
import app.resources.AttrResources
import app.resources.ColorResources
import app.resources.DrawableRes as DrawableResources
import app.ui.resources.LayoutResources
import app.ui.resources.StyleableResources
import app.ui.resources.ViewIdResources
import app.ui.util.ColorParser
import app.ui.util.ContextThemeUtils
import app.ui.util.createMarkdown
import app.ui.util.gone
import app.ui.util.lazyFindView
import app.ui.util.setClickableLinks
import app.ui.util.setMargins
import app.ui.util.setTextOrHide
import app.ui.util.show

class PlumMenuRow @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttribute: Int = defaultValue
) : ConstraintLayout(context, attrs, defStyleAttribute) {

    /**
     * Each child view is resolved by id through the lazyFindView delegate against this row. These
     * fields can only be used after the layout inflation in init.
     */
    private val menuTitleView: TextView by lazyFindView(ViewIdResources.etv_menu_title, this)
    private val menuSubtitleView: TextView by lazyFindView(ViewIdResources.tv_menu_subtitle, this)
    private val menuHyperTitleView: TextView by lazyFindView(ViewIdResources.tv_menu_hyper_title, this)
    private val menuRadioButton: MaterialRadioButton by lazyFindView(ViewIdResources.rb_menu, this)
    private val menuRightIconView: ImageView by lazyFindView(ViewIdResources.iv_right_menu_icon, this)
    private val menuLeftIconView: PlumEmojiImageView by lazyFindView(ViewIdResources.pei_menu_icon, this)
    private val menuRightLayout: ConstraintLayout by lazyFindView(ViewIdResources.cl_right_menu_icon, this)
    private val menuSwitchButton: SwitchMaterial by lazyFindView(ViewIdResources.switch_button, this)
    private val menuDividerView: View by lazyFindView(ViewIdResources.view_item_divider, this)
    private val menuEditTextView: TextView by lazyFindView(ViewIdResources.etv_right_menu_edit_title, this)
    private val menuRightSubtitleView: TextView by lazyFindView(ViewIdResources.tv_right_menu_subtitle, this)
    private val expanderImageView: ImageView by lazyFindView(ViewIdResources.iv_expander, this)
    private val rightGroup: Group by lazyFindView(ViewIdResources.group_right_elements, this)
    private val thumbImageView: ImageView by lazyFindView(ViewIdResources.iv_thumb, this)
    private val badgeImageView: ImageView by lazyFindView(ViewIdResources.iv_badge, this)
    /**
     * Reads the switch's current checked state directly, so it reflects both user toggles and
     * setSwitchState calls.
     */
    val switchState: Boolean
        get() = menuSwitchButton.isChecked
    /**
     * Holds one listener at a time: setSwitchListener and both setFunSwitchListener overloads all
     * write here, so each call replaces the previous listener.
     */
    private var switchListener: SwitchListener? = null
    var plumMenuRowListener: PlumMenuRowListener? = null
    /**
     * Only takes effect on screen when toggleExpandedSubtitle runs. Set this before calling
     * toggle, because the toggle reads it to decide whether to append or strip text.
     */
    var subtitleExpanded = false
    /**
     * Serves both as the text appended when expanding and as the pattern removed when collapsing.
     * If it is changed while expanded, the next collapse searches for the new value and leaves the
     * old suffix in place.
     */
    var expandedSubtitleText: CharSequence = ""

    init {
        // Its own row layout: the shared view_plum_menu_row holds the other PlumMenuRow's icon view.
        View.inflate(context, com.renterio.app.R.layout.view_plum_list_item_menu_row, this)
        // Without attrs (a row created in code), only inflation and the background selector below
        // apply, and every child keeps its layout defaults.
        attrs?.let {
            val styledAttributes = context.obtainStyledAttributes(attrs, StyleableResources.PlumMenuRow)
            try {
                setMenuTitle(styledAttributes.getString(StyleableResources.PlumMenuRow_pmr_title))
                setMenuSubtitle(styledAttributes.getString(StyleableResources.PlumMenuRow_pmr_subtitle))
                // The String? type selects the private overload, which maps a missing attribute to
                // an empty string. This runs before the right layout state is applied, so an
                // EXPANDER state set from XML already has its text.
                setMenuSubtitleExpanded(styledAttributes.getString(StyleableResources.PlumMenuRow_pmr_subtitle_expanded) as String?)
                setMenuHyperTitle(styledAttributes.getString(StyleableResources.PlumMenuRow_pmr_hypertitle))
                // A missing left icon attribute falls back to the calendar drawable. The tint
                // falls back to transparent, and both are passed as resource ids.
                setMenuLeftIconDrawable(styledAttributes.getResourceId(StyleableResources.PlumMenuRow_pmr_left_icon_src, DrawableResources.ic_calendar))
                setMenuLeftIconTintColor(styledAttributes.getResourceId(StyleableResources.PlumMenuRow_pmr_left_icon_tint, ColorResources.transparent))
                setMenuLeftIconBackgroundDrawable(
                    styledAttributes.getResourceId(
                        StyleableResources.PlumMenuRow_pmr_left_icon_background_drawable,
                        DrawableResources.background_transparent
                    )
                )
                setMenuLeftEmojiText(styledAttributes.getString(StyleableResources.PlumMenuRow_pmr_left_icon_emoji))
                val leftLayoutState = styledAttributes.getInt(
                    StyleableResources.PlumMenuRow_pmr_left_layout_state,
                    PlumMenuRowLeftLayoutState.NORMAL_UI.state
                )
                // The attribute integer is matched against each entry's state value. A value that
                // matches no entry makes first throw NoSuchElementException while the view is
                // being inflated.
                setPlumMenuRowLeftLayoutState(
                    PlumMenuRowLeftLayoutState.values().first {
                        it.state == leftLayoutState
                    }
                )
                setMenuRightIconDrawable(styledAttributes.getResourceId(StyleableResources.PlumMenuRow_pmr_right_icon_src, DrawableResources.ic_calendar))
                // The fallback tint comes from the theme's iconBrand attribute resolved to a
                // resource id, because setMenuRightIconTintColor converts a color resource id with
                // ContextCompat.getColor.
                setMenuRightIconTintColor(
                    styledAttributes.getResourceId(
                        StyleableResources.PlumMenuRow_pmr_right_icon_tint,
                        ContextThemeUtils.resolveResourceId(context, AttrResources.iconBrand)
                    )
                )
                // Unlike the icon tint, this color resource is resolved to a color int here,
                // because setMenuRightTextColor passes its argument straight to setTextColor.
                setMenuRightTextColor(
                    context.getColor(styledAttributes.getResourceId(
                        StyleableResources.PlumMenuRow_pmr_right_text_color,
                        ContextThemeUtils.resolveResourceId(context, AttrResources.textBrand)
                    ))
                )
                val rightLayoutState = styledAttributes.getInt(
                    StyleableResources.PlumMenuRow_pmr_right_layout_state,
                    PlumMenuRowRightLayoutState.EMPTY.state
                )
                // This is applied before the edit title and right subtitle are set. Those setters
                // only change text, and setRightSubtitle shows its view only for non-null text.
                setPlumMenuRowRightLayoutState(
                    PlumMenuRowRightLayoutState.values().first {
                        it.state == rightLayoutState
                    }
                )
                setRightEditTitle(styledAttributes.getString(StyleableResources.PlumMenuRow_pmr_edit_title))
                setRightSubtitle(styledAttributes.getString(StyleableResources.PlumMenuRow_pmr_right_subtitle))
                setRightSubtitleColor(
                    context.getColor(
                        styledAttributes.getResourceId(
                            StyleableResources.PlumMenuRow_pmr_right_subtitle_color,
                            ContextThemeUtils.resolveResourceId(context, AttrResources.textSecondary)
                        )
                    )
                )
                // The divider is shown unless the attribute explicitly sets it to false.
                setMenuBottomDividerView(styledAttributes.getBoolean(StyleableResources.PlumMenuRow_pmr_divider_view, true))
                setMenuTitleColor(
                    context.getColor(
                        styledAttributes.getResourceId(
                            StyleableResources.PlumMenuRow_pmr_menu_title_text_color,
                            ContextThemeUtils.resolveResourceId(
                                context,
                                AttrResources.textDefault
                            )
                        )
                    )
                )
            } finally {
                // Runs even if a setter above throws, so the TypedArray is always returned to the
                // pool.
                styledAttributes.recycle()
            }
        }

        // Set after attribute processing and for both construction paths, so XML cannot override
        // the row background.
        setBackgroundResource(DrawableResources.list_background_selector)
    }

    /**
     * Changes colors only: the background becomes the disabled fill, and the title, subtitle and
     * right edit text take the disabled text color. Click handlers, icons and the switch stay as
     * they were.
     */
    fun applyDisabledStyle() {
        setBackgroundColor(ContextThemeUtils.resolveDataValue(context, AttrResources.buttonFillDisabled))
        val textColor = ContextThemeUtils.resolveDataValue(context, AttrResources.textDisabled)
        setTextColor(textColor)
        setMenuRightTextColor(textColor)
    }

    /**
     * Hides, through the ConstraintLayout Group, every view the group references. Each right
     * layout state calls this before showing its single element.
     */
    fun hideRightGroup() {
        gone(rightGroup)
    }

    /**
     * Acts on the current value of subtitleExpanded, not on a flip of it. For example, with
     * subtitle "A" and expanded text "B", true gives "A\n\nB" and false turns it back into "A".
     * Calling it twice while true appends "B" twice.
     */
    fun toggleExpandedSubtitle() {
        when (subtitleExpanded) {
            true -> {
                context?.let {
                    expanderImageView.setImageDrawable(
                        androidx.core.content.ContextCompat.getDrawable(
                            it,
                            DrawableResources.ic_minus
                        )
                    )
                }
                // The builder keeps any spans already on the subtitle, such as markdown
                // formatting, and adds the blank-line separator and the extra text after them.
                val sb = SpannableStringBuilder(SpannableString.valueOf(menuSubtitleView.text))
                    .append(SpannableString.valueOf("\n\n"))
                    .append(SpannableString.valueOf(expandedSubtitleText))
                menuSubtitleView.text = sb
            }

            false -> {
                context?.let {
                    expanderImageView.setImageDrawable(
                        androidx.core.content.ContextCompat.getDrawable(
                            it,
                            DrawableResources.ic_plus
                        )
                    )
                }
                // toString drops all spans, so markdown or link styling on the subtitle is lost on
                // collapse. replace removes every occurrence, so an empty expandedSubtitleText
                // strips every "\n\n" in the subtitle.
                menuSubtitleView.text = menuSubtitleView.text.toString().replace("\n\n$expandedSubtitleText", "")
            }
        }
    }

    /**
     * A null drawable clears the image and hides the badge. Any other drawable shows the badge.
     */
    fun setBadge(badgeDrawable: Drawable?) {
        badgeImageView.setImageDrawable(badgeDrawable)
        when (badgeDrawable) {
            null -> gone(badgeImageView)
            else -> show(badgeImageView)
        }
    }

    /**
     * Sets the radio button programmatically. Its click handler from the RADIOBUTTON state fires
     * only on clicks, not on this call.
     */
    fun setChecked(isChecked: Boolean) {
        menuRadioButton.isChecked = isChecked
    }

    /**
     * Stores the listener in the same slot as setSwitchListener, so whichever is called last
     * receives switch callbacks.
     */
    fun setFunSwitchListener(plumSwitchListener: FunSwitchListener?) {
        switchListener = plumSwitchListener
    }

    /** The same listener as a function of the switch's new position (on is true). */
    fun setFunSwitchListener(onSwitchListener: (Boolean) -> Unit) = setFunSwitchListener(object : FunSwitchListener {
        // Each callback forwards a fixed boolean, so the lambda receives true from onChecked and
        // false from onUnchecked.
        override fun onChecked() = onSwitchListener(true)
        override fun onUnchecked() = onSwitchListener(false)
    })

    /**
     * A size of -1 and null colors are passed on unchanged to the emoji image view.
     */
    fun setIconDensitySpecificFromUrl(url: String, size: Int = -1, @ColorInt @ColorRes fallbackColor: Int? = null) {
        menuLeftIconView.setIconDensitySpecificFromUrl(url, size, fallbackColor)
    }

    fun setIconImageFromDrawableResource(@DrawableRes icon: Int, @ColorInt @ColorRes backgroundColor: Int? = null) {
        menuLeftIconView.setIconImageFromDrawableResource(icon, backgroundColor)
    }

    fun setIconImageFromUrl(
        url: String,
        size: Int = -1,
        @ColorInt @ColorRes fallbackColor: Int? = null,
        @ColorInt @ColorRes errorFallback: Int? = null
    ) {
        menuLeftIconView.setIconImageFromUrl(url, size, fallbackColor, errorFallback)
    }

    fun setLeftIconMargins(
        start: Int? = null,
        top: Int? = null,
        end: Int? = null,
        bottom: Int? = null
    ) {
        // All four values, including nulls, are passed through to setMargins on the left icon
        // view.
        menuLeftIconView.setMargins(start, top, end, bottom)
    }

    fun setMenuBottomDividerView(isVisible: Boolean) {
        when (isVisible) {
            true -> show(menuDividerView)
            false -> gone(menuDividerView)
        }
    }

    fun setMenuBottomDividerViewMargins(
        start: Int? = null,
        top: Int? = null,
        end: Int? = null,
        bottom: Int? = null
    ) {
        menuDividerView.setMargins(start, top, end, bottom)
    }

    /**
     * Null, empty or whitespace-only text hides the hyper-title and leaves its previous text in
     * place.
     */
    fun setMenuHyperTitle(text: String?) {
        when (text.isNullOrBlank()) {
            true -> gone(menuHyperTitleView)
            false -> {
                menuHyperTitleView.text = text
                show(menuHyperTitleView)
            }
        }
    }

    /**
     * Takes a color resource id and resolves it with ContextCompat. The Attr variant below
     * resolves a theme attribute instead.
     */
    fun setMenuHyperTitleColor(@ColorRes textColorRes: Int) {
        menuHyperTitleView.setTextColor(androidx.core.content.ContextCompat.getColor(context, textColorRes))
    }

    fun setMenuHyperTitleColorAttr(@AttrRes textColorAttr: Int) {
        menuHyperTitleView.setTextColor(ContextThemeUtils.resolveDataValue(context, textColorAttr))
    }

    fun setMenuLeftEmojiText(text: String?) {
        menuLeftIconView.setEmojiText(text)
    }

    @SuppressLint("UnusedMaterial3Resource")
    fun setMenuLeftEmojiTextAppearance(@StyleRes textAppearanceResources: Int) {
        menuLeftIconView.setEmojiTextStyle(textAppearanceResources)
    }

    fun setMenuLeftIconBackgroundColor(@ColorInt @ColorRes backgroundTint: Int) {
        menuLeftIconView.setBackgroundTintList(backgroundTint)
    }

    fun setMenuLeftIconBackgroundDrawable(@DrawableRes background: Int) {
        menuLeftIconView.setBackgroundDrawable(background)
    }

    fun setMenuLeftIconBackgroundReColor(@DrawableRes background: Int, @ColorInt @ColorRes backgroundTint: Int) {
        menuLeftIconView.setBackgroundDrawable(background, backgroundTint)
    }

    fun setMenuLeftIconDrawable(@DrawableRes icon: Int) {
        menuLeftIconView.setImageViewDrawableRes(icon)
    }

    fun setMenuLeftIconTintColor(@ColorInt @ColorRes tintColor: Int) {
        menuLeftIconView.setImageViewTintColor(tintColor)
    }

    fun setMenuLeftIconTintColorInt(@ColorInt tintColor: Int) {
        menuLeftIconView.setImageViewTintColorInt(tintColor)
    }

    /**
     * The theme attribute is resolved to a style resource id before being applied as a text
     * appearance.
     */
    @SuppressLint("ResourceType")
    fun setMenuRightEditTextAppearance(@AttrRes textAppearance: Int) {
        menuEditTextView.setTextAppearance(ContextThemeUtils.resolveAttrValue(context, textAppearance))
    }

    fun setMenuRightIconClickListener(listener: OnClickListener) {
        menuRightIconView.setOnClickListener(listener)
    }

    fun setMenuRightIconDrawable(@DrawableRes icon: Int) {
        menuRightIconView.setImageResource(icon)
    }

    /**
     * SRC_ATOP recolors the icon's opaque pixels and keeps its transparency. The argument must be
     * a color resource id, not a color int.
     */
    fun setMenuRightIconTintColor(@ColorRes color: Int) {
        menuRightIconView.setColorFilter(androidx.core.content.ContextCompat.getColor(context, color), PorterDuff.Mode.SRC_ATOP)
    }

    @SuppressLint("ResourceType")
    fun setMenuRightSubtitleTextAppearance(@AttrRes textAppearance: Int) {
        menuRightSubtitleView.setTextAppearance(ContextThemeUtils.resolveAttrValue(context, textAppearance))
    }

    /**
     * Only the right edit text view takes this color. The right subtitle has its own setter.
     */
    fun setMenuRightTextColor(@ColorInt @ColorRes textColor: Int) {
        menuEditTextView.setTextColor(textColor)
    }

    /**
     * Blank text hides the subtitle without clearing its old text. Otherwise the text is rendered
     * either as markdown through createMarkdown or as plain text, and the view is then shown.
     */
    fun setMenuSubtitle(text: CharSequence?, isMarkdown: Boolean = false) {
        menuSubtitleView.run {
            when {
                text.isNullOrBlank() -> gone(this)
                else -> {
                    when (isMarkdown) {
                        true -> createMarkdown(context).setMarkdown(this, text.toString())
                        false -> setText(text)
                    }
                    show(this)
                }
            }
        }
    }

    fun setMenuSubtitleColor(@ColorRes color: Int) {
        menuSubtitleView.setTextColor(androidx.core.content.ContextCompat.getColor(context, color))
    }

    /**
     * Takes a color string parsed by ColorParser.
     */
    fun setMenuSubtitleColor(color: String) {
        try {
            menuSubtitleView.setTextColor(ColorParser.parseColor(color))
        } catch (e: IllegalArgumentException) {
            // Malformed color strings leave the current color unchanged
        } catch (e: StringIndexOutOfBoundsException) {
            // Malformed color strings leave the current color unchanged
        }
    }

    fun setMenuSubtitleColorAttr(@AttrRes color: Int) {
        menuSubtitleView.setTextColor(ContextThemeUtils.resolveDataValue(context, color))
    }

    /**
     * Sets the subtitle view's movement method, for example one that makes link spans clickable.
     */
    fun setMenuSubtitleExpandedMovementMethod(movementMethod: MovementMethod?) {
        menuSubtitleView.movementMethod = movementMethod
    }

    /**
     * Unlike setMenuSubtitle, this always shows the subtitle, even for blank text. The two color
     * arguments are resolved through ContextThemeUtils.resolveColor before being passed to
     * setClickableLinks with the link pairs.
     */
    fun setMenuSubtitleWithLinks(
        text: String,
        linkColorRes: Int,
        highlightColorRes: Int,
        vararg links: Pair<String, () -> Unit>
    ) {
        menuSubtitleView.run {
            setText(text)
            setClickableLinks(
                ContextThemeUtils.resolveColor(context, linkColorRes),
                ContextThemeUtils.resolveColor(context, highlightColorRes),
                *links
            )
            show(this)
        }
    }

    /**
     * Blank spannables hide the title, but the text is still assigned so it can be shown again.
     */
    fun setMenuTitle(spannable: Spannable) {
        when {
            spannable.isBlank() -> gone(menuTitleView)
            else -> show(menuTitleView)
        }
        menuTitleView.text = spannable
    }

    /**
     * @param text - title text
     * @param maxLines - default is [Integer.MAX_VALUE]
     * @param isMarkdown - like **bold texts**
     */
    fun setMenuTitle(text: String?, maxLines: Int = Int.MAX_VALUE, isMarkdown: Boolean = false) {
        menuTitleView.apply {
            visibility = if (text.isNullOrBlank()) View.GONE else View.VISIBLE
            setMaxLines(maxLines)
            when (isMarkdown) {
                true -> createMarkdown(context).setMarkdown(this, text ?: "")
                false -> this.text = text ?: ""
            }
        }
    }

    /**
     * Takes a color int. init passes a value already resolved through context.getColor.
     */
    fun setMenuTitleColor(@ColorInt @ColorRes menuTitleColor: Int) {
        menuTitleView.setTextColor(menuTitleColor)
    }

    fun setMenuTitleColorAttr(@AttrRes color: Int) {
        menuTitleView.setTextColor(ContextThemeUtils.resolveDataValue(context, color))
    }

    /**
     * Replaces the public plumMenuRowListener property. The click handlers installed by the right
     * layout states read that property when they fire, so the listener can be set before or after
     * the state.
     */
    fun setOnPlumMenuRowListener(plumMenuRowListener: PlumMenuRowListener) {
        this.plumMenuRowListener = plumMenuRowListener
    }

    /**
     * Applies the same padding on all four sides of the thumbnail.
     */
    fun setPaddingInThumb(padding: Int) {
        thumbImageView.setPadding(padding, padding, padding, padding)
    }

    /**
     * Only toggles the left icon's visibility. Its drawable, tint and emoji are kept for when it
     * is shown again.
     */
    fun setPlumMenuRowLeftLayoutState(state: PlumMenuRowLeftLayoutState) {
        when (state) {
            PlumMenuRowLeftLayoutState.EMPTY -> gone(menuLeftIconView)
            PlumMenuRowLeftLayoutState.NORMAL_UI -> show(menuLeftIconView)
        }
    }

    fun setPlumMenuRowRightLayoutMargins(
        start: Int? = null,
        top: Int? = null,
        end: Int? = null,
        bottom: Int? = null
    ) {
        // All four values, including nulls, are passed through to setMargins on the right layout
        // container.
        menuRightLayout.setMargins(start, top, end, bottom)
    }

    /**
     * Every non-EMPTY state shows the right container, hides the group and then shows one element.
     * EMPTY only hides the container, so the inner views keep the visibility they had.
     */
    fun setPlumMenuRowRightLayoutState(state: PlumMenuRowRightLayoutState) {
        when (state) {
            PlumMenuRowRightLayoutState.EMPTY -> {
                gone(menuRightLayout)
            }

            PlumMenuRowRightLayoutState.IMAGE -> {
                show(menuRightLayout)
                hideRightGroup()
                show(menuRightIconView)
            }

            // The chevron replaces any right icon drawable set earlier. The click handler goes on
            // the whole row, and no other branch replaces it, so it stays after a change to
            // another state.
            PlumMenuRowRightLayoutState.NEXT -> {
                show(menuRightLayout)
                hideRightGroup()
                show(menuRightIconView)
                menuRightIconView.setImageResource(DrawableResources.ic_chevron)
                setOnClickListener {
                    plumMenuRowListener?.onMenuRowClick()
                }
            }

            // The click handler flips the flag before toggling, so the view matches the new state,
            // and only then notifies the listener. The final toggle call renders the current state
            // once, showing the plus icon for a collapsed row.
            PlumMenuRowRightLayoutState.EXPANDER -> {
                show(menuRightLayout)
                hideRightGroup()
                show(expanderImageView)
                expanderImageView.setOnClickListener {
                    subtitleExpanded = !subtitleExpanded
                    toggleExpandedSubtitle()
                    plumMenuRowListener?.onMenuRowClick()
                }
                toggleExpandedSubtitle()
            }

            // The handler fires on clicks only, and reports the click without passing the checked
            // state. Callers read the state themselves.
            PlumMenuRowRightLayoutState.RADIOBUTTON -> {
                show(menuRightLayout)
                hideRightGroup()
                show(menuRadioButton)
                menuRadioButton.setOnClickListener {
                    plumMenuRowListener?.onMenuRowClick()
                }
            }

            // Shows only the edit text view in the right slot. selectionState uses this state for
            // selected rows.
            PlumMenuRowRightLayoutState.TEXT -> {
                show(menuRightLayout)
                hideRightGroup()
                show(menuEditTextView)
                menuSwitchButton.setOnCheckedChangeListener { _, isChecked ->
                    plumMenuRowListener?.onMenuRowClick()
                    when (isChecked) {
                        true -> switchListener?.onChecked()
                        false -> switchListener?.onUnchecked()
                    }
                }
            }

            // The checked-change handler fires for user toggles and also when setSwitchState
            // actually changes the state. The row listener is notified first, then the matching
            // switch listener method.
            PlumMenuRowRightLayoutState.SWITCH -> {
                show(menuRightLayout)
                hideRightGroup()
                show(menuSwitchButton)
                menuSwitchButton.setOnCheckedChangeListener { _, isChecked ->
                    plumMenuRowListener?.onMenuRowClick()
                    when (isChecked) {
                        true -> switchListener?.onChecked()
                        false -> switchListener?.onUnchecked()
                    }
                }
            }
        }
    }

    /**
     * Null becomes empty text. Visibility is left unchanged.
     */
    fun setRightEditTitle(text: CharSequence?) {
        menuEditTextView.text = text ?: ""
    }

    /**
     * The return inside run exits setRightSubtitle, so null leaves both the text and the
     * visibility untouched. Any non-null text, even empty, is set and shown.
     */
    fun setRightSubtitle(text: CharSequence?) {
        menuRightSubtitleView.run {
            text ?: return
            setText(text)
            show(menuRightSubtitleView)
        }
    }

    fun setRightSubtitleColor(@ColorInt textColor: Int) {
        menuRightSubtitleView.setTextColor(textColor)
    }

    /**
     * Delegates to setTextOrHide, the helper to use when null or empty text should hide the view.
     */
    fun setRightSubtitleOrHide(text: CharSequence?) {
        menuRightSubtitleView.setTextOrHide(text)
    }

    /**
     * The color is set after the text appearance because setTextAppearance can apply its own text
     * color. Reversing the order could let the style's color win. Selected rows switch to the TEXT
     * state, and others to EMPTY.
     */
    fun setSelectionState(isSelected: Boolean) {
        when (isSelected) {
            true -> {
                menuTitleView.setTextAppearance(ContextThemeUtils.resolveAttrValue(context, MaterialR.attr.textAppearanceSubtitle1))
                menuTitleView.setTextColor(ContextThemeUtils.resolveDataValue(context, MaterialR.attr.colorOnBackground))
                setPlumMenuRowRightLayoutState(PlumMenuRowRightLayoutState.TEXT)
            }

            false -> {
                menuTitleView.setTextAppearance(ContextThemeUtils.resolveAttrValue(context, MaterialR.attr.textAppearanceBody1))
                menuTitleView.setTextColor(ContextThemeUtils.resolveDataValue(context, AppCompatR.attr.colorPrimary))
                setPlumMenuRowRightLayoutState(PlumMenuRowRightLayoutState.EMPTY)
            }
        }
    }

    fun setSwitchListener(plumSwitchListener: SwitchListener?) {
        switchListener = plumSwitchListener
    }

    /**
     * Changing the checked state this way triggers the switch's checked-change handler when it
     * differs from the current state.
     */
    fun setSwitchState(isSwitchedOn: Boolean) {
        menuSwitchButton.isChecked = isSwitchedOn
    }

    /**
     * Set the text color.
     */
    fun setTextColor(@ColorInt textColor: Int) {
        menuTitleView.setTextColor(textColor)
        menuSubtitleView.setTextColor(textColor)
    }

    /**
     * Coil loads the image asynchronously into this view, circle-cropped and without a crossfade.
     * The view is shown right away, before the image arrives.
     */
    fun setThumb(imageUrl: String) {
        thumbImageView.apply {
            val imageLoader = coil.Coil.imageLoader(context)
            val requestBuilder = coil.request.ImageRequest.Builder(context)
            requestBuilder.data(imageUrl)
            requestBuilder.target(this)
            requestBuilder.crossfade(false)
            val transformations = ArrayList<coil.transform.Transformation>()
            transformations.add(coil.transform.CircleCropTransformation())
            requestBuilder.transformations(transformations.toList())
            imageLoader.enqueue(requestBuilder.build())
            show(thumbImageView)
        }
    }

    /**
     * A null image hides the thumbnail. The background and color filter are applied only when
     * their ids are given, so values from earlier calls otherwise remain.
     */
    fun setThumb(@DrawableRes imageResId: Int?, @DrawableRes bgImageResId: Int? = null, @ColorRes colorResId: Int? = null) {
        when (imageResId) {
            null -> gone(thumbImageView)
            else -> {
                thumbImageView.apply {
                    setImageResource(imageResId)
                    colorResId?.let { this.setColorFilter(it) }
                    bgImageResId?.let { thumbImageView.setBackgroundResource(it) }
                    show(thumbImageView)
                }
            }
        }
    }

    fun setTitleTextAppearance(@StyleRes style: Int) {
        menuTitleView.setTextAppearance(style)
    }

    /**
     * Only stores the text. It appears the next time toggleExpandedSubtitle runs with
     * subtitleExpanded true.
     */
    fun setMenuSubtitleExpanded(text: CharSequence) {
        expandedSubtitleText = text
    }

    private fun setMenuSubtitleExpanded(text: String?) {
        expandedSubtitleText = text ?: ""
    }

    /**
     * The state integers are the values matched against the pmr_left_layout_state attribute in
     * init.
     */
    enum class PlumMenuRowLeftLayoutState(val state: Int = 100) {
        EMPTY(100),
        NORMAL_UI(102)
        ;

        companion object
    }

    /**
     * The state integers are the values matched against the pmr_right_layout_state attribute in
     * init. Each right state enables one element in setPlumMenuRowRightLayoutState.
     */
    enum class PlumMenuRowRightLayoutState(val state: Int = 100) {
        EMPTY(100),
        RADIOBUTTON(101),
        IMAGE(102),
        SWITCH(103),
        TEXT(104),
        EXPANDER(105),
        NEXT(106),
        ;

        companion object
    }

    /**
     * As a fun interface, it can be given as a lambda. It is invoked for row clicks in NEXT,
     * expander clicks, radio button clicks and switch state changes.
     */
    fun interface PlumMenuRowListener {
        fun onMenuRowClick()
    }

    /**
     * One of these is called after the row listener each time the switch's checked state changes,
     * matching the new state.
     */
    interface SwitchListener {
        fun onChecked()
        fun onUnchecked()
    }

    interface FunSwitchListener : SwitchListener

    private companion object {
        const val defaultValue = 0
    }
}
