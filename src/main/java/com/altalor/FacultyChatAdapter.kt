/*
 * Lists faculty members in a RecyclerView and, when a row is tapped, asks the server for a
 * conversation between the logged-in student and that staff member before opening ChatActivity.
 * onCreateViewHolder inflates item_chat, the ViewHolder caches its three child views, and
 * onBindViewHolder fills them from the faculty at that position and attaches the tap handler.
 * filterList can swap the whole list in facultyList, and getItemCount and binding both read that
 * same field.
 */
package com.altalor

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.altalor.model.ConversationResponse
import com.altalor.model.Faculty
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class FacultyChatAdapter(private var facultyList: List<Faculty>) :
    RecyclerView.Adapter<FacultyChatAdapter.ViewHolder>() {

    /**
     * Looks up the three child views once per inflated row, so rebinding a recycled row skips
     * repeated findViewById calls.
     */
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val image: ImageView = itemView.findViewById(R.id.faculty_image)
        val name: TextView = itemView.findViewById(R.id.faculty_name)
        val designation: TextView = itemView.findViewById(R.id.faculty_designation)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_chat, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // RecyclerView only passes positions below getItemCount, which is facultyList.size.
        val faculty = facultyList[position]
        holder.name.text = faculty.name
        holder.designation.text = faculty.designation
        // Glide loads profileImage asynchronously, and a new load into a recycled ImageView
        // replaces the earlier request for that view.
        Glide.with(holder.itemView.context)
            .load(faculty.profileImage)
            .into(holder.image)

        // The lambda captures this row's faculty, so a tap opens a chat with the person bound at
        // that moment, even after the view is reused.
        holder.itemView.setOnClickListener {
            val context = it.context
            val studentId = SessionManager(context).getStudentId()

            val staffId = faculty.staffId

            // The call is asynchronous. ChatActivity starts only for a successful response whose
            // body has a non-null conversationId; a network failure shows a toast, and any other
            // outcome leaves the screen unchanged.
            RetrofitInstance.api.getOrCreateConversation(studentId, staffId)
                .enqueue(object : Callback<ConversationResponse> {
                    override fun onResponse(
                        call: Call<ConversationResponse>,
                        response: Response<ConversationResponse>
                    ) {
                        if (response.isSuccessful) {
                            // Start ChatActivity with conversationId
                            response.body()?.conversationId?.let { conversationId ->
                                val intent = Intent(context, ChatActivity::class.java).apply {
                                    // These string keys are how the conversation id, recipient
                                    // name and image URL travel in the intent, so any code reading
                                    // them must use the same keys.
                                    putExtra("CONVERSATION_ID", conversationId)
                                    putExtra("RECIPIENT_NAME", faculty.name)
                                    putExtra("RECIPIENT_IMAGE", faculty.profileImage)
                                }
                                context.startActivity(intent)
                            }
                        }
                    }

                    override fun onFailure(call: Call<ConversationResponse>, t: Throwable) {
                        Toast.makeText(context, "Network error: ${t.message}", Toast.LENGTH_SHORT).show()
                    }
                })
        }
    }

    override fun getItemCount() = facultyList.size

    /**
     * Replaces the list outright and redraws every row; an empty list makes getItemCount 0 and
     * clears the screen.
     */
    fun filterList(filteredList: List<Faculty>) {
        facultyList = filteredList
        notifyDataSetChanged()
    }
}
