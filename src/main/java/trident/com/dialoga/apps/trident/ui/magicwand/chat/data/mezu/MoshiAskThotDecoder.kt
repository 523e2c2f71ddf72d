/*
 * Decodes raw socket reply strings into the Mezu envelope and reply types by asking Moshi for the
 * matching adapter on each call. A JSON null result becomes an Exception, while malformed text
 * raises the adapter's own exception.
 */
package trident.com.dialoga.apps.trident.ui.magicwand.chat.data.mezu

import com.squareup.moshi.Moshi

class MoshiAskThotDecoder(
    private val moshi: Moshi,
) {
    @Throws(Exception::class)
    fun parseAskThotResponse(json: String): MezuAskThotResponse =
        moshi
            .adapter(
                MezuAskThotResponse::class.java,
            ).fromJson(json)
            ?: throw Exception("MezuAskThotResponse parsing error")

    /**
     * Used for the JSON string nested inside an alert response's data.
     */
    @Throws(Exception::class)
    fun parseAskAlertReply(json: String): MezuAskAlertReply =
        moshi
            .adapter(
                MezuAskAlertReply::class.java,
            ).fromJson(json)
            ?: throw Exception("MezuAskAlertReply parsing error")

    @Throws(Exception::class)
    fun parseAskAlertResponse(json: String): MezuAskAlertResponse =
        moshi
            .adapter(
                MezuAskAlertResponse::class.java,
            ).fromJson(json)
            ?: throw Exception("MezuAskAlertResponse parsing error")
}
