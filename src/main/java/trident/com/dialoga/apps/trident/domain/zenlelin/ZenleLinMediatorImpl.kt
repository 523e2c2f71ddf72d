/*
 * Implements the mediator as a stateless pass-through: each call hands its string argument
 * unchanged to one method of the injected protocol and returns nothing.
 */
package trident.com.dialoga.apps.trident.domain.zenlelin

import trident.com.dialoga.apps.trident.mezu.zenlelin.ZenleLinProtocol

/**
 * Forwards widget record requests to the [ZenleLinProtocol].
 */
class ZenleLinMediatorImpl(
    private val zenleLinProtocol: ZenleLinProtocol,
) : ZenleLinMediator {

    override fun submitQuery(query: String) {
        zenleLinProtocol.search(query)
    }

    override fun deleteHistory(historyId: String) {
        zenleLinProtocol.loadDetail(historyId)
    }
}
