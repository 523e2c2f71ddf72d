package trident.com.dialoga.apps.trident.ui

import android.content.Intent
import android.os.Bundle
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import trident.com.dialoga.apps.trident.domain.user.UserDataSource
import trident.com.dialoga.apps.trident.ui.login.LoginActivity

/**
 * The launcher: a signed-in user goes on to the main screen, anyone else to the login screen.
 */
@AndroidEntryPoint
class RoutingActivity : Hilt_RoutingActivity() {

    @Inject lateinit var userDataSource: UserDataSource

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val target = if (userDataSource.getUser() != null) MainActivity::class.java else LoginActivity::class.java
        // The extras and data of the launching intent (notification targets, tel: links) go on to
        // the screen that handles them.
        startActivity(Intent(intent).setClass(this, target))
        finish()
    }
}
