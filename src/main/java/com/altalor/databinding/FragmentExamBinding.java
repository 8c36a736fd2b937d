/*
 * Binds the fragment_exam layout: a ScrollView content view, two RecyclerViews, a
 * ShimmerFrameLayout and a MaterialButton under a RelativeLayout root. The inflate overloads
 * create the tree and hand it to bind, which resolves the five children by ID. An instance exists
 * only when every lookup succeeded, so callers can use each field without null checks.
 */
package com.altalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.button.MaterialButton;
import com.altalor.R;

public final class FragmentExamBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ScrollView contentView;

  @NonNull
  public final MaterialButton downloadCertificateButton;

  /**
   * The two RecyclerView fields come from different IDs, past_results_recyclerview and
   * upcoming_exams_recyclerview. Because they share a type, swapping them in the constructor call
   * would compile without error.
   */
  @NonNull
  public final RecyclerView pastResultsRecyclerview;

  @NonNull
  public final ShimmerFrameLayout shimmerViewContainer;

  @NonNull
  public final RecyclerView upcomingExamsRecyclerview;

  private FragmentExamBinding(@NonNull RelativeLayout rootView, @NonNull ScrollView contentView,
      @NonNull MaterialButton downloadCertificateButton,
      @NonNull RecyclerView pastResultsRecyclerview,
      @NonNull ShimmerFrameLayout shimmerViewContainer,
      @NonNull RecyclerView upcomingExamsRecyclerview) {
    this.rootView = rootView;
    this.contentView = contentView;
    this.downloadCertificateButton = downloadCertificateButton;
    this.pastResultsRecyclerview = pastResultsRecyclerview;
    this.shimmerViewContainer = shimmerViewContainer;
    this.upcomingExamsRecyclerview = upcomingExamsRecyclerview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentExamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentExamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so that bind receives the layout root. When attachToParent
    // is true, parent must be non-null for the addView call.
    View root = inflater.inflate(R.layout.fragment_exam, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentExamBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in alphabetical order of ID name, with id set before each one, so the exception
    // always names the first absent view. If both recycler views were absent, only
    // past_results_recyclerview would be reported.
    missingId: {
      id = R.id.content_view;
      ScrollView contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.download_certificate_button;
      MaterialButton downloadCertificateButton = ViewBindings.findChildViewById(rootView, id);
      if (downloadCertificateButton == null) {
        break missingId;
      }

      id = R.id.past_results_recyclerview;
      RecyclerView pastResultsRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (pastResultsRecyclerview == null) {
        break missingId;
      }

      id = R.id.shimmer_view_container;
      ShimmerFrameLayout shimmerViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (shimmerViewContainer == null) {
        break missingId;
      }

      id = R.id.upcoming_exams_recyclerview;
      RecyclerView upcomingExamsRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (upcomingExamsRecyclerview == null) {
        break missingId;
      }

      return new FragmentExamBinding((RelativeLayout) rootView, contentView,
          downloadCertificateButton, pastResultsRecyclerview, shimmerViewContainer,
          upcomingExamsRecyclerview);
    }
    // The resource name has the form package:id/name, for example a name ending in
    // id/download_certificate_button when that button is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
