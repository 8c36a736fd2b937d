/*
 * Shows one subject of a course: it reads the course and subject details from the fragment
 * arguments and fills a collapsing toolbar and image. It then loads the subject's study materials
 * over Retrofit into a RecyclerView while a shimmer placeholder runs. The adapter is created only
 * when the materials arrive, and each filter button rebuilds a sublist from allMaterials and hands
 * it to that adapter. A second request checks whether the logged-in student is enrolled in this
 * course and reveals the buy section if not. While the fragment is resumed, it hides the
 * activity's action bar and slides the bottom navigation away, and onStop restores both.
 */
package com.altalor

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.altalor.model.StudyMaterial
import com.altalor.model.StudyMaterialResponse

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class CourseDetailFragment : Fragment() {

    /**
     * Created only in the success path of fetchStudyMaterials; filterMaterials checks
     * isInitialized before touching it, so filter taps before the first load do nothing.
     */
    private lateinit var courseContentAdapter: CourseContentAdapter
    /**
     * -1 marks a missing id, and onCreateView skips the materials request unless both ids differ
     * from -1. Bundle.getInt returns 0 for a missing key, so -1 remains only when no arguments
     * bundle was given at all.
     */
    private var courseId: Int = -1
    private var subjectId: Int = -1
    private var subjectName: String? = null
    private var subjectImage: String? = null
    /**
     * Full unfiltered list from the last successful response; every filter starts again from this
     * list, so filters never stack on each other.
     */
    private var allMaterials: List<StudyMaterial> = emptyList()
    /**
     * Belongs to the host activity, not to this fragment's layout; it is found in onCreateView and
     * animated in onResume and onStop.
     */
    private var bottomNavigationView: BottomNavigationView? = null

    // Views for the shimmer effect and switching between loading and content
    private lateinit var shimmerFrameLayout: ShimmerFrameLayout
    private lateinit var contentView: View
    private lateinit var buyNowLayout: LinearLayout
    private lateinit var courseContentRecyclerView: RecyclerView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            courseId = it.getInt("course_id")
            subjectId = it.getInt("subject_id")
            subjectName = it.getString("subject_name")
            subjectImage = it.getString("subject_image")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_course_detail, container, false)

        // Looked up on the activity because the bar lives outside this fragment's view; if the
        // activity has no such view it stays null and the later ?. calls do nothing.
        bottomNavigationView = requireActivity().findViewById(R.id.bottom_navigation)

        // Initialize UI elements
        shimmerFrameLayout = view.findViewById(R.id.shimmer_view_container)
        contentView = view.findViewById(R.id.content_view)
        buyNowLayout = view.findViewById(R.id.buy_now_layout)
        courseContentRecyclerView = view.findViewById(R.id.course_content_recyclerview)

        val toolbar = view.findViewById<Toolbar>(R.id.toolbar)
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back)
        toolbar.setNavigationOnClickListener {
            requireActivity().onBackPressed()
        }

        val collapsingToolbar = view.findViewById<CollapsingToolbarLayout>(R.id.collapsing_toolbar)
        collapsingToolbar.title = subjectName
        val subjectImageView = view.findViewById<ImageView>(R.id.subject_image)
        // Glide is bound to this fragment, so the load is tied to the fragment's lifecycle.
        Glide.with(this).load(subjectImage).into(subjectImageView)

        // Set the layout manager for the RecyclerView. The adapter is set later.
        courseContentRecyclerView.layoutManager = LinearLayoutManager(context)

        // Set up the filter buttons
        val allButton = view.findViewById<TextView>(R.id.all_button)
        val pdfButton = view.findViewById<TextView>(R.id.pdf_button)
        val videoButton = view.findViewById<TextView>(R.id.video_button)
        val assignmentButton = view.findViewById<TextView>(R.id.assignment_button)

        // null means no type filter; the other buttons pass the exact strings that are compared
        // against StudyMaterial.type.
        allButton.setOnClickListener { filterMaterials(null) }
        pdfButton.setOnClickListener { filterMaterials("pdf") }
        videoButton.setOnClickListener { filterMaterials("video") }
        assignmentButton.setOnClickListener { filterMaterials("assignment") }

        view.findViewById<Button>(R.id.buy_now_button).setOnClickListener {
            // Only the course id is passed on; the subject is not sent to the admission screen.
            startActivity(Intent(requireContext(), AdmissionActivity::class.java).putExtra("course_id", courseId))
        }

        // Start the shimmer effect while data is loading
        shimmerFrameLayout.startShimmer()

        // Fetch data and perform other checks when the fragment view is created
        if (courseId != -1 && subjectId != -1) {
            fetchStudyMaterials(courseId, subjectId)
        }
        // Runs whatever the ids are, so the buy section can appear even when no materials were
        // requested.
        checkEnrollment()

        return view
    }

    private fun fetchStudyMaterials(courseId: Int, subjectId: Int) {
        // On Android, Retrofit delivers enqueue callbacks on the main thread, so the callbacks
        // below change views directly.
        RetrofitInstance.api.getStudyMaterials(courseId, subjectId).enqueue(object : Callback<StudyMaterialResponse> {
            override fun onResponse(call: Call<StudyMaterialResponse>, response: Response<StudyMaterialResponse>) {
                // Check if the fragment is still attached to the activity before using context
                if (!isAdded) return

                // Stop the shimmer and show the main content once data is received
                shimmerFrameLayout.stopShimmer()
                // The placeholder is hidden before the success check, so the content area appears
                // even on an error, just without a new list.
                shimmerFrameLayout.visibility = View.GONE
                contentView.visibility = View.VISIBLE

                if (response.isSuccessful) {
                    val studyMaterialResponse = response.body()
                    // A 2xx reply can still carry a null body or success = false; both fall
                    // through to the toast and keep any earlier list and adapter.
                    if (studyMaterialResponse != null && studyMaterialResponse.success) {
                        allMaterials = studyMaterialResponse.data
                        // Instantiate and set the adapter here with the fetched data
                        courseContentAdapter = CourseContentAdapter(allMaterials, courseId)
                        courseContentRecyclerView.adapter = courseContentAdapter
                    } else {
                        Toast.makeText(context, "Failed to load study materials", Toast.LENGTH_SHORT).show()
                    }
                } else {
                    Toast.makeText(context, "Failed to load study materials", Toast.LENGTH_SHORT).show()
                }
            }
            override fun onFailure(call: Call<StudyMaterialResponse>, t: Throwable) {
                // Check if the fragment is still attached to the activity before using context
                if (!isAdded) return

                // Also stop the shimmer on failure
                shimmerFrameLayout.stopShimmer()
                shimmerFrameLayout.visibility = View.GONE
                contentView.visibility = View.VISIBLE
                Toast.makeText(context, t.message, Toast.LENGTH_SHORT).show()
            }
        })
    }

    /**
     * Decides whether buyNowLayout is shown. A logged-out user sees it at once; otherwise it is
     * shown after the student record arrives, and only if that record's courseId is null or
     * belongs to another course. For example, with courseId 4, a student courseId of 7 shows it,
     * while 4 leaves the layout's visibility unchanged, as does a failed or empty reply.
     */
    private fun checkEnrollment() {
        val context = requireContext()
        val sessionManager = SessionManager(context)
        if (!sessionManager.isLoggedIn()) {
            // User is not logged in, show "Buy Now" section
            buyNowLayout.visibility = View.VISIBLE
            return
        }

        RetrofitInstance.api.getStudent(sessionManager.getStudentId()).enqueue(object : Callback<StudentResponse> {
            override fun onResponse(call: Call<StudentResponse>, response: Response<StudentResponse>) {
                // isAdded is checked first because the reply can arrive after the fragment has
                // been detached.
                if (isAdded && response.isSuccessful) {
                    val student = response.body()?.data
                    if (student != null && (student.courseId == null || student.courseId != courseId)) {
                        // User is not enrolled in this course, show "Buy Now"
                        buyNowLayout.visibility = View.VISIBLE
                    }
                }
            }
            override fun onFailure(call: Call<StudentResponse>, t: Throwable) {}
        })
    }

    /**
     * When type is null every material is shown; otherwise only exact, case-sensitive matches are
     * kept, so "pdf" keeps items whose type is exactly "pdf".
     */
    private fun filterMaterials(type: String?) {
        // Safely call filterList only if the adapter has been initialized
        if (::courseContentAdapter.isInitialized) {
            val filteredList = if (type == null) { // "All"
                allMaterials
            } else {
                allMaterials.filter { it.type == type }
            }
            courseContentAdapter.filterList(filteredList)
        }
    }

    override fun onResume() {
        super.onResume()
        (activity as? AppCompatActivity)?.supportActionBar?.hide()
        bottomNavigationView?.let {
            // post waits until after a layout pass so that height is measured; translating by the
            // full height moves the bar just past its own bottom edge.
            it.post {
                it.animate()
                    .translationY(it.height.toFloat())
                    .setDuration(300L)
                    .withEndAction {
                        // The bar is set GONE after sliding so that it stops taking up layout
                        // space.
                        bottomNavigationView?.visibility = View.GONE
                    }
                    .start()
            }
        }
    }

    override fun onStop() {
        super.onStop()
        (activity as? AppCompatActivity)?.supportActionBar?.show()

        // Made visible first and then animated back to translation 0, which undoes both steps done
        // in onResume.
        bottomNavigationView?.visibility = View.VISIBLE
        bottomNavigationView?.animate()?.translationY(0f)?.setDuration(300L)?.start()
    }
}
