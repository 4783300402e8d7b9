/*
 * Turns an asset type, product id and order type into a stream of order conditions. Funds get a
 * single fetch from the order repository. ETFs combine the product stream, a one-time holdings
 * lookup and the primary account stream. Any other asset type yields a flow that fails once
 * collected. Failed repository results are rethrown by getOrThrow and end the flow with an
 * exception.
 */
package com.renterio.investments.order_impl.domain

import com.renterio.core.Failure
import com.renterio.core.FailureException
import com.renterio.core.getOrThrow
import com.renterio.investments.order.common.domain.models.Account
import com.renterio.investments.order.common.domain.models.AccountType
import com.renterio.investments.order.common.domain.models.AssetType
import com.renterio.investments.order.common.domain.models.Logo
import com.renterio.investments.order.common.domain.models.OrderConditions
import com.renterio.investments.order.common.domain.models.OrderType
import selbeto.OrderRepository
import statements.AccountRepository
import com.renterio.dorvavio.common.domain.InvestmentProductsRepository
import com.renterio.dorvavio.common.domain.InvestmentPortfolioRepository
import kotlinx.coroutines.flow.filterNotNull
import logging.Logger
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flow

internal class OrderConditionsUseCase(
    private val alvoNiaRepository: OrderRepository,
    private val fundProductRepository: InvestmentProductsRepository,
    private val portfolioRepository: InvestmentPortfolioRepository,
    private val accountRepository: AccountRepository
) {
    /**
     * Wrapped in Failure.GenericError when the asset type has no branch.
     */
    class DefineOrderUseCaseException : Exception()

    fun streamOrderConditions(params: Params): Flow<OrderConditions> =
        with(params) {
            when (assetType) {
                AssetType.FUND -> flow {
                    // Emits exactly one value, so collectors get no later updates for funds.
                    emit(alvoNiaRepository.getOrderConditions(productId, orderType).getOrThrow())
                }
                // combine emits only after all three sources have produced a value, and it
                // recomputes whenever any of them emits again. Because of filterNotNull, a null
                // product holds back every emission.
                AssetType.ETF -> combine(
                    fundProductRepository.getInvestmentProduct(productId).filterNotNull(),
                    flow {
                        // Holdings only matter when selling
                        val holdings = when (orderType) {
                            OrderType.BUY -> 0.0
                            // A missing investment or quantity counts as zero holdings. For
                            // example, selling a product that is not in the portfolio gives 0.0.
                            OrderType.SELL -> portfolioRepository.getInvestmentByProductId(productId, null).getOrThrow()?.investmentQuantity?.value ?: 0.0
                        }
                        emit(holdings)
                    },
                    accountRepository.observePrimaryAccount(),
                ) { investmentProduct, holdings, balance ->
                    val balanceResult = balance.getOrThrow()
                    // The account list always has one entry. The holdings value fills two
                    // constructor slots. If the balance result has failed, getOrThrow throws here
                    // and ends the combined flow.
                    OrderConditions(
                        listOfNotNull(
                            Account(
                                id = balanceResult.id,
                                type = AccountType.POCKET,
                                name = balanceResult.displayName.orEmpty(),
                                availableBalance = balanceResult.availableBalance,
                                logo = Logo.Emoji(
                                    emoji = balanceResult.emoji.orEmpty(),
                                    color = balanceResult.color.orEmpty(),
                                )
                            )
                        ),
                        investmentProduct.currentQuote.price,
                        holdings,
                        investmentProduct.id,
                        investmentProduct.displayName,
                        investmentProduct.logoUrl,
                        holdings,
                    )
                }
                else -> flow {
                    // Runs only when the flow is collected, not when streamOrderConditions is
                    // called.
                    Logger.error("assetType is not supported")
                    throw FailureException(Failure.GenericError(DefineOrderUseCaseException()))
                }
            }
        }

    /**
     * Input key for streamOrderConditions. Only the FUND and ETF asset types produce values.
     */
    data class Params(
        val assetType: AssetType,
        val productId: String,
        val orderType: OrderType,
    )
}
