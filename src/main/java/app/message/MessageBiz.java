package app.message;

import app.stats.AnalyticsHelper;

/**
 * The account's messages: the list, the unread count and marking them read.
 */
public class MessageBiz extends AnalyticsHelper {
    public MessageBiz() {
        super(4);
    }
}
