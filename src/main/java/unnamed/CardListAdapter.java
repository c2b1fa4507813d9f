/*
 * Shows a list of coupon cards through a BaseAdapter. It inflates one item layout per new row and
 * reuses recycled rows through a holder stored in the view tag. Each row's label, visible
 * sub-layout and background are chosen from the card's type and enabled flag.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.galretix.czqb.module.mine.dataModel.CardBean;
import com.hxc.hbd.R;

import java.util.List;

public class CardListAdapter extends BaseAdapter {

    private List<CardBean> cards;

    public CardListAdapter(List<CardBean> cards) {
        this.cards = cards;
    }

    @Override
    public int getCount() {
        return cards.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        CardViewHolder holder;
        // A new row is inflated and its views are looked up once. Recycled rows reuse the holder
        // stored in their tag, which avoids repeated findViewById calls.
        if (null == convertView) {
            convertView = View.inflate(parent.getContext(), R.layout.list_item_mine_card, null);
            holder = new CardViewHolder();
            holder.amountText = (TextView) convertView.findViewById(R.id.tv_amount);
            holder.typeText = (TextView) convertView.findViewById(R.id.tv_type);
            holder.timeText = (TextView) convertView.findViewById(R.id.tv_time);
            holder.discountText = (TextView) convertView.findViewById(R.id.tv_discount_card);
            holder.cardBg = (RelativeLayout) convertView.findViewById(R.id.rl_card_bg);
            holder.cashCardLayout = (RelativeLayout) convertView.findViewById(R.id.rl_cash_card);
            convertView.setTag(holder);
        } else {
            holder = (CardViewHolder) convertView.getTag();
        }

        CardBean bean = cards.get(position);
        holder.timeText.setText(bean.getTimeLimit());
        holder.amountText.setText(bean.getAomunt());
        // Both amount views get the same text; which one the user sees depends on the type branch
        // below.
        holder.discountText.setText(bean.getAomunt());
        // Type "1" shows the cash layout and hides the discount text; any other type, including
        // null, does the reverse. Both branches set both visibilities because a recycled row keeps
        // the previous row's state.
        if ("1".equals(bean.getType())) {
            holder.typeText.setText("现金券");
            holder.discountText.setVisibility(View.GONE);
            holder.cashCardLayout.setVisibility(View.VISIBLE);
        } else {
            holder.typeText.setText("免息券");
            holder.cashCardLayout.setVisibility(View.GONE);
            holder.discountText.setVisibility(View.VISIBLE);
        }

        // Enabled cards use the in-use background and the rest use the history background; both
        // cases are set so that recycled rows are overwritten.
        if (bean.isEnable()) {
            holder.cardBg.setBackgroundResource(R.drawable.card_use_bg);
        } else {
            holder.cardBg.setBackgroundResource(R.drawable.card_history_bg);
        }
        return convertView;
    }

    /**
     * Holds one row's looked-up views and is stored as that row view's tag.
     */
    class CardViewHolder {
        private TextView amountText;
        private TextView typeText;
        private TextView timeText;
        private TextView discountText;
        private RelativeLayout cardBg;
        private RelativeLayout cashCardLayout;
    }

}
