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

public final class DeviceApi$VirusScanState extends GeneratedMessageLite<DeviceApi$VirusScanState, DeviceApi$VirusScanState.Builder> implements MessageLiteOrBuilder {
    public static final int LASTCHECKTIME_FIELD_NUMBER = 2;
    private static final DeviceApi$VirusScanState DEFAULT_INSTANCE;
    public static final int STATUS_FIELD_NUMBER = 1;
    private static volatile Parser<DeviceApi$VirusScanState> PARSER;
    private long lastCheckTime_;
    private int status_;

    public static final class Builder extends GeneratedMessageLite.Builder<DeviceApi$VirusScanState, Builder> implements MessageLiteOrBuilder {
        public Builder() {
            super(DeviceApi$VirusScanState.DEFAULT_INSTANCE);
        }
    }

    static {
        DeviceApi$VirusScanState instance = new DeviceApi$VirusScanState();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(DeviceApi$VirusScanState.class, instance);
    }

    private DeviceApi$VirusScanState() {
    }

    private void clearLastCheckTime() {
        this.lastCheckTime_ = 0L;
    }

    private void clearStatus() {
        this.status_ = 0;
    }

    public static DeviceApi$VirusScanState getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static DeviceApi$VirusScanState parseDelimitedFrom(InputStream inputStream) throws IOException {
        return (DeviceApi$VirusScanState) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static DeviceApi$VirusScanState parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return (DeviceApi$VirusScanState) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static Parser<DeviceApi$VirusScanState> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setLastCheckTime(long value) {
        this.lastCheckTime_ = value;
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
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0004\u0002\u0002", new Object[]{"status_", "lastCheckTime_"});
            case 3:
                return new DeviceApi$VirusScanState();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<DeviceApi$VirusScanState> parser = PARSER;
                if (parser == null) {
                    synchronized (DeviceApi$VirusScanState.class) {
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

    public long getLastCheckTime() {
        return this.lastCheckTime_;
    }

    public int getStatus() {
        return this.status_;
    }

    public static Builder newBuilder(DeviceApi$VirusScanState prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static DeviceApi$VirusScanState parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (DeviceApi$VirusScanState) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static DeviceApi$VirusScanState parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (DeviceApi$VirusScanState) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistry);
    }

    public static DeviceApi$VirusScanState parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return (DeviceApi$VirusScanState) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static DeviceApi$VirusScanState parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (DeviceApi$VirusScanState) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static DeviceApi$VirusScanState parseFrom(byte[] bytes) throws InvalidProtocolBufferException {
        return (DeviceApi$VirusScanState) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes);
    }

    public static DeviceApi$VirusScanState parseFrom(byte[] bytes, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (DeviceApi$VirusScanState) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes, extensionRegistry);
    }

    public static DeviceApi$VirusScanState parseFrom(InputStream inputStream) throws IOException {
        return (DeviceApi$VirusScanState) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static DeviceApi$VirusScanState parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (DeviceApi$VirusScanState) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static DeviceApi$VirusScanState parseFrom(CodedInputStream input) throws IOException {
        return (DeviceApi$VirusScanState) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static DeviceApi$VirusScanState parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (DeviceApi$VirusScanState) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
}
