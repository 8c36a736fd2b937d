/*
 * Shows a fixed list of exam results in a RecyclerView, one item_past_result row per entry.
 * onCreateViewHolder inflates a row, and ViewHolder looks up its six TextViews once so each later
 * bind can reuse them. onBindViewHolder then fills those views from the result at that position,
 * turning the integer fields into text. The list comes in through the constructor, and the adapter
 * has no method to replace it.
 */
package com.altalor

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

class ExamResultAdapter(private val results: List<ExamResult>) : RecyclerView.Adapter<ExamResultAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_past_result, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val result = results[position]
        // Rows are numbered from one, so position 0 shows as "1. Date: " followed by the stored
        // date string.
        holder.examDate.text = "${position + 1}. Date: ${result.examDate}"
        holder.subjectName.text = result.subjectName
        holder.totalMcq.text = result.totalMcq.toString()
        holder.attemptedMcq.text = result.attemptedMcq.toString()
        holder.score.text = result.score.toString()
        holder.grade.text = result.grade
    }

    override fun getItemCount() = results.size

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val examDate: TextView = view.findViewById(R.id.date)
        val subjectName: TextView = view.findViewById(R.id.subject_name)
        val totalMcq: TextView = view.findViewById(R.id.total_mcq)
        val attemptedMcq: TextView= view.findViewById(R.id.attempted)
        val score: TextView = view.findViewById(R.id.score)
        val grade: TextView = view.findViewById(R.id.grade)
    }
}
