package com.renterio.funds.onboarding.ui.legalstuff

/** What the legal intro hands its view model (LegalIntroViewModel.sendAction). */
sealed class LegalIntroAction {
    object OnCtaPressAction : LegalIntroAction()
}
