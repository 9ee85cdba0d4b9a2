/*
 * Closed set of three singleton kinds, each holding one fixed string in code, so a when over them
 * needs no else.
 */
package com.drasavik.savevideo.downloadmp4hd.core.instagram.domain.entry

sealed class TypeInsotagoramCode(val code: String) {
    data object TypeInsotagoramPost : TypeInsotagoramCode("p")
    data object TypeInsotagoramReel : TypeInsotagoramCode("reel")
    data object TypeInsotagoramStory : TypeInsotagoramCode("stories")
}
