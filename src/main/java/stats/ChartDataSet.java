package stats;

import java.util.List;

/** One point per day ("yyyy-MM-dd"): the allowed (valueA) and blocked (valueB) counts. */
public class ChartDataSet {
    public List<Point> entries;

    public static class Point {
        public String date;
        public String valueA;
        public String valueB;
    }
}
