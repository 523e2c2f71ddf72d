/*
 * Runtime-retained Moshi qualifier that routes annotated String values through FCRTypeAdapter.
 */
package trident.com.dialoga.apps.trident.mezu.calllog.response

import com.squareup.moshi.JsonQualifier

@JsonQualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class FCRType
