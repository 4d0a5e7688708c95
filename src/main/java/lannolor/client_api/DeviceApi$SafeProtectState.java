package lannolor.client_api;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

import com.google.protobuf.MessageLiteOrBuilder;

public final class DeviceApi$SafeProtectState extends GeneratedMessageLite<DeviceApi$SafeProtectState, DeviceApi$SafeProtectState.Builder> implements MessageLiteOrBuilder {
    private static final DeviceApi$SafeProtectState DEFAULT_INSTANCE;
    private static volatile Parser<DeviceApi$SafeProtectState> PARSER = null;
    public static final int STATUS_FIELD_NUMBER = 1;
    private int status_;

    private DeviceApi$SafeProtectState() {
    }

    // Static accessors for the private mutators.
    public static void access$24900(DeviceApi$SafeProtectState state, int value) {
        state.setStatus(value);
    }

    public static void access$25000(DeviceApi$SafeProtectState state) {
        state.clearStatus();
    }

    private void clearStatus() {
        this.status_ = 0;
    }

    private void setStatus(int value) {
        this.status_ = value;
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] objects = {"status_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\0\u0001\0\0\u0001\u0001\u0001\0\0\0\u0001\u0004", objects);
            case 3:
                return new DeviceApi$SafeProtectState();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<DeviceApi$SafeProtectState> parser = PARSER;
                if (parser == null) {
                    synchronized (DeviceApi$SafeProtectState.class) {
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

    public int getStatus() {
        return this.status_;
    }

    public static final class Builder extends GeneratedMessageLite.Builder<DeviceApi$SafeProtectState, Builder> implements MessageLiteOrBuilder {

        public Builder() {
            super(DeviceApi$SafeProtectState.DEFAULT_INSTANCE);
        }
    }

    static {
        DeviceApi$SafeProtectState safeProtectState = new DeviceApi$SafeProtectState();
        DEFAULT_INSTANCE = safeProtectState;
        GeneratedMessageLite.registerDefaultInstance(DeviceApi$SafeProtectState.class, safeProtectState);
    }

    public static DeviceApi$SafeProtectState getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(DeviceApi$SafeProtectState state) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(state);
    }

    public static Parser<DeviceApi$SafeProtectState> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static DeviceApi$SafeProtectState parseDelimitedFrom(InputStream stream) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, stream);
    }

    public static DeviceApi$SafeProtectState parseDelimitedFrom(InputStream stream, ExtensionRegistryLite registry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, stream, registry);
    }

    public static DeviceApi$SafeProtectState parseFrom(ByteBuffer buffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, buffer);
    }

    public static DeviceApi$SafeProtectState parseFrom(ByteBuffer buffer, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, buffer, registry);
    }

    public static DeviceApi$SafeProtectState parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static DeviceApi$SafeProtectState parseFrom(ByteString data, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, registry);
    }

    public static DeviceApi$SafeProtectState parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static DeviceApi$SafeProtectState parseFrom(byte[] data, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, registry);
    }

    public static DeviceApi$SafeProtectState parseFrom(InputStream stream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, stream);
    }

    public static DeviceApi$SafeProtectState parseFrom(InputStream stream, ExtensionRegistryLite registry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, stream, registry);
    }

    public static DeviceApi$SafeProtectState parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static DeviceApi$SafeProtectState parseFrom(CodedInputStream input, ExtensionRegistryLite registry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, registry);
    }
}
