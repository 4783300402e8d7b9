/*
 * Presents the user consent page: it loads the page content from UserConsentRepository, shows
 * loading on the view until the request ends, and passes consent events on to analytics.
 */
package com.ixsafen.android.sdk.capture.ui.userconsent

import com.ixsafen.android.sdk.capture.analytics.AnalyticsInteractor
import com.ixsafen.android.sdk.capture.ui.base.BasePresenter
import com.ixsafen.android.sdk.capture.ui.base.BaseView
import com.ixsafen.android.sdk.capture.utils.subscribeAndObserve

open class UserConsentPresenter(
        private val userConsentRepository: UserConsentRepository,
        private val analyticsInteractor: AnalyticsInteractor
) : BasePresenter<UserConsentPresenter.View>() {
    fun getUserConsentPage() {
        view.onShowLoading()

        // The subscription is held in compositeDisposable so disposing it cancels the request.
        // Both outcomes hide loading before showing the page or the error.
        compositeDisposable.add(
                userConsentRepository.getUserConsentPage()
                        .subscribeAndObserve()
                        .subscribe({
                            view.onHideLoading()
                            view.onPageReady(it)
                        }, {
                            view.onHideLoading()
                            view.onShowError(it.message)
                        })
        )
    }

    fun trackUserConsent() {
        analyticsInteractor.trackUserConsent()
    }

    interface View : BaseView {
        fun onPageReady(content: String)
    }
}
