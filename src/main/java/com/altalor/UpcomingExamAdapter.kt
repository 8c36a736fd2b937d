/*
 * Shows upcoming exams one per row. Subject, date and time are copied as received, and " MCQs" is
 * appended to the question count.
 */
package com.altalor

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.altalor.databinding.ItemUpcomingExamBinding

class UpcomingExamAdapter(private val exams: List<UpcomingExam>) :
    RecyclerView.Adapter<UpcomingExamAdapter.ViewHolder>() {

    class ViewHolder(val binding: ItemUpcomingExamBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemUpcomingExamBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val exam = exams[position]
        holder.binding.subjectName.text = exam.subjectName
        holder.binding.examDate.text = exam.examDate
        holder.binding.examTime.text = exam.examTime
        // For example, totalMcq 40 is shown as "40 MCQs"; the suffix stays plural even for 1.
        holder.binding.totalMcq.text = "${exam.totalMcq} MCQs"
    }

    override fun getItemCount() = exams.size
}
