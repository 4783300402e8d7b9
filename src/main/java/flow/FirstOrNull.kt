package flow

import com.renterio.core.Either
import com.renterio.core.Failure
import com.renterio.core.getRightOrNull
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first

/** The value of the first result this flow emits, or null when that result is a failure or empty. */
suspend fun <T> Flow<Either<Failure, T?>>.firstOrNull(): T? = first().getRightOrNull()
