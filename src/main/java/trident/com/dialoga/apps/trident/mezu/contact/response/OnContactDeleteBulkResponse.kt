package trident.com.dialoga.apps.trident.mezu.contact.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * ```
 * {
 *
 *    "success":  true,
 *    "action": "onContactDeleteBulk",
 *    "data": {
 *
 *        "affected": [
 *          {"id": "180ffe34-2894-498d-9189-55ced7da680e"},
 *          {"id": "f2e9db8a-1af9-4947-9e4c-74813e2f331c"}
 *        ],
 *        "failed": [
 *          {"id": "75034e4f-513f-426d-8d2a-a897cf1c356e"},
 *          {"id": "11aa3aa5-0715-484f-901b-inv37c6eb473"}
 *        ],
 *
 *        # Long integer
 *        "sequence": 104673137
 *
 *    }
 * }
 * ```
 * */

@JsonClass(generateAdapter = true)
data class OnContactDeleteBulkResponse(
  @Json(name = "success") val success: Boolean = false,
  @Json(name = "action") val action: String = "",
  @Json(name = "data") val data: OnContactDeleteBulkEventData = OnContactDeleteBulkEventData()
)
