package trident.com.dialoga.apps.trident.ui

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import trident.com.dialoga.apps.trident.ui.login.LoginActivity

@RunWith(RobolectricTestRunner::class)
class StartRulesTest {

    @Test
    fun launcherWithNoUserSignedInHandsOnToLogin() {
        val routing = Robolectric.buildActivity(RoutingActivity::class.java).setup().get()
        assertEquals(LoginActivity::class.java.name, shadowOf(routing).nextStartedActivity.component?.className)
    }
}
