/*
 * Shows a fixed list of study materials in a vertical RecyclerView, choosing the list by a type
 * string passed in through the fragment arguments. newInstance stores the type in the arguments
 * bundle, onCreate reads it back into materialType, and onCreateView builds the matching list and
 * hands it to MaterialAdapter. The framework calls onCreate before onCreateView, so the lateinit
 * field is set by the time the list is chosen. The materials are built in code; nothing is loaded
 * from storage or the network.
 */
package com.altalor

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class MaterialListFragment : Fragment() {

    /**
     * Holds the type read from the arguments; it is the empty string when the fragment has no
     * arguments or no value under the key.
     */
    private lateinit var materialType: String

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        materialType = arguments?.getString(ARG_MATERIAL_TYPE) ?: ""
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself; attaching here would add it twice.
        val view = inflater.inflate(R.layout.fragment_material_list, container, false)
        val recyclerView: RecyclerView = view.findViewById(R.id.recycler_view)
        // A LinearLayoutManager with default settings lays the items out as a single vertical
        // column.
        recyclerView.layoutManager = LinearLayoutManager(context)

        // Only the exact lowercase strings "pdf", "video" and "assignment" match, each giving ten
        // entries whose first field repeats the branch's type; any other value, such as "PDF",
        // falls to the else branch and shows an empty list.
        val materials = when (materialType) {
            "pdf" -> listOf(
                Material("pdf", "Chapter 1", "Introduction to Android"),
                Material("pdf", "Chapter 2", "Activities and Layouts"),
                Material("pdf", "Chapter 3", "Intents & Navigation"),
                Material("pdf", "Chapter 4", "RecyclerView Guide"),
                Material("pdf", "Chapter 5", "Fragments Deep Dive"),
                Material("pdf", "Chapter 6", "ViewModel & LiveData"),
                Material("pdf", "Chapter 7", "Room Database Basics"),
                Material("pdf", "Chapter 8", "Coroutines in Android"),
                Material("pdf", "Chapter 9", "Jetpack Compose Overview"),
                Material("pdf", "Chapter 10", "Android App Deployment")
            )
            "video" -> listOf(
                Material("video", "Video 1", "Creating Your First App"),
                Material("video", "Video 2", "Understanding Lifecycles"),
                Material("video", "Video 3", "Mastering RecyclerView"),
                Material("video", "Video 4", "Working with Fragments"),
                Material("video", "Video 5", "MVVM Architecture Explained"),
                Material("video", "Video 6", "Using Room Database"),
                Material("video", "Video 7", "Networking with Retrofit"),
                Material("video", "Video 8", "Jetpack Compose Basics"),
                Material("video", "Video 9", "Android Debugging Tools"),
                Material("video", "Video 10", "Publishing on Play Store")
            )
            "assignment" -> listOf(
                Material("assignment", "Assignment 1", "Due: 2024-08-01"),
                Material("assignment", "Assignment 2", "Due: 2024-08-15"),
                Material("assignment", "Assignment 3", "Due: 2024-09-01"),
                Material("assignment", "Assignment 4", "Due: 2024-09-15"),
                Material("assignment", "Assignment 5", "Due: 2024-10-01"),
                Material("assignment", "Assignment 6", "Due: 2024-10-15"),
                Material("assignment", "Assignment 7", "Due: 2024-11-01"),
                Material("assignment", "Assignment 8", "Due: 2024-11-15"),
                Material("assignment", "Assignment 9", "Due: 2024-12-01"),
                Material("assignment", "Assignment 10", "Due: 2024-12-15")
            )
            else -> emptyList()
        }

        // A new adapter and list are built each time the view is recreated, for example after
        // returning from the back stack.
        recyclerView.adapter = MaterialAdapter(materials)
        return view
    }

    companion object {
        private const val ARG_MATERIAL_TYPE = "arg_material_type"

        /**
         * Passing the type through arguments rather than a constructor lets it survive recreation,
         * since the framework restores a fragment's arguments but rebuilds it with the no-argument
         * constructor.
         */
        fun newInstance(materialType: String): MaterialListFragment {
            val fragment = MaterialListFragment()
            val args = Bundle()
            args.putString(ARG_MATERIAL_TYPE, materialType)
            fragment.arguments = args
            return fragment
        }
    }
}
