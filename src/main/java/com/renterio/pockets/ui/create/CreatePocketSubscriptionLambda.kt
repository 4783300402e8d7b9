/*
 * Dispatches on index, so one class serves two callbacks. Index 0 receives an Either of features:
 * it stores a Right list through a nested index-1 instance, then starts collecting the pro-or-more
 * flow in the view model's scope. Any other index stores the list it is given as featuresEnabled.
 */
package com.renterio.pockets.ui.create

import androidx.lifecycle.viewModelScope
import com.renterio.core.Either
import com.renterio.core.Failure
import com.renterio.core.onRight
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class CreatePocketSubscriptionLambda(
    private val viewModel: CreatePocketViewModel2,
    private val index: Int,
) : (Any?) -> Unit {

    override fun invoke(obj: Any?) {
        when (index) {
            0 -> {
                // Only Either is checked at runtime, because the type arguments are erased; any
                // other object throws ClassCastException.
                @Suppress("UNCHECKED_CAST")
                val featuresEither = obj as Either<Failure, List<Features>>

                // A Left is ignored, and featuresEnabled keeps its previous value.
                featuresEither.onRight(
                    CreatePocketSubscriptionLambda(viewModel, 1)
                )

                // Keeps the pro-or-more subscription state of the form up to date
                viewModel.pocketCreationAvailabilityChecks
                    .getIfUserIsSubscribedToProOrMoreUseCase
                    .invoke()
                    .onEach(CreatePocketViewModelGetIfUserIsProOrMore1(viewModel))
                    .catch(CreatePocketViewModelGetIfUserIsProOrMore2())
                    .launchIn(viewModel.viewModelScope)
            }
            else -> {
                // obj must be the list itself here, not an Either.
                @Suppress("UNCHECKED_CAST")
                viewModel.data.featuresEnabled = obj as List<Features>
            }
        }
    }
}
