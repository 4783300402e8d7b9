/*
 * Wraps several screen components in one two-argument lambda type. Each constructor stores a case
 * number, two captured values, an enabled flag and a bit mask. invoke switches on caseIndex, casts
 * the two captured values to the types that case needs, and calls that component with enabled, the
 * composer and the mask with its lowest bit set and passed through c_2.I. The caller must pair
 * each case number with values of the matching types.
 */
package app.ui.composeadapters

import B0.c_2
import B0.j_2
import N0.g_2
import assetremoval.RemovalConfirmButton
import com.renterio.activity_feed_impl.ui.feed.ActivityFeedView
import com.renterio.activity_feed_impl.ui.feed.FilterChip
import com.renterio.cash_isa_impl.ui.transfer_in.explainer_screen.BottomActionBar
import com.renterio.cash_isa_impl.ui.transfer_in.explainer_screen.ExplainerUiState
import com.renterio.investments.order.accountpicker.AccountView
import com.renterio.investments.order.defineorder.ui.compose.PresetsActionButton
import com.renterio.investments.order.defineorder.ui.compose.SelectedAccountRow
import com.renterio.investments_api.models.InvestmentAsset
import com.renterio.pockets.ui.list.components.PocketListContent
import com.renterio.pockets.ui.list.save.PocketCombination
import com.renterio.savers.domain.models.NaughtyAmount
import com.renterio.savers_impl.ui.naughty.Category2
import com.renterio.savers_impl.ui.naughty.amountSection
import com.renterio.savers_impl.ui.naughty.merchantIcon
import com.renterio.transfer_impl.ui.setup.BottomSheet
import com.renterio.widget.hometoolbar.PrimaryActionState
import com.renterio.widget.hometoolbar.ToolbarButtons
import q0.h2_2

// Composable lambda that forwards its captured values to one of several screen components,
// picked by [caseIndex].
class ScreenContentLambda : Function2<j_2, Int, Unit> {
    /**
     * Cases 0 to 9 pick their own component; any other value, negative ones included, falls
     * through to the asset removal button.
     */
    val caseIndex: Int
    /**
     * Its type depends on the case: a callback in most cases, a state object in case 9, an icon in
     * case 6.
     */
    val capturedValue: Any?
    val enabled: Boolean
    val capturedArg: Any?
    val changedBits: Int

    /**
     * Fixes the case at 6 and stores the icon and modifier in the slots that case 6 reads.
     */
    constructor(merchantIcon: Category2?, enabled: Boolean, modifier: g_2?, changedBits: Int) {
        caseIndex = 6
        capturedValue = merchantIcon
        this.enabled = enabled
        capturedArg = modifier
        this.changedBits = changedBits
    }

    /**
     * Stores both values as given, so the caller alone decides which slot holds which type; case 9
     * needs this form, since it reads its callback from capturedArg.
     */
    constructor(capturedArg: Any?, capturedValue: Any?, enabled: Boolean, changedBits: Int, caseIndex: Int) {
        this.caseIndex = caseIndex
        this.capturedArg = capturedArg
        this.capturedValue = capturedValue
        this.enabled = enabled
        this.changedBits = changedBits
    }

    /**
     * Stores the same fields as the next constructor; only the parameter order differs, and both
     * put the function in capturedValue.
     */
    constructor(capturedArg: Any?, enabled: Boolean, function: Function<*>?, changedBits: Int, caseIndex: Int) {
        this.caseIndex = caseIndex
        this.capturedArg = capturedArg
        this.enabled = enabled
        capturedValue = function
        this.changedBits = changedBits
    }

    constructor(enabled: Boolean, capturedArg: Any?, function: Function<*>?, changedBits: Int, caseIndex: Int) {
        this.caseIndex = caseIndex
        this.enabled = enabled
        this.capturedArg = capturedArg
        capturedValue = function
        this.changedBits = changedBits
    }

    /**
     * value is never read; only the composer and the stored fields reach the components.
     */
    override fun invoke(composer: j_2, value: Int) {
        // Generic casts are unchecked, so a wrong function type can pass here and fail later. A
        // wrong plain type throws ClassCastException when the branch runs.
        when (caseIndex) {
            0 -> {
                val onExplainClicked = capturedValue as Function0<*>
                // Setting the lowest bit turns a mask of 6 into 7 and leaves 7 unchanged; every
                // branch does the same.
                val changed = c_2.I(changedBits or 1)
                InvestmentAssetHeader(changed, composer, capturedArg as g_2?, onExplainClicked, enabled)
            }
            1 -> {
                val filter = capturedArg as ActivityFeedView.Filter
                val onClick = capturedValue as Function1<*, *>
                val changed = c_2.I(changedBits or 1)
                FilterChip(filter, enabled, onClick, composer, changed)
            }
            2 -> {
                val state = capturedArg as ExplainerUiState
                val onAction = capturedValue as Function1<*, *>
                val changed = c_2.I(changedBits or 1)
                BottomActionBar(state, onAction, enabled, composer, changed)
            }
            3 -> {
                val selectedAccount = capturedArg as AccountView
                val onChangeAccountClicked = capturedValue as Function0<*>
                val changed = c_2.I(changedBits or 1)
                SelectedAccountRow(selectedAccount, enabled, onChangeAccountClicked, composer, changed)
            }
            4 -> {
                val presetsHolder = capturedArg as List<*>
                val onPresetSelected = capturedValue as Function1<*, *>
                val changed = c_2.I(changedBits or 1)
                PresetsActionButton(presetsHolder, enabled, onPresetSelected, composer, changed)
            }
            5 -> {
                val state = capturedArg as PocketCombination
                val changed = c_2.I(changedBits or 1)
                // The only branch with a nullable callback cast, so a null capturedValue reaches
                // PocketListContent without failing.
                PocketListContent(state, enabled, capturedValue as Function1<*, *>?, composer, changed)
            }
            6 -> {
                val icon = capturedValue as Category2
                val changed = c_2.I(changedBits or 1)
                // The modifier is cast as nullable, so case 6 accepts a null one.
                merchantIcon(icon, enabled, capturedArg as g_2?, composer, changed)
            }
            7 -> {
                val naughtyAmount = capturedArg as NaughtyAmount
                val onEditAmount = capturedValue as Function0<*>
                val changed = c_2.I(changedBits or 1)
                amountSection(enabled, naughtyAmount, onEditAmount, composer, changed)
            }
            8 -> {
                val modalBottomSheetState = capturedArg as h2_2
                val onAction = capturedValue as Function1<*, *>
                val changed = c_2.I(changedBits or 1)
                BottomSheet(modalBottomSheetState, enabled, onAction, composer, changed)
            }
            9 -> {
                // Here the slots swap roles: the callback sits in capturedArg and the state in
                // capturedValue.
                val onEvent = capturedArg as Function1<*, *>
                val primaryActionState = capturedValue as PrimaryActionState
                val changed = c_2.I(changedBits or 1)
                ToolbarButtons(onEvent, primaryActionState, enabled, composer, changed)
            }
            else -> {
                val asset = capturedArg as InvestmentAsset
                val onConfirmAssetRemovalPressed = capturedValue as Function1<*, *>
                val changed = c_2.I(changedBits or 1)
                RemovalConfirmButton(enabled, asset, onConfirmAssetRemovalPressed, composer, changed)
            }
        }
    }
}
