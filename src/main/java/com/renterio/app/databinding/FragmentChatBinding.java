/*
 * Holds typed references to the chat screen's loading group, message list, pull-to-refresh
 * container and toolbar. The inflate overloads build the layout and delegate to bind, which finds
 * each child by ID and fails on the first one missing. The private constructor runs only after all
 * four children are found, so the public fields are never null.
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
import androidx.constraintlayout.widget.Group;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.renterio.ui.view.appbar.PlumToolbar;

public final class FragmentChatBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Group applies the visibility set on it to every view it references, so all
   * the loading views can be shown or hidden together through this one field.
   */
  @NonNull
  public final Group groupLoadingViews;

  @NonNull
  public final RecyclerView rvChat;

  /**
   * Named swipeRefresh but bound from the ID srl_chat, so a search for the ID will not find this
   * field name.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final PlumToolbar toolbar;

  private FragmentChatBinding(@NonNull ConstraintLayout rootView, @NonNull Group groupLoadingViews,
      @NonNull RecyclerView rvChat, @NonNull SwipeRefreshLayout swipeRefresh, @NonNull PlumToolbar toolbar) {
    this.rootView = rootView;
    this.groupLoadingViews = groupLoadingViews;
    this.rvChat = rvChat;
    this.swipeRefresh = swipeRefresh;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflation, not by the inflater; if attachToParent is true
    // and parent is null, the call fails at addView.
    View root = inflater.inflate(R.layout.fragment_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChatBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in the order groupLoadingViews, rv_chat, srl_chat, toolbar. Because id keeps the
    // one being tried, a missing rv_chat is the ID reported even if later views are missing as
    // well.
    missingId: {
      id = R.id.groupLoadingViews;
      Group groupLoadingViews = rootView.findViewById(id);
      if (groupLoadingViews == null) {
        break missingId;
      }

      id = R.id.rv_chat;
      RecyclerView rvChat = rootView.findViewById(id);
      if (rvChat == null) {
        break missingId;
      }

      id = R.id.srl_chat;
      SwipeRefreshLayout swipeRefresh = rootView.findViewById(id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.toolbar;
      PlumToolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new FragmentChatBinding((ConstraintLayout) rootView, groupLoadingViews, rvChat, swipeRefresh,
          toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
