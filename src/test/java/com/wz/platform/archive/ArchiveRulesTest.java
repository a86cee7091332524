package com.wz.platform.archive;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.widget.EditText;
import app.core.ContactArchiveManager;
import com.wz.platform.archive.bean.ContactArchive;
import com.wz.platform.archive.ui.activity.ArchiveAddOrSelectActivity;
import com.wz.platform.archive.util.ArchiveIntentHelper;
import com.wz.platform.bazi.ui.activity.BaZiPaiPanActivity;
import com.wz.platform.home.controler.HomeJumpRouter;
import com.wz.platform.home.ui.activity.HomeActivity;
import oms.mmc.fortunetelling.gmpay.eightcharacters.Jobs;
import oms.mmc.widget.LunarDateTimeView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ArchiveRulesTest {
    private static final ContactArchiveManager ARCHIVES = ContactArchiveManager.Companion.getInstance();

    @Test
    public void aLunarBirthDateIsStoredAsItsSolarDayAndSentAsLunar() {
        HomeActivity home = Jobs.home();
        ArchiveJobsTest.clearArchives();
        ArchiveIntentHelper.goArchiveAddOrSelect(home);
        ArchiveJobsTest.enterPerson(Jobs.open(home), "王五", LunarDateTimeView.TYPE_LUNAR, 1990, 1, 1, 4);
        ArchiveIntentHelper.goArchiveAddOrSelect(home);
        ArchiveJobsTest.enterPerson(Jobs.open(home), "趙六", LunarDateTimeView.TYPE_LUNAR, 2020, 4 + 12, 1, 10);
        ContactArchive leap = ARCHIVES.getArchiveList().get(0), first = ARCHIVES.getArchiveList().get(1);
        assertEquals("趙六 2020年05月23日10时 庚子年闰四月初一巳时", leap.getName() + " " + leap.getSolarBirthStr() + " " + leap.getLunarBirthStr());
        assertEquals("王五 1990年01月27日04时 庚午年正月初一寅时", first.getName() + " " + first.getSolarBirthStr() + " " + first.getLunarBirthStr());
        assertTrue(first.getRecordModelStr(), first.getRecordModelStr().contains("\"calendar_type\":\"lunar\"")
                && first.getRecordModelStr().contains("19900127040000"));
    }

    @Test
    public void aRemarkThatIsEmptyTooLongOrHoldsAnEmojiIsRefusedAndNotSentButOneWithDigitsIsSent() {
        Activity list = ArchiveJobsTest.listWith("衛三");
        ArchiveJobsTest.item(list, "衛三").findViewById(R.id.ArchiveListItemTvExtraTip).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        String[][] cases = {{"", list.getString(R.string.archive_update_remark_empty)},
                {"好".repeat(101), list.getString(R.string.archive_update_remark_length)},
                {"同學😀", list.getString(R.string.archive_input_remark_error)}};
        for (String[] c : cases) {
            ((EditText) dialog.findViewById(R.id.UpdateArchiveRemarkDialogEtInput)).setText(c[0]);
            dialog.findViewById(R.id.UpdateArchiveRemarkDialogTvSave).performClick();
            Jobs.idle();
            assertEquals(c[0], c[1], ShadowToast.getTextOfLatestToast());
            assertTrue(c[0], dialog.isShowing());
        }
        assertTrue(Jobs.SERVER.records().toString(), !Jobs.SERVER.records().toString().contains("remarks=同學"));
        ((EditText) dialog.findViewById(R.id.UpdateArchiveRemarkDialogEtInput)).setText("房間12");
        dialog.findViewById(R.id.UpdateArchiveRemarkDialogTvSave).performClick();
        Jobs.idle();
        assertTrue(Jobs.SERVER.records().toString(), !dialog.isShowing() && Jobs.SERVER.records().toString().contains("remarks=房間12"));
    }

    @Test
    public void aChartNeedsAnArchiveFirstAndOpensOnceOneIsAdded() {
        HomeActivity home = Jobs.home();
        ArchiveJobsTest.clearArchives();
        HomeJumpRouter.Companion.getInstance().openModule(home, "bazi_paipan", "", null);
        Activity add = Jobs.open(home);
        assertTrue(add instanceof ArchiveAddOrSelectActivity);
        ArchiveJobsTest.enterPerson(add, "王五", LunarDateTimeView.TYPE_SOLAR, 1990, 5, 1, 8);
        HomeJumpRouter.Companion.getInstance().openModule(home, "bazi_paipan", "", null);
        assertTrue(Jobs.open(home) instanceof BaZiPaiPanActivity);
    }
}
