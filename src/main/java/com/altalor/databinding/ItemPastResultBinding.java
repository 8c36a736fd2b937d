/*
 * Wraps one past-result card. inflate builds item_past_result, and bind finds six labels under the
 * CardView root (attempted, date, grade, score, subjectName and totalMcq) and stores them as final
 * fields. The fields hold only view references; setting their text is left to the caller.
 */
package com.altalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.altalor.R;

public final class ItemPastResultBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView attempted;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView grade;

  @NonNull
  public final TextView score;

  @NonNull
  public final TextView subjectName;

  @NonNull
  public final TextView totalMcq;

  private ItemPastResultBinding(@NonNull CardView rootView, @NonNull TextView attempted,
      @NonNull TextView date, @NonNull TextView grade, @NonNull TextView score,
      @NonNull TextView subjectName, @NonNull TextView totalMcq) {
    this.rootView = rootView;
    this.attempted = attempted;
    this.date = date;
    this.grade = grade;
    this.score = score;
    this.subjectName = subjectName;
    this.totalMcq = totalMcq;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPastResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the inflated root has no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPastResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below so the parent still supplies layout params; parent must
    // be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_past_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPastResultBinding bind(@NonNull View rootView) {
    int id;
    // Six lookups run in field order, and id is reassigned before each, so the exception reports
    // the first missing one. For example, when only the last label is absent, the other five are
    // found and total_mcq is named.
    missingId: {
      id = R.id.attempted;
      TextView attempted = ViewBindings.findChildViewById(rootView, id);
      if (attempted == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.grade;
      TextView grade = ViewBindings.findChildViewById(rootView, id);
      if (grade == null) {
        break missingId;
      }

      id = R.id.score;
      TextView score = ViewBindings.findChildViewById(rootView, id);
      if (score == null) {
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

      // The root must be a CardView, or this cast throws ClassCastException.
      return new ItemPastResultBinding((CardView) rootView, attempted, date, grade, score,
          subjectName, totalMcq);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
