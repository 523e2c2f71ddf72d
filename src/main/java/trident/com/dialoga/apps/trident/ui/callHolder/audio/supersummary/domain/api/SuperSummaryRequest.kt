/*
 * Holds the data for one summary request. Only requestId, language and transcriptions have no
 * default.
 */
package trident.com.dialoga.apps.trident.ui.callHolder.audio.supersummary.domain.api

/**
 * The default question is a Spanish instruction asking for a brief overview of the main topics
 * across the call summaries, with repeated topics merged into one.
 */
data class SuperSummaryRequest(
    val question: String = "Se te proporcionará un resumen de varias llamadas entre dos personas. " +
            "Tu tarea es analizar estos resúmenes y devolver un breve resumen general, destacando los temas principales " +
            "sobre los que conversaron ambas personas. Si hay temas repetidos en varias llamadas, agrúpalos como un único tema en el resumen. " +
            "No incluyas detalles específicos de cada llamada; solo los temas principales; recuerda que el resumen tiene que ser breve.",
    val requestId: String,
    val language: String,
    val transcriptions: List<String>,
    val model: String = "QUENTIN",
    val save: Boolean = false,
    val platform: String = "SUPERRESUMEN_"
)
