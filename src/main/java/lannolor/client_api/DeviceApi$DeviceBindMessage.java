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
import java.util.Objects;

import com.google.protobuf.MessageLiteOrBuilder;

public final class DeviceApi$DeviceBindMessage extends
        GeneratedMessageLite<DeviceApi$DeviceBindMessage, DeviceApi$DeviceBindMessage.Builder> implements
        MessageLiteOrBuilder {
    private DeviceApi$DeviceBindMessage() {
        deviceId_ = "";
        deviceName_ = "";
    }

    public static void access$800(DeviceApi$DeviceBindMessage message, String value) {
        message.setDeviceId(value);
    }

    public static void access$900(DeviceApi$DeviceBindMessage message) {
        message.clearDeviceId();
    }

    public static void access$1000(DeviceApi$DeviceBindMessage message, ByteString value) {
        message.setDeviceIdBytes(value);
    }

    public static void access$1100(DeviceApi$DeviceBindMessage message, String value) {
        message.setDeviceName(value);
    }

    public static void access$1200(DeviceApi$DeviceBindMessage message) {
        message.clearDeviceName();
    }

    public static void access$1300(DeviceApi$DeviceBindMessage message, ByteString value) {
        message.setDeviceNameBytes(value);
    }

    public static void access$1400(DeviceApi$DeviceBindMessage message, long value) {
        message.setBindTime(value);
    }

    public static void access$1500(DeviceApi$DeviceBindMessage message) {
        message.clearBindTime();
    }

    public static final int DEVICEID_FIELD_NUMBER = 1;
    private String deviceId_;
    /**
     * @return The deviceId.
     */
    public String getDeviceId() {
        return deviceId_;
    }
    /**
     * @return The bytes for deviceId.
     */
    public ByteString
        getDeviceIdBytes() {
        return ByteString.copyFromUtf8(deviceId_);
    }
    /**
     * @param value The deviceId to set.
     */
    private void setDeviceId(
            String value) {
        Objects.requireNonNull(value);

        deviceId_ = value;
    }
    private void clearDeviceId() {

        deviceId_ = getDefaultInstance().getDeviceId();
    }
    /**
     * @param value The bytes for deviceId to set.
     */
    private void setDeviceIdBytes(
            ByteString value) {
        com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
        deviceId_ = value.toStringUtf8();
    }

    public static final int DEVICENAME_FIELD_NUMBER = 2;
    private String deviceName_;
    /**
     * @return The deviceName.
     */
    public String getDeviceName() {
        return deviceName_;
    }
    /**
     * @return The bytes for deviceName.
     */
    public ByteString
        getDeviceNameBytes() {
        return ByteString.copyFromUtf8(deviceName_);
    }
    /**
     * @param value The deviceName to set.
     */
    private void setDeviceName(
            String value) {
        Objects.requireNonNull(value);

        deviceName_ = value;
    }
    private void clearDeviceName() {

        deviceName_ = getDefaultInstance().getDeviceName();
    }
    /**
     * @param value The bytes for deviceName to set.
     */
    private void setDeviceNameBytes(
            ByteString value) {
        com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
        deviceName_ = value.toStringUtf8();
    }

    public static final int BINDTIME_FIELD_NUMBER = 3;
    private long bindTime_;
    /**
     * @return The bindTime.
     */
    public long getBindTime() {
        return bindTime_;
    }
    /**
     * @param value The bindTime to set.
     */
    private void setBindTime(long value) {

        bindTime_ = value;
    }
    private void clearBindTime() {

        bindTime_ = 0L;
    }

    public static DeviceApi$DeviceBindMessage parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static DeviceApi$DeviceBindMessage parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static DeviceApi$DeviceBindMessage parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static DeviceApi$DeviceBindMessage parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static DeviceApi$DeviceBindMessage parseFrom(InputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static DeviceApi$DeviceBindMessage parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static DeviceApi$DeviceBindMessage parseDelimitedFrom(InputStream input)
            throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static DeviceApi$DeviceBindMessage parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static DeviceApi$DeviceBindMessage parseFrom(CodedInputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static DeviceApi$DeviceBindMessage parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static DeviceApi$DeviceBindMessage parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static DeviceApi$DeviceBindMessage parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(DeviceApi$DeviceBindMessage prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    DeviceApi$DeviceBindMessage, Builder> implements
            MessageLiteOrBuilder {
        public Builder() {
            super(DEFAULT_INSTANCE);
        }
    }

    // Dispatches on the ordinal of the runtime's requested operation.
    @Override
    public final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0: {
                return (byte) 1;
            }
            case 1: {
                return null;
            }
            case 2: {
                Object[] objects = {"deviceId_", "deviceName_", "bindTime_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE,
                        "\0\u0003\0\0\u0001\u0003\u0003\0\0\0\u0001\u0208\u0002\u0208\u0003\u0002", objects);
            }
            case 3: {
                return new DeviceApi$DeviceBindMessage();
            }
            case 4: {
                return new Builder();
            }
            case 5: {
                return DEFAULT_INSTANCE;
            }
            case 6: {
                com.google.protobuf.Parser<DeviceApi$DeviceBindMessage> parser = PARSER;
                if (parser == null) {
                    synchronized (DeviceApi$DeviceBindMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new GeneratedMessageLite.DefaultInstanceBasedParser<DeviceApi$DeviceBindMessage>(
                                            DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
        }
        throw new UnsupportedOperationException();
    }


    private static final DeviceApi$DeviceBindMessage DEFAULT_INSTANCE;
    static {
        DeviceApi$DeviceBindMessage defaultInstance = new DeviceApi$DeviceBindMessage();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(
                DeviceApi$DeviceBindMessage.class, defaultInstance);
    }

    public static DeviceApi$DeviceBindMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<DeviceApi$DeviceBindMessage> PARSER;

    public static Parser<DeviceApi$DeviceBindMessage> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
