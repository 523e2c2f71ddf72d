/*
 * Orders messages by ascending date using compareValues, which puts a null date before any
 * non-null date.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.chat.member.view

import trident.com.dialoga.apps.trident.pojos.ImMessage

internal class SelectedMessagesDateComparator: Comparator<ImMessage>{
    override fun compare(first: ImMessage?, second: ImMessage?): Int {
        return compareValues(first!!.date, second!!.date)
    }
}
