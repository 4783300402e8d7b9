/*
 * Holds the web view screen's views, found once by id so a fragment reads them as fields.
 * inflate() creates the layout and passes its root to bind(), which looks up both children and
 * either builds the binding or throws naming the missing view's resource.
 */
package com.renterio.webview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renterio.app.R;
import com.renterio.ui.toolbar.PlumToolbar;
import com.renterio.webview.view.components.PlumWebview;

/**
 * Binds the web view screen's layout (webview_fragment_webview: the app's own fragment_webview is
 * another screen's layout): its toolbar and the page view.
 */
public final class FragmentWebviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PlumWebview plumWebview;

  @NonNull
  public final PlumToolbar toolbar;

  private FragmentWebviewBinding(@NonNull LinearLayout rootView, @NonNull PlumWebview plumWebview,
      @NonNull PlumToolbar toolbar) {
    this.rootView = rootView;
    this.plumWebview = plumWebview;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWebviewBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflated with attachToParent false and added by hand below, so bind() always gets the
    // layout's own root rather than the parent that an attaching inflate() would return.
    View root = inflater.inflate(R.layout.webview_fragment_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWebviewBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block sends every failed lookup to one error path; id keeps the last id tried,
    // so the message names the first view not found.
    missingId: {
      id = R.id.plumWebview;
      PlumWebview plumWebview = ViewBindings.findChildViewById(rootView, id);
      if (plumWebview == null) {
        break missingId;
      }
      id = R.id.toolbar;
      PlumToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // rootView must be the layout's LinearLayout root; any other view type fails this cast.
      return new FragmentWebviewBinding((LinearLayout) rootView, plumWebview, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
