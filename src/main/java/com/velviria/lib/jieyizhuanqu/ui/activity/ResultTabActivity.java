/*
 * Fetches one order's answer and shows who was tested plus one or more result pages. onCreate
 * finds the root and user-info views, reads orderId and questId from the intent, then requests the
 * order result. On success the response's data fills askTitle, users and results, and showUserInfo
 * binds the user cards and then calls setupTabs. A non-200 code, bad JSON or a network error shows
 * an error view whose click removes it and requests again. A loading view covers the screen from
 * the request until onFinish.
 */
package com.velviria.lib.jieyizhuanqu.ui.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.velviria.lib.jieyizhuanqu.R;
import com.velviria.lib.jieyizhuanqu.bean.TabResultData;
import com.velviria.lib.jieyizhuanqu.bean.UserData;
import com.velviria.lib.jieyizhuanqu.view.CustomViewPager;

import core.JieYiConfig;

import fragment.ResultFragment;

import http.JieYiHttpClient;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import oms.mmc.app.fragment.BaseMMCFragmentActivity;

import org.json.JSONException;
import org.json.JSONObject;

import util.StatusViewHelper;

import adapter.JieYiPagerAdapter;

public class ResultTabActivity extends BaseMMCFragmentActivity {

    public CustomViewPager viewPager;
    private JieYiPagerAdapter adapter;
    private TabLayout tabLayout;
    private ViewGroup userInfoContainer;
    private ImageView headerImage;
    private ViewGroup rootView;
    private View loadingView;
    private View errorView;
    private String orderId;
    /**
     * users and results stay null until a request succeeds; showUserInfo and setupTabs read them,
     * so they run only from the success path.
     */
    private List<UserData> users;
    private String askTitle;
    private List<TabResultData> results;
    /**
     * Passed to StatusViewHelper when the error view is built; nothing in this class changes it
     * from 0.
     */
    private int status = 0;
    private String questId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestAds(false);
        requestAdsSize(false);
        setContentView(R.layout.jieyi_zhuanqu_activity_tab_result);

        // findViews must come first, because requestResult and showError attach their views to
        // rootView.
        findViews();
        readIntentExtras();
        loadData();
    }

    @Override
    protected void setupTopRightBottom(Button rightBottom) {
        rightBottom.setVisibility(View.GONE);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    private void setupTabs() {
        // With one result, the pager gets a single untitled page and the tab area is left alone;
        // with more, each non-empty result becomes a titled tab.
        if (results.size() == 1) {
            adapter = new JieYiPagerAdapter(getSupportFragmentManager());
            // The page name for a single result is 问题答案_ followed by the ask title.
            adapter.addFragment(ResultFragment.newInstance()
                    .setData(results.get(0))
                    .setPageName("问题答案" + "_" + askTitle)
            );

            if (viewPager == null) {
                viewPager = (CustomViewPager) findViewById(R.id.baZiPersonAnalyzeViewPager);
            }
            viewPager.setAdapter(adapter);
            viewPager.setOffscreenPageLimit(4);
        } else {
            adapter = new JieYiPagerAdapter(getSupportFragmentManager());
            List<String> names = new ArrayList<>();
            for (TabResultData tabResultData : results) {
                // Results whose data array is empty are skipped, so no blank tab appears; for
                // example, three results with the middle one empty give two tabs.
                if (tabResultData.getData().length == 0) {
                    continue;
                }
                names.add(tabResultData.getTabName());
                adapter.addTitle(tabResultData.getTabName());
                // Each tab's page name adds the tab name: 问题答案_<askTitle>_<tabName>.
                adapter.addFragment(ResultFragment.newInstance()
                        .setData(tabResultData)
                        .setPageName("问题答案" + "_" + askTitle + "_" + tabResultData.getTabName()));
            }
            if (viewPager == null) {
                // appLayout is shown and the tab layout is found, together with the pager, only on
                // this first pass.
                findViewById(R.id.appLayout).setVisibility(View.VISIBLE);
                viewPager = (CustomViewPager) findViewById(R.id.baZiPersonAnalyzeViewPager);
                tabLayout = (TabLayout) findViewById(R.id.baZiPersonAnalyzeTabLayout);
            }
            viewPager.setAdapter(adapter);
            viewPager.setOffscreenPageLimit(4);
            viewPager.c(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                }

                @Override
                public void onPageSelected(int position) {
                }

                @Override
                public void onPageScrollStateChanged(int state) {
                }
            });
            tabLayout.setupWithViewPager(viewPager);
            tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
        }

    }

    private void loadData() {
        requestResult();
    }

    private void showUserInfo() {
        // One user uses the single-card layout; any other count uses the two-card layout and reads
        // users 0 and 1, so that path needs at least two entries.
        if (users.size() == 1) {
            View class_layout = LayoutInflater.from(this).inflate(R.layout.jieyi_result_one_user_info,
                    userInfoContainer, true);
            View layout = class_layout.findViewById(R.id.baZiLayoutUserInfo_user_one);
            bindUserInfo(layout, users.get(0));
        } else {
            View class_layout = LayoutInflater.from(this).inflate(R.layout.jieyi_result_two_user_info,
                    userInfoContainer, true);
            bindUserInfo(class_layout.findViewById(R.id.baZiLayoutUserInfo_user_one), users.get(0));
            bindUserInfo(class_layout.findViewById(R.id.baZiLayoutUserInfo_user_two), users.get(1));
        }
        userInfoContainer.setVisibility(View.VISIBLE);
        setupTabs();
    }

    private void showError() {
        // The returned view is kept so the click handler can remove exactly that view before
        // reloading.
        errorView = StatusViewHelper.showErrorView(getActivity(), rootView, status, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                StatusViewHelper.removeErrorView(rootView, errorView);
                loadData();
            }
        });
    }


    private void bindUserInfo(View v, UserData user) {
        TextView name = (TextView) v.findViewById(R.id.baZiUserInfoName);
        name.setText(String.format(getString(R.string.bazi_person_user_info_name), user.getName()));

        TextView sex = (TextView) v.findViewById(R.id.baZiUserInfoSex);
        sex.setText(String.format(getString(R.string.bazi_person_user_info_sex), user.getGender()));

        TextView birthday = (TextView) v.findViewById(R.id.baZiUserInfoBirthday);
        birthday.setText(String.format(getString(R.string.bazi_person_user_info_birthday), user.getDateString()));

        // headerImage is overwritten on each call, so after two users it points to the second
        // card's image.
        headerImage = (ImageView) v.findViewById(R.id.baZiUserInfoHeader);
        // Gender text 男 selects the male head image; any other value gets the default one.
        headerImage.setImageResource(user.getGender().equals("男") ? R.drawable.jieyi_person_user_head_man : R.drawable.jieyi_person_user_head);
    }

    private void requestResult() {
        // The loading view stays until onFinish hides it.
        loadingView = StatusViewHelper.showLoadingView(this, rootView);
        String url = JieYiConfig.Api.ORDER_RESULT_URL + orderId;
        JieYiHttpClient client = JieYiHttpClient.getInstance();
        callback.JieYiResponseCallback handler = new callback.JieYiResponseCallback() {
            @Override
            public void onSuccess(com.lzy.okgo.model.Response response) {
                JSONObject json = null;
                try {
                    json = new JSONObject((String) response.body());
                    // Only a code of 200 counts as success; any other code, including a missing
                    // one that optInt reads as 0, shows the error view.
                    if (json.optInt("code") == 200) {
                        com.google.gson.Gson gson = new com.google.gson.Gson();
                        // The anonymous subclasses capture the generic list types so Gson can
                        // build List<UserData> and List<TabResultData>.
                        Type userType = new reflect.TypeReference<List<UserData>>() {
                        }.getType();
                        Type tabResultType = new reflect.TypeReference<List<TabResultData>>() {
                        }.getType();
                        askTitle = json.optJSONObject("data").optString("ask_title");
                        setTitle(askTitle);
                        // optString turns each array into JSON text, which Gson then parses into a
                        // list.
                        users = gson.fromJson(json.optJSONObject("data").optString("testing_people"), userType);
                        results = gson.fromJson(json.optJSONObject("data").optString("testing_result"), tabResultType);
                        showUserInfo();
                    } else {
                        showError();
                    }
                } catch (JSONException e) {
                    // A body that is not valid JSON ends up here and shows the error view.
                    e.printStackTrace();
                    showError();
                }
            }

            @Override
            public void onError(com.lzy.okgo.model.Response response) {
                super.onError(response);
                showError();
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // Hides the loading view created at the start of this request.
                StatusViewHelper.hideLoadingView(rootView, loadingView);
            }
        };
        client.get(url, handler);
    }

    private void readIntentExtras() {
        questId = getIntent().getStringExtra("questId");
        orderId = getIntent().getStringExtra("orderId");
    }

    private void findViews() {
        rootView = (ViewGroup) getWindow().getDecorView();
        userInfoContainer = (ViewGroup) findViewById(R.id.baZiLayoutUserInfo);
    }
}
