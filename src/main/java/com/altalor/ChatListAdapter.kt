/*
 * Binds each chat contact to a row that shows the name, designation, photo and last-message time,
 * and opens a conversation when the row is tapped. A tap reads the student id from SessionManager
 * and asks the API for the conversation shared with that contact's staff id. Only after an
 * asynchronous success with a non-null id does it start ChatActivity, passing the id and the
 * contact's display details. filterList swaps the whole backing list and redraws every row.
 */
package com.altalor

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.altalor.model.ChatItem
import com.altalor.model.ConversationResponse

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * chatList is replaced as a whole rather than changed in place, so a new set of rows arrives
 * through filterList.
 */
class ChatListAdapter(private var chatList: List<ChatItem>) :
    RecyclerView.Adapter<ChatListAdapter.ViewHolder>() {

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val image: ImageView = itemView.findViewById(R.id.faculty_image)
        val name: TextView = itemView.findViewById(R.id.faculty_name)
        val designation: TextView = itemView.findViewById(R.id.faculty_designation)
        val lastMessageTime: TextView = itemView.findViewById(R.id.last_message_time)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_chat, parent, false)
        return ViewHolder(view)
    }

    /**
     * Runs for every row that comes into view, including recycled holders, so the click listener
     * is set again here each time to capture the current item.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = chatList[position]
        holder.name.text = item.name
        holder.designation.text = item.designation
        holder.lastMessageTime.text = formatTimestamp(item.lastMessageTime)

        Glide.with(holder.itemView.context)
            .load(item.profileImage)
            .into(holder.image)

        holder.itemView.setOnClickListener {
            // The context is taken from the row view at tap time and reused inside the callback,
            // both to start the activity and to show the error toast.
            val context = holder.itemView.context
            val studentId = SessionManager(context).getStudentId()
            val staffId = item.staffId // The ID of the person they clicked on

            // Call the API to get the shared conversation ID
            RetrofitInstance.api.getOrCreateConversation(studentId, staffId)
                .enqueue(object : Callback<ConversationResponse> {
                    override fun onResponse(call: Call<ConversationResponse>, response: Response<ConversationResponse>) {
                        // An unsuccessful HTTP status or a body without conversationId ends here
                        // with no message to the user; only a transport failure reaches onFailure
                        // and shows a toast.
                        if (response.isSuccessful) {
                            val conversationId = response.body()?.conversationId

                            if (conversationId != null) {
                                // If we got the conversation_id, we pass that to the next screen
                                val intent = Intent(context, ChatActivity::class.java).apply {
                                    // These four extras are everything the chat screen receives;
                                    // the image is the same URL Glide loaded into the row.
                                    putExtra("CONVERSATION_ID", conversationId)
                                    putExtra("RECIPIENT_NAME", item.name)
                                    putExtra("RECIPIENT_IMAGE", item.profileImage)
                                    putExtra("DESIGNATION", item.designation)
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

    override fun getItemCount() = chatList.size

    /**
     * Replaces the list reference and redraws all rows, since notifyDataSetChanged gives no
     * per-item difference.
     */
    fun filterList(filteredList: List<ChatItem>) {
        chatList = filteredList
        notifyDataSetChanged()
    }

    /**
     * Input must match "yyyy-MM-dd HH:mm:ss" read as India time; null, blank or unparseable input
     * returns an empty string instead of throwing.
     */
    private fun formatTimestamp(timestamp: String?): String {
        if (timestamp.isNullOrBlank()) return ""

        return try {
            // Parsing and display both use the Asia/Kolkata zone, so the shown time does not shift
            // with the device's own zone.
            val indiaTZ = TimeZone.getTimeZone("Asia/Kolkata")

            val inputFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale("en", "IN")).apply {
                timeZone = indiaTZ
            }

            val messageDate = inputFormat.parse(timestamp) ?: return ""

            val now = Calendar.getInstance(indiaTZ)
            val messageCal = Calendar.getInstance(indiaTZ).apply { time = messageDate }

            // A message counts as today when the year and day-of-year match in that zone. For
            // example, a message at 14:30:00 today renders as "02:30 PM" through the 12-hour
            // pattern, while one from an earlier day renders as the day number and the short month
            // name.
            val isToday = now.get(Calendar.YEAR) == messageCal.get(Calendar.YEAR) &&
                    now.get(Calendar.DAY_OF_YEAR) == messageCal.get(Calendar.DAY_OF_YEAR)

            if (isToday) {
                SimpleDateFormat("hh:mm a", Locale("en", "IN")).apply {
                    timeZone = indiaTZ
                }.format(messageDate)
            } else {
                SimpleDateFormat("dd MMM", Locale("en", "IN")).apply {

                    timeZone = indiaTZ
                }.format(messageDate)

            }
        } catch (e: Exception) {
            ""
        }
    }
}
