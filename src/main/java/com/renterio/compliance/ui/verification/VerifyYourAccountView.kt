/*
 * Defines the states of three verification steps, identity, proof of address and ID video, as
 * sealed hierarchies of singleton objects. Each is Serializable so the view model can store it in
 * a SavedStateHandle, and each offers the same two checks used to decide what is still
 * outstanding.
 */
package com.renterio.compliance.ui.verification

import java.io.Serializable

class VerifyYourAccountView {

    sealed class PoAVerify : Serializable {
        object VerifiedState : PoAVerify()
        object PendingState : PoAVerify()
        object ReadyToUploadState : PoAVerify()

        /**
         * PendingState counts as verified, so a check under review is not outstanding; == compares
         * against the singleton objects.
         */
        fun isVerified() = this == VerifiedState || this == PendingState
        fun isReadyToUpload() = this == ReadyToUploadState
        object NonVerifiedState : PoAVerify()
        object TryAgainState: PoAVerify()
    }

    sealed class IDVerify : Serializable {
        object VerifiedState : IDVerify()
        object PendingState : IDVerify()
        object TryAgainState : IDVerify()
        object ReadyToUploadState : IDVerify()
        object NonVerifiedState : IDVerify()

        fun isVerified() = this == VerifiedState || this == PendingState
        fun isReadyToUpload() = this == ReadyToUploadState
    }

    sealed class IdVideoVerify : Serializable {
        object VerifiedState : IdVideoVerify()
        object PendingState : IdVideoVerify()
        object TryAgainState : IdVideoVerify()
        object ReadyToUploadState : IdVideoVerify()
        object NonVerifiedState : IdVideoVerify()

        fun isVerified() = this == VerifiedState || this == PendingState
        fun isReadyToUpload() = this == ReadyToUploadState
    }
}
