package gl

import com.renterio.core.Either
import com.renterio.core.Failure
import com.renterio.invite.domain.model.Invite

/**
 * The user's invite (implemented by com.renterio.invite_impl.data.InviteRepositoryImplementation);
 * a logout wipes the cached one.
 */
interface InviteRepository {
    suspend fun getInvite(): Invite?
    suspend fun deleteInvite(): Either<Failure, Unit>
}
