/*
 * Wraps one course-content row. The inflate overloads build item_course_content and pass its root
 * to bind. bind finds the duration, number and title labels and the play button under that root,
 * and stores them with the root in final fields. Callers use getRoot and the public fields, and
 * bind is the one place where a missing child is reported.
 */
package com.altalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.altalor.R;

public final class ItemCourseContentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView lessonDuration;

  @NonNull
  public final TextView lessonNumber;

  @NonNull
  public final TextView lessonTitle;

  @NonNull
  public final ImageButton playButton;

  private ItemCourseContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView lessonDuration, @NonNull TextView lessonNumber,
      @NonNull TextView lessonTitle, @NonNull ImageButton playButton) {
    this.rootView = rootView;
    this.lessonDuration = lessonDuration;
    this.lessonNumber = lessonNumber;
    this.lessonTitle = lessonTitle;
    this.playButton = playButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCourseContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCourseContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets the inflater give the root the parent's
    // layout params without attaching it. Attaching, if asked, happens next, so parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_course_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCourseContentBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before it searches, so breaking out of this block leaves id naming the
    // first missing view, checked in field order. The return inside runs only when all four are
    // found.
    missingId: {
      id = R.id.lesson_duration;
      TextView lessonDuration = ViewBindings.findChildViewById(rootView, id);
      if (lessonDuration == null) {
        break missingId;
      }

      id = R.id.lesson_number;
      TextView lessonNumber = ViewBindings.findChildViewById(rootView, id);
      if (lessonNumber == null) {
        break missingId;
      }

      id = R.id.lesson_title;
      TextView lessonTitle = ViewBindings.findChildViewById(rootView, id);
      if (lessonTitle == null) {
        break missingId;
      }

      id = R.id.play_button;
      ImageButton playButton = ViewBindings.findChildViewById(rootView, id);
      if (playButton == null) {
        break missingId;
      }

      // The layout's root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ItemCourseContentBinding((ConstraintLayout) rootView, lessonDuration, lessonNumber,
          lessonTitle, playButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
