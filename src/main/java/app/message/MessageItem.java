package app.message;

/** One system message: its HTML text, status (1 new, 2 read), time in ms and version. */
public class MessageItem {
    public String content;
    public int status;
    public long time;
    public String version;
}
