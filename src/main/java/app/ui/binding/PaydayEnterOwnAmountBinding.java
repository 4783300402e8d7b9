/*
 * Binds the screen for entering a custom payday amount. It exposes the currency input layout, its
 * edit text, a continue button, the scroll container and the toolbar. inflate creates the tree and
 * calls bind. bind checks seven ids in order and throws NullPointerException with the first
 * missing one's resource name; otherwise it passes all seven views to the constructor. A frame
 * layout and a title text are required but not kept.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.renterio.ui.view.appbar.PlumToolbar;
import com.renterio.ui.button.PlumMaterialButton;
import com.renterio.ui.view.textfield.PlumCurrencyTextInputLayout;

import app.resources.ids.LayoutIds;
import app.resources.ids.ViewIds;

public final class PaydayEnterOwnAmountBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final PlumCurrencyTextInputLayout currencyInputLayout;

  @NonNull
  public final PlumMaterialButton continueButton;

  @NonNull
  public final TextInputEditText amountEditText;

  @NonNull
  public final PlumToolbar toolbar;

  private PaydayEnterOwnAmountBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout frameLayout, @NonNull NestedScrollView scrollView,
      @NonNull PlumCurrencyTextInputLayout currencyInputLayout,
      @NonNull PlumMaterialButton continueButton, @NonNull TextInputEditText amountEditText,
      @NonNull PlumToolbar toolbar, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.scrollView = scrollView;
    this.currencyInputLayout = currencyInputLayout;
    this.continueButton = continueButton;
    this.amountEditText = amountEditText;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static PaydayEnterOwnAmountBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated unattached and added by hand only when attachToParent is true; parent must then be
    // non-null.
    View root = inflater.inflate(LayoutIds.fragment_payday_enter_own_amount, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaydayEnterOwnAmountBinding bind(@NonNull View rootView) {
    // Holds the id being looked up so a missing view can be named in the exception.
    int id;
    // After a break, id still holds the failed lookup, which the code after the block turns into a
    // name.
    missingId: {
      id = ViewIds.frame_layout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = ViewIds.nsv_custom_amount;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = ViewIds.pctil_paydays_custom_amount_layout;
      // Found by its own id from the root rather than through the edit text, so the input layout
      // and the edit text are checked as independent requirements.
      PlumCurrencyTextInputLayout currencyInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (currencyInputLayout == null) {
        break missingId;
      }

      id = ViewIds.pmb_continue;
      PlumMaterialButton continueButton = ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

      id = ViewIds.tie_paydays_custom_amount_edit_text;
      // The edit text is searched for from the root as well. Its generic result is cast to
      // TextInputEditText at this assignment, and a view of another class with this id throws
      // ClassCastException.
      TextInputEditText amountEditText = ViewBindings.findChildViewById(rootView, id);
      if (amountEditText == null) {
        break missingId;
      }

      id = ViewIds.toolbar;
      PlumToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = ViewIds.tv_enter_an_amount;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // Runs only when all seven lookups succeeded; the root cast to ConstraintLayout happens
      // here.
      return new PaydayEnterOwnAmountBinding((ConstraintLayout) rootView, frameLayout, scrollView,
          currencyInputLayout, continueButton, amountEditText, toolbar, titleText);
    }
    // Only a break reaches this point. The id is rendered as its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
