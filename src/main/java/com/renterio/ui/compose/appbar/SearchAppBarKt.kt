/*
 * Fills a dirty mask with one three-bit group per parameter from changed and defaults, and
 * replaces defaulted arguments. It then uses a remembered Boolean state to draw either
 * showTitleToolbar or PlumSearchView. Both paths receive a cached VisibilityToggleAction built
 * over that same state. Finally, the resolved values are stored in scope.d whenever a scope is
 * returned.
 */
package com.renterio.ui.compose.appbar

import B0.l0_2
import app.recurring.compose.VisibilityToggleAction
import com.renterio.pockets.ui.list.components.ClickDispatcher
import com.renterio.spend.ui.models.spendTracker.SpendTrackerDefaultsSupplier
import com.renterio.transfer_impl.ui.manual_bank_transfer.info.TransferInfoMapper
import com.renterio.ui.compose.textfield.PlumSearchView
import app.resources.DimenResources
import app.resources.DrawableRes

/**
 * App bar that switches between a title toolbar and a search field.
 * Works on the composer directly, so the changed/default bit masks are handled here.
 */
@Suppress("UNCHECKED_CAST")
fun SearchAppBar(
    title: String,
    modifier: N0.g_2?,
    showTitle: Boolean,
    subtitle: String?,
    elevation: Float,
    leftAction: Function2<B0.j_2, Int, Unit>,
    onNavigationClick: Function0<Unit>?,
    searchIcon: Int,
    onAction: Function0<Unit>?,
    onQueryChange: Function1<String, Unit>?,
    composer: B0.j_2,
    changed: Int,
    defaults: Int
) {
    val restarted = composer.h(-1958934127)
    // Title owns group 0xe. When the caller left that group 0, it becomes 4 or 2 depending on
    // restarted.J(title); for example, changed=0 with J returning true gives 4.
    val titleDirty = if (changed and 0xe == 0) {
        (if (restarted.J(title)) 4 else 2) or changed
    } else {
        changed
    }
    // The modifier group (0x70) is set to 0x30 without comparing the argument. 0x30 is both low
    // bits of the group, the same pattern defaulted parameters receive, such as 0x180 for
    // showTitle and 0xc00 for subtitle.
    var dirty = titleDirty or 0x30
    val showTitleDefault = defaults and 4
    if (showTitleDefault != 0) {
        dirty = titleDirty or 0x1b0
    } else if (changed and 0x380 == 0) {
        dirty = dirty or (if (restarted.a(showTitle)) 256 else 128)
    }
    val subtitleDefault = defaults and 8
    var query = subtitle
    if (subtitleDefault != 0) {
        dirty = dirty or 0xc00
    } else if (changed and 0x1c00 == 0) {
        dirty = dirty or (if (restarted.J(subtitle)) 2048 else 1024)
    }
    if (changed and 0xe000 == 0) {
        // A defaulted elevation (defaults bit 0x10) records 8192, because the caller's value is
        // replaced later.
        dirty = dirty or (if (defaults and 0x10 == 0 && restarted.b(elevation)) 16384 else 8192)
    }
    if (changed and 0x70000 == 0) {
        dirty = dirty or (if (restarted.y(leftAction)) 131072 else 65536)
    }
    val navigationDefault = defaults and 0x40
    var navigationClick = onNavigationClick
    if (navigationDefault != 0) {
        dirty = dirty or 0x180000
    } else if (changed and 0x380000 == 0) {
        dirty = dirty or (if (restarted.y(onNavigationClick)) 1048576 else 524288)
    }
    if (changed and 0x1c00000 == 0) {
        // The searchIcon group only ever gets 0x400000, its lower value, and the 0xfe3fffff masks
        // below clear it again.
        dirty = dirty or 0x400000
    }
    var dirtyAll = 0x6000000 or dirty
    val queryChangeDefault = defaults and 0x200
    var queryChange = onQueryChange
    if (queryChangeDefault != 0) {
        dirtyAll = 0x36000000 or dirty
    } else if (changed and 0x70000000 == 0) {
        dirtyAll = dirtyAll or (if (restarted.y(onQueryChange)) 536870912 else 268435456)
    }
    var currentShowTitle = showTitle
    var currentElevation = elevation
    var icon = searchIcon
    val currentModifier: N0.g_2?
    val currentAction: Function0<Unit>?
    if (dirtyAll and 0x5b6db6db == 306783378 && restarted.i()) {
        restarted.D()
        currentModifier = modifier
        currentAction = onAction
    } else {
        restarted.u0()
        val flags: Int
        if (changed and 1 != 0 && !restarted.g0()) {
            restarted.D()
            // This path keeps the caller's modifier and onAction. It clears the elevation group
            // when elevation is defaulted and always clears the searchIcon group.
            flags = (if (defaults and 0x10 != 0) dirtyAll and 0xe000.inv() else dirtyAll) and 0xfe3fffff.toInt()
            currentModifier = modifier
            currentAction = onAction
        } else {
            val defaultModifier = N0.g_2.a_6
            // Each defaults bit swaps in a replacement: showTitle becomes false, subtitle becomes
            // a literal, elevation is read through n1.e_2.a, and the two callbacks get fixed
            // SpendTrackerDefaultsSupplier and TransferInfoMapper instances.
            currentShowTitle = if (showTitleDefault != 0) false else currentShowTitle
            query = if (subtitleDefault != 0) "" else query
            if (defaults and 0x10 != 0) {
                currentElevation = n1.e_2.a(restarted, DimenResources.dim_0)
                dirtyAll = dirtyAll and 0xe000.inv()
            }
            navigationClick = if (navigationDefault != 0) SpendTrackerDefaultsSupplier(21) else navigationClick
            // Modifier, icon and action always take their default values here
            icon = DrawableRes.ic_eyeglass
            flags = dirtyAll and 0xfe3fffff.toInt()
            val defaultAction = SpendTrackerDefaultsSupplier(22)
            queryChange = if (queryChangeDefault != 0) TransferInfoMapper(2) else queryChange
            currentModifier = defaultModifier
            currentAction = defaultAction
        }
        restarted.X()
        restarted.v(-944067463)
        // Remembered search mode, created again when showTitle changes
        val showTitleChanged = flags and 0x380 == 256
        var state = restarted.w()
        if (showTitleChanged || state == B0.j_2.a_2.b) {
            state = B0.c_2.A(currentShowTitle)
            restarted.p(state)
        }
        val visible = state as l0_2<Boolean>
        restarted.W(false)
        // A false state draws the title toolbar and a true state draws the search view. So with
        // showTitle defaulted to false, the toolbar is shown first.
        if (!visible.value) {
            restarted.v(798800156)
            val iconId = icon
            val navigationIcon = J0.b_2.b(restarted, 1113759457, { iconComposer: B0.j_2, iconChanged: Int ->
                if (iconChanged and 0xb == 2 && iconComposer.i()) {
                    iconComposer.D()
                } else {
                    iconComposer.v(1763618560)
                    val stateChanged = iconComposer.J(visible)
                    var toggle = iconComposer.w()
                    if (stateChanged || toggle == B0.j_2.a_2.b) {
                        toggle = VisibilityToggleAction(visible, 7)
                        iconComposer.p(toggle)
                    }
                    iconComposer.I()
                    q0.s1_2.a(
                        toggle as Function0<Unit>,
                        null,
                        false,
                        null,
                        J0.b_2.b(iconComposer, -39539771, SearchIconContent(iconId)),
                        iconComposer,
                        24576,
                        14
                    )
                }
            })
            // The toolbar's flags are moved group by group to its parameter positions: modifier
            // from bits 4-6 to 1-3, elevation from 13-15 to 4-6, title from 1-3 to 7-9, leftAction
            // from 16-18 to 25-27, and navigationClick from 19-21 to 28-30. The constant 0xc00000
            // fills the navigationIcon group, and 120 (bits 3 to 6) lines up with the four literal
            // arguments.
            val shifted = flags shl 9
            showTitleToolbar(
                currentModifier,
                currentElevation,
                title,
                null,
                0L,
                0L,
                false,
                navigationIcon,
                leftAction,
                navigationClick,
                restarted,
                ((flags shr 3) and 0xe) or 0xc00000 or ((flags shr 9) and 0x70) or ((flags shl 6) and 0x380) or
                    (shifted and 0xe000000) or (shifted and 0x70000000),
                120
            )
            restarted.W(false)
        } else {
            restarted.v(799579155)
            restarted.v(-944033470)
            val stateChanged = restarted.J(visible)
            var toggle = restarted.w()
            if (stateChanged || toggle == B0.j_2.a_2.b) {
                toggle = VisibilityToggleAction(visible, 6)
                restarted.p(toggle)
            }
            val onToggle = toggle as Function0<Unit>
            restarted.W(false)
            restarted.v(-944029383)
            val actionChanged = flags and 0xe000000 == 67108864
            var actionHandler = restarted.w()
            if (actionChanged || actionHandler == B0.j_2.a_2.b) {
                actionHandler = ClickDispatcher(currentAction, 7)
                restarted.p(actionHandler)
            }
            val onActionClick = actionHandler as Function0<Unit>
            restarted.W(false)
            // Here modifier moves from bits 4-6 to 1-3, subtitle and elevation move from 10-15 to
            // 7-12, queryChange moves from 28-30 to 25-27, and leftAction stays at 16-18. The
            // value 18 sets bits 1 and 4, matching the two false arguments.
            val shifted = flags shr 3
            PlumSearchView(
                currentModifier,
                false,
                query,
                currentElevation,
                false,
                leftAction,
                onToggle,
                onActionClick,
                queryChange,
                restarted,
                (flags and 0x70000) or (shifted and 0x1f8e) or (shifted and 0xe000000),
                18
            )
            restarted.W(false)
        }
    }
    val scope = restarted.a0()
    if (scope != null) {
        // The stored object captures the resolved values, with defaults already filled in,
        // together with the caller's original changed and defaults.
        scope.d = SearchAppBarRecompose(
            title,
            currentModifier,
            currentShowTitle,
            query,
            currentElevation,
            leftAction,
            navigationClick,
            icon,
            currentAction,
            queryChange,
            changed,
            defaults
        )
    }
}
