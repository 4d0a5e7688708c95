package teenagerbiz;

import java.util.List;

/** The rule cards of a device's teenager mode. */
public class RuleList {
    public List<Rule> rules;

    public static class Rule {
        public String name;
        public boolean enabled;
    }
}
