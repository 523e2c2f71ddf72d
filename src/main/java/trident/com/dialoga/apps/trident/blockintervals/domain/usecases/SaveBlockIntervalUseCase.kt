package trident.com.dialoga.apps.trident.blockintervals.domain.usecases

/**
 * Use case that saves a block interval.
 */
class SaveBlockIntervalUseCase
