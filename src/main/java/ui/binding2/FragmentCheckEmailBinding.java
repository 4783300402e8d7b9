/*
 * Gives typed access to the views of the check-email login layout, through the same
 * inflate-then-bind path as the other bindings. bind requires eight children and reports the first
 * one that comes back null by its resource name. The constructor keeps five of them, plus the
 * root, as public fields. The envelope image, the button row and the title must exist but are not
 * exposed.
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
import androidx.core.widget.NestedScrollView;

import com.renterio.ui.view.appbar.PlumToolbar;
import com.renterio.ui.button.PlumMaterialButton;

import binder.ChildViews;
import binder.RootBinding;
import app.login.LoginIds;
import app.login.LoginLayoutIds;

public final class FragmentCheckEmailBinding implements RootBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final PlumMaterialButton mbNotEmail;

  @NonNull
  public final PlumMaterialButton mbOpenEmail;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final PlumToolbar toolbar;

  @NonNull
  public final TextView tvDescription;

  /**
   * All eight looked-up views arrive here, so bind has enforced that each one is present. Only the
   * two buttons, the scroll view, the toolbar and the description text are stored.
   */
  private FragmentCheckEmailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivEnvelop, @NonNull LinearLayout llButtons,
      @NonNull PlumMaterialButton mbNotEmail, @NonNull PlumMaterialButton mbOpenEmail,
      @NonNull NestedScrollView nestedScrollView, @NonNull PlumToolbar toolbar,
      @NonNull TextView tvCheckEmailTitle, @NonNull TextView tvDescription) {
    this.rootView = rootView;
    this.mbNotEmail = mbNotEmail;
    this.mbOpenEmail = mbOpenEmail;
    this.nestedScrollView = nestedScrollView;
    this.toolbar = toolbar;
    this.tvDescription = tvDescription;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCheckEmailBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing false lets parent supply layout parameters without attaching the view. Attaching
    // then happens only when asked, and parent must not be null in that case.
    View root = inflater.inflate(LoginLayoutIds.fragment_check_email, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCheckEmailBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported below.
    int id;
    // Unlike the email sign-in binding, this one casts the root only at the return. A missing
    // child is therefore reported before a root of the wrong type would be.
    missingId: {
      id = LoginIds.iv_envelop;
      ImageView ivEnvelop = (ImageView) ChildViews.find(id, rootView);
      if (ivEnvelop == null) {
        break missingId;
      }

      id = LoginIds.ll_buttons;
      LinearLayout llButtons = (LinearLayout) ChildViews.find(id, rootView);
      if (llButtons == null) {
        break missingId;
      }

      id = LoginIds.mb_not_email;
      PlumMaterialButton mbNotEmail = (PlumMaterialButton) ChildViews.find(id, rootView);
      if (mbNotEmail == null) {
        break missingId;
      }

      id = LoginIds.mb_open_email;
      PlumMaterialButton mbOpenEmail = (PlumMaterialButton) ChildViews.find(id, rootView);
      if (mbOpenEmail == null) {
        break missingId;
      }

      // The nestedScrollView field is filled from the id nsv_check_your_email. Renaming that id in
      // the layout must be matched here.
      id = LoginIds.nsv_check_your_email;
      NestedScrollView nestedScrollView = (NestedScrollView) ChildViews.find(id, rootView);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = LoginIds.toolbar;
      PlumToolbar toolbar = (PlumToolbar) ChildViews.find(id, rootView);
      if (toolbar == null) {
        break missingId;
      }

      id = LoginIds.tv_check_email_title;
      TextView tvCheckEmailTitle = (TextView) ChildViews.find(id, rootView);
      if (tvCheckEmailTitle == null) {
        break missingId;
      }

      id = LoginIds.tv_description;
      TextView tvDescription = (TextView) ChildViews.find(id, rootView);
      if (tvDescription == null) {
        break missingId;
      }

      // If the root is not a ConstraintLayout, this cast throws a ClassCastException even though
      // every child was found.
      return new FragmentCheckEmailBinding((ConstraintLayout) rootView, ivEnvelop, llButtons,
          mbNotEmail, mbOpenEmail, nestedScrollView, toolbar, tvCheckEmailTitle, tvDescription);
    }
    // id holds the id of the first lookup that returned null. For example, if only tv_description
    // is absent, every earlier check passes and the message names tv_description.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
