package lannolor.client_api;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Objects;

import com.google.protobuf.MessageLiteOrBuilder;

public final class UcApi$LoginMessage extends GeneratedMessageLite<UcApi$LoginMessage, UcApi$LoginMessage.Builder> implements MessageLiteOrBuilder {
    public static final int DEVICEID_FIELD_NUMBER = 2;
    private static volatile Parser<UcApi$LoginMessage> PARSER = null;
    public static final int TOKEN_FIELD_NUMBER = 1;
    public static final int UPTIME_FIELD_NUMBER = 3;
    private static final UcApi$LoginMessage DEFAULT_INSTANCE;
    private long upTime_;
    private String token_ = "";
    private String deviceId_ = "";

    private UcApi$LoginMessage() {
    }

    public static void access$100(UcApi$LoginMessage message, String value) {
        message.setToken(value);
    }

    public static void access$200(UcApi$LoginMessage message) {
        message.clearToken();
    }

    public static void access$300(UcApi$LoginMessage message, ByteString value) {
        message.setTokenBytes(value);
    }

    public static void access$400(UcApi$LoginMessage message, String value) {
        message.setDeviceId(value);
    }

    public static void access$500(UcApi$LoginMessage message) {
        message.clearDeviceId();
    }

    public static void access$600(UcApi$LoginMessage message, ByteString value) {
        message.setDeviceIdBytes(value);
    }

    public static void access$700(UcApi$LoginMessage message, long value) {
        message.setUpTime(value);
    }

    public static void access$800(UcApi$LoginMessage message) {
        message.clearUpTime();
    }

    private void clearDeviceId() {
        this.deviceId_ = getDefaultInstance().getDeviceId();
    }

    private void clearToken() {
        this.token_ = getDefaultInstance().getToken();
    }

    private void clearUpTime() {
        this.upTime_ = 0;
    }

    public static UcApi$LoginMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static UcApi$LoginMessage parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static UcApi$LoginMessage parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Parser<UcApi$LoginMessage> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setDeviceId(String value) {
        Objects.requireNonNull(value);
        this.deviceId_ = value;
    }

    private void setDeviceIdBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.deviceId_ = value.toStringUtf8();
    }

    private void setToken(String value) {
        Objects.requireNonNull(value);
        this.token_ = value;
    }

    private void setTokenBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.token_ = value.toStringUtf8();
    }

    private void setUpTime(long value) {
        this.upTime_ = value;
    }

    static {
        UcApi$LoginMessage defaultInstance = new UcApi$LoginMessage();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(UcApi$LoginMessage.class, defaultInstance);
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\0\u0003\0\0\u0001\u0003\u0003\0\0\0\u0001\u0208\u0002\u0208\u0003\u0002", new Object[]{"token_", "deviceId_", "upTime_"});
            case 3:
                return new UcApi$LoginMessage();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Parser is created lazily with double-checked locking
                Parser<UcApi$LoginMessage> parser = PARSER;
                if (parser == null) {
                    synchronized (UcApi$LoginMessage.class) {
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

    public String getDeviceId() {
        return this.deviceId_;
    }

    public ByteString getDeviceIdBytes() {
        return ByteString.copyFromUtf8(this.deviceId_);
    }

    public String getToken() {
        return this.token_;
    }

    public ByteString getTokenBytes() {
        return ByteString.copyFromUtf8(this.token_);
    }

    public long getUpTime() {
        return this.upTime_;
    }

    public static final class Builder extends GeneratedMessageLite.Builder<UcApi$LoginMessage, Builder> implements MessageLiteOrBuilder {
        public Builder() {
            super(UcApi$LoginMessage.DEFAULT_INSTANCE);
        }
    }

    public static Builder newBuilder(UcApi$LoginMessage prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static UcApi$LoginMessage parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static UcApi$LoginMessage parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static UcApi$LoginMessage parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static UcApi$LoginMessage parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static UcApi$LoginMessage parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static UcApi$LoginMessage parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static UcApi$LoginMessage parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static UcApi$LoginMessage parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static UcApi$LoginMessage parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static UcApi$LoginMessage parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
}
