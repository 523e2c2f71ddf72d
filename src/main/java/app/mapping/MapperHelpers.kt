package app.mapping

import trident.com.dialoga.apps.trident.domain.mappers.Mapper

/** Maps a nullable single value ([mapNullable]) and a list of values ([mapList]) through a [Mapper]. */
object MapperHelpers {
    fun <I, O> mapNullable(mapper: Mapper<I, O>, value: O?): I? = value?.let { mapper.decodeValue(it) }

    /**
     * Every element, null included, goes through encodeValue. An empty input gives an empty list.
     */
    fun <I, O> mapList(mapper: Mapper<I, O>, input: List<I>): ArrayList<O> =
        ArrayList(input.map { mapper.encodeValue(it) })
}
