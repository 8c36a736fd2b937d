/*
 * Binds a fixed list of PaymentHistory records to rows inflated from item_payment_history, one row
 * per list element. Each ViewHolder looks up its four TextViews once, when onCreateViewHolder
 * inflates the row. onBindViewHolder then copies the record at the given position into those
 * views.
 */
package com.altalor

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

class PaymentHistoryAdapter(
    private val history: List<PaymentHistory>
) : RecyclerView.Adapter<PaymentHistoryAdapter.ViewHolder>() {

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val paymentDate: TextView = view.findViewById(R.id.payment_date)
        val paymentMethod: TextView = view.findViewById(R.id.payment_method)
        val paymentAmount: TextView = view.findViewById(R.id.payment_amount)
        val paymentRemark: TextView = view.findViewById(R.id.payment_remark)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_payment_history, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = history[position]
        holder.paymentDate.text = item.paymentDate
        holder.paymentMethod.text = item.paymentMode
        // A missing amount shows as ₹0: a null paidAmount gives ₹0, and 1500 gives ₹1500.
        holder.paymentAmount.text = "₹" + (item.paidAmount ?: 0)
        holder.paymentRemark.text = item.remark
    }

    override fun getItemCount(): Int = history.size
}
