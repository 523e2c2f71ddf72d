/*
 * Adds nothing to ParserResponse; replies use its toMessiServerResponse mapping.
 */
package trident.com.dialoga.apps.trident.parsers

import org.json.JSONObject

class ParserOnOutgoingCallResponse(response: JSONObject): ParserResponse(response)
