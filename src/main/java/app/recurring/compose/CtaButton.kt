package app.recurring.compose

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.renterio.recurring_deposits.ui.models.CtaState
import com.renterio.ui.compose.button.PlumButton

fun CtaButton(
    ctaState: CtaState,
    text: String,
    modifier: Modifier?,
    onClick: () -> Unit,
    composer: Composer,
    changed: Int,
) {
    // Each parameter takes three bits of changed: ctaState bits 1-3, text 4-6, modifier 7-9,
    // onClick 10-12.
    val restartComposer = composer.startRestartGroup(-987646808)
    var dirty = changed
    if ((changed and 0xe) == 0) {
        // 4 marks the value as different, 2 as the same.
        dirty = (if (restartComposer.changed(ctaState)) 4 else 2) or changed
    }
    if ((changed and 0x70) == 0) {
        dirty = dirty or (if (restartComposer.changed(text)) 32 else 16)
    }
    // 0x180 marks the modifier slot as static, so it never forces recomposition.
    dirty = dirty or 0x180
    if ((changed and 0x1c00) == 0) {
        dirty = dirty or (if (restartComposer.changedInstance(onClick)) 2048 else 1024)
    }
    val scopeModifier: Modifier?
    if ((dirty and 0x16db) == 1170 && restartComposer.skipping) {
        restartComposer.skipToGroupEnd()
        // On a skipped pass the caller's modifier is kept for the next restart.
        scopeModifier = modifier
    } else {
        // dirty shr 9 moves onClick's bits down to PlumButton's first slot, e.g. 2048 shr 9 and
        // 0xe = 4. 0x30000000 marks the button content slot as static.
        PlumButton(
            onClick,
            Modifier.padding(16.dp).fillMaxWidth(1f).wrapContentHeight(),
            0L,
            0L,
            ctaState.isEnabled,
            false,
            null,
            null,
            null,
            composableLambda(restartComposer, -1025733884, true, ButtonTextLambda(text)),
            restartComposer,
            ((dirty shr 9) and 0xe) or 0x30000000,
            492,
        )
        scopeModifier = Modifier
    }
    // The restart call sets bit 0, which forces CtaButton to recompose.
    restartComposer.endRestartGroup()?.updateScope { nextComposer, _ ->
        CtaButton(ctaState, text, scopeModifier, onClick, nextComposer, updateChangedFlags(changed or 1))
    }
}
