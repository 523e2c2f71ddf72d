/*
 * Converts a widgetZombie JSON payload into WidgetZombieEvent using Moshi.
 * MezuWidgetZombieEventHandler calls it after checking the event type.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.conversations.widget.data.remote.mezu

import com.squareup.moshi.Moshi
import javax.inject.Inject

class MoshiWidgetZombieEventParser @Inject constructor(
    private val moshi: Moshi
) {

    /**
     * A JSON null gives a null adapter result, and that is raised as an Exception containing the
     * whole input string.
     */
    fun parseZombieEvent(json: String): WidgetZombieEvent = moshi
        .adapter(WidgetZombieEvent::class.java)
        .fromJson(json) ?: throw Exception("Error parsing plain text response assistant $json")
}
