/*
 * Shows coin transaction history in a RecyclerView and lets it be searched by date text. setData
 * points two fields at the same list: filterData, the full source the filter scans, and data, what
 * is bound and counted. The filter keeps each entry whose formatted timestamp contains the
 * lowercased query, and publishing replaces data with those matches. Because every search reads
 * filterData, a later search still starts from the full list. Each row shows date, time, amount, a
 * category name and a send or receive label.
 */
package com.dalromex.gmcwallet.Adapter;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dalromex.gmcwallet.Models.CoinHistory;
import com.dalromex.gmcwallet.R;
import com.dalromex.gmcwallet.Utils.MathUtils;

import java.util.ArrayList;
import java.util.List;

public class HistoryAdapter extends RecyclerView.Adapter<HistoryAdapter.HistoryHolder> implements Filterable {
    /**
     * The list currently displayed. Filter results replace it, so it can be shorter than
     * filterData.
     */
    private ArrayList<CoinHistory> data;
    private LayoutInflater inflater;
    /**
     * Full list from setData. The filter reads this rather than data, so successive searches do
     * not narrow each other.
     */
    private ArrayList<CoinHistory> filterData;
    private Resources resources;

    public HistoryAdapter(Context context){
        this.inflater   = LayoutInflater.from(context);
        this.resources  = context.getResources();
    }

    public void setData(ArrayList<CoinHistory> data) {
        this.data       = data;
        this.filterData = data;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public HistoryHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_history, parent, false);
        return new HistoryHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull HistoryHolder holder, int position) {
        holder.bindData(data.get(position));
    }

    @Override
    public int getItemCount() {
        return data != null ? data.size() : 0;
    }

    @Override
    public Filter getFilter() {
        // A new Filter on each call. Filter runs performFiltering on a worker thread and
        // publishResults on the UI thread.
        return new historyFilter();
    }

    public class historyFilter extends Filter {

        @Override
        protected FilterResults performFiltering(CharSequence charSequence) {
            // Lowercasing both sides makes the match case-insensitive. An empty query is contained
            // in every string, so it restores every entry.
            String key = charSequence.toString().toLowerCase();
            List<CoinHistory> filterList = new ArrayList<>();
            for (CoinHistory his : filterData){
                if (MathUtils.convertLongToDate(his.getC_time()).toLowerCase().contains(key)) {
                    filterList.add(his);
                }
            }

            FilterResults results = new FilterResults();
            results.values = filterList;
            return results;
        }

        @Override
        protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
            // Swapping data and notifying redraws only the matches; filterData is left as it was.
            data = (ArrayList<CoinHistory>) filterResults.values;
            notifyDataSetChanged();
        }
    }

    class HistoryHolder extends RecyclerView.ViewHolder {

        private TextView tvDate;
        private TextView tvTime;
        private TextView tvAmount;
        private TextView tvNameAmount;
        private TextView tvType;
        private ImageView imStatus;

        HistoryHolder(View itemView) {
            super(itemView);

            tvDate = itemView.findViewById(R.id.tv_date);
            tvTime = itemView.findViewById(R.id.tv_time);
            tvAmount = itemView.findViewById(R.id.tv_amount);
            tvNameAmount = itemView.findViewById(R.id.tv_name_amount);
            tvType = itemView.findViewById(R.id.tv_type);
            imStatus = itemView.findViewById(R.id.im_status);
        }

        private void bindData(CoinHistory data) {
            // The formatted timestamp is split on spaces; the first part goes to tvDate and the
            // second to tvTime.
            String dates[] = MathUtils.convertLongToDate(data.getC_time()).split(" ");
            tvDate.setText(dates[0]);
            tvTime.setText(dates[1]);

            // Leading whitespace, dots, digits and hyphens are stripped, so "12. GMC" becomes
            // "GMC". The next step then turns gmc in any letter case into "GMC".
            String category = data.getC_category().replaceAll("^[\\s\\.\\d\\-]+","");
            // A result of "fee", in any letter case, grays out the name and type text.
            boolean isFee   = data.getC_result().equalsIgnoreCase("fee");
            category        = category.equalsIgnoreCase("GMC") ? "GMC" : category;
            // Parsing and printing the amount normalizes its text, so "5" shows as "5.0".
            double amount   = Double.parseDouble(data.getC_amount());
            tvAmount.setText(String.valueOf(amount));
            tvNameAmount.setText(category);
            tvNameAmount.setTextColor(isFee ? Color.LTGRAY : resources.getColor(R.color.colorBlack));
            tvType.setTextColor(isFee? Color.LTGRAY : resources.getColor(R.color.colorWhite));

            String type = null;
            // Codes 3 and 4 both map to receive, and code 1 (move) is labelled like a send below.
            switch (data.getC_type()) {
                case "1":
                    type = "move";
                    break;
                case "2":
                    type = "send";
                    break;
                case "3":
                    type = "receive";
                    break;
                case "4":
                    type = "receive";
                    break;
            }
            if (type.matches("receive")) {
                // Receive
                imStatus.setImageDrawable(resources.getDrawable(R.drawable.check));
            } else if (type.matches("send")){
                // Send
                imStatus.setImageDrawable(resources.getDrawable(R.drawable.check));
            }

            // This overrides the type color set above. Move and send get the send label in red,
            // and every other type gets the receive label in blue.
            if (type.matches("send") || type.matches("move")) {         // send
                tvType.setText(resources.getString(R.string.send));
                tvType.setTextColor(resources.getColor(R.color.colorRed));
            } else {
                tvType.setText(resources.getString(R.string.receive));   // receive
                tvType.setTextColor(resources.getColor(R.color.colorBlue));
            }
        }
    }
}
