/*
 * Binds the fragment_courses layout, which has a RelativeLayout root with a ScrollView content
 * view, a RecyclerView, a ShimmerFrameLayout and a welcome TextView. inflate builds the tree and
 * delegates to bind. bind finds the four children by ID or throws a NullPointerException naming
 * the first one that is absent.
 */
package com.altalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.altalor.R;

public final class FragmentCoursesBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A ScrollView here, although the course detail binding types the same content_view ID as a
   * CoordinatorLayout.
   */
  @NonNull
  public final ScrollView contentView;

  @NonNull
  public final RecyclerView coursesRecyclerview;

  @NonNull
  public final ShimmerFrameLayout shimmerViewContainer;

  @NonNull
  public final TextView welcomeText;

  private FragmentCoursesBinding(@NonNull RelativeLayout rootView, @NonNull ScrollView contentView,
      @NonNull RecyclerView coursesRecyclerview, @NonNull ShimmerFrameLayout shimmerViewContainer,
      @NonNull TextView welcomeText) {
    this.rootView = rootView;
    this.contentView = contentView;
    this.coursesRecyclerview = coursesRecyclerview;
    this.shimmerViewContainer = shimmerViewContainer;
    this.welcomeText = welcomeText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCoursesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCoursesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so the returned view is the layout root
    // that bind expects. When attachment is requested it happens through addView, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_courses, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCoursesBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path with id already
    // set. For instance, welcome_text is looked up last, after the other three succeed; if it is
    // absent, the message names id/welcome_text.
    missingId: {
      id = R.id.content_view;
      ScrollView contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.courses_recyclerview;
      RecyclerView coursesRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (coursesRecyclerview == null) {
        break missingId;
      }

      id = R.id.shimmer_view_container;
      ShimmerFrameLayout shimmerViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (shimmerViewContainer == null) {
        break missingId;
      }

      id = R.id.welcome_text;
      TextView welcomeText = ViewBindings.findChildViewById(rootView, id);
      if (welcomeText == null) {
        break missingId;
      }

      return new FragmentCoursesBinding((RelativeLayout) rootView, contentView, coursesRecyclerview,
          shimmerViewContainer, welcomeText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
