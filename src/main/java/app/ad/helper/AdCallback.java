package app.ad.helper;

/**
 * AdManager.AdCallback under the name some Kotlin listeners import.
 */
public interface AdCallback<T> extends AdManager.AdCallback<T> {
}
