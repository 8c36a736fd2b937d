/*
 * Wraps the fragment_course_detail_shimmer layout, whose LinearLayout root is the only view it
 * exposes. No child views are looked up, so bind succeeds for any non-null LinearLayout.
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

public final class FragmentCourseDetailShimmerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private FragmentCourseDetailShimmerBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCourseDetailShimmerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCourseDetailShimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_course_detail_shimmer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCourseDetailShimmerBinding bind(@NonNull View rootView) {
    // Checked explicitly, since there is no child lookup that would fail first. The exception
    // message is just the parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type throws a ClassCastException here.
    return new FragmentCourseDetailShimmerBinding((LinearLayout) rootView);
  }
}
