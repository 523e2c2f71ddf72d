/*
 * Gson model holding exception strings and integer exception times, both empty lists by default.
 */
package trident.com.dialoga.apps.trident.external.widget

import com.google.gson.annotations.SerializedName

class WidgetReactionTriggers {
    @SerializedName("exceptions")
    var exceptions: List<String> = emptyList()

    @SerializedName("exceptionsTimes")
    var exceptionsTimes: List<Int> = emptyList()
}
