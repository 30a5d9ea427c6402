/*
 * Provides text helpers (plural suffix, width-based line breaking, spacing before a trailing
 * number), a count of days since 2000 cached for a minute plus its inverse, gating and launching
 * of the store rating page, and package-identity checks. The identity checks report through
 * Analytics and set the static hackDetected flag. UiHelper.runDelayed reads that flag, so
 * exceptions from delayed tasks scheduled here escape uncaught only once a foreign package has
 * been reported.
 */
package com.torderen.tool;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Paint;
import android.net.Uri;

import com.torderen.GameHost;
import com.torderen.flow.free.connect.pipe.GameAssets;
import com.torderen.flow.free.connect.pipe.levels2.AppState;

import java.util.Calendar;

public class AppUtil {

	/**
	 * Appends "s" for every count except exactly 1, so 0 and negative counts are pluralized too.
	 */
	public static String pluralize(String s, int number) {
		return s + (number == 1 ? "" : "s");
	}

	/**
	 * Strings narrower than width come back unchanged. Otherwise each space is tried as a split
	 * point. If the text before it is already at least width, everything up to the previous space
	 * becomes a finished line and scanning restarts on the rest. The first space whose prefix is
	 * at least as wide as its suffix gets a newline. Example with one unit per char and width 5:
	 * "aa bb cc" emits "aa\n", then splits "bb" / "cc", giving "aa\nbb\ncc".
	 */
	public static String wrapText(String s, Paint paint, int width) {
		if (paint.measureText(s) < width)
			return s;
		String got = "";
		String newS = s;
		for (int i=0; i<newS.length(); i++) {
			if (newS.charAt(i)==' ') {
				String chunk = newS.substring(0, i);
				float l1 = paint.measureText(chunk);
				String chunk2 = newS.substring(i+1, newS.length());
				float l2 = paint.measureText(chunk2);

				if (l1>=width) {
					int last = chunk.lastIndexOf(' ');
					if (last != -1) {
						got = got+chunk.substring(0, last)+"\n";
						newS = chunk.substring(last+1)+" "+chunk2;

						chunk = chunk.substring(last+1);
						l1 = paint.measureText(chunk);
						// Resetting to 0 restarts the scan on the shortened newS; the loop
						// increment makes it resume at index 1.
						i=0;
					}
				}

				if (l1>=l2) {
					s = got+chunk+"\n"+chunk2;
					return s;
				}
			}
		}
		return got+newS;
	}

	// inserts a space between a text prefix and the number that ends the string, e.g. "Level5" -> "Level 5"
	public static String separateNumber(String s) {
		if (s == null || s.length() == 0) return "";
		char startChar = s.charAt(0);
		if (startChar < '0' || startChar > '9') {
			// first just need it to be a numeric character
			int firstNumericChar = 1;
			while (firstNumericChar < s.length() && (s.charAt(firstNumericChar) < '0' || s.charAt(firstNumericChar) > '9')) firstNumericChar++;
			// No digit at all, or a space already before the first digit, means there is nothing
			// to insert.
			if (firstNumericChar == s.length() || s.charAt(firstNumericChar-1) == ' ') {
				return s;
			}
			StringBuilder sb = new StringBuilder();
			sb.append(s.substring(0, firstNumericChar)).append(' ');
			int digitsDecimalAndPunctuationNeeded = firstNumericChar;
			// now continue appending characters to builder until get something that isn't any of digits, decimal point or commas
			while (digitsDecimalAndPunctuationNeeded < s.length()) {
				char currChar = s.charAt(digitsDecimalAndPunctuationNeeded);
				if ((currChar >= '0' && currChar <= '9') || (currChar == '.' || currChar == ',')) {
					sb.append(currChar);
					digitsDecimalAndPunctuationNeeded++;
				} else break;
			}
			// The spaced form is used only when digits, dots and commas run to the end: "Level5"
			// becomes "Level 5", but "Level5a" stops at 'a' and is returned unchanged.
			s = digitsDecimalAndPunctuationNeeded == s.length() ? sb.toString() : s;
		}
		return s;
	}

	private static int cachedDay = -1;
	private static long cachedDayTime = -1;
	/**
	 * Recomputes at most once per 60000 ms; within that window callers get the cached value even
	 * across midnight.
	 */
	public static int getDaysSince2000() {
		long now = System.currentTimeMillis();
		if (cachedDay == -1 || cachedDayTime < now-60000) {
			cachedDay = computeDaysSince2000();
			cachedDayTime = now;
		}
		return cachedDay;	
	}
	private static int computeDaysSince2000() {
		int days = 0;
		Calendar now = Calendar.getInstance();
		int thisYear = now.get(Calendar.YEAR)-2000;		
		int thisDay = now.get(Calendar.DAY_OF_YEAR)-1;		
		for (int i=0; i<thisYear; i++) {
			days += 365;
			// Leap rules are applied to the offset from 2000; since 2000 is divisible by 400 they
			// match the real calendar, e.g. offset 0 (2000) is leap and offset 100 (2100) is not.
			if (i%4==0 && i%100 != 0 || i%400==0) days++;
		}
		// DAY_OF_YEAR is 1-based, hence the -1: 1 Jan 2001 gives 366 + 0 = 366.
		return days+thisDay;
	}
	
	/**
	 * Inverse of computeDaysSince2000: returns {year offset from 2000, zero-based month,
	 * zero-based day}. For example, 366 consumes leap year 0 and yields {1, 0, 0}. Inputs past
	 * 1000 years throw.
	 */
	public static int[] daysToDate(int days) {
		int leftOver = days;
		for (int yearNow=0; yearNow<1000; yearNow++) {
			boolean isLeap = yearNow%4==0 && yearNow%100 != 0 || yearNow%400==0;
			int days1 = isLeap? 366 : 365;
			if (leftOver >= days1) leftOver -= days1;
			else {
				int[] monthLengths = {31, isLeap? 29 : 28, 31, 30, 31, 30, 31, 31, 30, 31, 30, 31};
				for (int monthNow=0; monthNow<12; monthNow++) {
					if (leftOver < monthLengths[monthNow]) {
						return new int[] {yearNow, monthNow, leftOver};
					}
					else {
						leftOver -= monthLengths[monthNow];
					}
				}
			}
		}
		throw new IllegalArgumentException(); 
	}
	
	/* rating */	
	public static void runIfNotRated(GameHost.Callback callback) {
		// Only when the stored flag is unset and the asset set reports a standard aspect is the
		// callback run; otherwise nothing happens.
		boolean hasRated = AppState.getInstance().getBoolean("prefRATING_hasRatedGame", false);
		if (!hasRated && GameAssets.getInstance().isStandardAspect) {
			callback.run();
		}
	}

	public static void openRatingPage(GameHost host) {
		// The flag is stored before the launch, so the prompt stays suppressed even if the store
		// cannot be opened.
		AppState.getInstance().put("prefRATING_hasRatedGame", Boolean.valueOf(true));
		Uri uri = Uri.parse("market://details?id=" + host.getActivity().getPackageName());
		Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
		// To count with Play market backstack, After pressing back button, 
		// to taken back to our application, we need to add following flags to intent.
		goToMarket.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY |
		        Intent.FLAG_ACTIVITY_NEW_DOCUMENT |
		        Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
		try {
		    host.getActivity().startActivity(goToMarket);
		} catch (ActivityNotFoundException e) {
			// Used when no app handles the market: scheme; this second launch has no catch of its
			// own.
			host.getActivity().startActivity(new Intent(Intent.ACTION_VIEW,
			        Uri.parse("http://play.google.com/store/apps/details?id=" + host.getActivity().getPackageName())));
		}
	}
	
	/* checking for hacking */
	
	private static boolean hackDetected = false;
		
	public static void reportForeignPackage(final GameHost host) {
		String packOfApp = host.getActivity().getPackageName();
		// The expected fragment is built at runtime from pieces. Each Math.random() > -1.0 test
		// always holds, so the first piece of every ternary is taken.
		String realPackOfDev = "com" + (Math.random()>-1.0?".lit":"a") + 
				(Math.random()>-1.0?"tlebe":"b") + (Math.random()>-1.0?"arga":"c") + (Math.random()>-1.0?"mes.":"d");
		if (!packOfApp.contains(realPackOfDev)) {
			// HACKING DETECTED!!
			Analytics.trackEvent("HACKING ATTEMPT: " + packOfApp);
			Analytics.logException(host.getActivity(), new NullPointerException("HACKING ATTEMPT: " + packOfApp), true);
			hackDetected = true;
			
			// Delay is a random 0 to 4999 ms. Because hackDetected is already true, runDelayed
			// will not catch the throw, so it escapes on the main thread.
			int ms = (int)(Math.random()*5000);
			UiHelper.runDelayed(new Runnable() {
				@Override public void run() {
					int action = (int)(Math.random()*5); // maybe crash
					switch (action) {
						case 0:
						case 1:
							throw new NullPointerException();
						case 2:
							throw new IndexOutOfBoundsException();
						case 3:
							throw new OutOfMemoryError();
						case 4:
							throw new IllegalThreadStateException();
						default:
							if (Math.random()>0.9) {
								UiHelper.showToast(host.getActivity(), "HACKING DETECTED! REPORT SENT!");
							}
							break;
					}
				}
			}, ms, false, host);
		}
	}
	
	/**
	 * Recomputes String.hashCode's formula (h = 31*h + c, wrapping on int overflow) over the
	 * package name and compares it with a fixed value. Logging failures are swallowed, so a
	 * mismatch returns true either way. Unlike reportForeignPackage, it does not set hackDetected.
	 */
	public static boolean isHackedVersion(GameHost host) {
		String realPack = host.getActivity().getPackageName();

		// compare the package name's hash with the expected one
		int computedHash = 0;
		char[] chars = realPack.toCharArray();
	   	for (int i=0; i<chars.length; i++) {
	   		computedHash = 31*computedHash+chars[i];	
	   	}
		if (computedHash != -1225883848) {
			try {
				Analytics.trackEventInCategory("Hacked version running with package = "+realPack, "HACKING DETECTED");
				Analytics.logException(host.getActivity(), new IllegalStateException("Hacked version running with package = "+realPack), true);				
			} catch (Exception e) {}
			return true;
		}
		return false;		
	}
	
	public static boolean isHackDetected() {
		return hackDetected;
	}
	
	/**
	 * The NullPointerException escapes only if hackDetected is set. Otherwise runDelayed catches
	 * it as an Exception and logs it. The host check can also drop it if the activity changed
	 * within 2000 ms.
	 */
	public static void crashIfHacked(final GameHost host) {
		// send analytics report, then crash after a delay
		Analytics.trackEventInCategory("Crashing hacked version of app (pack=" + host.getActivity().getPackageName() + ")", "HACKING DETECTED");
		
		UiHelper.runDelayed(new Runnable() {
			@Override public void run() {
				throw new NullPointerException();
			}
		}, 2000, false, host);
	}
}
