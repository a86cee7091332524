/*
 * Gives Glide a RequestManagerTreeNode with no descendants, so any walk down from this node
 * reaches no request managers.
 */
package app.core;

import androidx.annotation.NonNull;

import com.bumptech.glide.RequestManager;
import com.bumptech.glide.manager.RequestManagerTreeNode;

import java.util.Collections;
import java.util.Set;

/**
 * 一个空请求管理者
 */
final class EmptyRequestManagers implements RequestManagerTreeNode {


    @NonNull
    @Override
    public Set<RequestManager> getDescendants() {
        // Collections.emptySet is immutable, so callers cannot add to the returned set.
        return Collections.emptySet();
    }
}
