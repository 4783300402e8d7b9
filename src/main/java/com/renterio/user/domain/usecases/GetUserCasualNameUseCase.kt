/*
 * Reads the user's casual name from the first value of the remote user-details flow, without
 * asking for a refresh.
 */
package com.renterio.user.domain.usecases

import com.renterio.user.data.remote.UserRemoteDataSource
import kotlinx.coroutines.flow.first

class GetUserCasualNameUseCase(
  private val repository: UserRemoteDataSource
) {
  /**
   * Any thrown exception, including the one first() throws on an empty flow, falls back to an
   * empty string.
   */
  suspend operator fun invoke(): String = runCatching {
    repository.observeUserDetails(pendingRefresh = false).first().casualName
  }.getOrDefault("")
}
