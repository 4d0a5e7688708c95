package chart;

/**
 * What a formatter may consult besides the value it formats.
 */
public interface FormatContext {
}
