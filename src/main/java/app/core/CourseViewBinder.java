package app.core;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.GranularRoundedCorners;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;
import com.wz.platform.tools.R;
import com.wz.platform.tools.school.bean.CourseModel;

import oms.mmc.fast.multitype.RViewHolder;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

@StabilityInferred(parameters = 0)
public final class CourseViewBinder extends BaseItemAdapter<CourseModel> {
    private final FragmentActivity activity;

    public CourseViewBinder(FragmentActivity activity) {
        super();
        Intrinsics.checkNotNullParameter(activity, "activity");
        this.activity = activity;
    }

    @Override // app.core.BaseItemAdapter
    protected int getLayoutRes() {
        return R.layout.school_item_course_content;
    }

    @Override // app.core.BaseItemAdapter
    public void bind(RViewHolder holder, final CourseModel item) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(item, "item");
        final ImageView imageView = (ImageView) holder.getView(R.id.vCourseImage);
        TextView nameView = (TextView) holder.getView(R.id.vCourseName);
        TextView descView = (TextView) holder.getView(R.id.vCourseDesc);
        // All four corners get the same 6 dp radius, converted to pixels by dpToPx.
        BaseRequestOptions requestOptionsBs = new RequestOptions().transform(new GranularRoundedCorners(ResourceUtils.dpToPx(6.0f), ResourceUtils.dpToPx(6.0f), ResourceUtils.dpToPx(6.0f), ResourceUtils.dpToPx(6.0f)));
        Intrinsics.checkNotNullExpressionValue(requestOptionsBs, "transform(...)");
        // transform() is typed as BaseRequestOptions, so the result is cast back to
        // RequestOptions for apply().
        RequestOptions requestOptions = (RequestOptions) requestOptionsBs;
        // Glide is bound to the activity, so the load follows that activity's lifecycle.
        Glide.with(this.activity).load(item.getCoverImage()).apply(requestOptions).into(imageView);
        nameView.setText(item.getTitle());
        descView.setText(item.getTypeName());
        View view = holder.itemView;
        Intrinsics.checkNotNullExpressionValue(view, "itemView");
        // The click handler captures item, so each bound row navigates with its own course data.
        ViewClickUtils.setOnClickDelayListener(view, it -> {
            Intrinsics.checkNotNullParameter(it, "it");
            // These bundle keys must match what the /tools/course_detail destination reads.
            Bundle bundle = new Bundle();
            bundle.putInt("author_index", item.getAuthorIndex());
            bundle.putString("title", item.getTitle());
            bundle.putString("video_cover_image", item.getVideoCoverImage());
            bundle.putString("video_url", item.getVideoUrl());
            // Mask 28 is 4 + 8 + 16, so parameters 2, 3 and 4 take their defaults and the three
            // nulls passed for them are ignored.
            ChatSettingRoute.navigate("/tools/course_detail", bundle);
            // The lambda must return the Unit instance expected by the listener's function type.
            return Unit.INSTANCE;
        });
    }
}
