/*
 * Connects outgoing widget record requests with incoming results. Search and loadDetail go to the
 * mediator, while replies arrive through the listener that is registered on the handler at
 * construction. Those replies are mapped into ZenleLin and ZenleLinDetail models for the delegate.
 * The delegate is the state shared by the two paths, and until setDelegate is called, incoming
 * replies are ignored and no models are built.
 */
package trident.com.dialoga.apps.trident.mezu.zenlelin

import javax.inject.Singleton
import javax.inject.Inject
import java.util.ArrayList

import trident.com.dialoga.apps.trident.mezu.zenlelin.model.ZenleLin
import trident.com.dialoga.apps.trident.mezu.zenlelin.model.ZenleLinDetail
import trident.com.dialoga.apps.trident.mezu.zenlelin.model.ZenleLinDetailMessage
import trident.com.dialoga.apps.trident.mezu.zenlelin.response.WidgetNotificationDetailEvent
import trident.com.dialoga.apps.trident.mezu.zenlelin.response.WidgetNotificationsData

@Singleton
class ZenleLinManager @Inject constructor(private val mediator: ZenleLinMediator, widgetManagerHandler: ZenleLinHandlerProtocol) : ZenleLinProtocol {

    /**
     * Replaced on each setDelegate call, so only the latest delegate receives results.
     */
    private var delegate: ZenleLinDelegate? = null

    init {
        // Maps socket responses into widget record models for the delegate
        widgetManagerHandler.setListener(object : ZenleLinHandlerListener {
            override fun onWidgetNotifications(widgetNotifications: List<WidgetNotificationsData>) {
                // Mapping happens only when a delegate is set, and each notification becomes one
                // ZenleLin in the same order, so three notifications yield a three-element list.
                delegate?.let { delegate ->
                    delegate.onRecords(widgetNotifications.map {
                        // Argument order follows the ZenleLin constructor: date, history id,
                        // widget type, data.
                        ZenleLin(
                            it.notificationDate,
                            it.historyId,
                            it.widgetType,
                            it.notificationData
                        )
                    } as ArrayList<ZenleLin>)
                }
            }

            override fun onWidgetNotificationDetail(widgetNotificationDetailEvent: WidgetNotificationDetailEvent) {
                // The detail keeps attendedBy and historyId from the event and copies every
                // message, in order, into a new ArrayList of ZenleLinDetailMessage.
                delegate?.let { delegate ->
                    delegate.onRecordDetail(
                        ZenleLinDetail(
                            widgetNotificationDetailEvent.attendedBy,
                            widgetNotificationDetailEvent.historyId,
                            ArrayList(widgetNotificationDetailEvent.messages.map {
                                ZenleLinDetailMessage(
                                    it.tms,
                                    it.from,
                                    it.to,
                                    it.text,
                                    it.widget,
                                    it.operator,
                                    it.isPrivate
                                )
                            }),
                        )
                    )
                }
            }
        })
    }

    // MARK: ZenleLinProtocol

    override fun search(query: String) {
        // Returns nothing, and matching results reach the delegate only through the handler
        // listener set in init.
        mediator.search(query)
    }

    override fun loadDetail(historyId: String) {
        mediator.loadDetail(historyId)
    }

    override fun setDelegate(zenleLinDelegate: ZenleLinDelegate) {
        delegate = zenleLinDelegate
    }
}
