/*
 * Acts as the content view for PlumSnackBar: it inflates view_plum_snackbar into itself and
 * exposes setters for message text, action button text, click listener and visual state. Each
 * ViewState maps to its own background selector on the text container; all three use the same plum
 * head image. Child views are resolved lazily through bind, so they are looked up on first use,
 * after inflate in init has run. Content animations are empty, so only the bar's own transition
 * animates.
 */
package com.renterio.ui.snackbar

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.emoji.widget.EmojiTextView
import com.google.android.material.snackbar.ContentViewCallback
import com.renterio.ui.R
import com.renterio.ui.button.PlumMaterialButton
import com.renterio.ui.utils.bind
import com.renterio.ui.utils.visible

class PlumSnackBarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), ContentViewCallback {

    private val actionButtonLazy = bind<PlumMaterialButton>(R.id.pmb_action)
    private val snackBarViewTextLazy = bind<EmojiTextView>(R.id.etv_snackbar_text)
    private var snackBarViewState = ViewState.ERROR
    private val snackBarViewBackgroundLazy = bind<FrameLayout>(R.id.cnt_snackbar_text_container)
    private val snackBarViewImageLazy = bind<ImageView>(R.id.iv_sad_plum)

    private val actionButton by actionButtonLazy
    private val snackBarViewText by snackBarViewTextLazy
    private val snackBarViewBackground by snackBarViewBackgroundLazy
    private val snackBarViewImage by snackBarViewImageLazy

    init {
        // Must run before setSnackBarViewState, which touches the lazily bound children.
        inflate(context, R.layout.view_plum_snackbar, this)
        // Applies the default ERROR look, so the view is styled even when no state is set.
        setSnackBarViewState(snackBarViewState)
    }

    fun setInfoText(text: String) {
        snackBarViewText.text = text
    }

    fun setButtonText(text: String) {
        // The button becomes visible only here; setListener alone does not show it.
        visible(actionButton)
        actionButton.text = text
    }

    fun setListener(listener: PlumSnackBar.Listener) {
        // Replaces any earlier click listener on the button.
        actionButton.setOnClickListener { listener.onActionButtonClicked() }
    }

    /**
     * The when is exhaustive over ViewState, so adding a state requires a new branch here.
     */
    fun setSnackBarViewState(state: ViewState) {
        when (state) {
            ViewState.SUCCESS -> showSuccessView()
            ViewState.INFO -> showInfoView()
            ViewState.ERROR -> showErrorView()
        }
    }

    private fun showInfoView() {
        changeSnackBarViewBackground(R.drawable.selector_snackbar_info_background)
        changeSnackBarViewImage(R.drawable.ic_logo_plum_head)
    }

    private fun showErrorView() {
        changeSnackBarViewBackground(R.drawable.selector_snackbar_background)
        changeSnackBarViewImage(R.drawable.ic_logo_plum_head)
    }

    private fun showSuccessView() {
        changeSnackBarViewBackground(R.drawable.selector_snackbar_success_background)
        changeSnackBarViewImage(R.drawable.ic_logo_plum_head)
    }

    private fun changeSnackBarViewBackground(@DrawableRes background: Int) {
        snackBarViewBackground.setBackgroundResource(background)
    }

    private fun changeSnackBarViewImage(@DrawableRes background: Int) {
        snackBarViewImage.setImageResource(background)
    }

    /**
     * Empty overrides satisfy ContentViewCallback; no content animation runs.
     */
    override fun animateContentIn(delay: Int, duration: Int) = Unit

    override fun animateContentOut(delay: Int, duration: Int) = Unit

    enum class ViewState {
        SUCCESS,
        ERROR,
        INFO
    }

}
