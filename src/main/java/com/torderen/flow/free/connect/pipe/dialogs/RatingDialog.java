package com.torderen.flow.free.connect.pipe.dialogs;

import android.graphics.Bitmap;

import com.torderen.GameHost.Callback;
import com.torderen.flow.free.connect.pipe.GameAssets;

/**
 * Asks the player to rate the game; the buttons' callbacks close it.
 */
public class RatingDialog extends BaseDialog {
    public RatingDialog(String okText, String cancelText, Callback onOk, Callback onCancel, Callback onClose) {
        super("Enjoying the game?", new String[] {"Please take a moment to rate it.", "Thank you for your support!"},
                new Bitmap[] {GameAssets.getInstance().rateUsBearIcon}, onClose, okText, onOk, cancelText, onCancel);
    }
}
