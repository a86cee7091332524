/*
 * Wraps an already inflated order-manager screen and looks up its tab strip, top bar and pager by
 * ID once, so callers get typed references. bind checks the three IDs in a fixed order and stops
 * at the first one it cannot find. It then throws a NullPointerException naming that ID's
 * resource, and builds the instance only when all three are present. There is no inflate method,
 * so the caller must supply the root view.
 */
package com.velviria.chatroom.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.velviria.chatroom.R;

import oms.mmc.fastlist.view.TopBarView;

/**
 * 使用 {@link ChatRoomActivityOrderManagerBinding#bind(View)} 来创建此文件的绑定。
 */
public final class ChatRoomActivityOrderManagerBinding implements ViewBinding {
    /**
     * Kept as a plain View because bind never casts it; getRoot returns exactly the view that was
     * passed to bind.
     */
    @NonNull
    private final View rootView;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final TopBarView topBarView;

    @NonNull
    public final ViewPager2 viewPager;

    private ChatRoomActivityOrderManagerBinding(@NonNull View rootView, @NonNull TabLayout tabLayout,
                                                @NonNull TopBarView topBarView,
                                                @NonNull ViewPager2 viewPager) {
        this.rootView = rootView;
        this.tabLayout = tabLayout;
        this.topBarView = topBarView;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ChatRoomActivityOrderManagerBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block sends every failed lookup to one shared error path. id always holds
        // the ID of the latest lookup, so the message names the view that was missing. For
        // example, if vTabLayout and vTopBarView resolve but vViewPager does not, id equals
        // R.id.vViewPager when the throw runs.
        missingId:
        {
            id = R.id.vTabLayout;
            TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
            if (tabLayout == null) {
                break missingId;
            }

            id = R.id.vTopBarView;
            TopBarView topBarView = ViewBindings.findChildViewById(rootView, id);
            if (topBarView == null) {
                break missingId;
            }

            id = R.id.vViewPager;
            ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            // Reached only after all three lookups return non-null, so every public field of the
            // result is set.
            return new ChatRoomActivityOrderManagerBinding(rootView, tabLayout, topBarView,
                    viewPager);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
