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

import com.google.protobuf.MessageLiteOrBuilder;

public final class DeviceApi$TeenagerState extends GeneratedMessageLite<DeviceApi$TeenagerState, DeviceApi$TeenagerState.Builder> implements MessageLiteOrBuilder {
    public static final int DATA_FIELD_NUMBER = 2;
    private static final DeviceApi$TeenagerState DEFAULT_INSTANCE;
    private static volatile Parser<DeviceApi$TeenagerState> PARSER = null;
    public static final int STATUS_FIELD_NUMBER = 1;
    private Object meta_;
    private int status_;
    private int metaCase_ = 0;

    public static final class Builder extends GeneratedMessageLite.Builder<DeviceApi$TeenagerState, Builder> implements MessageLiteOrBuilder {
        public Builder() {
            super(DeviceApi$TeenagerState.DEFAULT_INSTANCE);
        }
    }

    public enum MetaCase {
        DATA(2),
        META_NOT_SET(0);

        MetaCase(int value) {
        }
    }

    static {
        DeviceApi$TeenagerState instance = new DeviceApi$TeenagerState();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(DeviceApi$TeenagerState.class, instance);
    }

    private DeviceApi$TeenagerState() {
    }

    private void clearData() {
        if (this.metaCase_ == 2) {
            this.metaCase_ = 0;
            this.meta_ = null;
        }
    }

    private void clearMeta() {
        this.metaCase_ = 0;
        this.meta_ = null;
    }

    private void clearStatus() {
        this.status_ = 0;
    }

    public static DeviceApi$TeenagerState getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private void mergeData(Open open) {
        open.getClass();
        if (!(this.metaCase_ == 2) || this.meta_ == Open.getDefaultInstance()) {
            this.meta_ = open;
        } else {
            // merge the new value into a copy of the current one
            Open.Builder builder = Open.newBuilder((Open) this.meta_);
            builder.mergeFrom(open);
            this.meta_ = builder.buildPartial();
        }
        this.metaCase_ = 2;
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static DeviceApi$TeenagerState parseDelimitedFrom(InputStream inputStream) throws IOException {
        return (DeviceApi$TeenagerState) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static DeviceApi$TeenagerState parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return (DeviceApi$TeenagerState) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static Parser<DeviceApi$TeenagerState> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setData(Open open) {
        open.getClass();
        this.meta_ = open;
        this.metaCase_ = 2;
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
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0001\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0004\u0002<\u0000", new Object[]{"meta_", "metaCase_", "status_", Open.class});
            case 3:
                return new DeviceApi$TeenagerState();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<DeviceApi$TeenagerState> parser = PARSER;
                if (parser == null) {
                    synchronized (DeviceApi$TeenagerState.class) {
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

    public Open getData() {
        return this.metaCase_ == 2 ? (Open) this.meta_ : Open.getDefaultInstance();
    }

    public MetaCase getMetaCase() {
        int metaCase = this.metaCase_;
        if (metaCase == 0) {
            return MetaCase.META_NOT_SET;
        }
        if (metaCase != 2) {
            return null;
        }
        return MetaCase.DATA;
    }

    public int getStatus() {
        return this.status_;
    }

    public boolean hasData() {
        return this.metaCase_ == 2;
    }

    public static Builder newBuilder(DeviceApi$TeenagerState prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static DeviceApi$TeenagerState parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (DeviceApi$TeenagerState) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static DeviceApi$TeenagerState parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (DeviceApi$TeenagerState) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistry);
    }

    public static DeviceApi$TeenagerState parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return (DeviceApi$TeenagerState) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static DeviceApi$TeenagerState parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (DeviceApi$TeenagerState) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static DeviceApi$TeenagerState parseFrom(byte[] bytes) throws InvalidProtocolBufferException {
        return (DeviceApi$TeenagerState) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes);
    }

    public static DeviceApi$TeenagerState parseFrom(byte[] bytes, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (DeviceApi$TeenagerState) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes, extensionRegistry);
    }

    public static DeviceApi$TeenagerState parseFrom(InputStream inputStream) throws IOException {
        return (DeviceApi$TeenagerState) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static DeviceApi$TeenagerState parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (DeviceApi$TeenagerState) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static DeviceApi$TeenagerState parseFrom(CodedInputStream input) throws IOException {
        return (DeviceApi$TeenagerState) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static DeviceApi$TeenagerState parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (DeviceApi$TeenagerState) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static final class Open extends GeneratedMessageLite<Open, Open.Builder> implements MessageLiteOrBuilder {
        private static final Open DEFAULT_INSTANCE;
        public static final int OPENTIME_FIELD_NUMBER = 1;
        private static volatile Parser<Open> PARSER = null;
        public static final int RULE_FIELD_NUMBER = 2;
        private Object name_;
        private long openTime_;
        private int nameCase_ = 0;

        public static final class Builder extends GeneratedMessageLite.Builder<Open, Builder> implements MessageLiteOrBuilder {
            public Builder() {
                super(Open.DEFAULT_INSTANCE);
            }
        }

        public enum NameCase {
            RULE(2),
            NAME_NOT_SET(0);

            NameCase(int value) {
            }
        }

        static {
            Open open = new Open();
            DEFAULT_INSTANCE = open;
            GeneratedMessageLite.registerDefaultInstance(Open.class, open);
        }

        private Open() {
        }

        private void clearName() {
            this.nameCase_ = 0;
            this.name_ = null;
        }

        private void clearOpenTime() {
            this.openTime_ = 0L;
        }

        private void clearRule() {
            if (this.nameCase_ == 2) {
                this.nameCase_ = 0;
                this.name_ = null;
            }
        }

        public static Open getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.createBuilder();
        }

        public static Open parseDelimitedFrom(InputStream inputStream) throws IOException {
            return (Open) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
        }

        public static Open parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
            return (Open) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
        }

        public static Parser<Open> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        private void setOpenTime(long value) {
            this.openTime_ = value;
        }

        private void setRule(String value) {
            value.getClass();
            this.nameCase_ = 2;
            this.name_ = value;
        }

        private void setRuleBytes(ByteString value) {
            AbstractMessageLite.checkByteStringIsUtf8(value);
            this.name_ = value.toStringUtf8();
            this.nameCase_ = 2;
        }

        @Override // com.google.protobuf.GeneratedMessageLite
        public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method.ordinal()) {
                case 0:
                    return (byte) 1;
                case 1:
                    return null;
                case 2:
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0001\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0002\u0002\u023b\u0000", new Object[]{"name_", "nameCase_", "openTime_"});
                case 3:
                    return new Open();
                case 4:
                    return new Builder();
                case 5:
                    return DEFAULT_INSTANCE;
                case 6:
                    Parser<Open> parser = PARSER;
                    if (parser == null) {
                        synchronized (Open.class) {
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

        public NameCase getNameCase() {
            int nameCase = this.nameCase_;
            if (nameCase == 0) {
                return NameCase.NAME_NOT_SET;
            }
            if (nameCase != 2) {
                return null;
            }
            return NameCase.RULE;
        }

        public long getOpenTime() {
            return this.openTime_;
        }

        public String getRule() {
            return this.nameCase_ == 2 ? (String) this.name_ : "";
        }

        public ByteString getRuleBytes() {
            return ByteString.copyFromUtf8(this.nameCase_ == 2 ? (String) this.name_ : "");
        }

        public boolean hasRule() {
            return this.nameCase_ == 2;
        }

        public static Builder newBuilder(Open open) {
            return DEFAULT_INSTANCE.createBuilder(open);
        }

        public static Open parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (Open) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
        }

        public static Open parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (Open) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistry);
        }

        public static Open parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return (Open) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static Open parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (Open) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static Open parseFrom(byte[] bytes) throws InvalidProtocolBufferException {
            return (Open) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes);
        }

        public static Open parseFrom(byte[] bytes, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (Open) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes, extensionRegistry);
        }

        public static Open parseFrom(InputStream inputStream) throws IOException {
            return (Open) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
        }

        public static Open parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (Open) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
        }

        public static Open parseFrom(CodedInputStream input) throws IOException {
            return (Open) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static Open parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (Open) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }
    }
}
