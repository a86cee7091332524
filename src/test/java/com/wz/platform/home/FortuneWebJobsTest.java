package com.wz.platform.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;
import oms.mmc.fortunetelling.gmpay.eightcharacters.R;
import oms.mmc.fortunetelling.gmpay.eightcharacters.ui.activity.SplashActivity;
import org.robolectric.shadows.ShadowDialog;
import android.webkit.WebView;
import com.wz.platform.archive.ArchiveJobsTest;
import com.wz.platform.archive.ui.activity.ArchiveListActivity;
import com.wz.platform.base.bean.JumpContentBean;
import oms.mmc.web.MMCJsCallJava;
import com.wz.platform.base.ui.activity.WzWebBrowserActivity;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowWebView;
import app.core.ContactArchiveManager;
import com.wz.platform.home.controler.HomeJumpRouter;
import com.wz.platform.home.ui.activity.HomeActivity;
import com.wz.platform.home.ui.activity.HomeFortuneActivity;
import oms.mmc.fortunetelling.gmpay.eightcharacters.ComposeTexts;
import oms.mmc.fortunetelling.gmpay.eightcharacters.Jobs;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FortuneWebJobsTest {
    @Test
    public void monthFortuneShowsTheMonthAnalysisOfTheCurrentPerson() {
        HomeActivity home = Jobs.home();
        HomeJumpRouter.Companion.getInstance().openModule(home, "fortune_month", "", null);
        View page = ((HomeFortuneActivity) Jobs.open(home)).getWindow().getDecorView();
        String shown = Jobs.texts(page) + ComposeTexts.of(page);
        assertTrue(shown, shown.contains("本月") && shown.contains(ContactArchiveManager.Companion.getInstance().getCurrentArchive().getName()) && shown.contains("整体运程")
                && shown.contains("财运分析"));
    }

    @Test
    public void webPageOpensAtTheServerAndItsBridgeOpensAModule() {
        HomeActivity home = Jobs.home();
        HomeJumpRouter.Companion.getInstance().handleJumpContent(home,
                new JumpContentBean("internal-url", "https://calravio.example/app/page.html", null, null));
        ActivityController<WzWebBrowserActivity> started = Robolectric.buildActivity(WzWebBrowserActivity.class,
                Shadows.shadowOf(home).getNextStartedActivity()).create().start();
        Activity browser = started.get();
        ShadowWebView web = Shadows.shadowOf(ArchiveJobsTest.find(browser.getWindow().getDecorView(), WebView.class));
        assertEquals(Jobs.SERVER.baseUrl() + "/app/page.html", web.getLastLoadedUrl());
        started.resume();
        ((MMCJsCallJava) web.getJavascriptInterface("lingjiWebApp"))
                .MMCGoto("{\"controller\":\"archive_list\",\"gotoParams\":\"{}\"}", null);
        assertTrue(Jobs.open(browser) instanceof ArchiveListActivity);
        // An H5 pay page reports paid: the page closes with that result.
        ((MMCJsCallJava) web.getJavascriptInterface("lingjiWebApp")).h5PayStatusNotice("{\"pay_status\":\"paid\"}", null);
        assertTrue(browser.isFinishing());
        assertEquals(2, Shadows.shadowOf(browser).getResultIntent().getIntExtra("pay_status", 0));
    }

    @Test
    public void privacyLinkOfTheStartDialogOpensThePolicyPage() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Jobs.idle();
        TextView links = ShadowDialog.getLatestDialog().getWindow().getDecorView().findViewById(R.id.PrivacyDialogTvCbAgreeContent);
        ClickableSpan[] spans = ((Spanned) links.getText()).getSpans(0, links.getText().length(), ClickableSpan.class);
        spans[spans.length - 1].onClick(links);
        Activity page = Jobs.open(splash);
        WebView web = ArchiveJobsTest.find(page.getWindow().getDecorView(), WebView.class);
        assertEquals(Jobs.SERVER.baseUrl() + "/ljms/gm/gm.html", Shadows.shadowOf(web).getLastLoadedUrl());
        String title = Jobs.texts(page.getWindow().getDecorView());
        assertTrue(title, title.contains("隐私政策") && !title.contains("用户协议"));
    }
}
