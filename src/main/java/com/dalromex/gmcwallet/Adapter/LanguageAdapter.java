/*
 * Spinner adapter over an itemLanguage array. The closed spinner shows the selected item's title
 * and subtitle in the color passed in. Each drop-down row shows the same two texts, with a black
 * title, the given color on the subtitle, and padding from the dp_4 dimension. Both views inflate
 * a new layout on every call and do not reuse convertView.
 */
package com.dalromex.gmcwallet.Adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.dalromex.gmcwallet.Models.itemLanguage;
import com.dalromex.gmcwallet.R;

public class LanguageAdapter extends BaseAdapter {
    private Context context;
    private itemLanguage[] itemLanguages;
    /**
     * Pixel padding, read once in the constructor and applied to every drop-down row.
     */
    private int itemPadding;
    private int txtColor;

    public LanguageAdapter(Context context, itemLanguage[] items, int color) {
        super();
        this.context = context;
        itemLanguages = items;
        // getDimension returns pixels as a float; the cast drops the fraction.
        itemPadding = (int) context.getResources().getDimension(R.dimen.dp_4);
        txtColor = color;
    }

    @Override
    public long getItemId(int position) {
        // The adapter never replaces its array, so a position works as a stable id.
        return position;
    }

    @Override
    public int getCount() {
        return itemLanguages.length;
    }

    @Override
    public Object getItem(int position) {
        return itemLanguages[position];
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        // Drop-down rows use their own layout, and padding is applied on every call.
        View view = getCustomDropView(position, parent);
        view.setPadding(itemPadding,itemPadding,itemPadding,itemPadding);
        return view;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return getCustomView(position, parent);
    }

    @SuppressLint("InflateParams")
    private View getCustomView(int position, ViewGroup parent) {
        itemLanguage item = itemLanguages[position];

        LayoutInflater inflater = LayoutInflater.from(context);
        View group = inflater.inflate(R.layout.item_language, parent, false);

        TextView title =  group.findViewById(R.id.tv_spinner_title);
        title.setText(item.getTitle());
        title.setTextColor(txtColor);

        TextView icon =  group.findViewById(R.id.icon_spinner);
        icon.setText(item.getSubtitle());
        icon.setTextColor(txtColor);

        return group;
    }

    @SuppressLint("InflateParams")
    private View getCustomDropView(int position, ViewGroup parent){
        itemLanguage item = itemLanguages[position];
        LayoutInflater inflater = LayoutInflater.from(context);
        View group = inflater.inflate(R.layout.item_language_drop, parent, false);

        TextView title =  group.findViewById(R.id.tv_spinner_title);
        title.setText(item.getTitle());
        // In the open list the title is black whatever txtColor is; only the subtitle uses
        // txtColor.
        title.setTextColor(context.getResources().getColor(R.color.colorBlack));

        TextView icon =  group.findViewById(R.id.icon_spinner);
        icon.setText(item.getSubtitle());
        icon.setTextColor(txtColor);

        return group;
    }
}
