package com.renterio.chat.di

import chat.ChatRepositoryHolder
import chat.ChatRepositoryWrapper
import chat.GetMessagesByButton
import com.renterio.account.domain.usecases.GetPrimaryAccountUseCase
import com.renterio.chat.ui.viewmodels.ChatMessageActionsViewModel
import com.renterio.chat.ui.viewmodels.ChatViewModel
import org.koin.androidx.viewmodel.dsl.viewModelOf
import org.koin.dsl.module
import app.navigation.api.ChatToAHumanParams
import app.navigation.api.PhoneVerificationRepository
import navigation.ContactCustomerSupport
import navigation.NavigationRoute
import chat.ChatArguments
import com.renterio.support.view.ChatToAHumanDirections
import com.renterio.support.view.SupportViewModel
import org.koin.androidx.viewmodel.dsl.viewModel

val chatModule = module {
    // viewModelOf resolves every constructor parameter from Koin, so each dependency must be
    // declared in a loaded module.
    viewModelOf(::ChatViewModel)
    viewModelOf(::ChatMessageActionsViewModel)
    // The chat's use cases, as app/di/featureModules/ModuleDefinitions.kt defines them (the
    // ChatRepository they hold comes from homeToolbarModule).
    single { ChatRepositoryHolder(get()) }
    single { GetMessagesByButton(get()) }
    single { ChatRepositoryWrapper(get()) }
    // As app/di/definitions/DefinitionFactory.kt makes it, for the chat's deposit button.
    factory { GetPrimaryAccountUseCase(get()) }
    // Chat to a human: the link that screens ask for to send the user to a person (a blocked card
    // activation, the crypto resolver, a failed transfer), with the reason as its description
    // (app/di21/ModuleDefinition.kt kind 21), and its screen's view model with the title and the
    // description that the screen hands over.
    factory<PhoneVerificationRepository> { params ->
        val chat = params.values.firstOrNull() as? ChatToAHumanParams ?: ChatToAHumanParams()
        ChatToAHumanDirections(chat.title, chat.description, chat.popUpTo, chat.inclusive)
    }
    // The same link with only its title, as the funds onboarding's about you asks for it.
    factory<ContactCustomerSupport> { (title: String) -> ChatToAHumanDirections(title) }
    // And with the chat's arguments, as the phone verification asks for it once the number is blocked.
    factory<NavigationRoute> { (chat: ChatArguments) -> ChatToAHumanDirections(description = chat.description) }
    viewModel { params -> SupportViewModel(params.values.getOrNull(0) as String?, params.values.getOrNull(1) as String?) }
}
