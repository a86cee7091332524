/*
 * Shows the user's lamps in a RecyclerView, combining three requests in a chain. loadLampList
 * decodes and parses the lamp catalog, then calls fetchMyLamps. fetchMyLamps loads the user's own
 * lamps into the shared myLamps list and updates the adapter. If any lamps were found, it then
 * calls loadLampNames to attach a name to each lamp by matching list_id. A receiver registered for
 * the fragment's whole lifetime reruns only the name lookup, and MDMainFragment calls loadLampList
 * when its own update broadcast arrives.
 */
package com.talvavan.mingdeng.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.talvavan.mingdeng.AppInstance;
import com.talvavan.mingdeng.R;
import com.talvavan.mingdeng.adapter.MyLampAdapter;
import com.talvavan.mingdeng.model.LampModel;
import com.talvavan.mingdeng.model.MyLampModel;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.core.AccountManager;
import app.core.ActivityUtils;
import app.core.CryptoUtil;
import com.google.gson.Gson;
import app.core.LoadingDialog;
import com.lzy.okgo.callback.StringCallback;
import app.core.RewardApi;
import app.core.TypeToken;

import org.json.JSONArray;
import org.json.JSONObject;
import com.lzy.okgo.model.Response;

public class MyFragment extends Fragment {


    private View rootView;


    /**
     * The same list instance is given to the adapter at construction and is later cleared and
     * refilled in place. The order of items here is the order the name lookup follows.
     */
    private List<MyLampModel> myLamps = new ArrayList<>();
    private MyLampAdapter lampAdapter;

    /**
     * Returns early unless the channel matches, the user has lamps, the adapter exists and the
     * account is logged in. It then builds one name per lamp for the adapter.
     */
    private void loadLampNames() {
        // names are only fetched for channel 2000
        if (AppInstance.getInstance().getChannelId().equals("2000")) {
            if (myLamps == null || myLamps.size() == 0) {
                return;
            }
            if (lampAdapter == null) {
                return;
            }
            if (!AccountManager.getInstance().isLoggedIn()) {
                return;
            }
            RewardApi.requestLampNames(new StringCallback() {
                @Override
                public void onSuccess(Response<String> response) {
                    try {
                        JSONObject jsonObject = new JSONObject(response.getBody());
                        int status = jsonObject.getInt("status");
                        // Only status 1 is processed. Any other status, a parse error or an empty
                        // content array leaves the adapter's names unchanged.
                        if (status == 1) {
                            JSONArray jsonArray = new JSONArray(jsonObject.getString("content"));
                            List<LampItem> list = new ArrayList<>();
                            for (int i = 0; i < jsonArray.length(); i++) {
                                JSONObject lamp = jsonArray.getJSONObject(i);
                                String listId = lamp.getString("list_id");
                                String name = lamp.getString("name");
                                list.add(new LampItem(listId, name));
                            }
                            if (list.size() > 0) {
                                // The names list runs parallel to myLamps: one entry per lamp, at
                                // the same position. The first catalog item with an equal list_id
                                // supplies the name, otherwise the entry is "". For example, lamps
                                // with ids [A, C] against items {A: x, B: y} give ["x", ""].
                                List<String> names = new ArrayList<>();
                                for (MyLampModel myLamp : myLamps) {
                                    String godName = "";
                                    for (LampItem item : list) {
                                        if (myLamp.getList_id().equals(item.getListId())) {
                                            godName = item.getName();
                                            break;
                                        }
                                    }
                                    names.add(godName);
                                }
                                lampAdapter.setGodNames(names);
                                lampAdapter.notifyDataSetChanged();
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }


                }
            });
        }
    }


    /**
     * Empty catalog handed to the adapter when it is first built. Catalogs parsed later reach the
     * adapter as the fetchMyLamps parameter, which shadows this field.
     */
    private List<LampModel> lampList = new ArrayList<>();

    /**
     * Shows a loading dialog and requests the user's lamps. On success, it replaces the contents
     * of myLamps and gives the adapter both lists. It then either shows the empty view or goes on
     * to load the names.
     */
    private void fetchMyLamps(List<LampModel> lampList) {
        LoadingDialog loadingDialog = new LoadingDialog(getActivity());
        loadingDialog.show();
        RewardApi.requestMyLamps(getActivity(), new StringCallback() {
            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                loadingDialog.hide();
            }

            @Override
            public void onSuccess(Response<String> response) {

                // When the activity is already gone, the handler returns before touching the
                // dialog or the views.
                if (ActivityUtils.isActivityDead(getActivity())) {
                    return;
                }
                loadingDialog.hide();
                String listStr;
                try {
                    JSONObject jsonObject = new JSONObject(response.getBody());

                    listStr = jsonObject.getString("data");

                    // Cleared before parsing, so a later parse failure leaves the list empty
                    // rather than stale. The adapter is not notified in that case.
                    myLamps.clear();

                    Type type = new TypeToken<List<MyLampModel>>() {
                    }.getType();
                    Gson parser = new Gson();
                    List<MyLampModel> data = parser.fromJson(listStr, type);

                    if (data != null && data.size() > 0) {
                        // The server's order is reversed before display. For example, a response
                        // of [a, b, c] is shown as c, b, a.
                        Collections.reverse(data);
                        myLamps.addAll(data);
                    }
                    if (lampAdapter != null) {
                        lampAdapter.updateData(myLamps, lampList);
                        lampAdapter.notifyDataSetChanged();
                    }

                    // Names are requested only when at least one lamp exists, which matches the
                    // size check at the top of loadLampNames.
                    if (myLamps.size() == 0) {
                        rootView.findViewById(R.id.tv_empty).setVisibility(View.VISIBLE);
                    } else {
                        rootView.findViewById(R.id.tv_empty).setVisibility(View.GONE);
                        loadLampNames();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

        });
    }


    /**
     * Needs rootView to be inflated already, so it is only called from onCreateView. It builds the
     * adapter over the shared lists and then starts the loading chain.
     */
    public void initRecyclerView() {
        lampAdapter = new MyLampAdapter(getActivity(), myLamps, lampList);
        RecyclerView recyclerView = rootView.findViewById(R.id.recycleView);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());

        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(lampAdapter);
        loadLampList();
    }

    /**
     * Public entry point that MDMainFragment uses to refresh after its update broadcast. Every
     * successful catalog response, cached or from the network, runs the whole chain again.
     */
    public void loadLampList() {
        RewardApi.requestLampList(new StringCallback() {
            @Override
            public void onCacheSuccess(Response<String> response) {
                super.onCacheSuccess(response);
                // A cached response goes through the same path as a network one, so the chain can
                // run twice for a single request.
                onSuccess(response);
            }

            @Override
            public void onSuccess(Response<String> response) {

                if (ActivityUtils.isActivityDead(getActivity())) {
                    return;
                }

                List<LampModel> lampData = new ArrayList<>();
                try {
                    // the lamp list response body is encoded
                    String decodeStr = CryptoUtil.decode(response.getBody());
                    JSONObject jsonObject = new JSONObject(decodeStr);
                    String lampElements = jsonObject.getString("content");
                    Type type = new TypeToken<List<LampModel>>() {
                    }.getType();
                    Gson parser = new Gson();
                    lampData = parser.fromJson(lampElements, type);
                    fetchMyLamps(lampData);
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });

    }

    private LampUpdateReceiver lampReceiver;

    /**
     * The receiver is registered on the activity here and unregistered in onDestroy, so it
     * outlives the view. Its broadcasts only repeat the name lookup.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        lampReceiver = new LampUpdateReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction("qifutai_daxian_update");
        FragmentActivity activity = getActivity();

        if (activity != null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                activity.registerReceiver(lampReceiver, filter, Context.RECEIVER_NOT_EXPORTED);
            } else {
                activity.registerReceiver(lampReceiver, filter);
            }
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.md_my_fragment, container, false);
        initRecyclerView();

        return rootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        FragmentActivity activity = getActivity();
        if (activity != null) {
            activity.unregisterReceiver(lampReceiver);
        }
    }

    /**
     * Reruns only the name lookup. loadLampNames returns early when myLamps is empty or the
     * adapter does not exist yet.
     */
    private class LampUpdateReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            loadLampNames();
        }
    }

    /**
     * One catalog entry from the name response, holding the list_id used for matching and the
     * display name.
     */
    public class LampItem {
        private String listId;
        private String name;

        public LampItem(String listId, String name) {
            this.listId = listId;
            this.name = name;
        }

        public String getListId() {
            return listId;
        }

        public String getName() {
            return name;
        }
    }
}
