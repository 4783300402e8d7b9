/*
 * Builds a DeleteUserUseCase for Koin, resolving its one argument through get().
 */
package com.renterio.app

import com.renterio.app.features.user.usecase.DeleteUserUseCase
import org.koin.core.definition.Definition

val deleteUserUseCaseDefinition: Definition<DeleteUserUseCase> = {
    DeleteUserUseCase(get())
}
