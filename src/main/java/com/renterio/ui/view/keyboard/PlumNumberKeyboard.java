/*
 * Every constructor funnels into initialize, which inflates the key layout into this view, styles
 * the keys from XML attributes and wires the click handlers, in that order, since the last two
 * read the binding. Digit keys read the listener field at click time, so a listener can be set,
 * replaced or cleared after construction, and presses with none set are dropped. Key identity is
 * positional: the array from numberKeys maps each key to the digit it reports, and allKeys appends
 * the two auxiliary keys for sizing.
 */
package com.renterio.ui.view.keyboard;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import app.pin.res.KeyboardClickListener;
import app.pin.res.StyleableIds;

import com.renterio.ui.databinding.NumberkeyboardLayoutBinding;
import com.renterio.ui.numericKeyboard.SquareFrameLayout;

/**
 * Numeric keypad of the PIN screens: digits 1 to 9 in three rows, then the left auxiliary key, 0
 * and the right auxiliary key (backspace). Each key press goes to the {@link
 * PlumNumberKeyboardListener} set with {@link #setListener}; digits are reported as their value,
 * e.g. the 7 key reports 7.
 */
public class PlumNumberKeyboard extends LinearLayout {

    /**
     * Key presses of the keyboard. The left auxiliary key has no action on the PIN screens, so
     * implementing it is optional.
     */
    public interface PlumNumberKeyboardListener {
        /**
         * Receives 0 to 9, the digit key's position in numberKeys.
         */
        void onNumberClicked(int number);

        default void onLeftAuxButtonClicked() {
        }

        void onRightAuxButtonClicked();
    }

    private NumberkeyboardLayoutBinding binding;
    /**
     * The digit handlers read it on each press, not once at setup.
     */
    @Nullable
    private PlumNumberKeyboardListener listener;

    /**
     * Built from code there are no attributes, so the keys keep the layout's own sizes and looks.
     */
    public PlumNumberKeyboard(Context context) {
        super(context);
        initialize(null, 0);
    }

    public PlumNumberKeyboard(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initialize(attrs, 0);
    }

    public PlumNumberKeyboard(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initialize(attrs, defStyleAttr);
    }

    @Nullable
    public PlumNumberKeyboardListener getListener() {
        return listener;
    }

    public void setListener(@Nullable PlumNumberKeyboardListener listener) {
        this.listener = listener;
    }

    /**
     * The binding must be inflated first: applyAttributes and setupListeners both dereference it.
     */
    private void initialize(@Nullable AttributeSet attrs, int defStyleAttr) {
        setOrientation(VERTICAL);
        binding = NumberkeyboardLayoutBinding.inflate(LayoutInflater.from(getContext()), this);
        applyAttributes(attrs, defStyleAttr);
        setupListeners();
    }

    /**
     * Array index equals the key's digit, which setupListeners relies on; reordering these entries
     * would change what each key reports.
     */
    private SquareFrameLayout[] numberKeys() {
        return new SquareFrameLayout[]{binding.sflKey0, binding.sflKey1, binding.sflKey2,
            binding.sflKey3, binding.sflKey4, binding.sflKey5, binding.sflKey6, binding.sflKey7,
            binding.sflKey8, binding.sflKey9};
    }

    private AppCompatTextView[] numberTexts() {
        return new AppCompatTextView[]{binding.actvKey0, binding.actvKey1, binding.actvKey2,
            binding.actvKey3, binding.actvKey4, binding.actvKey5, binding.actvKey6,
            binding.actvKey7, binding.actvKey8, binding.actvKey9};
    }

    private void applyAttributes(@Nullable AttributeSet attrs, int defStyleAttr) {
        TypedArray a = getContext().obtainStyledAttributes(attrs, StyleableIds.PlumNumberKeyboard,
            defStyleAttr, 0);
        try {
            // -1 marks an unset dimension; width and height apply only when above 0, padding when
            // 0 or more, so a padding of 0 is honoured but a size of 0 is ignored.
            int keyWidth = a.getDimensionPixelSize(StyleableIds.PlumNumberKeyboard_pnk_key_width, -1);
            int keyHeight = a.getDimensionPixelSize(StyleableIds.PlumNumberKeyboard_pnk_key_height, -1);
            int keyPadding = a.getDimensionPixelSize(StyleableIds.PlumNumberKeyboard_pnk_key_padding, -1);
            Drawable keyBackground = a.getDrawable(StyleableIds.PlumNumberKeyboard_pnk_key_background);
            ColorStateList textColor =
                a.getColorStateList(StyleableIds.PlumNumberKeyboard_pnk_number_key_text_color);
            Drawable leftBackground =
                a.getDrawable(StyleableIds.PlumNumberKeyboard_pnk_left_aux_btn_background);
            Drawable rightBackground =
                a.getDrawable(StyleableIds.PlumNumberKeyboard_pnk_right_aux_btn_background);
            Drawable rightIcon = a.getDrawable(StyleableIds.PlumNumberKeyboard_pnk_right_aux_btn_icon);

            for (SquareFrameLayout key : allKeys()) {
                // Keys share the row width unless a fixed key size is given.
                ViewGroup.LayoutParams params = key.getLayoutParams();
                if (keyWidth > 0) {
                    params.width = keyWidth;
                    // In a LinearLayout a weighted child also takes a share of the leftover space,
                    // so the weight is cleared to keep the width exact.
                    if (params instanceof LinearLayout.LayoutParams) {
                        ((LinearLayout.LayoutParams) params).weight = 0f;
                    }
                }
                if (keyHeight > 0) {
                    params.height = keyHeight;
                }
                // Reassigning the params makes the key lay out again with the new size.
                key.setLayoutParams(params);
                if (keyPadding >= 0) {
                    key.setPadding(keyPadding, keyPadding, keyPadding, keyPadding);
                }
            }
            // Only the ten digit keys get this background; the auxiliary keys take their own
            // attributes below.
            for (SquareFrameLayout key : numberKeys()) {
                if (keyBackground != null) {
                    // Each key needs its own drawable state, so every key gets a copy.
                    Drawable.ConstantState state = keyBackground.getConstantState();
                    // mutate detaches the copy's state; without a constant state the single
                    // drawable is set on each key as is.
                    key.setBackground(state != null ? state.newDrawable().mutate() : keyBackground);
                }
            }
            if (textColor != null) {
                for (AppCompatTextView text : numberTexts()) {
                    text.setTextColor(textColor);
                }
            }
            if (leftBackground != null) {
                binding.sflLeftAuxBtn.setBackground(leftBackground);
            }
            if (rightBackground != null) {
                binding.sflRightAuxBtn.setBackground(rightBackground);
            }
            if (rightIcon != null) {
                binding.ivRightAuxBtn.setImageDrawable(rightIcon);
            }
        } finally {
            // Recycled in finally so the TypedArray is returned even if a read throws.
            a.recycle();
        }
    }

    private SquareFrameLayout[] allKeys() {
        SquareFrameLayout[] numbers = numberKeys();
        // Ten digit keys plus two auxiliary keys: the left at index 10, the right at 11.
        SquareFrameLayout[] keys = new SquareFrameLayout[numbers.length + 2];
        System.arraycopy(numbers, 0, keys, 0, numbers.length);
        keys[numbers.length] = binding.sflLeftAuxBtn;
        keys[numbers.length + 1] = binding.sflRightAuxBtn;
        return keys;
    }

    private void setupListeners() {
        SquareFrameLayout[] keys = numberKeys();
        for (int i = 0; i < keys.length; i++) {
            // A per-iteration copy for the lambda; e.g. i = 7 on sflKey7 makes that key report 7.
            final int number = i;
            keys[i].setOnClickListener(view -> {
                if (listener != null) {
                    listener.onNumberClicked(number);
                }
            });
        }
        // The left auxiliary key has no action on the PIN screens; the right one is backspace.
        binding.sflLeftAuxBtn.setOnClickListener(new KeyboardClickListener(this, 0));
        // Like the left key, the right one gets a KeyboardClickListener built from this keyboard,
        // its index being 1 against the left key's 0.
        binding.sflRightAuxBtn.setOnClickListener(new KeyboardClickListener(this, 1));
    }
}
