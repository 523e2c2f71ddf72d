package trident.com.dialoga.apps.trident.mezu.zenlelin

import java.util.ArrayList

import trident.com.dialoga.apps.trident.mezu.zenlelin.model.ZenleLin
import trident.com.dialoga.apps.trident.mezu.zenlelin.model.ZenleLinDetail

/**
 * Receives models already mapped from socket responses by ZenleLinManager.
 */
interface ZenleLinDelegate {
    fun onRecords(records: ArrayList<ZenleLin>)

    fun onRecordDetail(zenleLinDetail: ZenleLinDetail)
}
