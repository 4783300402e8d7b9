/*
 * Keeps saveRemoteResponse's suspended state between resumptions. The fields hold two saved
 * locals, the step label and the last result, and invokeSuspend re-enters saveRemoteResponse with
 * this object as its continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.renterio.suggestions.data

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

// Continuation state for saveRemoteResponse.
internal class SuggestionRepositoryImplementationSaveRemoteResponse1(
    private val repository: SuggestionRepositoryImplementation,
    completion: Continuation<Any?>?
) :
    ContinuationImpl(completion) {
    var `L$0`: Any? = null
    var `L$1`: Any? = null
    var label: Int = 0
    var result: Any? = null

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // Sets the sign bit of label before re-entering.
        label = label or Int.MIN_VALUE
        return repository.saveRemoteResponse(null, this)
    }
}
