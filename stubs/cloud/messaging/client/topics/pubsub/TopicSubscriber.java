package cloud.messaging.client.topics.pubsub;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import java.io.IOException;

/** Stand-in for the messaging topic client: no messaging server here, so it logs the request. */
public final class TopicSubscriber {
	private TopicSubscriber() {
	}

	public static TopicSubscriber getInstance(Context context) {
		return new TopicSubscriber();
	}

	public void subscribe(String token, String topic, Bundle extras) throws IOException {
		Log.i("TopicSubscriber", "subscribe " + token + " to " + topic);
	}
}
