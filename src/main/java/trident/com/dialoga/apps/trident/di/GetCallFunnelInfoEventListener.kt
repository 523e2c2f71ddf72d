/*
 * Forwards each raw socket event payload to MezuLoadCallFunnelEventHandler.onResponse; the
 * unchecked cast to Array<out Any> leaves null elements unchecked.
 */
package trident.com.dialoga.apps.trident.di

import trident.com.dialoga.apps.trident.ui.callHolder.audio.callfunnel.data.mezu.MezuLoadCallFunnelEventHandler

internal class GetCallFunnelInfoEventListener(
    private val receiver: MezuLoadCallFunnelEventHandler
) : (Array<Any?>) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Array<Any?>) = receiver.onResponse(p1 as Array<out Any>)
}
