/*
 * Inflates every generated view binding with the app theme and reports each one that fails,
 * together with its cause.
 */
package com.altalor

import android.view.LayoutInflater
import android.view.ContextThemeWrapper
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.File

@RunWith(RobolectricTestRunner::class)
class ViewBindingsTest {

    @Test
    fun everyBindingInflatesItsLayout() {
        // The file names come from the binding sources under the working directory, so the test
        // depends on running from the module root.
        val names = File("src/main/java/com/altalor/databinding").list()!!.map { it.removeSuffix(".java") }.sorted()
        // The fixed count makes the test fail if the folder is empty or the set of bindings
        // changes, instead of passing with nothing checked.
        assertEquals(30, names.size)
        val inflater = LayoutInflater.from(ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_AltaLor))
        val failures = names.mapNotNull { name ->
            try {
                // Each binding class has a static inflate(LayoutInflater), so it is invoked with a
                // null receiver.
                Class.forName("com.altalor.databinding.$name").getMethod("inflate", LayoutInflater::class.java).invoke(null, inflater)
                null
            } catch (e: Exception) {
                "$name: ${(e.cause ?: e).message}"
            }
        }
        // Comparing with an empty list shows every failing binding at once, not only the first.
        assertEquals(emptyList<String>(), failures)
    }
}
