/*
 * Shows each PastResult as a list row, writing the subject and grade text directly and the three
 * counts as decimal strings. Each ViewHolder finds its five TextViews once, so binding only sets
 * their text. The adapter keeps the list it was given and reports its size as the item count.
 */
package com.altalor

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

class PastResultAdapter(private val results: List<PastResult>) : RecyclerView.Adapter<PastResultAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_past_result, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val result = results[position]
        holder.subjectName.text = result.subject
        // toString is needed because passing an Int to setText picks the string-resource overload,
        // which treats the number as a resource id and fails with Resources.NotFoundException when
        // no such resource exists.
        holder.totalMcq.text = result.totalMcq.toString()
        holder.attempted.text = result.attempted.toString()
        holder.score.text = result.score.toString()
        holder.grade.text = result.grade
    }

    override fun getItemCount(): Int {
        return results.size
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val subjectName: TextView = view.findViewById(R.id.subject_name)
        val totalMcq: TextView = view.findViewById(R.id.total_mcq)
        val attempted: TextView = view.findViewById(R.id.attempted)
        val score: TextView = view.findViewById(R.id.score)
        val grade: TextView = view.findViewById(R.id.grade)
    }
}
