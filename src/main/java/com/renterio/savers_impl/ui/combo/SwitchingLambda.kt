/*
 * Puts many unrelated one-argument callbacks behind one Function1: lazy-list builders, click and
 * selection handlers, a bubble draw routine, a size recorder, a DAO insert and repository updates.
 * Each instance sets switchingId and two captured values when it is built. Later, invoke picks the
 * branch for that id and casts p1, capturedA and capturedB to the types that branch expects.
 * Instances share no state, and a branch touches only its captured objects and what they own.
 * Because nothing is checked at construction, the id and the captured values must be chosen
 * together, or invoke fails with a ClassCastException.
 */
package com.renterio.savers_impl.ui.combo

import android.content.Context
import android.graphics.CornerPathEffect

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.asComposePathEffect
import androidx.compose.ui.graphics.drawOutline
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.text.AnnotatedString
import androidx.lifecycle.viewModelScope

import com.google.android.material.bottomsheet.BottomSheetDialog
import com.renterio.feature.investments.onboarding.domain.model.step.OnBoardingStep
import com.renterio.fundingsource.domain.models.FundingSource
import com.renterio.nationalities.domain.model.Country
import com.renterio.nationalities.ui.countrySelection.OnClickDispatcher
import com.renterio.platform.lifecycle.emitInScope
import com.renterio.referrals.repository.ReferralsLambda
import com.renterio.savers_impl.ui.naughty.`NaughtyMerchantsScreenKt$NaughtyMerchantsScreen$2$invoke$lambda$3$lambda$2$$inlined$items$default$1`
import com.renterio.savers_impl.ui.naughty.`NaughtyMerchantsScreenKt$NaughtyMerchantsScreen$2$invoke$lambda$3$lambda$2$$inlined$items$default$2`
import com.renterio.savers_impl.ui.naughty.`NaughtyMerchantsScreenKt$NaughtyMerchantsScreen$2$invoke$lambda$3$lambda$2$$inlined$items$default$3`
import com.renterio.savers_impl.ui.naughty.`NaughtyMerchantsScreenKt$NaughtyMerchantsScreen$2$invoke$lambda$3$lambda$2$$inlined$items$default$4`
import com.renterio.savers_impl.ui.payday.PayDaysSavingFrequency
import com.renterio.savers_impl.ui.payday.setup.PayDayChoice
import com.renterio.savers_impl.ui.payday.setup.PayDaySetupFragment
import com.renterio.sipp.ui.navigationresolver.NavigationResolverDestination
import com.renterio.sipp.ui.navigationresolver.NavigationResolverViewModel2
import com.renterio.sipp.ui.onboarding.InflatedBottomSheetDialog
import com.renterio.sipp.ui.onboarding.OnBoardingEffect
import com.renterio.sipp.ui.onboarding.RetirementAgeRangeOptionsView
import com.renterio.sipp.ui.onboarding.StartNewPensionViewModel
import com.renterio.spend.data.local.SpendTrackerDao
import com.renterio.spend.data.local.SpendTrackerRoomDao
import com.renterio.spend.domain.models.SpendSmarterItem
import com.renterio.spend.domain.models.spendTracker.SpendTrackerOverview
import com.renterio.spend.ui.models.SpendOverviewAccounts
import com.renterio.spend.ui.models.spendSmarter.SpendSmarterState
import com.renterio.spend.ui.screens.spend.AccountsItem
import com.renterio.spend.ui.screens.spend.`SpendSmarterSectionKt$SpendSmarterItems$lambda$2$lambda$1$$inlined$itemsIndexed$default$2`
import com.renterio.spend.ui.screens.spend.`SpendSmarterSectionKt$SpendSmarterItems$lambda$2$lambda$1$$inlined$itemsIndexed$default$3`
import com.renterio.transfer_impl.domain.usecase.GetPaymentMethodsUseCaseImpl
import com.renterio.ui.compose.spotlight.ArrowPosition
import com.renterio.ui.compose.spotlight.BubbleState
import com.renterio.ui.view.list_item.PlumBrainSplitMenuRow
import com.renterio.upload_file.ui.FileFlowType
import com.renterio.dorvavio.stocks.data.StocksInstrumentsRepositoryImpl
import com.renterio.dorvavio.stocks.domain.models.StockInstrumentInfo
import com.renterio.vrp_impl.ui.unsupportedBanks.ActionItemContent
import com.renterio.vrp_impl.ui.unsupportedBanks.StateItemContent
import com.renterio.vrp_impl.ui.unsupportedBanks.UnsupportedBanksSingletons
import com.renterio.vrp_impl.ui.unsupportedBanks.UnsupportedBanksState
import com.renterio.waitlist.ui.CountrySheetDialog
import com.renterio.youraccount_impl.view.fragments.YourAccountFragment
import com.renterio.youraccount_impl.view.model.YourAccountView

import annotations.TextAnnotations
import country.CountryPickerDialog
import app.ui.sheets.PickerDialog
import valuestate.FloatValueState
import valueupdate.UpdateValueBlock

import io.intercom.android.sdk.models.OverlayState
import io.intercom.android.sdk.overlay.OverlayPresenter
import io.intercom.android.sdk.store.Store

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

import kotlin.coroutines.Continuation
import kotlin.jvm.internal.Ref

/**
 * Several captured lambdas merged into one class; [switchingId] selects the body that runs.
 */
class SwitchingLambda(
    @JvmField val switchingId: Int,
    @JvmField val capturedA: Any?,
    @JvmField val capturedB: Any?
) : Function1<Any?, Any?> {

    /**
     * Takes a function as the second capture and passes it on as Any?, so both constructors build
     * the same kind of instance.
     */
    constructor(switchingId: Int, capturedA: Any?, function: Function1<*, *>?) :
        this(switchingId, capturedA, function as Any?)

    /**
     * The casts of capturedB to generic function types can't be checked when they run, so a wrong
     * element or parameter type surfaces only later, inside the callback.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? {
        // Ids 0 to 21 have their own branches, and any other id, including a negative one, falls
        // into the PickerDialog branch. Every branch returns Unit except 1, 8 and 20, which return
        // the built view, the insert's result and the presenter call's result.
        when (switchingId) {
            // Adds one lazy-list entry per element of state.items, without a key function, so
            // entries are identified by position. An empty list adds nothing.
            0 -> {
                val content = p1 as LazyListScope
                val state = capturedA as ComboSaverState
                val onItemClick = capturedB as Function1<ComboRowItem, Unit>
                val items = state.items
                val defaultContentType =
                    `ComboSaverScreenKt$ComboSaverContents$lambda$7$$inlined$items$default$1`.INSTANCE
                val size = items.size
                val contentType =
                    `ComboSaverScreenKt$ComboSaverContents$lambda$7$$inlined$items$default$3`(defaultContentType, items)
                // The content-type object and the item content are built from the same items list,
                // so entry i in the lazy list matches items[i].
                val itemContent =
                    `ComboSaverScreenKt$ComboSaverContents$lambda$7$$inlined$items$default$4`(items, onItemClick)
                content.items(
                    size,
                    null,
                    contentType,
                    composableLambdaInstance(-632812321, true, itemContent) as @Composable LazyItemScope.(Int) -> Unit
                )
                return Unit
            }

            // A view factory. For each Context it gets, it builds a new PlumBrainSplitMenuRow and
            // fills title, subtitle, icon, emoji and their tints from the captured row item,
            // resolving each text with that context. Nothing is cached, so every call creates a
            // separate view.
            1 -> {
                val context = p1 as Context
                val item = capturedA as ComboRowItem.SplitMenuRowItem
                val onClick = capturedB as Function1<ComboRowItem, Unit>
                return PlumBrainSplitMenuRow(context).apply {
                    setBrainSplitMenuTitle(item.title.asString(context))
                    setBrainSplitMenuTitleTint(item.titleColor)
                    setBrainSplitMenuSubtitle(item.subtitle.asString(context))
                    setBrainSplitMenuSubtitleTint(item.subtitleColor)
                    setBrainSplitMenuIconDrawable(item.icon)
                    setBrainSplitMenuIconTint(item.iconColor)
                    setBrainPlumSplitEmoji(item.emoji.asString(context))

                    setOnClickListener(OnClickDispatcher(6, onClick, item))
                }
            }

            // Reports a toggle without changing the captured item. For example, a MenuRowItem with
            // isChecked=false that is switched on is passed on as a copy with isChecked=true,
            // while the captured item still says false.
            2 -> {
                val booleanValue = p1 as Boolean
                val onItemClick = capturedB as Function1<ComboRowItem, Unit>
                val item = capturedA as ComboRowItem.MenuRowItem
                onItemClick.invoke(item.copy(isChecked = booleanValue))
                return Unit
            }

            // Works like case 0 but also passes a key function built from ReferralsLambda(11) and
            // the merchants list, so entries are matched by key rather than by position when the
            // list changes.
            3 -> {
                val content = p1 as LazyListScope
                val merchants = capturedA as List<*>
                val onOptionClicked = capturedB as Function1<*, *>
                val key = ReferralsLambda(11)
                val defaultContentType =
                    `NaughtyMerchantsScreenKt$NaughtyMerchantsScreen$2$invoke$lambda$3$lambda$2$$inlined$items$default$1`.INSTANCE
                val size = merchants.size
                val keys =
                    `NaughtyMerchantsScreenKt$NaughtyMerchantsScreen$2$invoke$lambda$3$lambda$2$$inlined$items$default$2`(key, merchants)
                val contentType =
                    `NaughtyMerchantsScreenKt$NaughtyMerchantsScreen$2$invoke$lambda$3$lambda$2$$inlined$items$default$3`(defaultContentType, merchants)
                val itemContent =
                    `NaughtyMerchantsScreenKt$NaughtyMerchantsScreen$2$invoke$lambda$3$lambda$2$$inlined$items$default$4`(merchants, onOptionClicked)
                content.items(
                    size,
                    keys,
                    contentType,
                    composableLambdaInstance(-632812321, true, itemContent) as @Composable LazyItemScope.(Int) -> Unit
                )
                return Unit
            }

            // Turns the frequency picked in the sheet into the view model's stored choice for that
            // frequency, publishes it through payDayChoice, then cancels the sheet. Because the
            // when is used as an expression, a new PayDaysSavingFrequency constant needs a branch
            // here before this compiles.
            4 -> {
                val frequency = p1 as PayDaysSavingFrequency
                val fragment = capturedA as PayDaySetupFragment
                val mBottomSheetDialog = capturedB as BottomSheetDialog
                val viewModel = fragment.viewModel
                val data = viewModel.payDayChoice
                val choice: PayDayChoice = when (frequency) {
                    PayDaysSavingFrequency.MONTHLY -> viewModel.monthlyChoice
                    PayDaysSavingFrequency.FORTNIGHTLY -> viewModel.fortnightlyChoice
                    PayDaysSavingFrequency.WEEKLY -> viewModel.weeklyChoice
                }
                data.setValue(choice)
                mBottomSheetDialog.cancel()
                return Unit
            }

            // Sends a ready onboarding step as a navigation event tagged with the captured
            // onboarding id. The emission is tied to the resolver's viewModelScope, so it ends
            // when that view model is cleared.
            5 -> {
                val step = p1 as OnBoardingStep
                val resolver = capturedA as NavigationResolverViewModel2
                val onBoardingId = capturedB as String
                resolver.navigationEvents.emitInScope(
                    resolver.viewModelScope,
                    NavigationResolverDestination.InProgress.OnBoardingStepReady(onBoardingId, step)
                )
                return Unit
            }

            // Dismisses the sheet before calling the listener, so the listener runs with the
            // dialog already closed. The country cases 16 and 21 use the opposite order.
            6 -> {
                val view = p1 as RetirementAgeRangeOptionsView
                val bottomSheetDialog = capturedA as InflatedBottomSheetDialog
                val listener = capturedB as (RetirementAgeRangeOptionsView) -> Unit

                bottomSheetDialog.dismiss()
                listener.invoke(view)
                return Unit
            }

            // Does the same job as case 5 for the pension view model, but sets a ToNextStep value
            // on effects instead of emitting into a scope.
            7 -> {
                val step = p1 as OnBoardingStep
                val resolver = capturedA as StartNewPensionViewModel
                val onBoardingId = capturedB as String
                resolver.effects.setValue(
                    OnBoardingEffect.NavigationEffect.ToNextStep(onBoardingId, step)
                )
                return Unit
            }

            // Wraps a suspending insert as a function of its continuation. Whatever the insert
            // returns goes straight back to the caller that supplied the continuation.
            8 -> {
                val continuation = p1 as Continuation<Unit>
                val dao = capturedA as SpendTrackerRoomDao
                // Runs the interface's own body, not the generated override.
                return SpendTrackerDao.DefaultImpls.insert(
                    dao,
                    capturedB as SpendTrackerOverview,
                    continuation
                )
            }

            // Adds exactly one lazy-list item, built from the accounts overview and the onClicked
            // callback.
            9 -> {
                val content = p1 as LazyListScope
                val accounts = capturedA as SpendOverviewAccounts
                val onClicked = capturedB as () -> Unit
                content.item(
                    content = composableLambdaInstance(478616549, true, AccountsItem(accounts, onClicked))
                        as @Composable LazyItemScope.() -> Unit
                )
                return Unit
            }

            // Adds one entry per SpendSmarterItem, again without keys. The content type comes from
            // the items alone, while each entry's content is also given the whole state and the
            // click callback.
            10 -> {
                val content = p1 as LazyListScope
                val state = capturedA as SpendSmarterState
                val onSpendSmarterItemClicked = capturedB as Function1<SpendSmarterItem, Unit>

                val items: List<SpendSmarterItem> = state.items
                val size = items.size
                val contentType =
                    `SpendSmarterSectionKt$SpendSmarterItems$lambda$2$lambda$1$$inlined$itemsIndexed$default$2`(items)
                val itemContent =
                    `SpendSmarterSectionKt$SpendSmarterItems$lambda$2$lambda$1$$inlined$itemsIndexed$default$3`(items, state, onSpendSmarterItemClicked)
                content.items(
                    size,
                    null,
                    contentType,
                    composableLambdaInstance(-1091073711, true, itemContent) as @Composable LazyItemScope.(Int) -> Unit
                )
                return Unit
            }

            // Rebuilds the use case's payment methods from the feature list and the chosen funding
            // source. The result replaces methods entirely and is not merged with the previous
            // list.
            11 -> {
                val fundingSource = p1 as FundingSource
                val merchantPayPaymentMethodsUseCase = capturedA as GetPaymentMethodsUseCaseImpl
                val features = capturedB as List<*>

                merchantPayPaymentMethodsUseCase.methods =
                    merchantPayPaymentMethodsUseCase.paymentMethodsFactory.updateMethods(features, fundingSource)
                return Unit
            }

            // Stores the measured size plus a 25-pixel margin in two shared refs that the creator
            // reads. For example, a 200×80 layout gives 225 and 105. Each new measurement
            // overwrites the previous one.
            12 -> {
                val coordinates = p1 as LayoutCoordinates
                val maxWidth = capturedA as Ref.FloatRef
                val maxHeight = capturedB as Ref.FloatRef
                maxWidth.element = coordinates.size.width + 25f
                maxHeight.element = coordinates.size.height + 25f
                return Unit
            }

            // Fills the bubble path, then adds a triangular arrow on its top or bottom edge. Arrow
            // sizes and the corner radius are multiplied by density, so they become pixels. In the
            // code, the scaled arrowHeight sets the arrow's horizontal base and the scaled
            // arrowWidth sets how far it reaches vertically.
            13 -> {
                val drawScope = p1 as DrawScope
                val shape = capturedA as Path
                val anchorState = capturedB as BubbleState
                drawScope.drawPath(shape, anchorState.fillColor)
                val shapeTail = shape.getBounds()
                val currentRadius = drawScope.density
                val anchorHeight = anchorState.arrowHeight * currentRadius
                val anchorWidth = anchorState.arrowWidth * currentRadius
                val bottomAnchor = shapeTail.width
                val halfAnchor = anchorState.cornerRadius * currentRadius
                val arrowPosition = anchorState.arrowPosition
                // Left arrows start one corner radius in from the left edge. Right arrows end one
                // corner radius before the bounds' width. For example, with width 300, a radius of
                // 8 and arrowHeight 10 at density 2, a right arrow spans x 264 to 284.
                var startX = if (arrowPosition == ArrowPosition.BOTTOM_LEFT || arrowPosition == ArrowPosition.TOP_LEFT) {
                    shapeTail.left + halfAnchor
                } else {
                    bottomAnchor - halfAnchor - anchorHeight
                }
                // Keeps the arrow inside the width. For example, with width 30, a left start of 16
                // and a base of 20, the end would be 36, so startX moves to 10.
                if (startX + anchorHeight > bottomAnchor) {
                    startX = bottomAnchor - anchorHeight
                }
                val endX = startX + anchorHeight
                // Arrow triangle, pointing up or down depending on the arrow position
                val drawTri = if (arrowPosition == ArrowPosition.TOP_LEFT || arrowPosition == ArrowPosition.TOP_RIGHT) {
                    // The base sits half the reach below the top of the bounds and the tip one
                    // full reach above the base. For example, with top 0 and reach 12, the base is
                    // at y 6 and the tip at y -6, outside the bubble.
                    val topY = anchorWidth / 2 + shapeTail.top
                    Path().apply {
                        moveTo(startX, topY)
                        lineTo(anchorHeight / 2 + startX, topY - anchorWidth)
                        lineTo(endX, topY)
                        close()
                    }
                } else {
                    // Mirrors the top case: the base sits half the reach above the bottom, and the
                    // tip points one reach further down.
                    val bottomY = shapeTail.bottom - anchorWidth / 2
                    Path().apply {
                        moveTo(startX, bottomY)
                        lineTo(anchorHeight / 2 + startX, anchorWidth + bottomY)
                        lineTo(endX, bottomY)
                        close()
                    }
                }
                // Strokes the triangle 15 pixels wide with 2-pixel rounded corners in the fill
                // colour. The stroke spreads 7.5 pixels on each side of the path, which enlarges
                // the arrow and rounds its corners.
                val outline = Outline.Generic(drawTri)
                val pathEffect = CornerPathEffect(2.0f).asComposePathEffect()
                val stroke = Stroke(width = 15.0f, pathEffect = pathEffect)
                drawScope.drawOutline(outline, color = anchorState.fillColor, style = stroke)
                return Unit
            }

            // Ignores p1. Symbols go into a set, so duplicates in the remote list are stamped only
            // once. Every entry gets the same timestamp, read once before the loop. An empty list
            // changes nothing.
            14 -> {
                val stocksInstrumentsRepositoryImpl = capturedA as StocksInstrumentsRepositoryImpl
                val remoteStocksInfo = capturedB as List<StockInstrumentInfo>

                val localDataSource = stocksInstrumentsRepositoryImpl.localDataSource
                val newSymbols = remoteStocksInfo.map { it.symbol }.toSet()
                // Marks the stored entry of every symbol as updated now
                val currentTimeMillis = System.currentTimeMillis()
                val entries = newSymbols.map { localDataSource.entryFor(it) }
                for (entry in entries) {
                    entry.lastUpdated = currentTimeMillis
                }

                return Unit
            }

            // Adds three items in fixed order: the state item, then a static item shared by all
            // instances, then the action item that holds the callback. The order of these calls is
            // the order they appear on screen.
            15 -> {
                val content = p1 as LazyListScope
                val state = capturedA as UnsupportedBanksState
                content.item(
                    content = composableLambdaInstance(-1757521572, true, StateItemContent(state))
                        as @Composable LazyItemScope.() -> Unit
                )
                content.item(
                    content = UnsupportedBanksSingletons.staticItemContent
                )
                content.item(
                    content = composableLambdaInstance(435339813, true, ActionItemContent(capturedB as Function1<*, *>))
                        as @Composable LazyItemScope.() -> Unit
                )
                return Unit
            }

            // Calls back with the chosen country first and only then dismisses the sheet.
            16 -> {
                val country = p1 as Country
                val onAction = capturedB as (Country) -> Unit
                val closeActions = capturedA as CountrySheetDialog
                onAction.invoke(country)
                closeActions.dismiss()
                return Unit
            }

            // Tells the view model which photo source was chosen, then runs contentClick. The view
            // model receives the action before the click callback runs.
            17 -> {
                val fileFlowType = p1 as FileFlowType
                val fragment = capturedA as YourAccountFragment
                val contentClick = capturedB as () -> Unit

                fragment.viewModel.onUiAction(
                    YourAccountView.UIAction.UserPhoto.PhotoSourceSelected(fileFlowType)
                )
                contentClick.invoke()
                return Unit
            }

            // Launches the value update in the captured scope and returns at once, without waiting
            // for it. The job is not kept, so only cancelling the whole scope stops it.
            18 -> {
                val value = p1 as Float
                val coroutineScope = capturedA as CoroutineScope
                coroutineScope.launch(
                    block = UpdateValueBlock(capturedB as FloatValueState, value, null)
                        as suspend CoroutineScope.() -> Unit
                )
                return Unit
            }

            // Treats p1 as a character offset and takes the first string annotation that covers
            // exactly that offset. It then runs every clickable action whose key equals that
            // annotation's tag. An offset with no annotation does nothing.
            19 -> {
                val clickUnderSpans = p1 as Int
                val fullText = capturedA as AnnotatedString
                val annotations = capturedB as TextAnnotations
                val res = fullText.getStringAnnotations(clickUnderSpans, clickUnderSpans)
                val params = res.firstOrNull()
                if (params != null) {
                    for ((key, value) in (annotations as TextAnnotations.Clickable).actions) {
                        if (params.tag == key) {
                            value.invoke()
                        }
                    }
                }
                return Unit
            }

            // Passes the captured presenter, the store and the new overlay state to
            // OverlayPresenter.c and returns that call's result unchanged.
            20 -> {
                val store = capturedB as Store<*>
                val switchingArg = p1 as OverlayState
                return OverlayPresenter.c(capturedA as OverlayPresenter, store, switchingArg)
            }

            // Same order as case 16, but for a CountryPickerDialog: notify first, then dismiss.
            21 -> {
                val country = p1 as Country
                val onAction = capturedB as (Country) -> Unit
                val currentSheetDialog = capturedA as CountryPickerDialog
                onAction.invoke(country)
                currentSheetDialog.dismiss()
                return Unit
            }

            else -> {
                // The callback may be null, in which case only the dismissal happens. Either way
                // the dialog is dismissed after any callback, and p1 is passed on without being
                // cast.
                val currentSheetDialog = capturedA as PickerDialog
                val function = capturedB as ((Any?) -> Any?)?
                if (function != null) {
                    function.invoke(p1)
                }
                currentSheetDialog.dismiss()
                return Unit
            }
        }
    }
}
