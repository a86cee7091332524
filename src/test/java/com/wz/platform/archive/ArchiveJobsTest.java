package com.wz.platform.archive;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import java.util.ArrayList;
import java.util.List;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.tabs.TabLayout;
import com.wz.platform.archive.util.ArchiveIntentHelper;
import com.wz.platform.archive.view.UserArchiveInputView;
import com.wz.platform.base.view.CommonSwitchCompat;
import com.wz.platform.bazi.ui.activity.BaZiHePaiPanInfoActivity;
import oms.mmc.fastlist.view.TopBarView;
import oms.mmc.widget.LunarDateTimeView;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import app.core.ContactArchiveManager;
import com.wz.platform.archive.bean.ContactArchive;
import com.wz.platform.home.controler.HomeJumpRouter;
import com.wz.platform.home.ui.activity.HomeActivity;
import oms.mmc.fortunetelling.gmpay.eightcharacters.ComposeTexts;
import oms.mmc.fortunetelling.gmpay.eightcharacters.Jobs;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
public class ArchiveJobsTest {
    @Test
    public void archiveListShowsPeopleWithTheirSolarAndLunarBirthAndGroups() {
        HomeActivity home = Jobs.home();
        HomeJumpRouter.Companion.getInstance().openModule(home, "archive_list", "", null);
        String shown = Jobs.texts(Jobs.open(home).getWindow().getDecorView());
        assertTrue(shown, shown.contains("張三") && shown.contains("公历：1990年01月01日04时")
                && shown.contains("农历：己巳年腊月初五寅时") && shown.contains("戀人"));
    }

    @Test
    public void archiveDetailOpensForThePersonGivenToTheRouter() {
        HomeActivity home = Jobs.home();
        ContactArchive person = ContactArchiveManager.Companion.getInstance().getCurrentArchive();
        HomeJumpRouter.Companion.getInstance().openModule(home, "archive_detail", "", person);
        String shown = ComposeTexts.of(Jobs.open(home).getWindow().getDecorView());
        assertTrue(shown, shown.contains(person.getName() + "\n") && shown.contains("八字运势")
                && shown.contains("今日综合运势"));
    }

    @Test
    public void addingAPersonFromTheListStoresItAndTheListSearchFindsIt() {
        HomeActivity home = Jobs.home();
        HomeJumpRouter.Companion.getInstance().openModule(home, "archive_list", "", null);
        Activity list = Jobs.open(home);
        list.findViewById(R.id.ArchiveListTvAddArchive).performClick();
        Activity add = Jobs.open(list);
        enterPerson(add, "李四", LunarDateTimeView.TYPE_SOLAR, 1992, 3, 15, 10);
        ((EditText) list.findViewById(R.id.ArchiveListEtSearchInput)).setText("李四");
        Jobs.idle();
        String shown = Jobs.texts(list.getWindow().getDecorView());
        assertTrue(shown, shown.contains("李四") && shown.contains("公历：1992年03月15日10时") && !shown.contains("張三"));
    }

    @Test
    public void pairingTwoPeopleStoresTheirRelationAndThePairListShowsIt() {
        HomeActivity home = Jobs.home();
        clearArchives();
        HomeJumpRouter.Companion.getInstance().openModule(home, "bazi_hepan", "", null);
        Activity input = Jobs.open(home);
        pickNewPerson(input, "王五", 1990, 5, 1);
        pickNewPerson(input, "趙六", 1991, 6, 2);
        ComposeTexts.click(input.getWindow().getDecorView(), "开始合盘");
        Jobs.idle();
        assertTrue(Jobs.open(input) instanceof BaZiHePaiPanInfoActivity);
        ArchiveIntentHelper.goHePanArchiveList((FragmentActivity) input, "bazi_hepan");
        String shown = ComposeTexts.of(Jobs.open(input).getWindow().getDecorView());
        assertTrue(shown, shown.contains("王五\n恋人\n趙六"));
    }

    @Test
    public void aRemarkTypedInTheListReachesTheServerAndTheListShowsIt() {
        Activity list = listWith("孫七");
        item(list, "孫七").findViewById(R.id.ArchiveListItemTvExtraTip).performClick();
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        ((EditText) dialog.findViewById(R.id.UpdateArchiveRemarkDialogEtInput)).setText("大學同學");
        dialog.findViewById(R.id.UpdateArchiveRemarkDialogTvSave).performClick();
        Jobs.idle();
        assertTrue(Jobs.SERVER.records().toString(), Jobs.SERVER.records().toString().contains("remarks=大學同學"));
        assertEquals("大學同學", ((TextView) item(list, "孫七").findViewById(R.id.ArchiveListItemTvExtraContent)).getText().toString());
    }

    @Test
    public void deletingAPersonInTheListsManageModeRemovesItFromTheServerAndTheList() {
        Activity list = listWith("周八");
        ((TopBarView) list.findViewById(R.id.ArchiveListTopBar)).getRightContainer().getChildAt(0).performClick();
        item(list, "周八").performClick();
        list.findViewById(R.id.ArchiveListTvManageDelete).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.DeleteConfirmDialogTvConfirm).performClick();
        Jobs.idle();
        assertEquals(0, ((ViewGroup) list.findViewById(R.id.ArchiveListRvData)).getChildCount()); // the search for 周八 finds none
        assertFalse(Jobs.SERVER.records().toString().contains("周八"));
    }

    @Test
    public void aPersonAddedToAGroupIsListedUnderThatGroupsTab() {
        HomeActivity home = Jobs.home();
        HomeJumpRouter.Companion.getInstance().openModule(home, "archive_list", "", null);
        Activity list = Jobs.open(home);
        list.findViewById(R.id.ArchiveListTvAddArchive).performClick();
        Activity add = Jobs.open(list);
        add.findViewById(R.id.UserInfoInputTvGroupValue).performClick();
        Jobs.idle();
        View groups = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        ComposeTexts.click(groups, "同事");
        Jobs.idle();
        ComposeTexts.click(groups, add.getString(R.string.archive_group_confirm));
        enterPerson(add, "吳九", LunarDateTimeView.TYPE_SOLAR, 1988, 2, 3, 6);
        TabLayout tabs = list.findViewById(R.id.ArchiveListTabLayout);
        for (int i = 0; i < tabs.getTabCount(); i++) if ("同事".contentEquals(tabs.getTabAt(i).getText())) tabs.getTabAt(i).select();
        Jobs.idle();
        String shown = Jobs.texts(list.findViewById(R.id.ArchiveListRvData));
        assertTrue(shown, shown.contains("吳九") && !shown.contains("張三"));
    }

    @Test
    public void theListsGenderFilterKeepsOnlyThePeopleOfThatGender() {
        HomeActivity home = Jobs.home();
        clearArchives();
        HomeJumpRouter.Companion.getInstance().openModule(home, "archive_list", "", null);
        Activity list = Jobs.open(home);
        list.findViewById(R.id.ArchiveListTvAddArchive).performClick();
        enterPerson(Jobs.open(list), "馮一", LunarDateTimeView.TYPE_SOLAR, 1985, 4, 5, 7);
        list.findViewById(R.id.ArchiveListTvAddArchive).performClick();
        Activity add = Jobs.open(list);
        add.findViewById(R.id.UserInfoInputTvFemale).performClick();
        enterPerson(add, "鄭十", LunarDateTimeView.TYPE_SOLAR, 1986, 8, 9, 11);
        list.findViewById(R.id.ArchiveListLlFilter).performClick();
        Jobs.idle();
        View filter = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        ComposeTexts.click(filter, "女");
        Jobs.idle();
        ComposeTexts.click(filter, add.getString(R.string.archive_list_filter_dialog_confirm));
        Jobs.idle();
        RecyclerView rows = list.findViewById(R.id.ArchiveListRvData);
        assertEquals(1, rows.getAdapter().getItemCount()); // 馮一 is left out
        assertTrue(Jobs.texts(rows), Jobs.texts(rows).contains("鄭十"));
    }

    @Test
    @Config(qualifiers = "h2000dp") // the people are listed below the add form
    public void choosingAPersonOnTheSelectScreenMakesItTheCurrentArchive() {
        HomeActivity home = Jobs.home();
        ArchiveIntentHelper.goArchiveAddOrSelect(home);
        enterPerson(Jobs.open(home), "錢二", LunarDateTimeView.TYPE_SOLAR, 1995, 11, 12, 13); // the added one is current
        ArchiveIntentHelper.goArchiveAddOrSelect(home, "", "select_with_change_default");
        Activity select = Jobs.open(home);
        ComposeTexts.click(select.getWindow().getDecorView(), "張三");
        Jobs.idle();
        assertTrue(select.isFinishing());
        assertEquals("張三", ContactArchiveManager.Companion.getInstance().getCurrentArchive().getName());
    }

    @Test
    public void aPersonGivenABirthCityForTheTrueSolarTimeKeepsItsRegion() {
        HomeActivity home = Jobs.home();
        HomeJumpRouter.Companion.getInstance().openModule(home, "archive_list", "", null);
        Activity list = Jobs.open(home);
        list.findViewById(R.id.ArchiveListTvAddArchive).performClick();
        Activity add = Jobs.open(list);
        ((CommonSwitchCompat) add.findViewById(R.id.userInfoInputSwitchRealTime)).setCheckedByUser(true);
        add.findViewById(R.id.UserInfoInputTvBirthCityValue).performClick();
        Jobs.idle();
        View regions = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        ComposeTexts.click(regions, add.getString(R.string.archive_group_confirm));
        assertEquals("北京市 北京市 朝阳区", ((TextView) add.findViewById(R.id.UserInfoInputTvBirthCityValue)).getText().toString());
        enterPerson(add, "蔣五", LunarDateTimeView.TYPE_SOLAR, 1990, 6, 7, 12);
        ((EditText) list.findViewById(R.id.ArchiveListEtSearchInput)).setText("蔣五");
        Jobs.idle();
        assertEquals(View.VISIBLE, item(list, "蔣五").findViewById(R.id.ArchiveListItemIvRealTimeFlag).getVisibility());
        assertTrue(Jobs.SERVER.records().toString().contains("app_region_id=110105"));
    }

    /** A birth city without districts (东莞市), picked after one with them (广州市, first of 广东省), is not given that city's district. */
    @Test
    public void aBirthCityWithoutDistrictsKeepsNoDistrictOfTheCityBefore() {
        HomeActivity home = Jobs.home();
        HomeJumpRouter.Companion.getInstance().openModule(home, "archive_list", "", null);
        Activity list = Jobs.open(home);
        list.findViewById(R.id.ArchiveListTvAddArchive).performClick();
        Activity add = Jobs.open(list);
        ((CommonSwitchCompat) add.findViewById(R.id.userInfoInputSwitchRealTime)).setCheckedByUser(true);
        TextView city = add.findViewById(R.id.UserInfoInputTvBirthCityValue);
        String unset = city.getText().toString();
        city.performClick();
        Jobs.idle();
        for (String tap : new String[] {"广东省", "东莞市", add.getString(R.string.archive_group_confirm)}) ComposeTexts.click(add, tap);
        assertEquals(unset, city.getText().toString()); // not "广东省 东莞市 越秀区"
    }

    /** The archive list, opened from home, with the person added there and looked up by the list's search. */
    static Activity listWith(String name) {
        HomeActivity home = Jobs.home();
        HomeJumpRouter.Companion.getInstance().openModule(home, "archive_list", "", null);
        Activity list = Jobs.open(home);
        list.findViewById(R.id.ArchiveListTvAddArchive).performClick();
        enterPerson(Jobs.open(list), name, LunarDateTimeView.TYPE_SOLAR, 1993, 7, 20, 9);
        ((EditText) list.findViewById(R.id.ArchiveListEtSearchInput)).setText(name);
        Jobs.idle();
        return list;
    }

    /** The list's row that shows the person's name. */
    static View item(Activity list, String name) {
        ViewGroup rows = list.findViewById(R.id.ArchiveListRvData);
        for (int i = 0; i < rows.getChildCount(); i++) {
            TextView shown = rows.getChildAt(i).findViewById(R.id.ArchiveListItemTvName);
            if (name.equals(shown.getText().toString())) return rows.getChildAt(i);
        }
        throw new AssertionError(name + " is not listed: " + Jobs.texts(rows));
    }

    /** Taps an empty person card of the pair screen, adds the person on the screen it opens and gets it back. */
    private static void pickNewPerson(Activity input, String name, int year, int month, int day) {
        ComposeTexts.click(input.getWindow().getDecorView(), "添加档案");
        Activity select = Jobs.open(input);
        enterPerson(select, name, LunarDateTimeView.TYPE_SOLAR, year, month, day, 8);
        Shadows.shadowOf(input).receiveResult(select.getIntent(), Activity.RESULT_OK, Shadows.shadowOf(select).getResultIntent());
        Jobs.idle();
    }

    @Test
    public void theBirthPickerWheelsShowTheirWordsAndDrawAgain() {
        HomeActivity home = Jobs.home();
        HomeJumpRouter.Companion.getInstance().openModule(home, "archive_list", "", null);
        Activity list = Jobs.open(home);
        list.findViewById(R.id.ArchiveListTvAddArchive).performClick();
        TextView birth = find(Jobs.open(list).getWindow().getDecorView(), UserArchiveInputView.class).findViewById(R.id.UserInfoInputTvBirthValue);
        birth.performClick();
        Jobs.idle();
        ViewGroup picker = (ViewGroup) Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        ((LunarDateTimeView) picker.getChildAt(1)).setDate(LunarDateTimeView.TYPE_SOLAR, 1990, 3, 1, 10, 0); // as turning the wheels does
        List<String> drawn = new ArrayList<>(); // the rows' words that the wheels draw on them (not off to the side)
        android.graphics.Canvas canvas = new android.graphics.Canvas(android.graphics.Bitmap.createBitmap(picker.getWidth(), picker.getHeight(), android.graphics.Bitmap.Config.ARGB_8888)) {
            @Override
            public void drawText(CharSequence text, int start, int end, float x, float y, android.graphics.Paint paint) {
                if (x >= 0 && x < picker.getWidth()) drawn.add(text.subSequence(start, end).toString());
            }
        };
        picker.draw(canvas);
        picker.draw(canvas); // the wheels reuse their item views
        assertTrue(drawn.toString(), drawn.containsAll(List.of("1990年", "3月", "1日")));
        View years = ((ViewGroup) picker.getChildAt(1)).getChildAt(1);
        float row = years.getHeight() / 5f, y = years.getHeight() / 2f;
        long t = android.os.SystemClock.uptimeMillis();
        for (int i = 0; i <= 51; i++) // a slow drag by two rows up, in small moves
            years.dispatchTouchEvent(MotionEvent.obtain(t, t + 100 * i, i == 0 ? MotionEvent.ACTION_DOWN : i > 50 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE, 10, y - Math.min(i, 50) * row / 25, 0));
        Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        ((ViewGroup) picker.getChildAt(0)).getChildAt(2).performClick();
        assertTrue(birth.getText().toString(), birth.getText().toString().contains("1992年"));
    }

    /** Deletes every archive, the example one included, as the list's manage mode does. */
    static void clearArchives() {
        ContactArchiveManager archives = ContactArchiveManager.Companion.getInstance();
        archives.deleteArchives(new java.util.ArrayList<>(archives.getArchiveList()), null);
        Jobs.idle();
        assertTrue(archives.getArchiveList().toString(), archives.getArchiveList().isEmpty());
    }

    /** Fills the add screen's form as a user does (name, birth picker) and taps its add button. */
    public static void enterPerson(Activity add, String name, int type, int year, int month, int day, int hour) {
        View root = add.getWindow().getDecorView();
        UserArchiveInputView input = find(root, UserArchiveInputView.class);
        ((EditText) input.findViewById(R.id.UserInfoInputEtName)).setText(name);
        input.findViewById(R.id.UserInfoInputTvBirthValue).performClick();
        ViewGroup picker = (ViewGroup) Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        ((LunarDateTimeView) picker.getChildAt(1)).setDate(type, year, month, day, hour, 0);
        ((ViewGroup) picker.getChildAt(0)).getChildAt(2).performClick();
        ComposeTexts.click(root, add.getString(R.string.archive_add_or_select_title_add));
        Jobs.idle();
    }

    public static <T> T find(View v, Class<T> cls) {
        if (cls.isInstance(v)) return cls.cast(v);
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                T found = find(((ViewGroup) v).getChildAt(i), cls);
                if (found != null) return found;
            }
        }
        return null;
    }
}
