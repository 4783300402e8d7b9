/*
 * Builds a SubmitPhoneVerificationCodeUseCase for Koin, so its single dependency must have a
 * registered definition for get().
 */
package com.renterio.app

import com.renterio.app.features.user.usecase.SubmitPhoneVerificationCodeUseCase
import org.koin.core.definition.Definition

val submitPhoneVerificationCodeUseCaseDefinition: Definition<SubmitPhoneVerificationCodeUseCase> = {
    SubmitPhoneVerificationCodeUseCase(get())
}
