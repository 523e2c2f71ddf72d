/*
 * Caps the stored total history at 500 entries. cleanUp launches a job on TridentScope with the IO
 * dispatcher, counts the records and trims the excess. Nothing runs when no user or userId is
 * known, and any exception is logged as a warning instead of propagating.
 */
package trident.com.dialoga.apps.trident.ui.main.history.list.domain.usecase

import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import trident.com.dialoga.apps.trident.TridentScope
import trident.com.dialoga.apps.trident.domain.totalHistory.TotalHistoryDataSource
import trident.com.dialoga.apps.trident.domain.user.UserDataSource
import trident.com.dialoga.apps.trident.logger.LoggerApi

class CleanUpOldIndexesUseCase @Inject constructor(
    private val historyDataSource: TotalHistoryDataSource,
    private val userDataSource: UserDataSource,
    private val scope: TridentScope,
    private val logger: LoggerApi
) {

    companion object {

        private val TAG = CleanUpOldIndexesUseCase::class.java.simpleName
    }

    /**
     * Returns at once, so callers cannot wait for the trim to finish.
     */
    fun cleanUp() {

        userDataSource.user?.userId?.let { userId ->

            scope.launch(Dispatchers.IO) {

                try {

                    val totalHistorySize = historyDataSource.count()

                    if (totalHistorySize > 500) {

                        // With 620 entries the argument is 120, the amount above the cap; at
                        // exactly 500 nothing is trimmed.
                        historyDataSource.trimToSize(totalHistorySize - 500)
                    }
                } catch (error: Exception) {

                    logger.logWarning(CleanUpOldIndexesUseCase.TAG, error.toString())
                }
            }
        }
    }
}
