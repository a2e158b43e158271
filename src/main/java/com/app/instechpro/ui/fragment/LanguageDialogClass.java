/*
 * Dialog that lists the app's languages in a ListView. The content is set in onCreate, so the list
 * exists only once the dialog is created or shown. The adapter receives both the hosting activity
 * and this dialog.
 */
package com.app.instechpro.ui.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.widget.ListView;

import com.app.instechpro.R;
import com.app.instechpro.ui.adapter.LanguageArrayAdapter;

/**
 * Lists the app's languages; LanguageArrayAdapter applies the one picked.
 */
public class LanguageDialogClass extends Dialog {
    private final Activity activity;

    public LanguageDialogClass(Activity activity) {
        super(activity);
        this.activity = activity;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.language_dialog);
        ListView listView = findViewById(R.id.list_language);
        listView.setAdapter(new LanguageArrayAdapter(activity, this));
    }
}
