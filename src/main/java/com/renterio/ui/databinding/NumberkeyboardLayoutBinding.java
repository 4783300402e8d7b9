/*
 * Holds typed references to the numeric keyboard layout's views: ten digit keys, each with a text
 * view and a square frame layout, plus left and right auxiliary buttons, each with an image view
 * and a square frame layout. inflate adds the layout's views to a parent the caller supplies, then
 * hands that parent to bind. bind looks up all 24 views by id below the given root. It either
 * returns a binding with every field filled or throws naming the first id it could not find, so
 * callers never get a partly filled binding.
 */
package com.renterio.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.renterio.ui.R;
import com.renterio.ui.numericKeyboard.SquareFrameLayout;

import java.util.Objects;

public final class NumberkeyboardLayoutBinding implements ViewBinding {
  /**
   * The view bind was called with. After inflate this is the caller's parent, so it is not one of
   * the 24 looked-up views and may hold other children as well.
   */
  @NonNull
  private final View rootView;

  /**
   * Text views for digits 0 to 9, one field per digit. The number in each field name matches the
   * number in its resource id; for example, actvKey7 comes from R.id.actv_key_7.
   */
  @NonNull
  public final AppCompatTextView actvKey0;

  @NonNull
  public final AppCompatTextView actvKey1;

  @NonNull
  public final AppCompatTextView actvKey2;

  @NonNull
  public final AppCompatTextView actvKey3;

  @NonNull
  public final AppCompatTextView actvKey4;

  @NonNull
  public final AppCompatTextView actvKey5;

  @NonNull
  public final AppCompatTextView actvKey6;

  @NonNull
  public final AppCompatTextView actvKey7;

  @NonNull
  public final AppCompatTextView actvKey8;

  @NonNull
  public final AppCompatTextView actvKey9;

  /**
   * Image views of the left and right auxiliary keys; their frame containers are sflLeftAuxBtn and
   * sflRightAuxBtn below.
   */
  @NonNull
  public final ImageView ivLeftAuxBtn;

  @NonNull
  public final ImageView ivRightAuxBtn;

  /**
   * Frame containers for digits 0 to 9, found by ids sfl_key_0 to sfl_key_9 and held separately
   * from the matching actvKey text views.
   */
  @NonNull
  public final SquareFrameLayout sflKey0;

  @NonNull
  public final SquareFrameLayout sflKey1;

  @NonNull
  public final SquareFrameLayout sflKey2;

  @NonNull
  public final SquareFrameLayout sflKey3;

  @NonNull
  public final SquareFrameLayout sflKey4;

  @NonNull
  public final SquareFrameLayout sflKey5;

  @NonNull
  public final SquareFrameLayout sflKey6;

  @NonNull
  public final SquareFrameLayout sflKey7;

  @NonNull
  public final SquareFrameLayout sflKey8;

  @NonNull
  public final SquareFrameLayout sflKey9;

  @NonNull
  public final SquareFrameLayout sflLeftAuxBtn;

  @NonNull
  public final SquareFrameLayout sflRightAuxBtn;

  private NumberkeyboardLayoutBinding(@NonNull View rootView,
      @NonNull AppCompatTextView actvKey0, @NonNull AppCompatTextView actvKey1,
      @NonNull AppCompatTextView actvKey2, @NonNull AppCompatTextView actvKey3,
      @NonNull AppCompatTextView actvKey4, @NonNull AppCompatTextView actvKey5,
      @NonNull AppCompatTextView actvKey6, @NonNull AppCompatTextView actvKey7,
      @NonNull AppCompatTextView actvKey8, @NonNull AppCompatTextView actvKey9,
      @NonNull ImageView ivLeftAuxBtn, @NonNull ImageView ivRightAuxBtn,
      @NonNull SquareFrameLayout sflKey0, @NonNull SquareFrameLayout sflKey1,
      @NonNull SquareFrameLayout sflKey2, @NonNull SquareFrameLayout sflKey3,
      @NonNull SquareFrameLayout sflKey4, @NonNull SquareFrameLayout sflKey5,
      @NonNull SquareFrameLayout sflKey6, @NonNull SquareFrameLayout sflKey7,
      @NonNull SquareFrameLayout sflKey8, @NonNull SquareFrameLayout sflKey9,
      @NonNull SquareFrameLayout sflLeftAuxBtn, @NonNull SquareFrameLayout sflRightAuxBtn) {
    this.rootView = rootView;
    this.actvKey0 = actvKey0;
    this.actvKey1 = actvKey1;
    this.actvKey2 = actvKey2;
    this.actvKey3 = actvKey3;
    this.actvKey4 = actvKey4;
    this.actvKey5 = actvKey5;
    this.actvKey6 = actvKey6;
    this.actvKey7 = actvKey7;
    this.actvKey8 = actvKey8;
    this.actvKey9 = actvKey9;
    this.ivLeftAuxBtn = ivLeftAuxBtn;
    this.ivRightAuxBtn = ivRightAuxBtn;
    this.sflKey0 = sflKey0;
    this.sflKey1 = sflKey1;
    this.sflKey2 = sflKey2;
    this.sflKey3 = sflKey3;
    this.sflKey4 = sflKey4;
    this.sflKey5 = sflKey5;
    this.sflKey6 = sflKey6;
    this.sflKey7 = sflKey7;
    this.sflKey8 = sflKey8;
    this.sflKey9 = sflKey9;
    this.sflLeftAuxBtn = sflLeftAuxBtn;
    this.sflRightAuxBtn = sflRightAuxBtn;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Inflate a new view and add it as a child of <var>parent</var>.
   * @param inflater The LayoutInflater object that can be used to inflate any views.
   * @param parent View to be the parent of the generated hierarchy.
   */
  @NonNull
  public static NumberkeyboardLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Rejects a null parent up front with a NullPointerException whose message is "parent", before
    // anything is inflated.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.numberkeyboard_layout, parent);
    return bind(parent);
  }

  /**
   * Bind an existing view to a new {@link NumberkeyboardLayoutBinding}.
   */
  @NonNull
  public static NumberkeyboardLayoutBinding bind(@NonNull View rootView) {
    // Set just before each lookup, so when a lookup fails it still holds the id that was not
    // found, and the code after the block can name it.
    int id;
    // Labeled block: every failed lookup breaks out to the error code below it, while success
    // leaves through the return inside, so the throw runs only when a view is missing.
    missingId: {
      // Lookups run in a fixed order and stop at the first miss. If both actv_key_3 and sfl_key_7
      // are absent, only actv_key_3 is reported.
      id = R.id.actv_key_0;
      AppCompatTextView actvKey0 = rootView.findViewById(id);
      if (actvKey0 == null) {
        break missingId;
      }

      id = R.id.actv_key_1;
      AppCompatTextView actvKey1 = rootView.findViewById(id);
      if (actvKey1 == null) {
        break missingId;
      }

      id = R.id.actv_key_2;
      AppCompatTextView actvKey2 = rootView.findViewById(id);
      if (actvKey2 == null) {
        break missingId;
      }

      id = R.id.actv_key_3;
      AppCompatTextView actvKey3 = rootView.findViewById(id);
      if (actvKey3 == null) {
        break missingId;
      }

      id = R.id.actv_key_4;
      AppCompatTextView actvKey4 = rootView.findViewById(id);
      if (actvKey4 == null) {
        break missingId;
      }

      id = R.id.actv_key_5;
      AppCompatTextView actvKey5 = rootView.findViewById(id);
      if (actvKey5 == null) {
        break missingId;
      }

      id = R.id.actv_key_6;
      AppCompatTextView actvKey6 = rootView.findViewById(id);
      if (actvKey6 == null) {
        break missingId;
      }

      id = R.id.actv_key_7;
      AppCompatTextView actvKey7 = rootView.findViewById(id);
      if (actvKey7 == null) {
        break missingId;
      }

      id = R.id.actv_key_8;
      AppCompatTextView actvKey8 = rootView.findViewById(id);
      if (actvKey8 == null) {
        break missingId;
      }

      id = R.id.actv_key_9;
      AppCompatTextView actvKey9 = rootView.findViewById(id);
      if (actvKey9 == null) {
        break missingId;
      }

      id = R.id.iv_left_aux_btn;
      ImageView ivLeftAuxBtn = rootView.findViewById(id);
      if (ivLeftAuxBtn == null) {
        break missingId;
      }

      id = R.id.iv_right_aux_btn;
      ImageView ivRightAuxBtn = rootView.findViewById(id);
      if (ivRightAuxBtn == null) {
        break missingId;
      }

      id = R.id.sfl_key_0;
      SquareFrameLayout sflKey0 = rootView.findViewById(id);
      if (sflKey0 == null) {
        break missingId;
      }

      id = R.id.sfl_key_1;
      SquareFrameLayout sflKey1 = rootView.findViewById(id);
      if (sflKey1 == null) {
        break missingId;
      }

      id = R.id.sfl_key_2;
      SquareFrameLayout sflKey2 = rootView.findViewById(id);
      if (sflKey2 == null) {
        break missingId;
      }

      id = R.id.sfl_key_3;
      SquareFrameLayout sflKey3 = rootView.findViewById(id);
      if (sflKey3 == null) {
        break missingId;
      }

      id = R.id.sfl_key_4;
      SquareFrameLayout sflKey4 = rootView.findViewById(id);
      if (sflKey4 == null) {
        break missingId;
      }

      id = R.id.sfl_key_5;
      SquareFrameLayout sflKey5 = rootView.findViewById(id);
      if (sflKey5 == null) {
        break missingId;
      }

      id = R.id.sfl_key_6;
      SquareFrameLayout sflKey6 = rootView.findViewById(id);
      if (sflKey6 == null) {
        break missingId;
      }

      id = R.id.sfl_key_7;
      SquareFrameLayout sflKey7 = rootView.findViewById(id);
      if (sflKey7 == null) {
        break missingId;
      }

      id = R.id.sfl_key_8;
      SquareFrameLayout sflKey8 = rootView.findViewById(id);
      if (sflKey8 == null) {
        break missingId;
      }

      id = R.id.sfl_key_9;
      SquareFrameLayout sflKey9 = rootView.findViewById(id);
      if (sflKey9 == null) {
        break missingId;
      }

      id = R.id.sfl_left_aux_btn;
      SquareFrameLayout sflLeftAuxBtn = rootView.findViewById(id);
      if (sflLeftAuxBtn == null) {
        break missingId;
      }

      id = R.id.sfl_right_aux_btn;
      SquareFrameLayout sflRightAuxBtn = rootView.findViewById(id);
      if (sflRightAuxBtn == null) {
        break missingId;
      }

      // Reached only when all 24 lookups succeeded. Argument order must match the constructor's
      // parameter order, because many parameters share a type and a swap would still compile.
      return new NumberkeyboardLayoutBinding(rootView, actvKey0, actvKey1, actvKey2, actvKey3,
          actvKey4, actvKey5, actvKey6, actvKey7, actvKey8, actvKey9, ivLeftAuxBtn, ivRightAuxBtn,
          sflKey0, sflKey1, sflKey2, sflKey3, sflKey4, sflKey5, sflKey6, sflKey7, sflKey8, sflKey9,
          sflLeftAuxBtn, sflRightAuxBtn);
    }
    // Converts the numeric id into its full resource name, which ends in the entry name such as
    // id/sfl_key_7, so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix plus that name. An exception is thrown instead of returning
    // null, so callers never receive a binding at all when a view is missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
