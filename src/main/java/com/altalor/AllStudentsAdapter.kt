/*
 * Shows a list of students as rows, each with a name, a course, a status text, a profile image
 * loaded with Glide, and an indicator whose look depends on the course status. The list is kept in
 * a var, so filterList can swap it out and redraw every row. getItemCount and onBindViewHolder
 * both read that same current list, so the row count and the bound positions always match.
 */
package com.altalor

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import java.util.Locale

class AllStudentsAdapter(private var studentList: List<Student>) :
    RecyclerView.Adapter<AllStudentsAdapter.ViewHolder>() {

    /**
     * Looks up the five row views once, when the row is inflated, so binding a recycled row does
     * not repeat the findViewById calls.
     */
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val image: ImageView = itemView.findViewById(R.id.profile_image)
        val name: TextView = itemView.findViewById(R.id.student_name)
        val course: TextView = itemView.findViewById(R.id.student_course)
        val status: TextView = itemView.findViewById(R.id.course_status)
        val indicator: View = itemView.findViewById(R.id.online_indicator)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // Passing attachToRoot false leaves the parent only for layout params, because
        // RecyclerView attaches the row itself.
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_all_students, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val student = studentList[position]

        holder.name.text = student.name
        holder.course.text = student.courseName
        holder.status.text = student.courseStatus

        // Glide loads the image asynchronously into this row's ImageView, and a new request on a
        // recycled view takes the place of the one it had before.
        Glide.with(holder.itemView.context)
            .load(student.profileImage)
            .into(holder.image)

        // Recycled rows may have had the indicator hidden
        holder.indicator.visibility = View.VISIBLE

        // Set indicator/badge color based on course status
        when (student.courseStatus?.lowercase(Locale.ROOT)) {
            "dropout" -> {
                // The status is lowercased with Locale.ROOT, so "Dropout" and "DROPOUT" both reach
                // this branch. A null status skips every named case.
                holder.indicator.setBackgroundResource(R.drawable.ic_dropout)
                holder.status.setTextColor(Color.parseColor("#D32F2F"))
            }
            "completed" -> {
                holder.indicator.setBackgroundResource(R.drawable.ic_offline)
                holder.status.setTextColor(Color.GRAY)
            }
            "active" -> {
                holder.indicator.setBackgroundResource(R.drawable.ic_online)
                holder.status.setTextColor(Color.parseColor("#4CAF50"))
            }
            else -> {
                // Any other status, null included, hides the indicator. Each branch sets a text
                // color, so a recycled row never keeps the color of the student it showed before.
                holder.indicator.visibility = View.GONE
                holder.status.setTextColor(Color.BLACK)
            }
        }
    }

    override fun getItemCount(): Int = studentList.size

    // Update list for search
    fun filterList(filteredList: List<Student>) {
        // Keeps the given list as is, without copying it. notifyDataSetChanged then rebinds all
        // visible rows.
        studentList = filteredList
        notifyDataSetChanged()
    }
}
