package trident.com.dialoga.apps.trident.domain.contact.useCases

import javax.inject.Inject
import kotlinx.coroutines.launch
import trident.com.dialoga.apps.trident.TridentScope
import trident.com.dialoga.apps.trident.domain.contact.datasources.ContactDataSource
import trident.com.dialoga.apps.trident.domain.file.ExternalFileSharing
import trident.com.dialoga.apps.trident.infrastructure.data.csv.CSVContactsExportFileGenerator
import trident.com.dialoga.apps.trident.infrastructure.data.io.FileFactory
import trident.com.dialoga.apps.trident.infrastructure.data.io.StringFileWriter

/**
 * Builds a CSV of contacts, writes it to the contacts file, then shares that file.
 */
class ExportContactsUseCase @Inject constructor(
    private val contactDataSource: ContactDataSource,
    private val contactsExportFileGenerator: CSVContactsExportFileGenerator,
    private val tridentScope: TridentScope,
    private val fileFactory: FileFactory,
    private val stringFileWriter: StringFileWriter,
    private val externalFileSharing: ExternalFileSharing,
) {
    fun exportContacts() {
        // Runs in tridentScope, so exportContacts returns before the file is written or shared.
        tridentScope.launch {
            val contacts = contactDataSource.getContactsToDelete()
            // Fixed column order; the trailing newline puts the first contact row on its own line.
            val csvHeader = "Title,First Name,Middle Name,Last Name,Suffix,Company,Department," + "Job Title,Business Street,Business Street 2,Business Street 3,Business City," + "Business State,Business Postal Code,Business Country/Region,Home Street," + "Home Street 2,Home Street 3,Home City,Home State,Home Postal Code," + "Home Country/Region,Other Street,Other Street 2,Other Street 3,Other City," + "Other State,Other Postal Code,Other Country/Region,Assistant's Phone,Business Fax," + "Business Phone,Business Phone 2,Callback,Car Phone,Company Main Phone,Home Fax," + "Home Phone,Home Phone 2,ISDN,Mobile Phone,Other Fax,Other Phone,Pager,Primary Phone," + "Radio Phone,TTY/TDD Phone,Telex,Account,Anniversary,Assistant's Name,Billing Information," + "Birthday,Business Address PO Box,Categories,Children,Directory Server,E-mail Address," + "E-mail Type,E-mail Display Name,E-mail 2 Address,E-mail 2 Type,E-mail 2 Display Name," + "E-mail 3 Address,E-mail 3 Type,E-mail 3 Display Name,Gender,Government ID Number,Hobby," + "Home Address PO Box,Initials,Internet Free Busy,Keywords,Language,Location,Manager's Name," + "Mileage,Notes,Office Location,Organizational ID Number,Other Address PO Box,Priority,Private," + "Profession,Referred By,Sensitivity,Spouse,User 1,User 2,User 3,User 4,Web Page\n"

            // Each row is contact.toString(), so column alignment depends on it. Rows are joined
            // without a trailing newline. An empty list yields only the header.
            val csvContent = csvHeader + contacts.joinToString("\n") { contact -> contact.toString() }

            val file = fileFactory.getContactsFile()

            // Overwrites any earlier content, and must finish before sharing so the shared file is
            // complete.
            file.writeText(csvContent)
            externalFileSharing.shareFile(file)
        }
    }

    companion object
}
