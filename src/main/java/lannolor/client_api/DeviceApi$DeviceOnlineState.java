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

public final class DeviceApi$DeviceOnlineState extends GeneratedMessageLite<DeviceApi$DeviceOnlineState, DeviceApi$DeviceOnlineState.DeviceOnlineStateBuilder> implements MessageLiteOrBuilder {
    private static final DeviceApi$DeviceOnlineState DEFAULT_INSTANCE;
    private static volatile Parser<DeviceApi$DeviceOnlineState> PARSER;
    public static final int STATUS_FIELD_NUMBER = 1;
    private int status_;

    public static final class DeviceOnlineStateBuilder extends GeneratedMessageLite.Builder<DeviceApi$DeviceOnlineState, DeviceOnlineStateBuilder> implements MessageLiteOrBuilder {
        public DeviceOnlineStateBuilder() {
            super(DeviceApi$DeviceOnlineState.DEFAULT_INSTANCE);
        }
    }

    private DeviceApi$DeviceOnlineState() {
    }

    // Static accessors for the private setters.
    public static void access$26600(DeviceApi$DeviceOnlineState state, int status) {
        state.setStatus(status);
    }

    public static void access$26700(DeviceApi$DeviceOnlineState state) {
        state.clearStatus();
    }

    private void clearStatus() {
        this.status_ = 0;
    }

    public static DeviceApi$DeviceOnlineState getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static DeviceOnlineStateBuilder newBuilder() {
        return (DeviceOnlineStateBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static DeviceApi$DeviceOnlineState parseDelimitedFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static DeviceApi$DeviceOnlineState parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static Parser<DeviceApi$DeviceOnlineState> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setStatus(int status) {
        this.status_ = status;
    }

    // Dispatches on the ordinal of the requested operation.
    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u0004", new Object[]{"status_"});
            case 3:
                return new DeviceApi$DeviceOnlineState();
            case 4:
                return new DeviceOnlineStateBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<DeviceApi$DeviceOnlineState> parser = PARSER;
                if (parser == null) {
                    synchronized (DeviceApi$DeviceOnlineState.class) {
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

    static {
        DeviceApi$DeviceOnlineState defaultInstance = new DeviceApi$DeviceOnlineState();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(DeviceApi$DeviceOnlineState.class, defaultInstance);
    }

    public static DeviceOnlineStateBuilder newBuilder(DeviceApi$DeviceOnlineState prototype) {
        return (DeviceOnlineStateBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static DeviceApi$DeviceOnlineState parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static DeviceApi$DeviceOnlineState parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistry);
    }

    public static DeviceApi$DeviceOnlineState parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static DeviceApi$DeviceOnlineState parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static DeviceApi$DeviceOnlineState parseFrom(byte[] bytes) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes);
    }

    public static DeviceApi$DeviceOnlineState parseFrom(byte[] bytes, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes, extensionRegistry);
    }

    public static DeviceApi$DeviceOnlineState parseFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static DeviceApi$DeviceOnlineState parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static DeviceApi$DeviceOnlineState parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static DeviceApi$DeviceOnlineState parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
}
