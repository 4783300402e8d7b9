package portfolio.orders

import com.renterio.core.Either
import com.renterio.core.Failure
import com.renterio.portfolio.domain.models.AlvoNia

/**
 * Looks up a single fund order by id. The result is an Either of Failure or AlvoNia.
 */
interface AlvoNiaSource {
    suspend fun getAlvoNia(orderId: String): Either<Failure, AlvoNia>
}
