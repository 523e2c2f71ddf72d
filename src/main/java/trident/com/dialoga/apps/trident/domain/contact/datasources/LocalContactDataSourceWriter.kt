/*
 * Writable counterpart of LocalContactDataSource for setting or clearing the contact.
 */
package trident.com.dialoga.apps.trident.domain.contact.datasources

import trident.com.dialoga.apps.trident.mezu.sharedlist.model.Contact

interface LocalContactDataSourceWriter {
    var contact: Contact?
}
