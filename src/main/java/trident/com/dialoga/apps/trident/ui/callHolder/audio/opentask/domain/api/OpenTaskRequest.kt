/*
 * Carries the six string fields the use case gathers for one OpenTask notification, all non-null.
 */
package trident.com.dialoga.apps.trident.ui.callHolder.audio.opentask.domain.api

data class OpenTaskRequest(
    val userId: String,
    val duid: String,
    val companyId: String,
    val uid: String,
    val requestId: String,
    val language: String
)
