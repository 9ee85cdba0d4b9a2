/*
 * Joins the custom audience in request through holder's syveRelManager; join throws if that
 * manager is still null.
 */
package syverel

import androidx.privacysandbox.ads.adservices.customaudience.JoinCustomAudienceRequest

class SyveRelJoiner(holder: SyveRelHolder, request: JoinCustomAudienceRequest) {
    val holder: SyveRelHolder = holder
    val request: JoinCustomAudienceRequest = request

    suspend fun join() {
        holder.syveRelManager!!.joinSyveRel(request)
    }
}
