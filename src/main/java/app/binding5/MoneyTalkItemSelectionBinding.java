/*
 * Binds the fragment_money_talk_item_selection layout, a ConstraintLayout holding a RecyclerView
 * and a toolbar. inflate builds the views and passes them to bind, which requires both children
 * and throws naming the first one absent.
 */
package app.binding5;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.renterio.ui.view.appbar.PlumToolbar;

import com.renterio.investments.R;

public final class MoneyTalkItemSelectionBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Looked up under R.id.rv_selectable_items.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final PlumToolbar toolbar;

  private MoneyTalkItemSelectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull PlumToolbar toolbar) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static MoneyTalkItemSelectionBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // addView is called on parent, so parent must be non-null when attachToParent is true.
    // Attaching happens there rather than inside inflate.
    View root = inflater.inflate(R.layout.fragment_money_talk_item_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MoneyTalkItemSelectionBinding bind(@NonNull View rootView) {
    int id;
    // With only two lookups, a missing RecyclerView reports rv_selectable_items without checking
    // the toolbar. toolbar can be the reported ID only when the RecyclerView exists.
    missingId: {
      id = R.id.rv_selectable_items;
      RecyclerView recyclerView = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      PlumToolbar toolbar = (PlumToolbar) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new MoneyTalkItemSelectionBinding((ConstraintLayout) rootView, recyclerView, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
