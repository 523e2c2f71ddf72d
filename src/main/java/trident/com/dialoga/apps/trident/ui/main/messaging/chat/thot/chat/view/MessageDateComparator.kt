/*
 * Orders messages by ascending date using compareValues, which sorts nulls first.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.chat.thot.chat.view

import trident.com.dialoga.apps.trident.pojos.ImMessage

class MessageDateComparator: Comparator<ImMessage> {

    override fun compare(o1: ImMessage, o2: ImMessage): Int {
        return compareValues(o1.date, o2.date)
    }
}
