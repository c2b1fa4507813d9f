/*
 * Shows a fixed, in-memory coupon list in a ListView. loadCards fills cards with section headers
 * (type 0) and coupon rows (type 1), and CardAdapter reads that list directly, choosing a layout
 * for each item by its type. Headers use a title layout whose holder is stored under the
 * R.id.first tag; rows use a content layout whose holder is the view's plain tag. loadCards runs
 * before the adapter is attached, so the first layout pass already sees all seven entries.
 */
package com.galretix.czqb.module.mine.ui.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.galretix.czqb.R;
import com.galretix.czqb.common.ui.BaseActivity;

import java.util.ArrayList;
import java.util.List;

import unnamed.ActivityMyCardBinder;
import unnamed.ActivityRoute;

@ActivityRoute(value = "mine/card")
public class MyCardAct extends BaseActivity{

    /**
     * Two view types, matching the 0 and 1 values the entries carry; getItemViewType returns the
     * type as is, so it has to stay within 0..1.
     */
    private static final int VIEW_TYPE_COUNT = 2;
    List<RecordInfo> cards = new ArrayList<>();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityMyCardBinder binder = DataBindingUtil.setContentView(this,R.layout.activity_my_card);
        loadCards();
        CardAdapter adapter = new CardAdapter();
        binder.listView.setAdapter(adapter);
    }
    /**
     * List order is display order: each header is followed by the rows of its section. Header
     * entries carry blank strings in the fields they don't use.
     */
    private void loadCards() {
        RecordInfo info1 = new RecordInfo(0,"可用优惠券"," "," "," "," "," ");
        RecordInfo info2 = new RecordInfo(1,"可用优惠券","30","新用户注册减免优惠","30天","2017年9月1日","2017年10月1日");
        RecordInfo info3 = new RecordInfo(1,"可用优惠券","20","双十一减免优惠","30天","2017年11月1日","2017年12月1日");
        RecordInfo info4 = new RecordInfo(0,"已失效优惠券"," "," "," "," "," ");
        RecordInfo info5 = new RecordInfo(1,"已失效优惠券","10","抢先体验减免优惠","10天","2017年8月1日","2017年8月11日");
        RecordInfo info6 = new RecordInfo(1,"已失效优惠券","10","抢先体验减免优惠","10天","2017年8月1日","2017年8月11日");
        RecordInfo info7 = new RecordInfo(1,"已失效优惠券","10","抢先体验减免优惠","10天","2017年8月1日","2017年8月11日");
        cards.add(info1);
        cards.add(info2);
        cards.add(info3);
        cards.add(info4);
        cards.add(info5);
        cards.add(info6);
        cards.add(info7);
    }
    class CardAdapter extends BaseAdapter{

        /**
         * Holds only the most recently inflated view, which is returned as convertView right away.
         */
        private View cachedView;
        @Override
        public int getCount() {
            return cards.size();
        }
        @Override
        public Object getItem(int position) {
            return cards.get(position);
        }
        @Override
        public long getItemId(int position) {
            // The position doubles as the id, so ids stay stable only while the list is unchanged.
            return position;
        }

        @Override
        public int getViewTypeCount() {
            return VIEW_TYPE_COUNT;
        }

        @Override
        public int getItemViewType(int position) {
            return cards.get(position).getType();
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ContentHolder holder = null;
            // A fresh view is inflated by type and given its holder; ListView recycles views per
            // type, so a convertView matches the type of this position.
            if(null == convertView){
                if(getItemViewType(position) == 0){
                    cachedView = View.inflate(parent.getContext(), R.layout.view_holder_title_index,null);
                    TitleHolder titleHolder = new TitleHolder();
                    titleHolder.titleText = cachedView.findViewById(R.id.tv_title);
                    cachedView.setTag(R.id.first,titleHolder);
                }else {
                    cachedView = View.inflate(parent.getContext(), R.layout.view_holder_content,null);
                    holder = new ContentHolder();
                    holder.contentText = cachedView.findViewById(R.id.tv_content);
                    holder.moneyText = cachedView.findViewById(R.id.tv_money);
                    holder.userTimeText = cachedView.findViewById(R.id.tv_user_time);
                    holder.timeLimitText = cachedView.findViewById(R.id.time_limit);
                    holder.background = cachedView.findViewById(R.id.rl_bg_color);
                    cachedView.setTag(holder);
                }
                convertView = cachedView;
            }else {
                holder = (ContentHolder) convertView.getTag();
            }
            RecordInfo info = cards.get(position);
            if(getItemViewType(position) == 0){
                TitleHolder titleHolder1 = (TitleHolder) convertView.getTag(R.id.first);
                titleHolder1.titleText.setText(info.getTitle());
            }else {
                // Rows are matched to the expired section by comparing their title with the
                // expired header text, not by their type.
                if("已失效优惠券".equals(cards.get(position).getTitle())){
                    holder.background.setBackgroundResource(R.drawable.mine_youhui_card_enable);
                }
                holder.contentText.setText(cards.get(position).getContent());
                holder.moneyText.setText(cards.get(position).getMoney());
                holder.userTimeText.setText(cards.get(position).getUseTime());
                // The validity line joins start and end with "~"; for example, start A and end B
                // give "有效时间:A~B".
                holder.timeLimitText.setText("有效时间:" + cards.get(position).getStartTime() + "~" + cards.get(position).getEndTime());
            }
            return convertView;
        }

    }
    static class ContentHolder{
        TextView contentText;
        TextView moneyText;
        TextView userTimeText;
        TextView timeLimitText;
        RelativeLayout background;
    }

    static class TitleHolder{
        TextView titleText;
    }
}
