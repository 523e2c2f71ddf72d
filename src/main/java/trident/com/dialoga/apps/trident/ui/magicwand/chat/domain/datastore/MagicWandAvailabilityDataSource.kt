/*
 * Reads and writes a single boolean that says whether the magic wand is available.
 */
package trident.com.dialoga.apps.trident.ui.magicwand.chat.domain.datastore

interface MagicWandAvailabilityDataSource {

    fun isAvailable(): Boolean

    fun setAvailable(available: Boolean)
}
