/*
 * Wraps one sent-message row: inflate builds item_sent_message, and bind finds the
 * sent_message_text view beneath the RelativeLayout root and stores it in a final field. The label
 * is required, so a layout without it fails when bound.
 */
package com.altalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.altalor.R;

public final class ItemSentMessageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView sentMessageText;

  private ItemSentMessageBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView sentMessageText) {
    this.rootView = rootView;
    this.sentMessageText = sentMessageText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSentMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSentMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation uses the parent only for layout params; the later addView attaches the root when
    // asked and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_sent_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSentMessageBinding bind(@NonNull View rootView) {
    int id;
    // If the lookup returns null, the break skips the return, and the id is turned into a resource
    // name for the exception.
    missingId: {
      id = R.id.sent_message_text;
      TextView sentMessageText = ViewBindings.findChildViewById(rootView, id);
      if (sentMessageText == null) {
        break missingId;
      }

      return new ItemSentMessageBinding((RelativeLayout) rootView, sentMessageText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
