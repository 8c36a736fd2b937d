/*
 * Binds the views of the activity_register layout to typed, final fields, so callers reach them
 * without doing their own lookups. Callers get an instance from one of the inflate methods, which
 * build the view tree and pass it to bind, or by calling bind directly on a tree that is already
 * inflated. bind resolves eight child views by ID and refuses to build the object if any of them
 * is absent. Because the constructor is private, every instance has passed that check and none of
 * its fields is null.
 */
package com.altalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.altalor.R;

public final class ActivityRegisterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final EditText email;

  @NonNull
  public final EditText enquiry;

  @NonNull
  public final TextView loginText;

  @NonNull
  public final EditText mobileNumber;

  @NonNull
  public final EditText name;

  @NonNull
  public final EditText password;

  @NonNull
  public final Button registerButton;

  private ActivityRegisterBinding(@NonNull RelativeLayout rootView, @NonNull ImageButton backButton,
      @NonNull EditText email, @NonNull EditText enquiry, @NonNull TextView loginText,
      @NonNull EditText mobileNumber, @NonNull EditText name, @NonNull EditText password,
      @NonNull Button registerButton) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.email = email;
    this.enquiry = enquiry;
    this.loginText = loginText;
    this.mobileNumber = mobileNumber;
    this.name = name;
    this.password = password;
    this.registerButton = registerButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout parameters are not resolved against any
    // container and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // This always passes false and attaches by hand below. Supplying parent still lets the
    // inflater build layout parameters that match the parent's type. If attachToParent is true and
    // parent is null, the addView call throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_register, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegisterBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores the ID before its lookup, so breaking out leaves id naming the first absent
    // view. The checks run in alphabetical order of ID name and stop at the first miss, so later
    // views are never looked up.
    missingId: {
      id = R.id.back_button;
      ImageButton backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.email;
      EditText email = ViewBindings.findChildViewById(rootView, id);
      if (email == null) {
        break missingId;
      }

      id = R.id.enquiry;
      EditText enquiry = ViewBindings.findChildViewById(rootView, id);
      if (enquiry == null) {
        break missingId;
      }

      id = R.id.login_text;
      TextView loginText = ViewBindings.findChildViewById(rootView, id);
      if (loginText == null) {
        break missingId;
      }

      id = R.id.mobile_number;
      EditText mobileNumber = ViewBindings.findChildViewById(rootView, id);
      if (mobileNumber == null) {
        break missingId;
      }

      id = R.id.name;
      EditText name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.password;
      EditText password = ViewBindings.findChildViewById(rootView, id);
      if (password == null) {
        break missingId;
      }

      id = R.id.register_button;
      Button registerButton = ViewBindings.findChildViewById(rootView, id);
      if (registerButton == null) {
        break missingId;
      }

      return new ActivityRegisterBinding((RelativeLayout) rootView, backButton, email, enquiry,
          loginText, mobileNumber, name, password, registerButton);
    }
    // getResourceName returns the package:type/name form. For example, a layout without the email
    // field yields a message ending in id/email.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
