/*
 * Wraps an inflated fragment_confirm_portfolio view tree and exposes its four required children as
 * fields. inflate builds the tree and hands it to bind. bind looks each view up under the root and
 * builds the binding only when all four are found; otherwise it throws. getRoot is the fragment's
 * view, and the public fields are the views to fill and wire.
 */
package app.prirodex;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.renterio.app.R;
import com.renterio.ui.button.PlumMaterialButton;
import com.renterio.ui.view.appbar.PlumToolbar;

/**
 * Binds fragment_confirm_portfolio, the funds onboarding's portfolio confirmation: its toolbar, the
 * list of account types, Confirm and the account types' explainer button.
 */
public final class FragmentConfirmPortfolioBinding implements ViewBinding {
  /**
   * This is the view the layout was inflated into, and getRoot returns it unchanged.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PlumToolbar toolbar;

  @NonNull
  public final RecyclerView accountList;

  @NonNull
  public final PlumMaterialButton confirmButton;

  /**
   * This field holds the button found under pmb_learn_about_both.
   */
  @NonNull
  public final PlumMaterialButton secondaryButton;

  private FragmentConfirmPortfolioBinding(@NonNull LinearLayout rootView, @NonNull PlumToolbar toolbar,
      @NonNull RecyclerView accountList, @NonNull PlumMaterialButton confirmButton,
      @NonNull PlumMaterialButton secondaryButton) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.accountList = accountList;
    this.confirmButton = confirmButton;
    this.secondaryButton = secondaryButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentConfirmPortfolioBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToParent false lets the inflater build layout params from parent
    // without adding the view, so parent may then be null. With attachToParent true, parent must
    // be non-null or addView throws.
    View root = inflater.inflate(R.layout.fragment_confirm_portfolio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentConfirmPortfolioBinding bind(@NonNull View rootView) {
    // A missing view is reported by its resource name.
    int id;
    // Each step stores the id before its lookup, so a break leaves id at the first view missing,
    // checked in the order toolbar, list, confirm, secondary.
    missingId: {
      id = R.id.ptb_toolbar;
      PlumToolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      id = R.id.rv_account_types;
      RecyclerView accountList = rootView.findViewById(id);
      if (accountList == null) {
        break missingId;
      }
      id = R.id.pmb_confirm;
      PlumMaterialButton confirmButton = rootView.findViewById(id);
      if (confirmButton == null) {
        break missingId;
      }
      id = R.id.pmb_learn_about_both;
      PlumMaterialButton secondaryButton = rootView.findViewById(id);
      if (secondaryButton == null) {
        break missingId;
      }
      // The cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new FragmentConfirmPortfolioBinding((LinearLayout) rootView, toolbar, accountList,
          confirmButton, secondaryButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
