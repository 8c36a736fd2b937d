package com.altalor

import android.view.View.MeasureSpec
import android.widget.TextView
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
        activity.setTheme(R.style.Theme_AltaLor)
        val fragment = MaterialListFragment.newInstance(type)
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        val rv = fragment.requireView().findViewById<RecyclerView>(R.id.recycler_view)
        rv.measure(MeasureSpec.makeMeasureSpec(1080, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(8000, MeasureSpec.EXACTLY))
        rv.layout(0, 0, 1080, 8000)
        return (0 until rv.adapter!!.itemCount).map {
            rv.findViewHolderForAdapterPosition(it)!!.itemView.findViewById<TextView>(R.id.material_title).text.toString()
        }
    }

    @Test
    fun videoTypeShowsTenVideosAndUnknownTypeNone() {
        assertEquals((1..10).map { "Video $it" }, titles("video"))
        assertEquals(emptyList<String>(), titles("Video"))
    }
}
