/*
 * Refreshes the stored TPV list: reads the current user, builds a FetchCallTPVsRequest from their
 * credentials and the device time zone, calls fetchCallTPVs and hands the returned records to
 * CallTPVDataSource.save.
 */
package trident.com.dialoga.apps.trident.ui.callHolder.audio.payment.domain.usecases

import java.util.Date
import java.util.TimeZone
import javax.inject.Inject
import trident.com.dialoga.apps.trident.domain.user.UserDataSource
import trident.com.dialoga.apps.trident.ui.callHolder.audio.payment.domain.api.CallPaymentsAPI
import trident.com.dialoga.apps.trident.ui.callHolder.audio.payment.domain.api.FetchCallTPVsRequest
import trident.com.dialoga.apps.trident.ui.callHolder.audio.payment.domain.datasource.CallTPVDataSource

class FetchTPVsUseCase @Inject constructor(
    private val callPaymentsAPI: CallPaymentsAPI,
    private val userDataSource: UserDataSource,
    private val callTPVDataSource: CallTPVDataSource
) {

    suspend operator fun invoke() {
        // With no user, nothing is fetched and the data source is not touched.
        val user = userDataSource.getUser() ?: return
        // One Date feeds both tms and the offset, so the offset matches the instant sent; for
        // example, UTC+2 gives 7,200,000 ms / 60000 = 120.
        val timestamp = Date()
        val tz: TimeZone = TimeZone.getDefault()

        val request = FetchCallTPVsRequest(
            // offset from UTC in minutes
            timeZoneOffset = tz.getOffset(timestamp.time) / 60000,
            tms = timestamp.time,
            userId = user.userId,
            token = user.token,
            duid = user.duid,
            timeZone = tz.id
        )

        // If this call throws, the exception reaches the caller and save is skipped.
        val response = callPaymentsAPI.fetchCallTPVs(request)
        callTPVDataSource.save(response.tpvs)
    }

}
