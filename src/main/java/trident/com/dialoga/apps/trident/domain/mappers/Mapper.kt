package trident.com.dialoga.apps.trident.domain.mappers

interface Mapper<I, O> {
    fun decodeValue(value: O): I
    fun encodeValue(value: I): O
}
