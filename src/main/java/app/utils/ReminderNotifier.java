/*
 * Posts the reminder notification and then plays the app's own vibration and sound according to
 * the stored reminder preferences. Channel ids live in the ReminderStore keys
 * notification_channel_next_id and notification_channel_id. The channel block updates them before
 * the notification builder reads notification_channel_id, so that order must be kept.
 * vibrationPattern feeds vibrate, and notificationSoundUri feeds playSound. toTodayTime,
 * scheduleAlarm and reminderPendingIntent support timing REMINDER broadcasts to ReminderReceiver,
 * the same receiver that gets the postpone action added here.
 */
package app.utils;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.media.AudioAttributes;
import android.media.MediaPlayer;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.Vibrator;
import android.provider.Settings;

import androidx.datastore.preferences.protobuf.k1_2;

import c0.i0_2;
import c0.m_2;
import c0.n_2;
import c0.o_2;
import c0.s_2;
import c0.u;
import c0.v_2;
import c0.w_2;
import c0.y_2;

import com.google.android.gms.internal.ads.kb0;
import com.google.android.gms.internal.play_billing.k2_2;
import com.evrotor.bewet.IntakeActivity;
import com.evrotor.bewet.MainActivity;
import com.evrotor.bewet.R;
import com.evrotor.bewet.receivers.ReminderReceiver;

import java.util.Calendar;
import java.util.Date;

import lb.d_2;
import lb.j_2;

import app.settings2.Carbonation;
import app.settings2.ServingSize;

import wb.i_2;

import app.settings3.AppSettings;
import app.settings3.FlowablePreferences;
import app.settings3.ReminderStore;

import ui.util.PendingIntentFlags;

public final class ReminderNotifier {
	/**
	 * When directAction is true the notification is posted without the postpone button; everything
	 * else, including vibration and sound, runs either way.
	 */
	public static void showReminderNotification(
		Context context,
		boolean directAction
	) {
		d_2 reminders = k2_2.b(ReminderStore.class);
		int sdkInt = Build.VERSION.SDK_INT;

		// Recreate the reminders channel when the stored one is missing or outdated
		if (sdkInt >= 26) {
			d_2 channelStore = k2_2.b(ReminderStore.class);

			i0_2 channelManager = new i0_2(context);

			// Both ids get the same prefix. For example, next_id 2 gives "reminders_2". The
			// default channel_id of -1 gives "reminders_-1", and no channel by that name is
			// created here, so on first run the lookup finds none and a channel is built.
			String channelId = "reminders_" + ((Number) ((ReminderStore) channelStore.getValue()).
				store.longFlow("notification_channel_next_id", 1L).get()).longValue();
			String oldId = "reminders_" + ((Number) ((ReminderStore) channelStore.getValue()).
				store.longFlow("notification_channel_id", -1L).get()).longValue();
			NotificationManager channelNotifications = channelManager.b;

			boolean create =
				(sdkInt >= 26?
					channelNotifications.getNotificationChannel(oldId) :
					null) == null
					||
					!i_2.a(oldId, channelId);
			// Android does not let an app change a channel's sound, vibration or lights once the
			// channel exists, so new settings take effect only through a channel with a new id.
			if (create) {
				Uri defaultUri = Settings.System.DEFAULT_NOTIFICATION_URI;
				AudioAttributes defaultAttributes = Notification.AUDIO_ATTRIBUTES_DEFAULT;
				String channelName = context.getString(R.string.titles__reminders);
				int lightColor = Color.parseColor("#ff0099cc");
				NotificationChannel channel;
				if (sdkInt < 26) {
					channel = null;
				} else {
					v_2.b();
					channel = u.b(channelId, channelName, 3);
					m_2.b(channel);
					n_2.b(channel);
					o_2.d(channel);
					// Channel sound and vibration are off because vibrate and playSound below
					// produce them from the reminder preferences; only the light is left to the
					// channel.
					channel.setSound(null, null);
					channel.enableLights(true);
					channel.setLightColor(lightColor);
					s_2.c(channel);
					channel.enableVibration(false);
				}
				if (sdkInt >= 26) {
					channelNotifications.createNotificationChannel(channel);
				}
				if (sdkInt >= 26) {
					// This runs after creation, so the new channel exists before the old one is
					// removed. channel_id is then set to next_id, so later calls skip this block
					// until next_id changes. For example, with next_id 2 and channel_id 1, the
					// block creates reminders_2, deletes reminders_1 and stores 2.
					channelNotifications.deleteNotificationChannel(oldId);
				}
				((ReminderStore) channelStore.getValue()).store.longFlow("notification_channel_id", -1L).
					setValue(((ReminderStore) channelStore.getValue()).store.longFlow("notification_channel_next_id", 1L).get());
			}
		}

		i0_2 manager = new i0_2(context);

		d_2 settings = k2_2.b(AppSettings.class);
		d_2 notificationStore = k2_2.b(ReminderStore.class);

		// This is read after the channel block so that it names the channel just created; on API
		// 26 and later, a notification posted to a channel that does not exist is not shown.
		String currentChannelId = "reminders_" + ((Number) ((ReminderStore) notificationStore.getValue()).
			store.longFlow("notification_channel_id", -1L).get()).longValue();

		y_2 builder = new y_2(context, currentChannelId);
		builder.r.defaults = 0;
		builder.m = "alarm";
		builder.r.icon = R.drawable.ic_reminder_icon;

		// The decode can yield null, in which case no resizing is attempted and null is passed on
		// as the large icon.
		Bitmap largeIcon = BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_launcher);
		// Shrink the large icon to the compat maximum on older platforms, keeping its aspect ratio
		if (largeIcon != null && sdkInt < 27) {
			Resources resources = builder.a.getResources();
			int maxWidth = resources.getDimensionPixelSize(
				R.dimen.compat_notification_large_icon_max_width
			);
			int maxHeight = resources.getDimensionPixelSize(
				R.dimen.compat_notification_large_icon_max_height
			);
			if (largeIcon.getWidth() > maxWidth || largeIcon.getHeight() > maxHeight) {
				// The smaller ratio is used so that both sides fit while keeping proportions. For
				// example, a 192x144 bitmap with a 96x96 maximum gives min(0.5, 0.667) = 0.5 and
				// becomes 96x72.
				double scale = Math.min(
					(double) maxWidth / Math.max(1, largeIcon.getWidth()),
					(double) maxHeight / Math.max(1, largeIcon.getHeight())
				);
				// Math.ceil keeps a side from rounding down to zero pixels; the Math.max(1, ...)
				// above keeps a zero-sized side from dividing by zero.
				largeIcon = Bitmap.createScaledBitmap(
					largeIcon,
					(int) Math.ceil(largeIcon.getWidth() * scale),
					(int) Math.ceil(largeIcon.getHeight() * scale),
					true
				);
			}
		}

		builder.h = largeIcon;
		builder.o = context.getColor(R.color.primary);
		builder.i = 0;

		builder.d();
		// The light blinks 1000 ms on and 5000 ms off, in the same colour as the channel light;
		// below API 26 no channel is made, so only these per-notification values can apply.
		builder.r.ledARGB = Color.parseColor("#ff0099cc");
		builder.r.ledOnMS = 1000;
		builder.r.ledOffMS = 5000;
		int lightsFlag = 1;
		builder.r.flags |= lightsFlag;
		// Vibration and sound are cleared here as on the channel, because the app plays its own
		// after posting.
		builder.r.vibrate = null;
		builder.r.sound = null;
		builder.r.audioStreamType = -1;
		builder.r.audioAttributes =
			new AudioAttributes.Builder().
				setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION).
				setUsage(AudioAttributes.USAGE_NOTIFICATION).
				build();

		FlowablePreferences titleStore = ((ReminderStore) notificationStore.getValue()).store;
		// The stored text is used only when the key is present; a stored empty string is kept as
		// is and is not replaced by the resource default.
		String title = titleStore.prefs.getString("notification_title", null);
		if (title == null) {
			title = context.getString(R.string.notification_remind__title);
			i_2.d(title, "context.getString(R.stri…tification_remind__title)");
		}

		builder.e = y_2.c(title);
		FlowablePreferences messageStore = ((ReminderStore) notificationStore.getValue()).store;
		String message = messageStore.prefs.getString("notification_message", null);
		if (message == null) {
			message = context.getString(R.string.notification_remind__message);
			i_2.d(message, "context.getString(R.stri…fication_remind__message)");
		}

		builder.f = y_2.c(message);

		Intent intent;
		// With premium on, a tap opens IntakeActivity; otherwise it opens MainActivity.
		if ((Boolean) ((AppSettings) settings.getValue()).premiumPref().get()) {
			intent = IntakeActivity.IntakeIntentFactory.createIntent(context);
		} else {
			intent = MainActivity.IntentFactory.INSTANCE.createIntent(context);
		}

		// Request code 0 is shared by every reminder, so each call's PendingIntent matches the one
		// from earlier calls that target the same activity.
		builder.g = PendingIntent.getActivity(context, 0, intent, PendingIntentFlags.compat(134217728));

		if (!(directAction)) {
			Intent directActionIntent = new Intent(context, ReminderReceiver.class);
			directActionIntent.setAction("com.example.bewet.action.REMINDER_POSTPONE");

			// The same ReminderReceiver also gets the REMINDER broadcasts from
			// reminderPendingIntent, and the action string is what tells the two apart.
			PendingIntent pi = PendingIntent.getBroadcast(context, 0, directActionIntent, PendingIntentFlags.compat(1073741824));

			w_2 postponeAction = new w_2(
				R.drawable.ic_postpone,
				context.getString(R.string.notification_remind__postpone_action),
				pi
			);

			builder.b.add(postponeAction);
		}

		Notification notification = builder.a();
		i_2.d(notification, "builder.build()");

		// A missing extras bundle counts as false, so the notification is posted directly.
		boolean set =
			notification.extras != null &&
				notification.extras.getBoolean("android.support.useSideChannel");

		NotificationManager notificationManager = manager.b;
		if (set) {
			// The shared i0_2.g is created lazily, and only under the i0_2.f lock, so concurrent
			// calls create at most one; it is built from the application context so that it does
			// not hold this context.
			i0_2.a_2 task = new i0_2.a_2(context.getPackageName(), notification);
			synchronized (i0_2.f) {
				if (i0_2.g == null) {
					i0_2.g = new i0_2.c_2(context.getApplicationContext());
				}
				i0_2.g.s.obtainMessage(0, task).sendToTarget();
			}

			// On this path any notification already posted with id 1 is removed.
			notificationManager.cancel(null, 1);
		} else {
			// Tag null and id 1 are fixed, so each reminder replaces the previous one instead of
			// stacking.
			notificationManager.notify(null, 1, notification);
		}

		boolean vibration = (Boolean) ((ReminderStore) reminders.getValue()).vibrationEnabledPref().get();

		if (vibration) {
			ServingSize vibrationPatternId = (ServingSize) ((ReminderStore) reminders.getValue()).vibrationPatternPref().get();
			vibrate(context, vibrationPatternId);
		}

		boolean sound = (Boolean) ((ReminderStore) reminders.getValue()).soundEnabledPref().get();

		if (sound) {
			Uri soundUri;
			// CUSTOM reads the stored "sound_uri"; any other name is mapped by
			// notificationSoundUri.
			if (((ReminderStore) reminders.getValue()).soundNamePref().get() == Carbonation.CUSTOM) {
				FlowablePreferences customSoundStore = ((ReminderStore) reminders.getValue()).store;
				soundUri = Uri.parse(customSoundStore.prefs.getString("sound_uri", null));
			} else {
				soundUri = notificationSoundUri(context, (Carbonation) ((ReminderStore) reminders.getValue()).soundNamePref().get());
			}
			i_2.d(soundUri, "uri");
			FlowablePreferences alarmStore = ((ReminderStore) reminders.getValue()).store;
			// Defaults to false when the key is absent, which selects the non-alarm usage in
			// playSound.
			boolean playAsAlarm = alarmStore.prefs.getBoolean("sound_as_alarm", false);
			playSound(context, soundUri, playAsAlarm);
		}
	}

	/**
	 * Returns without vibrating when the device has no vibrator service. Below API 26 the pattern
	 * plays once, because a repeat index of -1 means no repeat.
	 */
	public static void vibrate(Context context, ServingSize patternId) {
		i_2.e(patternId, "patternId");

		Vibrator vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
		if (vibrator == null) return;

		int sdkInt = Build.VERSION.SDK_INT;
		long[] pattern = vibrationPattern(patternId);

		if (sdkInt >= 26) {
			vibrator.vibrate(
				o_2.b(pattern)
			);
		} else {
			vibrator.vibrate(pattern, -1);
		}
	}

	public static Uri notificationSoundUri(Context context, Carbonation soundName) {
		Uri defaultUri;
		String notificationUri;

		i_2.e(soundName, "soundName");

		switch (soundName.ordinal()) {
			case 0:
				StringBuilder sb = new StringBuilder();
				sb.append("android.resource://");
				sb.append(context.getPackageName());
				sb.append("/");
				sb.append(R.raw.drop);
				defaultUri = Uri.parse(sb.toString());
				notificationUri = "{\n" +
					"                Uri.pa…R.raw.drop)\n" +
					"            }";
				break;
			case 1:
				StringBuilder sb2 = new StringBuilder();
				sb2.append("android.resource://");
				sb2.append(context.getPackageName());
				sb2.append("/");
				sb2.append(R.raw.pouring);
				defaultUri = Uri.parse(sb2.toString());
				notificationUri = "{\n" +
					"                Uri.pa…aw.pouring)\n" +
					"            }";
				break;
			case 2:
				StringBuilder sb3 = new StringBuilder();
				sb3.append("android.resource://");
				sb3.append(context.getPackageName());
				sb3.append("/");
				sb3.append(R.raw.bubbles);
				defaultUri = Uri.parse(sb3.toString());
				notificationUri = "{\n" +
					"                Uri.pa…aw.bubbles)\n" +
					"            }";
				break;
			default:
				defaultUri = RingtoneManager.getDefaultUri(2);
				notificationUri = "{\n" +
					"                Ringto…TIFICATION)\n" +
					"            }";
				break;
		}

		i_2.d(defaultUri, notificationUri);
		return defaultUri;
	}

	/**
	 * Each array alternates wait and vibrate durations in milliseconds, starting with a 0 ms wait.
	 * Ordinals 0 to 2 give one to three 320 ms pulses, and 3 to 5 give one to three 960 ms pulses,
	 * separated by 240 ms gaps; for example, ordinal 4 lasts 960 + 240 + 960 = 2160 ms. Any other
	 * ordinal throws.
	 */
	public static long[] vibrationPattern(ServingSize patternId) {

		long[] pattern;

		i_2.e(patternId, "patternId");

		switch (patternId.ordinal()) {
			case 0:
				pattern = new long[]{0, 320};
				break;
			case 1:
				pattern = new long[]{0, 320, 240, 320};
				break;
			case 2:
				pattern = new long[]{0, 320, 240, 320, 240, 320};
				break;
			case 3:
				pattern = new long[]{0, 960};
				break;
			case 4:
				pattern = new long[]{0, 960, 240, 960};
				break;
			case 5:
				pattern = new long[]{0, 960, 240, 960, 240, 960};
				break;
			default:
				throw new k1_2(1);
		}

		return pattern;
	}

	/**
	 * Takes a time packed as HHMM and returns it on today's date. For example, 730 gives 07:30 and
	 * 2145 gives 21:45. Seconds and milliseconds are zeroed, and the result can lie in the past if
	 * that time has already passed today.
	 */
	public static Date toTodayTime(int time) {
		int hourOfDay = (int) Math.floor(time / 100.00);
		int minute = time % 100;

		Calendar cal = kb0.i(new Date());
		cal.set(Calendar.HOUR_OF_DAY, hourOfDay);
		cal.set(Calendar.MINUTE, minute);
		cal.set(Calendar.SECOND, 0);
		cal.set(Calendar.MILLISECOND, 0);

		Date date = cal.getTime();
		i_2.d(date, "cal.time");

		return date;
	}

	/**
	 * Does nothing when no AlarmManager is available. Both branches allow the alarm to fire while
	 * the device is idle.
	 */
	public static void scheduleAlarm(
		Context context,
		long triggerTime,
		PendingIntent pi
	) {
		AlarmManager am = (AlarmManager) context.getSystemService("alarm");
		if (am != null) {
			boolean canScheduleExactAlarms;
			// From API 31 exact alarms need permission; on earlier versions they are always
			// allowed.
			if (Build.VERSION.SDK_INT >= 31) {
				canScheduleExactAlarms = am.canScheduleExactAlarms();
			} else
				canScheduleExactAlarms = true;
			// Without permission it falls back to an inexact alarm, which may fire later than
			// triggerTime.
			if (canScheduleExactAlarms)
				am.setExactAndAllowWhileIdle(0, triggerTime, pi);
			else
				am.setAndAllowWhileIdle(0, triggerTime, pi);
		}
	}

	/**
	 * The reminder id is both the extra and the request code, so distinct ids get distinct
	 * PendingIntents and reusing an id replaces the earlier one; the cast keeps only the low 32
	 * bits of the id.
	 */
	public static PendingIntent reminderPendingIntent(Context context, long reminderId) {
		Intent intent = new Intent(context, ReminderReceiver.class);
		intent.setAction("com.example.bewet.action.REMINDER");
		intent.putExtra("reminder_id", reminderId);
		j_2 unit = j_2.a;
		return PendingIntent.getBroadcast(context, (int) reminderId, intent, PendingIntentFlags.compat(134217728));
	}

	/**
	 * A new MediaPlayer is used for each call and is freed either by PlaybackCompletionListener
	 * when playback ends or in the catch block on failure.
	 */
	public static void playSound(Context context, Uri soundUri, boolean playAsAlarm) {
		int usage;

		// The usage is switched by playAsAlarm, with sonification content either way.
		if (playAsAlarm) {
			usage = 4;
		} else {
			usage = 5;
		}
		AudioAttributes attrs = new AudioAttributes.Builder().
			setUsage(usage).setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION).build();
		MediaPlayer mediaPlayer = null;
		try {
			mediaPlayer = new MediaPlayer();

			Context context2 = context;
			MediaPlayer player = mediaPlayer;
			Uri soundUri2 = soundUri;

			// The listener is attached before start so that a completed playback always frees the
			// player. Audio attributes must be set before prepare() to take effect.
			player.setOnCompletionListener(new PlaybackCompletionListener());
			player.setDataSource(context2, soundUri2);
			player.setAudioAttributes(attrs);
			player.setLooping(false);
			// prepare() is synchronous, so the calling thread waits until the source is loaded.
			player.prepare();
			player.start();
		} catch (Throwable throwable) {
			throwable.printStackTrace();

			if (null != mediaPlayer) {
				mediaPlayer.reset();
			}

			if (null != mediaPlayer) {
				mediaPlayer.release();
			}
		}
	}
}
