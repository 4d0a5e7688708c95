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

public final class DeviceApi$BindDeviceMessage extends GeneratedMessageLite<DeviceApi$BindDeviceMessage, DeviceApi$BindDeviceMessage.BindDeviceMessageBuilder>
      implements MessageLiteOrBuilder {
   public static final int DEVICEID_FIELD_NUMBER = 1;
   private static final DeviceApi$BindDeviceMessage DEFAULT_INSTANCE = new DeviceApi$BindDeviceMessage();
   private static volatile Parser<DeviceApi$BindDeviceMessage> PARSER;
   public static final int UPTIME_FIELD_NUMBER = 2;
   private String deviceId_ = "";
   private long upTime_;

   static {
      GeneratedMessageLite.registerDefaultInstance(DeviceApi$BindDeviceMessage.class, DEFAULT_INSTANCE);
   }

   private DeviceApi$BindDeviceMessage() {
   }

   // Static accessors that let other code change the private fields.
   public static void access$100(DeviceApi$BindDeviceMessage message, String value) {
      message.setDeviceId(value);
   }

   public static void access$200(DeviceApi$BindDeviceMessage message) {
      message.clearDeviceId();
   }

   public static void access$300(DeviceApi$BindDeviceMessage message, ByteString value) {
      message.setDeviceIdBytes(value);
   }

   public static void access$400(DeviceApi$BindDeviceMessage message, long value) {
      message.setUpTime(value);
   }

   public static void access$500(DeviceApi$BindDeviceMessage message) {
      message.clearUpTime();
   }

   private void clearDeviceId() {
      this.deviceId_ = getDefaultInstance().getDeviceId();
   }

   private void clearUpTime() {
      this.upTime_ = 0L;
   }

   public static DeviceApi$BindDeviceMessage getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   public static DeviceApi$BindDeviceMessage.BindDeviceMessageBuilder newBuilder() {
      return DEFAULT_INSTANCE.createBuilder();
   }

   public static DeviceApi$BindDeviceMessage parseDelimitedFrom(InputStream input) throws IOException {
      return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
   }

   public static DeviceApi$BindDeviceMessage parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
   }

   public static Parser<DeviceApi$BindDeviceMessage> parser() {
      return DEFAULT_INSTANCE.getParserForType();
   }

   private void setDeviceId(String value) {
      Objects.requireNonNull(value);
      this.deviceId_ = value;
   }

   private void setDeviceIdBytes(ByteString value) {
      AbstractMessageLite.checkByteStringIsUtf8(value);
      this.deviceId_ = value.toStringUtf8();
   }

   private void setUpTime(long value) {
      this.upTime_ = value;
   }

   @Override
   public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
      switch (method.ordinal()) {
         case 0:
            return (byte)1;
         case 1:
            return null;
         case 2:
            return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001Ȉ\u0002\u0002", new Object[]{"deviceId_", "upTime_"});
         case 3:
            return new DeviceApi$BindDeviceMessage();
         case 4:
            return new DeviceApi$BindDeviceMessage.BindDeviceMessageBuilder();
         case 5:
            return DEFAULT_INSTANCE;
         case 6: {
            // Lazily creates the shared parser.
            Parser<DeviceApi$BindDeviceMessage> parser = PARSER;
            if (parser == null) {
               synchronized (DeviceApi$BindDeviceMessage.class) {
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

   public String getDeviceId() {
      return this.deviceId_;
   }

   public ByteString getDeviceIdBytes() {
      return ByteString.copyFromUtf8(this.deviceId_);
   }

   public long getUpTime() {
      return this.upTime_;
   }

   public static DeviceApi$BindDeviceMessage.BindDeviceMessageBuilder newBuilder(DeviceApi$BindDeviceMessage prototype) {
      return DEFAULT_INSTANCE.createBuilder(prototype);
   }

   public static DeviceApi$BindDeviceMessage parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
   }

   public static DeviceApi$BindDeviceMessage parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
   }

   public static DeviceApi$BindDeviceMessage parseFrom(ByteString data) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
   }

   public static DeviceApi$BindDeviceMessage parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
   }

   public static DeviceApi$BindDeviceMessage parseFrom(byte[] data) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
   }

   public static DeviceApi$BindDeviceMessage parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
   }

   public static DeviceApi$BindDeviceMessage parseFrom(InputStream input) throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
   }

   public static DeviceApi$BindDeviceMessage parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
   }

   public static DeviceApi$BindDeviceMessage parseFrom(CodedInputStream input) throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
   }

   public static DeviceApi$BindDeviceMessage parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
   }

   public static final class BindDeviceMessageBuilder extends GeneratedMessageLite.Builder<DeviceApi$BindDeviceMessage, DeviceApi$BindDeviceMessage.BindDeviceMessageBuilder> implements MessageLiteOrBuilder {
      public BindDeviceMessageBuilder() {
         super(DeviceApi$BindDeviceMessage.DEFAULT_INSTANCE);
      }
   }
}
