package com.renterio.vrp_impl.ui.manage.edit

import com.renterio.vrp_impl.ui.manage.MandateManagementEvent

/**
 * Events emitted by the edit mandate screen, such as opening a url.
 */
internal interface EditUrlAction : MandateManagementEvent {
    /**
     * NoneUrl and EmptyUrl carry no data; each is one shared instance.
     */
    public object NoneUrl : EditUrlAction

    public object EmptyUrl : EditUrlAction

    public data class OpenUrl(
        public val url: String,
        public val headers: Map<String, String>,
    ) : EditUrlAction
}
