/*
 * Builds and shows a Material alert dialog that holds a star rating bar and a review text field,
 * and passes every user action to an optional PlumStarsRateListener. The nested Builder collects
 * texts and flags and hands them to the constructor. Its init block inflates the content view and
 * sets the title, the cancelable flag and three buttons on one MaterialAlertDialogBuilder. Rating
 * changes and text edits are reported live. The positive button leads to submit, while the neutral
 * and negative buttons both end in onCancelOrLater. Each call to show inflates a new content view
 * before showing.
 */
package com.renterio.ui.dialogs.views

import android.app.Activity
import android.text.Editable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatRatingBar
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.textfield.TextInputEditText
import com.renterio.ui.R
import com.renterio.ui.dialogs.interfaces.DialogInterface
import com.renterio.ui.utils.ImplementedTextWatcher
import com.renterio.ui.utils.bind
import com.renterio.ui.utils.empty

class PlumRateAppDialog @JvmOverloads constructor(
    private val activity: Activity,
    private val title: String,
    private val editTextHint: String,
    private val neutralButtonText: String,
    private val positiveButtonText: String,
    private val negativeButtonText: String,
    private val cancelable: Boolean,
    private val listener: PlumStarsRateListener? = null
) : DialogInterface {

    /**
     * Declared above the click listeners and init so it already exists when init configures it,
     * because property initializers run in declaration order.
     */
    private val builder = MaterialAlertDialogBuilder(activity)

    /**
     * These must stay above init, since if moved below it they would still be null when init
     * passes them to the button setters.
     */
    private val onPositiveClickListener = android.content.DialogInterface.OnClickListener { _, _ -> submit() }
    private val onNeutralClickListener = android.content.DialogInterface.OnClickListener { _, _ -> dismiss() }
    /**
     * Neutral and negative go through dismiss and cancel, which both report onCancelOrLater, so
     * the listener cannot tell the two buttons apart.
     */
    private val onNegativeClickListener = android.content.DialogInterface.OnClickListener { _, _ -> cancel() }

    init {
        val inflater = activity.layoutInflater
        val view = createView(inflater, null)
        builder.apply {
            // setView returns the same builder, so the nested apply keeps configuring that one
            // instance.
            setView(view).apply {
                setTitle(title)
                setCancelable(cancelable)
                setPositiveButton(positiveButtonText, onPositiveClickListener)
                setNeutralButton(neutralButtonText, onNeutralClickListener)
                setNegativeButton(negativeButtonText, onNegativeClickListener)
            }
        }
    }

    /**
     * Every text defaults to an empty string and cancelable to false, so any value left unset
     * reaches the dialog as an empty string or false.
     */
    class Builder(
        val activity: Activity,
        var title: String = String.empty(),
        private var editTextHint: String = String.empty(),
        private var neutralButtonText: String = String.empty(),
        private var positiveButtonText: String = String.empty(),
        private var negativeButtonText: String = String.empty(),
        var cancelable: Boolean = false,
        var listener: PlumStarsRateListener? = null,
    ) {

        fun title(text: String) = apply { this.title = text }

        fun editTextHint(text: String) = apply { this.editTextHint = text }

        fun neutralButtonText(text: String) =
            apply { this.neutralButtonText = text }

        fun positiveButtonText(text: String) =
            apply { this.positiveButtonText = text }

        fun negativeButtonText(text: String) =
            apply { this.negativeButtonText = text }

        fun cancelable(cancelable: Boolean) = apply { this.cancelable = cancelable }

        fun listener(plumStarsRateListener: PlumStarsRateListener) =
            apply { this.listener = plumStarsRateListener }


        fun build(): PlumRateAppDialog {
            return PlumRateAppDialog(
                activity,
                title,
                editTextHint,
                neutralButtonText,
                positiveButtonText,
                negativeButtonText,
                cancelable,
                listener
            )
        }

    }

    private fun createView(inflater: LayoutInflater, container: ViewGroup?): View {
        return inflater.inflate(
            R.layout.view_plum_rate_app,
            container,
            false
        ).apply {
            val ratingBarReview: AppCompatRatingBar by bind(R.id.rating_bar_review)
            ratingBarReview.apply {
                // The float rating is truncated by toInt, so 3.5 stars arrive as 3, and with no
                // listener the change is ignored.
                setOnRatingBarChangeListener { _, rate, _ ->
                    listener?.onRating(rate.toInt())
                }
            }
            val etRating: TextInputEditText by bind(R.id.et_rating)
            etRating.apply {
                hint = editTextHint
                addTextChangedListener(object : ImplementedTextWatcher() {
                    // Runs after every edit and passes the whole current text, not just the part
                    // that changed.
                    override fun afterTextChanged(editable: Editable?) {
                        listener?.onReviewTextAdded(editable.toString())
                    }
                })
            }
        }
    }

    interface PlumStarsRateListener {
        fun onSubmitRating()

        fun onCancelOrLater()

        fun onRating(rate: Int)

        fun onReviewTextAdded(reviewText: String)
    }


    override fun submit() {
        listener?.onSubmitRating()
    }

    override fun dismiss() {
        listener?.onCancelOrLater()
    }

    override fun cancel() {
        listener?.onCancelOrLater()
    }

    /**
     * Replaces the view set in init with a newly inflated one, so each show starts with a new
     * rating bar and text field in their layout defaults, with listeners attached again.
     */
    fun show() {
        builder.setView(createView(activity.layoutInflater, null))
        builder?.show()
    }


}
