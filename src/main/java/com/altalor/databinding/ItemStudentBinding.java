/*
 * Gives typed access to the six named children of the item_student layout, whose root is a
 * RelativeLayout. Both inflate overloads end in bind, and bind can also take a root that was
 * inflated elsewhere. An object exists only once bind has found every child, and getRoot returns
 * that same root.
 */
package com.altalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.altalor.R;

public final class ItemStudentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView courseStatus;

  @NonNull
  public final View onlineIndicator;

  @NonNull
  public final ImageView profileImage;

  @NonNull
  public final CardView profileImageCard;

  @NonNull
  public final TextView studentCourse;

  @NonNull
  public final TextView studentName;

  private ItemStudentBinding(@NonNull RelativeLayout rootView, @NonNull TextView courseStatus,
      @NonNull View onlineIndicator, @NonNull ImageView profileImage,
      @NonNull CardView profileImageCard, @NonNull TextView studentCourse,
      @NonNull TextView studentName) {
    this.rootView = rootView;
    this.courseStatus = courseStatus;
    this.onlineIndicator = onlineIndicator;
    this.profileImage = profileImage;
    this.profileImageCard = profileImageCard;
    this.studentCourse = studentCourse;
    this.studentName = studentName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStudentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStudentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater use the parent's layout params
    // without adding the view; parent must be non-null when attachToParent is true, or addView
    // throws.
    View root = inflater.inflate(R.layout.item_student, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStudentBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before the lookup, so breaking out leaves id naming the first child
    // that was not found; views found before it are dropped.
    missingId: {
      id = R.id.course_status;
      TextView courseStatus = ViewBindings.findChildViewById(rootView, id);
      if (courseStatus == null) {
        break missingId;
      }

      id = R.id.online_indicator;
      View onlineIndicator = ViewBindings.findChildViewById(rootView, id);
      if (onlineIndicator == null) {
        break missingId;
      }

      id = R.id.profile_image;
      ImageView profileImage = ViewBindings.findChildViewById(rootView, id);
      if (profileImage == null) {
        break missingId;
      }

      id = R.id.profile_image_card;
      CardView profileImageCard = ViewBindings.findChildViewById(rootView, id);
      if (profileImageCard == null) {
        break missingId;
      }

      id = R.id.student_course;
      TextView studentCourse = ViewBindings.findChildViewById(rootView, id);
      if (studentCourse == null) {
        break missingId;
      }

      id = R.id.student_name;
      TextView studentName = ViewBindings.findChildViewById(rootView, id);
      if (studentName == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed; the cast throws ClassCastException if the root
      // is not a RelativeLayout.
      return new ItemStudentBinding((RelativeLayout) rootView, courseStatus, onlineIndicator,
          profileImage, profileImageCard, studentCourse, studentName);
    }
    // For example, if online_indicator is absent, id still holds R.id.online_indicator, so the
    // message names that resource as package:type/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
