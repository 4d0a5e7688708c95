package lannolor.client_api;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Long-link push 1201: a device of the account logged in.
 */
public final class DeviceApi$DeviceLoginMessage extends GeneratedMessageLite<DeviceApi$DeviceLoginMessage, DeviceApi$DeviceLoginMessage.Builder> implements MessageLiteOrBuilder {
    private static final DeviceApi$DeviceLoginMessage DEFAULT_INSTANCE;
    private static volatile Parser<DeviceApi$DeviceLoginMessage> PARSER;

    private DeviceApi$DeviceLoginMessage() {
    }

    public static DeviceApi$DeviceLoginMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder(DeviceApi$DeviceLoginMessage prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static DeviceApi$DeviceLoginMessage parseFrom(byte[] bytes) throws InvalidProtocolBufferException {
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
                return new DeviceApi$DeviceLoginMessage();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<DeviceApi$DeviceLoginMessage> parser = PARSER;
                if (parser == null) {
                    synchronized (DeviceApi$DeviceLoginMessage.class) {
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

    public static final class Builder extends GeneratedMessageLite.Builder<DeviceApi$DeviceLoginMessage, Builder> implements MessageLiteOrBuilder {
        public Builder() {
            super(DEFAULT_INSTANCE);
        }
    }

    static {
        DEFAULT_INSTANCE = new DeviceApi$DeviceLoginMessage();
        GeneratedMessageLite.registerDefaultInstance(DeviceApi$DeviceLoginMessage.class, DEFAULT_INSTANCE);
    }
}
