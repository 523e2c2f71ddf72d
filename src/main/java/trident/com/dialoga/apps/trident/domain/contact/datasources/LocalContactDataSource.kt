/*
 * Read-only view of one locally held contact, which may be null.
 */
package trident.com.dialoga.apps.trident.domain.contact.datasources

import trident.com.dialoga.apps.trident.mezu.sharedlist.model.Contact

interface LocalContactDataSource {
    val contact: Contact?
}
