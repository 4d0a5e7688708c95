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

public final class DeviceApi$SecurityCreateFileMessage extends GeneratedMessageLite<DeviceApi$SecurityCreateFileMessage, DeviceApi$SecurityCreateFileMessage.Builder> implements MessageLiteOrBuilder {
    private static final DeviceApi$SecurityCreateFileMessage DEFAULT_INSTANCE;
    private static volatile Parser<DeviceApi$SecurityCreateFileMessage> PARSER = null;
    public static final int RECEIVEUSERID_FIELD_NUMBER = 2;
    public static final int SENDDEVICEID_FIELD_NUMBER = 1;
    public static final int STATUS_FIELD_NUMBER = 3;
    private int status_;
    private String sendDeviceId_ = "";
    private String receiveUserId_ = "";

    private DeviceApi$SecurityCreateFileMessage() {
    }

    // Static accessors for the private mutators.
    public static void access$19400(DeviceApi$SecurityCreateFileMessage message, String value) {
        message.setSendDeviceId(value);
    }

    public static void access$19500(DeviceApi$SecurityCreateFileMessage message) {
        message.clearSendDeviceId();
    }

    public static void access$19600(DeviceApi$SecurityCreateFileMessage message, ByteString value) {
        message.setSendDeviceIdBytes(value);
    }

    public static void access$19700(DeviceApi$SecurityCreateFileMessage message, String value) {
        message.setReceiveUserId(value);
    }

    public static void access$19800(DeviceApi$SecurityCreateFileMessage message) {
        message.clearReceiveUserId();
    }

    public static void access$19900(DeviceApi$SecurityCreateFileMessage message, ByteString value) {
        message.setReceiveUserIdBytes(value);
    }

    public static void access$20000(DeviceApi$SecurityCreateFileMessage message, int value) {
        message.setStatus(value);
    }

    public static void access$20100(DeviceApi$SecurityCreateFileMessage message) {
        message.clearStatus();
    }

    private void clearReceiveUserId() {
        this.receiveUserId_ = getDefaultInstance().getReceiveUserId();
    }

    private void clearSendDeviceId() {
        this.sendDeviceId_ = getDefaultInstance().getSendDeviceId();
    }

    private void clearStatus() {
        this.status_ = 0;
    }

    public static DeviceApi$SecurityCreateFileMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(DeviceApi$SecurityCreateFileMessage message) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(message);
    }

    private void setReceiveUserId(String value) {
        Objects.requireNonNull(value);
        this.receiveUserId_ = value;
    }

    private void setReceiveUserIdBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.receiveUserId_ = value.toStringUtf8();
    }

    private void setSendDeviceId(String value) {
        Objects.requireNonNull(value);
        this.sendDeviceId_ = value;
    }

    private void setSendDeviceIdBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.sendDeviceId_ = value.toStringUtf8();
    }

    private void setStatus(int value) {
        this.status_ = value;
    }

    public static Parser<DeviceApi$SecurityCreateFileMessage> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] objects = {"sendDeviceId_", "receiveUserId_", "status_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\0\u0003\0\0\u0001\u0003\u0003\0\0\0\u0001\u0208\u0002\u0208\u0003\u0004", objects);
            case 3:
                return new DeviceApi$SecurityCreateFileMessage();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<DeviceApi$SecurityCreateFileMessage> parser = PARSER;
                if (parser == null) {
                    synchronized (DeviceApi$SecurityCreateFileMessage.class) {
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

    public String getReceiveUserId() {
        return this.receiveUserId_;
    }

    public ByteString getReceiveUserIdBytes() {
        return ByteString.copyFromUtf8(this.receiveUserId_);
    }

    public String getSendDeviceId() {
        return this.sendDeviceId_;
    }

    public ByteString getSendDeviceIdBytes() {
        return ByteString.copyFromUtf8(this.sendDeviceId_);
    }

    public int getStatus() {
        return this.status_;
    }

    public static DeviceApi$SecurityCreateFileMessage parseDelimitedFrom(InputStream stream) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, stream);
    }

    public static DeviceApi$SecurityCreateFileMessage parseDelimitedFrom(InputStream stream, ExtensionRegistryLite registry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, stream, registry);
    }

    public static DeviceApi$SecurityCreateFileMessage parseFrom(ByteBuffer buffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, buffer);
    }

    public static DeviceApi$SecurityCreateFileMessage parseFrom(ByteBuffer buffer, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, buffer, registry);
    }

    public static DeviceApi$SecurityCreateFileMessage parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static DeviceApi$SecurityCreateFileMessage parseFrom(ByteString data, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, registry);
    }

    public static DeviceApi$SecurityCreateFileMessage parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static DeviceApi$SecurityCreateFileMessage parseFrom(byte[] data, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, registry);
    }

    public static DeviceApi$SecurityCreateFileMessage parseFrom(InputStream stream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, stream);
    }

    public static DeviceApi$SecurityCreateFileMessage parseFrom(InputStream stream, ExtensionRegistryLite registry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, stream, registry);
    }

    public static DeviceApi$SecurityCreateFileMessage parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static DeviceApi$SecurityCreateFileMessage parseFrom(CodedInputStream input, ExtensionRegistryLite registry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, registry);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<DeviceApi$SecurityCreateFileMessage, Builder> implements MessageLiteOrBuilder {

        public Builder() {
            super(DeviceApi$SecurityCreateFileMessage.DEFAULT_INSTANCE);
        }
    }

    static {
        DeviceApi$SecurityCreateFileMessage message = new DeviceApi$SecurityCreateFileMessage();
        DEFAULT_INSTANCE = message;
        GeneratedMessageLite.registerDefaultInstance(DeviceApi$SecurityCreateFileMessage.class, message);
    }
}
