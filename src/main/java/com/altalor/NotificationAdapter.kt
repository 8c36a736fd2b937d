/*
 * Binds each Notification to a list row, showing its title, message and createdAt text as given,
 * plus a tag that appears only for notifications of type "personal". Each ViewHolder looks up its
 * four TextViews once when created, so binding a recycled row just overwrites their contents.
 */
package com.altalor

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.altalor.model.Notification

class NotificationAdapter(private val notifications: List<Notification>) :
    RecyclerView.Adapter<NotificationAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_notification, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val notification = notifications[position]
        holder.title.text = notification.title
        holder.message.text = notification.message
        holder.timestamp.text = notification.createdAt

        // Both branches set the visibility because RecyclerView reuses holders; without the else,
        // a tag shown for a personal row would stay visible when that holder is rebound to another
        // type.
        if (notification.type == "personal") {
            holder.personalTag.visibility = View.VISIBLE
        } else {
            holder.personalTag.visibility = View.GONE
        }
    }

    override fun getItemCount(): Int {
        return notifications.size
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val title: TextView = view.findViewById(R.id.notification_title)
        val message: TextView = view.findViewById(R.id.notification_message)
        val timestamp: TextView = view.findViewById(R.id.notification_timestamp)
        val personalTag: TextView = view.findViewById(R.id.personal_tag)
    }
}
