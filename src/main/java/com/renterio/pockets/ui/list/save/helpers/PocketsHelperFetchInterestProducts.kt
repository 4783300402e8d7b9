/*
 * Runs the interest products use case once, stores a success in interestProductsFlow and logs a
 * failure, then clears interestLoading through andThen.
 */
package com.renterio.pockets.ui.list.save.helpers

import com.renterio.account.domain.models.InterestProducts
import com.renterio.core.Failure
import com.renterio.core.andThen
import com.renterio.core.onLeft
import com.renterio.core.onRight
import kotlinx.coroutines.flow.update

internal suspend fun PocketsHelper.fetchInterestProducts() {
    interestProductUseCase.invoke().apply {
        onRight { updateInterestProducts(it) }
        onLeft { it.reportFailure() }
        andThen { hideLoading() }
    }
}

/**
 * The flow's value is replaced wholesale; updatePockets later reads maximumRate from it.
 */
private fun PocketsHelper.updateInterestProducts(products: InterestProducts) =
    interestProductsFlow.update { products }

private fun PocketsHelper.hideLoading() = interestLoading.update { false }

private fun Failure.reportFailure() = timber.log.Timber.d(toString())
