package gl

import com.renterio.core.Either
import com.renterio.core.Failure

/**
 * The user's invite (implemented by com.renterio.invite_impl.data.InviteRepositoryImplementation);
 * a logout wipes the cached one.
 */
interface InviteRepository {
    suspend fun deleteInvite(): Either<Failure, Unit>
}
