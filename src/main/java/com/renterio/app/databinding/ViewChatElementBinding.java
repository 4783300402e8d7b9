/*
 * Inflates view_chat_element into a caller-supplied parent and binds that parent, so getRoot() is
 * the parent itself. bind requires a RecyclerView with the rv_chat_elements id somewhere under the
 * given root and fails with a NullPointerException naming the id when it is absent. Callers then
 * set an adapter on rvChatElements.
 */
package com.renterio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.renterio.app.R;

public final class ViewChatElementBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final RecyclerView rvChatElements;

  private ViewChatElementBinding(@NonNull View rootView,
      @NonNull RecyclerView rvChatElements) {
    this.rootView = rootView;
    this.rvChatElements = rvChatElements;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewChatElementBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checked explicitly because the annotation does not stop a null argument at runtime; without
    // this check the failure would surface inside the inflater instead.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The content is attached to parent as part of inflating, so there is no separate attach flag,
    // and no root view is returned for use here.
    inflater.inflate(R.layout.view_chat_element, parent);
    // The lookup runs over the parent's whole tree, so the RecyclerView is found wherever it sits
    // under that parent.
    return bind(parent);
  }

  @NonNull
  public static ViewChatElementBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.rv_chat_elements;
      RecyclerView rvChatElements = rootView.findViewById(R.id.rv_chat_elements);
      if (rvChatElements == null) {
        break missingId;
      }

      // The stored root is whatever view was passed in, with no cast, so any View is accepted as
      // long as it contains the list.
      return new ViewChatElementBinding(rootView, rvChatElements);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
