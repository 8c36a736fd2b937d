/*
 * Fetches every faculty member from the server, shows them through FacultyAdapter, and narrows the
 * rows by name as the user types in the search bar. fetchFaculty runs on each onCreateView and, on
 * success, stores the full result in facultyList and creates a new adapter. filter always starts
 * from that stored list and passes the matching subset to adapter.filterList, so deleting
 * characters widens the results again. Until the first successful response the adapter is null and
 * typing changes nothing. Like the detail screen, it hides the app bar and bottom navigation while
 * resumed and restores them in onStop.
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
import com.altalor.model.Faculty
import com.altalor.model.FacultyResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class FacultyFragment : Fragment() {
    private lateinit var recyclerView: RecyclerView
    /**
     * Null until the first successful response, so filter does nothing before then.
     */
    private var adapter: FacultyAdapter? = null
    /**
     * The unfiltered result of the last successful fetch, kept as the source for every search.
     */
    private var facultyList: List<Faculty> = emptyList()
    private var bottomNavigationView: BottomNavigationView? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_faculty, container, false)
        val toolbar = view.findViewById<Toolbar>(R.id.toolbar)
        toolbar.setNavigationOnClickListener { requireActivity().onBackPressed() }
        recyclerView = view.findViewById(R.id.faculty_recyclerview)
        recyclerView.layoutManager = LinearLayoutManager(context)
        bottomNavigationView = requireActivity().findViewById(R.id.bottom_navigation)
        val searchBar = view.findViewById<EditText>(R.id.search_bar)
        searchBar.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Runs on every keystroke with the whole current text, not just the changed
                // characters.
                filter(s.toString())
            }
            override fun afterTextChanged(s: Editable?) {}
        })
        fetchFaculty()

        return view
    }

    private fun fetchFaculty() {
        RetrofitInstance.api.getAllFaculty().enqueue(object : Callback<FacultyResponse> {
            override fun onResponse(
                call: Call<FacultyResponse>,
                response: Response<FacultyResponse>
            ) {
                if (response.isSuccessful) {
                    // A missing body or null data gives an empty list, so the screen shows no rows
                    // instead of crashing.
                    facultyList = response.body()?.data ?: emptyList()
                    adapter = FacultyAdapter(facultyList)
                    recyclerView.adapter = adapter
                }
            }

            override fun onFailure(call: Call<FacultyResponse>, t: Throwable) {
                // The callback can arrive after the fragment is detached, when context is null, so
                // the toast is only shown while isAdded is true.
                if (isAdded) Toast.makeText(context, "Network error: ${t.message}", Toast.LENGTH_SHORT).show()
            }
        })
    }

    /**
     * A case-insensitive substring match: "ma" matches a name containing "Ma" or "ma" at any
     * position. An empty query matches every name, but faculty with a null name are always left
     * out.
     */
    private fun filter(query: String) {
        val filteredList = ArrayList<Faculty>()
        for (faculty in facultyList) {
            faculty.name?.let {
                if (it.contains(query, ignoreCase = true)) {
                    filteredList.add(faculty)
                }
            }
        }
        // Safe-call skips filtering if results have not arrived yet.
        adapter?.filterList(filteredList)
    }
    override fun onResume() {
        super.onResume()
        val appbar = (activity as? AppCompatActivity)?.findViewById<AppBarLayout>(R.id.appbar)
        appbar?.visibility = View.GONE
        // The height is only known after layout, so the slide-down is posted; the bar moves by its
        // full height, then is set GONE.
        bottomNavigationView?.post {
            bottomNavigationView?.animate()
                ?.translationY(bottomNavigationView?.height?.toFloat() ?: 0f)
                ?.setDuration(300) // Set the duration of the animation in milliseconds
                ?.withEndAction {
                    bottomNavigationView?.visibility = View.GONE
                }
                ?.start()
        }
    }

    override fun onStop() {
        super.onStop()
        val appbar = (activity as? AppCompatActivity)?.findViewById<AppBarLayout>(R.id.appbar)
        appbar?.visibility = View.VISIBLE
        // The bar is set visible before sliding back, because onResume left it GONE at an offset
        // equal to its height.
        bottomNavigationView?.visibility = View.VISIBLE
        bottomNavigationView?.animate()
            ?.translationY(0f)
            ?.setDuration(300)
            ?.start()
    }
}
