/*
 * Binds the fragment_login layout to typed fields: seven views found by ID, plus the root
 * ConstraintLayout, which is exposed twice, as getRoot() and as cntLoginScreen. inflate builds the
 * view tree and calls bind. bind casts the root first, then resolves the seven IDs in order and
 * throws NullPointerException naming the first missing one.
 */
package com.renterio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.renterio.app.R;
import com.renterio.ui.button.PlumMaterialButton;
import com.renterio.ui.toolbar.PlumToolbar;

public final class FragmentLoginBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the same object as rootView, not to a child found by ID, so changes made through
   * either field affect the same view.
   */
  @NonNull
  public final ConstraintLayout cntLoginScreen;

  @NonNull
  public final TextInputEditText etEmail;

  @NonNull
  public final FrameLayout flPlumsnackbarContainer;

  @NonNull
  public final TextInputLayout ilEmail;

  @NonNull
  public final PlumMaterialButton mbSignup;

  @NonNull
  public final PlumToolbar toolbar;

  @NonNull
  public final TextView tvLoginTitle;

  @NonNull
  public final TextView tvSignupPrompt;

  /**
   * bind passes the root twice, once as rootView and once as cntLoginScreen.
   */
  private FragmentLoginBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cntLoginScreen, @NonNull TextInputEditText etEmail,
      @NonNull FrameLayout flPlumsnackbarContainer, @NonNull TextInputLayout ilEmail,
      @NonNull PlumMaterialButton mbSignup, @NonNull PlumToolbar toolbar,
      @NonNull TextView tvLoginTitle, @NonNull TextView tvSignupPrompt) {
    this.rootView = rootView;
    this.cntLoginScreen = cntLoginScreen;
    this.etEmail = etEmail;
    this.flPlumsnackbarContainer = flPlumsnackbarContainer;
    this.ilEmail = ilEmail;
    this.mbSignup = mbSignup;
    this.toolbar = toolbar;
    this.tvLoginTitle = tvLoginTitle;
    this.tvSignupPrompt = tvSignupPrompt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is used only for layout params during inflation. Attaching happens through addView, and
   * a true attachToParent with a null parent throws NullPointerException.
   */
  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoginBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root view itself is the login screen container.
      ConstraintLayout cntLoginScreen = (ConstraintLayout) rootView;

      // The root cast above happens before any ID is assigned, so a root that is not a
      // ConstraintLayout fails with ClassCastException before any lookup runs.
      id = R.id.et_email;
      TextInputEditText etEmail = rootView.findViewById(id);
      if (etEmail == null) {
        break missingId;
      }

      // flPlumsnackbarContainer is required like every other view here; its absence stops binding
      // even though the email field was found.
      id = R.id.fl_plumsnackbar_container;
      FrameLayout flPlumsnackbarContainer = rootView.findViewById(id);
      if (flPlumsnackbarContainer == null) {
        break missingId;
      }

      id = R.id.il_email;
      TextInputLayout ilEmail = rootView.findViewById(id);
      if (ilEmail == null) {
        break missingId;
      }

      id = R.id.mb_signup;
      PlumMaterialButton mbSignup = rootView.findViewById(id);
      if (mbSignup == null) {
        break missingId;
      }

      id = R.id.toolbar;
      PlumToolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_login_title;
      TextView tvLoginTitle = rootView.findViewById(id);
      if (tvLoginTitle == null) {
        break missingId;
      }

      id = R.id.tv_signup_prompt;
      TextView tvSignupPrompt = rootView.findViewById(id);
      if (tvSignupPrompt == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed; the second cast of rootView cannot fail,
      // because the same cast already succeeded at the start.
      return new FragmentLoginBinding((ConstraintLayout) rootView, cntLoginScreen, etEmail,
          flPlumsnackbarContainer, ilEmail, mbSignup, toolbar, tvLoginTitle, tvSignupPrompt);
    }
    // For example, with every view present except tv_signup_prompt, id is R.id.tv_signup_prompt
    // after the break, and the message names that ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
