package com.torderen.flow.free.connect.pipe;

import android.graphics.Bitmap;

import com.torderen.DialogManager;
import com.torderen.GameHost;
import com.torderen.GameHost.Callback;
import com.torderen.flow.free.connect.pipe.dialogs.BaseDialog;
import com.torderen.flow.free.connect.pipe.levels2.AppState;

import ads.AdService;

/**
 * The dialogs of the settings and play screens: how to play, and the ways to get hints and coins.
 * The boolean of the hint dialogs is true when the player has just run out.
 */
public class Dialogs {
    /**
     * Coins paid for one video watched to the end.
     */
    public static final int VIDEO_COINS = 40;

    public static void earnCoins(GameHost host, int coins) {
        GameProgress.setNumCoins(GameProgress.getNumCoins() + coins);
        host.getPipeState().playCoinsSound();
    }

    /**
     * Shows a rewarded video on the UI thread; reward runs only if it was watched to the end.
     */
    public static void showVideo(final GameHost host, final Callback reward) {
        host.getActivity().runOnUiThread(() -> AdService.showRewarded(host.getActivity(), completed -> {
            if (completed) {
                reward.run();
            }
        }));
    }

    /**
     * A button action: click, close the dialog, then run then (if any).
     */
    private static Callback close(final GameHost host, final Callback then) {
        return () -> {
            host.getPipeState().playClickSound();
            DialogManager.getInstance().hide(false, false);
            if (then != null) {
                then.run();
            }
        };
    }

    private static String[] coinLines(String offer) {
        return new String[] {"You have " + GameProgress.getNumCoins() + " coins.", "A hint costs 120 coins.", offer};
    }

    private static Bitmap[] icon(Bitmap icon) {
        return new Bitmap[] {icon};
    }

    /**
     * How to play.
     */
    public static class HowToPlayDialog extends BaseDialog {
        public HowToPlayDialog(String buttonText, Callback onButton, Callback onClose) {
            super("How to play", new String[] {"Join the dots of each color with a pipe.",
                    "Pipes may not cross or overlap.", "Fill the whole board to solve the level."},
                    new Bitmap[] {GameAssets.getInstance().introduction1Icon, GameAssets.getInstance().introduction2Icon},
                    onClose, buttonText, onButton, null, null);
        }
    }

    /**
     * Coins version with no video at hand: buys a pack of coins, credited once the purchase is
     * consumed.
     */
    public static class HintBuyDialog extends BaseDialog {
        public HintBuyDialog(final GameHost host, boolean outOfCoins) {
            super(outOfCoins ? "Not enough coins" : "Get coins", coinLines("Get " + GActivity.COINS_PACK + " coins?"),
                    icon(GameAssets.getInstance().coinsIcon), null,
                    "Buy", close(host, () -> host.purchaseAndConsume(GActivity.SKU_COINS, null,
                            () -> earnCoins(host, GActivity.COINS_PACK))),
                    "Cancel", close(host, null));
        }
    }

    /**
     * Coins version: watch a video for coins.
     */
    public static class HintCoinsDialog extends BaseDialog {
        public HintCoinsDialog(final GameHost host, boolean outOfCoins) {
            super(outOfCoins ? "Not enough coins" : "Get coins", coinLines("Watch a video to earn " + VIDEO_COINS + " coins."),
                    icon(GameAssets.getInstance().videoIcon), null,
                    "Watch", close(host, () -> showVideo(host, () -> earnCoins(host, VIDEO_COINS))),
                    "Cancel", close(host, null));
        }
    }

    /**
     * Free hints version: watch a video for one more hint ("PrefNumHints", 5 at first).
     */
    public static class HintAdDialog extends BaseDialog {
        public HintAdDialog(GameHost host, boolean outOfHints) {
            this(host, outOfHints, host.isAdReady());
        }

        private HintAdDialog(final GameHost host, boolean outOfHints, boolean video) {
            super(outOfHints ? "No hints left" : "Hints", new String[] {
                    "You have " + AppState.getInstance().getInt("PrefNumHints", 5) + " free hints.",
                    video ? "Watch a video to get one more." : "No video is available right now."},
                    icon(GameAssets.getInstance().hintIcon), null,
                    video ? "Watch" : "OK", close(host, !video ? null : () -> showVideo(host, () -> {
                        AppState.getInstance().put("PrefNumHints", AppState.getInstance().getInt("PrefNumHints", 5) + 1);
                        host.getPipeState().playCoinsSound();
                    })),
                    video ? "Cancel" : null, close(host, null));
        }
    }
}
