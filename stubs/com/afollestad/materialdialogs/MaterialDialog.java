// Working replacement for material-dialogs 0.9 (com.afollestad.materialdialogs): the Builder's
// title, text, icon, buttons and lists on the platform AlertDialog; buttons call their callbacks
// with their DialogAction.
package com.afollestad.materialdialogs;

import android.app.AlertDialog;
import android.content.Context;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class MaterialDialog extends AlertDialog {
    private Integer negativeColor;

    protected MaterialDialog(Builder b) {
        super(b.context);
        if (b.title != null) setTitle(b.title);
        if (b.content != null) setMessage(b.content);
        if (b.iconRes != 0) setIcon(b.iconRes);
        setCancelable(b.cancelable);
        negativeColor = b.negativeColor;
        int[] chosen = {b.selectedIndex};
        if (b.items != null) {
            ListView list = new ListView(b.context);
            boolean single = b.singleChoice != null;
            list.setAdapter(new ArrayAdapter<>(b.context, single ? android.R.layout.simple_list_item_single_choice
                    : android.R.layout.simple_list_item_1, b.items));
            if (single) {
                list.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
                if (chosen[0] >= 0) list.setItemChecked(chosen[0], true);
            }
            list.setOnItemClickListener((parent, view, position, id) -> {
                chosen[0] = position;
                if (b.listCallback != null) {
                    dismiss();
                    b.listCallback.onSelection(this, view, position, b.items.get(position));
                }
            });
            setView(list);
        }
        if (b.positiveText != null) setButton(BUTTON_POSITIVE, b.positiveText, (d, w) -> {
            if (b.onPositive != null) b.onPositive.onClick(this, DialogAction.POSITIVE);
            if (b.singleChoice != null && chosen[0] >= 0)
                b.singleChoice.onSelection(this, null, chosen[0], b.items.get(chosen[0]));
        });
        if (b.negativeText != null) setButton(BUTTON_NEGATIVE, b.negativeText, (d, w) -> {
            if (b.onNegative != null) b.onNegative.onClick(this, DialogAction.NEGATIVE);
        });
    }

    @Override
    public void show() {
        super.show();
        if (negativeColor != null) getButton(BUTTON_NEGATIVE).setTextColor(negativeColor);
    }

    public interface SingleButtonCallback {
        void onClick(MaterialDialog dialog, DialogAction which);
    }

    public interface ListCallback {
        void onSelection(MaterialDialog dialog, View itemView, int position, CharSequence text);
    }

    public interface ListCallbackSingleChoice {
        boolean onSelection(MaterialDialog dialog, View itemView, int which, CharSequence text);
    }

    public static class Builder {
        final Context context;
        CharSequence title, content, positiveText, negativeText;
        int iconRes, selectedIndex = -1;
        boolean cancelable = true;
        Integer negativeColor;
        List<CharSequence> items;
        SingleButtonCallback onPositive, onNegative;
        ListCallback listCallback;
        ListCallbackSingleChoice singleChoice;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder title(CharSequence title) {
            this.title = title;
            return this;
        }

        public Builder content(CharSequence content) {
            this.content = content;
            return this;
        }

        public Builder iconRes(int iconRes) {
            this.iconRes = iconRes;
            return this;
        }

        public Builder positiveText(CharSequence text) {
            positiveText = text;
            return this;
        }

        public Builder negativeText(CharSequence text) {
            negativeText = text;
            return this;
        }

        public Builder negativeColor(int color) {
            negativeColor = color;
            return this;
        }

        public Builder cancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        public Builder onPositive(SingleButtonCallback callback) {
            onPositive = callback;
            return this;
        }

        public Builder onNegative(SingleButtonCallback callback) {
            onNegative = callback;
            return this;
        }

        public Builder items(Collection<?> collection) {
            items = new ArrayList<>();
            for (Object o : collection) items.add(String.valueOf(o));
            return this;
        }

        public Builder items(CharSequence... array) {
            items = new ArrayList<>(java.util.Arrays.asList(array));
            return this;
        }

        public Builder itemsCallback(ListCallback callback) {
            listCallback = callback;
            return this;
        }

        public Builder itemsCallbackSingleChoice(int selectedIndex, ListCallbackSingleChoice callback) {
            this.selectedIndex = selectedIndex;
            singleChoice = callback;
            return this;
        }

        public MaterialDialog build() {
            return new MaterialDialog(this);
        }

        public MaterialDialog show() {
            MaterialDialog d = build();
            d.show();
            return d;
        }
    }
}
