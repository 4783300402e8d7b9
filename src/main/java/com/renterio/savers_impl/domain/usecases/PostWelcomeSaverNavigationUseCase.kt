/*
 * Picks where to go after the welcome saver. It calls updateFeature for PURPOSE_SCREEN and turns a
 * true result into Purpose and a false one into DorneDex. A Left failure is passed through as-is.
 */
package com.renterio.savers_impl.domain.usecases

import com.renterio.config.models.Feature
import com.renterio.config.repository.ConfigRepository
import com.renterio.core.Either
import com.renterio.core.Failure
import com.renterio.savers_impl.domain.models.PostWelcomeSaverNavigation

class PostWelcomeSaverNavigationUseCase(
  val configRepository: ConfigRepository
) {

  suspend fun getNavigation(): Either<Failure, PostWelcomeSaverNavigation> {
    // Left is returned untouched, which type-checks because it carries only the Failure side.
    return when (val result = configRepository.updateFeature(Feature.PURPOSE_SCREEN)) {
      is Either.Right ->
        if (result.value) {
          Either.Right(PostWelcomeSaverNavigation.Purpose)
        } else {
          Either.Right(PostWelcomeSaverNavigation.DorneDex)
        }

      is Either.Left -> result
    }
  }
}
