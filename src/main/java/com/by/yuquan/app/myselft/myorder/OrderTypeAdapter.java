/*
 * Adapter over the list passed to the constructor, kept by reference, whose maps it only reads.
 * Moving the mark to another row means changing their "ischecked" values and notifying the
 * adapter. Taps are dropped until a listener is set.
 */
package com.by.yuquan.app.myselft.myorder;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.by.yuquan.app.R;
import com.by.yuquan.base.ColorUtil;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * The platform rows of the order filter popup; the row whose "ischecked" is 1 is marked, and a
 * tap reports its position, its "id" and its TextView.
 */
public class OrderTypeAdapter extends RecyclerView.Adapter<OrderTypeAdapter.ViewHolder> {
    private Context context;
    private ArrayList<HashMap> data;
    private OnorderTypeItemCliclLister lister;

    public OrderTypeAdapter(Context context, ArrayList<HashMap> data) {
        this.context = context;
        this.data = data;
    }

    public void setOnorderTypeItemCliclLister(OnorderTypeItemCliclLister lister) {
        this.lister = lister;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.ordertype_item_layout, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, int position) {
        final HashMap item = data.get(position);
        holder.name.setText(String.valueOf(item.get("name")));
        // Compared as text; a missing value becomes "null" and counts as unchecked.
        boolean checked = "1".equals(String.valueOf(item.get("ischecked")));
        // Red-orange for the chosen row, dark grey otherwise; every bind sets one of the two, so a
        // recycled row never keeps an old colour.
        holder.name.setTextColor(ColorUtil.formtColor(checked ? "#FFFF5847" : "#FF333333"));
        holder.name.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (lister != null) {
                    // getAdapterPosition gives the row's position at tap time, not the one
                    // captured at bind. "id" must be a Number in the map or the cast fails.
                    lister.onItemsClick(holder.getAdapterPosition(), ((Number) item.get("id")).intValue(), holder.name);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView name;

        ViewHolder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.ordertype_name);
        }
    }

    /**
     * Receives the tapped row's position, its "id" as order_type, and its name view so the caller
     * can restyle it.
     */
    public interface OnorderTypeItemCliclLister {
        void onItemsClick(int position, int order_type, TextView view);
    }
}
