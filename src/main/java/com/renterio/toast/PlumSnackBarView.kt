/*
 * Supplies the content of the custom snackbar: a message, an icon, a colored background and two
 * action buttons. The layout is inflated into this view in init, and the child views are reached
 * through delegated properties that read their holders. A ViewState chooses the background and
 * text color, button texts reveal their buttons, and listeners forward clicks to the given
 * interfaces. Content animations do nothing.
 */
package com.renterio.toast

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.renterio.toast.CustomSnackBar.LeftButtonListener
import com.renterio.toast.CustomSnackBar.RightButtonListener
import com.renterio.ui.button.PlumMaterialButton
import app.resources.AttrResources
import app.resources.DrawableRes
import app.resources.IdRes
import com.google.android.material.snackbar.ContentViewCallback
import toastres.SnackBarBackgrounds
import toastres.SnackBarIds
import toastres.SnackBarLayouts
import app.ui.util.ContextThemeUtils
import app.ui.util.ViewUtils

class PlumSnackBarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), ContentViewCallback {

    /**
     * Each holder takes a child id and this view as its root; the delegated properties below read
     * through it.
     */
    private val rightActionButtonLazy = ViewUtils.lazyFindView<PlumMaterialButton>(
        SnackBarIds.pmb_right_action,
        this
    )
    private val leftActionButtonLazy = ViewUtils.lazyFindView<PlumMaterialButton>(
        SnackBarIds.pmb_left_action,
        this
    )
    private val snackBarTextLazy = ViewUtils.lazyFindView<TextView>(
        SnackBarIds.etv_snackbar_text,
        this
    )
    private val snackBarBackgroundLazy = ViewUtils.lazyFindView<FrameLayout>(
        SnackBarIds.cnt_snackbar_text_container,
        this
    )
    private val snackBarImageLazy = ViewUtils.lazyFindView<ImageView>(
        IdRes.iv_sad_plum,
        this
    )

    private val leftActionButton by leftActionButtonLazy
    private val rightActionButton by rightActionButtonLazy
    private val snackBarViewBackground by snackBarBackgroundLazy
    private val snackBarViewImage by snackBarImageLazy
    private val snackBarViewText by snackBarTextLazy

    init {
        // Inflation must come first, since setting the state below reads the background, icon and
        // text children, which exist only once the layout is added to this view.
        inflate(context, SnackBarLayouts.view_plum_snackbar, this)
        // ERROR is the starting look until a caller sets another state.
        setSnackBarViewState(ViewState.ERROR)
    }
    /**
     * Both content callbacks are empty, so the children get no animation of their own.
     */
    override fun animateContentIn(delay: Int, duration: Int) {}

    override fun animateContentOut(delay: Int, duration: Int) {}

    /**
     * These are the four looks a snackbar can take; setSnackBarViewState maps each one to its
     * resources.
     */
    enum class ViewState {
        SUCCESS,
        WARNING,
        ERROR,
        INFO
    }

    fun setInfoText(text: CharSequence) {
        snackBarViewText.text = text
    }

    /**
     * A view keeps one click listener, so calling this again replaces the earlier one.
     */
    fun setLeftButtonListener(listener: LeftButtonListener) {
        leftActionButton.setOnClickListener {
            listener.onLeftAction()
        }
    }

    /**
     * Setting text is what makes the button visible; without it the button keeps its layout
     * visibility.
     */
    fun setLeftButtonText(text: String) {
        ViewUtils.show(leftActionButton)
        leftActionButton.text = text
    }

    /**
     * As on the left, a later call replaces this listener.
     */
    fun setRightButtonListener(listener: RightButtonListener) {
        rightActionButton.setOnClickListener {
            listener.onRightAction()
        }
    }

    fun setRightButtonText(text: String) {
        ViewUtils.show(rightActionButton)
        rightActionButton.text = text
    }

    /**
     * Every state shows the same icon; the states differ in background selector and text color.
     */
    fun setSnackBarViewState(state: ViewState) {
        when (state) {
            ViewState.SUCCESS -> {
                snackBarViewBackground.setBackgroundResource(
                    SnackBarBackgrounds.selector_snackbar_success_background
                )
                snackBarViewImage.setImageResource(DrawableRes.ic_logo_plum_head)
                // The color comes from a theme attribute resolved against this view's context.
                snackBarViewText.setTextColor(
                    ContextThemeUtils.resolveDataValue(
                        context,
                        AttrResources.textOnColor
                    )
                )
            }
            ViewState.INFO -> {
                snackBarViewBackground.setBackgroundResource(
                    SnackBarBackgrounds.selector_snackbar_info_background
                )
                snackBarViewImage.setImageResource(DrawableRes.ic_logo_plum_head)
                snackBarViewText.setTextColor(
                    ContextThemeUtils.resolveDataValue(
                        context,
                        AttrResources.textOnColor
                    )
                )
            }
            ViewState.ERROR -> {
                snackBarViewBackground.setBackgroundResource(
                    SnackBarBackgrounds.selector_snackbar_background
                )
                snackBarViewImage.setImageResource(DrawableRes.ic_logo_plum_head)
                snackBarViewText.setTextColor(
                    ContextThemeUtils.resolveDataValue(
                        context,
                        AttrResources.textOnColor
                    )
                )
            }
            // WARNING alone uses textOnWarning for its text; the other three use textOnColor.
            ViewState.WARNING -> {
                snackBarViewBackground.setBackgroundResource(
                    SnackBarBackgrounds.selector_snackbar_warning_background
                )
                snackBarViewImage.setImageResource(DrawableRes.ic_logo_plum_head)
                snackBarViewText.setTextColor(
                    ContextThemeUtils.resolveDataValue(
                        context,
                        AttrResources.textOnWarning
                    )
                )
            }
        }
    }
}
