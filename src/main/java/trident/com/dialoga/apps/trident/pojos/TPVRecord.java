/*
 * Holds a label and a URL; the URL has a getter, while the label can only be read through
 * toString.
 */
package trident.com.dialoga.apps.trident.pojos;

public class TPVRecord {
    private String label;
    private String url;

    public final String getUrl() {
        return this.url;
    }

    public final void setLabel(String label) {
        this.label = label;
    }

    public final void setUrl(String url) {
        this.url = url;
    }

    /**
     * Returns the stored label, so this yields null until setLabel has run.
     */
    @Override
    public final String toString() {
        return this.label;
    }
}
