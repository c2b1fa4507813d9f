/*
 * Validates and submits one piece of user feedback, then shows the server's reply message.
 * submitIdea reads the text from ideaViewModel and rejects it with an alert if containsEmoji finds
 * a disallowed character or if the text is blank after trimming. Otherwise it posts an IdeaSub
 * through MineService.opinion. On success it shows a dialog whose confirm action dismisses it and
 * calls ActivityStack.finishCurrent.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;

import cn.pedant.SweetAlert.SweetAlertDialog.OnSweetClickListener;
import cn.pedant.SweetAlert.SweetAlertDialog;

import com.galretix.czqb.common.DialogUtils;
import com.galretix.czqb.module.mine.dataModel.submit.IdeaSub;
import com.galretix.czqb.module.mine.viewModel.SettingsIdeaVM;
import com.galretix.czqb.network.api.MineService;
import com.jalvorix.wireless.network.entity.HttpResult;
import com.jalvorix.wireless.tools.utils.ActivityStack;

import retrofit2.Call;
import retrofit2.Response;

public class FeedbackCtrl{
    /**
     * Holds the text being typed; submitIdea reads it through getIdea.
     */
    public SettingsIdeaVM ideaViewModel = new SettingsIdeaVM();

    private boolean submitting;

    private String draft;

    private int pendingCount;

    public FeedbackCtrl(MineSettingsIdeaActivityBinding binding) {

    }

    /**
     * Returns true at the first char outside the accepted set. Characters above U+FFFF are stored
     * as surrogate pairs in 0xD800–0xDFFF, which fall outside every accepted range, so such a
     * character returns true. Control chars such as 0x01 also return true. A null source throws
     * NullPointerException from length().
     */
    public static boolean containsEmoji(String source) {
        int len = source.length();
        boolean isEmoji = false;
        for (int i = 0; i < len; i++) {
            char hs = source.charAt(i);
            if (!isValidXmlChar(hs)) {
                isEmoji = true;
                break;
            }
        }
        return isEmoji;
    }

    private static boolean isValidXmlChar(char ch) {
        return (ch == 0x0) || (ch == 0x9) || (ch == 0xA)
        || (ch == 0xD) || ((ch >= 0x20) && (ch <= 0xD7FF))
        || ((ch >= 0xE000) && (ch <= 0xFFFD)) || ((ch >= 0x10000) && (ch <= 0x10FFFF));
    }

    public void submitIdea(final View view) {
        // The character check runs before the blank check, so text holding only a disallowed
        // character is reported with the first message.
        if (containsEmoji(ideaViewModel.getIdea())) {
            DialogUtils.showNormalAlert(view.getContext(), "输入内容含有表情，请重新输入");
        } else if (TextUtils.isEmpty(ideaViewModel.getIdea().trim())) {
            DialogUtils.showNormalAlert(view.getContext(), "请输入反馈内容");
        } else {
            ApiClient.create(MineService.class).opinion(new IdeaSub(ideaViewModel.getIdea()))
                    .enqueue(new BaseLoadCallback<HttpResult>() {
                        @Override
                        public void handleSuccess(Call<HttpResult> call, Response<HttpResult> response) {
                            // The dialog text comes from the server response, and the page closes
                            // only when the user confirms the dialog.
                            DialogUtils.showDialogCancelable(view.getContext(), SweetAlertDialog.NORMAL_TYPE,
                                    response.body().getMsg(),new OnSweetClickListener(){
                                        @Override
                                        public void onClick(SweetAlertDialog sweetAlertDialog) {
                                            sweetAlertDialog.dismiss();
                                            ActivityStack.finishCurrent();
                                        }
                                    },false);
                        }
                    });
        }
    }
}
