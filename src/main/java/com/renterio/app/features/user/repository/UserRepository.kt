/*
 * Declares the user operations available to callers and implements them by forwarding every call
 * to UserDataStoreFactory. Profile reads come back as a Flow, while writes return Either with a
 * Failure on the left. The two phone verification calls reuse the factory's partial-update path
 * rather than a dedicated one.
 */
package com.renterio.app.features.user.repository

import com.renterio.app.features.user.entities.PhoneNumberRaw
import com.renterio.app.features.user.entities.UserRaw
import com.renterio.app.features.user.models.PhoneNumber
import com.renterio.app.features.user.models.UserDetails
import com.renterio.user.domain.model.Ltv
import com.renterio.user.domain.model.LtvValue
import com.renterio.core.Either
import com.renterio.core.Failure
import kotlinx.coroutines.flow.Flow

interface UserRepository {

    suspend fun getUserDetails(): Flow<UserDetails>
    suspend fun updateUser(params: Map<String, String>): Either<Failure, UserDetails>
    suspend fun deleteUser(): Either<Failure, Unit>
    suspend fun updateUserLtv(ltvValue: LtvValue): Either<Failure, Ltv>
    suspend fun requestPhoneVerification(phoneNumber: PhoneNumber): Either<Failure, UserDetails>
    suspend fun verifyPhoneNumber(phoneNumber: PhoneNumber, code: String): Either<Failure, UserDetails>

    class UserRepositoryImplementation(private val factory: UserDataStoreFactory) : UserRepository {

        override suspend fun deleteUser() =
            factory.deleteUser()

        override suspend fun getUserDetails() =
            factory.getUserDetails()

        override suspend fun updateUser(params: Map<String, String>) =
            factory.updateUserDetails(params)

        override suspend fun updateUserLtv(ltvValue: LtvValue): Either<Failure, Ltv> =
            factory.updateUserLtv(ltvValue)

        // Builds a UserRaw whose only argument is the mobile number, leaving other fields at their
        // constructor defaults; unlike verifyPhoneNumber, no code is passed to fromDomain.
        override suspend fun requestPhoneVerification(phoneNumber: PhoneNumber) =
            factory.patchUserDetails(
                UserRaw(
                    mobile_phone_number = PhoneNumberRaw.fromDomain(phoneNumber)
                )
            )

        // Sends the same partial UserRaw as requestPhoneVerification, with the code handed to
        // fromDomain alongside the number.
        override suspend fun verifyPhoneNumber(phoneNumber: PhoneNumber, code: String) =
            factory.patchUserDetails(
                UserRaw(
                    mobile_phone_number = PhoneNumberRaw.fromDomain(phoneNumber, code)
                )
            )
    }
}
