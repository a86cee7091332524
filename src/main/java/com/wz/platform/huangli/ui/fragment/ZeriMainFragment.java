/*
 * Lists the date-picking categories for one tab and opens ZeriDateActivity for the tapped type.
 * The tab type comes from the newInstance arguments, or from saved state on recreation, and
 * decides which list ZeriTabs builds. Taps come back through onItemClick from the
 * ZeriTabViewBinder.
 */
package com.wz.platform.huangli.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.wz.platform.huangli.bean.ZeriTabInfo;
import com.wz.platform.huangli.bean.ZeriType;
import com.wz.platform.huangli.databinding.AlmanacZeriMainFragmentBinding;
import com.wz.platform.huangli.ui.activity.ZeriDateActivity;

import java.util.ArrayList;
import java.util.List;

import app.core.ItemClickListener;
import app.core.ZeriTabs;
import app.core.ZeriTabViewBinder;

import com.drakeet.multitype.MultiTypeAdapter;
import oms.mmc.fast.base.BaseFastFragment;

/**
 * 择日主要分类Fragment
 */
public class ZeriMainFragment extends BaseFastFragment<AlmanacZeriMainFragmentBinding> implements ItemClickListener {
    private static final String REQ_TYPE = "type";

    // 当前类型
    private int tabType;

    /**
     * The caller's bundle is reused and gets "type" added to it; when it is null, a new bundle is
     * created.
     */
    public static ZeriMainFragment newInstance(Bundle data, int type) {
        if (data == null) {
            data = new Bundle();
        }
        data.putInt(REQ_TYPE, type);
        ZeriMainFragment f = new ZeriMainFragment();
        f.setArguments(data);
        return f;
    }

    @Override
    public void onItemClick(int type, View view, Object item) {
        // Only click type 0 is handled, and in that case item is cast to ZeriType. Other types are
        // ignored.
        if (type == 0) {
            // 择日
            ZeriType zeriType = (ZeriType) item;
            Intent intent = new Intent(getContext(), ZeriDateActivity.class);
            intent.putExtra("ext_data", zeriType);
            intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            startActivity(intent);
            if (getActivity() != null) {
                // Sets the host activity's result to RESULT_OK once a category has been opened.
                getActivity().setResult(Activity.RESULT_OK);
            }
        }
    }

    @NonNull
    @Override
    protected AlmanacZeriMainFragmentBinding createViewBinding() {
        return AlmanacZeriMainFragmentBinding.inflate(getLayoutInflater());
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saving the tab type lets a recreated fragment rebuild the same list.
        outState.putInt(REQ_TYPE, tabType);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // 是否保存了“类型”
        Bundle data = getArguments();
        if (data != null) {
            tabType = data.getInt(REQ_TYPE, 0);
        }
        // Saved state is read after the arguments, so it wins when both exist. Both default to 0.
        if (savedInstanceState != null) {
            tabType = savedInstanceState.getInt(REQ_TYPE, 0);
        }

        // The boolean passed is whether tabType is 0. The result is copied into a new ArrayList
        // for the adapter.
        List<Object> items = new ArrayList<>(ZeriTabs.buildTabs(getActivity(), tabType == 0));
        MultiTypeAdapter adapter = new MultiTypeAdapter(items);
        // Only ZeriTabInfo is registered, so every item buildTabs returns has to be of that class
        // for the adapter to bind it.
        adapter.register(ZeriTabInfo.class, new ZeriTabViewBinder(this));

        viewBinding.recycler.setAdapter(adapter);
    }

    @Override
    protected void loadData() {

    }
}
