/*
 * Trampoline screen that starts MainActivity and finishes at once, adding a fade transition only
 * when the "showAnim" boolean extra is true.
 */
package com.app.instechpro.ui.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.app.instechpro.R;

public class EmptyActivity extends AppCompatActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_empty);

        boolean showAnim = getIntent().getBooleanExtra("showAnim", false);

        startActivity(new Intent(this, MainActivity.class));
        // The override follows startActivity so it applies to that switch.
        if (showAnim) {
            overridePendingTransition(R.anim.activity_enter_alpha_open, R.anim.activity_enter_alpha);
        }
        finish();
    }
}
