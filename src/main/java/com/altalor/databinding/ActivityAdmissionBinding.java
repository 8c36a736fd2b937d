/*
 * Connects the admission screen's layout to typed view references so that code using it can reach
 * each widget by field instead of by id lookups. inflate loads the layout, optionally attaches it
 * to a parent, and passes the root view to bind. bind looks up every required child by id, stores
 * the results in public final fields and returns the binding, whose getRoot gives the top-level
 * ScrollView. If any required view is absent, binding stops with a NullPointerException that names
 * the missing id.
 */
package com.altalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.altalor.R;

public final class ActivityAdmissionBinding implements ViewBinding {
  /**
   * Root of the inflated layout, kept private and exposed only through getRoot, which narrows the
   * ViewBinding return type to ScrollView.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * Each public field below refers to a view that bind found non-null, so callers can use them
   * without null checks for the lifetime of the view hierarchy.
   */
  @NonNull
  public final CardView admissionFormCard;

  @NonNull
  public final TextInputEditText contactNumber;

  @NonNull
  public final TextView courseDescription;

  @NonNull
  public final TextView courseDescriptionTitle;

  @NonNull
  public final TextView courseDuration;

  @NonNull
  public final TextView courseFee;

  @NonNull
  public final TextView courseId;

  @NonNull
  public final ImageView courseImage;

  @NonNull
  public final TextView courseTitle;

  @NonNull
  public final TextInputEditText fullName;

  @NonNull
  public final MaterialCardView imageCardContainer;

  @NonNull
  public final LinearLayout loginPromptLayout;

  @NonNull
  public final Button loginRegisterButton;

  @NonNull
  public final ImageView profileImage;

  @NonNull
  public final TextInputEditText qualification;

  @NonNull
  public final TextInputEditText referralAText;

  @NonNull
  public final TextView requestCourseName;

  @NonNull
  public final Button submitButton;

  /**
   * Private, so instances come only from bind after every lookup has succeeded; the argument order
   * must match the call at the end of bind.
   */
  private ActivityAdmissionBinding(@NonNull ScrollView rootView,
      @NonNull CardView admissionFormCard, @NonNull TextInputEditText contactNumber,
      @NonNull TextView courseDescription, @NonNull TextView courseDescriptionTitle,
      @NonNull TextView courseDuration, @NonNull TextView courseFee, @NonNull TextView courseId,
      @NonNull ImageView courseImage, @NonNull TextView courseTitle,
      @NonNull TextInputEditText fullName, @NonNull MaterialCardView imageCardContainer,
      @NonNull LinearLayout loginPromptLayout, @NonNull Button loginRegisterButton,
      @NonNull ImageView profileImage, @NonNull TextInputEditText qualification,
      @NonNull TextInputEditText referralAText, @NonNull TextView requestCourseName,
      @NonNull Button submitButton) {
    this.rootView = rootView;
    this.admissionFormCard = admissionFormCard;
    this.contactNumber = contactNumber;
    this.courseDescription = courseDescription;
    this.courseDescriptionTitle = courseDescriptionTitle;
    this.courseDuration = courseDuration;
    this.courseFee = courseFee;
    this.courseId = courseId;
    this.courseImage = courseImage;
    this.courseTitle = courseTitle;
    this.fullName = fullName;
    this.imageCardContainer = imageCardContainer;
    this.loginPromptLayout = loginPromptLayout;
    this.loginRegisterButton = loginRegisterButton;
    this.profileImage = profileImage;
    this.qualification = qualification;
    this.referralAText = referralAText;
    this.requestCourseName = requestCourseName;
    this.submitButton = submitButton;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAdmissionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment; without a parent, layout parameters declared on
    // the root element are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAdmissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so attachment happens only in the next step; the
    // parent is still passed so the root gets layout parameters suited to it.
    View root = inflater.inflate(R.layout.activity_admission, parent, false);
    // Passing attachToParent as true requires a non-null parent, otherwise addView on null throws
    // a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attachment, so a missing view still throws even though the root may
    // already have been added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityAdmissionBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the id whose lookup
    // failed.
    int id;
    // Each lookup below stores its id first, then breaks out on null; the first missing view in
    // this fixed order is the one reported, and later views are not checked.
    missingId: {
      id = R.id.admission_form_card;
      CardView admissionFormCard = ViewBindings.findChildViewById(rootView, id);
      if (admissionFormCard == null) {
        break missingId;
      }

      id = R.id.contact_number;
      TextInputEditText contactNumber = ViewBindings.findChildViewById(rootView, id);
      if (contactNumber == null) {
        break missingId;
      }

      id = R.id.course_description;
      TextView courseDescription = ViewBindings.findChildViewById(rootView, id);
      if (courseDescription == null) {
        break missingId;
      }

      id = R.id.course_description_title;
      TextView courseDescriptionTitle = ViewBindings.findChildViewById(rootView, id);
      if (courseDescriptionTitle == null) {
        break missingId;
      }

      id = R.id.course_duration;
      TextView courseDuration = ViewBindings.findChildViewById(rootView, id);
      if (courseDuration == null) {
        break missingId;
      }

      id = R.id.course_fee;
      TextView courseFee = ViewBindings.findChildViewById(rootView, id);
      if (courseFee == null) {
        break missingId;
      }

      id = R.id.course_id;
      TextView courseId = ViewBindings.findChildViewById(rootView, id);
      if (courseId == null) {
        break missingId;
      }

      id = R.id.course_image;
      ImageView courseImage = ViewBindings.findChildViewById(rootView, id);
      if (courseImage == null) {
        break missingId;
      }

      id = R.id.course_title;
      TextView courseTitle = ViewBindings.findChildViewById(rootView, id);
      if (courseTitle == null) {
        break missingId;
      }

      id = R.id.full_name;
      TextInputEditText fullName = ViewBindings.findChildViewById(rootView, id);
      if (fullName == null) {
        break missingId;
      }

      id = R.id.image_card_container;
      MaterialCardView imageCardContainer = ViewBindings.findChildViewById(rootView, id);
      if (imageCardContainer == null) {
        break missingId;
      }

      id = R.id.login_prompt_layout;
      LinearLayout loginPromptLayout = ViewBindings.findChildViewById(rootView, id);
      if (loginPromptLayout == null) {
        break missingId;
      }

      id = R.id.login_register_button;
      Button loginRegisterButton = ViewBindings.findChildViewById(rootView, id);
      if (loginRegisterButton == null) {
        break missingId;
      }

      id = R.id.profile_image;
      ImageView profileImage = ViewBindings.findChildViewById(rootView, id);
      if (profileImage == null) {
        break missingId;
      }

      id = R.id.qualification;
      TextInputEditText qualification = ViewBindings.findChildViewById(rootView, id);
      if (qualification == null) {
        break missingId;
      }

      id = R.id.referral_a_text;
      TextInputEditText referralAText = ViewBindings.findChildViewById(rootView, id);
      if (referralAText == null) {
        break missingId;
      }

      id = R.id.request_course_name;
      TextView requestCourseName = ViewBindings.findChildViewById(rootView, id);
      if (requestCourseName == null) {
        break missingId;
      }

      id = R.id.submit_button;
      Button submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups returned views. The cast requires the layout's root
      // to be a ScrollView; any other root type throws ClassCastException here.
      return new ActivityAdmissionBinding((ScrollView) rootView, admissionFormCard, contactNumber,
          courseDescription, courseDescriptionTitle, courseDuration, courseFee, courseId,
          courseImage, courseTitle, fullName, imageCardContainer, loginPromptLayout,
          loginRegisterButton, profileImage, qualification, referralAText, requestCourseName,
          submitButton);
    }
    // Converts the numeric id into its resource name for the message; for example, if the
    // full_name lookup failed, id equals R.id.full_name and the message names that entry instead
    // of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Fails immediately instead of returning a binding with a null field that would break later at
    // first use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
