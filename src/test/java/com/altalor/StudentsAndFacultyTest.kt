/*
 * Opens the student and faculty lists from the Home cards of MainActivity. open() taps a card and
 * waits for the target fragment and its adapter, then stores the list for the tests. The tests
 * check row text, how course status sets the online indicator and the status colour, and
 * case-insensitive search by name. They also check that a faculty row opens a detail screen filled
 * from the same entry.
 */
package com.altalor

import android.graphics.Color
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class StudentsAndFacultyTest {

    /**
     * Both fields are set only by open(), so every test must call it before touching them.
     */
    private lateinit var activity: MainActivity
    private lateinit var list: RecyclerView

    @Before
    fun setUp() = TestApi.reset()

    /** Starts MainActivity, taps [card] on Home and waits until the [screen] it opens has its list. */
    private fun open(card: Int, screen: Class<out Fragment>, listId: Int): Fragment {
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // The lambda looks up the container again on each call, because the fragment in it changes
        // during the test.
        val current = { activity.supportFragmentManager.findFragmentById(R.id.fragment_container) }
        // Home is added after setup returns, so the card only exists once HomeFragment is current.
        waitFor { current() is HomeFragment }
        activity.findViewById<View>(card).performClick()
        // Both the screen type and a set adapter are required, because the list view may exist
        // before its data has loaded.
        waitFor { screen.isInstance(current()) && current()!!.view?.findViewById<RecyclerView>(listId)?.adapter != null }
        list = current()!!.requireView().findViewById(listId)
        return current()!!
    }

    /**
     * Search results are checked right after setText, with no wait, so filtering runs during the
     * text change.
     */
    private fun search(screen: Fragment, query: String) = screen.requireView().findViewById<EditText>(R.id.search_bar).setText(query)

    @Test
    fun studentsCardListsStudentsAndSearchNarrowsByName() {
        TestApi.answer("students/get_all_students.php", """{"success":true,"data":[
            {"student_id":1,"name":"Asha Rao","course_name":"Python","course_status":"Active"},
            {"student_id":2,"name":"Ravi","course_name":"Java","course_status":"Completed"}]}""")
        val screen = open(R.id.total_students_card, AllStudentsFragment::class.java, R.id.all_students_recyclerview)

        assertEquals(2, list.adapter!!.itemCount)
        assertEquals(listOf("Asha Rao", "Python", "Active"),
            listOf(R.id.student_name, R.id.student_course, R.id.course_status).map { list.row(0).text(it) })
        // Mixed case finds "Asha Rao", so the name match ignores case.
        search(screen, "aSHA")
        assertEquals(1, list.adapter!!.itemCount)
        assertEquals("Asha Rao", list.row(0).text(R.id.student_name))
        search(screen, "")
        assertEquals(2, list.adapter!!.itemCount)
    }

    @Test
    fun statusSetsIndicatorAndColourAndUnknownHidesIndicator() {
        // Status is matched without regard to case. Active is green, completed is gray, dropout is
        // red and any other value is black with the indicator hidden.
        TestApi.answer("students/get_all_students.php", """{"success":true,"data":[
            {"student_id":1,"name":"Zed","course_status":"paused"},
            {"student_id":2,"name":"Asha","course_status":"ACTIVE"},
            {"student_id":3,"name":"Ravi","course_status":"completed"},
            {"student_id":4,"name":"Mina","course_status":"Dropout"}]}""")
        val screen = open(R.id.total_students_card, AllStudentsFragment::class.java, R.id.all_students_recyclerview)
        val shown = { i: Int -> list.row(i).findViewById<View>(R.id.online_indicator).visibility to
                list.row(i).findViewById<TextView>(R.id.course_status).currentTextColor }

        assertEquals(listOf(View.GONE to Color.BLACK, View.VISIBLE to Color.parseColor("#4CAF50"),
            View.VISIBLE to Color.GRAY, View.VISIBLE to Color.parseColor("#D32F2F")), (0..3).map(shown))
        search(screen, "asha") // rows are reused: a hidden indicator must show again
        assertEquals(View.VISIBLE to Color.parseColor("#4CAF50"), shown(0))
    }

    @Test
    fun facultyCardListsSearchesAndOpensDetail() {
        // The second entry has only a name and a designation, so rows must bind when the other
        // fields are absent.
        TestApi.answer("faculty/get_all_faculty.php", """{"success":true,"data":[
            {"staff_id":1,"name":"Meera Iyer","designation":"Senior Trainer","experience":"8 years","subject":"Python",
             "qualification":"M.Tech","contact":"9876543210","email":"meera@example.com"},
            {"staff_id":2,"name":"Karan","designation":"Trainer"}]}""")
        val screen = open(R.id.faculty_card, FacultyFragment::class.java, R.id.faculty_recyclerview)

        assertEquals(2, list.adapter!!.itemCount)
        assertEquals(listOf("Meera Iyer", "Senior Trainer"), listOf(R.id.faculty_name, R.id.faculty_designation).map { list.row(0).text(it) })
        // "KAR" matches only "Karan", which leaves one row.
        search(screen, "KAR")
        assertEquals(listOf(1, "Karan"), listOf(list.adapter!!.itemCount, list.row(0).text(R.id.faculty_name)))
        search(screen, "")
        assertEquals(2, list.adapter!!.itemCount)

        // After the search is cleared, row 0 is the first entry again, so the detail must show
        // Meera Iyer.
        list.row(0).performClick()
        var detail: View? = null
        // The detail screen replaces the list in the same container, so the test waits until that
        // fragment has a view.
        waitFor { detail = (activity.supportFragmentManager.findFragmentById(R.id.fragment_container) as? FacultyDetailFragment)?.view; detail != null }
        assertEquals(listOf("Meera Iyer", "Senior Trainer", "8 years", "Python", "M.Tech", "9876543210", "meera@example.com"),
            listOf(R.id.faculty_name, R.id.faculty_designation, R.id.faculty_experience, R.id.faculty_subjects,
                R.id.faculty_qualification, R.id.faculty_contact, R.id.faculty_email).map { detail!!.text(it) })
    }
}
