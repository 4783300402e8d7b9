/*
 * Builds a screen header from an inflated layout holding a title, an emoji subtitle, an icon, a
 * divider and one optional main button shown in normal or outlined style, plus a sub button. Setup
 * comes from XML attributes in the constructor or from the two build methods. The private
 * buttonState records which main button style is showing. The title and listener setters read that
 * state, so the state has to be applied before them. A click on whichever main button is wired is
 * forwarded to the single stored listener.
 */
package com.renterio.ui.menu

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.emoji.widget.EmojiTextView
import com.renterio.ui.R
import com.renterio.ui.button.PlumMaterialButton
import com.renterio.ui.menu.PlumScreenTitleView.PlumScreenTitleViewButtonState.BUTTON_NORMAL
import com.renterio.ui.menu.PlumScreenTitleView.PlumScreenTitleViewButtonState.BUTTON_OUTLINED
import com.renterio.ui.menu.PlumScreenTitleView.PlumScreenTitleViewButtonState.NO_BUTTON
import com.renterio.ui.utils.bind
import com.renterio.ui.utils.visible
import com.renterio.ui.views.PlumEmojiImageView

@Suppress("TooManyFunctions")
class PlumScreenTitleView @JvmOverloads constructor(
	context: Context,
	attrs: AttributeSet? = null,
	defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

	/**
	 * The state numbers are the values read from the pst_button_state XML attribute, for example
	 * 101 selects BUTTON_NORMAL.
	 */
	enum class PlumScreenTitleViewButtonState(val state: Int = 100) {
		NO_BUTTON(100), BUTTON_NORMAL(101), BUTTON_OUTLINED(102);

		companion object {
			/**
			 * This uses first, so a number other than 100, 101 or 102 throws
			 * NoSuchElementException instead of falling back to NO_BUTTON.
			 */
			infix fun from(findValue: Int): PlumScreenTitleViewButtonState =
				PlumScreenTitleViewButtonState.values().first { it.state == findValue }
		}
	}

	fun interface PlumScreenTitleButtonClicked {
		fun onClick()
	}

	fun interface SubButtonClickListener {
		fun onClick()
	}

	private val screenTitleText by bind<TextView>(R.id.tv_screen_title)
	private val screenSubtitleEmojiText by bind<EmojiTextView>(R.id.etv_screen_subtitle)
	private val screenButton by bind<FrameLayout>(R.id.mb_screen_button)
	private val normalMaterialButton by bind<PlumMaterialButton>(R.id.mb_screen_button_normal)
	private val outlinedMaterialButton by bind<PlumMaterialButton>(R.id.mb_screen_button_outlined)
	private val subMaterialButton by bind<PlumMaterialButton>(R.id.mb_screen_sub_button)

	private val emojiImage by bind<PlumEmojiImageView>(R.id.pei_menu_icon)

	private val viewItemDivider by bind<View>(R.id.view_item_divider)
	/**
	 * Set only by the show and hide helpers. It decides which inner button receives the title and
	 * the click handler.
	 */
	private var buttonState = PlumScreenTitleViewButtonState.NO_BUTTON
	private var listener: PlumScreenTitleButtonClicked? = null

	// Runs after the view bindings and the default button state are set up
	init {
		// Inflation comes first because every setter called from initializeAttrs reaches child
		// views that exist only in this layout.
		inflate(context, R.layout.view_screen_title, this)
		initializeAttrs(attrs)
	}

	/**
	 * With null attrs nothing is applied, so the icon, tint and divider keep whatever the layout
	 * defines.
	 */
	private fun initializeAttrs(attrs: AttributeSet?) {

		attrs?.let {
			val a = context.obtainStyledAttributes(it, R.styleable.PlumScreenTitleView)
			try {
				setScreenTitle(a.getString(R.styleable.PlumScreenTitleView_pst_title))
				setScreenSubtitle(a.getString(R.styleable.PlumScreenTitleView_pst_subtitle))
				// The button state is applied before the button title, so the title goes to the
				// button this state shows.
				setScreenTitleViewButtonState(
					PlumScreenTitleViewButtonState from (
						a.getInt(
							R.styleable.PlumScreenTitleView_pst_button_state,
							NO_BUTTON.state
						)
						)
				)
				setButtonTitle(a.getString(R.styleable.PlumScreenTitleView_pst_button_title))
				// Unset icon, tint and background attributes fall back to the calendar drawable,
				// the brand_light color and the faded brand circle.
				setIconDrawable(a.getResourceId(R.styleable.PlumScreenTitleView_pst_icon_src, R.drawable.ic_calendar))
				setIconTintColor(a.getResourceId(R.styleable.PlumScreenTitleView_pst_icon_tint, R.color.brand_light))
				setIconBackgroundDrawable(
					a.getResourceId(
						R.styleable.PlumScreenTitleView_pst_background_drawable,
						R.drawable.circle_icon_brand_fade
					)
				)
				setIconEmoji(
					a.getString(
						R.styleable.PlumScreenTitleView_pst_emoji_icon
					)
				)
				setBottomDividerVisibility(a.getBoolean(R.styleable.PlumScreenTitleView_pst_divider_visible, true))
			} finally {
				// This runs in finally so the TypedArray is recycled even if a setter throws.
				a.recycle()
			}
		}
	}

	/**
	 * A null listener is ignored and keeps any earlier one. Only the button matching the current
	 * state gets a click handler. Under NO_BUTTON the container is hidden again instead.
	 */
	fun setButtonClickListener(onClickListener: PlumScreenTitleButtonClicked?) {
		onClickListener?.let {
			listener = it
			setButtonClickListener()
		}
	}

	/**
	 * The sub button shows once it has a title; a null title changes nothing.
	 */
	fun setSubButtonTitle(subButtonTitle: String?) {
		subButtonTitle?.let {
			subMaterialButton.setText(it)
			subMaterialButton.isVisible = true
		}
	}

	fun setSubButtonClickListener(onClickListener: SubButtonClickListener?) {
		onClickListener?.let { listener -> subMaterialButton.setOnClickListener { listener.onClick() } }
	}

	fun setButtonTitle(buttonTitle: String?) {
		buttonTitle?.let {
			// Under NO_BUTTON any non-null title, including the empty default from the build
			// methods, hides the button container.
			when (buttonState) {
				PlumScreenTitleViewButtonState.BUTTON_NORMAL -> normalMaterialButton.setText(it)
				PlumScreenTitleViewButtonState.BUTTON_OUTLINED -> outlinedMaterialButton.setText(it)
				else -> hidePlumButton()
			}
		}
	}

	fun setIconDrawable(icon: Int) {
		emojiImage.setImageViewDrawable(icon)
	}

	private fun setIconImageFromUrl(url: String) {
		emojiImage.setIconImageFromUrl(url)
	}

	private fun setIconTintColor(i: Int) {
		emojiImage.setImageViewTintColor(i)
	}

	private fun setIconBackgroundDrawable(resourceId: Int) {
		emojiImage.setBackgroundDrawable(resourceId)
	}

	private fun setIconEmoji(emojiText: String?) {
		emojiImage.setEmojiText(emojiText)
	}

	private fun setBottomDividerVisibility(visible: Boolean) {
		viewItemDivider.isVisible = visible
	}

	/**
	 * A null title keeps the current text and visibility.
	 */
	fun setScreenTitle(title: String?) {
		title?.let {
			screenTitleText.text = title
			visible(screenTitleText)
		}
	}

	fun setScreenSubtitle(title: String?) {
		title?.let {
			screenSubtitleEmojiText.text = title
		}
	}

	/**
	 * The CharSequence overload lets styled or spanned text reach the emoji subtitle. Both
	 * overloads ignore null.
	 */
	fun setScreenSubtitle(title: CharSequence?) {
		title?.let {
			screenSubtitleEmojiText.text = title
		}
	}

	/**
	 * Steps run in order so the state, title and listener line up. With the defaults and
	 * BUTTON_NORMAL, the normal button shows with empty text and no listener is stored.
	 */
	fun buildIconScreenTitleView(
		screenSubtitle: String,
		@DrawableRes iconDrawableResource: Int,
		iconTintColorResource: Int,
		@DrawableRes backgroundDrawableResource: Int,
		buttonState: PlumScreenTitleViewButtonState,
		buttonTitle: String = "",
		onClickListener: PlumScreenTitleButtonClicked? = null,
		screenTitle: String? = null,
		emojiText: String? = null
	) {
		setScreenTitle(screenTitle)
		setScreenSubtitle(screenSubtitle)
		setIconDrawable(iconDrawableResource)
		setIconTintColor(iconTintColorResource)
		setIconBackgroundDrawable(backgroundDrawableResource)
		setScreenTitleViewButtonState(buttonState)
		setButtonTitle(buttonTitle)
		setButtonClickListener(onClickListener)
		setIconEmoji(emojiText)
	}

	/**
	 * Unlike the icon builder, this never sets the icon drawable or tint, so those stay at their
	 * attribute or earlier values.
	 */
	fun buildEmojiScreenTitleView(
		screenSubtitle: String,
		emojiText: String? = null,
		@DrawableRes backgroundDrawableResource: Int,
		buttonState: PlumScreenTitleViewButtonState,
		buttonTitle: String = "",
		onClickListener: PlumScreenTitleButtonClicked? = null,
		screenTitle: String? = null
	) {
		setScreenTitle(screenTitle)
		setScreenSubtitle(screenSubtitle)
		setIconBackgroundDrawable(backgroundDrawableResource)
		setScreenTitleViewButtonState(buttonState)
		setButtonTitle(buttonTitle)
		setButtonClickListener(onClickListener)
		setIconEmoji(emojiText)
	}

	private fun setScreenTitleViewButtonState(state: PlumScreenTitleViewButtonState) {
		when (state) {
			BUTTON_NORMAL -> {
				showNormalPlumButton()
			}
			BUTTON_OUTLINED -> {
				showOutlinedPlumButton()
			}
			NO_BUTTON -> {
				hidePlumButton()
			}
		}
	}

	/**
	 * Both inner buttons are toggled so that only one shows inside the visible container.
	 */
	private fun showNormalPlumButton() {
		buttonState = BUTTON_NORMAL
		screenButton.isVisible = true
		normalMaterialButton.isVisible = true
		outlinedMaterialButton.isVisible = false
	}

	private fun showOutlinedPlumButton() {
		buttonState = BUTTON_OUTLINED
		screenButton.isVisible = true
		normalMaterialButton.isVisible = false
		outlinedMaterialButton.isVisible = true
	}

	/**
	 * Only the container is hidden. The inner buttons keep their own visibility, so a later show
	 * call resets both of them.
	 */
	private fun hidePlumButton() {
		buttonState = NO_BUTTON
		screenButton.isVisible = false
	}

	private fun setButtonClickListener() {
		when (buttonState) {
			BUTTON_NORMAL -> setNormalButtonClickListener()
			BUTTON_OUTLINED -> setOutlinedButtonClickListener()
			NO_BUTTON -> hidePlumButton()
		}
	}

	/**
	 * The click lambda reads listener when the click happens, so replacing the listener later
	 * needs no rewiring while the state is unchanged.
	 */
	private fun setNormalButtonClickListener() {
		normalMaterialButton.setOnClickListener {
			normalMaterialButtonClicked()
		}
	}

	private fun setOutlinedButtonClickListener() {
		outlinedMaterialButton.setOnClickListener {
			outlinedMaterialButtonClicked()
		}
	}

	private fun outlinedMaterialButtonClicked() {
		listener?.onClick()
	}

	private fun normalMaterialButtonClicked() {
		listener?.onClick()
	}
}
