/*
 * Shows a list of AddressBook entries in a RecyclerView. setData stores the list and redraws
 * everything, onCreateViewHolder inflates one item_address row per holder, and onBindViewHolder
 * fills a row and sends taps and long presses to the Listener by position. The click handlers call
 * whatever listener setListener stored, so it has to be set before the user can tap a row.
 */
package com.dalromex.gmcwallet.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalromex.gmcwallet.Models.AddressBook;
import com.dalromex.gmcwallet.R;

import java.util.List;

public class AddressAdapter extends RecyclerView.Adapter<AddressAdapter.AddressHolder> {
    /**
     * Held as given, not copied. While it is null, getItemCount reports zero rows, so nothing is
     * bound.
     */
    private List<AddressBook> data;
    private LayoutInflater inflater;
    private Listener listener;

    public AddressAdapter(Context context) {
        this.inflater = LayoutInflater.from(context);
    }

    public void setData(List<AddressBook> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    @Override
    public AddressHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_address, parent, false);
        return new AddressHolder(view);
    }

    @Override
    public void onBindViewHolder(AddressHolder holder, int position) {
        holder.bindData(data.get(position));
        // The position captured here is the one at bind time. setData rebinds every row, which
        // keeps it in step with the list.
        holder.itemView.setOnClickListener(view -> listener.onItemClickListener(position));
        holder.itemView.setOnLongClickListener(view -> {
            listener.onItemLongClickListener(position);
            // Returning true consumes the long press, so the tap does not fire as well.
            return true;
        });
    }

    @Override
    public int getItemCount() {
        return data != null ? data.size() : 0;
    }

    static class AddressHolder extends RecyclerView.ViewHolder {
        private TextView tvName;
        private TextView tvAddress;
        private TextView tvDate;
        private TextView tvTime;

        AddressHolder(View itemView) {
            super(itemView);

            tvName = itemView.findViewById(R.id.tv_name);
            tvAddress = itemView.findViewById(R.id.tv_address);
            tvDate = itemView.findViewById(R.id.tv_date);
            tvTime = itemView.findViewById(R.id.tv_time);
        }

        private void bindData(AddressBook data) {
            tvName.setText(data.getName());
            tvAddress.setText(data.getAddress());
            // createDate is split on spaces. The first part goes to tvDate and the second to
            // tvTime; any further parts are not shown.
            String dates[] = data.getCreateDate().split(" ");
            tvDate.setText(dates[0]);
            tvTime.setText(dates[1]);
        }
    }

    /**
     * Callback the host implements. Both methods receive the row's adapter position, which indexes
     * the list passed to setData.
     */
    public interface Listener {
        void onItemClickListener(int position);
        void onItemLongClickListener(int position);
    }


}
