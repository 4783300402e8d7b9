package com.renterio.ui.view.keyboard

import android.animation.Animator

/**
 * PinFillListener là một AnimatorListener được sử dụng khi người dùng thêm một chữ số vào
 * mã PIN của `PlumPinComponent`.
 *
 * LOGIC: Khi người dùng thêm chữ số vào mã PIN, một hiệu ứng ảnh động sẽ được triển khai, và sau khi ảnh động kết thúc,
 * kiểm tra độ dài của mã PIN,
 * nếu mã PIN đầy sẽ gọi listener để xử lý sự kiện mã PIN được nhập vào.
 *
 */

class PinFillListener(
    private val pin: String,
    private val component: PlumPinComponent
) : Animator.AnimatorListener {

    override fun onAnimationStart(animator: Animator) {}

    /**
     * pinLength is read when the animation ends, not when it started; a cancelled animation still
     * reaches onAnimationEnd and can report the PIN.
     */
    override fun onAnimationEnd(animator: Animator) {
        // Khi ảnh động kết thúc, kiểm tra nếu mã PIN đã đủ số chữ số yêu cầu
        if (pin.length == component.pinLength) {
            // Nếu mã PIN đầy, gọi listener để xử lý sự kiện mã PIN đã được nhập
            component.pinEnteredListener?.onPinEntered(pin)
        }
    }

    override fun onAnimationCancel(animator: Animator) {}

    override fun onAnimationRepeat(animator: Animator) {}
}
