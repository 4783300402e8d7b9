/*
 * Wraps screen content in a Material modal bottom sheet. The caller owns the ModalBottomSheetState
 * and passes it in, so opening and closing happen through that state. The sheet has square
 * corners, a themed sheet background and a dimmed scrim drawn over the content.
 */
package alertdialog

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import colors.sheetBackground
import com.renterio.stonefruit.theme.ThemeColors

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun ModalSheet(
    content: @Composable () -> Unit,
    modifier: Modifier,
    skipPartiallyExpanded: Boolean = true,
    sheetState: ModalBottomSheetState,
    sheetContent: @Composable ColumnScope.() -> Unit,
) {
    // The theme colour is resolved here, but its value is not used.
    Color(ThemeColors.of(MaterialTheme.colors.isLight).baseColor)
    // copy replaces the alpha, so whatever opacity onSurface had, the scrim is drawn at 32
    // percent; an opaque black onSurface gives a translucent black scrim.
    val scrimColor = MaterialTheme.colors.onSurface.copy(alpha = 0.32f)
    ModalBottomSheetLayout(
        sheetContent = sheetContent,
        modifier = modifier,
        sheetState = sheetState,
        sheetGesturesEnabled = skipPartiallyExpanded,
        sheetShape = RectangleShape,
        sheetBackgroundColor = MaterialTheme.colors.sheetBackground,
        scrimColor = scrimColor,
        content = content,
    )
}
