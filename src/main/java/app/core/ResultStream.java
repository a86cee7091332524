/*
 * Combines Task success and failure listeners with Stoppable in one type.
 */
package app.core;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;

interface ResultStream<T> extends OnSuccessListener<T>, OnFailureListener, Stoppable {
}
