/*
 * Gives typed access to a chat element row with a LinearLayout root. Inflation always ends in
 * bind. bind finds six child views by id, each checked for null in turn, then finds the nested
 * head view and wraps it in its own binding. The root itself fills tvChatBubbleLayout. The binding
 * is built only when every lookup succeeds; otherwise the first missing id is reported by resource
 * name.
 */
package com.renterio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.emoji.widget.EmojiTextView;
import androidx.viewbinding.ViewBinding;

import com.renterio.app.R;
import com.renterio.ui.databinding.ViewPlumHeadSmallBinding;

public final class RowChatElementBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout cntElementLayout;

  @NonNull
  public final EmojiTextView etvElementSubtitle;

  @NonNull
  public final EmojiTextView etvElementTitle;

  @NonNull
  public final ImageView ivMessagePhoto;

  @NonNull
  public final LinearLayout llContentElementTitles;

  @NonNull
  public final LinearLayout llElementButtons;

  @NonNull
  public final ViewPlumHeadSmallBinding plumHead;

  @NonNull
  public final LinearLayout tvChatBubbleLayout;

  private RowChatElementBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout cntElementLayout, @NonNull EmojiTextView etvElementSubtitle,
      @NonNull EmojiTextView etvElementTitle, @NonNull ImageView ivMessagePhoto,
      @NonNull LinearLayout llContentElementTitles, @NonNull LinearLayout llElementButtons,
      @NonNull ViewPlumHeadSmallBinding plumHead, @NonNull LinearLayout tvChatBubbleLayout) {
    this.rootView = rootView;
    this.cntElementLayout = cntElementLayout;
    this.etvElementSubtitle = etvElementSubtitle;
    this.etvElementTitle = etvElementTitle;
    this.ivMessagePhoto = ivMessagePhoto;
    this.llContentElementTitles = llContentElementTitles;
    this.llElementButtons = llElementButtons;
    this.plumHead = plumHead;
    this.tvChatBubbleLayout = tvChatBubbleLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowChatElementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowChatElementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the row is added to the parent, if at all, only through the
    // addView call below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.row_chat_element, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowChatElementBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the error.
    int id;
    missingId: {
      // The id is assigned before each lookup, so the break path always knows which view was not
      // found.
      id = R.id.cnt_element_layout;
      LinearLayout cntElementLayout = rootView.findViewById(id);
      if (cntElementLayout == null) {
        break missingId;
      }

      id = R.id.etv_element_subtitle;
      // The titles are declared as EmojiTextView, so views with these ids must be of a type
      // assignable to EmojiTextView.
      EmojiTextView etvElementSubtitle = rootView.findViewById(id);
      if (etvElementSubtitle == null) {
        break missingId;
      }

      id = R.id.etv_element_title;
      EmojiTextView etvElementTitle = rootView.findViewById(id);
      if (etvElementTitle == null) {
        break missingId;
      }

      id = R.id.iv_message_photo;
      ImageView ivMessagePhoto = rootView.findViewById(id);
      if (ivMessagePhoto == null) {
        break missingId;
      }

      id = R.id.ll_content_element_titles;
      LinearLayout llContentElementTitles = rootView.findViewById(id);
      if (llContentElementTitles == null) {
        break missingId;
      }

      id = R.id.ll_element_buttons;
      LinearLayout llElementButtons = rootView.findViewById(id);
      if (llElementButtons == null) {
        break missingId;
      }

      // The head is looked up as a plain View because it is handed to a nested binding rather than
      // stored directly.
      id = R.id.plum_head;
      View plumHead = rootView.findViewById(id);
      if (plumHead == null) {
        break missingId;
      }
      // ViewPlumHeadSmallBinding.bind runs on the found head view, so plumHead exposes that
      // sub-layout through its own binding. Any failure inside that call propagates out of this
      // bind unchanged.
      ViewPlumHeadSmallBinding binding_plumHead = ViewPlumHeadSmallBinding.bind(plumHead);

      // tvChatBubbleLayout is the root itself, the same object as getRoot(), so it needs no
      // lookup.
      LinearLayout tvChatBubbleLayout = (LinearLayout) rootView;

      return new RowChatElementBinding((LinearLayout) rootView, cntElementLayout,
          etvElementSubtitle, etvElementTitle, ivMessagePhoto, llContentElementTitles,
          llElementButtons, binding_plumHead, tvChatBubbleLayout);
    }
    // id holds whichever lookup failed first in the order above. For example, if iv_message_photo
    // is absent, the later lookups, including plum_head, are never tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
