package com.renterio.ui.menu

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import com.renterio.ui.R
import com.renterio.ui.utils.bind
import com.renterio.ui.utils.gone
import com.renterio.ui.utils.visible
import com.renterio.ui.views.PlumEmojiImageView

/**
 * 12 months per year. For example, a total of 27 splits into 2 years and 3 months.
 */
private const val MONTHS_PER_YEAR = 12
/**
 * A view representing a row for year and month selection within the Plum application.
 *
 * PlumYearMonthRow provides a structured layout where users can select full years or individual
 * months. It supports dynamic updates to the total months value and allows for auxiliary UI elements
 * such as a hypertitle, a left icon, and a bottom divider.
 *
 * @param context The Context the view is running in, through which it can access the current theme, resources, etc.
 * @param attrs The attributes of the XML tag that is inflating the view.
 * @param defStyleAttr An attribute in the current theme that contains a reference to a style resource
 *                    that supplies default values for the view.
 */
@Suppress("TooManyFunctions")
class PlumYearMonthRow @JvmOverloads constructor(
	context: Context,
	attrs: AttributeSet? = null,
	defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

	/**
	 * Interface for handling year and month selection events.
	 *
	 * @property onYearClicked Called when the year part of the view is clicked.
	 * @property onMonthClicked Called when the month part of the view is clicked.
	 * @property onViewUpdated Called when the total months value of the view is updated.
	 */
	interface PlumYearMonthListener {
		fun onYearClicked()
		fun onMonthClicked()
		fun onViewUpdated(monthsTotal: Int)
	}

	private val menuHypertitle by bind<TextView>(R.id.tv_menu_hypertitle)
	private val menuLeftIcon by bind<PlumEmojiImageView>(R.id.pei_menu_icon)
	private val menuDividerView by bind<View>(R.id.view_item_divider)

	private val tvYearTitle by bind<TextView>(R.id.tv_year_title)
	private val tvMonthTitle by bind<TextView>(R.id.tv_month_title)

	private var listener: PlumYearMonthListener? = null
	private var monthsTotal: Int = 0

	init {
		// Inflation must come first because the attribute setters below act on the inflated
		// children.
		inflate(context, R.layout.view_plum_year_month, this)
		initializeAttrs(attrs)
		// This runs after the superclass constructor, so it always replaces any android:background
		// set in XML with the list selector.
		initializeBackground()
		// The handlers read `listener` at click time, so a listener set later still receives
		// clicks.
		initialiseListeners()
	}

	private fun initializeAttrs(attrs: AttributeSet?) {
		// Without attrs nothing is applied here: the hypertitle, icon, divider and months title
		// keep their layout state.
		attrs?.let { attributeSet ->
			val a = context.obtainStyledAttributes(attributeSet, R.styleable.PlumYearMonthRow)
			try {
				setMenuHypertitle(a.getString(R.styleable.PlumYearMonthRow_pymr_hypertitle))
				setMenuLeftIconDrawable(
					a.getResourceId(
						R.styleable.PlumYearMonthRow_pymr_left_icon_src,
						R.drawable.ic_calendar
					)
				)
				// With no tint given, the icon is tinted transparent.
				setMenuLeftIconTintColor(
					a.getResourceId(
						R.styleable.PlumYearMonthRow_pymr_left_icon_tint,
						R.color.transparent
					)
				)
				setMenuLeftIconBackgroundDrawable(
					a.getResourceId(
						R.styleable.PlumYearMonthRow_pymr_left_icon_background_drawable,
						R.drawable.circle_icon_brand_fade
					)
				)
				setMenuLeftEmojiText(a.getString(R.styleable.PlumYearMonthRow_pymr_left_icon_emoji))
				setMenuBottomDividerView(
					a.getBoolean(R.styleable.PlumYearMonthRow_pymr_divider_view, true)
				)
				setMonthsViewVisibility(
					a.getBoolean(R.styleable.PlumYearMonthRow_pymr_show_months_view, true)
				)
			} finally {
				a.recycle()
			}
		}
	}

	private fun initializeBackground() {
		setBackgroundResource(R.drawable.list_background_selector)
	}

	/**
	 * Sets the text for the hypertitle of the menu item.
	 *
	 * @param title The text to be displayed as the hypertitle.
	 */
	fun setMenuHypertitle(title: String?) {
		// A null or blank title hides the hypertitle (gone) instead of showing empty text.
		if (title.isNullOrBlank()) gone(menuHypertitle) else {
			menuHypertitle.text = title
			visible(menuHypertitle)
		}
	}

	/**
	 * Sets the drawable of the left icon of the menu item.
	 *
	 * @param icon The resource id of the drawable to be used as the left icon.
	 */
	fun setMenuLeftIconDrawable(@DrawableRes icon: Int) {
		menuLeftIcon.setImageViewDrawable(icon)
	}

	/**
	 * Sets an image for the left icon of the menu item from a given URL.
	 *
	 * @param url The URL of the image to be loaded as the left icon.
	 * @param size The size passed on to the image loading.
	 * @param fallback A fallback image.
	 * @param error An image to be shown in case of error.
	 */
	fun setIconImageFromUrl(url: String, size: Int = -1, @DrawableRes fallback: Int? = null, @DrawableRes error: Int? = null) {
		menuLeftIcon.setIconImageFromUrl(url, size, fallback, error)
	}

	/**
	 * Sets an image for the left icon of the menu item from a drawable resource.
	 *
	 * @param drawableResource The resource id of the drawable to be used as the left icon.
	 */
	fun setIconImageFromDrawableResource(@DrawableRes drawableResource: Int) {
		menuLeftIcon.setIconImageFromDrawableResource(drawableResource)
	}

	/**
	 * Sets the background drawable of the left icon of the menu item.
	 *
	 * @param resourceId The resource id of the drawable to be used as the background.
	 */
	fun setMenuLeftIconBackgroundDrawable(resourceId: Int) {
		menuLeftIcon.setBackgroundDrawable(resourceId)
	}

	/**
	 * Sets the background drawable of the left icon of the menu item.
	 *
	 * @param resourceId The resource id of the drawable to be used as the background.
	 * @param color The background tint color.
	 */
	fun setMenuLeftIconBackgroundReColor(resourceId: Int, color: Int) {
		menuLeftIcon.setBackgroundDrawable(resourceId, color)
	}

	/**
	 * Sets the background tint color of the left icon of the menu item.
	 *
	 * @param color The background tint color.
	 */
	fun setMenuLeftIconBackgroundColor(@ColorInt color: Int) {
		menuLeftIcon.setBackgroundTintList(color)
	}

	/**
	 * Sets the text appearance (typo style) of the left emoji text of the menu item.
	 *
	 * @param resourceId The resource id of the style to be applied.
	 */
	fun setMenuLeftEmojiTextAppearance(resourceId: Int) {
		menuLeftIcon.setEmojiTextStyle(resourceId)
	}

	/**
	 * Sets the emoji text of the left icon of the menu item.
	 *
	 * @param string The emoji to be displayed as the left icon.
	 */
	fun setMenuLeftEmojiText(string: String?) {
		menuLeftIcon.setEmojiText(string)
	}

	/**
	 * Sets the tint color of the left icon of the menu item using a color resource id.
	 *
	 * @param tintColor The resource id of the color to be used as the tint color for the left icon.
	 */
	fun setMenuLeftIconTintColor(@ColorRes tintColor: Int) {
		menuLeftIcon.setImageViewTintColor(tintColor)
	}

	/**
	 * Sets the tint color of the left icon of the menu item using a color integer value.
	 *
	 * @param color The color value to be used as the tint color for the left icon.
	 */
	fun setMenuLeftIconTintColorInt(@ColorInt color: Int) {
		menuLeftIcon.setImageViewTintColorInt(color)
	}

	private fun showLeftNormalLayout() {
		visible(menuLeftIcon)
	}

	private fun hideLeftLayout() {
		gone(menuLeftIcon)
	}

	private fun initialiseListeners() {
		tvYearTitle.setOnClickListener {
			listener?.onYearClicked()
		}
		tvMonthTitle.setOnClickListener {
			listener?.onMonthClicked()
		}
	}

	/**
	 * Sets the total months value of the view.
	 *
	 * @param totalMonths The total months value to be set.
	 */
	fun setValues(totalMonths: Int?) {
		// A null total is stored as 0, and both labels then show 0.
		monthsTotal = totalMonths ?: 0

		// The count is passed twice: once to pick the plural form and once as the format argument,
		// e.g. 2 gives the "other" form filled with 2.
		with(getYearValue(totalMonths)) {
			tvYearTitle.text = resources.getQuantityString(
				R.plurals.yearsSelectionKey,
				this,
				this
			)
		}

		with(getMonthValue(totalMonths)) {
			tvMonthTitle.text = resources.getQuantityString(
				R.plurals.monthsSelectionKey,
				this,
				this
			)
		}
	}

	/**
	 * Sets the visibility of the bottom divider view of the menu item.
	 *
	 * @param isVisible True to show the bottom divider view, false to hide it.
	 */
	fun setMenuBottomDividerView(isVisible: Boolean) {
		when {
			isVisible -> visible(menuDividerView)
			else -> gone(menuDividerView)
		}
	}

	/**
	 * Sets the visibility of the months view of the menu item.
	 *
	 * @param isVisible True to show the months view, false to hide it.
	 */
	private fun setMonthsViewVisibility(isVisible: Boolean) {
		// Hidden means GONE, so the month title takes no space.
		tvMonthTitle.isVisible = isVisible
	}

	/**
	 * Sets the listener to handle year and month selection events of the view.
	 *
	 * @param plumYearMonthListener The listener to be set for the view.
	 */
	fun setOnPlumMenuRowYearMonthListener(plumYearMonthListener: PlumYearMonthListener) {
		listener = plumYearMonthListener
	}

	/**
	 * Updates the total months value of the view based on the number of years.
	 *
	 * @param years The number of years to set, keeping the current months part.
	 */
	fun updateYears(years: Int) {
		// Keeps the month part. For example, a total of 27 with updateYears(5) gives 60 + 3 = 63.
		// Only the stored total and the listener change; the labels are not refreshed until
		// setValues is called.
		monthsTotal = (years * MONTHS_PER_YEAR) + getMonthValue(monthsTotal)
		listener?.onViewUpdated(monthsTotal)
	}

	/**
	 * Updates the total months value of the view based on the number of months.
	 *
	 * @param months The number of months to set, keeping the current years part.
	 */
	fun updateMonths(months: Int) {
		// Keeps the year part. For example, a total of 27 with updateMonths(7) gives 24 + 7 = 31.
		// Months are not limited to 0..11: passing 14 yields 38, which later splits as 3 years and
		// 2 months.
		monthsTotal = (getYearValue(monthsTotal) * MONTHS_PER_YEAR) + months
		listener?.onViewUpdated(monthsTotal)
	}

	/**
	 * Gets the year value from the total months value.
	 *
	 * @param value The total months value.
	 */
	private fun getYearValue(value: Int?): Int {
		return value?.let {
			// Totals below 12, including negative ones, give 0 years. For a total of 12 or more,
			// the double division truncated toward zero matches integer division, e.g. 27 gives 2.
			if (value >= MONTHS_PER_YEAR) (value / 12.0).toInt() else 0
		} ?: 0
	}

	/**
	 * Gets the month value from the total months value.
	 *
	 * @param value The total months value.
	 */
	private fun getMonthValue(value: Int?): Int {
		return value?.let {
			// Totals below 12, including negative ones, come back unchanged as the month part.
			// Otherwise the whole years are removed, e.g. 27 - 24 = 3.
			if (value >= MONTHS_PER_YEAR) {
				value - (getYearValue(value) * MONTHS_PER_YEAR)
			} else value
		} ?: 0
	}
}
