/*
 * Lists the stored persons for switching to or deleting one, and offers a form to add a new person
 * by name, sex and birth date. onCreate loads the persons, reverses their order and binds them to
 * a PersonAdapter; taps go to onPersonSelected and long presses open a share/delete menu. Touching
 * the birthday field opens a DateTimePicker, whose callback fills the calendar, isLunar,
 * selectedYear and calendarType fields that submitPerson later reads. Saving runs local name and
 * date checks, then an asynchronous Verifier check, then creates the person. Both a selected and a
 * newly created person go through activatePerson, which makes that person current, refreshes the
 * app and closes the screen after a two-second loading dialog.
 */
package oms.mmc.app.eightcharacters.activity;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.text.InputType;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.umeng.analytics.MobclickAgent;

import java.util.Calendar;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import kotlin.Unit;

import common.Callback;
import app.core.ToastUtils;

import oms.mmc.app.BaseMMCActionBarActivity;
import oms.mmc.app.eightcharacters.R;
import oms.mmc.app.eightcharacters.dialog.ArchiveMenuDialog;
import oms.mmc.app.eightcharacters.dialog.DeleteConfirmDialog;
import oms.mmc.app.eightcharacters.dialog.LoadingDialog;
import oms.mmc.app.eightcharacters.tools.AppActivityHelper;
import oms.mmc.app.eightcharacters.tools.ChannelHelper;
import oms.mmc.app.eightcharacters.tools.ShareHelper;
import oms.mmc.app.eightcharacters.view.TextLetterEditText;
import oms.mmc.user.PersonMap;
import oms.mmc.user.PersonStore;
import oms.mmc.widget.DateTimePicker;
import oms.mmc.widget.LunarDateTimeView;

import validation.DateValidator;

import verify.Verifier;

import adapter.PersonAdapter;

public class UpdatePersonActivity extends BaseMMCActionBarActivity implements View.OnClickListener, View.OnTouchListener, PersonAdapter.Listener {
    private TextLetterEditText nameInput;
    private EditText birthdayInput;
    private RadioGroup sexGroup;
    private DateTimePicker dateTimePicker;
    private Button saveButton;
    private Context context;
    /**
     * Birth date and hour built by the picker callback; until the picker reports a date it holds
     * the time the activity was constructed.
     */
    private Calendar calendar;
    /**
     * Stored persons in reversed order; positions from adapter callbacks are used directly as
     * indexes into this list.
     */
    private List<PersonMap> persons;
    private PersonAdapter personAdapter;
    /**
     * Lunar flag reported by the picker; stays true until the user picks a date.
     */
    private boolean isLunar = true;
    /**
     * Picker view type, passed on to createPerson along with the calendar.
     */
    private int calendarType;
    /**
     * True while a Verifier check is pending, so repeated save taps start only one check;
     * handleValidation clears it on either outcome.
     */
    private boolean submitting = false;
    /**
     * Year from the picker, used only in the analytics label built after a person is created, e.g.
     * "1990-" followed by the sex string.
     */
    private int selectedYear;

    public UpdatePersonActivity() {
        calendar = Calendar.getInstance();
    }

    /**
     * Static accessors that the anonymous listeners and callbacks below use to reach this
     * instance's private state; none of them adds logic.
     */
    static PersonAdapter getPersonAdapter(UpdatePersonActivity instance) {
        return instance.personAdapter;
    }

    static int getCalendarType(UpdatePersonActivity instance) {
        return instance.calendarType;
    }

    static Context getAppContext(UpdatePersonActivity instance) {
        return instance.context;
    }

    static boolean isLunar(UpdatePersonActivity instance) {
        return instance.isLunar;
    }

    static Calendar getCalendar(UpdatePersonActivity instance) {
        return instance.calendar;
    }

    static EditText getBirthdayInput(UpdatePersonActivity instance) {
        return instance.birthdayInput;
    }

    static RadioGroup getSexGroup(UpdatePersonActivity instance) {
        return instance.sexGroup;
    }

    static int getSelectedYear(UpdatePersonActivity instance) {
        return instance.selectedYear;
    }

    static void setCalendarType(UpdatePersonActivity instance, int value) {
        instance.calendarType = value;
    }

    static void setLunar(UpdatePersonActivity instance, boolean value) {
        instance.isLunar = value;
    }

    static void setSelectedYear(UpdatePersonActivity instance, int value) {
        instance.selectedYear = value;
    }

    static void finishAfterSave(UpdatePersonActivity instance) {
        instance.finishWithResult();
    }

    static void activatePersonFromCallback(UpdatePersonActivity instance, PersonMap person) {
        instance.activatePerson(person);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.bazi_person_update);
        // The application context is kept for analytics events, toasts and the current-person
        // lookups in ChannelHelper.
        context = getApplicationContext();
        persons = PersonStore.loadAll(context);
        // Reverses the order returned by PersonStore; every later position refers to this reversed
        // list.
        Collections.reverse(persons);
        // Must run after persons is loaded, because initRecycler hands that list to the adapter.
        initUi();
    }

    private void onPersonSelected(int position) {
        // Positions outside the list are ignored, for example a click that arrives for a row that
        // has just been removed.
        if (position < 0 || position >= this.persons.size()) return;
        PersonMap person = this.persons.get(position);
        // Selecting the person who is already current does nothing: no event is logged, nothing is
        // refreshed and the screen stays open.
        if (person.getID().equals(ChannelHelper.getCurrentPersonId(this.context))) return;
        MobclickAgent.onEvent(context.getApplicationContext(), "user_switch_click", "切换用户");
        activatePerson(person);
    }

    private void finishWithResult() {
        // RESULT_OK is set only when the launcher passed isFromGuideDialog=true; otherwise the
        // default result is left unchanged.
        boolean flag = this.getIntent().getBooleanExtra("isFromGuideDialog", false);
        if (flag) {
            setResult(RESULT_OK);
        }
        finish();
    }

    private void initViews() {
        nameInput = findViewById(R.id.baZiAddPersonName);
        birthdayInput = findViewById(R.id.baZiAddPersonBirthday);
        sexGroup = findViewById(R.id.baZiAddPersonSexGroup);
        saveButton = findViewById(R.id.baZiAddPersonSave);
        // Man is preselected, and submitPerson maps any choice other than the woman button to sex
        // 1.
        sexGroup.check(R.id.baZiAddPersonSexMan);

        // The picker reports a 1-based month, so month - 1 converts it to Calendar's 0-based
        // month, and minute, second and millisecond are zeroed so that only the hour is kept. For
        // example, 1990, 3, 15, hour 8 becomes 15 March 1990 08:00:00.000.
        dateTimePicker = new DateTimePicker(getActivity(), new LunarDateTimeView.Listener() {
            @Override
            public void onDateSelected(LunarDateTimeView view, int pickerMode, int year,
                                       int month, int day, int hour,
                                       String dateText, boolean lunar) {

                getCalendar(UpdatePersonActivity.this).set(Calendar.YEAR, year);
                getCalendar(UpdatePersonActivity.this).set(Calendar.MONTH, month - 1);
                getCalendar(UpdatePersonActivity.this).set(Calendar.DAY_OF_MONTH, day);
                getCalendar(UpdatePersonActivity.this).set(Calendar.HOUR_OF_DAY, hour);
                getCalendar(UpdatePersonActivity.this).set(Calendar.MINUTE, 0);
                getCalendar(UpdatePersonActivity.this).set(Calendar.SECOND, 0);
                getCalendar(UpdatePersonActivity.this).set(Calendar.MILLISECOND, 0);
                UpdatePersonActivity.this.getResources().getString(R.string.eightcharacters_hour);
                UpdatePersonActivity.this.getResources().getString(R.string.eightcharacters_zi);
                // The picker's dateText is what submitPerson checks for emptiness and passes to
                // createPerson as the birthday string.
                getBirthdayInput(UpdatePersonActivity.this).setText(dateText);
                setLunar(UpdatePersonActivity.this, lunar);
                setSelectedYear(UpdatePersonActivity.this, year);
                setCalendarType(UpdatePersonActivity.this, view.getType());
                // type 0 is the Gregorian calendar, otherwise the lunar one
                if (getCalendarType(UpdatePersonActivity.this) == 0) {
                    MobclickAgent.onEvent(((Context) UpdatePersonActivity.this.getAppContext(UpdatePersonActivity.this)).getApplicationContext(), "user_birthday_new_click", "选择出生时间_选择西历");
                } else {
                    MobclickAgent.onEvent(((Context) UpdatePersonActivity.this.getAppContext(UpdatePersonActivity.this)).getApplicationContext(), "user_birthday_old_click", "选择出生时间_选择农历");
                }

            }
        });

        // Returning true marks the editor action as handled, so this listener only logs an event
        // and the default IME action is not performed.
        nameInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                MobclickAgent.onEvent(((Context) getAppContext(UpdatePersonActivity.this)).getApplicationContext(), "user_name_click", "添加姓名事件");
                return true;
            }
        });

        saveButton.setOnClickListener(this);
        // Touches on the birthday field go to onTouch, which opens the picker instead of a
        // keyboard.
        birthdayInput.setOnTouchListener(this);
    }

    private void initRecycler() {
        // This activity receives the adapter's item click and long-click callbacks through the
        // Listener interface.
        personAdapter = new PersonAdapter(getApplicationContext(), persons);
        personAdapter.setListener(this);

        RecyclerView recyclerView = findViewById(R.id.baZiUserInfoUpdateRecyclerView);
        recyclerView.setHasFixedSize(true);
        LinearLayoutManager manager = new LinearLayoutManager(context);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(manager);
        recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
            }

            @Override
            public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
                super.onDraw(c, parent, state);
            }
        });
        recyclerView.setAdapter(personAdapter);
        // Every scroll state change logs an event, so a single drag followed by a fling can log
        // several events.
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                MobclickAgent.onEvent(((Context) getAppContext(UpdatePersonActivity.this)).getApplicationContext(), "user_list_skating", "用户表单上滑");
            }
        });
    }

    private void initUi() {
        initViews();
        initRecycler();
    }


    /**
     * submitting is cleared before the result is checked, so a failed or null verification lets
     * the user try again; a null result is treated as invalid.
     */
    private void handleValidation(Callback callback, Boolean isValid) {
        submitting = false;
        if (isValid != null && isValid) {
            callback.onCallBack(null);
        } else {
            ToastUtils.show(this, R.string.bazi_input_info_illegal);
        }
    }

    /**
     * Callback for ArchiveMenuDialog: the share and delete ids trigger their actions, while a null
     * id or any other id does nothing.
     */
    private Unit onArchiveMenuAction(int position, Integer menuId) {
        if (menuId != null) {
            if (menuId == R.id.bz_user_open_share) {
                ShareHelper.share(getActivity());
            } else if (menuId == R.id.bz_user_delete) {
                showDeleteConfirm(position);
            }
        }
        return null;
    }

    /**
     * Removes the person from the store first, then removes it from the in-memory list only if the
     * index is still in range.
     */
    private void deletePerson(PersonMap person, int position) {
        PersonStore.delete(getActivity(), person);
        if (this.persons.size() > position) {
            this.persons.remove(position);
        }
        String currentPersonId = ChannelHelper.getCurrentPersonId(this.context);
        // If the deleted person was current and others remain, the first person flagged
        // "key_person_is_example" becomes current, else the first in the list.
        if (person.getID().equals(currentPersonId) && !this.persons.isEmpty()) {
            Iterator<PersonMap> iterator = this.persons.iterator();

            PersonMap defaultPerson;
            Context context;

            // For example, if the list left after the delete is [A, B, C] and only B is flagged, B
            // becomes current; if none is flagged, A becomes current.
            while (true) {
                if (!iterator.hasNext()) {
                    context = this.context;
                    defaultPerson = this.persons.get(0);
                    break;
                }

                PersonMap candidate = iterator.next();
                if (candidate.getBoolean("key_person_is_example")) {
                    defaultPerson = candidate;
                    context = this.context;
                    break;
                }
            }

            ChannelHelper.setCurrentPersonId(context, defaultPerson.getID());
            // The current person is switched and the app refreshed, but unlike activatePerson this
            // screen stays open.
            AppActivityHelper.refresh();
        }
        // The list is redrawn whether or not the current person changed.
        this.personAdapter.notifyDataSetChanged();
        Toast.makeText(
                getApplicationContext(),
                R.string.bazi_person_user_info_delete_tip6,
                Toast.LENGTH_SHORT).show();
    }

    private void verifyInputAsync(String name, Callback<Object> callback) {
        // A call made while an earlier check is still pending returns at once, and its callback
        // never runs.
        if (submitting) return;
        submitting = true;
        Verifier.verify(name, isValid -> handleValidation(callback, isValid));
    }


    private void showDeleteConfirm(int position) {
        // The person and position are captured when the dialog opens, and confirming deletes that
        // pair.
        PersonMap person = persons.get(position);
        DeleteConfirmDialog dialog = new DeleteConfirmDialog(this);
        dialog.setName(person.getName());
        dialog.setOnConfirmListener(() -> deletePerson(person, position));
        dialog.show();
    }

    /**
     * Stores the new current id and refreshes the app, then keeps a loading dialog up for 2000 ms
     * on the main looper before closing the screen.
     */
    private void activatePerson(PersonMap person) {
        ChannelHelper.setCurrentPersonId(context, person.getID());
        final LoadingDialog dialog = new LoadingDialog(this);
        dialog.show();
        AppActivityHelper.refresh();
        Handler handler = new Handler(getMainLooper());
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // If the activity is already finishing when the delay ends, the dialog is not
                // dismissed and finish is not called again.
                if (getActivity() == null || getActivity().isFinishing()) return;
                dialog.dismiss();
                finishAfterSave(UpdatePersonActivity.this);
            }
        }, 2000);
    }

    @Override
    public void onItemClick(int position) {
        onPersonSelected(position);
    }

    /**
     * Checks run in order and stop at the first failure: name or birthday empty, name over 12
     * characters, name containing a CJK ideograph and over 6 characters, and then the calendar
     * date rejected by DateValidator. Only after all of these pass does the asynchronous
     * verification start.
     */
    protected void submitPerson() {
        final String userName = nameInput.getText().toString().trim();
        if (userName.isEmpty() || birthdayInput.getText().toString().isEmpty()) {
            Toast.makeText(getActivity(), R.string.eightcharacters_tishi_input_message, Toast.LENGTH_SHORT).show();
            return;
        }

        if (userName.length() > 12) {
            Toast.makeText(context, R.string.eightcharacters_tishi_input_message1, Toast.LENGTH_SHORT).show();
            return;
        }
        // One ideograph in U+4E00 to U+9FA5 is enough to apply the 6-character limit to the whole
        // trimmed name. For example, a 7-character name mixing Latin letters and one ideograph
        // fails, while a 9-letter Latin name passes.
        Pattern pattern = Pattern.compile("[\u4e00-\u9fa5]+");
        Matcher matcher = pattern.matcher(userName);
        if (matcher.find() && userName.length() > 6) {
            Toast.makeText(context, R.string.eightcharacters_tishi_input_message1, Toast.LENGTH_SHORT).show();
            return;
        }
        pattern = Pattern.compile("[a-zA-Z]+");
        matcher = pattern.matcher(userName);
        if (matcher.find() && userName.length() > 12) {
            Toast.makeText(context, R.string.eightcharacters_tishi_input_message1, Toast.LENGTH_SHORT).show();
            return;
        }

        // Validates the calendar, which is picker-set, or the construction time if no date was
        // picked.
        if (!DateValidator.isValid(calendar.getTime())) {
            ToastUtils.show(this, R.string.bazi_person_user_info_birth_error);
            return;
        }

        verifyInputAsync(userName, new Callback<Object>() {

            @Override
            public void onCallBack(Object o) {
                // Sex code: 0 for the woman button, 1 for anything else.
                int sex2;
                if (getSexGroup(UpdatePersonActivity.this).getCheckedRadioButtonId() == R.id.baZiAddPersonSexWoMan) {
                    sex2 = 0;
                } else {
                    sex2 = 1;
                }
                Context context2 = (Context) UpdatePersonActivity.getAppContext(UpdatePersonActivity.this);
                String eStr2 = null;
                String sStr2 = sex2 == 0 ? "user_girl_click" : "user_boy_click";
                if (sex2 == 0) {
                    eStr2 = "选择女";
                } else {
                    eStr2 = "选择男";
                }
                MobclickAgent.onEvent(context2.getApplicationContext(), sStr2, eStr2);
                UpdatePersonActivity act2 = UpdatePersonActivity.this;
                String userName2 = userName;
                String value = getBirthdayInput(UpdatePersonActivity.this).getText().toString();
                // If createPerson returns null, nothing further happens and no message is shown.
                PersonMap person = AppActivityHelper.createPerson(act2, userName2, value,
                        sex2, UpdatePersonActivity.isLunar(UpdatePersonActivity.this),
                        UpdatePersonActivity.getCalendar(UpdatePersonActivity.this),
                        UpdatePersonActivity.getCalendarType(UpdatePersonActivity.this));

                if (person != null) {
                    // Removing the adapter listener stops list taps during the two-second
                    // activation delay from starting a second switch.
                    UpdatePersonActivity.getPersonAdapter(UpdatePersonActivity.this).setListener(null);
                    String string = (sex2 == 0) ? getAppContext(UpdatePersonActivity.this).getString(R.string.bazi_person_analyze_sex_woman)
                            : getAppContext(UpdatePersonActivity.this).getString(R.string.bazi_person_analyze_sex_man);
                    MobclickAgent.onEvent(UpdatePersonActivity.getAppContext(UpdatePersonActivity.this), "grrentab_yhxxsj", (getSelectedYear(UpdatePersonActivity.this) + "-" + (String) string));
                    activatePersonFromCallback(UpdatePersonActivity.this, person);
                }
            }
        });
    }

    @Override
    protected void setupTopLeftBottom(Button b) {
        super.setupTopLeftBottom(b);
        // Logs the return event each time the base class calls this setup hook.
        MobclickAgent.onEvent(this.context, "user_return_click", "返回");
    }

    /**
     * A long press opens the archive menu, and the chosen id comes back to onArchiveMenuAction
     * together with the pressed position.
     */
    @Override
    public void onItemLongClick(int position) {
        (new ArchiveMenuDialog(this, (it) -> onArchiveMenuAction(position, it))).showMenu();
    }

    @Override
    public void onClick(View v) {
        // Only the save button is handled here, and it logs an event before validating and
        // submitting.
        if (v == saveButton) {
            MobclickAgent.onEvent(context,  "user_now_click", "立即查看");
            submitPerson();
        }
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // The listener gets every MotionEvent of a gesture, so one touch can show the picker and
        // log the event more than once. Returning true consumes each event, so the field never
        // takes focus from the touch.
        nameInput.clearFocus();
        // With input type NULL the birthday field no longer brings up a soft keyboard, and the
        // keyboard is also hidden explicitly below.
        birthdayInput.setInputType(InputType.TYPE_NULL);

        InputMethodManager imm = (InputMethodManager) getSystemService(
                Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(birthdayInput.getWindowToken(), 0);

        dateTimePicker.setOutsideTouchable(false);
        showPopUpWindow();
        MobclickAgent.onEvent(context.getApplicationContext(), "user_birthday_click", "选择出生时间事件");
        return true;
    }

    private void showPopUpWindow() {
        // Shows the picker at the bottom of the activity's decor view with zero offsets.
        dateTimePicker.showAtLocation(getActivity().getWindow().getDecorView(),
                Gravity.BOTTOM, 0, 0);
    }
}
