package designsystem

import androidx.compose.material.Colors
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import remote.image.iconBackground
import remote.image.primaryConstantColor
import remote.image.secondaryConstantColor

/*
 * The home brain widget's icon colours: the circle behind a saving rule's icon, and the money market
 * fund's tinted logo on its circle (the same constant colours as the widget's other recurring icons).
 */

@Composable
fun Colors.saverIconBackground(): Color = iconBackground()

fun Colors.mmfIconBackground(): Color = secondaryConstantColor()

fun Colors.mmfLogoTint(): Color = primaryConstantColor()
