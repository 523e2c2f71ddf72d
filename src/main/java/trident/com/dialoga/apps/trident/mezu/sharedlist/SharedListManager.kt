package trident.com.dialoga.apps.trident.mezu.sharedlist

/**
 * Registers its handler listener once, at construction, so the handler has one before any share
 * call.
 */
class SharedListManager(
    private val sharedListMediator: SharedListMediator,
    sharedListHandler: SharedListHandlerProtocol
): SharedListProtocol {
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

    /**
     * Replaces any earlier delegate; only the latest one is kept.
     */
    override fun setDelegate(sharedListDelegate: SharedListDelegate) {
        this.delegate = sharedListDelegate
    }
}
