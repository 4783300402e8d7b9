/*
 * Describes the two navigation actions that leave the linking-failure screen. Each is a
 * NavDirections data class that pairs an action id from Ids with a Bundle of its arguments. The
 * Bundle is rebuilt on every read of arguments, so it reflects the current field values. The
 * private constructor and empty companion leave the outer class usable only as a namespace.
 */
package com.renterio.banks_impl.ui.linkingfailure

import android.os.Bundle
import androidx.navigation.NavDirections
import institution.linking.resources.Ids

class LinkingFailedFragmentDirections private constructor() {
    companion object

    public data class ActionLinkingFailedFragmentToLinkingSuccessFragment(
        public val bankDisplayName: String,
    
        public val bankLogo: String,
    
        public val defaultConsentDuration: Int = 0
    ) : NavDirections {
        public override val actionId: Int = Ids.action_linkingFailedFragment_to_linkingSuccessFragment
    
        public override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("bankDisplayName", this.bankDisplayName)
                result.putString("bankLogo", this.bankLogo)
                result.putInt("defaultConsentDuration", this.defaultConsentDuration)
                return result
            }
    }

    public data class ActionLinkingFailedFragmentToInstitutionList(
        public val includeAll: Boolean = true,
        public val forFs: Boolean = true
    ) : NavDirections {
        public override val actionId: Int = Ids.action_linkingFailedFragment_to_institution_list
    
        public override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putBoolean("includeAll", this.includeAll)
                result.putBoolean("forFs", this.forFs)
                return result
            }
    }

}
