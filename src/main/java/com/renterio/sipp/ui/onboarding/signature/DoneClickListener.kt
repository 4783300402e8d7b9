package com.renterio.sipp.ui.onboarding.signature

import android.view.View
import androidx.lifecycle.viewModelScope
import app.binding.onboarding.SignatureBinding
import kotlinx.coroutines.launch

class DoneClickListener(private val viewModel: SignatureViewModel, private val binding: SignatureBinding): View.OnClickListener {

    override fun onClick(v: View?) {
        // Any stroke on the pad counts; an empty pad emits EmptySignatureError, so this listener
        // never sends SaveSignature without a signature.
        if (binding.signaturePad.drawn) {
            viewModel.viewModelScope.launch {
                viewModel.events.emit(SaveSignature.INSTANCE)
            }
        } else {
            viewModel.viewModelScope.launch {
                viewModel.events.emit(SignatureState.EmptySignatureError.INSTANCE)
            }
        }
    }
}
