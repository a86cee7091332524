/*
 * Shows the user's saved fu entries in a vertical list, loaded from LingFuCache and deduplicated
 * by fuId, with an empty-state view when nothing is left. Item and status taps open
 * FyLingFuActivity for a result. When that result comes back, refreshList reloads the cache and
 * sets the refresh flag if the count changed, so that leaving through back or the left title
 * button calls LingFuManager.refresh. The huafu action opens the fu directly if a label name is
 * already filled in. Otherwise a VerifyDialog offers to continue or to write a label, which leads
 * through one or two label dialogs before an upload through AmuletSyncManager and, on success, a
 * local save of the label.
 */
package oms.mmc.fu.mylingfu;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import app.core.AmuletSyncManager;
import app.core.ApiResponse;
import app.core.ApplicationRegistry;
import app.core.FuNavigator;
import app.core.FuPrefs;
import app.core.FuStatistics;
import core.JsonCallback;
import app.core.LabelStorage;
import app.core.LingFuCache;
import app.core.LingFuManager;
import app.core.CommonDialog;
import app.core.VerifyDialog;
import app.core.ViewFinder;

import oms.mmc.fu.FyBaseActivity;
import oms.mmc.fu.FyLingFuActivity;
import oms.mmc.fu.R;
import oms.mmc.fu.module.bean.LingFu;
import oms.mmc.fu.module.bean.UserLabel;
import oms.mmc.fu.view.EditBySpaceLayout;
import oms.mmc.fu.view.FyTitleView;
import oms.mmc.fu.view.LunarDatePicker;
import oms.mmc.fu.ui.dialog.LunarDatePickerDialog;
import oms.mmc.numerology.Lunar;
import oms.mmc.numerology.LunarConverter;

import org.json.JSONObject;

/**
 * 我的灵符列表页面。
 */
public class MyLingFuActivity extends FyBaseActivity implements View.OnClickListener, MyLingFySourceAdapter.ActionListener {

    /**
     * Compared by identity in onClick, like llLeft, ivLeft and nonQingTextView, to decide which
     * action a click means.
     */
    private ImageView ivRight;
    private ImageView ivLeft;
    private View llLeft;
    private RecyclerView rv;

    private MyLingFySourceAdapter adapter;
    private TextView nonQingTextView;

    private LingFuManager fuManager;
    /**
     * Set to true only in refreshList, when a reload's size differs from fuList, and never reset;
     * back and the left title button read it to decide whether to call fuManager.refresh.
     */
    private boolean refresh = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fy_fu_my_lingfu);

        initViews();
        initList();
    }

    private void initViews() {
        FyTitleView topView = (FyTitleView) findViewById(R.id.fy_fu_my_lingfu_title_view);
        llLeft = topView.getTopLeftLayout();
        // The left layout and the left icon share one branch in onClick, so a tap on either
        // behaves the same.
        llLeft.setOnClickListener(this);
        ivLeft = topView.getTopLeftView();
        ivLeft.setOnClickListener(this);
        topView.setLeftIcon(R.drawable.fy_dade_top_menu2, true);

        ivRight = topView.getTopRightView();
        ivRight.setOnClickListener(this);
        if (getIntent().getBooleanExtra("isComeFromDaDe", false)) {
            // This hides the right icon for callers that pass isComeFromDaDe.
            ivRight.setVisibility(View.GONE);
        } else {
            topView.setupTopRightViewWithSmall(R.drawable.fy_dade_title);
        }

        nonQingTextView = (TextView) findViewById(R.id.fy_my_lingfu_non_qing);
        nonQingTextView.setOnClickListener(this);
        rv = (RecyclerView) findViewById(R.id.fyMyLingFuRecyclerView);

        View extraMenu = findViewById(R.id.fy_fu_my_top_extra_menu);
        // The extra menu is looked up optionally; without that view in the layout, no listener is
        // attached.
        if (extraMenu != null) {
            extraMenu.setOnClickListener(v -> {
                ApplicationRegistry.getInstance().register();
            });
        }
    }

    private void initList() {
        // fuManager is assigned here, so the null checks elsewhere only matter before onCreate
        // finishes.
        fuManager = LingFuManager.getInstance(getApplicationContext());
        LinearLayoutManager layoutManager = new LinearLayoutManager(getApplicationContext());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rv.setLayoutManager(layoutManager);
        rv.setHasFixedSize(true);

        adapter = new MyLingFySourceAdapter();
        adapter.setListener(this);

        // 按 fuId 去重后展示
        fuList = removeDuplicateFus(LingFuCache.loadAll(getApplicationContext()));
        // With entries present, a pending refresh is consumed before the adapter is attached; with
        // none, the parent of nonQingTextView is shown as the empty state and rv is never given
        // the adapter.
        if (fuList != null && fuList.size() > 0) {
            consumePendingRefresh();
            adapter.setItems(fuList);
            rv.setAdapter(adapter);
        } else {
            ((View) nonQingTextView.getParent()).setVisibility(View.VISIBLE);
            rv.setVisibility(View.GONE);
        }
    }

    /**
     * 当 FuPrefs.hasPendingRefresh 为 true 时，重新加载灵符数据并清除该标记。
     */
    private void consumePendingRefresh() {
        // The flag is cleared only after the refresh call, and only when fuManager exists, so an
        // unset manager leaves the request pending.
        if (FuPrefs.hasPendingRefresh(this) && fuManager != null) {
            fuManager.refresh();
            FuPrefs.setPendingRefresh(this, false);
        }
    }


    /**
     * Snapshot taken in initList and not reassigned later, so every refreshList compares against
     * the list loaded at creation. For example, 3 entries at start and 2 after a return sets
     * refresh.
     */
    private List<LingFu> fuList;

    /**
     * A null list leaves the views unchanged; an empty list switches to the empty state; a
     * non-empty list replaces the adapter items and shows rv.
     */
    private void refreshList() {
        List<LingFu> list = removeDuplicateFus(LingFuCache.loadAll(getApplicationContext()));
        if (fuList != null && list != null && list.size() != fuList.size()) {
            refresh = true;
        }
        if (list != null && list.size() > 0 && adapter != null) {
            adapter.setItems(list);
            adapter.notifyDataSetChanged();
            ((View) nonQingTextView.getParent()).setVisibility(View.GONE);
            rv.setVisibility(View.VISIBLE);
        } else if (list != null && list.size() == 0) {
            ((View) nonQingTextView.getParent()).setVisibility(View.VISIBLE);
            rv.setVisibility(View.GONE);
        }
    }

    /**
     * 我的灵符项点击
     * @param lingFu 灵符
     */
    @Override
    public void onItemClick(LingFu lingFu) {
        // Opened with request code 234 and action command -2; onActivityResult reloads the list
        // whatever code comes back.
        Intent intent = new Intent(this, FyLingFuActivity.class);
        intent.putExtra("ext_data", lingFu.getType());
        intent.putExtra("ext_data_1", lingFu.getId());
        intent.putExtra("isComeFromMyLingFu", true);
        intent.putExtra("myLingFuActionCmd", -2);
        intent.putExtra("myLingFuId", lingFu.getFuId());
        startActivityForResult(intent, 234);
    }

    /**
     * 我的灵符项点击状态点击
     * @param lingFu 灵符
     */
    @Override
    public void onStatusClick(LingFu lingFu) {
        // Expired entries ignore status taps; non-expired ones open the same screen with action
        // command 1.
        if (LingFu.isExpired(lingFu)) {
            return;
        }
        Intent intent = new Intent(this, FyLingFuActivity.class);
        intent.putExtra("ext_data", lingFu.getType());
        intent.putExtra("ext_data_1", lingFu.getId());
        intent.putExtra("isComeFromMyLingFu", true);
        intent.putExtra("myLingFuActionCmd", 1);
        intent.putExtra("myLingFuId", lingFu.getFuId());
        startActivityForResult(intent, 234);
    }

    /**
     * 我的灵符项点击"花符"
     * @param lingFu 灵符
     */
    @Override
    public void onHuafuClick(LingFu lingFu) {
        FuStatistics.onHuaFuClick(this.getApplicationContext());
        handleFuClick(lingFu);
    }

    private void handleFuClick(LingFu lingFu) {
        // A name that is blank after trimming, such as "  ", counts as no label and leads to the
        // action menu.
        boolean hasLabel = lingFu.userLabel != null
                && lingFu.userLabel.name != null
                && !lingFu.userLabel.name.trim().isEmpty();
        if (!hasLabel) {
            showFuActionMenu(lingFu);
        } else {
            FuNavigator.openFu(this, lingFu.getType(), lingFu.getId(), lingFu.getFuId());
        }
    }

    private void showFuActionMenu(final LingFu lingFu) {
        VerifyDialog dialog = new VerifyDialog(getActivity());
        dialog.setListener(new VerifyDialog.VerifyDialogListener() {
            @Override
            public void onContinue() {
                // Continue skips labelling and opens the fu as it is; Write starts the label flow
                // at step 1.
                FuNavigator.openFu(MyLingFuActivity.this, lingFu.getType(), lingFu.getId(), lingFu.getFuId());
            }

            @Override
            public void onWrite() {
                openQianMingDialog(lingFu, 1);
            }
        });
        dialog.show();
    }

    /**
     * Keeps the first entry for each fuId and preserves order, so fuIds A, B, A give A, B. A null
     * fuId is also kept only once, since HashSet holds one null.
     */
    public List<LingFu> removeDuplicateFus(List<LingFu> fus) {
        List<LingFu> uniqueFus = new ArrayList<>();
        Set<String> seenFuIds = new HashSet<>();

        for (LingFu lingFu : fus) {
            String fuId = lingFu.fuId;
            if (!seenFuIds.contains(fuId)) {
                seenFuIds.add(fuId);
                uniqueFus.add(lingFu);
            }
        }
        return uniqueFus;
    }

    /**
     * type 1 edits lingFu.userLabel and may prefill it from FuPrefs; type 2 edits userLabel.next
     * and hides the wish input. Nothing opens without a userLabel.
     */
    private void openQianMingDialog(final LingFu lingFu, final int type) {
        if (lingFu == null || lingFu.userLabel == null) {
            return;
        }
        final CommonDialog dialog = new CommonDialog(this, R.style.FyQianMingDialog);

        dialog.setButtons(R.string.fy_base_ok, R.string.fy_base_cancel, new CommonDialog.DialogButtonListener() {
            @Override
            public void onPositive(View v) {
                saveQianMing(lingFu, dialog, type);
            }

            @Override
            public void onNegative(View v) {
                dialog.dismiss();
            }

            @Override
            public void onNeutral(View v) {
            }
        });
        // The alternate layout for type 7, id 4 is the one saveQianMing reads R.id.jiaren from.
        if (lingFu.getType() == 7 && lingFu.getId() == 4) {
            dialog.setContentLayout(R.layout.fy_layout_fu_dialog_qianming2);
        } else {
            dialog.setContentLayout(R.layout.fy_layout_fu_dialog_qianming);
        }
        dialog.setCancelable(false);
        View contentView = dialog.getContentView();
        TextView nameLabel = (TextView) ViewFinder.find(contentView, R.id.fy_fu_qianming_label_name);
        TextView timeLabel = (TextView) ViewFinder.find(contentView, R.id.fy_fu_qianming_label_time);
        TextView addrLabel = (TextView) ViewFinder.find(contentView, R.id.fy_fu_qianming_label_addr);
        TextView wishLabel = (TextView) ViewFinder.find(contentView, R.id.fy_fu_qianming_label_wish);
        final EditText nameEdit = (EditText) ViewFinder.find(contentView, R.id.fy_fu_qianming_edit_name);
        final TextView timeEdit = (TextView) ViewFinder.find(contentView, R.id.fy_fu_qianming_text_time);
        final EditText addrEdit = (EditText) ViewFinder.find(contentView, R.id.fy_fu_qianming_edit_addr);
        final EditText wishEdit = (EditText) ViewFinder.find(contentView, R.id.fy_fu_qianming_edit_wish);

        // Without a labelName, both the name label and its input are hidden.
        if (!TextUtils.isEmpty(lingFu.userLabel.labelName)) {
            nameLabel.setText(lingFu.userLabel.labelName);
        } else {
            nameLabel.setVisibility(View.GONE);
            nameEdit.setVisibility(View.GONE);
        }

        timeLabel.setText(lingFu.userLabel.labelTime);
        addrLabel.setText(lingFu.userLabel.labelAddr);
        wishLabel.setText(lingFu.userLabel.labelWish);

        // Inputs start empty; only type 1 may then fill them from saved prefs.
        nameEdit.setText("");
        timeEdit.setText("");
        addrEdit.setText("");
        wishEdit.setText("");

        if (type == 1) {
            // 来源：FuPrefs 中保存的用户资料
            String labelRaw = FuPrefs.getSavedLabel(getApplicationContext());
            if (labelRaw != null && !labelRaw.isEmpty()) {
                // 格式：name,year,month,day,hour[,addr]
                String[] tempStr = labelRaw.split(",");
                Calendar calendar = Calendar.getInstance();
                // With fewer than 5 parts, the time stays empty but the name is still taken from
                // the first part; the address needs at least 6 parts.
                if (tempStr.length >= 2 && tempStr.length >= 5) {
                    calendar.set(Calendar.YEAR, Integer.parseInt(tempStr[1]));
                    calendar.set(Calendar.MONTH, Integer.parseInt(tempStr[2]));
                    calendar.set(Calendar.DAY_OF_MONTH, Integer.parseInt(tempStr[3]));
                    calendar.set(Calendar.HOUR_OF_DAY, Integer.parseInt(tempStr[4]));
                    timeEdit.setText(formatCyclicalDateTime(calendar));
                    // The Calendar is kept as a tag, but saveQianMing reads only the displayed
                    // text.
                    timeEdit.setTag(calendar);
                }
                nameEdit.setText(tempStr[0]);
                if (tempStr.length > 5) {
                    addrEdit.setText(tempStr[5]);
                }
            }
        } else if (type == 2) {
            ((ViewGroup) wishEdit.getParent()).setVisibility(View.GONE);
            contentView.findViewById(R.id.fy_fu_qianming_wish_tip).setVisibility(View.GONE);
        }
        // The picker callback subtracts 1 from monthLunar for Calendar's zero-based MONTH, then
        // shows the formatted result in timeEdit and stores the Calendar as its tag.
        final LunarDatePickerDialog dateDialog = new LunarDatePickerDialog(this, 0, new LunarDatePickerDialog.DatePickerCallback() {
            @Override
            public void onDateSelected(LunarDatePicker picker, int yearSolar, int yearLunar, int monthLunar, int dayLunar, int timeLunar, String shichen) {
                Calendar calendar = Calendar.getInstance();
                calendar.set(Calendar.YEAR, yearLunar);
                calendar.set(Calendar.MONTH, monthLunar - 1);
                calendar.set(Calendar.DAY_OF_MONTH, dayLunar);
                calendar.set(Calendar.HOUR_OF_DAY, timeLunar);
                timeEdit.setTag(calendar);
                timeEdit.setText(formatCyclicalDateTime(calendar));
            }
        });
        timeEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dateDialog.show();
            }
        });
        dialog.show();
    }

    /**
     * Any failed check shows a toast and returns with the dialog still open, so the user can
     * correct the input.
     */
    private void saveQianMing(LingFu lingFu, CommonDialog dialog, int type) {
        View contentView = dialog.getContentView();
        EditText nameEdit = (EditText) ViewFinder.find(contentView, R.id.fy_fu_qianming_edit_name);
        TextView timeEdit = (TextView) ViewFinder.find(contentView, R.id.fy_fu_qianming_text_time);
        EditText addrEdit = (EditText) ViewFinder.find(contentView, R.id.fy_fu_qianming_edit_addr);
        EditText wishEdit = (EditText) ViewFinder.find(contentView, R.id.fy_fu_qianming_edit_wish);

        String name = nameEdit.getText().toString().trim();
        String time = timeEdit.getText().toString().trim();
        String addr = addrEdit.getText().toString().trim();
        String wish = wishEdit.getText().toString().trim();
        // Limits apply after trimming: a name of 5 characters or an address of 17 is rejected.
        if (name.length() > 4) {
            Toast.makeText(getApplicationContext(), R.string.fy_lingfu_qianming_notice_name, Toast.LENGTH_SHORT).show();
            return;
        }
        if (addr.length() > 16) {
            Toast.makeText(getApplicationContext(), R.string.fy_lingfu_qianming_notice_addr, Toast.LENGTH_SHORT).show();
            return;
        }
        // jiaRen is written before the required-field check, so it is set on the label even when
        // that check then rejects the save.
        if (lingFu.getType() == 7 && lingFu.getId() == 4) {
            EditBySpaceLayout editBySpaceLayout = (EditBySpaceLayout) ViewFinder.find(contentView, R.id.jiaren);
            lingFu.userLabel.jiaRen = editBySpaceLayout.toString();
        }
        if (name.isEmpty() || time.isEmpty()) {
            Toast.makeText(getApplicationContext(), R.string.fy_lingfu_qianming_notice_tip, Toast.LENGTH_SHORT).show();
            return;
        }

        if (type == 1) {
            lingFu.userLabel.name = name;
            lingFu.userLabel.time = time;
            lingFu.userLabel.addr = addr;
            lingFu.userLabel.wish = wish;
        } else if (type == 2) {
            // next is not null here, because a type 2 dialog is opened only below, after next has
            // been checked.
            UserLabel userLabel = lingFu.userLabel.next;
            userLabel.name = name;
            userLabel.time = time;
            userLabel.addr = addr;
            userLabel.wish = wish;
        }

        // With a second label, step 1 closes and reopens the dialog for step 2, and only step 2
        // uploads; with a single label, step 1 uploads directly.
        if (lingFu.userLabel.next != null && type == 1) {
            dialog.dismiss();
            openQianMingDialog(lingFu, 2);
        } else {
            saveLabelToServer(lingFu, dialog);
        }
    }

    /**
     * Converts the Calendar with LunarConverter.solarToLunar, turns each cyclical index into text
     * with Lunar.getCyclicalString, and joins them with the year, month, day and hour suffix
     * strings.
     */
    private String formatCyclicalDateTime(Calendar calendar) {
        Lunar lunar = LunarConverter.solarToLunar(calendar);
        int cyclicalYear = lunar.getCyclicalYear();
        int cyclicalMonth = lunar.getCyclicalMonth();
        int cyclicalDay = lunar.getCyclicalDay();
        int cyclicalTime = lunar.getCyclicalTime();

        Context applicationContext = getApplicationContext();
        String cyclicalYear1 = Lunar.getCyclicalString(applicationContext, cyclicalYear);
        String cyclicalMonth1 = Lunar.getCyclicalString(applicationContext, cyclicalMonth);
        String cyclicalDay1 = Lunar.getCyclicalString(applicationContext, cyclicalDay);
        String cyclicalTime1 = Lunar.getCyclicalString(applicationContext, cyclicalTime);
        return cyclicalYear1 + getString(R.string.fy_year)
                + cyclicalMonth1 + getString(R.string.fy_month)
                + cyclicalDay1 + getString(R.string.fy_day)
                + cyclicalTime1 + getString(R.string.fy_hour);
    }

    // ---------------------------------------------------------------
    //  服务端保存
    // ---------------------------------------------------------------

    /**
     * 委托给 {@link AmuletSyncManager#uploadOne}
     */
    private void saveLabelToServer(final LingFu lingFu, final CommonDialog dialog) {
        // On a response code of 1, the label is stored in LabelStorage under the fuId, the dialog
        // is closed, the manager is refreshed and the fu opens. Any other code shows the server
        // msg, and a network error shows a generic toast; the dialog stays open in both cases.
        AmuletSyncManager.getInstance().uploadOne(getApplicationContext(), lingFu, new JsonCallback<JSONObject>() {
            @Override
            public void onSuccess(JSONObject response) {
                super.onSuccess(response);
                if (response.optInt("code") == 1) {
                    // 保存到 LabelStorage
                    LabelStorage.saveUserLabel(getApplicationContext(), lingFu.userLabel, lingFu.getFuId());
                    // 关闭 dialog + 重新加载数据 + 打开灵符页
                    dialog.dismiss();
                    getFuManager().refresh();

                    FuNavigator.openFu(MyLingFuActivity.this.getActivity(), lingFu.getType(), lingFu.getId(), lingFu
                            .getFuId());
                } else {
                    Toast.makeText(getApplicationContext(), response.optString("msg"), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onError(ApiResponse result) {
                super.onError(result);
                Toast.makeText(getApplicationContext(), R.string.fy_network_error, Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    public void onClick(View v) {
        // The right icon and the empty-state text both open page 5 and finish this screen. The
        // left controls finish it after a refresh, but only when the list size changed while the
        // screen was open.
        if (v == ivRight) {
            FuNavigator.openPage(getApplicationContext(), 5);
            this.finish();
        } else if (v == llLeft || v == ivLeft) {
            if (fuManager != null) {
                if (refresh) {
                    fuManager.refresh();
                }
            }
            this.finish();
        } else if (v == nonQingTextView) {
            FuNavigator.openPage(getApplicationContext(), 5);
            this.finish();
        }
    }

    private LingFuManager getFuManager() {
        return fuManager;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        refreshList();
    }

    @Override
    public void onBackPressed() {
        // Mirrors the left-button branch of onClick, so the system back key also triggers the
        // refresh when the flag is set.
        if (getFuManager() != null && refresh) {
            getFuManager().refresh();
        }
        super.onBackPressed();
    }

}
