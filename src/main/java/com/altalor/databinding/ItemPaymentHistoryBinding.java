/*
 * Wraps one payment-history card. The inflate overloads build item_payment_history and pass the
 * root to bind, which finds the payment-method icon and the amount, date, method and remark labels
 * under the CardView root. The holder keeps these five views plus the root, so list code can set
 * them without further searches.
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

public final class ItemPaymentHistoryBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView iconPaymentMethod;

  @NonNull
  public final TextView paymentAmount;

  @NonNull
  public final TextView paymentDate;

  @NonNull
  public final TextView paymentMethod;

  @NonNull
  public final TextView paymentRemark;

  private ItemPaymentHistoryBinding(@NonNull CardView rootView,
      @NonNull ImageView iconPaymentMethod, @NonNull TextView paymentAmount,
      @NonNull TextView paymentDate, @NonNull TextView paymentMethod,
      @NonNull TextView paymentRemark) {
    this.rootView = rootView;
    this.iconPaymentMethod = iconPaymentMethod;
    this.paymentAmount = paymentAmount;
    this.paymentDate = paymentDate;
    this.paymentMethod = paymentMethod;
    this.paymentRemark = paymentRemark;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPaymentHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPaymentHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, is used only for layout params during inflation; addView below attaches
    // the root on request and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_payment_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPaymentHistoryBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so leaving the block by break keeps the id of
    // the first absent view, in the order icon, amount, date, method, remark.
    missingId: {
      id = R.id.icon_payment_method;
      ImageView iconPaymentMethod = ViewBindings.findChildViewById(rootView, id);
      if (iconPaymentMethod == null) {
        break missingId;
      }

      id = R.id.payment_amount;
      TextView paymentAmount = ViewBindings.findChildViewById(rootView, id);
      if (paymentAmount == null) {
        break missingId;
      }

      id = R.id.payment_date;
      TextView paymentDate = ViewBindings.findChildViewById(rootView, id);
      if (paymentDate == null) {
        break missingId;
      }

      id = R.id.payment_method;
      TextView paymentMethod = ViewBindings.findChildViewById(rootView, id);
      if (paymentMethod == null) {
        break missingId;
      }

      id = R.id.payment_remark;
      TextView paymentRemark = ViewBindings.findChildViewById(rootView, id);
      if (paymentRemark == null) {
        break missingId;
      }

      return new ItemPaymentHistoryBinding((CardView) rootView, iconPaymentMethod, paymentAmount,
          paymentDate, paymentMethod, paymentRemark);
    }
    // getResourceName turns the numeric id into its full resource name for the message. The
    // exception is thrown instead of returning a binding with null fields.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
