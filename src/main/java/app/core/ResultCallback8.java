/*
 * Single-method callback that receives a ResultEvent.
 */
package app.core;

public interface ResultCallback8 {
    void onResult(ResultEvent result);
}
