package com.wz.platform.common.ui;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityManager;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.accessibility.AccessibilityNodeProvider;
import app.core.FortuneCalendarHelper;
import com.wz.platform.archive.bean.ContactArchive;
import com.wz.platform.base.pay.WzCommonPayActivity;
import com.wz.platform.home.controler.HomeJumpRouter;
import com.wz.platform.home.ui.activity.HomeActivity;
import java.util.HashSet;
import java.util.Set;
import oms.mmc.fortunetelling.gmpay.eightcharacters.Jobs;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SubscriptionJobsTest {
    /** The Compose pages are read and clicked through their accessibility nodes, as a screen reader does. */
    @Before
    public void screenReader() throws Exception {
        shadowOf((AccessibilityManager) RuntimeEnvironment.getApplication().getSystemService(Context.ACCESSIBILITY_SERVICE)).setEnabled(true);
    }

    /** Unsubscribed, month_sub_page offers the monthly subscription; subscribing without a purchase leaves it unsubscribed. */
    @Test
    public void monthSubscriptionOfferStaysUnsubscribed() {
        HomeActivity home = Jobs.home();
        HomeJumpRouter.Companion.getInstance().openModule(home, "month_sub_page", "", null);
        Activity sub = Jobs.open(home);
        assertTrue(sub instanceof MonthFortuneSubActivity);
        StringBuilder texts = new StringBuilder();
        int button = nodes(sub.getWindow().getDecorView(), "立即訂閱", texts);
        assertTrue(texts.toString().contains("/月"));
        assertNotEquals(-2, button);
        provider(sub.getWindow().getDecorView()).performAction(button, AccessibilityNodeInfo.ACTION_CLICK, null);
        Jobs.idle();
        assertFalse(FortuneCalendarHelper.INSTANCE.isUnlocked());
        assertFalse(sub.isFinishing());
    }

    /** The full-unlock offer of an archive (shown to non-VIPs) leads to the checkout of the archive's package. */
    @Test
    public void fullUnlockOfferOpensCheckout() {
        HomeActivity home = Jobs.home();
        assertTrue(QuanJieGuidePayActivity.Companion.shouldJumpToPage());
        ContactArchive archive = new ContactArchive("Lin", 631152000000L, 1);
        archive.setRecordId("archive-1");
        QuanJieGuidePayActivity.Companion.launch(home, archive);
        Activity offer = Jobs.open(home);
        View root = offer.getWindow().getDecorView();
        assertTrue(Jobs.texts(root).contains(offer.getString(com.wz.platform.common.R.string.common_pay_page_title)));
        int banner = firstClickable(provider(root), AccessibilityNodeProvider.HOST_VIEW_ID, new HashSet<>());
        provider(root).performAction(banner, AccessibilityNodeInfo.ACTION_CLICK, null);
        Jobs.idle();
        assertTrue(Jobs.open(offer) instanceof WzCommonPayActivity);
    }

    private static int firstClickable(AccessibilityNodeProvider p, int id, Set<Integer> seen) {
        AccessibilityNodeInfo n = p.createAccessibilityNodeInfo(id);
        if (n == null || !seen.add(id)) return -2;
        if (n.isClickable()) return id;
        for (int i = 0; i < n.getChildCount(); i++) {
            int hit = firstClickable(p, (int) (n.getChildId(i) >> 32), seen);
            if (hit != -2) return hit;
        }
        return -2;
    }

    private static AccessibilityNodeProvider provider(View v) {
        if (v.getAccessibilityNodeProvider() != null) return v.getAccessibilityNodeProvider();
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                AccessibilityNodeProvider p = provider(((ViewGroup) v).getChildAt(i));
                if (p != null) return p;
            }
        }
        return null;
    }

    /** Appends the page's texts; returns the clickable node whose child shows {@code label} (or -2). */
    private static int nodes(View root, String label, StringBuilder texts) {
        return walk(provider(root), AccessibilityNodeProvider.HOST_VIEW_ID, label, texts, new HashSet<>());
    }

    private static int walk(AccessibilityNodeProvider p, int id, String label, StringBuilder texts, Set<Integer> seen) {
        AccessibilityNodeInfo n = p.createAccessibilityNodeInfo(id);
        if (n == null || !seen.add(id)) return -2;
        if (n.getText() != null) texts.append(n.getText()).append('\n');
        int found = -2;
        for (int i = 0; i < n.getChildCount(); i++) {
            int child = (int) (n.getChildId(i) >> 32);
            int hit = walk(p, child, label, texts, seen);
            AccessibilityNodeInfo c = p.createAccessibilityNodeInfo(child);
            if (found == -2 && hit != -2) found = hit;
            if (found == -2 && n.isClickable() && c != null && c.getText() != null && c.getText().toString().contains(label)) found = id;
        }
        return found;
    }

    /** A phone without a compass sensor: the compass says so in its dialog, whose close button closes it. */
    @Test
    public void compassWithoutSensorSaysSo() {
        HomeActivity home = Jobs.home();
        HomeJumpRouter.Companion.getInstance().openModule(home, "compass_index", "", null);
        Jobs.idle();
        Jobs.open(home);
        org.robolectric.shadows.ShadowLooper.idleMainLooper(5, java.util.concurrent.TimeUnit.SECONDS);
        android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertTrue(Jobs.texts(dialog.getWindow().getDecorView()).contains("您的手机不支持罗盘"));
        dialog.findViewById(com.wz.platform.common.R.id.fslp_no_luopan_dialog_comment_cancel).performClick();
        assertFalse(dialog.isShowing());
    }
}
