package gl

import com.renterio.core.Either
import com.renterio.core.Failure

/**
 * The sign-ups that came from the user's invites (implemented by
 * com.renterio.invite_impl.data.InviteSignupsRepositoryImplementation); a logout wipes the cache.
 */
interface ProfileDataSource {
    suspend fun deleteInviteSignups(): Either<Failure, Unit>
}
