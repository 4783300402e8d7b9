package com.renterio.onboarding.di

import Bx.b_2
import com.renterio.onboarding.data.repository.TermsAndPrivacyRepository
import kotlin.jvm.internal.Lambda
import yx.a_2

// Factory definition creating a new repository on each resolution
class OnboardingModuleLambda : Lambda<Any>(2), Function2<b_2, a_2, Any> {
    /**
     * Ignores scope and params; every call returns a fresh repository.
     */
    override fun invoke(scope: b_2, params: a_2): Any = TermsAndPrivacyRepository()
}
