/*
 * Binds the views of the fragment_more_account_info layout, whose root ConstraintLayout is stored
 * twice, as rootView and as clRoot. bind takes clRoot straight from the root without a lookup. It
 * then resolves six child IDs in order, including two menu rows, and throws a NullPointerException
 * naming the first one that is missing. The inflate methods only create the tree and delegate to
 * bind.
 */
package com.renterio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.emoji.widget.EmojiTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.renterio.app.R;
import com.renterio.ui.menu.PlumMenuRow;
import com.renterio.ui.toolbar.PlumToolbar;

public final class FragmentMoreAccountInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same object as rootView. bind assigns it from the root rather than finding it by ID.
   */
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final EmojiTextView etvAccount;

  @NonNull
  public final RecyclerView rvInfoItems;

  @NonNull
  public final PlumToolbar toolbar;

  @NonNull
  public final TextView tvAccountName;

  /**
   * Looked up with R.id.pmr_statements, and the field name does not repeat that ID.
   */
  @NonNull
  public final PlumMenuRow statements;

  @NonNull
  public final PlumMenuRow pmrMmfScheduleTransfer;

  /**
   * The two PlumMenuRow parameters sit next to each other. bind passes statements before
   * pmrMmfScheduleTransfer, and swapping them would compile but mix up the rows.
   */
  private FragmentMoreAccountInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clRoot, @NonNull EmojiTextView etvAccount,
      @NonNull RecyclerView rvInfoItems, @NonNull PlumToolbar toolbar,
      @NonNull TextView tvAccountName, @NonNull PlumMenuRow statements,
      @NonNull PlumMenuRow pmrMmfScheduleTransfer) {
    this.rootView = rootView;
    this.clRoot = clRoot;
    this.etvAccount = etvAccount;
    this.rvInfoItems = rvInfoItems;
    this.toolbar = toolbar;
    this.tvAccountName = tvAccountName;
    this.statements = statements;
    this.pmrMmfScheduleTransfer = pmrMmfScheduleTransfer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMoreAccountInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root is neither attached nor given container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMoreAccountInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so bind receives the layout root. parent must be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_more_account_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMoreAccountInfoBinding bind(@NonNull View rootView) {
    // Holds the ID currently being resolved, so a break leaves it naming the missing view.
    int id;
    missingId: {
      // This root cast runs before any lookup, so a root of another type throws ClassCastException
      // even when all child views exist.
      ConstraintLayout clRoot = (ConstraintLayout) rootView;

      id = R.id.etv_account;
      // The cast requires an EmojiTextView. A plain TextView under this ID fails with
      // ClassCastException rather than with the missing-view error.
      EmojiTextView etvAccount = (EmojiTextView) rootView.findViewById(id);
      if (etvAccount == null) {
        break missingId;
      }

      id = R.id.rv_info_items;
      RecyclerView rvInfoItems = (RecyclerView) rootView.findViewById(id);
      if (rvInfoItems == null) {
        break missingId;
      }

      id = R.id.toolbar;
      PlumToolbar toolbar = (PlumToolbar) rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_account_name;
      TextView tvAccountName = (TextView) rootView.findViewById(id);
      if (tvAccountName == null) {
        break missingId;
      }

      id = R.id.pmr_statements;
      PlumMenuRow statements = (PlumMenuRow) rootView.findViewById(id);
      if (statements == null) {
        break missingId;
      }

      // Last lookup. If it fails, id keeps this value and the error names it.
      id = R.id.pmr_mmfScheduleTransfer;
      PlumMenuRow pmrMmfScheduleTransfer = (PlumMenuRow) rootView.findViewById(id);
      if (pmrMmfScheduleTransfer == null) {
        break missingId;
      }

      // rootView and clRoot both receive the same cast root.
      return new FragmentMoreAccountInfoBinding((ConstraintLayout) rootView, clRoot, etvAccount,
          rvInfoItems, toolbar, tvAccountName, statements, pmrMmfScheduleTransfer);
    }
    // Converts the last tried ID to its package:type/entry resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
