/*
 * Checks MainActivity's navigation: it opens on Home, each bottom tab shows its own fragment, and
 * the toolbar items start the notification and chat screens.
 */
package com.altalor

import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {

    @Before
    fun setUp() = TestApi.reset()

    @Test
    fun startsOnHomeAndEachTabShowsItsScreen() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val current = { activity.supportFragmentManager.findFragmentById(R.id.fragment_container) }
        // Home is the starting fragment before any tab is touched.
        waitFor { current() is HomeFragment }

        val navigation = activity.findViewById<BottomNavigationView>(R.id.bottom_navigation)
        // mapOf keeps insertion order, so Home is selected last and must come back after the other
        // tabs.
        val screens = mapOf(
            R.id.navigation_courses to CoursesFragment::class.java,
            R.id.navigation_exam to ExamFragment::class.java,
            R.id.navigation_payment to PaymentFragment::class.java,
            R.id.navigation_home to HomeFragment::class.java
        )
        for ((item, screen) in screens) {
            navigation.selectedItemId = item
            waitFor { screen.isInstance(current()) }
        }
    }

    @Test
    fun toolbarMenuOpensNotificationsAndChats() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // nextStartedActivity removes the intent it returns, so each call sees only the activity
        // its own click started.
        val opened = { id: Int ->
            shadowOf(activity).clickMenuItem(id)
            shadowOf(activity).nextStartedActivity.component!!.className
        }
        assertEquals(NotificationActivity::class.java.name, opened(R.id.action_notifications))
        assertEquals(ChatListActivity::class.java.name, opened(R.id.action_chat))
    }
}
