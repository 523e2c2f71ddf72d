/*
 * Groups an abstract and an optional attitude with tag lists; only tags is a mutable ArrayList.
 */
package trident.com.dialoga.apps.trident.domain.models

data class CallMediaTagger(
    val abstract: String,
    val attitude: String?,
    val tags: ArrayList<CallMediaTag>,
    val forcedTags: List<AlternativeCallMediaTag>,
    val predefinedTags: List<AlternativeCallMediaTag>,
    val negativeTags: List<AlternativeCallMediaTag>
)
