package io.dialoga.location

import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Job 184, location-based presence: the location is only read with fine-location permission. */
@RunWith(RobolectricTestRunner::class)
class GoogleLocationServiceTest {

    @Test(timeout = 10_000)
    fun noLocationIsReadWithoutFineLocationPermission() {
        val service = GoogleLocationService(RuntimeEnvironment.getApplication())
        assertThrows(NoPermissionGrantedException::class.java) {
            runBlocking { service.getCurrentLocation() }
        }
    }
}
