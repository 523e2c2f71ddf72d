/*
 * Defines a handler contract that consumes a JSON object and declares no checked exceptions.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.chat.member.domain.usecase

import org.json.JSONObject

interface HandleGetThotMessages {
    fun handle(json: JSONObject)
}
