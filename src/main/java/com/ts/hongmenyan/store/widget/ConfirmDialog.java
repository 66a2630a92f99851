/*
 * Builds a two-button confirmation dialog from the dialog_confirm layout, binding its title,
 * message and two button views once in the constructor. The text and colour setters write straight
 * to those views and may be called at any time after construction. setListeners only stores the
 * two actions in fields, and each button's listener is built with the dialog itself rather than
 * with an action.
 */
package com.ts.hongmenyan.store.widget;

import android.app.Dialog;
import android.content.Context;
import android.widget.TextView;

import com.ts.hongmenyan.store.R;

/**
 * Dialog with a title, a message and two buttons. The cancel button runs the first action and the
 * confirm button the second (ConfirmDialog$1 / ConfirmDialog$2); a button without an action just
 * closes the dialog.
 */
public class ConfirmDialog extends Dialog {

    private TextView titleText;
    private TextView messageText;
    private TextView cancelButton;
    private TextView confirmButton;
    /**
     * Both actions stay null until setListeners is called.
     */
    private ClickAction cancelAction;
    private ClickAction confirmAction;

    public ConfirmDialog(Context context, int theme) {
        super(context, theme);
        // The layout must be set before the findViewById calls, or they return null and setting
        // the click listeners below throws.
        setContentView(R.layout.dialog_confirm);
        titleText = (TextView) findViewById(R.id.dialog_title);
        messageText = (TextView) findViewById(R.id.dialog_message);
        cancelButton = (TextView) findViewById(R.id.dialog_cancel);
        confirmButton = (TextView) findViewById(R.id.dialog_confirm);
        // Each listener is built with this dialog, not with an action, so actions stored later
        // through setListeners are still held on the dialog.
        cancelButton.setOnClickListener(new ConfirmDialog$1(this));
        confirmButton.setOnClickListener(new ConfirmDialog$2(this));
    }

    /**
     * Returns the stored cancel action, or null before setListeners, with package access so other
     * classes in this package can read the private field.
     */
    static ClickAction access$000(ConfirmDialog dialog) {
        return dialog.cancelAction;
    }

    /**
     * Same as access$000, for the confirm action.
     */
    static ClickAction access$100(ConfirmDialog dialog) {
        return dialog.confirmAction;
    }

    public void setTitleText(String title) {
        titleText.setText(title);
    }

    public void setMessage(String message) {
        messageText.setText(message);
    }

    public void setTitleColor(int color) {
        titleText.setTextColor(color);
    }

    public void setMessageColor(int color) {
        messageText.setTextColor(color);
    }

    public void setConfirmText(String text) {
        confirmButton.setText(text);
    }

    public void setCancelText(String text) {
        cancelButton.setText(text);
    }

    public void setConfirmColor(int color) {
        confirmButton.setTextColor(color);
    }

    public void setCancelColor(int color) {
        cancelButton.setTextColor(color);
    }

    /**
     * Either argument may be null, and a later call replaces both stored actions at once.
     */
    public void setListeners(ClickAction cancel, ClickAction confirm) {
        this.cancelAction = cancel;
        this.confirmAction = confirm;
    }
}
