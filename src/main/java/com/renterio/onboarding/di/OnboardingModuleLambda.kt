package com.renterio.onboarding.di

import org.koin.core.scope.Scope
import com.renterio.onboarding.data.repository.TermsAndPrivacyRepository
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder

// Factory definition creating a new repository on each resolution
class OnboardingModuleLambda : Lambda<Any>(2), Function2<Scope, ParametersHolder, Any> {
    /**
     * Ignores scope and params; every call returns a fresh repository.
     */
    override fun invoke(scope: Scope, params: ParametersHolder): Any = TermsAndPrivacyRepository()
}
