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

public final class UcApi$UserInfoChangedMessage extends GeneratedMessageLite<UcApi$UserInfoChangedMessage, UcApi$UserInfoChangedMessage.Builder> implements MessageLiteOrBuilder {
    public static final int FIELD_FIELD_NUMBER = 1;
    private static volatile Parser<UcApi$UserInfoChangedMessage> PARSER = null;
    public static final int REGION_FIELD_NUMBER = 2;
    private static final UcApi$UserInfoChangedMessage DEFAULT_INSTANCE;
    private int field_;
    private int hasRegionCase_ = 0;
    private Object hasRegion_;

    public enum HasRegionCase {
        REGION(2),
        HASREGION_NOT_SET(0);

        // The case number is not kept
        HasRegionCase(int value) {
        }
    }

    private UcApi$UserInfoChangedMessage() {
    }

    public static void access$1100(UcApi$UserInfoChangedMessage message) {
        message.clearHasRegion();
    }

    public static void access$1200(UcApi$UserInfoChangedMessage message, int value) {
        message.setFieldValue(value);
    }

    public static void access$1300(UcApi$UserInfoChangedMessage message, Field value) {
        message.setField(value);
    }

    public static void access$1400(UcApi$UserInfoChangedMessage message) {
        message.clearField();
    }

    public static void access$1500(UcApi$UserInfoChangedMessage message, String value) {
        message.setRegion(value);
    }

    public static void access$1600(UcApi$UserInfoChangedMessage message) {
        message.clearRegion();
    }

    public static void access$1700(UcApi$UserInfoChangedMessage message, ByteString value) {
        message.setRegionBytes(value);
    }

    private void clearField() {
        this.field_ = 0;
    }

    private void clearHasRegion() {
        this.hasRegionCase_ = 0;
        this.hasRegion_ = null;
    }

    private void clearRegion() {
        if (this.hasRegionCase_ == 2) {
            this.hasRegionCase_ = 0;
            this.hasRegion_ = null;
        }
    }

    public static UcApi$UserInfoChangedMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static UcApi$UserInfoChangedMessage parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static UcApi$UserInfoChangedMessage parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Parser<UcApi$UserInfoChangedMessage> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setField(Field value) {
        this.field_ = value.getNumber();
    }

    private void setFieldValue(int value) {
        this.field_ = value;
    }

    private void setRegion(String value) {
        Objects.requireNonNull(value);
        this.hasRegionCase_ = 2;
        this.hasRegion_ = value;
    }

    private void setRegionBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.hasRegion_ = value.toStringUtf8();
        this.hasRegionCase_ = 2;
    }

    static {
        UcApi$UserInfoChangedMessage defaultInstance = new UcApi$UserInfoChangedMessage();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(UcApi$UserInfoChangedMessage.class, defaultInstance);
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\0\u0002\u0001\0\u0001\u0002\u0002\0\0\0\u0001\f\u0002\u023b\0", new Object[]{"hasRegion_", "hasRegionCase_", "field_"});
            case 3:
                return new UcApi$UserInfoChangedMessage();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Parser is created lazily with double-checked locking
                Parser<UcApi$UserInfoChangedMessage> parser = PARSER;
                if (parser == null) {
                    synchronized (UcApi$UserInfoChangedMessage.class) {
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

    public Field getField() {
        int value = this.field_;
        Field result;
        if (value == 0) {
            result = Field.FieldUnknown;
        } else if (value == 1) {
            result = Field.FieldRegion;
        } else {
            result = null;
        }
        return result == null ? Field.UNRECOGNIZED : result;
    }

    public int getFieldValue() {
        return this.field_;
    }

    public HasRegionCase getHasRegionCase() {
        int value = this.hasRegionCase_;
        if (value == 0) {
            return HasRegionCase.HASREGION_NOT_SET;
        }
        if (value != 2) {
            return null;
        }
        return HasRegionCase.REGION;
    }

    public String getRegion() {
        return this.hasRegionCase_ == 2 ? (String) this.hasRegion_ : "";
    }

    public ByteString getRegionBytes() {
        return ByteString.copyFromUtf8(this.hasRegionCase_ == 2 ? (String) this.hasRegion_ : "");
    }

    public boolean hasRegion() {
        return this.hasRegionCase_ == 2;
    }

    public static final class Builder extends GeneratedMessageLite.Builder<UcApi$UserInfoChangedMessage, Builder> implements MessageLiteOrBuilder {
        public Builder() {
            super(UcApi$UserInfoChangedMessage.DEFAULT_INSTANCE);
        }
    }

    public static Builder newBuilder(UcApi$UserInfoChangedMessage prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static UcApi$UserInfoChangedMessage parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static UcApi$UserInfoChangedMessage parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static UcApi$UserInfoChangedMessage parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static UcApi$UserInfoChangedMessage parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static UcApi$UserInfoChangedMessage parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static UcApi$UserInfoChangedMessage parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static UcApi$UserInfoChangedMessage parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static UcApi$UserInfoChangedMessage parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static UcApi$UserInfoChangedMessage parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static UcApi$UserInfoChangedMessage parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
}
