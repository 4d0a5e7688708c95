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

public final class DeviceApi$DeviceMachineMeta extends GeneratedMessageLite<DeviceApi$DeviceMachineMeta, DeviceApi$DeviceMachineMeta.Builder> implements MessageLiteOrBuilder {
    public static final int CPUFREQUENCY_FIELD_NUMBER = 4;
    public static final int CPUUSAGE_FIELD_NUMBER = 3;
    public static final int DEVICENAME_FIELD_NUMBER = 5;
    public static final int MEMORYUNUSED_FIELD_NUMBER = 2;
    public static final int MEMORYUSED_FIELD_NUMBER = 1;
    private static final DeviceApi$DeviceMachineMeta DEFAULT_INSTANCE;
    private static volatile Parser<DeviceApi$DeviceMachineMeta> PARSER;
    private int cpuFrequency_;
    private int cpuUsage_;
    private String deviceName_ = "";
    private long memoryUnUsed_;
    private long memoryUsed_;

    private DeviceApi$DeviceMachineMeta() {
    }

    public static void access$20400(DeviceApi$DeviceMachineMeta meta, long value) {
        meta.setMemoryUsed(value);
    }

    public static void access$20500(DeviceApi$DeviceMachineMeta meta) {
        meta.clearMemoryUsed();
    }

    public static void access$20600(DeviceApi$DeviceMachineMeta meta, long value) {
        meta.setMemoryUnUsed(value);
    }

    public static void access$20700(DeviceApi$DeviceMachineMeta meta) {
        meta.clearMemoryUnUsed();
    }

    public static void access$20800(DeviceApi$DeviceMachineMeta meta, int value) {
        meta.setCpuUsage(value);
    }

    public static void access$20900(DeviceApi$DeviceMachineMeta meta) {
        meta.clearCpuUsage();
    }

    public static void access$21000(DeviceApi$DeviceMachineMeta meta, int value) {
        meta.setCpuFrequency(value);
    }

    public static void access$21100(DeviceApi$DeviceMachineMeta meta) {
        meta.clearCpuFrequency();
    }

    public static void access$21200(DeviceApi$DeviceMachineMeta meta, String value) {
        meta.setDeviceName(value);
    }

    public static void access$21300(DeviceApi$DeviceMachineMeta meta) {
        meta.clearDeviceName();
    }

    public static void access$21400(DeviceApi$DeviceMachineMeta meta, ByteString bytes) {
        meta.setDeviceNameBytes(bytes);
    }

    private void clearCpuFrequency() {
        this.cpuFrequency_ = 0;
    }

    private void clearCpuUsage() {
        this.cpuUsage_ = 0;
    }

    private void clearDeviceName() {
        this.deviceName_ = getDefaultInstance().getDeviceName();
    }

    private void clearMemoryUnUsed() {
        this.memoryUnUsed_ = 0;
    }

    private void clearMemoryUsed() {
        this.memoryUsed_ = 0;
    }

    public static DeviceApi$DeviceMachineMeta getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static DeviceApi$DeviceMachineMeta parseDelimitedFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static DeviceApi$DeviceMachineMeta parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static Parser<DeviceApi$DeviceMachineMeta> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setCpuFrequency(int cpuFrequency) {
        this.cpuFrequency_ = cpuFrequency;
    }

    private void setCpuUsage(int cpuUsage) {
        this.cpuUsage_ = cpuUsage;
    }

    private void setDeviceName(String deviceName) {
        Objects.requireNonNull(deviceName);
        this.deviceName_ = deviceName;
    }

    private void setDeviceNameBytes(ByteString bytes) {
        AbstractMessageLite.checkByteStringIsUtf8(bytes);
        this.deviceName_ = bytes.toStringUtf8();
    }

    private void setMemoryUnUsed(long memoryUnUsed) {
        this.memoryUnUsed_ = memoryUnUsed;
    }

    private void setMemoryUsed(long memoryUsed) {
        this.memoryUsed_ = memoryUsed;
    }

    // Serves the protobuf runtime's per-message operations, selected by ordinal.
    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] fieldNames = {"memoryUsed_", "memoryUnUsed_", "cpuUsage_", "cpuFrequency_", "deviceName_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\0\u0005\0\0\u0001\u0005\u0005\0\0\0\u0001\u0002\u0002\u0002\u0003\u0004\u0004\u0004\u0005\u0208", fieldNames);
            case 3:
                return new DeviceApi$DeviceMachineMeta();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<DeviceApi$DeviceMachineMeta> parser = PARSER;
                if (parser == null) {
                    synchronized (DeviceApi$DeviceMachineMeta.class) {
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

    public int getCpuFrequency() {
        return this.cpuFrequency_;
    }

    public int getCpuUsage() {
        return this.cpuUsage_;
    }

    public String getDeviceName() {
        return this.deviceName_;
    }

    public ByteString getDeviceNameBytes() {
        return ByteString.copyFromUtf8(this.deviceName_);
    }

    public long getMemoryUnUsed() {
        return this.memoryUnUsed_;
    }

    public long getMemoryUsed() {
        return this.memoryUsed_;
    }

    public static Builder newBuilder(DeviceApi$DeviceMachineMeta prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static DeviceApi$DeviceMachineMeta parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static DeviceApi$DeviceMachineMeta parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistry);
    }

    public static DeviceApi$DeviceMachineMeta parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static DeviceApi$DeviceMachineMeta parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static DeviceApi$DeviceMachineMeta parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static DeviceApi$DeviceMachineMeta parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static DeviceApi$DeviceMachineMeta parseFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static DeviceApi$DeviceMachineMeta parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static DeviceApi$DeviceMachineMeta parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static DeviceApi$DeviceMachineMeta parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<DeviceApi$DeviceMachineMeta, Builder> implements MessageLiteOrBuilder {
        public Builder() {
            super(DeviceApi$DeviceMachineMeta.DEFAULT_INSTANCE);
        }
    }

    static {
        DeviceApi$DeviceMachineMeta deviceApi$DeviceMachineMeta = new DeviceApi$DeviceMachineMeta();
        DEFAULT_INSTANCE = deviceApi$DeviceMachineMeta;
        GeneratedMessageLite.registerDefaultInstance(DeviceApi$DeviceMachineMeta.class, deviceApi$DeviceMachineMeta);
    }
}
