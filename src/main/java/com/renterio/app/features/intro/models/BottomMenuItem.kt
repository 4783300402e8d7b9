/*
 * Describes each bottom menu entry as a fixed pairing of navigation destination id, title string
 * and icon drawable, with only the display order supplied by the caller. The sealed hierarchy lets
 * mappers switch exhaustively over the four entries.
 */
package com.renterio.app.features.intro.models

import com.renterio.app.IdResources
import app.resources.DrawableRes
import portfolionav.PortfolioNavIds
import savenav.SaveNavIds
import spendnav.SpendNavIds
import app.resources2.StringResourceIds2

/**
 * id, title and icon are resource ids fixed per subclass; order is open so each data class
 * overrides it, which makes order the only field in equals and hashCode.
 */
sealed class BottomMenuItem(
    val id: Int,
    open val order: Int,
    val title: Int,
    val icon: Int,
) {
    data class Spend(override val order: Int) : BottomMenuItem(
        id = SpendNavIds.nav_graph_spend,
        order = order,
        title = StringResourceIds2.bottomMenu_spend,
        icon = DrawableRes.ic_card,
    )

    data class Save(override val order: Int) : BottomMenuItem(
        id = SaveNavIds.nav_graph_save,
        order = order,
        title = StringResourceIds2.bottomMenu_save,
        icon = DrawableRes.ic_save,
    )

    data class Investments(override val order: Int) : BottomMenuItem(
        id = PortfolioNavIds.nav_graph_portfolio,
        order = order,
        title = StringResourceIds2.bottomMenu_invest,
        icon = DrawableRes.ic_invest,
    )

    data class Home(override val order: Int) : BottomMenuItem(
        id = IdResources.home,
        order = order,
        title = StringResourceIds2.bottomMenu_home,
        icon = DrawableRes.ic_home,
    )
}
