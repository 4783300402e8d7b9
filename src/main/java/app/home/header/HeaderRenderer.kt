/*
 * Chooses the home summary header composable: BrainHeader for an active header, TitleSection for
 * an empty one.
 */
package app.home.header

import androidx.compose.runtime.Composable
import com.renterio.home.ui.home.brain.SummaryHeader

@Composable
internal fun RenderHeader(
    header: SummaryHeader
) {
    when (header) {
        is SummaryHeader.ActiveHeader -> BrainHeader(
            header = header
        )

        is SummaryHeader.EmptyHeader -> TitleSection(
            header = header
        )
    }
}
