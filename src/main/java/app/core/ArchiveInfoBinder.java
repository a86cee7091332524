/*
 * Fills one list row with an asker's record: the avatar, the name with a formatted gender, the
 * solar and lunar birthdays, the zodiac and a status badge for the question. The avatar is loaded
 * through the shared state holder's image loader when one is set. The badge depends on whether the
 * question is still available and on the viewer's role. Taps on the name or the avatar open the
 * asker's user centre, but only for one community identity value.
 */
package app.core;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.compose.runtime.internal.StabilityInferred;

import com.velviria.bountycommunity.CommunityIntentHelper;
import com.velviria.bountycommunity.R;
import com.velviria.bountycommunity.bean.CommonRecordInfoBean;
import com.velviria.bountycommunity.bean.QuestionDetailArchiveInfoBean;
import com.velviria.bountycommunity.helpticket.HelpTicket;
import com.velviria.bountycommunity.utils.UserIdentityManager;

import oms.mmc.fast.multitype.RViewHolder;
import kotlin.jvm.internal.Intrinsics;

@StabilityInferred(parameters = 0)
public final class ArchiveInfoBinder extends BaseItemAdapter<QuestionDetailArchiveInfoBean> {
    private final Context context;

    public ArchiveInfoBinder(Context context) {
        super();
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_question_detail_normal_archive_info;
    }

    @Override
    public void bindViewHolder(RViewHolder holder, final QuestionDetailArchiveInfoBean item) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(item, "item");

        TextView tvStatus = (TextView) holder.getView(R.id.QuestionDetailItemUserInfoTvStatus);
        ImageView ivAvatar = (ImageView) holder.getView(R.id.QuestionDetailItemUserInfoIvAvatar);
        TextView tvName = (TextView) holder.getView(R.id.QuestionDetailItemUserInfoTvName);
        TextView tvShengXiao = (TextView) holder.getView(R.id.QuestionDetailItemUserInfoTvShengXiao);
        TextView tvBirthday = (TextView) holder.getView(R.id.QuestionDetailItemUserInfoTvBirthday);

        CommonRecordInfoBean info = item.getRecord();

        ImageLoader2 stateIntegrator = StateHolder.Companion.getInstance().getState();
        // Skipped when no loader is stored. Because of the cast, the context given to the
        // constructor must be an Activity whenever a loader exists.
        if (stateIntegrator != null) stateIntegrator.loadImage((Activity)context, info.getAvatar(), ivAvatar, R.drawable.community_identity_user);

        String name = info.getName();
        String gender = info.getGender();
        CharSequence genderContent = gender != null ? GenderFormatter.format(gender) : null;
        // Name and gender are joined by three spaces, so a name of Lee and a formatted gender of M
        // shows as "Lee   M".
        String nameContent = name + "   " + genderContent;
        tvName.setText(nameContent);

        // Solar and lunar dates use the same three-space separator.
        String birthdayContent = info.getSolarDate() + "   " + info.getLunarDate();
        tvBirthday.setText(birthdayContent);

        int shengxiaoTip = R.string.question_detail_info_shengxiao_tip;
        String shengxiao = info.getZodiac();
        // A missing zodiac is passed to the tip text as an empty string rather than left out.
        tvShengXiao.setText(ResourceUtils.getString(shengxiaoTip, shengxiao != null ? shengxiao : ""));

        boolean isAvailableNow = item.getQuestionInfo().isAvailableNow();
        // Available questions get the available badge. The help wording replaces it only when the
        // label is a help type and the current user is a teacher, both at once.
        if (isAvailableNow){
            boolean isCurrentUserTeacher = UserIdentityManager.Companion.getInstance().isCurrentUserTeacher();
            boolean isHelp = HelpTicket.INSTANCE.isHelpType(item.getQuestionInfo().getLabel());
            if (isHelp && isCurrentUserTeacher) {
                tvStatus.setText(R.string.question_detail_info_status_help);
            } else {
                tvStatus.setText(R.string.question_detail_info_status_available);
            }
            tvStatus.setBackgroundResource(R.drawable.question_status_available_bg);
            tvStatus.setTextColor(ResourceUtils.getColor(oms.mmc.R.color.oms_mmc_white));
        } else {
            // Every question that is not available now gets the expired text, background and grey
            // colour.
            tvStatus.setText(R.string.question_detail_info_status_expired);
            tvStatus.setBackgroundResource(R.drawable.question_status_expired_bg);
            tvStatus.setTextColor(ResourceUtils.getColor(com.velviria.bountycommunity.R.color.community_color_666));
        }

        // One listener serves both the name and the avatar, so either tap runs the same identity
        // check.
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                openAskerProfile(ArchiveInfoBinder.this, item, v);
            }
        };
        tvName.setOnClickListener(listener);
        ivAvatar.setOnClickListener(listener);
    }

    private static final void openAskerProfile(ArchiveInfoBinder binder, QuestionDetailArchiveInfoBean item, View view){
        Intrinsics.checkNotNullParameter(binder, "this$0");
        Intrinsics.checkNotNullParameter(item, "$item");
        // Only identity 1 navigates; any other value makes the tap do nothing. The user centre
        // receives the asker's user id and this row's record.
        int identity = IdentityState.INSTANCE.getCommunityIdentity();
        if (identity == 1) {
            CommunityIntentHelper.INSTANCE.goUserCenter(binder.context, item.getQuestionInfo().getAskerUserId(), item.getRecord());
        }
    }
}
