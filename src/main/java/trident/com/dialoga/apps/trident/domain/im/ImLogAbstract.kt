/*
 * Holds one abstract text, an optional attitude and its scored tags.
 */
package trident.com.dialoga.apps.trident.domain.im

data class ImLogAbstract(
    val `abstract`: String,
    val attitude: String?,
    val tags: List<ImLogAbstractTag>
)
