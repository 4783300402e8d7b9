package app.regulars.repository

import com.renterio.core.Either
import com.renterio.core.Failure
import com.renterio.regulars.domain.models.RegularExpense
import com.renterio.regulars.domain.models.UpdatingRegular
import kotlinx.coroutines.flow.Flow

/**
 * The regular payments (bills tracker) store: reads come as flows of the cached list, writes go to
 * the backend and then to the cache (written from RegularsRepositoryImpl, its implementation, and
 * the use cases and view models that call it).
 */
interface RegularRepository {
    fun getRegulars(): Flow<List<RegularExpense>>
    fun getRegular(regularId: String): Flow<RegularExpense?>
    suspend fun clearAll(): Either<Failure, Unit>
    suspend fun deleteRegular(id: String): Either<Failure, Any>
    suspend fun updateRegular(id: String, regular: UpdatingRegular): Either<Failure, RegularExpense>
    suspend fun createNewRegular(regular: UpdatingRegular): Either<Failure, RegularExpense>
}
