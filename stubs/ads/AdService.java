// Stand-in for an ad network: a rewarded video and an interstitial, ready unless showing, shown at once with no content.
package ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

public class AdService {
    private static boolean rewardedShowing, interstitialShowing;

    public interface Listener {
        void onAdFinished(boolean completed);
    }

    public static boolean isRewardedReady() {
        return !rewardedShowing;
    }

    public static void showRewarded(Activity a, Listener l) {
        rewardedShowing = true;
        new Handler(Looper.getMainLooper()).post(() -> {
            rewardedShowing = false;
            l.onAdFinished(true);
        });
    }

    public static boolean isInterstitialReady() {
        return !interstitialShowing;
    }

    public static void showInterstitial(Activity a, Listener l) {
        interstitialShowing = true;
        new Handler(Looper.getMainLooper()).post(() -> {
            interstitialShowing = false;
            l.onAdFinished(true);
        });
    }
}
