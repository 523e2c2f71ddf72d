/*
 * Singleton holding one mutable Contact, starting as null, shared by both reader and writer
 * interfaces.
 */
package trident.com.dialoga.apps.trident.domain.contact.datasources

import javax.inject.Singleton
import javax.inject.Inject
import trident.com.dialoga.apps.trident.mezu.sharedlist.model.Contact

@Singleton
class InMemoryLocalContactDataSource @Inject constructor(): LocalContactDataSource, LocalContactDataSourceWriter {
    override var contact: Contact? = null
}
