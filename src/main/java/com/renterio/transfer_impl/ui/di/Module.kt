package com.renterio.transfer_impl.ui.di

import com.renterio.transfer_impl.ui.confirmation.GetTransferConfirmationInfoBoxDelegate
import com.renterio.transfer_impl.ui.manual_bank_transfer.prompt.ManualBankTransferPromptState
import com.renterio.transfer_impl.ui.manual_bank_transfer.prompt.VerificationPromptViewModel
import org.koin.androidx.viewmodel.dsl.viewModelOf
import app.navigation.api.DeepLinkDestination
import org.koin.core.module.dsl.bind
import org.koin.core.module.dsl.factoryOf
import org.koin.dsl.module

val transferUiModule = module {
    factoryOf(::GetTransferConfirmationInfoBoxDelegate)

    // Survives configuration changes with its owning screen.
    viewModelOf(::VerificationPromptViewModel)

    // Factory: each injection gets its own prompt state; none is shared. The set-up screen asks for
    // it as its DeepLinkDestination.
    factoryOf(::ManualBankTransferPromptState) { bind<DeepLinkDestination>() }
}
