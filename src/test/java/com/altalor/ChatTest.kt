/*
 * Drives the student chat screens against canned TestApi answers and checks both what the screens
 * show and what they send. The list screen is fed by chats(). A row click must get a conversation
 * id from get_or_create_conversation before ChatActivity starts with it. The ChatActivity tests
 * build the intent by hand. They check message rows by sender, the JSON bodies of mark_seen and
 * send_message, and a refused send. Every test relies on setUp storing student 7, because requests
 * are checked for that id.
 */
package com.altalor

import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone

@RunWith(RobolectricTestRunner::class)
class ChatTest {

    private val chatList = "chat/get_chat_list_student.php"
    private val send = "chat/send_message.php"

    @Before
    fun setUp() {
        TestApi.reset()
        // Stores student 7 in the session; the list, conversation and send requests below are all
        // checked for that id.
        SessionManager(RuntimeEnvironment.getApplication()).saveSession(7, 3, null)
    }

    /**
     * Builds a successful list answer with one conversation per time string: entry i gets
     * conversation_id i, staff_id 12 + i and name "Ravi i", so chats("a", "b") gives staff 12 and
     * 13.
     */
    private fun chats(vararg times: String) = times.mapIndexed { i, t ->
        """{"conversation_id":$i,"staff_id":${12 + i},"staff_name":"Ravi $i","designation":"Tutor","last_message_time":"$t"}"""
    }.joinToString(",", """{"success":true,"data":[""", "]}")

    @Test
    fun chatMenuListsConversationsAndRowOpensChat() {
        TestApi.answer(chatList, chats("2024-01-05 09:30:00"))
        TestApi.answer("chat/get_or_create_conversation.php", """{"success":true,"conversation_id":55}""")
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        shadowOf(main).clickMenuItem(R.id.action_chat)
        val list = Robolectric.buildActivity(ChatListActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()

        val rv = list.findViewById<RecyclerView>(R.id.chat_list_recyclerview)
        // Rows appear only after the network answer, so the test waits for a filled adapter before
        // reading row 0.
        waitFor { rv.adapter != null && rv.adapter!!.itemCount > 0 }
        val row = rv.row(0)
        assertEquals("7", TestApi.requestsTo(chatList).single().requestUrl!!.queryParameter("student_id"))
        // A 2024 stamp is not today, so it shows as day and month: 2024-01-05 09:30:00 becomes 05
        // Jan.
        assertEquals(listOf("Ravi 0", "Tutor", "05 Jan"),
            listOf(R.id.faculty_name, R.id.faculty_designation, R.id.last_message_time).map { row.text(it) })

        // A row click first calls get_or_create_conversation with student 7 and the row's staff id
        // 12, then starts ChatActivity with the returned id 55, so the start is awaited.
        row.performClick()
        waitFor { shadowOf(list).peekNextStartedActivity() != null }
        val url = TestApi.requestsTo("chat/get_or_create_conversation.php").single().requestUrl!!
        assertEquals(listOf("7", "12"), listOf(url.queryParameter("student_id"), url.queryParameter("staff_id")))
        val intent = shadowOf(list).nextStartedActivity
        assertEquals(ChatActivity::class.java.name, intent.component!!.className)
        assertEquals(55, intent.getIntExtra("CONVERSATION_ID", -1))
        assertEquals("Ravi 0", intent.getStringExtra("RECIPIENT_NAME"))
        assertEquals("Tutor", intent.getStringExtra("DESIGNATION"))
    }

    @Test
    fun lastMessageTimeIsClockTodayDayMonthOtherwiseInKolkataAndBlankIfUnreadable() {
        val saved = TimeZone.getDefault()
        // The device zone is moved far from India, so the expected texts only appear if the screen
        // reads and formats times in Asia/Kolkata itself; finally restores the old zone for later
        // tests.
        TimeZone.setDefault(TimeZone.getTimeZone("America/Los_Angeles"))
        try {
            val india = TimeZone.getTimeZone("Asia/Kolkata")
            val now = Calendar.getInstance(india)
            // Formats a Calendar in its own zone as yyyy-MM-dd HH:mm with seconds set to 00, the
            // layout of last_message_time.
            val stamp = { c: Calendar -> "%tY-%<tm-%<td %<tH:%<tM:00".format(c) }
            val lastYear = (now.clone() as Calendar).apply { add(Calendar.YEAR, -1) }
            // Five rows: now (clock), a year ago (day and month), a fixed 2024 date, an empty
            // string and an unreadable word, the last two expected blank.
            TestApi.answer(chatList, chats(stamp(now), stamp(lastYear), "2024-01-05 23:30:00", "", "yesterday"))
            val list = Robolectric.buildActivity(ChatListActivity::class.java).setup().get()

            // Turns Calendar.HOUR (0 to 11) into a 12-hour clock: 0 gives (0 + 11) % 12 + 1 = 12,
            // while 5 stays 5.
            val hour = (now.get(Calendar.HOUR) + 11) % 12 + 1
            val clock = "%02d:%02d %s".format(hour, now.get(Calendar.MINUTE), if (now.get(Calendar.AM_PM) == 0) "AM" else "PM")
            val day = SimpleDateFormat("dd MMM", Locale("en", "IN")).apply { timeZone = india }.format(lastYear.time)
            val rv = list.findViewById<RecyclerView>(R.id.chat_list_recyclerview)
            waitFor { rv.adapter != null && rv.adapter!!.itemCount > 4 }
            val shown = (0..4).map { rv.row(it).text(R.id.last_message_time) }
            // Only the clock text is uppercased, so the check holds whichever case the AM/PM
            // marker is rendered in.
            assertEquals(listOf(clock, day, "05 Jan", "", ""), shown.mapIndexed { i, s -> if (i == 0) s.uppercase() else s })
        } finally {
            TimeZone.setDefault(saved)
        }
    }

    @Test
    fun chatShowsMessagesBySenderMarksSeenAndSends() {
        // Student 7 sent the first message and staff 12 the second, so row 0 must use the sent
        // layout and row 1 the received one.
        TestApi.answer("chat/get_messages.php", """{"success":true,"data":[
            {"sender_type":"student","sender_id":7,"message_text":"Hi sir","is_seen":1,"created_at":""},
            {"sender_type":"staff","sender_id":12,"message_text":"Hello","is_seen":1,"created_at":""}]}""")
        TestApi.answer("chat/mark_seen.php", """{"success":true}""")
        TestApi.answer(send, """{"success":true,"message":"ok"}""")
        val intent = Intent(RuntimeEnvironment.getApplication(), ChatActivity::class.java)
            .putExtra("CONVERSATION_ID", 55).putExtra("RECIPIENT_NAME", "Ravi").putExtra("DESIGNATION", "Tutor")
        val chat = Robolectric.buildActivity(ChatActivity::class.java, intent).setup().get()

        assertEquals("Ravi", chat.findViewById<TextView>(R.id.toolbar_title).text.toString())
        assertEquals("55", TestApi.requestsTo("chat/get_messages.php").single().requestUrl!!.queryParameter("conversation_id"))
        val messages = chat.findViewById<RecyclerView>(R.id.chat_recyclerview)
        waitFor { messages.adapter != null && messages.adapter!!.itemCount > 1 }
        assertEquals("Hi sir", messages.row(0).text(R.id.sent_message_text))
        assertNull(messages.row(0).findViewById<TextView>(R.id.received_message_text))
        assertEquals("Hello", messages.row(1).text(R.id.received_message_text))
        // mark_seen is posted after loading; its JSON body must name conversation 55 and the
        // student side as user_type.
        waitFor { TestApi.requestsTo("chat/mark_seen.php").isNotEmpty() }
        val seen = JSONObject(TestApi.requestsTo("chat/mark_seen.php").single().body.readUtf8())
        assertEquals(listOf(55, "student"), listOf(seen.getInt("conversation_id"), seen.getString("user_type")))

        val input = chat.findViewById<EditText>(R.id.message_input)
        val button = chat.findViewById<View>(R.id.send_button)
        // A blank message is sent first; the single() check on send_message below shows it never
        // reached the server.
        input.setText("   ")
        button.performClick()
        input.setText("See you")
        button.performClick()
        // An accepted message clears the input and is appended as row 2.
        waitFor { input.text.isEmpty() && messages.adapter!!.itemCount > 2 }
        assertEquals("See you", messages.row(2).text(R.id.sent_message_text))
        val sent = JSONObject(TestApi.requestsTo(send).single().body.readUtf8())
        assertEquals(listOf(55, "student", 7, "See you"), listOf(sent.getInt("conversation_id"),
            sent.getString("sender_type"), sent.getInt("sender_id"), sent.getString("message_text")))
    }

    @Test
    fun refusedMessageKeepsInputAndShowsServerReason() {
        TestApi.answer("chat/get_messages.php", """{"success":true,"data":[]}""")
        // The server refuses the send; its message must be toasted, the typed text kept and no row
        // added.
        TestApi.answer(send, """{"success":false,"message":"Chat closed"}""")
        val intent = Intent(RuntimeEnvironment.getApplication(), ChatActivity::class.java).putExtra("CONVERSATION_ID", 55)
        val chat = Robolectric.buildActivity(ChatActivity::class.java, intent).setup().get()
        val input = chat.findViewById<EditText>(R.id.message_input)
        input.setText("See you")
        chat.findViewById<View>(R.id.send_button).performClick()
        waitFor { ShadowToast.getTextOfLatestToast() == "Chat closed" }
        assertEquals("See you", input.text.toString())
        assertEquals(0, chat.findViewById<RecyclerView>(R.id.chat_recyclerview).adapter!!.itemCount)
    }
}
