/*
 * Closed set of row models for the combo screen list; every row carries a ComboState `type` plus
 * display data such as texts, colour ints and resource-int margins or paddings. Most subclasses
 * narrow `type` to one ComboState group, so a row of that class can only carry states from that
 * group. Title and divider rows accept any ComboState. All subclasses are data classes, so rows
 * compare by value.
 */
package com.renterio.savers_impl.ui.combo

import com.renterio.ui.compose.textfield.TextFieldStateHolder
import com.renterio.ui.compose.textfield.UiText2
import app.resources.AttrResources
import app.resources.DimenResources
import theme.ThemeAttrs

sealed class ComboRowItem {

    abstract val type: ComboState

    data class TextItem(
        override val type: ComboState.ComboStateGroupC,
        val value: UiText2,
        val textColor: Int,
        val topMargin: Int = DimenResources.dim_0,
        val bottomMargin: Int = DimenResources.dim_0
    ) : ComboRowItem()

    /**
     * Defaults to ComboStateGroupASecond with the switch off, and the icon colours come from theme
     * attributes unless they are overridden.
     */
    data class PlumMenuRowItem(
        override val type: ComboState.ComboStateGroupA = ComboState.ComboStateGroupA.ComboStateGroupASecond,
        val title: UiText2,
        val subtitle: UiText2,
        val leftIcon: Int,
        val switchOn: Boolean = false,
        val iconColor: Int = ThemeAttrs.colorOnPrimary,
        val iconBackground: Int = AttrResources.colorPrimary
    ) : ComboRowItem()

    /**
     * Only `type` and `title` are required; text colours, paddings and the empty emoji, icon and
     * iconColor values are defaults.
     */
    data class PlumBrainSplitMenuRowItem(
        override val type: ComboState.ComboStateGroupB,
        val title: UiText2,
        val subtitle: UiText2 = TextFieldStateHolder.emptyState,
        val emoji: UiText2 = UiText2.DynamicString(""),
        val icon: Int = 0,
        val iconColor: Int = 0,
        val titleColor: Int = AttrResources.textSecondary,
        val subtitleColor: Int = AttrResources.textDefault,
        val horizontalPadding: Int = DimenResources.dim_16,
        val verticalPadding: Int = DimenResources.dim_8
    ) : ComboRowItem()

    /**
     * Unlike the group-specific rows, this takes any ComboState as its type.
     */
    data class PlumBrainMenuTitleRowItem(
        override val type: ComboState,
        val title: UiText2,
        val subtitle: UiText2,
        val actionText: UiText2 = UiText2.DynamicString(""),
        val actionTextColor: Int = 0,
        val actionIcon: Int = 0
    ) : ComboRowItem()

    /**
     * `color` is the only required argument, so a caller that skips the earlier defaults must pass
     * it by name, as in DividerItem(color = c).
     */
    data class DividerItem(
        override val type: ComboState = ComboState.ComboStateEmpty,
        val horizontalPadding: Int = DimenResources.dim_0,
        val color: Int
    ) : ComboRowItem()
}
