package user.data

import com.renterio.user.domain.model.UserDetails

/**
 * Every method takes a continuation as its last parameter. saveUserDetails and deleteAllUsers
 * yield Unit, and getUserDetails yields a UserDetails.
 */
// Kotlin suspend funs (the Java RoomUserRepository keeps implementing them with a trailing Continuation).
interface UserRepository {
    suspend fun countUsers(): Int

    suspend fun deleteAllUsers()

    suspend fun saveUserDetails(userDetails: UserDetails)

    suspend fun getUserDetails(): UserDetails?
}
