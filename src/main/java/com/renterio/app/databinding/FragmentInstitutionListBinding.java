/*
 * Gives typed access to the four required views of fragment_institution_list, whose root is a
 * CoordinatorLayout. inflate creates the tree and passes it to bind. bind resolves each id in turn
 * and only then calls the private constructor. A missing view makes bind throw instead of
 * returning.
 */
package com.renterio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.renterio.app.R;
import com.renterio.ui.menu.PlumScreenTitleView;
import com.renterio.ui.toolbar.PlumToolbar;

public final class FragmentInstitutionListBinding implements ViewBinding {
  /**
   * Root of the bound tree; exposed only through getRoot.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final PlumScreenTitleView pstvVoteForBank;

  @NonNull
  public final RecyclerView rvBanks;

  @NonNull
  public final PlumToolbar toolbar;

  @NonNull
  public final TextView tvBankListSubtitle;

  /**
   * Private, so only bind can create an instance, after all four lookups succeed.
   */
  private FragmentInstitutionListBinding(@NonNull CoordinatorLayout rootView,
      @NonNull PlumScreenTitleView pstvVoteForBank, @NonNull RecyclerView rvBanks,
      @NonNull PlumToolbar toolbar, @NonNull TextView tvBankListSubtitle) {
    this.rootView = rootView;
    this.pstvVoteForBank = pstvVoteForBank;
    this.rvBanks = rvBanks;
    this.toolbar = toolbar;
    this.tvBankListSubtitle = tvBankListSubtitle;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument overload with no parent and attachToParent false, so the root is
   * left detached.
   */
  @NonNull
  public static FragmentInstitutionListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation itself never attaches, so the root is added at most once, by hand. parent must be
   * non-null when attachToParent is true.
   */
  @NonNull
  public static FragmentInstitutionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_institution_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a CoordinatorLayout. The cast runs only at construction, so a root of another
   * type throws ClassCastException after all four lookups have succeeded.
   */
  @NonNull
  public static FragmentInstitutionListBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // Lookup order decides which id is reported. With both rv_banks and toolbar absent, the block
    // exits with id equal to R.id.rv_banks.
    missingId: {
      id = R.id.pstv_vote_for_bank;
      PlumScreenTitleView pstvVoteForBank = rootView.findViewById(id);
      if (pstvVoteForBank == null) {
        break missingId;
      }

      id = R.id.rv_banks;
      RecyclerView rvBanks = rootView.findViewById(id);
      if (rvBanks == null) {
        break missingId;
      }

      id = R.id.toolbar;
      PlumToolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_bank_list_subtitle;
      TextView tvBankListSubtitle = rootView.findViewById(id);
      if (tvBankListSubtitle == null) {
        break missingId;
      }

      return new FragmentInstitutionListBinding((CoordinatorLayout) rootView, pstvVoteForBank,
          rvBanks, toolbar, tvBankListSubtitle);
    }
    // Throwing here means the method never returns a binding with a null field.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
