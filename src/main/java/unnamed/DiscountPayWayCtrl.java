/*
 * Lets the user pick a discount and a payment way from two spinners filled from string-array
 * resources, and shows both chosen labels in a toast on confirm. The selection listeners only
 * record positions; onConfirmClick later uses those positions to index the arrays loaded in the
 * constructor.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

import com.galretix.czqb.module.home.viewControl.StringSpinnerAdapter;
import com.jalvorix.wireless.tools.utils.ToastUtil;
import com.hxc.hbd.R;

public class DiscountPayWayCtrl {
    private int discountIndex;
    private int payWayIndex;
    private String[] discounts;
    private String[] payWays;
    private CheckStandActBinder binding;
    private boolean ready=true;

    /**
     * Loads both arrays and wires the adapters and listeners in one place, so each stored index
     * always refers to the same array that fills its spinner.
     */
    public DiscountPayWayCtrl(CheckStandActBinder binding) {
        this.binding=binding;

        discounts=binding.getRoot().getContext().getResources().getStringArray(R.array.discount);
        payWays=binding.getRoot().getContext().getResources().getStringArray(R.array.payway);

        binding.discountSpinner.setAdapter(new StringSpinnerAdapter(binding.getRoot().getContext(),discounts));
        binding.payWaySpinner.setAdapter(new StringSpinnerAdapter(binding.getRoot().getContext(),payWays));
        binding.discountSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The adapter was built from discounts, so a spinner position is directly an index
                // into that array.
                discountIndex=position;
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        binding.payWaySpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                payWayIndex=position;
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

    }
    public void onConfirmClick(View v){
        // Both indices stay at 0, the first entry, until a listener updates them. For example, pay
        // way position 1 and discount position 0 give the second pay way, six dots, then the first
        // discount.
        ToastUtil.toast(payWays[payWayIndex]+"......"+discounts[discountIndex]);
    }
}
