/*
 * UI-thread step that fills the teenager panel's rule text from a rule-list reply. It joins the
 * names of the enabled rules and puts them into the localized rule template. When there is no
 * reply, no value, no rules or no enabled rule, it puts the "no rule" string into the template
 * instead.
 */
package app.dashboard;

import android.text.TextUtils;

import com.talmeto.securityapp.rustwrapper.api.ResponseResult;

import app.devicelist.StringIds;
import teenagerbiz.RuleList;

public class RuleTextUpdater implements Runnable {
    /**
     * 闭包模拟，外部类引用
     */
    public final TeenagerModePanel.RuleListRequest holder;
    public final ResponseResult apiResult;

    public RuleTextUpdater(TeenagerModePanel.RuleListRequest holder, ResponseResult apiResult) {
        this.holder = holder;
        this.apiResult = apiResult;
    }

    @Override
    public void run() {
        // StringBuffer is used here only on one thread, so its synchronization plays no role.
        StringBuffer names = new StringBuffer();
        if (this.apiResult != null && this.apiResult.value != null) {
            RuleList ruleList = (RuleList) apiResult.value;
            if (ruleList.rules.size() != 0) {
                for (int i = 0; i < ruleList.rules.size(); i++) {
                    // Only enabled rules are named, each followed by a space. Rules A (on), B
                    // (off) and C (on) give "A C ", and the trailing space is kept.
                    if (ruleList.rules.get(i).enabled) {
                        names.append(ruleList.rules.get(i).name);
                        names.append(" ");
                    }
                }
            }
        }
        String result = names.toString();
        // An empty string here covers a null reply, a null value, an empty list or a list with no
        // enabled rule.
        if (TextUtils.isEmpty(result)) {
            TeenagerModePanel panel = holder.owner;
            panel.ruleText.setText(String.format(panel.activity.getString(StringIds.teenger_main_rule), holder.owner.activity.getString(StringIds.teenger_main_rule_no)));
        } else {
            TeenagerModePanel panel = holder.owner;
            panel.ruleText.setText(String.format(panel.activity.getString(StringIds.teenger_main_rule), result));
        }
    }
}
