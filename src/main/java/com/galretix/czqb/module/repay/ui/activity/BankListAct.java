/*
 * Lists bank names so the user can pick one. onCreate loads the bank-type dictionary from
 * MineService, and the callback stores the list and installs both the adapter and the click
 * listener. A tap returns the chosen name to the caller and closes the screen, so bankTypes is
 * shared between the callback and the listener.
 */
package com.galretix.czqb.module.repay.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.galretix.czqb.R;
import com.galretix.czqb.common.DictKeys;
import com.galretix.czqb.common.ui.BaseActivity;
import com.galretix.czqb.module.mine.dataModel.recive.DicRec;
import com.galretix.czqb.module.mine.dataModel.recive.KeyValueRec;
import com.galretix.czqb.network.api.MineService;
import com.jalvorix.wireless.network.entity.HttpResult;

import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

import unnamed.ApiClient;
import unnamed.BaseLoadCallback;

public class BankListAct extends BaseActivity {

    private ListView bankListView;
    /**
     * Stays null until the load succeeds, and the item listener checks it before use.
     */
    private List<KeyValueRec> bankTypes;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bank_list);
        bankListView = (ListView) findViewById(R.id.lv_bank);
        loadBankList();
    }

    private void loadBankList() {

        MineService service = ApiClient.create(MineService.class);
        final Call<HttpResult<DicRec>> net =
                service.getBankList(DictKeys.bankType);
        net.enqueue(new BaseLoadCallback<HttpResult<DicRec>>() {
            @Override
            public void handleSuccess(Call<HttpResult<DicRec>> call, Response<HttpResult<DicRec>> response) {
                DicRec dd = response.body().getData();
                bankTypes = dd.getBankTypeList();
                bankListView.setAdapter(new BankAdapter(bankTypes));
                // The listener is attached only once the data is in, so no tap can reach it before
                // the list exists.
                bankListView.setOnItemClickListener(itemClickListener);

            }
        });

    }

    private class BankAdapter extends BaseAdapter {
        private final List<KeyValueRec> items;
        private TextView titleView;

        public BankAdapter(List<KeyValueRec> items) {
            this.items = items;
        }

        @Override
        public int getCount() {
            // A null list shows as zero rows instead of failing.
            return null == items ? 0 : items.size();
        }

        @Override
        public Object getItem(int position) {
            return items.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            View v = convertView;
            BankViewHolder holder;
            // A row is inflated only when no recycled view is offered. Its TextView is cached in a
            // BankViewHolder stored as the view's tag, and recycled rows reuse that holder instead
            // of looking the view up again.
            if (v == null) {
                v = View.inflate(parent.getContext(), R.layout.bank_list_item, null);
                holder = new BankViewHolder();

                holder.nameView = (TextView) v.findViewById(R.id.tv_bank_name);

                v.setTag(holder);
            } else {
                holder = (BankViewHolder) v.getTag();
            }
            holder.nameView.setText(items.get(position).getValue());
            return v;
        }
    }

    class BankViewHolder {
        TextView nameView;
    }

    AdapterView.OnItemClickListener itemClickListener = new AdapterView.OnItemClickListener() {

        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            if(bankTypes!=null){
                Intent intent = new Intent();
                // The chosen KeyValueRec's value, the same text shown in the row, goes back under
                // "name".
                intent.putExtra("name",bankTypes.get(position).getValue());
                // The caller has to check for result code 654 to read the name.
                setResult(654, intent);
                finish();
            }
        }
    };
}
