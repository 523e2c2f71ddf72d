/*
 * Singleton that forwards share calls to the mediator and, at construction, gives the handler a
 * listener that exposes this manager.
 */
package trident.com.dialoga.apps.trident.mezu.sharedlist

import javax.inject.Singleton
import javax.inject.Inject
@Singleton
class SharedListManager @Inject constructor(
    private val sharedListMediator: SharedListMediator,
    sharedListHandler: SharedListHandlerProtocol
): SharedListProtocol {
    /**
     * Null until setDelegate runs, and the private setter makes setDelegate the only way to assign
     * it.
     */
    var delegate: SharedListDelegate? = null
        private set

    init {
        sharedListHandler.setListener(object : SharedListHandlerListener {
            override val sharedListManager = this@SharedListManager
        })
    }

    override fun share(sequence: Long, sharedListId: String) {
        sharedListMediator.share(sequence = sequence, sharedListId = sharedListId)
    }

    override fun setDelegate(sharedListDelegate: SharedListDelegate) {
        this.delegate = sharedListDelegate
    }
}
