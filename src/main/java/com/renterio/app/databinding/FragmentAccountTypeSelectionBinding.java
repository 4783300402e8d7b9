/*
 * Looks up the child views of the fragment_account_type_selection layout once and keeps typed,
 * non-null references to them. Callers either inflate the layout through one of the two inflate
 * overloads, both of which end in bind, or pass an already inflated tree straight to bind. bind
 * checks each required view in a fixed order and throws on the first one that is absent, so a
 * returned instance has every field set.
 */
package com.renterio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.renterio.app.R;
import com.renterio.ui.toolbar.PlumToolbar;

public final class FragmentAccountTypeSelectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llAccountTypesRootView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rvAccountTypes;

  @NonNull
  public final PlumToolbar toolbar;

  private FragmentAccountTypeSelectionBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llAccountTypesRootView, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView rvAccountTypes, @NonNull PlumToolbar toolbar) {
    this.rootView = rootView;
    this.llAccountTypesRootView = llAccountTypesRootView;
    this.progressBar = progressBar;
    this.rvAccountTypes = rvAccountTypes;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAccountTypeSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to resolve the root's layout_ attributes
    // against, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAccountTypeSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the root's layout params be built for that parent without
    // attaching it yet. The root is attached below only on request, so parent must be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_account_type_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAccountTypeSelectionBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block and is reported by its resource name.
    int id;
    missingId: {
      // This is a cast, not a lookup. The root view must itself be a LinearLayout, otherwise a
      // ClassCastException is thrown here instead of the missing-ID message.
      LinearLayout llAccountTypesRootView = (LinearLayout) rootView;

      id = R.id.progress_bar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rv_account_types;
      RecyclerView rvAccountTypes = rootView.findViewById(id);
      if (rvAccountTypes == null) {
        break missingId;
      }

      id = R.id.toolbar;
      PlumToolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      return new FragmentAccountTypeSelectionBinding((LinearLayout) rootView, llAccountTypesRootView,
          progressBar, rvAccountTypes, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
