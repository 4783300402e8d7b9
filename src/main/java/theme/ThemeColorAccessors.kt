package theme

import androidx.compose.material.Colors
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.renterio.stonefruit.theme.ThemeColors

// The app's named colours on Material Colors, each one role of the Stonefruit palette of the
// current light or dark mode (Colors.isLight). Callers read them as properties or call them.

private fun Colors.palette(): ThemeColors = ThemeColors.of(isLight)

val Colors.accentColor: Color
    @Composable get() = Color(palette().primary)

@Composable
fun Colors.accentColor(): Color = Color(palette().primary)

val Colors.bodyTextColor: Color
    @Composable get() = Color(palette().text)

@Composable
fun Colors.bodyTextColor(): Color = Color(palette().text)

val Colors.borderColor: Color
    @Composable get() = Color(palette().outlineVariant)

@Composable
fun Colors.borderColor(): Color = Color(palette().outlineVariant)

val Colors.bottomSheetScrim: Color
    @Composable get() = Color(palette().getColour61())

@Composable
fun Colors.bottomSheetScrim(): Color = Color(palette().getColour61())

val Colors.buttonBackground: Color
    @Composable get() = Color(palette().primary)

@Composable
fun Colors.buttonBackground(): Color = Color(palette().primary)

val Colors.buttonBackgroundColor: Color
    @Composable get() = Color(palette().primary)

@Composable
fun Colors.buttonBackgroundColor(): Color = Color(palette().primary)

val Colors.buttonContent: Color
    @Composable get() = Color(palette().onSecondary)

@Composable
fun Colors.buttonContent(): Color = Color(palette().onSecondary)

val Colors.buttonContentColor: Color
    @Composable get() = Color(palette().onSecondary)

@Composable
fun Colors.buttonContentColor(): Color = Color(palette().onSecondary)

val Colors.buttonDisabledBackground: Color
    @Composable get() = Color(palette().surfaceVariant)

@Composable
fun Colors.buttonDisabledBackground(): Color = Color(palette().surfaceVariant)

val Colors.buttonDisabledContent: Color
    @Composable get() = Color(palette().disabledTone)

@Composable
fun Colors.buttonDisabledContent(): Color = Color(palette().disabledTone)

val Colors.buttonProgressIndicator: Color
    @Composable get() = Color(palette().onSecondary)

@Composable
fun Colors.buttonProgressIndicator(): Color = Color(palette().onSecondary)

val Colors.captionTextColor: Color
    @Composable get() = Color(palette().onTertiary)

@Composable
fun Colors.captionTextColor(): Color = Color(palette().onTertiary)

val Colors.cardBackground: Color
    @Composable get() = Color(palette().cardBackground)

@Composable
fun Colors.cardBackground(): Color = Color(palette().cardBackground)

val Colors.cardContent: Color
    @Composable get() = Color(palette().text)

@Composable
fun Colors.cardContent(): Color = Color(palette().text)

val Colors.chartAxisLabelColor: Color
    @Composable get() = Color(palette().onTertiary)

@Composable
fun Colors.chartAxisLabelColor(): Color = Color(palette().onTertiary)

val Colors.chartLegendLabelColor: Color
    @Composable get() = Color(palette().onSurfaceVariant)

@Composable
fun Colors.chartLegendLabelColor(): Color = Color(palette().onSurfaceVariant)

val Colors.checkBoxBackgroundColor: Color
    @Composable get() = Color(palette().checked)

@Composable
fun Colors.checkBoxBackgroundColor(): Color = Color(palette().checked)

val Colors.checkBoxLabelColor: Color
    @Composable get() = Color(palette().text)

@Composable
fun Colors.checkBoxLabelColor(): Color = Color(palette().text)

val Colors.checkboxUncheckedColor: Color
    @Composable get() = Color(palette().outline)

@Composable
fun Colors.checkboxUncheckedColor(): Color = Color(palette().outline)

val Colors.completedColor: Color
    @Composable get() = Color(palette().success)

@Composable
fun Colors.completedColor(): Color = Color(palette().success)

val Colors.contentTextColor: Color
    @Composable get() = Color(palette().text)

@Composable
fun Colors.contentTextColor(): Color = Color(palette().text)

val Colors.ctaColor: Color
    @Composable get() = Color(palette().primary)

@Composable
fun Colors.ctaColor(): Color = Color(palette().primary)

val Colors.cursorColor: Color
    @Composable get() = Color(palette().primary)

@Composable
fun Colors.cursorColor(): Color = Color(palette().primary)

val Colors.dataVisualisationOnInfoColor: Color
    @Composable get() = Color(palette().onInfo)

@Composable
fun Colors.dataVisualisationOnInfoColor(): Color = Color(palette().onInfo)

val Colors.dataVisualisationTertiaryContainerColor: Color
    @Composable get() = Color(palette().tertiaryContainer)

@Composable
fun Colors.dataVisualisationTertiaryContainerColor(): Color = Color(palette().tertiaryContainer)

val Colors.disabledTextColor: Color
    @Composable get() = Color(palette().disabledTone)

@Composable
fun Colors.disabledTextColor(): Color = Color(palette().disabledTone)

val Colors.divider: Color
    @Composable get() = Color(palette().outlineVariant)

@Composable
fun Colors.divider(): Color = Color(palette().outlineVariant)

val Colors.dividerColor: Color
    @Composable get() = Color(palette().outlineVariant)

@Composable
fun Colors.dividerColor(): Color = Color(palette().outlineVariant)

val Colors.dropdownColor: Color
    @Composable get() = Color(palette().cardBackground)

@Composable
fun Colors.dropdownColor(): Color = Color(palette().cardBackground)

val Colors.errorColor: Color
    @Composable get() = Color(palette().error)

@Composable
fun Colors.errorColor(): Color = Color(palette().error)

val Colors.errorConstantColor: Color
    @Composable get() = Color(palette().error)

@Composable
fun Colors.errorConstantColor(): Color = Color(palette().error)

val Colors.errorText: Color
    @Composable get() = Color(palette().error)

@Composable
fun Colors.errorText(): Color = Color(palette().error)

val Colors.fadeColor: Color
    @Composable get() = Color(palette().surfaceTint)

@Composable
fun Colors.fadeColor(): Color = Color(palette().surfaceTint)

val Colors.focusRingColor: Color
    @Composable get() = Color(palette().focusRing)

@Composable
fun Colors.focusRingColor(): Color = Color(palette().focusRing)

val Colors.foregroundTertiary: Color
    @Composable get() = Color(palette().onTertiary)

@Composable
fun Colors.foregroundTertiary(): Color = Color(palette().onTertiary)

val Colors.headerBackground: Color
    @Composable get() = Color(palette().background)

@Composable
fun Colors.headerBackground(): Color = Color(palette().background)

val Colors.headerTextColor: Color
    @Composable get() = Color(palette().text)

@Composable
fun Colors.headerTextColor(): Color = Color(palette().text)

val Colors.highlightText: Color
    @Composable get() = Color(palette().primary)

@Composable
fun Colors.highlightText(): Color = Color(palette().primary)

val Colors.iconBackground: Color
    @Composable get() = Color(palette().surfaceVariant)

@Composable
fun Colors.iconBackground(): Color = Color(palette().surfaceVariant)

val Colors.iconColor: Color
    @Composable get() = Color(palette().text)

@Composable
fun Colors.iconColor(): Color = Color(palette().text)

val Colors.iconTint: Color
    @Composable get() = Color(palette().text)

@Composable
fun Colors.iconTint(): Color = Color(palette().text)

val Colors.iconTintColor: Color
    @Composable get() = Color(palette().text)

@Composable
fun Colors.iconTintColor(): Color = Color(palette().text)

val Colors.inProgressIconColor: Color
    @Composable get() = Color(palette().primary)

@Composable
fun Colors.inProgressIconColor(): Color = Color(palette().primary)

val Colors.inputBackgroundColor: Color
    @Composable get() = Color(palette().cardBackground)

@Composable
fun Colors.inputBackgroundColor(): Color = Color(palette().cardBackground)

val Colors.inputIndicatorColor: Color
    @Composable get() = Color(palette().primary)

@Composable
fun Colors.inputIndicatorColor(): Color = Color(palette().primary)

val Colors.offerButtonTextColor: Color
    @Composable get() = Color(palette().primary)

@Composable
fun Colors.offerButtonTextColor(): Color = Color(palette().primary)

val Colors.onBackgroundColor: Color
    @Composable get() = Color(palette().onBackground)

@Composable
fun Colors.onBackgroundColor(): Color = Color(palette().onBackground)

val Colors.onErrorColor: Color
    @Composable get() = Color(palette().onSecondary)

@Composable
fun Colors.onErrorColor(): Color = Color(palette().onSecondary)

val Colors.onErrorContainerColor: Color
    @Composable get() = Color(palette().onErrorContainer)

@Composable
fun Colors.onErrorContainerColor(): Color = Color(palette().onErrorContainer)

val Colors.onInfoColor: Color
    @Composable get() = Color(palette().onInfo)

@Composable
fun Colors.onInfoColor(): Color = Color(palette().onInfo)

val Colors.onPrimaryFixedColor: Color
    @Composable get() = Color(palette().onSecondary)

@Composable
fun Colors.onPrimaryFixedColor(): Color = Color(palette().onSecondary)

val Colors.onSecondaryContainerColor: Color
    @Composable get() = Color(palette().onSecondaryContainer)

@Composable
fun Colors.onSecondaryContainerColor(): Color = Color(palette().onSecondaryContainer)

val Colors.onSecondaryFixedColor: Color
    @Composable get() = Color(palette().onSecondary)

@Composable
fun Colors.onSecondaryFixedColor(): Color = Color(palette().onSecondary)

val Colors.onSurfaceInverseColor: Color
    @Composable get() = Color(palette().inverseOnSurface)

@Composable
fun Colors.onSurfaceInverseColor(): Color = Color(palette().inverseOnSurface)

val Colors.onSurfaceVariantColor: Color
    @Composable get() = Color(palette().onSurfaceVariant)

@Composable
fun Colors.onSurfaceVariantColor(): Color = Color(palette().onSurfaceVariant)

val Colors.onTertiaryColor: Color
    @Composable get() = Color(palette().onTertiary)

@Composable
fun Colors.onTertiaryColor(): Color = Color(palette().onTertiary)

val Colors.onWarningColor: Color
    @Composable get() = Color(palette().getColour32())

@Composable
fun Colors.onWarningColor(): Color = Color(palette().getColour32())

val Colors.outline: Color
    @Composable get() = Color(palette().outline)

@Composable
fun Colors.outline(): Color = Color(palette().outline)

val Colors.outlineBorderColor: Color
    @Composable get() = Color(palette().outline)

@Composable
fun Colors.outlineBorderColor(): Color = Color(palette().outline)

val Colors.outlineColor: Color
    @Composable get() = Color(palette().outline)

@Composable
fun Colors.outlineColor(): Color = Color(palette().outline)

val Colors.pendingColor: Color
    @Composable get() = Color(palette().highlight)

@Composable
fun Colors.pendingColor(): Color = Color(palette().highlight)

val Colors.placeholderColor: Color
    @Composable get() = Color(palette().onTertiary)

@Composable
fun Colors.placeholderColor(): Color = Color(palette().onTertiary)

val Colors.placeholderHighlight: Color
    @Composable get() = Color(palette().surfaceContainerLow)

@Composable
fun Colors.placeholderHighlight(): Color = Color(palette().surfaceContainerLow)

val Colors.pressedColor: Color
    @Composable get() = Color(palette().pressed)

@Composable
fun Colors.pressedColor(): Color = Color(palette().pressed)

val Colors.primaryColor: Color
    @Composable get() = Color(palette().primary)

@Composable
fun Colors.primaryColor(): Color = Color(palette().primary)

val Colors.primaryContainerColor: Color
    @Composable get() = Color(palette().primaryContainer)

@Composable
fun Colors.primaryContainerColor(): Color = Color(palette().primaryContainer)

val Colors.primaryDimColor: Color
    @Composable get() = Color(palette().primaryDim)

@Composable
fun Colors.primaryDimColor(): Color = Color(palette().primaryDim)

val Colors.primaryTextColor: Color
    @Composable get() = Color(palette().text)

@Composable
fun Colors.primaryTextColor(): Color = Color(palette().text)

val Colors.rowBackground: Color
    @Composable get() = Color(palette().cardBackground)

@Composable
fun Colors.rowBackground(): Color = Color(palette().cardBackground)

val Colors.screenBackground: Color
    @Composable get() = Color(palette().background)

@Composable
fun Colors.screenBackground(): Color = Color(palette().background)

val Colors.scrimColor: Color
    @Composable get() = Color(palette().getColour61())

@Composable
fun Colors.scrimColor(): Color = Color(palette().getColour61())

val Colors.searchBarColor: Color
    @Composable get() = Color(palette().surfaceVariant)

@Composable
fun Colors.searchBarColor(): Color = Color(palette().surfaceVariant)

val Colors.secondaryContainerColor: Color
    @Composable get() = Color(palette().secondaryContainer)

@Composable
fun Colors.secondaryContainerColor(): Color = Color(palette().secondaryContainer)

val Colors.secondaryFixedColor: Color
    @Composable get() = Color(palette().secondaryFixed)

@Composable
fun Colors.secondaryFixedColor(): Color = Color(palette().secondaryFixed)

val Colors.secondaryText: Color
    @Composable get() = Color(palette().onSurfaceVariant)

@Composable
fun Colors.secondaryText(): Color = Color(palette().onSurfaceVariant)

val Colors.secondaryTextColor: Color
    @Composable get() = Color(palette().onSurfaceVariant)

@Composable
fun Colors.secondaryTextColor(): Color = Color(palette().onSurfaceVariant)

val Colors.separator: Color
    @Composable get() = Color(palette().outlineVariant)

@Composable
fun Colors.separator(): Color = Color(palette().outlineVariant)

val Colors.shadowColor: Color
    @Composable get() = Color(palette().getColour61())

@Composable
fun Colors.shadowColor(): Color = Color(palette().getColour61())

val Colors.skeletonColor: Color
    @Composable get() = Color(palette().surfaceContainerLow)

@Composable
fun Colors.skeletonColor(): Color = Color(palette().surfaceContainerLow)

val Colors.subtitleColor: Color
    @Composable get() = Color(palette().onSurfaceVariant)

@Composable
fun Colors.subtitleColor(): Color = Color(palette().onSurfaceVariant)

val Colors.surfaceBackground: Color
    @Composable get() = Color(palette().cardBackground)

@Composable
fun Colors.surfaceBackground(): Color = Color(palette().cardBackground)

val Colors.surfaceColor: Color
    @Composable get() = Color(palette().cardBackground)

@Composable
fun Colors.surfaceColor(): Color = Color(palette().cardBackground)

val Colors.surfaceContainerLowestColor: Color
    @Composable get() = Color(palette().cardBackground)

@Composable
fun Colors.surfaceContainerLowestColor(): Color = Color(palette().cardBackground)

val Colors.surfaceTintColor: Color
    @Composable get() = Color(palette().surfaceTint)

@Composable
fun Colors.surfaceTintColor(): Color = Color(palette().surfaceTint)

val Colors.tabIndicator: Color
    @Composable get() = Color(palette().primary)

@Composable
fun Colors.tabIndicator(): Color = Color(palette().primary)

val Colors.tabRowBackground: Color
    @Composable get() = Color(palette().background)

@Composable
fun Colors.tabRowBackground(): Color = Color(palette().background)

val Colors.textButtonColor: Color
    @Composable get() = Color(palette().primary)

@Composable
fun Colors.textButtonColor(): Color = Color(palette().primary)

val Colors.textColor: Color
    @Composable get() = Color(palette().text)

@Composable
fun Colors.textColor(): Color = Color(palette().text)

val Colors.textOutline: Color
    @Composable get() = Color(palette().outline)

@Composable
fun Colors.textOutline(): Color = Color(palette().outline)

val Colors.textPrimary: Color
    @Composable get() = Color(palette().text)

@Composable
fun Colors.textPrimary(): Color = Color(palette().text)

val Colors.textSecondary: Color
    @Composable get() = Color(palette().onSurfaceVariant)

@Composable
fun Colors.textSecondary(): Color = Color(palette().onSurfaceVariant)

val Colors.textTertiary: Color
    @Composable get() = Color(palette().onTertiary)

@Composable
fun Colors.textTertiary(): Color = Color(palette().onTertiary)

val Colors.titleTextColor: Color
    @Composable get() = Color(palette().text)

@Composable
fun Colors.titleTextColor(): Color = Color(palette().text)

val Colors.toolbarActionColor: Color
    @Composable get() = Color(palette().text)

@Composable
fun Colors.toolbarActionColor(): Color = Color(palette().text)

val Colors.toolbarBackground: Color
    @Composable get() = Color(palette().background)

@Composable
fun Colors.toolbarBackground(): Color = Color(palette().background)

val Colors.toolbarContent: Color
    @Composable get() = Color(palette().text)

@Composable
fun Colors.toolbarContent(): Color = Color(palette().text)

val Colors.warningBackground: Color
    @Composable get() = Color(palette().getColour13())

@Composable
fun Colors.warningBackground(): Color = Color(palette().getColour13())

val Colors.warningColor: Color
    @Composable get() = Color(palette().highlight)

@Composable
fun Colors.warningColor(): Color = Color(palette().highlight)

val Colors.textHeadline: Color
    @Composable get() = Color(palette().text)

val Colors.surfaceAccent: Color
    @Composable get() = Color(palette().primaryContainer)

val Colors.iconAccent: Color
    @Composable get() = Color(palette().primary)
