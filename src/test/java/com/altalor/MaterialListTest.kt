/*
 * Checks the rows MaterialListFragment builds for a type by hosting it in a bare AppCompatActivity
 * and reading each row's title. It shows that "video" gives ten numbered videos and that "Video"
 * gives no rows, so the type is matched with case intact.
 */
package com.altalor

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MaterialListTest {

    @Before
    fun setUp() = TestApi.reset()

    /** The titles of the rows MaterialListFragment shows for [type]. */
    private fun titles(type: String): List<String> {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // The app theme is applied before the fragment inflates its views, so the themed
        // attributes in its layouts resolve.
        activity.setTheme(R.style.Theme_AltaLor)
        val fragment = MaterialListFragment.newInstance(type)
        // commitNow makes the fragment's view exist as soon as this returns, so requireView below
        // cannot fail.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        val rv = fragment.requireView().findViewById<RecyclerView>(R.id.recycler_view)
        // Each title is read through row(), which lays out the list first so that a holder exists
        // for every position.
        return (0 until rv.adapter!!.itemCount).map { rv.row(it).text(R.id.material_title) }
    }

    @Test
    fun videoTypeShowsTenVideosAndUnknownTypeNone() {
        assertEquals((1..10).map { "Video $it" }, titles("video"))
        assertEquals(emptyList<String>(), titles("Video"))
    }
}
