/*
 * Tests DownloadManagerPro against a loopback HttpServer whose contexts all serve one fixed byte
 * array. Each Range header a handler sees is recorded in `ranges`, and each listener callback is
 * recorded as a string in `events`. A test builds a manager, adds one task, then polls with await
 * until an event shows up. It then checks the written file, the ranges requested and the order of
 * the callbacks. The shared gate latch holds ranged answers on /gated and /stall. tearDown opens
 * it so no handler thread stays blocked.
 */
package com.android.ntduc.download.core

import com.android.ntduc.download.report.listener.DownloadManagerListener
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetAddress
import java.net.InetSocketAddress
import java.util.Collections
import java.util.concurrent.CountDownLatch
import java.util.concurrent.Executors
import kotlin.random.Random
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

// Media comes from an HTTP server on loopback that serves `data` with Range and Content-Length.
@RunWith(RobolectricTestRunner::class)
class DownloadManagerProTest {
    /**
     * Random(7) is seeded, so the same 200,000 bytes come back on every run. The concurrent tests
     * expect them split into four ranges of 50,000 bytes.
     */
    private val data = Random(7).nextBytes(200_000)
    /**
     * Server handler threads append here while the test thread reads, so both lists are
     * synchronized.
     */
    private val ranges = Collections.synchronizedList(mutableListOf<String>())
    private val events = Collections.synchronizedList(mutableListOf<String>())
    /**
     * A single latch serves every handler. Once counted down it never blocks again, so a test can
     * open it only once.
     */
    private val gate = CountDownLatch(1)
    /**
     * The manager runs its work in this scope. With SupervisorJob, one failing child does not
     * cancel its siblings. tearDown cancels the whole scope.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    private lateinit var server: HttpServer
    private lateinit var folder: File

    @Before
    fun setUp() {
        // Port 0 lets the system pick a free port, and url() reads it back from server.address.
        server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
        // With a thread pool, several chunk requests are answered at once, and one handler blocked
        // on the gate does not stall the others.
        server.executor = Executors.newCachedThreadPool()
        // /file answers every range in full with no pause.
        server.createContext("/file") { serve(it) { _, _ -> } }
        // Ranged answers stop halfway until the gate opens.
        server.createContext("/gated") { serve(it) { sent, length -> if (sent >= length / 2) gate.await() } }
        // Ranged answers stop after 1000 bytes and never go on.
        server.createContext("/stall") { serve(it) { sent, _ -> if (sent >= 1000) gate.await() } }
        // The file shrank after its size was read: every range is out of it.
        server.createContext("/shrunk") { exchange ->
            if (exchange.requestHeaders.getFirst("Range") == null) {
                // A request without a Range header is the size look-up, and it gets the whole 200
                // answer with Content-Length.
                serve(exchange) { _, _ -> }
            } else {
                // The 416 answer carries a two-byte body.
                exchange.sendResponseHeaders(416, 2)
                exchange.responseBody.use { it.write("no".toByteArray()) }
            }
        }
        // The size look-up is answered, every range fails with a server error.
        server.createContext("/broken") { exchange ->
            if (exchange.requestHeaders.getFirst("Range") == null) {
                serve(exchange) { _, _ -> }
            } else {
                // A length of -1 sends the headers with no body.
                exchange.sendResponseHeaders(500, -1)
                exchange.close()
            }
        }
        server.start()
        // The folder sits under the Robolectric application's cache dir. manager() passes its path
        // with a trailing slash.
        folder = File(RuntimeEnvironment.getApplication().cacheDir, "downloads")
    }

    @After
    fun tearDown() {
        // Opening the gate first lets handlers stuck in await finish before the scope and server
        // are stopped.
        gate.countDown()
        scope.cancel()
        server.stop(0)
    }

    /**
     * pause receives the bytes already sent and the length of the range.
     */
    private fun serve(exchange: HttpExchange, pause: (sent: Int, length: Int) -> Unit) =
        serveRanges(exchange, data, { ranges += it }, pause)

    /**
     * The listener turns each callback into a plain event string. onDownloadProcess adds its
     * percent after a space, which percents() parses back.
     */
    private fun manager() = DownloadManagerPro(scope, RuntimeEnvironment.getApplication()).apply {
        init("${folder.path}/", 1, object : DownloadManagerListener {
            override fun onDownloadStarted(taskId: Long) { events += "started" }
            override fun onDownloadPaused(taskId: Long) { events += "paused" }
            override fun onDownloadProcess(taskId: Long, percent: Double, downloadedLength: Long) {
                events += "process $percent"
            }
            override fun onDownloadFinished(taskId: Long) { events += "finished" }
            override fun onDownloadRebuildStart(taskId: Long) { events += "rebuildStart" }
            override fun onDownloadRebuildFinished(taskId: Long) { events += "rebuildFinished" }
            override fun onDownloadCompleted(taskId: Long) { events += "completed" }
            override fun connectionLost(taskId: Long) { events += "connectionLost" }
        })
    }

    private fun url(path: String) = "http://127.0.0.1:${server.address.port}$path"

    /**
     * Polls every 10 ms. Once the deadline passes, the assertion fails and its message lists the
     * events seen so far.
     */
    private fun await(timeoutMs: Long = 10_000, condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + timeoutMs
        while (!condition()) {
            assertTrue("timed out; events: $events", System.currentTimeMillis() < deadline)
            Thread.sleep(10)
        }
    }

    /**
     * Takes a copy of the list first, so the filtering does not race with listener threads.
     */
    private fun percents() = events.toList().filter { it.startsWith("process") }.map { it.substringAfter(' ').toDouble() }

    private fun plainEvents() = events.toList().filterNot { it.startsWith("process") }

    @Test
    fun chunksAreFetchedInParallelAndRebuiltIntoTheServedFile() {
        // With concurrent set, the file is fetched as several ranged requests.
        manager().addTask("clip.mp4", url("/file"), concurrent = true, starNow = true)

        await { "completed" in events }
        assertArrayEquals(data, File(folder, "clip.mp4").readBytes())
        // 200,000 bytes in four chunks give 50,000 each, so ranges 0-49999 up to 150000-199999. A
        // set is compared because the requests arrive in any order.
        assertEquals(setOf("bytes=0-49999", "bytes=50000-99999", "bytes=100000-149999", "bytes=150000-199999"), ranges.toSet())
        // Progress must never go backwards: the recorded percents are already sorted.
        assertEquals(percents().sorted(), percents())
        assertEquals(100.0, percents().last(), 0.0)
        assertEquals(listOf("started", "finished", "rebuildStart", "rebuildFinished", "completed"), plainEvents())
        // The part files are gone.
        assertEquals(listOf("clip.mp4"), folder.list()!!.toList())
    }

    @Test
    fun pauseKeepsTheFetchedBytesAndResumeGoesOnFromThem() {
        val manager = manager()
        val id = manager.addTask("clip.mp4", url("/gated"), concurrent = true, starNow = true)
        // /gated holds every range at half, 25,000 of its 50,000 bytes, so total progress stops
        // near 50%. Waiting for 45% means the chunks have reached the hold.
        await { percents().any { it >= 45.0 } }

        manager.pauseDownload(id)
        await { "paused" in events }
        // Opening the gate after the pause lets the held answers finish. The final file must still
        // not exist.
        gate.countDown()
        assertFalse(File(folder, "clip.mp4").exists())
        // The part files together hold at least half the data, 100,000 bytes, so the bytes fetched
        // before the pause were kept.
        await { folder.listFiles()!!.sumOf { it.length() } >= data.size / 2 }

        manager.startDownload(id)
        await { "completed" in events }
        assertArrayEquals(data, File(folder, "clip.mp4").readBytes())
        // After the resume each chunk is asked from where its part file ended, not from its start.
        val resumed = ranges.toList().drop(4).map { it.removePrefix("bytes=").substringBefore('-').toInt() }
        assertEquals(4, resumed.size)
        // A resumed start such as 25000 or 75000 is not a multiple of 50,000, so no chunk started
        // over from its beginning.
        assertTrue(resumed.toString(), resumed.none { it % 50_000 == 0 })
        assertEquals(listOf("started", "paused", "started", "finished", "rebuildStart", "rebuildFinished", "completed"), plainEvents())
    }

    @Test
    fun aServerThatStopsAnsweringReportsTheConnectionLost() {
        // Without concurrency a single stream is used. /stall stops after 1000 bytes for good, and
        // the longer 15 s timeout leaves room for the manager to notice.
        manager().addTask("clip.mp4", url("/stall"), concurrent = false, starNow = true)

        await(15_000) { "paused" in events }
        assertEquals(listOf("started", "connectionLost", "paused"), plainEvents())
    }

    @Test
    fun errorAnswersTakeTheCodesErrorPaths() {
        val manager = manager()
        // A missing file fails the size look-up: the started task is paused, nothing is written.
        manager.addTask("missing.mp4", url("/missing"), concurrent = true, starNow = true)
        await { "paused" in events }
        assertEquals(listOf("started", "paused"), plainEvents())
        assertFalse(File(folder, "missing.mp4").exists())

        // A 416 for a chunk writes none of its body, and the chunk counts as fetched.
        events.clear()
        // /shrunk answers the size look-up with 200,000 bytes but every range with 416.
        manager.addTask("shrunk.mp4", url("/shrunk"), concurrent = true, starNow = true)
        await { "completed" in events }
        assertEquals(listOf("started", "finished", "rebuildStart", "rebuildFinished", "completed"), plainEvents())
        // The file is still rebuilt, but empty, since no chunk body was written.
        assertEquals(0L, File(folder, "shrunk.mp4").length())

        // A server error for a chunk pauses the task, as a failed start does.
        events.clear()
        // /broken reports a size, then answers each range with 500 and no body.
        manager.addTask("broken.mp4", url("/broken"), concurrent = true, starNow = true)
        await { "paused" in events }
        assertEquals(listOf("started", "paused"), plainEvents())
    }
}
