package gl

import com.renterio.core.Either
import com.renterio.core.Failure
import com.renterio.invite.domain.model.Invite
import com.renterio.invite.domain.model.InviteSignupPoke
import kotlinx.coroutines.flow.Flow

/**
 * The user's invite (implemented by com.renterio.invite_impl.data.InviteRepositoryImplementation);
 * a logout wipes the cached one.
 */
interface InviteRepository {
    suspend fun getInvite(): Invite?
    suspend fun deleteInvite(): Either<Failure, Unit>
    fun getInviteFlow(): Flow<Invite>
    suspend fun postInviteSignupsAction(inviteSignupId: String, body: Map<String, String>): Either<Failure, InviteSignupPoke>
}
