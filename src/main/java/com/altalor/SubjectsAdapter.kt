/*
 * Lists the subjects of one course, each row with the subject's name and image and the course name
 * passed in. A tap builds a CourseDetailFragment holding the subject's ids, name and image. It
 * puts that fragment into the activity's fragment_container and adds it to the back stack, so Back
 * returns to this list.
 */
package com.altalor

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.altalor.databinding.ItemSubjectBinding
import com.altalor.model.Subject

/**
 * Every row shows the same course name. Tapping a row opens CourseDetailFragment for that subject.
 */
class SubjectsAdapter(
    private val subjects: List<Subject>,
    private val courseName: String?
) : RecyclerView.Adapter<SubjectsAdapter.ViewHolder>() {

    class ViewHolder(val binding: ItemSubjectBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemSubjectBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val subject = subjects[position]
        holder.binding.subjectName.text = subject.subject_name
        holder.binding.courseCount.text = courseName

        // Glide ties the load to the row's context and cancels an earlier load on the same view
        // when a recycled row is bound again.
        Glide.with(holder.itemView.context)
            .load(subject.course_image)
            .into(holder.binding.subjectImage)

        // The cast requires the row to live in an AppCompatActivity whose layout has
        // fragment_container, as MainActivity's layout does.
        holder.itemView.setOnClickListener {
            val courseDetailFragment = CourseDetailFragment()
            courseDetailFragment.arguments = Bundle().apply {
                putInt("course_id", subject.course_id)
                putInt("subject_id", subject.subject_id)
                putString("subject_name", subject.subject_name)
                putString("subject_image", subject.course_image)
            }

            (holder.itemView.context as AppCompatActivity).supportFragmentManager.beginTransaction()
                .replace(R.id.fragment_container, courseDetailFragment)
                .addToBackStack(null)
                .commit()
        }
    }

    override fun getItemCount(): Int = subjects.size
}
