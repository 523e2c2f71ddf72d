package trident.com.dialoga.apps.trident.ui.callHolder.video.domain.service

import java.util.LinkedHashMap

class VideoParticipantDataSource {

    private val remoteVideoMap = LinkedHashMap<Any, Any?>()

}
