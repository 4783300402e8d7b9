/*
 * Binds the terminal-item row of a fund transaction's details to typed view references. inflate
 * builds the view tree and hands its root to bind. bind looks up the detail and title text views
 * and wraps them together with the root. A missing child makes bind throw instead of returning a
 * partial binding.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources4.Ids;
import app.resources4.Layouts;

public final class FundTransactionDetailsTerminalItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final TextView tvTitle;

  private FundTransactionDetailsTerminalItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvDetail, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvDetail = tvDetail;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  /**
   * parent may be null only when attachToParent is false; if it is true and parent is null,
   * addView throws. Inflating unattached still lets parent supply layout params, and it makes
   * inflate return the row itself, which is the view bind expects.
   */
  @NonNull
  public static FundTransactionDetailsTerminalItemBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(Layouts.row_fund_transaction_details_terminal_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FundTransactionDetailsTerminalItemBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block reports the id of the first missing view.
    missingId: {
      id = Ids.tv_detail;
      TextView tvDetail = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDetail == null) {
        break missingId;
      }

      id = Ids.tv_title;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a LinearLayout; any other root type throws
      // ClassCastException here, after both lookups have succeeded.
      return new FundTransactionDetailsTerminalItemBinding((LinearLayout) rootView, tvDetail,
          tvTitle);
    }
    // Reached only through a break, so id still holds the lookup that failed; e.g. tv_detail found
    // but tv_title absent gives tv_title's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
