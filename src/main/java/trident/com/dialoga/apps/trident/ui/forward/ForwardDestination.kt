/*
 * Holds a forward target's id and type plus optional initial content, and prints the content last
 * in toString.
 */
package trident.com.dialoga.apps.trident.ui.forward

import trident.com.dialoga.apps.trident.pojos.SendableType

data class ForwardDestination(val destinationID: String, val initialContent: String?, val destinationType: SendableType) {

    override fun toString(): String =
        "ForwardDestination(destinationID=$destinationID, destinationType=$destinationType, initialContent=$initialContent)"

    /**
     * Null content adds 0, so equal fields give equal hashes, as the data class's equals requires.
     */
    override fun hashCode(): Int =
        (destinationID.hashCode() * 31 + destinationType.hashCode()) * 31 + (initialContent?.hashCode() ?: 0)
}
