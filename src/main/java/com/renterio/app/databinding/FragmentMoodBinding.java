/*
 * Caches the scroll container, mood list, toolbar and subtitle text of the fragment_mood layout,
 * whose root is a ConstraintLayout. inflate creates the tree and passes its root to bind. bind
 * looks up the four IDs in order and builds the binding only when all exist. Otherwise it throws a
 * NullPointerException carrying the missing ID's resource name.
 */
package com.renterio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.renterio.app.R;
import com.renterio.ui.toolbar.PlumToolbar;

public final class FragmentMoodBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NestedScrollView nsvMood;

  @NonNull
  public final RecyclerView rvMoods;

  @NonNull
  public final PlumToolbar toolbar;

  /**
   * Looked up by R.id.tv_bank_list_subtitle, and the field name follows that ID.
   */
  @NonNull
  public final TextView tvBankListSubtitle;

  /**
   * Only bind calls this, and only after all four lookups returned non-null.
   */
  private FragmentMoodBinding(@NonNull ConstraintLayout rootView,
      @NonNull NestedScrollView nsvMood, @NonNull RecyclerView rvMoods,
      @NonNull PlumToolbar toolbar, @NonNull TextView tvBankListSubtitle) {
    this.rootView = rootView;
    this.nsvMood = nsvMood;
    this.rvMoods = rvMoods;
    this.toolbar = toolbar;
    this.tvBankListSubtitle = tvBankListSubtitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMoodBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so no layout parameters are derived from a container and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the layout root is returned. A true attachToParent then needs a
    // non-null parent for addView.
    View root = inflater.inflate(R.layout.fragment_mood, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMoodBinding bind(@NonNull View rootView) {
    int id;
    // Any null lookup breaks out of this block to the throw. Reaching the return means all four
    // views were found.
    missingId: {
      id = R.id.nsv_mood;
      // The cast throws ClassCastException if the view with this ID is not a NestedScrollView,
      // which is a different failure from the missing-view error.
      NestedScrollView nsvMood = (NestedScrollView) rootView.findViewById(id);
      if (nsvMood == null) {
        break missingId;
      }

      id = R.id.rv_moods;
      RecyclerView rvMoods = (RecyclerView) rootView.findViewById(id);
      if (rvMoods == null) {
        break missingId;
      }

      id = R.id.toolbar;
      PlumToolbar toolbar = (PlumToolbar) rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_bank_list_subtitle;
      TextView tvBankListSubtitle = (TextView) rootView.findViewById(id);
      if (tvBankListSubtitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new FragmentMoodBinding((ConstraintLayout) rootView, nsvMood, rvMoods, toolbar,
          tvBankListSubtitle);
    }
    // getResourceName gives the package:type/entry form of the last ID tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
