/*
 * Binds the fragment_info_options_selector layout, whose root must be a ConstraintLayout, to two
 * child references: a RecyclerView and a toolbar. inflate builds the tree and passes its root to
 * bind, which looks up both ids and builds the instance only when both exist.
 */
package com.renterio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.renterio.app.R;
import com.renterio.ui.toolbar.PlumToolbar;

public final class FragmentInfoOptionsSelectorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvOptions;

  @NonNull
  public final PlumToolbar toolbar;

  private FragmentInfoOptionsSelectorBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvOptions, @NonNull PlumToolbar toolbar) {
    this.rootView = rootView;
    this.rvOptions = rvOptions;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInfoOptionsSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInfoOptionsSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflated root, not the parent, reaches bind; attaching is
    // done separately with addView.
    View root = inflater.inflate(R.layout.fragment_info_options_selector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInfoOptionsSelectorBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the exception can name the one that is missing.
    int id;
    // rv_options is checked before toolbar, so if both are missing the exception names rv_options.
    missingId: {
      id = R.id.rv_options;
      RecyclerView rvOptions = rootView.findViewById(id);
      if (rvOptions == null) {
        break missingId;
      }

      id = R.id.toolbar;
      PlumToolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      return new FragmentInfoOptionsSelectorBinding((ConstraintLayout) rootView, rvOptions, toolbar);
    }
    // The integer id is converted to its package:type/entry resource name so the message
    // identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
