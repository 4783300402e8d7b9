package com.renterio.investments.order.frequencypicker.data.local

import com.renterio.core.Either
import com.renterio.core.Failure
import com.renterio.investments.order.frequencypicker.domain.model.FrequencyOptionsInfo

/**
 * The frequency options kept on the device. Nothing stored yet reads as a Right holding null; a
 * failing database call is a DatabaseError.
 */
class FrequencyOptionsLocalDataSource(
    private val frequencyOptionsDao: FrequencyOptionsDao,
) {
    suspend fun getFrequencyOptionsInfo(): Either<Failure, FrequencyOptionsInfo?> =
        try {
            Either.Right(frequencyOptionsDao.load())
        } catch (exception: Exception) {
            Either.Left(Failure.DatabaseError(exception))
        }

    suspend fun storeFrequencyOptionsInfo(frequencyOptionsInfo: FrequencyOptionsInfo): Either<Failure, Unit> =
        try {
            frequencyOptionsDao.save(frequencyOptionsInfo)
            Either.Right(Unit)
        } catch (exception: Exception) {
            Either.Left(Failure.DatabaseError(exception))
        }
}
