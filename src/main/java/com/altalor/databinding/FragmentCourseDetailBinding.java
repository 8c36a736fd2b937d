/*
 * Binds the fragment_course_detail layout to eighteen typed fields under a RelativeLayout root.
 * These are nine TextViews plus an AppBarLayout, a CollapsingToolbarLayout, a Toolbar, a
 * CoordinatorLayout, a RecyclerView, a ShimmerFrameLayout, an ImageView, a Button and a
 * LinearLayout. Instances come only from bind, called directly or through the inflate methods.
 * bind builds one only after finding all eighteen views, so no field is ever null. The shimmer
 * container and the content view are both held, so callers can address either without further
 * lookups.
 */
package com.altalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.altalor.R;

public final class FragmentCourseDetailBinding implements ViewBinding {
  /**
   * This is cast from the view handed to bind. A layout whose top element is not a RelativeLayout
   * fails there with a ClassCastException, not later.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView allButton;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final TextView assignmentButton;

  @NonNull
  public final TextView bestsellerTag;

  @NonNull
  public final Button buyNowButton;

  @NonNull
  public final LinearLayout buyNowLayout;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  /**
   * Typed as CoordinatorLayout here. The courses and exam bindings type the same content_view ID
   * as a ScrollView; each binding casts according to its own layout.
   */
  @NonNull
  public final CoordinatorLayout contentView;

  @NonNull
  public final RecyclerView courseContentRecyclerview;

  @NonNull
  public final TextView courseContentTitle;

  @NonNull
  public final TextView courseTitle;

  @NonNull
  public final TextView pdfButton;

  @NonNull
  public final TextView rating;

  /**
   * Shares the shimmer_view_container ID with the courses and exam bindings, where it is also a
   * ShimmerFrameLayout.
   */
  @NonNull
  public final ShimmerFrameLayout shimmerViewContainer;

  @NonNull
  public final TextView studentsCount;

  @NonNull
  public final ImageView subjectImage;

  /**
   * This is the androidx appcompat Toolbar, not the MaterialToolbar that the all-students binding
   * binds to the same ID.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView videoButton;

  /**
   * Nine parameters share the TextView type. Reordering them here without updating the call in
   * bind would still compile but would put views into the wrong fields.
   */
  private FragmentCourseDetailBinding(@NonNull RelativeLayout rootView, @NonNull TextView allButton,
      @NonNull AppBarLayout appbar, @NonNull TextView assignmentButton,
      @NonNull TextView bestsellerTag, @NonNull Button buyNowButton,
      @NonNull LinearLayout buyNowLayout, @NonNull CollapsingToolbarLayout collapsingToolbar,
      @NonNull CoordinatorLayout contentView, @NonNull RecyclerView courseContentRecyclerview,
      @NonNull TextView courseContentTitle, @NonNull TextView courseTitle,
      @NonNull TextView pdfButton, @NonNull TextView rating,
      @NonNull ShimmerFrameLayout shimmerViewContainer, @NonNull TextView studentsCount,
      @NonNull ImageView subjectImage, @NonNull Toolbar toolbar, @NonNull TextView videoButton) {
    this.rootView = rootView;
    this.allButton = allButton;
    this.appbar = appbar;
    this.assignmentButton = assignmentButton;
    this.bestsellerTag = bestsellerTag;
    this.buyNowButton = buyNowButton;
    this.buyNowLayout = buyNowLayout;
    this.collapsingToolbar = collapsingToolbar;
    this.contentView = contentView;
    this.courseContentRecyclerview = courseContentRecyclerview;
    this.courseContentTitle = courseContentTitle;
    this.courseTitle = courseTitle;
    this.pdfButton = pdfButton;
    this.rating = rating;
    this.shimmerViewContainer = shimmerViewContainer;
    this.studentsCount = studentsCount;
    this.subjectImage = subjectImage;
    this.toolbar = toolbar;
    this.videoButton = videoButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCourseDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCourseDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false to the inflater so the returned value is the layout's own root rather than
    // parent; the optional addView below then attaches it. Calling with attachToParent true and a
    // null parent throws at addView.
    View root = inflater.inflate(R.layout.fragment_course_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCourseDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups go in alphabetical order of ID name, and each sets id first so that a break leaves
    // id naming the first absent view. For example, if buy_now_button is absent, the four earlier
    // views are found, the block is left with id equal to R.id.buy_now_button, and the thirteen
    // remaining views are never looked up.
    missingId: {
      id = R.id.all_button;
      TextView allButton = ViewBindings.findChildViewById(rootView, id);
      if (allButton == null) {
        break missingId;
      }

      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.assignment_button;
      TextView assignmentButton = ViewBindings.findChildViewById(rootView, id);
      if (assignmentButton == null) {
        break missingId;
      }

      id = R.id.bestseller_tag;
      TextView bestsellerTag = ViewBindings.findChildViewById(rootView, id);
      if (bestsellerTag == null) {
        break missingId;
      }

      id = R.id.buy_now_button;
      Button buyNowButton = ViewBindings.findChildViewById(rootView, id);
      if (buyNowButton == null) {
        break missingId;
      }

      id = R.id.buy_now_layout;
      LinearLayout buyNowLayout = ViewBindings.findChildViewById(rootView, id);
      if (buyNowLayout == null) {
        break missingId;
      }

      id = R.id.collapsing_toolbar;
      CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.content_view;
      CoordinatorLayout contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.course_content_recyclerview;
      RecyclerView courseContentRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (courseContentRecyclerview == null) {
        break missingId;
      }

      id = R.id.course_content_title;
      TextView courseContentTitle = ViewBindings.findChildViewById(rootView, id);
      if (courseContentTitle == null) {
        break missingId;
      }

      id = R.id.course_title;
      TextView courseTitle = ViewBindings.findChildViewById(rootView, id);
      if (courseTitle == null) {
        break missingId;
      }

      id = R.id.pdf_button;
      TextView pdfButton = ViewBindings.findChildViewById(rootView, id);
      if (pdfButton == null) {
        break missingId;
      }

      id = R.id.rating;
      TextView rating = ViewBindings.findChildViewById(rootView, id);
      if (rating == null) {
        break missingId;
      }

      id = R.id.shimmer_view_container;
      ShimmerFrameLayout shimmerViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (shimmerViewContainer == null) {
        break missingId;
      }

      id = R.id.students_count;
      TextView studentsCount = ViewBindings.findChildViewById(rootView, id);
      if (studentsCount == null) {
        break missingId;
      }

      id = R.id.subject_image;
      ImageView subjectImage = ViewBindings.findChildViewById(rootView, id);
      if (subjectImage == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.video_button;
      TextView videoButton = ViewBindings.findChildViewById(rootView, id);
      if (videoButton == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups succeeded. The cast to RelativeLayout is the only
      // check bind makes on the root itself.
      return new FragmentCourseDetailBinding((RelativeLayout) rootView, allButton, appbar,
          assignmentButton, bestsellerTag, buyNowButton, buyNowLayout, collapsingToolbar,
          contentView, courseContentRecyclerview, courseContentTitle, courseTitle, pdfButton, rating,
          shimmerViewContainer, studentsCount, subjectImage, toolbar, videoButton);
    }
    // Turns the numeric ID into its package:type/name resource name so the exception message names
    // the absent view, for example a name ending in id/buy_now_button.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
