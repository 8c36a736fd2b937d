/*
 * Loads the logged-in student's conversations once in onCreate and shows them as a list. The
 * student id comes from SessionManager. The adapter is attached only when the server answers with
 * data. Until then, or after an error, the list stays empty and a toast names the failure.
 */
package com.altalor

import android.os.Bundle
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.altalor.model.ChatListResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * The logged-in student's conversations; a row opens ChatActivity through ChatListAdapter.
 */
class ChatListActivity : AppCompatActivity() {

    private lateinit var recyclerView: RecyclerView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_chat_list)

        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.title = "Chats"

        recyclerView = findViewById(R.id.chat_list_recyclerview)
        recyclerView.layoutManager = LinearLayoutManager(this)

        // Uses the stored student id, which is -1 if nobody is logged in; that value is sent to
        // the server as it is.
        RetrofitInstance.api.getChatListStudent(SessionManager(this).getStudentId()).enqueue(object : Callback<ChatListResponse> {
            override fun onResponse(call: Call<ChatListResponse>, response: Response<ChatListResponse>) {
                if (response.isSuccessful) {
                    // A successful response without data sets no adapter and shows no toast, so
                    // the screen simply stays empty.
                    response.body()?.data?.let {
                        recyclerView.adapter = ChatListAdapter(it)
                    }
                } else {
                    Toast.makeText(this@ChatListActivity, "Failed to load chats", Toast.LENGTH_SHORT).show()
                }
            }

            override fun onFailure(call: Call<ChatListResponse>, t: Throwable) {
                Toast.makeText(this@ChatListActivity, "Network error: ${t.message}", Toast.LENGTH_SHORT).show()
            }
        })
    }

    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }
}
