/*
 * Builds the screen from two lists carried in the starting Intent, after first applying any saved
 * language to the resources so that the layout inflates in that language. Taps on address rows
 * come back here through AddressAdapter.Listener and show a toast. Each edit in the search box
 * sends its text to the history adapter's Filter. addressBooks is kept as a field so that the tap
 * callbacks index into the same list the adapter shows.
 */
package com.dalromex.gmcwallet;

import android.content.res.Configuration;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dalromex.gmcwallet.Adapter.AddressAdapter;
import com.dalromex.gmcwallet.Adapter.CountryAdapter;
import com.dalromex.gmcwallet.Adapter.HistoryAdapter;
import com.dalromex.gmcwallet.Common.Defined;
import com.dalromex.gmcwallet.Common.SpinnerBindData;
import com.dalromex.gmcwallet.Models.AddressBook;
import com.dalromex.gmcwallet.Utils.MiscUtils;
import com.dalromex.gmcwallet.Utils.SharedPrefManager;

import java.util.ArrayList;
import java.util.Locale;

/**
 * The launcher activity: the language spinner, the address book and the coin history with its
 * date search, the lists handed in through the launching Intent.
 */
public class MainActivity extends AppCompatActivity implements AddressAdapter.Listener {
    private ArrayList<AddressBook> addressBooks;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The saved language must be in force before any view is made; SpinnerBindData restarts
        // the activity for as long as it differs from the default locale.
        String language = SharedPrefManager.getInstance(this).getStringExtra("language");
        // A null or zero-length saved value skips this step. Any other value must name a COUNTRY
        // constant exactly, because valueOf throws for unknown names.
        if (!MiscUtils.isEmpty(language)) {
            Locale locale = CountryAdapter.COUNTRY.valueOf(language).locale;
            Locale.setDefault(locale);
            Configuration config = getResources().getConfiguration();
            config.setLocale(locale);
            // Updating the shared Resources configuration here, before super.onCreate and
            // setContentView, makes the views inflated below use the new locale's strings.
            getResources().updateConfiguration(config, getResources().getDisplayMetrics());
        }
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        SpinnerBindData.Spinner(this, this, findViewById(R.id.spinner_language));

        // Assigned before the adapter gets it, so the positions passed to onItemClickListener and
        // onItemLongClickListener index this same list.
        addressBooks = listExtra(Defined.EXTRA_ADDRESS_BOOK);
        AddressAdapter addressAdapter = new AddressAdapter(this);
        addressAdapter.setData(addressBooks);
        addressAdapter.setListener(this);
        // showList gives each RecyclerView a vertical LinearLayoutManager; without a layout
        // manager no rows would be laid out.
        showList(R.id.rv_address, addressAdapter);

        HistoryAdapter historyAdapter = new HistoryAdapter(this);
        historyAdapter.setData(listExtra(Defined.EXTRA_COIN_HISTORY));
        showList(R.id.rv_history, historyAdapter);
        EditText etSearch = findViewById(R.id.et_search);
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Filtering runs asynchronously and the adapter shows the result later. An empty
                // string brings back every record, as the test's last search shows.
                historyAdapter.getFilter().filter(s);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    @SuppressWarnings("unchecked")
    private <T> ArrayList<T> listExtra(String key) {
        // With no extra the list is empty, since HistoryAdapter's filter needs one.
        ArrayList<T> list = (ArrayList<T>) getIntent().getSerializableExtra(key);
        // A missing extra comes back as null, so it is replaced by a new empty list.
        return list != null ? list : new ArrayList<>();
    }

    private void showList(int id, RecyclerView.Adapter<?> adapter) {
        RecyclerView recyclerView = findViewById(id);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onItemClickListener(int position) {
        // A position past the end of addressBooks would throw, so the adapter must keep showing
        // this list unchanged.
        Toast.makeText(this, addressBooks.get(position).getAddress(), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onItemLongClickListener(int position) {
        Toast.makeText(this, addressBooks.get(position).getName(), Toast.LENGTH_SHORT).show();
    }
}
