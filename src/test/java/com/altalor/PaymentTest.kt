/*
 * Tests the payment tab of MainActivity against the test server, with a session for student 7 set
 * before each test. openPayments selects the tab and drives the looper until PaymentFragment shows
 * its content view. The tests use that view as the sign that loading has ended. They cover a
 * filled summary and history, single selection among the filter chips, and loading that still ends
 * when both calls fail.
 */
package com.altalor

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.chip.Chip
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.SocketPolicy
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class PaymentTest {

    /**
     * Paths are relative to the server root, the same form that TestApi.answer and requestsTo
     * take.
     */
    private val history = "payments/get_payment_history.php"
    private val summary = "payments/get_payment_summary.php"

    @Before
    fun setUp() {
        TestApi.reset()
        SessionManager(RuntimeEnvironment.getApplication()).saveSession(7, 1, null)
    }

    /** Opens the payment tab and waits until its loading has ended; returns the tab's view. */
    private fun openPayments(): View {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Setting selectedItemId runs the same selection handling as a tap, which puts
        // PaymentFragment into the container.
        activity.findViewById<BottomNavigationView>(R.id.bottom_navigation).selectedItemId = R.id.navigation_payment
        var view: View? = null
        waitFor {
            // The safe cast returns null while another fragment still fills the container, so the
            // wait keeps going.
            view = (activity.supportFragmentManager.findFragmentById(R.id.fragment_container) as? PaymentFragment)?.view
            view?.findViewById<View>(R.id.content_view)?.visibility == View.VISIBLE
        }
        return view!!
    }

    @Test
    fun showsSummaryAndHistoryForTheStudent() {
        // total_fee comes as a number and the other two as strings, yet all three show as a rupee
        // sign and the value, so both forms must parse.
        TestApi.answer(summary, """{"success":true,"data":{"total_fee":5000,"total_paid":"3000","pending_amount":"2000"}}""")
        TestApi.answer(history, """{"success":true,"history":[{"payment_date":"2024-05-01","paid_amount":1500,
            "payment_mode":"Online","remark":"First installment"}]}""")
        val view = openPayments()

        assertEquals(listOf("₹5000", "₹3000", "₹2000"), listOf(R.id.total_fee, R.id.total_paid, R.id.pending_amount).map { view.text(it) })
        val list = view.findViewById<RecyclerView>(R.id.payment_history_recyclerview)
        assertEquals(1, list.adapter!!.itemCount)
        val row = list.row(0)
        assertEquals(listOf("2024-05-01", "Online", "₹1500", "First installment"),
            listOf(R.id.payment_date, R.id.payment_method, R.id.payment_amount, R.id.payment_remark).map { row.text(it) })
        // The history call sends the student as "id" while the summary call uses "student_id";
        // last() picks the most recent request if a screen loads more than once.
        assertEquals("7", TestApi.requestsTo(history).last().requestUrl!!.queryParameter("id"))
        assertEquals("7", TestApi.requestsTo(summary).last().requestUrl!!.queryParameter("student_id"))
    }

    @Test
    fun chipsSelectOneAtATime() {
        // No answers are set here, so both calls get 404 and the tab must still end its loading
        // before the chips are checked.
        val view = openPayments()
        val chips = listOf(R.id.chip_all, R.id.chip_online, R.id.chip_cash).map { view.findViewById<Chip>(it) }
        val checked = { chips.map { it.isChecked } }

        chips[1].performClick()
        assertEquals(listOf(false, true, false), checked())
        chips[2].performClick()
        assertEquals(listOf(false, false, true), checked())
        chips[2].performClick() // clicking the checked chip keeps it checked
        assertEquals(listOf(false, false, true), checked())
    }

    @Test
    fun failedCallsStillEndLoading() {
        // The history call fails with an HTTP 500 and the summary call loses its connection, so
        // both the error-status path and the network-failure path must end loading.
        TestApi.answer(history, MockResponse().setResponseCode(500))
        TestApi.answer(summary, MockResponse().setSocketPolicy(SocketPolicy.DISCONNECT_AT_START))
        val view = openPayments()

        // Loading has ended once the shimmer is gone and the pay button shows, even though no data
        // arrived.
        assertEquals(View.GONE, view.findViewById<View>(R.id.shimmer_view_container).visibility)
        assertEquals(View.VISIBLE, view.findViewById<View>(R.id.make_payment_button).visibility)
    }
}
