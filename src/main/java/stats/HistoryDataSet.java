package stats;

import java.util.List;

import teenagerbiz.HistoryItem;

/** A device's latest access records. */
public class HistoryDataSet {
    public List<HistoryItem> entries;
}
