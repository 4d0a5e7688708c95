package proto;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * The or-builder view shared by the client_api messages and their builders.
 */
public interface MessageOrBuilder2 extends MessageLiteOrBuilder {
}
