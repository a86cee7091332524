/*
 * Binds a CourseModel to a list row. It loads the cover with the top two corners rounded, writes
 * the type tag and title as one styled string, and writes the lecturer line. Tapping the row sends
 * a Bundle of course fields to the "/tools/course_detail" route through ChatSettingRoute. The
 * activity given to the constructor is the Glide lifecycle owner for every row this binder draws.
 */
package app.core;

import android.os.Bundle;
import android.text.SpannableString;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.load.resource.bitmap.GranularRoundedCorners;
import com.bumptech.glide.request.RequestOptions;

import com.wz.platform.tools.R;
import com.wz.platform.tools.school.bean.CourseModel;

import oms.mmc.fast.multitype.RViewHolder;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

@StabilityInferred(parameters = 0)
public final class CourseItemBinder extends LayoutItemBinder<CourseModel> {
    /**
     * Glide.with(activity) ties image requests to this activity's lifecycle, so loads stop when it
     * is destroyed.
     */
    private final FragmentActivity activity;

    public CourseItemBinder(FragmentActivity activity) {
        super();
        Intrinsics.checkNotNullParameter(activity, "activity");
        this.activity = activity;
    }

    // Opens the course detail page for the clicked item.
    private static final Unit onItemClick(CourseModel item, View view) {
        // The bundle keys must match the ones the detail page reads, such as "author_index" and
        // "video_url". Renaming one here breaks that handoff without any error.
        Intrinsics.checkNotNullParameter(item, "$item");
        Intrinsics.checkNotNullParameter(view, "it");
        Bundle bundle = new Bundle();
        bundle.putInt("author_index", item.getAuthorIndex());
        bundle.putString("title", item.getTitle());
        bundle.putString("video_cover_image", item.getVideoCoverImage());
        bundle.putString("video_url", item.getVideoUrl());
        ChatSettingRoute.navigate("/tools/course_detail", bundle);
        return Unit.INSTANCE;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.school_item_school_content;
    }

    @Override
    public void bindItem(RViewHolder holder, CourseModel item) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(item, "item");
        ImageView imageView = (ImageView) holder.getView(R.id.vSchoolImage);
        TextView nameView = (TextView) holder.getView(R.id.vSchoolName);
        TextView teacherView = (TextView) holder.getView(R.id.vSchoolTeacher);
        // GranularRoundedCorners takes top-left, top-right, bottom-right and bottom-left radii.
        // With 10dp, 10dp, 0 and 0, only the top corners are rounded, for example 30px each at
        // density 3.
        com.bumptech.glide.request.BaseRequestOptions options = new RequestOptions().transform(
                new GranularRoundedCorners(ResourceUtils.dp(10.0F), ResourceUtils.dp(10.0F), 0.0F, 0.0F));
        Intrinsics.checkNotNullExpressionValue(options, "transform(...)");
        RequestOptions imageOptions = (RequestOptions) options;
        com.bumptech.glide.Glide.with(activity).load(item.getCoverImage()).apply(imageOptions).into(imageView);
        String typeName = item.getTypeName();
        // The type name comes first in the text, followed by a space, so setTagBackground can
        // style that leading text as a tag. A null type name would appear as "null".
        SpannableString string = new SpannableString(typeName + " " + item.getTitle());
        ViewExtensions.setTagBackground(string, typeName, R.drawable.school_bg_school_type);
        nameView.setText(string);
        // A fixed label prefix is followed by the author name.
        teacherView.setText("\u8bb2\u5e08\uff1a" + item.getAuthorName());
        View itemView = holder.itemView;
        Intrinsics.checkNotNullExpressionValue(itemView, "itemView");
        // setOnSingleClick guards the row against repeated taps. The lambda captures this item, so
        // the listener must be replaced on each bind, which this line does.
        ViewClickUtils.setOnSingleClick(itemView, clicked -> onItemClick(item, clicked));
    }
}
