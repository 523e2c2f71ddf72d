/*
 * Holds one message of a detail record; from and to are plain constructor parameters, so they are
 * not kept as properties.
 */
package trident.com.dialoga.apps.trident.mezu.zenlelin.model

class ZenleLinDetailMessage(
    val timestamp: Long,
    from: String,
    to: String,
    val text: String,
    val isWidget: Boolean,
    val isOperator: Boolean,
    val isPrivate: Boolean
)
