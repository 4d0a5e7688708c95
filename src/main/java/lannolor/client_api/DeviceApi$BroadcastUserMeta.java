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

public final class DeviceApi$BroadcastUserMeta extends GeneratedMessageLite<DeviceApi$BroadcastUserMeta, DeviceApi$BroadcastUserMeta.BroadcastUserMetaBuilder>
      implements MessageLiteOrBuilder {
   private static final DeviceApi$BroadcastUserMeta DEFAULT_INSTANCE = new DeviceApi$BroadcastUserMeta();
   private static volatile Parser<DeviceApi$BroadcastUserMeta> PARSER;
   public static final int RECEIVEUSERID_FIELD_NUMBER = 4;
   public static final int SENDDEVICEID_FIELD_NUMBER = 2;
   public static final int SENDUSERID_FIELD_NUMBER = 1;
   private String receiveUserId_ = "";
   private String sendDeviceId_ = "";
   private String sendUserId_ = "";

   static {
      GeneratedMessageLite.registerDefaultInstance(DeviceApi$BroadcastUserMeta.class, DEFAULT_INSTANCE);
   }

   private DeviceApi$BroadcastUserMeta() {
   }

   // Static accessors that let other code change the private fields.
   public static void access$7800(DeviceApi$BroadcastUserMeta meta, String value) {
      meta.setSendUserId(value);
   }

   public static void access$7900(DeviceApi$BroadcastUserMeta meta) {
      meta.clearSendUserId();
   }

   public static void access$8000(DeviceApi$BroadcastUserMeta meta, ByteString value) {
      meta.setSendUserIdBytes(value);
   }

   public static void access$8100(DeviceApi$BroadcastUserMeta meta, String value) {
      meta.setSendDeviceId(value);
   }

   public static void access$8200(DeviceApi$BroadcastUserMeta meta) {
      meta.clearSendDeviceId();
   }

   public static void access$8300(DeviceApi$BroadcastUserMeta meta, ByteString value) {
      meta.setSendDeviceIdBytes(value);
   }

   public static void access$8400(DeviceApi$BroadcastUserMeta meta, String value) {
      meta.setReceiveUserId(value);
   }

   public static void access$8500(DeviceApi$BroadcastUserMeta meta) {
      meta.clearReceiveUserId();
   }

   public static void access$8600(DeviceApi$BroadcastUserMeta meta, ByteString value) {
      meta.setReceiveUserIdBytes(value);
   }

   private void clearReceiveUserId() {
      this.receiveUserId_ = getDefaultInstance().getReceiveUserId();
   }

   private void clearSendDeviceId() {
      this.sendDeviceId_ = getDefaultInstance().getSendDeviceId();
   }

   private void clearSendUserId() {
      this.sendUserId_ = getDefaultInstance().getSendUserId();
   }

   public static DeviceApi$BroadcastUserMeta getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   public static DeviceApi$BroadcastUserMeta.BroadcastUserMetaBuilder newBuilder() {
      return DEFAULT_INSTANCE.createBuilder();
   }

   public static DeviceApi$BroadcastUserMeta parseDelimitedFrom(InputStream input) throws IOException {
      return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
   }

   public static DeviceApi$BroadcastUserMeta parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
   }

   public static Parser<DeviceApi$BroadcastUserMeta> parser() {
      return DEFAULT_INSTANCE.getParserForType();
   }

   private void setReceiveUserId(String value) {
      Objects.requireNonNull(value);
      this.receiveUserId_ = value;
   }

   private void setReceiveUserIdBytes(ByteString value) {
      AbstractMessageLite.checkByteStringIsUtf8(value);
      this.receiveUserId_ = value.toStringUtf8();
   }

   private void setSendDeviceId(String value) {
      Objects.requireNonNull(value);
      this.sendDeviceId_ = value;
   }

   private void setSendDeviceIdBytes(ByteString value) {
      AbstractMessageLite.checkByteStringIsUtf8(value);
      this.sendDeviceId_ = value.toStringUtf8();
   }

   private void setSendUserId(String value) {
      Objects.requireNonNull(value);
      this.sendUserId_ = value;
   }

   private void setSendUserIdBytes(ByteString value) {
      AbstractMessageLite.checkByteStringIsUtf8(value);
      this.sendUserId_ = value.toStringUtf8();
   }

   @Override
   public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
      switch (method.ordinal()) {
         case 0:
            return (byte)1;
         case 1:
            return null;
         case 2:
            return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0003\u0000\u0000\u0001\u0004\u0003\u0000\u0000\u0000\u0001Ȉ\u0002Ȉ\u0004Ȉ", new Object[]{"sendUserId_", "sendDeviceId_", "receiveUserId_"});
         case 3:
            return new DeviceApi$BroadcastUserMeta();
         case 4:
            return new DeviceApi$BroadcastUserMeta.BroadcastUserMetaBuilder();
         case 5:
            return DEFAULT_INSTANCE;
         case 6: {
            // Lazily creates the shared parser.
            Parser<DeviceApi$BroadcastUserMeta> parser = PARSER;
            if (parser == null) {
               synchronized (DeviceApi$BroadcastUserMeta.class) {
                  parser = PARSER;
                  if (parser == null) {
                     parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                     PARSER = parser;
                  }
               }
            }
            return parser;
         }
         default:
            throw new UnsupportedOperationException();
      }
   }

   public String getReceiveUserId() {
      return this.receiveUserId_;
   }

   public ByteString getReceiveUserIdBytes() {
      return ByteString.copyFromUtf8(this.receiveUserId_);
   }

   public String getSendDeviceId() {
      return this.sendDeviceId_;
   }

   public ByteString getSendDeviceIdBytes() {
      return ByteString.copyFromUtf8(this.sendDeviceId_);
   }

   public String getSendUserId() {
      return this.sendUserId_;
   }

   public ByteString getSendUserIdBytes() {
      return ByteString.copyFromUtf8(this.sendUserId_);
   }

   public static DeviceApi$BroadcastUserMeta.BroadcastUserMetaBuilder newBuilder(DeviceApi$BroadcastUserMeta prototype) {
      return DEFAULT_INSTANCE.createBuilder(prototype);
   }

   public static DeviceApi$BroadcastUserMeta parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
   }

   public static DeviceApi$BroadcastUserMeta parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
   }

   public static DeviceApi$BroadcastUserMeta parseFrom(ByteString data) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
   }

   public static DeviceApi$BroadcastUserMeta parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
   }

   public static DeviceApi$BroadcastUserMeta parseFrom(byte[] data) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
   }

   public static DeviceApi$BroadcastUserMeta parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
   }

   public static DeviceApi$BroadcastUserMeta parseFrom(InputStream input) throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
   }

   public static DeviceApi$BroadcastUserMeta parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
   }

   public static DeviceApi$BroadcastUserMeta parseFrom(CodedInputStream input) throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
   }

   public static DeviceApi$BroadcastUserMeta parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
   }

   public static final class BroadcastUserMetaBuilder extends GeneratedMessageLite.Builder<DeviceApi$BroadcastUserMeta, DeviceApi$BroadcastUserMeta.BroadcastUserMetaBuilder> implements MessageLiteOrBuilder {
      public BroadcastUserMetaBuilder() {
         super(DeviceApi$BroadcastUserMeta.DEFAULT_INSTANCE);
      }
   }
}
