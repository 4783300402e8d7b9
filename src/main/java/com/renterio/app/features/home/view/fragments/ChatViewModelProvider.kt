/*
 * Defers a Koin lookup of ChatViewModel behind a no-argument function, so the view model is
 * resolved when invoke runs rather than when the provider is constructed. The owner lambda
 * supplies the ViewModelOwner whose store keeps the instance, while the nullable qualifier, state
 * and parameters lambdas reach Koin unchanged.
 */
package com.renterio.app.features.home.view.fragments

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import com.renterio.app.features.chat.view.viewmodels.ChatViewModel
import org.koin.androidx.viewmodel.ViewModelOwner
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class ChatViewModelProvider(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val state: (() -> Bundle)?,
    private val owner: () -> ViewModelOwner,
    private val parameters: (() -> ParametersHolder)?
) : () -> ViewModel {

    override fun invoke(): ViewModel {
        return fragment.getViewModel(
            qualifier,
            state,
            owner,
            ChatViewModel::class,
            parameters
        )
    }
}
