package trident.com.dialoga.apps.trident.comms.sockets.contacts.supragroup

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Type
import javax.inject.Inject
import trident.com.dialoga.apps.trident.mezu.sharedlist.model.SupraGroup

class MoshiSupraGroupContactMapper @Inject constructor(
    private val moshi: Moshi
) : SupraGroupContactMapper {

    /**
     * Parses a raw JSON list of Mezu supra groups into SupraGroups.
     *
     * @param rawValue The raw JSON string.
     * @return an [ArrayList] of [SupraGroup], or an empty one if the JSON value is null.
     */
    override fun findSupraGroups(rawValue: String): ArrayList<SupraGroup> {
        // MutableList here matches the adapter's declared List<MezuSupraGroup> type.
        val supraGroups: Type = Types.newParameterizedType(MutableList::class.java, MezuSupraGroup::class.java)
        val supraGroupsRemoteAdapter: JsonAdapter<List<MezuSupraGroup>> = moshi.adapter(supraGroups)

        // A top-level JSON null gives an empty list; malformed JSON or any invalid group throws
        // rather than being skipped.
        return (supraGroupsRemoteAdapter.fromJson(rawValue) ?: emptyList()).mapTo(ArrayList()) { it.toSupraGroup() }
    }
}
