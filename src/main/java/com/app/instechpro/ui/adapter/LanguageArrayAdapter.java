/*
 * Lists the language names from LocaleUtils.languageNames as rows whose radio button is checked
 * for the index saved in PreferenceUtils. Tapping a row other than the saved one shows a toast
 * with its name and applies that locale both as the JVM default and to the resources
 * configuration. It then saves the index and, when hosted by MainActivity, finishes and restarts
 * it so screens load strings in the new language.
 */
package com.app.instechpro.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.app.instechpro.R;
import com.app.instechpro.ui.activity.MainActivity;
import com.app.instechpro.ui.fragment.LanguageDialogClass;
import com.app.instechpro.util.LocaleUtils;
import com.app.instechpro.util.PreferenceUtils;

import java.util.Locale;

public class LanguageArrayAdapter extends ArrayAdapter<String> {

  private final Context context;
  /**
   * Same array passed to super, so a position indexes both the adapter's items and these names.
   */
  private final String[] values = LocaleUtils.languageNames;
  LanguageDialogClass dialog;

  public LanguageArrayAdapter(Context context, LanguageDialogClass dialog) {
    super(context, 0, LocaleUtils.languageNames);
    this.context = context;
    this.dialog=dialog;
  }

  @Override
  public View getView(final int position, View convertView, ViewGroup parent) {
    // Reuses a recycled row when given one and inflates only when convertView is null.
    View rowView = convertView;
    if (rowView == null) {
      LayoutInflater inflater = LayoutInflater.from(getContext());
      rowView = inflater.inflate(R.layout.language_item, parent, false);
    }

    TextView textView = rowView.findViewById(R.id.name);
    RadioButton radioButton = rowView.findViewById(R.id.checkbox);
    textView.setText(values[position]);
    RelativeLayout main_relative = rowView.findViewById(R.id.main_relative);
    main_relative.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
          // Tapping the already-saved language does nothing.
          if(position!=PreferenceUtils.getlangage_index(context)){

              Toast.makeText(context,""+LocaleUtils.languageNames[position],Toast.LENGTH_SHORT).show();
              try {
                  // Locale is set, configuration updated, then the index saved; an exception in
                  // any step skips the rest, including the save and the restart.
                  Locale.setDefault(LocaleUtils.setlanguage(context, position));
                  Resources res = context.getResources();
                  // Change locale settings in the app.
                  DisplayMetrics dm = res.getDisplayMetrics();
                  Configuration conf = res.getConfiguration();
                  conf.setLocale(LocaleUtils.setlanguage(context, position));
                  res.updateConfiguration(conf, dm);
                  PreferenceUtils.setlangage_index(context, position);

                  if(context instanceof MainActivity){
                      ((MainActivity)context).finish();
                      Intent intent = new Intent(context, MainActivity.class);
                      // FLAG_ACTIVITY_CLEAR_TOP together with finish() makes MainActivity start
                      // fresh with the new configuration.
                      intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                      context.startActivity(intent);
                  }
              } catch (Exception e) {
                  e.printStackTrace();

              }
          }
      }
    });

    // Set on every call, both true and false, because rows are reused and would otherwise keep a
    // previous row's checked state.
    if(PreferenceUtils.getlangage_index(context)==position){
      radioButton.setChecked(true);
    }else{
      radioButton.setChecked(false);
    }


    return rowView;
  }

}
