package com.renterio.ui.view.keyboard

import android.animation.Animator

/**
 *    PinRemoveListener: là một AnimatorListener, được sử dụng để xử lý sự kiện khi người dùng xóa một chữ số khỏi mã PIN của `PlumPinComponent`.
 *
 *    LOGIC: Khi người dùng xóa chữ số, một ảnh động sẽ được thực hiện. Sau khi ảnh động kết thúc, nếu mã PIN đã đủ độ dài yêu cầu,
 *    nó sẽ gọi listener để xử lý sự kiện mã PIN đã được nhập vào.
 */
class PinRemoveListener(
    private val pin: String,
    private val component: PlumPinComponent
) : Animator.AnimatorListener {

    override fun onAnimationStart(animator: Animator) {}

    override fun onAnimationEnd(animator: Animator) {
        // Same check as PinFillListener: the shortened PIN is reported only when its length equals
        // pinLength, read at animation end.
        if (pin.length == component.pinLength) {
            component.pinEnteredListener?.onPinEntered(pin)
        }
    }

    override fun onAnimationCancel(animator: Animator) {}

    override fun onAnimationRepeat(animator: Animator) {}
}
