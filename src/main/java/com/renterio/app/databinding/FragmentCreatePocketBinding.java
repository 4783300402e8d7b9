/*
 * Binds the create-pocket screen layout, R.layout.fragment_create_pocket, to eleven typed view
 * fields plus a ConstraintLayout root. inflate creates the tree and optionally attaches it. bind
 * walks the IDs in a fixed order and either returns a fully populated instance or throws. getRoot
 * exposes the root for the caller to install. Both inflate overloads end in bind, so the
 * constructor runs only after every lookup has returned non-null, and the final fields keep the
 * same views for the instance's life.
 */
package com.renterio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.renterio.app.R;
import com.renterio.app.platform.views.PlumCurrencyTextInputLayout;
import com.renterio.ui.button.PlumMaterialButton;
import com.renterio.ui.cards.PlumPocketEditCardView;
import com.renterio.ui.menu.PlumMenuRow;
import com.renterio.ui.toolbar.PlumToolbar;

public final class FragmentCreatePocketBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final PlumMaterialButton mbContinue;

  @NonNull
  public final PlumMaterialButton mbDelete;

  @NonNull
  public final PlumMenuRow pmrGoal;

  @NonNull
  public final PlumPocketEditCardView ppecv;

  @NonNull
  public final RecyclerView rvColors;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextInputEditText tietGoal;

  @NonNull
  public final PlumCurrencyTextInputLayout tilGoal;

  @NonNull
  public final PlumToolbar toolbar;

  @NonNull
  public final View vFirstSeparator;

  private FragmentCreatePocketBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout frameLayout, @NonNull PlumMaterialButton mbContinue,
      @NonNull PlumMaterialButton mbDelete, @NonNull PlumMenuRow pmrGoal,
      @NonNull PlumPocketEditCardView ppecv, @NonNull RecyclerView rvColors,
      @NonNull NestedScrollView scrollView, @NonNull TextInputEditText tietGoal,
      @NonNull PlumCurrencyTextInputLayout tilGoal, @NonNull PlumToolbar toolbar,
      @NonNull View vFirstSeparator) {
    this.rootView = rootView;
    this.frameLayout = frameLayout;
    this.mbContinue = mbContinue;
    this.mbDelete = mbDelete;
    this.pmrGoal = pmrGoal;
    this.ppecv = ppecv;
    this.rvColors = rvColors;
    this.scrollView = scrollView;
    this.tietGoal = tietGoal;
    this.tilGoal = tilGoal;
    this.toolbar = toolbar;
    this.vFirstSeparator = vFirstSeparator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCreatePocketBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for the three-argument form with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCreatePocketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here. Inflating with false and adding
    // the view afterward means both the attached and detached cases reach bind the same way.
    View root = inflater.inflate(R.layout.fragment_create_pocket, parent, false);
    if (attachToParent) {
      // Needs a non-null parent; attachToParent true with a null parent throws
      // NullPointerException on this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCreatePocketBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block with id still set to that view's ID, so
    // the error names the first missing view in this order. For example, if both pmr_goal and
    // rv_colors are absent, only pmr_goal is reported, because the search stops there.
    missingId: {
      id = R.id.frame_layout;
      FrameLayout frameLayout = rootView.findViewById(id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.mb_continue;
      PlumMaterialButton mbContinue = rootView.findViewById(id);
      if (mbContinue == null) {
        break missingId;
      }

      id = R.id.mb_delete;
      PlumMaterialButton mbDelete = rootView.findViewById(id);
      if (mbDelete == null) {
        break missingId;
      }

      id = R.id.pmr_goal;
      PlumMenuRow pmrGoal = rootView.findViewById(id);
      if (pmrGoal == null) {
        break missingId;
      }

      id = R.id.ppecv;
      PlumPocketEditCardView ppecv = rootView.findViewById(id);
      if (ppecv == null) {
        break missingId;
      }

      id = R.id.rv_colors;
      RecyclerView rvColors = rootView.findViewById(id);
      if (rvColors == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tiet_goal;
      TextInputEditText tietGoal = rootView.findViewById(id);
      if (tietGoal == null) {
        break missingId;
      }

      // The typed assignment casts the found view, so a view under til_goal that is not a
      // PlumCurrencyTextInputLayout throws ClassCastException rather than breaking out.
      id = R.id.til_goal;
      PlumCurrencyTextInputLayout tilGoal = rootView.findViewById(id);
      if (tilGoal == null) {
        break missingId;
      }

      id = R.id.toolbar;
      PlumToolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // Looked up as a plain View, so a view of any type under this ID passes the check.
      id = R.id.v_first_separator;
      View vFirstSeparator = rootView.findViewById(id);
      if (vFirstSeparator == null) {
        break missingId;
      }

      // Assumes the root passed to bind is itself a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new FragmentCreatePocketBinding((ConstraintLayout) rootView, frameLayout, mbContinue,
          mbDelete, pmrGoal, ppecv, rvColors, scrollView, tietGoal, tilGoal, toolbar,
          vFirstSeparator);
    }
    // getResourceName turns the stored numeric ID into its package:type/name form, which is
    // appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
