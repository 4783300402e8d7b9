/*
 * Describes one subscription feature row and renders it into a PlumMenuRow. toPMR is the only
 * public entry point: it sets the title, then the subtitle, then the icon, then the disabled text
 * colours, and finally hides the bottom divider. All resource ids are resolved through the row's
 * own context. A disabled feature swaps its icon for a cross and greys both text lines.
 */
package com.renterio.app.features.subscription.view.models

import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.StrikethroughSpan
import androidx.annotation.AttrRes

import com.renterio.app.R
import com.renterio.ui.menu.PlumMenuRow
import com.renterio.ui.utils.boldWithStyle
import com.renterio.ui.utils.getThemedColor

data class SubscriptionFeaturesView(
    val titleId: Int? = null,
    val subtitleId: Int? = null,
    val icon: Int? = null,
    private val titleValues: List<String>? = null,
    private val titleResToStrike: Int? = null,
    private val titleValueToStrike: String? = null,
    private val subTitleValue: String? = null,
    val enabled: Boolean = true,
    val titleToStrikeOutId: Int? = null,
) {
    /**
     * A null titleId or subtitleId leaves that line of the row untouched, while the icon state and
     * divider are always reset.
     */
    fun toPMR(
        pmr: PlumMenuRow,
        @AttrRes enabledTintColor: Int? = null,
    ) {
        setTitle(pmr = pmr)
        setSubTitle(pmr = pmr)
        setIcon(pmr = pmr, tintColor = enabledTintColor)
        setAsDisabled(pmr = pmr)
        pmr.setMenuBottomDividerView(visible = false)
    }

    private fun setTitle(pmr: PlumMenuRow) {
        // Without titleId nothing is set, including both strike-through variants, because they
        // build on the base label.
        titleId?.let {
            var labelRes = pmr.context.getString(it)
            // titleValues fill the format arguments in order, e.g. a format "%1$s months free"
            // with ["3"] gives "3 months free".
            titleValues?.let { values ->
                labelRes = pmr.context.getString(it, *values.toTypedArray())
            }
            pmr.setMenuTitle(labelRes)

            // When set, the plain title is replaced by the same text, with the formatted
            // titleResToStrike label passed to boldWithStyle alongside a grey colour span and a
            // strikethrough span.
            titleResToStrike?.let { titleRes ->
                val labelValueRes = pmr.context.getString(titleRes, titleValueToStrike)
                val formattedString =
                    SpannableString
                        .valueOf(labelRes)
                pmr.setMenuTitle(
                    formattedString.boldWithStyle(
                        label = labelValueRes,
                        ForegroundColorSpan(pmr.context.getThemedColor(R.attr.disableTextColor)),
                        StrikethroughSpan(),
                    ),
                )
            }
            // This runs after the previous block, so if both strike fields are set this title
            // wins. It prefixes the struck label and a space to the base title, e.g. "A" and "B"
            // give "A B".
            titleToStrikeOutId?.let { titleRes ->
                val labelValueRes = pmr.context.getString(titleRes)
                val formattedString =
                    SpannableString
                        .valueOf(labelValueRes + " " + labelRes)
                pmr.setMenuTitle(
                    formattedString.boldWithStyle(
                        label = labelValueRes,
                        ForegroundColorSpan(pmr.context.getThemedColor(R.attr.disableTextColor)),
                        StrikethroughSpan(),
                    ),
                )
            }
        }
    }

    private fun setSubTitle(pmr: PlumMenuRow) {
        subtitleId?.let {
            var subLabel = pmr.context.getString(it)
            subTitleValue?.let { formatString ->
                subLabel = pmr.context.getString(it, formatString)
            }
            pmr.setMenuSubtitle(subLabel)
        }
    }

    @Suppress("MagicNumber")
    private fun setIcon(
        pmr: PlumMenuRow,
        @AttrRes tintColor: Int?,
    ) {
        // With no icon the left layout is emptied and no tint is applied, even when the row is
        // disabled.
        if (icon == null) {
            pmr.setPlumMenuRowLeftLayoutState(PlumMenuRow.PlumMenuRowLeftLayoutState.EMPTY)
            return
        }
        // A disabled row always shows the cross with the disabled stroke colour, ignoring both
        // icon and the enabledTintColor argument.
        val (iconRes, colorRes) =
            if (enabled.not()) {
                Pair(R.drawable.ic_cross, R.attr.disabledIconStrokeColor)
            } else {
                Pair(icon, tintColor)
            }
        pmr.setPlumMenuRowLeftLayoutState(PlumMenuRow.PlumMenuRowLeftLayoutState.NORMAL_UI)
        pmr.setMenuLeftIconDrawable(iconRes)
        // A null tint, meaning an enabled row with no enabledTintColor, leaves the icon's existing
        // tint as it is.
        colorRes?.let { pmr.setMenuLeftIconTintColorInt(pmr.context.getThemedColor(it)) }
    }

    /**
     * An enabled row gets no colour call here, so its text keeps whatever colour the row already
     * had.
     */
    private fun setAsDisabled(pmr: PlumMenuRow) {
        if (enabled.not()) {
            pmr.setMenuTitleColorAttr(R.attr.disableTextColor)
            pmr.setMenuSubtitleColorAttr(R.attr.disableTextColor)
        }
    }
}
