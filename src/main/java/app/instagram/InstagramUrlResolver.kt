/*
 * Cleans up a pasted link, decides whether it points to a post, reel or story, and hands the id to
 * the matching repository call, which reports through the collector and onResult. Every rejected
 * input waits one second and then calls onResult with nothing emitted. For a post or reel,
 * isUrlPrivate picks the private or public analysis; a story that passes its checks goes to the
 * private story call.
 */
package app.instagram

import com.drasavik.savevideo.downloadmp4hd.core.instagram.data.InstagramRepositoryImpl
import com.drasavik.savevideo.downloadmp4hd.core.instagram.domain.entry.TypeInsotagoramCode
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

suspend fun resolveInstagramUrl(
    collector: FlowCollector<MediaData>,
    url: String,
    onResult: suspend () -> Unit,
    repository: InstagramRepositoryImpl,
) {
    var madeUrl = url.trim()
    // Decodes an escaped equals sign, so a link ending in %3D ends in = instead.
    madeUrl = madeUrl.replace("%3D", "=")
    if (madeUrl.isEmpty()) {
        delay(1000)
        onResult()
        return
    }
    // Links using http or lacking the www host are rejected here as well.
    if (!madeUrl.contains("https://www.instagram.com/")) {
        delay(1000)
        onResult()
        return
    }

    // A URL with an extra leading segment (not a known type) is reduced to its last two segments
    Regex("https://www.instagram.com/([^/?#&]+)/([^/?#&]+)/([^/?#&]+)").find(madeUrl)
        ?.let { match ->
            val (type, part1, part2) = match.destructured
            if (type !in listOf(
                    TypeInsotagoramCode.TypeInsotagoramPost.code,
                    TypeInsotagoramCode.TypeInsotagoramReel.code,
                    TypeInsotagoramCode.TypeInsotagoramStory.code
                )
            ) {
                // For example, .../a/b/c with an unknown first segment a becomes .../b/c, so the
                // match below reads b as the type.
                madeUrl = "https://www.instagram.com/$part1/$part2"
            }
        }

    val typeIdMatch =
        Regex("https://www.instagram.com/([^/?#&]+)/([^/?#&]+)").find(madeUrl)
    if (typeIdMatch == null) {
        delay(1000)
        onResult()
        return
    }

    // Each group stops at a slash, ?, # or &, so query strings and later segments are dropped from
    // type and id.
    val (type, id) = typeIdMatch.destructured
    when {
        type == TypeInsotagoramCode.TypeInsotagoramPost.code -> {
            if (repository.isUrlPrivate(id)) {
                repository.analysisUrlPostPrivate(collector, id, onResult)
            } else {
                repository.analysisUrlPostPublic(collector, madeUrl, id, onResult)
            }
        }

        type == TypeInsotagoramCode.TypeInsotagoramReel.code -> {
            if (repository.isUrlPrivate(id)) {
                repository.analysisUrlReelPrivate(collector, id, onResult)
            } else {
                repository.analysisUrlReelPublic(collector, madeUrl, id, onResult)
            }
        }

        type == TypeInsotagoramCode.TypeInsotagoramStory.code -> {
            // The story id is the segment after the user name in a .../stories/name/id link.
            val storyMatch =
                Regex("https://www.instagram.com/stories/([^/?#&]+)/([^/?#&]+)").find(madeUrl)
            if (storyMatch == null) {
                delay(1000)
                onResult()
                return
            }
            val storyId = storyMatch.destructured.component2()
            // Story ids must be exactly 19 characters long
            if (storyId.isEmpty() || storyId.length != 19) {
                delay(1000)
                onResult()
                return
            }
            repository.analysisUrlStoryPrivate(collector, storyId, onResult)
        }

        else -> {
            // A well-formed link whose type is none of the three known codes ends the same way as
            // the rejects.
            delay(1000)
            onResult()
        }
    }
}
