/*
 * Maps each named colour to one role of the Stonefruit ThemeColors, picking the light or dark
 * palette from the receiver: a Material Colors by its isLight flag, a Material 3 ColorScheme by
 * its background's luminance. Most names come twice, as a composable property and a composable
 * function that return the same colour. Many names share one role, so changing that role in the
 * palette moves all of them together. Each read looks the palette up again and wraps its value in
 * a Color; nothing is kept between reads. Apart from isLight, the receiver's own colour slots are
 * not read, so a hand-built Colors gets the palette's values, not its own.
 */
package theme

import androidx.compose.material.Colors
import androidx.compose.material3.ColorScheme
import androidx.compose.ui.graphics.luminance
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.renterio.stonefruit.theme.ThemeColors

// The app's named colours on Material Colors, each one role of the Stonefruit palette of the
// current light or dark mode (Colors.isLight). Callers read them as properties or call them.

private fun Colors.palette(): ThemeColors = ThemeColors.of(isLight)

/**
 * Palette primary; a Colors built by appColors holds the same value in its primary slot, so this
 * equals colors.primary there.
 */
val Colors.accentColor: Color
    @Composable get() = Color(palette().primary)

/**
 * Function form of the property above with the same palette lookup, for callers written as
 * accentColor().
 */
@Composable
fun Colors.accentColor(): Color = Color(palette().primary)

/**
 * Palette text, the role most names here share, among them cardContent, headerTextColor, iconTint,
 * textPrimary and toolbarContent; appColors uses it for onSurface and onBackground.
 */
val Colors.bodyTextColor: Color
    @Composable get() = Color(palette().text)

/**
 * Same value as the bodyTextColor property.
 */
@Composable
fun Colors.bodyTextColor(): Color = Color(palette().text)

/**
 * Palette outlineVariant, shared with divider, dividerColor, separator and neutralColor, so
 * borders and dividers change together.
 */
val Colors.borderColor: Color
    @Composable get() = Color(palette().outlineVariant)

@Composable
fun Colors.borderColor(): Color = Color(palette().outlineVariant)

/**
 * Palette getColour61, the role bottomSheetScrim shares with scrimColor and shadowColor.
 */
val Colors.bottomSheetScrim: Color
    @Composable get() = Color(palette().getColour61())

@Composable
fun Colors.bottomSheetScrim(): Color = Color(palette().getColour61())

/**
 * Palette primary again; buttonBackground and buttonBackgroundColor are two names for one colour.
 */
val Colors.buttonBackground: Color
    @Composable get() = Color(palette().primary)

@Composable
fun Colors.buttonBackground(): Color = Color(palette().primary)

/**
 * Identical in value to buttonBackground.
 */
val Colors.buttonBackgroundColor: Color
    @Composable get() = Color(palette().primary)

@Composable
fun Colors.buttonBackgroundColor(): Color = Color(palette().primary)

/**
 * Palette onSecondary, shared with buttonContentColor, buttonProgressIndicator, onErrorColor and
 * the two on-fixed names; appColors uses it for onPrimary as well.
 */
val Colors.buttonContent: Color
    @Composable get() = Color(palette().onSecondary)

@Composable
fun Colors.buttonContent(): Color = Color(palette().onSecondary)

/**
 * Identical in value to buttonContent.
 */
val Colors.buttonContentColor: Color
    @Composable get() = Color(palette().onSecondary)

@Composable
fun Colors.buttonContentColor(): Color = Color(palette().onSecondary)

/**
 * Palette surfaceVariant, shared with iconBackground and searchBarColor.
 */
val Colors.buttonDisabledBackground: Color
    @Composable get() = Color(palette().surfaceVariant)

@Composable
fun Colors.buttonDisabledBackground(): Color = Color(palette().surfaceVariant)

/**
 * Palette disabledTone, shared with disabledTextColor, so disabled labels match everywhere.
 */
val Colors.buttonDisabledContent: Color
    @Composable get() = Color(palette().disabledTone)

@Composable
fun Colors.buttonDisabledContent(): Color = Color(palette().disabledTone)

/**
 * Same onSecondary role as buttonContent, so the indicator and the button's content are one
 * colour.
 */
val Colors.buttonProgressIndicator: Color
    @Composable get() = Color(palette().onSecondary)

@Composable
fun Colors.buttonProgressIndicator(): Color = Color(palette().onSecondary)

/**
 * Palette onTertiary, shared with chartAxisLabelColor, foregroundTertiary, onTertiaryColor,
 * placeholderColor and textTertiary.
 */
val Colors.captionTextColor: Color
    @Composable get() = Color(palette().onTertiary)

@Composable
fun Colors.captionTextColor(): Color = Color(palette().onTertiary)

/**
 * Palette cardBackground, which appColors also puts in the surface slot; dropdownColor,
 * inputBackgroundColor, rowBackground and the surface names share it.
 */
val Colors.cardBackground: Color
    @Composable get() = Color(palette().cardBackground)

@Composable
fun Colors.cardBackground(): Color = Color(palette().cardBackground)

/**
 * Palette text, same value as bodyTextColor.
 */
val Colors.cardContent: Color
    @Composable get() = Color(palette().text)

@Composable
fun Colors.cardContent(): Color = Color(palette().text)

/**
 * Same onTertiary role as captionTextColor.
 */
val Colors.chartAxisLabelColor: Color
    @Composable get() = Color(palette().onTertiary)

@Composable
fun Colors.chartAxisLabelColor(): Color = Color(palette().onTertiary)

/**
 * Palette onSurfaceVariant, shared with onSurfaceVariantColor, secondaryText, secondaryTextColor,
 * subtitleColor and textSecondary.
 */
val Colors.chartLegendLabelColor: Color
    @Composable get() = Color(palette().onSurfaceVariant)

@Composable
fun Colors.chartLegendLabelColor(): Color = Color(palette().onSurfaceVariant)

/**
 * Palette checked; no other Colors name in this file reads that role.
 */
val Colors.checkBoxBackgroundColor: Color
    @Composable get() = Color(palette().checked)

@Composable
fun Colors.checkBoxBackgroundColor(): Color = Color(palette().checked)

/**
 * Palette text, same as bodyTextColor.
 */
val Colors.checkBoxLabelColor: Color
    @Composable get() = Color(palette().text)

@Composable
fun Colors.checkBoxLabelColor(): Color = Color(palette().text)

/**
 * Palette outline, shared with outline, outlineBorderColor, outlineColor and textOutline; checked
 * and unchecked boxes take different roles.
 */
val Colors.checkboxUncheckedColor: Color
    @Composable get() = Color(palette().outline)

@Composable
fun Colors.checkboxUncheckedColor(): Color = Color(palette().outline)

/**
 * Palette success; no other Colors name in this file reads that role.
 */
val Colors.completedColor: Color
    @Composable get() = Color(palette().success)

@Composable
fun Colors.completedColor(): Color = Color(palette().success)

/**
 * Palette text.
 */
val Colors.contentTextColor: Color
    @Composable get() = Color(palette().text)

@Composable
fun Colors.contentTextColor(): Color = Color(palette().text)

/**
 * Palette primary, same as accentColor.
 */
val Colors.ctaColor: Color
    @Composable get() = Color(palette().primary)

@Composable
fun Colors.ctaColor(): Color = Color(palette().primary)

/**
 * Palette primary, so the cursor follows the accent.
 */
val Colors.cursorColor: Color
    @Composable get() = Color(palette().primary)

@Composable
fun Colors.cursorColor(): Color = Color(palette().primary)

/**
 * Palette onInfo, shared with onInfoColor.
 */
val Colors.dataVisualisationOnInfoColor: Color
    @Composable get() = Color(palette().onInfo)

@Composable
fun Colors.dataVisualisationOnInfoColor(): Color = Color(palette().onInfo)

/**
 * Palette tertiaryContainer, the only Colors name here on that role.
 */
val Colors.dataVisualisationTertiaryContainerColor: Color
    @Composable get() = Color(palette().tertiaryContainer)

@Composable
fun Colors.dataVisualisationTertiaryContainerColor(): Color = Color(palette().tertiaryContainer)

/**
 * Palette disabledTone, same as buttonDisabledContent.
 */
val Colors.disabledTextColor: Color
    @Composable get() = Color(palette().disabledTone)

@Composable
fun Colors.disabledTextColor(): Color = Color(palette().disabledTone)

/**
 * Palette outlineVariant, same as borderColor.
 */
val Colors.divider: Color
    @Composable get() = Color(palette().outlineVariant)

@Composable
fun Colors.divider(): Color = Color(palette().outlineVariant)

/**
 * Identical in value to divider.
 */
val Colors.dividerColor: Color
    @Composable get() = Color(palette().outlineVariant)

@Composable
fun Colors.dividerColor(): Color = Color(palette().outlineVariant)

/**
 * Palette cardBackground, so dropdowns match cards.
 */
val Colors.dropdownColor: Color
    @Composable get() = Color(palette().cardBackground)

@Composable
fun Colors.dropdownColor(): Color = Color(palette().cardBackground)

/**
 * Palette error, which appColors also puts in the error slot; errorConstantColor and errorText
 * give the same value.
 */
val Colors.errorColor: Color
    @Composable get() = Color(palette().error)

@Composable
fun Colors.errorColor(): Color = Color(palette().error)

/**
 * Follows the light or dark mode like the rest of this file, since it reads the palette chosen by
 * isLight.
 */
val Colors.errorConstantColor: Color
    @Composable get() = Color(palette().error)

@Composable
fun Colors.errorConstantColor(): Color = Color(palette().error)

/**
 * Palette error.
 */
val Colors.errorText: Color
    @Composable get() = Color(palette().error)

@Composable
fun Colors.errorText(): Color = Color(palette().error)

/**
 * Palette surfaceTint, shared with surfaceTintColor.
 */
val Colors.fadeColor: Color
    @Composable get() = Color(palette().surfaceTint)

@Composable
fun Colors.fadeColor(): Color = Color(palette().surfaceTint)

/**
 * Palette focusRing, read by no other Colors name here.
 */
val Colors.focusRingColor: Color
    @Composable get() = Color(palette().focusRing)

@Composable
fun Colors.focusRingColor(): Color = Color(palette().focusRing)

/**
 * Palette onTertiary.
 */
val Colors.foregroundTertiary: Color
    @Composable get() = Color(palette().onTertiary)

@Composable
fun Colors.foregroundTertiary(): Color = Color(palette().onTertiary)

/**
 * Palette background, which appColors uses for its background slot; screenBackground,
 * tabRowBackground and toolbarBackground share it.
 */
val Colors.headerBackground: Color
    @Composable get() = Color(palette().background)

@Composable
fun Colors.headerBackground(): Color = Color(palette().background)

/**
 * Palette text.
 */
val Colors.headerTextColor: Color
    @Composable get() = Color(palette().text)

@Composable
fun Colors.headerTextColor(): Color = Color(palette().text)

/**
 * Palette primary, so highlighted text takes the accent.
 */
val Colors.highlightText: Color
    @Composable get() = Color(palette().primary)

@Composable
fun Colors.highlightText(): Color = Color(palette().primary)

/**
 * Palette surfaceVariant, same as searchBarColor.
 */
val Colors.iconBackground: Color
    @Composable get() = Color(palette().surfaceVariant)

@Composable
fun Colors.iconBackground(): Color = Color(palette().surfaceVariant)

/**
 * Palette text; iconColor, iconTint and iconTintColor are three names for one value.
 */
val Colors.iconColor: Color
    @Composable get() = Color(palette().text)

@Composable
fun Colors.iconColor(): Color = Color(palette().text)

/**
 * Palette text.
 */
val Colors.iconTint: Color
    @Composable get() = Color(palette().text)

@Composable
fun Colors.iconTint(): Color = Color(palette().text)

/**
 * Palette text.
 */
val Colors.iconTintColor: Color
    @Composable get() = Color(palette().text)

@Composable
fun Colors.iconTintColor(): Color = Color(palette().text)

/**
 * Palette primary.
 */
val Colors.inProgressIconColor: Color
    @Composable get() = Color(palette().primary)

@Composable
fun Colors.inProgressIconColor(): Color = Color(palette().primary)

/**
 * Palette cardBackground.
 */
val Colors.inputBackgroundColor: Color
    @Composable get() = Color(palette().cardBackground)

@Composable
fun Colors.inputBackgroundColor(): Color = Color(palette().cardBackground)

/**
 * Palette primary.
 */
val Colors.inputIndicatorColor: Color
    @Composable get() = Color(palette().primary)

@Composable
fun Colors.inputIndicatorColor(): Color = Color(palette().primary)

// The naughty rule's dividers and the tint of its turned-off rows.
@Composable
fun Colors.neutralColor(): Color = Color(palette().outlineVariant)

/**
 * Palette primary.
 */
val Colors.offerButtonTextColor: Color
    @Composable get() = Color(palette().primary)

@Composable
fun Colors.offerButtonTextColor(): Color = Color(palette().primary)

/**
 * Palette onBackground, a role apart from text, which appColors puts in its onBackground slot, so
 * this value can differ from colors.onBackground.
 */
val Colors.onBackgroundColor: Color
    @Composable get() = Color(palette().onBackground)

@Composable
fun Colors.onBackgroundColor(): Color = Color(palette().onBackground)

/**
 * Palette onSecondary, the role appColors puts in its onError slot, so this equals colors.onError
 * for a Colors from appColors.
 */
val Colors.onErrorColor: Color
    @Composable get() = Color(palette().onSecondary)

@Composable
fun Colors.onErrorColor(): Color = Color(palette().onSecondary)

/**
 * Palette onErrorContainer.
 */
val Colors.onErrorContainerColor: Color
    @Composable get() = Color(palette().onErrorContainer)

@Composable
fun Colors.onErrorContainerColor(): Color = Color(palette().onErrorContainer)

/**
 * Palette surfaceContainer, the role bubbleBackground also reads; there is a function form only.
 */
@Composable
fun Colors.chipBackgroundColor(): Color = Color(palette().surfaceContainer)

/**
 * Palette primaryFixed, function form only, with no property beside it.
 */
@Composable
fun Colors.primaryFixedColor(): Color = Color(palette().primaryFixed)

/**
 * Palette onInfo, same as dataVisualisationOnInfoColor.
 */
val Colors.onInfoColor: Color
    @Composable get() = Color(palette().onInfo)

@Composable
fun Colors.onInfoColor(): Color = Color(palette().onInfo)

/**
 * Palette onSecondary, like onSecondaryFixedColor, so both fixed names read one role.
 */
val Colors.onPrimaryFixedColor: Color
    @Composable get() = Color(palette().onSecondary)

@Composable
fun Colors.onPrimaryFixedColor(): Color = Color(palette().onSecondary)

/**
 * Palette onSecondaryContainer.
 */
val Colors.onSecondaryContainerColor: Color
    @Composable get() = Color(palette().onSecondaryContainer)

@Composable
fun Colors.onSecondaryContainerColor(): Color = Color(palette().onSecondaryContainer)

/**
 * Same onSecondary role as onPrimaryFixedColor.
 */
val Colors.onSecondaryFixedColor: Color
    @Composable get() = Color(palette().onSecondary)

@Composable
fun Colors.onSecondaryFixedColor(): Color = Color(palette().onSecondary)

/**
 * Palette inverseOnSurface.
 */
val Colors.onSurfaceInverseColor: Color
    @Composable get() = Color(palette().inverseOnSurface)

@Composable
fun Colors.onSurfaceInverseColor(): Color = Color(palette().inverseOnSurface)

/**
 * Palette onSurfaceVariant.
 */
val Colors.onSurfaceVariantColor: Color
    @Composable get() = Color(palette().onSurfaceVariant)

@Composable
fun Colors.onSurfaceVariantColor(): Color = Color(palette().onSurfaceVariant)

/**
 * Palette onTertiary.
 */
val Colors.onTertiaryColor: Color
    @Composable get() = Color(palette().onTertiary)

@Composable
fun Colors.onTertiaryColor(): Color = Color(palette().onTertiary)

/**
 * Palette getColour32; no other Colors name here reads it.
 */
val Colors.onWarningColor: Color
    @Composable get() = Color(palette().getColour32())

@Composable
fun Colors.onWarningColor(): Color = Color(palette().getColour32())

/**
 * Palette outline, under the role's own name.
 */
val Colors.outline: Color
    @Composable get() = Color(palette().outline)

@Composable
fun Colors.outline(): Color = Color(palette().outline)

/**
 * Identical in value to outline.
 */
val Colors.outlineBorderColor: Color
    @Composable get() = Color(palette().outline)

@Composable
fun Colors.outlineBorderColor(): Color = Color(palette().outline)

/**
 * Identical in value to outline.
 */
val Colors.outlineColor: Color
    @Composable get() = Color(palette().outline)

@Composable
fun Colors.outlineColor(): Color = Color(palette().outline)

/**
 * Palette highlight, shared with warningColor, so pending and warning states are one colour.
 */
val Colors.pendingColor: Color
    @Composable get() = Color(palette().highlight)

@Composable
fun Colors.pendingColor(): Color = Color(palette().highlight)

/**
 * Palette onTertiary, so placeholders match captions.
 */
val Colors.placeholderColor: Color
    @Composable get() = Color(palette().onTertiary)

@Composable
fun Colors.placeholderColor(): Color = Color(palette().onTertiary)

/**
 * Palette surfaceContainerLow, shared with skeletonColor.
 */
val Colors.placeholderHighlight: Color
    @Composable get() = Color(palette().surfaceContainerLow)

@Composable
fun Colors.placeholderHighlight(): Color = Color(palette().surfaceContainerLow)

/**
 * Palette pressed.
 */
val Colors.pressedColor: Color
    @Composable get() = Color(palette().pressed)

@Composable
fun Colors.pressedColor(): Color = Color(palette().pressed)

/**
 * Palette primary, equal to colors.primary for a Colors from appColors.
 */
val Colors.primaryColor: Color
    @Composable get() = Color(palette().primary)

@Composable
fun Colors.primaryColor(): Color = Color(palette().primary)

/**
 * Palette primaryContainer, shared with surfaceAccent.
 */
val Colors.primaryContainerColor: Color
    @Composable get() = Color(palette().primaryContainer)

@Composable
fun Colors.primaryContainerColor(): Color = Color(palette().primaryContainer)

/**
 * Palette primaryDim, which appColors puts in its primaryVariant slot.
 */
val Colors.primaryDimColor: Color
    @Composable get() = Color(palette().primaryDim)

@Composable
fun Colors.primaryDimColor(): Color = Color(palette().primaryDim)

/**
 * Palette text.
 */
val Colors.primaryTextColor: Color
    @Composable get() = Color(palette().text)

@Composable
fun Colors.primaryTextColor(): Color = Color(palette().text)

/**
 * Palette cardBackground.
 */
val Colors.rowBackground: Color
    @Composable get() = Color(palette().cardBackground)

@Composable
fun Colors.rowBackground(): Color = Color(palette().cardBackground)

/**
 * Palette background.
 */
val Colors.screenBackground: Color
    @Composable get() = Color(palette().background)

@Composable
fun Colors.screenBackground(): Color = Color(palette().background)

/**
 * Palette getColour61, same as bottomSheetScrim.
 */
val Colors.scrimColor: Color
    @Composable get() = Color(palette().getColour61())

@Composable
fun Colors.scrimColor(): Color = Color(palette().getColour61())

/**
 * Palette surfaceVariant.
 */
val Colors.searchBarColor: Color
    @Composable get() = Color(palette().surfaceVariant)

@Composable
fun Colors.searchBarColor(): Color = Color(palette().surfaceVariant)

/**
 * Palette secondaryContainer.
 */
val Colors.secondaryContainerColor: Color
    @Composable get() = Color(palette().secondaryContainer)

@Composable
fun Colors.secondaryContainerColor(): Color = Color(palette().secondaryContainer)

/**
 * Palette secondaryFixed, which appColors puts in its secondaryVariant slot.
 */
val Colors.secondaryFixedColor: Color
    @Composable get() = Color(palette().secondaryFixed)

@Composable
fun Colors.secondaryFixedColor(): Color = Color(palette().secondaryFixed)

/**
 * Palette onSurfaceVariant.
 */
val Colors.secondaryText: Color
    @Composable get() = Color(palette().onSurfaceVariant)

@Composable
fun Colors.secondaryText(): Color = Color(palette().onSurfaceVariant)

/**
 * Identical in value to secondaryText.
 */
val Colors.secondaryTextColor: Color
    @Composable get() = Color(palette().onSurfaceVariant)

@Composable
fun Colors.secondaryTextColor(): Color = Color(palette().onSurfaceVariant)

/**
 * Palette outlineVariant.
 */
val Colors.separator: Color
    @Composable get() = Color(palette().outlineVariant)

@Composable
fun Colors.separator(): Color = Color(palette().outlineVariant)

/**
 * Palette getColour61.
 */
val Colors.shadowColor: Color
    @Composable get() = Color(palette().getColour61())

@Composable
fun Colors.shadowColor(): Color = Color(palette().getColour61())

/**
 * Palette surfaceContainerLow, same as placeholderHighlight.
 */
val Colors.skeletonColor: Color
    @Composable get() = Color(palette().surfaceContainerLow)

@Composable
fun Colors.skeletonColor(): Color = Color(palette().surfaceContainerLow)

/**
 * Palette onSurfaceVariant.
 */
val Colors.subtitleColor: Color
    @Composable get() = Color(palette().onSurfaceVariant)

@Composable
fun Colors.subtitleColor(): Color = Color(palette().onSurfaceVariant)

/**
 * Palette cardBackground.
 */
val Colors.surfaceBackground: Color
    @Composable get() = Color(palette().cardBackground)

@Composable
fun Colors.surfaceBackground(): Color = Color(palette().cardBackground)

/**
 * Palette cardBackground.
 */
val Colors.surfaceColor: Color
    @Composable get() = Color(palette().cardBackground)

@Composable
fun Colors.surfaceColor(): Color = Color(palette().cardBackground)

/**
 * Reads cardBackground, the same role as surfaceColor.
 */
val Colors.surfaceContainerLowestColor: Color
    @Composable get() = Color(palette().cardBackground)

@Composable
fun Colors.surfaceContainerLowestColor(): Color = Color(palette().cardBackground)

/**
 * Palette surfaceTint, same as fadeColor.
 */
val Colors.surfaceTintColor: Color
    @Composable get() = Color(palette().surfaceTint)

@Composable
fun Colors.surfaceTintColor(): Color = Color(palette().surfaceTint)

/**
 * Palette primary.
 */
val Colors.tabIndicator: Color
    @Composable get() = Color(palette().primary)

@Composable
fun Colors.tabIndicator(): Color = Color(palette().primary)

/**
 * Palette background.
 */
val Colors.tabRowBackground: Color
    @Composable get() = Color(palette().background)

@Composable
fun Colors.tabRowBackground(): Color = Color(palette().background)

/**
 * Palette primary.
 */
val Colors.textButtonColor: Color
    @Composable get() = Color(palette().primary)

@Composable
fun Colors.textButtonColor(): Color = Color(palette().primary)

/**
 * Palette text.
 */
val Colors.textColor: Color
    @Composable get() = Color(palette().text)

@Composable
fun Colors.textColor(): Color = Color(palette().text)

/**
 * Palette outline.
 */
val Colors.textOutline: Color
    @Composable get() = Color(palette().outline)

@Composable
fun Colors.textOutline(): Color = Color(palette().outline)

/**
 * Palette text.
 */
val Colors.textPrimary: Color
    @Composable get() = Color(palette().text)

@Composable
fun Colors.textPrimary(): Color = Color(palette().text)

/**
 * Palette onSurfaceVariant.
 */
val Colors.textSecondary: Color
    @Composable get() = Color(palette().onSurfaceVariant)

@Composable
fun Colors.textSecondary(): Color = Color(palette().onSurfaceVariant)

/**
 * Palette onTertiary.
 */
val Colors.textTertiary: Color
    @Composable get() = Color(palette().onTertiary)

@Composable
fun Colors.textTertiary(): Color = Color(palette().onTertiary)

/**
 * Palette text.
 */
val Colors.titleTextColor: Color
    @Composable get() = Color(palette().text)

@Composable
fun Colors.titleTextColor(): Color = Color(palette().text)

/**
 * Palette text, same as toolbarContent.
 */
val Colors.toolbarActionColor: Color
    @Composable get() = Color(palette().text)

@Composable
fun Colors.toolbarActionColor(): Color = Color(palette().text)

/**
 * Palette background, so the toolbar matches the screen.
 */
val Colors.toolbarBackground: Color
    @Composable get() = Color(palette().background)

@Composable
fun Colors.toolbarBackground(): Color = Color(palette().background)

/**
 * Palette text.
 */
val Colors.toolbarContent: Color
    @Composable get() = Color(palette().text)

@Composable
fun Colors.toolbarContent(): Color = Color(palette().text)

/**
 * Palette getColour13, read by no other Colors name here; the warning background and warningColor
 * take different roles.
 */
val Colors.warningBackground: Color
    @Composable get() = Color(palette().getColour13())

@Composable
fun Colors.warningBackground(): Color = Color(palette().getColour13())

/**
 * Palette highlight, same as pendingColor.
 */
val Colors.warningColor: Color
    @Composable get() = Color(palette().highlight)

@Composable
fun Colors.warningColor(): Color = Color(palette().highlight)

/**
 * Palette text; a property only, with no function form.
 */
val Colors.textHeadline: Color
    @Composable get() = Color(palette().text)

/**
 * Palette primaryContainer; a property only.
 */
val Colors.surfaceAccent: Color
    @Composable get() = Color(palette().primaryContainer)

/**
 * Palette primary; a property only.
 */
val Colors.iconAccent: Color
    @Composable get() = Color(palette().primary)

// The same colours on a Material 3 ColorScheme (light when its background is light).

private fun ColorScheme.palette(): ThemeColors = ThemeColors.of(background.luminance() > 0.5f)

/**
 * From here the receiver is a Material 3 ColorScheme: only its background is read, to choose the
 * mode. A white background (luminance 1.0) gives the light palette, black (0.0) the dark, and
 * exactly 0.5 the dark, as the test is strict.
 */
val ColorScheme.accentColor: Color
    @Composable get() = Color(palette().primary)

/**
 * Function form with the same lookup as the property above.
 */
@Composable
fun ColorScheme.accentColor(): Color = Color(palette().primary)

/**
 * Palette text, the role shared with cardContent, textPrimary and the icon and toolbar names of
 * this scheme.
 */
val ColorScheme.bodyTextColor: Color
    @Composable get() = Color(palette().text)

@Composable
fun ColorScheme.bodyTextColor(): Color = Color(palette().text)

/**
 * Palette outlineVariant, shared with divider, dividerColor and separator here.
 */
val ColorScheme.borderColor: Color
    @Composable get() = Color(palette().outlineVariant)

@Composable
fun ColorScheme.borderColor(): Color = Color(palette().outlineVariant)

/**
 * Palette getColour61, shared with scrimColor and shadowColor.
 */
val ColorScheme.bottomSheetScrim: Color
    @Composable get() = Color(palette().getColour61())

@Composable
fun ColorScheme.bottomSheetScrim(): Color = Color(palette().getColour61())

/**
 * Palette primary; buttonBackgroundColor is the same value.
 */
val ColorScheme.buttonBackground: Color
    @Composable get() = Color(palette().primary)

@Composable
fun ColorScheme.buttonBackground(): Color = Color(palette().primary)

val ColorScheme.buttonBackgroundColor: Color
    @Composable get() = Color(palette().primary)

@Composable
fun ColorScheme.buttonBackgroundColor(): Color = Color(palette().primary)

/**
 * Palette onSecondary, shared with buttonContentColor, buttonProgressIndicator, onErrorColor and
 * the on-fixed names.
 */
val ColorScheme.buttonContent: Color
    @Composable get() = Color(palette().onSecondary)

@Composable
fun ColorScheme.buttonContent(): Color = Color(palette().onSecondary)

val ColorScheme.buttonContentColor: Color
    @Composable get() = Color(palette().onSecondary)

@Composable
fun ColorScheme.buttonContentColor(): Color = Color(palette().onSecondary)

/**
 * Palette surfaceVariant, shared with iconBackground and searchBarColor.
 */
val ColorScheme.buttonDisabledBackground: Color
    @Composable get() = Color(palette().surfaceVariant)

@Composable
fun ColorScheme.buttonDisabledBackground(): Color = Color(palette().surfaceVariant)

/**
 * Palette disabledTone, same as disabledTextColor.
 */
val ColorScheme.buttonDisabledContent: Color
    @Composable get() = Color(palette().disabledTone)

@Composable
fun ColorScheme.buttonDisabledContent(): Color = Color(palette().disabledTone)

val ColorScheme.buttonProgressIndicator: Color
    @Composable get() = Color(palette().onSecondary)

@Composable
fun ColorScheme.buttonProgressIndicator(): Color = Color(palette().onSecondary)

/**
 * Palette onTertiary, shared with chartAxisLabelColor, placeholderColor and textTertiary.
 */
val ColorScheme.captionTextColor: Color
    @Composable get() = Color(palette().onTertiary)

@Composable
fun ColorScheme.captionTextColor(): Color = Color(palette().onTertiary)

/**
 * Palette cardBackground, not the scheme's own surface slot, even though a scheme carries one.
 */
val ColorScheme.cardBackground: Color
    @Composable get() = Color(palette().cardBackground)

@Composable
fun ColorScheme.cardBackground(): Color = Color(palette().cardBackground)

val ColorScheme.cardContent: Color
    @Composable get() = Color(palette().text)

@Composable
fun ColorScheme.cardContent(): Color = Color(palette().text)

val ColorScheme.chartAxisLabelColor: Color
    @Composable get() = Color(palette().onTertiary)

@Composable
fun ColorScheme.chartAxisLabelColor(): Color = Color(palette().onTertiary)

/**
 * Palette onSurfaceVariant, shared with secondaryText and subtitleColor.
 */
val ColorScheme.chartLegendLabelColor: Color
    @Composable get() = Color(palette().onSurfaceVariant)

@Composable
fun ColorScheme.chartLegendLabelColor(): Color = Color(palette().onSurfaceVariant)

/**
 * Palette checked, unlike the unchecked box's outline role.
 */
val ColorScheme.checkBoxBackgroundColor: Color
    @Composable get() = Color(palette().checked)

@Composable
fun ColorScheme.checkBoxBackgroundColor(): Color = Color(palette().checked)

val ColorScheme.checkBoxLabelColor: Color
    @Composable get() = Color(palette().text)

@Composable
fun ColorScheme.checkBoxLabelColor(): Color = Color(palette().text)

val ColorScheme.checkboxUncheckedColor: Color
    @Composable get() = Color(palette().outline)

@Composable
fun ColorScheme.checkboxUncheckedColor(): Color = Color(palette().outline)

/**
 * Palette success.
 */
val ColorScheme.completedColor: Color
    @Composable get() = Color(palette().success)

@Composable
fun ColorScheme.completedColor(): Color = Color(palette().success)

val ColorScheme.contentTextColor: Color
    @Composable get() = Color(palette().text)

@Composable
fun ColorScheme.contentTextColor(): Color = Color(palette().text)

val ColorScheme.ctaColor: Color
    @Composable get() = Color(palette().primary)

@Composable
fun ColorScheme.ctaColor(): Color = Color(palette().primary)

val ColorScheme.cursorColor: Color
    @Composable get() = Color(palette().primary)

@Composable
fun ColorScheme.cursorColor(): Color = Color(palette().primary)

/**
 * Palette onInfo, same as onInfoColor.
 */
val ColorScheme.dataVisualisationOnInfoColor: Color
    @Composable get() = Color(palette().onInfo)

@Composable
fun ColorScheme.dataVisualisationOnInfoColor(): Color = Color(palette().onInfo)

/**
 * Palette tertiaryContainer.
 */
val ColorScheme.dataVisualisationTertiaryContainerColor: Color
    @Composable get() = Color(palette().tertiaryContainer)

@Composable
fun ColorScheme.dataVisualisationTertiaryContainerColor(): Color = Color(palette().tertiaryContainer)

val ColorScheme.disabledTextColor: Color
    @Composable get() = Color(palette().disabledTone)

@Composable
fun ColorScheme.disabledTextColor(): Color = Color(palette().disabledTone)

val ColorScheme.divider: Color
    @Composable get() = Color(palette().outlineVariant)

@Composable
fun ColorScheme.divider(): Color = Color(palette().outlineVariant)

val ColorScheme.dividerColor: Color
    @Composable get() = Color(palette().outlineVariant)

@Composable
fun ColorScheme.dividerColor(): Color = Color(palette().outlineVariant)

val ColorScheme.dropdownColor: Color
    @Composable get() = Color(palette().cardBackground)

@Composable
fun ColorScheme.dropdownColor(): Color = Color(palette().cardBackground)

/**
 * Palette error, not the scheme's own error slot.
 */
val ColorScheme.errorColor: Color
    @Composable get() = Color(palette().error)

@Composable
fun ColorScheme.errorColor(): Color = Color(palette().error)

val ColorScheme.errorConstantColor: Color
    @Composable get() = Color(palette().error)

@Composable
fun ColorScheme.errorConstantColor(): Color = Color(palette().error)

val ColorScheme.errorText: Color
    @Composable get() = Color(palette().error)

@Composable
fun ColorScheme.errorText(): Color = Color(palette().error)

/**
 * Palette surfaceTint, same as surfaceTintColor.
 */
val ColorScheme.fadeColor: Color
    @Composable get() = Color(palette().surfaceTint)

@Composable
fun ColorScheme.fadeColor(): Color = Color(palette().surfaceTint)

/**
 * Palette focusRing.
 */
val ColorScheme.focusRingColor: Color
    @Composable get() = Color(palette().focusRing)

@Composable
fun ColorScheme.focusRingColor(): Color = Color(palette().focusRing)

val ColorScheme.foregroundTertiary: Color
    @Composable get() = Color(palette().onTertiary)

@Composable
fun ColorScheme.foregroundTertiary(): Color = Color(palette().onTertiary)

/**
 * Palette background; a scheme whose background is a grey of luminance 0.4 reads the dark palette
 * here even when its other colours are light.
 */
val ColorScheme.headerBackground: Color
    @Composable get() = Color(palette().background)

@Composable
fun ColorScheme.headerBackground(): Color = Color(palette().background)

val ColorScheme.headerTextColor: Color
    @Composable get() = Color(palette().text)

@Composable
fun ColorScheme.headerTextColor(): Color = Color(palette().text)

val ColorScheme.highlightText: Color
    @Composable get() = Color(palette().primary)

@Composable
fun ColorScheme.highlightText(): Color = Color(palette().primary)

val ColorScheme.iconBackground: Color
    @Composable get() = Color(palette().surfaceVariant)

@Composable
fun ColorScheme.iconBackground(): Color = Color(palette().surfaceVariant)

/**
 * Palette text, as iconTint and iconTintColor are.
 */
val ColorScheme.iconColor: Color
    @Composable get() = Color(palette().text)

@Composable
fun ColorScheme.iconColor(): Color = Color(palette().text)

val ColorScheme.iconTint: Color
    @Composable get() = Color(palette().text)

@Composable
fun ColorScheme.iconTint(): Color = Color(palette().text)

val ColorScheme.iconTintColor: Color
    @Composable get() = Color(palette().text)

@Composable
fun ColorScheme.iconTintColor(): Color = Color(palette().text)

val ColorScheme.inProgressIconColor: Color
    @Composable get() = Color(palette().primary)

@Composable
fun ColorScheme.inProgressIconColor(): Color = Color(palette().primary)

val ColorScheme.inputBackgroundColor: Color
    @Composable get() = Color(palette().cardBackground)

@Composable
fun ColorScheme.inputBackgroundColor(): Color = Color(palette().cardBackground)

val ColorScheme.inputIndicatorColor: Color
    @Composable get() = Color(palette().primary)

@Composable
fun ColorScheme.inputIndicatorColor(): Color = Color(palette().primary)

val ColorScheme.offerButtonTextColor: Color
    @Composable get() = Color(palette().primary)

@Composable
fun ColorScheme.offerButtonTextColor(): Color = Color(palette().primary)

/**
 * Palette onBackground, a role apart from the text names.
 */
val ColorScheme.onBackgroundColor: Color
    @Composable get() = Color(palette().onBackground)

@Composable
fun ColorScheme.onBackgroundColor(): Color = Color(palette().onBackground)

/**
 * Palette onSecondary, the same role as buttonContent.
 */
val ColorScheme.onErrorColor: Color
    @Composable get() = Color(palette().onSecondary)

@Composable
fun ColorScheme.onErrorColor(): Color = Color(palette().onSecondary)

/**
 * Palette onErrorContainer.
 */
val ColorScheme.onErrorContainerColor: Color
    @Composable get() = Color(palette().onErrorContainer)

@Composable
fun ColorScheme.onErrorContainerColor(): Color = Color(palette().onErrorContainer)

val ColorScheme.onInfoColor: Color
    @Composable get() = Color(palette().onInfo)

@Composable
fun ColorScheme.onInfoColor(): Color = Color(palette().onInfo)

/**
 * Palette onSecondary, like onSecondaryFixedColor.
 */
val ColorScheme.onPrimaryFixedColor: Color
    @Composable get() = Color(palette().onSecondary)

@Composable
fun ColorScheme.onPrimaryFixedColor(): Color = Color(palette().onSecondary)

val ColorScheme.onSecondaryContainerColor: Color
    @Composable get() = Color(palette().onSecondaryContainer)

@Composable
fun ColorScheme.onSecondaryContainerColor(): Color = Color(palette().onSecondaryContainer)

val ColorScheme.onSecondaryFixedColor: Color
    @Composable get() = Color(palette().onSecondary)

@Composable
fun ColorScheme.onSecondaryFixedColor(): Color = Color(palette().onSecondary)

/**
 * Palette inverseOnSurface.
 */
val ColorScheme.onSurfaceInverseColor: Color
    @Composable get() = Color(palette().inverseOnSurface)

@Composable
fun ColorScheme.onSurfaceInverseColor(): Color = Color(palette().inverseOnSurface)

val ColorScheme.onSurfaceVariantColor: Color
    @Composable get() = Color(palette().onSurfaceVariant)

@Composable
fun ColorScheme.onSurfaceVariantColor(): Color = Color(palette().onSurfaceVariant)

val ColorScheme.onTertiaryColor: Color
    @Composable get() = Color(palette().onTertiary)

@Composable
fun ColorScheme.onTertiaryColor(): Color = Color(palette().onTertiary)

/**
 * Palette getColour32.
 */
val ColorScheme.onWarningColor: Color
    @Composable get() = Color(palette().getColour32())

@Composable
fun ColorScheme.onWarningColor(): Color = Color(palette().getColour32())

/**
 * Palette outline, shared with outlineBorderColor, outlineColor and textOutline.
 */
val ColorScheme.outline: Color
    @Composable get() = Color(palette().outline)

@Composable
fun ColorScheme.outline(): Color = Color(palette().outline)

val ColorScheme.outlineBorderColor: Color
    @Composable get() = Color(palette().outline)

@Composable
fun ColorScheme.outlineBorderColor(): Color = Color(palette().outline)

val ColorScheme.outlineColor: Color
    @Composable get() = Color(palette().outline)

@Composable
fun ColorScheme.outlineColor(): Color = Color(palette().outline)

/**
 * Palette highlight, shared with warningColor.
 */
val ColorScheme.pendingColor: Color
    @Composable get() = Color(palette().highlight)

@Composable
fun ColorScheme.pendingColor(): Color = Color(palette().highlight)

val ColorScheme.placeholderColor: Color
    @Composable get() = Color(palette().onTertiary)

@Composable
fun ColorScheme.placeholderColor(): Color = Color(palette().onTertiary)

/**
 * Palette surfaceContainerLow, shared with skeletonColor.
 */
val ColorScheme.placeholderHighlight: Color
    @Composable get() = Color(palette().surfaceContainerLow)

@Composable
fun ColorScheme.placeholderHighlight(): Color = Color(palette().surfaceContainerLow)

/**
 * Palette pressed.
 */
val ColorScheme.pressedColor: Color
    @Composable get() = Color(palette().pressed)

@Composable
fun ColorScheme.pressedColor(): Color = Color(palette().pressed)

/**
 * Palette primary, not the scheme's own primary slot, so a scheme with a different primary still
 * gets the palette's.
 */
val ColorScheme.primaryColor: Color
    @Composable get() = Color(palette().primary)

@Composable
fun ColorScheme.primaryColor(): Color = Color(palette().primary)

/**
 * Palette primaryContainer, shared with surfaceAccent.
 */
val ColorScheme.primaryContainerColor: Color
    @Composable get() = Color(palette().primaryContainer)

@Composable
fun ColorScheme.primaryContainerColor(): Color = Color(palette().primaryContainer)

/**
 * Palette primaryDim.
 */
val ColorScheme.primaryDimColor: Color
    @Composable get() = Color(palette().primaryDim)

@Composable
fun ColorScheme.primaryDimColor(): Color = Color(palette().primaryDim)

val ColorScheme.primaryTextColor: Color
    @Composable get() = Color(palette().text)

@Composable
fun ColorScheme.primaryTextColor(): Color = Color(palette().text)

val ColorScheme.rowBackground: Color
    @Composable get() = Color(palette().cardBackground)

@Composable
fun ColorScheme.rowBackground(): Color = Color(palette().cardBackground)

val ColorScheme.screenBackground: Color
    @Composable get() = Color(palette().background)

@Composable
fun ColorScheme.screenBackground(): Color = Color(palette().background)

/**
 * Palette getColour61, same as bottomSheetScrim.
 */
val ColorScheme.scrimColor: Color
    @Composable get() = Color(palette().getColour61())

@Composable
fun ColorScheme.scrimColor(): Color = Color(palette().getColour61())

val ColorScheme.searchBarColor: Color
    @Composable get() = Color(palette().surfaceVariant)

@Composable
fun ColorScheme.searchBarColor(): Color = Color(palette().surfaceVariant)

/**
 * Palette secondaryContainer.
 */
val ColorScheme.secondaryContainerColor: Color
    @Composable get() = Color(palette().secondaryContainer)

@Composable
fun ColorScheme.secondaryContainerColor(): Color = Color(palette().secondaryContainer)

/**
 * Palette secondaryFixed.
 */
val ColorScheme.secondaryFixedColor: Color
    @Composable get() = Color(palette().secondaryFixed)

@Composable
fun ColorScheme.secondaryFixedColor(): Color = Color(palette().secondaryFixed)

val ColorScheme.secondaryText: Color
    @Composable get() = Color(palette().onSurfaceVariant)

@Composable
fun ColorScheme.secondaryText(): Color = Color(palette().onSurfaceVariant)

val ColorScheme.secondaryTextColor: Color
    @Composable get() = Color(palette().onSurfaceVariant)

@Composable
fun ColorScheme.secondaryTextColor(): Color = Color(palette().onSurfaceVariant)

val ColorScheme.separator: Color
    @Composable get() = Color(palette().outlineVariant)

@Composable
fun ColorScheme.separator(): Color = Color(palette().outlineVariant)

val ColorScheme.shadowColor: Color
    @Composable get() = Color(palette().getColour61())

@Composable
fun ColorScheme.shadowColor(): Color = Color(palette().getColour61())

val ColorScheme.skeletonColor: Color
    @Composable get() = Color(palette().surfaceContainerLow)

@Composable
fun ColorScheme.skeletonColor(): Color = Color(palette().surfaceContainerLow)

val ColorScheme.subtitleColor: Color
    @Composable get() = Color(palette().onSurfaceVariant)

@Composable
fun ColorScheme.subtitleColor(): Color = Color(palette().onSurfaceVariant)

val ColorScheme.surfaceBackground: Color
    @Composable get() = Color(palette().cardBackground)

@Composable
fun ColorScheme.surfaceBackground(): Color = Color(palette().cardBackground)

val ColorScheme.surfaceColor: Color
    @Composable get() = Color(palette().cardBackground)

@Composable
fun ColorScheme.surfaceColor(): Color = Color(palette().cardBackground)

/**
 * Reads cardBackground, the same role as surfaceColor.
 */
val ColorScheme.surfaceContainerLowestColor: Color
    @Composable get() = Color(palette().cardBackground)

@Composable
fun ColorScheme.surfaceContainerLowestColor(): Color = Color(palette().cardBackground)

val ColorScheme.surfaceTintColor: Color
    @Composable get() = Color(palette().surfaceTint)

@Composable
fun ColorScheme.surfaceTintColor(): Color = Color(palette().surfaceTint)

val ColorScheme.tabIndicator: Color
    @Composable get() = Color(palette().primary)

@Composable
fun ColorScheme.tabIndicator(): Color = Color(palette().primary)

val ColorScheme.tabRowBackground: Color
    @Composable get() = Color(palette().background)

@Composable
fun ColorScheme.tabRowBackground(): Color = Color(palette().background)

val ColorScheme.textButtonColor: Color
    @Composable get() = Color(palette().primary)

@Composable
fun ColorScheme.textButtonColor(): Color = Color(palette().primary)

val ColorScheme.textColor: Color
    @Composable get() = Color(palette().text)

@Composable
fun ColorScheme.textColor(): Color = Color(palette().text)

val ColorScheme.textOutline: Color
    @Composable get() = Color(palette().outline)

@Composable
fun ColorScheme.textOutline(): Color = Color(palette().outline)

val ColorScheme.textPrimary: Color
    @Composable get() = Color(palette().text)

@Composable
fun ColorScheme.textPrimary(): Color = Color(palette().text)

val ColorScheme.textSecondary: Color
    @Composable get() = Color(palette().onSurfaceVariant)

@Composable
fun ColorScheme.textSecondary(): Color = Color(palette().onSurfaceVariant)

val ColorScheme.textTertiary: Color
    @Composable get() = Color(palette().onTertiary)

@Composable
fun ColorScheme.textTertiary(): Color = Color(palette().onTertiary)

val ColorScheme.titleTextColor: Color
    @Composable get() = Color(palette().text)

@Composable
fun ColorScheme.titleTextColor(): Color = Color(palette().text)

val ColorScheme.toolbarActionColor: Color
    @Composable get() = Color(palette().text)

@Composable
fun ColorScheme.toolbarActionColor(): Color = Color(palette().text)

val ColorScheme.toolbarBackground: Color
    @Composable get() = Color(palette().background)

@Composable
fun ColorScheme.toolbarBackground(): Color = Color(palette().background)

val ColorScheme.toolbarContent: Color
    @Composable get() = Color(palette().text)

@Composable
fun ColorScheme.toolbarContent(): Color = Color(palette().text)

/**
 * Palette getColour13, a role apart from warningColor's highlight.
 */
val ColorScheme.warningBackground: Color
    @Composable get() = Color(palette().getColour13())

@Composable
fun ColorScheme.warningBackground(): Color = Color(palette().getColour13())

val ColorScheme.warningColor: Color
    @Composable get() = Color(palette().highlight)

@Composable
fun ColorScheme.warningColor(): Color = Color(palette().highlight)

/**
 * Palette text; a property only, with no function form.
 */
val ColorScheme.textHeadline: Color
    @Composable get() = Color(palette().text)

/**
 * Palette primaryContainer; a property only.
 */
val ColorScheme.surfaceAccent: Color
    @Composable get() = Color(palette().primaryContainer)

/**
 * Palette primary; a property only.
 */
val ColorScheme.iconAccent: Color
    @Composable get() = Color(palette().primary)
