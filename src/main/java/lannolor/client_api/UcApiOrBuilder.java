package lannolor.client_api;

import proto.MessageOrBuilder2;

/**
 * Declares no members of its own; only extends MessageOrBuilder2.
 */
public interface UcApiOrBuilder extends MessageOrBuilder2 {
}
