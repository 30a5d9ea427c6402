/*
 * Builds the daily bonus dialog from the stored streak: the public constructor computes the
 * amount, and the private one puts it into the text and keeps it, so the amount shown is the
 * amount paid. The coins are added in onShow, not by Collect, whose tap only plays the sound and
 * hides the dialog.
 */
package com.torderen.flow.free.connect.pipe.dialogs;

import android.graphics.Bitmap;

import com.torderen.DialogManager;
import com.torderen.GameHost;
import com.torderen.flow.free.connect.pipe.GameAssets;
import com.torderen.flow.free.connect.pipe.GameProgress;
import com.torderen.flow.free.connect.pipe.levels2.AppState;

/**
 * The daily bonus message: 10 coins plus 10 for each day of the login streak, paid when shown.
 */
public class MessageDialog extends BaseDialog {
    private final int coins;

    public MessageDialog(GameHost host, GameHost.Callback onClose) {
        // A streak of 3 days gives 10 * (1 + 3) = 40 coins.
        this(host, onClose, 10 * (1 + AppState.getInstance().getInt("prefDailyBonusDaysInRow", 0)));
    }

    private MessageDialog(final GameHost host, GameHost.Callback onClose, int coins) {
        super("Daily bonus", new String[] {"You get " + coins + " coins today.", "Come back tomorrow for more!"},
                new Bitmap[] {GameAssets.getInstance().coinsIcon}, onClose, "Collect", () -> {
                    host.getPipeState().playCoinsSound();
                    DialogManager.getInstance().hide(false, false);
                }, null, null);
        this.coins = coins;
    }

    @Override
    public void onShow() {
        GameProgress.setNumCoins(GameProgress.getNumCoins() + coins);
    }
}
