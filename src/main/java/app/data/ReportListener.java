/*
 * Listener that receives a comment id and a type string.
 */
package app.data;

public interface ReportListener {
    void onReported(String commentId, String type);
}
