/*
 * Draws the feed's totals row as a full-width list item with a themed background, the totals title
 * and subtitle, a shared leading slot and a TotalsRowContent trailing slot. It derives dirty bits
 * from changed and the composer, skips the body when those bits allow it, and registers itself to
 * rerun with the same totals and modifier.
 */
package com.renterio.activity_feed_impl.ui.feed

import T0.f0_2
import com.renterio.ui.compose.list_item.ListItemKt
import q0.A1_2

fun showTotals(totals: ActivityFeedView.TotalsView, modifier: N0.g_2?, composer: B0.j_2, changed: Int) {
    val restartComposer = composer.h(1765638949)
    // composer.J(totals) is consulted only when changed has none of the 0xe bits set. For example,
    // changed 0 with J returning true gives dirty 4.
    var dirty = if ((changed and 0xe) == 0) {
        (if (restartComposer.J(totals)) 4 else 2) or changed
    } else {
        changed
    }
    if ((changed and 0x70) == 0) {
        dirty = dirty or (if (restartComposer.J(modifier)) 32 else 16)
    }
    if ((dirty and 0x5b) == 18 && restartComposer.i()) {
        restartComposer.D()
    } else {
        val title = totals.title
        val fillModifier = androidx.compose.foundation.layout.t_2.d(modifier, 1.0f)
        val backgroundModifier = androidx.compose.foundation.c_2.b(
            fillModifier,
            jr.a_2.g(A1_2.a(restartComposer), restartComposer),
            f0_2.a,
        )
        val titleStyle = A1_2.c(restartComposer).g
        val subtitleStyle = A1_2.c(restartComposer).l
        val leadingContent = ActivityFeedTotalsSingletons.leadingContent
        val trailingContent = J0.b_2.b(restartComposer, -1758597406, TotalsRowContent(totals))
        ListItemKt.ListItem(
            backgroundModifier,
            title,
            null,
            0L,
            0,
            null,
            totals.subtitle,
            null,
            titleStyle,
            subtitleStyle,
            false,
            leadingContent,
            trailingContent,
            restartComposer,
            0,
            438,
            188,
        )
    }
    // The rerun lambda ignores its own int and passes the original changed, with bit 1 set,
    // through B0.c_2.I.
    val scope = restartComposer.a0()
    if (scope != null) {
        scope.d = { nextComposer: B0.j_2, _: Int ->
            showTotals(totals, modifier, nextComposer, B0.c_2.I(changed or 1))
        }
    }
}
