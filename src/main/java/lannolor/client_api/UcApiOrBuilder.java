package lannolor.client_api;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Declares no members of its own; only extends MessageLiteOrBuilder.
 */
public interface UcApiOrBuilder extends MessageLiteOrBuilder {
}
