package trident.com.dialoga.apps.trident.domain.timestamp

class DateTimestampProvider : TimestampProvider {

}
