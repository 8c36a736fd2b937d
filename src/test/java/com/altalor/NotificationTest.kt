/*
 * Follows the path from the main screen's toolbar to the notification list. It uses a saved
 * session for student 7 and a served list with one personal entry and one general entry. The test
 * clicks the toolbar item and builds NotificationActivity from the intent that the click started.
 * It then checks the rows, the personal tag and the student id sent in the query.
 */
package com.altalor

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class NotificationTest {

    @Before
    fun setUp() = TestApi.reset()

    @Test
    fun toolbarOpensNotificationsAndOnlyPersonalOnesAreTagged() {
        // The first argument becomes the student_id query value, as the last assertion shows.
        SessionManager(RuntimeEnvironment.getApplication()).saveSession(7, 1, null)
        // The second entry has no student_id and is of type general, so it must load without one
        // and show no personal tag.
        TestApi.answer("notifications/get_notifications.php", """{"success":true,"data":[
            {"notification_id":1,"student_id":7,"title":"Fee due","message":"Pay by Friday","type":"personal","created_at":"2024-05-01 10:00"},
            {"notification_id":2,"title":"Holiday","message":"Closed Monday","type":"general","created_at":"2024-05-02 09:00"}]}""")
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        shadowOf(main).clickMenuItem(R.id.action_notifications)
        // nextStartedActivity is the intent recorded by the click, so the screen opens exactly as
        // the toolbar launched it.
        val screen = Robolectric.buildActivity(NotificationActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()

        val list = screen.findViewById<RecyclerView>(R.id.notifications_recyclerview)
        // The list is filled after the request answers, so the test drives the looper until an
        // adapter is set.
        waitFor { list.adapter != null }
        assertEquals(2, list.adapter!!.itemCount)
        assertEquals(View.VISIBLE, list.visibility)
        assertEquals(listOf("Fee due", "Pay by Friday", "2024-05-01 10:00"),
            listOf(R.id.notification_title, R.id.notification_message, R.id.notification_timestamp)
                .map { list.row(0).text(it) })
        assertEquals("Holiday", list.row(1).text(R.id.notification_title))
        // Only the row whose type is personal shows the tag, and the general row hides it with
        // GONE.
        assertEquals(listOf(View.VISIBLE, View.GONE), (0..1).map { list.row(it).findViewById<View>(R.id.personal_tag).visibility })
        assertEquals("7", TestApi.requestsTo("notifications/get_notifications.php").single().requestUrl!!.queryParameter("student_id"))
    }
}
