/*
 * Wraps the item_subject_placeholder layout, which exposes no child views, so the binding holds
 * only its CardView root. inflate and bind follow the same path as the other item bindings.
 */
package com.altalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.altalor.R;

public final class ItemSubjectPlaceholderBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  private ItemSubjectPlaceholderBinding(@NonNull CardView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSubjectPlaceholderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSubjectPlaceholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_subject_placeholder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSubjectPlaceholderBinding bind(@NonNull View rootView) {
    // With no children to look up, this null check is the only validation before the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A non-null root that is not a CardView fails here with ClassCastException.
    return new ItemSubjectPlaceholderBinding((CardView) rootView);
  }
}
