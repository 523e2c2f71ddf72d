/*
 * Implements CurrentCallStateMetaDataDataSource with no constructor arguments, fields or methods
 * of its own.
 */
package trident.com.dialoga.apps.trident.ui.callHolder.audio.language.data.local.inmemory

import trident.com.dialoga.apps.trident.ui.callHolder.audio.language.domain.services.CurrentCallStateMetaDataDataSource

class MessiCurrentCallStateMetaDataDataSource(
) : CurrentCallStateMetaDataDataSource {

}
