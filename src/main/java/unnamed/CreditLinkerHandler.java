/*
 * Drives the emergency-contact form. When it is built, it adds a save action to the title bar,
 * loads the relation dictionary in the background, and asks for contacts, phone state, SMS and
 * call-log permissions with the activity as the callback. Names come from the phone book through
 * bindNameView and numbers through showContactPicker. Relations come from the two relation
 * pickers, and all of them write into the shared CreditLinkerVM. save checks the form in a fixed
 * order, posts it, and closes the activity once the user dismisses the server's message.
 */
package unnamed;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.provider.ContactsContract;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.galretix.czqb.common.DialogUtils;
import com.galretix.czqb.common.DictKeys;
import com.galretix.czqb.module.mine.dataModel.recive.DicRec;
import com.galretix.czqb.module.mine.dataModel.recive.KeyValueRec;
import com.galretix.czqb.module.mine.ui.activity.CreditLinkerAct;
import com.galretix.czqb.module.mine.viewModel.CreditLinkerVM;
import com.galretix.czqb.network.api.MineService;
import com.hxc.hbd.R;
import com.jalvorix.wireless.network.entity.HttpResult;
import com.jalvorix.wireless.tools.utils.ContextHolder;
import com.jalvorix.wireless.tools.utils.ToastUtil;
import com.jalvorix.wireless.views.appbar.TitleBar;
import com.yanzhenjie.permission.AndPermission;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Emergency contacts (credit_linker_act, which names it LinkerPresenter): a family member and one
 * other contact, each picked from the phone book with its relation, saved from the title bar.
 */
public class CreditLinkerHandler {
    public final CreditLinkerVM viewModel = new CreditLinkerVM();
    /** The form CreditLinkerAct fills from the phone book: the same object as viewModel. */
    public final CreditLinkerVM binding = viewModel;
    private final ContactBinding contactBinding;
    /**
     * This stays null until the dictionary request succeeds; while it is null the relation pickers
     * show a toast instead of opening.
     */
    private DicRec dicts;

    public CreditLinkerHandler(ContactBinding binding, String state) {
        this.contactBinding = binding;
        // The save label comes from the ContextHolder context, while the activity comes from the
        // binding's root view.
        binding.toolBar.addAction(new TitleBar.TextAction(ContextHolder.getContext().getString(R.string.save)) {
            @Override
            public void performAction(View view) {
                save(view);
            }
        });
        ApiClient.create(MineService.class).getDicts(DictKeys.contactRelation).enqueue(new BaseLoadCallback<HttpResult<DicRec>>() {
            @Override
            public void handleSuccess(Call<HttpResult<DicRec>> call, Response<HttpResult<DicRec>> response) {
                // This runs only on success; if the request fails, dicts stays null and both
                // relation pickers keep showing the no-dictionary toast.
                dicts = response.body().getData();
            }
        });
        Activity activity = UiUtils.getActivity(binding.getRoot());
        // The permission result goes to the activity under
        // CreditLinkerAct.PERMISSION_REQUEST_CODE, so the activity handles both grant and denial.
        AndPermission.with(activity)
                .requestCode(CreditLinkerAct.PERMISSION_REQUEST_CODE)
                .permission(Manifest.permission.READ_CONTACTS, Manifest.permission.READ_PHONE_STATE,
                        Manifest.permission.READ_SMS, Manifest.permission.READ_CALL_LOG)
                .callback(activity)
                .start();
    }

    /** A tap on contact index's name opens the phone book; the pick comes back under request code index. */
    public static void bindNameView(TextView view, final int index) {
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UiUtils.getActivity(v).startActivityForResult(new Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI), index);
            }
        });
    }

    /** The picked contact has several numbers: the user chooses one for contact requestCode (0 or 1). */
    public void showContactPicker(final String name, final String[] phones, final int requestCode) {
        OptionPicker picker = new OptionPicker.Builder(context(), new OptionPicker.OnOptionSelectListener() {
            @Override
            public void onOptionSelect(int option1, int option2, int option3, View v) {
                // When the contact has no name, the chosen number is shown as the name. For
                // example, with name "" and phones {"a","b"}, option 1 sets both the name and the
                // phone to "b".
                String shown = TextUtils.isEmpty(name) ? phones[option1] : name;
                // Any request code other than 0 fills the second contact.
                if (requestCode == 0) {
                    viewModel.setName1(shown);
                    viewModel.setPhone1(phones[option1]);
                } else {
                    viewModel.setName2(shown);
                    viewModel.setPhone2(phones[option1]);
                }
            }
        }).build();
        picker.setItems(new ArrayList<>(Arrays.asList(phones)));
        picker.show();
    }

    /** Relation of the first contact, a family member. */
    public void showKinsfolkRelationPicker(View view) {
        showRelationPicker(dicts == null ? null : dicts.getKinsfolkRelationList(), true);
    }

    /** Relation of the second contact. */
    public void showContactRelationPicker(View view) {
        showRelationPicker(dicts == null ? null : dicts.getContactRelationList(), false);
    }

    /**
     * The picker lists the relation values in dictionary order, so option index i maps back to
     * relations.get(i). That entry gives both the value shown and the code stored.
     */
    private void showRelationPicker(final List<KeyValueRec> relations, final boolean first) {
        if (relations == null) {
            ToastUtil.toast(R.string.credit_no_dic);
            return;
        }
        ArrayList<String> names = new ArrayList<>();
        for (KeyValueRec rec : relations) {
            names.add(rec.getValue());
        }
        OptionPicker picker = new OptionPicker.Builder(context(), new OptionPicker.OnOptionSelectListener() {
            @Override
            public void onOptionSelect(int option1, int option2, int option3, View v) {
                KeyValueRec rec = relations.get(option1);
                if (first) {
                    viewModel.setRelation1(rec.getValue(), rec.getCode());
                } else {
                    viewModel.setRelation2(rec.getValue(), rec.getCode());
                }
            }
        }).build();
        picker.setItems(names);
        picker.show();
    }

    public void save(final View view) {
        // The checks run in order and only the first failure is shown: the first contact's number,
        // its relation code, the second number, its relation code, and then that the two numbers
        // differ.
        String error = null;
        if (TextUtils.isEmpty(viewModel.getPhone1())) {
            error = "请选择直系亲属联系人";
        } else if (TextUtils.isEmpty(viewModel.getRelationCode1())) {
            error = "请选择与直系亲属的关系";
        } else if (TextUtils.isEmpty(viewModel.getPhone2())) {
            error = "请选择其他联系人";
        } else if (TextUtils.isEmpty(viewModel.getRelationCode2())) {
            error = "请选择与其他联系人的关系";
        } else if (viewModel.getPhone1().equals(viewModel.getPhone2())) {
            error = "两位联系人不能是同一号码";
        }
        if (error != null) {
            DialogUtils.showDismissableAlert(UiUtils.getActivity(view), error);
            return;
        }
        Call<HttpResult> call = ApiClient.create(MineService.class).saveContact(viewModel.getName1(), viewModel.getPhone1(),
                viewModel.getRelationCode1(), viewModel.getName2(), viewModel.getPhone2(), viewModel.getRelationCode2());
        // The loading dialog is tied to the call before the call is enqueued.
        LoadingDialogHelper.showCancelable(call);
        call.enqueue(new BaseLoadCallback<HttpResult>() {
            @Override
            public void handleSuccess(Call<HttpResult> call, Response<HttpResult> response) {
                // Shows the server's message; only its confirm click dismisses it and finishes the
                // activity that holds the form.
                DialogUtils.showDialogCancelable(UiUtils.getActivity(view), SweetAlertDialog.NORMAL_TYPE, response.body().getMsg(),
                        new SweetAlertDialog.OnSweetClickListener() {
                            @Override
                            public void onClick(SweetAlertDialog dialog) {
                                dialog.dismiss();
                                UiUtils.getActivity(contactBinding.getRoot()).finish();
                            }
                        }, false);
            }
        });
    }

    private Context context() {
        // The pickers use the form's root view context, not the ContextHolder context used for the
        // save label.
        return contactBinding.getRoot().getContext();
    }
}
