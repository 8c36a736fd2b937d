/*
 * Wraps a notification placeholder row: inflate builds item_notification_placeholder, and bind
 * finds the one child with the notification_icon id under the RelativeLayout root. The child is
 * kept as a plain View, so any view type carrying that id is accepted.
 */
package com.altalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.altalor.R;

public final class ItemNotificationPlaceholderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View notificationIcon;

  private ItemNotificationPlaceholderBinding(@NonNull RelativeLayout rootView,
      @NonNull View notificationIcon) {
    this.rootView = rootView;
    this.notificationIcon = notificationIcon;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNotificationPlaceholderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNotificationPlaceholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params to the inflater; attaching is done below on request
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_notification_placeholder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNotificationPlaceholderBinding bind(@NonNull View rootView) {
    int id;
    // Even with a single lookup the labeled block is used, so a missing icon leads to the same
    // named exception as in the bindings with several children.
    missingId: {
      id = R.id.notification_icon;
      View notificationIcon = ViewBindings.findChildViewById(rootView, id);
      if (notificationIcon == null) {
        break missingId;
      }

      return new ItemNotificationPlaceholderBinding((RelativeLayout) rootView, notificationIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
