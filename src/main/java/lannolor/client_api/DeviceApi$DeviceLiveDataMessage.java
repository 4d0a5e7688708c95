package lannolor.client_api;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;
import java.util.Objects;

import messages.DeviceLiveDataMessageOrBuilder;

public final class DeviceApi$DeviceLiveDataMessage extends
        GeneratedMessageLite<DeviceApi$DeviceLiveDataMessage, DeviceApi$DeviceLiveDataMessage.DeviceLiveDataMessageBuilder>
        implements DeviceLiveDataMessageOrBuilder {
    private static volatile Parser<DeviceApi$DeviceLiveDataMessage> PARSER;
    private static final DeviceApi$DeviceLiveDataMessage DEFAULT_INSTANCE = new DeviceApi$DeviceLiveDataMessage();
    private int userMetaCase_ = 0;
    private Object userMeta_;
    public static final int METATYPE_FIELD_NUMBER = 1;
    private int metaType_;
    public static final int P2PMETA_FIELD_NUMBER = 2;
    public static final int BROADCASTMETA_FIELD_NUMBER = 3;
    public static final int DATALIST_FIELD_NUMBER = 4;
    private Internal.ProtobufList<DeviceApi$DeviceLiveMetaData> dataList_ = GeneratedMessageLite.emptyProtobufList();

    private DeviceApi$DeviceLiveDataMessage() {
    }

    public static DeviceApi$DeviceLiveDataMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<DeviceApi$DeviceLiveDataMessage> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    // Maps the stored oneof case number to its enum constant; unknown numbers give null.
    public DeviceApi$DeviceLiveDataMessage.DeviceLiveDataMessageUserMetaCase getUserMetaCase() {
        int userMetaCase = this.userMetaCase_;
        return userMetaCase != 0
                ? userMetaCase != 2 ? userMetaCase != 3 ? null
                : DeviceApi$DeviceLiveDataMessage.DeviceLiveDataMessageUserMetaCase.BROADCASTMETA
                : DeviceApi$DeviceLiveDataMessage.DeviceLiveDataMessageUserMetaCase.P2PMETA
                : DeviceApi$DeviceLiveDataMessage.DeviceLiveDataMessageUserMetaCase.USERMETA_NOT_SET;
    }

    private void clearUserMeta() {
        this.userMetaCase_ = 0;
        this.userMeta_ = null;
    }

    public int getMetaTypeValue() {
        return this.metaType_;
    }

    public DeviceLiveMetaType getMetaType() {
        DeviceLiveMetaType result = DeviceLiveMetaType.forNumber(this.metaType_);
        return result == null ? DeviceLiveMetaType.UNRECOGNIZED : result;
    }

    private void setMetaTypeValue(int value) {
        this.metaType_ = value;
    }

    private void setMetaType(DeviceLiveMetaType value) {
        this.metaType_ = value.getNumber();
    }

    private void clearMetaType() {
        this.metaType_ = 0;
    }

    public boolean hasP2PMeta() {
        return this.userMetaCase_ == 2;
    }

    public DeviceApi$P2PUserMeta getP2PMeta() {
        return this.userMetaCase_ == 2 ? (DeviceApi$P2PUserMeta)this.userMeta_ : DeviceApi$P2PUserMeta.getDefaultInstance();
    }

    private void setP2PMeta(DeviceApi$P2PUserMeta value) {
        Objects.requireNonNull(value);
        this.userMeta_ = value;
        this.userMetaCase_ = 2;
    }

    private void mergeP2PMeta(DeviceApi$P2PUserMeta value) {
        Objects.requireNonNull(value);
        if (this.userMetaCase_ == 2 && this.userMeta_ != DeviceApi$P2PUserMeta.getDefaultInstance()) {
            GeneratedMessageLite.Builder builder = DeviceApi$P2PUserMeta.newBuilder((DeviceApi$P2PUserMeta)this.userMeta_);
            builder.mergeFrom(value);
            this.userMeta_ = builder.buildPartial();
        } else {
            this.userMeta_ = value;
        }

        this.userMetaCase_ = 2;
    }

    private void clearP2PMeta() {
        if (this.userMetaCase_ == 2) {
            this.userMetaCase_ = 0;
            this.userMeta_ = null;
        }
    }

    public boolean hasBroadcastMeta() {
        return this.userMetaCase_ == 3;
    }

    public DeviceApi$BroadcastUserMeta getBroadcastMeta() {
        return this.userMetaCase_ == 3 ? (DeviceApi$BroadcastUserMeta)this.userMeta_ : DeviceApi$BroadcastUserMeta.getDefaultInstance();
    }

    private void setBroadcastMeta(DeviceApi$BroadcastUserMeta value) {
        Objects.requireNonNull(value);
        this.userMeta_ = value;
        this.userMetaCase_ = 3;
    }

    private void mergeBroadcastMeta(DeviceApi$BroadcastUserMeta value) {
        Objects.requireNonNull(value);
        if (this.userMetaCase_ == 3 && this.userMeta_ != DeviceApi$BroadcastUserMeta.getDefaultInstance()) {
            GeneratedMessageLite.Builder builder = DeviceApi$BroadcastUserMeta.newBuilder((DeviceApi$BroadcastUserMeta)this.userMeta_);
            builder.mergeFrom(value);
            this.userMeta_ = builder.buildPartial();
        } else {
            this.userMeta_ = value;
        }

        this.userMetaCase_ = 3;
    }

    private void clearBroadcastMeta() {
        if (this.userMetaCase_ == 3) {
            this.userMetaCase_ = 0;
            this.userMeta_ = null;
        }
    }

    public List<DeviceApi$DeviceLiveMetaData> getDataListList() {
        return this.dataList_;
    }

    public List<? extends UcApiOrBuilder> getDataListOrBuilderList() {
        return this.dataList_;
    }

    public int getDataListCount() {
        return this.dataList_.size();
    }

    public DeviceApi$DeviceLiveMetaData getDataList(int index) {
        return this.dataList_.get(index);
    }

    public UcApiOrBuilder getDataListOrBuilder(int index) {
        return this.dataList_.get(index);
    }

    // Replaces a shared immutable list with a private mutable copy before changes.
    private void ensureDataListIsMutable() {
        Internal.ProtobufList<DeviceApi$DeviceLiveMetaData> tmp = this.dataList_;
        if (!tmp.isModifiable()) {
            this.dataList_ = GeneratedMessageLite.mutableCopy(tmp);
        }

    }

    private void setDataList(int index, DeviceApi$DeviceLiveMetaData value) {
        Objects.requireNonNull(value);
        this.ensureDataListIsMutable();
        this.dataList_.set(index, value);
    }

    private void addDataList(DeviceApi$DeviceLiveMetaData value) {
        Objects.requireNonNull(value);
        this.ensureDataListIsMutable();
        this.dataList_.add(value);
    }

    private void addDataList(int index, DeviceApi$DeviceLiveMetaData value) {
        Objects.requireNonNull(value);
        this.ensureDataListIsMutable();
        this.dataList_.add(index, value);
    }

    private void addAllDataList(Iterable<? extends DeviceApi$DeviceLiveMetaData> values) {
        this.ensureDataListIsMutable();
        AbstractMessageLite.addAll(values, this.dataList_);
    }

    private void clearDataList() {
        this.dataList_ = GeneratedMessageLite.emptyProtobufList();
    }

    private void removeDataList(int index) {
        this.ensureDataListIsMutable();
        this.dataList_.remove(index);
    }

    public static DeviceApi$DeviceLiveDataMessage parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static DeviceApi$DeviceLiveDataMessage parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static DeviceApi$DeviceLiveDataMessage parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static DeviceApi$DeviceLiveDataMessage parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static DeviceApi$DeviceLiveDataMessage parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static DeviceApi$DeviceLiveDataMessage parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static DeviceApi$DeviceLiveDataMessage parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static DeviceApi$DeviceLiveDataMessage parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static DeviceApi$DeviceLiveDataMessage parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static DeviceApi$DeviceLiveDataMessage parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static DeviceApi$DeviceLiveDataMessage parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static DeviceApi$DeviceLiveDataMessage parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static DeviceApi$DeviceLiveDataMessage.DeviceLiveDataMessageBuilder newBuilder() {
        return (DeviceApi$DeviceLiveDataMessage.DeviceLiveDataMessageBuilder)DEFAULT_INSTANCE.createBuilder();
    }

    public static DeviceApi$DeviceLiveDataMessage.DeviceLiveDataMessageBuilder newBuilder(DeviceApi$DeviceLiveDataMessage prototype) {
        return (DeviceApi$DeviceLiveDataMessage.DeviceLiveDataMessageBuilder)DEFAULT_INSTANCE.createBuilder(prototype);
    }

    // Protobuf-lite dispatch: initialization state, message schema, instances, builder and parser.
    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return (byte)1;
            case 1:
                return null;
            case 2:
                Object[] objects = new Object[]{"userMeta_", "userMetaCase_", "metaType_", DeviceApi$P2PUserMeta.class, DeviceApi$BroadcastUserMeta.class, "dataList_", DeviceApi$DeviceLiveMetaData.class};
                String info = "\u0000\u0004\u0001\u0000\u0001\u0004\u0004\u0000\u0001\u0000\u0001\f\u0002<\u0000\u0003<\u0000\u0004\u001b";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            case 3:
                return new DeviceApi$DeviceLiveDataMessage();
            case 4:
                return new DeviceApi$DeviceLiveDataMessage.DeviceLiveDataMessageBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<DeviceApi$DeviceLiveDataMessage> parser = PARSER;
                if (parser == null) {
                    synchronized(DeviceApi$DeviceLiveDataMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }

                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(DeviceApi$DeviceLiveDataMessage.class, DEFAULT_INSTANCE);
    }

    public static final class DeviceLiveDataMessageBuilder extends Builder<DeviceApi$DeviceLiveDataMessage, DeviceApi$DeviceLiveDataMessage.DeviceLiveDataMessageBuilder> implements DeviceLiveDataMessageOrBuilder {
        public DeviceLiveDataMessageBuilder() {
            super(DeviceApi$DeviceLiveDataMessage.DEFAULT_INSTANCE);
        }
    }

    public enum DeviceLiveDataMessageUserMetaCase {
        P2PMETA(2),
        BROADCASTMETA(3),
        USERMETA_NOT_SET(0);

        DeviceLiveDataMessageUserMetaCase(int value) {
        }
    }
}
