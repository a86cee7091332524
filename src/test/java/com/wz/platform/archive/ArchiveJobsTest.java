package com.wz.platform.archive;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import androidx.fragment.app.FragmentActivity;
import com.wz.platform.archive.util.ArchiveIntentHelper;
import com.wz.platform.archive.view.UserArchiveInputView;
import com.wz.platform.bazi.ui.activity.BaZiHePaiPanInfoActivity;
import oms.mmc.widget.LunarDateTimeView;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import app.core.ContactArchiveManager;
import com.wz.platform.archive.bean.ContactArchive;
import com.wz.platform.home.controler.HomeJumpRouter;
import com.wz.platform.home.ui.activity.HomeActivity;
import oms.mmc.fortunetelling.gmpay.eightcharacters.ComposeTexts;
import oms.mmc.fortunetelling.gmpay.eightcharacters.Jobs;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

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

    /** Taps an empty person card of the pair screen, adds the person on the screen it opens and gets it back. */
    private static void pickNewPerson(Activity input, String name, int year, int month, int day) {
        ComposeTexts.click(input.getWindow().getDecorView(), "添加档案");
        Activity select = Jobs.open(input);
        enterPerson(select, name, LunarDateTimeView.TYPE_SOLAR, year, month, day, 8);
        Shadows.shadowOf(input).receiveResult(select.getIntent(), Activity.RESULT_OK, Shadows.shadowOf(select).getResultIntent());
        Jobs.idle();
    }

    /** Deletes every archive, the example one included, as the list's manage mode does. */
    static void clearArchives() {
        ContactArchiveManager archives = ContactArchiveManager.Companion.getInstance();
        archives.deleteArchives(new java.util.ArrayList<>(archives.getArchiveList()), null);
        Jobs.idle();
        assertTrue(archives.getArchiveList().toString(), archives.getArchiveList().isEmpty());
    }

    /** Fills the add screen's form as a user does (name, birth picker) and taps its add button. */
    static void enterPerson(Activity add, String name, int type, int year, int month, int day, int hour) {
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
