/*
 * Exercises the main screen's toolbar menu and back key under Robolectric: picking a language from
 * its dialog, switching night mode, and confirming exit. Each test builds MainActivity with
 * startApp from AppTestBase and drives the menu by item id. It then checks the stored preference,
 * whether the activity is finishing, and the next started intent. Where the app restarts, the test
 * builds the follow-up activity from that intent and checks what the new instance shows.
 */
package com.app.instechpro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.util.TypedValue;
import android.view.Menu;
import android.view.View;
import android.widget.ListView;
import android.widget.RadioButton;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import com.app.instechpro.ui.activity.EmptyActivity;
import com.app.instechpro.ui.activity.MainActivity;
import com.app.instechpro.ui.fragment.LanguageDialogClass;
import com.app.instechpro.util.LanguagePrefs;
import com.app.instechpro.util.LocaleUtils;
import com.app.instechpro.util.PreferenceUtils;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.util.Locale;

public class MenuExitTest extends AppTestBase {

    /** LanguagePrefs caches the index for the whole process; each test starts from none stored. */
    @Before
    public void forgetCachedLanguage() throws Exception {
        // getDeclaredField finds the field whatever its access, and setAccessible lets the write
        // reach it; if the field is renamed, every test in the class fails here at setup.
        Field cache = LanguagePrefs.class.getDeclaredField("languageIndex");
        cache.setAccessible(true);
        // The null receiver works only because the field is static, and setInt needs it to be
        // declared int.
        cache.setInt(null, 0);
    }

    private static Menu menu(MainActivity main) {
        // The menu is read from the Toolbar view, so items are looked up as inflated there; a
        // layout without R.id.toolbar fails here with a NullPointerException.
        return ((Toolbar) main.findViewById(R.id.toolbar)).getMenu();
    }

    @Test
    public void pickingALanguageStoresItAndRestartsMainActivity() {
        MainActivity main = startApp();
        // performIdentifierAction dispatches as if the user had tapped the item, which opens the
        // language dialog.
        menu(main).performIdentifierAction(R.id.action_language, 0);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof LanguageDialogClass);
        ListView list = dialog.findViewById(R.id.list_language);
        // The dialog must offer one row per entry of LocaleUtils.languageNames.
        assertEquals(LocaleUtils.languageNames.length, list.getAdapter().getCount());

        // getView with a null convertView inflates a fresh, unattached row for position 3, and the
        // click goes to its main_relative view, which is the one the row listens on.
        list.getAdapter().getView(3, null, list).findViewById(R.id.main_relative).performClick();
        assertEquals(3, PreferenceUtils.getlangage_index(main));
        assertEquals("日本語", LocaleUtils.getLanguageName(main));
        assertTrue(main.isFinishing());
        // getNextStartedActivity removes and returns the oldest unread started intent, so it must
        // be the restart fired by the pick.
        Intent restart = shadowOf(main).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), restart.getComponent().getClassName());

        // setup() runs create through resume, so the new instance reads the stored index and
        // retitles the menu item.
        MainActivity again = Robolectric.buildActivity(MainActivity.class, restart).setup().get();
        assertTrue(menu(again).findItem(R.id.action_language).getTitle().toString().endsWith("日本語"));
        // A row made after the pick shows its radio checked, so the check state follows the
        // current selection each time a row is built.
        RadioButton checked = list.getAdapter().getView(3, null, list).findViewById(R.id.checkbox);
        assertTrue(checked.isChecked());
    }

    @Test
    public void aNewStartOfTheAppTakesTheLanguagePickedBefore() throws Exception {
        PreferenceUtils.setlangage_index(RuntimeEnvironment.getApplication(), 13);
        // Clearing the cache again after storing 13 makes the next read come from preferences, as
        // in a fresh process whose static cache starts empty.
        forgetCachedLanguage();
        // Running Application.onCreate again replays a cold start, which applies the stored index
        // before any activity exists.
        RuntimeEnvironment.getApplication().onCreate();
        MainActivity main = startApp();
        assertEquals(Locale.FRENCH, main.getResources().getConfiguration().getLocales().get(0));
    }

    @Test
    public void languageNameFollowsTheStoredIndex() {
        android.content.Context context = RuntimeEnvironment.getApplication();
        assertEquals(context.getString(R.string.default_text), LocaleUtils.getLanguageName(context));
        PreferenceUtils.setlangage_index(context, 5);
        assertEquals("Melayu", LocaleUtils.getLanguageName(context));
        // 99 is past the end of languageNames, and getLanguageName falls back to the default text
        // instead of throwing.
        PreferenceUtils.setlangage_index(context, 99);
        assertEquals(context.getString(R.string.default_text), LocaleUtils.getLanguageName(context));
        assertEquals(new Locale("in", "ID"), LocaleUtils.setlanguage(context, 4));
        // An index equal to languageNames.length, one past the last entry, makes setlanguage
        // return the device default locale.
        assertEquals(Locale.getDefault(), LocaleUtils.setlanguage(context, LocaleUtils.languageNames.length));
    }

    @Test
    public void nightModeRestartsThroughTheLauncherIntoTheNightTheme() {
        MainActivity main = startApp();
        assertFalse(menu(main).findItem(R.id.action_night_mode).isChecked());
        menu(main).performIdentifierAction(R.id.action_night_mode, 0);
        assertTrue(PreferenceUtils.isNight_mode(main));
        assertTrue(main.isFinishing());
        Intent relaunch = shadowOf(main).getNextStartedActivity();
        assertEquals(EmptyActivity.class.getName(), relaunch.getComponent().getClassName());
        // The relaunch goes through EmptyActivity with showAnim set, not straight back to
        // MainActivity.
        assertTrue(relaunch.getBooleanExtra("showAnim", false));

        EmptyActivity launcher = Robolectric.buildActivity(EmptyActivity.class, relaunch).setup().get();
        // With showAnim true, EmptyActivity sets activity_enter_alpha_open as its enter transition
        // before it starts MainActivity.
        assertEquals(R.anim.activity_enter_alpha_open, shadowOf(launcher).getPendingTransitionEnterAnimationResourceId());
        MainActivity night = Robolectric.buildActivity(MainActivity.class, shadowOf(launcher).getNextStartedActivity()).setup().get();
        TypedValue primary = new TypedValue();
        // With resolveRefs true, resolveAttribute follows references, so primary.data is the final
        // colour int and can be compared with getColor.
        night.getTheme().resolveAttribute(R.attr.colorPrimary, primary, true);
        assertEquals(ContextCompat.getColor(night, R.color.colorPrimaryNight), primary.data);
        assertTrue(menu(night).findItem(R.id.action_night_mode).isChecked());
    }

    @Test
    public void backAsksBeforeLeaving() {
        MainActivity main = startApp();
        main.onBackPressed();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals(View.GONE, dialog.findViewById(R.id.layout_ad_warning).getVisibility());
        dialog.findViewById(R.id.cv_no).performClick();
        assertFalse(dialog.isShowing());
        assertFalse(main.isFinishing());

        main.onBackPressed();
        // The latest dialog is looked up again, so the test holds whether the second back builds a
        // new dialog or reshows the old one.
        ShadowDialog.getLatestDialog().findViewById(R.id.cv_yes).performClick();
        assertTrue(main.isFinishing());
    }
}
