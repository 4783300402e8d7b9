/*
 * Binds the view_buble_invite layout: a LinearLayout root with two inner LinearLayouts, a
 * PlumBubbleView and an included head section. bind resolves the four children by id in order. The
 * head view is wrapped in its own ViewPlumHeadSmallBinding, so callers reach its children through
 * plumHead. Any missing id aborts binding with a NullPointerException naming it.
 */
package com.renterio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renterio.app.R;
import com.renterio.ui.databinding.ViewPlumHeadSmallBinding;
import com.renterio.ui.views.PlumBubbleView;

public final class ViewBubleInviteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout ffBubble;

  @NonNull
  public final LinearLayout llMessageLayout;

  @NonNull
  public final PlumBubbleView pbv;

  /**
   * The head is held as a nested binding, not as a view; its root view is available through
   * plumHead.getRoot().
   */
  @NonNull
  public final ViewPlumHeadSmallBinding plumHead;

  private ViewBubleInviteBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout ffBubble,
      @NonNull LinearLayout llMessageLayout, @NonNull PlumBubbleView pbv,
      @NonNull ViewPlumHeadSmallBinding plumHead) {
    this.rootView = rootView;
    this.ffBubble = ffBubble;
    this.llMessageLayout = llMessageLayout;
    this.pbv = pbv;
    this.plumHead = plumHead;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBubleInviteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBubleInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, then added to the parent only when attachToParent is true, which
    // then needs a non-null parent.
    View root = inflater.inflate(R.layout.view_buble_invite, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBubleInviteBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each id is stored before its lookup, so a break leaves id naming the first child that was
    // not found, in the order ff_bubble, ll_message_layout, pbv, plum_head.
    missingId: {
      id = R.id.ff_bubble;
      LinearLayout ffBubble = rootView.findViewById(R.id.ff_bubble);
      if (ffBubble == null) {
        break missingId;
      }

      id = R.id.ll_message_layout;
      LinearLayout llMessageLayout = rootView.findViewById(R.id.ll_message_layout);
      if (llMessageLayout == null) {
        break missingId;
      }

      id = R.id.pbv;
      PlumBubbleView pbv = rootView.findViewById(R.id.pbv);
      if (pbv == null) {
        break missingId;
      }

      id = R.id.plum_head;
      // Fetched as a plain View because only its presence is checked here; its concrete type and
      // its children are handled by the nested binding below.
      View plumHead = rootView.findViewById(R.id.plum_head);
      if (plumHead == null) {
        break missingId;
      }
      // Any exception thrown while binding the head's own children is not caught here, so it
      // propagates out of this bind unchanged rather than through the missing-id message.
      ViewPlumHeadSmallBinding binding_plumHead = ViewPlumHeadSmallBinding.bind(plumHead);

      return new ViewBubleInviteBinding((LinearLayout) rootView, ffBubble, llMessageLayout, pbv,
          binding_plumHead);
    }
    // With ff_bubble, ll_message_layout and pbv present but plum_head absent, id holds
    // R.id.plum_head, and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
