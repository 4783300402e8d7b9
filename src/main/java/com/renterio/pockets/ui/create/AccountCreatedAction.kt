/*
 * User actions: Done carries no data; Share carries a nullable status, commonName and
 * shareAbleUrl.
 */
package com.renterio.pockets.ui.create

sealed class AccountCreatedAction {
    sealed class UserAction : AccountCreatedAction() {
        object Done : UserAction()
        data class Share(val status: CreatedPocketStatus?, val commonName: String?, val shareAbleUrl: String?) : UserAction()
    }
}
