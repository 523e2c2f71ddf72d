/*
 * Declares a CSV export generator class that adds no members of its own.
 */
package trident.com.dialoga.apps.trident.infrastructure.data.csv

import trident.com.dialoga.apps.trident.domain.contact.useCases.ContactsExportFileGenerator

class CSVContactsExportFileGenerator: ContactsExportFileGenerator {
}
