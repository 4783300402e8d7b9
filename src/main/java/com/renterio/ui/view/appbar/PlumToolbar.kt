/*
 * Builds a Material toolbar whose title, navigation icon, right-side controls and search field are
 * set up from XML attributes in `applyAttributes` when the view is constructed, and can be changed
 * later through the public setters. `setToolbarState` switches the right-hand area between plain,
 * search, text button, icon button and menu modes by showing views from the inflated binding and
 * attaching click handlers. Those handlers hand events to two listener fields, `toolbarListener`
 * and `rightClickListener`. The handlers read these fields only when an event fires, so the
 * listeners can be set before or after a state is chosen.
 */
package com.renterio.ui.view.appbar

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.View
import app.resources.AttrResources
import com.renterio.ui.utils.dpToPx
import app.ui.toolbar.R
import app.ui.util.ContextThemeUtils
import app.ui.util.ViewUtils
import com.google.android.material.appbar.MaterialToolbar
import app.toolbar.binding.ToolbarBinding as PlumMaterialToolbarBinding
import com.renterio.ui.view.search.SearchViewListener
import androidx.appcompat.content.res.AppCompatResources
import com.renterio.ui.utils.ViewBindingDelegate
import androidx.core.content.res.getResourceIdOrThrow

@SuppressLint("CustomViewStyleable")
class PlumToolbar : MaterialToolbar {

    /**
     * The views used below (`leftTitle`, `rightTitle`, `rightIcon`, `layout`, `searchView`) are
     * all reached through this binding.
     */
    private val binding: PlumMaterialToolbarBinding by ViewBindingDelegate(PlumMaterialToolbarBinding::class.java, this)

    /**
     * Both fields stay nullable, and every call goes through `?.`, so events that fire before a
     * listener is set are dropped.
     */
    private var toolbarListener: ToolbarListener? = null
    private var rightClickListener: RightClickListener? = null

    /**
     * Each constructor runs `applyAttributes` after the `MaterialToolbar` constructor, so XML
     * values override whatever the base class set up.
     */
    constructor(context: Context) : super(context) {
        applyAttributes(null)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        applyAttributes(attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        applyAttributes(attrs)
    }

    fun applyAttributes(attrs: AttributeSet?) {
        val attributesArray = context.obtainStyledAttributes(
            attrs,
            R.styleable.PlumToolbar,
            0, 0
        )
        // The stored int must equal one of the `PlumToolbarState` numbers, or `first` throws
        // `NoSuchElementException`; for example, 102 selects `RIGHT_TEXT`, and 103 matches no
        // entry.
        val stateValue = attributesArray.getInt(
            R.styleable.PlumToolbar_ptb_toolbar_state,
            PlumToolbarState.DEFAULT.state
        )
        val values = PlumToolbarState.values()
        setToolbarState(
            values.first { it.state == stateValue }
        )
        // As with the state, the value must equal a `PlumToolbarIcon` number, or `first` throws; a
        // missing attribute falls back to 102, which is `NO_ICON`.
        val iconValue = attributesArray.getColor(
            R.styleable.PlumToolbar_ptb_toolbar_icon,
            PlumToolbarIcon.NO_ICON.icon
        )
        val icons = PlumToolbarIcon.values()
        applyIcon(icons.first { it.icon == iconValue })

        setTitle(attributesArray.getString(R.styleable.PlumToolbar_ptb_toolbar_title))
        setSubtitle(attributesArray.getString(R.styleable.PlumToolbar_ptb_toolbar_subtitle))

        setRightButtonText(
            attributesArray.getString(
                R.styleable.PlumToolbar_ptb_right_button_text
            )
        )
        setLeftButtonText(
            attributesArray.getString(
                R.styleable.PlumToolbar_ptb_left_button_text
            )
        )
        // `getResourceIdOrThrow` throws `IllegalArgumentException` when the attribute is absent,
        // and catching it simply leaves the right icon as it was.
        try {
            setRightIconDrawable(
                attributesArray.getResourceIdOrThrow(R.styleable.PlumToolbar_ptb_toolbar_right_icon_src)
            )
        } catch (e: IllegalArgumentException) {
            // No icon supplied
        }
        // A menu inflated here is what later lets `setMenuIcon` find its items by id.
        try {
            setRightMenu(
                attributesArray.getResourceIdOrThrow(R.styleable.PlumToolbar_ptb_toolbar_right_menu)
            )
        } catch (e: IllegalArgumentException) {
            // No menu was supplied
        }

        // This runs after `applyIcon`, so the tint reaches the icon chosen above; with `NO_ICON`
        // or `TEXT`, the navigation icon is null and nothing is tinted. Each fallback colour comes
        // from a theme attribute.
        setNavigationButtonsColor(
            attributesArray.getColor(
                R.styleable.PlumToolbar_ptb_toolbar_icon_color,
                ContextThemeUtils.resolveDataValue(context, AttrResources.iconBrand)
            )
        )
        setTitleTextColor(
            attributesArray.getColor(
                R.styleable.PlumToolbar_ptb_toolbar_title_color,
                ContextThemeUtils.resolveDataValue(context, AttrResources.textDefault)
            )
        )
        setRightIconColor(
            attributesArray.getColor(
                R.styleable.PlumToolbar_ptb_toolbar_right_icon_color,
                ContextThemeUtils.resolveDataValue(context, AttrResources.iconBrand)
            )
        )
        setRightTextColor(
            attributesArray.getColor(
                R.styleable.PlumToolbar_ptb_toolbar_right_text_color,
                ContextThemeUtils.resolveDataValue(context, AttrResources.textBrand)
            )
        )
        // `recycle` must come after the last read, because the array cannot be used once it has
        // been returned.
        attributesArray.recycle()
    }

    fun applyIcon(icon: PlumToolbarIcon) {
        when (icon) {
            PlumToolbarIcon.NO_ICON -> navigationIcon = null
            PlumToolbarIcon.BACK -> setNavigationIcon(app.resources.R.drawable.ic_back)
            PlumToolbarIcon.EXIT -> setNavigationIcon(app.resources.R.drawable.ic_cross)
            PlumToolbarIcon.INFO_ICON -> setNavigationIcon(app.resources.R.drawable.ic_info)
            // `TEXT` mode swaps the icon for the left text label and sets the root's start padding
            // to 4dp, keeping its other paddings.
            PlumToolbarIcon.TEXT -> {
                navigationIcon = null
                binding.root.setPadding(
                    dpToPx(binding.root.resources, 4f),
                    binding.root.paddingTop,
                    binding.root.paddingEnd,
                    binding.root.paddingBottom
                )
                ViewUtils.show(binding.leftTitle)
            }
        }
    }

    fun setToolbarBackgroundColor(color: Int) {
        setBackgroundColor(color)
    }

    fun setNavigationButtonsColor(color: Int) {
        navigationIcon?.setTint(color)
    }

    /**
     * The default argument lets callers clear the title with `setTitle()`, and every call here
     * re-centres the title.
     */
    fun setTitle(title: String? = "") {
        super.setTitle(title)
        this.isTitleCentered = true
    }

    fun setSubtitle(subtitle: String? = "") {
        super.setSubtitle(subtitle)
        this.isSubtitleCentered = true
    }

    private fun setLeftButtonText(text: String?) {
        binding.leftTitle.text = text
    }

    fun setRightButtonText(text: String? = "") {
        binding.rightTitle.text = text
    }

    fun setRightTextColor(color: Int) {
        binding.rightTitle.setTextColor(color)
    }

    fun setRightIconDrawable(icon: Int) {
        binding.rightIcon.setImageResource(icon)
    }

    fun setRightIconDrawableTint(color: Int) {
        binding.rightIcon.setColorFilter(color)
    }

    private fun setRightIconColor(color: Int) {
        binding.rightIcon.setColorFilter(color)
    }

    /**
     * Each branch only changes the views and listeners it names, so views made visible by an
     * earlier state stay visible after a switch; `DEFAULT`, for instance, only hides the search
     * view.
     */
    fun setToolbarState(state: PlumToolbarState) {
        when (state) {
            PlumToolbarState.DEFAULT -> binding.searchView.visibility = View.GONE
            // In `SEARCH` mode, the right icon shows a magnifier and, on tap, calls
            // `showSearchView`. Query changes are passed on to `toolbarListener`.
            PlumToolbarState.SEARCH -> {
                binding.searchView.visibility = View.GONE
                binding.rightIcon.visibility = View.VISIBLE
                binding.rightIcon.setOnClickListener { showSearchView() }
                binding.searchView.setSearchViewListener(object : SearchViewListener {
                    override fun onTextChanged(query: CharSequence) {
                        toolbarListener?.onTextChanged(query)
                    }

                    override fun onSearchIconPressed(query: CharSequence) {
                    }

                    override fun onExpanded() {
                        binding.searchView.expand()
                        binding.rightIcon.setImageDrawable(
                            AppCompatResources.getDrawable(context, app.resources.R.drawable.ic_eyeglass)
                        )
                    }

                    // On collapse, the listener gets an empty query so it can clear its results.
                    // The magnifier icon is then restored, and `DEFAULT` hides the search view
                    // again, while the icon's click handler still opens the search.
                    override fun onCollapsed() {
                        toolbarListener?.onTextChanged("")
                        binding.rightIcon.visibility = View.VISIBLE
                        binding.rightIcon.setImageDrawable(
                            AppCompatResources.getDrawable(context, app.resources.R.drawable.ic_eyeglass)
                        )
                        setToolbarState(PlumToolbarState.DEFAULT)
                    }
                })
                binding.rightIcon.setImageDrawable(
                    AppCompatResources.getDrawable(context, app.resources.R.drawable.ic_eyeglass)
                )
            }
            // In `RIGHT_TEXT` and `RIGHT_ICON_BUTTON` modes, the click target is the whole
            // `layout` container rather than a single child view.
            PlumToolbarState.RIGHT_TEXT -> {
                binding.rightTitle.visibility = View.VISIBLE
                binding.layout.visibility = View.VISIBLE
                binding.layout.setOnClickListener { rightClickListener?.onRightClick() }
            }
            PlumToolbarState.RIGHT_ICON_BUTTON -> {
                binding.rightIcon.visibility = View.VISIBLE
                binding.layout.visibility = View.VISIBLE
                binding.layout.setOnClickListener { rightClickListener?.onRightClick() }
            }
            // `MENU` sets a 4dp end padding and puts the click handler on the icon itself.
            PlumToolbarState.MENU -> {
                binding.root.setPadding(
                    binding.root.paddingStart,
                    binding.root.paddingTop,
                    dpToPx(binding.root.resources, 4f),
                    binding.root.paddingBottom
                )
                binding.rightIcon.visibility = View.VISIBLE
                binding.layout.visibility = View.VISIBLE
                binding.rightIcon.setOnClickListener { rightClickListener?.onRightClick() }
            }
        }
    }

    /**
     * Clearing the title first keeps it from showing next to the expanded search field, and hiding
     * the right icon removes the button that opened the search.
     */
    fun showSearchView() {
        setTitle("")
        binding.searchView.visibility = View.VISIBLE
        binding.rightIcon.visibility = View.GONE
        binding.searchView.expand()
    }

    /**
     * This always switches to `MENU` mode first. If `menuItem` is not in the inflated menu,
     * `findItem` returns null, and only the state change takes effect. The lambda's Boolean is
     * returned as the menu click's handled flag.
     */
    fun setMenuIcon(menuItem: Int, icon: Int, clickListener: () -> (Boolean)) {
        setToolbarState(PlumToolbarState.MENU)
        val menuItemView = menu.findItem(menuItem)
        menuItemView?.let {
            it.setIcon(icon)
            it.isVisible = true
            it.setOnMenuItemClickListener { clickListener() }
        }
    }

    private fun setRightMenu(menuId: Int) {
        inflateMenu(menuId)
    }

    fun setRightClickToolbarListener(rightClickListener: RightClickListener?) {
        this.rightClickListener = rightClickListener
    }

    fun setToolbarListener(listener: ToolbarListener) {
        this.toolbarListener = listener
    }

    /**
     * These numbers are the values the `ptb_toolbar_state` XML attribute must use, with 100 as the
     * default.
     */
    enum class PlumToolbarState(val state: Int = 100) {
        DEFAULT(100),
        SEARCH(101),
        RIGHT_TEXT(102),
        RIGHT_ICON_BUTTON(104),
        MENU(105)
    }

    /**
     * These numbers are the values expected for `ptb_toolbar_icon`, with 102 (`NO_ICON`) as the
     * default.
     */
    enum class PlumToolbarIcon(val icon: Int = 102) {
        BACK(100),
        EXIT(101),
        NO_ICON(102),
        INFO_ICON(103),
        TEXT(104)
    }

    interface ToolbarListener {
        fun onTextChanged(query: CharSequence)
    }

    /**
     * Because it is a `fun interface`, callers can pass a Kotlin lambda to
     * `setRightClickToolbarListener`.
     */
    fun interface RightClickListener {
        fun onRightClick()
    }
}
