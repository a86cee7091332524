/*
 * Shows a service recommendation card in the chat: each bind extracts the recommendation from the
 * message's custom payload, picks the title for the current user's role, fills name, info,
 * expandable intro and formatted price with string-resource fallbacks, and either hides the order
 * button for teachers or wires it to open the order dialog for the recommended service.
 */
package com.velviria.chatroom.code.item.msg;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.velviria.bountycommunity.utils.UserIdentityManager;
import com.velviria.chatroom.R;
import com.velviria.chatroom.code.dialog.ConsultOrderServerDialog;
import com.velviria.chatroom.code.item.BaseViewBinder;
import com.velviria.chatroom.tim.code.convert.TIMChatModel;
import com.velviria.chatroom.tim.code.convert.TIMCustomModel;
import com.velviria.chatroom.tim.code.convert.TIMServerInfoModel;
import com.velviria.chatroom.tim.code.convert.TIMServerRecommendModel;
import com.velviria.chatroom.widget.ExpandTextView;

import kotlin.text.StringsKt;

import app.core.ResourceUtils;

public class ServiceRecommendViewBinder extends BaseViewBinder<TIMChatModel, ServiceRecommendViewBinder.BaseViewHolder> {

    public ServiceRecommendViewBinder(ActionCallBack actionCallBack) {
        super(actionCallBack);
    }

    /**
     * Parses the amount and drops a zero fraction, e.g. "99.0" gives "99", "19.9" stays "19.9",
     * and text that does not parse becomes "0".
     */
    private String formatAmount(String amount) {
        double value = StringsKt.toDoubleOrNull(amount) != null ? StringsKt.toDoubleOrNull(amount) : 0.0;
        // The int cast happens only when the remainder is zero, so a fractional price never loses
        // digits.
        return (value % 1) == 0 ? String.valueOf((int) value) : String.valueOf(value);
    }

    @Override
    public void onBindViewHolder(ServiceRecommendViewBinder.BaseViewHolder holder, TIMChatModel item) {
        super.bindAvatar(holder, item);

        final TIMCustomModel customModel = item.getCustomModel();
        final Object obj = customModel != null ? customModel.getRealData() : null;
        final TIMServerRecommendModel serverRecommend = obj instanceof TIMServerRecommendModel ? (TIMServerRecommendModel) obj : null;

        if (serverRecommend != null) {
            // Read once per bind, so the title choice and button visibility both follow the same
            // role.
            final boolean isTeacher = UserIdentityManager.Companion.getInstance().isCurrentUserTeacher();
            // Teachers see the teacher-side title and everyone else the user-side title; either
            // side may be missing.
            String identifyTitle = isTeacher
                    ? (serverRecommend.getTeacher() == null ? null : serverRecommend.getTeacher().getTitle())
                    : (serverRecommend.getUser() == null ? null : serverRecommend.getUser().getTitle());
            if (identifyTitle == null) {
                identifyTitle = ResourceUtils.getString(R.string.chat_tea_recommend_server);
            }
            holder.getRecommendTitle().setText(identifyTitle);


            final TextView vWsYuanBaoPriceL = holder.getServiceTitle();
            final TIMServerInfoModel service = serverRecommend.getService();
            // Falls back to a resource string when there is no service or it has no name.
            if (service == null || service.getServiceName() == null) {
                vWsYuanBaoPriceL.setText(ResourceUtils.getString(R.string.chat_server_name));
            } else {
                vWsYuanBaoPriceL.setText(service.getServiceName());
            }

            // Passes null straight through when there is no service, leaving the info text empty.
            holder.getServiceInfo().setText(serverRecommend.getService() == null ? null : serverRecommend.getService().getTeacherNumberInfo());
            ExpandTextView pTextView = holder.getServiceContent();
            // The intro is set collapsed, and the expand-state callback does nothing.
            if (serverRecommend.getService() == null || serverRecommend.getService().getIntro() == null) {
                pTextView.setContent(ResourceUtils.getString(R.string.chat_server_intro), false, isExpand -> kotlin.Unit.INSTANCE);
            } else {
                pTextView.setContent(serverRecommend.getService().getIntro(), false, isExpand -> kotlin.Unit.INSTANCE);
            }

            final TextView vWsInfoPayTv = holder.getYuanBaoPrice();
            // A missing service or amount is formatted from "0.0", so the price reads "0".
            vWsInfoPayTv.setText(formatAmount(serverRecommend.getService() == null || serverRecommend.getService().getAmount() == null
                    ? "0.0" : serverRecommend.getService().getAmount()));
            // Teachers cannot place the order for their own recommendation, so the button is
            // hidden rather than disabled.
            if (isTeacher) {
                holder.getGoOrder().setVisibility(View.GONE);
            } else {
                holder.getGoOrder().setVisibility(View.VISIBLE);
                // The listener is replaced on every bind, so a recycled row always opens the
                // service of the message now bound.
                holder.getGoOrder().setOnClickListener(v -> {
                    // Guards against a recommendation with no service, in which case the click
                    // does nothing.
                    if (serverRecommend.getService() == null) {
                        return;
                    }
                    // mask 4 leaves the third constructor argument at its default
                    new ConsultOrderServerDialog(v.getContext(), serverRecommend.getService(), null).show();
                });
            }
        }
    }

    @Override
    public ServiceRecommendViewBinder.BaseViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        // Inflated as a centered item rather than on a sender or receiver side.
        return new BaseViewHolder(inflateCenterItem(inflater, R.layout.chat_room_im_server_recommend_item, parent));
    }

    public static final class BaseViewHolder extends BaseViewBinder.BaseViewHolder {

        private final TextView recommendTitle;
        private final TextView serviceTitle;
        private final TextView serviceInfo;
        private final ExpandTextView serviceContent;
        private final TextView yuanBaoPrice;
        private final TextView goOrder;

        /**
         * All card views are looked up once here, so binds only read the stored fields.
         */
        public BaseViewHolder(View itemView) {
            super(itemView);

            this.recommendTitle = findView(R.id.vRecommendTitle);

            this.serviceTitle = findView(R.id.vServiceTitle);
            this.serviceInfo = findView(R.id.vServiceInfo);
            this.serviceContent = findView(R.id.evServiceContent);
            this.yuanBaoPrice = findView(R.id.vServiceYuanBaoPrice);
            this.goOrder = findView(R.id.vServiceInfoGoOrder);
        }

        public final ExpandTextView getServiceContent() {
            return serviceContent;
        }

        public final TextView getRecommendTitle() {
            return recommendTitle;
        }

        public final TextView getServiceInfo() {
            return serviceInfo;
        }

        public final TextView getGoOrder() {
            return goOrder;
        }

        public final TextView getServiceTitle() {
            return serviceTitle;
        }

        public final TextView getYuanBaoPrice() {
            return yuanBaoPrice;
        }
    }
}
