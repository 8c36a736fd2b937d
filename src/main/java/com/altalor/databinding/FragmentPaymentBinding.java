/*
 * Gives typed access to the fragment_payment layout: a RelativeLayout root with three chips, a
 * button, three TextViews, a RecyclerView, and both a ScrollView content area and a shimmer
 * container. inflate builds the tree without letting the inflater attach it and hands it to bind.
 * bind looks the ten children up by id in alphabetical order and passes them to the private
 * constructor. The first id not found ends bind with a NullPointerException naming it, so each
 * created binding holds ten non-null views.
 */
package com.altalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.chip.Chip;
import com.altalor.R;

public final class FragmentPaymentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * All three chips must be Material Chip views or subclasses. A plain CheckBox under chip_all,
   * chip_cash or chip_online fails the cast in bind.
   */
  @NonNull
  public final Chip chipAll;

  @NonNull
  public final Chip chipCash;

  @NonNull
  public final Chip chipOnline;

  @NonNull
  public final ScrollView contentView;

  @NonNull
  public final Button makePaymentButton;

  @NonNull
  public final RecyclerView paymentHistoryRecyclerview;

  @NonNull
  public final TextView pendingAmount;

  @NonNull
  public final ShimmerFrameLayout shimmerViewContainer;

  @NonNull
  public final TextView totalFee;

  @NonNull
  public final TextView totalPaid;

  /**
   * Private, so bind is the only caller. Three Chips and three TextViews sit among the positional
   * arguments, so swapping two of one type would compile and wire the wrong view.
   */
  private FragmentPaymentBinding(@NonNull RelativeLayout rootView, @NonNull Chip chipAll,
      @NonNull Chip chipCash, @NonNull Chip chipOnline, @NonNull ScrollView contentView,
      @NonNull Button makePaymentButton, @NonNull RecyclerView paymentHistoryRecyclerview,
      @NonNull TextView pendingAmount, @NonNull ShimmerFrameLayout shimmerViewContainer,
      @NonNull TextView totalFee, @NonNull TextView totalPaid) {
    this.rootView = rootView;
    this.chipAll = chipAll;
    this.chipCash = chipCash;
    this.chipOnline = chipOnline;
    this.contentView = contentView;
    this.makePaymentButton = makePaymentButton;
    this.paymentHistoryRecyclerview = paymentHistoryRecyclerview;
    this.pendingAmount = pendingAmount;
    this.shimmerViewContainer = shimmerViewContainer;
    this.totalFee = totalFee;
    this.totalPaid = totalPaid;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the inflater only uses parent for layout params. The flag below
    // decides whether the view is added, and true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPaymentBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // id is assigned before each lookup, so it still holds the failing id after a break. With
    // total_fee and chip_cash both missing, chip_cash is reported because it comes earlier.
    missingId: {
      id = R.id.chip_all;
      Chip chipAll = ViewBindings.findChildViewById(rootView, id);
      if (chipAll == null) {
        break missingId;
      }

      id = R.id.chip_cash;
      Chip chipCash = ViewBindings.findChildViewById(rootView, id);
      if (chipCash == null) {
        break missingId;
      }

      id = R.id.chip_online;
      Chip chipOnline = ViewBindings.findChildViewById(rootView, id);
      if (chipOnline == null) {
        break missingId;
      }

      // content_view, pending_amount and shimmer_view_container are the same R.id constants the
      // home binding uses. Each search starts at this rootView, so only this layout's views are
      // returned.
      id = R.id.content_view;
      ScrollView contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.make_payment_button;
      Button makePaymentButton = ViewBindings.findChildViewById(rootView, id);
      if (makePaymentButton == null) {
        break missingId;
      }

      id = R.id.payment_history_recyclerview;
      RecyclerView paymentHistoryRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (paymentHistoryRecyclerview == null) {
        break missingId;
      }

      id = R.id.pending_amount;
      TextView pendingAmount = ViewBindings.findChildViewById(rootView, id);
      if (pendingAmount == null) {
        break missingId;
      }

      id = R.id.shimmer_view_container;
      ShimmerFrameLayout shimmerViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (shimmerViewContainer == null) {
        break missingId;
      }

      id = R.id.total_fee;
      TextView totalFee = ViewBindings.findChildViewById(rootView, id);
      if (totalFee == null) {
        break missingId;
      }

      id = R.id.total_paid;
      TextView totalPaid = ViewBindings.findChildViewById(rootView, id);
      if (totalPaid == null) {
        break missingId;
      }

      // Reached only once all ten lookups succeed. A root that is not a RelativeLayout fails this
      // cast with ClassCastException.
      return new FragmentPaymentBinding((RelativeLayout) rootView, chipAll, chipCash, chipOnline,
          contentView, makePaymentButton, paymentHistoryRecyclerview, pendingAmount,
          shimmerViewContainer, totalFee, totalPaid);
    }
    // Builds the message from the full resource name of the failing id, in package:type/entry
    // form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
