/*
 * Builds the flat, ordered list of rows for a chat protocol picker, mixing built-in Spanish
 * protocol phrases with user shortcut groups. getChatProtocolMessageList fills five category lists
 * only when HardcodedShortcutsPolicy allows it. It then emits each non-empty category behind a
 * header row, keeping only the entries whose text contains the filter when one is given. Last, it
 * appends one titled, alphabetically sorted block per shortcut group from ShortcutsMediator.
 * Header rows and message rows share one list and are told apart by isTitle, and a fresh list is
 * built on each call.
 */
package trident.com.dialoga.apps.trident.domain.chatProtocol

import androidx.compose.runtime.internal.StabilityInferred
import trident.com.dialoga.apps.trident.domain.shortcuts.ShortcutsMediator
import trident.com.dialoga.apps.trident.utils.TildeOptions

/**
 * Both collaborators are injected: the mediator supplies the shortcut groups, and the policy
 * decides whether the built-in phrases are included at all.
 */
@StabilityInferred(parameters = 0) class ChatProtocolMessages(
    private val shortcutsMediator: ShortcutsMediator,
    private val hardcodedShortcutsPolicy: HardcodedShortcutsPolicy) {

    /**
     * Shared helper that converts both message text and the filter into the same search form
     * before every containment test.
     */
    private val tildeOptions = TildeOptions()

    /**
     * Rows come in a fixed order: greeting, wait, delay, goodbye, other issues, then shortcut
     * groups in the order the mediator returns them. An empty textFilter means no filtering, and
     * withGroup only chooses which greeting wording is used.
     */
    fun getChatProtocolMessageList(textFilter: String,
                                           withGroup: Boolean): ArrayList<ChatProtocolMessage> {
        // Result list plus one scratch list per built-in category. The categories stay empty when
        // the policy is off, so every category block below skips itself.
        val chatProtocolMessageList: ArrayList<ChatProtocolMessage> = ArrayList<ChatProtocolMessage>()
        val greetingList = ArrayList<ChatProtocolMessage>()
        val waitList = ArrayList<ChatProtocolMessage>()
        val delayList = ArrayList<ChatProtocolMessage>()
        val goodByeList: ArrayList<ChatProtocolMessage> =
            ArrayList<ChatProtocolMessage>()
        val otherIssues: ArrayList<ChatProtocolMessage> =
            ArrayList<ChatProtocolMessage>()

        // With the policy disabled nothing is added here. The result then holds only shortcut
        // groups, or is empty if there are none with entries.
        if (hardcodedShortcutsPolicy.isEnabled()) {

            // Both greeting variants pass hasVariables true because their text embeds the :::name
            // placeholder, and with withGroup also :::group. Constructor arguments are positional:
            // id, text, desc, hasVariables, isTitle.
            if (withGroup) {
                greetingList.add(
                    ChatProtocolMessage(
                        "1",
                        "Buenos días, mi nombre es :::name experto en :::group de Almacenes Aurora. ¿En qué puedo ayudarle?",
                        "Buenos días:",
                        true
                    )
                )
                greetingList.add(
                    ChatProtocolMessage(
                        "2",
                        "Buenas tardes, mi nombre es :::name experto en :::group de Almacenes Aurora. ¿En qué puedo ayudarle?",
                        "Buenas tardes",
                        true
                    )
                )
            } else {
                greetingList.add(
                    ChatProtocolMessage(
                        "1",
                        "Buenos días, mi nombre es :::name experto de Almacenes Aurora. ¿En qué puedo ayudarle?",
                        "Buenos días:",
                        true
                    )
                )
                greetingList.add(
                    ChatProtocolMessage(
                        "2",
                        "Buenas tardes, mi nombre es :::name experto de Almacenes Aurora. ¿En qué puedo ayudarle?",
                        "Buenas tardes",
                        true
                    )
                )
            }
            // The remaining built-in phrases leave hasVariables and isTitle at their false
            // defaults, so they are plain message rows. Ids repeat: both farewell entries below
            // use "6".
            waitList.add(
                ChatProtocolMessage(
                    "3",
                    "Un momento por favor. Voy a hacer una consulta.",
                    "Un momento"
                )
            )
            delayList.add(
                ChatProtocolMessage(
                    "10",
                    "Gracias por la espera, en breve comunico con usted.",
                    "Gracias por la espera"
                )
            )
            delayList.add(
                ChatProtocolMessage(
                    "11",
                    "Disculpe la demora. Enseguida le doy respuesta a su consulta",
                    "Enseguida le doy respuesta"
                )
            )
            goodByeList.add(
                ChatProtocolMessage(
                    "5",
                    "¿Necesita alguna información más?",
                    "Más información"
                )
            )
            goodByeList.add(
                ChatProtocolMessage(
                    "6",
                    "Muchas gracias por su llamada y por la confianza depositada en Almacenes Aurora. Que pase usted un buen día.",
                    "Despedida día"
                )
            )
            goodByeList.add(
                ChatProtocolMessage(
                    "6",
                    "Muchas gracias por su llamada y por la confianza depositada en Almacenes Aurora. Que pase usted una buena tarde.",
                    "Despedida tarde"
                )
            )
            // Other issues hold a redirect notice and two closing lines, and like every category
            // they keep their insertion order in the output.
            otherIssues.add(
                ChatProtocolMessage(
                    "7",
                    "Disculpe, desde este Chat no puedo atender su petición. Puede dirigirse a nuestro teléfono de Atención al Cliente 900 123 456 o en nuestra página Web \"www.almacenes-aurora.example\"",
                    "Derivar teléfono y web"
                )
            )
            otherIssues.add(
                ChatProtocolMessage(
                    "8",
                    "¿Puedo ayudarle en algo más?",
                    "¿Puedo ayudarle?"
                )
            )
            otherIssues.add(
                ChatProtocolMessage(
                    "9",
                    "Muchas gracias por contactar con nosotros y por la confianza depositada en Almacenes Aurora.",
                    "Despedida derivación"
                )
            )

        }

        // Unfiltered mode. With the policy on: 1 greeting title + 2 greetings, 1 wait title + 1
        // wait, delay row + 2 delays, 1 goodbye title + 3 goodbyes, and 1 other title + 3 others
        // give 16 rows before any shortcut group.
        if (textFilter.isEmpty()) {

            if (greetingList.isNotEmpty()) {
                chatProtocolMessageList.add(
                    ChatProtocolMessage(
                        "1t",
                        "Saludo:",
                        "Saludo:",
                        false,
                        true
                    )
                )
                chatProtocolMessageList.addAll(greetingList)
            }
            if (waitList.isNotEmpty()) {
                chatProtocolMessageList.add(
                    ChatProtocolMessage(
                        "2t",
                        "Espera:",
                        "Espera:",
                        false,
                        true
                    )
                )
                chatProtocolMessageList.addAll(waitList)
            }
            // Unlike the other category headers, the delay block starts with a row whose isTitle
            // is false and id is "4". By that flag it looks the same as the message rows after it.
            if (delayList.isNotEmpty()) {
                chatProtocolMessageList.add(
                    ChatProtocolMessage(
                        "4",
                        "Disculpe la demora.",
                        "Disculpe la demora"
                    )
                )
                chatProtocolMessageList.addAll(delayList)
            }
            if (goodByeList.isNotEmpty()) {
                chatProtocolMessageList.add(
                    ChatProtocolMessage(
                        "3t",
                        "Despedida:",
                        "Despedida:",
                        false,
                        true
                    )
                )
                chatProtocolMessageList.addAll(goodByeList)
            }
            if (otherIssues.isNotEmpty()) {
                chatProtocolMessageList.add(
                    ChatProtocolMessage(
                        "4t",
                        "Otras cuestiones:",
                        "Otras cuestiones:",
                        false,
                        true
                    )
                )
                chatProtocolMessageList.addAll(otherIssues)
            }

        } else {

            // Filtered mode repeats one pattern per category. It collects the entries whose
            // converted text contains the converted filter, and adds the category header only if
            // at least one matched, so no header appears without rows.
            val searchGreetingList: ArrayList<ChatProtocolMessage> =
                ArrayList()
            for (chatProtocolMessage in greetingList) {
                // Matching is substring containment between the converted forms. toSearchPattern
                // is applied the same way to both sides, so whatever it normalizes plays no part
                // in the comparison.
                if (tildeOptions.toSearchPattern(chatProtocolMessage.text)
                        .contains(
                            tildeOptions.toSearchPattern(textFilter)
                        )
                ) {
                    searchGreetingList.add(chatProtocolMessage)
                }
            }
            if (searchGreetingList.isNotEmpty()) {
                chatProtocolMessageList.add(
                    ChatProtocolMessage(
                        "1t",
                        "Saludo:",
                        "Saludo:",
                        false,
                        true
                    )
                )
                chatProtocolMessageList.addAll(searchGreetingList)
            }

            val searchWaitList: ArrayList<ChatProtocolMessage> =
                ArrayList()
            for (chatProtocolMessage in waitList) {
                if (tildeOptions.toSearchPattern(chatProtocolMessage.text)
                        .contains(
                            tildeOptions.toSearchPattern(textFilter)
                        )
                ) {
                    searchWaitList.add(chatProtocolMessage)
                }
            }
            if (searchWaitList.isNotEmpty()) {
                chatProtocolMessageList.add(
                    ChatProtocolMessage(
                        "2t",
                        "Espera:",
                        "Espera:",
                        false,
                        true
                    )
                )
                chatProtocolMessageList.addAll(searchWaitList)
            }

            val searchDelayList: ArrayList<ChatProtocolMessage> =
                ArrayList()
            for (chatProtocolMessage in delayList) {
                if (tildeOptions.toSearchPattern(chatProtocolMessage.text)
                        .contains(
                            tildeOptions.toSearchPattern(textFilter)
                        )
                ) {
                    searchDelayList.add(chatProtocolMessage)
                }
            }
            // The delay block keeps its non-title "4" header in filtered mode too. That header is
            // added only when a delay phrase matched, and its own text is never tested against the
            // filter.
            if (searchDelayList.isNotEmpty()) {
                chatProtocolMessageList.add(
                    ChatProtocolMessage(
                        "4",
                        "Disculpe la demora.",
                        "Disculpe la demora"
                    )
                )
                chatProtocolMessageList.addAll(searchDelayList)
            }

            val searchGoodByeList: ArrayList<ChatProtocolMessage> =
                ArrayList()
            for (chatProtocolMessage in goodByeList) {
                if (tildeOptions.toSearchPattern(chatProtocolMessage.text)
                        .contains(
                            tildeOptions.toSearchPattern(textFilter)
                        )
                ) {
                    searchGoodByeList.add(chatProtocolMessage)
                }
            }
            if (searchGoodByeList.isNotEmpty()) {
                chatProtocolMessageList.add(
                    ChatProtocolMessage(
                        "3t",
                        "Despedida:",
                        "Despedida:",
                        false,
                        true
                    )
                )
                chatProtocolMessageList.addAll(searchGoodByeList)
            }

            val searchOtherIssues: ArrayList<ChatProtocolMessage> =
                ArrayList()
            for (chatProtocolMessage in otherIssues) {
                if (tildeOptions.toSearchPattern(chatProtocolMessage.text)
                        .contains(
                            tildeOptions.toSearchPattern(textFilter)
                        )
                ) {
                    searchOtherIssues.add(chatProtocolMessage)
                }
            }
            if (searchOtherIssues.isNotEmpty()) {
                chatProtocolMessageList.add(
                    ChatProtocolMessage(
                        "4t",
                        "Otras cuestiones:",
                        "Otras cuestiones:",
                        false,
                        true
                    )
                )
                chatProtocolMessageList.addAll(searchOtherIssues)
            }
        }

        // Shortcut groups always follow the built-in categories and are added whether or not the
        // policy is enabled.
        val shortcuts = shortcutsMediator.getShortcuts()

        for (shortcut in shortcuts) {

            if (textFilter.isEmpty()) {
                // Groups with no entries are skipped, so no title row appears on its own. Group
                // title rows use an empty id, with the group name as both text and desc.
                if (shortcut.getShortcuts().isNotEmpty()) {
                    chatProtocolMessageList.add(
                        ChatProtocolMessage(
                            "",
                            shortcut.name,
                            shortcut.name,
                            false,
                            true
                        )
                    )
                    // Each shortcut becomes a row with an empty id and hasVariables true. Rows
                    // inside a group are sorted by text in default String order, which is
                    // case-sensitive, while the group order stays as given. The lambda parameter
                    // shadows the loop variable.
                    val shortcutsMessagesSorted = shortcut.getShortcuts().map { shortcut ->
                        ChatProtocolMessage(
                            "",
                            shortcut.text,
                            shortcut.text,
                            true
                        )
                    }.sortedBy { it.text }

                    chatProtocolMessageList.addAll(shortcutsMessagesSorted)
                }
            } else {
                // This is the same containment test as for the built-in categories, applied to
                // each shortcut entry. A group whose entries all fail it adds neither a title nor
                // rows.
                val shortcutsFiltered = shortcut.getShortcuts().filter { tildeOptions.toSearchPattern(it.text).contains(tildeOptions.toSearchPattern(textFilter)) }

                if (shortcutsFiltered.isNotEmpty()) {
                    chatProtocolMessageList.add(
                        ChatProtocolMessage(
                            "",
                            shortcut.name,
                            shortcut.name,
                            false,
                            true
                        )
                    )

                    val shortcutsMessagesSorted = shortcutsFiltered.map { shortcut ->
                        ChatProtocolMessage(
                            "",
                            shortcut.text,
                            shortcut.text,
                            true
                        )
                    }.sortedBy { it.text }

                    chatProtocolMessageList.addAll(shortcutsMessagesSorted)
                }
            }

        }

        // Callers get a new mutable ArrayList on every call, so changing it has no effect on later
        // calls.
        return chatProtocolMessageList
    }
}
