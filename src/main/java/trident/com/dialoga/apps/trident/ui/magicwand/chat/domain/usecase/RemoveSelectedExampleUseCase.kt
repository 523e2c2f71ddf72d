/*
 * Declares an empty use case class with no members or behaviour.
 */
package trident.com.dialoga.apps.trident.ui.magicwand.chat.domain.usecase

class RemoveSelectedExampleUseCase
