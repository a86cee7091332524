package oms.mmc.plug.widget;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.appwidget.AppWidgetManager;
import android.view.View;
import oms.mmc.fortunetelling.gmpay.eightcharacters.Jobs;
import oms.mmc.fortunetelling.gmpay.eightcharacters.R;
import oms.mmc.plug.widget.ui.AlcWidgetCalendar4x4;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAppWidgetManager;

@RunWith(RobolectricTestRunner.class)
public class WidgetJobsTest {
    @Test
    public void calendarWidgetShowsThisMonth() {
        Jobs.home();
        ShadowAppWidgetManager widgets = shadowOf(AppWidgetManager.getInstance(RuntimeEnvironment.getApplication()));
        int id = widgets.createWidget(AlcWidgetCalendar4x4.class, R.layout.alc_wdt_calendar_4x4);
        Jobs.idle();
        View view = widgets.getViewFor(id);
        String shown = Jobs.texts(view);
        java.util.Calendar now = java.util.Calendar.getInstance();
        assertTrue(shown, shown.startsWith(now.get(java.util.Calendar.YEAR) + "年" + (now.get(java.util.Calendar.MONTH) + 1) + "月\n"));
        assertTrue(shown, shown.contains("\n" + now.getActualMaximum(java.util.Calendar.DAY_OF_MONTH) + "\n"));
    }

    @Test
    public void settingButtonOpensTheSettingsWithLunarShownAndSundayFirst() {
        android.app.Activity home = Jobs.home();
        ShadowAppWidgetManager widgets = shadowOf(AppWidgetManager.getInstance(RuntimeEnvironment.getApplication()));
        int id = widgets.createWidget(AlcWidgetCalendar4x4.class, R.layout.alc_wdt_calendar_4x4);
        Jobs.idle();
        widgets.getViewFor(id).findViewById(R.id.alc_widget_setting).performClick();
        assertTrue(Jobs.open(home) instanceof oms.mmc.plug.widget.activity.SettingActivity);
        android.app.AlertDialog dialog = org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog();
        String shown = Jobs.texts(dialog.getWindow().getDecorView());
        assertTrue(shown, shown.startsWith("小部件设置\n显示农历\n每周从周一开始\n"));
        assertTrue(dialog.getListView().isItemChecked(0) && !dialog.getListView().isItemChecked(1));
    }

    @Test
    public void weekLabelRowNamesTheDaysFromSunday() {
        String shown = Jobs.texts(new oms.mmc.plug.widget.layout.WeekLabelLayout(RuntimeEnvironment.getApplication(), null));
        org.junit.Assert.assertEquals("日\n一\n二\n三\n四\n五\n六\n", shown);
    }
}
