/*
 * Provides UserRepository by constructing the nested UserRepositoryImplementation, its one
 * argument resolved through get().
 */
package com.renterio.app

import com.renterio.app.features.user.repository.UserRepository
import org.koin.core.definition.Definition

val userRepositoryDefinition: Definition<UserRepository> = {
    UserRepository.UserRepositoryImplementation(get())
}
