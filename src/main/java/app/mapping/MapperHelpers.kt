package app.mapping

import trident.com.dialoga.apps.trident.domain.mappers.Mapper

/** Maps a nullable single value ([mapNullable]) and a list of values ([mapList]) through a [Mapper]. */
fun mapNullable(mapper: Mapper, value: Any?): Any? = value?.let { mapper.decodeValue(it) }

/**
 * Every element, null included, goes through encodeValue. An empty input gives an empty list.
 */
fun mapList(mapper: Mapper, input: List<*>): ArrayList<Any?> =
     ArrayList(input.map { mapper.encodeValue(it) })
