/*
 * Tones on the notification stream and a chat notification that opens the given intent when
 * tapped.
 */
package com.cytelor.abm.util.natification;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.media.ToneGenerator;
import android.os.Build;

public class MyNotificationManager {

	/** The short bell of a message in the open chat. */
	public static void startMessageBell(Context context) {
		// Volume 100 is the top of ToneGenerator's range; with no duration given the tone plays
		// for its own length.
		new ToneGenerator(AudioManager.STREAM_NOTIFICATION, 100).startTone(ToneGenerator.TONE_PROP_BEEP);
	}

	/** The ring of a new message. */
	public static void startRingBell(Context context) {
		new ToneGenerator(AudioManager.STREAM_NOTIFICATION, 100).startTone(ToneGenerator.TONE_SUP_RINGTONE, 1000);
	}

	public static void messageNotification(Context context, String ticker, String title, String text, Intent intent,
			int id) {
		NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
		// The id is both the PendingIntent request code and the notification id, and auto-cancel
		// clears the notification once it is tapped.
		Notification.Builder builder = new Notification.Builder(context).setSmallIcon(android.R.drawable.stat_notify_chat)
				.setTicker(ticker).setContentTitle(title).setContentText(text).setAutoCancel(true)
				.setContentIntent(PendingIntent.getActivity(context, id, intent, PendingIntent.FLAG_IMMUTABLE));
		// From Android 8 a notification must name a channel, so the channel is created first;
		// creating an existing one again only updates its name, here to the latest title.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
			manager.createNotificationChannel(new NotificationChannel("message", title, NotificationManager.IMPORTANCE_DEFAULT));
			builder.setChannelId("message");
		}
		manager.notify(id, builder.build());
	}
}
