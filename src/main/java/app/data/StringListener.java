/*
 * Reports one selected string through a single method with one argument.
 */
package app.data;

public interface StringListener {
    void onSelect(String url);
}
