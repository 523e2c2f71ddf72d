/*
 * An empty class: no members, only the default constructor.
 */
package trident.com.dialoga.apps.trident.ui.storm.current.domain.usecases

class GetCurrentStormCallDetailsUseCase
