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

public final class DeviceApi$DeviceUnbindMeta extends GeneratedMessageLite<DeviceApi$DeviceUnbindMeta, DeviceApi$DeviceUnbindMeta.DeviceUnbindMetaBuilder> implements MessageLiteOrBuilder {
    private static final DeviceApi$DeviceUnbindMeta DEFAULT_INSTANCE;
    private static volatile Parser<DeviceApi$DeviceUnbindMeta> PARSER;
    public static final int RECEIVEDEVICEID_FIELD_NUMBER = 4;
    public static final int RECEIVEUSERID_FIELD_NUMBER = 5;
    public static final int SENDDEVICEID_FIELD_NUMBER = 2;
    public static final int SENDDEVICENAME_FIELD_NUMBER = 3;
    public static final int SENDUSERID_FIELD_NUMBER = 1;
    private String sendUserId_ = "";
    private String sendDeviceId_ = "";
    private String sendDeviceName_ = "";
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
                    Object[] fieldNames = {"sendUserId_", "sendDeviceId_", "sendDeviceName_", "receiveDeviceId_",
                            "receiveUserId_"};
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE,
                            "\0\u0005\0\0\u0001\u0005\u0005\0\0\0\u0001\u0208\u0002\u0208\u0003\u0208\u0004\u0208\u0005\u0208",
                            fieldNames);
                }
            case 3:
                return new DeviceApi$DeviceUnbindMeta();
            case 4:
                return new DeviceUnbindMetaBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                {
                    Parser parser = PARSER;
                    if (parser == null) {
                        synchronized (DeviceApi$DeviceUnbindMeta.class) {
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
        DeviceApi$DeviceUnbindMeta instance = new DeviceApi$DeviceUnbindMeta();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(DeviceApi$DeviceUnbindMeta.class, instance);
    }

    private DeviceApi$DeviceUnbindMeta() {
    }

    public static void access$4700(DeviceApi$DeviceUnbindMeta meta, String value) {
        meta.setSendUserId(value);
    }

    public static void access$4800(DeviceApi$DeviceUnbindMeta meta) {
        meta.clearSendUserId();
    }

    public static void access$4900(DeviceApi$DeviceUnbindMeta meta, ByteString value) {
        meta.setSendUserIdBytes(value);
    }

    public static void access$5000(DeviceApi$DeviceUnbindMeta meta, String value) {
        meta.setSendDeviceId(value);
    }

    public static void access$5100(DeviceApi$DeviceUnbindMeta meta) {
        meta.clearSendDeviceId();
    }

    public static void access$5200(DeviceApi$DeviceUnbindMeta meta, ByteString value) {
        meta.setSendDeviceIdBytes(value);
    }

    public static void access$5300(DeviceApi$DeviceUnbindMeta meta, String value) {
        meta.setSendDeviceName(value);
    }

    public static void access$5400(DeviceApi$DeviceUnbindMeta meta) {
        meta.clearSendDeviceName();
    }

    public static void access$5500(DeviceApi$DeviceUnbindMeta meta, ByteString value) {
        meta.setSendDeviceNameBytes(value);
    }

    public static void access$5600(DeviceApi$DeviceUnbindMeta meta, String value) {
        meta.setReceiveDeviceId(value);
    }

    public static void access$5700(DeviceApi$DeviceUnbindMeta meta) {
        meta.clearReceiveDeviceId();
    }

    public static void access$5800(DeviceApi$DeviceUnbindMeta meta, ByteString value) {
        meta.setReceiveDeviceIdBytes(value);
    }

    public static void access$5900(DeviceApi$DeviceUnbindMeta meta, String value) {
        meta.setReceiveUserId(value);
    }

    public static void access$6000(DeviceApi$DeviceUnbindMeta meta) {
        meta.clearReceiveUserId();
    }

    public static void access$6100(DeviceApi$DeviceUnbindMeta meta, ByteString value) {
        meta.setReceiveUserIdBytes(value);
    }

    public String getSendUserId() {
        return this.sendUserId_;
    }

    public ByteString getSendUserIdBytes() {
        return ByteString.copyFromUtf8(this.sendUserId_);
    }

    private void setSendUserId(String value) {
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

    private void setSendDeviceId(String value) {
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

    public String getSendDeviceName() {
        return this.sendDeviceName_;
    }

    public ByteString getSendDeviceNameBytes() {
        return ByteString.copyFromUtf8(this.sendDeviceName_);
    }

    private void setSendDeviceName(String value) {
        Objects.requireNonNull(value);
        this.sendDeviceName_ = value;
    }

    private void clearSendDeviceName() {
        this.sendDeviceName_ = getDefaultInstance().getSendDeviceName();
    }

    private void setSendDeviceNameBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.sendDeviceName_ = value.toStringUtf8();
    }

    public String getReceiveDeviceId() {
        return this.receiveDeviceId_;
    }

    public ByteString getReceiveDeviceIdBytes() {
        return ByteString.copyFromUtf8(this.receiveDeviceId_);
    }

    private void setReceiveDeviceId(String value) {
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

    private void setReceiveUserId(String value) {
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

    public static DeviceApi$DeviceUnbindMeta parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static DeviceApi$DeviceUnbindMeta parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static DeviceApi$DeviceUnbindMeta parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static DeviceApi$DeviceUnbindMeta parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static DeviceApi$DeviceUnbindMeta parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static DeviceApi$DeviceUnbindMeta parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static DeviceApi$DeviceUnbindMeta parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static DeviceApi$DeviceUnbindMeta parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static DeviceApi$DeviceUnbindMeta parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static DeviceApi$DeviceUnbindMeta parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static DeviceApi$DeviceUnbindMeta parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static DeviceApi$DeviceUnbindMeta parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static DeviceUnbindMetaBuilder newBuilder() {
        return (DeviceUnbindMetaBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static DeviceUnbindMetaBuilder newBuilder(DeviceApi$DeviceUnbindMeta prototype) {
        return (DeviceUnbindMetaBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class DeviceUnbindMetaBuilder extends GeneratedMessageLite.Builder<DeviceApi$DeviceUnbindMeta, DeviceUnbindMetaBuilder> implements MessageLiteOrBuilder {

        public DeviceUnbindMetaBuilder() {
            super(DeviceApi$DeviceUnbindMeta.DEFAULT_INSTANCE);
        }
    }

    public static Parser<DeviceApi$DeviceUnbindMeta> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static DeviceApi$DeviceUnbindMeta getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
