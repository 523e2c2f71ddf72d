/*
 * Reads and writes GetCallFunnelInfoResponse as an object with the keys success and data. fromJson
 * requires success to be a non-null boolean. It reads data, which may be null, as a list of items
 * through the item adapter that Moshi supplies. A bit mask notes whether data appeared. When data
 * is absent, the reflective defaults constructor, cached in constructorRef, supplies the class's
 * default list.
 */
package trident.com.dialoga.apps.trident.ui.callHolder.audio.callfunnel.data.mezu

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@StabilityInferred(parameters = 0)
public class GetCallFunnelInfoResponseJsonAdapter(
	moshi: Moshi,
) : JsonAdapter<GetCallFunnelInfoResponse>() {
	private val options: JsonReader.Options = JsonReader.Options.of("success", "data")
	
	private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
			emptySet(), "success")
	
	/**
	 * Built for a List of CallFunnelInfoMezuItem, so each element goes through the adapter Moshi
	 * supplies for that type.
	 */
	private val listOfCallFunnelInfoMezuItemAdapter:
			JsonAdapter<List<CallFunnelInfoMezuItem>?> =
			moshi.adapter(Types.newParameterizedType(List::class.java,
			CallFunnelInfoMezuItem::class.java), emptySet(), "data")
	
	@Volatile
	private var constructorRef: Constructor<GetCallFunnelInfoResponse>? = null
	
	override fun toString(): String = buildString(47) {
			append("GeneratedJsonAdapter(").append("GetCallFunnelInfoResponse").append(')') }
	
	override fun fromJson(reader: JsonReader): GetCallFunnelInfoResponse {
		var success: Boolean? = null
		var data: List<CallFunnelInfoMezuItem>? = null
		// Bit 1 stands for data, the only parameter with a default. Reading data clears the bit
		// whether the value is a list or null.
		var mask0 = -1
		reader.beginObject()
		while (reader.hasNext()) {
			when (reader.selectName(options)) {
				-1 -> {
					// Unknown name, skip it.
					reader.skipName()
					reader.skipValue()
				}
				0 -> {
					success = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("success",
							"success", reader)
					}
				1 -> {
					data = listOfCallFunnelInfoMezuItemAdapter.fromJson(reader)
					mask0 = mask0 and 0xfffffffd.toInt()
					}
				}
			}
		reader.endObject()
		// Example: {"success":true,"data":null} clears bit 1, takes this branch and keeps data
		// null. {"success":true} leaves mask0 at -1 and goes to the reflective branch, where the
		// set bit gives the default list.
		if (mask0 == 0xfffffffd.toInt()) {
			// All parameters with defaults are set, invoke the constructor directly
			return GetCallFunnelInfoResponse(
				success = success ?: throw Util.missingProperty("success", "success", reader),
				data = data
			)
		} else {
			// Reflectively invoke the synthetic defaults constructor
			@Suppress("UNCHECKED_CAST")
			val localConstructor: Constructor<GetCallFunnelInfoResponse> = this.constructorRef ?:
					GetCallFunnelInfoResponse::class.java.getDeclaredConstructor(
			Boolean::class.javaPrimitiveType, MutableList::class.java, Int::class.javaPrimitiveType,
					Util.DEFAULT_CONSTRUCTOR_MARKER).also {
				this.constructorRef = it
			}
			return localConstructor.newInstance(
				success ?: throw Util.missingProperty("success", "success", reader),
				data,
				mask0,
				null
			)
		}
	}
	
	override fun toJson(writer: JsonWriter, value_: GetCallFunnelInfoResponse?) {
		// A null response throws. The data field is written even when it is null.
		value_ ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
		writer.beginObject()
		writer.name("success")
		booleanAdapter.toJson(writer, value_.success)
		writer.name("data")
		listOfCallFunnelInfoMezuItemAdapter.toJson(writer, value_.data)
		writer.endObject()
	}
}
