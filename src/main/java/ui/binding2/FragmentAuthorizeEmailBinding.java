/*
 * Gives typed access to the views of the email sign-in layout. It can inflate that layout or wrap
 * a root that is already inflated. inflate builds the view tree and passes it to bind. bind looks
 * up each required child by id, stops at the first one that comes back null, and throws with that
 * id's resource name. When every lookup succeeds, the private constructor stores the root and the
 * children in final fields, and getRoot hands the root back so a host can show it.
 */
package ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.renterio.ui.view.appbar.PlumToolbar;
import com.renterio.ui.button.PlumMaterialButton;

import binder.ChildViews;
import binder.RootBinding;
import app.login.LoginIds;
import app.login.LoginLayoutIds;

public final class FragmentAuthorizeEmailBinding implements RootBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextInputEditText etEmail;

  @NonNull
  public final TextInputLayout ilEmail;

  @NonNull
  public final PlumMaterialButton mbPhoneLogin;

  @NonNull
  public final PlumMaterialButton mbSignup;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final PlumToolbar toolbar;

  @NonNull
  public final TextView tvLoginTitle;

  @NonNull
  public final TextView tvSignupPrompt;

  /**
   * Only bind calls this constructor, and bind has already checked every view for null. So each
   * public field always refers to a real view.
   */
  private FragmentAuthorizeEmailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout, @NonNull TextInputEditText etEmail,
      @NonNull TextInputLayout ilEmail, @NonNull PlumMaterialButton mbPhoneLogin,
      @NonNull PlumMaterialButton mbSignup, @NonNull NestedScrollView nestedScrollView,
      @NonNull PlumToolbar toolbar, @NonNull TextView tvLoginTitle,
      @NonNull TextView tvSignupPrompt) {
    this.rootView = rootView;
    this.etEmail = etEmail;
    this.ilEmail = ilEmail;
    this.mbPhoneLogin = mbPhoneLogin;
    this.mbSignup = mbSignup;
    this.nestedScrollView = nestedScrollView;
    this.toolbar = toolbar;
    this.tvLoginTitle = tvLoginTitle;
    this.tvSignupPrompt = tvSignupPrompt;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAuthorizeEmailBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the view, while parent still supplies layout
    // parameters. Attaching is done explicitly below, so the inflated root is returned either way.
    // When attachToParent is true, parent must not be null.
    View root = inflater.inflate(LoginLayoutIds.fragment_authorize_email, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAuthorizeEmailBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported below.
    int id;
    // Any failed lookup breaks straight to the throw after this block, and id still holds that
    // lookup's id. Only the final return leaves the block normally.
    missingId: {
      // The root is cast before any child lookup. A root that is not a ConstraintLayout therefore
      // fails with a ClassCastException, even if every child is present.
      ConstraintLayout root = (ConstraintLayout) rootView;
      id = LoginIds.et_email;
      // A view that exists under this id but has a different class fails this cast with a
      // ClassCastException, not with the missing-view error.
      TextInputEditText etEmail = (TextInputEditText) ChildViews.find(id, rootView);
      if (etEmail == null) {
        break missingId;
      }

      id = LoginIds.il_email;
      TextInputLayout ilEmail = (TextInputLayout) ChildViews.find(id, rootView);
      if (ilEmail == null) {
        break missingId;
      }

      id = LoginIds.mb_phone_login;
      PlumMaterialButton mbPhoneLogin = (PlumMaterialButton) ChildViews.find(id, rootView);
      if (mbPhoneLogin == null) {
        break missingId;
      }

      id = LoginIds.mb_signup;
      PlumMaterialButton mbSignup = (PlumMaterialButton) ChildViews.find(id, rootView);
      if (mbSignup == null) {
        break missingId;
      }

      id = LoginIds.nested_scroll_view;
      NestedScrollView nestedScrollView = (NestedScrollView) ChildViews.find(id, rootView);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = LoginIds.toolbar;
      PlumToolbar toolbar = (PlumToolbar) ChildViews.find(id, rootView);
      if (toolbar == null) {
        break missingId;
      }

      id = LoginIds.tv_login_title;
      TextView tvLoginTitle = (TextView) ChildViews.find(id, rootView);
      if (tvLoginTitle == null) {
        break missingId;
      }

      id = LoginIds.tv_signup_prompt;
      TextView tvSignupPrompt = (TextView) ChildViews.find(id, rootView);
      if (tvSignupPrompt == null) {
        break missingId;
      }

      // The root is passed for both of the constructor's first two parameters. Only the first of
      // them is kept.
      return new FragmentAuthorizeEmailBinding(root, root, etEmail, ilEmail,
          mbPhoneLogin, mbSignup, nestedScrollView, toolbar, tvLoginTitle, tvSignupPrompt);
    }
    // Example: if et_email is found but il_email is not, the second break leaves id at
    // LoginIds.il_email. The message then names il_email, and no later id is tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
