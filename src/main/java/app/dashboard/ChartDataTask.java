/*
 * Turns a chart response into the trend chart's axis labels and two point series, then hands them
 * to the panel's drawTrendChart. It runs as a Runnable that ChartResultCallback posts to the UI
 * thread, and it reaches the panel through that callback's page field. A null response or null
 * value draws with no labels and empty series, as an empty data set does.
 */
package app.dashboard;

import com.talmeto.securityapp.rustwrapper.api.ResponseResult;
import com.github.mikephil.charting.data.Entry;
import stats.ChartDataSet;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;

    public class ChartDataTask implements Runnable{
        public final ChartResultCallback owner;
        public final ResponseResult response;
        public ChartDataTask(ChartResultCallback owner, ResponseResult response){
            this.owner = owner;
            this.response = response;
        }
        @Override
        public void run() {
            String[] xData = null;
            ArrayList<Entry> pointListA = new ArrayList<>();
            ArrayList<Entry> pointListB = new ArrayList<>();

            if(response != null && response.value != null) {
                ChartDataSet chartDataSet = (ChartDataSet)response.value;
                if(chartDataSet.entries.size()==0){
                    owner.page.drawTrendChart(new String[0], pointListA, pointListB);
                    return;
                }
                xData = new String[chartDataSet.entries.size()];
                for (int i = 0; i < chartDataSet.entries.size(); i++) {
                    String date = chartDataSet.entries.get(i).date;
                    SimpleDateFormat settenf = new SimpleDateFormat("yyyy-MM-dd");
                    final String[] dayNames = new String[]{
                            "周日", "周一", "周二", "周三",
                            "周四", "周五", "周六"
                    };
                    final Calendar calendar = Calendar.getInstance();
                    try {
                        // If the date doesn't parse as yyyy-MM-dd, the trace is printed and the
                        // calendar keeps the current time, so that entry is labelled with today's
                        // weekday.
                        calendar.setTime(settenf.parse(date));
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                    // DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, so subtracting 1
                    // indexes the Sunday-first name array; a Wednesday gives 4 - 1 = 3.
                    int t = calendar.get(Calendar.DAY_OF_WEEK) - 1;
                    if (t < 0) t = 0;
                    String day = dayNames[t];
                    xData[i] = day;
                    float valA = Float.parseFloat(chartDataSet.entries.get(i).valueA);
                    float valB = Float.parseFloat(chartDataSet.entries.get(i).valueB);
                    // Both series use the entry index as x, so point i lines up with label i.
                    // valueA and valueB must be parseable numbers, or parseFloat throws out of
                    // run.
                    pointListA.add(new Entry(i, valA));
                    pointListB.add(new Entry(i, valB));
                }
            }else{
                xData = new String[0];
            }
            owner.page.drawTrendChart(xData, pointListA, pointListB);
        }
    }
