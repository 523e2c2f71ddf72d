// Stand-in for the helper class that the app's build placed in firebase-config's package (not
// served by any registry): only the member this app calls.
package com.google.firebase.remoteconfig

import com.google.gson.Gson

object a_2 {
    private val gson = Gson()

    /** The one Gson instance the app's socket responses are parsed with. */
    fun g(): Gson = gson
}
