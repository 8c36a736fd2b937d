/*
 * Gives typed access to the fragment_home layout, whose RelativeLayout root holds both a
 * ScrollView content area and a shimmer container, plus text, image, card, button and progress
 * views. inflate builds the tree without letting the inflater attach it. bind then looks up all
 * twenty-three children by id, in alphabetical order of id name, and passes them in that same
 * order to the private constructor. If any lookup comes back empty, bind stops at that child and
 * throws a NullPointerException naming its id, so a created binding never holds a null view.
 */
package com.altalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.altalor.R;

public final class FragmentHomeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView attendancePercentageText;

  /**
   * Typed as the Material CircularProgressIndicator, so a plain ProgressBar under
   * attendance_progress would fail the cast in bind with ClassCastException.
   */
  @NonNull
  public final CircularProgressIndicator attendanceProgress;

  @NonNull
  public final Button buttonPayNow;

  /**
   * content_view is the same R.id constant the payment binding uses. Lookups start from this
   * layout's root, so each binding only ever finds its own copy.
   */
  @NonNull
  public final ScrollView contentView;

  @NonNull
  public final CardView facultyCard;

  @NonNull
  public final TextView facultyCountText;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final TextView pendingAmount;

  @NonNull
  public final ImageView profileImage;

  @NonNull
  public final CardView profileImageCard;

  @NonNull
  public final LinearLayout profileSection;

  /**
   * Needs the shimmer library's ShimmerFrameLayout, or a subclass, under shimmer_view_container.
   * The payment layout reuses this id constant in the same way as content_view.
   */
  @NonNull
  public final ShimmerFrameLayout shimmerViewContainer;

  @NonNull
  public final TextView studentBatch;

  @NonNull
  public final TextView studentClassTime;

  @NonNull
  public final TextView studentCourse;

  @NonNull
  public final TextView studentCourseStatus;

  @NonNull
  public final TextView studentId;

  @NonNull
  public final TextView studentName;

  @NonNull
  public final CardView testimonialImageCard;

  @NonNull
  public final TextView totalCourses;

  @NonNull
  public final CardView totalStudentsCard;

  @NonNull
  public final TextView totalStudentsText;

  /**
   * Declared as plain View, the only field here not narrowed to a widget class. Any view under
   * vertical_divider therefore passes bind without a cast failure; only its absence stops bind.
   */
  @NonNull
  public final View verticalDivider;

  /**
   * Private, so bind is the only caller. The twenty-three arguments follow bind's alphabetical id
   * order and eleven of them are TextViews, so swapping two in the call would compile and silently
   * wire the wrong views.
   */
  private FragmentHomeBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView attendancePercentageText,
      @NonNull CircularProgressIndicator attendanceProgress, @NonNull Button buttonPayNow,
      @NonNull ScrollView contentView, @NonNull CardView facultyCard,
      @NonNull TextView facultyCountText, @NonNull LinearLayout linearLayout2,
      @NonNull TextView pendingAmount, @NonNull ImageView profileImage,
      @NonNull CardView profileImageCard, @NonNull LinearLayout profileSection,
      @NonNull ShimmerFrameLayout shimmerViewContainer, @NonNull TextView studentBatch,
      @NonNull TextView studentClassTime, @NonNull TextView studentCourse,
      @NonNull TextView studentCourseStatus, @NonNull TextView studentId,
      @NonNull TextView studentName, @NonNull CardView testimonialImageCard,
      @NonNull TextView totalCourses, @NonNull CardView totalStudentsCard,
      @NonNull TextView totalStudentsText, @NonNull View verticalDivider) {
    this.rootView = rootView;
    this.attendancePercentageText = attendancePercentageText;
    this.attendanceProgress = attendanceProgress;
    this.buttonPayNow = buttonPayNow;
    this.contentView = contentView;
    this.facultyCard = facultyCard;
    this.facultyCountText = facultyCountText;
    this.linearLayout2 = linearLayout2;
    this.pendingAmount = pendingAmount;
    this.profileImage = profileImage;
    this.profileImageCard = profileImageCard;
    this.profileSection = profileSection;
    this.shimmerViewContainer = shimmerViewContainer;
    this.studentBatch = studentBatch;
    this.studentClassTime = studentClassTime;
    this.studentCourse = studentCourse;
    this.studentCourseStatus = studentCourseStatus;
    this.studentId = studentId;
    this.studentName = studentName;
    this.testimonialImageCard = testimonialImageCard;
    this.totalCourses = totalCourses;
    this.totalStudentsCard = totalStudentsCard;
    this.totalStudentsText = totalStudentsText;
    this.verticalDivider = verticalDivider;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params until some container adds it, so its own
    // width and height attributes are not applied at this point.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent lets LayoutInflater build the root's layout params for that
    // parent type. Attaching is left to the check below, so the inflater never adds the view
    // itself.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    // Passing true with a null parent fails on addView. The one-argument overload avoids this by
    // passing false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // Twenty-three separate lookups run, each a fresh search from rootView. id is overwritten
    // before each one, so after a break it holds exactly the failing child's id.
    missingId: {
      // Worked case: if profile_image and student_name are both missing, the block exits at
      // profile_image, the earlier of the two, and later children are never searched.
      id = R.id.attendance_percentage_text;
      TextView attendancePercentageText = ViewBindings.findChildViewById(rootView, id);
      if (attendancePercentageText == null) {
        break missingId;
      }

      id = R.id.attendance_progress;
      // The generic lookup casts to the variable's type on assignment. A view of the wrong class
      // here throws ClassCastException rather than breaking to the error below.
      CircularProgressIndicator attendanceProgress = ViewBindings.findChildViewById(rootView, id);
      if (attendanceProgress == null) {
        break missingId;
      }

      id = R.id.button_pay_now;
      Button buttonPayNow = ViewBindings.findChildViewById(rootView, id);
      if (buttonPayNow == null) {
        break missingId;
      }

      id = R.id.content_view;
      ScrollView contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.faculty_card;
      CardView facultyCard = ViewBindings.findChildViewById(rootView, id);
      if (facultyCard == null) {
        break missingId;
      }

      id = R.id.faculty_count_text;
      TextView facultyCountText = ViewBindings.findChildViewById(rootView, id);
      if (facultyCountText == null) {
        break missingId;
      }

      id = R.id.linearLayout2;
      LinearLayout linearLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = R.id.pending_amount;
      TextView pendingAmount = ViewBindings.findChildViewById(rootView, id);
      if (pendingAmount == null) {
        break missingId;
      }

      id = R.id.profile_image;
      ImageView profileImage = ViewBindings.findChildViewById(rootView, id);
      if (profileImage == null) {
        break missingId;
      }

      id = R.id.profile_image_card;
      CardView profileImageCard = ViewBindings.findChildViewById(rootView, id);
      if (profileImageCard == null) {
        break missingId;
      }

      id = R.id.profile_section;
      LinearLayout profileSection = ViewBindings.findChildViewById(rootView, id);
      if (profileSection == null) {
        break missingId;
      }

      id = R.id.shimmer_view_container;
      ShimmerFrameLayout shimmerViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (shimmerViewContainer == null) {
        break missingId;
      }

      id = R.id.student_batch;
      TextView studentBatch = ViewBindings.findChildViewById(rootView, id);
      if (studentBatch == null) {
        break missingId;
      }

      id = R.id.student_class_time;
      TextView studentClassTime = ViewBindings.findChildViewById(rootView, id);
      if (studentClassTime == null) {
        break missingId;
      }

      id = R.id.student_course;
      TextView studentCourse = ViewBindings.findChildViewById(rootView, id);
      if (studentCourse == null) {
        break missingId;
      }

      id = R.id.student_course_status;
      TextView studentCourseStatus = ViewBindings.findChildViewById(rootView, id);
      if (studentCourseStatus == null) {
        break missingId;
      }

      id = R.id.student_id;
      TextView studentId = ViewBindings.findChildViewById(rootView, id);
      if (studentId == null) {
        break missingId;
      }

      id = R.id.student_name;
      TextView studentName = ViewBindings.findChildViewById(rootView, id);
      if (studentName == null) {
        break missingId;
      }

      id = R.id.testimonial_image_card;
      CardView testimonialImageCard = ViewBindings.findChildViewById(rootView, id);
      if (testimonialImageCard == null) {
        break missingId;
      }

      id = R.id.total_courses;
      TextView totalCourses = ViewBindings.findChildViewById(rootView, id);
      if (totalCourses == null) {
        break missingId;
      }

      id = R.id.total_students_card;
      CardView totalStudentsCard = ViewBindings.findChildViewById(rootView, id);
      if (totalStudentsCard == null) {
        break missingId;
      }

      id = R.id.total_students_text;
      TextView totalStudentsText = ViewBindings.findChildViewById(rootView, id);
      if (totalStudentsText == null) {
        break missingId;
      }

      id = R.id.vertical_divider;
      View verticalDivider = ViewBindings.findChildViewById(rootView, id);
      if (verticalDivider == null) {
        break missingId;
      }

      // Reached only after every lookup succeeds. The root cast throws ClassCastException if the
      // layout's top view is not a RelativeLayout, and the argument order here must match the
      // constructor.
      return new FragmentHomeBinding((RelativeLayout) rootView, attendancePercentageText,
          attendanceProgress, buttonPayNow, contentView, facultyCard, facultyCountText,
          linearLayout2, pendingAmount, profileImage, profileImageCard, profileSection,
          shimmerViewContainer, studentBatch, studentClassTime, studentCourse,
          studentCourseStatus, studentId, studentName, testimonialImageCard, totalCourses,
          totalStudentsCard, totalStudentsText, verticalDivider);
    }
    // getResourceName gives the full package:type/entry name, for example one ending in
    // id/student_name, so the message shows which child was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
