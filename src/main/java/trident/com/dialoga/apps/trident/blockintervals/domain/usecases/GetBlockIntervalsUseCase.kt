/*
 * Declares GetBlockIntervalsUseCase, a class with no members or constructor parameters.
 */
package trident.com.dialoga.apps.trident.blockintervals.domain.usecases

class GetBlockIntervalsUseCase
