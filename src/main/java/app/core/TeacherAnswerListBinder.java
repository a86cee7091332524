/*
 * Binds a nested list of a teacher's answers inside one outer list item. A single RAdapter
 * instance is kept for the binder. onBindingCreated registers item binders for answer entries and
 * for the empty-state model. Each bindItem then hands the binding the display list, that adapter
 * and a spacing decoration. When the answer list is empty, the display list is a single
 * NoDataModel carrying the "no answer" string, and a different decoration is used.
 */
package app.core;

import androidx.fragment.app.FragmentActivity;

import com.velviria.bountycommunity.bean.MasterAnswerListBean;
import com.velviria.bountycommunity.bean.MasterAnswerListDataBean;
import com.velviria.bountycommunity.user.adapter.ItemMasterAnswerOrUserQuestionListBinder;
import com.velviria.chatroom.R;
import com.velviria.chatroom.code.ui.teainfo.item.NoDataViewBinder;
import com.velviria.chatroom.code.ui.teainfo.model.NoDataModel;
import com.velviria.chatroom.databinding.ChatRoomTeacherAnswerListBinding;

import java.util.List;

import oms.mmc.fast.multitype.ItemDecoration;
import oms.mmc.fast.multitype.RAdapter;
import oms.mmc.fast.multitype.RViewHolder;

public final class TeacherAnswerListBinder extends BaseItemViewBinder<MasterAnswerListBean, ChatRoomTeacherAnswerListBinding> {
    private final FragmentActivity activity;
    /**
     * One adapter per binder instance, shared by every bound item. Its registrations are made in
     * onBindingCreated.
     */
    private final RAdapter adapter = new RAdapter();

    public TeacherAnswerListBinder(FragmentActivity fragmentActivity) {
        this.activity = fragmentActivity;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.chat_room_teacher_answer_list;
    }

    /**
     * masterAnswerListBean.getList() must be non-null, since both buildDisplayList and the
     * decoration choice call isEmpty on it.
     */
    @Override
    protected void bindItem(ChatRoomTeacherAnswerListBinding chatRoomTeacherAnswerListBinding, MasterAnswerListBean masterAnswerListBean, RViewHolder rViewHolder) {
        if (chatRoomTeacherAnswerListBinding != null) {
            chatRoomTeacherAnswerListBinding.setItems(buildDisplayList(masterAnswerListBean));
            chatRoomTeacherAnswerListBinding.setAdapter(this.adapter);
            // Chooses the decoration from the same emptiness test that buildDisplayList uses, so
            // the empty-state row and the answer rows each get their own spacing, built from dp
            // values converted to pixels.
            chatRoomTeacherAnswerListBinding.setItemDecoration(masterAnswerListBean.getList().isEmpty() ? new ItemDecoration(0, ResourceUtils.dpToPx(15), 0, 0, "linear_vertical_type", 0) : new ItemDecoration(ResourceUtils.dpToPx(15), ResourceUtils.dpToPx(4), ResourceUtils.dpToPx(15), 0, "linear_vertical_type", ResourceUtils.dpToPx(4)));
        }
    }

    /**
     * A non-empty list is returned as the bean's own list, cast to List<Object>. An empty one is
     * replaced by a one-element list holding the placeholder model.
     */
    private final List<Object> buildDisplayList(MasterAnswerListBean bean) {
        List<MasterAnswerListDataBean> list = bean.getList();
        if (!list.isEmpty()) {
            return (List) list;
        }
        return kotlin.collections.CollectionsKt.listOf(new NoDataModel(1, ResourceUtils.getString(R.string.chat_no_answer)));
    }

    /**
     * Registers one binder per item class, for answer entries and the NoDataModel placeholder.
     * Both classes must be registered before items appear, or the adapter cannot bind them.
     */
    @Override
    protected void onBindingCreated(ChatRoomTeacherAnswerListBinding chatRoomTeacherAnswerListBinding) {
        super.onBindingCreated(chatRoomTeacherAnswerListBinding);
        this.adapter.register(MasterAnswerListDataBean.class, new ItemMasterAnswerOrUserQuestionListBinder(this.activity, true));
        this.adapter.register(NoDataModel.class, new NoDataViewBinder());
    }
}
