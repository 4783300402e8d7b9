package app.theme

import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import theme.cardBackground

// The card that a swiped transaction row uncovers (app.spend.renderPlaceholderCard): the card
// background of the current light or dark palette, as the caller reads it just before.
val PlaceholderBackground: Color
    @Composable get() = MaterialTheme.colors.cardBackground
