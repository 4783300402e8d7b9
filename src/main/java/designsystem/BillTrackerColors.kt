package designsystem

import androidx.compose.material3.ColorScheme
import androidx.compose.ui.graphics.Color
import palette.SuccessColor

/*
 * The bill tracker's colours: the bar of bills paid, and the paid (all paid) and unpaid icons.
 */

val ProgressIndicatorColor = SuccessColor

fun ColorScheme.paidIconTint(): Color = SuccessColor

fun ColorScheme.paidIconBackground(): Color = SuccessColor.copy(alpha = 0.12f)

fun ColorScheme.unpaidIconBackground(): Color = surfaceVariant

/** The tint of a bank's fallback icon in the linked accounts badges. */
fun bankIconColor(colorScheme: ColorScheme): Color = colorScheme.onSurfaceVariant

/** The tint of the "more accounts" ellipsis in the linked accounts badges. */
fun overflowIconColor(colorScheme: ColorScheme): Color = colorScheme.onSurfaceVariant
