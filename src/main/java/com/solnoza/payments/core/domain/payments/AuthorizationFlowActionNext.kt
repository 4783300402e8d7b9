package com.solnoza.payments.core.domain.payments

/**
 * Represents action that the user can take to continue making progress in the AuthorizationFlow.
 *
 * As you progress in the authorization flow, subclass of this type will provide the available
 * actions in the current step of the flow:
 * * [Redirect] - redirect the user to the given URL;
 * * [Form] - use provided inputs to construct a form and submit to proceed in the flow;
 * * [Wait] - the server needs time, show message and wait;
 * * [Consent] - user must give consent before the flow continues;
 * * [SchemeSelection] - user must select the most appropriate scheme for payment;
 * * [UserAccountSelection] - user must select an account;
 * * [ProviderSelection] - user must select a provider;
 */
interface AuthorizationFlowActionNext {
    /**
     * Carried only by Consent, to tell what follows once the user accepts: a Redirect or a Form
     * action. Unknown is the value when neither can be predicted. Adding a constant breaks every
     * exhaustive when over this enum that has no else branch.
     */
    enum class SubsequentActionHint {
        Redirect,
        Form,
        Unknown
    }

    /**
     * Provide a URL used to redirect user to perform consent on the provider website / mobile app.
     *
     * @param url redirect URL
     */
    data class Redirect(val url: String) : AuthorizationFlowActionNext

    /**
     * Provide enough information in order to construct a form for taking user input.
     *
     * @param inputs A minimum list of input fields required to render a form.
     */
    data class Form(val inputs: List<FormInput>) : AuthorizationFlowActionNext

    /**
     * Server is processing the current stage of the flow. You need to display the message and wait.
     *
     * @param displayMessage information describing what is being processed.
     */
    data class Wait(val displayMessage: TranslatableText?) : AuthorizationFlowActionNext

    /**
     * To continue in the flow, let user select most appropriate scheme among the available schemes.
     *
     * @param schemes list of schemes available to user
     */
    data class SchemeSelection(val schemes: List<String>) : AuthorizationFlowActionNext

    /**
     * To continue in the flow, let user select account to proceed with.
     *
     * @param userAccounts list of accounts available to user
     */
    data class UserAccountSelection(
        val userAccounts: List<UserAccount>
    ) : AuthorizationFlowActionNext

    /**
     * To continue in the flow, let user select a provider.
     *
     * @param providers list of providers available to user
     */
    data class ProviderSelection(val providers: List<PaymentProvider>) : AuthorizationFlowActionNext

    /**
     * To continue in the flow, let user accept the consent screen. The hint property tells
     * which continuation action can be expected next.
     *
     * @param subsequentActionHint Hint that defines possible continuation action (such as redirect or input form).
     */
    data class Consent(val subsequentActionHint: SubsequentActionHint) : AuthorizationFlowActionNext

    /**
     * Empty on purpose: a companion gives extension functions a receiver, so they can be called as
     * AuthorizationFlowActionNext.name(...). Removing it would break any such extensions.
     */
    companion object
}
