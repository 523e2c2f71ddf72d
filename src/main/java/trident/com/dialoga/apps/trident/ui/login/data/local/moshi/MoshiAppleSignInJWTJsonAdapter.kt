/*
 * Converts MoshiAppleSignInJWT to and from JSON by matching each of its nine keys by hand.
 * fromJson reads fields in any order into nullable locals and rejects explicit nulls as it goes.
 * It builds the object only once all nine keys are present. toJson writes the keys in a fixed
 * order using the same snake_case names, so reading its output back with fromJson gives an equal
 * object. The three delegate adapters are built once from the Moshi instance and shared by every
 * property of their type.
 */
package trident.com.dialoga.apps.trident.ui.login.data.local.moshi

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class MoshiAppleSignInJWTJsonAdapter(moshi: Moshi) : JsonAdapter<MoshiAppleSignInJWT>() {
    /**
     * Key order here fixes the indexes that selectName returns below (auth_time is 2, for
     * example); reordering this list without the when branches would route values into the wrong
     * locals.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("iss", "aud", "auth_time",
        "user_id", "sub", "iat", "exp", "email", "email_verified")

    /**
     * This one String adapter serves all five String properties, not just iss.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "iss")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(),
        "authTime")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
        "emailVerified")

    @Suppress("UNCHECKED_CAST")
    override fun fromJson(reader: JsonReader): MoshiAppleSignInJWT {
        // The nullable locals record which keys were seen; if a key appears twice, its last value
        // wins.
        var iss: String? = null
        var aud: String? = null
        var authTime: Long? = null
        var userId: String? = null
        var sub: String? = null
        var iat: Long? = null
        var exp: Long? = null
        var email: String? = null
        var emailVerified: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Unknown keys give -1 and are skipped along with their values, so extra claims in the
            // payload don't fail parsing.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // A key that is present with a JSON null value throws at once, before the object
                // is finished.
                0 -> iss = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("iss", "iss",
                    reader)
                1 -> aud = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("aud", "aud",
                    reader)
                2 -> authTime = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("authTime",
                    "auth_time", reader)
                3 -> userId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("userId",
                    "user_id", reader)
                4 -> sub = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sub", "sub",
                    reader)
                5 -> iat = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("iat", "iat",
                    reader)
                6 -> exp = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("exp", "exp",
                    reader)
                7 -> email = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("email",
                    "email", reader)
                8 -> emailVerified = booleanAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("emailVerified", "email_verified", reader)
            }
        }
        reader.endObject()
        // Absence is checked only after the whole object is read, so a missing key throws
        // missingProperty, naming both the property and its JSON key.
        return MoshiAppleSignInJWT(
            iss = iss ?: throw Util.missingProperty("iss", "iss", reader),
            aud = aud ?: throw Util.missingProperty("aud", "aud", reader),
            authTime = authTime ?: throw Util.missingProperty("authTime", "auth_time", reader),
            userId = userId ?: throw Util.missingProperty("userId", "user_id", reader),
            sub = sub ?: throw Util.missingProperty("sub", "sub", reader),
            iat = iat ?: throw Util.missingProperty("iat", "iat", reader),
            exp = exp ?: throw Util.missingProperty("exp", "exp", reader),
            email = email ?: throw Util.missingProperty("email", "email", reader),
            emailVerified = emailVerified ?: throw Util.missingProperty("emailVerified",
                "email_verified", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: MoshiAppleSignInJWT?) {
        // A null value is refused rather than written as JSON null; callers who want that must
        // wrap the adapter with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("iss")
        stringAdapter.toJson(writer, value_.iss)
        writer.name("aud")
        stringAdapter.toJson(writer, value_.aud)
        writer.name("auth_time")
        longAdapter.toJson(writer, value_.authTime)
        writer.name("user_id")
        stringAdapter.toJson(writer, value_.userId)
        writer.name("sub")
        stringAdapter.toJson(writer, value_.sub)
        writer.name("iat")
        longAdapter.toJson(writer, value_.iat)
        writer.name("exp")
        longAdapter.toJson(writer, value_.exp)
        writer.name("email")
        stringAdapter.toJson(writer, value_.email)
        writer.name("email_verified")
        booleanAdapter.toJson(writer, value_.emailVerified)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(" + "MoshiAppleSignInJWT" + ")"
}
