/*
 * Renders a completed-evaluation message as a centered card: the holder looks up its views once at
 * creation, and each bind widens the card to a fixed size, pulls the evaluation model out of the
 * message's custom payload and fills avatar, nickname, date, numeric score, rating bar and text
 * from it.
 */
package com.velviria.chatroom.code.item.msg;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.velviria.bountycommunity.view.WeldaNoRatingBar;
import com.velviria.chatroom.R;
import com.velviria.chatroom.code.item.BaseViewBinder;
import com.velviria.chatroom.tim.code.convert.TIMChatModel;
import com.velviria.chatroom.tim.code.convert.TIMCompleteEvaluationModel;
import com.velviria.chatroom.tim.code.convert.TIMCustomModel;

import kotlin.text.StringsKt;

import app.core.ImageLoadUtils;
import app.core.ResourceUtils;

public class CompleteEvaluationViewBinder extends BaseViewBinder<TIMChatModel, CompleteEvaluationViewBinder.BaseViewHolder> {

    public CompleteEvaluationViewBinder(ActionCallBack actionCallBack) {
        super(actionCallBack);
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, TIMChatModel item) {
        // Base avatar binding runs before the card fields are filled from the payload.
        super.bindAvatar(holder, item);

        // Layout params can be null when the view carries none; then the inflated width stays as
        // is.
        final ViewGroup.LayoutParams layoutParams = holder.getLayout().getLayoutParams();
        if (layoutParams != null) {
            // Converts 345 dp to pixels at the current density, so the card keeps the same
            // physical width on every screen.
            layoutParams.width = ResourceUtils.dp2px(345);
        }
        final TIMCustomModel custom = item.getCustomModel();
        // Either a missing custom model or a missing payload yields null, which the type check
        // below also treats as "not an evaluation".
        final Object obj = custom != null ? custom.getRealData() : null;

        // When the payload is of any other type, none of the card fields are touched in this bind.
        final TIMCompleteEvaluationModel evaluationModel = obj instanceof TIMCompleteEvaluationModel ? (TIMCompleteEvaluationModel) obj : null;
        if (evaluationModel != null) {
            ImageLoadUtils.loadImage(holder.getAvatar(), evaluationModel.getAvatar());
            holder.getNickname().setText(evaluationModel.getNickname());
            holder.getDate().setText(evaluationModel.getCreatedAt());
            // The rating string is parsed leniently: "4.5" shows "4.5", while an unparsable string
            // shows "0.0".
            final Float rating = StringsKt.toFloatOrNull(evaluationModel.getRating());
            holder.getRank().setText(String.valueOf(rating != null ? rating : 0f));
            // Parsed again for the bar; with "4.5" the bar shows 4.5 stars, and unparsable text
            // gives 0.
            final Float rating2 = StringsKt.toFloatOrNull(evaluationModel.getRating());
            holder.getRatingBar().setRating(rating2 != null ? rating2 : 0f);
            holder.getContent().setText(evaluationModel.getContent());
        }
    }

    @Override
    public CompleteEvaluationViewBinder.BaseViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        // Uses the centered item inflation, so the row is not tied to a sender or receiver side.
        return new BaseViewHolder(inflateCenterItem(inflater, R.layout.chat_room_im_complete_evaluation_item, parent));
    }

    public static final class BaseViewHolder extends BaseViewBinder.BaseViewHolder {

        private final ConstraintLayout layout;
        private final ImageView avatar;
        private final TextView nickname;
        private final TextView date;
        private final TextView rank;
        private final WeldaNoRatingBar ratingBar;
        private final TextView content;

        /**
         * Every child view is resolved once here through the cached findView, so binds only read
         * the stored fields.
         */
        public BaseViewHolder(View itemView) {
            super(itemView);
            this.layout = findView(R.id.vCompleteEvaluationL);
            this.avatar = findView(R.id.vAvatar);
            this.nickname = findView(R.id.vNickname);
            this.date = findView(R.id.vDate);
            this.rank = findView(R.id.vRank);
            this.ratingBar = findView(R.id.vScoreRatingBar);
            this.content = findView(R.id.vContent);
        }


        public final ImageView getAvatar() {
            return avatar;
        }


        public final ConstraintLayout getLayout() {
            return layout;
        }

        public final TextView getContent() {
            return content;
        }

        public final TextView getDate() {
            return date;
        }

        public final TextView getNickname() {
            return nickname;
        }

        public final TextView getRank() {
            return rank;
        }

        public final WeldaNoRatingBar getRatingBar() {
            return ratingBar;
        }
    }
}
