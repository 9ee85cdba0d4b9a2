package com.android.ntduc.download.core

import com.sun.net.httpserver.HttpExchange
import java.io.IOException

/**
 * Answers a loopback request with `data`, or with the part its Range header asks for (206). Each
 * Range header goes to onRange; pause(sent, length) runs before every 1000 bytes of a ranged answer.
 */
fun serveRanges(
    exchange: HttpExchange,
    data: ByteArray,
    onRange: (String) -> Unit = {},
    pause: (sent: Int, length: Int) -> Unit = { _, _ -> },
) {
    try {
        val range = exchange.requestHeaders.getFirst("Range")
        exchange.responseHeaders.add("Accept-Ranges", "bytes")
        var begin = 0
        var end = data.size - 1
        if (range == null) {
            exchange.sendResponseHeaders(200, data.size.toLong())
        } else {
            onRange(range)
            range.removePrefix("bytes=").split("-").let { begin = it[0].toInt(); end = it[1].toInt() }
            exchange.sendResponseHeaders(206, end - begin + 1L)
        }
        exchange.responseBody.use { out ->
            var sent = 0
            while (begin + sent <= end) {
                if (range != null) pause(sent, end - begin + 1)
                val n = minOf(1000, end + 1 - begin - sent)
                out.write(data, begin + sent, n)
                out.flush()
                sent += n
            }
        }
    } catch (e: IOException) {
        // The client went away (the size look-up reads headers only).
    } finally {
        exchange.close()
    }
}
