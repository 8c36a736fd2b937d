/*
 * Reads the course id and name from its arguments in onCreate. onCreateView then inflates the list
 * and requests the course's subjects. The adapter is created only when data arrives, and it
 * receives the course name so every row can show it. Both callbacks return early once the fragment
 * is detached, because the reply may arrive after the user has left the screen.
 */
package com.altalor

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.altalor.model.SubjectsResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Lists the subjects of one course. CoursesAdapter passes "course_id" and "course_name" in the
 * arguments.
 */
class SubjectsFragment : Fragment() {

    private lateinit var recyclerView: RecyclerView
    /**
     * Stays -1 when no argument was given, and the request is still sent with that value.
     */
    private var courseId: Int = -1
    private var courseName: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            courseId = it.getInt("course_id", -1)
            courseName = it.getString("course_name")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.fragment_subjects, container, false)

        recyclerView = view.findViewById(R.id.subjects_recyclerview)
        recyclerView.layoutManager = LinearLayoutManager(context)

        RetrofitInstance.api.getCourseSubjects(courseId).enqueue(object : Callback<SubjectsResponse> {
            override fun onResponse(call: Call<SubjectsResponse>, response: Response<SubjectsResponse>) {
                // Without this check, a late reply after navigating away would use a detached
                // fragment's context and views.
                if (!isAdded) return
                if (response.isSuccessful) {
                    response.body()?.data?.let {
                        // A new adapter replaces any earlier one each time a successful reply with
                        // data arrives.
                        recyclerView.adapter = SubjectsAdapter(it, courseName)
                    }
                } else {
                    Toast.makeText(context, "Failed to load subjects", Toast.LENGTH_SHORT).show()
                }
            }

            override fun onFailure(call: Call<SubjectsResponse>, t: Throwable) {
                if (!isAdded) return
                Toast.makeText(context, "Network error: ${t.message}", Toast.LENGTH_SHORT).show()
            }
        })

        return view
    }
}
