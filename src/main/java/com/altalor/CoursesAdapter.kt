/*
 * Binds a list of courses to item rows that show name, fee, duration, description and image. Each
 * row's button is labelled by comparing that course with the student's enrolled course. Tapping a
 * row replaces the activity's fragment container with a SubjectsFragment for that course and adds
 * the change to the back stack. filterList swaps in a new list and redraws every row.
 */
package com.altalor

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide

class CoursesAdapter(
    private var courses: List<Course>,
    private val enrolledCourseId: Int // Pass the student's enrolled course ID here
) : RecyclerView.Adapter<CoursesAdapter.ViewHolder>() {

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val courseName: TextView = view.findViewById(R.id.course_name)
        val courseFee: TextView = view.findViewById(R.id.course_fee)
        val courseDuration: TextView = view.findViewById(R.id.course_duration)
        val courseImage: ImageView = view.findViewById(R.id.course_image)
        val courseDescription: TextView = view.findViewById(R.id.course_description)
        val buyButton: Button = view.findViewById(R.id.course_buy_button)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_course, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val course = courses[position]
        holder.courseName.text = course.course_name
        // The fee text is course_fee as given, after a fixed escaped symbol.
        holder.courseFee.text = "\u20b9${course.course_fee}"
        holder.courseDuration.text = course.course_duration
        holder.courseDescription.text = course.course_description

        // Button text depends on whether this is the enrolled course
        if (course.course_id.toInt() == enrolledCourseId) {
            holder.buyButton.text = "Continue"
        } else {
            holder.buyButton.text = "Buy"
        }

        // Set the click listener on the entire item view
        holder.itemView.setOnClickListener {
            val subjectsFragment = SubjectsFragment()
            val bundle = Bundle().apply {
                putInt("course_id", course.course_id.toInt())
                putString("course_name", course.course_name)
            }
            subjectsFragment.arguments = bundle

            // Get the context from the view and cast to activity to perform transaction
            (holder.itemView.context as AppCompatActivity).supportFragmentManager.beginTransaction()
                .replace(R.id.fragment_container, subjectsFragment)
                .addToBackStack(null)
                .commit()
        }

        Glide.with(holder.itemView.context)
            .load(course.course_image)
            .into(holder.courseImage)
    }

    override fun getItemCount(): Int = courses.size

    fun filterList(filteredList: List<Course>) {
        courses = filteredList
        // Redraws all rows without computing which items changed.
        notifyDataSetChanged()
    }
}
