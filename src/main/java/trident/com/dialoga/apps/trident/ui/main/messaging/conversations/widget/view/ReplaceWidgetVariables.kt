/*
 * Fills placeholders in a message template from a contact and an optional group name, returning
 * the text with every occurrence of each token replaced.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.conversations.widget.view

import trident.com.dialoga.apps.trident.mezu.sharedlist.model.Contact

fun replaceVariables(contact: Contact, text: String, group: String?) : String {

    // With a comma, the last segment is used: "Smith, Ann" gives "Ann".
    val name = if (contact.name.indexOf(",") == -1)
        contact.name else contact.name.split(",").last().trim()

    var replacedText: String = text.replace(":::name", name)
        .replace("#name#", name)

    if (contact.displayName.isNotEmpty()) {
        replacedText = replacedText
            .replace("#displayName#", contact.displayName)
            .replace("#displayname#", contact.displayName)
    }

    group?.let {
        replacedText = replacedText.replace(":::group", group)
        .replace("#group#", group)
    }

    return replacedText
}
