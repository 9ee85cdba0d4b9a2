/*
 * Picks one daily notification to show, weighted by how often each supported social site was
 * clicked. Each site's notification types are found by reflection as sealed subclasses, built with
 * a Context, and then filtered to those whose isEnableNotification is true. With no clicks at all,
 * one enabled instance is picked uniformly from every site. Otherwise each site adds a shuffled
 * slice sized by its click share, and one entry is drawn from the merged slices.
 */
package com.drasavik.savevideo.downloadmp4hd.domain.entry.notification

import android.content.Context
import com.android.ntduc.extensions.language.LocaleManager
import com.drasavik.savevideo.downloadmp4hd.presentation.App

sealed class DailyNotification(context: Context) {
    /**
     * Built once per instance from the constructor's Context, before any subclass property
     * initializer runs.
     */
    val contextLanguage: Context = LocaleManager.getNewContext(context)

    /**
     * Both selection branches drop instances whose flag is false before any random pick.
     */
    abstract val isEnableNotification: Boolean
    abstract val typeDailyNotification: TypeDailyNotification
    abstract val title: String?
    abstract val text: String?
    abstract val largeIcon: Int?
    abstract fun disableNotification()

    companion object {
        // Instantiates every sealed subclass of T through its single-Context constructor
        private inline fun <reified T> getInstances(context: Context): List<T> {
            return try {
                // Only direct sealed subclasses with exactly one constructor parameter of type
                // Context are instantiated; mapNotNull drops any subclass lacking such a
                // constructor.
                T::class.sealedSubclasses.mapNotNull { subclass ->
                    subclass.constructors.find { constructor ->
                        constructor.parameters.size == 1 && constructor.parameters[0].type.classifier == Context::class
                    }?.call(context) as T?
                }
            } catch (e: Exception) {
                e.printStackTrace()
                // Any exception, including one thrown inside a matching constructor, empties that
                // whole site's list, so the site then adds nothing to either pool.
                emptyList()
            }
        }

        fun getDailyNotification(context: Context): DailyNotification? {

            // Counts are looked up by domain key; their sum decides which branch runs and is the
            // divisor for every share.
            val countFacebookClick = App.getCountClickSocial("facebook.com")
            val countInstagramClick = App.getCountClickSocial("instagram.com")
            val countWhatsAppClick = App.getCountClickSocial("whatsapp.com")
            val countTwitterClick = App.getCountClickSocial("twitter.com")
            val countTiktokClick = App.getCountClickSocial("tiktok.com")
            val countThreadClick = App.getCountClickSocial("threads.net")
            val countVimeoClick = App.getCountClickSocial("vimeo.com")
            val countDailymotionClick = App.getCountClickSocial("dailymotion.com/")

            val facebookNotification = getInstances<FacebookNotification>(context)
            val instagramNotification = getInstances<InstagramNotification>(context)
            val whatsAppNotification = getInstances<WhatsAppNotification>(context)
            val twitterNotification = getInstances<TwitterNotification>(context)
            val tiktokNotification = getInstances<TiktokNotification>(context)
            val threadNotification = getInstances<ThreadNotification>(context)
            val vimeoNotification = getInstances<VimeoNotification>(context)
            val dailymotionNotification = getInstances<DailymotionNotification>(context)

            val totalClick = countFacebookClick +
                    countInstagramClick +
                    countWhatsAppClick +
                    countTwitterClick +
                    countTiktokClick +
                    countThreadClick +
                    countVimeoClick +
                    countDailymotionClick

            // The else branch divides by totalClick, so it runs only when the sum is non-zero.
            val dailyNotification = if (totalClick == 0) {
                val dailyNotifications =
                    facebookNotification + instagramNotification + whatsAppNotification + twitterNotification +
                            tiktokNotification + threadNotification + vimeoNotification + dailymotionNotification
                dailyNotifications.filter {
                    // random() throws NoSuchElementException when no instance is enabled.
                    it.isEnableNotification
                }.random()
            } else {
                // Each share is the site's click share of its notification count, rounded up, so any
                // site with clicks and notifications keeps at least one.
                val facebookShare = (countFacebookClick * facebookNotification.size + totalClick - 1) / totalClick
                // Example for any row: 3 clicks of 4 total over 5 notifications gives (15 + 3) / 4
                // = 4, which is 3.75 rounded up; a site with 0 clicks gets 3 / 4 = 0 and adds
                // nothing.
                val instagramShare = (countInstagramClick * instagramNotification.size + totalClick - 1) / totalClick
                val whatsAppShare = (countWhatsAppClick * whatsAppNotification.size + totalClick - 1) / totalClick
                val twitterShare = (countTwitterClick * twitterNotification.size + totalClick - 1) / totalClick
                val tiktokShare = (countTiktokClick * tiktokNotification.size + totalClick - 1) / totalClick
                val threadShare = (countThreadClick * threadNotification.size + totalClick - 1) / totalClick
                val vimeoShare = (countVimeoClick * vimeoNotification.size + totalClick - 1) / totalClick
                val dailymotionShare = (countDailymotionClick * dailymotionNotification.size + totalClick - 1) / totalClick

                // Shares are computed from all instances but applied after filtering, and take()
                // stops at the list end, so a share larger than the enabled count takes every
                // enabled one.
                val dailyNotifications =
                    facebookNotification.filter {
                        it.isEnableNotification
                    }.shuffled().take(facebookShare) +
                            instagramNotification.filter {
                                it.isEnableNotification
                            }.shuffled().take(instagramShare) +
                            whatsAppNotification.filter {
                                it.isEnableNotification
                            }.shuffled().take(whatsAppShare) +
                            twitterNotification.filter {
                                it.isEnableNotification
                            }.shuffled().take(twitterShare) +
                            tiktokNotification.filter {
                                it.isEnableNotification
                            }.shuffled().take(tiktokShare) +
                            threadNotification.filter {
                                it.isEnableNotification
                            }.shuffled().take(threadShare) +
                            vimeoNotification.filter {
                                it.isEnableNotification
                            }.shuffled().take(vimeoShare) +
                            dailymotionNotification.filter {
                                it.isEnableNotification
                            }.shuffled().take(dailymotionShare)

                // Sites with larger shares put more entries in the pool and are drawn more often;
                // as in the zero-click branch, this throws if the pool is empty.
                dailyNotifications.random()
            }

            return dailyNotification
        }
    }
}
