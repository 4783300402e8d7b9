/*
 * Builds a GetUserUseCase for Koin, its one constructor argument resolved by get().
 */
package com.renterio.app

import com.renterio.app.features.user.usecase.GetUserUseCase
import org.koin.core.definition.Definition

val getUserUseCaseDefinition: Definition<GetUserUseCase> = {
    GetUserUseCase(get())
}
