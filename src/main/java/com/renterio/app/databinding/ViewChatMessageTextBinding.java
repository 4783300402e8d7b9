/*
 * Binds the text chat message layout, a FrameLayout holding a ChatElementsLayout and a
 * ChatMessageView, to typed fields. Both inflate overloads inflate without attaching, optionally
 * add the root to the parent, then pass it to bind, which finds the two views by id and throws if
 * either is absent.
 */
package com.renterio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renterio.app.R;
import com.renterio.app.features.chat.view.customViews.ChatElementsLayout;
import com.renterio.app.features.chat.view.customViews.ChatMessageView;

public final class ViewChatMessageTextBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ChatElementsLayout celElementLayout;

  @NonNull
  public final ChatMessageView cmtMessage;

  private ViewChatMessageTextBinding(@NonNull FrameLayout rootView,
      @NonNull ChatElementsLayout celElementLayout, @NonNull ChatMessageView cmtMessage) {
    this.rootView = rootView;
    this.celElementLayout = celElementLayout;
    this.cmtMessage = cmtMessage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewChatMessageTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewChatMessageTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets the parent supply layout params without adding the
    // view; adding is done separately below only when asked. Passing attachToParent true with a
    // null parent fails at addView with a NullPointerException.
    View root = inflater.inflate(R.layout.view_chat_message_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewChatMessageTextBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cel_element_layout;
      ChatElementsLayout celElementLayout = rootView.findViewById(id);
      if (celElementLayout == null) {
        break missingId;
      }

      id = R.id.cmt_message;
      ChatMessageView cmtMessage = rootView.findViewById(id);
      if (cmtMessage == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a FrameLayout; binding any other view type throws
      // ClassCastException here, after both lookups succeed.
      return new ViewChatMessageTextBinding((FrameLayout) rootView, celElementLayout, cmtMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
