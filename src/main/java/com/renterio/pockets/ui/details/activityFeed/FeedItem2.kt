/*
 * Models the rows of an activity feed as a closed set of two kinds: pocket entries and plain
 * separator rows that carry only a title. Pocket entries hold display values that are already
 * worked out, such as texts, colours, drawables, amounts and dates. PocketFeedItem writes its own
 * equality and hashing over all sixteen of its fields, so two items match only when every shown
 * value matches. Its title is a TextContainer that turns into a String only when resolve is given
 * a Context. A companion helper formats timestamps and passes blank input through as an empty
 * string.
 */
package com.renterio.pockets.ui.details.activityFeed

import android.content.Context
import com.renterio.pockets.domain.models.FeedType
import com.renterio.pockets.ui.details.activityFeed.FeedItem2.PocketFeedItem.TextContainer
import com.renterio.utilities.Amount
import app.datetime.formatDayMonthYear
import com.renterio.rest.utils.empty
import java.util.Calendar

/**
 * Being sealed, a `when` over feed items can cover PocketFeedItem and SeparatorItem with no else
 * branch.
 */
sealed interface FeedItem2 {
    /**
     * This empty companion gives extension functions a FeedItem2.Companion to hang on.
     */
    companion object

    /**
     * This is a plain class rather than a data class, so toString, equals and hashCode below are
     * written by hand and must be updated whenever a field is added.
     */
    class PocketFeedItem(
        val id: String,
        val title: TextContainer,
        val subTitle: Int,
        val subTitleIsoDate: String,
        val isViewMoreVisible: Boolean,
        val isStatusSuccessful: Boolean,
        val savingAmountSign: Int,
        val savingAmount: Amount?,
        val savingAmountTextColor: Int,
        val savingIconDrawable: Int,
        val savingIconBackgroundDrawable: Int,
        val savingIconTintColor: Int,
        val pocketColor: Int,
        val monthlyFormattedDate: String,
        val createdAt: String,
        val feedType: FeedType,
    ) : FeedItem2 {

        override fun toString(): String {
            return "PocketFeedItem(id=$id, title=$title, subTitle=$subTitle, subTitleIsoDate=$subTitleIsoDate, isViewMoreVisible=$isViewMoreVisible, isStatusSuccessful=$isStatusSuccessful, savingAmountSign=$savingAmountSign, savingAmount=$savingAmount, savingAmountTextColor=$savingAmountTextColor, savingIconDrawable=$savingIconDrawable, savingIconBackgroundDrawable=$savingIconBackgroundDrawable, savingIconTintColor=$savingIconTintColor, pocketColor=$pocketColor, monthlyFormattedDate=$monthlyFormattedDate, createdAt=$createdAt, feedType=$feedType)"
        }

        /**
         * Title equality comes from the TextContainer data classes, so TextContainerId(5) equals
         * another TextContainerId(5). A resource id and a literal string never match, even if they
         * would show the same text.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is PocketFeedItem) return false

            if (id != other.id) return false
            if (title != other.title) return false
            if (subTitle != other.subTitle) return false
            if (subTitleIsoDate != other.subTitleIsoDate) return false
            if (isViewMoreVisible != other.isViewMoreVisible) return false
            if (isStatusSuccessful != other.isStatusSuccessful) return false
            if (savingAmountSign != other.savingAmountSign) return false
            if (savingAmount != other.savingAmount) return false
            if (savingAmountTextColor != other.savingAmountTextColor) return false
            if (savingIconDrawable != other.savingIconDrawable) return false
            if (savingIconBackgroundDrawable != other.savingIconBackgroundDrawable) return false
            if (savingIconTintColor != other.savingIconTintColor) return false
            if (pocketColor != other.pocketColor) return false
            if (monthlyFormattedDate != other.monthlyFormattedDate) return false
            if (createdAt != other.createdAt) return false
            if (feedType != other.feedType) return false

            return true
        }

        /**
         * This folds the same fields as equals, in the same order, multiplying by 31 each step, so
         * equal items hash equal. Int fields are added directly, and a null savingAmount adds 0.
         */
        override fun hashCode(): Int {
            var result = id.hashCode()
            result = 31 * result + title.hashCode()
            result = 31 * result + subTitle
            result = 31 * result + subTitleIsoDate.hashCode()
            result = 31 * result + isViewMoreVisible.hashCode()
            result = 31 * result + isStatusSuccessful.hashCode()
            result = 31 * result + savingAmountSign
            result = 31 * result + (savingAmount?.hashCode() ?: 0)
            result = 31 * result + savingAmountTextColor
            result = 31 * result + savingIconDrawable
            result = 31 * result + savingIconBackgroundDrawable
            result = 31 * result + savingIconTintColor
            result = 31 * result + pocketColor
            result = 31 * result + monthlyFormattedDate.hashCode()
            result = 31 * result + createdAt.hashCode()
            result = 31 * result + feedType.hashCode()
            return result
        }

        companion object {
            // Blank timestamps yield an empty string.
            fun formatTimestamp(timestamp: String): String {
                String.empty()
                // Whitespace-only input also counts as blank. Any other string goes to
                // formatDayMonthYear with the long Calendar style and a space as separator.
                return if (timestamp.isBlank()) String() else formatDayMonthYear(Calendar.LONG, timestamp, " ")
            }
        }

        sealed interface TextContainer {
            /**
             * A TextContainerId is looked up through context.getString, so it needs a Context with
             * resources. Literal text is returned unchanged.
             */
            fun resolve(context: Context): String = when (this) {
                is TextContainerId -> context.getString(id)
                is TextContainerString -> text
            }

            data class TextContainerId(val id: Int) : TextContainer

            data class TextContainerString(val text: String) : TextContainer
        }
    }

    /**
     * As a data class, two separators are equal exactly when their titles are equal.
     */
    data class SeparatorItem(
        val title: String
    ) : FeedItem2
}
