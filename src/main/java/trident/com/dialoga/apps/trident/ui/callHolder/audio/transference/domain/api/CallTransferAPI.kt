/*
 * Declares the suspending call-transfer operations; each takes a request with user id, duid and
 * call type and returns a response carrying only a success flag.
 */
package trident.com.dialoga.apps.trident.ui.callHolder.audio.transference.domain.api

/**
 * Abstract interface for Calls Transfer operations
 */
interface CallTransferAPI {
    /**
     * attendedTransfer, unattendedTransfer and startTCall also send a target number; the other
     * three take none.
     */
    suspend fun attendedTransfer(request: AttendedTransferRequest): AttendedTransferResponse
    suspend fun cancelAttendedTransfer(request: CancelAttendedTransferRequest): CancelAttendedTransferResponse
    suspend fun unattendedTransfer(request: UnattendedTransferRequest): UnattendedTransferResponse
    suspend fun exchangeRemote(request: ExchangeRemoteRequest): ExchangeRemoteResponse
    suspend fun startTCall(request: TCallRequest): TCallResponse
    suspend fun completeTransfer(request: CompleteTransferRequest): CompleteTransferResponse
}
