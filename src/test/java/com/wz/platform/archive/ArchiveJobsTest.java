package com.wz.platform.archive;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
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
        assertTrue(shown, shown.contains(person.getName() + "\n") && shown.contains("农历：" + person.getLunarBirthStr())
                && shown.contains("八字运势"));
    }
}
