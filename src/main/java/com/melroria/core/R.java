package com.melroria.core;

public final class R {
  private R() {
  }

  public static final class id {
    private id() {
    }

    public static int loginFragment = 0x7f0a03b8;

    public static int nav_graph_registration = 0x7f0a0422;

    public static int registrationAccountValidationFragment = 0x7f0a0528;

    public static int registrationEmailValidationFragment = 0x7f0a0529;

    public static int registrationPasswordValidationFragment = 0x7f0a052f;

    public static int registrationUsernameValidationFragment = 0x7f0a0530;
  }

  public static final class raw {
    private raw() {
    }

    public static int account_user_response_failure = 0x7f110000;

    public static int account_user_response_success = 0x7f110001;

    public static int auto_pay_details_success = 0x7f110002;

    public static int average_billing_response_success = 0x7f110003;

    public static int billing_history_success = 0x7f110004;

    public static int blog_posts_success = 0x7f110005;

    public static int create_user_failure = 0x7f110006;

    public static int create_user_success = 0x7f110007;

    public static int enroll_in_auto_pay_success = 0x7f110008;

    public static int environmental_community_impacts_success = 0x7f110009;

    public static int environmental_impacts_success = 0x7f11000a;

    public static int featured_media_success = 0x7f11000b;

    public static int generic_success = 0x7f11000d;

    public static int monthly_usage_success_response = 0x7f11000e;

    public static int pay_accounts_failure = 0x7f11000f;

    public static int pay_accounts_success = 0x7f110010;

    public static int payment_history_success = 0x7f110011;

    public static int payment_submitted_response = 0x7f110012;

    public static int plan_eligibility_response_success = 0x7f110013;

    public static int plan_offers_success = 0x7f110014;

    public static int product_update_success = 0x7f110015;

    public static int regular_balance_success = 0x7f110016;

    public static int submit_swap_success = 0x7f110017;

    public static int update_password_response_failure = 0x7f110018;

    public static int update_password_response_success = 0x7f110019;

    public static int update_username_response_success = 0x7f11001a;

    public static int update_username_response_username_already_exist = 0x7f11001b;

    public static int user_failure = 0x7f11001c;

    public static int user_success = 0x7f11001d;

    public static int validate_account_failure = 0x7f11001e;

    public static int validate_account_success = 0x7f11001f;

    public static int weekly_usage_success_response = 0x7f110020;

    public static int yearly_usage_success_response = 0x7f110021;
  }

  public static final class string {
    private string() {
    }

    public static int app_name = 0x7f120040;

    public static int default_error_dialog_message = 0x7f120123;

    public static int default_error_dialog_title = 0x7f120124;

    public static int dialog_cancel = 0x7f120134;

    public static int dialog_ok = 0x7f120137;

    public static int logged_out_dialog_body = 0x7f1201f2;

    public static int logged_out_dialog_title = 0x7f1201f3;

    public static int logout_dialog_body = 0x7f1201fc;

    public static int logout_negative_button = 0x7f120200;

    public static int logout_positive_button = 0x7f120201;

    public static int logout_title = 0x7f120202;
  }
}
