/*
 * Declares the remote user operations: an observable stream of user details, phone sign-up and
 * phone submission, field updates, clearing data and LTV submission; each suspend call returns an
 * Either with a Failure on the left.
 */
package com.renterio.user.data.remote

import com.renterio.core.Either
import com.renterio.core.Failure
import com.renterio.user.domain.model.Ltv
import com.renterio.user.domain.model.LtvValue
import com.renterio.user.domain.model.PhoneNumber
import com.renterio.user.domain.model.UserDetails
import kotlinx.coroutines.flow.Flow

interface UserRemoteDataSource {
    fun observeUserDetails(pendingRefresh: Boolean): Flow<UserDetails>
    suspend fun createUserWithPhone(
        phoneNumber: PhoneNumber,
        verificationCode: String
    ): Either<Failure, UserDetails>

    suspend fun submitPhoneNumber(
        phoneNumber: PhoneNumber
    ): Either<Failure, UserDetails>

    /**
     * Fields travel as a flat string-to-string map, so both keys and values must already be
     * strings.
     */
    suspend fun updateUser(userData: Map<String, String>): Either<Failure, UserDetails>
    suspend fun clearUserData(): Either<Failure, Unit>
    suspend fun submitLtv(ltv: LtvValue): Either<Failure, Ltv>
}
