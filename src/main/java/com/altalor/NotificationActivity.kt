/*
 * Fetches the current student's notifications over the network and lists them, showing a shimmer
 * placeholder until the request finishes. onCreate sets up the toolbar with an up button, starts
 * the shimmer, and enqueues the call using the student id from SessionManager. Both callbacks hide
 * the shimmer and reveal the list, but only a successful response with non-null data attaches an
 * adapter. The up button simply runs back navigation.
 */
package com.altalor

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import com.facebook.shimmer.ShimmerFrameLayout
import com.altalor.model.NotificationResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class NotificationActivity : AppCompatActivity() {

    private lateinit var recyclerView: RecyclerView
    /**
     * Assigned only inside the success path of the callback; reading it earlier, or after a failed
     * request, throws UninitializedPropertyAccessException.
     */
    private lateinit var adapter: NotificationAdapter
    private lateinit var shimmerFrameLayout: ShimmerFrameLayout
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_notification)

        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.title = "Notifications"


        recyclerView = findViewById(R.id.notifications_recyclerview)
        shimmerFrameLayout = findViewById(R.id.shimmer_view_container)

        shimmerFrameLayout.startShimmer()

        val sessionManager = SessionManager(this)
        // enqueue runs the request off the main thread, and Retrofit on Android delivers these
        // callbacks on the main thread, so they can change views directly.
        RetrofitInstance.api.getNotifications(sessionManager.getStudentId()).enqueue(object : Callback<NotificationResponse> {
            override fun onResponse(call: Call<NotificationResponse>, response: Response<NotificationResponse>) {
                shimmerFrameLayout.stopShimmer()
                shimmerFrameLayout.visibility = View.GONE
                recyclerView.visibility = View.VISIBLE

                // On an HTTP error status or a missing data field, the list is shown with no
                // adapter, so the screen stays blank with no message.
                if (response.isSuccessful) {
                    val notifications = response.body()?.data
                    if (notifications != null) {
                        adapter = NotificationAdapter(notifications)
                        recyclerView.adapter = adapter
                    }
                }
            }

            // A network or parsing failure only removes the placeholder; the list stays empty and
            // the error is not reported.
            override fun onFailure(call: Call<NotificationResponse>, t: Throwable) {
                shimmerFrameLayout.stopShimmer()
                shimmerFrameLayout.visibility = View.GONE
                recyclerView.visibility = View.VISIBLE
            }
        })
    }
    /**
     * Returning true tells the framework the up navigation was handled.
     */
    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }
}
