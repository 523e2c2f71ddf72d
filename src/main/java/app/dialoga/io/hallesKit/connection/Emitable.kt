package app.dialoga.io.hallesKit.connection

/**
 * Interface that represents an object that can be emitted to upstream.
 */
interface Emitable {

    /**
     * The action or the name of the event.
     */
    val action: String

    /**
     * The params.
     */
    val payload: List<Any>?
}
