/*
 * Replaces the broadcast lists held by BroadcastListMediator with the lists in a JSON payload,
 * then signals the delegate. The work runs synchronously on whichever thread calls run.
 */
package trident.com.dialoga.apps.trident.runnables

import android.util.Log
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import trident.com.dialoga.apps.trident.domain.broadcastlist.BroadcastListMediator
import trident.com.dialoga.apps.trident.domain.broadcastlist.model.BroadcastList

class StoreBroadcastListRunnable(
    private val mediator: BroadcastListMediator,
    private val data: String,
    private val delegate: AsyncResponse
): Runnable {

    override fun run() {
        try {
            // The payload is encoded twice: the envelope's "text" field is a string that itself
            // holds a JSON array. If either level fails to parse, control jumps to the outer catch
            // before clear, so the stored lists stay as they were.
            val envelope = JSONObject(data)
            val text: String = envelope.getString("text")

            val broadcastLists = JSONArray(text)

            // Clears only after the array has parsed, so a bad envelope never leaves the mediator
            // empty.
            mediator.clear()

            for (i in 0 until broadcastLists.length()) {
                // Each entry is guarded on its own. An entry missing "id", "name" or "members" is
                // logged and skipped, and the remaining entries are still saved.
                try {
                    val broadcastListEntry = broadcastLists.getJSONObject(i)
                    val id = broadcastListEntry.getString("id")
                    val name = broadcastListEntry.getString("name")
                    val members = ArrayList<String>()
                    val jsonMembers = broadcastListEntry.getJSONArray("members")
                    for (j in 0 until jsonMembers.length()) {
                        val member = jsonMembers.getString(j)
                        members.add(member)
                    }
                    val broadcastList = BroadcastList(
                        id, name, members
                    )
                    mediator.save(broadcastList)
                } catch (e: JSONException) {
                    Log.e(TAG, "exception", e)
                }
            }
        } catch (e: JSONException) {
            Log.e(TAG, "Error", e)
        }
        // Runs after both success and a caught JSONException, so the callback does not tell the
        // caller whether anything was stored.
        delegate.onBroadcastListStored()
    }

    /**
     * Asynchronous Response.
     */
    interface AsyncResponse {
        /**
         * Async Result.
         */
        fun onBroadcastListStored()
    }

    companion object {

        /**
         * TAG for logging.
         */
        private const val TAG = "StoreBroadcastListRunnable"
    }
}
