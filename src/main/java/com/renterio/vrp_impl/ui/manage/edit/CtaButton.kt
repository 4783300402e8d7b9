/*
 * Draws a full-width call-to-action button inside a raised surface. The button shows its loading
 * form while the CTA state is LOADING, and when tapped it sends EditLinkAction.EmptyLink through
 * the event callback.
 */
package com.renterio.vrp_impl.ui.manage.edit

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.renterio.vrp_impl.ui.manage.CtaState
import com.renterio.vrp_impl.ui.manage.MandateListEvent
import remote.image.primaryDimColor
import ui.button.Button

/**
 * Only the LOADING value of ctaState changes what is drawn, and the event sent on click is the
 * same whatever the state.
 */
@Composable
fun showCtaButton(
    ctaState: CtaState,
    modifier: Modifier = Modifier,
    onAction: (MandateListEvent) -> Unit
) {
    // The surface carries the 4dp shadow, because every button elevation below is set to zero.
    Surface(
        modifier = modifier,

        elevation = 4.dp,
    ) {
        // Wrapping the click lambda in remember keyed on onAction keeps one instance across
        // recompositions, so the button gets a new lambda only when a different callback is passed
        // in.
        Button(
            modifier = Modifier
                .padding(16.dp)
                .fillMaxWidth(1f)
                .height(48.dp),
            backgroundColor = MaterialTheme.colors.onSurface,
            border = BorderStroke(width = 2.dp, color = MaterialTheme.colors.primaryDimColor),
            elevation = ButtonDefaults.elevation(0.dp, 0.dp, 0.dp, 0.dp, 0.dp),
            isLoading = ctaState == CtaState.LOADING,
            onClick = remember(onAction) { { onAction(EditLinkAction.EmptyLink) } },
            content = TurnOffCtaComposables.turnOffCta
        )
    }
}
