package gl

import com.renterio.core.Either
import com.renterio.core.Failure
import com.renterio.invite.domain.model.InviteSignups
import kotlinx.coroutines.flow.Flow

/**
 * The sign-ups that came from the user's invites (implemented by
 * com.renterio.invite_impl.data.InviteSignupsRepositoryImplementation); a logout wipes the cache.
 */
interface ProfileDataSource {
    suspend fun deleteInviteSignups(): Either<Failure, Unit>
    fun getInviteSignups(): Either<Failure, Flow<List<InviteSignups>>>
}
