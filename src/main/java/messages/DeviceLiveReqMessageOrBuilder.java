package messages;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * The or-builder view of DeviceApi$DeviceLiveReqMessage and its builder.
 */
public interface DeviceLiveReqMessageOrBuilder extends MessageLiteOrBuilder {
}
