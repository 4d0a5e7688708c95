package messages;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * The or-builder view of DeviceApi$DeviceLiveDataMessage and its builder.
 */
public interface DeviceLiveDataMessageOrBuilder extends MessageLiteOrBuilder {
}
