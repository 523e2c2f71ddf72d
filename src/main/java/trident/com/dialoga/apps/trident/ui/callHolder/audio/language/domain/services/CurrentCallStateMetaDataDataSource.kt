/*
 * Interface with no members; the module binds it to a Messi-backed implementation.
 */
package trident.com.dialoga.apps.trident.ui.callHolder.audio.language.domain.services

interface CurrentCallStateMetaDataDataSource
