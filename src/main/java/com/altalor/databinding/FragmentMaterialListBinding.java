/*
 * Wraps the fragment_material_list layout, whose root view is itself the RecyclerView. bind needs
 * no id lookup, so it never reports a missing child, only a null or non-RecyclerView root.
 */
package com.altalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.altalor.R;

public final class FragmentMaterialListBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  /**
   * The same object as rootView and getRoot, exposed under its own name.
   */
  @NonNull
  public final RecyclerView recyclerView;

  private FragmentMaterialListBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMaterialListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMaterialListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_material_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMaterialListBinding bind(@NonNull View rootView) {
    // Runtime check despite the non-null annotation: a null root throws with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Both casts yield one object for the two fields. A root of another class throws
    // ClassCastException on this line.
    RecyclerView recyclerView = (RecyclerView) rootView;

    return new FragmentMaterialListBinding((RecyclerView) rootView, recyclerView);
  }
}
