/*
 * Lays out a mandate preview as a scrolling column of sections pinned above a footer.
 * ConstraintLayout links the column's top to the parent and its bottom to the footer's top. The
 * column's height fills only the space between those links, so it scrolls within whatever room the
 * footer leaves. Section content comes from the MandatePreview fields, and onAction is passed to
 * both the payment details and the footer.
 */
package com.renterio.vrp_impl.ui.manage.preview

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import com.renterio.vrp_impl.ui.manage.MandateListEvent
import mandate.MandateHeader
import mandate.PaymentDetailsSection

@Composable
internal fun ConstraintLayoutContentBlock(
    contentScrollState: ScrollState,
    state: MandatePreview,
    onAction: (MandateListEvent) -> Unit,
) {
    ConstraintLayout {
        val (content, footer) = createRefs()
        Column(
            modifier = Modifier
                .verticalScroll(contentScrollState)
                .padding(horizontal = 16.dp)
                .constrainAs(content) {
                    top.linkTo(parent.top)
                    bottom.linkTo(footer.top)
                    // Without fillToConstraints the column would be sized to its content and could
                    // run past the footer's top instead of scrolling.
                    height = Dimension.fillToConstraints
                },
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            MandateHeader(state.header)
            Spacer(Modifier.height(32.dp))
            PreviewSummary(state.summary)
            Spacer(Modifier.height(32.dp))
            PaymentDetailsSection(onAction, state.paymentDetails)
            PreviewDisclaimer()
            Spacer(Modifier.height(32.dp))
        }
        PreviewFooter(
            state.footerState,
            state.header.title,
            Modifier.constrainAs(footer) {
                bottom.linkTo(parent.bottom)
            },
            onAction,
        )
    }
}
