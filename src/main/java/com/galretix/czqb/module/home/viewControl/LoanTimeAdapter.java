package com.galretix.czqb.module.home.viewControl;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.galretix.czqb.R;

import java.util.List;

/**
 * The loan terms (days) to choose from on the home page. The selected term is highlighted; a tap
 * is handed to the item click listener, which decides the selection.
 */
public class LoanTimeAdapter extends RecyclerView.Adapter<LoanTimeAdapter.DayHolder> {

    public interface ItemClickListener {
        void onItemClick(View view, String item, int position);
    }

    static class DayHolder extends RecyclerView.ViewHolder {
        final TextView text;

        DayHolder(View view) {
            super(view);
            text = (TextView) view.findViewById(R.id.tv);
        }
    }

    /**
     * Held by reference; changes to the list show only after the adapter is notified.
     */
    private final List<String> days;
    private ItemClickListener itemClickListener;
    /**
     * Starts at 0, the first term. It is never bounded against the list here, so every reader
     * clamps it.
     */
    private int selectedPosition;

    public LoanTimeAdapter(List<String> days) {
        this.days = days;
    }

    public void setItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    /**
     * Only stores the index; the highlight moves once the caller notifies the adapter.
     */
    public void setSelectedPosition(int position) {
        this.selectedPosition = position;
    }

    /**
     * The selected term, or the last one when the list has shrunk below the selection; null while
     * there are no terms.
     */
    public String getSelectedDay() {
        if (days.isEmpty()) {
            return null;
        }
        // With 3 terms and selectedPosition 5 this returns the term at index 2.
        return days.get(Math.min(selectedPosition, days.size() - 1));
    }

    @Override
    public DayHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new DayHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.simple_list_item_1, parent, false));
    }

    @Override
    public void onBindViewHolder(final DayHolder holder, int position) {
        final String day = days.get(position);
        holder.text.setText(holder.text.getResources().getString(R.string.days, day));
        // Same clamp as getSelectedDay, so the highlighted row is always the term that method
        // returns.
        holder.itemView.setSelected(position == Math.min(selectedPosition, days.size() - 1));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read at click time, not at bind time, because rows may have
                // moved since. NO_POSITION means the row is being removed or laid out.
                int clicked = holder.getAdapterPosition();
                if (itemClickListener != null && clicked != RecyclerView.NO_POSITION) {
                    itemClickListener.onItemClick(v, days.get(clicked), clicked);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return days.size();
    }
}
