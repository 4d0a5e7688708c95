package lannolor.client_api;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.util.Objects;

import com.google.protobuf.MessageLiteOrBuilder;

public final class TeenagerApi$teenagerDb extends
        GeneratedMessageLite<TeenagerApi$teenagerDb, TeenagerApi$teenagerDb.TeenagerDbBuilder>
        implements MessageLiteOrBuilder {
    private TeenagerApi$teenagerDb() {
    }

    public static final int RECORDID_FIELD_NUMBER = 1;
    private java.lang.String recordId_ = "";

    /**
     * <code>string recordId = 1;</code>
     *
     * @return The recordId.
     */
    public java.lang.String getRecordId() {
        return recordId_;
    }

    /**
     * <code>string recordId = 1;</code>
     *
     * @return The bytes for recordId.
     */
    public ByteString
    getRecordIdBytes() {
        return ByteString.copyFromUtf8(recordId_);
    }

    /**
     * <code>string recordId = 1;</code>
     *
     * @param value The recordId to set.
     */
    private void setRecordId(
            java.lang.String value) {
        Objects.requireNonNull(value);

        recordId_ = value;
    }

    /**
     * <code>string recordId = 1;</code>
     */
    private void clearRecordId() {

        recordId_ = getDefaultInstance().getRecordId();
    }

    /**
     * <code>string recordId = 1;</code>
     *
     * @param value The bytes for recordId to set.
     */
    private void setRecordIdBytes(
            ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);

        recordId_ = value.toStringUtf8();

    }

    public static final int OBJECTKEY_FIELD_NUMBER = 2;
    private java.lang.String objectKey_ = "";

    /**
     * <code>string objectKey = 2;</code>
     *
     * @return The objectKey.
     */
    public java.lang.String getObjectKey() {
        return objectKey_;
    }

    /**
     * <code>string objectKey = 2;</code>
     *
     * @return The bytes for objectKey.
     */
    public ByteString
    getObjectKeyBytes() {
        return ByteString.copyFromUtf8(objectKey_);
    }

    /**
     * <code>string objectKey = 2;</code>
     *
     * @param value The objectKey to set.
     */
    private void setObjectKey(
            java.lang.String value) {
        Objects.requireNonNull(value);

        objectKey_ = value;
    }

    /**
     * <code>string objectKey = 2;</code>
     */
    private void clearObjectKey() {

        objectKey_ = getDefaultInstance().getObjectKey();
    }

    /**
     * <code>string objectKey = 2;</code>
     *
     * @param value The bytes for objectKey to set.
     */
    private void setObjectKeyBytes(
            ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);

        objectKey_ = value.toStringUtf8();

    }

    public static TeenagerApi$teenagerDb parseFrom(
            java.nio.ByteBuffer data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static TeenagerApi$teenagerDb parseFrom(
            java.nio.ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static TeenagerApi$teenagerDb parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static TeenagerApi$teenagerDb parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static TeenagerApi$teenagerDb parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static TeenagerApi$teenagerDb parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static TeenagerApi$teenagerDb parseFrom(java.io.InputStream input)
            throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static TeenagerApi$teenagerDb parseFrom(
            java.io.InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static TeenagerApi$teenagerDb parseDelimitedFrom(java.io.InputStream input)
            throws java.io.IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static TeenagerApi$teenagerDb parseDelimitedFrom(
            java.io.InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return GeneratedMessageLite.parseDelimitedFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static TeenagerApi$teenagerDb parseFrom(
            CodedInputStream input)
            throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static TeenagerApi$teenagerDb parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static TeenagerDbBuilder newBuilder() {
        return (TeenagerDbBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static TeenagerDbBuilder newBuilder(TeenagerApi$teenagerDb prototype) {
        return (TeenagerDbBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class TeenagerDbBuilder extends GeneratedMessageLite.Builder<TeenagerApi$teenagerDb, TeenagerDbBuilder> implements MessageLiteOrBuilder {
        public TeenagerDbBuilder() {
            super(DEFAULT_INSTANCE);
        }


        /**
         * <code>string recordId = 1;</code>
         *
         * @param value The recordId to set.
         * @return This builder for chaining.
         */
        public TeenagerDbBuilder setRecordId(
                java.lang.String value) {
            copyOnWrite();
            instance.setRecordId(value);
            return this;
        }

        /**
         * <code>string recordId = 1;</code>
         *
         * @return This builder for chaining.
         */
        public TeenagerDbBuilder clearRecordId() {
            copyOnWrite();
            instance.clearRecordId();
            return this;
        }

        /**
         * <code>string recordId = 1;</code>
         *
         * @param value The bytes for recordId to set.
         * @return This builder for chaining.
         */
        public TeenagerDbBuilder setRecordIdBytes(
                ByteString value) {
            copyOnWrite();
            instance.setRecordIdBytes(value);
            return this;
        }

        /**
         * <code>string objectKey = 2;</code>
         *
         * @param value The objectKey to set.
         * @return This builder for chaining.
         */
        public TeenagerDbBuilder setObjectKey(
                java.lang.String value) {
            copyOnWrite();
            instance.setObjectKey(value);
            return this;
        }

        /**
         * <code>string objectKey = 2;</code>
         *
         * @return This builder for chaining.
         */
        public TeenagerDbBuilder clearObjectKey() {
            copyOnWrite();
            instance.clearObjectKey();
            return this;
        }

        /**
         * <code>string objectKey = 2;</code>
         *
         * @param value The bytes for objectKey to set.
         * @return This builder for chaining.
         */
        public TeenagerDbBuilder setObjectKeyBytes(
                ByteString value) {
            copyOnWrite();
            instance.setObjectKeyBytes(value);
            return this;
        }
    }

    @Override
    public final java.lang.Object dynamicMethod(
            GeneratedMessageLite.MethodToInvoke method,
            java.lang.Object arg0, java.lang.Object arg1) {
        switch (method.ordinal()) {
            case 3: { // new mutable instance
                return new TeenagerApi$teenagerDb();
            }
            case 4: { // new builder
                return new TeenagerDbBuilder();
            }
            case 2: { // build message info
                java.lang.Object[] objects = new java.lang.Object[]{
                        "recordId_",
                        "objectKey_",
                };
                java.lang.String info =
                        "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0208" +
                                "\u0002\u0208";
                return GeneratedMessageLite.newMessageInfo(
                        DEFAULT_INSTANCE, info, objects);
            }
            case 5: { // default instance
                return DEFAULT_INSTANCE;
            }
            case 6: { // parser
                Parser<TeenagerApi$teenagerDb> parser = PARSER;
                if (parser == null) {
                    synchronized (lannolor.client_api.TeenagerApi$teenagerDb.class) {
                        parser = PARSER;
                        if (parser == null) {
                            PARSER = parser =
                                    new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                        }
                    }
                }
                return parser;
            }
            case 0: { // get memoized is-initialized
                return (byte) 1;
            }
            case 1: { // set memoized is-initialized
                return null;
            }
        }
        throw new UnsupportedOperationException();
    }

    private static final TeenagerApi$teenagerDb DEFAULT_INSTANCE;

    static {
        TeenagerApi$teenagerDb defaultInstance = new TeenagerApi$teenagerDb();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(
                TeenagerApi$teenagerDb.class, defaultInstance);
    }

    public static TeenagerApi$teenagerDb getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile Parser<TeenagerApi$teenagerDb> PARSER;

    public static Parser<TeenagerApi$teenagerDb> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
