/*
 * Wraps one material card. inflate builds item_material and hands the root to bind, which finds
 * the icon, subtitle and title under the CardView root and returns them in one holder. getRoot
 * gives back that card for adding to a parent.
 */
package com.altalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.altalor.R;

public final class ItemMaterialBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView materialIcon;

  @NonNull
  public final TextView materialSubtitle;

  @NonNull
  public final TextView materialTitle;

  private ItemMaterialBinding(@NonNull CardView rootView, @NonNull ImageView materialIcon,
      @NonNull TextView materialSubtitle, @NonNull TextView materialTitle) {
    this.rootView = rootView;
    this.materialIcon = materialIcon;
    this.materialSubtitle = materialSubtitle;
    this.materialTitle = materialTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMaterialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMaterialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater; the root is attached by addView afterwards,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_material, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMaterialBinding bind(@NonNull View rootView) {
    int id;
    // If any of the three views is absent, control leaves the block with id still holding that
    // view's id. The code below turns it into a package:type/entry resource name for the message.
    missingId: {
      id = R.id.material_icon;
      ImageView materialIcon = ViewBindings.findChildViewById(rootView, id);
      if (materialIcon == null) {
        break missingId;
      }

      id = R.id.material_subtitle;
      TextView materialSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (materialSubtitle == null) {
        break missingId;
      }

      id = R.id.material_title;
      TextView materialTitle = ViewBindings.findChildViewById(rootView, id);
      if (materialTitle == null) {
        break missingId;
      }

      // The root must itself be a CardView. findChildViewById searches only below it, so the root
      // is never one of the bound children.
      return new ItemMaterialBinding((CardView) rootView, materialIcon, materialSubtitle,
          materialTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
