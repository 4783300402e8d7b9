/*
 * Turns a KYC model into a home-screen display state. fromModel chooses by status: null when
 * verified, a Pending whose texts may be null, or an Error with a call-to-action string and an
 * animation resource. For failed checks the model's errors are attached after construction.
 * getDescription later reads those errors to append a coloured, clickable suffix whose tap passes
 * them back to the caller. The suffix depends on whether both document and facial checks failed,
 * or else on how many errors there are.
 */
package com.renterio.app.features.home.view.model.kyc

import android.annotation.SuppressLint
import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.annotation.RawRes
import androidx.annotation.StringRes

import com.renterio.app.R
import com.renterio.app.features.home.model.kyc.KYC
import com.renterio.app.features.home.model.kyc.KYCChecks
import com.renterio.app.features.home.model.kyc.KYCError
import com.renterio.app.features.home.model.kyc.KYCStatus
import com.renterio.ui.utils.boldWithStyle
import com.renterio.ui.utils.getThemedColor
import com.renterio.utilities.blank
import com.renterio.utilities.toSafeString

sealed class KYCView {
    companion object {
        /**
         * WARNED and BLOCKED differ only in animation. FAILED switches to the retry CTA and
         * derives its animation from the error list.
         */
        fun fromModel(model: KYC): KYCView? = when (model.status) {
            KYCStatus.WARNED -> Error(
                title = model.info?.title.toSafeString(),
                description = model.info?.description.toSafeString(),
                ctaRes = R.string.kycStartVerificationCTAKey,
                animation = R.raw.anim_home_verify_orange
            )
            KYCStatus.BLOCKED -> Error(
                title = model.info?.title.toSafeString(),
                description = model.info?.description.toSafeString(),
                ctaRes = R.string.kycStartVerificationCTAKey,
                animation = R.raw.anim_home_verify_red
            )
            KYCStatus.FAILED -> Error(
                title = model.info?.title.toSafeString(),
                description = model.info?.description.toSafeString(),
                ctaRes = R.string.kycRetryVerificationCTAKey,
                animation = model.errors.getFailedAnimationByError(),
            ).apply {
                // errors is declared in the class body, so Kotlin leaves it out of the data
                // class's equals, hashCode, toString and copy. Only this branch sets it; the
                // WARNED and BLOCKED errors keep it null.
                errors = model.errors
            }
            KYCStatus.PENDING -> Pending(
                title = model.info?.title,
                description = model.info?.description
            )
            KYCStatus.VERIFIED -> null
        }

        /**
         * Branch order matters: the combined check runs first. Otherwise a list with both kinds
         * would match the facial branch.
         */
        private fun List<KYCError>.getFailedAnimationByError() = when {
            any { it.check == KYCChecks.DOCUMENT } && any { it.check == KYCChecks.FACIAL } -> R.raw.anim_home_failed_document_video
            any { it.check == KYCChecks.FACIAL } -> R.raw.anim_home_failed_video
            any { it.check == KYCChecks.DOCUMENT } -> R.raw.anim_home_failed_document
            else -> R.raw.anim_home_failed_document_video
        }
    }

    data class Pending(
        private val title: String?,
        private val description: String?
    ) : KYCView() {
        /**
         * The server-supplied title wins; the resource string is used only when it is null.
         */
        fun getTitle(context: Context) = title ?: context.getString(R.string.kycPendingTitleKey)
        fun getDescription(context: Context) = description ?: context.getString(R.string.kycPendingDescriptionKey)
    }

    data class Error(
        val title: String,
        @StringRes val ctaRes: Int,
        @RawRes val animation: Int,
        private val description: String,
    ) : KYCView() {
        var errors: List<KYCError>? = null

        fun getDescription(context: Context, descriptionAction: (List<KYCError>) -> Unit): Spannable {
            // A null errors list makes both flags false.
            val containsDocumentError = errors?.any { it.check == KYCChecks.DOCUMENT } == true
            val containsFaceError = errors?.any { it.check == KYCChecks.FACIAL } == true
           val (text, extraToSpan) = getTextToSpanForError(containsDocumentError, containsFaceError, context)
            // The result is the description, a blank separator, then the suffix. The part passed
            // as extraToSpan gets the primary colour and the click handler.
            return SpannableString.valueOf("$description${String.blank()}${text}")
                .boldWithStyle(
                    extraToSpan,
                    ForegroundColorSpan(context.getThemedColor(R.attr.colorPrimary)),
                    object : ClickableSpan() {
                        override fun onClick(widget: View) {
                            descriptionAction(errors!!)
                        }

                        override fun updateDrawState(ds: TextPaint) {
                            super.updateDrawState(ds)
                            // This drops the underline a ClickableSpan draws by default, leaving
                            // only the colour span to mark the link.
                            ds.isUnderlineText = false
                        }
                    }
                )
        }

        @SuppressLint("PluralsCall", "LocalSuppress")
        private fun getTextToSpanForError(containsDocumentError: Boolean, containsFaceError: Boolean, context: Context) =
            if (containsDocumentError && containsFaceError) getTextToSpanForVideoDocError(context) else getTextToSpanForDocError(context)

        private fun getTextToSpanForDocError(context: Context) =
            if ((errors?.size ?: 0) > 1) {
                // The plural counts the errors beyond the first. For example, three errors give
                // quantity 2, which selects the plural form for 2 in both strings.
                val quantity = errors?.size?.minus(1) ?: 1
                context.resources.getQuantityString(R.plurals.kycIssueDocumentKey, quantity, quantity) to
                context.resources.getQuantityString(R.plurals.kycIssueDocumentGradientPlaceholderKey, quantity, quantity)
            } else
                String.blank() to String.blank()

        private fun getTextToSpanForVideoDocError(context: Context) =
            context.getString(R.string.kycCoupleIssuesDocumentVideoKey) to context.getString(R.string.kycCoupleIssuesDocumentVideoPlaceholderKey)
    }
}
