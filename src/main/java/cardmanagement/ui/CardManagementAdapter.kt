/*
 * Shows card management items as menu rows grouped under title headers. groupBy splits the flat
 * list into GroupType keys with their items, and isHeader tells those keys apart from items. The
 * two create methods pick a header holder or an action holder for each. Action rows pass the
 * item's action to listener, take their clickability from the adapter-wide flag, and get their
 * colours from theme attributes. Those colours depend on whether the item is enabled first and on
 * its group second.
 */
package cardmanagement.ui

import android.view.View
import android.widget.TextView
import app.cardactivation.LayoutIds
import app.cardactivation.ViewIds
import app.resources.AttrResources
import app.resources.DrawableRes
import app.resources2.StringResourceIds2
import app.ui.resources.AbstractGroupedViewAdapter
import app.ui.resources.GroupedViewHolder
import app.ui.resources.LayoutResources
import com.renterio.ui.utils.context
import app.ui.util.resolveDataValue as getThemeAttrColor
import app.ui.util.lazyViewHolderView
import com.renterio.card.ui.models.CardAction
import com.renterio.card.ui.models.CardManagementItem
import com.renterio.card.ui.models.GroupType
import com.renterio.card.ui.models.groupByType
import com.renterio.ui.menu.PlumMenuRow
import theme.ThemeAttrs

/**
 * RecyclerView adapter for cardmanagement menu with grouped headers
 */
class CardManagementAdapter(
    cardActions: List<CardManagementItem>,
    val clickable: Boolean,
    val listener: (CardAction) -> Unit
) : AbstractGroupedViewAdapter<Any, Any, GroupedViewHolder<Any>, GroupedViewHolder<Any>>(cardActions, LayoutResources.row_group_title, LayoutIds.row_card_management) {

    /**
     * Only GroupType values count as headers, so every other element is bound as a
     * CardManagementItem row.
     */
    override fun isHeader(item: Any): Boolean {
        return item is GroupType
    }

    /**
     * The unchecked casts rely on every element being a CardManagementItem.
     */
    override fun groupBy(unGrouped: List<Any>): Map<Any, List<Any>> {
        return (unGrouped as List<CardManagementItem>).groupByType() as Map<Any, List<Any>>
    }

    override fun createHeaderViewHolder(view: View): GroupedViewHolder<Any> {
        return GroupTitleViewHolder(view)
    }

    override fun createItemViewHolder(view: View): GroupedViewHolder<Any> {
        return ActionViewHolder(view)
    }

    inner class ActionViewHolder(view: View) : GroupedViewHolder<Any>(view) {
        private val row by lazyViewHolderView<PlumMenuRow>(ViewIds.pmr_row)

        override fun bind(item: Any) {
            item as CardManagementItem
            // The listener is replaced on every bind, so a recycled row reports the action of the
            // item now bound to it.
            row.setOnClickListener { listener.invoke(item.action) }
            row.isEnabled = item.isEnabled
            // This runs after setOnClickListener, which makes the view clickable, so the adapter
            // flag wins. With clickable = false, even enabled rows ignore taps.
            row.isClickable = clickable
            row.setMenuTitle(row.resources.getString(item.title))
            row.setMenuSubtitle(row.resources.getString(item.description))
            row.setMenuLeftIconDrawable(item.icon)
            // Enabled rows get a selector drawable for touch feedback, while disabled rows get a
            // flat disabled colour from the theme.
            if (item.isEnabled)
                row.setBackgroundResource(DrawableRes.list_background_selector)
            else
                row.setBackgroundColor(row.context.getThemeAttrColor(AttrResources.disableBackgroundColor))

            // The disabled check comes first, so a disabled DANGER item gets dividerLine rather
            // than backgroundErrorLight.
            val iconBackgroundColor = when {
                !item.isEnabled -> AttrResources.dividerLine
                item.groupType == GroupType.DANGER -> AttrResources.backgroundErrorLight
                else -> AttrResources.tabRippleColor
            }
            // The tint follows the same order: textDisabled when disabled, then textError for
            // DANGER, otherwise colorPrimary.
            val iconTintColor = when {
                !item.isEnabled -> AttrResources.textDisabled
                item.groupType == GroupType.DANGER -> AttrResources.textError
                else -> ThemeAttrs.colorPrimary
            }
            row.setMenuLeftIconBackgroundColor(row.context.getThemeAttrColor(iconBackgroundColor))
            row.setMenuLeftIconTintColorInt(row.context.getThemeAttrColor(iconTintColor))
        }
    }

    inner class GroupTitleViewHolder(view: View) : GroupedViewHolder<Any>(view) {
        private val titleView by lazyViewHolderView<TextView>(ViewIds.tv_title)

        override fun bind(item: Any) {
            item as GroupType
            // This when is an exhaustive expression with no else branch, so adding a GroupType
            // value needs a header string here before it compiles.
            val headerText = when (item) {
                GroupType.REGULAR -> context.getString(StringResourceIds2.card_managementActionsTitle)
                GroupType.DANGER -> context.getString(StringResourceIds2.dangerZoneKey)
                GroupType.BRAIN -> context.getString(StringResourceIds2.brainKey)
            }
            titleView.text = headerText
        }
    }
}
