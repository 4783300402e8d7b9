package com.renterio.ui.view.keyboard

import android.animation.AnimatorSet
import android.animation.ArgbEvaluator
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.animation.OvershootInterpolator
import android.widget.FrameLayout
import androidx.annotation.ColorInt
import app.pin.res.StyleableIds
import app.resources.AttrResources
import app.ui.util.ContextThemeUtils
import com.renterio.ui.databinding.ViewPlumPinComponentBinding
import com.renterio.ui.pinComponent.PlumDotView
import viewbinding.ViewBindingDelegate

/**
 * PlumPinComponent dùng để hiển thị các chấm tròn (PlumDotView) biểu thị trạng thái nhập pin.
 * Các chấm có thể thay đổi màu sắc và hoạt ảnh khi người dùng nhập hoặc xóa ký tự.
 */
class PlumPinComponent : FrameLayout {

    // ViewBinding để giao tiếp với giao diện người dùng của component
    private val bindingDelegate =
        ViewBindingDelegate(ViewPlumPinComponentBinding::class.java, this)
    private val binding by bindingDelegate

    /**
     * All three colors start from the theme's textDefault and only differ once applyAttributes
     * reads the ppc_* attributes or setActionColor is called.
     */
    @ColorInt private var defaultDotColor: Int = 0 // Màu sắc mặc định của dấu chấm
    @ColorInt private var errorDotColor: Int = 0 // Màu sắc của các dấu chấm khi có lỗi

    @ColorInt private var actionDotColor: Int = 0 // Màu sắc của dấu chấm khi thực hiện hành động
    var pinLength: Int = 0 // Độ dài của mã PIN
        private set

    var pinEnteredListener: PinEnteredListener? = null

    constructor(context: Context) : super(context) {
        defaultDotColor = ContextThemeUtils.resolveDataValue(getContext(), AttrResources.textDefault)
        errorDotColor = ContextThemeUtils.resolveDataValue(getContext(), AttrResources.textDefault)
        actionDotColor = ContextThemeUtils.resolveDataValue(getContext(), AttrResources.textDefault)

        // Provisional value; applyAttributes overwrites it from ppc_digits, which also falls back
        // to 4.
        pinLength = 4

        applyAttributes(null)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        defaultDotColor = ContextThemeUtils.resolveDataValue(getContext(), AttrResources.textDefault)
        errorDotColor = ContextThemeUtils.resolveDataValue(getContext(), AttrResources.textDefault)
        actionDotColor = ContextThemeUtils.resolveDataValue(getContext(), AttrResources.textDefault)

        pinLength = 4

        applyAttributes(attrs)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        defaultDotColor = ContextThemeUtils.resolveDataValue(getContext(), AttrResources.textDefault)
        errorDotColor = ContextThemeUtils.resolveDataValue(getContext(), AttrResources.textDefault)
        actionDotColor = ContextThemeUtils.resolveDataValue(getContext(), AttrResources.textDefault)

        pinLength = 4

        applyAttributes(attrs)
    }

    // Đặt màu mặc định cho các dấu chấm bắt đầu từ chỉ số afterIndex
    private fun setDefaultDotColorForRestOfDots(afterIndex: Int) {
        // A negative index or one equal to childCount (every dot filled) is skipped, so a full PIN
        // leaves all colors as they are.
        if (afterIndex in 0 until binding.llPinDrawablesContainer.childCount) { // Kiểm tra nếu chỉ số afterIndex hợp lệ
            for (childIndex in afterIndex until binding.llPinDrawablesContainer.childCount) {
                // Each container child is a FrameLayout holding the PlumDotView at index 0; all
                // casts in this class rely on that layout.
                val container = binding.llPinDrawablesContainer.getChildAt(childIndex) as FrameLayout
                val dotToColor = container.getChildAt(0) as PlumDotView
                dotToColor.setColor(defaultDotColor) // Đổi màu mặc định cho các dấu chấm còn lại
            }
        }
    }

    // Hoạt ảnh pop cho tất cả các dấu chấm
    fun animateAllDots() {
        for (childIndex in 0 until binding.llPinDrawablesContainer.childCount) {
            val container = binding.llPinDrawablesContainer.getChildAt(childIndex) as FrameLayout
            val dot = container.getChildAt(0) as PlumDotView

            // Every dot gets its own AnimatorSet started right away, so all pops run in parallel.
            createPopAnimator(dot).apply { // Tạo animator để hiệu ứng pop lên
                start()
            }
        }
    }

    // Đặt tất cả các dấu chấm về màu lỗi hoặc màu mặc định
    fun setAllDotsError(isError: Boolean) {
        for (childIndex in 0 until binding.llPinDrawablesContainer.childCount) {
            val container = binding.llPinDrawablesContainer.getChildAt(childIndex) as FrameLayout
            val dot = container.getChildAt(0) as PlumDotView

            createResetAnimator(
                dot,
                if (isError) {
                    errorDotColor
                } else {
                    defaultDotColor
                }
            ).apply { // Hoạt ảnh reset với màu lỗi nếu có lỗi
                start()
            }
        }
    }

    // Hoạt ảnh reset về màu mặc định cho các dấu chấm đầu tiên
    fun animateDotsUpTo(pinLengthThusFar: Int) {
        // pinLengthThusFar must not exceed childCount; past the end getChildAt returns null and
        // the cast throws.
        for (childIndex in 0 until pinLengthThusFar) {
            val container = binding.llPinDrawablesContainer.getChildAt(childIndex) as FrameLayout
            val dot = container.getChildAt(0) as PlumDotView

            createResetAnimator(dot, defaultDotColor).apply { // Hoạt ảnh reset về màu mặc định
                start()
            }
        }
    }

    // Hoạt ảnh reset cho các dấu chấm tương ứng với độ dài mã PIN
    fun animateDotsForPin(pin: String) {
        for (childIndex in 0 until pin.length) {
            val container = binding.llPinDrawablesContainer.getChildAt(childIndex) as FrameLayout
            val dot = container.getChildAt(0) as PlumDotView

            createResetAnimator(dot, defaultDotColor).apply { // Cập nhật lại màu cho các dấu chấm
                start()
            }
        }
    }

    // Xử lý khi người dùng thêm một chữ số vào mã PIN
    fun onDigitAdded(pin: String) {
        val currentLength = pin.length
        // For "12" the new digit is the dot at index 1; an empty PIN gives -1 and pops nothing.
        val lastDotIndex = currentLength - 1
        if (lastDotIndex >= 0) {
            val container = binding.llPinDrawablesContainer.getChildAt(lastDotIndex) as FrameLayout
            val dot = container.getChildAt(0) as PlumDotView

            createPopAnimator(dot).apply { // Hoạt ảnh pop khi thêm chữ số
                // onPinEntered fires only after this pop ends, so a full PIN is reported once the
                // last dot has animated.
                addListener(PinFillListener(pin, this@PlumPinComponent))
                start()
            }
        }

        // Dots from currentLength on return to the default color, clearing any error color left on
        // them.
        setDefaultDotColorForRestOfDots(currentLength)
    }

    // Xử lý khi người dùng xóa một chữ số khỏi mã PIN
    fun onDigitRemoved(pin: String) {
        // The PIN is already one shorter, so its length is the index of the vacated dot: "123"
        // becoming "12" resets index 2.
        val indexToReset = pin.length

        val binding = binding
        val container = binding.llPinDrawablesContainer.getChildAt(indexToReset) as FrameLayout
        val dot = container.getChildAt(0) as PlumDotView

        createResetAnimator(dot, defaultDotColor).apply { // Hoạt ảnh reset khi xóa chữ số
            addListener(PinRemoveListener(pin, this@PlumPinComponent))
            start()
        }
    }

    fun applyAttributes(attrs: AttributeSet?) {
        val a = context.obtainStyledAttributes(attrs, StyleableIds.PlumPinComponent, 0, 0)
        // Falls back to 4 when the attribute is absent or attrs is null.
        pinLength = a.getInteger(StyleableIds.PlumPinComponent_ppc_digits, 4)
        defaultDotColor = a.getColor(
            StyleableIds.PlumPinComponent_ppc_default_dot_color,
            ContextThemeUtils.resolveDataValue(getContext(), AttrResources.textDefault)
        )
        actionDotColor = a.getColor(
            StyleableIds.PlumPinComponent_ppc_action_dot_color,
            ContextThemeUtils.resolveDataValue(getContext(), AttrResources.textDefault)
        )
        errorDotColor = a.getColor(
            StyleableIds.PlumPinComponent_ppc_error_dot_color,
            ContextThemeUtils.resolveDataValue(getContext(), AttrResources.textDefault)
        )
        // The TypedArray must be recycled once read; the colors are already copied into fields.
        a.recycle()

        val binding = binding
        // The layout binds four named dots, each starting in the default color.
        binding.pdv1.setColor(defaultDotColor)
        binding.pdv2.setColor(defaultDotColor)
        binding.pdv3.setColor(defaultDotColor)
        binding.pdv4.setColor(defaultDotColor)
    }

    @ColorInt
    fun getActionColor(): Int {
        return actionDotColor
    }

    fun setActionColor(@ColorInt color: Int) {
        // Affects only animators created afterwards; running ones keep the color they captured.
        actionDotColor = color
    }

    fun setOnPinEnteredListener(onPinEnteredListener: PinEnteredListener?) {
        pinEnteredListener = onPinEnteredListener
    }

    fun createPopAnimator(view: PlumDotView): AnimatorSet {
        val set = AnimatorSet()

        // Grows from the current width to double it: a 20px dot goes 20 to 40.
        val scaleAnimator = ValueAnimator.ofInt(view.width, view.width * 2)
        scaleAnimator.addUpdateListener { animator ->
            // Width and height take the same value, keeping the dot square.
            view.layoutParams.height = animator.animatedValue as Int
            view.layoutParams.width = animator.animatedValue as Int
            view.requestLayout()
        }
        scaleAnimator.interpolator = OvershootInterpolator()

        val colorAnimator =
            ValueAnimator.ofInt(actionDotColor, actionDotColor)
        colorAnimator.addUpdateListener { animator -> view.setColor(animator.animatedValue as Int) }
        colorAnimator.interpolator = OvershootInterpolator()
        // ArgbEvaluator blends each color channel; without it the packed int would be interpolated
        // as one number and pass through unrelated hues.
        colorAnimator.setEvaluator(ArgbEvaluator())

        set.playTogether(scaleAnimator, colorAnimator)
        // The set's duration overrides its children, so scale and color both take 200 ms.
        set.duration = 200

        return set
    }

    fun createResetAnimator(
        view: PlumDotView,
        @ColorInt to: Int
    ): AnimatorSet {
        val set = AnimatorSet()

        // Shrinks to half the current width: a 40px dot goes 40 to 20.
        val scaleAnimator = ValueAnimator.ofInt(view.width, view.width / 2)
        scaleAnimator.addUpdateListener { animator ->
            // Width and height take the same value, keeping the dot square.
            view.layoutParams.height = animator.animatedValue as Int
            view.layoutParams.width = animator.animatedValue as Int
            view.requestLayout()
        }
        scaleAnimator.interpolator = OvershootInterpolator()

        val colorAnimator =
            ValueAnimator.ofInt(actionDotColor, to)
        colorAnimator.addUpdateListener { animator -> view.setColor(animator.animatedValue as Int) }
        colorAnimator.interpolator = OvershootInterpolator()
        colorAnimator.setEvaluator(ArgbEvaluator())

        set.playTogether(scaleAnimator, colorAnimator)
        set.duration = 200

        return set
    }

    /**
     * A fun interface, so a Kotlin lambda can be passed.
     */
    fun interface PinEnteredListener {
        fun onPinEntered(pin: String)
    }
}
