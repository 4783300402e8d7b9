package com.renterio.onboarding.di

import app.onboarding.auth.PhoneFormatter
import com.renterio.onboarding.data.repository.TermsAndPrivacyRepository
import injection.buildModule
import wx.a_2

val onboardingModule: a_2 = buildModule {
    // factory builds a new repository per lookup; it holds no state, so nothing is shared.
    factory<PhoneFormatter> { TermsAndPrivacyRepository() }
}
