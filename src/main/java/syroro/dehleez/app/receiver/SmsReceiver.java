/*
 * Takes the SMS Retriever broadcast, pulls a four-digit code out of the received text, and hands
 * it in a Bundle under "code" to every listener on the event bus's UPDATE_CODE channel.
 */
package syroro.dehleez.app.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;

import app.event.EventAction;
import app.event.EventListener;
import app.event.EventBus;
import app.event.EventType;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class SmsReceiver extends BroadcastReceiver {

	@Override
	public void onReceive(Context context, Intent intent) {

		// Any other broadcast action is ignored.
		if (SmsRetriever.SMS_RETRIEVED_ACTION.equals(intent.getAction())) {
			Bundle extras = intent.getExtras();
			Status status = (Status) extras.get(SmsRetriever.EXTRA_STATUS);
			// A non-success status, such as the retriever's timeout, produces no event.
			if (status.getStatusCode() == CommonStatusCodes.SUCCESS) {
				// Get SMS message contents
				String message = (String) extras.get(SmsRetriever.EXTRA_SMS_MESSAGE);
				// Word boundaries stop longer numbers matching: in "Code 4821, ref 7734" both
				// groups match and 7734 is sent, while "123456" yields no match and listeners
				// receive the empty initial value.
				Pattern pattern = Pattern.compile("\\b\\d{4}\\b");
				Matcher matcher = pattern.matcher(message);

				Bundle data = new Bundle();

				// the last four-digit group in the message is taken as the code
				String code = "";
				while (matcher.find())
					code = matcher.group(0);
				data.putString("code",code);
				// Only UPDATE_CODE listeners are notified.
				for (EventListener listener : EventBus.getInstance().channels[EventType.UPDATE_CODE.ordinal()].listeners)
					listener.onEvent(EventType.UPDATE_CODE, EventAction.UPDATE_CODE, data);
			}

		}
	}
}
