package app.data;

/**
 * Three methods pass a key and value pair, and onIndexed passes a cartoon id and page index.
 */
public interface StringPairListener {
    void onPairSet(String key, String value);

    void onPairUpdated(String key, String value);

    void onPairSent(String key, String value);

    void onIndexed(String cartoonId, int pageIndex);
}
