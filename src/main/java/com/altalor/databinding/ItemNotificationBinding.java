/*
 * Wraps one notification row. The inflate overloads build item_notification and delegate to bind,
 * which finds the icon, message, timestamp, title and personal tag views beneath the LinearLayout
 * root. All five are required, so a layout lacking any of them fails at bind time rather than
 * later when a field is used.
 */
package com.altalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.altalor.R;

public final class ItemNotificationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView notificationIcon;

  @NonNull
  public final TextView notificationMessage;

  @NonNull
  public final TextView notificationTimestamp;

  @NonNull
  public final TextView notificationTitle;

  @NonNull
  public final TextView personalTag;

  private ItemNotificationBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView notificationIcon, @NonNull TextView notificationMessage,
      @NonNull TextView notificationTimestamp, @NonNull TextView notificationTitle,
      @NonNull TextView personalTag) {
    this.rootView = rootView;
    this.notificationIcon = notificationIcon;
    this.notificationMessage = notificationMessage;
    this.notificationTimestamp = notificationTimestamp;
    this.notificationTitle = notificationTitle;
    this.personalTag = personalTag;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a parent and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a parent given but attach set to false, the inflater uses the parent only for layout
    // params; addView below attaches when asked and needs parent non-null.
    View root = inflater.inflate(R.layout.item_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNotificationBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and each sets id first. If only the timestamp view is missing,
    // the icon and message are found, the break fires at the timestamp check, and the exception
    // names notification_timestamp.
    missingId: {
      id = R.id.notification_icon;
      ImageView notificationIcon = ViewBindings.findChildViewById(rootView, id);
      if (notificationIcon == null) {
        break missingId;
      }

      id = R.id.notification_message;
      TextView notificationMessage = ViewBindings.findChildViewById(rootView, id);
      if (notificationMessage == null) {
        break missingId;
      }

      id = R.id.notification_timestamp;
      TextView notificationTimestamp = ViewBindings.findChildViewById(rootView, id);
      if (notificationTimestamp == null) {
        break missingId;
      }

      id = R.id.notification_title;
      TextView notificationTitle = ViewBindings.findChildViewById(rootView, id);
      if (notificationTitle == null) {
        break missingId;
      }

      id = R.id.personal_tag;
      TextView personalTag = ViewBindings.findChildViewById(rootView, id);
      if (personalTag == null) {
        break missingId;
      }

      return new ItemNotificationBinding((LinearLayout) rootView, notificationIcon,
          notificationMessage, notificationTimestamp, notificationTitle, personalTag);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException carrying the resource name is the only failure signal; no binding is
    // returned for a partial layout.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
