/*
 * Gives typed access to the view_plum_graph_bar layout's linear layout and custom graph progress
 * bar. The inflate method attaches the layout's views to a required parent and binds that parent,
 * so getRoot returns the parent. The bind method can also be called directly on any tree that
 * already holds both IDs, and returns an instance only when both lookups succeed.
 */
package com.renterio.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.renterio.ui.R;
import com.renterio.ui.bar.PlumGraphProgressBar;

import java.util.Objects;

public final class ViewPlumGraphBarBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final LinearLayout llPlumGraphBarContainer;

  @NonNull
  public final PlumGraphProgressBar pgpbBar;

  private ViewPlumGraphBarBinding(@NonNull View rootView,
      @NonNull LinearLayout llPlumGraphBarContainer, @NonNull PlumGraphProgressBar pgpbBar) {
    this.rootView = rootView;
    this.llPlumGraphBarContainer = llPlumGraphBarContainer;
    this.pgpbBar = pgpbBar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPlumGraphBarBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    // The return value of inflate is the parent itself when a parent is given, so it is ignored
    // and parent is bound directly.
    inflater.inflate(R.layout.view_plum_graph_bar, parent);
    return ViewPlumGraphBarBinding.bind(parent);
  }

  @NonNull
  public static ViewPlumGraphBarBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its ID left in id for the error message.
    int id;
    missingId: {
      id = R.id.ll_plum_graph_bar_container;
      LinearLayout llPlumGraphBarContainer = rootView.findViewById(id);
      if (llPlumGraphBarContainer == null) {
        break missingId;
      }

      id = R.id.pgpb_bar;
      PlumGraphProgressBar pgpbBar = rootView.findViewById(id);
      if (pgpbBar == null) {
        break missingId;
      }

      return new ViewPlumGraphBarBinding(rootView, llPlumGraphBarContainer, pgpbBar);
    }
    // Example: if ll_plum_graph_bar_container is found but pgpb_bar is not, id still holds
    // R.id.pgpb_bar here and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
