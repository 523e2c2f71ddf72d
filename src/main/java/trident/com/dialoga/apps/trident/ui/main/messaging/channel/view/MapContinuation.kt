/*
 * Holds a suspended run of the mapper's map call so it can be resumed. invokeSuspend stores the
 * outcome, flags the resumption in state and hands itself back to map.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package trident.com.dialoga.apps.trident.ui.main.messaging.channel.view

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.jvm.functions.Function1
import trident.com.dialoga.apps.trident.pojos.ChannelMessageFile

/** Continuation class for map(). */
internal class MapContinuation(
    private val mapper: ChannelMessageCellControllerMapper,
    completion: Continuation<Any?>
) : ContinuationImpl(completion) {
    /**
     * These public fields are slots that map can read and write directly; nothing in this class
     * assigns them.
     */
    @JvmField var messages: Any? = null
    @JvmField var items: Any? = null
    @JvmField var transform: Function1<*, *>? = null
    @JvmField var cells: Any? = null
    @JvmField var cellList: Any? = null
    @JvmField var cellCache: Any? = null
    @JvmField var pendingCells: Any? = null
    @JvmField var playableItems: Any? = null
    @JvmField var cacheMap: Map<*, *>? = null
    @JvmField var mediaFile: ChannelMessageFile? = null
    var suspendResult: Any? = null
    var state = 0
    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.suspendResult = result
        // Sets the sign bit on top of the saved step, so state 2 becomes -2147483646.
        this.state = this.state or Integer.MIN_VALUE
        // Every ordinary argument is null, so on re-entry map has only this object and its own
        // receiver to work from.
        return mapper.map(
            null, null, null, null, null,
            null, null, null, null, null, null,
            this
        )
    }
}
