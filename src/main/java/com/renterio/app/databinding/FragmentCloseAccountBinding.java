/*
 * Binds the close-account layout, which holds three menu rows, a screen title view and a toolbar,
 * to typed public fields. inflate builds that layout and hands the root to bind. bind looks up all
 * five children by ID, stops at the first one that is absent and reports its resource name in an
 * exception; otherwise it constructs the binding. Callers therefore get either a binding with
 * every field set or no binding at all.
 */
package com.renterio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.renterio.app.R;
import com.renterio.ui.menu.PlumMenuRow;
import com.renterio.ui.menu.PlumScreenTitleView;
import com.renterio.ui.toolbar.PlumToolbar;

public final class FragmentCloseAccountBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The three menu-row fields share a type and differ only by ID, so the layout's
   * pmr_chat_to_human, pmr_close_account and pmr_pause_deposits decide which row lands in which
   * field.
   */
  @NonNull
  public final PlumMenuRow pmrChatToHuman;

  @NonNull
  public final PlumMenuRow pmrCloseAccount;

  @NonNull
  public final PlumMenuRow pmrPauseDeposits;

  /**
   * FragmentClosureScreenBinding uses the same ID; findViewById searches only under the root it is
   * given, so the two layouts do not clash.
   */
  @NonNull
  public final PlumScreenTitleView pstvCloseAccountTitle;

  @NonNull
  public final PlumToolbar toolbar;

  private FragmentCloseAccountBinding(@NonNull ConstraintLayout rootView,
      @NonNull PlumMenuRow pmrChatToHuman, @NonNull PlumMenuRow pmrCloseAccount,
      @NonNull PlumMenuRow pmrPauseDeposits,
      @NonNull PlumScreenTitleView pstvCloseAccountTitle, @NonNull PlumToolbar toolbar) {
    this.rootView = rootView;
    this.pmrChatToHuman = pmrChatToHuman;
    this.pmrCloseAccount = pmrCloseAccount;
    this.pmrPauseDeposits = pmrPauseDeposits;
    this.pstvCloseAccountTitle = pstvCloseAccountTitle;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCloseAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCloseAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When given, parent only shapes the root's layout parameters here; the root is attached
    // afterwards by addView, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_close_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCloseAccountBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set just before each lookup, so the exception below names whichever child failed
    // first. For example, if pmr_close_account is missing, the message names it and
    // pmr_pause_deposits is never looked up.
    missingId: {
      id = R.id.pmr_chat_to_human;
      PlumMenuRow pmrChatToHuman = rootView.findViewById(id);
      if (pmrChatToHuman == null) {
        break missingId;
      }

      id = R.id.pmr_close_account;
      PlumMenuRow pmrCloseAccount = rootView.findViewById(id);
      if (pmrCloseAccount == null) {
        break missingId;
      }

      id = R.id.pmr_pause_deposits;
      PlumMenuRow pmrPauseDeposits = rootView.findViewById(id);
      if (pmrPauseDeposits == null) {
        break missingId;
      }

      id = R.id.pstv_close_account_title;
      PlumScreenTitleView pstvCloseAccountTitle = rootView.findViewById(id);
      if (pstvCloseAccountTitle == null) {
        break missingId;
      }

      id = R.id.toolbar;
      PlumToolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // The layout's root must be a ConstraintLayout for this cast to succeed.
      return new FragmentCloseAccountBinding((ConstraintLayout) rootView, pmrChatToHuman,
          pmrCloseAccount, pmrPauseDeposits, pstvCloseAccountTitle, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
