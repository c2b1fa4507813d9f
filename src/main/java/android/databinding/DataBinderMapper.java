/*
 * Connects layout resources to their binding classes and binding property ids to their names, for
 * the Android data binding library. getLayoutId turns a root view tag such as "layout/main_act_0"
 * into an R.layout id, and getDataBinder turns such an id plus a view into a ViewDataBinding by
 * calling the matching class's static bind(view, component). convertBrIdToString maps a numeric
 * property id to its name through a string table held in a nested class. The two switches hold the
 * same sixty layouts, so a layout added to one needs a matching case in the other. The class keeps
 * no instance state, so one instance can serve any number of calls.
 */
package android.databinding;

import android.view.View;

import com.hxc.hbd.R;

import unnamed.ActivityMyCardBinder;
import unnamed.CheckStandActBinder;
import unnamed.CheckStateActivityBinding;
import unnamed.CommonListAdapterViewBinding;
import unnamed.CommonListBinding;
import unnamed.CommonViewPagerBinder;
import unnamed.CommonViewPagerRecyclerBinder;
import unnamed.CreditAccumulationFundActBinder;
import unnamed.BankCardBinding;
import unnamed.CreditBankBindActBinder;
import unnamed.ActivityCreditCenterTwoBinding;
import unnamed.ActivityCreditCenterBinding;
import unnamed.CreditEmailBinding;
import unnamed.ContactBinding;
import unnamed.CreditMoreActBinder;
import unnamed.CreditPersonActBinding;
import unnamed.CreditPhoneActBinding;
import unnamed.CreditWorkActBinder;
import unnamed.CreditZmxyActBinder;
import unnamed.GdMapActBinder;
import unnamed.HomeFragBinding;
import unnamed.HomeLoanActBinder;
import unnamed.HomeTwoFragBinding;
import unnamed.InviteBonusActBinder;
import unnamed.ItemBaseCreditCenterBinder;
import unnamed.ItemCreditCenterBinder;
import unnamed.ItemCreditSecurityBinder;
import unnamed.ItemLendrecordBinder;
import unnamed.ItemMineBinder;
import unnamed.ItemPoiLayoutBinder;
import unnamed.ItemProtocolBinder;
import unnamed.ItemTwoCreditCenterBinder;
import unnamed.ListItemHomeCheckstateBinder;
import unnamed.ListItemHomeProgressBinder;
import unnamed.ListItemInviteAwardBinder;
import unnamed.ListItemInviteRecordBinder;
import unnamed.ListItemInviteWithdrawBinder;
import unnamed.ListItemRepayRecordBinder;
import unnamed.ListItemWorkPhotoBinder;
import unnamed.MainActBinder;
import unnamed.MineCardActBinder;
import unnamed.CreditWorkPhotoBinding;
import unnamed.MineFragBinder;
import unnamed.MineFragmentBinding;
import unnamed.MineSettingsActivityBinding;
import unnamed.MineSettingsIdeaActivityBinding;
import unnamed.MineSettingsPayPwdActBinder;
import unnamed.MineSettingsUpdatePwdActBinder;
import unnamed.BankCardBinding2;
import unnamed.RepayCheckActBinder;
import unnamed.RepayDetailsActBinding;
import unnamed.RepayFragBinding;
import unnamed.SetupIpActBinding;
import unnamed.UserForgotActBinding;
import unnamed.UserForgotPayActBinding;
import unnamed.LoginBinding;
import unnamed.RegisterBinding;
import unnamed.RegisterSuccessBinding;
import unnamed.ResetPwdBinding;
import unnamed.WebViewBinding;

/**
 * Package-private and stateless; each lookup below depends only on its arguments and the static
 * tables, so results for a given input never change between calls.
 */
class DataBinderMapper {
  final static int TARGET_MIN_SDK = 15;

  public DataBinderMapper() {
  }

  /**
   * Chooses the binding class purely by the integer layout id and passes the view and component
   * straight through to its bind method, returning whatever that method builds. For example,
   * R.layout.user_login_act reaches LoginBinding.bind(view, bindingComponent). The view is
   * expected to be the root inflated from that same layout; this method does not check it. Any id
   * not listed falls out of the switch to the null at the end.
   */
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // Java accepts these R.layout fields as case labels only because they are compile-time
    // constant ints, so this switch depends on the resource class declaring them as static final
    // constants.
    switch(layoutId) {
      case  R.layout.activity_my_card:
        return ActivityMyCardBinder.bind(view, bindingComponent);
      case  R.layout.check_stand_act:
        return CheckStandActBinder.bind(view, bindingComponent);
      case  R.layout.check_state_activity:
        return CheckStateActivityBinding.bind(view, bindingComponent);
      case  R.layout.common_list_adapter_view:
        return CommonListAdapterViewBinding.bind(view, bindingComponent);
      case  R.layout.common_list_view_model_view:
        return CommonListBinding.bind(view, bindingComponent);
      case  R.layout.common_view_pager:
        return CommonViewPagerBinder.bind(view, bindingComponent);
      case  R.layout.common_view_pager_recycler:
        return CommonViewPagerRecyclerBinder.bind(view, bindingComponent);
      case  R.layout.credit_accumulation_fund_act:
        return CreditAccumulationFundActBinder.bind(view, bindingComponent);
      case  R.layout.credit_bank_act:
        return BankCardBinding.bind(view, bindingComponent);
      case  R.layout.credit_bank_bind_act:
        return CreditBankBindActBinder.bind(view, bindingComponent);
      // The pairing is set by this switch, not by the class names: credit_center_act binds through
      // ActivityCreditCenterTwoBinding, while credit_center_two_act below binds through
      // ActivityCreditCenterBinding.
      case  R.layout.credit_center_act:
        return ActivityCreditCenterTwoBinding.bind(view, bindingComponent);
      case  R.layout.credit_center_two_act:
        return ActivityCreditCenterBinding.bind(view, bindingComponent);
      case  R.layout.credit_emali_act:
        return CreditEmailBinding.bind(view, bindingComponent);
      case  R.layout.credit_linker_act:
        return ContactBinding.bind(view, bindingComponent);
      case  R.layout.credit_more_act:
        return CreditMoreActBinder.bind(view, bindingComponent);
      case  R.layout.credit_person_act:
        return CreditPersonActBinding.bind(view, bindingComponent);
      case  R.layout.credit_phone_act:
        return CreditPhoneActBinding.bind(view, bindingComponent);
      case  R.layout.credit_work_act:
        return CreditWorkActBinder.bind(view, bindingComponent);
      case  R.layout.credit_zmxy_act:
        return CreditZmxyActBinder.bind(view, bindingComponent);
      case  R.layout.gd_map_act:
        return GdMapActBinder.bind(view, bindingComponent);
      case  R.layout.home_frag:
        return HomeFragBinding.bind(view, bindingComponent);
      case  R.layout.home_loan_act:
        return HomeLoanActBinder.bind(view, bindingComponent);
      case  R.layout.home_two_frag:
        return HomeTwoFragBinding.bind(view, bindingComponent);
      case  R.layout.invite_bonus_act:
        return InviteBonusActBinder.bind(view, bindingComponent);
      case  R.layout.item_base_credit_center:
        return ItemBaseCreditCenterBinder.bind(view, bindingComponent);
      case  R.layout.item_credit_center:
        return ItemCreditCenterBinder.bind(view, bindingComponent);
      case  R.layout.item_credit_security:
        return ItemCreditSecurityBinder.bind(view, bindingComponent);
      case  R.layout.item_lendrecord:
        return ItemLendrecordBinder.bind(view, bindingComponent);
      case  R.layout.item_mine:
        return ItemMineBinder.bind(view, bindingComponent);
      case  R.layout.item_poi_layout:
        return ItemPoiLayoutBinder.bind(view, bindingComponent);
      case  R.layout.item_protocol:
        return ItemProtocolBinder.bind(view, bindingComponent);
      case  R.layout.item_two_credit_center:
        return ItemTwoCreditCenterBinder.bind(view, bindingComponent);
      case  R.layout.list_item_home_checkstate:
        return ListItemHomeCheckstateBinder.bind(view, bindingComponent);
      case  R.layout.list_item_home_progress:
        return ListItemHomeProgressBinder.bind(view, bindingComponent);
      case  R.layout.list_item_invite_award:
        return ListItemInviteAwardBinder.bind(view, bindingComponent);
      case  R.layout.list_item_invite_record:
        return ListItemInviteRecordBinder.bind(view, bindingComponent);
      case  R.layout.list_item_invite_withdraw:
        return ListItemInviteWithdrawBinder.bind(view, bindingComponent);
      case  R.layout.list_item_repay_record:
        return ListItemRepayRecordBinder.bind(view, bindingComponent);
      case  R.layout.list_item_work_photo:
        return ListItemWorkPhotoBinder.bind(view, bindingComponent);
      case  R.layout.main_act:
        return MainActBinder.bind(view, bindingComponent);
      case  R.layout.mine_card_act:
        return MineCardActBinder.bind(view, bindingComponent);
      case  R.layout.mine_credit_work_photo_act:
        return CreditWorkPhotoBinding.bind(view, bindingComponent);
      case  R.layout.mine_frag:
        return MineFragBinder.bind(view, bindingComponent);
      case  R.layout.mine_frag_new:
        return MineFragmentBinding.bind(view, bindingComponent);
      case  R.layout.mine_settings_act:
        return MineSettingsActivityBinding.bind(view, bindingComponent);
      case  R.layout.mine_settings_idea_act:
        return MineSettingsIdeaActivityBinding.bind(view, bindingComponent);
      case  R.layout.mine_settings_pay_pwd_act:
        return MineSettingsPayPwdActBinder.bind(view, bindingComponent);
      case  R.layout.mine_settings_update_pwd_act:
        return MineSettingsUpdatePwdActBinder.bind(view, bindingComponent);
      // quick_repay_act and credit_bank_act each have their own binding class, BankCardBinding2
      // here and BankCardBinding above, so a change to one class does not reach the other layout.
      case  R.layout.quick_repay_act:
        return BankCardBinding2.bind(view, bindingComponent);
      case  R.layout.repay_check_act:
        return RepayCheckActBinder.bind(view, bindingComponent);
      case  R.layout.repay_details_act:
        return RepayDetailsActBinding.bind(view, bindingComponent);
      case  R.layout.repay_frag:
        return RepayFragBinding.bind(view, bindingComponent);
      case  R.layout.setup_ip_act:
        return SetupIpActBinding.bind(view, bindingComponent);
      case  R.layout.user_forgot_act:
        return UserForgotActBinding.bind(view, bindingComponent);
      case  R.layout.user_forgot_pay_act:
        return UserForgotPayActBinding.bind(view, bindingComponent);
      case  R.layout.user_login_act:
        return LoginBinding.bind(view, bindingComponent);
      case  R.layout.user_register_act:
        return RegisterBinding.bind(view, bindingComponent);
      case  R.layout.user_register_success_act:
        return RegisterSuccessBinding.bind(view, bindingComponent);
      case  R.layout.user_reset_pwd_act:
        return ResetPwdBinding.bind(view, bindingComponent);
      case  R.layout.web_view_act:
        return WebViewBinding.bind(view, bindingComponent);
    }
    // Reached for any layout id without a case above, including 0, so callers must be ready for a
    // null binding rather than an exception.
    return null;
  }

  /**
   * Overload for a layout whose content is spread over several root views; it returns null for
   * every id and every array, so no multi-root layout gets a binding from this mapper.
   */
  ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    return null;
  }

  /**
   * Resolves a view tag to its layout id, using 0 as the result for "no match" because valid
   * Android resource ids are never 0. Tags have the form "layout/<layout file name>_0"; for
   * example "layout/repay_frag_0" yields R.layout.repay_frag. Only the exact strings below match,
   * so a different suffix such as "_1", a different prefix or different letter case all give 0.
   */
  int getLayoutId(String tag) {
    // Must come before the switch: a Java switch on a null String throws NullPointerException, so
    // a view without a tag would crash instead of reporting 0.
    if (tag == null) {
      return 0;
    }
    // A String switch compares with equals after a hash check, so matching is exact and
    // case-sensitive; the order of the cases has no effect on the result.
    switch(tag) {
      case "layout/check_stand_act_0":
        return R.layout.check_stand_act;
      case "layout/credit_person_act_0":
        return R.layout.credit_person_act;
      case "layout/user_login_act_0":
        return R.layout.user_login_act;
      case "layout/list_item_invite_record_0":
        return R.layout.list_item_invite_record;
      case "layout/credit_phone_act_0":
        return R.layout.credit_phone_act;
      case "layout/list_item_repay_record_0":
        return R.layout.list_item_repay_record;
      case "layout/gd_map_act_0":
        return R.layout.gd_map_act;
      case "layout/list_item_home_checkstate_0":
        return R.layout.list_item_home_checkstate;
      case "layout/credit_more_act_0":
        return R.layout.credit_more_act;
      case "layout/credit_bank_act_0":
        return R.layout.credit_bank_act;
      case "layout/mine_settings_pay_pwd_act_0":
        return R.layout.mine_settings_pay_pwd_act;
      case "layout/item_credit_center_0":
        return R.layout.item_credit_center;
      case "layout/quick_repay_act_0":
        return R.layout.quick_repay_act;
      case "layout/list_item_work_photo_0":
        return R.layout.list_item_work_photo;
      case "layout/home_frag_0":
        return R.layout.home_frag;
      case "layout/credit_center_act_0":
        return R.layout.credit_center_act;
      case "layout/item_mine_0":
        return R.layout.item_mine;
      case "layout/mine_settings_act_0":
        return R.layout.mine_settings_act;
      case "layout/mine_credit_work_photo_act_0":
        return R.layout.mine_credit_work_photo_act;
      case "layout/item_lendrecord_0":
        return R.layout.item_lendrecord;
      case "layout/user_register_act_0":
        return R.layout.user_register_act;
      case "layout/common_list_view_model_view_0":
        return R.layout.common_list_view_model_view;
      case "layout/common_view_pager_0":
        return R.layout.common_view_pager;
      case "layout/item_credit_security_0":
        return R.layout.item_credit_security;
      case "layout/credit_emali_act_0":
        return R.layout.credit_emali_act;
      case "layout/activity_my_card_0":
        return R.layout.activity_my_card;
      case "layout/mine_settings_idea_act_0":
        return R.layout.mine_settings_idea_act;
      case "layout/item_poi_layout_0":
        return R.layout.item_poi_layout;
      case "layout/mine_card_act_0":
        return R.layout.mine_card_act;
      case "layout/common_list_adapter_view_0":
        return R.layout.common_list_adapter_view;
      case "layout/credit_center_two_act_0":
        return R.layout.credit_center_two_act;
      case "layout/credit_accumulation_fund_act_0":
        return R.layout.credit_accumulation_fund_act;
      case "layout/main_act_0":
        return R.layout.main_act;
      case "layout/mine_settings_update_pwd_act_0":
        return R.layout.mine_settings_update_pwd_act;
      case "layout/item_two_credit_center_0":
        return R.layout.item_two_credit_center;
      case "layout/list_item_invite_withdraw_0":
        return R.layout.list_item_invite_withdraw;
      case "layout/web_view_act_0":
        return R.layout.web_view_act;
      case "layout/credit_linker_act_0":
        return R.layout.credit_linker_act;
      case "layout/repay_frag_0":
        return R.layout.repay_frag;
      case "layout/invite_bonus_act_0":
        return R.layout.invite_bonus_act;
      case "layout/item_base_credit_center_0":
        return R.layout.item_base_credit_center;
      case "layout/user_forgot_act_0":
        return R.layout.user_forgot_act;
      case "layout/user_reset_pwd_act_0":
        return R.layout.user_reset_pwd_act;
      case "layout/user_forgot_pay_act_0":
        return R.layout.user_forgot_pay_act;
      case "layout/list_item_invite_award_0":
        return R.layout.list_item_invite_award;
      case "layout/list_item_home_progress_0":
        return R.layout.list_item_home_progress;
      case "layout/credit_bank_bind_act_0":
        return R.layout.credit_bank_bind_act;
      case "layout/home_two_frag_0":
        return R.layout.home_two_frag;
      case "layout/repay_check_act_0":
        return R.layout.repay_check_act;
      case "layout/mine_frag_new_0":
        return R.layout.mine_frag_new;
      case "layout/repay_details_act_0":
        return R.layout.repay_details_act;
      case "layout/home_loan_act_0":
        return R.layout.home_loan_act;
      case "layout/credit_work_act_0":
        return R.layout.credit_work_act;
      case "layout/mine_frag_0":
        return R.layout.mine_frag;
      case "layout/credit_zmxy_act_0":
        return R.layout.credit_zmxy_act;
      case "layout/check_state_activity_0":
        return R.layout.check_state_activity;
      case "layout/common_view_pager_recycler_0":
        return R.layout.common_view_pager_recycler;
      case "layout/user_register_success_act_0":
        return R.layout.user_register_success_act;
      case "layout/item_protocol_0":
        return R.layout.item_protocol;
      case "layout/setup_ip_act_0":
        return R.layout.setup_ip_act;
    }
    // Shared "not found" value for a tag that is not null but unknown, matching the value returned
    // for a null tag above.
    return 0;
  }

  /**
   * Converts a binding property id into its name by using the id directly as an index into
   * InnerBrLookup.sKeys. For example, id 0 gives "_all", id 1 gives "adName" and id 2 gives
   * "address". Because the position in the array is the id, inserting or removing an entry shifts
   * the name of every later id.
   */
  String convertBrIdToString(int id) {
    // Bounds check that turns an out-of-range id into null instead of letting the array access
    // throw ArrayIndexOutOfBoundsException; -1 and sKeys.length are the nearest rejected values on
    // either side.
    if (id < 0 || id >= InnerBrLookup.sKeys.length) {
        return null;
    }
    return InnerBrLookup.sKeys[id];
  }

    /**
     * Nested holder for the name table; Java initialises a nested class on first access to its
     * static field, so the array is built only when convertBrIdToString first runs, not when
     * DataBinderMapper loads.
     */
    private static class InnerBrLookup {
    /**
     * Index-to-name table: "_all" sits at index 0, and every later name follows in ascending Java
     * String order, with uppercase letters sorting before lowercase ("reAmount" before
     * "realAmount"). A new name therefore has to go into its sorted position, and that moves the
     * id of each name after it by one.
     */
    static String[] sKeys = new String[]{
            "_all"
            ,"adName"
            ,"address"
            ,"addressDetail"
            ,"again"
            ,"alipayAccount"
            ,"amount"
            ,"applyEnable"
            ,"authCount"
            ,"authTotal"
            ,"bank"
            ,"bankCard"
            ,"bankCode"
            ,"bankName"
            ,"borrow"
            ,"btnStr"
            ,"cardId"
            ,"cardName"
            ,"cardNo"
            ,"cardOpposite"
            ,"cardPositive"
            ,"cashed"
            ,"changeAble"
            ,"check"
            ,"checked"
            ,"city"
            ,"clickable"
            ,"code"
            ,"codeEnable"
            ,"companyAddress"
            ,"companyName"
            ,"companyPhone"
            ,"completeV"
            ,"confirmPwd"
            ,"coordinate"
            ,"count"
            ,"creatTimeStr"
            ,"createTime"
            ,"creditTimeStr"
            ,"daiKou"
            ,"discount"
            ,"drawable"
            ,"dubug"
            ,"education"
            ,"email"
            ,"enable"
            ,"faceImg"
            ,"fee"
            ,"getMoney"
            ,"httpsReq"
            ,"icon"
            ,"iconFont"
            ,"idAddr"
            ,"idCard"
            ,"idea"
            ,"interest"
            ,"interestRate"
            ,"interestStr"
            ,"invitationCode"
            ,"invite"
            ,"ip"
            ,"isComplete"
            ,"isOne"
            ,"isTwo"
            ,"isUpload"
            ,"item"
            ,"liveTime"
            ,"loanMoney"
            ,"loanMoneyStr"
            ,"loanService"
            ,"loanTime"
            ,"manager"
            ,"marriage"
            ,"maxCredit"
            ,"maxDays"
            ,"maxLoanMoney"
            ,"minCredit"
            ,"minDays"
            ,"money"
            ,"name"
            ,"name1"
            ,"name2"
            ,"national"
            ,"newPwd"
            ,"no"
            ,"noCashed"
            ,"orderState"
            ,"overdue"
            ,"overdueMsg"
            ,"passFeeStr"
            ,"phone"
            ,"phone1"
            ,"phone2"
            ,"phoneHide"
            ,"phoneNum"
            ,"port"
            ,"progress"
            ,"province"
            ,"pwd"
            ,"pwdConfirm"
            ,"pwdNew"
            ,"pwdOld"
            ,"qq"
            ,"reAmount"
            ,"realAmount"
            ,"realMoney"
            ,"realRepayAmount"
            ,"realRepayTime"
            ,"reason"
            ,"relation1"
            ,"relation2"
            ,"relationStr1"
            ,"relationStr2"
            ,"remark"
            ,"repay"
            ,"repayAmount"
            ,"repayDate"
            ,"repayMoney"
            ,"repayNotice"
            ,"repayNoticeThree"
            ,"repayNoticeTwo"
            ,"repayTime"
            ,"repayTimeStr"
            ,"secondRepay"
            ,"service"
            ,"serviceMoney"
            ,"sex"
            ,"state"
            ,"statuStr"
            ,"status"
            ,"statusColor"
            ,"step"
            ,"stepEnable"
            ,"strAuthority"
            ,"taobao"
            ,"time"
            ,"timeLimit"
            ,"tips"
            ,"tipsStr"
            ,"title"
            ,"total"
            ,"totalMoney"
            ,"totalService"
            ,"twoPwd"
            ,"updateEnable"
            ,"uploadEnable"
            ,"url"
            ,"useMoney"
            ,"userQQ"
            ,"viewCtrl"
            ,"vipFee"
            ,"visiable"
            ,"wechat"
            ,"weiYueFeeStr"
            ,"wlDesc"
            ,"wlIcon"
            ,"wlId"
            ,"wlTitle"
            ,"wlUrl"
            ,"workPhoto"
            ,"workTime"
            ,"workTimeStr"
    };
    }
}
