package trident.com.dialoga.apps.trident.domain.timestamp

interface TimestampProvider {

}
