package app.dialoga.io.hallesKit

import app.dialoga.io.hallesKit.video.model.internal.VideoCallParams
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class HallesKitJobsTest {

    // Job 178
    @Test
    fun clientMakesOneCallPerRequestWithItsParamsAndForwardsTheKitLogUntilTheListenerIsRemoved() {
        val params = VideoCallParams("room-7", "Ana", "remote-1", "local-1", "device-1", true, "9.1", "es-ES", true)
        val client = HallesKitClient(RuntimeEnvironment.getApplication(), false)
        val logs = mutableListOf<String>()
        client.setupLogListener { _, message -> logs += message }

        val call = client.makeVideoCall(params)
        assertEquals(params, call.params)
        assertNotEquals(call.id, client.makeVideoCall(params).id)
        call.mute()
        call.unmute()
        // Each call opens its own signalling socket, to the test host when not in production.
        assertEquals(listOf("created https://signal-test.example/  {}", "created https://signal-test.example/  {}", "mute", "unmute"), logs)

        client.setupLogListener(null)
        call.mute()
        assertEquals(4, logs.size)
    }
}
