/*
 * Fetches a single device location from the fused location provider and turns its callback-based
 * update API into a suspending call. getCurrentLocation first checks the fine-location permission
 * and throws NoPermissionGrantedException if it is missing. It then calls requestLocation, which
 * registers a high-accuracy update request and suspends until the first result arrives or the
 * provider reports that location is unavailable. Either path unregisters the callback and resumes
 * the coroutine once; a null outcome becomes LocationNotFoundException, and cancelling the
 * coroutine also unregisters the callback.
 */
package io.dialoga.location

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.location.Location
import android.os.Looper
import androidx.annotation.RequiresPermission
import androidx.core.content.ContextCompat
import com.google.android.gms.location.LocationAvailability
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.Priority
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Update interval in milliseconds for the request builder; 20_000 means 20 seconds.
 */
private const val UPDATE_TIME: Long = 20_000L

class GoogleLocationService(private val context: Context) : LocationService {
    /**
     * Update callbacks are delivered on the main thread's looper.
     */
    private val looper: Looper = Looper.getMainLooper()
    private val fusedLocationClient = LocationServices.getFusedLocationProviderClient(context)

    /**
     * A null location from either callback makes the elvis below throw LocationNotFoundException,
     * so the function never returns null.
     */
    @SuppressLint("MissingPermission")
    private suspend fun requestLocation() =
        suspendCancellableCoroutine<Location?> { continuation ->
            val request = LocationRequest.Builder(
                Priority.PRIORITY_HIGH_ACCURACY, UPDATE_TIME
            ).build()

            val locationCallback = object : LocationCallback() {
                override fun onLocationResult(locationResult: LocationResult) {
                    val location = locationResult.lastLocation
                    // Removing the callback first means only the first result is used, which turns
                    // continuous updates into a one-shot request.
                    fusedLocationClient.removeLocationUpdates(this)
                    // The isActive guard stops a second resume if the availability callback or
                    // cancellation got there first, since resuming twice throws.
                    if (continuation.isActive) {
                        continuation.resume(location)
                    }
                }

                override fun onLocationAvailability(availability: LocationAvailability) {
                    super.onLocationAvailability(availability)
                    // When location is unavailable the coroutine resumes with null, which the
                    // caller sees as LocationNotFoundException.
                    if (!availability.isLocationAvailable) {
                        fusedLocationClient.removeLocationUpdates(this)
                        if (continuation.isActive) {
                            continuation.resume(null)
                        }
                    }
                }
            }

            fusedLocationClient.requestLocationUpdates(
                request,
                locationCallback,
                looper,
            )

            // Cancelling the waiting coroutine unregisters the callback so updates do not keep
            // running.
            continuation.invokeOnCancellation {
                fusedLocationClient.removeLocationUpdates(locationCallback)
            }
        } ?: throw LocationNotFoundException()

    @RequiresPermission
    suspend fun getCurrentLocation(): Location {
        // Only the fine-location permission is checked; coarse-only access still throws.
        if (ContextCompat.checkSelfPermission(
                context,
                Manifest.permission.ACCESS_FINE_LOCATION,
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            throw NoPermissionGrantedException("Permission ACCESS_FINE_LOCATION is not granted")
        }

        return requestLocation()
    }
}
