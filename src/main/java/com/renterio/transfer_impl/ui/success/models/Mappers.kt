/*
 * Converts transfer outcomes into success-screen state, and header kinds into chat bubble types.
 * toState picks a HeaderType for each TransferSuccess variant and copies only the fields that
 * variant carries. toBubbleType then turns that header kind into either an emoji bubble or the
 * fallback bubble.
 */
package com.renterio.transfer_impl.ui.success.models

import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp
import app.chat.compose.BubbleType
import com.renterio.transfer_impl.ui.confirmation.models.TransferSuccess
import app.resources.StringRes

/**
 * Both parameters affect only the emoji branch; COMPLETED ignores them.
 */
fun HeaderType.toBubbleType(
    emoji: Int? = null,
    emojiSize: TextUnit = 48.sp
): BubbleType {
    return when (this) {
        HeaderType.IN_PROGRESS,
        HeaderType.IN_PROGRESS_WITHDRAWAL,
        HeaderType.GOOGLE_PAY -> {
            // A null emoji falls back to the money-flying emoji resource, drawn at emojiSize,
            // which is 48.sp unless given.
            BubbleType.Emoji(
                emoji ?: StringRes.moneyFlyingEmoji,
                emojiSize
            )
        }
        HeaderType.COMPLETED -> BubbleType.FallbackType
    }
}

/**
 * Exhaustive over the five variants; fields a branch omits take State's defaults, so reference is
 * set only for InstantDeposit.
 */
fun TransferSuccess.toState(): SuccessView.State {
    return when (this) {
        is TransferSuccess.DirectDebit -> {
            SuccessView.State(
                headerType = HeaderType.IN_PROGRESS,
                amount = amount,
                destinationName = destination,
                settlementEstimate = settlementEstimate,
                displayRepeatTransfersCta = displayRepeatTransfersCta,
            )
        }

        is TransferSuccess.InstantDeposit -> {
            SuccessView.State(
                headerType = HeaderType.IN_PROGRESS,
                reference = reference,
                amount = amount,
                destinationName = destination,
                displayRepeatTransfersCta = displayRepeatTransfersCta,
            )
        }

        is TransferSuccess.InterPocket -> {
            // An instant inter-pocket move shows COMPLETED and drops the settlement date;
            // otherwise it shows IN_PROGRESS and keeps the estimate.
            SuccessView.State(
                headerType = if (isInstant) HeaderType.COMPLETED else HeaderType.IN_PROGRESS,
                amount = amount,
                destinationName = destination,
                displayRepeatTransfersCta = displayRepeatTransfersCta,
                settlementEstimate = if (!isInstant) settlementEstimate else null
            )
        }

        is TransferSuccess.Withdrawal -> {
            // Withdrawal and GooglePay leave displayRepeatTransfersCta at its false default, so
            // they never show the repeat CTA.
            SuccessView.State(
                headerType = HeaderType.IN_PROGRESS_WITHDRAWAL,
                amount = amount,
                destinationName = destination,
                settlementEstimate = settlementEstimate
            )
        }
        is TransferSuccess.GooglePay -> {
            SuccessView.State(
                headerType = HeaderType.GOOGLE_PAY,
                amount = amount,
                destinationName = destination
            )
        }
    }
}
