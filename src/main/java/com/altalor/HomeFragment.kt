package com.altalor

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.cardview.widget.CardView
import androidx.fragment.app.Fragment
import com.bumptech.glide.Glide
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.progressindicator.CircularProgressIndicator
import com.altalor.model.AllStudentsResponse
import com.altalor.model.AttendancePercentageResponse
import com.altalor.model.FacultyResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class HomeFragment : Fragment() {

    private lateinit var shimmerFrameLayout: ShimmerFrameLayout
    private lateinit var contentView: View
    private var dataLoadedCount = 0
    /**
     * Six is the three student calls made only when logged in plus the three shared list calls;
     * the else branch lowers it to 3.
     */
    private var totalDataToLoad = 6 // Number of API calls whose completion is awaited

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_home, container, false)

        // Initialize Shimmer and Content Views
        shimmerFrameLayout = view.findViewById(R.id.shimmer_view_container)
        contentView = view.findViewById(R.id.content_view)

        val studentName = view.findViewById<TextView>(R.id.student_name)
        val studentId = view.findViewById<TextView>(R.id.student_id)
        val studentCourse = view.findViewById<TextView>(R.id.student_course)
        val studentBatch = view.findViewById<TextView>(R.id.student_batch)
        val studentClassTime = view.findViewById<TextView>(R.id.student_class_time)
        val studentCourseStatus = view.findViewById<TextView>(R.id.student_course_status)
        val studentProfileImage = view.findViewById<ImageView>(R.id.profile_image)
        val pendingAmount = view.findViewById<TextView>(R.id.pending_amount)
        val totalStudentsCount = view.findViewById<TextView>(R.id.total_students_text)
        val facultyExpertiseText = view.findViewById<TextView>(R.id.faculty_count_text) // Faculty count
        val attendanceProgressBar = view.findViewById<CircularProgressIndicator>(R.id.attendance_progress)
        val attendancePercentageText = view.findViewById<TextView>(R.id.attendance_percentage_text)
        val totalCoursesText = view.findViewById<TextView>(R.id.total_courses)

        val sessionManager = SessionManager(requireContext())

        // Reset loading variables
        dataLoadedCount = 0

        // Show shimmer effect initially
        shimmerFrameLayout.startShimmer()

        // The student, payment and attendance calls need a stored student id, so they run only in
        // a session.
        if (sessionManager.isLoggedIn()) {
            // Fetch student data
            RetrofitInstance.api.getStudent(sessionManager.getStudentId()).enqueue(object : Callback<StudentResponse> {
                override fun onResponse(call: Call<StudentResponse>, response: Response<StudentResponse>) {
                    // Glide.with(fragment) throws once the fragment is detached, so a late result
                    // is dropped, as the courses call below does.
                    if (response.isSuccessful && isAdded) {
                        val student = response.body()?.data
                        studentName.text = student?.name
                        // If the body or data is null, toString() on the null value shows the text
                        // "null".
                        studentId.text = student?.studentId.toString()
                        studentCourse.text = student?.courseName
                        studentBatch.text = student?.batchNo
                        studentClassTime.text = student?.batchTime
                        studentCourseStatus.text = student?.courseStatus
                        // Glide.with(fragment) ties the image load to this fragment's lifecycle,
                        // so it is cancelled when the fragment goes away.
                        Glide.with(this@HomeFragment).load(student?.profileImage).into(studentProfileImage)
                    }
                    checkAllDataLoaded() // Check data loading state
                }

                override fun onFailure(call: Call<StudentResponse>, t: Throwable) {
                    checkAllDataLoaded() // Check data loading state on failure
                }
            })

            // Fetch pending fees amount
            RetrofitInstance.api.getPaymentSummary(sessionManager.getStudentId()).enqueue(object : Callback<PaymentSummaryResponse> {
                override fun onResponse(call: Call<PaymentSummaryResponse>, response: Response<PaymentSummaryResponse>) {
                    if (response.isSuccessful) {
                        val paymentSummary = response.body()?.data
                        // A null summary likewise shows "₹null".
                        pendingAmount.text = "₹" + paymentSummary?.pendingAmount.toString()
                    }
                    checkAllDataLoaded() // Check data loading state
                }

                override fun onFailure(call: Call<PaymentSummaryResponse>, t: Throwable) {
                    checkAllDataLoaded() // Check data loading state on failure
                }
            })

            // Fetch attendance percentage
            RetrofitInstance.api.getAttendancePercentage(sessionManager.getStudentId()).enqueue(object : Callback<AttendancePercentageResponse> {
                override fun onResponse(call: Call<AttendancePercentageResponse>, response: Response<AttendancePercentageResponse>) {
                    if (response.isSuccessful) {
                        val attendanceResponse = response.body()
                        // The bar and text change only when the body exists and reports success;
                        // otherwise they keep their layout values.
                        if (attendanceResponse != null && attendanceResponse.success) {
                            attendanceProgressBar.setProgress(attendanceResponse.attendance_percentage)
                            attendancePercentageText.text = "${attendanceResponse.attendance_percentage}%"
                        }
                    }
                    checkAllDataLoaded() // Check data loading state
                }

                override fun onFailure(call: Call<AttendancePercentageResponse>, t: Throwable) {
                    checkAllDataLoaded() // Check data loading state on failure
                }
            })
        } else {
            // Set default values when not logged in
            studentName.text = "---"
            studentId.text = "---"
            studentCourse.text = "---"
            studentBatch.text = "---"
            studentClassTime.text = "---"
            studentCourseStatus.text = "---"
            studentProfileImage.setImageResource(R.drawable.ic_person) // Default profile image
            pendingAmount.text = "₹0.00"
            attendanceProgressBar.setProgress(0)
            attendancePercentageText.text = "0%"
            // Only the three shared list calls below run for a visitor, so only they are awaited.
            totalDataToLoad = 3 // Adjust required data for non-logged in users
        }

        // Fetch all students for "Total Students"
        RetrofitInstance.api.getAllStudents().enqueue(object : Callback<AllStudentsResponse> {
            override fun onResponse(call: Call<AllStudentsResponse>, response: Response<AllStudentsResponse>) {
                if (response.isSuccessful) {
                    val allStudents = response.body()?.data
                    allStudents?.let {
                        // The count is the list size, e.g. a list of 42 entries shows "Enrolled
                        // Students 42".
                        totalStudentsCount.text = "Enrolled Students ${it.size}"
                    }
                }
                checkAllDataLoaded() // Check data loading state
            }

            override fun onFailure(call: Call<AllStudentsResponse>, t: Throwable) {
                checkAllDataLoaded() // Check data loading state on failure
            }
        })

        // Fetch all faculty for expertise (faculty count)
        RetrofitInstance.api.getAllFaculty().enqueue(object : Callback<FacultyResponse> {
            override fun onResponse(call: Call<FacultyResponse>, response: Response<FacultyResponse>) {
                if (response.isSuccessful) {
                    val allFaculty = response.body()?.data
                    allFaculty?.let {
                        facultyExpertiseText.text = "Experties Faculty ${it.size}" // Update faculty expertise text
                    }
                }
                checkAllDataLoaded() // Check data loading state
            }

            override fun onFailure(call: Call<FacultyResponse>, t: Throwable) {
                checkAllDataLoaded() // Check data loading state on failure
            }
        })

        // Fetch total courses count
        RetrofitInstance.api.getAllCourses().enqueue(object : Callback<CoursesResponse> {
            override fun onResponse(call: Call<CoursesResponse>, response: Response<CoursesResponse>) {
                // A result arriving after the fragment is detached is dropped without counting.
                if (isAdded) { // Checks if the fragment is still attached
                    if (response.isSuccessful) {
                        val allCourses = response.body()?.data
                        allCourses?.let {
                            totalCoursesText.text = "Total Courses ${it.size}"
                        }
                    }
                    checkAllDataLoaded()
                }
            }

            override fun onFailure(call: Call<CoursesResponse>, t: Throwable) {
                checkAllDataLoaded()
            }
        })
        // Navigate to payment fragment when "Pay Now" button is clicked
        view.findViewById<Button>(R.id.button_pay_now).setOnClickListener {
            // Get the BottomNavigationView from the hosting activity
            val bottomNavigationView = activity?.findViewById<BottomNavigationView>(R.id.bottom_navigation)
            // Setting selectedItemId selects the tab as a tap would, so the activity's navigation
            // listener performs the switch.
            bottomNavigationView?.selectedItemId = R.id.navigation_payment // Navigate to the payment fragment
        }

        val totalStudentsCard: CardView = view.findViewById(R.id.total_students_card)
        totalStudentsCard.setOnClickListener {
            val allStudentsFragment = AllStudentsFragment()
            // Back returns to the home screen, which rebuilds this view and runs all the calls
            // again.
            parentFragmentManager.beginTransaction()
                .replace(R.id.fragment_container, allStudentsFragment)
                .addToBackStack(null)
                .commit()
        }

        // Set click listener for Experties Faculty CardView
        val expertiesFacultyCard: CardView = view.findViewById(R.id.faculty_card)
        expertiesFacultyCard.setOnClickListener {
            val expertiesFacultyFragment = FacultyFragment()
            parentFragmentManager.beginTransaction()
                .replace(R.id.fragment_container, expertiesFacultyFragment)
                .addToBackStack(null)
                .commit()
        }

        return view
    }

    /**
     * Called once per finished call, whether it succeeded, failed or had no body, so the shimmer
     * always ends once every awaited call has returned. If one call never returns, the content
     * stays hidden.
     */
    private fun checkAllDataLoaded() {
        // Increment the counter for each completed API call
        if (isAdded && view!=null) {
            dataLoadedCount++

            // If all required data has been loaded, stop shimmer and show content
            if (dataLoadedCount >= totalDataToLoad) {
                shimmerFrameLayout.stopShimmer()
                shimmerFrameLayout.visibility = View.GONE
                contentView.visibility = View.VISIBLE
            }
        }
    }

    /**
     * The action bar is shown while this screen is active and hidden again in onStop, so the next
     * screen starts without it.
     */
    override fun onResume() {
        super.onResume()
        // Set the support action bar visibility
        (activity as? AppCompatActivity)?.supportActionBar?.show()
    }

    override fun onStop() {
        super.onStop()
        // Set the support action bar visibility
        (activity as? AppCompatActivity)?.supportActionBar?.hide()
    }
}
