/*
 * Holds typed references to the three views of the fragment_employment_industry layout: a choose
 * button, a RecyclerView and a toolbar. Both inflate overloads inflate the layout and pass its
 * root to bind. bind either returns a binding with all three views or throws, naming the first ID
 * it could not find.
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
import com.renterio.ui.button.PlumMaterialButton;
import com.renterio.ui.toolbar.PlumToolbar;

public final class FragmentEmploymentIndustryBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  @NonNull
  public final PlumMaterialButton mbChoose;

  @NonNull
  public final RecyclerView rvEmploymentIndustry;

  @NonNull
  public final PlumToolbar toolbar;

  /**
   * Only bind calls this, passing views it has already checked for null.
   */
  private FragmentEmploymentIndustryBinding(@NonNull ConstraintLayout rootView,
      @NonNull PlumMaterialButton mbChoose, @NonNull RecyclerView rvEmploymentIndustry,
      @NonNull PlumToolbar toolbar) {
    this.rootView = rootView;
    this.mbChoose = mbChoose;
    this.rvEmploymentIndustry = rvEmploymentIndustry;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEmploymentIndustryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEmploymentIndustryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params. Attaching is a separate step, so the
    // root view, not the parent, goes to bind, and a true attachToParent requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_employment_industry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEmploymentIndustryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in field order. If mb_choose is missing, the later IDs are never checked, and
      // the exception names mb_choose.
      id = R.id.mb_choose;
      PlumMaterialButton mbChoose = rootView.findViewById(id);
      if (mbChoose == null) {
        break missingId;
      }

      id = R.id.rv_employment_industry;
      RecyclerView rvEmploymentIndustry = rootView.findViewById(id);
      if (rvEmploymentIndustry == null) {
        break missingId;
      }

      id = R.id.toolbar;
      PlumToolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // Requires the layout root to be a ConstraintLayout; another root type fails with a
      // ClassCastException.
      return new FragmentEmploymentIndustryBinding((ConstraintLayout) rootView, mbChoose,
          rvEmploymentIndustry, toolbar);
    }
    // id still holds the value set just before the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
