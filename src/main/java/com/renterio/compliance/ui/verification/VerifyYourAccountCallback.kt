/*
 * Routes asynchronous results into the verification view model through one callable, with stepId
 * picking the handler. Steps 0, 5, 8 and 9 unpack an Either and hand its right value to one step
 * and its left value to another. Each outcome then lands on a step that changes view model state
 * and recomputes readiness, or posts ShowAddressPrompt. The casts are unchecked, so an arg of the
 * wrong type for its step throws ClassCastException.
 */
package com.renterio.compliance.ui.verification

import com.renterio.compliance.domain.models.ComplianceError
import com.renterio.compliance.domain.models.ComplianceResponse
import com.renterio.compliance.domain.models.KycStatusResponse
import com.renterio.compliance.domain.models.toComplianceError
import com.renterio.core.Either
import com.renterio.core.Failure
import com.renterio.core.onLeft
import com.renterio.core.onRight
import com.renterio.upload_file.domain.models.DocumentData

// Result callbacks of the view model, selected by step id
class VerifyYourAccountCallback(val vm: VerifyYourAccountViewModel, val stepId: Int) : (Any?) -> Unit {
    /**
     * Any step id without its own branch falls to the else branch, which posts ShowAddressPrompt.
     */
    override fun invoke(arg: Any?) { when (stepId) {
        0 -> {
            // Right values go to step 1 as a status response, and left values go to step 2 as a
            // failure.
            val either = arg as Either<*, *>
            either.onRight(VerifyYourAccountCallback(vm, 1))
            either.onLeft(VerifyYourAccountCallback(vm, 2))
        }
        1 -> vm.onStatusResponse(arg as KycStatusResponse)
        2 -> vm.onStatusFailure(arg as Failure)
        3 -> vm.onImageUpload(arg as DocumentData)
        4 -> vm.onImageUploadFailure(arg as Failure)
        5 -> {
            // Right values go to step 6, which marks ID verification pending, and left values go
            // to step 7, which shows the address prompt.
            val either = arg as Either<*, *>
            either.onRight(VerifyYourAccountCallback(vm, 6))
            either.onLeft(VerifyYourAccountCallback(vm, 7))
            Unit
        }
        6 -> {
            vm.idVerify = VerifyYourAccountView.IDVerify.PendingState
            vm.updateReadyState()
        }
        7 -> vm.uiEvents.postValue(VerifyYourAccountEvent.ShowAddressPrompt)
        8 -> {
            val either = arg as Either<*, *>
            either.onRight(VerifyYourAccountCallback(vm, 10))
            either.onLeft(VerifyYourAccountCallback(vm, 11))
            Unit
        }
        9 -> {
            val either = arg as Either<*, *>
            either.onRight(VerifyYourAccountCallback(vm, 12))
            either.onLeft(VerifyYourAccountCallback(vm, 13))
            Unit
        }
        10 -> {
            val token = arg as ComplianceResponse
            // The token and state are set before updateReadyState, so the readiness check sees
            // both.
            vm.identityToken = token.token
            vm.idVerify = VerifyYourAccountView.IDVerify.NonVerifiedState
            vm.updateReadyState()
        }
        11 -> {
            val failure = arg as Failure
            // Only Failure.Error is mapped to a compliance error, and any other failure goes
            // straight to the address prompt.
            if (failure is Failure.Error) {
                when (failure.toComplianceError()) {
                    ComplianceError.ALREADY_VERIFIED ->
                        vm.idVerify = VerifyYourAccountView.IDVerify.VerifiedState
                    ComplianceError.PENDING_CHECKS ->
                        vm.idVerify = VerifyYourAccountView.IDVerify.PendingState
                    ComplianceError.UNAUTHORIZED,
                    ComplianceError.BAD_REQUEST,
                    ComplianceError.UNKNOWN ->
                        vm.uiEvents.postValue(VerifyYourAccountEvent.ShowAddressPrompt)
                }
                // This runs for every mapped error, including the three that only post the prompt.
                vm.updateReadyState()
            } else {
                vm.uiEvents.postValue(VerifyYourAccountEvent.ShowAddressPrompt)
            }
        }
        12 -> {
            val response = arg as KycStatusResponse
            vm.kycResponse = response
            // Every check is applied in order before readiness is recomputed once.
            response.checks.forEach { vm.applyCheckStatus(it) }
            vm.updateReadyState()
        }
        13 -> {
            vm.uiEvents.postValue(VerifyYourAccountEvent.ShowAddressPrompt)
        }
        else -> {
            vm.uiEvents.postValue(VerifyYourAccountEvent.ShowAddressPrompt)
        }
    }
    }
}
