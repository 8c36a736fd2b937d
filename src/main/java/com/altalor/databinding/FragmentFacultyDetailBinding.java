/*
 * Gives typed access to the fragment_faculty_detail layout, a RelativeLayout root with a toolbar,
 * one ImageView and seven TextViews. inflate creates the view tree without letting the inflater
 * attach it, then hands it to bind. bind looks the nine children up in a fixed order and passes
 * them to the private constructor. A missing child ends bind with a NullPointerException naming
 * its id, so no instance ever holds a null view.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.altalor.R;

public final class FragmentFacultyDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView facultyContact;

  @NonNull
  public final TextView facultyDesignation;

  @NonNull
  public final TextView facultyEmail;

  @NonNull
  public final TextView facultyExperience;

  @NonNull
  public final ImageView facultyImage;

  @NonNull
  public final TextView facultyName;

  @NonNull
  public final TextView facultyQualification;

  @NonNull
  public final TextView facultySubjects;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Private, so bind is the only way to get an instance. The arguments are positional and seven of
   * them are TextViews, so a swap in the call below would still compile but wire the wrong views.
   */
  private FragmentFacultyDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView facultyContact, @NonNull TextView facultyDesignation,
      @NonNull TextView facultyEmail, @NonNull TextView facultyExperience,
      @NonNull ImageView facultyImage, @NonNull TextView facultyName,
      @NonNull TextView facultyQualification, @NonNull TextView facultySubjects,
      @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.facultyContact = facultyContact;
    this.facultyDesignation = facultyDesignation;
    this.facultyEmail = facultyEmail;
    this.facultyExperience = facultyExperience;
    this.facultyImage = facultyImage;
    this.facultyName = facultyName;
    this.facultyQualification = facultyQualification;
    this.facultySubjects = facultySubjects;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFacultyDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFacultyDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_faculty_detail, parent, false);
    // attachToParent true needs a non-null parent. The single-argument inflate passes null with
    // false, so its result has no parent and no layout params from one.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFacultyDetailBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // Lookups run in alphabetical order of id name, and id is written before each one, so the
    // first absent view is the one reported. With faculty_email and faculty_name both gone, the
    // message names faculty_email.
    missingId: {
      id = R.id.faculty_contact;
      TextView facultyContact = ViewBindings.findChildViewById(rootView, id);
      if (facultyContact == null) {
        break missingId;
      }

      id = R.id.faculty_designation;
      TextView facultyDesignation = ViewBindings.findChildViewById(rootView, id);
      if (facultyDesignation == null) {
        break missingId;
      }

      id = R.id.faculty_email;
      TextView facultyEmail = ViewBindings.findChildViewById(rootView, id);
      if (facultyEmail == null) {
        break missingId;
      }

      id = R.id.faculty_experience;
      TextView facultyExperience = ViewBindings.findChildViewById(rootView, id);
      if (facultyExperience == null) {
        break missingId;
      }

      id = R.id.faculty_image;
      ImageView facultyImage = ViewBindings.findChildViewById(rootView, id);
      if (facultyImage == null) {
        break missingId;
      }

      id = R.id.faculty_name;
      TextView facultyName = ViewBindings.findChildViewById(rootView, id);
      if (facultyName == null) {
        break missingId;
      }

      id = R.id.faculty_qualification;
      TextView facultyQualification = ViewBindings.findChildViewById(rootView, id);
      if (facultyQualification == null) {
        break missingId;
      }

      id = R.id.faculty_subjects;
      TextView facultySubjects = ViewBindings.findChildViewById(rootView, id);
      if (facultySubjects == null) {
        break missingId;
      }

      // R.id.toolbar is the same constant the faculty list binding looks up. Because the search
      // starts from this rootView, it can only find the toolbar in this layout's tree.
      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed. A root that is not a RelativeLayout throws
      // ClassCastException here.
      return new FragmentFacultyDetailBinding((RelativeLayout) rootView, facultyContact,
          facultyDesignation, facultyEmail, facultyExperience, facultyImage, facultyName,
          facultyQualification, facultySubjects, toolbar);
    }
    // getResourceName returns the id's full name in package:type/entry form. If the id were not a
    // known resource, it would throw Resources.NotFoundException instead of the
    // NullPointerException below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
