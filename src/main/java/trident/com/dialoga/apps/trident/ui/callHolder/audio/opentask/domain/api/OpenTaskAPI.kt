/*
 * Abstracts sending an OpenTask request so the use case does not depend on the socket transport.
 */
package trident.com.dialoga.apps.trident.ui.callHolder.audio.opentask.domain.api

interface OpenTaskAPI {
    fun send(request: OpenTaskRequest)
}
