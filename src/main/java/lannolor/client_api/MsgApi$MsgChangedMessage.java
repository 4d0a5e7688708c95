package lannolor.client_api;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Long-link push 1301: the message list of the account changed.
 */
public final class MsgApi$MsgChangedMessage extends GeneratedMessageLite<MsgApi$MsgChangedMessage, MsgApi$MsgChangedMessage.Builder> implements MessageLiteOrBuilder {
    private static final MsgApi$MsgChangedMessage DEFAULT_INSTANCE;
    private static volatile Parser<MsgApi$MsgChangedMessage> PARSER;

    private MsgApi$MsgChangedMessage() {
    }

    public static MsgApi$MsgChangedMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder(MsgApi$MsgChangedMessage prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static MsgApi$MsgChangedMessage parseFrom(byte[] bytes) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes);
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0000", null);
            case 3:
                return new MsgApi$MsgChangedMessage();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<MsgApi$MsgChangedMessage> parser = PARSER;
                if (parser == null) {
                    synchronized (MsgApi$MsgChangedMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static final class Builder extends GeneratedMessageLite.Builder<MsgApi$MsgChangedMessage, Builder> implements MessageLiteOrBuilder {
        public Builder() {
            super(DEFAULT_INSTANCE);
        }
    }

    static {
        DEFAULT_INSTANCE = new MsgApi$MsgChangedMessage();
        GeneratedMessageLite.registerDefaultInstance(MsgApi$MsgChangedMessage.class, DEFAULT_INSTANCE);
    }
}
