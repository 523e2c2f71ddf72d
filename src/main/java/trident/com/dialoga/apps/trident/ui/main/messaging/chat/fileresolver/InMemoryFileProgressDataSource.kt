/*
 * Creates one ProgressTask per key on the first request and returns that same instance on later
 * calls.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.chat.fileresolver

class InMemoryFileProgressDataSource: FileProgressDataSource {
    private val tasks = mutableMapOf<String, ProgressTask>()

    override fun getTask(key: String): ProgressTask {
        return tasks.getOrPut(key){
            ProgressTask()
        }
    }
}
