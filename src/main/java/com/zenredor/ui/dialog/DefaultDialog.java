/*
 * A dialog built only through Builder.show, since the constructor is private and reads the
 * builder's fields once. setButton either hides a button or wires it to dismiss first and then run
 * its action, so the action always runs with this dialog already dismissed. A null action leaves a
 * button that only closes the dialog.
 */
package com.zenredor.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.zenredor.App;
import com.zenredor.R;
import com.zenredor.commons.ext.FontExt;
import com.zenredor.databinding.DialogDefaultBinding;
import com.zenredor.util.Properties;

/**
 * The app's question dialog: a title (optional), a message and up to two buttons. Either button
 * closes the dialog and then runs its action (none when null); a button that was not set is not
 * shown. The type colours the right (confirming) button: the event's colour, or red for actions
 * that cannot be undone.
 */
public class DefaultDialog extends Dialog {

    public enum TYPE {
        EVENT,
        RED
    }

    private final DialogDefaultBinding binding;

    private DefaultDialog(Builder builder) {
        super(builder.context, R.style.DialogPopupStyle);
        binding = DialogDefaultBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        binding.dialogAlertHeaderTv.setText(builder.title);
        // A null or empty title removes the header, leaving no blank gap above the message.
        binding.dialogAlertHeaderTv.setVisibility(TextUtils.isEmpty(builder.title) ? View.GONE : View.VISIBLE);
        binding.dialogAlertMessageTv.setText(builder.message);
        setButton(binding.dialogAlertLeftBtn, builder.leftText, builder.leftAction);
        setButton(binding.dialogAlertRightBtn, builder.rightText, builder.rightAction);
        // Only the right button is coloured; the left keeps the layout's colour. Any type except
        // RED, including the default EVENT, takes the global colour.
        binding.dialogAlertRightBtn.setTextColor(builder.type == TYPE.RED
                ? ContextCompat.getColor(builder.context, R.color.error_color)
                : Properties.getInstance().getGlobalColor());

        FontExt.setFont(App.latoBold, binding.dialogAlertHeaderTv, binding.dialogAlertLeftBtn,
                binding.dialogAlertRightBtn);
        FontExt.setFont(App.latoRegular, binding.dialogAlertMessageTv);
    }

    private void setButton(Button button, @Nullable String text, @Nullable Runnable action) {
        // Only null hides the button; an empty string still shows a blank button that can be
        // tapped.
        if (text == null) {
            button.setVisibility(View.GONE);
            return;
        }
        button.setText(text);
        button.setOnClickListener(v -> {
            dismiss();
            if (action != null) {
                action.run();
            }
        });
    }

    public static class Builder {
        private final Context context;
        private String title;
        private String message;
        private String leftText;
        private Runnable leftAction;
        private String rightText;
        private Runnable rightAction;
        /**
         * Stays EVENT unless setDialogType is called.
         */
        private TYPE type = TYPE.EVENT;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setMessage(String message) {
            this.message = message;
            return this;
        }

        /**
         * A second call replaces both the text and the action; the last call wins.
         */
        public Builder setLeftButton(String text, @Nullable Runnable action) {
            leftText = text;
            leftAction = action;
            return this;
        }

        public Builder setRightButton(String text, @Nullable Runnable action) {
            rightText = text;
            rightAction = action;
            return this;
        }

        public Builder setDialogType(TYPE type) {
            this.type = type;
            return this;
        }

        /**
         * Constructs and shows in one step and returns the dialog so the caller can dismiss it.
         */
        public DefaultDialog show() {
            DefaultDialog dialog = new DefaultDialog(this);
            dialog.show();
            return dialog;
        }
    }
}
