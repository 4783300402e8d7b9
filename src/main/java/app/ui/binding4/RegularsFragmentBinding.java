/*
 * Binds the fragment_regulars layout to a holder with the scroll view, add button, list, toolbar
 * and two total-amount text views. inflate creates the tree detached, attaches it only on request,
 * and then calls bind. bind looks up six ids in order and returns the holder only when all six
 * exist with the expected types. Otherwise it throws with the resource name of the first missing
 * id. The holder's fields are final, so it stays tied to the tree it was bound from.
 */
package app.ui.binding4;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import app.regulars.IdResources;
import app.regulars.LayoutResources;

import com.renterio.ui.view.appbar.PlumToolbar;
import com.renterio.ui.button.PlumMaterialButton;

public final class RegularsFragmentBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final PlumMaterialButton addButton;

  @NonNull
  public final RecyclerView regularsList;

  @NonNull
  public final PlumToolbar toolbar;

  @NonNull
  public final TextView totalAmountText;

  @NonNull
  public final TextView totalAmountLabelText;

  private RegularsFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull NestedScrollView scrollView, @NonNull PlumMaterialButton addButton,
      @NonNull RecyclerView regularsList, @NonNull PlumToolbar toolbar,
      @NonNull TextView totalAmountText, @NonNull TextView totalAmountLabelText) {
    this.rootView = rootView;
    this.scrollView = scrollView;
    this.addButton = addButton;
    this.regularsList = regularsList;
    this.toolbar = toolbar;
    this.totalAmountText = totalAmountText;
    this.totalAmountLabelText = totalAmountLabelText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static RegularsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing false here keeps the inflater from attaching the root; the branch below does the
    // only attach, and it needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(LayoutResources.fragment_regulars, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Routing both cases through bind means the id checks run before the caller ever receives a
    // holder.
    return bind(root);
  }

  @NonNull
  public static RegularsFragmentBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out with its id.
    int id;
    // A break always carries the id that was just tried, so the exception below names the exact
    // child that is missing, not the last one that was found.
    missingId: {
      // The lookup order sets the reporting priority: if both nsv_regulars and tv_total_amount are
      // absent, only nsv_regulars is named.
      id = IdResources.nsv_regulars;
      NestedScrollView scrollView = (NestedScrollView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = IdResources.pmb_add_regulars;
      PlumMaterialButton addButton = (PlumMaterialButton) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (addButton == null) {
        break missingId;
      }

      id = IdResources.rv_regulars;
      // The list is only located here; this method sets no adapter or layout manager on it.
      RecyclerView regularsList = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (regularsList == null) {
        break missingId;
      }

      // The toolbar id also appears in the other bindings, but each search is limited to this
      // root, so identical ids in other layouts do not clash.
      id = IdResources.toolbar;
      PlumToolbar toolbar = (PlumToolbar) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = IdResources.tv_total_amount;
      TextView totalAmountText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (totalAmountText == null) {
        break missingId;
      }

      id = IdResources.tv_total_amount_label;
      TextView totalAmountLabelText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (totalAmountLabelText == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; another root type throws
      // ClassCastException instead of the missing-view exception.
      return new RegularsFragmentBinding((LinearLayout) rootView, scrollView, addButton,
          regularsList, toolbar, totalAmountText, totalAmountLabelText);
    }
    // getResourceName returns package:type/entry, so a missing tv_total_amount_label is reported
    // with a name ending in id/tv_total_amount_label; an id the resources do not know throws
    // NotFoundException here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
