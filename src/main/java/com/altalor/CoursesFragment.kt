/*
 * Shows the course list: on view creation it hides the content behind a shimmer placeholder, asks
 * the API for the signed-in student, then fetches all courses. The two requests run one after the
 * other, so the student's courseId in enrolledCourseId is known before CoursesAdapter is built
 * with it. Every callback returns early once the fragment is detached. stopShimmer swaps the
 * placeholder for the content when the course request ends, whether or not it succeeded. onResume
 * and onStop show and hide the host activity's action bar.
 */
package com.altalor

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.facebook.shimmer.ShimmerFrameLayout
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class CoursesFragment : Fragment() {

    private lateinit var recyclerView: RecyclerView
    private lateinit var adapter: CoursesAdapter
    private lateinit var welcomeText: TextView
    private lateinit var shimmerFrameLayout: ShimmerFrameLayout
    private lateinit var contentView: View
    /**
     * Stays -1 until the student request yields a courseId, and remains -1 when that request fails
     * or the body, data or courseId is missing; it is handed to CoursesAdapter unchanged.
     */
    private var enrolledCourseId: Int = -1

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.fragment_courses, container, false)

        recyclerView = view.findViewById(R.id.courses_recyclerview)
        recyclerView.layoutManager = LinearLayoutManager(context)

        welcomeText = view.findViewById(R.id.welcome_text)
        shimmerFrameLayout = view.findViewById(R.id.shimmer_view_container)
        contentView = view.findViewById(R.id.content_view)

        val sessionManager = SessionManager(requireContext())
        shimmerFrameLayout.startShimmer()
        contentView.visibility = View.GONE
        shimmerFrameLayout.visibility = View.VISIBLE

        RetrofitInstance.api.getStudent(sessionManager.getStudentId()).enqueue(object : Callback<StudentResponse> {
            override fun onResponse(call: Call<StudentResponse>, response: Response<StudentResponse>) {
                // Replies can arrive after the fragment is detached, and returning here keeps them
                // from touching its views.
                if (!isAdded) return

                if (response.isSuccessful) {
                    val student = response.body()?.data
                    enrolledCourseId = student?.courseId ?: -1
                    welcomeText.text = "Hey ${student?.name},"
                }
                // Reached on success and on an unsuccessful status alike, so the course list still
                // loads without a student, with enrolledCourseId left at -1.
                getAllCourses()
            }

            override fun onFailure(call: Call<StudentResponse>, t: Throwable) {
                if (!isAdded) return
                getAllCourses()
            }
        })

        return view
    }

    private fun getAllCourses() {
        RetrofitInstance.api.getAllCourses().enqueue(object : Callback<CoursesResponse> {
            override fun onResponse(call: Call<CoursesResponse>, response: Response<CoursesResponse>) {
                if (!isAdded) return
                // Runs before the success check, so a failed or empty reply still reveals the
                // content, just without an adapter.
                stopShimmer()
                if (response.isSuccessful) {
                    response.body()?.data?.let {
                        adapter = CoursesAdapter(it, enrolledCourseId)
                        recyclerView.adapter = adapter
                    }
                }
            }

            override fun onFailure(call: Call<CoursesResponse>, t: Throwable) {
                if (!isAdded) return
                stopShimmer()
            }
        })
    }

    private fun stopShimmer() {
        shimmerFrameLayout.stopShimmer()
        shimmerFrameLayout.visibility = View.GONE
        contentView.visibility = View.VISIBLE
    }

    /**
     * The action bar is shown while this fragment is resumed and hidden again in onStop; a null
     * activity turns the call chain into a no-op.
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
