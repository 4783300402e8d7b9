package com.renterio.ui.view.component

import android.content.Context
import android.text.Spannable
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import app.viewbinding.BigHeaderViewBinding as ViewPlumBigHeaderBinding
import com.renterio.ui.utils.ViewBindingDelegate
import app.ui.util.gone as hide
import app.ui.util.setTextOrHide
import app.ui.util.show

/**
 * PlumBigHeaderView is a custom constraint layout view that provides a large header
 * with customizable title, subtitle, and a right-aligned button area.
 *
 * This view is designed to be a prominent header component that can:
 * - Display a main title
 * - Show an optional subtitle
 * - Provide a clickable button area on the right side
 * - Support both text and image-based right actions
 *
 * Example usage:
 * ```
 * <com.renterio.ui.view.component.PlumBigHeaderView
 *     android:layout_width="match_parent"
 *     android:layout_height="wrap_content"
 *     app:pbh_title_text="Welcome"
 *     app:pbh_subtitle_text="Explore the features"
 *     app:pbh_right_button_text="Action" />
 * ```
 *
 * @property binding ViewPlumBigHeaderBinding instance for accessing view components
 */
class PlumBigHeaderView : ConstraintLayout {

    /**
     * Property initializers run before the secondary constructor bodies, so the binding is set up
     * before applyAttributes is called.
     */
    private val binding: ViewPlumBigHeaderBinding by ViewBindingDelegate(ViewPlumBigHeaderBinding::class.java, this)

    /**
     * Programmatic constructor for creating the view in code
     *
     * @param context The Context the view is running in, through which it can
     *                access the current theme, resources, etc.
     */
    constructor(context: Context) : super(context) {
        // With null attrs only theme values are read, so every pbh_ setter below gets null or -1.
        applyAttributes(null)
    }

    /**
     * XML constructor for inflating the view from XML
     *
     * @param context The Context the view is running in
     * @param attrs The attributes of the XML tag that is inflating the view
     */
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        applyAttributes(attrs)
    }

    /**
     * XML constructor for inflating the view from XML with a style
     *
     * @param context The Context the view is running in
     * @param attrs The attributes of the XML tag that is inflating the view
     * @param defStyleAttr An attribute in the current theme that contains a
     *                     reference to a style resource that supplies default values for
     *                     the view. Can be 0 to not look for defaults.
     */
    constructor(
        context: Context,
        attrs: AttributeSet,
        defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr) {
        // defStyleAttr reaches the superclass only; applyAttributes looks up pbh_ values with 0
        // for both style arguments.
        applyAttributes(attrs)
    }

    /**
     * Sets up the right button image or hides it if no resource is provided.
     *
     * @param resourceId The drawable resource ID for the image, or -1 if no image should be shown
     */
    private fun setRightButtonImageOrHide(resourceId: Int) = with(binding.rightImageButton) {
        // -1 is the getResourceId default for a missing attribute and the only value that hides; 0
        // is passed to setImageResource and shown.
        if (resourceId != -1) {
            setImageResource(resourceId)
            show()
        } else {
            hide()
        }
    }

    /**
     * Parses and applies the custom XML attributes defined for this view.
     *
     * @param attrs The attribute values read from XML
     */
    fun applyAttributes(attrs: AttributeSet?) {
        // Public, so calling it again re-runs all four setters; a later call with null attrs hands
        // null or -1 to each of them.
        context.obtainStyledAttributes(
            attrs,
            R.styleable.PlumBigHeaderView,
            0,
            0
        ).let {
            setTitleOrHide(it.getString(R.styleable.PlumBigHeaderView_pbh_title_text))
            setSubtitleOrHide(it.getString(R.styleable.PlumBigHeaderView_pbh_subtitle_text))
            setRightButtonTextOrHide(it.getString(R.styleable.PlumBigHeaderView_pbh_right_button_text))
            setRightButtonImageOrHide(
                it.getResourceId(
                    R.styleable.PlumBigHeaderView_pbh_right_button_image_src,
                    -1
                )
            )
            // Recycled only after all four reads; the array must not be used after this.
            it.recycle()
        }
    }

    /**
     * Sets the click listener for the right button.
     *
     * @param listener The click listener to be invoked when the button is clicked
     */
    fun setOnRightButtonClickListener(listener: OnClickListener?) {
        // Both buttons share one listener, so whichever is visible fires it; null clears both.
        binding.rightTextButton.setOnClickListener(listener)
        binding.rightImageButton.setOnClickListener(listener)
    }

    /**
     * Controls the visibility of the right image button.
     *
     * @param isVisible true to show the image button, false to hide it
     */
    fun setRightButtonImageVisibility(isVisible: Boolean) = with(binding.rightImageButton) {
        // Changes visibility only and keeps the current image, unlike setRightButtonImageOrHide.
        this.isVisible = isVisible
    }

    /**
     * Sets the text for the right text button or hides it if no text is provided.
     *
     * @param buttonText The text to display, or null to hide the button
     */
    fun setRightButtonTextOrHide(buttonText: String?) = with(binding.rightTextButton) {
        setTextOrHide(buttonText)
    }

    /**
     * Controls the visibility of the right text button.
     *
     * @param isVisible true to show the text button, false to hide it
     */
    fun setRightTextButtonVisibility(isVisible: Boolean) = with(binding.rightTextButton) {
        // Changes visibility only and keeps the current text, unlike setRightButtonTextOrHide.
        this.isVisible = isVisible
    }

    /**
     * Sets the subtitle text or hides it if no text is provided.
     *
     * @param subtitle The subtitle text to display, or null to hide the subtitle
     */
    fun setSubtitleOrHide(subtitle: String?) = with(binding.subtitle) {
        setTextOrHide(subtitle)
    }

    /**
     * Sets the title text or hides it if no text is provided.
     *
     * @param title The title text to display, or null to hide the title
     */
    fun setTitleOrHide(title: String?) = with(binding.title) {
        setTextOrHide(title)
    }

    /**
     * Sets the title using a Spannable for rich text formatting or hides it if no text is provided.
     *
     * @param titleSpannable The Spannable text to display for the title, or null to hide the title
     */
    fun setTitleOrHide(titleSpannable: Spannable?) = with(binding.title) {
        // With the String? overload beside it, a bare null argument is ambiguous in Kotlin and
        // needs a typed value.
        setTextOrHide(titleSpannable)
    }
}
