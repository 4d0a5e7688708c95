package lannolor.client_api;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Objects;

import com.google.protobuf.MessageLiteOrBuilder;

public final class DeviceApi$DeviceUnbindMessage extends
        GeneratedMessageLite<DeviceApi$DeviceUnbindMessage, DeviceApi$DeviceUnbindMessage.UnbindMessageBuilder> implements
        MessageLiteOrBuilder {
    private DeviceApi$DeviceUnbindMessage() {
    }

    public static void access$2300(DeviceApi$DeviceUnbindMessage message) {
        message.clearMeta();
    }

    public static void access$2400(DeviceApi$DeviceUnbindMessage message, int value) {
        message.setUnbindTypeValue(value);
    }

    public static void access$2500(DeviceApi$DeviceUnbindMessage message, DeviceUnbindType value) {
        message.setUnbindType(value);
    }

    public static void access$2600(DeviceApi$DeviceUnbindMessage message) {
        message.clearUnbindType();
    }

    public static void access$2700(DeviceApi$DeviceUnbindMessage message, long value) {
        message.setOffTime(value);
    }

    public static void access$2800(DeviceApi$DeviceUnbindMessage message) {
        message.clearOffTime();
    }

    public static void access$2900(DeviceApi$DeviceUnbindMessage message, DeviceApi$DeviceUnbindMeta value) {
        message.setUnBindInfo(value);
    }

    public static void access$3000(DeviceApi$DeviceUnbindMessage message, DeviceApi$DeviceUnbindMeta value) {
        message.mergeUnBindInfo(value);
    }

    public static void access$3100(DeviceApi$DeviceUnbindMessage message) {
        message.clearUnBindInfo();
    }

    public static void access$3200(DeviceApi$DeviceUnbindMessage message, DeviceApi$DeviceServiceLimitMeta value) {
        message.setSvcLimitInfo(value);
    }

    public static void access$3300(DeviceApi$DeviceUnbindMessage message, DeviceApi$DeviceServiceLimitMeta value) {
        message.mergeSvcLimitInfo(value);
    }

    public static void access$3400(DeviceApi$DeviceUnbindMessage message) {
        message.clearSvcLimitInfo();
    }

    /**
     * Which field of the meta oneof is set.
     */
    public enum MetaCase {
        UNBINDINFO(5),
        SVCLIMITINFO(6),
        META_NOT_SET(0);

        MetaCase(int value) {
        }
    }

    public static final int UNBINDTYPE_FIELD_NUMBER = 1;
    public static final int OFFTIME_FIELD_NUMBER = 2;
    public static final int UNBINDINFO_FIELD_NUMBER = 5;
    public static final int SVCLIMITINFO_FIELD_NUMBER = 6;
    private static final DeviceApi$DeviceUnbindMessage DEFAULT_INSTANCE;
    private static volatile com.google.protobuf.Parser<DeviceApi$DeviceUnbindMessage> PARSER;
    private int metaCase_ = 0;
    private Object meta_;
    private int unbindType_;
    private long offTime_;

    public static DeviceApi$DeviceUnbindMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static com.google.protobuf.Parser<DeviceApi$DeviceUnbindMessage> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static UnbindMessageBuilder newBuilder() {
        return (UnbindMessageBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static UnbindMessageBuilder newBuilder(DeviceApi$DeviceUnbindMessage prototype) {
        return (UnbindMessageBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static DeviceApi$DeviceUnbindMessage parseFrom(
            ByteBuffer data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static DeviceApi$DeviceUnbindMessage parseFrom(
            ByteBuffer data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static DeviceApi$DeviceUnbindMessage parseFrom(ByteString data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static DeviceApi$DeviceUnbindMessage parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static DeviceApi$DeviceUnbindMessage parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static DeviceApi$DeviceUnbindMessage parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static DeviceApi$DeviceUnbindMessage parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static DeviceApi$DeviceUnbindMessage parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static DeviceApi$DeviceUnbindMessage parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static DeviceApi$DeviceUnbindMessage parseDelimitedFrom(InputStream input,
            ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static DeviceApi$DeviceUnbindMessage parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static DeviceApi$DeviceUnbindMessage parseFrom(CodedInputStream input,
            ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    static {
        DEFAULT_INSTANCE = new DeviceApi$DeviceUnbindMessage();

        GeneratedMessageLite.registerDefaultInstance(DeviceApi$DeviceUnbindMessage.class, DEFAULT_INSTANCE);
    }

    public DeviceApi$DeviceUnbindMessage.MetaCase getMetaCase() {
        switch (metaCase_) {
            case 0:
                return DeviceApi$DeviceUnbindMessage.MetaCase.META_NOT_SET;
            case 5:
                return DeviceApi$DeviceUnbindMessage.MetaCase.UNBINDINFO;
            case 6:
                return DeviceApi$DeviceUnbindMessage.MetaCase.SVCLIMITINFO;
            default:
                return null;
        }
    }

    private void clearMeta() {
        metaCase_ = 0;
        meta_ = null;
    }

    public DeviceUnbindType getUnbindType() {
        DeviceUnbindType result = DeviceUnbindType.forNumber(unbindType_);

        return result == null ? DeviceUnbindType.UNRECOGNIZED : result;
    }

    public int getUnbindTypeValue() {
        return unbindType_;
    }

    private void setUnbindType(DeviceUnbindType value) {
        unbindType_ = value.getNumber();
    }

    private void setUnbindTypeValue(int value) {
        unbindType_ = value;
    }

    private void clearUnbindType() {
        unbindType_ = 0;
    }

    public long getOffTime() {
        return offTime_;
    }

    private void setOffTime(long value) {
        offTime_ = value;
    }

    private void clearOffTime() {
        offTime_ = 0L;
    }

    public DeviceApi$DeviceUnbindMeta getUnBindInfo() {
        if (metaCase_ == 5) {
            return (DeviceApi$DeviceUnbindMeta) meta_;
        }
        return DeviceApi$DeviceUnbindMeta.getDefaultInstance();
    }

    private void setUnBindInfo(DeviceApi$DeviceUnbindMeta value) {
        Objects.requireNonNull(value);
        meta_ = value;
        metaCase_ = 5;
    }

    private void mergeUnBindInfo(DeviceApi$DeviceUnbindMeta value) {
        Objects.requireNonNull(value);
        if (metaCase_ == 5
            && meta_ != DeviceApi$DeviceUnbindMeta.getDefaultInstance()) {
            // merge the new value into a copy of the current one
            GeneratedMessageLite.Builder builder =
                DeviceApi$DeviceUnbindMeta.newBuilder((DeviceApi$DeviceUnbindMeta) meta_);
            builder.mergeFrom(value);
            meta_ = builder.buildPartial();
        } else {
            meta_ = value;
        }
        metaCase_ = 5;
    }

    private void clearUnBindInfo() {
        if (metaCase_ == 5) {
            metaCase_ = 0;
            meta_ = null;
        }
    }

    public DeviceApi$DeviceServiceLimitMeta getSvcLimitInfo() {
        if (metaCase_ == 6) {
            return (DeviceApi$DeviceServiceLimitMeta) meta_;
        }
        return DeviceApi$DeviceServiceLimitMeta.getDefaultInstance();
    }

    private void setSvcLimitInfo(DeviceApi$DeviceServiceLimitMeta value) {
        Objects.requireNonNull(value);
        meta_ = value;
        metaCase_ = 6;
    }

    private void mergeSvcLimitInfo(DeviceApi$DeviceServiceLimitMeta value) {
        Objects.requireNonNull(value);
        if (metaCase_ == 6
            && meta_ != DeviceApi$DeviceServiceLimitMeta.getDefaultInstance()) {
            // merge the new value into a copy of the current one
            GeneratedMessageLite.Builder builder =
                DeviceApi$DeviceServiceLimitMeta.newBuilder((DeviceApi$DeviceServiceLimitMeta) meta_);
            builder.mergeFrom(value);
            meta_ = builder.buildPartial();
        } else {
            meta_ = value;
        }
        metaCase_ = 6;
    }

    private void clearSvcLimitInfo() {
        if (metaCase_ == 6) {
            metaCase_ = 0;
            meta_ = null;
        }
    }

    public boolean hasUnBindInfo() {
        return metaCase_ == 5;
    }

    public boolean hasSvcLimitInfo() {
        return metaCase_ == 6;
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case GET_MEMOIZED_IS_INITIALIZED: {
                return (byte) 1;
            }
            case SET_MEMOIZED_IS_INITIALIZED: {
                return null;
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects =
                    new Object[]{
                        "meta_",
                        "metaCase_",
                        "unbindType_",
                        "offTime_",
                        DeviceApi$DeviceUnbindMeta.class,
                        DeviceApi$DeviceServiceLimitMeta.class
                    };
                String info =
                    "\u0000\u0004\u0001\u0000\u0001\u0006\u0004\u0000\u0000\u0000\u0001\f\u0002\u0002\u0005<\u0000\u0006<\u0000";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case NEW_MUTABLE_INSTANCE: {
                return new DeviceApi$DeviceUnbindMessage();
            }
            case NEW_BUILDER: {
                return new UnbindMessageBuilder();
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                com.google.protobuf.Parser<DeviceApi$DeviceUnbindMessage> parser = PARSER;
                if (parser == null) {
                    synchronized (DeviceApi$DeviceUnbindMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                new GeneratedMessageLite.DefaultInstanceBasedParser<DeviceApi$DeviceUnbindMessage>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
        }
        throw new UnsupportedOperationException();
    }

    public static final class UnbindMessageBuilder extends
            GeneratedMessageLite.Builder<DeviceApi$DeviceUnbindMessage, UnbindMessageBuilder> implements
            MessageLiteOrBuilder {
        public UnbindMessageBuilder() {
            super(DEFAULT_INSTANCE);
        }
    }

}
