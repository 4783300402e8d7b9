/*
 * Shows a rating dialog with a title, a close icon, a grid of number marks from 0 to 10 and
 * captions for the low and high ends. SliderDialog stacks the header, MarkRow and DescriptionRow.
 * MarkRow creates one MarkNumber per value and passes each one's index to onValueChange when it is
 * tapped. No chosen value is stored here, so a mark stays highlighted only while it is being
 * pressed.
 */
package ui.callbacks

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import theme.iconColor
import remote.image.onSurfaceMutedColor
import remote.image.selectedBorderColor
import remote.image.selectedTextColor
import remote.image.surfaceContainerColor
import resources.R

/**
 * The color argument tints only the outer background. onClick is attached only to the cross icon,
 * and onValueChange is handed to MarkRow unchanged.
 */
@Composable
fun SliderDialog(title: String, maxMarkDescription: String, minMarkDescription: String, modifier: Modifier, color: Color, onClick: () -> Unit, onValueChange: (Int) -> Unit) {
    Column(
        modifier = modifier.fillMaxWidth()
            .background(color = color, shape = MaterialTheme.shapes.extraSmall)
            .padding(horizontal = 16.dp, vertical = 12.dp)
    ){
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
        ) {
            // weight(1f) gives the title all the width the spacer and the 24dp icon leave free, so
            // a long title wraps instead of pushing the icon out of the row.
            Text(title,
                modifier = Modifier.weight(1f),
                color = MaterialTheme.colorScheme.onSurfaceMutedColor,
                style = MaterialTheme.typography.titleLarge
            )
            Spacer(modifier = Modifier.width(16.dp))
            Image(
                painter = painterResource(R.drawable.ic_cross),
                contentDescription = null,
                modifier = Modifier
                    .size(24.dp)
                    .clickable (onClick = onClick),
                colorFilter = ColorFilter.tint(MaterialTheme.colorScheme.iconColor)
            )
        }
        Spacer(modifier = Modifier.height(16.dp))
        MarkRow(onValueChange = onValueChange)
        Spacer(modifier = Modifier.height(8.dp))
        // The min caption goes first so it sits at the left under the low marks, and the max
        // caption sits at the right.
        DescriptionRow(minMarkDescription = minMarkDescription, maxMarkDescription = maxMarkDescription)
    }
}

/**
 * SpaceBetween pins the two captions to opposite edges however long each one is.
 */
@Composable
fun DescriptionRow(minMarkDescription: String, maxMarkDescription: String) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
    ) {
        Text(
            minMarkDescription,
            color = MaterialTheme.colorScheme.onSurfaceMutedColor,
            style = MaterialTheme.typography.bodySmall
        )
        Text(
            maxMarkDescription,
            color = MaterialTheme.colorScheme.onSurfaceMutedColor,
            style = MaterialTheme.typography.bodySmall
        )
    }
}

/**
 * The eleven marks are split into two rows, six on the first and five on the second.
 */
@Composable
fun MarkRow(onValueChange: (Int) -> Unit) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Row(
            modifier = Modifier.fillMaxWidth().padding(vertical = 8.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
        ) {
            for (index in 0..5)
                // Each lambda captures its own index, so tapping the fourth box of the first row
                // reports 3.
                MarkNumber(index = index, onClick = {onValueChange(index)})
        }
        // The 24dp side padding narrows the five-box row so it sits inset beneath the six boxes
        // above. Tapping its third box reports 8.
        Row(
            modifier = Modifier.fillMaxWidth().padding(horizontal = 24.dp, vertical = 8.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
        ) {
            for (index in 6..10)
                MarkNumber(index = index, onClick = {onValueChange(index)})
        }
    }
}

/**
 * The background, border and text colors all switch on the same isPressed flag. When the press
 * ends they return to the faded style.
 */
@Composable
fun MarkNumber(index: Int, onClick: () -> Unit){
    val shape = MaterialTheme.shapes.extraSmall
    // Faded container color used while the mark is not pressed
    val inactiveColor = MaterialTheme.colorScheme.surfaceContainerColor.copy(alpha = 0.1f)
    // remember keeps one source across recompositions, so the pressed state collected from it is
    // not lost when the colors change.
    val interactionSource = remember { MutableInteractionSource() }
    val isPressed by interactionSource.collectIsPressedAsState()
    val backgroundColor = if (isPressed) MaterialTheme.colorScheme.surfaceContainerColor else inactiveColor
    val borderColor = if (isPressed) MaterialTheme.colorScheme.selectedBorderColor else inactiveColor
    val textColor = if (isPressed) MaterialTheme.colorScheme.selectedTextColor else MaterialTheme.colorScheme.onSurfaceMutedColor
    // The border is drawn before the background, and both use the same shape. With indication set
    // to null there is no default ripple, so the color change is the only press feedback. Passing
    // the shared interactionSource is what feeds isPressed.
    val rowModifier = Modifier
        .size(48.dp)
        .border(width = 2.dp, color = borderColor, shape = shape)
        .background(color = backgroundColor, shape = shape)
        .clip(shape)
        .clickable (interactionSource = interactionSource, indication = null, onClick = onClick )
    Box(
        modifier = rowModifier,
    ) {
        Text(
            index.toString(),
            modifier = Modifier.align(Alignment.Center),
            color = textColor,
            style = MaterialTheme.typography.bodyMedium
        )
    }
}
