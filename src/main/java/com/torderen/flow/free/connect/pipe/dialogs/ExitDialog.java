package com.torderen.flow.free.connect.pipe.dialogs;

import com.torderen.GameHost.Callback;

/**
 * A question with a confirming and a cancelling button; the buttons' callbacks close it.
 */
public class ExitDialog extends BaseDialog {
    public ExitDialog(String title, String[] lines, String okText, String cancelText, Callback onOk, Callback onCancel) {
        super(title, lines, null, null, okText, onOk, cancelText, onCancel);
    }
}
