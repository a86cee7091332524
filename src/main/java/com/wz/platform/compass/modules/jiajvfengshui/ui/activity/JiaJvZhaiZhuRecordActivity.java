/*
 * Shows the user's list of house-owner records. It lets the user add a record (name, gender and
 * birth hour) through a form and a date picker, and deletes a record on long press after
 * confirmation. On creation it either fetches the list directly or first uploads locally held
 * records through ContactSyncHelper and then fetches; every fetch goes through loadPersons, which
 * refills the models list the adapter displays. Tapping a record either stores it as JSON in
 * default SharedPreferences and finishes (when opened with KEY_JIEYI) or navigates to the analysis
 * result. A login prompt is shown once until loginPrompted is cleared, and after a login request a
 * broadcast receiver reloads the list when that login succeeds.
 */
package com.wz.platform.compass.modules.jiajvfengshui.ui.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.InputType;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lxj.xpopup.impl.LoadingPopupView;
import com.wz.platform.compass.R;
import com.wz.platform.compass.modules.jiajvfengshui.model.FengShuiZhaizhuModel;
import com.wz.platform.compass.modules.jiajvfengshui.ui.adapter.PersonUpdateRecyclerViewAdapter;
import com.wz.platform.compass.util.CompassIntentHelper;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import me.jessyan.autosize.utils.AutoSizeUtils;
import me.yokeyword.fragmentation.SupportActivity;

import app.core.FuNavigator;
import core.ValidatorUtils;
import core.DateTimeUtils;
import app.core.ContactSyncHelper;
import app.core.AppPreferences;
import app.core.UserProfileUtils;
import com.google.gson.Gson;
import core.LoginDialog;
import app.core.AccountManager;
import app.core.LoginListener;
import app.core.StatusBarUtils;
import app.core.BroadcastHelper;
import com.lxj.xpopup.XPopup;
import app.core.ToastUtils;
import app.core.DebugConfig;
import app.core.ZhaiZhuApi;
import app.core.LoadListener;
import core.ApiCallback;
import oms.mmc.widget.refresh.PtrHandler;
import core.RefreshUtils;

import oms.mmc.fast.multitype.ItemDecoration;
import oms.mmc.fastlist.view.TopBarView;
import app.core.ResultCallback4;
import oms.mmc.widget.LunarDateTimeView;
import oms.mmc.widget.LunarDateTimePopup;
import oms.mmc.widget.refresh.PtrClassicFrameLayout;
import oms.mmc.widget.refresh.PtrFrameLayout;

import org.json.JSONArray;
import org.json.JSONObject;

@Route(path = "/zhaizhufenxi/person")
public class JiaJvZhaiZhuRecordActivity extends SupportActivity implements PersonUpdateRecyclerViewAdapter.PersonClickListener, View.OnTouchListener {

    private RecyclerView recyclerView;
    private PersonUpdateRecyclerViewAdapter adapter;
    /**
     * Final list handed to the adapter's constructor; loadPersons clears and refills it in place,
     * removeModel removes by index, and each change is followed by notifyDataSetChanged.
     */
    private final List<FengShuiZhaizhuModel> models = new ArrayList<>();
    /**
     * Set from the KEY_JIEYI intent extra; when true, picking a record saves it under KEY_PERSON
     * and closes the screen instead of navigating to the analysis page.
     */
    private boolean fromJieyi = false;
    /**
     * Display text of the last accepted picker date; stays null until a date passes the range
     * check, and submitPerson refuses to submit while it is null.
     */
    private String birthdayText = null;
    private String name = null;
    private int gender = 1;
    /**
     * Birth time edited by the picker callback, which writes year, zero-based month, day and hour
     * into it before range-checking; submitPerson formats it for the request and the duplicate
     * check.
     */
    private final Calendar birthCalendar = Calendar.getInstance();
    private LunarDateTimePopup lunarPicker;
    /**
     * Calendar kind of the last accepted date; submitPerson maps TYPE_SOLAR to "solar" and every
     * other value to "lunar".
     */
    private int calendarType = LunarDateTimeView.TYPE_SOLAR;
    private PtrClassicFrameLayout refreshLayout;
    private LoadingPopupView loadingPopup;
    /**
     * Passed unchanged to the analysis result navigation; onCreate replaces this default with the
     * extra_oriente extra whenever an intent is present.
     */
    private String orientation = "north";
    /**
     * Guards showLoginDialog so the prompt appears once; createPerson's not-logged-in callback
     * clears it to allow another prompt.
     */
    private boolean loginPrompted = false;

    /**
     * Created by registerLoginReceiver after a login request and unregistered in onDestroy.
     */
    private BroadcastReceiver loginReceiver;
    private EditText nameInput;
    private TextView birthdayView;
    private RadioGroup sexGroup;
    private TextView saveView;
    /**
     * Default shared preferences; KEY_PERSON holds the JSON of a single picked record.
     */
    private SharedPreferences prefs;

    @Override
    public void onItemClick(int position) {
        // While the pull-to-refresh layout is refreshing, taps are ignored,
        // because the list may be replaced under the tapped position.
        if (refreshLayout.isRefreshing()) return;
        FengShuiZhaizhuModel model = models.get(position);
        // openPerson chooses between save-and-finish and navigation, based on fromJieyi.
        openPerson(model);
    }

    /**
     * Runs after the server has created a record: it reloads the list so the new record shows up,
     * then opens the record directly when there is no AccountManager or the user is logged in, and
     * otherwise offers login first.
     */
    private void addPerson(FengShuiZhaizhuModel model) {
        loadPersons();
        showMessage("新增用户");
        AccountManager manager = AccountManager.getInstance();
        // A null manager is handled like a logged-in user, so the new record is still opened.
        if (manager == null || manager.isLoggedIn()) {
            openPerson(model);
            return;
        }
        // Cancelling still opens the record; confirming asks the app's login listener to show
        // login and registers the receiver, which reloads the list on success but does not open
        // the record.
        LoginDialog.getInstance(JiaJvZhaiZhuRecordActivity.this).setListener(new LoginDialog.Listener() {
            @Override
            public void onCancel() {
                openPerson(model);
            }
            @Override
            public void onConfirm() {
                LoginListener listener = manager.getLoginListener();
                if (listener != null) {
                    listener.showLogin(JiaJvZhaiZhuRecordActivity.this);
                    registerLoginReceiver();
                }
            }
        });
    }

    private void showMessage(String message) {
    }

    @Override
    public void onItemLongClick(int position) {
        // Long presses are ignored during refresh for the same reason as taps; otherwise deletion
        // waits for confirmation.
        if (refreshLayout.isRefreshing()) return;
        FengShuiZhaizhuModel model = models.get(position);
        confirmDelete(model, position);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtils.initStatusBar(this);
        setContentView(R.layout.jiajv_person_update);
        prefs = PreferenceManager.getDefaultSharedPreferences(this);
        if (getIntent() != null) {
            // KEY_JIEYI selects pick-and-return mode; extra_oriente overrides the default
            // orientation.
            fromJieyi = getIntent().getBooleanExtra("KEY_JIEYI", false);
            orientation = getIntent().getStringExtra("extra_oriente");
        }
        // initViews must come before checkNetworkAndLoad, because the load path uses loadingPopup
        // and refreshLayout, which are created there.
        initViews();
        checkNetworkAndLoad();
        // Callbacks of the load started above call adapter.notifyDataSetChanged, and adapter is
        // only assigned here.
        initRecyclerView();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The receiver exists only if a login was requested from one of the dialogs, so it is
        // unregistered only when set, and then cleared.
        if (loginReceiver != null) {
            unregisterReceiver(loginReceiver);
            loginReceiver = null;
        }
    }

    /**
     * Posts to the decor view's queue so that, 500 ms later, the refresh layout starts a refresh;
     * its RefreshHandler then loads the list.
     */
    private void startDelayedRefresh() {
        getWindow().getDecorView().postDelayed(new Runnable() {
            @Override
            public void run() {
                refreshLayout.autoRefresh();
            }
        }, 500L);
    }

    /**
     * Serializes the whole record with Gson and commits it synchronously under KEY_PERSON,
     * replacing any earlier pick; openPerson finishes right after, and commit returns only once
     * the write is done.
     */
    private void saveLocalPerson(FengShuiZhaizhuModel model) {
        Gson parser = new Gson();
        String json = parser.toJson(model);
        prefs.edit().putString("KEY_PERSON", json).commit();
    }

    /**
     * Deletes a record. If it matches the one stored under KEY_PERSON, the stored value is
     * overwritten first; then the server deletion runs, and only on success is the item removed
     * from models.
     */
    private void removeModel(FengShuiZhaizhuModel model, int position) {
        LoadingPopupView loading = new XPopup.Builder(this).asLoading();
        loading.show();
        String json = prefs.getString("KEY_PERSON", "");
        if (!"".equals(json)) {
            FengShuiZhaizhuModel saved = new Gson().fromJson(json, FengShuiZhaizhuModel.class);
            // Matching is by digest, because the stored copy is a separate object parsed from
            // JSON.
            if (saved != null && model.getDigest().equals(saved.getDigest())) {
                prefs.edit().putString("KEY_PERSON", new Gson().toJson(null)).commit();
            }
        }
        ZhaiZhuApi.deletePerson(model.getDigest(), new ResultCallback4<Boolean>() {
            @Override
            public void onResult(Boolean success) {
                loading.dismiss();
                if (success) {
                    // Removal uses the index captured at long press rather than searching for the
                    // digest.
                    models.remove(position);
                    adapter.notifyDataSetChanged();
                } else {
                    ToastUtils.showMessage(getString(oms.mmc.R.string.oms_mmc_order_retry_message));
                    // On failure the retry message is shown and the list is redrawn without
                    // changes.
                    adapter.notifyDataSetChanged();
                }
            }
        });
    }

    /**
     * Shows a confirm popup that back and outside touches can't dismiss, at most 345 dp wide; only
     * its confirm action leads to deleteModelAt and so to removeModel.
     */
    private void confirmDelete(final FengShuiZhaizhuModel model, final int position) {
        String message = getString(com.wz.platform.compass.R.string.jiajv_zhaizhu_delete_text3);
        XPopup.Builder builder = new XPopup.Builder(this);
        builder.dismissOnBackPressed(false)
                .dismissOnTouchOutside(false)
                .maxWidth(AutoSizeUtils.dp2px(this, 345.0f))
                .asConfirm("", message, () -> deleteModelAt(model, position))
                .show();
    }

    private void deleteModelAt(FengShuiZhaizhuModel model, int position) {
        removeModel(model, position);
    }

    /**
     * In pick mode the record is saved and the screen finishes. Otherwise a page is opened through
     * FuNavigator, then the analysis result is opened with the record's name, gender, a date
     * string rebuilt from its birthday, and the orientation.
     */
    private void openPerson(FengShuiZhaizhuModel model) {
        if (fromJieyi) {
            saveLocalPerson(model);
            finish();
            return;
        }

        FuNavigator.openPage(this, 1);

        String name = model.getName();
        String birthday = model.getBirthday();
        // The stored birthday is parsed to epoch milliseconds and expanded in the default time
        // zone, so the hour passed on is local, and the minute is forced to 0; MONTH is Calendar's
        // zero-based value, e.g. 0 for January.
        long timestamp = ContactSyncHelper.parseTimeMillis(birthday);

        Calendar cal = Calendar.getInstance();
        cal.setTimeInMillis(timestamp);

        String date = DateTimeUtils.buildDateString(
                cal.get(Calendar.YEAR), cal.get(Calendar.MONTH), cal.get(Calendar.DAY_OF_MONTH),
                cal.get(Calendar.HOUR_OF_DAY), 0);
        int gender = model.getGender();

        CompassIntentHelper.navigateToAnalysisResult(name, gender, date, orientation);
    }

    private void checkNetworkAndLoad() {
        // If AppPreferences.isZhaiZhuUploadEnabled is true, the list loads now and the delayed
        // auto refresh requests it again 500 ms later; otherwise the sync-first branch runs.
        if (AppPreferences.isZhaiZhuUploadEnabled(this)) {
            startDelayedRefresh();
            loadPersons();
        } else {
            // Upload the locally stored records first, then load the list
            loadingPopup.show();
            loadingPopup.setTitle(getString(com.wz.platform.compass.R.string.jiajv_net_upload_old_data));
            ContactSyncHelper.syncPersonsToServer(getApplication(), new ResultCallback4<Boolean>() {
                @Override
                public void onResult(Boolean success) {
                    // The sync result is handled inside runOnUiThread before any popup, toast or
                    // list is touched.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // On failure the popup is closed and nothing is loaded; on success
                            // loadPersons takes over and its callbacks dismiss the popup.
                            if (!success) {
                                if (loadingPopup.isShow()) {
                                    loadingPopup.dismiss();
                                }
                                Toast.makeText(getApplicationContext(), R.string.jiajv_obtain_contact_fail, Toast.LENGTH_LONG).show();
                            } else {
                                loadPersons();
                            }
                        }
                    });
                }
            });
        }
    }

    private void initRecyclerView() {
        refreshLayout.setLastUpdateTimeKey("userRefresh");
        // RefreshHandler decides whether a pull may start and reloads the list when a refresh
        // begins.
        refreshLayout.setPtrHandler(new RefreshHandler());

        adapter = new PersonUpdateRecyclerViewAdapter(getApplicationContext(), models);
        adapter.setListener(this);
        recyclerView = findViewById(R.id.fslpUserInfoUpdateRecyclerView);
        recyclerView.setHasFixedSize(true);
        // 15 dp converted to pixels and used for every spacing argument of the decoration; e.g. at
        // density 2.0 this is 30 px.
        int spaceValue = AutoSizeUtils.dp2px(this, 15);
        recyclerView.addItemDecoration(
                new ItemDecoration(spaceValue, 0, spaceValue, spaceValue, "linear_vertical_type", spaceValue));

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        // Returning true while refreshing consumes the touches that reach the RecyclerView itself,
        // which keeps it from scrolling then; at other times the touches pass through.
        recyclerView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return refreshLayout.isRefreshing();
            }
        });
    }

    private void initViews() {
        TopBarView topBar = findViewById(R.id.vTopBarView);
        topBar.applyDefaultStyle();

        nameInput = (EditText) findViewById(R.id.fslpAddPersonName);
        birthdayView = (TextView) findViewById(R.id.fslpAddPersonBirthday);
        // This activity's onTouch opens the picker and returns true, which consumes the touch on
        // this field.
        birthdayView.setOnTouchListener(this);
        birthdayView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hides the soft keyboard before showing the picker at the bottom of the window.
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(birthdayView.getWindowToken(), 0);
                lunarPicker.show(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
            }
        });

        saveView = (TextView) findViewById(R.id.fslpAddPersonSave);
        saveView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submitPerson();
            }
        });

        sexGroup = (RadioGroup) findViewById(R.id.fslpAddPersonSexGroup);
        RadioButton maleButton = findViewById(R.id.fslpAddPersonSexMan);
        RadioButton femaleButton = findViewById(R.id.fslpAddPersonSexWoMan);
        // Only restyles the two buttons; the gender value is read from the group at submit time.
        sexGroup.setOnCheckedChangeListener((group, checkedId) ->
                updateSexButtons(maleButton, femaleButton, group, checkedId));

        refreshLayout = findViewById(R.id.fslp_refresh_user);
        // Shared loading popup used by the sync-first path; each loadPersons callback dismisses it
        // if it is showing.
        loadingPopup = new XPopup.Builder(this).asLoading();

        lunarPicker = new LunarDateTimePopup(this,
                new LunarDateTimeView.OnDateSetListener() {
                    @Override
                    public void onDateSet(LunarDateTimeView view, int calendarType, int year, int month, int day, int hour, String displayText) {
                        birthCalendar.set(Calendar.YEAR, year);
                        // The subtraction shows the picker reports months from 1 while Calendar
                        // counts from 0, so e.g. month 3 (March) is stored as 2.
                        birthCalendar.set(Calendar.MONTH, month - 1);
                        birthCalendar.set(Calendar.DAY_OF_MONTH, day);
                        birthCalendar.set(Calendar.HOUR_OF_DAY, hour);
                        // Minutes and milliseconds are zeroed, leaving the chosen hour.
                        birthCalendar.set(Calendar.MINUTE, 0);
                        birthCalendar.set(Calendar.MILLISECOND, 0);

                        Calendar now = Calendar.getInstance();
                        Calendar earliest = Calendar.getInstance();
                        // Accepted range runs from 110 years before now up to now, both taken when
                        // the date is set; e.g. a date next year or 120 years back shows the
                        // out-of-range toast and keeps the earlier display text and calendar type.
                        earliest.add(Calendar.YEAR, -110);
                        if (birthCalendar.after(now) || birthCalendar.before(earliest)) {
                            Toast.makeText(getApplicationContext(), R.string.jiajv_zhaizhu_birth_after, Toast.LENGTH_LONG).show();
                        } else {
                            // The parameter shadows the field, so the qualified name updates the
                            // activity's calendarType, and only for accepted dates.
                            JiaJvZhaiZhuRecordActivity.this.calendarType = calendarType;
                            birthdayView.setText(displayText);
                            birthdayText = displayText;
                        }
                    }
                });
    }

    /**
     * The checked button gets the select background and accent color, the other the normal
     * background and dark text; any id other than the male button, including -1 for no selection,
     * highlights the female button.
     */
    private static void updateSexButtons(RadioButton maleButton, RadioButton femaleButton,
                                         RadioGroup group, int checkedId) {
        if (checkedId == R.id.fslpAddPersonSexMan) {
            maleButton.setBackgroundResource(R.drawable.house_add_record_select_btn_bg);
            maleButton.setTextColor(Color.parseColor("#CE994F"));
            femaleButton.setBackgroundResource(R.drawable.house_add_record_normal_btn_bg);
            femaleButton.setTextColor(Color.parseColor("#333333"));
        } else {
            maleButton.setBackgroundResource(R.drawable.house_add_record_normal_btn_bg);
            maleButton.setTextColor(Color.parseColor("#333333"));
            femaleButton.setBackgroundResource(R.drawable.house_add_record_select_btn_bg);
            femaleButton.setTextColor(Color.parseColor("#CE994F"));
        }
    }

    private void registerLoginReceiver() {
        // Reloads the list only when the broadcast's package extra equals this app's package and
        // its login type is 1.
        loginReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                if (intent == null) return;
                String pkg = intent.getStringExtra("talvavan_login_pkg");
                // TextUtils.isEmpty rejects both a missing and an empty package extra before the
                // comparison.
                if (!TextUtils.isEmpty(pkg) && pkg.equals(context.getPackageName())) {
                    int loginType = intent.getIntExtra("talvavan_login_type", 0);
                    if (loginType == 1) {
                        loadPersons();
                    }
                }
            }
        };
        // Registration goes through BroadcastHelper for the login action; onDestroy undoes it.
        BroadcastHelper.registerReceiver(this, loginReceiver, new IntentFilter("mmc.talvavan.login.action"));
    }

    private void loadPersons() {
        // Each of the four callbacks dismisses the shared popup if it is showing and calls
        // refreshComplete so that a running pull-to-refresh ends.
        ZhaiZhuApi.fetchPersons(new LoadListener<List<FengShuiZhaizhuModel>>() {
            @Override
            public void onError() {
                if (loadingPopup.isShow()) {
                    loadingPopup.dismiss();
                }
                Toast.makeText(getApplicationContext(), R.string.jiajv_obtain_contact_fail, Toast.LENGTH_LONG).show();
                refreshLayout.refreshComplete();
            }

            @Override
            public void onReady() {
                if (loadingPopup.isShow()) {
                    loadingPopup.dismiss();
                }
                // Leads to the login prompt, which showLoginDialog shows only while loginPrompted
                // is false.
                showLoginDialog();
                refreshLayout.refreshComplete();
            }

            @Override
            public void onEmpty() {
                if (loadingPopup.isShow()) {
                    loadingPopup.dismiss();
                }
                // An empty result only shows a toast; models keeps its current contents.
                ToastUtils.showToast(JiaJvZhaiZhuRecordActivity.this, R.string.jiajv_obtain_contact_empty);
                refreshLayout.refreshComplete();
            }

            @Override
            public void onSuccess(List<FengShuiZhaizhuModel> models) {
                if (loadingPopup.isShow()) {
                    loadingPopup.dismiss();
                }
                // The list is refilled in place because models is final and the adapter was built
                // with this instance.
                JiaJvZhaiZhuRecordActivity.this.models.clear();
                JiaJvZhaiZhuRecordActivity.this.models.addAll(models);
                adapter.notifyDataSetChanged();
                refreshLayout.refreshComplete();
            }
        });
    }

    /**
     * Validates the name and the chosen date, rejects a record matching one already listed, then
     * sends a JSON body to createPerson; a created record goes on to addPerson.
     */
    private void submitPerson() {
        name = nameInput.getText().toString();
        if (!ValidatorUtils.isValidName(name)) {
            Toast.makeText(this, com.wz.platform.compass.R.string.jiajv_zhaizhu_fenxi_tip_2, Toast.LENGTH_SHORT).show();
            return;
        }

        if (birthdayText == null) {
            Toast.makeText(this, com.wz.platform.compass.R.string.jiajv_zhaizhu_fenxi_tip_3, Toast.LENGTH_SHORT).show();
            return;
        }

        int year = birthCalendar.get(Calendar.YEAR);
        int month = birthCalendar.get(Calendar.MONTH);
        int day = birthCalendar.get(Calendar.DAY_OF_MONTH);
        long millis = birthCalendar.getTimeInMillis();
        String birthday = ContactSyncHelper.formatTimestamp(millis);

        // Gender is 1 when the male button is checked and 0 otherwise, including when nothing is
        // checked.
        gender = sexGroup.getCheckedRadioButtonId() == R.id.fslpAddPersonSexMan ? 1 : 0;
        // TYPE_SOLAR from the picker means solar, any other value lunar; the string must match
        // what the server returns so the duplicate check below can compare it.
        String calendarType = this.calendarType == LunarDateTimeView.TYPE_SOLAR ? "solar" : "lunar";

        // A listed record counts as a duplicate when name, gender, calendar kind and time zone
        // difference are equal and its birthday, minus the last four characters, occurs inside the
        // newly formatted birthday; e.g. a 16-character stored birthday is compared by its first
        // 12.
        if (models != null && models.size() > 0) {
            for (int i = 0; i < models.size(); i++) {
                FengShuiZhaizhuModel existing = models.get(i);
                DebugConfig.log("宅主时间： " + existing.getBirthday().substring(0, existing.getBirthday().length() - 4));
                if (name.equals(existing.getName())
                        && gender == existing.getGender()
                        && ContactSyncHelper.formatTimestamp(birthCalendar.getTimeInMillis())
                        .contains(existing.getBirthday().substring(0, existing.getBirthday().length() - 4))
                        && calendarType.equals(existing.getCalendarType())
                        && UserProfileUtils.getTimeZoneDiff() == existing.getTimeZoneDiff()) {
                    ToastUtils.showToast(getApplicationContext(), R.string.jiajv_zhaizhu_fenxi_tip_4);
                    return;
                }
            }
        }

        try {
            // The birthday uses the same formatter as the duplicate check; default_hour is fixed
            // to "no", services is an empty array, and the time zone difference comes from
            // UserProfileUtils.
            JSONObject body = new JSONObject();
            body.put("name", name);
            body.put("gender", gender);
            body.put("birthday", ContactSyncHelper.formatTimestamp(birthCalendar.getTimeInMillis()));
            body.put("calendar_type", calendarType);
            body.put("default_hour", "no");
            body.put("time_zone_diff", UserProfileUtils.getTimeZoneDiff());
            body.put("services", new JSONArray());

            LoadingPopupView loading = new XPopup.Builder(this).asLoading();
            loading.show();
            // onNotLoggedIn clears loginPrompted first, so the dialog shows even if it appeared
            // before.
            ZhaiZhuApi.createPerson(this, body, new ApiCallback<FengShuiZhaizhuModel>() {
                @Override
                public void onNotLoggedIn() {
                    loading.dismiss();
                    loginPrompted = false;
                    showLoginDialog();
                }

                @Override
                public void onSuccess(FengShuiZhaizhuModel result) {
                    loading.dismiss();
                    // A missing result or empty birthday counts as failure and shows the retry
                    // message instead of adding.
                    if (result == null || TextUtils.isEmpty(result.getBirthday())) {
                        ToastUtils.showMessage(getString(oms.mmc.R.string.oms_mmc_order_retry_message));
                    } else {
                        addPerson(result);
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void showLoginDialog() {
        if (loginPrompted) return;
        LoginDialog dialog = new LoginDialog(this);
        dialog.resetLayout();
        dialog.setupButtons();
        dialog.setMessage(com.wz.platform.compass.R.string.jiajv_login_past);
        // Cancel does nothing; confirm asks the app's login listener, if one is set, to show login
        // and registers the receiver that reloads on success.
        dialog.setListener(new LoginDialog.Listener() {
            @Override
            public void onCancel() {
            }

            @Override
            public void onConfirm() {
                LoginListener listener = AccountManager.getInstance().getLoginListener();
                if (listener != null) {
                    listener.showLogin(JiaJvZhaiZhuRecordActivity.this);
                    registerLoginReceiver();
                }
            }
        });
        dialog.show();
        // The flag is set on every call that gets here, so later calls return early until
        // onNotLoggedIn clears it.
        loginPrompted = true;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        nameInput.clearFocus();
        birthdayView.setInputType(InputType.TYPE_NULL);
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(birthdayView.getWindowToken(), 0);
        lunarPicker.setLunarMode(false);
        lunarPicker.show(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
        return true;
    }

    /**
     * RefreshUtils decides from the RecyclerView whether a pull may begin; a started refresh runs
     * loadPersons, whose callbacks end it with refreshComplete.
     */
    class RefreshHandler implements PtrHandler {
        @Override
        public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View footer) {
            return RefreshUtils.canRefresh(frame, recyclerView, footer);
        }

        @Override
        public void onRefreshBegin(PtrFrameLayout frame) {
            loadPersons();
        }
    }
}
