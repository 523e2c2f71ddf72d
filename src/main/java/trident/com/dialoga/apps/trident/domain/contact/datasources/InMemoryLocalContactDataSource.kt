package trident.com.dialoga.apps.trident.domain.contact.datasources

import trident.com.dialoga.apps.trident.mezu.sharedlist.model.Contact

/**
 * One field backs both the read and the write interface.
 */
class InMemoryLocalContactDataSource: LocalContactDataSource, LocalContactDataSourceWriter {
    override var contact: Contact? = null
}
