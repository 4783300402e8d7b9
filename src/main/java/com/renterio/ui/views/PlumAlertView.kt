/*
 * Shows a rounded card in one of ten alert styles. Each style is either a tinted message with an
 * optional close icon, or a promo layout with a thumbnail, title, subtitle and action icon. XML
 * supplies the message and an int state, which State.from maps to an enum entry. setState then
 * sends that entry to a show method, which sets child visibility and the background. Every show
 * method calls setPromoViewsVisibility first, so each switch starts from the same close icon tint.
 * Title, thumbnail, action icon and close listener have their own setters and keep their values
 * across state changes.
 */
package com.renterio.ui.views

import android.content.Context
import android.graphics.PorterDuff
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import com.google.android.material.card.MaterialCardView
import com.renterio.ui.R
import com.renterio.ui.databinding.ViewPlumAlertBinding
import com.renterio.ui.utils.colorFilter
import com.renterio.ui.utils.getThemedColor

/**
 * A reusable error/warning/success/info/promo view
 *
 * Error Standard:                                [State.ERROR_STANDARD]
 * Error Dismissible:                             [State.ERROR_DISMISSIBLE]
 * Warning Standard:                              [State.WARNING_STANDARD]
 * Warning Dismissible:                           [State.WARNING_DISMISSIBLE]
 * Success Standard:                              [State.SUCCESS_STANDARD]
 * Success Dismissible:                           [State.SUCCESS_DISMISSIBLE]
 * Info Standard:                                 [State.INFO_STANDARD]
 * Info Dismissible:                              [State.INFO_DISMISSIBLE]
 * Promo Standard:                                [State.PROMO_STANDARD]
 * Promo Dismissible:                             [State.PROMO_DISMISSIBLE]
 *
 * Can be set in XML via app:pav_error_state="ERROR_STANDARD"
 * Can be set in Code via:   myPlumErrorView.setState(State.ERROR_STANDARD)
 * */


class PlumAlertView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : MaterialCardView(context, attrs, defStyleAttr) {

    /**
     * Declared above the init block so it is initialised first, because initializeAttrs calls
     * setText and setState, and both read binding.
     */
    private val binding = ViewPlumAlertBinding.inflate(LayoutInflater.from(context), this)

    /**
     * Each entry carries the int that from matches, so a pav_error_state value from XML must equal
     * one of 100 to 109.
     */
    enum class State(val state: Int = 100) {
        ERROR_STANDARD(100),
        WARNING_STANDARD(101),
        WARNING_DISMISSIBLE(102),
        ERROR_DISMISSIBLE(103),
        PROMO_STANDARD(104),
        PROMO_DISMISSIBLE(105),
        INFO_STANDARD(106),
        INFO_DISMISSIBLE(107),
        SUCCESS_STANDARD(108),
        SUCCESS_DISMISSIBLE(109);

        companion object {
            /**
             * This is a linear search by number, and a value that matches no entry makes first
             * throw NoSuchElementException, e.g. from(110).
             */
            fun from(state: Int) = values().first { it.state == state }
        }
    }

    init {
        // Initialise view-group attributes from xml
        initializeAttrs(attrs)
        // Applied after the XML attributes, and with it off the card does not clip children to
        // their own bounds.
        clipChildren = false
        cardElevation = 0f
    }

    private fun initializeAttrs(attrs: AttributeSet?) {
        // When the view is built from code, attrs is null, so no text or state is applied and the
        // children keep the inflated layout's values until setState is called.
        attrs?.also {
            context.obtainStyledAttributes(it, R.styleable.PlumAlertView).apply {
                try {
                    // getString returns null when the attribute is absent, and setText then leaves
                    // the message untouched.
                    setText(getString(R.styleable.PlumAlertView_pav_error_message))
                    // A missing pav_error_state falls back to 100, so an XML view with no state
                    // shows ERROR_STANDARD.
                    setState(
                        State.from(
                            getInt(
                                R.styleable.PlumAlertView_pav_error_state,
                                State.ERROR_STANDARD.state
                            )
                        )
                    )
                } finally {
                    // Placed in finally so the TypedArray is released even when State.from throws
                    // on an unknown number.
                    recycle()
                }
            }
        }
    }

    /**
     * A null text is ignored along with its gravity, so setText(null, Gravity.CENTER) changes
     * nothing. Gravity resets to START on every non-null call unless it is passed again.
     */
    fun setText(text: String?, gravity: Int = Gravity.START) {
        text?.let {
            binding.etvErrorMessage.text = text
            binding.etvErrorMessage.gravity = gravity
        }
    }

    fun setState(state: State) {
        // The when has no else, so a new State entry forces a branch here. Standard and
        // dismissible variants of a colour share one method and differ only in close icon
        // visibility.
        when (state) {
            State.ERROR_STANDARD -> showErrorState(false)
            State.WARNING_STANDARD -> showWarningState(false)
            State.WARNING_DISMISSIBLE -> showWarningState(true)
            State.ERROR_DISMISSIBLE -> showErrorState(true)
            State.PROMO_STANDARD -> showPromoStandardState()
            State.PROMO_DISMISSIBLE -> showPromoDismissibleState()
            State.INFO_STANDARD -> showInfoState(false)
            State.INFO_DISMISSIBLE -> showInfoState(true)
            State.SUCCESS_STANDARD -> showSuccessState(false)
            State.SUCCESS_DISMISSIBLE -> showSuccessState(true)
        }
    }

    private fun showSuccessState(isCloseVisible: Boolean) {
        binding.etvErrorMessage.visibility = View.VISIBLE
        binding.ivClose.visibility = if (isCloseVisible) View.VISIBLE else View.GONE
        setPromoViewsVisibility(false)
        setColorBackground(context.getThemedColor(R.attr.successBackgroundColour))
        setTextColor(context.getThemedColor(R.attr.successTintColour))
    }

    private fun showInfoState(isCloseVisible: Boolean) {
        binding.etvErrorMessage.visibility = View.VISIBLE
        binding.ivClose.visibility = if (isCloseVisible) View.VISIBLE else View.GONE
        setPromoViewsVisibility(false)
        // The info style reuses the pro feature background attribute and uses the theme primary
        // colour for its text.
        setColorBackground(context.getThemedColor(R.attr.proFeatureBackgroundColour))
        setTextColor(context.getThemedColor(R.attr.colorPrimary))
    }

    private fun showErrorState(isCloseVisible: Boolean) {
        binding.etvErrorMessage.visibility = View.VISIBLE
        binding.ivClose.visibility = if (isCloseVisible) View.VISIBLE else View.GONE
        setPromoViewsVisibility(false)
        setColorBackground(context.getThemedColor(R.attr.errorBackgroundColor))
        setTextColor(context.getThemedColor(R.attr.errorTextColor))
    }

    private fun showWarningState(isCloseVisible: Boolean) {
        binding.etvErrorMessage.visibility = View.VISIBLE
        binding.ivClose.visibility = if (isCloseVisible) View.VISIBLE else View.GONE
        setPromoViewsVisibility(false)
        setColorBackground(context.getThemedColor(R.attr.warningBackgroundColor))
        setTextColor(context.getThemedColor(R.attr.warningTextColor))
    }

    private fun showPromoStandardState() {
        // Promo states hide the message and swap in a plain drawable as background instead of a
        // tinted one, leaving the message colour as the previous state set it.
        binding.etvErrorMessage.visibility = View.GONE
        binding.ivClose.visibility = View.GONE
        setPromoViewsVisibility(true)
        background = ContextCompat.getDrawable(context, R.drawable.rounded_rectangle_shape)
    }

    private fun showPromoDismissibleState() {
        binding.etvErrorMessage.visibility = View.GONE
        binding.ivClose.visibility = View.VISIBLE
        setPromoViewsVisibility(true)
        // Must come after setPromoViewsVisibility(true), which turns ivAction on; in the other
        // order the action icon would stay visible.
        binding.ivAction.visibility = View.GONE
        // setPromoViewsVisibility clears this filter, so it does not carry over to a later setState.
        binding.ivClose.setColorFilter(
            context.getThemedColor(R.attr.colorPrimary),
            PorterDuff.Mode.SRC_ATOP
        )
        background = ContextCompat.getDrawable(context, R.drawable.rounded_rectangle_shape)
    }

    private fun setPromoViewsVisibility(isVisible: Boolean) {
        binding.peivThumb.visibility = if (isVisible) View.VISIBLE else View.GONE
        binding.tvTitle.visibility = if (isVisible) View.VISIBLE else View.GONE
        binding.tvSubtitle.visibility = if (isVisible) View.VISIBLE else View.GONE
        // Outside the promo states ivAction is hidden, so an icon from setRightActionIcon only
        // shows in PROMO_STANDARD.
        binding.ivAction.visibility = if (isVisible) View.VISIBLE else View.GONE
        binding.ivClose.clearColorFilter()
    }


    private fun setTextColor(color: Int) {
        binding.etvErrorMessage.setTextColor(color)
    }

    private fun setColorBackground(color: Int) {
        // Passes the rounded corners drawable and the resolved colour to the colorFilter
        // extension, and installs the result as the whole card background, replacing any promo
        // drawable.
        background = context.colorFilter(R.drawable.rounded_corners_rect, color)
    }

    fun setTitleSubtitleText(title: String, subtitle: String) {
        binding.tvTitle.text = title
        binding.tvSubtitle.text = subtitle
    }

    /**
     * Replaces any earlier listener, and the icon can only be tapped in dismissible states, where
     * it is visible.
     */
    fun setOnCloseClickListener(function: () -> Unit) {
        binding.ivClose.setOnClickListener { function.invoke() }
    }

    /**
     * rotation is in degrees, e.g. 90f turns the icon a quarter turn clockwise.
     */
    fun setRightActionIcon(icon: Int, rotation: Float) {
        binding.ivAction.setImageResource(icon)
        binding.ivAction.rotation = rotation
    }

    /**
     * Inside this method, background means the parameter, not the card's property. When it is
     * null, the thumbnail keeps its current background.
     */
    fun setThumbnailImage(icon: Int, background: Int? = null) {
        binding.peivThumb.setImageViewDrawable(icon)
        background?.let { binding.peivThumb.setBackgroundDrawable(it) }
    }

    /**
     * A null background leaves the thumbnail's background as it was, the same as in
     * setThumbnailImage.
     */
    fun setEmojiText(text: String, background: Int? = null) {
        binding.peivThumb.setEmojiText(text)
        background?.let { binding.peivThumb.setBackgroundDrawable(it) }
    }
}
