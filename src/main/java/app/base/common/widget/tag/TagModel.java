package app.base.common.widget.tag;

/**
 * One tag of a TagView: its text, text colour and background drawable (0 = none).
 */
public class TagModel {
    public final String text;
    public int textColor = 0xFF999999;
    public int backgroundRes;

    /**
     * textColor is opaque grey (ARGB) and backgroundRes 0 until changed.
     */
    public TagModel(String text) {
        this.text = text;
    }
}
