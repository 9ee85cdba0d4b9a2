package app.coroutine

import com.drasavik.savevideo.downloadmp4hd.domain.entry.local.MediaItem
import kotlinx.coroutines.flow.FlowCollector

/**
 * Runs [block] depending on [seq]: 0 calls it with a link and a media item,
 * 1 calls it with two arguments and emits the result, anything else calls it
 * with one argument and emits the result.
 */
@Suppress("ReturnCount")
suspend inline fun SwitchingFlowLambda(seq: Int, flowCollector: FlowCollector<*>, vararg args: Any?, block: Any) {
    when (seq) {
        // Only seq 0 emits nothing; args must hold a String then a MediaItem, or the casts throw.
        0 -> (block as suspend (link: String, itemMedia: MediaItem) -> Unit).let {
            (it.invoke((args[0] as String), (args[1] as MediaItem)))
            // Returning stops block from also running in the later branches.
            return
        }
    }
    when (seq) {
        1 -> (block as suspend (Any?, Any?) -> Any?).let {
            val blockIt = it.invoke(args[0], args[1])
            (flowCollector as FlowCollector<Any?>).emit(blockIt)
            return
        }
    }
    (block as suspend (Any?) -> Any?).let {
        // Any seq other than 0 or 1 lands here; only args[0] is passed.
        val blockIt = it.invoke(args[0])
        (flowCollector as FlowCollector<Any?>).emit(blockIt)
    }
}
