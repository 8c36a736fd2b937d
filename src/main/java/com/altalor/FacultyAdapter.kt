/*
 * Lists staff members in a RecyclerView and opens a detail screen when a row is tapped. Each bind
 * shows the member's name and designation, loads the image with Glide, and sets a click listener.
 * That listener puts the tapped member in a Bundle under the "faculty" key and swaps
 * FacultyDetailFragment into the activity's fragment container. filterList swaps in a new list and
 * redraws every row.
 */
package com.altalor

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.altalor.model.Faculty

class FacultyAdapter(private var faculty: List<Faculty>) :
    RecyclerView.Adapter<FacultyAdapter.ViewHolder>() {
    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val facultyName: TextView = view.findViewById(R.id.faculty_name)
        val facultyDesignation: TextView = view.findViewById(R.id.faculty_designation)
        val facultyImage: ImageView = view.findViewById(R.id.faculty_image)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_faculty, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val member = faculty[position]
        holder.facultyName.text = member.name
        holder.facultyDesignation.text = member.designation

        // Glide's into drops any earlier load on this ImageView, so a recycled row does not keep
        // showing the previous member's image.
        Glide.with(holder.itemView.context)
            .load(member.profileImage)
            .into(holder.facultyImage)
        holder.itemView.setOnClickListener {
            val facultyDetailFragment = FacultyDetailFragment()
            val bundle = Bundle()
            bundle.putParcelable("faculty", member) // Pass the Faculty object
            facultyDetailFragment.arguments = bundle

            // Replace the current fragment
            val activity = holder.itemView.context as AppCompatActivity
            // The context is cast to AppCompatActivity to reach its fragment manager. Adding the
            // transaction to the back stack lets Back return to this list instead of leaving the
            // screen.
            activity.supportFragmentManager.beginTransaction()
                .replace(R.id.fragment_container, facultyDetailFragment) // R.id.fragment_container is the container
                .addToBackStack(null)
                .commit()
        }

    }
    /**
     * Replaces the whole list and calls notifyDataSetChanged, so every visible row is bound again.
     * An empty list leaves no rows.
     */
    fun filterList(filteredList: List<Faculty>) {
        faculty = filteredList
        notifyDataSetChanged() // Notify the adapter that data has changed
    }
    override fun getItemCount() = faculty.size
}
