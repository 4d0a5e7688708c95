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

public final class DeviceApi$DeviceNetMeta extends GeneratedMessageLite<DeviceApi$DeviceNetMeta, DeviceApi$DeviceNetMeta.Builder> implements MessageLiteOrBuilder {
    public static final int CONNECTIONNET_FIELD_NUMBER = 1;
    public static final int INCIP_FIELD_NUMBER = 3;
    public static final int NETIP_FIELD_NUMBER = 2;
    private static final DeviceApi$DeviceNetMeta DEFAULT_INSTANCE;
    private static volatile Parser<DeviceApi$DeviceNetMeta> PARSER;
    private String connectionNet_ = "";
    private String netIp_ = "";
    private String incIp_ = "";

    private DeviceApi$DeviceNetMeta() {
    }

    public static void access$21700(DeviceApi$DeviceNetMeta meta, String value) {
        meta.setConnectionNet(value);
    }

    public static void access$21800(DeviceApi$DeviceNetMeta meta) {
        meta.clearConnectionNet();
    }

    public static void access$21900(DeviceApi$DeviceNetMeta meta, ByteString bytes) {
        meta.setConnectionNetBytes(bytes);
    }

    public static void access$22000(DeviceApi$DeviceNetMeta meta, String value) {
        meta.setNetIp(value);
    }

    public static void access$22100(DeviceApi$DeviceNetMeta meta) {
        meta.clearNetIp();
    }

    public static void access$22200(DeviceApi$DeviceNetMeta meta, ByteString bytes) {
        meta.setNetIpBytes(bytes);
    }

    public static void access$22300(DeviceApi$DeviceNetMeta meta, String value) {
        meta.setIncIp(value);
    }

    public static void access$22400(DeviceApi$DeviceNetMeta meta) {
        meta.clearIncIp();
    }

    public static void access$22500(DeviceApi$DeviceNetMeta meta, ByteString bytes) {
        meta.setIncIpBytes(bytes);
    }

    private void clearConnectionNet() {
        this.connectionNet_ = getDefaultInstance().getConnectionNet();
    }

    private void clearIncIp() {
        this.incIp_ = getDefaultInstance().getIncIp();
    }

    private void clearNetIp() {
        this.netIp_ = getDefaultInstance().getNetIp();
    }

    public static DeviceApi$DeviceNetMeta getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static DeviceApi$DeviceNetMeta parseDelimitedFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static DeviceApi$DeviceNetMeta parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static Parser<DeviceApi$DeviceNetMeta> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setConnectionNet(String connectionNet) {
        Objects.requireNonNull(connectionNet);
        this.connectionNet_ = connectionNet;
    }

    private void setConnectionNetBytes(ByteString bytes) {
        AbstractMessageLite.checkByteStringIsUtf8(bytes);
        this.connectionNet_ = bytes.toStringUtf8();
    }

    private void setIncIp(String incIp) {
        Objects.requireNonNull(incIp);
        this.incIp_ = incIp;
    }

    private void setIncIpBytes(ByteString bytes) {
        AbstractMessageLite.checkByteStringIsUtf8(bytes);
        this.incIp_ = bytes.toStringUtf8();
    }

    private void setNetIp(String netIp) {
        Objects.requireNonNull(netIp);
        this.netIp_ = netIp;
    }

    private void setNetIpBytes(ByteString bytes) {
        AbstractMessageLite.checkByteStringIsUtf8(bytes);
        this.netIp_ = bytes.toStringUtf8();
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
                Object[] fieldNames = {"connectionNet_", "netIp_", "incIp_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\0\u0003\0\0\u0001\u0003\u0003\0\0\0\u0001\u0208\u0002\u0208\u0003\u0208", fieldNames);
            case 3:
                return new DeviceApi$DeviceNetMeta();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<DeviceApi$DeviceNetMeta> parser = PARSER;
                if (parser == null) {
                    synchronized (DeviceApi$DeviceNetMeta.class) {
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

    public String getConnectionNet() {
        return this.connectionNet_;
    }

    public ByteString getConnectionNetBytes() {
        return ByteString.copyFromUtf8(this.connectionNet_);
    }

    public String getIncIp() {
        return this.incIp_;
    }

    public ByteString getIncIpBytes() {
        return ByteString.copyFromUtf8(this.incIp_);
    }

    public String getNetIp() {
        return this.netIp_;
    }

    public ByteString getNetIpBytes() {
        return ByteString.copyFromUtf8(this.netIp_);
    }

    public static Builder newBuilder(DeviceApi$DeviceNetMeta prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static DeviceApi$DeviceNetMeta parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static DeviceApi$DeviceNetMeta parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistry);
    }

    public static DeviceApi$DeviceNetMeta parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static DeviceApi$DeviceNetMeta parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static DeviceApi$DeviceNetMeta parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static DeviceApi$DeviceNetMeta parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static DeviceApi$DeviceNetMeta parseFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static DeviceApi$DeviceNetMeta parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static DeviceApi$DeviceNetMeta parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static DeviceApi$DeviceNetMeta parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<DeviceApi$DeviceNetMeta, Builder> implements MessageLiteOrBuilder {
        public Builder() {
            super(DeviceApi$DeviceNetMeta.DEFAULT_INSTANCE);
        }
    }

    static {
        DeviceApi$DeviceNetMeta deviceApi$DeviceNetMeta = new DeviceApi$DeviceNetMeta();
        DEFAULT_INSTANCE = deviceApi$DeviceNetMeta;
        GeneratedMessageLite.registerDefaultInstance(DeviceApi$DeviceNetMeta.class, deviceApi$DeviceNetMeta);
    }
}
