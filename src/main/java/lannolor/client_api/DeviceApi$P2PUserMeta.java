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

public final class DeviceApi$P2PUserMeta extends GeneratedMessageLite<DeviceApi$P2PUserMeta, DeviceApi$P2PUserMeta.P2PUserMetaBuilder> implements MessageLiteOrBuilder {
    private static final DeviceApi$P2PUserMeta DEFAULT_INSTANCE;
    private static volatile Parser<DeviceApi$P2PUserMeta> PARSER;
    public static final int RECEIVEDEVICEID_FIELD_NUMBER = 3;
    public static final int RECEIVEUSERID_FIELD_NUMBER = 4;
    public static final int SENDDEVICEID_FIELD_NUMBER = 2;
    public static final int SENDUSERID_FIELD_NUMBER = 1;
    private String sendUserId_ = "";
    private String sendDeviceId_ = "";
    private String receiveDeviceId_ = "";
    private String receiveUserId_ = "";

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        // The requested operation is selected by its ordinal.
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                {
                    Object[] fieldNames = {"sendUserId_", "sendDeviceId_", "receiveDeviceId_", "receiveUserId_"};
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE,
                            "\0\u0004\0\0\u0001\u0004\u0004\0\0\0\u0001\u0208\u0002\u0208\u0003\u0208\u0004\u0208", fieldNames);
                }
            case 3:
                return new DeviceApi$P2PUserMeta();
            case 4:
                return new P2PUserMetaBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                {
                    Parser parser = PARSER;
                    if (parser == null) {
                        synchronized (DeviceApi$P2PUserMeta.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                }
            default:
                throw new UnsupportedOperationException();
        }
    }

    static {
        DeviceApi$P2PUserMeta instance = new DeviceApi$P2PUserMeta();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(DeviceApi$P2PUserMeta.class, instance);
    }

    private DeviceApi$P2PUserMeta() {
    }

    public static void access$6500(DeviceApi$P2PUserMeta meta) {
        meta.clearSendUserId();
    }

    public static void access$6600(DeviceApi$P2PUserMeta meta, ByteString value) {
        meta.setSendUserIdBytes(value);
    }

    public static void access$6800(DeviceApi$P2PUserMeta meta) {
        meta.clearSendDeviceId();
    }

    public static void access$6900(DeviceApi$P2PUserMeta meta, ByteString value) {
        meta.setSendDeviceIdBytes(value);
    }

    public static void access$7100(DeviceApi$P2PUserMeta meta) {
        meta.clearReceiveDeviceId();
    }

    public static void access$7200(DeviceApi$P2PUserMeta meta, ByteString value) {
        meta.setReceiveDeviceIdBytes(value);
    }

    public static void access$7400(DeviceApi$P2PUserMeta meta) {
        meta.clearReceiveUserId();
    }

    public static void access$7500(DeviceApi$P2PUserMeta meta, ByteString value) {
        meta.setReceiveUserIdBytes(value);
    }

    public String getSendUserId() {
        return this.sendUserId_;
    }

    public ByteString getSendUserIdBytes() {
        return ByteString.copyFromUtf8(this.sendUserId_);
    }

    public final void setSendUserId(String value) {
        Objects.requireNonNull(value);
        this.sendUserId_ = value;
    }

    private void clearSendUserId() {
        this.sendUserId_ = getDefaultInstance().getSendUserId();
    }

    private void setSendUserIdBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.sendUserId_ = value.toStringUtf8();
    }

    public String getSendDeviceId() {
        return this.sendDeviceId_;
    }

    public ByteString getSendDeviceIdBytes() {
        return ByteString.copyFromUtf8(this.sendDeviceId_);
    }

    public final void setSendDeviceId(String value) {
        Objects.requireNonNull(value);
        this.sendDeviceId_ = value;
    }

    private void clearSendDeviceId() {
        this.sendDeviceId_ = getDefaultInstance().getSendDeviceId();
    }

    private void setSendDeviceIdBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.sendDeviceId_ = value.toStringUtf8();
    }

    public String getReceiveDeviceId() {
        return this.receiveDeviceId_;
    }

    public ByteString getReceiveDeviceIdBytes() {
        return ByteString.copyFromUtf8(this.receiveDeviceId_);
    }

    public final void setReceiveDeviceId(String value) {
        Objects.requireNonNull(value);
        this.receiveDeviceId_ = value;
    }

    private void clearReceiveDeviceId() {
        this.receiveDeviceId_ = getDefaultInstance().getReceiveDeviceId();
    }

    private void setReceiveDeviceIdBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.receiveDeviceId_ = value.toStringUtf8();
    }

    public String getReceiveUserId() {
        return this.receiveUserId_;
    }

    public ByteString getReceiveUserIdBytes() {
        return ByteString.copyFromUtf8(this.receiveUserId_);
    }

    public final void setReceiveUserId(String value) {
        Objects.requireNonNull(value);
        this.receiveUserId_ = value;
    }

    private void clearReceiveUserId() {
        this.receiveUserId_ = getDefaultInstance().getReceiveUserId();
    }

    private void setReceiveUserIdBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.receiveUserId_ = value.toStringUtf8();
    }

    public static DeviceApi$P2PUserMeta parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static DeviceApi$P2PUserMeta parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static DeviceApi$P2PUserMeta parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static DeviceApi$P2PUserMeta parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static DeviceApi$P2PUserMeta parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static DeviceApi$P2PUserMeta parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static DeviceApi$P2PUserMeta parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static DeviceApi$P2PUserMeta parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static DeviceApi$P2PUserMeta parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static DeviceApi$P2PUserMeta parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static DeviceApi$P2PUserMeta parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static DeviceApi$P2PUserMeta parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static P2PUserMetaBuilder newBuilder() {
        return (P2PUserMetaBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static P2PUserMetaBuilder newBuilder(DeviceApi$P2PUserMeta prototype) {
        return (P2PUserMetaBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class P2PUserMetaBuilder extends GeneratedMessageLite.Builder<DeviceApi$P2PUserMeta, P2PUserMetaBuilder> implements MessageLiteOrBuilder {
        public P2PUserMetaBuilder setSendUserId(String value) {
            copyOnWrite();
            instance.setSendUserId(value);
            return this;
        }

        public P2PUserMetaBuilder setSendDeviceId(String value) {
            copyOnWrite();
            instance.setSendDeviceId(value);
            return this;
        }

        public P2PUserMetaBuilder setReceiveDeviceId(String value) {
            copyOnWrite();
            instance.setReceiveDeviceId(value);
            return this;
        }

        public P2PUserMetaBuilder setReceiveUserId(String value) {
            copyOnWrite();
            instance.setReceiveUserId(value);
            return this;
        }

        public P2PUserMetaBuilder() {
            super(DeviceApi$P2PUserMeta.DEFAULT_INSTANCE);
        }
    }

    public static Parser<DeviceApi$P2PUserMeta> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static DeviceApi$P2PUserMeta getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
