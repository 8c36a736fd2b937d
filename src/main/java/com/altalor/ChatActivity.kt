/*
 * Shows one conversation and lets the student send replies in it. onCreate reads the extras, fills
 * the toolbar and binds the messages list to a ChatMessageAdapter. It then starts two independent
 * requests: one loads the history and one marks the chat as seen. Loaded history replaces the list
 * contents. A sent message is added locally only after the server confirms it, so the list never
 * shows a message the server refused. Every callback touches views, which works because
 * RetrofitInstance posts its callbacks to the main looper.
 */
package com.altalor

import android.os.Bundle
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.altalor.model.ChatMessage
import com.altalor.model.MarkSeenRequest
import com.altalor.model.MarkSeenResponse
import com.altalor.model.MessagesResponse
import com.altalor.model.SendMessageRequest
import com.altalor.model.SendMessageResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * One conversation, opened by ChatListAdapter or FacultyChatAdapter with the conversation id and
 * the recipient's name, image and (optionally) designation as extras.
 */
class ChatActivity : AppCompatActivity() {

    private lateinit var recyclerView: RecyclerView
    private lateinit var adapter: ChatMessageAdapter
    /**
     * Owned by this activity and passed by reference to the adapter. Every change to it must be
     * followed by a notify call, or the RecyclerView keeps showing the old rows.
     */
    private val messages = mutableListOf<ChatMessage>()
    /**
     * Stays -1 when the CONVERSATION_ID extra is missing, and is then sent unchanged in every
     * request this screen makes.
     */
    private var conversationId: Int = -1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_chat)

        conversationId = intent.getIntExtra("CONVERSATION_ID", -1)
        val recipientName = intent.getStringExtra("RECIPIENT_NAME")
        val recipientImage = intent.getStringExtra("RECIPIENT_IMAGE")
        val designation = intent.getStringExtra("DESIGNATION")

        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.title = ""

        findViewById<TextView>(R.id.toolbar_title).text = recipientName
        findViewById<TextView>(R.id.toolbar_subtitle).text = designation
        Glide.with(this).load(recipientImage).into(findViewById<ImageView>(R.id.toolbar_image))

        recyclerView = findViewById(R.id.chat_recyclerview)
        // stackFromEnd keeps a short conversation at the bottom, next to the input, instead of at
        // the top of the screen.
        recyclerView.layoutManager = LinearLayoutManager(this).apply { stackFromEnd = true }
        adapter = ChatMessageAdapter(messages)
        recyclerView.adapter = adapter

        val messageInput = findViewById<EditText>(R.id.message_input)
        val sendButton = findViewById<Button>(R.id.send_button)

        // Queued before markSeen, but the two requests are independent and may complete in either
        // order.
        loadMessages()

        // The result is not used; the server just records that the student has seen the chat.
        RetrofitInstance.api.markSeen(MarkSeenRequest(conversationId, "student")).enqueue(object : Callback<MarkSeenResponse> {
            override fun onResponse(call: Call<MarkSeenResponse>, response: Response<MarkSeenResponse>) {}
            override fun onFailure(call: Call<MarkSeenResponse>, t: Throwable) {}
        })

        sendButton.setOnClickListener {
            // Trimmed so that a message of only spaces is never sent; for example, "  hi " is sent
            // as "hi".
            val text = messageInput.text.toString().trim()
            if (text.isEmpty()) return@setOnClickListener

            // The sender type "student" here and in markSeen matches the check in loadMessages
            // that decides which rows show as sent.
            val request = SendMessageRequest(conversationId, "student", SessionManager(this).getStudentId(), text)
            RetrofitInstance.api.sendMessage(request).enqueue(object : Callback<SendMessageResponse> {
                override fun onResponse(call: Call<SendMessageResponse>, response: Response<SendMessageResponse>) {
                    val sendResponse = response.body()
                    // All three conditions must hold. An HTTP success whose body has success false
                    // still counts as a failure and shows the server's message.
                    if (response.isSuccessful && sendResponse != null && sendResponse.success) {
                        // The input is cleared only on success, so after a failed send the text
                        // stays for the user to retry.
                        messageInput.text.clear()
                        // Appended at the end, so the new row sits at messages.size - 1. For
                        // example, with four messages loaded the new one is at index 4.
                        messages.add(ChatMessage(text, true))
                        adapter.notifyItemInserted(messages.size - 1)
                        recyclerView.scrollToPosition(messages.size - 1)
                    } else {
                        Toast.makeText(this@ChatActivity, sendResponse?.message ?: "Failed to send message", Toast.LENGTH_SHORT).show()
                    }
                }

                override fun onFailure(call: Call<SendMessageResponse>, t: Throwable) {
                    Toast.makeText(this@ChatActivity, "Network error: ${t.message}", Toast.LENGTH_SHORT).show()
                }
            })
        }
    }

    /**
     * Messages from the student are shown as sent, all others as received.
     */
    private fun loadMessages() {
        RetrofitInstance.api.getMessages(conversationId).enqueue(object : Callback<MessagesResponse> {
            override fun onResponse(call: Call<MessagesResponse>, response: Response<MessagesResponse>) {
                if (response.isSuccessful) {
                    response.body()?.data?.let { data ->
                        messages.clear()
                        messages.addAll(data.map { ChatMessage(it.messageText, it.senderType == "student") })
                        // A full refresh, because every row may have changed.
                        adapter.notifyDataSetChanged()
                        // Skips scrolling when the conversation is empty, where messages.size - 1
                        // would be -1.
                        if (messages.isNotEmpty()) {
                            recyclerView.scrollToPosition(messages.size - 1)
                        }
                    }
                } else {
                    Toast.makeText(this@ChatActivity, "Failed to load messages", Toast.LENGTH_SHORT).show()
                }
            }

            override fun onFailure(call: Call<MessagesResponse>, t: Throwable) {
                Toast.makeText(this@ChatActivity, "Network error: ${t.message}", Toast.LENGTH_SHORT).show()
            }
        })
    }

    override fun onSupportNavigateUp(): Boolean {
        // Up in the toolbar behaves like Back and returns to the screen that opened the chat.
        onBackPressed()
        return true
    }
}
