package trident.com.dialoga.apps.trident.comms.sockets.socketcontroller

import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ConnectErrorParserTest {

    @Test
    fun mezuConnectErrorIsReadFromTheServerPayload() {
        val parsed = ConnectErrorParser.parse(JSONObject("""{"responseCode":401,"error":"expired","code":7}"""))
        assertEquals(ConnectErrorResponse(responseCode = 401, error = "expired", errorCode = 7), parsed)
    }

    @Test
    fun fallbackKeysAndDefaultsApplyWhenFieldsAreMissing() {
        assertEquals(ConnectErrorResponse(-1, "bad token", 12),
            ConnectErrorParser.parse(JSONObject("""{"message":"bad token","errCode":12}""")))
        assertEquals(ConnectErrorResponse(-1, "", -1), ConnectErrorParser.parse(JSONObject("{}")))
    }
}
