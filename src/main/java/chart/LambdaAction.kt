/*
 * Wraps one of several deferred actions as a zero-argument function. The kind code picks the
 * branch in invoke(), and the three untyped fields hold that branch's inputs, which are cast back
 * only when invoke() runs. A branch either computes and stores a value, builds a paging source,
 * updates a view model's state, or resets a search field and dismisses.
 */
package chart

import B0.l0_2
import com.renterio.discover.data.DiscoverRepositoryImplementation
import com.renterio.discover.data.remote.SearchPagingSource
import com.renterio.investments.onBoarding.domain.model.step.LatestSolreRio
import com.renterio.investments.onBoarding.ui.step.success.SuccessViewModel2
import com.renterio.investments.stocks.investwithdraw.ui.model.StockProductView
import com.renterio.investments_api.domain.models.ProductFilter
import com.renterio.portfolio.data.paging.FeedsPagingSource
import com.renterio.portfolio.data.paging.FeedsRemoteDataHolder
import com.renterio.dorvavio.common.domain.models.Account
import java.io.Serializable
import kotlin.jvm.internal.Ref

class LambdaAction : Function0<Any> {

    // Selects which captured action invoke() runs.
    val kind: Int
    val second: Any
    val first: Any
    val third: Any

    /**
     * Generic constructor: the caller must pair kind with fields of the types its branch casts to,
     * or invoke() throws ClassCastException.
     */
    constructor(
        first: Any,
        second: Any,
        third: Serializable,
        kind: Int,
    ) {
        this.kind = kind
        this.first = first
        this.second = second
        this.third = third
    }

    /**
     * Fixed to kind 4, so invoke() takes the else branch; onDismiss goes in first and
     * onValueChange in second to match that branch's casts.
     */
    constructor(
        searchValue: l0_2<String>,
        onValueChange: (String) -> Unit,
        onDismiss: () -> Unit,
    ) {
        kind = 4
        second = onValueChange
        first = onDismiss
        third = searchValue
    }

    override fun invoke(): Any {

        // Any kind outside 0 to 3 reaches the else branch, not only 4.
        return when (kind) {
            0 -> {
                // Runs the stored function on every call, writes its result under key third
                // (overwriting any earlier entry), then returns it.
                with(receiver = first as () -> Any) {
                    val result = invoke()
                    (second as PreferenceStore).store(value = result, key = third as String)
                    result
                }
            }

            1 -> {
                SearchPagingSource(
                    discoverApi = (first as DiscoverRepositoryImplementation).discoverApi,
                    query = second as String,
                    productFilter = third as ProductFilter,
                )
            }

            2 -> {
                val successViewModel2 = (first as SuccessViewModel2)
                val latestSolreRio = (second as LatestSolreRio)
                // The boxed flag is read when invoke() runs, so writes made to the box before then
                // are seen.
                val canBuyStock = (third as Ref.BooleanRef)
                val state = successViewModel2.state
                // If state currently holds null, the safe call yields null, and that null is what
                // gets passed on.
                state.i(
                    state.value?.copy(
                        stockProductView = StockProductView(latestSolreRio.symbol, latestSolreRio.name),
                        canBuyStock = canBuyStock.element,
                    )
                )
                Unit
            }

            3 -> {
                FeedsPagingSource(
                    remoteDataSource = (first as FeedsRemoteDataHolder).remoteDataSource,
                    accountType = second as Account.AccountType,
                    userId = third as String,
                )
            }

            else -> {
                ((third as l0_2<String>)).value = ""
                (second as (String) -> Unit).invoke(((third).value))
                (first as () -> Unit).invoke()
                Unit
            }
        }
    }
}
