/*
 * Shows a student's payment summary and payment history, with a shimmer placeholder on screen
 * until both network requests have finished. onCreateView wires the views, starts the shimmer and
 * enqueues two Retrofit calls keyed by the student id from SessionManager. Each callback fills its
 * part of the screen when it can, then calls checkAllDataLoaded whether the request succeeded or
 * failed. checkAllDataLoaded counts these completions and swaps the shimmer for the content and
 * payment button once all of them are in.
 */
package com.altalor

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.material.chip.Chip
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class PaymentFragment : Fragment() {

    private lateinit var shimmerFrameLayout: ShimmerFrameLayout
    private lateinit var contentView: View
    private lateinit var makePaymentButton: Button
    private lateinit var recyclerView: RecyclerView
    private lateinit var adapter: PaymentHistoryAdapter
    
    /**
     * Completed-request counter shared by both callbacks; totalDataToLoad matches the two requests
     * enqueued in onCreateView.
     */
    private var dataLoadedCount = 0
    private val totalDataToLoad = 2

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_payment, container, false)

        // Initialize shimmer layout, content, and payment button
        shimmerFrameLayout = view.findViewById(R.id.shimmer_view_container)
        contentView = view.findViewById(R.id.content_view)
        makePaymentButton = view.findViewById(R.id.make_payment_button)

        // Initialize and manage filter chips
        val chipAll = view.findViewById<Chip>(R.id.chip_all)
        val chipOnline = view.findViewById<Chip>(R.id.chip_online)
        val chipCash = view.findViewById<Chip>(R.id.chip_cash)
        val totalFee = view.findViewById<TextView>(R.id.total_fee)
        val totalPaid = view.findViewById<TextView>(R.id.total_paid)
        val pendingAmount = view.findViewById<TextView>(R.id.pending_amount)

        val chips = listOf(chipAll, chipOnline, chipCash)

        // Makes the chips act as a single-choice group: tapping one checks it and unchecks the
        // other two, so tapping Cash leaves only chip_cash checked.
        for (chip in chips) {
            chip.setOnClickListener {
                for (c in chips) {
                    c.isChecked = (c.id == chip.id)
                }
            }
        }

        // Initialize RecyclerView
        recyclerView = view.findViewById(R.id.payment_history_recyclerview)
        recyclerView.layoutManager = LinearLayoutManager(context)

        // Set button click listener
        makePaymentButton.setOnClickListener {
            Toast.makeText(context, "Pay Offline This feature not available yet", Toast.LENGTH_SHORT).show()
        }

        // Reset data loaded count and start shimmer
        dataLoadedCount = 0
        shimmerFrameLayout.startShimmer()

        // Fetch payment history
        RetrofitInstance.api.getPaymentHistory(SessionManager(requireContext()).getStudentId()).enqueue(object : Callback<PaymentHistoryResponse> {
            override fun onResponse(
                call: Call<PaymentHistoryResponse?>,
                response: Response<PaymentHistoryResponse?>
            ) {
                // The adapter is only set when the response carries a history list, so an
                // unsuccessful response or a null body leaves the list without an adapter.
                if (response.isSuccessful) {
                    val history = response.body()?.history
                    if (history != null) {
                        adapter = PaymentHistoryAdapter(history)
                        recyclerView.adapter = adapter
                    }
                }
                // Called on every outcome, so each request adds exactly one to the count and the
                // shimmer can end even when a request fails.
                checkAllDataLoaded()
            }
            override fun onFailure(call: Call<PaymentHistoryResponse?>, t: Throwable) {
                checkAllDataLoaded()
            }
        })

        // Fetch payment summary
        RetrofitInstance.api.getPaymentSummary(SessionManager(requireContext()).getStudentId()).enqueue(object : Callback<PaymentSummaryResponse> {
            override fun onResponse(
                call: Call<PaymentSummaryResponse?>,
                response: Response<PaymentSummaryResponse?>
            ) {
                // Amounts go straight into the TextViews captured above; an unsuccessful response
                // leaves them as the layout set them.
                if (response.isSuccessful) {
                    val summary = response.body()?.data
                    totalFee.text = "₹${summary?.totalFee}"
                    totalPaid.text = "₹${summary?.totalPaid}"
                    pendingAmount.text = "₹${summary?.pendingAmount}"
                }
                checkAllDataLoaded()
            }

            override fun onFailure(call: Call<PaymentSummaryResponse?>, t: Throwable) {
                checkAllDataLoaded()
            }

        })

        return view
    }

    private fun checkAllDataLoaded() {
        // Skips counting once the fragment is detached or its view is gone, so late callbacks
        // don't touch views that are no longer shown.
        if (!isAdded || view == null) return
        dataLoadedCount++
        if (dataLoadedCount >= totalDataToLoad) {
            shimmerFrameLayout.stopShimmer()
            shimmerFrameLayout.visibility = View.GONE
            contentView.visibility = View.VISIBLE
            makePaymentButton.visibility = View.VISIBLE // Show the payment button
        }
    }

    /**
     * The action bar is shown while the fragment is resumed and hidden again in onStop.
     */
    override fun onResume() {
        super.onResume()
        (activity as? AppCompatActivity)?.supportActionBar?.show()
    }

    override fun onStop() {
        super.onStop()
        (activity as? AppCompatActivity)?.supportActionBar?.hide()
    }

}
