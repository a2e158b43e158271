/*
 * A SwipeRefreshLayout with nothing added. The constructor taking an AttributeSet is the one
 * layout inflation calls when the view is declared in XML.
 */
package com.app.instechpro.ui.views;

import android.content.Context;
import android.util.AttributeSet;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * Pull-to-refresh container of the stories list.
 */
public class MyRefreshLayout extends SwipeRefreshLayout {
    public MyRefreshLayout(Context context) {
        super(context);
    }

    public MyRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
