package teenagerbiz;

/** One access record: what was opened, when (ms as text) and whether it was allowed (action 0). */
public class HistoryItem {
    public String name;
    public String detail;
    public String time;
    public int action;
}
