package trident.com.dialoga.apps.trident.domain.contact.useCases

/**
 * Declares no members, so implementations share only this type.
 */
interface ContactsExportFileGenerator
