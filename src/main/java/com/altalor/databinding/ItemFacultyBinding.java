/*
 * Wraps one faculty row from item_faculty. The inflate overloads build the layout and pass it to
 * bind, which finds the designation and name labels, the image and the card holding it, and stores
 * them with the RelativeLayout root. Views are found once here, so callers reuse the fields
 * instead of searching again.
 */
package com.altalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.altalor.R;

public final class ItemFacultyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView facultyDesignation;

  @NonNull
  public final ImageView facultyImage;

  @NonNull
  public final CardView facultyImageCard;

  @NonNull
  public final TextView facultyName;

  private ItemFacultyBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView facultyDesignation, @NonNull ImageView facultyImage,
      @NonNull CardView facultyImageCard, @NonNull TextView facultyName) {
    this.rootView = rootView;
    this.facultyDesignation = facultyDesignation;
    this.facultyImage = facultyImage;
    this.facultyImageCard = facultyImageCard;
    this.facultyName = facultyName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFacultyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFacultyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with a parent but attach set to false keeps the parent's layout params on the
    // root; the addView below then attaches it only on request.
    View root = inflater.inflate(R.layout.item_faculty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFacultyBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path. Because id is set
    // before each search, the exception names the first absent view, in the order designation,
    // image, card, name.
    missingId: {
      id = R.id.faculty_designation;
      TextView facultyDesignation = ViewBindings.findChildViewById(rootView, id);
      if (facultyDesignation == null) {
        break missingId;
      }

      id = R.id.faculty_image;
      ImageView facultyImage = ViewBindings.findChildViewById(rootView, id);
      if (facultyImage == null) {
        break missingId;
      }

      id = R.id.faculty_image_card;
      // A view with this id that is not a CardView fails the cast on assignment rather than
      // reaching the null check.
      CardView facultyImageCard = ViewBindings.findChildViewById(rootView, id);
      if (facultyImageCard == null) {
        break missingId;
      }

      id = R.id.faculty_name;
      TextView facultyName = ViewBindings.findChildViewById(rootView, id);
      if (facultyName == null) {
        break missingId;
      }

      return new ItemFacultyBinding((RelativeLayout) rootView, facultyDesignation, facultyImage,
          facultyImageCard, facultyName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
