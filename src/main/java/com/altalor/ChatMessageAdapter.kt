/*
 * Renders chat messages in two bubble styles, chosen per row from ChatMessage.isSent.
 * getItemViewType maps each row to one of two type constants. onCreateViewHolder inflates the
 * matching binding for that type. onBindViewHolder then writes the text into whichever holder it
 * received.
 */
package com.altalor

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.altalor.databinding.ItemReceivedMessageBinding
import com.altalor.databinding.ItemSentMessageBinding
import com.altalor.model.ChatMessage

/**
 * Sent messages use item_sent_message and received ones item_received_message. The list is read
 * at bind time, so rows added by the caller show after a notify call.
 */
class ChatMessageAdapter(private val messages: List<ChatMessage>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    class SentViewHolder(val binding: ItemSentMessageBinding) : RecyclerView.ViewHolder(binding.root)

    class ReceivedViewHolder(val binding: ItemReceivedMessageBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * RecyclerView reuses a holder only for a row of the same view type, so a sent row is never
     * bound to a received layout.
     */
    override fun getItemViewType(position: Int): Int =
        if (messages[position].isSent) VIEW_TYPE_SENT else VIEW_TYPE_RECEIVED

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return if (viewType == VIEW_TYPE_SENT) {
            SentViewHolder(ItemSentMessageBinding.inflate(inflater, parent, false))
        } else {
            ReceivedViewHolder(ItemReceivedMessageBinding.inflate(inflater, parent, false))
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val message = messages[position]
        // The holder class already follows from the view type, so exactly one branch applies to
        // each row.
        when (holder) {
            is SentViewHolder -> holder.binding.sentMessageText.text = message.message
            is ReceivedViewHolder -> holder.binding.receivedMessageText.text = message.message
        }
    }

    override fun getItemCount() = messages.size

    companion object {
        /**
         * The two values only need to differ from each other; nothing else reads them.
         */
        private const val VIEW_TYPE_SENT = 1
        private const val VIEW_TYPE_RECEIVED = 2
    }
}
