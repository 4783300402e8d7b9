/*
 * Resolves SubscriptionsOptionsViewModel through Koin when invoked. It takes the view model store
 * from the owner producer, the creation extras, and the fragment's Koin scope, and passes the
 * optional qualifier and parameter definition through unchanged.
 */
package com.renterio.subscription_impl.view.fragments

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import com.renterio.subscription_impl.view.viewmodel.SubscriptionsOptionsViewModel
import kotlin.jvm.functions.Function0
import org.koin.core.qualifier.Qualifier
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.parameter.ParametersDefinition

class SubscriptionsOptionsFragmentViewModelLambda(
    private val receiver: Fragment,
    private val context: Qualifier?,
    private val parameters: Function0<ViewModelStoreOwner>,
    private val properties: Function0<CreationExtras>?,
    private val arguments: ParametersDefinition?
) : Function0<ViewModel> {
    override fun invoke(): ViewModel {
        val qualifier = context
        val result = parameters
        val arguments1 = properties
        val arguments2 = arguments
        // The owner producer is invoked on each call, so the store comes from whatever owner it
        // returns at that moment.
        val qualifier1 = result.invoke().viewModelStore
        // Falls back to the fragment's default extras when no producer is given or it yields none
        val argumentsList = arguments1?.invoke() ?: receiver.defaultViewModelCreationExtras
        val from = receiver
        val scope = from.getKoinScope()
        // The null argument is the key, and the qualifier and parameters may also be null when
        // none were given.
        val some = resolveViewModel(SubscriptionsOptionsViewModel::class, qualifier1, null, argumentsList, qualifier, scope, arguments2)
        return some
    }
}
