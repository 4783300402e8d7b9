/*
 * Inflates the close-account layout and binds three menu rows and a toolbar as typed fields, while
 * also requiring a screen title view to be present. inflate produces an unattached root,
 * optionally adds it to parent, and passes it to bind. bind looks each required ID up in a fixed
 * order, throwing on the first one missing. If all are found, it passes them to the private
 * constructor, so callers never see a partly filled binding.
 */
package app.ui.bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.renterio.ui.view.appbar.PlumToolbar;
import com.renterio.ui.view.list_item.PlumMenuRow;
import com.renterio.ui.view.list_item.PlumScreenTitleView;

import app.resourceids.LayoutIds;
import app.resourceids.ViewIds;

public final class CloseAccountBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final PlumMenuRow pmrChatToHuman;

  @NonNull
  public final PlumMenuRow pmrCloseAccount;

  @NonNull
  public final PlumMenuRow pmrPauseDeposits;

  @NonNull
  public final PlumToolbar toolbar;

  /**
   * The three PlumMenuRow parameters share a type, so their order in bind's call decides which row
   * lands in which field; a swap still compiles but wires the wrong rows.
   */
  private CloseAccountBinding(@NonNull ConstraintLayout rootView,
      @NonNull PlumMenuRow pmrChatToHuman, @NonNull PlumMenuRow pmrCloseAccount,
      @NonNull PlumMenuRow pmrPauseDeposits, @NonNull PlumScreenTitleView screenTitleView,
      @NonNull PlumToolbar toolbar) {
    this.rootView = rootView;
    this.pmrChatToHuman = pmrChatToHuman;
    this.pmrCloseAccount = pmrCloseAccount;
    this.pmrPauseDeposits = pmrPauseDeposits;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CloseAccountBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the result the layout's root rather than parent.
    View root = inflater.inflate(LayoutIds.fragment_close_account, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CloseAccountBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one ends the lookup.
    int id;
    missingId: {
      id = ViewIds.pmr_chat_to_human;
      // The search covers all descendants of the root; a view of another type under this ID
      // triggers ClassCastException in the cast.
      PlumMenuRow pmrChatToHuman = (PlumMenuRow) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (pmrChatToHuman == null) {
        break missingId;
      }

      id = ViewIds.pmr_close_account;
      PlumMenuRow pmrCloseAccount = (PlumMenuRow) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (pmrCloseAccount == null) {
        break missingId;
      }

      id = ViewIds.pmr_pause_deposits;
      PlumMenuRow pmrPauseDeposits = (PlumMenuRow) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (pmrPauseDeposits == null) {
        break missingId;
      }

      // The title view must exist for bind to succeed, even though no field exposes it.
      id = ViewIds.pstv_close_account_title;
      PlumScreenTitleView pstvCloseAccountTitle = (PlumScreenTitleView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (pstvCloseAccountTitle == null) {
        break missingId;
      }

      id = ViewIds.toolbar;
      PlumToolbar toolbar = (PlumToolbar) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root cast runs last, so a non-ConstraintLayout root still passes every child check
      // before failing.
      return new CloseAccountBinding((ConstraintLayout) rootView, pmrChatToHuman, pmrCloseAccount,
          pmrPauseDeposits, pstvCloseAccountTitle, toolbar);
    }
    // id holds the ID of the first failed lookup. For example, if only pmr_pause_deposits is
    // missing, the message names that resource and the later title and toolbar lookups never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
