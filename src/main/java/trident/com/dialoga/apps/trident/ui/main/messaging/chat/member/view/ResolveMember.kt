/*
 * Looks up this member's contact and posts its record, name and type, or posts nothing when no
 * contact is found.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.chat.member.view

private suspend fun ImMessagesViewModel.resolveMember() {
    imContactListDataSource.findContact(memberId)?.let { contact ->
        contactLiveDataOf.postValue(contact)
        titleLiveDataOf.postValue(contact.name)
        contactTypeModel.postValue(contact.type)
    }
}
