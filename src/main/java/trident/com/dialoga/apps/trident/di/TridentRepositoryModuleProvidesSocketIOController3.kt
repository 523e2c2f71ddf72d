package trident.com.dialoga.apps.trident.di

import trident.com.dialoga.apps.trident.ui.callHolder.audio.callfunnel.data.mezu.MezuLoadCallFunnelEventHandler

/**
 * Passes each received argument array unchanged to the call-funnel handler.
 */
private class TridentRepositoryModuleProvidesSocketIOController3(
    private val receiver: MezuLoadCallFunnelEventHandler
) : (Array<Any?>) -> Unit {
    override fun invoke(p1: Array<Any?>) = receiver.onResponse(p1)
}
