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

public final class DeviceApi$DeviceServiceLimitMeta extends
    GeneratedMessageLite<DeviceApi$DeviceServiceLimitMeta, DeviceApi$DeviceServiceLimitMeta.DeviceServiceLimitMetaBuilder> implements
    MessageLiteOrBuilder {
  private DeviceApi$DeviceServiceLimitMeta() {
    receiveDeviceId_ = "";
    receiveUserId_ = "";
  }
  public static final int LIMIT_FIELD_NUMBER = 1;
  private int limit_;
  /**
   * <code>int32 limit = 1;</code>
   */
  public int getLimit() {
    return limit_;
  }
  /**
   * <code>int32 limit = 1;</code>
   */
  private void setLimit(int value) {
    
    limit_ = value;
  }
  /**
   * <code>int32 limit = 1;</code>
   */
  private void clearLimit() {
    
    limit_ = 0;
  }

  public static final int RECEIVEDEVICEID_FIELD_NUMBER = 2;
  private String receiveDeviceId_;
  /**
   * <code>string receiveDeviceId = 2;</code>
   */
  public String getReceiveDeviceId() {
    return receiveDeviceId_;
  }
  /**
   * <code>string receiveDeviceId = 2;</code>
   */
  public ByteString
      getReceiveDeviceIdBytes() {
    return ByteString.copyFromUtf8(receiveDeviceId_);
  }
  /**
   * <code>string receiveDeviceId = 2;</code>
   */
  private void setReceiveDeviceId(
      String value) {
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
   */
  private void setReceiveDeviceIdBytes(
      ByteString value) {
    AbstractMessageLite.checkByteStringIsUtf8(value);
    receiveDeviceId_ = value.toStringUtf8();
  }

  public static final int RECEIVEUSERID_FIELD_NUMBER = 3;
  private String receiveUserId_;
  /**
   * <code>string receiveUserId = 3;</code>
   */
  public String getReceiveUserId() {
    return receiveUserId_;
  }
  /**
   * <code>string receiveUserId = 3;</code>
   */
  public ByteString
      getReceiveUserIdBytes() {
    return ByteString.copyFromUtf8(receiveUserId_);
  }
  /**
   * <code>string receiveUserId = 3;</code>
   */
  private void setReceiveUserId(
      String value) {
    Objects.requireNonNull(value);
    receiveUserId_ = value;
  }
  /**
   * <code>string receiveUserId = 3;</code>
   */
  private void clearReceiveUserId() {
    
    receiveUserId_ = getDefaultInstance().getReceiveUserId();
  }
  /**
   * <code>string receiveUserId = 3;</code>
   */
  private void setReceiveUserIdBytes(
      ByteString value) {
    AbstractMessageLite.checkByteStringIsUtf8(value);
    receiveUserId_ = value.toStringUtf8();
  }

  public static DeviceApi$DeviceServiceLimitMeta parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static DeviceApi$DeviceServiceLimitMeta parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static DeviceApi$DeviceServiceLimitMeta parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static DeviceApi$DeviceServiceLimitMeta parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static DeviceApi$DeviceServiceLimitMeta parseFrom(InputStream input) throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static DeviceApi$DeviceServiceLimitMeta parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static DeviceApi$DeviceServiceLimitMeta parseFrom(CodedInputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static DeviceApi$DeviceServiceLimitMeta parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static DeviceApi$DeviceServiceLimitMeta parseDelimitedFrom(InputStream input)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static DeviceApi$DeviceServiceLimitMeta parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static DeviceApi$DeviceServiceLimitMeta parseFrom(
      ByteBuffer data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static DeviceApi$DeviceServiceLimitMeta parseFrom(
      ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }

  public static DeviceApi$DeviceServiceLimitMeta.DeviceServiceLimitMetaBuilder newBuilder() {
    return DEFAULT_INSTANCE.createBuilder();
  }
  public static DeviceApi$DeviceServiceLimitMeta.DeviceServiceLimitMetaBuilder newBuilder(DeviceApi$DeviceServiceLimitMeta prototype) {
    return DEFAULT_INSTANCE.createBuilder(prototype);
  }

  public static final class DeviceServiceLimitMetaBuilder
      extends GeneratedMessageLite.Builder<
        DeviceApi$DeviceServiceLimitMeta, DeviceApi$DeviceServiceLimitMeta.DeviceServiceLimitMetaBuilder> implements
      MessageLiteOrBuilder {
    public DeviceServiceLimitMetaBuilder() {
      super(DEFAULT_INSTANCE);
    }
  }
  @Override
  @SuppressWarnings({"unchecked", "fallthrough"})
  public final Object dynamicMethod(
      MethodToInvoke method,
      Object arg0, Object arg1) {
    // The runtime selects the requested operation by the enum's ordinal
    switch (method.ordinal()) {
      case 3: {
        return new DeviceApi$DeviceServiceLimitMeta();
      }
      case 4: {
        return new DeviceApi$DeviceServiceLimitMeta.DeviceServiceLimitMetaBuilder();
      }
      case 2: {
          Object[] objects = new Object[] {
            "limit_",
            "receiveDeviceId_",
            "receiveUserId_",
          };
          String info =
              "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u0004\u0002\u0208" +
              "\u0003\u0208";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case 5: {
        return DEFAULT_INSTANCE;
      }
      case 6: {
        Parser<DeviceApi$DeviceServiceLimitMeta> parser = PARSER;
        if (parser == null) {
          synchronized (DeviceApi$DeviceServiceLimitMeta.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<DeviceApi$DeviceServiceLimitMeta>(
                      DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
    }
    case 0: {
      return (byte) 1;
    }
    case 1: {
      return null;
    }
    }
    throw new UnsupportedOperationException();
  }


  private static final DeviceApi$DeviceServiceLimitMeta DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new DeviceApi$DeviceServiceLimitMeta();
    GeneratedMessageLite.registerDefaultInstance(
      DeviceApi$DeviceServiceLimitMeta.class, DEFAULT_INSTANCE);
  }

  public static DeviceApi$DeviceServiceLimitMeta getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile Parser<DeviceApi$DeviceServiceLimitMeta> PARSER;

  public static Parser<DeviceApi$DeviceServiceLimitMeta> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
