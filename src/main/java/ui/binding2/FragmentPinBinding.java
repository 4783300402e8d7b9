/*
 * Gives typed access to the PIN entry layout, either inflating it or wrapping an existing root.
 * bind requires a guideline, a number keyboard, a PIN component and a toolbar, and throws naming
 * the first one missing. The constructor keeps the last three and the root under renamed fields.
 */
package ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.renterio.ui.view.appbar.PlumToolbar;
import com.renterio.ui.view.keyboard.PlumNumberKeyboard;
import com.renterio.ui.view.keyboard.PlumPinComponent;

import binder.ChildViews;
import binder.RootBinding;
import app.login.LoginIds;
import app.login.LoginLayoutIds;

public final class FragmentPinBinding implements RootBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final PlumNumberKeyboard numberKeyboard;

  @NonNull
  public final PlumPinComponent pinComponent;

  @NonNull
  public final PlumToolbar toolbar;

  /**
   * The guideline must exist for bind to succeed but is not stored. The keyboard and the PIN
   * component are exposed as numberKeyboard and pinComponent, not under their id names.
   */
  private FragmentPinBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideline, @NonNull PlumNumberKeyboard pnkKeyboard,
      @NonNull PlumPinComponent ppcEnterPin, @NonNull PlumToolbar toolbar) {
    this.rootView = rootView;
    this.numberKeyboard = pnkKeyboard;
    this.pinComponent = ppcEnterPin;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPinBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing false lets parent supply layout parameters without attaching the view. Attaching
    // happens only when asked, and parent must not be null in that case.
    View root = inflater.inflate(LoginLayoutIds.fragment_pin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPinBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported below.
    int id;
    missingId: {
      // The guideline is checked like the visible views. Removing it from the layout makes every
      // bind throw, even though no field uses it.
      id = LoginIds.guideline;
      Guideline guideline = (Guideline) ChildViews.find(id, rootView);
      if (guideline == null) {
        break missingId;
      }

      id = LoginIds.pnk_keyboard;
      PlumNumberKeyboard pnkKeyboard = (PlumNumberKeyboard) ChildViews.find(id, rootView);
      if (pnkKeyboard == null) {
        break missingId;
      }

      id = LoginIds.ppc_enter_pin;
      PlumPinComponent ppcEnterPin = (PlumPinComponent) ChildViews.find(id, rootView);
      if (ppcEnterPin == null) {
        break missingId;
      }

      id = LoginIds.toolbar;
      PlumToolbar toolbar = (PlumToolbar) ChildViews.find(id, rootView);
      if (toolbar == null) {
        break missingId;
      }

      // The root is cast only after all four lookups succeed. A non-ConstraintLayout root then
      // gives a ClassCastException.
      return new FragmentPinBinding((ConstraintLayout) rootView, guideline, pnkKeyboard,
          ppcEnterPin, toolbar);
    }
    // Example: if the guideline and the keyboard are found but ppc_enter_pin is not, id stays at
    // ppc_enter_pin, and the toolbar is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
