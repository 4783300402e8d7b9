/*
 * Starts pocket creation through the interactor and records whether a request is running;
 * CreatePocketResultHandler emits the outcome on effects and clears inProgress when the result
 * arrives.
 */
package com.renterio.pockets.ui.create

import com.renterio.account.domain.models.CreateAccount
import com.renterio.account.domain.usecases.CreateAccountInteractor
import app.viewmodel.CloseableScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow

class CreatePocketController(
    private val createPocketUseCase: CreateAccountInteractor,
) {
    var inProgress = false
    var effects = MutableSharedFlow<CreateEditPocketEvent>()

    fun createPocket(
        createAccount: CreateAccount,
        scope: CoroutineScope,
        effects: MutableSharedFlow<CreateEditPocketEvent>,
    ) {
        // Replaced on each call so result events reach the flow this caller observes.
        this.effects = effects
        inProgress = true
        createPocketUseCase(
            createAccount,
            CloseableScope(scope),
            onResult = { CreatePocketResultHandler(0, this, scope)(it) },
        )
    }
}
