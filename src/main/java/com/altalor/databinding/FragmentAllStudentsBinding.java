/*
 * Binds the fragment_all_students layout, which has a RelativeLayout root with a RecyclerView, a
 * search EditText, a CardView container and a MaterialToolbar. The inflate methods produce the
 * view tree and hand it to bind. bind looks up the four children by ID and builds the binding only
 * when all of them are found; otherwise it throws, naming the first absent ID.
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

import com.google.android.material.appbar.MaterialToolbar;
import com.altalor.R;

public final class FragmentAllStudentsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView allStudentsRecyclerview;

  @NonNull
  public final EditText searchBar;

  @NonNull
  public final CardView searchContainer;

  @NonNull
  public final MaterialToolbar toolbar;

  private FragmentAllStudentsBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView allStudentsRecyclerview, @NonNull EditText searchBar,
      @NonNull CardView searchContainer, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.allStudentsRecyclerview = allStudentsRecyclerview;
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
  public static FragmentAllStudentsBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form for callers without a container; it is the same as passing a null parent
    // and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAllStudentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, because with attachment it would return the parent
    // instead of the inflated view. This way bind always receives the layout's own root, and any
    // attachment happens through addView.
    View root = inflater.inflate(R.layout.fragment_all_students, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAllStudentsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in this order: recyclerview, search bar, search container, toolbar. If searchBar
    // is absent, id still holds R.id.search_bar when the block is left, and the container and
    // toolbar are never checked.
    missingId: {
      id = R.id.all_students_recyclerview;
      RecyclerView allStudentsRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (allStudentsRecyclerview == null) {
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

      // R.id.toolbar is resolved here as a MaterialToolbar. The course detail binding binds the
      // same ID constant as a plain androidx Toolbar, so the expected type depends on the layout.
      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new FragmentAllStudentsBinding((RelativeLayout) rootView, allStudentsRecyclerview,
          searchBar, searchContainer, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
