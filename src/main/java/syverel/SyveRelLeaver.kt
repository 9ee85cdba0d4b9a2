/*
 * Leaves the custom audience in request through holder's syveRelManager; leave throws if that
 * manager is still null when called.
 */
package syverel

import androidx.privacysandbox.ads.adservices.customaudience.LeaveCustomAudienceRequest

class SyveRelLeaver(holder: SyveRelHolder, request: LeaveCustomAudienceRequest) {
    val holder: SyveRelHolder = holder
    val request: LeaveCustomAudienceRequest = request

    suspend fun leave() {
        holder.syveRelManager!!.leaveSyveRel(request)
    }
}
