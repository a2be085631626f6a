/*
 * Listener with one method that receives a plain String result.
 */
package app.data;

public interface StringListener2 {
    void onResult(String result);
}
