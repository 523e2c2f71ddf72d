/*
 * Turns a server reply into call funnel items and hands them to resultCallback as a Result. Moshi
 * reads the first argument's text as GetCallFunnelInfoResponse, and the mapper converts each
 * entry. Nothing is returned, so the callback must be set before a reply arrives.
 */
package trident.com.dialoga.apps.trident.ui.callHolder.audio.callfunnel.data.mezu

import com.squareup.moshi.Moshi
import javax.inject.Inject
import trident.com.dialoga.apps.trident.ui.callHolder.audio.callfunnel.data.model.CallFunnelInfoItem

class MezuLoadCallFunnelEventHandler @Inject constructor(
    private val moshi: Moshi,
    private val mapper: MezuCallFunnelItemMapper,
) {
    /**
     * While this is null, results are computed and then dropped. Setting it again replaces the
     * earlier listener.
     */
    var resultCallback: ((Result<List<CallFunnelInfoItem>>) -> Unit)? = null

    fun onResponse(args: Array<out Any>) {
        val adapter = moshi.adapter(GetCallFunnelInfoResponse::class.java)
        try {
            // Only the first argument is parsed. If it parses to null or carries no data, a
            // failure is reported.
            val data = adapter.fromJson(args[0].toString())?.data
            if (data != null) {
                resultCallback?.invoke(Result.success(data.map(mapper::apply)))
            } else {
                resultCallback?.invoke(Result.failure(IllegalStateException("Call funnel response has no data")))
            }
        } catch (exception: Exception) {
            // This also catches an empty args array, mapper errors, and anything thrown by the
            // success callback itself, which then gets called a second time with a failure.
            resultCallback?.invoke(Result.failure(exception))
        }
    }
}
