/*
 * Implements UserRemoteDataSource by turning domain values into raw request objects and handing
 * every call to the UserDataStoreFactory it is given. Phone submission and account creation both
 * send a UserRaw patch through patchUserDetails. The LTV goes through the factory's nested remote
 * data instead. Observing first stores the refresh choice on the factory, which userDataModule
 * registers as a single. That flag is therefore shared by every caller.
 */
package com.renterio.user.data.remote

import com.renterio.core.Either
import com.renterio.core.Failure
import com.renterio.user.data.remote.raw.LtvRaw
import com.renterio.user.data.remote.raw.LtvValueRaw
import com.renterio.user.data.remote.raw.PhoneNumberRaw
import com.renterio.user.data.remote.raw.UserRaw
import com.renterio.user.domain.model.Ltv
import com.renterio.user.domain.model.LtvValue
import com.renterio.user.domain.model.PhoneNumber
import com.renterio.user.domain.model.UserDetails
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNotNull

// Moved out of UserRemoteDataSource.kt (where it was the nested UserRemoteDataSource.UserRemoteDataSourceImpl),
// so the interface builds while the user data store chain does not yet.
class UserRemoteDataSourceImpl(
    private val factory: UserDataStoreFactory,
) : UserRemoteDataSource {

    /**
     * Builds the same patch as submitPhoneNumber, but with verificationCode also set on the phone
     * number.
     */
    override suspend fun createUserWithPhone(
        phoneNumber: PhoneNumber,
        verificationCode: String,
    ) = UserRaw(
        mobilePhoneNumber = PhoneNumberRaw(
            phone_number = phoneNumber.number,
            country_code = phoneNumber.countryCode,
            verification_code = verificationCode
        )
    ).let { factory.patchUserDetails(it) }

    override suspend fun submitPhoneNumber(
        phoneNumber: PhoneNumber
    ) = UserRaw(
        mobilePhoneNumber = PhoneNumberRaw(
            phone_number = phoneNumber.number,
            country_code = phoneNumber.countryCode
        )
    ).let { factory.patchUserDetails(it) }

    override suspend fun updateUser(
        userData: Map<String, String>
    ) = factory.updateUserDetails(userData)

    /**
     * The value is wrapped in Ltv and read back through its ltv field, then its value and
     * submitted are copied into LtvRaw. The call skips the factory's own methods and goes straight
     * to remoteDataSource.remoteData.
     */
    override suspend fun submitLtv(ltv: LtvValue): Either<Failure, Ltv> =
        factory.remoteDataSource.remoteData.updateUserLtv(Ltv(ltv).ltv.run {
            LtvRaw(
                ltv = LtvValueRaw(
                    value = value,
                    submitted = submitted,
                )
            )
        })

    override fun observeUserDetails(pendingRefresh: Boolean): Flow<UserDetails> {
        // The flag is stored on the shared factory before the flow is built, and it stays set for
        // later calls.
        factory.pendingRefresh = pendingRefresh
        // filterNotNull drops null emissions, so collectors only ever receive UserDetails values.
        return factory.getAndEmit(factory.getUserDetails()).filterNotNull()
    }

    override suspend fun clearUserData(): Either<Failure, Unit> {
        return factory.deleteUser()
    }
}
