/*
 * Gives each site a fixed integer code from 1 to 9, held in value, for storing or comparing a type
 * as a number.
 */
package com.drasavik.savevideo.downloadmp4hd.domain.entry

sealed class SocialType(val value: Int) {
    data object Facebook : SocialType(1)
    data object Instagram : SocialType(2)
    data object Whatsapp : SocialType(3)
    data object Twitter : SocialType(4)
    data object TikTok : SocialType(5)
    /**
     * Code 6 has no matching entry in SocialApp.ALL.
     */
    data object Youtube : SocialType(6)
    data object Thread : SocialType(7)
    data object Vimeo : SocialType(8)
    data object Dailymotion : SocialType(9)
}
