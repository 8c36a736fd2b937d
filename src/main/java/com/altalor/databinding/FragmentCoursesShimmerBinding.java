/*
 * Wraps the fragment_courses_shimmer layout and exposes only its LinearLayout root. The inflate
 * overloads build the tree, and bind only checks for null and casts.
 */
package com.altalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.altalor.R;

public final class FragmentCoursesShimmerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private FragmentCoursesShimmerBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCoursesShimmerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to derive layout parameters from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCoursesShimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_courses_shimmer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCoursesShimmerBinding bind(@NonNull View rootView) {
    // Rejects null up front with the message rootView. With no child lookups, nothing else in bind
    // touches the view before the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new FragmentCoursesShimmerBinding((LinearLayout) rootView);
  }
}
