package lannolor.client_api;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Live data: the number of processes running on the PC.
 */
public final class DeviceApi$DeviceProcess extends GeneratedMessageLite<DeviceApi$DeviceProcess, DeviceApi$DeviceProcess.Builder> implements MessageLiteOrBuilder {
    private static final DeviceApi$DeviceProcess DEFAULT_INSTANCE;
    private static volatile Parser<DeviceApi$DeviceProcess> PARSER;
    public static final int COUNT_FIELD_NUMBER = 1;
    private int count_;

    private DeviceApi$DeviceProcess() {
    }

    public int getCount() {
        return this.count_;
    }

    public static DeviceApi$DeviceProcess getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder(DeviceApi$DeviceProcess prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static DeviceApi$DeviceProcess parseFrom(byte[] bytes) throws InvalidProtocolBufferException {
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
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u0004", new Object[]{"count_"});
            case 3:
                return new DeviceApi$DeviceProcess();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<DeviceApi$DeviceProcess> parser = PARSER;
                if (parser == null) {
                    synchronized (DeviceApi$DeviceProcess.class) {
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

    public static final class Builder extends GeneratedMessageLite.Builder<DeviceApi$DeviceProcess, Builder> implements MessageLiteOrBuilder {
        public Builder() {
            super(DEFAULT_INSTANCE);
        }
    }

    static {
        DEFAULT_INSTANCE = new DeviceApi$DeviceProcess();
        GeneratedMessageLite.registerDefaultInstance(DeviceApi$DeviceProcess.class, DEFAULT_INSTANCE);
    }
}
