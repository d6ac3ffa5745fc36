/*
 * Wires a language spinner to the stored "language" preference and restarts the activity whenever
 * the active language has to change. If nothing is saved, Spinner picks a COUNTRY from the device
 * Locale, saves it and restarts. If a saved language differs from the default Locale's language,
 * it also restarts. It then fills the spinner with every COUNTRY and selects the saved one;
 * picking a different one saves it and restarts.
 */
package com.dalromex.gmcwallet.Common;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Spinner;

import androidx.appcompat.app.AppCompatActivity;

import com.dalromex.gmcwallet.Adapter.CountryAdapter;
import com.dalromex.gmcwallet.Adapter.LanguageAdapter;
import com.dalromex.gmcwallet.R;
import com.dalromex.gmcwallet.Utils.MiscUtils;
import com.dalromex.gmcwallet.Utils.SharedPrefManager;

import java.util.Locale;

public class SpinnerBindData {
    /**
     * Static and reassigned on each call; the selection listener reads this field, not a local
     * copy.
     */
    private static SharedPrefManager sharedPrefManager;

    public static void Spinner(Context context, AppCompatActivity activity, Spinner spinner) {
        sharedPrefManager = SharedPrefManager.getInstance(context.getApplicationContext());
        final String language = sharedPrefManager.getStringExtra("language");
        final CountryAdapter.COUNTRY country;
        if (!MiscUtils.isEmpty(language)) {
            // valueOf needs an exact enum name such as "en" or "kr", and every value this class
            // saves comes from name().
            country = CountryAdapter.COUNTRY.valueOf(language);
            // The restart happens only when the device default language differs from the saved
            // one; the write below stores the same name again.
            if (!Locale.getDefault().getLanguage().equals(country.locale.getLanguage())) {
                sharedPrefManager.putStringExtra("language", country.name());
                // A fresh instance of the same activity class is started and this one finished, so
                // the screen is rebuilt.
                Intent intent = new Intent(context.getApplicationContext(), activity.getClass());
                context.startActivity(intent);
                activity.finish();
            }
        } else {
            // With no saved choice, the device Locale is matched (falling back to en) and stored
            // before the restart.
            country = CountryAdapter.COUNTRY.getCountry(Locale.getDefault());
            sharedPrefManager.putStringExtra("language", country.name());
            Intent intent = new Intent(context.getApplicationContext(), activity.getClass());
            context.startActivity(intent);
            activity.finish();
        }

        spinner.setAdapter(new LanguageAdapter(context, CountryAdapter.COUNTRY.values(),
                context.getResources().getColor(R.color.colorBlack)));
        // The ordinal is the right index because the adapter holds COUNTRY.values() in declaration
        // order.
        spinner.setSelection(country.ordinal());
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                CountryAdapter.COUNTRY selectedCountry = CountryAdapter.COUNTRY.values()[position];
                // The spinner also reports its current selection. Returning when it equals the
                // saved language keeps that report from restarting the activity over and over.
                if (selectedCountry == CountryAdapter.COUNTRY.valueOf(sharedPrefManager.getStringExtra("language")))
                    return;
                sharedPrefManager.putStringExtra("language", selectedCountry.name());
                Intent intent = new Intent(context.getApplicationContext(), activity.getClass());
                context.startActivity(intent);
                activity.finish();
            }
            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }
}
