/*
 * A Runnable whose run method does nothing when executed.
 */
package trident.com.dialoga.apps.trident.runnables

class ProgressUpdater : Runnable {
    override fun run() {
    }
}
