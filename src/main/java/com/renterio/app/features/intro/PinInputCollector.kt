/*
 * Applies each PIN input state to the PIN dot view, then writes a follow-up state back to the view
 * model. An ADD, REMOVE or RESET is therefore acted on once and then parked as PENDING or EMPTY.
 * If a follow-up state reaches this collector, EMPTY and PENDING do nothing, which ends the cycle.
 */
package com.renterio.app.features.intro

import com.renterio.app.features.intro.models.SplashUnlockView
import kotlinx.coroutines.flow.FlowCollector

/**
 * 암호 키패드 collector
 */
internal class SplashUnlockPinInputCollector(
    private val fragment: SplashUnlockFragment,
) : FlowCollector<SplashUnlockView.PinInputState> {
    override suspend fun emit(value: SplashUnlockView.PinInputState) {
        when (value.inputState) {
            SplashUnlockView.InputState.ADD -> {
                val currentPin = value.currentPin
                // The pin written back is read from the view model's current state rather than
                // from value, so a newer pin already stored there is kept.
                fragment.binding.splashContent.ppcEnterPin.onDigitAdded(currentPin)
                // 다음 스텝에서 처리할 PinInputState 변경
                fragment.viewModel.setPinInputState(
                    fragment.viewModel.stateFlow.value.pinInputState.currentPin,
                    SplashUnlockView.InputState.PENDING,
                )
            }

            SplashUnlockView.InputState.REMOVE -> {
                // 핀코드를 하나 씩 지우는 경우
                val currentPin = value.currentPin
                // When the last digit is removed, the state becomes EMPTY with an empty pin
                // instead of PENDING; for example, removing from "1" leaves "" and EMPTY.
                fragment.binding.splashContent.ppcEnterPin.onDigitRemoved(currentPin)

                // PIN 코드 비어있는 경우
                if (currentPin.isEmpty()) {
                    fragment.viewModel.setPinInputState(
                        updatedPin = "",
                        inputState = SplashUnlockView.InputState.EMPTY,
                    )
                } else {
                    // 나머지 PinInputView에서 핀코드 개별적으로 지우는 경우
                    fragment.viewModel.setPinInputState(
                        fragment.viewModel.stateFlow.value.pinInputState.currentPin,
                        SplashUnlockView.InputState.PENDING,
                    )
                }
            }

            is SplashUnlockView.InputState.RESET -> {
                // 초기화
                val digitsToReset = value.inputState.digitsToReset
                // Animates the dots up to digitsToReset, then clears the pin to empty whatever
                // that count was.
                fragment.binding.splashContent.ppcEnterPin.animateDotsUpTo(digitsToReset)
                // PinInputState 변경
                fragment.viewModel.setPinInputState(
                    "",
                    SplashUnlockView.InputState.EMPTY,
                )
            }

            SplashUnlockView.InputState.EMPTY -> {
                // 아무것도 하지 않음.
            }
            SplashUnlockView.InputState.PENDING -> {
                // 아무것도 하지 않음
            }
        }
    }
}
