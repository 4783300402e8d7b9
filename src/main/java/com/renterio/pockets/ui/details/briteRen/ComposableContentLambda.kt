/*
 * Replays one captured composable call: the object holds two arguments, a changed-flags value and
 * an index, and each invoke with a Composer runs the composable picked by that index with those
 * arguments. Indices 0 to 28 each pick one composable, and every other index, negative ones
 * included, falls through to OriginDestinationSection. The Int passed to invoke is never read;
 * each call instead passes the captured changed value, with its lowest bit set, through
 * updateChangedFlags. Because the arguments are typed Any?, the index and the argument pair must
 * be built together, or the casts in the chosen branch fail at run time.
 */
package com.renterio.pockets.ui.details.briteRen

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.renterio.banks.domain.models.LinkedAccountLite
import com.renterio.banks.domain.models.Transaction
import com.renterio.pockets.ui.list.components.pocketCards.combinations.BriteRenAndMmfPocketCards
import com.renterio.pockets.ui.list.components.pocketCards.combinations.BriteRenAndSaveMorePocketCards
import com.renterio.pockets.ui.list.components.pocketCards.combinations.SaveMoreAndMmfPocketCards
import com.renterio.pockets.ui.list.components.pockets.CustomizablePocket
import com.renterio.pockets.ui.list.components.pockets.CustomizablePocketContent
import com.renterio.pockets.ui.list.components.pockets.EmojiBadge
import com.renterio.pockets.ui.list.components.pockets.PocketCard
import com.renterio.pockets.ui.list.components.pockets.PocketsHeader
import com.renterio.pockets.ui.list.components.pockets.PrimaryPocketContent
import com.renterio.pockets.ui.list.save.PocketCombination
import com.renterio.pockets.ui.list.save.SaveView
import com.renterio.recurring_deposits_impl.ui.stocks.StocksScreen
import com.renterio.recurring_deposits_impl.ui.stocks.StocksState
import com.renterio.savers_impl.ui.combo.ComboRowItem
import com.renterio.savers_impl.ui.combo.ComboSaverActionRow
import com.renterio.savers_impl.ui.combo.ComboSaverListItem
import com.renterio.savers_impl.ui.naughty.MerchantItem
import com.renterio.savers_impl.ui.naughty.MerchantRow
import com.renterio.sipp.ui.onboarding.combinepastpensions.CheckList
import com.renterio.spend.domain.models.AlneNia
import com.renterio.spend.domain.models.SpendSmarterItem
import com.renterio.spend.ui.models.SpendAccountsView
import com.renterio.spend.ui.models.SpendOverviewAccounts
import com.renterio.spend.ui.models.SpendTrackerState
import com.renterio.spend.ui.models.spendSmarter.SpendSmarterState
import com.renterio.spend.ui.screens.balances.AccountsContent
import com.renterio.spend.ui.screens.balances.BankAccountIcon
import com.renterio.spend.ui.screens.balances.LinkedAccountsScreen
import com.renterio.spend.ui.screens.balances.TransactionImage
import com.renterio.spend.ui.screens.spend.AccountsSection
import com.renterio.spend.ui.screens.spend.BillTrackerContent
import com.renterio.spend.ui.screens.spend.SpendSmarterItemCard
import com.renterio.spend.ui.screens.spend.SpendSmarterList
import com.renterio.spend.ui.screens.spend.SpentSummary
import com.renterio.subscription_impl.view.models.confirmation.ConfirmationView
import com.renterio.subscription_impl.view.ui.confirmation.components.renderFooter
import com.renterio.quasarex.ui.splash.SplashScreen
import com.renterio.quasarex.ui.splash.SplashView
import com.renterio.quasarex.ui.tracker.TrackerScreen
import com.renterio.quasarex.ui.tracker.TrackerUiState
import com.renterio.transfer_impl.ui.confirmation.FullWithdrawCheckbox
import com.renterio.transfer_impl.ui.confirmation.InstantDepositProcessor
import com.renterio.transfer_impl.ui.confirmation.OriginDestinationSection
import com.renterio.transfer_impl.ui.confirmation.models.ConfirmationView as TransferConfirmationView
import com.renterio.app.features.savings.view.models.PocketColorEnum
import f0.o0_2
import fw.b_2
import N0.g_2
import q0.h2_2

/** Recomposes one of several composables, selected by [index], with the captured arguments. */
@Suppress("UNCHECKED_CAST")
class ComposableContentLambda(
    val first: Any?,
    val second: Any?,
    val changed: Int,
    val index: Int
) : Function2<Composer, Int, Unit> {

    /**
     * Flags given by the caller have no effect on what is passed on: changed = 4 becomes
     * updateChangedFlags(5), and changed = 5 stays updateChangedFlags(5).
     */
    override fun invoke(composer: Composer, ignored: Int) {

        // Each branch casts first and second to its own pair of types before the call. A value of
        // the wrong class throws ClassCastException, and null throws as well because no target
        // type is nullable. Type arguments such as Any? are erased, so only the raw type is
        // checked, which is why the unchecked-cast warning is suppressed.
        when (index) {
            0 -> {
                // with puts the fragment in scope as a receiver for the BackNavigation call made
                // on the second argument, so this branch needs both a BriteRenPocketFragment and
                // that second value.
                with(first as BriteRenPocketFragment) {
                    (second as h2_2).BackNavigation(
                        composer, updateChangedFlags((changed or 1))

                    )
                }
            }
            // Indices 1 to 3 share one shape, a PocketCombination subtype followed by a
            // one-argument callback, and each subtype is accepted only at its own index. For
            // example, a BriteRenAndSaveMore value given to index 1 fails the cast.
            1 -> BriteRenAndMmfPocketCards(
                first as PocketCombination.BriteRenAndMmf,
                second as Function1<Any?, Any?>,
                composer,
                updateChangedFlags((changed or 1))

            )
            2 -> BriteRenAndSaveMorePocketCards(
                first as PocketCombination.BriteRenAndSaveMore,
                second as Function1<Any?, Any?>,
                composer,
                updateChangedFlags((changed or 1))

            )
            3 -> SaveMoreAndMmfPocketCards(
                first as PocketCombination.SaveMoreAndMmf,
                second as Function1<Any?, Any?>,
                composer,
                updateChangedFlags((changed or 1))

            )
            // Indices 4, 7, 8, 15, 20 and 24 take a model first and a no-argument callback second.
            // Because the callback is cast to Function0, a one-argument lambda passed here fails.
            4 -> CustomizablePocket(
                first as SaveView.PocketListItem.Customizable,
                second as Function0<Any?>,
                composer,
                updateChangedFlags((changed or 1))

            )
            // Unlike its neighbours, this call uses the first argument as the receiver and takes
            // the pocket item second. Index 9 follows the same order for the primary pocket.
            5 -> (first as o0_2).CustomizablePocketContent(
                second as SaveView.PocketListItem.Customizable,
                composer,
                updateChangedFlags((changed or 1))

            )
            // Both arguments are plain values here, a String and a PocketColorEnum, with no
            // callback. Index 17 is similar, taking a LinkedAccountLite and a String.
            6 -> EmojiBadge(
                first as String,
                second as PocketColorEnum,
                composer,
                updateChangedFlags((changed or 1))

            )
            7 -> PocketsHeader(
                first as SaveView.PocketListItem.Header,
                second as Function0<Any?>,
                composer,
                updateChangedFlags((changed or 1))

            )
            8 -> PocketCard(
                first as SaveView.PocketListItem.Primary,
                second as Function0<Any?>,
                composer,
                updateChangedFlags((changed or 1))

            )
            // This index and index 8 both take a SaveView.PocketListItem.Primary, but in different
            // positions: it comes second here and first at index 8.
            9 -> (first as o0_2).PrimaryPocketContent(
                second as SaveView.PocketListItem.Primary,
                composer,
                updateChangedFlags((changed or 1))

            )
            // Indices 10 to 13, 22, 25 to 28 and the fallback also pass a one-argument callback
            // second, like indices 1 to 3.
            10 -> StocksScreen(
                first as StocksState,
                second as Function1<Any?, Any?>,
                composer,
                updateChangedFlags((changed or 1))

            )
            11 -> ComboSaverActionRow(
                first as ComboRowItem.TitleRowItem,
                second as Function1<Any?, Any?>,
                composer,
                updateChangedFlags((changed or 1))

            )
            12 -> ComboSaverListItem(
                first as ComboRowItem.MenuRowItem,
                second as Function1<Any?, Any?>,
                composer,
                updateChangedFlags((changed or 1))

            )
            13 -> MerchantRow(
                first as MerchantItem,
                second as Function1<Any?, Any?>,
                composer,
                updateChangedFlags((changed or 1))

            )
            // The second argument is cast to b_2 with an erased type argument, so only its raw
            // class is checked.
            14 -> CheckList(
                first as String,
                second as b_2<Any?>,
                composer,
                updateChangedFlags((changed or 1))

            )
            15 -> LinkedAccountsScreen(
                first as SpendAccountsView.State,
                second as Function0<Any?>,
                composer,
                updateChangedFlags((changed or 1))

            )
            // Indices 16, 18 and 23 take a g_2 value second. Indices 15 and 16 both accept a
            // SpendAccountsView.State first, so the same state object works with either, paired
            // with a different second argument.
            16 -> AccountsContent(
                first as SpendAccountsView.State,
                second as g_2,
                composer,
                updateChangedFlags((changed or 1))

            )
            17 -> BankAccountIcon(
                first as LinkedAccountLite,
                second as String,
                composer,
                updateChangedFlags((changed or 1))

            )
            18 -> TransactionImage(
                first as Transaction,
                second as g_2,
                composer,
                updateChangedFlags((changed or 1))

            )
            // Argument order is reversed here: the callback is first and the AlneNia second.
            // Index 21 does the same, and a swapped pair fails the cast.
            19 -> BillTrackerContent(
                first as Function0<Any?>,
                second as AlneNia,
                composer,
                updateChangedFlags((changed or 1))

            )
            20 -> AccountsSection(
                first as SpendOverviewAccounts,
                second as Function0<Any?>,
                composer,
                updateChangedFlags((changed or 1))

            )
            21 -> SpendSmarterItemCard(first as Function1<Any?, Any?>,
                second as SpendSmarterItem,
                composer,
                updateChangedFlags((changed or 1))

            )
            22 -> SpendSmarterList(
                first as SpendSmarterState,
                second as Function1<Any?, Any?>,
                composer,
                updateChangedFlags((changed or 1))

            )
            23 -> SpentSummary(
                first as SpendTrackerState,
                second as g_2,
                composer,
                updateChangedFlags((changed or 1))

            )
            // renderFooter expects the subscription ConfirmationView.State, a different class from
            // the transfer ConfirmationView that is imported under the TransferConfirmationView
            // alias and used from index 27 onward.
            24 -> renderFooter(
                first as ConfirmationView.State,
                second as Function0<Any?>,
                composer,
                updateChangedFlags((changed or 1))

            )
            25 -> SplashScreen(
                first as SplashView.Content,
                second as Function1<Any?, Any?>,
                composer,
                updateChangedFlags((changed or 1))

            )

            26 -> TrackerScreen(
                first as TrackerUiState,
                second as Function1<Any?, Any?>,
                composer,
                updateChangedFlags((changed or 1))

            )

            // Indices 27 and 28 and the fallback each cast first to a different nested type of
            // TransferConfirmationView, so one confirmation model cannot be routed to another
            // branch by changing only the index.
            27 -> FullWithdrawCheckbox(
                first as TransferConfirmationView.FullWithdrawInfoBox,
                second as Function1<Any?, Any?>,
                composer,
                updateChangedFlags((changed or 1))

            )

            // An index of 29, or any value above 28 or below 0, skips this branch and reaches the
            // fallback, which requires an OriginDestination model.
            28 -> InstantDepositProcessor(
                first as TransferConfirmationView.InstantDepositAuthorization,
                second as Function1<Any?, Any?>,
                composer,
                updateChangedFlags((changed or 1))

            )

            else -> OriginDestinationSection(
                first as TransferConfirmationView.OriginDestination,
                second as Function1<Any?, Any?>,
                composer,
                updateChangedFlags((changed or 1))

            )
        }
    }
}
