package com.mobile.qowlsdk;

public final class R {
    private R() {
    }

    public static final class string {
        private string() {
        }

        public static final int action_settings = 2131755075;

        public static final int app_name = 2131755077;

        public static final int scan_hint = 2131755217;

        public static final int virus_hackertool_name = 2131755239;

        public static final int virus_hackertool_description = 2131755238;

        public static final int virus_ransom_name = 2131755254;

        public static final int virus_ransom_description = 2131755253;

        public static final int virus_rogue_name = 2131755263;

        public static final int virus_rogue_description = 2131755262;

        public static final int virus_fraud_name = 2131755236;

        public static final int virus_fraud_description = 2131755235;

        public static final int virus_payment_name = 2131755248;

        public static final int virus_payment_description = 2131755247;

        public static final int virus_remote_name = 2131755257;

        public static final int virus_remote_description = 2131755256;

        public static final int virus_spread_name = 2131755266;

        public static final int virus_spread_description = 2131755265;

        public static final int virus_privacy_name = 2131755251;

        public static final int virus_privacy_description = 2131755250;

        public static final int virus_riskware_name = 2131755260;

        public static final int virus_riskware_description = 2131755259;

        public static final int virus_joke_name = 2131755242;

        public static final int virus_joke_description = 2131755241;

        public static final int virus_expense_name = 2131755233;

        public static final int virus_expense_description = 2131755232;

        public static final int virus_other_name = 2131755245;

        public static final int virus_other_description = 2131755244;

        public static final int virus_system_name = 2131755269;

        public static final int virus_system_description = 2131755268;
    }
}
