/*
 * Gives typed access to the PIN-creation layout, inflating it or wrapping an existing root. bind
 * requires five children and throws naming the first one missing. Only the root and the create
 * button are kept as fields.
 */
package ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.renterio.ui.button.PlumMaterialButton;

import binder.ChildViews;
import binder.RootBinding;
import app.login.LoginIds;
import app.login.LoginLayoutIds;

public final class FragmentCreatePinBinding implements RootBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final PlumMaterialButton createPinButton;

  /**
   * The lock image, the content container and both text views must be present for bind to succeed,
   * but they are dropped here. The button is stored as createPinButton, not under its id name.
   */
  private FragmentCreatePinBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivLock, @NonNull LinearLayout llPinContent,
      @NonNull PlumMaterialButton pmbCreatePin, @NonNull TextView tvCreatePinSubtitle,
      @NonNull TextView tvCreatePinTitle) {
    this.rootView = rootView;
    this.createPinButton = pmbCreatePin;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCreatePinBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing false lets parent supply layout parameters. The view is added only when
    // attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(LoginLayoutIds.fragment_create_pin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCreatePinBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported below.
    int id;
    // A failed lookup breaks to the throw below with id still set to that lookup's id. Only the
    // return leaves this block normally.
    missingId: {
      id = LoginIds.iv_lock;
      ImageView ivLock = (ImageView) ChildViews.find(id, rootView);
      if (ivLock == null) {
        break missingId;
      }

      id = LoginIds.ll_pin_content;
      LinearLayout llPinContent = (LinearLayout) ChildViews.find(id, rootView);
      if (llPinContent == null) {
        break missingId;
      }

      id = LoginIds.pmb_create_pin;
      PlumMaterialButton pmbCreatePin = (PlumMaterialButton) ChildViews.find(id, rootView);
      if (pmbCreatePin == null) {
        break missingId;
      }

      id = LoginIds.tv_create_pin_subtitle;
      TextView tvCreatePinSubtitle = (TextView) ChildViews.find(id, rootView);
      if (tvCreatePinSubtitle == null) {
        break missingId;
      }

      id = LoginIds.tv_create_pin_title;
      TextView tvCreatePinTitle = (TextView) ChildViews.find(id, rootView);
      if (tvCreatePinTitle == null) {
        break missingId;
      }

      // The root is cast only after all five lookups succeed. A root that is not a
      // ConstraintLayout therefore gives a ClassCastException, not the missing-view error.
      return new FragmentCreatePinBinding((ConstraintLayout) rootView, ivLock, llPinContent,
          pmbCreatePin, tvCreatePinSubtitle, tvCreatePinTitle);
    }
    // Example: if iv_lock and ll_pin_content are found but pmb_create_pin is not, the third break
    // leaves id at pmb_create_pin, and that resource name appears in the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
