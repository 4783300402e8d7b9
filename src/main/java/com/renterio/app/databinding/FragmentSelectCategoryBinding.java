/*
 * Gives typed references to the views of the fragment_select_category layout, whose root is a
 * LinearLayout. Both inflate overloads inflate the layout and pass its root to bind, which may
 * also be used on a tree inflated elsewhere. bind finds four child IDs, casts each to its declared
 * type and stores them once in final fields.
 */
package com.renterio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.renterio.app.R;
import com.renterio.ui.button.PlumMaterialButton;
import com.renterio.ui.toolbar.PlumToolbar;

public final class FragmentSelectCategoryBinding implements ViewBinding {
  /**
   * Root of the bound tree as returned by getRoot; bind casts it to LinearLayout only when
   * building the object, after all lookups have succeeded.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PlumMaterialButton btnDone;

  @NonNull
  public final FrameLayout flBtnDone;

  @NonNull
  public final RecyclerView rvRegularCategory;

  @NonNull
  public final PlumToolbar toolbar;

  private FragmentSelectCategoryBinding(@NonNull LinearLayout rootView,
      @NonNull PlumMaterialButton btnDone, @NonNull FrameLayout flBtnDone,
      @NonNull RecyclerView rvRegularCategory, @NonNull PlumToolbar toolbar) {
    this.rootView = rootView;
    this.btnDone = btnDone;
    this.flBtnDone = flBtnDone;
    this.rvRegularCategory = rvRegularCategory;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSelectCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching: the root comes back detached and the caller adds it where
    // needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSelectCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_select_category, parent, false);
    // The inflate call above never attaches, so a true flag adds the root here; parent must then
    // be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSelectCategoryBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // A null lookup breaks straight to the throw with id still naming it; for example, with
    // btn_done present but fl_btn_done absent, fl_btn_done is reported and rv_regular_category is
    // never looked up.
    missingId: {
      id = R.id.btn_done;
      PlumMaterialButton btnDone = (PlumMaterialButton) rootView.findViewById(id);
      if (btnDone == null) {
        break missingId;
      }

      id = R.id.fl_btn_done;
      FrameLayout flBtnDone = (FrameLayout) rootView.findViewById(id);
      if (flBtnDone == null) {
        break missingId;
      }

      id = R.id.rv_regular_category;
      RecyclerView rvRegularCategory = (RecyclerView) rootView.findViewById(id);
      if (rvRegularCategory == null) {
        break missingId;
      }

      id = R.id.toolbar;
      PlumToolbar toolbar = (PlumToolbar) rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      return new FragmentSelectCategoryBinding((LinearLayout) rootView, btnDone, flBtnDone,
          rvRegularCategory, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
