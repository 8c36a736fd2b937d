/*
 * Shows upcoming exams in a horizontal list and past results in a vertical list, behind a shimmer
 * placeholder until loading ends. Two chains start together: the student lookup, which on a
 * courseId goes on to fetch upcoming exams, and the past-results request. Each chain ends in
 * exactly one checkAllDataLoaded call, and the placeholder gives way to the content and
 * certificate button once dataLoadedCount reaches totalDataToLoad. The button passes a file to the
 * system DownloadManager.
 */
package com.altalor

import android.app.DownloadManager
import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.material.button.MaterialButton
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ExamFragment : Fragment() {

    private lateinit var upcomingExamAdapter: UpcomingExamAdapter
    private lateinit var upcomingExamsRecyclerView: RecyclerView
    private lateinit var pastResultAdapter: ExamResultAdapter
    private lateinit var pastResultsRecyclerView: RecyclerView
    private lateinit var downloadCertificateButton: MaterialButton
    private lateinit var shimmerFrameLayout: ShimmerFrameLayout
    private lateinit var contentView: View

    /**
     * Counts finished chains; it is reset in onCreateView because fields outlive a recreated view,
     * and a stale count would end the shimmer early.
     */
    private var dataLoadedCount = 0
    /**
     * One for the student-then-upcoming-exams chain, one for the past-results request.
     */
    private val totalDataToLoad = 2

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.fragment_exam, container, false)

        shimmerFrameLayout = view.findViewById(R.id.shimmer_view_container)
        contentView = view.findViewById(R.id.content_view)
        downloadCertificateButton = view.findViewById(R.id.download_certificate_button)

        upcomingExamsRecyclerView = view.findViewById(R.id.upcoming_exams_recyclerview)
        upcomingExamsRecyclerView.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)

        pastResultsRecyclerView = view.findViewById(R.id.past_results_recyclerview)
        pastResultsRecyclerView.layoutManager = LinearLayoutManager(context)

        // Reset loaded counter
        dataLoadedCount = 0
        shimmerFrameLayout.startShimmer()

        val sessionManager = SessionManager(requireContext())

        // Fetch student info
        RetrofitInstance.api.getStudent(sessionManager.getStudentId()).enqueue(object : Callback<StudentResponse> {
            override fun onResponse(call: Call<StudentResponse>, response: Response<StudentResponse>) {
                if (response.isSuccessful) {
                    // A missing body, data or courseId falls to the elvis branch, so the chain
                    // still counts once; fetchUpcomingExams returns a non-null Unit, so the elvis
                    // never runs after a fetch has started.
                    response.body()?.data?.courseId?.let { courseId ->
                        fetchUpcomingExams(courseId)
                    } ?: checkAllDataLoaded()
                } else {
                    checkAllDataLoaded()
                }
            }

            override fun onFailure(call: Call<StudentResponse>, t: Throwable) {
                checkAllDataLoaded()
            }
        })

        // Fetch past exam results
        RetrofitInstance.api.getExamResults(sessionManager.getStudentId()).enqueue(object : Callback<ExamResultResponse> {
            override fun onResponse(call: Call<ExamResultResponse>, response: Response<ExamResultResponse>) {
                if (response.isSuccessful) {
                    // A null body or data leaves this list without an adapter, but the chain is
                    // still counted below.
                    response.body()?.data?.let { results ->
                        pastResultAdapter = ExamResultAdapter(results)
                        pastResultsRecyclerView.adapter = pastResultAdapter
                    }
                }
                checkAllDataLoaded()
            }

            override fun onFailure(call: Call<ExamResultResponse>, t: Throwable) {
                checkAllDataLoaded()
            }
        })

        downloadCertificateButton.setOnClickListener {
            val certificateUrl = "https://example.com/certificate.pdf"
            downloadFile(requireContext(), certificateUrl, "Certificate")
        }

        return view
    }

    private fun fetchUpcomingExams(courseId: Int) {
        RetrofitInstance.api.getUpcomingExams(courseId).enqueue(object : Callback<UpcomingExamResponse> {
            override fun onResponse(call: Call<UpcomingExamResponse>, response: Response<UpcomingExamResponse>) {
                if (response.isSuccessful) {
                    response.body()?.data?.let { exams ->
                        upcomingExamAdapter = UpcomingExamAdapter(exams)
                        upcomingExamsRecyclerView.adapter = upcomingExamAdapter
                    }
                }
                checkAllDataLoaded()
            }

            override fun onFailure(call: Call<UpcomingExamResponse>, t: Throwable) {
                checkAllDataLoaded()
            }
        })
    }

    private fun checkAllDataLoaded() {
        // Prevent UI updates if fragment is detached
        if (!isAdded || view == null) return

        // Example: the student lookup fails (count 1), then results arrive (count 2) and the
        // content appears; with a courseId, the second count may instead come from the
        // upcoming-exams reply, whichever finishes last.
        dataLoadedCount++
        if (dataLoadedCount >= totalDataToLoad) {
            shimmerFrameLayout.stopShimmer()
            shimmerFrameLayout.visibility = View.GONE
            contentView.visibility = View.VISIBLE
            downloadCertificateButton.visibility = View.VISIBLE
        }
    }

    private fun downloadFile(context: Context, url: String, title: String) {
        try {
            val downloadManager = context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
            val uri = Uri.parse(url)
            // Names the saved file after the URL's last path segment, falling back to
            // certificate.pdf when the URL has no path.
            val fileName = uri.lastPathSegment ?: "certificate.pdf"

            val request = DownloadManager.Request(uri).apply {
                setTitle(title)
                setDescription("Downloading...")
                setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
                // Saves into the shared public Downloads folder rather than app-private storage.
                setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileName)
                allowScanningByMediaScanner()
            }

            downloadManager.enqueue(request)
            // The toast only confirms the request was queued; progress and completion appear in
            // the system notification set above.
            Toast.makeText(context, "Download started. Check notifications for progress.", Toast.LENGTH_LONG).show()
        } catch (e: Exception) {
            Toast.makeText(context, "Download failed. Please try again.", Toast.LENGTH_LONG).show()
        }
    }

    /**
     * Shows the action bar while resumed and hides it again in onStop; a null activity makes the
     * call do nothing.
     */
    override fun onResume() {
        super.onResume()
        (activity as AppCompatActivity?)?.supportActionBar?.show()
    }

    override fun onStop() {
        super.onStop()
        (activity as AppCompatActivity?)?.supportActionBar?.hide()
    }
}
