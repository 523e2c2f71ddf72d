/*
 * Holds one transcription result: text, language, translation, event id, source, a confidence
 * number and a flag marking whether the result is final. Each of these has a getter and setter;
 * strings start null, confidence starts at 0.0 and the flag starts false. Setters store values
 * exactly as passed.
 */
package trident.com.dialoga.apps.trident.pojos;

public class TranscriptionEvent {
    /**
     * No range is enforced; setConfidence keeps any double, including negatives or NaN, and
     * getConfidence returns it unchanged.
     */
    private double confidence;
    private String eventId;
    /**
     * Read through isFinalResult rather than a get-prefixed getter, following the usual boolean
     * naming.
     */
    private boolean finalResult;
    private String language;
    private String source;
    private String text;
    private String translation;

    public final String getText() {
        return this.text;
    }

    public final String getLanguage() {
        return this.language;
    }

    public final String getTranslation() {
        return this.translation;
    }

    public final String getEventId() {
        return this.eventId;
    }

    public final double getConfidence() {
        return this.confidence;
    }

    public final String getSource() {
        return this.source;
    }

    public final boolean isFinalResult() {
        return this.finalResult;
    }

    public final void setText(String text) {
        this.text = text;
    }

    public final void setDuration(double duration) {
    }

    public final void setFinalResult(boolean finalResult) {
        this.finalResult = finalResult;
    }

    public final void setLanguage(String language) {
        this.language = language;
    }

    public final void setTranslation(String translation) {
        this.translation = translation;
    }

    public final void setEventId(String eventId) {
        this.eventId = eventId;
    }

    public final void setConfidence(double confidence) {
        this.confidence = confidence;
    }

    public final void setSource(String source) {
        this.source = source;
    }
}
