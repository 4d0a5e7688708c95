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

public final class TeenagerApi$TeenagerPasswordMessage extends
        GeneratedMessageLite<TeenagerApi$TeenagerPasswordMessage, TeenagerApi$TeenagerPasswordMessage.PasswordMessageBuilder>
        implements MessageLiteOrBuilder {
    private TeenagerApi$TeenagerPasswordMessage() {
    }

    public static final int SENDDEVICEID_FIELD_NUMBER = 1;
    private java.lang.String sendDeviceId_ = "";

    /**
     * <code>string sendDeviceId = 1;</code>
     *
     * @return The sendDeviceId.
     */
    public java.lang.String getSendDeviceId() {
        return sendDeviceId_;
    }

    /**
     * <code>string sendDeviceId = 1;</code>
     *
     * @return The bytes for sendDeviceId.
     */
    public ByteString
    getSendDeviceIdBytes() {
        return ByteString.copyFromUtf8(sendDeviceId_);
    }

    /**
     * <code>string sendDeviceId = 1;</code>
     *
     * @param value The sendDeviceId to set.
     */
    private void setSendDeviceId(
            java.lang.String value) {
        Objects.requireNonNull(value);
        sendDeviceId_ = value;
    }

    /**
     * <code>string sendDeviceId = 1;</code>
     */
    private void clearSendDeviceId() {
        sendDeviceId_ = getDefaultInstance().getSendDeviceId();
    }

    /**
     * <code>string sendDeviceId = 1;</code>
     *
     * @param value The bytes for sendDeviceId to set.
     */
    private void setSendDeviceIdBytes(
            ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        sendDeviceId_ = value.toStringUtf8();
    }

    public static final int RECEIVEDEVICEID_FIELD_NUMBER = 2;
    private java.lang.String receiveDeviceId_ = "";

    /**
     * <code>string receiveDeviceId = 2;</code>
     *
     * @return The receiveDeviceId.
     */
    public java.lang.String getReceiveDeviceId() {
        return receiveDeviceId_;
    }

    /**
     * <code>string receiveDeviceId = 2;</code>
     *
     * @return The bytes for receiveDeviceId.
     */
    public ByteString
    getReceiveDeviceIdBytes() {
        return ByteString.copyFromUtf8(receiveDeviceId_);
    }

    /**
     * <code>string receiveDeviceId = 2;</code>
     *
     * @param value The receiveDeviceId to set.
     */
    private void setReceiveDeviceId(
            java.lang.String value) {
        Objects.requireNonNull(value);
        receiveDeviceId_ = value;
    }

    /**
     * <code>string receiveDeviceId = 2;</code>
     */
    private void clearReceiveDeviceId() {
        receiveDeviceId_ = getDefaultInstance().getReceiveDeviceId();
    }

    /**
     * <code>string receiveDeviceId = 2;</code>
     *
     * @param value The bytes for receiveDeviceId to set.
     */
    private void setReceiveDeviceIdBytes(
            ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        receiveDeviceId_ = value.toStringUtf8();
    }

    public static final int PASSWROD_FIELD_NUMBER = 3;
    private java.lang.String passwrod_ = "";

    /**
     * <code>string passwrod = 3;</code>
     *
     * @return The passwrod.
     */
    public java.lang.String getPasswrod() {
        return passwrod_;
    }

    /**
     * <code>string passwrod = 3;</code>
     *
     * @return The bytes for passwrod.
     */
    public ByteString
    getPasswrodBytes() {
        return ByteString.copyFromUtf8(passwrod_);
    }

    /**
     * <code>string passwrod = 3;</code>
     *
     * @param value The passwrod to set.
     */
    private void setPasswrod(
            java.lang.String value) {
        Objects.requireNonNull(value);
        passwrod_ = value;
    }

    /**
     * <code>string passwrod = 3;</code>
     */
    private void clearPasswrod() {
        passwrod_ = getDefaultInstance().getPasswrod();
    }

    /**
     * <code>string passwrod = 3;</code>
     *
     * @param value The bytes for passwrod to set.
     */
    private void setPasswrodBytes(
            ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        passwrod_ = value.toStringUtf8();
    }

    public static TeenagerApi$TeenagerPasswordMessage parseFrom(
            java.nio.ByteBuffer data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static TeenagerApi$TeenagerPasswordMessage parseFrom(
            java.nio.ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static TeenagerApi$TeenagerPasswordMessage parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static TeenagerApi$TeenagerPasswordMessage parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static TeenagerApi$TeenagerPasswordMessage parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static TeenagerApi$TeenagerPasswordMessage parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static TeenagerApi$TeenagerPasswordMessage parseFrom(java.io.InputStream input)
            throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static TeenagerApi$TeenagerPasswordMessage parseFrom(
            java.io.InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static TeenagerApi$TeenagerPasswordMessage parseDelimitedFrom(java.io.InputStream input)
            throws java.io.IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static TeenagerApi$TeenagerPasswordMessage parseDelimitedFrom(
            java.io.InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return GeneratedMessageLite.parseDelimitedFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static TeenagerApi$TeenagerPasswordMessage parseFrom(
            CodedInputStream input)
            throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static TeenagerApi$TeenagerPasswordMessage parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static PasswordMessageBuilder newBuilder() {
        return (PasswordMessageBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static PasswordMessageBuilder newBuilder(TeenagerApi$TeenagerPasswordMessage prototype) {
        return (PasswordMessageBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class PasswordMessageBuilder extends GeneratedMessageLite.Builder<TeenagerApi$TeenagerPasswordMessage, PasswordMessageBuilder> implements MessageLiteOrBuilder {
        public PasswordMessageBuilder() {
            super(DEFAULT_INSTANCE);
        }


        /**
         * <code>string sendDeviceId = 1;</code>
         *
         * @param value The sendDeviceId to set.
         * @return This builder for chaining.
         */
        public PasswordMessageBuilder setSendDeviceId(
                java.lang.String value) {
            copyOnWrite();
            instance.setSendDeviceId(value);
            return this;
        }

        /**
         * <code>string sendDeviceId = 1;</code>
         *
         * @return This builder for chaining.
         */
        public PasswordMessageBuilder clearSendDeviceId() {
            copyOnWrite();
            instance.clearSendDeviceId();
            return this;
        }

        /**
         * <code>string sendDeviceId = 1;</code>
         *
         * @param value The bytes for sendDeviceId to set.
         * @return This builder for chaining.
         */
        public PasswordMessageBuilder setSendDeviceIdBytes(
                ByteString value) {
            copyOnWrite();
            instance.setSendDeviceIdBytes(value);
            return this;
        }

        /**
         * <code>string receiveDeviceId = 2;</code>
         *
         * @param value The receiveDeviceId to set.
         * @return This builder for chaining.
         */
        public PasswordMessageBuilder setReceiveDeviceId(
                java.lang.String value) {
            copyOnWrite();
            instance.setReceiveDeviceId(value);
            return this;
        }

        /**
         * <code>string receiveDeviceId = 2;</code>
         *
         * @return This builder for chaining.
         */
        public PasswordMessageBuilder clearReceiveDeviceId() {
            copyOnWrite();
            instance.clearReceiveDeviceId();
            return this;
        }

        /**
         * <code>string receiveDeviceId = 2;</code>
         *
         * @param value The bytes for receiveDeviceId to set.
         * @return This builder for chaining.
         */
        public PasswordMessageBuilder setReceiveDeviceIdBytes(
                ByteString value) {
            copyOnWrite();
            instance.setReceiveDeviceIdBytes(value);
            return this;
        }

        /**
         * <code>string passwrod = 3;</code>
         *
         * @param value The passwrod to set.
         * @return This builder for chaining.
         */
        public PasswordMessageBuilder setPasswrod(
                java.lang.String value) {
            copyOnWrite();
            instance.setPasswrod(value);
            return this;
        }

        /**
         * <code>string passwrod = 3;</code>
         *
         * @return This builder for chaining.
         */
        public PasswordMessageBuilder clearPasswrod() {
            copyOnWrite();
            instance.clearPasswrod();
            return this;
        }

        /**
         * <code>string passwrod = 3;</code>
         *
         * @param value The bytes for passwrod to set.
         * @return This builder for chaining.
         */
        public PasswordMessageBuilder setPasswrodBytes(
                ByteString value) {
            copyOnWrite();
            instance.setPasswrodBytes(value);
            return this;
        }
    }

    @Override
    public final java.lang.Object dynamicMethod(
            GeneratedMessageLite.MethodToInvoke method,
            java.lang.Object arg0, java.lang.Object arg1) {
        switch (method.ordinal()) {
            case 3: { // new mutable instance
                return new TeenagerApi$TeenagerPasswordMessage();
            }
            case 4: { // new builder
                return new PasswordMessageBuilder();
            }
            case 2: { // build message info
                java.lang.Object[] objects = new java.lang.Object[]{
                        "sendDeviceId_",
                        "receiveDeviceId_",
                        "passwrod_",
                };
                java.lang.String info =
                        "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u0208" +
                                "\u0002\u0208\u0003\u0208";
                return GeneratedMessageLite.newMessageInfo(
                        DEFAULT_INSTANCE, info, objects);
            }
            case 5: { // default instance
                return DEFAULT_INSTANCE;
            }
            case 6: { // parser
                Parser<TeenagerApi$TeenagerPasswordMessage> parser = PARSER;
                if (parser == null) {
                    synchronized (lannolor.client_api.TeenagerApi$TeenagerPasswordMessage.class) {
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

    private static final TeenagerApi$TeenagerPasswordMessage DEFAULT_INSTANCE;

    static {
        TeenagerApi$TeenagerPasswordMessage defaultInstance = new TeenagerApi$TeenagerPasswordMessage();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(
                TeenagerApi$TeenagerPasswordMessage.class, defaultInstance);
    }

    public static TeenagerApi$TeenagerPasswordMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile Parser<TeenagerApi$TeenagerPasswordMessage> PARSER;

    public static Parser<TeenagerApi$TeenagerPasswordMessage> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
