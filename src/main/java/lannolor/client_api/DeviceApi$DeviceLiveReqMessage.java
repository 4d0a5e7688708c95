package lannolor.client_api;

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
import java.util.Iterator;
import java.util.List;

import messages.DeviceLiveReqMessageOrBuilder;

public final class DeviceApi$DeviceLiveReqMessage extends GeneratedMessageLite<DeviceApi$DeviceLiveReqMessage, DeviceApi$DeviceLiveReqMessage.Builder> implements DeviceLiveReqMessageOrBuilder {
    public static final int METATYPE_FIELD_NUMBER = 2;
    private static volatile Parser<DeviceApi$DeviceLiveReqMessage> PARSER = null;
    public static final int TYPELIST_FIELD_NUMBER = 3;
    public static final int USERMETA_FIELD_NUMBER = 1;
    private static final DeviceApi$DeviceLiveReqMessage DEFAULT_INSTANCE = new DeviceApi$DeviceLiveReqMessage();
    private int metaType_;
    private Internal.IntList typeList_ = GeneratedMessageLite.emptyIntList();
    private int typeListMemoizedSerializedSize;
    private DeviceApi$P2PUserMeta userMeta_;

    static {
        GeneratedMessageLite.registerDefaultInstance(DeviceApi$DeviceLiveReqMessage.class, DEFAULT_INSTANCE);
    }

    private DeviceApi$DeviceLiveReqMessage() {
    }

    public static final class Builder extends GeneratedMessageLite.Builder<DeviceApi$DeviceLiveReqMessage, Builder> implements DeviceLiveReqMessageOrBuilder {
        public Builder setUserMeta(DeviceApi$P2PUserMeta value) {
            copyOnWrite();
            instance.setUserMeta(value);
            return this;
        }

        public Builder setMetaType(DeviceLiveMetaType value) {
            copyOnWrite();
            instance.setMetaType(value);
            return this;
        }

        public Builder addTypeList(LiveDataType value) {
            copyOnWrite();
            instance.addTypeList(value);
            return this;
        }

        public Builder() {
            super(DeviceApi$DeviceLiveReqMessage.DEFAULT_INSTANCE);
        }
    }

    private void addAllTypeList(Iterable<? extends lannolor.client_api.LiveDataType> iterable) {
        ensureTypeListIsMutable();
        Iterator<? extends lannolor.client_api.LiveDataType> it = iterable.iterator();
        while (it.hasNext()) {
            this.typeList_.addInt(it.next().getNumber());
        }
    }

    private void addAllTypeListValue(Iterable<Integer> iterable) {
        ensureTypeListIsMutable();
        Iterator<Integer> it = iterable.iterator();
        while (it.hasNext()) {
            this.typeList_.addInt(it.next().intValue());
        }
    }

    public final void addTypeList(lannolor.client_api.LiveDataType liveDataType) {
        liveDataType.getClass();
        ensureTypeListIsMutable();
        this.typeList_.addInt(liveDataType.getNumber());
    }

    private void addTypeListValue(int i) {
        ensureTypeListIsMutable();
        this.typeList_.addInt(i);
    }

    private void clearMetaType() {
        this.metaType_ = 0;
    }

    private void clearTypeList() {
        this.typeList_ = GeneratedMessageLite.emptyIntList();
    }

    private void clearUserMeta() {
        this.userMeta_ = null;
    }

    private void ensureTypeListIsMutable() {
        Internal.IntList typeList = this.typeList_;
        if (typeList.isModifiable()) {
            return;
        }
        this.typeList_ = GeneratedMessageLite.mutableCopy(typeList);
    }

    public static DeviceApi$DeviceLiveReqMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private void mergeUserMeta(DeviceApi$P2PUserMeta userMeta) {
        userMeta.getClass();
        DeviceApi$P2PUserMeta currentUserMeta = this.userMeta_;
        if (currentUserMeta == null || currentUserMeta == DeviceApi$P2PUserMeta.getDefaultInstance()) {
            this.userMeta_ = userMeta;
        } else {
            GeneratedMessageLite.Builder builder = DeviceApi$P2PUserMeta.newBuilder(this.userMeta_);
            builder.mergeFrom(userMeta);
            this.userMeta_ = (DeviceApi$P2PUserMeta) builder.buildPartial();
        }
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static DeviceApi$DeviceLiveReqMessage parseDelimitedFrom(InputStream inputStream) throws IOException {
        return (DeviceApi$DeviceLiveReqMessage) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static DeviceApi$DeviceLiveReqMessage parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return (DeviceApi$DeviceLiveReqMessage) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static Parser<DeviceApi$DeviceLiveReqMessage> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public final void setMetaType(lannolor.client_api.DeviceLiveMetaType deviceLiveMetaType) {
        this.metaType_ = deviceLiveMetaType.getNumber();
    }

    private void setMetaTypeValue(int i) {
        this.metaType_ = i;
    }

    private void setTypeList(int i, lannolor.client_api.LiveDataType liveDataType) {
        liveDataType.getClass();
        ensureTypeListIsMutable();
        int number = liveDataType.getNumber();
        Internal.IntList intList = this.typeList_;
        intList.setInt(i, number);
    }

    private void setTypeListValue(int i, int value) {
        ensureTypeListIsMutable();
        Internal.IntList intList = this.typeList_;
        intList.setInt(i, value);
    }

    public final void setUserMeta(DeviceApi$P2PUserMeta userMeta) {
        userMeta.getClass();
        this.userMeta_ = userMeta;
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0001\u0000\u0001\t\u0002\f\u0003,", new Object[]{"userMeta_", "metaType_", "typeList_"});
            case 3:
                return new DeviceApi$DeviceLiveReqMessage();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<DeviceApi$DeviceLiveReqMessage> parser = PARSER;
                if (parser == null) {
                    synchronized (DeviceApi$DeviceLiveReqMessage.class) {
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

    public lannolor.client_api.DeviceLiveMetaType getMetaType() {
        lannolor.client_api.DeviceLiveMetaType metaType = lannolor.client_api.DeviceLiveMetaType.forNumber(this.metaType_);
        return metaType == null ? lannolor.client_api.DeviceLiveMetaType.UNRECOGNIZED : metaType;
    }

    public int getMetaTypeValue() {
        return this.metaType_;
    }

    public lannolor.client_api.LiveDataType getTypeList(int i) {
        Internal.IntList intList = this.typeList_;
        lannolor.client_api.LiveDataType dataType = lannolor.client_api.LiveDataType.forNumber(intList.getInt(i));
        return dataType == null ? lannolor.client_api.LiveDataType.UNRECOGNIZED : dataType;
    }

    public int getTypeListCount() {
        return this.typeList_.size();
    }

    public List<lannolor.client_api.LiveDataType> getTypeListList() {
        return new Internal.ListAdapter<>(this.typeList_, typeList_converter_);
    }

    public int getTypeListValue(int i) {
        Internal.IntList intList = this.typeList_;
        return intList.getInt(i);
    }

    public List<Integer> getTypeListValueList() {
        return this.typeList_;
    }

    public DeviceApi$P2PUserMeta getUserMeta() {
        DeviceApi$P2PUserMeta userMeta = this.userMeta_;
        return userMeta == null ? DeviceApi$P2PUserMeta.getDefaultInstance() : userMeta;
    }

    public boolean hasUserMeta() {
        return this.userMeta_ != null;
    }

    public static Builder newBuilder(DeviceApi$DeviceLiveReqMessage message) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(message);
    }

    public static DeviceApi$DeviceLiveReqMessage parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (DeviceApi$DeviceLiveReqMessage) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static DeviceApi$DeviceLiveReqMessage parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (DeviceApi$DeviceLiveReqMessage) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistry);
    }

    public static DeviceApi$DeviceLiveReqMessage parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return (DeviceApi$DeviceLiveReqMessage) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static DeviceApi$DeviceLiveReqMessage parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (DeviceApi$DeviceLiveReqMessage) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static DeviceApi$DeviceLiveReqMessage parseFrom(byte[] bytes) throws InvalidProtocolBufferException {
        return (DeviceApi$DeviceLiveReqMessage) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes);
    }

    public static DeviceApi$DeviceLiveReqMessage parseFrom(byte[] bytes, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (DeviceApi$DeviceLiveReqMessage) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes, extensionRegistry);
    }

    public static DeviceApi$DeviceLiveReqMessage parseFrom(InputStream inputStream) throws IOException {
        return (DeviceApi$DeviceLiveReqMessage) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static DeviceApi$DeviceLiveReqMessage parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (DeviceApi$DeviceLiveReqMessage) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static DeviceApi$DeviceLiveReqMessage parseFrom(CodedInputStream input) throws IOException {
        return (DeviceApi$DeviceLiveReqMessage) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static DeviceApi$DeviceLiveReqMessage parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (DeviceApi$DeviceLiveReqMessage) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    // Maps stored enum numbers to LiveDataType, falling back to UNRECOGNIZED for unknown values.
    private static final Internal.ListAdapter.Converter<Integer, lannolor.client_api.LiveDataType> typeList_converter_ = new Internal.ListAdapter.Converter<Integer, lannolor.client_api.LiveDataType>() {
        @Override
        public lannolor.client_api.LiveDataType convert(Integer num) {
            lannolor.client_api.LiveDataType dataType = lannolor.client_api.LiveDataType.forNumber(num.intValue());
            return dataType == null ? lannolor.client_api.LiveDataType.UNRECOGNIZED : dataType;
        }
    };
}
