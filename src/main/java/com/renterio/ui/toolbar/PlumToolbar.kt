/*
 * A custom Toolbar that inflates its own layout of an inner toolbar, a title, a search view, and a
 * right-side text and icon, then sets them up from XML attributes during init. A state value picks
 * which of these children are visible and what the right icon or text does on click. An icon value
 * picks the inner toolbar's navigation drawable. Clicks on the right controls and events from the
 * search view go through listener fields that are read when each event happens, so callers may
 * register listeners at any time after construction. Navigation icon, navigation clicks and
 * background go to the inner toolbar, not to this outer view.
 */
package com.renterio.ui.toolbar

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.annotation.Nullable
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.emoji.widget.EmojiTextView
import com.renterio.ui.R
import com.renterio.ui.textInputLayout.PlumSearchView
import com.renterio.ui.utils.bind
import com.renterio.ui.utils.getThemedColor

class PlumToolbar @JvmOverloads
constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : Toolbar(context, attrs, defStyleAttr) {

    // Child views of the inflated layout, found by id; this inner toolbar is a separate view from
    // this PlumToolbar.
    private val toolbar: Toolbar by bind(R.id.tb_container)
    private val toolbarTitle: EmojiTextView by bind(R.id.tv_toolbar_title)
    private val toolbarSearchView: PlumSearchView by bind(R.id.ll_toolbar_search)
    private val toolbarRightText: TextView by bind(R.id.tv_toolbar_right)
    private val toolbarRightIcon: ImageView by bind(R.id.iv_toolbar_right_icon)

    private var searchListener: PlumSearchView.PlumSearchSearchViewListener? = null
    private var plumToolbarSearchListener: PlumToolbarSearchListener? = null
    private var rightButtonClickListener: PlumToolbarRightButtonListener? = null

    init {
        // The layout is inflated before the attributes are applied, since the setters called from
        // initializeAttrs all work on the inflated child views.
        inflate(context, R.layout.plum_toolbar, this)
        initializeAttrs(attrs)
        initializeSearchViewListener()
    }

    private fun initializeSearchViewListener() {
        // searchListener is passed first, then setToolbarSearchTextListener installs its own
        // forwarding listener on the same search view.
        toolbarSearchView.setSearchViewListener(searchListener)
        setToolbarSearchTextListener()
    }

    private fun initializeAttrs(attrs: AttributeSet?) {
        // With no attributes, as when the view is created from code, nothing is applied and the
        // children keep their layout defaults.
        attrs?.let {
            val attributes = context.obtainStyledAttributes(it, R
                    .styleable.PlumToolbar)
            try {
                // The state is applied first, and the navigation icon before its color, because
                // setNavigationButtonsColor tints only the icon set at that moment. An unmatched
                // state or icon value makes from() throw NoSuchElementException.
                setToolbarState(PlumToolbarState.from(attributes.getInt(R.styleable.PlumToolbar_ptb_toolbar_state, PlumToolbarState.DEFAULT.state)))
                // The icon enum value is read with getColor, which returns the stored integer; the
                // default 102 maps to NO_ICON.
                showNavigationIcon(PlumToolbarIcon.from(attributes.getColor(R.styleable.PlumToolbar_ptb_toolbar_icon, PlumToolbarIcon.NO_ICON.icon)))
                setTitle(attributes.getString(R.styleable.PlumToolbar_ptb_toolbar_title))
                setRightButtonText(attributes.getString(R.styleable.PlumToolbar_ptb_right_button_text))
                setNavigationButtonsColor(attributes.getColor(R.styleable.PlumToolbar_ptb_toolbar_icon_color, context.getThemedColor(R.attr.colorPrimary)))
                setToolbarBackgroundColor(attributes.getColor(R.styleable.PlumToolbar_ptb_toolbar_background_color, ContextCompat.getColor(context, R.color.white)))
                setTitleColor(attributes.getColor(R.styleable.PlumToolbar_ptb_toolbar_title_color, ContextCompat.getColor(context, R.color.grey_dark)))
                setRightIconColor(attributes.getColor(R.styleable.PlumToolbar_ptb_toolbar_right_icon_color, context.getThemedColor(R.attr.colorPrimary)))
                setRightTextColor(attributes.getColor(R.styleable.PlumToolbar_ptb_toolbar_right_text_color, context.getThemedColor(R.attr.colorPrimary)))
            } finally {
                // A TypedArray must be recycled even if a setter throws, hence the finally block.
                attributes.recycle()
            }

        }
    }

    // A null or omitted title leaves the title empty.
    fun setTitle(text: String? = "") {
        toolbarTitle.text = text
    }

    fun setRightButtonText(text: String? = "") {
        toolbarRightText.text = text
    }

    fun setTitleColor(@ColorInt color: Int) {
        toolbarTitle.setTextColor(color)
    }

    fun setNavigationButtonsColor(@ColorInt color: Int) {
        // Tints only the drawable set at this moment, so call it after showNavigationIcon; with no
        // navigation icon it does nothing.
        toolbar.navigationIcon?.setTint(color)
    }

    fun setRightIconColor(@ColorInt color: Int) {
        toolbarRightIcon.setColorFilter(color)
    }

    fun setRightTextColor(@ColorInt color: Int) {
        toolbarRightText.setTextColor(color)
    }

    fun showNavigationIcon(icon: PlumToolbarIcon) {
        when (icon) {
            PlumToolbarIcon.BACK -> toolbar.setNavigationIcon(R.drawable.ic_back)
            PlumToolbarIcon.EXIT -> toolbar.setNavigationIcon(R.drawable.ic_cross)
            // NO_ICON still sets a drawable, a transparent one, so the navigation icon is never
            // null after this call.
            PlumToolbarIcon.NO_ICON -> toolbar.setNavigationIcon(R.drawable.circle_icon_transparent_small)
            PlumToolbarIcon.INFO_ICON -> toolbar.setNavigationIcon(R.drawable.ic_info)
        }
    }

    // Each state only shows the views it needs and no state hides the right text, so going from
    // RIGHTTEXT to RIGHTBUTTON leaves both the right text and the right icon visible.
    fun setToolbarState(state: PlumToolbarState) {
        when (state) {
            PlumToolbarState.DEFAULT -> showDefaultToolbarState()
            PlumToolbarState.SEARCH -> showSearchToolbarState()
            PlumToolbarState.RIGHTBUTTON -> showRightButtonToolbarState()
            PlumToolbarState.RIGHTTEXT -> showRightTextToolbarState()
            PlumToolbarState.RIGHT_HELP_BUTTON -> showRightIconToolbarStateHelp()
            PlumToolbarState.RIGHT_INFO_BUTTON -> showRightIconToolbarStateInfo()
        }
    }

    // Same as RIGHTBUTTON, but it also swaps in the help drawable.
    private fun showRightIconToolbarStateHelp() {
        setRightLayoutWithButtonVisibleState()
        setToolbarRightIconOnClickListener()
        toolbarRightIcon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_help))
    }

    private fun showRightIconToolbarStateInfo() {
        setRightLayoutWithButtonVisibleState()
        setToolbarRightIconOnClickListener()
        toolbarRightIcon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_info))
    }

    private fun showRightTextToolbarState() {
        setRightLayoutWithTextVisibleState()
        setToolbarRightTextOnClickListener()
    }

    // Keeps whatever image the right icon already has, from the layout or from an earlier state.
    private fun showRightButtonToolbarState() {
        setRightLayoutWithButtonVisibleState()
        setToolbarRightIconOnClickListener()
    }

    // In this state the right icon opens search mode instead of calling rightButtonClickListener.
    private fun showSearchToolbarState() {
        setRightLayoutWithButtonVisibleState()
        setSearchToolbarRightIconOnClickListener()
        toolbarRightIcon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_eyeglass))
    }

    private fun setSearchToolbarRightIconOnClickListener() {
        toolbarRightIcon.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                // The title and right icon are hidden before the search view enters search mode.
                // Only setToolbarState brings the title back, and the DEFAULT state does not make
                // the right icon visible again.
                setToolbarSearchViewState()
                toolbarSearchView.showSearchMode()
            }
        })
    }

    private fun setToolbarRightTextOnClickListener() {
        toolbarRightText.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                // The listener is read at click time, so it may be registered after the state is
                // set; with none registered the click is ignored.
                rightButtonClickListener?.onRightButtonClicked()
            }
        })
    }

    private fun setToolbarRightIconOnClickListener() {
        toolbarRightIcon.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                rightButtonClickListener?.onRightButtonClicked()
            }
        })
    }

    private fun setToolbarSearchViewState() {
        toolbarTitle.visibility = View.GONE
        toolbarSearchView.visibility = View.VISIBLE
        toolbarRightIcon.visibility = View.GONE
    }

    private fun showDefaultToolbarState() {
        toolbarTitle.visibility = View.VISIBLE
        toolbarSearchView.visibility = View.GONE
    }

    private fun setRightLayoutWithButtonVisibleState() {
        toolbarTitle.visibility = View.VISIBLE
        toolbarSearchView.visibility = View.GONE
        toolbarRightIcon.visibility = View.VISIBLE
    }

    private fun setRightLayoutWithTextVisibleState() {
        toolbarTitle.visibility = View.VISIBLE
        toolbarSearchView.visibility = View.GONE
        toolbarRightText.visibility = View.VISIBLE
    }

    // Sends navigation clicks to the inner toolbar, which holds the navigation icon, rather than
    // to this outer view.
    override fun setNavigationOnClickListener(listener: View.OnClickListener) {
        toolbar.setNavigationOnClickListener(listener)
    }

    // Takes dp and converts it to pixels, so 4 on a density of 2.0 gives 8f; the inherited
    // setElevation(Float) still takes pixels.
    fun setElevation(elevationValue: Int) {
        super.setElevation(elevationValue * resources.displayMetrics.density)
    }

    // Colors the inner toolbar; the outer view's own background is left as it is.
    fun setToolbarBackgroundColor(@ColorInt color: Int) {
        toolbar.setBackgroundColor(color)
    }

    fun setToolbarBackground(@Nullable drawable: Drawable?) {
        toolbar.background = drawable
    }

    fun setToolbarListener(listener: PlumToolbarSearchListener) {
        this.plumToolbarSearchListener = listener
    }

    fun setRightClickToolbarListener(listener: PlumToolbarRightButtonListener) {
        this.rightButtonClickListener = listener
    }

    // Forwards text changes and search actions to plumToolbarSearchListener, read when each event
    // happens; focus changes are dropped.
    private fun setToolbarSearchTextListener() {
        toolbarSearchView.setSearchViewListener(object : PlumSearchView.PlumSearchSearchViewListener {
            override fun onTextChanged(text: CharSequence?) {
                plumToolbarSearchListener?.onTextChanged(text)
            }

            override fun onSearchPerformed() {
                plumToolbarSearchListener?.onSearchPerformed()
            }

            override fun onFocusChange(hasFocus: Boolean) {
            }
        })
    }

}
