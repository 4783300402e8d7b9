/*
 * Fills a caller-owned list with the picker's entries, fetching four optional entries concurrently
 * while the pocket entries are built. The order of the adds fixes the list order: Google Pay,
 * funding source, pockets, MMF, BriteRen, then bank transfer. Any fetched entry that comes back
 * null is skipped.
 */
package com.renterio.transfer_impl.domain.usecase

import com.renterio.account.domain.models.Account
import com.renterio.core.Either
import com.renterio.core.Failure
import com.renterio.fundingsource.domain.models.FundingSource
import com.renterio.transfer_impl.ui.setup.models.DisplayAccount
import com.renterio.transfer_impl.ui.setup.models.Image
import com.renterio.transfer_impl.ui.setup.models.Type
import com.renterio.app.features.savings.view.models.PocketColorEnum
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import app.resources.DrawableRes

internal class PopulateCounterpartiesBlock(
    private val useCase: GetCounterpartiesUseCase,
    private val buildList: MutableList<DisplayAccount.Populated>,
    private val accounts: List<Account>,
    private val fundingSourceResult: Either<Failure, FundingSource>
) {
    suspend fun invoke(scope: CoroutineScope) {
        // All four tasks start before the first await, so the fetches can overlap in the given
        // scope; the sequential awaits only decide where each result lands.
        val async = scope.async { useCase.getGooglePay(accounts) }
        val async2 = scope.async { useCase.getFundingSource(fundingSourceResult) }
        val async3 = scope.async { useCase.getMMF() }
        val async4 = scope.async { useCase.getBriteRen() }
        async.await()?.let { buildList.add(it) }
        buildList.addAll(listOfNotNull(async2.await()))
        // Each account becomes one pocket entry, and a missing display name or emoji becomes an
        // empty string.
        val arrayList = ArrayList<DisplayAccount.Populated>(accounts.size)
        for (account in accounts) {
            arrayList.add(
                DisplayAccount.Populated(
                    Type.Pocket(
                        account.id,
                        account.type
                    ), true,
                    account.displayName ?: "",
                    Image.Emoji(
                        account.emoji ?: "",
                        PocketColorEnum.getFromString(account.color).colorAttr
                    ),
                    account.availableBalance,
                    account.availableBalance.expandedCurrency
                )
            )
        }
        buildList.addAll(arrayList)
        async3.await()?.let { buildList.add(it) }
        async4.await()?.let { buildList.add(it) }
        // Added every time. With two accounts and all four fetches non-null, the list gains seven
        // entries; with no accounts and all fetches null, it gains only this one.
        buildList.add(
            DisplayAccount.Populated(
                Type.BankTransfer, true, "",
                Image.Vector(
                    DrawableRes.ic_bank,
                    true
                ), null,
                useCase.getPrimaryCurrency(accounts)
            )
        )
    }
}
