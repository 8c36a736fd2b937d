package com.altalor

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.CopyOnWriteArrayList

/**
 * The tests' own API server. RetrofitInstance reads its base URL once per sandbox, so one server
 * serves every test; each test sets the answers it needs with [reset] and [answer].
 */
object TestApi {
    private val routes = HashMap<String, MockResponse>()
    val requests = CopyOnWriteArrayList<RecordedRequest>()

    private val server = MockWebServer().apply {
        dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                requests.add(request)
                val path = request.requestUrl!!.encodedPath.removePrefix("/")
                return synchronized(routes) { routes[path] } ?: MockResponse().setResponseCode(404)
            }
        }
        start()
        System.setProperty("altalor.api.url", url("/").toString())
    }

    /** Forgets earlier answers and requests; a path with no answer gets HTTP 404. */
    fun reset() {
        synchronized(routes) { routes.clear() }
        requests.clear()
    }

    fun answer(path: String, json: String) = answer(path, MockResponse().setBody(json))

    fun answer(path: String, response: MockResponse) {
        synchronized(routes) { routes[path] = response }
    }

    /** The requests made to [path], with their query and body. */
    fun requestsTo(path: String) = requests.filter { it.requestUrl!!.encodedPath == "/$path" }
}

/** Runs the main looper until [done] holds, for at most five seconds. */
fun waitFor(done: () -> Boolean) {
    val end = System.currentTimeMillis() + 5000
    while (true) {
        shadowOf(Looper.getMainLooper()).idle()
        if (done()) return
        check(System.currentTimeMillis() < end) { "timed out" }
        Thread.sleep(10)
    }
}

/** Row [i] of this list, laid out so that its holder exists. */
fun RecyclerView.row(i: Int): View {
    measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY))
    layout(0, 0, 1080, 8000)
    return findViewHolderForAdapterPosition(i)!!.itemView
}

/** The text of the TextView [id] under this view. */
fun View.text(id: Int): String = findViewById<TextView>(id).text.toString()
