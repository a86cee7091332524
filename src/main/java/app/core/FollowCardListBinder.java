/*
 * Binds a follow-list row that shows a horizontal list of invite cards. For each bind, the outer
 * binder builds a fresh RAdapter, registers InviteCardBinder for TeacherInviteBean items, and then
 * either shows the empty status or swaps in the item's list. Each InviteCardBinder fills one
 * card's avatar, name and invite button. Tapping a card's button hands that card's bean to the
 * callback passed down from the outer binder.
 */
package app.core;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.compose.runtime.internal.StabilityInferred;

import com.velviria.bountycommunity.R;
import com.velviria.bountycommunity.bean.FollowListBean;
import com.velviria.bountycommunity.bean.TeacherInviteBean;
import com.velviria.bountycommunity.databinding.ItemFollowCardLayoutBinding;
import com.velviria.bountycommunity.databinding.ItemFollowCardListLayoutBinding;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

import oms.mmc.fast.multitype.ItemDecoration;
import oms.mmc.fast.multitype.RAdapter;
import oms.mmc.fast.multitype.RViewHolder;
import oms.mmc.fastlist.view.StatusView;

@StabilityInferred(parameters = 0)
public final class FollowCardListBinder extends BaseTagBinder<FollowListBean, ItemFollowCardListLayoutBinding> {

    private final Context context;
    private final Function1<TeacherInviteBean, Unit> callback;

    /**
     * Only the callback is null-checked; the context is passed unchanged to every
     * InviteCardBinder, which casts it to Activity when loading avatars.
     */
    public FollowCardListBinder(Context context, Function1<? super TeacherInviteBean, Unit> callback) {
        Intrinsics.checkNotNullParameter(callback, "callback");
        this.context = context;
        this.callback = (Function1<TeacherInviteBean, Unit>) callback;
    }

    @Override
    public void onBindViewHolder(ItemFollowCardListLayoutBinding viewBinding, FollowListBean item, RViewHolder holder) {
        Intrinsics.checkNotNullParameter(item, "item");
        Intrinsics.checkNotNullParameter(holder, "holder");
        // A null binding means there is no view to fill, so the bind is skipped.
        if (viewBinding == null) {
            return;
        }
        // Because the adapter is new on each bind, a recycled row does not keep the previous
        // item's adapter.
        RAdapter adapter = new RAdapter();
        adapter.register(TeacherInviteBean.class, new InviteCardBinder(context, callback));
        viewBinding.vInviteTeacherListRv.setAdapter(adapter);
        // Adds horizontal linear spacing of 15 dp, converted to pixels, to the nested list.
        RecyclerViewBindingAdapters.addItemDecoration(viewBinding.vInviteTeacherListRv, new ItemDecoration(0, 0, 0, 0, "linear_horizontal_type", ResourceUtils.dpToPxInt(15)));
        // For an empty list, status 1 is shown, the status view's own button is hidden, and the
        // new adapter gets no data.
        if (item.getList().isEmpty()) {
            StatusView vStatusView = viewBinding.vStatusView;
            Intrinsics.checkNotNullExpressionValue(vStatusView, "vStatusView");
            StatusView.setStatusDefaults(vStatusView, 1, 0, null, 6, null);
           ((TextView) viewBinding.vStatusView.findViewById(R.id.vStatusViewBtn)).setVisibility(View.GONE);
        } else {
            StatusView vStatusView = viewBinding.vStatusView;
            Intrinsics.checkNotNullExpressionValue(vStatusView, "vStatusView");
            // For a non-empty list, status 2 is set and the cards are swapped into the adapter
            // created above.
            StatusView.setStatusDefaults(vStatusView, 2, 0, null, 6, null);
            RAdapter.swapData$default(adapter, item.getList(), null, 2, null);
        }
    }

    /**
     * Inflates with attachToRoot false because the RecyclerView attaches item views itself.
     */
    @Override
    public ItemFollowCardListLayoutBinding onCreateBinding(Context context, ViewGroup parent) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(parent, "parent");
        ItemFollowCardListLayoutBinding bindingInflate = ItemFollowCardListLayoutBinding.inflate(LayoutInflater.from(context), parent, false);
        Intrinsics.checkNotNullExpressionValue(bindingInflate, "inflate(...)");
        return bindingInflate;
    }

    /**
     * Binds one TeacherInviteBean into a card, and the invite button reflects the bean's invited
     * state.
     */
    @StabilityInferred(parameters = 0)
    public static final class InviteCardBinder extends BaseTagBinder<TeacherInviteBean, ItemFollowCardLayoutBinding> {

        private final Context context;
        private final Function1<TeacherInviteBean, Unit> callback;

        public InviteCardBinder(Context context, Function1<? super TeacherInviteBean, Unit> callback) {
            Intrinsics.checkNotNullParameter(callback, "callback");
            this.context = context;
            this.callback = (Function1<TeacherInviteBean, Unit>) callback;
        }

        /**
         * Click target that forwards the bound bean to the shared callback; it does not itself
         * mark the bean as invited.
         */
        private static final void onInviteClick(InviteCardBinder this$0, TeacherInviteBean item, View view) {
            Intrinsics.checkNotNullParameter(this$0, "this$0");
            Intrinsics.checkNotNullParameter(item, "$item");
            this$0.callback.invoke(item);
        }

        @Override
        public void onBindViewHolder(ItemFollowCardLayoutBinding viewBinding, TeacherInviteBean item, RViewHolder holder) {
            Intrinsics.checkNotNullParameter(item, "item");
            Intrinsics.checkNotNullParameter(holder, "holder");
            if (viewBinding == null) {
                return;
            }
            // Avatar loading is skipped while the shared state holds no ImageLoader2; otherwise
            // the context must be an Activity, or the cast throws ClassCastException.
            ImageLoader2 imageLoader2 = StateHolder.Companion.getInstance().getState();
            if (imageLoader2 != null) {
                imageLoader2.loadThumbnail((Activity) this.context, item.getAvatar(), viewBinding.vFollowIcon, R.drawable.community_identity_user);
            }
            viewBinding.vFollowName.setText(item.getName());
            // An invited bean disables the button and switches both its background and its label,
            // so one flag drives all three.
            viewBinding.vFollowAskBtn.setEnabled(!item.isInvited());
            viewBinding.vFollowAskBtn.setBackgroundResource(item.isInvited() ? R.drawable.community_common_cancel_btn_bg : R.drawable.community_common_btn_bg);
            viewBinding.vFollowAskBtn.setText(ResourceUtils.getString3(item.isInvited() ? R.string.community_has_invite : R.string.community_invite));
            // The listener is replaced on every bind, so a recycled card reports its current bean
            // and not an earlier one.
            viewBinding.vFollowAskBtn.setOnClickListener(view -> onInviteClick(this, item, view));
        }

        @Override
        public ItemFollowCardLayoutBinding onCreateBinding(Context context, ViewGroup parent) {
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(parent, "parent");
            ItemFollowCardLayoutBinding bindingInflate = ItemFollowCardLayoutBinding.inflate(LayoutInflater.from(context), parent, false);
            Intrinsics.checkNotNullExpressionValue(bindingInflate, "inflate(...)");
            return bindingInflate;
        }
    }
}
