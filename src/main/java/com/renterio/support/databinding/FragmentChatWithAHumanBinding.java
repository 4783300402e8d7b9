/*
 * A view binding for the chat-with-a-human layout. inflate builds the layout unattached and can
 * add it to a parent. bind then finds the four child views by id and throws on the first one that
 * is absent, naming its resource. The fields keep those views, and getRoot returns the
 * ConstraintLayout root.
 */
package com.renterio.support.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.appbar.MaterialToolbar;
import com.renterio.support.R;

/**
 * References to the fragment_chat_with_a_human layout's views (the support's chat to a human
 * screen, ChatToAHumanFragment): its toolbar, title, description and the button that opens the
 * messenger.
 */
public final class FragmentChatWithAHumanBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton button;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView title;

  @NonNull
  public final MaterialToolbar toolbar;

  private FragmentChatWithAHumanBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton button, @NonNull TextView description, @NonNull TextView title,
      @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.button = button;
    this.description = description;
    this.title = title;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChatWithAHumanBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, layout params from a parent are not applied and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChatWithAHumanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated unattached and added by hand, so bind receives the layout's own
    // root; when attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_chat_with_a_human, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChatWithAHumanBinding bind(@NonNull View rootView) {
    int id;
    // Each id is recorded before its lookup, so a break leaves the failing id for the message
    // below; a root that is not a ConstraintLayout throws ClassCastException on the cast.
    missingId: {
      id = R.id.button;
      MaterialButton button = rootView.findViewById(id);
      if (button == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = rootView.findViewById(id);
      if (description == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      return new FragmentChatWithAHumanBinding((ConstraintLayout) rootView, button, description,
          title, toolbar);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
