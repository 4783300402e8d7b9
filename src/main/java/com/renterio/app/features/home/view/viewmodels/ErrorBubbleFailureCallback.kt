/*
 * On any failure, posts the error bubble captured at construction to the error live data; when
 * that bubble is null, null is posted.
 */
package com.renterio.app.features.home.view.viewmodels

import com.renterio.app.features.home.model.ErrorBubble
import com.renterio.core.Failure

internal class ErrorBubbleFailureCallback(private val viewModel: HomeViewModel, private val errorBubble: ErrorBubble?) :
    (Failure) -> Unit {
    override fun invoke(failure: Failure) {
        viewModel.errorLiveData.postValue(errorBubble)
    }
}
