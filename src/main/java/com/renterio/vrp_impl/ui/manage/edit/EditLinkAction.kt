package com.renterio.vrp_impl.ui.manage.edit

import com.renterio.vrp_impl.ui.manage.MandateListEvent

/**
 * Actions sent from the edit mandate screen, including the legal links.
 */
internal sealed interface EditLinkAction : MandateListEvent {
    /**
     * locale holds a BCP 47 language tag when built by LocaleLinkAction.
     */
    public data class TermsAndConditions(
        public val locale: String,
    ) : EditLinkAction

    public object BackLink : EditLinkAction

    public data class PrivacyPolicy(
        public val locale: String,
    ) : EditLinkAction

    public object NoneLink : EditLinkAction

    public object EmptyLink : EditLinkAction

}
