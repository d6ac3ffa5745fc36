/*
 * Robolectric tests that launch MainActivity with address and history lists in the Intent, then
 * read the inflated rows, spinner views, toasts and saved preferences. Each test passes through
 * start, which may first save a language and then runs the activity's setup and drains the main
 * looper. UTC and a US default locale are fixed before every test, so dates and spinner choices
 * come out the same on any machine. The helpers row, text, historyRows and search hide
 * RecyclerView and Filter mechanics from the assertions.
 */
package com.dalromex.gmcwallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalromex.gmcwallet.Adapter.CountryAdapter;
import com.dalromex.gmcwallet.Common.Defined;
import com.dalromex.gmcwallet.Models.AddressBook;
import com.dalromex.gmcwallet.Models.CoinHistory;
import com.dalromex.gmcwallet.Utils.SharedPrefManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Starts MainActivity as Android does, with its lists in the launching Intent, on a phone-sized
 * screen that shows every row.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class MainActivityTest {
    /**
     * 24 × 3600 × 1000 = 86,400,000 ms. The 1000L literal keeps the product in long arithmetic.
     */
    private static final long DAY = 24 * 3600 * 1000L;
    // 2026-01-02 03:04:05 UTC
    private static final long JAN_2 = 1767323045000L;

    @Before
    public void setUp() {
        // Timestamps are formatted in the default time zone, so JAN_2 shows as 2026-01-02 03:04:05
        // only under UTC.
        TimeZone.setDefault(TimeZone.getTimeZone("UTC"));
        // With a US default, a saved "en" needs no restart and the spinner starts on US.
        Locale.setDefault(Locale.US);
    }

    /**
     * Builds a new manager on each call, but all of them read the same preferences file, so values
     * written here are the ones the activity reads.
     */
    private static SharedPrefManager prefs() {
        return SharedPrefManager.getInstance(RuntimeEnvironment.getApplication());
    }

    /**
     * A null language leaves the preferences untouched, which is how the first-start test arrives
     * with nothing saved.
     */
    private static MainActivity start(String language, ArrayList<AddressBook> addresses, ArrayList<CoinHistory> history) {
        if (language != null) {
            prefs().putStringExtra("language", language);
        }
        Context context = RuntimeEnvironment.getApplication();
        Intent intent = new Intent(context, MainActivity.class)
                .putExtra(Defined.EXTRA_ADDRESS_BOOK, addresses)
                .putExtra(Defined.EXTRA_COIN_HISTORY, history);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        // Runs work posted during setup, such as the spinner's first selection callback that may
        // save a language and restart.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static ArrayList<AddressBook> addresses() {
        return new ArrayList<>(Arrays.asList(
                new AddressBook("Alice", "0xAAA", "2026-01-02 03:04:05"),
                new AddressBook("Bob", "0xBBB", "2026-02-03 04:05:06")));
    }

    /**
     * The records fall one day apart, on 2026-01-02, 2026-01-03 and 2026-01-04 UTC. The search
     * test relies on this spacing.
     */
    private static ArrayList<CoinHistory> history() {
        return new ArrayList<>(Arrays.asList(
                new CoinHistory(JAN_2, "12.gmc", "ok", "5", "2"),
                new CoinHistory(JAN_2 + DAY, "ETH", "ok", "1.5", "4"),
                new CoinHistory(JAN_2 + 2 * DAY, "3-gmc", "fee", "0.1", "1")));
    }

    private static View row(MainActivity activity, int list, int position) {
        RecyclerView recyclerView = activity.findViewById(list);
        // Returns a holder only for rows that are laid out; any other row would make this line
        // throw.
        return recyclerView.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    private static int historyRows(MainActivity activity) {
        // Counts the adapter's items, which after filtering are only the records that matched.
        return ((RecyclerView) activity.findViewById(R.id.rv_history)).getAdapter().getItemCount();
    }

    private static void search(MainActivity activity, String text) {
        ((EditText) activity.findViewById(R.id.et_search)).setText(text);
        // The Filter works on a thread of its own and publishes on the main looper.
        for (Looper looper : ShadowLooper.getAllLoopers()) {
            shadowOf(looper).idle();
        }
        // Drains the main looper after the worker loopers, so results published from them are
        // shown before the caller asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void addressRowsShowTheEntryAndReportTaps() {
        MainActivity activity = start("en", addresses(), new ArrayList<>());

        View second = row(activity, R.id.rv_address, 1);
        assertEquals("Alice", text(row(activity, R.id.rv_address, 0), R.id.tv_name));
        assertEquals("Bob", text(second, R.id.tv_name));
        assertEquals("0xBBB", text(second, R.id.tv_address));
        assertEquals("2026-02-03", text(second, R.id.tv_date));
        assertEquals("04:05:06", text(second, R.id.tv_time));

        second.performClick();
        assertEquals("0xBBB", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void longPressOnAnAddressReportsOnlyTheLongPress() {
        MainActivity activity = start("en", addresses(), new ArrayList<>());
        View second = row(activity, R.id.rv_address, 1);

        long down = SystemClock.uptimeMillis();
        second.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, 5, 5, 0));
        // Advancing the clock past both timeouts lets the row's long-press fire while the finger
        // is still down.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(
                ViewConfiguration.getLongPressTimeout() + ViewConfiguration.getTapTimeout() + 100));
        long up = SystemClock.uptimeMillis();
        second.dispatchTouchEvent(MotionEvent.obtain(down, up, MotionEvent.ACTION_UP, 5, 5, 0));
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("Bob", ShadowToast.getTextOfLatestToast());
        // A count of one shows that the ACTION_UP after the long-press did not also trigger a
        // click.
        assertEquals(1, ShadowToast.shownToastCount());
    }

    @Test
    public void historyRowsShowDateAmountCategoryAndType() {
        MainActivity activity = start("en", new ArrayList<>(), history());

        View send = row(activity, R.id.rv_history, 0);
        assertEquals("2026-01-02", text(send, R.id.tv_date));
        assertEquals("03:04:05", text(send, R.id.tv_time));
        assertEquals("5.0", text(send, R.id.tv_amount));
        assertEquals("GMC", text(send, R.id.tv_name_amount));
        assertEquals("Send", text(send, R.id.tv_type));
        // Type "2" shows as Send in red, and type "4" below shows as Receive in blue.
        assertEquals(activity.getColor(R.color.colorRed), ((TextView) send.findViewById(R.id.tv_type)).getCurrentTextColor());

        View receive = row(activity, R.id.rv_history, 1);
        assertEquals("ETH", text(receive, R.id.tv_name_amount));
        assertEquals("Receive", text(receive, R.id.tv_type));
        assertEquals(activity.getColor(R.color.colorBlue), ((TextView) receive.findViewById(R.id.tv_type)).getCurrentTextColor());

        View fee = row(activity, R.id.rv_history, 2);
        assertEquals("GMC", text(fee, R.id.tv_name_amount));
        // The "fee" record's category is shown in light gray, while its type "1" still reads Send.
        assertEquals(Color.LTGRAY, ((TextView) fee.findViewById(R.id.tv_name_amount)).getCurrentTextColor());
        assertEquals("Send", text(fee, R.id.tv_type));
    }

    @Test
    public void searchNarrowsHistoryByDateAndWidensAgain() {
        MainActivity activity = start("en", new ArrayList<>(), history());

        // Only the record of JAN_2 + DAY falls on 2026-01-03, so one row remains.
        search(activity, "2026-01-03");
        assertEquals(1, historyRows(activity));
        // The shorter prefix "2026-01-0" matches all three dates, so the list widens back to 3.
        search(activity, "2026-01-0");
        assertEquals(3, historyRows(activity));
        search(activity, "2026-01-03");
        // Clearing the text after a narrowing search restores the full list.
        search(activity, "");
        assertEquals(3, historyRows(activity));
    }

    @Test
    public void firstStartSavesTheDefaultLocalesLanguageAndRestarts() {
        // The default locale is Korean and no language is saved, so the first start should record
        // kr and relaunch MainActivity.
        Locale.setDefault(new Locale("ko", "KR"));
        MainActivity activity = start(null, new ArrayList<>(), new ArrayList<>());

        assertEquals("kr", prefs().getStringExtra("language"));
        assertTrue(activity.isFinishing());
        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // A default locale that no language matches gives en.
        assertEquals(CountryAdapter.COUNTRY.en, CountryAdapter.COUNTRY.getCountry(Locale.FRANCE));
    }

    @Test
    public void spinnerListsLanguagesAndChoosingKoreanSavesItAndRestarts() {
        // The saved "en" already matches the US default, so the activity neither finishes nor
        // starts another one.
        MainActivity activity = start("en", new ArrayList<>(), new ArrayList<>());
        assertFalse(activity.isFinishing());
        assertNull(shadowOf(activity).getNextStartedActivity());

        Spinner spinner = activity.findViewById(R.id.spinner_language);
        assertEquals("US", text(spinner.getSelectedView(), R.id.tv_spinner_title));
        assertEquals("\uD83C\uDDFA\uD83C\uDDF8", text(spinner.getSelectedView(), R.id.icon_spinner));
        View drop = spinner.getAdapter().getDropDownView(1, null, spinner);
        assertEquals("KR", text(drop, R.id.tv_spinner_title));
        assertEquals("\uD83C\uDDF0\uD83C\uDDF7", text(drop, R.id.icon_spinner));
        assertEquals(Color.BLACK, ((TextView) drop.findViewById(R.id.tv_spinner_title)).getCurrentTextColor());
        // Drop-down rows are padded on the left by the dp_4 dimension.
        assertEquals((int) activity.getResources().getDimension(R.dimen.dp_4), drop.getPaddingLeft());

        // Index 1 of the spinner is KR, as the drop-down view above shows.
        spinner.setSelection(1);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("kr", prefs().getStringExtra("language"));
        assertTrue(activity.isFinishing());
        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void savedKoreanRunsInKoreanWithoutRestart() {
        // The saved kr becomes the default locale in onCreate before the spinner compares, so
        // Korean strings appear and the activity does not restart.
        MainActivity activity = start("kr", new ArrayList<>(), history());

        assertEquals("보내기", text(row(activity, R.id.rv_history, 0), R.id.tv_type));
        assertFalse(activity.isFinishing());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
