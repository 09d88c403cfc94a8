package app.strings.util;

/**
 * Stand-in for the app's string decoder. The app's strings are hidden and stay hidden: this
 * decodes nothing and returns the id as text, so equal ids give equal text.
 */
public final class StringDecoder {
	private StringDecoder() {
	}

	public static String decode(long id) {
		return String.valueOf(id);
	}
}
