/*
 * Inflates view_chat_button directly into a required parent and binds against that parent, so
 * getRoot() returns the caller's ViewGroup rather than a view from the layout. bind then finds the
 * chat button by id anywhere under that root. If no view with that id exists, binding fails with a
 * NullPointerException naming the id.
 */
package com.renterio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.renterio.app.R;
import com.renterio.ui.button.PlumMaterialButton;

public final class ViewChatButtonBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final PlumMaterialButton pmbChatButton;

  private ViewChatButtonBinding(@NonNull View rootView,
      @NonNull PlumMaterialButton pmbChatButton) {
    this.rootView = rootView;
    this.pmbChatButton = pmbChatButton;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewChatButtonBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The @NonNull annotation is not enforced at runtime, so a null parent is rejected here before
    // the inflater is called.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the layout's content to parent. That is why parent, not a
    // separate inflated view, is what gets bound next.
    inflater.inflate(R.layout.view_chat_button, parent);
    // Binding the parent means the button lookup searches the parent's whole subtree, including
    // any views it held before this inflation.
    return bind(parent);
  }

  @NonNull
  public static ViewChatButtonBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.pmb_chat_button;
      PlumMaterialButton pmbChatButton = rootView.findViewById(R.id.pmb_chat_button);
      if (pmbChatButton == null) {
        break missingId;
      }

      return new ViewChatButtonBinding(rootView, pmbChatButton);
    }
    // Only one id is searched, so any message from this path always names pmb_chat_button.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
