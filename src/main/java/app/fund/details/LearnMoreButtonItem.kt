/*
 * Supplies a lazy-list item lambda that draws one button filling the width at 48 dp tall, inside a
 * column padded 16 dp and centred horizontally.
 */
package app.fund.details

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import ui.button.Button

/**
 * onClick and enabled are captured once, so a new instance is needed to change either of them.
 */
internal class LearnMoreButtonItem(
    private val onClick: () -> Unit,
    private val enabled: Boolean,
) : (LazyItemScope, Composer, Int) -> Unit {
    override fun invoke(itemScope: LazyItemScope, composer: Composer, changed: Int) {
        Column(
            modifier = Modifier.padding(16.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The button's content is the shared PickListItemContent lambda, so no label is set
            // here.
            Button(
                onClick = onClick,
                modifier = Modifier
                    .fillMaxWidth()
                    .height(48.dp),
                enabled = enabled,
                content = PickListItemKt.PickListItemContent
            )
        }
    }
}
