/*
 * Turns the raw arguments of a spellcheck reply into a SpellCheckResult, checking the required
 * keys one level at a time before it reads any value.
 */
package trident.com.dialoga.apps.trident.domain.spellcheck

import org.json.JSONObject

/**
 * Reads mezu's "sendSpellCheck" reply: {requestId, data:{body:{prediction, language, score,
 * texts:{original, proposed}, blocks?:[{original, proposed, modified}]}}}. A reply missing any
 * required key gives null.
 */
class MezuSpellCheckMapper {
    fun map(args: Array<Any?>): SpellCheckResult? {
        // Only the first argument is read, and it must be a JSONObject.
        val json = args.firstOrNull() as? JSONObject ?: return null
        if (!json.has("requestId") || !json.has("data")) return null
        val data = json.getJSONObject("data")
        if (!data.has("body")) return null
        val body = data.getJSONObject("body")
        if (!body.has("prediction") || !body.has("language") || !body.has("score") || !body.has("texts")) return null
        val texts = body.getJSONObject("texts")
        if (!texts.has("original") || !texts.has("proposed")) return null
        val blocks = ArrayList<SpellCheckBlock>()
        val array = body.optJSONArray("blocks")
        // With no blocks array the loop runs zero times, and the result has an empty block list.
        for (i in 0 until (array?.length() ?: 0)) {
            val block = array!!.getJSONObject(i)
            blocks.add(SpellCheckBlock(block.getString("original"), block.getString("proposed"), block.getBoolean("modified")))
        }
        // A score key holding JSON null becomes 0.0, so "score": null gives 0.0 while "score":
        // 0.87 gives 0.87.
        return SpellCheckResult(
            json.getString("requestId"),
            texts.getString("original"),
            texts.getString("proposed"),
            body.getString("prediction"),
            body.getString("language"),
            if (!body.isNull("score")) body.getDouble("score") else 0.0,
            blocks
        )
    }
}
