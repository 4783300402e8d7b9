/*
 * Builds the navigation actions available from the email authorization screen. Each action pairs a
 * fixed action id with an argument Bundle that is rebuilt every time the arguments getter is read.
 * The class has a private constructor and its three action types are private, so callers reach
 * them only through the companion's factory functions. The remaining factories forward to
 * SignupLoginDirections for actions shared across the graph.
 */
package com.renterio.app.features.login.view.views.fragments

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.NavDirections

import com.renterio.app.R
import com.renterio.app.SignupLoginDirections
import com.renterio.app.features.subscription.view.models.SubscriptionUpsellSource
import com.renterio.app.features.youraccount.view.model.WebviewView

import java.io.Serializable

class AuthorizeEmailFragmentDirections private constructor() {
    /**
     * Navigates back to this same screen and writes both signup and email on each read, so the
     * receiving side finds both keys present.
     */
    private data class ActionAuthorizeEmailFragmentSelf(
        val signup: Boolean = true,
        val email: String = ""
    ) : NavDirections {
        override val actionId: Int = R.id.action_authorizeEmailFragment_self

        override val arguments: Bundle
            @Suppress("CAST_NEVER_SUCCEEDS")
            get() {
                val result = Bundle()
                result.putBoolean("signup", this.signup)
                result.putString("email", this.email)
                return result
            }
    }

    /**
     * code may be null, and putString then stores null under the "code" key rather than leaving
     * the key out.
     */
    private data class ActionAuthorizeEmailFragmentToCheckEmailFragment(
        val code: String?
    ) : NavDirections {
        override val actionId: Int = R.id.action_authorizeEmailFragment_to_checkEmailFragment

        override val arguments: Bundle
            @Suppress("CAST_NEVER_SUCCEEDS")
            get() {
                val result = Bundle()
                result.putString("code", this.code)
                return result
            }
    }

    private data class ActionAuthorizeEmailFragmentToWebviewFragment(
        val webviewView: WebviewView
    ) : NavDirections {
        override val actionId: Int = R.id.action_authorizeEmailFragment_to_webviewFragment

        override val arguments: Bundle
            @Suppress("CAST_NEVER_SUCCEEDS")
            get() {
                val result = Bundle()
                // The check tests the declared class WebviewView, not the runtime object, so the
                // same branch is taken for every instance. Parcelable is chosen first if the type
                // implements both interfaces.
                if (Parcelable::class.java.isAssignableFrom(WebviewView::class.java)) {
                    result.putParcelable("webviewView", this.webviewView as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(WebviewView::class.java)) {
                    result.putSerializable("webviewView", this.webviewView as Serializable)
                } else {
                    // This is thrown only when arguments is read, not when the action is created.
                    throw UnsupportedOperationException(WebviewView::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }

    companion object {
        fun actionAuthorizeEmailFragmentSelf(
            signup: Boolean = true,
            email: String = ""
        ) : NavDirections = ActionAuthorizeEmailFragmentSelf(signup, email)

        fun actionAuthorizeEmailFragmentToCheckEmailFragment(code: String?) :
                NavDirections = ActionAuthorizeEmailFragmentToCheckEmailFragment(code)

        /**
         * This factory is internal, unlike the others, so only code in the same module can call
         * it.
         */
        internal fun actionAuthorizeEmailFragmentToWebviewFragment(webviewView: WebviewView) :
                NavDirections = ActionAuthorizeEmailFragmentToWebviewFragment(webviewView)

        /**
         * These global actions build no bundle of their own. They return whatever
         * SignupLoginDirections produces for the same arguments.
         */
        fun actionGlobalFragmentFundingSourcePolling(institution: String) :
                NavDirections = SignupLoginDirections.actionGlobalFragmentFundingSourcePolling(institution)

        fun toNavGraphAccounts() : NavDirections = SignupLoginDirections.toNavGraphAccounts()

        fun toNavGraphSubscriptions(source: SubscriptionUpsellSource) :
                NavDirections = SignupLoginDirections.toNavGraphSubscriptions(source)

        fun actionGlobalNavGraphInstitutionList(includeAll: Boolean = true, forFs: Boolean = true) :
                NavDirections = SignupLoginDirections.actionGlobalNavGraphInstitutionList(includeAll, forFs)
    }
}
