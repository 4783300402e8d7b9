/*
 * Draws the fund details screen: a Scaffold with a title toolbar and a LazyColumn whose content
 * comes from FundDetailsListContent, both sharing one remembered list state. FundDetailsContent
 * follows the restart-group protocol. It folds per-parameter change checks into a dirty mask,
 * skips the body when every slot reports unchanged, and otherwise substitutes default callbacks
 * for parameters flagged in defaults. On exit it registers a ComposeContentLambda of kind 0 as the
 * restart block.
 */
package app.fund.details

import androidx.compose.foundation.layout.c_2
import androidx.compose.foundation.layout.o_2
import androidx.compose.foundation.layout.t_2
import callbacks.SignupCallbackAdapter
import com.renterio.money_market_fund_impl.ui.fundDetailsScreen.State2
import com.renterio.money_market_fund_impl.ui.learnMoreScreen.LearnMoreType
import com.renterio.ui.compose.appbar.showTitleToolbar
import com.renterio.ui.compose.list_item.clampedWidth
import lambdas.composableLambda
import layout.PaddingValues
import lazylist.LazyColumn
import lazylist.rememberLazyListState
import material.Scaffold
import runtime.Composer
import ui.Alignment
import ui.Modifier

// Bit masks follow the Compose compiler's changed/default flag layout
fun FundDetailsContent(
    state: State2,
    modifier: Modifier?,
    onLearnMore: Function3<String, String, LearnMoreType, Unit>?,
    onBackClick: Function0<Unit>?,
    onStartClick: Function0<Unit>?,
    composer: Composer,
    bits: Int,
    defaults: Int
) {
    val restartComposer = composer.startRestartGroup(906299761)
    // If the caller left the state slot (bits 1-3) at zero, the composer is asked instead, with 4
    // meaning changed and 2 meaning same; for example, bits = 0 with an unchanged state gives
    // stateBits = 2.
    val stateBits = if ((bits and 0xe) == 0) (if (restartComposer.changed(state)) 4 else 2) or bits else bits
    // The modifier slot (bits 4-6) is always set to 0x30, so the modifier never affects the skip
    // decision.
    var dirty = stateBits or 0x30
    val learnMoreDefault = defaults and 4
    var learnMore = onLearnMore
    // A defaulted callback gets a fixed slot value (0x180 here, 0xc00 and 0x6000 below) instead of
    // an instance check, and the skip test treats that value as unchanged.
    if (learnMoreDefault != 0) {
        dirty = stateBits or 0x1b0
    } else if ((bits and 0x380) == 0) {
        dirty = dirty or if (restartComposer.changedInstance(onLearnMore)) 256 else 128
    }
    val backDefault = defaults and 8
    var backClick = onBackClick
    if (backDefault != 0) {
        dirty = dirty or 0xc00
    } else if ((bits and 0x1c00) == 0) {
        dirty = dirty or if (restartComposer.changedInstance(onBackClick)) 2048 else 1024
    }
    val startDefault = defaults and 0x10
    var startClick = onStartClick
    if (startDefault != 0) {
        dirty = dirty or 0x6000
    } else if ((0xe000 and bits) == 0) {
        dirty = dirty or if (restartComposer.changedInstance(onStartClick)) 16384 else 8192
    }
    // The skip test masks out the middle bit of each three-bit slot and requires 9362, which is
    // value 2 in all five slots. For example, an unchanged state (2), the modifier's 0x30 masking
    // to 0x10, an unchanged onLearnMore (128) and two defaulted clicks all pass. A changed state
    // (4) masks to 0 and forces recomposition.
    val usedModifier: Modifier?
    if ((dirty and 0xb6db) == 9362 && restartComposer.skipping) {
        restartComposer.skipToGroupEnd()
        usedModifier = modifier
    } else {
        val defaultModifier = Modifier.Companion
        // Default callbacks are created only on the non-skipping path; learnMoreCallback is later
        // copied into learnMore for the restart block.
        val learnMoreCallback: Function3<String, String, LearnMoreType, Unit>? =
            if (learnMoreDefault != 0) CallbackAdapter(0) else learnMore
        if (backDefault != 0) {
            backClick = SignupCallbackAdapter(8)
        }
        startClick = if (startDefault != 0) SignupCallbackAdapter(9) else startClick
        // The same list state is handed to the toolbar through clampedWidth and to the LazyColumn.
        val listState = rememberLazyListState(0, restartComposer, 3)
        val back = backClick
        val topBar = composableLambda(
            restartComposer,
            776497709,
            object : Function2<Composer, Int, Unit> {
                override operator fun invoke(p1: Composer, p2: Int) {
                    if ((p2 and 0xb) == 2 && p1.skipping) {
                        p1.skipToGroupEnd()
                    } else {
                        val appBarState = clampedWidth(listState)
                        showTitleToolbar(
                            null, appBarState, null, null, 0L, 0L, false, null,
                            FundDetailsSingletons.appBarLambda,
                            back,
                            p1,
                            100663680,
                            249
                        )
                    }
                }
            }
        )
        val start = startClick
        Scaffold(
            null, null, topBar, null, null, null, 0, false, null, false, null, 0.0f, 0L, 0L, 0L, 0L, 0L,
            composableLambda(
                restartComposer,
                215974438,
                object : Function3<PaddingValues, Composer, Int, Unit> {
                    override operator fun invoke(padding: PaddingValues, p2: Composer, p3: Int) {
                        // This applies the same slot check to padding: the body skips only when
                        // padding reports 2 and the other masked bits equal 0x10.
                        val mask = if ((p3 and 0xe) == 0) p3 or (if (p2.changed(padding)) 4 else 2) else p3
                        if ((mask and 0x5b) == 18 && p2.skipping) {
                            p2.skipToGroupEnd()
                        } else {
                            val listModifier = o_2.m(
                                t_2.d(defaultModifier, 1.0f),
                                0.0f, padding.calculateTopPadding(), 0.0f, 0.0f, 13
                            )
                            val contentPadding = o_2.e(0.0f, 0.0f, 0.0f, 20f, 7)
                            val horizontalAlignment = Alignment.CenterHorizontally
                            val arrangement = c_2.g(16f)
                            p2.startReplaceableGroup(1545132939)
                            // The list content is rebuilt only when state or a callback changes,
                            // or when nothing has been remembered yet; otherwise the cached
                            // instance is passed to LazyColumn.
                            val invalid = p2.changed(state) or p2.changed(learnMoreCallback) or
                                p2.changed(start) or p2.changed(state)
                            var remembered = p2.rememberedValue()
                            if (invalid || remembered === Composer.Empty) {
                                remembered = FundDetailsListContent(state, learnMoreCallback, start, state)
                                p2.updateRememberedValue(remembered)
                            }
                            val listContent = remembered as Function1<Any?, Unit>
                            p2.endReplaceableGroup()
                            LazyColumn(
                                listModifier,
                                listState,
                                contentPadding,
                                false,
                                arrangement,
                                horizontalAlignment,
                                null,
                                false,
                                listContent,
                                p2,
                                221568,
                                200
                            )
                        }
                    }
                }
            ),
            restartComposer,
            384,
            12582912,
            131067
        )
        usedModifier = defaultModifier
        learnMore = learnMoreCallback
    }
    // A null scope means no restart is registered. Otherwise the block reruns this function with
    // the original bits and defaults, so defaulted callbacks are resolved again on restart.
    val scope = restartComposer.endRestartGroup()
    if (scope != null) {
        scope.block = ComposeContentLambda(state, usedModifier, learnMore, backClick, startClick, bits, defaults, 0)
    }
}
