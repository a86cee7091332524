/*
 * Ties the quick-reply screen layout to typed fields: two text views, a RecyclerView and a top bar
 * under a ConstraintLayout root. Both inflate overloads inflate the layout detached, optionally
 * add it to the parent themselves, and then pass the root to bind. bind resolves each child ID in
 * turn and throws a NullPointerException naming the first one it cannot find. Callers can also
 * skip inflation and call bind on a root view they already have.
 */
package com.velviria.chatroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velviria.chatroom.R;

import oms.mmc.fastlist.view.TopBarView;

/**
 * 使用 {@link ChatRoomActivityQuickReplyBinding#inflate(LayoutInflater, ViewGroup, boolean)} 或
 * {@link ChatRoomActivityQuickReplyBinding#inflate(LayoutInflater)} 来创建此文件的绑定。
 */
public final class ChatRoomActivityQuickReplyBinding implements ViewBinding {
    /**
     * Typed as ConstraintLayout because bind casts the root to it. If the root is any other type,
     * bind throws ClassCastException even after all child lookups succeed.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatTextView quickReplyAddTv;

    @NonNull
    public final RecyclerView quickReplyRv;

    @NonNull
    public final AppCompatTextView quickReplyTipTv;

    @NonNull
    public final TopBarView topBarView;

    private ChatRoomActivityQuickReplyBinding(@NonNull ConstraintLayout rootView,
                                              @NonNull AppCompatTextView quickReplyAddTv,
                                              @NonNull RecyclerView quickReplyRv,
                                              @NonNull AppCompatTextView quickReplyTipTv,
                                              @NonNull TopBarView topBarView) {
        this.rootView = rootView;
        this.quickReplyAddTv = quickReplyAddTv;
        this.quickReplyRv = quickReplyRv;
        this.quickReplyTipTv = quickReplyTipTv;
        this.topBarView = topBarView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ChatRoomActivityQuickReplyBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent and no attach flag, so the returned root has no parent and the caller
        // must place it, for example with setContentView.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ChatRoomActivityQuickReplyBinding inflate(@NonNull LayoutInflater inflater,
                                                            @Nullable ViewGroup parent,
                                                            boolean attachToParent) {
        // The inflater is always told not to attach, and attachment is done by addView below. A
        // true attachToParent therefore needs a non-null parent, or addView fails with a
        // NullPointerException.
        View root = inflater.inflate(R.layout.chat_room_activity_quick_reply, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ChatRoomActivityQuickReplyBinding bind(@NonNull View rootView) {
        int id;
        // The lookups run in the order add label, list, tip label, top bar, and id keeps the last
        // one tried. If both the list and the top bar are missing, the message names
        // vQuickReplyRv, because the method stops at the first failure.
        missingId:
        {
            id = R.id.vQuickReplyAddTv;
            AppCompatTextView quickReplyAddTv = ViewBindings.findChildViewById(rootView, id);
            if (quickReplyAddTv == null) {
                break missingId;
            }

            id = R.id.vQuickReplyRv;
            RecyclerView quickReplyRv = ViewBindings.findChildViewById(rootView, id);
            if (quickReplyRv == null) {
                break missingId;
            }

            id = R.id.vQuickReplyTipTv;
            AppCompatTextView quickReplyTipTv = ViewBindings.findChildViewById(rootView, id);
            if (quickReplyTipTv == null) {
                break missingId;
            }

            id = R.id.vTopBarView;
            TopBarView topBarView = ViewBindings.findChildViewById(rootView, id);
            if (topBarView == null) {
                break missingId;
            }

            // The cast runs only after every child has been found, so a wrongly typed root is
            // reported only when the children are all present.
            return new ChatRoomActivityQuickReplyBinding((ConstraintLayout) rootView,
                    quickReplyAddTv, quickReplyRv, quickReplyTipTv, topBarView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
