/*
 * Builds a reusable menu row from an inflated layout: a title, subtitle and hypertitle in the
 * middle, an icon on the left, and one of several controls on the right. XML attributes are read
 * once in init and passed to the same public setters that callers use later. The right side is
 * driven by a mode value; each mode shows one control and may install a click or checked-change
 * handler. Those handlers read the listener fields only when an event fires, so listeners can be
 * set before or after the mode. The expander mode shares the subtitle view and the expandedText
 * and expanded fields to append or strip extra text.
 */
package com.renterio.ui.menu

import android.content.Context
import android.graphics.PorterDuff
import android.text.Spannable
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.AttrRes
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StyleRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.core.content.ContextCompat
import androidx.emoji.widget.EmojiTextView
import com.google.android.material.radiobutton.MaterialRadioButton
import com.google.android.material.switchmaterial.SwitchMaterial
import com.renterio.ui.R
import com.renterio.ui.utils.bind
import com.renterio.ui.utils.getMarkdownInstance
import com.renterio.ui.utils.getThemedColor
import com.renterio.ui.utils.gone
import com.renterio.ui.utils.loadFromUrlCircleCrop
import com.renterio.ui.utils.visible
import com.renterio.ui.views.PlumEmojiImageView
import com.renterio.utilities.empty
import com.renterio.utilities.toSafeString

/**
 * The row gets the list_background_selector background after its attributes are applied, and
 * enable() or disable() later replace it with a plain colour.
 */
class PlumMenuRow @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    /* Variables */
    private val menuTitle by bind<EmojiTextView>(R.id.etv_menu_title)
    private val menuSubtitle by bind<TextView>(R.id.tv_menu_subtitle)
    private val menuHypertitle by bind<TextView>(R.id.tv_menu_hypertitle)
    private val menuRadioButton by bind<MaterialRadioButton>(R.id.rb_menu)
    private val menuRightIcon by bind<ImageView>(R.id.iv_right_menu_icon)
    private val menuLeftIcon by bind<PlumEmojiImageView>(R.id.pei_menu_icon)
    private val menuRightLayout by bind<FrameLayout>(R.id.fl_right_menu_icon)
    private val menuSwitchButton by bind<SwitchMaterial>(R.id.switch_button)
    private val menuDividerView by bind<View>(R.id.view_item_divider)
    private val menuEditText by bind<TextView>(R.id.etv_right_menu_edit_title)
    private val expanderImageView by bind<ImageView>(R.id.iv_expander)
    private val rightGroup by bind<Group>(R.id.group_right_elements)
    private val thumbImageView by bind<ImageView>(R.id.iv_thumb)
    /**
     * Extra subtitle text that the expander appends after a blank line; it is set only from the
     * pmr_subtitle_expanded attribute.
     */
    private var expandedText = String.empty()
    /**
     * Expander toggle state; it starts collapsed and is flipped on each expander click.
     */
    private var expanded = false
    /**
     * Read when the switch's checked state changes; stays null until setSwitchListener is called,
     * and then events are dropped.
     */
    private var switchButtonListener: PlumSwitchListener? = null
    /**
     * Shared by the radio button click in RADIOBUTTON mode and the whole-row click in NEXT mode.
     */
    private var listener: PlumMenuRowListener? = null

    /* Methods */
// region chooseStyle
    enum class PlumMenuRowLeftLayoutState(val state: Int = 100) {
        /**
         * The state numbers are the integers stored in pmr_left_layout_state; from() maps an XML
         * value back to a constant.
         */
        EMPTY(100),
        BRAIN_UI(101),
        NORMAL_UI(102);

        companion object {
            /**
             * first() throws NoSuchElementException when no constant has the given number, so an
             * unlisted XML value makes inflation fail.
             */
            fun from(findValue: Int): PlumMenuRowLeftLayoutState =
                values().first { it.state == findValue }
        }
    }

    /**
     * Numbers 100 to 106 are the integers stored in pmr_right_layout_state; from() below matches
     * on them in the same way as the left enum.
     */
    enum class PlumMenuRowRightLayoutState(val state: Int = 100) {
        EMPTY(100),
        RADIOBUTTON(101),
        IMAGE(102),
        SWITCH(103),
        TEXT(104),
        EXPANDER(105),
        NEXT(106);

        companion object {
            fun from(findValue: Int): PlumMenuRowRightLayoutState =
                values().first { it.state == findValue }
        }
    }

    /**
     * Setting this changes isChecked; once SWITCH or TEXT mode has installed the checked-change
     * handler, an actual state change also calls onSwitchOn or onSwitchOff.
     */
    var switchState: Boolean
        get() = this.menuSwitchButton.isChecked
        set(stateOn) {
            this.menuSwitchButton.isChecked = stateOn
        }

    /**
     * The layout must be inflated first, because every setter called from initializeAttrs touches
     * the bound child views.
     */
    init {
        inflate(context, R.layout.view_plum_menu_row, this)
        this.initializeAttrs(attrs)
        this.initializeBackground()
    }

    /**
     * When attrs is null nothing is applied, so the row keeps whatever the inflated layout
     * defines.
     */
    private fun initializeAttrs(attrs: AttributeSet?) = attrs?.let {
        with(context.obtainStyledAttributes(it, R.styleable.PlumMenuRow)) {
            try {
                // getString gives null for an absent attribute, which selects the String overload;
                // that overload hides the title.
                this@PlumMenuRow.setMenuTitle(
                    getString(R.styleable.PlumMenuRow_pmr_title)
                )
                this@PlumMenuRow.setMenuSubtitle(
                    getString(R.styleable.PlumMenuRow_pmr_subtitle)
                )
                // The expanded text is stored before the right mode is applied below, so EXPANDER
                // mode set from XML already has it when it first runs showExpandedOrNot.
                this@PlumMenuRow.setMenuSubtitleExpandend(
                    getString(R.styleable.PlumMenuRow_pmr_subtitle_expanded)
                )
                this@PlumMenuRow.setMenuHypertitle(
                    getString(R.styleable.PlumMenuRow_pmr_hypertitle)
                )
                // Missing icon attributes fall back to ic_calendar, a transparent tint and a
                // transparent background.
                this@PlumMenuRow.setMenuLeftIconDrawable(
                    getResourceId(
                        R.styleable.PlumMenuRow_pmr_left_icon_src,
                        R.drawable.ic_calendar
                    )
                )
                this@PlumMenuRow.setMenuLeftIconTintColor(
                    getResourceId(
                        R.styleable.PlumMenuRow_pmr_left_icon_tint,
                        R.color.transparent
                    )
                )
                this@PlumMenuRow.setMenuLeftIconBackgroundDrawable(
                    getResourceId(
                        R.styleable.PlumMenuRow_pmr_left_icon_background_drawable,
                        R.drawable.background_transparent
                    )
                )
                this@PlumMenuRow.setMenuLeftEmojiText(
                    getString(R.styleable.PlumMenuRow_pmr_left_icon_emoji)
                )
                // Defaults to NORMAL_UI (102), so the left icon is shown unless XML asks
                // otherwise.
                this@PlumMenuRow.setPlumMenuRowLeftLayoutState(
                    PlumMenuRowLeftLayoutState.from(
                        getInt(
                            R.styleable.PlumMenuRow_pmr_left_layout_state,
                            PlumMenuRowLeftLayoutState.NORMAL_UI.state
                        )
                    )
                )
                // The right icon is set before the mode, so NEXT mode then replaces it with the
                // chevron while IMAGE mode keeps it.
                this@PlumMenuRow.setMenuRightIconDrawable(
                    getResourceId(
                        R.styleable.PlumMenuRow_pmr_right_icon_src,
                        R.drawable.ic_calendar
                    )
                )
                this@PlumMenuRow.setMenuRightIconTintColor(
                    getResourceId(
                        R.styleable.PlumMenuRow_pmr_right_icon_tint,
                        R.color.brand_light
                    )
                )
                this@PlumMenuRow.setMenuRightTextColor(
                    context.getColor(
                        getResourceId(
                            R.styleable.PlumMenuRow_pmr_right_text_color,
                            R.color.brand_light
                        )
                    )
                )
                // Defaults to EMPTY (100), which hides the whole right container.
                this@PlumMenuRow.setPlumMenuRowRightLayoutState(
                    PlumMenuRowRightLayoutState.from(
                        getInt(
                            R.styleable.PlumMenuRow_pmr_right_layout_state,
                            PlumMenuRowRightLayoutState.EMPTY.state
                        )
                    )
                )
                this@PlumMenuRow.setRightEditTitle(
                    getString(
                        R.styleable.PlumMenuRow_pmr_edit_title
                    )
                )
                this@PlumMenuRow.setMenuBottomDividerView(
                    getBoolean(
                        R.styleable.PlumMenuRow_pmr_divider_view,
                        true
                    )
                )
                this@PlumMenuRow.setMenuTitleColor(
                    context.getColor(
                        getResourceId(
                            R.styleable.PlumMenuRow_pmr_menu_title_text_color,
                            R.color.grey_dark
                        )
                    )
                )
            } finally {
                // The typed array is recycled in finally so it is released even if a setter or
                // from() throws.
                recycle()
            }
        }
    }

    /**
     * Null becomes empty text; the view's visibility is left to the right-side mode.
     */
    fun setRightEditTitle(title: String?) {
        menuEditText.text = title ?: String.empty()
    }

    private fun initializeBackground() {
        setBackgroundResource(R.drawable.list_background_selector)
    }

    /**
     * Visibility follows blankness, but the text is assigned either way, so a blank spannable
     * still replaces the old text.
     */
    fun setMenuTitle(spannable: Spannable) = with(menuTitle) {
        if (spannable.isBlank()) {
            this.gone()
        } else {
            this.visible()
        }
        text = spannable
    }

    /**
     * maxLines defaults to Integer.MAX_VALUE, so the title is not capped unless asked; markdown
     * rendering goes through the shared markdown helper.
     */
    fun setMenuTitle(
        title: String?,
        maxLines: Int = Integer.MAX_VALUE,
        isMarkdown: Boolean = false
    ) = with(menuTitle) {
        visibility = if (title.isNullOrBlank()) View.GONE else View.VISIBLE
        setMaxLines(maxLines)
        if (isMarkdown) {
            getMarkdownInstance(context).setMarkdown(this, title ?: "")
        } else {
            text = title ?: ""
        }
    }

    /**
     * For a null or blank title the view is only hidden and its previous text stays in place; for
     * example, after "Paid" then null, the view is gone but still holds "Paid".
     */
    fun setMenuSubtitle(title: String?, isMarkdown: Boolean = false) {
        if (title.isNullOrBlank()) {
            menuSubtitle.gone()
        } else {
            if (isMarkdown) {
                getMarkdownInstance(menuSubtitle.context).setMarkdown(menuSubtitle, title)
            } else {
                menuSubtitle.text = title
            }
            menuSubtitle.visible()
        }
    }

    /**
     * Only stores the text; it reaches the screen when showExpandedOrNot appends it.
     */
    private fun setMenuSubtitleExpandend(title: String?) {
        this.expandedText = title.toSafeString()
    }

    /**
     * Null and blank both hide the view, and the old text is kept.
     */
    fun setMenuHypertitle(title: String?) {
        title?.let { hypertitle ->
            if (hypertitle.isBlank()) {
                menuHypertitle.gone()
            } else {
                menuHypertitle.text = hypertitle
                menuHypertitle.visible()
            }
        } ?: menuHypertitle.gone()
    }

    /**
     * Takes a colour resource id; the Attr variants below resolve a theme attribute instead, and
     * setMenuTitleColor takes a colour int.
     */
    fun setMenuHypertitleColor(@ColorRes colorResId: Int) {
        menuHypertitle.setTextColor(ContextCompat.getColor(context, colorResId))
    }

    fun setMenuSubtitleColor(@ColorRes colorResId: Int) {
        menuSubtitle.setTextColor(ContextCompat.getColor(context, colorResId))
    }

    private fun setMenuTitleColor(colorInt: Int) {
        menuTitle.setTextColor(colorInt)
    }

    fun setMenuTitleColorAttr(@AttrRes colorAttr: Int) {
        menuTitle.setTextColor(context.getThemedColor(colorAttr))
    }

    fun setMenuSubtitleColorAttr(@AttrRes colorAttr: Int) {
        menuSubtitle.setTextColor(context.getThemedColor(colorAttr))
    }

    fun setMenuLeftIconDrawable(@DrawableRes icon: Int) {
        menuLeftIcon.setImageViewDrawable(icon)
    }

    fun setIconImageFromUrl(
        url: String,
        size: Int = -1,
        fallback: Int? = null,
        error: Int? = null
    ) {
        menuLeftIcon.setIconImageFromUrl(url, size, fallback, error)
    }

    fun setIconDensitySpecificFromUrl(
        url: String,
        size: Int = -1,
        fallback: Int? = null
    ) {
        menuLeftIcon.setIconDensitySpecificFromUrl(url, size, fallback)
    }

    fun setIconImageFromDrawableResource(@DrawableRes drawableResource: Int) {
        menuLeftIcon.setIconImageFromDrawableResource(drawableResource)
    }

    /**
     * Shows the thumb after starting the circle-cropped load; nothing in this class hides it
     * again.
     */
    fun setThumb(url: String) {
        thumbImageView.run {
            loadFromUrlCircleCrop(url)
            visible()
        }
    }

    /**
     * BRAIN_UI and NORMAL_UI currently have the same effect: both only make the left icon visible.
     */
    fun setPlumMenuRowLeftLayoutState(state: PlumMenuRowLeftLayoutState) {
        when (state) {
            PlumMenuRowLeftLayoutState.EMPTY -> hideLeftLayout()
            PlumMenuRowLeftLayoutState.BRAIN_UI -> showLeftBrainLayout()
            PlumMenuRowLeftLayoutState.NORMAL_UI -> showLeftNormalLayout()
            else -> {
            }
        }
    }

    fun setMenuLeftIconBackgroundDrawable(@DrawableRes resourceId: Int) {
        menuLeftIcon.setBackgroundDrawable(resourceId)
    }

    fun setMenuLeftIconBackgroundReColor(@DrawableRes resourceId: Int, @ColorInt color: Int) {
        menuLeftIcon.setBackgroundDrawable(resourceId, color)
    }

    fun setMenuLeftIconBackgroundColor(@ColorRes colorInt: Int) {
        menuLeftIcon.setBackgroundTintList(colorInt)
    }

    fun setMenuLeftEmojiTextAppearance(@StyleRes resourceId: Int) {
        menuLeftIcon.setEmojiTextStyle(resourceId)
    }

    fun setMenuLeftEmojiText(text: String?) {
        menuLeftIcon.setEmojiText(text)
    }

    fun setMenuLeftIconTintColor(@ColorRes colorInt: Int) {
        menuLeftIcon.setImageViewTintColor(colorInt)
    }

    fun setMenuLeftIconTintColorInt(@ColorInt colorInt: Int) {
        menuLeftIcon.setImageViewTintColorInt(colorInt)
    }

    private fun showLeftNormalLayout() {
        menuLeftIcon.visible()
    }

    private fun showLeftBrainLayout() {
        menuLeftIcon.visible()
    }

    private fun hideLeftLayout() {
        menuLeftIcon.gone()
    }

    /**
     * Any icon set here is overwritten by the chevron if NEXT mode is applied afterwards.
     */
    fun setMenuRightIconDrawable(@DrawableRes icon: Int) {
        menuRightIcon.setImageResource(icon)
    }

    /**
     * Each show method makes the container visible, hides the shared group and then shows one
     * control, so switching modes starts from the same state each time.
     */
    fun setPlumMenuRowRightLayoutState(state: PlumMenuRowRightLayoutState) {
        when (state) {
            PlumMenuRowRightLayoutState.EMPTY -> hideRightLayout()
            PlumMenuRowRightLayoutState.RADIOBUTTON -> showRightLayoutRadioButton()
            PlumMenuRowRightLayoutState.NEXT -> showRightLayoutNext()
            PlumMenuRowRightLayoutState.IMAGE -> showRightLayoutImageView()
            PlumMenuRowRightLayoutState.SWITCH -> showRightLayoutSwitch()
            PlumMenuRowRightLayoutState.TEXT -> showRightLayoutText()
            PlumMenuRowRightLayoutState.EXPANDER -> showRightLayoutExpander()
            else -> {
            }
        }
    }

    /**
     * The listener is installed and then showExpandedOrNot runs right away, so the arrow and
     * subtitle match the current expanded flag.
     */
    private fun showRightLayoutExpander() {
        menuRightLayout.visible()
        // The group is hidden before the chosen control is made visible; the reverse order would
        // hide the control again.
        hideRightLayouts()
        expanderImageView.visible()
        this.initializeOnPlumExpandListener()
        this.showExpandedOrNot()
    }

    private fun hideRightLayouts() {
        rightGroup.gone()
    }

    /**
     * TEXT mode also installs the switch checked-change handler, as SWITCH mode does.
     */
    private fun showRightLayoutText() {
        menuRightLayout.visible()
        hideRightLayouts()
        menuEditText.visible()
        this.initializeOnPlumSwitchListener()
    }

    private fun hideRightLayout() {
        menuRightLayout.gone()
    }

    private fun showRightLayoutSwitch() {
        menuRightLayout.visible()
        hideRightLayouts()
        menuSwitchButton.visible()
        this.initializeOnPlumSwitchListener()
    }

    private fun showRightLayoutRadioButton() {
        menuRightLayout.visible()
        hideRightLayouts()
        menuRadioButton.visible()
        this.initializeOnPlumMenuRowListener()
    }

    /**
     * The chevron replaces any icon set earlier, and the whole row, not just the icon, becomes the
     * click target.
     */
    private fun showRightLayoutNext() {
        menuRightLayout.visible()
        hideRightLayouts()
        menuRightIcon.visible()
        menuRightIcon.setImageResource(R.drawable.ic_chevron)
        this.initializeOnPlumNextListener()
    }

    private fun showRightLayoutImageView() {
        menuRightLayout.visible()
        hideRightLayouts()
        menuRightIcon.visible()
    }

    /**
     * This reacts to clicks only; checkRadioButton, unCheckRadioButton and setChecked change the
     * state without calling onRowClicked.
     */
    private fun initializeOnPlumMenuRowListener() {
        menuRadioButton.setOnClickListener { _ ->
            listener?.onRowClicked()
        }
    }

    /**
     * isChecked is either true or false, so one of the two callbacks fires on each change,
     * including changes made through switchState.
     */
    private fun initializeOnPlumSwitchListener() {
        menuSwitchButton.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                switchButtonListener?.onSwitchOn()
            } else if (!isChecked) {
                switchButtonListener?.onSwitchOff()
            }
        }
    }

    /**
     * Each click flips the flag and redraws; for example, the first click sets expanded to true
     * and shows the up arrow with the extra text.
     */
    private fun initializeOnPlumExpandListener() {
        expanderImageView.setOnClickListener {
            expanded = !expanded
            showExpandedOrNot()
        }
    }

    /**
     * The handler is set on the row itself, so calling setOnClickListener on the row afterwards
     * replaces it.
     */
    private fun initializeOnPlumNextListener() {
        this.setOnClickListener {
            listener?.onRowClicked()
        }
    }

    /**
     * The arrow is drawn as the view's background resource, not its image source.
     */
    private fun showExpandedOrNot() {
        val setExpandedImageMore = {
            expanderImageView.setBackgroundResource(R.drawable.ic_up)
        }
        val setExpandedImageLess = {
            expanderImageView.setBackgroundResource(R.drawable.ic_down)
        }
        // The endsWith check stops repeated calls from appending twice; for example, "Rent due"
        // with "Late fee" becomes "Rent due\n\nLate fee" once and stays that way.
        val setExpandedText = {
            if (!menuSubtitle.text.toString().endsWith("\n\n" + expandedText)) {
                menuSubtitle.text = (menuSubtitle.text.toString() + "\n\n" + expandedText)
            }
        }
        // replace strips every occurrence of the blank-line-plus-text block, which restores "Rent
        // due" in the example above.
        val removeExpandedText = {
            menuSubtitle.text =
                (menuSubtitle.text.toString().replace("\n\n" + expandedText, String.empty()))
        }
        if(expanded){
            setExpandedImageMore()
            setExpandedText()
        }else if(!expanded){
            setExpandedImageLess()
            removeExpandedText()
        }
    }


    /**
     * True shows the divider and false hides it; the XML default is true.
     */
    fun setMenuBottomDividerView(visible: Boolean) {
        if (visible) {
            menuDividerView.visible()
        } else if (!visible) {
            menuDividerView.gone()
        }
    }

    /**
     * Null is accepted and detaches the switch callbacks.
     */
    fun setSwitchListener(plumSwitchListener: PlumSwitchListener?) {
        this.switchButtonListener = plumSwitchListener
    }

    fun setOnPlumMenuRowListener(plumMenuRowListener: PlumMenuRowListener) {
        this.listener = plumMenuRowListener
    }

    fun unCheckRadioButton() {
        menuRadioButton.isChecked = false
    }

    fun checkRadioButton() {
        menuRadioButton.isChecked = true
    }

    /**
     * Sets the radio state directly, with the same effect as check or uncheck, and never notifies
     * the row listener.
     */
    fun setChecked(checked: Boolean) {
        menuRadioButton.isChecked = checked
    }

    /**
     * Called from the radio button click in RADIOBUTTON mode or the row click in NEXT mode.
     */
    interface PlumMenuRowListener {
        fun onRowClicked()
    }

    /**
     * Exactly one of these is called for each checked-state change once a switch handler is
     * installed.
     */
    interface PlumSwitchListener {
        fun onSwitchOn()
        fun onSwitchOff()
    }

    /**
     * SRC_ATOP paints the colour over the icon's opaque pixels while keeping its alpha, so the
     * shape stays the same and only the colour changes.
     */
    fun setMenuRightIconTintColor(@ColorRes colorRes: Int) {
        menuRightIcon.setColorFilter(
            ContextCompat.getColor(context, colorRes),
            PorterDuff.Mode.SRC_ATOP
        )
    }

    fun setMenuRightTextColor(@ColorInt color: Int) {
        menuEditText.setTextColor(color)
    }

    /**
     * Covers only the title and subtitle; the hypertitle and the right text keep their colours.
     */
    fun setTextColor(@ColorInt color: Int) {
        menuTitle.setTextColor(color)
        menuSubtitle.setTextColor(color)
    }

    /**
     * Selection also switches the right side: TEXT mode when selected and EMPTY when not.
     */
    fun setSelectionState(hasSelection: Boolean) {
        if (hasSelection) {
            setSelectionState()
        } else {
            setNoSelectionState()
        }
    }

    private fun setSelectionState() {
        // The text appearance is applied before the colour because a style can carry its own text
        // colour, and the later call decides which colour is used.
        menuTitle.setTextAppearance(R.style.PlumTheme_TextAppearance_Subtitle1)
        menuTitle.setTextColor(context.getThemedColor(R.attr.colorOnBackground))
        setPlumMenuRowRightLayoutState(PlumMenuRowRightLayoutState.TEXT)
    }

    private fun setNoSelectionState() {
        menuTitle.setTextAppearance(R.style.PlumTheme_TextAppearance_Body1)
        menuTitle.setTextColor(context.getThemedColor(R.attr.colorPrimary))
        setPlumMenuRowRightLayoutState(PlumMenuRowRightLayoutState.EMPTY)
    }

    /**
     * Only colours change here; listeners and the view's enabled state are left as they were.
     */
    fun disable() {
        setBackgroundColor(context.getThemedColor(R.attr.disableBackgroundColor))
        val textColor = context.getThemedColor(R.attr.disableTextColor)
        this.setTextColor(textColor)
        setMenuRightTextColor(textColor)
    }

    /**
     * Uses a plain surface colour, so the pressed-state selector set in init is not restored.
     */
    fun enable() {
        setBackgroundColor(context.getThemedColor(R.attr.colorSurface))
        val textColor = context.getThemedColor(R.attr.textColorBoldOnLight)
        this.setTextColor(textColor)
        setMenuRightTextColor(textColor)
    }
//endregion
}
