/*
 * Application subclass that adds nothing to the platform Application behaviour.
 */
package trident.com.dialoga.apps.trident

import android.app.Application

class TestApplication : Application()
