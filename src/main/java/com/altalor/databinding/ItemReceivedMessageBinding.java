/*
 * Wraps one received-message row: inflate builds item_received_message, and bind finds its single
 * text view under the RelativeLayout root. It mirrors the sent-message binding and differs only in
 * layout and child id.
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

public final class ItemReceivedMessageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView receivedMessageText;

  private ItemReceivedMessageBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView receivedMessageText) {
    this.rootView = rootView;
    this.receivedMessageText = receivedMessageText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReceivedMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReceivedMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives layout params only; attaching happens below on request, so parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_received_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReceivedMessageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The text view must lie below the root, because findChildViewById does not match the root
      // itself.
      id = R.id.received_message_text;
      TextView receivedMessageText = ViewBindings.findChildViewById(rootView, id);
      if (receivedMessageText == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new ItemReceivedMessageBinding((RelativeLayout) rootView, receivedMessageText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
