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

public final class DeviceApi$DeviceNetTraffic extends GeneratedMessageLite<DeviceApi$DeviceNetTraffic, DeviceApi$DeviceNetTraffic.DeviceNetTrafficBuilder> implements MessageLiteOrBuilder {
    private static final DeviceApi$DeviceNetTraffic DEFAULT_INSTANCE;
    private static volatile Parser<DeviceApi$DeviceNetTraffic> PARSER;
    public static final int TOTAL_FIELD_NUMBER = 1;
    private long total_;

    public static final class DeviceNetTrafficBuilder extends GeneratedMessageLite.Builder<DeviceApi$DeviceNetTraffic, DeviceNetTrafficBuilder> implements MessageLiteOrBuilder {
        public DeviceNetTrafficBuilder() {
            super(DeviceApi$DeviceNetTraffic.DEFAULT_INSTANCE);
        }
    }

    private DeviceApi$DeviceNetTraffic() {
    }

    // Static accessors for the private setters.
    public static void access$16900(DeviceApi$DeviceNetTraffic traffic, long total) {
        traffic.setTotal(total);
    }

    public static void access$17000(DeviceApi$DeviceNetTraffic traffic) {
        traffic.clearTotal();
    }

    private void clearTotal() {
        this.total_ = 0L;
    }

    public static DeviceApi$DeviceNetTraffic getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static DeviceNetTrafficBuilder newBuilder() {
        return (DeviceNetTrafficBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static DeviceApi$DeviceNetTraffic parseDelimitedFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static DeviceApi$DeviceNetTraffic parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static Parser<DeviceApi$DeviceNetTraffic> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setTotal(long total) {
        this.total_ = total;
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
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u0002", new Object[]{"total_"});
            case 3:
                return new DeviceApi$DeviceNetTraffic();
            case 4:
                return new DeviceNetTrafficBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<DeviceApi$DeviceNetTraffic> parser = PARSER;
                if (parser == null) {
                    synchronized (DeviceApi$DeviceNetTraffic.class) {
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

    public long getTotal() {
        return this.total_;
    }

    static {
        DeviceApi$DeviceNetTraffic defaultInstance = new DeviceApi$DeviceNetTraffic();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(DeviceApi$DeviceNetTraffic.class, defaultInstance);
    }

    public static DeviceNetTrafficBuilder newBuilder(DeviceApi$DeviceNetTraffic prototype) {
        return (DeviceNetTrafficBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static DeviceApi$DeviceNetTraffic parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static DeviceApi$DeviceNetTraffic parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistry);
    }

    public static DeviceApi$DeviceNetTraffic parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static DeviceApi$DeviceNetTraffic parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static DeviceApi$DeviceNetTraffic parseFrom(byte[] bytes) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes);
    }

    public static DeviceApi$DeviceNetTraffic parseFrom(byte[] bytes, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes, extensionRegistry);
    }

    public static DeviceApi$DeviceNetTraffic parseFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static DeviceApi$DeviceNetTraffic parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static DeviceApi$DeviceNetTraffic parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static DeviceApi$DeviceNetTraffic parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
}
