package com.renterio.home.ui.home.brain.components.content

import designsystem.LogoIcon
import remote.image.RemoteImage
import designsystem.mmfLogoTint
import app.savers.mapping.SaverTypeMapper
import resources.R

public fun ItemRow(
    item: ItemView.ActiveItem,
    modifier: N0.g_2?,
    onClick: Function1<ItemView.ActiveItem, Unit>,
    composer: B0.j_2,
    changed: Int
) {
    val composerImpl = composer.h(35681536)
    val title = item.title
    val leading = J0.b_2.b(composerImpl, 1633697573, ItemLeadingContent(item))
    val trailing = J0.b_2.b(composerImpl, -1581727676, ItemTrailingContent(item))
    val click = Cp.j_2(24, onClick, item)
    // Caller flags are shifted up 9 bits and combined with a fixed 0xd80. For example, changed
    // 0x30 gives 0x6000, or 0xd80 gives 0x6d80.
    SaverItemLayout(
        title,
        item.subtitle,
        leading,
        trailing,
        modifier,
        click,
        composerImpl,
        changed shl 9 and 0xe000 or 0xd80
    )
    // The scope exists only when this call can be restarted. It then stores a lambda that replays
    // the same arguments.
    val scope = composerImpl.a0()
    if (scope != null) {
        scope.d = bq.b_2(item, false, modifier, onClick, changed, 22)
    }
}

public fun AutomationContent(item: ItemView.ActiveItem, composer: B0.j_2, changed: Int) {
    val composerImpl = composer.h(985497730)
    val automationType = item.automationType
    // A saver item gets its icon resource from SaverTypeMapper and the itemIconPreview background.
    if (automationType is AutomationType2.SaverAutomation) {
        composerImpl.v(-1716669802)
        val painter = n1.d_2.a(
            composerImpl,
            SaverTypeMapper.toIconRes((item.automationType as AutomationType2.SaverAutomation).type)
        )
        LogoIcon(painter, null, null, null, WidgetItemPreviews.itemIconPreview, composerImpl, 24584, 14)
        composerImpl.W(false)
    } else {
        // Any automation type other than SaverAutomation or Recurring throws here.
        if (automationType !is AutomationType2.Recurring) {
            throw f6.d_2.d(1330095432, composerImpl, false)
        }
        composerImpl.v(-1716376480)
        RecurringAutomationIcon(item, composerImpl, 8)
        composerImpl.W(false)
    }
    val scope = composerImpl.a0()
    if (scope != null) {
        scope.d = ItemComposableLambda(item, changed, 0)
    }
}

public fun RecurringAutomationIcon(item: ItemView.ActiveItem, composer: B0.j_2, changed: Int) {
    val composerImpl = composer.h(-1060695261)
    // This cast fails for a non-Recurring item. AutomationContent only calls here after its
    // Recurring check.
    val recurring = item.automationType as AutomationType2.Recurring
    // A type outside the three listed branches throws from the else branch.
    when (recurring.type) {
        WidgetItemView.RecurringItemType.MMF -> {
            composerImpl.v(-419843380)
            val painter = n1.d_2.a(composerImpl, R.drawable.ic_logo_plum_head)
            // Only MMF gets a tint, built from mmfLogoTint applied to the theme value.
            val tint = T0.B_2.a_2.a(T0.B_2.b, mmfLogoTint(q0.A1_2.a(composerImpl)))
            LogoIcon(painter, null, null, tint, WidgetItemPreviews.itemIconTintPreview, composerImpl, 24584, 6)
            composerImpl.W(false)
        }
        WidgetItemView.RecurringItemType.CASH_ISA -> {
            composerImpl.v(-419476185)
            val painter = n1.d_2.a(composerImpl, R.drawable.ic_logo_plum_head)
            LogoIcon(painter, null, null, null, WidgetItemPreviews.itemIconAltPreview, composerImpl, 24584, 14)
            composerImpl.W(false)
        }
        WidgetItemView.RecurringItemType.STOCKS -> {
            composerImpl.v(-419195759)
            val icon = (item.automationType as AutomationType2.Recurring).icon
            // A null icon still reaches RemoteImage, passed as an empty path along with the
            // placeholder and error drawables.
            val imagePath = icon ?: ""
            RemoteImage(
                imagePath,
                androidx.compose.foundation.layout.t_2.n(N0.g_2.a_6, 40f),
                null,
                R.drawable.ic_logo_placeholder,
                R.drawable.ic_logo_error,
                false,
                null,
                null,
                null,
                composerImpl,
                196656,
                452
            )
            composerImpl.W(false)
        }
        else -> throw f6.d_2.d(956285637, composerImpl, false)
    }
    val scope = composerImpl.a0()
    if (scope != null) {
        scope.d = ItemComposableLambda(item, changed, 1)
    }
}
