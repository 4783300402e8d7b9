/*
 * Clickable text span that passes the subtitle's link to a handler supplied by the caller.
 */
package com.renterio.manual_linking.ui.success

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import com.renterio.manual_linking.domain.models.NextSteps

internal class SubtitleLinkSpan(
    private val onLinkClick: ((String) -> Unit)?,
    private val subtitle: NextSteps.Step.Subtitle,
) : ClickableSpan() {
    override fun onClick(widget: View) {
        // With a null handler the click is ignored.
        onLinkClick?.invoke(subtitle.url.value)
    }

    override fun updateDrawState(ds: TextPaint) {
        super.updateDrawState(ds)
        // Runs after the base styling, so only the underline is removed and the link colour set by
        // super stays.
        ds.isUnderlineText = false
    }
}
