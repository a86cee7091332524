/*
 * Posts a once-a-day fortune notification for one saved person and keeps a daily wake-up alarm
 * chain going. Each broadcast to onReceive checks the notify switch, the stored person id and a
 * block check. It then cancels both alarm slots and schedules tomorrow's at the configured hour,
 * adding today's slot when it is still early. Between 8 and 22 o'clock, if nothing was posted
 * today, refreshNotification stamps the time and buildPushNotification picks content from three
 * fortune scores and per-category push flags. The static prefs field is set in onReceive and read
 * in buildPushNotification, so that path needs onReceive to have run first.
 */
package oms.mmc.app.eightcharacters.receiver;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.view.View;
import android.widget.RemoteViews;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import com.umeng.analytics.MobclickAgent;

import java.util.Calendar;

import compat.NotificationChannels;

import oms.mmc.app.eightcharacters.BaseApplication;
import oms.mmc.app.eightcharacters.R;
import oms.mmc.app.eightcharacters.activity.BaZiMainActivity;
import oms.mmc.app.eightcharacters.activity.NotificationActivity;
import oms.mmc.app.eightcharacters.tools.AppActivityHelper;
import oms.mmc.app.eightcharacters.tools.FortuneScoreHelper;
import oms.mmc.app.eightcharacters.tools.FortuneTextHelper;
import oms.mmc.app.eightcharacters.tools.ChannelHelper;
import oms.mmc.numerology.Lunar;
import oms.mmc.numerology.LunarConverter;
import oms.mmc.user.PersonMap;
import oms.mmc.user.PersonManager;
import oms.mmc.util.PendingIntentUtil;

/**
 * 控制运势推送通知的
 */
public class NotifyReceiver extends BroadcastReceiver {

	/**
	 * Preferences file "Bazi_pref", assigned on each onReceive. Because it is static, it stays
	 * null until the first broadcast reaches this class in the process.
	 */
	private static SharedPreferences prefs;
	private static final int notifyLayout = R.layout.eightcharacters_notify_layout;
	
	/**
	 * Hour of day for scheduled alarms, loaded in onReceive from "hour" with a default of 8.
	 * scheduleAlarm reads it, so it must be loaded before any alarm is set; otherwise the field's
	 * default 0 puts the alarm at midnight.
	 */
	private int hour;
	private int minute;
	
	/**
	 * Builds the same component intent and request code that scheduleAlarm uses, so the resulting
	 * PendingIntent matches the one that was set and AlarmManager can cancel it. Request codes 0
	 * and 1 are the today and tomorrow slots.
	 */
	public static void cancelAlarm(Context context, int requestCode) {
		Intent intent = new Intent(context, NotifyReceiver.class);
		PendingIntent pendingIntent = PendingIntentUtil.getBroadcast(context, requestCode, intent);
		AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
		alarmManager.cancel(pendingIntent);
	}

	/**
	 * 创建通知渠道
	 * @return 返回渠道ID
	 */
	public static String createNotificationChannel2(Context context) {
		//  大于8.0才能设置channel
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
			// channel id，channel name，等级
			String id = "com.oms.bazipaipan";
			CharSequence name = "八字排盘";
			String description = "八字排盘";
			int importance = NotificationManager.IMPORTANCE_DEFAULT;

			// Creating a channel whose id already exists does not add a second channel, so this
			// can run before every notification.
			NotificationChannel mChannel = NotificationChannels.newChannel(id, name, importance);
			mChannel.setDescription(description);
			mChannel.enableVibration(true);
			mChannel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);

			NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
			notificationManager.createNotificationChannel(mChannel);

			return id;
		}
		// Channels do not exist below Android 8.0, so null is returned there, and
		// NotificationCompat ignores a null channel id on those versions.
		return null;
	}

	/**
	 * Sends an explicit broadcast to this receiver, which runs the same checks as a firing alarm.
	 * It can therefore post today's notification at once if the time window and the once-a-day
	 * rule allow.
	 */
	public static void sendNotifyBroadcast(Context context) {
		Intent it = new Intent(context, NotifyReceiver.class);
		context.sendBroadcast(it);
	}

	//这个是创建通知栏
	private void showNotification(Context context, PendingIntent pendingIntent, RemoteViews contentView, String title) {

		String channelId2 = null;
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
			// 创建通知渠道
			channelId2 = createNotificationChannel2(context);
		}

		// Wraps the given RemoteViews and tap intent, using the app icon as both the small and the
		// large icon. buildPushNotification passes its url variable as the title, and that
		// variable is null on the fallback path.
		Notification notification = new NotificationCompat.Builder(context, channelId2)
				.l(title)
				.k("快来看看吧")
				.y(R.drawable.eightcharacters_icon)
				.setLargeIcon(BitmapFactory.decodeResource(context.getResources(), R.drawable.eightcharacters_icon))
				.m(contentView)
				.j(pendingIntent)
				.n(Notification.DEFAULT_ALL)
				.g("reminder")
				.f(true)
				.v(0)
				.b();

		NotificationManagerCompat nm = NotificationManagerCompat.from(context);
		// The fixed id 1 makes each new notification replace the previous one instead of stacking.
		nm.notify(1, notification);
	}

	/**
	 * Posts one notification whose content is picked from the person's scores. The checks run in
	 * order and the first match wins: wealth below 60, career below 60, love below 60, love 60 to
	 * 70, love above 80, each only while its push flag is on. Anything else gets the personal
	 * fortune view. Example: wealth 72, career 65, love 75 matches none of the checks, so the
	 * fallback runs.
	 */
	private void buildPushNotification(Context context, String personID) {
		PersonMap user = PersonManager.getPerson(context, personID);

		// A missing person turns notifications off in both ChannelHelper and the "on_off"
		// preference, and nothing is posted.
		if (user == null) {
			ChannelHelper.setNotifyEnabled(context, false);
			prefs.edit().putBoolean("on_off", false).apply();
			return;
		}
		Calendar newPersonCalendar = Calendar.getInstance();
		newPersonCalendar.setTimeInMillis(user.getDateTime());//获取这个人的时间

		NotificationManager nm = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
		int id = notifyLayout;
		// Clears any notification posted under the layout's resource id before the new content is
		// built.
		nm.cancel(id);

//		运势评分
		Lunar lunar = LunarConverter.solarToLunar(newPersonCalendar);
		// The scores are read only after calculate has been given the person's lunar data and
		// gender; the argument 1 is passed to each getter unchanged.
		FortuneScoreHelper.calculate(user.getLunar(), user.getGender());
		int caiyunPoint = FortuneScoreHelper.getWealthScore(1);
		int shiyePoint = FortuneScoreHelper.getCareerScore(1);
		int aiqingPoint = FortuneScoreHelper.getLoveScore(user.getGender(), 1);

		ChannelHelper.initPushFlags(context);
		ChannelHelper.saveNotifyPersonId(context, personID);

		// A legacy Notification used here only to hold the RemoteViews and the content intent that
		// are handed to showNotification; its own icon, flags and time are not passed on.
		Notification notification = new Notification();
		notification.when = System.currentTimeMillis();
		notification.flags |= Notification.FLAG_AUTO_CANCEL;
		notification.icon = R.drawable.eightcharacters_icon;
		notification.contentView = new RemoteViews(context.getPackageName(), id);

		//判断是否以设置住的推送规则
		String url = null;
		Intent intent = null;
		String notifyPush = null;
		// The category's push flag is switched off after use, so later daily runs skip this
		// category unless something turns the flag back on. This branch and the career branch post
		// and return by themselves instead of reaching the shared code after the chain.
		if (caiyunPoint < 60 && ChannelHelper.isPushEnabled(context, "caiyun_push")) {//按照财运推荐
			MobclickAgent.onEvent(BaseApplication.getAppContext(), "yctab_mryctjzs", "财运推荐展示数（≤60分）");
			notifyPush = "caiyun_push";
			intent = new Intent(context, NotificationActivity.class);
			intent.setAction("action_zaixian");
			url = ChannelHelper.getPushUrl(context, "caiyun_push_60_URL");
			intent.putExtra("url", url);
			intent.putExtra("tongji", 0);

			notification.contentView.setTextViewText(R.id.yunshi_duanping_textView_noti_layout, ChannelHelper.getPushText(context, "caiyun_push_60"));
			ChannelHelper.setPushEnabled(context, notifyPush, false);
			url = ChannelHelper.getPushUrl(context, "caiyun_push_60_URL");
			notification.contentIntent = PendingIntentUtil.getActivity(context, 0, intent);
			showNotification(context, notification.contentIntent, notification.contentView, url);
			MobclickAgent.onEvent(BaseApplication.getAppContext(), "push_show", "push展示数");
			return;
		} else if (shiyePoint < 60 && ChannelHelper.isPushEnabled(context, "shiye_push")) {//按照事业推荐
			MobclickAgent.onEvent(BaseApplication.getAppContext(), "yctab_mryctjzs", "事业推荐展示数（≤60分）");
			notifyPush = "shiye_push";
			intent = new Intent(context, NotificationActivity.class);
			intent.setAction("action_zaixian");
			url = ChannelHelper.getPushUrl(context, "shiye_push_60_URL");
			intent.putExtra("url", url);
			intent.putExtra("tongji", 1);

			notification.contentView.setTextViewText(R.id.yunshi_duanping_textView_noti_layout, ChannelHelper.getPushText(context, "shiye_push_60"));
			ChannelHelper.setPushEnabled(context, notifyPush, false);
			url = ChannelHelper.getPushUrl(context, "shiye_push_60_URL");
			notification.contentIntent = PendingIntentUtil.getActivity(context, 0, intent);
			showNotification(context, notification.contentIntent, notification.contentView, url);
			MobclickAgent.onEvent(BaseApplication.getAppContext(), "push_show", "push展示数");
			return;
		} else if (aiqingPoint < 60 && ChannelHelper.isPushEnabled(context, "hunlian_push")) { //按照爱情推荐展示
			MobclickAgent.onEvent(BaseApplication.getAppContext(), "yctab_mryctjzs", "爱情推荐展示数（≤60分）");
			notifyPush = "hunlian_push";
			intent = new Intent(context, NotificationActivity.class);
			intent.setAction("action_zaixian");
			url = ChannelHelper.getPushUrl(context, "hunlian_push_60_URL");
			intent.putExtra("url", url);
			intent.putExtra("tongji", 2);

			notification.contentView.setTextViewText(R.id.yunshi_duanping_textView_noti_layout, ChannelHelper.getPushText(context, "hunlian_push_60"));
			ChannelHelper.setPushEnabled(context, notifyPush, false);
			url = ChannelHelper.getPushUrl(context, "hunlian_push_60_URL");
		} else if (aiqingPoint >= 60 && aiqingPoint <= 70 && ChannelHelper.isPushEnabled(context, "hunlian_push")) { //按照爱情推荐展示
			MobclickAgent.onEvent(BaseApplication.getAppContext(), "yctab_mryctjzs", "爱情推荐展示数（60-70分）");
			notifyPush = "hunlian_push";
			intent = new Intent(context, NotificationActivity.class);
			intent.setAction("action_zaixian");
			url = ChannelHelper.getPushUrl(context, "hunlian_push_70_URL");
			intent.putExtra("url", url);
			intent.putExtra("tongji", 3);

			notification.contentView.setTextViewText(R.id.yunshi_duanping_textView_noti_layout, ChannelHelper.getPushText(context, "hunlian_push_70"));
			ChannelHelper.setPushEnabled(context, notifyPush, false);
			url = ChannelHelper.getPushUrl(context, "hunlian_push_70_URL");
		} else if (aiqingPoint > 80 && ChannelHelper.isPushEnabled(context, "hunlian_push")) { //按照爱情推荐展示
			MobclickAgent.onEvent(BaseApplication.getAppContext(), "yctab_mryctjzs", "爱情推荐展示数（≥80分）");
			notifyPush = "hunlian_push";
			intent = new Intent(context, NotificationActivity.class);
			intent.setAction("action_zaixian");
			url = ChannelHelper.getPushUrl(context, "hunlian_push_80_URL");
			intent.putExtra("url", url);
			intent.putExtra("tongji", 4);

			notification.contentView.setTextViewText(R.id.yunshi_duanping_textView_noti_layout, ChannelHelper.getPushText(context, "hunlian_push_80"));
			ChannelHelper.setPushEnabled(context, notifyPush, false);
			url = ChannelHelper.getPushUrl(context, "hunlian_push_80_URL");
		} else {
			// The fallback opens the main screen with the person id, birth calendar and gender as
			// extras. It shows the name, the score with its unit and a comment worked out from the
			// person's lunar date.
			intent = new Intent(context, BaZiMainActivity.class);

			intent.putExtra("notification", true);
			intent.putExtra("key_person_id", personID);
			intent.putExtra("personCalendar", newPersonCalendar);
			intent.putExtra("personGender", user.getGender());

			notification.contentView.setViewVisibility(R.id.yunshi_user_noti_layout, View.VISIBLE);
			notification.contentView.setTextViewText(R.id.personName_textView_noti_layout, user.getName()); //这个是名字
			// 设置窗口的标题和及内容
			String score = FortuneTextHelper.getScore(lunar, user.getGender()) + context.getString(R.string.eightcharacters_score);
			String defen = FortuneTextHelper.getScore(lunar, user.getGender()) + "";
			notification.contentView.setTextViewText(R.id.yunshi_defen_textView_noti_layout, score);
			notification.contentView.setTextViewText(R.id.yunshi_duanping_textView_noti_layout, FortuneTextHelper.getComment(context, lunar));
		}


		// Shared ending for the three love branches and the fallback, using request code 0 for the
		// activity PendingIntent.
		notification.contentIntent = PendingIntentUtil.getActivity(context, 0, intent);
		showNotification(context, notification.contentIntent, notification.contentView, url);
		MobclickAgent.onEvent(BaseApplication.getAppContext(), "push_show", "push展示数");
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		// These early returns come before any rescheduling. While notifications are off, no person
		// is stored or the block check is true, no new alarm is set, and the chain stops until
		// something schedules it again.
		if (!ChannelHelper.isNotifyEnabled(context)) {
			return;
		}

		prefs = context.getSharedPreferences("Bazi_pref", Context.MODE_PRIVATE);
		String personId = ChannelHelper.getNotifyPersonId(context);
		if (personId == null) {
			return;
		}
		if (AppActivityHelper.isNotifyBlocked(context)) {
			return;
		}

		hour = prefs.getInt("hour", 8);
		minute = prefs.getInt("minute", 0);

		// Both slots are cancelled first, then tomorrow's slot (request code 1) is set again, so
		// each run leaves one alarm for tomorrow at the configured hour.
		cancelAlarm(context, 1);
		cancelAlarm(context, 0);
		scheduleAlarm(context, 1);


		long timeMillis = ChannelHelper.getLastNotifyTime(context);
		Calendar currentCalendar = Calendar.getInstance();
		int currentYear = currentCalendar.get(Calendar.YEAR);
		int currentMonth = currentCalendar.get(Calendar.MONTH);
		int currentDay = currentCalendar.get(Calendar.DAY_OF_MONTH);

		int currentHour = currentCalendar.get(Calendar.HOUR_OF_DAY);

		int minute = currentCalendar.get(Calendar.MINUTE);

		// Reuses the calendar to split the last notification time into date fields for a same-day
		// comparison.
		currentCalendar.setTimeInMillis(timeMillis);
		int year = currentCalendar.get(Calendar.YEAR);
		int month = currentCalendar.get(Calendar.MONTH);
		int day = currentCalendar.get(Calendar.DAY_OF_MONTH);

		// Hours 8 to 22 inclusive form the posting window. Outside it, the last-notify date is not
		// looked at.
		if (currentHour >= 8 && currentHour <= 22) {
			// The same date as the last notification means today's has already been posted, so
			// nothing more is done.
			if (currentYear == year && month == currentMonth && currentDay == day) {

			} else {
				//一天只刷新一次
				refreshNotification(context, personId);
			}
		} else {
			//其他时间点执行的
			if (currentHour < hour) {
				// Only before the configured hour: at 06:30 with hour 8, today's 08:00 alarm is
				// set under request code 0. At 23:00 nothing is added, because tomorrow's alarm
				// already exists.
				scheduleAlarm(context, 0);
			}
		}

	}

	/**
	 * Stamps the current time before building, so a later broadcast on the same day sees today's
	 * date and skips. It also sets the notify switch on, even though buildPushNotification turns
	 * it off again when the person is gone.
	 */
	public void refreshNotification(Context context, String personId) {
		Calendar currentCalendar = Calendar.getInstance();
		ChannelHelper.saveLastNotifyTime(context, currentCalendar.getTimeInMillis());
		ChannelHelper.setNotifyEnabled(context, true);

		buildPushNotification(context, personId);
	}

	/**
	 * Sets a one-shot RTC_WAKEUP alarm at hour:00:00 on today plus dayOffset. The offset is also
	 * the request code, so the offset 0 and offset 1 alarms coexist and cancelAlarm can target
	 * each one. Example: with hour 8, a call with offset 1 at 21:15 on the 31st gives 08:00:00 on
	 * the 1st of the next month, because add rolls the month over.
	 */
	public void scheduleAlarm(Context context, int dayOffset) {
		Calendar calendar = Calendar.getInstance();
		calendar.add(Calendar.DAY_OF_MONTH, dayOffset);
		calendar.set(Calendar.HOUR_OF_DAY, hour);
		calendar.set(Calendar.MINUTE, 0);
		calendar.set(Calendar.SECOND, 0);
		long execute = calendar.getTimeInMillis();
		Intent intent = new Intent(context, NotifyReceiver.class);
		PendingIntent pendingIntent = PendingIntentUtil.getBroadcast(context, dayOffset, intent);

		AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
		alarmManager.set(AlarmManager.RTC_WAKEUP, execute, pendingIntent);
	}

}
