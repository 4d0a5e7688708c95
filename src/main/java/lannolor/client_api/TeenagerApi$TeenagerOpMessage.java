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

public final class TeenagerApi$TeenagerOpMessage extends
        GeneratedMessageLite<TeenagerApi$TeenagerOpMessage, TeenagerApi$TeenagerOpMessage.OpMessageBuilder>
        implements MessageLiteOrBuilder {
    private TeenagerApi$TeenagerOpMessage() {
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

    public static final int OPTYPE_FIELD_NUMBER = 3;
    private int opType_;

    /**
     * @return The enum numeric value on the wire for opType.
     */
    public int getOpTypeValue() {
        return opType_;
    }

    /**
     * @return The opType.
     */
    public OpType getOpType() {
        OpType result = OpType.forNumber(opType_);
        return result == null ? OpType.UNRECOGNIZED : result;
    }

    /**
     * @param value The enum numeric value on the wire for opType to set.
     */
    private void setOpTypeValue(int value) {
        opType_ = value;
    }

    /**
     * @param value The opType to set.
     */
    private void setOpType(OpType value) {
        opType_ = value.getNumber();

    }

    private void clearOpType() {

        opType_ = 0;
    }

    public static final int ENABLE_FIELD_NUMBER = 4;
    private boolean enable_;

    /**
     * <code>bool enable = 4;</code>
     *
     * @return The enable.
     */
    public boolean getEnable() {
        return enable_;
    }

    /**
     * <code>bool enable = 4;</code>
     *
     * @param value The enable to set.
     */
    private void setEnable(boolean value) {

        enable_ = value;
    }

    /**
     * <code>bool enable = 4;</code>
     */
    private void clearEnable() {

        enable_ = false;
    }

    public static final int GID_FIELD_NUMBER = 5;
    private int gid_;

    /**
     * <code>int32 gid = 5;</code>
     *
     * @return The gid.
     */
    public int getGid() {
        return gid_;
    }

    /**
     * <code>int32 gid = 5;</code>
     *
     * @param value The gid to set.
     */
    private void setGid(int value) {

        gid_ = value;
    }

    /**
     * <code>int32 gid = 5;</code>
     */
    private void clearGid() {

        gid_ = 0;
    }

    public static TeenagerApi$TeenagerOpMessage parseFrom(
            java.nio.ByteBuffer data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static TeenagerApi$TeenagerOpMessage parseFrom(
            java.nio.ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static TeenagerApi$TeenagerOpMessage parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static TeenagerApi$TeenagerOpMessage parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static TeenagerApi$TeenagerOpMessage parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static TeenagerApi$TeenagerOpMessage parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static TeenagerApi$TeenagerOpMessage parseFrom(java.io.InputStream input)
            throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static TeenagerApi$TeenagerOpMessage parseFrom(
            java.io.InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static TeenagerApi$TeenagerOpMessage parseDelimitedFrom(java.io.InputStream input)
            throws java.io.IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static TeenagerApi$TeenagerOpMessage parseDelimitedFrom(
            java.io.InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return GeneratedMessageLite.parseDelimitedFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static TeenagerApi$TeenagerOpMessage parseFrom(
            CodedInputStream input)
            throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static TeenagerApi$TeenagerOpMessage parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static OpMessageBuilder newBuilder() {
        return (OpMessageBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static OpMessageBuilder newBuilder(TeenagerApi$TeenagerOpMessage prototype) {
        return (OpMessageBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class OpMessageBuilder extends GeneratedMessageLite.Builder<TeenagerApi$TeenagerOpMessage, OpMessageBuilder> implements MessageLiteOrBuilder {
        public OpMessageBuilder() {
            super(DEFAULT_INSTANCE);
        }


        /**
         * <code>string sendDeviceId = 1;</code>
         *
         * @param value The sendDeviceId to set.
         * @return This builder for chaining.
         */
        public OpMessageBuilder setSendDeviceId(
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
        public OpMessageBuilder clearSendDeviceId() {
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
        public OpMessageBuilder setSendDeviceIdBytes(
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
        public OpMessageBuilder setReceiveDeviceId(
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
        public OpMessageBuilder clearReceiveDeviceId() {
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
        public OpMessageBuilder setReceiveDeviceIdBytes(
                ByteString value) {
            copyOnWrite();
            instance.setReceiveDeviceIdBytes(value);
            return this;
        }

        /**
         * @param value The enum numeric value on the wire for opType to set.
         * @return This builder for chaining.
         */
        public OpMessageBuilder setOpTypeValue(int value) {
            copyOnWrite();
            instance.setOpTypeValue(value);
            return this;
        }

        /**
         * @param value The opType to set.
         * @return This builder for chaining.
         */
        public OpMessageBuilder setOpType(OpType value) {
            copyOnWrite();
            instance.setOpType(value);
            return this;
        }

        /**
         * @return This builder for chaining.
         */
        public OpMessageBuilder clearOpType() {
            copyOnWrite();
            instance.clearOpType();
            return this;
        }

        /**
         * <code>bool enable = 4;</code>
         *
         * @param value The enable to set.
         * @return This builder for chaining.
         */
        public OpMessageBuilder setEnable(boolean value) {
            copyOnWrite();
            instance.setEnable(value);
            return this;
        }

        /**
         * <code>bool enable = 4;</code>
         *
         * @return This builder for chaining.
         */
        public OpMessageBuilder clearEnable() {
            copyOnWrite();
            instance.clearEnable();
            return this;
        }

        /**
         * <code>int32 gid = 5;</code>
         *
         * @param value The gid to set.
         * @return This builder for chaining.
         */
        public OpMessageBuilder setGid(int value) {
            copyOnWrite();
            instance.setGid(value);
            return this;
        }

        /**
         * <code>int32 gid = 5;</code>
         *
         * @return This builder for chaining.
         */
        public OpMessageBuilder clearGid() {
            copyOnWrite();
            instance.clearGid();
            return this;
        }
    }

    @Override
    public final java.lang.Object dynamicMethod(
            GeneratedMessageLite.MethodToInvoke method,
            java.lang.Object arg0, java.lang.Object arg1) {
        switch (method.ordinal()) {
            case 3: { // new mutable instance
                return new TeenagerApi$TeenagerOpMessage();
            }
            case 4: { // new builder
                return new OpMessageBuilder();
            }
            case 2: { // build message info
                java.lang.Object[] objects = new java.lang.Object[]{
                        "sendDeviceId_",
                        "receiveDeviceId_",
                        "opType_",
                        "enable_",
                        "gid_",
                };
                java.lang.String info =
                        "\u0000\u0005\u0000\u0000\u0001\u0005\u0005\u0000" +
                                "\u0000\u0000\u0001\u0208\u0002\u0208\u0003\f\u0004\u0007\u0005\u0004";
                return GeneratedMessageLite.newMessageInfo(
                        DEFAULT_INSTANCE, info, objects);
            }
            case 5: { // default instance
                return DEFAULT_INSTANCE;
            }
            case 6: { // parser
                Parser<TeenagerApi$TeenagerOpMessage> parser = PARSER;
                if (parser == null) {
                    synchronized (lannolor.client_api.TeenagerApi$TeenagerOpMessage.class) {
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

    private static final TeenagerApi$TeenagerOpMessage DEFAULT_INSTANCE;

    static {
        TeenagerApi$TeenagerOpMessage defaultInstance = new TeenagerApi$TeenagerOpMessage();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(
                TeenagerApi$TeenagerOpMessage.class, defaultInstance);
    }

    public static TeenagerApi$TeenagerOpMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile Parser<TeenagerApi$TeenagerOpMessage> PARSER;

    public static Parser<TeenagerApi$TeenagerOpMessage> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
