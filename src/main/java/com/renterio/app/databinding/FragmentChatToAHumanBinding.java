/*
 * Binds a layout made of an illustration, a chat button, a toolbar, and title and subtitle text to
 * typed fields. inflate creates the view tree and calls bind. bind resolves the five children by
 * ID in order and either returns an instance with every field filled or throws on the first
 * missing child, naming it, so no field is ever null.
 */
package com.renterio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.renterio.app.R;
import com.renterio.ui.button.PlumMaterialButton;
import com.renterio.ui.toolbar.PlumToolbar;

public final class FragmentChatToAHumanBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivSupportIllustration;

  /**
   * The only button held here; this class registers no listeners, so click handling must be set by
   * whoever owns the binding.
   */
  @NonNull
  public final PlumMaterialButton mbChat;

  @NonNull
  public final PlumToolbar toolbar;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  private FragmentChatToAHumanBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivSupportIllustration, @NonNull PlumMaterialButton mbChat,
      @NonNull PlumToolbar toolbar, @NonNull TextView tvSubtitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivSupportIllustration = ivSupportIllustration;
    this.mbChat = mbChat;
    this.toolbar = toolbar;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChatToAHumanBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given layout parameters for a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChatToAHumanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while telling the inflater not to attach lets it build layout parameters for
    // that parent, and attachToParent alone decides attaching; parent must be non-null when that
    // flag is true.
    View root = inflater.inflate(R.layout.fragment_chat_to_a_human, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChatToAHumanBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned before each lookup, so after a break it still names the child that was not
    // found. For example, a layout without tv_subtitle passes the first three checks and fails
    // naming tv_subtitle.
    missingId: {
      id = R.id.iv_support_illustration;
      ImageView ivSupportIllustration = rootView.findViewById(id);
      if (ivSupportIllustration == null) {
        break missingId;
      }

      id = R.id.mb_chat;
      PlumMaterialButton mbChat = rootView.findViewById(id);
      if (mbChat == null) {
        break missingId;
      }

      id = R.id.toolbar;
      PlumToolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_subtitle;
      TextView tvSubtitle = rootView.findViewById(id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new FragmentChatToAHumanBinding((ConstraintLayout) rootView, ivSupportIllustration,
          mbChat, toolbar, tvSubtitle, tvTitle);
    }
    // The exception message carries the resource name rather than the raw integer ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
