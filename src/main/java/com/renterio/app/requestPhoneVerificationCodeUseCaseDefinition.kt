/*
 * Builds a RequestPhoneVerificationCodeUseCase for Koin; get() resolves its one argument from the
 * current scope by expected type.
 */
package com.renterio.app

import com.renterio.app.features.user.usecase.RequestPhoneVerificationCodeUseCase
import org.koin.core.definition.Definition

val requestPhoneVerificationCodeUseCaseDefinition: Definition<RequestPhoneVerificationCodeUseCase> = {
    RequestPhoneVerificationCodeUseCase(get())
}
