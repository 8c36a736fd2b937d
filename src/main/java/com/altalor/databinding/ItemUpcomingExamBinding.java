/*
 * Gives typed access to the item_upcoming_exam layout: a CardView holding date, time, subject and
 * question-count texts plus an icon. Callers use inflate, which creates the tree and defers to
 * bind, or call bind on an existing root. bind checks all five children in a fixed order and
 * builds the binding only when every one is present. Otherwise it throws, naming the child that
 * was not found.
 */
package com.altalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.altalor.R;

public final class ItemUpcomingExamBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView examDate;

  @NonNull
  public final ImageView examIcon;

  @NonNull
  public final TextView examTime;

  @NonNull
  public final TextView subjectName;

  @NonNull
  public final TextView totalMcq;

  private ItemUpcomingExamBinding(@NonNull CardView rootView, @NonNull TextView examDate,
      @NonNull ImageView examIcon, @NonNull TextView examTime, @NonNull TextView subjectName,
      @NonNull TextView totalMcq) {
    this.rootView = rootView;
    this.examDate = examDate;
    this.examIcon = examIcon;
    this.examTime = examTime;
    this.subjectName = subjectName;
    this.totalMcq = totalMcq;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUpcomingExamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUpcomingExamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching keeps its layout params; the caller's flag then
    // decides whether to add the root, and a null parent is allowed only when the flag is false.
    View root = inflater.inflate(R.layout.item_upcoming_exam, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUpcomingExamBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so on any break it identifies the child that was not
    // found. If exam_time is absent, for example, exam_date and exam_icon were found, but the
    // error names exam_time.
    missingId: {
      id = R.id.exam_date;
      TextView examDate = ViewBindings.findChildViewById(rootView, id);
      if (examDate == null) {
        break missingId;
      }

      id = R.id.exam_icon;
      ImageView examIcon = ViewBindings.findChildViewById(rootView, id);
      if (examIcon == null) {
        break missingId;
      }

      id = R.id.exam_time;
      TextView examTime = ViewBindings.findChildViewById(rootView, id);
      if (examTime == null) {
        break missingId;
      }

      id = R.id.subject_name;
      TextView subjectName = ViewBindings.findChildViewById(rootView, id);
      if (subjectName == null) {
        break missingId;
      }

      id = R.id.total_mcq;
      TextView totalMcq = ViewBindings.findChildViewById(rootView, id);
      if (totalMcq == null) {
        break missingId;
      }

      // Only reached when all five lookups returned views; the root must be a CardView for the
      // cast to pass.
      return new ItemUpcomingExamBinding((CardView) rootView, examDate, examIcon, examTime,
          subjectName, totalMcq);
    }
    // getResourceName turns the integer id into package:type/entry text for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
