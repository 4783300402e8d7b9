/*
 * Market hours kept by type: a suspend call saves a MarketHours, and observeByType returns a flow
 * of the possibly null hours for one type.
 */
package markethours.data

import com.renterio.investments.markethours.domain.model.MarketHours
import com.renterio.investments.markethours.domain.model.MarketHoursType
import kotlinx.coroutines.flow.Flow

interface MarketHoursRepository {
    fun observeByType(marketHoursType: MarketHoursType): Flow<MarketHours?>

    suspend fun saveMarketHours(marketHours: MarketHours)
}
