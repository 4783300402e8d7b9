package solrerio

import com.renterio.investments.onBoarding.domain.model.step.LatestSolreRio

/**
 * The latest_stock_invest table (LatestSolreRioDaoImpl): the one investment the user last set out
 * to buy.
 */
internal interface LatestSolreRioDao {
    suspend fun insert(investment: LatestSolreRio)

    suspend fun getLatest(): LatestSolreRio

    suspend fun count(): Int

    suspend fun deleteAll()
}
