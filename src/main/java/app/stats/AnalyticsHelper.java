/*
 * Gathers small helpers behind one lazily created shared instance. They track events (starting the
 * statistics service on first use), compute the fill level for line charts, pass a request
 * exception to a callback and read the current user's id. Of the three tracker and activity
 * callbacks, only onSessionEnd acts, by closing the session. The static application field must be
 * set before the first trackEvent call, because that call passes it to StatService.start.
 */
package app.stats;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import com.baidu.mobstat.StatService;
import com.talmeto.securityapp.rustwrapper.App;
import com.talmeto.securityapp.rustwrapper.api.Response;
import com.talmeto.securityapp.rustwrapper.api.ResponseCallback;

import auth.LoginInfo;

import chart.LineDataSet;
import chart.provider.LineChartDataProvider;

import com.github.mikephil.charting.data.LineData;

import tracking.ActivityCallbacks;
import tracking.Session;
import tracking.Tracker;

public class AnalyticsHelper implements Tracker, ActivityCallbacks {

    public static Application application;
    public static volatile AnalyticsHelper instance;
    public static boolean statStarted;

    public AnalyticsHelper(int mode) {
    }

    /**
     * The volatile field lets the unlocked first check see a fully built instance. The second
     * check inside the lock stops two racing threads from each creating one.
     */
    public static AnalyticsHelper getInstance() {
        if (instance == null) {
            synchronized (AnalyticsHelper.class) {
                if (instance == null) {
                    instance = new AnalyticsHelper(0);
                }
            }
        }
        return instance;
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onSessionEnd(Session session) {
        session.close();
    }

    @Override
    public void onSessionStart(Session session) {
    }

    public void onRequestError(ResponseCallback responseCallback, Exception e) {
        if (responseCallback != null) {
            responseCallback.onResponse(Response.buildException(e));
        }
    }

    /**
     * Returns 0 when the set's x minimum is positive and its y minimum negative. Otherwise a set
     * whose y minimum is at least 0 fills to 0 if the whole data dips below zero, and to the chart
     * bottom if it does not. A set that dips below zero fills to 0 if the data's y maximum is
     * positive, and to the chart top if it is not. For example, set yMin 2 with data yMin -5 gives
     * 0.
     */
    public float getFillLevel(LineDataSet lineDataSet, LineChartDataProvider lineChartDataProvider) {
        float yChartMax = lineChartDataProvider.getYChartMax();
        float yChartMin = lineChartDataProvider.getYChartMin();
        LineData lineData = lineChartDataProvider.getLineData();
        float xMin = lineDataSet.getXMin();
        float fillLevel = 0.0f;
        if (!(xMin > 0.0f) || !(lineDataSet.getYMin() < 0.0f)) {
            float max = lineData.getYMax() > 0.0f ? 0.0f : yChartMax;
            float min = lineData.getYMin() < 0.0f ? 0.0f : yChartMin;
            fillLevel = lineDataSet.getYMin() >= 0.0f ? min : max;
        }
        return fillLevel;
    }

    public String getAuthToken() {
        LoginInfo loginInfo = App.Inst().getAuth().currentUser;
        // An empty string stands for no logged-in user.
        return loginInfo != null ? loginInfo.userId : "";
    }

    public void trackEvent(Context context, String event, String label) {
        // The flag starts the service once per process, on the first tracked event.
        if (!statStarted) {
            statStarted = true;
            StatService.start(application);
        }
        StatService.onEvent(context, event, label);
    }
}
