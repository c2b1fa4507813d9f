package unnamed;

import android.support.annotation.IdRes;
import android.view.View;
import android.widget.RadioGroup;

import com.galretix.czqb.module.user.viewModel.SetupIpVM;
import com.jalvorix.wireless.tools.utils.ActivityStack;
import com.jalvorix.wireless.tools.utils.StringUtils;
import com.jalvorix.wireless.tools.utils.ToastUtil;
import com.hxc.hbd.R;

public class SetupIpPresenter {

    public static final String HTTPS_PREFIX = "https://";
    public static final String HTTP_PREFIX = "http://";

    public SetupIpVM viewModel = new SetupIpVM();


    public SetupIpPresenter(SetupIpActBinding binding) {
        this.bindRadioGroup(binding);
    }

    private void bindRadioGroup(SetupIpActBinding binding) {
        binding.protocolGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                switch (checkedId) {
                    case R.id.rbtn_https:
                        viewModel.setHttpsReq(true);
                        break;

                    case R.id.rbtn_http:
                        viewModel.setHttpsReq(false);
                        break;

                    default:
                        // An unrecognised id falls back to HTTPS.
                        viewModel.setHttpsReq(true);
                }
            }
        });
        // The listener does not fire on registration, so the view model starts as HTTP whatever
        // button the layout checks. It only changes on the first user selection.
        viewModel.setHttpsReq(false);
    }

    public void onSaveClick(View view) {
        // Only emptiness is checked. Any non-empty text is accepted as IP or port.
        if(StringUtils.isEmpty(viewModel.getIp())) {
            ToastUtil.toast("请输入正确的ip地址");
            return;
        }

        if(StringUtils.isEmpty(viewModel.getPort())) {
            ToastUtil.toast("请输入正确的端口地址");
            return;
        }

        if(viewModel.isHttpsReq()) {
            PreferenceCache.getInstance().putValue("input_url", HTTPS_PREFIX + viewModel.getIp() + ":" + viewModel.getPort());
        } else {
            PreferenceCache.getInstance().putValue("input_url", HTTP_PREFIX + viewModel.getIp() + ":" + viewModel.getPort());
        }
        ActivityStack.finishAll();
        // The process is ended after the activities are finished, so no screen stays alive with
        // the old address.
        System.exit(0);
    }
}
