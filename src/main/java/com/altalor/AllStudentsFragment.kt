/*
 * Shows every student on one screen. When the view is created, it wires back navigation and a
 * search box and starts a network fetch whose result builds the adapter. The fragment keeps the
 * full fetched list, and each keystroke filters it by name and hands the subset to the adapter.
 * While the fragment is resumed, the activity's app bar is hidden and the bottom navigation slides
 * down out of view; onStop shows both again.
 */
package com.altalor

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.altalor.model.AllStudentsResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class AllStudentsFragment : Fragment() {

    private lateinit var recyclerView: RecyclerView
    /**
     * Holds the full result of the last successful fetch and is empty until then. Filtering always
     * starts from this list, so clearing the search brings back every student.
     */
    private var studentList: List<Student> = emptyList()
    /**
     * Stays null until the first successful response, so filter does nothing before then. When
     * data arrives, the new adapter shows the full list whatever is already typed.
     */
    private var adapter: AllStudentsAdapter? = null
    /**
     * Found in the activity's layout rather than the fragment's, so it is null when the activity
     * has no view with that id.
     */
    private var bottomNavigationView: BottomNavigationView? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_all_students, container, false)

        val toolbar = view.findViewById<Toolbar>(R.id.toolbar)
        toolbar.setNavigationOnClickListener {
            // Going through the dispatcher lets any registered back callbacks run before the
            // default back handling.
            requireActivity().onBackPressedDispatcher.onBackPressed()
        }

        // Find BottomNavigationView from Activity
        bottomNavigationView = requireActivity().findViewById(R.id.bottom_navigation)

        recyclerView = view.findViewById(R.id.all_students_recyclerview)
        recyclerView.layoutManager = LinearLayoutManager(context)

        // Search
        val searchBar: EditText = view.findViewById(R.id.search_bar)
        searchBar.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                filter(s.toString())
            }
            override fun afterTextChanged(s: Editable?) {}
        })

        fetchAllStudents()

        return view
    }

    private fun fetchAllStudents() {
        RetrofitInstance.api.getAllStudents().enqueue(object : Callback<AllStudentsResponse> {
            override fun onResponse(
                call: Call<AllStudentsResponse>,
                response: Response<AllStudentsResponse>
            ) {
                // The callback can run after the fragment is detached, and isAdded keeps such late
                // responses from touching the UI. A response that is not successful leaves the
                // list as it was.
                if (response.isSuccessful && isAdded) {
                    // A missing body or a null data field both become an empty list, so the screen
                    // shows no rows instead of failing.
                    val result = response.body()?.data ?: emptyList()
                    studentList = result
                    // Each successful response builds a new adapter seeded with the full list.
                    adapter = AllStudentsAdapter(studentList)
                    recyclerView.adapter = adapter
                }
            }

            override fun onFailure(call: Call<AllStudentsResponse>, t: Throwable) {
                if (isAdded) Toast.makeText(context, "Network error: ${t.message}", Toast.LENGTH_SHORT).show()
            }
        })
    }

    private fun filter(text: String) {
        // This is a case-insensitive substring match: "an" matches both "Anita" and "Brian". A
        // student with a null name never matches, and empty text matches every non-null name.
        val filteredList = studentList.filter { student ->
            student.name?.contains(text, ignoreCase = true) == true
        }
        adapter?.filterList(filteredList)
    }

    override fun onResume() {
        super.onResume()

        // Hide top appbar
        (activity as? AppCompatActivity)?.findViewById<AppBarLayout>(R.id.appbar)?.visibility = View.GONE

        // Animate BottomNavigationView sliding down
        bottomNavigationView?.apply {
            // post waits until the view has been laid out, so height is measured. Moving by
            // height, for example 56 px for a 56 px bar, pushes the bar fully below its resting
            // place before it is set to GONE.
            post {
                animate()
                    .translationY(height.toFloat())
                    .setDuration(300)
                    .withEndAction { this@AllStudentsFragment.bottomNavigationView?.visibility = View.GONE }
                    .start()
            }
        }
    }

    /**
     * The bars are restored in onStop, not onPause, so they stay hidden while the screen is only
     * partly covered.
     */
    override fun onStop() {
        super.onStop()

        // Show top appbar
        (activity as? AppCompatActivity)?.findViewById<AppBarLayout>(R.id.appbar)?.visibility = View.VISIBLE

        // Show BottomNavigationView with animation
        bottomNavigationView?.apply {
            // The bar must be visible before it animates, or the slide back up from its shifted
            // position would not be seen. A translationY of 0 returns it to its resting place.
            visibility = View.VISIBLE
            animate().translationY(0f).setDuration(300).start()
        }
    }
}
