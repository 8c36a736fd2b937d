/*
 * Gives typed access to the views of the fragment_faculty layout, whose RelativeLayout root holds
 * an app bar with a toolbar, a search field inside a card, and a RecyclerView. Both inflate
 * overloads end in bind. bind finds each required child by id and either builds the object through
 * the private constructor or throws, naming the first id it could not find. The root and the five
 * view fields are set once there and never change afterwards.
 */
package com.altalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.altalor.R;

public final class FragmentFacultyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final RecyclerView facultyRecyclerview;

  @NonNull
  public final EditText searchBar;

  @NonNull
  public final CardView searchContainer;

  @NonNull
  public final MaterialToolbar toolbar;

  private FragmentFacultyBinding(@NonNull RelativeLayout rootView, @NonNull AppBarLayout appbar,
      @NonNull RecyclerView facultyRecyclerview, @NonNull EditText searchBar,
      @NonNull CardView searchContainer, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.facultyRecyclerview = facultyRecyclerview;
    this.searchBar = searchBar;
    this.searchContainer = searchContainer;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFacultyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFacultyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lets LayoutInflater turn the root's layout attributes into params for the
    // parent's type. attachToRoot stays false, so adding the view is left to the check below.
    View root = inflater.inflate(R.layout.fragment_faculty, parent, false);
    // When attachToParent is true, parent must not be null, or addView fails here. The
    // one-argument overload avoids this by passing null with false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFacultyBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // Each step writes its id before the lookup, so after a break id still names the view that
    // failed. If search_bar and toolbar are both absent, search_bar is reported because it is
    // checked first.
    missingId: {
      id = R.id.appbar;
      // The result is cast to AppBarLayout on assignment. A view with this id but another class
      // therefore throws ClassCastException instead of breaking out.
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.faculty_recyclerview;
      RecyclerView facultyRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (facultyRecyclerview == null) {
        break missingId;
      }

      id = R.id.search_bar;
      EditText searchBar = ViewBindings.findChildViewById(rootView, id);
      if (searchBar == null) {
        break missingId;
      }

      id = R.id.search_container;
      CardView searchContainer = ViewBindings.findChildViewById(rootView, id);
      if (searchContainer == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed. A root that is not a RelativeLayout fails this
      // cast with ClassCastException.
      return new FragmentFacultyBinding((RelativeLayout) rootView, appbar, facultyRecyclerview,
          searchBar, searchContainer, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
